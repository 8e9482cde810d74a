package oracle.sysman.db.adm.sec.vpd;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.sec.PolicyMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;

import org.apache.log4j.Category;

/**
 * The virtual private database pages of a database (the policies' and the policy groups'): the
 * object a page is about, of the request's object type ("otype", else "objectType"; its EMO class
 * from its DBObjectDescriptor) and name ("oname"), made by the page's getBeanForInstantiation
 * (new for the "create" event, else read from the database) and cached for the connected user;
 * the delete events ("delete" asks, "doDelete"
 * runs it); the links of the navigator path and the window title.
 */
public abstract class DBPolicyController extends DBController
{
  private static final Category s_log = Category.getInstance("eml.security.vpd");

  /** The policies' list page: the pages' first link after the database's. */
  public static final String POLICY_MAIN_URL = "/console/database/security/vpd/policy";

  /** The policy groups' list page. */
  public static final String POLICY_GROUP_MAIN_URL = "/console/database/security/vpd/policyGroup";

  /** The events that open an object of the pages: its page is shown for it, new or as the database has it. */
  private static final Set OPENING_EVENTS = new HashSet(Arrays.asList(new String[] { "create", "createLike", "view", "edit" }));

  /** The request attribute telling that the request's object was made in it. */
  private static final String OPENED = DBPolicyController.class.getName() + ".opened";

