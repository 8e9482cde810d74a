/*
 * Serves the tablespace pages of the em2go interface and turns each submitted event into the next
 * page to show or a forward elsewhere. setRequestAttributes exposes beans to the page: a
 * tablespace, datafile or new-datafile bean depending on the page and event. onEvent first applies
 * submitted values through onSubmitForm, except for dfEditLink, and then dispatches by event name.
 * onGoEvent builds a confirmation page whose confirm link posts back onlineEvent, which runs
 * doOnlineTBSEvent. doOnlineTBSEvent and doOfflineTBSEvent forward to the object search page with
 * a success or failure message. State passes between requests through session attributes and
 * cached objects such as tsDatafileBeanSelected, dbfBeanfromTbs, selectedDatafileBeanIndex and
 * confirmMsg.
 */
package oracle.sysman.db.adm.stg.em2go;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.stg.TablespaceController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.DatafileMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.tablespace.OneTSDatafileAttributes;
import oracle.sysman.emo.adm.storage.tablespace.TSDatafiles;
import oracle.sysman.emo.adm.storage.tablespace.Tablespace;

/** 
 * TablespaceControllerEm2go is the Controller for Tablespace in Enterprise Manager 2go
 */
public class TablespaceControllerEm2go extends TablespaceController {

    /**
     *  Returns the default page
     */
    protected String getDefaultPage() {
        // The general page is also where onEvent returns after cancelling a confirmation or a
        // datafile edit.
        return EM2GO_GENERAL_PAGE;
    }

    /**
     * Initialize all the beans and set in request attributes here
     * @param pageInfo 
     */
    protected void setRequestAttributes(PageInfo pageInfo) {
        // Base-class attributes are set first, and the em2go-specific attributes below are added
        // after them.
        super.setRequestAttributes(pageInfo);
        
        // According to current page 
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("mainEmoBean", getTablespaceBean(pageInfo));
        request.setAttribute("em2goApp", "true");
        
        // A missing event is turned into an empty string, so the equals checks below never run on
        // null.
        String eventName = Em2goUtil.getParameterFromRequest(request, "event");
        if (eventName == null)
        	eventName = "";
       
        String pageName = pageInfo.getFileName();
        // A null page name or the general page takes the else branch. Any other page gets extra
        // attributes only when it is the edit-datafile page.
        if (pageName != null && !pageName.equals(EM2GO_GENERAL_PAGE)) {
            if (pageName.equals (EM2GO_EDIT_DATAFILE_PAGE)) {
                String option = request.getParameter("optionChoice");
                // The event "go" with option ADD_DATAFILE means a new datafile is being added. A
                // fresh Datafile bean is built in create mode for this tablespace instead of
                // reusing the cached one.
                if (eventName.equals("go") && option.equals("ADD_DATAFILE"))
                {
                	Datafile dbfBean = new Datafile();
                	 // These flags mark the bean as created from a tablespace. cancelEditDatafile
                	 // reads isAddDatafileFromTablespaceSearch and isDatafileCreating from its
                	 // cached datafile bean to choose its path.
                	 dbfBean.setDatafileFromTbs(true);
                  // Connection and client locale are set before initializeUnits and before
                  // initialize() below are called.
                  dbfBean.setEMConnection(getEMConnection(pageInfo));
                  dbfBean.setLocale(NLSUtil.getClientLocale(request));
                  dbfBean.initializeUnits();
               
               // New datafiles start with the file-system storage type.
               dbfBean.setStorageType("FILESYSTEM");

               dbfBean.setDatafileCreating(true);
                dbfBean.setDatafileCreatingFromTbs(true);
              
               
               dbfBean.setCreateMode();
               dbfBean.setAddDatafileFromTablespaceSearch (true);
               dbfBean.setTablespace(getTablespaceBean(pageInfo).getName());
               
               //initialize the new datafile bean, errors are ignored
               try {
                   // Initialization failures are swallowed, so the page still renders with the
                   // bean as configured above.
                   dbfBean.initialize();
                  
               } catch (AdminObjectException ae) {
               }
               // The same bean is published under both names because the edit page reads both
               // defaultBean and datafileBean.
               request.setAttribute("defaultBean", dbfBean);
               request.setAttribute("datafileBean", dbfBean);
               request.setAttribute("DatafileBundle",new BundleDataObject(NLSUtil.getBundle(
                  DatafileMsg.class.getName(), request ) ) );
             
               //////need to set to Session or else will get new bean
               request.getSession().setAttribute("datafileBean",dbfBean);
               request.getSession().setAttribute("defaultBean", dbfBean);
               
                }
                else {
                // set datafileBean and defaultBean to presentation
                // for EditDatafile jsp page
                	request.setAttribute("defaultBean", getDatafileBean(pageInfo));
                	request.setAttribute("datafileBean", getDatafileBean(pageInfo));
                	request.setAttribute("DatafileBundle",new BundleDataObject(NLSUtil.getBundle(
                      DatafileMsg.class.getName(), request ) ) );
                }
                // The edit page gets an empty tablespaceLink attribute.
                request.setAttribute("tablespaceLink", "");
            }                                
        } else {
            // set defaultBean and datafilesBean to presentation
            // in the General, Storage and ExtentMgmt page
            request.setAttribute("defaultBean", getTablespaceBean(pageInfo));
            request.setAttribute("datafilesBean", getDatafilesBean(pageInfo));
            
            // These UI beans drive the datafiles table and extent-management sections shown with
            // the tablespace; false is passed unchanged to getTSDatafilesUIBean.
            request.setAttribute("generalPageUIBean", getGeneralPageUIBean(pageInfo));
            request.setAttribute("datafilesUIBean", getTSDatafilesUIBean(pageInfo, false));
            request.setAttribute("extentMgmtBean", getExtentMgmtBean(pageInfo));
            request.setAttribute("extentMgmtUIBean", getExtentMgmtUIBean(pageInfo));
        }
    }          

