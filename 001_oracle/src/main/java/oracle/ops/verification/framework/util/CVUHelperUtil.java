package oracle.ops.verification.framework.util;

import java.net.InetAddress;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.cmdtools.CRSCTLUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.GNSProperties;
import oracle.cluster.crs.OHASDResource;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSUtils;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.scan.Scan;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.sql.DBConnectionException;
import oracle.cluster.sql.SQLFactory;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.DatabaseInfo;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionResultSetImpl;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.concurrent.thread.OHASDResStatusThread;

/**
 * What the verification asks of the clusterware's configuration through the cluster library:
 * where ASM runs and how many instances it has, how to connect to it, the databases with their
 * homes and nodes, and the SCANs with their listener ports.
 */
public class CVUHelperUtil
{
  private static final String LISTENER_RESOURCE_NAME = "ora.LISTENER.lsnr";
  /** a parameter of the ASM instance */
  private static final String ASM_PARAMETER_QUERY = "select value from v$parameter where name = ?";
  private static final String ASM_ROLE = "sysasm";

  /** the CVU helper's request for the resources of the high availability services stack */
  private static final String OHASD_RESOURCES_HELPER_ARG = "-getOHASDResources";
  /** the clusterware resource of the default listener */
  private static final String DEFAULT_LISTENER_RESOURCE = "ora.LISTENER.lsnr";

  /**
   * @return true if ASM runs in this cluster, on its nodes
   */
  public static boolean isASMLocal()
  {
    try
    {
      return ASMFactory.getInstance().getASM().getPresence() == ASMPresence.LOCAL;
    }
    catch (Exception e)
    {
      Trace.out("The presence of ASM could not be found: " + e.getMessage());
      return false;
    }
  }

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
   * @return true if ASM runs on some of the cluster's nodes (Flex ASM)
   */
  public static boolean isASMNear()
  {
    try
    {
      return ASMFactory.getInstance().getASM().getPresence() == ASMPresence.NEAR;
    }
    catch (ManageableEntityException e)
    {
      Trace.out("Where ASM runs could not be told: " + e.getMessage());
      return false;
    }
  }

  /**
   * @return the backup of the password file of ASM (the ASM resource's), null when it has none
   * @throws CVUHelperException when the ASM resource cannot tell it
   */
  public static String getASMPWBACKFile() throws CVUHelperException
  {
    try
    {
      String backup = ASMFactory.getInstance().getASM().getPWFileBackup();
      return VerificationUtil.isStringGood(backup) ? backup : null;
    }
    catch (ManageableEntityException e)
    {
      throw new CVUHelperException(e.getMessage());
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
   * @return the home of the ASM instance of this node: the home that oratab gives its SID
   *         (+ASM...); null with the result's status 3 when oratab names no ASM instance, 2 when
   *         it cannot be read
   */
  public static String getASMhome(Result result)
  {
    java.io.File oratab = new java.io.File(VerificationUtil.isPlatformSolaris() ? "/var/opt/oracle/oratab" : "/etc/oratab");
    try
    {
      for (String line : java.nio.file.Files.readAllLines(oratab.toPath()))
      {
        String[] fields = line.trim().split(":");
        if (!line.trim().startsWith("#") && fields.length > 1 && fields[0].startsWith("+"))
        {
          result.setStatus(Result.SUCCESSFUL);
          return fields[1];
        }
      }
      result.setStatus(Result.VERIFICATION_FAILED);
    }
    catch (java.io.IOException e)
    {
      Trace.out("cannot read " + oratab + ": " + e.getMessage());
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription("cannot read " + oratab + ": " + e.getMessage()));
    }
    return null;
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
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorInfo(e.getMessage());
      return null;
    }
    result.setStatus(Result.SUCCESSFUL);
    return "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + node + ")(PORT=" + port
           + "))(CONNECT_DATA=(SERVICE_NAME=+ASM)))";
  }

