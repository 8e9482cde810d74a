/*
 * Holds, as string constants, the SQL queries and PL/SQL blocks that read baselines, comparisons,
 * scope specs, objects and init parameters from the mgmt_cm tables and the database dictionary
 * views, plus a few integer column indexes. Every statement uses positional ? placeholders, so
 * callers must bind values in the order the placeholders appear in the text; GUIDs arrive as hex
 * strings and are turned into RAW by hextoraw. Versioned rows carry a first_version/last_version
 * range, and a row belongs to version v when first_version <= v <= last_version, which is why most
 * version queries take the same version twice. Object types are stored as numeric codes that
 * decode expressions map to names, and the (+) outer joins keep versions that have no objects, no
 * job or no annotation. Some constants are fragments that callers splice into, or append to, other
 * statements.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

/**
 * Every member is a public static final constant, so the class is only a namespace with no
 * instances or initialization order; changing a constant's text changes the bind positions that
 * its callers rely on.
 */
public class SpecSQLList
{
	/**
	 * Anonymous PL/SQL block that calls the rollup procedure with six positional placeholders; the
	 * caller must prepare it as a callable statement and set or register all six in order, because
	 * the block text fixes their count and positions.
	 */
	public static final String s_getBaselinesRollup = 
		"begin mgmt_cm.get_baselines_rollup(?,?,?,?,?,?); end;";
	
	/**
	 * Same call shape as s_getBaselinesRollup: one PL/SQL block with six positional placeholders,
	 * aimed at the comparison rollup procedure.
	 */
	public static final String s_getComparisonsRollup = 
		"begin mgmt_cm.get_comparisons_rollup(?,?,?,?,?,?); end;";
	
	//
	// Get some baseline data not specific to a version.
	//
	public static final String s_getBaselineGeneral =
		"select baseline_owner as owner, source_name as source, " +
		"       capture_time as creation_date, timezone_region, b.description as description " +
		"from mgmt_cm_baselines b, " +
		"     mgmt_cm_baseline_versions v " +
		"where b.baseline_guid = v.baseline_guid(+) " +
		"and   b.baseline_guid = hextoraw(?) " +
		"and   v.baseline_version(+) = 1 ";

	//
	// Get some baseline data not specific to a version.
	//
	public static final String s_getBaselineGeneralForJob =
		"select baseline_name as name, baseline_owner as owner, source_name as source, " +
		"       description as description, baseline_ss " +
		"from mgmt_cm_baselines " +
		"where baseline_guid = hextoraw(?)";

	//
	// Get the capture date for a baseline version.
	//
	public static final String s_getCaptureDateForJob =
		"select capture_time, timezone_region " +
		"from mgmt_cm_baseline_versions " +
		"where baseline_guid = hextoraw(?) " +
		"and baseline_version = ?";

	//
	// Get the comparison date for a comparison version.
	//
	public static final String s_getComparisonDateForJob =
		"select comparison_time, timezone_region " +
		"from mgmt_cm_comparison_versions " +
		"where comparison_guid = hextoraw(?) " +
		"and comparison_version = ?";

	//
	// Get the components of a comparison pair.
	//
	public static final String s_getComparisonVersionGeneral =
		"select cv.comparison_time as comparison_time, cv.timezone_region, " +
		"       c.comparison_owner as comparison_owner, c.comparison_name as comparison_name, " +
		"       c.comparison_ss as ss_guid, " +
		"       c.left_name as left_source, c.left_type as left_source_type, cv.left_version as left_version, c.left_id as left_id, " +
		"       c.right_name as right_source, c.right_type as right_source_type, " +
		"       cv.right_version as right_version, c.right_id as right_id, " +
		" 	 bitand(ss.flags,1024) as init_option " +
		"from mgmt_cm_comparison_versions cv, " +
		"     mgmt_cm_comparisons c, mgmt_cm_scopespecs ss " +
		"where cv.comparison_guid = c.comparison_guid " +
		"and   cv.comparison_guid = hextoraw(?) " +
		"and   cv.comparison_version = (?) " +
		"and   c.comparison_ss = ss.ss_guid ";

	//
	// Get some comparison data not specific to a version.
	//
	public static final String s_getComparisonGeneral =
		"select c.comparison_owner as owner, c.comparison_name as name, " +
		"       c.comparison_ss as ss_guid, c.description as description, " +
		"       c.left_name as left_source, c.left_type as left_source_type, c.left_version as left_version, c.left_id as left_id, " +
		"       c.right_name as right_source, c.right_type as right_source_type, c.right_version as right_version, c.right_id as right_id, " +
		"       ss.flags as flags " +
		"from mgmt_cm_comparisons c, " +
		"     mgmt_cm_scopespecs ss " +
		"where comparison_guid = hextoraw(?) " +
		"and c.comparison_ss = ss.ss_guid ";

	//
	// Get a list of the baseline versions for a given baseline.  Include job names, status, and
	// number of objects.
	//
	public static final String s_getBaselineVersions =
		"select v.baseline_version as version, v.capture_time as creation_time, " +
		"       v.timezone_region as timezone_region, " +
		"       count(o.object_name) as version_object_count, " +
		"       job.job_name as job_name, job.status as status, " +
		"       job.execution_id as execution_id, v.ddl_status, v.version_status " +
		"from mgmt_cm_baseline_objects o, " +
		"     (select  baseline_version, capture_time, timezone_region, job_execution_id, " +
		"               ddl_status, version_status " +
		"      from mgmt_cm_baseline_versions " +
		"      where baseline_guid = hextoraw(?) " +
		"     ) v, " +
		"     (select j.job_name as job_name, s.status_bucket as status, s.execution_id as execution_id, " +
		"             cm.baseline_version as baseline_version " +
		"      from mgmt_job j, mgmt_job_exec_summary s, mgmt_cm_baseline_versions cm " +
		"      where cm.baseline_guid = hextoraw(?) " +
		"      and   cm.job_execution_id = s.execution_id (+) " +
		"      and   j.job_id (+) = s.job_id " +
		"     ) job " +
		"where o.baseline_guid (+) = hextoraw(?) " +
		"and   o.first_version (+) <= (v.baseline_version) " +
		"and   o.last_version  (+) >= (v.baseline_version) " +
		"and   job.baseline_version = (v.baseline_version) " +
		"group by v.baseline_version, v.capture_time, v.timezone_region, v.version_status, job.job_name, job.status, " +
		"         job.execution_id, v.ddl_status " +
		"order by v.baseline_version desc ";

	//
	// Get the DDL used to create a baseline version 
	//
	public static final String s_getBaselineVersionDDL = 
		"select baseline_name, ddl " +
		"from mgmt_cm_baselines bl, mgmt_cm_baseline_versions bv " +
		"where bl.baseline_guid = bv.baseline_guid " +
		"and   bv.baseline_guid = hextoraw(?) " +
		"and   bv.baseline_version = ? " +
		"and   bv.ddl_status = -5 ";
	
