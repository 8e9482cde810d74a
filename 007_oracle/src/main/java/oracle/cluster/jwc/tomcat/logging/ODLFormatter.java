package oracle.cluster.jwc.tomcat.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Writes each log record as one XML msg element: time, logger, level, thread
 * id and, when asked for, the source class and method as its attributes; the
 * attributes of the logging thread's ExecutionContext as ctx elements; the
 * message with its parameters filled in, and the stack of a thrown exception,
 * as its txt. Source class and method are written as the caller gives them,
 * escaped like the other values.
 */
public class ODLFormatter extends Formatter
{
  private static final String LSEP = System.getProperty("line.separator");

  private boolean m_useSourceClassAndMethod = false;

  public void setUseSourceClassAndMethod(boolean useSourceClassAndMethod)
  {
    m_useSourceClassAndMethod = useSourceClassAndMethod;
  }

  @Override
  public String format(LogRecord record)
  {
    StringBuilder sb = new StringBuilder("<msg");
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    sb.append(" time='").append(df.format(new Date(record.getMillis()))).append('\'');
    sb.append(" module='").append(escape(record.getLoggerName())).append('\'');
    sb.append(" type='").append(record.getLevel().getName()).append('\'');
    sb.append(" tid='").append(record.getThreadID()).append('\'');
    if (m_useSourceClassAndMethod)
    {
      sb.append(" src_class='").append(escape(String.valueOf(record.getSourceClassName())))
        .append('\'');
      sb.append(" src_method='").append(escape(String.valueOf(record.getSourceMethodName())))
        .append('\'');
    }
    sb.append('>').append(LSEP);
    for (Map.Entry<String, String> a : ExecutionContext.get().getAttributes().entrySet())
      sb.append(" <ctx name='").append(escape(a.getKey())).append("' value='")
        .append(escape(a.getValue())).append("'/>").append(LSEP);
    String text = formatMessage(record);
    if (record.getThrown() != null)
    {
      StringWriter sw = new StringWriter();
      record.getThrown().printStackTrace(new PrintWriter(sw));
      text = text + LSEP + sw;
    }
    sb.append(" <txt>").append(escape(text)).append("</txt>").append(LSEP);
    sb.append("</msg>").append(LSEP);
    return sb.toString();
  }

  private static String escape(String s)
  {
    if (s == null)
      return "";
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("'", "&apos;").replace("\"", "&quot;");
  }
}
