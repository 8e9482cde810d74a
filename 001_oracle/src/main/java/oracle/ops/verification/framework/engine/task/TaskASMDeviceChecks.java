package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.StorageUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtilException;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Task for doing ASM (Automatic Storage Management) related device check in the cluster.
 * This task is a high level compositor task (acts as a generic interface to execute the chain of tasks)
 * which will call a set of other tasks
 */
public class TaskASMDeviceChecks extends Task
{
  /**
   * Unexpanded entries as given; they are expanded in performTask.
   */
  String[] m_inputDeviceList     = null;
  private List<String> m_deviceListAll;
  private TaskSharedStorageAccess.StorageThread[] m_stThreadArr;

  private Vector<TaskSharedStorageAccess.StorageThread> m_sharedSet;
  private Vector<TaskSharedStorageAccess.StorageThread> m_nonSharedSet;
  private boolean m_verifySharedness      = true;  // verify ASM device access is from all nodes?
  private boolean m_verifyACLs            = true;
  private boolean m_verifyAFDPrereq       = false;
  private boolean m_verifyUdevAttr        = true;  // Whether CVU needs to check udev configuration details for ASM devices.
  private boolean m_checkDiscoveryString  = false; // if TRUE, the discovery string is expanded in addition to the disk list
  private boolean m_verifyDiskIOScheduler = true;
  private String  m_referenceOwner;
  private String  m_referenceGroup;
  private String  m_referencePermissions;
  private String m_version = null; //Version for which cluster verification is performed
  private boolean m_dgReuse = false;
  private ResultSet m_diskGroupRS = new ResultSet();
  /**
   * Maps node to disk group name to disk paths, filled by updateDiskGroupDiskMap.
   */
  private Hashtable<String, Hashtable<String, List<String>>> m_htdg = new Hashtable<String, Hashtable<String, List<String>>>();

  /* ASM disk discovery string; null if not specified */
  String                  m_asmDiscoveryString = null;
  /**
   * Maps disk signature to the paths that carry it. It is replaced by the sharedness check's
   * result.
   */
  private Hashtable<Object, Vector<Object>> m_signaturePathMap = new Hashtable<Object, Vector<Object>>();

  /**
   * Constructs the task with the specified context.
   *
   * @param context Context with which to construct the task.
   */
  public TaskASMDeviceChecks(VerificationTaskContext context)
  {
    super(context);
  }

  /**
   * Initializes the device list and the reference attributes
   * according to the verification type.
   */
  @Override
  protected void init()
  {
    if (!m_globalContext.isASMCheck()) {
      return;
    }

    String dgName = null;

    String dgReuseOptionStr = CVUVariables.getValue(CVUVariableConstants.ASM_DISKGROUP_REUSE_OPTION);
    // Only the value "TRUE" in any case turns reuse on. An absent or other value leaves it off.
    m_dgReuse = (VerificationUtil.isStringGood(dgReuseOptionStr) && ("TRUE".equalsIgnoreCase(dgReuseOptionStr)));
    if (m_dgReuse) {
      dgName = CVUVariables.getValue(CVUVariableConstants.ASM_DISKGROUP);
      // In reuse mode the devices come only from the named disk group on the local node. The
      // discovery string and disk list variables are never read, and the verification-type switch
      // is not run. If the name is missing, the map lookup fails, or the group is unknown,
      // m_deviceListAll stays null and performTask reports m_diskGroupRS instead.
      if ( VerificationUtil.isStringGood(dgName)
        && updateDiskGroupDiskMap()
        && (m_htdg.get(m_localNode) != null))
      {
        m_deviceListAll = m_htdg.get(m_localNode).get(dgName);
      }
      return;
    }

    String asmDiskListStr = CVUVariables.getValue(CVUVariableConstants.ASM_DISKGROUP_DISKS);
    m_asmDiscoveryString = CVUVariables.getValue(CVUVariableConstants.ASM_DISK_DISCOVERY_STRING);
    Trace.out(5, "ASM_DISKGROUP_DISKS=%s, ASM_DISK_DISCOVERY_STRING=%s", asmDiskListStr, m_asmDiscoveryString);

    // Without a disk list, the discovery string is used as the list. When both are given, the list
    // is checked and the discovery string is also expanded on its own in performTask. For example,
    // disks "/dev/sdb,/dev/sdc" with discovery "/dev/sd*" give two input entries and
    // m_checkDiscoveryString true.
    if (asmDiskListStr == null) {
      asmDiskListStr = m_asmDiscoveryString;
    } else  if (asmDiskListStr != null && m_asmDiscoveryString != null){
      m_checkDiscoveryString = true;
    }

    if (asmDiskListStr != null) {
      // The entries are not trimmed, so spaces around a comma stay part of the path. String.split
      // drops trailing empty entries.
      m_inputDeviceList = asmDiskListStr.split(",");
    } else {
      m_inputDeviceList = m_globalContext.getASMdevices();
    }

    Trace.out("Input device list = " + VerificationUtil.strArr2List(m_inputDeviceList));

    VerificationType verType = m_globalContext.getVerificationType();
    switch (verType)
    {
      case PREREQ_CRS_INST:
      case BESTPRACTICE_PRE_CRS_INST:
      case PREREQ_USM_CONFIG:
        initPre();
        break;
      case COMPONENT_ASM_INTEGRITY: // fall thru
      case POSTREQ_CRS_INST:
        initPost(false);
        break;
      case PREREQ_NODE_ADD:
        // Restrict the node list to hub nodes for Big Cluster
        if (m_globalContext.isBigCluster()) {
          // The local node is always included. For big clusters only hub nodes remain, matching
          // getApplicableNodeRoleCapability.
          setNodeList(VerificationUtil.filterHubNodeList(VerificationUtil.addLocalNodeToNodeList(m_nodeList)));
        } else {
          setNodeList(VerificationUtil.addLocalNodeToNodeList(m_nodeList));
        }
        // Sharedness is verified only for node addition. Post-install and component checks pass
        // false.
        initPost(true);
        break;
      default:
        break;
    }
  }