	//
	// Get the status of the DDL used to capture a baseline version 
	//
	public static final String s_getBaselineVersionDDLStatus = 
		"select ddl_status " +
		"from mgmt_cm_baseline_versions " +
		"where baseline_guid = hextoraw(?) " +
		"and   baseline_version = ? ";
	
	//
	// Get a list of the comparison versions for a given comparison.  Include the count of
	// init parameters in state 4, states of objects for this version, and job status.
	//
	public static final String s_getComparisonVersions =
		"select v.comparison_version as version, v.comparison_time as creation_time, " +
		"       v.timezone_region as timezone_region, o.state as state, count(o.object_name) as cnt, " +
		"       job.job_name as job_name, job.status as status, " +
		"       job.execution_id as execution_id, v.version_status, init_param.init_cnt as init_cnt " +
		"from mgmt_cm_comparison_objects o, " +
		"     (select v.comparison_guid, v.comparison_version, count(i.param_name) as init_cnt " +
		"      from mgmt_cm_comparison_init_prms i, " +
		"           mgmt_cm_comparison_versions v " +
		"      where i.comparison_guid (+) = v.comparison_guid " +
		"      and   v.comparison_guid = hextoraw(?) " +
		"      and   i.first_version (+) <= v.comparison_version " +
		"      and   i.last_version (+)  >= v.comparison_version " +
		"      and   i.state (+) = 4 " +
		"      group by v.comparison_guid, v.comparison_version) init_param, " +
		"     (select  comparison_guid, comparison_version, comparison_time, timezone_region, " +
		"               job_execution_id, " +
		"               version_status " +
		"      from mgmt_cm_comparison_versions " +
		"      where comparison_guid = hextoraw(?) " +
		"     ) v, " +
		"     (select j.job_name as job_name, s.status_bucket as status, s.execution_id as execution_id, " +
		"             cm.comparison_version as comparison_version " +
		"      from mgmt_job j, mgmt_job_exec_summary s, mgmt_cm_comparison_versions cm " +
		"      where cm.comparison_guid = hextoraw(?) " +
		"      and   cm.job_execution_id = s.execution_id (+) " +
		"      and   j.job_id (+) = s.job_id " +
		"     ) job " +
		"where o.comparison_guid (+) = hextoraw(?) " +
		"and   o.first_version (+)  <= (v.comparison_version) " +
		"and   o.last_version  (+) >= (v.comparison_version) " +
		"and   o.ignored       (+) <= (?) " +
		"and   job.comparison_version = v.comparison_version " +
		"and   init_param.comparison_guid (+) = v.comparison_guid " +
		"and   init_param.comparison_version (+) = v.comparison_version " +
		"group by v.comparison_version, v.comparison_time, v.timezone_region, v.version_status, o.state, " +
		"         job.job_name, job.status, job.execution_id, init_cnt " +
		"order by v.comparison_version desc ";

	//
	// Get all the schema maps.
	//
	public static final String s_getSchemaMap = 
		"select left_schema, right_schema " +
		"from mgmt_cm_schema_maps " +
		"where owner_id = hextoraw(?)";

  /**
   * Single bind, the scope spec GUID as hex. Returns the spec's object_types and flags columns in
   * one row, or no row when the GUID is unknown; flags is the same column that other queries here
   * test with bitand.
   */
  public static final String	s_getSpecOTypesFlags = 
		"select object_types, flags " +
		"from mgmt_cm_scopespecs " + 
    "where ss_guid = hextoraw(?) ";

	/**
	 * Takes only the spec's name rows tagged match_types = -2, while the object queries below take
	 * match_types >= 0, so any name row is returned by one family or the other, never both.
	 */
	public static final String	s_getSpecSchemas =
		"select name " +
		"from mgmt_cm_scopespec_names " +
		"where ss_guid = hextoraw(?) " +
		"and match_types = -2 ";
  
	/**
	 * A select-list fragment, not a statement: it has no select or from, reads a column named
	 * match_types, and ends with its alias and no trailing comma, so the caller must splice it
	 * where a column of that name is in scope. Codes without a branch, such as 14, fall to
	 * 'UNKNOWN', and the names here use underscores, unlike the spaced names in
	 * s_decodeTypeBitClause.
	 */
	public static final String	s_decodeTypeCodeClause =
		"decode (match_types , " +
		"        0,  'TABLE' , " +
		"        1,  'INDEX' , " +
		"        2,  'VIEW' , " +
		"        3,  'TRIGGER' , " +
		"        4,  'SYNONYM' , " +
		"        5,  'PACKAGE' , " +
		"        6,  'PACKAGE_BODY' , " +
		"        7,  'PROCEDURE' , " +
		"        8,  'FUNCTION' , " +
		"        9,  'SEQUENCE' , " +
		"        10, 'DATABASE_LINK' , " +
		"        11, 'MATERIALIZED_VIEW' , " +
		"        12, 'MATERIALIZED_VIEW_LOG' , " +
		"        13, 'CLUSTER' , " +
		"        19, 'TYPE' , " +
		"        'UNKNOWN') as object_type ";

	/**
	 * Lists the spec's object entries with the same match_types decode written inline, so the
	 * returned object_type text matches s_decodeTypeCodeClause; one bind, the spec GUID. The raw
	 * match_types is returned as well, so callers can work from the code rather than the name.
	 */
	public static final String	s_getSpecObjects =
		"select match_types, schema, name, " +
		"       decode (match_types , " +
		"        0,  'TABLE' , " +
		"        1,  'INDEX' , " +
		"        2,  'VIEW' , " +
		"        3,  'TRIGGER' , " +
		"        4,  'SYNONYM' , " +
		"        5,  'PACKAGE' , " +
		"        6,  'PACKAGE_BODY' , " +
		"        7,  'PROCEDURE' , " +
		"        8,  'FUNCTION' , " +
		"        9,  'SEQUENCE' , " +
		"        10, 'DATABASE_LINK' , " +
		"        11, 'MATERIALIZED_VIEW' , " +
		"        12, 'MATERIALIZED_VIEW_LOG' , " +
		"        13, 'CLUSTER' , " +
		"        19, 'TYPE' , " +
		"        'UNKNOWN') as object_type " +
		"from mgmt_cm_scopespec_names " +
		"where ss_guid = hextoraw(?) " +
		"and match_types >=0";

	/**
	 * Returns a row holding 1 for each object entry of the spec, so callers only need to know
	 * whether a first row exists; a spec with no entries having match_types >= 0 yields an empty
	 * result.
	 */
	public static final String	s_getSpecObjectMode =
		"select 1 from mgmt_cm_scopespec_names " +
		"where ss_guid = hextoraw(?) " +
		"and match_types >=0";

	/**
	 * Same filter as s_getSpecObjectMode but aggregated without group by, so it always returns
	 * exactly one row, with a count of 0 rather than an empty result when the spec has no object
	 * entries.
	 */
	public static final String	s_getSpecSchemaObjectsCount =
		"select count(*) from mgmt_cm_scopespec_names " +
		"where ss_guid = hextoraw(?) " +
		"and match_types >= 0";

