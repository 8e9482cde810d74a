/*
 * Each test builds a one-node cluster under the JUnit temp directory through install(), then calls
 * DatabaseFactory.createService on database pdb1 and checks the result with crsctl output.
 * install() sets two JVM-wide system properties, writes the local registry file and a cluster
 * registry file, creates the resource types, network 1, server group ora.sp1 and the ora.pdb1.db
 * resource, in that order. The first test checks the implementation class, the ora.pdb1.s1.svc
 * attributes and that a second create of the same name is refused. The second test checks that a
 * remove which would take a running service to zero instances fails and leaves it online.
 * release() undoes the JVM-wide settings after each test.
 */
package oracle.cluster.impl.database;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.cluster.crs.CardinalityException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/** A service added to a policy-managed database (one of a server pool): its resource is registered as a cardinal service. */
class CardinalServiceImplTest
{
  /**
   * JUnit gives each test a fresh directory, and every file install() writes lives under it.
   */
  @TempDir
  Path dir;

  /**
   * Clears the properties install() sets and resets CRSRegistry's home, so a later test in the
   * same JVM does not read this test's registry files.
   */
  @AfterEach
  void release()
  {
    System.clearProperty("srvm.olr.loc");
    System.clearProperty("standin.ocr.file");
    CRSRegistry.useHome(null);
  }

  /** the stand-in clusterware of one node with the policy-managed database pdb1 on its network */
  private Clusterware install() throws Exception
  {
    File home = dir.resolve("grid").toFile();
    Clusterware.install(home, ClusterHost.getNodeName());
    // The property is set before getOLRConfigLocation is called, and the path that call returns is
    // the file the crs_home line below is written to.
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    // the cluster registry, which makes this node one of a cluster
    System.setProperty("standin.ocr.file", Files.writeString(dir.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n").toString());
    // The resource types are created after the cluster registry file exists and before crsctl adds
    // a resource of type ora.database.type below.
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    Clusterware crsctl = new Clusterware(home);
    // the database home's tool that names its administrative groups
    File osdbagrp = dir.resolve("dbhome/bin/osdbagrp").toFile();
    osdbagrp.getParentFile().mkdirs();
    Files.writeString(osdbagrp.toPath(), "#!/bin/sh\necho dba\n");
    // The script has a shell header and must be executable to run as a program; it prints the
    // group name dba.
    osdbagrp.setExecutable(true);
    // Network 1 is created here because each test passes it to ServiceArgs by that number.
    NodeAppsFactory.getInstance().createNetwork("1", DHCPServerType.NONE, "255.255.255.0", "192.0.2.0",
                                                new String[] {"eth0"}, null, new Version());
    // The server group is added before the database so that the SERVER_POOLS=ora.sp1 attribute of
    // ora.pdb1.db names a group that already exists.
    crsctl.run("crsctl", new String[] {"add", "servergroup", "ora.sp1", "0", "2", "1", "", "", "", ""});
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.pdb1.db", "-type", "ora.database.type", "-attr",
                                       "DB_UNIQUE_NAME=pdb1,USR_ORA_DB_NAME=pdb1,ORACLE_HOME=" + dir.resolve("dbhome")
                                       + ",DATABASE_TYPE=RAC,SERVER_POOLS=ora.sp1,VERSION=23.0.0.0.0"});
    return crsctl;
  }

  @Test
  void aServiceOfAPolicyManagedDatabaseIsRegistered() throws Exception
  {
    Clusterware crsctl = install();
    DatabaseFactory factory = DatabaseFactory.getInstance();
    Database db = factory.getDatabase("pdb1");
    ServiceArgs args = new ServiceArgs();
    args.setNetwork(NodeAppsFactory.getInstance().getNetwork("1"));
    Service svc = factory.createService("s1", db, ServiceTAF.NONE, args, Version.getVersion("23.0.0.0.0"), false);
    // The factory chooses the implementation from the database it is given, here one whose
    // resource has SERVER_POOLS set.
    assertTrue(svc instanceof CardinalServiceImpl);
    // The -p flag prints the resource's attributes, so the SERVICE_NAME entry can be checked in
    // the output.
    String status = crsctl.run("crsctl", new String[] {"status", "resource", "ora.pdb1.s1.svc", "-p"});
    assertTrue(status.contains("SERVICE_NAME=s1"), status);

    // A second create with the same name on the same database must fail with
    // AlreadyExistsException rather than replace the first service.
    assertThrows(AlreadyExistsException.class,
        () -> factory.createService("s1", db, ServiceTAF.NONE, args, Version.getVersion("23.0.0.0.0"), false));
  }

  /** taking away all the instances of a running service is refused before any instance is stopped */
  @Test
  void removingEveryInstanceIsRefusedAndTheServiceKeepsRunning() throws Exception
  {
    Clusterware crsctl = install();
    DatabaseFactory factory = DatabaseFactory.getInstance();
    ServiceArgs args = new ServiceArgs();
    args.setNetwork(NodeAppsFactory.getInstance().getNetwork("1"));
    CardinalServiceImpl svc = (CardinalServiceImpl) factory.createService("s1", factory.getDatabase("pdb1"),
        ServiceTAF.NONE, args, Version.getVersion("23.0.0.0.0"), false);
    // its cardinality is now 2: the one of its creation and the one started
    svc.start(1);

    // With a cardinality of 2, removing 2 instances would leave none, so the call must be refused;
    // the status check then shows that nothing was stopped.
    assertThrows(CardinalityException.class, () -> svc.remove(2, true));
    String status = crsctl.run("crsctl", new String[] {"status", "resource", "ora.pdb1.s1.svc"});
    assertTrue(status.contains("STATE=ONLINE"), status);
  }
}
