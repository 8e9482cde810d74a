package oracle.cluster.impl.winsecurity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.ConcurrencyException;
import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.Home;
import oracle.cluster.winsecurity.OracleHomeType;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Windows security operations for one Oracle home path. Most operations come in two forms. The
 * first takes no node arguments and returns the single value stored under the null key. The second
 * takes a local node name and remote node names and returns a map keyed by node name. A local
 * operation calls WinSecurityNative directly. Anything else goes through
 * WinSecurityCommandExecution, using m_srcloc, and fails as a whole with
 * CompositeOperationException if any node fails.
 */
public class WinSecurityHomeImpl implements Home, Constants
{
  private String m_homePath;
  private Version m_version;
  private SecureUtil m_secureUtil;
  private String     m_srcloc;
  private WinSecurityNative m_secureNative;
  private MessageBundle m_msgBndl;
  /**
   * These three fields cache the service user's type between createCredentialsObject calls within
   * one service-user lookup. They are per instance and are rebuilt whenever
   * m_isUsertypeCacheInitialized is false.
   */
  private boolean  m_isUsertypeCacheInitialized=false;
  private boolean m_isUserVirtualAccountCache = false;
  private Map<String,Boolean> m_isUserLocalSystemMapCache = null;
  
  private final String BIN_DIR = "bin";
  private final String ORACLE_KEY = "oracle.key";


