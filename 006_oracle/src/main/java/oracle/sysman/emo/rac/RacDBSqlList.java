/*
 * Holds the SQL and PL/SQL text for RAC database and cluster pages as static string constants;
 * nothing here runs them. Callers prepare each string with JDBC and bind every ? by position, and
 * the begin…end; strings are anonymous PL/SQL calls suited to a CallableStatement. Some queries
 * read the connected database's v$ and gv$ views, while others read the mgmt_ tables and MGMT$
 * views keyed by target name, type or guid. The severity queries join metric thresholds with
 * current severities for interconnect and network metrics. One constant is a {0} pattern that must
 * be formatted before it is run.
 */
package oracle.sysman.emo.rac;

/**
 * oracle.sysman.emo.rac package contains classes needed
 * to display and manage RAC Interconnect information.
 *
 * Class RacDBSqlList contains Sql statements.
 */
public class RacDBSqlList
{

   /**
    * Sixteen placeholders are bound in order, and which are inputs and which are registered
    * outputs follows the signature of emd_rac.get_db_overview_info, so adding or removing one here
    * means changing every caller's bind list to match.
    */
   public final static String RAC_GET_OVERVIEW = "begin emd_rac.get_db_overview_info(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
   /**
    * Three placeholders, bound in the order the emd_rac procedure declares them.
    */
   public final static String RAC_GET_ALERTS = "begin emd_rac.get_alerts_info(?,?,?); end;";
   /**
    * Takes the same three-placeholder shape as RAC_GET_ALERTS but calls the listener variant of
    * the procedure.
    */
   public final static String RAC_GET_LISTENER_ALERTS = "begin emd_rac.get_listener_alerts_info(?,?,?); end;";
   /**
    * Eight placeholders for a procedure in the emd_mntr_host package rather than emd_rac; the bind
    * order must follow that procedure's parameter list.
    */
   public final static String RAC_GET_COMPONENTS = "begin emd_mntr_host.getTypedGroupMembersInfo(?,?,?,?,?,?,?,?); end;";
   /**
    * v$instance describes only the instance the session is connected to, so this returns one row
    * for that instance, not for the whole cluster.
    */
   public final static String RAC_GET_INSTANCE = "select status,startup_time,instance_name,version, host_name from v$instance";
   /**
    * Reads the archive log mode from v$database of the connected database; RAC_GET_ARCHIVELOGMODE
    * reads the same column name from MGMT$HA_INFO by target guid instead.
    */
   public final static String RAC_GET_DB = "select log_mode from v$database";

   /**
    * gv$instance returns one row per instance across the cluster, so this lists every instance
    * with its status, host and startup time; it has no ORDER BY, so row order is not fixed.
    */
   public final static String RAC_GET_INST_LIST = "select instance_name, status, host_name, startup_time from gv$instance";

   // RAC Cluster Home Page SQL's

    public final static String CLUSTER_GET_OVERVIEW = "begin emd_rac.get_overview_info(?,?,?,?,?,?,?,?); end;";

    /**
     * Binds one value, the target_guid; returns no row if MGMT$HA_INFO holds nothing for that
     * guid.
     */
    public final static String RAC_GET_ARCHIVELOGMODE ="SELECT log_mode FROM MGMT$HA_INFO WHERE target_guid = ?" ;
	   
	/**
	 * An aggregate with no WHERE clause, so it always yields exactly one row holding the number of
	 * rows gv$instance returns.
	 */
	public final static String RAC_GET_UP_INSTANCES = "SELECT COUNT(*) FROM gv$instance";

	/**
	 * Gives the names of the same rows RAC_GET_UP_INSTANCES counts, in no fixed order.
	 */
	public final static String RAC_GET_UP_INSTANCE_NAMES = "SELECT instance_name FROM gv$instance";
	   
