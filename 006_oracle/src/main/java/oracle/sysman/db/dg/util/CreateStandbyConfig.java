package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Sets up the broker for a standby of the creation wizard, through the primary's session: a new
 * configuration of the primary and the standby, or the standby added to the primary's existing one;
 * the primary's properties (the log destination the standby imports from, ImportDestID) and the
 * standby's connect identifier are set; on failure the configuration (or the standby) is removed
 * again. The release's broker names the databases (databaseName).
 */
public class CreateStandbyConfig
{
  protected final EMConnection m_prmySess;
  protected final ResourceBundle m_DGBundle;
  protected final ConfigImpl m_impl;
  private Hashtable m_prmyProps;
  private String m_stbyName;

  /** The wizard's kind of standby and its chosen log destination reach the broker as the primary's properties. */
  public CreateStandbyConfig(EMConnection prmySess, int createType, String selectedDest, ResourceBundle bundle)
  {
    m_prmySess = prmySess;
    m_DGBundle = bundle;
    m_impl = new ConfigImpl(prmySess, bundle);
  }

  /** The properties of the primary set once it is in the configuration. */
  public void setPrmyProperties(Hashtable props)
  {
    m_prmyProps = props;
  }

  /** A new configuration of the primary with the standby. */
  public void addDRConfiguration(ConfigInfo config, DBInfo primary, DBInfo standby)
    throws SQLException, VxxStandbyException
  {
    name(primary);
    m_impl.createDRC(config, primary, m_prmySess.getDBVersion());
    addSite(config, primary, standby);
  }

  /** The standby added to the configuration; the primary's properties and the standby's connect identifier set. */
  public void addSite(ConfigInfo config, DBInfo primary, DBInfo standby) throws SQLException, VxxStandbyException
  {
    name(standby);
    m_impl.addDatabase(standby);
    m_stbyName = standby.getBrokerName();
    ConfigInfo drc = m_impl.initDRC(config.getConfigBean() != null ? config.getConfigBean()
                                    : new oracle.sysman.db.dg.ConfigBean());
    DBInfo p = drc.getPrimary();
    DBInfo s = drc.getDB(m_stbyName);
    if (p == null || s == null)
      throw new VxxStandbyException(StandbyUtil.getMessage("ADD_DRWIZ_NODATA_ERROR", m_DGBundle));
    if (m_prmyProps != null)
      for (Enumeration e = m_prmyProps.keys(); e.hasMoreElements(); )
      {
        String key = (String)e.nextElement();
        m_impl.setProperty(p.getDBObjectID(), key, (String)m_prmyProps.get(key));
      }
    if (!StandbyUtil.checkEmpty(standby.getConnectDescriptor()))
      m_impl.setProperty(s.getDBObjectID(), "DGConnectIdentifier", standby.getConnectDescriptor());
    standby.setDBObjectID(s.getDBObjectID());
    primary.setDBObjectID(p.getDBObjectID());
    m_stbyDBID = s.getDBObjectID();
  }

  /** Removes the configuration (a new one that failed). */
  public void removeConfig() throws VxxStandbyException
  {
    m_impl.removeDRC();
  }

  /** Removes the standby from the configuration, quietly (the error logged). */
  public void removeStandby()
  {
    if (m_stbyName == null)
      return;
    try
    {
      m_impl.removeDatabase(m_stbyName);
    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error("CreateStandbyConfig.removeStandby: " + e.getMessage());
    }
  }

  /** The broker's name of the database: its site name (9i: the name of its instance's resource). */
  protected String databaseName(DBInfo site)
  {
    return site.getName();
  }

  /** The database as the broker knows it: its name, and its instance's host and SID. */
  private void name(DBInfo site)
  {
    site.setName(databaseName(site));
    InstanceInfo inst = site.getSingleInstance();
    if (inst != null)
    {
      site.setHostName(inst.getHostName());
      site.setSid(inst.getSid());
    }
  }

  private String m_stbyDBID;

  /** The broker's object of the standby added (its database; the broker of 10g and later has no sites apart from it). */
  public String getStbyDBID()
  {
    return m_stbyDBID;
  }

  public String getStbySiteID()
  {
    return m_stbyDBID;
  }
}
