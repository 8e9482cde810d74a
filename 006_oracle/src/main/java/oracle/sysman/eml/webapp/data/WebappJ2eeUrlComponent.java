package oracle.sysman.eml.webapp.data;

import java.util.ArrayList;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A J2EE component (servlet, EJB, JDBC connection, SQL statement) of a URL of a web application:
 * its key and id, the component that called it, its type, the times (total, in itself) and hits
 * accumulated while the URL was served, and its invocations, each under the invocation of its
 * caller.
 */
public abstract class WebappJ2eeUrlComponent
{
  protected final WebappJ2eeUrl url;
  protected double totalTime;
  protected double totalTimeInSelf;
  protected double totalHits;

  private final String m_key;
  private final String m_componentId;
  private final String m_callerId;
  private final String m_componentType;
  private final ArrayList m_invocations = new ArrayList();

  protected WebappJ2eeUrlComponent(String key, String componentId, String callerId, String componentType,
                                   WebappJ2eeUrl url)
  {
    m_key = key;
    m_componentId = componentId;
    m_callerId = callerId;
    m_componentType = componentType;
    this.url = url;
  }

  /** A component called by the parent (null for one the URL called itself) with its accumulated times and hits. */
  protected WebappJ2eeUrlComponent(WebappJ2eeUrl url, WebappJ2eeUrlComponent parent, String key, String componentId,
                                   String componentType, double totalTime, double totalTimeInSelf, double totalHits)
  {
    this(key, componentId, parent == null ? null : parent.getId(), componentType, url);
    this.totalTime = totalTime;
    this.totalTimeInSelf = totalTimeInSelf;
    this.totalHits = totalHits;
  }

  public String getKey()
  {
    return m_key;
  }

  public String getId()
  {
    return m_componentId;
  }

  /** Adds the invocation to the component's and its URL's. */
  public WebappJ2eeUrlComponentInvocation addInvocation(WebappJ2eeUrlComponentInvocation invocation)
  {
    m_invocations.add(invocation);
    url.addInvocation(invocation);
    return invocation;
  }

  /** The component's invocations under the invocation of its caller, all of them with null. */
  public ArrayList getInvocations(PageInfo pi, WebappJ2eeUrlComponentInvocation parentInvocation)
  {
    if (parentInvocation == null)
      return new ArrayList(m_invocations);
    ArrayList list = new ArrayList();
    for (int i = 0; i < m_invocations.size(); i++)
    {
      WebappJ2eeUrlComponentInvocation inv = (WebappJ2eeUrlComponentInvocation)m_invocations.get(i);
      if (parentInvocation.getKey().equals(inv.getParentInvocationKey()))
        list.add(inv);
    }
    return list;
  }
}
