/*
 * Supplies values for a login page that asks for Basic credentials for each traced instance. The
 * list given at construction holds TraceAddress objects. The index-based getters read entry i and
 * fill in defaults when the entry or its credentials are absent. The static helpers build matching
 * indexed field names such as "baseUrl0" or "password2". Target, type and context type must be set
 * before the form and cancel destinations are built, because those URLs read the fields at call
 * time.
 */
package oracle.sysman.eml.webapp.e2e.data;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.sysman.util.jdk.URLUtil;

public class IASDMSLoginPageData { 
  private String basePath   = null;
  private String ecid       = null;
  private String txnName    = null;
  private String txnId      = null;
  /**
   * Starts as "okNode" and becomes "errNode" once setErrorMsg is called; nothing here switches it
   * back.
   */
  private String nodeValue  = "okNode";
  private String errorMessage = null;
  private ArrayList credList = null;
  private String header = null;
  private String tgtName;
  private String tgtType;
  private String ctxType = null;
  private boolean isNonTgtTxn = false;


  public IASDMSLoginPageData( String basePath, String ecid, String txnName, String txnId, ArrayList credReqList) {
    this.basePath = basePath;
    this.ecid = ecid;
    this.txnName = txnName;
    this.txnId   = txnId;
    credList = credReqList;
  }


  public void setPageHeader( String  header) {
    this.header = header;
  }

  public String getHeader() {
    return header;
  }


  public String getECID() {
    return  ecid;
  }

  public String getTxnName() {
    return txnName;
  }

  public String getTxnId() {
    return txnId;
  }
  
  public String getNodeValue() {
    return nodeValue;
  }

  /**
   * The count is returned as text, so three entries give "3".
   */
  public String getNumberOfIASInst() {
    return Integer.toString( credList.size());
  }

  public TraceAddress getTraceAddress( int i) {
    // An out-of-range index gives null instead of throwing, and the getters below turn that null
    // into defaults.
    if(( i < 0) || ( i >= credList.size())) {
      return null;
    }

    return ( TraceAddress)credList.get( i);
  }

  public String getBaseUrl( int i) {
    TraceAddress trcAddr = getTraceAddress( i);
    if( trcAddr == null) {
      return "";
    }
    return trcAddr.getBaseURL();
  }

  public String getRealm( int i) {
    TraceAddress trcAddr = getTraceAddress( i);
    if( trcAddr == null) {
      return "";
    }

    // Falls back to the realm "transtrace" when the address has no credentials or they carry no
    // realm.
    BasicAuthCredentials creds = trcAddr.getCredentials();
    if( creds == null) {
      return "transtrace";
    }
    else if( creds.getRealm() == null) {
      return "transtrace";
    }
    else {
      return creds.getRealm();
    }
  }

  public  String getUserName( int i) {
    TraceAddress trcAddr = getTraceAddress( i);
    // Every missing piece, from an out-of-range index to a null username, yields "ias_admin".
    if( trcAddr == null) {
      return "ias_admin";
    }
    BasicAuthCredentials creds = trcAddr.getCredentials();
    if( creds == null) {
      return "ias_admin";
    }
    else if( creds.getUsername() == null) {
      return "ias_admin";
    }
    else {
      return creds.getUsername();
    }
  }

  public void setErrorMsg( String errMsg) {
    nodeValue = "errNode";

    // A null message is stored as an empty string, so getErrorMessage does not return null once an
    // error is set.
    if( errMsg == null) {
      errorMessage = "";
    }
    else {
      errorMessage = errMsg;
    }
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public String getFormDest() {
    // The form posts back to this same login page, carrying target, type and context type.
    HashMap params  = new HashMap();
    params.put(  "target", tgtName);
    params.put(  "type", tgtType);
    params.put(  "ctxType", ctxType);
    String mainPage  =  basePath + "webapp/e2e/trace/iasdmsloginpage";

    return URLUtil.getDestination( mainPage, params);
  }


  public String getCanelBtnDest() {
    // Unlike the form destination, the cancel target is the transaction home page, and it also
    // carries the transaction name and id.
    HashMap params  = new HashMap();
    params.put(  "target", tgtName);
    params.put(  "type", tgtType);
    params.put(  "ctxType", ctxType);
    params.put(  "txnName", txnName);
    params.put(  "txnId", txnId);
    
    String mainPage  =  basePath + "monitoring/website/txn/txnHomepage";

    return URLUtil.getDestination( mainPage, params);
  }
  public static String getPassWordString() {
    return "";
  }

  /**
   * Appends the index, so index 1 yields "noCredsAvailParam1". The other name helpers follow the
   * same pattern and must be called with the same index as the getters.
   */
  public static String   getNoCredsAvailParamName( int i) {
    return "noCredsAvailParam"+Integer.toString( i);
  }
  public static String   getBaseUrlParamName( int i) {
    return "baseUrl"+Integer.toString( i);
  }


  public static String   getRealmParamName( int i) {
    return "realm" + Integer.toString( i);
  }

  public static String   getUsernameParamName( int i) {
    return "username" + Integer.toString( i);
  }

  public static String   getPasswordParamName( int i) {
    return "password" + Integer.toString( i);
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
  
  public String getContextType() {
    return ctxType;
  }
  public void setContextType(String type) {
    ctxType = type;
  }

  public void setNonTgtTxn(boolean nonTgtTxn) {
    isNonTgtTxn = nonTgtTxn;
  }
  
  public boolean getNonTgtTxn() {
    return isNonTgtTxn;
  }
  
  public String getNonTgtTxnStr() {
    if( isNonTgtTxn) {
      return "true";
    }
    return "false";
  }

}
