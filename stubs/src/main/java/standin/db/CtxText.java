// Stand-in database: the text search option's packages CTX_DDL (sync, optimize), CTX_OUTPUT (logs) and CTX_REPORT (an index's script) and the rebuild of a text index (ALTER INDEX ... PARAMETERS) over the text indexes kept in CTXSYS.CTX_INDEXES.
package standin.db;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * H2 procedures of the schemas CTX_DDL, CTX_OUTPUT and CTX_REPORT (see standin/oracle-db.sql), and
 * the rebuild of a text index (ALTER INDEX ... PARAMETERS, through standin.db.OracleDdl). An
 * index is named OWNER.NAME, or NAME of the session's user. Syncing an index indexes the rows of
 * its table that wait in CTXSYS.CTX_PENDING (of the partition given, else all): they leave it and
 * count among the index's (and the partition's) documents. Optimizing checks the index, the level
 * and its token; the stand-in's indexes keep no fragmented lists, so there is nothing to compact.
 * A session's log (CTX_OUTPUT.START_LOG) is a file of the log directory (CTXSYS.CTX_PARAMETERS'
 * LOG_DIRECTORY) that each operation of the session writes a line to until END_LOG.
 */
public final class CtxText
{
  private static final String[] LEVELS = {"FAST", "FULL", "TOKEN", "REBUILD", "TOKEN_TYPE"};
  /** The open log file of each session. */
  private static final Map<String, Path> LOGS = new ConcurrentHashMap<>();

  private CtxText()
  {
  }

  /** SYNC_INDEX(idx_name, memory, part_name, parallel_degree). */
  public static void syncIndex(Connection conn, String indexName, String memory, String partName, Integer parallelDegree)
    throws SQLException
  {
    syncIndex(conn, indexName, memory, partName, parallelDegree, null, null);
  }

  /** SYNC_INDEX(idx_name, memory, part_name, parallel_degree, maxtime, locking). */
  public static void syncIndex(Connection conn, String indexName, String memory, String partName, Integer parallelDegree,
                               Integer maxtime, Integer locking) throws SQLException
  {
    String[] idx = index(conn, indexName);
    String where = " WHERE PND_INDEX_OWNER = ? AND PND_INDEX_NAME = ?" + (partName == null ? "" : " AND PND_PARTITION_NAME = ?");
    int rows;
    try (PreparedStatement ps = conn.prepareStatement(
           "UPDATE CTXSYS.CTX_INDEX_PARTITIONS P SET IXP_DOCID_COUNT = IXP_DOCID_COUNT + (SELECT COUNT(*) FROM CTXSYS.CTX_PENDING"
           + where + " AND PND_PARTITION_NAME = P.IXP_INDEX_PARTITION_NAME) WHERE IXP_INDEX_OWNER = ? AND IXP_INDEX_NAME = ?"))
    {
      int i = bind(ps, 1, idx, partName);
      ps.setString(i, idx[0]);
      ps.setString(i + 1, idx[1]);
      ps.executeUpdate();
    }
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM CTXSYS.CTX_PENDING" + where))
    {
      bind(ps, 1, idx, partName);
      rows = ps.executeUpdate();
    }
    try (PreparedStatement ps = conn.prepareStatement(
           "UPDATE CTXSYS.CTX_INDEXES SET IDX_DOCID_COUNT = IDX_DOCID_COUNT + ? WHERE IDX_OWNER = ? AND IDX_NAME = ?"))
    {
      ps.setInt(1, rows);
      ps.setString(2, idx[0]);
      ps.setString(3, idx[1]);
      ps.executeUpdate();
    }
    log(conn, "sync index " + idx[0] + "." + idx[1] + (partName == null ? "" : " partition " + partName) + ": " + rows
        + " documents indexed");
  }

  /**
   * ALTER INDEX ... REBUILD PARAMETERS('REPLACE ...') of a text index, or PARAMETERS('RESUME ...')
   * of one whose operation failed (standin.db.OracleDdl): the index (or the partition) indexes its
   * table's rows again, those waiting among them, and is INDEXED.
   */
  static void rebuildIndex(Connection conn, String owner, String name, String partName, boolean resume) throws SQLException
  {
    syncIndex(conn, owner + "." + name, null, partName, null);
    try (PreparedStatement ps = conn.prepareStatement(partName == null
           ? "UPDATE CTXSYS.CTX_INDEXES SET IDX_STATUS = 'INDEXED' WHERE IDX_OWNER = ? AND IDX_NAME = ?"
           : "UPDATE CTXSYS.CTX_INDEX_PARTITIONS SET IXP_STATUS = 'INDEXED' WHERE IXP_INDEX_OWNER = ? AND IXP_INDEX_NAME = ?"
             + " AND IXP_INDEX_PARTITION_NAME = ?"))
    {
      bind(ps, 1, new String[] {owner, name}, partName);
      ps.executeUpdate();
    }
    log(conn, (resume ? "resume index " : "rebuild index ") + owner + "." + name + (partName == null ? "" : " partition " + partName));
  }

