/*
 * Checks the propagations page's data sources and one propagation's schedule, built by
 * PropagateMainBean and PropagateCommandHandler from propagation and queue schedule rows in an
 * in-memory H2 database in Oracle mode. The bean is given its locale, connection, database name
 * and type before its data sources are read. The test then checks row order, the text shown for
 * missing and flagged values, a hidden column and the query parameters of the detail link.
 */
package oracle.sysman.emo.dist.streams.propagate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Statement;
import java.util.Locale;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The propagations page of a database and a propagation's schedule, read from the stand-in
 * database's dictionary.
 */
class PropagateMainBeanTest
{
  /**
   * One column list serves both propagation inserts, so their VALUES line up with the same eight
   * columns.
   */
  private static final String COLUMNS = "(PROPAGATION_NAME, SOURCE_QUEUE_NAME, SOURCE_QUEUE_OWNER, DESTINATION_QUEUE_NAME, DESTINATION_QUEUE_OWNER, DESTINATION_DBLINK, RULE_SET_NAME, NEGATIVE_RULE_SET_NAME)";

  @Test
  void listsPropagationsWithTheirScheduleAndLinksToTheirDetails() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:strmprop;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("localhost:1521:orcl", "strmadmin", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // PROP_B is inserted first, with no negative rule set; its queue Q1 gets a disabled schedule
      // with three failures below.
      s.execute("INSERT INTO SYS.STANDIN$PROPAGATION " + COLUMNS + " VALUES ('PROP_B', 'Q1', 'STRMADMIN', 'Q1', 'STRMADMIN', 'DST.EXAMPLE', 'RS_B', NULL)");
      s.execute("INSERT INTO SYS.STANDIN$PROPAGATION " + COLUMNS + " VALUES ('PROP_A', 'Q2', 'STRMADMIN', 'Q2', 'STRMADMIN', 'DST.EXAMPLE', 'RS_A', 'NRS_A')");
      // NEXT_TIME is stored as the literal text 'SYSDATE + 1', not evaluated, and the schedule
      // bean is expected to return it unchanged.
      s.execute("INSERT INTO SYS.STANDIN$QUEUE_SCHEDULE (SCHEMA, QNAME, DESTINATION, SCHEDULE_DISABLED, FAILURES, LAST_ERROR_MSG, NEXT_TIME, LATENCY) "
                + "VALUES ('STRMADMIN', 'Q1', 'DST.EXAMPLE', 'Y', 3, 'ORA-12541: TNS:no listener', 'SYSDATE + 1', 30)");
      // Only the key columns are set here, so Q2's schedule has no disabled flag, which the page
      // is expected to show as Enabled.
      s.execute("INSERT INTO SYS.STANDIN$QUEUE_SCHEDULE (SCHEMA, QNAME, DESTINATION) VALUES ('STRMADMIN', 'Q2', 'DST.EXAMPLE')");

      // "/em" is the prefix that the detail link checked below starts with.
      PropagateMainBean bean = new PropagateMainBean("/em");
      bean.setLocale(Locale.ENGLISH);
      bean.setEMConnection(conn);
      bean.setDbName("orcl");
      bean.setDbType("oracle_database");
      PropagateUIDataSource ui = bean.getPropagateUIDataSource();
      assertEquals(2, ui.getRowCount());
      // PROP_A is at row 0 although it was inserted second, so rows are expected in name order.
      assertEquals("PROP_A", bean.getPropagateName(0));
      PropagateDataSource ds = bean.getPropagateDataSource();
      assertEquals("NRS_A", ds.getDataAt(0, 3));
      assertEquals("Enabled", ds.getDataAt(0, 6));
      assertEquals("PROP_B", bean.getPropagateName(1));
      // A NULL negative rule set shows as "n/a", the flag 'Y' as "Disabled", and FAILURES 3 as the
      // text "3".
      assertEquals("n/a", ds.getDataAt(1, 3));
      assertEquals("Disabled", ds.getDataAt(1, 6));
      assertEquals("3", ds.getDataAt(1, 7));
      assertTrue(ui.isColumnHidden(0));
      // The link at row 1, column 1 is expected to open PROP_B's details, carrying the propagation
      // name, the viewDetails event and the target database.
      String url = ui.getUrlAt(1, 1);
      assertTrue(url.startsWith("/em/console/database/dist/streams/propagate?") && url.contains("propagateName=PROP_B")
                 && url.contains("event=viewDetails") && url.contains("target=orcl"), url);

      PropagateScheduleBean schedule = new PropagateScheduleBean("PROP_B");
      // The schedule bean is built from the propagation name alone, so PROP_B has to lead through
      // its source queue Q1 to Q1's schedule row.
      PropagateCommandHandler.getInstance().populateScheduleBean(conn, schedule);
      assertEquals("Y", schedule.getCurrentStatus());
      assertEquals("SYSDATE + 1", schedule.getNextTime());
      assertEquals("30", schedule.getLatency());
      assertEquals("Q1", schedule.getQName());
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
