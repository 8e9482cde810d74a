/*
 * Holds the unique name, home and version of one database that a verification covers; the
 * constructor sets all three, and no setter changes them.
 */
package oracle.ops.verification.framework.engine.factory.data;

/**
 * A database a verification covers: its unique name, its home and its version.
 */
public class DatabaseDetails
{
  private String m_databaseName;
  private String m_databaseHome;
  private String m_databaseVersion;

  public DatabaseDetails(String databaseName, String databaseHome, String databaseVersion)
  {
    m_databaseName = databaseName;
    m_databaseHome = databaseHome;
    m_databaseVersion = databaseVersion;
  }

  public String getDatabaseName()
  {
    return m_databaseName;
  }

  public String getDatabaseHome()
  {
    return m_databaseHome;
  }

  public String getDatabaseVersion()
  {
    return m_databaseVersion;
  }

  public String toString()
  {
    // Prints as name(home, version): a database db1 in /u01/db with version v1 prints as
    // db1(/u01/db, v1), and a null field prints as "null".
    return m_databaseName + "(" + m_databaseHome + ", " + m_databaseVersion + ")";
  }
}
