package oracle.sysman.util.jdk;

/**
 * Conversions of the console's strings.
 */
public class StringUtil
{
  /**
   * The bytes written as a string of hexadecimal digits, two a byte (the form in which the console
   * writes encrypted values into its properties files, see oracle.sysman.util.crypt.Crypt); an
   * IllegalArgumentException when the string is no such form.
   */
  public static byte[] asciiStringToByteArray(String s)
  {
    if (s == null || s.length() % 2 != 0)
      throw new IllegalArgumentException("not a string of hexadecimal digits: " + s);
    byte[] b = new byte[s.length() / 2];
    for (int i = 0; i < b.length; i++)
    {
      int hi = Character.digit(s.charAt(2 * i), 16);
      int lo = Character.digit(s.charAt(2 * i + 1), 16);
      if (hi < 0 || lo < 0)
        throw new IllegalArgumentException("not a string of hexadecimal digits: " + s);
      b[i] = (byte)((hi << 4) | lo);
    }
    return b;
  }
}
