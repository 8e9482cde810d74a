/*
 * Starts srvctl's OPSCTLDriver in a separate JVM for each command and checks its exit code and
 * merged output. Each test installs clusterware into a new temporary home with
 * Clusterware.install, writes olr.loc.<node> naming that home as crs_home, and seeds
 * ocr.properties with empty SYSTEM and DATABASE keys. The srvctl helper passes these paths to the
 * child as system properties, so a test sets m_cfg and m_crs before its first call. Two tests
 * register resources through Clusterware's crsctl inside this JVM before srvctl reads them back.
 */
package oracle.ops.opsctl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * srvctl through its own start, on the stand-in clusterware: usage, add, config, start, status, stop,
 * remove, a mistaken command line and a GNS command on a GNS client cluster.
 */
class OPSCTLDriverTest
{
  /**
   * This is the current test's configuration directory, where olr.loc.<node>, ocr.properties,
   * out.txt and any database home live.
   */
  private Path m_cfg;
  private File m_crs;

  /**
   * Starts the same java with this test's class path so that the child runs the same classes.
   * Stderr is merged into stdout and sent to out.txt, which each call overwrites. Returns the exit
   * code as text in [0] and the whole output in [1], and the output is read only after waitFor so
   * the file is complete.
   */
  private String[] srvctl(String... args) throws Exception
  {
    List<String> cmd = new ArrayList<>(Arrays.asList(
      new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
      "-Dsrvm.olr.loc=" + m_cfg.resolve("olr.loc"), "-Dstandin.ocr.file=" + m_cfg.resolve("ocr.properties"),
      "-Dstandin.crs.file=" + new File(m_crs, "standin/crs.properties"),
      "-DORACLE_HOME=" + Paths.get("target/standin-home").toAbsolutePath(), OPSCTLDriver.class.getName()));
    cmd.addAll(Arrays.asList(args));
    Path out = m_cfg.resolve("out.txt");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(out.toFile()).start();
    return new String[] {String.valueOf(p.waitFor()), Files.readString(out)};
  }

