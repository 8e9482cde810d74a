package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.StorageUtil;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtilException;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

/***
 * This class checks the I/O scheduler on shared disks.
 */

public class TaskCheckDiskScheduler extends Task {
  
  private String m_inputDevicePaths[] = null;  
  private String m_processedPaths[] = null;
  private String m_typeSchedulerRotational;
  private String m_typeSchedulerNonRotational;
  private boolean m_preCRSInst = false;
  private HashMap<String, Vector<StorageInfo>> m_storageInfoMap = new HashMap<String, Vector<StorageInfo>>();
  private boolean m_isCvuqdiskCheckRequired = true;

  public TaskCheckDiskScheduler(VerificationTaskContext task) {
    super(task);
  }

  public TaskCheckDiskScheduler(String[] nodeList) {
    super(nodeList, null, CONTINUE);
    // Defaults are loaded here for direct construction; init loads them again.
    m_typeSchedulerRotational = VDMUtil.getDefaultIOSchedulerRotational();
    m_typeSchedulerNonRotational = VDMUtil.getDefaultIOSchedulerNonRotational();
  }

  @Override
  protected void init(){
    m_typeSchedulerRotational = VDMUtil.getDefaultIOSchedulerRotational();
    m_typeSchedulerNonRotational = VDMUtil.getDefaultIOSchedulerNonRotational();
    // Forced off on non-Linux platforms, and a false value set earlier through
    // setCvuqdiskCheckRequired stays false.
    m_isCvuqdiskCheckRequired = m_isCvuqdiskCheckRequired && VerificationUtil.isPlatformLinux();

    switch (m_globalContext.getVerificationType()) {
      case PREREQ_CRS_INST:
      case BESTPRACTICE_PRE_CRS_INST:
      case PREREQ_USM_CONFIG:
        initPre();
        break;
      default:
        break;
    }
  }

  private void initPre(){
    // Get the ASM DiskGroup Disks
    String asmDeviceString =  
        CVUVariables.getValue(CVUVariableConstants.ASM_DISKGROUP_DISKS);

    // Get the ASM Discovery string, this may be empty if user had not specified it.
    String asmDiscoveryString = 
        CVUVariables.getValue(CVUVariableConstants.ASM_DISK_DISCOVERY_STRING);

    Trace.out("ASM Disks=%s, ASM Discovery String=%s", asmDeviceString, 
        asmDiscoveryString);

    // Explicit disk group disks win over the discovery string; when both are null, the context's
    // ASM devices are used instead.
    asmDeviceString = 
        (asmDeviceString != null) ? asmDeviceString : asmDiscoveryString;
    String devarr[] = null;

    // If user has not specified the device paths, use the ASM devices from the context
    if(asmDeviceString != null)
      devarr = asmDeviceString.split(",");
    else
    {
     // This may be null, which leaves the input paths null and makes the task inapplicable unless
     // other paths or storage info are supplied.
     devarr = m_globalContext.getASMdevices();
     Trace.out("Using ASM Devices from context: %s", 
               VerificationUtil.strArr2List(devarr));
    }

    setInputDevicePaths(devarr);

    // Makes performTask skip disk group discovery, and selects the message without disk name and
    // disk group.
    setPreCRSInst();
  }

  @Override
  protected boolean isTaskApplicable() throws VerificationException {
    /**
     * Not applicable for engineered systems and member clusters.
     */
    if (VerificationUtil.isEngineeredSystem() || GlobalVerificationContext.isMemberCluster()){
      return false;
    }

    switch (this.m_globalContext.getVerificationType()){
      case PREREQ_CRS_INST:
      case BESTPRACTICE_PRE_CRS_INST:
      case PREREQ_USM_CONFIG:
        // Applicable only when some device source was supplied; otherwise there is nothing to
        // check.
        return ((m_inputDevicePaths != null) || (m_processedPaths != null) || !m_storageInfoMap.isEmpty());

      case POSTREQ_CRS_INST:
      case BESTPRACTICE_POSTREQ_CRS_INST:
        // After install, the check applies only when OCR or voting disks are on ASM.
        return this.m_globalContext.isOCROrVdiskOnASM();

      case POSTREQ_USM_CONFIG:
        return true;

      default:
        return false;
    }
  }
  
  public String[] getInputDevicePaths(){
    return m_inputDevicePaths;
  }

  public void setInputDevicePaths(String[] devicePaths){
    m_inputDevicePaths = devicePaths;
  }

  public void setPreCRSInst()
  {
    m_preCRSInst = true;
  }

