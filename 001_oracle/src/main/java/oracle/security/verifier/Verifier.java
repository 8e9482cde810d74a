package oracle.security.verifier;

import java.io.StringWriter;

public abstract class Verifier
{
  private static byte[] m_Verifier;
  private static int m_StringRep;

  public abstract void gen(String username, String password);

  public String toString()
  {
    return toHexString(m_Verifier);
  }

  private static byte toHex(byte nibble)
  {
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

  public static int length()
  {
    return m_Verifier.length;
  }

  protected static void setbytes(byte[] verifier)
  {
    m_Verifier = new byte[verifier.length];
    System.arraycopy(verifier, 0, m_Verifier, 0, verifier.length);
  }

  protected static void setsrep(int val)
  {
    m_StringRep = val;
  }

  public static int getsrep()
  {
    return m_StringRep;
  }

  public static byte[] getbytes()
  {
    return m_Verifier;
  }
}
