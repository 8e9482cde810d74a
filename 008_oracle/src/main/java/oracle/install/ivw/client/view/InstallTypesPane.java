/*
 * Builds a Swing panel that offers four mutually exclusive install choices, each a radio button
 * followed by a multi-line description. The constructor runs buildUI, which creates the widgets,
 * groups the buttons, maps each button's model to an InstallType, lays everything out in one
 * GridBagLayout column and then calls localize to fill in all texts. getInstallType reads the
 * selection back through the model map, and setInstallType pushes a type into the buttons, so both
 * depend on buildUI having run. localize is public and rewrites every text each time it is called.
 */
package oracle.install.ivw.client.view;

import static oracle.install.commons.util.ResourceURL.resURL;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.ivw.client.bean.ClientInstallSettings.InstallType;
import oracle.install.library.util.StageSizeInfo;

/**
 * UI to collect info for the InstallTypes.
 * 
 */
public class InstallTypesPane extends JPanel {

  /**
   * Holds the last value given to setInstallType for logging only; getInstallType ignores it and
   * derives its answer from the selected button.
   */
  private InstallType installType = null;
  private static final Logger logger =
    Logger.getLogger(InstallTypesPane.class.getName());

  private MultilineLabel lblInstallTypePrompt = null;

  /**
   * Keeps exactly one of the four radio buttons selected at a time, and its getSelection result is
   * the key looked up in buttonMap.
   */
  private ButtonGroup buttonGroup = null;
  private JRadioButton rdoInstantClient = null;
  private JRadioButton rdoAdministrator = null;
  private JRadioButton rdoRuntime = null;
  private JRadioButton rdoCustom = null;
  /**
   * Keyed by ButtonModel rather than by button because ButtonGroup reports the selection as a
   * model; buildUI fills it with four entries, one per install type.
   */
  private HashMap<ButtonModel, InstallType> buttonMap = null;

  private MultilineLabel lblInstantClient = null;
  private MultilineLabel lblAdministrator = null;
  private MultilineLabel lblRuntime = null;
  private MultilineLabel lblCustom = null;

  

  /**
   * Creates a <code>InstallTypesPane</code> object.
   * 
   */
  public InstallTypesPane() {
    buildUI();
  }

  /**
   * Looks the selected model up in buttonMap; since buildUI preselects Instant Client, a freshly
   * built panel returns InstantClient.
   */
  public InstallType getInstallType() {
    return buttonMap.get(buttonGroup.getSelection());
  }

  /**
   * Selecting a button lets the ButtonGroup clear the previous one. A null argument is first
   * stored in installType and then makes the switch throw NullPointerException.
   */
  public void setInstallType(InstallType newType) {
    installType = newType;
    switch (newType) {
    case Administrator:
      rdoAdministrator.setSelected(true);
      break;
    case Custom:
      rdoCustom.setSelected(true);
      break;
    case InstantClient:
      rdoInstantClient.setSelected(true);
      break;
    case Runtime:
      rdoRuntime.setSelected(true);
      break;
    }
    logger.info("InstallTypesPane installType is: " + installType);
  }

  

