/*
 * Holds the SQL text, as public constants, for reading current alerts on non-group targets and for
 * reading the details of a single severity. Twelve queries come in three sets of four: a base
 * form, one filtered by upper(target_name) like ?, one filtered by target_type = ?, and one with
 * both filters, where the type is bound before the name. Those twelve are written as
 * java.text.MessageFormat patterns. Their {0} must be filled with a severity_code or
 * current_status comparison, and each '' collapses to one quote before the text reaches JDBC. The
 * last two queries have no placeholder and no quotes, and take a severity guid as their only bind
 * value.
 */
package oracle.sysman.eml.event;

/**
 * Has no methods or instance state and only exposes string constants. The column order and aliases
 * of each query are what callers receive, so changing a select list changes the shape of every
 * result built from it.
 */
public class EventSql
{
  /**
   * Lists targets whose current availability status is 0, each paired with a current severity on
   * the Response metric's Status column. The inline view sev keeps Response/Status severities
   * whose severity_code satisfies {0}, and only metric rows whose target_type sorts after a single
   * space. The outer query matches sev to the target by guid, type_meta_ver and five category
   * properties. A blank ' ' on the metric side matches any target value, so a metric with
   * category_prop_1 = ' ' fits every target's category_prop_1. Returns 13 columns, newest first by
   * start_collection_timestamp, which is exposed as collection_timestamp.
   */
  public static final String getTargetsDownAlerts =
  " select tgt.target_name, "+
  "        tgt.target_type, "+
  "        tgt.type_display_name, "+
  "        tgt.timezone_region, "+
  "        sev.metric_name, "+
  "        sev.metric_column, "+
  "        sev.key_value,  "+ 
  "        sev.severity_code, "+
  "        sev.severity_guid, "+
  "        sev.message, "+
  "        sev.message_nlsid, "+
  "        sev.message_params, "+
  "        avail.start_collection_timestamp collection_timestamp "+
  "   from mgmt_current_availability avail, "+
  "        mgmt_targets tgt, "+
  "       (select  /*+ ORDERED INDEX(met) */ "+
  "               severity.target_guid, met.metric_name, met.metric_column, severity.key_value, severity.severity_code, severity.severity_guid, severity.message, severity.message_nlsid, severity.message_params, "+
  "               met.type_meta_ver, met.category_prop_1, met.category_prop_2, met.category_prop_3, met.category_prop_4, met.category_prop_5 "+
  "         from mgmt_metrics met, mgmt_current_severity severity "+
  "         where met.target_type   > '' '' "+
  "           and met.metric_name = ''Response'' "+
  "          and met.metric_column = ''Status'' "+
  "          and severity.metric_guid   = met.metric_guid "+
  "           and severity.severity_code {0} ) sev "+ 
  "  where avail.current_status = 0 "+
  "    and tgt.is_group = 0 "+ 
  "    and tgt.target_guid = avail.target_guid "+
  "    and tgt.target_guid = sev.target_guid (+) "+ 
  "    AND sev.type_meta_ver = tgt.type_meta_ver "+
  "   AND (sev.category_prop_1 = '' '' OR sev.category_prop_1 = tgt.category_prop_1) "+
  "   AND (sev.category_prop_2 = '' '' OR sev.category_prop_2 = tgt.category_prop_2) "+
  "   AND (sev.category_prop_3 = '' '' OR sev.category_prop_3 = tgt.category_prop_3) "+
  "   AND (sev.category_prop_4 = '' '' OR sev.category_prop_4 = tgt.category_prop_4) "+
  "   AND (sev.category_prop_5 = '' '' OR sev.category_prop_5 = tgt.category_prop_5) "+
  " order by collection_timestamp DESC";

