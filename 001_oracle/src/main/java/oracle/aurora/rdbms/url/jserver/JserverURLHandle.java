package oracle.aurora.rdbms.url.jserver;

import java.io.IOException;
import java.io.InputStream;

/**
 * What a jserver: URL names: a schema object (source, class, resource), a jar, or class bytes;
 * its kind, its contents, and the jar it came from.
 */
public interface JserverURLHandle {
    int type();
    InputStream inputStream() throws IOException;
    /** The jar that holds the object, or null. */
    String jarName();
}
