package oracle.sysman.db.dg;

import java.util.Vector;

import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;

/**
 * The standby databases of a standby configuration that can receive redo synchronously, to
 * support a higher protection mode (enabled, of release 10 or later): a row each with the name,
 * the role and the redo transport now (column 0, 1, 2). The others are not listed.
 */
public class DataProtectionTable
{
  private final Vector m_rows = new Vector();
  private boolean m_nonSupported;

  public DataProtectionTable(ConfigInfo config)
  {
    for (int i = 0; i < config.getDBSize(); i++)
    {
      DBInfo db = (DBInfo)config.getDBList().elementAt(i);
      if (db.isPrimary())
        continue;
      if (db.isDBEnabled() && db.is10i())
        m_rows.add(new String[] {db.getName(), db.getTypeString(), db.getLogXptMode()});
      else
        m_nonSupported = true;
    }
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int row, int col)
  {
    return ((String[])m_rows.elementAt(row))[col];
  }

  /** Whether a standby database can support the protection mode. */
  public boolean getSupportedDB()
  {
    return !m_rows.isEmpty();
  }

  /** Whether a standby database cannot. */
  public boolean getNonSupportedDB()
  {
    return m_nonSupported;
  }
}
