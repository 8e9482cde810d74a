package oracle.sysman.db.adm;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A page's compartment of the session's cache (RootController's cache under the compartment's
 * name): what the page put in it comes back on its later requests of the session.
 */
public class Compartment
{
  private final PageInfo m_pageInfo;
  private final String m_name;

  public Compartment(PageInfo pageInfo, String name)
  {
    m_pageInfo = pageInfo;
    m_name = name;
  }

  /** The object kept under the key, or null. */
  public Object get(String key)
  {
    return RootController.getCachedObject(m_pageInfo, m_name, key);
  }

  /** Keeps the object under the key; null removes it. */
  public void put(String key, Object value)
  {
    if (value == null)
      RootController.removeCachedObject(m_pageInfo, m_name, key);
    else
      RootController.setCachedObject(m_pageInfo, m_name, key, value);
  }
}
