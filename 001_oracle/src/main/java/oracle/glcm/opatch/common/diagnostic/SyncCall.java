/*
 * Runs the fixed lsof-and-grep shell pipeline synchronously and returns its stdout, or an empty
 * string on any failure.
 */
package oracle.glcm.opatch.common.diagnostic;

public class SyncCall extends Task
{
  private String lsof = "lsof | grep /u01";
  private String lsofPath = "";
  
  
  public String lsof()
  {
    if (lsofPath == "")
    {
      try
      {
        lsofPath = searchBinary("lsof");
      } catch (DiagnosticException e)
      {
        s_log.warning(e.getMessage());
        return "";
      }
    }

    // sh -c is needed for the pipe; the found directory, e.g. "/usr/sbin/", is prefixed to the
    // command text.
    String[] lsofCmdArray = { "/bin/sh", "-c", lsofPath + lsof };

    ExecReturn lsofRet = runCommand(lsofCmdArray);
    if(lsofRet.getReturnCode() == 0){
      return lsofRet.getNormalMessage();
    }
    else{
      s_log.warning("lsof |grep get nothing. "+lsofRet.getErrorMessage());
      return "";
    }
  }
}
