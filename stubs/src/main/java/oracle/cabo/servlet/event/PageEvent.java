// Stand-in for the maker's UI kit servlet layer (oracle.cabo.servlet): an event of a page of the page flow, as its handlers receive it (its name and its request's parameters); only what the console's code calls.
package oracle.cabo.servlet.event;

import java.util.HashMap;
import java.util.Map;

public class PageEvent
{
  private final String m_name;
  private final Map<String, String> m_parameters = new HashMap<String, String>();

  public PageEvent()
  {
    this(null, null);
  }

  /** The event of the name, with the parameters (name to value) that came with it. */
  public PageEvent(String name, Map<String, String> parameters)
  {
    m_name = name;
    if (parameters != null)
      m_parameters.putAll(parameters);
  }

  public String getName()
  {
    return m_name;
  }

  public String getParameter(String name)
  {
    return m_parameters.get(name);
  }
}