    /**
     * Binds the database target name and returns its SID property; it yields no row when the
     * target lacks a SID property or is not of type oracle_database.
     */
    public final static String GET_SID_PROP = "SELECT property_value FROM mgmt_targets t, mgmt_target_properties p " +
	     "WHERE t.target_guid = p.target_guid " +
	     "AND target_type = 'oracle_database' " +
	     "AND target_name = ? " +
	     "AND property_name = 'SID'";
    // OSM Target's related Querries
    public final static String RAC_GET_OSM_TARGET_INFO =
     "select target_name, " +
   "       mgmt_target.get_avail_current_status(t.target_guid) as current_status, " +
   "       sum(decode(sev.severity_code,25,1,0)) AS critical_count," +
   "       sum(decode(sev.severity_code,20,1,0)) AS warning_count from   mgmt_targets t, mgmt_target_properties p, " +
   "       mgmt_current_severity sev where t.target_type    = 'osm_instance' and   p.property_name  = 'SID' and   t.target_guid    = p.target_guid and   upper(p.property_value) = (select upper(property_value) " +
   "                                 from   mgmt$target_properties " +
   "                                 where  property_name = 'OSMInstance' " +
   "                                 and    target_name = ? " +
   "                                 and  target_type = 'oracle_database' " +
   "                                 and property_value != ' ') and   t.host_name = (select host_name from mgmt_targets " +
   "                     where  target_name = ? " +
   "                     and    target_type = 'oracle_database') " +
   "and   t.target_guid = sev.target_guid (+) group by t.target_guid, t.target_name" ;

    /**
     * Binds an osm_instance target name and returns its Status property value, or no row when that
     * property is missing.
     */
    public final static String RAC_GET_OSM_TARGET_STATUS = "select p.property_value" +
     " from mgmt_targets t, mgmt_target_properties p" +
     " where t.target_name = ?" +
     " and t.target_type = 'osm_instance'" +
     " and t.target_guid = p.target_guid" +
     " and p.property_name = 'Status'";

  /**
   * Unlike the other constants this is a pattern, not runnable SQL: {0} must be replaced with the
   * contents of the IN list, and doubled single quotes such as ''osm_instance'' become
   * 'osm_instance' only after MessageFormat-style formatting. A metric row matches when each
   * category_prop equals the target's or is '' '' (a single space once formatted). The (+) outer
   * joins keep alerts with no current metric value, and ORDER BY 1 sorts by severity_code
   * descending.
   */
  public final static String RAC_GET_OSM_RELATED_ALERTS ="select severity_code, message, b.collection_timestamp, " +
  "d.value, d.collection_timestamp, metric_name, metric_column, b.key_value, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params, '''' impact from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) and b.key_value = d.key_value(+) " +
  "and a.target_name in" +
  " ({0})" +
  " and a.target_type = ''osm_instance'' " +
  "AND c.type_meta_ver = a.type_meta_ver " +
 "AND (c.category_prop_1 = a.category_prop_1 OR " +
 "          c.category_prop_1 = '' '') " +
 "     AND (c.category_prop_2 = a.category_prop_2 OR " +
 "           c.category_prop_2 = '' '') " +
 "     AND (c.category_prop_3 = a.category_prop_3 OR " +
 "           c.category_prop_3 = '' '') " +
 "     AND (c.category_prop_4 = a.category_prop_4 OR " +
 "           c.category_prop_4 = '' '') " +
 "     AND (c.category_prop_5 = a.category_prop_5 OR " +
 "           c.category_prop_5 = '' '') " +
 "ORDER BY 1 desc";




