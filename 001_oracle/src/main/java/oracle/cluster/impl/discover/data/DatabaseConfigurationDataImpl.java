/*
 * Discovers one configuration part per clusterware-managed database and reports the parts
 * together. discover lists the databases, discovers each one and merges its errors into this
 * result. It marks the whole discovery FAILED if any database fails or if the listing throws a
 * DatabaseException or SoftwareModuleException. The report and getDatabases trigger discovery
 * first.
 */
package oracle.cluster.impl.discover.data;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.discover.DiscoveryStatus;
import oracle.cluster.discover.data.DatabaseConfigurationData;
import oracle.cluster.discover.data.database.DBConfigurationData;
import oracle.cluster.impl.discover.ConfigurationDataImpl;
import oracle.cluster.impl.discover.data.database.DBConfigurationDataImpl;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The configuration of the databases that the clusterware manages: one part for each database.
 */
public class DatabaseConfigurationDataImpl extends ConfigurationDataImpl
    implements DatabaseConfigurationData
{
  private List<DBConfigurationData> m_databases = new ArrayList<DBConfigurationData>();

  public DatabaseConfigurationDataImpl()
  {
    // No header is passed, so dataText adds no title here; each database's part brings its own
    // header.
    super(null);
  }

  public void discover()
  {
    if (m_discoveryResult.getStatus() != DiscoveryStatus.UNKNOWN)
    {
      return;
    }
    // The status starts as SUCCESSFUL, so an empty database list still ends as a successful
    // discovery.
    DiscoveryStatus status = DiscoveryStatus.SUCCESSFUL;
    try
    {
      for (Database db : DatabaseFactory.getInstance().getDatabases())
      {
        DBConfigurationDataImpl dbData = new DBConfigurationDataImpl(db.getUserAssignedName(), db);
        dbData.discover();
        m_discoveryResult.upload(dbData.getDiscoveryResult());
        if (dbData.getDiscoveryResult().getStatus() == DiscoveryStatus.FAILED)
        {
          status = DiscoveryStatus.FAILED;
        }
        // Failed databases are kept as well, so the report and getDatabases include them along
        // with their errors.
        m_databases.add(dbData);
      }
    }
    catch (NotExistsException nee)
    {
      // This is treated as there being no databases: the status is left as it stands, and no error
      // is recorded.
      Trace.out("No databases: " + nee.getMessage());
    }
    catch (DatabaseException de)
    {
      Trace.out("DatabaseException: " + de.getMessage());
      m_discoveryResult.addError(de.getMessage());
      status = DiscoveryStatus.FAILED;
    }
    catch (SoftwareModuleException sme)
    {
      Trace.out("SoftwareModuleException: " + sme.getMessage());
      m_discoveryResult.addError(sme.getMessage());
      status = DiscoveryStatus.FAILED;
    }
    m_discoveryResult.setStatus(status);
  }

  /** each database's report (with its header), a blank line between two */
  protected List<String> toWellFormattedText()
  {
    discover();
    List<String> lines = new ArrayList<String>();
    for (DBConfigurationData db : m_databases)
    {
      // A blank line goes only between reports: three databases give report, blank, report, blank,
      // report.
      if (!lines.isEmpty())
      {
        lines.add(NEWLINE);
      }
      lines.addAll(db.dataText());
    }
    return lines;
  }

  public List<DBConfigurationData> getDatabases()
  {
    discover();
    return m_databases;
  }
}
