/*
 * Builds one wizard page where the user picks how the database software is installed: create and
 * configure a database, software only, upgrade an existing database, or add nodes to a RAC
 * cluster. localize fills every label and button text, and an INIT event through onEvent sets
 * visibility and the starting selection. processInput writes the chosen radio into the
 * DBInstallSettings bean as an InstallOption, and validate collects status messages that
 * getValidationStatusMessages hands back. What appears depends on two preference properties
 * (upgrade and RAC enabled), a setup-wizard system property, whether a cluster stack is
 * configured, and whether the bean's Oracle home is already in the inventory.
 */
package oracle.install.ivw.db.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBInstallSettings.InstallOption;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InventoryInfo;

@ViewDef(id = "InstallOptionsUI")
public class InstallOptionsUI implements View, CompositeValidator
{
  /**
   * Filled only by validate, which clears it first. getValidationStatusMessages returns this same
   * instance, so a holder of it sees each later validate run.
   */
  private StatusMessages<ValidationStatusMessage> messages =
      new StatusMessages<ValidationStatusMessage>();

  private JPanel installOptionsPanel;

  private Logger logger = Logger.getLogger(InstallOptionsUI.class.getName());

  private MultilineLabel pageDesc;

  private JRadioButton createDBType;

  private MultilineLabel createDBTypeDesc;
  
  private MultilineLabel addNodeDbDesc;

  private JRadioButton createDBSoftwareType;

  private JRadioButton upgradeType;
  
  private JRadioButton rdoAddnode;

  private ButtonGroup group;

  private MultilineLabel footNotes;

  /**
   * Read once when the class loads; Boolean.getBoolean is true only if the system property equals
   * "true", ignoring case. Setting the property after loading changes nothing. It switches texts
   * between setup-wizard wording and installer wording.
   */
  private static final boolean isDBSetup =
      Boolean.getBoolean("oracle.installer.setupWizard");

