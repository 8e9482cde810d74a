package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.asm.FSEnums;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OFSUtil;
import oracle.cluster.cmdtools.ORADNFSUtil;
import oracle.cluster.cmdtools.SRVMHELPERUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.UpgradePhase;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.ops.mgmt.command.CommandFactory;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.LocalCommand;
import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.command.util.GetACFSMountPointCommand;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.database.ParallelServer;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.QueryCluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.operation.ListParallelServersOperation;
import oracle.ops.mgmt.operation.ListParallelServersResult;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.operation.ReloadListenerOperation;
import oracle.ops.mgmt.operation.ReloadListenerResult;
import oracle.ops.mgmt.rawdevice.NetworkInterface;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTree;
import oracle.ops.mgmt.rawdevice.OCRTreeDefinition;
import oracle.ops.mgmt.rawdevice.OCRTreeDefinitionHA;
import oracle.ops.mgmt.rawdevice.OCRTreeHA;
import oracle.ops.mgmt.rawdevice.RawDeviceException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * This class represents a cluster as a whole.
 */
public class Cluster implements Constants

{
  /**
   * private constructor so new objects cannot be created
   */
  private Cluster()
  {
  }

  /**
   * Current installed software version
   */
  private static Version s_version = new Version();

  /**
   * Current installed full software version
   */
  private static FullVersion s_fullversion = null;

  /**
   * Flag to indicate if this is a clusterware environment
   */
  private static boolean s_isCluster = false;

  /**
   * Flag to indicate is s_isCluster has been already setup run
   */
  private static boolean s_isClusterSet = false;

  /**
   * Cached result of useASMGrp
   */
  private static boolean s_useASMGrp = false;

  /**
   * Flag to indicate is s_useASMGrp has been already setup run
   */
  private static boolean s_useASMGrpSet = false;

  /**
   * Cached result of desupportPolicyDB
   */
  private static Boolean s_desupportPolicyDB = null;

  /**
   * Method to test if policy-managed database is desupported
   *
   * @return true if policy-managed database is desupported
   */
  public static boolean desupportPolicyDB()
  {
    if (s_desupportPolicyDB != null)
    {
      return s_desupportPolicyDB;
    }
    
    String desupportPolicyDB = System.getenv("DESUPPORT_POLICY_DB");
    Trace.out("DESUPPORT_POLICY_DB = %s", desupportPolicyDB);
    if (desupportPolicyDB != null && desupportPolicyDB.equalsIgnoreCase("false"))
    {
      Trace.out("Don't desupport policy-managed database");
      s_desupportPolicyDB = false;
    }
    else
    {
      Trace.out("Default to desupport policy-managed database");
      s_desupportPolicyDB = true;
    }
    return s_desupportPolicyDB;
  }

  /**
   * Method to test if we should test against ASM resource group feature in clusterware
   *
   * @return true if ASM resource group should be supported
   */
  public static boolean useASMGrp()
  {
    if (s_useASMGrpSet)
    {
      return s_useASMGrp;
    }
    s_useASMGrp = true;
    // The flag is set before the value is worked out. Whatever this first call leaves in
    // s_useASMGrp is then returned by every later call, and nothing in this class resets it.
    s_useASMGrpSet = true;

    boolean isCluster = isCluster();
    Trace.out("Check isCluster: " + isCluster);
    if (!isCluster)
    {
      s_useASMGrp = false;
      return s_useASMGrp;
    }
    
    // During the first upgrade phase from a pre-12c source version, the ASM resource group is not
    // used, whatever TEST_ASMRESGRP_ENV says.
    if (CRSFactoryImpl.getUpgradePhase() == UpgradePhase.FIRST &&
        Version.isPre12c(CRSFactoryImpl.getUpgradeSourceVersion()))
    {
      s_useASMGrp = false;
      return s_useASMGrp;
    }

    // default useASMGrp value will be isCluster
    String testASMGrpEnv = System.getenv("TEST_ASMRESGRP_ENV");
    Trace.out("TEST_ASMRESGRP_ENV = %s", testASMGrpEnv);
    // isCluster is always true at this point, so an unset variable means true. Only "false", in
    // any case, turns the feature off; any other value turns it on.
    if (testASMGrpEnv == null)
    {
      s_useASMGrp = isCluster;
    }
    else if (testASMGrpEnv.equalsIgnoreCase("false"))
    {
      Trace.out("Don't support ASM Resource group for cluster");
      s_useASMGrp = false;
    }
    else
    {
      s_useASMGrp = true;
    }

    return s_useASMGrp;
  }

  /**
   * Method to test if this node part of a cluster
   *
   * @return true if this is a cluster
   */
  public static boolean isCluster()
  {
    if (s_isClusterSet)
    {
      return s_isCluster;
    }
    try
    {
      s_isCluster = isCluster("localnode", s_version);
      // The flag is set only after a successful lookup. On either exception false is returned
      // without caching, so a later call tries again.
      s_isClusterSet = true;
      return s_isCluster;
    }
    catch(ClusterInfoException e)
    {
      Trace.out(e);
      return false;
    }
    catch(ClusterException ce)
    {
      Trace.out(ce);
      return false;
    }

  }

  /**
   * Method to test if this node part of a cluster
   *
   * @param node to check if part of cluster
   * @param version to check for 
   * @return true if this is a cluster
   */
  public static boolean isCluster (String node, Version version) throws ClusterException,
                                                              ClusterInfoException 
  {

    // pre-10i releases are always treated as a cluster
    if (Version.isPre10i(version))
    {
      return true;
    }
    
    try
    {
      // If OCR reports no cluster, the answer is false for every node, including "localnode".
      boolean isCluster = OCR.isCluster();
      
      if (isCluster== false)
      { 
        return false;
      }
    
      // The literal "localnode" stands for this node, and OCR reporting a cluster is enough for
      // it. Any other name must appear, with exact case, in the active node list.
      if (!node.equals("localnode"))
      {
        String[] nodelist = getNodes();
        if (nodelist != null)
        {  
          for (int ik = 0; ik < nodelist.length; ik++)
          {
            if (node.equals(nodelist[ik]))
            {
              return true;
            }
          }
          return false;
        }
        // If the active node list is null, a named node is treated as not in the cluster.
        return false;
      }
      return true;
    }
    catch (OCRException e)
    {
      throw new ClusterException(e.getMessage(), e);
    }
  }

  /**
   * Method to test if this node part of a cluster - Irrespective
   * of any clusterware is installed or not
   *
   * @return true if this is a cluster
   */
  public static boolean isVendorCluster()
  {
     QueryCluster qCluster = new QueryCluster();
     return (qCluster.isCluster());
  }

  /**
   * This method returns the software version of the oracle parallel server
   * architecture. It doesn't necessarily denote the database version
   *
   * @return Oracle version of PS architecture 
   */
  public static Version getVersion()
  {
    return s_version;
  }

  /**
   * This method returns the software version of the oracle parallel server
   * architecture in a string format
   *
   * @return Oracle version of PS architecture in string format
   */
  public static String getVersionString()
  {
    return s_version.toString();
  }

  /**
   * This method returns the full software version of the oracle parallel server
   * architecture
   *
   * @return Oracle full version of PS architecture
   */
  public static FullVersion getFullVersion() throws FullVersionException
  {
    // Built on the first call and reused afterwards. If the constructor throws, nothing is cached
    // and the next call tries again.
    if (s_fullversion == null)
      s_fullversion = new FullVersion();
    return s_fullversion;
  }

  /**
   * This method returns a list of nodes that are part of this cluster
   *
   * @return list of nodes that are part of cluster
   * @throws ClusterException  thrown to indicate errors in determining the nodes
   */
  public static String[] getNodes() throws ClusterException
  {
    GetActiveNodes getActiveNodes = GetActiveNodes.create();
    return getActiveNodes.getNodeList();
  }

  /**
   * This method returns the local node 
   *
   * @return local node name
   * @throws ClusterException thrown to indicate errors in determining active nodes
   */
  public static String getLocalNode() throws ClusterException
  {
    // Outside a cluster, including when the cluster check itself fails, the host name is returned
    // instead of a node name.
    if (isCluster())
    {
      GetActiveNodes getActiveNodes = GetActiveNodes.create();
      return getActiveNodes.getNodeName();
    }
    else
      return getHostName();
  }