  /**
   * Build UI
   */
  private void buildUI() {
    lblInstallTypePrompt =
        new MultilineLabel();
    lblInstantClient = new MultilineLabel();
    lblAdministrator = new MultilineLabel();
    lblRuntime = new MultilineLabel();
    lblCustom=  new MultilineLabel();
    
    rdoInstantClient = new JRadioButton();
    // Preselecting Instant Client gives the group a default, so getInstallType has an answer
    // before the user makes a choice.
    rdoInstantClient.setSelected(true);
    // Each button's component name is the same string later passed to
    // ActiveHelpManager.registerComponent for that button.
    rdoInstantClient.setName("InstallTypesPane.rdoInstantClient");
    rdoAdministrator = new JRadioButton();
    rdoAdministrator.setName("InstallTypesPane.rdoAdministrator");
    rdoRuntime = new JRadioButton();
    rdoRuntime.setName("InstallTypesPane.rdoRuntime");
    rdoCustom = new JRadioButton();
    rdoCustom.setName("InstallTypesPane.rdoCustom");

    buttonGroup = new ButtonGroup();
    buttonGroup.add(rdoInstantClient);
    buttonGroup.add(rdoAdministrator);
    buttonGroup.add(rdoRuntime);
    buttonGroup.add(rdoCustom);

    buttonMap = new HashMap<ButtonModel, InstallType>();
    buttonMap.put(rdoInstantClient.getModel(), InstallType.InstantClient);
    buttonMap.put(rdoAdministrator.getModel(), InstallType.Administrator);
    buttonMap.put(rdoRuntime.getModel(), InstallType.Runtime);
    buttonMap.put(rdoCustom.getModel(), InstallType.Custom);

    setLayout(new GridBagLayout()); 
    // All components sit in column 0, one grid row each: the prompt in row 0, then button and
    // description pairs in rows 1 to 8. Only the prompt has horizontal weight 1.0. Descriptions
    // use a 32-pixel left inset against 15 for buttons, so each one is indented under its button.
    LayoutUtils.addComponent(lblInstallTypePrompt, this, 0, 0, 1, 1, 1,
                             18, 1.0, 0.0,
                             new Insets(5, 15, 10, 20));
    LayoutUtils.addComponent(rdoInstantClient, this, 0, 1, 1, 1, 1,
                             18, 0.0, 0.0,
                             new Insets(5, 15, 0, 20));
    LayoutUtils.addComponent(lblInstantClient, this, 0, 2, 1, 1, 1,
                             18, 0.0, 0.0,
                             new Insets(5, 32, 10, 20));
    LayoutUtils.addComponent(rdoAdministrator, this, 0, 3, 1, 1, 1,
                             18, 0.0, 0.0,
                             new Insets(5, 15, 0, 20));
    LayoutUtils.addComponent(lblAdministrator, this, 0, 4, 1, 1, 1,
                             18, 0.0, 0.0,
                             new Insets(5, 32, 10, 20));
    LayoutUtils.addComponent(rdoRuntime, this, 0, 5, 1, 1, 1,
                             18, 0.0, 0.0,
                             new Insets(5, 15, 0, 20));
    LayoutUtils.addComponent(lblRuntime, this, 0, 6, 1, 1, 1,
                             18, 0.0, 0.0,
                             new Insets(5, 32, 10, 20));
    LayoutUtils.addComponent(rdoCustom, this, 0, 7, 1, 1, 1,
                             18, 0.0, 0.0,
                             new Insets(5, 15, 0, 20));
    // The final description's Insets leave 120 pixels below it instead of the 10 used after the
    // other descriptions, adding space at the foot of the column.
    LayoutUtils.addComponent(lblCustom, this, 0, 8, 1, 1, 1,
                             18, 0.0, 0.0,
                             new Insets(5, 32, 120, 20));

    // localize must run after every label and button has been created, because it writes text into
    // each of them and would hit null fields if called earlier.
    localize();
    ActiveHelpManager.registerComponent(rdoInstantClient, 
                                        "InstallTypesPane.rdoInstantClient");
    ActiveHelpManager.registerComponent(rdoAdministrator, 
                                        "InstallTypesPane.rdoAdministrator");
    ActiveHelpManager.registerComponent(rdoRuntime, 
                                        "InstallTypesPane.rdoRuntime"); 
    ActiveHelpManager.registerComponent(rdoCustom, 
                                        "InstallTypesPane.rdoCustom");
  }

  /**
   * This method set the dynamic text to the UI objects
   */
  public void localize() {
    // Every text comes from the ClientDialogLabelResID bundle. The prompts are used as they are,
    // while three of the button labels also receive a size string as a substitution argument.
    Application application = Application.getInstance();
    lblInstallTypePrompt.setText(application.getProperty(resURL("oracle.install.ivw.client.resource.ClientDialogLabelResID",
                                                                "INSTALL_CLIENT_INSTALL_TYPE_DLG_PROMPT")));

    // The Instant Client label is passed the size string that StageSizeInfo returns for that
    // enum's name, so the button text can include the size figure for that choice.
    String strLabel =
      application.getProperty(resURL("oracle.install.ivw.client.resource.ClientDialogLabelResID",
                                      "INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_LABEL"), 
                              StageSizeInfo.getSizeString(InstallType.InstantClient.toString()));
    SwingUtils.setText(rdoInstantClient, strLabel);
    
    lblInstantClient.setText(application.getProperty(resURL("oracle.install.ivw.client.resource.ClientDialogLabelResID",
                                                            "INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_PROMPT")));
    
    strLabel =
      application.getProperty(resURL("oracle.install.ivw.client.resource.ClientDialogLabelResID",
                                     "INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_LABEL"),
                                     StageSizeInfo.getSizeString(InstallType.Administrator.toString()));
    SwingUtils.setText(rdoAdministrator, strLabel);

    lblAdministrator.setText(application.getProperty(resURL("oracle.install.ivw.client.resource.ClientDialogLabelResID",
                                                          "INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_PROMPT")));
    strLabel =
      application.getProperty(resURL("oracle.install.ivw.client.resource.ClientDialogLabelResID",
                                     "INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_LABEL"),
                                     StageSizeInfo.getSizeString(InstallType.Runtime.toString()));
    SwingUtils.setText(rdoRuntime, strLabel);
    lblRuntime.setText(application.getProperty(resURL("oracle.install.ivw.client.resource.ClientDialogLabelResID",
                                                      "INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_PROMPT")));
    // Unlike the other three button labels, the Custom label is looked up without any size
    // argument.
    strLabel = application.getProperty(resURL("oracle.install.ivw.client.resource.ClientDialogLabelResID",
                                              "INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_LABEL"));
   SwingUtils.setText(rdoCustom, strLabel);
   lblCustom.setText(application.getProperty(resURL("oracle.install.ivw.client.resource.ClientDialogLabelResID",
                                                     "INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_PROMPT")));
  }

}
