/*
 * Tests DBCAUtil.createRepos at each stage of the ora.mgmtdb resource. With no resource it fails
 * with ID 1107, with a registered but stopped resource it fails with 1105, and with a running
 * resource it runs the dbca script in the resource's ORACLE_HOME. The test installs a one-node
 * grid home, writes the local registry file naming it and loads the mgmtca module. dbca is a shell
 * script that appends its arguments to a log, so the call can be checked afterwards.
 */
package oracle.cluster.mgmtcommon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * The management repository's pluggable database is made by the database assistant of the home of
 * its database (the resource ora.mgmtdb), on the node where that database runs.
 */
class DBCAUtilTest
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
  void repositoryIsCreatedByTheAssistantOfTheRunningDatabase() throws Exception
  {
    File home = dir.resolve("grid").toFile();
    String node = ClusterHost.getNodeName();
    Clusterware.install(home, node);
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    MgmtDBModule.loadModule("mgmtca", "Mgtca");

    // the repository database's home, whose assistant notes its arguments
    Path dbHome = dir.resolve("dbhome");
    Path log = dir.resolve("dbca.log");
    Path dbca = dbHome.resolve("bin/dbca");
    Files.createDirectories(dbca.getParent());
    // Each run appends one line with all its arguments, so after a single createRepos the trimmed
    // log is that one line.
    Files.writeString(dbca, "#!/bin/sh\necho \"$*\" >> " + log + "\n");
    dbca.toFile().setExecutable(true);

    MgmtDBException missing = assertThrows(MgmtDBException.class, () -> DBCAUtil.createRepos("pdb1"));
    assertEquals("1107", missing.getID());

    Clusterware crsctl = new Clusterware(home);
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.mgmtdb", "-type", "cluster_resource",
                                       "-attr", "ORACLE_HOME=" + dbHome});
    MgmtDBException stopped = assertThrows(MgmtDBException.class, () -> DBCAUtil.createRepos("pdb1"));
    assertEquals("1105", stopped.getID());

    crsctl.run("crsctl", new String[] {"start", "resource", "ora.mgmtdb"});
    // Once the resource is started, getMgmtDBNodeName returns this host's node, where createRepos
    // runs the assistant.
    assertEquals(node, MgmtUtil.getMgmtDBNodeName());
    DBCAUtil.createRepos("pdb1");
    String args = Files.readString(log).trim();
    // Only the start of the line is checked, so any arguments after DEFAULT do not fail the test.
    assertTrue(args.startsWith("-silent -createPluggableDatabase -sourceDB -MGMTDB -pdbName pdb1 -createPDBFrom DEFAULT"),
               args);
  }
}