  /**
   * This method returns the local host
   *
   * @return local host name
   * @throws ClusterException thrown to indicate errors in determining active nodes
   */
  public static String getHostName() throws ClusterException
  {
	  return GetActiveNodes.getHostName();
  }
  /**
   * This method returns the version of a given parallel server
   *
   * @param dbName is name of the Oracle parallel database.
   * @return Oracle version of parallel server architecture
   * @throws ConfigurationException is thrown if  parallel server
   *         is not configured
   */
  public static Version getParallelServerVersion(String dbName) throws
      ConfigurationException
  {
    Trace.out("Attempting to get version of " + dbName);
    Version retVersion = null;
    // The configuration check runs with a null domain, so any database registered under this name
    // passes it.
    if (isParallelServerConfigured(dbName))
    {
      try
      {
        OCRTree ocrTree = OCRTree.init(new Version());
        String dbVersionKey = ocrTree.getTreeDefinition().getDBVersionKey(dbName);
        if (!ocrTree.keyExists(dbVersionKey))
        {
          // no version key: assume 9.2
          return Version.get92Version();
        }
        String versionString = ocrTree.getKeyValue(dbVersionKey);
        retVersion = Version.getVersion(versionString);
      }
      catch (OCRException ex)
      {
         throw new ConfigurationException(ex.getMessage());
      }
      // If Version.getVersion returns null, the method falls through to the same PRKC-1136 error
      // as a database that is not configured.
      if (retVersion != null)
        return retVersion;
    }
    Object[] args = { dbName };
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Prkc");
    String msg = msgBundle.getMessage("1136", true, args);
    throw new ConfigurationException(msg);
  }

  /**
   * This method returns a list of all parallel server instances 
   * having a particular Oracle version
   *
   * @param v is the parallel server software version
   * @return an array of strings, each indicating the parallel server name
   * @throws ConfigurationException if an error occurs
   */
  public static String[] listParallelServers(Version v) throws
      ConfigurationException
  {
    Trace.out("Attempting to get parallel servers of version " + v);
    String[] allServers = listParallelServers();
    // Never returns null. A null or empty list of servers gives an empty array.
    if (allServers == null || allServers.length == 0)
    {
      return new String[0];
    }
    ArrayList list = new ArrayList();
    for (int i = 0; i < allServers.length; i++)
    {
      try
      {
        // A database whose configuration cannot be loaded for version v is skipped without a
        // trace. The result holds only those that load.
        ParallelServer ps = getParallelServer(allServers[i], null, v);
        if (ps != null)
        {
          ps.getConfiguration(); // Try to retrieve the configuration
          Trace.out("adding " + allServers[i]);
          list.add(allServers[i]);
        }
      }
      catch (ConfigurationException e)
      {
      }
    }
    if (list.size() > 0)
    {
      String[] retArray = new String[list.size()];
      retArray = (String[])list.toArray(retArray);
      return retArray;
    }
    else
    {
      Trace.out("returning empty array");
      return new String[0];
    }
  }

  /**
   * This method returns a list of all parallel server instances named
   * on the cluster.
   *
   * @return an array of strings, each indicating the name of a parallel server.
   * @throws ConfigurationException if an error is encountered.
   */
  public static String[] listParallelServers() throws ConfigurationException
  {
    try
    {
      // The GetActiveNodes instance is not used. Creating it makes the method fail with
      // ConfigurationException before any OCR work when the cluster node information cannot be
      // obtained.
      GetActiveNodes getActiveNodes = GetActiveNodes.create();
    }
    catch(Exception e)
    {
      throw new ConfigurationException(e.getMessage());
    }
    ListParallelServersOperation listParallelServersOperation =
        new ListParallelServersOperation(s_version);
    LocalCommand localCommand = new LocalCommand(listParallelServersOperation);

    localCommand.execute();
    OperationResult operationResult = null;
    operationResult = localCommand.getOperationResult();
    // Any non-zero status is reported as PRKR-1027 without the status value, which goes only to
    // the trace.
    if (operationResult.getStatus() != 0)
    {
      Trace.out("Parallel Server list failed: " + operationResult.getStatus());
      MessageBundle msgBundle = MessageBundle.getMessageBundle("Prkr");
      String msg = msgBundle.getMessage("1027", true);
      throw new ConfigurationException(msg);
    }
    ListParallelServersResult listResult =
        (ListParallelServersResult)operationResult;
    return listResult.getResult();
  }

  /**
   * This method returns a list of all Oracle Homes registered with the
   * CRS stack of a certin version.
   *
   * @param v is the CRS version
   * @return an array of strings, each indicating the name of a Oracle Home.
   * @throws OCRException if an error is encountered
   */
  public static synchronized String[] listOracleHomes(Version v) throws
      OCRException
  {
    try
    {
      // A version rejected by ClusterInfo is reported as OCRException, keeping the declared
      // exception type.
      ClusterInfo.assertVersion(v);
    }
    catch(ClusterInfoException ce)
    {
      throw new OCRException(ce.getMessage());
    }
    String[] ohList = null;
    OCRTree ocrTree = OCRTree.init(v, 7);
    ohList = ocrTree.listOracleHomes();
    return ohList;
  }

  /**
   * This functin finds out if a given database or instance name exists
   * in the parallel server configuration. This function tries to locate the
   * database with a given name and returns the result. The input database name
   * could be a base database name or an instance name. The latter is normally
   * used for RAC databases.
   *
   * @param dbName Name of the database/intance to check
   * @return true if database or instance exists
   */
  public static boolean isParallelServerConfigured(String dbName) 
  {
     return isParallelServerConfigured(dbName, null);
  }
  
  /**
   * This functin finds out if a given database or instance name exists
   * in the parallel server configuration. This function tries to locate the
   * database with a given name and returns the result. The input database name
   * could be a base database name or an instance name. The latter is normally
   * used for RAC databases.
   *
   * @param dbName Name of the database/intance to check
   * @param dbDomain domain name of the database
   * @return true if database or instance exists
   */
  public static boolean isParallelServerConfigured(String dbName, String dbDomain) 
  {
     return isParallelServerConfigured(dbName, dbDomain, s_version);
  }
  
  /**
   * This function finds out if a given database or instance name exists
   * in the parallel server configuration. This function tries to locate the
   * database with a given name and returns the result. The input database name
   * could be a base database name or an instance name. The latter is normally
   * used for RAC databases.
   *
   * @param dbName Name of the database/intance to check
   * @param dbDomain domain name of the database
   * @param version of the parallel server instance
   * @return true if database or instance exists
   */
  public static boolean isParallelServerConfigured(String dbName, String dbDomain, Version version) 
  {
    if (dbName == null || dbName.trim().length() == 0)
    {
       Trace.out("Invalid database name passed=" + dbName);
       return false;
    }
    // A null domain means no domain, but an empty or blank domain is rejected.
    if (dbDomain != null && dbDomain.trim().length() == 0)
    {
       Trace.out("Invalid database domain passed=" + dbDomain);
       return false;
    }
    
    // OCR errors and version errors both return false. A caller cannot tell an unreadable OCR from
    // a database that is not configured.
    try
    {
      ClusterInfo.assertVersion(version);
      OCRTree ocrTree = OCRTree.init(version, 7);
      return ocrTree.isDatabaseConfigured(dbName, dbDomain);
    }
    catch(OCRException oe)
    {
       // Ignore and return false
       return false;
    }
    catch(ClusterInfoException oe)
    {
       return false;
    }
  }

  /**
   * This method returns an object of the type ParallelServer,
   * if the given parallel server exists.
   *
   * @param dbName is name of parallel server
   * @return an object of type ParallelServer
   * @throws ConfigurationException if an error occurs.
   */
  public static ParallelServer getParallelServer(String dbName) throws
      ConfigurationException
  {
    try
    {
      // Same early cluster check as in listParallelServers(); the created instance is not used.
      GetActiveNodes getActiveNodes = GetActiveNodes.create();
    }
    catch(Exception e)
    {
      throw new ConfigurationException(e.getMessage());
    }
    // The version is looked up by name alone. The three-argument overload then checks the
    // configuration with a null domain.
    Version dbVer = getParallelServerVersion(dbName);
    return getParallelServer(dbName, null, dbVer);
  }
  /**
   * This method returns an object of the type ParallelServer,
   * if the given parallel server exists.
   *
   * @param dbName is name of parallel server
   * @param dbDomain is the domain name of the parallel server
   * @return an object of type ParallelServer
   * @throws ConfigurationException if an error occurs.
   */
  public static ParallelServer getParallelServer(String dbName, String dbDomain) throws
      ConfigurationException
  {
    // The version lookup ignores dbDomain; only the configuration check in the three-argument
    // overload uses it.
    Version dbVer = getParallelServerVersion(dbName);
    return getParallelServer(dbName, dbDomain, dbVer);
  }
  
