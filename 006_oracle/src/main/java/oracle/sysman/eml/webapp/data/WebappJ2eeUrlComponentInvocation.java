package oracle.sysman.eml.webapp.data;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * One invocation of a J2EE component of a URL, under the invocation of its caller (by key): its
 * total time, time in itself and hits.
 */
public class WebappJ2eeUrlComponentInvocation
{
  private final WebappJ2eeUrlComponent m_component;
  private final String m_key;
  private final String m_parentInvocationKey;
  private final double m_totalTime;
  private final double m_totalTimeInSelf;
  private final double m_totalHits;

  public WebappJ2eeUrlComponentInvocation(WebappJ2eeUrlComponent component, String key, String parentInvocationKey,
                                          double totalTime, double totalTimeInSelf, double totalHits)
  {
    m_component = component;
    m_key = key;
    m_parentInvocationKey = parentInvocationKey;
    m_totalTime = totalTime;
    m_totalTimeInSelf = totalTimeInSelf;
    m_totalHits = totalHits;
  }

  public WebappJ2eeUrlComponent getComponent()
  {
    return m_component;
  }

  public String getKey()
  {
    return m_key;
  }

  public String getParentInvocationKey()
  {
    return m_parentInvocationKey;
  }

  /** The invocation of the caller (in the same URL), or null when it is not known. */
  public WebappJ2eeUrlComponentInvocation getParentInvocation(PageInfo pi)
  {
    return m_component.url.getInvocation(m_parentInvocationKey);
  }
}
