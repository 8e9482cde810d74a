package oracle.sysman.assistants.rconfig.engine;

/**
 * A node of the cluster a conversion works on, by its name (possibly qualified with a domain),
 * with the instance of the database it is to run.
 */
public class Node
{
  private final String m_name;
  private final String m_instance;
  private String m_listenerName = null;

  public Node(String name)
  {
    this(name, null);
  }

  public Node(String name, String instance)
  {
    m_name = name;
    m_instance = instance;
  }

  /** the node's name without its domain */
  public String getNonQualifiedName()
  {
    int dot = m_name.indexOf('.');
    return dot == -1 ? m_name : m_name.substring(0, dot);
  }

  /** the node's name as given (with its domain, if one was given) */
  public String getQualifiedName()
  {
    return m_name;
  }

  /** the name of the instance on the node (null if none is given) */
  public String getInstance()
  {
    return m_instance;
  }

  /** the net service name of the instance's local listener on the node */
  public void setListenerName(String listenerName)
  {
    m_listenerName = listenerName;
  }
}