  @Override
  public boolean performTask() {
    /*
     * Table for ASM Disk group disks - node Map
     */
    Hashtable<String, Hashtable<String, List<String>>> nodeGroupsDisks = 
        new Hashtable<String, Hashtable<String, List<String>>>();

    // map for node -> devices - asm paths
    Hashtable<String, List<ASMDiskData>> nodeDevicesMap = new Hashtable<String, List<ASMDiskData>>();
 
    
    
    if(m_isCvuqdiskCheckRequired)
    {
      boolean cvuqdiskAvailable = false;
      ResultSet pkgRsltSet = new ResultSet();
      
      cvuqdiskAvailable =  VerificationUtil.isCVUQDiskAvailable(m_nodeList, pkgRsltSet, this);
      if(!cvuqdiskAvailable)
      {
        // The package results are merged before the loop so that every node they add is also
        // marked as a warning.
        m_resultSet.addResultSetData(pkgRsltSet);
        VerificationUtil.traceAndLog("cvuqdisk rpm is not installed. Skipping validation of I/O scheduler");
        Enumeration enumNodes = m_resultSet.getResultTable().keys();
        while(enumNodes.hasMoreElements())
        {
          String node = (String)enumNodes.nextElement();
          ((Result)m_resultSet.getResultTable().get(node)).setStatus(Result.WARNING);
        }
        m_resultSet.setStatus(Result.WARNING);
        setSeverity(SeverityType.IGNORABLE);
        // A missing cvuqdisk package gives a warning on every node and an ignorable severity, and
        // no disk is checked.
        return false;
      }
    }
    
    // Every node starts as success; results merged later can lower this.
    m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
    // First the disks for the asm disk groups are extracted. and mapped against the asm disk group names.
    
    boolean storageInfoAvailable = (m_storageInfoMap != null && !m_storageInfoMap.isEmpty());
    // Disk groups are discovered only after install and only when no storage info was supplied.
    if(!m_preCRSInst && !storageInfoAvailable)
    {
      ResultSet diskGroupRS = new ResultSet();
 
      try {
        boolean result = new ASMDiskGroupsUtil().getDiskGroupsDiskMap(
            m_nodeList, diskGroupRS, nodeGroupsDisks);
        
        if (!result) {
          Trace.out("Failed to retrieve the disk group information");
          diskGroupRS.getErrors();
          m_resultSet.addResultSetData(diskGroupRS);
          return false;
        } else {
          // A partial failure marks all nodes as warnings and returns true without checking any
          // disk.
          if (diskGroupRS.anyFailure()) {
            /*
             * One or more diskgroups could not be processed 
             * set the warning status
             * return true to the caller
             */
            m_resultSet.addResult(m_nodeList, Result.WARNING);
            setSeverity(SeverityType.IGNORABLE);
            return true;
          }
          // Process the disks of each disk group and add them to the nodeDevicesMap

          Enumeration<String> nodekeys = nodeGroupsDisks.keys();
          Enumeration<String> groupkeys = null;
          Hashtable<String, List<String>> groupDev = null;
          List<String> devices = null;
          String groupkey = null;
          String nodeKey = null;
          ASMDiskData diskData = null;
          
          while (nodekeys.hasMoreElements()) {
            nodeKey = nodekeys.nextElement();
            groupDev = nodeGroupsDisks.get(nodeKey);
            groupkeys = groupDev.keys();
            while (groupkeys.hasMoreElements()) {
              groupkey = groupkeys.nextElement();
              // The "#" key is skipped; only the other keys are taken as disk group names.
              if(groupkey.equals("#"))
                continue;
              devices = groupDev.get(groupkey);
              List<String> resolvedDevicePathList = new ArrayList<String>();
              List<String> devicesManagedByASM = new ArrayList<String>();
  
              StorageUtil.processASMDiskStamps(
                                  new String[] {nodeKey}, 
                                  devices, devicesManagedByASM, resolvedDevicePathList
                              );
              Trace.out("node [" + nodeKey + "] resolvedPaths: " + 
                                                      resolvedDevicePathList);
  
              List<ASMDiskData> disks = null;
              // Disks from every disk group on the same node are collected into one list.
              if (nodeDevicesMap.containsKey(nodeKey) && nodeDevicesMap.get(nodeKey) != null) {
                disks = nodeDevicesMap.get(nodeKey);
              } else {
                disks = new ArrayList<ASMDiskData>();
              }
              for (String devicePath : resolvedDevicePathList) {
                diskData = new ASMDiskData();
                diskData.setASMDisk(devicePath);
                diskData.setASMDiskGroup(groupkey);
                disks.add(diskData);
              }
              nodeDevicesMap.put(nodeKey, disks);
            }
          }
        }
      } catch (ASMDiskGroupsUtilException asme) {
        Trace.out("Failed to discover the asm disks of the disk groups\n" + 
                       asme.getMessage());
        VerificationLogData.log(asme.getMessage());
        m_resultSet.addResultSetData(diskGroupRS);
        return false;
      }
    }
    else
    {
      
      // Process the input device paths ( if present )
      if((m_inputDevicePaths != null) && (m_inputDevicePaths.length > 0))
      {
        for(String node : this.m_nodeList){
          // Paths are expanded separately for each node; duplicates are then dropped in first-seen
          // order, so a disk matched twice is checked once.
          List<String> expandedDeviceList = 
                StorageUtil.expandDevicePaths(node, m_inputDevicePaths);

          // remove duplicate devicepaths
          expandedDeviceList = 
              new ArrayList<String>( new LinkedHashSet<String>(expandedDeviceList));

          Trace.out("expanded device list: "+ expandedDeviceList);
          List<String> resolvedDevicePathList = new ArrayList<String>();
          List<String> devicesManagedByASM = new ArrayList<String>();

          StorageUtil.processASMDiskStamps(
                              new String[] {node}, 
                              expandedDeviceList, devicesManagedByASM, resolvedDevicePathList
                          );
          Trace.out("node [" + node + "] resolvedPaths: " + 
                                                  resolvedDevicePathList);
          List<ASMDiskData> disks = new ArrayList<ASMDiskData>();
          for (String asmDiskPath : resolvedDevicePathList) {
            ASMDiskData diskData = new ASMDiskData();
            diskData.setASMDisk(asmDiskPath);
            disks.add(diskData);
          }
          nodeDevicesMap.put(node, disks);
        }
      }
      
      // Use the already processed paths (if present) for all the nodes
      if (m_processedPaths != null && m_processedPaths.length > 0) {
        for (String node : this.m_nodeList) {
          // Each node gets its own disk objects, whose storage info is queried on that node; these
          // entries replace any per-node lists built from the input paths above rather than adding to them.
          List<ASMDiskData> disks = new ArrayList<ASMDiskData>();
          for(String asmDiskPath : m_processedPaths)
          {
            ASMDiskData diskData = new ASMDiskData();
            diskData.setASMDisk(asmDiskPath);
            disks.add(diskData);
          }
          nodeDevicesMap.put(node, disks);
        }
      }
      
      if(storageInfoAvailable)
      {
        // Each entry goes to the node named in its StorageInfo, which is appended to any list
        // already built, and can add a node that is not in the node list.
        for(String path : m_storageInfoMap.keySet())
        {
          for(StorageInfo st : m_storageInfoMap.get(path))
          {
            ASMDiskData diskData = new ASMDiskData();
            diskData.setASMDisk(path);
            diskData.setStorageInfo(st);
            String node = st.getNode();
            
            if(!nodeDevicesMap.containsKey(node))
              nodeDevicesMap.put(node, new ArrayList<ASMDiskData>());
            nodeDevicesMap.get(node).add(diskData);
          }
        }
      }
    }
   
    ResultSet rset = new ResultSet();
    
    // All the devices identified so far as being processed as part of
    // -asmdisk option or from storage info map
    // or from asm discover string option
    // or the ASM disks corresponding to the ASM Diskgroups
    // get processed for on the nodes of the cluster
    if(nodeDevicesMap.size() > 0)
      performCheckDiskScheduler(nodeDevicesMap, rset);
    else{
      // No devices to check
      rset.addResult(m_nodeList, Result.SUCCESSFUL);
      for(String node : this.m_nodeList){
        m_resultSet.getResult(node).setHasResultValues(false);
      }
    }

    m_resultSet.addResultSetData(rset);
    // Any warning on any node makes the task return false.
    if(m_resultSet.allSuccess())
      return true;
    
    return false;
  }

