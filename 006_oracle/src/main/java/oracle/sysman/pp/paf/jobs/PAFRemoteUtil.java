/*
 * Runs commands and writes files on a remote target through its agent, either directly or raised
 * through a sudo or PAM helper program. The public entry points take run_as, sudo, sudo_args, pam
 * and pam_args from a parameter map or as arguments, resolve an ExecutionPrivilege, and hand off
 * to a normal, sudo or PAM variant. The raised variants first run a harmless test command to learn
 * whether the password must be fed on stdin, then run the real command with the password put in
 * front of its input when it is needed. Raised file writes pipe the content into a Perl one-liner
 * that copies stdin to the path, and command output is gathered as text into output[0].
 */
package oracle.sysman.pp.paf.jobs;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.pp.paf.api.ExecutionPrivilege;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.util.CatInputStream;

/**
 * All members are static, and the only shared state is the per-thread print stream, so each call
 * builds its own EMDClient from the agent URL of the target.
 */
public class PAFRemoteUtil
{
  /**
   * run_as options for this step.
   */
  public static int executeRemoteCommand(String command,
                                         String[] args,
                                         String targetName,
                                         String targetType,
                                         String userName,
                                         String password,
                                         String input,
                                         String[] output,
                                         HashMap params)
  throws RemoteOperationException, CommException, SQLException, IOException
  {
    // Passes a null Connection, so the PAM path asks the Windows-agent check with no connection of
    // its own.
    return executeRemoteCommand(command, args, targetName, targetType, userName, password, input, output, params, null);
  }

  public static int executeRemoteCommand(String command,
                                         String[] args,
                                         String targetName,
                                         String targetType,
                                         String userName,
                                         String password,
                                         String input,
                                         String[] output,
                                         HashMap params, Connection conn)
  throws RemoteOperationException, CommException, SQLException, IOException
  {

    // params must not be null. Any missing key reads as null: a null sudo_args or pam_args becomes
    // an empty array in parseArgs.
    String runAs = (String)params.get("run_as");
    String sudo = (String)params.get("sudo");
    String sudoArgs = (String)params.get("sudo_args");
    String pam = (String)params.get("pam");
    String pamArgs = (String)params.get("pam_args");

    // When valueOf yields null, the run falls back to a plain, unraised run as NORMAL.
    ExecutionPrivilege ep = ExecutionPrivilege.valueOf(runAs);
    if (ep == null)
      ep = ExecutionPrivilege.NORMAL;

    // A SUDO or PAM privilege is used only when the matching helper path is also given; otherwise
    // the run falls through to normalExecute.
    if (ep == ExecutionPrivilege.SUDO && sudo != null)
    {
      return sudoExecute(command, args, targetName, targetType, userName, password, input, output, sudo, parseArgs(sudoArgs));
    }
    else if (ep == ExecutionPrivilege.PAM && pam != null)
    {
      return pamExecute(command, args, targetName, targetType, userName, password, input, output, pam, parseArgs(pamArgs), conn);
    }
    else
    {
      // Also reached for NORMAL, for SUDO without a sudo value and for PAM without a pam value.
      return normalExecute(command, args, targetName, targetType, userName, password, input, output);
    }
  }

  // run privilege parms are taken from params
  public static int putFile(String target, String targetType, InputStream input, String path, String username, String password, HashMap params)
  throws SQLException, RemoteOperationException, CommException, IOException
  {
    // The connection is left null here; only the PAM branch makes use of it.
    return putFile(target, targetType, input, path, username, password, params, null);
  }
  public static int putFile(String target, String targetType, InputStream input, String path, String username, String password, HashMap params, Connection conn)
  throws SQLException, RemoteOperationException, CommException, IOException
  {

    // params must not be null, and any absent key simply passes null along.
    String runAs = (String)params.get("run_as");
    String sudo = (String)params.get("sudo");
    String sudoArgs = (String)params.get("sudo_args");
    String pam = (String)params.get("pam");
    String pamArgs = (String)params.get("pam_args");

    // Unlike executeRemoteCommand, the overload called here picks SUDO or PAM from runAs alone,
    // with no check that the sudo or pam path is present.
    return putFile(target, targetType, input, path, username, password, runAs, sudo, sudoArgs, pam, pamArgs, conn);
  }

