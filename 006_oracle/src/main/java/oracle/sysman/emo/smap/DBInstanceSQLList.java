/*
 * Holds the SQL text, bind positions and result column positions used by the database site map
 * code. Nothing here runs SQL. Callers prepare these strings, set the placeholders in the order
 * each statement lists them, and read result columns by position. The PARAM_ constants give the
 * bind order for queries that take a target name and then a target type. The COLUMN_ constants
 * index the select list that both alert queries share. Most repository queries match a metric to a
 * target by type metadata version and five category properties, where a blank metric property
 * matches any value.
 */
package oracle.sysman.emo.smap;

public class DBInstanceSQLList
{
  /**
   * These are 1-based bind positions for queries whose first placeholder is the target name and
   * second is the target type, such as getDBConfigInfo, getDGInfo and getAlertEntries.
   * getRacInstInterConn and getRacInstIntrconnSeverity bind type before name, so these positions
   * do not fit them.
   */
  public static final int PARAM_TARGETNAME               = 1;
  public static final int PARAM_TARGETTYPE               = 2;

  /**
   * These are 1-based column indexes into the select list of getAlertEntries and
   * getListenerAlertEntries, which return the same sixteen columns in the same order, from
   * severity_code at 1 to column_label_nlsid at 16.
   */
  public static final int COLUMN_SEVERITY                = 1;
  public static final int COLUMN_MESSAGE                 = 2;
  public static final int COLUMN_TIMESTAMP               = 3;
  public static final int COLUMN_VALUE                   = 4;
  /**
   * Column 5 is the collection timestamp of the outer-joined current metric row, so it is null
   * when the alert has no current value. Column 3 comes from the severity row instead.
   */
  public static final int COLUMN_LOAD_TIME               = 5;
  public static final int COLUMN_METRIC_NAME             = 6;
  public static final int COLUMN_METRIC_COL              = 7;
  public static final int COLUMN_KEY_VAL                 = 8;
  public static final int COLUMN_METRIC_LABEL            = 9;
  public static final int COLUMN_COLUMN_LABEL            = 10;
  public static final int COLUMN_TARGET_NAME             = 11;
  /**
   * This holds 11, the same value as COLUMN_TARGET_NAME, so reading column COLUMN_SIZE yields the
   * target name.
   */
  public static final int COLUMN_SIZE                    = 11;
  public static final int COLUMN_MESSAGE_NLSID           = 12;
  public static final int COLUMN_MESSAGE_PARAMS          = 13;
  public static final int COLUMN_IMPACT                  = 14;
  public static final int COLUMN_METRIC_LABEL_NLSID      = 15;
  public static final int COLUMN_COLUMN_LABEL_NLSID      = 16;
  
  /**
   * Takes its value from COLUMN_SIZE, so it is also 11.
   */
  public static final int TYPE_PLACE              = COLUMN_SIZE;

  /**
   * Returns one broken_reason row for each matching target whose reason is positive and not 256,
   * so an empty result means no such reason is recorded.
   */
  public static final String getDBConfigInfo   = "select broken_reason from mgmt_targets where target_name  = ? and target_type = ? and broken_reason > 0 and broken_reason != 256";

  /**
   * This anonymous block has three placeholders and is meant for a callable statement. The called
   * database procedure decides which of them are inputs and which are outputs, and callers must
   * register them to match.
   */
  public static final String getDBSiteMapInfo = "begin emd_database.getDBSiteMapInfo(?,?,?); end;";
  /**
   * Takes one bind, the name, and returns the PROCEDURE_GUID of every row with that name.
   */
  public static final String getDPGUID = "SELECT PROCEDURE_GUID from MGMT_FBP_PATCHING_GUIDS WHERE NAME = ?";
  public static final String getDBSiteMapCommonInfo = "begin emd_database.getDBSiteMapCommonInfo(?,?,?); end;";

  /**
   * Takes one bind, the host target name, because target type and snapshot type are fixed
   * literals. A host with several matching snapshots yields one row per snapshot.
   */
  public static final String getOSBits         =  "select a.address_length_in_bits from mgmt_hc_os_summary a, mgmt_ecm_snapshot b where a.snapshot_guid = b.snapshot_guid and b.target_name = ? and b.target_type = 'host' and b.snapshot_type = 'host_configuration'";

