// Stand-in database: the server side of application sessions (the driver's XS session operations, XS_SYS_CONTEXT, DBMS_XS_SESSIONS.EXCHANGE_KEY); sessions are kept in SYS.STANDIN$XS_SESSIONS.
package standin.db;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.SecretKeySpec;

import oracle.jdbc.internal.XSEvent;
import oracle.jdbc.internal.XSEventListener;
import oracle.jdbc.internal.XSNamespace;
import oracle.jdbc.internal.XSPrincipal;
import oracle.jdbc.internal.XSSecureId;
import oracle.jdbc.internal.XSSessionNamespace;
import oracle.sql.TIMESTAMPTZ;

/**
 * A middle tier (a dispatcher session) first agrees a key with the database: its Diffie-Hellman
 * public key for the database's, both ends hashing the shared secret (SHA-256) into the key of an
 * HMAC-SHA256. Each request on an application session then comes with the MAC of the request's
 * fields and a nonce, over the fields followed by the nonce's four bytes; the database refuses a
 * request of a middle tier without a key (ORA-46239), and one whose MAC does not match or whose
 * nonce is not above the last one of that middle tier (ORA-46070). The fields are laid out as
 * the middle tier signs them: an operation code in four bytes (big-endian), then the ids, cookie,
 * principal (name, database id in four bytes, UUID), roles, namespaces (name, time stamp bytes,
 * attributes' names and values), time stamps, text in UTF-8 (the database's AL32UTF8).
 * An application user is XSGUEST or a principal of type 1 of SYS.XS$PRIN named in SYS.XS$OBJ
 * (else ORA-46051); the enabled dynamic roles are those of type 2 named there. An attach tells the
 * connection's listeners the session's state (login, roles, namespaces); the database session then
 * runs as the application session (XS_SYS_CONTEXT('XS$SESSION', ...)) until it is detached.
 */
public final class XsSessions
{
  private static final String ANONYMOUS = "XSGUEST";
  private static final SecureRandom RANDOM = new SecureRandom();

  /** The agreed key and the last nonce of each middle tier, by its dispatcher session id. */
  private static final Map<String, MiddleTier> MIDDLE_TIERS = new HashMap<>();
  /** The application session attached to each database session, by H2 session id. */
  private static final Map<Integer, String> ATTACHED = new HashMap<>();
  /** The event listeners of each database session, by H2 session id. */
  private static final Map<Integer, List<XSEventListener>> LISTENERS = new HashMap<>();

  private static final class MiddleTier
  {
    final byte[] key;
    long lastNonce = Long.MIN_VALUE;

    MiddleTier(byte[] key)
    {
      this.key = key;
    }
  }

  private static final String START_TIME = new Timestamp(System.currentTimeMillis()).toString();

  private XsSessions()
  {
  }

  /** When the stand-in database started in this process. */
  public static String startTime()
  {
    return START_TIME;
  }

  // ---- SQL functions (standin/oracle-db.sql) ----

  /**
   * XS_SYS_CONTEXT('XS$SESSION', attribute): SESSION_ID is the attached application session's id
   * (32 hex digits), else the database session's own, a dispatcher's; USERNAME the attached
   * session's user (null when none is attached).
   */
  public static String xsSysContext(Connection conn, String namespace, String attribute) throws SQLException
  {
    if (!"XS$SESSION".equalsIgnoreCase(namespace))
      return null;
    String sid;
    synchronized (XsSessions.class)
    {
      sid = ATTACHED.get(sessionId(conn));
    }
    if ("SESSION_ID".equalsIgnoreCase(attribute))
      return sid != null ? sid.toUpperCase() : String.format("%032X", sessionId(conn));
    if ("USERNAME".equalsIgnoreCase(attribute) && sid != null)
    {
      try (PreparedStatement ps = conn.prepareStatement("SELECT USERNAME FROM SYS.STANDIN$XS_SESSIONS WHERE SID = ?"))
      {
        ps.setString(1, sid);
        try (ResultSet rs = ps.executeQuery())
        {
          return rs.next() ? rs.getString(1) : null;
        }
      }
    }
    return null;
  }

