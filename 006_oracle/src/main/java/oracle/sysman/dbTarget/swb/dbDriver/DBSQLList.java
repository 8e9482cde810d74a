/*
 * Keeps SQL and PL/SQL text for the Health Monitor views and the dbms_hm package, split into a
 * base query, optional filters, IN-list prefixes and an order clause, with the 1-based JDBC column
 * and bind indexes for each. Each fragment ends in a space so they can be joined directly: base,
 * chosen filters, each IN prefix followed by a parenthesised list the caller supplies, then the
 * order clause. Changing a select list means changing its OUT indexes to match.
 */
package oracle.sysman.dbTarget.swb.dbDriver;

public class DBSQLList
{
	//Finding List
	public static String CMD_FINDINGS = 
		"select f.finding_id, f.run_id, f.name, f.parent_id, f.child_count, f.class_name, " +
		"f.time_detected, f.modified, f.priority, f.status, f.type, f.description, " +
		"f.damage_description, r.src_incident " +
		"from v$hm_finding f, v$hm_run r " +
		"where f.run_id = r.run_id (+) " +
		"and f.name!='HMFDG' " +
		"and f.type='FAILURE' ";
	//Filter
	public static String CMD_FINDINGS_DESCRIPTION ="and lower(f.description) like lower(?) ";
	/**
	 * As with the description filter, column and bound pattern are both lower-cased so the match
	 * ignores case; the text holds no wildcard, so any % must be in the bound value.
	 */
	public static String CMD_FINDINGS_DAMAGE ="and lower(f.damage_description) like lower(?) ";
	/**
	 * Status and priority filters compare exactly, with no case folding.
	 */
	public static String CMD_FINDINGS_STATUS ="and f.status = ? ";
	public static String CMD_FINDINGS_PRIORITY ="and f.priority = ? ";
	/**
	 * Binds two values, lower bound first; BETWEEN includes both ends.
	 */
	public static String CMD_FINDINGS_TIME ="and f.time_detected between ? and ? ";
	//Incident ids
	public static String CMD_FINDINGS_INCIDENTS = "and r.src_incident in ";
	//Problem ids
	public static String CMD_FINDINGS_PROBLEMS ="and r.problem_id in ";
	//Checker Run ids
	public static String CMD_FINDINGS_CHECKER_RUN ="and f.run_id in ";
	//Order by
	public static String CMD_FINDINGS_ORDER = "order by status desc, priority ";
	//OUT list
	public static final int OUT_FINDINGS_FINDING_ID = 1;
	public static final int OUT_FINDINGS_RUN_ID = 2;
	public static final int OUT_FINDINGS_NAME = 3;
	public static final int OUT_FINDINGS_PARENT_ID = 4;
	public static final int OUT_FINDINGS_CHILD_COUNT = 5;
	public static final int OUT_FINDINGS_CLASS_NAME = 6;
	public static final int OUT_FINDINGS_TIME_DETECTED = 7;
	public static final int OUT_FINDINGS_MODIFIED = 8;
	public static final int OUT_FINDINGS_PRIORITY = 9;
	public static final int OUT_FINDINGS_STATUS = 10;
	public static final int OUT_FINDINGS_TYPE = 11;
	public static final int OUT_FINDINGS_DESCRIPTION = 12;
	public static final int OUT_FINDINGS_DAMAGE_DESCRIPTION = 13;
	/**
	 * Column 14 comes from the outer-joined run, so it is SQL NULL for a finding with no matching
	 * run row; the (+) on r.run_id keeps such findings, and JDBC getLong reads that NULL as 0.
	 */
	public static final int OUT_FINDINGS_INCIDENT_ID = 14;
	
	/**
	 * Lists only checks whose internal_check is n or N; with no order clause, row order is left to
	 * the database.
	 */
	public static String CMD_CHECKER_LIST = "select id, name, clsid, cls_name, flags, offline_capable, description from v$hm_check where lower(internal_check)='n' ";
	public static final int OUT_CHECKER_LIST_ID = 1;
	public static final int OUT_CHECKER_LIST_NAME = 2;
	public static final int OUT_CHECKER_LIST_CLSID = 3;
	public static final int OUT_CHECKER_LIST_CLS_NAME = 4;
	public static final int OUT_CHECKER_LIST_FLAGS = 5;
	public static final int OUT_CHECKER_LIST_OFFLINE = 6;
	public static final int OUT_CHECKER_LIST_DESCRIPTION = 7;
	
