/*
 * Reads the ndfnceca arguments in one pass into package-visible fields. It then checks that
 * exactly one operation and a non-empty node list were given. For the credentials operation it
 * prompts for the password last, only once the rest of the command line is valid. Each failure is
 * an InvalidCmdLineArgException whose message is the localized error text.
 */
package oracle.nodeKillCA;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

import oracle.nodeKillCA.resources.NKMsgID;

/**
 * The command line of ndfnceca: the operation (1 = store the IPMI credentials, 2 = check the
 * baseboard management controller), the IPMI user, the node list and, for the credentials, the
 * password, which is read from the console (or standard input) and never given on the command line.
 */
class CommandArgs
{
  static final int OP_CREDENTIALS = 1;
  static final int OP_CHECK_BMC = 2;

  /**
   * 0 means no operation has been chosen yet; setOperation relies on this to reject a second
   * operation flag.
   */
  int m_operation = 0;
  String m_opString = null;
  String m_userid = null;
  String m_password = null;
  String m_nodeList = null;

  void getCmdArgs(String[] cmdArgs) throws InvalidCmdLineArgException
  {
    if (cmdArgs == null || cmdArgs.length == 0)
    {
      throw new InvalidCmdLineArgException(NdFnceCA.getErrString(NKMsgID.NO_ARGS));
    }
    for (int i = 0; i < cmdArgs.length; i++)
    {
      String arg = cmdArgs[i];
      NdFnceCA.Trace.out("argument " + arg);
      if (arg.equalsIgnoreCase("-help"))
      {
        System.out.println(NdFnceCA.getMsgString(NKMsgID.USAGE));
        // -help ends the process at once with status 0, so the arguments after it are never
        // checked.
        System.exit(0);
      }
      else if (arg.equalsIgnoreCase("-ipmiCredentials"))
      {
        setOperation(OP_CREDENTIALS, "ipmiCredentials");
        // ++i takes the next argument as the IPMI user and skips it in the loop.
        m_userid = value(cmdArgs, ++i, arg);
      }
      else if (arg.equalsIgnoreCase("-ipmiCheckBMC"))
      {
        setOperation(OP_CHECK_BMC, "ipmiCheckBMC");
      }
      else if (arg.equalsIgnoreCase("-nodeList"))
      {
        m_nodeList = value(cmdArgs, ++i, arg);
      }
      else
      {
        throw new InvalidCmdLineArgException(NdFnceCA.getErrString(NKMsgID.INVALID_ARG, arg));
      }
    }
    if (m_operation == 0)
    {
      throw new InvalidCmdLineArgException(NdFnceCA.getErrString(NKMsgID.NO_OPERATION));
    }
    // A list of only commas or blanks, such as ",,", is rejected the same as a missing list.
    if (m_nodeList == null || m_nodeList.replace(",", "").trim().length() == 0)
    {
      throw new InvalidCmdLineArgException(NdFnceCA.getErrString(NKMsgID.NO_NODELIST));
    }
    if (m_operation == OP_CREDENTIALS)
    {
      m_password = readPassword();
      if (m_password == null || m_password.length() == 0)
      {
        throw new InvalidCmdLineArgException(NdFnceCA.getErrString(NKMsgID.NO_PASSWORD));
      }
    }
  }

  private void setOperation(int operation, String opString) throws InvalidCmdLineArgException
  {
    if (m_operation != 0)
    {
      throw new InvalidCmdLineArgException(NdFnceCA.getErrString(NKMsgID.TWO_OPERATIONS));
    }
    m_operation = operation;
    m_opString = opString;
  }

  private static String value(String[] cmdArgs, int i, String arg)
    throws InvalidCmdLineArgException
  {
    // A value that starts with "-" is taken as the next flag, so "-ipmiCredentials -nodeList n1"
    // fails with MISSING_VALUE for -ipmiCredentials.
    if (i >= cmdArgs.length || cmdArgs[i].startsWith("-"))
    {
      throw new InvalidCmdLineArgException(NdFnceCA.getErrString(NKMsgID.MISSING_VALUE, arg));
    }
    return cmdArgs[i];
  }

  private String readPassword()
  {
    String prompt = NdFnceCA.getMsgString(NKMsgID.PASSWORD_PROMPT, m_userid);
    Console console = System.console();
    // System.console() is null when the process has no terminal, for example when input is piped;
    // the fallback then reads a visible line from standard input.
    if (console != null)
    {
      // The prompt is passed as an argument to "%s" so that any % in the translated text is not
      // read as a format directive.
      char[] pwd = console.readPassword("%s", prompt);
      return (pwd == null) ? null : new String(pwd);
    }
    System.out.print(prompt);
    System.out.flush();
    try
    {
      // readLine gives null at the end of input, which getCmdArgs reports as NO_PASSWORD.
      return new BufferedReader(new InputStreamReader(System.in)).readLine();
    }
    catch (IOException ioe)
    {
      // A read error is traced and treated like an empty entry, so the caller reports NO_PASSWORD.
      NdFnceCA.Trace.out(ioe.getMessage());
      return null;
    }
  }
}
