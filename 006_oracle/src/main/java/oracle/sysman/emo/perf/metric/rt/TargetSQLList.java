/*
 * Holds parameterized SQL as string constants, each with JDBC '?' placeholders bound in the order
 * they appear. The public strings read target properties and raw host Load samples from the mgmt_
 * tables. The package-private ones read a target's host and metadata version from mgmt_targets,
 * and current or historical values from v$sysmetric, v$sysmetric_history and v$osstat.
 */
package oracle.sysman.emo.perf.metric.rt;

/**
 * Holds the SQL used by objects of this package to consume data, do
 * calculations etc.
 * 
 */
public class TargetSQLList
{
    //-------------------------------------------------------------------------
    //                              CONSTANTS
    //-------------------------------------------------------------------------

    public final static String getVersionFromRepository = 
       "select a.property_value from mgmt_target_properties a, mgmt_targets b "+
       "where a.target_guid = b.target_guid and "+
             "a.property_name = 'Version' and "+
             "b.target_name = ? and b.target_type = ?";


    /**
     * Binds property name, target name and target type in that order; unlike
     * getVersionFromRepository, the property name is not fixed to 'Version'.
     */
    public final static String getTargetPropertyFromRepository = 
       "select a.property_value from mgmt_target_properties a, mgmt_targets b "+
       "where a.target_guid = b.target_guid and "+
             "a.property_name = ? and "+
             "b.target_name = ? and b.target_type = ?";

/**
 * Binds target name, target type, then a start and an end timestamp; the window excludes the start
 * and includes the end. Only the host Load columns cpuLoad, cpuLoad_1min and cpuUtil are kept. A
 * metric row applies when its type_meta_ver equals the target's and each category_prop either
 * matches the target's or is a single space. Ordering by timestamp, then column, keeps the values
 * of one collection together.
 */
static public final String getHistoricalHostLoadSql = 
"select r.collection_timestamp, r.value, m.metric_column "+
"from mgmt_metrics_raw r, "+
"     (select target_name, target_type, target_guid, timezone_delta, "+
"             TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3, "+
"            CATEGORY_PROP_4, CATEGORY_PROP_5 "+ 
"      from mgmt_targets "+
"      where target_name = ? and "+
"            target_type = ?) t, "+
"     (select metric_column,metric_guid, "+
"             TYPE_META_VER, CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3, "+
"            CATEGORY_PROP_4, CATEGORY_PROP_5 "+ 
"      from mgmt_metrics "+
"      where target_type = 'host' and "+
"      metric_name = 'Load' and "+
"      metric_column in ('cpuLoad','cpuLoad_1min','cpuUtil')) m "+
"where r.target_guid = t.target_guid and "+
"      r.metric_guid = m.metric_guid and "+
"      r.collection_timestamp > ? and "+
"      r.collection_timestamp <= ? and "+
"        m.type_meta_ver = t.type_meta_ver "+
"        AND (m.category_prop_1 = t.category_prop_1 OR "+
"                m.category_prop_1 = ' ') "+
"        AND (m.category_prop_2 = t.category_prop_2 OR "+
"                m.category_prop_2 = ' ') "+
"        AND (m.category_prop_3 = t.category_prop_3 OR "+
"                m.category_prop_3 = ' ') "+
"        AND (m.category_prop_4 = t.category_prop_4 OR "+
"                m.category_prop_4 = ' ') "+
"        AND (m.category_prop_5 = t.category_prop_5 OR "+
"                m.category_prop_5 = ' ') "+
"order by r.collection_timestamp, m.metric_column";

//-------------------------------------------------------------------------
//                           STATIC CONSTANTS
//-------------------------------------------------------------------------


  static final String getTargetMetadataVersionFromRepository = 
                "select type_meta_ver from mgmt_targets "+
                "where target_name = ? and target_type = ?";

  /**
   * Binds target name then target type and returns that target's host_name.
   */
  static final String getHostSql = "select host_name from mgmt_targets "+
                                    "where target_name = ? and target_type = ?";

  /**
   * Binds a metric_id and returns its current value from v$sysmetric, limited to group_id 2.
   */
  static final String getHostMetrics= "select value from v$sysmetric "+
                                      "where group_id = 2 and "+
                                      "      metric_id = ?";

  /**
   * Takes the same metric_id bind as getHostMetrics but reads v$sysmetric_history rows with
   * intsize_csec above 5900, oldest end_time first.
   */
  static final String getHistoricalHostMetrics= 
                                       "select end_time, value "+
                                       "from v$sysmetric_history "+
                                       "where intsize_csec > 5900 and "+
                                       "      group_id = 2 and "+
                                       "      metric_id = ? "+
                                       "order by end_time";

  static final String testLoad = "select * from v$osstat "+
                                 "where stat_name = 'LOAD'";

  /**
   * Private so this constant holder is never instantiated.
   */
  private TargetSQLList() {
  }
}
