package oracle.sysman.assistants.util;

import java.io.FileOutputStream;
import java.io.PrintWriter;

import oracle.ops.mgmt.trace.Trace;

/**
 * The messages of an assistant run without windows (silent mode): each is written to the log
 * file (to the trace when there is none) and answered with the default choice. The status the
 * assistant ends with is 0 until a subclass sets another.
 */
public class SilentMessageHandler implements MessageHandler
{
  protected int exitStatus = 0;

  private final String m_logfile;

  public SilentMessageHandler(String logfile)
  {
    m_logfile = logfile;
  }

  /** the log file of the messages, or null */
  public String getLogfileName()
  {
    return m_logfile;
  }

  /** appends a line to the log file (the trace when there is none) */
  public void printToLogFile(String message, boolean prefixTimeStamp)
  {
    if (m_logfile == null)
    {
      Trace.out(message + "\n");
      return;
    }
    try (PrintWriter writer = new PrintWriter(new FileOutputStream(m_logfile, true)))
    {
      writer.println(prefixTimeStamp ? "[" + new java.util.Date() + "] " + message : message);
    }
    catch (Exception e)
    {
      Trace.traceToStdOut("Error writing into silent log -- " + e.getMessage() + "\n");
    }
  }

  public int showMessage(String message)
  {
    return showMessage(message, null, INFORMATION, 0, 0);
  }

  public int showMessage(String message, int messageType)
  {
    return showMessage(message, null, messageType, 0, 0);
  }

  public int showMessage(String message, int messageType, int msgChoice, int defChoice)
  {
    return showMessage(message, null, messageType, msgChoice, defChoice);
  }

  /** writes the message (with its title, if any) to the log; the answer is the default choice */
  public int showMessage(String message, String title, int messageType, int msgChoice, int defChoice)
  {
    printToLogFile((title == null) ? message : title + ": " + message, true);
    return defChoice;
  }
}
