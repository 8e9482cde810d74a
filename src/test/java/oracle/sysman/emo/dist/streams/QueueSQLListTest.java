/*
 * Runs QueueSQLList.GET_QUEUE_OWNING_INST_NAME against queue and queue-table rows written straight
 * into an in-memory H2 database. It checks that the query yields one instance name for the owner
 * and queue given. Two owners each have a queue named Q, so a single row shows that the query
 * filters on the owner as well as the queue name.
 */
package oracle.sysman.emo.dist.streams;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/** The queries on a database's queues, run on the stand-in database's dictionary. */
class QueueSQLListTest
{
  @Test
  void theOwningInstanceIsThatOfTheQueueOfTheOwnerGiven() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the named database alive between connections until the JVM ends.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:queuesql;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("localhost:1521:orcl", "strmadmin", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // two schemas each own a queue Q, in queue tables of different instances
      s.execute("INSERT INTO SYS.STANDIN$QUEUE_TABLE VALUES ('HR', 'QT', 1)");
      s.execute("INSERT INTO SYS.STANDIN$QUEUE_TABLE VALUES ('OE', 'QT', 2)");
      s.execute("INSERT INTO SYS.STANDIN$QUEUE VALUES ('HR', 'Q', 'QT')");
      s.execute("INSERT INTO SYS.STANDIN$QUEUE VALUES ('OE', 'Q', 'QT')");
      try (PreparedStatement ps = conn.prepareStatement(QueueSQLList.GET_QUEUE_OWNING_INST_NAME))
      {
        // Binds the owner first, then the queue name.
        ps.setString(1, "HR");
        ps.setString(2, "Q");
        try (ResultSet rs = ps.executeQuery())
        {
          assertTrue(rs.next());
          assertEquals("orcl", rs.getString(1));
          // Exactly one row: OE's queue of the same name is not returned.
          assertFalse(rs.next());
        }
      }
      // Empties the database for later tests sharing its name.
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      // Restores the URL property, or clears it if it was unset.
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
