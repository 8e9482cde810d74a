package oracle.aurora.vm;

import java.io.File;

/**
 * A file that stands for stored bytes, such as a jar kept in the database: it carries the name and
 * the stream that reads the bytes.
 */
public class StreamFile extends File {
    private final SeekableInputStream stream;

    public StreamFile(String name, SeekableInputStream stream) {
        super(name);
        this.stream = stream;
    }

    public SeekableInputStream getStream() {
        return stream;
    }
}
