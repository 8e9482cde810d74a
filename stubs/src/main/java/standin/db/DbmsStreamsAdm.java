// Stand-in database: DBMS_STREAMS_ADM's table, schema and global rules of a Streams capture, apply or propagation process, kept as rules (SYS.STANDIN$RULE) in the process's rule sets.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

/**
 * H2 procedures of the schema DBMS_STREAMS_ADM (see standin/oracle-db.sql),
 * their arguments given by name (SYS.STANDIN$ARGUMENTS). ADD_TABLE_RULES, ADD_SCHEMA_RULES and
 * ADD_GLOBAL_RULES (and their _PROPAGATION_ forms) make a DML rule (include_dml, by default) and
 * a DDL rule (include_ddl) of the table (OWNER.NAME, the owner the session user's when left out),
 * the schema or the whole database. The rules go into the positive (inclusion_rule, by default)
 * or negative rule set of the capture or apply process or the propagation named, which is made
 * (RULESET$_n, the session user's) when the process has none. A rule's condition selects the changes of its table or schema, without a tag
 * (unless include_tagged_lcr), from the source database given (if any), and-ed with and_condition
 * (its :lcr as :dml or :ddl). The names of the rules are given back (dml_rule_name,
 * ddl_rule_name). ADD_SUBSET_RULES (and its _PROPAGATION_ form) makes a table's INSERT, UPDATE
 * and DELETE rules of the rows its DML condition selects (the condition kept as given). The
 * stand-in makes no process: one that does not exist is refused with ORA-26701.
 */
public final class DbmsStreamsAdm
{
  private DbmsStreamsAdm()
  {
  }

  public static void addTableRules(Connection conn, String tableName, String streamsType, String streamsName,
                                   String queueName, Boolean includeDml, Boolean includeDdl, Boolean includeTaggedLcr,
                                   String sourceDatabase, String[] dmlRuleName, String[] ddlRuleName,
                                   Boolean inclusionRule, String andCondition) throws SQLException
  {
    // queue_name is never read here. Oracle uses the queue to create the capture or apply process
    // when it does not exist, which this stub refuses instead.
    String[] table = DbmsRuleAdm.name(conn, tableName);
    addRules(conn, "TABLE", table[0], table[1], streamsType, streamsName, includeDml, includeDdl, includeTaggedLcr,
             sourceDatabase, dmlRuleName, ddlRuleName, inclusionRule, andCondition);
  }

  public static void addSchemaRules(Connection conn, String schemaName, String streamsType, String streamsName,
                                    String queueName, Boolean includeDml, Boolean includeDdl, Boolean includeTaggedLcr,
                                    String sourceDatabase, String[] dmlRuleName, String[] ddlRuleName,
                                    Boolean inclusionRule, String andCondition) throws SQLException
  {
    String schema = schemaName.startsWith("\"") ? schemaName.replace("\"", "") : schemaName.toUpperCase(Locale.ROOT);
    addRules(conn, "SCHEMA", schema, null, streamsType, streamsName, includeDml, includeDdl, includeTaggedLcr,
             sourceDatabase, dmlRuleName, ddlRuleName, inclusionRule, andCondition);
  }

  public static void addGlobalRules(Connection conn, String streamsType, String streamsName, String queueName,
                                    Boolean includeDml, Boolean includeDdl, Boolean includeTaggedLcr,
                                    String sourceDatabase, String[] dmlRuleName, String[] ddlRuleName,
                                    Boolean inclusionRule, String andCondition) throws SQLException
  {
    addRules(conn, "GLOBAL", null, null, streamsType, streamsName, includeDml, includeDdl, includeTaggedLcr,
             sourceDatabase, dmlRuleName, ddlRuleName, inclusionRule, andCondition);
  }

  /** The same rules of a propagation (its source and destination queues are the propagation's). */
  public static void addTablePropagationRules(Connection conn, String tableName, String streamsName, String sourceQueueName,
                                              String destinationQueueName, Boolean includeDml, Boolean includeDdl,
                                              Boolean includeTaggedLcr, String sourceDatabase, String[] dmlRuleName,
                                              String[] ddlRuleName, Boolean inclusionRule, String andCondition,
                                              Boolean queueToQueue) throws SQLException
  {
    // The source and destination queues and queue_to_queue are ignored here. Oracle creates a
    // missing propagation from those queues, but this stub only finds an existing one.
    String[] table = DbmsRuleAdm.name(conn, tableName);
    addRules(conn, "TABLE", table[0], table[1], "PROPAGATION", streamsName, includeDml, includeDdl, includeTaggedLcr,
             sourceDatabase, dmlRuleName, ddlRuleName, inclusionRule, andCondition);
  }

