package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emo.util.DBParamsObject;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Holds the recovery catalog settings for a target, the open catalog connections, the list of
 * databases that can host a catalog, and a saved copy for revert. Each verify call leaves its
 * result in m_errTitle and m_errMsg.
 */
public class CatalogInfo implements RmanConstants
{
  private static final Category m_logger = Category.getInstance(CatalogInfo.class);

  private boolean useRC = false;
  private boolean isRcvcatDiscovered;
  private boolean isTargetRegistered = false;
  private boolean m_isTargetConfigured = false;

  // Used to save user input
  private String rcUsername = "";
  private String rcSelectedUsername = ""; 
  private String rcPassword = "";

  // Values derived from user input
  private String rcConnStr = "";
  private String rcHost = "";
  private String rcPort = "";
  private String rcSID = "";

  private static ConnectionFactory s_connFactory = 
                          new ConnectionFactory();
  private EMConnection rcConn;
  private EMConnection rcTargetConn;
  private boolean m_needRmanRole;
  private boolean m_needRmanPriv;
  private String rcTargetGUID ="";
  private String rcGUID = "";

  private int selectedIndex = 0;

  private boolean isRcvcatDiscovered_saved;
  private boolean isTargetRegistered_saved;
  private String rcUsername_saved = "";
  private String rcPassword_saved = "";
  private String rcConnStr_saved = "";
  private String rcHost_saved = "";
  private String rcPort_saved = "";
  private String rcSID_saved = "";
  private String rcTargetGUID_saved ="";
  private String rcGUID_saved = "";
  private int selectedIndex_saved;

  private String[] m_databases;
  private String[] m_databaseTypes;
  private String[] m_targetGUIDs;
  private String[] m_displayedTypes;

  private Crypt crypt;

  private String m_errTitle = "";
  private String m_errMsg = "";

  /**
   *  Initialize local vars with rcvcat credentials
   *  @param EMConnection repConn assumed to be a db connection for the repository
   *  @ return void
   */
  public void initRcvcatCred(EMConnection repConn
                            ,boolean bUseSuppliedTGUID ,String strSuppliedTGUID 
                            ,String targetGUID ,ResourceBundle commonMsgBundle)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
   
    try
    {
      stmt = repConn.prepareStatement("SELECT r.rcvcat_username, "+
                                                            "r.rcvcat_password, " +
                                                            "r.rcvcat_connect_str, " +
                                                            "r.rcvcat_guid, "+
                                                            "r.target_guid, " +
                                                            "t.target_name, " +
                                                            "t.type_display_name, " +
                                                            "t.target_type, "+
                                                            "s.use_rcvcat "+
                                 "FROM mgmt_rcvcat_config r, " +
                                                            "mgmt_rcvcat_repos s, " +
                                                            "mgmt_targets t "+
                                 "WHERE (s.target_guid = ?) "+
                                                            "AND (r.rcvcat_guid = s.rcvcat_guid) "+
                                                            "AND (r.target_guid = t.target_guid(+)) " +
                                                            "AND (t.target_type is null " +
                                                                 "OR t.target_type = 'oracle_database' "+
                                                                 "OR t.target_type = 'rac_database')");

      if (bUseSuppliedTGUID)
        stmt.setString(1,strSuppliedTGUID);
      else
        stmt.setString(1,targetGUID);

      rs = stmt.executeQuery();

      // The outer join on mgmt_targets still returns a row when the catalog's target no longer
      // exists. target_name then comes back null, and initRCInfo treats that as "catalog not
      // found".
      if (rs.next())
      {
        setTargetConfigured(true);
        // Only the exact string "YES" enables the recovery catalog; any other value disables it.
        boolean useTheRc = rs.getString(9).equals("YES");

        if (crypt == null)
          crypt = new Crypt();
        String encryptedPassword = rs.getString(2);
        String decryptedPassword = "";
        // A null stored password leaves the decrypted password as "".
        if (encryptedPassword != null)
          decryptedPassword = crypt.decrypt(encryptedPassword,"mgmt_recovery_catalog");
        
        // Columns 8 and 7 are passed in swapped order because initRCInfo takes the type value
        // before its display name.
        initRCInfo(useTheRc
                         ,rs.getString(1)   //username
                         ,decryptedPassword
                         ,rs.getString(3)   //Connection String
                         ,rs.getString(4)   //RC GUID
                         ,rs.getString(5)   //RC TArget GUID
                         ,rs.getString(6)   //Database Name
                         ,rs.getString(8)   //Database Type
                         ,rs.getString(7)   //Display for Database Type
                         ,commonMsgBundle);
      }
      else
      {
        // The first statement is closed before both variables are reused; the finally block only
        // closes the second one.
        JDBCUtil.close(stmt, rs);
        stmt = repConn.prepareStatement("SELECT s.use_rcvcat FROM mgmt_rcvcat_repos s "+
                                                            "WHERE s.target_guid = ?");
        // This fallback always binds targetGUID, even when the first query used strSuppliedTGUID.
        stmt.setString(1,targetGUID);
        rs = stmt.executeQuery();
        if (rs.next())
        {
          setUseRC(rs.getString(1).equals("YES"));
          setTargetConfigured(true);
        }
      }
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogInfo.initRcvcatCred() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
   
  }

