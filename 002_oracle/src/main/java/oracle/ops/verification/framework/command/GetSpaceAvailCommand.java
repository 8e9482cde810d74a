/*
 * Asks the remote helper for the space available at one location on a node and returns the
 * helper's output in the command's result. The constructor fixes the helper's arguments as
 * "-getspaceavail" followed by the location. execute runs them through the base class and then
 * adds the output twice: first joined as one string, then split into fields. A failed run sets
 * OPERATION_FAILED and returns false.
 */
package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

public class GetSpaceAvailCommand extends VerificationCommand
{

  private static String     m_arg1                         = "-getspaceavail";

  private static String     DELIMIT_STRING = "!";

  public GetSpaceAvailCommand(String nodeName, String location)
  {
    super(nodeName, null, null);
    if (Trace.isLevelEnabled(2))
      Trace.out("Entry");
    String[] args = new String[2];
    args[0] = m_arg1;
    args[1] = location;
    super.setArgs(args);
    if (Trace.isLevelEnabled(2))
      Trace.out("Exit");
  }

  @Override
  public boolean execute()
  {

    if (Trace.isLevelEnabled(2))
      Trace.out("Entry");

    if (Trace.isLevelEnabled(1))
      Trace.out("GetSpaceAvailCommand::Inside execute() "
          + Thread.currentThread().getName());
    if (Trace.isLevelEnabled(5))
    {
      Trace.out("Node:    " + m_node);
      // m_args[1] is the location the constructor stored after the option.
      Trace.out("Location: " + m_args[1]);
    }

    boolean btne = super.execute();

    Result result = super.getResult();
    if ( btne == false )
    {
      String trcTxt = "super.execute() failed for GetSpaceAvailCommand...";
      if (Trace.isLevelEnabled(5))
        Trace.out(trcTxt);
      result.addTraceInfo(trcTxt);
      result.addErrorInfo("GetSpaceAvailCommand failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }

    String[] resultString = getCommandResult().getResultString();
    String reoutput =
      VerificationUtil.strArr2String(resultString);

    if (Trace.isLevelEnabled(3))
    {
      Trace.out("GetSpaceAvailCommand output: " + reoutput);
    }

    result.addResultInfo(reoutput);

    
    // The output lines are joined with "!" so that, once the verification value is taken out of
    // the joined text, it can be split on the same mark.
    String resdelim =
        VerificationUtil.strArr2String(resultString,
          new String(DELIMIT_STRING));

    Trace.out(5, "GetSpaceAvailCommand output 1 : " + resdelim);

    resdelim = VerificationUtil.fetchVerificationValue(resdelim);
    Trace.out(5, "GetSpaceAvailCommand output 2 : " + resdelim);

    // "!" has no special meaning in a regular expression, so split cuts at each literal "!" and
    // drops trailing empty pieces.
    String[] resltArr = resdelim.split(DELIMIT_STRING);

    for (int j = 0; j < resltArr.length; j++)
    {
        Trace.out(5, "GetSpaceAvailCommand output 3 : " + resltArr[j]);
    }

    result.addResultInfo(resltArr);

    if (Trace.isLevelEnabled(2))
      Trace.out("Exit");
    
    return true;
  }

}
