/*
 * Runs a three-step delete-node procedure. A compute step calls blackout with 'startBlackout' on
 * HOST_LIST_FOR_DELETION, a manual step follows, and a second compute step calls blackout with
 * 'stopBlackout'. execute() runs up to the manual step and stops with ACTION_REQUIRED. A
 * USER_CONFIRMED StatusChangedEvent for that step's state then resumes the instance through to
 * COMPLETED. row() reads the blackout, using the guid the first step stored in BLACK_OUT_GUID.
 */
package oracle.sysman.pp.dn.dp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.dal.DataAccessObject;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;
import oracle.sysman.pp.paf.engine.impl.ReasonCode;
import oracle.sysman.pp.paf.engine.impl.RuntimeDataImpl;
import oracle.sysman.pp.paf.engine.impl.StatusChangedEvent;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The delete-node procedure blacks out the nodes going for the time given, keeps the blackout's
 * guid in its runtime data, and stops that blackout in a later step.
 */
class DeleteNodeBlackOutTest
{
  @TempDir
  Path dir;

  @Test
  void blacksOutTheNodesUntilTheProcedureStopsIt() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // A fresh H2 file database in the temp directory, reset to the earlier URL in the finally
    // block.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    System.setProperty("ORACLE_HOME", dir.toString());
    try
    {
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      Connection conn = PAFDepot.instance().getRepoConnection();
      try (Statement s = conn.createStatement())
      {
        // Links the name blackout, used in both compute steps, to DeleteNodeBlackOut.
        s.execute("INSERT INTO MGMT_PAF_FUNCTIONS VALUES ('blackout', '" + DeleteNodeBlackOut.class.getName() + "')");
      }
      conn.commit();
      // BLACK_OUT_GUID is declared as a String variable. The start step stores the blackout's guid
      // there, and the test reads it back from the runtime data.
      ProcedureImpl proc = new ProcedureImpl(
        "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='Delete node' type='DELETE_NODE'>"
        + "<declarations><variable name='BLACK_OUT_GUID' classname='java.lang.String'/></declarations><steps>"
        + "<computeStep name='Start blackout' guid='STEP_START' "
        + "expression=\"blackout('dn', 'startBlackout', HOST_LIST_FOR_DELETION, 'host', '1', '30')\"/>"
        + "<manualStep name='Remove' guid='STEP_REMOVE'><text>Remove the nodes</text></manualStep>"
        + "<computeStep name='Stop blackout' guid='STEP_STOP' expression=\"blackout('dn', 'stopBlackout', '0')\"/>"
        + "</steps></procedure>");
      PAFDataSource.instance().saveProcedure(proc);
      RuntimeDataImpl data = new RuntimeDataImpl();
      data.set("HOST_LIST_FOR_DELETION", "node2,node3");
      String guid = PAFDataSource.instance().getGUID();
      ProcedureInstance inst = new ProcedureInstance(guid, "delete node2", proc, data);
      inst.execute();

      // ACTION_REQUIRED means the start step has run and the manual step is waiting.
      assertEquals(StatusCode.ACTION_REQUIRED, inst.getStatus());
      String blackout = (String)inst.getRuntimeData().get("BLACK_OUT_GUID");
      // Right after the start step, row() must report STARTED, a 90-minute span and the targets
      // node2,node3.
      assertEquals("STARTED 90 node2,node3", row(conn, blackout));

      // Child state 1 is the second step, the manual one, and confirming it lets the stop step
      // run.
      inst.receiveEvent(new StatusChangedEvent(guid, ((oracle.sysman.pp.paf.engine.impl.BaseStateImpl)inst.getProcedureState().getChildStates().get(1)).getGUID(),
                                               ReasonCode.USER_CONFIRMED));
      // The instance is read back by guid from the data source to get its state after the event.
      assertEquals(StatusCode.COMPLETED, PAFDataSource.instance().getInstance(guid).getStatus());
      // Only the status field of the row is checked once the blackout has been stopped.
      assertEquals("STOPPED", row(conn, blackout).split(" ")[0]);
    }
    finally
    {
      PAFDepot.instance().setPAFContext(null);
      System.clearProperty("ORACLE_HOME");
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /** The blackout's status, minutes from start to end, and targets. */
  private static String row(Connection conn, String guid) throws Exception
  {
    // Returns the blackout row for the guid as status, whole minutes from start_time to end_time
    // as given by DATEDIFF, and the sorted, comma-joined target names from mgmt_blackout_targets.
    try (Statement s = conn.createStatement();
         ResultSet rs = s.executeQuery("SELECT b.status, DATEDIFF('MINUTE', b.start_time, b.end_time), "
                                       + "(SELECT LISTAGG(t.target_name, ',') WITHIN GROUP (ORDER BY t.target_name) "
                                       + "FROM mgmt_blackout_targets t WHERE t.blackout_guid = b.blackout_guid) "
                                       + "FROM mgmt_blackouts b WHERE b.blackout_guid = '" + guid + "'"))
    {
      rs.next();
      return rs.getString(1) + " " + rs.getInt(2) + " " + rs.getString(3);
    }
  }
}
