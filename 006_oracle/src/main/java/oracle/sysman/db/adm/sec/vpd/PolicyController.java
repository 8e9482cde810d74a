/*
 * Drives the web pages for policies: a searchable policy list, a view page, a create page and a
 * column picker used while creating. Each request first passes through handleEvent, which takes
 * the policy chosen on the list (a row number plus the list's start index) and copies its name,
 * object, schema and group into the policy bean and into request attributes. The request then goes
 * to the superclass, and onEvent maps each event name to a handler that returns the next page
 * path. Beans outlive a request through getCachedObject and setCachedObject under the *_BEAN keys,
 * and setRequestAttributes publishes the beans each page needs. The list row columns used here are
 * 0 name, 1 object, 2 schema, 4 group and 5 status.
 */
package oracle.sysman.db.adm.sec.vpd;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.sec.PolicyMsg;
import oracle.sysman.db.rsc.streams.QueueTableMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.security.vpd.ColumnsList;
import oracle.sysman.emo.adm.security.vpd.ListUtil;
import oracle.sysman.emo.adm.security.vpd.Policy;
import oracle.sysman.emo.adm.security.vpd.PolicyAttributes;
import oracle.sysman.emo.adm.security.vpd.PolicyList;
import oracle.sysman.emo.adm.security.vpd.SecColList;
import oracle.sysman.emo.adm.security.vpd.SecurityRelColumnsList;

import org.apache.log4j.Category;

/**
 * Page controller for the policy pages. It overrides the superclass hooks for events, bean lookup,
 * cache keys, request attributes, headers and navigation, and it keeps the selected policy in step
 * with the list row the user picked.
 */
public class PolicyController extends DBPolicyController {

     /**
      * Log4j category for this controller; debug output is guarded by isDebugEnabled so messages
      * are only built when debug logging is on.
      */
     private static final    Category s_log  = Category.getInstance("eml.security.vpd");

  
    //The list of policy

    private static final String POLICY_LIST_PAGE = "/database/security/vpd/policy";
    /**
     * Cache key for the PolicyList bean; getCachedKey hands this key back unchanged instead of
     * passing it to the superclass mapping.
     */
    private static final String POLICY_LIST_BEAN = "policyList";
    /**
     * Cache key for the policy being edited, so its state survives the round trip between the
     * create page and the column picker; the create, createLike and view events remove it.
     */
    private static final String POLICY_MAIN_BEAN = "policy";
        
     //The view page for policy that is created

    private static final String POLICY_VIEW_PAGE = "/database/security/vpd/viewPolicy";
    /**
     * Path of the create page, which is also where the column add and remove handlers return.
     */
    private static final String POLICY_CREATE_PAGE = "/database/security/vpd/createPolicy";

    /**
     * Comma-separated request parameter names that ParamUtil.appendParams copies onto the delete
     * and redisplay URLs, so the list page comes back with the same target and type.
     */
    private static final String REDISPLAY_PAGE_PARAMS = "target,type,oname,objectType, otype";
    /**
     * Used both as the resource bundle key for the localized object type name and as the otype and
     * objectType values on built URLs.
     */
    private static final String POLICY = "POLICY";
    /**
     * Cache key and table name for the chosen security relevant columns; onRemoveSecurityCols
     * reads the selection from the "secColList:selected" parameter built from it.
     */
    private static final String SEC_COL_LIST_BEAN = "secColList";
    /**
     * Cache key for the security relevant columns that the view page shows for an existing policy.
     */
    private static final String SECURITY_REL_COLS_BEAN = "securityRelColList";
    private static final String COLUMNS_LIST_PAGE = "/database/security/vpd/columnsList";
    /**
     * Cache key and data set name for the column picker table; onAddColumnSelected reads the
     * multiple selection through it.
     */
    private static final String COLUMNS_LIST_BEAN = "columnsList";
    
    
    
    public PolicyController() {
    
      
    }

    /**
     * Maps the current page file name to its help topic and returns null for any other page;
     * getFileName must not return null, since equals is called on it.
     */
    protected  String getHelpTopic(PageInfo pageInfo)
    {
        String helpTopic = null;
        String pageName = pageInfo.getFileName();

        if(pageName.equals("/database/security/vpd/policy"))
         helpTopic = "oemsecurity_cs_vpd_policeis_policy";
       else if(pageName.equals("/database/security/vpd/viewPolicy"))
          helpTopic = "oemsecurity_cs_vpd_view_policy";
        else if(pageName.equals("/database/security/vpd/createPolicy"))
          helpTopic = "oemsecurity_cs_vpd_create_policies";
       else
        helpTopic = null;
        
        
        
        
        
         return helpTopic;
     }

    /**
     * For the view, delete, createLike and enable_disable events, finds the target policy before
     * the superclass handles the request. With a list selection it copies the row's name, object,
     * schema and group into the policy bean and its current attributes; without one it takes oname
     * and sname from the URL. The chosen name and group are then stored as request attributes,
     * where getBeanForInstantiation reads "sname" back as the policy group. Other events go
     * straight to the superclass.
     */
    protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException {


        HttpServletRequest request  = pageInfo.getServletRequest();
        String          event  = Em2goUtil.getParameterFromRequest(request,"event");
        
       
        //Resetting the correct object name
        if(event!=null && (event.equals("view") || (event.equals("delete")) || (event.equals("createLike")) || (event.equals("enable_disable"))))
        {     int selectedIndex  = getSelectedIndex(pageInfo);
              String policyName = null;
              String policyGrpName = null;
              String policySchemaName  = "";
              String policyObjectName =  "";

              
             
            // getSelectedIndex returns -1 when the request has no "policyList:selected" parameter,
            // for example when the event comes from a link on another page.
            if(selectedIndex!=-1)
            {     Policy  policy =  (  Policy ) getBean(pageInfo);
                  // For createLike the bean is switched to create mode, and the row values copied
                  // below seed a new policy instead of naming an existing one.
                  if(event.equals("createLike"))
                  {
                       policy.isCreating();
                       policy.setCreateMode(); 
                       policy.isCreating();
     
                  }
                  
                  // A null pageName parameter makes getBean fall back to the list page, so the row
                  // values come from the cached PolicyList.
                  PolicyList bean =  (PolicyList) getBean(pageInfo,request.getParameter("pageName"));
                      
                   policyName = (String) bean.getDataAt(selectedIndex,0);
                   policy.setName((String ) bean.getDataAt(selectedIndex,0));
                   policy.setObjectName((String ) bean.getDataAt(selectedIndex,1));
                   policy.setSchemaName((String ) bean.getDataAt(selectedIndex, 2));
		   policy.setPolicyGroupName((String) bean.getDataAt(selectedIndex,4)); 

                  // The same values are written to the current attributes because onDoDelete
                  // builds its command context from those attributes, not from the policy bean.
                  PolicyAttributes policyAttr = (PolicyAttributes) policy.getCurrentAttributes();
                
                  policyAttr.setPolicyGroupName ((String) bean.getDataAt(selectedIndex,4));      
                  policyAttr.setObjectName((String) bean.getDataAt(selectedIndex,1));
                  policyAttr.setSchemaName((String) bean.getDataAt(selectedIndex,2));                  
                 
               
            
            
            }
            else
            {    if (s_log.isDebugEnabled()) s_log.debug ("SelecteIndex is null .Will get from the URL");
                  // No row chosen: the policy name comes from oname and the group from sname in
                  // the URL.
                  policyName = request.getParameter("oname");
                  policyGrpName =  request.getParameter("sname");
                 

            }
            if(s_log.isDebugEnabled()) s_log.debug("The selected policy is " + policyName); 
            // These attributes outlive this method for the rest of the request;
            // getBeanForInstantiation uses "sname" to set the policy group on an existing policy.
            request.setAttribute("oname",policyName);
            request.setAttribute("policySchemaName",policySchemaName);
            request.setAttribute("policyObjectName",policyObjectName);
            request.setAttribute("sname",policyGrpName);

        }
          
    // The superclass continues the normal processing whatever the event was.
    return super.handleEvent(pageInfo);

    }
  