  /**
   * This method returns an object of the type ParallelServer,
   * if the given parallel server exists.
   *
   * @param dbName is name of parallel server
   * @param dbDomain is the domain name of the database
   * @param version of the parallel server
   * @return an object of type ParallelServer
   * @throws ConfigurationException if an error occurs.
   */
  public static ParallelServer getParallelServer(String dbName,
                                                 String dbDomain,   
                                                 Version version) 
                  throws ConfigurationException
  {
     MessageBundle msgBundle;
     // A null name fails with PRKP-1081, kept apart from the PRKR-1001 "not configured" error
     // below.
     if (dbName == null)
     {
         msgBundle = MessageBundle.getMessageBundle("Prkp");    
         throw new ConfigurationException(msgBundle.getMessage("1081", true));                 
     }
     if (isParallelServerConfigured(dbName, dbDomain, version))
     {
        return ParallelServer.init(dbName, dbDomain, version);         
     }
     msgBundle = MessageBundle.getMessageBundle("Prkr");
     String msg = msgBundle.getMessage("1001", true,
     new String[] { dbName });
     throw new ConfigurationException(msg);    
     
  }

  /**
   * This method creates an object of the type ParallelServer.
   *
   * @param dbName is name of parallel server
   * @param oracleHome is the Oracle Home for this instance
   * @throws ConfigurationException in case of an error
   */
  public static ParallelServer createParallelServer(String dbName,
                                                    String oracleHome) throws
      ConfigurationException
  {
    try
    {
      GetActiveNodes getActiveNodes = GetActiveNodes.create();
    }
    catch(ClusterException ce)
    {
      throw new ConfigurationException(ce.getMessage());
    }
    // Uses the installed version s_version; the overloads that take a Version use the caller's
    // version instead.
    ParallelServer ops = ParallelServer.init(dbName, s_version);
    try
    {
      ops.create(oracleHome);
      return ops;
    }
    catch(DatabaseException de)
    {
      throw new ConfigurationException(de.getMessage());
    }
  }

  /**
   * This method creates an object of the type ParallelServer.
   *
   * @param dbName is name of parallel server
   * @param oracleHome is the Oracle Home for this instance
   * @param v is the version of the parallel server 
   * @throws ConfigurationException in case of an error
   */
  public static ParallelServer createParallelServer(String dbName,
                                                    String oracleHome, 
                                                    Version v 
                                                    ) throws
      ConfigurationException
  {
    try
    {
      GetActiveNodes getActiveNodes = GetActiveNodes.create();
    }
    catch(ClusterException ce)
    {
      throw new ConfigurationException(ce.getMessage());
    }
    ParallelServer ops = ParallelServer.init(dbName, v);
    try
    {
      ops.create(oracleHome);
      return ops;
    }
    catch(DatabaseException de)
    {
      throw new ConfigurationException(de.getMessage());
    }
  }

  /** 
   * This method creates an object of the type ParallelServer.
   *
   * @param dbName is the name of the parallel server
   * @param oracleHome is the oracle home for the instance
   * @param spfileName is the full path of the shared location of spfile
   * @throws ConfigurationException thrown to indicate errors in 
   *         creating the instance
   */
  public static ParallelServer createParallelServer(String dbName,
                                                    String oracleHome,
                                                    String spfileName) throws
      ConfigurationException
  {
    return createParallelServer(dbName, oracleHome, spfileName, s_version);
  }

  /**
   * This method creates an object of the type ParallelServer.
   *
   * @param dbName is the name of the parallel server
   * @param oracleHome is the oracle home for the instance
   * @param spfileName is the full path of the shared location of spfile
   * @param v is the parallel server version
   * @throws ConfigurationException thrown to indicate errors in 
   *         creating the instance
   */
  public static ParallelServer createParallelServer(String dbName,
                                                    String oracleHome,
                                                    String spfileName,
                                                    Version v) throws
      ConfigurationException
  {
    try
    {
      GetActiveNodes getActiveNodes = GetActiveNodes.create();
    }
    catch(ClusterException ce)
    {
      throw new ConfigurationException(ce.getMessage());
    }
    ParallelServer ops = ParallelServer.init(dbName, v);
    try
    {
      ops.create(oracleHome, spfileName);
      return ops;
    }
    catch(DatabaseException de)
    {
      throw new ConfigurationException(de.getMessage());
    }

  }

  /**
   * This method creates an object of the type ParallelServer.
   *
   * @param dbName is the database unique name
   * @param domainName is the domain name for the instance
   * @param oracleHome is the oracle home for this instance
   * @param spfileName is the server parameter file name
   * @throws ConfigurationException thrown to indicate errors in creating
   *         the instance
   */
  public static ParallelServer createParallelServer(String dbName,
                                                    String domainName,
                                                    String oracleHome,
                                                    String spfileName) 
                                             throws ConfigurationException
  {
    // Alias, database name, role and start option are passed as null, and the installed version is
    // used.
    return createParallelServer(dbName, domainName, oracleHome, spfileName, 
                                null, null, null, null, s_version);
  }

  /**
   * This method creates an object of the type ParallelServer.
   *
   * @param dbName is the database unique name
   * @param domainName is the domain name for the instance
   * @param oracleHome is the oracle home for this instance
   * @param spfileName is the server parameter file name
   * @param dbCluAlias is the database alias, null if to be generated
   * @throws ConfigurationException thrown to indicate errors in creating
   *         the instance
   */
  public static ParallelServer createParallelServer(String dbName,
                                                    String domainName,
                                                    String oracleHome,
                                                    String spfileName,
                                                    VIPAddress dbCluAlias)
                                throws ConfigurationException
  {
    return createParallelServer(dbName, domainName, oracleHome, spfileName, 
                                dbCluAlias, null, null, null, s_version);
  }

  /**
   * This method creates an object of the type ParallelServer.
   *
   * @param dbName is the database unique name
   * @param domainName is the domain name for the instance
   * @param oracleHome is the oracle home for this instance
   * @param spfileName is the server parameter file name
   * @param dbCluAlias is the database alias, null if to be generated
   * @param version of the instance
   * @throws ConfigurationException thrown to indicate errors in creating
   *         the instance
   */
  public static ParallelServer createParallelServer(String dbName,
                                                    String domainName,
                                                    String oracleHome,
                                                    String spfileName,
                                                    VIPAddress dbCluAlias,
                                                    Version version) 
                                throws ConfigurationException
  {
    return createParallelServer(dbName, domainName, oracleHome, spfileName, 
                                dbCluAlias, null, null, null, version);                                
  }

  /**
   * This method creates an object of the type ParallelServer.
   *
   * @param dbUniqName is the unique name of database
   * @param domainName is the domain name of database
   * @param oracleHome is the oracle home for the instance
   * @param spfileName is the full path of the shared location of spfile
   * @param dbCluAlias is the database alias, null if to be generated
   * @param dbName is the database name, null if to be passed
   * @param role is the database role
   * @param startOpt is the database start up option
   * @param version of the instance
   * @throws ConfigurationException thrown to indicate errors in creating the
   *         instance
   */
  public static ParallelServer createParallelServer(String dbUniqName,
                                                    String domainName,
                                                    String oracleHome,
                                                    String spfileName,
                                                    VIPAddress dbCluAlias,
                                                    String dbName,
                                                    String role,
                                                    String startOpt,
                                                    Version version) 
                                throws ConfigurationException
  {
    try
    {
      GetActiveNodes getActiveNodes = GetActiveNodes.create();
    }
    catch(ClusterException ce)
    {
      throw new ConfigurationException(ce.getMessage());
    }
    ParallelServer ops = ParallelServer.init(dbUniqName, domainName, version);
    try
    {
      ops.create(oracleHome, spfileName, dbCluAlias, dbName, 
                 role, startOpt);
      return ops;
    }
    catch(DatabaseException de)
    {
      throw new ConfigurationException(de.getMessage());
    }
  }
  
  /**
   * This method finds if an OS device name is valid RAW device name
   *
   * @param deviceName is the name of the OS device
   * @return true if validation succeeded, false otherwise
   *
   * @throws RawDeviceException if an error occurs
   */

  public static boolean validateRawDevice(String deviceName) throws
      RawDeviceException
  {
    NativeResult nativeResult;
    NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Prkc");
    if (deviceName == null)
    {
      Trace.out("Cluster.validateRawDevice: deviceName passed is null");
      throw new RawDeviceException(msgBundle.getMessage("1067", true));
    }
    try
    {
      nativeResult = nativeSystem.validateRawDevice(deviceName);
    }
    catch(NativeException ne)
    {
      String[] args = new String[] { deviceName };
      String exceptionMsg = msgBundle.getMessage("1157", true, args);
      throw new RawDeviceException(exceptionMsg, ne);
    }
    // There are three outcomes. An exception if the native call cannot run (PRKC-1157) or reports
    // a failed status (PRKC-1156 with the OS text). Otherwise the boolean verdict, where false
    // means the device was checked and did not pass.
    if (!nativeResult.getStatus()) // Problem occured while validation
    {
      String[] args = new String[]
                      {
                      deviceName,
                      nativeResult.getOSString()
      };
      throw new RawDeviceException(msgBundle.getMessage("1156", true, args));
    }
    return nativeResult.getBooleanResult();
  }

