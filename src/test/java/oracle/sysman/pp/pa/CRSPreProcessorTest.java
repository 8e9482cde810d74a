/*
 * Runs CRSPreProcessor against a repository built for this test and checks what it writes onto the
 * home target. The test creates an H2 repository in Oracle mode and registers CRSPreProcessor
 * under the function name crsPre. It seeds target, property and association rows for one host, its
 * cluster, an ASM instance and a two-instance RAC database, plus one software update in the
 * library. Then run executes a two-step procedure whose compute step calls crsPre() on the home.
 * The repository rows outlive each run, so rows inserted later change what later runs see. The
 * system property and PAF context are put back in finally so other tests do not inherit them.
 */
package oracle.sysman.pp.pa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;

import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.api.Target;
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
 * The preprocessing of a patching run of a clusterware home: the home gets the clusterware's
 * version, node and cluster, the cluster's ASM instance on the node, the cluster databases'
 * instances (those of the node apart), the user of its credentials, the patch tool update of its
 * release and its blackout slot; a home that is not the host's clusterware home fails the run.
 */
class CRSPreProcessorTest
{
  /**
   * JUnit gives each test a fresh directory and removes it afterwards, so the repository's
   * database file does not outlive the test.
   */
  @TempDir
  Path dir;

  @Test
  void readiesTheClusterwareHomeForPatching() throws Exception
  {
    // The previous value is kept so that finally can restore it or clear it.
    String old = System.getProperty("oracle.standin.db.url");
    // Points the repository at an H2 file under the temporary directory, in Oracle compatibility
    // mode, so Oracle column types such as VARCHAR2 are accepted.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try
    {
      // Sets the repository context before a connection is taken from PAFDepot; finally clears it
      // again.
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      Connection conn = PAFDepot.instance().getRepoConnection();
      try (Statement s = conn.createStatement())
      {
        // Maps the function name crsPre to this class name, so the compute step's expression
        // crsPre() reaches CRSPreProcessor.
        s.execute("INSERT INTO MGMT_PAF_FUNCTIONS VALUES ('crsPre', '" + CRSPreProcessor.class.getName() + "')");
        s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                  + "target_type VARCHAR2(64), host_name VARCHAR2(256))");
        s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                  + "property_value VARCHAR2(1024))");
        // Joins each property to its target on target_guid, giving rows of target name, target
        // type, property name and property value.
        s.execute("CREATE VIEW mgmt$target_properties AS SELECT t.target_name, t.target_type, p.property_name, "
                  + "p.property_value FROM mgmt_targets t, mgmt_target_properties p WHERE p.target_guid = t.target_guid");
        s.execute("CREATE TABLE mgmt$target_associations (assoc_def_name VARCHAR2(64), source_target_name VARCHAR2(256), "
                  + "source_target_type VARCHAR2(64), assoc_target_name VARCHAR2(256), assoc_target_type VARCHAR2(64), "
                  + "association_type VARCHAR2(64))");
        // Places host node1 inside cluster crs1; through this association the home's crsName comes
        // out as crs1.
        s.execute("INSERT INTO mgmt$target_associations VALUES ('contains', 'crs1', 'cluster', 'node1', 'host', 'contains')");
        // The CRSHome property decides which home passes: a run with oraHome /u01/crs matches it,
        // while /u01/db does not and fails.
        target(s, "H1", "node1", "host", "CRSHome=/u01/crs", "CRSVersion=10.2.0.1", "NodeName=node1", "OS=Linux");
        target(s, "C1", "crs1", "cluster", "ClusterName=crs1", "CRSVersion=10.2.0.1");
        // The ASM instance on node1; asmTargetName and asmInstanceSID are expected to be read from
        // this row's name and SID.
        target(s, "S1", "+ASM1_node1", "osm_instance", "HostName=node1", "cluster_database=TRUE", "OracleHome=/u01/db",
               "InstanceName=+ASM1", "SID=+ASM1");
        target(s, "R1", "racdb", "rac_database", "ClusterName=crs1");
        // Two instances of racdb, one on node1.example.com and one on node2.example.com; only the
        // first counts as local to node1.
        target(s, "I1", "racdb_racdb1", "oracle_database", "DBName=racdb", "RACOption=YES", "InstanceName=racdb1",
               "MachineName=node1.example.com", "OracleHome=/u01/db", "SID=racdb1");
        target(s, "I2", "racdb_racdb2", "oracle_database", "DBName=racdb", "RACOption=YES", "InstanceName=racdb2",
               "MachineName=node2.example.com", "OracleHome=/u01/db", "SID=racdb2");
        // The library's only software update; its PatchNumber 4898608 is the value expected later
        // in opatchUpgradePatchID.
        s.execute("INSERT INTO MGMT_SWLIB_ENTITIES (URN, PATH, ENTITY_TYPE) VALUES ('oracle:defaultService:em:provisioning:1:cmp:U1', "
                  + "'Components/Oracle Software Updates/p4898608_10.2.0.3_generic', 'SUB_OraSoftUpdate')");
        String[][] props = {{"PatchNumber", "4898608"}, {"Product", "10060"}, {"Release", "10.2.0.3"}, {"ProductName", "4898608"}};
        for (String[] prop : props)
          s.execute("INSERT INTO MGMT_SWLIB_ENTITY_PROPS (URN, PROPERTY_NAME, PROPERTY_TYPE, PROPERTY_VALUE) VALUES "
                    + "('oracle:defaultService:em:provisioning:1:cmp:U1', '" + prop[0] + "', 'STRING', '" + prop[1] + "')");
      }
      // Committing makes the rows visible to connections other than this one.
      conn.commit();

