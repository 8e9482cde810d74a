/*
 * Exercises the page that picks the Windows account for the home's services. It drives the page's
 * radio buttons, decline check box and text fields by component name and calls validate and
 * processInput against a WindowsSecureOptionSettings bean in the flow context. All steps run in
 * one sequence on a single page instance, so each assertion depends on the field values left by
 * the step before it.
 */
package oracle.install.ivw.crs.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.text.JTextComponent;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;

import org.junit.jupiter.api.Test;

class WindowsSecureOptionUITest
{
  /**
   * Depth-first search by name over the view, checking each component before its children; returns
   * null if nothing matches.
   */
  private static Component find(Component component, String name)
  {
    if (name.equals(component.getName()))
      return component;
    if (component instanceof Container)
    {
      for (Component child : ((Container)component).getComponents())
      {
        Component found = find(child, name);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * Sets the text of the field named "WindowsSecureOptionPane." plus the given suffix; a suffix
   * that matches no field gives null and so a NullPointerException.
   */
  private static void type(WindowsSecureOptionUI page, String field, String text)
  {
    ((JTextComponent)find(page.getView(), "WindowsSecureOptionPane." + field)).setText(text);
  }

  /**
   * The Windows account of the home's services: an existing user needs a name, a new user's
   * password its confirmation; declining the secure option leaves the users off and unchecked, and
   * the account chosen is the one the settings take.
   */
  @Test
  void theAccountOfTheHomesServicesIsCheckedAndTaken() throws Exception
  {
    WindowsSecureOptionUI page = new WindowsSecureOptionUI();
    WindowsSecureOptionSettings settings = new WindowsSecureOptionSettings();
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(settings);
    AbstractButton decline = (AbstractButton)find(page.getView(), "WindowsSecureOptionPane.chkBoxDeclineSecureOption");
    // The secure option is turned on while every field is still empty and before the new-user
    // choice, so validation is expected to fail on the empty user name.
    decline.setSelected(false);

    ValidationException e = assertThrows(ValidationException.class, () -> page.validate(flowContext));
    assertEquals(CommonErrorCode.USER_NAME_EMPTY, e.getErrorCode());

    ((AbstractButton)find(page.getView(), "WindowsSecureOptionPane.rdoNewUser")).setSelected(true);
    type(page, "txtNewUserName", "orasvc");
    type(page, "txtNewUserPassword", "Welcome1");
    // The confirmation differs from the password, so validation fails with the passwords-not-same
    // code of the library's CommonErrorCode, a different class from the one imported.
    type(page, "txtConfirmPassword", "Welcome2");
    e = assertThrows(ValidationException.class, () -> page.validate(flowContext));
    assertEquals(oracle.install.library.resource.CommonErrorCode.PASSWORDS_NOT_SAME_ERR, e.getErrorCode());
    assertTrue(find(page.getView(), "WindowsSecureOptionPane.txtNewUserName").isEnabled());

    // Declining makes validate pass despite the mismatched passwords and disables the user fields.
    decline.setSelected(true);
    page.validate(flowContext);
    assertFalse(find(page.getView(), "WindowsSecureOptionPane.txtNewUserName").isEnabled());

    decline.setSelected(false);
    // With the confirmation now matching and the option back on, validation passes. processInput
    // then records the new user, so existing-user and decline both come back false.
    type(page, "txtConfirmPassword", "Welcome1");
    page.validate(flowContext);
    page.processInput(flowContext);
    assertEquals("orasvc", settings.getUserName());
    assertFalse(settings.isExistingUser() || settings.isDeclineOption());
  }
}
