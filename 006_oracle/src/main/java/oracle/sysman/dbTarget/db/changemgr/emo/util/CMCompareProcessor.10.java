package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sql.RAW;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.GenMdDDLBean;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMDiff;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMStylesheetCache;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XSLProcessor;

import org.apache.log4j.Category;

/**
 * Comparison processor. Reads baseline versions, schema maps and comparison
 * history from the repository, builds the temporary schema-mapping table and
 * sets up the diff and XSL processing objects.
 */
public class CMCompareProcessor extends CMProcessor
{

    // --------------------------------------
    // Instance variables
    private XSLProcessor            m_cmxslProcessor;
    private CMStylesheetCache       m_cmsstCache;
    private CMDiff                  m_differ;
    private Connection              m_leftConn;
    private Connection              m_rightConn;
    private String                  m_leftType;
    private RAW                     m_leftID;
    private int                     m_leftVersion;
    private String                  m_rightType;
    private RAW                     m_rightID;
    private int                     m_rightVersion;
    private boolean                 m_hasSchemaMap = false;
    private boolean                 m_hasMappedEntries = false;
    /**
     * Forward map, left schema to right schema; its entries become the rows of
     * MGMT$CM_SCHEMAMAP_GTT.
     */
    private HashMap                 m_schemaMapHashMap = null;
    /**
     * Reverse map, right to left, holding only rows read from mgmt_cm_schema_maps; identity
     * entries added for scope are not included.
     */
    private HashMap                 m_schemaMapRevHashMap = null;
    /**
     * -1 means the previous comparison version has not been queried yet.
     */
    private int                     m_previousVersion = -1;

    // --------------------------------------
    // Queries
    private static String           s_getBaselineVersionSchemas =
        "SELECT DISTINCT object_schema "
            + "FROM mgmt_cm_baseline_objects "
            + "WHERE baseline_guid = ? and first_version <= ? and last_version >= ? " + "AND object_schema IS NOT NULL";
    /**
     * PUBLIC is appended so public-synonym owners can be mapped; any duplicate name is dropped by
     * the containsKey check in the caller.
     */
    private static String           s_getDatabaseSchemas =
            "SELECT * FROM ( SELECT username FROM dba_users UNION ALL SELECT 'PUBLIC' FROM DUAL)";
    private static String           s_getLatestBLVersion =
        "select max(baseline_version) from mgmt_cm_baseline_versions "
            + "where baseline_guid = ? and version_status = 'OK'";
    private static String           s_getEarliestBLVersion =
        "select min(baseline_version) from mgmt_cm_baseline_versions "
            + "where baseline_guid = ? and version_status = 'OK'";
    private static String           s_getBaselineName =
        "select baseline_name from mgmt_cm_baselines " + "where baseline_guid = ?";
    private static String           s_getBaselineDBVersion =
        "select db_version from mgmt_cm_baseline_versions "
            + "where baseline_guid = ? and baseline_version = ?";
    private static String           s_getBLSrcID =
        "begin ? := mgmt_cm.get_baseline_source_id(?); end;";
    private static String           s_getPrevVersion =
        "select max(comparison_version) from mgmt_cm_comparison_versions "
            + "where comparison_guid = hextoraw(?) "
            + "and comparison_version < ? and version_status = 'OK'";

    // ---------------
    // logging
    private static final Category   s_log = Category.getInstance(CMCompareProcessor.class);

