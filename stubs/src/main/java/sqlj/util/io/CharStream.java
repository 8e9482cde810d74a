// Stand-in for the SQLJ translator's character stream of its parsers (the translator is not in the first commit): the characters of a token, with their lines and columns.
package sqlj.util.io;

import java.io.IOException;

public interface CharStream
{
    /** The next character; IOException at the end of the input. */
    char readChar() throws IOException;

    /** The first character of the next token. */
    char BeginToken() throws IOException;

    /** The characters read since BeginToken. */
    String GetImage();

    /** Gives back the last amount characters read. */
    void backup(int amount);

    int getBeginLine();

    int getBeginColumn();

    int getEndLine();

    int getEndColumn();
}