  /**
   * DBMS_XS_SESSIONS.EXCHANGE_KEY(dispatcher_sid, public_key): the database's Diffie-Hellman public
   * key (X.509) on the parameters of the middle tier's; the key agreed replaces an earlier one of
   * that dispatcher session.
   */
  public static byte[] exchangeKey(Connection conn, String dispatcherSid, byte[] publicKey) throws SQLException
  {
    if (dispatcherSid == null || publicKey == null)
      throw new SQLException("ORA-46239: no dispatcher session or key given", "42000", 46239);
    try
    {
      PublicKey theirs = KeyFactory.getInstance("DH").generatePublic(new X509EncodedKeySpec(publicKey));
      KeyPairGenerator gen = KeyPairGenerator.getInstance("DH");
      gen.initialize(((DHPublicKey)theirs).getParams());
      KeyPair ours = gen.generateKeyPair();
      KeyAgreement agreement = KeyAgreement.getInstance("DH");
      agreement.init(ours.getPrivate());
      agreement.doPhase(theirs, true);
      byte[] key = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
      synchronized (XsSessions.class)
      {
        MIDDLE_TIERS.put(dispatcherSid.toUpperCase(), new MiddleTier(key));
      }
      return ours.getPublic().getEncoded();
    }
    catch (GeneralSecurityException | ClassCastException e)
    {
      throw new SQLException("ORA-46239: key exchange failed: " + e.getMessage(), "42000", 46239, e);
    }
  }

  // ---- the driver's session operations (oracle.jdbc.internal.OracleConnection) ----

  /** A new session of the user: its 16-byte id. */
  public static byte[] create(Connection conn, int opCode, XSSecureId secureId, byte[] cookie, XSPrincipal user,
                              String tenant, XSNamespace[] namespaces, int mode) throws SQLException
  {
    Fields f = new Fields().integer(opCode).bytes(cookie).principal(user).text(tenant).namespaces(namespaces).integer(mode);
    verify(secureId, f);
    String name = user == null ? null : user.getName();
    if (name == null || !(ANONYMOUS.equals(name) || principalId(conn, name, 1) != null))
      throw new SQLException("ORA-46051: invalid application user: " + name, "42000", 46051);
    if (cookie != null && sessionByCookie(conn, new String(cookie, StandardCharsets.UTF_8)) != null)
      throw new SQLException("ORA-46055: cookie in use by another session", "42000", 46055);
    byte[] id = new byte[16];
    RANDOM.nextBytes(id);
    try (PreparedStatement ps = conn.prepareStatement(
           "INSERT INTO SYS.STANDIN$XS_SESSIONS (SID, COOKIE, USERNAME, TRUSTED, CREATED, ACCESSED, AUTHENTICATED, TIMEOUT)"
           + " VALUES (?, ?, ?, ?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 60)"))
    {
      ps.setString(1, hex(id));
      ps.setString(2, cookie == null ? null : new String(cookie, StandardCharsets.UTF_8));
      ps.setString(3, name);
      ps.setString(4, mode == 2 ? "Y" : "N");
      ps.executeUpdate();
    }
    return id;
  }

