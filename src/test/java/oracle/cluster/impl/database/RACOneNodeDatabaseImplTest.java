package oracle.cluster.impl.database;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.OmotionArgs;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.server.ServerFactory;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/** A RAC One Node database relocated online (omotion) between its candidate servers. */
class RACOneNodeDatabaseImplTest
{
  @TempDir
  Path dir;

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
    Clusterware.install(home, node + ",localhost");
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    Clusterware crsctl = new Clusterware(home);
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.r1.db", "-type", "ora.database.type", "-attr",
                                       "DATABASE_TYPE=RACOneNode,DB_UNIQUE_NAME=r1,CARDINALITY=1,PLACEMENT=restricted,"
                                       + "HOSTING_MEMBERS=" + node + " localhost"});
    RACOneNodeDatabaseImpl db = (RACOneNodeDatabaseImpl) DatabaseFactory.getInstance().getRACOneNodeDatabase("r1");
    OmotionArgs args = new OmotionArgs();
    args.setTargetNode(ServerFactory.getInstance().getNode("localhost"));
    args.setDrainTimeout(30);

    // a database that does not run cannot be relocated
    assertThrows(DatabaseException.class, () -> db.omotionDatabase(args));

    crsctl.run("crsctl", new String[] {"start", "resource", "ora.r1.db", "-n", node});
    db.omotionDatabase(args);
    String status = crsctl.run("crsctl", new String[] {"status", "resource", "ora.r1.db"});
    assertTrue(status.contains("STATE=ONLINE on localhost"), status);
  }
}
