/*
 * Provides helpers for diagnostic subclasses: finding a command binary in a few fixed system
 * directories and running an external process. runCommand starts the process, drains stdout and
 * stderr on two ReaderThreads, waits for exit and collects everything into an ExecReturn instead
 * of throwing. Failures to start the process or to wait for it are logged and leave return code
 * -1, with the exception message as the error text.
 */
package oracle.glcm.opatch.common.diagnostic;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.logging.Logger;

public class Task
{

  protected final Logger s_log = Logger.getLogger(this.getClass().getName());

  /**
   * Searched in this order; each entry ends with a slash so it can be prefixed directly to a
   * command name.
   */
  protected static final String[] binaryPaths = { "/usr/bin/", "/bin/", "/usr/sbin/", "/sbin/" };

  /**
   * Returns the directory, not the full binary path. Example: with lsof only under /usr/sbin, it
   * returns "/usr/sbin/"; if no directory has it, DiagnosticException is thrown.
   */
  protected static String searchBinary(String binary) throws DiagnosticException
  {
    boolean found = false;
    String parent = "";
    for (String path : binaryPaths)
    {
      Path parentPath = Paths.get(path, binary);
      if (Files.exists(parentPath))
      {
        found = true;
        parent = path;
        break;
      }
    }
    if (!found)
    {
      throw new DiagnosticException("Missing command: " + binary);
    }
    return parent;
  }

  protected ExecReturn runCommand(String command)
  {
    return runCommand(new String[] { command });
  }

  protected ExecReturn runCommand(String commands[])
  {
    s_log.info(String.format("Run CMD: %s", Arrays.toString(commands)));

    ExecReturn exeReturn = new ExecReturn(commands);

    int retValue = -1;
    String errMsg = "";
    String normalMsg = "";

    java.lang.Process process = null;
    try
    {
      Runtime runtime = Runtime.getRuntime();

      // A single element goes through exec(String), which splits it on whitespace; longer arrays
      // pass each argument unchanged, as sh -c needs.
      if (commands.length == 1)
      {
        process = runtime.exec(commands[0]);
      }
      else
      {
        process = runtime.exec(commands);
      }

      InputStreamReader errorStream = new InputStreamReader(process.getErrorStream());
      InputStreamReader inputStream = new InputStreamReader(process.getInputStream());

      // Both streams are drained concurrently so the child cannot stall on a full output pipe
      // before waitFor returns.
      ReaderThread errThread = new ReaderThread(errorStream);
      ReaderThread inputThread = new ReaderThread(inputStream);

      errThread.start();
      inputThread.start();

      retValue = process.waitFor();

      // Joining after waitFor makes the captured text complete; if interrupted here, both outputs
      // stay empty strings while the return code is kept.
      try
      {
        errThread.join();
        inputThread.join();
        errMsg = errThread.outputString;
        normalMsg = inputThread.outputString;
      }
      catch (InterruptedException e)
      {
      }

      s_log.info(String.format("Return code: %s", retValue));
    }
    catch (IOException e)
    {
      // Reached when the process cannot be started; retValue stays -1.
      errMsg += e.getMessage();
      s_log.warning(errMsg);
    }
    catch (InterruptedException e)
    {
      errMsg += e.getMessage();
      s_log.warning(errMsg);
    }
    finally
    {
      try
      {
        // Streams are closed even on failure; process is null when exec threw.
        if (process != null)
        {
          process.getErrorStream().close();
          process.getInputStream().close();
        }
      }
      catch (IOException e)
      {
        s_log.warning(e.getMessage());
      }
    }

    exeReturn.setErrorMessage(errMsg);
    exeReturn.setNormalMessage(normalMsg);
    exeReturn.setReturnCode(retValue);

    return exeReturn;
  }

  /**
   * Inner rather than static, so it can log through the enclosing task's logger; outputString is
   * read only after join.
   */
  class ReaderThread extends Thread
  {
    private InputStreamReader isr;
    public String outputString;

    public ReaderThread(InputStreamReader isr)
    {
      this.isr = isr;
    }

    private String readStream(InputStreamReader inputStream)
    {
      BufferedReader br = new BufferedReader(inputStream);

      StringBuffer sb = new StringBuffer();
      String line = "";
      try
      {
        // Each line is stored with a trailing newline, so line terminators become \n and non-empty
        // output ends with one.
        while ((line = br.readLine()) != null)
        {
          sb.append(line);
          sb.append("\n");
        }
      }
      catch (IOException e)
      {
        s_log.warning(e.getMessage());
      }

      // On a read error, the text collected so far is kept.
      outputString = sb.toString();
      return outputString;
    }

    @Override
    public void run()
    {
      readStream(isr);
    }
  }

  /**
   * Result holder filled in by runCommand; it starts with return code 0 and ok true until
   * setReturnCode sets the real values.
   */
  public static class ExecReturn
  {

    String[] systemCommand = null;
    String errorMessage = null;
    String normalMessage = null;
    int retCode = 0;
    boolean ok = false;

    public ExecReturn(String[] cmd)
    {
      systemCommand = cmd;
      errorMessage = "";
      normalMessage = "";
      retCode = 0;
      ok = true;
    }

    public String getCommand()
    {
      if (systemCommand != null)
      {
        StringBuffer cmd = new StringBuffer();
        for (int i = 0; i < systemCommand.length; i++)
        {
          cmd.append(systemCommand[i]);
          cmd.append("\n");
        }
        return cmd.toString();
      }
      return "Command not intialized";
    }

    public String getErrorMessage()
    {
      return errorMessage;
    }

    public String getNormalMessage()
    {
      return normalMessage;
    }

    public int getReturnCode()
    {
      return retCode;
    }

    /**
     * Returns true iff the process returned 0. Otherwise returns false.
     * 
     * @return whether the command succeeded
     */
    public boolean isOK()
    {
      return ok;
    }

    protected void setErrorMessage(String msg)
    {
      errorMessage = msg;
    }

    protected void setNormalMessage(String msg)
    {
      normalMessage = msg;
    }

    /**
     * ok always follows the code: true exactly when it is 0, so -1 from a failed launch reads as
     * not ok.
     */
    protected void setReturnCode(int c)
    {
      retCode = c;
      if (retCode == 0)
      {
        ok = true;
      }
      else
      {
        ok = false;
      }
    }

    @Override
    public String toString()
    {
      // Example output: [SystemCall.ExecReturn: systemCommand= ("ls", "-l"), errMsg= , normalMsg=
      // ..., return code= 0, exec. ok= true]; null elements are skipped.
      StringBuffer buff = new StringBuffer("[SystemCall.ExecReturn: ");
      buff.append("systemCommand= (");

      if (systemCommand == null)
      {
        buff.append("null");
      }
      else
      {
        for (int i = 0; i < systemCommand.length; i++)
        {
          String cmd = systemCommand[i];
          if (cmd != null)
          {
            buff.append("\"");
            buff.append(cmd);
            buff.append("\"");
          }
          else
          {
            continue;
          }

          if (i != systemCommand.length - 1)
          {
            buff.append(", ");
          }
        }
        buff.append(")");
      }

      buff.append(", errMsg= ");
      buff.append(errorMessage);
      buff.append(", normalMsg= ");
      buff.append(normalMessage);
      buff.append(", return code= ");
      buff.append(retCode);
      buff.append(", exec. ok= ");
      buff.append(ok);
      buff.append("]");
      return buff.toString();
    }
  }
}
