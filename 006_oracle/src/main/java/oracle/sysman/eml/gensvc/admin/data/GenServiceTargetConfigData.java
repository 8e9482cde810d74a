package oracle.sysman.eml.gensvc.admin.data;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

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
}