    /**
     * Invoked when http request comes
     * @param event
     * @param pageInfo
     */
    protected String onEvent(
            String event,
            PageInfo pageInfo)
            throws ServletException,
                   IOException {

        HttpServletRequest request = pageInfo.getServletRequest();
        // Creates the session if none exists, since the handlers below use session attributes and
        // cached objects.
        request.getSession(true);
        request.getParameter("optionChoice");

        // parse raw http parameters and set all changes to the corresponding bean.
        // errors will be collected
        Hashtable err = null;
        // Every event except dfEditLink first copies request values into the beans, and err
        // collects the validation errors. Following a datafile link therefore does not apply form
        // input.
        if(!event.equals("dfEditLink"))
        err = onSubmitForm(pageInfo);

        // Cancelling from the confirmation page returns to the general page before any other
        // handling, after the form values have already been applied.
        if ("cancelonconfirm".equals(event))
		return EM2GO_GENERAL_PAGE;
        
        // Each event except editDatafile drops the cached selected datafile.
        if(!event.equals("editDatafile"))
        {
              //clear the tsDatafileBeanSelected if any other operation apart from
        	  //clicking on a datafile link
        	  setCachedObject (pageInfo, "tsDatafileBeanSelected", null);
        }
           	
        // table action link       
        if (event.equals("delete")) {
            return onDelete(pageInfo);
        }
        
        // cascading -- to delete datafiles first
        else if (event.equals("cascadeDeleteDatafiles")) {
            return doCascadeDelete(pageInfo);
        }
        
        // add datafile to the datafilesBean
        else if (event.equals("addDatafile")) {
            // Form errors send the user back to the page named by the pageName request parameter.
            if(!(err==null||err.isEmpty()))
             return request.getParameter("pageName");
            	
            boolean bAdd = true;
            Tablespace bean = getTablespaceBean(pageInfo);
            
	        Hashtable errors = new Hashtable();
            // Validates the single-datafile input held on the tablespace bean. On failure, the
            // errors are exposed as the errors attribute and the same page is shown again.
            errors = bean.validateSingledatafile(errors);
            
	        if (errors != null && !errors.isEmpty()) {
	           bAdd = false;
	           request.setAttribute("errors", errors);
	           return request.getParameter("pageName");
                      }
             
            TSDatafiles datafiles = getDatafilesBean(pageInfo);
            // The datafile is appended to the datafiles bean only after both checks pass, and the
            // edit page then shows it.
            datafiles.addDatafile();
            return EM2GO_EDIT_DATAFILE_PAGE;
        }
        
        // the following button/link clicked in EditDatafilePage
        else if (event.equals("changeType")) {
            // Values are saved again before the switch. The attributes of the storage type not
            // chosen are reset: OSM type clears the file-system attributes, and any other type
            // clears the OSM attributes.
            onSubmitForm(pageInfo);     // automatic save                        
            Datafile datafile = getDatafileBean(pageInfo);
            if (datafile.isOsmType()) {
                datafile.resetFileSystemAttributes();
            } else {
                datafile.resetOsmAttributes();
            }
            return EM2GO_EDIT_DATAFILE_PAGE;
        }
        
        // Change Extent Mangement ie., Dictionary Managed to Locally Managed
        else if (event.equals("changeExtentMgmt")) {
            // Records the extent management type chosen in the request on the UI bean and
            // redisplays the storage page.
            getExtentMgmtUIBean(pageInfo).setExtentMgmtType(request.getParameter("extentMgmtType"));
            return STORAGE_PAGE;
        }        
        
        // the following button/link clicked in GeneralPage
        else if (event.equals("editDatafile") || event.equals("dfEditLink")) {
            // get selected index
            int selectedIndex = Integer.parseInt(request.getParameter("datafilesTable:selected"));
            
            // initialize the datafile bean at that index by setting only status to be changed
            getDatafilesBean(pageInfo).initializeStatusforDatafileAt(selectedIndex, getTablespaceBean(pageInfo));
            
            //need to set the tablespacename for not creating datafile
            OneTSDatafileAttributes curr = getDatafilesBean(pageInfo).getDatafileAt(selectedIndex);
            curr.m_tablespace = getTablespaceBean(pageInfo).getName();
           
            // Only editDatafile submits the form again here, so for that event onSubmitForm runs
            // twice. dfEditLink goes straight to the edit page with no submission at all.
            if (event.equals("editDatafile")) {
                // auto save
                Hashtable errors = onSubmitForm(pageInfo);
                if (!(errors == null || errors.isEmpty())) {
                    request.setAttribute("errors", errors);
                	return request.getParameter("pageName");
                }
            }
                                
            return EM2GO_EDIT_DATAFILE_PAGE;
        } 

        // the following button clicked in EditDatafilePage
        // apply changes to the particular datafile bean in datafilesBean
        else if (event.equals("applyEditDatafile")) {
                       
            // Submission errors keep the user on the edit page. Otherwise onApplyEditDatafile
            // decides the next page.
            if (!(err==null||err.isEmpty())){
             
            	return EM2GO_EDIT_DATAFILE_PAGE;}

        return onApplyEditDatafile(pageInfo);
        
      }
        // the following button clicked in EditDatafilePage
        // cancel changes to the particular datafile bean in datafilesBean
        // and return to GeneralPage
        else if (event.equals("cancelEditDatafile")) {

        	// The datafile bean cached as dbfBeanfromTbs decides how cancel behaves.
        	Datafile bean = (Datafile)getCachedObject(pageInfo,"dbfBeanfromTbs");
        	
        	// A datafile added from the object search returns there with event=redisplay, carrying
        	// over the target and type parameters. The method returns null because the page
        	// forward replaces the page result.
        	if(bean.isAddDatafileFromTablespaceSearch())
        	{
                HashMap hmForwardUrl = new HashMap();

                hmForwardUrl.put("event", "redisplay");

                String forwardUrl = URLUtil.getURL (getTablespaceBean(pageInfo).resolveURLPrefix("/database/databaseObjectsSearch"), hmForwardUrl);
                
                PageForward pageFwd = new PageForward (ParamUtil.appendParams ( forwardUrl,"target,type", request), true);

                setPageForward(pageInfo,pageFwd);

                return null;
  
                   
        	}
            
        	// getting the current index of the datafile from the cache
        	int index = (Integer)getCachedObject(pageInfo,"selectedDatafileBeanIndex");
        	
	    	// Cancelling the creation of a datafile removes its entry from the datafiles bean.
	    	// Errors from the removal go into a local table and are not shown.
	    	if(bean.isDatafileCreating())
	    	{
	    		Hashtable errors = new Hashtable();
	    		getDatafilesBean(pageInfo).removeDatafileAt(index,errors);
	    	}
        // Clears any errors so the general page shows none.
        request.setAttribute("errors", null);
        return EM2GO_GENERAL_PAGE;
    }

        // redirect according to the event
        else if (event.equals ("go")) {
            // redirect according to options
            return onGoEvent(pageInfo);
        } else if (event.equals ( "onlineEvent")) {    
            // Place Online, cascading provided
            return doOnlineTBSEvent(pageInfo);
        } else if (event.equals ( "offlineEvent") ) {        
         
            // Offline, cascading provided
            return doOfflineTBSEvent(pageInfo);

        } else if (event.equals("confirmUndoAssignment"))
		{
			// Moves the cached confirmation message into the request for the undo-tablespace
			// confirmation page.
			request.setAttribute("confirmMsg",getCachedObject (pageInfo, "confirmMsg"));
			return ASSIGN_UNDOTBS_CONFIRM_PAGE;
		}
        
        // Unrecognized events return null.
        return null;
    }

