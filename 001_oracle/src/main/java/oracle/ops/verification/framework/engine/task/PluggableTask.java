/*
 * Runs a pluggable verification check across the cluster nodes. Optional initial validations first
 * narrow the node list. An external executable described by the context's ExecutableInfo then runs
 * on the nodes that remain. Its output is either accepted as already analyzed or handed to the
 * info's data comparator, and the results are merged into m_resultSet. performTask fixes the
 * order: header hook, execution, severity update, per-node collection elements and result summary,
 * then fixup data. The shared context holds the executable info and the id message parameters that
 * shape the task ID, element name and description.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationMessage;
import oracle.cluster.verification.fixup.FixupData;
import oracle.cluster.verification.pluggable.PluggableFixupDataFactory;
import oracle.cluster.verification.pluggable.PluggableMsgType;
import oracle.cluster.verification.pluggable.PluggableTaskUtil;
import oracle.cluster.verification.pluggable.VerificationExecutableException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultKeyType;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.PluggableTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.engine.factory.data.ExecutableResultType;
import oracle.ops.verification.framework.engine.factory.data.InitialValidation;
import oracle.ops.verification.framework.engine.factory.data.ResultAnalyzerException;
import oracle.ops.verification.framework.util.FileDirectoryPathUtil;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class PluggableTask extends Task
{
  /**
   * Static bundle used only for the all-success summary message "0002". The other summary prefixes
   * come from the inherited bundles.
   */
  protected static MessageBundle s_plgMsgBundle = VerificationUtil
                                                    .getMessageBundle("Prve");

  protected PluggableTaskUtil         m_plgUtil           = null;

  /**
   * Package-private list. When it is null or empty, execution skips validation and passes every
   * node in m_nodeList straight to the executable.
   */
  List<InitialValidation>      m_initValidation;

  protected PluggableTaskContext      m_ctx;

  /**
   * When true, analyzeAndDisplayResults still builds collection elements but never sets a result
   * summary.
   */
  protected boolean                   m_silent;

  /**
   * Set once by the constructor. isFixable overwrites it with false in a container environment,
   * and it stays false from then on.
   */
  private boolean                     m_isFixable;

  /**
   * Passes false for both fixable and fixup-required, so a task built this way never reaches the
   * fixup data step in generateFixups.
   */
  public PluggableTask(PluggableTaskContext in_plgCtx, String in_pluggabelTaskID)
  {
    this(in_plgCtx, in_pluggabelTaskID, false, false);
  }

  public PluggableTask(PluggableTaskContext in_plgCtx, String in_pluggabelTaskID, boolean in_isFixable,
      boolean in_isFixupRequired)
  {
    super(in_plgCtx);
    m_ctx = in_plgCtx;
    m_defaultTaskID = in_pluggabelTaskID;
    m_bestPractice = false;
    m_isFixable = in_isFixable;
    // Only a true flag is forwarded to setRebootRequiredForFixup. False leaves whatever the base
    // Task already holds.
    if(in_isFixupRequired){
        setRebootRequiredForFixup(in_isFixupRequired);
      }
    m_plgUtil = new PluggableTaskUtil();
  }

  /**
   * Not all tasks should run
   */
  @Override
  protected boolean isTaskApplicable() throws VerificationException
  {
    // Defaults to true, so every task ID not named below always applies. The switch only turns
    // listed IDs off, or for CHECK_ARP_PARAM_SETTINGS replaces the value. m_defaultTaskID must be
    // non-null, because switching on a null String throws NullPointerException.
    boolean isTaskApplicable = true;
    switch(m_defaultTaskID){
      case "CHECK_VM_MIN_FREE_KBYTES":
        String numactlPath = "/usr/bin/numactl";
        // The vm min free kbytes check depends on numactl being present. Without that binary the
        // task is skipped rather than failed.
        if(!FileDirectoryPathUtil.isPathExist(numactlPath)){
          Trace.out("Skipping CHECK_VM_MIN_FREE_KBYTES as "+numactlPath+" not exist");
          isTaskApplicable=false;
        }
       break;
      case "CHECK_ARP_PARAM_SETTINGS":
       if (SystemUtil.isKubernetesContainer()) {  
         Trace.out("Skipping CHECK_ARP_PARAM_SETTINGS on K8(Single-IP) env"); 
         isTaskApplicable=false; 
       } 
       else { 
         // Outside Kubernetes, the ARP check applies only when PluggableTaskUtil reports the
         // database is enabled with RDS over TCP.
         isTaskApplicable = PluggableTaskUtil.isDatabaseEnabledWithRDSTCP();
       }
      break;
      case "JUMBO_FRAMES":
       if(VerificationUtil.isRoCEEnvironment() || VerificationUtil.isEngineeredSystem() || VerificationUtil.isExadataCloud()){
         Trace.out("Jumbo frames check not applicable for RoCE and engineered systems env");
         isTaskApplicable=false;
       }
       break;
      case "MEMLOCK_LIMIT":
      case "MAX_LOCKED_MEM":
       VerificationType vType = m_globalContext.getVerificationType();
       // For the two database prerequisite verification types, the memlock checks are always kept.
       // For any other type they are skipped in a CVU test or OCI farm environment, or when the
       // current user is the CRS user.
       if (!VerificationType.PREREQ_DB_INST.equals(vType) && !VerificationType.PREREQ_DB_CONFIG.equals(vType))
         {
           if(VerificationUtil.isCVUTestEnv() || VerificationUtil.isOCIFarmEnv()){
             isTaskApplicable=false;
           }
           else if (VerificationUtil.isCurrentUserCRSUser())
               {
                  isTaskApplicable = false;
               }
         }
       break;
    }
        return isTaskApplicable;
  }

  public void setInitialValidation(List<InitialValidation> initValidation)
  {
    m_initValidation = initValidation;
  }

  @Override
  public ExecutableInfo getExecutableInfo()
  {
    return m_ctx.getExecInfo();
  }

  @Override
  public boolean performTask()
  {
    Trace.out("Performing pluggable task... ");

    // Empty hook that subclasses can override. It runs before any execution, so it sees no results
    // yet.
    printTaskBeginHeader();

    // perform the Task
    performPluggableTaskExecution();

    // Severity is derived from the merged m_resultSet, so it must follow execution. A null from
    // getSeverityType keeps the task's current severity.
    updateSeverity();

    // set result summary
    analyzeAndDisplayResults();
    
    // Runs last because it reads the final merged result set, including any best-practice
    // downgrade done during execution.
    generateFixups();

    // The boolean reports allSuccess of the merged set. It is independent of the severity or
    // summary set above.
    return m_resultSet.allSuccess();
  }

  private void updateSeverity()
  {
    SeverityType newSeverity = PluggableTaskUtil.getSeverityType(m_resultSet);
    if(newSeverity != null){
      Trace.out("Updating the severity of task to "+newSeverity);
      this.setSeverity(newSeverity);
    }
  }

  private void generateFixups()
  {
    Trace.out("Generating fix-ups for " + getTaskID() 
        + " m_ctx.isFixable()="+isFixable() 
        + " isFixupReqd()="+isFixupReqd());
    // All three conditions must hold: fixable (always false in a container environment), fixup
    // required, and, checked next, at least one failure.
    if(isFixable() && isFixupReqd()){
     Trace.out("Pluggable Task " + getTaskID() + " is fixable");
     if (m_resultSet.anyFailure()){
       Trace.out("Pluggable Task " + getTaskID() + " is fixable on some nodes");
       // The factory builds fixup data from the task name, the context and the whole result set,
       // not just the failed nodes.
       FixupData pluggableFixupData = PluggableFixupDataFactory.getFixupData(getTaskName(), m_ctx, m_resultSet);  
       Trace.out("Setting fixup data");
       super.setFixupData(pluggableFixupData);
     }
    }
  }

  protected void printTaskBeginHeader()
  {

  }

  protected void analyzeAndDisplayResults()
  {
    Hashtable t = m_resultSet.getResultTable();
    Enumeration e = t.keys();
    if ((m_resultSet.getStatus() == Result.WARNING) || 
            (m_resultSet.getStatus() == Result.OPERATION_FAILED) || 
            (m_resultSet.getStatus() == Result.VERIFICATION_FAILED))
    {
    }
    // For each node in the result table, builds a CollectionElement from the actual and expected
    // values and the node's error descriptions. It then writes that node's trace and error info to
    // the trace log.
    while (e.hasMoreElements())
    {
      String node = (String) e.nextElement();
      Result result = (Result) t.get(node);
      
      String actualValue = null;
      String expectedValue = null;
      
      // If either value throws ResultValuesUnavailableException, the exception is swallowed and
      // that value stays null.
      if(result.hasResultValues())
      {
        try
        {
          actualValue = result.getActualValue();
        }
        catch(ResultValuesUnavailableException ex)
        {
          //unhandled
        }
        try
        {
          expectedValue = result.getExpectedValue();
        }
        catch(ResultValuesUnavailableException ex)
        {   
          //unhandled
        }
        
      }
      
      //element, actual, expected, index, description, status, relaxedFlag
      CollectionElement collection = new CollectionElement(getDefaultElementName(), 
                                                           actualValue,
                                                           expectedValue,
                                                           null, 
                                                           getDefaultDescription(), 
                                                           result.getStatus(), 
                                                           isRelaxedComparisonCollection());
      // The element is attached to the node result only when at least one value is a good string.
      // Error descriptions are still added to the element below even when it is not attached.
      if(VerificationUtil.isStringGood(actualValue) || VerificationUtil.isStringGood(expectedValue))
        result.addCollectionElement(collection);
      
      List<VerificationError> errList = result.getErrors();
      for (int i = 0; i < errList.size(); i++) 
      {
        // The cast assumes every VerificationError in the list is an ErrorDescription. Any other
        // implementation would throw ClassCastException here.
        ErrorDescription errDesc = (ErrorDescription) errList.get(i);
        collection.addErrorDescription(errDesc);
      }
              
      List<VerificationMessage> msgList = result.getVerificationMessage();
      if (!m_silent)
      {
        for (int i = 0; i < msgList.size(); i++)
        {
          VerificationMessage message = msgList.get(i);
        }
      }
      
      Vector traceInfo = result.getTraceInfoSet();
      for (int i = 0; i < traceInfo.size(); i++)
      {
        String traceMsg = (String) traceInfo.elementAt(i);
        Trace.out(traceMsg + LSEP);
      }
      
      Vector errInfo = result.getErrorInfoSet();
      for (int i = 0; i < errInfo.size(); i++)
      {
        String errorMsg = (String) errInfo.elementAt(i);
        Trace.out(errorMsg + LSEP);
      }
      
    }
    List<VerificationError> errList = m_resultSet.getErrors();
    if (!m_silent)
    {
      for (int i = 0; i < errList.size(); i++)
      {
        ErrorDescription description = (ErrorDescription) errList.get(i);
      }
    }
    
    List<VerificationMessage> msgList = m_resultSet.getVerificationMessages();
    if (!m_silent)
    {
      for (int i = 0; i < msgList.size(); i++)
      {
        VerificationMessage message = msgList.get(i);
      }
    }
    
    if (!m_silent)
    {
      // The summary "0002" with the element name is used when every node succeeded. A
      // best-practice task with warnings is the exception and falls through to the per-type
      // summary instead.
      if (m_resultSet.allSuccess() && (!(m_resultSet.anyWarning() && isBestPractice())))
      {
        m_resultSet.setResultSummary(s_plgMsgBundle.getMessage("0002",
                                                               false, new String[]
                                                               { getElementName() }));
      }
      else
      {
        // For each ResultKeyType with failed or warned entities, builds "<type prefix> <entity
        // list>" and sets it as the summary. The local string is reassigned rather than appended,
        // so the traced message shows only the last matching type.
        String resultSummaryMsg = new String("");

        for (ResultKeyType resType : ResultKeyType.values())
        {
          List<String> entities = Arrays.asList(m_resultSet
                                                           .getFailureAndWarningEntitiesByType(resType));
          if (entities != null && !entities.isEmpty())
          {
            resultSummaryMsg = getSummaryByType(resType) + " " +
                        VerificationUtil.strCollection2String(entities) + VerificationConstants.LSEP;
            m_resultSet.setResultSummary(resultSummaryMsg);
          }
        }
        Trace.out("Result summary message: " + resultSummaryMsg);
      }
    }

  }

  /**
   * Maps each database or ASM result type to its summary prefix from s_gMsgBundle. Any other type
   * gets the generic prefix "8102" from s_msgBundle.
   */
  private String getSummaryByType(ResultKeyType resType)
  {
    switch (resType)
    {
      case DB:
        return s_gMsgBundle.getMessage("0507", false);
      case DB_INSTANCE:
        return s_gMsgBundle.getMessage("0508", false);
      case ASM:
        return s_gMsgBundle.getMessage("0509", false);
      case ASMINSTANCE:
        return s_gMsgBundle.getMessage("0504", false);
      case ASMDISK:
        return s_gMsgBundle.getMessage("0506", false);
      case ASMDISKGROUP:
        return s_gMsgBundle.getMessage("0505", false);
      case ASMPARAMETERS:
        return s_gMsgBundle.getMessage("0503", false);
      default:
        return s_msgBundle.getMessage("8102", false);
    }
  }

  private void performPluggableTaskExecution()
  {
    String[] validNodeArr;

    // Initial validation results are merged into m_resultSet before execution. Only nodes that
    // succeeded validation go on to the executable. If none did, the method returns, and the
    // validation results are the task's only results.
    if (m_initValidation != null && m_initValidation.size() > 0)
    {
      ResultSet initValRset = performInitialValidations(m_nodeList,
                                                        m_initValidation);
      Trace.out("\n>>>> PluggableTask:: add initValRset data >>>>\n");
      m_resultSet.addResultSetData(initValRset);

      validNodeArr = initValRset.getSuccNodes();
      if (validNodeArr == null || validNodeArr.length == 0)
        return;
    }
    else
      validNodeArr = m_nodeList;
      
    try  
    {
      // Runs the configured executable on the surviving nodes. It may throw
      // VerificationExecutableException, which is caught below.
      ResultSet verExecRset = m_plgUtil.execVerificationExecutable(validNodeArr, m_ctx.getExecInfo());

      // For the ANALYZED result type the executable's own verdict is final, so its result set is
      // merged as-is and the data comparator is never called.
      if (m_ctx.getExecInfo().getResultType() == ExecutableResultType.ANALYZED)
      {
        Trace.out("\n>>>> PluggableTask:: Add verExecRset(Self-Analyzing) >>>>\n");
        m_resultSet.addResultSetData(verExecRset);
        return;
      }

      // If no node succeeded, there is nothing to compare, so the raw executable results are
      // merged and analysis is skipped.
      if (!verExecRset.anySuccess())
      {
        Trace.out("\n>>>> PluggableTask:: Add verExecRset(Information-fetching) >>>>\n");
        m_resultSet.addResultSetData(verExecRset);
        return;
      }
      
      // Otherwise the data comparator turns the collected values into pass or fail per node. It
      // may throw ResultAnalyzerException.
      ResultSet analyzerRset = m_ctx.getExecInfo().getDataComparator().analyzeResult(verExecRset);
      Trace.out("\n>>>> PluggableTask:: Add analyzerRset >>>>\n");
      m_resultSet.addResultSetData(analyzerRset);
      //Now check if the plugin wants to raise the error as best practice warning
      if(this.isBestPractice() && analyzerRset.getStatus() == Result.VERIFICATION_FAILED){
        //turn all the result errors into warnings
        m_resultSet.turnAllErrorsToWarnings();
        m_resultSet.setStatus(Result.WARNING);
      }
    }
    catch (VerificationExecutableException ve)
    {
      // Either exception marks every node passed to the executable as OPERATION_FAILED, with the
      // exception message as each node's error description.
      m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(validNodeArr, new ErrorDescription(ve.getMessage()));
    }
    catch (ResultAnalyzerException re)
    {
      m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(validNodeArr, new ErrorDescription(re.getMessage())); 
    }
  }

  public ResultSet performInitialValidations(String[] nodeList,
                                             List<InitialValidation> validationList)
  {
    // All validations write into one shared ResultSet. The caller later takes its succeeded nodes,
    // so a node must pass every validation that records a result for it.
    ResultSet validationRS = new ResultSet();
    for (InitialValidation validation : validationList)
    {
      performInitialValidation(nodeList, validation, validationRS);
    }

    return validationRS;
  }

  private void performInitialValidation(String[] nodeList,
                                        InitialValidation validation,
                                        ResultSet validationRS)
  {
    // Only CRS_INSTALL does anything. Other InitialValidation values add no results.
    switch (validation)
    {
      case CRS_INSTALL:
        // The helper receives validationRS and can record per-node results there. A null return
        // marks every input node OPERATION_FAILED.
        String[] validNodeArr = VerificationUtil.getNodesWithCRSInstall(nodeList, validationRS);
        if (validNodeArr == null)
        {
          validationRS.addResult(nodeList, Result.OPERATION_FAILED);
          return;
        }
        break;
    }
  }

  @Override
  public boolean isSilent()
  {
    return m_silent;
  }

  @Override
  public void setSilent(boolean silent)
  {
    m_silent = silent;
  }

  @Override
  public String getTaskID()
  {
    // With id message parameters, the ID is the task name plus "_" plus the parameters joined by
    // strArr2List, so runs with different parameters get distinct IDs. Without them it is just the
    // task name.
    if(null!=m_ctx.getIdMsgParams()){
      String idMsg = VerificationUtil.strArr2List(m_ctx.getIdMsgParams());
      return getTaskName()+"_"+idMsg;
    }
    return getTaskName();  
  }

  @Override
  public String getDefaultElementName()
  {
    // Looks up the element-name message by type, task name and id parameters. A missing or blank
    // message gives "" rather than null.
    String elementName = m_plgUtil.getPluggableMsg(PluggableMsgType.TASK_ELEMENT_NAME, getTaskName(), m_ctx.getIdMsgParams());
    return (VerificationUtil.isStringGood(elementName) ? elementName : "");
  }
  
  @Override
  public String getDefaultDescription()
  {
    String description = m_plgUtil.getPluggableMsg(PluggableMsgType.TASK_DESCRIPTION, getTaskName(), m_ctx.getIdMsgParams());
    return (VerificationUtil.isStringGood(description) ? description : "");
  }

  @Override
  public void setBestPractice(boolean in_bestPractice)
  {
    m_bestPractice = in_bestPractice;
    
  }

  @Override
  public void setBaseline(boolean in_baseLine)
  {
    m_baseline = in_baseLine;
    
  }

  public String[] getIdMsgParams(){
    return m_ctx.getIdMsgParams();
  }
  
  @Override
  public void setExecutableInfo(ExecutableInfo in_execInfo)
  {
    m_ctx.setExecutableInfo(in_execInfo);
  }

  public void setIdMsgParams(String[] in_idMsgparam){
    m_ctx.setIdMsgParams(in_idMsgparam);
  }

  @Override
  public boolean isPluggable(){
    return true;
  }

  @Override
  public boolean isFixable()
  {
    // In a container environment the field itself is cleared, so fixups stay disabled for the rest
    // of this task's life.
    if(SystemUtil.isContainerEnv())
      m_isFixable = false;
    return m_isFixable;
  }

}
