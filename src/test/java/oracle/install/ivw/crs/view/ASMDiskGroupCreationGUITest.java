/*
 * Drives the cluster disk group page without showing it. A kfod shell script in the temporary
 * directory lists four disks, the page gets its INIT and LOAD events, and the test edits the
 * page's table before processInput writes the choices into the ASM settings. table returns the
 * first JTable found depth-first among the page's components, or null if there is none. row finds
 * a disk by its path in column 1, so nothing depends on row order.
 */
package oracle.install.ivw.crs.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JTable;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.kfod.KFOD;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.ivw.crs.bean.CRSSetupBean;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ASMDiskGroupCreationGUITest
{
  @TempDir
  Path dir;

  /** The ASM utility is made once, with the kfod of KFOD.HOME at the time: each test gets its own. */
  @AfterEach
  void forgetASMUtility() throws Exception
  {
    // Null is written as the object, which reflection accepts because the field is static.
    Field instance = ASMUtility.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  private static JTable table(Component component)
  {
    if (component instanceof JTable)
      return (JTable)component;
    if (component instanceof Container)
    {
      for (Component child : ((Container)component).getComponents())
      {
        JTable found = table(child);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  private static int row(JTable table, String path)
  {
    // Returns -1 when no row has that path.
    for (int row = 0; row < table.getRowCount(); row++)
    {
      if (path.equals(table.getValueAt(row, 1)))
        return row;
    }
    return -1;
  }

  /**
   * The disk group page lists the disks that kfod finds for the discovery string; the disks
   * checked, with the failure groups and quorum marks given them, become the cluster's disk group,
   * and a disk that the management repository's own disk group takes cannot be checked.
   */
  @Test
  void theDisksCheckedWithTheirFailureGroupsBecomeTheDiskGroup() throws Exception
  {
    StringBuilder disks = new StringBuilder();
    for (String disk : new String[] { "sd1", "sd2", "sd3", "sd4" })
      disks.append("  echo '4096 CANDIDATE ").append(dir.resolve(disk)).append("'\n");
    // The four CANDIDATE lines are printed only when the arguments contain status=true.
    Path kfod = Files.writeString(dir.resolve("kfod"), "#!/bin/sh\ncase \"$*\" in *status=true*)\n" + disks + ";;\nesac\n");
    kfod.toFile().setExecutable(true);
    System.setProperty(KFOD.HOME, dir.toString());
    forgetASMUtility();
    CRSSetupBean setupBean = new CRSSetupBean();
    setupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_CONFIG);
    ASMSettings asmSettings = setupBean.getAsmSettings();
    // The discovery string is a glob over the temporary directory's sd files.
    asmSettings.getDiskGroupSettings().setDiskDiscoveryString(dir.resolve("sd*").toString());
    asmSettings.setConfigureGIMRDataDG(true);
    // sd4 goes to the management repository's disk group before the page loads, so its box is
    // locked in the table.
    asmSettings.getGIMRDiskGroupSettings().setDiskPaths(Arrays.asList(dir.resolve("sd4").toString()));
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getCrsInstallSettings());
    flowContext.addBean(asmSettings);

    ASMDiskGroupCreationGUI page = new ASMDiskGroupCreationGUI();
    page.onEvent(flowContext, EventType.INIT);
    // Waiting between INIT and LOAD means that whatever INIT handed to the flow worker is finished
    // before the table is filled.
    FlowWorker.getInstance(flowContext).waitForCompletion();
    page.onEvent(flowContext, EventType.LOAD);
    JTable table = table(page.getView());
    assertEquals(4, table.getRowCount());
    // setValueAt does not consult isCellEditable, so sd4 is set checked as well; it is still left
    // out of the disk group's map below.
    for (String disk : new String[] { "sd1", "sd2", "sd3", "sd4" })
      table.setValueAt(Boolean.TRUE, row(table, dir.resolve(disk).toString()), 0);
    assertFalse(table.isCellEditable(row(table, dir.resolve("sd4").toString()), 0));
    // Column 4 holds the failure group name and column 6 the quorum mark, so QFG on sd3 is the one
    // quorum group expected.
    table.setValueAt("FG1", row(table, dir.resolve("sd1").toString()), 4);
    table.setValueAt("FG2", row(table, dir.resolve("sd2").toString()), 4);
    table.setValueAt("QFG", row(table, dir.resolve("sd3").toString()), 4);
    table.setValueAt(Boolean.TRUE, row(table, dir.resolve("sd3").toString()), 6);
    page.processInput(flowContext);

    DiskGroupSettings settings = asmSettings.getDiskGroupSettings();
    Map<String, String> expected = new LinkedHashMap<String, String>();
    expected.put(dir.resolve("sd1").toString(), "FG1");
    expected.put(dir.resolve("sd2").toString(), "FG2");
    expected.put(dir.resolve("sd3").toString(), "QFG");
    assertEquals(expected, settings.getDiskFailureGroupMap());
    assertEquals(Arrays.asList("QFG"), settings.getQuorumFailureGroupNames());
    assertEquals(4, settings.getAUSize());
  }
}
