package oracle.sysman.emo.perf.hist;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.log4j.Category;
import org.apache.log4j.Level;

/**
 * Logs the errors of the performance beans to a log4j category, given or named: the message at
 * error level and the stack trace of an exception.
 */
public class ExceptionLogger
{
  private final Category m_log;

  public ExceptionLogger(Category log)
  {
    m_log = log;
  }

  public ExceptionLogger(String categoryName)
  {
    this(Category.getInstance(categoryName));
  }

  public boolean isErrorEnabled()
  {
    return m_log.isEnabledFor(Level.ERROR);
  }

  public void error(String message)
  {
    m_log.error(message);
  }

  /** The exception's stack trace, at error level. */
  public void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    m_log.error(stack.toString());
  }
}
