/*
 * Wraps the GZIP stream classes around in-memory byte arrays.
 */
package oracle.sysman.pp.paf.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Compresses bytes (GZIP) and back.
 */
public class ZipUtil
{
  public static byte[] compress(byte[] b) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    GZIPOutputStream z = new GZIPOutputStream(out);
    z.write(b);
    // Closing writes the remaining compressed data and the GZIP trailer, so it must come before
    // toByteArray.
    z.close();
    return out.toByteArray();
  }

  public static byte[] decompress(byte[] b) throws IOException
  {
    GZIPInputStream z = new GZIPInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    // The loop stops on a read of 0 as well as on -1 at end of data.
    for (int n; (n = z.read(buf)) > 0;)
      out.write(buf, 0, n);
    z.close();
    return out.toByteArray();
  }
}
