/*
 * Lists the categories for manual incidents and gives each one a fixed label as its text form.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

public enum ManualIncidentType
{
   SYS_PERF, QUERY_PERF, WRONG_RESULT, RESOURCE_USAGE, INSTALL_CONFIG, OTHER;

   private static final String[] s_ManualIncidentTypes = new String[]
   {
      "system_performance", // SYS_PERF
      "query_performance", // QUERY_PERF
      "wrong_results", // WRONG_RESULT
      "resource_usage", // RESOURCE_USAGE
      "Install and Configuration", // INSTALL_CONFIG
      "other" // OTHER
   };

   @Override
   public String toString()
   {
      // Indexes the label array by ordinal, so the array must keep declaration order: QUERY_PERF
      // has ordinal 1 and prints query_performance, and a constant without a label throws
      // ArrayIndexOutOfBoundsException.
      return s_ManualIncidentTypes[ordinal()];
   }

}
