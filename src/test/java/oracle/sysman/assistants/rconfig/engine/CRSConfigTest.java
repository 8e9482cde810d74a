/*
 * Does the real work in a child JVM through main and checks its captured output from the test
 * method. main seeds the database and the clusterware under the given folder and builds a RAC
 * model for orcl with one instance, orcl1, on this node. It then calls CRSConfig createRAC,
 * createRAC again, startRAC, stopRAC and destroyRAC in that order, printing each step after a "---
 * " marker together with crsctl's resource status. The test splits the log on that marker, so
 * steps[0] is whatever came before the first step, and steps 1 to 5 line up with the five calls.
 */
package oracle.sysman.assistants.rconfig.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.jdbc.OracleDriver;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import standin.ClusterHost;
import standin.Clusterware;
import standin.SqlPlus;

/**
 * rconfig's cluster configuration of a converted database (CRSConfig) on the stand-in clusterware:
 * the database (global unique name orcl.example.com) registered with an instance on this node,
 * refused a second time, started, stopped and removed. It runs in a process of its own (main):
 * the cluster library keeps its native context for the rest of a process.
 */
class CRSConfigTest
{
  @TempDir
  Path dir;

  @Test
  void theConvertedDatabaseIsRegisteredStartedStoppedAndRemoved() throws Exception
  {
    // ORACLE_HOME is passed on from this JVM's system property. Standard error is merged into the
    // same log file as standard output.
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
      System.getProperty("java.class.path"), "-DORACLE_HOME=" + System.getProperty("ORACLE_HOME"), CRSConfigTest.class.getName(),
      dir.toString()).redirectErrorStream(true).redirectOutput(dir.resolve("log").toFile()).start();
    // main reaches System.exit(0) only after all five steps, so an uncaught exception in any of
    // them gives a non-zero exit.
    assertEquals(0, p.waitFor());
    String node = ClusterHost.getNodeName();
    // Splitting on "--- " leaves the text before the first marker in steps[0], and that element is
    // not checked.
    String[] steps = Files.readString(dir.resolve("log")).split("--- ");
    assertTrue(steps[1].startsWith("created") && steps[1].contains("STATE=OFFLINE"), steps[1]);
    assertTrue(steps[2].startsWith("again") && steps[2].contains("CRSConfigurationException"), steps[2]);
    assertTrue(steps[3].startsWith("started") && steps[3].contains("STATE=ONLINE on " + node), steps[3]);
    assertTrue(steps[4].startsWith("stopped") && steps[4].contains("STATE=OFFLINE"), steps[4]);
    // After destroyRAC, the status listing must no longer name ora.orcl.db.
    assertTrue(steps[5].startsWith("removed") && !steps[5].contains("ora.orcl.db"), steps[5]);
  }

  /** the stand-in database and clusterware in the folder given, and the steps, each after a line --- */
  public static void main(String[] args) throws Exception
  {
    Path dir = Path.of(args[0]);
    String node = ClusterHost.getNodeName();
    Path home = dir.resolve("home");
    // Set before the first connection so the driver opens the H2 file in the given folder. This
    // JVM ends with System.exit, so the property is never restored.
    System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sys", "secret");
         Statement s = c.createStatement())
    {
      SqlPlus.install(home.toFile());
      // db_domain example.com joined to the database name orcl gives orcl.example.com.
      for (String parameter : new String[] {"'undo_management', 'AUTO'", "'db_domain', 'example.com'", "'dg_broker_start', 'FALSE'"})
        s.execute("insert into sys.standin$parameters (name, value) values (" + parameter + ")");
    }
    File osdbagrp = home.resolve("bin/osdbagrp").toFile();
    Files.writeString(osdbagrp.toPath(), "#!/bin/sh\necho dba\n");
    osdbagrp.setExecutable(true);
    File crs = dir.resolve("crs").toFile();
    Clusterware.install(crs, node);
    // srvm.olr.loc is set before getOLRConfigLocation is asked, and the path it returns then
    // receives the crs_home line.
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.writeString(Path.of(olr), "crs_home=" + crs + "\n");
    // The OCR file starts with empty SYSTEM and DATABASE keys. Its path is published through
    // standin.ocr.file before the upgrade resource types are created.
    Files.writeString(dir.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    System.setProperty("standin.ocr.file", dir.resolve("ocr.properties").toString());
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    Clusterware crsctl = new Clusterware(crs);
    String[] status = {"status", "resource", "-t"};

    Credentials creds = new Credentials();
    // Credentials is filled the way an XML handler would fill it: one endChild call per element,
    // each with its text.
    creds.endChild(null, "User", "User", "sys");
    creds.endChild(null, "Password", "Password", "secret");
    OraHome oh = new OraHome(home.toString());
    DBInstance db = new DBInstance("orcl", oh, creds);
    // initialize runs before the RAC model is built from this instance. done, at the end, is its
    // counterpart.
    db.initialize();
    ArrayList<Node> nodes = new ArrayList<Node>();
    nodes.add(new Node(node, "orcl1"));
    RAC rac = new RAC(db, db, oh, nodes, false, true);

    // createRAC's return value is printed right after the marker word, followed by the crsctl
    // status, which must show STATE=OFFLINE.
    System.out.println("--- created " + CRSConfig.createRAC(rac) + "\n" + crsctl.run("crsctl", status));
    // The second createRAC must throw CRSConfigurationException. If it returns instead, "again:
    // created" is printed and the check on steps[2] fails.
    try
    {
      CRSConfig.createRAC(rac);
      System.out.println("--- again: created");
    }
    catch (CRSConfigurationException e)
    {
      System.out.println("--- again: " + e);
    }
    System.out.println("--- started " + CRSConfig.startRAC(rac) + "\n" + crsctl.run("crsctl", status));
    // stopRAC and destroyRAC return nothing that is used here. Only the status listing after each
    // of them is printed.
    CRSConfig.stopRAC(rac);
    System.out.println("--- stopped\n" + crsctl.run("crsctl", status));
    CRSConfig.destroyRAC(rac);
    System.out.println("--- removed\n" + crsctl.run("crsctl", status));
    // the command-line client that the start left open, ended; it closes the database before the test removes the folder
    db.done();
    // Waiting for every descendant process to exit before System.exit keeps none of them running
    // while the test removes the folder.
    ProcessHandle.current().descendants().forEach(p -> p.onExit().join());
    System.exit(0);
  }
}
