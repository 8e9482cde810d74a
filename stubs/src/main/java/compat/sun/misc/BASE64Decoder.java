// Stand-in for the JDK's former sun.misc.BASE64Decoder (gone from JDK 9 on; javac forbids the sun.misc package to other code), over java.util.Base64.
package compat.sun.misc;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder
{
  /** The bytes of a Base64 text; line breaks and other characters outside the alphabet are skipped. */
  public byte[] decodeBuffer(String text) throws IOException
  {
    try
    {
      return Base64.getMimeDecoder().decode(text);
    }
    catch (IllegalArgumentException iae)
    {
      throw new IOException(iae.getMessage(), iae);
    }
  }
}
