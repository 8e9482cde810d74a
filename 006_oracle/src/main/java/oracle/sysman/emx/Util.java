package oracle.sysman.emx;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Streams of the plug-in operations.
 */
public class Util
{
    /** Copies the input to the output and closes both, even when the copy fails. */
    public static void pipeAndClose(InputStream in, OutputStream out) throws IOException
    {
        try
        {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) >= 0)
                out.write(buffer, 0, n);
        }
        finally
        {
            try
            {
                in.close();
            }
            finally
            {
                out.close();
            }
        }
    }
}