  /**
   *  Validate that RC is treated as 'valid'
   *  Note:
   *  An error is reported if the database version is higher than the
   *  version of the recovery catalog schema.
   *  @param EMConnection repConn assumed to be db connection to the repository
   *  @return boolean false if error, true if ok
   */
  public boolean verifyRcvcatSchema(EMConnection repConn, ResourceBundle commonMsgBundle, DBParamsObject dbParamsObject)
  {
    m_errTitle = "";
    m_errMsg = "";

    if (isRcvcatDiscovered)
    {
      String displayName = m_databases[selectedIndex];
      // Display names have the form "name (type display name)", so the name is cut at the first "
      // (", e.g. "orcl (Database Instance)" gives "orcl". A name without " (" makes substring
      // throw.
      String dbName = displayName.substring(0, displayName.indexOf(" ("));
      if (m_databaseTypes[selectedIndex].equals("oracle_database"))
      {
        rcConnStr = getTNSDescriptorForDatabase(repConn, dbName, "oracle_database");
      }
      else
      {
        // Any type other than oracle_database is looked up as a RAC database.
        rcConnStr = RacTargetUtil.getRacTNSAddress(repConn, dbName, "rac_database");
      }
    }
    else
    {
      rcConnStr = DBParamsObject.getTNSDescriptor(rcHost, rcPort, rcSID);
    }

    m_errTitle = commonMsgBundle.getString("RC_ERROR_TITLE");
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String rcVersion = "";
    try
    {
      // getRcConnection returns the cached rcConn when one is already open, so the descriptor just
      // computed above only takes effect when no catalog connection exists yet. Call
      // setRcConnection(null) to make a changed selection reach the database.
      rcConn = getRcConnection();
      stmt = rcConn.prepareStatement("SELECT max(version) from rcver");
      rs = stmt.executeQuery();
      // If rcver returns no row, no comparison is made and the schema is accepted.
      if (rs.next())
      {
        rcVersion = (rs.getString(1));
        String separator = new String(".");
        StringTokenizer rcVersionTokens = new StringTokenizer(rcVersion.trim(), separator) ;

        if (rcVersionTokens.hasMoreTokens())
        {
          rcVersion = rcVersionTokens.nextToken() ; 
        }

        if (rcVersionTokens.hasMoreTokens())
        {
          rcVersion = rcVersion + separator;
          rcVersion = rcVersion + rcVersionTokens.nextToken() ; 
        }
        
        // A positive result means the target database version is above the catalog schema version,
        // which is reported as an old catalog.
        if(dbParamsObject.compareDBVersionTo(rcVersion) > 0)
        {
          Object[] args = { rcVersion };
          m_errMsg = MessageFormat.format(
                   commonMsgBundle.getString("OLD_RC_ERROR"),args);
          return false;
        }
      }
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogInfo verifyRcvcatSchema() SQLException: " + e);
      m_logger.error("CatalogInfo verifyRcvcatSchema() SQLException errorCode: " + e.getErrorCode());
      // ORA-00942 (table or view does not exist) means rcver is missing, so the connected schema
      // holds no recovery catalog.
      if (e.toString().indexOf("ORA-00942") != -1)
      {
        m_errMsg = commonMsgBundle.getString("NO_RC_ERROR");
        return false;
      }

      m_errMsg = e.toString();
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    // On success, title and message are cleared; the RC error title set earlier only survives a
    // failure.
    m_errTitle = "";
    m_errMsg = "";
    return true;
  }

  /**
   *  Validate that target is registered in recovery catalog
   *  @para boolean isDB10orHigher flag
   *  @para String dbStatus
   *  @para String dbName name of DB
   *  @para long dbid DBID
   *  @param EMConnection repConn assumed to be db connection to the repository
   *  @param EMConnection targetConn assumed to be db connection to the target
   *  @param ResourceBundle commonMsgBundle
   *  @return boolean false if error, true if ok
   */

  public boolean verifyTargetInRC(EMConnection    repConn
                                 ,EMConnection    targetConn
                                 ,boolean         isDB10orHigher
                                 ,String          dbStatus
                                 ,String          dbName
                                 ,long            dbid
                                 ,ResourceBundle  commonMsgBundle)
  {

    // If 10g and up, ignore status and dbName
    if(!isDB10orHigher && dbStatus.equals("STARTED") && dbName != null && dbName.length() > 0)
      return verifyPre10NomountTargetInRC(dbName, commonMsgBundle);

    // If pre 10g and have no target connection, do not yet know if target registered
    // Just return true and try again
    if(!isDB10orHigher && targetConn == null)
      return true;

    isTargetRegistered = false;
    long resetlogsChangeNum = 0;
    String resetlogsTime = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    // For Pre 10g get resetlogs info from target
    try
    {
      // Pre-10g matching needs the resetlogs change number and time from the target. If v$database
      // returns no row, the time stays null and the triplet query below finds nothing.
      if(!isDB10orHigher && targetConn != null)
      {
        // resetlogs_time is read and compared as text in the same 'MM-DD-YYYY HH24:MI:SS' format
        // on both databases, so the values compare as equal strings.
        stmt = targetConn.prepareStatement("select dbid,resetlogs_change#,TO_CHAR(resetlogs_time, 'MM-DD-YYYY HH24:MI:SS') from v$database");
        rs = stmt.executeQuery();
        if (rs.next())
        {
          resetlogsChangeNum = rs.getLong(2);
          resetlogsTime = rs.getString(3);
        }
        stmt.close();
      }
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogInfo VerifyTargetInRC() SQLException: " + e);
      JDBCUtil.close(stmt, rs);
      m_errTitle = commonMsgBundle.getString("TARGET_ERROR_TITLE");
      m_errMsg = e.toString();
      // isTargetRegistered was reset to false above, so errors return false.
      return isTargetRegistered;
    }

    // Validate (dbid, resetlogs_change#,resetlogs_time) triplet
    try
    {
      if(isDB10orHigher)
      {
        // rcConn must already be open; this method never calls getRcConnection. For 10g and later,
        // any incarnation with this DBID counts as registered.
        stmt = rcConn.prepareStatement("select db_key,dbinc_key,current_incarnation from rc_database_incarnation where dbid = ?");
        stmt.setLong(1,dbid);
      }
      else
      {
        stmt = rcConn.prepareStatement("select db_key,dbinc_key,current_incarnation from rc_database_incarnation where dbid = ? and resetlogs_change# = ? and TO_CHAR(resetlogs_time,'MM-DD-YYYY HH24:MI:SS') = ?");
        stmt.setLong(1,dbid);
        stmt.setLong(2,resetlogsChangeNum);
        stmt.setString(3,resetlogsTime);
      }

      rs = stmt.executeQuery();
      if (rs.next())
      {
        if (m_logger.isDebugEnabled())
          m_logger.debug("CatalogInfo.verifyTargetInRC target registered:" + dbid);

        isTargetRegistered = true;
        // On success the title holds a confirmation text rather than an error title.
        m_errTitle = commonMsgBundle.getString("TARGET_REGISTERED");
        m_errMsg = "";
      }
      else
      {
        if (m_logger.isDebugEnabled())
          m_logger.debug("CatalogInfo.verifyTargetInRC target NOT registered:" + dbid);

        m_errTitle = commonMsgBundle.getString("WARNING");
        m_errMsg = commonMsgBundle.getString("TARGET_UNREGISTERED");
      }

      stmt.close();
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogInfo verifyTargetInRC() SQLException: " + e);
      m_errMsg = e.toString();
    }

    JDBCUtil.close(stmt, rs);
    return isTargetRegistered;

  }

  /**
   *  Validate that pre 10g target (which is in nomount state) is registered
   *     in recovery catalog
   *  @param String dbName name of DB
   *  @param ResourceBundle commonMsgBundle
   *  @return boolean false if error, true if ok
   */
  public boolean verifyPre10NomountTargetInRC(String dbName,
                                              ResourceBundle  commonMsgBundle)
  {
    isTargetRegistered = false;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // The name match ignores case and only counts the current incarnation.
      stmt = rcConn.prepareStatement("select db_key from rc_database_incarnation where upper(NAME) = ? and CURRENT_INCARNATION = 'YES'");
      stmt.setString(1, dbName.toUpperCase());
      rs = stmt.executeQuery();
      if (rs.next())
      {
        isTargetRegistered = true;
      }
      else
      {
        // No current incarnation matches the name
        m_errMsg = commonMsgBundle.getString("TARGET_UNREGISTERED");
      }
      stmt.close();
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogInfo VerifyPre10NomountTargetInRC() SQLException: " + e);
      JDBCUtil.close(stmt, rs);
      m_errTitle = commonMsgBundle.getString("TARGET_ERROR_TITLE");
      m_errMsg = e.toString();
      return isTargetRegistered;
    }
    JDBCUtil.close(stmt, rs);
    m_logger.info("====verifyPre10NomountTargetInRC returns: " + isTargetRegistered);
    return isTargetRegistered;
  }

