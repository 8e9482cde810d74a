package oracle.sysman.db.dg.util;

import java.io.Serializable;
import java.util.Vector;

/**
 * A Data Guard configuration: its databases (DBInfo), the primary first, and whether its broker is
 * of release 10.2 or later, which reports more (the failover time).
 */
public class ConfigInfo implements Serializable
{
  private final Vector dbList = new Vector();
  private boolean is102 = false;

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

  /** Whether the broker's release is 10.2 or later. */
  public boolean is102() { return is102; }
  public void setIs102(boolean is102) { this.is102 = is102; }
}