  /**
   * This method finds if an OS device is valid device 
   *
   * @param deviceName is the name of the OS device
   * @return true if valid device succeeded, false otherwise
   *
   * @throws DeviceException if an error occurs
   */

  public static boolean validateDevice(String deviceName) throws
      DeviceException
  {
    NativeResult nativeResult;
    NativeSystem nativeSystem = null;
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Prkc");  
    if (deviceName == null)
    {
      Trace.out("Cluster.validateDevice: deviceName passed is null");
      throw new DeviceException(msgBundle.getMessage("1067", true));
    }

    nativeSystem = new SystemFactory().CreateSystem();
    try
    {
      nativeResult = nativeSystem.validateDevice(deviceName);
    }
    catch(NativeException ne)
    {
      String[] args = new String[] { deviceName };
      String exceptionMsg = msgBundle.getMessage("1159", true, args);
      throw new DeviceException(exceptionMsg, ne);
    }
    // Same three outcomes as validateRawDevice, with PRKC-1159 for a call that cannot run and
    // PRKC-1158 for a failed status.
    if (!nativeResult.getStatus()) // Problem occured while validation
    {
      String[] args = new String[]
                      {
                      deviceName,
                      nativeResult.getOSString()
      };
      throw new DeviceException(msgBundle.getMessage("1158", true, args));
    }
    return nativeResult.getBooleanResult();
  }

  /**
   * This method checks whether a shared path name is accessable from
   * different nodes in the cluster. Whether this is a real shared path
   * or not is determined by this procedure running from each node of
   * the configured cluster to determine whether the path is valid.
   * If it is then its a shared path.
   *
   * @param pathName is the name of path to look at
   * @param nodeList is the list of nodes in the cluster to test from
   * @return true if the path is shared, false otherwise
   *
   * @throws SharedDeviceException thrown to indicate errors in determining
   *         if path is shared or not.
   * @throws InvalidNodeListException exception is thrown if node-list
   *         does not match cluster configuration
   */
  public synchronized static boolean isSharedPath(String pathName,
                                                  String[] nodeList) throws
      SharedDeviceException, InvalidNodeListException
  {
    String localNode = null;
    GetActiveNodes getActiveNodes;
    // The node list is checked against cluster membership first. The three-argument overload does
    // not do this check.
    verifyNodeList(nodeList);
    localNode = null;
    try
    {
      getActiveNodes = GetActiveNodes.create();
      localNode = getActiveNodes.getNodeName();
    }
    catch(ClusterException ce)
    {
      // If the local node name cannot be read, it stays null and is passed on as null.
      Trace.out("Cluster.isSharedPath: unable to get local node name");
    }
    return isSharedPath(pathName, nodeList, localNode);
  }

  /**
   * This method checks whether a shared path name is accessable from
   * different nodes in the cluster for DNFS. Whether this is a real shared path
   * or not is determined by this procedure running from each node of
   * the configured cluster to determine whether the path is valid.
   * If it is then its a shared path.
   *
   * @param pathName is the name of path to look at
   * @param oracleHome is the name of an Oracle home
   * @param nodeList is the list of nodes in the cluster to test from
   * @return true if the path is shared, false otherwise
   *
   * @throws SharedDeviceException thrown to indicate errors in determining
   *         if path is shared or not.
   * @throws InvalidNodeListException exception is thrown if node-list
   *         does not match cluster configuration
   */
  public synchronized static boolean isSharedPathForDNFS(String pathName,
                                                         String oracleHome,
                                                         String[] nodeList) throws SharedDeviceException, InvalidNodeListException, ConfigurationException
  {
    String dirPath;
    
    // Supported only when the OS group is Windows; on any other platform this throws
    // ConfigurationException.
    if (!DeterminePlatform.getOSGroup().equalsIgnoreCase(FSEnums.PlatformEnum.WINDOWS.getValue()))
    {
      Trace.out("Cluster.isSharedPathForDNFS: OS is not Windows");
      Object[] args = new Object[] { "isSharedPath" };
      String msg = MessageBundle.getMessage(
        PrCtMsgID.DNFS_INVALID_PLATFORM,
        true,
        args);
      throw new ConfigurationException(msg);
    }

    verifyNodeList(nodeList);

    // verifyNodeList has already rejected null, so this check only catches an empty array, which
    // verifyNodeList lets through.
    if (nodeList == null || nodeList.length == 0)
    {
      Trace.out("Cluster.isSharedPathForDNFS: nodeList passed is null");
      throw new InvalidNodeListException("Prkc", "1062");
    }
    
    if (pathName == null || pathName.isEmpty())
    {
      Trace.out("Cluster.isSharedPathForDNFS: pathName passed is null");
      throw new SharedDeviceException(
        MessageBundle.getMessageBundle("Prkc").getMessage("1055", true));
    }
    
    Trace.out("NodeList=" + Arrays.asList(nodeList));
    
    // filter out duplicate
    HashSet<String> nodeSet = new HashSet<String>();
    // HashSet removes exact duplicates only, and the resulting order does not follow the caller's
    // order.
    for (String curnode : nodeList)
      nodeSet.add(curnode);
    String[] effectNodeList = nodeSet.toArray(new String[nodeSet.size()]);

    File file = new File(pathName);
    try
    {
      // The canonical path resolves links and relative parts. If that fails, the absolute path is
      // used unresolved.
      dirPath = file.getCanonicalPath();
    }
    catch (IOException e)
    {
      dirPath = file.getAbsolutePath();
    }

    try
    {
      ORADNFSUtil dnfsUtil = new ORADNFSUtil(oracleHome);
      for (String node : effectNodeList)
      {
        // The first node that does not see the path on DNFS ends the check with false.
        if (!dnfsUtil.isPathOnDNFS(dirPath, node))
        {
          Trace.out("isSharedPathForDNFS failed on node: "+ node);
          return false;
        }
      }

      return true;
    }
    catch(CmdToolUtilException e)
    {
      // A tool error gives false rather than an exception. Callers cannot tell it from a path that
      // is not shared.
      Trace.out("Sharedness validation failed with %s, returning false.", e.getMessage());
      return false;
    }
  }
  
  /**
   * This method checks whether a shared path name is accessable from
   * different nodes in the cluster. Whether this is a real shared path
   * or not is determined by this procedure running from each node of
   * the configured cluster to determine whether the path is valid.
   * If it is then its a shared path.
   *
   * @param pathName is the name of path to look at
   * @param nodeList is the list of nodes in the cluster to test from
   * @param localNode is the local node in the cluster
   * @return true if the path is shared, false otherwise
   *
   * @throws SharedDeviceException thrown to indicate errors in determining
   *         if path is shared or not.
   * @throws InvalidNodeListException exception is thrown if node-list
   *         does not match cluster configuration
   */

