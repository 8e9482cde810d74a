// Stand-in for the SQLJ translator's Unicode character stream (the translator is not in the first commit): reads a file in its encoding or a string, turns Java's Unicode escapes (backslash, u, four hex digits) into their characters and reports a malformed one to the error log.
package sqlj.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import sqlj.framework.error.ErrorLog;
import sqlj.framework.error.LogEntry;

public class UCode_CharStream implements CharStream
{
    private final Reader in;
    private final ErrorLog log;
    private final StringBuilder chars = new StringBuilder();
    private int[] lines = new int[256];
    private int[] columns = new int[256];
    private int pos;
    private int tokenBegin;
    private int line = 1;
    private int column;
    private boolean eof;

    public UCode_CharStream(InputStream in, String encoding, ErrorLog log) throws UnsupportedEncodingException
    {
        this(encoding == null || encoding.length() == 0 ? new InputStreamReader(in) : new InputStreamReader(in, encoding), log);
    }

    public UCode_CharStream(Reader in, ErrorLog log)
    {
        this.in = in;
        this.log = log;
    }

    /** Reads one character of the input into the buffer, an escape as its character. */
    private boolean fill() throws IOException
    {
        if (eof)
            return false;
        int c = in.read();
        if (c < 0)
        {
            eof = true;
            return false;
        }
        int width = 1;
        if (c == '\\')
        {
            in.mark(6);
            int u = in.read();
            if (u == 'u')
            {
                char[] hex = new char[4];
                int n = in.read(hex, 0, 4);
                try
                {
                    if (n != 4)
                        throw new NumberFormatException();
                    c = Integer.parseInt(new String(hex), 16);
                    width = 6;
                }
                catch (NumberFormatException e)
                {
                    if (log != null)
                        log.addEntry(new LogEntry("malformed Unicode escape \\u" + new String(hex, 0, Math.max(n, 0))), line, column + 1);
                    in.reset();
                }
            }
            else
                in.reset();
        }
        if (chars.length() == lines.length)
        {
            lines = java.util.Arrays.copyOf(lines, lines.length * 2);
            columns = java.util.Arrays.copyOf(columns, columns.length * 2);
        }
        column += width;
        lines[chars.length()] = line;
        columns[chars.length()] = column;
        chars.append((char)c);
        if (c == '\n')
        {
            line++;
            column = 0;
        }
        return true;
    }

    public char readChar() throws IOException
    {
        if (pos == chars.length() && !fill())
            throw new IOException("end of input");
        return chars.charAt(pos++);
    }

    public char BeginToken() throws IOException
    {
        tokenBegin = pos;
        return readChar();
    }

    public String GetImage()
    {
        return chars.substring(tokenBegin, pos);
    }

    public void backup(int amount)
    {
        pos -= amount;
    }

    public int getBeginLine()
    {
        return tokenBegin < chars.length() ? lines[tokenBegin] : line;
    }

    public int getBeginColumn()
    {
        return tokenBegin < chars.length() ? columns[tokenBegin] : column + 1;
    }

    public int getEndLine()
    {
        return lines[Math.max(pos - 1, 0)];
    }

    public int getEndColumn()
    {
        return columns[Math.max(pos - 1, 0)];
    }
}
