/*
 * Drives the add-comments page for a change-management comparison. It builds or reuses a
 * session-cached AddComments bean keyed by the request's guid and version, and applies the
 * submitted comments on the "addCommentsOk" event. On success it forwards back to the cancel URL
 * with a success message. getBean supplies the bean both to handleAddComments and to the inherited
 * setRequestAttributes, so each path sees the same cached instance. Unlike its base class, this
 * page does no login redirect.
 */
package oracle.sysman.dbTarget.db.changemgr.controller;

import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.AddComments;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.ComparisonObj;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class AddCommentsController extends CMBaseController
{
	/**
	 * Joins the raw guid and version parameters with a colon, so guid "A1" and version "3" give
	 * "A1:3". The base class then appends "@@" and its own key, which keeps cached beans apart for
	 * each comparison version.
	 */
	protected String getCMCompartmentKey(PageInfo pageInfo)
	{
		return  CMUIUtils.getParameterValue(pageInfo.getServletRequest(), "guid") +  ":"  +  CMUIUtils.getParameterValue(pageInfo.getServletRequest(), "version");
	}

  protected Object getBean(PageInfo pageInfo)
  {
		HttpServletRequest request=pageInfo.getServletRequest();
		ServletContext context=pageInfo.getServletContext();
		Object addCommentsBean=getCachedObject(pageInfo, getDefaultCMBeanName());
		ComparisonObj[] selObjList=(ComparisonObj[])getFromCache(pageInfo, "selectedCMObjList");
                                                               
		if( (addCommentsBean == null) || !(addCommentsBean instanceof AddComments) )
		{
	   	try
			{
	   	  // A missing or non-numeric version makes Integer.parseInt throw. That failure, and any
	   	  // constructor failure, is caught and logged only at debug level, and the variable keeps
	   	  // its earlier value.
	   	  addCommentsBean=new AddComments(request, context, CMUIUtils.getParameterValue(request, "guid"), Integer.parseInt(CMUIUtils.getParameterValue(request, "version")), selObjList);
				
			}
	   	catch (Throwable e) 
			{
	     	if(s_log.isDebugEnabled())
	     	s_log.debug("Can not instantiate AddComments bean:"+e.getMessage());
	    }

			if(addCommentsBean != null)
			setCachedObject(pageInfo, getDefaultCMBeanName(), addCommentsBean);
		}
		else
		{
			 ((AddComments)addCommentsBean).setRequestContext(request, context);
			 ((AddComments)addCommentsBean).setObjectList(selObjList);
		}
		
	  return(addCommentsBean);
  }

  // no login redirect for this page
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException
  {
   // Returning null means this page runs no login check, which also skips the base class's referer
   // handling.
   return null;
  }

  protected String onEvent(String pEventName, PageInfo pageInfo)
     throws ServletException, IOException
  {
    if(s_log.isDebugEnabled())
      s_log.debug("AddCommentsController.onEvent()="+pEventName);
    
    //events we handle here
    if("addCommentsOk".equals(pEventName))
    {
      handleAddComments(pageInfo);
    }

    return null;
  }
  
	private void handleAddComments(PageInfo pageInfo)
  {
		AddComments bean=(AddComments)getBean(pageInfo);
		if(bean == null)
		{
			// A null bean means construction failed, so a localized generic error is set up and
			// nothing is submitted.
			CMUIUtils.setupMessaging( pageInfo.getServletRequest(), ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), pageInfo.getServletRequest().getLocale()), "error", "ERROR_OPERATION", "ERROR_OPERATION_MAIN");
			return;
		}
                                                          
		//set the form data into the model
		// copy the form object data into the controller
		onSubmitForm(pageInfo);

		boolean added=false;
		try
		{
	   	// If this throws, added stays false, so the error message below is shown and no forward is
	   	// set. A plain false return also sets no forward, but shows no message.
	   	added=bean.doAddComments(pageInfo.getServletRequest());
		}
   	catch (Exception e) 
		{
     	if(s_log.isDebugEnabled())
     	{
      	s_log.debug("Add Bulk Comment Failed"+e.getMessage());
      	e.printStackTrace();
     	}
     	CMUIUtils.setupMessaging( pageInfo.getServletRequest(), ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), pageInfo.getServletRequest().getLocale()), "error", "ERROR_OPERATION", "ERROR_OPERATION_MAIN");
    }
	
    if(added)
    { 
      // The success message key is cached for the next page, and a forward to the cancel URL moves
      // the user off this page.
      setCachedError(pageInfo, "ADD_COMMENT_SUCCESSFUL");
			String url=getCancelURL(pageInfo);
			setPageForward(pageInfo ,new PageForward(url, true));
		}
  }
	
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest(); 
		String cancelURL=getCancelURL(pageInfo);
		request.setAttribute("cancelURL",cancelURL);
	}

	public Link[] getNavigatorPath(PageInfo pageInfo)  
	{
		Vector links=new Vector();
		Link l=null;
                                                                
		// Links are appended in breadcrumb order: root links, spec list, spec definition and
		// object list, with this page's own localized entry last.
		CMLinkUtils.addCMRootLinks(pageInfo,links);
		//  add other links using CMLinkUtils
		CMLinkUtils.addSpecListLink(pageInfo,links);
		CMLinkUtils.addSpecDefLink(pageInfo,links);
		CMLinkUtils.addCMObjectListLink(pageInfo,links);
                                                                      
		{
    	ResourceBundle rb= ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),  pageInfo.getServletRequest().getLocale());                                                                  
    	l=new Link();
      l.setName("ADD_COMMENT");             
			l.setText(CMUIUtils.getDisplayString(rb, "ADD_COMMENT")); 
    	links.add(l);
                                                                      
                                                                
    	Link path[]=new Link[links.size()];                                                                  
    	links.copyInto(path);
    	return path;
		}
	}

	protected String getDefaultCMBeanName() 
	{
  	return("addCommentsBean");
	}
                                
	protected String getDefaultPage(PageInfo pageInfo)
	{
		// This path matches the addComments entry in the base class's help-topic mapping.
		String pageToReturn="/database/changemgr/addComments";                                           
		return(pageToReturn);
	}

  /* Logger */
  private static Category s_log = Category.getInstance(AddCommentsController.class);
}
