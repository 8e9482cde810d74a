/*
 * Supplies the default texts of the failure pages as key and text pairs through the standard
 * ListResourceBundle lookup. Code asks the bundle for a key, and the base class builds its table
 * from getContents on the first such request. Locale variants of this bundle, where present, fall
 * back to these texts for any key they lack.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Base bundle of the data repair pages (Data Recovery Advisor): their titles, the tables of
 * failures, repair options and manual checks, and the messages of listing, closing, changing the
 * priority of, advising on and repairing failures.
 */
public class IdrMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this, not page code. It returns the static array itself rather than a
   * copy. The base class turns each pair into one entry of its lookup table, and a null key or
   * text in the array makes that load fail with NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}, and keys must stay unique and unchanged because page code looks them
   * up by the exact string. IDR_RMAN_EXIT_ERROR is a MessageFormat pattern: formatted with the
   * Integer 2 it ends "error code 2.", while 1234 comes out grouped as "1,234" in an English
   * locale. The repeated "Confirmation" and "Error" titles are separate keys, so one can be
   * reworded without touching the others.
   */
  static final Object[][] contents = {
    { "IDR_TITLE", "View and Manage Failures" },
    { "IDR_DATA_TITLE", "Data Recovery Advisor" },
    { "IDR_SELECTED_FAILURES", "Selected Failures" },
    { "MANUAL_CHECK_TITLE", "Manual Actions" },
    { "IDR_REPAIR_OPTIONS", "Recovery Advice" },
    { "IDR_REVIEW_TITLE", "Review" },
    { "IDR_REPAIR_RESULTS_TITLE", "Repair Results" },
    { "REPAIR_STRATEGY", "Repair Strategy" },
    { "MANUAL_CHECK", "Manual Action" },
    { "IDR_RMAN_SCRIPT_TITLE", "RMAN Script" },
    { "IDR_SUBMIT_REPAIR_BUTTON", "Submit Recovery Job" },
    { "IDR_INFO_TITLE", "Information" },
    { "IDR_ERROR_TITLE", "Error" },
    { "IDR_ERROR_MESSAGE", "The data recovery advisor failed." },
    { "ERROR_VALIDATION_TEXT", "Correct the errors and try again." },
    { "SYSDBA_ROLE_ERROR", "Log in as SYSDBA to use the Data Recovery Advisor." },
    { "PRIOR_TO_11G_ERROR", "The Data Recovery Advisor needs a database of release 11g or later." },
    { "IDR_NO_FAILURES_SELECTED_ERROR", "Select one or more failures." },
    { "IDR_OPERATE_ON_CLOSE_ERROR", "A closed failure cannot be selected for this operation." },
    { "IDR_ADVISE_NO_CRITICAL_ERROR", "Select all critical failures: they are repaired together." },
    { "IDR_CHANGE_CRITICAL_PRIORITY_ERROR", "The priority of a critical failure cannot be changed." },
    { "IDR_CLOSE_FAILURES_SUCCESS_TITLE", "Confirmation" },
    { "IDR_CLOSE_FAILURES_SUCCESS_TEXT", "The selected failures have been closed." },
    { "IDR_CLOSE_FAILURES_FAILURE_TITLE", "Error" },
    { "IDR_CLOSE_FAILURES_FAILURE_TEXT", "The selected failures could not be closed." },
    { "IDR_CHANGE_PRIORITY_SUCCESS_TITLE", "Confirmation" },
    { "IDR_CHANGE_PRIORITY_SUCCESS_TEXT", "The priority of the selected failures has been changed." },
    { "IDR_CHANGE_PRIORITY_FAILURE_TITLE", "Error" },
    { "IDR_CHANGE_PRIORITY_FAILURE_TEXT", "The priority of the selected failures could not be changed." },
    { "IDR_RESOLVE_FAILURES_FAILURE_TEXT", "The advice does not repair all of the selected failures; the failures it does not repair are listed." },
    { "IDR_REPAIR_OPTIONS_TEXT", "The database has a standby database: a failover to it may repair the failures as well." },
    { "IDR_RMAN_EXIT_ERROR", "RMAN ended with error code {0}." },
    { "IDR_RMAN_SCRIPT_READ_ERROR", "The RMAN script of the repair could not be read." },
    { "IDR_SUBMIT_REPAIR_SUCCESS_TITLE", "Confirmation" },
    { "IDR_SUBMIT_REPAIR_SUCCESS_TEXT", "The repair has been submitted." },
    { "IDR_SUBMIT_REPAIR_FAILURE_TITLE", "Error" },
    { "IDR_SUBMIT_REPAIR_FAILURE_TEXT", "The repair could not be submitted." },
  };
}