  public static void addSchemaPropagationRules(Connection conn, String schemaName, String streamsName, String sourceQueueName,
                                               String destinationQueueName, Boolean includeDml, Boolean includeDdl,
                                               Boolean includeTaggedLcr, String sourceDatabase, String[] dmlRuleName,
                                               String[] ddlRuleName, Boolean inclusionRule, String andCondition,
                                               Boolean queueToQueue) throws SQLException
  {
    String schema = schemaName.startsWith("\"") ? schemaName.replace("\"", "") : schemaName.toUpperCase(Locale.ROOT);
    addRules(conn, "SCHEMA", schema, null, "PROPAGATION", streamsName, includeDml, includeDdl, includeTaggedLcr,
             sourceDatabase, dmlRuleName, ddlRuleName, inclusionRule, andCondition);
  }

  public static void addGlobalPropagationRules(Connection conn, String streamsName, String sourceQueueName,
                                               String destinationQueueName, Boolean includeDml, Boolean includeDdl,
                                               Boolean includeTaggedLcr, String sourceDatabase, String[] dmlRuleName,
                                               String[] ddlRuleName, Boolean inclusionRule, String andCondition,
                                               Boolean queueToQueue) throws SQLException
  {
    addRules(conn, "GLOBAL", null, null, "PROPAGATION", streamsName, includeDml, includeDdl, includeTaggedLcr,
             sourceDatabase, dmlRuleName, ddlRuleName, inclusionRule, andCondition);
  }

  /**
   * ADD_SUBSET_RULES: an INSERT, an UPDATE and a DELETE rule of the table's changes of the rows that
   * the DML condition (of the table's columns) selects, in the process's positive rule set.
   */
  public static void addSubsetRules(Connection conn, String tableName, String dmlCondition, String streamsType,
                                    String streamsName, String queueName, Boolean includeTaggedLcr, String sourceDatabase,
                                    String[] insertRuleName, String[] updateRuleName, String[] deleteRuleName)
    throws SQLException
  {
    addSubset(conn, tableName, dmlCondition, streamsType, streamsName, includeTaggedLcr, sourceDatabase, insertRuleName,
              updateRuleName, deleteRuleName);
  }

  /** The same of a propagation. */
  public static void addSubsetPropagationRules(Connection conn, String tableName, String dmlCondition, String streamsName,
                                               String sourceQueueName, String destinationQueueName,
                                               Boolean includeTaggedLcr, String sourceDatabase, String[] insertRuleName,
                                               String[] updateRuleName, String[] deleteRuleName, Boolean queueToQueue)
    throws SQLException
  {
    addSubset(conn, tableName, dmlCondition, "PROPAGATION", streamsName, includeTaggedLcr, sourceDatabase, insertRuleName,
              updateRuleName, deleteRuleName);
  }

  private static void addSubset(Connection conn, String tableName, String dmlCondition, String streamsType,
                                String streamsName, Boolean includeTaggedLcr, String sourceDatabase, String[] insertRuleName,
                                String[] updateRuleName, String[] deleteRuleName) throws SQLException
  {
    if (dmlCondition == null || dmlCondition.trim().length() == 0)
      throw new SQLException("the subset rules of " + tableName + " need a dml_condition");
    String[] table = DbmsRuleAdm.name(conn, tableName);
    String[][] outs = { insertRuleName, updateRuleName, deleteRuleName };
    String[] commands = { "INSERT", "UPDATE", "DELETE" };
    for (int i = 0; i < commands.length; i++)
    {
      String[] name = new String[1];
      // Each rule only tests the command type and the condition as given. Oracle's subset rules
      // also do row migration, turning an UPDATE that moves a row into or out of the subset into
      // an INSERT or a DELETE, which this stub does not do.
      addRules(conn, "TABLE", table[0], table[1], streamsType, streamsName, true, false, includeTaggedLcr, sourceDatabase,
               name, null, true, ":lcr.get_command_type() = '" + commands[i] + "' and (" + dmlCondition + ")");
      set(outs[i], name[0]);
    }
  }

  private static void addRules(Connection conn, String kind, String schema, String object, String streamsType,
                               String streamsName, Boolean includeDml, Boolean includeDdl, Boolean includeTaggedLcr,
                               String sourceDatabase, String[] dmlRuleName, String[] ddlRuleName,
                               Boolean inclusionRule, String andCondition) throws SQLException
  {
    String type = streamsType == null ? "" : streamsType.toUpperCase(Locale.ROOT);
    if (!type.equals("CAPTURE") && !type.equals("APPLY") && !type.equals("PROPAGATION"))
      throw new SQLException("streams_type " + streamsType + " is neither CAPTURE nor APPLY");
    String process = streamsName.startsWith("\"") ? streamsName.replace("\"", "") : streamsName.toUpperCase(Locale.ROOT);
    String prefix = Boolean.FALSE.equals(inclusionRule) ? "NEGATIVE_" : "";
    String[] ruleSet = ruleSet(conn, "SYS.STANDIN$" + type, type + "_NAME", process, prefix);
    String owner = DbmsScheduler.owner(conn);
    if (!Boolean.FALSE.equals(includeDml))
      set(dmlRuleName, addRule(conn, kind, schema, object, "DML", owner, ruleSet, includeTaggedLcr, sourceDatabase, andCondition));
    if (Boolean.TRUE.equals(includeDdl))
      set(ddlRuleName, addRule(conn, kind, schema, object, "DDL", owner, ruleSet, includeTaggedLcr, sourceDatabase, andCondition));
  }

