package oracle.sysman.assistants.rconfig.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.RConfigException;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import oracle.sysman.assistants.rconfig.util.XMLHelper;

import org.xml.sax.Attributes;

/**
 * A request of the rconfig document (ConvertToRAC, AddInstanceToRAC, DeleteInstanceFromRAC,
 * ConvertToClusteredASM): the steps its child elements name, in the order given, each built from
 * the child's own elements. Executing it executes the steps in turn until one does not succeed.
 */
public abstract class Request implements ConfigElement
{
  private final String m_name;
  private String m_caller = null;
  private final List m_steps = new ArrayList();

  protected Request(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setCaller(String caller)
  {
    m_caller = caller;
    for (Iterator it = m_steps.iterator(); it.hasNext(); )
    {
      ((Step) it.next()).setRequester(caller);
    }
  }

  public String getCaller()
  {
    return m_caller;
  }

  public List getSteps()
  {
    return m_steps;
  }

  /**
   * @return the step the child element names, or null when this request has no such step
   */
  protected abstract Step createStep(String localName, Attributes attributes);

  /**
   * @return the value of the step element's verify attribute (YES, NO or ONLY), YES when absent
   */
  protected static String getVerify(Attributes attributes)
  {
    String verify = (attributes == null) ? null : attributes.getValue("verify");
    return (verify == null) ? "YES" : verify.trim();
  }

  public ConfigElement startChild(String uri, String localName, String qName,
                                  Attributes attributes, String chData)
  {
    Step step = createStep(localName, attributes);
    if (step == null)
    {
      Trace.out("request " + m_name + " has no step " + localName);
      return null;
    }
    step.setRequester(m_caller);
    m_steps.add(step);
    return step;
  }

  public void endChild(String uri, String localName, String name, String chData)
  {
  }

  /**
   * Executes the steps in turn; a step that does not succeed ends the request.
   *
   * @return the result of the last step executed
   */
  public String execute(boolean bAsyncJob) throws RConfigException
  {
    String result = Step.SUCCESS;
    for (Iterator it = m_steps.iterator(); it.hasNext(); )
    {
      Step step = (Step) it.next();
      result = step.execute(bAsyncJob);
      if (!Step.SUCCESS.equals(result))
      {
        break;
      }
    }
    return result;
  }

  /**
   * @return the request's element of the result document, with the steps executed
   */
  public String toXML()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("  " + XMLHelper.createStartNode(m_name));
    for (Iterator it = m_steps.iterator(); it.hasNext(); )
    {
      Step step = (Step) it.next();
      if (step._response != null)
      {
        buf.append(step.toXML());
      }
    }
    buf.append("  " + XMLHelper.createEndNode(m_name));
    return buf.toString();
  }

  /**
   * @return the results of the steps executed, one line each
   */
  public String toText()
  {
    StringBuffer buf = new StringBuffer();
    for (Iterator it = m_steps.iterator(); it.hasNext(); )
    {
      Step step = (Step) it.next();
      if (step._response != null)
      {
        buf.append(step.toText()).append('\n');
      }
    }
    return buf.toString();
  }
}
