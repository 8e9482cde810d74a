package oracle.sysman.db.dg.util;

import java.io.Serializable;
import java.util.Vector;

/**
 * A Data Guard configuration: its databases (DBInfo), the primary first, and the release of its
 * broker (e.g. 10.2.0.1), which decides what the broker reports (the failover time from 10.2 on).
 */
public class ConfigInfo implements Serializable
{
  private final Vector dbList = new Vector();
  private String version = "";

  /** Adds a database; the primary goes first. */
  public void addDB(DBInfo db)
  {
    if (db.isPrimary())
      dbList.insertElementAt(db, 0);
    else
      dbList.addElement(db);
  }

  /** The databases, the primary first (the list itself). */
  public Vector getDBList() { return dbList; }

  public int getDBSize() { return dbList.size(); }

  /** The primary database, or null when the configuration has none. */
  public DBInfo getPrimary()
  {
    for (int i = 0; i < dbList.size(); i++)
      if (((DBInfo)dbList.elementAt(i)).isPrimary())
        return (DBInfo)dbList.elementAt(i);
    return null;
  }

  public void setVersion(String version) { this.version = version == null ? "" : version; }

  /** Whether the broker's release is 10.2 or later. */
  public boolean is102()
  {
    String[] parts = version.split("\\.");
    try
    {
      int major = Integer.parseInt(parts[0]);
      int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
      return major > 10 || (major == 10 && minor >= 2);
    }
    catch (NumberFormatException e)
    {
      return false;
    }
  }
}