  /**
   * Same as getTargetsDownAlerts, plus one bind value: the pattern for upper(tgt.target_name) like
   * ?. Only the column is upper-cased, so the pattern must already be upper case. For example,
   * 'DB%' matches a target named db1 (upper DB1), while 'db%' matches nothing. Any wildcards have
   * to be part of the bound value.
   */
  public static final String getTargetsDownAlertsWithSearch = 
  " select tgt.target_name, "+
  "        tgt.target_type, "+
  "        tgt.type_display_name, "+
  "        tgt.timezone_region, "+
  "        sev.metric_name, "+
  "        sev.metric_column, "+
  "        sev.key_value,  "+ 
  "        sev.severity_code, "+
  "        sev.severity_guid, "+
  "        sev.message, "+
  "        sev.message_nlsid, "+
  "        sev.message_params, "+
  "        avail.start_collection_timestamp collection_timestamp "+
  "   from mgmt_current_availability avail, "+
  "        mgmt_targets tgt, "+
  "       (select  /*+ ORDERED INDEX(met) */ "+
  "               severity.target_guid, met.metric_name, met.metric_column, severity.key_value, severity.severity_code, severity.severity_guid, severity.message, severity.message_nlsid, severity.message_params, "+
  "               met.type_meta_ver, met.category_prop_1, met.category_prop_2, met.category_prop_3, met.category_prop_4, met.category_prop_5 "+
  "         from mgmt_metrics met, mgmt_current_severity severity "+
  "         where met.target_type   > '' '' "+
  "           and met.metric_name = ''Response'' "+
  "          and met.metric_column = ''Status'' "+
  "          and severity.metric_guid   = met.metric_guid "+
  "           and severity.severity_code {0} ) sev "+ 
  "  where avail.current_status = 0 "+
  "    and upper(tgt.target_name) like ? "+
  "    and tgt.is_group = 0 "+ 
  "    and tgt.target_guid = avail.target_guid "+
  "    and tgt.target_guid = sev.target_guid (+) "+ 
  "    AND sev.type_meta_ver = tgt.type_meta_ver "+
  "   AND (sev.category_prop_1 = '' '' OR sev.category_prop_1 = tgt.category_prop_1) "+
  "   AND (sev.category_prop_2 = '' '' OR sev.category_prop_2 = tgt.category_prop_2) "+
  "   AND (sev.category_prop_3 = '' '' OR sev.category_prop_3 = tgt.category_prop_3) "+
  "   AND (sev.category_prop_4 = '' '' OR sev.category_prop_4 = tgt.category_prop_4) "+
  "   AND (sev.category_prop_5 = '' '' OR sev.category_prop_5 = tgt.category_prop_5) "+
  " order by collection_timestamp DESC";

  /**
   * Same as getTargetsDownAlerts, limited to one exact target type, which is the only bind value.
   */
  public static final String getTargetsDownAlertsForType =
  " select tgt.target_name, "+
  "        tgt.target_type, "+
  "        tgt.type_display_name, "+
  "        tgt.timezone_region, "+
  "        sev.metric_name, "+
  "        sev.metric_column, "+
  "        sev.key_value,  "+ 
  "        sev.severity_code, "+
  "        sev.severity_guid, "+
  "        sev.message, "+
  "        sev.message_nlsid, "+
  "        sev.message_params, "+
  "        avail.start_collection_timestamp collection_timestamp "+
  "   from mgmt_current_availability avail, "+
  "        mgmt_targets tgt, "+
  "       (select  /*+ ORDERED INDEX(met) */ "+
  "               severity.target_guid, met.metric_name, met.metric_column, severity.key_value, severity.severity_code, severity.severity_guid, severity.message, severity.message_nlsid, severity.message_params, "+
  "               met.type_meta_ver, met.category_prop_1, met.category_prop_2, met.category_prop_3, met.category_prop_4, met.category_prop_5 "+
  "         from mgmt_metrics met, mgmt_current_severity severity "+
  "         where met.target_type   > '' '' "+
  "           and met.metric_name = ''Response'' "+
  "          and met.metric_column = ''Status'' "+
  "          and severity.metric_guid   = met.metric_guid "+
  "           and severity.severity_code {0} ) sev "+ 
  "  where avail.current_status = 0 "+
  "    and tgt.target_type = ? "+
  "    and tgt.is_group = 0 "+ 
  "    and tgt.target_guid = avail.target_guid "+
  "    and tgt.target_guid = sev.target_guid (+) "+ 
  "    AND sev.type_meta_ver = tgt.type_meta_ver "+
  "   AND (sev.category_prop_1 = '' '' OR sev.category_prop_1 = tgt.category_prop_1) "+
  "   AND (sev.category_prop_2 = '' '' OR sev.category_prop_2 = tgt.category_prop_2) "+
  "   AND (sev.category_prop_3 = '' '' OR sev.category_prop_3 = tgt.category_prop_3) "+
  "   AND (sev.category_prop_4 = '' '' OR sev.category_prop_4 = tgt.category_prop_4) "+
  "   AND (sev.category_prop_5 = '' '' OR sev.category_prop_5 = tgt.category_prop_5) "+
  " order by collection_timestamp DESC";

