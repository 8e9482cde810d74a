package oracle.ops.verification.framework.util;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.cmdtools.CRSCTLUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.scan.Scan;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.server.Node;
import oracle.cluster.verification.util.DatabaseInfo;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionResultSetImpl;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * What the verification asks of the clusterware's configuration through the cluster library:
 * where ASM runs and how many instances it has, how to connect to it, the databases with their
 * homes and nodes, and the SCANs with their listener ports.
 */
public class CVUHelperUtil
{
  private static final String LISTENER_RESOURCE_NAME = "ora.LISTENER.lsnr";

  /**
   * @return true if ASM runs in another cluster (this cluster is its client)
   */
  public static boolean isASMFar()
  {
    try
    {
      return ASMFactory.getInstance().getASM().getPresence() == ASMPresence.FAR;
    }
    catch (ManageableEntityException e)
    {
      Trace.out("Where ASM runs could not be told: " + e.getMessage());
      return false;
    }
  }

  /**
   * @return where the ASM of the cluster runs: FAR in another cluster, NEAR on some of its nodes
   *         (Flex ASM), else LOCAL (also when it cannot be told)
   */
  public static oracle.ops.verification.framework.util.ASMPresence getASMPresence()
  {
    ASMPresence presence;
    try
    {
      presence = ASMFactory.getInstance().getASM().getPresence();
    }
    catch (ManageableEntityException e)
    {
      Trace.out("Where ASM runs could not be told: " + e.getMessage());
      return oracle.ops.verification.framework.util.ASMPresence.LOCAL;
    }
    if (presence == ASMPresence.FAR)
    {
      return oracle.ops.verification.framework.util.ASMPresence.FAR;
    }
    if (presence == ASMPresence.REMOTE || presence == ASMPresence.NEAR)
    {
      return oracle.ops.verification.framework.util.ASMPresence.NEAR;
    }
    return oracle.ops.verification.framework.util.ASMPresence.LOCAL;
  }

  /**
   * @return the number of ASM instances the cluster runs (0 when it has no ASM)
   */
  public static int getASMCount()
  {
    try
    {
      return ASMFactory.getInstance().getASM().getCount();
    }
    catch (ManageableEntityException e)
    {
      Trace.out("The ASM count could not be told: " + e.getMessage());
      return 0;
    }
  }

  /**
   * @return the connect descriptor of the ASM instance of this node through its listener (the
   *         port of the listener resource, 1521 by default); null with the result's status 2 and
   *         the error when the listener cannot be asked
   */
  public static String getASMConnectDescriptor(Result result)
  {
    String node = VerificationUtil.getLocalNode();
    String port = "1521";
    try
    {
      String value = new CRSCTLUtil(VerificationUtil.getCRSHome())
          .getResourceParamValue(node, LISTENER_RESOURCE_NAME, "PORT");
      String[] ports = (value == null) ? new String[0] : value.split("\\D+");
      if (ports.length > 0 && VerificationUtil.isStringGood(ports[0]))
      {
        port = ports[0];
      }
    }
    catch (CmdToolUtilException e)
    {
      result.setStatus(2);
      result.addErrorInfo(e.getMessage());
      return null;
    }
    result.setStatus(1);
    return "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + node + ")(PORT=" + port
           + "))(CONNECT_DATA=(SERVICE_NAME=+ASM)))";
  }

  /**
   * @return the databases of the clusterware with their domain, version and home, as the value
   *         of the whole cluster; the set fails when they cannot be listed
   */
  public static CollectionResultSetImpl<List<DatabaseInfo>> getDatabaseInfos() throws CVUHelperException
  {
    CollectionResultSetImpl<List<DatabaseInfo>> colRS = new CollectionResultSetImpl<List<DatabaseInfo>>();
    List<DatabaseInfo> infos = new ArrayList<DatabaseInfo>();
    try
    {
      DatabaseFactory factory = DatabaseFactory.getInstance();
      for (Database db : factory.getDatabases())
      {
        String name = db.getUserAssignedName();
        infos.add(new DatabaseInfo(name, db.getDomain(),
                                   String.valueOf(factory.getDatabaseVersion(name)),
                                   db.getOracleHome()));
      }
      colRS.setStatus(1);
    }
    catch (ManageableEntityException e)
    {
      colRS.setStatus(2);
      colRS.addErrorDescription(new ErrorDescription(e.getMessage()));
    }
    colRS.setCollectedClusterwideValue(infos);
    return colRS;
  }

  /**
   * @return the nodes the database is configured on
   * @throws CVUHelperException when the database or its nodes cannot be found
   */
  public static String[] getDbNodes(String dbUniqueName) throws CVUHelperException
  {
    try
    {
      List<String> names = new ArrayList<String>();
      for (Node node : DatabaseFactory.getInstance().getDatabase(dbUniqueName).nodes())
      {
        names.add(node.getName());
      }
      return names.toArray(new String[0]);
    }
    catch (Exception e)
    {
      throw new CVUHelperException(e.getMessage());
    }
  }

  /**
   * Asks the SCANs of the cluster on the first node.
   *
   * @return for each SCAN its name and listener port, as "&lt;SCN_NME&gt;name&lt;/SCN_NME&gt;
   *         &lt;LSNR_PORT&gt;port&lt;/LSNR_PORT&gt;"; empty with the node failing in the result set when
   *         there is none
   */
  public static String[] getScanInfo(String[] nodeList, ResultSet resultSet)
  {
    String node = (nodeList == null || nodeList.length == 0) ? VerificationUtil.getLocalNode() : nodeList[0];
    List<String> infos = new ArrayList<String>();
    try
    {
      for (Scan scan : ScanFactory.getInstance().getScans(1))
      {
        infos.add("<SCN_NME>" + scan.getScanName() + "</SCN_NME><LSNR_PORT>" + scan.getPort()
                  + "</LSNR_PORT>");
      }
      resultSet.addResult(node, 1);
    }
    catch (ManageableEntityException e)
    {
      resultSet.addResult(node, 2);
      resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
    }
    return infos.toArray(new String[0]);
  }
}
