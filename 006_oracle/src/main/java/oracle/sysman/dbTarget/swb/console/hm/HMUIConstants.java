/*
 * Holds the shared constants for the health-monitor console pages: page and path names, keys for
 * data that views store, request parameter and event names, checker display names and time-filter
 * values. The run-checker views in this package use the ATTR_PARAM_* keys and the PARAM_MANDATORY
 * or PARAM_NOT_MANDATORY values to build each parameter row. They use KEY_TEXT for column headers
 * and PARAM_CHECKER_PARAM_VALUE to read submitted form values back. Changing a value changes it
 * for every page that writes or reads it, so the page that sets a key and the page that reads it
 * stay matched only through these shared fields.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import oracle.sysman.db.adm.DBController;

/**
 * This is the class that stores the UI constants required by the pages.
 *
 */
public class HMUIConstants
{
    /**
     * Most page names are HM_BASE plus a suffix, so RUN_CHECKER_PAGE resolves to
     * "swb/hm/runChecker" and changing HM_BASE moves all of them at once. The last five do not use
     * HM_BASE and point to pages outside that base.
     */
    public static final String
        HM_BASE            = "swb/hm",
        RUN_DETAIL_FINDINGS_PAGE = HM_BASE + "/runDetailFindings",
        RUN_DETAIL_RUNS_PAGE = HM_BASE + "/runDetailRuns",
        CHECKER_CENTRAL_PAGE = HM_BASE + "/checkerCentral",
        RUN_CHECKER_PAGE   = HM_BASE + "/runChecker",
        RUN_FURTHER_ASSESSMENTS_PAGE = HM_BASE + "/runAssessments",
        RUN_CHECKER_REVIEW_PAGE = HM_BASE + "/runCheckerReview",
        RUN_DETAIL_REPORT_PAGE = HM_BASE + "/report",
        ADVISOR_CENTRAL_PAGE  = "database/instance/advisorTasks",
        INCIDENT_DETAIL_PAGE = "swb/incDumps",
        DIAG_HOME_FINDING_PAGE = "swb/homeCheckers",
        DIAG_HOME_PAGE = "swb/homeProblems",
        INCIDENT_FINDING_PAGE = "swb/incCheckers";

	/**
	 * Path names drop the "hm" segment. They mostly mirror the page names above, but
	 * DIAG_HOME_FINDING_PATH ("swb/home") and INCIDENT_FINDING_PATH ("swb/incidentDetail") differ
	 * from their page counterparts.
	 */
	public static final String
		RUN_DETAIL_FINDINGS_PATH = "swb/runDetailFindings",
		RUN_DETAIL_RUNS_PATH     = "swb/runDetailRuns",
		CHECKER_CENTRAL_PATH     = "swb/checkerCentral",
		RUN_CHECKER_PATH         = "swb/runChecker",
		RUN_FURTHER_ASSESSMENTS_PATH          = "swb/runAssessments",
		RUN_CHECKER_REVIEW_PATH         = "swb/runCheckerReview",
		DIAG_HOME_FINDING_PATH = "swb/home",
		INCIDENT_FINDING_PATH = "swb/incidentDetail";

    /**
     * Keys under which data is stored for rendering; ATTR_PARAM_NAME, ATTR_PARAM_VALUE,
     * ATTR_PARAM_DESCRIPTION and ATTR_PARAM_MANDATORY are the row keys of the checker parameter
     * tables. ATTR_LOGIN_CACHE_KEY_1 is the fully qualified name of DBController, so it follows
     * any rename or move of that class.
     */
    public static final String
        ATTR_PAGE_VIEW           = "pageView",
        ATTR_FINDING_PROXY       = "findingProxy",
		ATTR_FINDING_TABLE       = "findingTable",
        ATTR_CHECKER_RUN_TABLE       = "checkerRunTable",
        ATTR_CHECKER_CENTRAL_TABLE   = "checkerCentralTable",
        ATTR_RUN_DETAIL_PAGE   = "runDetailPageView",
        ATTR_CHECKER_CENTRAL_PAGE = "checkerCentralPageView",
        ATTR_RESULTDATA          = "resultData",
        ATTR_PAGE_FORWARD        = "fwdRqd",
		ATTR_PARAM_NAME                  = "paramName",
	    ATTR_PARAM_DESCRIPTION           = "paramDescription",	
		ATTR_PARAM_VALUE                 = "paramValue",
		ATTR_PARAM_MANDATORY             = "paramMandatory",
		ATTR_RUN_NAME                    = "runName",
		ATTR_CHECKER_NAME                = "checkerName",
		ATTR_CHECKER_CLASS               = "checkerClass",
		ATTR_CHECKER_DESCRIPTION         = "checkerDescription",
		ATTR_CHECKER_RUN_URL             = "checkerRunUrl",
		ATTR_DISABLED                    = "disabled",
		ATTR_SELECTED                    = "selected",
		ATTR_PARENT                      = "parent",
		ATTR_INCIDENT_ID                 = "incidentId",
        ATTR_INCIDENT_URL                = "incidentURL",
        ATTR_FINDING_PRIORITY            = "priority",
		ATTR_FINDING_DESCRIPTION         = "findingDescription",
		ATTR_FINDING_DAMAGE              = "findingDamage",
		ATTR_FINDING_STATUS              = "findingStatus",
		ATTR_FINDING_TIME_DETECTED       = "findingTimeDetected",
		ATTR_FINDING_ID                  = "findingID",
		// Login cache keys taken from DBController
		ATTR_LOGIN_CACHE_KEY_1           = DBController.class.getName(),
		ATTR_LOGIN_CACHE_KEY_2           = DBController.LOGIN_REFERER_ATTR,
		ATTR_INSTANCE_NAME               = "instanceName",
		ATTR_DRA_DISABLED		= "DRADisabled",
		ATTR_SUPPORTS_DRA		= "supportsDRA";
	 