  /**
   * Combines the type and name filters. Bind the target type first and the upper-case name pattern
   * second, in the order the two ? markers appear.
   */
  public static final String getTargetsDownAlertsForTypeWithSearch =
  " select tgt.target_name, "+
  "        tgt.target_type, "+
  "        tgt.type_display_name, "+
  "        tgt.timezone_region, "+
  "        sev.metric_name, "+
  "        sev.metric_column, "+
  "        sev.key_value,  "+ 
  "        sev.severity_code, "+
  "        sev.severity_guid, "+
  "        sev.message, "+
  "        sev.message_nlsid, "+
  "        sev.message_params, "+
  "        avail.start_collection_timestamp collection_timestamp "+
  "   from mgmt_current_availability avail, "+
  "        mgmt_targets tgt, "+
  "       (select  /*+ ORDERED INDEX(met) */ "+
  "               severity.target_guid, met.metric_name, met.metric_column, severity.key_value, severity.severity_code, severity.severity_guid, severity.message, severity.message_nlsid, severity.message_params, "+
  "               met.type_meta_ver, met.category_prop_1, met.category_prop_2, met.category_prop_3, met.category_prop_4, met.category_prop_5 "+
  "         from mgmt_metrics met, mgmt_current_severity severity "+
  "         where met.target_type   > '' '' "+
  "           and met.metric_name = ''Response'' "+
  "          and met.metric_column = ''Status'' "+
  "          and severity.metric_guid   = met.metric_guid "+
  "           and severity.severity_code {0} ) sev "+ 
  "  where avail.current_status = 0 "+
  "    and tgt.target_type = ? "+
  "    and upper(tgt.target_name) like ? "+
  "    and tgt.is_group = 0 "+ 
  "    and tgt.target_guid = avail.target_guid "+
  "    and tgt.target_guid = sev.target_guid (+) "+ 
  "    AND sev.type_meta_ver = tgt.type_meta_ver "+
  "   AND (sev.category_prop_1 = '' '' OR sev.category_prop_1 = tgt.category_prop_1) "+
  "   AND (sev.category_prop_2 = '' '' OR sev.category_prop_2 = tgt.category_prop_2) "+
  "   AND (sev.category_prop_3 = '' '' OR sev.category_prop_3 = tgt.category_prop_3) "+
  "   AND (sev.category_prop_4 = '' '' OR sev.category_prop_4 = tgt.category_prop_4) "+
  "   AND (sev.category_prop_5 = '' '' OR sev.category_prop_5 = tgt.category_prop_5) "+
  " order by collection_timestamp DESC";

  /**
   * Lists non-group targets whose current availability status satisfies {0}, as six columns ending
   * in current_status and the time that status began, newest first. {0} receives the whole
   * comparison, operator included. With '= 0' the clause reads avail.current_status = 0. No
   * severity table is joined here, so {0} alone decides which statuses appear.
   */
  public static final String getAvailAlerts =
  " select tgt.target_name, "+
  "        tgt.target_type, "+
  "        tgt.type_display_name, "+
  "        tgt.timezone_region, "+
  "        avail.current_status, "+
  "        avail.start_collection_timestamp collection_timestamp "+
  "   from mgmt_current_availability avail, "+
  "        mgmt_targets tgt "+
  "  where avail.current_status {0} "+
  "    and tgt.is_group = 0 "+
  "    and avail.target_guid = tgt.target_guid "+
  "  order by collection_timestamp DESC";

