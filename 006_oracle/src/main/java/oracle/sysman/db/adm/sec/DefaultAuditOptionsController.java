package oracle.sysman.db.adm.sec;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.sec.AuditMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.security.audit.AuditConstants;
import oracle.sysman.emo.adm.security.audit.DefaultAuditDataSource;
import oracle.sysman.emo.adm.security.audit.DefaultAuditOption;
import oracle.sysman.emo.adm.security.audit.DefaultAuditOptionItem;
import oracle.sysman.emo.adm.security.audit.DefaultAuditOptionsAttributes;

/**
 * Controller for the Default Audit Options page
 *
 */

public class DefaultAuditOptionsController extends SecurityObjectController implements AuditConstants
{
  /*
   * Helper method used to obtain the help topic for a particular page of 
   * the Console UI.
   * @param pageInfo Instance of PageInfo
   * @return String containing the name of the help topic
   */
  
  protected String getHelpTopic(PageInfo pageInfo) 
  {
    String helpTopic = null;
    // The help topic depends on the cached page name and is null for any page but the default
    // options page.
    String pageName = (String) getCachedObject(pageInfo, "pageName");
    if ( pageName != null && 
        pageName.equals("/database/security/audit/defaultAuditOptionsPage") )
      helpTopic = "oemdba_consens_audit_default_audit_options_page";
    System.out.println("  defAudit, page:" + pageName + ",  help:" + helpTopic);
    return helpTopic;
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
  
  protected String onEvent( String event, PageInfo pageInfo ) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Creates a session if none exists.
    request.getSession( true );
    String pageName = request.getParameter( "pageName" );
    String newPage = null;
    if (event.equals("showDefaultOptions"))
    {
      // Clears the cached item so the page shows freshly loaded options, not an earlier edited
      // copy.
      resetBean( pageInfo );
      DefaultAuditDataSource defDS = getDefaultAuditDataSource(pageInfo);
      request.setAttribute("defaultAuditDS", defDS);
      return "/database/security/audit/defaultAuditOptionsPage";
    }
    // For any other event, newPage is still null, so the submitted page name is returned.
    return (newPage == null) ? pageName : newPage;
  }
  /**
  * Return browser bean from page context.
  */
  public DefaultAuditOptionItem getDefaultAuditOptionBean(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Reuses the cached item. Otherwise a new one is built in edit mode. If initialize throws, the
    // error is rethrown unchecked and nothing is cached.
    DefaultAuditOptionItem bean = (DefaultAuditOptionItem)getCachedObject(pageInfo,"defaultAuditItem");
    if( bean == null )
    {
      try
      {
		bean = new DefaultAuditOptionItem();
		bean.setUrlPrefix(request.getContextPath());
        bean.setEMConnection(getEMConnection(pageInfo));
        bean.setLocale( NLSUtil.getClientLocale(request)); 
        bean.setEditMode();
        bean.initialize();
      }
	  catch(AdminObjectException e) { throw new RuntimeException(e); }
    }
    
    setCachedObject( pageInfo, "defaultAuditItem", bean );
    // Both keys refer to the same object.
    setCachedObject( pageInfo, "mainEmoBean", bean );
    return bean;
  }
  /**
  * Returns the data source of the default audit option bean.
  * 
  */
  public DefaultAuditDataSource getDefaultAuditDataSource(PageInfo pageInfo)
  {
    // Every call goes through getDefaultAuditOptionBean, so it also re-caches the item.
    return getDefaultAuditOptionBean(pageInfo).getDefaultOptionsDataSource(pageInfo);
  }
  
  /**
  * Used by the framework's getBean method to return the appropriate
  * bean to other parts of this application or presentation/business tiers.
  */
  protected Object getBean(PageInfo pageInfo)
  {
    return getDefaultAuditDataSource(pageInfo);
  }
  /**
  * Set Request Attributes implements the header and other page information.
  */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    String pageName = pageInfo.getFileName();
    ResourceBundle rb = ResourceBundle.getBundle(AuditMsg.class.getName(), request.getLocale());
     
