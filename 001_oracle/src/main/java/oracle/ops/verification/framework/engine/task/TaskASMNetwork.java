/*
 * Checks the network set up for ASM. Either init() reads the cluster networks from oifcfg, or it
 * discovers each node's networks, keeps those typed ASM, and stores them through
 * setNetworksToConsider(), which also builds a per-node map of matching networks.
 * isTaskApplicable() uses the m_vtype and m_OCRonASM values stored by init(), or an m_vtype set
 * through setVerificationType(), to decide whether the check runs at all. performTask() confirms
 * the ASM networks exist on every node and works out a software version. From 12 on, it reports
 * missing ASM networks or runs a child TaskNodeConnectivity over them and uploads the child's
 * results.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.SubtasksNotCompleteException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.common.CVUException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.network.NetworkConstants;
import oracle.ops.verification.framework.network.NetworkDataDiscovery;
import oracle.ops.verification.framework.network.NetworkInfo;
import oracle.ops.verification.framework.network.NetworkUtility;
import oracle.ops.verification.framework.storage.StorageUtil;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.helper.CVUHelperConstants;

/**
 * Task class for verifying the network integrity for ASM.
 */
public class TaskASMNetwork extends Task implements VerificationConstants, CVUHelperConstants
{
  /* flag telling the current check phases - pre or post crs installation */
  private boolean m_isPreCheck = false;
  /* Contains the mapping of nodes and its corresponding networks. This will be
   * populated while init() run time.
   */
  private HashMap<String, Set<NetworkInfo>> m_globalNodeNetworksMap = null;
  /* Contains the mapping of nodes and their networks of type ASM. This will 
   * be populated in setNetworksToConsider()
   */
  private HashMap<String, Set<NetworkInfo>> m_nodeNetworksMapForAsmNetworks = null;
  /* set an empty set by default to avoid NPE. it will hold ASM network 
   * details for which connectivity and subnet checks are to be done.
   */
  private Set<NetworkInfo> m_asmNetworksToConsider = new HashSet<NetworkInfo>();
  /**
   * Set from the global context in the default branch of init(); when true, the post-CRS
   * verification types are applicable without looking at the networks.
   */
  private boolean m_OCRonASM = false;
  /**
   * Stays null until init() or setVerificationType() runs; isTaskApplicable() returns false while
   * it is null.
   */
  private VerificationType m_vtype; 

  public TaskASMNetwork(VerificationTaskContext ctx){
    super(ctx);
  }

  public TaskASMNetwork(String[] nodeList) {
    this(nodeList, null, CONTINUE);
  }

  public TaskASMNetwork(String[] nodeList, MultiTaskHandler multiTaskHandler) {
    this(nodeList, multiTaskHandler, CONTINUE);
  }

  public TaskASMNetwork(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion) 
  {
    super(nodeList, multiTaskHandler, actionOnCompletion);
    //Default severity is IGNORABLE for TaskASMNetwork.
    setSeverity(SeverityType.IGNORABLE);
  }

