/*
 * ensureRunning and stop are synchronized on the object and share the process field, so only one
 * broker is ever started or stopped at a time. Files live under target/mqtt-broker, and system
 * properties carry the URI, the trust settings and whether certificates already exist from one
 * start to the next.
 */
package app.mqtt

import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.security.KeyStore
import java.security.cert.Certificate
import java.util.Base64
import java.util.concurrent.TimeUnit

/**
 * The MQTT broker the tests talk to: the one at `staffapp.mqtt.uri` when something answers there,
 * else Debian's mosquitto started here as a child process on a free loopback port, with a TLS
 * listener (the app always connects over TLS through its own socket factory) whose self-signed
 * certificate for 127.0.0.1 is made with the JDK's keytool. Starting one sets `staffapp.mqtt.uri`
 * to it, `staffapp.mqtt.alpn` to "mqtt" where unset, and the JVM's trust store to its certificate.
 */
object LocalMqttBroker {
    /**
     * Protects both PKCS12 stores and the exported private key; the trust-store properties at the
     * end hand it to the JVM.
     */
    private const val PASSWORD = "changeit"
    /**
     * The child this object started, or null; stop only ever touches this one.
     */
    private var process: Process? = null

    /** Makes sure a broker answers; returns its URI. */
    @Synchronized
    fun ensureRunning(): String {
        val configured = System.getProperty("staffapp.mqtt.uri")
        // answers only tries a TCP connect, so any listener there counts. After stop the property
        // still names the old URI, but nothing answers and a new broker starts.
        if (configured != null && answers(URI(configured))) return configured

        val dir = File("target/mqtt-broker").absoluteFile
        // A broker started again in the same JVM (from any test sandbox's copy of this object)
        // keeps the first one's certificate: the TLS provider keeps the trust store it read first.
        val certified = System.getProperty("staffapp.mqtt.certified") != null
        // Only the first start wipes the directory; later starts must keep broker.p12 to load it
        // again below.
        if (!certified) dir.apply { deleteRecursively(); mkdirs() }
        val brokerStore = File(dir, "broker.p12")
        if (!certified) run(
            File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair",
            "-alias", "broker", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
            "-storetype", "PKCS12", "-keystore", brokerStore.path,
            "-storepass", PASSWORD, "-keypass", PASSWORD,
        )
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            brokerStore.inputStream().use { load(it, PASSWORD.toCharArray()) }
        }
        val certificate: Certificate = keyStore.getCertificate("broker")
        // mosquitto reads PEM files; a private key's encoding from a PKCS12 store is PKCS#8, hence
        // the PRIVATE KEY label.
        val certFile = File(dir, "cert.pem").apply { writeText(pem("CERTIFICATE", certificate.encoded)) }
        val keyFile = File(dir, "key.pem").apply {
            writeText(pem("PRIVATE KEY", keyStore.getKey("broker", PASSWORD.toCharArray()).encoded))
        }
        val trustStore = File(dir, "trust.p12")
        // A store holding only the broker certificate, written for the trust-store properties set
        // at the end.
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("broker", certificate)
            trustStore.outputStream().use { store(it, PASSWORD.toCharArray()) }
        }

        System.setProperty("staffapp.mqtt.certified", "true")
        // Port 0 makes the OS pick a free port; the socket is closed at once so mosquitto can bind
        // that port.
        val port = ServerSocket(0).use { it.localPort }
        val config = File(dir, "mosquitto.conf")
        config.writeText(
            """
            |listener $port 127.0.0.1
            |allow_anonymous true
            |certfile ${certFile.path}
            |keyfile ${keyFile.path}
            |persistence false
            |""".trimMargin(),
        )
        // The first executable found at the usual paths, else the bare name for a PATH lookup.
        val executable = listOf("/usr/sbin/mosquitto", "/usr/bin/mosquitto")
            .firstOrNull { File(it).canExecute() } ?: "mosquitto"
        val started = ProcessBuilder(executable, "-c", config.path)
            .redirectErrorStream(true)
            .redirectOutput(File(dir, "mosquitto.log"))
            .start()
        process = started
        // Each start also adds a hook that stops the broker when the JVM exits; once process is
        // null, stop does nothing.
        Runtime.getRuntime().addShutdownHook(Thread { stop() })

        val uri = "ssl://127.0.0.1:$port"
        // Polls every 50 ms for up to 10 s; a dead process or the deadline fails with the log
        // written so far.
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (!answers(URI(uri))) {
            check(started.isAlive && System.nanoTime() < deadline) {
                "mosquitto did not start: " + File(dir, "mosquitto.log").readText()
            }
            Thread.sleep(50)
        }
        // Set only once the broker answers, so a later ensureRunning finds a live URI.
        System.setProperty("staffapp.mqtt.uri", uri)
        // An ALPN value set from outside is kept.
        if (System.getProperty("staffapp.mqtt.alpn") == null) System.setProperty("staffapp.mqtt.alpn", "mqtt")
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        return uri
    }

    /** Stops the broker this helper started, if any. */
    @Synchronized
    fun stop() {
        // Waits at most 5 s for the exit; clearing the field makes a second stop a no-op.
        process?.let { it.destroy(); it.waitFor(5, TimeUnit.SECONDS) }
        process = null
    }

    private fun answers(uri: URI): Boolean = try {
        // 500 ms connect timeout, so a dead address fails fast.
        Socket().use { it.connect(InetSocketAddress(uri.host, uri.port), 500) }
        true
    } catch (_: Exception) {
        false
    }

    private fun run(vararg command: String) {
        val p = ProcessBuilder(*command).redirectErrorStream(true).start()
        // Output is read to the end before waitFor, so a child filling its pipe cannot stall the
        // wait.
        val output = p.inputStream.bufferedReader().readText()
        check(p.waitFor() == 0) { command.first() + " failed: " + output }
    }

    /**
     * 64-character lines between BEGIN and END labels of the given type, as PEM expects.
     */
    private fun pem(type: String, der: ByteArray): String =
        "-----BEGIN $type-----\n" +
            Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(der) +
            "\n-----END $type-----\n"
}
