/*
 * A static helper with no state; once it returns, the buffer's position equals its limit.
 */
package app.util;

import java.nio.ByteBuffer;

/**
 * Copies the whole content of a camera plane's buffer into a new array, reading from its start.
 */
final class ByteBufferUtils {
    private ByteBufferUtils() {
    }

    static byte[] toByteArray(ByteBuffer buffer) {
        buffer.rewind();
        // After rewind, remaining() equals the limit; for example, a limit of 1024 gives a
        // 1024-byte array whatever the earlier position was.
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        return data;
    }
}
