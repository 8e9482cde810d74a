package oracle.sysman.pp.ec.ui.helper;

import java.util.Iterator;
import java.util.List;

/**
 * Forms values of the extend-cluster procedure's runtime data.
 */
public class RuntimeDataHelper
{
  private static final RuntimeDataHelper INSTANCE = new RuntimeDataHelper();

  private RuntimeDataHelper()
  {
  }

  public static RuntimeDataHelper getInstance()
  {
    return INSTANCE;
  }

  /** The names as one value, separated by commas ("node1,node2"); "" for none. */
  public String getCommaSeperatedListStr(List names)
  {
    StringBuffer out = new StringBuffer();
    for (Iterator it = names.iterator(); it.hasNext();)
    {
      out.append(it.next());
      if (it.hasNext())
        out.append(',');
    }
    return out.toString();
  }

  /** The IP addresses as one value, separated by commas. */
  public String getCommaSeperatedIPListStr(List addresses)
  {
    return getCommaSeperatedListStr(addresses);
  }
}
