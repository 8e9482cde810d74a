package oracle.sysman.db.adm.stg;

import java.sql.SQLException;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.stor.RbsegmentMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.storage.rbsegment.Rbsegment;

/**
 * The controller of a rollback segment's page (otype RB_SEGMENT, oname the segment's name; a
 * Rbsegment): the segment, and its shrinking (to the request's "shrinkSize" in megabytes, else to
 * its optimal size).
 */
public class RbsegmentController extends StorageObjectController
{
  protected String getDefaultPage()
  {
    return "/database/storage/rbsegment/pageRbsegment";
  }

  /** The segment, which resolves the console's addresses under the request's context path. */
  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = super.getBean(pageInfo);
    if (bean instanceof Rbsegment)
      ((Rbsegment)bean).setURLPrefix(pageInfo.getServletRequest().getContextPath() + "/console");
    return bean;
  }

  /** The page's header: the object's type and name. */
  protected String getHeader(PageInfo pageInfo, String otype, String oname)
  {
    return otype + ": " + oname;
  }

  /**
   * Shrinks the segment (ALTER ROLLBACK SEGMENT ... SHRINK); the page tells the outcome ("info")
   * or the database's error ("errors").
   */
  protected String doShrink(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Rbsegment segment = (Rbsegment)getBean(pageInfo);
    if (segment == null)
      return getDefaultPage();
    String size = request.getParameter("shrinkSize");
    Hashtable msg = new Hashtable();
    try
    {
      String sql = "ALTER ROLLBACK SEGMENT \"" + segment.getName().replace("\"", "\"\"") + "\" SHRINK";
      if (size != null && size.trim().length() > 0)
        sql += " TO " + Integer.parseInt(size.trim()) + "M";
      segment.executeDDL(sql);
      segment.reinitialize();
      msg.put("titleText", getString("UPDATE_MESSAGE", pageInfo));
      msg.put("mainText", java.text.MessageFormat.format(NLSUtil.getBundle(RbsegmentMsg.class.getName(), request)
                                                          .getString("TXT_SHRUNK"), new Object[] {segment.getName()}));
      request.setAttribute("info", msg);
    }
    catch (NumberFormatException e)
    {
      msg.put("titleText", getString("ERROR", pageInfo));
      msg.put("mainText", NLSUtil.getBundle(RbsegmentMsg.class.getName(), request).getString("ERR_SHRINK_SIZE"));
      request.setAttribute("errors", msg);
    }
    catch (SQLException | oracle.sysman.emSDK.admObj.AdminObjectException e)
    {
      msg.put("titleText", getString("ERROR", pageInfo));
      msg.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", msg);
    }
    return getDefaultPage();
  }
}
