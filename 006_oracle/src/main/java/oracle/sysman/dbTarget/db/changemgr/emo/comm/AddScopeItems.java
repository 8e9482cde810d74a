/*
 * Backs a search-and-select list of schemas or schema objects for a scope. The caller sets search
 * masks, and populate runs one of several SQL queries against either a live database connection or
 * baseline rows in the repository, filling m_items with at most 2000 DictionaryData rows. For
 * comparisons with exclusion, populateFromRight merges those left-side schemas with schemas from
 * the right source into rows marked left-only, right-only or matched. Per request, handlers
 * refresh the request and context, save checkbox state during table navigation, and read the
 * checked rows back with getSelectedItems.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Search for schemas and objects, used as
 * a LOV inside the scope, together with
 * presentation layer specific info, e.g. the cancel URL.
 */

public class AddScopeItems
{


  // Compile time constants

  /** the maximum number of items that we can add at one time **/
  public static final int s_maximumItemsAllowed = 2000;
  /** to store in presentation session */
  public static final String s_beanKey = "addItemsBean";

  // Members related to model
  private boolean m_objectMode = false;
  /**
   * Taken from the request in the constructor and used to load every resource bundle for headers
   * and search type labels.
   */
  private Locale m_locale;
  /**
   * Replaced on each request through updateRequest; populate and populateFromRight use it to get a
   * repository connection.
   */
  private HttpServletRequest m_request;
  private ServletContext m_context;

  private String m_cancelURL; // canceling may need to
                              // return to a different page

  // search data
  private GenDataObjectList m_searchTypes; // for selection of object
                                           // types

  private String m_searchType; // selected one of m_searchTypes
  private String m_searchSchema;
  private String m_selectSchemaDestination;
  private String m_searchObjectName;

  /**
   * Current navigation position in the items table; resetItems puts it back to 1 and
   * handleItemsTableNavigation moves it.
   */
  private int m_value = 1;

  /** Adding items for this guid & version */
  private GenDataObjectList m_items;

  // column headers, localized through the resource bundles
  private GenDataObjectList m_columnHeaders;

  private GenDataObjectList m_selection;

  /**
   * Set by populate when the query yields a row beyond s_maximumItemsAllowed; read through
   * isMaxRowsExceeded.
   */
  private boolean m_isMaxRowsExceeded = false;

  private String m_guid; // added for this guid search /add
  private int m_version;
  /**
   * Only assigned when m_version is relative; otherwise it keeps its earlier value, which
   * useBaselineSource also checks.
   */
  private int m_resolvedVersion; // dynamic version may need
                                 // resolution

  // Comparison
  private boolean m_isComparison = false;
  private boolean m_isExclude = false;
  /**
   * Bound as the baseline guid of the right side when the right source is a baseline rather than a
   * database.
   */
  private String m_rightId;
  
  private int m_rightVersion; 
  private int m_rightResolvedVersion;
  private boolean m_isRightSourceDB = false;
  /**
   * Owned by the caller: populateFromRight closes only its statement and result set when this
   * connection is used.
   */
  private Connection m_rightTgtConn;

  /**
   * Headers are built here from the mode flags, so a later setObjectMode, setComparison or
   * setExclude does not change them until setupColumnHeaders runs again.
   */
  public AddScopeItems(HttpServletRequest req, ServletContext ctx, boolean selectObjects, boolean isComparison,
      boolean isExclude, String cancelURL) 
  {
    m_request = req;
    m_context = ctx;
    m_objectMode = selectObjects;
    m_isComparison = isComparison;
    m_isExclude = isExclude;
    m_cancelURL = cancelURL;

    m_locale = req.getLocale();
    setupColumnHeaders();
  }

  /**
   * The header order fixes each column's index, and setColumnInfo passes that index to
   * SpecifyScope.getNewComparator, so reordering headers changes which comparator sorts which
   * column. Comparison-exclude mode gives two columns (left and right schema); otherwise there is
   * one schema column, or three in object mode.
   */
  public void setupColumnHeaders()
  {
    m_columnHeaders = new GenDataObjectList(false);
    
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);

    DictionaryData oneCol = new DictionaryData();

