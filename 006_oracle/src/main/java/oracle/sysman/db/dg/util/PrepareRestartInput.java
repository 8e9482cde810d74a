package oracle.sysman.db.dg.util;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes the input of the observer's restart job (its large parameter) into a CLOB's stream.
 */
public class PrepareRestartInput
{
  /** Writes the data to the stream in pieces of the chunk size (characters). */
  public static void writeDataToClob(Writer out, int chunkSize, String data) throws IOException
  {
    int size = chunkSize > 0 ? chunkSize : data.length();
    for (int pos = 0; pos < data.length(); pos += size)
      out.write(data, pos, Math.min(size, data.length() - pos));
    out.flush();
  }
}
