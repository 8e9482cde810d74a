package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A check run on one node by the CVU helper (exectask): the helper is started on the node with
 * the command's arguments and answers in tagged text (see VerificationUtil). execute() runs it
 * and keeps its answer (status 1 when the helper ran, 2 when it did not); the subclasses read the
 * answer into the command's Result. It is a remote execution command of the helper (the storage
 * type finder hands its commands on as such).
 */
public class VerificationCommand extends RemoteExecCommand
{
  /** the messages of facility Prvg, shared by the commands */
  protected static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");
  protected static final String LSEP = VerificationUtil.LSEP;

  protected String[] m_args = null;
  protected String[] m_env = null;

  /** the result of the check on the node */
  protected Result m_result;

  /** the helper's whole answer */
  private String m_output = null;

  /** the error that kept the helper from being run */
  private String m_exceptionError = null;

  /** the command result the caller gave to receive the helper's answer, or null */
  private CommandResult m_callerResult = null;

  public VerificationCommand(String node)
  {
    this(node, null, null);
  }

  public VerificationCommand(String node, String[] args, String[] env)
  {
    super(null, args, env, node, null, null, null, null);
    m_node = node;
    m_args = args;
    m_env = env;
    m_result = new Result(node);
  }

  /**
   * @param cmdResult where the helper's answer (its status and output lines) is also put, for
   *        the caller to read after the run
   */
  public VerificationCommand(String node, String[] args, String[] env, CommandResult cmdResult)
  {
    this(node, args, env);
    m_callerResult = cmdResult;
  }

  public void setArgs(String[] args)
  {
    m_args = args;
  }

  public Result getResult()
  {
    return m_result;
  }

  /**
   * Takes the result of the command as it was run some other way (such as through another node).
   */
  public void setResult(Result result)
  {
    m_result = result;
  }

  public String getNode()
  {
    return m_node;
  }

  public String[] getArguments()
  {
    return m_args;
  }

  /**
   * @return the helper's whole answer, or null before the command ran
   */
  public String getExectaskOutput()
  {
    return m_output;
  }

  /**
   * @return the command line of the helper as it is run on the node
   */
  public String getCommandExecuted()
  {
    return VerificationUtil.getPathToExectask() + " " + VerificationUtil.strArr2List(m_args, " ");
  }

  /**
   * @return the error that kept the helper from being run, or null when it ran
   */
  public String getExceptionError()
  {
    return m_exceptionError;
  }

  /**
   * Runs the helper on the node.
   *
   * @return true if the helper ran and reported that it could do what it was asked (its
   *         execution result is 0)
   */
  public boolean execute()
  {
    boolean ran = runHelper();
    if (m_callerResult != null && commandResult != null)
    {
      m_callerResult.setStatus(commandResult.getStatus());
      m_callerResult.setResultString(commandResult.getResultString());
      m_callerResult.setOutputString(commandResult.getResultString());
      m_callerResult.setOSString(commandResult.getOSString());
    }
    return ran;
  }

  private boolean runHelper()
  {
    String exectask = VerificationUtil.getPathToExectask();
    Trace.out("VerificationCommand: running " + exectask + " "
              + VerificationUtil.strArr2List(m_args, " ") + " on node " + m_node);
    String retval;
    try
    {
      retval = nativeSystem.runCmd(exectask, m_args, m_env, m_node);
    }
    catch (RuntimeException e)
    {
      Trace.out(e);
      m_exceptionError = e.getMessage();
      commandResult = new CommandResult();
      commandResult.setStatus(false);
      commandResult.setOSString(e.getMessage());
      m_result.addErrorInfo(e.getMessage());
      m_result.addTraceInfo("Failed to run the CVU helper on node " + m_node + ": "
                            + e.getMessage());
      m_result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    commandResult = new CommandResult(retval);
    String[] lines = commandResult.getResultString();
    m_output = (lines == null) ? "" : VerificationUtil.strArr2List(lines, VerificationUtil.LSEP);
    m_result.setExectaskOutput(m_output);
    m_result.addTraceInfo("CVU helper output on node " + m_node + ": " + m_output);
    if (!commandResult.getStatus())
    {
      String err = VerificationUtil.fetchError(m_output);
      m_result.addErrorInfo(VerificationUtil.isStringGood(err) ? err : commandResult.getOSString());
      m_result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    if (!VerificationUtil.fetchExecResult(m_output))
    {
      String err = VerificationUtil.fetchError(m_output);
      m_result.addErrorInfo(err);
      commandResult.setStatus(false);
      m_result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    m_result.setStatus(Result.SUCCESSFUL);
    return true;
  }

  /**
   * @return the helper's verification result code (0 passed; -1 when it gave none)
   */
  public int getVfyCode()
  {
    String vres = VerificationUtil.fetchVerificationResult(m_output);
    try
    {
      return Integer.parseInt(vres.trim());
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  /**
   * @return the value the helper found, or null
   */
  public String getOutput()
  {
    return VerificationUtil.fetchVerificationValue(m_output);
  }

  /**
   * @return the error the helper reported, or the one that kept it from being run; null when
   *         there is none
   */
  public String getError()
  {
    String err = VerificationUtil.isStringGood(m_exceptionError) ? m_exceptionError
      : (m_output == null ? null : VerificationUtil.fetchError(m_output));
    return VerificationUtil.isStringGood(err) ? err : null;
  }

  /**
   * @return the details of this command's execution on its node: the command run and the error
   *         the helper reported, or the error that kept it from running; null when there are none
   */
  public String fetchExecutionDetailsMessage()
  {
    String details = VerificationUtil.isStringGood(m_exceptionError) ? m_exceptionError
      : VerificationUtil.fetchError(m_output);
    if (!VerificationUtil.isStringGood(details))
    {
      return null;
    }
    return m_node + ": " + VerificationUtil.strArr2List(m_args, " ") + ": " + details;
  }

  /**
   * @return the message of the execution details in the helper's output on the node
   */
  protected static String fetchExecutionDetailsMessage(String node, String output)
  {
    return VerificationUtil.fetchExecutionDetailsMessage(node, output);
  }
}
