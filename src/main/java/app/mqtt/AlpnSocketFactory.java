/*
 * Wraps a TLS socket factory so that the sockets it creates carry a fixed list of ALPN protocol
 * names whenever they are Conscrypt sockets. Factory.create builds a Conscrypt-backed TLSv1.2
 * SSLContext and wraps that context's socket factory. Each createSocket overload delegates to the
 * inner factory, passes the new socket to applyAlpn and then returns it. Cipher-suite queries pass
 * straight through to the inner factory. The protocol list is fixed at construction and shared by
 * every socket made afterwards.
 */
package app.mqtt;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.conscrypt.Conscrypt;

public final class AlpnSocketFactory extends SSLSocketFactory {
    private final List<String> alpn;
    /**
     * Single entry point, the Java view of a Kotlin companion object; call Companion.create to
     * build an instance.
     */
    public static final Factory Companion = new Factory(null);
    private final SSLSocketFactory sslSocketFactory;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final AlpnSocketFactory create(List<String> alpn) {
            try {
                Intrinsics.checkNotNullParameter(alpn, "alpn");
                // Conscrypt.newProvider supplies the TLS implementation, so the sockets created
                // through this context are Conscrypt sockets and applyAlpn can act on them.
                SSLContext instance = SSLContext.getInstance("TLSv1.2", Conscrypt.newProvider());
                // With null key managers and null trust managers, the context falls back to the
                // default factory of the highest-priority installed provider for each.
                instance.init(null, null, new SecureRandom());
                SSLSocketFactory socketFactory = instance.getSocketFactory();
                Intrinsics.checkNotNullExpressionValue(socketFactory, "sslContext.socketFactory");
                return new AlpnSocketFactory(socketFactory, alpn);
            } catch (Throwable thrown) {
                // Any failure, including checked exceptions such as NoSuchAlgorithmException or
                // KeyManagementException, reaches the caller unwrapped.
                throw rethrowUnchecked(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Because T is erased, this cast is unchecked and the original throwable is thrown
            // unchanged. The method never returns; its RuntimeException return type only lets
            // callers write throw in front of the call.
            throw (T) thrown;
        }
    }

    public AlpnSocketFactory(SSLSocketFactory sslSocketFactory, List<String> alpn) {
        Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
        Intrinsics.checkNotNullParameter(alpn, "alpn");
        this.sslSocketFactory = sslSocketFactory;
        this.alpn = alpn;
    }

    private final void applyAlpn(Socket socket, List<String> protocols) {
        // Other sockets are returned unchanged, so the protocol list takes effect only on
        // Conscrypt sockets.
        if ((socket instanceof SSLSocket) && Conscrypt.isConscrypt((SSLSocket) socket)) {
            // The list is copied into an array in its original order, and that order is the
            // preference order offered during the handshake.
            Conscrypt.setApplicationProtocols((SSLSocket) socket, protocols.toArray(new String[0]));
        }
    }

    @Override
    public Socket createSocket() throws IOException {
        // This socket is not yet connected, so its protocols are already in place when the
        // handshake runs later.
        Socket createSocket = this.sslSocketFactory.createSocket();
        Intrinsics.checkNotNullExpressionValue(createSocket, "s");
        applyAlpn(createSocket, this.alpn);
        return createSocket;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes the underlying socket.
        Socket createSocket = this.sslSocketFactory.createSocket(socket, host, port, autoClose);
        Intrinsics.checkNotNullExpressionValue(createSocket, "s");
        applyAlpn(createSocket, this.alpn);
        return createSocket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Returned unchanged; the Intrinsics check throws if the inner factory ever returns null.
        String[] defaultCipherSuites = this.sslSocketFactory.getDefaultCipherSuites();
        Intrinsics.checkNotNullExpressionValue(defaultCipherSuites, "sslSocketFactory.defaultCipherSuites");
        return defaultCipherSuites;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket createSocket = this.sslSocketFactory.createSocket(host, port);
        Intrinsics.checkNotNullExpressionValue(createSocket, "s");
        applyAlpn(createSocket, this.alpn);
        return createSocket;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        String[] supportedCipherSuites = this.sslSocketFactory.getSupportedCipherSuites();
        Intrinsics.checkNotNullExpressionValue(supportedCipherSuites, "sslSocketFactory.supportedCipherSuites");
        return supportedCipherSuites;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket createSocket = this.sslSocketFactory.createSocket(host, port, localAddress, localPort);
        Intrinsics.checkNotNullExpressionValue(createSocket, "s");
        applyAlpn(createSocket, this.alpn);
        return createSocket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        Socket createSocket = this.sslSocketFactory.createSocket(address, port);
        Intrinsics.checkNotNullExpressionValue(createSocket, "s");
        applyAlpn(createSocket, this.alpn);
        return createSocket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket createSocket = this.sslSocketFactory.createSocket(address, port, localAddress, localPort);
        Intrinsics.checkNotNullExpressionValue(createSocket, "s");
        applyAlpn(createSocket, this.alpn);
        return createSocket;
    }
}