  /**
   * Performs the check I/O scheduler task on all the nodes in the cluster
   * 
   * @param nodeDevices -
   *          nodes vs. devices Table
   * @param rset -
   *          ResultSet to be populated
   */
  private void performCheckDiskScheduler(
                                Hashtable<String, List<ASMDiskData>> nodeDevices, ResultSet rset) {

    StorageInfo storageInfo = null;
    List<ASMDiskData> asmDisks = null;
    String realPathdevice = null;
    String nodeName = null; 

    // Get list of nodes in the cluster from nodes and devices map
    Enumeration<String> nodeNames = nodeDevices.keys();

    // list of nodes against which scheduler not as expected
    Hashtable<ASMDiskData, List<String>> schedulerNotExpected =
        new Hashtable<ASMDiskData, List<String>>();
    
    //split list
    String[] schdulerTypeArrR = VerificationUtil.string2strArr(m_typeSchedulerRotational);
    // Copied into ArrayLists so that lookups use List.contains.
    List<String> schedulerListR = new ArrayList<String>(Arrays.asList(schdulerTypeArrR));
    String[] schdulerTypeArrNR = VerificationUtil.string2strArr(m_typeSchedulerNonRotational);
    List<String> schedulerListNR = new ArrayList<String>(Arrays.asList(schdulerTypeArrNR));

    while (nodeNames.hasMoreElements()) {
      nodeName = nodeNames.nextElement();
      asmDisks = nodeDevices.get(nodeName);

      // Loop through and call storage type for each device
      Trace.out("Getting storage info on node %s...", nodeName);
      for (ASMDiskData asmDiskData : asmDisks) {
        String asmDiskDataDeviceString = asmDiskData.getASMDisk();
        Trace.out("originalPath[%s]", asmDiskDataDeviceString);
        try {
          // Storage info that is already known is reused; the node is queried only when it is
          // missing.
          storageInfo = asmDiskData.getStorageInfo();
          // If storage info is null then we have to query 
          // storage on the node
          if(storageInfo == null)
            storageInfo = 
                new TypeFinder().getStorageInstance(asmDiskDataDeviceString, nodeName);
          if (storageInfo != null) {
            asmDiskData.setStorageInfo(storageInfo);  
            String currentScheduler = storageInfo.getDiskScheduler();
            String diskRotational = storageInfo.getDiskRotational();
            Trace.out("IO scheduler for disk " + asmDiskDataDeviceString + " is " +currentScheduler+ " rotational is " +diskRotational);
            List<String> schedulerTypeList = null;
            
            //Based on Rotational select default scheduler(s) for comparison
            //if NO DISK ROTATIONAL, scheduler check should be skipped.
            if(VerificationUtil.isStringGood(diskRotational))
            {  
              // "0" selects the non-rotational list and "1" the rotational list; any other value
              // leaves the list null and skips the check.
              if (diskRotational.equals("0"))
                schedulerTypeList = schedulerListNR;
              else if (diskRotational.equals("1"))
                schedulerTypeList = schedulerListR;
            }
            // A disk with no scheduler, or with a rotational value other than "0" or "1", adds no
            // result at all, so it counts as neither pass nor warning.
            if(VerificationUtil.isStringGood(currentScheduler) && schedulerTypeList != null)
            {
              // Only the reported scheduler is lowercased, so the configured scheduler names must
              // already be lowercase to match.
              if(schedulerTypeList.contains(currentScheduler.toLowerCase()))
              {
                // subcheck status is SUCCESS
                Result resultScheduler = new Result(nodeName);
                resultScheduler.setStatus(Result.SUCCESSFUL);
                rset.addResult(nodeName, resultScheduler);
              }
              else
              {
                // subcheck status is Warning
                Result resultScheduler = new Result(nodeName);
                resultScheduler.setStatus(Result.WARNING);
                // One mismatched disk makes the whole task's severity ignorable.
                setSeverity(SeverityType.IGNORABLE);
                // Kept so that the warning message can show the scheduler that was found.
                asmDiskData.setScheduler(currentScheduler);//Scheduler value is used to display value in warning
                addDeviceSchedulerNode(asmDiskData, nodeName, schedulerNotExpected);
                rset.addResult(nodeName, resultScheduler);
              }
            }
          }
        }  catch (StorageException se) {
          Trace.out("StorageException getting storage type for: " +
                         asmDiskDataDeviceString);
          // A failure on one disk warns for that node and records the error, then continues with
          // the next disk.
          rset.addResult(nodeName, Result.WARNING);
          rset.addErrorDescription(nodeName, new ErrorDescription(se.getMessage()));
          VerificationLogData.log(se.getMessage());
        }
      }
    }
    // Messages are built only after all nodes are processed, so each disk lists every node it
    // failed on.
    displayErrorMessages(schedulerNotExpected, rset);
  }

