/*
 * Presents two byte-array slices as one continuous stream: read() serves firstLength bytes from
 * firstBuffer starting at firstOffset, then secondLength bytes from secondBuffer starting at
 * secondOffset, then returns -1 on every later call without advancing position.
 */
package app.io;

import java.io.InputStream;

public class SegmentedInputStream extends InputStream {
    private byte[] firstBuffer;
    private byte[] secondBuffer;
    private int firstLength;
    private int secondLength;
    private int position;
    private int firstOffset;
    private int secondOffset;

    public SegmentedInputStream(
            byte[] firstBuff, int firstOff, int firstLen,
            byte[] secondBuff, int secondOff, int secondLen
    ) {
        this.position = 0;
        this.firstBuffer = firstBuff;
        this.secondBuffer = secondBuff;
        this.firstOffset = firstOff;
        this.secondOffset = secondOff;
        this.firstLength = firstLen;
        this.secondLength = secondLen;
    }

    @Override
    public int read() {
        int data;
        if (this.position < this.firstLength) {
            data = this.firstBuffer[this.firstOffset + this.position];
        } else if (this.position < this.firstLength + this.secondLength) {
            // The index is rebased past the first slice: with firstLength 3 and secondOffset 10,
            // position 4 reads secondBuffer[11].
            data = this.secondBuffer[this.secondOffset + this.position - this.firstLength];
        } else {
            return -1;
        }

        // Java bytes are signed; adding 256 maps -1 to 255, so only the end of stream returns -1.
        if (data < 0) {
            data += 256;
        }
        this.position += 1;

        return data;
    }
}
