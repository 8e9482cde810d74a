/*
 * Checks that the DiskGroupInitializer from getInstance fills a DiskGroupAttributes whose name is
 * set beforehand. It reads from an ASM instance's V$ views, recreated as H2 tables. One initialize
 * call reads the group's row, its attribute, operations, aliases and files, disks and templates.
 * It turns megabyte and byte counts into gigabytes, and charges file 256 to the database ORCL at
 * the top of its alias chain.
 */
package oracle.sysman.emo.adm.osm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Statement;
import java.util.Locale;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * A disk group read from its ASM instance: state, redundancy and space, the space each database's
 * files use, its disks and templates, its compatibility and disk repair time.
 */
class DiskGroupInitializerTest
{
  @Test
  void readsADiskGroup() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:diskgroup;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("asmhost:1521:+ASM", "sys", "pw", "SYSDBA", true);
         Statement s = conn.createStatement())
    {
      // the ASM instance's views, with one disk group DATA holding a data file of the database ORCL
      s.execute("DROP VIEW V$ASM_DISKGROUP");
      // Both views get the same row, so the result does not depend on which one the initializer
      // reads.
      for (String view : new String[] {"V$ASM_DISKGROUP", "V$ASM_DISKGROUP_STAT"})
      {
        s.execute("CREATE TABLE " + view + " (GROUP_NUMBER INT, NAME VARCHAR(30), STATE VARCHAR(11), TYPE VARCHAR(6),"
                  + " TOTAL_MB INT, FREE_MB INT, DATABASE_COMPATIBILITY VARCHAR(60), COMPATIBILITY VARCHAR(60))");
        // 10240 MB total and 4096 MB free become the 10 and 4 checked below.
        s.execute("INSERT INTO " + view + " VALUES (1, 'DATA', 'MOUNTED', 'NORMAL', 10240, 4096, '10.1.0.0.0', '11.1.0.0.0')");
      }
      s.execute("CREATE TABLE V$ASM_ATTRIBUTE (GROUP_NUMBER INT, NAME VARCHAR(64), VALUE VARCHAR(64))");
      // "90m" is split into 90.0 and the unit "m".
      s.execute("INSERT INTO V$ASM_ATTRIBUTE VALUES (1, 'disk_repair_time', '90m')");
      // The table is left empty, so operationCount is 0.
      s.execute("CREATE TABLE V$ASM_OPERATION (GROUP_NUMBER INT, OPERATION VARCHAR(5))");
      s.execute("CREATE TABLE V$ASM_ALIAS (NAME VARCHAR(48), GROUP_NUMBER INT, FILE_NUMBER INT, REFERENCE_INDEX INT,"
                + " PARENT_INDEX INT, ALIAS_DIRECTORY VARCHAR(1), SYSTEM_CREATED VARCHAR(1))");
      // The aliases are linked by reference and parent index: ORCL, then DATAFILE, then the file
      // SYSTEM.256.1 of file number 256.
      s.execute("INSERT INTO V$ASM_ALIAS VALUES ('ORCL', 1, NULL, 16777217, 16777216, 'Y', 'Y'),"
                + " ('DATAFILE', 1, NULL, 16777218, 16777217, 'Y', 'Y'), ('SYSTEM.256.1', 1, 256, NULL, 16777218, 'N', 'Y')");
      s.execute("CREATE TABLE V$ASM_FILE (GROUP_NUMBER INT, FILE_NUMBER INT, SPACE BIGINT)");
      // 2147483648 bytes is 2 GB, the 2.0 of ORCL's usage.
      s.execute("INSERT INTO V$ASM_FILE VALUES (1, 256, 2147483648)");
      s.execute("CREATE TABLE V$ASM_DISK (GROUP_NUMBER INT, NAME VARCHAR(30), FAILGROUP VARCHAR(30), PATH VARCHAR(256),"
                + " READ_ERRS INT, WRITE_ERRS INT, STATE VARCHAR(8), MODE_STATUS VARCHAR(7), TOTAL_MB INT, FREE_MB INT)");
      // For DATA_0000, 5120 MB total with 2048 free gives 5 and 3, the 3072 MB in use. Its read
      // and write errors of 0 and 1 show as 1.
      s.execute("INSERT INTO V$ASM_DISK VALUES (1, 'DATA_0000', 'FG1', '/dev/sdb', 0, 1, 'NORMAL', 'ONLINE', 5120, 2048),"
                + " (1, 'DATA_0001', 'FG2', '/dev/sdc', 0, 0, 'NORMAL', 'ONLINE', 5120, 2048)");
      s.execute("CREATE TABLE V$ASM_TEMPLATE (GROUP_NUMBER INT, NAME VARCHAR(30), REDUNDANCY VARCHAR(6), STRIPE VARCHAR(6),"
                + " SYSTEM VARCHAR(1))");
      s.execute("INSERT INTO V$ASM_TEMPLATE VALUES (1, 'DATAFILE', 'MIRROR', 'COARSE', 'Y')");

      // The name is set before initialize, which finds the group by it.
      DiskGroupAttributes dg = new DiskGroupAttributes();
      dg.name = "DATA";
      DiskGroupInitializer init = DiskGroupInitializer.getInstance();
      init.setLocale(Locale.ENGLISH);
      init.initialize(dg, conn);

      assertEquals("MOUNTED|NORMAL|10|4|0", dg.state + "|" + dg.redundancy + "|" + dg.total_gb + "|" + dg.free_gb + "|" + dg.operationCount);
      String[] usage = (String[])dg.m_dgUsage.get(0);
      assertEquals("ORCL 2.0", usage[0] + " " + Double.parseDouble(usage[1]));
      assertEquals(2, dg.m_diskList.size());
      // Only the first 42 characters are compared, so fields after the used size are not checked.
      assertEquals("DATA_0000 FG1 /dev/sdb 1 NORMAL ONLINE 5 3", String.join(" ", (String[])dg.m_diskList.get(0)).substring(0, 42));
      assertEquals("DATAFILE MIRROR COARSE Y 0 0", String.join(" ", (String[])dg.m_templateList.get(0)));
      // Both compatibilities come from the group's row.
      assertEquals("10.1.0.0.0|11.1.0.0.0", dg.database_compatibility + "|" + dg.asm_compatibility);
      // The repair time and its unit are held apart.
      assertEquals("90.0 m", dg.disk_repair_time + " " + dg.disk_repair_time_option);
    }
  }
}
