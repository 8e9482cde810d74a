package oracle.install.ivw.db.view;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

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

  private static void leave(JTextField field)
  {
    for (FocusListener listener : field.getFocusListeners())
      listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
  }
}