  public synchronized static boolean isSharedPath(String pathName,
                                                  String[] nodeList,
                                                  String localNode) throws
      SharedDeviceException, InvalidNodeListException
  {
    String dirPath = null;
    boolean isPathShared = true;
    boolean isODA = false;
    boolean isSameACFSMntPnt = true;
    // Null arguments are rejected here because this overload can be called directly, without
    // verifyNodeList.
    if (nodeList == null)
    {
      Trace.out("Cluster.isSharedPath: nodeList passed is null");
      throw new InvalidNodeListException("Prkc", "1062");
    }
    if (pathName == null)
    {
      Trace.out("Cluster.isSharedPath: pathName passed is null");
      throw new SharedDeviceException(
                    MessageBundle.getMessageBundle("Prkc").getMessage("1055",
                                                                      true));
    }
    Trace.out("NodeList=" + Arrays.asList(nodeList));
    
    // filter out duplicate
    HashSet<String> nodeSet = new HashSet<String>();
    for (String curnode : nodeList)
      nodeSet.add(curnode);
    String[] effectiveNodeList = nodeSet.toArray(new String[nodeSet.size()]);

    Trace.out("pathName=" + pathName);
    File file = new File(pathName);
    try
    {
      dirPath = file.getCanonicalPath();
    }
    catch(IOException e)
    {
      dirPath = file.getAbsolutePath();
    }

    boolean isUnix = new SystemFactory().CreateSystem().isUnixSystem();
    ClusterwareInfo cwInfo = new ClusterwareInfo();

    // Check for ACFS
    try
    {
      // check if ACFS is supported for this installed release
      String crsHome = cwInfo.getCRSHome(new Version());
      if (cwInfo.isACFSDriversSupported(crsHome))
      {
        // The target path may not exist yet, so the mount-point lookup uses the nearest ancestor
        // directory found on the nodes. If no ancestor is found, the canonical path itself is
        // used.
        File path = getExistingParentDirectory(dirPath, effectiveNodeList);
        String mtPoint = ((path == null)? dirPath : path.getAbsolutePath());
        // In a development environment the ACFS tools are taken from crsHome/usm; otherwise the
        // CRS home itself is passed.
        String binaryPath = Utils.isDevelopmentEnv()?(crsHome + "/" + "usm"):
                                   crsHome;
        // isPathShared starts out true, so after this line it holds exactly the ACFS result.
        isPathShared &= isPathOnACFS(mtPoint, binaryPath, effectiveNodeList);
        Trace.out("isPathShared: " + isPathShared);

        try
        {
          isODA = cwInfo.isODAEnv();
          Trace.out("isODA: " + isODA);
        }
        catch (InstallException ie)
        {
          Trace.out("failure to run isODAEnv ...");
          Trace.out("error: " + ie.getMessage());
          // If the ODA check fails, isODA stays false and the path is marked not shared. On Unix
          // this sends it to the native check below, using the canonical path.
          isPathShared = false;
        }

        if (isPathShared && isODA)
        {
           // Make sure the same ACFS mount point check is made on ODA
           isSameACFSMntPnt = isSameACFSMountPoint(pathName, crsHome, nodeList);
           Trace.out("isSameACFSMntPnt: " + isSameACFSMntPnt);
           if (isSameACFSMntPnt == false)
              isPathShared = false;
        }
      }
      else
        isPathShared = false;
    }
    catch (InstallException | ClusterException e)
    {
      Trace.out("failure to run isPathOnACFS");
      Trace.out("Error: " + e.getMessage());
      isPathShared = false;
    }

    // The native check runs only when ACFS did not confirm sharing and the system is Unix. On
    // other systems the ACFS result is the answer, including false after any error above.
    if (isPathShared == false && isUnix)
    {
      Trace.out("pathName=" + pathName + " dirPath = " + dirPath);
      NativeResult result;
      NativeSystem nativeSystem = new SystemFactory().CreateSystem();
      
      // if ODA and not same ACFS mount point, check the path as given
      // instead of the canonical path
      if (isODA && !isSameACFSMntPnt)
      {
        // On an ODA whose nodes report different ACFS mount points, the path is checked as given
        // rather than canonicalized.
        result = nativeSystem.isSharedPath(pathName, effectiveNodeList, 
                                           localNode);
      }
      else
      {
        result = nativeSystem.isSharedPath(dirPath, effectiveNodeList, 
                                           localNode);
      }

      Trace.out("result= " + result.getBooleanResult());
      return result.getBooleanResult();
    }
    return isPathShared;
  }

  /**
   * This method checks whether a shared path name is accessable from
   * different nodes in the cluster including the localNode. 
   * Whether this is a real shared path is determined by this procedure 
   * running from each node of the configured cluster to determine whether 
   * the path is valid. If it is then its a shared path.
   *
   * @param pathName is the name of path to look at
   * @param nodeList is the list of nodes in the cluster to test from
   * @return true if the path is shared, false otherwise
   *
   * @throws SharedDeviceException thrown to indicate errors in determining
   *         if path is shared or not.
   * @throws InvalidNodeListException exception is thrown if node-list
   *         does not match cluster configuration
   */
  public synchronized static boolean isSharedPathWithNodes(String pathName,
                                                  String[] nodeList) throws
      SharedDeviceException, InvalidNodeListException
  {
    String localNode = null;
    GetActiveNodes getActiveNodes;

    verifyNodeList(nodeList);
    localNode = null;
    try
    {
      getActiveNodes = GetActiveNodes.create();
      localNode = getActiveNodes.getNodeName();
    }
    catch(ClusterException ce)
    {
      Trace.out(
          "Cluster.isSharedPath: unable to get local node name. Details: " +
          ce.getMessage());
    }
    return isSharedPathWithNodes(pathName, nodeList, localNode);
  }

  public synchronized static boolean isSharedPathWithNodes(String pathName,
                                                           String[] nodeList,
                                                           String localNode) 
                    throws SharedDeviceException, InvalidNodeListException
  {
     return isSharedPathWithNodes(pathName, nodeList, localNode, true);
  }
  
  /**
   * This method checks whether a shared path name is accessable from
   * different nodes in the specified nodeList. Whether this is a real 
   * shared path is determined by this procedure running from each node of
   * the configured cluster to determine whether the path is valid.
   * If it is then its a shared path.
   *
   * @param pathName is the name of path to look at
   * @param nodeList is the list of nodes in the cluster to test from
   * @param localNode is the local node in the cluster
   * @return true if the path is shared, false otherwise
   *
   * @throws SharedDeviceException thrown to indicate errors in determining
   *         if path is shared or not.
   * @throws InvalidNodeListException exception is thrown if node-list
   *         does not match cluster configuration
   */

  public synchronized static boolean isSharedPathWithNodes(String pathName,
                                                  String[] nodeList,
                                                  String localNode,
                                                  boolean chkException) throws
      SharedDeviceException, InvalidNodeListException
       {
    String dirPath = null;

    if (nodeList == null)
    {
      Trace.out("Cluster.isSharedPath: nodeList passed is null");
      throw new InvalidNodeListException("Prkc", "1062");
    }
    if (pathName == null)
    {
      Trace.out("Cluster.isSharedPath: pathName passed is null");
      throw new SharedDeviceException(
                    MessageBundle.getMessageBundle("Prkc").getMessage("1055",
                                                                      true));
    }
    
    // Unlike isSharedPath, a null local node is rejected here. The two-argument overload passes
    // null when the local node name cannot be read, so that failure surfaces here as PRKC-1171.
    if (localNode == null)
    {
      Trace.out("Cluster.isSharedPath: localNode passed is null");
      throw new InvalidNodeListException("Prkc", "1171", 
                              new String[] {"Cluster-isShPath-null"});
    }
    
    Trace.out("NodeList=" + Arrays.asList(nodeList));
    
    // filter out duplicate
    HashSet<String> nodeSet = new HashSet<String>();
    for (String curnode : nodeList)
      nodeSet.add(curnode);
    
    // include localNode
    if (!nodeSet.contains(localNode))
      nodeSet.add(localNode);
    
    Trace.out("Effective nodeList: "+ nodeSet);
    
    String[] effectiveNodeList = nodeSet.toArray(new String[nodeSet.size()]);
    
    File file = new File(pathName);
    try
    {
      dirPath = file.getCanonicalPath();
    }
    catch (IOException e)
    {
      dirPath = file.getAbsolutePath();
    }
    Trace.out("pathName=" + pathName + " dirPath = " + dirPath);
    NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    NativeResult result;
    result = nativeSystem.isSharedPath(dirPath, effectiveNodeList, localNode);
    // With chkException false, an error carried in the native result is ignored and
    // getBooleanResult() is returned as it is.
    if (result.getException() != null && chkException)
    {
       Object[] args = new Object[] { result.getException().getMessage() };
       String exceptionMessage = MessageBundle.getMessageBundle("Prkc").getMessage("1166", true, args);
       throw new SharedDeviceException(exceptionMessage, result.getException());
    }
    return result.getBooleanResult();
  }
  