  // Overriding the method from Task.java to perform any pre execution tasks.
  protected void init()
  {
    // Stored so that isTaskApplicable(), which the framework calls separately, can branch on the
    // same verification type.
    m_vtype = m_globalContext.getVerificationType();
    switch(m_vtype)
    {
      case COMPONENT_ACFS_INTEGRITY:
      case POSTREQ_USM_CONFIG:
          // With ADVM present, control falls through into the ASM integrity case and reads oifcfg.
          // Without it, the break leaves m_asmNetworksToConsider empty.
          if (!StorageUtil.isADVM()) {
              break;
          }
      case COMPONENT_ASM_INTEGRITY:
          try 
          {
            setNetworkInfoFromOifcfg();
          } 
          catch (CVUException e)
          {
            Trace.out(
                "Exception occured while setting network info from oifcfg. msg=" + 
                e.getMessage());
            // The failure is written for every node into m_resultSet and is not rethrown, so the
            // task still proceeds to its applicability and perform steps.
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            Trace.out(e);
          }
        break;  
      default:
        // In upgrade mode the node list shrinks to the local host alone, so network discovery and
        // every later check cover only that node.
        boolean isUpgrade = GlobalVerificationContext.isUpgrade();
        if (isUpgrade)
        {
          Trace.out("Current mode is upgrade mode. Setting nodelist accordingly.");
          String[] nodeList = {VerificationUtil.getLocalHostName()};
          setNodeList(nodeList);
        }
        setPreCheck(m_globalContext.isPreCRS());
        setOCRonASM( m_globalContext.isOCROrVdiskOnASM());
        try {
          ResultSet networksResultSet = new ResultSet();
          // Discovery errors go into the local networksResultSet; they reach m_resultSet only
          // through reportResultSet when the discovered set is not good.
          m_globalNodeNetworksMap = NetworkDataDiscovery.getNodeNetworksMap(m_nodeList, networksResultSet);
          Set<NetworkInfo> clusterNetworks = NetworkUtility.getNetworkInfo(networksResultSet);
          if (!NetworkUtility.isNetworksSetGood(clusterNetworks))
          {
            Trace.out("Could not discover the network details successfully during ASM Network checks");
            NetworkUtility.reportResultSet(networksResultSet, m_resultSet, true);
            return;
          }
          Trace.out("Found cluster networks ");
          VerificationUtil.logNetworkInterfaces(clusterNetworks);
          // Only a cluster with at least one ASM-typed network gets filtered and stored. Otherwise
          // m_asmNetworksToConsider stays empty and isASMNetworkExist() returns false.
          if (NetworkUtility.isNetworksSetGood(clusterNetworks) && 
              NetworkDataDiscovery.hasNetworkTypeInClusterNetworks(clusterNetworks, NetworkConstants.NetworkType.ASM.getValue())) 
          {
            Trace.out("Found NETTYPE_ASM in network information");
            clusterNetworks = NetworkDataDiscovery.
              getClusterNetworksByType(clusterNetworks, NetworkConstants.NetworkType.ASM);
            // setNetworksToConsider() runs discovery again and replaces the
            // m_globalNodeNetworksMap assigned just above.
            setNetworksToConsider(clusterNetworks);
          }
        } catch (CVUException ve)
        {
          // The exception is only traced and logged. The task continues with whatever ASM network
          // state was set before the failure.
          String errorMessage = ve.getMessage();
          Trace.out(errorMessage);
          VerificationUtil.traceAndLog(
              "Exception occured while getting network info. msg=" + errorMessage );
        }
    }
  }


