// Stand-in for the database's own version of the old JDK compiler (sun.tools.java/javac, which the first commit lacks): the stream of the compiler's error text, handed to the database at the end.
package sun.tools.javac;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class OracleCompilerErrorOutput extends ByteArrayOutputStream
{
    private static String last;

    /** Ends the output with the compilation's outcome: a failed one's text is handed to the kernel. */
    public void terminate(boolean ok)
    {
        last = ok ? null : toString(StandardCharsets.UTF_8);
    }

    /** The error text of the last failed compilation (null for none), for the kernel; forgets it. */
    public static String takeText()
    {
        String text = last;
        last = null;
        return text;
    }
}