  private void initPre()
  {
    Trace.out("Entered in initPre()");

    // In an upgrade with no disks given, the disks of every disk group on the local node are
    // collected. If the map cannot be read, m_deviceListAll stays empty and isTaskApplicable
    // returns false.
    if ((m_inputDeviceList == null) && (GlobalVerificationContext.isUpgrade())) {
      // To gather disks of disk group if user does not specify any disks
      m_deviceListAll = new ArrayList<String>();
      if (updateDiskGroupDiskMap() && (m_htdg.get(m_localNode) != null)) {
        Enumeration<String> e = m_htdg.get(m_localNode).keys();
        while (e.hasMoreElements()) {
          String dg = e.nextElement();
          // The "#" key holds the disks the trace describes as belonging to no disk group. They
          // are never checked.
          if (dg.equals("#")) {
            Trace.out("skipping the following disks which do not belong to"
                      + "any diskgroup: " + m_htdg.get(m_localNode).get(dg));
            continue;
          }
          Trace.out("Adding the disks of disk group " + dg);
          m_deviceListAll.addAll(m_htdg.get(m_localNode).get(dg));
        }
      }
    }

    if ((m_inputDeviceList != null) && VerificationUtil.isCellOSSetup()) {
      // Arrays.asList gives a fixed-size view. The filter builds a new list, so the original array
      // is untouched.
      List<String> deviceList = java.util.Arrays.asList(m_inputDeviceList);
      // Skip devices that belong to Oracle Exadata cell os
      deviceList = filterOutCellOsPaths(deviceList);
      // If every input path is a cell OS path, the list becomes null rather than empty. The
      // install case of isTaskApplicable then returns false.
      m_inputDeviceList = (deviceList.isEmpty()) ? null : deviceList.toArray(new String[0]);
    }

    // set reference owner to be CRS owner
    setReferenceOwner(VerificationUtil.getDefaultCRSUser());
    // set reference group to be the ASMDBA group
    setReferenceGroup(getReferenceGroup());    
    // set reference permission to the default ASM disk permissions
    setReferencePermissions(VDMUtil.getDefaultAsmDisksPermissions());
    
    // The active CRS version wins over the requested release. If neither is usable, m_version
    // stays null and performTask picks its own fallback for the default discovery paths.
    String reqRel = VerificationUtil.getCRSActiveVersion();
    if (!VerificationUtil.isStringGood(reqRel)) {
      reqRel = m_globalContext.getRequestedRelease();
    }
    if (VerificationUtil.isStringGood(reqRel)) {
      setVersion(reqRel); // Version for which cluster verification is performed
    }

    String enableAFDChecks = CVUVariables.getValue(CVUVariableConstants.ENABLE_AFD_CHECKS);
    if (VerificationUtil.isStringGood(enableAFDChecks)) {
      // Boolean.valueOf yields true only for "true" in any case. Any other non-empty value turns
      // the AFD check off.
      setVerifyAFDPrereq(Boolean.valueOf(enableAFDChecks));
    }
  }

  private void initPost(boolean verifySharedness)
  {
    // This is unlike initPre: whenever no disks are given, disk-group disks are gathered here
    // regardless of upgrade.
    if (m_inputDeviceList == null) {
      // To gather disks of disk group if user does not specify any disks
      m_deviceListAll = new ArrayList<String>();
      if (updateDiskGroupDiskMap() && (m_htdg.get(m_localNode) != null)) {
        Enumeration<String> e = m_htdg.get(m_localNode).keys();
        while (e.hasMoreElements()) {
          String dg = e.nextElement();
          if (dg.equals("#")) {
            Trace.out("skipping the following disks which do not belong to"
                      + "any diskgroup: " + m_htdg.get(m_localNode).get(dg));
            continue;
          }
          Trace.out("Adding the disks of disk group " + dg);
          m_deviceListAll.addAll(m_htdg.get(m_localNode).get(dg));
        }
      }
    }

    // Skip devices that belong to Oracle Exadata cell os
    if ((m_deviceListAll != null) && VerificationUtil.isCellOSSetup()) {
      m_deviceListAll = filterOutCellOsPaths(m_deviceListAll);
    }

    // set reference owner to be CRS owner
    setReferenceOwner(VerificationUtil.getCRSUser(m_localNode, new Result(m_localNode), false));
    // set reference group to be the ASMDBA group
    setReferenceGroup(getReferenceGroup());
    // set reference permission to the default ASM disk permissions
    setReferencePermissions(VDMUtil.getDefaultAsmDisksPermissions());

    setVerifySharedness(verifySharedness);
    // The AFD prerequisite check is always off after install or for node addition.
    setVerifyAFDPrereq(false);
  }

