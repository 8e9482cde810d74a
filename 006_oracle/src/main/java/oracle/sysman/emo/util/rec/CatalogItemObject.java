package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CatalogItemObject extends RmanObject
{
  private static final Category m_logger = Category.getInstance("em.jobs");
  public static final String SQL_LOV_USERS = "select username from sys.dba_users where username like ? order by username";
  private ResourceBundle catalogBundle;
  private ResourceBundle commonBundle;
  private Crypt crypt;
  private String m_catalogGUID;
  private boolean m_dropCatalog;
  private boolean m_createCatalog = false;
  private boolean m_bSuccessDisplay;
  public static final int CATALOG_OPERATION_ADD    = 0;
  public static final int CATALOG_OPERATION_EDIT   = 1;
  public static final int CATALOG_OPERATION_UPGRADE = 2;
  public static final int CATALOG_OPERATION_REMOVE = 3;
  private int m_catalogOperation;

  private String m_searchCriteria = null;
  // this is the dataset that holds the selectable users
  private SelectUserDS m_selectUserDS = null;
  private Vector m_userList = new Vector();
  private String m_cancelURL;

  public CatalogItemObject(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    catalogBundle = NLSUtil.getBundle( CatalogMsg.class.getName(), request);
    setLocale(NLSUtil.getClientLocale(request));
    commonBundle = getCommonMsgBundle();
  }

  public void initialize( EMConnection conn, EMConnection repConn, String targetName, String targetType )
  {
    setRepConnection(repConn);
  }

  public void setCatalogOperation(int operationType)
  {
    m_catalogOperation = operationType;
  }

  public int getCatalogOperation()
  {
    return m_catalogOperation;
  }

  public String getCredTarget()
  {
    String displayName = getRcDatabase();
    String dbName;
    if (getRcDiscovered())
      dbName = displayName.substring(0, displayName.indexOf(" ("));
    else
      dbName = displayName;
    return dbName;
  }

  public void setCatalogGUID(String catalogGUID)
  {
    m_catalogGUID = catalogGUID;
  }

  public String getCatalogGUID()
  {
    return m_catalogGUID;
  }

  public void setCreateCatalog(boolean createCatalog)
  {
    m_createCatalog = createCatalog;
  }

  public boolean getCreateCatalog()
  {
    return m_createCatalog;
  }

  public void setDropCatalog(boolean dropCatalog)
  {
    m_dropCatalog = dropCatalog;
  }

  public boolean getDropCatalog()
  {
    return m_dropCatalog;
  }

  public void createCatalog()
  {
    if (getCreateCatalog()){
    String rmanScript = "create catalog;\n";
    ArrayList result = rmanScriptRemoteHostOp( rmanScript );
    String exitVal = (String)result.get(0);
    int errCode = Integer.parseInt(exitVal);
    if( errCode !=0 &&errCode !=1 )
    {
      setErrTitle(commonBundle.getString("ERROR"));
      setErrMsg((String) result.get(1));
      setSuccessDisplay(false);
      return ;
    }
    }

    if (saveRcvcats((EMConnection)getRepConnection(), getRcvcatVersion((EMConnection)getRepConnection()), getCatalogGUID())) {
        setTargetRegistered( true );
        setErrTitle(commonBundle.getString("INFORMATION"));
        if (getCatalogOperation() == CATALOG_OPERATION_ADD) {
          setErrMsg(catalogBundle.getString("ADD_SUCCESS"));
        }
        else if (getCatalogOperation() == CATALOG_OPERATION_EDIT) {
          setErrMsg(catalogBundle.getString("EDIT_SUCCESS"));
        }
        setSuccessDisplay(true);
        return;
      }

     else {
        setErrTitle(commonBundle.getString("ERROR"));
        setSuccessDisplay(false);
      }

  }

  public void removeCatalog()
  {
    if (getDropCatalog()) {
      String rmanScript= "drop catalog;\n drop catalog;\n";
      ArrayList result = rmanScriptRemoteHostOp( rmanScript );
      String exitVal = (String) result.get(0);
      int errCode = Integer.parseInt(exitVal);
      if (errCode != 0 && errCode != 1) {
        setErrTitle(commonBundle.getString("ERROR"));
        setErrMsg((String) result.get(1));
        setSuccessDisplay(false);
        return;
      }
    }

    if (removeRcvcats((EMConnection)getRepConnection(), getCatalogGUID())) {
      setTargetRegistered( false );
      setErrTitle(commonBundle.getString("INFORMATION"));
      setErrMsg(catalogBundle.getString("REMOVE_SUCCESS"));
      setSuccessDisplay(true);
      return ;
    }
    else {
      setErrTitle(commonBundle.getString("ERROR"));
      setSuccessDisplay(false);
    }
  }


  public boolean upgradeCatalog(EMConnection repConn, String catalogGUID)
  {
    String rmanScript= "upgrade catalog;\n upgrade catalog;\n";

    setRepConnection(repConn);
    ArrayList result = rmanScriptRemoteHostOp( rmanScript );
    String exitVal = (String) result.get(0);
    int errCode = Integer.parseInt(exitVal);
    if( errCode !=0 &&errCode !=1 )
    {
      setErrTitle(commonBundle.getString("ERROR"));
      setErrMsg((String) result.get(1));
      return false;
    }


    if (saveRcvcats(repConn, getRcvcatVersion(repConn), catalogGUID)) {
      setErrTitle(commonBundle.getString("INFORMATION"));
      setErrMsg(catalogBundle.getString("UPGRADE_SUCCESS"));
      return true;
    }
    else  {
      setErrTitle(commonBundle.getString("ERROR"));
    }
    return false;
  }

  public boolean saveRcvcats(EMConnection repConn, String rcvcatVersion, String catalogGUID) {
    boolean status = false;

    PreparedStatement stmt = null;
    ResultSet rs = null;
    if(crypt == null)
      crypt = new Crypt();
    String encryptedRcPassword = crypt.encrypt(getRcPassword(), "mgmt_recovery_catalog");
    try {
      if( getCatalogOperation()==CATALOG_OPERATION_ADD )
      {
        stmt = repConn.prepareStatement("INSERT INTO mgmt_rcvcat_config (rcvcat_username, rcvcat_password, rcvcat_connect_str, rcvcat_version, target_guid) values (?, ?, ?, ?, ?)");
        if (m_logger.isDebugEnabled()) m_logger.debug("CatalogItemObject saveRcvcats createRcvcatConfig");

      }
      else if( getCatalogOperation()==CATALOG_OPERATION_EDIT|| getCatalogOperation()==CATALOG_OPERATION_UPGRADE )
      {
        stmt = repConn.prepareStatement("UPDATE mgmt_rcvcat_config set rcvcat_username = ?, rcvcat_password = ?, rcvcat_connect_str = ?, rcvcat_version = ?, target_guid = ? WHERE rcvcat_guid = ?");
        if (m_logger.isDebugEnabled()) m_logger.debug("CatalogItemObject saveRcvcats updateRcvcatConfig");
      }
      stmt.setString(1, getRcUsername());
      stmt.setString(2, encryptedRcPassword);
      stmt.setString(3, getRcConnStr());
      stmt.setString(4, rcvcatVersion);
      if (getRcDiscovered())
        stmt.setString(5, getSelectedGUID());
      else
        stmt.setString(5, null);
      if( getCatalogOperation()==CATALOG_OPERATION_EDIT || getCatalogOperation()==CATALOG_OPERATION_UPGRADE )
         stmt.setString(6, catalogGUID );
      stmt.execute();
      status = true;
      if (m_logger.isDebugEnabled()) m_logger.debug("CatalogItemObject.saveRcvcats() updated rows: " + stmt.getUpdateCount());
      stmt.close();
    }
    catch (SQLException e) {
      m_logger.error("CatalogItemObject.saveRcvcats() SQLException: " + e);
      setErrMsg(e.toString());
      return status;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return status;
  }


  public boolean removeRcvcats(EMConnection repConn, String catalogGUID) {
    boolean status = false;

    PreparedStatement stmt = null;
    ResultSet rs = null;
        try {
          stmt = repConn.prepareStatement("DELETE FROM mgmt_rcvcat_config WHERE rcvcat_guid = ?");
          if (m_logger.isDebugEnabled()) m_logger.debug("CatalogItemObject removeRcvcats deleteRcvcatConfig");
          stmt.setString(1, catalogGUID);
          stmt.execute();
          if (m_logger.isDebugEnabled()) m_logger.debug("CatalogItemObject.removeRcvcats() updated rows: " + stmt.getUpdateCount());
          stmt.close();

          status = true;
        }
        catch (SQLException e) {
          m_logger.error("CatalogItemObject.removeRcvcats() SQLException: " + e);
          setErrMsg(e.toString());
          return status;
        }
        finally
        {
          JDBCUtil.close(stmt, rs);
        }

        return status;
      }

  public String[] getRecoveryCatalog(String catalogGUID) {
    EMConnection repConn = (EMConnection)getRepConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String[] catalog = new String[10];
    try {
      stmt = repConn.prepareStatement(
          "SELECT r.rcvcat_guid, r.rcvcat_username, r.rcvcat_password, r.rcvcat_connect_str, r.rcvcat_version, r.target_guid," +
          " t.target_name, t.type_display_name, t.target_type, t.host_name " +
          "FROM mgmt_rcvcat_config r, mgmt_targets t " +
          "WHERE r.rcvcat_guid = ? " +
          "AND (r.target_guid = t.target_guid(+))");
      stmt.setString(1, catalogGUID);
      rs = stmt.executeQuery();
      if (rs.next()) {
        catalog[0] = rs.getString(1);
        catalog[1] = rs.getString(2);
        if(crypt == null)
          crypt  = new Crypt();
        String encryptedPassword = rs.getString(3);
        if (encryptedPassword != null)
          catalog[2] = crypt.decrypt(encryptedPassword, "mgmt_recovery_catalog");
        else
          catalog[2] = "";
        catalog[3] = rs.getString(4);
        setRcUsername(catalog[1]);
        if(getCatalogOperation()!=CATALOG_OPERATION_UPGRADE && getCatalogOperation()!=CATALOG_OPERATION_REMOVE)
           setRcPassword(catalog[2]);
        setRcConnStr( catalog[3] );
        catalog [4]= rs.getString(5);
        catalog [5] = rs.getString(6);
        if (catalog [5] == null)
            catalog [5] = "";
        String targetGUID = catalog[5];
        if( catalog[5].length()==0 ) //Check whether it has the targetGUID
        {
           setRcDiscovered( false); // now we have manual registered recovery catalog.
           // parse host, port and SID out of the connect string
           StringTokenizer st = new StringTokenizer(catalog[3], "()=");
           String myHost= "";
           String myPort= "";
           String mySID = "";
           while (st.hasMoreTokens()) {
             String token = st.nextToken();
             if (token.equals("HOST"))
               myHost = st.nextToken();
             else if (token.equals("PORT"))
               myPort = st.nextToken();
             else if (token.equals("SID"))
               mySID = st.nextToken();
           }
           setRcHost(myHost);
           setRcPort(myPort);
           setRcSID(mySID);
           catalog[6]  = myHost + ":" + myPort + ":" + mySID;
           catalog[7]  = "Database"; // to indicate manual registered
           catalog[8]  = "oracle_database"; // to indicate manual registered
           catalog[9]  = myHost; // now we have the host name
        } else {
          String name;
          catalog [6]= name = rs.getString(7);
          if( name!=null && name.length()!=0 ) {
            catalog [7]= rs.getString(8);
            catalog [8]= rs.getString(9);
            catalog [9]= rs.getString(10);
          }
        }
        if (targetGUID != null && targetGUID.length()>0) {
          setRcDiscovered(true);
          String targetTypeDisplay = catalog[7];
          String targetNameAndType = catalog[6] + " (" + targetTypeDisplay + ")";
          setSelectedDatabase(targetNameAndType);
        }
        setHost(getRcvcatTargetHost2(repConn, catalog[6], catalog[8]));
      }
    }
    catch (SQLException e) {
      m_logger.error("CatalogItemObject.initRcvcatCred() SQLException: " + e);
    }
    finally {
      JDBCUtil.close(stmt, rs);
    }
    return catalog;
  }

  // grant the catalog user the 'Create Type' privilege and the 'Recovery Catalog
  // Owner' role where needed
  public boolean grantToRmanUser()
  {
    boolean granted = false;

    PreparedStatement stmt = null;
    String grantRecoveryCatalogOwnerRole = "GRANT RECOVERY_CATALOG_OWNER TO " ;
    String grantCreateTypePriv = "GRANT CREATE TYPE TO " ;

    try {
      try
      {
        if (getNeedRmanRole())
        {
          String sql = grantRecoveryCatalogOwnerRole + userNameForSql(getRcUsername());
          stmt = getRcTargetConnection().prepareStatement( sql );
          stmt.execute();
          JDBCUtil.close( stmt);
          stmt = null;
        }
        if (getNeedRmanPriv())
        {
          String sql = grantCreateTypePriv + userNameForSql(getRcUsername()) ;
          stmt = getRcTargetConnection().prepareStatement( sql );
          stmt.execute();
        }
      }
      catch (SQLException e)
      {
        if (m_logger.isDebugEnabled()) m_logger.debug("CatalogItemObject:grantToRmanUser() SQL Exception" + e.getMessage());
        setErrTitle(commonBundle.getString("ERROR"));
        setErrMsg(e.toString());
        return granted;
      }
      granted = true;
    }
    finally
    {
      JDBCUtil.close( stmt);
    }

    return granted;
  }

  // returns the user name as it can appear in a GRANT statement: a plain
  // identifier as given, anything else as a quoted identifier
  private static String userNameForSql(String name) throws SQLException
  {
    if (name == null || name.length() == 0 || name.indexOf('"') >= 0 || name.indexOf('\u0000') >= 0)
      throw new SQLException("Invalid user name: " + name);
    if (name.matches("[A-Za-z][A-Za-z0-9_$#]*"))
      return name;
    return "\"" + name + "\"";
  }

  public String getSearchCriteria()
  {
    return m_searchCriteria;
  }

  public void setSearchCriteria(String searchCriteria)
  {
    m_searchCriteria = searchCriteria;
  }


  /**
   get the user list data source, building it on first use.
   */
  public SelectUserDS getDataSource()
  {
    if (m_selectUserDS == null)
    {
      initUserList();
      m_selectUserDS = new SelectUserDS(this, catalogBundle);
    }
    return m_selectUserDS;
  }

  /**
  * Reload the user list for the current search criteria
  */
  public void search() throws SQLException
  {
    initUserList();
    if (m_selectUserDS == null)
      m_selectUserDS = new SelectUserDS(this, catalogBundle);
    else
      m_selectUserDS.setSelectUserList(getUserList());
  }

  public Vector getUserList()
  {
    return m_userList;
  }

  /**
   populate the user list
   */
  public void initUserList()
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    if (m_userList != null)
    	m_userList.removeAllElements();
    try
    {
      stmt = getRcTargetConnection().prepareStatement(SQL_LOV_USERS);

      if (m_searchCriteria != null && !m_searchCriteria.equals(""))
        stmt.setString ( 1, SearchKeyUtils.convertSearchKey( m_searchCriteria ) );
      else
        stmt.setString ( 1, "%" );
      result = stmt.executeQuery();

      while (result.next())
      {
        String name = result.getString(1);
        m_userList.addElement(name );
      }
    }
    catch (SQLException e)
    {
      if (m_logger.isDebugEnabled()) m_logger.debug("SQL Exception with schemas query: " + e.getMessage());
      return ;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
  public void setSuccessDisplay(boolean suc)
  {
  closeRepConnection();
    m_bSuccessDisplay=suc;
  }

  public boolean getSuccessDisplay()
    {
    return m_bSuccessDisplay;
  }
  public void setCancelURL(String cancelURL)
  {
    m_cancelURL=cancelURL;
  }

  public String getCancelURL()
  {
    return m_cancelURL;
  }


}