  /** The owner and name of the process's rule set, made when it has none. */
  private static String[] ruleSet(Connection conn, String table, String key, String process, String prefix)
    throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SELECT " + prefix + "RULE_SET_OWNER, " + prefix + "RULE_SET_NAME FROM "
                                                      + table + " WHERE " + key + " = ?"))
    {
      ps.setString(1, process);
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        throw new SQLException("ORA-26701: STREAMS process " + process + " does not exist", "72000", 26701);
      if (rs.getString(2) != null)
        return new String[] { rs.getString(1) == null ? DbmsScheduler.owner(conn) : rs.getString(1), rs.getString(2) };
    }
    String[] made = { DbmsScheduler.owner(conn), "RULESET$_" + next(conn) };
    try (PreparedStatement ps = conn.prepareStatement("UPDATE " + table + " SET " + prefix + "RULE_SET_OWNER = ?, " + prefix
                                                      + "RULE_SET_NAME = ? WHERE " + key + " = ?"))
    {
      ps.setString(1, made[0]);
      ps.setString(2, made[1]);
      ps.setString(3, process);
      ps.executeUpdate();
    }
    return made;
  }

  private static String addRule(Connection conn, String kind, String schema, String object, String ruleType, String owner,
                                String[] ruleSet, Boolean includeTaggedLcr, String sourceDatabase, String andCondition)
    throws SQLException
  {
    String lcr = ":" + ruleType.toLowerCase(Locale.ROOT);
    StringBuilder condition = new StringBuilder("(");
    if (schema != null)
      condition.append(lcr).append(".get_object_owner() = '").append(schema.replace("'", "''")).append("'");
    if (object != null)
      condition.append(" and ").append(lcr).append(".get_object_name() = '").append(object.replace("'", "''")).append("'");
    if (!Boolean.TRUE.equals(includeTaggedLcr))
      condition.append(condition.length() > 1 ? " and " : "").append(lcr).append(".is_null_tag() = 'Y'");
    if (sourceDatabase != null)
      condition.append(condition.length() > 1 ? " and " : "").append(lcr).append(".get_source_database_name() = '")
               .append(sourceDatabase.toUpperCase(Locale.ROOT).replace("'", "''")).append("'");
    if (condition.length() == 1)
      condition.append(lcr).append(".get_source_database_name() is not null");
    condition.append(")");
    if (andCondition != null && andCondition.trim().length() > 0)
      condition.append(" and (").append(andCondition.replace(":lcr", lcr)).append(")");
    String base = object != null ? object : schema != null ? schema : "GLOBAL";
    String number = String.valueOf(next(conn));
    String name = (base.length() + number.length() > 30 ? base.substring(0, 30 - number.length()) : base) + number;
    try (PreparedStatement ps = conn.prepareStatement("INSERT INTO SYS.STANDIN$RULE VALUES (?, ?, ?, 'SYS', 'STREAMS$_EVALUATION_CONTEXT')"))
    {
      ps.setString(1, owner);
      ps.setString(2, name);
      ps.setString(3, condition.toString());
      ps.executeUpdate();
    }
    try (PreparedStatement ps = conn.prepareStatement("INSERT INTO SYS.STANDIN$RULE_SET_RULE VALUES (?, ?, ?, ?)"))
    {
      ps.setString(1, ruleSet[0]);
      ps.setString(2, ruleSet[1]);
      ps.setString(3, owner);
      ps.setString(4, name);
      ps.executeUpdate();
    }
    try (PreparedStatement ps = conn.prepareStatement("INSERT INTO SYS.STANDIN$STREAMS_RULE VALUES (?, ?, ?, ?, ?, ?)"))
    {
      ps.setString(1, owner);
      ps.setString(2, name);
      ps.setString(3, kind);
      ps.setString(4, ruleType);
      ps.setString(5, schema);
      ps.setString(6, object);
      ps.executeUpdate();
    }
    return "\"" + owner + "\".\"" + name + "\"";
  }

  private static long next(Connection conn) throws SQLException
  {
    try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery("SELECT NEXT VALUE FOR SYS.STANDIN$RULE_SEQ"))
    {
      rs.next();
      return rs.getLong(1);
    }
  }

  private static void set(String[] out, String value)
  {
    if (out != null && out.length > 0)
      out[0] = value;
  }
}
