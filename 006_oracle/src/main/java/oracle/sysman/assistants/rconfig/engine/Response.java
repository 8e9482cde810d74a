package oracle.sysman.assistants.rconfig.engine;

import java.util.Iterator;
import java.util.List;

import oracle.sysman.assistants.rconfig.util.XMLHelper;

/**
 * The result of one step of an rconfig request: the result (Step.SUCCESS, Step.FAILURE,
 * Step.EXCEPTION, ...), the error message of a step that threw, the warnings the step collected
 * and the details of what it carried out; written into the step's element of the result document.
 */
public class Response
{
  private final String m_result;
  private final String m_message;
  private final List m_warnings;
  private final List m_details;

  public Response(String result, List warnings, List details)
  {
    this(result, null, warnings, details);
  }

  public Response(String result, String message, List warnings, List details)
  {
    m_result = result;
    m_message = message;
    m_warnings = warnings;
    m_details = details;
  }

  public String getResult()
  {
    return m_result;
  }

  public String getMessage()
  {
    return m_message;
  }

  public List getWarnings()
  {
    return m_warnings;
  }

  /**
   * @return 0 for a step that succeeded, else 1
   */
  public int getCode()
  {
    return Step.SUCCESS.equals(m_result) ? 0 : 1;
  }

  public String toXML()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("      " + XMLHelper.createStartNode("Response"));
    buf.append("        <Result code=\"" + getCode() + "\" >" + escape(m_result) + "</Result>\n");
    if (m_message != null)
    {
      buf.append("        <ErrorMessage>" + escape(m_message) + "</ErrorMessage>\n");
    }
    append(buf, "Warning", m_warnings);
    append(buf, "ExecutionDetail", m_details);
    buf.append("      " + XMLHelper.createEndNode("Response"));
    return buf.toString();
  }

  private static void append(StringBuffer buf, String element, List items)
  {
    if (items == null)
    {
      return;
    }
    for (Iterator it = items.iterator(); it.hasNext(); )
    {
      Object item = it.next();
      buf.append("        <" + element + ">" + escape(String.valueOf(item)) + "</" + element
                 + ">\n");
    }
  }

  static String escape(String text)
  {
    if (text == null)
    {
      return "";
    }
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