  /**
   * Adds an error description for each device whose scheduler is not as expected.
   *
   * @param devicesNodes
   * @param rset
   */
  private void displayErrorMessages(Hashtable devicesNodes, ResultSet rset) {
    List<String> nodesError = null;
    Enumeration        keys = null;
    String          errMsg = null;
    Object             key = null;
    String          device = null;
    ASMDiskData   diskData = null;

    keys = devicesNodes.keys();

    while (keys.hasMoreElements()) {
      key = keys.nextElement();

      // String keys give message 11977 with the device and its node list.
      if (key instanceof String) {
        device = (String) key;
        nodesError = (List<String>) devicesNodes.get(device);
        errMsg =
            s_gMsgBundle.getMessage("11977", true,
                new String[] {
                    device,
                    VerificationUtil.strList2List(nodesError) });
      }

      if (key instanceof ASMDiskData) {
        diskData = (ASMDiskData) key;
        nodesError = (List<String>) devicesNodes.get(diskData);
        // Expected scheduler defaults to the rotational one unless the disk is non-rotational
        String expectedScheduler = m_typeSchedulerRotational;
        // Only disks whose rotational value was "0" or "1" ever get a mismatch entry, so the
        // storage info and rotational value are set here.
        String diskRotational = diskData.getStorageInfo().getDiskRotational();
        if (diskRotational.equals("0"))
          expectedScheduler = m_typeSchedulerNonRotational;
        
        // Paths given before install carry no disk group, so the shorter message is used.
        if(m_preCRSInst)
        {
          // Expected values are shown lowercase, e.g. a configured "Deadline" is shown as
          // "deadline".
          errMsg = s_gMsgBundle.getMessage("11975", true,
              new String[] { diskData.getStorageInfo().getPath(), 
                  VerificationUtil.strList2List(nodesError),
                  expectedScheduler.toString().toLowerCase(),
                  diskData.getScheduler()});
        }
        else
        {
          errMsg = 
              s_gMsgBundle.getMessage("11976", true,
                  new String[] { diskData.getStorageInfo().getPath(), 
                    diskData.getASMDisk(),
                    diskData.getASMDiskGroup(),
                    VerificationUtil.strList2List(nodesError), 
                    expectedScheduler.toString().toLowerCase(),
                    diskData.getScheduler()});
        }
      }

      ErrorDescription errorDesc = new ErrorDescription(errMsg);

      rset.addErrorDescription(errorDesc);
      VerificationLogData.log(errMsg);
    }

  }

