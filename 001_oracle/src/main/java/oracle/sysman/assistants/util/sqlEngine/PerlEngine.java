package oracle.sysman.assistants.util.sqlEngine;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;

/**
 * Runs a Perl script of a home (the container script runner catcon.pl, catctl.pl) with the perl of
 * the home (perl/bin/perl, else the one on the PATH) for an instance: ORACLE_HOME and ORACLE_SID
 * set, the secrets (passwords) given on its standard input one a line, its error output spooled to
 * a file when asked. A script that ends with a non-zero exit code fails with an IOException.
 */
public class PerlEngine
{
  private final String m_sid;
  private final OracleHome m_oracleHome;
  private final OracleHome m_runHome;
  private String m_spoolFile;
  private boolean m_spoolAppend;

  public PerlEngine(String sid, OracleHome oracleHome)
  {
    this(sid, oracleHome, false, null);
  }

  /**
   * @param useSourceOracleHome whether the script runs with the source home's perl and
   *        ORACLE_HOME (an upgrade) rather than the target's
   */
  public PerlEngine(String sid, OracleHome targetOracleHome, boolean useSourceOracleHome, OracleHome sourceOracleHome)
  {
    m_sid = sid;
    m_oracleHome = targetOracleHome;
    m_runHome = (useSourceOracleHome && sourceOracleHome != null) ? sourceOracleHome : targetOracleHome;
  }

  /** the file the script's error output goes to (appended to, or replaced) */
  public void setSpool(String file, boolean append)
  {
    m_spoolFile = file;
    m_spoolAppend = append;
  }

  public void spoolOff()
  {
    m_spoolFile = null;
  }

  /**
   * @param args the script and its arguments
   * @param logFiles the script's own log files (written by the script)
   * @param secrets given on the script's standard input, one a line
   */
  public void execute(String[] args, String[] logFiles, String[] secrets) throws IOException
  {
    String home = m_runHome.getHome();
    File perl = new File(home + File.separator + "perl" + File.separator + "bin" + File.separator
                         + (File.separatorChar == '\\' ? "perl.exe" : "perl"));
    String[] command = new String[args.length + 1];
    command[0] = perl.isFile() ? perl.getPath() : "perl";
    System.arraycopy(args, 0, command, 1, args.length);
    ProcessBuilder builder = new ProcessBuilder(command);
    builder.environment().put("ORACLE_HOME", home);
    if (m_sid != null)
    {
      builder.environment().put("ORACLE_SID", m_sid);
    }
    builder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
    File errors = (m_spoolFile != null) ? new File(m_spoolFile) : File.createTempFile("perlerr", ".log");
    builder.redirectError(m_spoolAppend ? ProcessBuilder.Redirect.appendTo(errors) : ProcessBuilder.Redirect.to(errors));
    Trace.out("running " + String.join(" ", command) + " for " + m_sid + " of " + m_oracleHome.getHome()
              + ", logs " + (logFiles == null ? 0 : logFiles.length));
    Process process = builder.start();
    try (Writer in = new java.io.OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8))
    {
      for (String secret : (secrets == null ? new String[0] : secrets))
      {
        in.write(secret + "\n");
      }
    }
    int exitCode;
    try
    {
      exitCode = process.waitFor();
    }
    catch (InterruptedException ie)
    {
      process.destroy();
      Thread.currentThread().interrupt();
      throw new IOException("interrupted while " + args[0] + " ran");
    }
    finally
    {
      if (m_spoolFile == null)
      {
        errors.deleteOnExit();
      }
    }
    if (exitCode != 0)
    {
      throw new IOException(args[0] + " failed with exit code " + exitCode + " (errors in " + errors + ")");
    }
  }
}