    /**
     * Shows the confirmation page for the chosen option, or the offline page
     */
    protected String onGoEvent(PageInfo pageInfo) {
        
    	HttpServletRequest request = pageInfo.getServletRequest();
        String option = request.getParameter("optionChoice");
        String oname = request.getParameter("oname");
        
        Hashtable htMessages = new Hashtable();

        ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);

        MessageFormat fmt = null;
        String msg = null;
        // The single argument fills the {0} placeholder of each message pattern. For example, a
        // pattern "Drop {0}" with oname USERS gives "Drop USERS".
        Object[] args = { oname };

        // TAKE_OFFLINE skips the confirmation and shows the offline page. Options not listed get
        // an empty message.
        if ( option.equals("TAKE_OFFLINE")) 
			//		redirect to the page to take offline
			return EM2GO_OFFLINE_PAGE;
		else if (option.equals("DELETE")) { 

			fmt = new MessageFormat(rbTablespace.getString("TXT_DELETE"));
			msg = fmt.format(args);
			
		} else if (option.equals("MAKE_WRITABLE")) {	  

            fmt = new MessageFormat(rbTablespace.getString("TXT_WRITABLE"));
            msg = fmt.format(args);
            
        } else if (option.equals("MAKE_READONLY")) {
	  
			fmt = new MessageFormat(rbTablespace.getString("TXT_READONLY"));
            msg = fmt.format(args);
            
		}  else if (option.equals("PLACE_ONLINE")) {	  
			
            fmt = new MessageFormat(rbTablespace.getString("TXT_PLACE_ONLINE"));
            msg = fmt.format(args);			
		} else {
			msg = "";
		}
        