  @Test
  void addConfigStartStopRemoveOfADatabase() throws Exception
  {
    m_crs = Files.createTempDirectory("crshome").toFile();
    String node = ClusterHost.getNodeName();
    Clusterware.install(m_crs, node);
    m_cfg = Files.createTempDirectory("srvctl");
    Files.writeString(m_cfg.resolve("olr.loc." + node), "crs_home=" + m_crs + "\n");
    Files.writeString(m_cfg.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    File dbHome = m_cfg.resolve("dbhome").toFile();
    // A database home needs bin/osdbagrp. This script prints dba, which config later reports as
    // the OSDBA group.
    File osdbagrp = new File(dbHome, "bin/osdbagrp");
    osdbagrp.getParentFile().mkdirs();
    Files.writeString(osdbagrp.toPath(), "#!/bin/sh\necho dba\n");
    osdbagrp.setExecutable(true);

    String[] r = srvctl("-help");
    assertEquals("0", r[0]);
    assertTrue(r[1].contains("Usage: srvctl config all"));
    // upgrade model -restype runs before any resource is added, both in this test and in the two
    // that follow.
    assertEquals("0", srvctl("upgrade", "model", "-restype")[0]);
    assertEquals("0", srvctl("add", "database", "-db", "sales", "-oraclehome", dbHome.getPath())[0]);
    assertEquals("sales", srvctl("config", "database")[1].trim());
    r = srvctl("config", "database", "-db", "sales");
    assertTrue(r[1].contains(dbHome.getPath()) && r[1].contains("OSDBA group: dba"), r[1]);
    r = srvctl("status", "database", "-db", "sales");
    assertEquals("0", r[0]);
    assertTrue(r[1].contains("PRKO-3018"), r[1]);

    // an administrator-managed RAC database starts once it has an instance, and stops
    assertTrue(srvctl("start", "database", "-db", "sales")[1].contains("PRKO-3119"));
    assertEquals("0", srvctl("add", "instance", "-db", "sales", "-instance", "sales1", "-node", node)[0]);
    assertEquals("0", srvctl("start", "database", "-db", "sales")[0]);
    r = srvctl("status", "database", "-db", "sales");
    assertTrue(r[1].contains("PRKO-2202 : sales1, " + node), r[1]);
    assertEquals("0", srvctl("stop", "database", "-db", "sales")[0]);
    assertTrue(srvctl("status", "database", "-db", "sales")[1].contains("PRKO-2204"));

    // a verb's noun mistyped, and a database added twice
    r = srvctl("add", "databse", "-db", "x");
    // A mistyped noun is a command-line error, giving exit 1 with PRKO-2001.
    assertEquals("1", r[0]);
    assertTrue(r[1].contains("PRKO-2001"), r[1]);
    // Adding sales a second time gives PRCR-1005; only the message is checked here, not the exit
    // code.
    assertTrue(srvctl("add", "database", "-db", "sales", "-oraclehome", dbHome.getPath())[1].contains("PRCR-1005"));

    assertEquals("0", srvctl("remove", "database", "-db", "sales", "-noprompt")[0]);
    r = srvctl("config", "database", "-db", "sales");
    // After removal, config of the same name exits 1 with PRCR-1072, the same code that status gns
    // shows below for the missing ora.gns.
    assertEquals("1", r[0]);
    assertTrue(r[1].contains("PRCR-1072"), r[1]);

    // a cluster without GNS has no resource ora.gns; on a client cluster of another cluster's GNS,
    // GNS commands are refused
    r = srvctl("status", "gns");
    assertTrue(r[1].contains("PRCR-1072 : ora.gns"), r[1]);
    // Writing client.subdomain into the home's standin/gns.properties is what makes this cluster a
    // GNS client.
    Files.writeString(new File(m_crs, "standin/gns.properties").toPath(), "client.subdomain=sub.example.com\n");
    assertTrue(srvctl("status", "gns")[1].contains("PRKF-1116"));
  }

  @Test
  void keyValueConfigOfAPolicyManagedDatabase() throws Exception
  {
    m_crs = Files.createTempDirectory("crshome").toFile();
    String node = ClusterHost.getNodeName();
    Clusterware.install(m_crs, node);
    m_cfg = Files.createTempDirectory("srvctl");
    Files.writeString(m_cfg.resolve("olr.loc." + node), "crs_home=" + m_crs + "\n");
    Files.writeString(m_cfg.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    File osdbagrp = m_cfg.resolve("dbhome/bin/osdbagrp").toFile();
    osdbagrp.getParentFile().mkdirs();
    Files.writeString(osdbagrp.toPath(), "#!/bin/sh\necho dba\n");
    osdbagrp.setExecutable(true);
    assertEquals("0", srvctl("upgrade", "model", "-restype")[0]);
    try
    {
      // a database of a server pool, not administrator-managed
      Clusterware crsctl = new Clusterware(m_crs);
      // crsctl runs in this JVM rather than in a child, so the finally block sets CRSRegistry back
      // to a null home even when a call throws.
      crsctl.run("crsctl", new String[] {"add", "servergroup", "ora.sp1", "0", "2", "1", "", "", "", ""});
      // SERVER_POOLS ties the database to ora.sp1, which the config below reports as
      // POLICY_MANAGED.
      crsctl.run("crsctl", new String[] {"add", "resource", "ora.pdb1.db", "-type", "ora.database.type", "-attr",
                                         "DB_UNIQUE_NAME=pdb1,USR_ORA_DB_NAME=pdb1,ORACLE_HOME=" + m_cfg.resolve("dbhome")
                                         + ",DATABASE_TYPE=RAC,SERVER_POOLS=ora.sp1,VERSION=23.0.0.0.0"});
    }
    finally
    {
      CRSRegistry.useHome(null);
    }

    // -S 1 asks for the key=value form, with each value in braces, that the assertion below
    // matches.
    String[] r = srvctl("config", "database", "-db", "pdb1", "-S", "1");
    assertEquals("0", r[0], r[1]);
    assertTrue(r[1].contains("db_type={POLICY_MANAGED} OSDBA={"), r[1]);
  }

  @Test
  void keyValueConfigOfListenersInTwoHomes() throws Exception
  {
    m_crs = Files.createTempDirectory("crshome").toFile();
    String node = ClusterHost.getNodeName();
    Clusterware.install(m_crs, node);
    m_cfg = Files.createTempDirectory("srvctl");
    Files.writeString(m_cfg.resolve("olr.loc." + node), "crs_home=" + m_crs + "\n");
    Files.writeString(m_cfg.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    assertEquals("0", srvctl("upgrade", "model", "-restype")[0]);
    try
    {
      Clusterware crsctl = new Clusterware(m_crs);
      // For n = 1 and 2 this adds ora.L1.lsnr on TCP:1521 in home1 and ora.L2.lsnr on TCP:1522 in
      // home2.
      for (String n : new String[] {"1", "2"})
        crsctl.run("crsctl", new String[] {"add", "resource", "ora.L" + n + ".lsnr", "-type", "ora.listener.type", "-attr",
                                           "ORACLE_HOME=" + m_cfg.resolve("home" + n) + ",ENDPOINTS=TCP:152" + n
                                           + ",START_DEPENDENCIES=hard(type:ora.cluster_vip_net1.type)"});
    }
    finally
    {
      CRSRegistry.useHome(null);
    }

    String[] r = srvctl("config", "listener", "-S", "1");
    assertEquals("0", r[0], r[1]);
    // node_oh pairs this node with a home in parentheses, and the home expected is home2, which
    // belongs to the second listener.
    assertTrue(r[1].contains("node_oh={" + node + "(" + m_cfg.resolve("home2") + ")}"), r[1]);
  }

  @Test
  void gnsUpdateWithThreeDataOptionsIsRefused() throws Exception
  {
    m_crs = Files.createTempDirectory("crshome").toFile();
    String node = ClusterHost.getNodeName();
    Clusterware.install(m_crs, node);
    m_cfg = Files.createTempDirectory("srvctl");
    Files.writeString(m_cfg.resolve("olr.loc." + node), "crs_home=" + m_crs + "\n");
    Files.writeString(m_cfg.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");

    // No upgrade model runs here. Giving the three data options at once is refused with exit 1 and
    // PRKO-00378.
    String[] r = srvctl("update", "gns", "-target", "t", "-createtxt", "a", "-createptr", "b", "-deletesrv", "c");
    assertEquals("1", r[0]);
    assertTrue(r[1].contains("PRKO-00378"), r[1]);
  }
}
