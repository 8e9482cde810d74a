package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The object of a Show Dependencies page: the database object (its name, connection and the
 * page's target in its context) whose dependencies a DependObject lists, and the request of the
 * page, from which the links back to the page are made. The page only reads the dictionary's
 * dependencies: the object itself is neither read nor changed, so it has no initializer and no
 * SQL generator.
 */
public class ShowdepBean extends DBObject
{
  private PageInfo m_pageInfo;

  public ShowdepBean(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public EMObjectInitializer getInitializer()
  {
    return null;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return null;
  }
}
