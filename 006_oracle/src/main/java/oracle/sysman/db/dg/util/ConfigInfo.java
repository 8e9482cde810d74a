package oracle.sysman.db.dg.util;

import java.io.Serializable;
import java.util.Vector;

/**
 * A standby configuration: its databases (DBInfo), the primary first, and whether its broker is
 * of release 10.2 or later, which reports more (the failover time).
 */
public class ConfigInfo implements Serializable
{
  private final Vector dbList = new Vector();
  private boolean is102 = false;
  private boolean is110 = false;
  private String curProtectionMode;
  private String afoMode;
  private String afoTarget;
  private transient oracle.sysman.db.dg.ConfigBean configBean;
  private String version = "";
  private String protectionMode;
  private Vector logXptModeList;
  private boolean needPrimaryBounce;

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

  /** Whether the broker's release is 11 or later. */
  public boolean is110() { return is110; }
  public void setIs110(boolean is110) { this.is110 = is110; }

  /** The database of the name; null when the configuration has none. */
  public DBInfo getDB(String name)
  {
    for (int i = 0; i < dbList.size(); i++)
      if (((DBInfo)dbList.elementAt(i)).getName().equals(name))
        return (DBInfo)dbList.elementAt(i);
    return null;
  }

  /** The protection mode: 1 maximum protection, 2 maximum availability, 3 maximum performance (the one chosen). */
  public String getCurProtectionMode() { return curProtectionMode; }
  public void setCurProtectionMode(String mode) { curProtectionMode = mode; }

  /** Fast-start failover: ENABLED, DISABLED (or FORCE_DISABLED to be set), and its target database. */
  public String getAfoMode() { return afoMode; }
  public void setAfoMode(String mode) { afoMode = mode; }
  public String getAfoTarget() { return afoTarget; }
  public void setAfoTarget(String target) { afoTarget = target; }

  public oracle.sysman.db.dg.ConfigBean getConfigBean() { return configBean; }
  public void setConfigBean(oracle.sysman.db.dg.ConfigBean bean) { configBean = bean; }

  /** The broker's release; 10i is 10.1 or later, 10203 is 10.2.0.3 or later. */
  public void setVersion(String version) { this.version = version; }
  public boolean is10i() { return StandbyUtil.compareVersion(version, "10.1") >= 0; }
  public boolean is10203() { return StandbyUtil.compareVersion(version, "10.2.0.3") >= 0; }

  /** The protection mode in force (as getCurProtectionMode). */
  public String getProtectionMode() { return protectionMode; }
  public void setProtectionMode(String mode) { protectionMode = mode; }

  /** The standby databases (names) whose redo transport the protection mode changes. */
  public Vector getLogXptModeList() { return logXptModeList; }
  public void setLogXptModeList(Vector list) { logXptModeList = list; }

  public void setNeedPrimaryBounce(boolean need) { needPrimaryBounce = need; }

  private String name = "";
  private String state = "";

  /** The broker's name of the configuration and its state (ONLINE, OFFLINE). */
  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public String getState() { return state; }
  public void setState(String state) { this.state = state; }
}
