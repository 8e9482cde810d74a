package oracle.sysman.assistants.dbca.ui.osm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.RandomAccessFile;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.jdbc.OracleDriver;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepContext;
import standin.SqlPlus;

/**
 * The database assistant's tables of the ASM instance +ASM (stand-in): its disk groups DATA
 * (external redundancy, 64 MB) and FRA (normal, two 48 MB disks) loaded, shown with their
 * redundancy and state in words, sorted by size both ways, and a disk group chosen by its name;
 * the templates of FRA, edited (a stripe in words) and sorted with the blank new row kept last.
 */
class DiskGroupDataSourceTest
{
  @TempDir
  Path dir;

  @AfterEach
  void clear()
  {
    System.clearProperty(OracleDriver.STANDIN_URL_PROPERTY);
    ASMInstance.destroy();
  }

  private String disk(String name, int mb) throws Exception
  {
    String disk = dir.resolve(name).toString();
    try (RandomAccessFile f = new RandomAccessFile(disk, "rw"))
    {
      f.setLength((long) mb << 20);
    }
    return disk;
  }

  /** the stand-in ASM instance +ASM with DATA (external, 64 MB) and FRA (normal, two 48 MB disks) */
  private ASMInstance asm() throws Exception
  {
    System.setProperty(OracleDriver.STANDIN_URL_PROPERTY, "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:+ASM", "sys", "secret");
         Statement s = c.createStatement())
    {
      SqlPlus.install(dir.resolve("home").toFile());
      s.execute("insert into sys.standin$instance (instance_name, host_name, version, status) values ('+ASM', 'localhost', '19.0.0.0.0', 'OPEN')");
    }
    CommonAttributes attributes = new CommonAttributes();
    attributes.setOracleHome(dir.resolve("home").toString());
    attributes.setSID("+ASM");
    ASMInstance asm = ASMInstance.getInstance(new StepContext(attributes, 0, null));
    asm.getSQLEngine().executeSql("create diskgroup DATA external redundancy disk '" + disk("d1", 64) + "'");
    asm.getSQLEngine().executeSql("create diskgroup FRA normal redundancy failgroup f1 disk '" + disk("d2", 48)
                                  + "' failgroup f2 disk '" + disk("d3", 48) + "'");
    return asm;
  }

  @Test
  void theDiskGroupsAreListedSortedAndChosen() throws Exception
  {
    ASMInstance asm = asm();
    DiskGroupDataSource groups = new DiskGroupDataSource(asm, new NullOneDDataSource(0));
    groups.loadData();
    assertEquals(2, groups.getRowCount());
    assertEquals("Redundancy", groups.getData(DiskGroupDataSource.DG_REDUNDANCY));

    groups.sort(DiskGroupDataSource.DG_SIZE);
    assertEquals("[DATA, 64, External, Mounted][FRA, 96, Normal, Mounted]", rows(groups));
    groups.sort(DiskGroupDataSource.DG_SIZE);
    assertEquals("[FRA, 96, Normal, Mounted][DATA, 64, External, Mounted]", rows(groups));

    assertEquals(1, groups.setDiskGroupSelected("data"));
    assertArrayEquals(new String[] {"DATA"}, groups.getSelectedDGs());
    groups.sort(DiskGroupDataSource.DG_NAME);
    assertEquals(Boolean.TRUE, groups.getData(DiskGroupDataSource.DG_SELECTION, 0));
    assertEquals(Boolean.FALSE, groups.getData(DiskGroupDataSource.DG_SELECTION, 1));
  }

  @Test
  void theTemplatesOfADiskGroupAreListedEditedAndSorted() throws Exception
  {
    ASMInstance asm = asm();
    asm.getSQLEngine().executeSql("alter diskgroup FRA add template LOGS attributes (FINE)");
    asm.getSQLEngine().executeSql("alter diskgroup FRA add template ARCH attributes (UNPROTECTED)");
    asm.getSQLEngine().executeSql("alter diskgroup DATA add template TABLES");
    asm.loadDiskGroups();

    ASMTemplatesDataSource templates = new ASMTemplatesDataSource(asm, asm.getDiskGroupByName("FRA"),
                                                                  new NullOneDDataSource(0), null);
    assertEquals("[ARCH, No, Coarse, Unprotected][LOGS, No, Fine, Mirror][, , , ]", rows(templates));
    assertTrue(templates.containsTemplate("LOGS") && !templates.containsTemplate("TABLES"));

    templates.setData(ASMTemplatesDataSource.STRIPE, 0, "Fine");
    templates.setData(ASMTemplatesDataSource.TEMPLATE_NAME, 2, "redo");
    assertEquals("FINE", templates.getTemplate(0).getStripe());
    templates.sort(ASMTemplatesDataSource.TEMPLATE_NAME);
    templates.sort(ASMTemplatesDataSource.TEMPLATE_NAME);
    // the new row, named or not, is made anew after a sort
    assertEquals("[LOGS, No, Fine, Mirror][ARCH, No, Fine, Unprotected][, , , ]", rows(templates));
  }

  private static String rows(ASMTemplatesDataSource templates)
  {
    StringBuilder sb = new StringBuilder();
    for (int row = 0; row < templates.getRowCount(); row++)
    {
      sb.append('[').append(templates.getData(ASMTemplatesDataSource.TEMPLATE_NAME, row)).append(", ")
        .append(templates.getData(ASMTemplatesDataSource.INTERNAL, row)).append(", ")
        .append(templates.getData(ASMTemplatesDataSource.STRIPE, row)).append(", ")
        .append(templates.getData(ASMTemplatesDataSource.REDUNDANCY, row)).append(']');
    }
    return sb.toString();
  }

  private static String rows(DiskGroupDataSource groups)
  {
    StringBuilder sb = new StringBuilder();
    for (int row = 0; row < groups.getRowCount(); row++)
    {
      sb.append('[').append(groups.getData(DiskGroupDataSource.DG_NAME, row)).append(", ")
        .append(groups.getData(DiskGroupDataSource.DG_SIZE, row)).append(", ")
        .append(groups.getData(DiskGroupDataSource.DG_REDUNDANCY, row)).append(", ")
        .append(groups.getData(DiskGroupDataSource.DG_STATE, row)).append(']');
    }
    return sb.toString();
  }
}
