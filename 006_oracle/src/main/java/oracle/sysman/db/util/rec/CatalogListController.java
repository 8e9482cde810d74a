/*
 * Handles the recovery catalog list page. onEvent maps the request's event name to a handler,
 * which either returns a page name from DBJobParams.pageNames or sets a forward to the catalog
 * item controller carrying the chosen operation and the selected catalog's GUID. A
 * CatalogListBean, loaded through a repository connection, is cached per page under the key
 * defaultBean and reused until onStart or onRedisplay discards it. setRequestAttributes publishes
 * the message bundles, the cached bean and any cached message state (messsageType, msgBox,
 * msgUrls) to the request for rendering. Column sorting, cancel handling and the navigator path
 * are handled here too.
 */
package oracle.sysman.db.util.rec;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.util.DBBaseController;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.CatalogListTable;
import oracle.sysman.emo.util.rec.RmanConstants;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class CatalogListController extends DBBaseController implements RmanConstants
{
  private static final Category m_logger = Category.getInstance("em.jobs");             
  /**
   * Cache key for the list bean; setRequestAttributes exposes the bean on the request under the
   * same name.
   */
  private static final String  CATALOG_LIST_BEAN   = "defaultBean";  

  public CatalogListController () {}

  protected String getClassName()
  {
    return CatalogListController.class.getName();
  }

  protected Object getBean(PageInfo pageInfo)
  {
    // Returns the cached bean when present. Otherwise it builds one, loads it from the repository
    // connection, makes sure the page names are initialised and caches it, so the repository is
    // read only when the cache is empty.
    Object bean = getCachedObject(pageInfo, CATALOG_LIST_BEAN);
    
    if (bean == null)
    {
      CatalogListBean obj = new CatalogListBean(pageInfo);
      initializeBean(obj, pageInfo );  
      bean = obj;
      DBJobParams.initPageNames(); 

      setCachedObject(pageInfo, CATALOG_LIST_BEAN, bean);
    }
    
    return bean;  
  }
  
  protected void initializeBean(CatalogListBean bean, PageInfo pageInfo)
  {
    EMConnection repConn = getRepositoryConnection(pageInfo);
    bean.initialize(repConn);
  }	  

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Set the resource bundles for catalog and common messages.
    request.setAttribute("catalogBundle", new BundleDataObject(NLSUtil.getBundle(CatalogMsg.class.getName(), request))); 
    request.setAttribute("commonBundle", new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(), request)));  
  
    // Set the data object from CatalogListBean.
    Object bean = getCachedObject(pageInfo, CATALOG_LIST_BEAN);
    
    if (bean != null)
    {
      request.setAttribute("defaultBean", bean);
    }
    
    // Get and Set the Message bean from CatalogListBean.
    String messsageType = (String)getCachedObject(pageInfo, "messsageType");  
    
    // Each message item is copied only when it is cached, so an absent entry leaves its request
    // attribute unset.
    if (messsageType != null)
    {
      request.setAttribute("messsageType", messsageType);
    }
    
    Hashtable msgBox = (Hashtable)getCachedObject(pageInfo, "msgBox");
  
    if (msgBox != null)
    {
      request.setAttribute("msgBox", msgBox);
    } 
  
    Hashtable msgUrls = (Hashtable)getCachedObject(pageInfo, "msgUrls");
  
    if(msgUrls != null )
    {
      request.setAttribute("msgUrls", msgUrls);
    }
  }  

  /*
   *  Returns the default page
   */
  protected String getDefaultPage()
  {
      // Relies on DBJobParams.pageNames having been filled by initPageNames, which onEvent and
      // getBean call beforehand.
      return DBJobParams.pageNames[201];
  }
  
  protected String getDefaultPage(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      // Sets the help topic on the request as a side effect before returning the list page name.
      Help.setHelpTopic(request, "oembkup_cs_recovery_catalog_page");
      return getDefaultPage();
  }

  /*
   * Remove the CATALOG_LIST_BEAN  
   */
  protected void resetDefaultBean(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      // Dropping the cached bean makes the next getBean rebuild it with fresh data from the
      // repository.
      removeCachedObject(pageInfo, CATALOG_LIST_BEAN);
  }

  /*
   * Remove the Message bean from CatalogListBean.  
   */
  protected void resetMsgBean(PageInfo pageInfo)
  {
       HttpServletRequest request = pageInfo.getServletRequest();
       // Clears all three message entries so a new list display shows no message left over from an
       // earlier action.
       removeCachedObject(pageInfo, "messsageType");
       removeCachedObject(pageInfo, "msgBox");
       removeCachedObject(pageInfo, "msgUrls");
  }

  /**
   * Event names are compared exactly and case-sensitively; any name not matched below falls
   * through to onStart.
   */
  protected String onEvent(String event, 
                                PageInfo pageInfo) throws ServletException, 
                                                         IOException
  {
    //Initialize the Page names.
    DBJobParams.initPageNames(); 
    //Add a catalog
    if( event.equals("add") )
      return onAddCatalog(pageInfo);
    //Edit a catalog
    else if( event.equals("edit") )
      return onEditCatalog(pageInfo);
    //Remove a catalog
    else if( event.equals("remove") )
      return onRemoveCatalog(pageInfo);
    //Upgrade a catalog
    else if( event.equals("upgrade") )
      return onUpgradeCatalog(pageInfo);
    //Display an error message with error details.    
    else if( event.equals("viewError") )
      return onViewError(pageInfo); 
    //Refresh the CatalogList page   
    else if( event.equals("redisplay") )
      return onRedisplay(pageInfo);  
    
    return onStart(pageInfo);
  }   
  
  /*
   * Function to handle "default"i.e. basic catalog list display.
   */  
  protected String onStart(PageInfo pageInfo)
              throws ServletException, IOException
  {    
    // Removes the Bean and the Message bean.    
    resetDefaultBean(pageInfo);
    // Both resets run before getBean, so the bean is rebuilt from the repository and no stale
    // message remains.
    resetMsgBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();  
    // Gets the Data object.     
    CatalogListBean obj = (CatalogListBean)getBean(pageInfo);
    DBJobParams.initPageNames();    
    return getDefaultPage(pageInfo);
  }

  /*
   * Function to handle "add" event i.e. Add a new catalog
  */
  protected String onAddCatalog(PageInfo pageInfo)
  {    
    // Called first by the add, edit, remove, upgrade and sort handlers, which ignore its return
    // value.
    onSubmitForm(pageInfo); 
    String url = getCatalogItemControllerURI(pageInfo);
    // An add carries only event=add, because no existing catalog is selected.
    url = url + "?event=add" ;
    PageForward newPage = new PageForward(url, true);
    setPageForward(pageInfo, newPage);
    HttpServletRequest request = pageInfo.getServletRequest();      
    Help.setHelpTopic(request, "oembkup_cs_add_recovery_catalog_database_page");
    // The page name is returned together with the forward set above; add and edit return the same
    // page-name entry.
    return DBJobParams.pageNames[210];
  }

  /*
   * Function to handle edit action
   */    
  protected String onEditCatalog(PageInfo pageInfo)
  {    
    onSubmitForm(pageInfo); 
    setupSelectedCatalog(pageInfo, "edit");
    HttpServletRequest request = pageInfo.getServletRequest();   
    Help.setHelpTopic(request, "oembkup_cs_add_recovery_catalog_database_page");
    return DBJobParams.pageNames[210];
  }

  /*
   * Function to handle remove action
   */
  protected String onRemoveCatalog(PageInfo pageInfo)
  {    
    onSubmitForm(pageInfo); 
    setupSelectedCatalog(pageInfo, "remove");
    HttpServletRequest request = pageInfo.getServletRequest();                
    Help.setHelpTopic(request, "oembkup_cs_remove_recovery_catalog_page");
    return DBJobParams.pageNames[220];
  }
  
  /*
   * Function to handle upgrade action
   */  
  protected String onUpgradeCatalog(PageInfo pageInfo)
  {    
    onSubmitForm(pageInfo); 
    setupSelectedCatalog(pageInfo, "upgrade");
    HttpServletRequest request = pageInfo.getServletRequest();                
    Help.setHelpTopic(request, "oembkup_cs_upgrade_recovery_catalog_page");
    return DBJobParams.pageNames[230];
  }  

  public String onViewError(PageInfo pageInfo) 
  {       
       HttpServletRequest request = pageInfo.getServletRequest();
       String okURL  = "";
       
       Hashtable msgUrls = (Hashtable)getCachedObject(pageInfo, "msgUrls");
       
       // errorMsg is set only if message URLs were cached by an earlier action.
       if(msgUrls!=null)
        request.setAttribute("errorMsg", msgUrls.get("errorMsg"));
   
       // The OK button returns to this controller, for example
       // /em/console/database/rec/catalogList?event=redisplay.
       okURL = getControllerURI(pageInfo, "redisplay");
    
       request.setAttribute("okURL", okURL); 
       Help.setHelpTopic(request, "oembkup_cs_backup_settings_device_page");
    return DBJobParams.pageNames[200];
  } 

  public String onRedisplay(PageInfo pageInfo)
  {
       // Unlike onStart, only the bean is dropped; cached message state stays, so a message still
       // shows after the reload.
       resetDefaultBean(pageInfo);
       return getDefaultPage(pageInfo);
  }
  
  private void setupSelectedCatalog(PageInfo pageInfo,
                                  String   catalogOperation)
  {
    CatalogListBean obj = (CatalogListBean)getBean(pageInfo);
    CatalogListTable catalogTable = obj.getCatalogListTable();
    HttpServletRequest request = pageInfo.getServletRequest();
     
    // The table posts the selected row index as catalogListTable:selected. When nothing was
    // chosen, no forward is set and the caller still returns its own page name.
    String rowIndexStr = request.getParameter("catalogListTable:selected");    
    if (rowIndexStr != null) {     
      // The index is applied to the table held by the cached bean, so it must match the row order
      // the page displayed.
      int rowIndex = Integer.parseInt(rowIndexStr);
      // column 6 holds the catalog GUID
      String catalogGUID = (String) catalogTable.getDataAt(rowIndex, CatalogListTable.CAT_GUID_COLUMN_INDEX);
      // Example: with context path /em, operation remove and GUID G, the forward goes to
      // /em/console/database/rec/catalogItem?event=remove&catalogGuid=G.
      String url =    getCatalogItemControllerURI(pageInfo);
      url = url + "?event=" + catalogOperation + "&catalogGuid=" + catalogGUID ;
      
      PageForward newPage = new PageForward(url, true);
      setPageForward(pageInfo, newPage);
    }
  }
  
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
    {
      onSubmitForm(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      String defaultPage = getDefaultPage(pageInfo);
   
      try
      {
        String source = request.getParameter("source");
   
        // A missing or empty source, or a missing or empty value below, returns the default page
        // without sorting.
        if (source == null || source.equals(""))
          return defaultPage;
   
        Object sourceObject = getSourceObject(pageInfo, source);
   
        if (sourceObject != null)
        {
          if (sourceObject instanceof TwoDDataSource)
          {
            TwoDDataSource twoDDataSource = (TwoDDataSource)sourceObject;
            String value = request.getParameter("value");
   
            if (value == null || value.equals(""))
              return defaultPage;
   
            int columnIndex = Integer.parseInt(value);
            String state = request.getParameter("state");
            // The second argument is false only when state equals ascending; it is true when state
            // is absent or has any other value.
            twoDDataSource.sort(columnIndex, state == null || 
                                !state.equals("ascending"));
   
            // Resetting the first visible row to 0 returns a paged table to its first page after
            // the sort.
            if (twoDDataSource instanceof oracle.sysman.emSDK.data.TableUIDataSource)
              ((oracle.sysman.emSDK.data.TableUIDataSource)twoDDataSource). 
              setIndexOfFirstVisibleRow(0);
   
          }
   
        }
        return defaultPage;
      }
      catch (Exception e)
      {
        e.printStackTrace();
        // Any failure, such as a non-numeric value parameter, is rethrown as a ServletException
        // that carries only the exception's text.
        throw new ServletException(e.toString());
      }
    }
  
  protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
  {
  }

  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String cancelurl = "";
    
    // A cancelURL is used only if it passes isLocalUrl; otherwise the forward targets an empty
    // URL.
    if (request.getParameter("cancelURL")!=null && isLocalUrl(request.getParameter("cancelURL")))
    cancelurl = request.getParameter("cancelURL");   
    
    setPageForward(pageInfo, new PageForward(cancelurl, true));
    
    // Returns null as the page name; navigation comes from the forward set above.
    return null;
  }

  private static boolean isLocalUrl(String url)
  {
    try
    {
      URI uri = new URI(url);
      return uri.getScheme() == null && uri.getRawAuthority() == null
             && !url.startsWith("//");
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }
  
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    
    // In embedded database console mode, the path is the target links followed by a link back to
    // this list, labelled from the bean's catalog bundle; otherwise only the tab information is
    // added.
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 3);
      
      Link rcLink = new Link();        
      rcLink.setName("recoveryCatalog");
      rcLink.setDestination(getControllerURI(pageInfo)); 
      
      CatalogListBean obj = (CatalogListBean)getBean(pageInfo);
      // getMsgBundle also loads the bean's bundle here if it has not been loaded yet.
      ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo); 
    
      rcLink.setText(catalogBundle.getString("CATALOG_LIST"));
      
      links.addElement(rcLink);
    }
    else
    {
      DBMonitoringLinkFactory.addTabsInfo(pageInfo, links);
    }
    
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;   
  }
  
  protected String getControllerURI(PageInfo pageInfo)
  {
     String contextPath   = pageInfo.getServletRequest().getContextPath();
     // Both controller URIs are the request's context path plus a fixed path, so they follow
     // whatever context the application is deployed under.
     return contextPath +  "/console/database/rec/catalogList";
  }
  
  private String getControllerURI(PageInfo pageInfo, String eventName)
  {
     return getControllerURI(pageInfo) + "?event="+eventName;
  }
  
  protected String getCatalogItemControllerURI(PageInfo pageInfo)
  {
     String contextPath   = pageInfo.getServletRequest().getContextPath();
     return contextPath + "/console/database/rec/catalogItem";
  }
  
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    
    if (errors.isEmpty())
  
     return super.onSubmitForm(pageInfo);
  
    CatalogListBean obj = (CatalogListBean)getBean(pageInfo);
    ResourceBundle commonBundle = obj.getCommonMsgBundle();
  
    errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
    errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
    return errors;
  }    
}
