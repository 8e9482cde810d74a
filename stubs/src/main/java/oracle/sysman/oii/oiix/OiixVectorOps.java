// Stand-in for the universal installer's list helpers (the maker's installer library).
package oracle.sysman.oii.oiix;

import java.util.List;

/**
 * Conversions of lists.
 */
public class OiixVectorOps
{
  public static String[] list2StrArr(List<String> list)
  {
    return (list == null) ? new String[0] : list.toArray(new String[0]);
  }
}
