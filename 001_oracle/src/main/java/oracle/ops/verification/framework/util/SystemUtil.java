/*
 * Static helpers for cluster verification checks. They wrap a native lookup of path attributes,
 * run local commands into Result objects, compute file checksums, and check ssh known-hosts
 * entries for a list of nodes. Environment probes (AIX partition, DBAAS, container manager) run at
 * most once and cache their answer in static fields. Per-node OS parameter values (user, group,
 * kernel, package) are stored by setParamNameNodeValue in four static maps.
 * retrieveParamNameValueInfo fills them synchronously, or a pool thread registered by
 * retrieveParamConfigInfo does so in the background, and getParamNodeValueMap waits for that
 * thread before reading. staticCVUCleanUp resets the cached flags and thread registry between
 * runs.
 */
package oracle.ops.verification.framework.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import oracle.cluster.deployment.ContainerType;
import oracle.cluster.deployment.OperatingSystemInfo;
import oracle.cluster.discover.data.PathAttributesData;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.concurrent.pool.GeneralThreadPool;
import oracle.ops.verification.framework.engine.concurrent.thread.ParameterRetrievalThread;
import oracle.ops.verification.framework.engine.factory.data.SystemParamType;
import oracle.ops.verification.framework.global.GlobalExecution;

/**
 * Every member is static, so the class is only used through its type. Implementing the constants
 * interface is what gives unqualified access to LSEP and FSEP below.
 */
