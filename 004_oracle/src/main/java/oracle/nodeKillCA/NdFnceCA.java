/*
 * Runs crsctl on each node named in a comma-separated node list, either setting the IPMI admin
 * credentials when the operation is 1 or querying the IPMI device otherwise. Command-line
 * arguments are parsed first, then each node gets its own RunCtlCommand built from the same crsctl
 * path and arguments. Success or failure is printed per node, and the process exits with 1 if any
 * node failed. Progress and error text come from the NK message bundle.
 */
package oracle.nodeKillCA;

import java.io.File;
import java.util.StringTokenizer;

import oracle.nodeKillCA.resources.NKMsgID;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;

class NdFnceCA
{
  static final boolean TRACE = false;

  private static final String ERRORPREFIX = "NDFN";
  
  private static final MessageBundle nkMsgBundle =
          MessageBundle.getMessageBundle(MessageBundleList.FacilityList.NK);
  private static final String NOT_FOUND = "<null>";

  public static String getMsgString(NKMsgID id, Object ... params)
  {
    // A null lookup or the "<null>" marker keeps the fallback text naming the id; otherwise the
    // bundle text is used as a format string with params.
    String idValue = nkMsgBundle.getMessage(id, false);
    String result = new StringBuffer("NO MESSAGE FOUND FOR ID \"")
                     .append(id).append("\"").toString();
    if (idValue != null && !idValue.equals(NOT_FOUND))
    {
      result = String.format(idValue, params);
    }
    return result;
  }

  public static String getErrString(NKMsgID id, Object ... params)
  {
    String idValue = nkMsgBundle.getMessage(id, false);
    String result = new StringBuffer("NO MESSAGE FOUND FOR ID \"")
                     .append(id).append("\"").toString();
    if (idValue != null && !idValue.equals(NOT_FOUND))
    {
      String idNumber = id.getID();  // just the number
      // For an id number of 12 and bundle text "failed on %s", params "n1" give "NDFN-12: failed
      // on n1".
      result = String.format("NDFN-" + idNumber + ": " + idValue, params);
    }
    return result;
  }

  public static void main(String[] cmdArgs) throws UtilException
  {    
    CommandArgs args = new CommandArgs();
    Integer exitCode = 0;
    try
    {
      // Bad arguments print the reason and usage and exit with status 1 before any crsctl call.
      args.getCmdArgs(cmdArgs);
    }
    catch (InvalidCmdLineArgException iclae)
    {
      System.err.println(iclae.getMessage());
      System.err.println("Usage:\n    ndfnceca -help\n"
              + "    ndfnceca -ipmiCredentials <IPMIuser> -nodeList <n1>,<n2>...\n"
              + "    ndfnceca -ipmiCheckBMC               -nodeList <n1>,<n2>...");
      System.exit(1);
    }

    StringTokenizer token = new StringTokenizer(args.m_nodeList, ",");
    // An empty node list gives zero tokens, so the loop below never runs and the exit status stays
    // 0.
    String [] nodeNames = new String[token.countTokens()];
    String crsHome = new Util().getCRSHome();
    String crsctlPath = crsHome + File.separator +
                        "bin" + File.separator + "crsctl";
    // input passed to crsctl, only used when setting credentials
    String [] params = null;
    String [] crsctlArgs;
    if (args.m_operation == 1) 
    {
      crsctlArgs = new String[]{"set", "css", "ipmiadmin", args.m_userid};
      // The password travels as separate command input, not inside the crsctl argument array.
      params = new String[]{args.m_password};
      System.out.println(getMsgString(NKMsgID.PROG_CRED,
                                      args.m_userid, args.m_nodeList));
    }
    else
    {
      crsctlArgs = new String[]{"query", "css", "ipmidevice"};
      System.out.println(getMsgString(NKMsgID.PROG_CHECK, args.m_nodeList));
    }
    int i = 0;
    while(token.hasMoreTokens())
    {
      nodeNames[i] = new String(token.nextToken());
      Command cmdObj = new RunCtlCommand( crsctlPath, crsctlArgs,
                                          null, params, nodeNames[i] );
      // A failing node sets exitCode to 1 but does not stop the loop, so later nodes are still
      // processed.
      if (cmdObj.execute())
      {
        System.out.println(getMsgString(NKMsgID.PROG_SUCC, nodeNames[i]));
      }
      else
      {
        System.out.println(getMsgString(NKMsgID.PROG_FAIL, nodeNames[i]));
        System.err.println(getErrString(NKMsgID.OP_FAILED, 
                                        args.m_opString, nodeNames[i]));
        System.err.println(cmdObj.getCommandResult().getErrorString());
        exitCode = 1;
      }
      i++;
    }
    System.exit(exitCode);
  }
  
  static class Trace
  {
    static void out(String msg)
    {
      // TRACE is a constant false, so no trace line is printed.
      if (TRACE)
      {
        System.out.println("Trace->" + msg);
      }
    }
  }

}
