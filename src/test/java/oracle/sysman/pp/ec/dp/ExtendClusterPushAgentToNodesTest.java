/*
 * Fills an H2 repository with the reference node's host and agent targets, the agent's home lying
 * under a temporary folder, and runs the push step twice: once with a user on the first new node
 * and once with none. The first run is checked through the agent settings file it writes for each
 * new node below the shared base folder and through an empty registration password table; the
 * second through its FAILED status and the same empty table. The push step is bound to the name
 * push through the function table, and the system property and the depot context are both reset in
 * finally.
 */
package oracle.sysman.pp.ec.dp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileReader;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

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
 * The extend-cluster procedure's agent push: the agent goes to the new nodes into the base folder
 * of the reference node's agent, with the cluster's nodes and the reference node's time zone,
 * registered with a one-day registration password that the step removes again; without a user on
 * the nodes the push, and the step, fail.
 */
class ExtendClusterPushAgentToNodesTest
{
  @TempDir
  Path dir;

  @Test
  void pushesTheAgentToTheNewNodes() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try
    {
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      Connection conn = PAFDepot.instance().getRepoConnection();
      // The agent's home is base/agent10g, so the expected installs land in base/<node
      // name>/agent10g, one folder per new node.
      String base = dir.resolve("u01").toString();
      try (Statement s = conn.createStatement())
      {
        s.execute("INSERT INTO MGMT_PAF_FUNCTIONS VALUES ('push', '" + ExtendClusterPushAgentToNodes.class.getName() + "')");
        s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                  + "target_type VARCHAR2(64), emd_url VARCHAR2(256))");
        s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                  + "property_value VARCHAR2(1024))");
        s.execute("INSERT INTO mgmt_targets VALUES ('H1', 'node1', 'host', 'https://node1:3872/emd/main/')");
        // Host and agent targets share one emd_url; only the agent target carries the OracleHome
        // property from which the expected base folder follows.
        s.execute("INSERT INTO mgmt_targets VALUES ('A1', 'node1:3872', 'oracle_emd', 'https://node1:3872/emd/main/')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'OracleHome', '" + base + "/agent10g')");
      }
      conn.commit();

      // ACTION_REQUIRED means the run passed the push and reached the manual step.
      ProcedureInstance inst = run("oracle");
      assertEquals(StatusCode.ACTION_REQUIRED, inst.getStatus());
      Properties settings = new Properties();
      // emd.properties is read in Java properties format; its keys carry the version, the
      // platform, the node list and the reference node's time zone.
      try (FileReader r = new FileReader(dir.resolve("u01/node3.example.com/agent10g/sysman/config/emd.properties").toFile()))
      {
        settings.load(r);
      }
      assertEquals("10.2.0.2", settings.getProperty("agentVersion"));
      assertEquals("linux", settings.getProperty("platform"));
      // PUB_NODELIST_ALL_NODES node1,node2,node3 comes back with blanks in place of the commas.
      assertEquals("node1 node2 node3", settings.getProperty("clusterNodes"));
      assertEquals("Europe/Berlin", settings.getProperty("agentTZRegion"));
      // node4 has no user of its own, yet gets its settings file in the first run; only node3
      // carries USERNAME and PASSWORD.
      assertTrue(dir.resolve("u01/node4.example.com/agent10g/sysman/config/emd.properties").toFile().isFile());
      // Zero rows: the registration password is no longer stored once the step has ended.
      assertEquals(0, passwords(conn));

      // no user on the nodes: the push fails, and the step with it; the password is removed all the same
      assertEquals(StatusCode.FAILED, run(null).getStatus());
      assertEquals(0, passwords(conn));
    }
    finally
    {
      PAFDepot.instance().setPAFContext(null);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /**
   * Counts the rows of EM_IPW_INFO; COUNT(*) always yields exactly one row, so the result of
   * next() needs no check.
   */
  private static int passwords(Connection conn) throws Exception
  {
    try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM EM_IPW_INFO"))
    {
      rs.next();
      return rs.getInt(1);
    }
  }

  /**
   * Runs the push step with node3's user set to the given name, or with no user on any node when
   * it is null, and returns the instance so the caller can check its status.
   */
  private static ProcedureInstance run(String user) throws Exception
  {
    // The manual step after the compute step is where a run that passes the push stops, with
    // ACTION_REQUIRED.
    ProcedureImpl proc = new ProcedureImpl(
      "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='Extend cluster' type='EXTEND_CLUSTER'>"
      + "<steps><computeStep name='Push the agent' guid='STEP_PUSH' expression=\"push('Version','ClusterName','ClusterNodeList',"
      + "'ProvideHostList','InstallationBaseDirectory','Platform','Username','Password')\"/>"
      + "<manualStep name='Clone' guid='STEP_CLONE'><text>Clone the home</text></manualStep></steps></procedure>");
    PAFDataSource.instance().saveProcedure(proc);
    RuntimeDataImpl data = new RuntimeDataImpl();
    data.set("AGENT_VERSION", "10.2.0.2");
    data.set("CLUSTER_NAME", "crs1");
    data.set("DB_TARGET", "racdb");
    data.set("SESSION_TS_LOC", "20261217");
    data.set("PUB_NODELIST_ALL_NODES", "node1,node2,node3");
    data.set("REF_NODENAME", "node1");
    data.set("REF_HOST_ARU_ID", "46");
    data.set("REF_HOST_TZ", "Europe/Berlin");
    TargetListImpl nodes = new TargetListImpl();
    // The user and password are properties of the node target itself, not of the runtime data.
    TargetImpl node3 = new TargetImpl("node3.example.com", "host");
    if (user != null)
    {
      node3.set("USERNAME", user);
      node3.set("PASSWORD", "secret");
    }
    nodes.add(node3);
    nodes.add(new TargetImpl("node4.example.com", "host"));
    // AP_TGTS lists only the new nodes, node3 and node4; node1 appears only as the reference node.
    data.set("AP_TGTS", nodes);
    ProcedureInstance inst = new ProcedureInstance(PAFDataSource.instance().getGUID(), "extend crs1", proc, data);
    inst.execute();
    return inst;
  }
}
