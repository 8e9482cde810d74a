/*
 * Fills an H2 repository with one host carrying an ASM instance, two databases and a listener,
 * binds the name asmPre to the preprocessor, and runs a two-step patch procedure whose runtime
 * data name that host with the ASM home as the home being patched. The preprocessor writes its
 * results onto the very target objects passed to run, so the test reads them from those objects
 * after the run. A second run, whose home target is the ASM instance and not a host, must fail.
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
 * The preprocessing of a patching run of an ASM home: the home gets the ASM instance's SID, the
 * listeners that run from it and its databases; the host gets the databases that the ASM instance
 * serves (to stop them while it is patched); a home target that is no host fails the run.
 */
class ASMPreProcessorTest
{
  @TempDir
  Path dir;

  @Test
  void readiesTheASMHomeForPatching() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try
    {
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      Connection conn = PAFDepot.instance().getRepoConnection();
      try (Statement s = conn.createStatement())
      {
        s.execute("INSERT INTO MGMT_PAF_FUNCTIONS VALUES ('asmPre', '" + ASMPreProcessor.class.getName() + "')");
        s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), "
                  + "target_type VARCHAR2(64), host_name VARCHAR2(256))");
        s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                  + "property_value VARCHAR2(1024))");
        // mgmt$target_properties is a view giving each property its target's name and type, joined
        // from the two tables just created.
        s.execute("CREATE VIEW mgmt$target_properties AS SELECT t.target_guid, t.target_name, t.target_type, "
                  + "p.property_name, p.property_value FROM mgmt_targets t, mgmt_target_properties p WHERE p.target_guid = t.target_guid");
        s.execute("CREATE TABLE mgmt$target_associations (assoc_def_name VARCHAR2(64), source_target_name VARCHAR2(256), "
                  + "source_target_type VARCHAR2(64), assoc_target_name VARCHAR2(256), assoc_target_type VARCHAR2(64))");
        target(s, "H1", "host1", "host", "OS=Linux");
        target(s, "A1", "+ASM_host1", "osm_instance", "SID=+ASM", "OracleHome=/u01/asm");
        // orcl runs from /u01/db and names +asm as its ASM instance; it is expected in the host's
        // lists of databases for the ASM instance.
        target(s, "D1", "orcl", "oracle_database", "SID=orcl", "OracleHome=/u01/db", "OSMInstance=+asm");
        // test runs from the ASM home /u01/asm with a single blank as ASM instance; it is expected
        // in the home's dbSIDs, not in the host's lists.
        target(s, "D2", "test", "oracle_database", "SID=test", "OracleHome=/u01/asm", "OSMInstance= ");
        // The listener runs from the ASM home, so its LsnrName is expected in ampSepLsnrs.
        target(s, "L1", "LISTENER_ASM_host1", "oracle_listener", "LsnrName=LISTENER_ASM", "OracleHome=/u01/asm");
        for (String db : new String[] {"orcl", "test"})
          s.execute("INSERT INTO mgmt$target_associations VALUES ('hosted_by', '" + db + "', 'oracle_database', 'host1', 'host')");
      }
      conn.commit();

      // Host and home are both host targets named host1; run sets the home's path and instances
      // and nests the home under the host.
      Target host = new TargetImpl("host1", "host");
      Target home = new TargetImpl("host1", "host");
      assertEquals(StatusCode.ACTION_REQUIRED, run(host, home).getStatus());
      assertEquals("+ASM", home.get("asmSID"));
      assertEquals("LISTENER_ASM", home.get("ampSepLsnrs"));
      assertEquals(Arrays.asList("test"), home.get("dbSIDs"));
      assertEquals("orcl", host.get("ampSepDbSIDsForASM"));
      assertEquals("I/u01/db#orclI", host.get("ampSeparatedDbOHandSidsForASM"));
      assertEquals(Arrays.asList("orcl"), host.get("dbInstancesForASM"));
      // The host's OS property Linux yields TargetOSname Unix on the home.
      assertEquals("Unix", home.get("TargetOSname"));

      // the home's target must be a host
      assertEquals(StatusCode.FAILED, run(new TargetImpl("host1", "host"), new TargetImpl("+ASM_host1", "osm_instance")).getStatus());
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
   * Inserts a target on host1 and one property row per name=value string; split with limit 2 keeps
   * any further '=' in the value, and "OSMInstance= " stores a single blank.
   */
  private static void target(Statement s, String guid, String name, String type, String... props) throws Exception
  {
    s.execute("INSERT INTO mgmt_targets VALUES ('" + guid + "', '" + name + "', '" + type + "', 'host1')");
    for (String prop : props)
    {
      String[] p = prop.split("=", 2);
      s.execute("INSERT INTO mgmt_target_properties VALUES ('" + guid + "', '" + p[0] + "', '" + p[1] + "')");
    }
  }

  /**
   * Sets the home's path and instance list, nests the home under the host as homeBeingPatched,
   * puts the host in hostBeingPatched, and runs a fresh instance of the saved procedure.
   */
  private static ProcedureInstance run(Target host, Target home) throws Exception
  {
    ProcedureImpl proc = new ProcedureImpl(
      "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='Patch ASM' type='PATCH'>"
      + "<steps><computeStep name='Preprocess' guid='STEP_PRE' expression='asmPre()'/>"
      + "<manualStep name='Apply' guid='STEP_APPLY'><text>Apply the patches</text></manualStep></steps></procedure>");
    PAFDataSource.instance().saveProcedure(proc);
    // /u01/asm matches the OracleHome of the ASM instance, the listener and the test database.
    home.set("oraHome", "/u01/asm");
    home.set("instances", new Vector(Arrays.asList("+ASM_host1")));
    TargetListImpl homes = new TargetListImpl();
    homes.add(home);
    host.set("homeBeingPatched", homes);
    TargetListImpl hosts = new TargetListImpl();
    hosts.add(host);
    RuntimeDataImpl data = new RuntimeDataImpl();
    data.set("hostBeingPatched", hosts);
    ProcedureInstance inst = new ProcedureInstance(PAFDataSource.instance().getGUID(), "patch asm", proc, data);
    inst.execute();
    return inst;
  }
}