    //Cluster Interconnects related sql
    public final static String CLUSTER_GET_INTERCONNECTS = "select host_name, if_name, if_subnet, if_public, totrate_5min, toterr_5min, inrate_5min, latest_collection_timestamp, host_status from MGMT$CLUSTER_INTERCONNECTS where cluster_name = ? order by host_name, if_name";
    /**
     * Per-instance counterpart of CLUSTER_GET_INTERCONNECTS: it binds the cluster name and returns
     * the interconnect rows of each RAC database instance in that cluster, sorted by db_name and
     * then sid so rows of one database stay together.
     */
    public final static String CLUSTER_GET_DB_INTERCONNECTS = "select db_name, sid, if_name, host_name, if_ip, if_public, if_source, xferrate_5min, db_target, instance_target, latest_collection_timestamp, instance_status from MGMT$RACDB_INTERCONNECTS where cluster_name = ? order by db_name, sid";
    /**
     * Binds the composite target type and then its name. The OR in the join matches both the
     * composite and each of its members, so the result is the latest last_load_time among all of
     * them. As an aggregate it returns one row even with no matches, with a NULL value.
     */
    public final static String GET_LATEST_LOAD_TIME = "select max(last_load_time) from mgmt_targets a, mgmt_target_memberships b where composite_target_type=? and composite_target_name=? and (a.target_guid = b.composite_target_guid or a.target_guid = b.member_target_guid) ";
    /**
     * Three placeholders, bound in the order emd_rac.get_all_alerts_in_cluster declares them.
     */
    public static final String GET_ALERTS_IN_CLUSTER = "begin emd_rac.get_all_alerts_in_cluster(?,?,?); end;";
    /**
     * Binds the cluster name and returns one row per threshold that also has a current severity,
     * for the Network totalRate and totalErrorRate metrics of every member target of that cluster.
     * NVL reports a null severity as 0, so callers see a number on every row.
     */
    public final static String CLUSTER_HOSTS_INTERCONN_SEVERITY_CODES = "SELECT thr.target_guid, t2.member_target_name target_name, " +
                                                     "thr.metric_guid, metric_name, metric_column, sev.key_value, " +
                                                     "NVL(sev.severity_code,0) severity_code FROM " +
                                                     "mgmt_metric_thresholds thr, mgmt_current_severity sev, " +
                                                     "( select metric_guid, metric_name, metric_column from mgmt_metrics " +
                                                     "where (metric_name, metric_column) in " +
                                                     "( ('Network', 'totalRate'), " +
                                                     "('Network', 'totalErrorRate') " +
                                                     ") ) t1, mgmt_target_memberships t2 " +
                                                     "where thr.target_guid = sev.target_guid " +
                                                     "AND thr.metric_guid = sev.metric_guid " +
                                                     "AND thr.metric_guid = t1.metric_guid " +
                                                     "AND thr.target_guid = t2.member_target_guid " +
                                                     "AND t2.composite_target_type = 'cluster' " +
                                                     "AND t2.composite_target_name = ? ";

    /**
     * Binds the cluster name. The targets are members of rac_database composites whose host_name
     * is a host member of that cluster, and the metrics are interconnect_rate and if_type. Columns
     * match CLUSTER_HOSTS_INTERCONN_SEVERITY_CODES, so both result sets can be read by the same
     * row-handling code.
     */
    public final static String CLUSTER_RACDB_INTERCONN_SEVERITY_CODES = "SELECT thr.target_guid, t2.member_target_name target_name, " +
                                                     "thr.metric_guid, metric_name, metric_column, sev.key_value, " +
                                                     "NVL(sev.severity_code,0) severity_code FROM " +
                                                     "mgmt_metric_thresholds thr, mgmt_current_severity sev, " +
                                                     "( select metric_guid, metric_name, metric_column from mgmt_metrics " +
                                                     "where (metric_name, metric_column) in " +
                                                     "( ('ha_rac_intrconn_traffic', 'interconnect_rate'), " +
                                                     "('ha_rac_intrconn_type', 'if_type') " +
                                                     ") ) t1, mgmt_target_memberships t2 " +
                                                     "where thr.target_guid = sev.target_guid " +
                                                     "AND thr.metric_guid = sev.metric_guid " +
                                                     "AND thr.metric_guid = t1.metric_guid " +
                                                     "AND thr.target_guid = t2.member_target_guid " +
                                                     "AND composite_target_guid in ( " +
                                                     "select target_guid from mgmt_targets " +
                                                     "where target_type = 'rac_database' and host_name in " +
                                                     "(select member_target_name from mgmt_target_memberships " +
                                                     "where member_target_type = 'host' and composite_target_type = 'cluster' " +
                                                     "and composite_target_name=? ))";


    /**
     * Binds the composite target type, then its name, and always yields one row: the highest
     * severity_code of 20 or more among the members' interconnect metrics, plus how many such
     * severities exist. A metric matches a target when the type_meta_ver is equal and each
     * category_prop is equal or is a single space on the metric side. With no matches the count is
     * 0 and the maximum is NULL, so callers must handle a null first column.
     */
    public final static String RACDB_INTERCONN_SEVERITY_CODE = "SELECT  MAX(NVL(sev.severity_code,0)) severity_code, count (*) FROM mgmt_metric_thresholds thr, " +
                                                        "mgmt_current_severity sev, ( select t.target_guid, m.metric_guid from mgmt_metrics m, " +
                                                        "mgmt_targets t where (m.metric_name, m.metric_column) in " +
                                                        "( ('ha_rac_intrconn_traffic', 'interconnect_rate'), " +
                                                        "('ha_rac_intrconn_type', 'if_type') " +
                                                        ") AND m.type_meta_ver = t.type_meta_ver AND t.target_guid in " +
                                                        "( select member_target_guid from mgmt_target_memberships " +
                                                        "where composite_target_type = ? and composite_target_name = ? )" +
                                                        " AND " +
                                                        "(m.category_prop_1 = t.category_prop_1 OR  m.category_prop_1 = ' ') " +
                                                        "AND (m.category_prop_2 = t.category_prop_2 OR  m.category_prop_2 = ' ') " +
                                                        "AND (m.category_prop_3 = t.category_prop_3 OR  m.category_prop_3 = ' ') " +
                                                        "AND (m.category_prop_4 = t.category_prop_4 OR  m.category_prop_4 = ' ') " +
                                                        "AND (m.category_prop_5 = t.category_prop_5 OR  m.category_prop_5 = ' ') " +
                                                        ") t1  where thr.target_guid = sev.target_guid " +
                                                        "AND thr.target_guid = t1.target_guid " +
                                                        "AND sev.metric_guid = t1.metric_guid " +
                                                        "AND thr.metric_guid = sev.metric_guid " +
                                                        "AND sev.severity_code >= 20 ";