  /**
   * @param device
   * @param node
   * @param deviceNodes
   */
  private void addDeviceNode(String device, String node,
                             Hashtable<String, List<String>> deviceNodes) {
    List<String> nodes = null;
    if (deviceNodes.containsKey(device)) {
      nodes = deviceNodes.get(device);
    }
    else {
      nodes = new ArrayList<String>();
      deviceNodes.put(device, nodes);
    }
    // The node list is created on first use; the same node may be added more than once.
    nodes.add(node);
  }

  private void addDeviceSchedulerNode(ASMDiskData deviceScheduler, String node,
      Hashtable<ASMDiskData, List<String>> deviceNodes) {
List<String> nodes = null;
if (deviceNodes.containsKey(deviceScheduler)) {
nodes = deviceNodes.get(deviceScheduler);
}
else {
nodes = new ArrayList<String>();
deviceNodes.put(deviceScheduler, nodes);
}
// The node list is created on first use for this disk object; each mismatch adds its node.
nodes.add(node);
}

  /**
   * @param pathList the processed paths to set
   */
  public void setPathList(String[] pathList) {
    m_processedPaths = pathList;
  }

  /**
   * @param stInfoMap the storage info map entries to add
   */
  public void setStorageInfoMap(HashMap<String, Vector<StorageInfo>> stInfoMap) {
    // Entries are merged into the existing map, and a path given again replaces its earlier
    // vector.
    this.m_storageInfoMap.putAll(stInfoMap);
  }
  
  /**
   * @param isCvuqdiskCheckReq whether the cvuqdisk check is required
   */
  public void setCvuqdiskCheckRequired(boolean isCvuqdiskCheckReq) {
    m_isCvuqdiskCheckRequired = isCvuqdiskCheckReq;
  }

  /**
   * @return the storageInfoMap
   */
  public HashMap<String, Vector<StorageInfo>> getStorageInfoMap() {
    return m_storageInfoMap;
  }

  /**
   * @return the pathList
   */
  public String[] getPathList() {
    return m_processedPaths;
  }

  @Override
  public String getDefaultElementName() {
    return s_gMsgBundle.getMessage("11970", false);
  }

  @Override
  public String getDefaultDescription() {
    return s_gMsgBundle.getMessage("11971", false);
  }
}
