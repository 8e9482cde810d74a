/*
 * Runs a one-step delete-node procedure against an H2 repository and checks which targets its
 * reconfigureAgents() compute step removes. The test sets the repository URL property, ORACLE_HOME
 * and the PAF context, then seeds four targets with OracleHome properties. It registers
 * DeleteNodeAgentReconfig under the function name, saves the procedure and executes an instance.
 * The instance's runtime data gives the hosts to delete and the clusterware and database home
 * locations. All three settings are reset in the finally block.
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
import oracle.sysman.pp.paf.engine.impl.RuntimeDataImpl;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The delete-node procedure's computation step removes from the repository the targets of the
 * clusterware and database homes on the nodes being deleted, and leaves those of the other nodes.
 */
class DeleteNodeAgentReconfigTest
{
  @TempDir
  Path dir;

  @Test
  void deletesTheHomesTargetsOfTheNodesGoing() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // A file database in the per-test temp directory, so each run begins empty. MODE=Oracle is
    // H2's compatibility mode for the VARCHAR2 and LISTAGG SQL used here.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    System.setProperty("ORACLE_HOME", dir.toString());
    try
    {
      // The context is set before the repository connection is opened, and cleared in the finally
      // block.
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      Connection conn = PAFDepot.instance().getRepoConnection();
      try (Statement s = conn.createStatement())
      {
        s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), "
                  + "host_name VARCHAR2(256), emd_url VARCHAR2(256))");
        s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
        // Row fields are guid, name, type, host and OracleHome. On node2 there are G1 (/crs), G2
        // (/db) and G3 (/other); G4 is a /db target on node1. Only G1 and G2 are both on a host
        // being deleted and in one of the two given homes.
        String[][] targets = { {"G1", "crs_node2", "cluster", "node2", "/crs"}, {"G2", "db_node2", "oracle_database", "node2", "/db"},
                               {"G3", "lsnr_node2", "oracle_listener", "node2", "/other"}, {"G4", "db_node1", "oracle_database", "node1", "/db"} };
        for (String[] t : targets)
        {
          s.execute("INSERT INTO mgmt_targets VALUES ('" + t[0] + "', '" + t[1] + "', '" + t[2] + "', '" + t[3] + "', null)");
          s.execute("INSERT INTO mgmt_target_properties VALUES ('" + t[0] + "', 'OracleHome', '" + t[4] + "')");
        }
        // Links the name reconfigureAgents, used in the step expression, to the class that
        // implements it.
        s.execute("INSERT INTO MGMT_PAF_FUNCTIONS VALUES ('reconfigureAgents', '" + DeleteNodeAgentReconfig.class.getName() + "')");
      }
      // The seed rows are committed before the procedure runs.
      conn.commit();

      ProcedureImpl proc = new ProcedureImpl(
        "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='Delete node' type='DELETE_NODE'>"
        + "<steps><computeStep name='Reconfigure agents' guid='STEP_AGENTS' expression='reconfigureAgents()'/></steps></procedure>");
      PAFDataSource.instance().saveProcedure(proc);
      RuntimeDataImpl data = new RuntimeDataImpl();
      // node3 has no rows in mgmt_targets, so node2's targets are the only ones that can match.
      data.set("HOST_LIST_FOR_DELETION", "node2,node3");
      data.set("CLUSTERWARE_ORACLE_HOME_LOC", "/crs");
      data.set("DB_ORACLE_HOME_LOC", "/db");
      data.set("ASM_PRESENT", "false");
      ProcedureInstance inst = new ProcedureInstance(PAFDataSource.instance().getGUID(), "delete node2", proc, data);
      inst.execute();

      assertEquals(StatusCode.COMPLETED, inst.getStatus());
      // Expected result: the remaining target names sorted and joined by commas, then a space,
      // then the count of property rows. Removing G1 and G2 leaves db_node1 and lsnr_node2, and 2
      // property rows, which shows the two properties went with their targets.
      try (Statement s = conn.createStatement();
           ResultSet rs = s.executeQuery("SELECT LISTAGG(target_name, ',') WITHIN GROUP (ORDER BY target_name), "
                                         + "(SELECT COUNT(*) FROM mgmt_target_properties) FROM mgmt_targets"))
      {
        rs.next();
        assertEquals("db_node1,lsnr_node2 2", rs.getString(1) + " " + rs.getInt(2));
      }
    }
    finally
    {
      // Runs even when an assertion fails, so the shared PAF context and system properties do not
      // carry into other tests.
      PAFDepot.instance().setPAFContext(null);
      System.clearProperty("ORACLE_HOME");
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
