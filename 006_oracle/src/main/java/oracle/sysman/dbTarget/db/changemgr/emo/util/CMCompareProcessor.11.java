package oracle.sysman.dbTarget.db.changemgr.emo.util;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CMCompareProcessor extends CMProcessor
{
// Builds the query for the objects of the mapped left schemas, ordered by
// object type, owner and name.
private String getLeftMappedObjsSQL(Connection conn) throws SQLException
	{
	StringBuffer leftSB = new StringBuffer(900);
	// Each optional predicate defaults to a single blank, so plain concatenation still gives valid
	// SQL when the predicate is not used.
	String leftPatternSelectPredicate = " ";
	// Inserted right after "d.object_type" in the decode, so before 10.0 indexes get code 1 in the
	// main branch. Clearing it to a blank drops that decode entry.
	String indexDDLTimeCol = ", 'INDEX', 1";
	String indexPredicate = " ";
	String noIndexPredicate = " ";
	String leftRecycleBinPredicate = " ";

	if (patternsUsed())
		{
		leftPatternSelectPredicate = " AND " + getPatternClause("object_name") + " ";
		}

	// Casting to EMConnection is a precondition: any other Connection throws ClassCastException
	// here. The version check picks one of the two query shapes below.
	if (((EMConnection) conn).isVersionEqualOrHigher("10.0"))
		{
		// From 10.0 on, indexes are selected in a separate branch and
		// recycle bin objects are left out.
		indexDDLTimeCol = " ";
		noIndexPredicate = "AND d.object_type != 'INDEX' ";

		leftRecycleBinPredicate = "AND object_id NOT IN " +
			"(SELECT obj# FROM sys.recyclebin$) ";

		// This branch uses the current values of leftRecycleBinPredicate and
		// leftPatternSelectPredicate, so both must be set before this line. Its fixed code 1
		// matches the INDEX code the main decode used before 10.0. Rows are kept only when both
		// bits of 8208 are not set at once.
		indexPredicate = "UNION " +
			"SELECT 1, d.owner, d.object_name, d.last_ddl_time, null FROM " +
			"dba_objects d, mgmt$cm_schemamap_gtt sm, sys.ind$ i " +
			"WHERE d.owner = sm.left_schema AND d.object_type = 'INDEX' AND " +
			"d.object_type IN " + getTypeList() + " AND d.generated='N' " +
			" AND d.object_id = i.obj# AND bitand(i.property, 8208) != 8208 " +
				leftRecycleBinPredicate + leftPatternSelectPredicate;
		}

	// Public synonyms that point into a mapped left schema.
	String leftPublicSynonymsPredicate = " ";
	// Public synonyms are added only when requested, and then only if PUBLIC is not in scope or
	// bit 16 of the type mask is clear.
	if (getIncludePublicSynonyms() &&
		(!includesPublic() || ((getTypemask() & 16) == 0) ))
		{
		// The literal 4 must equal the SYNONYM code in the main decode, or these rows sort and
		// compare as another type. Because this branch uses UNION ALL, its rows are not
		// deduplicated against the branches before it.
		leftPublicSynonymsPredicate = " UNION ALL " +
			"SELECT " + 4 + ", o.owner, " +
			"o.object_name, o.last_ddl_time, null " +
			"FROM dba_objects o, dba_synonyms s, mgmt$cm_schemamap_gtt sm "+
			"WHERE o.owner = 'PUBLIC' AND " +
			"o.owner = s.owner AND " +
			"s.table_owner = sm.left_schema AND " +
			"o.object_name = s.synonym_name ";
		leftPublicSynonymsPredicate = leftPublicSynonymsPredicate +
			leftPatternSelectPredicate;
		}

	// The decode turns the object type into the first column, which the outer ORDER BY sorts on
	// first. Types without an entry get -1. Tables are excluded here and come only from the tab$
	// branch with code 0. From 10.0 on, indexes come only from indexPredicate.
	leftSB.append("SELECT * FROM (SELECT ").
		append("decode (d.object_type ").append(indexDDLTimeCol).
		append(", 'VIEW', ").append(2).
		append(", 'TRIGGER', ").append(3).
		append(", 'SYNONYM', ").append(4).
		append(", 'PACKAGE', ").append(5).
		append(", 'PACKAGE BODY', ").append(6).
		append(", 'PROCEDURE', ").append(7).
		append(", 'FUNCTION', ").append(8).
		append(", 'SEQUENCE', ").append(9).
		append(", 'CLUSTER', ").append(13).
		append(", -1), d.owner, d.object_name, d.last_ddl_time, null ").
		append("FROM dba_objects d, mgmt$cm_schemamap_gtt sm  ").
		append("WHERE d.owner = sm.left_schema ").
		append(" AND d.object_type IN ").append(getTypeList()).
		append(" AND d.object_type != 'DATABASE LINK' ").
		append("AND d.object_type != 'MATERIALIZED VIEW' ").
		append("AND d.object_type != 'TYPE' ").
		append("AND d.object_type != 'TYPE BODY' ").
		append("AND d.object_type != 'TABLE' ").
		append(" AND d.generated='N' ").
		append(noIndexPredicate).
		append(leftRecycleBinPredicate).
		append(leftPatternSelectPredicate).
		append("UNION ").
		append("SELECT ").append(0).
		append(", d.owner, d.object_name, d.last_ddl_time, null ").
		append("FROM dba_objects d, mgmt$cm_schemamap_gtt sm, sys.tab$ t  ").
		append("WHERE d.owner = sm.left_schema ").
		append("AND d.object_type = 'TABLE' ").
		append("AND d.object_type IN ").append(getTypeList()).
		append(" AND d.object_id = t.obj# AND bitand(t.property, 512+8192) = 0 ").
		append(" AND bitand(t.flags, 536870912) = 0 ").
		append(leftRecycleBinPredicate).
		append(leftPatternSelectPredicate).
		append(indexPredicate).
		append(leftPublicSynonymsPredicate).
		append(") ").
		append("ORDER BY 1 ASC, 2 ASC, 3 ASC");

	return(leftSB.toString());

	}


/**
 * This uses the repository connection, not the target connection. The object id is bound as hex,
 * and the statement is closed on every path.
 */
private void setComparisonJobExecutionID() throws SQLException
	{
	OracleCallableStatement call = null;

	try {
		call = (OracleCallableStatement) getReposConnection().prepareCall(s_setComparisonExecutionID);
		call.clearParameters();
		call.setString(1, getCMObjectID());
		call.setInt(2, getVersion());
		call.setString(3, getExecutionID());
		call.execute();
		if (s_log.isDebugEnabled()) s_log.debug("setComparisonExecutionID.");
	} catch (SQLException e) {
		// The exception is printed and then rethrown unchanged, so callers still see the failure.
		e.printStackTrace();
		throw e;
	} finally {
		JDBCUtil.close(call);
	}
	}


	// Objects named in the scope, looked up in the right schema and reported
	// under the left schema. MV logs are read from dba_mview_logs.
	private static final String s_mappedObjectModeSQL =
	"SELECT * FROM " +
	"( SELECT decode (d.object_type " +
	", 'TABLE', 0" +
	", 'INDEX', 1" +
	", 'VIEW', 2" +
	", 'TRIGGER', 3" +
	", 'SYNONYM', 4" +
	", 'PACKAGE', 5" +
	", 'PACKAGE BODY', 6" +
	", 'PROCEDURE', 7" +
	", 'FUNCTION', 8" +
	", 'SEQUENCE', 9" +
	", 'DATABASE LINK', 10" +
	", 'MATERIALIZED VIEW', 11" +
	", 'CLUSTER', 13" +
	", 'TYPE', 19" +
	", -1), sm.left_schema, d.object_name, d.last_ddl_time, null " +
	" FROM dba_objects d, mgmt$cm_ssnames_gtt t1,  mgmt$cm_schemamap_gtt sm " +
	" WHERE d.object_name = t1.name " +
	" AND d.owner = sm.right_schema " +
	" AND t1.schema = sm.left_schema " +
	" AND d.object_type = t1.object_type " +
	"UNION SELECT " + 12 + ", sm.left_schema, l.log_table, " +
	"null, l.master " +
	"  FROM dba_mview_logs l, mgmt$cm_ssnames_gtt t1,  mgmt$cm_schemamap_gtt sm " +
	"  WHERE l.log_owner = sm.right_schema " +
		" AND t1.schema = sm.left_schema " +
		"    AND l.log_table = t1.name " +
		"    AND t1.object_type = '" +
		intTypeToMDAPIType(12) + "') " +
	" ORDER BY 1 ASC, 2 ASC, 3 ASC";


	// Objects named in the scope, looked up in the left schema.
	private static String s_mappedLeftObjModeSQL =
	"SELECT * FROM ( " +
	" SELECT decode (d.object_type " +
	", 'TABLE', 0" +
	", 'INDEX', 1" +
	", 'VIEW', 2" +
	", 'TRIGGER', 3" +
	", 'SYNONYM', 4" +
	", 'PACKAGE', 5" +
	", 'PACKAGE BODY', 6" +
	", 'PROCEDURE', 7" +
	", 'FUNCTION', 8" +
	", 'SEQUENCE', 9" +
	", 'DATABASE LINK', 10" +
	", 'MATERIALIZED VIEW', 11" +
	", 'CLUSTER', 13" +
	", 'TYPE', 19" +
	", -1), d.owner, d.object_name, d.last_ddl_time, null " +
	" FROM dba_objects d, mgmt$cm_ssnames_gtt t1,  mgmt$cm_schemamap_gtt sm " +
	" WHERE d.object_name = t1.name " +
	" AND d.owner = sm.left_schema " +
	" AND t1.schema = sm.left_schema " +
	" AND d.object_type = t1.object_type " +
	"UNION SELECT " + 12 + ", l.log_owner, l.log_table, " +
	"null, l.master " +
	"  FROM dba_mview_logs l, mgmt$cm_ssnames_gtt t1,  mgmt$cm_schemamap_gtt sm " +
	"  WHERE l.log_owner = sm.left_schema " +
		" AND t1.schema = sm.left_schema " +
		"    AND l.log_table = t1.name " +
		"    AND t1.object_type = '" +
		intTypeToMDAPIType(12) + "') " +
	" ORDER BY 1 ASC, 2 ASC, 3 ASC";


private static String s_getBLSchemaObjectsSQL = "BEGIN MGMT_CM.GET_BASELINE_VERSION_SCHEMAOBJ( ?, ?, ?, ?, ?, hextoraw(?), ?, ?, ?, ? ); END;";

private static String s_getBLCommentsSQL = "BEGIN MGMT_CM.GET_BASELINE_VERSION_COMMENTS( ?, ?, ?, ?, ?, hextoraw(?), ?, ?, ? ); END;";

        /**
         * The nine binds are: type, owner, table_type, owner, table_name, then type, owner, owner,
         * table_name. Sorting column 4 with nulls first puts the table comment before its column
         * comments.
         */
        private static String s_getOneObjCommentsSQL = "select * from " +
		"(" +
                "select ? \"TYPE\", ? \"OWNER\", " +
		"table_name, null \"COLUMN_NAME\", "+
		"null \"HASH_KEY\", comments from dba_tab_comments where " +
		"table_type = ? and owner = ? and table_name = ? and comments is not null " +
		"union all select ?, ?, table_name, column_name, null, comments " +
		"from dba_col_comments where owner = ? and table_name = ? and comments is not null" +
		") order by 1, 2, 3, 4 nulls first";

        /**
         * The binds are: the schema to report, baseline, type, schema, name, version, version. The
         * version range keeps the rows valid at that version.
         */
        private static String s_getOneBlObjCommentsSQL = "select base_object_type, ? \"BASE_OBJECT_SCHEMA\", " +
		"base_object_name, base_object_column, null, definition from mgmt_cm_baseline_dependents where " +
		"baseline_guid = ? and base_object_type = ? and base_object_schema = ? and base_object_name = ? and " +
		"first_version <= ? and last_version >= ? order by 1, 2, 3, 4 nulls first";

	/**
	 * Codes 10, 11, 12 and 19 match the database link, materialized view, MV log and type codes
	 * used in the live queries. Column 4 is null because these rows compare by hash only.
	 */
	private static String s_getBLNonSchemaNonMtimeObjectsSQL = "select object_type, object_schema, object_name, null, hash_value from "+
	"mgmt_cm_baseline_objects where baseline_guid = ? and (object_schema is null or object_type = 10 or " +
	"object_type = 11 or object_type = 12 or object_type = 19) and first_version <= ? and last_version >= ? order by " +
	"object_type asc, object_schema asc nulls first, object_name asc";


	/**
	 * Apart from the pattern clause, the text has 17 placeholders: baseline, scope spec, version,
	 * version, owner, scope spec, baseline, owner, owner, scope spec, scope spec, owner, owner,
	 * baseline, scope spec, version, version. A type n is in scope when bit n of object_types is
	 * set, e.g. type 12 needs 4096. The pattern clause filters only the schema branch; objects
	 * without a schema are never pattern-filtered.
	 */
	private String getScopedBLNonSchemaNonMtimeObjectsSQL(boolean MVLogs)
		{
		String patternClause = " ";
		if (patternsUsed())
			patternClause = " AND " + getPatternClause("object_name", MVLogs);

		String theSQL = "select * from ( " +
		"select bo.object_type, bo.object_schema, bo.object_name, null, bo.hash_value from "+
		"mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss " +
		"where bo.baseline_guid = ? " +
		"and ss.ss_guid = ? " +
		"and bo.object_schema is null " +
		"and bitand(ss.object_types, power(2,bo.object_type)) != 0 "+
		"and bo.first_version <= ? and bo.last_version >= ? " +
		"UNION ALL " +
		"select bo.object_type, bo.object_schema, bo.object_name, null, bo.hash_value from " +
		"mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss, " +
		"(SELECT left_schema \"LEFT_SCHEMA\" FROM mgmt_cm_schema_maps WHERE " +
		"owner_id = hextoraw(?) UNION ALL SELECT DISTINCT bo.object_schema \"LEFT_SCHEMA\" " +
		"FROM mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss " +
		"WHERE ss.ss_guid = ? " +
		"AND bitand(ss.flags, 2) != 0 " +
		"AND bo.baseline_guid = ? " +
		"AND bo.object_schema IS NOT NULL " +
		"AND bo.object_schema NOT IN " +
		"( SELECT left_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) " +
		"UNION ALL SELECT right_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) " +
		"UNION ALL SELECT name FROM mgmt_cm_scopespec_names WHERE ss_guid = ? AND match_types = -2) " +
		"UNION SELECT name \"LEFT_SCHEMA\" FROM mgmt_cm_scopespec_names ssn, mgmt_cm_scopespecs ss " +
		"WHERE ssn.ss_guid = ? and ss.ss_guid = ssn.ss_guid " +
		"AND bitand(ss.flags, 2) = 0 " +
		"AND ssn.match_types = -2 " +
		"AND ssn.name NOT IN ( SELECT left_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) " +
		"UNION ALL SELECT right_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) ) ) vsm " +

		"where bo.baseline_guid = ? " +
		"  and ss.ss_guid = ? " +
		"  and bo.object_schema = vsm.left_schema " +
		"  and bitand(ss.object_types, power(2,bo.object_type)) != 0 " +
			"  and (bo.object_type = 10 " +
                        "    or bo.object_type = 19 " +
                        "    or bo.object_type = 11 " +
                        "    or bo.object_type = 12) " +
			"and bo.first_version <= ? and bo.last_version >= ? " +
			patternClause + ") " +
		"order by object_type asc, object_schema asc nulls first, object_name asc";

		return theSQL;
		}

	// Same as getScopedBLNonSchemaNonMtimeObjectsSQL, but the baseline objects are
	// matched on the right schema and reported under the left schema.
	private String getScopedMappedBLNonSchemaNonMtimeObjectsSQL(boolean MVLogs)
		{
		String patternClause = " ";
		if (patternsUsed())
			patternClause = " AND " + getPatternClause("object_name", MVLogs);

		// The placeholders match getScopedBLNonSchemaNonMtimeObjectsSQL in number and order. Rows
		// match on the right schema and are reported under the left. Unmapped schemas have left
		// equal to right, so they keep their own name.
		String theSQL = "select * from ( " +
		"select bo.object_type, bo.object_schema, bo.object_name, null, bo.hash_value from "+
		"mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss " +
		"where bo.baseline_guid = ? " +
		"and ss.ss_guid = ? " +
		"and bo.object_schema is null " +
		"and bitand(ss.object_types, power(2,bo.object_type)) != 0 "+
		"and bo.first_version <= ? and bo.last_version >= ? " +
		"UNION ALL " +
		"select bo.object_type, vsm.left_schema, bo.object_name, null, bo.hash_value from " +
		"mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss, " +
		"(SELECT left_schema \"LEFT_SCHEMA\", right_schema \"RIGHT_SCHEMA\" " +
		"FROM mgmt_cm_schema_maps WHERE " +
		"owner_id = hextoraw(?) UNION ALL SELECT DISTINCT bo.object_schema \"LEFT_SCHEMA\", " +
		"bo.object_schema \"RIGHT_SCHEMA\" " +
		"FROM mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss " +
		"WHERE ss.ss_guid = ? " +
		"AND bitand(ss.flags, 2) != 0 " +
		"AND bo.baseline_guid = ? " +
		"AND bo.object_schema IS NOT NULL " +
		"AND bo.object_schema NOT IN " +
		"( SELECT left_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) " +
		"UNION ALL SELECT right_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) " +
		"UNION ALL SELECT name FROM mgmt_cm_scopespec_names WHERE ss_guid = ? AND match_types = -2) " +
			"UNION SELECT DISTINCT name \"LEFT_SCHEMA\", name \"RIGHT_SCHEMA\" FROM mgmt_cm_scopespec_names ssn, " +
			"mgmt_cm_scopespecs ss WHERE ssn.ss_guid = ? and ss.ss_guid = ssn.ss_guid " +
			"AND bitand(ss.flags, 2) = 0 " +
			"AND ssn.match_types = -2 " +
			"AND ssn.name NOT IN ( SELECT left_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) " +
			"UNION ALL SELECT right_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?) ) ) vsm " +
		"where bo.baseline_guid = ? " +
		"  and ss.ss_guid = ? " +
		"  and bo.object_schema = vsm.right_schema " +
		"  and bitand(ss.object_types, power(2,bo.object_type)) != 0 " +
			"  and (bo.object_type = 10 " +
                        "    or bo.object_type = 19 " +
                        "    or bo.object_type = 11 " +
                        "    or bo.object_type = 12) " +
			"and bo.first_version <= ? and bo.last_version >= ? " +
			patternClause + ") " +
		"order by 1 asc, 2 asc nulls first, 3 asc";

		return theSQL;
		}

	/**
	 * The first placeholder is the function result and must be registered as an out parameter. The
	 * comparison id follows as a hex string.
	 */
	private static String s_addObjToComparisonSQL =
	"begin ? := mgmt_cm.add_obj_to_comparison( " +
		"hextoraw(?), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); end;";

	private static String s_removeObjFromComparisonSQL =
	"begin mgmt_cm.remove_obj_from_comparison( " +
		"hextoraw(?), ?, ?, ?, ?); end;";

	private static String s_addInitParamToComp =
	"begin " +
		"mgmt_cm.add_init_prm_to_comp( " +
			"hextoraw(?)," +
			" ?," +
			" ?," +
			" ?," +
			" ?," +
			" ?); " +
		"end;";

	private static String s_removeInitParamFromComp =
	"begin " +
		"mgmt_cm.remove_init_prm_from_comp( " +
			"hextoraw(?)," +
			" ?," +
			" ?); " +
		"end;";

	private static final String s_getBLInitParams =
	"begin " +
		"MGMT_CM.GET_BASELINE_VERSION_INIT_PRMS(?, ?, ?); " +
	"end;";

	private static final String s_getCompInitParams =
	"begin " +
		"MGMT_CM.GET_COMP_VERSION_INIT_PARAMS(hextoraw(?), ?, ?); " +
	"end;";

	private static String s_getLeftSchemasSQL =
	"select left_schema from mgmt_cm_schema_maps where owner_id = hextoraw(?)";

	private static String s_getBaselineVersionSchemas = "SELECT DISTINCT object_schema " +
		"FROM mgmt_cm_baseline_objects WHERE baseline_guid = ? " +
		"and first_version <= ? and last_version >= ? AND object_schema IS NOT NULL";

	/**
	 * PUBLIC is added as a schema name alongside the database users.
	 */
	private static String s_getDatabaseSchemas = "SELECT * FROM ( SELECT username FROM dba_users UNION ALL SELECT 'PUBLIC' FROM DUAL)";

	private static String s_ssHasSObjs = "begin " +
		 "? := mgmt_cm.scope_spec_has_schema_types( ? ); end;";

	private static String s_ssHasNSObjs = "begin ? := mgmt_cm.scope_spec_has_nonschema_types( ? ); end;";

	private static String s_createScopeSpec = "begin ? := mgmt_cm.create_scope_spec( ?, ?, ? ); end;";

	/**
	 * Flags are added as numbers, so a bit may be passed only while it is still clear. For
	 * example, flags 2 plus 2 gives 4, not 2.
	 */
	private static String s_addScopeSpecFlags = "update mgmt_cm_scopespecs set flags = flags + ? where ss_guid = ?";

	private static String s_insScopeObj = "begin mgmt_cm.add_scope_name( ?, ?, ?, ? ); end;";

	private static String s_insScopeSchema = "begin mgmt_cm.add_scope_schema( ?, ? ); end;";

	private static String s_insScopePattern = "begin mgmt_cm.add_scope_name_pattern( ?, ? ); end;";

	private static String s_getCompOwner = "begin ? := mgmt_cm.get_comparison_owner( hextoraw(?) ); end;";

	private static String s_createTempBaseline = "begin ? :=mgmt_cm.create_baseline(?, ?, ?, ?, 'Temporary baseline', 1); end;";

	private static String s_removeTempBaseline = "begin mgmt_cm.remove_baseline(?); end;";


	private static String s_getBLVersionStatus = "select version_status from mgmt_cm_baseline_versions " +
		"where baseline_guid = ? and baseline_version = ?";
	/**
	 * With no OK version, max returns one row holding null, not an empty result.
	 */
	private static String s_getLatestBLVersion = "select max(baseline_version) from mgmt_cm_baseline_versions " +
		"where baseline_guid = ? and version_status = 'OK'";

	private static String s_getEarliestBLVersion = "select min(baseline_version) from mgmt_cm_baseline_versions " +
		"where baseline_guid = ? and version_status = 'OK'";

	private static String s_getBaselineName = "select baseline_name from mgmt_cm_baselines where baseline_guid = ?";

	private static String s_getBaselineDBVersion = "select db_version from mgmt_cm_baseline_versions " +
		"where baseline_guid = ? and baseline_version = ?";

	private static String s_getBLSrcID= "begin ? := mgmt_cm.get_baseline_source_id(?); end;";

	/**
	 * Only versions strictly below the bound one count. max returns a single null row when none is
	 * OK.
	 */
	private static String s_getPrevVersion = "select max(comparison_version) from mgmt_cm_comparison_versions " +
		"where comparison_guid = hextoraw(?) and comparison_version < ? and version_status = 'OK'";

	/**
	 * Unlike s_getPrevVersion, this ignores version_status. The comparison id is bound twice as
	 * hex. If there is no earlier version, no row is returned.
	 */
	private static final String s_getPrevExecIdSQL = "select rawtohex(job_execution_id) " +
	"from mgmt_cm_comparison_versions " +
	"where comparison_guid = hextoraw(?) and comparison_version = " +
		"(select max(comparison_version) from mgmt_cm_comparison_versions " +
		"where comparison_guid = hextoraw(?) and comparison_version < ?)";

	private static String s_getBLObjDef = "begin ? := mgmt_cm.get_baseline_obj_definition( " +
	 "?, ?, ?, ?, ? ); end;";

	private static final String s_setComparisonExecutionID =
	"begin mgmt_cm.set_comparison_execution_id(hextoraw(?), ?, ?); end;";

	private static String s_getBaselineObj = "begin mgmt_cm.get_baseline_version_objects( ?, ?, ? ); end;";

	private static final String s_getBaselineOwner =
	"select baseline_owner from mgmt_cm_baselines where baseline_guid = hextoraw(?)";

	private static final String s_getComparisonJobOwner =
	"select job_owner from mgmt_job, mgmt_job_exec_summary where " +
	"mgmt_job.job_id = mgmt_job_exec_summary.job_id and " +
	"mgmt_job_exec_summary.execution_id = hextoraw(?)";


	private static final Category s_log = Category.getInstance(CMCompareProcessor.class);



	// Comparison state and hash values of one object.
	class CompareRecord
	{
	private int m_state;
	private String m_leftHash = null;
	private String m_rightHash = null;
	private String m_grantsHash = null;
	private String m_commentsHash = null;
	/**
	 * This is not set by the constructor and starts false. Grants and comments hashes have no
	 * setters and stay as constructed.
	 */
	private boolean m_modified = false;

	CompareRecord(int state, String leftHash, String rightHash, String grantsHash, String commentsHash)
		{
		m_state = state;
		m_leftHash = leftHash;
		m_rightHash = rightHash;
		m_grantsHash = grantsHash;
		m_commentsHash = commentsHash;
		}

	void setState(int newState)
		{
		m_state = newState;
		}

	int getState()
		{
		return m_state;
		}


	void setLeftHash(String newHash)
		{
		m_leftHash = newHash;
		}

	String getLeftHash()
		{
		return m_leftHash;
		}

	void setRightHash(String newHash)
		{
		m_rightHash = newHash;
		}

	String getRightHash()
		{
		return m_rightHash;
		}


	String getGrantsHash()
		{
		return m_grantsHash;
		}


	String getCommentsHash()
		{
		return m_commentsHash;
		}

	void setModified(boolean m)
		{
		m_modified = m;
		}

	boolean getModified()
		{
		return m_modified;
		}
	}
}