  @Override
  protected boolean isTaskApplicable() throws VerificationException
  {
    VerificationType verType = m_globalContext.getVerificationType();
    switch (verType)
    {
      case PREREQ_CRS_INST:
      case BESTPRACTICE_PRE_CRS_INST:
      case PREREQ_USM_CONFIG:
        if (GlobalVerificationContext.isUpgrade()) {
          // In case of an upgrade, the disks of the existing disk groups are used
          Trace.out("isTaskApplicable() upgrade case");
          // An upgrade checks the existing disk-group disks, while an install depends only on
          // user-given or global-context devices.
          return ((m_deviceListAll != null) && !m_deviceListAll.isEmpty());
        } else {
          Trace.out("isTaskApplicable() install case");
          return (m_inputDeviceList != null);
        }
      case POSTREQ_CRS_INST: //Fall Through
      case PREREQ_NODE_ADD:
        // Validate device string for POSTREQ_CRS_INST or PREREQ_NODE_ADD
        // (o.w. skip it)
        return ((m_deviceListAll != null) && !m_deviceListAll.isEmpty());
      default:
        return false;
    } // switch
  }

  /**
   * Constructs the task.
   *
   * @param nodeList      The nodes on which the task is to be performed.
   */
  public TaskASMDeviceChecks(String[] nodeList)
  {
    this(nodeList, null, CONTINUE);
  }

  /**
   * Constructs the task with the specified multi-task
   * handler to notify on task completion.
   *
   * @param nodeList          The nodes on which the task is to be performed.
   * @param multiTaskHandler  The handler to notify once task is completed.
   */
  public TaskASMDeviceChecks(String[] nodeList, MultiTaskHandler multiTaskHandler)
  {
    this(nodeList, multiTaskHandler, CONTINUE);
  }

  /**
   * Constructs the with the specified multi-task
   * handler to notify on task completion, and specified failover option.
   *
   * @param nodeList          The nodes on which the task is to be performed.
   * @param multiTaskHandler  The handler to notify once task is completed.
   * @param actionOnCompletion        The action to take on task completion.
   */
  public TaskASMDeviceChecks(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion)
  {
    super(nodeList, multiTaskHandler, actionOnCompletion);
  }

  /**
   * Performs following checks on the device list which is
   * adopted from dev argument of command line,
   * <UL><LI>Devices share on every node in the cluster if m_verifySharedness is true
   *     <LI>Device's read, write access if m_verifySharedness is true
   * </UL>
   * Applicability:
   * <OL><LI>In Pre CRS Installation, also sets up the reference owner, group and permission
   *     <LI>Post CRS installation
   * </OL><p>
   *
   * @return boolean TRUE if all of the above checks pass, FALSE otherwise.
   */
  @Override
  public boolean performTask()
  {
    // The initial status for all nodes is recorded before any check. When the test-environment
    // bypass is taken, this is the only result and the method returns true.
    m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);

    (new SystemFactory()).CreateSystem();
    /*
     * When OSM_INSTALL_TEST is set in a test environment with dummy disks,
     * all the further ASM device checks are skipped.
     */

    if(VerificationUtil.isCVUTestEnv() &&
         VerificationUtil.isStringGood(VerificationUtil.getEnv("OSM_INSTALL_TEST")))
    {
      Trace.out("Found OSM_INSTALL_TEST variable set. It's a dummy Disk environment Hence " +
                "skipping all the further ASM device Checks and returning SUCCESS");
    }
    else
    {
      // Only the effect on m_resultSet is kept here. The expanded paths are not stored.
      if (m_checkDiscoveryString) {
        /* Checking the devices in the discovery string first */
        expandDevicePaths(m_nodeList, m_asmDiscoveryString);
      }

      // In reuse mode no expansion happens. A failed disk group lookup is reported through
      // m_diskGroupRS and no device checks run.
      if (m_dgReuse) {
        if (m_deviceListAll == null)
          m_resultSet.addResultSetData(m_diskGroupRS);
      } else if (m_deviceListAll == null) {

        if (m_inputDeviceList == null) {
          // Use the default ASM discovery path for the platform
          if (m_version == null) {
              // Set it to reasonably well known & supported version
              m_version = "23.0.0.0.0";
          }
          String[] defaultDS = VerificationUtil.getDefaultDiscoveryDevice(m_version);
          Trace.out("No device string was specified on the command line."+
              " Using default ASM discovery string "+defaultDS);
          String discoverMsg = s_msgBundle.getMessage("5194",false,
                                  new String[]{Arrays.asList(defaultDS).toString()});
          ReportUtil.verboseReportPrintln(discoverMsg);
          m_inputDeviceList = defaultDS;
        }
        // The single-argument overload expands on the local node only. A null result, from failure
        // or no match, skips all device checks.
        m_deviceListAll = expandDevicePaths(m_inputDeviceList);
      }

      if ((m_deviceListAll != null) && (!m_deviceListAll.isEmpty())) {

        performASMDeviceChecks();

        /* If there are multiple device paths pointing to the same multipathed disk, display them. */
        reportMultiplePaths();
      }
    }

    // Warnings do not make the task fail; only a failure returns false.
    if (m_resultSet.allSuccess()) {
      if (m_resultSet.anyWarning()) {
        Trace.out("ResultSet shows some Warnings");
      } else {
        Trace.out("ResultSet shows all Success");
      }

      return true;
    }