        // The confirmation title comes from the DBObjectMsg bundle, and the message text from the
        // tablespace bundle.
        ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		htMessages.put("titleText", rbDBObject.getString("CONFIRMATION"));
		htMessages.put("msgText", msg);
		request.setAttribute("msgTable", htMessages);
        HashMap hmConfirmUrl = new HashMap();

        // The confirm link posts back to this controller with event onlineEvent and the same
        // option. Every confirmed option, DELETE included, is therefore executed by
        // doOnlineTBSEvent.
        hmConfirmUrl.put( "event", "onlineEvent");

        hmConfirmUrl.put( "optionChoice", option);
        hmConfirmUrl.put("otype", "tablespace");
        hmConfirmUrl.put("oname", oname);
		hmConfirmUrl.put("pageName", "/database/confirmation");
		// The back URL inside the confirm link, and the backURL attribute built below, both use
		// event cancelonconfirm. onEvent maps that event to the general page.
		hmConfirmUrl.put("backURL", ParamUtil.appendParams( getTablespaceBean(pageInfo).resolveURLPrefix("/database/em2go/storage/tablespace?event=cancelonconfirm"), "target,type", request));
       
        String resolvedUrl = getTablespaceBean(pageInfo).resolveURLPrefix("/database/em2go/storage/tablespace");
        String confirmUrl = URLUtil.getURL (resolvedUrl, hmConfirmUrl);
		// Appends the current request's target and type parameters so the next request keeps them.
		request.setAttribute("deleteURL", ParamUtil.appendParams (confirmUrl, "target,type", request));
        HashMap hmBackUrl = new HashMap();
        hmBackUrl.put("event", "cancelonconfirm");
        hmBackUrl.put("oname", oname);
        String backUrl = URLUtil.getURL (resolvedUrl, hmBackUrl);
		request.setAttribute("backURL", ParamUtil.appendParams( backUrl, "target,type", request));
        // Returns the path of the em2go confirmation page.
        return "/database/em2go/confirmation";
    }
    
    /**
     * Takes the tablespace offline and forwards to the object search page
     */
    protected String doOfflineTBSEvent (PageInfo pageInfo) {
        
    	
    	HttpServletRequest request = pageInfo.getServletRequest();
    	// Creates the session if none exists before the bean is read.
    	request.getSession(true);
    
    	Tablespace bean = getTablespaceBean(pageInfo);
        String oname = DBController.getMainBeanName(bean);
        
        HashMap hmForwardUrl = new HashMap();

        String msg = null;
        
        MessageFormat fmt = null;
        Object[] args = { oname };
        
        // Copies request values onto the tablespace bean and discards their errors before the
        // offline command is issued.
        BeanUtils.setPropertiesFromRequest (bean, request, new Hashtable());
        
        Hashtable errors = new Hashtable();
        // takeOffline reports problems through the errors table rather than by throwing.
        bean.takeOffline(errors);
     
		ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
		
        // On failure the user stays on the offline page. The localized ERR_TAKE_OFFLINE text is
        // the title, and the mainText entry is cached as the controller error.
        if (errors != null && !errors.isEmpty()) {
            
				fmt = new MessageFormat(rbTablespace.getString("ERR_TAKE_OFFLINE"));
				msg = fmt.format(args);
			
			
							
			errors.put("titleText", msg);

            request.setAttribute("errors", errors);
                                       
           	setCachedError(pageInfo,errors.get("mainText"));
			return EM2GO_OFFLINE_PAGE;
        }

        // A successful offline operation clears any previously cached error.
        setCachedError(pageInfo,null);

		NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
				
			fmt = new MessageFormat(rbTablespace.getString("TXT_TAKEN_OFFLINE"));
			msg = fmt.format(args);
			
		
        // Forward to the object search page with the success message
       
        hmForwardUrl.put ("operation_successful", msg);

        hmForwardUrl.put("event", "redisplay");

        String forwardUrl = URLUtil.getURL (getTablespaceBean(pageInfo).resolveURLPrefix("/database/em2go/databaseObjectsSearch"), null, hmForwardUrl);
        
        // Target, type, oname and otype are carried into the forward so the search page can
        // redisplay with the same context.
        PageForward pageFwd = new PageForward (ParamUtil.appendParams ( forwardUrl,"target,type,oname,otype", request), true);
        setPageForward(pageInfo,pageFwd);
     	return null; 
    }  
    
    /**
     * Issues the chosen tablespace command and forwards to the object search page
     */
    protected String doOnlineTBSEvent (
            PageInfo pageInfo) {
    
		HttpServletRequest request = pageInfo.getServletRequest();
        String option = request.getParameter("optionChoice");
        String oname = request.getParameter("oname"); 
        // The object type is always TABLESPACE. The command context carries this type and the
        // oname parameter.
        String otype =  "TABLESPACE";
        
        //action instance
        AdminObjectContext context = new AdminObjectContext();
        context.setContextAttribute("otype",otype);
        context.setContextAttribute("oname",oname);
                   
        // The TABLESPACE descriptor supplies the command handler that executes the chosen option.
        DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor("TABLESPACE");
        DBObjectCommandHandler cmdHandler = desc.getCommandHandler();
              
        ResourceBundle rbTablespace = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
	ResourceBundle rbDBObjectMsg = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        
        HashMap hmForwardUrl = new HashMap();
        
        String msg = null;
        MessageFormat fmt = null;
        Object[] args = { oname };
        
        try {
            // Any exception from the command is caught below and reported as operation_failed
            // instead of being thrown.
            cmdHandler.commandIssued(option,getEMConnection(pageInfo),context);
                          
           
            // DELETE, ADD_DATAFILE and PLACE_ONLINE have their own success texts. MAKE_WRITABLE,
            // MAKE_READONLY and any other option share SUCCESS_OPERATION_TBS.
            if (option.equals("DELETE")) {
			    fmt = new MessageFormat(rbTablespace.getString("DROP_SUCCESS"));
				msg = fmt.format(args);								
			} else if (option.equals("ADD_DATAFILE")) {
				fmt = new MessageFormat( rbTablespace.getString("ADD_DATAFILE"));
				msg = fmt.format(args);
			} else if (option.equals("MAKE_WRITABLE")) {
			    fmt = new MessageFormat(rbDBObjectMsg.getString("SUCCESS_OPERATION_TBS"));
				msg = fmt.format(args);
			} else if (option.equals("MAKE_READONLY")) {
			    fmt = new MessageFormat(rbDBObjectMsg.getString("SUCCESS_OPERATION_TBS"));
				msg = fmt.format(args);
			} else if (option.equals("PLACE_ONLINE")) {
			    fmt = new MessageFormat(rbTablespace.getString("TXT_PLACED_ONLINE"));
				msg = fmt.format(args);				
            } else {
            	fmt = new MessageFormat(rbDBObjectMsg.getString("SUCCESS_OPERATION_TBS"));
				msg = fmt.format(args);
			}
			hmForwardUrl.put ("operation_successful", msg);
        } catch (Exception e) {
             fmt = null;
			 msg = null;
			 // errorArgs fills {0} with the name and {1} with the exception message. Only
			 // PLACE_ONLINE formats a pattern; other options show the raw exception message, or an
			 // empty string when it is null.
			 Object[] errorArgs = { oname, e.getMessage() };
             
             if (option.equals("PLACE_ONLINE")) {
			    fmt = new MessageFormat(rbTablespace.getString("ERR_PLACE_ONLINE"));
				msg = fmt.format(errorArgs);								
			}
			 else{
			 		msg = (e.getMessage() != null) ? e.getMessage() : "";
             }
			hmForwardUrl.put("operation_failed", msg);
        }

        
        // Success and failure alike forward to the object search page with event redisplay.
        hmForwardUrl.put("event","redisplay");

        String forwardUrl = URLUtil.getURL (getTablespaceBean(pageInfo).resolveURLPrefix("/database/em2go/databaseObjectsSearch"), hmForwardUrl);
        
        PageForward pageFwd = new PageForward (ParamUtil.appendParams (forwardUrl,"target,type,oname,otype", request), true);
        setPageForward(pageInfo,pageFwd);
      
        return null; 
    }
    public Link[] getNavigatorPath (PageInfo pageInfo){
        String tmp = "";
        
        ResourceBundle.getBundle(TablespaceMsg.class.getName(),
                                    getTablespaceBean(pageInfo).getLocale());
       
        getTablespaceBean(pageInfo);
        // The breadcrumb labels and object type come from localized strings.
        String otype = getString("TABLESPACE",pageInfo); //Tablespace
        
        String oname = getTablespaceBean(pageInfo).getTablespaceName();
        
        String linkLabel = getString("TABLESPACES",pageInfo); //Tablespaces       
        String linkLabel2 = getString("DATAFILES",pageInfo); //Datafiles 
        
        HttpServletRequest request = pageInfo.getServletRequest();  
       
        String name = request.getParameter("id");
       
        // When the id parameter is absent or empty, the tablespace name is exposed as the id
        // request attribute.
        if (name == null || name.equals(""))  
        	request.setAttribute("id", getTablespaceBean(pageInfo).getTablespaceName());
                                    
               
        Vector links = new Vector();
        
        String typeSearch = null;
        
        // The object search bean in the session, if any, tells which search led here.
        DBObjectsDataSource beanSearch = (DBObjectsDataSource) request.getSession().getAttribute("objectSearchBean");
      
        if(beanSearch!=null)
        typeSearch = beanSearch.getObjectType();
       
	String event = Em2goUtil.getParameterFromRequest(request, "event");
        
	// Arriving by datafile link builds a trail through the datafile search that ends in a datafile
	// link.
	if ("dfEditLink".equals(event))	
	{
		DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);	
		DBObjectLinkFactory.addEm2GoSearchObjectsLink(pageInfo, "datafile",  linkLabel2, links);
		DBObjectLinkFactory.addDatafileLink(pageInfo, links, getHeader(pageInfo,otype,oname));
	}
     
 		else if(typeSearch!=null && typeSearch.equals("TABLESPACE") && 
		!("applyEditDatafile".equals(event) || "cancelEditDatafile".equals(event)))
		{
		DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);
		DBObjectLinkFactory.addEm2GoSearchResultLink(pageInfo, links);
		DBObjectLinkFactory.addTablespaceLink(pageInfo, links, getHeader(pageInfo, otype, oname));        	
		}
		else
		{
		DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);	
		DBObjectLinkFactory.addEm2GoSearchObjectsLink(pageInfo, "tablespace", linkLabel,links);
		DBObjectLinkFactory.addTablespaceLink(pageInfo, links, getHeader(pageInfo, otype, oname));
		}    
	   
	   
        // The collected links are copied into an array sized to the vector, in the order they were
        // added.
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        
        return path;
    }
}
