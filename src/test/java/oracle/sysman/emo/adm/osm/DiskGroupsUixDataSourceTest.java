/*
 * Checks the disk groups list of an ASM instance at release 11.1.0.6.0. After setOSMConnection,
 * populate reads V$ASM_DISKGROUP and counts each group's disks in V$ASM_DISK, giving one row per
 * group ordered by name. setSelected then drives the selection getters.
 */
package oracle.sysman.emo.adm.osm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Statement;
import java.util.Locale;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The disk groups of an ASM instance (11.1): read from its views, sizes as numbers, the number
 * of disks of each, sorted by name, the ones checked on the page.
 */
class DiskGroupsUixDataSourceTest
{
  @Test
  void listsTheInstancesDiskGroups() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:diskgroups;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("asmhost:1521:+ASM", "sys", "pw", "SYSDBA", true);
         Statement s = conn.createStatement())
    {
      s.execute("DROP VIEW V$ASM_DISKGROUP");
      s.execute("CREATE TABLE V$ASM_DISKGROUP (GROUP_NUMBER INT, NAME VARCHAR(30), STATE VARCHAR(11), TYPE VARCHAR(6),"
                + " TOTAL_MB NUMBER, FREE_MB NUMBER, USABLE_FILE_MB NUMBER, OFFLINE_DISKS INT)");
      // FRA is inserted first and has group number 2, yet it is row 1 below, so rows are ordered
      // by name.
      s.execute("INSERT INTO V$ASM_DISKGROUP VALUES (2, 'FRA', 'MOUNTED', 'EXTERN', 2048, 1024, 1024, 0),"
                + " (1, 'DATA', 'MOUNTED', 'NORMAL', 10240, 4096, 2048, 1)");
      s.execute("CREATE TABLE V$ASM_DISK (GROUP_NUMBER INT, NAME VARCHAR(30))");
      s.execute("INSERT INTO V$ASM_DISK VALUES (1, 'DATA_0000'), (1, 'DATA_0001'), (2, 'FRA_0000')");

      DiskGroupsUixDataSource groups = new DiskGroupsUixDataSource(Locale.ENGLISH, "11.1.0.6.0");
      groups.setOSMConnection(conn);
      groups.populate();
      assertEquals(2, groups.getRowCount());
      // For DATA: 10240 MB is 10.0 GB total, 10240 - 4096 = 6144 MB is 6.0 GB used, 60.0 is that
      // as a percent, and 2 disks match group 1.
      assertEquals("DATA NORMAL 10.0 6.0 60.0 2", groups.getDataAt(0, 0) + " " + groups.getDataAt(0, 2) + " "
                   + groups.getDataAt(0, 3) + " " + groups.getDataAt(0, 4) + " " + groups.getDataAt(0, 5) + " "
                   + groups.getDataAt(0, 7));
      // The disk count comes back as a Long.
      assertEquals(1L, groups.getDataAt(1, 7));
      // Row 1 is FRA, so its name is the selection and it is MOUNTED.
      groups.setSelected(1);
      assertEquals("FRA", groups.getSelectedDiskGroups());
      assertEquals(true, groups.isSelectedMounted());
    }
  }
}
