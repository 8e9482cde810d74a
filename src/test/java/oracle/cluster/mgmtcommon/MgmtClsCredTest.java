/*
 * Tests moving a member cluster's repository credentials between two credential stores; each store
 * is a properties file chosen by the standin.clscred.file property before each call. In the domain
 * services cluster's store, a domain for member1 gets a CHM password, and exportCredentials writes
 * it to a manifest. In the empty member store the password is missing (ID 1130) until
 * importCredentials loads it. An H2 database named by oracle.standin.db.url maps member1 to its
 * pluggable database for getServiceName. Importing the manifest for member2 fails with ID 1148,
 * and renameCluster rewrites the domain cluster name in the store.
 */
package oracle.cluster.mgmtcommon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * The passwords of a member cluster's repository users go from the credential store of one
 * cluster to that of another in a manifest (mgmtca configRepos exportCred / importCred).
 */
class MgmtClsCredTest
{
  @TempDir
  Path dir;

  @AfterEach
  void release()
  {
    System.clearProperty("srvm.olr.loc");
    System.clearProperty("standin.clscred.file");
    System.clearProperty("oracle.standin.db.url");
    CRSRegistry.useHome(null);
  }

  @Test
  void credentialsExportedAreImportedIntoAnotherStore() throws Exception
  {
    File home = dir.resolve("grid").toFile();
    // The two extra arguments install the cluster as a Domain Services Cluster at 23.0.0.0.0.
    Clusterware.install(home, ClusterHost.getNodeName(), "Domain Services Cluster", "23.0.0.0.0");
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    MgmtDBModule.loadModule("mgmtca", "Mgtca");
    // the repository of the domain services cluster, which names the member's pluggable database
    String db = "jdbc:h2:" + dir.resolve("gimr") + ";MODE=Oracle";
    try (Connection c = DriverManager.getConnection(db); Statement st = c.createStatement())
    {
      st.execute("CREATE TABLE GIMR_CLUSTER_PROPS (PDB_NAME VARCHAR(128), CLUSTER_NAME VARCHAR(128))");
      st.execute("CREATE VIEW GIMR_ALLCLUSTERPROPS_VIEW AS SELECT * FROM GIMR_CLUSTER_PROPS");
      // Each row pairs a pluggable database with a cluster name; member1's row is the one
      // getServiceName reads later.
      st.execute("INSERT INTO GIMR_CLUSTER_PROPS VALUES ('GIMR_CLUREP_1', 'member1')");
      st.execute("INSERT INTO GIMR_CLUSTER_PROPS VALUES ('GIMR_CLUREP_2', 'member2')");
    }
    System.setProperty("oracle.standin.db.url", db);

    Version v = Version.getVersion("23.0.0.0.0");
    MgmtServerCluster dsc = new MgmtServerCluster("dsc1", "dscguid", v);
    MgmtClientCluster member = new MgmtClientCluster("member1", "m1guid", v);
    // Which store a call works on depends on this property at the time of the call, so each switch
    // must come before the calls meant for that store.
    System.setProperty("standin.clscred.file", dir.resolve("dsc-store.properties").toString());
    MgmtClsCred.createDomainForClientCluster(member, dsc,
        Arrays.asList(new MgmtCredentials("CHM", "pw1".toCharArray())));
    String manifest = dir.resolve("member1.xml").toString();
    MgmtClsCred.exportCredentials(member, dsc, manifest);

    System.setProperty("standin.clscred.file", dir.resolve("member-store.properties").toString());
    // The member store has nothing in it yet, so no password is found and the ID is 1130.
    assertEquals("1130", assertThrows(MgmtDBException.class,
        () -> MgmtClsCred.getPassword(dsc, member, MgmtUser.CHM_USER)).getID());
    MgmtClsCred.importCredentials(member, manifest);
    assertEquals("pw1", MgmtClsCred.getPassword(dsc, member, MgmtUser.CHM_USER));
    // The service name GIMR_CLUREP_1 comes from member1's row in the view created above.
    assertEquals("GIMR_CLUREP_1", MgmtClsCred.getServiceName(dsc, member));

    MgmtClientCluster other = new MgmtClientCluster("member2", "m2guid", v);
    // The manifest holds member1's credentials, so importing it for member2 is refused with ID
    // 1148.
    assertEquals("1148", assertThrows(MgmtDBException.class,
        () -> MgmtClsCred.importCredentials(other, manifest)).getID());

    // a rename of the domain services cluster reaches the domain of every member
    System.setProperty("standin.clscred.file", dir.resolve("dsc-store.properties").toString());
    MgmtClsCred.createDomainForClientCluster(other, dsc,
        Arrays.asList(new MgmtCredentials("CHM", "pw2".toCharArray())));
    // Both member GUIDs are passed, so each member's domain takes the new name; afterwards the
    // store holds dsc2 and no dsc1.
    MgmtClsCred.renameCluster(true, dsc, null, "dsc2", Arrays.asList("m1guid", "m2guid"));
    String store = Files.readString(dir.resolve("dsc-store.properties"));
    assertTrue(store.contains("DOMAIN_CLUSTER_NAME=dsc2") && !store.contains("DOMAIN_CLUSTER_NAME=dsc1"),
        store);
  }
}
