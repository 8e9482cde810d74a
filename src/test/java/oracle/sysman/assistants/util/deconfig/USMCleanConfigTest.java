/*
 * Runs USMCleanConfig.cleanConfig against an ASM instance that the Oracle JDBC driver reaches in
 * an H2 database file, and checks what each deinstall mode leaves behind. Each test first prepares
 * the instance with asmInstance and writes an oratab. It then fills the deinstall properties and
 * calls clean or run; these store the properties to a file and start this class's main in a new
 * JVM, with ORATAB set in its environment. With the cluster flag set, main first installs
 * clusterware under the test folder and registers ASM and the listed disk groups. The child prints
 * cleanConfig's result and, for a cluster, the resources still registered. The tests then check
 * the H2 tables through the connection kept open in this JVM, and check the oratab and files.
 */
package oracle.sysman.assistants.util.deconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.Writer;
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
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.util.NotExistsException;
import oracle.jdbc.OracleDriver;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.StringUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import standin.ClusterHost;
import standin.Clusterware;
import standin.SqlPlus;

/**
 * The ASM part of a deinstall (USMCleanConfig.cleanConfig, as the deinstall tool calls it) on the
 * stand-in ASM instance and clusterware: a clusterware home's local delete mode (the disk group of
 * the OCR and voting disks dropped on +ASM1, restarted on a server parameter file made from memory
 * and deleted after, the instance shut down, its oratab entry and diagnostic folder removed); the
 * cluster-wide mode with the disk groups dropped (their resources removed, the password file
 * gone); a cluster's ASM removed (its resource, disk groups, server parameter file made for the
 * drop, oratab entry and password file), but left as it is while a database still uses it; and a
 * high availability home (ASM's resource, oratab entry and files removed).
 */
class USMCleanConfigTest
{
  /**
   * Each test gets a fresh folder that holds the database file, the disks, the oratab, the logs
   * and the child's output.
   */
  @TempDir
  Path dir;

  /**
   * The deinstall tool's call in a JVM of its own (the oratab is its environment's ORATAB), with
   * its trace: the properties file, the trace file[, a folder for the stand-in clusterware, where
   * ASM and the disk groups of ASM_DISK_GROUPS are registered first]
   */
  public static void main(String[] args) throws Exception
  {
    // Logging to args[1] starts before the clusterware setup, so the trace covers the setup as
    // well as the clean.
    Trace.enableLogging(args[1]);
    Properties p = new Properties();
    try (Reader r = Files.newBufferedReader(Paths.get(args[0])))
    {
      p.load(r);
    }
    // run passes a third argument only when its cluster flag is true, and only then is clusterware
    // set up here.
    if (args.length > 2)
    {
      Path crs = Paths.get(args[2]);
      Clusterware.install(crs.resolve("crs").toFile(), ClusterHost.getNodeName());
      // srvm.olr.loc names the local registry location file; the path read back from it gets a
      // crs_home line that points at the clusterware just installed.
      System.setProperty("srvm.olr.loc", crs.resolve("olr.loc").toString());
      String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
      Files.writeString(Paths.get(olr), "crs_home=" + crs.resolve("crs") + "\n");
      // The cluster registry file starts with empty SYSTEM and DATABASE keys and is named through
      // standin.ocr.file.
      Files.writeString(crs.resolve("ocr.properties"), "SYSTEM=\nDATABASE=\n");
      System.setProperty("standin.ocr.file", crs.resolve("ocr.properties").toString());
      // The resource types are created before the ASM and disk group resources below are
      // registered.
      CRSFactoryImpl.getInstance().createUpgradeResourceTypes();
      // ASM is registered with spfile+ASM.ora under ASM_HOME's dbs folder as its server parameter
      // file.
      ASMFactory.getInstance().createASM(null, null, p.getProperty("ASM_HOME") + "/dbs/spfile+ASM.ora", null, new Version());
      for (Object dg : StringUtil.convertToList(p.getProperty("ASM_DISK_GROUPS")))
      {
        // Each name in ASM_DISK_GROUPS carries a leading plus, which substring(1) drops, so +OCRVD
        // is registered as OCRVD.
        ASMFactoryImpl.getInstance().createDiskgroup(dg.toString().substring(1), new Version());
      }
    }
    // clean looks in this output for the success message.
    System.out.println(USMCleanConfig.cleanConfig(p));
    if (args.length > 2)
    {
      List<String> left = new ArrayList<String>();
      // getASM throws NotExistsException once ASM is gone, and then the list stays empty; a throw
      // from getDiskGroups after ASM was added is caught as well.
      try
      {
        ASMFactory.getInstance().getASM();
        left.add("ASM");
        for (DiskGroup dg : ASMFactory.getInstance().getDiskGroups())
        {
          // Disk groups are listed by the names they were registered with, without the plus.
          left.add(dg.getUserAssignedName());
        }
      }
      catch (NotExistsException e)
      {
        // none (more)
      }
      // Prints, for example, "resources left: [ASM]" when only the disk groups were dropped, or
      // "resources left: []" when ASM went too.
      System.out.println("resources left: " + left);
    }
    // the command-line client ended closes the stand-in database before the folder may go
    ProcessHandle.current().descendants().forEach(h -> h.onExit().join());
    // A normal end exits with 0 whatever cleanConfig returned; an exception thrown from main ends
    // the JVM with a non-zero code instead, which is what the test of an ASM still in use expects.
    System.exit(0);
  }

