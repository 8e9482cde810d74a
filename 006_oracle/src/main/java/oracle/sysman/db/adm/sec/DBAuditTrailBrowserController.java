package oracle.sysman.db.adm.sec;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.schm.DisplayContentsController;
import oracle.sysman.db.rsc.sec.AuditMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.security.audit.DBAuditTrailDisplayContentsObject;

/**
   Controller class used for viewing the audit trails, viz.,
   Audited Privileges, Audited Objects, Audited Statements and Failed Logins
*/
public class DBAuditTrailBrowserController extends DisplayContentsController
{

  // ----------------------------------------------------------------------
  // CONSTANTS
  // ----------------------------------------------------------------------
  public static final String DISPLAYCONTENTS_OBJECT_CLASS = DBAuditTrailDisplayContentsObject.class.getName();
  /**
   * Contents page name. The show/hide SQL toggle is honoured only for this page, and
   * getDefaultPage returns it.
   */
  public static final String DB_AUDIT_TRAIL_CONTENTS_PAGE = "/database/security/audit/dbAuditTrailContentsPage";
  /**
   * Cache key for the trail type, so requests that carry no trailType parameter (such as the data
   * browsing option page) can still build the header and back link. resetBean removes the same key
   * by its literal value.
   */
  static final String AUDIT_TRAILTYPE_KEY = "audTrailType";
  
  
  // ----------------------------------------------------------------------
  // CONSTRUCTORS
  // ----------------------------------------------------------------------
  public DBAuditTrailBrowserController()
  {
    super();
  }

  // ----------------------------------------------------------------------
  // OVER-RIDDEN METHODS FROM PARENT CLASSES
  // ----------------------------------------------------------------------
  protected Object getBean(PageInfo pageInfo)
  {
    return getDBAuditTrailDisplayContentsObject(pageInfo);
  }


  /**
   * Called by JEWT framework when an event is fired by the UI.
   * @param String event. Event fired from the UI. Can be one of a standard set of
   * 1. apply                 applies changes
   * 2. cancel                cancels current operation
   * 3. submitform            submit form including ALL the properties in the UI
   * 4. submitPartial         submits a selected property in the UI
   * 5. refreshForm           refreshes primary form (used where UI changes can change the contents of the form)
   * 6. refreshSelectionItems refreshes a component in the form
   * 7. applyNSubmit          Apply changes and submit all properties of the object
   * 7. addChildObject        adds a child to the main parent object (eg. a column creation in a table)
   * 8. synchChildObjects     synchronizes all child objects on the page with their repository
   * 9. deleteChildObject     deletes a child object from the main parent object (eg. a column in the table)
   * 10. revertToOriginal     reverts object to the oriignal attributes
   * @return Updated pageName forward.
   */
  protected String onEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
	String pageName = request.getParameter("pageName");
	