  /**
   * Availability query whose single bind value is the upper-case name pattern. The guid join is
   * written target-first here, but it is the same equality as in getAvailAlerts.
   */
  public static final String getAvailAlertsWithSearch =
  " select tgt.target_name, "+
  "        tgt.target_type, "+
  "        tgt.type_display_name, "+
  "        tgt.timezone_region, "+
  "        avail.current_status, "+
  "        avail.start_collection_timestamp collection_timestamp "+
  "   from mgmt_current_availability avail, "+
  "        mgmt_targets tgt "+
  "  where avail.current_status {0} "+
  "    and upper(tgt.target_name) like ? "+
  "    and tgt.is_group = 0 "+
  "    and tgt.target_guid = avail.target_guid "+
  "  order by collection_timestamp DESC";

   /**
    * Availability query for one exact target type, bound as the only parameter.
    */
   public static final String getAvailAlertsForType =
  " select tgt.target_name, "+
  "        tgt.target_type, "+
  "        tgt.type_display_name, "+
  "        tgt.timezone_region, "+
  "        avail.current_status, "+
  "        avail.start_collection_timestamp collection_timestamp "+
  "   from mgmt_current_availability avail, "+
  "        mgmt_targets tgt "+
  "  where avail.current_status {0} "+
  "    and tgt.target_type = ? "+
  "    and tgt.is_group = 0 "+
  "    and avail.target_guid = tgt.target_guid "+
  "  order by collection_timestamp DESC";

  /**
   * Availability query with both filters. Bind the target type first, then the upper-case name
   * pattern.
   */
  public static final String getAvailAlertsForTypeWithSearch =
  " select tgt.target_name, "+
  "        tgt.target_type, "+
  "        tgt.type_display_name, "+
  "        tgt.timezone_region, "+
  "        avail.current_status, "+
  "        avail.start_collection_timestamp collection_timestamp "+
  "   from mgmt_current_availability avail, "+
  "        mgmt_targets tgt "+
  "  where avail.current_status {0} "+
  "    and tgt.target_type = ? "+
  "    and upper(tgt.target_name) like ? "+
  "    and tgt.is_group = 0 "+
  "    and avail.target_guid = tgt.target_guid "+
  "  order by collection_timestamp DESC";

  /**
   * Lists current severities whose severity_code satisfies {0}, for non-group targets, on every
   * metric except Response/Status. It therefore shares no severity row with the down-target
   * queries. Only metrics with usage_type 0 are kept. A metric row must match the target's type
   * and type_meta_ver, with the same blank-means-any rule on the five category properties. Unlike
   * the down-target queries it also returns target_guid and statefull, for 15 columns in all. Rows
   * are ordered newest first by the severity's own collection_timestamp.
   */
  public static final String getMetricAlerts =
  " select tgt.target_name, "+
  "        tgt.target_type, "+
  "        tgt.type_display_name, "+
  "        tgt.target_guid, "+
  "        tgt.timezone_region, "+
  "        met.metric_name, "+
  "        met.metric_column, "+
  "        met.statefull, "+
  "        cs.key_value, "+
  "        cs.severity_code, "+
  "        cs.severity_guid, "+
  "        cs.message, "+
  "        cs.message_nlsid, "+
  "        cs.message_params, "+
  "        cs.collection_timestamp "+
  "   from mgmt_metrics met, "+
  "        mgmt_targets tgt, "+
  "        mgmt_current_severity cs "+
  "  where cs.severity_code {0} "+
  "    and not (met.metric_name = ''Response'' "+
  "        and met.metric_column = ''Status'' ) "+
  "    and tgt.is_group = 0 "+
  "    and tgt.target_guid = cs.target_guid "+
  "    and met.metric_guid = cs.metric_guid "+
  "    AND met.usage_type = 0 "+
  "   AND met.target_type = tgt.target_type "+
  "   AND met.type_meta_ver = tgt.type_meta_ver "+
  "   AND (met.category_prop_1 = '' '' OR met.category_prop_1 = tgt.category_prop_1) "+
  "   AND (met.category_prop_2 = '' '' OR met.category_prop_2 = tgt.category_prop_2) "+
  "   AND (met.category_prop_3 = '' '' OR met.category_prop_3 = tgt.category_prop_3) "+
  "   AND (met.category_prop_4 = '' '' OR met.category_prop_4 = tgt.category_prop_4) "+
  "   AND (met.category_prop_5 = '' '' OR met.category_prop_5 = tgt.category_prop_5) "+
  " order by collection_timestamp DESC";