  /** The page this controller shows first. */
  protected abstract String getDefaultPage();

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getDefaultPage();
  }

  /**
   * The object of the given EMO class that the page is about: a new one to create, else the
   * existing one the request names, read as initializeType says (1 its attributes, 2 all).
   */
  protected abstract AdminObject getBeanForInstantiation(PageInfo pageInfo, String objectClassName, boolean isCreating,
                                                         int initializeType) throws AdminObjectException;

  /** The "delete" event: the confirmation of the deletion of the request's object. */
  protected abstract String onDelete(PageInfo pageInfo) throws ServletException, IOException;

  /** The "doDelete" event: deletes the request's object of the given type. */
  protected abstract String onDoDelete(PageInfo pageInfo, String objectType) throws ServletException, IOException;

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if ("delete".equals(event))
      return onDelete(pageInfo);
    if ("doDelete".equals(event))
      return onDoDelete(pageInfo, getRealOType(pageInfo));
    return super.onEvent(event, pageInfo);
  }

  /**
   * The object the page is about: the one cached, else the one getBeanForInstantiation makes
   * (cached). An event that opens an object (OPENING_EVENTS) has it made anew once in its request:
   * new for "create", else the one the request names, read from the database. When it cannot be
   * read, the request attribute "errors" tells why and there is none.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    Object bean = getCachedObject(pageInfo, MAIN_BEAN_KEY);
    if (bean != null && (!OPENING_EVENTS.contains(event) || request.getAttribute(OPENED) != null))
      return bean;
    String otype = getRealOType(pageInfo);
    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype);
    if (desc == null || desc.getEMOClassName() == null)
      return null;
    request.setAttribute(OPENED, Boolean.TRUE);
    boolean creating = "create".equals(event);
    try
    {
      bean = getBeanForInstantiation(pageInfo, desc.getEMOClassName(), creating, creating ? 0 : 1);
      setCachedObject(pageInfo, MAIN_BEAN_KEY, bean);
      return bean;
    }
    catch (AdminObjectException e)
    {
      s_log.warn("cannot read the " + otype + " " + getOname(pageInfo), e);
      removeCachedObject(pageInfo, MAIN_BEAN_KEY);
      Hashtable errors = new Hashtable();
      errors.put("titleText", getString("ERROR", pageInfo));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
      return null;
    }
  }

  /** The request's object type: "otype", else "objectType". */
  protected String getRealOType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String otype = request.getParameter("otype");
    if (otype == null || otype.trim().length() == 0)
      otype = request.getParameter("objectType");
    return otype == null ? null : otype.trim();
  }

  /** The name of the request's object: as the page's handling set it (attribute "oname"), else the parameter. */
  protected String getOname(PageInfo pageInfo)
  {
    return getRequestValue(pageInfo, "oname");
  }

  /** The second name of the request's object (a policy's group): attribute "sname", else the parameter. */
  protected String getSname(PageInfo pageInfo)
  {
    return getRequestValue(pageInfo, "sname");
  }

  private String getRequestValue(PageInfo pageInfo, String name)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object value = request.getAttribute(name);
    return value != null ? value.toString() : request.getParameter(name);
  }

  /** The context a command of the object's command handler runs in (the client's locale). */
  protected AdminObjectContext getContextForOperation(PageInfo pageInfo)
  {
    return new AdminObjectContext(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
  }

  /** The header of an object's page: its type and name. */
  protected String getHeader(PageInfo pageInfo, String otype, String oname)
  {
    return otype + ": " + oname;
  }

  /** The start of a page's window title, with the logged in user. */
  protected String getWindowTitleText(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(PolicyMsg.class.getName(), request);
    return new MessageFormat(rb.getString("WINDOW_TITLE")).format(new Object[] { LoginUtil.getUserName(request) });
  }

  /** Appends the link to the policies' list of the request's database. */
  protected void addPolicyMainLink(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(PolicyMsg.class.getName(), request);
    String url = ParamUtil.appendParams(request.getContextPath() + POLICY_MAIN_URL + "?event=redisplay&otype=POLICY&objectType=POLICY",
                                        "target,type", request);
    DBObjectLinkFactory.addLink(request, links, "Policy", url, null, null, rb.getString("VIRTUAL_PRIVATE_DATABASE_POLICIES"));
  }

  /** Appends the link to the policies' list, from which the policy groups are reached. */
  protected void addPolicyGroupMainLink(PageInfo pageInfo, Vector links)
  {
    addPolicyMainLink(pageInfo, links);
  }

  /** The policy groups' list of the request's database. */
  protected String getPolicyGroupMainURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return ParamUtil.appendParams(request.getContextPath() + POLICY_GROUP_MAIN_URL
                                  + "?event=redisplay&otype=POLICY_GROUP&objectType=POLICY_GROUP", "target,type", request);
  }

  /** The text of the link to the policy groups' list. */
  protected String getDefaultPoliciesGroupsHeader(PageInfo pageInfo)
  {
    return NLSUtil.getBundle(PolicyMsg.class.getName(), pageInfo.getServletRequest()).getString("POLICY_GROUPS");
  }

  /** The table of the page that the request's table event (sort, goto) is for; none by default. */
  protected Object getUIXDataSource(PageInfo pageInfo)
  {
    return null;
  }

  /** The table a sort or goto event names: the page's (getUIXDataSource), else the bean's property. */
  protected Object getSourceObject(PageInfo pageInfo, String source)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    Object table = getUIXDataSource(pageInfo);
    return table != null ? table : super.getSourceObject(pageInfo, source);
  }

  /** What a list shown again keeps from the request: the range of rows ("source", "value") it asks for. */
  protected void processOnRedisplay(PageInfo pageInfo)
  {
    String source = pageInfo.getServletRequest().getParameter("source");
    if (source != null)
      handleUIXTableNavigate(pageInfo, source);
  }

  /** The key an object of the pages is cached under for the connected database user. */
  public String getCachedKey(PageInfo pageInfo, String key)
  {
    return key + "_" + getEMConnection(pageInfo).getUsername();
  }

  protected Object getCachedObject(PageInfo pageInfo, String key)
  {
    return super.getCachedObject(pageInfo, getCachedKey(pageInfo, key));
  }

  protected void setCachedObject(PageInfo pageInfo, String key, Object value)
  {
    super.setCachedObject(pageInfo, getCachedKey(pageInfo, key), value);
  }

  protected void removeCachedObject(PageInfo pageInfo, String key)
  {
    super.removeCachedObject(pageInfo, getCachedKey(pageInfo, key));
  }
}
