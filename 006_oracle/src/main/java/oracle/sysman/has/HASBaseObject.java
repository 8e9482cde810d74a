/*
 * Base class for console page objects that keep per-request UI state (locale, message bundles,
 * target, host credentials, table row selection, messages) and run Perl commands on a remote host.
 * remoteOperation builds the Perl input from the hasadm_o.pl script under the web application's
 * WEB-INF, then the caller's command, then an exit statement. It gets a client through the agent
 * URL from configuration when m_repDown is true, otherwise through the repository connection. It
 * streams the input to perl and stores the output in m_xmlDocumentContents or in m_errMsg and
 * m_remoteOpResults. Failures are recorded in m_remoteOpResults rather than thrown, so callers
 * should set target, credentials and connection first, and call resetErrorMessage before each
 * operation.
 */
package oracle.sysman.has;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.has.rsc.HASMsg;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Subclasses supply getTableDataSource, which getSelectedIndexes uses to find the visible page of
 * rows.
 */
public abstract class HASBaseObject {
  //===========================================================================
  //   DATA MEMBERS
  //===========================================================================
  protected static final Category m_logger = Category.getInstance("em.crs");
  /**
   * Set through initialize or setRepConnection; when m_repDown is false, remoteOperation casts it
   * to EMConnection, so it must hold one in that case.
   */
  protected OracleConnection m_repConn = null;
  protected Locale m_locale = Locale.getDefault();
  protected ResourceBundle m_hasBundle;
  protected ResourceBundle m_sdkBundle;
  protected PageInfo m_pageInfo;
  /**
   * Collects the output of every non-XML remote operation; resetErrorMessage sets it to "" so each
   * later run appends to it.
   */
  protected String m_errMsg = null;
  protected String m_msgTitle = null;

  //is used to display refreshed time to user
  protected String m_refreshTime = null;


  // records the row index of the selected page in the current view port.
  boolean [] m_tableSelection = null;

  //used as the return url
  protected String m_returnURL = null;

  protected String m_targetName, m_targetType, m_hostUsername, m_hostPassword;

  /**
   * Keys are either "messageType" (value "error") or a localized header from the HAS bundle whose
   * value is the message text; resetErrorMessage swaps in a new empty table.
   */
  protected Hashtable<String, String> m_remoteOpResults = new Hashtable<String, String>();

  private String m_remoteOperation = null;

  // Holds the HAS_HOME value
  protected String m_crsHome = null;

  // For storing the XML data read from the remote operation output
  protected String m_xmlDocumentContents    = null;

  // For indicating the type of remote operation to be performed
  protected boolean m_initAfterRemoteOp = false;

  // boolean for deciding use of AgentRPC or RepositoryRPC
  protected boolean m_repDown=false;      //default: use RepositoryRPC

  //===========================================================================
  //   CONSTRUCTORS
  //===========================================================================

  public HASBaseObject(PageInfo pageInfo) {
    // Both bundles and the stored locale come from the same request, so later getLocale calls
    // match the language of the bundles.
    HttpServletRequest request = pageInfo.getServletRequest();
    m_hasBundle = NLSUtil.getBundle(HASMsg.class.getName(), request);
    m_sdkBundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    setLocale(NLSUtil.getClientLocale(request));
    setPageInfo(pageInfo);
  }

  //===========================================================================
  //   METHODS
  //===========================================================================

  public void setReturnURL(String returnURL) {
     m_returnURL = returnURL;
  }

  public String getReturnURL() {
     return m_returnURL;
  }

  public boolean isInitAfterRemoteOp() {
    return m_initAfterRemoteOp;
  }

  public void setInitAfterRemoteOp(boolean initAfterRemoteOp) {
    this.m_initAfterRemoteOp = initAfterRemoteOp;
  }

  // use RepositoryRPC/AgentRPC based on repDown status
  public boolean isRepDown(){
      return this.m_repDown;
  }

  public void setRepDown(boolean repStatus){
      this.m_repDown=repStatus;
  }

  public void setRepStatus(String repStatus) {
      // Boolean.valueOf gives true only for "true" in any letter case; any other text sets false,
      // while null leaves the current flag as it is.
      if (repStatus!=null)
          setRepDown(Boolean.valueOf(repStatus).booleanValue());
  }

  public void setRemoteOperation(String operation) {
    this.m_remoteOperation = operation;
  }

