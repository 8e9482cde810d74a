package oracle.sysman.db.dg.util;

import java.io.Serializable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 * A database of a standby configuration as the broker reports it: its name, host (or cluster
 * for a RAC database), whether it is the primary and else its standby type (physical, logical),
 * its status (SUCCESS, WARNING, ERROR, or a creation state) with the status text, the last log the
 * standby received and applied, its failover time (seconds, as text) and, while it is being
 * created, the URL of the creation job.
 */
public class DBInfo implements Serializable
{
  public static final String STATUS_SUCCESS = "SUCCESS";
  public static final String STATUS_WARNING = "WARNING";
  public static final String STATUS_ERROR = "ERROR";

  private transient ResourceBundle m_DGBundle;
  private String name = "";
  private String hostName = "";
  private boolean primary = false;
  private boolean rac = false;
  private boolean multiThreaded = false;
  private String standbyType = "";
  private String status = STATUS_SUCCESS;
  private String errorString = "";
  private String lastReceivedLog = "";
  private String lastAppliedLog = "";
  private String targetType = "oracle_database";
  private String jobURL = null;
  private String objectId = "";
  private String sid = "";
  private String version = "";
  private boolean enabled = true;
  private String state = "";
  private String errorNum = "";
  private InstanceInfo applyInstance;
  private double potentialDataLoss;
  private String logXptMode = "";
  private transient StandbyTargetInfo targetInfo;

  /** The failover time of the standby in seconds ("" when not known). */
  public String fot = "";