    Trace.out("ResultSet shows at least one failure");
    return false;
  }

  public void performASMDeviceChecks ()
  {
    HashMap<String, Vector<StorageInfo>> storageInfoMap  = new HashMap<String, Vector<StorageInfo>>();
    List<String> getFileInfoQueryPathList = new ArrayList<String>();

    NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
    boolean isUnixSystem = nativeSystem.isUnixSystem();

    String[] devArrAll = m_deviceListAll.toArray(new String[m_deviceListAll.size()]);
    // Stamp resolution runs only when there are nodes. Otherwise devArrAll is used exactly as
    // expanded.
    if ((m_nodeList != null) && m_nodeList.length > 0) {
      // performTask never calls this with an empty list. The guard covers other callers.
      if ((devArrAll.length <= 0)) {
        Trace.out("The discovery string "
            + VerificationUtil.strArr2List(m_inputDeviceList)
            + "Failed to discover any devices");
        String errMsg = s_gMsgBundle.getMessage("11800", true,
          new String[] {VerificationUtil.strArr2List(m_inputDeviceList),
          m_localNode});
        m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
        m_resultSet.addErrorDescription(m_nodeList,
          new ErrorDescription(errMsg));
        return;
      }

      List<String> deviceList = java.util.Arrays.asList(devArrAll);
      List<String> devicesManagedByASM = new ArrayList<String>();
      List<String> resolvedDevicePathList = new ArrayList<String>();

      // The two empty lists are filled by this call. One receives devices already managed by ASM
      // and the other receives stamps resolved to real device paths. Both are read below.
      ResultSet resolveDiskRes = StorageUtil.processASMDiskStamps(m_nodeList, deviceList, devicesManagedByASM, resolvedDevicePathList);

      // We need to fail the check when we cannot resolve some of the ASM stamps to the real device path.
      m_resultSet.addResultSetData(resolveDiskRes);

      // Any failure to resolve a stamp ends the method here, so none of the later checks run for
      // any device.
      if (resolveDiskRes.anyFailure()) {
        m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
        List<VerificationError> errorList = m_resultSet.getErrors();
        /* gather up the errors from the result-set, if any */
        String[] failedNodes = m_resultSet.getFailureNodes();
        if (failedNodes != null && failedNodes.length > 0) {
            for (String node : failedNodes) {
                Result failedNodeRes = m_resultSet.getResult(node);
                if (failedNodeRes != null) {
                    errorList.addAll(failedNodeRes.getErrors());
                }
            }
        }

        Trace.out("Failed to resolve one or more of the ASM " +
            "stamps to the real device path");
        VerificationLogData.log("Failed to resolve one or more of the ASM " +
            "stamps to the real device path");
        return;
      }

      if (!devicesManagedByASM.isEmpty()) {
        Trace.out("The devices found to be managed by ASM are ("
                  + devicesManagedByASM + ") and the complete device list is ("
                  + deviceList + ")");
        VerificationLogData.log("The devices found to be managed by ASM are ("
                  + devicesManagedByASM + ") and the complete device list is ("
                  + deviceList + ")");
        if (!resolvedDevicePathList.isEmpty()) {
          Trace.out("The resolved device path list is ("
                    + resolvedDevicePathList + ") and the complete device list is ("
                    + deviceList + ")");
          VerificationLogData.log("The resolved device path list is ("
                    + resolvedDevicePathList + ") and the complete device list is ("
                    + deviceList + ")");
        }
        String asmStampPassMsg = s_gMsgBundle.getMessage("10522", false,
                                        new String[] {
                                          VerificationUtil.strCollection2String(devicesManagedByASM) });
        ReportUtil.verboseReportPrintln(asmStampPassMsg);
      }

      // Check if all entries specified are managed by ASM
      if (devicesManagedByASM.size() == deviceList.size()) {
        Trace.out("All the devices (" + deviceList
		  + ") were found to be managed by ASM, no further device checks required");
        VerificationLogData.log("All the devices (" + deviceList
		  + ") were found to be managed by ASM, no further device checks required");
        m_resultSet.setStatus(Result.SUCCESSFUL);
        return;
      }

      // resolved ASM device stamps should be considered for performing further checks
      if (resolvedDevicePathList.size() > 0) {
        Trace.out("All the resolved stamps and devices list is (" + resolvedDevicePathList + ")");
        devArrAll = resolvedDevicePathList.toArray(new String[0]);
      }
    }

    // The query list starts with every path. The sharedness step later removes the paths it has
    // already processed.
    getFileInfoQueryPathList.addAll(Arrays.asList(devArrAll));

    boolean cvuqdiskAvailable = false;

    // On Linux the sharedness and IO scheduler checks are both switched off when a virtual
    // environment leaves nothing to check (except in the CVU test environment) or when cvuqdisk is
    // missing. On other platforms the flags stay as set.
    if (VerificationUtil.isPlatformLinux() && m_verifySharedness) {
      if ((devArrAll != null) && (devArrAll.length > 0) &&
	  VerificationUtil.isVirtualEnvironment()) {
        HashSet<String> storagesToCheck = new HashSet<String>();
        HashSet<String> storagesToSkip = new HashSet<String>();

	StorageUtil.filterStoragesIfVirtualEnvironment(Arrays.asList(devArrAll), storagesToCheck, storagesToSkip);

	if (storagesToCheck.isEmpty() && !VerificationUtil.isCVUTestEnv()) {
	  setVerifySharedness(false);
          setVerifyDiskIOScheduler(false);
	} 
      }      
      // Check if cvuqdisk is available only if we are verifying for sharedness.
      if (m_verifySharedness == true) {
        ResultSet pkgRsltSet = new ResultSet();

        cvuqdiskAvailable = VerificationUtil.isCVUQDiskAvailable(m_nodeList, pkgRsltSet, this);
	if (!cvuqdiskAvailable) {
          Trace.out("cvuqdisk is not available. Skipping sharedness check");
          setVerifySharedness(false);
          setVerifyDiskIOScheduler(false);
          // The package check results are reported only when cvuqdisk is missing.
          m_resultSet.uploadResultSet(pkgRsltSet);
        }
      }
    }

    if (m_verifySharedness) {
      TaskASMDeviceSharedness taskASMSharedness = new TaskASMDeviceSharedness(m_nodeList);
      taskASMSharedness.setDeviceArray(devArrAll);

      // cvuqdisk availability was settled above, so the child does not check it again.
      taskASMSharedness.setCvuqdiskCheckRequired(false);

      addChildTask(taskASMSharedness);
      taskASMSharedness.perform();
      m_resultSet.uploadResultSet(taskASMSharedness.getResultSet());

      // get the sharedness results back for the child tasks
      storageInfoMap    = taskASMSharedness.getStorageInfoMap();
      m_sharedSet       = taskASMSharedness.getSharedSetVector();
      m_nonSharedSet    = taskASMSharedness.getNonSharedSetVector();
      m_signaturePathMap = taskASMSharedness.getSignaturePathMap();
      m_stThreadArr     = taskASMSharedness.getSharedStorageThreadArray();

      // NFS paths are removed from the map so that the other tasks
      // process them from the query path list.
      List<String> nfsList = new ArrayList<String>();
      if(storageInfoMap != null) {
        List<String> pathsProcessedList = new ArrayList<String>();
        Set<String> pathKeys = storageInfoMap.keySet();
        pathsProcessedList.addAll(pathKeys);

        // The keys are copied into a separate list before the loop because removing entries from
        // the map while walking its own keySet would throw ConcurrentModificationException.
        for(String path : pathsProcessedList) {
          Vector<StorageInfo> stInfoSet = storageInfoMap.get(path);
          if(stInfoSet.size() > 0) {
            StorageInfo stinfo =  stInfoSet.firstElement();
            // An entry whose first StorageInfo has type 2 is taken out of the map but stays in the
            // query path list. The ACL and scheduler checks then query that path again themselves.
            // In API mode before CRS install, with OCR or voting disk on ASM, such a path is
            // dropped from both and gets no further check.
            if(stinfo.getType() == 2) {
              Trace.out("Mark NFS path" + path + "for further processing");
              storageInfoMap.remove(path);

              if ((VerificationUtil.isAPIMode()) && (m_globalContext.isPreCRS()) && (m_globalContext.isOCROrVdiskOnASM())) {
                getFileInfoQueryPathList.remove(path);
              }

            }
          }
        }
        // remove all the paths from queryPathList since storageInfoMap has them.. they are already processed.
        getFileInfoQueryPathList.removeAll(storageInfoMap.keySet());
        Trace.out("removed all the paths processed " + storageInfoMap.keySet());
      }
    } // End of if (m_verifySharedness)

    // Nothing left to check
    if (getFileInfoQueryPathList.isEmpty() && storageInfoMap.isEmpty()) {
      return;
    }


    // ACL, AFD and IO scheduler checks run only on Unix systems.
    if (isUnixSystem) {
      if (m_verifyACLs) {
        TaskACLChecks taskACLs = new TaskACLChecks(m_nodeList);
        taskACLs.setPathList(getFileInfoQueryPathList);
        taskACLs.setStorageInfoMap(storageInfoMap);
        taskACLs.setReferenceGroup(m_referenceGroup);
        taskACLs.setReferenceOwner(m_referenceOwner);
        taskACLs.setReferencePermissions(m_referencePermissions);

        addChildTask(taskACLs);
        taskACLs.perform();
        m_resultSet.uploadResultSet(taskACLs.getResultSet());
      }

      if (m_verifyUdevAttr) {
        performUDEVChecks(devArrAll);
      }

      boolean isAFDSupported = false;

      /* A failure to determine AFD support is ignored so that the
         rest of the checks can continue. */
      try {
        // If support cannot be determined, it is treated as unsupported and the AFD check is
        // skipped.
        isAFDSupported = StorageUtil.isAFDSupported();
      } catch(CmdToolUtilException ctue) {
        Trace.out("Caught CmdToolUtilException. Ignorings Error " +
                  ctue.getMessage());
      }

      // This needs both the flag, set only in initPre from ENABLE_AFD_CHECKS, and platform
      // support.
      if (m_verifyAFDPrereq && isAFDSupported) {
        Trace.out("Performing the prerequisites check for ASM Filter " +
                  "Driver");
        String proxyName = s_gMsgBundle.getMessage("10465",false);

        ResultSet afdResSet = performASMFilterDriverPrerequisites();

        // The results are computed before the proxy runs. The proxy runs them under the message
        // name, and the same set is then uploaded.
        TaskAnonymousProxy afdTask = new TaskAnonymousProxy(proxyName, m_nodeList, this, afdResSet);
        afdTask.perform();
        m_resultSet.uploadResultSet(afdResSet);
      }

      if (VerificationUtil.isPlatformLinux() && m_verifyDiskIOScheduler) {
        TaskCheckDiskScheduler taskDS = new TaskCheckDiskScheduler(m_nodeList);
        taskDS.setPathList(getFileInfoQueryPathList.toArray(new String[0]));
        taskDS.setStorageInfoMap(storageInfoMap);
        taskDS.setCvuqdiskCheckRequired(false);
        if (m_globalContext.isPreCRS()) {
          taskDS.setPreCRSInst();
        }

        // An applicability error is logged and only the scheduler check is skipped. The task does
        // not fail because of it.
        try {
          if (taskDS.isApplicable()) {
            addChildTask(taskDS);
            taskDS.perform();
            m_resultSet.uploadResultSet(taskDS.getResultSet());
          }
        }
        catch (VerificationException ve) {
          VerificationUtil.traceAndLog("Exception during checking task applicability of IO scheduler check. " + ve.getMessage());
        }
      }
    }
  }

  private ResultSet performASMFilterDriverPrerequisites()
  {
    ResultSet resultSet = new ResultSet();
    ResultSet deviceResultSet = null;

    // The per-node map from the disk group lookup takes precedence whenever it holds anything. The
    // flat device list is used only when that map is empty.
    if (m_htdg != null && !m_htdg.isEmpty()) {
      Trace.out("Using device list retrieved using kfod for each node to " +
                "validate if devices are AFD capable");
      deviceResultSet = StorageUtil.checkDiskListAFDCapable(m_nodeList, m_htdg);
    } else if (m_deviceListAll != null && !m_deviceListAll.isEmpty()) {
      Trace.out("Using device list to validate if devices are AFD capable");
      deviceResultSet = StorageUtil.checkDiskListAFDCapable(m_nodeList, m_deviceListAll);
    }

    if (deviceResultSet != null) {
      resultSet.addResultSetData(deviceResultSet);
    }

    return resultSet;
  }

  /**
   * Reports paths sharing one disk signature. The map is filled only by the sharedness check, so
   * nothing is reported when that check did not run.
   */
  private void reportMultiplePaths()
  {
        // Filter out disk slices
        if (m_signaturePathMap.size() > 0)  {
          Enumeration e = m_signaturePathMap.keys();
          while (e.hasMoreElements()) {
            String signature = (String)e.nextElement();
            Vector pathListVec = m_signaturePathMap.get(signature);
            List<String> diskSlices = new ArrayList<String>();
            // A signature with a single path needs no report.
            if (pathListVec.size() > 1) {
              NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
              boolean isUnixSystem = nativeSystem.isUnixSystem();
              if (isUnixSystem) {
                Hashtable<String, List<String>> filekeyPathMap = new Hashtable<String, List<String>>();
                // On Unix, paths are grouped by file key. A key held by only one path marks that
                // path as a slice and removes it from the vector. Paths sharing a key, or with no
                // key, stay and are reported as one disk. For example, /dev/sda1 (key k1),
                // /dev/sdb (k2) and /dev/mapper/x (k2) give one slice, sda1, and one disk seen
                // through two paths.
                for (Object pathObj : pathListVec) {
                  String path = (String)pathObj;
                  String filekey = StorageUtil.getFileKey(path);
                  if (filekey != null) {
                    if (filekeyPathMap.containsKey(filekey)) {
                      filekeyPathMap.get(filekey).add(path);
                    } else {
                      List<String> pathList = new ArrayList<String>();
                      pathList.add(path);
                      filekeyPathMap.put(filekey, pathList);
                    }
                  }
                }

                if (filekeyPathMap.size() > 0) {
                  Enumeration ef = filekeyPathMap.keys();
                  while (ef.hasMoreElements()) {
                    String filekey = (String)ef.nextElement();
                    List<String> pathList = filekeyPathMap.get(filekey);
                    if (pathList.size() == 1) {
                      diskSlices.add(pathList.get(0));
                      // This changes the vector held in m_signaturePathMap itself.
                      pathListVec.remove(pathList.get(0));
                    }
                  }
                }
              } else {
                // Without a way to tell paths from slices on this platform,
                // all the paths are reported as slices.
                diskSlices.addAll(pathListVec);
                pathListVec.removeAllElements();
              }

              if (! pathListVec.isEmpty()) {
                String pathListStr = VerificationUtil.strCollection2String(pathListVec);
                Trace.out("The following paths point to the same physical " +
                    "disk: '" +
                    pathListStr + "'");
                String mesg = s_gMsgBundle.getMessage("1297", true,
                    new String[]{pathListStr});
                ErrorDescription errorDesc = new ErrorDescription(mesg);
                // Each report adds a result for every node, not only the node that saw the paths.
                m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                m_resultSet.addErrorDescription(errorDesc);
              }

              if (! diskSlices.isEmpty()) {
                String pathListStr = VerificationUtil.strCollection2String(diskSlices);
                Trace.out("The following paths with signature " + signature +
                          " are slices of the same physical " +
                          "disk: '" + pathListStr + "'");
                String mesg = s_gMsgBundle.getMessage("1303", true,
                    new String[]{pathListStr});
                ErrorDescription errorDesc = new ErrorDescription(mesg);
                m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                m_resultSet.addErrorDescription(errorDesc);
              }
          }
        }
      }
  }

  private void performUDEVChecks(String[] devArrAll)
  {
    TaskASMLibChecks asmPathCheck = new TaskASMLibChecks(m_nodeList);
    boolean devASMLIBManaged = false;

    if (m_inputDeviceList != null) {
      for (String devStr : m_inputDeviceList) {
        // Check for ORCL label
        if (devStr.indexOf("ORCL") != -1) {
          Trace.out("Path '" + devStr + "' managed by ASMLIB.");
          devASMLIBManaged = true;
          break;
        }
        if (asmPathCheck.isASMLIBPath(devStr)) {
          Trace.out("Path '" + devStr + "' managed by ASMLIB.");
          devASMLIBManaged = true;
          break;
        }
      }
    }

    if (VerificationUtil.isUDEVSupported() && !devASMLIBManaged) {

      Vector<String> nonMapperDevs = new Vector<String>();

      for (int i = 0; i < devArrAll.length; i++)
      {
        if (!(devArrAll[i].matches("^/+dev/+mapper\\S*")) && !(devArrAll[i].matches("^/+dev/+mpath\\S*")))
          nonMapperDevs.add(devArrAll[i]);
      }

      // Call the Udev checks only if we have devices other then
      // mapper based multi-pathed device.
      if (nonMapperDevs.size() > 0) {
        // find device attributes and verify device attributes if applicable
        TaskUSMUdevChecks taskASMDiskUdev = new TaskUSMUdevChecks(m_nodeList);
        taskASMDiskUdev.setASMDiskUDevCheck();
        taskASMDiskUdev.setASMDiskOwner(m_referenceOwner);
        taskASMDiskUdev.setASMDiskGroup(m_referenceGroup);
        taskASMDiskUdev.setASMDiskPermissions(m_referencePermissions);
        taskASMDiskUdev.setUdevCheckPaths(nonMapperDevs.toArray(new String[0]));

        addChildTask(taskASMDiskUdev);
        taskASMDiskUdev.perform();
        m_resultSet.uploadResultSet(taskASMDiskUdev.getResultSet());
      }
    }
  }

  /**
   * Sets the device list to check.
   *
   * @param devicestring - Has the Devices like /devices/ASMDevice
   */
  public void setDeviceString(String[] devicestring)
  {
    m_inputDeviceList = devicestring;
  }

  /**
   * Sets a single device to check.
   *
   * @param devicestring - Has the targetLun like /devices/ASMDevice
   */
  public void setDeviceString(String devicestring)
  {
    m_inputDeviceList = new String[] {devicestring};
  }

  /**
   * Returns the storage threads of the sharedness check.
   *
   * @return the storage thread array
   */
  public TaskSharedStorageAccess.StorageThread[] getSharedStorageThreadArray()
  {
    return m_stThreadArr;
  }

  /**
   * Get Device string
   *
   * @return The device string
   */
  public String[] getDeviceString()
  {
    return m_inputDeviceList;
  }

  /**
   * Disable/enable the sharedness checking of ASM devices.
   *
   * @param verifySharedness
   */
  public void setVerifySharedness(boolean verifySharedness)
  {
   this.m_verifySharedness = verifySharedness;
  }

  /**
   * Disable/enable the ACL checking of devices, by remembering the state in instance
   * variable.
   * @param verifyACLs
   */
  public void setVerifyACLs(boolean verifyACLs)
  {
    this.m_verifyACLs = verifyACLs;
  }

  /**
   * Disable/enable the AFD prerequisites checking of devices.
   *
   * @param verifyAFDPrereq
   */
  public void setVerifyAFDPrereq(boolean verifyAFDPrereq)
  {
    this.m_verifyAFDPrereq = verifyAFDPrereq;
  }

  /**
   * Disable/enable the Udev Attribute checking of devices, by remembering the state in instance
   * variable.
   * @param verifyUdev
   */
  public void setVerifyUdev(boolean verifyUdev)
  {
    this.m_verifyUdevAttr = verifyUdev;
  }

  public void setVerifyDiskIOScheduler(boolean verifyDiskIOScheduler)
  {
    this.m_verifyDiskIOScheduler = verifyDiskIOScheduler;
  }

  /**
   * Set Reference owner for ASM disks
   *
   * @param owner
   */
  public void setReferenceOwner(String owner)
  {
    m_referenceOwner = owner;
  }

  /**
   * Set Reference group for ASM disks
   *
   * @param group
   */
  public void setReferenceGroup(String group)
  {
    m_referenceGroup = group;
  }

  /**
   * Set Reference permissions for ASM disks
   *
   * @param permissions
   */
  public void setReferencePermissions(String permissions)
  {
    m_referencePermissions = permissions;
  }

  /**
   * Set Version of crs for which operation is preformed.
   *
   * @param version
   */
  public void setVersion(String version)
  {
    m_version = version;
  }

