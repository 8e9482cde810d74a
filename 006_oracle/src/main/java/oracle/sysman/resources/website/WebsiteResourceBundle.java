package oracle.sysman.resources.website;

import java.util.ListResourceBundle;

/**
 * The texts of the web site pages in English, the base of the WebsiteResourceBundle bundles (so
 * far those of a transaction's playback results).
 */
public class WebsiteResourceBundle extends ListResourceBundle implements WebsiteResourceBundleID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "AVG_RESPONSE_TIME", "Average Page Response (ms)" },
    { "BROWSER_ERROR", "Browser Error: " },
    { "ERROR_MESSAGE_COL", "Error Message" },
    { "HTTP_ERROR", "HTTP Error " },
    { "MAX_RESPONSE_TIME", "Slowest Page (ms)" },
    { "PB_CHART_TITLE", "Response by URL Chart" },
    { "PB_COLOR_TIP_TEXT", "Red rows indicate URLs in the transaction that were not played back. Blue rows indicate URLs that were played back but not found in the transaction." },
    { "REQUEST_COL", "Request" },
    { "REQUEST_FAILED", "Failure" },
    { "REQUEST_MODE", "Request Mode" },
    { "REQUEST_NUMBER_COL", "Request Number" },
    { "REQUEST_SUCCEEDED", "Success" },
    { "STATUS_COL", "Status" },
    { "STEP_FAIL_STR_FOUND", "One or more of the following step failure strings were found:\n" },
    { "STEP_NAME_COL", "Step Name" },
    { "STEP_SUC_STR_NOT_FOUND", "One or more of the following step success strings were not found:\n" },
    { "TOTAL_RESPONSE_TIME", "Total Transaction Response (ms)" },
    { "TXN_FAIL_STR_FOUND", "One or more of the following transaction failure strings were found:\n" },
    { "TXN_PB_RES_CHART_TITLE", "Response Time by URL" },
    { "TXN_PB_RES_TXN_HEADER", "Transaction: " },
    { "TXN_REC_ALL_STEPS", "All Steps" },
    { "TXN_RES_URL_COL", "URL" },
    { "TXN_SUC_STR_NOT_FOUND", "One or more of the following transaction success strings were not found:\n" },
    { "INVALID_PB_PARAMS_MSG", "Invalid playback data." },
    { "USER_ACTION", "User Action" },
    { "ERROR_TEXT", "Error" },
    { "TXN_NOT_SELECTED_MSG", "Select a transaction to perform any action on it." },
    { "HTTP_302_REDIRECT", "Redirect" },
    { "HTTP_META_EQUIV_REDIRECT", "Meta Equiv Tag Redirect" },
    { "SCRIPT_REDIRECT", "Script Redirect" },
    { "ONLOAD_SUBMIT", "Onload Submit" },
    { "DEPENDENT_FRAME", "Frame" },
    { "UNKNOWN_MODE", "Unknown" },
    { "PB_ALREADY_PLAYINGBACK_MSG", "The transaction cannot be played back. Another transaction is being played back." },
    { "PB_ALREADY_RECORDING_MSG", "The transaction cannot be played back. Another transaction is being recorded." },
    { "PB_INTERNAL_ERR_MSG", "Internal error: the transaction cannot be played back. Error code: " },
    { "PB_UNABLE_TO_PB_COMPLETE_TXN", "The complete transaction cannot be played back. Below are the results of the partial playback." },
  };
}
