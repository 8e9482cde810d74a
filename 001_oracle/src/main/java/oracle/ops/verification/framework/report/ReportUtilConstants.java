/*
 * Shared constants for report generation: platform line and file separators, and four message
 * bundles loaded through VerificationUtil. It also holds file-name prefixes and extensions for
 * report outputs, and configuration keys with default report and baseline limits. Header keys,
 * directory names and an enum of check and collection target categories complete the set. Classes
 * that implement the interface can use the names unqualified.
 */
package oracle.ops.verification.framework.report;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.util.VerificationUtil;

public abstract interface ReportUtilConstants
{
  /**
   * These two are read from system properties when the interface is initialized; they are not
   * compile-time constants, so reading them triggers that initialization, which also loads the
   * message bundles below.
   */
  public static final String LSEP = System.getProperty("line.separator");
  public static final String FSEP = System.getProperty("file.separator");

  /**
   * Each bundle is looked up by its prefix key; s_msgBundle and s_rptMsgBundle use different keys
   * despite their similar names.
   */
  public static final MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  public static final MessageBundle s_rptMsgBundle = VerificationUtil.getMessageBundle("Prve");

  public static final MessageBundle s_prvgMsgBundle = VerificationUtil.getMessageBundle("Prvg");

  public static final MessageBundle s_prvhMsgBundle = VerificationUtil.getMessageBundle("Prvh");

  /**
   * Extensions carry their leading dot, so a prefix plus an extension forms a whole file name.
   */
  public static final String XML_REPORT_FILE_EXTN = ".xml";
  /**
   * "cvureport" is also the value of CVU_REPORT_REST_FILE_PREFIX, and "cvureport_baseline" starts
   * with it. A startsWith filter on "cvureport", like ReportPurgeTool's, therefore matches all
   * three kinds of file.
   */
  public static final String CVU_HTML_TEMPLATE_FILE_PREFIX = "cvureport";
  public static final String CVU_REPORT_FILE_PREFIX = "cvucheckreport";
  public static final String BASELINE_REPORT_FILE_PREFIX = "cvubaseline";
  public static final String CVU_SNAPSHOT_FILE_PREFIX = "cvusnapshot";
  public static final String CVU_BASELINE_HTML_TEMPLATE_FILE_PREFIX = "cvureport_baseline";
  public static final String JSON_REPORT_FILE_EXTN = ".json";
  public static final String ZIP_REPORT_FILE_EXTN = ".zip";
  public static final String HTML_REPORT_FILE_EXTN = ".html";
  public static final String LOG_REPORT_FILE_EXTN = ".log";
  public static final String TEXT_REPORT_FILE_EXTN = ".txt";
  public static final String CV_CONFIG_MAX_REPORT_VALUE = "CV_MAX_REPORT_COUNT";

  /**
   * Default count that goes with the CV_MAX_REPORT_COUNT key; the baseline key below has its own
   * default of 10.
   */
  public static final int MAX_ALLOWED_CVU_REPORTS_DEFAULT = 5;
  public static final String CV_CONFIG_MAX_BASELINE_VALUE = "CV_MAX_BASELINE_COUNT";
  public static final int MAX_ALLOWED_BASELINE_COUNT_DEFAULT = 10;
  public static final String REPORT_HDR_JSON_RESULT_FILE = "JSON_RESULT_FILE";
  public static final String REPORT_HDR_STATUS = "STATUS";
  public static final String REPORT_HDR_TRACE_FILES = "COMMAND_TRACES";
  public static final String REPORT_ORACHK_RECOMMENDATIONS = "JSON_REC_FILE";
  public static final String REPORT_ORACHK_RESULTS = "JSON_RES_FILE";
  /**
   * These are whole file-name endings, .json extension included, not bare extensions.
   */
  public static final String REPORT_ORACHK_RECOMMENDATIONS_END = "valid_recommendations.json";
  public static final String REPORT_ORACHK_RESULTS_END = "valid_results.json";
  public static final String REPORT_ORACHK_SUMMARY = "orachk_summary.json";
  public static final String REPORT_JSON_DIR = "upload";
  public static final String REPORT_STR = "REPORT";

  /**
   * The threshold is held as a String, so any numeric use has to parse it.
   */
  public static final String REPORT_TIME_CONSUMED_THRESHOLD = "1";

  /**
   * Each directory name is a single path segment with no separator.
   */
  public static final String CV_DIR = "cv";
  public static final String CVU_DIR = "cvu";
  public static final String CVDATA_DIR = "cvdata";
  public static final String CRSDATA_DIR = "crsdata";
  public static final String REPORT_DIR = "report";
  public static final String JSON_DIR = "json";
  public static final String HTML_DIR = "html";
  public static final String TEXT_DIR = "text";
  public static final String BASELINE_DIR = "baseline";
  public static final String INSTALL_DIR = "install";
  public static final String USERS_DIR = "users";
  public static final String CVURES_DIR = "cvures";
  public static final String ATGLOBAL_DIR = "@global";
  public static final String CLUSTERNAME = "CLUSTER_NAME";
  public static final String DATABASE_NAME_LIST = "DATABASE_NAME_LIST";
  public static final String CRSHOME = "CRS_HOME";
  public static final String CRSUSER = "CRS_USER";
  public static final String CLUSTERWARE_VERSION = "CLUSTERWARE_VERSION";
  public static final String OS_PLATFORM = "OS_PLATFORM";
  public static final String OCHK_REPORT_LINE = "Detailed report";
  public static final String ORA_CLSCMD_OUTPUT_FILE = "ORA_CLSCMD_OUTPUT_FILE";
  public static final String ORA_CLSCMD_CLI_METADATA = "ORA_CLSCMD_CLI_METADATA";

  public static final String CVU_REPORT_REST_FILE_PREFIX = "cvureport";

  /**
   * The declaration order fixes each constant's ordinal and the order returned by values(), so
   * inserting a constant in the middle shifts both.
   */
  public static enum TargetType
  {
    SYSTEM_BASED_CHECKS, 
    CLUSTER_BASED_CHECKS, 
    DATABASE_CHECKS, 
    NETWORK_BASED_CHECKS, 
    STORAGE_BASED_CHECKS, 
    CRS_SOFTWARE_CHECKS, 
    DB_SOFTWARE_CHECKS, 
    CRS_MODEL_BASED_CHECKS, 
    OHASD_MODEL_BASED_CHECKS, 
    DB_INIT_PARAM_BASED_CHECKS, 
    OCR_CHECKS, 
    GPNP_CHECKS, 
    OS_COLLECTION, 
    NETWORK_COLLECTION, 
    OS_KERNEL_PARAM_COLLECTION, 
    OS_PATCH_COLLECTION, 
    OS_PACKAGE_COLLECTION, 
    ENVIRONMENT_VARIABLES, 
    OS_RESOURCE_LIMITS, 
    ENVIRONMENT_VARIABLES_FOR_CRSD, 
    OS_RESOURCE_LIMITS_FOR_CRSD, 
    INITTAB_ENTRIES, 
    CRS_PATCH_COLLECTION, 
    DB_PATCH_COLLECTION, 
    ASM_CHECKS, 
    ASM_INIT_PARAM_BASED_CHECKS, 
    ASM_DISK_GROUP_CONFIGURATION_COLLECTION;
  }
}
