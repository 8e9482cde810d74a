/*
 * Defines the String keys that the SiebelTestResourceBundle classes use in their contents tables
 * and that callers pass to ResourceBundle.getString; the value of each constant equals its own
 * name. If a key has no row in the bundle for the requested locale or in any parent bundle,
 * getString throws MissingResourceException, so a new constant needs a row at least in the base
 * bundle.
 */
package oracle.sysman.resources.eml.siebeltt;

/***
 * SiebelTestResourceBundleID lists the locale keys for the Siebel transaction recording.
 **/
public interface SiebelTestResourceBundleID 
{ 
  public static final String SIEBELTESTAPP_TASKS = "SIEBELTESTAPP_TASKS";

  /**
   * Lookups match on the string value, not on the constant, so two constants that share a value
   * would read the same row.
   */
  public static final String SIEBELTEST_TEST_OPTION_HEADER = "SIEBELTEST_TEST_OPTION_HEADER";
  public static final String SIEBELTEST_TEST_OPTION_RECORD = "SIEBELTEST_TEST_OPTION_RECORD";
  public static final String SIEBELTEST_RECORDING_INSTRUCTION = "SIEBELTEST_RECORDING_INSTRUCTION";
  public static final String SIEBELTEST_RECORDING_HEADER = "SIEBELTEST_RECORDING_HEADER";
  public static final String SIEBELTEST_DATA_POST_COMPLETED = "SIEBELTEST_DATA_POST_COMPLETED";
  
  // Transaction Recording instructions
  public static final String SIEBELTEST_TXN_REC_INST_INTRO = "SIEBELTEST_TXN_REC_INST_INTRO";
  /**
   * Each step key is a separate entry for one numbered line; the step number the user sees comes
   * from the text in each bundle, not from these keys.
   */
  public static final String SIEBELTEST_TXN_REC_INST_STEP_1 = "SIEBELTEST_TXN_REC_INST_STEP_1";
  public static final String SIEBELTEST_TXN_REC_INST_STEP_2 = "SIEBELTEST_TXN_REC_INST_STEP_2";
  public static final String SIEBELTEST_TXN_REC_INST_STEP_3 = "SIEBELTEST_TXN_REC_INST_STEP_3";
  public static final String SIEBELTEST_TXN_REC_INST_STEP_4 = "SIEBELTEST_TXN_REC_INST_STEP_4";
  public static final String SIEBELTEST_TXN_REC_INST_STEP_5 = "SIEBELTEST_TXN_REC_INST_STEP_5";
  
  public static final String SIEBELTEST_RECORDING_MISSING_ERROR = "SIEBELTEST_RECORDING_MISSING_ERROR";
  public static final String SIEBELTEST_RECORDING_TYPE_MISSING_ERROR = "SIEBELTEST_RECORDING_TYPE_MISSING_ERROR";

  public static final String SIEBELTEST_TXN_START_REC = "SIEBELTEST_TXN_START_REC";
  public static final String SIEBELTEST_TXN_STOP_REC = "SIEBELTEST_TXN_STOP_REC";
  
  public static final String TXN_NOT_RECORDED = "TXN_NOT_RECORDED";
  public static final String SIEBELTEST_TXN_VERIFY_REC = "SIEBELTEST_TXN_VERIFY_REC";

  public static final String IE_REQ_INFO_MAIN_TEXT_1="IE_REQ_INFO_MAIN_TEXT_1";
  public static final String IE_REQ_INFO_MAIN_TEXT_2="IE_REQ_INFO_MAIN_TEXT_2";
}