  /**
   * This method verifies if the nodeList provided to isSharedPath function is correct
   * 1. Is nodeList null? 2. Is it part of the cluster? 3. Is nodeList.length > cluster node list length?
   *
   * @param nodeList
   * @throws InvalidNodeListException
   */
  private static void verifyNodeList(String[] nodeList) throws InvalidNodeListException
  {
    String[] clusterNodes = null;
    ClusterException ce = null;
    if (nodeList == null)
    {
      Trace.out("Cluster.isSharedPath: nodeList passed is null");
      throw new InvalidNodeListException("Prkc", "1062");
    }

    try
    {
      clusterNodes = getNodes(); // To get clusterNodes
    }
    catch(ClusterException e)
    {
      Trace.out(
          "Got exception while trying to get node names from clusterware \n" + e);
      ce = e;
    }
    finally
    {
      // This check is in finally, so it runs on both paths. A ClusterException and a null node
      // list both end as PRKC-1035. The original exception is attached when there was one and null
      // otherwise.
      if (clusterNodes == null)
      {
        throw new InvalidNodeListException("Prkc", "1035", ce);
      }
    }
    for (int i = 0; i < clusterNodes.length; i++)
    {
      Trace.out("clusterNodes[" + i + "]=" + clusterNodes[i]);
    }

    for (int i = 0; i < nodeList.length; i++)
    {
      Trace.out("nodeList[" + i + "]=" + nodeList[i]);
    }
    
    // Length is checked before membership, and duplicates count toward it. So {n1, n1, n1} on a
    // two-node cluster fails here with PRKC-1064 and args "n1,n1,n1", "3", "2", even though n1 is
    // a member.
    if (nodeList.length > clusterNodes.length)
    {
      StringBuffer sb = null;
      for (int i = 0; i < nodeList.length; i++)
      {
        if (sb != null)
          sb.append("," + nodeList[i]);
        else
          sb = new StringBuffer(nodeList[i]);
      }
      String [] args = new String[] {sb.toString(),
                                 String.valueOf(nodeList.length),
                                 String.valueOf(clusterNodes.length)};
      throw new InvalidNodeListException("Prkc", "1064", args); // outside cluster
    }


    Vector ncNodes = new Vector(nodeList.length);
    for (int i = 0; i < nodeList.length; i++)
    {
       boolean isMember = false;
       for (int j = 0; j < clusterNodes.length; j++)
       {
           // Membership ignores case here, unlike isCluster(String, Version), which compares node
           // names exactly.
           if(clusterNodes[j].equalsIgnoreCase(nodeList[i]))
           {
              isMember = true;
           }
       }
       if (isMember == false)
           ncNodes.addElement(nodeList[i]);
    }

    // Every name that is not a member is collected first, so one PRKC-1065 reports all of them
    // together.
    if (ncNodes.size() > 0)
    {
       String[] args = new String[] {ncNodes.toString()};
       // Nodes are not part of the cluster the IsSharedPath is called on
       throw new InvalidNodeListException("Prkc", "1065", args);
    }
  }

  /**
   * This method finds the equivalent of this directory that exists in the cluster. In case the
   * directoy does not exist all the way up to the root, the function returns null.
   */
  private static File getExistingParentDirectory(String path, String nodeList[])
  {
    File mtPt = new File(path);
    ClusterCmd cc = new ClusterCmd();
    // Walks up one level at a time. For /u01/app/new/dir it tries /u01/app/new/dir, /u01/app/new,
    // /u01/app, /u01 and /, then returns null.
    do
    {
      String absPath = "";
      absPath = mtPt.getAbsolutePath();
      Trace.out("Checking path:" + absPath);
      try
      {       
        boolean dirExists = cc.dirExists(nodeList, absPath);
        if (dirExists)
          return mtPt;        
      }
      catch(ClusterOperationException ce)
      {
        // An error from dirExists is treated as "not found", and the walk moves on to the parent.
        Trace.out("path " + absPath + " not found");
        Trace.out("Exception: " + ce.getMessage());    
      }
      catch(ClusterException ce)
      {
        Trace.out("path " + absPath + " not found");
        Trace.out("Exception: " + ce.getMessage());        
      }
      mtPt = mtPt.getParentFile();
    }
    while (mtPt != null);
    Trace.out("No parent found");
    return null;    
  }

  /**
   * This method returns the host name of the given node
   *
   * @param nodeName is the name of the node
   * @return the host name of the specified node
   * @throws ClusterException thrown to indicate errors in getting the hostname
   */
  public static String getHostName(String nodeName) throws ClusterException
  {
    String hostName;
    // The node name is validated before the host name is looked up.
    ClusterCmd.assertNode(nodeName);
    hostName = GetActiveNodes.getHostName(nodeName);
    Trace.out("hostname = " + hostName);
    return hostName;
  }

  /**
   * This method finds if a given file exists at the given pathName
   * after checking the nodeName is part of the cluster.
   *
   * @param nodeName is the name of node to check path in
   * @param pathName - path to determine existence
   * @return true if pathName is determined to exist, false otherwise
   * @throws ClusterException - thrown if exception occurred while
   *         checking the path existence
   */
  public static boolean isExists(String nodeName,
                                 String pathName) throws ClusterException
  {
    NativeSystem nativeSystem;
    String path;
    // Node and file names are validated before any native call.
    ClusterCmd.assertNode(nodeName);
    ClusterCmd.assertFile(pathName);
    // A relative name is resolved against this process's working directory before it is checked on
    // the node.
    path = new File(pathName).getAbsolutePath();
    nativeSystem = new SystemFactory().CreateSystem();
    return nativeSystem.pathExists(nodeName, path, PTYPE_PATH);
  }

  /**
   * Check if the ORACLE_HOME/OCR does exist or not.
   *
   * @return true if repository exist,otherwise false. 
   *
   */
  public static boolean repositoryExists()
  {
    boolean exists = true;
    try
    {
      // Any exception, not only OCRException, counts as "no repository".
      OCR.init(2, s_version);
    }
    catch(Exception e)
    {
      exists = false;
    }
    return (exists);
  }

  /**
   * This method lists the parallel servers with the name of
   * the given oracleHome for this version of the software
   *
   * @param oracleHome is the Oracle home for this DB instance
   * @return array containing all parallel server names for the given oracleHome
   * @throws OCRException if OCR error occurs
   */
  public static String[] listParallelServers(String oracleHome) throws OCRException
  {
     return listParallelServers(oracleHome, s_version);
  }
  
  /**
   * This method lists the parallel servers with the name of
   * the given oracleHome of a given version
   *
   * @param oracleHome is the Oracle home for this DB instance
   * @param v is the Oracle version for the parallel server
   * @return array containing all parallel server names for the given oracleHome
   * @throws OCRException if OCR error occurs
   */
  public static String[] listParallelServers(String oracleHome, 
                                             Version v) throws OCRException
  {
    OCRTreeDefinition ocrTreeDef = null;
    OCR ocr = null;
    // A null Oracle home gives an empty array without opening OCR.
    if (oracleHome == null)
       return new String[0];
    try
    {
      ClusterInfo.assertVersion(v);
    }
    catch(ClusterInfoException oe)
    {
      throw new OCRException(oe.getMessage());
    }

    // Releases from 10i on use the HA tree layout; earlier ones use the plain layout. Both open
    // OCR the same way.
    if (!Version.isPre10i(v))
    {
      ocrTreeDef = new OCRTreeDefinitionHA();
      Trace.out("listParallelServers : Latest version. CRS installed trying DEFAULT MT level");
      try
      {
        ocr = OCR.init(7, v);
      }
      catch(OCRException ocrExp)
      {
        Trace.out("listParallelServers : Fatal error in OCR init [" +
            Integer.toString(ocrExp.getErrorCode()) + "]");
        throw ocrExp;
      }
    }
    else
    {
      ocrTreeDef = new OCRTreeDefinition();
      Trace.out("listParallelServers : 9.2 version.");
      try
      {
        ocr = OCR.init(7, v);
      }
      catch(OCRException ocrExp)
      {
        Trace.out("listParallelServers : Error in OCR init");
        Trace.out("listParallelServers : Fatal error in OCR init [" +
            Integer.toString(ocrExp.getErrorCode()) + "]");
        throw ocrExp;
      }
    }

    if (ocr.keyExists(ocrTreeDef.getDBRootKey()))
    {
      String[] dbList = ocr.listSubKeys(ocrTreeDef.getDBRootKey());
      Vector dbListVec = new Vector(dbList.length);
      String cpath2 = "";
      String cpath1; 
      try
      {
        cpath1 = new File(oracleHome).getCanonicalPath();
      }
      catch(IOException e)
      {
        // If canonicalization fails, the name as given is compared instead.
        cpath1= oracleHome;
      }
      for (int i = 0; i < dbList.length; i++)
      {
        Trace.out("Trying to find the Oracle Home name for key " +
                  ocrTreeDef.getDBOHomeKey(dbList[i]));
        String dbOraHome = ocr.getKeyValue(ocrTreeDef.getDBOHomeKey(dbList[i]));
        Trace.out("Oracle Home Name found " + dbOraHome);
        // cpath2 is refreshed only when the registered home is non-null. The null check below
        // keeps a value left over from an earlier key from causing a match.
        if (dbOraHome != null) {
          try
          {
            cpath2 = new File(dbOraHome).getCanonicalPath();
          }
          catch(IOException e)
          {
            cpath2 = dbOraHome;
          }
        }
        // A database matches when its registered home equals oracleHome ignoring case, or when the
        // two canonical paths match ignoring case. For example, "/u01/db/" and "/u01/db" match
        // only through the canonical form.
        if (dbOraHome != null && (dbOraHome.equalsIgnoreCase(oracleHome) || 
            cpath1.equalsIgnoreCase(cpath2)))
        {
          String dbKeyVal = ocr.getKeyValue(ocrTreeDef.getDBKey(dbList[i]));
          Trace.out("dbList[" + i + "]: " + dbList[i] + " dbKeyVal: " + dbKeyVal);
          if (dbKeyVal != null && dbKeyVal.length() > 0)
          {
            dbListVec.addElement(dbKeyVal);
          }
          // no key value: use the sub-key name
          else
          {
            dbListVec.addElement(dbList[i]);
          }
        }
      }
      dbListVec.trimToSize();
      String[] ohomeDbList = new String[dbListVec.size()];
      dbListVec.copyInto(ohomeDbList);
      return ohomeDbList;
    }
    else
    {
      // Without the database root key there are no databases to list, so the result is empty.
      return new String[0];
    }
  }