  /**
   *  Verify connection to selected RC
   *  @param EMConnection repConn assumed to be db connection to the repository
   *  @return boolean false if error, true if ok
   */
  public boolean verifyRcvcatTargetConnection(EMConnection repConn,
                                           String username, String password,
                                           String role,
                                           ResourceBundle commonMsgBundle,
                                           DBParamsObject dbParamsObject)
  {
    m_errTitle = "";
    m_errMsg = "";

    PreparedStatement stmt = null;
    ResultSet result = null;

    if (isRcvcatDiscovered)
    {
      String displayName = m_databases[selectedIndex];
      String dbName = displayName.substring(0, displayName.indexOf(" ("));
      if (m_databaseTypes[selectedIndex].equals("oracle_database"))
      {
        rcConnStr = getTNSDescriptorForDatabase(repConn, dbName, "oracle_database");
      }
      else
      {
        rcConnStr = RacTargetUtil.getRacTNSAddress(repConn, dbName, "rac_database");
      }
    }
    else
    {
      rcConnStr = DBParamsObject.getTNSDescriptor(rcHost, rcPort, rcSID);
    }

    m_errTitle = commonMsgBundle.getString("RC_ERROR_TITLE");
    try
    {
      // A new connection is opened with the given user and role on each call and kept in
      // rcTargetConn.
      rcTargetConn = (EMConnection) s_connFactory.createConnection(rcConnStr, username, password, role);

      stmt = rcTargetConn.prepareStatement("select status, instance_name, version " +
                                 "from v$instance");
      result = stmt.executeQuery();
      if (result.next())
      {
        // If v$instance returns no row, the status in dbParamsObject is not updated.
        dbParamsObject.setDbStatus(result.getString(1));
      }
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogInfo verifyRcvcatTargetConnection() SQLException: " + e);
      m_logger.error("CatalogInfo verifyRcvcatTargetConnection() SQLException errorCode: " + e.getErrorCode());

      m_errMsg = e.toString();
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    m_errTitle = "";
    m_errMsg = "";

    return true;
  }

  /**
   *  Get target host for recovery catalog
   *  @param repConn - EMConnection
   *  @return String target host
   */
  public String getRcvcatTargetHost(EMConnection repConn)
  {
    String displayName = getRcDatabase();
    if (getRcDiscovered())
    {
      String dbName = displayName.substring(0, displayName.indexOf(" ("));
      return getRcvcatTargetHost2(repConn,dbName,getRcvcatTargetType());
    }
    return rcHost;
  }
  
  /**
   *  Get target host for recovery catalog
   *  @param repConn - EMConnection
   *  @param targetName - String
   *  @param targetType - String
   *  @return String target host
   */
  public String getRcvcatTargetHost2(EMConnection repConn, String targetName, String targetType)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String host ="";
    if (!getRcDiscovered())
      return rcHost;
    try
    {
      stmt = repConn.prepareStatement("select host_name from mgmt_targets where target_name=? and target_type=?" );
      stmt.setString(1,targetName);
      // Returns "" when no target matches or the query fails.
      stmt.setString(2,targetType);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        host = rs.getString(1);
      }
      stmt.close();
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogObject.setTripletForRC() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return host;
  }
  