/**
   * Indicates the node roles on which the task is applicable.
   * @return NodeRoleCapability
   */
  @Override
  public NodeRoleCapability getApplicableNodeRoleCapability()
  {
    return NodeRoleCapability.HUB_CAPABLE;
  }

  // Shared set Vectors for children's
  public Vector<TaskSharedStorageAccess.StorageThread> getSharedSetVector()
  {
    return m_sharedSet;
  }

  // Non-shared set Vectors for children's
  public Vector<TaskSharedStorageAccess.StorageThread> getNonSharedSetVector()
  {
    return m_nonSharedSet;
  }

  /**
  * Returns reference group for comapring ASM devices
  *
  * @return reference group
  */
  private String getReferenceGroup() {

    // The first group set wins. Later calls return it unchanged, so calling
    // setReferenceGroup(getReferenceGroup()) twice is harmless.
    if (VerificationUtil.isStringGood(m_referenceGroup)){
      Trace.out("Returninig: ASM device owner group is already settled as " + m_referenceGroup);
      return m_referenceGroup;
    }

    // set reference group to be the ASMDBA group
    m_referenceGroup = m_globalContext.getASMDBAGroup();

    if (!VerificationUtil.isPlatformWindows()) {
        boolean eitherGroupOkay = false;
        // During an upgrade only the ASMDBA group is accepted and the task severity is raised to
        // FATAL. An engineered system still allows either group.
        if (GlobalVerificationContext.isUpgrade()) {
            eitherGroupOkay = false;
            Trace.out("Updating the severity to FATAL during GI upgrade");
            setSeverity(SeverityType.FATAL);
        } else if (m_globalContext.isCRSConfigured() &&
        !m_globalContext.isRoleSeparateEnvironment()) {
            // Allow ASMADMIN along with ASMDBA for non-role separated case
            eitherGroupOkay = true;
        }

        // Check if this a ExaData system.
        if (m_globalContext.isEngineeredSystem()) {
          eitherGroupOkay = true;
        }

        if (eitherGroupOkay) {
            String asmAdminGrp = m_globalContext.getASMAdminGroup();
            // If the groups differ, both are joined with "|" as alternatives, for example "asmdba"
            // and "asmadmin" become "asmdba|asmadmin". If they are the same, the single group is
            // kept. Windows always keeps the ASMDBA group alone.
            if (!asmAdminGrp.trim().equals(m_referenceGroup.trim())) {
                // Assuming ASMADMIN group follows ASMDBA
                m_referenceGroup = m_referenceGroup.trim() + "|" +
                    asmAdminGrp.trim();
                Trace.out("Considering the expected owner of the ASM devices"+
                " to be ASMDBA OR ASMADMIN group ("+m_referenceGroup+
                ") as we are either in engineered system or with"+
                " non-role separated setup.");
            }
         }
      }

    return m_referenceGroup;
  }

  /**
   * Helper method to update the disk group disk map
   * @return true if the map was retrieved successfully
   */
  private boolean updateDiskGroupDiskMap()
  {
    boolean result = false;
    try {
      result = new ASMDiskGroupsUtil().getDiskGroupsDiskMap(new String[]{m_localNode},
                                                     m_diskGroupRS, m_htdg);
      // This returns true only when the lookup succeeds and at least one node succeeded in
      // m_diskGroupRS. m_htdg is keyed by node, then by disk group name.
      result = result && m_diskGroupRS.anySuccess() ;
    } catch (ASMDiskGroupsUtilException e) {
      // On an exception the result stays false. m_diskGroupRS and m_htdg may still hold whatever
      // was gathered before it.
      Trace.out("Failed to discover the asm disks of the disk groups\n" + e.getMessage());
    }
    return result;
  }

  /**
   * Helper method for expanding each input path to one or more expanded paths
   * @param nodes
   * @param deviceArr
   * @return list of expanded paths
   */
  private List<String> expandDevicePaths(String[] nodes, String[] deviceArr)
  {
    ResultSet resSet = new ResultSet();
    List<String> deviceListAll = null;
    // If user gave us a discovery string
    if (deviceArr != null && deviceArr.length > 0) {
      // Expansion returns a set, so duplicate paths collapse and input order is not preserved.
      Set<String> deviceSet = StorageUtil.expandDevicePaths(nodes, deviceArr, resSet);
      if (deviceSet != null && !deviceSet.isEmpty()) {
        deviceListAll = new ArrayList<String>();
        deviceListAll.addAll(deviceSet);
      }
      // On a status of 2, the error is attached to the local node and the expansion results are
      // not merged. Null is returned even if some paths were expanded.
      if (resSet.getStatus() == Result.OPERATION_FAILED) {
        m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
        String errMsg = s_gMsgBundle.getMessage("11800", true,
                                 new String[]
                                 {VerificationUtil.strArr2List(deviceArr),
                                  VerificationUtil.strArr2List(nodes)});
        m_resultSet.addErrorDescription(m_localNode,
                                         new ErrorDescription(errMsg));
        return null;
      }
      m_resultSet.addResultSetData(resSet);
    }
    // The result is null for empty input or when nothing expanded, and never an empty list.
    return deviceListAll;
  }

  /**
   * Helper method for expanding each input discovery string OR explicitly
   * specified path to one or more expanded paths
   *
   * @param discoveryString
   * @return list of device paths
   */
  private List<String> expandDevicePaths(String[] nodes, String discoveryString)
  {
    if (VerificationUtil.isStringGood(discoveryString)) {
      String[] deviceArr = discoveryString.split(",");
      return expandDevicePaths(nodes, deviceArr);
    }
    return null;
  }

  /**
   * Helper method for expanding each input path to one or more expanded paths
   * @param deviceString
   * @return list of expanded paths
   */
  private List<String> expandDevicePaths(String[] deviceString)
  {
    // Paths are expanded as seen on the local node only.
    String [] nodes = new String[] { VerificationUtil.getLocalNode() };
    return expandDevicePaths(nodes, deviceString);
  }

  /**
   * To remove disks that belong to Exadata cell os.
   * @param deviceList
   * @return the filtered list
   */
  private List<String> filterOutCellOsPaths(List<String> deviceList)
  {
    // A new list is returned in input order, and the argument is not modified.
    List<String> filteredList = new ArrayList<String>();
    for (String path : deviceList) {
      // Skip CELL OS disks
      if (!StorageUtil.isExadataPath(path)) {
        filteredList.add(path);
      }
    }
    return filteredList;
  }

  /**
   * To get the default Element Name
   */
  @Override
  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4444",false);
  }

  /**
   * To get the default Description Name
   */
  @Override
  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4496", false);
  }

}
