/*
 * Registers a single-instance database named orcl on this node's home, then checks what the
 * factory reports and changes for srvctl. Setup installs the home and writes crs_home into the
 * local registry location file. It also writes an OCR file with empty SYSTEM and DATABASE keys and
 * registers the upgrade resource types. Conversion with an instance name and a timeout of 15
 * replaces the single-instance view of orcl.
 */
package oracle.cluster.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedList;
import java.util.Map;

import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * The database reads and changes that srvctl's config, status and convert commands make, on a
 * database registered with the stand-in clusterware.
 */
class DatabaseFactorySrvctlTest
{
  @AfterEach
  void release()
  {
    // Both properties and the registry home are process-wide, so each is reset here; otherwise the
    // next test would read this test's OCR file and home.
    System.clearProperty("standin.ocr.file");
    System.clearProperty("srvm.olr.loc");
    CRSRegistry.useHome(null);
  }

  @Test
  void homesVersionsInstancesAndConversionToRACOneNode() throws Exception
  {
    File home = Files.createTempDirectory("crshome").toFile();
    String node = ClusterHost.getNodeName();
    Clusterware.install(home, node);
    Path cfg = Files.createTempDirectory("cfg");
    System.setProperty("srvm.olr.loc", cfg.resolve("olr.loc").toString());
    // Asks the system layer where the local node's registry location file goes, then writes
    // crs_home into it so the library finds this temporary home.
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    Files.writeString(cfg.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    System.setProperty("standin.ocr.file", cfg.resolve("ocr.properties").toString());
    new Clusterware(home);
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    DatabaseFactory factory = DatabaseFactory.getInstance();
    File dbHome = Files.createTempDirectory("dbhome").toFile();
    File osdbagrp = new File(dbHome, "bin/osdbagrp");
    osdbagrp.getParentFile().mkdirs();
    Files.writeString(osdbagrp.toPath(), "#!/bin/sh\necho dba\n");
    // The osdbagrp script prints the group name dba and is marked executable so it can run as a
    // program.
    osdbagrp.setExecutable(true);
    factory.createDatabase("orcl", node, dbHome.getPath(), true, null);

    // srvctl config database -home/-verbose: each database's home and version
    Map<String, LinkedList> infos = factory.getDatabaseInfos();
    // Each map value is a list whose element 0 is the database home and whose element 1 is a
    // Version.
    assertEquals(dbHome.getPath(), infos.get("orcl").get(0));
    assertTrue(infos.get("orcl").get(1) instanceof Version);
    // srvctl status database -thishome: the databases of this home only
    assertTrue(factory.getDatabaseInstances(dbHome.getPath()).containsKey("orcl"));
    // Asking with the clusterware home instead gives an empty map, since orcl was registered under
    // a different home.
    assertTrue(factory.getDatabaseInstances(home.getPath()).isEmpty());

    // srvctl convert database -dbtype RACONENODE -instance orcl_1 -timeout 15
    DatabaseOptionalArgs args = new DatabaseOptionalArgs();
    args.setInstanceName("orcl_1");
    args.setOnlineRelocationTimeout(15);
    factory.convertDatabase(factory.getSingleInstanceDatabase("orcl"), args);
    RACOneNodeDatabase rac1 = factory.getRACOneNodeDatabase("orcl");
    assertEquals(DatabaseType.RACOneNode, rac1.databaseType());
    assertEquals(15, rac1.getOnlineRelocationTimeout());
    // After conversion the same name no longer resolves as a single-instance database.
    assertThrows(DatabaseException.class, () -> factory.getSingleInstanceDatabase("orcl"));
  }
}