	//
	// Get a list of schemas, including PUBLIC, which match a user-specified string.
	//
  public static final String s_getSchemas = 
    "select SCHEMA " +
    "from (select 'PUBLIC' as SCHEMA from dual " + 
    "      union " + 
    "      select distinct username as SCHEMA from dba_users ) " +
    "where SCHEMA like ? order by SCHEMA";

	//
	//  Get a list of the objects explicitly involved in a given version of the user's baseline
	// that match a user-specified schema/name/type.
	//
	public static final String s_getBLVersionObjects = 
		"select SCHEMA, NAME, TYPE, TYPE_CODE " +
		"from ( " +
		"select object_schema as SCHEMA, " +
		"       object_name as NAME, " +
		"       decode (object_type , " +
		"        0,  'TABLE' , " +
		"        1,  'INDEX' , " +
		"        2,  'VIEW' , " +
		"        3,  'TRIGGER' , " +
		"        4,  'SYNONYM' , " +
		"        5,  'PACKAGE' , " +
		"        6,  'PACKAGE BODY' , " +
		"        7,  'PROCEDURE' , " +
		"        8,  'FUNCTION' , " +
		"        9,  'SEQUENCE' , " +
		"        10, 'DATABASE LINK' , " +
		"        11, 'MATERIALIZED VIEW' , " +
		"        12, 'MATERIALIZED VIEW LOG' , " +
		"        13, 'CLUSTER' , " +
		"        19, 'TYPE' , " +
		"        'UNKNOWN') as TYPE," +
		"       object_type as TYPE_CODE " +
		"from mgmt_cm_baseline_objects " +
		"where baseline_guid = hextoraw(?) " +
		"and   first_version <= (?) " +
		"and   last_version  >= (?) " +
		"and object_schema like ? " +
		"and object_name like ? " +
		") where type like ? ";
				
	//
	//  Get a list of the schemas which have objects explicitly involved in a given 
	//version of the user's baseline.
	//
	public static final String s_getBLVersionSchemas =
		"select distinct(object_schema) as SCHEMA from mgmt_cm_baseline_objects " +
		"where baseline_guid  = hextoraw(?) " +
		"and   first_version <= (?) " +
		"and   last_version  >= (?) " +
    "and object_schema like ? " +
		"order by object_schema";

  /**
   * Reverse mapping from dictionary object_type text to numeric codes, written as a select-list
   * fragment; it ends with its alias and a trailing comma, so the caller must follow it with at
   * least one more column. Unlisted types give -1, and codes 11 and 12 have no branch here,
   * whereas s_getObjects supplies them from separate union branches.
   */
  public static final String
    s_92schmOtypesClause =
    "decode (object_type , " +
    "        'TABLE', 0, " +
    "        'INDEX', 1, " +
    "        'VIEW', 2, " +
    "        'TRIGGER', 3, " +
    "        'SYNONYM', 4, " +
    "        'PACKAGE', 5, " +
    "        'PACKAGE BODY', 6, " +
    "        'PROCEDURE', 7, " +
    "        'FUNCTION', 8, " +
    "        'SEQUENCE', 9, " +
    "        'DATABASE LINK', 10, " +
    "        'CLUSTER', 13, " +
    "        'TYPE', 19, " +
    "        -1)" +
    " as TYPE_CODE, ";
        
  /**
   * Comma-separated quoted type names with no surrounding parentheses or IN keyword, so the caller
   * must wrap the text, as in object_type IN ( ... ), when it builds the type filter.
   */
  public static final String 
		s_92schmOtypesList = 
		" 'TABLE'," +
		" 'INDEX'," +
		" 'VIEW'," +
		" 'TRIGGER'," +
		" 'SYNONYM'," +
		" 'PACKAGE'," +
		" 'PACKAGE BODY'," +
		" 'PROCEDURE'," +
		" 'FUNCTION'," +
		" 'SEQUENCE'," +
		" 'DATABASE LINK'," +
		" 'MATERIALIZED VIEW'," +
		" 'MATERIALIZED VIEW LOG'," +
		" 'CLUSTER'," +
		" 'TYPE' ";
       
  //
  // Decode clause which puts out a code number for each valid object type.
  //
  public static final String s_9ischmOtypesClause =   
		"decode (object_type , " +
		"        'TABLE', 0, " +
		"        'INDEX', 1, " +
		"        'VIEW', 2, " +
		"        'TRIGGER', 3, " +
		"        'SYNONYM', 4, " +
		"        'PACKAGE', 5, " +
		"        'PACKAGE BODY', 6, " +
		"        'PROCEDURE', 7, " +
		"        'FUNCTION', 8, " +
		"        -1)" +
		" as TYPE_CODE, ";
		
	//
	//  String listing the object types handled for 9i. 
	//
  public static final String s_9ischmOtypesList = 
    " 'TABLE'," +
    " 'INDEX'," +
    " 'VIEW'," +
    " 'TRIGGER'," +
    " 'SYNONYM'," +
    " 'PACKAGE'," +
    " 'PACKAGE BODY'," +
    " 'PROCEDURE'," +
    " 'FUNCTION' ";

	//
	//  Get a list of the objects who match user specified information 
	//
	public static final String s_getObjects = 	
		"select * FROM (" +
		"select owner as SCHEMA, object_name as NAME, object_type as TYPE, " +
		"       decode (object_type , " +
		"        'TABLE', 0, " +
		"        'INDEX', 1, " +
		"        'VIEW', 2, " +
		"        'TRIGGER', 3, " +
		"        'SYNONYM', 4, " +
		"        'PACKAGE', 5, " +
		"        'PACKAGE BODY', 6, " +
		"        'PROCEDURE', 7, " +
		"        'FUNCTION', 8, " +
		"        'SEQUENCE', 9, " +
		"        'DATABASE LINK', 10, " +
		"        'CLUSTER', 13, " +
		"        'TYPE', 19, " +
		"        -1)" +
		" as TYPE_CODE, object_id" +
		" from dba_objects where object_type not like 'MATERIALIZED VIEW' and object_type not like 'MATERIALIZED VIEW LOG' " +
		"union " +
		"select OWNER as SCHEMA, NAME, 'MATERIALIZED VIEW' AS TYPE, 11 as TYPE_CODE, NULL AS OBJECT_ID from dba_snapshots " +
		"union " +
		"select LOG_OWNER AS SCHEMA, LOG_TABLE AS NAME, 'MATERIALIZED VIEW LOG' AS TYPE, 12 AS TYPE_CODE, NULL AS OBJECT_ID from dba_snapshot_logs " +
		") where SCHEMA like ? and NAME like ? " +
		"and TYPE IN ( " +
		" 'TABLE', " +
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
		" 'TYPE' " +
		") " +
		"and TYPE like ? ";	

