/*
 * Builds an ASM instance over an H2 database and sized disk files in a temporary folder. It then
 * checks the table models for disk groups, templates, instance parameters and member disks. asm()
 * sets the driver's URL property, installs SqlPlus into the home, registers +ASM and obtains the
 * ASMInstance. It then creates two disk groups through the instance's SQL engine. Each test loads
 * a data source over that instance and reads cells by column constant and row. After each test,
 * the instance is destroyed, child processes using the folder are awaited and the H2 database is
 * shut down.
 */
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
import oracle.sysman.assistants.dbca.backend.CommandLineArguments;
import oracle.sysman.assistants.dbca.ui.AllInitParamsDataSource;
import oracle.sysman.assistants.dbca.ui.InteractiveHost;
import oracle.jdbc.OracleDriver;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepContext;
import standin.SqlPlus;

/**
 * The database assistant's tables of the ASM instance +ASM (stand-in): its disk groups DATA
 * (external redundancy, 64 MB) and FRA (normal, two 48 MB disks) loaded, shown with their
 * redundancy and state in words, sorted by size both ways, and a disk group chosen by its name;
 * the templates of FRA, edited (a stripe in words) and sorted with the blank new row kept last; the
 * instance's parameters as the ASM parameters dialog lists them; the disks it discovers (its
 * asm_diskstring), the candidates alone or all, a candidate named and chosen, sorted by path.
 */
class DiskGroupDataSourceTest
{
  @TempDir
  Path dir;

  @AfterEach
  void clear() throws Exception
  {
    // Cleared so a later test does not connect to this test's H2 file.
    System.clearProperty(OracleDriver.STANDIN_URL_PROPERTY);
    // Releases the instance so that the next test's asm() obtains one for its own folder.
    ASMInstance.destroy();
    // the command-line client ended writes in the folder until it has closed the database and exited
    ProcessHandle.current().descendants().filter(p -> p.info().commandLine().orElse("").contains(dir.toString()))
                 .forEach(p -> p.onExit().join());
    // the stand-in database closed, or its lock's watchdog writes the lock file again as JUnit removes the folder
    try (Connection c = DriverManager.getConnection("jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle;AUTO_SERVER=TRUE");
         Statement s = c.createStatement())
    {
      // SHUTDOWN closes the H2 database for every connection at once, including those served
      // through AUTO_SERVER.
      s.execute("SHUTDOWN");
    }
  }

  /**
   * Creates a file of mb megabytes by setting its length without writing any bytes. The shift is
   * done on a long, so 64 gives 67,108,864 bytes with no int overflow.
   */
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
    // Set before any connection, to the same H2 URL that the cleanup shuts down.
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
    // FRA's two 48 MB disks give 96 in the size column, and DATA's single 64 MB disk gives 64.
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
    // With only a column, getData returns the header text, not a cell.
    assertEquals("Redundancy", groups.getData(DiskGroupDataSource.DG_REDUNDANCY));

    // Sorting the same column twice flips the order: first ascending, 64 before 96, then
    // descending.
    groups.sort(DiskGroupDataSource.DG_SIZE);
    assertEquals("[DATA, 64, External, Mounted][FRA, 96, Normal, Mounted]", rows(groups));
    groups.sort(DiskGroupDataSource.DG_SIZE);
    assertEquals("[FRA, 96, Normal, Mounted][DATA, 64, External, Mounted]", rows(groups));