  @Override
  protected boolean isTaskApplicable() throws VerificationException
  {
    // A null type falls to the else branch and ends in false, so an unset type never makes the
    // task applicable.
    if (m_vtype != null) 
    {
      switch(m_vtype)
      {
        case COMPONENT_ACFS_INTEGRITY:
        case POSTREQ_USM_CONFIG:
            // For ACFS and USM checks the task applies only when ADVM is in use, matching the
            // fall-through in init().
            return StorageUtil.isADVM();
        case COMPONENT_ASM_INTEGRITY: 
          Trace.out("ASM checks requested");
          return true;
        case PREREQ_CRS_INST:
        case BESTPRACTICE_PRE_CRS_INST:
        case PREREQ_DB_CONFIG: 
        case POSTREQ_HWOS_SETUP:
            // These pre-install and hardware types apply only when isCheckRequired() finds ASM
            // networks and the release allows them.
            return isCheckRequired();
        case POSTREQ_CRS_INST:
        case BESTPRACTICE_POSTREQ_CRS_INST:
            // After CRS install, OCR or voting disk on ASM forces the check; otherwise the same
            // network rule as the pre-install types applies.
            return m_OCRonASM ? true : isCheckRequired();
        case PREREQ_DB_INST:
          // Each flag stays false when its variable is unset or empty. Boolean.valueOf is true
          // only for "true" in any letter case, so a value such as "yes" leaves the flag false.
          boolean isUSMChecks = false;
          boolean isASMChecks = false;
          String isASMChecksVal =
            CVUVariables.getValue(CVUVariableConstants.ASM_DEVICE_CHECKS_FLAG);
          String isUSMChecksVal = 
            CVUVariables.getValue(CVUVariableConstants.USM_DEVICE_CHECKS_FLAG);
          if (VerificationUtil.isStringGood(isASMChecksVal)) 
          {
            isASMChecks = Boolean.valueOf(isASMChecksVal);
          }
          if (VerificationUtil.isStringGood(isUSMChecksVal)) 
          {
            isUSMChecks = Boolean.valueOf(isUSMChecksVal);
          }
          return  (isUSMChecks || isASMChecks);
        case PREREQ_NODE_ADD:
		  // Node addition skips the check when the active CRS version is before 12.1 or ASM is
		  // local; every other case applies.
		  String actCRSVer = VerificationUtil.getCRSActiveVersion();
          if (VerificationUtil.isVersionPre(actCRSVer, "12.1") ||
             CVUHelperUtil.isASMLocal())
		  {
			VerificationUtil.traceAndLog("ASM network check skipped as the CRS version is either pre 12.1 or it is a Local ASM");
			return false;
		  }
		  return true;
        default:
          return false;
       }
    }
    else 
    {
      VerificationUtil.traceAndLog("Verification Type is unknown, returning false");
    }

    return false;
  }

  private boolean isCheckRequired()
  {
    // In a pre-check whose requested release is before 12.1, for example "11.2", the answer is
    // false at once. A post-check ignores the release and depends only on whether ASM networks
    // were found.
    String reqRel = m_globalContext.getRequestedRelease();
    if (m_isPreCheck  && reqRel != null && VerificationUtil.isVersionPre(reqRel, "12.1"))
    {
      Trace.out("pre 12.1 no asm network checks in pre");
      return false;
    } 
    else
    {
     if (isASMNetworkExist())
      {
        Trace.out("asm network has been specified");
        return true;
      }
      else
      {
        Trace.out("no asm config specified for check");
        return false;
      }
    }
  }
  
  /**
   * Sets the network information.
   * @param networksToConsider - This set contains the details of the ASM
   * networks to be checked.
   */
  public void setNetworksToConsider(Set<NetworkInfo> networksToConsider)
  {
    
    // Node networks are rediscovered here. Any discovery failure, or a bad input set, returns
    // early and leaves the earlier m_asmNetworksToConsider (empty by default) and the per-node map
    // untouched.
    ResultSet networksResultSet = new ResultSet();
    m_globalNodeNetworksMap =
        NetworkDataDiscovery.getNodeNetworksMap(m_nodeList, networksResultSet);
    if (networksResultSet.anyFailure() || !NetworkUtility.isNetworksSetGood(networksToConsider))
    {
      if (networksResultSet.anyFailure())
      {
        Trace.out("errors occured while getting matching networks info for ASM networks");
        // A null target result set means these failures are only traced, not added to the task's
        // results.
        NetworkUtility.reportResultSet(networksResultSet, null, false);
      }
      return;
    }
    m_asmNetworksToConsider = networksToConsider;
    VerificationUtil.logNetworkInterfaces(networksToConsider);
    // The per-node map keeps, for each node in the list, its networks that match the ASM set;
    // performASMNetworkValidation() reads names from it.
    m_nodeNetworksMapForAsmNetworks =
        NetworkDataDiscovery.getMatchingNodeNetworksMapOnNodes(
           m_globalNodeNetworksMap, m_asmNetworksToConsider, m_nodeList);
  }
  