	//
	//  Get a list of the objects who match user specified information 
	//
	public static final String s_getObjects9i =
		"select owner as SCHEMA, object_name as NAME, object_type as TYPE, " +
		"       decode (object_type , " +
		"        'TABLE', 0, " +
		"        'INDEX', 1, " +
		"        'VIEW', 2, " +
		"        'TRIGGER', 3, " +
		"        'SYNONYM', 4, " +
		"        'PACKAGE', 5, " +
		"        'PACKAGE BODY', 6, " +
		"        'PROCEDURE', 7, " +
		"        'FUNCTION', 8, " +
		"        -1)" +
		" as TYPE_CODE, object_id" +
		" from dba_objects where owner like ? and object_name like ? and object_type IN ( " +
		" 'TABLE', " +
		" 'INDEX', " +
		" 'VIEW', " +
		" 'TRIGGER', " +
		" 'SYNONYM', " +
		" 'PACKAGE', " +
		" 'PACKAGE BODY', " +
		" 'PROCEDURE', " +
		" 'FUNCTION' " +
		") " +
		"and object_type like ? ";

	//
	// Get general data about a given baseline version.
	//
	public static final String s_getBLGeneral = 
		"select blv.capture_time as capture_time, blv.timezone_region, bl.baseline_owner as baseline_owner, " +
		"  bl.baseline_name as baseline_name, bl.source_name as source_name, " +
		"  bl.baseline_ss as ss_guid, bitand(ss.flags, 1024) as init_option " +
		"from mgmt_cm_baseline_versions blv, " +
		"  mgmt_cm_baselines bl, mgmt_cm_scopespecs ss " +
		"where blv.baseline_guid = bl.baseline_guid " +
		"and blv.baseline_guid = hextoraw(?) " +
		"and blv.baseline_version = (?) " +
		"and bl.baseline_ss = ss.ss_guid ";
		
	//
	//  count how many init vars found in certain version
	//
	public static final String s_getBLInitCnt =
		"select count(*) as cnt from mgmt_cm_baseline_init_params " +
		"where baseline_guid = hextoraw(?) " +
		"and first_version <= ? " +
		"and last_version  >= ? ";
		
	//
	//  count init vars found in certain version of comparison, grouped by state 
	//
	public static final String s_getCompInitCnts =
		"select state, count(*) as cnt from mgmt_cm_comparison_init_prms " +
		"where comparison_guid = hextoraw(?) " +
		"and first_version <= ? " +
		"and last_version  >= ? " +
		"group by state ";

	//
	//  Determine which object types are present in a baseline version.
	//
	public static final String	s_getVersionOTypes =
		"select distinct (object_type) as object_type from mgmt_cm_baseline_objects " +
		"where baseline_guid = hextoraw(?) " +
		"and first_version <= (?) " +
		"and last_version  >= (?) ";

  //
  //  Retrieve the usable versions of the baselines a user may see, matching a name pattern.
  //
  public static final String 
    s_getBaselineVersionsOwned = 
    "select b.baseline_name, b.source_name, b.description, v.baseline_version, " +
    "       b.baseline_owner, b.baseline_guid " +
    "from mgmt_cm_baselines b, " +
		"     mgmt_cm_baseline_versions v " +
    "where b.baseline_guid = v.baseline_guid " +
    "and ( b.baseline_owner = ? " +
    "      or mgmt_user.has_priv(?,'SUPER_USER') = 1) " +
    "and b.baseline_name like ? " +
    "and b.temp_bl = 0 " +
		"and v.version_status = 'OK' " +
    "order by baseline_name asc, baseline_owner asc, " +
    "         baseline_version desc";

  /**
   * Same columns as s_getComparisonVersionGeneral minus init_option, and without the join to
   * mgmt_cm_scopespecs, so a comparison version comes back even when no spec row matches
   * comparison_ss. Binds: comparison GUID, then version number.
   */
  public static final String
    s_getComparisonListGeneral = 
    "select cv.comparison_time as comparison_time, cv.timezone_region, " +
    "       c.comparison_owner as comparison_owner, c.comparison_name as comparison_name, " +
    "       c.comparison_ss as ss_guid, " +
    "       c.left_name as left_source, c.left_type as left_source_type, cv.left_version as left_version, c.left_id as left_id, " +
    "       c.right_name as right_source, c.right_type as right_source_type, " +
    "       cv.right_version as right_version, c.right_id as right_id " +
    "from mgmt_cm_comparison_versions cv, " +
    "     mgmt_cm_comparisons c " +
    "where cv.comparison_guid = c.comparison_guid " +
    "and   cv.comparison_guid = hextoraw(?) " +
    "and   cv.comparison_version = (?) ";

	/**
	 * Returns the distinct numeric type codes present in one comparison version; binds are the
	 * GUID and then the version twice, once for each side of the first_version/last_version range
	 * test.
	 */
	public static final String	s_getVersionCompOTypes =
		"select distinct (object_type) as object_type from mgmt_cm_comparison_objects " +
		"where comparison_guid = hextoraw(?) " +
		"and first_version <= (?) " +
		"and last_version  >= (?) ";

	/**
	 * bitand with mask 1 returns 1 when the lowest bit of the baseline's spec flags is set and 0
	 * otherwise; because the baseline reaches its spec through baseline_ss, an unknown baseline
	 * GUID gives no row at all rather than 0.
	 */
	public static final String	s_getBLGrantsOn = 
		"select bitand(flags,1) from mgmt_cm_baselines b, mgmt_cm_scopespecs ss "  +
		"where b.baseline_guid = hextoraw(?) " +
		"and b.baseline_ss = ss.ss_guid";

	/**
	 * Generalizes s_getBLGrantsOn: the mask is the first bind and the baseline GUID the second,
	 * because the select list comes before the where clause. bitand returns the masked bits, not a
	 * boolean, so test the result against zero; for example flags 1025 with mask 1024 gives 1024,
	 * and with mask 2 gives 0.
	 */
	public static final String	s_getBLFlagOn = 
		"select bitand(flags,?) from mgmt_cm_baselines b, mgmt_cm_scopespecs ss "  +
		"where b.baseline_guid = hextoraw(?) " +
		"and b.baseline_ss = ss.ss_guid";

	/**
	 * Returns the object_types column of the baseline's scope spec, reached through baseline_ss;
	 * one bind, the baseline GUID, and no row when it is unknown.
	 */
	public static final String	s_getBLOTypes = 
		"select ss.object_types from mgmt_cm_baselines b, mgmt_cm_scopespecs ss "  +
		"where b.baseline_guid = hextoraw(?) " +
		"and b.baseline_ss = ss.ss_guid";

	//
	//  Determine whether the user-proposed baseline name exists
	//  with the same owner.
	//
	public static final String
    s_getBLNameByOwner = 
    "select baseline_name from mgmt_cm_baselines " +
    "where baseline_name = ? " +
    "and baseline_owner = ?";

	//
	//  Determine whether the user-proposed comparison name exists
	//  with the same owner.
	//
	public static final String
    s_getCompNameByOwner = 
    "select comparison_name from mgmt_cm_comparisons " +
    "where comparison_name = ? " +
    "and comparison_owner = ?";