  /**
   * The trailing % in LIKE matches every metric whose name starts with dataguard, so one target
   * can return several dg_status values.
   */
  public static final String getDGInfo = "select value from mgmt$metric_current where target_name  = ? and target_type = ? and metric_name like 'dataguard%' and metric_column = 'dg_status' ";

  /**
   * Binds target name, then target type. The current metric table is outer-joined with (+) on
   * metric, target and key, so an alert still appears, with a null value and load time, when no
   * current value exists. Derived table e holds the metric-level rows, whose metric_column is a
   * single blank, and supplies metric_label_nlsid. The impact column is filled only for
   * adrAlertLogIncidentError, by a scalar subquery that must find at most one row per key. ORDER
   * BY 1 desc puts the highest severity_code first.
   */
  public static final String getAlertEntries           = "select severity_code, message, b.collection_timestamp, d.value, d.collection_timestamp, c.metric_name, metric_column, b.key_value, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params, case when c.metric_name != 'adrAlertLogIncidentError' then NULL else (select p.string_value from mgmt_current_metrics p, mgmt_metrics q where p.metric_guid = q.metric_guid and q.metric_name = 'adrAlertLogIncidentError' and q.metric_column = 'impact' and p.key_value = b.key_value and p.target_guid = b.target_guid) end as impact, e.metric_label_nlsid, c.column_label_nlsid from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d, (select category_prop_1, category_prop_2, category_prop_3,  category_prop_4, category_prop_5,metric_name, target_type,  type_meta_ver, metric_label_nlsid from mgmt_metrics where metric_column = ' ') e where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) and e.target_type = a.target_type and e.metric_name = c.metric_name and b.key_value = d.key_value(+) and a.target_name = ? and a.target_type = ? and c.type_meta_ver = e.type_meta_ver AND c.type_meta_ver = a.type_meta_ver AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ') AND (e.category_prop_1 = a.category_prop_1 OR          e.category_prop_1 = ' ')     AND (e.category_prop_2 = a.category_prop_2 OR          e.category_prop_2 = ' ')     AND (e.category_prop_3 = a.category_prop_3 OR          e.category_prop_3 = ' ')     AND (e.category_prop_4 = a.category_prop_4 OR          e.category_prop_4 = ' ')     AND (e.category_prop_5 = a.category_prop_5 OR          e.category_prop_5 = ' ') ORDER BY 1 desc";

  /**
   * Uses the same select list and joins as getAlertEntries, so the COLUMN_ indexes still apply. It
   * takes a single bind, the host name, and fixes the target type to oracle_listener. Rows may
   * come from several listeners on that host, and the target name column tells them apart.
   */
  public static final String getListenerAlertEntries   = "select severity_code, message, b.collection_timestamp, d.value, d.collection_timestamp, c.metric_name, metric_column, b.key_value, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params, case when c.metric_name != 'adrAlertLogIncidentError' then NULL else (select p.string_value from mgmt_current_metrics p, mgmt_metrics q where p.metric_guid = q.metric_guid and q.metric_name = 'adrAlertLogIncidentError' and q.metric_column = 'impact' and p.key_value = b.key_value and p.target_guid = b.target_guid) end as impact, e.metric_label_nlsid, c.column_label_nlsid from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d, (select category_prop_1, category_prop_2, category_prop_3,  category_prop_4, category_prop_5,metric_name, target_type,  type_meta_ver, metric_label_nlsid from mgmt_metrics where metric_column = ' '  and target_type = 'oracle_listener') e where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) and e.metric_name = c.metric_name and b.key_value = d.key_value(+) and a.host_name = ? and a.target_type = 'oracle_listener' and c.type_meta_ver = e.type_meta_ver AND c.type_meta_ver = a.type_meta_ver AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ') AND (e.category_prop_1 = a.category_prop_1 OR          e.category_prop_1 = ' ')     AND (e.category_prop_2 = a.category_prop_2 OR          e.category_prop_2 = ' ')     AND (e.category_prop_3 = a.category_prop_3 OR          e.category_prop_3 = ' ')     AND (e.category_prop_4 = a.category_prop_4 OR          e.category_prop_4 = ' ')     AND (e.category_prop_5 = a.category_prop_5 OR          e.category_prop_5 = ' ') ORDER BY 1 desc";

