package oracle.aurora.compiler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Where the compiler writes something it makes, as bytes or as text.
 */
public interface Destination {

    OutputStream getStream() throws IOException;

    Writer getWriter() throws IOException;

    String getPath();
}