  /**
   * Package-private, so instances are created only within this package. The fields are assigned
   * before validation, so the exception message can include the rejected path.
   */
  WinSecurityHomeImpl(String homePath, String srcLoc, Version version) throws WindowsSecurityException
  {
    this.m_homePath = homePath;
    this.m_version = version;
    this.m_secureUtil = new SecureUtil();
    this.m_srcloc = srcLoc;

    // An invalid home path is rejected at construction, so every method may assume m_homePath
    // passed isHomePathValid.
    if (!m_secureUtil.isHomePathValid(homePath))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_HOME_PATH_VALUE, m_homePath);
    }
  }

  /**
   * This method retrieves the credentials of the service user account on the home contained in the WindowsSecurity object
   * @return the credentials containing the username associated with the service account
   */
  @Override
  public Credentials getServiceUserForHome() throws WindowsSecurityException
  {
    try
    {
      Map<String, Credentials> serviceUserMap = doInternalGetServiceUserForHome(null, null);

      // The single-node lookup stores its result under the null key, which HashMap permits.
      return serviceUserMap.get((String) null);
    }
    catch(CompositeOperationException e)
    {
      throw new WindowsSecurityException(e);
    }
  }

  /**
   * This method retrieves the credential of the service user account on the home contained in the WindowsSecurity object
   * from the local node specified in the parameter and remote nodes specified in the parameter.
   * @param localNodeName if null is passed in the parameter the credential is retrieved
   *                        from the local node only. If the local node is specified in the nodeNames, then the credentials are retrieved from the local node,
   *                        in addition to the nodes specified in nodeNames
   * @param nodeNames nodes on which the credentials has to be retrieved. If no value is specified, credentials are retrieved only from the local node.
   * @return returns a map containing the credentials of the user from the HOME from each node. Key is the node name and the value is the credential object containing the user
   * @exception WindowsSecurityException thrown if the local node operations fails. Exception message contains the error details
   * @exception CompositeOperationException thrown if the operation failed on one or more of remote nodes.
   */ 
  @Override
  public Map<String,Credentials> getServiceUserForHome(String localNodeName, String[] nodeNames) throws WindowsSecurityException,
                                                                              CompositeOperationException
  {
    // Both overload arguments are validated before any native or remote work starts. The remote
    // names are checked first, so an invalid pair reports INVALID_REMOTE_NODENAMES.
    if (!m_secureUtil.isRemoteNodeNamesValid(nodeNames))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_REMOTE_NODENAMES);
    }

    if (!m_secureUtil.isLocalNodeNameValid(localNodeName))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_LOCAL_NODENAME);
    }

    return doInternalGetServiceUserForHome(localNodeName, nodeNames);
  }

  private Map<String,Credentials> doInternalGetServiceUserForHome(String localNodeName, String[] nodeNames) throws WindowsSecurityException,
                                                                              CompositeOperationException
  {
    Trace.out("getting service user current oracle home = " + m_homePath);

    String crsHome = null;
    String FSEP=System.getProperty("file.separator");    
    // Marker file used to decide whether the home already exists, e.g. m_homePath C:\app\home
    // gives C:\app\home\bin\oracle.key. When the file is absent, failures from the user-type
    // checks are tolerated and plain credentials are returned instead.
    File homeKeyFile = new File( m_homePath + FSEP + BIN_DIR + FSEP + ORACLE_KEY);
    boolean isHomeExists = homeKeyFile.exists();
    Map<String, Credentials> nodeUserMap = new HashMap<String, Credentials>();
    boolean isLocalOperation = m_secureUtil.isLocalOperation(localNodeName, nodeNames);
    // Forces createCredentialsObject to recompute the user type for this lookup rather than reuse
    // the result of an earlier one.
    m_isUsertypeCacheInitialized = false;
    
    try
    {
      // Outside a cluster crsHome stays null, which disables the development local-mode branch
      // below. An InstallException here aborts the whole lookup, unlike
      // doInternalGetServiceUserFromOhomePath, which ignores it.
      if (Cluster.isCluster())
      {
        ClusterwareInfo clusterInfo = new ClusterwareInfo();
        crsHome = clusterInfo.getCRSHome(new Version());
        Trace.out("crsHome = " + crsHome);
      }
      
    }
    catch(InstallException ie)
    {
      throw new WindowsSecurityException(ie);
    }
    
    // Handle Local Mode
    
    if( Utils.isDevelopmentEnv() && (crsHome != null) && oracle.cluster.common.Cluster.isWindowsLPMode(crsHome) 
        && (new File(crsHome)).compareTo(new File(m_homePath)) == 0 )
    {// testing mode
 
        // The user comes from the environment rather than the home. If WIN_LPUSER2 is unset, the
        // branch does nothing and the normal lookup below runs. The name is not lower-cased here,
        // so the fallback credentials keep its original case.
        String homeUser = System.getenv("WIN_LPUSER2");
        Credentials creds=null;

        if(homeUser != null)
        {// testing mode with second user
        
            try
            {
                creds = createCredentialsObject(homeUser, isLocalOperation, localNodeName, nodeNames, localNodeName);
            }
            catch(WindowsSecurityException wse)
            {
              // A home whose marker file is absent may not be fully set up yet. In that case a
              // failed user-type check is not fatal, and credentials with just the name are used.
              // Once the home exists, the failure propagates.
              if(isHomeExists)
                throw wse;
              else
                creds = new Credentials(homeUser);
            }
            catch(CompositeOperationException coe)
            {
              if(isHomeExists)
                throw coe;
              else
                creds = new Credentials(homeUser);
            }

            // Only the local entry is produced in this mode, even when remote node names were
            // passed.
            nodeUserMap.put(localNodeName, creds);

            return nodeUserMap;
        }
    }


    if (isLocalOperation)
    {
      Trace.out("local node operation");

      NativeResult result = new NativeResult();
      String homeUser=null;

      // This native call receives only the node name, not m_homePath. The other lookups in this
      // class pass the home path explicitly.
      WinSecurityNative.getServiceUserForOhome(localNodeName, result);

      if (result.getStatus())
      {
        homeUser = result.getStringResult();

        Trace.out("user is = " + homeUser);

        Credentials creds = null;
        try
        {
          creds = createCredentialsObject(homeUser, isLocalOperation, localNodeName, nodeNames, localNodeName);
        }
        catch(WindowsSecurityException wse)
        {
          if(isHomeExists)
            throw wse;
          else
            creds = new Credentials(homeUser);
        }
        catch(CompositeOperationException coe)
        {
          if(isHomeExists)
            throw coe;
          else
            creds = new Credentials(homeUser);
        }

        nodeUserMap.put(localNodeName, creds);

        return nodeUserMap;
      }
      else
      {
        Exception e = result.getException();

        Trace.out("native operation failed with " + e.getMessage());

        // With no node name, the message without a node is chosen, matching the single-node
        // overload.
        if (localNodeName == null)
          throw new WindowsSecurityException(PrCzMsgID.GET_SERVICE_USER_FOR_OHOME_FAILED, e, new Object[]{});
        else
          throw new WindowsSecurityException(PrCzMsgID.GET_SERVICE_USER_FOR_OHOME_FAILED_NODE, e, new Object[]{localNodeName});
      }
    }

    String[] args = {};
    ArrayList<String> failedNodes = new ArrayList<String>();
    HashMap<Object, NativeResult> resultMap = new HashMap<Object, NativeResult>();

    Trace.out("executing the get home from path commands");
    try
    {
      // executeCommands fills failedNodes and resultMap as out-parameters. resultMap keys are node
      // names, typed as Object, and are cast back to String below.
      WinSecurityCommandExecution.executeCommands(localNodeName, nodeNames, WinSecurityCommand.CommandType.getServiceUserForOhome, args, m_srcloc, failedNodes, resultMap);
    }
    catch(ConcurrencyException e)
    {
      throw new WindowsSecurityException(e);
    }

    // Any single failed node fails the whole call. The composite exception carries every node's
    // result, and no partial map is returned.
    if (failedNodes.size() > 0)
      throw new CompositeOperationException(PrCzMsgID.GET_SERVICE_USER_FOR_OHOME_FAILED_NODE, resultMap, m_homePath, oracle.cluster.impl.util.Utils.strListToList(failedNodes));

    for (Object node : resultMap.keySet())
    {
      NativeResult nr = resultMap.get(node);
      String nodeUser = nr.getStringResult();

      Trace.out("the user is " + nodeUser + " on node " + node);

      Credentials creds = null;
        try
        {
          creds = createCredentialsObject(nodeUser, isLocalOperation, localNodeName, nodeNames, (String)node);
        }
        catch(WindowsSecurityException wse)
        {
          if(isHomeExists)
            throw wse;
          else
            creds = new Credentials(nodeUser);
        }
        catch(CompositeOperationException coe)
        {
          if(isHomeExists)
            throw coe;
          else
            creds = new Credentials(nodeUser);
        }

      nodeUserMap.put((String)node, creds);
    }

    return nodeUserMap;
  }

  /**
   * This method retrieves the credentials from the home path that is contained in the WindowsSecurity object
   * on the local node.
   * @return the credentials containing the username associated with the service account
   * @throws WindowsSecurityException if the operation fails, the exception details will include the errorcode and message
   */
  @Override
  public Credentials getServiceUserFromHomePath() throws WindowsSecurityException
  {
    try 
    {
      Map<String, Credentials> serviceUserMap = doInternalGetServiceUserFromOhomePath(null, null);

      // The single-node lookup stores its result under the null key.
      return serviceUserMap.get((String) null);
    }
    catch(CompositeOperationException e)
    {
      throw new WindowsSecurityException(e);
    }
  }

  /**
   * This method retrieves the credentials from the home path that is contained in the WindowsSecurity object
   * from the local node specified in localNodeName and remote nodes specified in the {@code nodeNames} parameter.
   * @param localNodeName if null is passed in the parameter the credentials are retrieved
   *                        from the local node only. If the local node is specified in the {@code nodeNames}, then the credentials are retrieved from the local node,
   *                        in addition to the nodes specified in {@code nodeNames}
   * @param nodeNames nodes on which the credentials has to be retrieved. If no value is specified, credentials are retrieved only from the local node.
   * @return returns a map containing the credentials of the user from the HOME from each node. Key is the node name and the value is the credential object containing the user
   * @exception WindowsSecurityException thrown if the local node operations fails. Exception message contains the error details
   * @exception CompositeOperationException thrown if the operation failed on one or more of remote nodes.
   */
  @Override
  public Map<String,Credentials> getServiceUserFromHomePath(String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException
  {
    if (!m_secureUtil.isRemoteNodeNamesValid(nodeNames))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_REMOTE_NODENAMES);
    }

    if (!m_secureUtil.isLocalNodeNameValid(localNodeName))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_LOCAL_NODENAME);
    }

    return doInternalGetServiceUserFromOhomePath(localNodeName, nodeNames);
  }

  private Map<String,Credentials> doInternalGetServiceUserFromOhomePath(String localNodeName, String[] nodeNames) throws WindowsSecurityException,
                                                                          CompositeOperationException
  {
    Trace.out("getting service user for path " + m_homePath);

    Map<String, Credentials> nodeUserMap = new HashMap<String, Credentials>();
    String FSEP=System.getProperty("file.separator");
    File homeKeyFile = new File( m_homePath + FSEP + BIN_DIR + FSEP + ORACLE_KEY);
    boolean isHomeExists = homeKeyFile.exists();
    boolean isLocalOperation = m_secureUtil.isLocalOperation(localNodeName, nodeNames);
    m_isUsertypeCacheInitialized = false;

    String crsHome = null;

    try
    {
      ClusterwareInfo clusterInfo = new ClusterwareInfo();
      crsHome = clusterInfo.getCRSHome(new Version());
      Trace.out("crsHome = " + crsHome);
    }
    catch(InstallException ie)
    {
        // Unlike doInternalGetServiceUserForHome, a missing clusterware install is not an error
        // here. crsHome stays null, so only the development local mode is skipped. ClusterwareInfo
        // is also queried without first checking Cluster.isCluster.
        Trace.out("Ignore install exception" +  ie.getMessage());
	crsHome = null ;
    }
    //LocalMode processing

    if( Utils.isDevelopmentEnv() && (crsHome != null) && oracle.cluster.common.Cluster.isWindowsLPMode(crsHome) 
        && (new File(crsHome)).compareTo(new File(m_homePath)) == 0 )
    {

        String homeUser = System.getenv("WIN_LPUSER2");        
        Credentials creds=null;

        if(homeUser != null)
        {
	  // Lower-cased before the call so that the fallback credentials built in the catch blocks
	  // match the lower-case name that createCredentialsObject would produce.
	  homeUser = homeUser.toLowerCase();

            try
            {
                creds = createCredentialsObject(homeUser, isLocalOperation, localNodeName, nodeNames, localNodeName);
            }
            catch(WindowsSecurityException wse)
            {
              if(isHomeExists)
                throw wse;
              else
                creds = new Credentials(homeUser);
            }
            catch(CompositeOperationException coe)
            {
              if(isHomeExists)
                throw coe;
              else
                creds = new Credentials(homeUser);
            }

            nodeUserMap.put(localNodeName, creds);

            return nodeUserMap;
        }
    }
    
    if (isLocalOperation)
    {
      Trace.out("local node operation");
      NativeResult result = new NativeResult();
      WinSecurityNative.getServiceUserFromOhomePath(m_homePath, localNodeName, result);

      if (result.getStatus())
      {
        String homeUser = result.getStringResult();
	// The native result is lower-cased before use. A null result here would fail with
	// NullPointerException.
	homeUser = homeUser.toLowerCase();

        Trace.out("user is = " + homeUser);

        // Here there is no isHomeExists fallback. A failure in the user-type checks always
        // propagates, even for a home without the marker file.
        Credentials creds = createCredentialsObject(homeUser, isLocalOperation, localNodeName, nodeNames, localNodeName);

        nodeUserMap.put(localNodeName, creds);

        return nodeUserMap;
      }
      else
      {
        Exception e = result.getException();

        Trace.out("native operation failed with " + e.getMessage());

        if (localNodeName == null)
          throw new WindowsSecurityException(PrCzMsgID.GET_SERVICE_USER_FOR_PATH_FAILED, e, new Object[]{m_homePath});
        else
          throw new WindowsSecurityException(PrCzMsgID.GET_SERVICE_USER_FOR_PATH_FAILED_NODE, e, new Object[]{m_homePath, localNodeName});
      }
    }

    // The remote command needs the home path, because each node resolves the user from that path
    // itself.
    String[] args = {m_homePath};
    ArrayList<String> failedNodes = new ArrayList<String>();
    HashMap<Object, NativeResult> resultMap = new HashMap<Object, NativeResult>();

    Trace.out("executing the get home from path commands");
    try
    {
      WinSecurityCommandExecution.executeCommands(localNodeName, nodeNames, WinSecurityCommand.CommandType.getServiceUserFromPath, args, m_srcloc, failedNodes, resultMap);
    }
    catch(ConcurrencyException e)
    {
      throw new WindowsSecurityException(e);
    }

    if (failedNodes.size() > 0)
      throw new CompositeOperationException(PrCzMsgID.GET_SERVICE_USER_FOR_PATH_FAILED_NODE, resultMap, m_homePath, oracle.cluster.impl.util.Utils.strListToList(failedNodes));

    for (Object node : resultMap.keySet())
    {
      NativeResult nr = resultMap.get(node);
      String nodeUser = nr.getStringResult();

      Trace.out("the user is " + nodeUser + " on node " + node);

      // As on the local path, user-type check failures propagate for every node regardless of
      // isHomeExists.
      Credentials creds = createCredentialsObject(nodeUser, isLocalOperation, localNodeName, nodeNames, (String)node);

      nodeUserMap.put((String)node, creds);
    }

    return nodeUserMap;
  }

  /**
   * This method check if the current user of the home is a Managed Service Account (MSA) user.
   * @return true if the service user is MSA user, false otherwise
   * @throws WindowsSecurityException if the operation fails, the exception details will include the errorcode and message
   */
  @Override
  public boolean isServiceUserMSA() throws WindowsSecurityException
  {
    Trace.out("checking if service user is MSA user for home" + m_homePath);

    NativeResult result = new NativeResult();

    // Local-only check. The native call takes the home path but no node name.
    WinSecurityNative.isServiceUserMSA(m_homePath, result);
    if (result.getStatus())
    {
      boolean isUserMSA = result.getBooleanResult();

      Trace.out("The service user isMSA:" + isUserMSA);

      return isUserMSA;
    }
    else
    {
      Exception e = result.getException();

      Trace.out("native operation failed with " + e.getMessage());

      throw new WindowsSecurityException(PrCzMsgID.IS_SERVICE_USER_MSA_FAILED, e, new Object[]{m_homePath});
    }
  }

  /**
   * This method check if the current user of the home is a LocalSystem user.
   * Local System account is a highly privileged user account internal to Windows OS.
   * @return true if the user is Local System user, false otherwise
   * @throws WindowsSecurityException if the operation fails, the exception details will include the errorcode and message
   */
  @Override
  public boolean isServiceUserLocalSystem() throws WindowsSecurityException
  {
    try
    {
      Map<String, Boolean> isLocalSystemMap = doInternalIsServiceUserLocalSystem(null, null);

      // The Boolean is unboxed on return. The local path always stores an entry under the null
      // key, so the lookup finds a value.
      return isLocalSystemMap.get((String) null);
    }
    catch(CompositeOperationException e)
    {
      throw new WindowsSecurityException(e);
    }
  }

  /**
   * This method check if the current user of the home specified in localNodeName on remote nodes specified in nodeNames parameter is a LocalSystem user.
   * Local System account is a highly privileged user account internal to Windows OS.
   * @param localNodeName specifies the name of a local node. If the {@code localNodeName} parameter is specified, the Local system privilege check is done on the local node,
   *                      in addition to the nodes specified in the {@code nodeNames} parameter.
   * @param nodeNames specifies names of remote nodes. If no parameter is specified, check is done only on the local node
   * @return returns an instance of Map where key is the node name and value is true or false based on whether or not the service user associated with the home has a Local System privilege on the node or not
   * @throws WindowsSecurityException if the operation fails on the local node or invalid values are specified for the parameters
   * @throws CompositeOperationException if the operation fails on one or more remote nodes
   */
  @Override
  public Map<String, Boolean> isServiceUserLocalSystem(String localNodeName, String[] nodeNames)
                            throws WindowsSecurityException, CompositeOperationException
  {
    if (!m_secureUtil.isRemoteNodeNamesValid(nodeNames))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_REMOTE_NODENAMES);
    }

    if (!m_secureUtil.isLocalNodeNameValid(localNodeName))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_LOCAL_NODENAME);
    }

    return doInternalIsServiceUserLocalSystem(localNodeName, nodeNames);
  }

  private Map<String, Boolean> doInternalIsServiceUserLocalSystem(String localNodeName, String[] nodeNames)
                            throws WindowsSecurityException, CompositeOperationException
  {
    Trace.out("checking if service user is LSA user for home" + m_homePath);

    Map<String, Boolean> nodeLSAMap = new HashMap<String, Boolean>();
    // No user-type cache is involved here. Each call queries the nodes afresh, which
    // createCredentialsObject relies on when it fills m_isUserLocalSystemMapCache.
    boolean isLocalOperation = m_secureUtil.isLocalOperation(localNodeName, nodeNames);

    if (isLocalOperation)
    {
      Trace.out("local node operation");

      NativeResult result = new NativeResult();
      boolean isUserLSA = false;

      WinSecurityNative.isServiceUserLocalSystem(m_homePath, localNodeName, result);

      if (result.getStatus())
      {
        isUserLSA = result.getBooleanResult();
        Trace.out("user LSA = " + isUserLSA);

        // A local result is keyed by localNodeName, which is null for the single-node overload.
        nodeLSAMap.put(localNodeName, isUserLSA);

        return nodeLSAMap;
      }
      else
      {
        Exception e = result.getException();

        Trace.out("native operation failed with " + e.getMessage());

        if (localNodeName == null)
          throw new WindowsSecurityException(PrCzMsgID.IS_SERVICE_USER_LSA_FAILED, e, new Object[]{m_homePath});
        else
          throw new WindowsSecurityException(PrCzMsgID.IS_SERVICE_USER_LSA_FAILED_NODE, e, new Object[]{m_homePath, localNodeName});
      }
    }

    String[] args = {m_homePath};
    ArrayList<String> failedNodes = new ArrayList<String>();
    HashMap<Object, NativeResult> resultMap = new HashMap<Object, NativeResult>();

    Trace.out("executing the isUserLSA commands");
    try
    {
      WinSecurityCommandExecution.executeCommands(localNodeName, nodeNames, WinSecurityCommand.CommandType.isUserLSA, args, m_srcloc, failedNodes, resultMap);
    }
    catch(ConcurrencyException e)
    {
      throw new WindowsSecurityException(e);
    }

    // One failed node fails the whole check, with all collected results attached to the exception.
    if (failedNodes.size() > 0)
      throw new CompositeOperationException(PrCzMsgID.IS_SERVICE_USER_LSA_FAILED_NODE, resultMap, m_homePath, oracle.cluster.impl.util.Utils.strListToList(failedNodes));

    for (Object node : resultMap.keySet())
    {
      NativeResult nr = resultMap.get(node);
      boolean nodeStatus = nr.getBooleanResult();
      Trace.out("the user is " + nodeStatus + " on node " + node);

      nodeLSAMap.put((String)node, nodeStatus);
    }

    return nodeLSAMap;
  }

  /**
   * This method checks if the current user of the home on the local node is a Local Service user.
   * Local service account is a built in account used by the Service Control Manager (SCM).
   * Local Service account has similar privileges as that of a normal authenticated user.
   * @return true if Local Service user, false otherwise.
   * @throws WindowsSecurityException if the operation fails, the exception details will include the errorcode and message
   */
  @Override
  public boolean isServiceUserLocalService() throws WindowsSecurityException
  {
    Trace.out("checking if service user is LocalService user for home" + m_homePath);

    NativeResult result = new NativeResult();

    // Local-only check against the home path. The result variable is named isUserLSA but holds the
    // LocalService answer.
    WinSecurityNative.isServiceUserLocalService(m_homePath, result);
    if (result.getStatus())
    {
      boolean isUserLSA = result.getBooleanResult();

      Trace.out("The service user isLocalService :" + isUserLSA);

      return isUserLSA;
    }
    else
    {
      Exception e = result.getException();

      Trace.out("native operation failed with " + e.getMessage());

      throw new WindowsSecurityException(PrCzMsgID.IS_SERVICE_USER_LSERVICE_FAILED, e, new Object[]{m_homePath});
    }
  }

  /**
   * This method check if the current service user of the home on the local node requires a password or does not require a password.
   * @return true if the service user requires a password, false otherwise
   * @throws WindowsSecurityException if the operation fails, the exception details will include the errorcode and message
   */
  @Override
  public boolean isServiceUserPasswordRequired() throws WindowsSecurityException
  {
    try
    {
      Map<String, Boolean> serviceUserMap = doInternalIsServiceUserPasswordRequired(null, null);

      // The local-only result is stored under the null key and unboxed on return.
      return serviceUserMap.get((String) null);
    }
    catch(CompositeOperationException e)
    {
      throw new WindowsSecurityException(e);
    }
  }

  /**
   * This method checks if the current service user of the home on the local node and remote nodes requires a password or does not require a password.
   * @param localNodeName name of a local node. If the {@code localNodeName} parameter is specified, the check for password requirement is done on the local node,
   *                       in addition to the nodes specified in the {@code nodeNames} parameter.
   * @param nodeNames names of remote nodes. If no parameter is specified, check is done only on the local node
   * @return returns an instance of Map. Map key is the node name and value is true or false indicating whether the service user associated with current HOME requires a password or not.
   * @throws WindowsSecurityException if the operation fails on the local node or invalid values are specified for the parameters, the exception details will include the errorcode and message
   * @throws CompositeOperationException if operation failed on one or more remote nodes
   */
  @Override
  public Map<String, Boolean> isServiceUserPasswordRequired(String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException
  {
    if (!m_secureUtil.isRemoteNodeNamesValid(nodeNames))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_REMOTE_NODENAMES);
    }

    if (!m_secureUtil.isLocalNodeNameValid(localNodeName))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_LOCAL_NODENAME);
    }

    return doInternalIsServiceUserPasswordRequired(localNodeName, nodeNames);
  }

  private Map<String, Boolean> doInternalIsServiceUserPasswordRequired(String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException
  {
    Trace.out("checking if service user requires a password for path " + m_homePath);

    Map<String, Boolean> nodePasswordMap  = new HashMap<String, Boolean>();
    boolean isLocalOperation = m_secureUtil.isLocalOperation(localNodeName, nodeNames);

    if (isLocalOperation)
    {
      Trace.out("local node operation");

      NativeResult result = new NativeResult();

      WinSecurityNative.isServiceUserPasswordRequired(m_homePath, localNodeName, result);

      if (result.getStatus())
      {
        boolean isPasswordRequired = result.getBooleanResult();

        Trace.out("home user password required is = " + isPasswordRequired);

        nodePasswordMap.put(localNodeName, isPasswordRequired);

        return nodePasswordMap;
      }
      else
      {
        Exception e = result.getException();

        Trace.out("native operation failed with " + e.getMessage());

        if (localNodeName == null)
          throw new WindowsSecurityException(PrCzMsgID.IS_SERVICE_USER_PASSWORD_FAILED, e, new Object[]{m_homePath});
        else
          throw new WindowsSecurityException(PrCzMsgID.IS_SERVICE_USER_PASSWORD_FAILED_NODE, e, new Object[]{m_homePath, localNodeName});
      }
    }

    String[] args = {m_homePath};
    ArrayList<String> failedNodes = new ArrayList<String>();
    HashMap<Object, NativeResult> resultMap = new HashMap<Object, NativeResult>();

    Trace.out("executing the is password required commands");
    try
    {
      WinSecurityCommandExecution.executeCommands(localNodeName, nodeNames, WinSecurityCommand.CommandType.isSvcUsrPasswordRequired, args, m_srcloc, failedNodes, resultMap);
    }
    catch(ConcurrencyException e)
    {
      throw new WindowsSecurityException(e);
    }

    if (failedNodes.size() > 0)
      throw new CompositeOperationException(PrCzMsgID.IS_SERVICE_USER_PASSWORD_FAILED_NODE, resultMap, m_homePath, oracle.cluster.impl.util.Utils.strListToList(failedNodes));

    for (Object node : resultMap.keySet())
    {
      NativeResult nr = resultMap.get(node);
      boolean isPasswordRequired = nr.getBooleanResult();

      Trace.out("the user is password required " + isPasswordRequired + " on node " + node);

      nodePasswordMap.put((String)node, isPasswordRequired);
    }

    return nodePasswordMap;
  }
  /**
   * This method sets the home type of a new/existing Oracle home.
   * When a new oracle home is created, method is called with {@code OracleHomeType} value and the {@code oracleHomeKey}.
   * On existing oracle homes, the method can be called to reset the value.
   * @param oracleHomeKey the new or existing Oracle home key that is unique on each node of the cluster.
   * @param homeType the type of the Oracle home
   * @throws NullPointerException if {@code homeType} is null
   * @throws WindowsSecurityException if the operation fails, the exception details will include the errorcode and message
   */
  @Override
  public void setOracleHomeType(String oracleHomeKey, OracleHomeType homeType) throws WindowsSecurityException
  {
    try
    {
      doInternalSetOracleHomeType(oracleHomeKey, homeType, null, null);
    }
    catch(CompositeOperationException e)
    {
      throw new WindowsSecurityException(e);
    }
  }

  /**
   * This method sets the Oracle home type of existing Oracle homes on the local and the remote nodes.
   * @param oracleHomeKey the existing Oracle home key that is unique on each node of the cluster.
   * @param homeType type of the Oracle home
   * @param localNodeName name of a local node. If the {@code localNodeName} is set, the operation is done on the local node,
   *                       in addition to the nodes specified in the {@code nodeNames} parameter.
   * @param nodeNames names of remote nodes. If no parameter is specified, check is done only on the local node
   * @throws NullPointerException if {@code homeType} is null
   * @throws WindowsSecurityException if the operation failed on the local node
   * @throws CompositeOperationException if the operation failed on one or more remote nodes
   */
  @Override
  public void setOracleHomeType(String oracleHomeKey, OracleHomeType homeType, String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException
  {
    if (!m_secureUtil.isRemoteNodeNamesValid(nodeNames))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_REMOTE_NODENAMES);
    }

    if (!m_secureUtil.isLocalNodeNameValid(localNodeName))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_LOCAL_NODENAME);
    }

    doInternalSetOracleHomeType(oracleHomeKey, homeType, localNodeName, nodeNames);
  }

  private void doInternalSetOracleHomeType(String oracleHomeKey, OracleHomeType homeType, String localNodeName, String[] nodeNames) throws WindowsSecurityException,
                                                                                                                                           CompositeOperationException
  {
    // The key is validated before homeType is dereferenced, so an invalid key is reported even
    // when homeType is also null. A null homeType throws NullPointerException on the next line, as
    // the interface documents.
    m_secureUtil.assertOracleHomeKey(oracleHomeKey);
    String homeTypeStr = homeType.toString();
    Trace.out("setting home type " + homeTypeStr + " as type of oracle home with key " + oracleHomeKey);
    boolean isLocalOperation = m_secureUtil.isLocalOperation(localNodeName, nodeNames);
 
    if (isLocalOperation)
    {
      Trace.out("local node operation");

      NativeResult result = new NativeResult();

      // The type is passed by its toString form, which is also the form getOracleHomeType parses
      // back with OracleHomeType.fromString.
      WinSecurityNative.setOracleHomeType(homeTypeStr, oracleHomeKey, localNodeName, result);

      if (!result.getStatus())
      {
        Exception e = result.getException();

        Trace.out("native operation failed with " + e.getMessage());

        if (localNodeName == null)
          throw new WindowsSecurityException(PrCzMsgID.SET_HOME_TYPE_FAILED, e, new Object[]{homeTypeStr, m_homePath});
        else
          throw new WindowsSecurityException(PrCzMsgID.SET_HOME_TYPE_FAILED_NODE, e, new Object[]{homeTypeStr, m_homePath, localNodeName});
      }
      else
      {
        Trace.out("after setting user");

        // Local success ends here, so the remote command path is never run for a local operation.
        return;
      }
    }

    // The argument order must match what the setHomeType command expects: type first, then key.
    String[] args = {homeTypeStr, oracleHomeKey};
    ArrayList<String> failedNodes = new ArrayList<String>();
    HashMap<Object, NativeResult> resultMap = new HashMap<Object, NativeResult>();

    Trace.out("executing the sethometype commands");
    try
    {
      WinSecurityCommandExecution.executeCommands(localNodeName, nodeNames, WinSecurityCommand.CommandType.setHomeType, args, m_srcloc, failedNodes, resultMap);
    }
    catch(ConcurrencyException e)
    {
      throw new WindowsSecurityException(e);
    }

    // Nothing is returned on success. A failure on any node raises the composite exception, even
    // if other nodes were updated.
    if (failedNodes.size() > 0)
      throw new CompositeOperationException(PrCzMsgID.SET_HOME_TYPE_FAILED_NODE, resultMap, homeTypeStr, oracle.cluster.impl.util.Utils.strListToList(failedNodes));
  }

  /**
   * This method gets the home type of an existing Oracle home on the local node
   * @param oracleHomeKey the existing Oracle home key that is unique on the local node
   * @return the type of the Oracle home
   * @throws WindowsSecurityException if the operation fails on the local node
   */
  @Override
  public OracleHomeType getOracleHomeType(String oracleHomeKey) throws WindowsSecurityException
  {
    try
    {
      Map<String, OracleHomeType> homeTypeMap = doInternalGetOracleHomeType(oracleHomeKey, null, null);

      // The local-only result is stored under the null key.
      return homeTypeMap.get((String) null);
    }
    catch(CompositeOperationException e)
    {
      throw new WindowsSecurityException(e);
    }
  }

  /**
   * This method gets the home type of an existing Oracle home on the local and remote nodes and returns the values in the Map.
   * @param oracleHomeKey the existing Oracle home key that is unique on each node of the cluster.
   * @param localNodeName name of a local node. If the {@code localNodeName} is set, the operation is done on the local node,
   *                       in addition to the nodes specified in the {@code nodeNames} parameter.
   * @param nodeNames names of remote nodes. If no parameter is specified, check is done only on the local node
   * @return return a Map containing the Oracle home type on the local and remote nodes. Key is the node name and the value is the type of Oracle home
   * @throws WindowsSecurityException if the operation failed on the local node
   * @throws CompositeOperationException if the operation failed on one or more remote nodes
   */
  @Override
  public Map<String, OracleHomeType> getOracleHomeType(String oracleHomeKey, String localNodeName,
                                                   String[] nodeNames) throws WindowsSecurityException, CompositeOperationException
  {
    if (!m_secureUtil.isRemoteNodeNamesValid(nodeNames))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_REMOTE_NODENAMES);
    }

    if (!m_secureUtil.isLocalNodeNameValid(localNodeName))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_LOCAL_NODENAME);
    }

    return doInternalGetOracleHomeType(oracleHomeKey, localNodeName, nodeNames);
  }

  private Map<String, OracleHomeType> doInternalGetOracleHomeType(String oracleHomeKey, String localNodeName,
                                                   String[] nodeNames) throws WindowsSecurityException, CompositeOperationException
  {
    Trace.out("getting home type for key " + oracleHomeKey);

    Map<String, OracleHomeType> nodeTypeMap = new HashMap<String, OracleHomeType>();
    boolean isLocalOperation = m_secureUtil.isLocalOperation(localNodeName, nodeNames);

    if (isLocalOperation)
    {
      Trace.out("local node operation");
      NativeResult result = new NativeResult();

      WinSecurityNative.getOracleHomeType(oracleHomeKey, localNodeName, result);
      if (result.getStatus())
      {
        String homeTypeStr = result.getStringResult();

        Trace.out("home type is = " + homeTypeStr);

        // The native string is trimmed before parsing, so surrounding whitespace or a trailing
        // newline in the result does not affect the match.
        OracleHomeType homeTypeEnum = OracleHomeType.fromString(homeTypeStr.trim());
        nodeTypeMap.put(localNodeName, homeTypeEnum);

        return nodeTypeMap;
      }
      else
      {
        Exception e = result.getException();

        Trace.out("native operation failed with " + e.getMessage());

        if (localNodeName == null)
          throw new WindowsSecurityException(PrCzMsgID.GET_HOME_TYPE_FAILED, e, new Object[]{m_homePath});
        else
          throw new WindowsSecurityException(PrCzMsgID.GET_HOME_TYPE_FAILED_NODE, e, new Object[]{m_homePath, localNodeName});
      }
    }

    String[] args = {oracleHomeKey};
    ArrayList<String> failedNodes = new ArrayList<String>();
    HashMap<Object, NativeResult> resultMap = new HashMap<Object, NativeResult>();

    Trace.out("executing the get home type commands");
    try
    {
      WinSecurityCommandExecution.executeCommands(localNodeName, nodeNames, WinSecurityCommand.CommandType.getHomeType, args, m_srcloc, failedNodes, resultMap);
    }
    catch(ConcurrencyException e)
    {
      throw new WindowsSecurityException(e);
    }

    if (failedNodes.size() > 0)
      throw new CompositeOperationException(PrCzMsgID.GET_HOME_TYPE_FAILED_NODE, resultMap, m_homePath, oracle.cluster.impl.util.Utils.strListToList(failedNodes));

    for (Object node : resultMap.keySet())
    {
      NativeResult nr = resultMap.get(node);
      String nodeTypeStr = nr.getStringResult();
      Trace.out("the type is " + nodeTypeStr + " on node " + node);

      // Remote results are trimmed the same way as the local one before conversion.
      OracleHomeType homeTypeEnum = OracleHomeType.fromString(nodeTypeStr.trim());
      nodeTypeMap.put((String)node, homeTypeEnum);
    }

    return nodeTypeMap;
  }

  /**
   * This method gets all services that are configured to run as the specified service user in the home path
   * on the local node specified in the parameter.
   * @param credentials service account credential
   * @return list of services as a String list
   * @throws WindowsSecurityException if {@code credentials} is null or the operation fails, the exception details will include the errorcode and message.
   */
  @Override
  public List<String> getAllServicesForUser(Credentials credentials) throws WindowsSecurityException
  {
    // Checked before the lookup because doInternalGetAllServicesForUser dereferences credentials
    // immediately.
    if (credentials == null)
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "credentials");
    }

    try
    {
      // The local-only result is stored under the null key.
      Map<String, List<String>> serviceMap = doInternalGetAllServicesForUser(credentials, null, null);

      return serviceMap.get((String) null);
    }
    catch(CompositeOperationException e)
    {
      throw new WindowsSecurityException(e);
    }
  }

  /**
   * This method gets all services that are configured to run as the specified service user in the home path
   * specified in the parameter and remote nodes that is also specified in the parameter.
   * @param credentials service account credentials. {@code credentials} parameter value cannot be null
   * @param localNodeName specifies local node name for which the service has to be retreived. If the {@code localNodeName} is set, the services are retrieved from local node in addition to other nodes
   *                        specified in the {@code nodeNames} parameter
   * @param nodeNames list of node names for which services have to be retreived
   * @return map object with key is the node name and value is list of services
   * @throws WindowsSecurityException if {@code credentials} is null or the operation failed on the local node, the exception details will include the errorcode and message
   * @throws CompositeOperationException if the operation failed on one or more remote nodes
   */
  @Override
  public Map<String, List<String>> getAllServicesForUser(Credentials credentials, String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException
  {
    if (credentials == null)
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "credentials");
    }

    if (!m_secureUtil.isRemoteNodeNamesValid(nodeNames))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_REMOTE_NODENAMES);
    }

    if (!m_secureUtil.isLocalNodeNameValid(localNodeName))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_LOCAL_NODENAME);
    }

    return doInternalGetAllServicesForUser(credentials, localNodeName, nodeNames);
  }

  private Map<String, List<String>> doInternalGetAllServicesForUser(Credentials credentials, String localNodeName, String[] nodeNames) throws WindowsSecurityException,
                                                                                                                                              CompositeOperationException
  {
    String username = credentials.getUsername();

    Trace.out("getting services for user " + username + " home is " + m_homePath);

    Map<String, List<String>> serviceUserMap = new HashMap<String, List<String>>();
    boolean isLocalOperation = m_secureUtil.isLocalOperation(localNodeName, nodeNames);

    if (isLocalOperation)
    {
      Trace.out("local node operation");

      NativeResult result = new NativeResult();

      WinSecurityNative.getAllServicesForHome(username, m_homePath, localNodeName, result);

      if (result.getStatus())
      {
        String servicesStr = result.getStringResult();

        Trace.out("service are = " + servicesStr);

        List<String> servicesList;

        // A null or empty native result means no services and yields an empty list rather than a
        // list holding one empty name.
        if ((servicesStr != null) && (servicesStr.length() > 0))
        {
          // Service names arrive joined by "::". For example, "svcA::svcB" gives [svcA, svcB].
          // String.split drops trailing empty entries, so "svcA::" gives [svcA], while a leading
          // separator keeps an empty first entry.
          String[] serviceArr = servicesStr.split("::");

          // Arrays.asList returns a fixed-size list backed by the array, whereas the empty case
          // returns a growable ArrayList. Callers cannot rely on adding to the result in both
          // cases.
          servicesList = Arrays.asList(serviceArr);
        }
        else
          servicesList = new ArrayList<String>();

        serviceUserMap.put(localNodeName, servicesList);

        return serviceUserMap;
      }
      else
      {
        Exception e = result.getException();

        Trace.out("native operation failed with " + e.getMessage());

        if (localNodeName == null)
          throw new WindowsSecurityException(PrCzMsgID.GET_ALL_SERVICE_FOR_HOME_FAILED, e, new Object[]{username, m_homePath});
        else
          throw new WindowsSecurityException(PrCzMsgID.GET_ALL_SERVICE_FOR_HOME_FAILED_NODE, e, new Object[]{username, m_homePath, localNodeName});
      }
    }

    // The argument order must match the getAllServicesForHome command: user name first, then home
    // path.
    String[] args = {username, m_homePath};
    ArrayList<String> failedNodes = new ArrayList<String>();
    HashMap<Object, NativeResult> resultMap = new HashMap<Object, NativeResult>();

    Trace.out("executing the get home from path commands");
    try
    {
      WinSecurityCommandExecution.executeCommands(localNodeName, nodeNames, WinSecurityCommand.CommandType.getAllServicesForHome, args, m_srcloc, failedNodes, resultMap);
    }
    catch(ConcurrencyException e)
    {
      throw new WindowsSecurityException(e);
    }

    if (failedNodes.size() > 0)
      throw new CompositeOperationException(PrCzMsgID.GET_ALL_SERVICE_FOR_HOME_FAILED_NODE, resultMap, username, oracle.cluster.impl.util.Utils.strListToList(failedNodes));

    for (Object node : resultMap.keySet())
    {
      NativeResult nr = resultMap.get(node);
      String serviceStr = nr.getStringResult();

      Trace.out("the service list is " + serviceStr + " on node " + node);

      List<String> servicesList;

      // The same "::" splitting and empty-result rule as the local path is applied to each node's
      // result.
      if ((serviceStr != null) && (serviceStr.length() > 0))
      {
        String[] serviceArr = serviceStr.split("::");

        servicesList = Arrays.asList(serviceArr);
      }
      else
        servicesList = new ArrayList<String>();

      serviceUserMap.put((String)node, servicesList);
    }

    return serviceUserMap;
  }

  /**
   * This method modifies the password for all services that are configured to run as service user specified in the parameter
   * and running from the home on the local node.
   * @param credentials service user account credentials
   * @throws WindowsSecurityException if {@code credentials} is null or the operation fails, the exception details will include errorcode and message
   */
  @Override
  public void modifyPasswordForAllServices(Credentials credentials) throws WindowsSecurityException
  {
    // Checked before the update because the internal method reads the user name and password from
    // credentials straight away.
    if (credentials == null)
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "credentials");
    }

    try
    {
      doInternalModifyPasswordForAllServices(credentials, null, null);
    }
    catch(CompositeOperationException e)
    {
      throw new WindowsSecurityException(e);
    }
  }

  /**
   * This method modifies the password for services that are configured to run as the specified {@code User} account and 
   * running from the home on the local node and remote nodes.
   * @param credentials user service account credentials
   * @param localNodeName name of the local node. If {@code localNodeName} parameter is set, the services are modified in local node, in addition to other nodes included in the {@code nodeNames} parameter.
   * @param nodeNames names of remote nodes
   * @throws WindowsSecurityException if {@code credentials} is null or the operation fails on the local node, the exception details will include the errorcode and message.
   * @throws CompositeOperationException if the operation failed on one or more remote nodes
   */
  @Override
  public void modifyPasswordForAllServices(Credentials credentials, String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException
  {
    if (credentials == null)
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_PARAMETER_VALUE, "credentials");
    }

    if (!m_secureUtil.isRemoteNodeNamesValid(nodeNames))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_REMOTE_NODENAMES);
    }

    if (!m_secureUtil.isLocalNodeNameValid(localNodeName))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_LOCAL_NODENAME);
    }

    doInternalModifyPasswordForAllServices(credentials, localNodeName, nodeNames);

    // Success returns normally. Any node failure has already surfaced as an exception from the
    // internal method.
    return;
  }

  private void doInternalModifyPasswordForAllServices(Credentials credentials, String localNodeName, String[] nodeNames) throws WindowsSecurityException,
                                                                                                                           CompositeOperationException

  {
    String username = credentials.getUsername();
    // The password is read here only to hand it on to the native call or the remote command.
    String password = credentials.getPassword();

    Trace.out("updating password services for user " + username + " home is " + m_homePath);

    boolean isLocalOperation = m_secureUtil.isLocalOperation(localNodeName, nodeNames);

    if (isLocalOperation)
    {
      Trace.out("local node operation");

      NativeResult result = new NativeResult();

      WinSecurityNative.updateAllHomeServicesPasswd(username, password, m_homePath, localNodeName, result);

      if (result.getStatus())
      {
        Trace.out("successfully updated password for all services");
      }
      else
      {
        Exception e = result.getException();

        Trace.out("native operation failed with " + e.getMessage());

        if (localNodeName == null)
          throw new WindowsSecurityException(PrCzMsgID.UPDATE_SERVICE_PASSWD_FOR_HOME_FAILED, e, new Object[]{username, m_homePath});
        else
          throw new WindowsSecurityException(PrCzMsgID.UPDATE_SERVICE_PASSWD_FOR_HOME_FAILED_NODE, e, new Object[]{username, m_homePath, localNodeName});
      }

      // Reached only on success. The failure branch above always throws.
      return;
    }

    // The argument order must match the updateAllHomeServicesPasswd command: user name, password,
    // then home path.
    String[] args = {username, password, m_homePath};
    ArrayList<String> failedNodes = new ArrayList<String>();
    HashMap<Object, NativeResult> resultMap = new HashMap<Object, NativeResult>();

    Trace.out("executing the update all home services password commands");
    try
    {
      WinSecurityCommandExecution.executeCommands(localNodeName, nodeNames, WinSecurityCommand.CommandType.updateAllHomeServicesPasswd, args, m_srcloc, failedNodes, resultMap);
    }
    catch(ConcurrencyException e)
    {
      throw new WindowsSecurityException(e);
    }

    // A failure on any node raises the composite exception. Services on nodes that succeeded keep
    // their new password.
    if (failedNodes.size() > 0)
      throw new CompositeOperationException(PrCzMsgID.UPDATE_SERVICE_PASSWD_FOR_HOME_FAILED_NODE, resultMap, username, oracle.cluster.impl.util.Utils.strListToList(failedNodes));
  }

  /**
   * The method checks if the current service user in the local node is a group Managed Service Account (MSA) user or not.
   * @return true if the user is a group MSA user, false otherwise
   * @throws WindowsSecurityException if the operation fails, the exception details will include the errorcode and message
   */
  @Override
  public boolean isServiceUserGroupMSA() throws WindowsSecurityException
  {
    try
    {
      Map<String, Boolean> isServiceUserGroupMSAMap = doInternalIsServiceUserGroupMSA(null, null);

      // The local-only result is stored under the null key and unboxed on return.
      return isServiceUserGroupMSAMap.get((String) null);
    }
    catch(CompositeOperationException e)
    {
      throw new WindowsSecurityException(e);
    }
  }


  /**
   * This method check if the current user of the home specified in the {@code nodeName} parameter 
   * on the remote nodes specified in the {@code nodeNames} parameter is a group Managed Service Account (MSA) user.
   * @param localNodeName name of a node. If {@code localNodeName} parameter is specified, the group MSA check is done on the local node,
   *                       in addition to other nodes specified in the {@code nodeNames} parameter.
   * @param nodeNames names of remote nodes. If no value is specified, the group MSA is checked on the local node alone
   * @return a Map where key is the node name and value is true if the user is a group MSA user on that node, else false
   * @throws WindowsSecurityException if the operation fails on the local node or valid values are not specified for the parameters, the exception details will include the errorcode and message
   * @throws CompositeOperationException if the operation fails on one or more remote nodes
   */
  @Override
  public Map<String, Boolean> isServiceUserGroupMSA(String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException
  {
    if (!m_secureUtil.isRemoteNodeNamesValid(nodeNames))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_REMOTE_NODENAMES);
    }

    if (!m_secureUtil.isLocalNodeNameValid(localNodeName))
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_LOCAL_NODENAME);
    }

    return doInternalIsServiceUserGroupMSA(localNodeName, nodeNames);
  }

  private Map<String, Boolean> doInternalIsServiceUserGroupMSA(String localNodeName, String[] nodeNames) throws WindowsSecurityException, CompositeOperationException
  {
    Trace.out("checking if service user is group MSA user for home" + m_homePath);

    Map<String,Boolean> nodeGMSAMap = new HashMap<String, Boolean>();
    boolean isLocalOperation = m_secureUtil.isLocalOperation(localNodeName, nodeNames);

    if (isLocalOperation)
    {
      Trace.out("local node operation");

      NativeResult result = new NativeResult();
      boolean isUserGMSA = false;

      // Unlike the other local checks, this native call takes only the home path, not the node
      // name.
      WinSecurityNative.isServiceUserGMSA(m_homePath, result);

      if (result.getStatus())
      {
        isUserGMSA = result.getBooleanResult();
        Trace.out("user GMSA = " + isUserGMSA);

        nodeGMSAMap.put(localNodeName, isUserGMSA);

        return nodeGMSAMap;
      }
      else
      {
        Exception e = result.getException();

        Trace.out("native operation failed with " + e.getMessage());

        if (localNodeName == null)
          throw new WindowsSecurityException(PrCzMsgID.IS_SERVICE_USER_GMSA_FAILED, e, new Object[]{m_homePath});
        else
          throw new WindowsSecurityException(PrCzMsgID.IS_SERVICE_USER_GMSA_FAILED_NODE, e, new Object[]{m_homePath, localNodeName});
      }
    }

    String[] args = {m_homePath};
    ArrayList<String> failedNodes = new ArrayList<String>();
    HashMap<Object, NativeResult> resultMap = new HashMap<Object, NativeResult>();

    Trace.out("executing the is service user GMSA commands");
    try
    {
      WinSecurityCommandExecution.executeCommands(localNodeName, nodeNames, WinSecurityCommand.CommandType.isHomeServiceUserGMSA, args, m_srcloc, failedNodes, resultMap);
    }
    catch(ConcurrencyException e)
    {
      throw new WindowsSecurityException(e);
    }

    // One failed node fails the whole check, and no per-node map is returned.
    if (failedNodes.size() > 0)
      throw new CompositeOperationException(PrCzMsgID.IS_SERVICE_USER_GMSA_FAILED_NODE, resultMap, m_homePath, oracle.cluster.impl.util.Utils.strListToList(failedNodes));

    for (Object node : resultMap.keySet())
    {
      NativeResult nr = resultMap.get(node);
      boolean nodeStatus = nr.getBooleanResult();

      Trace.out("the user is " + nodeStatus +" on node " + node);

      nodeGMSAMap.put((String)node, nodeStatus);
    }

    return nodeGMSAMap;
  }

  /**
   * The method checks if the current service user of the home on the local node
   * is a virtual account user (NT SERVICE\SERVICENAME)  or not.
   * @return true if the user is a virtual user, false otherwise
   * @throws WindowsSecurityException if the operation fails, the exception details will include the errorcode and message
   */
  @Override
  public boolean isServiceUserVirtualAccount() throws WindowsSecurityException
  {
    Trace.out("checking if service user is virtual account user for home" + m_homePath);

    NativeResult result = new NativeResult();

    // Local-only check. createCredentialsObject also calls this for local operations to decide
    // whether a user is a virtual account.
    WinSecurityNative.isServiceUserVirtualAccount(m_homePath, result);
    if (result.getStatus())
    {
      boolean isUserVirtualAccount = result.getBooleanResult();

      Trace.out("The service user isVirtualAccount: " + isUserVirtualAccount);

      return isUserVirtualAccount;
    }
    else
    {
      Exception e = result.getException();

      Trace.out("native operation failed with " + e.getMessage());

      throw new WindowsSecurityException(PrCzMsgID.IS_SERVICE_USER_VIRTUALACCOUNT_FAILED, e, new Object[]{m_homePath});
    }
  }

  // Builds the credentials for the given user, marking virtual account or local system users from the cached user type
  private Credentials createCredentialsObject(String homeUser, boolean isLocalOperation, String localNodeName, String[] nodeNames, String currentNode) throws WindowsSecurityException, CompositeOperationException
  {
    // The user-type cache is filled once per service-user lookup, by the first call here. Both
    // doInternalGetServiceUserForHome and doInternalGetServiceUserFromOhomePath clear
    // m_isUsertypeCacheInitialized before they start. In a multi-node lookup, the first node's
    // call therefore runs the LocalSystem check on all requested nodes at once, and every later
    // node only reads its own entry from that map.
    if (!m_isUsertypeCacheInitialized)
    {
      if (isLocalOperation)
      {
        // The virtual account state is queried only for a local operation, and only against the
        // local home. On the multi-node path m_isUserVirtualAccountCache is reset to false.
        m_isUserVirtualAccountCache = isServiceUserVirtualAccount();
      }
      else
        m_isUserVirtualAccountCache = false;
      // The LocalSystem check is skipped when the user is a virtual account. Virtual account
      // therefore takes precedence, and such a user is never reported as LOCALSYSTEM.
      if (!m_isUserVirtualAccountCache)
        m_isUserLocalSystemMapCache = doInternalIsServiceUserLocalSystem(localNodeName, nodeNames);
      m_isUsertypeCacheInitialized = true;
    }
    boolean m_isLocalSystemUser = false;
    if (m_isUserLocalSystemMapCache!=null)
      m_isLocalSystemUser = m_isUserLocalSystemMapCache.get(currentNode).booleanValue();
    // The user name is always lower-cased here. Callers that fall back to new
    // Credentials(homeUser) after a failure skip this step unless they lower-cased the name
    // themselves.
    Credentials creds = new Credentials(homeUser.toLowerCase());
    if (m_isUserVirtualAccountCache)
      creds.setBuiltinUser(Credentials.BuiltinUser.VIRTUALACCOUNT);
    else if (m_isLocalSystemUser)
    {
      Trace.out("service user is local system");
      // A LocalSystem user gets a fresh built-in credentials object. The name read from the home
      // is dropped, so the returned credentials do not carry homeUser.
      creds = new Credentials(Credentials.BuiltinUser.LOCALSYSTEM);
    }
    
    return creds;
  }
}