	/**
	 * Binds: baseline name, owner, then the user checked by has_priv. Because the privilege test
	 * is ORed with the owner match, a user holding SUPER_USER gets the 'OK' versions of every
	 * baseline with that name across all owners, one row per version.
	 */
	public static final String	s_getBLForComp =
		"select b.baseline_name, v.baseline_version from " +
		"mgmt_cm_baselines b, mgmt_cm_baseline_versions v " +
		"where b.baseline_name = ? " +
		"and ( b.baseline_owner = ? " +
		"      or mgmt_user.has_priv(?,'SUPER_USER') = 1) " +
		"and b.baseline_guid = v.baseline_guid " +
		"and v.version_status = 'OK'";


	/**
	 * Four binds in order: baseline name, owner, user for the privilege check, version number.
	 * Only versions whose version_status is 'OK' are returned, so a version that exists with
	 * another status gives the same empty result as a missing one.
	 */
	public static final String	s_getBLVersion =
		"select job_execution_id, ddl_status from " +
		"mgmt_cm_baseline_versions v, mgmt_cm_baselines b " +
		"where v.baseline_guid = b.baseline_guid " +
		"and b.baseline_name = ? " +
		"and ( b.baseline_owner = ? " +
		"      or mgmt_user.has_priv(?,'SUPER_USER') = 1) " +
		"and v.baseline_version = ? " +
		"and v.version_status = 'OK'";

	/**
	 * Select-list fragment mapping every numeric object_type code, including 14 to 18 for
	 * TABLESPACE through PROFILE, to its spaced name; any other code gives 'UNKNOWN'. The order of
	 * the pairs does not matter because decode matches on equality, and the fragment ends without
	 * a trailing comma.
	 */
	public static final String	s_decodeTypeBitClause =
		"decode (object_type , " +
		"        0,  'TABLE' , " +
		"        1,  'INDEX' , " +
		"        2,  'VIEW' , " +
		"        3,  'TRIGGER' , " +
		"        4,  'SYNONYM' , " +
		"        5,  'PACKAGE' , " +
		"        6,  'PACKAGE BODY' , " +
		"        7,  'PROCEDURE' , " +
		"        8,  'FUNCTION' , " +
		"        9,  'SEQUENCE' , " +
		"        10, 'DATABASE LINK' , " +
		"        11, 'MATERIALIZED VIEW' , " +
		"        12, 'MATERIALIZED VIEW LOG' , " +
		"        13, 'CLUSTER' , " +
		"        19, 'TYPE' , " +
		"        14, 'TABLESPACE' , " +
		"        15, 'ROLLBACK SEGMENT' , " +
		"        16, 'USER' , " +
		"        17, 'ROLE' , " +
		"        18, 'PROFILE' , " +
		"        'UNKNOWN') as object_type";

	//
	//  Retrieve the data used to populate the baseline object list.
	//
	public static final String
    s_getBLVersionObjectList = 
    "select object_schema as object_schema, " +
    "       object_name as object_name, " +
		"       decode (object_type , " +
		"        0,  'TABLE' , " +
		"        1,  'INDEX' , " +
		"        2,  'VIEW' , " +
		"        3,  'TRIGGER' , " +
		"        4,  'SYNONYM' , " +
		"        5,  'PACKAGE' , " +
		"        6,  'PACKAGE BODY' , " +
		"        7,  'PROCEDURE' , " +
		"        8,  'FUNCTION' , " +
		"        9,  'SEQUENCE' , " +
		"        10, 'DATABASE LINK' , " +
		"        11, 'MATERIALIZED VIEW' , " +
		"        12, 'MATERIALIZED VIEW LOG' , " +
		"        13, 'CLUSTER' , " +
		"        19, 'TYPE' , " +
		"        14, 'TABLESPACE' , " +
		"        15, 'ROLLBACK SEGMENT' , " +
		"        16, 'USER' , " +
		"        17, 'ROLE' , " +
		"        18, 'PROFILE' , " +
		"        'UNKNOWN') as object_type, " +
    "       object_type as typcode " +
    "from mgmt_cm_baseline_objects " +
    "where baseline_guid = hextoraw(?) " +
    "and   first_version <= (?) " +
    "and   last_version  >= (?) ";				
				
  /**
   * Base statement for the comparison object list; its seven columns line up with
   * OBJLIST_SCHEMA_COLIDX through OBJLIST_IGNORED_COLIDX. Binds: comparison GUID, version twice,
   * then the highest ignored value to include. The outer join to the annotation table, limited to
   * seq = 1, keeps objects with no annotation, giving a null most_recent_comment. Any s_objList
   * clauses appended later add their binds after these four.
   */
  public static final String 
    s_getCompVersionObjectList = 
    "select object_schema as object_schema, " +
    "       object_name as object_name, " +
		"       decode (object_type , " +
		"        0,  'TABLE' , " +
		"        1,  'INDEX' , " +
		"        2,  'VIEW' , " +
		"        3,  'TRIGGER' , " +
		"        4,  'SYNONYM' , " +
		"        5,  'PACKAGE' , " +
		"        6,  'PACKAGE BODY' , " +
		"        7,  'PROCEDURE' , " +
		"        8,  'FUNCTION' , " +
		"        9,  'SEQUENCE' , " +
		"        10, 'DATABASE LINK' , " +
		"        11, 'MATERIALIZED VIEW' , " +
		"        12, 'MATERIALIZED VIEW LOG' , " +
		"        13, 'CLUSTER' , " +
		"        19, 'TYPE' , " +
		"        14, 'TABLESPACE' , " +
		"        15, 'ROLLBACK SEGMENT' , " +
		"        16, 'USER' , " +
		"        17, 'ROLE' , " +
		"        18, 'PROFILE' , " +
		"        'UNKNOWN') as object_type, " +
    "       object_type as typecode, " +
    "       state as state, " +
	"	message as most_recent_comment, " +
	"	ignored as ignored " +
    "from mgmt_cm_comparison_objects,"+
	"mgmt_cm$annotation " +
    "where comparison_guid = hextoraw(?) " +
    "and   first_version <= (?) " +
    "and   last_version  >= (?) " +
    "and   ignored  <= (?) " +
    "and mgmt_cm$annotation.source_obj_guid(+) = mgmt_cm_comparison_objects.annotation_guid and mgmt_cm$annotation.seq(+) = 1 ";
  /**
   * Returns the annotations of one object in a comparison version, newest timestamp first. The =
   * on the subquery needs it to yield at most one annotation_guid, so the version range with
   * schema, name and type code must pin a single object row; if none matches, no annotations come
   * back. Binds: GUID, version twice, schema, name, type code.
   */
  public static final String 
    s_getAnnotations=
	"select timestamp, user_name, message from mgmt_cm$annotation where "+
	"source_obj_guid = (select annotation_guid from mgmt_cm_comparison_objects where "+
	"comparison_guid = hextoraw(?) and first_version <= (?) "+
	"and last_version >= (?) and object_schema = ? and "+
	"object_name = ? and object_type = ?) order by timestamp desc ";

