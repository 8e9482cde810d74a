// Stand-in database: the management repository's change-management package MGMT_CM (scope specifications, baselines and their versions' objects, comparisons and their versions' findings), as Java procedures over the MGMT_CM_* tables of the stand-in database.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.TimeZone;

import org.h2.tools.SimpleResultSet;

/**
 * The procedures are H2 aliases in the schema MGMT_CM (see standin/oracle-db.sql),
 * each taking the caller's session first. GUIDs are RAW(16) (byte[]). A procedure with a REF CURSOR
 * OUT parameter returns the cursor's rows as its result set (OracleCallableStatement.getCursor). A
 * function that hands out a LOB to be written returns its locator (oracle.jdbc.OracleDriver.LOB_LOCATOR).
 *
 * The type mask of a scope specification has bit n set for each object type code n it covers
 * (0 table, 1 index ... 19 type); its names (MGMT_CM_SCOPESPEC_NAMES) are schemas (match_types -2),
 * name patterns (-3) or objects of a type (the type code).
 */
public class ChangeMgmt
{
  private static final String COLUMN_LIST_URL = "jdbc:columnlist:connection";

  private static boolean isColumnList(Connection conn) throws SQLException
  {
    return COLUMN_LIST_URL.equals(conn.getMetaData().getURL());
  }

