/*
 * Checks whether the local node's kfod reports any ASM disk whose header information does not
 * match the disk, and records one result for the whole node list. init reads the IS_SIHA argument
 * and picks where the active version comes from. isTaskApplicable and checkASMMissizedDisks both
 * depend on that version, so init must run first. The task applies only when ASM runs on some node
 * and the destination version is after 12.1. performTask builds a KFODUtil, derives the discovery
 * string from the version and maps the outcome to SUCCESSFUL, VERIFICATION_FAILED or
 * OPERATION_FAILED.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.KFODUtil;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMUtils;
import oracle.ops.verification.framework.util.ASMUtilsException;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskASMMissizedDiskCheck extends Task
{
  /**
   * Set from the IS_SIHA argument in init or by setSIHAMode. It selects which version source init
   * uses.
   */
  private boolean m_isSIHA = false;
  final  String ASMCMD_ERR_STR      = "ASMCMD-";
  
  /**
   * Holds the current version until init replaces it. The replacement may be null, which
   * isTaskApplicable treats as not applicable.
   */
  private String m_activeCRSVersion =(new Version()).toString();
  /**
   * Constructor
   */
  public TaskASMMissizedDiskCheck(VerificationTaskContext ctx) {
    super(ctx);
  }
  
  protected void init() {
    ExecutableInfo execInfo    = m_ctx.getExecInfo();
    String argName = null;
    String argVal = null;
    
    // iterate over the arguments of the executable
    List<ExecutableArgument> l_arguments = execInfo.getExecutableArgs();
    
    // Only IS_SIHA with a non-empty value counts. A value of true in any letter case sets SIHA,
    // and any other value clears it. If the argument appears twice, the last one wins. All other
    // arguments are traced and ignored.
    for(ExecutableArgument arg : l_arguments) {
      argName = arg.getArgName();
      argVal = arg.getArgVal(true);
      
      // determine if this is SIHA
      if("IS_SIHA".equals(argName) && VerificationUtil.isStringGood(argVal)) {
        if("true".equalsIgnoreCase(argVal)) {
          m_isSIHA = true;
        } else {
          m_isSIHA = false;
        }
      } else {
        // none of the other arguments matter now.
        // so just simply trace out that you got another argument which you do not care about
        Trace.out("unknown argument. name=" + argName + ". value=" + argVal);
      }
    }
    
    // if it is SIHA, get the release version
    if(m_isSIHA) {
      // The version is fixed here, so a later call to setSIHAMode changes the flag but not the
      // version chosen.
      m_activeCRSVersion = VerificationUtil.getSIHAReleaseVersion();
    } else {
      m_activeCRSVersion = VerificationUtil.getCRSActiveVersion();
    }
  }
  
  
  protected boolean isTaskApplicable() throws VerificationException {

    // The check applies only when ASM is running on some of the nodes
    ASMDiskGroupsUtil asmdg = new ASMDiskGroupsUtil();
    ResultSet asmRsltSet = new ResultSet();
    // A null or empty list of ASM-running nodes makes the task not applicable before any version
    // is examined.
    List<String> asmRunningNodes = asmdg.getASMInstanceRunningNodes(m_nodeList,
        asmRsltSet);
    if (asmRunningNodes == null || asmRunningNodes.isEmpty()) {
      Trace.out("ASM is not running on any of the cluster nodes. " +
          "Hence this task is not applicable");
      VerificationLogData.log("ASM is not running on any of the cluster nodes. " +
          "Hence this task is not applicable");
      return false;
    }
    
    
    // If DEST_VERSION is unset or empty, the current version in four-part form stands in for it.
    String destVersion = CVUVariables.getValue(CVUVariableConstants.DEST_VERSION);
    if(!VerificationUtil.isStringGood(destVersion)){
      Trace.out("DEST_VERSION not set. Use the current version as dest version");
      destVersion = Version.getCurrentVersion().toString4();
    }
    
    // the destination version has to be post 12.1
    if ((destVersion == null) || !VerificationUtil.isVersionPost(destVersion,
        "12.1"))
    {
      return false;
    }
    
    // always applicable in API mode or from runcluvfy; otherwise only when
    // the active CRS version is 12.1 or later
    if (m_isAPImode || ParamManager.isRuncluvfy()) {
      return true;
    }
    
    if(m_activeCRSVersion == null)
      return false;
    else if(!VerificationUtil.isVersionPre(m_activeCRSVersion,
                "12.1"))
      return true;
    else
      return false;
  }

  /**
   * Constructor
   */
  public TaskASMMissizedDiskCheck(String[] nodeList) {
    super(nodeList);
    // Only this constructor sets ignorable severity. The context constructor leaves severity as
    // the base class sets it.
    setSeverity(SeverityType.IGNORABLE);
  }

  /**
   * Method to perform the actual task
   */
  public boolean performTask()
  {
    Trace.out("Checking ASM disk size consistency...");
    // In the test environment with OSM_INSTALL_TEST set, every node is marked successful without
    // running kfod.
    if (VerificationUtil.isCVUTestEnv() && 
        (VerificationUtil.isStringGood(VerificationUtil.getEnv("OSM_INSTALL_TEST"))))
    {
      Trace.out("Found OSM_INSTALL_TEST variable set.Its a Dummy Disk environment. Hence skipping TaskASMMissizedDiskCheck and returning SUCCESS");
      // 1 = success
      m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
      return true;
    }
    else
    {
      return this.checkASMMissizedDisks();
    }
  }

  private boolean checkASMMissizedDisks() { 
    String kfodLocation = null;
    KFODUtil kf = null;
    try {
      boolean isPreGIInst = true;
      // The kfod location is looked up for the local node with the pre-GI-install flag set to
      // true.
      kfodLocation = VerificationUtil.getKFODLocation(m_localNode,isPreGIInst);
      Trace.out("running kfod from " + kfodLocation);
      
      // In API mode or from runcluvfy, KFODUtil is built with true and given the base directory
      // from the global context. Standalone runs pass false and set no base.
      if(m_isAPImode || m_isFromRuncluvfy) {
       kf = new KFODUtil(kfodLocation,true);
       kf.setOracleBaseLocation(m_globalContext.getOracleBase());
      }
      else {
       // we are from stand alone 
       // create the kfod util object
       kf = new KFODUtil(kfodLocation,false);
      }
    } catch (CmdToolUtilException | VerificationException e) { 
      // Either exception marks every node OPERATION_FAILED and stores the exception text as the
      // error description. kf is never assigned on this path, so returning here is required.
      Trace.out("exception while trying to get Missized ASM disks " + e.getMessage());
      VerificationLogData.logError(e.getMessage());
      
      String errMsg = e.getMessage();
      
      // 2 = failed
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      ErrorDescription errDesc = new ErrorDescription(errMsg);
      m_resultSet.addErrorDescription(errDesc);
      return false;
    }
    
    String discoveryString = null;
    try {
        // The discovery string depends on m_activeCRSVersion. On failure, the bundle message 4672
        // and the exception text are joined with LSEP.
        discoveryString = ASMUtils.getASMDiscoveryString(m_activeCRSVersion);
    }catch (ASMUtilsException e) { 
      Trace.out("exception while trying to get asm discovery string" + e.getMessage());
      String errMsg;
      errMsg = s_gMsgBundle.getMessage("4672", false) + LSEP + e.getMessage();
      VerificationLogData.logError(errMsg);
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      ErrorDescription errDesc = new ErrorDescription(errMsg);
      m_resultSet.addErrorDescription(errDesc);
      return false;
    }
    
    try {
      
      // kfod runs only for m_localNode, yet the outcome is recorded for every node in m_nodeList.
      List<String> asmMissizedDiskList = kf.getMissizedASMDiskList(m_localNode,discoveryString);
      
      // if the size of the list is zero, then it is exactly as expected.
      if(asmMissizedDiskList.size() == 0) {
        Trace.out("All ASM disks have correct header information and matching with the actual disk size");
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
        return true;
      } else {
        // trace or log only the disk name in order to uniquely identify the disk
        List<String> missizedDiskList = new ArrayList<String>();
        for(String missizedDiskInfo : asmMissizedDiskList) {
          // Each entry is split on whitespace, and its second token is kept as the disk name. For
          // example, X DISK1 Y yields DISK1. Entries with a single token are dropped from the
          // message.
          String[] missizedDiskArray = missizedDiskInfo.split("\\s+");
          if(missizedDiskArray.length > 1)
            missizedDiskList.add(missizedDiskArray[1]);
        }
        // The names are joined with commas and passed as the argument of message 11635.
        String missizedDisks= VerificationUtil.strList2List(missizedDiskList, ",");
        Trace.out("The following ASM disks are having wrong disk header information:"+ LSEP + missizedDisks);
        VerificationLogData.logError("The following  ASM disks are  having wrong disk header information:"+ LSEP + missizedDisks);
        String msg = s_gMsgBundle.getMessage("11635", true,
            new String[]{missizedDisks});
       
        // 3 = warning
        m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
               
        // A non-empty list marks every node VERIFICATION_FAILED with the 11635 text as the error
        // description.
        ErrorDescription errDesc = new ErrorDescription(msg);
        m_resultSet.addErrorDescription(errDesc);
        return false;
      }
      
    } catch (CmdToolUtilException e) { 
      // A failure while running the kfod query marks every node OPERATION_FAILED with the
      // exception text.
      Trace.out("exception while trying to check if there are any mis-sized asm disks: " + e.getMessage());
      VerificationLogData.logError(e.getMessage());
      
      String errMsg = e.getMessage();
      
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      ErrorDescription errDesc = new ErrorDescription(errMsg);
      m_resultSet.addErrorDescription(errDesc);
      return false;
    }
  }//end of checkASMMissizedDisks    
  void setSIHAMode() {
    // init overwrites this flag only when IS_SIHA is present with a non-empty value. It must be
    // called before init to influence the version choice.
    m_isSIHA = true;
  }
  
  /**
   * Get the element name
   */
  public String getDefaultElementName()
  {
    // Element name and description are read from the global message bundle.
    return s_gMsgBundle.getMessage("11631", false);
  }

  /**
   * Get the description
   */
  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("11632", false);
  }
}
