package oracle.sysman.db.dg.xml;

import java.io.StringReader;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A standby configuration as its broker, in the connected database, keeps it: read and changed
 * with the broker's XML requests (DBMS_DRS.DO_CONTROL). A database of the configuration may name
 * its instances (INSTANCE name host sid apply), the one that applies the redo of a RAC standby.
 */
public class ConfigImpl
{
  private static final String DO_CONTROL = "begin dbms_drs.do_control(?, ?, ?, ?); end;";

  private final OracleConnection m_conn;
  private final ResourceBundle m_DGBundle;

  public ConfigImpl(OracleConnection conn, ResourceBundle bundle)
  {
    m_conn = conn;
    m_DGBundle = bundle;
  }

  public OracleConnection getConnection()
  {
    return m_conn;
  }

  /**
   * The configuration and its databases as the broker reports them; it becomes the bean's
   * configuration.
   */
  public ConfigInfo initDRC(ConfigBean bean) throws SQLException, VxxStandbyException
  {
    Element drc = parse(request(m_conn, "<DO_MONITOR><GET_DRC/></DO_MONITOR>"));
    if (drc.getTagName().equals("RESULT"))
      throw new VxxStandbyException(drc.getAttribute("text"));
    ConfigInfo info = new ConfigInfo();
    info.setConfigBean(bean);
    String version = drc.getAttribute("version");
    info.setIs102(StandbyUtil.compareVersion(version, "10.2") >= 0);
    info.setIs110(StandbyUtil.compareVersion(version, "11.0") >= 0);
    info.setVersion(version);
    info.setCurProtectionMode(drc.getAttribute("protection_mode"));
    info.setProtectionMode(drc.getAttribute("protection_mode"));
    info.setAfoMode(drc.getAttribute("fast_start_failover"));
    info.setAfoTarget(drc.getAttribute("fsfo_target"));
    readDatabases(info, drc);
    bean.setConfig(info);
    return info;
  }

  /** Makes the standby the primary: a switchover, or a failover (complete, or immediate). */
  public TableInfo doMove(DBInfo site, boolean failover, boolean complete) throws VxxStandbyException
  {
    return control("<DO_CONTROL><DO_MOVE site=\"" + site.getBrokerName() + "\" type=\"" + (failover ? "FAILOVER" : "SWITCHOVER")
                   + "\" complete=\"" + complete + "\"/></DO_CONTROL>");
  }

  public void stopObserver() throws VxxStandbyException
  {
    control("<DO_CONTROL><STOP_OBSERVER/></DO_CONTROL>");
  }

  /** Sets fast-start failover to the configuration's mode (ENABLED, DISABLED, FORCE_DISABLED). */
  public void updateAfoMode(ConfigInfo info) throws VxxStandbyException
  {
    control("<DO_CONFIGURE_DRC><EDIT_DRC fast_start_failover=\"" + info.getAfoMode() + "\"/></DO_CONFIGURE_DRC>");
  }

  /** Checks that the broker of the connected database has a configuration. */
  public void verifyObject(OracleConnection conn) throws VxxStandbyException, SQLException
  {
    check(parse(request(conn, "<DO_MONITOR><HEALTH_CHECK/></DO_MONITOR>")));
  }

  /** The value of the property of the broker's object (a database) of the id. */
  public String getPropertyUsingID(String name, String objectId, OracleConnection conn)
    throws VxxStandbyException, SQLException
  {
    Element r = parse(request(conn, "<DO_MONITOR><GET_PROPERTY object_id=\"" + objectId + "\" name=\"" + name
                                    + "\"/></DO_MONITOR>"));
    return check(r).getValue();
  }