  /**
   * Attaches the session to the database session (opCode 1), gives it the principal as its user and
   * attaches it (3, ORA-46051 for an unknown user) or saves its state (4): the session's state goes
   * to the connection's listeners; the enabled dynamic roles are its roles.
   */
  public static void attach(Connection conn, Object source, int opCode, byte[] sid, XSSecureId secureId, byte[] cookie,
                            XSPrincipal user, String[] disabledRoles, String[] enabledRoles, String[] externalRoles,
                            XSNamespace[] ns1, XSNamespace[] ns2, XSNamespace[] ns3, TIMESTAMPTZ midTierTime,
                            TIMESTAMPTZ authTime, int roleVersion, int[] outputRoleVersion) throws SQLException
  {
    Fields f = new Fields().integer(opCode).bytes(sid).bytes(cookie).principal(user).texts(disabledRoles)
      .texts(enabledRoles).texts(externalRoles).namespaces(ns1).namespaces(ns2).namespaces(ns3)
      .timestamp(midTierTime).timestamp(authTime).integer(roleVersion);
    verify(secureId, f);
    String id = hex(sid);
    String[] row = session(conn, id);
    if (row == null)
      throw new SQLException("ORA-46052: no application session " + id, "42000", 46052);
    if (cookie != null && !new String(cookie, StandardCharsets.UTF_8).equals(row[0]))
      throw new SQLException("ORA-46053: cookie does not match the session " + id, "42000", 46053);
    if (opCode == 4)
      return;
    if (opCode == 3)
    {
      String name = user == null ? null : user.getName();
      if (name == null || !(ANONYMOUS.equals(name) || principalId(conn, name, 1) != null))
        throw new SQLException("ORA-46051: invalid application user: " + name, "42000", 46051);
      try (PreparedStatement ps = conn.prepareStatement("UPDATE SYS.STANDIN$XS_SESSIONS SET USERNAME = ? WHERE SID = ?"))
      {
        ps.setString(1, name);
        ps.setString(2, id);
        ps.executeUpdate();
      }
      row[1] = name;
    }
    try (PreparedStatement ps = conn.prepareStatement(
           "UPDATE SYS.STANDIN$XS_SESSIONS SET ACCESSED = CURRENT_TIMESTAMP"
           + (authTime != null ? ", AUTHENTICATED = ?" : "") + " WHERE SID = ?"))
    {
      int i = 1;
      if (authTime != null)
        ps.setTimestamp(i++, authTime.timestampValue(conn));
      ps.setString(i, id);
      ps.executeUpdate();
    }
    List<XSPrincipal> roles = new ArrayList<>();
    if (enabledRoles != null)
      for (String r : enabledRoles)
      {
        Long rid = principalId(conn, r, 2);
        if (rid == null)
          throw new SQLException("ORA-46054: invalid dynamic role " + r, "42000", 46054);
        XSPrincipal p = XSPrincipal.constructXSPrincipal();
        p.setName(r);
        p.setDatabaseId(rid);
        roles.add(p);
      }
    synchronized (XsSessions.class)
    {
      ATTACHED.put(sessionId(conn), id);
    }
    if (outputRoleVersion != null && outputRoleVersion.length > 0)
      outputRoleVersion[0] = roleVersion + 1;

    XSPrincipal principal = XSPrincipal.constructXSPrincipal();
    principal.setName(row[1]);
    Long uid = principalId(conn, row[1], 1);
    principal.setDatabaseId(uid == null ? 0 : uid);
    Timestamp created = Timestamp.valueOf(row[3]), accessed = Timestamp.valueOf(row[4]), authenticated = Timestamp.valueOf(row[5]);
    XSSessionNamespace state = new XSSessionNamespace(id.getBytes(StandardCharsets.US_ASCII),
      row[0] == null ? null : row[0].getBytes(StandardCharsets.UTF_8), principal, 0, 0, 0,
      new TIMESTAMPTZ(conn, created), new TIMESTAMPTZ(conn, authenticated), new TIMESTAMPTZ(conn, accessed),
      Integer.parseInt(row[6]));
    XSNamespace sessionNs = XSNamespace.constructXSNamespace();
    sessionNs.setNamespaceName("XS$SESSION");
    sessionNs.setTimestamp(new TIMESTAMPTZ(OffsetDateTime.now()));
    long flags = 1 | 2 | 4 | ("Y".equals(row[2]) ? 0x20000000L : 0);
    XSEvent event = new XSEvent(source, flags, 0, new XSSessionNamespace[] {state}, roleVersion + 1,
                                roles.toArray(new XSPrincipal[0]), new XSNamespace[0], new XSNamespace[] {sessionNs});
    List<XSEventListener> listeners;
    synchronized (XsSessions.class)
    {
      listeners = new ArrayList<>(LISTENERS.getOrDefault(sessionId(conn), List.of()));
    }
    for (XSEventListener l : listeners)
      l.onXSEvent(event);
  }

