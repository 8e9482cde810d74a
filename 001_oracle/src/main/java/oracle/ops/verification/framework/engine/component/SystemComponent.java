/*
 * Runs the system checks of the verification framework for two verification types: system
 * requirements for a product install, and administrative privileges. init reads the release,
 * product and OS group names from CVU variables. For system requirements it builds a prerequisite
 * parameter object and task verification type that fit the product. verify then asks TaskFactory
 * for the matching tasks on the valid nodes, runs each task or its subtasks, and uploads every
 * result set into the component's shared result set. For admin privileges, verify first validates
 * root automation when it is configured, then hands off to the base component's verification.
 */
package oracle.ops.verification.framework.engine.component;

import java.util.List;

import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.ParamPreReqCRSInst;
import oracle.cluster.verification.ParamPreReqDBInst;
import oracle.cluster.verification.ParamPreReqHAConfig;
import oracle.cluster.verification.SubtasksNotCompleteException;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.RootAutomationNotConfiguredException;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
* Class that represents the System component in the prvg framework
* Contains implementation for invoking the verification operations for
* checking system requirements and administrative privileges
*/
public class SystemComponent extends Component
{
  /**
   * Admin privilege operation; the value "user_equiv" skips root privilege validation in verify.
   */
  private String m_operation;
  private boolean m_toCheckUserEquiv = false;
  private String  m_product, m_release, m_osdba, m_osoper, m_asmoper , m_oraInv ;
  
  /**
   * Chosen in init from the product and passed to TaskFactory in verify.
   */
  VerificationType m_preReqVerificationType = null;
  private ParamPreReq m_paramPreReq = null;

  /**
   * Everything verify needs is resolved here through init, so the component is fully configured
   * once construction returns.
   */
  SystemComponent(VerificationType verificationType)
    throws ComponentInitException
  {
    super(verificationType);
    init();
  }

