/*
 * Builds a Swing panel of radio buttons for choosing one grid infrastructure operation, with two
 * patching check boxes nested under the patch option, and maps that choice to and from a
 * CRSSetupBean. The constructor creates the components, lays them out, wires their listeners and
 * registers help, in that order, because each later step uses the components the first step
 * creates. The flow framework calls localize to fill in the labels and onEvent with INIT to decide
 * which options are visible and which is preselected. That preselection comes from the bean when
 * it holds a value, and otherwise from probing the installed clusterware and local CSS.
 * processInput then writes the selected option back to the bean, and system properties choose
 * between setup-wizard, config-wizard and grid-config behaviour.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.cluster.install.InstallException;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.Version;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.crs.CSSInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.ops.mgmt.cluster.LocalCSSException;

/**
 * Displays the install options for configuring, upgrading, patching and extending the grid
 * infrastructure.
 */
@ViewDef(id = "InstallOptionsUI")
public class InstallOptionsUI implements View {

  /**
   * Root panel returned by getView; every option sits in its single GridBag column.
   */
  private JPanel installOptionsPanel;
  /**
   * Explanatory prompt placed above the options; it is hidden by default and shown only by the
   * setup-wizard branch of localize.
   */
  private MultilineLabel configMessagePrompt;
  private Logger logger = Logger.getLogger(InstallOptionsUI.class.getName());
  /**
   * All seven option buttons share one ButtonGroup, so selecting one clears the others, and
   * processInput tests them in a fixed order.
   */
  private JRadioButton rdoCreateCRSType, rdoCreateHAType, rdoCreateCRSSoftwareType,
      rdoUpgradeCRSType, rdoAddnodeType, rdoDeletenodeType, rdoSwitchCRSType;
  /**
   * Patch sub-options; their item listeners keep them consistent with each other, and the patch
   * button's listener enables them.
   */
  private JCheckBox cbxZDGIP, cbxSkipDriverUpdate;
  /**
   * Built lazily by getSwitchCRSPanel during createUI; toogleSwitchCRSPanel dereferences it, so it
   * must not run before createUI.
   */
  private JPanel switchCRSPanel;
  private ButtonGroup group;
  /**
   * Read once when the class loads, so changing either system property afterwards has no effect on
   * these two flags.
   */
  private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
  private static final boolean isGridConfig = Boolean.getBoolean("oracle.installer.gridConfig");

  /**
   * The order matters: layout, listeners and help registration all dereference components that
   * initializeObjects creates.
   */
  public InstallOptionsUI() {
    initializeObjects();
    createUI();
    addListenersToComponents();
    addActiveHelp();
  }

  /**
   * Initialize various radio buttons on the screen
   */
  private void initializeObjects() {
    installOptionsPanel = new JPanel();
    configMessagePrompt = new MultilineLabel();
    configMessagePrompt.setVisible(false);
    // Buttons start with empty labels; localize fills them from the resource bundle.
    rdoCreateCRSType = new JRadioButton("");
    // Component names give each control an identifier that does not change with the localized
    // label text.
    rdoCreateCRSType.setName("InstallOptionsUI.rdoCreateCRSType");
    rdoCreateHAType = new JRadioButton("");
    rdoCreateHAType.setName("InstallOptionsUI.rdoCreateHAType");
    rdoCreateCRSSoftwareType = new JRadioButton("");
    rdoCreateCRSSoftwareType.setName("InstallOptionsUI.rdoCreateCRSSoftwareType");
    rdoUpgradeCRSType = new JRadioButton("");
    rdoUpgradeCRSType.setName("InstallOptionsUI.rdoUpgradeCRSType");
    rdoAddnodeType = new JRadioButton("");
    rdoAddnodeType.setName("InstallOptionsUI.rdoAddnodeType");
    rdoDeletenodeType = new JRadioButton("");
    rdoDeletenodeType.setName("InstallOptionsUI.rdoDeletenodeType");
    rdoSwitchCRSType = new JRadioButton("");
    rdoSwitchCRSType.setName("InstallOptionsUI.rdoSwitchCRSType");
    cbxZDGIP = new JCheckBox();
    cbxZDGIP.setName("InstallOptionsUI.cbxZDGIP");
    cbxSkipDriverUpdate = new JCheckBox();
    cbxSkipDriverUpdate.setName("InstallOptionsUI.cbxSkipDriverUpdate");
    // The group allows at most one selection; nothing is selected until onEvent or the user picks
    // an option.
    group = new ButtonGroup();
    group.add(rdoCreateCRSType);
    group.add(rdoCreateHAType);
    group.add(rdoUpgradeCRSType);
    group.add(rdoCreateCRSSoftwareType);
    group.add(rdoAddnodeType);
    group.add(rdoDeletenodeType);
    group.add(rdoSwitchCRSType);
  }