    /**
     * KEY_TEXT is the key each column-header entry uses for its label in the parameter tables.
     */
    public static final String
        NAME_FORM_RENDER         = "renderForm",
        KEY_ERRORS               = "errors",
        KEY_VALUE                = "value",
        KEY_TEXT                 = "text",
        KEY_EXISTS               = "exists";
    
    /**
     * PARAM_REPORT_RUN and PARAM_SELECTED_RUN join a table key and ATTR_SELECTED with a colon,
     * giving "checkerCentralTable:selected" and "checkerRunTable:selected". Renaming either table
     * attribute therefore also renames these request parameters.
     */
    public static final String
        PARAM_ID                 = "id",
		PARAM_RUN_ID                 = "runId",
		PARAM_INCIDENT_ID 		     = "incidentId",
	    PARAM_PROBLEM_ID 			 = "problemId",
		PARAM_REPORT_RUN 		     = ATTR_CHECKER_CENTRAL_TABLE + ":" + ATTR_SELECTED, 
		PARAM_SELECTED_RUN		   	 = ATTR_CHECKER_RUN_TABLE + ":" + ATTR_SELECTED, 
		PARAM_FINDING_DESCRIPTION    = "findingDescription", 
		PARAM_FINDING_DAMAGE 		=  "findingDamage",
		PARAM_FINDING_STATUS		= "findingStatus",
		PARAM_FINDING_INTERVAL 		= "findingInterval", 
		PARAM_CHECKER_NAME 		    = "checkerName",
		PARAM_CHECKER_RUN_NAME 		= "runName",
		PARAM_CHECKER_INTERVAL 		= "checkerInterval", 
		PARAM_CHECKER_STATUS 		= "checkerStatus",
		PARAM_CHECKER_RUN_TYPE 		= "checkerRunType",
		PARAM_CHECKER_ID  			= "checkerId",
		PARAM_CHECKER_PARAM_VALUE   = "paramValue",
        PARAM_SEPARATOR             = ",";
	 
	/**
	 * Event names compared against the incoming request event. EVENT_RUN_CHECKER has the same text
	 * as the last segment of RUN_CHECKER_PAGE.
	 */
	public static final String
		EVENT_RUN_CHECKER 			      = "runChecker",
		EVENT_VIEW_REPORT 				  = "viewReport",
		EVENT_ADVICE            		  = "advice",
	    EVENT_SELECT   					  = "select",
		EVENT_ADVICE_FINDING_TABLE        = "advicefindingTable",
		EVENT_ENABLE_PURGE                = "enablePurge",
		EVENT_DISABLE_PURGE               = "disablePurge";

	/**
	 * Checker display names kept as fixed English text rather than resource-bundle keys, so
	 * matches against them must use these exact strings.
	 */
	public static final String
		DATABASE_CROSS_CHECK 	  		  = "DB Structure Integrity Check",
		DATA_BLOCK_CHECK  				  = "Data Block Integrity Check",
		REDO_CHECK						  = "Redo Integrity Check",
		TRANSACTION_CHECK                 = "Transaction Integrity Check",
		UNDO_SEGMENT_CHECK                = "Undo Segment Integrity Check",
		DATABASE_DICTIONARY_CHECK         = "Dictionary Integrity Check";
	
	/**
	 * Positive values give the window length in days, so 24 hours is 1. TIME_ALL uses -1, outside
	 * that range.
	 */
	public static final int
		TIME_ALL                         = -1,
		TIME_LAST_24_HOURS               =  1,
		TIME_LAST_7_DAYS                 =  7,
		TIME_LAST_30_DAYS                =  30;

        // Values for the paramMandatory attribute
        public static final String
                PARAM_MANDATORY                   = "yes",
                PARAM_NOT_MANDATORY               = "no";

	// Value meaning all checkers
	public static final int
		CHECKER_ALL                      = -1;

	/**
	 * Name-based counterpart of CHECKER_ALL for filters keyed by checker name instead of number.
	 */
	public static final String
		CHECKER_NAME_ALL                 = "";
}
