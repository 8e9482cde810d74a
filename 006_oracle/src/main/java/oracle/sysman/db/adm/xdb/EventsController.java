/*
 * Drives the XML DB repository events page. Every event forwards to the same page. The
 * RepositoryEvents bean comes from RepositoryEvents.getInstance for the request's connection and
 * gets the request locale each time. Sorting rebinds that bean under the request attributes the
 * table reads, but only for the "eventDataSourceUI" source. The help topic depends on a page name
 * read from the controller cache.
 */
package oracle.sysman.db.adm.xdb;

import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.ParameterNames;
import oracle.sysman.db.rsc.xdb.EventsMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.xdb.XDBConstants;
import oracle.sysman.emo.xdb.events.Constants;
import oracle.sysman.emo.xdb.events.RepositoryEvents;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Priority;

public class EventsController extends XDBRootController  implements XDBConstants, Constants, ParameterNames {


	protected void addPageBreadCrumbs(PageInfo pageInfo, String destPage,
			Vector vLinks) {
		HttpServletRequest request = pageInfo.getServletRequest();
		  ResourceBundle bundle = NLSUtil.getBundle(EventsMsg.class.getName(), request);

		  Link link = new Link();
		  link.setName(bundle.getString("REPOSITORY_EVENTS"));
		  // The destination is empty, so the crumb names the current page without linking
		  // elsewhere.
		  link.setDestination("");
		  link.setText(bundle.getString("REPOSITORY_EVENTS"));
		  vLinks.add(link);

	}

	protected Object getBean(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		EMConnection connection = getEMConnection(request);
        RepositoryEvents bean = RepositoryEvents.getInstance(connection);
        // ServletRequest.getLocale is the browser's preferred locale, or the server default when
        // no Accept-Language header is sent.
        bean.setLocale(request.getLocale());
		return bean;
	}

	protected String onEvent(String event, PageInfo pageInfo) throws ServletException,
			IOException {
		
		return "/database/xdb/events/repository";
	}
	
	
	protected String handleSort(PageInfo pageInfo) throws IOException, ServletException
	{
	  HttpServletRequest servletReq = pageInfo.getServletRequest();
	  String newPage = super.handleSort(pageInfo);
	  
	  //get source
	  String source = servletReq.getParameter("source");
	  
	  // super.handleSort still runs, but its returned page is overwritten by the result of the
	  // source lookup.
	  newPage = getBeanForTableSource(source, pageInfo);
	  
	  return newPage;
	}
	
private String getBeanForTableSource(String source, PageInfo pageInfo)
{
  HttpServletRequest servletReq = pageInfo.getServletRequest();
  
  if(source != null)
  {
    // The source name is matched case-insensitively. Any other non-null source falls through to
    // the empty-string return without logging.
    if("eventDataSourceUI".equalsIgnoreCase(source))
    {
      RepositoryEvents events  =  (RepositoryEvents)getBean(pageInfo);
      servletReq.setAttribute("objectBean", events);
      // The same bean is bound under both attribute names.
      servletReq.setAttribute("defaultBean", events);
      return "/database/xdb/events/repository"; 
    }
  }
  else
  {
    // A missing source is logged at ERROR, which logMessage sends straight to the "em.xdb" logger.
    logMessage("Source parameter not set", Priority.ERROR);   
  }
  
  // An empty page is returned for a missing or unrecognised source.
  return "";
}


	/**
	 * Returns a string representing the help topic which is displayed by help controller
	 *
	 * @param pageInfo Provides access to information about the state of the page
	 * @return The topic name
	 */
	protected String getHelpTopic(PageInfo pageInfo)
	{
	  String helpTopic = null;
	  // If no page name has been cached, no help topic is offered.
	  String pageName = (String)getCachedObject(pageInfo, "pageName");
	  if(pageName == null)
	  {
	    return null;
	  }
	  if (pageName.equals("/database/xdb/events/repository"))
	  {
	    // Only the repository events page has a topic, and any other cached page name yields null.
	    helpTopic = "xmldb_cs_view_event_listeners_page";
	  }
	  return helpTopic;
	}
	
}