  /**
   * Binds target name, target type, metric name and metric column. With no ordering, rownum = 1
   * stops at the first raw row found, so the query shows whether any raw data exists rather than
   * returning a particular sample.
   */
  static final String checkMetric = "select data.collection_timestamp, data.value from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_raw data where tgt.target_name = ? and tgt.target_type = ? and tgt.target_type = met.target_type and met.metric_name = ? and met.metric_column = ? and met.metric_guid = data.metric_guid and tgt.target_guid = data.target_guid   AND met.type_meta_ver = tgt.type_meta_ver   AND (met.category_prop_1 = tgt.category_prop_1 OR           met.category_prop_1 = ' ')   AND (met.category_prop_2 = tgt.category_prop_2 OR            met.category_prop_2 = ' ')   AND (met.category_prop_3 = tgt.category_prop_3 OR            met.category_prop_3 = ' ')   AND (met.category_prop_4 = tgt.category_prop_4 OR            met.category_prop_4 = ' ')   AND (met.category_prop_5 = tgt.category_prop_5 OR            met.category_prop_5 = ' ')   AND rownum = 1";

  /**
   * Takes six binds: target name, target type, metric name, metric column, then a start and end
   * timestamp, both inclusive. Ordering by key value and then timestamp keeps each key's samples
   * together and in time order.
   */
  public static final String getRawRepositoryData      = "select data.collection_timestamp, data.value from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_raw data where tgt.target_name = ? and tgt.target_type = ? and tgt.target_type = met.target_type and met.metric_name = ? and met.metric_column = ? and met.metric_guid = data.metric_guid and tgt.target_guid = data.target_guid and data.collection_timestamp >= ? and data.collection_timestamp <= ?   AND met.type_meta_ver = tgt.type_meta_ver   AND (met.category_prop_1 = tgt.category_prop_1 OR           met.category_prop_1 = ' ')   AND (met.category_prop_2 = tgt.category_prop_2 OR            met.category_prop_2 = ' ')   AND (met.category_prop_3 = tgt.category_prop_3 OR            met.category_prop_3 = ' ')   AND (met.category_prop_4 = tgt.category_prop_4 OR            met.category_prop_4 = ' ')   AND (met.category_prop_5 = tgt.category_prop_5 OR            met.category_prop_5 = ' ') order by tgt.target_name, data.key_value, data.collection_timestamp";

  /**
   * Uses the same bind order as getRawRepositoryData, so a caller can switch granularity without
   * changing how it binds. Here the range applies to rollup_timestamp, and the value is the hourly
   * average.
   */
  public static final String get1HourRepositoryData      = "select data.rollup_timestamp, data.value_average from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_1hour data where tgt.target_name = ? and tgt.target_type = ? and tgt.target_type = met.target_type and met.metric_name = ? and met.metric_column = ? and met.metric_guid = data.metric_guid and tgt.target_guid = data.target_guid and data.rollup_timestamp >= ? and data.rollup_timestamp <= ?   AND met.type_meta_ver = tgt.type_meta_ver   AND (met.category_prop_1 = tgt.category_prop_1 OR           met.category_prop_1 = ' ')   AND (met.category_prop_2 = tgt.category_prop_2 OR            met.category_prop_2 = ' ')   AND (met.category_prop_3 = tgt.category_prop_3 OR            met.category_prop_3 = ' ')   AND (met.category_prop_4 = tgt.category_prop_4 OR            met.category_prop_4 = ' ')   AND (met.category_prop_5 = tgt.category_prop_5 OR            met.category_prop_5 = ' ') order by tgt.target_name, data.key_value, data.rollup_timestamp";

