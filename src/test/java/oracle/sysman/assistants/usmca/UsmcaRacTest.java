/*
 * Builds a one-node cluster in a child JVM through main. It then adds the inventory, OCR location
 * and oratab files and runs Usmca in a second child JVM to create disk group DATA on disk1. Both
 * children get the same -D settings from java, so they share the H2 database and the OLR and OCR
 * files. Afterwards the test reads the asmca trace under ORACLE_BASE and queries v$asm_diskgroup
 * through the driver to confirm DATA is mounted.
 */
package oracle.sysman.assistants.usmca;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.jdbc.OracleDriver;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;
import standin.ClusterHost;
import standin.Clusterware;
import standin.SqlPlus;

/**
 * The storage assistant in silent mode on a cluster (its cluster model, through the ASM instances of
 * the nodes, USMInstanceRac): the grid home's ASM registered with the stand-in clusterware and its
 * instance +ASM1 of this node shut down; the assistant starts it and creates a disk group there.
 */
class UsmcaRacTest
{
  /**
   * The temp folder holds the disks, the grid home crs, the H2 database and every location file
   * the child JVMs are pointed at.
   */
  @TempDir
  Path dir;

  /**
   * The cluster in a JVM of its own (the cluster library's settings are the JVM's): the clusterware
   * of the folder given, its grid home crs with ASM and the disk group OCRVD (on disk0), the ASM
   * instance made with OCRVD and shut down.
   */
  public static void main(String[] args) throws Exception
  {
    Path dir = Paths.get(args[0]);
    Path crs = dir.resolve("crs");
    Clusterware.install(crs.toFile(), ClusterHost.getNodeName());
    // SqlPlus goes into the grid home crs, the home through which SQLPlusEngine later reaches
    // +ASM1.
    SqlPlus.install(crs.toFile());
    // dbs must exist because the ASM spfile path given below lies inside it.
    Files.createDirectories(crs.resolve("dbs"));
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.writeString(Paths.get(olr), "crs_home=" + crs + "\n");
    Files.writeString(dir.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
    System.setProperty("standin.ocr.file", dir.resolve("ocr.properties").toString());
    CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
    // dir + "/disk*" is the discovery pattern. Both disk0 and disk1, which the test creates before
    // this JVM starts, match it.
    ASMFactory.getInstance().createASM(null, null, crs + "/dbs/spfile+ASM.ora", dir + "/disk*", new Version());
    // OCRVD is registered here and created on disk0 by the SQL below, which leaves disk1 free for
    // the assistant's DATA group.
    ASMFactoryImpl.getInstance().createDiskgroup("OCRVD", new Version());
    ASMFactory.getInstance().getASM().start();
    SQLEngine asm = new SQLPlusEngine(crs.toString(), "+ASM1");
    asm.connect(null, null, "SYSASM");
    asm.startup();
    asm.executeSql("create diskgroup OCRVD external redundancy disk '" + dir.resolve("disk0") + "'");
    // The instance is shut down after OCRVD exists.
    asm.shutdown(1);
    asm.done();
    // All descendant processes are awaited before System.exit, so none is still running when the
    // test continues.
    ProcessHandle.current().descendants().forEach(h -> h.onExit().join());
    System.exit(0);
  }

  /**
   * Only processes whose command line contains this test's folder are awaited, so unrelated
   * children of the test JVM are left alone.
   */
  @AfterEach
  void clear()
  {
    ProcessHandle.current().descendants().filter(p -> p.info().commandLine().orElse("").contains(dir.toString()))
                 .forEach(p -> p.onExit().join());
  }

  private String url()
  {
    // AUTO_SERVER=TRUE lets this JVM and the child JVMs share one H2 file.
    return "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE";
  }

  /** runs the class in a JVM of its own; the exit code, then what it printed */
  private String[] java(String mainClass, String... args) throws Exception
  {
    // Each child gets this JVM's class path and the same driver URL, OLR, OCR, OCR-location and
    // inventory-pointer settings, so both runs see one cluster.
    List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
      "-cp", System.getProperty("java.class.path"), "-D" + OracleDriver.STANDIN_URL_PROPERTY + "=" + url(),
      "-Dsrvm.olr.loc=" + dir.resolve("olr.loc"), "-Dstandin.ocr.file=" + dir.resolve("ocr.properties"),
      "-Dsrvm.ocr.loc=" + dir.resolve("ocr.loc"), "-Doracle.installer.invPtrLoc=" + dir.resolve("oraInst.loc")));
    // Usmca runs with the grid home crs as ORACLE_HOME. Any other class, such as this test's main,
    // gets this JVM's ORACLE_HOME.
    command.add("-DORACLE_HOME=" + (mainClass.equals(Usmca.class.getName()) ? dir.resolve("crs") : System.getProperty("ORACLE_HOME")));
    command.add(mainClass);
    command.addAll(Arrays.asList(args));
    ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(dir.resolve("out").toFile());
    // ORATAB and ORACLE_BASE go into the child's environment rather than its -D options. The test
    // later reads the asmca trace from base/cfgtoollogs/asmca.
    pb.environment().put("ORATAB", dir.resolve("oratab").toString());
    pb.environment().put("ORACLE_BASE", dir.resolve("base").toString());
    int exit = pb.start().waitFor();
    // Standard error is merged into the output file, and its text is trimmed so the exact-message
    // assertions ignore the trailing newline.
    return new String[] {String.valueOf(exit), Files.readString(dir.resolve("out")).trim()};
  }

  @Test
  void aDiskGroupIsCreatedThroughTheNodesASMInstances() throws Exception
  {
    for (String disk : new String[] {"disk0", "disk1"})
    {
      try (RandomAccessFile f = new RandomAccessFile(dir.resolve(disk).toFile(), "rw"))
      {
        // 64L << 20 is 64 × 1,048,576 = 67,108,864 bytes for each disk file.
        f.setLength(64L << 20);
      }
    }
    // The cluster setup must succeed first. If it fails, its output becomes the assertion message.
    String[] r = java(UsmcaRacTest.class.getName(), dir.toString());
    assertEquals("0", r[0], r[1]);
    Path crs = dir.resolve("crs");
    // lib in the grid home is a link to the lib folder of this JVM's ORACLE_HOME, given as an
    // absolute path.
    Files.createSymbolicLink(crs.resolve("lib"), Paths.get(System.getProperty("ORACLE_HOME"), "lib").toAbsolutePath());
    // The children read ocr.loc through -Dsrvm.ocr.loc. It names the same ocr.properties that main
    // filled.
    Files.writeString(dir.resolve("ocr.loc"), "ocrconfig_loc=" + dir.resolve("ocr.properties") + "\nlocal_only=false\n");
    Files.createDirectories(dir.resolve("inventory/ContentsXML"));
    // The inventory marks crs as a CRS home on this node only.
    Files.writeString(dir.resolve("inventory/ContentsXML/inventory.xml"), "<INVENTORY><HOME_LIST><HOME NAME=\"GI\" LOC=\"" + crs
      + "\" TYPE=\"O\" IDX=\"1\" CRS=\"true\"><NODE_LIST><NODE NAME=\"" + ClusterHost.getNodeName()
      + "\"/></NODE_LIST></HOME></HOME_LIST></INVENTORY>\n");
    Files.writeString(dir.resolve("oraInst.loc"), "inventory_loc=" + dir.resolve("inventory") + "\n");
    // The oratab line pairs SID +ASM1 with the grid home crs.
    Files.writeString(dir.resolve("oratab"), "+ASM1:" + crs + ":N\n");

    r = java(Usmca.class.getName(), "-silent", "-createDiskGroup", "-diskGroupName", "DATA", "-diskList",
             dir.resolve("disk1").toString(), "-ignorePreReqs");
    assertEquals("0", r[0], r[1]);
    assertEquals("DiskGroup DATA created successfully.", r[1]);
    try (Stream<Path> logs = Files.list(dir.resolve("base/cfgtoollogs/asmca")))
    {
      // The first file in cfgtoollogs/asmca whose name starts with asmca is read. Its trace must
      // show USMInstanceRac discovering the local instance +ASM1.
      String trace = Files.readString(logs.filter(p -> p.getFileName().toString().startsWith("asmca")).findFirst().get());
      assertTrue(trace.contains("USMInstanceRac.discoverASMInstance") && trace.contains("Local ASM Instance+ASM1"), trace);
    }
    // The driver URL property is JVM-wide, so its previous value is kept and restored in finally.
    String previous = System.getProperty(OracleDriver.STANDIN_URL_PROPERTY);
    System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, url());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:+ASM1", "sys", "secret");
         Statement s = c.createStatement();
         ResultSet rs = s.executeQuery("select name, state from v$asm_diskgroup where name = 'DATA'"))
    {
      assertTrue(rs.next());
      assertEquals("MOUNTED", rs.getString(2));
    }
    finally
    {
      if (previous == null)
        System.clearProperty(OracleDriver.STANDIN_URL_PROPERTY);
      else
        System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, previous);
    }
  }
}
