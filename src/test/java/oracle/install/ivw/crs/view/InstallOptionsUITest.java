package oracle.install.ivw.crs.view;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;

class InstallOptionsUITest
{
  private static AbstractButton find(Component component, String name)
  {
    if (name.equals(component.getName()))
      return (AbstractButton)component;
    if (component instanceof Container)
    {
      for (Component child : ((Container)component).getComponents())
      {
        AbstractButton found = find(child, name);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * The grid home switch's choices (zero-downtime patching, skipping the driver update) are open
   * only while the switch is chosen; skipping the driver update takes zero-downtime patching with
   * it, and giving that up gives up the skip.
   */
  @Test
  void theSwitchChoicesFollowTheSwitchOfTheGridHome()
  {
    Component view = new InstallOptionsUI().getView();
    AbstractButton switchHome = find(view, "InstallOptionsUI.rdoSwitchCRSType");
    AbstractButton zeroDowntime = find(view, "InstallOptionsUI.cbxZDGIP");
    AbstractButton skipDriverUpdate = find(view, "InstallOptionsUI.cbxSkipDriverUpdate");

    assertFalse(zeroDowntime.isEnabled() || skipDriverUpdate.isEnabled());
    switchHome.setSelected(true);
    assertTrue(zeroDowntime.isEnabled() && skipDriverUpdate.isEnabled());
    skipDriverUpdate.setSelected(true);
    assertTrue(zeroDowntime.isSelected());
    zeroDowntime.setSelected(false);
    assertFalse(skipDriverUpdate.isSelected());
    find(view, "InstallOptionsUI.rdoCreateCRSType").setSelected(true);
    assertFalse(zeroDowntime.isEnabled() || skipDriverUpdate.isEnabled());
  }
}
