package oracle.sysman.emo.util.rec;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The users of the recovery catalog's database that the page lists for the user to pick a
 * catalog owner or virtual catalog user from (the catalog item's search), one column: the name.
 */
public class SelectUserDS extends AbstractTwoDDataSource
{
  private final String[] m_columnNames;
  private Vector m_users;

  public SelectUserDS(CatalogItemObject item, ResourceBundle catalogBundle)
  {
    m_columnNames = new String[] {catalogBundle.getString("COL_USERNAME")};
    m_users = new Vector(item.getUserList());
  }

  /** The users of a new search. */
  public void setSelectUserList(Vector users)
  {
    m_users = new Vector(users);
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public int getRowCount()
  {
    return m_users.size();
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return m_users.elementAt(rowIndex);
  }
}
