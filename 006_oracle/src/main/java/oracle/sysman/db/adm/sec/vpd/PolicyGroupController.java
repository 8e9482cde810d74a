/*
 * Drives the policy-group pages of the virtual private database console: a searchable list, a view
 * page, create and manage forms, and an add-policy sub-form. handleEvent resolves which group the
 * user picked and stores its name as the "oname" request attribute before delegating. onEvent maps
 * each event string to the next page and clears stale cache entries. setRequestAttributes then
 * publishes the beans that page renders. State between requests lives in the controller's object
 * cache under four keys: the group list, the group being edited, its policy list, and the single
 * policy being added or edited. The add and remove steps mutate the cached group's current policy
 * list in place.
 */
package oracle.sysman.db.adm.sec.vpd;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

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
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.security.vpd.ManagePoliciesList;
import oracle.sysman.emo.adm.security.vpd.Policy;
import oracle.sysman.emo.adm.security.vpd.PolicyGroup;
import oracle.sysman.emo.adm.security.vpd.PolicyGroupAttributes;
import oracle.sysman.emo.adm.security.vpd.PolicyGroupList;

import org.apache.log4j.Category;

/**
 * Page-name comparisons throughout use the full file paths below, so a page is recognised only if
 * its path matches exactly.
 */
public class PolicyGroupController extends DBPolicyController
{
   /**
    * Logger for this controller; debug output is guarded by isDebugEnabled where a message is
    * built.
    */
   private final static Category s_log = Category.getInstance( "eml.security.vpd");
   /**
    * Cache key for the PolicyGroup admin object being created or managed; shared by
    * onDoAddFromManagePolicyGroup, onRemovePolicyCreate and setRequestAttributes.
    */
   private final static String POLICY_GROUP_MAIN_BEAN = "policyGroup";
   /**
    * Cache key for the Policy currently open on the add-policy page, whether new or picked for
    * editing.
    */
   private final static String POLICY_MAIN_BEAN = "policy";
   
   private final static String POLICY_GROUP_LIST_PAGE = "/database/security/vpd/policyGroup";
   /**
    * Cache key and request attribute name for the searchable list of policy groups; its rows carry
    * group name, schema and object in columns 0, 1 and 2.
    */
   private final static String POLICY_GROUP_LIST_BEAN = "policyGroupList";
   /**
    * Cache key for the ManagePoliciesList showing the policies of the group on screen.
    */
   private final static String MANAGE_POLICIES_BEAN = "managePolicyList";
   private final static String POLICY_GROUP_VIEW_PAGE = "/database/security/vpd/viewPolicyGroup";
   public final static String POLICY_GROUP_REDISPLAY_PAGE = "/console/database/security/vpd/policyGroup";
   /**
    * Comma-separated request parameter names that ParamUtil.appendParams copies from the current
    * request onto redisplay and delete URLs.
    */
   public final static String REDISPLAY_PAGE_PARAMS = "target,type,oname,objectType, otype";
   /**
    * Holds the same path as POLICY_GROUP_REDISPLAY_PAGE, so both redisplay URLs reach the same
    * console page.
    */
   public final static String POLICY_REDISPLAY_PAGE = "/console/database/security/vpd/policyGroup";
   public final static String POLICY_GROUP_CREATE_PAGE = "/database/security/vpd/createPolicyGroup";
   public final static String POLICY_GROUP_MANAGE_PAGE = "/database/security/vpd/managePolicyGroup"; 
   public final static String POLICY_GROUP_MANAGE_REDISPLAY_PAGE = "/console/database/security/vpd/managePolicyGroup"; 
   
   public final static String POLICY_GROUP_ADD_POLICY_PAGE = "/database/security/vpd/addPolicy";

   
   /**
    * Chooses the help topic by exact match of the current page file name against the five page
    * constants; any other page gets null.
    */
   protected String getHelpTopic(PageInfo pageInfo)
   {
      String helpTopic = null;
      String pageName = pageInfo.getFileName();
      
      //Controlled by the pageName attribute.
      if(pageName.equals(POLICY_GROUP_LIST_PAGE))
      {
        helpTopic ="oemsecurity_cs_vpd_policies_advanced"; 
      }  
      else if (pageName.equals(POLICY_GROUP_VIEW_PAGE))
      {
        helpTopic ="oemsecurity_cs_vpd_view_policy_group";
      }
        
      else if(pageName.equals(POLICY_GROUP_CREATE_PAGE))
      {
        helpTopic ="oemsecurity_cs_vpd_create_policies";
      }
        
      else if (pageName.equals(POLICY_GROUP_MANAGE_PAGE))
      {
        helpTopic ="oemsecurity_cs_vpd_manage_policy_group";
      }
        
      else if (pageName.equals(POLICY_GROUP_ADD_POLICY_PAGE))
      {
        helpTopic ="oemsecurity_cs_vpd_add_policy";
      }
      
      else 
      {
        helpTopic = null;
      }
      
      return helpTopic;
  } 
   
   
   /**
    * Builds and caches the list of policies belonging to the current group. The group comes from
    * the cache first, so policies added or removed earlier in the session are kept. The group name
    * is taken from the "oname" parameter, then from the group itself, then from the selected list
    * row. The list is then populated from the database using the group's current attributes. SQL
    * failures become an "errors" request attribute rather than an exception. The list is cached
    * before it is returned.
    */
   private ManagePoliciesList getManagePoliciesList(PageInfo pageInfo)
   {
       HttpServletRequest  request  = pageInfo.getServletRequest();
       int selectedIndex = getSelectedIndex(pageInfo);
       String event  = Em2goUtil.getParameterFromRequest(request, "event");
  
       // Preferring the cached group matters: after add or remove the cached copy holds the edited
       // policy list, while getBean may yield a different object.
       PolicyGroup policyGroup = (PolicyGroup)getCachedObject(pageInfo,POLICY_GROUP_MAIN_BEAN);
       if(policyGroup==null)
         policyGroup = (PolicyGroup)getBean(pageInfo);
       
       System.out.println("%%%%%%%%%%%% ^^^^^^^^^^^^^^^^^^^^^^^^^ ********************** POLICYGROUP  " + policyGroup);
       // Current attributes carry the edits made in this session; original attributes are read
       // only for the diagnostic output below.
       PolicyGroupAttributes policyGrpAttr = (PolicyGroupAttributes)policyGroup.getCurrentAttributes();
       int currPolicyListSize = policyGrpAttr.policyList.size();
       PolicyGroupAttributes origAttributes = (PolicyGroupAttributes)policyGroup.getOriginalAttributes();
       System.out.println("%%%%%%%%%%%% ^^^^^^^^^^^^^^^^^^^^^^^^^ ********************** origAttributes  " + origAttributes );
       System.out.println("%%%%%%%%%%%% ^^^^^^^^^^^^^^^^^^^^^^^^^ ********************** policyGrpAttr  " + policyGrpAttr );
       
        int  PolicyListSize = policyGrpAttr.getPolicyList().size();
        int  origPolicyListSize = origAttributes.getPolicyList().size();
        ArrayList currentPolicyList = policyGrpAttr.getPolicyList();
        ArrayList origPolicyList = origAttributes.getPolicyList();
        
        System.out.println("%%%%%%%%%%%% curent  size :"+PolicyListSize );
        System.out.println("%%%%%%%%%%%% origPol size :"+origPolicyListSize );
        
        
       // These three loops only write policy names to standard output and change no state.
       for (int k =0 ;k < origPolicyListSize ; k++)
       {
           Policy origPolicy =(Policy) origAttributes.getPolicyList().get(k);
           System.out.println("%%%%%%%%%%%% origPolicy.getPolicyName() :"+k+": "+origPolicy.getPolicyName());
           
       }
       
       
       for (int k =0 ;k < PolicyListSize ; k++)
       {
           Policy currentPolicy =(Policy) policyGrpAttr.getPolicyList().get(k);
           System.out.println("%%%%%%%%%%%% currentPolicy.getPolicyName() :"+k+": "+currentPolicy.getPolicyName());
           
       }
       
       
       for (int n = 0; n < policyGrpAttr.policyList.size(); n++)
      {
        Policy p = (Policy) policyGrpAttr.policyList.get(n);
        String policyNameTest = p.getPolicyName();
        System.out.println("policies in list are i: "+ n + p);
       
      }
       
       String oname = getOname(pageInfo);
       String objectName="";
       String schemaName="";
       if (oname==null || oname.equals(""))
       {
         oname = policyGroup.getPolicyGroupName();  
       }   
         
       // A list row is read only when no name was found and the event is not "create". For
       // example, relative selection 3 on a page starting at row 11 gives index 13, whose column 0
       // is the group name.
       if (oname==null && !event.equals("create") && selectedIndex != -1)
       {
            PolicyGroupList  bean = getPolicyGroupList(pageInfo);
            oname = (String) bean.getDataAt(selectedIndex,0);
            objectName = (String) bean.getDataAt(selectedIndex,2);
            schemaName = (String) bean.getDataAt(selectedIndex,1);
        }
       
       // Reusing the cached list keeps one instance across requests, so paging state such as
       // getStartIndex survives until onEvent removes the entry.
       ManagePoliciesList list = (ManagePoliciesList)getCachedObject(pageInfo,MANAGE_POLICIES_BEAN);
       
       if (list == null)
       {
           list = new ManagePoliciesList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
       }      
       
       try
       {
            // The list's object and schema come from the group's current attributes, not from the
            // row values read above.
            list.setPolicyGroupName(oname);
            list.setObjectName(policyGrpAttr.getObjectName());
            list.setSchemaName(policyGrpAttr.getSchemaName());
            
            // The current attributes are passed to populate as well as the connection.
            list.populate(getEMConnection(pageInfo),policyGrpAttr);
            
            for (int i = 0; i < list.polList.size(); i++)
            {
              Policy p = (Policy) list.polList.get(i);
              String policyName = p.getPolicyName();
              System.out.println("policies in list are i: "+ i + p);
            }
       }
       catch( SQLException e )
       {
           // Reports the SQL failure through the "errors" attribute, which the rendered page
           // shows; the list is still cached and returned.
           ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                request);
           Hashtable errors = new Hashtable();
           errors.put("titleText",rb.getString("SQL_ERROR"));
           errors.put("mainText", e.getMessage());

           request.setAttribute("errors", errors);
           
       }
       
