package oracle.sysman.assistants.rconfig.engine;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * The step context of an instance of a request, for the assistants' utilities: the instance's
 * home and SID, the request's login (its password kept for the user) and, for a cluster
 * database, its nodes. rconfig asks no one: messages go to the trace and the default choice is
 * taken.
 */
public class Context extends StepContext
{
  private final Instance m_instance;
  private final String[] m_nodes;

  public Context(Instance instance)
  {
    this(instance, null);
  }

  public Context(Instance instance, String[] nodes)
  {
    super(attributes(instance, nodes), 0, new TraceMessageHandler());
    m_instance = instance;
    m_nodes = nodes;
  }

  private static CommonAttributes attributes(Instance instance, String[] nodes)
  {
    String home = instance.getOraHome().getHome();
    CommonAttributes attributes = (instance instanceof DBInstance)
      ? new CommonAttributes(home, (DBInstance) instance) : new CommonAttributes();
    attributes.setOracleHome(home);
    attributes.setSID(instance.getName());
    attributes.setOPS(nodes != null && nodes.length > 0);
    attributes.getOPSAttributes().setNodeNames(nodes);
    Credentials credentials = instance.getCredentials();
    if (credentials.getUser() != null)
    {
      try
      {
        attributes.setPassword(credentials.getUser().toUpperCase(), credentials.getPassword());
      }
      catch (InvalidConfigurationException ice)
      {
        throw new IllegalStateException(ice.getMessage(), ice);
      }
    }
    return attributes;
  }

  /** the instance of the request */
  public Instance getInstance()
  {
    return m_instance;
  }

  /** the nodes of the cluster database, null for a single instance */
  public String[] getNodes()
  {
    return m_nodes;
  }

  /** the messages of the utilities, written to the trace: the default choice is the answer */
  private static class TraceMessageHandler implements MessageHandler
  {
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

    public int showMessage(String message, String title, int messageType, int msgChoice, int defChoice)
    {
      Trace.out("message (type " + messageType + "): " + message);
      return defChoice;
    }
  }
}