    /**
     * Sorted by check_id so all parameters of one checker arrive together and can be grouped in
     * one pass; the join drops parameters of internal checks.
     */
    public static String CMD_CHECKER_PARAMS = "select p.id, p.name, p.check_id, p.type, p.default_value, p.flags, p.description from " +
    "v$hm_check_param p, v$hm_check c " +
    "where p.check_id=c.id " +
    "and lower(c.internal_check)='n' " +
    "order by p.check_id ";
    public static final int OUT_CHECKER_PARAM_ID =1;
    public static final int OUT_CHECKER_PARAM_NAME =2;
    public static final int OUT_CHECKER_PARAM_CHECK_ID =3;
    public static final int OUT_CHECKER_PARAM_TYPE =4;
    public static final int OUT_CHECKER_PARAM_DEFAULT_VALUE =5;
    public static final int OUT_CHECKER_PARAM_FLAGS =6;
    public static final int OUT_CHECKER_PARAM_DESCRIPTION =7;
    
	//Run History list
    public static String CMD_CHECKER_RUNS = 
    	"select r.run_id, r.name, r.check_name, r.run_mode, r.timeout, " +
    	"r.start_time, r.last_resume_time, r.end_time, r.modified_time, r.status, " +
    	"r.src_incident, r.num_incident " +
    	"from v$hm_run r, v$hm_check c " +
    	"where r.check_name = c.name and lower(c.internal_check)='n' ";
	//Incident id
    public static String CMD_CHECKER_RUNS_INCIDENTS = "and r.src_incident in ";
	//Problem id
    public static String CMD_CHECKER_RUNS_PROBLEMS = "and r.problem_id in ";
	//Run id
    public static String CMD_CHECKER_RUNS_RUN_IDS = "and r.run_id in ";
	//Order by
    public static String CMD_CHECKER_RUNS_ORDER = "order by r.start_time desc ";
    //OUT list
	public static final int OUT_CHECK_RUNS_ID = 1;
	/**
	 * These indexes read rows of CMD_CHECKER_RUNS, whose inner join on check name returns only
	 * runs of non-internal checks, newest first once CMD_CHECKER_RUNS_ORDER is appended.
	 */
	public static final int OUT_CHECK_RUNS_NAME = 2;
	public static final int OUT_CHECK_RUNS_CHECK_NAME = 3;
	public static final int OUT_CHECK_RUNS_RUN_MODE = 4;
	public static final int OUT_CHECK_RUNS_TIMEOUT = 5;
	public static final int OUT_CHECK_RUNS_START_TIME = 6;
	public static final int OUT_CHECK_RUNS_LAST_RESUME_TIME = 7;
	public static final int OUT_CHECK_RUNS_END_TIME = 8;
	public static final int OUT_CHECK_RUNS_MODIFIED_TIME = 9;
	public static final int OUT_CHECK_RUNS_STATUS = 10;
	public static final int OUT_CHECK_RUNS_SRC_INCIDENT = 11;
	public static final int OUT_CHECK_RUNS_NUM_INCIDENT = 12;
	

	//Search Run history list
    public static String CMD_SEARCH_CHECKER_RUNS = 
    	"select r.run_id, r.name, r.check_name, r.run_mode, r.timeout, " +
    	"r.start_time, r.last_resume_time, r.end_time, r.modified_time, r.status, " +
    	"r.src_incident, r.num_incident " +
    	"from v$hm_run r, v$hm_check c " +
    	"where r.check_name = c.name and lower(c.internal_check)='n' ";
	//Filter
    public static String CMD_SEARCH_CHECKER_RUNS_CHECK_NAME = "and lower(r.check_name) like lower(?) ";
    /**
     * Name filters lower-case both sides, while the run type and status filters below compare
     * exactly, so their bound values must match the stored text, case included.
     */
    public static String CMD_SEARCH_CHECKER_RUNS_NAME = "and lower(r.name) like lower(?) ";
    public static String CMD_SEARCH_CHECKER_RUNS_RUN_TYPE = "and r.run_mode = ? ";
    public static String CMD_SEARCH_CHECKER_RUNS_STATUS = "and r.status = ? ";
	/**
	 * Binds the earliest and latest start time, both inclusive.
	 */
	public static String CMD_SEARCH_CHECKER_RUNS_TIME ="and r.start_time between ? and ? ";
	//Order by
    public static String CMD_SEARCH_CHECKER_RUNS_ORDER = "order by r.start_time desc ";
    //OUT list
	public static final int OUT_SEARCH_CHECK_RUNS_ID = 1;
	public static final int OUT_SEARCH_CHECK_RUNS_NAME = 2;
	public static final int OUT_SEARCH_CHECK_RUNS_CHECK_NAME = 3;
	public static final int OUT_SEARCH_CHECK_RUNS_RUN_MODE = 4;
	public static final int OUT_SEARCH_CHECK_RUNS_TIMEOUT = 5;
	public static final int OUT_SEARCH_CHECK_RUNS_START_TIME = 6;
	public static final int OUT_SEARCH_CHECK_RUNS_LAST_RESUME_TIME = 7;
	public static final int OUT_SEARCH_CHECK_RUNS_END_TIME = 8;
	public static final int OUT_SEARCH_CHECK_RUNS_MODIFIED_TIME = 9;
	public static final int OUT_SEARCH_CHECK_RUNS_STATUS = 10;
	public static final int OUT_SEARCH_CHECK_RUNS_SRC_INCIDENT = 11;
	public static final int OUT_SEARCH_CHECK_RUNS_NUM_INCIDENT = 12;
	
