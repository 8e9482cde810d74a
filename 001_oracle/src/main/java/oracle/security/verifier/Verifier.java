/*
 * Base for verifier types: subclasses compute bytes in gen and store them with setbytes, which
 * keeps its own copy. toString renders the stored bytes as uppercase hex, two characters per byte,
 * or an empty string when nothing is stored.
 */
package oracle.security.verifier;

import java.io.StringWriter;

public abstract class Verifier
{
  private byte[] m_Verifier;
  private int m_StringRep;

  public abstract void gen(String username, String password);

  public String toString()
  {
    return toHexString(m_Verifier);
  }

  private static byte toHex(byte nibble)
  {
    // Maps 0 to 9 onto '0' to '9' (48 plus n) and 10 to 15 onto 'A' to 'F'; for example 11 gives
    // 65 + 1 = 66, 'B'.
    byte aChar = (byte)(nibble & 0xF);

    if (aChar < 10) {
      return (byte)(48 + aChar);
    }
    return (byte)(65 + aChar - 10);
  }

  private static String toHexString(byte[] bytes)
  {
    StringWriter sw = new StringWriter();

    if (bytes == null) return "";

    for (int i = 0; i < bytes.length; i++) {
      sw.write(toHex((byte)((bytes[i] & 0xF0) >> 4)));
      sw.write(toHex((byte)(bytes[i] & 0xF)));
    }
    return sw.toString();
  }

  public int length()
  {
    return m_Verifier.length;
  }

  protected void setbytes(byte[] verifier)
  {
    m_Verifier = new byte[verifier.length];
    System.arraycopy(verifier, 0, m_Verifier, 0, verifier.length);
  }

  protected void setsrep(int val)
  {
    m_StringRep = val;
  }

  public int getsrep()
  {
    return m_StringRep;
  }

  public byte[] getbytes()
  {
    return m_Verifier;
  }
}
