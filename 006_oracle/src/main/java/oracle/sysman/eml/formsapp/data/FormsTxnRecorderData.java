package oracle.sysman.eml.formsapp.data;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * Holds the per-request values a page needs to embed the client recorder add-in and to tell it
 * where to post the recording.
 */
public class FormsTxnRecorderData
{
  public static final String ORA_FORMS_REC_CAB_FILE = "formsapp/OraFormRecorder.CAB";

  private static final Category m_log = Category.getInstance("console.csm.target");

  private static final String objectID = "CLSID:7B1BFDD7-3D2D-4E62-9993-86E6BD0D8D18";

  private static final String codeBase = "/formsapp/OraFormRecorder.CAB#version=1,11,0,0";

  private String ctxPath;
  
  private String postUrl;
  private String recordingInstructUrl;

  /**
   * Constructor which sets the context path, the recording instruction url
   * and the post url for this recording.
   *
   */
  public FormsTxnRecorderData(HttpServletRequest request, int id)
  {
    this.ctxPath = request.getContextPath();    

    // The instruction URL is always a blank page and does not depend on the request.
    this.recordingInstructUrl = "about:blank";
    
    // Form a post URL with a query parameter which uniquely identifies this recording
    StringBuffer currentUrl = request.getRequestURL();
    // The recording id is always the first query parameter. The request's own parameters follow
    // it, except any named "event".
    String postQueryString = "?formsPostID="+id;
    String queryString = request.getQueryString();
    if (queryString != null) {
    	String[] queryParams = queryString.split("&");
    	for(int i = 0; i < queryParams.length; i++)
    	{
    		// A parameter without "=" still has its name at index 0, so it is tested and kept like
    		// any other.
    		String[] queryParam = queryParams[i].split("=");
    		if(!queryParam[0].equals("event"))
    			postQueryString = postQueryString + "&" + queryParams[i];
    	}
    }
    // For id 7 and query "a=1&event=x", the string "?formsPostID=7&a=1" is built and passed to
    // URLUtil.encode as a whole, including the "?" and "&".
    postUrl  = currentUrl.toString() + URLUtil.encode(postQueryString);
  }

  /**
   * Method to get client recorder addin object ID
   * @return Object ID 
   */
  public String getRecorderObjID()
  {
    return objectID;
  }

  /**
   * Method to get client recorder codebase
   * 
   * @return Code base
   */
  public String getCodeBase()
  {
    // codeBase starts with "/", so it is appended directly to the context path, e.g. "/em" +
    // "/formsapp/OraFormRecorder.CAB#version=1,11,0,0".
    return this.ctxPath + codeBase;
  }

  /**
   * Method to get post url 
   * 
   * @return Post url
   */
  public String getPostURL()
  {
    return postUrl;
  } 

  /**
   * Method to get recording instructions url
   * 
   * @return Recording instruction url
   */
  public String getRecordingInstructURL()
  {
    return recordingInstructUrl; 
  }
}
