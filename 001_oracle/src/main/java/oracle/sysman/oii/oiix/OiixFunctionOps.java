package oracle.sysman.oii.oiix;

import java.io.File;

/**
 * Helpers on lists of values.
 */
public class OiixFunctionOps
{
  /**
   * @return the items joined into one string with the separator between them ("" for none)
   */
  public static String implodeList(String[] items, String separator)
  {
    if (items == null)
    {
      return "";
    }
    StringBuffer out = new StringBuffer();
    for (int i = 0; i < items.length; i++)
    {
      if (i > 0)
      {
        out.append(separator);
      }
      out.append(items[i]);
    }
    return out.toString();
  }

  /**
   * @return the items of the string between its separators, the reverse of implodeList (none
   *         for a null or empty string)
   */
  public static String[] explodeString(String items, String separator)
  {
    if (items == null || items.length() == 0)
    {
      return new String[0];
    }
    java.util.List out = new java.util.ArrayList();
    int start = 0;
    for (int at = items.indexOf(separator); at >= 0; at = items.indexOf(separator, start))
    {
      out.add(items.substring(start, at));
      start = at + separator.length();
    }
    out.add(items.substring(start));
    return (String[])out.toArray(new String[out.size()]);
  }

  /**
   * @return whether the directory, or where it does not exist yet its nearest existing parent,
   *         can be written to
   */
  public static boolean writablePath(String dirPath)
  {
    File dir = new File(dirPath).getAbsoluteFile();
    while (dir != null && !dir.exists())
      dir = dir.getParentFile();
    return dir != null && dir.isDirectory() && dir.canWrite();
  }
}
