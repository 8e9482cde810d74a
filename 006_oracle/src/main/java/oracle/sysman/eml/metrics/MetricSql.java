/*
 * Collects, as string constants, the SQL queries and anonymous PL/SQL blocks for reading and
 * saving metric monitoring settings, managing templates and their apply operations, and checking
 * privileges. Each ? is a JDBC bind placeholder filled by position, so a caller must bind exactly
 * as many values, in the order the called procedure declares its parameters. The class holds no
 * state. The where-clause fragments are not complete statements and only form a query when
 * appended after a base query.
 */
package oracle.sysman.eml.metrics;

public class MetricSql
{
   /**
    * Whether each of the five placeholders is an in or out parameter is decided by the caller when
    * it binds or registers them, not by this string.
    */
   public final static String getAllMetrics =
            "begin em_metric_ui.get_all_metrics(?,?,?,?,?); end;";
   public final static String getTargetMonitoringSettings =
            "begin emd_mntr.get_target_mntr_settings(?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
   public final static String getTemplateMonitoringSettings =
            "begin emd_mntr.get_template_mntr_settings(?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
   public final static String getTemplateCreateMonitoringSettings =
            "begin emd_mntr.get_template_crt_mntr_settings(?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
    public final static String getTemplateCopySettings =
            "begin emd_mntr.get_template_copy_settings(?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
    public final static String getTemplateCopyTargetSettings =
            "begin emd_mntr.get_template_copy_tgt_settings(?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
   public final static String getMonitoringSettingsCopy =
            "begin emd_mntr.get_mntr_settings_copy(?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
   /**
    * Has eighteen placeholders, while getTemplateSettings has seventeen, so binding code for one
    * cannot be reused for the other without shifting positions.
    */
   public final static String getTargetSettings =
            "begin emd_mntr.get_target_settings(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
   public final static String getTemplateSettings =
            "begin emd_mntr.get_template_settings(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
   public final static String getTargetLibraryMonitoringSettings =
            "begin emd_mntr.get_target_lib_mntr_settings(?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
   public final static String getTemplateLibraryMonitoringSettings =
            "begin emd_mntr.get_template_lib_mntr_settings(?,?,?,?,?,?,?,?,?,?,?,?,?); end;";
   public final static String saveTargetSettings =
            "begin emd_mntr.save_target_settings(?,?,?,?,?,?); end;";
   public final static String saveTemplateSettings =
            "begin emd_mntr.save_template_settings(?,?,?,?,?,?,?,?,?,?,?,?); end;";
   public final static String getTargetCollectionInfo =
            "begin emd_mntr.get_target_collection_info(?,?,?,?,?,?,?); end;";
   public final static String getTemplateCollectionInfo =
            "begin emd_mntr.get_template_collection_info(?,?,?,?,?,?,?); end;";
   public final static String getMetricCollectionInfo =
            "begin emd_mntr.get_metric_collection_info(?,?,?); end;";
   /**
    * The first placeholder receives the function result and must be registered as an out
    * parameter. The next two are the remaining has_priv arguments, while the user argument is
    * resolved inside the block.
    */
   public final static String getTargetPriv =
            "begin ? := mgmt_user.has_priv(mgmt_user.get_current_em_user()," +
            "mgmt_user.OPERATOR_TARGET,?,?); end; ";
   public final static String getHasTemplatePrivilege =
            "begin emd_mntr.get_has_template_privilege(?,?,?); end;";
   public final static String getHasTemplatePriv =
            "begin emd_mntr.get_has_template_priv(?,?,?,?,?,?); end;";
   /**
    * Binds only the return placeholder, since the function is called here with no arguments.
    */
   public final static String getAllTemplatePendingChanges =
            "begin ? := emd_mntr.get_pending_changes(); end;";
   /**
    * Placeholder one is the function result, and placeholders two and three are its inputs.
    */
   public final static String getPendingChanges =
            "begin ? := emd_mntr.get_pending_changes(?,?); end;";
   /**
    * The inner query keeps one row per distinct source, operation and destination for the listed
    * data set type and execution statuses, then counts those rows per source. For example, two
    * operations each reaching three destinations give a count of 6. The (+) outer join keeps
    * templates with no matching rows, and NVL turns their null count into 0.
    */
   public final static String getTemplates =
            "SELECT t.template_name, t.target_type, t.is_public, t.owner, t.created_date, "
                   + "       t.last_updated_date, t.last_updated_by, NVL(c.count,0) as count  "
                   + "FROM mgmt_templates t, "
                   + "      (SELECT source_target_guid, count(*) count "
                   + "         FROM (SELECT DISTINCT dat.source_target_guid, "
                   + "dat.operation_guid, "
                   + "                                det.destination_target_guid "
                   + "                 FROM mgmt_update_operations_data dat, "
                   + "                      mgmt_update_operations_details det "
                   + "                WHERE dat.operation_guid = "
                   + "det.operation_guid "
                   + "                  AND dat.data_set_type = 4 "
                   + "                  AND det.execution_status IN (1,2,6)) "
                   + "     GROUP BY source_target_guid) c"
                   + " WHERE t.template_guid = c.source_target_guid(+)";
   public final static String getTemplateApplyOperations =
            "begin emd_mntr.get_template_apply_operations(?,?,?); end;";
    /**
     * Ends with LIKE, so a quoted pattern must be appended. Because the column is upper-cased,
     * matching ignores case only if the appended pattern is upper case too.
     */
    public final static String templateNameWhereClause =
        "WHERE UPPER(template_name) LIKE ";
   /**
    * Has no WHERE clause of its own, and the trailing space lets targetNameWhereClause be appended
    * directly.
    */
   public final static String getTargets =
            "SELECT target_name, target_type, target_guid FROM mgmt_targets ";
   public final static String targetNameWhereClause =
        "WHERE UPPER(target_name) LIKE ";
   /**
    * Returns the type of each target with the given name whose type allows templates. An empty
    * result means either the name is unknown or all its types are excluded.
    */
   public final static String getMatchingTargets =
            "SELECT target_type FROM mgmt_targets WHERE target_name = ? " +
     "  AND target_type NOT IN " +
     "       ( SELECT target_type " +
     "           FROM mgmt_type_properties " +
     "          WHERE property_name='disallow_template' " +
     "            AND property_value='1') ";
    public final static String createTemplate =
            "begin mgmt_template.create_template(?,?,?,?,?,?,?,?); end;";
    public final static String modifyTemplate =
            "begin mgmt_template.modify_template(?,?,?,?,?,?,?,?); end;";
    public final static String deleteTemplate =
            "begin mgmt_template.delete_template(?,?); end;";
    public final static String applyTemplate =
            "begin mgmt_target_update.apply_template(?,?,?,?,?,?); end;";
    public final static String stopExecutions =
            "begin mgmt_target_update.stop_executions(?,?,?); end;";
    public final static String deleteExecutions =
            "begin mgmt_target_update.delete_executions(?,?,?); end;";
    /**
     * Uses the same disallow_template filter as getMatchingTargets, but across all targets, and
     * DISTINCT reduces the result to one row per type.
     */
    public final static String getTemplateSupportedTypes =
            "SELECT DISTINCT target_type "
          +"  FROM mgmt_targets " 
          +"WHERE target_type NOT IN " 
          +"       ( SELECT target_type " 
          +"           FROM mgmt_type_properties " 
          +"          WHERE property_name='disallow_template' " 
          +"            AND property_value='1') ";
     /**
      * Returns target guids rather than types, using the same filter that excludes types whose
      * disallow_template property is '1'.
      */
     public final static String getCreateTemplRestrictionQuery =
            "SELECT target_guid " +
          "  FROM mgmt_targets "+
          " WHERE target_type NOT IN "+
          "    ( SELECT target_type "+
          "        FROM mgmt_type_properties "+
          "       WHERE property_name='disallow_template' "+
          "         AND property_value = '1') ";
}
