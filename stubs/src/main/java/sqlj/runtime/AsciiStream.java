// Stand-in for the SQLJ translator's runtime ASCII stream of a column (the translator is not in the first commit).
package sqlj.runtime;

import java.io.FilterInputStream;
import java.io.InputStream;

public class AsciiStream extends FilterInputStream
{
    public AsciiStream(InputStream in)
    {
        super(in);
    }
}
