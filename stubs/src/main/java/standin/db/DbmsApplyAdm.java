// Stand-in database: DBMS_APPLY_ADM's start, stop and drop of a Streams apply process kept in SYS.STANDIN$APPLY, its parameters (SYS.STANDIN$APPLY_PARAMETER), tag, handlers and rule sets.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Locale;

/**
 * H2 procedures of the schema DBMS_APPLY_ADM (see standin/oracle-db.sql):
 * the apply process named (as DBA_APPLY lists it, or its name in capitals) is started (STATUS
 * ENABLED), stopped (DISABLED), dropped with its parameters, given a parameter's value (a
 * parameter the database does not know is refused, a NULL value is the default again) or a tag;
 * a name that is no apply process is refused with ORA-26701. No apply process runs.
 */
public final class DbmsApplyAdm
{
  private DbmsApplyAdm()
  {
  }

  public static void startApply(Connection conn, String applyName) throws SQLException
  {
    change(conn, "UPDATE SYS.STANDIN$APPLY SET STATUS = 'ENABLED' WHERE APPLY_NAME = ?", applyName);
  }

  public static void stopApply(Connection conn, String applyName) throws SQLException
  {
    change(conn, "UPDATE SYS.STANDIN$APPLY SET STATUS = 'DISABLED' WHERE APPLY_NAME = ?", applyName);
  }

  /** Drops the apply process and its parameters; its rule sets are kept by the stand-in whichever way. */
  public static void dropApply(Connection conn, String applyName, Boolean dropUnusedRuleSets) throws SQLException
  {
    change(conn, "DELETE FROM SYS.STANDIN$APPLY WHERE APPLY_NAME = ?", applyName);
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM SYS.STANDIN$APPLY_PARAMETER WHERE APPLY_NAME = ?"))
    {
      ps.setString(1, name(applyName));
      ps.executeUpdate();
    }
  }

  public static void setParameter(Connection conn, String applyName, String parameter, String value) throws SQLException
  {
    change(conn, "UPDATE SYS.STANDIN$APPLY SET STATUS = STATUS WHERE APPLY_NAME = ?", applyName);
    String param = parameter == null ? null : parameter.toUpperCase(Locale.ROOT);
    try (PreparedStatement ps = conn.prepareStatement("SELECT 1 FROM SYS.STANDIN$APPLY_PARAMETER_DEFAULT WHERE PARAMETER = ?"))
    {
      ps.setString(1, param);
      if (!ps.executeQuery().next())
        throw new SQLException("the apply process has no parameter " + parameter);
    }
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM SYS.STANDIN$APPLY_PARAMETER WHERE APPLY_NAME = ? AND PARAMETER = ?"))
    {
      ps.setString(1, name(applyName));
      ps.setString(2, param);
      ps.executeUpdate();
    }
    if (value == null)
      return;
    try (PreparedStatement ps = conn.prepareStatement("INSERT INTO SYS.STANDIN$APPLY_PARAMETER VALUES (?, ?, ?)"))
    {
      ps.setString(1, name(applyName));
      ps.setString(2, param);
      ps.setString(3, value.toUpperCase(Locale.ROOT));
      ps.executeUpdate();
    }
  }

