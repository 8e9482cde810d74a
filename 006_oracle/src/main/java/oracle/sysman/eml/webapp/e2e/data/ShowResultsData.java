/*
 * Carries the data for a page showing a recorded transaction's playback results. The validating
 * constructor requires a transaction id and recorder data. It then reads the context type from the
 * request and looks up the results-not-available message. Target, type, transaction name and type
 * are set afterwards and feed initParams, whose map builds the form's post destination.
 */
package oracle.sysman.eml.webapp.e2e.data;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.chronos.data.TxnRecorderData;
import oracle.sysman.eml.webapp.WebappStr;
import oracle.sysman.util.jdk.URLUtil;

import org.apache.log4j.Category;

public class ShowResultsData {
  private static final Category m_log = Category.getInstance("console.csm.target");

  TxnRecorderData txnRecorderData;
  String txnId;
  String header;
  String formDest      = null;

  private String nodeValue   = "okNode";
  private String errorMessage = null;
  private String playResultsNotAvailMsg    = null;
  private String tgtName;
  private String tgtType;
  private String ctxType;
  private String  txnName;
  private String  txnType;

  private String basePath;

  public ShowResultsData() throws Exception{
  }
  
  public ShowResultsData( HttpServletRequest request, String id, TxnRecorderData txnRecData, String basePath) throws Exception{
    // Both an empty and a null id are rejected before anything is stored.
    if( id == null || id.length() == 0) {
      throw new Exception( "Invalide Argument Exception: Transaction ID");
    }

    if( txnRecData == null) {
      throw new Exception( "Invalide Argument Exception: TxnRecorderData");
    }

    txnId              = id;
    txnRecorderData    = txnRecData;

    init( request, basePath);
  }

  private void init( HttpServletRequest request, String basePath) {
    this.basePath = basePath;
    // ctxType comes only from this request parameter, and no setter changes it later.
    ctxType    = request.getParameter( "ctxType");
    playResultsNotAvailMsg =  WebappStr.getMessage( request, "PB_RESULTS_NOT_AVAIL_MSG");
  }

  /**
   * Values not yet set go into the map as null.
   */
  public HashMap initParams() {
    HashMap params = new HashMap();
    params.put( "txnName", txnName);
    params.put( "txnType", txnType);
    params.put( "target", tgtName);
    params.put( "type", tgtType);
    params.put( "ctxType", ctxType);
    return params;
  }

  public String getTxnID() {
    return txnId;
  }

  public String getTxnName() {
    return txnName;
  }

  public String getTxnType() {
    return txnType;
  }
  public String getPlayResultsNotAvailMsg() {
    return playResultsNotAvailMsg;
  }

  public String getHeader() {
    return header;
  }

  public TxnRecorderData getTxnRecorderData() {
    return txnRecorderData;
  }

  public void setHeader( String inHeader) {
    header = inHeader;
  }

  public String getFormDest() {
    // The URL is built on the first call and cached. The target, type and transaction setters must
    // therefore run first, because later changes do not reach the cached value.
    if ( formDest == null) {
      formDest = URLUtil.getDestination( basePath +  "webapp/e2e/trace/postresults", initParams());
    }
    return formDest;
  }

  public String getTargetName() {
    return tgtName;
  }

  public void setTargetName(String tgt) {
    tgtName = tgt;
  }

  public String getTargetType() {
    return tgtType;
  }

  public void setTargetType(String type) {
    tgtType = type;
  }

  public String getCtxType() {
    return ctxType;
  }

  public void setTxnType(String txnType) {
    this.txnType = txnType;
  }
  
  public void setTxnName(String name) {
    txnName = name;
  }

  public void setError( String errMsg) {
    // Marks the page as errored and keeps a null message as an empty string.
    nodeValue = "errNode";
    if( errMsg == null) {
      errorMessage = "";
    }
    else {
      errorMessage = errMsg;
    }
  }

  public String getNodeValue() {
    return nodeValue;
  }
}