    /**
     * Three binds in order: the ClusterName property value that selects the RAC databases, the
     * cluster name whose host members place those databases, and the cluster name whose members'
     * Network severities form the second branch. UNION ALL merges interconnect severities of the
     * databases with network severities of the hosts, each already filtered to 20 or more. The
     * outer query then takes the maximum and the count over both. For example, one 20 from the
     * first branch and one 25 from the second give (25, 2), and no rows give (NULL, 0).
     */
    public final static String CLUSTER_INTERCONN_SEVERITY_CODE = "SELECT MAX(NVL(severity_code,0)) severity_code, count (*) FROM " +
                                                  "  (   select sev.severity_code severity_code " +
                                                  "  from   mgmt_metric_thresholds thr, " +
                                                  "  mgmt_current_severity sev, " +
                                                  "  ( " +
                                                  "  select m.metric_guid, m.metric_name, m.metric_column, t.target_guid " +
                                                  " from mgmt_metrics m, mgmt_targets t " +
                                                  " where (metric_name, metric_column) in " +
                                                  " ( ('ha_rac_intrconn_traffic', 'interconnect_rate'), " +
                                                  "('ha_rac_intrconn_type', 'if_type') " +
                                                  ") " +
                                                  " AND m.type_meta_ver = t.type_meta_ver AND " +
                                                  " (m.category_prop_1 = t.category_prop_1 OR  m.category_prop_1 = ' ') AND " +
                                                  " (m.category_prop_2 = t.category_prop_2 OR  m.category_prop_2 = ' ') AND " +
                                                  " (m.category_prop_3 = t.category_prop_3 OR  m.category_prop_3 = ' ') AND " +
                                                  " (m.category_prop_4 = t.category_prop_4 OR  m.category_prop_4 = ' ') AND " +
                                                  " (m.category_prop_5 = t.category_prop_5 OR  m.category_prop_5 = ' ') " +
                                                  " AND t.target_guid in (   " +
                                                  "   select member_target_guid from mgmt_target_memberships " +
                                                  "     where composite_target_type = 'rac_database' " +
                                                  "     and composite_target_guid in ( " +
                                                  "         SELECT distinct composite_target_guid " +
                                                  "         FROM mgmt_target_properties, mgmt_target_memberships " +
                                                  "         WHERE composite_target_type='rac_database' " +
                                                  "         AND composite_target_guid=target_guid " +
                                                  "         AND property_name='ClusterName' " +
                                                  "         AND property_value= ? " +
                                                  "     ) " +
                                                  "   )" +
                                                  "  ) t1, " +
                                                  "  mgmt_target_memberships t2  " +
                                                  "  where thr.target_guid = sev.target_guid " +
                                                  "  AND thr.metric_guid = sev.metric_guid " +
                                                  "  AND sev.metric_guid = t1.metric_guid " +
                                                  "  AND sev.target_guid = t1.target_guid " +
                                                  "  AND thr.target_guid = t2.member_target_guid " +
                                                  "  AND composite_target_guid in " +
                                                  "  ( " +
                                                  "  select target_guid from mgmt_targets " +
                                                  "  where target_type = 'rac_database' and host_name in " +
                                                  "  (select member_target_name from mgmt_target_memberships " +
                                                  "  where member_target_type = 'host' and composite_target_type = 'cluster' " +
                                                  "  and composite_target_name= ? ) " +
                                                  " ) " +
                                                  "  and sev.severity_code >= 20 " +
                                                  "   UNION ALL " +
                                                  "  SELECT sev.severity_code severity_code " +
                                                  "  FROM " +
                                                  "  mgmt_metric_thresholds thr, " +
                                                  "  mgmt_current_severity sev, " +
                                                  "  ( " +
                                                  "  select metric_guid from mgmt_metrics " +
                                                  "  where (metric_name, metric_column) in " +
                                                  "  ( ('Network', 'totalRate'), ('Network', 'totalErrorRate') " +
                                                  ") " +
                                                  " ) t1 " +
                                                  "  where thr.target_guid = sev.target_guid " +
                                                  "  AND thr.metric_guid = sev.metric_guid " +
                                                  "  AND thr.metric_guid = t1.metric_guid " +
                                                  "  AND thr.target_guid in " +
                                                  "  ( " +
                                                  "  select member_target_guid from mgmt_target_memberships " +
                                                  "  where composite_target_type = 'cluster' " +
                                                  "  and composite_target_name = ? )" +
                                                  " " +
                                                  "  and sev.severity_code >= 20 " +
                                                  " ) ";





