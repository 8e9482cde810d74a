// Stand-in database: DBMS_WORKLOAD_REPLAY.GET_REPLAY_INFO, INITIALIZE_REPLAY, REMAP_CONNECTION, PREPARE_REPLAY, START_REPLAY, CANCEL_REPLAY and DELETE_REPLAY_INFO over the captures (DBA_WORKLOAD_CAPTURES, with the connections each one recorded in SYS.STANDIN$WORKLOAD_CAPTURE_CONN) and the replays (DBA_WORKLOAD_REPLAYS, DBA_WORKLOAD_CONNECTION_MAP) kept in its tables; the replay clients connected are the rows of GV$WORKLOAD_REPLAY_THREAD (the stand-in replays no workload: a started replay stays IN PROGRESS until cancelled).
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * H2 procedures of the schema DBMS_WORKLOAD_REPLAY (see standin/oracle-db.sql).
 * One replay at a time goes from INITIALIZED (initialize_replay) to PREPARE
 * (prepare_replay, waiting for its clients) to IN PROGRESS (start_replay); cancel_replay ends it
 * (CANCELLED).
 */
public final class DbmsWorkloadReplay
{
  private static final String ACTIVE = "STATUS IN ('INITIALIZED', 'PREPARE', 'IN PROGRESS')";

  private DbmsWorkloadReplay()
  {
  }

  /** The id of the capture kept in the directory; a directory that holds none is refused. */
  public static int getReplayInfo(Connection conn, String directory) throws SQLException
  {
    Integer id = captureOf(conn, directory);
    if (id == null)
      throw new SQLException("ORA-20222: the directory " + directory + " holds no workload capture", "42000", 20222);
    return id.intValue();
  }

  /**
   * A new replay of the name of the capture in the directory (INITIALIZED), its connections those the
   * capture recorded, each replayed with its captured connect string until remapped; a name that is
   * taken, a directory without a capture or another replay not ended are refused.
   */
  public static void initializeReplay(Connection conn, String name, String directory) throws SQLException
  {
    if (active(conn, null) != null)
      throw new SQLException("ORA-20223: another replay is initialized or in progress", "42000", 20223);
    if (count(conn, "SELECT COUNT(*) FROM DBA_WORKLOAD_REPLAYS WHERE NAME = ?", name) > 0)
      throw new SQLException("ORA-20224: the replay name " + name + " is already used", "42000", 20224);
    int captureId = getReplayInfo(conn, directory);
    int id = count(conn, "SELECT COALESCE(MAX(ID), 0) + 1 FROM DBA_WORKLOAD_REPLAYS", null);
    try (PreparedStatement ps = conn.prepareStatement("INSERT INTO DBA_WORKLOAD_REPLAYS (ID, NAME, DIRECTORY, CAPTURE_ID, STATUS,"
           + " DEFAULT_ACTION, AWR_EXPORTED) SELECT ?, ?, DIRECTORY, ID, 'INITIALIZED', 'INCLUDE', 'NO' FROM DBA_WORKLOAD_CAPTURES WHERE ID = ?"))
    {
      ps.setInt(1, id);
      ps.setString(2, name);
      ps.setInt(3, captureId);
      ps.executeUpdate();
    }
    try (PreparedStatement ps = conn.prepareStatement("INSERT INTO DBA_WORKLOAD_CONNECTION_MAP (REPLAY_ID, CONN_ID, CAPTURE_CONN, REPLAY_CONN)"
           + " SELECT ?, CONN_ID, CAPTURE_CONN, CAPTURE_CONN FROM SYS.STANDIN$WORKLOAD_CAPTURE_CONN WHERE CAPTURE_ID = ?"))
    {
      ps.setInt(1, id);
      ps.setInt(2, captureId);
      ps.executeUpdate();
    }
  }

  /** The initialized replay's connection of the id connects with the connect string; none is refused. */
  public static void remapConnection(Connection conn, int connectionId, String replayConnection) throws SQLException
  {
    Integer id = replay(conn, "INITIALIZED");
    try (PreparedStatement ps = conn.prepareStatement("UPDATE DBA_WORKLOAD_CONNECTION_MAP SET REPLAY_CONN = ? WHERE REPLAY_ID = ? AND CONN_ID = ?"))
    {
      ps.setString(1, replayConnection);
      ps.setInt(2, id.intValue());
      ps.setInt(3, connectionId);
      if (ps.executeUpdate() == 0)
        throw new SQLException("ORA-20225: the replay has no connection " + connectionId, "42000", 20225);
    }
  }

