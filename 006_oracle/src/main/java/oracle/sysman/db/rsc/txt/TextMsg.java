/*
 * Feeds the Text index pages to ResourceBundle lookups as key/text pairs: confirmation prompts,
 * job submission notices, optimization mode descriptions and input checks. Texts holding {0} or
 * {1} are patterns for the caller to fill, and the rest are shown as written. Locale variants
 * chained to this bundle fall back to it for any key they lack.
 */
package oracle.sysman.db.rsc.txt;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the Text pages, the keys that the pages in the build read; the
 * translations (TextMsg_fr, ...) fall back to it.
 */
public class TextMsg extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle on the first lookup, after which its rows become the bundle's key
   * map. A later duplicate key wins over an earlier one, and a null entry throws
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * From CONFIRMATION onward the rows run in alphabetical key order, which makes a duplicate key
   * easy to spot; a duplicate would silently replace the earlier text. ERROR_TITLE formatted by
   * MessageFormat with OWNER1 and IDX1 reads "Text Index Errors: OWNER1.IDX1". OEM, OPTIMIZE_INDEX
   * and OPTIMIZE_ADDITIONAL_INTRO end in a space that is returned as part of the value. Several
   * texts without slots, such as the job notices, contain apostrophes. If one of them ever gains a
   * {0} and is passed through MessageFormat, its apostrophes must be doubled or they will be
   * dropped as quote marks.
   */
  static final Object[][] contents =
  {
    { "OEM", "Management Console ({0}) - " },
    { "QUERY_STATISTICS", "Slowest Running Query Statistics" },
    { "TEXT_INDEX_TITLE", "Text Indexes" },
    { "CONFIRMATION", "Confirmation" },
    { "DELETE_LOG_PROMPT", "Are you sure you want to delete the log file \"{0}\"?" },
    { "ERROR_PURGE_PROMPT", "Are you sure you want to purge the errors of the text index {0}.{1}?" },
    { "ERROR_TITLE", "Text Index Errors: {0}.{1}" },
    { "FAILEOP_JOB_SUBMIT_INFO", "The resumption of the text index's failed operation has been submitted as a DBMS_SCHEDULER job. Follow the link below for the job's status." },
    { "FAST_INFO", "Fast mode compacts the data but does no garbage collection." },
    { "FAST_OPTIMIZE_JOB_SUBMIT_INFO", "The fast optimization of the text index has been submitted as a DBMS_SCHEDULER job. Follow the link below for the job's status." },
    { "FAST_OPTIMIZE_PROMPT", "Are you sure you want to fast optimize the text index {0}?" },
    { "FULL_INFO", "Full mode compacts the data and does garbage collection." },
    { "FULL_OPTIMIZE_JOB_SUBMIT_INFO", "The full optimization of the text index has been submitted as a DBMS_SCHEDULER job. Follow the link below for the job's status." },
    { "FULL_OPTIMIZE_PROMPT", "Are you sure you want to fully optimize the text index {0}?" },
    { "LOG_DETAILS", "Text Index Log Details: {0}" },
    { "LOG_FILE_NAME_NOT_EMPTY", "The log file name cannot be empty." },
    { "NO_ERROR_SELECTED", "You have selected no error to purge." },
    { "OPTIMIZE_ADDITIONAL_INTRO", "This text index has partitions, shown in the table below. Select the ones to optimize (check boxes) before submitting this optimization job. " },
    { "OPTIMIZE_FAST", "Fast" },
    { "OPTIMIZE_FULL", "Full" },
    { "OPTIMIZE_INDEX", "Optimize Text Index: {0}.{1} " },
    { "OPTIMIZE_REBUILD", "Rebuild" },
    { "OPTIMIZE_TOKEN", "Token" },
    { "OPTIMIZE_TOKEN_TYPE", "Token Type" },
    { "REBUILD_INFO", "Rebuild mode optimization rebuilds the whole $I table (the inverted list table). Rebuilding an index is usually much faster than a full optimization and more often gives smaller indexes, above all when the index is very fragmented." },
    { "REBUILD_JOB_SUBMIT_INFO", "The rebuild of the text index has been submitted as a DBMS_SCHEDULER job. Follow the link below for the job's status." },
    { "REBUILD_OPTIMIZE_JOB_SUBMIT_INFO", "The rebuild optimization of the text index has been submitted as a DBMS_SCHEDULER job. Follow the link below for the job's status." },
    { "REBUILD_OPTIMIZE_PROMPT", "Are you sure you want to rebuild optimize the text index {0}?" },
    { "REBUILD_PROMPT", "Are you sure you want to rebuild the text index {0}?" },
    { "RESUME_FAILED_OP_PROMPT", "Are you sure you want to resume the failed operation on the text index {0}?" },
    { "SYNC_JOB_SUBMIT_INFO", "The synchronization of the text index has been submitted as a DBMS_SCHEDULER job. Follow the link below for the job's status." },
    { "SYNC_PROMPT", "Are you sure you want to synchronize the text index {0}?" },
    { "TIME_OUT_INVALID", "The time out in minutes must be a number greater than zero." },
    { "TOKEN_INFO", "In token mode you name the token to optimize; the text search option fully optimizes that token. Use it for the tokens searched most often." },
    { "TOKEN_NOT_EMPTY", "The token cannot be empty." },
    { "TOKEN_OPTIMIZE_JOB_SUBMIT_INFO", "The token optimization of the index has been submitted as a DBMS_SCHEDULER job. Follow the link below for the job's status." },
    { "TOKEN_OPTIMIZE_PROMPT", "Are you sure you want to token optimize the text index {0}?" },
    { "TOKEN_TYPE_INFO", "This option optimizes on demand all the tokens of the index of the token type given." },
    { "TOKEN_TYPE_NOT_EMPTY", "The token type cannot be empty." },
    { "TOKEN_TYP_OPTIMIZE_PROMPT", "Are you sure you want to token type optimize the text index {0}?" },
  };
}
