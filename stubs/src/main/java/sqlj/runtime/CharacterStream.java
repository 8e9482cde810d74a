// Stand-in for the SQLJ translator's runtime character stream of a column (the translator is not in the first commit).
package sqlj.runtime;

import java.io.FilterReader;
import java.io.Reader;

public class CharacterStream extends FilterReader
{
    public CharacterStream(Reader in)
    {
        super(in);
    }
}