  /**
   * Same as s_getAnnotations but without the object_schema condition, for objects looked up by
   * name and type only; five binds: GUID, version twice, name, type code.
   */
  public static final String 
    s_getAnnotationsNonSchm=
	"select timestamp, user_name, message from mgmt_cm$annotation where "+
	"source_obj_guid = (select annotation_guid from mgmt_cm_comparison_objects where "+
	"comparison_guid = hextoraw(?) and first_version <= (?) "+
	"and last_version >= (?) and object_name = ? and object_type = ?) order by timestamp desc ";

  /**
   * Fragments appended to the object list statements, each beginning with a space and and so it
   * extends the where clause; this one narrows the list to one comparison state and adds one bind.
   */
  public static final String
    s_objListShowStateClause =
    " and state = ? ";
  /**
   * Adds one bind, a LIKE pattern on object_schema; even '%' does not match null, so rows with a
   * null schema drop out as soon as this clause is appended.
   */
  public static final String 
    s_objListSearchSchemaClause =
    " and object_schema like ? ";
  /**
   * Adds two binds, name pattern then type pattern, and ends with ORDER BY, so it must be the last
   * fragment appended. object_type here is the stored code, not the decoded name, because a where
   * clause cannot see select-list aliases; for example '1%' matches codes 1 and 10 through 19.
   */
  public static final String 
    s_objListSearchObjectClause =
    " and object_name like ? "+
    " and object_type like ? "+
	" ORDER BY object_name";
  /**
   * Zero-based positions of the object list columns: the first four are shared by
   * s_getBLVersionObjectList and s_getCompVersionObjectList, which gives BLOBJLIST_COLCNT of 4 and
   * COMPOBJLIST_COLCNT of 7. ResultSet columns are 1-based, so reading one directly with these
   * needs the index plus one.
   */
  public static final int 
    OBJLIST_SCHEMA_COLIDX = 0,
    OBJLIST_NAME_COLIDX = 1,
    OBJLIST_TYPE_COLIDX = 2,
    OBJLIST_TYPECODE_COLIDX = 3,
    OBJLIST_STATE_COLIDX = 4,
    OBJLIST_MOST_RECENT_COMMENT_COLIDX = 5,
    OBJLIST_IGNORED_COLIDX = 6,

    BLOBJLIST_COLCNT = 4,
    COMPOBJLIST_COLCNT = 7;

  /**
   * PL/SQL block whose first placeholder receives the function result, so the caller must register
   * parameter 1 as an output and bind the two inputs at positions 2 and 3.
   */
  public static final String
        s_getTargetCall = 
        "begin ? := mgmt_target.get_target_guid(?,?); end;";

  /**
   * Binds: target name, target type, pack name. The Version property must match '9.%' or '1_.%',
   * where _ stands for exactly one character: '10.2' and '11.1' match, while '1.5' and '100.1' do
   * not. The EXISTS subquery then keeps only targets with a licensed row for the given pack.
   */
  public static final String
    s_getLicensedTarget = 
    "select t.target_guid from mgmt_targets t, mgmt_target_properties p " + 
    "where t.target_name = ? " + 
    "and   t.target_type = ? " + 
    "and   p.target_guid = t.target_guid " + 
    "and   p.property_name = 'Version' " + 
    "and   (p.property_value like '9.%' or p.property_value like '1_.%') " + 
    "and  exists (select 1 from mgmt_licensed_targets lt " +
    "             where t.target_guid = lt.target_guid " +
    "             and   lt.pack_name = ? )";
  
  /**
   * Binds the baseline GUID and then a scope spec GUID; a row comes back only when that spec is
   * the baseline's own, since ss_guid must equal both the bound value and baseline_ss.
   */
  public static final String
    s_createBLLikeGeneral = 
    "select bl.baseline_name, bl.source_name, bl.description, ss.flags as flags " +
    "from mgmt_cm_baselines bl, mgmt_cm_scopespecs ss " +
    "where bl.baseline_guid = hextoraw(?) " + 
    "and   bl.baseline_ss = ss.ss_guid " + 
    "and   ss.ss_guid = hextoraw(?) ";
  
  //
  // The object_schema condition is completed by the caller.
  //
  public static final String
    s_getBLObjLength = 
    "select dbms_lob.getlength(definition) from mgmt_cm_baseline_objects " + 
    "where baseline_guid = hextoraw(?) " +
    "and   first_version <= ? " +
    "and   last_version  >= ? " +
    "and   object_name = ? " +
    "and   object_type = ? " + 
    "and   object_schema ";
  
  //
  // Find the version and job execution id of the latest baseline version.
  //
  public static final String
    s_getLatestBLVersionExecId = 
    "select baseline_version, job_execution_id from " +
    "mgmt_cm_baseline_versions " + 
    "where baseline_guid = hextoraw(?) " + 
    "and   baseline_version = (select max(baseline_version) from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?))";

  /**
   * Binds the comparison GUID twice, once for the outer filter and once inside the max subquery.
   * With no versions, max yields null, the equality fails and the result is empty.
   */
  public static final String
    s_getLatestCompVersionExecId = 
    "select comparison_version, job_execution_id from " +
    "mgmt_cm_comparison_versions " + 
    "where comparison_guid = hextoraw(?) " + 
    "and   comparison_version = (select max(comparison_version) from mgmt_cm_comparison_versions " +
    "                            where comparison_guid = hextoraw(?))";

  /**
   * Always one row because of count(*), with 0 meaning the baseline has no row for that version.
   * Binds: GUID, version.
   */
  public static final String
    s_getBLVersionCnt = 
    "select count(*) from  mgmt_cm_baseline_versions " + 
    "where baseline_guid = hextoraw(?) " + 
    "and baseline_version = (?)";

  /**
   * Comparison counterpart of s_getBLVersionCnt, with the same single count row and the same bind
   * order.
   */
  public static final String
    s_getCompVersionCnt = 
    "select count(*) from  mgmt_cm_comparison_versions " + 
    "where comparison_guid = hextoraw(?) " + 
    "and comparison_version = (?)";  

  
  /**
   * Name and value of each init parameter captured in one baseline version; binds are the GUID and
   * the version twice for the range test.
   */
  public static final String
    s_getBLInitOraList = 
    "select param_name, param_value from mgmt_cm_baseline_init_params " + 
    "where baseline_guid = hextoraw(?) " +
    "and first_version <= ? " +
    "and last_version  >= ? ";
  
  /**
   * state is tested with LIKE, so the fourth bind is a pattern: '%' returns every non-null state,
   * while a plain value selects just that state. The first three binds are the GUID and the
   * version twice.
   */
  public static final String
    s_getCompInitOraList = 
    "select state, param_name, left_param_value, right_param_value " + 
	"from mgmt_cm_comparison_init_prms " + 
    "where comparison_guid = hextoraw(?) " +
    "and first_version <= ? " +
    "and last_version  >= ? " +
	"and state like ? ";