  public static int putFile(String target,
                            String targetType,
                            InputStream input,
                            String path,
                            String username,
                            String password,
                            String runAs,
                            String sudo,
                            String sudoArgs,
                            String pam,
                            String pamArgs)
  throws SQLException, RemoteOperationException, CommException, IOException
  {
    // Same as the full overload, with a null Connection for the Windows-agent check.
    return putFile(target, targetType, input, path, username, password, runAs, sudo, sudoArgs, pam, pamArgs, null);
  }

  public static int putFile(String target,
                            String targetType,
                            InputStream input,
                            String path,
                            String username,
                            String password,
                            String runAs,
                            String sudo,
                            String sudoArgs,
                            String pam,
                            String pamArgs,
                            Connection conn)
  throws SQLException, RemoteOperationException, CommException, IOException
  {

    // A null result is treated as NORMAL, as in executeRemoteCommand.
    ExecutionPrivilege ep = ExecutionPrivilege.valueOf(runAs);
    if (ep == null)
      ep = ExecutionPrivilege.NORMAL;

    if (ep == ExecutionPrivilege.NORMAL)
    {
      // input.available() is taken as the total length to send, so the stream must report its full
      // size up front, as a ByteArrayInputStream does.
      return normalPutFile(target, targetType, input, input.available(), path, username, password);
    }
    else if (ep == ExecutionPrivilege.SUDO)
    {
      return sudoPutFile(target, targetType, input, path, username, password, sudo, parseArgs(sudoArgs));
    }
    else if (ep == ExecutionPrivilege.PAM)
    {
      return pamPutFile(target, targetType, input, path, username, password, pam, parseArgs(pamArgs), conn);
    }
    // Reached only when the privilege is none of NORMAL, SUDO or PAM, and it is returned as an
    // exit code instead of throwing.
    return -1;
  }

  // this is a combination of the remotePut and remoteOperation methods
  // in em/comm
  /**
   * the file to write to is in the buffer
   * permissions are as per the user option that is passed
   */
  private static int sudoPutFile(String target,
                                 String targetType,
                                 InputStream input,
                                 String path,
                                 String username,
                                 String password,
                                 String sudo,
                                 String[] sudoArgs)
  throws SQLException, RemoteOperationException, CommException, IOException
  {
    boolean needPassword = true;
    RemoteOperationInputStream in = null;

    // The agent URL for the target is looked up through PAFDataSource, and it can throw
    // SQLException.
    String emdURL = PAFDataSource.instance().getEMDURL(target, targetType);
    EMDClient client = EMDClient.createRemoteEMDClient(emdURL);
    // reset sudo
    client.remoteOperation(username, password, sudo, SUDO_K, (String)null);

    InputStream stream = null;

    // see if the password is needed
    in = client.remoteOperation(username, password, sudo, catArray(sudoArgs, SUDO_TEST, 0), (InputStream)null, false);
    // The test command reads no stdin, so under sudo -S it succeeds only when no password prompt
    // is raised.
    drain(in);
    // A nonzero exit from the test means sudo wanted a password, which then has to go first on the
    // real command's stdin.
    needPassword = (in.getExitVal() != 0);

    //create a stream that first has the password, then the file
    if (needPassword)
      stream = new CatInputStream(new ByteArrayInputStream((password + "\n").getBytes()), input);
    else
      stream = input;

    //Fire remote process
    in = client.remoteOperation(username, password, sudo, catArgs(sudoArgs, PERL_CAT, path), stream, false);
    // The stream is read to its end before the exit value is taken.
    drain(in);

    // reset sudo when done
    client.remoteOperation(username, password, sudo, SUDO_K, (String)null);
    // The exit value returned is that of the Perl copy, not of the closing -K call.
    return in.getExitVal();
  }