  public String getRemoteOperation() {
    return m_remoteOperation;
  }

  public void initializeSelectedIndexesArray(int length) {
    // Every entry starts false; the length should cover the table's row count, because
    // setSelectedIndex ignores indexes past the end.
    m_tableSelection = new boolean[length];
  }

  public void resetSelectedIndexesArray() {
    m_tableSelection = null;
  }

  // If the client is selecting a row, set its index to true
  public void setSelectedIndex(int i) {
    if (m_tableSelection != null) {
      // Indexes at or beyond the array length are ignored; i must not be negative, or the array
      // access throws.
      if (m_tableSelection.length > i)
        m_tableSelection[i] = true;
    }
  }

  // Return an ArrayList of HashMaps where each HashMap corresponds to a row
  // and it contains data regarding the boolean value for the check box
  public ArrayList getSelectedIndexes() {

    ArrayList al = new ArrayList();
    int firstVisibleRow =getTableDataSource().getIndexOfFirstVisibleRow();
    // Pages are taken as 50 rows: with the first visible row at 40 and 75 rows in all, tableEnd is
    // cut from 90 to 75 and 35 maps are returned.
    int tableEnd = firstVisibleRow + 50;
    int rowCount = getTableDataSource().getRowCount();
    if (tableEnd > rowCount)
      tableEnd = rowCount;

    for (int i = firstVisibleRow; i < tableEnd; i++) {
      // Create the HashMap and store the boolean value for this column
      HashMap curSel = new HashMap();
      // A row is reported unselected when there is no selection array or its index lies outside
      // the array.
      if (m_tableSelection != null && i < m_tableSelection.length && m_tableSelection[i])
        curSel.put(new String("isSelected"), new Boolean(true));
      else
        curSel.put(new String("isSelected"), new Boolean(false));

      al.add(curSel);
    }

    return al;
  }

  //Defined in Derived class to return proper TableDataSource
  public abstract SimpleTableUIDataSource getTableDataSource();

  //==  Methods to set and get the refresh time ==//

