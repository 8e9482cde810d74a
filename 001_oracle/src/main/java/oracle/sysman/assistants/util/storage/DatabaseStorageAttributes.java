package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;

/**
 * The storage of the session's database that the steps read: the pluggable database it plugs in,
 * clones or restores.
 */
public class DatabaseStorageAttributes
{
  private final PluggableDatabaseBean m_pluggableDatabaseBean = new PluggableDatabaseBean();

  /** the session's pluggable databases (none until the session sets them) */
  public final ArrayList<PluggableDatabaseBean> m_pdbBeanList = new ArrayList<PluggableDatabaseBean>();

  public ArrayList<PluggableDatabaseBean> getPdbBeanList()
  {
    return m_pdbBeanList;
  }

  public PluggableDatabaseBean getPluggableDatabaseBean()
  {
    return m_pluggableDatabaseBean;
  }
}