public abstract class SystemUtil
implements VerificationConstants
{
  /**
   * Error messages
   */
  static private MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
  /**
   * Used only by runCommandLocally, for its messages 2034 (non-zero exit) and 2035 (zero exit with
   * no output).
   */
  static private MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");
  /**
   * Used only by checkKnownHostsFileInternal, for messages 1525 (no line for the node) and 1526
   * (lines found but no exact host match).
   */
  static private MessageBundle s_vhMsgBundle = VerificationUtil.getMessageBundle("Prvh");

  /**
   * AIX partition environment flags
   */
  private static boolean  m_isAIXPartitionChecked  = false;
  /**
   * Meaningful only once m_isAIXPartitionChecked is true; staticCVUCleanUp resets both flags.
   */
  private static boolean  m_isAIXPartition         = false;

  /**
   * DBAAS environment flags
   */
  private static boolean  m_isDBAASEnvChecked      = false;
  /**
   * Meaningful only once m_isDBAASEnvChecked is true; staticCVUCleanUp resets both flags.
   */
  private static boolean  m_isDBAASEnv             = false;

  /**
   * Each of the four caches maps a parameter name to an inner map of node name to value, e.g.
   * "param" -> {node1=4096, node2=8192}. The outer maps are synchronized wrappers; the inner maps
   * are plain HashMaps created in setParamNameNodeValue. staticCVUCleanUp does not empty these;
   * clearOSParamCache does.
   */
  protected static Map<String, Map<String, String>>   s_keyNodeValueUserMap   = Collections.synchronizedMap(new HashMap<String, Map<String, String>>());
  protected static Map<String, Map<String, String>>   s_keyNodeValueGrpMap     = Collections.synchronizedMap(new HashMap<String, Map<String, String>>());
  protected static Map<String, Map<String, String>>   s_keyNodeValueKernelMap  = Collections.synchronizedMap(new HashMap<String, Map<String, String>>());
  protected static Map<String, Map<String, String>>   s_keyNodeValuePkgMap     = Collections.synchronizedMap(new HashMap<String, Map<String, String>>());
  
  /** Thread to get parameter values on the cluster nodes */
  private static ParameterRetrievalThread     m_paramRetrievalThread = null;
  /**
   * At most one retrieval thread per parameter type; getParamNodeValueMap blocks on the entry for
   * its type. staticCVUCleanUp replaces the whole map rather than clearing it.
   */
  private static HashMap<SystemParamType, ParameterRetrievalThread> m_paramRetrievalThreadMap = new HashMap<SystemParamType, ParameterRetrievalThread>();
  
  /**
   * One-shot guards for retrieveParamNameValueInfo. Each is set after the first query of its type,
   * whether or not any value was parsed, and cleared only by staticCVUCleanUp.
   */
  private static boolean m_kernelParamInfoRetrieved = false;
  private static boolean m_packageInfoRetrieved     = false;
  private static boolean m_userInfoRetrieved        = false;
  private static boolean m_groupInfoRetrieved       = false;

  /**
   * Container Manager (runtime) detected in installation
   */
  private static ContainerType m_containerManagerType = null;

  /**
   * getPathAttributes
   *
   * Wrapper function for OPS getPathAttributes API
   * Returns the PathAttributes object on success or throws an
   * instance of VerificationException
   *
   *  @return PathAttributes
   *  @throws VerificationException
   */
  public static synchronized PathAttributes getPathAttributes(String path) throws VerificationException
  {
    // The message is built before the native call so that, on failure, the path-specific text
    // comes first and the native error follows after a line separator.
    String errMsg = s_msgBundle.getMessage("5323", true, new String[] { path });   // PRVF-5323
    try
    {
      // A new system object is created on each call; the method is synchronized, so native lookups
      // never overlap.
      PathAttributesData pathAttributesData = (new SystemFactory()).CreateSystem().getPathAttributes(path);
      return new PathAttributes(pathAttributesData);
    }
    catch (NativeException ne)
    {
      errMsg += LSEP + ne.getMessage();
      throw new VerificationException(errMsg);
    }
  }

  /**
   * This and the three checks below ask OperatingSystemInfo what kind of container the current
   * host runs inside. getContainerManagerType instead probes which manager is installed and
   * running on the host.
   */
  public static boolean isDockerContainer()
  {
    ContainerType cType = OperatingSystemInfo.getInstance().getContainerType();
    if (cType == ContainerType.DOCKER)
      return true;
    else
      return false;
  }

  public static boolean isLXCContainer()
  {
    ContainerType cType = OperatingSystemInfo.getInstance().getContainerType();
    if (cType == ContainerType.LXC)
      return true;
    else
      return false;
  }
  
  public static boolean isKubernetesContainer()
  {
    ContainerType cType = OperatingSystemInfo.getInstance().getContainerType();
    if (cType == ContainerType.K8)
      return true;
    else
      return false;
  }
  
  public static boolean isPodmanContainer()
  {
    ContainerType cType = OperatingSystemInfo.getInstance().getContainerType();
    if (cType == ContainerType.PODMAN)
      return true;
    else
      return false;
  }

  /**
   * Delegates entirely to OperatingSystemInfo; it can be true even when none of the four specific
   * type checks above matches.
   */
  public static boolean isContainerEnv()
  {
    return OperatingSystemInfo.getInstance().isContainerEnvironment();
  }

  /**
   * isAIXPartitionEnvironment
   * 
   * Return true if this AIX platform is a partition env
   * 
   * @return boolean
   */
  public static boolean isAIXPartitionEnvironment()
  {
    // The command runs at most once per cleanup cycle. On platforms other than AIX the checked
    // flag is never set, so every call skips straight to returning false.
    if (m_isAIXPartitionChecked == false && VerificationUtil.isPlatformAix())
    {
      ResultSet resultSet = new ResultSet();
      String node = VerificationUtil.getLocalNode();
      // Builds the uname path from CommandsUtil with the -W option; only the trimmed output
      // compared against "0" decides the answer below.
      String partitionIDCmd = new CommandsUtil().getUname() + " -W";

      /*
       * Query the partition ID of this node
       */
      GlobalExecution g = new GlobalExecution();
      // Executed through the generic remote-command path but targeted only at the local node, so
      // the result is looked up by that node name.
      g.runGenericCmd(new String[] { node }, partitionIDCmd, resultSet); 
      Result result = resultSet.getResult(node);

      /* if command was successfully run */
      if (result != null && (result.getStatus() == Result.SUCCESSFUL || result.getStatus() == Result.WARNING))
      {
        // The first info element carries both the command's exit status and its printed value,
        // which the two fetch helpers pull apart.
        String outStr = (String) result.getResultInfoSet().firstElement();
        Trace.out("outStr=" + outStr);
        String exitStat = VerificationUtil.fetchVerificationResult(outStr);
        String partCmdOut = VerificationUtil.fetchVerificationValue(outStr);
        Trace.out("exitStat=" + exitStat + "\n partCmdOut=(" + partCmdOut + ")");
        // Example: exitStat "0" with partCmdOut " 2 " trims to "2", which differs from "0", so the
        // host counts as a partition. Output "0", a missing value or a non-zero exit status leaves
        // the flag false.
        if (exitStat != null && exitStat.contentEquals("0") && 
            partCmdOut != null && partCmdOut.trim().contentEquals("0") == false)
        {
          m_isAIXPartition = true;
        }
      }

      // Marked as checked even when the command failed or returned no result, so a failure is
      // remembered as "not a partition" until staticCVUCleanUp.
      m_isAIXPartitionChecked = true;

      Trace.out("AIX partition env = " + m_isAIXPartition);
    }
    return m_isAIXPartition;
  }
  
  /**
   * isDBAASEnvironment
   * 
   * Return true if this is a DBAAS environment
   * 
   * @return boolean
   */
  public static boolean isDBAASEnvironment()
  {
    // Linux only; elsewhere the flag stays false and no command is run.
    if (m_isDBAASEnvChecked == false && VerificationUtil.isPlatformLinux())
    {
      /*
       * Check if dbaas rpm packages are installed
       */
      String[] dbaasRPMQueryCmd = { "/bin/rpm", "-q", "dbaastools" };
      // The rpm query exits non-zero when the package is absent, which runCommandLocally reports
      // as OPERATION_FAILED, so only an installed package reaches the success branch.
      Result cmdResult = runCommandLocally(dbaasRPMQueryCmd, null, null, true);

      Vector resutInfo = cmdResult.getResultInfoSet();
      if (cmdResult.getStatus() == Result.SUCCESSFUL)
      {
        // Index 1 holds the output lines because runCommandLocally always stores the exit status
        // at index 0 first.
        String[] output = (resutInfo != null && resutInfo.size() > 1 ? (String[]) cmdResult.getResultInfoSet().get(1) : null);
        if (output != null && output.length > 0)
        {
          Trace.out("DBAASTOOLS RPM query returned " + LSEP + VerificationUtil.strArr2List(output) );
          m_isDBAASEnv = true;
        }
      }
      
      // Cached even when the query failed, so later calls return the same answer without rerunning
      // rpm.
      m_isDBAASEnvChecked = true;

      Trace.out("DBAAS env = " + m_isDBAASEnv);
    }
    return m_isDBAASEnv;
  }

  /**
   * The checksum is two-stage: an MD5 digest of the whole file, then a CRC32 of those 16 digest
   * bytes. The result is therefore a long between 0 and 4294967295. Both an unreadable file and a
   * missing MD5 provider surface as VerificationException.
   */
  public static long calculateCheckSum(String filePath) throws VerificationException
  {
    long chkSum;
    try (InputStream fins = new FileInputStream(filePath))
    {
      byte[] buffer = new byte[1024];
      int numRead;
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      // Reads in 1 KB chunks until read returns -1. The numRead > 0 guard keeps a zero-length read
      // from feeding the digest.
      do
      {
        numRead = fins.read(buffer);
        if (numRead > 0)
        {
          md5.update(buffer, 0, numRead);
        }
      } while (numRead != -1);
      // The digest is 16 bytes whatever the file size; an empty file still yields the MD5 of no
      // input.
      byte[] chkSmBytes = md5.digest();
      Checksum crc32 = new CRC32();
      crc32.update(chkSmBytes, 0, chkSmBytes.length);
      // CRC32.getValue fills only the low 32 bits, so the value is never negative.
      chkSum = crc32.getValue();
    }
    catch (IOException |  NoSuchAlgorithmException e)
    {
      Trace.out("Caught Exception " + e.getClass().getSimpleName() + " Error is " + e.getMessage());
      // The stream is closed by try-with-resources before the wrapped exception propagates.
      throw new VerificationException(e);
    }
    return chkSum;
  }

  /**
   * Inserts or overwrites one value: a second call for the same name and node replaces the earlier
   * value. A null or unrecognised paramType stores nothing.
   */
  public static void setParamNameNodeValue(String paramName, String node, String value, SystemParamType paramType)
  {
    Trace.out("Param name : "+paramName+" , Node : "+node+" , Value : "+value);
    // This fresh map is kept only when the name is not cached yet; otherwise it is swapped for the
    // existing inner map so that other nodes' values survive.
    Map<String, String> nodeValueMap = new HashMap<String, String>();
    if(SystemParamType.USER.equals(paramType)){
      if(s_keyNodeValueUserMap.containsKey(paramName))
        nodeValueMap = s_keyNodeValueUserMap.get(paramName); 
      nodeValueMap.put(node, value);
      // The put-back matters only for a new name; for an existing one it reinserts the same inner
      // map.
      s_keyNodeValueUserMap.put(paramName, nodeValueMap);
    }else if(SystemParamType.GROUP.equals(paramType)){
      if(s_keyNodeValueGrpMap.containsKey(paramName))
        nodeValueMap = s_keyNodeValueGrpMap.get(paramName); 
      nodeValueMap.put(node, value);
      s_keyNodeValueGrpMap.put(paramName, nodeValueMap);
    }else if(SystemParamType.KERNEL.equals(paramType)){
      if(s_keyNodeValueKernelMap.containsKey(paramName))
        nodeValueMap = s_keyNodeValueKernelMap.get(paramName); 
      nodeValueMap.put(node, value);
      s_keyNodeValueKernelMap.put(paramName, nodeValueMap);
    }else if(SystemParamType.PACKAGE.equals(paramType)){
      if(s_keyNodeValuePkgMap.containsKey(paramName))
        nodeValueMap = s_keyNodeValuePkgMap.get(paramName); 
      nodeValueMap.put(node, value);
      s_keyNodeValuePkgMap.put(paramName, nodeValueMap);
    }    
  }
  
  /**
   * Function which acquires a configuration value for the given parameter type, parameter name and node
   *
   * @param paramName - Name of the parameter for which type is given
   * @param node - node name for which the config value needs to be acquired
   * @param paramType - Type of the parameter (USER/GROUP/KERNEL/PACKAGE)
   *
   * @return Parameter configuration value
   */
  public static String getParamValue(String paramName, String node, SystemParamType paramType)
  {
    // Returns null both when the node has no entry and when null was stored for it; the trace line
    // is written only in the first case.
    String returnValue = null;
    // This call may block until the background retrieval thread for paramType finishes.
    Map<String, String> nodeValueMap = getParamNodeValueMap(paramName, paramType);

    if (nodeValueMap.containsKey(node))
    {
      returnValue = nodeValueMap.get(node);
    }
    else
    {
      Trace.out("Value for the given parameter "+paramName+" not found for the node "+node);
    }

    return returnValue;
  }

  /**
   * Resolved once and cached for the life of the class; staticCVUCleanUp does not reset it. Probe
   * order is K8, then DOCKER, then PODMAN, and the first manager found configured wins.
   */
  public static ContainerType getContainerManagerType()
  {
    if (m_containerManagerType == null)
    {
      // UNKNOWN is stored before probing, so when no manager is found the field is no longer null
      // and later calls skip the command-running probes.
      m_containerManagerType = ContainerType.UNKNOWN;
      if (isContainerManagerConfigured(ContainerType.K8))
        m_containerManagerType = ContainerType.K8;
      else if (isContainerManagerConfigured(ContainerType.DOCKER))
        m_containerManagerType = ContainerType.DOCKER;
      else if (isContainerManagerConfigured(ContainerType.PODMAN))
        m_containerManagerType = ContainerType.PODMAN;
    }
    return m_containerManagerType;
  }

  /**
   * Maps a manager type to its storage directory when that directory exists, otherwise to "/". K8
   * and PODMAN share the same directory. Example: DOCKER with /var/lib/docker absent returns "/".
   */
  public static String getContainerFSPath(ContainerType containerManagerType)
  {
    String contFSPath = "/";
    String contSpecificPath = null;
    // A null argument is treated as UNKNOWN so the switch never dereferences null.
    if (containerManagerType == null)
      containerManagerType = ContainerType.UNKNOWN; 

    switch (containerManagerType)
    {
      case K8:
        contSpecificPath = "/var/lib/containers/storage";
        if (FileDirectoryPathUtil.isPathExist(contSpecificPath))
          contFSPath = contSpecificPath;
        else
          Trace.out("Container type " + containerManagerType + " specific path " + contSpecificPath + " either does not exist OR is not readable by the current user. Assuming default path " + contFSPath);
        break;
      case DOCKER:
        contSpecificPath = "/var/lib/docker";
        if (FileDirectoryPathUtil.isPathExist(contSpecificPath))
          contFSPath = contSpecificPath;
        else
          Trace.out("Container type " + containerManagerType + " specific path " + contSpecificPath + " either does not exist OR is not readable by the current user. Assuming default path " + contFSPath);
        break;
      case PODMAN:
        contSpecificPath = "/var/lib/containers/storage";
        if (FileDirectoryPathUtil.isPathExist(contSpecificPath))
          contFSPath = contSpecificPath;
        else
          Trace.out("Container type " + containerManagerType + " specific path " + contSpecificPath + " either does not exist OR is not readable by the current user. Assuming default path " + contFSPath);
        break;
      case UNKNOWN:
      default:
        Trace.out("Assuming default container FS mountpoint at " + contFSPath);
    }
    return contFSPath;
  }

  /**
   * This function returns the value matching the paramName, paramtype combination, for each node asked.
   *
   * @param paramName - paramName to be matched
   * @param paramType - Parameter type (KERNEL, USER, GROUP, PACKAGE)
   * @return Returns a map with key as node name and value as the value for the input param name given.
   */
  public static Map<String, String> getParamNodeValueMap(String paramName, SystemParamType paramType)
  {
    // If a background retrieval was registered for this type, getResult waits for it to finish. An
    // interruption or a failure inside the thread is only traced, and the method then returns
    // whatever the cache already holds.
    try
    {
      if (paramType != null)
      {
        // Check if param retrieval thread was spawned for the input paramtype. If it is then we should wait for the thread to finish execution.
        ParameterRetrievalThread paramRetrievalThread = m_paramRetrievalThreadMap.get(paramType);
        if (paramRetrievalThread != null)
        { 
          // The returned value is discarded; only the wait matters, because the data is read from
          // the static maps below.
          paramRetrievalThread.getResult();
          Trace.out("Param type "+paramType+" retrieval is successful");
        }
      }
    }
    catch (InterruptedException ie)
    {
      Trace.out("InterruptedException : "+ie.getMessage());
    }
    catch (ExecutionException e) 
    {
      Trace.out("ExecutionException : "+e.getMessage());
    }
    
    // The fallback is a new empty map on each miss. On a hit, by contrast, the cached inner map
    // itself is returned, so callers see later updates and anything they write goes into the
    // cache.
    Map<String, String> paramNodeValueMap = new HashMap<String, String>();
    // A null paramType matches no branch and skips the wait above, so it always yields the empty
    // map.
    if (SystemParamType.USER.equals(paramType))
    {
      if (s_keyNodeValueUserMap.containsKey(paramName))
      {
        return s_keyNodeValueUserMap.get(paramName);
      }
    }
    else if (SystemParamType.GROUP.equals(paramType))
    {
      if (s_keyNodeValueGrpMap.containsKey(paramName))
      {
        return s_keyNodeValueGrpMap.get(paramName);
      }
    }
    else if (SystemParamType.KERNEL.equals(paramType))
    {
      if (s_keyNodeValueKernelMap.containsKey(paramName))
      {
        return s_keyNodeValueKernelMap.get(paramName);
      }
    }
    else if (SystemParamType.PACKAGE.equals(paramType))
    {
      if (s_keyNodeValuePkgMap.containsKey(paramName))
      {
        return s_keyNodeValuePkgMap.get(paramName);
      }
    }
    Trace.out("Given key " + paramName + " not found in the map");
    return paramNodeValueMap;
  }

  /**
   * Empties the values only. The retrieved flags and thread registry are left as they are, so
   * retrieveParamNameValueInfo will not query again until staticCVUCleanUp resets those flags.
   */
  public static void clearOSParamCache()
  {
    s_keyNodeValueUserMap.clear();
    s_keyNodeValueGrpMap.clear();
    s_keyNodeValueKernelMap.clear();
    s_keyNodeValuePkgMap.clear();
  }
  
  /**
   * This function creates a ParameterRetrievalThread with required parameters for a particular param type and executes in a background thread 
   *
   * @param  paramType - Param type (USER, GROUP, KERNEL, PACKAGE)
   * @param paramList  - Param name list.
   * @param nodeArr    - Node list on which parameter information data needs to be retrieved.
   */
  public static void retrieveParamConfigInfo(SystemParamType paramType,List<String> paramList,String[] nodeArr)
  {
    // An empty parameter list or a null type starts nothing. Once a thread is registered for a
    // type, later calls for that type are ignored even if their parameter or node lists differ.
    if (paramType != null && paramList.size() > 0)
    {
      ParameterRetrievalThread paramRetrievalThread = m_paramRetrievalThreadMap.get(paramType);

      if (paramRetrievalThread == null)
      {
        paramRetrievalThread = new ParameterRetrievalThread(paramType, paramList, nodeArr);
        // The thread name combines the type and local node, e.g.
        // ParamRetrievalThread_KERNEL_node1, which makes it identifiable in traces.
        paramRetrievalThread.setName("ParamRetrievalThread_"+paramType.toString()+"_"+VerificationUtil.getLocalNode());
        // It is submitted to the shared pool before being registered. getParamNodeValueMap waits
        // only on registered threads, and all of this happens on the calling thread.
        GeneralThreadPool.getInstance().submit(paramRetrievalThread);
        Trace.out("Thread spawned to get OS param info of key type "+paramType.toString());

        // Adding the retrieval thread to map with param type, so that calling API gets the data.
        m_paramRetrievalThreadMap.put(paramType, paramRetrievalThread);
      }
    }
  }
  
  /**
   * Runs the remote queries synchronously on the calling thread. Each type is fetched at most once
   * per cleanup cycle, and each node's tagged output is parsed into "name|value" pairs that go
   * into the caches through setParamNameNodeValue.
   */
  public static void retrieveParamNameValueInfo(SystemParamType type, String paramList, String[] nodeArr)
  {
    ResultSet resultSet = new ResultSet();
    GlobalExecution ge = new GlobalExecution();
    Trace.out("Node list : " + VerificationUtil.strArr2List(nodeArr) +
    		" Param type : " + type.toString());

    // The kernel branch makes two passes: current values go in under the bare name, and configured
    // values under the name plus ".CONFIG".
    if(type == SystemParamType.KERNEL && m_kernelParamInfoRetrieved == false)
    {
      /* 
       * Setup a keyNodeValueMap and retrieve all Kernel Parameter values on
       * all cluster nodes.
       */

      ge.getKerParam(nodeArr, paramList, resultSet);
      // The result table is keyed by node name, so each parsed pair is stored against the node it
      // came from.
      Hashtable ht = resultSet.getResultTable();
      Enumeration e = ht.keys();
      while(e.hasMoreElements())
      {
        String node = (String) e.nextElement();
        Result result = (Result)ht.get(node);
        Vector resultInfoSet = result.getResultInfoSet();

        //  Check to make sure result set was valid, it could contain a
        //  warning and an error description
        if (resultInfoSet != null && resultInfoSet.size() > 0)
        {
          // output contain the value for this kernel parameter
          String output = (String) resultInfoSet.elementAt(0);
          Trace.out("OUTPUT " + output); 
          // Each tag pair encloses one "name|value" item. Example: "<CV_CUR>param|4096</CV_CUR>"
          // stores 4096 for "param" on this node.
          String paramInfoArr[] = VerificationUtil.fetchTextByTagsRepeat(output, "<CV_CUR>", "</CV_CUR>");
          for (String paramInfo : paramInfoArr) {
            // The pipe is escaped because split takes a regex. Items without a pipe are skipped,
            // and any fields after the second are ignored.
            String[] kerParamInfo = paramInfo.split("\\|");
            if(kerParamInfo != null && kerParamInfo.length > 1){
              setParamNameNodeValue(kerParamInfo[0], node, kerParamInfo[1],type);
            }
          }
        }
      }
      // The result set is reused, so it must be emptied first; otherwise the current-value results
      // would be parsed again as configured values.
      resultSet.clear();
      ge.getConfigKerParam(nodeArr, paramList, resultSet);
      ht = resultSet.getResultTable();
      e = ht.keys();
      while(e.hasMoreElements())
      {
        String node = (String) e.nextElement();
        Result result = (Result)ht.get(node);
        Vector resultInfoSet = result.getResultInfoSet();

        //  Check to make sure result set was valid, it could contain a
        //  warning and an error description
        if (resultInfoSet != null && resultInfoSet.size() > 0)
        {
          // output contain the configured value for this kernel parameter
          String output = (String) resultInfoSet.elementAt(0);
          Trace.out("OUTPUT " + output);
          String paramInfoArr[] = VerificationUtil.fetchTextByTagsRepeat(output, "<CV_CFG>", "</CV_CFG>");
          for (String paramInfo : paramInfoArr) {
            String[] kerParamInfo = paramInfo.split("\\|");
            if(kerParamInfo != null && kerParamInfo.length > 1){
              // Example: "<CV_CFG>param|8192</CV_CFG>" is stored under "param.CONFIG", so a
              // current and a configured value can coexist for the same parameter.
              setParamNameNodeValue(kerParamInfo[0]+".CONFIG", node, kerParamInfo[1],type);
            }
          }
        }
      }
      m_kernelParamInfoRetrieved = true;
    }
    else if(type == SystemParamType.PACKAGE && m_packageInfoRetrieved == false)
    {
      ge.getPackage(nodeArr, paramList, resultSet);
      Hashtable ht = resultSet.getResultTable();
      Enumeration e = ht.keys();
      while(e.hasMoreElements())
      {
        String node = (String) e.nextElement();
        Result result = (Result)ht.get(node);
        // The package and group branches parse only nodes with SUCCESSFUL status, while the kernel
        // and user branches parse any node that returned output.
        if (result.getStatus() == Result.SUCCESSFUL)
        {
          Vector resultInfoSet = result.getResultInfoSet();

          //  Check to make sure result set was valid, it could contain a
          //  warning and an error description
          if (resultInfoSet != null && resultInfoSet.size() > 0)
          {
            // output contain the package information
            String output = (String) resultInfoSet.elementAt(0);
            Trace.out("OUTPUT " + output); 
            // This overload takes a single tag name instead of explicit open and close tags; the
            // "name|value" parsing that follows is the same as for kernel values.
            String pkgInfoArr[] = VerificationUtil.fetchTextByTagsRepeat(output, "PKG_INFO");
            for (String pkgInfo : pkgInfoArr) {
              String[] packageInfo = pkgInfo.split("\\|");
              if(packageInfo != null && packageInfo.length > 1){
                setParamNameNodeValue(packageInfo[0], node, packageInfo[1],type);
              }
            }
          }
        }
      }
      m_packageInfoRetrieved = true;
    }
    else if(type == SystemParamType.USER && m_userInfoRetrieved == false)
    {
      ge.checkUser(nodeArr, paramList, resultSet);
      Hashtable ht = resultSet.getResultTable();
      Enumeration e = ht.keys();
      while(e.hasMoreElements())
      {
        String node = (String) e.nextElement();
        Result result = (Result)ht.get(node);
        Vector resultInfoSet = result.getResultInfoSet();

        //  Check to make sure result set was valid, it could contain a
        //  warning and an error description
        if (resultInfoSet != null && resultInfoSet.size() > 0)
        {
          // output contain the user information
          String output = (String) resultInfoSet.elementAt(0);
          Trace.out("OUTPUT " + output); 
          // User items go into the user cache keyed by the first field, with the second field as
          // the node's value.
          String userInfoArr[] = VerificationUtil.fetchTextByTagsRepeat(output, "USRGRP_INFO");
          for (String usrInfo : userInfoArr) {
            String[] userInfo = usrInfo.split("\\|");
            if(userInfo != null && userInfo.length > 1){
              setParamNameNodeValue(userInfo[0], node, userInfo[1],type);
            }
          }
        }
      }
      m_userInfoRetrieved = true;
    }
    else if(type == SystemParamType.GROUP && m_groupInfoRetrieved == false)
    {
      ge.checkGroup(nodeArr, paramList, resultSet);
      Hashtable ht = resultSet.getResultTable();
      Enumeration e = ht.keys();
      while(e.hasMoreElements())
      {
        String node = (String) e.nextElement();
        Result result = (Result)ht.get(node);
        if (result.getStatus() == Result.SUCCESSFUL)
        {
          Vector resultInfoSet = result.getResultInfoSet();

          //  Check to make sure result set was valid, it could contain a
          //  warning and an error description
          if (resultInfoSet != null && resultInfoSet.size() > 0)
          {
            // output contain the group information
            String output = (String) resultInfoSet.elementAt(0);
            Trace.out("OUTPUT " + output); 
            // Group items are parsed the same way but stored in the group cache.
            String groupInfoArr[] = VerificationUtil.fetchTextByTagsRepeat(output, "GRP_INFO");
            for (String grpInfo : groupInfoArr) {
              String[] groupInfo = grpInfo.split("\\|");
              if(groupInfo != null && groupInfo.length > 1){
                setParamNameNodeValue(groupInfo[0], node, groupInfo[1],type);
              }
            }
          }
        }
      }
      m_groupInfoRetrieved = true;
    }
  }

  /**
   * Finds a Command (executable) in search path.
   * Currently it uses the 'which' command and only on Linux.
   *
   * @param command Name of the command
   *
   * @return the full/complete path of command in search path else null if not found
   */
  private static String getCommandPath(String command) {

    // Returns null on any platform other than Linux, for a blank name, when the lookup fails, or
    // when it prints nothing.
    String cmdPath = null;

    if(VerificationUtil.isStringGood(command) && VerificationUtil.isPlatformLinux())
    {
      // The name is trimmed so surrounding spaces cannot make the lookup miss.
      String[] whichCmd = { "which" , command.trim()} ;

      Result cmdResult = runCommandLocally(whichCmd, null, null, true);
      if (cmdResult.getStatus() == Result.SUCCESSFUL)
      {
        Vector resutInfo = cmdResult.getResultInfoSet();
        // Only the first output line is taken as the path.
        String[] output = (resutInfo != null && resutInfo.size() > 1 ? (String[]) cmdResult.getResultInfoSet().get(1) : null );
        if (output != null && output.length > 0)
        {
          cmdPath = output[0].trim();
          Trace.out("Command found at " + cmdPath);
        }
      }
    }
    return cmdPath;
  }

  /**
   * runCommandLocally
   *
   * Run command on the local node and return Result object
   *
   * @param command
   * @param input
   * @param env
   * @param inheritEnv
   * @return Result
   */
  public static Result runCommandLocally(String[] command, String[] input, String[] env, boolean inheritEnv)
  {
    // The exit status always goes in at index 0 of the result info as an Integer. On success,
    // index 1 holds the output lines. On failure, any output comes next and then any error lines,
    // so with no output the error lines sit at index 1.
    String localNode = VerificationUtil.getLocalNode();
    Result result = new Result(localNode);
    RuntimeExec rt = new RuntimeExec(command, input, env, inheritEnv);
    rt.runCommand();
    int exitStatus = rt.getExitValue();
    String[] error = rt.getError();
    String[] output = rt.getOutput();

    /* command exited success */
    if (exitStatus == 0)
    {
      if (output != null && output.length > 0)
      {
        result.setStatus(Result.SUCCESSFUL);
      }
      else
      {
        // A zero exit with no output is still reported as OPERATION_FAILED. Callers that require
        // SUCCESSFUL therefore treat "ran but printed nothing" as a negative answer.
        result.setStatus(Result.OPERATION_FAILED);
        String errMsg = s_gMsgBundle.getMessage("2035", true, 
                                                new String[] { VerificationUtil.strArr2List(command), localNode, "0" });
        result.addErrorDescription(new ErrorDescription(errMsg));
        // A one-element placeholder keeps index 1 populated, so code that reads it finds an array
        // rather than a missing entry.
        output = new String[] { "" };
      }
      result.addResultInfo(exitStatus);
      result.addResultInfo(output);
    }
    else
    {
      /* command failed - exited non-zero*/
      result.setStatus(Result.OPERATION_FAILED);
      // The message arguments are the command, the node, the exit status and the joined error
      // lines, or an empty string when there were none.
      String errMsg = s_gMsgBundle.getMessage("2034", true, 
                                              new String[] {
                                              VerificationUtil.strArr2List(command),
                                              localNode,
                                              Integer.toString(exitStatus),
                                              error != null ? VerificationUtil.strArr2List(error) : "" });
                                              result.addErrorDescription(new ErrorDescription(errMsg));
                                              result.addResultInfo(exitStatus);
                                              if (output != null && output.length > 0)
                                              {
                                                result.addResultInfo(output);
                                              }
                                              if (error != null && error.length > 0)
                                              {
                                                result.addResultInfo(error);
                                              }
    }

    return result;
  }

  /**
   * Checks whether the given container manager type is started and runs
   * 
   * @param   type            ContainerType
   * @return  true if any one of the container manager is started.
   */
  private static boolean isContainerManagerConfigured(ContainerType type)
  {
    // A manager counts as configured when its CLI is found on the search path and the service
    // status query either succeeds with output or exits with any status other than 4. UNKNOWN and
    // any other type leave both names null and return false without running anything.
    String mgrCli = null;
    String mgrServiceName = null;

    switch (type)
    {
      case K8:
        mgrCli = "kubectl";
        mgrServiceName = "kubelet";
        break;
      case UNKNOWN:
        break;
      case DOCKER:
        mgrCli = "docker";
        mgrServiceName = "docker";
        break;
      case PODMAN:
        mgrCli = "podman";
        mgrServiceName = "podman";
        break;
      default:
        break;
    }

    // getCommandPath works only on Linux, so on other platforms this check fails and the method
    // returns false.
    if (VerificationUtil.isStringGood(mgrServiceName) && VerificationUtil.isStringGood(mgrCli) && getCommandPath(mgrCli) != null)
    {
      String[] mgrQueryCmd = { "/bin/systemctl", "status", mgrServiceName };

      Result cmdResult = runCommandLocally(mgrQueryCmd, null, null, true);
      Vector resutInfo = cmdResult.getResultInfoSet();
      if (cmdResult.getStatus() == Result.SUCCESSFUL)
      {
        String[] output = (resutInfo != null && resutInfo.size() > 1 ? (String[]) cmdResult.getResultInfoSet().get(1) : null );
        if (output != null && output.length > 0)
        {
          Trace.out("Container manager service query returned " + LSEP + VerificationUtil.strArr2List(output));
          return true;
        }
      }
      
      /**
       * If status return code is 4 then the container manager service is not started.
       * Any another return code, means that the container manager service is running,
       * but may be it has stopped later OR down due to some other reason.
       */
      if (resutInfo != null && resutInfo.isEmpty() == false)
      {
        // The cast holds because runCommandLocally always stores the exit status as an Integer at
        // index 0.
        int exitStatus = (Integer)resutInfo.get(0);
        // Example: the status query exits 3 → true; exits 4 → false.
        if (exitStatus != 4)
        {
          String[] output = null;
          if (resutInfo != null && resutInfo.size() > 1)
          {
            Trace.out("The service query command returned following output");
            // With no standard output, index 1 holds the error lines instead, which are traced the
            // same way.
            output = (String[]) cmdResult.getResultInfoSet().get(1);
            for (String line : output)
            {
              Trace.out(line);
            }
          }
          return true;
        }
      }
    }
    return false;
  }

  public static void checkKnownHostsFile(String[] nodeList,
                                         ResultSet knownHostResSet)
  {
    // On Windows every node is reported as SUCCESSFUL and no file is read.
    if (VerificationUtil.isPlatformWindows())
    {
      knownHostResSet.addResult(nodeList, Result.SUCCESSFUL);
      knownHostResSet.setStatus();
      return;
    }

    final String localnode = VerificationUtil.getLocalNode();
    final String userHomeDir = System.getProperty("user.home");
    // The per-user file is consulted only after the system-wide file, and only when the
    // system-wide pass did not succeed for every node.
    final String known_hostsFile = userHomeDir + FSEP + ".ssh" + FSEP + "known_hosts";
    final String system_known_hostsFile = "/etc/ssh/ssh_known_hosts";
    try {
      HashMap<String, Result> nodeResultMap = new HashMap<String, Result>();
      boolean result = false;

      // A missing system-wide file leaves result false, so the per-user file is always checked in
      // that case.
      if (FileDirectoryPathUtil.isPathExist(system_known_hostsFile))
      {
        result = checkKnownHostsFileInternal(system_known_hostsFile, nodeList, nodeResultMap);
      }

      if (result == false)
      {
        // If any entry is missing from ssh_known_hosts file, look in known_hosts file
        // Albeit, if the given node is already reported Success in previous check, 
        // re-use it
        for (String node : nodeList)
        {
          // Nodes that failed against the system-wide file get a fresh Result, so that failure and
          // its error description do not carry into the per-user pass. Nodes that already
          // succeeded keep their Result and are skipped in the second pass.
          if (nodeResultMap.containsKey(node))
          {
            if (nodeResultMap.get(node).getStatus() != Result.SUCCESSFUL)
            {
              nodeResultMap.put(node, new Result(node));
            }
          }
        }
        result = checkKnownHostsFileInternal(known_hostsFile, nodeList, nodeResultMap);
      }

      // Add results from nodeResultMap to knownHostResultSet
      for (String node : nodeResultMap.keySet())
      {
        // Only nodes recorded in nodeResultMap are added here.
        knownHostResSet.addResult(node, nodeResultMap.get(node));
      }

      knownHostResSet.settle();
    }
    catch (VerificationException ve)
    {
      // A VerificationException from reading either file fails the whole check against the local
      // node, with the exception message as its error description.
      knownHostResSet.addResult(localnode, Result.OPERATION_FAILED);
      knownHostResSet.addErrorDescription(new ErrorDescription(ve.getMessage()));
    }
  }

  /**
   * Updates nodeResultMap in place and returns false when any node from the matched table ends up
   * VERIFICATION_FAILED. Nodes already marked SUCCESSFUL in the map are left untouched, so the
   * method can be called again on a second file.
   */
  private static boolean checkKnownHostsFileInternal(final String knownHostFilePath,
                                                     String[] nodeList,
                                                     HashMap<String, Result> nodeResultMap)
  throws VerificationException
  {
    boolean result = true;
    if (VerificationUtil.isPlatformWindows())
    {
      for (String node : nodeList)
      {
        Result res = new Result(node);
        res.setStatus(Result.SUCCESSFUL);
        nodeResultMap.put(node, res);
      }
      return result;
    }

    final String localnode = VerificationUtil.getLocalNode();
    // The table gives, for each node, the candidate lines from the file; a null list means no line
    // matched and leads to message 1525.
    Hashtable<String, List<String>> nodeNameLinesTable =
    FileDirectoryPathUtil.getMatchingLinesFromFile(knownHostFilePath,
                                                   Arrays.asList(nodeList));
    for ( String node : nodeNameLinesTable.keySet())
    {
      Result res = new Result(node);
      if (nodeResultMap.containsKey(node))
      {
        res = nodeResultMap.get(node);
      }
      if (res.getStatus() == Result.SUCCESSFUL)
      {
        continue;
      }
      else
      if (localnode.equals(node))
      {
        res.setStatus(Result.SUCCESSFUL);
        nodeResultMap.put(node, res);
        continue;
      }
      List<String> matchingLines = nodeNameLinesTable.get(node);
      if (matchingLines == null)
      {
        Trace.out("No entry found for node " + node + " in file " +
                  knownHostFilePath);
        res.setStatus(Result.VERIFICATION_FAILED);
        res.addErrorDescription(new ErrorDescription(
          s_vhMsgBundle.getMessage("1525", true, new String[] { node,
                                   knownHostFilePath, localnode })));
        nodeResultMap.put(node, res);
        result = false;
        continue;
      }
      else
      {
        boolean knownHostEntryFound = false;
        String[] splitted = null;
        // Now, we have the entries (matching or similar) for the nodes.
        for (String line : matchingLines)
        {
          line = line.trim();
          splitted = line.split("\\s+");
          // The first entry between whitespaces is the hostname
          // Split the first entry by comma and generate an array
          if (splitted[0].contains(","))
            splitted = splitted[0].split(",");
          else
            splitted = new String[] { splitted[0] };
          // The match must be exact against an alias, so a candidate line that merely contains the
          // node name elsewhere does not count.
          knownHostEntryFound = Arrays.asList(splitted).contains(node);
          if (knownHostEntryFound)
          {
            Trace.out("Entry found for node " + node + " in file " +
                      knownHostFilePath + " Found " +
                      VerificationUtil.strArr2List(splitted));
            // A new Result replaces any earlier one, so no stale error description stays attached
            // to a node that is now found.
            res = new Result(node);
            res.setStatus(Result.SUCCESSFUL);
            nodeResultMap.put(node, res);
            break;
          }
        }
        // After the loop, splitted holds the aliases from the last candidate line examined; they
        // are reported in message 1526 next to the node name.
        if (knownHostEntryFound == false)
        {
          Trace.out("No entry found for node " + node + " in file " +
                    knownHostFilePath + " Found " +
                    VerificationUtil.strArr2List(splitted));
          res.setStatus(Result.VERIFICATION_FAILED);
          res.addErrorDescription(new ErrorDescription(
            s_vhMsgBundle.getMessage("1526", true, new String[] { node,
                                     knownHostFilePath, localnode,
                                     splitted==null?"":VerificationUtil.strArr2List(splitted) })));
          nodeResultMap.put(node, res);
          result = false;
        }
      }
    }
    return result;
  }

  /**
   * staticCVUCleanUp
   * 
   * Cleanup for static flags
   */
  public static void staticCVUCleanUp()
  {
    // Resets the AIX and DBAAS flags, the retrieval-thread registry and the per-type retrieved
    // flags. It leaves the value caches and the cached container manager type as they are.
    m_isAIXPartitionChecked = false;
    m_isAIXPartition        = false;

    m_isDBAASEnvChecked     = false;
    m_isDBAASEnv            = false;
    
    // A new map is assigned rather than the old one cleared, which drops the earlier threads.
    // Later getParamNodeValueMap calls therefore no longer wait on them, and
    // retrieveParamConfigInfo can start new ones.
    m_paramRetrievalThreadMap = new HashMap<SystemParamType, ParameterRetrievalThread>();
    
    m_kernelParamInfoRetrieved = false;
    m_packageInfoRetrieved     = false;
    m_userInfoRetrieved        = false;
    m_groupInfoRetrieved       = false;
  }
}
