/*
 * Wraps a stream and counts the bytes delivered by read(); end of stream (-1) is not counted, and
 * bulk reads are counted too because the InputStream defaults route them through this read().
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends InputStream {
    private int count;
    private InputStream source;

    public CountingInputStream(InputStream stream) {
        this.source = stream;
        this.count = 0;
    }

    @Override
    public int read() throws IOException {
        int data = this.source.read();
        if (data != -1) {
            this.count += 1;
        }
        return data;
    }

    public int getCount() {
        return this.count;
    }
}
