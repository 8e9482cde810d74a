package oracle.sysman.eml.chronos.data;

import HTTPClient.ProtocolNotSuppException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.resources.website.WebsiteResourceBundle;

import org.apache.log4j.Category;

/**
 * TxnRecorderData
 * 
 * The data model definition which holds the data required for the
 * activex based transaction recorder.
 *
 */
public class TxnRecorderData {

    public static final String   ORA_BCN_TXN_REC_CAB_FILE = "monitoring/website/txn/OraBcnTxnRec.CAB";
    private static final Category m_log = Category.getInstance("console.csm.target");

    // Set the CLSID for the recorder Activex object.
    private static final String objectID = "clsid:1F3FD8C7-B68B-408A-B462-61EE1CB34B1E";

    // Set the CABFile for the recorder Activex.
    private static final String codeBase = "/"+ORA_BCN_TXN_REC_CAB_FILE+"#version=1,21,0,0";

    private static final String TXN_SERVLET_URL = "/monitoring/website/txn/txnRecorder";
    
    public static final String SERVER_TRACE    = "all";
    public static final String NO_TRACE        = "NONE";
    
	ResourceBundle rb = null;
	String sessionID = null;
	String postUrl = null;
	String playBackURL = null;
	String getUrl = null;
	String txnName;
	private String ctxPath = null;
	String playMode = NO_TRACE;

	/**
	 * Construct TxnRecorderData using session ID, URL and context path
	 * 
	 * @param locale
	 * @param sessID
	 *            Session ID
	 * @param url
	 *            URL of the page to be recorded
	 * @param ctxPth
	 *            context path
	 * @throws HTTPClient.ProtocolNotSuppException 
	 * @throws MalformedURLException 
	 */
	public TxnRecorderData(Locale locale, String sessID, String url, String ctxPth) 
	                                                    throws MalformedURLException, ProtocolNotSuppException {
	    // The first constructor never sets getUrl, so getGetURL returns null for objects built
	    // here.
	    ctxPath = ctxPth;
		sessionID = sessID;
		playBackURL = url;

		Map tmp_map = null;
        String url_str = URLUtil.getURL(url, tmp_map);

		// Only the scheme, host and port of the page are kept. The path and query of the recorded
		// page do not appear in postUrl.
		URL tmpUrl = new URL(url_str);
		if (null != tmpUrl) {
			String proto = tmpUrl.getProtocol();
			String machine = tmpUrl.getHost();
			int port = tmpUrl.getPort();

			if (port <= 0) {
                postUrl = proto.trim() + "://" + machine.trim() + ctxPath + TXN_SERVLET_URL;
			} else {
                postUrl = proto.trim() + "://" + machine.trim() + ":"
                        + Integer.toString(port).trim() + ctxPath + TXN_SERVLET_URL;
			}
		}
		rb = ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(), locale);
	}

    /**
     * Construct TxnRecorderData using URL and context path
     * 
     * @param locale
     * @param url
     *            URL of the page to be recorded
     * @param basePath
     *            base path
     * @param ctxPth
     *            context path
     * @throws HTTPClient.ProtocolNotSuppException 
     * @throws MalformedURLException 
     */
    public TxnRecorderData(Locale locale, String url, String basePath, String ctxPth, Map params, boolean playTrace)
                                                                            throws MalformedURLException, ProtocolNotSuppException {
        // This constructor never sets sessionID, so getSessionID returns null for objects built
        // here.
        ctxPath = ctxPth;
        playBackURL = url;
        
        String url_str = URLUtil.getURL(url, params);
        URL tmpUrl = new URL(url_str);
        if (null != tmpUrl) {
            String proto = tmpUrl.getProtocol();
            String machine = tmpUrl.getHost();
            int port = tmpUrl.getPort();

            if (port <= 0) {
                getUrl = proto.trim() + "://" + machine.trim() + basePath.trim() + "/" + "monitoring/website/txn/txnGenProps"
                        + "?";
            } else {
                getUrl = proto.trim() + "://" + machine.trim() + ":"
                        + Integer.toString(port).trim() + basePath.trim() + "/" + "monitoring/website/txn/txnGenProps"
                        + "?";
            }
            
            if ( null != params && false == params.isEmpty() ) {
                int param_idx = url_str.indexOf('?'); 
                if ( param_idx > 0 ) { // append the query string of the playback URL
                    getUrl += (url_str.substring(param_idx + 1) + "&");
                }
            }
            if (m_log.isDebugEnabled())
            	m_log.debug("getUrl "+getUrl);

            // This uses the same scheme, host and port as getUrl, but the post target always
            // carries event=pbResults.
            if (port <= 0) {
                postUrl = proto.trim() + "://" + machine.trim() + basePath.trim() + "/" + "webapp/e2e/trace/postresults"
                        + "?" + "event" + "=" + "pbResults";
            } else {
                postUrl = proto.trim() + "://" + machine.trim() + ":"
                        + Integer.toString(port).trim() + basePath.trim() + "/"
                        + "webapp/e2e/trace/postresults" + "?" + "event" + "=" + "pbResults";
            }
            if (m_log.isDebugEnabled())
            	m_log.debug("postUrl "+postUrl);
        }
        rb = ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(), locale);

        // playMode keeps its NO_TRACE default unless playTrace is true.
        if (playTrace)
            playMode = SERVER_TRACE;
    }

	/**
	 * getRecorderTitle
	 * 
	 * @return String - returns the title of the recorder page.
	 */
	public String getRecorderTitle() {
		// getString throws MissingResourceException if the key is absent for the locale given at
		// construction.
		return rb.getString("TXN_RECORDER_TITLE");
	}

	/**
	 * getPlayBackURL
	 * 
	 * @return String
	 */
	public String getPlayBackURL(String target, String type, String txnId) {
	    // Each call builds a new map. txnId is added only when non-null, so type, target and event
	    // are always present.
	    Map params = new HashMap();
	    params.put("type", type);
	    params.put("target", target);
	    params.put("event", "verifyUserAction");
	    if ( txnId != null )
	        params.put("txnId", txnId);
		return URLUtil.getURL(playBackURL, params);
	}

	/**
	 * getRecorderObjID
	 * 
	 * @return String
	 */
	public String getRecorderObjID() {
		return objectID;
	}
	
	/**
	 * getPlayMode
	 */
	public String getPlayMode() {
		return playMode;
	}

	/**
	 * getCodeBase
	 * 
	 * @return String
	 */
	public String getCodeBase() {
		// Example: context path "/em" gives
		// "/em/monitoring/website/txn/OraBcnTxnRec.CAB#version=1,21,0,0".
		return ctxPath + codeBase;
	}

	/**
	 * getSessionID
	 * 
	 * @return String
	 */
	public String getSessionID() {
		return sessionID;
	}

	/**
	 * getGetURL
	 * 
	 * @return String URL for retrieving the properties file name.
	 */
	public String getGetURL() {
		return getUrl;
	}

	/**
	 * getPostURL
	 * 
	 * @return String URL for posting the recorded data.
	 */
	public String getPostURL() {
		if (m_log.isDebugEnabled())
			m_log.debug("postUrl "+postUrl);
		return postUrl;
	}

	public String getTxnName() {
		return txnName;
	}

	/**
	 * setTxnName
	 * 
	 * @param inTxnName
	 */
	public void setTxnName(String inTxnName) {
		txnName = inTxnName;
	}
}
