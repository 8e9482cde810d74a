// Stand-in for the JDK's former sun.misc.BASE64Encoder (gone from JDK 9 on; javac forbids the sun.misc package to other code), over java.util.Base64.
package compat.sun.misc;

import java.util.Base64;

public class BASE64Encoder
{
  /** Base64 in lines of 76 characters, each line ended by a newline. */
  public String encodeBuffer(byte[] data)
  {
    String text = Base64.getMimeEncoder(76, "\n".getBytes()).encodeToString(data);
    return text.isEmpty() ? text : text + "\n";
  }

  /** Base64 in lines of 76 characters, without a final newline. */
  public String encode(byte[] data)
  {
    return Base64.getMimeEncoder(76, "\n".getBytes()).encodeToString(data);
  }
}
