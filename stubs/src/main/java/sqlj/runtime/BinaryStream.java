// Stand-in for the SQLJ translator's runtime binary stream of a column (the translator is not in the first commit).
package sqlj.runtime;

import java.io.FilterInputStream;
import java.io.InputStream;

public class BinaryStream extends FilterInputStream
{
    public BinaryStream(InputStream in)
    {
        super(in);
    }
}
