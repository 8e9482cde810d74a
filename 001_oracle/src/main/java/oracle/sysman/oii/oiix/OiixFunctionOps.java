package oracle.sysman.oii.oiix;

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
}