       if ( s_log.isDebugEnabled() )
           s_log.debug("PolicyGroupController.onSearch: OUT");

     setCachedObject(pageInfo,MANAGE_POLICIES_BEAN,list);
       
       s_log.debug("Get Policy List ****************" + list);
       return list;
   }


   /**
    * Returns the cached group list, or creates an empty one for the client locale and the
    * request's "type" and "target" parameters. In either case it writes the list back to the
    * cache, so the first call of a session also registers it.
    */
   private PolicyGroupList getPolicyGroupList(PageInfo pageInfo)
   {
     HttpServletRequest request = pageInfo.getServletRequest();
       
     System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%% getCachedObject(pageInfo, POLICY_GROUP_LIST_BEAN)" + getCachedObject(pageInfo, POLICY_GROUP_LIST_BEAN)  );
     PolicyGroupList list = (PolicyGroupList)getCachedObject(pageInfo,POLICY_GROUP_LIST_BEAN);
     if ( list == null )
     {
       String type = request.getParameter("type");
       String target = request.getParameter("target");
       list = new PolicyGroupList( NLSUtil.getClientLocale(pageInfo.getServletRequest()),
                                    type, target);
     }
      
     setCachedObject(pageInfo, POLICY_GROUP_LIST_BEAN,list);
         
     s_log.debug("Get Policy List ****************" + list);
     return list;
   }

   
   /**
    * Converts the list table's page-relative selection into an absolute row index: absolute =
    * relative + startIndex - 1. With relative 2 and start index 21 the result is 22. It returns -1
    * when "policyGroupList:selected" is absent. A non-numeric value makes Integer.parseInt throw
    * NumberFormatException, which is not caught here. Calling it also caches the group list as a
    * side effect of getPolicyGroupList.
    */
   private int getSelectedIndex( PageInfo pageInfo )
     {
          HttpServletRequest  request  = pageInfo.getServletRequest();
      
      int index = -1;
          PolicyGroupList bean = getPolicyGroupList(pageInfo);
          String selectedIndex = request.getParameter("policyGroupList:selected");

          if ( selectedIndex != null )
          {
          int relativeIndex = Integer.parseInt(selectedIndex);
          index = relativeIndex + bean.getStartIndex() - 1;
      }  

    System.out.println("index of the selected value : "+index);
      return index;  
     }
  
  
   /**
    * Re-runs the database query of the list bean that getBean returns for pageName. Any exception,
    * not only SQLException, is turned into the "errors" request attribute. Nothing happens when
    * getBean yields null.
    */
   private void refresh( PageInfo pageInfo, String pageName)
   {
     HttpServletRequest  request  = pageInfo.getServletRequest();

     PolicyGroupList bean    = (PolicyGroupList)getBean(pageInfo,pageName);
    if (bean != null )  
     {
         if ( s_log.isDebugEnabled() )
         s_log.debug("PolicyGroupController.refresh:IN");
      try
      {
       bean.populate(getEMConnection(pageInfo));
      }
     catch( Exception e )
     {
           ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                     request);
           Hashtable errors = new Hashtable();
           errors.put("titleText", rb.getString("SQL_ERROR"));
       errors.put("mainText", e.getMessage());

           request.setAttribute("errors", errors);
     }
       if ( s_log.isDebugEnabled() )
       s_log.debug("PolicyGroupController.refresh:OUT");
     }    
  }
  

   /**
    * Builds the link that returns to the policy-group list: context path plus redisplay page with
    * event=redisplay. The target, type, oname and object-type parameters of the current request
    * are then appended.
    */
   private String getPolicyGroupRedisplayURL(PageInfo pageInfo)
   {
     HttpServletRequest request = pageInfo.getServletRequest();
     String    currentPage         = pageInfo.getFileName();
     String baseURL;
     String    url;
     HashMap props = new HashMap();
     props.put("event","redisplay");


     baseURL = URLUtil.getURL(request.getContextPath() + POLICY_REDISPLAY_PAGE,
                          props);
     url = ParamUtil.appendParams(baseURL, REDISPLAY_PAGE_PARAMS, request);
     return url;
    }
   
   
   /**
    * Formats the localized SURE_DELETE confirmation text with two arguments: the object type and
    * the object name. The type is looked up in DBObjectMsg under its upper-cased real object type
    * as key. The name is passed through BeanUtils.prepForDisplay. A null object type is passed to
    * the format unchanged.
    */
   private String getPolicyGroupDeleteMsg( PageInfo pageInfo )
     {
    HttpServletRequest  request  = pageInfo.getServletRequest();
    ResourceBundle      rb       = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                     request);
    ResourceBundle      rb2      = NLSUtil.getBundle(QueueTableMsg.class.getName(),
                                                     request);
    String otype = getRealOType(pageInfo);
   
    String      oname    = getOname(pageInfo);
    System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$ oname " + oname);
    oname = BeanUtils.prepForDisplay(oname);

    if (otype != null)
        otype = rb.getString(otype.toUpperCase());

       MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DELETE"));
       Object[] args = {otype, oname};
       String msg = msgFmt.format(args);

       return msg;
     }
   
   
   /**
    * Narrows the inherited bean to PolicyGroup; any other bean type, including null, yields null,
    * so callers that dereference the result depend on the main bean being a PolicyGroup.
    */
   private PolicyGroup getPolicyGroupAdminBean( PageInfo pageInfo) 
   {
       Object bean = super.getBean(pageInfo);
       if (bean instanceof PolicyGroup)
         return (PolicyGroup) bean;
       
       return null;
     
   }
   
   /**
    * Returns the inherited bean when it is a Policy, otherwise a new empty Policy, so the
    * add-policy page always has an object to bind a fresh form into.
    */
   private Policy getPolicyAdminBean(PageInfo pageInfo) 
   {
       Object bean = super.getBean(pageInfo);
       if (bean instanceof Policy)
         return (Policy) bean;
       
       return new Policy();
   
   }
   
   
   /**
    * Produces the page heading from PolicyMsg for the client locale. The list page and the
    * add-policy page use fixed keys. The manage page formats MANAGE_POLICY_GROUP_HDR with the
    * localized "POLICY_GROUP" label and the group name. Every other page delegates to the
    * inherited getHeader with the same label and a name. The name is found through a chain of
    * fallbacks: request, group attributes, list row or bean name.
    */
   private String getHeader(PageInfo pageInfo)
   {
           
           String    pageName            = pageInfo.getFileName();
           HttpServletRequest  request   = pageInfo.getServletRequest();
           // The main bean is cast and dereferenced before any page test, so every page served by
           // this controller needs a PolicyGroup main bean to get a header.
           PolicyGroup policyGroup    =   (PolicyGroup)getBean(pageInfo);
           PolicyGroupAttributes policyGrpAttr =  (PolicyGroupAttributes)policyGroup.getCurrentAttributes();
           
           String oname = getOname(pageInfo);
           int selectedIndex = getSelectedIndex(pageInfo);
           String header = null;
           
           if ( pageName != null )
           {
             if (pageName.equals(POLICY_GROUP_LIST_PAGE))
             {
               ResourceBundle policyRb = ResourceBundle.getBundle (PolicyMsg.class.getName(),
                                                                   NLSUtil.getClientLocale(pageInfo.getServletRequest()));
               header =  policyRb.getString("VIRTUAL_PRIVATE_DATABASE_POLICIES");
               
             
           } else if (pageName.equals(POLICY_GROUP_MANAGE_PAGE)) {
               ResourceBundle   policyRb =  ResourceBundle.getBundle (PolicyMsg.class.getName(),
                                                                      NLSUtil.getClientLocale(pageInfo.getServletRequest()));
               String msgId = policyRb.getString("MANAGE_POLICY_GROUP_HDR");
               java.text.MessageFormat   msgFmt   = new java.text.MessageFormat(msgId);
               String otype = policyRb.getString("POLICY_GROUP");
               
               
               if (oname==null || oname.equals(""))
                       oname = policyGrpAttr.getPolicyGroupName();
                  
               if (oname==null){ 
                // The list bean is looked up by the "pageName" request parameter, i.e. the page
                // the form was posted from, not the page being rendered.
                PolicyGroupList bean = (PolicyGroupList) getBean(pageInfo, request.getParameter("pageName"));
                oname = (String) bean.getDataAt(selectedIndex,0);
                }
                
                Object[] args = {otype, oname};
                String msg = msgFmt.format(args);
                header = msg;
                 
            } else if (pageName.equals(POLICY_GROUP_ADD_POLICY_PAGE)) {
               ResourceBundle   policyRb =  ResourceBundle.getBundle (PolicyMsg.class.getName(),
                                                                      NLSUtil.getClientLocale(pageInfo.getServletRequest()));
               header = policyRb.getString("ADD_POLICY");
           }
             else
            {
               ResourceBundle rb =  ResourceBundle.getBundle (PolicyMsg.class.getName(),
                                                                      NLSUtil.getClientLocale(pageInfo.getServletRequest()));
               String otype = rb.getString("POLICY_GROUP");
               if (oname==null)
                  oname = policyGroup.getName();
               if (oname==null)
                  oname = policyGroup.getPolicyGroupName();
               if (oname==null) {
                  oname = "change this code";
               }
               header = super.getHeader(pageInfo, otype, oname);
           } // GO to DBPolicyController to get header         
         }
         
   return header;
 }  
   
   /**
    * Before standard event handling, resolves which group an item-level event refers to. For view,
    * delete, createLike, edit and addPolicy it reads name, schema and object from the selected
    * list row. It copies these into the main PolicyGroup and switches that object to edit mode for
    * "edit" or create mode for "createLike". Without a selection the name comes from the "oname"
    * parameter. The chosen name is published as the "oname" request attribute before
    * super.handleEvent runs.
    */
   protected PageForward handleEvent( PageInfo pageInfo )
           throws ServletException, IOException
  {
      /** retrieve the request <code>javax.servlet.http.HttpServletRequest</code> parameter */
      HttpServletRequest request = pageInfo.getServletRequest();

     /** retrieve the event parameter from the request and set the page for the event */
     String event = Em2goUtil.getParameterFromRequest(request, "event");
    if ( event != null && (event.equals("view") ||
                           event.equals("delete") || event.equals("createLike") || event.equals("edit")|| event.equals(("addPolicy")))) 
        
         {          int selectedIndex = getSelectedIndex(pageInfo);
                    String   policyGroupName  = null;


                     String policyGroupSchemaName = "";
                     String policyGroupObjectName = "";
               
             if (selectedIndex != -1)
           {
               System.out.println("^^^^^^^^^^^^^^^^^^^^^^^ getBean(pageInfo) :"+ getBean(pageInfo));
               PolicyGroup    policyGroup  = (PolicyGroup)getBean(pageInfo);
               
               if (event.equals("edit"))
                       policyGroup.setEditMode();
               
               if (event.equals("createLike")){
                       policyGroup.setCreateMode();      
               }
                     
               
               PolicyGroupList  bean = (PolicyGroupList) getBean(pageInfo, request.getParameter("pageName"));

               policyGroupName     = (String)bean.getDataAt(selectedIndex,0);
               policyGroupSchemaName       = (String)bean.getDataAt(selectedIndex,1);
               policyGroupObjectName       = (String)bean.getDataAt(selectedIndex,2);
                
           
               policyGroup.setObjectName(policyGroupObjectName);
               policyGroup.setSchemaName(policyGroupSchemaName);
                 
               // The combined name is schema, a dot, then object; schema "HR" and object "EMP"
               // give "HR.EMP". Both row columns must be present or the string contains "null".
               policyGroup.setObjectSchemaName(policyGroupSchemaName+"."+policyGroupObjectName);
               policyGroup.setName(policyGroupName);  
               
           
                  
        }
                 
             else
       {
           if ( s_log.isDebugEnabled() )
           {
               s_log.debug("SelecteIndex is null .Will get from the URL");
           }
           policyGroupName   = request.getParameter("oname");
          
       }
       
       if ( s_log.isDebugEnabled() )
       {
           s_log.debug("The selected policy is "+policyGroupName);
       }
       
       
       request.setAttribute("oname",policyGroupName);
       
     
     
      }
        
     
                // Every event, handled above or not, ends in the inherited handler, which is
                // expected to dispatch to onEvent.
                return super.handleEvent(pageInfo); 
 }