  private static Object value(Connection conn, String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getObject(1) : null;
      }
    }
  }

  private static int update(Connection conn, String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      return ps.executeUpdate();
    }
  }

  private static byte[] hexToRaw(String hex)
  {
    return hex == null ? null : java.util.HexFormat.of().parseHex(hex);
  }

  // ---------------------------------------------------------------- comparisons

  /**
   * MGMT_CM.ADD_COMPARISON_VERSION(comparison): a new version of the comparison (the next number,
   * from 1), made now in this JVM's time zone; its sides' versions and status are set by the run.
   */
  public static int addComparisonVersion(Connection conn, byte[] comparison) throws SQLException
  {
    if (value(conn, "SELECT 1 FROM MGMT_CM_COMPARISONS WHERE COMPARISON_GUID = ?", comparison) == null)
      throw new SQLException("ORA-20001: no comparison " + java.util.HexFormat.of().withUpperCase().formatHex(comparison),
                             "72000", 20001);
    Object max = value(conn, "SELECT MAX(COMPARISON_VERSION) FROM MGMT_CM_COMPARISON_VERSIONS WHERE COMPARISON_GUID = ?",
                       comparison);
    int version = max == null ? 1 : ((Number)max).intValue() + 1;
    update(conn, "INSERT INTO MGMT_CM_COMPARISON_VERSIONS (COMPARISON_GUID, COMPARISON_VERSION, COMPARISON_TIME, "
                 + "TIMEZONE_REGION) VALUES (?, ?, ?, ?)",
           comparison, version, new Timestamp(System.currentTimeMillis()), TimeZone.getDefault().getID());
    return version;
  }

  /** MGMT_CM.SET_COMPARISON_EXECUTION_ID(comparison, version, execution id as hex): the job run that makes the version. */
  public static void setComparisonExecutionId(Connection conn, byte[] comparison, int version, String execId)
    throws SQLException
  {
    update(conn, "UPDATE MGMT_CM_COMPARISON_VERSIONS SET JOB_EXECUTION_ID = ? WHERE COMPARISON_GUID = ? "
                 + "AND COMPARISON_VERSION = ?", hexToRaw(execId), comparison, version);
  }

  /** MGMT_CM.SET_COMPARE_DATE(comparison, version, execution id): the version is made now. */
  public static void setCompareDate(Connection conn, byte[] comparison, int version, String execId) throws SQLException
  {
    update(conn, "UPDATE MGMT_CM_COMPARISON_VERSIONS SET COMPARISON_TIME = ?, TIMEZONE_REGION = ? "
                 + "WHERE COMPARISON_GUID = ? AND COMPARISON_VERSION = ?",
           new Timestamp(System.currentTimeMillis()), TimeZone.getDefault().getID(), comparison, version);
  }

  /** MGMT_CM.GET_COMPARISON_SCOPE_SPEC(comparison): the scope specification of the comparison. */
  public static byte[] getComparisonScopeSpec(Connection conn, byte[] comparison) throws SQLException
  {
    return (byte[])value(conn, "SELECT COMPARISON_SS FROM MGMT_CM_COMPARISONS WHERE COMPARISON_GUID = ?", comparison);
  }

  /**
   * MGMT_CM.ADD_OBJ_TO_COMPARISON(comparison, type, schema, name, state, left DDL time, left key,
   * right DDL time, right key, version, remove previous, grants key, comments key): records the
   * finding of an object in the version; remove previous 1 ends the object's earlier finding at
   * the version before. Gives the locator of the finding's differences (DIFFERENCES), which the caller
   * writes.
   */
  public static String addObjToComparison(Connection conn, byte[] comparison, int type, String schema, String name,
                                          int state, Timestamp leftTime, String leftKey, Timestamp rightTime,
                                          String rightKey, int version, int removePrev, String grantsKey,
                                          String commentsKey) throws SQLException
  {
    if (removePrev == 1)
      endObject(conn, comparison, type, schema, name, version);
    update(conn, "INSERT INTO MGMT_CM_COMPARISON_OBJECTS (COMPARISON_GUID, OBJECT_TYPE, OBJECT_SCHEMA, OBJECT_NAME, "
                 + "STATE, LEFT_LAST_DDL_TIME, LEFT_HASH_KEY, RIGHT_LAST_DDL_TIME, RIGHT_HASH_KEY, FIRST_VERSION, "
                 + "LAST_VERSION, GRANTS_HASH_KEY, COMMENTS_HASH_KEY, IGNORED) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)",
           comparison, type, schema, name, state, leftTime, leftKey, rightTime, rightKey, version, Integer.MAX_VALUE,
           grantsKey, commentsKey);
    Object rowid = value(conn, "SELECT _ROWID_ FROM MGMT_CM_COMPARISON_OBJECTS WHERE COMPARISON_GUID = ? AND "
                               + "OBJECT_TYPE = ? AND " + (schema == null ? "OBJECT_SCHEMA IS NULL" : "OBJECT_SCHEMA = ?")
                               + " AND OBJECT_NAME = ? AND FIRST_VERSION = ?",
                         schema == null ? new Object[] {comparison, type, name, version}
                                        : new Object[] {comparison, type, schema, name, version});
    return oracle.jdbc.OracleDriver.LOB_LOCATOR + "PUBLIC.MGMT_CM_COMPARISON_OBJECTS:DIFFERENCES:" + rowid;
  }

  /** MGMT_CM.REMOVE_OBJ_FROM_COMPARISON(comparison, type, schema, name, version): the object is gone as of the version. */
  public static void removeObjFromComparison(Connection conn, byte[] comparison, int type, String schema, String name,
                                             int version) throws SQLException
  {
    endObject(conn, comparison, type, schema, name, version);
  }

  private static void endObject(Connection conn, byte[] comparison, int type, String schema, String name, int version)
    throws SQLException
  {
    update(conn, "UPDATE MGMT_CM_COMPARISON_OBJECTS SET LAST_VERSION = ? WHERE COMPARISON_GUID = ? AND OBJECT_TYPE = ? "
                 + "AND " + (schema == null ? "OBJECT_SCHEMA IS NULL AND CAST(? AS VARCHAR) IS NULL" : "OBJECT_SCHEMA = ?")
                 + " AND OBJECT_NAME = ? AND LAST_VERSION >= ?",
           version - 1, comparison, type, schema, name, version);
  }

  // ---------------------------------------------------------------- scope specifications

  /** MGMT_CM.GET_SCOPE_SPEC_TYPEMASK(scope spec): the object types it covers. */
  public static int getScopeSpecTypemask(Connection conn, byte[] scopeSpec) throws SQLException
  {
    Object mask = value(conn, "SELECT OBJECT_TYPES FROM MGMT_CM_SCOPESPECS WHERE SS_GUID = ?", scopeSpec);
    if (mask == null)
      throw new SQLException("ORA-01403: no data found: no scope specification", "02000", 1403);
    return ((Number)mask).intValue();
  }

  // ---------------------------------------------------------------- baselines

  /** MGMT_CM.GET_BASELINE_SOURCE_ID(baseline): the target the baseline was captured from. */
  public static byte[] getBaselineSourceId(Connection conn, byte[] baseline) throws SQLException
  {
    return (byte[])value(conn, "SELECT SOURCE_ID FROM MGMT_CM_BASELINES WHERE BASELINE_GUID = ?", baseline);
  }

  /**
   * The condition on the objects of a baseline version that a comparison's scope takes: of the
   * scope's types; in schema mode of its schemas (all but them in include-all mode) and name
   * patterns (the caller's clause on object_name); in object mode the objects it names. With a
   * schema map (its owner given), also the schemas of the map's side (left 1, right 2).
   */
  private static String scopeCondition(String nameColumn, String typeColumn, String schemaColumn, int mode,
                                       boolean mapped, int side, int includeMode, String patternClause)
  {
    StringBuilder where = new StringBuilder();
    where.append(" AND BITAND(SS.OBJECT_TYPES, CAST(POWER(2, ").append(typeColumn).append(") AS INT)) > 0");
    if (mode == 1)
      where.append(" AND EXISTS (SELECT 1 FROM MGMT_CM_SCOPESPEC_NAMES N WHERE N.SS_GUID = SS.SS_GUID AND N.MATCH_TYPES = ")
           .append(typeColumn).append(" AND (N.SCHEMA = ").append(schemaColumn).append(" OR N.SCHEMA IS NULL AND ")
           .append(schemaColumn).append(" IS NULL) AND N.NAME = ").append(nameColumn).append(")");
    else
    {
      where.append(" AND (").append(schemaColumn).append(" IS NULL OR ").append(includeMode == 2 ? "NOT " : "")
           .append("EXISTS (SELECT 1 FROM MGMT_CM_SCOPESPEC_NAMES N WHERE N.SS_GUID = SS.SS_GUID AND N.MATCH_TYPES = -2 ")
           .append("AND N.NAME = ").append(schemaColumn).append(")");
      if (mapped)
        where.append(" OR EXISTS (SELECT 1 FROM MGMT_CM_SCHEMA_MAPS M WHERE M.OWNER_ID = ? AND M.")
             .append(side == 2 ? "RIGHT_SCHEMA" : "LEFT_SCHEMA").append(" = ").append(schemaColumn).append(")");
      where.append(")");
    }
    if (mode != 1 && patternClause != null)
      where.append(patternClause.replaceAll("(?i)\\b(base_)?object_name\\b", nameColumn));
    return where.toString();
  }

  /**
   * MGMT_CM.GET_BASELINE_VERSION_SCHEMAOBJ(baseline, version, cursor OUT, scope spec, mode, schema
   * map owner, side, include mode, name pattern clause, public synonyms): the objects of the
   * baseline version in the scope, in the order of a comparison (type, schema, name): type,
   * schema (the left one of the schema map on the right side), name, last DDL time, key.
   */
  public static ResultSet getBaselineVersionSchemaobj(Connection conn, byte[] baseline, Integer version, Object cursor,
                                                      byte[] scopeSpec, Integer mode, byte[] mapOwner, Integer side,
                                                      Integer includeMode, String patternClause,
                                                      Integer publicSynonyms) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("OBJECT_TYPE", Types.INTEGER, 10, 0);
    rs.addColumn("OBJECT_SCHEMA", Types.VARCHAR, 128, 0);
    rs.addColumn("OBJECT_NAME", Types.VARCHAR, 128, 0);
    rs.addColumn("LAST_DDL_TIME", Types.TIMESTAMP, 26, 0);
    rs.addColumn("HASH_KEY", Types.VARCHAR, 128, 0);
    if (isColumnList(conn))
      return rs;
    boolean mapped = mapOwner != null;
    String schema = mapped && side == 2
      ? "COALESCE((SELECT MIN(M.LEFT_SCHEMA) FROM MGMT_CM_SCHEMA_MAPS M WHERE M.OWNER_ID = ? AND M.RIGHT_SCHEMA = O.OBJECT_SCHEMA), O.OBJECT_SCHEMA)"
      : "O.OBJECT_SCHEMA";
    String sql = "SELECT O.OBJECT_TYPE, " + schema + " S, O.OBJECT_NAME, O.LAST_DDL_TIME, O.HASH_KEY "
                 + "FROM MGMT_CM_BASELINE_OBJECTS O, MGMT_CM_SCOPESPECS SS WHERE O.BASELINE_GUID = ? AND SS.SS_GUID = ? "
                 + "AND O.FIRST_VERSION <= ? AND O.LAST_VERSION >= ?"
                 + scopeCondition("O.OBJECT_NAME", "O.OBJECT_TYPE", "O.OBJECT_SCHEMA", mode, mapped, side, includeMode,
                                  patternClause)
                 + (publicSynonyms != null && publicSynonyms == 1 ? "" : " AND NOT (O.OBJECT_TYPE = 4 AND O.OBJECT_SCHEMA = 'PUBLIC')")
                 + " ORDER BY 1, 2 NULLS FIRST, 3";
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      int p = 1;
      if (mapped && side == 2)
        ps.setBytes(p++, mapOwner);
      ps.setBytes(p++, baseline);
      ps.setBytes(p++, scopeSpec);
      ps.setInt(p++, version);
      ps.setInt(p++, version);
      if (mapped && mode != 1)
        ps.setBytes(p++, mapOwner);
      try (ResultSet r = ps.executeQuery())
      {
        while (r.next())
          rs.addRow(r.getInt(1), r.getString(2), r.getString(3), r.getTimestamp(4), r.getString(5));
      }
    }
    return rs;
  }

  /**
   * MGMT_CM.GET_BASELINE_VERSION_COMMENTS(baseline, version, cursor OUT, scope spec, mode, schema
   * map owner, side, include mode, name pattern clause): the comments of the baseline version's
   * objects in the scope (its dependents of type 1), by object and column: the object's type,
   * schema, name, the column (none for the object's own comment), the key and the definition.
   */
  public static ResultSet getBaselineVersionComments(Connection conn, byte[] baseline, Integer version, Object cursor,
                                                     byte[] scopeSpec, Integer mode, byte[] mapOwner, Integer side,
                                                     Integer includeMode, String patternClause) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("OBJECT_TYPE", Types.INTEGER, 10, 0);
    rs.addColumn("OBJECT_SCHEMA", Types.VARCHAR, 128, 0);
    rs.addColumn("OBJECT_NAME", Types.VARCHAR, 128, 0);
    rs.addColumn("COLUMN_NAME", Types.VARCHAR, 128, 0);
    rs.addColumn("HASH_KEY", Types.VARCHAR, 128, 0);
    rs.addColumn("DEFINITION", Types.BLOB, Integer.MAX_VALUE, 0);
    if (isColumnList(conn))
      return rs;
    boolean mapped = mapOwner != null;
    String schema = mapped && side == 2
      ? "COALESCE((SELECT MIN(M.LEFT_SCHEMA) FROM MGMT_CM_SCHEMA_MAPS M WHERE M.OWNER_ID = ? AND M.RIGHT_SCHEMA = D.OBJECT_SCHEMA), D.OBJECT_SCHEMA)"
      : "D.OBJECT_SCHEMA";
    String sql = "SELECT D.OBJECT_TYPE, " + schema + " S, D.OBJECT_NAME, D.OBJECT_COLUMN, D.HASH_KEY, D.DEFINITION "
                 + "FROM MGMT_CM_BASELINE_DEPENDENTS D, MGMT_CM_SCOPESPECS SS WHERE D.BASELINE_GUID = ? AND SS.SS_GUID = ? "
                 + "AND D.DEPENDENT_TYPE = 1 AND D.FIRST_VERSION <= ? AND D.LAST_VERSION >= ?"
                 + scopeCondition("D.OBJECT_NAME", "D.OBJECT_TYPE", "D.OBJECT_SCHEMA", mode, mapped, side, includeMode,
                                  patternClause)
                 + " ORDER BY 1, 2 NULLS FIRST, 3, 4 NULLS FIRST";
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      int p = 1;
      if (mapped && side == 2)
        ps.setBytes(p++, mapOwner);
      ps.setBytes(p++, baseline);
      ps.setBytes(p++, scopeSpec);
      ps.setInt(p++, version);
      ps.setInt(p++, version);
      if (mapped && mode != 1)
        ps.setBytes(p++, mapOwner);
      try (ResultSet r = ps.executeQuery())
      {
        while (r.next())
          rs.addRow(r.getInt(1), r.getString(2), r.getString(3), r.getString(4), r.getString(5), r.getBytes(6));
      }
    }
    return rs;
  }

  /**
   * MGMT_CM.GET_BASELINE_OBJ_DEFINITION(baseline, version, type, schema, name): the object's
   * metadata document in the baseline version, as kept (deflated).
   */
  public static byte[] getBaselineObjDefinition(Connection conn, byte[] baseline, int version, int type, String schema,
                                                String name) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT DEFINITION FROM MGMT_CM_BASELINE_OBJECTS WHERE BASELINE_GUID = ? AND FIRST_VERSION <= ? "
           + "AND LAST_VERSION >= ? AND OBJECT_TYPE = ? AND "
           + (schema == null ? "OBJECT_SCHEMA IS NULL AND CAST(? AS VARCHAR) IS NULL" : "OBJECT_SCHEMA = ?") + " AND OBJECT_NAME = ?"))
    {
      ps.setBytes(1, baseline);
      ps.setInt(2, version);
      ps.setInt(3, version);
      ps.setInt(4, type);
      ps.setString(5, schema);
      ps.setString(6, name);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new SQLException("ORA-01403: no data found: no object " + schema + "." + name + " in the baseline version",
                                 "02000", 1403);
        return rs.getBytes(1);
      }
    }
  }

  // ---------------------------------------------------------------- lists of baselines and comparisons

  private static String hex(byte[] guid)
  {
    return guid == null ? null : java.util.HexFormat.of().withUpperCase().formatHex(guid);
  }

  /** The search condition on a column: the exact value (exact 1), else the value contained, in upper case. */
  private static String match(String column, int exact)
  {
    return exact == 1 ? " AND " + column + " = ?" : " AND UPPER(" + column + ") LIKE '%' || ? || '%'";
  }

  /** The condition that a comparison's side (LEFT, RIGHT) is the database searched or a baseline captured from it. */
  private static String side(String side, int exact)
  {
    return "(C." + side + "_TYPE = 'D'" + match("C." + side + "_NAME", exact) + " OR C." + side + "_TYPE = 'B' AND EXISTS "
           + "(SELECT 1 FROM MGMT_CM_BASELINES S WHERE S.BASELINE_GUID = C." + side + "_ID" + match("S.SOURCE_NAME", exact) + "))";
  }

  /**
   * MGMT_CM.GET_BASELINES_ROLLUP(database, flag, owner, name, exact, cursor OUT): the baselines of
   * the search (the database they were captured from, their owner, their name; all when none is
   * given), by name: name, database, description, number of versions, time of the latest version,
   * owner, baseline, scope specification, latest version's number, its time zone, source target.
   */
  public static ResultSet getBaselinesRollup(Connection conn, String database, String flag, String owner, String name,
                                             Integer exact, Object cursor) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    for (String c : new String[] {"NAME", "DATABASE", "DESCRIPTION"})
      rs.addColumn(c, Types.VARCHAR, 4000, 0);
    rs.addColumn("VERSIONS", Types.NUMERIC, 10, 0);
    rs.addColumn("MOST_RECENT_VERSION", Types.TIMESTAMP, 26, 0);
    for (String c : new String[] {"OWNER", "BASELINE_GUID", "SS_GUID"})
      rs.addColumn(c, Types.VARCHAR, 256, 0);
    rs.addColumn("LATESTVNUM", Types.NUMERIC, 10, 0);
    rs.addColumn("TIMEZONE_REGION", Types.VARCHAR, 64, 0);
    rs.addColumn("SOURCE_ID", Types.VARCHAR, 32, 0);
    if (isColumnList(conn))
      return rs;
    int e = exact == null ? 0 : exact;
    String sql = "SELECT B.BASELINE_NAME, B.SOURCE_NAME, B.DESCRIPTION, (SELECT COUNT(*) FROM MGMT_CM_BASELINE_VERSIONS V "
                 + "WHERE V.BASELINE_GUID = B.BASELINE_GUID), L.CAPTURE_TIME, B.BASELINE_OWNER, B.BASELINE_GUID, "
                 + "B.BASELINE_SS, L.BASELINE_VERSION, L.TIMEZONE_REGION, B.SOURCE_ID FROM MGMT_CM_BASELINES B "
                 + "LEFT JOIN MGMT_CM_BASELINE_VERSIONS L ON L.BASELINE_GUID = B.BASELINE_GUID AND L.BASELINE_VERSION = "
                 + "(SELECT MAX(BASELINE_VERSION) FROM MGMT_CM_BASELINE_VERSIONS M WHERE M.BASELINE_GUID = B.BASELINE_GUID) "
                 + "WHERE 1 = 1" + (database == null ? "" : match("B.SOURCE_NAME", e))
                 + (owner == null ? "" : match("B.BASELINE_OWNER", e)) + (name == null ? "" : match("B.BASELINE_NAME", e))
                 + " ORDER BY B.BASELINE_NAME";
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      int p = 1;
      for (String v : new String[] {database, owner, name})
        if (v != null)
          ps.setString(p++, v);
      try (ResultSet r = ps.executeQuery())
      {
        while (r.next())
          rs.addRow(r.getString(1), r.getString(2), r.getString(3), r.getBigDecimal(4), r.getTimestamp(5), r.getString(6),
                    hex(r.getBytes(7)), hex(r.getBytes(8)), r.getBigDecimal(9), r.getString(10), hex(r.getBytes(11)));
      }
    }
    return rs;
  }

  /**
   * MGMT_CM.GET_COMPARISONS_ROLLUP(database, flag, owner, name, exact, cursor OUT): the comparisons
   * of the search (with flag D a database on either side, or a baseline captured from it; their
   * owner; their name; all when none is given), by name: name, the left side's name and type (B baseline, D database), the right
   * side's, number of versions, time of the latest version, owner, comparison, scope
   * specification, latest version's number, the sides' ids and versions, the time zone.
   */
  public static ResultSet getComparisonsRollup(Connection conn, String database, String flag, String owner, String name,
                                               Integer exact, Object cursor) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    for (String c : new String[] {"NAME", "LEFT_NAME", "LEFT_TYPE", "RIGHT_NAME", "RIGHT_TYPE"})
      rs.addColumn(c, Types.VARCHAR, 256, 0);
    rs.addColumn("VERSIONS", Types.NUMERIC, 10, 0);
    rs.addColumn("MOST_RECENT_VERSION", Types.TIMESTAMP, 26, 0);
    for (String c : new String[] {"OWNER", "COMPARISON_GUID", "SS_GUID"})
      rs.addColumn(c, Types.VARCHAR, 256, 0);
    rs.addColumn("LATESTVNUM", Types.NUMERIC, 10, 0);
    rs.addColumn("LEFT_ID", Types.VARCHAR, 32, 0);
    rs.addColumn("LEFT_VERSION", Types.NUMERIC, 10, 0);
    rs.addColumn("RIGHT_ID", Types.VARCHAR, 32, 0);
    rs.addColumn("RIGHT_VERSION", Types.NUMERIC, 10, 0);
    rs.addColumn("TIMEZONE_REGION", Types.VARCHAR, 64, 0);
    if (isColumnList(conn))
      return rs;
    int e = exact == null ? 0 : exact;
    String sql = "SELECT C.COMPARISON_NAME, C.LEFT_NAME, C.LEFT_TYPE, C.RIGHT_NAME, C.RIGHT_TYPE, (SELECT COUNT(*) FROM "
                 + "MGMT_CM_COMPARISON_VERSIONS V WHERE V.COMPARISON_GUID = C.COMPARISON_GUID), L.COMPARISON_TIME, "
                 + "C.COMPARISON_OWNER, C.COMPARISON_GUID, C.COMPARISON_SS, L.COMPARISON_VERSION, C.LEFT_ID, C.LEFT_VERSION, "
                 + "C.RIGHT_ID, C.RIGHT_VERSION, L.TIMEZONE_REGION FROM MGMT_CM_COMPARISONS C LEFT JOIN "
                 + "MGMT_CM_COMPARISON_VERSIONS L ON L.COMPARISON_GUID = C.COMPARISON_GUID AND L.COMPARISON_VERSION = "
                 + "(SELECT MAX(COMPARISON_VERSION) FROM MGMT_CM_COMPARISON_VERSIONS M WHERE M.COMPARISON_GUID = C.COMPARISON_GUID) "
                 + "WHERE 1 = 1"
                 + (database == null ? "" : " AND (" + side("LEFT", e) + " OR " + side("RIGHT", e) + ")")
                 + (owner == null ? "" : match("C.COMPARISON_OWNER", e)) + (name == null ? "" : match("C.COMPARISON_NAME", e))
                 + " ORDER BY C.COMPARISON_NAME";
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      int p = 1;
      for (String v : new String[] {database, database, database, database, owner, name})
        if (v != null)
          ps.setString(p++, v);
      try (ResultSet r = ps.executeQuery())
      {
        while (r.next())
          rs.addRow(r.getString(1), r.getString(2), r.getString(3), r.getString(4), r.getString(5), r.getBigDecimal(6),
                    r.getTimestamp(7), r.getString(8), hex(r.getBytes(9)), hex(r.getBytes(10)), r.getBigDecimal(11),
                    hex(r.getBytes(12)), r.getBigDecimal(13), hex(r.getBytes(14)), r.getBigDecimal(15), r.getString(16));
      }
    }
    return rs;
  }

  // ---------------------------------------------------------------- annotations of comparisons' objects

  /**
   * MGMT_CM.ADD_ONE_COMP_OBJ_ANNOTATION(comparison as hex, type, schema, name, version, user,
   * message, annotation type): a comment on the object's finding in the version (its row of
   * MGMT_CM_COMPARISON_OBJECTS, whose ANNOTATION_GUID names its comments in MGMT_ANNOTATION).
   */
  public static void addOneCompObjAnnotation(Connection conn, String comparison, int type, String schema, String name,
                                             int version, String user, String message, String annotationType)
    throws SQLException
  {
    Object rowid = value(conn, "SELECT _ROWID_ FROM MGMT_CM_COMPARISON_OBJECTS WHERE COMPARISON_GUID = ? AND OBJECT_TYPE = ? "
                               + "AND " + (schema == null ? "OBJECT_SCHEMA IS NULL AND CAST(? AS VARCHAR) IS NULL" : "OBJECT_SCHEMA = ?")
                               + " AND OBJECT_NAME = ? AND FIRST_VERSION <= ? AND LAST_VERSION >= ?",
                         hexToRaw(comparison), type, schema, name, version, version);
    if (rowid == null)
      throw new SQLException("ORA-20002: no object " + schema + "." + name + " in version " + version + " of comparison "
                             + comparison, "72000", 20002);
    byte[] guid = (byte[])value(conn, "SELECT ANNOTATION_GUID FROM MGMT_CM_COMPARISON_OBJECTS WHERE _ROWID_ = ?", rowid);
    if (guid == null)
    {
      guid = java.util.HexFormat.of().parseHex(java.util.UUID.randomUUID().toString().replace("-", ""));
      update(conn, "UPDATE MGMT_CM_COMPARISON_OBJECTS SET ANNOTATION_GUID = ? WHERE _ROWID_ = ?", guid, rowid);
    }
    update(conn, "INSERT INTO MGMT_ANNOTATION (SOURCE_OBJ_GUID, ANNOTATION_TYPE, USER_NAME, MESSAGE, TIMESTAMP) "
                 + "VALUES (?, ?, ?, ?, ?)", guid, annotationType, user, message, new Timestamp(System.currentTimeMillis()));
  }

  /**
   * MGMT_CM.ADD_BULK_COMP_OBJ_ANNOTATION(records, user, message, annotation type): the comment on
   * each object of the collection of COMPARISON_OBJ_RECORDs (comparison, type, schema, name, version).
   */
  public static void addBulkCompObjAnnotation(Connection conn, Object[] records, String user, String message,
                                              String annotationType) throws SQLException
  {
    for (int i = 0; records != null && i < records.length; i++)
    {
      Object[] r = (Object[])records[i];
      addOneCompObjAnnotation(conn, String.valueOf(r[0]), ((Number)r[1]).intValue(), (String)r[2], (String)r[3],
                              ((Number)r[4]).intValue(), user, message, annotationType);
    }
  }

  /**
   * MGMT_CM.HAS_VIEW_METADATA_PRIV(guid, version, type B or C): 1 when the baseline's (B) or
   * comparison's (C) version exists and is complete (OK), else 0. The console's repository
   * sessions name no console user here, so the version's existence is all this database checks.
   */
  public static int hasViewMetadataPriv(Connection conn, byte[] guid, int version, String type) throws SQLException
  {
    String sql = "B".equals(type)
      ? "SELECT VERSION_STATUS FROM MGMT_CM_BASELINE_VERSIONS WHERE BASELINE_GUID = ? AND BASELINE_VERSION = ?"
      : "SELECT VERSION_STATUS FROM MGMT_CM_COMPARISON_VERSIONS WHERE COMPARISON_GUID = ? AND COMPARISON_VERSION = ?";
    return "OK".equals(value(conn, sql, guid, version)) ? 1 : 0;
  }

  /** MGMT_CM.SET_BASELINE_JOB_ID(baseline as hex, job id): the job that captures the baseline's versions. */
  public static void setBaselineJobId(Connection conn, String baseline, String jobId) throws SQLException
  {
    if (update(conn, "UPDATE MGMT_CM_BASELINES SET JOB_ID = ? WHERE BASELINE_GUID = ?", jobId, hexToRaw(baseline)) == 0)
      throw new SQLException("ORA-20001: no baseline " + baseline, "72000", 20001);
  }

  /** MGMT_CM.SET_COMPARISON_JOB_ID(comparison as hex, job id): the job that makes the comparison's versions. */
  public static void setComparisonJobId(Connection conn, String comparison, String jobId) throws SQLException
  {
    if (update(conn, "UPDATE MGMT_CM_COMPARISONS SET JOB_ID = ? WHERE COMPARISON_GUID = ?", jobId, hexToRaw(comparison)) == 0)
      throw new SQLException("ORA-20001: no comparison " + comparison, "72000", 20001);
  }

  /** MGMT_CM.HAS_GENERATE_DDL_PRIV(baseline, version): 1 when the baseline's version exists and is complete (OK), as HAS_VIEW_METADATA_PRIV. */
  public static int hasGenerateDdlPriv(Connection conn, byte[] baseline, int version) throws SQLException
  {
    return hasViewMetadataPriv(conn, baseline, version, "B");
  }
}