  @Override
  public boolean performTask()
  {
    ResultSet locrs = new ResultSet();
    String softwareVersion = null;
    String requestRel = null;
    // The status starts as successful; results added later by the existence check or the
    // validation can turn allSuccess() false.
    m_resultSet.setStatus(Result.SUCCESSFUL);
    
    ResultSet rs = new ResultSet();
    // The existence check runs only when ASM networks were stored; otherwise control goes straight
    // to the version logic.
    if (NetworkUtility.isNetworksSetGood(m_asmNetworksToConsider))
    {
      List<String> asmInterfaceNames = 
          NetworkDataDiscovery.getClusterNetworkNames(m_asmNetworksToConsider);
      Trace.out("Performing ASM Integrity verification task..." + LSEP
                + "m_isPreCheck=" + m_isPreCheck + ": m_asmInterfaceArr='" +
                VerificationUtil.strList2List(asmInterfaceNames)+ "'" );
      
      //Check for network existence on all nodes.
      Trace.out("Check network existence on all nodes");
      // Returning here on an empty node list also keeps the post-check branch from reading
      // m_nodeList[0].
      if (m_nodeList == null || m_nodeList.length == 0) return false;
      Set<String> validNodeList = new HashSet<String>();
      boolean hasNetworks = 
          NetworkDataDiscovery.checkForNetworkExistenceOnAllNodes
            (null, m_asmNetworksToConsider, m_nodeList, validNodeList, m_resultSet, getDefaultTaskID());
      // checkForNetworkExistenceOnAllNodes has already written its per-node results into
      // m_resultSet, so returning false here needs no further reporting.
      if( !hasNetworks )
        return false;
    }  
    
    if (!m_isPreCheck)
    {
      // For a post-check, the CRS software version installed on the first node in the list decides
      // whether validation runs.
      softwareVersion = VerificationUtil.getCRSSoftwareVersion(m_nodeList[0]);
    }
    else
    { 
      // The requested release is normalised. "10gR2" or "10.2" becomes "10.2", and likewise for
      // 10.1, 11.1 and 11.2. Null becomes "23.0", and any other text passes through unchanged.
      requestRel = VerificationUtil.getRequestedRelease();
      Trace.out("requestRel=" + requestRel);
      if ("10gR1".equalsIgnoreCase(requestRel) || 
          "10.1".equalsIgnoreCase(requestRel))
      {
        softwareVersion = "10.1";
      } 
      else if ("10gR2".equalsIgnoreCase(requestRel) || 
               "10.2".equalsIgnoreCase(requestRel))
      {
        softwareVersion = "10.2";
      }
      else if ("11gR1".equalsIgnoreCase(requestRel) || 
               "11.1".equalsIgnoreCase(requestRel))
      {
        softwareVersion = "11.1";
      }
      else if ("11gR2".equalsIgnoreCase(requestRel) || 
               "11.2".equalsIgnoreCase(requestRel))
      {
        softwareVersion = "11.2";
      } 
      else 
      {
        if (requestRel == null)
        {
          softwareVersion = "23.0";
        }
        else 
        {
          softwareVersion = requestRel;
        }
      }
    }
    Trace.out("software version obtained is :" + softwareVersion);
    // For example "11gR2" maps to "11.2" and skips validation, while a passed-through "19.0" runs
    // it.
    if (VerificationUtil.isVersionPost(softwareVersion, "12"))
    {
      //Validate ASM network starts here.
      boolean doUploadRS = performASMNetworkValidation(locrs);
      //This is done to avoid task for uploading empty result set.
      if (doUploadRS) 
      {
        // The validation returns false only when it decided not to validate, so an empty locrs is
        // uploaded only in the cases where it returned true.
        Trace.out("uploading ASM network validation resultset");
        m_resultSet.uploadResultSet(locrs);
      }
      // locrs is local, and clearing it after the upload leaves only the copied results in
      // m_resultSet.
      locrs.clear();
    }
    return m_resultSet.allSuccess();    
  }