  /** A database whose texts (its role) come from the standby bundle. */
  public DBInfo(ResourceBundle bundle)
  {
    m_DGBundle = bundle;
  }

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }

  /** The host of the database, or its cluster when it is a RAC database. */
  public String getHostName() { return hostName; }
  public void setHostName(String hostName) { this.hostName = hostName; }

  public boolean isPrimary() { return primary; }
  public void setPrimary(boolean primary) { this.primary = primary; }

  public boolean isRAC() { return rac; }

  /** A RAC database is a cluster database target (rac_database). */
  public void setRAC(boolean rac)
  {
    this.rac = rac;
    targetType = rac ? "rac_database" : "oracle_database";
  }

  public String getTargetType() { return targetType; }

  /** Whether the primary ships redo of several threads (RAC instances), so one last log means nothing. */
  public boolean isMultiThreadedPrimary() { return primary && multiThreaded; }
  public void setMultiThreaded(boolean multiThreaded) { this.multiThreaded = multiThreaded; }

  /** physical or logical. */
  public void setStandbyType(String standbyType) { this.standbyType = standbyType; }

  /** The role as the page shows it: Primary, Physical Standby or Logical Standby. */
  public String getTypeString()
  {
    if (primary)
      return m_DGBundle.getString("PRIMARY");
    if ("snapshot".equalsIgnoreCase(standbyType))
      return m_DGBundle.getString("SNAPSHOT_STANDBY");
    return m_DGBundle.getString("logical".equalsIgnoreCase(standbyType) ? "LOGICAL_STANDBY" : "PHYSICAL_STANDBY");
  }

  /** The broker's status: SUCCESS, WARNING, ERROR, or a state of the database's creation. */
  public void setStatus(String status) { this.status = status; }

  /** The text of the status, as the broker or the creation job gave it. */
  public String getErrorString() { return errorString; }
  public void setErrorString(String text) { errorString = text == null ? "" : text; }

  /** The icon of the status: clear for SUCCESS, a warning or a critical sign, none for another state. */
  public String getStatusIcon()
  {
    if (STATUS_SUCCESS.equals(status))
      return "/images/clearind_status.gif";
    if (STATUS_WARNING.equals(status))
      return "/images/warningind_status.gif";
    if (STATUS_ERROR.equals(status))
      return "/images/criticalind_status.gif";
    return null;
  }

  public String getLastReceivedLog() { return lastReceivedLog; }
  public void setLastReceivedLog(String log) { lastReceivedLog = log == null ? "" : log; }
  public String getLastAppliedLog() { return lastAppliedLog; }
  public void setLastAppliedLog(String log) { lastAppliedLog = log == null ? "" : log; }

  /** The page of the job that creates the standby (a console page of the request's servlet), or null. */
  public String getJobURL(HttpServletRequest request)
  {
    if (jobURL == null)
      return null;
    return request.getContextPath() + request.getServletPath() + "/" + jobURL;
  }

  public void setJobURL(String jobURL) { this.jobURL = jobURL; }

  /** The broker's name of the database (its unique name). */
  public String getBrokerName() { return name; }

  /** The broker's id of the database. */
  public String getDBObjectID() { return objectId; }
  public void setDBObjectID(String id) { objectId = id; }

  public String getSid() { return sid; }
  public void setSid(String sid) { this.sid = sid; }

  /** The release of the database; 10i is 10.1 or later. */
  public void setVersion(String version) { this.version = version; }
  public boolean is10i() { return StandbyUtil.compareVersion(version, "10.1") >= 0; }
  public boolean is102() { return StandbyUtil.compareVersion(version, "10.2") >= 0; }
  public boolean is110() { return StandbyUtil.compareVersion(version, "11.0") >= 0; }

  public boolean isDBEnabled() { return enabled; }
  public void setEnabled(boolean enabled) { this.enabled = enabled; }

  /** The broker's state of the database: ONLINE (open, or applying redo), OFFLINE ... */
  public void setState(String state) { this.state = state; }
  public boolean isDBOnline() { return "ONLINE".equalsIgnoreCase(state); }

  public String getStatus() { return status; }

  /** The broker's error number of the database's status ("" when none). */
  public String getErrorNum() { return errorNum; }
  public void setErrorNum(String num) { errorNum = num == null ? "" : num; }

  public boolean isPhysicalStandby() { return !primary && "physical".equalsIgnoreCase(standbyType); }

  /** The instance that applies the redo of a RAC standby; null when the broker named none. */
  public InstanceInfo getActualApplyInstanceInfo() { return applyInstance; }
  public void setActualApplyInstanceInfo(InstanceInfo inst) { applyInstance = inst; }

  /** The console's database target of this database; null when the repository has none. */
  public StandbyTargetInfo getDBTargetInfo(java.sql.Connection repSession) throws java.sql.SQLException
  {
    if (targetInfo == null)
      targetInfo = StandbyTargetService.getDBTargetInfo(repSession, this);
    return targetInfo;
  }

  public StandbyTargetInfo getDBTargetInfo(oracle.sysman.emSDK.svlt.PageInfo pageInfo) throws java.sql.SQLException
  {
    return getDBTargetInfo(StandbyUtil.getRepConnection(pageInfo));
  }

  /** Whether the database is of release 9 (before 10.1). */
  public boolean is9i() { return !is10i(); }

  /** The redo (seconds) the standbys lack, which a failover would lose; 0 when none. */
  public double getPotentialDataLoss() { return potentialDataLoss; }
  public void setPotentialDataLoss(double pdl) { potentialDataLoss = pdl; }

  /** The redo transport of a standby database (its broker property LogXptMode): SYNC, ASYNC or ARCH. */
  public String getLogXptMode() { return logXptMode; }
  public void setLogXptMode(String mode) { logXptMode = mode == null ? "" : mode; }

  /** physical, logical or snapshot. */
  public String getStandbyType() { return standbyType; }

  /** The console's database target of this database as last looked up; null when it was not. */
  public StandbyTargetInfo getDBTargetInfo() { return targetInfo; }

  private final java.util.Vector instances = new java.util.Vector();
  private transient ConfigInfo parent;
  private String defaultState = "";
  private String clusterName;
  private String displayName;
  private String connectDescriptor;

  /** The instances of the database (one unless it is a RAC database). */
  public void addInstance(InstanceInfo inst) { instances.addElement(inst); }
  public java.util.Vector getInstanceList() { return instances; }

  /** The (first) instance of a database of one instance; null when none was added. */
  public InstanceInfo getSingleInstance()
  {
    return instances.isEmpty() ? null : (InstanceInfo)instances.elementAt(0);
  }

  public ConfigInfo getParent() { return parent; }
  public void setParent(ConfigInfo config) { parent = config; }

  /** The state the broker gives the database when it is enabled (PRIMARY: open, STANDBY: applying). */
  public void setDefaultState(String state) { defaultState = state; }

  public String getClusterName() { return clusterName; }
  public void setClusterName(String name) { clusterName = name; }

  /** The console's target name of the database. */
  public String getDisplayName() { return displayName; }
  public void setDisplayName(String name) { displayName = name; }

  /** The connect descriptor the broker reaches the database with (its DGConnectIdentifier). */
  public String getConnectDescriptor() { return connectDescriptor; }
  public void setConnectDescriptor(String descriptor) { connectDescriptor = descriptor; }

  /** The console target of the database, when it is known (else looked up in the repository). */
  public void setDBTargetInfo(StandbyTargetInfo info) { targetInfo = info; }

  /** Enabled in the configuration ("Yes", "No"). */
  public void setEnabled(String enabled) { this.enabled = "YES".equalsIgnoreCase(enabled); }

  /** Marks the database of release 10.1, 10.2, 11 or later (when its release is not known to be so). */
  public void set10iVer(boolean is10i) { if (is10i && (StandbyUtil.checkEmpty(version) || !is10i())) version = "10.1"; }
  public void setIs102(boolean is102) { if (is102 && (StandbyUtil.checkEmpty(version) || !is102())) version = "10.2"; }
  public void setIs110(boolean is110) { if (is110 && (StandbyUtil.checkEmpty(version) || !is110())) version = "11.0"; }
}
