package oracle.sysman.db.pa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;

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
 * The database patching procedure's preprocessing of a clusterware home, a function of a
 * computation step run by the provisioning engine: each home of the hosts to patch gets the
 * clusterware's version and node name from the host's target properties and the user of the
 * credentials of its list; a home that is not the host's clusterware home fails the run.
 */
class CRSPreProcessorTest
{
  @TempDir
  Path dir;

  @Test
  void readiesTheClusterwareHomesOfTheHostsToPatch() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    try
    {
      DataAccessObject.setPAFContext(new String[] {"rephost", "1521", "emrep", "sysman", "sysman"});
      Connection conn = PAFDepot.instance().getRepoConnection();
      try (Statement s = conn.createStatement())
      {
        s.execute("INSERT INTO MGMT_PAF_FUNCTIONS VALUES ('dbPaCrsPre', '" + CRSPreProcessor.class.getName() + "')");
        s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64))");
        s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                  + "property_value VARCHAR2(1024))");
        s.execute("INSERT INTO mgmt_targets VALUES ('H1', 'node1', 'host')");
        s.execute("INSERT INTO mgmt_target_properties VALUES ('H1', 'CRSHome', '/u01/crs'), ('H1', 'CRSVersion', '10.2.0.1'),"
                  + " ('H1', 'NodeName', 'node1')");
      }
      conn.commit();

      Target home = new TargetImpl("node1", "host");
      assertEquals(StatusCode.ACTION_REQUIRED, run(home, "/u01/crs").getStatus());
      assertEquals("10.2.0.1", home.get("homeVersion"));
      assertEquals("node1", home.get("nodeName"));
      assertEquals("oracle", home.get("crsUser"));

      // a home that is not the host's clusterware home
      assertEquals(StatusCode.FAILED, run(new TargetImpl("node1", "host"), "/u01/db").getStatus());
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

  /** The home's run, with the credentials of the clusterware's user on its home list. */
  private static ProcedureInstance run(Target home, String oraHome) throws Exception
  {
    ProcedureImpl proc = new ProcedureImpl(
      "<procedure xmlns='http://www.oracle.com/paf/provisioningAdvisorXML' name='Patch CRS' type='PATCH'>"
      + "<steps><computeStep name='Preprocess' guid='STEP_PRE' expression='dbPaCrsPre()'/>"
      + "<manualStep name='Apply' guid='STEP_APPLY'><text>Apply the patches</text></manualStep></steps></procedure>");
    PAFDataSource.instance().saveProcedure(proc);
    home.set("oraHome", oraHome);
    TargetListImpl homes = new TargetListImpl();
    homes.add(home);
    homes.setJobCredRecord(new JobCredRecord("node1", "host", null, "SYSMAN", "HostCredsNormal",
      new CredRowRecord[] {new CredRowRecord("HostUsername", "oracle"), new CredRowRecord("HostPassword", "secret")}));
    TargetImpl host = new TargetImpl("node1", "host");
    host.set("hostsForHome", homes);
    TargetListImpl hosts = new TargetListImpl();
    hosts.add(host);
    RuntimeDataImpl data = new RuntimeDataImpl();
    data.set("hostsToPatch", hosts);
    ProcedureInstance inst = new ProcedureInstance(PAFDataSource.instance().getGUID(), "patch " + oraHome, proc, data);
    inst.execute();
    return inst;
  }
}