  private boolean performASMNetworkValidation(ResultSet locrs)
  {
    // In a pre-check, an ASM configuration of LOCAL skips validation, and returning false keeps
    // the caller from uploading anything.
    String  asmPresence = CVUVariables.getValue(CVUVariableConstants.ASMCONFIG);
    if ((m_isPreCheck && "LOCAL".equalsIgnoreCase(asmPresence))){
        Trace.out("pre crsisnt and cluster is legacy cluster");
        return false;
    }
    // In a post-check, the installed configuration is asked directly whether ASM is local.
    if (!m_isPreCheck && CVUHelperUtil.isASMLocal()) {
      Trace.out("post crsinst legacy cluster no network validation required");
      return false;
    }
        
    //before entering validation check if network existence is 
    //as in INTERCONNECT_LIST or OIFCFG network list.
    Set<String> asmNetworksList = new HashSet<String>();
    // The map is null when setNetworksToConsider() never got past its early return; the list then
    // stays empty and goes to the missing-network branch.
    if (NetworkUtility.isNetworksMapGood(m_nodeNetworksMapForAsmNetworks))
    {
      for(String node : m_nodeNetworksMapForAsmNetworks.keySet())
      {
        asmNetworksList.addAll(NetworkDataDiscovery.getClusterNetworkNames(
                             m_nodeNetworksMapForAsmNetworks.get(node)));
      }
    }
    if (asmNetworksList == null || asmNetworksList.size() == 0)
    {
      Trace.out("ASM network not found in INTERCONNECT_LIST/OIFCFG");
      String msg;
      // With no ASM networks found, a pre-check without INTERCONNECT_LIST reports nothing. With
      // the list, message 1611 is used in CLI mode and 1600 otherwise; a post-check always gets
      // 1616.
      if (m_isPreCheck)
      {
        if (CVUVariables.getValue(CVUVariableConstants.INTERCONNECT_LIST) == null) 
        {
          Trace.out("interconnect list not specified");
          return false;
        }
        else 
        {
          Trace.out("interconnect list has been specified");
          if (m_isCLImode)
          {
            msg = s_gMsgBundle.getMessage("1611", true);
          }
          else 
          {
            msg = s_gMsgBundle.getMessage("1600", true);
          }
        }
      }
      else
      {
        msg = s_gMsgBundle.getMessage("1616", true);
      }
      ErrorDescription errDesc = new ErrorDescription(msg);
      // The error goes straight into m_resultSet as a verification failure for every node, and
      // returning true then uploads an empty locrs.
      m_resultSet.addErrorDescription(errDesc);
      m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
      return true;
    }

    //check if node connectivity is already executed for the ASM networks.
    //if yes, skip the ASM networks from node connectivity checks.
    if (!TaskNodeConnectivity.isVerified(m_nodeList, m_asmNetworksToConsider, TaskNodeConnectivity.NODECON))
    {
      Trace.out("ASM networks are not checked yet.Starting ASM network validation");
      // The child task checks connectivity only over the ASM networks. It is registered as a child
      // before verify() runs.
      TaskNodeConnectivity taskNodeCon = new TaskNodeConnectivity(m_nodeList);
      taskNodeCon.setTaskType(TaskNodeConnectivity.NODECON);
      taskNodeCon.setNetworksToConsider(m_asmNetworksToConsider);
      addChildTask(taskNodeCon);
      try 
      {
        taskNodeCon.verify();
      } catch(SubtasksNotCompleteException e) {
        Trace.out(e);
        // Neither exception reaches the caller; both are recorded as operation failures for every
        // node, with the exception message, in locrs, which the caller uploads.
        locrs.addResult(m_nodeList, Result.OPERATION_FAILED);
        //Add an error description for ASM network task.
        locrs.addErrorDescription(m_nodeList, new ErrorDescription(e.getMessage()));
        return true;
      }
      catch(VerificationException e) 
      {
        //Any exception thrown from taskNodeCon should not propagate to
        //parent task. Just catch it over here.
        Trace.out(e);
        locrs.addResult(m_nodeList, Result.OPERATION_FAILED);
        //Add an error description for ASM network task.
        locrs.addErrorDescription(m_nodeList, new ErrorDescription(e.getMessage()));
        return true;
      }
      //Everything went well.Upload the result set of task node con check.
      locrs.uploadResultSet(taskNodeCon.getResultSet());
    }
    else 
    {
      // Nothing is added to locrs here, yet returning true still lets the caller upload the empty
      // set.
      Trace.out("Skipping ASM networks check as the networks are already verified for connectivity during node connectivity checks");
    }  
    return true;
  }