  /**
   * The initialized replay waits for its clients (PREPARE) with the options; a scale below 0 is
   * refused.
   */
  public static void prepareReplay(Connection conn, boolean synchronization, int connectTimeScale, int thinkTimeScale,
                                   boolean thinkTimeAutoCorrect) throws SQLException
  {
    if (connectTimeScale < 0 || thinkTimeScale < 0)
      throw new SQLException("ORA-20226: a time scale must not be negative", "42000", 20226);
    Integer id = replay(conn, "INITIALIZED");
    try (PreparedStatement ps = conn.prepareStatement("UPDATE DBA_WORKLOAD_REPLAYS SET STATUS = 'PREPARE', PREPARE_TIME = CURRENT_TIMESTAMP,"
           + " SYNCHRONIZATION = ?, CONNECT_TIME_SCALE = ?, THINK_TIME_SCALE = ?, THINK_TIME_AUTO_CORRECT = ? WHERE ID = ?"))
    {
      ps.setString(1, String.valueOf(synchronization).toUpperCase());
      ps.setInt(2, connectTimeScale);
      ps.setInt(3, thinkTimeScale);
      ps.setString(4, String.valueOf(thinkTimeAutoCorrect).toUpperCase());
      ps.setInt(5, id.intValue());
      ps.executeUpdate();
    }
  }

  /** The prepared replay starts (IN PROGRESS) with the clients connected; without a client it is refused. */
  public static void startReplay(Connection conn) throws SQLException
  {
    Integer id = replay(conn, "PREPARE");
    int clients = count(conn, "SELECT COUNT(DISTINCT CLIENT_PID) FROM GV$WORKLOAD_REPLAY_THREAD", null);
    if (clients == 0)
      throw new SQLException("ORA-20227: no replay client has connected", "42000", 20227);
    try (PreparedStatement ps = conn.prepareStatement("UPDATE DBA_WORKLOAD_REPLAYS SET STATUS = 'IN PROGRESS', START_TIME = CURRENT_TIMESTAMP,"
           + " NUM_CLIENTS = ?, NUM_CLIENTS_DONE = 0 WHERE ID = ?"))
    {
      ps.setInt(1, clients);
      ps.setInt(2, id.intValue());
      ps.executeUpdate();
    }
  }

  /** The replay not ended is cancelled (CANCELLED, its end and duration kept); none is refused. */
  public static void cancelReplay(Connection conn) throws SQLException
  {
    Integer id = active(conn, null);
    if (id == null)
      throw new SQLException("ORA-20228: no replay is initialized or in progress", "42000", 20228);
    try (PreparedStatement ps = conn.prepareStatement("UPDATE DBA_WORKLOAD_REPLAYS SET STATUS = 'CANCELLED', END_TIME = CURRENT_TIMESTAMP,"
           + " DURATION_SECS = CASE WHEN START_TIME IS NULL THEN 0 ELSE DATEDIFF('SECOND', START_TIME, CURRENT_TIMESTAMP) END WHERE ID = ?"))
    {
      ps.setInt(1, id.intValue());
      ps.executeUpdate();
    }
  }

  /** Forgets the replay of the id, its connections and filters; a replay not ended, or none, is refused. */
  public static void deleteReplayInfo(Connection conn, int replayId) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SELECT COUNT(*) FROM DBA_WORKLOAD_REPLAYS WHERE ID = ? AND " + ACTIVE))
    {
      ps.setInt(1, replayId);
      ResultSet rs = ps.executeQuery();
      if (rs.next() && rs.getInt(1) > 0)
        throw new SQLException("ORA-20229: the replay " + replayId + " has not ended", "42000", 20229);
    }
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM DBA_WORKLOAD_REPLAYS WHERE ID = ?"))
    {
      ps.setInt(1, replayId);
      if (ps.executeUpdate() == 0)
        throw new SQLException("ORA-20230: no replay has the id " + replayId, "42000", 20230);
    }
    for (String table : new String[] {"DELETE FROM DBA_WORKLOAD_CONNECTION_MAP WHERE REPLAY_ID = ?",
                                      "DELETE FROM DBA_WORKLOAD_FILTERS WHERE TYPE = 'REPLAY' AND ID = ?"})
      try (PreparedStatement ps = conn.prepareStatement(table))
      {
        ps.setInt(1, replayId);
        ps.executeUpdate();
      }
  }

  private static Integer captureOf(Connection conn, String directory) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SELECT MAX(ID) FROM DBA_WORKLOAD_CAPTURES WHERE DIRECTORY = ?"))
    {
      ps.setString(1, directory);
      ResultSet rs = ps.executeQuery();
      rs.next();
      int id = rs.getInt(1);
      return rs.wasNull() ? null : Integer.valueOf(id);
    }
  }

  /** The replay of the status; none is refused. */
  private static Integer replay(Connection conn, String status) throws SQLException
  {
    Integer id = active(conn, status);
    if (id == null)
      throw new SQLException("ORA-20231: no replay is " + status, "42000", 20231);
    return id;
  }

  /** The replay of the status (null: any not ended), or null. */
  private static Integer active(Connection conn, String status) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SELECT MAX(ID) FROM DBA_WORKLOAD_REPLAYS WHERE "
           + (status == null ? ACTIVE : "STATUS = ?")))
    {
      if (status != null)
        ps.setString(1, status);
      ResultSet rs = ps.executeQuery();
      rs.next();
      int id = rs.getInt(1);
      return rs.wasNull() ? null : Integer.valueOf(id);
    }
  }

  private static int count(Connection conn, String sql, String value) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      if (value != null)
        ps.setString(1, value);
      ResultSet rs = ps.executeQuery();
      rs.next();
      return rs.getInt(1);
    }
  }
}