  public InstallOptionsUI()
  {
    logger.log(Level.INFO, "InstallOptionsUI Entering Constructor");

    installOptionsPanel = new JPanel();

    pageDesc = new MultilineLabel();

    createDBType = new JRadioButton();

    createDBTypeDesc = new MultilineLabel();
    // Stays hidden unless init finds the RAC preference not set to true.
    createDBTypeDesc.setVisible(false);

    createDBSoftwareType = new JRadioButton();

    rdoAddnode = new JRadioButton();
    // The add-node radio and its description start hidden; init shows them only when a cluster is
    // configured and the Oracle home is already in the inventory.
    rdoAddnode.setVisible(false);

    addNodeDbDesc = new MultilineLabel();
    addNodeDbDesc.setVisible(false);

    upgradeType = new JRadioButton();

    footNotes = new MultilineLabel();
    footNotes.setFocusable(true);
    
    // Shown later in init() when RAC is not enabled.
    footNotes.setVisible(false); 

    // parseBoolean gives false for a null or any value other than "true", so the upgrade option
    // stays hidden unless the preference is explicitly true.
    boolean upgradeEnabled =
      Boolean.parseBoolean(PreferenceHelper.
                           getProperty("oracle.install.db.enableUpgrade"));

    upgradeType.setVisible(upgradeEnabled);

    // One group holds all four radios, so choosing one clears the others and processInput sees at
    // most one selected.
    group = new ButtonGroup();

    group.add(createDBType);
    group.add(createDBSoftwareType);
    group.add(upgradeType);
    group.add(rdoAddnode);

    // A single column, rows ordered by gridy: description, create, its description, software-only,
    // upgrade, add-node, add-node description, footnotes. The description rows use a top inset of
    // -7 and left inset of 27 to sit close under their button and indented past its circle.
    installOptionsPanel.setLayout(new GridBagLayout());

    LayoutUtils.addComponent(pageDesc, installOptionsPanel, 0, 0, 1, 1,
                             GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0,
                             new Insets(5, 5, 5, 5));

    LayoutUtils.addComponent(createDBType, installOptionsPanel, 0, 1, 1, 1,
                             GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0,
                             new Insets(5, 10, 10, 5));

    LayoutUtils.addComponent(createDBTypeDesc, installOptionsPanel, 0, 2, 1, 1,
                             GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0,
                             new Insets(-7, 27, 10, 5));

    LayoutUtils.addComponent(createDBSoftwareType, installOptionsPanel, 0, 3,
                             1, 1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0,
                             new Insets(5, 10, 10, 5));

    LayoutUtils.addComponent(upgradeType, installOptionsPanel, 0, 4, 1, 1,
                             GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0,
                             new Insets(5, 10, 10, 5));
    
    LayoutUtils.addComponent(rdoAddnode, installOptionsPanel, 0, 5, 1, 1,
                             GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0,
                             new Insets(5, 10, 10, 5));
    
    LayoutUtils.addComponent(addNodeDbDesc, installOptionsPanel, 0, 6, 1, 1,
                             GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0,
                             new Insets(-7, 27, 10, 5));

    LayoutUtils.addComponent(Box.createGlue(), installOptionsPanel, 0, 6, 1,
                             1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, .10f,
                             new Insets(5, 5, 5, 5));

    LayoutUtils.addComponent(footNotes, installOptionsPanel, 0, 7, 1, 1,
                             GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, 0.0,
                             new Insets(5, 5, 5, 5));

    // The last glue takes 0.90 of the vertical weight, against 0.10 for the earlier one, so spare
    // height collects below the footnotes and the content stays near the top.
    LayoutUtils.addComponent(Box.createGlue(), installOptionsPanel, 0, 8, 1,
                             1, GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.NORTHWEST, 1.0, .90f,
                             new Insets(5, 5, 5, 5));

    // Listener registered on all options; currently takes no action.
    ActionListener listener = new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          if (e.getSource() == createDBType ||
              e.getSource() == createDBSoftwareType ||
              e.getSource() == upgradeType ||
              e.getSource() == rdoAddnode)
          {
          }
        }
      };

    createDBType.addActionListener(listener);
    createDBSoftwareType.addActionListener(listener);
    upgradeType.addActionListener(listener);
    rdoAddnode.addActionListener(listener);


    // Each radio is registered with ActiveHelpManager under its own key in the InstallOptionsUI
    // namespace.
    ActiveHelpManager.registerComponent(createDBType,
                                        "InstallOptionsUI.rdoCreateDB");
    ActiveHelpManager.registerComponent(createDBSoftwareType,
                                        "InstallOptionsUI.rdoSoftwareOnly");
    ActiveHelpManager.registerComponent(upgradeType,
                                        "InstallOptionsUI.rdoUpgrade");
    ActiveHelpManager.registerComponent(rdoAddnode,
                                        "InstallOptionsUI.rdoAddnode");
    
    logger.log(Level.INFO, "InstallOptionsUI Exiting Constructor");
  }

  /**
   * Returns the panel built once in the constructor; each call gives the same instance.
   */
  public Component getView()
  {
    return installOptionsPanel;
  }

  /**
   * Picks texts by mode. Installer mode gets the INSTDB software-only footnote. Setup mode gets
   * the set-up-software-only footnote, which is replaced by the add-node footnote when a cluster
   * is configured and the home exists. For example, in setup mode with a cluster but no installed
   * home, the footnote tells the user to use 'Set Up Software Only'.
   */
  public void localize(FlowContext flowContext)
  {
    DBInstallSettings dbBean =
        flowContext.getBean(DBInstallSettings.class);

    boolean isDBHomeInstalled =
        InventoryInfo.getInstance().isHomeWithLocationExist(dbBean.getOracleHome());

    Resource resource =
        Application.getInstance().getResource("oracle.install.ivw.db.resource.DBDialogLabelResID");

    String desc = null;

    desc =
        resource.getString("INSTALL_DB_INSTALL_OPTIONS_DLG_PAGE_DESC",
                           "Select one of the following installation options.*");


    pageDesc.setText(desc);

    if (isDBSetup)
    {
      desc =
          resource.getString("DBSETUP_INSTALL_LOCATION_DLG_LABEL_FOOTNOTES_DESC",
                             "Note: For RAC install, do 'Set Up Software Only' and then run DBCA (Database Configuration Assistant) from the Oracle home.");

      // This is the only place the add-node description gets text, so outside these conditions
      // that label keeps no text.
      if (isCRSConfigured() && isDBHomeInstalled)
      {
        desc =
            resource.getString("DBSETUP_INSTALL_RAC_ADDNODE_DLG_LABEL_FOOTNOTES_DESC",
                               "Note: For RAC install, do 'Add node(s) to the Oracle RAC cluster' and then run DBCA (Database Configuration Assistant) from the Oracle home.");
        
        String addNodeDescription = resource.getString("DBSETUP_INSTALL_RAC_ADDNODE_DLG_LABEL__DESC",
                                                "This option extends the Oracle Database home to other nodes of the cluster.");
        addNodeDbDesc.setText(addNodeDescription);
      }
    }
    else
    {

      desc =
          resource.getString("INSTDB_INSTALL_LOCATION_DLG_LABEL_FOOTNOTES_DESC",
                             "Note: For RAC install, do 'Install database software only' and then run DBCA (Database Configuration Assistant) from the Oracle home.");
    }

    footNotes.setText(desc);

    desc =
        resource.getString("INSTALL_DB_INSTALL_OPTIONS_DLG_CREATE_DB_LABEL_NO_RAC_DESC",
                       "This option creates a starter database.");

    createDBTypeDesc.setText(desc);
    
    String buttonText = "";
    // A RAC preference not set to true gives the single-instance wording for the create button;
    // otherwise the general create wording is used.
    boolean isRACEnabled =
      Boolean.parseBoolean(PreferenceHelper.
                           getProperty("oracle.install.db.enableRAC"));

    // Localization for the buttons
    if (!isRACEnabled)
      {
        buttonText =
            resource.getString("INSTALL_DB_INSTALL_OPTIONS_DLG_CREATE_DB_LABEL_NO_RAC",
                           "&Create and configure a single instance database.");
      }
    else
      {
        buttonText = 
            resource.getString("INSTALL_DB_INSTALL_OPTIONS_DLG_CREATE_DB_LABEL",
                           "&Create and Configure a Database*");
      }
        SwingUtils.setText(createDBType, buttonText);
    
    // Three software-only labels: setup mode with a cluster gives the RAC software wording, setup
    // mode without one gives the plain set-up wording, and installer mode gives the install
    // wording.
    if (isDBSetup)
    {
      if (isCRSConfigured())
      {
        buttonText =
            resource.getString("DBSETUP_INSTALL_OPTIONS_DLG_DB_RAC_SOFTWARE_LABEL",
                         "Set Up RAC &Software Only");
      }
      else
      {
        buttonText =
            resource.getString("DBSETUP_INSTALL_OPTIONS_DLG_DB_SOFTWARE_LABEL",
                           "Set Up &Software Only");
      }
    }
    else
    {
      buttonText =
          resource.getString("INSTALL_DB_INSTALL_OPTIONS_DLG_DB_SOFTWARE_LABEL",
                     "Install &Database Software Only*");
    }

    SwingUtils.setText(createDBSoftwareType, buttonText);

    buttonText =
        resource.getString("INSTALL_DB_INSTALL_OPTIONS_DLG_UPGRADE_LABEL",
                       "&Upgrade an Existing Database*");

    SwingUtils.setText(upgradeType, buttonText);
    
    buttonText =
        resource.getString("INSTALL_DB_INSTALL_OPTIONS_DLG_ADDNODE_LABEL",
                       "&Add node(s) to the Oracle RAC cluster*");

    SwingUtils.setText(rdoAddnode, buttonText);
  }

  /**
   * Only INIT is handled; every other event type is ignored.
   */
  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    switch (eventType)
    {
    case INIT:
      init(flowContext);
      break;
    }
  }


  /**
   * Selects create first as the default, then overrides it. With a cluster, software-only is
   * selected when the home is absent and add-node when it exists. For example, a cluster plus an
   * installed home shows and selects add-node with its description. Without a cluster, the option
   * already stored in the bean is restored. UPGRADE_DB takes effect only if the upgrade radio is
   * visible; otherwise create stays selected.
   */
  protected void init(FlowContext flowContext)
  {
    DBInstallSettings bean =
        flowContext.getBean(DBInstallSettings.class);
    
    boolean isDBHomeInstalled =
        InventoryInfo.getInstance().isHomeWithLocationExist(bean.getOracleHome());
    
    createDBType.setSelected(true);
    if (isCRSConfigured())
    {
      createDBSoftwareType.setVisible(true);
      createDBSoftwareType.setSelected(!isDBHomeInstalled);
      
      rdoAddnode.setVisible(isDBHomeInstalled);
      rdoAddnode.setSelected(isDBHomeInstalled);
      addNodeDbDesc.setVisible(isDBHomeInstalled);
      
    }
    else
    {
      switch (bean.getSelectedInstallOption())
      {
      case INSTALL_DB_AND_CONFIG:
        createDBType.setSelected(true);
        break;
      case INSTALL_DB_SWONLY:
        createDBSoftwareType.setSelected(true);
        break;
      case UPGRADE_DB:
        if (upgradeType.isVisible())
          upgradeType.setSelected(true);
        break;
      }
    }

    // Footnotes and the create description are shown only when RAC is not enabled, and nothing
    // here hides them again.
    boolean isRACEnabled =
      Boolean.parseBoolean(PreferenceHelper.
                           getProperty("oracle.install.db.enableRAC"));

    if (!isRACEnabled)
      {
        footNotes.setVisible(true);
        createDBTypeDesc.setVisible(true);
      }
    
  }

  /**
   * Maps the selected radio to an InstallOption in the bean. Add-node also maps to
   * INSTALL_DB_SWONLY, so later steps cannot tell it apart from software-only by this value. If no
   * radio is selected, the bean keeps its previous option; with no bean, nothing is written.
   */
  public void processInput(FlowContext flowContext)
  {
    DBInstallSettings dbBean =
        flowContext.getBean(DBInstallSettings.class);

    if (dbBean != null)
    {
      String oracleHome = dbBean.getOracleHome();
      InventoryInfo.getInstance().isHomeWithLocationExist(oracleHome);

      if (createDBType.isSelected())
      {
        dbBean.setSelectedInstallOption(InstallOption.INSTALL_DB_AND_CONFIG);
      }
      else if (createDBSoftwareType.isSelected() || rdoAddnode.isSelected())
      {
        dbBean.setSelectedInstallOption(InstallOption.INSTALL_DB_SWONLY);
      }
      else if (upgradeType.isSelected())
      {
        dbBean.setSelectedInstallOption(InstallOption.UPGRADE_DB);
      }

      logger.log(Level.INFO, "InstallOptions UI Entering & Exiting processInput");
    }
  }

  /**
   * Adds DBSETUP_HOME_ALREADY_REGISTERED, with the home path as its argument, when create or
   * software-only is chosen and that home is already in the inventory. Upgrade and add-node skip
   * this check, since add-node is offered only when the home exists. For example, with
   * software-only selected and an existing home, one message is added; with add-node selected, the
   * list stays empty.
   */
  public void validate(FlowContext flowContext)
  {
    DBInstallSettings dbBean =
        flowContext.getBean(DBInstallSettings.class);

    messages.clear();

    if (dbBean != null)
    {
      String oracleHome = dbBean.getOracleHome();
      boolean isDBHomeInstalled =
        InventoryInfo.getInstance().isHomeWithLocationExist(oracleHome);

      if ((createDBType.isSelected() || createDBSoftwareType.isSelected()) && isDBHomeInstalled) {
        messages.add(new ValidationStatusMessage(DBErrorCode.DBSETUP_HOME_ALREADY_REGISTERED,
                                                 new Object[] { oracleHome }));
      }
    }

  }

  /**
   * Queries CRSInfo again on each call, and localize and init call it more than once. Any
   * exception is logged at WARNING and treated as not configured, so a failed check hides the
   * add-node path and uses non-cluster wording.
   */
  private boolean isCRSConfigured()
  {
    boolean isConfigured = false;

    try
    {
      CRSInfo crsInfo = CRSInfo.getInstance();
      isConfigured = crsInfo.isCRSConfigured();
      logger.log(Level.INFO, "Is RAC configured in the host machine? " + isConfigured);
    }
    catch (Exception e)
    {
      logger.log(Level.WARNING, "Error when checking if RAC is configured during instalation");

    }
    return isConfigured;
  }

  /**
   * Returns the live list that validate fills, not a copy.
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return messages;
  }
}
