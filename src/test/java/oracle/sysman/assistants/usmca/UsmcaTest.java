/*
 * Runs Usmca twice in child JVMs against an ASM instance +ASM kept in an H2 file in the temp
 * folder. Meanwhile this JVM holds one connection to the same database, which it uses to seed the
 * instance row and to read v$asm_diskgroup. The first run creates DATA on a 64 MB file. The second
 * tries FRA on the same file and must fail with exit code 1.
 */
package oracle.sysman.assistants.usmca;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.jdbc.OracleDriver;
import standin.SqlPlus;

/**
 * The storage assistant in silent mode on the stand-in ASM instance +ASM of a home: a disk group
 * created on a disk (a file), and a second one refused on the same disk.
 */
class UsmcaTest
{
  @TempDir
  Path dir;

  private String url()
  {
    return "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE";
  }

  /** the exit code, then what was printed */
  private String[] run(String... args) throws Exception
  {
    // Six fixed slots come first (java, -cp, class path, driver URL, ORACLE_HOME, main class), and
    // the caller's arguments are copied in from index 6.
    String[] command = new String[6 + args.length];
    command[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
    command[1] = "-cp";
    command[2] = System.getProperty("java.class.path");
    command[3] = "-D" + OracleDriver.STANDIN_URL_PROPERTY + "=" + url();
    command[4] = "-DORACLE_HOME=" + dir.resolve("home");
    command[5] = Usmca.class.getName();
    System.arraycopy(args, 0, command, 6, args.length);
    ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(dir.resolve("log").toFile());
    // ORATAB and ORACLE_BASE go into the child's environment rather than its -D options.
    pb.environment().put("ORATAB", dir.resolve("oratab").toString());
    pb.environment().put("ORACLE_BASE", dir.resolve("base").toString());
    int exit = pb.start().waitFor();
    return new String[] {String.valueOf(exit), Files.readString(dir.resolve("log")).trim()};
  }

  @Test
  void aDiskGroupIsCreatedOnTheASMInstance() throws Exception
  {
    String disk = dir.resolve("disk1").toString();
    try (RandomAccessFile f = new RandomAccessFile(disk, "rw"))
    {
      // 64L << 20 is 67,108,864 bytes, which is why v$asm_diskgroup later reports a total_mb of
      // 64.
      f.setLength(64L << 20);
    }
    // The oratab line pairs SID +ASM with the home, the same home passed to the children as
    // ORACLE_HOME.
    Files.writeString(dir.resolve("oratab"), "+ASM:" + dir.resolve("home") + ":N\n");
    String previous = System.getProperty(OracleDriver.STANDIN_URL_PROPERTY);
    System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, url());
    // The connection stays open across both runs. The children reach the same file because of
    // AUTO_SERVER=TRUE.
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:+ASM", "sys", "secret");
         Statement s = c.createStatement())
    {
      SqlPlus.install(dir.resolve("home").toFile());
      // The +ASM instance row, with status OPEN, must exist before the assistant runs.
      s.execute("insert into sys.standin$instance (instance_name, host_name, version, status) values ('+ASM', 'localhost', '19.0.0.0.0', 'OPEN')");

      // The group name is given as "data". The message repeats it as given, while v$asm_diskgroup
      // lists it as DATA, with type EXTERN and 67,108,864 / 1,048,576 = 64 MB in total.
      String[] r = run("-silent", "-createDiskGroup", "-diskGroupName", "data", "-diskList", disk);
      assertEquals("0", r[0], r[1]);
      assertEquals("DiskGroup data created successfully.", r[1]);
      try (ResultSet rs = s.executeQuery("select name, type, total_mb, state from v$asm_diskgroup"))
      {
        assertTrue(rs.next());
        assertEquals("DATA EXTERN 64 MOUNTED", rs.getString(1) + " " + rs.getString(2) + " " + rs.getLong(3) + " " + rs.getString(4));
      }

      // the disk belongs to DATA: the instance refuses a second group on it
      r = run("-silent", "-createDiskGroup", "-diskGroupName", "FRA", "-diskList", disk, "-redundancy", "external");
      assertEquals("1", r[0], r[1]);
      // The failure message must begin with the group name FRA and carry the instance's error code
      // ORA-15033.
      assertTrue(r[1].startsWith("DiskGroup FRA creation failed") && r[1].contains("ORA-15033"), r[1]);
    }
    finally
    {
      // The driver URL property is put back as it was, or cleared if it was unset, even when an
      // assertion fails.
      if (previous == null)
        System.clearProperty(OracleDriver.STANDIN_URL_PROPERTY);
      else
        System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, previous);
    }
  }
}
