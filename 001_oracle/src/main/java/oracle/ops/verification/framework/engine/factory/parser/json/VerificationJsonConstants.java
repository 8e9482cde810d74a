/*
 * Holds the JSON field names and the literal values that the verification parsers look up, grouped
 * by the output format they come from: the verification tool's own report, the ORACHK and EXACHK
 * results, AutoUpgrade check output and datapatch check output. VerificationCheckJson implements
 * this interface so that its parse method can use these names unqualified, choosing one group of
 * keys by the CheckUtilityType it was built with. Several constants hold the same string, such as
 * "severity" and "errorMessage", because each group names its keys separately.
 */
package oracle.ops.verification.framework.engine.factory.parser.json;

/**
 * Fields of an interface are implicitly public, static and final, so each entry is a compile-time
 * constant that can also serve as a case label in a string switch.
 */
public interface VerificationJsonConstants
{
  /*     DETAILED OPERATIONS SUMMARY    */
  String CHECKS_LIST = "checks";
  String DETAILS_OPERATION_SUMMARY = "detailedOperationSummary";
  String TARGETS_LIST = "targets";
  String DETAILS_TIMESTAMP_MILLIS = "timeStamp";
  String DETAILS_DATABASES = "databases";
  String DETAILS_DB_COUNT = "databaseCount";
  String DETAILS_ORACLE_BASE = "oracleBase";
  String DETAILS_CLUSTER_NAME = "clusterName";
  String DETAILS_DATABASE_NAME = "databaseName";
  String DETAILS_HOME_PATH = "homePath";
  String DETAILS_OPERATION_NAME = "cvuoperation";
  String DETAILS_CVU_VERSION = "cvuversion";
  String DETAILS_CRS_VERSION =  "clusterwareVersion";
  String DETAILS_CRS_HOME = "crsHome";
  String DETAILS_CVU_HOME = "cvuhome";
  String DETAILS_CRS_USER = "crsUserName";
  String DETAILS_OS_PLATFORM = "osPlatform";
  String DETAILS_CVU_CMD_LINE = "commandLine";
  String DETAILS_NODE_LIST_STR = "nodeListStr";
  /*    TARGET    */
  String OVERALL_STATUS = "overallStatus";
  String SUCCESSFUL_NODES = "successfulNodes";
  String FAILED_NODES = "failedNodes";
  String NODE_RESULTS = "nodeResults";
  /*       CHECK          */
  String SUB_CHECKS = "subChecks";
  String RESULTSET_SUMMARY = "summary";
  String CREATED_CHECKS = "createdChecks";
  String COLLECTION = "collection";
  String RELAXED_COMPARISON = "relaxedComparison";
  String CHECK_ID = "checkID";
  String CHECK_ELEMENT_NAME = "elementName";
  String DESCRIPTION = "description";
  String MORE_DETAILS = "moreDetails";
  String CHECK_REBOOT_FIXUP = "rebootRequiredForFixup";
  String CHECK_RELOGIN_FIXUP =  "reloginRequiredForFixup";
  String CHECK_FIXABLE = "fixable";
  String CHECK_BESTPRACTICE = "bestpractice";
  String CHECK_SEVERITY = "severity";
  String CHECK_RESULTSET = "resultSet";
  String NODE_RESULT_STATUS = "nodeResultStatus";
  String RESULT_KEY = "keyType";
  String RESULT_STATUS = "status";
  String NODE_NAME = "node";
  String TARGET_ID = "id";
  String NAME = "name";
  String KEY_TYPE = "unknown";
  /*   Used for postFixupChecks      */
  String FIXUP_AVAILABLE = "fixupAvailable";
  /*   ERROR         */
  String ERRORS = "errors";
  String ERROR_MSG = "errorMessage";          // Error message
  String ERROR_CAUSE = "cause";               // reason for failure
  String ERROR_ACTION = "action";             // recommended action
  String ERROR_IS_WARN = "warning";           // error is a warning
  String ERROR_IS_INFO = "information";       // error is informmation
  /*   NODE          */
  String NODE_EXPECTED_VAL = "expectedValue";
  String NODE_ACTUAL_VAL = "actualValue";
  String NODE_COLLECTED_VAL = "value";
  /**
   * Read as a long into the check's elapsed time.
   */
  String ELAPSED_TIME = "elapsedTime";
  /*   EXTRNAL REFERENCES */
  String IS_CVU_CHECK = "CVUCheck";
  String ERROR_MESSAGE = "errorMessage";
  /*  group checks     */
  String TASKS = "tasks";
  String TASK_ID = "taskID";
  /*   External References */
  String EXTERNEL_REFERENCES = "externalReferences";
  String CONS  = "constraint";
  String LINK  = "link";
  String OS  = "os";
  String KMNOTE = "mos_note";

  /*    DVT PROPERTIES    */

  /*   AVAILABLE PROPERTIES  */
  String MEMORY_CHECKS = "_MEMORY_CHECKS";
  String SPACE_CHECKS = "_SPACE_CHECKS";
  String KERNEL_CHECKS = "_KERNEL_PARAM_CHECKS";
  String SHELL_CHECKS = "_SHELL_LIMIT_CHECKS";
  String PACKAGE_CHECKS = "_PACKAGE_CHECKS";
  String USER_CHECKS = "_USER_CHECKS";
  String GROUP_CHECKS = "_GROUP_CHECKS";
  String PORT_CHECKS = "_PORT_CHECKS";
  String CHECKS = "_CHECKS";
  String PROPERTIES = "_PROPERTIES";