  /**
   * Adds components to the screen.
   */
  private void createUI() {

    // One column; gridy sets the row order from top to bottom, so inserting an option means
    // renumbering the rows below it.
    installOptionsPanel.setLayout(new GridBagLayout());

    LayoutUtils.addComponent(configMessagePrompt, installOptionsPanel, 0, 0, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 10, 10, 5));

    LayoutUtils.addComponent(rdoCreateCRSType, installOptionsPanel, 0, 1, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 10, 10, 5));

    LayoutUtils.addComponent(rdoCreateHAType, installOptionsPanel, 0, 2, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 10, 10, 5));

    LayoutUtils.addComponent(rdoUpgradeCRSType, installOptionsPanel, 0, 3, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 10, 10, 5));

    // TogglePane pairs the patch button with its check-box panel; it uses fill BOTH and weightx
    // 0.0, unlike the other rows.
    LayoutUtils.addComponent(new TogglePane(rdoSwitchCRSType, getSwitchCRSPanel()),
        installOptionsPanel, 0, 4, 1, 1, GridBagConstraints.BOTH,
        GridBagConstraints.NORTHWEST, 0.0, 0.0, new Insets(5, 10, 10, 5));

    // The separator divides the configure, upgrade and patch options from software-only and the
    // node operations.
    LayoutUtils.addComponent(new JSeparator(SwingConstants.HORIZONTAL), installOptionsPanel, 0, 5,
        1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 0.0,
        new Insets(5, 10, 10, 5));

    LayoutUtils.addComponent(rdoCreateCRSSoftwareType, installOptionsPanel, 0, 6, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 10, 10, 5));

    LayoutUtils.addComponent(rdoAddnodeType, installOptionsPanel, 0, 7, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 10, 10, 5));

    LayoutUtils.addComponent(rdoDeletenodeType, installOptionsPanel, 0, 8, 1, 1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, new Insets(5, 10, 10, 5));

    // Glue in the last row takes weighty 1.0, absorbing the extra vertical space so the rows stay
    // packed at the top.
    LayoutUtils.addComponent(Box.createGlue(), installOptionsPanel, 0, 9, 1, 1,
        GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0);
  }

  private void addListenersToComponents() {
    ActionListener actionListener = new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        if (e.getSource() == rdoCreateCRSType || e.getSource() == rdoCreateHAType
            || e.getSource() == rdoCreateCRSSoftwareType || e.getSource() == rdoUpgradeCRSType
            || e.getSource() == rdoAddnodeType || e.getSource() == rdoDeletenodeType || e.getSource() == rdoSwitchCRSType) {
        }
      }
    };

    rdoCreateCRSType.addActionListener(actionListener);
    rdoCreateHAType.addActionListener(actionListener);
    rdoCreateCRSSoftwareType.addActionListener(actionListener);
    rdoUpgradeCRSType.addActionListener(actionListener);
    rdoAddnodeType.addActionListener(actionListener);
    rdoDeletenodeType.addActionListener(actionListener);
    rdoSwitchCRSType.addActionListener(actionListener);

    // A ButtonGroup deselects the patch button when another option is chosen, which fires
    // DESELECTED here, so picking any other option disables both check boxes.
    rdoSwitchCRSType.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
        cbxSkipDriverUpdate.setEnabled(selected);
        cbxZDGIP.setEnabled(selected);
      }
    });

    // Check ZDGIP when ACFS driver update is skipped
    cbxSkipDriverUpdate.addItemListener(new ItemListener() {
      // Selecting cbxZDGIP here fires only a SELECTED event, so the ZDGIP listener below does not
      // react and the two listeners cannot bounce.
      public void itemStateChanged(ItemEvent e) {
        boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
        if (selected) {
          // Example: checking skip-driver while ZDGIP is off turns ZDGIP on, so skip-driver is
          // never left selected without ZDGIP.
          cbxZDGIP.setSelected(selected);
        }
      }
    });

    // Uncheck ACFS driver update when ZDGIP is unchecked
    cbxZDGIP.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        boolean deselected = (e.getStateChange() == ItemEvent.DESELECTED);
        if (deselected) {
          // Inside this branch !deselected is false, so this always clears skip-driver; unchecking
          // ZDGIP therefore also unchecks skip-driver.
          cbxSkipDriverUpdate.setSelected(!deselected);
        }
      }
    });
  }

  private void addActiveHelp() {
    // Each help registration uses the same key as the component name set in initializeObjects.
    ActiveHelpManager.registerComponent(rdoCreateCRSType, "InstallOptionsUI.rdoCreateCRSType");
    ActiveHelpManager.registerComponent(rdoCreateHAType, "InstallOptionsUI.rdoCreateHAType");
    ActiveHelpManager.registerComponent(rdoUpgradeCRSType, "InstallOptionsUI.rdoUpgradeCRSType");
    ActiveHelpManager.registerComponent(rdoAddnodeType, "InstallOptionsUI.rdoAddnodeType");
    ActiveHelpManager.registerComponent(rdoCreateCRSSoftwareType,
        "InstallOptionsUI.rdoCreateCRSSoftwareType");
    ActiveHelpManager.registerComponent(rdoSwitchCRSType, "InstallOptionsUI.rdoSwitchCRSType");    
    ActiveHelpManager.registerComponent(cbxZDGIP, "InstallOptionsUI.cbxZDGIP");
    ActiveHelpManager.registerComponent(cbxSkipDriverUpdate, "InstallOptionsUI.cbxSkipDriverUpdate");
  }

  /**
   * Returns the view component
   */
  public Component getView() {
    return installOptionsPanel;
  }

  /**
   * Localizes the screen
   */
  public void localize(FlowContext flowContext) {

    // Each getString call passes a key and the English text to use for it; the same pattern
    // repeats for every label below.
    Resource rs =
        Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
    // Unlike isSetupWizard, this property is read again on every call.
    boolean isConfigWizard = Boolean.getBoolean("oracle.installer.configWizard");
    String text = "";

    // The setup-wizard branch labels only four options and shows the prompt; the add-node and
    // delete-node labels stay empty in this mode.
    if (isSetupWizard) {
      text =
          rs.getString(
              "CRS_SETUP_WIZARD_CONFIG_PROMPT_MSG",
              "Select an option to configure the software. The wizard will register the home in the central inventory and then perform the selected configuration.");

      configMessagePrompt.setText(text);
      configMessagePrompt.setVisible(true);
      text =
          rs.getString("CRS_SETUP_WIZARD_INSTOPT_OPT1_HEADING",
              "Configure Grid Infrastructure for a New &Cluster");
      SwingUtils.setText(rdoCreateCRSType, text);
      text =
          rs.getString("CRS_SETUP_WIZARD_INSTOPT_OPT2_HEADING",
              "Configure Oracle Grid Infrastructure for a Standalone Server (Oracle &Restart)");
      SwingUtils.setText(rdoCreateHAType, text);
      text =
          rs.getString("CRS_SETUP_WIZARD_INSTOPT_OPT3_HEADING",
              "&Upgrade Grid Infrastructure or Automatic Storage Management");
      SwingUtils.setText(rdoUpgradeCRSType, text);
      text =
          rs.getString("CRS_SETUP_WIZARD_INSTOPT_OPT4_HEADING", "Set Up Software &Only");
      SwingUtils.setText(rdoCreateCRSSoftwareType, text);

    } else {
      text =
          rs.getString("CRS_INSTOPT_OPT1_HEADING",
              "Install and Configure Grid Infrastructure for a &Cluster*");
      // The config wizard replaces the "Install and Configure" wording with "Configure" for the
      // first two options.
      if (isConfigWizard) {
        text =
            rs.getString("CRS_INSTOPT_OPT1_CONFIG_HEADING",
                "Configure Grid Infrastructure for a New &Cluster*");
      }
      SwingUtils.setText(rdoCreateCRSType, text);
      text =
          rs.getString("CRS_INSTOPT_OPT2_HEADING",
              "Install and Configure Oracle Grid Infrastructure for a Standalone Server (Oracle &Restart)");
      if (isConfigWizard) {
        text =
            rs.getString("CRS_INSTOPT_OPT2_CONFIG_HEADING",
                "Configure Oracle Grid Infrastructure for a Standalone Server (Oracle &Restart)");
      }
      SwingUtils.setText(rdoCreateHAType, text);
      text =
          rs.getString("CRS_INSTOPT_OPT3_HEADING",
              "&Upgrade Oracle Grid Infrastructure");
      SwingUtils.setText(rdoUpgradeCRSType, text);

      text =
          rs.getString("CRS_INSTOPT_OPT4_HEADING",
              "Install Grid Infrastructure Software Only");
      SwingUtils.setText(rdoCreateCRSSoftwareType, text);

      text =
          rs.getString("CRS_INSTOPT_OPT6_HEADING",
              "Add more nodes to the cluster");
      SwingUtils.setText(rdoAddnodeType, text);

      text =
          rs.getString("CRS_INSTOPT_OPT7_HEADING",
              "Remove nodes from the cluster*");
      SwingUtils.setText(rdoDeletenodeType, text);
    }

    // Runs after either branch, so in grid-config mode the software-only option always carries the
    // setup-wizard wording.
    if (Boolean.getBoolean("oracle.installer.gridConfig")) {
      text =
          rs.getString("CRS_SETUP_WIZARD_INSTOPT_OPT4_HEADING", "Set Up Software &Only");
      SwingUtils.setText(rdoCreateCRSSoftwareType, text);
    }

    // The patch option and both check boxes are labelled the same way in every mode.
    text = rs.getString("CRS_INSTOPT_OPT8_HEADING", "&Patch Oracle Grid Infrastructure");
    SwingUtils.setText(rdoSwitchCRSType, text);

    text = rs.getString("CRS_INSTOPT_CBX_ZDOGIP", "Use &Zero Downtime Grid Infrastructure Patching");
    SwingUtils.setText(cbxZDGIP, text);

    text = rs.getString("CRS_INSTOPT_CBX_DO_NOT_UPDATE_ACFS_DRIVERS", "Do not update &ACFS drivers");
    SwingUtils.setText(cbxSkipDriverUpdate, text);
  }

  /**
   * Handles the flow events
   */
  public void onEvent(FlowContext flowContext, EventType eventType) {

    // The HA probe runs for every event type before the type is checked; if it fails, the failure
    // is logged and HA is treated as not configured.
    CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
    boolean isHAConfigured = false;
    try {
      isHAConfigured = CRSInfo.getInstance().isHAConfigured();
    } catch (InstallException ie1) {
      logger.log(Level.WARNING,
          "Failed to determine if Oracle Autostart is configured on this server." + ie1);
    }
    // Only INIT changes the screen; other event types do nothing beyond the HA probe.
    if (eventType == EventType.INIT) {

      // Outside the setup wizard, the config wizard hides software-only and preselects cluster
      // configuration, which a bean value below can override.
      if (Boolean.getBoolean("oracle.installer.configWizard") && !isSetupWizard) {
        rdoCreateCRSSoftwareType.setEnabled(false);
        rdoCreateCRSSoftwareType.setVisible(false);
        rdoCreateCRSType.setSelected(true);
      }

      // Grid config shows the patch option, then uses whether CRS is configured in ORACLE_HOME to
      // choose between offering software-only and offering node add and delete.
      if (Boolean.getBoolean("oracle.installer.gridConfig")) {
        String oracleHome = System.getProperty("ORACLE_HOME");
        boolean isACFSinstalled = true;
        toogleSwitchCRSPanel(isACFSinstalled);
        boolean isCRSConfiguredInThisHome = CRSInfo.getInstance().isCRSConfiguredInHome(oracleHome);
        if (isCRSConfiguredInThisHome) {
          rdoCreateCRSSoftwareType.setEnabled(false);
          rdoCreateCRSSoftwareType.setVisible(false);
          rdoAddnodeType.setEnabled(true);
          rdoAddnodeType.setVisible(true);
          rdoDeletenodeType.setEnabled(true);
          rdoDeletenodeType.setVisible(true);
        } else {
          rdoCreateCRSSoftwareType.setEnabled(true);
          rdoCreateCRSSoftwareType.setVisible(true);
          rdoAddnodeType.setEnabled(false);
          rdoAddnodeType.setVisible(false);
          rdoDeletenodeType.setEnabled(false);
          rdoDeletenodeType.setVisible(false);
        }
      } else {
        // Outside grid config, the node operations are always hidden, while the patch option keeps
        // the visibility it was created with.
        rdoAddnodeType.setEnabled(false);
        rdoAddnodeType.setVisible(false);
        rdoDeletenodeType.setEnabled(false);
        rdoDeletenodeType.setVisible(false);
      }

      // select the radio button based on the value in the bean
      if (crsSetupBean.getInstallOption() != null) {
        switch (crsSetupBean.getInstallOption()) {
          case CRS_CONFIG:
            rdoCreateCRSType.setSelected(true);
            break;
          case HA_CONFIG:
            if (rdoCreateHAType.isEnabled()) {
              rdoCreateHAType.setSelected(true);
            }
            break;
          case UPGRADE:
            rdoUpgradeCRSType.setSelected(true);
            break;
          // Both software-only values map to one button, and processInput writes back CRS_SWONLY,
          // so HA_SWONLY becomes CRS_SWONLY after a round trip.
          case CRS_SWONLY:
          case HA_SWONLY:
            if (rdoCreateCRSSoftwareType.isEnabled()) {
              rdoCreateCRSSoftwareType.setSelected(true);
            }
            break;
          case CRS_ADDNODE:
            if (rdoAddnodeType.isEnabled()) {
              rdoAddnodeType.setSelected(true);
            }
            break;
          case CRS_DELETE_NODE:
            if (rdoDeletenodeType.isEnabled()) {
              rdoDeletenodeType.setSelected(true);
            }
            break;
          case PATCH:
            if (rdoSwitchCRSType.isEnabled()) {
              rdoSwitchCRSType.setSelected(true);
              // Restoring the patch option also restores both check boxes from the bean; control
              // then reaches the empty default case, which does nothing.
              cbxZDGIP.setSelected(crsSetupBean.isZeroDowntimeGIPatching());
              cbxSkipDriverUpdate.setSelected(crsSetupBean.isSkipDriverUpdate());
            }
          default:
        }
      }
      // The bean has not been set, select the radio button with default values
      else {
        // With no bean value, the default preference order is add node, then upgrade, then a new
        // cluster.
        boolean addnodeOption = false;

        boolean isCRSConfigured = false;

        try {
          // Any failure here is logged and CRS is treated as not configured, which steers the
          // choice toward the local CSS check.
          isCRSConfigured = CRSInfo.getInstance().isCRSConfigured();
        } catch (Exception e) {
          logger.log(Level.INFO, "Could not determine if CRS if configured.", e);
        }
        // Add node is preselected only in grid config, with CRS configured, with the CRS home the
        // same file as ORACLE_HOME, and with a matching version.
        if (isGridConfig && isCRSConfigured) {
          String crsHome = CRSInfo.getInstance().getCRSHome();
          String oracleHome = System.getProperty("ORACLE_HOME");
          File crsHomeFile = new File(crsHome);
          File oracleHomeFile = new File(oracleHome);
          if (crsHomeFile != null && oracleHomeFile != null) {
            boolean isSameHome = false;
            try {
              // Files.isSameFile also matches two different paths to one directory; it throws
              // IOException when the files cannot be accessed, and then isSameHome stays false.
              isSameHome = Files.isSameFile(crsHomeFile.toPath(), oracleHomeFile.toPath());
            } catch (IOException e) {
              logger.log(Level.WARNING,
                  "Could not determine if " + crsHome + " path is the same file as " + oracleHome
                      + " path.", e);
            }
            if (isSameHome) {
              InventoryInfo invInfo = InventoryInfo.getInstance();
              Version crsVersion = null;
              try {
                // The version of the oracle.crs patch component is preferred; the product version
                // is the fallback when that is null.
                crsVersion = invInfo.getPatchCompVersion(crsHome, "oracle.crs");
                if (crsVersion == null) {
                  crsVersion = invInfo.getProductVersion(crsHome);
                }
              } catch (oracle.install.library.util.InstallException ie) {
                logger.log(Level.WARNING, "Could not determine the version of the configured CRS.");
              }
              if ((crsVersion != null)
                  && (crsVersion.compareTo(InstallConstants.VERSION, 4) == 0)) {
                logger.log(Level.INFO,
                    "Configured CRS detected in the same home and with same version.");
                addnodeOption = true;
              }
            }
          }
        }

        if (addnodeOption) {
          rdoAddnodeType.setSelected(true);
        } else {
          boolean upgradeOption = false;
          try {
            if (isCRSConfigured || isHAConfigured) {
              // if CRS is configured in traditional mode or configured as HA, select
              // "upgrade CRS" option.
              upgradeOption = true;
            } else {
              // if it is a new CRS/ASM/HA install, check for SIHA installation
              // and select upgrade option

              String localCSSHome = CSSInfo.getCSSHomeSI();
              // if Local CSS is available in the system, then select the upgrade option
              upgradeOption = (localCSSHome != null && localCSSHome.trim().length() > 0);
            }

          } catch (LocalCSSException lcss) {
            // Any probing failure falls back to a new-cluster selection rather than upgrade.
            logger.log(Level.WARNING, "Error while looking for Local CSS Home", lcss);
            upgradeOption = false; // if Local CSS not available, then select default
          } catch (Exception ex) {
            logger.log(Level.WARNING, "Error while looking for Local CSS Home", ex);
            upgradeOption = false; // if Local CSS not available, then select default
          }

          // Example: with neither CRS nor HA configured and a local CSS home that is null or
          // blank, the new-cluster option is selected.
          if (upgradeOption) {
            logger.info("CRS/LocalCSS detected on the system");
            rdoUpgradeCRSType.setSelected(true);
          } else {
            rdoCreateCRSType.setSelected(true);
          }
        }
      }
    }
  }

  /**
   * Populates the bean object with the contents of the UI
   */
  public void processInput(FlowContext flowContext) {
    // The buttons are tested in a fixed order, and with none selected the bean is left unchanged.
    CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
    if (rdoCreateCRSType.isSelected()) {
      crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_CONFIG);
      logger.info("CRS config selected");
    } else if (rdoCreateHAType.isSelected()) {
      crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.HA_CONFIG);
      logger.info("HA config selected");
    } else if (rdoUpgradeCRSType.isSelected()) {
      crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.UPGRADE);
      logger.info("CRS Upgrade selected");
    } else if (rdoCreateCRSSoftwareType.isSelected()) {
      crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_SWONLY);
      logger.info("CRS S/W only selected");
    } else if (rdoAddnodeType.isSelected()) {
      crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_ADDNODE);
      logger.info("CRS Addnode selected");
    } else if (rdoDeletenodeType.isSelected()) {
      crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_DELETE_NODE);
      logger.info("CRS Deletenode selected");
    } else if (rdoSwitchCRSType.isSelected()) {
      crsSetupBean.setInstallOption(CRSSetupBean.InstallOption.PATCH);
      logger.info("CRS switch grid home selected");
      // The check-box values are written only for the patch option; otherwise the bean keeps its
      // earlier patching flags.
      crsSetupBean.setZeroDowntimeGIPatching(cbxZDGIP.isSelected());
      crsSetupBean.setSkipDriverUpdate(cbxSkipDriverUpdate.isSelected());
    }
  }

  /**
   * Built once and reused; the skip-driver box sits under ZDGIP with a 15-pixel left inset, and
   * only ZDGIP carries weight.
   */
  private JPanel getSwitchCRSPanel() {
    if (switchCRSPanel == null) {
      switchCRSPanel = new JPanel();
      switchCRSPanel.setLayout(new GridBagLayout());
      LayoutUtils.addComponent(cbxZDGIP, switchCRSPanel, 0, 0, 1, 1, GridBagConstraints.NONE,
          GridBagConstraints.NORTHWEST, 1.0, 1.0, LayoutUtils.STANDARD_INSETS);

      LayoutUtils.addComponent(cbxSkipDriverUpdate, switchCRSPanel, 0, 1, 1, 1, GridBagConstraints.NONE,
          GridBagConstraints.NORTHWEST, 0.0, 0.0, new Insets(0, 15, 0, 0));
    }
    return switchCRSPanel;
  }

  private void toogleSwitchCRSPanel(boolean state) {
    // The panel and the patch button are shown and enabled together; grid-config INIT calls this
    // with true.
    switchCRSPanel.setEnabled(state);
    switchCRSPanel.setVisible(state);
    rdoSwitchCRSType.setEnabled(state);
    rdoSwitchCRSType.setVisible(state);
  }

  /**
   * For testing.
   */
  public static void main(String[] args) {

    // Builds the view outside the flow, so localize and onEvent never run and every label stays
    // empty.
    InstallOptionsUI panel = new InstallOptionsUI();
    JFrame frame = new JFrame("InstallOptionsUI");

    JEWTDialog dialog = new JEWTDialog(frame, "InstallOptionsUI");

    dialog.setPreferredSize(630, 400);
    dialog.setContent(panel.getView());

    // runDialog returns true when the dialog is accepted; System.exit then ends the JVM whether or
    // not it was.
    boolean ok = dialog.runDialog();

    if (ok) {
      System.out.println("ok");
    }

    System.exit(0);

  }

}