  /** Detaches the session (opCode 1), or drops what it changed since it was attached (2). */
  public static void detach(Connection conn, int opCode, byte[] sid, XSSecureId secureId, boolean changed)
    throws SQLException
  {
    verify(secureId, new Fields().integer(opCode).bytes(sid));
    synchronized (XsSessions.class)
    {
      ATTACHED.remove(sessionId(conn));
    }
    if (opCode == 1 && changed)
      try (PreparedStatement ps = conn.prepareStatement("UPDATE SYS.STANDIN$XS_SESSIONS SET ACCESSED = CURRENT_TIMESTAMP WHERE SID = ?"))
      {
        ps.setString(1, hex(sid));
        ps.executeUpdate();
      }
  }

  /** Ends the session. */
  public static void destroy(Connection conn, byte[] sid, XSSecureId secureId, byte[] cookie) throws SQLException
  {
    verify(secureId, new Fields().bytes(sid).bytes(cookie));
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM SYS.STANDIN$XS_SESSIONS WHERE SID = ?"))
    {
      ps.setString(1, hex(sid));
      if (ps.executeUpdate() == 0)
        throw new SQLException("ORA-46052: no application session " + hex(sid), "42000", 46052);
    }
    synchronized (XsSessions.class)
    {
      ATTACHED.values().remove(hex(sid));
    }
  }

