/*
 * Installs clusterware in a temporary directory and builds a database home whose bin/srvctl is a
 * shell script running OPSCTLDriver in a new JVM with this test's configuration files. That srvctl
 * registers the resource model and then a database named sales. DBUtils.main then runs in-process
 * with CRS_HOME set and System.out captured, and its report must contain the database, its home
 * and the release line.
 */
package oracle.cluster.verification.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import oracle.ops.opsctl.OPSCTLDriver;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;

import standin.ClusterHost;
import standin.Clusterware;

/**
 * The test driver of DBUtils on the stand-in clusterware: the database that srvctl added is
 * found, with its home and the release that the home's srvctl -version prints.
 */
class DBUtilsTest
{
  @Test
  void driverReadsTheDatabaseAddedBySrvctl() throws Exception
  {
    File crs = Files.createTempDirectory("crshome").toFile();
    String node = ClusterHost.getNodeName();
    Clusterware.install(crs, node);
    Path cfg = Files.createTempDirectory("dbutils");
    // The file name has the node name appended, while the script passes the plain olr.loc path as
    // srvm.olr.loc. Its content points at the installed home.
    Files.writeString(cfg.resolve("olr.loc." + node), "crs_home=" + crs + "\n");
    Files.writeString(cfg.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    File dbHome = cfg.resolve("dbhome").toFile();
    File srvctl = new File(dbHome, "bin/srvctl");
    srvctl.getParentFile().mkdirs();
    // "$@" hands every argument to OPSCTLDriver, and system properties point it at this test's
    // OLR, OCR and crs files and at an ORACLE_HOME under target.
    Files.writeString(srvctl.toPath(), "#!/bin/sh\nexec '" + new File(System.getProperty("java.home"), "bin/java")
        + "' -cp '" + System.getProperty("java.class.path") + "' -Dsrvm.olr.loc=" + cfg.resolve("olr.loc")
        + " -Dstandin.ocr.file=" + cfg.resolve("ocr.properties") + " -Dstandin.crs.file=" + crs + "/standin/crs.properties"
        + " -DORACLE_HOME=" + Paths.get("target/standin-home").toAbsolutePath() + " " + OPSCTLDriver.class.getName()
        + " \"$@\"\n");
    srvctl.setExecutable(true);
    File osdbagrp = new File(dbHome, "bin/osdbagrp");
    // A bin/osdbagrp that prints dba sits in the home beside srvctl.
    Files.writeString(osdbagrp.toPath(), "#!/bin/sh\necho dba\n");
    osdbagrp.setExecutable(true);
    File log = cfg.resolve("srvctl.txt").toFile();
    // upgrade model runs before add database, and both must exit 0. The log file is truncated on
    // each run, so a failure message shows only the latest run's output.
    assertEquals(0, new ProcessBuilder(srvctl.getPath(), "upgrade", "model", "-restype").redirectErrorStream(true)
        .redirectOutput(log).start().waitFor(), () -> read(log));
    assertEquals(0, new ProcessBuilder(srvctl.getPath(), "add", "database", "-db", "sales", "-oraclehome",
        dbHome.getPath()).redirectErrorStream(true).redirectOutput(log).start().waitFor(), () -> read(log));

    CVUVariables.setValue(CVUVariableConstants.CRS_HOME, crs.getPath());
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // The buffer autoflushes, and finally restores System.out and clears CRS_HOME even if main
    // throws.
    System.setOut(new PrintStream(buf, true));
    try
    {
      DBUtils.main(new String[] {"23.0.0.0.0"});
    }
    finally
    {
      System.setOut(out);
      CVUVariables.setValue(CVUVariableConstants.CRS_HOME, null);
    }
    String printed = buf.toString();
    assertTrue(printed.contains("database: sales"), printed);
    assertTrue(printed.contains("dbHome: " + dbHome.getPath()), printed);
    assertTrue(printed.contains("dbVersion 23.0.0.0.0"), printed);
  }

  /**
   * Used only in failure messages, so an unreadable log yields the exception text instead of a
   * second failure.
   */
  private static String read(File f)
  {
    try
    {
      return Files.readString(f.toPath());
    }
    catch (java.io.IOException e)
    {
      return e.toString();
    }
  }
}
