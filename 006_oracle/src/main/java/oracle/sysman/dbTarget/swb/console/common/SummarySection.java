package oracle.sysman.dbTarget.swb.console.common;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

/**
 * A summary section of a workbench page: its items in order, each a label (a resource of the
 * page's bundle) and a value, which an editable item gives as the form field named by its
 * parameter. Shown as a table of the items (label, value, field).
 */
public class SummarySection
{
  private static final String[] COLUMNS = { "Label", "Value", "Field" };

  private List<String[]> m_items = new ArrayList<String[]>();

  /** An item that shows the value under the label of the resource labelID. */
  public void addItem(ResourceBundle rsc, String labelID, String value)
  {
    m_items.add(new String[] { rsc.getString(labelID), value, null });
  }

  /**
   * An item whose value the user edits in the form field param (initially the value); inlineMsg
   * is the text shown at the field, or null.
   */
  public void addEditItem(ResourceBundle rsc, String param, String labelID, String value, String inlineMsg)
  {
    String label = rsc.getString(labelID);
    m_items.add(new String[] { inlineMsg == null ? label : label + " (" + inlineMsg + ")", value, param });
  }

  public String[] getColumnNames()
  {
    return COLUMNS;
  }

  public int getRowCount()
  {
    return m_items.size();
  }

  public Object getDataAt(int row, int column)
  {
    String value = m_items.get(row)[column];
    return value == null ? "" : value;
  }
}