    // Lowercase "data" still selects the DATA group.
    assertEquals(1, groups.setDiskGroupSelected("data"));
    assertArrayEquals(new String[] {"DATA"}, groups.getSelectedDGs());
    // Before this sort DATA was row 1; after sorting by name it is row 0 and still selected, so
    // the selection follows the group, not the row index.
    groups.sort(DiskGroupDataSource.DG_NAME);
    assertEquals(Boolean.TRUE, groups.getData(DiskGroupDataSource.DG_SELECTION, 0));
    assertEquals(Boolean.FALSE, groups.getData(DiskGroupDataSource.DG_SELECTION, 1));
  }

  @Test
  void theTemplatesOfADiskGroupAreListedEditedAndSorted() throws Exception
  {
    ASMInstance asm = asm();
    // FINE stripe on LOGS and UNPROTECTED redundancy on ARCH; the values not given show as Coarse
    // stripe and Mirror redundancy in the rows below.
    asm.getSQLEngine().executeSql("alter diskgroup FRA add template LOGS attributes (FINE)");
    asm.getSQLEngine().executeSql("alter diskgroup FRA add template ARCH attributes (UNPROTECTED)");
    // TABLES belongs to DATA and must not appear among FRA's templates.
    asm.getSQLEngine().executeSql("alter diskgroup DATA add template TABLES");
    // Reloaded after the templates are added and before FRA is fetched by name.
    asm.loadDiskGroups();

    ASMTemplatesDataSource templates = new ASMTemplatesDataSource(asm, asm.getDiskGroupByName("FRA"),
                                                                  new NullOneDDataSource(0), null);
    // ARCH, then LOGS, then an empty row kept for a new template.
    assertEquals("[ARCH, No, Coarse, Unprotected][LOGS, No, Fine, Mirror][, , , ]", rows(templates));
    assertTrue(templates.containsTemplate("LOGS") && !templates.containsTemplate("TABLES"));

    // The stripe is entered in words ("Fine") and stored on the template as FINE.
    templates.setData(ASMTemplatesDataSource.STRIPE, 0, "Fine");
    // Names the empty row redo; after the sorts the row comes back empty.
    templates.setData(ASMTemplatesDataSource.TEMPLATE_NAME, 2, "redo");
    assertEquals("FINE", templates.getTemplate(0).getStripe());
    // Two sorts by name give descending order, LOGS before ARCH, and ARCH keeps the Fine stripe
    // from the edit.
    templates.sort(ASMTemplatesDataSource.TEMPLATE_NAME);
    templates.sort(ASMTemplatesDataSource.TEMPLATE_NAME);
    // the new row, named or not, is made anew after a sort
    assertEquals("[LOGS, No, Fine, Mirror][ARCH, No, Fine, Unprotected][, , , ]", rows(templates));
  }

  @Test
  void theParametersOfTheASMInstanceAreListed() throws Exception
  {
    asm();
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:+ASM", "sys", "secret");
         Statement s = c.createStatement())
    {
      // Adds asm_diskstring to the parameter rows the data source reads.
      s.execute("insert into sys.standin$parameters (name, value) values ('asm_diskstring', '/dev/asm*')");
    }
    OSMParamsDataSource params = new OSMParamsDataSource(new InteractiveHost(dir.resolve("home").toString(),
      new CommandLineArguments(new String[] {"-configureASM", "-sid", "+ASM"})), new NullOneDDataSource(0));
    assertEquals("Name", params.getData(AllInitParamsDataSource.PARAM_NAME));
    int row = 0;
    // The parameter's row position is not fixed, so the row is found by its name.
    while (!"asm_diskstring".equals(params.getData(AllInitParamsDataSource.PARAM_NAME, row)))
    {
      row++;
    }
    assertEquals("/dev/asm*", params.getData(AllInitParamsDataSource.PARAM_VALUE, row));
  }

  @Test
  void theDisksThatTheInstanceDiscoversAreListedWithTheCandidatesForANewDiskGroup() throws Exception
  {
    ASMInstance asm = asm();
    // d4 belongs to no disk group, unlike d1 to d3, so it is the only candidate disk.
    String d4 = disk("d4", 32);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:+ASM", "sys", "secret");
         Statement s = c.createStatement())
    {
      // The pattern dir/d? covers the four disk files d1 to d4.
      s.execute("insert into sys.standin$parameters (name, value) values ('asm_diskstring', '" + dir.resolve("d?") + "')");
    }
    MemberDisksDataSource disks = new MemberDisksDataSource(asm, new NullOneDDataSource(0));
    // loadData(1) lists candidates only: d4 alone, with no disk name yet.
    disks.loadData(1);
    assertEquals(1, disks.getRowCount());
    assertEquals(d4, disks.getData(MemberDisksDataSource.DISK_PATH, 0));
    assertEquals("Candidate", disks.getData(MemberDisksDataSource.HEADER_STATUS, 0));
    assertEquals("", disks.getData(MemberDisksDataSource.DISK_NAME, 0));
    // Name and selection edits write through to the instance's candidate disk list, as the next
    // assertion reads.
    disks.setData(MemberDisksDataSource.DISK_NAME, 0, "NEW_0000");
    disks.setData(MemberDisksDataSource.DISK_SELECTION, 0, Boolean.TRUE);
    assertEquals("NEW_0000", asm.m_candidateDiskList.get(0).getDiskName());

    // loadData(0) lists every discovered disk. Two sorts by path leave descending path order: d4,
    // d3 (FRA_0001), d2 (FRA_0000), d1 (DATA_0000).
    disks.loadData(0);
    disks.sort(MemberDisksDataSource.DISK_PATH);
    disks.sort(MemberDisksDataSource.DISK_PATH);
    StringBuilder rows = new StringBuilder();
    for (int row = 0; row < disks.getRowCount(); row++)
    {
      rows.append('[').append(disks.getData(MemberDisksDataSource.DISK_NAME, row)).append(", ")
          .append(disks.getData(MemberDisksDataSource.HEADER_STATUS, row)).append(", ")
          .append(disks.getData(MemberDisksDataSource.SIZE, row)).append(']');
    }
    // The reload shows the candidate with an empty name again; the NEW_0000 typed earlier is not
    // kept.
    assertEquals("[, Candidate, 32][FRA_0001, Member, 48][FRA_0000, Member, 48][DATA_0000, Member, 64]", rows.toString());
  }

  /**
   * One string per row as [name, internal, stripe, redundancy], so a whole table is compared in
   * one assertion.
   */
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

  /**
   * One string per row as [name, size, redundancy, state].
   */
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
