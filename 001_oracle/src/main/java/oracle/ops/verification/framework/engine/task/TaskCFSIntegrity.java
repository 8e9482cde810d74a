/*
 * Runs a cluster file system integrity check on the path held in m_fileSystem. The path comes
 * either from the constructors and setFileSystem, or, when built from a task context, from init,
 * which reads the prerequisite parameter and then the PATH executable argument. isTaskApplicable
 * skips the task when no usable path is set, and in database-install prerequisite runs also when
 * the Oracle home is not flagged as being on OCFS. performTask hands the actual check to
 * sTaskCFSIntegrity.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.ParamPreReqCFSSetup;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskCFSIntegrity extends Task
{
  /**
   * Public constructor
   *
   * @param ctx The execution context
   */
  public TaskCFSIntegrity(VerificationTaskContext ctx)
  {
    // m_fileSystem is not set here; init fills it from the context.
    super(ctx);
  }

  /* (non-Javadoc)
   * @see oracle.ops.verification.framework.engine.task.Task#init()
   */
  @Override
  protected void init()
  {

    // The CFS setup parameter gives a starting path, which a PATH argument below overrides because
    // it is assigned later.
    ParamPreReq param = m_globalContext.getParamPrereq() ;
    if(param instanceof ParamPreReqCFSSetup)
      m_fileSystem=((ParamPreReqCFSSetup ) param).getFileSystem() ;

    ExecutableInfo execInfo = m_ctx.getExecInfo() ;
    for (ExecutableArgument arg : execInfo.getExecutableArgs()){
      String argName = arg.getArgName() ;
      String argVal = arg.getArgVal(true) ;
      // Only the PATH argument is recognised; any other name is traced and ignored.
      if ("PATH".equals(argName))
      {
        m_fileSystem = argVal ;
      }
      else
        Trace.out("unknown argument. name="+argName+". value="+argVal) ;
    }
  }

  // For DatabaseInstall scenarios, the task should run only if the inputs
  // indicate that oracle home is on OCFS drive.
  /**
   * Checks if this task is applicable for the current run
   *
   * @return true if the task is to be performed, false otherwise
   * @throws VerificationException if this method fails
   */
  @Override
  protected boolean isTaskApplicable() throws VerificationException
  {
    // Any verification type other than PREREQ_DB_INST only needs a usable path.
    VerificationType vType = m_globalContext.getVerificationType();

    switch (vType)
    {
      case PREREQ_DB_INST:
      {
        // Boolean.valueOf gives true only for "true" in any letter case; a missing variable or any
        // other text gives false.
        boolean isOracleHomeOnOCFS = Boolean.valueOf(CVUVariables.getValue(CVUVariableConstants.ORACLE_HOME_ON_OCFS));
        if(VerificationUtil.isStringGood(m_fileSystem))
        {
          if(isOracleHomeOnOCFS)
            VerificationUtil.traceAndLog("The current scenario has the Oracle home on OCFS, Adding CFS integrity check");
          else
            VerificationUtil.traceAndLog("The current scenario does not have the Oracle home on OCFS, hence not adding CFS integrity  check");
        }
        // Example: variable "TRUE" with a path set gives true; "false" with a path set, or any
        // value with no path, gives false.
        return(isOracleHomeOnOCFS && VerificationUtil.isStringGood(m_fileSystem));
      }

      default:
        return VerificationUtil.isStringGood(m_fileSystem);
    }

  }

  public TaskCFSIntegrity(String[] nodeList, String fileSystem)
  {
    // Uses no multi-task handler and the CONTINUE completion action.
    this(nodeList, fileSystem, null, CONTINUE);
  }

  public TaskCFSIntegrity(String[] nodeList, String fileSystem,
                                     MultiTaskHandler multiTaskHandler)
  {
    this(nodeList, fileSystem, multiTaskHandler, CONTINUE);
  }

  public TaskCFSIntegrity(String[] nodeList, String fileSystem,
              MultiTaskHandler multiTaskHandler,
              int actionOnCompletion)
  {
    super(nodeList, multiTaskHandler, actionOnCompletion);
    m_fileSystem= fileSystem;

  }

  public void setFileSystem(String fileSystem)
  {
    // Replaces the path whether it came from a constructor or from init; it affects the next
    // isTaskApplicable or performTask call.
    m_fileSystem = fileSystem;
  }

  @Override
  public boolean performTask()
  {
    boolean status = false;

    Trace.out("Performing CFS Integrity verification task... ");

    // The sub-task is given this task, and its result is returned as this task's outcome.
    sTaskCFSIntegrity sTask = new sTaskCFSIntegrity(this);
    status = sTask.performCheck();
    return status;
  }

  public String getDefaultElementName()
  { return s_msgBundle.getMessage("4422",false);

  }

  public String getDefaultDescription()
  { return s_msgBundle.getMessage("4473",false);

  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
    // Shows the node list and the target path, which may be null if no path was supplied.
    sb.append("\n    FileSystem: " + m_fileSystem);

    return sb.toString();
  }

  /**
   * Target path for the check; when it is not a usable string, isTaskApplicable returns false.
   */
  protected String m_fileSystem;

}
