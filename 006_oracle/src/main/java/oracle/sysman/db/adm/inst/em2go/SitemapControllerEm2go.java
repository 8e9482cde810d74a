/*
 * Adapts the database instance sitemap controller for em2go pages. Page paths inherited from the
 * parent are mapped through Em2goUtil, and a DBInstance bean is flagged as an em2go bean.
 * setRequestAttributes adds an image path, host, availability, change-state and breadcrumb links,
 * driven by the "pageNum" parameter, which defaults to "1". For the "gotoSitemapChoice" event,
 * onEvent sets a page forward chosen by the "sitemapChoice" parameter, building target and type
 * into each URL. It then returns onDoLoad's result, which it also returns for every other event.
 * setupRefreshChoices makes manual refresh the default when the request names no refresh choice.
 */
package oracle.sysman.db.adm.inst.em2go;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.em2go.LinkingUtilEm2go;
import oracle.sysman.db.adm.inst.SitemapController;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.smap.DBInstance;

import org.apache.log4j.Category;

public class SitemapControllerEm2go  extends SitemapController
{
  /*------------------------------------------------------------------------------------------
   * attributes
   *-----------------------------------------------------------------------------------------*/
   private static Category s_log = Category.getInstance("oracle.sysman.db.adm.inst.em2go.SitemapControllerEm2go");

    /** sitemap events and choices */
    public static final String GOTO_SITEMAPCHOICE = "gotoSitemapChoice";
    /**
     * Name of the request parameter that onEvent reads; the constants from ALTLOG through ALLMCS
     * are the values it compares against.
     */
    public static final String SITEMAP_CHOICE     = "sitemapChoice";
    public static final String ALTLOG             = "altlog";
    public static final String PERFORM            = "perform";
    public static final String DBLOCK             = "dblock";
    public static final String TOPSESS            = "topsess";
    public static final String TOPSQL             = "topsql";
    public static final String DFS                = "dfs";
    public static final String CTLS               = "ctls";
    public static final String TBSPS              = "tbsps";
    public static final String REDO               = "redo";
    public static final String RBS                = "rbs";
    public static final String EXECSQL            = "execSql";
    public static final String ALLMCS             = "allmcs";
    public static final String INITORA            = "initora";
    /**
     * Event name that onEvent handles by reloading through onDoLoad.
     */
    public static final String DOLOAD_REFRESH     = "doLoadRefreshGraph";
  /*------------------------------------------------------------------------------------------
   * PAGE NAMES
   *-----------------------------------------------------------------------------------------*/
  public String getDefaultPage(PageInfo pageInfo)
  {
     // Takes the parent's page path and converts it with Em2goUtil into the em2go form.
     return Em2goUtil.getEm2goPathForLink(super.getDefaultPage(pageInfo));
  }

  public String getHealthPage()
  {
        return Em2goUtil.getEm2goPathForLink(super.getHealthPage());
  }
   
   
  protected Object getBean (PageInfo pageInfo)
  {
    Object bean = super.getBean(pageInfo);
    // Only a DBInstance bean is marked as an em2go bean; any other bean is returned unchanged.
    if ((bean != null) && (bean instanceof DBInstance))
    {
      ((DBInstance)bean).setIsEm2goApp(true);
    }
    return bean;
  }

  protected void setRequestAttributes (PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String  upDest = request.getContextPath() + "/images/up.gif";

    request.setAttribute("upImage", upDest);

    String pageNum = request.getParameter("pageNum");
    DBInstance s = getInstanceBean(pageInfo);

    // A missing page number counts as page 1, both for the alert setup below and for the pageNum
    // in the change-state cancel URL.
    if (pageNum== null)
    {
      pageNum = "1";
    }

    if ( s != null )
    {
      // This host URL separates its parameters with '$' characters rather than '?' and '&'.
      request.setAttribute("hostPerfPageURL",request.getContextPath() + "/console/monitoring/em2go/hostSummary$pageType=current$selTab=1$target="+s.getHostDetailsLinkLabel()+"$type=host");
    }

    // The alert data sources receive the request only on page 1. "hdmRunAvailable" is true when
    // getShowNormal is true and the latest HDM task ID is anything other than "-1".
    if ( s != null && pageNum.equals("1"))
    {
      s.getAlertsUIDataSource().setServletRequest(request);
      s.getRelatedAlertsUIDataSource().setServletRequest(request);
      request.setAttribute("hdmRunAvailable", new Boolean((s.getShowNormal()) && (!s.getLatestHDMTaskID().equals("-1"))));
    }

    /*****************************************************************
     * Showing availability page
     ******************************************************************/
    String console = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
    // The availability link is built only when an instance bean exists. It goes through getUixURL
    // with type, target and pageType "byDay" as page properties and "doLoad" as the event.
    String nameTmp = request.getContextPath()+
      "/console/monitoring/em2go/availOverview";
                    HashMap props = new HashMap();
                    HashMap eventName = new HashMap();
    if (s != null)
    {
                    props.put("type", s.getTargetType());
                    props.put("target", s.getTargetName());
                    props.put("pageType", "byDay");
                    eventName.put("event", "doLoad");
                    request.setAttribute("availDest", URLUtil.getUixURL (request, pageInfo.getServletResponse(), pageInfo.getServletContext(), nameTmp, props, eventName));
    /********************************************************************/
                    String cancelUrl = "";
// The cancel URL returns to this sitemap on the same page number. It is encoded as a whole below,
// so its own '&' separators stay inside the single cancelURL value.
cancelUrl = request.getContextPath()+
                          "/console/database/em2go/instance/sitemap?event=doLoad"
                          +getTargetInfoForLink(pageInfo) + "&pageNum=" + pageNum;

                    String changeStateUrl = "/em/console/database/em2go/instance/changeState?event=changeState" + "&currentStatus=" + s.getCurrentStatus() + getTargetInfoForLink(pageInfo);
                    changeStateUrl = changeStateUrl + "&cancelURL=" + URLUtil.encode(cancelUrl);
                    request.setAttribute("changeStateUrl", changeStateUrl);
    }

    // Page 2 gets a breadcrumb back to page 1. The trim makes " 2" match here, whereas the page-1
    // test above uses an exact comparison.
    if( pageNum != null && s!= null && pageNum.trim().equals("2"))
    {
      request.setAttribute ("bc1Str",    "Database: "+ s.getTargetName());
      request.setAttribute ("bc1Dest",   console+"/database/em2go/instance/sitemap?event=doLoad"+
                            "&target=" + s.getTargetName()+
                            "&type=" + s.getTargetType()+
                            "&pageNum=1");
    }

    // The value is the string "false" when there is no instance bean; otherwise it reflects the
    // version check.
    request.setAttribute("is10DB", String.valueOf(s != null && isVersion10iOrHigher(pageInfo, s)));
  }

