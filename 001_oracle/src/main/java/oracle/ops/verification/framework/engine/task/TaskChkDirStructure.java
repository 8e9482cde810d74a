/*
 * Checks, for a pre-install clusterware verification, that the configured base and home directory
 * paths are laid out as expected on every node in the task's node list. The paths come from the
 * BASE and HOME executable arguments read in init or, with the node-list constructor, from
 * CVUVariables, and one of these must run first so m_verType and both paths are set. performTask
 * dispatches on m_verType, and only PREREQ_CRS_INST reaches verifyCRSHomem_oracleBasePath. That
 * method normalizes both paths with reformPath, lets GlobalExecution.checkDirStructure judge each
 * node, gathers the failed nodes into summary messages and uploads the per-node results into the
 * shared m_resultSet.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskChkDirStructure extends Task
{

  /**
   * Decides whether the message fields are filled and whether performTask runs a check; only
   * PREREQ_CRS_INST has a branch.
   */
  private VerificationType m_verType;
  private String           printMsg = null;
  private String           m_element = null;
  private String           m_desc = null;
  private String           m_oracleBase = null;
  private String           m_oraCrsHome = null;
  
  public TaskChkDirStructure(VerificationTaskContext ctx){
    super(ctx);
  }
  
  /**
   * Copies the BASE and HOME executable arguments into m_oracleBase and m_oraCrsHome, and only
   * traces any other argument name. The messages are loaded only for PREREQ_CRS_INST, so for other
   * types they stay null.
   */
  protected void init() {
    if(m_ctx != null && m_ctx.getExecInfo() != null){
      ExecutableInfo execInfo = m_ctx.getExecInfo();
  
      for(ExecutableArgument arg : execInfo.getExecutableArgs()){
        String argName = arg.getArgName();
        String argVal = arg.getArgVal(true);
        if("BASE".equals(argName)){
          m_oracleBase = argVal;
        } else if ("HOME".equals(argName)){
          m_oraCrsHome = argVal;
        } else {
          Trace.out("unknown argument. name=" + argName + ". value=" + argVal);
        }
      }
    }
    
    m_verType = m_globalContext.getVerificationType();
   
    switch(m_verType) {
    case PREREQ_CRS_INST:
      printMsg = s_msgBundle.getMessage("10010", false);
      m_element = s_msgBundle.getMessage("10011", false);
      m_desc = s_msgBundle.getMessage("10012", false);
      break;
    default :
      break;
    }       
    

  }

  /**
   * Both paths must pass VerificationUtil.isStringGood, so an empty base or home skips the task
   * here instead of failing it.
   */
  protected boolean isTaskApplicable() throws VerificationException {
    if(m_verType == VerificationType.PREREQ_CRS_INST  &&
        VerificationUtil.isStringGood(m_oracleBase) &&
        VerificationUtil.isStringGood(m_oraCrsHome)){
      return true;
    } 
    
    return false;
  }
  
  /**
   * Uses no multi-task handler and the CONTINUE action, and reads both paths from the ORACLE_BASE
   * and ORACLE_HOME variables instead of from executable arguments.
   */
  public TaskChkDirStructure(String[] nodeList, VerificationType vfyType) {
    super(nodeList, null, CONTINUE);
    this.m_verType = vfyType;

    // This one should be ignorable.
    setSeverity(SeverityType.IGNORABLE);
    
    switch(m_verType) {
      case PREREQ_CRS_INST:
        printMsg = s_msgBundle.getMessage("10010", false);
        
        m_element = s_msgBundle.getMessage("10011", false);
        m_desc = s_msgBundle.getMessage("10012", false);
      break;
      
      default :
      break;
    }
    
    m_oracleBase = CVUVariables.getValue(CVUVariableConstants.ORACLE_BASE);
    m_oraCrsHome = CVUVariables.getValue(CVUVariableConstants.ORACLE_HOME);
  }

  /**
   * Other verification types add no result. The return value is read from m_resultSet, which
   * verifyCRSHomem_oracleBasePath fills from the local result set, so it is false once any node
   * there has failed.
   */
  public boolean performTask() {

    // create a result set and add to the task table
    ResultSet resultSet = new ResultSet();
    
    Trace.out("Starting check for directory paths.. ");
    
    switch(m_verType) {
      case PREREQ_CRS_INST:
        Trace.out("Directory path check for directory paths - PRE CRS Install. ");
        verifyCRSHomem_oracleBasePath(resultSet);
      break;
      
      default :
      break;
    }

    return !m_resultSet.anyFailure();
  }

  private void verifyCRSHomem_oracleBasePath(ResultSet resultSet) 
  {
    String errMsg = null;
    String msg = null;
    
    // When either path is null or blank nothing is checked: every node is recorded as SUCCESSFUL
    // and merged into m_resultSet, so a missing variable never fails the task.
    if ((m_oracleBase == null) || (m_oracleBase.trim().length() == 0) 
       || (m_oraCrsHome == null) || (m_oraCrsHome.trim().length() == 0)){
      if ((m_oracleBase == null) || (m_oracleBase.trim().length() == 0)){
        Trace.out("Variable ORACLE_BASE is found to be NULL");
      }
      if ((m_oraCrsHome == null) || (m_oraCrsHome.trim().length() == 0)){
        Trace.out("Variable ORACLE_HOME is found to be NULL");
      }
      
      resultSet.addResult(this.m_nodeList, Result.SUCCESSFUL);
      this.m_resultSet.addResultSetData(resultSet);
      return;
    }
    
    // Restart the report text so it holds only this run's outcome messages.
    printMsg = new String(); 
    Vector<String> vFailNodes = new Vector<String>();
    Vector<String> failNodes = new Vector<String>();
    
    String m_m_oraCrsHome = reformPath(m_oraCrsHome);  
    String m_m_oracleBase = reformPath(m_oracleBase);
    
    NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    
    // On a system that is not Unix both normalized paths are lower-cased before being sent to the
    // nodes.
    if ( !nativeSystem.isUnixSystem() )
      {
        m_m_oraCrsHome = m_m_oraCrsHome.toLowerCase();
        m_m_oracleBase = m_m_oracleBase.toLowerCase();
        
      }
    
    GlobalExecution globalExec = new GlobalExecution();
    
    globalExec.checkDirStructure(this.m_nodeList, m_m_oracleBase, m_m_oraCrsHome, resultSet);
    Hashtable ht = resultSet.getResultTable();
    Enumeration e = ht.keys();
    // VERIFICATION_FAILED nodes go to vFailNodes and OPERATION_FAILED nodes go to failNodes. A
    // failed node with no execution error details gets message 10017 naming it. For operation
    // failures each error info entry is also traced.
    while (e.hasMoreElements()){
      String node = (String)e.nextElement();
      Result result = (Result)ht.get(node);
      if (result.getStatus() == Result.VERIFICATION_FAILED){
        vFailNodes.add(node);
        errMsg = result.getExecutionErrorDetails();
        if (!VerificationUtil.isStringGood(errMsg)){
          errMsg = s_msgBundle.getMessage("10017", true, new String[] {node});
          resultSet.addErrorDescription(node,new ErrorDescription(errMsg));
        }
      } else if (result.getStatus() == Result.OPERATION_FAILED){
        failNodes.add(node);
        errMsg = result.getExecutionErrorDetails();
        if (!VerificationUtil.isStringGood(errMsg)){
          errMsg = s_msgBundle.getMessage("10017", true, new String[] {node});
          resultSet.addErrorDescription(node,new ErrorDescription(errMsg));
        }
        Vector errorMsg = result.getErrorInfoSet();
        for (int i =0; i < errorMsg.size();i++){
          Trace.out(errorMsg.elementAt(i)+" on node "+node);
        }
      }         
    }
    
    
    // Either a single success message, or message 10014 listing verification failures with the
    // paths as configured rather than normalized and message 10016 listing operation failures,
    // each appended after LSEP.
    if(resultSet.allSuccess() && !resultSet.anyWarning()) {     
      msg = s_msgBundle.getMessage("10013",false);
      if(printMsg != null && printMsg.trim().length() > 0) {
      printMsg += LSEP+msg;
      } else {
      printMsg = msg;
      }
      
    } else {
      if(vFailNodes.size() > 0) {
        msg = s_msgBundle.getMessage("10014", true, new String[] {m_oraCrsHome, m_oracleBase, VerificationUtil.strVect2List(vFailNodes)});
        if(printMsg != null && printMsg.trim().length() > 0) {
          printMsg += LSEP+msg;
        } else {
          printMsg = msg;
        }  
      }
     
      if(failNodes.size() > 0) {
        msg = s_msgBundle.getMessage("10016", true, new String[] {VerificationUtil.strVect2List(failNodes)});
        if(printMsg != null && printMsg.trim().length() > 0) {
          printMsg += LSEP+msg;
        } else {
          printMsg = msg;
        } 
         
      } 
    }
       
    
     
    // The label quotes both normalized paths, for example '/u01/base/' and '/u01/base/grid/'.
    TaskAnonymousProxy anonymousTask = new TaskAnonymousProxy("'"+m_m_oracleBase+"'"+" and " +"'"+m_m_oraCrsHome+"'",this.m_nodeList,this,resultSet);
    anonymousTask.perform();
      
    this.m_resultSet.uploadResultSet(resultSet);
  } 
  
  /**
   * Trims the path, turns each run of '/' or '\' into one '/', and ensures a trailing '/'. For
   * example " /u01//app\grid " becomes "/u01/app/grid/", and two backslashes become "/". A null or
   * blank input returns null.
   */
  private String reformPath(String pathStr) 
  {
    String reformPath;
    boolean isFirstOcc;
    
    if ((pathStr == null) || (pathStr.trim().length() == 0)) {
      return null;
    } else {
      pathStr = pathStr.trim();
    }
    
    reformPath = new String();
    
    isFirstOcc = true;
    
      // isFirstOcc is true after an ordinary character, so only the first separator of a run emits
      // '/'.
      for(int i = 0; i < pathStr.length(); i++) {
      if ((pathStr.charAt(i) != '/') && (pathStr.charAt(i) != '\\')) {
          reformPath = reformPath+pathStr.charAt(i);
        isFirstOcc = true;
      } else {
          if (isFirstOcc) {
              reformPath = reformPath+"/";
            }
          isFirstOcc = false;
        }   
      }
      
      if (reformPath.length() > 0){
        if (!reformPath.endsWith("/")){
          reformPath = reformPath+"/";
        }
      }
      
     return reformPath; 
  }
  
  /**
   * Messages 10011 and 10012 are the same keys loaded at setup.
   */
  public String getDefaultElementName()
  {
     return s_msgBundle.getMessage("10011", false);
  }

  public String getDefaultDescription()
  {
     return s_msgBundle.getMessage("10012", false);
  }
 
}
