package oracle.sysman.db.adm;

import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The URLs of the database pages that other pages link to.
 */
public class LinkingUtil
{
  /**
   * The home page of a database instance, opened on the given tab (pageNum); the target is
   * encoded here.
   */
  public static String getHomepageURL(int pageNum, String contextPath, String target, String type)
  {
    return contextPath + DBObjectLinkFactory.DB_HOME_PAGE
      + "?event=doLoad"
      + "&target=" + URLUtil.encode(target)
      + "&type=" + type
      + "&pageNum=" + pageNum;
  }
}
