/*
 * Tests online relocation of a RAC One Node database between its two candidate servers. The test
 * installs a grid home for two node names, this host's and localhost, and writes the local
 * registry file that names the home. It then creates the resource types, a stub osdbagrp tool and
 * database r1 on both servers. Relocation of a database that is not running must fail. After
 * ora.r1.db is started on this host's node, omotionDatabase moves it to localhost and relocateTo
 * moves it back, and each move is checked in the crsctl status output.
 */
package oracle.cluster.impl.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.OmotionArgs;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.server.ServerFactory;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/** A RAC One Node database registered on its candidate servers and relocated online (omotion) between them. */
class RACOneNodeDatabaseImplTest
{
  @TempDir
  Path dir;

  /**
   * Resets the JVM-wide registry settings the test changes, so later tests in the same JVM start
   * without them.
   */
  @AfterEach
  void release()
  {
    System.clearProperty("srvm.olr.loc");
    CRSRegistry.useHome(null);
  }

  @Test
  void theRunningInstanceMovesToTheTargetNode() throws Exception
  {
    File home = dir.resolve("grid").toFile();
    String node = ClusterHost.getNodeName();
    // Two node names give the database two candidate servers; localhost is the target of the first
    // move.
    Clusterware.install(home, node + ",localhost");
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    Clusterware crsctl = new Clusterware(home);
    // the database home's tool that names its administrative groups
    File osdbagrp = dir.resolve("dbhome/bin/osdbagrp").toFile();
    osdbagrp.getParentFile().mkdirs();
    Files.writeString(osdbagrp.toPath(), "#!/bin/sh\necho dba\n");
    osdbagrp.setExecutable(true);
    ServerFactory sf = ServerFactory.getInstance();
    // a RAC One Node database on its candidate servers, in a server group of its own
    DatabaseFactory.getInstance().createDatabase("r1", DatabaseType.RACOneNode,
                                                 List.of(sf.createServer(sf.getNode(node)), sf.createServer(sf.getNode("localhost"))),
                                                 dir.resolve("dbhome").toString(), null, new Version());
    RACOneNodeDatabaseImpl db = (RACOneNodeDatabaseImpl) DatabaseFactory.getInstance().getRACOneNodeDatabase("r1");
    // The database's server pool holds both candidate servers passed at creation.
    assertEquals(2, db.serverPool().servers().size());
    OmotionArgs args = new OmotionArgs();
    args.setTargetNode(sf.getNode("localhost"));
    args.setDrainTimeout(30);

    // a database that does not run cannot be relocated
    assertThrows(DatabaseException.class, () -> db.omotionDatabase(args));

    // The database is started on this host's node, so the move to localhost changes the node it
    // runs on.
    crsctl.run("crsctl", new String[] {"start", "resource", "ora.r1.db", "-n", node});
    db.omotionDatabase(args);
    String status = crsctl.run("crsctl", new String[] {"status", "resource", "ora.r1.db"});
    assertTrue(status.contains("STATE=ONLINE on localhost"), status);
    // relocateTo sends the database back to the first node, so each of the two relocation calls is
    // checked.
    db.relocateTo(sf.getNode(node));
    status = crsctl.run("crsctl", new String[] {"status", "resource", "ora.r1.db"});
    assertTrue(status.contains("STATE=ONLINE on " + node), status);
  }
}