  public void setRefreshTime() {

    // Only the current instant is read from the calendar; the locale just picks the calendar type.
    java.util.GregorianCalendar cal = (java.util.GregorianCalendar)
                                          java.util.Calendar.getInstance(getLocale());
    java.util.Date curTime = cal.getTime();
    // Formats the date in MEDIUM style and the time in FULL style, using the client locale set in
    // the constructor.
    m_refreshTime = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM,
                                                             java.text.DateFormat.FULL,
                                                             getLocale()
                                         ).format(curTime);
  }

  public String getRefreshTime() {
    return m_refreshTime;
  }

  public void setCRSHome(String crsHome) {
    this.m_crsHome = crsHome;
  }

  public String getCRSHome() {
    return m_crsHome;
  }

  public String getOutputMessage() {
    return m_errMsg;
  }

  public String getMsgTitle() {
    return m_msgTitle;
  }

  public void setTargetName(String targetName) {
    this.m_targetName = targetName;
  }

  public String getTargetName() {
    return m_targetName;
  }

  public void setTargetType(String targetType) {
    this.m_targetType = targetType;
  }

  public String getTargetType() {
    return m_targetType;
  }

  public void setHostUser(String hUser) {
    this.m_hostUsername = hUser;
  }

  public String getHostUser() {
    return m_hostUsername;
  }


  public void setHostPassword(String pw) {
    this.m_hostPassword = pw;
  }

  public String getHostPassword() {
    return m_hostPassword;
  }

  public ResourceBundle getHASBundle() {
    // Falls back to loading the bundle for getLocale() when the constructor did not get one from
    // the request.
    if (m_hasBundle == null)
      m_hasBundle = ResourceBundle.getBundle(HASMsg.class.getName(), getLocale());
    return m_hasBundle;
  }

  public void setPageInfo(PageInfo pageInfo) {
    m_pageInfo = pageInfo;
  }

  public PageInfo getPageInfo() {
    return m_pageInfo;
  }

  public void initialize(EMConnection repConn) {
    setRepConnection(repConn);
  }

  public OracleConnection getRepConnection() {
    return m_repConn;
  }

  public void setRepConnection(OracleConnection conn) {
    m_repConn = conn;
  }

  public Locale getLocale() {
    return m_locale;
  }

  public void setLocale(Locale locale) {
    m_locale = locale;
  }
  public void resetErrorMessage() {
    // Empty strings rather than null, so that remoteOperation can append output to m_errMsg.
    m_msgTitle = "";
    m_errMsg = "";
    m_remoteOpResults = new Hashtable<String, String>();
   }

  public java.util.Hashtable getRemoteOpResults() {
     return m_remoteOpResults;
  }

  protected void remoteOperation(String crsCommand) {
    remoteOperation(crsCommand, false);
  }
  protected void remoteOperation(String crsCommand, boolean bUseXMLDocument) {

        if (m_logger.isDebugEnabled()) m_logger.debug("HASBaseObject.remoteOperation: crsCommand = " + crsCommand);
        String         command = null;

        String target_name = getTargetName();
        String hostUsername = getHostUser();
        String hostPassword = getHostPassword();

        StringBuffer buf = new StringBuffer();
        StringBuffer fileName = new StringBuffer();

    // prepend the has_pl shared source
    try {
       // The command text runs in the same Perl input right after the script's text; if the script
       // cannot be read, an error is recorded and no host is contacted.
       buf.append(prependOMSPerlScript(null));
    }
    catch (IOException io) {
       if (m_logger.isDebugEnabled()) m_logger.debug("HASBaseObject.remoteOperation(): Exception occurred while reading perl script required for remote operation:\n" +
                          io.getMessage());
       io.printStackTrace();
       m_remoteOpResults.put(
                             "messageType",
                             "error");
       m_remoteOpResults.put(m_hasBundle.getString("REMOTE_OPERATION_EXCEPTION"),
                              io.getMessage());

       return;
    }


        buf.append(crsCommand);


    // Ends the Perl process once the command has run.
    buf.append("exit; \n");

        String stdin = buf.toString();
        String[]      args = null;

        int           exitVal = 0;


        EMDClient 		remoteClient = null;

        try {
          // With the repository down, the agent URL comes from the EMD_URL configuration property;
          // otherwise the client is built from the repository connection for the target as a
          // "cluster".
          if(m_repDown)   // if repository is down, use agentURL to create AgentRPC
           {
            ServletContext context = m_pageInfo.getServletContext();
            ConfigManager mgr = ConfigManager.getInstance(context);

            String emdURL = mgr.getProperty("EMD_URL");
                     remoteClient = EMDClient.createRemoteEMDClient(emdURL);
           }
          else               // if repository is up, use the method that uses RepositoryRPC
           {
            EMConnection  temp = (EMConnection)m_repConn;
            remoteClient=DBVerify.createRemoteEMDClient(temp,target_name,"cluster");
           }
        } catch (Exception e) {
            if (m_logger.isDebugEnabled()) m_logger.debug("HASBaseObject.remoteOperation():Exception " +
                                "occurred while getting remote client:\n"+e.getMessage());
        }

        if (remoteClient == null) {
            m_logger.warn("HASBaseObject.remoteOperation(): Remote Client is null");
            m_remoteOpResults.put(
                                     "messageType",
                                         "error");
            m_remoteOpResults.put(m_hasBundle.getString(
                                                        "REMOTE_CLIENT_NULL_HDR"),
                                m_hasBundle.getString(
                                                    "REMOTE_CLIENT_NULL_MSG"));
            return;
        }
        // The assembled text is fed to this perl command as its standard input; no arguments are
        // passed.
        command = "%perlbin%/perl";
        String outputStr = "";
        try {
          // The input is sent as UTF-8, and the output is decoded as UTF-8 below.
          ByteArrayInputStream iStream = new ByteArrayInputStream(stdin.getBytes("UTF-8"));
          RemoteOperationInputStream resultStream = remoteClient.remoteOperation(hostUsername,
                                                                                 hostPassword,
                                                                                 command,
                                                                                 args,
                                                                                 iStream);


          // Collect the whole output of the remote perl script;
          // the exitVal is not used to validate the result
          byte[] buffer2 = new byte[1024];
          int    nread = 0;
          if (resultStream != null) {
              ByteArrayOutputStream resultBytes = new ByteArrayOutputStream();
              // Reads up to 1024 bytes at a time until read returns zero or less, so the whole
              // output is in memory before it is decoded.
              while((nread = resultStream.read(buffer2, 0, buffer2.length)) > 0) {
                  resultBytes.write(buffer2, 0, nread);
              }
              outputStr = new String(resultBytes.toByteArray(), "UTF-8");
              // The title is set only when an output stream came back; with a null stream
              // outputStr stays "" and the title is unchanged.
              m_msgTitle = "information";
          }
          // In XML mode the output replaces m_xmlDocumentContents; otherwise it is appended to
          // m_errMsg and the whole accumulated text is stored under the localized results header.
          if (bUseXMLDocument) {
              m_xmlDocumentContents = outputStr + "\n";
          }
          else {
              m_errMsg += outputStr + "\n";
              m_remoteOpResults.put(
                                        m_hasBundle.getString("REMOTE_OPERATION_RESULTS"),
                                        m_errMsg);
              if (m_logger.isDebugEnabled()) m_logger.debug("Result of Remote Operation: " + m_errMsg);
           }
        }
        catch (RemoteOperationException e) {
            // Each failure below adds the "messageType" error marker plus one localized header
            // mapped to the exception message, and returns normally.
            if (m_logger.isDebugEnabled()) m_logger.debug("Remote Operation Exception: " + e.getMessage());
            m_remoteOpResults.put(
                                         "messageType",
                                         "error");
            m_remoteOpResults.put(m_hasBundle.getString(
                                                           "REMOTE_OPERATION_EXCEPTION"),
                                                           e.getMessage());
            e.printStackTrace();
        }
        catch (CommException e) {
            if (m_logger.isDebugEnabled()) m_logger.debug("Comm Exception: " + e.getMessage());
            m_remoteOpResults.put(
                                         "messageType",
                                         "error");
            m_remoteOpResults.put(m_hasBundle.getString(
                                                          "COMMUNICATION_EXCEPTION"),
                                                    e.getMessage());
            e.printStackTrace();
        }
        catch (IOException e) {
            m_remoteOpResults.put(
                                         "messageType",
                                         "error");
            m_remoteOpResults.put(m_hasBundle.getString("IO_EXCEPTION"),
                                  e.getMessage());
            if (m_logger.isDebugEnabled()) m_logger.debug("IO Exception: " + e.getMessage());
            e.printStackTrace();
        }

  }


  /**
  * The OMS perl script e.g. has_pl to be prepended before every remote
  * operation.
  * @param  input text appended after the script, may be null
  * @return the input with prepended OMS perl script
  * @exception IOException can be thrown in reading the script.
  */ 
  private String prependOMSPerlScript(String input) throws IOException {
        StringBuffer inputBuffer = new StringBuffer("");
        // Resolves the script to an absolute file through the servlet context; see getOMSPerlPath.
        String omsPerlPath = getOMSPerlPath(getPageInfo().getServletContext()); 

        // When the path cannot be resolved, or the script gives no text, only the input is
        // returned.
        if (omsPerlPath != null) {
            String has_pl = getFileContent(omsPerlPath);
            if (has_pl != null) inputBuffer.append(has_pl);
        }
        if (input != null) inputBuffer.append(input);
        return inputBuffer.toString();
  }


  private String getOMSPerlPath(ServletContext context) {
        String sep = System.getProperty("file.separator");
        // With "/" as separator this gives "/WEB-INF/perl/has/hasadm_o.pl"; getRealPath returns
        // null when the path cannot be mapped to a file.
        String path = sep + "WEB-INF" + sep + "perl" + sep + "has" + sep + "hasadm_o.pl";

        // convert relative path to absolute path
        return context.getRealPath(path);
  }

  private String getFileContent(String fileName) throws IOException {
        // The file is read in blocks of 32768 characters.
        final int READ_FILE_BUFFERSIZE=32768;

        StringBuffer buffer = new StringBuffer();
        // FileReader decodes with the platform default charset.
        FileReader fileReader = new FileReader(fileName);
        char[] array = new char[READ_FILE_BUFFERSIZE];
        int len=0;
        try {
            while ( (len = fileReader.read(array, 0, READ_FILE_BUFFERSIZE)) >= 0) {
                    buffer.append(array, 0, len);
            }
        } finally {
            // The reader is closed even when a read throws; the exception still passes to the
            // caller.
            fileReader.close();
        }
        // The trailing newline makes the command appended after the script start on a line of its
        // own.
        return buffer.toString() + "\n";
  }

}
