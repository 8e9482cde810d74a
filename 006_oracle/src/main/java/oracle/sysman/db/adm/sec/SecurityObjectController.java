package oracle.sysman.db.adm.sec;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The controller of a security page that edits an object of the database, the page's main
 * object (cached as "mainEmoBean", the page's bean being the table or form that shows it):
 * "apply" runs the main object's changes, "revert" (handleRevert) takes back the page's changes
 * to it.
 */
public abstract class SecurityObjectController extends DBController
{
  /** The cache key of the page's main object. */
  protected static final String MAIN_EMO_BEAN_KEY = "mainEmoBean";

  /** The page's main object, when it caches one; else the page's bean. */
  protected Object getApplyBean(PageInfo pageInfo)
  {
    Object emo = getCachedObject(pageInfo, MAIN_EMO_BEAN_KEY);
    return emo != null ? emo : super.getApplyBean(pageInfo);
  }

  protected void onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    handleRevert(pageInfo);
  }

  /**
   * The "revert" event: the main object's attributes become those read from the database again;
   * returns the page the request came from.
   */
  protected String handleRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    Object emo = getCachedObject(pageInfo, MAIN_EMO_BEAN_KEY);
    if (emo instanceof BaseAdminObject)
    {
      BaseAdminObject obj = (BaseAdminObject)emo;
      obj.setCurrentAttributes((Attributes)obj.getOriginalAttributes().clone());
    }
    return pageInfo.getServletRequest().getParameter("pageName");
  }
}