  /**
   * This function checks that a list of listener names are started
   * on a node and their corresponding tnslsnr processes reloaded with the command
   * lsnrctl reload listenername. The function throws an exception if any of the
   * listener reloads fail.
   *
   * @param        listenerNames are the names of the listeners to reload
   * @param        oracleHome is the Oracle Home directory for the listener
   * @param        nodeName is the node they are configured on
   * @throws       ClusterException if failed to submit remote command
   * @throws       ListenerException if listener reload failed
   */
  public static boolean reloadListener(String[] listenerNames,
                                       String oracleHome, String nodeName)
      throws ClusterException, ListenerException
  {
    RemoteCommand remoteCommands[];
    ClusterCmd clusterCmd;
 
    // Node and home directory are validated before any remote command is built.
    ClusterCmd.assertNode(nodeName);
    ClusterCmd.assertDir(oracleHome, false);

    try
    {
      GetActiveNodes getActiveNodes = GetActiveNodes.create();
    }
    catch(ClusterException ce)
    {
      Trace.out(ce);
      throw ce;
    }

    MessageBundle msgBundle = MessageBundle.getMessageBundle("Prkp");
    remoteCommands = new RemoteCommand[listenerNames.length];
    try
    {
      for( int i = 0; i < listenerNames.length; i++)  {
        ReloadListenerOperation reloadListenerOperation =
               new ReloadListenerOperation(listenerNames[i],
                                         oracleHome);
        // Add ORACLE_HOME in env variables
        String[] env = new String[1];
        // Each remote command gets ORACLE_HOME set to the listener's home, one command per
        // listener name.
        env[0] = "ORACLE_HOME=" + oracleHome;
        reloadListenerOperation.setEnvironment(env);
        remoteCommands[i] = new RemoteCommand(nodeName, reloadListenerOperation);
      }
    }
    catch(ClusterException ce)
    {
      Trace.out("reloadListener: cannot create cmds for node " + nodeName);
      Trace.out(ce);
      String[] args = new String[] { nodeName };
      String msg = msgBundle.getMessage("1043", true, args);
      throw new ListenerException(msg, ce.getMessage());
    }
    
    clusterCmd = new ClusterCmd();
    try
    {
      // A submit failure is only traced and does not stop the method; the results are still read
      // below.
      clusterCmd.submit(remoteCommands);
    }
    catch(ClusterException ce2)
    {
      Trace.out("Could not submit reload listener commands:" +
                ce2.getMessage());
    }

    boolean status = true;
    StringBuffer sb = new StringBuffer();
    ReloadListenerResult listenerResult=null;
    for( int i=0; i< remoteCommands.length; i++)  {
      try
      {
        listenerResult = (ReloadListenerResult) (remoteCommands[i].getOperationResult());
      }
      catch(ClusterException ce)
      {
        Trace.out("reloadListener: cannot get result");
        Trace.out(ce);
        String[] args = new String[] { nodeName };
        String msg = msgBundle.getMessage("1043", true, args);
        throw new ListenerException(msg, ce.getMessage());
      }
      // Every failed listener is collected as a "name:output" line before one PRKP-1043 is thrown.
      // The method returns true or throws, never false.
      if (listenerResult.getStatus() != 0)
      {
        status = false;
        sb.append(listenerNames[i] + ":" + listenerResult.getOutput() + "\n");
      }
    }
    if (!status)
    {
      String[] args = new String[] { nodeName };
      String msg = msgBundle.getMessage("1043", true, args);
      throw new ListenerException(msg, sb.toString());
    }
    return true;
  }

  /**
  Tests whether a path is shared across the given nodes.
  Returns false if <code>pathName</code> is null, if fewer than two
  nodes are given, or if the node list is not valid for the cluster.
  @exception SharedDeviceException - thrown to indicate errors in
             determining if the path is shared
  @returns true if this pathName is seen on all of nodes, false otherwise.
  */
  public synchronized
    static boolean isShared(String pathName, String nodes[],
                            String localNode)
    throws
      SharedDeviceException
  {
    if (pathName == null) {
      Trace.out("Cluster.isShared: pathName passed is null");
      return(false);
    }
    // With fewer than two nodes there is nothing to share across, so the answer is false without
    // any check.
    if (nodes == null || nodes.length < 2) {
      Trace.out("Cluster.isShared: nodeList length < 2 ");
      return(false);
    }
    try {
      // Calls the overload that skips verifyNodeList, so nodes outside the cluster are not
      // rejected here.
      return(isSharedPath(pathName, nodes, localNode));
    }
    catch (InvalidNodeListException se) {
      // An invalid node list turns into false rather than an exception.
      Trace.out(se);
      return(false);
    }
  }

  /**
   * This method checks whether port is available.
   * @param ipAddresses an array of ip addresses
   * @param portNum port number to be checked for availability
   * @return true if available
   * @throws ClusterException if check port is unsuccessful
   */

  public static boolean isPortAvailable(String[] ipAddresses, int portNum)
      throws ClusterException, ClusterOperationException
  {
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Prkc");
    if (ipAddresses == null || ipAddresses.length == 0)
    {
      throw new ClusterException(msgBundle.getMessage("1099", true));
    }

     boolean bAvailable = true;
     // One result per address, named by the address, so PRKC-1101 can report each one.
     NativeResult[] results = new NativeResult[ipAddresses.length];
     String[] args = new String[] { ""+portNum };
     String failureMsg = msgBundle.getMessage("1100", true, args);
     for (int i=0; i<ipAddresses.length; i++)
     {
        results[i] = new NativeResult();
        results[i].setNodeName(ipAddresses[i]);
        try
        {
           InetAddress inetAddr = InetAddress.getByName(ipAddresses[i]);
           InetSocketAddress inetSocAddr = new InetSocketAddress(inetAddr, portNum);
           Trace.out("inetSocAddr = " + inetSocAddr);
           Socket s = new Socket();
           // A completed connection means something is listening, so the port counts as taken.
           s.connect (inetSocAddr);
           bAvailable &= false;
           try
           {
              s.close();
           }
           catch (IOException ie1)
           {}
           results[i].setStatus(false);
           results[i].setOSString(failureMsg);
        }
        catch (UnknownHostException uhe)
        {
           // An address that cannot be resolved aborts the whole check at once.
           Trace.out(uhe);
           throw new ClusterException(uhe.getMessage());
        }
        catch (IOException ie)
        {
           // Any IOException, such as a refused connection, counts as the port being free on that
           // address.
           Trace.out(ie.getMessage());
           bAvailable &= true;
           results[i].setStatus(true);
        }
     }
     // All addresses are tried before this point, so PRKC-1101 carries every result. The method
     // returns true or throws.
     if (!bAvailable)
     {
        throw new ClusterOperationException("1101", args, results);
     }
     return true;
  }

   /**
    * This method lists all the interfaces registered in OCR
    * @return Array of interfaces
    *
    * @throws ClusterException if unable to get either of the I/Fs
    */
   public synchronized static NetworkInterface[] listInterfaces() throws ClusterException
   {
     Trace.out("Listing all the interfaces found in OCR");
     // Interface type 1 and IP type 0 are wildcards in extractInterfaces, so this returns every
     // interface found in OCR.
     return (listInterfaces(1, 0));
   }

   /**
    * This method lists the public interfaces registered in OCR
    * @return Array of interfaces
    *
    * @throws ClusterException if unable to get any interface type
    */
   public synchronized static NetworkInterface[] listPublicInterfaces() throws ClusterException
   {
     Trace.out("Listing public interfaces from OCR");
     return (listInterfaces(4, 0));
   }

