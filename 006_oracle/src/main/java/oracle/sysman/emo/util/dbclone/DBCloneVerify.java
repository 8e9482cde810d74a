package oracle.sysman.emo.util.dbclone;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emo.util.DBVerify;

/**
 * The host operations of the database clone and standby creation tools: files of another host
 * copied there, fetched to the console and sent back, and its listener started, each through the
 * agent of the target (as the host user), as DBVerify's checks are.
 */
public class DBCloneVerify extends DBVerify
{
  /**
   * Copies a file of the host to another name there.
   *
   * @return runPerlScript's list: exit value ("0": copied), severity, error message, the copy
   */
  public static ArrayList backupFile(Connection repConn, String targetName, String targetType, String username,
                                     String password, String file, String backup, Locale locale)
  {
    return runPerlScript(repConn, targetName, targetType, username, password,
                         "use File::Copy; copy($ARGV[0], $ARGV[1]) or do { print \"cannot copy $ARGV[0]: $!\"; "
                         + "exit(1); }; print $ARGV[1];\n",
                         new String[] {file, backup}, "|", locale);
  }

  /**
   * Fetches a file of the host into a temporary file of the console (prefix and suffix as
   * File.createTempFile takes them).
   *
   * @return the temporary file's path
   */
  public static String getFileFromEMD(Connection repConn, String targetName, String targetType, String username,
                                      String password, String file, String prefix, String suffix, Locale locale)
    throws IOException
  {
    ArrayList params = runPerlScript(repConn, targetName, targetType, username, password,
                                     "open(F, '<', $ARGV[0]) or do { print \"cannot read $ARGV[0]: $!\"; exit(1); };"
                                     + " print while <F>; close(F);\n",
                                     new String[] {file}, null, locale);
    if (!"0".equals(params.get(0)))
      throw new IOException((String)params.get(2));
    File local = File.createTempFile(prefix, suffix);
    Files.write(local.toPath(), ((String)params.get(3)).getBytes(StandardCharsets.UTF_8));
    return local.getPath();
  }

  /** Sends a file of the console to the file of the path on the host. */
  public static void putFileToEMD(Connection repConn, String targetName, String targetType, String username,
                                  String password, String localFile, String file, Locale locale)
    throws Exception
  {
    EMDClient client = createRemoteEMDClient(repConn, targetName, targetType);
    if (client == null)
      throw new IOException(getMessage(locale, "ERR_NOURL"));
    RemoteOperationInputStream answer;
    try (InputStream in = new FileInputStream(localFile))
    {
      answer = client.remotePut(username, password, in, (int)new File(localFile).length(), file);
    }
    finally
    {
      client.returnConnection();
    }
    if (answer.getExitVal() != 0)
      throw new IOException(new String(answer.readAllBytes(), StandardCharsets.UTF_8).trim());
  }

  /**
   * Starts the listener of the home on the host with the listener file given (its
   * directory as TNS_ADMIN), when its status shows that it does not run yet.
   */
  public static void startLsnr(Connection repConn, String targetName, String targetType, String username,
                               String password, String oracleHome, String sid, String listener, String listenerFile,
                               Locale locale)
    throws IOException
  {
    ArrayList params = runPerlScript(repConn, targetName, targetType, username, password,
                                     "$ENV{ORACLE_HOME} = $ARGV[0]; $ENV{ORACLE_SID} = $ARGV[1];"
                                     + " ($ENV{TNS_ADMIN} = $ARGV[3]) =~ s/[\\/\\\\][^\\/\\\\]*$//;\n"
                                     + "my $lsnrctl = \"$ARGV[0]/bin/lsnrctl\";\n"
                                     + "`\"$lsnrctl\" status $ARGV[2] 2>&1`; exit(0) if $? == 0;\n"
                                     + "my $out = `\"$lsnrctl\" start $ARGV[2] 2>&1`; print $out; exit($? == 0 ? 0 : 1);\n",
                                     new String[] {oracleHome, sid, listener, listenerFile}, null, locale);
    if (!"0".equals(params.get(0)))
      throw new IOException((String)params.get(2));
  }

  /** Removes a file of the host; runPerlScript's list (error message at index 2, empty when removed). */
  public static ArrayList removeFile(Connection repConn, String targetName, String targetType, String username,
                                     String password, String file, Locale locale)
  {
    return runPerlScript(repConn, targetName, targetType, username, password,
                         "unlink($ARGV[0]) or do { print \"cannot remove $ARGV[0]: $!\"; exit(1); };\n",
                         new String[] {file}, null, locale);
  }

  /**
   * Makes a new empty file in the directory of the host (its name of the time and process).
   *
   * @return runPerlScript's list, the file's path at index 3
   */
  public static ArrayList createEmptyFile(Connection repConn, String targetName, String targetType,
                                          String username, String password, String dir, Locale locale)
  {
    return runPerlScript(repConn, targetName, targetType, username, password,
                         "my $f = \"$ARGV[0]/emcheck_\" . time() . \"_$$\"; open(F, '>', $f) or do "
                         + "{ print \"cannot create $f: $!\"; exit(1); }; close(F); print $f;\n",
                         new String[] {dir}, null, locale);
  }
}
