/*
 * Stores in an H2 repository a host, an application server and a database sharing the home
 * /u01/as, plus two software updates in the library, binds the name asPre to the preprocessor, and
 * runs a two-step patch procedure for one home that requests one patch. The run's results are read
 * from the home object passed to run, which the preprocessor updates. The helper update writes one
 * entity row under the software updates folder and one property row per name and value, all keyed
 * by a URN that urn builds. A second run asks for a patch with no library entry and must fail.
 */
package oracle.sysman.pp.pa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Vector;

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
 * The preprocessing of a patching run of an application server home: the patch that comes from
 * the vendor's patch service is taken from the software library, the home gets the SID of the
 * database of its host and home, the patch tool update of its release from the library, its host's
 * platform and its blackout slot; a patch that the library lacks fails the run.
 */
class ASPreProcessorTest
{
  @TempDir
  Path dir;

  @Test
  void readiesTheHomeForPatching() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try
    {
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      Connection conn = PAFDepot.instance().getRepoConnection();
      try (Statement s = conn.createStatement())
      {
        s.execute("INSERT INTO MGMT_PAF_FUNCTIONS VALUES ('asPre', '" + ASPreProcessor.class.getName() + "')");
        s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                  + "target_type VARCHAR2(64), host_name VARCHAR2(256))");
        s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                  + "property_value VARCHAR2(1024))");
        // host_name ties all three targets to host1, the host the run names.
        s.execute("INSERT INTO mgmt_targets VALUES ('H1', 'host1', 'host', 'host1')");
        s.execute("INSERT INTO mgmt_targets VALUES ('A1', 'as1', 'oracle_ias', 'host1')");
        s.execute("INSERT INTO mgmt_targets VALUES ('D1', 'db1', 'oracle_database', 'host1')");
        // The host's OS property Linux is the one expected to turn into TargetOSname Unix.
        s.execute("INSERT INTO mgmt_target_properties VALUES ('H1', 'OS', 'Linux')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'OracleHome', '/u01/as')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('A1', 'Version', '10.1.2.0')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('D1', 'OracleHome', '/u01/as')");
        // The database shares the server's home on host1, so its SID orcl is the one expected in
        // oracleSid.
        s.execute("INSERT INTO mgmt_target_properties VALUES ('D1', 'SID', 'orcl')");
        update(s, "U1", "p2617419_10.1.0.5_generic", new String[][] {{"PatchNumber", "2617419"}, {"Product", "10060"},
                                                                      {"Release", "10.1.0.5"}, {"ProductName", "2617419"}});
        update(s, "U2", "p5555_10.1.2.0_linux", new String[][] {{"PatchNumber", "5555"}, {"Release", "10.1.2.0"},
                                                                 {"Platform", "46"}, {"ProductName", "5555"}});
      }
      conn.commit();

      Target home = new TargetImpl("host1", "oracle_ias");
      // ACTION_REQUIRED shows the preprocessing finished and the run reached the manual step.
      ProcedureInstance inst = run(home, "5555");
      assertEquals(StatusCode.ACTION_REQUIRED, inst.getStatus());
      assertEquals("orcl", home.get("oracleSid"));
      // The patch's source is expected to change from METALINK to SWLIB once its library entry is
      // found.
      assertEquals(Arrays.asList("SWLIB"), home.get("patchSrcs"));
      // patchData holds the URN of the entry found, U2, in the same one-element form.
      assertEquals(Arrays.asList(urn("U2")), home.get("patchData"));
      assertEquals(Arrays.asList("2617419"), home.get("opatchUpgradePatchID"));
      assertEquals(Arrays.asList(urn("U1")), home.get("opatchUpgradePatchData"));
      assertEquals("Unix", home.get("TargetOSname"));
      // runRootScript comes back as the string true, not a Boolean.
      assertEquals("true", home.get("runRootScript"));
      assertEquals(Arrays.asList(""), home.get("paBlackoutGuid"));

      // a patch that the software library does not hold
      assertEquals(StatusCode.FAILED, run(new TargetImpl("host1", "oracle_ias"), "6666").getStatus());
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
   * Builds a library URN by appending the id; the expected patchData and opatchUpgradePatchData
   * values use the same form.
   */
  private static String urn(String id)
  {
    return "oracle:defaultService:em:provisioning:1:cmp:" + id;
  }

  /**
   * Each property is stored with type STRING, so numbers such as PatchNumber are strings too.
   */
  private static void update(Statement s, String id, String name, String[][] props) throws Exception
  {
    s.execute("INSERT INTO MGMT_SWLIB_ENTITIES (URN, PATH, ENTITY_TYPE) VALUES ('" + urn(id) + "', "
              + "'Components/Oracle Software Updates/" + name + "', 'SUB_OraSoftUpdate')");
    for (String[] prop : props)
      s.execute("INSERT INTO MGMT_SWLIB_ENTITY_PROPS (URN, PROPERTY_NAME, PROPERTY_TYPE, PROPERTY_VALUE) VALUES ('"
                + urn(id) + "', '" + prop[0] + "', 'STRING', '" + prop[1] + "')");
  }

  /** The home's run: its patch from the vendor's patch service, the patch tool update and the root script wanted. */
  private static ProcedureInstance run(Target home, String patch) throws Exception
  {
    ProcedureImpl proc = new ProcedureImpl(
      "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='Patch AS' type='PATCH'>"
      + "<steps><computeStep name='Preprocess' guid='STEP_PRE' expression='asPre()'/>"
      + "<manualStep name='Apply' guid='STEP_APPLY'><text>Apply the patches</text></manualStep></steps></procedure>");
    PAFDataSource.instance().saveProcedure(proc);
    home.set("oraHome", "/u01/as");
    home.set("instances", new Vector(Arrays.asList("as1")));
    // Each of these lists holds one entry for the single requested patch.
    home.set("patchIDs", new Vector(Arrays.asList(patch)));
    home.set("patchSrcs", new Vector(Arrays.asList("METALINK")));
    home.set("patchPlatforms", new Vector(Arrays.asList("46")));
    TargetListImpl homes = new TargetListImpl();
    homes.add(home);
    TargetImpl host = new TargetImpl("host1", "host");
    host.set("homeBeingPatched", homes);
    TargetListImpl hosts = new TargetListImpl();
    hosts.add(host);
    RuntimeDataImpl data = new RuntimeDataImpl();
    data.set("hostBeingPatched", hosts);
    // Both flags are set as strings, not Booleans.
    data.set("isUpgradeStepEnabled", "true");
    data.set("isPatchset", "true");
    // The instance name carries the patch ID, so the two runs get different names.
    ProcedureInstance inst = new ProcedureInstance(PAFDataSource.instance().getGUID(), "patch " + patch, proc, data);
    inst.execute();
    return inst;
  }
}