  /**
   * @param name the name of a parameter of the ASM instance (as cluster_database)
   * @return its value in the ASM instance of this node (v$parameter, through the instance's
   *         connect descriptor as SYSASM), null with the result's status 2 and the error when the
   *         instance cannot be asked or has no such parameter
   */
  public static String getASMParameter(String name, Result result)
  {
    String descriptor = getASMConnectDescriptor(result);
    if (descriptor == null)
    {
      return null;
    }
    try (java.sql.Connection conn = SQLFactory.getConnection(descriptor, null, null, ASM_ROLE, true);
         PreparedStatement stmt = conn.prepareStatement(ASM_PARAMETER_QUERY))
    {
      stmt.setString(1, name);
      try (java.sql.ResultSet rs = stmt.executeQuery())
      {
        if (rs.next())
        {
          result.setStatus(Result.SUCCESSFUL);
          return rs.getString(1);
        }
      }
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorInfo("The ASM instance of node " + VerificationUtil.getLocalNode() + " has no parameter " + name);
    }
    catch (DBConnectionException | SQLException e)
    {
      Trace.out("The ASM parameter " + name + " could not be read: " + e.getMessage());
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorInfo(e.getMessage());
    }
    return null;
  }

  /**
   * @return for each network of the clusterware whether it takes its addresses dynamically (its
   *         DHCP server type is not static), as "true" or "false"; null with the error in the
   *         result set when the networks cannot be listed
   */
  public static String[] checkDynamicNetwork(ResultSet resultSet)
  {
    try
    {
      List<String> dynamic = new ArrayList<String>();
      for (Network network : NodeAppsFactory.getInstance().getNetworks())
      {
        for (DHCPServerType type : network.dhcpServerTypes().values())
        {
          dynamic.add(String.valueOf(type != null && type != DHCPServerType.NONE));
        }
      }
      Trace.out("dynamic networks: " + dynamic);
      return dynamic.toArray(new String[0]);
    }
    catch (ManageableEntityException e)
    {
      Trace.out("The networks of the clusterware could not be listed: " + e.getMessage());
      resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      return null;
    }
  }

