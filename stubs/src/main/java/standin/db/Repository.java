// Stand-in database: the management repository's packages that the console's provisioning framework calls (MGMT_PAF_AQ, MGMT_PAF_UTL, MGMT_USER (with the users' privileges on targets), MGMT_JOB_ENGINE, MGMT_ADMIN, MGMT_BLACKOUT, MGMT_OH_PATCHING_UTIL, PA_PKG, EMD_RAC), as Java procedures over the repository's tables in the stand-in database.
package standin.db;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The procedures take the caller's session first (H2 hands it in); an array parameter is an OUT
 * parameter (see Plsql), the value left in it being what the caller reads.
 */
public class Repository
{
  /** Setting: how long (seconds) a command waits for the server it was sent to; 60 by default. */
  public static final String AQ_TIMEOUT = "paf.aq.timeout";
  private static final String KEY = "standin.paf.secret_key";

  private static String newGuid()
  {
    return UUID.randomUUID().toString().replace("-", "").toUpperCase();
  }

  private static String value(Connection conn, String sql, String arg) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      ps.setString(1, arg);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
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

  private static void commit(Connection conn) throws SQLException
  {
    if (!conn.getAutoCommit())
      conn.commit();
  }

  /**
   * MGMT_PAF_AQ.EXECUTE_SERVER_CMD: queues the command for the management server of the guid and
   * waits for its answer. x_return_status: SUCCESS (x_result the answer), INVALID_ID (no such
   * server), SRVDOWN (the server is down), TIMEOUT (no answer in time).
   */
  public static void executeServerCmd(Connection conn, String serverId, String cmd, String[] result, String[] status)
    throws SQLException
  {
    result[0] = null;
    String up = value(conn, "SELECT STATUS FROM MGMT_PAF_OMS_STATUS WHERE OMS_GUID = ?", serverId);
    if (up == null)
    {
      status[0] = "INVALID_ID";
      return;
    }
    if (!"U".equals(up))
    {
      status[0] = "SRVDOWN";
      return;
    }
    String id = newGuid();
    update(conn, "INSERT INTO MGMT_PAF_AQ_REQUESTS (REQUEST_ID, SERVER_ID, CMD, ENQ_TIME) VALUES (?, ?, ?, ?)", id, serverId,
           cmd, new Timestamp(System.currentTimeMillis()));
    commit(conn);
    String t = value(conn, "SELECT PARAMETER_VALUE FROM MGMT_PARAMETERS WHERE PARAMETER_NAME = ?", AQ_TIMEOUT);
    long until = System.currentTimeMillis() + 1000L * (t == null ? 60 : Integer.parseInt(t.trim()));
    while (System.currentTimeMillis() < until)
    {
      try (PreparedStatement ps = conn.prepareStatement("SELECT DATA FROM MGMT_PAF_AQ_RESPONSES WHERE REPLY_ID = ?"))
      {
        ps.setString(1, id);
        try (ResultSet rs = ps.executeQuery())
        {
          if (rs.next())
          {
            result[0] = rs.getString(1);
            update(conn, "DELETE FROM MGMT_PAF_AQ_RESPONSES WHERE REPLY_ID = ?", id);
            commit(conn);
            status[0] = "SUCCESS";
            return;
          }
        }
      }
      commit(conn);
      try
      {
        Thread.sleep(20);
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
        break;
      }
    }
    update(conn, "DELETE FROM MGMT_PAF_AQ_REQUESTS WHERE REQUEST_ID = ?", id);
    commit(conn);
    status[0] = "TIMEOUT";
  }

