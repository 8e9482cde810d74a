/*
 * Builds a file-based H2 repository holding one Linux host, dbhost1, with two listeners and two
 * databases in /u01/db and a third database in /u02/db, and maps the compute function dbPaSadbPre
 * to SADBPreProcessor. A procedure of a compute step followed by a manual step is then run twice:
 * once with a home that has instances beside one without any, once with the patch tool upgrade
 * switched on. The finally block clears the provisioning context and restores the repository URL
 * property.
 */
package oracle.sysman.db.pa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;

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
 * The preprocessing of a single-instance database home to patch, a function of a computation
 * step run by the provisioning engine: each home of a host (named by the host) gets the listeners and the SIDs of the databases
 * that run from it, its host's platform, whether the root script runs (a patch set on Unix) and its
 * blackout slot; a home without instances is left as it is; a run that upgrades the patch tool fails when the
 * software library lacks the update of the home's release.
 */
class SADBPreProcessorTest
{
  /**
   * A fresh directory for each test, so the repository file starts empty.
   */
  @TempDir
  Path dir;

  @Test
  void readiesTheDatabaseHomesOfTheHostsToPatch() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try
    {
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      Connection conn = PAFDepot.instance().getRepoConnection();
      try (Statement s = conn.createStatement())
      {
        // Ties the expression dbPaSadbPre() in the compute step to the class under test.
        s.execute("INSERT INTO MGMT_PAF_FUNCTIONS VALUES ('dbPaSadbPre', '" + SADBPreProcessor.class.getName() + "')");
        s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64),"
                  + " host_name VARCHAR2(256))");
        s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                  + "property_value VARCHAR2(1024))");
        // L1, L2, D1 and D2 point at /u01/db in the properties below; D3 points at /u02/db, a home
        // given no instances here.
        s.execute("INSERT INTO mgmt_targets VALUES ('H1', 'dbhost1', 'host', 'dbhost1'), ('L1', 'LISTENER_dbhost1', 'oracle_listener', 'dbhost1'),"
                  + " ('L2', 'LSNR2_dbhost1', 'oracle_listener', 'dbhost1'), ('D1', 'orcl', 'oracle_database', 'dbhost1'),"
                  + " ('D2', 'sales', 'oracle_database', 'dbhost1'), ('D3', 'test', 'oracle_database', 'dbhost1')");
        // D1 alone carries a DBVersion, 10.2.0.3.
        s.execute("INSERT INTO mgmt_target_properties VALUES ('H1', 'OS', 'Linux'), ('L1', 'OracleHome', '/u01/db'),"
                  + " ('L1', 'LsnrName', 'LISTENER'), ('L2', 'OracleHome', '/u01/db'), ('L2', 'LsnrName', 'LSNR2'),"
                  + " ('D1', 'OracleHome', '/u01/db'), ('D1', 'SID', 'orcl'), ('D2', 'OracleHome', '/u01/db'), ('D2', 'SID', 'sales'),"
                  + " ('D3', 'OracleHome', '/u02/db'), ('D3', 'SID', 'test'), ('D1', 'DBVersion', '10.2.0.3')");
      }
      // The rows are committed before any procedure runs.
      conn.commit();

      Target home = new TargetImpl("dbhost1", "host");
      home.set("oraHome", "/u01/db");
      // These names match the SIDs of D1 and D2; the expected "orcl,sales" keeps this order.
      home.set("instances", Arrays.asList("orcl", "sales"));
      Target none = new TargetImpl("dbhost1", "host");
      // This home gets no instances, so the step leaves it unchanged and ampSepLsnrs stays null.
      none.set("oraHome", "/u02/db");
      assertEquals(StatusCode.ACTION_REQUIRED, run(false, home, none).getStatus());
      // Listener names are joined with '&' in the order LISTENER, LSNR2.
      assertEquals("LISTENER&LSNR2", home.get("ampSepLsnrs"));
      assertEquals(Arrays.asList("LISTENER", "LSNR2"), home.get("dbListeners"));
      assertEquals("orcl,sales", home.get("commaSepSIDs"));
      assertEquals(Arrays.asList("orcl", "sales"), home.get("dbSIDs"));
      // The host's OS property Linux is expected as Unix, and with isPatchset "true" runRootScript
      // becomes "true".
      assertEquals("Unix", home.get("TargetOSname"));
      assertEquals("true", home.get("runRootScript"));
      // The blackout slot is a one-element list holding an empty string.
      assertEquals(Arrays.asList(""), home.get("paBlackoutGuid"));
      assertEquals(null, none.get("ampSepLsnrs"));

      // the patch tool update of the home's release is not in the software library
      Target upgraded = new TargetImpl("dbhost1", "host");
      upgraded.set("oraHome", "/u01/db");
      upgraded.set("instances", Arrays.asList("orcl"));
      // The same home, run with the upgrade step on, is expected to fail.
      assertEquals(StatusCode.FAILED, run(true, upgraded).getStatus());
    }
    finally
    {
      // Cleared so later code does not reuse this repository context.
      PAFDepot.instance().setPAFContext(null);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /**
   * Every home in homes goes under one host; upgradeOpatch becomes "true" or "false" in
   * isUpgradeStepEnabled.
   */
  private static ProcedureInstance run(boolean upgradeOpatch, Target... homes) throws Exception
  {
    ProcedureImpl proc = new ProcedureImpl(
      "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='Patch DB' type='PATCH'>"
      + "<steps><computeStep name='Preprocess' guid='STEP_PRE' expression='dbPaSadbPre()'/>"
      + "<manualStep name='Apply' guid='STEP_APPLY'><text>Apply the patches</text></manualStep></steps></procedure>");
    // The procedure is saved before an instance of it is created.
    PAFDataSource.instance().saveProcedure(proc);
    TargetListImpl list = new TargetListImpl();
    for (Target home : homes)
      list.add(home);
    TargetImpl host = new TargetImpl("dbhost1", "host");
    // Homes hang from the host under hostsForHome, and hosts from the run data under hostsToPatch.
    host.set("hostsForHome", list);
    TargetListImpl hosts = new TargetListImpl();
    hosts.add(host);
    RuntimeDataImpl data = new RuntimeDataImpl();
    data.set("hostsToPatch", hosts);
    // Every run here is a patch set run.
    data.set("isPatchset", "true");
    data.set("isUpgradeStepEnabled", String.valueOf(upgradeOpatch));
    ProcedureInstance inst = new ProcedureInstance(PAFDataSource.instance().getGUID(), "patch db", proc, data);
    // The caller reads the status as soon as execute returns.
    inst.execute();
    return inst;
  }
}
