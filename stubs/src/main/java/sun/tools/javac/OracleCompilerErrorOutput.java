// Stand-in for the database's own version of the old JDK compiler (sun.tools.java/javac, which the first commit lacks): the stream of the compiler's error text, handed to the database at the end (kept here as text).
package sun.tools.javac;

import java.io.ByteArrayOutputStream;

public class OracleCompilerErrorOutput extends ByteArrayOutputStream
{
    private boolean ok;
    private boolean terminated;

    /** Ends the output with the compilation's outcome. */
    public void terminate(boolean ok)
    {
        this.ok = ok;
        terminated = true;
    }
}