  /** OPTIMIZE_INDEX(idx_name, optlevel, maxtime, token, part_name, token_type, parallel_degree). */
  public static void optimizeIndex(Connection conn, String indexName, String optlevel, Integer maxtime, String token,
                                   String partName, String tokenType, Integer parallelDegree) throws SQLException
  {
    String[] idx = index(conn, indexName);
    String level = optlevel == null ? "" : optlevel.toUpperCase();
    if (!java.util.Arrays.asList(LEVELS).contains(level))
      throw new SQLException("ORA-20000: text search error: DRG-10614: invalid optimization level " + optlevel, "42000", 20000);
    if (level.equals("TOKEN") && (token == null || token.trim().length() == 0))
      throw new SQLException("ORA-20000: text search error: DRG-10652: a token must be given", "42000", 20000);
    log(conn, "optimize index " + idx[0] + "." + idx[1] + (partName == null ? "" : " partition " + partName) + " " + level
        + (token == null ? "" : " token " + token));
  }

  /** START_LOG(logfile, overwrite): the session's operations are logged to the file of the log directory. */
  public static void startLog(Connection conn, String logfile, Boolean overwrite) throws SQLException
  {
    String dir = null;
    try (PreparedStatement ps = conn.prepareStatement("SELECT PAR_VALUE FROM CTXSYS.CTX_PARAMETERS WHERE PAR_NAME = 'LOG_DIRECTORY'"))
    {
      ResultSet rs = ps.executeQuery();
      if (rs.next())
        dir = rs.getString(1);
    }
    if (dir == null)
      throw new SQLException("ORA-20000: text search error: DRG-11000: no log directory", "42000", 20000);
    Path log = Paths.get(dir, logfile);
    try
    {
      Files.createDirectories(log.getParent());
      Files.write(log, new byte[0], Boolean.FALSE.equals(overwrite) ? new StandardOpenOption[] {StandardOpenOption.CREATE,
        StandardOpenOption.APPEND} : new StandardOpenOption[] {StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING});
    }
    catch (IOException e)
    {
      throw new SQLException("ORA-20000: text search error: DRG-11000: cannot open the log " + log + ": " + e.getMessage(),
                             "42000", 20000, e);
    }
    LOGS.put(session(conn), log);
  }

  /** END_LOG: the session's log is closed. */
  public static void endLog(Connection conn) throws SQLException
  {
    LOGS.remove(session(conn));
  }

  /** CREATE_INDEX_SCRIPT(index_name): the statement that makes the index as it is. */
  public static String createIndexScript(Connection conn, String indexName) throws SQLException
  {
    String[] idx = index(conn, indexName);
    try (PreparedStatement ps = conn.prepareStatement("SELECT IDX_TABLE_OWNER, IDX_TABLE, IDX_TEXT_NAME, IDX_TYPE,"
           + " IDX_SYNC_MEMORY, IDX_SYNC_PARA_DEGREE FROM CTXSYS.CTX_INDEXES WHERE IDX_OWNER = ? AND IDX_NAME = ?"))
    {
      ps.setString(1, idx[0]);
      ps.setString(2, idx[1]);
      ResultSet rs = ps.executeQuery();
      rs.next();
      StringBuilder sb = new StringBuilder("create index \"").append(idx[0]).append("\".\"").append(idx[1]).append("\"\n  on \"")
        .append(rs.getString(1)).append("\".\"").append(rs.getString(2)).append("\" (\"").append(rs.getString(3))
        .append("\")\n  indextype is ctxsys.").append(rs.getString(4).toLowerCase());
      if (rs.getObject(5) != null)
        sb.append("\n  parameters('sync (manual) memory ").append(rs.getLong(5)).append("')");
      if (rs.getObject(6) != null)
        sb.append("\n  parallel ").append(rs.getInt(6));
      return sb.append("\n/\n").toString();
    }
  }

  /** The owner and name of the index, which must exist (DRG-10502 else). */
  private static String[] index(Connection conn, String indexName) throws SQLException
  {
    String name = indexName == null ? "" : indexName.replace("\"", "").toUpperCase();
    String owner;
    int dot = name.indexOf('.');
    if (dot >= 0)
    {
      owner = name.substring(0, dot);
      name = name.substring(dot + 1);
    }
    else
      owner = conn.getMetaData().getUserName().toUpperCase();
    try (PreparedStatement ps = conn.prepareStatement("SELECT 1 FROM CTXSYS.CTX_INDEXES WHERE IDX_OWNER = ? AND IDX_NAME = ?"))
    {
      ps.setString(1, owner);
      ps.setString(2, name);
      if (!ps.executeQuery().next())
        throw new SQLException("ORA-20000: text search error: DRG-10502: index " + indexName + " does not exist", "42000", 20000);
    }
    return new String[] {owner, name};
  }

  private static int bind(PreparedStatement ps, int i, String[] idx, String partName) throws SQLException
  {
    ps.setString(i++, idx[0]);
    ps.setString(i++, idx[1]);
    if (partName != null)
      ps.setString(i++, partName);
    return i;
  }

  private static String session(Connection conn) throws SQLException
  {
    try (ResultSet rs = conn.createStatement().executeQuery("SELECT SESSION_ID()"))
    {
      rs.next();
      return rs.getString(1);
    }
  }

  /** Writes a line to the session's log, when it has one. */
  private static void log(Connection conn, String line) throws SQLException
  {
    Path log = LOGS.get(session(conn));
    if (log == null)
      return;
    try
    {
      Files.write(log, (new java.util.Date() + " " + line + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
    }
    catch (IOException e)
    {
      throw new SQLException("ORA-20000: text search error: DRG-11000: cannot write the log " + log + ": " + e.getMessage(),
                             "42000", 20000, e);
    }
  }
}