	//Run checker
	public static final String CMD_RUN_CHECKER = "begin dbms_hm.run_check(check_name=> ? ";
	/**
	 * Each optional piece opens with a comma so it can follow the check name; named notation lets
	 * any subset be appended, and bind indexes follow append order. For example, adding only the
	 * timeout piece gives run_check(check_name=> ? , timeout => ? ); end; with the timeout bound
	 * at index 2.
	 */
	public static final String CMD_RUN_CHECKER_RUN_NAME = ", run_name => ? ";
	public static final String CMD_RUN_CHECKER_TIMEOUT = ", timeout => ? ";
	public static final String CMD_RUN_CHECKER_PARAMS = ", input_params => ? ";
	public static final String CMD_RUN_CHECKER_END = "); end; ";
	
	//Finding summary
    public static final String CMD_FINDING_SUMMARY = "select class_name, count(*) from v$hm_finding where status= 'OPEN' and name!= 'HMFDG' and type='FAILURE' group by class_name  order by class_name ";
    /**
     * Column 1 is the finding class and column 2 the number of open failure findings in that
     * class.
     */
    public static final int OUT_FINDING_SUMMARY_NAME = 1;
    public static final int OUT_FINDING_SUMMARY_COUNT = 2;
    
    //List Checker Run Parameters
    public static int IN_CHECKER_RUN_PARAMS;
    /**
     * Joins run info rows to the run, its check and the parameter of the same name, giving one row
     * per parameter value recorded for a run, with i.id holding the run ID.
     */
    public static String CMD_CHECKER_RUN_PARAMS = "select p.id, p.name, p.check_id, p.type, p.default_value, p.flags, p.description, i.value, i.id " +
    	"from v$hm_check_param p, v$hm_info i, v$hm_run r, v$hm_check c " +
    	"where i.type='RUN' " +
    	"and i.id=r.run_id " +
    	"and r.check_name = c.name " +
    	"and c.id = p.check_id " +
    	"and p.name = i.name ";
    public static String CMD_CHECKER_RUN_PARAMS_IDS = " and i.id in ";
    /**
     * Sorting by run ID keeps each run's parameter rows together.
     */
    public static String CMD_CHECKER_RUN_PARAMS_ORDER = "order by i.id ";
    public static final int OUT_CHECKER_RUN_PARAM_ID =1;
    public static final int OUT_CHECKER_RUN_PARAM_NAME =2;
    public static final int OUT_CHECKER_RUN_PARAM_CHECK_ID =3;
    public static final int OUT_CHECKER_RUN_PARAM_TYPE =4;
    public static final int OUT_CHECKER_RUN_PARAM_DEFAULT_VALUE =5;
    public static final int OUT_CHECKER_RUN_PARAM_FLAGS =6;
    public static final int OUT_CHECKER_RUN_PARAM_DESCRIPTION =7;
    public static final int OUT_CHECKER_RUN_PARAM_VALUE =8;
    public static final int OUT_CHECKER_RUN_PARAM_RUN_ID =9;
	
    //Get checker run report
    public static final int IN_CHECKER_RUN_REPORT_RUN_ID =1;
    /**
     * The first ? (index 1) takes the run ID and the second is an OUT bind that receives the HTML
     * report; SELECT INTO raises NO_DATA_FOUND when no run has that ID.
     */
    public static final String CMD_CHECKER_RUN_REPORT = "declare l_run_name varchar2(30); begin select name into l_run_name from v$hm_run where run_id=?; select dbms_hm.get_run_report(l_run_name, 'HTML') into ? from dual; end; ";
    public static final int OUT_CHECKER_RUN_REPORT_REPORT =2;
}
