package oracle.sysman.emo.perf.metric.ash;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.sql.Statement;

import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The wait state (slot of the activity charts) of an active session sample's event, by its number
 * or name through the database's wait events: CPU, the event's wait class, Other for an unknown one.
 */
class AshHelperTest
{
  @Test
  void findsTheWaitStateOfAnEvent() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:ashwaits;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      s.execute("INSERT INTO SYS.STANDIN$EVENT_NAME VALUES (115, 'db file sequential read', 'User I/O'),"
                + " (98, 'gc cr request', 'Cluster'), (7, 'enq: TX - row lock contention', 'Application')");

      assertEquals(AshHelper.CPU_IDX, AshHelper.getWaitStateIndexForEvent(-1, conn));
      assertEquals(AshHelper.USER_IO_IDX, AshHelper.getWaitStateIndexForEvent(115, conn));
      assertEquals(AshHelper.APPLICATION_IDX, AshHelper.getWaitStateIndexForEvent("enq: TX - row lock contention", conn));
      assertEquals(AshHelper.CLUSTER_IDX, AshHelper.getWaitStateIndexForEvent(98, conn));
      assertEquals(AshHelper.OTHER_IDX, AshHelper.getWaitStateIndexForEvent(4711, conn));
      assertEquals("User I/O", AshHelper.getClassForWaitStateIndex(AshHelper.USER_IO_IDX));
      assertFalse(WaitsList.isRac(conn));
    }
  }
}
