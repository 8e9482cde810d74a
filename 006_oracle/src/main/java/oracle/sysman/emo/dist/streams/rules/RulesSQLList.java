/*
 * Holds, as public static strings, the SQL queries and PL/SQL anonymous blocks that a
 * rule-management screen sends over JDBC, each with positional '?' placeholders that the caller
 * must bind in the order they appear. The read-only queries look up rules, rule sets, queues,
 * schemas and tables in the Oracle data dictionary views. The write blocks call DBMS_STREAMS_ADM
 * and DBMS_RULE_ADM to create, drop, alter, attach and detach rules and their transform functions.
 * Rule-creation blocks come in families where the constant name encodes the literal flag values
 * baked into the block. The class has no other state and no required call order.
 */
package oracle.sysman.emo.dist.streams.rules;

/**
 * Has only static fields, so callers read these strings directly without creating an instance; the
 * strings are used as-is, with values supplied only through bind variables.
 */
public class RulesSQLList
{
  /**
   * Binds one value, the rule name; returns rule_type, streams rule type, object name and schema
   * name, with the last three replaced by 'N/A' when null, so callers can test for 'N/A' instead
   * of null.
   */
  public static String getRuleInfo = "select rule_type, NVL(streams_rule_type,'N/A'), NVL(object_name, 'N/A'), NVL(schema_name, 'N/A') from all_streams_rules where rule_name=?";

  /**
   * Binds the same rule name three times, once per UNION branch (table, schema, global view). The
   * schema branch returns '' for the object column and the global branch returns '' for both
   * object and schema, so its values differ from the 'N/A' placeholders returned by getRuleInfo.
   * UNION also drops duplicate rows.
   */
  public static String getRuleInfo_92 = " select rule_type,'TABLE' streams_rule_type, table_name, table_owner from dba_streams_table_rules where rule_name = ? " +
                                        "union select rule_type,'SCHEMA', '', schema_name from dba_streams_schema_rules where rule_name = ? union select rule_type,'GLOBAL', '', '' from dba_streams_global_rules where rule_name = ?";

  /**
   * Binds one value, the rule name; the literal force => true is passed to DROP_RULE on every
   * call, so callers cannot choose a non-forced drop through this string.
   */
  public static String deleteRule = " BEGIN \n DBMS_RULE_ADM.DROP_RULE(     rule_name      => ? ,     force          => true);  END;\n";
  /**
   * Binds two values in order: rule name, then rule set name. The rule is detached from that one
   * set, in contrast to deleteRule, which drops the rule itself.
   */
  public static String removeRule = " BEGIN \n DBMS_RULE_ADM.REMOVE_RULE(     rule_name      => ? ,     rule_set_name  => ?);  END;\n";

  /**
   * Binds the capture name; returns the owner and name of its queue, in that column order.
   */
  public static String getCaptureQueueInfo = "select queue_owner, queue_name from dba_capture where capture_name=?";
  /**
   * Binds the propagation name; returns five columns in order: source queue owner, source queue
   * name, destination queue owner, destination queue name and database link.
   */
  public static String getPropagateQueueInfo = "select source_queue_owner, source_queue_name, destination_queue_owner, destination_queue_name, destination_dblink from dba_propagation where propagation_name=?";
  /**
   * Binds the apply name; returns queue owner then queue name, the same two-column shape as
   * getCaptureQueueInfo, so one row reader can serve both.
   */
  public static String getApplyQueueInfo = "select queue_owner, queue_name from dba_apply where apply_name=?";

  /**
   * Takes no binds; lists every user except the three names excluded in the NOT IN list, sorted by
   * username.
   */
  public static String getSchemas = "select username from sys.dba_users where username NOT IN ('SYS', 'SYSTEM', 'SYSMAN') order by username";
  /**
   * Same exclusion list and ordering as getSchemas, plus one LIKE bind; the caller supplies any
   * '%' or '_' wildcards, so a bare name matches only exactly.
   */
  public static String searchSchemas = "select username from sys.dba_users where username NOT IN('SYS','SYSTEM', 'SYSMAN') AND username like ? order by username";
  
  /**
   * Binds two LIKE patterns, owner first and then table name, and returns table_name before owner,
   * the reverse of the bind order.
   */
  public static String searchTables = "select table_name, owner from all_tables where owner like ? and table_name like ? order by owner";
  /**
   * Binds an exact owner; the count uses the same filter as getTableInfo, so it equals that
   * query's row count when both run against unchanged data.
   */
  public static String getObjectCount = "select count(*) from all_tables where owner=?";
  /**
   * Takes no binds; counts every table in all_tables, matching the row count of getAllTableInfo.
   */
  public static String getAllObjectCount = "select count(*) from all_tables";
  /**
   * Binds an exact owner; returns table_name then owner, the same column order as searchTables.
   */
  public static String getTableInfo = "select table_name, owner from all_tables where owner=?";
  /**
   * Takes no binds and is not ordered, unlike searchTables.
   */
  public static String getAllTableInfo = "select table_name, owner from all_tables";

