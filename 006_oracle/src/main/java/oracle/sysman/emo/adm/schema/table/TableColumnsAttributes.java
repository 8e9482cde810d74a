package oracle.sysman.emo.adm.schema.table;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The columns of a table in their order, and the encryption algorithm that its encrypted columns
 * use (a table has one).
 */
public class TableColumnsAttributes extends Attributes
{
  private Vector m_columns = new Vector();
  private String m_encryptionAlgo = "AES192";

  public int getColumnCount()
  {
    return m_columns.size();
  }

  public OneTableColumnAttributes getColumnAt(int index)
  {
    return (OneTableColumnAttributes)m_columns.elementAt(index);
  }

  /** The column of that name, null when the table has none. */
  public OneTableColumnAttributes getColumn(String name)
  {
    for (int i = 0; i < m_columns.size(); i++)
      if (getColumnAt(i).getName().equals(name))
        return getColumnAt(i);
    return null;
  }

  public void addColumn(OneTableColumnAttributes column)
  {
    m_columns.addElement(column);
  }

  public void removeColumnAt(int index)
  {
    m_columns.removeElementAt(index);
  }

  public void removeAllColumns()
  {
    m_columns.removeAllElements();
  }

  public String getEncryptionAlgo()
  {
    return m_encryptionAlgo;
  }

  public void setEncryptionAlgo(String algo)
  {
    m_encryptionAlgo = algo;
  }

  /** A copy whose columns are copies, so that changing one set leaves the other. */
  public Object clone()
  {
    TableColumnsAttributes copy = (TableColumnsAttributes)super.clone();
    copy.m_columns = new Vector();
    for (int i = 0; i < m_columns.size(); i++)
      copy.m_columns.addElement(getColumnAt(i).clone());
    return copy;
  }
}
