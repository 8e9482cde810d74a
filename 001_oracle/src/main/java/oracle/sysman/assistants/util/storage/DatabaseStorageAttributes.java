package oracle.sysman.assistants.util.storage;

/**
 * The storage of the session's database that the steps read: the pluggable database it plugs in,
 * clones or restores.
 */
public class DatabaseStorageAttributes
{
  private final PluggableDatabaseBean m_pluggableDatabaseBean = new PluggableDatabaseBean();

  public PluggableDatabaseBean getPluggableDatabaseBean()
  {
    return m_pluggableDatabaseBean;
  }
}
