/*
 * Prints a prompt, then reads one line of standard input byte by byte and returns it without its
 * line ending; each byte becomes one char.
 */
package oracle.jpub.util;

import java.io.IOException;

public class PasswordEnter
{
    String getPassword(String prompt) throws IOException
    {
        String passwd = "";
        System.out.print(prompt);
        while (true)
        {
            char ch;
            int read = System.in.read();
            // stop at end of input
            if (read == -1) break;
            ch = (char) read;
            // A carriage return ends the line only when a line feed follows it; otherwise neither
            // the carriage return nor the byte after it is added.
            if (ch == '\r')
            {
                ch = (char)System.in.read();
                if (ch == '\n') break;
            }
            else if (ch == '\n') break;
            else
                passwd += ch;
        }
        return passwd;
    }
}
