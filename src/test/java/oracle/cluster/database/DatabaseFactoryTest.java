/*
 * Registers orcl on this node and takes it through its life cycle, with the same setup as the
 * srvctl test. The factory must list one database of type SIDB with the given home, and an unknown
 * name fails. Once started, crsctl status shows ora.orcl.db online on this node, and a second
 * start fails. After stop and remove, the list is empty.
 */
package oracle.cluster.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * A database registered through the cluster library on the stand-in clusterware (its resource
 * types registered as the model's upgrade does) is listed, started, stopped and removed, as
 * crsctl sees it.
 */
class DatabaseFactoryTest
{
  @AfterEach
  void release()
  {
    System.clearProperty("standin.ocr.file");
    System.clearProperty("srvm.olr.loc");
    // Clears the registry's home together with the two properties, since all three are static
    // state that outlives the test in the JVM.
    CRSRegistry.useHome(null);
  }

  @Test
  void databaseIsRegisteredStartedStoppedAndRemoved() throws Exception
  {
    File home = Files.createTempDirectory("crshome").toFile();
    String node = ClusterHost.getNodeName();
    Clusterware.install(home, node);
    // this node's registry location file names the home; its cluster registry is made
    Path cfg = Files.createTempDirectory("cfg");
    System.setProperty("srvm.olr.loc", cfg.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    // The OCR file starts with the SYSTEM and DATABASE keys present but empty.
    Files.writeString(cfg.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    System.setProperty("standin.ocr.file", cfg.resolve("ocr.properties").toString());
    Clusterware crsctl = new Clusterware(home);
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    DatabaseFactory factory = DatabaseFactory.getInstance();

    // the database home's tool that names its administrative groups
    File dbHome = Files.createTempDirectory("dbhome").toFile();
    File osdbagrp = new File(dbHome, "bin/osdbagrp");
    osdbagrp.getParentFile().mkdirs();
    Files.writeString(osdbagrp.toPath(), "#!/bin/sh\necho dba\n");
    osdbagrp.setExecutable(true);
    factory.createDatabase("orcl", node, dbHome.getPath(), true, null);
    List<Database> dbs = factory.getDatabases();
    assertEquals(1, dbs.size());
    Database db = factory.getDatabase("orcl");
    assertEquals(DatabaseType.SIDB, db.databaseType());
    assertEquals(dbHome.getPath(), db.getOracleHome());
    assertThrows(NotExistsException.class, () -> factory.getDatabase("sales"));

    db.start();
    assertTrue(db.isRunning());
    // Checks through crsctl, and not only through the library, that ora.orcl.db is ONLINE on this
    // node's name.
    assertTrue(crsctl.run("crsctl", new String[] {"status", "resource", "ora.orcl.db"}).contains("STATE=ONLINE on " + node));
    // Starting a database that is already running is an error, not a no-op.
    assertThrows(AlreadyRunningException.class, db::start);
    // Stop comes before remove; after both, the factory's list is empty.
    db.stop(false);
    assertFalse(db.isRunning());
    db.remove(false);
    assertTrue(factory.getDatabases().isEmpty());
  }
}