  /** The repository's key for secrets (AES), made the first time. */
  private static SecretKey key(Connection conn) throws SQLException
  {
    String k = value(conn, "SELECT PARAMETER_VALUE FROM MGMT_PARAMETERS WHERE PARAMETER_NAME = ?", KEY);
    if (k == null)
    {
      try
      {
        KeyGenerator g = KeyGenerator.getInstance("AES");
        g.init(128);
        k = Base64.getEncoder().encodeToString(g.generateKey().getEncoded());
      }
      catch (GeneralSecurityException e)
      {
        throw new SQLException(e);
      }
      update(conn, "INSERT INTO MGMT_PARAMETERS (PARAMETER_NAME, PARAMETER_VALUE) VALUES (?, ?)", KEY, k);
    }
    return new SecretKeySpec(Base64.getDecoder().decode(k), "AES");
  }

  /** MGMT_PAF_UTL.ENCRYPT_STRING: keeps the string encrypted, for the base guid; x_guid names it. */
  public static void encryptString(Connection conn, String baseGuid, String value, String[] guid) throws SQLException
  {
    try
    {
      byte[] iv = new byte[12];
      new SecureRandom().nextBytes(iv);
      Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
      c.init(Cipher.ENCRYPT_MODE, key(conn), new GCMParameterSpec(128, iv));
      byte[] enc = c.doFinal(value == null ? new byte[0] : value.getBytes("UTF-8"));
      byte[] all = new byte[iv.length + enc.length];
      System.arraycopy(iv, 0, all, 0, iv.length);
      System.arraycopy(enc, 0, all, iv.length, enc.length);
      guid[0] = newGuid();
      update(conn, "INSERT INTO MGMT_PAF_SECRETS (SECRET_GUID, BASE_GUID, VALUE) VALUES (?, ?, ?)", guid[0], baseGuid, all);
    }
    catch (GeneralSecurityException | java.io.UnsupportedEncodingException e)
    {
      throw new SQLException(e);
    }
  }

  /** MGMT_PAF_UTL.DECRYPT_STRING: the string kept under the guid (ORA-01403 when there is none). */
  public static void decryptString(Connection conn, String guid, String[] value) throws SQLException
  {
    byte[] all = null;
    try (PreparedStatement ps = conn.prepareStatement("SELECT VALUE FROM MGMT_PAF_SECRETS WHERE SECRET_GUID = ?"))
    {
      ps.setString(1, guid);
      try (ResultSet rs = ps.executeQuery())
      {
        if (rs.next())
          all = rs.getBytes(1);
      }
    }
    if (all == null)
      throw new SQLException("ORA-01403: no data found", "02000", 1403);
    try
    {
      Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
      c.init(Cipher.DECRYPT_MODE, key(conn), new GCMParameterSpec(128, all, 0, 12));
      value[0] = new String(c.doFinal(all, 12, all.length - 12), "UTF-8");
    }
    catch (GeneralSecurityException | java.io.UnsupportedEncodingException e)
    {
      throw new SQLException(e);
    }
  }

  /**
   * The repository's DECRYPT(value) of a credential's value (MGMT_CREDENTIALS2): the value names
   * the secret that MGMT_PAF_UTL.ENCRYPT_STRING keeps; null stays null.
   */
  public static String decrypt(Connection conn, String value) throws SQLException
  {
    String[] secret = new String[1];
    if (value != null)
      decryptString(conn, value, secret);
    return secret[0];
  }

