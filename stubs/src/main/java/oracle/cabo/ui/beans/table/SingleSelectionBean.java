// Stand-in for the maker's UI kit (oracle.cabo): the selection column of a table where the user may choose one row.
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.data.DataObjectList;

/**
 * The radio button column of a table: the chosen row submits its field "selected".
 */
public class SingleSelectionBean
{
  /** The chosen row of the submitted table, or -1 when none was chosen. */
  public static int getSelectedIndex(DataObjectList dataSet)
  {
    int[] selected = MultipleSelectionBean.getSelectedIndices(dataSet);
    return selected.length == 0 ? -1 : selected[0];
  }
}