    /**
     * gv$parameter has one row per instance, so this returns job_queue_processes for every
     * instance, keyed by inst_id.
     */
    public final static String CHECK_JOB_QUEUE = "select inst_id, value from gv$parameter where name = 'job_queue_processes'";
   /**
    * user_jobs lists only the connected schema's jobs, so the result depends on which user runs
    * it. The trailing % matches any text after the EMD_MAINTENANCE.EXECUTE_EM_DBMS_JOB_PROCS
    * prefix, and broken shows whether each matching job is broken.
    */
   public final static String CHECK_JOB_STATUS = "select job, broken, what from  user_jobs where what like 'EMD_MAINTENANCE.EXECUTE_EM_DBMS_JOB_PROCS%'";

   //----------------------------------------------------------------------------
   // Clusterware status
   //----------------------------------------------------------------------------
   public final static String GET_CRS_STATUS = "SELECT a.target_name,       a.target_type,       a.status        FROM " +
                                               "TABLE( EMD_RAC.CLUSTERWARE_STATUS(?)) a ";
   //----------------------------------------------------------------------------
   // Get databases and the corresponding ASMs running on them.
   //----------------------------------------------------------------------------
   public final static String GET_ASM_DB_MAP = "select db.target_name, osm.target_name, " +
                                               "upper(db.property_value) from mgmt$target_properties db, " +
                                               "mgmt$target_properties osm, mgmt_targets t " +
                                               "where db.property_name = 'OSMInstance' and db.target_type = 'oracle_database' " +
                                               "and upper(db.property_value) = upper(osm.property_value) and osm.property_name='SID' " +
                                               "and osm.target_type='osm_instance'  and db.property_value != ' ' " +
                                               "and t.target_guid=db.target_guid and " +
                                               "     (t.host_name IN " +
                                               "     (SELECT mt.host_name host_name " +
                                               "      FROM mgmt_target_assocs a, mgmt_target_assoc_defs d, " +
                                               "         mgmt_targets ct, mgmt_targets mt " +
                                               "         WHERE d.assoc_def_name = 'contains' " +
                                               "         AND d.scope_target_type = ' ' " +
                                               "         AND a.assoc_guid = d.assoc_guid " +
                                               "         AND ct.target_guid = a.source_target_guid " +
                                               "         AND mt.target_guid = a.assoc_target_guid " +
                                               "         AND ct.target_name = ? and ct.target_type='cluster'))";

   /**
    * Binds a target name, then its type, and returns the Version property of the oracle_emd target
    * on the same host. There can be one row for each oracle_emd target on that host, or none.
    */
   public final static String GET_TARGET_EMD_VERSION = "select property_value from mgmt_targets t1, mgmt_targets t2, " +
                                                     "mgmt_target_properties p where t1.target_name=? and t1.target_type=? and " +
                                                     "t1.host_name = t2.host_name and t2.target_type='oracle_emd' and " +
                                                     "t2.target_guid = p.target_guid and p.property_name='Version' ";

   /**
    * Three placeholders for emd_rac.get_problem_services_for_db, bound in its declared order.
    */
   public final static String GET_PROBLEM_SERVICES =
     "begin emd_rac.get_problem_services_for_db(?,?,?);end;";

}
