package oracle.sysman.eml.gensvc.admin.data;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.jdbc.OracleConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.util.jdk.Version;

/**
 * The configuration of a service (a generic service, a web application, ...) being set up or
 * edited in the console: its target (name, type and the version of its type's metadata), its
 * tests (Test) and its service-level metrics (Metric).
 */
public class GenServiceTargetConfigData extends TargetData
{
  private final ArrayList m_tests = new ArrayList();
  private final ArrayList m_serviceLevelMetrics = new ArrayList();
  private Version m_typeMetaVer;
  private final ArrayList m_beacons = new ArrayList();
  private SystemServiceAssoc m_system;

  public GenServiceTargetConfigData()
  {
    super(null, null);
  }

  public GenServiceTargetConfigData(String targetName, String targetType, Version typeMetaVer)
  {
    super(targetName, targetType);
    m_typeMetaVer = typeMetaVer;
  }

  /** The service's tests (the list itself). */
  public ArrayList getTests()
  {
    return m_tests;
  }

  /** The version of the service's target type's metadata (null: not known). */
  public Version getTypeMetaVer()
  {
    return m_typeMetaVer;
  }

  /**
   * Reads the version of the metadata of the service's target type from the service's target in
   * the repository (unknown, null, when the target is not there yet).
   */
  public void populateTypeMetaVer(Connection conn) throws GenSvcException
  {
    try
    {
      m_typeMetaVer = readTypeMetaVer(getTargetName(), getTargetType(), conn);
    }
    catch (SQLException e)
    {
      throw new GenSvcException(e);
    }
  }


  /** The service's own metrics, e.g. its performance metric (the list itself). */
  public ArrayList getServiceLevelMetrics()
  {
    return m_serviceLevelMetrics;
  }

  /** Drops the service-level metrics taken from a test's metric (when the tests change). */
  public void removeTestBasedMetrics()
  {
    for (Iterator it = m_serviceLevelMetrics.iterator(); it.hasNext();)
      if (((Metric)it.next()).isTestBased())
        it.remove();
  }

  /** The beacons that run the service's tests (the list itself). */
  public ArrayList getBeacons()
  {
    return m_beacons;
  }

  /** The system the service runs on, null when none was chosen. */
  public SystemServiceAssoc getSystem()
  {
    return m_system;
  }

  public void setSystem(SystemServiceAssoc system)
  {
    m_system = system;
  }

  /** Whether the service's availability is that of its tests (else that of its system's components). */
  public boolean getIsTestAvailability()
  {
    return m_system == null || m_system.getTargetName().length() == 0;
  }

  /**
   * Checks that the service can be created: it has a name, and a test when its availability is its
   * tests'.
   */
  public void validate() throws GenSvcException
  {
    if (getTargetName() == null || getTargetName().trim().length() == 0)
      throw new GenSvcException(GenSvcException.NO_TARGET);
    if (getIsTestAvailability() && m_tests.isEmpty())
      throw new GenSvcException(GenSvcException.NO_TEST_METADATA);
  }

  /**
   * Adds the service to the repository's targets (MGMT_TARGETS: name, type, the version of its type's
   * metadata) with its tests (Test.saveTest); the caller commits.
   */
  public void createService(OracleConnection conn) throws GenSvcException
  {
    PreparedStatement ps = null;
    try
    {
      ps = conn.prepareStatement("INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TYPE_META_VER) VALUES (?, ?, ?)");
      ps.setString(1, getTargetName());
      ps.setString(2, getTargetType());
      ps.setString(3, m_typeMetaVer != null ? m_typeMetaVer.toString() : null);
      ps.executeUpdate();
    }
    catch (SQLException e)
    {
      throw new GenSvcException(e);
    }
    finally
    {
      JDBCUtil.close(ps);
    }
    for (int i = 0; i < m_tests.size(); i++)
      ((Test)m_tests.get(i)).saveTest(conn);
  }
}