  private TableInfo control(String doc) throws VxxStandbyException
  {
    try
    {
      return check(parse(request(m_conn, doc)));
    }
    catch (SQLException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }

  private static TableInfo check(Element r) throws VxxStandbyException
  {
    TableInfo t = new TableInfo("SUCCESS".equals(r.getAttribute("status")), r.getAttribute("error_num"),
                                r.getAttribute("text"), r.getAttribute("value"));
    if (!t.isSuccess())
      throw new VxxStandbyException(t.getText());
    return t;
  }

  private static String request(OracleConnection conn, String doc) throws SQLException
  {
    CallableStatement cs = null;
    try
    {
      cs = conn.prepareCall(DO_CONTROL);
      cs.setString(1, doc);
      cs.registerOutParameter(2, Types.VARCHAR);
      cs.registerOutParameter(3, Types.INTEGER);
      cs.setInt(4, 1);
      cs.execute();
      return cs.getString(2);
    }
    finally
    {
      JDBCUtil.close(cs);
    }
  }

  private static Element parse(String doc) throws SQLException
  {
    try
    {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(doc)))
               .getDocumentElement();
    }
    catch (Exception e)
    {
      throw new SQLException("The broker's answer cannot be read: " + e.getMessage());
    }
  }

  /** The configuration's databases, as the broker reports them now, replace those of the configuration. */
  public void getDatabaseList(ConfigInfo info) throws SQLException, VxxStandbyException
  {
    Element drc = parse(request(m_conn, "<DO_MONITOR><GET_DRC/></DO_MONITOR>"));
    if (drc.getTagName().equals("RESULT"))
      throw new VxxStandbyException(drc.getAttribute("text"));
    info.getDBList().clear();
    readDatabases(info, drc);
  }

  public void updateDatabaseList(ConfigBean bean) throws SQLException, VxxStandbyException
  {
    getDatabaseList(bean.getConfig());
  }

  private void readDatabases(ConfigInfo info, Element drc)
  {
    NodeList dbs = drc.getElementsByTagName("DATABASE");
    for (int i = 0; i < dbs.getLength(); i++)
    {
      Element e = (Element)dbs.item(i);
      DBInfo db = new DBInfo(m_DGBundle);
      db.setName(e.getAttribute("name"));
      db.setDBObjectID(e.getAttribute("object_id"));
      db.setHostName(e.getAttribute("host"));
      db.setSid(e.getAttribute("sid"));
      db.setVersion(drc.getAttribute("version"));
      String role = e.getAttribute("role");
      db.setPrimary(role.equals("PRIMARY"));
      db.setStandbyType(role.toLowerCase());
      db.setEnabled("YES".equals(e.getAttribute("enabled")));
      db.setState(e.getAttribute("state"));
      db.setStatus(e.getAttribute("status"));
      db.setErrorNum(e.getAttribute("error_num"));
      NodeList insts = e.getElementsByTagName("INSTANCE");
      for (int j = 0; j < insts.getLength(); j++)
      {
        Element ie = (Element)insts.item(j);
        if (!"YES".equals(ie.getAttribute("apply")))
          continue;
        InstanceInfo inst = new InstanceInfo();
        inst.setInstanceName(ie.getAttribute("name"));
        inst.setHostName(ie.getAttribute("host"));
        inst.setSid(ie.getAttribute("sid"));
        db.setActualApplyInstanceInfo(inst);
      }
      if (e.hasAttribute("potential_data_loss"))
        db.setPotentialDataLoss(Double.parseDouble(e.getAttribute("potential_data_loss")));
      info.addDB(db);
    }
  }

  /**
   * Each standby database's redo transport (its property LogXptMode; ASYNC when it has none); the
   * broker's error is thrown as an IllegalStateException.
   */
  public void initLogXptMode(ConfigInfo info)
  {
    for (int i = 0; i < info.getDBSize(); i++)
    {
      DBInfo db = (DBInfo)info.getDBList().elementAt(i);
      if (db.isPrimary())
        continue;
      try
      {
        String mode = getPropertyUsingID("LogXptMode", db.getDBObjectID(), m_conn);
        db.setLogXptMode(StandbyUtil.checkEmpty(mode) ? "ASYNC" : mode);
      }
      catch (SQLException | VxxStandbyException e)
      {
        throw new IllegalStateException(e.getMessage(), e);
      }
    }
  }

  /** The named standby databases receive redo synchronously. */
  public void updateLogXptModeToSYNC(ConfigInfo info, Vector names) throws VxxStandbyException
  {
    setLogXptMode(info, names, "SYNC");
  }

  /** The named standby databases receive redo asynchronously. */
  public void updateLogXptModeToASYNC(ConfigInfo info, Vector names) throws VxxStandbyException
  {
    setLogXptMode(info, names, "ASYNC");
  }

  /** All standby databases receive redo asynchronously. */
  public void updateLogXptModeToASYNC(ConfigInfo info) throws VxxStandbyException
  {
    Vector names = new Vector();
    for (int i = 0; i < info.getDBSize(); i++)
      if (!((DBInfo)info.getDBList().elementAt(i)).isPrimary())
        names.add(((DBInfo)info.getDBList().elementAt(i)).getName());
    setLogXptMode(info, names, "ASYNC");
  }

  /** Sets the configuration's protection mode to its mode in force (ConfigInfo.getProtectionMode). */
  public TableInfo updateProtectionMode(ConfigInfo info) throws VxxStandbyException
  {
    return control("<DO_CONFIGURE_DRC><EDIT_DRC protection_mode=\"" + info.getProtectionMode() + "\"/></DO_CONFIGURE_DRC>");
  }

  private void setLogXptMode(ConfigInfo info, Vector names, String mode) throws VxxStandbyException
  {
    for (int i = 0; names != null && i < names.size(); i++)
    {
      DBInfo db = info.getDB((String)names.elementAt(i));
      control("<DO_CONFIGURE_DRC><EDIT_PROPERTY object_id=\"" + db.getDBObjectID() + "\" name=\"LogXptMode\" value=\""
              + mode + "\"/></DO_CONFIGURE_DRC>");
      db.setLogXptMode(mode);
    }
  }

  /** Converts the standby database of the id from its type (physical to snapshot, snapshot to physical). */
  public TableInfo convertStandby(ConfigInfo info, String objectId, String type) throws VxxStandbyException
  {
    return control("<DO_CONTROL><CONVERT object_id=\"" + objectId + "\" type=\"" + type + "\"/></DO_CONTROL>");
  }

  /**
   * Makes the broker configuration of the primary (its release, its database name, host and SID);
   * the configuration the broker had before is replaced.
   */
  public void createDRC(ConfigInfo config, DBInfo primary, String version) throws VxxStandbyException
  {
    control("<DO_CONFIGURE_DRC><CREATE_DRC name=\"" + esc(config.getName()) + "\" version=\"" + esc(version)
            + "\"><DATABASE name=\"" + esc(primary.getBrokerName()) + "\" host=\"" + esc(primary.getHostName())
            + "\" sid=\"" + esc(primary.getSid()) + "\"/></CREATE_DRC></DO_CONFIGURE_DRC>");
  }

  /** Adds the standby database (its type: physical, logical or snapshot) to the configuration. */
  public void addDatabase(DBInfo standby) throws VxxStandbyException
  {
    control("<DO_CONFIGURE_DRC><ADD_DATABASE name=\"" + esc(standby.getBrokerName()) + "\" role=\""
            + esc(standby.getStandbyType().toUpperCase()) + "\" host=\"" + esc(standby.getHostName()) + "\" sid=\""
            + esc(standby.getSid()) + "\"/></DO_CONFIGURE_DRC>");
  }

  /** Sets the property of the broker's object (a database) of the id. */
  public void setProperty(String objectId, String name, String value) throws VxxStandbyException
  {
    control("<DO_CONFIGURE_DRC><EDIT_PROPERTY object_id=\"" + esc(objectId) + "\" name=\"" + esc(name) + "\" value=\""
            + esc(value) + "\"/></DO_CONFIGURE_DRC>");
  }

  /** Removes the database of the name from the configuration. */
  public void removeDatabase(String name) throws VxxStandbyException
  {
    control("<DO_CONFIGURE_DRC><REMOVE_DATABASE name=\"" + esc(name) + "\"/></DO_CONFIGURE_DRC>");
  }

  /** Removes the whole configuration from the broker. */
  public void removeDRC() throws VxxStandbyException
  {
    control("<DO_CONFIGURE_DRC><REMOVE_DRC/></DO_CONFIGURE_DRC>");
  }

  private static String esc(String s)
  {
    return s == null ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
  }
}
