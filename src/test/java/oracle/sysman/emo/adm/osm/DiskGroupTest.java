/*
 * Checks the DiskGroup bean against ASM V$ views recreated as H2 tables and a proxied request. In
 * create mode, initializeAll lists the two CANDIDATE disks in a SelectDiskDataSource. Rows checked
 * with "on", plus the name and redundancy set afterwards, make getSQLText a CREATE DISKGROUP
 * statement. For an existing group named before initializeAll, the bean offers member disks
 * ordered by name with usage bars and property links, templates with readable labels, and an ALTER
 * DISKGROUP statement for a candidate checked after refreshSelectDisks.
 */
package oracle.sysman.emo.adm.osm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UINode;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The disk group bean of the ASM pages on its ASM instance's views: a new disk group made of the
 * candidate disks chosen (its statement), and an existing one's disks (sorted, their usage bars,
 * links to a disk's properties), templates and the statement adding a disk.
 */
class DiskGroupTest
{
  @Test
  void createsADiskGroupAndShowsAndExtendsAnExistingOne() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:diskgroupbean;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("asmhost:1521:+ASM", "sys", "pw", "SYSDBA", true);
         Statement s = conn.createStatement())
    {
      // the ASM instance's views: disk group DATA of two disks, one candidate disk, a template
      s.execute("DROP VIEW V$ASM_DISKGROUP");
      // Both views get the same DATA row.
      for (String view : new String[] {"V$ASM_DISKGROUP", "V$ASM_DISKGROUP_STAT"})
      {
        s.execute("CREATE TABLE " + view + " (GROUP_NUMBER INT, NAME VARCHAR(30), STATE VARCHAR(11), TYPE VARCHAR(6),"
                  + " TOTAL_MB INT, FREE_MB INT, DATABASE_COMPATIBILITY VARCHAR(60), COMPATIBILITY VARCHAR(60))");
        s.execute("INSERT INTO " + view + " VALUES (1, 'DATA', 'MOUNTED', 'NORMAL', 10240, 4096, '10.1.0.0.0', '11.1.0.0.0')");
      }
      // These views stay empty but must exist for initializeAll to read them.
      s.execute("CREATE TABLE V$ASM_ATTRIBUTE (GROUP_NUMBER INT, NAME VARCHAR(64), VALUE VARCHAR(64))");
      s.execute("CREATE TABLE V$ASM_OPERATION (GROUP_NUMBER INT, OPERATION VARCHAR(5))");
      s.execute("CREATE TABLE V$ASM_ALIAS (NAME VARCHAR(48), GROUP_NUMBER INT, FILE_NUMBER INT, REFERENCE_INDEX INT,"
                + " PARENT_INDEX INT, ALIAS_DIRECTORY VARCHAR(1), SYSTEM_CREATED VARCHAR(1))");
      s.execute("CREATE TABLE V$ASM_FILE (GROUP_NUMBER INT, FILE_NUMBER INT, SPACE BIGINT)");
      s.execute("CREATE TABLE V$ASM_DISK (GROUP_NUMBER INT, NAME VARCHAR(30), FAILGROUP VARCHAR(30), PATH VARCHAR(256),"
                + " READ_ERRS INT, WRITE_ERRS INT, STATE VARCHAR(8), MODE_STATUS VARCHAR(7), TOTAL_MB NUMBER, FREE_MB NUMBER,"
                + " HEADER_STATUS VARCHAR(12), LABEL VARCHAR(31), OS_MB INT)");
      // DATA_0001 is inserted first, so the order checked below comes from sorting. Candidates
      // have group 0 and no name; their 2048 MB OS size is the size used in the statements.
      s.execute("INSERT INTO V$ASM_DISK VALUES (1, 'DATA_0001', 'FG2', '/dev/sdc', 0, 0, 'NORMAL', 'ONLINE', 5120, 1024, 'MEMBER', NULL, 5120),"
                + " (1, 'DATA_0000', 'FG1', '/dev/sdb', 0, 1, 'NORMAL', 'ONLINE', 5120, 3072, 'MEMBER', NULL, 5120),"
                + " (0, NULL, NULL, '/dev/sdd', 0, 0, 'NORMAL', 'ONLINE', 0, 0, 'CANDIDATE', NULL, 2048),"
                + " (0, NULL, NULL, '/dev/sde', 0, 0, 'NORMAL', 'ONLINE', 0, 0, 'CANDIDATE', NULL, 2048)");
      s.execute("CREATE TABLE V$ASM_TEMPLATE (GROUP_NUMBER INT, NAME VARCHAR(30), REDUNDANCY VARCHAR(6), STRIPE VARCHAR(6),"
                + " SYSTEM VARCHAR(1))");
      s.execute("INSERT INTO V$ASM_TEMPLATE VALUES (1, 'DATAFILE', 'MIRROR', 'COARSE', 'Y')");

      // getParameter answers "+ASM_asmhost" for "target" and "osm_instance" for any other name.
      // Context path and locale are answered, and every other call returns null.
      HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
          new Class[] {HttpServletRequest.class}, (p, m, args) -> {
            switch (m.getName())
            {
              case "getContextPath": return "/em";
              case "getLocale": return Locale.ENGLISH;
              case "getParameter": return "target".equals(args[0]) ? "+ASM_asmhost" : "osm_instance";
              default: return null;
            }
          });
      HashMap props = new HashMap();
      props.put("target", "+ASM_asmhost");
      PageInfo pageInfo = new PageInfo(null, props, null, null, request, null);

      // a new disk group of the two candidate disks
      DiskGroup fra = new DiskGroup();
      fra.setEMConnection(conn);
      fra.setPageInfo(pageInfo);
      fra.setLocale(Locale.ENGLISH);
      // Create mode is set before initializeAll, and the checked list is the candidates.
      fra.setCreateMode();
      fra.initializeAll();
      SelectDiskDataSource candidates = fra.getSelectDiskDataSource();
      assertEquals(2, candidates.getRowCount());
      // Putting "on" in the SELECT_INDEX column checks a row.
      candidates.setDataAt(0, SelectDiskDataSource.SELECT_INDEX, "on");
      candidates.setDataAt(1, SelectDiskDataSource.SELECT_INDEX, "on");
      fra.setDiskGroupName("FRA");
      fra.setRedundancy("EXTERNAL");
      // Both checked disks appear, comma-separated, each with its 2048 MB size. The spacing and
      // trailing newline must match exactly.
      assertEquals("CREATE DISKGROUP FRA EXTERNAL REDUNDANCY  DISK '/dev/sdd' SIZE 2048 M ,'/dev/sde' SIZE 2048 M \n",
                   fra.getSQLText());

      // the existing disk group DATA
      DiskGroup data = new DiskGroup();
      data.setEMConnection(conn);
      data.setPageInfo(pageInfo);
      data.setLocale(Locale.ENGLISH);
      data.setDiskGroupName("DATA");
      ((DiskGroupAttributes)data.getCurrentAttributes()).name = "DATA";
      data.initializeAll();
      assertEquals("MOUNTED", data.getState());

      MemberDisksDataSource disks = data.getMemberDisksDataSource();
      assertEquals(2, disks.getRowCount());
      // DATA_0000 sorts first. Column 8 is the used percent: (5120 - 3072) / 5120 = 40.
      assertEquals("DATA_0000 /dev/sdb 40", disks.getDataAt(0, 0) + " " + disks.getDataAt(0, 2) + " "
                   + Math.round(((Double)disks.getDataAt(0, 8)).doubleValue()));
      disks.setRowIndex(0);
      // The link's target carries the instance name with its "+" encoded as %2B.
      assertTrue(String.valueOf(disks.selectValue(null, MemberDisksDataSource.S_DISK_DEST))
                   .startsWith("/console/database/osm/diskGroup$target=%2BASM_asmhost?"), String.valueOf(disks.selectValue(null, MemberDisksDataSource.S_DISK_DEST)));
      // The bar is a node of 4 children. The used image's width of 40 matches the 40 percent.
      UINode bar = (UINode)disks.selectValue(null, MemberDisksDataSource.S_USED_PCT_COL_IMG);
      assertEquals(4, bar.getIndexedChildCount());
      assertTrue(bar.toString().contains("<img src=\"/em/images/cigarUsed.gif\" width=\"40\""), bar.toString());

      MemberTemplatesTableUI templates = data.getMemberTemplatesTableUI();
      // MIRROR and COARSE are shown as Mirrored and Coarse.
      assertEquals("DATAFILE Mirrored Coarse", templates.getDataAt(0, 0) + " " + templates.getDataAt(0, 1) + " "
                   + templates.getDataAt(0, 2));

      // a candidate disk added to DATA
      data.refreshSelectDisks();
      data.getSelectDiskDataSource().setDataAt(1, SelectDiskDataSource.SELECT_INDEX, "on");
      // Only row 1, /dev/sde, was checked, so only it is added, with its size.
      assertEquals("ALTER DISKGROUP DATA ADD DISK '/dev/sde' SIZE 2048 M\n", data.getSQLText());
    }
  }
}