  @AfterEach
  void clear()
  {
    // The driver URL property is set for each test by asmInstance, so it is cleared after each
    // one.
    System.clearProperty(OracleDriver.STANDIN_URL_PROPERTY);
    // Only processes whose command line names this test's folder are waited for, so the folder can
    // be deleted after them.
    ProcessHandle.current().descendants().filter(p -> p.info().commandLine().orElse("").contains(dir.toString()))
                 .forEach(p -> p.onExit().join());
  }

  private String url()
  {
    // H2 in Oracle mode on the file db in the test folder; AUTO_SERVER lets the child JVM open the
    // same database while this JVM keeps it open.
    return "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE";
  }

  /** the running stand-in ASM instance +ASM1 of the home, with disk group OCRVD on a disk of disks/ */
  private Connection asmInstance(Path home, Path base) throws Exception
  {
    // The home's dbs folder is made here because the tests write parameter and password files into
    // it.
    Files.createDirectories(home.resolve("dbs"));
    Path disk = Files.createDirectories(dir.resolve("disks")).resolve("d1");
    try (RandomAccessFile f = new RandomAccessFile(disk.toFile(), "rw"))
    {
      // The disk file is set to 64L << 20 = 67,108,864 bytes (64 MiB) before a disk group is
      // created on it.
      f.setLength(64L << 20);
    }
    // The property is set before the connection below, so the driver opens the H2 database at
    // url().
    System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, url());
    // The home gets its command-line client before any SQL runs through the engine below.
    SqlPlus.install(home.toFile());
    Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:+ASM1", "sys", "secret");
    try (Statement s = c.createStatement())
    {
      // This row makes +ASM1 exist and open; the tests later read its status back as SHUTDOWN.
      s.execute("insert into sys.standin$instance (instance_name, host_name, version, status) values ('+ASM1', 'localhost', '19.0.0.0.0', 'OPEN')");
    }
    // The engine connects as SYSASM to +ASM1 of the home, and done() ends it once the disk group
    // and diagnostic_dest are set.
    SQLEngine asm = DeconfigUtil.getSqlEngine(home.toString(), "+ASM1", "SYSASM");
    // The disk group is created on the full path of the disk file made above.
    asm.executeSql("create diskgroup OCRVD external redundancy disk '" + disk + "'");
    // diagnostic_dest is set in memory only, so no parameter file holds it; the local test checks
    // that the clean creates one from memory.
    asm.executeSql("alter system set diagnostic_dest='" + base + "' scope=memory");
    asm.done();
    // The caller owns the connection and closes it; it stays open while the child runs, so the
    // same database can be checked afterwards.
    return c;
  }

  /** the clean of the properties in a JVM of its own (on the stand-in clusterware when cluster): what it printed */
  private String clean(Properties p, boolean cluster) throws Exception
  {
    String[] r = run(p, cluster);
    // A non-zero exit fails the test, with the child's output as the message.
    assertEquals("0", r[0], r[1]);
    assertTrue(r[1].contains("[ASM configuration was removed successfully]"), r[1]);
    return r[1];
  }

  /** the clean of the properties in a JVM of its own: the exit code, then what it printed */
  private String[] run(Properties p, boolean cluster) throws Exception
  {
    Files.createDirectories(dir.resolve("log"));
    // LOGDIR receives the clean's trace files, which the local test searches for an asmcadc_clean
    // file.
    p.setProperty("LOGDIR", dir.resolve("log").toString());
    // These two flags are added to every test's properties before they are stored.
    p.setProperty("ASM_IN_HOME", "true");
    p.setProperty("ORACLE_BINARY_OK", "true");
    try (Writer w = Files.newBufferedWriter(dir.resolve("deconfig.properties")))
    {
      p.store(w, null);
    }
    // The child runs this class's main with the same class path and ORACLE_HOME, and it gets the
    // H2 URL as a system property, because properties set in this JVM do not reach a new one.
    List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
      "-cp", System.getProperty("java.class.path"), "-DORACLE_HOME=" + System.getProperty("ORACLE_HOME"),
      "-D" + OracleDriver.STANDIN_URL_PROPERTY + "=" + url(), USMCleanConfigTest.class.getName(),
      dir.resolve("deconfig.properties").toString(), dir.resolve("deinstall.log").toString()));
    if (cluster)
    {
      // The cluster folder becomes args[2] in main.
      command.add(dir.resolve("cluster").toString());
    }
    ProcessBuilder pb = new ProcessBuilder(command);
    // The clean edits the test's oratab through ORATAB, not any oratab of the system.
    pb.environment().put("ORATAB", dir.resolve("oratab").toString());
    // Errors and output go to one file, which is read only after waitFor returns, so all of it is
    // there.
    pb.redirectErrorStream(true).redirectOutput(dir.resolve("out").toFile());
    int exit = pb.start().waitFor();
    // Index 0 holds the exit code as text and index 1 holds everything the child printed.
    return new String[] {String.valueOf(exit), Files.readString(dir.resolve("out"))};
  }

  private static void assertNoDiskGroup(Connection c) throws Exception
  {
    try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery("select count(*) from v$asm_diskgroup"))
    {
      // count(*) always gives one row, so next() only guards the read of the count, which must be
      // 0.
      assertTrue(rs.next());
      assertEquals(0, rs.getInt(1));
    }
  }

  @Test
  void theLocalASMInstanceIsDeconfigured() throws Exception
  {
    Path home = dir.resolve("home");
    Path base = dir.resolve("base");
    // The diagnostic trace folder of +ASM1 under the base, which the clean must remove.
    Path diag = Files.createDirectories(base.resolve("diag/asm/+asm/+ASM1/trace"));
    // The oratab has an ASM entry and a database entry, and only the ASM line is to go.
    Files.writeString(dir.resolve("oratab"), "+ASM1:" + home + ":N\norcl:/u01/db:N\n");
    try (Connection c = asmInstance(home, base))
    {
      Properties p = new Properties();
      p.setProperty("ASM_HOME", home.toString());
      p.setProperty("HOME_TYPE", "CRS");
      p.setProperty("OCR_VOTINGDISK_IN_ASM", "true");
      p.setProperty("ASM_DELETE_MODE", "LOCAL");
      p.setProperty("ASM_LOCAL_SID", "+ASM1");
      p.setProperty("OCR_VD_DISKGROUPS", "+OCRVD");
      // The disk string covers the disk file that asmInstance made.
      p.setProperty("ASM_DISKSTRING", dir.resolve("disks") + "/*");
      p.setProperty("ASM_ORACLE_BASE", base.toString());
      p.setProperty("CLUSTER_NODES", ClusterHost.getNodeName());
      // Run without the cluster argument, so no clusterware is set up and no resources line is
      // printed.
      clean(p, false);

      assertNoDiskGroup(c);
      try (Statement s = c.createStatement();
           ResultSet rs = s.executeQuery("select status from sys.standin$instance where instance_name = '+ASM1'"))
      {
        assertTrue(rs.next());
        assertEquals("SHUTDOWN", rs.getString(1));
      }
      // Only the orcl line remains after the clean.
      assertEquals("orcl:/u01/db:N", Files.readString(dir.resolve("oratab")).trim());
      // diag.getParent() is the +ASM1 folder under diag/asm/+asm, and it goes with the trace
      // folder inside it.
      assertFalse(diag.getParent().toFile().exists());
      assertFalse(home.resolve("dbs/spfile+ASM1.ora").toFile().exists());
      try (Stream<Path> logs = Files.list(dir.resolve("log")))
      {
        // The first file in LOGDIR whose name starts with asmcadc_clean is read; get() fails the
        // test if none was written.
        String trace = Files.readString(logs.filter(l -> l.getFileName().toString().startsWith("asmcadc_clean")).findFirst().get());
        // The parameter file named in this statement is the same one asserted deleted above.
        assertTrue(trace.contains("create spfile='" + home.resolve("dbs/spfile+ASM1.ora") + "' from memory"), trace);
      }
    }
  }

  @Test
  void theDiskGroupsOfAClusterASMAreDropped() throws Exception
  {
    Path home = dir.resolve("home");
    Path base = dir.resolve("base");
    Files.writeString(dir.resolve("oratab"), "+ASM1:" + home + ":N\n");
    try (Connection c = asmInstance(home, base))
    {
      // A password file that the clean has to remove.
      Files.writeString(home.resolve("dbs/orapw+ASM"), "x");
      Properties p = new Properties();
      p.setProperty("ASM_HOME", home.toString());
      p.setProperty("HOME_TYPE", "CRS");
      p.setProperty("OCR_VOTINGDISK_IN_ASM", "true");
      p.setProperty("ASM_LOCAL_SID", "+ASM1");
      p.setProperty("ASM_DROP_DISKGROUPS", "true");
      p.setProperty("ASM_DISK_GROUPS", "+OCRVD");
      p.setProperty("CLUSTER_NODES", ClusterHost.getNodeName());
      String out = clean(p, true);

      // ASM is still registered, but no disk group resource is left.
      assertTrue(out.contains("resources left: [ASM]"), out);
      assertNoDiskGroup(c);
      // +ASM1's line was the only one, so the oratab ends empty.
      assertEquals("", Files.readString(dir.resolve("oratab")).trim());
      assertFalse(home.resolve("dbs/orapw+ASM").toFile().exists());
    }
  }

  @Test
  void theASMOfAClusterIsRemoved() throws Exception
  {
    Path home = dir.resolve("home");
    Files.writeString(dir.resolve("oratab"), "+ASM1:" + home + ":N\n");
    // This test names ASM_ORACLE_BASE but neither OCR_VOTINGDISK_IN_ASM nor a delete mode, and
    // that takes ASM away too.
    try (Connection c = asmInstance(home, dir.resolve("base")))
    {
      Files.writeString(home.resolve("dbs/orapw+ASM"), "x");
      Properties p = new Properties();
      p.setProperty("ASM_HOME", home.toString());
      p.setProperty("HOME_TYPE", "CRS");
      p.setProperty("ASM_LOCAL_SID", "+ASM1");
      p.setProperty("ASM_DROP_DISKGROUPS", "true");
      p.setProperty("ASM_DISK_GROUPS", "+OCRVD");
      p.setProperty("ASM_ORACLE_BASE", dir.resolve("base").toString());
      p.setProperty("CLUSTER_NODES", ClusterHost.getNodeName());
      String out = clean(p, true);

      // Neither ASM nor any disk group is left registered.
      assertTrue(out.contains("resources left: []"), out);
      assertNoDiskGroup(c);
      try (Statement s = c.createStatement();
           ResultSet rs = s.executeQuery("select status from sys.standin$instance where instance_name = '+ASM1'"))
      {
        assertTrue(rs.next());
        // The instance is shut down as well.
        assertEquals("SHUTDOWN", rs.getString(1));
      }
      assertEquals("", Files.readString(dir.resolve("oratab")).trim());
      try (Stream<Path> files = Files.list(home.resolve("dbs")))
      {
        // dbs ends empty, holding neither the password file written above nor any parameter file.
        assertEquals(0, files.count());
      }
    }
  }

  @Test
  void theASMOfAClusterStaysWhileADatabaseUsesIt() throws Exception
  {
    Path home = dir.resolve("home");
    Files.writeString(dir.resolve("oratab"), "+ASM1:" + home + ":N\n");
    try (Connection c = asmInstance(home, dir.resolve("base")); Statement s = c.createStatement())
    {
      // A connected client in group 1 for database orcl makes ASM in use.
      s.execute("insert into sys.standin$asm_client (group_number, instance_name, db_name, status) values (1, 'orcl1', 'orcl', 'CONNECTED')");
      Properties p = new Properties();
      p.setProperty("ASM_HOME", home.toString());
      p.setProperty("HOME_TYPE", "CRS");
      p.setProperty("ASM_LOCAL_SID", "+ASM1");
      p.setProperty("ASM_DROP_DISKGROUPS", "true");
      p.setProperty("ASM_DISK_GROUPS", "+OCRVD");
      p.setProperty("ASM_ORACLE_BASE", dir.resolve("base").toString());
      p.setProperty("CLUSTER_NODES", ClusterHost.getNodeName());
      // run is used instead of clean, because this clean is expected to fail.
      String[] r = run(p, true);

      // The exit code is not 0, and the output names the database that uses ASM.
      assertFalse("0".equals(r[0]), r[1]);
      assertTrue(r[1].contains("Databases are using ASM: orcl"), r[1]);
      try (ResultSet rs = s.executeQuery("select name from v$asm_diskgroup"))
      {
        assertTrue(rs.next());
        // The disk group is still there.
        assertEquals("OCRVD", rs.getString(1));
      }
      // The oratab entry is kept as it was.
      assertEquals("+ASM1:" + home + ":N", Files.readString(dir.resolve("oratab")).trim());
    }
  }

  @Test
  void theASMOfAnOracleRestartHomeIsDeleted() throws Exception
  {
    Path home = dir.resolve("home");
    Path dbs = Files.createDirectories(home.resolve("dbs"));
    // spfileorcl.ora belongs to the database and has to survive, while the three +ASM files are to
    // go.
    for (String file : new String[] {"spfile+ASM.ora", "init+ASM.ora", "orapw+ASM", "spfileorcl.ora"})
    {
      Files.writeString(dbs.resolve(file), "x");
    }
    Path base = dir.resolve("base");
    // In this home the SID is +ASM, without an instance number.
    Path diag = Files.createDirectories(base.resolve("diag/asm/+asm/+ASM/trace"));
    Files.writeString(dir.resolve("oratab"), "+ASM:" + home + ":N\norcl:" + home + ":N\n");
    Properties p = new Properties();
    p.setProperty("ASM_HOME", home.toString());
    p.setProperty("HOME_TYPE", "SIHA");
    p.setProperty("ASM_ORACLE_BASE", base.toString());
    p.setProperty("ASM_DIAGNOSTIC_DEST", base.toString());
    // The cluster flag registers ASM as a resource; with HOME_TYPE SIHA the clean removes it all
    // the same.
    String out = clean(p, true);

    assertTrue(out.contains("resources left: []"), out);
    // Only the database's oratab line remains.
    assertEquals("orcl:" + home + ":N", Files.readString(dir.resolve("oratab")).trim());
    try (Stream<Path> files = Files.list(dbs))
    {
      // Of the four files, only the database's parameter file is left.
      assertEquals("[spfileorcl.ora]", Arrays.toString(files.map(f -> f.getFileName().toString()).toArray()));
    }
    // diag.getParent() is the +ASM folder, and it is removed with its trace folder.
    assertFalse(diag.getParent().toFile().exists());
  }
}
