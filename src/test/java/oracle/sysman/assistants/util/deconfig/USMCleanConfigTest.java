package oracle.sysman.assistants.util.deconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.jdbc.OracleDriver;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import standin.SqlPlus;

/**
 * The ASM part of a clusterware home's deinstall (USMCleanConfig.cleanConfig, as the deinstall
 * tool calls it), in the local delete mode, on the stand-in ASM instance +ASM1: the disk group of
 * the OCR and voting disks dropped (a server parameter file made from memory for the restart,
 * deleted after), the instance shut down, its oratab entry and diagnostic folder removed.
 */
class USMCleanConfigTest
{
  @TempDir
  Path dir;

  /**
   * The deinstall tool's call in a JVM of its own (the oratab is its environment's ORATAB), with
   * its trace: the properties file, the trace file
   */
  public static void main(String[] args) throws Exception
  {
    Trace.enableLogging(args[1]);
    Properties p = new Properties();
    try (Reader r = Files.newBufferedReader(Paths.get(args[0])))
    {
      p.load(r);
    }
    System.out.println(USMCleanConfig.cleanConfig(p));
    // the SQL*Plus ended closes the stand-in database before the folder may go
    ProcessHandle.current().descendants().forEach(h -> h.onExit().join());
    System.exit(0);
  }

  @AfterEach
  void clear()
  {
    System.clearProperty(OracleDriver.STANDIN_URL_PROPERTY);
    ProcessHandle.current().descendants().filter(p -> p.info().commandLine().orElse("").contains(dir.toString()))
                 .forEach(p -> p.onExit().join());
  }

  @Test
  void theLocalASMInstanceIsDeconfigured() throws Exception
  {
    String url = "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE";
    Path home = dir.resolve("home");
    Path base = dir.resolve("base");
    Path diag = Files.createDirectories(base.resolve("diag/asm/+asm/+ASM1/trace"));
    Files.createDirectories(home.resolve("dbs"));
    Files.createDirectories(dir.resolve("log"));
    Path disk = Files.createDirectories(dir.resolve("disks")).resolve("d1");
    try (RandomAccessFile f = new RandomAccessFile(disk.toFile(), "rw"))
    {
      f.setLength(64L << 20);
    }
    Files.writeString(dir.resolve("oratab"), "+ASM1:" + home + ":N\norcl:/u01/db:N\n");
    System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, url);
    SqlPlus.install(home.toFile());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:+ASM1", "sys", "secret");
         Statement s = c.createStatement())
    {
      s.execute("insert into sys.standin$instance (instance_name, host_name, version, status) values ('+ASM1', 'localhost', '19.0.0.0.0', 'OPEN')");
      SQLEngine asm = DeconfigUtil.getSqlEngine(home.toString(), "+ASM1", "SYSASM");
      asm.executeSql("create diskgroup OCRVD external redundancy disk '" + disk + "'");
      asm.executeSql("alter system set diagnostic_dest='" + base + "' scope=memory");
      asm.done();

      Properties p = new Properties();
      p.setProperty("ASM_HOME", home.toString());
      p.setProperty("ASM_IN_HOME", "true");
      p.setProperty("ORACLE_BINARY_OK", "true");
      p.setProperty("HOME_TYPE", "CRS");
      p.setProperty("OCR_VOTINGDISK_IN_ASM", "true");
      p.setProperty("ASM_DELETE_MODE", "LOCAL");
      p.setProperty("ASM_LOCAL_SID", "+ASM1");
      p.setProperty("OCR_VD_DISKGROUPS", "+OCRVD");
      p.setProperty("ASM_DISKSTRING", dir.resolve("disks") + "/*");
      p.setProperty("ASM_ORACLE_BASE", base.toString());
      p.setProperty("CLUSTER_NODES", InetAddress.getLocalHost().getHostName().split("\\.")[0]);
      p.setProperty("LOGDIR", dir.resolve("log").toString());
      try (Writer w = Files.newBufferedWriter(dir.resolve("deconfig.properties")))
      {
        p.store(w, null);
      }
      ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                                             System.getProperty("java.class.path"),
                                             "-D" + OracleDriver.STANDIN_URL_PROPERTY + "=" + url,
                                             USMCleanConfigTest.class.getName(), dir.resolve("deconfig.properties").toString(),
                                             dir.resolve("deinstall.log").toString());
      pb.environment().put("ORATAB", dir.resolve("oratab").toString());
      pb.redirectErrorStream(true).redirectOutput(dir.resolve("out").toFile());
      int exit = pb.start().waitFor();
      String out = Files.readString(dir.resolve("out"));
      assertEquals(0, exit, out);
      assertTrue(out.contains("[ASM configuration was removed successfully]"), out);

      try (ResultSet rs = s.executeQuery("select count(*) from v$asm_diskgroup"))
      {
        assertTrue(rs.next());
        assertEquals(0, rs.getInt(1));
      }
      try (ResultSet rs = s.executeQuery("select status from sys.standin$instance where instance_name = '+ASM1'"))
      {
        assertTrue(rs.next());
        assertEquals("SHUTDOWN", rs.getString(1));
      }
      assertEquals("orcl:/u01/db:N", Files.readString(dir.resolve("oratab")).trim());
      assertFalse(diag.getParent().toFile().exists());
      assertFalse(home.resolve("dbs/spfile+ASM1.ora").toFile().exists());
      try (Stream<Path> logs = Files.list(dir.resolve("log")))
      {
        String trace = Files.readString(logs.filter(l -> l.getFileName().toString().startsWith("asmcadc_clean")).findFirst().get());
        assertTrue(trace.contains("create spfile='" + home.resolve("dbs/spfile+ASM1.ora") + "' from memory"), trace);
      }
    }
  }
}