	// Empty string instead of null lets the equals checks below run without a null check.
	if (pageName == null) pageName = "";
    // show/hide only switches SQL display on the contents page and redisplays that same page. Any
    // other event, or the same event from another page, goes to the parent handler.
    if ( (event.equals("show") || event.equals("hide")) &&
  	     pageName.equals(DB_AUDIT_TRAIL_CONTENTS_PAGE) )
    {
    	getDBAuditTrailDisplayContentsObject( pageInfo).setShowSQL( event.equals("show") );
        return pageName;
    }	
      return super.onEvent(event, pageInfo);
  }

  /**
   * Called by JEWT framework when the event is 'displayContents'.
   * @param PageInfo pageInfo The pageinfo instance passed by the JEWT framework
   * @return Updated pageName forward.
   */
  protected String onDisplayContents(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBAuditTrailDisplayContentsObject bean = 
    		getDBAuditTrailDisplayContentsObject(pageInfo);
    Vector filterCols = null;
    Object param = request.getParameter("trailType");
    String audTrailType = "";

    // With no trailType the value stays "", which matches no branch, so no cached filter columns
    // or clauses are applied.
    if( param != null ) audTrailType = (String)param;
    
    NLSUtil.getBundle(AuditMsg.class.getName(), 
        request);

    // Each branch consumes what the launching page left in the cache and removes it, so a later
    // display does not pick up stale clauses. The "whereClause" and "orderByClause" keys are
    // shared by all trail types.
    if( audTrailType.equals("auditFailedLogins")){
      filterCols = (Vector)
        getCachedObject(pageInfo, "", "audFailedLoginFilterCols") ;
      removeCachedObject(pageInfo, "", "audFailedLoginFilterCols");
      String whereClause = 
        (String)getCachedObject(pageInfo, "", "whereClause") ;
      removeCachedObject(pageInfo, "", "whereClause");
      bean.setWhereClause(whereClause);
      String orderByClause = 
        (String)getCachedObject(pageInfo, "", "orderByClause") ;
      removeCachedObject(pageInfo, "", "orderByClause");
      bean.setOrderByClause(orderByClause);
      
    }
    else if( audTrailType.equals("auditPrivilegeTrail")){
      filterCols = (Vector)
        getCachedObject(pageInfo, "", "privAudFilterColumns") ;
      removeCachedObject(pageInfo, "", "privAudFilterColumns");
      String fromClause = (String)getCachedObject(pageInfo, "", "fromClause") ;
      removeCachedObject(pageInfo, "", "fromClause");
      bean.setFromClause(fromClause);
      String whereClause = 
        (String)getCachedObject(pageInfo, "", "whereClause") ;
      removeCachedObject(pageInfo, "", "whereClause");
      bean.setWhereClause(whereClause);
      String orderByClause = 
        (String)getCachedObject(pageInfo, "", "orderByClause") ;
      removeCachedObject(pageInfo, "", "orderByClause");
      bean.setOrderByClause(orderByClause);
      // A from clause taken from the cache is paired with turning off the where keyword. The
      // object trail branch does the same.
      bean.setApplyWhereKeyword(false);
    }
    else if( audTrailType.equals("auditObjectTrail")){
      filterCols = (Vector)
        getCachedObject(pageInfo, "", "objAudFilterColumns") ;
      String fromClause = 
        (String)getCachedObject(pageInfo, "", "fromClause") ;
      // A missing or blank from clause is neither applied nor removed, so the bean keeps its
      // earlier from clause and where-keyword setting. The object trail reads no where clause.
      if(fromClause != null && fromClause.trim().length() > 0){
        bean.setFromClause(fromClause);
        removeCachedObject(pageInfo, "", "fromClause");
        bean.setApplyWhereKeyword(false);
      }
      String orderByClause = 
        (String)getCachedObject(pageInfo, "", "orderByClause") ;
      removeCachedObject(pageInfo, "", "orderByClause");
      bean.setOrderByClause(orderByClause);

      // The object filter columns are removed only after the clauses are handled, unlike the other
      // branches.
      removeCachedObject(pageInfo, "", "objAudFilterColumns");
    }
    else if( audTrailType.equals("auditStatementTrail")){
      filterCols = (Vector)
              getCachedObject(pageInfo, "", "stmtAudFilterColumns") ;
      removeCachedObject(pageInfo, "", "stmtAudFilterColumns");
      
    }

    // Column info is loaded before the cached filter columns are set, and display option 1 is
    // selected. With no cached columns, both the bean's columns and its option are left unchanged.
    if(filterCols != null){
       try {
         bean.setColumnsInfo();
       } catch (SQLException e) {
       }
       bean.setFilterColumns(filterCols, true);
       bean.setDisplayOption(1);      
    }

    // If the row count is not obtained, -1 remains and the rows are shown directly.
    int numRows = -1;
    try {
       numRows = bean.getNumRowsInfo();
    } catch (SQLException e) {
    }

    String pageName="";
    // Large result sets go to the data browsing option page first
    if(numRows > 2000){
       // The warning is passed to the option page through the "info" request attribute. If no
       // filter columns are chosen yet, the available columns are preset first.
       Hashtable errors = new Hashtable();
       errors.put("titleText", "Warning");
       errors.put("mainText", bean.getDisplayOptionText());
       request.setAttribute("info", errors);
         try {
           if( bean.getFilterColumns().size() == 0 ) 
             bean.presetAvailableColumns();
           bean.setDisplayOption(1);
         } catch( SQLException e) {
         }
         pageName = "/database/schema/dataBrowsingOptionPage";
    }
    else {
  
      // At 2000 rows or fewer, display option 0 is used only when no filter columns are chosen.
      if( bean.getFilterColumns().size() == 0 )
      {
        bean.setDisplayOption(0);
      }
      pageName = onDisplayAllRows(pageInfo);
    }

    return pageName;
  }


  /**
   * Returns the cached bean, or null when the request has no "event" parameter, even if a bean is
   * cached. Only "displayContents" builds and initializes a new bean; other events take the
   * parent's bean. The cancel URL is cached and set as a request attribute before the early
   * returns, so every request gets it.
   */
  protected DBAuditTrailDisplayContentsObject 
                   getDBAuditTrailDisplayContentsObject(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    getCachedObject(pageInfo, "objectBean");
    DBAuditTrailDisplayContentsObject bean = null;
    bean = (DBAuditTrailDisplayContentsObject) getCachedObject(pageInfo,
    	                                                       "objectBean");
    String event = request.getParameter("event"); 
    setCachedObject( pageInfo, "cancelURL", getCancelURL( pageInfo ) );
    request.setAttribute( "cancelURL", getCancelURL( pageInfo ) );
    
    if( event == null) return null;
    
    if(bean != null){
      return bean;
    }
    
    String sname = getSchemaName(pageInfo);
    String oname = getObjectName(pageInfo);
    String otype = getObjectType(pageInfo);
    
    try{
    // If creation or initialization throws, the cause is passed on to the caller and nothing is
    // cached under "objectBean".
    if( event.equals("displayContents"))
    {
      bean = (DBAuditTrailDisplayContentsObject) 
      AdminObjectFactory.getObjectForCreate(DISPLAYCONTENTS_OBJECT_CLASS);


     bean.setEMConnection(getEMConnection(pageInfo));
     bean.setSchemaName(sname);
     bean.setName(oname);
     bean.setLocale( NLSUtil.getClientLocale(request)); 
     bean.setDBObjectType(otype);
     bean.initialize();
    } else {
      //user interaction for sql query
      //rerieve for now - to retain all user selections
      bean = (DBAuditTrailDisplayContentsObject) super.getBean(pageInfo);
    }
    }catch(Exception ex){
      throw new RuntimeException(ex);
    }

    setCachedObject( pageInfo, "cancelURL", getCancelURL( pageInfo ) );
    // The cached bean is returned on later calls until resetBean clears it.
    setCachedObject( pageInfo, "objectBean", bean );
    return bean;
  }

  /**
  * Return appropriate header for the page.
  */
  protected String getHeader(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = 
    	     NLSUtil.getBundle(AuditMsg.class.getName(), request );
    String fileName = pageInfo.getFileName();
    // The data browsing option page gets the filter-result title; every other page gets the trail
    // title.
    if(fileName != null 
         && fileName.equals("/database/schema/dataBrowsingOptionPage")){
        return rb.getString("FILTER_RESULT");
    }
    return getAuditContentsPath(pageInfo);
  }

  /**
   * A trailType request parameter wins and is cached. Without one, the cached value is used. An
   * unknown type gives "".
   */
  protected String getAuditContentsPath(PageInfo pageInfo){
	String header="";
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = 
   	     NLSUtil.getBundle(AuditMsg.class.getName(), request );
    Object param = request.getParameter("trailType");
    String audTrailType = "";
      
    if( param != null ) 
    {
      audTrailType = (String)param;
      setCachedObject(pageInfo, AUDIT_TRAILTYPE_KEY, audTrailType);
    } else {
      audTrailType = (String)getCachedObject(pageInfo, AUDIT_TRAILTYPE_KEY);
    }
    
    // Null only when neither the request nor the cache holds a trail type.
    if(audTrailType == null) return header;

    if( audTrailType.equals("auditPrivilegeTrail")){
        header = rb.getString("AUDITED_PRIVS");
    }
    else if( audTrailType.equals("auditObjectTrail")){
        header = rb.getString("AUDITED_OBJS");
    } else if( audTrailType.equals("auditStatementTrail")){
        header = rb.getString("AUDITED_STMTS");
    } else if( audTrailType.equals("auditFailedLogins")){
        header = rb.getString("AUDITED_FAILED_LOGINS");
    }
	return header;
  }
  /**
  * Return navigation link for the page
  * @param pageInfo instance of PageInfo.
  */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
     
    Vector links = new Vector();
 
    // Link order matters: target links, then the audit trail path, then the optional back link,
    // and last the plain header of the bean.
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 5);
    AuditHomeController.setAuditTrailsNavigationPath(pageInfo, links); 
    
    request.getParameter("event");
    String pageName = pageInfo.getFileName();

    DBAuditTrailDisplayContentsObject bean = getDBAuditTrailDisplayContentsObject(pageInfo);

    if(pageName != null 
         && pageName.equals("/database/schema/dataBrowsingOptionPage")){

      // On the option page, a link back to the trail listing is added. Its event is chosen from
      // the cached trail type, and an unknown type gives an empty event value.
      Link tmplink = new Link();
      tmplink.setName(getAuditContentsPath(pageInfo));
      tmplink.setText(getAuditContentsPath(pageInfo));
      
      String eventParam = "";
      String audTrailType = (String)getCachedObject(pageInfo, AUDIT_TRAILTYPE_KEY);
      if(audTrailType == null ) audTrailType = "";
    
      if( audTrailType.equals("auditPrivilegeTrail")){
        eventParam = "showAuditedPrivs";
      }
      else if( audTrailType.equals("auditObjectTrail")){
        eventParam = "showAuditedObjs";
      } else if( audTrailType.equals("auditStatementTrail")){
        eventParam = "showAuditedStmts";
      } else if( audTrailType.equals("auditFailedLogins")){
        eventParam = "showFailedLogins";
      }
      StringBuffer destUrl = new StringBuffer(request.getContextPath());
      destUrl.append("/console/database/security/auditHome").append("?event=").append(eventParam);
      // The target and type parameters of the current request are carried over to the audit home
      // URL.
      tmplink.setDestination(ParamUtil.appendParams(destUrl.toString(), "target,type", request));
      
      links.addElement(tmplink);
    }
    
    if (bean != null)
      DBObjectLinkFactory.addPlainLink(links, bean.getHeader() );

    Link[] path = new Link[links.size()];
    links.copyInto( path);

    return path;
  }

  protected String getDefaultPage(){
    return DB_AUDIT_TRAIL_CONTENTS_PAGE;
  }

  @Override
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    // Clears the remembered trail type so the next flow does not inherit it.
    removeCachedObject(pageInfo, "audTrailType" );
  }

  @Override
  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    // Cancel on the data browsing option page returns to the contents page instead of the parent's
    // cancel handling.
    if (pageName != null && pageName.equals("/database/schema/dataBrowsingOptionPage")){
      return getDefaultPage();
    }
    return super.onCancel(pageInfo);
  }



}