  /**
   * Counts the object rows of one baseline version with the usual range test; count(*) always
   * gives one row, 0 for an empty or unknown version. Binds: GUID, version, version.
   */
  public static final String 
    s_getTotalBLObjectCnt = 
    "select count(*) as cnt " +
    "from mgmt_cm_baseline_objects " + 
    "where baseline_guid = hextoraw(?) " +
    "and first_version <= ? " +
    "and last_version >= ? ";
  
  /**
   * State of one object in one comparison version. Six binds in order: GUID, version twice,
   * schema, name, type code; no row means the object has no row in that version.
   */
  public static final String
    s_getObjectComparisonResult =
    "select state "+
    "from mgmt_cm_comparison_objects "+
	"where comparison_guid = hextoraw(?) "+ 
	"and first_version <= ? "+
	"and last_version >= ? "+
	"and object_schema = ? "+ 
	"and object_name = ? "+
	"and object_type = ? ";
  
  /**
   * Drops the object_schema condition, so it matches by name and type code in any schema,
   * including a null one; five binds: GUID, version twice, name, type code.
   */
  public static final String
    s_getObjectComparisonResultNonSchm = 
    "select state "+
    "from mgmt_cm_comparison_objects "+
	"where comparison_guid = hextoraw(?) "+ 
	"and first_version <= ? "+
	"and last_version >= ? "+
	"and object_name = ? "+
	"and object_type = ? ";

  /**
   * Returns one row, since max aggregates without group by: the highest 'OK' version below the
   * bound one, or null when there is none. For example, with 'OK' versions 1, 2 and 4 and version
   * 3 in another status, binding 4 gives 2 and binding 1 gives null. Binds: GUID, then version.
   */
  public static final String 
    s_getPreviousBLVersion = 
    "select max(baseline_version) from mgmt_cm_baseline_versions "+
    "where baseline_guid = hextoraw(?) and baseline_version < ? "+
    		"and version_status = 'OK'";

  //
  // Counts of unchanged, removed, added and changed objects between baseline versions.
  //
  public static final String s_getVersionChangesCounts = 
    "select count(object_name), 'unchanged' "+
    "  from mgmt_cm_baseline_objects"+
    "  where first_version <= ? "+ 
    "    and last_version >= ? "+
    "    and baseline_guid = hextoraw(?)"+
    " "+ 
    "union "+ 
    " "+ 
    "select count(object_name), 'removed' "+
    "  from mgmt_cm_baseline_objects o1"+
    "  where first_version <= ? "+ 
    "    and last_version >= ? "+
    "    and not exists ( "+
    "     select object_type, object_schema, object_name "+
    "       from mgmt_cm_baseline_objects o2 "+
    "       where first_version <= ? "+ 
    "         and last_version >= ? "+ 
    "         and o1.baseline_guid = o2.baseline_guid "+
    "         and o1.object_type = o2.object_type "+
    "         and ((o1.object_schema = o2.object_schema) "+
    "              or "+
    "              (o1.object_schema is null "+
    "               and "+
    "               o2.object_schema is null)) "+
    "         and o1.object_name = o2.object_name "+
    "     ) "+
    "    and o1.baseline_guid = hextoraw(?) "+
    " "+ 
    "union "+ 
    " "+ 
    "select count(object_name), 'added' "+
    "  from mgmt_cm_baseline_objects o1"+
    "  where first_version <= ? "+ 
    "    and last_version >= ? "+
    "    and not exists ( "+
    "     select object_type, object_schema, object_name "+
    "       from mgmt_cm_baseline_objects o2 "+
    "       where first_version <= ? "+ 
    "         and last_version >= ? "+
    "         and o1.baseline_guid = o2.baseline_guid "+
    "         and o1.object_type = o2.object_type "+
    "         and ((o1.object_schema = o2.object_schema) "+
    "              or "+
    "              (o1.object_schema is null "+
    "               and "+
    "               o2.object_schema is null)) "+
    "         and o1.object_name = o2.object_name "+
    "     ) "+
    "    and o1.baseline_guid = hextoraw(?) "+ 
    " "+
    "union "+ 
    " "+ 
    "select count(object_name), 'changed' " +
    "  from mgmt_cm_baseline_objects o1"+
    "  where first_version <= ? "+ 
    "    and last_version >= ? "+
    "    and exists ( "+
    "     select object_type, object_schema, object_name "+
    "       from mgmt_cm_baseline_objects o2 "+
    "       where first_version <= ? "+ 
    "         and last_version >= ? "+
    "         and last_version < o1.first_version "+
    "         and o1.baseline_guid = o2.baseline_guid "+
    "         and o1.object_type = o2.object_type "+
    "         and ((o1.object_schema = o2.object_schema) "+
    "              or "+
    "              (o1.object_schema is null "+
    "               and "+
    "               o2.object_schema is null)) "+
    "         and o1.object_name = o2.object_name "+
    "     ) "+
    "    and o1.baseline_guid = hextoraw(?) ";

  /**
   * Rows whose single range satisfies both bound limits. Bound with the older version first and
   * the newer second, it returns objects whose same row spans both, so unchanged: a row for
   * versions 1 to 5 passes with 2 and 4, since 1 <= 2 and 5 >= 4. Unlike most queries here, the
   * GUID is the last bind. It is the listing form of the 'unchanged' branch of
   * s_getVersionChangesCounts, which chains 18 binds: 3 for that branch, then 5 each for removed,
   * added and changed.
   */
  public static final String 
    s_getBLUnchangedObjects = 
    "select object_schema, object_name, "+
	"       decode (object_type , "+
	"        0,  'TABLE' , "+
	"        1,  'INDEX' , "+
	"        2,  'VIEW' , "+
	"        3,  'TRIGGER' , "+
	"        4,  'SYNONYM' , "+
	"        5,  'PACKAGE' , "+
	"        6,  'PACKAGE BODY' , "+
	"        7,  'PROCEDURE' , "+
	"        8,  'FUNCTION' , "+
	"        9,  'SEQUENCE' , "+
	"        10, 'DATABASE LINK' , "+
	"        11, 'MATERIALIZED VIEW' , "+
	"        12, 'MATERIALIZED VIEW LOG' , "+
	"        13, 'CLUSTER' , "+
	"        19, 'TYPE' , "+
	"        14, 'TABLESPACE' , "+
	"        15, 'ROLLBACK SEGMENT' , "+
	"        16, 'USER' , "+
	"        17, 'ROLE' , "+
	"        18, 'PROFILE' , "+
	"        'UNKNOWN') as object_type, "+
	"       object_type as typcode "+
    "from mgmt_cm_baseline_objects "+
    "where first_version <= ? "+ 
    "and last_version >= ? "+
    "and baseline_guid = hextoraw(?)";

