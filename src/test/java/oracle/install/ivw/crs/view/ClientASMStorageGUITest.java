package oracle.install.ivw.crs.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JLabel;
import javax.swing.JTable;

import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.kfod.KFOD;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.crs.bean.CRSSetupBean;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientASMStorageGUITest
{
  @TempDir
  Path dir;

  /** The ASM utility is made once, with the kfod of KFOD.HOME at the time: each test gets its own. */
  @AfterEach
  void forgetASMUtility() throws Exception
  {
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

  /**
   * The page lists the ASM server's disk groups that kfod reports for the client data file, the
   * one that the file names for the OCR chosen; the disk group chosen in the table's radio column
   * is the one the ASM settings take.
   */
  @Test
  void theDiskGroupChosenInTheTableIsTheOneTheASMSettingsTake() throws Exception
  {
    Path kfod = Files.writeString(dir.resolve("kfod"), "#!/bin/sh\ncase \"$*\" in *op=groups*\"asm_diskstring='"
                                  + dir.resolve("client.dat") + "'\"*)\n"
                                  + "  echo '  20480  10240  NORMAL  DATA'\n  echo '  4096  4000  EXTERN  OCRVD';;\nesac\n");
    kfod.toFile().setExecutable(true);
    Files.writeString(dir.resolve("client.dat"), "ASM_PROPERTIES.SERVER_CLUSTER_NAME=dsc1\n"
                      + "ASM_PROPERTIES.OCR_DISKGROUP_NAME=+ocrvd\n");
    System.setProperty(KFOD.HOME, dir.toString());
    forgetASMUtility();
    CRSSetupBean setupBean = new CRSSetupBean();
    setupBean.getAsmSettings().setASMClientDataFileLoc(dir.resolve("client.dat").toString());
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(setupBean);
    flowContext.addBean(setupBean.getAsmSettings());

    ClientASMStorageGUI page = new ClientASMStorageGUI();
    page.localize(flowContext);
    page.onEvent(flowContext, EventType.LOAD);
    JTable table = table(page.getView());
    assertEquals(2, table.getRowCount());
    assertEquals("External", ((JLabel)table.prepareRenderer(table.getCellRenderer(1, 4), 1, 4)).getText());
    page.processInput(flowContext);
    assertEquals("OCRVD", setupBean.getAsmSettings().getDiskGroupSettings().getGroupName());

    table.editCellAt(0, 0);
    table.getCellEditor().stopCellEditing();
    page.processInput(flowContext);
    assertEquals("DATA", setupBean.getAsmSettings().getDiskGroupSettings().getGroupName());
    assertEquals(Boolean.FALSE, table.getValueAt(1, 0));
  }
}
