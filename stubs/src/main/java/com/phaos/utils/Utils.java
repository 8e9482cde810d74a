// Stand-in for the database maker's crypto kit: Base64 text of bytes (the JDK's encoder).
package com.phaos.utils;

import java.util.Base64;

public class Utils
{
  /** Base64 of the bytes; with lineBreaks, in lines of 64 characters, each ending with a newline. */
  public static String toBase64(byte[] data, boolean lineBreaks)
  {
    if (!lineBreaks)
      return Base64.getEncoder().encodeToString(data);
    String text = Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(data);
    return text.length() == 0 ? text : text + "\n";
  }
}