  public void init()
    throws ComponentInitException
  {
    super.init();
    // Any of these values may be null when the variable is unset; the product branches below fill
    // in some defaults and pass only non-null groups to the parameter object.
    m_release   = CVUVariables.getValue(CVUVariableConstants.RELEASE);
    m_operation = m_paramMgr.getAdminPrivOperation();
    m_osdba  = CVUVariables.getValue(CVUVariableConstants.DBA_GROUP);
    m_osoper = CVUVariables.getValue(CVUVariableConstants.OPER_GROUP);
    m_asmoper = CVUVariables.getValue(CVUVariableConstants.ASM_OPER_GROUP);
    m_oraInv = CVUVariables.getValue(CVUVariableConstants.INSTALL_GROUP);
    
    switch (m_verificationType)
    {
      case COMPONENT_SYSTEM_REQUIREMENTS:
        // A product already set through setProduct takes precedence over the CVU PRODUCT variable.
        m_product = getProduct();
        if(m_product == null)
        {
          m_product = CVUVariables.getValue(CVUVariableConstants.PRODUCT);
        }
        //convert the CVU release names to crs/ClusterVerification release names
        if("10gR1".equalsIgnoreCase(m_release)) 
        {
            // Release names such as "11gR2" become "11.2"; any other value, including null or an
            // already numeric release, passes through unchanged.
            m_release ="10.1";
        } else if("10gR2".equalsIgnoreCase(m_release)) 
        {
            m_release ="10.2";
        } else if("11gR1".equalsIgnoreCase(m_release))  
        {
        	m_release ="11.1";
        } else if("11gR2".equalsIgnoreCase(m_release))  
        {
        	m_release ="11.2";
        }
        
        // Product names match case-sensitively. For any product other than crs, database or ha,
        // m_paramPreReq and m_preReqVerificationType both stay null.
        if("crs".equals(m_product))
        {
          m_paramPreReq = new ParamPreReqCRSInst();
          m_preReqVerificationType = VerificationType.SYSREQ_CRS;
          ((ParamPreReqCRSInst)m_paramPreReq).setRelease(m_release);
          // The default DBA group is looked up only when none is configured. The setter runs only
          // if that lookup also returns a value.
          if(m_osdba==null)
          {
        	  m_osdba = VerificationUtil.getDefaultDbaGroup();
          }
          if(m_osdba!=null)
          {
        	  ((ParamPreReqCRSInst)m_paramPreReq).setOSDBAgroup(m_osdba);
          }
          if(m_oraInv!=null)
          {
        	  ((ParamPreReqCRSInst)m_paramPreReq).setORAINVgroup(m_oraInv);
          }
          if(m_asmoper!=null)
          {
        	  ((ParamPreReqCRSInst)m_paramPreReq).setASMOPERgroup(m_asmoper);
          }
        }
        else if("database".equals(m_product))
        {
          m_paramPreReq = new ParamPreReqDBInst();
          m_preReqVerificationType = VerificationType.SYSREQ_DB;
          ((ParamPreReqDBInst)m_paramPreReq).setRelease(m_release);
          
          // In health check mode no default DBA group is derived, so OSDBA stays unset unless it
          // is configured.
          if(!VerificationUtil.isHealthCheckMode() && m_osdba==null)
          {
        	  m_osdba = VerificationUtil.getDefaultDbaGroup();
          }
          
          // The database product looks up its inventory group here in init. crs and ha do this
          // later, in verify.
          if(m_oraInv==null)
          {
        	  m_oraInv = VerificationUtil.getOraInventoryGroup();
          }
          
          if(m_osdba!=null)
          {
        	  ((ParamPreReqDBInst)m_paramPreReq).setOSDBAgroup(m_osdba);
          }
          if(m_oraInv!=null)
          {
        	  ((ParamPreReqDBInst)m_paramPreReq).setOraInv(m_oraInv);
          }
          if(m_osoper!=null)
          {
        	  ((ParamPreReqDBInst)m_paramPreReq).setOSOPERgroup(m_osoper);
          }
        }
        else if("ha".equals(m_product))
        {
          m_paramPreReq = new ParamPreReqHAConfig();
          m_preReqVerificationType = VerificationType.SYSREQ_SI_HA;
          if(m_osdba==null)
          {
        	  m_osdba = VerificationUtil.getDefaultDbaGroup();
          }
          
          if(m_osdba!=null)
          {
        	  ((ParamPreReqHAConfig)m_paramPreReq).setOSDBA(m_osdba);
          }
          if(m_oraInv!=null)
          {
        	  ((ParamPreReqHAConfig)m_paramPreReq).setOraInv(m_oraInv);
          }
          if(m_asmoper!=null)
          {
        	  ((ParamPreReqHAConfig)m_paramPreReq).setASMOPERgroup(m_asmoper);
          }
        }
        
        break;

      // Records the operation and flags user equivalence checking, then continues into the default
      // branch's break.
      case COMPONENT_ADMIN_PRIVILEGES:		
        m_operation = m_paramMgr.getAdminPrivOperation();		
        m_toCheckUserEquiv = true;	
        
      default:
        break;
    }
  }

