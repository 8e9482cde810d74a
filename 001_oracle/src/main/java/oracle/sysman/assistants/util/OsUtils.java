package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;

/**
 * Operating system services of the assistants on this host. OsUtilsBase.getOsUtils() gives the
 * one for the platform the assistant runs on.
 */
public interface OsUtils
{
  public static final String FILE_SEPARATOR = File.separator;

  /**
   * @return the value of a kernel parameter (a Long for a number, else the text), or null when
   *         the host does not have it
   */
  public Object getKernelParam(String name);

  /**
   * @return the mount points (volumes) of this host
   */
  public String[] getVolumeList();

  /**
   * @return the base of the home: the one recorded for the home in its
   *         install/orabasetab, else ORACLE_BASE of the environment, else null
   */
  public String getOracleBase(String oracleHome);

  /**
   * @return the base the installer recorded in the home's inventory, or null
   */
  public String getOracleBaseFromInventory(String oracleHome);

  /**
   * @return whether the two paths name the same file or directory (false when either is null)
   */
  public boolean isSamePath(String path1, String path2);

  /**
   * Copies a file (the target replaced).
   * @return true when the copy was made
   */
  public boolean copyFile(String source, String target);

  /**
   * Deletes a file.
   * @return true when the file is gone
   */
  public boolean deleteFile(String fileName);

  /**
   * Deletes a file, or a directory with all it holds.
   */
  public void recDelete(File file);

  /**
   * Makes a symbolic link to a file.
   */
  public void createSymLink(String link, String target);

  /**
   * @return the SIDs of the storage (ASM) instances that oratab lists
   */
  public String[] enumerateASMSIDs();

  /**
   * @return the SIDs of this host's instances
   */
  public String[] enumerateSIDs();

  /**
   * @return the SIDs of the storage (ASM) instances that oratab lists for a home
   */
  public String[] enumerateASMSIDs(String oracleHome);

  /**
   * @return the home oratab gives for a SID, or null
   */
  public String getOracleHome(String sid);

  /**
   * @return the value of a variable of this process's environment, or null
   */
  public String getEnvironmentValue(String name);

  /**
   * @return the folder of a home's instance files (init files, password files)
   */
  public String getIFileFolder(String oracleHome);

  /** writes the text (a line) as the file's content */
  public void writeCommandIntoFile(String fileName, String command) throws IOException;

  /** @return the name of a home's folder of instance files (dbs; database on Windows) */
  public String getDefaultInitDirName();

  /**
   * @return whether the home's services run as a user whose password must be given (Windows)
   */
  public boolean isServiceUserPasswordRequired(String oracleHome);

  /**
   * Runs a program; env (NAME=value each) is added to this process's environment.
   * @throws IOException when it cannot be run or ends with a non-zero exit code
   */
  public void execProg(String[] args, String[] env) throws IOException;

  /** Runs a program. @throws IOException when it cannot be run or ends with a non-zero exit code */
  public void execProg(String[] args) throws IOException;

  /** Stops the service of an instance (Windows: OracleService&lt;SID&gt;, OracleASMService&lt;SID&gt; for ASM). */
  public void stopSidService(String sid);

  public boolean isSidServiceStopped(String sid);

  /** Starts the service of an instance. */
  public void startSidService(String sid);

  public boolean isSidServiceStarted(String sid);

  /** @return the name with the first number suffix (.1, .2, ...) that names no file yet */
  public String getUniqueFileName(String fileName);

  /**
   * Runs a program with the given lines on its standard input.
   * @throws IOException when it cannot be run or ends with a non-zero exit code
   */
  public void execProg(String[] args, String[] env, String[] input) throws IOException;

  /**
   * @return the output of a program that was run
   * @throws IOException when it cannot be run
   */
  public String execProgNReturnOutput(String[] args, String[] env) throws IOException;

  /**
   * @return the outcome of a program that was run: status (exit code 0), exit code, output, errors
   * @throws IOException when it cannot be run
   */
  public NativeResult execProgNReturnResult(String[] args, String[] env) throws IOException;
}
