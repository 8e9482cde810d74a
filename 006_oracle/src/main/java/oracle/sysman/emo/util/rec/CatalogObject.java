package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Registers, unregisters and resyncs a target database with a recovery
 * catalog and keeps the recovery catalog settings in the em repository.
 */
public class CatalogObject extends RmanObject
{

  // Private variables

  private static final Category m_logger = Category.getInstance("em.jobs");
  /**
   * Only the parse helper creates this, and only on first use, so one instance serves every later
   * save on this object.
   */
  private boolean bShowJobLink = false;
  private static ConnectionFactory s_connFactory = new ConnectionFactory();
  private ResourceBundle catalogBundle;
  private ResourceBundle commonBundle;
  private Crypt crypt;

  private CatalogListObject m_catalogListObject;
  private String [] m_recoveryCatalogNameList;
  private String [] m_recoveryCatalogGUIDList;

  public final static int CATALOG_OPERATION_REGISTER = 0;
  public final static int CATALOG_OPERATION_UNREGISTER = 1;
  public final static int CATALOG_OPERATION_RESYNC = 2;
  private int m_catalogOperation;

  private int m_controlFileRecordKeepTime;
  private int m_controlFileRecordKeepTimeOrig;

  private boolean m_bSuccessDisplay;      

  private boolean m_bRcChange;

