package oracle.sysman.assistants.util.sqlEngine;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.assistants.util.OracleHome;

/**
 * The SQL engine over the command-line client of a home, run silently (sqlplus -S /nolog): no banner and no
 * prompt; every command is followed by the settings that print query rows without heading or
 * feedback, and by the prompt that marks the end of its output.
 */
public class SQLPlusEngine extends SQLEngine
{
  /**
   * @param oracleHome the home whose bin/sqlplus runs
   * @param sidOrConnStr ORACLE_SID, or a connect string host:port/service
   */
  public SQLPlusEngine(String oracleHome, String sidOrConnStr) throws IOException
  {
    super(oracleHome, sidOrConnStr);
  }

  /** the engine of the instance sid of a home */
  public SQLPlusEngine(String sid, OracleHome home) throws IOException
  {
    this(home.getHome(), sid);
  }

  public SQLPlusEngine(String oracleHome, String connString, boolean remoteConnect) throws IOException
  {
    super(oracleHome, connString, remoteConnect);
  }

  @Override
  protected String[] getCmmdParams()
  {
    String sqlplus = getOracleHome() + File.separator + "bin" + File.separator
      + (File.separatorChar == '\\' ? "sqlplus.exe" : "sqlplus");
    return new String[] { sqlplus, "-S", "/nolog" };
  }

  /**
   * A silent command-line client shows no prompt.
   */
  @Override
  protected String catchPrompt(String parseString)
  {
    return null;
  }

  @Override
  protected String removePrompt(String parseString, String whichPrompt)
  {
    if (whichPrompt != null && parseString.startsWith(whichPrompt))
    {
      return parseString.substring(whichPrompt.length());
    }
    return parseString;
  }

  /**
   * The settings sent after each command; the last one prints the end of its output.
   */
  @Override
  protected String[] getDefaultSettings()
  {
    return new String[] { "set pagesize 0;", "set linesize 32767;", "set heading off;", "set feedback off;",
                          "set trimout on;", "set tab off;", "prompt " + END_OF_SQL };
  }

  /**
   * Sends the settings once each (each is followed by all of them, which end with the end marker),
   * so that every round of output ends with one end marker.
   */
  @Override
  protected void setDefaultEngineSettings() throws IOException
  {
    String[] settings = getDefaultSettings();
    try
    {
      for (int i = 0; i < settings.length - 1; i++)
      {
        executeSql(settings[i]);
      }
    }
    catch (Exception e)
    {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Heading and feedback are off: only the empty lines go.
   */
  @Override
  protected Vector removeHeaderFeedback(Vector spoolLines)
  {
    Vector lines = new Vector(spoolLines.size());
    for (int i = 0; i < spoolLines.size(); i++)
    {
      String line = (String) spoolLines.elementAt(i);
      if (line.trim().length() > 0)
      {
        lines.addElement(line);
      }
    }
    return lines;
  }
}