    if (!getComparisonExclude())
    {
      oneCol.put("text", CMUIUtils.getDisplayString(rb, "SCHEMA"));
      oneCol.put("sort", "yes");
      m_columnHeaders.addItem(oneCol);
  
      if (m_objectMode)
      {
        oneCol = new DictionaryData();
        oneCol.put("text", CMUIUtils.getDisplayString(rb, "NAME"));
        oneCol.put("sort", "yes");
        m_columnHeaders.addItem(oneCol);
  
        oneCol = new DictionaryData();
        oneCol.put("text", CMUIUtils.getDisplayString(rb, "TYPE"));
        oneCol.put("sort", "yes");
        m_columnHeaders.addItem(oneCol);
      }
    }
    else
    {
      ResourceBundle cmrb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);

      oneCol = new DictionaryData();
      oneCol.put("text", CMUIUtils.getDisplayString(cmrb, "LEFT_SCHEMA"));
      oneCol.put("sort", "yes");
      m_columnHeaders.addItem(oneCol);

      oneCol = new DictionaryData();
      oneCol.put("text", CMUIUtils.getDisplayString(cmrb, "RIGHT_SCHEMA"));
      oneCol.put("sort", "yes");
      m_columnHeaders.addItem(oneCol);
    }

  }

  /**
   * Builds one ColumnInfo per header with that column's localized label and an index-based
   * comparator, and attaches them to m_items. It does nothing without headers or items, so callers
   * create m_items first.
   */
  private void setColumnInfo()
  {
    int length = 0;
    if ((null == m_columnHeaders) || (null == m_items)
        || ((length = m_columnHeaders.getLength()) <= 0))
    {
      return;
    }
    ColumnInfo[] columnInfo = new ColumnInfo[length];

    DictionaryData oneCol = null;
    String label = null;
    for (int i = 0; i < length; i++)
    {
      oneCol = (DictionaryData) m_columnHeaders.getItem(i);
      if (oneCol != null)
      {
        // If a header entry were null, label would keep the previous column's text because it is
        // declared outside the loop.
        label = (String) oneCol.selectValue(null, "text");
      }
      columnInfo[i] = new ColumnInfo(label, SpecifyScope.getNewComparator(i, getComparisonExclude()), true);
    }
    m_items.setColumnInfo(columnInfo);

  }

  /** set on which guid/version the items are to be added */
  public void setGuidVersion(String guid, int version)
  {
    m_guid = guid;
    m_version = version;
    if ((m_guid != null) && CMUIUtils.isRelativeVersion(m_version))
    {
      // Only a relative version needs resolving into a concrete one; the result is what the
      // baseline query binds in place of m_version.
      m_resolvedVersion = CMCommandHandler.resolveDynVersion(m_request, m_context, m_guid, 0);
    }
  }

  public boolean useBaselineSource() 
  { 
    // A baseline is searched only with a guid and a positive version, stated or resolved;
    // otherwise getAddItemsSQL without a connection yields no baseline query.
    return (m_guid != null) && ((m_version > 0) || (m_resolvedVersion > 0)); 
  }
  
  public String getLovBLGuid() { return m_guid; }
  
  public String getLovBLVersion() 
  { 
    // A relative version is reported as its resolved number so the list page receives a concrete
    // baseline version.
    return CMUIUtils.isRelativeVersion(m_version) ? String.valueOf(m_resolvedVersion) : String.valueOf(m_version); 
  }

  /**
   * Fills the type choices only in object mode; in schema mode m_searchTypes stays as it was.
   */
  public void setupSearchTypes(Connection conn)
  {
    if (m_objectMode)
    {

      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);
      ResourceBundle cmrb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
      
      boolean skiptypes = false; 
      String version = null; 
      
      if (conn != null)
      {
        // Any non-null connection is cast to EMConnection here, so callers pass that type.
        version = ((EMConnection)conn).getDBVersion();
        // For databases between 9i and 9.2, the types listed in s_disabledSType9i are left out of
        // the choices.
        skiptypes = SpecifyScope.isVersionBetween9iAnd92(version);
      }
      
      m_searchTypes = new GenDataObjectList(false);
      DictionaryData t = null;
      
      t = new DictionaryData();
      t.put("text", CMUIUtils.getDisplayString(rb, "ALL_SCHEMA_TYPES"));
      // This value is turned into the wildcard "%" by populate, so the type filter matches every
      // type.
      t.put("value", "ALL_SCHEMA_TYPES");
      m_searchTypes.addItem(t);
      
      String typeId = null; 
      for (int i = 0; i < SpecListDescriptors.S_SCHEMA_TYPE_IDS.length; i++)
      {
        typeId = SpecListDescriptors.S_SCHEMA_TYPE_IDS[i]; 
        
        if (!skiptypes ||  
            !SpecListDescriptors.s_disabledSType9i.containsKey(typeId))
        {
          t = new DictionaryData();
          if ("USER_DEFINED_TYPE".equals(typeId))
            t.put("text", CMUIUtils.getDisplayString(cmrb, typeId));
          else
            t.put("text", CMUIUtils.getDisplayString(rb, typeId));
          // Display ids use underscores while the values must equal object_type text in the query,
          // e.g. MATERIALIZED_VIEW becomes "MATERIALIZED VIEW" and USER_DEFINED_TYPE becomes
          // "TYPE".
          if ("DATABASE_LINK".equals(typeId))
            t.put("value", "DATABASE LINK");
          else if ("MATERIALIZED_VIEW".equals(typeId)) 
            t.put("value", "MATERIALIZED VIEW");
          else if ("MATERIALIZED_VIEW_LOG".equals(typeId))
            t.put("value", "MATERIALIZED VIEW LOG");
          else if ("USER_DEFINED_TYPE".equals(typeId))
            t.put("value", "TYPE");
          else
            t.put("value", typeId);
          m_searchTypes.addItem(t);
        }
      }
    }
  }

  /** clear the search result */
  public void resetItems()
  {
    // Dropping m_items also makes isMaxRowsExceeded and getMaxValue report no result.
    m_items = null;
    m_isMaxRowsExceeded = false;
    m_value = 1;
  }

  /**
   * @return true if the search returned more rows than the maximum allowed
   */
  public boolean isMaxRowsExceeded()
  {
    // The flag counts only while a result with at least one row exists.
    return (m_items != null) && 
           (m_items.getMax() > 0)  && 
           m_isMaxRowsExceeded;
  }

  /** added for each request */
  public void updateRequest(HttpServletRequest req)
  {
    m_request = req;
  }

  public void updateContext(ServletContext ctx)
  {
    m_context = ctx;
  }

  public void handleItemsTableNavigation(PageInfo pginfo)
  {
    // Without a search result there is nothing to navigate or save.
    if (m_items == null) return;
    HttpServletRequest req = pginfo.getServletRequest();
    // save the selection state
    saveSelections(req);
    int ret = CMUIUtils.navigate(m_items, req);
    // A negative return from navigate leaves the current position unchanged.
    if (ret >= 0) m_value = ret;
  }

  /**
   * Request processing method to populate the items
   * given the schema search mask, object name search mask, and search type 
   * If the result is larger than the maximum allowed value (s_maximumItemsAllowed)
   *    then only the first items are kept and a flag is set to indicate this.
   * This flag is returned by calling isMaxRowsExceeded()
   */
  public void populate()
    throws SQLException
  {
    // Without a baseline guid there is no repository query to run, so the previous result is kept.
    if (m_guid == null)
    {
      return; // cannot populate on null guid
    }
    resetItems();
    m_items = new GenDataObjectList();
    setColumnInfo();
    Connection repConn = null;
    try
    {
      // The repository connection is opened and closed here; passing null to getAddItemsSQL
      // selects the baseline queries.
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      populate(repConn, getAddItemsSQL(null));
   }
    catch (SQLException e)
    {
      throw e;
    } 
    finally
    {
      JDBCUtil.close(repConn);
    }
  }
  
  /**
   * The caller keeps ownership of conn; only the statement and result set opened here are closed.
   * A non-null conn selects the live-database queries.
   */
  public void populate(Connection conn)
    throws IllegalArgumentException, SQLException
  {
    if (conn == null) throw new IllegalArgumentException("Null connection populating add items.");
    resetItems();
    m_items = new GenDataObjectList();
    setColumnInfo();
    populate(conn, getAddItemsSQL(conn));
  }
  
  /**
   * Binds parameters in the order the queries place them: for a baseline, guid then the version
   * twice (first_version <= and last_version >=), then the schema pattern, and in object mode the
   * name pattern and the type. Rows are read until the result ends or the limit is passed.
   */
  private void populate(Connection conn, String sql)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      int i = 1;
      stmt = conn.prepareStatement(sql);
      
      if (useBaselineSource())
      {
        stmt.setString(i++, m_guid);
  
        // The same number is bound twice so that only objects whose version range covers it are
        // returned.
        if (CMUIUtils.isRelativeVersion(m_version))
        {
          stmt.setInt(i++, m_resolvedVersion);
          stmt.setInt(i++, m_resolvedVersion);
        }
        else
        {
          stmt.setInt(i++, m_version);
          stmt.setInt(i++, m_version);
        }
      }

      // With no schema mask every schema matches. A typed mask becomes a prefix pattern, e.g. "
      // scott " becomes "SCOTT%", unless getExactMatchBinding returns an exact value, which is
      // then bound unchanged.
      String searchName = "%";
      String exactMatch = null; 
      if (m_searchSchema != null)
      {
        if ((exactMatch = CMUIUtils.getExactMatchBinding(m_searchSchema)) != null)
          searchName = exactMatch;
        else
          searchName = m_searchSchema.trim().toUpperCase() + '%';
      }
      stmt.setString(i++, searchName);

      if (m_objectMode)
      {
        if (m_searchObjectName == null)
        {
          stmt.setString(i++, "%");
        }
        else
        {
          if ((exactMatch = CMUIUtils.getExactMatchBinding(m_searchObjectName)) != null)
            stmt.setString(i++, exactMatch);
          else
            stmt.setString(i++, m_searchObjectName.trim().toUpperCase() + '%');
        }
        // m_searchType must be set in object mode because any value other than ALL_SCHEMA_TYPES is
        // trimmed here.
        if (!"ALL_SCHEMA_TYPES".equals(m_searchType))
          stmt.setString(i++, m_searchType.trim());
        else
          stmt.setString(i++, "%");
      }
  
      rs = stmt.executeQuery();
      DictionaryData oneRow = null;
      int counter = 0;
      while (rs.next())
      {
        // counter is 0 to 1999 for the first 2000 rows; the 2001st row sees 2000, sets the flag
        // and stops without being added. The live queries fetch at most 2001 rows, which is
        // exactly enough to detect this.
        if (counter++ == s_maximumItemsAllowed)
        {
          m_isMaxRowsExceeded = true;
          return;
        }
        if (!m_objectMode)
        {
          oneRow = new DictionaryData();
          oneRow.put("sname", rs.getString(1));
        }
        else
        {
          int j = 1;
          oneRow = new DictionaryData();
          oneRow.put("sname", rs.getString(j++));
          oneRow.put("oname", rs.getString(j++));
          oneRow.put("otype", rs.getString(j++));
          oneRow.put("typecode", rs.getString(j++));
          // The guid check comes first, so a fifth column is read only for the live query; the
          // baseline object query returns just four columns.
          if ( (m_guid == null) && (rs.getString(j) != null) ) // only add object id when viewing current model
            oneRow.put("objid",  rs.getString(j) ); 
           
        }
        m_items.addItem(oneRow);
      }
    } 
    catch (SQLException e)
    {
      throw e;
    } 
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }





  /**
   * Chooses the query from the connection and mode: with a connection, live dictionary views are
   * searched (objects or schemas); without one, baseline rows in mgmt_cm_baseline_objects are
   * searched when useBaselineSource holds; otherwise the result is null. Numeric type codes match
   * in both directions, e.g. TABLE is 0 and TYPE is 19.
   */
  private String getAddItemsSQL(Connection conn)
  {
    String sql = null;
    if (conn != null)
    {
      if (m_objectMode && (conn instanceof EMConnection))
      {
        // From 9.2 onward, materialized views and their logs come from dba_snapshots and
        // dba_snapshot_logs with fixed codes 11 and 12, united with the other dba_objects types.
        if (SpecifyScope.isVersionNoLowerThan92(((EMConnection)conn).getDBVersion()))
          sql = "select * FROM ( " + 
                "select owner as SCHEMA, " + 
                "object_name as NAME, " + 
                "object_type as TYPE, " + 
                "decode (object_type , " + 
                "'TABLE', 0, " + 
                "'INDEX', 1, " + 
                "'VIEW', 2, " + 
                "'TRIGGER', 3, " + 
                "'SYNONYM', 4, " + 
                "'PACKAGE', 5, " + 
                "'PACKAGE BODY', 6, " + 
                "'PROCEDURE', 7, " + 
                "'FUNCTION', 8, " + 
                "'SEQUENCE', 9, " + 
                "'DATABASE LINK', 10, " + 
                "'CLUSTER', 13, " + 
                "'TYPE', 19, " +  
                "-1) as TYPE_CODE, " + 
                "object_id from dba_objects where object_type not like 'MATERIALIZED VIEW' and object_type not like 'MATERIALIZED VIEW LOG' " + 
                "union " + 
                "select OWNER as SCHEMA, " + 
                "NAME, " + 
                "'MATERIALIZED VIEW' AS TYPE, " + 
                "11 as TYPE_CODE, " + 
                "NULL AS OBJECT_ID from dba_snapshots " + 
                "union " + 
                "select LOG_OWNER AS SCHEMA, " + 
                "LOG_TABLE AS NAME, " + 
                "'MATERIALIZED VIEW LOG' AS TYPE, " + 
                "12 AS TYPE_CODE, " +  
                "NULL AS OBJECT_ID from dba_snapshot_logs " + 
                ") " + 
                "where SCHEMA like ? and " + 
                "NAME like ? and " + 
                "TYPE IN ( " +
                "'TABLE', " + 
                " 'INDEX', " + 
                " 'VIEW', " + 
                " 'TRIGGER', " +
                " 'SYNONYM', " + 
                " 'PACKAGE', " + 
                " 'PACKAGE BODY', " + 
                " 'PROCEDURE', " + 
                " 'FUNCTION', " + 
                " 'SEQUENCE', " + 
                " 'DATABASE LINK', " + 
                " 'MATERIALIZED VIEW', " + 
                " 'MATERIALIZED VIEW LOG', " + 
                " 'CLUSTER', " + 
                " 'TYPE' ) " + 
                "and TYPE like ? " +
                " and rownum <= " + (s_maximumItemsAllowed + 1);
        else sql = "select owner as SCHEMA, " + 
                   "object_name as NAME, " + 
                   "object_type as TYPE, " + 
                   "decode (object_type , " + 
                   "'TABLE', 0, " + 
                   "'INDEX', 1, " + 
                   "'VIEW', 2, " + 
                   "'TRIGGER', 3, " + 
                   "'SYNONYM', 4, " + 
                   "'PACKAGE', 5, " + 
                   "'PACKAGE BODY', 6, " + 
                   "'PROCEDURE', 7, " + 
                   "'FUNCTION', 8, " + 
                   "-1) as TYPE_CODE, " + 
                   "object_id from dba_objects where " + 
                   "owner like ? and " + 
                   "object_name like ? and " + 
                   "object_type IN ( " + 
                   "'TABLE', " + 
                   " 'INDEX', " + 
                   " 'VIEW', " + 
                   " 'TRIGGER', " + 
                   " 'SYNONYM', " + 
                   " 'PACKAGE', " + 
                   " 'PACKAGE BODY', " + 
                   " 'PROCEDURE', " + 
                   " 'FUNCTION' " + 
                   ") " + 
                   "and object_type like ? " +
                   " and rownum <= " + (s_maximumItemsAllowed + 1);
      }
      else
        sql = "select SCHEMA from (select 'PUBLIC' as SCHEMA from dual union select distinct username as SCHEMA from dba_users ) where SCHEMA like ? order by SCHEMA";
    }
    else if (useBaselineSource())
    {
      // Six placeholders here (guid, version, version, schema, name, type) and four in the schema
      // query, matching the binds in populate.
      if (m_objectMode)
      { // schema, name and type of the baseline objects
        sql = "select SCHEMA, " + 
              "NAME, " + 
              "TYPE, " + 
              "TYPE_CODE " + 
              "from ( "
            + "select object_schema as SCHEMA, " 
            + "object_name as NAME, " 
            + "decode (object_type , " 
              + "0, 'TABLE' , " 
              + "1, 'INDEX' , " 
              + "2, 'VIEW' , " 
              + "3, 'TRIGGER' , " 
              + "4, 'SYNONYM' , " 
              + "5, 'PACKAGE' , " 
              + "6, 'PACKAGE_BODY' , " 
              + "7, 'PROCEDURE' , " 
              + "8, 'FUNCTION' , " 
              + "9, 'SEQUENCE' , " 
              + "10, 'DATABASE LINK' , " 
              + "11, 'MATERIALIZED VIEW' , " 
              + "12, 'MATERIALIZED VIEW LOG' , " 
              + "13, 'CLUSTER' , " 
              + "19, 'TYPE' , " 
            + "'UNKNOWN') as TYPE, " 
            + "object_type as TYPE_CODE " 
            + "from mgmt_cm_baseline_objects " 
            + "where baseline_guid = hextoraw(?) " 
            + "and first_version <= (?) " 
            + "and last_version  >= (?) " 
            + "and object_schema like ?" 
            + " and object_name like ? " 
            + ") where type like ? ";
      }
      else
      {
        // Schemas are returned sorted, which the merge in populateFromRight relies on for the left
        // side.
        sql = "select distinct(object_schema) as SCHEMA " + "from mgmt_cm_baseline_objects "
            + "where baseline_guid  = hextoraw(?) " + "and first_version <= (?) " + "and last_version  >= (?) "
            + "and object_schema like ?" + " order by object_schema";
      }
    }
    return sql;
  }

  /**
   * Chooses the right-side schema query: all database users plus PUBLIC for a database source,
   * otherwise the distinct schemas of the right baseline version; both return sorted schemas.
   */
  private String getAddItemsRightSQL()
  {
    String sql = null;
    if (m_isRightSourceDB)
      sql = "select SCHEMA from (select 'PUBLIC' as SCHEMA from dual union select distinct username as SCHEMA from dba_users ) where SCHEMA like ? order by SCHEMA"; 
    else
      sql = "select distinct(object_schema) as SCHEMA " + "from mgmt_cm_baseline_objects "
          + "where baseline_guid  = hextoraw(?) " + "and first_version <= (?) " + "and last_version  >= (?) "
          + "and object_schema like ?" + " order by object_schema";
    return sql;
  }
  
  /**
   * Must be called before populateFromRight, which reads every field set here.
   */
  public void setComparisonRightSourceInfo(
   String rightId, 
   int rightVersion, 
   int rightResolvedVersion, 
   boolean isRightSourceDB,
   Connection rightTgtConn)
  {
    m_rightId = rightId; 
    m_rightVersion = rightVersion;
    m_rightResolvedVersion = rightResolvedVersion; 
    m_isRightSourceDB = isRightSourceDB;
    m_rightTgtConn = rightTgtConn;
  }
  
  /**
   * Merges the current left schema rows with right-side schema rows into comparison rows. Both
   * lists are walked in sorted order with a case-insensitive compare, emitting left-only,
   * right-only or matched rows. For example, left [A, C] and right [B, C] give A left-only, B
   * right-only, C matched.
   */
  void populateFromRight()
    throws SQLException
  {
    if (m_items == null) return;
    // Left rows are copied out first because m_items is replaced by the merged list below.
    int leftSize = m_items.getMax();
    
    GenDataObjectList leftItems = new GenDataObjectList();
    DictionaryData oneItem = null;
    for (int i = 0; i < leftSize; i++)
    {
      oneItem = (DictionaryData)m_items.getActualItem(i);
      leftItems.addItem(oneItem);
    }
    GenDataObjectList origItems = m_items;
    m_items = new GenDataObjectList();
    setColumnInfo();
    
    oneItem = null;
    
    String sql = getAddItemsRightSQL();
    
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    
    try
    {
      // A database right source uses the caller's connection; a baseline right source gets a
      // repository connection that is closed in the finally block.
      conn = m_isRightSourceDB ? m_rightTgtConn : CMDBUtils.getRepConnection(m_request, m_context);
      stmt = conn.prepareStatement(sql);
      
      String searchName = "%";
      // Unlike populate, the right side uses only a prefix pattern, with no exact-match handling.
      if (m_searchSchema != null) searchName = m_searchSchema.trim().toUpperCase() + "%";

      if (m_isRightSourceDB)
        stmt.setString(1, searchName);
      else
      {
        stmt.setString(1, m_rightId);
        if (CMUIUtils.isRelativeVersion(m_rightVersion))
        {
          stmt.setInt(2, m_rightResolvedVersion);
          stmt.setInt(3, m_rightResolvedVersion);
        }
        else
        {
          stmt.setInt(2, m_rightVersion);
          stmt.setInt(3, m_rightVersion);
        }
        // Parameters follow getAddItemsRightSQL's baseline query: right guid, the version twice,
        // then the schema pattern.
        stmt.setString(4, searchName.toUpperCase());
      }
      rs = stmt.executeQuery();
      
      String rightSchema = null;
      String leftSchema = null;
      int i = 0;
      // merge the sorted left items with the sorted right schemas
      while (rs.next())
      {
        rightSchema = getSafeString(rs.getString(1));
        
        int comp = 1;
        DictionaryData newItem = null;
        while (i < leftSize)
        {
          oneItem = (DictionaryData)leftItems.getActualItem(i);
          leftSchema  = getSafeString((String)oneItem.selectValue(null, "sname"));
          // A negative result means the left schema sorts first and is left-only; a positive one
          // means the right schema is missing on the left; zero pairs the two.
          comp = leftSchema.compareToIgnoreCase(rightSchema);
          
          if (comp < 0)
            newItem = createLHSItem(leftSchema);
          else if (comp > 0)
            newItem = createRHSItem(rightSchema);
          else 
            newItem = createMatchedItem(leftSchema);
          
          m_items.addItem(newItem);

          // The left index advances when its row was emitted (left-only or matched), and the inner
          // loop stops once the right schema was emitted (right-only or matched).
          if (comp <= 0) i++;
          if (comp >= 0) break;
        }
        // When the left rows are used up, a right schema not already matched is added as
        // right-only; comp starts at 1 so this also holds when the inner loop does not run.
        if (i >= leftSize && comp != 0)
          m_items.addItem(createRHSItem(rightSchema));
      }

      // Left schemas after the last right schema are appended as left-only.
      for (; i < leftSize; i++)
      {
        oneItem = (DictionaryData)leftItems.getActualItem(i);
        leftSchema  = getSafeString((String)oneItem.selectValue(null, "sname"));
        m_items.addItem(createLHSItem(leftSchema));
      }
      
    }
    catch(SQLException e)
    {
      e.printStackTrace();
      // On failure the left result is restored so the page keeps its previous items.
      m_items = origItems;
      throw e;
    }
    finally
    {
      if (!m_isRightSourceDB)
      {
        JDBCUtil.close(conn, stmt, rs);
      }
      else
      {
        JDBCUtil.close(stmt, rs);
      }
    }
    
  }
  
  
  /**
   * The lrstate values 1, 2 and 3 mean left-only, right-only and matched; getSelectedItems checks
   * for 2.
   */
  private static DictionaryData createLHSItem(String lschema)
  {
    DictionaryData newItem = new DictionaryData();
    newItem.put("sname", lschema);
    newItem.put("rsname", "");
    newItem.put("lrstate", new Integer(1)); // left only
    return newItem;
  }
  
  private static DictionaryData createRHSItem(String rschema)
  {
    DictionaryData newItem = new DictionaryData();
    newItem.put("sname", "");
    newItem.put("rsname", rschema);
    newItem.put("lrstate", new Integer(2)); // right only
    return newItem;
  }

  private static DictionaryData createMatchedItem(String schema)
  {
    DictionaryData newItem = new DictionaryData();
    newItem.put("sname", schema);
    newItem.put("rsname", schema);
    newItem.put("lrstate", new Integer(3)); // matched
    return newItem;
  }

  /**
   * Null becomes an empty string so the case-insensitive compare in the merge never receives null.
   */
  private static String getSafeString(String s)
  {
    return (s == null) ? "" : s.trim();
  }


  /**
   * Records the request's checkboxes, then returns the items marked selected, or null when there
   * is no result. The returned rows are the same objects held in m_items.
   */
  public GenDataObjectList getSelectedItems(HttpServletRequest req)
  {
    if (m_items == null) return null; // no selection if no items
    // save current selection state

    saveSelections(req);

    GenDataObjectList selectedItems = new GenDataObjectList(false);
    int max = m_items.getMax();
    DictionaryData d = null;
    
    Boolean B = Boolean.FALSE;
    Integer I = null;

    for (int i = 0; i < max; i++)
    {
      d  = (DictionaryData) m_items.getActualItem(i);
      if (d != null)
        B = (Boolean) d.selectValue(null, "selected");
      if (B != null && B.booleanValue())
      {
        if (getComparisonExclude())
        {
          I = (Integer)d.selectValue(null, "lrstate");
         
          // Right-only rows have an empty sname, so the right schema is copied into sname and
          // callers can read one key for every selected row.
          if  (I != null && I.intValue() == 2)
          { 
            d.put("sname", d.selectValue(null, "rsname"));
          }
        }
        selectedItems.addItem(d);
      }
    }
    return selectedItems;
  }

  // marks the items selected in the request's items table
  private void saveSelections(HttpServletRequest req)
  {
    // Example with five items and selected indices [1, 3]: item 0 is cleared, 1 set, 2 cleared, 3
    // set, and the tail loop clears 4. The indices must be ascending because j only moves forward;
    // indices outside 0 to max-1 are skipped.
    if ((req == null) || (m_items == null)) return;
    int[] indecis = CMUIUtils.getSelectedIndicesFor(req, "itemsTable");
    // No selection in the request clears every item through the tail loop.
    if (indecis == null) indecis = new int[0];

    // the selected indexes are expected
    // in ascending order.
    int max = m_items.getLength();
    DictionaryData item = null;
    int n = indecis.length;
    int j = 0;
    for (int i = 0; i < n && j < max; i++, j++)
    {
      if (indecis[i] >= 0 && indecis[i] < max)
      {
        for (; j < indecis[i]; j++)
        {
          item = (DictionaryData) m_items.getItem(j);
          item.put("selected", Boolean.FALSE);
        }
        item = (DictionaryData) m_items.getItem(indecis[i]);
        item.put("selected", Boolean.TRUE);
      }
    }
    for (; j < max; j++)
    {
      item = (DictionaryData) m_items.getItem(j);
      item.put("selected", Boolean.FALSE);
    }
  }

  public void setObjectMode(boolean flag) {
    m_objectMode = flag;
  }

  public boolean getObjectMode() {
    return m_objectMode;
  }

  public boolean getSchemaMode() {
    return !m_objectMode;
  }
  
  public void setComparison(boolean flag) {
    m_isComparison = flag;
  }

  public void setExclude(boolean flag) {
    m_isExclude = flag;
  }

  public boolean getComparisonExclude()
  {
    // Comparison-exclude mode requires both flags; it switches the column layout, the comparators
    // and the right-only handling in getSelectedItems.
    return m_isComparison && m_isExclude;
  }

  // get/set data storage

  public DataObjectList getSearchTypes() {
    return m_searchTypes;
  }

  public String getSearchType() {
    return m_searchType;
  }

  public String getSearchSchema() {
    return m_searchSchema;
  }
  
  public String getSelectSchemaDestination() { 
    return m_selectSchemaDestination; 
  }

  public String getSearchObjectName() {
    return m_searchObjectName;
  }

  public void setSearchType(String t) {
    m_searchType = t;
  }

  public void setSearchSchema(String s) {
    m_searchSchema = s;
  }

  public void setSearchObjectName(String n) {
    m_searchObjectName = n;
  }

  // getters for table navigation

  public int getValue() {
    return m_value;
  }

  public void setValue(int i) {
    m_value = i;
  }

  public int getMaxValue() {
    // Total row count of the current result, or 0 when no search has run.
    return (m_items == null) ? 0 : m_items.getMax();
  }

  // getters for table display
  public DataObjectList getItems() {
    return m_items;
  }

  public DataObjectList getColumnHeaders() {
    return m_columnHeaders;
  }

  public DataObjectList getSelection() {
    return m_selection;
  }

 // -- for cancel button
  public String getCancelURL() {
    return m_cancelURL;
  }
}