  /**
   * the file to write to is in the buffer
   * permissions are as per the user option that is passed
   */
  private static int pamPutFile(String target,
                                String targetType,
                                InputStream input,
                                String path,
                                String username,
                                String password,
                                String pam,
                                String[] pamArgs)
  throws SQLException, RemoteOperationException, CommException, IOException
  {
    return pamPutFile(target, targetType, input, path, username, password, pam, pamArgs, null);
  }
  private static int pamPutFile(String target,
                                String targetType,
                                InputStream input,
                                String path,
                                String username,
                                String password,
                                String pam,
                                String[] pamArgs,
                                Connection conn)
  throws SQLException, RemoteOperationException, CommException, IOException
  {
    RemoteOperationInputStream in = null;
    boolean needPassword = true;

    // This PAM path never runs the -K call that the sudo path uses to drop cached credentials.
    String emdURL = PAFDataSource.instance().getEMDURL(target, targetType);
    EMDClient client = EMDClient.createRemoteEMDClient(emdURL);
    InputStream stream = null;

    // see if the password is needed
    try
    {
      // Windows agents get a CMD-based test in place of /bin/sh; the check takes conn, which may
      // be null.
      if (CompDirCommandHelper.isWinAgent(conn, target, targetType))
      {
        in = client.remoteOperation(username, password, pam, catArray(pamArgs, PAM_TEST_WIN, 0), (InputStream)null, false);
      }
      else
      {
        in = client.remoteOperation(username, password, pam, catArray(pamArgs, PAM_TEST, 0), (InputStream)null, false);
      }
    } catch (SQLException sqe)
    {
      // The SQLException is rethrown unchanged, so it reaches the caller as if there were no try
      // block.
      throw sqe;
    }
    drain(in);
    // A nonzero exit from the test makes the password go ahead of the file bytes on stdin.
    needPassword = (in.getExitVal() != 0);

    //create a stream that first has the password, then the file
    if (needPassword)
      stream = new CatInputStream(new ByteArrayInputStream((password + "\n").getBytes()), input);
    else
      stream = input;

    //Fire remote process
    in = client.remoteOperation(username, password, pam, catArgs(pamArgs, PERL_CAT, path), stream, false);
    drain(in);
    // Returns the exit value of the Perl copy run under the PAM helper.
    return in.getExitVal();
  }

  private static int normalPutFile(String target, String targetType, InputStream input, int streamLen, String path, String username, String password)
  throws SQLException, RemoteOperationException, CommException, IOException
  {
    RemoteOperationInputStream in = null;
    // remotePut is given the user, the password, the stream, its length and the path, with no
    // helper program in between.
    EMDClient client = EMDClient.createRemoteEMDClient(PAFDataSource.instance().getEMDURL(target, targetType));
    in = client.remotePut(username, password, input, streamLen, path);
    drain(in);
    return in.getExitVal();
  }

  // Returns the print stream of the current thread, System.out by default
  public static PrintStream getPrintStream()
  {
    // Each thread has its own slot. The first call on a thread stores System.out there, so later
    // calls return that same stream.
    PrintStream ps = (PrintStream)m_ps.get();
    if (ps == null)
    {
      ps = System.out;
      m_ps.set(ps);
    }
    return ps;
  }

  public static void setPrintStream(PrintStream ps)
  {
    // Only the calling thread is affected, and a null value makes the next getPrintStream put
    // System.out back.
    m_ps.set(ps);
  }

  // reads the stream to its end, discarding the output
  private static void drain(InputStream in) throws IOException
  {
    getPrintStream();
    String line = null;
    // Uses the platform default charset, which is harmless here because the lines are thrown away.
    BufferedReader br = new BufferedReader(new InputStreamReader(in));
    while ((line = br.readLine()) != null)
    {
    }
  }

  private static String[] catArray(String[] s1, String[] s2, int extraLength)
  {
    // extraLength leaves empty slots at the end. For example, s1 of 1 and s2 of 3 with extraLength
    // 1 give an array of 5 whose last slot is null until filled.
    String[] args = new String[s1.length + s2.length + extraLength];
    System.arraycopy(s1, 0, args, 0, s1.length);
    System.arraycopy(s2, 0, args, s1.length, s2.length);
    return args;
  }

  private static String[] catArgs(String[] first, String[] second, String path)
  {
    String[] args = catArray(first, second, 1);
    // Fills the one spare slot with the path. For example, sudoArgs {"-u root"} plus PERL_CAT (3
    // entries) gives 5 entries, ending with the path that the Perl script takes through shift.
    args[args.length - 1] = path;
    return args;
  }