    // The header and request attributes are set only for the default options page.
    if ( pageName != null && 
        pageName.equals("/database/security/audit/defaultAuditOptionsPage")) 
    {
      DefaultAuditDataSource bean = getDefaultAuditDataSource(pageInfo);
      bean.setHeader(rb.getString("DEFAULT_AUDIT_OPTIONS_HDR"));
      request.setAttribute("defaultAuditDS", bean);
      request.setAttribute("objectBean", getDefaultAuditOptionBean(pageInfo));
    }
  }
  /**
  * Return navigation path to get to the page.
  * @param pageInfo instance of PageInfo.
  */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();
 
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 5);
    Link tmplink = new Link();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale() );
    ResourceBundle.getBundle(AuditMsg.class.getName(), request.getLocale());
    tmplink.setName(rb.getString("AUDIT_SETTINGS"));
    tmplink.setText(rb.getString("AUDIT_SETTINGS"));
    links.addElement(tmplink);
    
    // lastElement is the audit settings link just added, so it is not null here. It points back to
    // audit home with subTabIndex 1 and event "redisplay".
    Link lastLink = (Link) (links.lastElement());
    
    if( lastLink != null ){
      String url = request.getContextPath()+ "/console/database/security/auditHome";
      url = ParamUtil.appendParams(url, "target,type", pageInfo.getServletRequest());
      url = appendURLParam(url, "subTabIndex", "1");
      url = appendURLParam(url, "event", "redisplay");
      lastLink.setDestination( url );
    }
    String pageName = (String)getCachedObject(pageInfo,"pageName");
    tmplink = new Link();
    // The final link carries only text and no destination.
    tmplink.setText(getDefaultAuditDataSource(pageInfo).getHeader());
    links.addElement(tmplink);
    
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
    /**
   * Reset Bean. Used to reset defaultAuditItem property from the Page Context.
   * @param pageInfo The pageinfo instance passed by the JEWT framework
   * 
   */
  
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    // Removing the item makes the next getDefaultAuditOptionBean build and initialize a new one.
    removeCachedObject(pageInfo, "defaultAuditItem");
 
  }

  /**
  * Takes the submitted default audit options into the bean.
  * Returns error object to the caller from whence the event is handled.
  */
  protected Hashtable onSubmitForm( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter ("pageName");
    Hashtable errors = new Hashtable();
    if (pageName == null) pageName = "";
  
    // Only submissions from the default options page are copied into the item.
    if (pageName.equals("/database/security/audit/defaultAuditOptionsPage"))
    {
      DefaultAuditOptionItem bean = getDefaultAuditOptionBean(pageInfo);
      DefaultAuditOptionsAttributes orig = 
            (DefaultAuditOptionsAttributes)bean.getOriginalAttributes();
            
      setDefaultOptions(pageInfo);
    }
    
    if (errors != null && !errors.isEmpty())
    {
        ResourceBundle rb = NLSUtil.getBundle( DBObjectMsg.class.getName(), request);
        errors.put("titleText", rb.getString("VALIDATION_ERROR"));
        errors.put("mainText", rb.getString("CORRECT_ERROR"));
    }
  
    return errors;
  }
  /**
   * Copies the submitted success/failure options into the current attributes.
   */
  private void setDefaultOptions(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DefaultAuditOptionItem bean = getDefaultAuditOptionBean(pageInfo);
    DefaultAuditOptionsAttributes curr = 
             (DefaultAuditOptionsAttributes) bean.getCurrentAttributes();
    int length = 0;
    String paramLen = request.getParameter("defaultAuditList:length");
    // The row count comes from "defaultAuditList:length", and a missing value gives 0. Non-numeric
    // text throws NumberFormatException. For example, length 3 reads rows 0 to 2 and drops any
    // later entries from the current list.
    if ( paramLen != null ) length = Integer.parseInt( paramLen );
    Vector newOptions = new Vector();
    for ( int i=0; i<length; i++ )
    {
      // The current list must hold at least length entries, or elementAt throws. The statement
      // comes from the current entry. The success and failure options are taken from the request
      // only when those parameters are present.
      DefaultAuditOption option = (DefaultAuditOption)curr.m_defaultOptionsVec.elementAt(i);
      DefaultAuditOption newOption = new DefaultAuditOption();
      newOption.m_statement = option.m_statement;
      
      String succOptValue = 
        request.getParameter("defaultAuditList:successOption:"+i);
      if ( succOptValue != null ){
        newOption.m_succOption = succOptValue;
      }

      String failOptValue = request.getParameter("defaultAuditList:failureOption:"+i);
      if ( failOptValue != null )
        newOption.m_failOption = failOptValue;
      newOptions.add(newOption);
    }
    // The current list is replaced by the rebuilt list, and the data source is refreshed so the
    // page shows the submitted choices.
    curr.m_defaultOptionsVec.removeAllElements();
    curr.m_defaultOptionsVec = (Vector)newOptions.clone();
    getDefaultAuditDataSource(pageInfo).setValues(curr);
  }
  /**
  * Apply any changes in the UI to the EM Object
  * @return errors, if any.
  */
  protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException
  {
    // After the parent applies, the browser is sent back to the default options page with either
    // the failure main text or a success message.
    Hashtable errors = super.onApply(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest (); 
    ResourceBundle rb = ResourceBundle.getBundle(AuditMsg.class.getName(), request.getLocale());

    getDefaultAuditOptionBean(pageInfo);
    
    // Redisplay the default audit options page with the result message
    HashMap props = new HashMap();
    props.put("event", "showDefaultOptions");
    if ( errors != null && !errors.isEmpty() )
      props.put("operation_failed", errors.get("mainText"));
    else
      props.put("operation_successful", rb.getString("SUCCESS_MODIFY_DEF_AUDIT_OPTIONS"));
      
    String baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/security/defaultAuditOptions", props); 
    baseURL = ParamUtil.appendParams(baseURL, "target,type", request );
    setPageForward(pageInfo, new PageForward(baseURL, true));

    return errors;
  }

  @Override
  protected String handleRevert( PageInfo pageInfo ) throws ServletException, IOException
  {
    String pageName = super.handleRevert( pageInfo );
    DefaultAuditOptionsAttributes curr = (DefaultAuditOptionsAttributes) getDefaultAuditOptionBean(pageInfo).getCurrentAttributes();
    // After revert, the data source is reloaded from the reverted current attributes so the page
    // matches them.
    getDefaultAuditDataSource(pageInfo).setValues( curr );

    return pageName;
  }

  
}