/**
 * Maps a page name to its backing bean: list page to the group list, create and manage pages to
 * the PolicyGroup, view page to the policy list, and add-policy page to a Policy. A null name is
 * treated as the list page; an unknown name yields null. Because the page constants differ, at
 * most one branch assigns the bean.
 */
protected Object getBean(PageInfo pageInfo, String pageName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = null;
      
    if ( pageName == null)
      {
      pageName =POLICY_GROUP_LIST_PAGE;
      }
    
   if (pageName.equals(POLICY_GROUP_LIST_PAGE))
     {
      bean = getPolicyGroupList(pageInfo); 
    }
    else if (pageName.equals(POLICY_GROUP_CREATE_PAGE))
      {
      bean =getPolicyGroupAdminBean(pageInfo);
    }  
    
  
    if (pageName.equals(POLICY_GROUP_VIEW_PAGE))
    {
        bean = getManagePoliciesList(pageInfo);
    }
    
    if (pageName.equals(POLICY_GROUP_ADD_POLICY_PAGE))
    {
        bean = getPolicyAdminBean(pageInfo);
    }
    
    if (pageName.equals(POLICY_GROUP_MANAGE_PAGE))
    {
        bean = getPolicyGroupAdminBean(pageInfo);
   }
    
    return bean;

     }

   /**
    * The list page is the landing page when no page is requested.
    */
   protected String getDefaultPage()
   {
        return POLICY_GROUP_LIST_PAGE;
   }

   /**
    * Any non-null file name is accepted; no per-page state check is made.
    */
   protected boolean validateFileNameState(String fileName, PageInfo pageInfo )
   {
    return fileName != null ;
   }

   /**
    * The cached group under "policyGroup" wins over a freshly obtained bean, so edits made on the
    * create, manage and add-policy pages carry across requests.
    */
   protected Object getMainBean(PageInfo pageInfo)
   {
        HttpServletRequest   request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo,POLICY_GROUP_MAIN_BEAN);
    if (bean == null)
      {
        bean = getPolicyGroupAdminBean(pageInfo);
            }
    return bean;
     }
   
   
   /**
    * Routes each event to the page to render next, clearing cache entries the target page must not
    * inherit. Unknown events fall through to the inherited onEvent. An empty or missing event
    * returns the list page. The returned string is a page file path such as
    * POLICY_GROUP_CREATE_PAGE.
    */
   protected String onEvent(String event, PageInfo pageInfo)
     throws ServletException, IOException
  {
      
     HttpServletRequest request  = pageInfo.getServletRequest();
     String pageName = pageInfo.getFileName();
     String fromPage = request.getParameter("pageName");
     
     System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ insisde on ok : edit ");
     if (event == null || event.trim().equals(""))
     {
           return POLICY_GROUP_LIST_PAGE;
        }
      
      // Search runs the query first and then binds the posted form, returning to whatever page
      // posted it; if "pageName" is absent the result is null.
      if ( event.equals("search")){
          onSearch(pageInfo);
          onSubmitForm(pageInfo);
          return request.getParameter("pageName");
      }
      else if (event.equals("create") || event.equals("createLike"))
      {
          // Creating starts from a clean slate: all four cached objects are dropped so no previous
          // group, list or policy leaks into the new form.
          removeCachedObject(pageInfo, POLICY_GROUP_LIST_BEAN);
          removeCachedObject(pageInfo, POLICY_GROUP_MAIN_BEAN);
          removeCachedObject(pageInfo, MANAGE_POLICIES_BEAN);
          removeCachedObject(pageInfo, POLICY_MAIN_BEAN);
          return POLICY_GROUP_CREATE_PAGE;
      }
      
      else if (event.equals("view"))
      {
          return POLICY_GROUP_VIEW_PAGE;
      
      }
      
      else if (event.equals("edit"))
      {
          // Edit keeps the cached group but drops the policy list and any half-edited policy, so
          // the manage page reloads its policies.
          removeCachedObject(pageInfo, POLICY_MAIN_BEAN);
          removeCachedObject(pageInfo, MANAGE_POLICIES_BEAN);
          return POLICY_GROUP_MANAGE_PAGE;
      }
      else if (event.equals("addPolicy"))
      {
          removeCachedObject(pageInfo, POLICY_MAIN_BEAN);
          // Binds the create or manage form into the group before leaving the page, so values
          // typed there are not lost while adding a policy.
          onSubmitForm(pageInfo,null);
          return POLICY_GROUP_ADD_POLICY_PAGE;
      
      } else if (event.equals("addPolicyFromManage")){
          removeCachedObject(pageInfo, POLICY_MAIN_BEAN);
          return POLICY_GROUP_ADD_POLICY_PAGE;
      }
      else if (event.equals("doAddPolicy"))
      {
         // The add-policy form is bound into the cached policy first; the backPage parameter then
         // decides whether the policy joins the group from the manage page or from the create
         // page.
         onSubmitForm(pageInfo);
         String backPage = getBackPage(request);
         if (backPage.equals(POLICY_GROUP_MANAGE_PAGE))
             onDoAddFromManagePolicyGroup(pageInfo);
         else
             onDoAddPolicy(pageInfo);
         
         System.out.println(" %%%%%%%%%%%%%%%%onevent   doAddPolicy pageName " +pageName);
         System.out.println(" %%%%%%%%%%%%%%%% onevent doAddPolicy fromPage " + fromPage);
      
         
        return backPage;
        
     }
      else if (event.equals("doCancelAddPolicy"))
      {
         
          onSubmitForm(pageInfo);
          System.out.println(" %%%%%%%%%%%%%%%%onevent   doAddPolicy pageName " +pageName);
         System.out.println(" %%%%%%%%%%%%%%%% onevent doAddPolicy fromPage " + fromPage);
         return getBackPage(request);
      }
     
     else if (event.equals("removePolicyManage"))
     {
         // Removal on the manage page uses the same routine as on the create page; both delete
         // from the cached group's current policy list.
         onRemovePolicyCreate(pageInfo);
         return POLICY_GROUP_MANAGE_PAGE;
     }
      else if (event.equals("redisplay"))
      {
          // Redisplay drops all per-group cache entries but keeps the group list, which
          // onRedisplay then re-queries.
          removeCachedObject(pageInfo, POLICY_MAIN_BEAN);
          removeCachedObject(pageInfo, POLICY_GROUP_MAIN_BEAN);
          removeCachedObject(pageInfo, MANAGE_POLICIES_BEAN);
      
          return onRedisplay(pageInfo);   
        }
     else if (event.equals("removePolicyCreate"))
     {
         onRemovePolicyCreate(pageInfo);
         return POLICY_GROUP_CREATE_PAGE;
     }
     else if (event.equals("editPolicy"))
     {
         // Caches the selected policy so the add-policy page opens it for editing rather than
         // blank.
         onEditPolicy(pageInfo);
         return POLICY_GROUP_ADD_POLICY_PAGE;
     }  
   
     return super.onEvent(event, pageInfo);

    }
  
  
  /**
   * Only an exact match of the "backPage" parameter selects the manage page; a missing or other
   * value sends the user to the create page.
   */
  private String getBackPage(HttpServletRequest request)
  {
      String backPage = request.getParameter("backPage");
      if (POLICY_GROUP_MANAGE_PAGE.equals(backPage))
          return POLICY_GROUP_MANAGE_PAGE;
      return POLICY_GROUP_CREATE_PAGE;
  }
  
  /**
   * Appends the cached policy to the cached group's current policy list when no policy of the same
   * policy name is already present. A match means the policy is already in the group, as after
   * editPolicy, so nothing is appended. New policies are marked alreadyAdded "true", which
   * onSubmitForm later reads to bind edits into this same object. Both the group and the manage
   * list are written back to the cache.
   */
  protected void onDoAddFromManagePolicyGroup(PageInfo pageInfo)
  {
      HttpServletRequest request =   pageInfo.getServletRequest();
      
      System.out.println("%%%%%getCachedObject(pageInfo,POLICY_GROUP_MAIN_BEAN) " + getCachedObject(pageInfo,POLICY_GROUP_MAIN_BEAN));
          
      PolicyGroup policyGroup = (PolicyGroup)getCachedObject(pageInfo,POLICY_GROUP_MAIN_BEAN);

      ManagePoliciesList mgP = (ManagePoliciesList)getCachedObject(pageInfo,MANAGE_POLICIES_BEAN);
      PolicyGroupAttributes policyGrpAttr = (PolicyGroupAttributes)  policyGroup.getCurrentAttributes();
      
     Policy policy = (Policy) getCachedObject(pageInfo,POLICY_MAIN_BEAN);
     
     boolean   policyisEdit   = false;
    
    
      // Duplicate detection compares getPolicyName only; the other values read in the loop do not
      // affect the outcome.
      for (int i = 0; i < policyGrpAttr.getPolicyList().size(); i++)
      {
          Policy pol = (Policy)policyGrpAttr.getPolicyList().get(i);
          String polName = pol.getName();
          String polPolicyName = pol.getPolicyName();
          String nPolicyName  =  policy.getPolicyName();
          if (pol.getPolicyName().equals(policy.getPolicyName())){
               policyisEdit = true;  
          }
            
      }
      
      System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ policy.getAlreadyAdded() " + policy.getAlreadyAdded() );
      System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ policyisEdit " + policyisEdit);
      if (!policyisEdit)
          {
              policy.getName();  
              policy.getPolicyName();
              
              policy.setAlreadyAdded("true");    
              // Adding at index size() appends to the end of the list.
              policyGrpAttr.getPolicyList().add(policyGrpAttr.getPolicyList().size(),policy);
              setCachedObject(pageInfo,POLICY_GROUP_MAIN_BEAN,policyGroup);
              setCachedObject(pageInfo,MANAGE_POLICIES_BEAN,mgP);
         
           }
        
  }   
  
  
  /**
   * Prepares an existing policy for editing. It converts the page-relative selection of the
   * managePolicyList table to an absolute index with the list's start index, as in
   * getSelectedIndex. It then takes the policy at that index from the group's current policy list,
   * marks it alreadyAdded "true" and caches it as the open policy. With no selection nothing is
   * cached.
   */
  protected void onEditPolicy(PageInfo pageInfo)
  {
       HttpServletRequest request =   pageInfo.getServletRequest();
       PolicyGroup    policyGroup  = (PolicyGroup)getBean(pageInfo);
       PolicyGroupAttributes policyGrpAttr = (PolicyGroupAttributes)policyGroup.getCurrentAttributes();
      
       // To see which policy is selected.
       ManagePoliciesList list = getManagePoliciesList(pageInfo);
       int index = -1;
       
       String selectedIndex = request.getParameter("managePolicyList:selected");
       if (selectedIndex != null )
       {
           int relativeIndex = Integer.parseInt(selectedIndex);
           index = relativeIndex + list.getStartIndex() - 1;
      
       ArrayList polList = policyGrpAttr.getPolicyList();
       // The index computed against the displayed table is applied to the group's own list, so
       // both must hold the same policies in the same order; an index past the end throws
       // IndexOutOfBoundsException.
       Policy pol = (Policy) polList.get(index);
       pol.setAlreadyAdded("true");
       setCachedObject(pageInfo,POLICY_MAIN_BEAN,pol);
       }
       
  }
  
  
  
  /**
   * Removes the selected policy from the group's current policy list, preferring the cached group
   * so the removal lands on the object the create and manage pages keep. The index is
   * page-relative selection plus start index minus 1. Without a selection nothing changes.
   */
  protected void onRemovePolicyCreate(PageInfo pageInfo)
  {
      HttpServletRequest request =   pageInfo.getServletRequest();
      PolicyGroup    policyGroup = (PolicyGroup)getCachedObject(pageInfo, POLICY_GROUP_MAIN_BEAN);
      if (policyGroup == null)
          policyGroup  = (PolicyGroup)getBean(pageInfo);
      
      PolicyGroupAttributes policyGrpAttr = (PolicyGroupAttributes)policyGroup.getCurrentAttributes();
      ManagePoliciesList list = getManagePoliciesList(pageInfo);
      int index = -1;
      
      String selectedIndex = request.getParameter("managePolicyList:selected");
       if (selectedIndex != null )
       {
           int relativeIndex = Integer.parseInt(selectedIndex);
           index = relativeIndex + list.getStartIndex() - 1;
           
           ArrayList polList = policyGrpAttr.getPolicyList();
           // ArrayList.remove(int) shifts later policies down by one, so a second removal in the
           // same request would need a recomputed index.
           polList.remove(index);
           policyGrpAttr.setPolicyList(polList);
       }
  }
  
  
  /**
   * Removes the selected row from the displayed policy list and installs that list as the group's
   * policy list. This replaces whatever the group held before with the database-populated list
   * minus the removed entry. The index is computed as in onRemovePolicyCreate.
   */
  protected void onRemovePolicyManage(PageInfo pageInfo)
  {
      HttpServletRequest request =   pageInfo.getServletRequest();
      PolicyGroup    policyGroup  = (PolicyGroup)getBean(pageInfo);
      
      PolicyGroupAttributes policyGrpAttr = (PolicyGroupAttributes)policyGroup.getCurrentAttributes();
      ManagePoliciesList list = getManagePoliciesList(pageInfo);
      int index = -1;
      
      String selectedIndex = request.getParameter("managePolicyList:selected");
       if (selectedIndex != null )
       {
           int relativeIndex = Integer.parseInt(selectedIndex);
           index = relativeIndex + list.getStartIndex() - 1;
           
           ArrayList list1 = policyGrpAttr.getPolicyList();
           System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
           int lists = list1.size();
           System.out.println("$$$$$$$$$$$ lists" + lists);
           
           int li  = list.polList.size();
           System.out.println("$$$$$$$$$$$ li" +li);
           
           for (int i = 0; i < list.polList.size(); i++)
           {
              Policy p = (Policy) list.polList.get(i);
              String policyName = p.getPolicyName();
              System.out.println("policies in list are i: "+ i + p);
           }
           list.polList.remove(index);
           policyGrpAttr.setPolicyList(list.polList);
       }
  }
   
  
  
  /**
   * Adds the cached policy to the group when coming from the create page. Before appending it
   * stamps the policy with the group's name and object schema name and marks it alreadyAdded
   * "true". The cached policy is then removed so the next add starts blank. When a policy with the
   * same policy name exists, nothing is stamped or removed and the list is unchanged.
   */
  protected void onDoAddPolicy(PageInfo pageInfo)
  {
        HttpServletRequest request =   pageInfo.getServletRequest();
        PolicyGroup policyGroup    =   (PolicyGroup)getBean(pageInfo);
        PolicyGroupAttributes policyGrpAttr =  (PolicyGroupAttributes)policyGroup.getCurrentAttributes();
        Policy policy              = (Policy) getCachedObject(pageInfo,POLICY_MAIN_BEAN);
     
      boolean   policyisEdit   = false;
    
    
      for (int i = 0; i < policyGrpAttr.getPolicyList().size(); i++)
      {
          Policy pol = (Policy)policyGrpAttr.getPolicyList().get(i);
          String polName = pol.getName();
          String polPolicyName = pol.getPolicyName();
          String nPolicyName  =  policy.getPolicyName();
          if (pol.getPolicyName().equals(policy.getPolicyName())){
               policyisEdit = true;  
          }
            
      }
      
      System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ policy.getAlreadyAdded() " + policy.getAlreadyAdded() );
      System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ policyisEdit " + policyisEdit);
      if (!policyisEdit)
          {
              policy.getName();  
              policy.getPolicyName();
              
              policy.setPolicyGroupName(policyGroup.getPolicyGroupName());
              policy.setObjectSchemaName(policyGroup.getObjectSchemaName());
              
              policy.setAlreadyAdded("true"); 
              policyGrpAttr.getPolicyList().add(policyGrpAttr.getPolicyList().size(),policy);
              removeCachedObject(pageInfo,POLICY_MAIN_BEAN);
           }
     
    }  
     
   /**
    * Prepares the delete confirmation page. It sets a localized title and the prompt from
    * getPolicyGroupDeleteMsg in "msgTable". It also sets the doDelete link as "deleteURL" and the
    * list redisplay link as "backURL". It returns the shared confirmation page.
    */
   protected String onDelete(PageInfo pageInfo) throws ServletException, IOException
     {
         
         String msg = getPolicyGroupDeleteMsg(pageInfo);
         if(msg != null )
         {
           HttpServletRequest request = pageInfo.getServletRequest();
           Hashtable hashtable = new Hashtable(); 
           ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);  
           hashtable.put("titleText",  rb.getString("CONFIRMATION"));
           hashtable.put("msgText",         msg);
           request.setAttribute("msgTable",hashtable);
           String deleteURL   = getDeleteURL(pageInfo);
           request.setAttribute("deleteURL",deleteURL);
           String backURL     = getPolicyGroupRedisplayURL(pageInfo);
           request.setAttribute("backURL",backURL);
           return "/database/confirmation";
        }
        // MessageFormat.format returns a string, so the null branch is reached only if
        // getPolicyGroupDeleteMsg returns null.
        return null;} 
  

 /**
  * Creates the admin object for a page. When creating it asks the factory for a blank object of
  * the class; otherwise it loads the existing object named by oname. For a PolicyGroup it attaches
  * the connection, the client locale and the name. When editing, schema and object are copied from
  * request attributes, then overridden by the selected list row when one exists. initializeType 2
  * calls initializeAll, 1 calls initialize, any other value initializes nothing.
  */
 protected AdminObject getBeanForInstantiation(PageInfo pageInfo,
                                                 String objectClassName,
                                                  boolean isCreating,
                                                  int initializeType) throws AdminObjectException
  { 
           if ( s_log.isDebugEnabled() )
           s_log.debug("PolicyGroupController.getBeanForInstantiation :IN");
          
           AdminObject             object = null;
           HttpServletRequest     request = pageInfo.getServletRequest();
           String               objectName = getOname(pageInfo);
          AdminObjectContext    context = new AdminObjectContext();

    if ( s_log.isDebugEnabled() )
    {
           s_log.debug("PolicyGroupController.getBeanForInstantiation :IN");
    }
    
    if (isCreating)
              object =      
                    AdminObjectFactory.getObjectForCreate(objectClassName); 
    else{
        System.out.println("!!!!!!!!!!!!!objectClassName " + objectClassName);
        object = AdminObjectFactory.getExistingObject(objectClassName,
                                                                     objectName,
                                                                     context,false);   
    }

     System.out.println("&&&&&&&&&&&&&&&&&&&&&& inside getBeanForInstantiation policy Group Object :" + object);

    if ( object instanceof PolicyGroup) 
      {
          PolicyGroup policyGroup = (PolicyGroup)object; 
          policyGroup.setEMConnection(getEMConnection(pageInfo));
          policyGroup.setLocale(NLSUtil.getClientLocale(request));
          policyGroup.setName(objectName);
          

          PolicyGroupAttributes policyGroupAttr = (PolicyGroupAttributes)policyGroup.getCurrentAttributes();  
          if(!isCreating)
          {
            PolicyGroupList  bean = (PolicyGroupList) getBean(pageInfo, request.getParameter("pageName"));
  // These come from request attributes, not parameters; when absent, the group's attributes get
  // null until a selected row supplies values.
  String schemaName= (String) request.getAttribute("schemaName");
            String object_Name  = (String) request.getAttribute("objectName");
            policyGroupAttr.setSchemaName(schemaName);
            policyGroupAttr.setObjectName(object_Name);
            int selectedIndex = getSelectedIndex(pageInfo); 
    if (selectedIndex != -1 && bean != null ) {  
      System.out.println(" ^^^^^^^^^^ inside getInstanceiavet bean ");
    policyGroup.setPolicyGroupName((String)bean.getDataAt(selectedIndex, 0));
    policyGroup.setObjectName((String)bean.getDataAt(selectedIndex, 2));
    policyGroup.setSchemaName((String)bean.getDataAt(selectedIndex, 1));
    policyGroup.setName((String)bean.getDataAt(selectedIndex, 0));
 
    policyGroupAttr.setObjectName((String)bean.getDataAt(selectedIndex, 2));
    policyGroupAttr.setSchemaName((String)bean.getDataAt(selectedIndex, 1));
            }
           }
          if (initializeType == 2)
              policyGroup.initializeAll(); 
         
          else
              if(initializeType == 1)
               policyGroup.initialize();
     }
           
       if ( s_log.isDebugEnabled() )
          s_log.debug("PolicyGroupController.getBeanForInstantiation :OUT");

      return object;
}
   
