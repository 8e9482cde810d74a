package oracle.ops.verification.framework.command;

import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.storage.CommandHandler;
import oracle.ops.verification.framework.storage.CommandHandlerFactory;
import oracle.ops.verification.framework.storage.StorageConstants;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * GetSpaceCommand is a command class that invokes ExecTask to get remote node's
 * file system free space.
 */
public class GetSpaceCommand extends VerificationCommand
{

  private String m_location;
  private int    m_type;

  private VerificationCommand remCmd = null;
  /**
   * The handler is static: every constructor replaces it, and all instances share whichever one
   * was created last.
   */
  private static CommandHandler s_commandHandler;
  private String m_realpath;

  /**
   * Constructor.
   * 
   * @param nodeName
   *          the name of the node to check
   * @param location
   *          the file system to check
   * @param realpath
   *          the resolved path of the location
   * @param stType
   *          the storage type of the location
   */
  public GetSpaceCommand(String nodeName, String location, String realpath, int stType)
  {
    super(nodeName);
    m_location = location;
    m_type = stType;
    m_realpath = realpath;
    s_commandHandler = CommandHandlerFactory.createCommandHandler();
  }

  /**
   * The free space of a location on a file system, the location taken as its own resolved path.
   */
  public GetSpaceCommand(String nodeName, String location)
  {
    this(nodeName, location, location, StorageConstants.FILESYSTEM);
  }

  /**
   * Execute the command.
   */
  @Override
  public boolean execute()
  {

    // Result for this command.
    Result result = super.getResult();
    Trace.out("GetSpaceCommand:: Inside execute() ["
      + "Thread:" + Thread.currentThread().getName() + "]");

    // Generate the storage info command.
    try
    {
      // The handler builds a command that matches storage type m_type for this location and
      // resolved path.
      remCmd =
        (VerificationCommand) s_commandHandler.genInfoCmd(m_node, m_type,
          m_location, m_realpath, result);
    }
    catch (StorageException e)
    {
      Trace.out(e);
      String trcTxt =
        "StorageException generating info cmd for location "
          + m_location + " of type " + m_type;
      Trace.out(trcTxt);
      result.addTraceInfo(trcTxt);
      result.addErrorInfo("Generating Info command for storage failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }

    // Execute the storage info command, into this command's result.
    remCmd.setResult(result);
    boolean bResult = remCmd.execute();
    // From here on, result is the storage command's result, so the traces, errors and status below
    // are recorded there.
    result = remCmd.getResult();
    if ( bResult == false )
    {
      String trcTxt = " Getting exectask storage info failed for GetSpaceCommand...";
      Trace.out(trcTxt);
      result.addTraceInfo(trcTxt);
      result.addErrorInfo("Getting exectask storage info failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }

    String[] resultString = remCmd.getCommandResult().getResultString();
    String exectaskFmtdStr =
      VerificationUtil.strArr2List(resultString, "\n");

    // Parsing happens only when the verification code is 0 and the exectask output also reports
    // success.
    if (0 == remCmd.getVfyCode()
        && VerificationUtil.fetchExecResult(exectaskFmtdStr))
    {
      StorageInfo st = null;
      try
      {
        st =
          s_commandHandler.parseInfoResult(
            remCmd, m_type, m_location);
      }
      catch (StorageException e)
      {
        Trace.out(e);
        String trcTxt =
          "StorageException parsing info cmd output for location "
            + m_location + " of type " + m_type;
        Trace.out(trcTxt);
        result.addTraceInfo(trcTxt);
        result.addErrorInfo("Parsing Info command output for storage failed");
        result.setStatus(Result.OPERATION_FAILED);
        return false;
      }

      // A null StorageInfo with no exception is still reported as a failure with OPERATION_FAILED.
      if (st != null)
      {

        if (Trace.isTraceEnabled())
          Trace.out("The free space at " + m_location + " on node " + m_node
            + " is : " + st.getFree());

        result.addTraceInfo("The free space at " + m_location + " on node "
          + m_node + " is : " + st.getFree());

        // Free space is added in bytes first and the full StorageInfo second. The cast to long
        // drops any fractional part.
        result.addResultInfo(Long.valueOf((long) st.getFree().sizeIn(StorageUnit.BYTE)));
        result.addResultInfo(st);
        result.setStatus(Result.SUCCESSFUL);
        return true;

      }
      else
      {
        Trace.out("ERROR:GetSpaceCommand:: " + exectaskFmtdStr);
        result.addErrorInfo("ERROR:GetSpaceCommand:: "
          + exectaskFmtdStr);
        result.addTraceInfo("ERROR:GetSpaceCommand:: "
          + exectaskFmtdStr);
        result.setStatus(Result.OPERATION_FAILED);
        return false;
      }
    }
    else
    {
      // Reached when the verification code is non-zero or the exectask output reports failure.
      String trcTxt = "Exectask result shows failure for -getstinfo...";
      Trace.out(trcTxt);
      result.addTraceInfo(trcTxt);

      Trace.out("getting exectask storage info failed");
      result.addErrorInfo("getting exectask storage info failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }

  }

}
