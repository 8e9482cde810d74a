/*
 * Holds the English texts of the cluster database pages. They cover the columns of the instance
 * and host tables, the headers, units and tips of the performance charts, and the messages for
 * choosing which instances or hosts the top, summary and tile charts show. They also cover the
 * scalability warning. ResourceBundle falls back from a locale's bundle to these texts for any key
 * that bundle lacks.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * English texts for the RAC pages, the base of the translated RacCommonMsg_xx bundles: the keys
 * that the code in the build reads.
 */
public class RacCommonMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first lookup and builds its key map from the returned
   * rows once. Later lookups read only that map.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The {0} in the MAX messages is a limit supplied by the code that shows them:
   * TOP_CHART_MAX_INSTANCES with 8 reads "Select at most 8 instances for the chart." The WITH_SVG
   * and WITHOUT_SVG keys hold two wordings of one message, and whichever key a lookup names
   * decides the wording. Keys must match the lookups exactly, so renaming one here, NOT_AVALIABLE
   * for example, without changing the code that reads it would make getString throw
   * MissingResourceException.
   */
  static final Object[][] contents = {
    {"NOT_AVALIABLE", "n/a"},
    {"NAME", "Name"},
    {"STATUS", "Status"},
    {"CLUSTERWARE_STATUS", "Clusterware Status"},
    {"NUM_OF_ALERTS", "Alerts"},
    {"VIOLATIONS", "Policy Violations"},
    {"POLICY_COMPLIANCE", "Compliance Score (%)"},
    {"OSM_NAME", "ASM Instance"},
    {"MAX_HOSTS", "Maximum"},
    {"AVG_HOSTS", "Average"},
    {"MIN_HOSTS", "Minimum"},
    {"AVERAGE_CPU", "Average CPU"},
    {"INSTANCE_NAME", "Instance Name"},
    {"CURRENT_VALUE", "Current Value"},
    {"AVERAGE_VALUE", "Average over Last Hour"},
    {"MAX_VALUE", "Maximum over Last Hour"},
    {"SAMPLES", "Samples"},
    {"INST_COLUMN_NAME", "Instance"},
    {"MOVE_UP", "Move Up"},
    {"MOVE_DOWN", "Move Down"},
    {"INSTANCE_ID", "Instance ID"},
    {"TOP_CHART_HDR", "Active Sessions by Instance"},
    {"WAITCLASS_WITH_SVG", "Click an instance's legend to see its wait details."},
    {"WAITCLASS_WITHOUT_SVG", "Click an instance's name to see its wait details."},
    {"MIN_MAX_AVG_HDR", "Maximum, Average and Minimum over the Instances"},
    {"MIN_MAX_AVG_THROUGHPUT_TIP", "The highest, average and lowest value of the instances at each time."},
    {"CCC_DRILL_TITLE", "Active Sessions by Instance"},
    {"ACTIVE_SESSIONS_BY_INST", "Active Sessions by Instance: "},
    {"TOP_CHART_NO_INSTANCES", "Select at least one instance for the chart."},
    {"TOP_CHART_MAX_INSTANCES", "Select at most {0} instances for the chart."},
    {"TILE_CHART_NO_INSTANCES", "Select at least one instance for the tile charts."},
    {"TILE_CHART_MAX_INSTANCES", "Select at most {0} instances for the tile charts."},
    {"TILE_CHART_INV_PER_ROW_WITH_SVG", "Specify from 1 to 4 charts per row."},
    {"TILE_CHART_INV_PER_ROW_WITHOUT_SVG", "Specify an integer greater than zero for the charts per row."},
    {"TILE_CHART_CSTMZ_TIP_INSTANCES", "Select the instances to chart and their order."},
    {"SUMMARY_CHART_NUM_INSTS", "Number of instances in the chart"},
    {"SUMMARY_CHART_NUM_INSTS_TIP2", "The busiest instances are charted."},
    {"SUMMARY_CHART_SEL_INSTS", "Selected instances"},
    {"NO_SELECTION_WARNING_TEXT", "Select at least one instance."},
    {"SCALABILITY_WARNING_TITLE", "Too Many Instances"},
    {"SCALABILITY_WARNING_TEXT", "Select at most {0} instances."},
    {"CURRENT_STATUS", "Status"},
    {"HOST_COMPONENTS", "Hosts"},
    {"CPU_UTIL_HEADER", "CPU Utilization"},
    {"CPU_UTIL_UNIT", "CPU Utilization (%)"},
    {"MEM_UTIL_HEADER", "Memory Utilization"},
    {"MEM_UTIL_UNIT", "Memory Utilization (%)"},
    {"IO_UTIL_HEADER", "Disk I/O"},
    {"IO_UTIL_UNIT", "I/Os per Second"},
    {"METRIC", "Metric"},
    {"SUMMARY_CHART_NUM_HOSTS", "Number of hosts in the chart"},
    {"SUMMARY_CHART_NUM_HOSTS_TIP2", "The busiest hosts are charted."},
    {"SUMMARY_CHART_SEL_HOSTS", "Selected hosts"},
    {"TILE_CHART_CSTMZ_TIP_HOSTS", "Select the hosts to chart and their order."},
    {"TILE_CHART_ORDER_BY_HOST_NAME", "Order by host name"},
    {"TILE_CHART_NO_HOSTS", "Select at least one host for the tile charts."},
    {"TILE_CHART_MAX_HOSTS", "Select at most {0} hosts for the tile charts."},
    {"TARGETS_TAB", "Targets"},
  };
}
