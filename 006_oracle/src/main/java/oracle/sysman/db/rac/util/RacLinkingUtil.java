/*
 * Builds console URLs for RAC and instance pages by joining the context path, a page path and
 * query parameters into one string. Only values passed through URLUtil.encode are escaped. Event,
 * type, pageNum, refreshChoice and similar values are appended as given, so callers must pass them
 * already URL-safe. getRunADDMNowURL nests a homepage URL as its cancel link, and the timed wait
 * drill-down extends the untimed one.
 */
package oracle.sysman.db.rac.util;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class RacLinkingUtil    
{

    public static String getHomepageURL(String contextPath, String event, String target, String type, String pageNum)
    {
	// Target and type go in unescaped, which is why getRunADDMNowURL encodes the target before
	// calling this.
	return contextPath + "/console/rac/racSitemap"
		+ "?event=" + event
		+ "&target=" + target  
		+ "&type=" + type 
		+ "&pageNum=" + pageNum ;
    }
    

    public static String getInstHomepageURL(String contextPath, int pageNum, String target, String type)
    {
        // Delegates to LinkingUtil, with pageNum moved to the first argument.
        return LinkingUtil.getHomepageURL(pageNum, contextPath, target, type);
    }
	
    public static String getServicesURL(String contextPath, String event, String target, String type, String selServName, String callingPage)
    {
	    // Only the service name is encoded; detailCallPage carries the calling page as given.
	    return contextPath + "/console/rac/racServices"
		    + "?event=" + event
		    + "&target=" + target 
		    + "&type=" + type
		    + "&service=" + URLUtil.encode(selServName)
		    + "&detailCallPage=" +callingPage;
    }
    public static String getStateURL(String contextPath, String event, String target, String type)
    {
	    return contextPath + "/console/rac/racState"
		    + "?event=" + event
		    + "&target=" + target 
		    + "&type=" + type; 
    }
    public static String getTopConsumerURL(int pageKey, String contextPath, String event, String target, String type, String refreshChoice)
    {
	    // The target is encoded here, unlike in the homepage and state URLs.
	    return contextPath + "/console/rac/racTopConsumers"
		    + "?event=" + event
		    + "&target=" + URLUtil.encode(target) 
		    + "&type=" + type
		    + "&pageKey=" + pageKey
		    + "&refreshChoice=" + refreshChoice;
    }
    public static String getTopSessionsURL(String contextPath, String event, String target, String type)
    {
	    return contextPath + "/console/rac/racTopSessions"
		    + "?event=" + event
		    + "&target=" + URLUtil.encode(target) 
		    + "&type=" + type;
    }
    public static String getTopConsumersOverviewURL(String contextPath, String event, String target, String type, String refreshChoice)
    {
	    return contextPath + "/console/rac/racTopConsumersOverview"
		    + "?event=" + event
		    + "&target=" + URLUtil.encode(target) 
		    + "&type=" + type
		    + "&refreshChoice=" + refreshChoice;
    }
    public static String getConsumerDetailsURL(int pageKey, String contextPath, String event, String target,String type, String pageNum, String refreshChoice, String service, String module, String action, String client)
    {
	    // Service, module and action are encoded, but client is appended as given.
	    return contextPath + "/console/rac/racConsumerDetails"
		    + "?event=" + event
		    + "&target=" + URLUtil.encode(target) 
		    + "&type=" + type
		    + "&pageKey=" + pageKey
		    + "&refreshChoice=" + refreshChoice
		    + "&pageNum=" + pageNum
		    + "&service=" + URLUtil.encode(service)
		    + "&module=" + URLUtil.encode(module)
		    + "&action=" + URLUtil.encode(action)
		    + "&client=" + client;
    }
    public static String getConsumerDetailsActivityURL(int pageKey, String contextPath, String event, String target,String type, String pageNum, String refreshChoice, String service, String module, String action, String client)
    {
	    // Same query as getConsumerDetailsURL, with a fixed waitClass=Overview appended.
	    return contextPath + "/console/rac/racConsumerDetails"
		    + "?event=" + event
		    + "&target=" + URLUtil.encode(target) 
		    + "&type=" + type
		    + "&pageKey=" + pageKey
		    + "&refreshChoice=" + refreshChoice
		    + "&pageNum=" + pageNum
		    + "&service=" + URLUtil.encode(service)
		    + "&module=" + URLUtil.encode(module)
		    + "&action=" + URLUtil.encode(action)
		    + "&client=" + client
		    + "&waitClass=Overview";
    }

    public static String getAggregationAdminURL(int pageKey, String contextPath, String event, String target, String type, String refreshChoice) 
    {
	    return contextPath + "/console/rac/racGeneralAdmin"
		    + "?event=" + event
		    + "&target=" + URLUtil.encode(target) 
		    + "&type=" + type
		    + "&pageKey=" + pageKey
		    + "&refreshChoice=" + refreshChoice;
    }
    public static String getAggregationAdminContextURL(int pageKey, String contextPath, String event, String target, String type, String refreshChoice, String service, String module) 
    {
	    // Adds the encoded service and module to the getAggregationAdminURL query.
	    return contextPath + "/console/rac/racGeneralAdmin"
		    + "?event=" + event
		    + "&target=" + URLUtil.encode(target) 
		    + "&type=" + type
		    + "&pageKey=" + pageKey
		    + "&refreshChoice=" + refreshChoice
		    + "&service=" + URLUtil.encode(service)
		    + "&module=" + URLUtil.encode(module);
    }
   public static String getClusterWaitDetailsURL(String contextPath, String target, String type, String waitClass)
    {
	    // The event is fixed to doLoad, and both target and wait class are encoded.
	    return contextPath + "/console/rac/racClusterWait"
		    + "?event=doLoad" 
		    + "&target=" + URLUtil.encode(target) 
		    + "&type=" + type
		    + "&waitClass=" + URLUtil.encode(waitClass);
    }

   public static String getClusterWaitEvent(String contextPath,String target, String type, String waitEvent)
    {
	    // Links to the instance-level wait drill-down; the wait event name is appended unencoded.
	    return contextPath + "/console/database/instance/waitDrilldown"
		    + "?event=doLoad" 
		    + "&target=" + URLUtil.encode(target) 
		    + "&type=" + type
		    + "&waitEvent=" + waitEvent;
    }

   public static String getWaitDrillDownEventURL(String contextPath,String target, String type, String waitEvent)
    {
	    // drillDown, wait and waitClass are fixed to "wait", "Cluster" and "Cluster".
	    return contextPath + "/console/rac/racClusterDrillDown"
		    + "?event=doLoad" 
		    + "&target=" + URLUtil.encode(target) 
		    + "&type=" + type
		    + "&waitEvent=" + waitEvent
		    + "&drillDown=wait"
		    + "&wait=Cluster"
		    + "&waitClass=Cluster";
    }

   public static String getWaitDrillDownEventURL(String contextPath,String target, String type, String waitEvent, long from_time1, long to_time1)
    {

      // Compute middle time of the graph point
      Long from_time = new Long(from_time1);
      Long to_time = new Long(to_time1);
      // The click time is the integer midpoint of the range, since long division truncates: 1000
      // and 3001 give 2000.
      Long centerTime = (from_time + to_time)/2;
      
      // The midpoint is appended as timeClick to the untimed drill-down URL.
      return RacLinkingUtil.getWaitDrillDownEventURL(contextPath,target, type, waitEvent)+"&timeClick="+centerTime;
    }

public static String getRunADDMNowURL (String contextPath,String target, String type, boolean encode)
    {
	String url = contextPath	+ "/console/database/instance/hdm";
    // The cancel link returns to RAC homepage page "2" with the target already encoded.
    String cancelURL = RacLinkingUtil.getHomepageURL(contextPath, "doLoad", URLUtil.encode(target),type,"2");
	if (encode)
	{
	    // With encode set, the whole cancel URL is escaped once more so it fits as a single
	    // parameter value.
	    cancelURL = URLUtil.encode(cancelURL);
	}
	java.util.HashMap props = new java.util.HashMap();
	props.put("event","runADDMNow");
	// The target is encoded before URLUtil.getURL builds the query from this map.
	props.put("target",URLUtil.encode(target));
	props.put("type",type);
	props.put("dbPageNum","2");
	props.put("cancelURL",cancelURL);
	return URLUtil.getURL(url,props);
   }
   
}
