package oracle.sysman.db.adm;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.ArchivelogMsg;
import oracle.sysman.db.rsc.stor.ControlfileMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;

/**
 * Makes the breadcrumbs of the database pages: the database's home page first (on the tab the
 * page belongs to), then the links each page adds for itself.
 */
public class DBObjectLinkFactory
{
  /** The home page of a database. */
  public static final String DB_HOME_PAGE = "/console/database/instance/sitemap";

  /** The home page of a database for handheld browsers (em2go). */
  public static final String EM2GO_DB_HOME_PAGE = "/console/database/em2go/instance/sitemap";

  /**
   * Adds the link to the home page of the request's database, opened on the given tab
   * (pageNum), labelled with the database's name.
   */
  public static void addTargetLinks(PageInfo pageInfo, Vector links, int pageNum)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    String url = ParamUtil.appendParams(request.getContextPath() + DB_HOME_PAGE + "?event=doLoad", "target,type", request);
    url = url + "&pageNum=" + pageNum;
    Link link = new Link(MessageFormat.format(rb.getString("DATABASE_INSTANCE_LINK"), new Object[] {target}), url);
    link.setName("target");
    links.addElement(link);
  }

  /**
   * Adds a link of the given name to the destination; a property name and value, when given,
   * are added to the destination's query. The text is shown.
   */
  public static void addLink(HttpServletRequest request, Vector links, String name, String destination,
                             String propertyName, String propertyValue, String text)
  {
    String url = destination;
    if (url != null && propertyName != null && propertyValue != null)
    {
      java.util.Hashtable p = new java.util.Hashtable();
      p.put(propertyName, propertyValue);
      url = ParamUtil.appendParams(url, p);
    }
    Link link = new Link(text, url);
    link.setName(name);
    links.addElement(link);
  }

  /** Adds the link, with the given text, to the resource manager settings of the request's database. */
  public static void addRsrcConfigLink(PageInfo pageInfo, Vector links, String text)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = ParamUtil.appendParams(request.getContextPath() + "/console/database/instance/rsrcconfig", "target,type", request);
    addLink(request, links, "rsrcconfig", url, null, null, text);
  }

  /** Adds a link that leads nowhere: the text of the page itself. */
  public static void addPlainLink(Vector links, String text)
  {
    links.addElement(new Link(text, null));
  }

  /**
   * Adds the link to the home page of the request's database, opened on the tab that the request
   * came from (its parameter pageNum; the first tab when it has none).
   */
  public static void addTabsInfo(PageInfo pageInfo, Vector links)
  {
    String pageNum = pageInfo.getServletRequest().getParameter("pageNum");
    int tab = 0;
    if (pageNum != null)
    {
      try
      {
        tab = Integer.parseInt(pageNum.trim());
      }
      catch (NumberFormatException e)
      {
        tab = 0;
      }
    }
    addTargetLinks(pageInfo, links, tab);
  }

  /** Adds the schema object that the page shows, by the given text, as the last link: the page itself. */
  public static void addSchemaObjectLink(PageInfo pageInfo, Vector links, String text)
  {
    addPlainLink(links, text);
  }

  /**
   * Adds the link back to the search of the objects of the request's type (otype), when the
   * request names one.
   */
  public static void addSearchResultLink(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String otype = request.getParameter("otype");
    if (otype == null || otype.length() == 0)
      return;
    String url = request.getContextPath() + DBObjectDescriptor.SEARCH_PG_REDISPLAY;
    url = ParamUtil.appendParams(url, DBObjectDescriptor.SEARCH_PG_PARAMS, request);
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    addLink(request, links, "searchResult", url, null, null, rb.getString("SEARCH_RESULTS"));
  }

  /** Adds the archived log that the page shows (the request's oname) as the last link: the page itself. */
  public static void addArchivelogLink(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(ArchivelogMsg.class.getName(), request);
    addPlainLink(links, MessageFormat.format(rb.getString("VIEW_ARCHIVELOG"), new Object[] {request.getParameter("oname")}));
  }

  /** As addTargetLinks, the link to the home page of the request's database for handheld browsers, on its first tab. */
  public static void addEm2GoTargetLinks(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    String url = ParamUtil.appendParams(request.getContextPath() + EM2GO_DB_HOME_PAGE + "?event=doLoad", "target,type", request);
    addLink(request, links, "target", url + "&pageNum=1", null, null,
            MessageFormat.format(rb.getString("DATABASE_INSTANCE_LINK"), new Object[] {request.getParameter("target")}));
  }

  /** Adds the control files' page as the last link: the page itself. */
  public static void addEm2GoControlfileLink(PageInfo pageInfo, Vector links)
  {
    addPlainLink(links, NLSUtil.getBundle(ControlfileMsg.class.getName(), pageInfo.getServletRequest()).getString("CONTROLFILES"));
  }

  /** As addSearchResultLink, the link back to the search of the pages for handheld browsers. */
  public static void addEm2GoSearchResultLink(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String otype = request.getParameter("otype");
    if (otype == null || otype.length() == 0)
      return;
    String url = request.getContextPath() + DBObjectDescriptor.EM2GO_SEARCH_PG_REDISPLAY;
    url = ParamUtil.appendParams(url, DBObjectDescriptor.SEARCH_PG_PARAMS, request);
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    addLink(request, links, "searchResult", url, null, null, rb.getString("SEARCH_RESULTS"));
  }

  /** Adds the redo log group that the page shows, by the page's header, as the last link: the page itself. */
  public static void addRedoLogLink(PageInfo pageInfo, Vector links, String header)
  {
    addPlainLink(links, header);
  }

  /** As addSearchResultLink, the link, with the given text, to the search of the pages for handheld browsers of objects of the type. */
  public static void addEm2GoSearchObjectsLink(PageInfo pageInfo, String otype, String text, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = ParamUtil.appendParams(request.getContextPath() + DBObjectDescriptor.EM2GO_SEARCH_PG_REDISPLAY, "target,type", request);
    addLink(request, links, "searchResult", url, "otype", otype, text);
  }

  /** Adds the data file that the page shows, by the page's header, as the last link: the page itself. */
  public static void addDatafileLink(PageInfo pageInfo, Vector links, String header)
  {
    addPlainLink(links, header);
  }

  /** Adds the tablespace that the page shows, by the page's header, as the last link: the page itself. */
  public static void addTablespaceLink(PageInfo pageInfo, Vector links, String header)
  {
    addPlainLink(links, header);
  }

  /** Adds the rollback segment that the page shows, by the page's header, as the last link: the page itself. */
  public static void addRbsegmentLink(PageInfo pageInfo, Vector links, String header)
  {
    addPlainLink(links, header);
  }
}
