package oracle.sysman.emo.adm.instance.rsrcpln;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The bean of the resource plan pages (create, edit, view, drop a plan of the database resource
 * manager): its plan (RsrcplnPlanBean), the instance (SID) a plan is activated for, and the
 * release of the database, which decides the statements (RsrcplnSQLGenerator). The release is
 * the connection's, or the one set with setDbVersion.
 */
public class RsrcplnBean extends DBObject
{
  private final RsrcplnPlanBean m_planBean = new RsrcplnPlanBean(this);
  private String m_sid = "*";
  private boolean m_racSupported = false;
  private String m_dbVersion = null;

  public RsrcplnPlanBean getRsrcplnPlanBean()
  {
    return m_planBean;
  }

  /** The plan's name: the one of its current attributes. */
  public String getName()
  {
    String name = m_planBean.getPlanName();
    return (name != null) ? name : super.getName();
  }

  public void setName(String name)
  {
    super.setName(name);
    m_planBean.setPlanName(name);
  }

  /** The instance that activating the plan applies to; "*" (all) by default. */
  public String getSID()
  {
    return m_sid;
  }

  public void setSID(String sid)
  {
    m_sid = sid;
  }

  /** True for a database of several instances, whose plan is activated per instance. */
  public boolean isRACSupported()
  {
    return m_racSupported;
  }

  public void setRACSupported(boolean racSupported)
  {
    m_racSupported = racSupported;
  }

  public void setDbVersion(String version)
  {
    m_dbVersion = version;
  }

  /** True when the database's release is the given one or later. */
  boolean isVersionEqualOrHigher(String version)
  {
    if (m_dbVersion != null)
      return EMConnection.compareReleases(m_dbVersion, version) >= 0;
    EMConnection conn = getEMConnection();
    return conn != null && conn.isVersionEqualOrHigher(version);
  }

  public boolean getDbVersionPre102()
  {
    return !isVersionEqualOrHigher("10.2");
  }

  public boolean getDbVersionPre11()
  {
    return !isVersionEqualOrHigher("11.0");
  }

  /** True for 11g and later. */
  public boolean getDbVersion11()
  {
    return isVersionEqualOrHigher("11.0");
  }

  /** The plan the database runs now (parameter resource_manager_plan), "" for none. */
  public String getActivePlan()
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getEMConnection().prepareStatement("SELECT value FROM v$parameter WHERE name = ?");
      stmt.setString(1, "resource_manager_plan");
      rs = stmt.executeQuery();
      String plan = rs.next() ? rs.getString(1) : null;
      return (plan == null) ? "" : plan;
    }
    catch (SQLException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Reads the plan and its directives into the plan bean; its original attributes become a copy. */
  public void initialize() throws AdminObjectException
  {
    Attributes current = m_planBean.getCurrentAttributes();
    getInitializer().initialize(current, getEMConnection(), getMode());
    m_planBean.setOriginalAttributes((Attributes)current.clone());
  }

  public void initializeAll() throws AdminObjectException
  {
    if (!isCreating())
      initialize();
  }

  public EMObjectInitializer getInitializer()
  {
    return new RsrcplnInitializer();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return RsrcplnSQLGenerator.getInstance();
  }
}
