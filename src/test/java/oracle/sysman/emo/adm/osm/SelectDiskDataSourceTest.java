/*
 * Tests SelectDiskDataSource over a V$ASM_DISK table built in H2. populate fills the rows from the
 * table under the current search criteria. setDataAt then marks rows selected and sets their name,
 * size, unit, failure group and force flag. getSelectedDiskSql turns the selected rows into one
 * disk clause. A second populate with the ALL criteria adds the member disk.
 */
package oracle.sysman.emo.adm.osm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Statement;
import java.util.Locale;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The disks offered for a new disk group: the candidates (or all disks) the ASM instance sees, those
 * selected with their names, sizes, failure groups and forced reuse, and the disk clause they make.
 */
class SelectDiskDataSourceTest
{
  @Test
  void makesTheDiskClauseOfTheSelectedDisks() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:asmdisks;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("asmhost:1521:+ASM", "sys", "pw", "SYSDBA", true);
         Statement s = conn.createStatement())
    {
      // the ASM instance's disks
      s.execute("CREATE TABLE V$ASM_DISK (PATH VARCHAR(256), HEADER_STATUS VARCHAR(12), LABEL VARCHAR(31), NAME VARCHAR(30),"
                + " OS_MB INT, TOTAL_MB INT, FAILGROUP VARCHAR(30))");
      // There are three disks: a FORMER one, a CANDIDATE and a MEMBER of DATA. The default search
      // returns the first two, with the candidate /dev/sdb first although it was inserted second.
      s.execute("INSERT INTO V$ASM_DISK VALUES ('/dev/sdc', 'FORMER', NULL, NULL, 2048, 0, NULL),"
                + " ('/dev/sdb', 'CANDIDATE', NULL, NULL, 1024, 0, NULL),"
                + " ('/dev/sdd', 'MEMBER', NULL, 'DATA_0000', 4096, 4096, 'DATA_0000')");

      SelectDiskDataSource ds = new SelectDiskDataSource(Locale.ENGLISH, true);
      ds.setOSMConnection(conn);
      ds.populate();
      // The MEMBER disk is left out by default.
      assertEquals(2, ds.getRowCount());
      assertEquals("/dev/sdb|CANDIDATE|1024", ds.getDataAt(0, SelectDiskDataSource.PATH_INDEX) + "|"
                   + ds.getDataAt(0, SelectDiskDataSource.HEADER_STATUS_INDEX) + "|" + ds.getDataAt(0, SelectDiskDataSource.SIZE_INDEX));
      assertTrue(ds.isReadOnly(0, SelectDiskDataSource.FORCE_USAGE_INDEX));     // a candidate needs no force
      assertFalse(ds.isAnySelected());
      // With nothing selected the clause is an empty string, not null.
      assertEquals("", ds.getSelectedDiskSql());

      // Row 0 is /dev/sdb and row 1 is /dev/sdc, the FORMER disk. Only row 1 gets a name, a size
      // in GB, a failure group and force; row 0 keeps its defaults.
      ds.setDataAt(0, SelectDiskDataSource.SELECT_INDEX, "on");
      ds.setDataAt(1, SelectDiskDataSource.SELECT_INDEX, "on");
      ds.setDataAt(1, SelectDiskDataSource.OSM_DISK_NAME_INDEX, "disk c");
      ds.setDataAt(1, SelectDiskDataSource.SIZE_INDEX, "100");
      ds.setDataAt(1, SelectDiskDataSource.SIZE_UNIT_INDEX, "GB");
      ds.setDataAt(1, SelectDiskDataSource.FAILURE_GROUP_INDEX, "FG1");
      ds.setDataAt(1, SelectDiskDataSource.FORCE_USAGE_INDEX, "on");
      assertTrue(ds.isMinimumFailureGroups(2));
      assertEquals(1, ds.getFailureGroupIndex());
      // Each selected disk adds DISK 'path', then NAME in double quotes when it has one, then SIZE
      // with M or G from the unit, then FORCE when set. A FAILGROUP clause comes before the disk
      // placed in it. Row 0 takes its OS_MB, 1024, in megabytes.
      assertEquals(" DISK '/dev/sdb' SIZE 1024 M  FAILGROUP FG1 DISK '/dev/sdc' NAME \"disk c\"  SIZE 100 G  FORCE ",
                   ds.getSelectedDiskSql());

      // ALL brings back the MEMBER disk as the last row, with its 4096 size from the table.
      ds.setSearchCriteria("ALL");
      ds.populate();
      assertEquals(3, ds.getRowCount());
      assertEquals("/dev/sdd|4096", ds.getDataAt(2, SelectDiskDataSource.PATH_INDEX) + "|" + ds.getDataAt(2, SelectDiskDataSource.SIZE_INDEX));
    }
  }
}