  /** Deletes the error transaction (its entry in the error queue); one that is not there is refused. */
  public static void deleteError(Connection conn, String localTransactionId) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM SYS.STANDIN$APPLY_ERROR WHERE LOCAL_TRANSACTION_ID = ?"))
    {
      ps.setString(1, localTransactionId);
      if (ps.executeUpdate() == 0)
        throw new SQLException("the error queue has no transaction " + localTransactionId);
    }
  }

  /** Deletes all error transactions of the apply process. */
  public static void deleteAllErrors(Connection conn, String applyName) throws SQLException
  {
    change(conn, "UPDATE SYS.STANDIN$APPLY SET STATUS = STATUS WHERE APPLY_NAME = ?", applyName);
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM SYS.STANDIN$APPLY_ERROR WHERE APPLY_NAME = ?"))
    {
      ps.setString(1, name(applyName));
      ps.executeUpdate();
    }
  }

  /**
   * Sets the DML or error handler (user procedure) of an operation on a table (OWNER.NAME) for
   * the apply process, or for every apply process when none is named; a NULL procedure removes it.
   */
  public static void setDmlHandler(Connection conn, String objectName, String objectType, String operationName,
                                   Boolean errorHandler, String userProcedure, String applyName) throws SQLException
  {
    String owner = objectName.substring(0, Math.max(objectName.indexOf('.'), 0));
    String table = objectName.substring(objectName.indexOf('.') + 1);
    String error = Boolean.TRUE.equals(errorHandler) ? "Y" : "N";
    String apply = applyName == null ? null : name(applyName);
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM SYS.STANDIN$APPLY_DML_HANDLER WHERE OBJECT_OWNER = ?"
           + " AND OBJECT_NAME = ? AND OPERATION_NAME = ? AND ERROR_HANDLER = ? AND APPLY_NAME IS NOT DISTINCT FROM ?"))
    {
      ps.setString(1, name(owner));
      ps.setString(2, name(table));
      ps.setString(3, operationName.toUpperCase(Locale.ROOT));
      ps.setString(4, error);
      ps.setString(5, apply);
      ps.executeUpdate();
    }
    if (userProcedure == null)
      return;
    try (PreparedStatement ps = conn.prepareStatement("INSERT INTO SYS.STANDIN$APPLY_DML_HANDLER VALUES (?, ?, ?, ?, ?, ?)"))
    {
      ps.setString(1, name(owner));
      ps.setString(2, name(table));
      ps.setString(3, operationName.toUpperCase(Locale.ROOT));
      ps.setString(4, userProcedure.toUpperCase(Locale.ROOT));
      ps.setString(5, error);
      ps.setString(6, apply);
      ps.executeUpdate();
    }
  }

  /** The same, with the database link of a remote apply (the stand-in applies none remotely). */
  public static void setDmlHandler(Connection conn, String objectName, String objectType, String operationName,
                                   Boolean errorHandler, String userProcedure, String applyDatabaseLink,
                                   String applyName) throws SQLException
  {
    setDmlHandler(conn, objectName, objectType, operationName, errorHandler, userProcedure, applyName);
  }

  /**
   * ALTER_APPLY(apply_name, rule_set_name, remove_rule_set, message_handler, remove_message_handler,
   * ddl_handler, remove_ddl_handler, apply_user, apply_tag, remove_apply_tag, precommit_handler,
   * remove_precommit_handler, negative_rule_set_name, remove_negative_rule_set), its arguments given
   * by name (SYS.STANDIN$ARGUMENTS): what is given is changed, what a remove flag names is removed,
   * an argument left out (null) leaves it as it is. A tag is hexadecimal digits; a rule set without
   * its owner is the session user's. The stand-in keeps no apply user.
   */
  public static void alterApply(Connection conn, String applyName, String ruleSetName, Boolean removeRuleSet,
                                String messageHandler, Boolean removeMessageHandler, String ddlHandler,
                                Boolean removeDdlHandler, String applyUser, String applyTag, Boolean removeApplyTag,
                                String precommitHandler, Boolean removePrecommitHandler, String negativeRuleSetName,
                                Boolean removeNegativeRuleSet) throws SQLException
  {
    change(conn, "UPDATE SYS.STANDIN$APPLY SET STATUS = STATUS WHERE APPLY_NAME = ?", applyName);
    if (applyTag != null && !applyTag.matches("[0-9A-Fa-f]*"))
      throw new SQLException("ORA-01465: invalid hex number", "72000", 1465);
    set(conn, applyName, "APPLY_TAG", applyTag == null ? null : applyTag.toUpperCase(Locale.ROOT), removeApplyTag);
    set(conn, applyName, "MESSAGE_HANDLER", procedure(messageHandler), removeMessageHandler);
    set(conn, applyName, "DDL_HANDLER", procedure(ddlHandler), removeDdlHandler);
    set(conn, applyName, "PRECOMMIT_HANDLER", procedure(precommitHandler), removePrecommitHandler);
    ruleSet(conn, applyName, "", ruleSetName, removeRuleSet);
    ruleSet(conn, applyName, "NEGATIVE_", negativeRuleSetName, removeNegativeRuleSet);
  }

  /** A procedure's name (OWNER.NAME) as the dictionary keeps it. */
  private static String procedure(String name)
  {
    return name == null ? null : name.toUpperCase(Locale.ROOT);
  }

  private static void set(Connection conn, String applyName, String column, String value, Boolean remove)
    throws SQLException
  {
    if (value == null && !Boolean.TRUE.equals(remove))
      return;
    try (PreparedStatement ps = conn.prepareStatement("UPDATE SYS.STANDIN$APPLY SET " + column + " = ? WHERE APPLY_NAME = ?"))
    {
      ps.setString(1, Boolean.TRUE.equals(remove) ? null : value);
      ps.setString(2, name(applyName));
      ps.executeUpdate();
    }
  }

  private static void ruleSet(Connection conn, String applyName, String prefix, String ruleSet, Boolean remove)
    throws SQLException
  {
    String owner = null;
    String set = null;
    if (ruleSet != null && !Boolean.TRUE.equals(remove))
    {
      int dot = ruleSet.indexOf('.');
      owner = dot < 0 ? DbmsScheduler.owner(conn) : name(ruleSet.substring(0, dot));
      set = name(ruleSet.substring(dot + 1));
    }
    set(conn, applyName, prefix + "RULE_SET_OWNER", owner, remove);
    set(conn, applyName, prefix + "RULE_SET_NAME", set, remove);
  }

  private static String name(String applyName)
  {
    return applyName == null ? null : applyName.startsWith("\"") ? applyName.replace("\"", "")
      : applyName.toUpperCase(Locale.ROOT);
  }

  private static void change(Connection conn, String sql, String applyName) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      ps.setString(1, name(applyName));
      if (ps.executeUpdate() == 0)
        throw new SQLException("ORA-26701: STREAMS process " + applyName + " does not exist", "72000", 26701);
    }
  }
}