  /** MGMT_USER.SET_EM_USER: the console user of the session. */
  public static void setEmUser(Connection conn, String user) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SET @EM_USER = ?"))
    {
      ps.setString(1, user);
      ps.execute();
    }
  }

  /** MGMT_USER.GET_CURRENT_EM_USER: the console user of the session, null before one is set. */
  public static String getCurrentEmUser(Connection conn) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SELECT @EM_USER"); ResultSet rs = ps.executeQuery())
    {
      return rs.next() ? rs.getString(1) : null;
    }
  }

  /**
   * MGMT_USER.HAS_PRIV: 1 when the user was granted the privilege on the target, or one that holds
   * it (MGMT_PRIV_GRANTS; VIEW_TARGET, OPERATOR_TARGET, FULL_TARGET in that order), else 0.
   */
  public static int hasPriv(Connection conn, String user, String priv, String targetName, String targetType)
    throws SQLException
  {
    java.util.List<String> order = java.util.Arrays.asList("VIEW_TARGET", "OPERATOR_TARGET", "FULL_TARGET");
    int needed = order.indexOf(priv);
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT PRIV_NAME FROM MGMT_PRIV_GRANTS WHERE GRANTEE = ? AND TARGET_NAME = ? AND TARGET_TYPE = ?"))
    {
      ps.setString(1, user);
      ps.setString(2, targetName);
      ps.setString(3, targetType);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
        {
          String granted = rs.getString(1);
          if (granted.equals(priv) || (needed >= 0 && order.indexOf(granted) >= needed))
            return 1;
        }
      }
    }
    return 0;
  }

  /** MGMT_JOB_ENGINE.GET_EMD_URL: the URL of the agent that monitors the target (MGMT_TARGETS.EMD_URL). */
  public static String getEmdUrl(Connection conn, String targetName, String targetType, String unused1, String unused2)
    throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT EMD_URL FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?"))
    {
      ps.setString(1, targetName);
      ps.setString(2, targetType);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
      }
    }
  }

  /**
   * MGMT_ADMIN.DELETE_TARGET: removes the target of the name and type from the repository with its
   * properties (ORA-20206 when there is no such target). The two flags in the middle and force
   * change nothing here: the stand-in keeps no agent or monitoring state to check or stop.
   */
  public static void deleteTarget(Connection conn, String name, String type, int flag1, int flag2, int force)
    throws SQLException
  {
    String guid;
    try (PreparedStatement ps = conn.prepareStatement("SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?"))
    {
      ps.setString(1, name);
      ps.setString(2, type);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new SQLException("ORA-20206: Target does not exist: " + name + " (" + type + ")", "72000", 20206);
        guid = rs.getString(1);
      }
    }
    update(conn, "DELETE FROM MGMT_TARGET_PROPERTIES WHERE TARGET_GUID = ?", guid);
    update(conn, "DELETE FROM MGMT_TARGETS WHERE TARGET_GUID = ?", guid);
  }

  /**
   * MGMT_OH_PATCHING_UTIL.FUNCTION_GET_LISTENERS(home, host): the names (LsnrName) of the host's
   * listeners that run from the home, '&'-separated; null when there is none.
   */
  public static String getListeners(Connection conn, String oracleHome, String host) throws SQLException
  {
    return joined(conn, "SELECT N.PROPERTY_VALUE FROM MGMT_TARGETS T, MGMT_TARGET_PROPERTIES H, MGMT_TARGET_PROPERTIES N "
                  + "WHERE T.TARGET_TYPE = 'oracle_listener' AND T.HOST_NAME = ? AND H.TARGET_GUID = T.TARGET_GUID "
                  + "AND H.PROPERTY_NAME = 'OracleHome' AND H.PROPERTY_VALUE = ? AND N.TARGET_GUID = T.TARGET_GUID "
                  + "AND N.PROPERTY_NAME = 'LsnrName' ORDER BY 1", host, oracleHome);
  }

  /**
   * MGMT_OH_PATCHING_UTIL.FUNCTION_GET_SIDS(home): the SIDs of the database instances that run from
   * the home, '&'-separated; null when there is none.
   */
  public static String getSids(Connection conn, String oracleHome) throws SQLException
  {
    return joined(conn, "SELECT S.PROPERTY_VALUE FROM MGMT_TARGETS T, MGMT_TARGET_PROPERTIES H, MGMT_TARGET_PROPERTIES S "
                  + "WHERE T.TARGET_TYPE = 'oracle_database' AND H.TARGET_GUID = T.TARGET_GUID AND H.PROPERTY_NAME = 'OracleHome' "
                  + "AND H.PROPERTY_VALUE = ? AND S.TARGET_GUID = T.TARGET_GUID AND S.PROPERTY_NAME = 'SID' ORDER BY 1", oracleHome);
  }

  /**
   * PA_PKG.GET_DB_GUIDS_FOR_ASM(ASM instance): the GUIDs of the databases of the ASM instance's host
   * whose ASM instance (their OSMInstance) is its SID, '&'-separated; null when there is none.
   */
  public static String getDbGuidsForAsm(Connection conn, String asmTarget) throws SQLException
  {
    return joined(conn, "SELECT D.TARGET_GUID FROM MGMT_TARGETS A, MGMT_TARGET_PROPERTIES S, MGMT_TARGETS D, "
                  + "MGMT_TARGET_PROPERTIES O WHERE A.TARGET_NAME = ? AND A.TARGET_TYPE = 'osm_instance' "
                  + "AND S.TARGET_GUID = A.TARGET_GUID AND S.PROPERTY_NAME = 'SID' AND D.TARGET_TYPE = 'oracle_database' "
                  + "AND D.HOST_NAME = A.HOST_NAME AND O.TARGET_GUID = D.TARGET_GUID AND O.PROPERTY_NAME = 'OSMInstance' "
                  + "AND UPPER(O.PROPERTY_VALUE) = UPPER(S.PROPERTY_VALUE) ORDER BY 1", asmTarget);
  }

  /** The first column of the query's rows, '&'-separated; null when there is no row. */
  private static String joined(Connection conn, String sql, String... args) throws SQLException
  {
    StringBuilder out = new StringBuilder();
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setString(i + 1, args[i]);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          out.append(out.length() > 0 ? "&" : "").append(rs.getString(1));
      }
    }
    return out.length() > 0 ? out.toString() : null;
  }

  /** Frequency unit of a blackout's duration: minutes. */
  private static final int MINUTES = 4;

  /**
   * MGMT_BLACKOUT.CREATE_BLACKOUT: starts a blackout of the targets (records of name, type and
   * whether members are included) by the schedule record (frequency code, start time (none: now),
   * ..., duration with its unit at 8 and 9, end time at 10, time zone at 11) for the session's
   * console user; a blackout has an end time or a duration in minutes. Returns its guid. The
   * record and the list come as Java objects (arrays), as the stand-in driver binds them.
   */
  public static byte[] createBlackout(Connection conn, String name, String description, Object scheduleRecord,
                                      String condition, Integer jobFlag, Object targetList) throws SQLException
  {
    Object[] schedule = (Object[])scheduleRecord;
    Object[] targets = (Object[])targetList;
    if (targets == null || targets.length == 0)
      throw new SQLException("ORA-20700: A blackout needs targets: " + name, "72000", 20700);
    Timestamp start = timestamp(schedule[1]);
    if (start == null)
      start = new Timestamp(System.currentTimeMillis());
    Timestamp end = timestamp(schedule[10]);
    if (end == null && schedule[8] != null)
    {
      if (((Number)schedule[9]).intValue() != MINUTES)
        throw new SQLException("ORA-20701: Duration unit " + schedule[9] + " is not minutes: " + name, "72000", 20701);
      end = new Timestamp(start.getTime() + 60000L * ((Number)schedule[8]).intValue());
    }
    if (end == null)
      throw new SQLException("ORA-20701: A blackout needs an end time or a duration: " + name, "72000", 20701);
    String guid = newGuid();
    update(conn, "INSERT INTO MGMT_BLACKOUTS (BLACKOUT_GUID, BLACKOUT_NAME, DESCRIPTION, CREATED_BY, CONDITION, JOB_FLAG, "
           + "FREQUENCY_CODE, START_TIME, END_TIME, TIMEZONE_REGION, STATUS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'STARTED')",
           guid, name, description, getCurrentEmUser(conn), condition, jobFlag, schedule[0], start, end, schedule[11]);
    for (int i = 0; i < targets.length; i++)
    {
      Object[] t = (Object[])targets[i];
      update(conn, "INSERT INTO MGMT_BLACKOUT_TARGETS (BLACKOUT_GUID, TARGET_NAME, TARGET_TYPE, INCLUDE_MEMBERS) VALUES (?, ?, ?, ?)",
             guid, t[0], t[1], t[2]);
    }
    return java.util.HexFormat.of().parseHex(guid);
  }

  /**
   * MGMT_BLACKOUT.STOP_BLACKOUT: ends the blackout of the guid (hexadecimal) now, for the targets
   * named (records whose names are all null: all of its targets); ORA-20702 when there is none.
   */
  public static void stopBlackout(Connection conn, String guid, Object targetList) throws SQLException
  {
    Object[] targets = (Object[])targetList;
    String id = guid == null ? null : guid.toUpperCase();
    if (value(conn, "SELECT BLACKOUT_GUID FROM MGMT_BLACKOUTS WHERE BLACKOUT_GUID = ?", id) == null)
      throw new SQLException("ORA-20702: Blackout does not exist: " + guid, "72000", 20702);
    Timestamp now = new Timestamp(System.currentTimeMillis());
    boolean some = false;
    for (int i = 0; targets != null && i < targets.length; i++)
    {
      Object[] t = (Object[])targets[i];
      if (t[0] != null)
      {
        some = true;
        update(conn, "DELETE FROM MGMT_BLACKOUT_TARGETS WHERE BLACKOUT_GUID = ? AND TARGET_NAME = ? AND TARGET_TYPE = ?",
               id, t[0], t[1]);
      }
    }
    if (!some || value(conn, "SELECT BLACKOUT_GUID FROM MGMT_BLACKOUT_TARGETS WHERE BLACKOUT_GUID = ? LIMIT 1", id) == null)
      update(conn, "UPDATE MGMT_BLACKOUTS SET STATUS = 'STOPPED', END_TIME = ? WHERE BLACKOUT_GUID = ? AND STATUS = 'STARTED'",
             now, id);
  }

  private static Timestamp timestamp(Object v)
  {
    if (v instanceof java.time.LocalDateTime)
      return Timestamp.valueOf((java.time.LocalDateTime)v);
    if (v instanceof java.time.OffsetDateTime)
      return Timestamp.from(((java.time.OffsetDateTime)v).toInstant());
    return (Timestamp)v;
  }

  /**
   * EMD_RAC.CLUSTERWARE_STATUS(target name), a table function: the members of the targets of the
   * name (a cluster's hosts) with the clusterware's status on each (TARGET_NAME, TARGET_TYPE,
   * STATUS: 0 down, 1 up, ...), the latest value of the member's metric CRSStatus, column
   * CRS_status, that the agent uploaded (MGMT_CURRENT_METRICS); a member without one is left out.
   */
  public static ResultSet clusterwareStatus(Connection conn, String targetName) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(
      "SELECT m.MEMBER_TARGET_NAME TARGET_NAME, m.MEMBER_TARGET_TYPE TARGET_TYPE, CAST(c.VALUE AS INT) STATUS "
      + "FROM MGMT_TARGET_MEMBERSHIPS m JOIN MGMT_TARGETS t ON t.TARGET_NAME = m.MEMBER_TARGET_NAME "
      + "AND t.TARGET_TYPE = m.MEMBER_TARGET_TYPE JOIN MGMT_CURRENT_METRICS c ON c.TARGET_GUID = t.TARGET_GUID "
      + "JOIN MGMT_METRICS x ON x.METRIC_GUID = c.METRIC_GUID AND x.TARGET_TYPE = t.TARGET_TYPE "
      + "AND x.METRIC_NAME = 'CRSStatus' AND x.METRIC_COLUMN = 'CRS_status' "
      + "WHERE m.COMPOSITE_TARGET_NAME = ? ORDER BY m.MEMBER_TARGET_NAME");
    ps.setString(1, targetName);
    return ps.executeQuery();
  }
}