   /**
    * This method lists the private interfaces registered in OCR
    * @return Array of interfaces
    *
    * @throws ClusterException if unable to get any interface type
    */
   public synchronized static NetworkInterface[] listPrivateInterfaces() throws ClusterException
   {
     Trace.out("Listing private interfaces from OCR");
     return (listInterfaces(8, 0));
   }

   /**
    * Lists all the interfaces of certain type from OCR
    * @param ifType Type of required interface
    * @param ipType Type of IP for interface
    *
    * @return array of Interfaces
    * @throws ClusterException if unable to get the interfaces of given type
    */
   public synchronized static NetworkInterface[] listInterfaces(int ifType, int ipType) throws
      ClusterException
   {
     MessageBundle msgBundle = MessageBundle.getMessageBundle("Prkc");
     // Both type codes are validated before OCR is read, with PRKC-1128 and PRKC-1129 for bad
     // values.
     if (NetworkInterface.assertInterfaceType(ifType) == false) 
     {
         Trace.out("Invalid interface type passed as an argument");
         throw new ClusterException(msgBundle.getMessage("1128", true, 
                                        new String[] {""+ifType}));
     }
     if (NetworkInterface.assertIPType(ipType) == false) 
     {
         Trace.out("Invalid ip type passed as an argument");
         throw new ClusterException(msgBundle.getMessage("1129", true, 
                                        new String[] {""+ipType}));
     }

     Trace.out("Listing all the interfaces of type:"+ifType+" & IP type: "+ipType);
     NetworkInterface netIFs[] = null;
     try
     {
        OCRTreeHA ocrTreeHA = (OCRTreeHA)OCRTree.init(new Version(), 
                                                      7);
        netIFs = ocrTreeHA.listInterfaces();
     }
     catch (OCRException oe)
     {
        Trace.out("Error listing private interfaces from OCR");
        // Any OCR failure, whatever type was asked for, is rethrown as ClusterException with only
        // the message kept.
        throw new ClusterException(oe.getMessage());
     }

     return extractInterfaces(netIFs, ifType, ipType);
   }

   /**
    * Extracts the interfaces of required type 
    */
   private static NetworkInterface[] extractInterfaces(NetworkInterface[] ifsAll, 
      int ifType, int ipType)
   {
     Trace.out("ifType = " + ifType);
     Trace.out("ipType = " + ipType);

     // Returns null, not an empty array, when OCR holds no interfaces.
     if (ifsAll == null || ifsAll.length == 0)
        return null;

     Trace.out("No. of interfaces found in OCR = " + ifsAll.length);
     ArrayList ifsListV = new ArrayList(ifsAll.length);
     // Interface type 1 matches any type and IP type 0 matches any IP type. Other values must
     // match exactly.
     for (int i = 0; i < ifsAll.length; i++)
       if ((ifType == 1 || ifsAll[i].getType() == ifType)
            && 
             (ipType == 0 || ifsAll[i].getIPType() == ipType))
       ifsListV.add(ifsAll[i]);

     NetworkInterface netIFs[] = null;
     // If nothing matches, null is returned here as well, so callers must check for null.
     if (ifsListV.size() > 0)
     {
        netIFs = new NetworkInterface[ifsListV.size()];
        netIFs = (NetworkInterface[])ifsListV.toArray(netIFs);
        Trace.out("netIFs.length = " + netIFs.length);
     }

     return netIFs;
   }

   /** 
    * Find out if a path exists on listed nodes on ACFS
    *
    * @param  path  The mount point path in question
    * @param oraHome ORACLE_HOME to check ACFSmount related information
    * @param nodeNames Name of the nodes where path is in question
    *
    * @return boolean true if path exists on the list nodes
    *
    * @throws ClusterException
    */
   public static boolean isPathOnACFS
         (String path, String oraHome, String [] nodeNames)
           throws ClusterException
   {
      String mntPoint;

      try
      {
         OFSUtil ofsUtil = new OFSUtil(oraHome + File.separator + "bin");
         mntPoint = ofsUtil.getMountpoint(path);
         // A null mount point means the path is not on ACFS. That is a false answer, not an error.
         if (mntPoint == null) 
         {
            Trace.out("Returning false as %s is not on ACFS", path);
            return false;
         }

         String volDevice = ofsUtil.getVolumeDevice(mntPoint);

         // the helper utility runs from the CRS home
         String crsHome = new ClusterwareInfo().getCRSHome(new Version());
         SRVMHELPERUtil helperUtil = new SRVMHELPERUtil(crsHome);    
         List<String> runningNodes = helperUtil.getACFSMountNodes(volDevice);
        
         Set<String> runningNodesSet = new HashSet<String>();
         for (String node: runningNodes)
            runningNodesSet.add(node);
        
         Trace.out("ACFS resource is running on nodes: " + runningNodesSet);
         List<String> failNodes = new LinkedList<String>();
         // Every requested node must have the volume mounted, with names compared exactly. Extra
         // nodes that mount it do not matter.
         for (String node: nodeNames)
         {
            if (!runningNodesSet.contains(node))
               failNodes.add(node);
         }
         
         if (!failNodes.isEmpty())
         {
            Trace.out("Returning false as ACFS is not running on nodes: " + failNodes);
            return false;
         }
         
         Trace.out("Returning true as ACFS is on all nodes: " + Utils.getString(nodeNames, ","));
         return true;
      }
      catch (SoftwareModuleException | CmdToolUtilException | InstallException e)
      {
         Trace.out("isPathOnACFS failed with exception: " + e.getMessage());
         String [] args = new String [] { path, Utils.getString(nodeNames, ","), e.getMessage()}; 
         MessageBundle msgBundle = MessageBundle.getMessageBundle("Prkc");
         String msg = msgBundle.getMessage("1198", true, args);
         throw new ClusterException(msg, e);
      }
   }

   /**
    * Check if the ACFS mount point is the same for list nodes
    */
   public static boolean isSameACFSMountPoint
         (String path, String oraHome, String[] nodeNames)
   {
      String node;
      String mntPoint;

      // An empty nodeNames submits no commands and returns true.
      int numOfCommands = nodeNames.length;
      GetACFSMountPointCommand[] cmdArray =
            new GetACFSMountPointCommand[numOfCommands];
      CommandFactory factory = new CommandFactory();
      for (int i = 0; i < numOfCommands; i++)
      {
         Trace.out("nodeName: " + nodeNames[i]);
         cmdArray[i] = (GetACFSMountPointCommand)
         factory.CreateCommand(new GetACFSMountPointCommand(path, oraHome, nodeNames[i]),
                               CommandFactory.SYNCHRONIZE);
      }
      ClusterConfig clusterConfig;
      try
      {
         clusterConfig = ClusterConfig.init();
         // All commands go out in one batch. Results are read in array order, and the first mount
         // point seen becomes the reference.
         clusterConfig.submit(cmdArray, true);
         CommandResult result;
         boolean status;
         String mountpoint = null;
         for (int i = 0; i < cmdArray.length; i++)
         {
            result = cmdArray[i].getCommandResult();
            status = result.getStatus();
            node = result.getNodeName();
            mntPoint = result.getStringResult();

            Trace.out("Node: " + node + ", Status: " + status +
                      ", Mountpoint: " + mntPoint);

            // A failed command, a null mount point, a mismatch or a ClusterException all give
            // false.
            if (status == false)
            {
               Exception ex = result.getException();
               Trace.out("ex: " + ex.getMessage());
               return false;
            }

            if (mntPoint == null) return false;

            if (mountpoint != null)
            {
               if (mntPoint.equals(mountpoint) == false)
               {
                  Trace.out("Different mountpoints, returning false");
                  return false;
               }
            }
            else
            {
               mountpoint = mntPoint;
            }
         }
      }
      catch (ClusterException e)
      {
         Trace.out("Exception caught: " + e.getClass().getSimpleName() +
                   " Message: " + e.getMessage());
         return false;
      }
      Trace.out("Same mountpoint, returning true ...");
      return true;
   }

   /**
    * @param nodeList
    * @return List<Node>
    */
   static public List<Node> getNodeList(String[] nodeList) throws NodeException, ServerException
   {
     List<Node> nodes = new LinkedList<Node>();
     ServerFactoryImpl serverFactoryImpl = ServerFactoryImpl.getInstance();
     // Keeps the caller's order and duplicates, with one lookup per name.
     for (String node : nodeList)
         nodes.add(serverFactoryImpl.getNode(node));
     return nodes;
   }

   /**
    * Cleanup remote connections
    */
   public static void staticCleanUp()
   {
      // Delegates to ClusterConfig, which handles the remote connections.
      ClusterConfig.staticCleanUp();
   }
}
