package oracle.sysman.dbTarget.swb.console.common;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A summary section of a workbench page: its items in order, each a label (a resource of the
 * page's bundle) and a value, which an editable item gives as the form field named by its
 * parameter; an item may link its value, carry a button (its text and destination) or an icon.
 * Shown as a table of the items (label, value, field, link).
 */
public class SummarySection
{
  private static final String[] COLUMNS = { "Label", "Value", "Field", "Link" };

  private List<String[]> m_items = new ArrayList<String[]>();

  /** An item that shows the value under the label of the resource labelID. */
  public void addItem(ResourceBundle rsc, String labelID, String value)
  {
    m_items.add(new String[] { rsc.getString(labelID), value, null, null });
  }

  /**
   * An item (the label of the resource labelID of SwbMsg) whose value links to url, with the
   * link's description (descID).
   */
  public void addItem(PageInfo pageInfo, String url, String labelID, String descID, String value)
  {
    m_items.add(new String[] { SwbUtil.getRscString(pageInfo, labelID), value, null,
                               url + " (" + SwbUtil.getRscString(pageInfo, descID) + ")" });
  }

  /**
   * An item whose value links to the page of link; labelID null continues the item above (no
   * label); descID is the resource of the link's description.
   */
  public void addLink(ResourceBundle rsc, String labelID, String descID, String value, String link)
  {
    m_items.add(new String[] { labelID == null ? "" : rsc.getString(labelID), value, null,
                               link + " (" + rsc.getString(descID) + ")" });
  }

  /** An item with a button (the resource buttonID) that leads to dest. */
  public void addItemWithButton(ResourceBundle rsc, String labelID, String value, String buttonID, String dest)
  {
    addItemWithButton(rsc, labelID, value, buttonID, dest, false);
  }

  /** An item with a button (the resource buttonID) that leads to dest, disabled when disabled is true. */
  public void addItemWithButton(ResourceBundle rsc, String labelID, String value, String buttonID, String dest,
                                boolean disabled)
  {
    m_items.add(new String[] { rsc.getString(labelID), value, null,
                               "[" + rsc.getString(buttonID) + "]" + (disabled ? "" : " " + dest) });
  }

  /**
   * An item whose value shows the icon (url), linked to link (none: null), with the icon's
   * description (the resource iconDescID).
   */
  public void addItemIcon(ResourceBundle rsc, String labelID, String value, String url, String link, String iconDescID)
  {
    m_items.add(new String[] { rsc.getString(labelID), value + " (" + rsc.getString(iconDescID) + ")", null,
                               link == null ? url : link });
  }

  /**
   * An item whose value the user edits in the form field param (initially the value); inlineMsg
   * is the text shown at the field, or null.
   */
  public void addEditItem(ResourceBundle rsc, String param, String labelID, String value, String inlineMsg)
  {
    String label = rsc.getString(labelID);
    m_items.add(new String[] { inlineMsg == null ? label : label + " (" + inlineMsg + ")", value, param, null });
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
