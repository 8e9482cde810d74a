package oracle.install.ivw.db.view;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.db.bean.DBInstallSettings;

import org.junit.jupiter.api.Test;

class RecoveryBackupUITest
{
  /**
   * The recovery page checks its location inline when the focus leaves the field: a relative path
   * is shown as an error on the field until an absolute one is entered.
   */
  @Test
  void checksTheRecoveryLocationWhenTheFocusLeavesIt()
  {
    RecoveryBackupUI ui = new RecoveryBackupUI();
    ui.initView();
    JTextField field = ui.getTextRecoveryStorage();

    field.setText("recovery_area");
    leave(field);
    assertNotNull(field.getToolTipText());

    field.setText("/u01/app/oracle/recovery_area");
    leave(field);
    assertNull(field.getToolTipText());
  }

  /**
   * With the database on ASM, ticking automated backups keeps them on, in the recovery area on ASM.
   */
  @Test
  void keepsAutomatedBackupsOnASM()
  {
    DBInstallSettings settings = new DBInstallSettings();
    settings.setOracleBase("/u01/app/oracle");
    settings.setDatabase_StorageType_Chosen(2);
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(settings);
    RecoveryBackupUI ui = new RecoveryBackupUI();
    ui.onEvent(flowContext, EventType.INIT);
    ui.onEvent(flowContext, EventType.LOAD);

    checkBox((Container) ui.getView()).setSelected(true);
    ui.processInput(flowContext);
    assertTrue(settings.isEnableAutoBackup());
    assertFalse(settings.isUseFileSystemForRecoverySelected());
  }

  private static JCheckBox checkBox(Container container)
  {
    for (Component component : container.getComponents())
    {
      if (component instanceof JCheckBox)
        return (JCheckBox) component;
      JCheckBox found = (component instanceof Container) ? checkBox((Container) component) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  private static void leave(JTextField field)
  {
    for (FocusListener listener : field.getFocusListeners())
      listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
  }
}
