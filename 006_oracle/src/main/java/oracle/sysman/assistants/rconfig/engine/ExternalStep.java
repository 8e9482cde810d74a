package oracle.sysman.assistants.rconfig.engine;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * A cluster step done by another assistant: the prechecks of the step (verify YES or ONLY), then
 * the assistant's command line (getCmd) run from the target home, its output lines collected; the
 * step succeeds when the command ends with 0, its output shows no errors (getErrors) and
 * confirmSuccessStatus agrees.
 */
public abstract class ExternalStep extends ClusterStep
{
  /** the request's verify value: YES (check, then run), NO (run only), ONLY (check only) */
  protected String _doPrechecks;
  protected boolean _isSuccess = false;

  public ExternalStep(String requestName, String doCheck)
  {
    super(requestName);
    _doPrechecks = (doCheck == null) ? "YES" : doCheck;
  }

  protected abstract String doPreChecks(List warnings) throws InvalidConfigurationException;

  protected abstract String[] getCmd() throws InvalidConfigurationException;

  /** the database configuration assistant of the target home */
  protected String getDBCA()
  {
    return _newOrahome.getHome() + File.separator + "bin" + File.separator
           + (OsUtilsBase.isWindows() ? "dbca.bat" : "dbca");
  }

  /** the lines of the command's output that tell of errors (by default none) */
  protected List getErrors(List lines)
  {
    return new LinkedList();
  }

  /** a last check of the outcome after the command succeeded (by default none) */
  protected void confirmSuccessStatus()
  {
  }

  protected String runStep(List warnings) throws Exception
  {
    String result = doPreChecks(warnings);
    if (!Step.SUCCESS.equals(result) || _doPrechecks.equalsIgnoreCase("ONLY"))
    {
      return result;
    }
    String[] cmd = getCmd();
    Trace.out("Running " + cmd[0] + " " + cmd[1] + " " + cmd[2]);
    List lines = new LinkedList();
    int exitCode;
    try
    {
      ProcessBuilder builder = new ProcessBuilder(cmd);
      builder.redirectErrorStream(true);
      builder.environment().put("ORACLE_HOME", _newOrahome.getHome());
      Process process = builder.start();
      process.getOutputStream().close();
      BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      for (String line = reader.readLine(); line != null; line = reader.readLine())
      {
        Trace.out(line);
        if (line.trim().length() > 0)
        {
          lines.add(line.trim());
        }
      }
      exitCode = process.waitFor();
    }
    catch (IOException ioe)
    {
      throw new InvalidConfigurationException(ioe.getMessage(), ioe);
    }
    List errors = getErrors(lines);
    _isSuccess = (exitCode == 0 && errors.isEmpty());
    if (_isSuccess)
    {
      confirmSuccessStatus();
    }
    if (!_isSuccess)
    {
      warnings.addAll(errors);
      return Step.FAILURE;
    }
    return Step.SUCCESS;
  }

  protected String returnValueInXML() throws Exception
  {
    String text = returnValueInText();
    return (text == null || text.length() == 0) ? null : "        " + text + "\n";
  }
}
