/*
 * Builds a form in which the user picks an existing or a new account by radio button, or ticks a
 * checkbox to decline the secure option, with name and password fields under each choice. The
 * constructor lays the components out in a two-column grid. It attaches one item listener to both
 * radios and the checkbox, so every selection change runs update(). update() recomputes which
 * components are enabled from the checkbox, the selected radio and four flags that the page sets
 * through the enable methods. The radios, labels and checkbox get their text only from localize().
 * The description gets its text only from setLblPageDesc. The getters read the components' current
 * values directly.
 */
package oracle.install.ivw.common.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;

/**
 * The Windows secure option page's pane: the account that runs the home's services, an
 * existing Windows user (name and password) or a new one (name, password and its confirmation),
 * or the secure option declined (the services run as a built-in account), which leaves the user
 * choices off. A choice that the page disables stays off whatever is declined.
 */
public class WindowsSecureOptionPane extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final MultilineLabel lblPageDesc = new MultilineLabel();
  private final JRadioButton rdoExistingUser = new JRadioButton();
  private final JLabel lblExistingUserName = new JLabel();
  private final JTextField txtExistingUserName = new JTextField();
  private final JLabel lblExistingUserPassword = new JLabel();
  private final JPasswordField txtExistingUserPassword = new JPasswordField();
  private final JRadioButton rdoNewUser = new JRadioButton();
  private final JLabel lblNewUserName = new JLabel();
  private final JTextField txtNewUserName = new JTextField();
  private final JLabel lblNewUserPassword = new JLabel();
  private final JPasswordField txtNewUserPassword = new JPasswordField();
  private final JLabel lblConfirmPassword = new JLabel();
  private final JPasswordField txtConfirmPassword = new JPasswordField();
  /**
   * Public, unlike the other components. Changing its selection from outside still reaches
   * update() through the item listener added in the constructor.
   */
  public final JCheckBox chkBoxDeclineSecureOption = new JCheckBox();

  /**
   * Page-set limits, all true at start. update() ANDs each one with the decline state and the
   * radio selection, so a false value keeps its components disabled even when the secure option is
   * taken.
   */
  private boolean existingUserEnabled = true;
  private boolean existingUserNameEnabled = true;
  private boolean existingUserPasswordEnabled = true;
  private boolean newUserEnabled = true;

  public WindowsSecureOptionPane()
  {
    // The addComponent calls below give each component a grid cell, span, fill and weights, which
    // only a grid bag layout interprets.
    super(new GridBagLayout());
    // Component names stay fixed whatever language localize() applies, unlike the visible texts.
    rdoExistingUser.setName("WindowsSecureOptionPane.rdoExistingUser");
    rdoNewUser.setName("WindowsSecureOptionPane.rdoNewUser");
    chkBoxDeclineSecureOption.setName("WindowsSecureOptionPane.chkBoxDeclineSecureOption");
    txtExistingUserName.setName("WindowsSecureOptionPane.txtExistingUserName");
    txtExistingUserPassword.setName("WindowsSecureOptionPane.txtExistingUserPassword");
    txtNewUserName.setName("WindowsSecureOptionPane.txtNewUserName");
    txtNewUserPassword.setName("WindowsSecureOptionPane.txtNewUserPassword");
    txtConfirmPassword.setName("WindowsSecureOptionPane.txtConfirmPassword");
    // The group makes the two radios exclusive. Selecting the existing user here means
    // isExistingUser() is true and isNewUser() false before the user acts.
    ButtonGroup users = new ButtonGroup();
    users.add(rdoExistingUser);
    users.add(rdoNewUser);
    rdoExistingUser.setSelected(true);
    // With setLabelFor, a label that has a mnemonic moves focus to its own field.
    lblExistingUserName.setLabelFor(txtExistingUserName);
    lblExistingUserPassword.setLabelFor(txtExistingUserPassword);
    lblNewUserName.setLabelFor(txtNewUserName);
    lblNewUserPassword.setLabelFor(txtNewUserPassword);
    lblConfirmPassword.setLabelFor(txtConfirmPassword);
    // One listener serves all three controls. Switching radios fires a deselect and a select
    // event, so update() runs twice, which is harmless because it only reads the current state.
    ItemListener update = new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        update();
      }
    };
    rdoExistingUser.addItemListener(update);
    rdoNewUser.addItemListener(update);
    chkBoxDeclineSecureOption.addItemListener(update);

    // row advances after each full-width component, and after the field of a label/field pair, so
    // a label and its field share a row. This gives rows 0 description, 1 existing radio, 2-3 its
    // fields, 4 new radio, 5-7 its fields, 8 checkbox and 9 glue.
    int row = 0;
    int fill = GridBagConstraints.HORIZONTAL, anchor = GridBagConstraints.NORTHWEST;
    // Labels in column 0 get a 20-pixel left inset, no fill and zero weight, so they sit under
    // their radio. Their fields take all extra width with weight 1.0.
    Insets indent = new Insets(0, 20, 0, 0);
    LayoutUtils.addComponent(lblPageDesc, this, 0, row++, 2, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(rdoExistingUser, this, 0, row++, 2, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(lblExistingUserName, this, 0, row, 1, 1, GridBagConstraints.NONE, anchor, 0.0, 0.0, indent);
    LayoutUtils.addComponent(txtExistingUserName, this, 1, row++, 1, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(lblExistingUserPassword, this, 0, row, 1, 1, GridBagConstraints.NONE, anchor, 0.0, 0.0, indent);
    LayoutUtils.addComponent(txtExistingUserPassword, this, 1, row++, 1, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(rdoNewUser, this, 0, row++, 2, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(lblNewUserName, this, 0, row, 1, 1, GridBagConstraints.NONE, anchor, 0.0, 0.0, indent);
    LayoutUtils.addComponent(txtNewUserName, this, 1, row++, 1, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(lblNewUserPassword, this, 0, row, 1, 1, GridBagConstraints.NONE, anchor, 0.0, 0.0, indent);
    LayoutUtils.addComponent(txtNewUserPassword, this, 1, row++, 1, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(lblConfirmPassword, this, 0, row, 1, 1, GridBagConstraints.NONE, anchor, 0.0, 0.0, indent);
    LayoutUtils.addComponent(txtConfirmPassword, this, 1, row++, 1, 1, fill, anchor, 1.0, 0.0);
    LayoutUtils.addComponent(chkBoxDeclineSecureOption, this, 0, row++, 2, 1, fill, anchor, 1.0, 0.0);
    // The glue takes all extra height (weight 1.0 in both directions), keeping the rows packed at
    // the top.
    LayoutUtils.addComponent(Box.createGlue(), this, 0, row, 2, 1, GridBagConstraints.BOTH, anchor, 1.0, 1.0);
    // Sets the initial enabled state. With nothing declined and the existing user selected, the
    // new-user fields start disabled.
    update();
  }

  public void localize()
  {
    Resource resource = Application.getInstance().getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID");
    SwingUtils.setText(rdoExistingUser, resource.getString("WindowsSecureOption.ExistingUser.text", "Use E&xisting Windows User"));
    SwingUtils.setText(lblExistingUserName, resource.getString("WindowsSecureOption.UserName.text", "&User Name:"));
    SwingUtils.setText(lblExistingUserPassword, resource.getString("WindowsSecureOption.Password.text", "&Password:"));
    SwingUtils.setText(rdoNewUser, resource.getString("WindowsSecureOption.CreateUser.text", "&Create New Windows User"));
    SwingUtils.setText(lblNewUserName, resource.getString("WindowsSecureOption.NewUserName.text", "U&ser Name:"));
    SwingUtils.setText(lblNewUserPassword, resource.getString("WindowsSecureOption.NewPassword.text", "P&assword:"));
    SwingUtils.setText(lblConfirmPassword, resource.getString("WindowsSecureOption.ConfirmPassword.text", "C&onfirm Password:"));
    SwingUtils.setText(chkBoxDeclineSecureOption, resource.getString("WindowsSecureOptionPane.declineSecureOptionDesc.text",
                                                                     "&Decline secure option. All the services will be installed and will run as System user."));
  }

  public void setLblPageDesc(String text)
  {
    lblPageDesc.setText(text);
  }

  public boolean isExistingUser()
  {
    return rdoExistingUser.isSelected();
  }

  public boolean isNewUser()
  {
    return rdoNewUser.isSelected();
  }

  public boolean isDeclineSecureOption()
  {
    return chkBoxDeclineSecureOption.isSelected();
  }

  public String getExistingUserName()
  {
    return txtExistingUserName.getText();
  }

  public void setExistingUserName(String name)
  {
    txtExistingUserName.setText(name);
  }

  /**
   * getPassword() returns a char array, which is turned into a String; an empty field gives "".
   */
  public String getExistingUserPassword()
  {
    return new String(txtExistingUserPassword.getPassword());
  }

  public void setExistingUserPassword(String password)
  {
    txtExistingUserPassword.setText(password);
  }

  public String getNewUserName()
  {
    return txtNewUserName.getText();
  }

  public String getNewUserPassword()
  {
    return new String(txtNewUserPassword.getPassword());
  }

  public String getConfirmPassword()
  {
    return new String(txtConfirmPassword.getPassword());
  }

  /**
   * Passing false selects the new-user radio. Because the group keeps one radio selected, this
   * deselects the other, and the item events run update().
   */
  public void selectExistingUserOption(boolean select)
  {
    (select ? rdoExistingUser : rdoNewUser).setSelected(true);
  }

  /**
   * setSelected fires an item event only when the state changes, and that event runs update().
   */
  public void selectDeclineOption(boolean select)
  {
    chkBoxDeclineSecureOption.setSelected(select);
  }

  /**
   * Touches only the checkbox and does not call update(), so the user fields keep their current
   * enabled state.
   */
  public void enableDeclineOption(boolean enable)
  {
    chkBoxDeclineSecureOption.setEnabled(enable);
  }

  /**
   * Each enable method stores its flag and then calls update(), so the components reflect the
   * change at once.
   */
  public void enableExistingUser(boolean enable)
  {
    existingUserEnabled = enable;
    update();
  }

  public void enableExistingUserName(boolean enable)
  {
    existingUserNameEnabled = enable;
    update();
  }

  public void enableExistingUserPassword(boolean enable)
  {
    existingUserPasswordEnabled = enable;
    update();
  }

  public void enableNewUser(boolean enable)
  {
    newUserEnabled = enable;
    update();
  }

  /**
   * Example: decline unticked, existing user selected, existingUserNameEnabled false. The existing
   * radio and password pair are enabled, the name pair is disabled and all new-user pairs are
   * disabled. Ticking decline disables both radios and every field but leaves the radio selection
   * as it was.
   */
  private void update()
  {
    boolean users = !isDeclineSecureOption();
    boolean existing = users && existingUserEnabled;
    boolean newUser = users && newUserEnabled;
    rdoExistingUser.setEnabled(existing);
    rdoNewUser.setEnabled(newUser);
    // After the radios are set, a choice's fields also need its radio to be selected, so the
    // fields of the unselected choice go off.
    existing = existing && isExistingUser();
    newUser = newUser && isNewUser();
    setEnabled(existing && existingUserNameEnabled, lblExistingUserName, txtExistingUserName);
    setEnabled(existing && existingUserPasswordEnabled, lblExistingUserPassword, txtExistingUserPassword);
    // The new user has one flag for all three label/field pairs, with no finer control like the
    // existing user's name and password flags.
    setEnabled(newUser, lblNewUserName, txtNewUserName, lblNewUserPassword, txtNewUserPassword, lblConfirmPassword,
               txtConfirmPassword);
  }

  private static void setEnabled(boolean enabled, Component... components)
  {
    for (Component component : components)
      component.setEnabled(enabled);
  }
}