   protected String getTargetInfoForLink(PageInfo pageInfo)
   {
     HttpServletRequest request = pageInfo.getServletRequest();
     String targetInfo = "";
     String target = request.getParameter("target");
     String type = request.getParameter("type");
     // Both parameters must be present; otherwise an empty string is returned and the sitemap URLs
     // carry no target.
     if (target != null && type != null)
     {
       targetInfo = "&target="+URLUtil.encode(target)+"&type="+URLUtil.encode(type);
     }
     return targetInfo;
   }

  protected String onEvent(String event, PageInfo pageInfo )
       throws ServletException, IOException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String choice = request.getParameter(SITEMAP_CHOICE);

      // A missing choice becomes "", which matches none of the constants, so the choice branches
      // set no forward.
      if (choice == null)
      {
        choice = "";
      }


      String target = request.getParameter("target");
      String type = request.getParameter("type");
      // The encoded copies go into hand-built query strings, while the raw values go into the maps
      // that URLUtil.getURL and getUixURL turn into URLs.
      String encTarget = (target == null) ? null : URLUtil.encode(target);
      String encType = (type == null) ? null : URLUtil.encode(type);
      String console = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext() );
                            // This map is shared by several branches, and some of them overwrite
                            // "event" or add keys before building their URL. Each request reaches
                            // at most one branch, so one branch's changes never reach another.
                            HashMap  params = new HashMap ();
        params.put        ("target", target);
        params.put        ("type", type);
        params.put        ("event", "doLoad");

        // Base URL for the locks page, used only by the DBLOCK choice.
        StringBuffer dbUrl = new StringBuffer(console);

    dbUrl.append("/database/em2go/instance/dblocks");

    StringBuffer rdUrl = new StringBuffer(console);

    rdUrl.append("/database/em2go/instance/redo?event=doLoad&target=");

    rdUrl.append(encTarget);

    rdUrl.append("&type=");

    rdUrl.append(encType);

      // If the choice matches no constant, no forward is set here and the method still returns
      // onDoLoad below.
      if (GOTO_SITEMAPCHOICE.equals(event))
      {
        if (TOPSESS.equals(choice))
        {

          setPageForward (pageInfo, new PageForward ( URLUtil.getURL(console + "/database/em2go/instance/topSessions", params), true));
        }
        else if (TBSPS.equals(choice))
        {
          // Tablespaces, redo logs, datafiles and rollback segments all use the same object search
          // page, with event "search" and otype TABLESPACE, REDOLOG, DATAFILE or RB_SEGMENT.
          params.put("event","search");
          params.put("otype", "TABLESPACE");
          setPageForward (pageInfo, new PageForward ( URLUtil.getURL(console + "/database/em2go/databaseObjectsSearch", params), true));
        }

        else if (CTLS.equals(choice))
        {
          setPageForward (pageInfo, new PageForward ( console + "/database/em2go/storage/controlfile?target="+encTarget+"&type="+encType, true));
        }

        else if (ALTLOG.equals(choice))
        {
           HashMap pageprops = new HashMap ();
           pageprops.put ("target", target);
           pageprops.put ("type",   type);

           HashMap queryparams = new HashMap ();
           queryparams.put ("event", "doLoad");

           // Target and type are passed as page properties and "doLoad" as a query parameter,
           // which getUixURL combines into the alert log URL.
           String altlogUrl = URLUtil.getUixURL ( request,
                                                  pageInfo.getServletResponse(),
                                                  pageInfo.getServletContext(),
                                                  console+"/database/em2go/monitoring/alertLogContent",
                                                  pageprops,
                                                  queryparams );
           setPageForward (pageInfo, new PageForward ( altlogUrl, true));
        }

        else if ( REDO.equals(choice))
        {
          setPageForward (pageInfo, new PageForward ( console + "/database/em2go/databaseObjectsSearch?event="+
                                                      "search"+
                                                      "&otype=REDOLOG"+
                                                      "&target="+encTarget+
                                                      "&type="+encType, true));
        }

        else if (EXECSQL.equals(choice))
        {
          setPageForward (pageInfo, new PageForward ( console + "/database/em2go/instance/sqlExecution?event="+
                                                      "doLoad"+
                                                      "&target="+encTarget+
                                                      "&type="+encType, true));
        }
        else if (DBLOCK.equals(choice))
        {
           // Opens the locks page already showing blocking locks.
           params.put ( "viewBy", "blockingLocks" );

          setPageForward (pageInfo,
                          new PageForward (
                            URLUtil.getURL(dbUrl.toString(), params), true));
        }

        else if (DFS.equals(choice))
        {
          setPageForward (pageInfo, new PageForward ( console + "/database/em2go/databaseObjectsSearch?event="+
                                                      "search"+
                                                      "&otype=DATAFILE"+
                                                      "&target="+encTarget+
                                                      "&type="+encType, true));
        }

        else if (RBS.equals(choice))
        {
          setPageForward (pageInfo, new PageForward ( console + "/database/em2go/databaseObjectsSearch?event="+
                                                      "search"+
                                                      "&otype=RB_SEGMENT"+
                                                      "&target="+encTarget+
                                                      "&type="+encType, true));
        }

        else if (INITORA.equals(choice))
        {
          setPageForward (pageInfo, new PageForward ( console + "/database/em2go/instance/initParameters?target="+encTarget+"&type="+encType, true));
        }
        else if (TOPSQL.equals(choice))
        {

           // Version 10 or later goes to the wait-details "Overview" page with the "RT_MAN"
           // refresh choice; older instances, or a missing instance bean, go to the topSqls page.
           DBInstance s = getInstanceBean(pageInfo);
           boolean b10g = false;
           if (s != null)
           {
             b10g = isVersion10iOrHigher (pageInfo, s );
           }

           if ( b10g )
           {
             String url = LinkingUtilEm2go.getWaitDetailsURL (    console, target, type,
                                                         "Overview", "RT_MAN" );
             setPageForward (pageInfo, new PageForward ( url, true));
           }
           else
           {
            setPageForward (pageInfo, new PageForward ( console + "/database/em2go/instance/topSqls?event="+
                                                        "doLoad"+
                                                        "&target="+encTarget+
                                                        "&type="+encType, true));
          }
         }
         else if(PERFORM.equals(choice))
      {
              // Reloads this sitemap with pageNum "2", which makes setRequestAttributes add the
              // breadcrumb back to page 1.
              params.put("pageNum", "2");
              setPageForward (pageInfo, new PageForward ( URLUtil.getURL(console + "/database/em2go/instance/sitemap", params), true));
      }
         else if(ALLMCS.equals(choice))
      {
              HashMap props = new HashMap();
              props.put ("target", target);
              props.put ("type",   type);
              HashMap eventName = new HashMap();
              eventName.put ("event", "doLoad");
              // Built the same way as the alert log URL, with target and type as page properties
              // and "doLoad" as the event.
              String allMetricsUrl = URLUtil.getUixURL(request, pageInfo.getServletResponse(), pageInfo.getServletContext(),
                                                                    console + "/monitoring/em2go/allMetrics", props, eventName);
        setPageForward(pageInfo, new PageForward(allMetricsUrl, true));
      }
      }
      else if (DOLOAD_REFRESH.equals(event))
      {
        // This branch and the final return both call onDoLoad, so every event, including one that
        // set a forward, returns its result.
        return onDoLoad(pageInfo);
      }
        return onDoLoad(pageInfo);
  }
  /**************************************************************************************************/

     /**
    * Setup global alternate refresh choices
    *
    * @param pageInfo
    *         The current context PageInfo object
    */
 protected void setupRefreshChoices (PageInfo pageInfo)
 {
   super.setupRefreshChoices (pageInfo) ;
   HttpServletRequest request = pageInfo.getServletRequest();
   String choice = request.getParameter("refreshChoice");

   // Defaults are set only when no "refreshChoice" parameter was sent; a supplied choice is left
   // as the parent set it up.
   if (choice == null)
   {
     /// if the refresh choice is null, simply make refresh = manual choice.
     request.setAttribute ("refreshChoiceSelected", "RT_MAN");
     request.setAttribute("manualSelected", "true");
   }
 }
  /*------------------------------------------------------------------------------------------
   * SVG UTILITIES
   *-----------------------------------------------------------------------------------------*/

   public static boolean usingSVG(PageInfo pageInfo)
   {
      // Always returns false, whatever the request.
      return false;
   }


}
