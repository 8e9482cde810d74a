package oracle.aurora.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public class StreamUtils {

  /**
   * Copies what is left of in to out and returns the number of bytes copied; with close, both
   * streams are closed afterwards (also when the copy fails).
   */
  public static int copyStream(InputStream in, OutputStream out, boolean close) throws IOException {
    int count = 0;
    try {
      byte[] buf = new byte[4096];
      for (int n = in.read(buf); n != -1; n = in.read(buf)) {
        out.write(buf, 0, n);
        count += n;
      }
      out.flush();
    }
    finally {
      if (close) {
        try {
          in.close();
        }
        finally {
          out.close();
        }
      }
    }
    return count;
  }
}