  /**
   * This is the daily rollup version, which returns value_average over an inclusive
   * rollup_timestamp range with the same six binds.
   */
  public static final String get1DayRepositoryData      = "select data.rollup_timestamp, data.value_average from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_1day data where tgt.target_name = ? and tgt.target_type = ? and tgt.target_type = met.target_type and met.metric_name = ? and met.metric_column = ? and met.metric_guid = data.metric_guid and tgt.target_guid = data.target_guid and data.rollup_timestamp >= ? and data.rollup_timestamp <= ?   AND met.type_meta_ver = tgt.type_meta_ver   AND (met.category_prop_1 = tgt.category_prop_1 OR           met.category_prop_1 = ' ')   AND (met.category_prop_2 = tgt.category_prop_2 OR            met.category_prop_2 = ' ')   AND (met.category_prop_3 = tgt.category_prop_3 OR            met.category_prop_3 = ' ')   AND (met.category_prop_4 = tgt.category_prop_4 OR            met.category_prop_4 = ' ')   AND (met.category_prop_5 = tgt.category_prop_5 OR            met.category_prop_5 = ' ') order by tgt.target_name, data.key_value, data.rollup_timestamp";

  /**
   * Takes five binds: earliest execution start, lower and upper end time, instance, and database
   * id. The decode turns the text UNUSED into null before to_timestamp, so those tasks drop out of
   * the range test instead of failing the conversion. The to_char calls let numeric binds compare
   * with the text parameter_value. The hint fixes a nested-loop join order that starts from the
   * filtered task list.
   */
  public static final String getAddmRuns           = "SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */        t.task_id,        to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') FROM   (SELECT task_id          FROM   dba_advisor_tasks         WHERE  advisor_id = 1        AND execution_start>= ?       ) t,        dba_advisor_parameters_proj p,        dba_advisor_parameters_proj p1,        dba_advisor_parameters_proj p2 WHERE  p.task_id = t.task_id   AND  p.parameter_name = 'END_TIME'   AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null,               p.parameter_value), 'MM-DD-YYYY HH24:MI:SS')               >= ?   AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null,               p.parameter_value), 'MM-DD-YYYY HH24:MI:SS')               <= ?   AND  p1.task_id = t.task_id   AND  p1.parameter_name = 'INSTANCE'   AND  p1.parameter_value = to_char(?)   AND  p2.task_id = t.task_id   AND  p2.parameter_name = 'DB_ID'   AND  p2.parameter_value = to_char(?)";

  /**
   * Has no execution start filter, selects tasks by advisor name, and reads
   * dba_advisor_parameters. It takes four binds, each one position earlier than in getAddmRuns:
   * end time lower, end time upper, instance, database id.
   */
  public static final String getAddmRunsBeta           = "SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */        t.task_id,        to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') FROM   (SELECT task_id         FROM   dba_advisor_tasks         WHERE  advisor_name = 'ADDM'        ) t,        dba_advisor_parameters p,        dba_advisor_parameters p1,        dba_advisor_parameters p2 WHERE  p.task_id = t.task_id   AND  p.parameter_name = 'END_TIME'   AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null,               p.parameter_value), 'MM-DD-YYYY HH24:MI:SS')               >= ?   AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null,               p.parameter_value), 'MM-DD-YYYY HH24:MI:SS')               <= ?   AND  p1.task_id = t.task_id   AND  p1.parameter_name = 'INSTANCE'   AND  p1.parameter_value = to_char(?)   AND  p2.task_id = t.task_id   AND  p2.parameter_name = 'DB_ID'   AND  p2.parameter_value = to_char(?)";  

  /**
   * Reads from the repository by target GUID, so it needs one bind.
   */
  public  static final String getLogModeAndFlashback = "select log_mode, flashback_on from MGMT$HA_INFO where target_guid = ?";
  /**
   * Takes no binds. It must run on a connection to the monitored database itself, because
   * v$database describes the database the session is connected to.
   */
  public static final String getLogModeAndFlashbackFromTarget =  "select log_mode, flashback_on from v$database";
  /**
   * Binds member name, then member type. The inner query finds the rac_database composite that
   * holds that member, and the outer query lists every member of it, including the given one,
   * sorted by name. Because of =, the inner query must yield at most one row, and no match gives
   * an empty result.
   */
  public static final String getRacInstanceList    = "SELECT member_target_name FROM mgmt_target_memberships WHERE composite_target_guid =  (SELECT composite_target_guid FROM mgmt_target_memberships WHERE  composite_target_type = 'rac_database' AND member_target_name = ? AND  member_target_type = ?) order by member_target_name";