  /**
   *  Get target type for recovery catalog
   *  @param none
   *  @return String target type
   */
  public String getRcvcatTargetType()
  {
    String targetType = "oracle_database";
    if (getRcDiscovered())
    {
      if (m_databaseTypes[selectedIndex].equals("oracle_database"))
      {
        targetType = "oracle_database";
      }
      else
      {
        targetType = "rac_database";
      }
    }
    return targetType; 
  }

  /**
   *  Verify connection to selected RC as the rcvcat owner
   *  @param EMConnection repConn assumed to be db connection to the repository
   *  @return boolean false if error, true if ok
   */
  public boolean verifyRcvcatUserConnection(EMConnection repConn, 
                                            boolean validateRoleAndPriv,
                                            boolean isDB10orHigher)
  {

    m_errTitle = "";
    m_errMsg = "";

    boolean gotConnection = false;

    if (isRcvcatDiscovered)
    {
      String displayName = m_databases[selectedIndex];
      String dbName = displayName.substring(0, displayName.indexOf(" ("));
      if (m_databaseTypes[selectedIndex].equals("oracle_database"))
      {
        rcConnStr = getTNSDescriptorForDatabase(repConn, dbName, "oracle_database");
      }
      else
      {
        rcConnStr = RacTargetUtil.getRacTNSAddress(repConn, dbName, "rac_database");
      }
    }
    else
    {
      rcConnStr = DBParamsObject.getTNSDescriptor(rcHost, rcPort, rcSID);
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      rcConn = getRcConnection();
      gotConnection = true;

      // Check if user has the RECOVERY_CATALOG_OWNER role
      // and the CREATE TYPE priv
      String getRecoveryCatalogOwnerRole = 
            "select count(*) from user_role_privs where default_role='YES' and granted_role='RECOVERY_CATALOG_OWNER'";
      // The role query always runs, but its result is only read when validateRoleAndPriv is true.
      // The role counts only when it is a default role.
      stmt = rcConn.prepareStatement(getRecoveryCatalogOwnerRole);
      rs = stmt.executeQuery();

      if (validateRoleAndPriv)
      {
        if (rs.next())
        {
          int roleCount = rs.getInt(1);
          if (roleCount == 0)
          {
           // user does not have 'RECOVERY_CATALOG_OWNER' ROLE
           // need to grant it to user
           m_needRmanRole = true;

          }
        }
        // For 10g or higher, check if the user has privileges to
        // create type. If user does not have privs,
        // need to grant it to the user.
        if (isDB10orHigher)
        {
          JDBCUtil.close(stmt, rs);
          String getCreateTypePriv = "select count(*) from session_privs where privilege='CREATE TYPE'";
          stmt = rcConn.prepareStatement(getCreateTypePriv);
          rs = stmt.executeQuery();
          if (rs.next())
          {
            int privCount = rs.getInt(1);
            if (privCount == 0)
            {
              // user does not have 'CREATE TYPE' privilege 
              // need to grant it to user
              m_needRmanPriv = true;
            }
          }
        }
      }
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogInfo verifyRcvcatUserConnection() SQLException: " + e);
      m_logger.error("CatalogInfo verifyRcvcatUserConnection() SQLException errorCode: " + e.getErrorCode());

      m_errMsg = e.toString();
      gotConnection = false;
      return gotConnection;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return gotConnection;
  }

  /**
   * @return boolean m_needRmanRole
   */
  public boolean getNeedRmanRole()
  {
    return m_needRmanRole;
  }

  /**
   * @return boolean m_needRmanPriv
   */
  public boolean getNeedRmanPriv()
  {
    return m_needRmanPriv;
  }

 /**
   *  Get recovery catalog version
   *  @param EMConnection repConn assumed to be db connection to the repository
   *  @return String rcvcatVersion, "" if error
   */
  public String getRcvcatVersion(EMConnection repConn, ResourceBundle commonMsgBundle)
  {
    m_errTitle = "";
    m_errMsg = "";
    if (isRcvcatDiscovered)
    {
      String displayName = m_databases[selectedIndex];
      String dbName = displayName.substring(0, displayName.indexOf(" ("));
      if (m_databaseTypes[selectedIndex].equals("oracle_database"))
      {
        rcConnStr = getTNSDescriptorForDatabase(repConn, dbName, "oracle_database");
      }
      else
      {
        rcConnStr = RacTargetUtil.getRacTNSAddress(repConn, dbName, "rac_database");
      }
    }
    else
    {
      rcConnStr = DBParamsObject.getTNSDescriptor(rcHost, rcPort, rcSID);
    }

    m_errTitle = commonMsgBundle.getString("RC_ERROR_TITLE");
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String rcVersion="";

    try
    {
      rcConn = getRcConnection();
      stmt = rcConn.prepareStatement("SELECT max(version) from rcver");
      rs = stmt.executeQuery();
      if (rs.next())
      {
          // Unlike verifyRcvcatSchema, the full version string is returned without truncation.
          rcVersion = (rs.getString(1));
      }
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogInfo getRcvcatVersion() SQLException: " + e);
      m_logger.error("CatalogInfo getRcvcatVersion() SQLException errorCode: " + e.getErrorCode());
      m_errMsg = e.toString();
      
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    
    // Errors are only logged: the message is cleared again, so the caller gets "" with no error
    // text.
    m_errTitle = "";
    m_errMsg = "";

    return rcVersion;
  }


  /**
   *  Initialize RMAN information.
   *  @param p_userRC boolean
   *  @param p_rcUsername String
   *  @param p_rcPassword String
   *  @param p_rcConnStr String
   *  @param p_rcGUID String
   *  @param p_rcTargetGUID String
   *  @param p_targetName String
   *  @param p_targetType String Value
   *  @param p_targetTypeDisplayName The type name to be displayed (in the combo box)
   */
  public void initRCInfo(boolean p_userRC,
                         String p_rcUsername,
                         String p_rcPassword,
                         String p_rcConnStr,
                         String p_rcGUID,
                         String p_rcTargetGUID,
                         String p_targetName,
                         String p_targetType,
                         String p_targetTypeDisplayName,
                         ResourceBundle commonMsgBundle)
  {
    setUseRC(p_userRC);
    setRcUsername(p_rcUsername);
    setRcPassword(p_rcPassword);
    setRcConnStr(p_rcConnStr);
    setRcGUID(p_rcGUID);
    if (p_rcTargetGUID == null)
    {
      p_rcTargetGUID ="";
    }
    setRcTargetGUID(p_rcTargetGUID);
    // An empty catalog target GUID means the catalog was entered by hand, so host, port and SID
    // are taken from the stored descriptor.
    if (p_rcTargetGUID.length() == 0)
    {
      // The RC_GUID is found, but not its TARGET_GUID:
      // the rcvcat is set up manually, not discovered by EM.
      setRcDiscovered(false);  
      parseTNSDescriptor(p_rcConnStr);
    }
    else if (p_targetName == null || p_targetName.length() == 0)
    {
      m_errTitle = commonMsgBundle.getString("RC_ERROR_TITLE");
      m_errMsg = commonMsgBundle.getString("RC_NOT_FOUND_ERROR");
      // Passing true keeps the discovered flag set while clearing the credentials and turning the
      // recovery catalog off.
      removeRCInfo(true);
    }
    else
    {
      setRcDiscovered(true);

      // m_targetGUIDs is not set here, so a later populateDiscoveredDatabases call still runs. It
      // replaces this one-entry list with the full list and reselects the entry whose GUID equals
      // rcTargetGUID.
      m_databases = new String[1];
      m_databases[0] = p_targetName + " (" + p_targetTypeDisplayName + ")";
      m_databaseTypes = new String[1];
      m_databaseTypes[0] = p_targetType;
      selectedIndex = 0;
    }
  }

  /**
   *  Initialize RMAN information.
   *  @param p_useRC boolean
   *  @param p_rcUsername String
   *  @param p_rcPassword String
   *  @param p_rcConnStr String
   */
  public void initRCInfo(boolean p_useRC, 
                         String p_rcUsername, 
                         String p_rcPassword,
                         String p_rcConnStr)
  {
    setUseRC(p_useRC);
    setRcUsername(p_rcUsername);
    setRcPassword(p_rcPassword);
    setRcConnStr(p_rcConnStr);
  }

  /**
   *  Populate discovered databases to all pages this class shares.
   *  This is a one time call, i.e. only called once for this object.
   *  @param repConn EMConnection
   */
  public void populateDiscoveredDatabases(EMConnection repConn)
  {
    // m_targetGUIDs marks the list as loaded; initRCInfo fills only the other two arrays, so it
    // does not stop this load.
    if (m_targetGUIDs != null)
    {
      // It is already populated
      return;
    }

    // If repConn is null, set to empty database objects
    if (repConn == null)
    {
      // With no repository connection, empty arrays still mark the list as loaded, so later calls
      // return at once.
      m_databases = new String[0];
      m_databaseTypes = new String[0];
      m_targetGUIDs = new String[0];
      return;
    }

    // Only DB and RAC targets are allowed as recovery catalog database hosts.
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Vector databaseVector = new Vector();
    Vector typeVector = new Vector();
    Vector guidVector = new Vector();
    try
    {
      stmt = repConn.prepareStatement("SELECT target_name, target_type, target_guid, type_display_name "+
          "FROM mgmt_targets "+ 
          "WHERE (target_type = ? OR target_type = ?) "+
          "AND target_guid NOT IN (SELECT member_target_guid FROM mgmt_target_memberships WHERE composite_target_type=?)");
      
      stmt.setString(1, "oracle_database");
      stmt.setString(2, "rac_database");
      stmt.setString(3, "rac_database");
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String name = rs.getString(1);
        String type = rs.getString(2);
        String guid = rs.getString(3);
        
        // Append the type display name to the target name
        name = name + " (" + rs.getString(4) + ")";
        databaseVector.add(name);
        typeVector.add(type);
        guidVector.add(guid);
      }
      stmt.close();
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogInfo.populateDiscoveredDatabases() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    // The three arrays are parallel by index. On a query error, the rows read before the failure
    // are kept.
    m_databases = new String[databaseVector.size()];
    databaseVector.copyInto(m_databases);
    m_databaseTypes = new String[databaseVector.size()];
    typeVector.copyInto(m_databaseTypes);
    m_targetGUIDs = new String[databaseVector.size()];
    guidVector.copyInto(m_targetGUIDs);

    databaseVector.removeAllElements();
    typeVector.removeAllElements();
    guidVector.removeAllElements();

    // If the configured GUID is not in the list, selectedIndex keeps its previous value.
    if (isRcvcatDiscovered)
    {
      //Set selected database based on user configuration.
      for (int i = 0; i < m_targetGUIDs.length; i++)
      {
        if (rcTargetGUID.equals(m_targetGUIDs[i]))
        {
          selectedIndex = i;
          return;
        }
      }
    }
  }

  
  /**
   *  getUseRC
   *  @return boolean useRC
   */
  public boolean getUseRC()
  {
    return useRC;
  }

  /**
   *  setUseRC
   *  @param use boolean
   */
  public void setUseRC(boolean use)
  {
    useRC = use;
  }
  
  /**
   *  getRcGUID
   *  @return String guid
   */
  public String getRcGUID()
  {
    return rcGUID;
  }
  /**
   *  setRcGUID
   *  @param guid String
   */
  public void setRcGUID(String guid)
  {
    rcGUID = guid;
  }

  /**
   *  getRcTargetGUID
   *  @return String guid
   */
  public String getRcTargetGUID()
  {
    return rcTargetGUID ;
  }
  
  /**
   *  setRcTargetGUID
   *  @param guid String
   */
  public void setRcTargetGUID(String guid)
  {
    rcTargetGUID = guid;
  }
 
  /**
   *  getRcUsername
   *  @return String username
   */
  public String getRcUsername()
  {
    return rcUsername;
  }

  /**
   *  setRcUsername
   *  @param username String
   */
  public void setRcUsername(String username)
  {
    rcUsername = username;
  }

  /**
   *  getRcSelectedUsername
   *  @return String username
   */
  public String getRcSelectedUsername()
  {
    return rcSelectedUsername;
  }

  /**
   *  setRcSelectedUsername
   *  @param username String
   */
  public void setRcSelectedUsername(String username)
  {
    rcSelectedUsername = username;
  }

  /**
   *  getRcPassword
   *  @return String password
   */
  public String getRcPassword()
  {
    return rcPassword;
  }

  /**
   *  setRcPassword
   *  @param password String
   */
  public void setRcPassword(String password)
  {
    rcPassword = password;
  }
  
  /**
   * getRcSecretPassword
   * Used by GUI code for display only.
   * @return String
   */
  public String getRcSecretPassword()
  {
    // Null and empty passwords are returned as they are, so an unset password does not show as a
    // mask.
    String password = getRcPassword();
    if (password == null || password.equals(""))
      return password;
    return "******";
  }
  
  public void setRcSecretPassword(String password)
  {
    // The GUI posts the mask back unchanged, so "******" is ignored to keep the stored password.
    // As a result, a real password of exactly "******" cannot be set through this method.
    if (password == null || password.equals("******"))
      return;
    setRcPassword(password);
  }

  public void setRcConnection(EMConnection conn) {
    rcConn = conn;
  }

  /**
   *  getRcConnection
   *  @return EMConnection rcConn
   */
  public EMConnection getRcConnection() throws SQLException {
    if (m_logger.isDebugEnabled())
      m_logger.debug("CatalogInfo.getRcConnection: " + rcConn);
    if (rcConn != null)
      return rcConn;

    // The catalog connection is opened lazily with no role and reused until replaced through
    // setRcConnection.
    rcConn = (EMConnection) s_connFactory.
                             createConnection(rcConnStr, rcUsername,
                                              rcPassword,
                                              null);
    return rcConn;
  }

  /**
   *  getRcTargetConnection
   *  @return EMConnection targetConn
   */
  public EMConnection getRcTargetConnection()
  {
    return rcTargetConn;
  }

  /**
   *  setRcTargetConnection
   *  @param targetConn EMConnection
   */
  public void setRcTargetConnection(EMConnection targetConn)
  {
    rcTargetConn = targetConn;
  }

  /**
   *  getRcConnStr
   *  @return String connStr
   */
  public String getRcConnStr()
  {
    return rcConnStr;
  }

  /**
   *  setRcConnStr
   *  @param connStr String
   */
  public void setRcConnStr(String connStr)
  {
    rcConnStr = connStr;
  }

  /**
   *  getRcHost
   *  @return String host
   */
  public String getRcHost()
  {
    return rcHost;
  }

  /**
   *  setRcHost
   *  @param host String
   */
  public void setRcHost(String host)
  {
    rcHost = host;
  }

  /**
   *  getRcPort
   *  @return String port
   */
  public String getRcPort()
  {
    return rcPort;
  }

  /**
   *  setRcPort
   *  @param port String
   */
  public void setRcPort(String port)
  {
    rcPort = port;
  }

  /**
   *  getRcSID
   *  @return String SID
   */
  public String getRcSID()
  {
    return rcSID;
  }

  /**
   *  setRcSID
   *  @param sid String
   */
  public void setRcSID(String sid)
  {
    rcSID = sid;
  }

  public String[] getDiscoveredDatabases() 
  {
    return m_databases;
  } 

  public String getSelectedDatabase()
  {
    return m_databases[selectedIndex];
  }

  public void setSelectedDatabase (String database)
  {
    // The first exact match wins; an unknown name leaves the selection unchanged.
    for (int i = 0; i < m_databases.length; i++)
    {
      if (m_databases[i].equals(database))
      {
        selectedIndex = i;
        return;
      }
    }
  }

  public String getSelectedGUID()
  {
    // m_targetGUIDs stays null until populateDiscoveredDatabases has run.
    return m_targetGUIDs[selectedIndex];
  }

  public String getRcDatabase()
  {
    if (getRcDiscovered())
      return m_databases[selectedIndex];
    else
      return rcHost + ":" + rcPort + ":" + rcSID;
  }

  public void setTargetConfigured(boolean configured)
  {
    m_isTargetConfigured = configured;
  }

  public boolean getTargetConfigured()
  {
    return m_isTargetConfigured;
  }
  
  /** 
   * @return isRcvcatDiscovered
   */
  public boolean getRcDiscovered()
  {
    return isRcvcatDiscovered ;
  }

  /**
   * @param discovered
   */
  public void setRcDiscovered(boolean discovered)
  {
    isRcvcatDiscovered = discovered;
  }

  public void setTargetRegistered(boolean registered)
  {
    isTargetRegistered = registered;
  }

  public boolean getTargetRegistered()
  {
    return isTargetRegistered;
  }

  public boolean getTargetUnregistered()
  {
    return !isTargetRegistered;
  }

  /**
   * Only these fields are saved; useRC, rcSelectedUsername, the connections and the database lists
   * are not, so a revert leaves them as they are.
   */
  public void saveOrigRCInfo()
  {
    isRcvcatDiscovered_saved = isRcvcatDiscovered;
    isTargetRegistered_saved = isTargetRegistered;
    rcUsername_saved = rcUsername;
    rcPassword_saved = rcPassword;
    rcConnStr_saved = rcConnStr;
    rcHost_saved = rcHost;
    rcPort_saved = rcPort;
    rcSID_saved = rcSID;
    rcTargetGUID_saved = rcTargetGUID;
    rcGUID_saved = rcGUID;
    selectedIndex_saved = selectedIndex;
  }

  public void revertToOrigRCInfo()
  {
    isRcvcatDiscovered = isRcvcatDiscovered_saved;
    isTargetRegistered = isTargetRegistered_saved;
    rcUsername = rcUsername_saved;
    rcPassword = rcPassword_saved;
    rcConnStr = rcConnStr_saved;
    rcHost = rcHost_saved;
    rcPort = rcPort_saved;
    rcSID = rcSID_saved;
    rcTargetGUID = rcTargetGUID_saved; 
    setRcGUID(rcGUID_saved);
    selectedIndex = selectedIndex_saved;
  }

  /**
   * rcGUID and the discovered database lists are kept.
   */
  public void removeRCInfo(boolean rcvcatDiscovered)
  {
    isRcvcatDiscovered = rcvcatDiscovered;
    isTargetRegistered = false;
    rcUsername = ""; 
    rcSelectedUsername = "";
    rcPassword = ""; 
    rcConnStr = "";
    rcHost = "";
    rcPort = "";
    rcSID = "";
    rcTargetGUID = "";
    selectedIndex = 0;
    setUseRC(false);
  }

  private void parseTNSDescriptor(String descriptor)
  {
    // The value is the token after a key, e.g.
    // "(ADDRESS=(HOST=h1)(PORT=1521))(CONNECT_DATA=(SID=orcl))" gives h1, 1521 and orcl. Keys are
    // case-sensitive, fields that are absent keep their previous values, and a key at the very end
    // throws.
    StringTokenizer st = new StringTokenizer(descriptor, "()=");
    while (st.hasMoreTokens())
    {
      String token = st.nextToken();

      if (token.equals("HOST"))
      {
        rcHost = st.nextToken();
      }
      else if (token.equals("PORT"))
      {
        rcPort = st.nextToken();
      }
      else if (token.equals("SID"))
      {
        rcSID = st.nextToken();
      }
    }
  }

  /**
   *  Get host, port and SID of the database and build its TNS descriptor
   *  @param repConn EMConnection
   *  @param targetName String
   *  @param targetType String
   *  @return TNS descriptor string for the database
   */
  private String getTNSDescriptorForDatabase(EMConnection repConn, String targetName, String targetType)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String host = "";
    String port = "";
    String sid = "";

    try
    {
      stmt = repConn.prepareStatement("select p.property_name, "+
                           "p.property_value, " +
                     "t.target_guid, " +
                     "t.timezone_region " +
                 "from mgmt_targets t, " +
                           "mgmt_target_properties p " +
                 "where t.target_guid = p.target_guid " +
                     "and t.target_name = ? " +
                           "and t.target_type = ? " +
                     "and p.property_name IN ('OracleHome', 'MachineName', 'SID', 'Port', 'DBVersion', 'DBName', 'VersionBanner')");
      stmt.setString(1,targetName);
      stmt.setString(2,targetType);

      rs = stmt.executeQuery();
      // Only Port, MachineName and SID are used. Missing properties or a query error leave "" in
      // the descriptor.
      while (rs.next())
      {
        String propName = rs.getString(1);
        if (propName.equals("Port"))
          port = rs.getString(2);
        else if (propName.equals("MachineName"))
          host = rs.getString(2);
        else if (propName.equals("SID"))
          sid = rs.getString(2);
      }
      stmt.close();
    }
    catch (SQLException e)
    {
      m_logger.error("CatalogObject.setTripletForRC() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return DBParamsObject.getTNSDescriptor(host, port, sid);
  }

  public String getErrTitle()
  {
    return m_errTitle;
  }

  private void setErrTitle(String title)
  {
    m_errTitle = title;
  }

  public String getErrMsg()
  {
    return m_errMsg;
  }

  private void setErrMsg(String msg)
  {
    m_errMsg = msg;
  }
}
