/*
 * Supplies the English texts of the web application report pages as a fixed key-to-text table,
 * served through ListResourceBundle.
 */
package oracle.sysman.resources.eml.ip.emr.webapps;

import java.util.ListResourceBundle;

/**
 * The web application report pages' messages in English, the base of their translations (the keys
 * the pages in the build use).
 */
public class IPWebappsResource extends ListResourceBundle
  implements IPWebappsResourceID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The class implements IPWebappsResourceID, which declares no members, so the keys here are
   * plain strings; the spaces before the commas only align the columns. None of these texts has a
   * placeholder.
   */
  static final Object[][] contents =
  {
    { "TRANSACTION_NAME"        ,                "Transaction Name" },
    { "TRANSACTIONS"            ,                "Tests" },
    { "TRANSACTION"             ,                "Transaction" },
    { "URL"                     ,                "URL" },
    { "URL_NAMES"               ,                "URL Names" },
    { "BEACONS"                 ,                "Beacons" },
    { "NO_TRANSACTION_SUMMARY_FOUND",             "No transaction summary found" },
    { "TRANSACTION_PERF_SUMMARY",                 "Shows the transactions' performance, grouped by transaction." },
    { "BEACON_PERF_SUMMARY",                      "Shows the transactions' performance, grouped by beacon." },
    { "IP_PARAMETERS_ERROR"   ,  "No parameters given for the reports"},
  };
}
