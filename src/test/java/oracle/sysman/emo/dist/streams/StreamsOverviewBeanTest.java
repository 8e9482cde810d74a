/*
 * Checks that StreamsOverviewBean, populated from one connection, counts capture, propagation and
 * apply processes, queue tables, queues and their errors from rows put into the SYS.STANDIN$
 * dictionary tables. The test points oracle.standin.db.url at an in-memory H2 database in Oracle
 * mode. It seeds rows through the same connection the bean then reads, and restores the property
 * afterwards.
 */
package oracle.sysman.emo.dist.streams;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Statement;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The Streams overview of a database: its processes, queues and errors counted from the stand-in
 * database's dictionary.
 */
class StreamsOverviewBeanTest
{
  @Test
  void countsProcessesQueuesAndErrors() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive while no connection is open, so its
    // rows last until the DROP ALL OBJECTS at the end.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:strmoverview;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("localhost:1521:orcl", "strmadmin", "pw", null, true);
         Statement s = conn.createStatement())
    {
      s.execute("INSERT INTO SYS.STANDIN$CAPTURE (CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, ERROR_NUMBER, ERROR_MESSAGE) VALUES ('CAP1', 'CAP1_Q', 'STRMADMIN', NULL, NULL)");
      // CAP2 carries an error number and message while CAP1 has NULLs, so two capture processes
      // give one capture error.
      s.execute("INSERT INTO SYS.STANDIN$CAPTURE (CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, ERROR_NUMBER, ERROR_MESSAGE) VALUES ('CAP2', 'CAP2_Q', 'STRMADMIN', 1403, 'ORA-01403: no data found')");
      s.execute("INSERT INTO SYS.STANDIN$PROPAGATION (PROPAGATION_NAME, SOURCE_QUEUE_NAME, SOURCE_QUEUE_OWNER, DESTINATION_QUEUE_NAME, DESTINATION_QUEUE_OWNER, DESTINATION_DBLINK) VALUES ('PROP1', 'CAP1_Q', 'STRMADMIN', 'APP_Q', 'STRMADMIN', 'DST.EXAMPLE')");
      s.execute("INSERT INTO SYS.STANDIN$APPLY (APPLY_NAME, QUEUE_NAME, QUEUE_OWNER) VALUES ('APP1', 'APP_Q', 'STRMADMIN')");
      s.execute("INSERT INTO SYS.STANDIN$QUEUE_TABLE VALUES ('STRMADMIN', 'CAP1_QT', 1)");
      s.execute("INSERT INTO SYS.STANDIN$QUEUE VALUES ('STRMADMIN', 'CAP1_Q', 'CAP1_QT')");
      s.execute("INSERT INTO SYS.STANDIN$QUEUE VALUES ('STRMADMIN', 'CAP2_Q', 'CAP1_QT')");
      // The only queue schedule row has a last error, and the test expects it as the one
      // propagation error and as a true queue propagation error status.
      s.execute("INSERT INTO SYS.STANDIN$QUEUE_SCHEDULE (SCHEMA, QNAME, DESTINATION, LAST_ERROR_DATE, LAST_ERROR_MSG) VALUES ('STRMADMIN', 'CAP1_Q', 'DST.EXAMPLE', SYSDATE, 'ORA-12541: TNS:no listener')");

      StreamsOverviewBean bean = new StreamsOverviewBean();
      bean.populate(conn);
      assertEquals(2, bean.getCaptureProcs());
      assertEquals(1, bean.getCaptureErrors());
      assertEquals(1, bean.getPropagationJobs());
      assertEquals(1, bean.getPropagationErrors());
      assertEquals(1, bean.getApplyProcs());
      // No apply error rows are inserted, so the apply error status is expected false.
      assertFalse(bean.getApplyErrorsStatus().booleanValue());
      assertTrue(bean.getQPropagationErrorsStatus().booleanValue());
      assertEquals(1, bean.getQTables());
      assertEquals(2, bean.getQueues());
      // Expected to be the SID part of the descriptor 'localhost:1521:orcl'.
      assertEquals("orcl", bean.getInstanceName());
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      // Clears the property when no value was saved, since System.setProperty throws on a null
      // value.
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