      // Each run gets a new TargetImpl, because run writes its results onto the target it is
      // given.
      Target home = new TargetImpl("node1", "host");
      assertEquals(StatusCode.ACTION_REQUIRED, run(home, "/u01/crs").getStatus());
      assertEquals("10.2.0.1", home.get("homeVersion"));
      assertEquals("crs1", home.get("crsName"));
      assertEquals("+ASM1_node1", home.get("asmTargetName"));
      assertEquals("+ASM1", home.get("asmInstanceSID"));
      // Each instance appears as database:instance target:SID:machine, and the whole string starts
      // and ends with I. The order of the two entries is not fixed, so each entry is checked with
      // contains.
      String details = (String)home.get("crsRACDetails");
      assertTrue(details.startsWith("I") && details.endsWith("I")
                 && details.contains("racdb:racdb_racdb1:racdb1:node1.example.com")
                 && details.contains("racdb:racdb_racdb2:racdb2:node2.example.com"), details);
      // Of the two instances, only racdb1 runs on node1, so it alone becomes the local SID and
      // home.
      assertEquals("racdb1", home.get("racLocalInstanceSids"));
      assertEquals("/u01/db", home.get("racLocalInstanceHomes"));
      // The user comes from the HostUsername credential row that run attaches to the home list.
      assertEquals("oracle", home.get("crsUser"));
      assertEquals(Arrays.asList("4898608"), home.get("opatchUpgradePatchID"));
      // The host's OS property is Linux, but the expected value is the OS family Unix.
      assertEquals("Unix", home.get("TargetOSname"));
      assertEquals(Arrays.asList(""), home.get("paBlackoutGuid"));

      // a home that is not the host's clusterware home
      assertEquals(StatusCode.FAILED, run(new TargetImpl("node1", "host"), "/u01/db").getStatus());

      // instances on nodes whose names start with this node's name are not this node's
      try (Statement s = conn.createStatement())
      {
        // node10 and node1-b both begin with node1. A prefix match on the machine name would count
        // racdb3 and racdb4 as local, and the assertion after the next run would then fail.
        target(s, "I3", "racdb_racdb3", "oracle_database", "DBName=racdb", "RACOption=YES", "InstanceName=racdb3",
               "MachineName=node10.example.com", "OracleHome=/u01/db", "SID=racdb3");
        target(s, "I4", "racdb_racdb4", "oracle_database", "DBName=racdb", "RACOption=YES", "InstanceName=racdb4",
               "MachineName=node1-b.example.com", "OracleHome=/u01/db", "SID=racdb4");
      }
      conn.commit();
      // A new target again, so no value from the first run is carried over into this check.
      home = new TargetImpl("node1", "host");
      run(home, "/u01/crs");
      assertEquals("racdb1", home.get("racLocalInstanceSids"));
    }
    finally
    {
      // Clears the context set at the start, so later tests do not reuse this repository.
      PAFDepot.instance().setPAFContext(null);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /**
   * Inserts one target, always with host name node1, and one property row for each name=value
   * argument. The values are pasted into the SQL text, so they must not contain a single quote.
   */
  private static void target(Statement s, String guid, String name, String type, String... props) throws Exception
  {
    s.execute("INSERT INTO mgmt_targets VALUES ('" + guid + "', '" + name + "', '" + type + "', 'node1')");
    for (String prop : props)
    {
      // The limit of 2 splits only at the first equals sign: "a=b=c" gives the name a and the
      // value b=c. An argument without any equals sign throws at p[1].
      String[] p = prop.split("=", 2);
      s.execute("INSERT INTO mgmt_target_properties VALUES ('" + guid + "', '" + p[0] + "', '" + p[1] + "')");
    }
  }

  /** The home's run, with the credentials of the clusterware's user on its home list. */
  private static ProcedureInstance run(Target home, String oraHome) throws Exception
  {
    // A compute step that calls crsPre(), followed by a manual Apply step; the test reads the
    // instance status after these steps.
    ProcedureImpl proc = new ProcedureImpl(
      "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='Patch CRS' type='PATCH'>"
      + "<steps><computeStep name='Preprocess' guid='STEP_PRE' expression='crsPre()'/>"
      + "<manualStep name='Apply' guid='STEP_APPLY'><text>Apply the patches</text></manualStep></steps></procedure>");
    // The procedure is saved to the data source before an instance is built from it.
    PAFDataSource.instance().saveProcedure(proc);
    // oraHome tells the run which home is being patched, and it is compared with the host's
    // CRSHome.
    home.set("oraHome", oraHome);
    TargetListImpl homes = new TargetListImpl();
    homes.add(home);
    // The credential rows carry the user name oracle, which the run reports back as crsUser.
    homes.setJobCredRecord(new JobCredRecord("node1", "host", null, "SYSMAN", "HostCredsNormal",
      new CredRowRecord[] {new CredRowRecord("HostUsername", "oracle"), new CredRowRecord("HostPassword", "secret")}));
    TargetImpl host = new TargetImpl("node1", "host");
    // The home list hangs under the host's homeBeingPatched, and the host list under the runtime
    // key hostBeingPatched; the run reads the home through this nesting.
    host.set("homeBeingPatched", homes);
    TargetListImpl hosts = new TargetListImpl();
    hosts.add(host);
    RuntimeDataImpl data = new RuntimeDataImpl();
    data.set("hostBeingPatched", hosts);
    data.set("isUpgradeStepEnabled", "true");
    // Each instance gets a new GUID from the data source, so the three runs of the test do not
    // share an id.
    ProcedureInstance inst = new ProcedureInstance(PAFDataSource.instance().getGUID(), "patch " + oraHome, proc, data);
    // The status is read as soon as execute returns, so the steps up to that status must have run
    // by then.
    inst.execute();
    return inst;
  }
}
