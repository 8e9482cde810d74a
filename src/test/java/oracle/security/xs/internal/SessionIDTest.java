package oracle.security.xs.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.sql.Timestamp;

import oracle.security.xs.XSException;
import oracle.security.xs.entity.XSCacheObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The session id's cache entry, the session's time stamps and the model's keyed messages. */
class SessionIDTest
{
  @TempDir
  Path dir;

  @Test
  void cookieGivesKeyAndSize() throws Exception
  {
    SessionID sid = new SessionID("ABC".toCharArray());
    assertNull(sid.getKey());
    // The cookie is set twice, so the key must follow the last value only, with the prefix
    // "__Cookie_" before it.
    sid.setCookie("abc");
    sid.setCookie("de");
    assertEquals("__Cookie_de", sid.getKey());
    assertEquals(85, sid.getObjectSize());

    // The clone's status is changed, and the original must still report itself as valid, so the
    // two do not share that state.
    SessionID copy = (SessionID)sid.clone();
    copy.setStatus(XSCacheObject.STATUS_MISSING);
    assertTrue(sid.isValid());
  }

  @Test
  void aCloneCountsItsOwnReferences() throws Exception
  {
    SessionID sid = new SessionID("ABC".toCharArray());
    SessionID copy = (SessionID)sid.clone();
    // The method name is used exactly as it is spelled. Raising the clone's count must leave the
    // original at zero.
    copy.increaeRefCount();
    assertEquals(0, sid.getRefCount());
  }

  @Test
  void timestampsInTheSessionTimeZone() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sys", "x");
         Statement st = conn.createStatement())
    {
      // A fixed offset is used so the expected shift is exact: two hours, with no daylight saving.
      st.execute("SET TIME ZONE 'GMT+02:00'");
      Timestamp ts = Timestamp.valueOf("2026-05-01 10:00:00.123456789");
      Timestamp back = Utils.toTimestampTZ(conn, ts).timestampValue(conn);
      // For example, 10:00 read back in GMT+02:00 comes out two hours later: the result is
      // ts.getTime() plus 7,200,000 milliseconds.
      assertEquals(ts.getTime() + 2 * 3600 * 1000L, back.getTime());
      // Both conversion paths must give the same instant.
      assertEquals(back.getTime(), Utils.convertTZtoGreorian(Utils.toTimestampTZ(conn, ts), conn).getTimeInMillis());
    }
  }

  @Test
  void timestampsInASummerTimeZone() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sys", "x");
         Statement st = conn.createStatement())
    {
      Timestamp ts = Timestamp.valueOf("2026-05-01 10:00:00");
      st.execute("SET TIME ZONE 'Europe/Berlin'");
      // Berlin is on summer time on 1 May, which is UTC+2, so the shift is the same two hours as
      // the fixed-offset test.
      assertEquals(ts.getTime() + 2 * 3600 * 1000L, Utils.toTimestampTZ(conn, ts).timestampValue(conn).getTime());
    }
  }

  @Test
  void keyedMessages()
  {
    // The key picks the message text. The two arguments fill it in order: namespace name, then
    // operation.
    assertEquals("Namespace HR does not exist: cannot delete attribute.",
                 new XSException("INVALID_NS_FOR_ATTIBUTE_OPERATION", new Object[] {"HR", "delete attribute"}).getMessage());
  }
}
