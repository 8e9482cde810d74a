/*
 * Holds the conversion's settings as plain fields: each setter stores its value as given, with no
 * checks or copying, and each getter returns what was last stored. The string fields and the
 * message bundle stay null until set, the ASM flag stays false, and the two host collections start
 * empty. Nothing ties one field to another, so steps may set and read them in any order.
 */
package oracle.sysman.emo.util.rconfig;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * What a conversion of a single-instance database to a cluster database (and the adding or
 * deleting of its instances) is given, from which each step writes its request: the database
 * (SID, homes, credentials, the target's OS), its ASM instance and credentials, the
 * cluster's hosts and those selected, the new instance, the listener port and instance prefix,
 * the release of the responses read (rconfig version), and the bundle of the steps' messages.
 */
public class RconfigObject
{
  private String m_sID = null;
  private String m_aSMSID = null;
  private String m_oracleHome = null;
  private String m_opOracleHome = null;
  private String m_targetUserName = null;
  private String m_targetPassword = null;
  private String m_targetRole = null;
  private String m_targetOS = null;
  private String m_rconfigVersion = null;
  private String m_targetMonitoringUser = null;
  private String m_targetMonitoringPassword = null;
  /**
   * Starts as an empty Vector, so getClusterHosts gives an empty collection, not null, until
   * setClusterHosts replaces it (possibly with null).
   */
  private Vector m_clusterHosts = new Vector();
  /**
   * Starts empty for the same reason; setSelectedHostList swaps in the caller's list.
   */
  private List m_selectedHostList = new ArrayList();
  private boolean m_isASMDatabase = false;
  private String m_newInstanceName = null;
  private String m_userName = null;
  private String m_password = null;
  private ResourceBundle m_msgBundle = null;
  private String m_listenerPort = null;
  private String m_instancePrefix = null;

  public String getSID()
  {
    return m_sID;
  }

  public void setSID(String value)
  {
    m_sID = value;
  }

  public String getASMSID()
  {
    return m_aSMSID;
  }

  public void setASMSID(String value)
  {
    m_aSMSID = value;
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public void setOracleHome(String value)
  {
    m_oracleHome = value;
  }

  public String getOpOracleHome()
  {
    return m_opOracleHome;
  }

  public void setOpOracleHome(String value)
  {
    m_opOracleHome = value;
  }

  public String getTargetUserName()
  {
    return m_targetUserName;
  }

  public void setTargetUserName(String value)
  {
    m_targetUserName = value;
  }

  public String getTargetPassword()
  {
    return m_targetPassword;
  }

  public void setTargetPassword(String value)
  {
    m_targetPassword = value;
  }

  public String getTargetRole()
  {
    return m_targetRole;
  }

  public void setTargetRole(String value)
  {
    m_targetRole = value;
  }

  public String getTargetOS()
  {
    return m_targetOS;
  }

  public void setTargetOS(String value)
  {
    m_targetOS = value;
  }

  public String getRconfigVersion()
  {
    return m_rconfigVersion;
  }

  public void setRconfigVersion(String value)
  {
    m_rconfigVersion = value;
  }

  public String getTargetMonitoringUser()
  {
    return m_targetMonitoringUser;
  }

  public void setTargetMonitoringUser(String value)
  {
    m_targetMonitoringUser = value;
  }

  public String getTargetMonitoringPassword()
  {
    return m_targetMonitoringPassword;
  }

  public void setTargetMonitoringPassword(String value)
  {
    m_targetMonitoringPassword = value;
  }

  /**
   * Returns the held Vector itself, so adding or removing hosts through it changes what every
   * later caller of this object sees.
   */
  public Vector getClusterHosts()
  {
    return m_clusterHosts;
  }

  /**
   * Keeps the caller's Vector by reference, so later changes the caller makes to it show up here
   * too.
   */
  public void setClusterHosts(Vector value)
  {
    m_clusterHosts = value;
  }

  /**
   * Returns the live list, not a copy, as getClusterHosts does.
   */
  public List getSelectedHostList()
  {
    return m_selectedHostList;
  }

  public void setSelectedHostList(List value)
  {
    m_selectedHostList = value;
  }

  public boolean getIsASMDatabase()
  {
    return m_isASMDatabase;
  }

  public void setIsASMDatabase(boolean value)
  {
    // getIsASMDatabase returns false until this is called with true.
    m_isASMDatabase = value;
  }

  public String getNewInstanceName()
  {
    return m_newInstanceName;
  }

  public void setNewInstanceName(String value)
  {
    m_newInstanceName = value;
  }

  public String getUserName()
  {
    return m_userName;
  }

  public void setUserName(String value)
  {
    m_userName = value;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String value)
  {
    m_password = value;
  }

  /**
   * Null until setMsgBundle is called, as nothing in this class gives a default bundle.
   */
  public ResourceBundle getMsgBundle()
  {
    return m_msgBundle;
  }

  public void setMsgBundle(ResourceBundle value)
  {
    m_msgBundle = value;
  }

  public String getListenerPort()
  {
    return m_listenerPort;
  }

  /**
   * Stores the port text as given; it is not parsed or checked to be a number here.
   */
  public void setListenerPort(String value)
  {
    m_listenerPort = value;
  }

  public String getInstancePrefix()
  {
    return m_instancePrefix;
  }

  /**
   * Stores the prefix unchanged, with no trimming or null check.
   */
  public void setInstancePrefix(String value)
  {
    m_instancePrefix = value;
  }
}
