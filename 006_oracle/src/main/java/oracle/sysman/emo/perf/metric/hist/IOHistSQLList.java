/*
 * Holds fixed SQL text for the historical IO and parallel query dashboards, read from AWR history
 * views. Every query takes four placeholders in the same order: dbid, instance_number, then the
 * upper snap_id bound before the lower one. A caller binding the range 100 to 120 therefore sets
 * 120 third and 100 fourth. The metric queries return end_time, metric_id and average, ordered by
 * time and then metric, so all metrics for one sample arrive together. The service query keeps
 * only the 'DB time' statistic.
 */
package oracle.sysman.emo.perf.metric.hist;

/**
 * Utility class to hold SQL queries.
 */
class IOHistSQLList
{
  //
  // Instance level IO dashboard historical data
  static final String getIOMetric = 
    "select end_time, "+
    "       metric_id, "+
    "       average "+
    "from dba_hist_sysmetric_summary "+ 
    "where dbid = ? and "+
    "      instance_number = ? and "+
    "      snap_id <= ? and "+
    "      snap_id >= ? and "+
    "      group_id = 2 and "+
    "      metric_id in "+
    "(2092,2093,2125,2126,2100,2124,2127,2128) "+
    "order by end_time, metric_id";
  
  /**
   * Collapses the four request counts into one column and the four megabyte counts into another,
   * giving six columns per snapshot and consumer group.
   */
  static final String getIOConsumerGroupMetric = 
    "select snap_id, "+
    "       CONSUMER_GROUP_NAME, "+
    "       CONSUMED_CPU_TIME, "+
    "       CPU_WAIT_TIME, "+
    "       SMALL_READ_REQUESTS + SMALL_WRITE_REQUESTS + LARGE_READ_REQUESTS + LARGE_WRITE_REQUESTS, "+
    "       SMALL_READ_MEGABYTES + SMALL_WRITE_MEGABYTES + LARGE_READ_MEGABYTES + LARGE_WRITE_MEGABYTES "+
    "from DBA_HIST_RSRC_CONSUMER_GROUP "+ 
    "where dbid = ? and "+
    "      instance_number = ? and "+
    "      snap_id <= ? and "+
    "      snap_id >= ? "+
    "order by snap_id, consumer_group_name";

  /**
   * Returns twelve columns: snap id, function name, four megabyte counts, four request counts,
   * then wait count and wait time.
   */
  static final String getIOFunctionMetric = 
    "select snap_id, "+
    "       FUNCTION_NAME, "+
    "       SMALL_READ_MEGABYTES, "+
    "       SMALL_WRITE_MEGABYTES, "+
    "       LARGE_READ_MEGABYTES, "+
    "       LARGE_WRITE_MEGABYTES, "+
    "       SMALL_READ_REQS, "+
    "       SMALL_WRITE_REQS, "+
    "       LARGE_READ_REQS, "+
    "       LARGE_WRITE_REQS, "+
    "       NUMBER_OF_WAITS, "+
    "       WAIT_TIME "+
    "from DBA_HIST_IOSTAT_FUNCTION "+ 
    "where dbid = ? and "+
    "      instance_number = ? and "+
    "      snap_id <= ? and "+
    "      snap_id >= ? "+
    "order by snap_id, function_name";

  //
  // DB time per service
  static final String getServicesMetric = 
    "select snap_id, "+
    "       SERVICE_NAME, "+
    "       VALUE "+
    "from dba_hist_service_stat "+ 
    "where dbid = ? and "+
    "      instance_number = ? and "+
    "      snap_id <= ? and "+
    "      snap_id >= ? and "+
    "      stat_name = 'DB time' "+
    "order by snap_id, SERVICE_NAME";
    
  static final String getPQMetric = 
    "select end_time, "+
    "       metric_id, "+
    "       average "+
    "from dba_hist_sysmetric_summary "+ 
    "where dbid = ? and "+
    "      instance_number = ? and "+
    "      snap_id <= ? and "+
    "      snap_id >= ? and "+
    "      group_id = 2 and "+
    "      metric_id in "+
    "(2148,2149,2137,2138,2141,2140,2139,2091,2090,2089,2088,2087,2142,2144) "+ 
    "order by end_time, metric_id";

  private IOHistSQLList() {}
  
}