  /**
   * Parses the comma-separated pam or sudo command arguments
   * into an array of strings. Removes whitespace inside the
   * commas.
   * e.g. "-u root, -g dba" -> {"-u root", "-g dba"}.
   */
  private static String[] parseArgs(String args)
  {
    if (args == null)
    {
      // An empty array lets catArray run with no null checks when no extra helper arguments are
      // set.
      return new String[0];
    }
    // Only commas split the text, so spaces inside a token stay there: "-u root" stays one
    // argument and is not split into two.
    StringTokenizer st = new StringTokenizer(args, ",");
    String[] ret = new String[st.countTokens()];
    int i = 0;
    while (st.hasMoreTokens())
    {
      // Empty tokens are skipped by StringTokenizer, so "a,,b" gives two entries, not three.
      ret[i] = st.nextToken().trim();
      i++;
    }
    return ret;
  }


  // This stores a "PrintStream" on a per thread basis.
  // If that PrintStream is null, System.out is assigned
  // by default.
  private static ThreadLocal m_ps = new ThreadLocal();

  /**
   * -S makes sudo read the password from stdin, so with no input the test fails whenever a
   * password is needed.
   */
  private static final String[] SUDO_TEST = new String[] { "-S", "/bin/sh", "-c", "echo hello" };
  private static final String[] PAM_TEST_WIN = new String[] { "CMD", "/C", "echo hello" };
  private static final String[] PAM_TEST = new String[] { "-S", "/bin/sh", "-c", "echo hello" };
  /**
   * sudo -K drops cached credentials. It is run before a sudo operation so the password test is
   * not passed by an earlier cached login, and run again afterwards.
   */
  private static final String[] SUDO_K = new String[] { "-K" };
  private static final String[] PERL = new String[] { "%perlbin%/perl"};
  /**
   * The script opens the first argument for writing, truncating it, and copies every stdin line
   * into it, so the path must come last in the argument list.
   */
  private static final String[] PERL_CAT_ARGS = new String[] { "-e", "open(A,'>'.shift);while(<STDIN>){print A;}close A;" };
  /**
   * Must be declared after PERL and PERL_CAT_ARGS, since static initializers run in textual order
   * and would see nulls otherwise.
   */
  private static final String[] PERL_CAT = PAFRemoteUtil.catArray(PERL, PERL_CAT_ARGS, 0);

  //--------------------------------------------------------------
  // Non-sudo execution methods
  //--------------------------------------------------------------
  private static int normalExecute(String command,
                                   String[] args,
                                   String targetName,
                                   String targetType,
                                   String userName,
                                   String password,
                                   String input,
                                   String[] output)
  throws SQLException, IOException, RemoteOperationException, CommException
  {

    RemoteOperationInputStream in = null;
    // Input text is encoded as UTF-8, and a null input sends no stdin at all.
    EMDClient client = EMDClient.createRemoteEMDClient(PAFDataSource.instance().getEMDURL(targetName, targetType));
    InputStream stream = null;
    if (input != null)
      stream = new ByteArrayInputStream(input.getBytes("UTF8"));
    in = client.remoteOperation(userName, password, command, args, stream);
    // Throws RemoteOperationException when the output passes the size limit, and the exit value is
    // then never returned.
    setOutput(in, output);
    return in.getExitVal();
  }