  /**
   * Begins the table-propagation family. In each name, Negative/Positive matches the
   * inclusion_rule literal (FALSE/TRUE), and the two trailing letters give include_dml then
   * include_ddl: here TT means both TRUE. Every member binds five values in order: table name,
   * streams name, source queue, destination queue and and_condition.
   */
  public static String createNegativeTPTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( " +
    "    table_name     => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name => ? , " +
    "    destination_queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * TF: include_dml TRUE, include_ddl FALSE, inclusion_rule FALSE; binds the same five values as
   * createNegativeTPTT.
   */
  public static String createNegativeTPTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( " +
    "    table_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FT: include_dml FALSE, include_ddl TRUE, inclusion_rule FALSE; same five binds.
   */
  public static String createNegativeTPFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( " +
    "    table_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FF: both include_dml and include_ddl are FALSE, with inclusion_rule FALSE; same five binds in
   * the same order.
   */
  public static String createNegativeTPFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( " +
    "    table_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * Positive table-propagation variants differ from the Negative ones only in inclusion_rule =>
   * TRUE; the binds stay table, streams name, source queue, destination queue and and_condition.
   */
  public static String createPositiveTPTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( " +
    "    table_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name => ? , " +
    "    destination_queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * TF again means DML TRUE and DDL FALSE; the inclusion_rule literal is TRUE.
   */
  public static String createPositiveTPTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( " +
    "    table_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FT: DML FALSE, DDL TRUE, inclusion_rule TRUE.
   */
  public static String createPositiveTPFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( " +
    "    table_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FF: DML FALSE, DDL FALSE, inclusion_rule TRUE.
   */
  public static String createPositiveTPFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( " +
    "    table_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * The _92 table-propagation variants pass neither inclusion_rule nor and_condition, so they bind
   * four values, not five: table, streams name, source queue and destination queue. Binding a
   * fifth value would not match any placeholder.
   */
  public static String createPositiveTPTT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( " +
    "    table_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name => ? , " +
    "    destination_queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE);  " +
    "END; \n";

  /**
   * TF form without inclusion_rule or and_condition; four binds.
   */
  public static String createPositiveTPTF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( " +
    "    table_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE);  " +
    "END; \n";

  /**
   * FT form without inclusion_rule or and_condition; four binds.
   */
  public static String createPositiveTPFT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( " +
    "    table_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE);  " +
    "END; \n";

  /**
   * FF form, with both DML and DDL FALSE; four binds in the same order as the other _92
   * propagation strings.
   */
  public static String createPositiveTPFF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES( " +
    "    table_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE);  " +
    "END; \n";

  /**
   * Binds five values in order: table name, streams type, streams name, queue name and the DML
   * condition that selects the subset. It carries no inclusion or DML/DDL flags.
   */
  public static String createSubsetRule = " BEGIN \n DBMS_STREAMS_ADM.ADD_SUBSET_RULES( " +
    "    table_name     => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    dml_condition  => ?);  " +
    "END; \n";

  /**
   * Binds five values: table name, streams name, source queue, destination queue and DML
   * condition. Unlike createSubsetRule, it takes no streams type and has two queues.
   */
  public static String createSubsetPropRule = " BEGIN \n DBMS_STREAMS_ADM.ADD_SUBSET_PROPAGATION_RULES( " +
    "    table_name              => ? , " +
    "    streams_name            => ? , " +
    "    source_queue_name       => ? , " +
    "    destination_queue_name  => ? , " +
    "    dml_condition           => ?);  " +
    "END; \n";

  /**
   * Begins the table-rule family, using the same Negative/Positive and DML/DDL letter scheme as
   * the propagation family. It binds five values in a different order: table name, streams type,
   * streams name, queue name and and_condition.
   */
  public static String createNegativeTableRuleTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES( " +
    "    table_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * TF: DML TRUE, DDL FALSE, inclusion_rule FALSE; same five binds as createNegativeTableRuleTT.
   */
  public static String createNegativeTableRuleTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES( " +
    "    table_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FT: DML FALSE, DDL TRUE, inclusion_rule FALSE; same five binds.
   */
  public static String createNegativeTableRuleFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES( " +
    "    table_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FF with inclusion_rule FALSE; same five binds.
   */
  public static String createNegativeTableRuleFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES( " +
    "    table_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * Positive table rules use inclusion_rule TRUE and otherwise mirror the Negative strings above,
   * binding table, streams type, streams name, queue and and_condition.
   */
  public static String createPositiveTableRuleTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES( " +
    "    table_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * TF: DML TRUE, DDL FALSE, inclusion_rule TRUE.
   */
  public static String createPositiveTableRuleTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES( " +
    "    table_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FT: DML FALSE, DDL TRUE, inclusion_rule TRUE.
   */
  public static String createPositiveTableRuleFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES( " +
    "    table_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FF: DML FALSE, DDL FALSE, inclusion_rule TRUE.
   */
  public static String createPositiveTableRuleFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES( " +
    "    table_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * The _92 table-rule strings omit inclusion_rule and and_condition and bind four values: table,
   * streams type, streams name and queue.
   */
  public static String createPositiveTableRuleTT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES( " +
    "    table_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE);  " +
    "END; \n";

  /**
   * TF form without inclusion_rule or and_condition; four binds.
   */
  public static String createPositiveTableRuleTF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES( " +
    "    table_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE);  " +
    "END; \n";

  /**
   * FT form without inclusion_rule or and_condition; four binds.
   */
  public static String createPositiveTableRuleFT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES( " +
    "    table_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE);  " +
    "END; \n";

  /**
   * FF form; four binds.
   */
  public static String createPositiveTableRuleFF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES( " +
    "    table_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE);  " +
    "END; \n";

  /**
   * Binds five values: message type, rule condition, streams name, streams type and queue name.
   * Here streams name comes before streams type, the reverse of the table, schema and global rule
   * strings, so binding code cannot be shared with them. inclusion_rule is fixed at TRUE.
   */
  public static String createPositiveMsgRule = " BEGIN \n DBMS_STREAMS_ADM.ADD_MESSAGE_RULE( " +
    "    message_type   => ? , " +
    "    rule_condition => ? , " +
    "    streams_name   => ? , " +
    "    streams_type   => ? , " +
    "    queue_name     => ? , " +
    "    inclusion_rule => TRUE);  " +
    "END; \n";

  /**
   * Same five binds in the same order as createPositiveMsgRule; only the inclusion_rule literal
   * differs (FALSE).
   */
  public static String createNegativeMsgRule = " BEGIN \n DBMS_STREAMS_ADM.ADD_MESSAGE_RULE( " +
    "    message_type   => ? , " +
    "    rule_condition => ? , " +
    "    streams_name   => ? , " +
    "    streams_type   => ? , " +
    "    queue_name     => ? , " +
    "    inclusion_rule => FALSE);  " +
    "END; \n";

  /**
   * Binds five values: message type, rule condition, streams name, source queue and destination
   * queue; inclusion_rule TRUE.
   */
  public static String createPositiveMP = " BEGIN \n DBMS_STREAMS_ADM.ADD_MESSAGE_PROPAGATION_RULE( " +
    "    message_type   => ? , " +
    "    rule_condition => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    inclusion_rule => TRUE);  " +
    "END; \n";

  /**
   * Same five binds as createPositiveMP, with inclusion_rule FALSE.
   */
  public static String createNegativeMP = " BEGIN \n DBMS_STREAMS_ADM.ADD_MESSAGE_PROPAGATION_RULE( " +
    "    message_type   => ? , " +
    "    rule_condition => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    inclusion_rule => FALSE);  " +
    "END; \n";

  /**
   * Begins the global-propagation family, with the same name-letter scheme. There is no object or
   * schema argument, so it binds four values: streams name, source queue, destination queue and
   * and_condition.
   */
  public static String createNegativeGPTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * TF: DML TRUE, DDL FALSE, inclusion_rule FALSE; four binds.
   */
  public static String createNegativeGPTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( " +
    "    streams_name   => ? , " +
    "    source_queue_name => ? , " +
    "    destination_queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FT: DML FALSE, DDL TRUE, inclusion_rule FALSE; four binds.
   */
  public static String createNegativeGPFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FF with inclusion_rule FALSE; four binds.
   */
  public static String createNegativeGPFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * Positive global propagation: inclusion_rule TRUE, with the same four binds ending in
   * and_condition.
   */
  public static String createPositiveGPTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( " +
    "    streams_name   => ? , " +
    "    source_queue_name => ? , " +
    "    destination_queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * TF with inclusion_rule TRUE.
   */
  public static String createPositiveGPTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FT with inclusion_rule TRUE.
   */
  public static String createPositiveGPFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FF with inclusion_rule TRUE.
   */
  public static String createPositiveGPFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * The _92 global-propagation strings drop inclusion_rule and and_condition, leaving three binds:
   * streams name, source queue and destination queue.
   */
  public static String createPositiveGPTT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( " +
    "    streams_name   => ? , " +
    "    source_queue_name => ? , " +
    "    destination_queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE);  " +
    "END; \n";

  /**
   * TF; three binds.
   */
  public static String createPositiveGPTF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE);  " +
    "END; \n";

  /**
   * FT; three binds.
   */
  public static String createPositiveGPFT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE);  " +
    "END; \n";

  /**
   * FF; three binds.
   */
  public static String createPositiveGPFF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES( " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE);  " +
    "END; \n";

  /**
   * Begins the schema-propagation family, which binds five values: schema name, streams name,
   * source queue, destination queue and and_condition. The letters after SP follow the
   * DML-then-DDL scheme.
   */
  public static String createNegativeSPTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( " +
    "    schema_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name => ? , " +
    "    destination_queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * TF: DML TRUE, DDL FALSE, inclusion_rule FALSE.
   */
  public static String createNegativeSPTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( " +
    "    schema_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FT: DML FALSE, DDL TRUE, inclusion_rule FALSE.
   */
  public static String createNegativeSPFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( " +
    "    schema_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FF with inclusion_rule FALSE.
   */
  public static String createNegativeSPFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( " +
    "    schema_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * Positive schema propagation: inclusion_rule TRUE, with the same five binds.
   */
  public static String createPositiveSPTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( " +
    "    schema_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name => ? , " +
    "    destination_queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * TF with inclusion_rule TRUE.
   */
  public static String createPositiveSPTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( " +
    "    schema_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FT with inclusion_rule TRUE.
   */
  public static String createPositiveSPFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( " +
    "    schema_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FF with inclusion_rule TRUE.
   */
  public static String createPositiveSPFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( " +
    "    schema_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * The _92 schema-propagation strings bind four values: schema, streams name, source queue and
   * destination queue. They have no inclusion_rule or and_condition.
   */
  public static String createPositiveSPTT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( " +
    "    schema_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name => ? , " +
    "    destination_queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE);  " +
    "END; \n";

  /**
   * TF; four binds.
   */
  public static String createPositiveSPTF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( " +
    "    schema_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE);  " +
    "END; \n";

  /**
   * FT; four binds.
   */
  public static String createPositiveSPFT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( " +
    "    schema_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE);  " +
    "END; \n";

  /**
   * FF; four binds.
   */
  public static String createPositiveSPFF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES( " +
    "    schema_name    => ? , " +
    "    streams_name   => ? , " +
    "    source_queue_name     => ? , " +
    "    destination_queue_name => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE);  " +
    "END; \n";

  /**
   * Begins the global-rule family, which binds four values: streams type, streams name, queue name
   * and and_condition. Negative means inclusion_rule FALSE, and TT means DML and DDL are both
   * TRUE.
   */
  public static String createNegativeGlobalRuleTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * TF with inclusion_rule FALSE.
   */
  public static String createNegativeGlobalRuleTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FT with inclusion_rule FALSE.
   */
  public static String createNegativeGlobalRuleFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FF with inclusion_rule FALSE.
   */
  public static String createNegativeGlobalRuleFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * Positive global rules set inclusion_rule TRUE; the four binds are unchanged.
   */
  public static String createPositiveGlobalRuleTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * TF with inclusion_rule TRUE.
   */
  public static String createPositiveGlobalRuleTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FT with inclusion_rule TRUE.
   */
  public static String createPositiveGlobalRuleFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FF with inclusion_rule TRUE.
   */
  public static String createPositiveGlobalRuleFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * The _92 global-rule strings bind three values: streams type, streams name and queue name.
   */
  public static String createPositiveGlobalRuleTT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE);  " +
    "END; \n";

  /**
   * TF; three binds.
   */
  public static String createPositiveGlobalRuleTF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE);  " +
    "END; \n";

  /**
   * FT; three binds.
   */
  public static String createPositiveGlobalRuleFT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE);  " +
    "END; \n";

  /**
   * FF; three binds.
   */
  public static String createPositiveGlobalRuleFF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES( " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE);  " +
    "END; \n";

  /**
   * Begins the schema-rule family, which binds five values: schema name, streams type, streams
   * name, queue name and and_condition.
   */
  public static String createNegativeSchemaRuleTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( " +
    "    schema_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * TF: DML TRUE, DDL FALSE, inclusion_rule FALSE.
   */
  public static String createNegativeSchemaRuleTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( " +
    "    schema_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FT: DML FALSE, DDL TRUE, inclusion_rule FALSE.
   */
  public static String createNegativeSchemaRuleFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( " +
    "    schema_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FF with inclusion_rule FALSE.
   */
  public static String createNegativeSchemaRuleFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( " +
    "    schema_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => FALSE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * From here on, each positive schema-rule string is directly followed by its _92 counterpart,
   * rather than the _92 strings being grouped at the end as in the other families. This one binds
   * five values ending in and_condition.
   */
  public static String createPositiveSchemaRuleTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( " +
                                                    "    schema_name    => ? , " +
                                                    "    streams_type   => ? , " +
                                                    "    streams_name   => ? , " +
                                                    "    queue_name     => ? , " +
                                                    "    include_dml    => TRUE, " +
                                                    "    include_ddl    => TRUE, " +
                                                    "    inclusion_rule => TRUE, " +
                                                    "    and_condition  => ?);  " +
                                                    "END; \n";

  /**
   * The _92 counterpart of createPositiveSchemaRuleTT, with four binds: schema, streams type,
   * streams name and queue.
   */
  public static String createPositiveSchemaRuleTT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( " +
                                                    "    schema_name    => ? , " +
                                                    "    streams_type   => ? , " +
                                                    "    streams_name   => ? , " +
                                                    "    queue_name     => ? , " +
                                                    "    include_dml    => TRUE, " +
                                                    "    include_ddl    => TRUE);  " +
                                                    "END; \n";

  /**
   * TF with inclusion_rule TRUE; five binds.
   */
  public static String createPositiveSchemaRuleTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( " +
    "    schema_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * TF without inclusion_rule or and_condition; four binds.
   */
  public static String createPositiveSchemaRuleTF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( " +
    "    schema_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => TRUE, " +
    "    include_ddl    => FALSE);  " +
    "END; \n";

  /**
   * FT with inclusion_rule TRUE; five binds.
   */
  public static String createPositiveSchemaRuleFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( " +
    "    schema_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FT without inclusion_rule or and_condition; four binds.
   */
  public static String createPositiveSchemaRuleFT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( " +
    "    schema_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => TRUE);  " +
    "END; \n";

  /**
   * FF with inclusion_rule TRUE; five binds.
   */
  public static String createPositiveSchemaRuleFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( " +
    "    schema_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE, " +
    "    inclusion_rule => TRUE, " +
    "    and_condition  => ?);  " +
    "END; \n";

  /**
   * FF without inclusion_rule or and_condition; four binds.
   */
  public static String createPositiveSchemaRuleFF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES( " +
    "    schema_name    => ? , " +
    "    streams_type   => ? , " +
    "    streams_name   => ? , " +
    "    queue_name     => ? , " +
    "    include_dml    => FALSE, " +
    "    include_ddl    => FALSE);  " +
    "END; \n";

  /**
   * Binds the rule name, then the transform function name, which is passed to
   * SET_RULE_TRANSFORM_FUNCTION unchanged.
   */
  public static String addTransformation = " BEGIN \n DBMS_STREAMS_ADM.SET_RULE_TRANSFORM_FUNCTION( " +
    "    rule_name          => ? , " +
    "    transform_function => ?);  " +
    "END; \n";

  /**
   * Binds only the rule name; passing the literal NULL as transform_function clears whatever
   * function was set by addTransformation.
   */
  public static String removeTransformation = " BEGIN \n DBMS_STREAMS_ADM.SET_RULE_TRANSFORM_FUNCTION( " +
    "    rule_name          => ? , " +
    "    transform_function => NULL);  " +
    "END; \n";

  /**
   * Binds rule name then condition text; no evaluation context or action context is passed here.
   */
  public static String createUserRule = " BEGIN \n DBMS_RULE_ADM.CREATE_RULE( " +
    "    rule_name => ? , " +
    "    condition => ?);  " +
    "END; \n";

  /**
   * Binds rule name then the new condition text; only the condition is changed by this call.
   */
  public static String alterRule = " BEGIN \n DBMS_RULE_ADM.ALTER_RULE( " +
    "    rule_name       => ? , " +
    "    condition       => ?);  " +
    "END; \n";

  /**
   * Binds rule name then rule set name; evaluation_context is fixed at NULL, so the rule is added
   * with no evaluation context of its own.
   */
  public static String addRule = " BEGIN \n DBMS_RULE_ADM.ADD_RULE( " +
    "    rule_name          => ? , " +
    "    rule_set_name      => ? , " +
    "    evaluation_context => NULL);  " +
    "END; \n";

  /**
   * Binds rule name then rule owner. The (+) outer join keeps the rule's row even when it has no
   * transform function, and NVL turns the missing function name into 'N/A'.
   */
  public static String editRuleInfo = "select NVL(a.transform_function_name, 'N/A'), b.rule_condition from " +
    "dba_streams_transform_function a, dba_streams_rules b where a.rule_name(+)=b.rule_name and b.rule_name=? and b.rule_owner=?";

  /**
   * Binds rule name then rule owner, and returns only the condition. It is the counterpart to
   * editRuleInfo without the transform-function column.
   */
  public static String editRuleInfo_92 = "select  rule_condition  from dba_rules where rule_name=? and rule_owner=?";
  
  /**
   * Binds rule name then owner, and returns one row per name-value pair in the rule's action
   * context, reading each value as VARCHAR2. Values that read as null come back as 'N/A', so a
   * rule with several pairs yields several rows.
   */
  public static String editRuleTransformInfo_92 = "select NVL(ac.nvn_value.accessvarchar2(),'N/A') action_context_value from dba_rules r, table(r.rule_action_context.actx_list) ac  " +
                                                 "where rule_name =? and rule_owner=?";
  
  /**
   * Binds four values: owner and rule name joined with a dot (for example owner A and rule R gives
   * 'A.R'), the same 'A.R' again for the count, the function name, and the rule name passed to
   * ALTER_RULE. If the action context is null, an empty list is created. Otherwise the named pair
   * is removed before ADD_PAIR, but only when the count is above zero. SELECT INTO raises an error
   * when no rule matches the bound name.
   */
  public static String settransformation_92 = "DECLARE\n action_ctx       SYS.RE$NV_LIST;\n ac_name          VARCHAR2(30) := 'STREAMS$_TRANSFORM_FUNCTION';\n cnt\t\t          NUMBER := 0 ;" +
                                          "BEGIN  \n SELECT RULE_ACTION_CONTEXT  INTO action_ctx  FROM DBA_RULES R  WHERE RULE_OWNER||'.'||RULE_NAME=?;\n " +
                                         "select count(ac.nvn_value.accessvarchar2()) into cnt from dba_rules r, table(r.rule_action_context.actx_list) ac  where RULE_OWNER||'.'||RULE_NAME = ?; \n if(action_ctx is null)\tthen\t" +
                                         "action_ctx := SYS.RE$NV_LIST(SYS.RE$NV_ARRAY()); else  if(cnt > 0 ) then\t action_ctx.REMOVE_PAIR(ac_name);  end if;\n end if;\n action_ctx.ADD_PAIR(ac_name,SYS.ANYDATA.CONVERTVARCHAR2(?));" +
                                         "\n DBMS_RULE_ADM.ALTER_RULE(  rule_name       =>  ?,  action_context  => action_ctx);\n" +
                                         " END;\n";
  
  /**
   * Binds two values: the 'OWNER.NAME' string used for the lookup, then the rule name passed to
   * ALTER_RULE. The pair is removed and the rule altered only when the action context is non-null,
   * so a rule without one is left unchanged.
   */
  public static String removetransformation_92 = "DECLARE\n action_ctx       SYS.RE$NV_LIST;\n ac_name          VARCHAR2(30) := 'STREAMS$_TRANSFORM_FUNCTION';\n" +
                                           "BEGIN  \n SELECT RULE_ACTION_CONTEXT  INTO action_ctx  FROM DBA_RULES R  WHERE RULE_OWNER||'.'||RULE_NAME=?;\n " +
                                           "if(action_ctx is not null)\tthen\taction_ctx.REMOVE_PAIR(ac_name);  DBMS_RULE_ADM.ALTER_RULE(   rule_name       =>  ?,   action_context  => action_ctx);\n " +
                                           " end if;\n END;\n";
                                 
  /**
   * Binds the rule set name. It joins the streams rule view to dba_rules on both owner and name,
   * and returns seven columns: name, owner, type, streams type, schema, object and evaluation
   * context.
   */
  public static String showAllRules = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), NVL(asr.schema_name, 'N/A'), " +
      "NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name from dba_rules r, all_streams_rules asr where asr.rule_owner = r.rule_owner and asr.rule_name = r.rule_name and asr.rule_set_name=?";

  /**
   * Binds the rule set name four times, once per UNION branch: table rules, schema rules, global
   * rules, and rules in the set that appear in none of those three views. The column layout
   * matches showAllRules, with the table owner and table name in the schema and object positions.
   * Fillers are lowercase 'n/a', while showAllRules uses 'N/A'.
   */
  public static String showAllRules_92 = " select rs.rule_name, rs.rule_owner, rule_type, 'TABLE' streams_rule_type, table_owner, table_name, rule_evaluation_context_name from dba_rule_set_rules rs,dba_streams_table_rules tb, dba_rules rl where  " +
                                         "rs.rule_name = tb.rule_name and rs.rule_owner = tb.rule_owner and rs.rule_name = rl.rule_name and rs.rule_owner = rl.rule_owner and rule_set_name = ? union select rs.rule_name, rs.rule_owner, rule_type, " +
                                         "'SCHEMA'streams_rule_type, schema_name, 'n/a',  rule_evaluation_context_name from dba_rule_set_rules rs,dba_streams_schema_rules sc, dba_rules rl where  rs.rule_name = sc.rule_name and rs.rule_owner = sc.rule_owner and " +
                                         "rs.rule_name = rl.rule_name and rs.rule_owner = rl.rule_owner and rule_set_name = ? union select rs.rule_name, rs.rule_owner, rule_type, 'GLOBAL', 'n/a', 'n/a', rule_evaluation_context_name " +
                                         "from dba_rule_set_rules rs,dba_streams_global_rules gl, dba_rules rl where  rs.rule_name = gl.rule_name and rs.rule_owner = gl.rule_owner and rs.rule_name = rl.rule_name and rs.rule_owner = rl.rule_owner " +
                                         "and rule_set_name = ? union select rs.rule_name, rs.rule_owner, 'n/a', 'n/a', 'n/a','n/a', rule_evaluation_context_name from dba_rule_set_rules rs, dba_rules rl where rs.RULE_NAME = rl.RULE_NAME and " +
                                         "rs.RULE_OWNER = rl.RULE_OWNER and rs.rule_name not in (select rule_name from dba_streams_table_rules union select rule_name from dba_streams_schema_rules union select rule_name from dba_streams_global_rules) and rs.rule_set_name = ?";

  /**
   * Binds owner, streams rule type and rule set name, in that order. Every filter uses '=', so
   * wildcard characters in the bound values are compared literally, not expanded.
   */
  public static String searchViewRulesWithPattern = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), NVL(asr.schema_name, 'N/A'), " +
      "NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name from dba_rules r, all_streams_rules asr where asr.rule_owner = r.rule_owner and asr.rule_name = r.rule_name and asr.rule_owner=? " +
      "and asr.streams_rule_type=? and asr.rule_set_name=?";

  /**
   * Binds owner then rule set name; the streams rule type is fixed at 'SCHEMA'.
   */
  public static String searchViewSchemaRule = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), NVL(asr.schema_name, 'N/A'), " +
                                              "NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name from dba_rules r, all_streams_rules asr where asr.rule_owner = r.rule_owner " +
                                              "and asr.rule_name = r.rule_name and asr.rule_owner=? and asr.streams_rule_type='SCHEMA' and asr.rule_set_name=?";

  /**
   * Binds owner then rule set name; the streams rule type is fixed at 'TABLE'.
   */
  public static String searchViewTableRule = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), NVL(asr.schema_name, 'N/A'), " +
                                              "NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name from dba_rules r, all_streams_rules asr where asr.rule_owner = r.rule_owner " +
                                              "and asr.rule_name = r.rule_name and asr.rule_owner=? and asr.streams_rule_type='TABLE' and asr.rule_set_name=?";

  /**
   * Binds owner then rule set name; the streams rule type is fixed at 'GLOBAL'.
   */
  public static String searchViewGlobalRule = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), NVL(asr.schema_name, 'N/A'), " +
                                              "NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name from dba_rules r, all_streams_rules asr where asr.rule_owner = r.rule_owner " +
                                              "and asr.rule_name = r.rule_name and asr.rule_owner=? and asr.streams_rule_type='GLOBAL' and asr.rule_set_name=?";

  /**
   * Binds only the rule set name, returning table rules for every owner, with the same seven
   * columns as searchViewTableRule.
   */
  public static String searchTableRulesWithoutOwner = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), NVL(asr.schema_name, 'N/A'), " +
                                                       "NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name from dba_rules r, all_streams_rules asr where asr.rule_owner = r.rule_owner " +
                                                       "and asr.rule_name = r.rule_name and asr.streams_rule_type='TABLE' and asr.rule_set_name=?";

  /**
   * Binds the rule set name, then a LIKE pattern for the rule owner; a pattern of '%' matches
   * every owner. The fifth and sixth columns carry table owner and table name.
   */
  public static String searchTableRules_92 =  " select rs.rule_name, rs.rule_owner, rule_type, 'TABLE' streams_rule_type, table_owner, table_name, rule_evaluation_context_name from dba_rule_set_rules rs,dba_streams_table_rules tb, dba_rules rl where  " +
                                              "rs.rule_name = tb.rule_name and rs.rule_owner = tb.rule_owner and rs.rule_name = rl.rule_name and rs.rule_owner = rl.rule_owner and rule_set_name = ? and rs.rule_owner like ?";

  /**
   * Binds only the rule set name, returning schema rules for every owner.
   */
  public static String searchSchemaRulesWithoutOwner = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), NVL(asr.schema_name, 'N/A'), " +
                                                        "NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name from dba_rules r, all_streams_rules asr where asr.rule_owner = r.rule_owner " +
                                                        "and asr.rule_name = r.rule_name and asr.streams_rule_type='SCHEMA' and asr.rule_set_name=?";

  /**
   * Binds the rule set name, then an owner LIKE pattern; the object column is the literal 'N/A'.
   */
  public static String searchSchemaRules_92 =  " select rs.rule_name, rs.rule_owner, rule_type, 'SCHEMA' streams_rule_type, schema_name, 'N/A' object_name, rule_evaluation_context_name from dba_rule_set_rules rs,dba_streams_schema_rules sc, dba_rules rl where  " +
                                               "rs.rule_name = sc.rule_name and rs.rule_owner = sc.rule_owner and rs.rule_name = rl.rule_name and rs.rule_owner = rl.rule_owner and rule_set_name = ? and rs.rule_owner like ?";

  /**
   * Binds only the rule set name, returning global rules for every owner.
   */
  public static String searchGlobalRulesWithoutOwner = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), NVL(asr.schema_name, 'N/A'), " +
                                                       "NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name from dba_rules r, all_streams_rules asr where asr.rule_owner = r.rule_owner " +
                                                       "and asr.rule_name = r.rule_name and asr.streams_rule_type='GLOBAL' and asr.rule_set_name=?";

  /**
   * Binds the rule set name, then an owner LIKE pattern; the schema and object columns are both
   * 'N/A'.
   */
  public static String searchGlobalRules_92 =  " select rs.rule_name, rs.rule_owner, rule_type, 'GLOBAL' streams_rule_type, 'N/A' schema_name, 'N/A' object_name, rule_evaluation_context_name from dba_rule_set_rules rs,dba_streams_global_rules gl, dba_rules rl where  " +
                                               "rs.rule_name = gl.rule_name and rs.rule_owner = gl.rule_owner and rs.rule_name = rl.rule_name and rs.rule_owner = rl.rule_owner and rule_set_name = ? and rs.rule_owner like ?";
  
  /**
   * Binds owner then rule set name, with no streams-type filter, so all streams rule types for
   * that owner are returned.
   */
  public static String searchViewRules = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), NVL(asr.schema_name, 'N/A'), " +
                                         "NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name from dba_rules r, all_streams_rules asr where asr.rule_owner = r.rule_owner and " +
                                         "asr.rule_name = r.rule_name and asr.rule_owner=? and asr.rule_set_name=?";

  /**
   * Binds an exact owner. It returns six columns with no evaluation context, unlike the search
   * queries that join dba_rules.
   */
  public static String searchRulesForOwner = "select rule_name, rule_owner, NVL(rule_type, 'N/A'), NVL(streams_rule_type, 'N/A'), NVL(schema_name, 'N/A'), NVL(object_name, 'N/A') " +
    "from all_streams_rules where rule_owner=?";
  /**
   * Binds two LIKE patterns, owner then rule name. It returns name, owner and raw condition, a
   * different shape from searchRulesForOwner, and reads dba_rules, so rules with no streams
   * metadata are included.
   */
  public static String searchRulesForOwnerWithPattern = "select rule_name, rule_owner, rule_condition from dba_rules where rule_owner LIKE ? and rule_name like ? order by rule_owner";
  /**
   * Takes no binds; returns the same six columns as searchRulesForOwner for every streams rule.
   */
  public static String getAllRules = "select rule_name, rule_owner, NVL(rule_type, 'N/A'), NVL(streams_rule_type, 'N/A'), NVL(schema_name, 'N/A'), NVL(object_name, 'N/A') from all_streams_rules";  

  /**
   * Binds the rule set name; returns name, owner and evaluation context for every rule in the set,
   * including rules that have no streams metadata.
   */
  public static String ruleInfo = "select r.rule_name, r.rule_owner, r.rule_evaluation_context_name from dba_rules r, dba_rule_set_rules rs where rs.rule_name = r.rule_name and rs.rule_owner = r.rule_owner and rs.rule_set_name=?";

  // positive, negative rule set info
  public static String positiveSQLForCapture = "select NVL(rule_set_name, 'N/A'), rule_set_owner  from dba_capture where capture_name=?  ";
  /**
   * Each of these six queries binds one process name and returns the rule set name and owner. Only
   * the name is wrapped in NVL, so a process with no such rule set yields 'N/A' and a null owner.
   */
  public static String negativeSQLForCapture = "select NVL(negative_rule_set_name, 'N/A'), negative_rule_set_owner from dba_capture where capture_name=? ";
  /**
   * Positive rule set of an apply process, by apply name.
   */
  public static String positiveSQLForApply = "select NVL(rule_set_name, 'N/A'), rule_set_owner from dba_apply where apply_name=?";
  /**
   * Negative rule set of an apply process, by apply name.
   */
  public static String negativeSQLForApply = "select NVL(negative_rule_set_name, 'N/A'), negative_rule_set_owner from dba_apply where apply_name=?";
  /**
   * Positive rule set of a propagation, by propagation name.
   */
  public static String positiveSQLForPropagation = "select NVL(rule_set_name, 'N/A'), rule_set_owner from dba_propagation where propagation_name=?";
  /**
   * Negative rule set of a propagation, by propagation name.
   */
  public static String negativeSQLForPropagation = "select NVL(negative_rule_set_name, 'N/A'), negative_rule_set_owner from dba_propagation where propagation_name=?";

  /**
   * Binds one 'OWNER.OBJECT_NAME' string compared by exact equality. An empty result means no
   * visible object has that qualified name; more than one row can come back when several object
   * types share the name.
   */
  public static String checkFunction = "SELECT OBJECT_NAME FROM ALL_OBJECTS WHERE (OWNER||'.'||OBJECT_NAME)=?";

}