    // -------------------------------
    // implementations of methods
    // -------------------------------
    private int getEarliestBaselineVersion(RAW blID) throws SQLException
    {
        int v = 0;
        OracleCallableStatement stmt = null;
        ResultSet rs = null;
        Connection repConn = getReposConnection();
        try
        {
            stmt = (OracleCallableStatement) repConn.prepareCall(s_getEarliestBLVersion);
            stmt.setRAW(1, blID);
            rs = stmt.executeQuery();
            // min() always yields one row; with no OK version getInt reads SQL NULL as 0.
            if (rs.next()) v = rs.getInt(1);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return v;
    }

    private int getLatestBaselineVersion(RAW blID) throws SQLException
    {
        int v = 0;
        OracleCallableStatement stmt = null;
        ResultSet rs = null;
        Connection repConn = getReposConnection();
        try
        {
            stmt = (OracleCallableStatement) repConn.prepareCall(s_getLatestBLVersion);
            stmt.setRAW(1, blID);
            rs = stmt.executeQuery();
            // With no OK version max() is SQL NULL and 0 is returned.
            if (rs.next()) v = rs.getInt(1);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return v;
    }

    private String getBaselineName(RAW blID) throws SQLException
    {
        String blName = null;
        OracleCallableStatement stmt = null;
        ResultSet rs = null;
        Connection repConn = getReposConnection();
        try
        {
            stmt = (OracleCallableStatement) repConn.prepareCall(s_getBaselineName);
            stmt.setRAW(1, blID);
            rs = stmt.executeQuery();
            if (rs.next()) blName = rs.getString(1);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return blName;
    }

    private String getBaselineDBVersion(RAW blID, int blVersion) throws SQLException
    {
        String dbV = null;
        OracleCallableStatement stmt = null;
        ResultSet rs = null;
        Connection repConn = getReposConnection();
        try
        {
            stmt = (OracleCallableStatement) repConn.prepareCall(s_getBaselineDBVersion);
            stmt.setRAW(1, blID);
            stmt.setInt(2, blVersion);
            rs = stmt.executeQuery();
            if (rs.next()) dbV = rs.getString(1);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return dbV;
    }

    private RAW getBLSourceDatabaseID(RAW blID) throws SQLException
    {
        Connection repConn = getReposConnection();
        OracleCallableStatement call = null;
        RAW dbID = null;
        try
        {
            call = (OracleCallableStatement) repConn.prepareCall(s_getBLSrcID);
            // The PL/SQL function result comes back through out parameter 1; the baseline ID is
            // bound as parameter 2.
            call.registerOutParameter(1, OracleTypes.RAW);
            call.setRAW(2, blID);
            call.execute();
            dbID = call.getRAW(1);
        }
        finally
        {
            JDBCUtil.close(call);
        }
        return dbID;
    }

    private int resolveRelativeVersion(RAW blID, int blVersion) throws SQLException
    {
        int actualVersion = 0;
        // -99999 stands for the original (earliest) baseline version
        if (blVersion == -99999)
        {
            actualVersion = getEarliestBaselineVersion(blID);
        }
        else
        {
            // Relative version, so blVersion should be <= 0
            actualVersion = getLatestBaselineVersion(blID) + (blVersion);
        }
        return actualVersion;
    }

    /**
     * Returns the left or right baseline version of the previous comparison version. If that
     * version has no row, it returns 0.
     */
    private int getPrevComparisonBLVersion(boolean rightSide) throws SQLException
    {
        int prevVersion = 0;
        PreparedStatement stmt = null;
        OracleResultSet rs = null;
        try
        {
            stmt =
                getReposConnection()
                    .prepareStatement(
                        "select left_version, right_version " + "from mgmt_cm_comparison_versions "
                            + "where comparison_guid = hextoraw(?) " + "and comparison_version = ?");
            stmt.setString(1, getCMObjectID());
            stmt.setInt(2, getPreviousVersion());
            rs = (OracleResultSet) stmt.executeQuery();
            if (rs.next())
            {
                prevVersion = rs.getInt(rightSide ? 2 : 1);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return prevVersion;
    }

    /**
     * Loads schema-map entries from the schema map table in the repository
     * and fills the schema map hashmaps with these values.
     * This occurs regardless of quick or thorough scope.
     * For a thorough scope, the full list of schemas is added to
     * this hash map.
     * 
     * @throws SQLException
     */
    private void initSchemaMapHashMap() throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        OracleCallableStatement call = null;
        // Both maps are rebuilt on every call, but m_hasSchemaMap and m_hasMappedEntries are only
        // ever set to true here, never reset.
        m_schemaMapHashMap = new HashMap();
        m_schemaMapRevHashMap = new HashMap();
        try
        {
            stmt =
                getReposConnection().prepareStatement(
                    "SELECT left_schema, right_schema " + "FROM mgmt_cm_schema_maps "
                        + "WHERE owner_id = hextoraw(?)");
            stmt.setString(1, getCMObjectID());
            rs = stmt.executeQuery();
            HashSet mappedRightEntries = new HashSet();
            while (rs.next())
            {
                // Any row, even an identity mapping, means a schema map exists.
                m_hasSchemaMap = true;
                String left = rs.getString(1);
                String right = rs.getString(2);
                // mapped schema is maintained in a hashset
                // and used for quickly ignoring the same schema from
                // being mapped again for thorough scope
                if (!left.equals(right))
                {
                    // Set only when some schema is mapped to a different name.
                    m_hasMappedEntries = true;
                    mappedRightEntries.add(right);
                }
                // A later row with the same left overwrites the forward map. A later row with the
                // same right overwrites the reverse map.
                m_schemaMapHashMap.put(left, right);
                m_schemaMapRevHashMap.put(right, left);
            }
            JDBCUtil.close(stmt, rs);
            // add "same" entries from both sides
            if (getIncludeAllMode())
            {
                // a full compare => include all possible
                // schema from both sides
                HashSet excludeSchemas = getSchemaHashSet();
                // first the left-side
                if (m_leftType.equals("B"))
                {
                    // left side is baseline
                    rs = getBaselineVersionSchemas(m_leftID, m_leftVersion, call);
                }
                else
                {
                    // left side is database
                    rs = getDatabaseSchemas(m_leftConn, call);
                }
                String schema;
                while (rs.next())
                {
                    schema = rs.getString(1);
                    // if the schema needs to be excluded/ is already mapped ignore it
                    if (excludeSchemas.contains(schema) || mappedRightEntries.contains(schema)
                        || m_schemaMapHashMap.containsKey(schema))
                    {
                        continue;
                    }
                    m_hasSchemaMap = true;
                    m_schemaMapHashMap.put(schema, schema);
                }
                JDBCUtil.close(call, rs);
                // then the right side
                if (m_rightType.equals("B"))
                {
                    // right side is baseline
                    rs = getBaselineVersionSchemas(m_rightID, m_rightVersion, call);
                }
                else
                {
                    // right side is database
                    rs = getDatabaseSchemas(m_rightConn, call);
                }
                while (rs.next())
                {
                    schema = rs.getString(1);
                    // if the schema needs to be excluded/ is already mapped ignore it
                    if (excludeSchemas.contains(schema) || mappedRightEntries.contains(schema)
                        || m_schemaMapHashMap.containsKey(schema))
                    {
                        continue;
                    }
                    m_hasSchemaMap = true;
                    m_schemaMapHashMap.put(schema, schema);
                }
            }
            else
            {
                // a quick compare => include only those from the scope
                // the list of schemas could either come from
                // the scope specification or the original thorough
                // scope specification (in case of comparison ran in object mode)
                HashSet includeSchemas = null;
                // hence a check to see if it was thorough compare in object mode
                if (getObjectMode())
                {
                    // true => means comparison was originally run in object mode
                    // hence get the scope from thorough scope specification
                    String ssStmt =
                        "SELECT DISTINCT schema " + "FROM mgmt_cm_scopespec_names "
                            + "WHERE ss_guid = ? " + "AND schema IS NOT NULL";
                    call = (OracleCallableStatement) getReposConnection().prepareCall(ssStmt);
                    call.setRAW(1, getScopeSpecID());
                    rs = call.executeQuery();
                    includeSchemas = new HashSet();
                    while (rs != null && rs.next())
                    {
                        String schema = rs.getString(1);
                        includeSchemas.add(schema);
                    }
                    JDBCUtil.close(call, rs);
                }
                else
                {
                    // simply get the included schemas
					includeSchemas = getSchemaHashSet();
                }
                if (includeSchemas != null)
                {
                    // now for every schema in the include list,
                    // add it to the MAP if it is not is the RHS of
                    // any already existing entry
                    Iterator si = includeSchemas.iterator();
                    while (si.hasNext())
                    {
                        String schema = (String) si.next();
                        // Quick mode does not consult an exclude set. Only names already used as a
                        // key or as a mapped target are skipped.
                        if (mappedRightEntries.contains(schema) || m_schemaMapHashMap.containsKey(schema))
                        {
                            continue;
                        }
                        m_hasSchemaMap = true;
                        m_schemaMapHashMap.put(schema, schema);
                    }
                }
            }
        }
        finally
        {
            JDBCUtil.close(rs);
            JDBCUtil.close(stmt);
            JDBCUtil.close(call);
        }
    }

    private ResultSet getBaselineVersionSchemas(RAW blID, int blVersion, OracleCallableStatement call)
            throws SQLException
    {
        // Version is bound twice so that only objects whose first_version..last_version range
        // contains blVersion are counted.
        call = (OracleCallableStatement) getReposConnection().prepareCall(s_getBaselineVersionSchemas);
        call.setRAW(1, blID);
        call.setInt(2, blVersion);
        call.setInt(3, blVersion);
        ResultSet rs = call.executeQuery();
        return rs;
    }

    private ResultSet getDatabaseSchemas(Connection dbConn, OracleCallableStatement call) throws SQLException
    {
        call = (OracleCallableStatement) dbConn.prepareCall(s_getDatabaseSchemas);
        ResultSet rs = call.executeQuery();
        return rs;
    }

    /**
     * Takes the execution ID of the highest comparison version below the current one. Unlike
     * s_getPrevVersion, this does not filter on version_status.
     */
    private String getPrevExecID() throws SQLException
    {
        String execID = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Connection repConn = getReposConnection();
        try
        {
            stmt =
                repConn.prepareStatement("select rawtohex(job_execution_id) "
                    + "from mgmt_cm_comparison_versions "
                    + "where comparison_guid = hextoraw(?) "
                    + "and comparison_version = "
                    + "(select max(comparison_version) "
                    + "from mgmt_cm_comparison_versions "
                    + "where comparison_guid = hextoraw(?) "
                    + "and comparison_version < ?)");
            stmt.setString(1, getCMObjectID());
            stmt.setString(2, getCMObjectID());
            stmt.setInt(3, getVersion());
            rs = stmt.executeQuery();
            if (rs.next()) execID = rs.getString(1);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return execID;
    }

    /**
     * Result is cached in m_previousVersion for the life of this object; -1 means not yet queried.
     */
    private int getPreviousVersion() throws SQLException
    {
        if (m_previousVersion == -1)
        {
            PreparedStatement stmt = null;
            ResultSet rs = null;
            Connection repConn = getReposConnection();
            try
            {
                stmt = repConn.prepareStatement(s_getPrevVersion);
                stmt.setString(1, getCMObjectID());
                stmt.setInt(2, getVersion());
                rs = stmt.executeQuery();
                // max() returns SQL NULL when there is no earlier OK version; getInt turns that
                // into 0. The 0 is cached, so only -1 triggers a new query.
                if (rs.next())
                    m_previousVersion = rs.getInt(1);
                else
                    m_previousVersion = 0;
            }
            finally
            {
                JDBCUtil.close(stmt, rs);
            }
        }
        return m_previousVersion;
    }

    private void setCompareDate() throws SQLException
    {
        OracleCallableStatement call = null;
        try
        {
            call =
                (OracleCallableStatement) getReposConnection().prepareCall(
                    "begin mgmt_cm.set_compare_date(hextoraw(?), ?, ?); end;");
            call.clearParameters();
            call.setString(1, getCMObjectID());
            call.setInt(2, getVersion());
            call.setString(3, getExecutionID());
            call.execute();
            if (s_log.isDebugEnabled()) s_log.debug("setCompareDate.");
        }
        catch (SQLException e)
        {
            // The trace is printed and the same exception rethrown, so callers still see the
            // failure.
            e.printStackTrace();
            throw e;
        }
        finally
        {
            JDBCUtil.close(call);
        }
    }

    private void initSchemaMapGTT(EMConnection conn) throws SQLException
    {
        // create global tmp table (ORA-00955: table already exists is ignored)
        try
        {
            // The table is session-private and ON COMMIT PRESERVE ROWS keeps its rows across
            // commits, so they stay until cleanupSchemaMapGTT runs. 0x3bb is 955 decimal, the
            // ORA-00955 named above, so only "already exists" is swallowed.
            conn.executeDDL("CREATE GLOBAL TEMPORARY TABLE MGMT$CM_SCHEMAMAP_GTT (" + 

            "LEFT_SCHEMA VARCHAR2(30) NOT NULL, " + "RIGHT_SCHEMA VARCHAR2(30) NOT NULL, "
                + "CONSTRAINT MGMT$CM_SCHEMAMAP_GTT_UC "
                + "UNIQUE (LEFT_SCHEMA, RIGHT_SCHEMA)) ON COMMIT PRESERVE ROWS");
        }
        catch (SQLException e)
        {
            if (e.getErrorCode() != 0x3bb)
            {
                if (s_log.isDebugEnabled()) s_log.info("init (MGMT$CM_SCHEMAMAP_GTT): " + e.getMessage());
                throw e;
            }
        }
        getReposConnection();
        PreparedStatement insertStmt = null;
        try
        {
            insertStmt =
                conn.prepareStatement("INSERT INTO mgmt$cm_schemamap_gtt (left_schema, right_schema) "
                    + "VALUES (?, ?)");
            Set smEntries = m_schemaMapHashMap.entrySet();
            Iterator smIter = smEntries.iterator();
            Map.Entry smEntry;
            while (smIter.hasNext())
            {
                smEntry = (Map.Entry) smIter.next();
                String leftSchema = (String) smEntry.getKey();
                // VARCHAR2(30) columns mean a longer schema name fails the insert with an error
                // other than ORA-00001, which is rethrown.
                String rightSchema = (String) smEntry.getValue();
                // feed each entry into the tmp table
                insertStmt.clearParameters();
                insertStmt.setString(1, leftSchema);
                insertStmt.setString(2, rightSchema);
                try
                {
                    insertStmt.execute();
                }
                catch (SQLException e)
                {
                    // unique constraint violated: stop inserting
                    if (e.getErrorCode() == 0x1)
                    {
                        return;
                    }
                    throw e;
                }
            }
        }
        finally
        {
            JDBCUtil.close(insertStmt);
        }
    }

    private void cleanupSchemaMapGTT(EMConnection conn) throws SQLException
    {
        // drop global tmp table
        try
        {
            // Truncate runs before drop. Every SQLException is swallowed; other than 14452, it is
            // only logged when debug is enabled, so this method never propagates a failure.
            conn.executeDDL("TRUNCATE TABLE MGMT$CM_SCHEMAMAP_GTT");
            conn.executeDDL("DROP TABLE MGMT$CM_SCHEMAMAP_GTT");
        }
        catch (SQLException e)
        {
            if (e.getErrorCode() != 14452)
            {
                if (s_log.isDebugEnabled()) s_log.info("cleanupObjsGTT: " + e.getMessage());
            }
        }
    }

    @Override
    protected String getSSIDCall()
    {
        return "begin ? := mgmt_cm.get_comparison_scope_spec(hextoraw(?)); end;";
    }

    private void setDiffXSLProcessor()
    {
        m_differ = new CMDiff(getLogicalSQLCompare(),getIgnorePartition());
        m_cmxslProcessor = new XSLProcessor();
        m_cmsstCache = new CMStylesheetCache(getServletContext());
        // Without a servlet context, the stylesheet cache reads from a file path built under
        // m_XSLRoot.
        if (getServletContext() == null)
        {
            m_cmsstCache.setXslPath(m_XSLRoot + GenMdDDLBean.WEBAPPS_XSL_PATH + GenMdDDLBean.FILE_SEPARATER + "cmxsl"
                + GenMdDDLBean.FILE_SEPARATER);
        }
    }

    private String getMappedObjsSQL(Connection conn)
    {
        // Below 10.0, INDEX decodes to type 1 in the main branch; from 10.0 this is blanked out
        // and indexes come from getIndexes.
        String decodeIndex = ", 'INDEX', " + 1;
        String omitIndex = " ";
        String getIndexes = " ";
        String excludeRecycle = " ";
        String patternClause = " ";
        String pubSynSelect = " ";

        if (patternsUsed())
        {
            patternClause = " AND " + getPatternClause("object_name") + " ";
        }

        // From 10.0 on, indexes leave the decode and come from a separate branch joined to
        // sys.ind$, and recycle-bin objects are filtered in every branch. Below 10.0, indexes stay
        // in the main branch with type code 1.
        if (((EMConnection) conn).isVersionEqualOrHigher("10.0"))
        {
            decodeIndex = " ";
            omitIndex = "AND d.object_type != 'INDEX' ";
            excludeRecycle = "AND d.object_id NOT IN (SELECT obj# FROM sys.recyclebin$) ";
            // get indexes only from mapped schemas
            getIndexes =
                "UNION "
                // object type
                    + "SELECT 1, "
                    // schema name
                    + "sm.left_schema, "
                    // object name
                    + "d.object_name, "
                    // last ddl time
                    + "d.last_ddl_time, "
                    // timestamp
                    + "null "
                    // from clause
                    + "FROM dba_objects d, "
                    + "mgmt$cm_schemamap_gtt sm, "
                    + "sys.ind$ i "
                    // where clause
                    + "WHERE d.owner = sm.right_schema "
                    + "AND d.object_type = 'INDEX' AND d.object_type IN "
                    + getTypeList()
                    // ignore generated indexes
                    + " AND d.generated='N' "
                    + " AND d.object_id = i.obj# AND bitand(i.property, 8208) != 8208 "
                    // ignore objects in recyclebin
                    + excludeRecycle + patternClause;
        }

        // Public synonyms are added only when requested and either PUBLIC is not in scope or bit
        // 16 of the type mask is clear. They keep owner PUBLIC, which is not mapped, and must
        // point at a mapped right schema.
        if (getIncludePublicSynonyms() && (!includesPublic() || (getTypemask() & 16) == 0))
        {
            // Add only PUBLIC synonyms pointing to schemas in our candidate set
            pubSynSelect =
                " UNION ALL "
                    + "SELECT 4, o.owner, o.object_name, o.last_ddl_time, null "
                    + "FROM dba_objects o, dba_synonyms s, mgmt$cm_schemamap_gtt sm "
                    + "WHERE o.owner = 'PUBLIC' "
                    + "AND o.owner = s.owner "
                    + "AND s.table_owner = sm.right_schema "
                    + "AND o.object_name = s.synonym_name " + patternClause;
        }

        // Objects are found under right_schema but reported under the mapped left_schema, so both
        // sides list names in left-side terms. Column 1 is the type code and any unlisted type
        // decodes to -1. Rows sort by type, left schema, then name.
        return
        // types - 1 index, 2 view, 3 trigger, 4 synonym, 5 package, 6 package body,
        // 7 procedure, 8 function, 9 sequence, 0 table, 13 cluster
            "SELECT * FROM "
                + "("
                // types
                + "SELECT decode ("
                + "d.object_type "
                + decodeIndex
                + ", 'VIEW', "
                + 2
                + ""
                + ", 'TRIGGER', "
                + 3
                + ""
                + ", 'SYNONYM', "
                + 4
                + ""
                + ", 'PACKAGE', "
                + 5
                + ""
                + ", 'PACKAGE BODY', "
                + 6
                + ""
                + ", 'PROCEDURE', "
                + 7
                + ""
                + ", 'FUNCTION', "
                + 8
                + ""
                + ", 'SEQUENCE', "
                + 9
                + ""
                + ", 'CLUSTER', "
                + 13
                + ""
                + ", -1), "
                // schema name
                + "sm.left_schema, "
                // object name
                + "d.object_name, "
                // last ddl time
                + "d.last_ddl_time, "
                // timestamp
                + "null "
                // from clause
                + "FROM dba_objects d, "
                // mapped schemas
                + "mgmt$cm_schemamap_gtt sm "
                // where clause
                + "WHERE d.owner = sm.right_schema "
                // limit to types
                + "AND d.object_type IN "
                + getTypeList()
                // types handled elsewhere or not supported
                + " AND d.object_type != 'DATABASE LINK' "
                + "AND d.object_type != 'MATERIALIZED VIEW' "
                + "AND d.object_type != 'TYPE' "
                + "AND d.object_type != 'TYPE BODY' "
                + "AND d.object_type != 'TABLE' "
                // ignore generated objects
                + " AND d.generated='N' "
                + omitIndex
                // ignore objects in recyclebin
                + excludeRecycle
                // kind of objects (based on name pattern)
                + patternClause
                // get tables (separate to exclude nested/partition tables)
                + "UNION "
                // object type
                + "SELECT "
                + 0
                + ", "
                // schema name
                + "sm.left_schema, "
                // object name
                + "d.object_name, "
                // last ddl time
                + "d.last_ddl_time, "
                // timestamp
                + "null "
                // from clause
                + "FROM dba_objects d, "
                // mapped schemas
                + "mgmt$cm_schemamap_gtt sm, "
                + "sys.tab$ t "
                // where clause
                + "WHERE d.owner = sm.right_schema "
                + "AND d.object_type = 'TABLE' AND d.object_type IN "
                + getTypeList()
                // ignore partitions
                + " AND d.object_id = t.obj# AND bitand(t.property, 512+8192) = 0 "
                // and nested tables
                + " AND bitand(t.flags, 536870912) = 0 "
                // ignore objects in recyclebin
                + excludeRecycle
                // kind of objects (based on name pattern)
                + patternClause + getIndexes + pubSynSelect +
                // just sort
                ") ORDER BY 1 ASC, 2 ASC, 3 ASC";
    }

}
