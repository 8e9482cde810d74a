/*
 * Loads the recovery catalogs registered in the repository and exposes them, together with the
 * client locale, message bundles and a lazily built CatalogListTable, to the page.
 * getRecoveryCatalogs joins the catalog config with target and availability data, decrypts each
 * stored password and turns each row into an 11-element String array whose slots the CAT_*_INDEX
 * constants name. initialize must supply the repository connection before any query runs.
 */
package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CatalogListObject
{
  private static final Category m_logger = Category.getInstance("em.jobs");
  /**
   * Positions within each String[11] that getRecoveryCatalogs builds; slot 10 holds the
   * availability status as a decimal string.
   */
  public static final int CAT_GUID_INDEX=0;
  public static final int CAT_USER_INDEX=1;
  public static final int CAT_PASSWORD_INDEX=2;
  public static final int CAT_CONNSTR_INDEX=3;
  public static final int CAT_VERSION_INDEX=4;
  public static final int CAT_TARGET_GUID_INDEX=5;
  public static final int CAT_NAME_INDEX=6;
  public static final int CAT_TARGET_TYPE_DISPLAY_INDEX=7;
  public static final int CAT_TARGET_TYPE_INDEX=8;
  public static final int CAT_HOST_INDEX=9;
  public static final int CAT_AVAILABILITY_INDEX=10;

  protected OracleConnection m_repConn = null;

  private Locale m_locale = Locale.getDefault();
  private ResourceBundle m_catalogBundle;
  private ResourceBundle m_commonBundle;
  private ResourceBundle m_sdkBundle;

  protected CatalogListTable m_catalogListTable;
  private Crypt m_crypt;

  /**
   * getRecoveryCatalogs appends to this Vector and returns this same instance; nothing in this
   * class clears it.
   */
  private Vector m_recoveryCatalogs = new Vector();   // keep available catalogs info

  private PageInfo m_pageInfo;

  public CatalogListObject(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    m_catalogBundle = NLSUtil.getBundle( CatalogMsg.class.getName(), request );
    m_sdkBundle = NLSUtil.getBundle( SDKUIMsg.class.getName(), request );
    // The locale must be set before the next line, because getCommonMsgBundle loads CommonMsg with
    // whatever getLocale returns at that moment.
    setLocale(NLSUtil.getClientLocale(request));
    m_commonBundle = getCommonMsgBundle();
    setPageInfo(pageInfo);
  }

  public ResourceBundle getCommonMsgBundle()
  {
    // The bundle is loaded once; a later setLocale does not reload it.
    if(m_commonBundle == null)
     m_commonBundle = ResourceBundle.getBundle( CommonMsg.class.getName(), getLocale() );
    return m_commonBundle;
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public void initialize( EMConnection repConn )
  {
    setRepConnection(repConn);
  }

  public OracleConnection getRepConnection()
  {
    return m_repConn;
  }

  public void setRepConnection(OracleConnection conn)
  {
    m_repConn = conn;
  }

  public CatalogListTable getCatalogListTable()
  {
    // The table receives this object, so it can read the catalogs through it; after
    // resetCatalogListTable the next call builds a fresh table.
    if (m_catalogListTable == null)
      m_catalogListTable = new CatalogListTable(this, m_catalogBundle, m_sdkBundle);
    return m_catalogListTable;
  }

  public void resetCatalogListTable()
  {
    m_catalogListTable = null;
  }

  // the two methods that get/set locale
  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale l)
  {
    m_locale = l;
  }

  protected Vector getRecoveryCatalogs()
  {
    // The cast requires initialize to have been given an EMConnection; without initialize,
    // m_repConn is null and prepareStatement fails.
    EMConnection repConn = (EMConnection)getRepConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      // The (+) outer joins keep catalogs with no target or availability row; the target_type test
      // keeps those rows, where type is null, while limiting discovered catalogs to
      // single-instance and cluster databases.
      stmt = repConn.prepareStatement(
          "SELECT r.rcvcat_guid, r.rcvcat_username, r.rcvcat_password, r.rcvcat_connect_str, r.rcvcat_version, r.target_guid," +
          " t.target_name, t.type_display_name, t.target_type, t.host_name, a.current_status " +
          "FROM mgmt_rcvcat_config r, mgmt_targets t, mgmt_current_availability a " +
          "WHERE (r.target_guid = t.target_guid(+)) " +
          "AND (r.target_guid = a.target_guid(+)) " +
          "AND (t.target_type is null OR t.target_type = 'oracle_database' OR t.target_type = 'rac_database')");
      rs = stmt.executeQuery();
      while (rs.next()) {
        String[] catalog = new String[11];
        catalog[0] = rs.getString(1);
        catalog[1] = rs.getString(2);
        if(m_crypt == null)
          m_crypt = new Crypt();
        String encryptedPassword = rs.getString(3);
        // A null stored password becomes an empty string, so slot 2 is never null.
        if (encryptedPassword != null)
          catalog[2] = m_crypt.decrypt(encryptedPassword, "mgmt_recovery_catalog");
        else
          catalog[2] = "";
        catalog[3] = rs.getString(4);
        catalog [4]= rs.getString(5);
        catalog [5] = rs.getString(6);
        if (catalog [5] == null)
            catalog [5] = "";
        // An empty target GUID marks a manually registered catalog, so name, type and host come
        // from the connect string rather than from the targets table.
        if( catalog[5].length()==0 ) //Check whether it has the targetGUID
        {
           // have manual registered recovery catalog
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
           catalog[6]  = myHost + ":" + myPort + ":" + mySID;
           catalog[7]  = "Database"; // to indicate manual registered
           catalog[8]  = "oracle_database"; // to indicate manual registered
           catalog[9]  = myHost; // now we have the host name
        } else {
          String name;
          catalog [6]= name = rs.getString(7);
          // A discovered catalog whose target row has no name is left out of the Vector entirely.
          if( name==null || name.length()==0 ) // skip catalogs whose target has no name
            continue;
          catalog [7]= rs.getString(8);
          catalog [8]= rs.getString(9);
          catalog [9]= rs.getString(10);
        }
        // getInt returns 0 for SQL NULL, so a catalog without an availability row gets "0".
        int current_status = rs.getInt(11);
        catalog[10] = Integer.toString(current_status);
        m_recoveryCatalogs.addElement(catalog);
      }
    }
    catch (SQLException e) {
      // The exception is only logged; rows added before the failure stay in the returned Vector.
      m_logger.error("CatalogListObject.getRecoveryCatalogs() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return m_recoveryCatalogs;
  }
}