  /**
   * @return the rows the query gives on the ASM instance of this node, logged in with the role
   *         (sysdba, sysasm, ...); null with the result's status 2 and the error when the
   *         instance cannot be reached or the query fails
   */
  public static javax.sql.rowset.CachedRowSet runASMQuery(String query, String role, Result result)
  {
    String connectString = getASMConnectDescriptor(result);
    if (connectString == null)
    {
      return null;
    }
    try (java.sql.Connection connection = oracle.cluster.sql.SQLFactory.getConnection(connectString, null, null,
                                                                                         role, true);
         java.sql.Statement st = connection.createStatement();
         java.sql.ResultSet rs = st.executeQuery(query))
    {
      javax.sql.rowset.CachedRowSet rowSet = javax.sql.rowset.RowSetProvider.newFactory().createCachedRowSet();
      rowSet.populate(rs);
      return rowSet;
    }
    catch (oracle.cluster.sql.DBConnectionException | java.sql.SQLException e)
    {
      Trace.out("The ASM query " + query + " failed: " + e.getMessage());
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription(e.getMessage()));
      return null;
    }
  }

  /**
   * Sets the GNS subdomain (GNS_SUB_DOMAIN), whether this cluster uses the GNS of another
   * (USE_SHARED_GNS), and for a GNS server its VIP (GNS_VIP_ADDRESS) and the VIP's addresses
   * (GNS_IP_ADDRESS) from the clusterware's GNS.
   * @return false with the error for the node in the result set when GNS is not configured or
   *         cannot be read
   */
  public static boolean getGNSDomainAndVIP(ResultSet resultSet, String node)
  {
    return getGNSDomainAndVIP(resultSet, node, false);
  }

  /**
   * @param traceOnly true to trace the failure only, leaving the result set as it is
   */
  public static boolean getGNSDomainAndVIP(ResultSet resultSet, String node, boolean traceOnly)
  {
    String error;
    try
    {
      GNSFactory factory = GNSFactory.getInstance();
      GNS gns = factory.getGNS();
      if (gns.isGNSConfigured(false))
      {
        CVUVariables.setValue(CVUVariableConstants.GNS_SUB_DOMAIN, gns.getSubdomain());
        if (!gns.isGNSConfigured(true))
        {
          CVUVariables.setValue(CVUVariableConstants.USE_SHARED_GNS, "TRUE");
          return true;
        }
        GNSVIP vip = factory.getVIP();
        List<String> addresses = new ArrayList<String>();
        for (InetAddress address : vip.addresses().values())
        {
          addresses.add(address.getHostAddress());
        }
        CVUVariables.setValue(CVUVariableConstants.USE_SHARED_GNS, "FALSE");
        CVUVariables.setValue(CVUVariableConstants.GNS_VIP_ADDRESS, vip.getIPAddress());
        CVUVariables.setValue(CVUVariableConstants.GNS_IP_ADDRESS, VerificationUtil.strList2List(addresses));
        Trace.out("GNS subdomain " + gns.getSubdomain() + ", VIP " + vip.getIPAddress() + " " + addresses);
        return true;
      }
      error = "GNS is not configured in the clusterware";
    }
    catch (VIPNotFoundException | ManageableEntityException e)
    {
      error = e.getMessage();
    }
    Trace.out("The GNS subdomain and VIP could not be found: " + error);
    if (!traceOnly)
    {
      resultSet.addResult(node, Result.OPERATION_FAILED);
      resultSet.addErrorDescription(node, new ErrorDescription(error));
    }
    return false;
  }

  /**
   * @return the state of the GNS and GNS VIP resources on each node of the cluster, as the value
   *         of the whole cluster; the set fails when the clusterware cannot tell it
   */
  public static CollectionResultSetImpl<List<GNSData>> getGNSStatus()
  {
    CollectionResultSetImpl<List<GNSData>> colRS = new CollectionResultSetImpl<List<GNSData>>();
    List<GNSData> gnsDataList = new ArrayList<GNSData>();
    try
    {
      GNSFactory factory = GNSFactory.getInstance();
      GNS gns = factory.getGNS();
      GNSVIP vip = factory.getVIP();
      ServerFactory serverFactory = ServerFactory.getInstance();
      for (String nodeName : VerificationUtil.getNodelistFromOlsnodesWithException())
      {
        Node node = serverFactory.getNode(nodeName);
        gnsDataList.add(new GNSData(nodeName, gns.isEnabled(node), gns.isRunning(node), vip.isEnabled(node),
                                    vip.isRunning(node)));
      }
      colRS.setStatus(Result.SUCCESSFUL);
    }
    catch (VIPNotFoundException | ManageableEntityException | NodelistNotFoundException
           | NodeException e)
    {
      Trace.out("The state of GNS could not be found: " + e.getMessage());
      colRS.setStatus(Result.OPERATION_FAILED);
      colRS.addErrorDescription(new ErrorDescription(e.getMessage()));
    }
    colRS.setCollectedClusterwideValue(gnsDataList);
    return colRS;
  }

  /**
   * Checks the GNS VIP: before the installation it must not answer, after it it must.
   * @return false with status 2 and the reason in the result when it is not valid
   */
  public static boolean isValidGNSVIP(String gnsVIP, boolean preCheck, Result result)
  {
    try
    {
      GNSUtils.isValidGNSVIP(gnsVIP, preCheck);
      result.setStatus(Result.SUCCESSFUL);
      return true;
    }
    catch (GNSException e)
    {
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription(e.getMessage()));
      return false;
    }
  }

  /**
   * Reads the GNS client data file and sets the GNS subdomain (GNS_SUB_DOMAIN) and the GNS
   * server's addresses (GNS_IP_ADDRESS) it gives.
   * @return false with status 2 and the reason in the result when it is no valid client data
   */
  public static boolean validateGNSCredential(String clientDataFile, Result result)
  {
    try
    {
      GNSProperties props = new ClusterwareInfo().getGNSPropertiesFromManifest(clientDataFile);
      List<String> addresses = new ArrayList<String>();
      for (InetAddress address : props.getGNSDiscoveryAddressMap().values())
      {
        addresses.add(address.getHostAddress());
      }
      if (addresses.isEmpty())
      {
        throw new CredentialsException("the GNS client data file " + clientDataFile + " gives no GNS address");
      }
      CVUVariables.setValue(CVUVariableConstants.GNS_SUB_DOMAIN, props.getGNSSubDomain());
      CVUVariables.setValue(CVUVariableConstants.GNS_IP_ADDRESS, VerificationUtil.strList2List(addresses));
      result.setStatus(Result.SUCCESSFUL);
      return true;
    }
    catch (InstallException | CredentialsException | NotExistsException e)
    {
      Trace.out("The GNS client data file " + clientDataFile + " is not valid: " + e.getMessage());
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription(e.getMessage()));
      return false;
    }
  }

  /**
   * @param home the home the helper is to look at
   * @param version the release of that home
   * @param helperArg the request of the helper (traced)
   * @return the release of the CVU helper jar that serves a home of that release: "19" for the
   *         releases up to 19, "21" for 21, else the tool's own helper (an empty release)
   */
  public static String getHelperVersion(String home, String version, String helperArg)
  {
    String helperVersion = "";
    if (VerificationUtil.isStringGood(version) && version.matches("\\d+(\\..*)?"))
    {
      int major = Integer.parseInt(version.split("\\.")[0]);
      if (major <= 19)
      {
        helperVersion = "19";
      }
      else if (major <= 21)
      {
        helperVersion = "21";
      }
    }
    Trace.out("CVU helper of release '" + helperVersion + "' for " + helperArg + " of " + home + " (" + version + ")");
    return helperVersion;
  }

  /**
   * @return the CVU helper jar of the release (cvuhelper19.jar, cvuhelper21.jar; cvuhelper.jar
   *         for the tool's own), one of the files the tool copies to the nodes
   */
  public static String getHelperJarFile(String helperVersion)
  {
    return "cvuhelper" + (helperVersion == null ? "" : helperVersion) + ".jar";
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
      colRS.setStatus(Result.SUCCESSFUL);
    }
    catch (ManageableEntityException e)
    {
      colRS.setStatus(Result.OPERATION_FAILED);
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
   * @return the name of the instance of the database that runs on the node
   * @throws CVUHelperException when the database has no instance on the node, or its instances
   *         cannot be found
   */
  public static String getDBInstanceName(String dbUniqueName, String node) throws CVUHelperException
  {
    try
    {
      for (DatabaseInstance instance : DatabaseFactory.getInstance().getDatabase(dbUniqueName).instances())
      {
        if (instance.node().getName().equalsIgnoreCase(node))
        {
          return instance.getInstanceName();
        }
      }
    }
    catch (Exception e)
    {
      throw new CVUHelperException(e.getMessage());
    }
    throw new CVUHelperException("The database " + dbUniqueName + " has no instance on node " + node);
  }

  /**
   * @return the status the CVU helper's answer gives (its verification result: 0 passed, 1 the
   *         operation failed, 2 an error), 2 when the answer gives none
   */
  public static int fetchVerificationStatus(String output)
  {
    try
    {
      return Integer.parseInt(VerificationUtil.fetchVerificationResult(output).trim());
    }
    catch (NumberFormatException e)
    {
      return Result.OPERATION_FAILED;
    }
  }

  /**
   * @return the values (CV_VAL) of the CVU helper's answer, in order
   */
  public static String[] fetchOutput(String[] output)
  {
    return VerificationUtil.fetchTextByTagsRepeat(VerificationUtil.strArr2String(output, " "), "<CV_VAL>",
                                                  "</CV_VAL>");
  }

  /**
   * @return the errors (CV_ERR) of the CVU helper's answer, in order
   */
  public static String[] fetchError(String[] output)
  {
    return VerificationUtil.fetchTextByTagsRepeat(VerificationUtil.strArr2String(output, " "), "<CV_ERR>",
                                                  "</CV_ERR>");
  }

  /**
   * Asks the state of each node's server of the cluster; a node the cluster does not know fails
   * in the result set.
   *
   * @return the state of each node the cluster knows
   */
  public static HashMap<String, Server.ServerState> getCRSNodesStatus(String[] nodeList, ResultSet resultSet)
  {
    HashMap<String, Server.ServerState> states = new HashMap<String, Server.ServerState>();
    List<Server> servers;
    try
    {
      servers = ServerFactory.getInstance().servers();
    }
    catch (ServerException e)
    {
      resultSet.addResult(nodeList, Result.OPERATION_FAILED);
      resultSet.addErrorDescription(nodeList, new ErrorDescription(e.getMessage()));
      return states;
    }
    for (String node : nodeList)
    {
      for (Server server : servers)
      {
        if (server.getName().equalsIgnoreCase(node))
        {
          try
          {
            states.put(node, server.state());
          }
          catch (ServerException e)
          {
            Trace.out("The state of server " + node + " is not known: " + e.getMessage());
          }
        }
      }
      if (states.containsKey(node))
      {
        resultSet.addResult(node, Result.SUCCESSFUL);
      }
      else
      {
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription("The state of the clusterware server of node "
                                                                 + node + " could not be found"));
      }
    }
    return states;
  }

  /**
   * Asks each node's CVU helper (of this node's clusterware home) for the resources of its high
   * availability services stack, all nodes at once.
   *
   * @return the resources of each node that answered
   */
  public static HashMap<String, List<OHASDResource>> getOHASDResourcesStatus(String[] nodeList,
                                                                          ResultSet resultSet)
  {
    HashMap<String, List<OHASDResource>> resources = new HashMap<String, List<OHASDResource>>();
    String crsHome = VerificationUtil.getCRSHome();
    ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, nodeList.length));
    List<OHASDResStatusThread> threads = new ArrayList<OHASDResStatusThread>();
    try
    {
      for (String node : nodeList)
      {
        try
        {
          OHASDResStatusThread t = new OHASDResStatusThread(node, crsHome, new String[] { OHASD_RESOURCES_HELPER_ARG });
          t.setFuture(pool.submit(t));
          threads.add(t);
        }
        catch (InvalidPathException | VerificationException e)
        {
          resultSet.addResult(node, Result.OPERATION_FAILED);
          resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
        }
      }
      for (OHASDResStatusThread t : threads)
      {
        try
        {
          Result result = t.getResult();
          resultSet.addResult(t.getNode(), result);
          if (result.getStatus() == Result.SUCCESSFUL)
          {
            resources.put(t.getNode(), t.getOHASDResources());
          }
        }
        catch (InterruptedException | ExecutionException e)
        {
          resultSet.addResult(t.getNode(), Result.OPERATION_FAILED);
          resultSet.addErrorDescription(t.getNode(), new ErrorDescription(String.valueOf(e.getMessage())));
        }
      }
    }
    finally
    {
      pool.shutdown();
    }
    return resources;
  }

  /**
   * Asks the clusterware home's asmcmd for the discovery string of the ASM filter driver
   * (afd_dsget); a failure gets status 2 for this node in the result set.
   *
   * @return the discovery string, or null when it could not be had
   */
  public static String getAFDDiscoveryString(ResultSet resultSet)
  {
    String node = VerificationUtil.getLocalNode();
    String[] lines = VerificationUtil.runHomeCommand(VerificationUtil.getCRSHome(), "asmcmd", "afd_dsget");
    if (lines != null)
    {
      for (String line : lines)
      {
        int colon = line.indexOf(':');
        if (line.toLowerCase().contains("discovery string") && colon > 0)
        {
          resultSet.addResult(node, Result.SUCCESSFUL);
          return line.substring(colon + 1).trim();
        }
      }
    }
    resultSet.addResult(node, Result.OPERATION_FAILED);
    resultSet.addErrorDescription(node, new ErrorDescription("The discovery string of the ASM filter driver could not be had from asmcmd afd_dsget of "
                                                             + VerificationUtil.getCRSHome()));
    return null;
  }

  /**
   * Whether the default listener (the clusterware's resource ora.LISTENER.lsnr) is configured and
   * runs on this node: status 1 when it runs here, 4 when it runs on another node (that node is
   * the actual value), 3 when it is not configured, 2 when it is configured but runs nowhere or
   * the clusterware cannot tell.
   */
  public static void checkDefaultListener(Result result)
  {
    String[] lines = VerificationUtil.runHomeCommand(VerificationUtil.getCRSHome(), "crsctl", "status", "resource",
                                                     DEFAULT_LISTENER_RESOURCE);
    if (lines == null)
    {
      String[] types = VerificationUtil.runHomeCommand(VerificationUtil.getCRSHome(), "crsctl", "status", "resource");
      if (types == null)
      {
        result.setStatus(Result.OPERATION_FAILED);
        result.addErrorDescription(new ErrorDescription("The resources of the clusterware home "
                                                        + VerificationUtil.getCRSHome() + " could not be listed"));
      }
      else
      {
        result.setStatus(Result.VERIFICATION_FAILED);
      }
      return;
    }
    for (String line : lines)
    {
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:ONLINE on |, )(?:ONLINE on )?([^,\\s]+)").matcher(line);
      if (line.contains("STATE=ONLINE on") && m.find())
      {
        String node = m.group(1);
        do
        {
          if (m.group(1).equalsIgnoreCase(result.getNode()) || m.group(1).equalsIgnoreCase(VerificationUtil.getLocalNode()))
          {
            result.setStatus(Result.SUCCESSFUL);
            return;
          }
        }
        while (m.find());
        result.setStatus(Result.WARNING);
        result.setActualValue(node);
        return;
      }
    }
    result.setStatus(Result.OPERATION_FAILED);
    result.addErrorDescription(new ErrorDescription("The default listener " + DEFAULT_LISTENER_RESOURCE
                                                    + " is configured but does not run on any node"));
  }

  /**
   * @return true when the cluster has a resource of the vendor's virtual machine manager (a type named ovm) registered
   * @throws CVUHelperException when the clusterware's resources cannot be listed
   */
  public static boolean isOVMResourceExists() throws CVUHelperException
  {
    String[] lines = VerificationUtil.runHomeCommand(VerificationUtil.getCRSHome(), "crsctl", "stat", "res");
    if (lines == null)
    {
      throw new CVUHelperException("The resources of the clusterware (home " + VerificationUtil.getCRSHome()
                                   + ") could not be listed");
    }
    for (String line : lines)
    {
      if (line.startsWith("TYPE=") && line.toLowerCase().contains("ovm"))
      {
        Trace.out("Virtual machine manager resource type found: " + line);
        return true;
      }
    }
    return false;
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
      resultSet.addResult(node, Result.SUCCESSFUL);
    }
    catch (ManageableEntityException e)
    {
      resultSet.addResult(node, Result.OPERATION_FAILED);
      resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
    }
    return infos.toArray(new String[0]);
  }

  /**
   * Asks the clusterware for its databases, with their homes, as
   * "&lt;ADMIN_DBINFO&gt;&lt;DB_INFO&gt;name,home&lt;/DB_INFO&gt;...&lt;/ADMIN_DBINFO&gt;
   * &lt;POLICY_DBINFO&gt;...&lt;/POLICY_DBINFO&gt;": those managed by the administrator (their nodes
   * named) apart from those managed by policy (in server pools).
   *
   * @return the databases (the status of the result set 1), null with the status 2 and the
   *         error in the result set when they cannot be listed
   */
  public static String getAdminAndPolicyDBInfo(ResultSet resultSet)
  {
    StringBuilder adminDBs = new StringBuilder();
    StringBuilder policyDBs = new StringBuilder();
    try
    {
      for (Database db : DatabaseFactory.getInstance().getDatabases())
      {
        String info = "<DB_INFO>" + db.getUserAssignedName() + "," + db.getOracleHome() + "</DB_INFO>";
        (db.isAdminManaged() ? adminDBs : policyDBs).append(info);
      }
    }
    catch (ManageableEntityException e)
    {
      resultSet.setStatus(Result.OPERATION_FAILED);
      resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      return null;
    }
    resultSet.setStatus(Result.SUCCESSFUL);
    return "<ADMIN_DBINFO>" + adminDBs + "</ADMIN_DBINFO><POLICY_DBINFO>" + policyDBs + "</POLICY_DBINFO>";
  }

  /**
   * Runs the CVU helper (cvuhelper) of the clusterware home on this node with the arguments, the
   * environment entries (NAME=VALUE, or null) added.
   *
   * @return the run, with the helper's exit value and output
   * @throws CVUHelperException when there is no clusterware home or helper, or it cannot be run
   */
  public static CVUHelperExec runCVUHelper(String[] args, String[] env) throws CVUHelperException
  {
    String crsHome = VerificationUtil.getCRSHome();
    if (!VerificationUtil.isStringGood(crsHome))
    {
      throw new CVUHelperException("The clusterware home could not be found");
    }
    java.io.File helper = CVUHelperExec.helperOf(crsHome);
    if (!helper.canExecute())
    {
      throw new CVUHelperException("The CVU helper " + helper + " does not exist or cannot be run");
    }
    String[] command = new String[args.length + 1];
    command[0] = helper.getPath();
    System.arraycopy(args, 0, command, 1, args.length);
    CVUHelperExec exec = new CVUHelperExec(command);
    try
    {
      exec.run(env);
    }
    catch (java.io.IOException e)
    {
      throw new CVUHelperException(exec.getCommandString() + ": " + e.getMessage(), e);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      throw new CVUHelperException(exec.getCommandString() + " was interrupted", e);
    }
    return exec;
  }

  /**
   * @return the locations of the cluster registry that this node's configuration names (status
   *         1 of the result); null with the status 2 and the error when they cannot be read
   */
  public static List<String> getOCRLocations(Result result)
  {
    try
    {
      List<String> locations = ClusterwareUtil.getOCRLocations();
      result.setStatus(Result.SUCCESSFUL);
      return locations;
    }
    catch (VerificationException e)
    {
      result.setStatus(Result.OPERATION_FAILED);
      result.addErrorDescription(new ErrorDescription(e.getMessage()));
      return null;
    }
  }
}
