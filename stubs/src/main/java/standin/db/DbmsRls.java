// Stand-in database: DBMS_RLS's virtual private database policies and policy groups, kept in SYS.STANDIN$POLICIES, SYS.STANDIN$POLICY_GROUPS and SYS.STANDIN$SEC_RELEVANT_COLS.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * H2 procedures of the schema DBMS_RLS (see standin/oracle-db.sql): a policy
 * is added to a table or view that exists (ORA-00942 else), in the group SYS_DEFAULT or a group
 * made for the object before, with its function ([package.]function of its schema), statement
 * types (SELECT, INSERT, UPDATE, DELETE when none are given), options and security relevant
 * columns (which must be columns of the object); a name the object's group has is refused with
 * ORA-28101, and a policy to drop or enable that it does not have with ORA-28102. A group with
 * policies is not deleted. The policies are kept: no predicate is applied to any query.
 */
public final class DbmsRls
{
  private DbmsRls()
  {
  }

  /** The policy types, as DBMS_RLS names them. */
  public static int staticType() { return 1; }
  public static int sharedStatic() { return 2; }
  public static int contextSensitive() { return 3; }
  public static int sharedContextSensitive() { return 4; }
  public static int dynamic() { return 5; }

  /** The security relevant columns' option that shows every row, masking the columns' values. */
  public static int allRows() { return 1; }

  private static final String[] TYPE_NAMES = { null, "STATIC", "SHARED_STATIC", "CONTEXT_SENSITIVE",
    "SHARED_CONTEXT_SENSITIVE", "DYNAMIC" };

  public static void addPolicy(Connection conn, String objectSchema, String objectName, String policyName,
                               String functionSchema, String policyFunction, String statementTypes, Boolean updateCheck,
                               Boolean enable, Boolean staticPolicy, Integer policyType, Boolean longPredicate,
                               String secRelevantCols, Integer secRelevantColsOpt)
    throws SQLException
  {
    addGroupedPolicy(conn, objectSchema, objectName, "SYS_DEFAULT", policyName, functionSchema, policyFunction,
                     statementTypes, updateCheck, enable, staticPolicy, policyType, longPredicate, secRelevantCols,
                     secRelevantColsOpt);
  }