  /**
   * Metric alert query with the upper-case name pattern as its only bind value. The pattern must
   * be upper case because only the column passes through upper().
   */
  public static final String getMetricAlertsWithSearch =
  " select tgt.target_name, "+
  "        tgt.target_type, "+
  "        tgt.type_display_name, "+
  "        tgt.target_guid, "+
  "        tgt.timezone_region, "+
  "        met.metric_name, "+
  "        met.metric_column, "+
  "        met.statefull, "+
  "        cs.key_value, "+
  "        cs.severity_code, "+
  "        cs.severity_guid, "+
  "        cs.message, "+
  "        cs.message_nlsid, "+
  "        cs.message_params, "+
  "        cs.collection_timestamp "+
  "   from mgmt_metrics met, "+
  "        mgmt_targets tgt, "+
  "        mgmt_current_severity cs "+
  "  where cs.severity_code {0} "+
  "    and not (met.metric_name = ''Response'' "+
  "        and met.metric_column = ''Status'' ) "+
  "    and upper(tgt.target_name) like ? "+
  "    and tgt.is_group = 0 "+
  "    and tgt.target_guid = cs.target_guid "+
  "    and met.metric_guid = cs.metric_guid "+
  "    AND met.usage_type = 0 "+
  "   AND met.target_type = tgt.target_type "+
  "   AND met.type_meta_ver = tgt.type_meta_ver "+
  "   AND (met.category_prop_1 = '' '' OR met.category_prop_1 = tgt.category_prop_1) "+
  "   AND (met.category_prop_2 = '' '' OR met.category_prop_2 = tgt.category_prop_2) "+
  "   AND (met.category_prop_3 = '' '' OR met.category_prop_3 = tgt.category_prop_3) "+
  "   AND (met.category_prop_4 = '' '' OR met.category_prop_4 = tgt.category_prop_4) "+
  "   AND (met.category_prop_5 = '' '' OR met.category_prop_5 = tgt.category_prop_5) "+
  " order by collection_timestamp DESC";

  /**
   * Metric alert query for one exact target type, which is the only bind value. The
   * Response/Status exclusion and the usage_type 0 filter apply as in getMetricAlerts.
   */
  public static final String getMetricAlertsForType =
  " select tgt.target_name, "+
  "        tgt.target_type, "+
  "        tgt.type_display_name, "+
  "        tgt.target_guid, "+
  "        tgt.timezone_region, "+
  "        met.metric_name, "+
  "        met.metric_column, "+
  "        met.statefull, "+
  "        cs.key_value, "+
  "        cs.severity_code, "+
  "        cs.severity_guid, "+
  "        cs.message, "+
  "        cs.message_nlsid, "+
  "        cs.message_params, "+
  "        cs.collection_timestamp "+
  "   from mgmt_metrics met, "+
  "        mgmt_targets tgt, "+
  "        mgmt_current_severity cs "+
  "  where cs.severity_code {0} "+
  "    and not (met.metric_name = ''Response'' "+
  "        and met.metric_column = ''Status'' ) "+
  "    and tgt.target_type = ? "+
  "    and tgt.is_group = 0 "+
  "    and tgt.target_guid = cs.target_guid "+
  "    and met.metric_guid = cs.metric_guid "+
  "    AND met.usage_type = 0 "+
  "   AND met.type_meta_ver = tgt.type_meta_ver "+
  "   AND (met.category_prop_1 = '' '' OR met.category_prop_1 = tgt.category_prop_1) "+
  "   AND (met.category_prop_2 = '' '' OR met.category_prop_2 = tgt.category_prop_2) "+
  "   AND (met.category_prop_3 = '' '' OR met.category_prop_3 = tgt.category_prop_3) "+
  "   AND (met.category_prop_4 = '' '' OR met.category_prop_4 = tgt.category_prop_4) "+
  "   AND (met.category_prop_5 = '' '' OR met.category_prop_5 = tgt.category_prop_5) "+
  " order by collection_timestamp DESC";