  /** Sets the session's cookie (opCode 1, value) or its inactivity timeout in minutes (2, timeout). */
  public static void change(Connection conn, int opCode, byte[] sid, XSSecureId secureId, String value, byte[] cookie,
                            Integer timeout) throws SQLException
  {
    Fields f = new Fields().integer(opCode).bytes(sid).text(value).bytes(cookie);
    if (timeout != null)
      f.integer(timeout);
    verify(secureId, f);
    String sql = opCode == 1 ? "UPDATE SYS.STANDIN$XS_SESSIONS SET COOKIE = ? WHERE SID = ?"
                             : "UPDATE SYS.STANDIN$XS_SESSIONS SET TIMEOUT = ? WHERE SID = ?";
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      if (opCode == 1)
        ps.setString(1, value);
      else
        ps.setInt(1, timeout == null ? 0 : timeout);
      ps.setString(2, hex(sid));
      if (ps.executeUpdate() == 0)
        throw new SQLException("ORA-46052: no application session " + hex(sid), "42000", 46052);
    }
  }

  public static synchronized void addListener(Connection conn, XSEventListener l) throws SQLException
  {
    LISTENERS.computeIfAbsent(sessionId(conn), k -> new ArrayList<>()).add(l);
  }

  public static synchronized void removeListener(Connection conn, XSEventListener l) throws SQLException
  {
    List<XSEventListener> ls = LISTENERS.get(sessionId(conn));
    if (ls == null || !ls.remove(l))
      throw new SQLException("listener not registered");
  }

  public static synchronized void removeAllListeners(Connection conn) throws SQLException
  {
    LISTENERS.remove(sessionId(conn));
  }

  // ---- helpers ----

  /** The request's MAC must be that of its fields and nonce under the middle tier's key, its nonce above the last. */
  private static void verify(XSSecureId secureId, Fields fields) throws SQLException
  {
    if (secureId == null || secureId.getMidtierId() == null || secureId.getMac() == null)
      throw new SQLException("ORA-46070: request not signed", "42000", 46070);
    String midTier = new String(secureId.getMidtierId(), StandardCharsets.US_ASCII).toUpperCase();
    synchronized (XsSessions.class)
    {
      MiddleTier mt = MIDDLE_TIERS.get(midTier);
      if (mt == null)
        throw new SQLException("ORA-46239: no key agreed with middle tier " + midTier, "42000", 46239);
      byte[] expected;
      try
      {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(mt.key, "HmacSHA256"));
        mac.update(fields.out.toByteArray());
        expected = mac.doFinal(Fields.int4((int)secureId.getNonce()));
      }
      catch (GeneralSecurityException e)
      {
        throw new SQLException(e);
      }
      if (!MessageDigest.isEqual(expected, secureId.getMac()))
        throw new SQLException("ORA-46070: request signature does not match", "42000", 46070);
      if (secureId.getNonce() <= mt.lastNonce)
        throw new SQLException("ORA-46070: request replayed (nonce " + secureId.getNonce() + ")", "42000", 46070);
      mt.lastNonce = secureId.getNonce();
    }
  }

  /** The fields of a request as they are signed. */
  private static final class Fields
  {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    static byte[] int4(int v)
    {
      return new byte[] {(byte)(v >>> 24), (byte)(v >>> 16), (byte)(v >>> 8), (byte)v};
    }

    Fields integer(int v)
    {
      out.writeBytes(int4(v));
      return this;
    }

    Fields bytes(byte[] b)
    {
      if (b != null)
        out.writeBytes(b);
      return this;
    }

    Fields text(String s)
    {
      if (s != null)
        out.writeBytes(s.getBytes(StandardCharsets.UTF_8));
      return this;
    }

    Fields texts(String[] ss)
    {
      if (ss != null)
        for (String s : ss)
          text(s);
      return this;
    }

    Fields principal(XSPrincipal p)
    {
      if (p != null)
        text(p.getName()).integer((int)p.getDatabaseId()).bytes(p.getUUID());
      return this;
    }

    Fields timestamp(TIMESTAMPTZ t)
    {
      if (t != null)
        bytes(t.toBytes());
      return this;
    }

    Fields namespaces(XSNamespace[] nss)
    {
      if (nss != null)
        for (XSNamespace ns : nss)
          if (ns != null)
          {
            text(ns.getNamespaceName()).timestamp(ns.getTimestamp());
            if (ns.getAttributes() != null)
              for (oracle.jdbc.internal.XSAttribute a : ns.getAttributes())
                if (a != null)
                  text(a.getAttributeName()).text(a.getAttributeValue());
          }
      return this;
    }
  }

  /** The id of a principal of the type (1 user, 2 dynamic role) by name; null when there is none. */
  private static Long principalId(Connection conn, String name, int type) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT P.PRIN# FROM SYS.XS$PRIN P, SYS.XS$OBJ O WHERE P.PRIN# = O.ID AND P.TYPE = ? AND O.NAME = ?"))
    {
      ps.setInt(1, type);
      ps.setString(2, name);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getLong(1) : null;
      }
    }
  }

  /** Cookie, user, trusted, created, accessed, authenticated and timeout of a session; null when there is none. */
  private static String[] session(Connection conn, String sid) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT COOKIE, USERNAME, TRUSTED, CREATED, ACCESSED, AUTHENTICATED, TIMEOUT FROM SYS.STANDIN$XS_SESSIONS WHERE SID = ?"))
    {
      ps.setString(1, sid);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          return null;
        String[] row = new String[7];
        for (int i = 0; i < 7; i++)
          row[i] = rs.getString(i + 1);
        return row;
      }
    }
  }

  private static String sessionByCookie(Connection conn, String cookie) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SELECT SID FROM SYS.STANDIN$XS_SESSIONS WHERE COOKIE = ?"))
    {
      ps.setString(1, cookie);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
      }
    }
  }

  private static int sessionId(Connection conn) throws SQLException
  {
    try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery("SELECT SESSION_ID()"))
    {
      rs.next();
      return rs.getInt(1);
    }
  }

  private static String hex(byte[] id)
  {
    StringBuilder sb = new StringBuilder();
    for (byte b : id)
      sb.append(String.format("%02X", b & 0xff));
    return sb.toString();
  }
}