  /*   AVAILABLE PROPERTY FIELDS    */
  String VALUE = "value";
  String SIZE = "size";
  String UNIT = "unit";
  String LOCATION = "location";
  String PROTOCOL = "protocol";
  String ARCHITECTURE = "architecture";
  String LIMIT_TYPE = "limitType";
  String USER_VALUE = "user_value";
  String GROUP_VALUE = "group_value";

  /*   COMMON     */
  String SEVERITY = "severity";
  /**
   * When this key is present, its list of strings becomes the check's node array; otherwise the
   * node list stays null.
   */
  String NODES = "nodes";

  /*   ORACHK RESULTSET   */
  String OCHK_CHECK_ID = "orachkID";
  String OCHK_CHECK_NAME = "orachkName";
  String OCHK_ALERT_TYPE = "orachkAlertType";
  String OCHK_CHECK_STATUS = "orachkStatus";
  String OCHK_CHECK_MESSAGE = "orachkmessage";
  String OCHK_MESSAGE_DETAIL = "orachkMsgDetail";
  String OCHK_TARGET_TYPE = "orachkTargetType";
  String OCHK_EXPECTED_VALUE = "orachkExpectedValue";
  String OCHK_ACTUAL_VALUE = "orachkActualValue";
  /*  EXADATA RESULTSET RELATED KEYS         */
  String EXACHK_TARGET_TYPE = "exachkTargetType";
  String EXACHK_CHECK_ID = "exachkID";
  String EXACHK_CHECK_NAME = "exachkName";
  String EXACHK_ALERT_TYPE = "exachkAlertType";
  String EXACHK_CHECK_STATUS = "exachkStatus";
  String EXACHK_CHECK_MESSAGE = "exachkmessage";
  String EXACHK_EXPECTED_VALUE = "exachkExpectedValue";
  String EXACHK_ACTUAL_VALUE = "exachkActualValue";

  String OCHK_NODE_NAME = "NodeName";
  /**
   * The recommendation text becomes the check's more-details text, and the links string is wrapped
   * as the only entry of the references list.
   */
  String OCHK_RECOMMENDATION = "Recommendation";
  String OCHK_REFERENCES = "Links";
  String OCHK_INST_NAME = "InstanceName";
  String OCHK_DB_NAME =  "DBName";

  /* ORACHK TARGET TYPES */
  String OCHK_TARGET_RDBMS = "RDBMS";
  String OCHK_TARGET_ASM = "ASM";
  String OCHK_SYSTEM_SCORE = "System Health Score";
  String OCHK_SCORE = "Score";

  /* ORACHK STATUS */
  String OCHK_ALERT_PASS = "PASS";
  String OCHK_ALERT_INFO = "INFO";
  String OCHK_ALERT_CRITICAL = "CRITICAL";
  String OCHK_ALERT_WARNING = "WARNING";
  String OCHK_ALERT_FAIL = "FAIL";
  String OCHK_STATUS_PASS = "PASS";
  String OCHK_STATUS_INFO = "INFO";
  String OCHK_STATUS_FAIL = "FAIL";
  String OCHK_STATUS_WARNING = "WARNING";
  String OCHK_STATUS_CRITICAL = "CRITICAL";

  // Keys Used for Autoupdrate JSON output
  String AU_CAUSE = "cause";
  String AU_REASON = "reason";
  String AU_INFO = "info";
  String AU_ACTION = "action";
  String AU_JOBS = "jobs";
  String AU_SID = "sid";
  String AU_ERRORS = "errors";
  String AU_LOGDIR = "logDirectory";
  String AU_MODULE_NAME = "moduleName";
  String AU_DB_NAME = "dbName";
  String AU_CONTAINERS = "containers";
  String AU_CONTAINER_NAME = "containername";
  String AU_CHECKS = "checks";
  /**
   * AutoUpgrade output has no separate ID, so the check name supplies both the check ID and the
   * element name.
   */
  String AU_CHECK_NAME = "checkname";
  String AU_SEVERITY = "severity";
  String AU_BROKEN_RULE = "broken_rule";
  String AU_RULE = "rule";
  /**
   * Severity ERROR maps to result status 3, and RECOMMEND or WARNING map to 4; a missing or other
   * value keeps status 1 and adds no broken-rule message. Matching is exact and case-sensitive, so
   * "error" stays at 1.
   */
  String AU_MSG_ERROR = "ERROR";
  String AU_MSG_RECOMMEND = "RECOMMEND";
  String AU_MSG_WARNING = "WARNING";
  /**
   * The header is found anywhere in the tree; its field values, in order, become the column
   * titles, and each element of the rows array contributes its field values, in order, as one
   * record, so columns line up by position rather than by key.
   */
  String AU_TABLE_HEADER = "tableheader";
  String AU_TABLE_ROWS = "tablerows";

  // Keys used for Datapatchios parsing
  String DP_DBNAME = "dbname";
  /**
   * The single check value is used as the ID, the element name and the description.
   */
  String DP_CHECKNAME = "check";
  String DP_MESSAGE = "message";
  String DP_RESULT = "result";
  /**
   * Only array-valued fields of each results entry are appended to the error text, each as its key
   * followed by the pretty-printed array.
   */
  String DP_RESULTS = "results";
  String DP_SEVERITY = "severity";
  /**
   * Only a result exactly equal to "NOT OK" records a failed result with status 3, lowered to 4
   * when severity is WARNING; any other result sets status 1 on an empty result set.
   */
  String DP_NOT_OK = "NOT OK";
  String DP_WARNING = "WARNING";
}
