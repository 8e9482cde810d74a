/*
 * Points the repository connection at an H2 file database in a temporary folder, fills it with the
 * targets, properties, association and software library entry that the initialization step reads,
 * then runs a two-step procedure twice, once per platform, and checks the runtime data each run
 * leaves behind. The step is reached through the function table row that binds the name init to
 * the class under test, which the compute step's expression calls. Two pieces of global state
 * change, a system property and the depot's context, and both are reset in finally so later tests
 * start as before.
 */
package oracle.sysman.pp.ec.dp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;

import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.dal.DataAccessObject;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.engine.impl.ProcedureInstance;
import oracle.sysman.pp.paf.engine.impl.RuntimeDataImpl;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.impl.TargetImpl;
import oracle.sysman.pp.paf.impl.TargetListImpl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The extend-cluster procedure's first step finds the home of the cluster database's listener on
 * the reference node, whether the software library holds the prerequisite-fixup component of the
 * platform (the prerequisite steps run only then), whether the platform is Windows, and the names
 * and addresses of the cluster's nodes, and keeps them in the runtime data.
 */
class ExtendClusterInitializeDeplProcTest
{
  @TempDir
  Path dir;

  @Test
  void keepsTheListenerHomePrerequisitesAndNodesInTheRuntimeData() throws Exception
  {
    // The previous value is kept so finally can restore it, or clear the property when there was
    // none.
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try
    {
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      // The context must be set before this call, since the connection comes from the depot that
      // holds it.
      Connection conn = PAFDepot.instance().getRepoConnection();
      try (Statement s = conn.createStatement())
      {
        // MGMT_PAF_FUNCTIONS is written without being created here, while the target tables below
        // are created by the test itself.
        s.execute("INSERT INTO MGMT_PAF_FUNCTIONS VALUES ('init', '" + ExtendClusterInitializeDeplProc.class.getName() + "')");
        s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                  + "target_type VARCHAR2(64), host_name VARCHAR2(256))");
        s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                  + "property_value VARCHAR2(1024))");
        s.execute("CREATE TABLE mgmt$target_associations (assoc_def_name VARCHAR2(64), source_target_name VARCHAR2(256), "
                  + "source_target_type VARCHAR2(64), assoc_target_name VARCHAR2(256), assoc_target_type VARCHAR2(64))");
        // Two listeners on node1: LISTENER_node1 shares the database instance's home /u01/db,
        // while LISTENER_ASM_node1 runs from /u01/asm; the expected listener home is /u01/db.
        s.execute("INSERT INTO mgmt_targets VALUES ('D1', 'racdb_racdb1', 'oracle_database', 'node1')");
        s.execute("INSERT INTO mgmt_targets VALUES ('L1', 'LISTENER_node1', 'oracle_listener', 'node1')");
        s.execute("INSERT INTO mgmt_targets VALUES ('L2', 'LISTENER_ASM_node1', 'oracle_listener', 'node1')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('D1', 'OracleHome', '/u01/db')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('L1', 'OracleHome', '/u01/db')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('L2', 'OracleHome', '/u01/asm')");
        // Links the cluster database racdb to its instance racdb_racdb1, whose host_name node1
        // matches the REF_NODENAME given in run.
        s.execute("INSERT INTO mgmt$target_associations VALUES ('contains', 'racdb', 'rac_database', 'racdb_racdb1', "
                  + "'oracle_database')");
        // The only library entry sits under the linux folder of the prerequisite-fixup components;
        // the linux run expects prerequisites enabled, the win32 run, for which no entry is
        // stored, disabled.
        s.execute("INSERT INTO mgmt_swlib_entities (urn, path, entity_type) VALUES ('oracle:defaultService:em:provisioning:1:cmp:P1', "
                  + "'Components/Oracle Components/Prerequisite-fixup components/linux/Prerequisite-Fixup component', 'COMPONENT')");
      }
      // The rows are committed before either run reads them.
      conn.commit();

      RuntimeData linux = run("linux");
      assertEquals("/u01/db", linux.get("LISTENER_ORACLE_HOME"));
      assertEquals(Boolean.TRUE, linux.get("IS_PRE_REQ_ENABLED"));
      assertEquals(Boolean.TRUE, linux.get("IS_NOT_WINDOWS"));
      assertEquals(Boolean.FALSE, linux.get("IS_WINDOWS"));
      assertEquals("localhost,127.0.0.1", linux.get("PUBLIC_HOSTNAME_OCFS2_CONFIG_NODES"));
      assertEquals("127.0.0.1,127.0.0.1", linux.get("PUBLIC_IP_OCFS2_CONFIG_NODES"));

      // The second run uses the same repository rows; only the PLATFORM input differs.
      RuntimeData windows = run("win32");
      assertEquals(Boolean.FALSE, windows.get("IS_PRE_REQ_ENABLED"));
      assertEquals(Boolean.TRUE, windows.get("IS_WINDOWS"));
    }
    finally
    {
      // Clears the depot's context so a later test sets up its own.
      PAFDepot.instance().setPAFContext(null);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /**
   * Saves the procedure, builds runtime data for one platform, runs a fresh instance and returns
   * its runtime data once the status check passes.
   */
  private static RuntimeData run(String platform) throws Exception
  {
    // The manual step after the compute step means a run that gets through initialization stops
    // there with ACTION_REQUIRED, rather than the FAILED that a failing compute step gives in the
    // other tests here.
    ProcedureImpl proc = new ProcedureImpl(
      "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='Extend cluster' type='EXTEND_CLUSTER'>"
      + "<steps><computeStep name='Initialize' guid='STEP_INIT' expression='init()'/>"
      + "<manualStep name='Clone' guid='STEP_CLONE'><text>Clone the home</text></manualStep></steps></procedure>");
    PAFDataSource.instance().saveProcedure(proc);
    RuntimeDataImpl data = new RuntimeDataImpl();
    // DB_TARGET and REF_NODENAME match the keys of the repository rows above: the cluster database
    // racdb and the host node1.
    data.set("DB_TARGET", "racdb");
    data.set("REF_NODENAME", "node1");
    data.set("PLATFORM", platform);
    // Two node targets whose names are also resolvable addresses, so the address list can be
    // computed without a real cluster.
    TargetListImpl nodes = new TargetListImpl();
    nodes.add(new TargetImpl("localhost", "host"));
    nodes.add(new TargetImpl("127.0.0.1", "host"));
    data.set("CRS_HOME_TGTS", nodes);
    ProcedureInstance inst = new ProcedureInstance(PAFDataSource.instance().getGUID(), "extend " + platform, proc, data);
    inst.execute();
    assertEquals(StatusCode.ACTION_REQUIRED, inst.getStatus());
    return inst.getRuntimeData();
  }
}
