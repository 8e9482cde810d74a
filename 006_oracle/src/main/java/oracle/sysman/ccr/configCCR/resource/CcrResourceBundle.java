/*
 * Supplies the English CCR message texts as a ListResourceBundle keyed by message id. getResBundle
 * loads the bundle family for the default locale and caches it in a static field. If that lookup
 * throws, it retries with English, and it stores null if both fail. Locale-specific subclasses
 * such as CcrResourceBundle_de are picked by the standard ResourceBundle lookup, with this class
 * as their parent for keys they lack.
 */
package oracle.sysman.ccr.configCCR.resource;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class CcrResourceBundle extends ListResourceBundle
{
  private static final String BASE_RESOURCE_CLASS = CcrResourceBundle.class.getName();
  /**
   * Stays null when both lookups fail, so the next getResBundle call tries the lookups again.
   */
  static ResourceBundle ms_rbBundle = null;
  /**
   * Placeholders {0}, {1} and {2} follow the order of the argument array that callers pass; for
   * example, OPS_EXEC_CMD receives the command, the first remote node and the node count.
   * Translations must keep the same keys.
   */
  static final Object[][] resources = { { "ISWIN", "The Platform is windows : {0}" }, { "CONFIG", "Configuration of CCR " }, { "FETCH", "Fetching all the required values " }, { "UPGRADE", "Upgrading the CCR " }, { "PENDFILE", "Getting the new ccr Pending files and the installed ccr files" }, { "LATEST", "The new ccr version is Latest than the existing configured ccr" }, { "COPY", "Copying the new ccr files into the existing ccr folder {0}" }, { "FILE", "The file : {0} is upgraded" }, { "NO_UPGRADE", "The CCR does not need any upgrade for {0}" }, { "NO_FILES", "The files required for upgrading does not exist" }, { "EXIT_CODE", "The Exit value is = {0}" }, { "UPGRADE_RAC", "Upgrading the CCR on remote nodes " }, { "CONFG_RAC", "Configuring the ccr for RAC" }, { "CONFG_NONRAC", "Configuring the ccr" }, { "DEINSTALL_RAC", "Deinstalling the ccr for RAC" }, { "DEINSTALL_NONRAC", "Deinstalling the ccr " }, { "CLONE_RAC", "Cloning the ccr configuration for RAC" }, { "CLONE_NONRAC", "Cloning the ccr configuration" }, { "CHRON_CFG", "Doing Chronos Configurarion..." }, { "PROCESS_NODELIST", "Looping through the given nodes {0}, {1}" }, { "PROCESS_NODE", "Processing Node : {0}" }, { "OPERATION_COMPLETED", "Requested Operation Completed with Status = 0" }, { "OPERATION_UNAVAILABLE", "Requested Operation:{0} is not available on this Platform!" }, { "EXEC_CMD", "Executing Command: {0}" }, { "OPS_EXEC_CMD", "Executing Cluster Command: {0} starting with Node {1} and nuber of nodes = {2}" }, { "EXEC_CMD_INTERRUPTED", "Execution of Command: {0} has been Interrupted {1}. Aborting..." }, { "OPERATION_FAILED", "Requested Operation {0} has failed to perform with Status = {1}" }, { "WINCLUSTER_ClusterException", "Failed to initialize ClusterWindows, Operations are not performed. ExceptionMessage={0}" }, { "WINCLUSTER_ClusterException1", "ClusterWindows Error Message: Operation on StateDirectory={0} is skipped. ExceptionMessage={1}" }, { "OPS_EXCEPTION", "OPS:Exception while processing node={0}. ExceptionMessage={1}. Terminating..." }, { "OPS_PARTIALLY_FAILED", "OPS:Requested Cluster Processing={0} on node {1} has Partially Failed to perform. Ignored. ExceptionMessage={2}." }, { "OPS_COMPLETELY_FAILED", "OPS:Requested Cluster Processing Command={0} has Failed to perform. ExceptionMessage={1}. Terminating..." }, { "OPS_IS_SHARED", "OPS:OracleHome Directory {0} for Cluster Node {1} is being shared={2}" }, { "ERR_TAG", "\nThe CCR Configuration has failed. The following failures were recorded:\n\n" } };

  /**
   * ListResourceBundle builds its key lookup from this array.
   */
  protected Object[][] getContents()
  {
    return resources;
  }

  public static ResourceBundle getResBundle()
  {
    if (ms_rbBundle != null) {
      return ms_rbBundle;
    }
    try
    {
      // With a German default locale, getBundle resolves CcrResourceBundle_de, and missing keys
      // are answered from this class.
      ms_rbBundle = ResourceBundle.getBundle(BASE_RESOURCE_CLASS, Locale.getDefault());
    } catch (Exception e) {
      try {
        // Reached only when the default-locale lookup throws, such as a MissingResourceException.
        ms_rbBundle = ResourceBundle.getBundle(BASE_RESOURCE_CLASS, Locale.ENGLISH);
      } catch (Exception e2) {
        ms_rbBundle = null;
      }
    }

    return ms_rbBundle;
  }
}
