package oracle.sysman.assistants.dbma.backend;

/**
 * What an upgrade carries over from the database into the new home besides its files: whether
 * the database is renamed (an Express Edition database, named XE, moves to another edition under
 * a new name) and whether the web application option (APEX) is in it (its administrator gets a new password).
 */
public class CloneAttributes
{
  private final boolean m_renameDatabase;
  private final boolean m_apexExist;

  public CloneAttributes(boolean renameDatabase, boolean apexExist)
  {
    m_renameDatabase = renameDatabase;
    m_apexExist = apexExist;
  }

  public boolean getRenameDatabase()
  {
    return m_renameDatabase;
  }

  public boolean isApexExist()
  {
    return m_apexExist;
  }
}
