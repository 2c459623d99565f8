/*
 * Writes packets to a buffered stream. writeMqttWireMessage takes the header bytes from k() and
 * the payload from o(). It refuses the packet when byteCounter.a() is non-null and smaller than
 * their total, then writes the header and the payload in chunks of at most 1024 bytes, passing
 * each length to byteCounter. Data may stay in bufferedOut until flush or close. The array write
 * overloads are counted as well; write(int) is not.
 */
package app.mqtt.io;

import bm.k_2;

import cm.c_2;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.valradex.u_2;

public class MqttWireOutputStream extends OutputStream {
	private static final String CLASS_NAME = MqttWireOutputStream.class.getName();
	private cm.b_2 log = c_2.a("org.eclipse.paho.mqttv5.client.internal.nls.logcat", CLASS_NAME);
	
	private BufferedOutputStream bufferedOut;
    private k_2 byteCounter;

    public MqttWireOutputStream(k_2 byteCounter, OutputStream out, String clientId) {
        this.byteCounter = byteCounter;
        this.bufferedOut = new BufferedOutputStream(out);

        log.e(clientId);
    }

    public void writeMqttWireMessage(u_2 message) throws IOException, jm.b_2 {
        byte[] bytes = message.k();
        byte[] pl = message.o();
        //check whether bytes to be written exceed the maximum packet size
        if (byteCounter.a() != null && bytes.length + pl.length > byteCounter.a()) {
            throw jm.a_2.a(51002);
        }
        this.bufferedOut.write(bytes, 0, bytes.length);
        this.byteCounter.c(bytes.length);

        final String methodName = "write";

        int off = 0;
        // A 2500-byte payload goes out as chunks of 1024, 1024 and 452 bytes; stepping by 1024 is
        // exact because only the last chunk can be shorter.
        while (off < pl.length) {
            int len = Math.min(1024, pl.length - off);
            this.bufferedOut.write(pl, off, len);
            this.byteCounter.c(len);
            off = off + 1024;
        }

        log.i(CLASS_NAME, methodName,"529", new Object[]{message});
    }

	@Override
	public void write(byte[] b) throws IOException {
		this.bufferedOut.write(b);
        this.byteCounter.c(b.length);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		this.bufferedOut.write(b, off, len);
        this.byteCounter.c(len);
	}

	@Override
	public void write(int b) throws IOException {
		this.bufferedOut.write(b);
	}

	@Override
	public void close() throws IOException {
		this.bufferedOut.close();
	}
	
	@Override
	public void flush() throws IOException {
		this.bufferedOut.flush();
	}
}
