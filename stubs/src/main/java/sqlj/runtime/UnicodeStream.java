// Stand-in for the SQLJ translator's runtime Unicode stream of a column (the translator is not in the first commit).
package sqlj.runtime;

import java.io.FilterInputStream;
import java.io.InputStream;

public class UnicodeStream extends FilterInputStream
{
    public UnicodeStream(InputStream in)
    {
        super(in);
    }
}