  /**
   * Metric alert query with both filters. The target type is the first bind value and the
   * upper-case name pattern is the second.
   */
  public static final String getMetricAlertsForTypeWithSearch =
  " select tgt.target_name, "+
  "        tgt.target_type, "+
  "        tgt.type_display_name, "+
  "        tgt.target_guid, "+
  "        tgt.timezone_region, "+
  "        met.metric_name, "+
  "        met.metric_column, "+
  "        met.statefull, "+
  "        cs.key_value, "+
  "        cs.severity_code, "+
  "        cs.severity_guid, "+
  "        cs.message, "+
  "        cs.message_nlsid, "+
  "        cs.message_params, "+
  "        cs.collection_timestamp "+
  "   from mgmt_metrics met, "+
  "        mgmt_targets tgt, "+
  "        mgmt_current_severity cs "+
  "  where cs.severity_code {0} "+
  "    and not (met.metric_name = ''Response'' "+
  "        and met.metric_column = ''Status'' ) "+
  "    and tgt.target_type = ? "+
  "    and upper(tgt.target_name) like ? "+
  "    and tgt.is_group = 0 "+
  "    and tgt.target_guid = cs.target_guid "+
  "    and met.metric_guid = cs.metric_guid "+
  "    AND met.usage_type = 0 "+
  "   AND met.target_type = tgt.target_type "+
  "   AND met.type_meta_ver = tgt.type_meta_ver "+
  "   AND (met.category_prop_1 = '' '' OR met.category_prop_1 = tgt.category_prop_1) "+
  "   AND (met.category_prop_2 = '' '' OR met.category_prop_2 = tgt.category_prop_2) "+
  "   AND (met.category_prop_3 = '' '' OR met.category_prop_3 = tgt.category_prop_3) "+
  "   AND (met.category_prop_4 = '' '' OR met.category_prop_4 = tgt.category_prop_4) "+
  "   AND (met.category_prop_5 = '' '' OR met.category_prop_5 = tgt.category_prop_5) "+
  " order by collection_timestamp DESC";

  /**
   * Fetches the target name and type, metric name and column, key value and message for one
   * severity, looked up by its guid as the single bind value. It reads mgmt_severity rather than
   * mgmt_current_severity, which the alert lists above use. All joins are inner, so a severity
   * whose target or metric row is absent yields no row. With no quotes and no braces, the text is
   * the same whether or not it passes through MessageFormat.
   */
  public static final String getSeverityDetail =
  "SELECT t.target_name, t.target_type,  m.metric_name, m.metric_column,  s.key_value, s.message from mgmt_targets t, mgmt_severity s, mgmt_metrics m where s.severity_guid=?  and   s.target_guid = t.target_guid and   s.metric_guid = m.metric_guid";


  /**
   * Returns the message and collection time of a severity, looked up by guid as the one bind
   * value. The time comes back under the alias timestamp, so a reader of the result must use that
   * name rather than collection_timestamp.
   */
  public static final String getMessageOfSeverity =
  " SELECT message, collection_timestamp as timestamp from mgmt_severity  where severity_guid = ? ";


}