    /**
     * Turns the one-based row number on the current table page into an index into the whole list:
     * relative + startIndex - 1. For example, row 3 on a page whose start index is 11 gives 3 + 11
     * - 1 = 13. Returns -1 when no row was chosen; a non-numeric parameter makes Integer.parseInt
     * throw NumberFormatException. getPolicyList creates the list if it is not cached yet.
     */
    private int getSelectedIndex(PageInfo pageInfo)
    {

       
        HttpServletRequest     request = pageInfo.getServletRequest();
        int selectedIndex =  -1;
        PolicyList bean =  getPolicyList(pageInfo);  
        String selectedIndexstr  = request.getParameter("policyList:selected");
        
        if  (selectedIndexstr!= null)
        {
             int relativeIndex  = Integer.parseInt( selectedIndexstr );
       
        //This specifies the index of and object in the list(db returned list)
             selectedIndex =  relativeIndex + bean.getStartIndex() - 1;
        }

        System.out.println("index of the selected value : " + selectedIndex );
        return selectedIndex;
        
    }

    /**
     * Returns the security relevant columns of the current policy for the view page. It reuses the
     * cached list or makes one for the client locale, sets the policy, schema and object name from
     * the policy bean, and queries again on every call. A SQLException is turned into an "errors"
     * request attribute and the list is still cached and returned. The superclass bean must be a
     * Policy, otherwise getPolicyAdminBean returns null and the name lookups fail.
     */
    private SecurityRelColumnsList getSecurityRelevantColumnsList(PageInfo pageInfo)
    {

       HttpServletRequest     request = pageInfo.getServletRequest();
        Policy policy  = getPolicyAdminBean(pageInfo);       
        String oname                 = policy.getName();
        String schemaName =  policy.getSchemaName();
        String objectName =  policy.getObjectName();
     
        // Reuse avoids building a new list object per request; its contents are refreshed by
        // populate below in any case.
        SecurityRelColumnsList list =  (SecurityRelColumnsList) getCachedObject(pageInfo,SECURITY_REL_COLS_BEAN);
        
        if(list==null)
    
           list =  new SecurityRelColumnsList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));  
       
        try { list.setPolicyName(oname); 
              list.setSchemaName(schemaName);
              list.setObjectName(objectName);
              list.populate(getEMConnection(pageInfo));
           }
            catch(SQLException e) {

            ResourceBundle rb  = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            Hashtable errors = new Hashtable();
            errors.put("titleText", rb.getString("SQL_ERROR") );
            errors.put("mainText",  e.getMessage());
            request.setAttribute("errors", errors );
          }
        
      if(s_log.isDebugEnabled()) s_log.debug("PolicyController.onSearch: OUT");

     
        setCachedObject(pageInfo, SECURITY_REL_COLS_BEAN,list);

     return list;

      
    }


  /**
   * Builds the admin object the superclass works on: a blank object from the factory when
   * creating, or an existing one looked up by the oname value. For a Policy it attaches the
   * connection and client locale and sets the name. For an existing policy it sets the group from
   * the "sname" request attribute left by handleEvent, then overwrites name, object, schema and
   * group from the selected list row when there is one. initializeType 2 calls initializeAll, 1
   * calls initialize, and any other value leaves the object uninitialized.
   */
  protected AdminObject getBeanForInstantiation(PageInfo pageInfo, String objectClassName,
                                                  boolean isCreating, int initializeType) throws AdminObjectException {
            
            if(s_log.isDebugEnabled()) s_log.debug("QueueSubscriberController.getBeanForInstantiation :IN");
            
            AdminObject object = null;
            HttpServletRequest request  = pageInfo.getServletRequest();

            String objectName = getOname(pageInfo);
            AdminObjectContext context = new  AdminObjectContext();

            if(s_log.isDebugEnabled()) s_log.debug("QueueSubscriberController.getBeanForInstantiation :IN");
            
            if ( isCreating)
            {
                object = AdminObjectFactory.getObjectForCreate(objectClassName);
            } else
            {  System.out.println("!!!!!!!!!!!!!objectClassName " + objectClassName);

            object = AdminObjectFactory.getExistingObject(objectClassName,objectName,context,false);
            
            }
            
        // A null result from the factory fails instanceof, so the Policy set-up is skipped and
        // null is returned.
        if (object instanceof Policy)
        {   Policy policy = (Policy) object;

             // getBean returns null for page names other than the list, create and columns pages,
             // which is why the bean is null-checked before the row values are read.
             PolicyList bean    =  (PolicyList) getBean(pageInfo,request.getParameter("pageName"));
            
            policy.setEMConnection(this.getEMConnection(pageInfo));
            policy.setLocale(NLSUtil.getClientLocale(request));
            
       
            policy.setName(objectName);
            int selectedIndex  = getSelectedIndex (pageInfo);
            
            PolicyAttributes policyAttr = (PolicyAttributes) policy.getCurrentAttributes();
            
            if(!isCreating)
            {
                
              String policy_grp =  (String)request.getAttribute("sname");
              policyAttr.setPolicyGroupName(policy_grp);
             
                // The row values are read only when both a selection and the list bean are
                // present; otherwise the name from getOname and the group from the request
                // attribute stay.
                if((selectedIndex!=-1) && (bean != null))
                {
                    
                    System.out.println(" ^^^^^^^^^^ inside getInstanceiavet bean " );
                    policy.setName((String ) bean.getDataAt(selectedIndex,0));
                    policy.setObjectName((String ) bean.getDataAt(selectedIndex,1));
                    policy.setSchemaName((String ) bean.getDataAt(selectedIndex, 2));
                    policy.setPolicyGroupName((String) bean.getDataAt(selectedIndex,4));
                    policyAttr.setObjectName((String) bean.getDataAt(selectedIndex,1));
                    policyAttr.setSchemaName((String) bean.getDataAt(selectedIndex,2));
                    policyAttr.setPolicyGroupName((String) bean.getDataAt(selectedIndex,4));
                    
                    
                }
                
            }
                
            
            
            // Initialization runs after the names are set, so it loads the policy the user
            // actually picked.
            if (initializeType == 2)
            {   
                policy.initializeAll();
            } else if (initializeType == 1)
            {   
                policy.initialize(); 
            }  
      }
      
       if(s_log.isDebugEnabled()) s_log.debug("QueueSubscriberController.getBeanForInstantiation :OUT");
                       
       return object;
    }


    /**
     * Shows a confirmation page before deleting: it builds the localized question, the URL that
     * triggers the doDelete event, and a back URL that redisplays the list, and puts them in
     * request attributes read by "/database/confirmation". A null message returns null instead of
     * a page.
     */
    protected String onDelete(PageInfo pageInfo) throws ServletException, IOException  {
     
      String deleteMsg = getPolicyDeleteMsg(pageInfo);
      
      if (deleteMsg != null)
      {
          
           HttpServletRequest request = pageInfo.getServletRequest();
           Hashtable hashtable = new Hashtable();
           ResourceBundle rb   =  NLSUtil.getBundle (DBObjectMsg.class.getName(),request);	        
	  
           hashtable.put("titleText", rb.getString("CONFIRMATION"));
           hashtable.put("msgText", deleteMsg);
           request.setAttribute("msgTable", hashtable);
            
           // The delete URL sends event=doDelete back to the list page, which leads to onDoDelete
           // once the user confirms.
           String deleteURL = getDeleteURL(pageInfo);
           request.setAttribute("deleteURL", deleteURL);
           // set the return url
           String backURL  = getPolicyRedisplayURL(pageInfo);
           request.setAttribute("backURL", backURL);
	    
           return "/database/confirmation";
        }

          return null;
      }

 
   /**
    * Builds the delete question from the SURE_DELETE pattern, with {0} the localized object type
    * and {1} the policy name made ready for display. The type is looked up in the DBObjectMsg
    * bundle under its upper-cased form, so a type with no such key makes getString throw
    * MissingResourceException.
    */
   private String getPolicyDeleteMsg(PageInfo pageInfo) {

       HttpServletRequest request = pageInfo.getServletRequest();
        
        ResourceBundle rb   =  NLSUtil.getBundle (DBObjectMsg.class.getName(),request);	
        NLSUtil.getBundle (QueueTableMsg.class.getName(),request);	
	String moe=getRealOType(pageInfo);
        String oname =  getOname(pageInfo);
        System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$ oname " + oname);
        oname = BeanUtils.prepForDisplay(oname);
        if (moe!=null)
		{
			moe = rb.getString(moe.toUpperCase());
		}
		  MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DELETE"));
	     Object args[] = {(Object)moe,(Object)oname};
	     String msg=msgFmt.format(args);

         return msg;

    }

  

    /**
     * Returns the column picker list, building and querying it only when none is cached. Its
     * schema.object name comes from the cached policy, or stays "" when no policy is cached. Any
     * exception while querying is stored as an "errors" request attribute. The list is cached so
     * paging through the picker does not query again; the showColumnsLov event removes the cache
     * so the next call builds a list for the newly entered object.
     */
    private ColumnsList getColumnsList(PageInfo  pageInfo) {

   
     HttpServletRequest     request = pageInfo.getServletRequest();
     String objSchema = "";
     Policy policy = (Policy) getCachedObject(pageInfo,POLICY_MAIN_BEAN);
    
     if(policy!=null)
     objSchema = policy.getObjectSchemaName();
     
        ColumnsList list =  (ColumnsList) getCachedObject(pageInfo,COLUMNS_LIST_BEAN);
        
        if(list==null)
        {  list =  new ColumnsList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
        try {
              list.setSchemaObjectName(objSchema);
            
                list.populate(getEMConnection(pageInfo));
                 }
               catch (Exception e){

                        ResourceBundle rb  = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

                        Hashtable errors = new Hashtable();
                        errors.put("titleText", rb.getString("SQL_ERROR") );
                        errors.put("mainText",  e.getMessage());
                        request.setAttribute("errors", errors );
                     }
    }
 
        setCachedObject(pageInfo, COLUMNS_LIST_BEAN,list);

     return list;

     }

    /**
     * Adds each column picked in the column picker to the policy's displayed column list and
     * rebuilds the chosen-columns table, then returns to the create page. Each selected index is
     * moved to the whole list with index + startIndex - 1, so index 2 on a page starting at 11
     * reads row 12, and column 0 of that row gives the column name. With nothing picked it sets
     * the NO_SELECTION_DETECTED error and stays on the column picker.
     */
    protected String onAddColumnSelected(PageInfo pageInfo) throws ServletException{

       HttpServletRequest request  = pageInfo.getServletRequest();
       ServletRequestDataSet  dset = new ServletRequestDataSet(request, COLUMNS_LIST_BEAN);

      int [] selectedIndices    =  MultipleSelectionBean.getSelectedIndices(dset);

       if(selectedIndices!=null && selectedIndices.length>0)
       {

           ColumnsList colList   =  getColumnsList(pageInfo);
           SecColList secColList =  getSecColList(pageInfo);

           ArrayList dispAdmins = (ArrayList)this.getPolicyAdminBean(pageInfo).getPolicyAdmins().getDisplayedList();
           ArrayList newAdmins = (ArrayList)this.getPolicyAdminBean(pageInfo).getPolicyAdmins().getNewObjs();
           ArrayList totalAdmins = (ArrayList)this.getPolicyAdminBean(pageInfo).getPolicyAdmins().getTotalList();
           ArrayList removedAdmins = (ArrayList)this.getPolicyAdminBean(pageInfo).getPolicyAdmins().getDeletedObjs();

           for(int i=0; i < selectedIndices.length; i++)
           {
             String selectedColName = (String)colList.getDataAt(selectedIndices[i] + colList.getStartIndex() - 1,0);
              System.out.println(" %%%%%%%%%%%%%%%  onAddColumnSelected selectedColName " + selectedColName);
              dispAdmins.add(selectedColName);

           }
           // The chosen-columns table is rebuilt from the displayed list so the create page shows
           // the additions at once.
           secColList.populate(dispAdmins);

          return POLICY_CREATE_PAGE;

       }
       else
       {

        Hashtable errors = new Hashtable();
        ResourceBundle rb = NLSUtil.getBundle(PolicyMsg.class.getName(), request);
        errors.put("mainText", rb.getString("NO_SELECTION_DETECTED"));
        request.setAttribute("errors", errors);

        return COLUMNS_LIST_PAGE;

       }

      
    }

   
       /**
        * Runs the confirmed delete. The form is bound first, then the policy, object, schema and
        * group names from the bean's current attributes go into the command context and a "DELETE"
        * command goes to the handler registered for objectType. Any exception becomes an SQL_ERROR
        * entry in the "errors" attribute. When no errors exist the SUCCESS_DEL_OBJ_WITH_ARGS
        * message is set, naming the policy from the oname parameter. Every path ends in
        * onRedisplay, which queries the list again.
        */
       protected String onDoDelete(PageInfo pageInfo, String objectType) throws ServletException, IOException {
  onSubmitForm(pageInfo);
       AdminObjectContext  context = getContextForOperation(pageInfo);
       HttpServletRequest  request = pageInfo.getServletRequest();
       DBObjectDescriptor  desc    = DBObjectDescriptors.getDescriptor(objectType);
       DBObjectCommandHandler  commHandler = null;

		// The command handler comes from the object type's descriptor; with no descriptor the
		// handler stays null and the command block below is skipped.
		if (desc != null)
		{
			commHandler = desc.getCommandHandler();
		}
        
       
	try
		{ 
			if (commHandler != null && context != null)
			{ 
				Policy payload = (Policy) getBean(pageInfo);
                PolicyAttributes policyAttr = (PolicyAttributes) payload.getCurrentAttributes();
                // Each name is put into the context only when it is not null, so the handler never
                // gets a null value for a key.
                if (policyAttr.getPolicyName()!=null)
				context.setContextAttribute("policyPolicyName", policyAttr.getPolicyName());
                if (policyAttr.getObjectName()!=null)
				context.setContextAttribute("policyObjectName", policyAttr.getObjectName());
                if (policyAttr.getSchemaName()!=null)
				context.setContextAttribute("policySchemaName", policyAttr.getSchemaName());
                if (policyAttr.getPolicyGroupName()!=null)
                context.setContextAttribute("policyGroupName", policyAttr.getPolicyGroupName());
              
				commHandler.commandIssued("DELETE", getEMConnection(pageInfo), context);
			
            }

                   
		}
		catch(Exception e) {

            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
		}
	    // Errors are read back from the request instead of tracked locally, so an error stored by
	    // any earlier step in this request also suppresses the success message.
	    Hashtable errors = (Hashtable) request.getAttribute("errors");

        if (errors==null || errors.isEmpty())
	   {
      	ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		String oname = request.getParameter("oname"); 
		oname = BeanUtils.prepForDisplay(oname);
		objectType = rb.getString(POLICY);
        MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_DEL_OBJ_WITH_ARGS"));
	     String policyName = oname;
	     Object args[] = {objectType,policyName};
	     String msg=msgFmt.format(args);
		 request.setAttribute("operation_successful",msg);
	   }
  
       return onRedisplay(pageInfo);
 
      }
   
   /**
    * Flips the enabled state of the policy chosen on the list. With no row chosen it just
    * redisplays the list. The status in column 5 selects the command value: 0 sends "TRUE" and 1
    * sends "FALSE" with the "enable_disable" command, together with the row's name, object, schema
    * and group. On success the message is SUCCESS_ENABLE_OBJ_WITH_ARGS for an old status of 0 or
    * SUCCESS_DISABLE_OBJ_WITH_ARGS for 1, and any other status sets no message. The list is
    * redisplayed in every case.
    */
   protected String onEnableDisable(PageInfo pageInfo, String objectType) throws ServletException, IOException {
  onSubmitForm(pageInfo);
       AdminObjectContext  context = getContextForOperation(pageInfo);
       HttpServletRequest  request = pageInfo.getServletRequest();
       DBObjectDescriptor  desc    = DBObjectDescriptors.getDescriptor(objectType);
       DBObjectCommandHandler  commHandler = null;
	   String policyName="";
       // The selection is resolved up front because both the command context and the success
       // message come from the same list row.
       int selectedIndex  = getSelectedIndex (pageInfo);
       PolicyList bean = (PolicyList) getBean(pageInfo,request.getParameter("pageName"));
       if (selectedIndex == -1)
           return onRedisplay(pageInfo);
       // The cast and unboxing require column 5 to hold a non-null Integer; a null value throws
       // NullPointerException before any command is sent.
       int policyStatus = (Integer) bean.getDataAt(selectedIndex,5);
       
  

		if (desc != null)
		{
			commHandler = desc.getCommandHandler();
		}
	try
		{ 
			if (commHandler != null && context != null)
			{ 
				Policy payload = (Policy) getBean(pageInfo);
                PolicyAttributes policyAttr = (PolicyAttributes) payload.getCurrentAttributes();
                policyName =  (String) bean.getDataAt(selectedIndex,0);
				context.setContextAttribute("policyPolicyName", (String) bean.getDataAt(selectedIndex,0));
				context.setContextAttribute("policyObjectName", (String) bean.getDataAt(selectedIndex,1));
				context.setContextAttribute("policySchemaName", (String) bean.getDataAt(selectedIndex, 2));
                context.setContextAttribute("policyGroupName", (String) bean.getDataAt(selectedIndex,4));
                String enableValue = "";
               // The value sent is the opposite of the current status: a policy with status 0 is
               // enabled and one with status 1 is disabled.
               if(policyStatus==0) enableValue="TRUE";
               else if(policyStatus==1) enableValue="FALSE";
                context.setContextAttribute("enable_disable",enableValue);
              
				commHandler.commandIssued("enable_disable", getEMConnection(pageInfo), context);
			
            }
 
		}
		catch(Exception e) {

            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
		}
	    Hashtable errors = (Hashtable) request.getAttribute("errors");

        if (errors==null || errors.isEmpty())
	   {
      	ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		String oname = request.getParameter("oname"); 
		oname = BeanUtils.prepForDisplay(oname);
		MessageFormat msgFmt;
        objectType = rb.getString(POLICY);
		 // The message uses the status read before the command, so it describes the change just
		 // made.
		 if(policyStatus==0){
            
            msgFmt = new MessageFormat(rb.getString("SUCCESS_ENABLE_OBJ_WITH_ARGS"));
	     Object args[] = {objectType,policyName};
	     String msg=msgFmt.format(args);
		 request.setAttribute("operation_successful",msg);
		}
        else if(policyStatus==1){
            msgFmt = new MessageFormat(rb.getString("SUCCESS_DISABLE_OBJ_WITH_ARGS"));
	     Object args[] = {objectType,policyName};
	     String msg=msgFmt.format(args);
		 request.setAttribute("operation_successful",msg);
        }
         
         onSubmitForm(pageInfo);
	   }
  
     return onRedisplay(pageInfo);
 
      }

  /**
   * Builds the URL that confirms a delete: the list page under the context path and "/console",
   * with event=doDelete, plus the redisplay parameters copied from the current request.
   */
  protected String getDeleteURL(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		HashMap props = new HashMap();
		String oname = getOname(pageInfo);
		String sname = getSname(pageInfo); 
                                   
		props.put("event", "doDelete");
                String baseURL = URLUtil.getURL(request.getContextPath() + "/console" +   POLICY_LIST_PAGE, props);
                baseURL = ParamUtil.appendParams(baseURL, REDISPLAY_PAGE_PARAMS, request);
                return (baseURL);
	}

 /**
  * Returns a URL to the current page path with event=finishShowSql and prevPage set from the
  * pageName parameter, then copies target, type, oname, otype, objectType and cancelURL from the
  * request.
  */
 protected String getBackURL(PageInfo pageInfo) {
      String baseURL = pageInfo.getServletRequest().getContextPath() +  "/console/" + pageInfo.getPath()+ "?event=finishShowSql" + "&prevPage="+ pageInfo.getServletRequest().getParameter("pageName");
   
     return ParamUtil.appendParams(baseURL, "target,type,oname,otype,objectType,cancelURL", pageInfo.getServletRequest());
   
    }

  /**
   * Queries the list bean for pageName again on the current connection; when getBean gives no list
   * nothing happens, and a failure is stored as an SQL_ERROR entry in the "errors" request
   * attribute.
   */
  private void refresh(PageInfo pageInfo,String pageName)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		PolicyList list = (PolicyList) getBean(pageInfo,pageName);
		if (list != null)
		{
			if(s_log.isDebugEnabled()) s_log.debug("DBPolicyController.refresh:IN");
			try {
				list.populate(this.getEMConnection(pageInfo));
			} catch(Exception  e) {
				ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

				Hashtable errors = new Hashtable();
				errors.put("titleText", rb.getString("SQL_ERROR") );
				errors.put("mainText", e.getMessage());
				request.setAttribute("errors", errors );
			}
			
			if(s_log.isDebugEnabled()) s_log.debug("DBPolicyController.refresh:OUT");
		}

	
	}

    /**
     * Queries the policy list again, lets the superclass finish its redisplay work, and shows the
     * list page, so deletes and status changes appear at once.
     */
    protected String onRedisplay(PageInfo pageInfo) throws ServletException, IOException {
       
       refresh(pageInfo,POLICY_LIST_PAGE);
       processOnRedisplay(pageInfo);
       return POLICY_LIST_PAGE;
    }



	/**
	 * Maps each event name to its handler and returns the page to show; names not handled here go
	 * to the superclass. listColumns and search return to the page named in the pageName
	 * parameter. A null or blank event returns the list page, unless the request came from the
	 * create page, where it is handled as adding the picked columns.
	 */
	protected String onEvent(String event, PageInfo pageInfo) throws ServletException,IOException
	{
       HttpServletRequest request     = pageInfo.getServletRequest();
       if(!(event == null || event.trim().equals("")))
       {
           if (event.equals("listColumns"))
           {    
                onListColumns(pageInfo);
	        return request.getParameter("pageName");
		}
            else  if (event.equals("search"))
           {
                onSearch(pageInfo);                               
                onSubmitForm(pageInfo);
                return request.getParameter("pageName");
           }
          else if (event.equals("create") || event.equals("createLike"))
           {
                 // Dropping the cached policy makes setRequestAttributes fall back to the
                 // superclass bean, which handleEvent already filled from the chosen row for
                 // createLike.
                 removeCachedObject(pageInfo,POLICY_MAIN_BEAN);

                return POLICY_CREATE_PAGE;

                
           }
            else if (event.equals("view"))
           {       removeCachedObject(pageInfo,POLICY_MAIN_BEAN);
                   removeCachedObject(pageInfo,SEC_COL_LIST_BEAN);
                   removeCachedObject(pageInfo,SECURITY_REL_COLS_BEAN);
                   removeCachedObject(pageInfo,COLUMNS_LIST_BEAN);

                 return POLICY_VIEW_PAGE;

            }
           else if (event.equals("enable_disable"))
           {
              
               return onEnableDisable(pageInfo,"POLICY");

           }
           else if (event.equals("addColumnSelected"))
           {
                               
               return      onAddColumnSelected(pageInfo);

           }
            else if (event.equals("showColumnsLov"))
           {   Hashtable errors = onSubmitForm(pageInfo);
                
                if (!errors.isEmpty())
                    return POLICY_CREATE_PAGE;
                String objSchemaName =  request.getParameter("objectSchemaName");
                Policy  policy =  (Policy)getCachedObject(pageInfo, POLICY_MAIN_BEAN);
                if(policy ==  null)
                policy  =  (Policy) getBean(pageInfo);

                PolicyAttributes   policyAttr = (PolicyAttributes) policy.getCurrentAttributes(); 
                String schemaName             = policyAttr.getObjectSchemaName();


                setCachedObject(pageInfo,POLICY_MAIN_BEAN,policy);
                removeCachedObject(pageInfo,COLUMNS_LIST_BEAN);

                return COLUMNS_LIST_PAGE;
  
           }

         else if (event.equals("redisplay"))
           {     
                 return onRedisplay(pageInfo);

            }
              else if (event.equals("removeCols"))
           {     
                  // The form is bound before the removal so values typed on the create page are
                  // kept when it is shown again.
                  onSubmitForm(pageInfo);
                  return onRemoveSecurityCols(pageInfo);

            }
            else if (event.equals("redisplayCreate"))
           {
                return  onRedisplayCreate(pageInfo);

           }
             return super.onEvent(event, pageInfo);
        
       }
       else {
             
             // A submit without an event name from the create page is handled as adding the
             // columns picked in the column picker.
             if (request.getParameter("pageName")!=null && 
                 request.getParameter("pageName").equals(POLICY_CREATE_PAGE))
              return onAddColumnSelected(pageInfo); 
                
             }
      return POLICY_LIST_PAGE;
    
   }

    /**
     * Removes one chosen row from the policy's displayed column list and rebuilds the
     * chosen-columns table. The row number from "secColList:selected" becomes an index with
     * relative + startIndex - 1; for example, row 2 on a page starting at 1 removes index 1. With
     * no selection nothing changes. It always returns the create page, and it needs a cached
     * policy, since getCurrentAttributes is called on it first.
     */
    protected String onRemoveSecurityCols(PageInfo pageInfo) {

         HttpServletRequest     request = pageInfo.getServletRequest();
         Policy  policy  =  (Policy)getCachedObject(pageInfo, this.POLICY_MAIN_BEAN);
         PolicyAttributes   policyAttr = (PolicyAttributes) policy.getCurrentAttributes();
         
         SecColList list =  this.getSecColList(pageInfo);

         int  selectedIndex =  -1;
         String selectedIndexstr  = request.getParameter(SEC_COL_LIST_BEAN + ":selected");

         if  (selectedIndexstr!= null)
         {
             int relativeIndex  = Integer.parseInt( selectedIndexstr );

             //This specifies the index of and object in the list(db returned list)
             selectedIndex =  relativeIndex + list.getStartIndex() - 1;

             ArrayList dispAdmins = (ArrayList)this.getPolicyAdminBean(pageInfo).getPolicyAdmins().getDisplayedList();
             dispAdmins.remove(selectedIndex);
             list.populate(dispAdmins);
          }

      
     return POLICY_CREATE_PAGE;
         
    }




 /**
  * Returns to the create page without changing any state; the column picker's cancel URL uses the
  * redisplayCreate event to get here.
  */
 protected String onRedisplayCreate(PageInfo pageInfo) throws ServletException, IOException {
       
       return POLICY_CREATE_PAGE;
      }


    /**
     * Applies a removeCols submit from the "policyAdminsList" table: each selected row is removed
     * from the displayed list, and the removed name is also taken out of the new and total lists.
     * The chosen-columns table is then rebuilt from what remains displayed. The event parameter
     * must not be null, since equals is called on it.
     */
    private void setSecurityRelCols(PageInfo pageInfo)
    {
        Policy policy =  this.getPolicyAdminBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ListUtil admins =  policy.getPolicyAdmins();
        
        SecColList secCol = this.getSecColList(pageInfo);
        
        if (admins != null)
        {
            String event  = Em2goUtil.getParameterFromRequest(request,"event");
            if (event.equals("removeCols"))
            {
                ServletRequestDataSet dset = new ServletRequestDataSet(request, "policyAdminsList");
                int [] selectedIndices    =  MultipleSelectionBean.getSelectedIndices(dset);
                for (int i = 0; i < selectedIndices.length; i++)
                {
                    ArrayList dispList = (ArrayList) admins.getDisplayedList();
                    String removedAdmin = (String)dispList.remove(selectedIndices[i] + secCol.getStartIndex() -1 );
                    ArrayList newList =  (ArrayList)admins.getNewObjs();
                    ArrayList totalList =  (ArrayList) admins.getTotalList();
                    ArrayList remList  = (ArrayList) admins.getDeletedObjs();
                  
                    if(newList.contains(removedAdmin))
                    newList.remove(removedAdmin);
                    if(totalList.contains(removedAdmin))
                    totalList.remove(removedAdmin);
                  
                    
                }
                
            }
        }

       
        secCol.populate((ArrayList)admins.getDisplayedList());

      

    }


    /**
     * Returns the superclass bean as a Policy after initializing it; an AdminObjectException is
     * only logged at debug level and the bean is returned as it is. A bean that is not a Policy
     * gives null.
     */
    protected  Policy getPolicyBeanforView(PageInfo pageInfo)
    {
              Policy policy  =  null;
        try {
                policy= this.getPolicyAdminBean(pageInfo);
                if (policy != null)
	        policy.initialize();
            }
         catch (AdminObjectException e) {
                if(s_log.isDebugEnabled()) s_log.debug("Exception during PayloadLobs initialization  "+e.toString());
            }

              return policy;


    }

	/**
	 * Picks the page header: fixed PolicyMsg titles for the list and column picker pages, and for
	 * any other page the superclass header built from the localized type name and the policy name.
	 * A null file name gives a null header; pages other than those two need the superclass bean to
	 * be a Policy.
	 */
	private String getHeader(PageInfo pageInfo)
	{
		String pageName = pageInfo.getFileName();
		HttpServletRequest request = pageInfo.getServletRequest();		
		String  header =null;

                if  (pageName!=null )
                {
                    if (pageName.equals(POLICY_LIST_PAGE))
                      {
                          ResourceBundle policyRb = ResourceBundle.getBundle(PolicyMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
                          header = policyRb.getString("VIRTUAL_PRIVATE_DATABASE_POLICIES");
		 
                      }
                     else if (pageName.equals(COLUMNS_LIST_PAGE))
                      {
                          ResourceBundle policyRb = ResourceBundle.getBundle(PolicyMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
                          header = policyRb.getString("SECURITY_RELEVANT_COLUMNS");
		 
                      }

                    else 
                      {
                          ResourceBundle rb  =  ResourceBundle.getBundle(PolicyMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
                          String otype=rb.getString(this.POLICY);
                          Policy policy =  this.getPolicyAdminBean(pageInfo);
                          String oname  = policy.getName();
	                  header = super.getHeader(pageInfo, otype, oname);
	                }
                } //notNull 
         
		return header;
	}

    /**
     * Narrows the superclass bean to a Policy, returning null for any other kind of bean so
     * callers can tell the two apart.
     */
    private Policy getPolicyAdminBean(PageInfo pageInfo)
	{
	   Object bean = super.getBean(pageInfo);
	   if (bean instanceof Policy)
		return (Policy)bean;
       return null;
    }

    /**
     * Binds the submitted form to the bean of the page named by pageName and caches that bean as
     * the main policy. On the create page the given checkbox list is replaced by the create page's
     * nine checkbox names, so an unchecked box, which sends no parameter, is still reset. For
     * showColumnsLov it also checks that the object name has the form schema.object, and returns
     * any problems in the errors table, which is empty when all is well.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames)
     {   if(s_log.isDebugEnabled()) s_log.debug("PolicyController.onSubmitForm(): IN");

  	 HttpServletRequest         request     = pageInfo.getServletRequest();
       
         String pageName   = request.getParameter("pageName"); 
         String event      = Em2goUtil.getParameterFromRequest(request,"event");
        
         System.out.println("########## In PolicyController bean: " + pageName );
  
         ResourceBundle   rb  = NLSUtil.getBundle(DBObjectMsg.class.getName(),pageInfo.getServletRequest());
        

         Object bean = getBean(pageInfo,pageName);
         PolicyList bean1 = getPolicyList(pageInfo);
         ResourceBundle prb  =  NLSUtil.getBundle(PolicyMsg.class.getName(),pageInfo.getServletRequest());
	
       
         
          Hashtable errors = new Hashtable();
                 System.out.println("########## In PolicyController bean: " + bean);

         if(pageName!=null && pageName.equals(POLICY_CREATE_PAGE))
           { checkboxNames =  new Vector();
         
           checkboxNames.add("enable");
           checkboxNames.add("longPredicate");
           checkboxNames.add("insert");
           checkboxNames.add("update");
           checkboxNames.add("delete");
           checkboxNames.add("index");
           checkboxNames.add("select");
           checkboxNames.add("checkOption");
	   checkboxNames.add("masking");
             
           }  
          
     // Without checkbox names no properties are bound at all, so only the create page updates its
     // bean here.
     if (null != checkboxNames)
     {
    //reset any checkboxes
	BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);   
     }
         
   
         
   		   setCachedObject(pageInfo,POLICY_MAIN_BEAN,bean);
		
         // The event parameter must not be null here, since equals is called on it.
         if  (event.equals("showColumnsLov"))
         {  
             setCachedObject(pageInfo,POLICY_MAIN_BEAN,bean);
            

             Policy  policy =  (Policy)getCachedObject(pageInfo, POLICY_MAIN_BEAN);

            if(policy ==  null)
                policy = this.getPolicyAdminBean(pageInfo);

              // a missing name is reported below as a format error
              StringTokenizer tokenizer = new StringTokenizer(policy.getObjectSchemaName() == null ? "" : policy.getObjectSchemaName() ,".");

             // Only exactly two dot-separated tokens pass: "HR.EMPLOYEES" gives 2 and passes,
             // while "EMPLOYEES" gives 1 and "A.B.C" gives 3, both failing with
             // SCHEMA_OBJECT_NAME_FORMAT. StringTokenizer returns no empty tokens, so "HR." counts
             // as 1.
             if(policy.getObjectSchemaName() == null || policy.getObjectSchemaName().trim().equals("")
                     || tokenizer.countTokens() != 2)
             {
	              String errorText = prb.getString("SCHEMA_OBJECT_NAME_FORMAT");
                      errors.put("titleText", rb.getString("ERRORS"));
                      errors.put("mainText",errorText);
                      request.setAttribute("errors",errors);

             }
         }
         
        return errors;

    }

 
     /**
      * Queries the column picker list for the schema.object name in the objectSchemaName parameter
      * and caches the result. A SQLException becomes an SQL_ERROR entry in the "errors" request
      * attribute. getBean for the columns page goes through getColumnsList, which builds the list
      * when none is cached.
      */
     protected void onListColumns(PageInfo pageInfo)
     {

        HttpServletRequest     request   = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        String objectSchemaName =  request.getParameter("objectSchemaName");
        
        ColumnsList list =  (ColumnsList) getBean(pageInfo, COLUMNS_LIST_PAGE);
        list.setSchemaObjectName(objectSchemaName);


       
        
        if (list != null)
        {    try {
                list.setSchemaObjectName(objectSchemaName);
                list.populate(getEMConnection(pageInfo));
            }
            catch(SQLException e) {

            ResourceBundle rb  = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            Hashtable errors = new Hashtable();
            errors.put("titleText", rb.getString("SQL_ERROR") );
            errors.put("mainText",  e.getMessage());
            request.setAttribute("errors", errors );
          }

        }

          setCachedObject(pageInfo,COLUMNS_LIST_BEAN,list);

         }

    /**
     * Filters the policy list by the search fields: policySearchName for the policy name,
     * objectSchemaName as the object name filter and schemaName for the schema. It then queries
     * the list again. A SQLException becomes an SQL_ERROR entry in the "errors" request attribute,
     * and the cached list keeps whatever it holds.
     */
    protected void onSearch(PageInfo pageInfo)
    {
        System.out.println(" ITIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIII QQQQQQQQQQQQQQQQQQQ");
	if(s_log.isDebugEnabled()) s_log.debug("PolicyController.onSearch; IN");
        HttpServletRequest     request     = pageInfo.getServletRequest();
        String pageName   = request.getParameter("pageName"); 
        String policySearchString =  request.getParameter("policySearchName");
        String objectSearchString =  request.getParameter("objectSchemaName");
        String schemaSearchString =  request.getParameter("schemaName");
        PolicyList list  =  (PolicyList) getBean(pageInfo, POLICY_LIST_PAGE);
        list.setPolicySearchName(policySearchString);
        
         if(s_log.isDebugEnabled()) s_log.debug( "&&&&&&&&&&&&&&&& The list page is " + list);
        if (list != null)
        {    try 
               {
                  list.setPolicySearchName(policySearchString);
                  list.setObjectName(objectSearchString);
                  list.setSchemaName(schemaSearchString);
                  list.getPolicyAlterText();
                  list.populate(this.getEMConnection(pageInfo));
                }
             catch(SQLException e) {

            ResourceBundle rb  = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            Hashtable errors = new Hashtable();
            errors.put("titleText", rb.getString("SQL_ERROR") );
            errors.put("mainText",  e.getMessage());
            request.setAttribute("errors", errors );
            
          }

        }
    if(s_log.isDebugEnabled()) s_log.debug("PolicyController.onSearch: OUT");

    }
   

  

   /**
    * Runs after the superclass and adds what each page renders. The list page gets search URLs for
    * the policy group and policy pages, the list bean, and an information message when the list
    * has more rows than it shows. The view page gets the policy, its security relevant columns
    * queried again, and a cancel URL. The create page gets the cached or superclass policy, the
    * chosen columns and tab 0. The column picker gets its cancel URL and list. Every page then
    * gets a header and a window title.
    */
   protected  void setRequestAttributes(PageInfo pageInfo)
	{
            HttpServletRequest 	 request = pageInfo.getServletRequest();
            String          event  = Em2goUtil.getParameterFromRequest(request,"event");
            
            super.setRequestAttributes(pageInfo);
            String  pageName =   pageInfo.getFileName();
            String target = request.getParameter("target");
            String type = request.getParameter("type");
	    	
            request.getSession();

		// Both search URLs carry the current target and type, so the policy group link and the
		// policy link stay on the same target.
		if (pageName.equals(POLICY_LIST_PAGE) )
		{        String advURL="/console/database/security/vpd/policyGroup?objectType=POLICY_GROUP&event=search&otype=POLICY_GROUP&sname=POLICY_GROUP&target=" + target +
                         "&type="+ type;
                      request.setAttribute("ADV_POLICY_URL",advURL);
                     
                   String policyURL="/console/database/security/vpd/policy?objectType=POLICY&event=search&otype=POLICY&sname=POLICY&target=" + target +
                         "&type="+ type;
                      request.setAttribute("POLICY_URL",policyURL);
                       PolicyList list     = this.getPolicyList(pageInfo); 
                               request.setAttribute(POLICY_LIST_BEAN, getPolicyList(pageInfo));
                                System.out.println("YYYYYYYYYYYY advURL " + advURL);
                                 System.out.println("YYYYYYYYYYYY policyURL " + policyURL);
                              // The refine message is formatted with the fixed argument "2000";
                              // after a sort event the LRS_SORTING_REFINE pattern is used instead
                              // of LRS_REFINE.
                              if (list.isExcessRows())
                             {
                                  ResourceBundle rb             = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);                
                                  MessageFormat  msgFmt         = new MessageFormat(rb.getString((event != null && event.equalsIgnoreCase("sort")?"LRS_SORTING_REFINE":"LRS_REFINE")));
                                  Object 	 args[]		= {"2000"};			
                                  Hashtable      msgInfo        = new Hashtable();
                                  msgInfo.put("titleText", rb.getString("INFORMATION"));
                                  msgInfo.put("mainText", msgFmt.format(args)); 
                                  request.setAttribute("info", msgInfo);
                              }
                 }

		else if (pageName.equals(this.POLICY_VIEW_PAGE))
		{    request.setAttribute(POLICY_MAIN_BEAN,this.getPolicyAdminBean(pageInfo));
                     request.setAttribute(this.SECURITY_REL_COLS_BEAN,this.getSecurityRelevantColumnsList(pageInfo));
                     request.setAttribute("cancelURL", this.getPolicyRedisplayURL(pageInfo));

		
                }
	
    
       else if (pageName.equals(this.POLICY_CREATE_PAGE))
		{
           // The cached policy holds what the user entered before visiting the column picker; the
           // superclass bean is used only when nothing is cached.
           Policy policy  =  (Policy)getCachedObject(pageInfo, POLICY_MAIN_BEAN);
           if(policy ==  null)
                policy  =  this.getPolicyAdminBean(pageInfo);
		    request.setAttribute(POLICY_MAIN_BEAN,policy);
                    request.setAttribute("cancelURL", this.getPolicyRedisplayURL(pageInfo));
                    request.setAttribute(this.SEC_COL_LIST_BEAN,this.getSecColList(pageInfo));
                    request.setAttribute("selectedTab", new Integer(0));

	        
        }
 
       else if (pageName.equals(COLUMNS_LIST_PAGE))
	{   
	    request.setAttribute("cancelURL", this.getCancelURLForAddColumns(pageInfo));
	    request.setAttribute(COLUMNS_LIST_BEAN,this.getColumnsList(pageInfo));

            if  ("showColumnsLov".equals(event))
                {

                }
	}


  
                // The window title is the superclass title text followed by the same header.
                String header = getHeader(pageInfo);
                System.out.println(" @@@@@@@@@@  header " + header);
                request.setAttribute("header", header);
                request.setAttribute("title", getWindowTitleText(pageInfo) + header);


     }

    /**
     * Builds the column picker's cancel URL: the list page path under "/console" with
     * event=redisplayCreate, which onEvent maps back to the create page, plus target, type, otype
     * and objectType. getPolicyAdminBean must return a Policy here, since its names are read
     * first.
     */
    public String  getCancelURLForAddColumns(PageInfo pageInfo) {
        
       
	HttpServletRequest     request = pageInfo.getServletRequest();
	HashMap                props   = new HashMap();
        int selectedIndex =  getSelectedIndex(pageInfo);
        String oname     =   getPolicyAdminBean(pageInfo).getPolicyName();
        if(oname == null)
        oname     =   getPolicyAdminBean(pageInfo).getName();

	String 	    target = request.getParameter("target");
	String 	    type = request.getParameter("type");
        String      url =  null;
        Hashtable   hash = new Hashtable();
        String      baseURL = "/console" + POLICY_LIST_PAGE;
              
       
        hash.put("event","redisplayCreate");
      
        hash.put("type",type);
         hash.put("target",target);
        hash.put("otype",POLICY);
        hash.put("objectType", this.POLICY);
        
         url = URLUtil.getURL(  baseURL, hash);
         System.out.println("getCancelURLForAddDrivingContext :" + url);

     


          return url;
    
    }

 /**
  * Builds the URL that goes back to a freshly queried policy list: the list page under the context
  * path with event=redisplay, plus the redisplay parameters from the request. It serves as the
  * back and cancel target of the confirmation, view and create pages.
  */
 private String getPolicyRedisplayURL(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		HashMap props = new HashMap();
                props.put("event", "redisplay");
                String url = URLUtil.getURL(request.getContextPath()+"/console"+POLICY_LIST_PAGE, props);

		url = ParamUtil.appendParams(url, REDISPLAY_PAGE_PARAMS, request);
		return url;
	}


  
  /**
   * Returns the bean behind a page: the PolicyList for the list page or a null name, the Policy
   * for the create page, and the ColumnsList for the column picker. Any other page, including the
   * view page, gets null, so callers must check for it.
   */
  protected Object getBean(PageInfo pageInfo,String pageName)
	{
         HttpServletRequest     request     = pageInfo.getServletRequest();
         Object bean=null;
	
		
		 if (pageName  == null)
		 {
			pageName = POLICY_LIST_PAGE;
		 }

		if (pageName.equals(POLICY_LIST_PAGE) )
		{
			
			
			bean=getPolicyList(pageInfo);
		
		}

                else if (pageName.equals(this.POLICY_CREATE_PAGE))
                {
      
                     bean = this.getPolicyAdminBean(pageInfo);
      

                }
		   else if (pageName.equals(this.COLUMNS_LIST_PAGE))
                {
      
                     bean = this.getColumnsList(pageInfo);
      

                }


    return bean;

    }

    /**
     * Builds a new chosen-columns list from the policy's displayed columns on every call and
     * caches it under "secColList", so the table always shows the current displayed list instead
     * of an older copy.
     */
    private SecColList getSecColList(PageInfo pageInfo)        
    {  		
       
          HttpServletRequest     request     = pageInfo.getServletRequest();
         SecColList list      =
         new SecColList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));  

         ArrayList admins =  (ArrayList) this.getPolicyAdminBean(pageInfo).getPolicyAdmins().getDisplayedList();
         list.populate(admins);

        setCachedObject(pageInfo,"secColList",list);

         return list;


    }


    /**
     * Returns the cached policy list, or a new one for the client locale and the type and target
     * parameters when none is cached yet. The list is cached again on every call; the search and
     * populate calls elsewhere fill in its rows.
     */
    private PolicyList getPolicyList(PageInfo pageInfo)  
    {  	    
            
                    
         HttpServletRequest     request     = pageInfo.getServletRequest();
	 PolicyList list      =  (PolicyList)getCachedObject(pageInfo,POLICY_LIST_BEAN);
         
         if(list==null)
    
   {
        String  type  = request.getParameter("type");
	String  target = request.getParameter("target");
 	list      =
	new PolicyList(NLSUtil.getClientLocale(pageInfo.getServletRequest()),type,target);  

             
        }
         setCachedObject(pageInfo,this.POLICY_LIST_BEAN,list);
           s_log.debug( "Get Policy List ****************"+ list
            );

         return list;


    }

    /**
     * Keeps the policy list key unchanged and lets the superclass map every other key, so all
     * policy pages of a session share one policy list.
     */
    public  String getCachedKey(PageInfo pageInfo,String key)
	{
        HttpServletRequest     request     = pageInfo.getServletRequest();
        
              if (key.equals(this.POLICY_LIST_BEAN))
			return key;
               else return super.getCachedKey(pageInfo,key);
              
                

	}


    
   	/**
   	 * The list page is shown when no other page applies.
   	 */
   	protected String getDefaultPage()
	{
		return POLICY_LIST_PAGE;
	}


        /**
         * Any non-null file name is accepted as a valid state.
         */
        protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
   	{       
        return (fileName!=null);
        
        }

       
	/**
	 * Builds the breadcrumb trail: the target links, then the link to the policy list, then, for
	 * any page other than the list, a link to the current page labelled with its header. The links
	 * are collected in a Vector and copied into an array in the same order.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		if (s_log.isDebugEnabled()) s_log.debug("PolicyController : getNavigatorPath : IN");	
		String pageName = pageInfo.getFileName();
		Vector        links   = new Vector();


		DBObjectLinkFactory.addTargetLinks(pageInfo,links, 4);
        addPolicyMainLink(pageInfo, links);
	   if(!pageName.equals(this.POLICY_LIST_PAGE))
	    DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, pageInfo.getPath(), 
							   "www", null, null, getHeader(pageInfo));	     


		Link [] path  = new Link[ links.size()];
		links.copyInto(path);
		
            if (s_log.isDebugEnabled()) s_log.debug("PolicyController : getNavigatorPath : OUT");	

          return  path;
	
    }

 
   
   /**
    * Gives the table data source for the page named in pageName: the policy list for a missing
    * name or the list page, the columns list for the column picker, and null for any other page.
    */
   protected Object getUIXDataSource(PageInfo pageInfo)
	{	            
         String pageName = pageInfo.getServletRequest().getParameter("pageName");
	  if(pageName == null || pageName.equals(POLICY_LIST_PAGE))
           return getPolicyList(pageInfo);
          else if (pageName.equals(COLUMNS_LIST_PAGE ))
              return this.getColumnsList(pageInfo);

       return  null;
    }

     

    

			


}
