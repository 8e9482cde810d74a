package oracle.sysman.db.adm.stg;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;

import org.apache.log4j.Category;

/**
 * The controller of a storage object's page: the object named by the request's "oname", of the
 * type its "otype" names (an object of the EMO class of the type's DBObjectDescriptor), read from
 * the database and shown, as the page's bean, on the page getDefaultPage() names. A request
 * without event reads the object anew.
 */
public abstract class StorageObjectController extends DBController
{
  private static final Category s_log = Category.getInstance(StorageObjectController.class);

  /** The page that shows the object. */
  protected abstract String getDefaultPage();

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getDefaultPage();
  }

  protected String handleStart(PageInfo pageInfo) throws ServletException, IOException
  {
    resetBean(pageInfo);
    return getDefaultPage();
  }

  /**
   * The page's object: the one cached, else the one the request names, read from the database
   * and cached. When it cannot be read the request attribute "errors" tells why and there is no
   * bean (null).
   */
  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = getMainBean(pageInfo);
    if (bean != null)
      return bean;
    HttpServletRequest request = pageInfo.getServletRequest();
    String otype = request.getParameter("otype");
    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype);
    try
    {
      if (desc == null || desc.getEMOClassName() == null)
        throw new IllegalArgumentException("No object page for the object type " + otype + ".");
      DBObject object = (DBObject)Class.forName(desc.getEMOClassName()).getDeclaredConstructor().newInstance();
      object.setEMConnection(getEMConnection(pageInfo));
      object.setLocale(NLSUtil.getClientLocale(request));
      object.setName(request.getParameter("oname"));
      object.setViewMode();
      object.initialize();
      setBean(pageInfo, object);
      return object;
    }
    catch (Exception e)
    {
      s_log.warn("cannot read the " + otype + " " + request.getParameter("oname"), e);
      Hashtable errors = new Hashtable();
      errors.put("titleText", getString("ERROR", pageInfo));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
      return null;
    }
  }
}