  public static void addGroupedPolicy(Connection conn, String objectSchema, String objectName, String policyGroup,
                                      String policyName, String functionSchema, String policyFunction,
                                      String statementTypes, Boolean updateCheck, Boolean enable, Boolean staticPolicy,
                                      Integer policyType, Boolean longPredicate, String secRelevantCols,
                                      Integer secRelevantColsOpt)
    throws SQLException
  {
    // A null object schema gives a null owner here, so the object is never found and ORA-00942
    // follows, whereas DBMS_RLS takes the current user's schema when the object schema is NULL.
    String owner = name(objectSchema), object = name(objectName), group = name(policyGroup), policy = name(policyName);
    if (count(conn, "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?", owner, object) == 0)
      throw new SQLException("ORA-00942: table or view does not exist", "42000", 942);
    if (!"SYS_DEFAULT".equals(group)
        && count(conn, "SELECT COUNT(*) FROM SYS.STANDIN$POLICY_GROUPS WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? AND POLICY_GROUP = ?",
                 owner, object, group) == 0)
      throw new SQLException("ORA-20000: policy group " + group + " does not exist for " + owner + "." + object, "72000", 20000);
    if (count(conn, "SELECT COUNT(*) FROM SYS.STANDIN$POLICIES WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? AND POLICY_GROUP = ?"
              + " AND POLICY_NAME = ?", owner, object, group, policy) > 0)
      throw new SQLException("ORA-28101: policy already exists", "72000", 28101);
    Set<String> columns = list(secRelevantCols);
    for (String column : columns)
      if (count(conn, "SELECT COUNT(*) FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? AND COLUMN_NAME = ?",
                owner, object, column) == 0)
        throw new SQLException("ORA-20000: " + column + " is not a column of " + owner + "." + object, "72000", 20000);
    Set<String> types = list(statementTypes);
    if (types.isEmpty())
      types = list("SELECT,INSERT,UPDATE,DELETE");
    String function = name(policyFunction);
    int dot = function == null ? -1 : function.lastIndexOf('.');
    int type = policyType != null ? policyType.intValue() : Boolean.TRUE.equals(staticPolicy) ? 1 : 5;
    try (PreparedStatement ps = conn.prepareStatement(
           "INSERT INTO SYS.STANDIN$POLICIES (OBJECT_OWNER, OBJECT_NAME, POLICY_GROUP, POLICY_NAME, PF_OWNER, PACKAGE,"
           + " FUNCTION, SEL, INS, UPD, DEL, IDX, CHK_OPTION, ENABLE, STATIC_POLICY, POLICY_TYPE, LONG_PREDICATE)"
           + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"))
    {
      ps.setString(1, owner);
      ps.setString(2, object);
      ps.setString(3, group);
      ps.setString(4, policy);
      // A null function schema falls back to the object's owner in this stub, whereas DBMS_RLS
      // takes the session's current default schema, which can be another schema.
      ps.setString(5, functionSchema == null ? owner : name(functionSchema));
      ps.setString(6, dot < 0 ? null : function.substring(0, dot));
      ps.setString(7, function == null ? null : function.substring(dot + 1));
      String[] kinds = { "SELECT", "INSERT", "UPDATE", "DELETE", "INDEX" };
      for (int i = 0; i < kinds.length; i++)
        ps.setString(8 + i, yesNo(types.contains(kinds[i])));
      ps.setString(13, yesNo(Boolean.TRUE.equals(updateCheck)));
      ps.setString(14, yesNo(!Boolean.FALSE.equals(enable)));
      ps.setString(15, yesNo(type == 1 || type == 2));
      ps.setString(16, type > 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : String.valueOf(type));
      ps.setString(17, yesNo(Boolean.TRUE.equals(longPredicate)));
      ps.executeUpdate();
    }
    for (String column : columns)
      update(conn, "INSERT INTO SYS.STANDIN$SEC_RELEVANT_COLS (OBJECT_OWNER, OBJECT_NAME, POLICY_GROUP, POLICY_NAME, SEC_REL_COLUMN,"
             + " COLUMN_OPTION) VALUES (?, ?, ?, ?, ?, ?)", owner, object, group, policy, column,
             secRelevantColsOpt != null && secRelevantColsOpt.intValue() == allRows() ? "ALL_ROWS" : "NONE");
  }

  public static void dropPolicy(Connection conn, String objectSchema, String objectName, String policyName)
    throws SQLException
  {
    dropGroupedPolicy(conn, objectSchema, objectName, "SYS_DEFAULT", policyName);
  }

  public static void dropGroupedPolicy(Connection conn, String objectSchema, String objectName, String policyGroup,
                                       String policyName)
    throws SQLException
  {
    String[] key = { name(objectSchema), name(objectName), name(policyGroup), name(policyName) };
    if (update(conn, "DELETE FROM SYS.STANDIN$POLICIES WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? AND POLICY_GROUP = ?"
               + " AND POLICY_NAME = ?", (Object[])key) == 0)
      throw new SQLException("ORA-28102: policy does not exist", "72000", 28102);
    update(conn, "DELETE FROM SYS.STANDIN$SEC_RELEVANT_COLS WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? AND POLICY_GROUP = ?"
           + " AND POLICY_NAME = ?", (Object[])key);
  }

  public static void enablePolicy(Connection conn, String objectSchema, String objectName, String policyName,
                                  Boolean enable)
    throws SQLException
  {
    enableGroupedPolicy(conn, objectSchema, objectName, "SYS_DEFAULT", policyName, enable);
  }

  public static void enableGroupedPolicy(Connection conn, String objectSchema, String objectName, String groupName,
                                         String policyName, Boolean enable)
    throws SQLException
  {
    if (update(conn, "UPDATE SYS.STANDIN$POLICIES SET ENABLE = ? WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ?"
               + " AND POLICY_GROUP = ? AND POLICY_NAME = ?", yesNo(!Boolean.FALSE.equals(enable)), name(objectSchema),
               name(objectName), name(groupName), name(policyName)) == 0)
      throw new SQLException("ORA-28102: policy does not exist", "72000", 28102);
  }

  public static void createPolicyGroup(Connection conn, String objectSchema, String objectName, String policyGroup)
    throws SQLException
  {
    String owner = name(objectSchema), object = name(objectName), group = name(policyGroup);
    if (count(conn, "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?", owner, object) == 0)
      throw new SQLException("ORA-00942: table or view does not exist", "42000", 942);
    if (count(conn, "SELECT COUNT(*) FROM SYS.STANDIN$POLICY_GROUPS WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? AND POLICY_GROUP = ?",
              owner, object, group) > 0)
      throw new SQLException("ORA-20000: policy group " + group + " already exists", "72000", 20000);
    update(conn, "INSERT INTO SYS.STANDIN$POLICY_GROUPS (OBJECT_OWNER, OBJECT_NAME, POLICY_GROUP) VALUES (?, ?, ?)",
           owner, object, group);
  }

  public static void deletePolicyGroup(Connection conn, String objectSchema, String objectName, String policyGroup)
    throws SQLException
  {
    String owner = name(objectSchema), object = name(objectName), group = name(policyGroup);
    if (count(conn, "SELECT COUNT(*) FROM SYS.STANDIN$POLICIES WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? AND POLICY_GROUP = ?",
              owner, object, group) > 0)
      throw new SQLException("ORA-20000: policy group " + group + " still has policies", "72000", 20000);
    if (update(conn, "DELETE FROM SYS.STANDIN$POLICY_GROUPS WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? AND POLICY_GROUP = ?",
               owner, object, group) == 0)
      throw new SQLException("ORA-20000: policy group " + group + " does not exist for " + owner + "." + object, "72000", 20000);
  }

  /** The names of a comma separated list (empty entries left out), as the dictionary keeps them. */
  private static Set<String> list(String text)
  {
    Set<String> names = new LinkedHashSet<>();
    if (text != null)
      for (String n : text.split(","))
        if (n.trim().length() > 0)
          names.add(name(n));
    return names;
  }

  private static String yesNo(boolean yes)
  {
    return yes ? "YES" : "NO";
  }

  private static int count(Connection conn, String sql, Object... values) throws SQLException
  {
    try (PreparedStatement ps = prepare(conn, sql, values); ResultSet rs = ps.executeQuery())
    {
      rs.next();
      return rs.getInt(1);
    }
  }

  private static int update(Connection conn, String sql, Object... values) throws SQLException
  {
    try (PreparedStatement ps = prepare(conn, sql, values))
    {
      return ps.executeUpdate();
    }
  }

  private static PreparedStatement prepare(Connection conn, String sql, Object... values) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    for (int i = 0; i < values.length; i++)
      ps.setObject(i + 1, values[i]);
    return ps;
  }

  /** A name as the dictionary keeps it: in capitals unless in double quotes. */
  private static String name(String name)
  {
    if (name == null)
      return null;
    String n = name.trim();
    return n.length() > 1 && n.startsWith("\"") && n.endsWith("\"") ? n.substring(1, n.length() - 1)
      : n.toUpperCase(Locale.ROOT);
  }
}
