/*
 * Reads MQTT-style packets from a wrapped stream by taking the first header byte, decoding the
 * remaining length, and then filling one buffer sized for the header plus the body. The fields
 * remainingLength, headerBuffer, messageBuffer and bytesReadSoFar persist between calls. This lets
 * a body read cut short by a socket timeout resume on the next call to readMqttWireMessage, which
 * returns null until a whole packet has arrived. The plain InputStream methods pass straight
 * through to the wrapped stream.
 */
package app.mqtt.io;

import bm.k_2;

import cm.c_2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import net.valradex.e_2;
import net.valradex.u_2;

public class MqttWireInputStream extends InputStream {

    private static final String CLASS_NAME = MqttWireInputStream.class.getName();
    private cm.b_2 log = c_2.a("org.eclipse.paho.mqttv5.client.internal.nls.logcat", CLASS_NAME);

    private DataInputStream dataIn;
    private k_2 byteCounter;
    private int remainingLength;
    private ByteArrayOutputStream headerBuffer;
    private byte[] messageBuffer;
    private int bytesReadSoFar;

    public MqttWireInputStream(k_2 byteCounter, InputStream in, String clientId) {
        this.byteCounter = byteCounter;
        this.dataIn = new DataInputStream(in);
        this.headerBuffer = new ByteArrayOutputStream();
        this.remainingLength = -1;

        log.e(clientId);
    }

    /**
     * Reads the body into messageBuffer, starting after the header and any bytes already kept from
     * earlier calls. For example, with a 2-byte header, a remaining length of 10 and 4 bytes
     * already read, reading starts at offset 6 and fetches 6 bytes.
     */
    private void readRemainingBytes() throws IOException {
        int position = this.headerBuffer.size() + this.bytesReadSoFar;
        int bytesRemaining = this.remainingLength - this.bytesReadSoFar;
        // A negative count means more bytes were recorded than the packet holds.
        if (bytesRemaining < 0) {
            throw new IndexOutOfBoundsException();
        }
        int bytesRead = 0;
        int offset = position;
        while (bytesRead < bytesRemaining) {
            try {
                int bytesReadBlock = this.dataIn.read(this.messageBuffer, offset, bytesRemaining - bytesRead);
                if (bytesReadBlock < 0) {
                    // eof
                    throw new EOFException();
                }
                // byteCounter.d is given every byte count read here, matching the single byte
                // counted for the first header byte.
                this.byteCounter.d(bytesReadBlock);
                bytesRead += bytesReadBlock;
                offset += bytesReadBlock;
            } catch (java.net.SocketTimeoutException ste) {
                // keep the progress so the next call continues from here
                this.bytesReadSoFar += bytesRead;
                throw ste;
            }
        }
    }

    public u_2 readMqttWireMessage() throws IOException, jm.b_2 {
        u_2 message = null;
        final String methodName = "readMqttWireMessage";

        try {
            // If the remaining length has not been read yet, read in the control byte
            // and decode the remaining length from the incoming stream.
            // Then read the remaining bytes; after a timeout the next call resumes
            // with the bytes still missing.
            if (remainingLength < 0) {
                headerBuffer.reset();
                byte first = dataIn.readByte();
                byteCounter.d(1);
                // The packet type is the upper nibble, so a first byte of 0x30 gives 3; type 0 is
                // rejected.
                byte packetType = (byte) ((first >>> 4) & 0x0F);
                if (packetType < 1
                        || packetType > 15) {
                    throw jm.a_2.a(32108);
                }

                u_2.w(packetType, (byte) (first & 0x0F));

                // decode remaining length
                remainingLength = e_2.f(dataIn).a();
                headerBuffer.write(first);
                // The encoded length is stored with the first byte so the complete packet bytes
                // can be rebuilt and parsed together.
                headerBuffer.write(u_2.j(remainingLength));
                // When b() returns a limit, a packet whose header plus body exceeds it is refused
                // before the buffer is allocated.
                if (byteCounter.b() != null
                        && headerBuffer.size() + remainingLength > byteCounter.b()) {
                    throw jm.a_2.a(51001);
                }
                messageBuffer = new byte[headerBuffer.size() + remainingLength];
                bytesReadSoFar = 0;
            }
            if (remainingLength >= 0) {
                readRemainingBytes();
                // Reset before parsing so the next call starts from a new first byte.
                remainingLength = -1; // reset

                // copy to single byte[]
                byte[] headerbytes = headerBuffer.toByteArray();
                // The header fills the gap left at the front of messageBuffer.
                System.arraycopy(headerbytes, 0, messageBuffer, 0, headerbytes.length);
                message = u_2.i(messageBuffer);
                log.i(CLASS_NAME, methodName, "530", new Object[]{message});
            }

        } catch (java.net.SocketTimeoutException ste) {
            // no complete message yet, null is returned
        }

        return message;
    }

    /**
     * These methods bypass the packet state, so bytes taken through them are not counted by
     * byteCounter or tracked in bytesReadSoFar.
     */
    @Override
    public int available() throws IOException {
        return dataIn.available();
    }

    @Override
    public void close() throws IOException {
        dataIn.close();
    }

    @Override
    public int read() throws IOException {
        return dataIn.read();
    }
}