  /**
   * Takes outer rows from one version that have no row for the same type, name and schema in the
   * other version; schemas match when equal or both null, since = alone never matches two nulls.
   * Binds: outer version twice, inner version twice, GUID. With the older version outside and the
   * newer inside, an object present in 2 but gone in 4 is listed.
   */
  public static final String 
    s_getBLRemovedObjects = 
    "select object_schema, object_name, "+
	"       decode (object_type , "+
	"        0,  'TABLE' , "+
	"        1,  'INDEX' , "+
	"        2,  'VIEW' , "+
	"        3,  'TRIGGER' , "+
	"        4,  'SYNONYM' , "+
	"        5,  'PACKAGE' , "+
	"        6,  'PACKAGE BODY' , "+
	"        7,  'PROCEDURE' , "+
	"        8,  'FUNCTION' , "+
	"        9,  'SEQUENCE' , "+
	"        10, 'DATABASE LINK' , "+
	"        11, 'MATERIALIZED VIEW' , "+
	"        12, 'MATERIALIZED VIEW LOG' , "+
	"        13, 'CLUSTER' , "+
	"        19, 'TYPE' , "+
	"        14, 'TABLESPACE' , "+
	"        15, 'ROLLBACK SEGMENT' , "+
	"        16, 'USER' , "+
	"        17, 'ROLE' , "+
	"        18, 'PROFILE' , "+
	"        'UNKNOWN') as object_type, "+
	"       object_type as typcode "+
    "  from mgmt_cm_baseline_objects o1"+
    "  where first_version <= ? "+ 
    "    and last_version >= ? "+
    "    and not exists ( "+
    "     select object_type, object_schema, object_name "+
    "       from mgmt_cm_baseline_objects o2 "+
    "       where first_version <= ? "+ 
    "         and last_version >= ? "+ 
    "         and o1.baseline_guid = o2.baseline_guid "+
    "         and o1.object_type = o2.object_type "+
    "         and ((o1.object_schema = o2.object_schema) "+
    "              or "+
    "              (o1.object_schema is null "+
    "               and "+
    "               o2.object_schema is null)) "+
    "         and o1.object_name = o2.object_name "+
    "     ) "+
    "    and o1.baseline_guid = hextoraw(?)";

  /**
   * Same text as s_getBLRemovedObjects; only the bind roles differ. Binding the newer version to
   * the outer pair and the older to the inner pair lists objects in the newer version with no
   * match in the older, just as the 'added' branch of s_getVersionChangesCounts works.
   */
  public static final String 
    s_getBLNewObjects = 
    "select object_schema, object_name, "+
	"       decode (object_type , "+
	"        0,  'TABLE' , "+
	"        1,  'INDEX' , "+
	"        2,  'VIEW' , "+
	"        3,  'TRIGGER' , "+
	"        4,  'SYNONYM' , "+
	"        5,  'PACKAGE' , "+
	"        6,  'PACKAGE BODY' , "+
	"        7,  'PROCEDURE' , "+
	"        8,  'FUNCTION' , "+
	"        9,  'SEQUENCE' , "+
	"        10, 'DATABASE LINK' , "+
	"        11, 'MATERIALIZED VIEW' , "+
	"        12, 'MATERIALIZED VIEW LOG' , "+
	"        13, 'CLUSTER' , "+
	"        19, 'TYPE' , "+
	"        14, 'TABLESPACE' , "+
	"        15, 'ROLLBACK SEGMENT' , "+
	"        16, 'USER' , "+
	"        17, 'ROLE' , "+
	"        18, 'PROFILE' , "+
	"        'UNKNOWN') as object_type, "+
	"       object_type as typcode "+
    "  from mgmt_cm_baseline_objects o1"+
    "  where first_version <= ? "+ 
    "    and last_version >= ? "+
    "    and not exists ( "+
    "     select object_type, object_schema, object_name "+
    "       from mgmt_cm_baseline_objects o2 "+
    "       where first_version <= ? "+ 
    "         and last_version >= ? "+ 
    "         and o1.baseline_guid = o2.baseline_guid "+
    "         and o1.object_type = o2.object_type "+
    "         and ((o1.object_schema = o2.object_schema) "+
    "              or "+
    "              (o1.object_schema is null "+
    "               and "+
    "               o2.object_schema is null)) "+
    "         and o1.object_name = o2.object_name "+
    "     ) "+
    "    and o1.baseline_guid = hextoraw(?)";

  /**
   * Lists objects whose row in one version replaced a row from the other: EXISTS needs a matching
   * row in the inner version that ended before the outer row began. For example, with row A for
   * versions 1 to 2 and row B for 3 to 5, outer binds 4,4 select B, inner binds 2,2 select A, and
   * 2 < 3, so the object is listed. An object whose one row spans both versions fails that test.
   */
  public static final String
    s_getBLChangedObjects =
    "select object_schema, object_name, "+
	"       decode (object_type , "+
	"        0,  'TABLE' , "+
	"        1,  'INDEX' , "+
	"        2,  'VIEW' , "+
	"        3,  'TRIGGER' , "+
	"        4,  'SYNONYM' , "+
	"        5,  'PACKAGE' , "+
	"        6,  'PACKAGE BODY' , "+
	"        7,  'PROCEDURE' , "+
	"        8,  'FUNCTION' , "+
	"        9,  'SEQUENCE' , "+
	"        10, 'DATABASE LINK' , "+
	"        11, 'MATERIALIZED VIEW' , "+
	"        12, 'MATERIALIZED VIEW LOG' , "+
	"        13, 'CLUSTER' , "+
	"        19, 'TYPE' , "+
	"        14, 'TABLESPACE' , "+
	"        15, 'ROLLBACK SEGMENT' , "+
	"        16, 'USER' , "+
	"        17, 'ROLE' , "+
	"        18, 'PROFILE' , "+
	"        'UNKNOWN') as object_type, "+
	"       object_type as typcode "+
	"  from mgmt_cm_baseline_objects o1"+
    "  where first_version <= ? "+ 
    "    and last_version >= ? "+
    "    and exists ( "+
    "     select object_type, object_schema, object_name "+
    "       from mgmt_cm_baseline_objects o2 "+
    "       where first_version <= ? "+ 
    "         and last_version >= ? "+
    "         and last_version < o1.first_version "+
    "         and o1.baseline_guid = o2.baseline_guid "+
    "         and o1.object_type = o2.object_type "+
    "         and ((o1.object_schema = o2.object_schema) "+
    "              or "+
    "              (o1.object_schema is null "+
    "               and "+
    "               o2.object_schema is null)) "+
    "         and o1.object_name = o2.object_name "+
    "     ) "+
    "    and o1.baseline_guid = hextoraw(?)";

  //  Call that retrieves the history of an object.
  public static final String s_get_object_history_call = "begin mgmt_cm.get_object_history(hextoraw(?),?,?,?,?); end;";

  /**
   * Returns the baseline's scope spec GUID; an empty result means no baseline has that GUID, while
   * a row whose baseline_ss is null still shows that the baseline exists.
   */
  public static final String
    s_baselineExists = 
    "select baseline_ss from mgmt_cm_baselines where baseline_guid = hextoraw(?)";

}