  private boolean m_bBack2MPage = false;


// Constructor -----------------------------------------------------------------

public CatalogObject(PageInfo pageInfo)
{
   HttpServletRequest request = pageInfo.getServletRequest();
   catalogBundle = NLSUtil.getBundle(CatalogMsg.class.getName(), request);
   setLocale(NLSUtil.getClientLocale(request));
   commonBundle = getCommonMsgBundle();      
   m_catalogListObject = new CatalogListObject(pageInfo);
}

// Methods ---------------------------------------------------------------------

public void initialize(EMConnection conn, EMConnection repConn, String targetName,
                       String targetType)
{
   super.initialize(conn, repConn, targetName, targetType);

   // The target's registration is checked only when a catalog is in use and the catalog schema
   // passes verification.
   if (getUseRC() && verifyRcvcatSchema(repConn)){
      verifyTargetInRC(repConn);
   }

   initConfiguredRecoveryCatalogs(repConn);

   initCFRecordKeepTime(conn);
}

public boolean saveRcvcatCredOld(EMConnection repConn)
{
  boolean status = false;

  PreparedStatement stmt = null;
  ResultSet rs = null;

  if (crypt == null)
    crypt = new Crypt();

  // Encrypt the password portion of the user credentials
  String encryptedRcPassword = crypt.encrypt(getRcPassword(),
                                             "mgmt_recovery_catalog");
  try
  {
     /* If the target uses a recovery catalog and is already registered,
      * update the recovery catalog credentials, otherwise insert them.
      */

     if( getUseRC() && getTargetRegistered())
     {
        // A registered target already has a credentials row, so it is updated. Otherwise a new row
        // is inserted. Both statements bind the same five parameters in the same order.
        stmt = repConn.prepareStatement("UPDATE mgmt_rcvcat_cred set rcvcat_username = ?, rcvcat_password = ?, rcvcat_connect_str = ?, rcvcat_guid = ? WHERE target_guid = ?");  

        if (m_logger.isDebugEnabled()) {
           m_logger.debug("CatalogObject saveRcvcatCredOld updateRcvcat for target: " + m_targetGUID);
        }

     }
     else
     {
        stmt = repConn.prepareStatement("INSERT INTO mgmt_rcvcat_cred (rcvcat_username, rcvcat_password, rcvcat_connect_str, rcvcat_guid, target_guid) values (?, ?, ?, ?, ?)");

        if (m_logger.isDebugEnabled()) {
           m_logger.debug("CatalogObject saveRcvcatCredOld createRcvcat for target: " + m_targetGUID);
        }

     }

     stmt.setString(1, getRcUsername());
     stmt.setString(2, encryptedRcPassword); 
     stmt.setString(3, getRcConnStr());

     // The catalog GUID is stored only for a discovered catalog. Otherwise the column is written
     // as null.
     if (getRcDiscovered())
        stmt.setString(4, getSelectedGUID());
     else
        stmt.setString(4, null); 

     stmt.setString(5, m_targetGUID);

     stmt.execute();

     status = true;          

     if (m_logger.isDebugEnabled())
        m_logger.debug("CatalogObject.saveRcvcatCredOld() updated rows: " + stmt.getUpdateCount());

     stmt.close();
  }
  catch (SQLException e)
  {
     m_logger.error("CatalogObject.saveRcvcatCredOld() SQLException: " + e);
     setErrMsg(e.toString());
  }
  finally
  {
     JDBCUtil.close(stmt, rs);
  }

  return status;
}

public boolean saveRcvcatCred(EMConnection repConn)
{
  boolean status = false;

  PreparedStatement stmt = null;
  ResultSet rs = null;

  try
  {

     // Insert the settings the first time, update them afterwards

     if( !getTargetConfigured())
     {
        stmt = repConn.prepareStatement("INSERT INTO mgmt_rcvcat_repos (use_rcvcat, rcvcat_guid, target_guid) values (?, ?, ?)");  

        if (m_logger.isDebugEnabled()) {
           m_logger.debug("CatalogObject saveRcvcatCred createRcvcatRepos for target: " + m_targetGUID);
        }

     }
     else
     {
        stmt = repConn.prepareStatement("UPDATE mgmt_rcvcat_repos set use_rcvcat = ?, rcvcat_guid = ? WHERE target_guid = ?");

        if (m_logger.isDebugEnabled()) {
           m_logger.debug("CatalogObject saveRcvcatCred updateRcvcatRepos for target: " + m_targetGUID);
        }

     }

     // The flag is stored as the text YES or NO, not as a boolean.
     stmt.setString(1, getUseRC() ? "YES" : "NO");
     stmt.setString(2, getRcGUID());
     stmt.setString(3, m_targetGUID);

     stmt.execute();

     status = true;    
     // After the first successful insert, later saves on this object take the UPDATE branch.
     // Another insert for the same target is never attempted from here.
     setTargetConfigured(true);      

     if (m_logger.isDebugEnabled())
        m_logger.debug("CatalogObject.saveRcvcatCred() updated rows: " + stmt.getUpdateCount());

     stmt.close();
  }
  catch (SQLException e)
  {
     m_logger.error("CatalogObject.saveRcvcatCred() SQLException: " + e);
     setErrMsg(e.toString());
  }
  finally
  {
     JDBCUtil.close(stmt, rs);
  }

  return status;
}

public boolean deleteRcvcatCred(EMConnection repConn)
{
  boolean status = false;

  PreparedStatement stmt = null;
  ResultSet rs = null;

  try
  {
     stmt = repConn.prepareStatement("DELETE FROM mgmt_rcvcat_cred WHERE target_guid = ?");

     stmt.setString(1, m_targetGUID);

     stmt.execute();

     status = true;          

     if (m_logger.isDebugEnabled())
        m_logger.info("CatalogObject.deleteRcvcatCred() updated rows: " + stmt.getUpdateCount());

     stmt.close();
  }
  catch (SQLException e)
  {
     m_logger.error("CatalogObject.deleteRcvcatCred() SQLException: " + e);
     setErrMsg(e.toString());
     setErrTitle(commonBundle.getString("ERROR"));
  }
  finally
  {
     JDBCUtil.close(stmt, rs);
  }

  return status;
}

public void resyncDatabase()
{
    String rmanScript = "resync catalog;\n";

    ArrayList result = rmanScriptRemoteOp(rmanScript);    
    // Element 0 must hold the exit code as decimal text, or parseInt throws NumberFormatException.
    // Exit codes 0 and 1 both count as success. Any other code shows the text in element 1.
    String exitVal = (String)result.get(0);
    int errCode = Integer.parseInt(exitVal);

    if (errCode != 0 && errCode != 1) {
       setErrTitle(commonBundle.getString("ERROR"));
       setErrMsg((String)result.get(1));
       setSuccessDisplay(false);
       return;
    }

    setErrTitle(commonBundle.getString("INFORMATION"));
    setErrMsg(catalogBundle.getString("RESYNC_SUCCESS"));
    setSuccessDisplay(true);
}

public void registerDatabase()
{
    String rmanScript = "register database;\n";

    ArrayList result = rmanScriptRemoteOp(rmanScript);    
    String exitVal = (String)result.get(0);
    int errCode = Integer.parseInt(exitVal);

    if (errCode != 0 && errCode != 1) {
       setErrTitle(commonBundle.getString("ERROR"));
       setErrMsg((String)result.get(1));
       setSuccessDisplay(false);
       return;
    }

    // The settings are saved only after RMAN reports success. setSuccessDisplay closes the
    // repository connection, so it must come after this save in every branch.
    if (saveRcvcatCred((EMConnection)getRepositoryConnection())) {
       setTargetRegistered(true);
       setErrTitle(commonBundle.getString("INFORMATION"));
       setErrMsg(catalogBundle.getString("REGISTER_SUCCESS"));
       setSuccessDisplay(true);
       return;
    }

    // When the save fails, the message is already set by saveRcvcatCred. Only the title is set
    // here.
    setErrTitle(commonBundle.getString("ERROR"));    
    setSuccessDisplay(false);
}

public void unregisterDatabase10i()
{
    // The 'noprompt' keyword is only used for 10g and later databases
    String rmanScript = "unregister database noprompt;\n";

    ArrayList result = rmanScriptRemoteOp(rmanScript);    
    String exitVal = (String)result.get(0);
    int errCode = Integer.parseInt(exitVal);

    if (errCode != 0 && errCode != 1) {
       setErrTitle(commonBundle.getString("ERROR"));
       setErrMsg((String)result.get(1));
       setSuccessDisplay(false);
       return;
    }

    // This is cleared before saving so the stored row records NO for the unregistered target.
    setUseRC(false);

    if (saveRcvcatCred((EMConnection)getRepositoryConnection())) {
       setTargetRegistered(false);
       setErrTitle(commonBundle.getString("INFORMATION"));
       setErrMsg(catalogBundle.getString("UNREGISTER_SUCCESS"));
       setSuccessDisplay(true);
       return;
    }

    setErrTitle(commonBundle.getString("ERROR"));    
    setSuccessDisplay(false);
}

public void unregisterDatabasePre10()
{
  PreparedStatement stmt = null;
  ResultSet rs = null;
  int dbKey = 1;
  boolean status = false;
  EMConnection rcConn = null;
  
  try
  {
     /* Get the DB_KEY, which will be used to
      * unregister the target DB from the recovery catalog.
      */

     rcConn = getRcConnection();
       
     // This runs against the recovery catalog connection, not the repository. The catalog's db_key
     // for this DBID is needed to call dbms_rcvcat.unregisterdatabase.
     stmt = rcConn.prepareStatement("SELECT db_key FROM db WHERE db_id = ?");
     stmt.setLong(1, m_dbid);

     rs = stmt.executeQuery();

     if (rs.next())
     {
        dbKey = rs.getInt(1);

        stmt.close();

        stmt = rcConn.prepareStatement("begin dbms_rcvcat.unregisterdatabase(?, ?); end;");      
        stmt.setInt(1, dbKey); 
        stmt.setLong(2, m_dbid);

        stmt.execute();  

        stmt.close();

        setUseRC(false);

        // The stored settings are updated only after the catalog call succeeds. A SQLException
        // before this point leaves the stored settings and the registered flag unchanged.
        if (saveRcvcatCred((EMConnection)getRepositoryConnection())) {
           setTargetRegistered(false);
           setErrTitle(commonBundle.getString("INFORMATION"));
           setErrMsg(catalogBundle.getString("UNREGISTER_SUCCESS"));
           status = true;          
        }
        else {
           setErrTitle(commonBundle.getString("ERROR"));    
           status = false;
        }

     }
     else
     {
        m_logger.error("CatalogObject.unregisterDatabase() Unable to get DB_KEY from recovery catalog.");
        setErrTitle(catalogBundle.getString("RC_ERROR_TITLE"));
        setErrMsg(catalogBundle.getString("NO_DB_KEY_ERROR"));
     }

     stmt.close();
  }
  catch (SQLException e)
  {
     m_logger.error("CatalogObject.unregisterDatabase() SQLException: " + e);
     setErrTitle(catalogBundle.getString("RC_ERROR_TITLE"));
     setErrMsg(e.toString());
  }
  finally
  {
     JDBCUtil.close(stmt, rs);
  }   

  // This runs on every path, including a missing DB_KEY or a SQLException, so the repository
  // connection is always closed and the display is false unless the save succeeded.
  setSuccessDisplay(status);
}

public void unregisterDatabase()
{
  // Versions before 10g are unregistered through a direct dbms_rcvcat call instead of an RMAN
  // script.
  if (isDB10orHigher())
      unregisterDatabase10i();
  else
      unregisterDatabasePre10();
}

public String getScriptName()
{ 
   return "rman_script";
}

public String getJobType()
{
   return "Rman";
}


public void setCatalogOperation(int operationType) 
{ 
  m_catalogOperation = operationType;
}


public int getCatalogOperation() 
{ 
  return m_catalogOperation;
}


public void initConfiguredRecoveryCatalogs(EMConnection repConn)
{  
  m_catalogListObject.initialize(repConn);
  CatalogListTable catalogListTable = m_catalogListObject.getCatalogListTable();

  if (catalogListTable != null) {
      int rowCount = catalogListTable.getRowCount();

      if (rowCount > 0) {
      	// The two arrays are parallel: index i holds the name from column 0 and the GUID from
      	// column 6 of the same row. With no table or no rows, both stay as they were, which is
      	// null on first use.
      	m_recoveryCatalogNameList = new String[rowCount];
      	m_recoveryCatalogGUIDList = new String[rowCount];

        for (int i = 0; i < rowCount; i++) {
      	   m_recoveryCatalogNameList[i] = (String)catalogListTable.getDataAt(i, CatalogListTable.NAME_COLUMN_INDEX);
      	   m_recoveryCatalogGUIDList[i] = (String)catalogListTable.getDataAt(i, CatalogListTable.CAT_GUID_COLUMN_INDEX);              
        }
      }
  }
}

public String [] getConfiguredRecoveryCatalogs()
{
   // With no configured catalogs, the drop list gets a single placeholder entry.
   if (m_recoveryCatalogNameList == null) {
      String [] noCatalogs = new String[1];
      noCatalogs[0] = catalogBundle.getString("NO_CATALOGS_DROPLIST");
      return noCatalogs;
   }

   return m_recoveryCatalogNameList;
}

public String getSelectedRecoveryCatalog()
{
   String recoveryCatalogName = catalogBundle.getString("NO_CATALOGS_DROPLIST");   

   if (m_recoveryCatalogNameList != null && m_recoveryCatalogGUIDList != null)
   {
      String rcGUID = getRcGUID();

      for (int i = 0; i < m_recoveryCatalogGUIDList.length; i++)
      {
         // The GUID column is read from the parallel array, so each element must be non-null here.
         if (m_recoveryCatalogGUIDList[i].equals(rcGUID)) {
      	    recoveryCatalogName = m_recoveryCatalogNameList[i];
            break; 
         }
      }
   }
 
   return recoveryCatalogName;
}


public void setSelectedRecoveryCatalog(String recoveryCatalogName)
{
   // determine whether the selected rc has changed

   // cache the currently selected rc guid first (previous value)
   String prevRcGUID = getRcGUID();   

   // If the name is not in the list, the GUID stays unchanged and the code below reports no
   // change.
   if (m_recoveryCatalogGUIDList != null && m_recoveryCatalogNameList != null)
   {
      for (int i = 0; i < m_recoveryCatalogNameList.length; i++)
      {      
        // set the rc guid that belongs to the selected rc name
      	if (m_recoveryCatalogNameList[i].equals(recoveryCatalogName)) {      	   
            setRcGUID(m_recoveryCatalogGUIDList[i]);            
            break;
        }
      }
   }

   // obtain the currently selected rc guid (could be the same or different)
   String curRcGUID = getRcGUID();

   // A previous GUID that is null, blank or the literal text "null" counts as no previous
   // selection.
   if (prevRcGUID != null && prevRcGUID.trim().length() != 0 && !prevRcGUID.equals("null"))
   {
      // determine whether the selected rc has changed
      if (prevRcGUID.equals(curRcGUID)){
      	 m_bRcChange = false;
      }
      else {
      	 m_bRcChange = true;
      }
   }
   else {
      // this is the first time selection is made by user (no previous to compare with)
      m_bRcChange = false;
   }
}


public boolean isRcChange()
{
   return m_bRcChange;
}


/**
 * Updates the recovery catalog information from the row of the catalog list
 * that matches the selected recovery catalog.
 */
public void updateSelectedRecoveryCatalog()
{
   CatalogListTable catalogListTable = m_catalogListObject.getCatalogListTable();

   if (catalogListTable != null) {
      int rowCount = catalogListTable.getRowCount();

     String selectedRcGUID = getRcGUID();
     for (int i = 0; i < rowCount; i++) {

   	// Only the first row whose catalog GUID equals the selected GUID is used. With no match, the
   	// catalog info is left unchanged.
   	String rcGUID = (String)catalogListTable.getDataAt(i, CatalogListTable.CAT_GUID_COLUMN_INDEX);
   	if (rcGUID.equals(selectedRcGUID)) {
           // show the recovery catalog info for the selected one
   	   initRCInfo(true,  
		      (String)catalogListTable.getDataAt(i, CatalogListTable.CAT_USER_COLUMN_INDEX),
	  	      (String)catalogListTable.getDataAt(i, CatalogListTable.CAT_PASSWORD_COLUMN_INDEX),
		      (String)catalogListTable.getDataAt(i, CatalogListTable.CAT_CONNSTR_COLUMN_INDEX), 
		      (String)catalogListTable.getDataAt(i, CatalogListTable.CAT_GUID_COLUMN_INDEX), 
		      (String)catalogListTable.getDataAt(i, CatalogListTable.TARGET_GUID_COLUMN_INDEX), 
		      (String)catalogListTable.getDataAt(i, CatalogListTable.NAME_COLUMN_INDEX), 
		      (String)catalogListTable.getDataAt(i, CatalogListTable.TARGET_TYPE_COLUMN_INDEX), 
		      (String)catalogListTable.getDataAt(i, CatalogListTable.TYPE_COLUMN_INDEX));
	   break;
        }
      }
   
   }
}


/** Sets the original control file keep time - used for doing comparisons
 *  against the new entry to see if any update is needed.
 *  @param rmanRecords the original value in the database
 */
public void setRmanRecordsOrig(int rmanRecords) {
   m_controlFileRecordKeepTimeOrig = rmanRecords;
}

/** Returns the original control file keep time after the init method has been
 *  called and stored the original value.
 *  @return the original value in the database
 */
public int getRmanRecordsOrig() {
   return m_controlFileRecordKeepTimeOrig;
}


/** Sets the control file keep time
 *  @param rmanRecords the new entry
 */
public void setRmanRecords(int rmanRecords) {
   m_controlFileRecordKeepTime = rmanRecords;
}

/** Returns the control file keep time
 *  @return the new entry
 */
public int getRmanRecords() {
   return m_controlFileRecordKeepTime;
}

/** 
 *  This method allows the jsp page to work without diving 
 *  into the details of the Orig vs. the non-Orig.
 *  @return true iff the original and the new value differ
 */
public boolean getUpdateRmanRecords() {
   // For example, an original of 7 and a new entry of 14 return true. Equal values return false,
   // so no ALTER SYSTEM is issued.
   return (getRmanRecordsOrig() != getRmanRecords());
}


/** Reads the control file record keep time from the target database
 *  into both the new and the original value.
 */
protected void initCFRecordKeepTime(EMConnection targetConn) {

   PreparedStatement stmt = null;
   ResultSet rs = null;

   try
   {
      stmt = targetConn.prepareStatement(
                  "SELECT value from v$parameter where name = 'control_file_record_keep_time'");

      rs = stmt.executeQuery();

      if(rs.next())
      {
         // Both values come from the same row so no update is pending right after init. With no
         // row or a SQLException, both keep their previous values.
         setRmanRecords(rs.getInt(1));
	 setRmanRecordsOrig(rs.getInt(1));
      }
   }
   catch (SQLException e)
   {
      m_logger.error("CatalogObject.initCFRecordKeepTime() SQLException: " + e);
   }
   finally
   {
       JDBCUtil.close(stmt,rs);
   }

}

/**
 * Updates the Control File record keep time
 */
public boolean updateCFRecordKeepTime(EMConnection targetConn) 
{
   PreparedStatement stmt = null;
   boolean status = false;   
   String errTitle = "";
   String errMsg = "";

   try
   {
      // The int value is written into the statement text rather than bound as a parameter.
      stmt = targetConn.prepareStatement(
                    "alter system set control_file_record_keep_time = " + getRmanRecords());

      stmt.executeUpdate();

      /** Set orig value to new value - so no further update is
       *  done for the same value
       */
      setRmanRecordsOrig(getRmanRecords());
      // The original is synced only after the statement succeeds. A failure leaves the values
      // different, so getUpdateRmanRecords still reports an update as needed.
      status = true;

   }
   catch (SQLException e)
   {
      setErrTitle(commonBundle.getString("ERROR"));
      setErrMsg(e.toString());      
      m_logger.error("CatalogObject.updateCFRecordKeepTime() SQLException: " + e);
   }
   finally
   {
      JDBCUtil.close(stmt);
   }

   return status;
}

/** Set whether the success perspective will show or not for this particular request.
 *  Also closes the repository db connection.
 */
public void setSuccessDisplay(boolean display) {
   //In the case of CatalogObject, it needs to close the underlying repository connection
   //whether displaying success perspective or not
   closeRepConnection();
   m_bSuccessDisplay = display;
}

public boolean getSuccessDisplay() {
   return m_bSuccessDisplay;
}

/**
 * Returns whether to go back to the master page once the user has finished
 * managing a catalog. The flag is false by default.
 */
public boolean getBack2MPage()
{
  return m_bBack2MPage;
}

/**
 * Sets the back to master page flag
 */
public void setBack2MPage(boolean val)
{
   m_bBack2MPage = val;
}


} // end of CatalogObject
