// Stand-in agent client of the support workbench's mockup framework: the metrics of the test targets from the stand-in diagnostic repository in this process.
package oracle.sysman.dbTarget.swb.mockupDriver;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.dbTarget.swb.framework.emcoreAccess.IEMDClient;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

/**
 * The agent of MockDiagFramework's targets, without an agent: the adr_viewer metric is answered
 * by the stand-in diagnostic repository (standin.DiagnosticRepository) kept under
 * swb-mock-agent in the temporary directory, whatever agent URL is given. It runs no commands on
 * a host.
 */
public class MockEMDClient implements IEMDClient
{
  private final File m_home;

  private MockEMDClient(File home)
  {
    m_home = home;
  }

  public static MockEMDClient createRemoteEMDClient(String emdUrl)
  {
    return new MockEMDClient(new File(System.getProperty("java.io.tmpdir"), "swb-mock-agent"));
  }

  public MetricResult getMetric(MetricQuery query, boolean cached)
    throws NoSuchMetricException, MetricGetException
  {
    if (!standin.DiagnosticRepository.METRIC.equals(query.getMetricName()))
      throw new NoSuchMetricException(query.getMetricName());
    Map<String, String> properties = new HashMap<String, String>();
    for (NVProperty p : query.getNVProperties())
      properties.put(p.getName(), p.getValue());
    try
    {
      Vector rows = new Vector();
      for (String row : new standin.DiagnosticRepository(m_home, query.getTargetType(), query.getTargetName())
             .answer(properties))
        rows.add(new ValueRow(Arrays.asList(row)));
      return new MetricResult(rows);
    }
    catch (java.sql.SQLException | RuntimeException e)
    {
      throw new MetricGetException(query + ": " + e.getMessage());
    }
  }

  /** The target as the repository knows it: its type and name. */
  public TargetInstance getTarget(String targetType, String targetName)
  {
    Map<String, String> properties = new HashMap<String, String>();
    properties.put("NAME", targetName);
    properties.put("TYPE", targetType);
    return new TargetInstance(properties);
  }

  public RemoteOperationResult remoteOperation(String username, String password, String command, String[] args,
                                               String stdin)
    throws CommException, RemoteOperationException
  {
    throw new RemoteOperationException("the mockup targets have no host to run " + command + " on");
  }
}
