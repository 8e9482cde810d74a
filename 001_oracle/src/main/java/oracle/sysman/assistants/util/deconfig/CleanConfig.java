package oracle.sysman.assistants.util.deconfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The configuration a deconfiguration cleans, as its properties hold it: lists (nodes, instances,
 * folders, files) are written as one value, the items separated by commas, possibly in brackets.
 */
public class CleanConfig
{
  private CleanConfig()
  {
  }

  /**
   * @return the items of a list value, e.g. "node1, node2" or "(node1,node2)", trimmed, empty ones
   *         left out
   */
  public static String[] toStringArray(String list)
  {
    String items = list.trim();
    if (items.length() > 1 && (items.charAt(0) == '(' || items.charAt(0) == '[')
        && (items.endsWith(")") || items.endsWith("]")))
    {
      items = items.substring(1, items.length() - 1);
    }
    List<String> result = new ArrayList<String>();
    for (String item : items.split(","))
    {
      if (!item.trim().isEmpty())
      {
        result.add(item.trim());
      }
    }
    return result.toArray(new String[result.size()]);
  }
}
