/*
 * Serves the object list page of one version of a baseline or comparison. getBean reuses the
 * CMObjectList cached under "cmObjListBean", pointing it at the current request and context, or
 * builds one from the guid, version and spec-type parameters and caches it. onEvent sends
 * "addComments" to handleAddComments and redisplays the list for every other event.
 * handleAddComments caches the checked rows as "selectedCMObjList" and forwards to the comments
 * page, passing this list's URL so that page can lead back. getNavigatorPath builds the breadcrumb
 * trail that ends at this list.
 */
package oracle.sysman.dbTarget.db.changemgr.controller;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMObjectList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * The page of the objects of a baseline's or comparison's version (/database/changemgr/cmObjectList,
 * its parameters guid, version, specType): its bean (CMObjectList) and, for a comparison's
 * findings, the comment on those selected (event addComments: to the comments page).
 */
public class CMObjectListController extends CMBaseController
{
  private static final Category s_log = Category.getInstance(CMObjectListController.class);

  /** The URL of the object list of the request's version, as its pages lead back to it. */
  public static String getCMObjectListCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Passes BASELINES when the request is of baseline type and COMPARISONS otherwise. cmCtxType,
    // cancelURL, name and specGuid are carried along so the rebuilt list keeps its context.
    return CMLinkUtils.getCMObjectListURL(pageInfo.getServletContext(), CMUIUtils.getParameterValue(request, "guid"),
                                          CMUIUtils.getParameterValue(request, "version"),
                                          CMUIUtils.isBaselineType(request) ? CMUIUtils.BASELINES : CMUIUtils.COMPARISONS,
                                          CMUIUtils.getParameterValue(request, "cmCtxType"),
                                          CMUIUtils.getParameterValue(request, "cancelURL"),
                                          CMUIUtils.getParameterValue(request, "name"),
                                          CMUIUtils.getParameterValue(request, "specGuid"));
  }

  protected String getCMCompartmentKey(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Joins guid and version with a colon, so guid "G1" with version "3" gives "G1:3".
    return CMUIUtils.getParameterValue(request, "guid") + ":" + CMUIUtils.getParameterValue(request, "version");
  }

  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    // A missing bean, or a cached object of another type, falls through to building a new one.
    Object bean = getCachedObject(pageInfo, getDefaultCMBeanName());
    if (bean instanceof CMObjectList)
    {
      ((CMObjectList)bean).updateRequest(request);
      ((CMObjectList)bean).updateContext(context);
      return bean;
    }
    try
    {
      // A missing or non-numeric version makes parseInt throw, which the catch below turns into a
      // logged null.
      bean = new CMObjectList(request, context, CMUIUtils.getParameterValue(request, "guid"),
                              Integer.parseInt(CMUIUtils.getParameterValue(request, "version")),
                              CMUIUtils.isBaselineType(request) ? CMUIUtils.BASELINES : CMUIUtils.COMPARISONS);
      setCachedObject(pageInfo, getDefaultCMBeanName(), bean);
      return bean;
    }
    catch (Exception e)
    {
      s_log.error("cannot list the objects of " + CMUIUtils.getParameterValue(request, "guid"), e);
      // Callers must handle null; handleAddComments falls back to the default page.
      return null;
    }
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if ("addComments".equals(event))
      return handleAddComments(pageInfo);
    return getDefaultPage(pageInfo);
  }

  /** Keeps the selected findings for the comments page and goes there. */
  private String handleAddComments(PageInfo pageInfo)
  {
    CMObjectList bean = (CMObjectList)getBean(pageInfo);
    if (bean == null)
      return getDefaultPage(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Must run before getSelectedCMObjs so the cached selection reflects this request's checked
    // rows.
    bean.saveSelections(request);
    saveIntoCache(pageInfo, "selectedCMObjList", bean.getSelectedCMObjs());
    setPageForward(pageInfo, new PageForward(CMLinkUtils.getAddCommentsURL(pageInfo.getServletContext(),
                                                                         CMUIUtils.getParameterValue(request, "guid"),
                                                                         CMUIUtils.getParameterValue(request, "version"),
                                                                         getCMObjectListCancelURL(pageInfo)), true));
    // No page name is returned; the page forward set above takes the request to the comments page.
    return null;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // The links are added in trail order: the root links, the spec list, the spec definition, then
    // this list.
    Vector links = new Vector();
    CMLinkUtils.addCMRootLinks(pageInfo, links);
    CMLinkUtils.addSpecListLink(pageInfo, links);
    CMLinkUtils.addSpecDefLink(pageInfo, links);
    CMLinkUtils.addCMObjectListLink(pageInfo, links);
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  protected String getDefaultCMBeanName()
  {
    return "cmObjListBean";
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/changemgr/cmObjectList";
  }
}