  //--------------------------------------------------------------
  // Sudo execution methods
  //--------------------------------------------------------------
  private static int sudoExecute(String command,
                                 String[] args,
                                 String targetName,
                                 String targetType,
                                 String userName,
                                 String password,
                                 String inputStr,
                                 String[] output,
                                 String sudo,
                                 String[] sudoArgs)
  throws SQLException, RemoteOperationException, CommException, IOException
  {

    RemoteOperationInputStream in = null;
    RemoteOperationResult ret = null;

    // The command goes in as one argument right after the helper's own arguments, with the
    // caller's args after it.
    String[] commandArray = new String[] {command};

    EMDClient client = EMDClient.createRemoteEMDClient(PAFDataSource.instance().getEMDURL(targetName, targetType));
    // reset sudo
    client.remoteOperation(userName, password, sudo, SUDO_K, (String)null);

    // see if the password is needed
    ret = client.remoteOperation(userName, password, sudo, catArray(sudoArgs, SUDO_TEST, 0), (String)null);
    // This password test runs after the first -K, so it reflects a state with no cached
    // credentials.
    boolean needPassword = (ret.getExitVal() != 0);

    // put the password and the command on one line if needed
    String input = inputStr;
    // The password line is sent even when inputStr is null. For example, password "pw" with null
    // input sends "pw\n".
    if (needPassword)
      input = password + "\n" + (inputStr == null ? "" : inputStr);

    InputStream stream = null;
    // input is null only when no password is needed and no input was given, and then no stdin
    // stream is sent.
    if (input != null)
      stream = new ByteArrayInputStream(input.getBytes("UTF8"));

    //Fire remote process
    in = client.remoteOperation(userName, password, sudo, catArray(catArray(sudoArgs, commandArray, 0), args, 0), stream);

    // Output must be read fully before the closing -K call and the exit value.
    setOutput(in, output);

    // reset sudo when done
    client.remoteOperation(userName, password, sudo, SUDO_K, (String)null);
    // Returns the exit value of the real command, not of the -K call made just before.
    return in.getExitVal();
  }

  //--------------------------------------------------------------
  // PAM execution methods
  //--------------------------------------------------------------
  private static int pamExecute(String command,
                                String[] args,
                                String targetName,
                                String targetType,
                                String userName,
                                String password,
                                String inputStr,
                                String[] output,
                                String pam,
                                String[] pamArgs,
                                Connection conn)
  throws SQLException, RemoteOperationException, CommException, IOException
  {

    RemoteOperationInputStream in = null;
    RemoteOperationResult ret = null;

    String[] commandArray = new String[] {command};

    EMDClient client = EMDClient.createRemoteEMDClient(PAFDataSource.instance().getEMDURL(targetName, targetType));

    // see if the password is needed
    try
    {
      // The same Windows check as in pamPutFile decides between the CMD test and the /bin/sh test.
      if (CompDirCommandHelper.isWinAgent(conn, targetName, targetType))
      {
        ret = client.remoteOperation(userName, password, pam, catArray(pamArgs, PAM_TEST_WIN, 0), (String)null);
      }
      else
      {
        ret = client.remoteOperation(userName, password, pam, catArray(pamArgs, PAM_TEST, 0), (String)null);
      }
    } catch (SQLException sqe)
    {
      throw sqe;
    }
    // A nonzero test exit is read as the PAM helper needing the password on stdin.
    boolean needPassword = (ret.getExitVal() != 0);

    // put the password and the command on one line if needed
    String input = inputStr;
    // The password line goes first, then any caller input, in one UTF-8 stream.
    if (needPassword)
      input = password + "\n" + (inputStr == null ? "" : inputStr);

    InputStream stream = null;
    if (input != null)
      stream = new ByteArrayInputStream(input.getBytes("UTF8"));

    //Fire remote process
    in = client.remoteOperation(userName, password, pam, catArray(catArray(pamArgs, commandArray, 0), args, 0), stream);

    // Unlike sudoExecute, no credential reset follows the command.
    setOutput(in, output);

    // The exit value of the command run under the PAM helper.
    return in.getExitVal();
  }

  /**
   * Reads in the command output and stores it in the first element of output.
   *
   * @param result The output stream of the remote operation.
   * @param output Receives the output as text.
   */
  private static void setOutput(RemoteOperationInputStream result, String[] output)
  throws IOException, RemoteOperationException
  {
    // Output is decoded as UTF-8 to match how the input was encoded, and every line gets a "\n"
    // added, so even a last line with no newline ends in one.
    BufferedReader br = new BufferedReader(new InputStreamReader(result, "UTF8"));
    StringBuffer s = new StringBuffer();
    String line = null;
    while ((line = br.readLine()) != null)
    {
      s.append(line);
      s.append("\n");
      // The limit is 51200 characters and is checked after each line. One line longer than that on
      // its own still throws, once it has been added.
      if (s.length() > 50 * 1024)
      {
        throw new RemoteOperationException("***Output too large, use asynchronous remote op instead***");
      }
    }
    // output must be non-null with at least one element, and only index 0 is written.
    output[0] = s.toString();
  }
}