  /**
   * Binds member type first, then member name. Each row holds the member's DBName property, the
   * cluster's ClusterName property and one interconnect IP from the member's ha_rac_intrconn
   * snapshot.
   */
  public static final String getRacInstInterConn = "SELECT t2.property_value, cluster_name, ic_ip FROM ( SELECT member_target_guid , property_value cluster_name, ic_ip FROM mgmt_target_memberships a, mgmt_target_properties b, mgmt_ha_rac_intr_conn c, mgmt$ecm_current_snapshots d WHERE member_target_type=? AND member_target_name=? AND composite_target_type='rac_database' AND composite_target_guid = b.target_guid AND property_name = 'ClusterName' AND member_target_type = d.target_type AND member_target_name = d.target_name and snapshot_type = 'ha_rac_intrconn' AND d.ecm_snapshot_id = c.ecm_snapshot_id) t1, mgmt_target_properties t2 WHERE t1.member_target_guid = t2.target_guid AND t2.property_name='DBName'";

  /**
   * Binds type, then name. Aggregating without GROUP BY always returns exactly one row. NVL turns
   * the null maximum of an empty match into 0, so a result of 0 and 0 means no threshold and
   * severity pair matched for the two interconnect metrics.
   */
  public static final String getRacInstIntrconnSeverity = "SELECT NVL(MAX(sev.severity_code),0) severity_code, count(*) FROM mgmt_metric_thresholds thr, mgmt_current_severity sev, ( select t.target_guid, m.metric_guid  from mgmt_metrics m, mgmt_targets t where (m.metric_name, m.metric_column) in ( ('ha_rac_intrconn_traffic', 'interconnect_rate'), ('ha_rac_intrconn_type', 'if_type') ) AND m.type_meta_ver = t.type_meta_ver AND t.target_type = ? AND t.target_name = ? AND (m.category_prop_1 = t.category_prop_1 OR  m.category_prop_1 = ' ') AND (m.category_prop_2 = t.category_prop_2 OR  m.category_prop_2 = ' ') AND (m.category_prop_3 = t.category_prop_3 OR  m.category_prop_3 = ' ') AND (m.category_prop_4 = t.category_prop_4 OR  m.category_prop_4 = ' ') AND (m.category_prop_5 = t.category_prop_5 OR  m.category_prop_5 = ' ') ) t1 where thr.target_guid = sev.target_guid AND thr.metric_guid = sev.metric_guid AND thr.metric_guid = t1.metric_guid AND thr.target_guid = t1.target_guid";

  /**
   * Reads the LOAD row of v$osstat on the monitored database, and returns nothing where that
   * statistic is absent.
   */
  static final String testLoad = "select * from v$osstat where stat_name = 'LOAD'";


  /**
   * Takes no binds and selects from DUAL, so it returns one row: the result of checking the
   * session's read-properties and read-contents privileges on /xdbconfig.xml.
   */
  public static final String xdbConfigReadPermission =   "SELECT DBMS_XDB.CheckPrivileges( '/xdbconfig.xml', XMLType( '<privilege xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\" xmlns:dav=\"DAV:\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd http://xmlns.oracle.com/xdb/acl.xsd\"> <read-properties/><read-contents/></privilege>') ) FROM DUAL";

  /**
   * Returns one row when the LBACSYS user exists and none otherwise, so callers test whether a row
   * came back.
   */
  public static final String checkForOLS = "SELECT USERNAME FROM DBA_USERS WHERE USERNAME='LBACSYS'";

  /**
   * Passes its single bind to a procedure in the dbsnmp package. It returns no result set, so it
   * is executed as a statement, not a query.
   */
  public static final String updateLog = "begin dbsnmp.mgmt_update_db_feature_log(?); end; ";
}
