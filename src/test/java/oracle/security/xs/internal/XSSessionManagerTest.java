package oracle.security.xs.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import oracle.jdbc.internal.OracleConnection;
import oracle.jdbc.internal.XSSecureId;
import oracle.security.xs.InvalidXSUserException;
import oracle.security.xs.Session;
import oracle.security.xs.XSException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The session manager on the stand-in database: its key agreed for the connection's session, a
 * session created, attached with a dynamic role and detached by signed requests, a request that
 * was replayed or changed after it was signed refused, an unknown user refused.
 */
class XSSessionManagerTest
{
  @TempDir
  Path dir;

  /**
   * JUnit creates a new instance for each test, so this captures the property's value before each
   * test runs.
   */
  private String savedUrl = System.getProperty("oracle.standin.db.url");

  @AfterEach
  void restore()
  {
    // A property that was absent before the test is cleared again, rather than being set to null.
    if (savedUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", savedUrl);
  }

  @Test
  void sessionCreatedAttachedAndDetachedBySignedRequests() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "hrapp", "x");
         Statement st = conn.createStatement())
    {
      // The ids seeded here, 10 and 11, are the database ids the session later reports for these
      // principals.
      st.execute("insert into sys.xs$obj values (10, 'ALICE'), (11, 'HRMGR')");
      st.execute("insert into sys.xs$prin values (10, 1, systimestamp), (11, 2, systimestamp)");

      XSSecurityManager.initSecurityManager(conn, 30, 1000000);
      XSSessionManagerImpl manager = (XSSessionManagerImpl)XSSecurityManager.getSessionManager();
      // The manager is registered in a cache under its mid-tier id. Looking up an id that is not
      // registered throws instead of returning null.
      assertSame(manager, SessionManagerCache.get(manager.getMidTierId()));
      assertThrows(XSException.class, () -> SessionManagerCache.get("no such dispatcher"));

      Session s = manager.createSession(conn, "ALICE", "cookie-1");
      // The id is 32 characters: the hex form of a 16-byte binary id, which the code below
      // converts back.
      assertEquals(32, s.getId().length());
      assertFalse(s.isAttached());

      manager.attachSession(conn, s, List.of("HRMGR"), null, null, null, null);
      assertTrue(s.isAttached());
      assertEquals("HRMGR", s.getEnabledRoles().iterator().next().getName());
      // Attaching also sets the database-side session context, which the helper reads through SQL.
      assertEquals("ALICE", contextUser(st));
      assertEquals("ALICE", ((SessionImpl)s).getNamespace("XS$SESSION").getAttribute("USERNAME").getValue());

      // a signed request goes once, and only with what was signed
      byte[] sid = EncodedString.getBinaryUuidFromHex(s.getId().toCharArray());
      // The request is signed with the manager's key for operation 1 on exactly these id bytes.
      XSSecureId signed = manager.constructSIDP(RequestSigner.signSessionDetachOperation(manager.getKeyManager(), 1, sid));
      byte[] other = sid.clone();
      // Flipping one bit of the id must make the signature fail to match.
      other[0] ^= 1;
      SQLException changed = assertThrows(SQLException.class,
        () -> ((OracleConnection)conn).doXSSessionDetachOp(1, other, signed, false));
      assertEquals(46070, changed.getErrorCode());
      ((OracleConnection)conn).doXSSessionDetachOp(1, sid, signed, false);
      SQLException replayed = assertThrows(SQLException.class,
        () -> ((OracleConnection)conn).doXSSessionDetachOp(1, sid, signed, false));
      assertEquals(46070, replayed.getErrorCode());
      assertNull(contextUser(st));

      // This detaches on the manager's side too, since the signed request only acted on the
      // database.
      manager.detachSession(s);
      assertFalse(s.isAttached());

      // Attaching by cookie finds the same session again.
      Session again = manager.attachSessionByCookie(conn, "cookie-1", null, null, null, null, null);
      assertEquals(s.getId(), again.getId());
      assertEquals("ALICE", contextUser(st));
      manager.detachSession(again);

      manager.destroySession(conn, s);
      try (ResultSet rs = st.executeQuery("select count(*) from sys.standin$xs_sessions"))
      {
        rs.next();
        assertEquals(0, rs.getInt(1));
      }

      // A user with no seeded principal row is refused.
      assertThrows(InvalidXSUserException.class, () -> manager.createSession(conn, "MALLORY", null));

      // an anonymous session given its user while attached
      Session guest = manager.createAnonymousSession(conn, null, null);
      manager.attachSession(conn, guest, null, null, null, null, null);
      assertEquals("XSGUEST", contextUser(st));
      manager.assignUser(guest, "ALICE", null, null, null, null);
      assertEquals("ALICE", contextUser(st));
      assertFalse(((SessionImpl)guest).isAnonymous());
      // The id 10 comes from the row seeded for ALICE.
      assertEquals(10L, ((SessionImpl)guest).getCurrentUser().getDBID()); // as the database told it
      manager.detachSession(guest);
    }
  }

  @Test
  void aUserTheDatabaseRefusesIsNotTaken() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "hrapp", "x"))
    {
      XSSecurityManager.initSecurityManager(conn, 30, 1000000);
      XSSessionManagerImpl manager = (XSSessionManagerImpl)XSSecurityManager.getSessionManager();
      Session guest = manager.createAnonymousSession(conn, null, null);
      manager.attachSession(conn, guest, null, null, null, null, null);
      // The database refuses the user, so the session stays anonymous rather than half-assigned.
      assertThrows(SQLException.class, () -> manager.assignUser(guest, "MALLORY", null, null, null, null));
      assertTrue(((SessionImpl)guest).isAnonymous());
      manager.detachSession(guest);
    }
  }

  private static String contextUser(Statement st) throws SQLException
  {
    // The query gives null when no session is attached.
    try (ResultSet rs = st.executeQuery("select xs_sys_context('XS$SESSION', 'USERNAME') from dual"))
    {
      rs.next();
      return rs.getString(1);
    }
  }
}