  public boolean verify()
  {
	boolean retval;
	// The setup result seeds retval. Tasks still run when setup fails, but verify then returns
	// false.
	retval = checkSetup();
	
    String [] validNodeArr;

    // With no valid node list, verification ends at once as false and no task runs.
    if (null == (validNodeArr = getValidNodeList()))
    {		
      return false;
    }
    
    switch (m_verificationType)
    {
      case COMPONENT_SYSTEM_REQUIREMENTS:
    	
    	// For crs or ha with no inventory group, the default group is derived across the cluster.
    	// Details are collected into a local-node Result. If no group is found, those details are
    	// traced and alert 10467 is raised, but the tasks still run.
    	if(("crs".equals(m_product)||"ha".equals(m_product))&&m_oraInv==null)
        {
    		// Check for OINSTALL group consistency and notify if it is not available or not consistent across cluster
            Result result = new Result(VerificationUtil.getLocalNode());
    		m_oraInv = VerificationUtil.getDefaultOraInvGroup(result);
            if(m_oraInv == null){
                Trace.out(5, "%s", new Object[]{result.traceResultInfo()});
        	  	ReportUtil.processAlert(VerificationUtil.LSEP+ReportUtil.ERROR+VerificationUtil.LSEP+s_prvgMsgBundle.getMessage("10467", true));        	  
            }
        }
            
    	
        try
        {
          List<Task> taskList = TaskFactory.getInstance().getTaskList(m_preReqVerificationType, validNodeArr, m_paramPreReq);

          // The verification header is printed only when at least one task exists.
          if(taskList != null && !taskList.isEmpty())
          {
            ReportUtil.printVerificationHeader();
          }
          
          for (Task task : taskList)
          {
              // For a task with subtasks, only the subtasks are added to the report list and run.
              // Each subtask's success is ANDed into retval; for example, setup true and subtasks
              // true then false give false.
              if(task.hasSubtasks())
              {
                  List<VerificationTask> subTaskList = task.getSubtasks();
                  for (VerificationTask subTask : subTaskList)
                  {
                      m_taskReportList.add((Task)subTask);
                      VerificationResultSet vrset = subTask.verify();
                      retval &= ((ResultSet)vrset).allSuccess();
                      if (Trace.isLevelEnabled(1))
                          Trace.out("\n>>>> SystemComponent:: Upload SubTask="+ subTask.getElementName() + "results >>>>>\n");
                      m_resultSet.uploadResultSet((ResultSet)vrset);
                  }
              } 
              else 
              {
                  // A plain task runs through perform, and its own result set is uploaded after it
                  // runs.
                  m_taskReportList.add(task);
                  retval &= task.perform();
                  if (Trace.isLevelEnabled(1))
                      Trace.out("\n>>>> SystemComponent:: Upload Task="+ task.getElementName() + "results >>>>>\n");
                  m_resultSet.uploadResultSet(task.getResultSet());                               
              }
          }
          return retval;
        }
        catch (TaskFactoryException e)
        {
          Trace.out(e);
          // Every valid node is marked OPERATION_FAILED with the error text. The message is
          // printed followed by message 0007, and verify returns false. The other catch blocks do
          // the same using getMessage.
          m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
          m_resultSet.addErrorDescription(validNodeArr, new ErrorDescription(e.getCompleteMessage()));
          String stopMessage = e.getCompleteMessage() + LSEP + s_msgBundle.getMessage("0007", false) + LSEP;
          ReportUtil.reportPrint(stopMessage);          
          return false;
        }
        catch (SubtasksUnavailableException e)
        {
          Trace.out(e);
          m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
          m_resultSet.addErrorDescription(validNodeArr, new ErrorDescription(e.getMessage()));
          String stopMessage = e.getMessage() + LSEP + s_msgBundle.getMessage("0007", false) + LSEP;
          ReportUtil.reportPrint(stopMessage);          
          return false;
        }
        catch (SubtasksNotCompleteException e)
        {
          Trace.out(e);
          m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
          m_resultSet.addErrorDescription(validNodeArr, new ErrorDescription(e.getMessage()));
          String stopMessage = e.getMessage() + LSEP + s_msgBundle.getMessage("0007", false) + LSEP;
          ReportUtil.reportPrint(stopMessage);          
          return false;
        }
        catch (VerificationException e)
        {
          Trace.out(e);
          m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
          m_resultSet.addErrorDescription(validNodeArr, new ErrorDescription(e.getMessage()));
          String stopMessage = e.getMessage() + LSEP + s_msgBundle.getMessage("0007", false) + LSEP;
          ReportUtil.reportPrint(stopMessage);          
          return false;
        }
        
      case COMPONENT_ADMIN_PRIVILEGES:
        // Root privileges are validated on all valid nodes only when the operation is not user
        // equivalence and root execution is configured.
        if (!m_operation.equalsIgnoreCase("user_equiv")) {
                  if (RootAutomationUtility.isRootExecutionConfigured()) {
		      try {
			  if (!RootAutomationUtility.validateRootPrivileges(validNodeArr)) {
			      // Failed validation is recorded as VERIFICATION_FAILED on every valid node, and
			      // the base component check is skipped.
			      m_resultSet.addResult(validNodeArr, Result.VERIFICATION_FAILED);
			      return false;
			  }
		      } catch (RootAutomationNotConfiguredException rance) {
			  // The utility reported root execution as configured but then threw not-configured;
			  // this is recorded as OPERATION_FAILED.
			  Trace.out("Contradictory status of root automation configuration");
			  m_resultSet.addResult(validNodeArr, Result.OPERATION_FAILED);
			  return false;
		      }
                  }
        }
        // Reached for user equivalence, for unconfigured root automation, or after root privileges
        // pass.
        return super.verifyComponent();
      default:
        Trace.out("ERROR: Invalid Verification Type!");
        return false;
    }
  }

  public String getProduct()
  {
    return this.m_product;
  }
  public void setProduct(String product)
  {
    this.m_product = product;
  }

  public String getComponentName()
  {	
    // Short component name "SYS"; the display name comes from message 9968.
    return "SYS";
  }

  public String getComponentDisplayName()
  {
    return s_msgBundle.getMessage("9968", false);
  }

}