   //setter & getter for m_isPreCheck variable
  public void setPreCheck(boolean preCheck)
  {
    m_isPreCheck = preCheck;
  }
  
  public boolean getPreCheck()
  {
    return  m_isPreCheck;
  }
 
  public void setNetworkInfoFromOifcfg() throws CVUException
  {
    Set<NetworkInfo> clusterNetworks = null;
    ResultSet networksResultSet = new ResultSet();
    // Unlike init(), this path takes the networks from oifcfg rather than discovering them per
    // node, and reports a bad result set into m_resultSet.
    clusterNetworks = NetworkDataDiscovery.getClusterNetworksFromOifcfg(networksResultSet);
    if (!NetworkUtility.isNetworksSetGood(clusterNetworks))
    {
      Trace.out("Could not get the network details from oifcfg successfully during ASM Integrity checks");
      NetworkUtility.reportResultSet(networksResultSet, m_resultSet, true);  
      return;
    }
    if (NetworkUtility.isNetworksSetGood(clusterNetworks)) {
      // The types are resolved on the discovered networks before the type test below, which uses
      // the literal type value passed here.
      NetworkDataDiscovery.getClusterNetworkTypes(clusterNetworks, true);
      if (NetworkDataDiscovery.hasNetworkTypeInClusterNetworks(clusterNetworks, 128)) {
        Trace.out("Found NETTYPE_ASM in network information");
        Set<NetworkInfo> asmNetInfo = NetworkDataDiscovery.getClusterNetworksByType(clusterNetworks, NetworkConstants.NetworkType.ASM);
          // Storing the set also rebuilds the node maps over m_nodeList, so the node list must be
          // set before this call.
          setNetworksToConsider(asmNetInfo);
      } 
    }
  }

  /**
   * This gives a caller a way to set the type used by isTaskApplicable() without running init().
   */
  public void setVerificationType(VerificationType vtype) 
  {
    m_vtype = vtype;
  }
 
  public boolean isASMNetworkExist()
  {
    // True only after setNetworksToConsider() accepted a good set, because the field otherwise
    // keeps its empty default.
    if(NetworkUtility.isNetworksSetGood(m_asmNetworksToConsider))
      return true;
    return false;
  }
  
  public void setOCRonASM(boolean isOCRonASM)
  {
    m_OCRonASM = isOCRonASM;
  }
  
  /*
   * @see oracle.ops.verification.framework.engine.task.Task#
   * getDefaultElementName()
   */
  @Override
  public String getDefaultElementName() 
  {
    // The element name and description come from s_hMsgBundle, while the error messages above come
    // from s_gMsgBundle.
    return s_hMsgBundle.getMessage("0514", false);
  }
  
  /*
   * @see oracle.ops.verification.framework.engine.task.Task#
   * getDefaultDescription()
   */
  @Override
  public String getDefaultDescription() 
  {
    return s_hMsgBundle.getMessage("0515", false);
  }

  @Override
  public NodeRoleCapability getApplicableNodeRoleCapability() {
	// The framework is told this check concerns only hub-capable nodes.
	return NodeRoleCapability.HUB_CAPABLE;
  }
}
