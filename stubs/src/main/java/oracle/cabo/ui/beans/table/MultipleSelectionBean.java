// Stand-in for the maker's UI kit (oracle.cabo): the selection column of a table where the user may check several rows.
package oracle.cabo.ui.beans.table;

import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.data.DataObjectList;

/**
 * The check box column of a table: a checked row submits its field "selected".
 */
public class MultipleSelectionBean
{
  /** The field a checked row submits. */
  public static final String SELECTED_KEY = "selected";

  /** The rows of the submitted table whose check box is checked, in order. */
  public static int[] getSelectedIndices(DataObjectList dataSet)
  {
    List selected = new ArrayList();
    for (int i = 0; i < dataSet.getLength(); i++)
    {
      Object v = dataSet.getItem(i).selectValue(null, SELECTED_KEY);
      if (v != null && !"false".equals(v))
        selected.add(Integer.valueOf(i));
    }
    int[] result = new int[selected.size()];
    for (int i = 0; i < result.length; i++)
      result[i] = ((Integer)selected.get(i)).intValue();
    return result;
  }
}