/**
 * Link used after a SQL preview: the current console path with event=finishShowSql and prevPage
 * set from the "pageName" parameter. The listed context parameters, including cancelURL, are then
 * appended.
 */
protected String getBackURL(PageInfo pageInfo)
  {
          String baseURL = pageInfo.getServletRequest().getContextPath() + "/console/" + 
                           pageInfo.getPath() ;
          baseURL += "?event=finishShowSql";
          baseURL += "&prevPage="+pageInfo.getServletRequest().getParameter("pageName");
          baseURL = ParamUtil.appendParams(baseURL,"target,type,oname,otype,objectType,cancelURL",pageInfo.getServletRequest());
          return baseURL;
  }

/**
 * Copies posted form fields into the bean of the page named by the "pageName" parameter and
 * returns the binding errors. The create and manage pages bind straight into their PolicyGroup.
 * The add-policy page binds into the open policy: into the cached one when it is marked
 * alreadyAdded "true", else into the page's Policy bean, which is then cached as the open policy.
 * A cached policy not marked "true" receives no values.
 */
protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames)
    {
  if ( s_log.isDebugEnabled() )
        s_log.debug("PolicyGroupController.onSubmitForm(): IN");
      HttpServletRequest  request  = pageInfo.getServletRequest();
        
    
      String event = Em2goUtil.getParameterFromRequest(request, "event");
  String pageName = request.getParameter("pageName");
    System.out.println("########## In PolicyGroupController bean: "+ pageName); 
      ResourceBundle      messages = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                       pageInfo.getServletRequest());

  Object bean = getBean(pageInfo, pageName);
  // Its result is unused here, but the call ensures the group list is cached.
  PolicyGroupList  pBean = getPolicyGroupList(pageInfo);
  
   ResourceBundle policyRb = NLSUtil.getBundle(PolicyMsg.class.getName(),
                                               pageInfo.getServletRequest());
  Hashtable errors = new Hashtable();
  System.out.println("########## In PolicyGroupController bean: "+ bean); 
  if (pageName != null && pageName.equals(POLICY_GROUP_CREATE_PAGE))
  {
          BeanUtils.setPropertiesFromRequest(bean, request, errors);
        
   }
  
  if (pageName != null && pageName.equals(POLICY_GROUP_MANAGE_PAGE))
  {
          BeanUtils.setPropertiesFromRequest(bean, request, errors);
        
   }
  
  if (pageName != null && pageName.equals(POLICY_GROUP_ADD_POLICY_PAGE))
  {
      // The incoming checkboxNames argument is replaced; these eight names are the add-policy
      // page's checkbox fields handed to BeanUtils along with the request.
      checkboxNames = new Vector();
      checkboxNames.add("enable");
      checkboxNames.add("longPredicate");
      checkboxNames.add("insert");
      checkboxNames.add("update");
      checkboxNames.add("delete");
      checkboxNames.add("index");
      checkboxNames.add("select");
      checkboxNames.add("checkOption");
      
      if ((null != checkboxNames))
          {
             event = Em2goUtil.getParameterFromRequest(request, "event");                       
            
          
            Policy pol = (Policy)getCachedObject(pageInfo,POLICY_MAIN_BEAN);
            
            if (pol != null){
               // A cached policy whose alreadyAdded is null makes this equals call throw
               // NullPointerException.
               if (pol.getAlreadyAdded().equals("true")){//edit
                    BeanUtils.setPropertiesFromRequest(pol, request, errors,checkboxNames);                  
                    setCachedObject(pageInfo, POLICY_MAIN_BEAN, pol);
               }
           }else{ //Create Mode
               BeanUtils.setPropertiesFromRequest(bean, request, errors,checkboxNames);
               setCachedObject(pageInfo, POLICY_MAIN_BEAN, bean);
              }
         }
  }
  
     
  return errors;    

   }
  
   /**
    * Applies the search fields to the cached group list and re-queries it: group name pattern, the
    * "objectSchemaName" parameter as object name, and schema. SQL failures are reported through
    * the "errors" request attribute.
    */
   protected void onSearch(PageInfo pageInfo)
    {
      if ( s_log.isDebugEnabled() )
        s_log.debug("PolicyGroupController.onSearch; IN");
         
     HttpServletRequest  request  = pageInfo.getServletRequest();  
     String pageName = request.getParameter("pageName");
        String policyGroupSearchString = request.getParameter("policyGroupSearchName");
     String objectSearchString =  request.getParameter("objectSchemaName");
    
     String schemaName = request.getParameter("schemaName");
    
     PolicyGroupList  list = (PolicyGroupList) getBean(pageInfo,POLICY_GROUP_LIST_PAGE);
  
     list.setPolicyGroupSearchName(policyGroupSearchString);
     
     s_log.debug("&&&&&&&&&&&&&&&& The list page is " +list );
    
     if (list != null )
     {
        try
          {
            list.setPolicyGroupSearchName(policyGroupSearchString);
            list.setObjectName(objectSearchString);
            list.setSchemaName(schemaName);
        // The alter text is fetched but not used for the query.
        String text = list.getPolicyAlterText();
            list.populate(getEMConnection(pageInfo)); 
          }
         catch( SQLException e )
          {
           ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                              request);
           Hashtable errors = new Hashtable();
           errors.put("titleText", rb.getString("SQL_ERROR"));
           errors.put("mainText", e.getMessage());

           request.setAttribute("errors", errors);
          }
    }
    if ( s_log.isDebugEnabled() )
      s_log.debug("PolicyGroupController.onSearch: OUT");
    }
  
     
   /**
    * Deletes the current group through the command handler registered for objectType. The group
    * name, object name and schema name are passed as context attributes, each only when non-null.
    * Any failure becomes the "errors" attribute. When that attribute is absent or empty
    * afterwards, a success message is built from the localized group label and the "oname"
    * parameter. Either way the list is refreshed and shown.
    */
   protected String onDoDelete(PageInfo pageInfo, String objectType)
        throws ServletException, IOException
   {
     onSubmitForm(pageInfo);
     AdminObjectContext objectContext = getContextForOperation(pageInfo);
     HttpServletRequest     request  = pageInfo.getServletRequest();  
     /** Get delete command handler from descriptor object and handle command */
     DBObjectDescriptor          desc = DBObjectDescriptors.getDescriptor(objectType);
     DBObjectCommandHandler commHandler  = null;
          
        //get handler
     if (desc != null)
         commHandler = desc.getCommandHandler() ;

     try
    {   
        
     // Without a descriptor handler or an operation context no delete is attempted, yet no error
     // is recorded, so the success message is still produced.
     if (commHandler != null && objectContext != null)
       {
        PolicyGroup    policyGroup = null;  
        policyGroup  = (PolicyGroup)getBean(pageInfo);
        PolicyGroupAttributes policyGrpAttr =  (PolicyGroupAttributes)policyGroup.getCurrentAttributes();
               
        System.out.println("^^^^^$$$$$$$$$$$$^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^policyGrpAttr.getObjectName() :"+policyGrpAttr.getObjectName());
        System.out.println("^^^^^$$$$$$$$$$$$^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^policyGrpAttr.getSchemaName():"+policyGrpAttr.getSchemaName());
        
        //Pass the Policy Group Name, Object Name and Schema Name to the command handler
        if(policyGrpAttr.getPolicyGroupName() != null)
        objectContext.setContextAttribute("policyGroupPolicyName",policyGrpAttr.getPolicyGroupName());
        
        if(policyGrpAttr.getObjectName() != null) 
        objectContext.setContextAttribute("policyObjectName",policyGrpAttr.getObjectName());
        
        if(policyGrpAttr.getSchemaName() != null)
        objectContext.setContextAttribute("policySchemaName",policyGrpAttr.getSchemaName());
        
        
        commHandler.commandIssued("DELETE", getEMConnection(pageInfo), objectContext);
     }
     }
        catch( Exception e )
        {
          Hashtable errors = new Hashtable();
          ResourceBundle      rb  = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                      request);
          errors.put("titleText", rb.getString("SQL_ERROR"));
          errors.put("mainText",e.getMessage());
          request.setAttribute("errors",errors); 
         }

   Hashtable errors = (Hashtable)request.getAttribute("errors");
   if ( errors == null || errors.isEmpty() )
   {
            ResourceBundle      rb   = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                         request);
                    String              oname    = request.getParameter("oname");
                    oname = BeanUtils.prepForDisplay(oname);
                    
                    // The objectType argument has already served for the descriptor lookup; it is
                    // reused here as the localized label shown in the message.
                    objectType = rb.getString("POLICY_GROUP");
               
            MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_DEL_OBJ_WITH_ARGS"));
                    String policyName = oname;
                    Object [] args = { objectType,policyName};
                    String msg = msgFmt.format(args);
                    
                    request.setAttribute("operation_successful",msg);
    }

    return onRedisplay(pageInfo);
  }
  

  /**
   * Re-queries the list, runs the inherited redisplay processing, and returns the list page.
   */
  protected String onRedisplay(PageInfo pageInfo)
  throws ServletException, IOException
 {
    refresh(pageInfo,POLICY_GROUP_LIST_PAGE);
    processOnRedisplay (pageInfo);
    return POLICY_GROUP_LIST_PAGE;
 }
  

   /**
    * Builds the doDelete link on the policy-group redisplay page, carrying the context parameters
    * named in REDISPLAY_PAGE_PARAMS.
    */
   protected String getDeleteURL(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String             baseURL;
      HashMap            props = new HashMap();
     String      oname    = getOname(pageInfo);
    String      sname    = getSname(pageInfo);
      props.put("event","doDelete");
      baseURL = URLUtil.getURL(request.getContextPath() +
               POLICY_GROUP_REDISPLAY_PAGE,props);
      
    baseURL = ParamUtil.appendParams(baseURL,
                      REDISPLAY_PAGE_PARAMS,request);
  
    return(baseURL);     
    }

    /**
     * Publishes what each page renders after the inherited attributes are set. The list page gets
     * its search links, the list and an excess-rows notice. The view, create and manage pages get
     * the group, its policies and a cancel link. The add-policy page gets the group, the policy
     * being edited and a cancel link plus backPage chosen by the originating page. Every page then
     * gets its header and a window title with the header appended.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
   {
    HttpServletRequest request  = pageInfo.getServletRequest();
    super.setRequestAttributes(pageInfo);
    String    pageName            = pageInfo.getFileName();
    String    event  = Em2goUtil.getParameterFromRequest(request,
                                                         "event");
   String target = request.getParameter("target");
   String type = request.getParameter("type");
   request.getSession();
   if (pageName.equals(POLICY_GROUP_LIST_PAGE))
   {
         // Both links keep target and type from the request and open their page with event=search.
         String advURL = "/console/database/security/vpd/policyGroup?objectType=POLICY_GROUP&otype=POLICY_GROUP&sname=POLICY_GROUP&target="+target+"&type="+type+"&event=search";
         request.setAttribute("ADV_POLICY_URL", advURL);
         String policyURL = "/console/database/security/vpd/policy?objectType=POLICY&otype=POLICY&sname=POLICY&target="+target+"&type="+type+"&event=search";
         request.setAttribute("POLICY_URL", policyURL);
     PolicyGroupList   list = getPolicyGroupList(pageInfo);
     request.setAttribute("policyGroupList",getPolicyGroupList(pageInfo));
     // When the query returned more rows than it keeps, an information message asks the user to
     // refine the search; a "sort" event selects the sorting variant of the text.
     if ( list.isExcessRows())
         {
           event    = Em2goUtil.getParameterFromRequest(request,"event");
           ResourceBundle rb     =  NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                      request);
           MessageFormat msgFmt =
                  new MessageFormat(rb.getString((
               event != null && event.equalsIgnoreCase("sort")) ?
                                                  "LRS_SORTING_REFINE" :
                                                  "LRS_REFINE"));
           // This literal is the single argument of the refine message.
           Object [] args = {"2000"};
           Hashtable msgInfo = new Hashtable();
           msgInfo.put("titleText",
                    rb.getString("INFORMATION"));
           msgInfo.put("mainText",msgFmt.format(args));
           request.setAttribute("info",msgInfo);
         }
    }
    else if ( pageName.equals(POLICY_GROUP_VIEW_PAGE))
    {
       request.setAttribute("managePolicyList",getManagePoliciesList(pageInfo));
       request.setAttribute("policyGroup", getPolicyGroupAdminBean(pageInfo));  
       request.setAttribute("cancelURL",getPolicyGroupRedisplayURL(pageInfo));
    }
    else if (pageName.equals(POLICY_GROUP_CREATE_PAGE))
    {
        
        request.setAttribute("policyGroup", getPolicyGroupAdminBean(pageInfo));
        request.setAttribute("managePolicyList",getManagePoliciesList(pageInfo));
        request.setAttribute("cancelURL",getPolicyGroupRedisplayURL(pageInfo));
        request.setAttribute("selectedTab",new Integer(0));


    }
    else if (pageName.equals(POLICY_GROUP_MANAGE_PAGE))
    {
      request.setAttribute("managePolicyList", getManagePoliciesList(pageInfo)); 

      PolicyGroup gBean = getPolicyGroupAdminBean(pageInfo);
      // Event names are compared case-sensitively, and a missing event makes these equals calls
      // throw NullPointerException.
      if(event.equals("edit"))
           gBean.setMode(BaseAdminObject.EDIT);
          request.setAttribute("policyGroup",gBean);
      
      request.setAttribute("cancelURL",getPolicyGroupRedisplayURL(pageInfo));
          
      // After doAddPolicy the cached group holds the newly appended policy, so it is shown instead
      // of a freshly fetched bean.
      if (event.equals("doAddPolicy"))
      {
          PolicyGroup polGrp = (PolicyGroup)getCachedObject(pageInfo,POLICY_GROUP_MAIN_BEAN);
          setCachedObject(pageInfo,POLICY_GROUP_MAIN_BEAN,polGrp);
          request.setAttribute("policyGroup",polGrp);
      } else {
      // Caching the bean here is what lets later add, edit and remove events on the manage page
      // find the same group under "policyGroup".
      setCachedObject(pageInfo,POLICY_GROUP_MAIN_BEAN,getPolicyGroupAdminBean(pageInfo));
      }
      
    }

    else if (pageName.equals(POLICY_GROUP_ADD_POLICY_PAGE))
    {
        String   fromPage      = request.getParameter("pageName");
        setCachedObject(pageInfo,POLICY_GROUP_MAIN_BEAN,getCachedObject(pageInfo,POLICY_GROUP_MAIN_BEAN));
        // Coming from the manage page the cached group is shown so policies added there stay
        // visible; from any other page the main bean is used.
        if (fromPage.equals(POLICY_GROUP_MANAGE_PAGE))
        {
        request.setAttribute("policyGroup",getCachedObject(pageInfo,POLICY_GROUP_MAIN_BEAN));
        } else {
        request.setAttribute("policyGroup",getPolicyGroupAdminBean(pageInfo));
        }
        
        request.setAttribute("managePolicyList",getManagePoliciesList(pageInfo));
        
        if ( event.equals("addPolicy") || event.equals("addPolicyFromManage"))
        {
          request.setAttribute("policy", getPolicyAdminBean(pageInfo));    
        } else if (event.equals("editPolicy")) {
           // Set by onEditPolicy; if no row was selected there, this is null and the dereference
           // below fails.
           Policy pol = (Policy) getCachedObject(pageInfo,POLICY_MAIN_BEAN);
           String name = pol.getName();
           String policyName = pol.getPolicyName();
           pol.setAlreadyAdded("true");
           request.setAttribute("policy",pol);  
        }
      
        
       if (fromPage.equals(POLICY_GROUP_CREATE_PAGE))
       {
        request.setAttribute("cancelURL",getCancelURLForAddPolicyPageFromCreate(pageInfo));
        // Published under the same name getBackPage reads as a request parameter, which decides
        // where doAddPolicy and doCancelAddPolicy return.
        request.setAttribute("backPage",POLICY_GROUP_CREATE_PAGE); 
       }
        else if (fromPage.equals(POLICY_GROUP_MANAGE_PAGE))
        {
        request.setAttribute("cancelURL",getCancelURLForAddPolicyPageFromManage(pageInfo));
        request.setAttribute("backPage",POLICY_GROUP_MANAGE_PAGE);
        }
    }

    String header = getHeader(pageInfo);
    System.out.println(" @@@@@@@@@@  header " + header );
    request.setAttribute("header",header);
    request.setAttribute("title", getWindowTitleText(pageInfo)+header);
            }
     

    /**
     * Link that leaves the add-policy page for the create page: the redisplay page with
     * event=create, the group name, target, type, and POLICY_GROUP as both object-type parameters.
     * The group name falls back to the bean's generic name when the group name is null.
     */
    public String getCancelURLForAddPolicyPageFromCreate(PageInfo pageInfo)
    {
         HttpServletRequest request = pageInfo.getServletRequest();
         String             baseURL = null;
         String             url;
       
   
         String  event  = Em2goUtil.getParameterFromRequest(request,
                                                               "event");
         String fileName = pageInfo.getFileName();
         HashMap            props = new HashMap();
  
   
         int selectedIndex = getSelectedIndex(pageInfo);
   
         String oname  = getPolicyGroupAdminBean(pageInfo).getPolicyGroupName(); 
   
         if (oname==null)
           oname = getPolicyGroupAdminBean(pageInfo).getName(); 
  
         String target = request.getParameter("target");
         String type   = request.getParameter("type");
         
         Hashtable hash = new Hashtable(); 
         baseURL = POLICY_GROUP_REDISPLAY_PAGE;
         
         hash.put("oname", oname);
         hash.put(   "event", "create");
         hash.put(   "type", type);
         hash.put(   "target", target);
         hash.put(   "otype", "POLICY_GROUP");
         hash.put(    "objectType", "POLICY_GROUP");
   
         url = URLUtil.getURL(baseURL, hash);    
   
         
         System.out.println(  "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~getCancelURLForAddPolicyPage :"+ url);  
   
         return url;
   }
 
   
   /**
    * Same as the create-page variant but with event=edit, so cancelling returns to the manage page
    * of the named group.
    */
   public String getCancelURLForAddPolicyPageFromManage(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      String             baseURL = null;
      String             url;
       
      String  event  = Em2goUtil.getParameterFromRequest(request,
                                                         "event");
      String fileName = pageInfo.getFileName();
      HashMap            props = new HashMap();
      
   
      int selectedIndex = getSelectedIndex(pageInfo);
   
      String oname  = getPolicyGroupAdminBean(pageInfo).getPolicyGroupName(); 
   
      if (oname==null)
         oname = getPolicyGroupAdminBean(pageInfo).getName(); 
  
      String target = request.getParameter("target");
      String type   = request.getParameter("type");
   
      Hashtable hash = new Hashtable(); 
      baseURL = POLICY_GROUP_REDISPLAY_PAGE; //do for edit
         
      hash.put("oname", oname);
      hash.put(   "event", "edit");
      hash.put(   "type", type);
      hash.put(   "target", target);
      hash.put(   "otype", "POLICY_GROUP");
      hash.put(    "objectType", "POLICY_GROUP");
   
      url = URLUtil.getURL(baseURL, hash);    
   
         
      System.out.println(  "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~getCancelURLForAddPolicyPage :"+ url);  
      return url;
   
  }

   
   /**
    * Only the list page, identified by the "pageName" parameter rather than the file name, has a
    * data source; a missing parameter throws NullPointerException here.
    */
   protected Object getUIXDataSource(PageInfo pageInfo)
   {
  String pageName = pageInfo.getServletRequest().getParameter("pageName");    
    if (pageName.equals(POLICY_GROUP_LIST_PAGE))
    {       
    return getPolicyGroupList(pageInfo);
     }
     return null;
   }
   
   
   /**
    * The three keys of this controller are used unchanged as cache keys; any other key, including
    * "policy", is mapped by the inherited getCachedKey.
    */
   public String getCachedKey(PageInfo pageInfo, String key)
  {
    HttpServletRequest   request = pageInfo.getServletRequest();
    if (key.equals(POLICY_GROUP_LIST_BEAN ))
    {
      return key;
    }

    if (key.equals(POLICY_GROUP_MAIN_BEAN ))
    {
      return key;
    }
    
    if (key.equals(MANAGE_POLICIES_BEAN ))
    {
        return key;
    }
    
    return super.getCachedKey(pageInfo, key);
    }
    
      
   /**
    * Builds the breadcrumb trail: target links, the main policy-group link, then a "Policies" link
    * on the create, manage and view pages. On the add-policy page it adds a link back to the
    * originating group page, labelled with the formatted manage-group header. The links are copied
    * from the vector into the returned array in insertion order.
    */
   public Link[] getNavigatorPath(PageInfo pageInfo)
  {
           if ( s_log.isDebugEnabled() )
            s_log.debug("PolicyGroupController : getNavigatorPath : IN"); 
            
             
        HttpServletRequest   request  = pageInfo.getServletRequest();
        String pageName = pageInfo.getFileName();
        String fromPage = request.getParameter("pageName");
        Vector          links   = new Vector();
        DBObjectLinkFactory.addTargetLinks(pageInfo,links,4);
        addPolicyGroupMainLink(pageInfo,links);
        
        
        if (pageName.equals(POLICY_GROUP_CREATE_PAGE)||
                pageName.equals(POLICY_GROUP_MANAGE_PAGE) || 
                    pageName.equals(POLICY_GROUP_VIEW_PAGE)
               )
        {
          DBObjectLinkFactory.addLink(pageInfo.getServletRequest(),links,"Policies",
                                                       getPolicyGroupMainURL(pageInfo),null,null,getDefaultPoliciesGroupsHeader(pageInfo));
        
        }
        
        // The originating page comes from the "pageName" parameter; on the add-policy page a
        // missing parameter throws NullPointerException.
        if (pageName.equals(POLICY_GROUP_ADD_POLICY_PAGE) && fromPage.equals(POLICY_GROUP_CREATE_PAGE))
        {
            String header = getHeader(pageInfo);
            ResourceBundle   policyRb =  ResourceBundle.getBundle (PolicyMsg.class.getName(),
                                                                   NLSUtil.getClientLocale(pageInfo.getServletRequest()));
            
          
            String msgId = policyRb.getString("MANAGE_POLICY_GROUP_HDR");
            MessageFormat  msgFmt   = new MessageFormat(msgId);
            String otype = policyRb.getString("POLICY_GROUP");
            PolicyGroup pol = getPolicyGroupAdminBean(pageInfo); 
            String oname = getPolicyGroupAdminBean(pageInfo).getPolicyGroupName();
            
            Object[] args = {otype, oname};
            String msg = msgFmt.format(args);
            header = msg;
            // The link target is the cancel URL, so following this breadcrumb returns to the
            // create page just as cancelling does.
            DBObjectLinkFactory.addLink(pageInfo.getServletRequest(),links,pageInfo.getPath(),getCancelURLForAddPolicyPageFromCreate(pageInfo),null,null,header);             
        }
        
        
        if (pageName.equals(POLICY_GROUP_ADD_POLICY_PAGE) && fromPage.equals(POLICY_GROUP_MANAGE_PAGE))
        {
            String header = null;
            ResourceBundle   policyRb =  ResourceBundle.getBundle (PolicyMsg.class.getName(),
                                                                   NLSUtil.getClientLocale(pageInfo.getServletRequest()));
            
          
            String msgId = policyRb.getString("MANAGE_POLICY_GROUP_HDR");
            MessageFormat  msgFmt   = new MessageFormat(msgId);
            String otype = policyRb.getString("POLICY_GROUP");
            PolicyGroup pol = getPolicyGroupAdminBean(pageInfo); 
            String oname = getPolicyGroupAdminBean(pageInfo).getPolicyGroupName();
            
            Object[] args = {otype, oname};
            String msg = msgFmt.format(args);
            header = msg;
            String url = getCancelURLForAddPolicyPageFromManage(pageInfo);
            DBObjectLinkFactory.addLink(pageInfo.getServletRequest(),links,"ADDPOLICY",url,null,null,header);             
        }
         
        Link[]    path = new Link[links.size()];
        links.size() ;
        links.copyInto(path);
  
        if ( s_log.isDebugEnabled() )
        {
           s_log.debug("PolicyGroupController : getNavigatorPath : OUT");
         }
    
   return path;
   }
    
}
