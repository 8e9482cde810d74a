package oracle.aurora.vm;

import java.io.IOException;

/**
 * A stream over stored bytes that can be positioned anywhere in them.
 */
public interface SeekableInputStream {
    void seek(long position) throws IOException;
    /** The offset of the next byte read. */
    long position() throws IOException;
}
