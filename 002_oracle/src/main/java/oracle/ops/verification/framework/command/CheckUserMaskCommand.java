package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * CheckUserMaskCommand gets the umask for a user remotely by running
 * "umask" through the user's login shell on the node, and compares it
 * with the expected value.
 */

public class CheckUserMaskCommand extends VerificationCommand
{
  String m_umask;
  String  m_curnode;

  /**
   * Constructor.
   * 
   * @param nodeName
   *            the name of the node to check
   * @param umask
   *            the expected umask
   */
  public CheckUserMaskCommand( String nodeName, String umask)
  {
    super(nodeName);
    m_curnode = nodeName; 
    m_umask = umask;
    // the helper's arguments when the umask is read through the remote shell (GlobalExecution)
    setArgs(new String[] {"-rungeneric", String.valueOf(VerificationUtil.getLoginShell()), "-c", "umask"});
  }

  /**
   * Picks the umask out of the lines a shell printed (other lines, such as those of the shell's
   * start-up files, are skipped).
   *
   * @return the last line that is a umask (three or four octal digits), or null
   */
  public String filterUmask(String[] lines)
  {
    String umask = null;
    if (lines != null)
    {
      for (String line : lines)
      {
        if (line != null && line.trim().matches("[0-7]{3,4}"))
        {
          umask = line.trim();
        }
      }
    }
    return umask;
  }

  /**
   * Execute the command.
   */
  @Override
  public boolean execute()
  {
    Result result = getResult();
    
    String retval = null;
      Trace.out("CheckUserMask::Inside execute() "
          + Thread.currentThread().getName());

      // A null login shell ends the check with OPERATION_FAILED before anything runs on the node.
      String loginShell = VerificationUtil.getLoginShell();
      if (loginShell == null)
      {
        result.addErrorInfo("CheckUserMaskCommand failed because user's login shell couldn't be fetched");
        result.setStatus(Result.OPERATION_FAILED);
        return false;
      }
      // umask is a shell builtin rather than a program, so it has to run through the shell with
      // -c, for example "/bin/bash -c umask".
      String cmdString = new String(loginShell + " -c umask");


      Trace.out("cmdString" + "=" + cmdString);
      NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
      NativeResult resultN = new NativeResult();
      retval = new String("");
      // Runs on m_curnode. A failed remote run gives OPERATION_FAILED, which is kept apart from a
      // umask mismatch.
      nativeSystem.runRemoteExecCmd(cmdString, null, null, m_curnode, resultN);
      boolean recStatus = resultN.getStatus();
      if ( !recStatus )
      {
        String trcTxt = " execute() failed for CheckUserMaskCommand...";
        result.addTraceInfo(trcTxt);
        result.addErrorInfo("CheckUserMaskCommand failed");
        result.setStatus(Result.OPERATION_FAILED);
        return false;
      }

      retval = filterUmask(resultN.getResultString());
      // Output with no umask line is treated like a failed run with OPERATION_FAILED, not as a
      // mismatch.
      if ( null != retval && !"".equals(retval) )
      {
        // Both sides are parsed as decimal integers, so leading zeros do not matter: output "0022"
        // and expected "022" both become 22 and match. An expected value that is not a number
        // makes valueOf throw NumberFormatException out of execute().
        if (Integer.valueOf(retval).equals( Integer.valueOf(m_umask)))
        {
          result.addTraceInfo("User mask matched with Expected Value: " + m_umask );
          result.addTraceInfo("User mask check passed");
          result.addResultInfo(retval);
          result.setStatus(Result.SUCCESSFUL);
          return true;
        }
        else
        {
          result.addTraceInfo("User mask retrieved was  : " + retval );
          result.addTraceInfo("User mask check failed. Unexpected umask");
          result.addErrorInfo("User mask check failed" );
          result.addResultInfo(retval);
          // VERIFICATION_FAILED means a value was read but differs from the expected one. The value
          // read is still added to the result.
          result.setStatus(Result.VERIFICATION_FAILED);
          return false;
        }
      }
      else
      {
        String trcTxt = " execute() failed for CheckUserMaskCommand...";
        result.addTraceInfo(trcTxt);
        result.addErrorInfo("CheckUserMaskCommand failed");
        result.setStatus(Result.OPERATION_FAILED);
        return false;
      }
  }
}
