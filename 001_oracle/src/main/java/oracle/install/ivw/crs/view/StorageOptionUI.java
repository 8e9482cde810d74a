/*
 * Builds and drives a wizard page for choosing where Oracle Cluster Registry and Voting Files go:
 * Flex ASM on this cluster, an ASM client cluster with a client data file, an Exascale vault, or a
 * shared file system. The constructor creates the widgets, lays them out (every option on
 * non-Windows, only the description and backup checkbox on Windows), wires item listeners and
 * registers active help. The flow then calls localize for texts, onEvent for INIT and LOAD to show
 * or hide options and restore the selection from CRSInstallSettings and CRSSetupBean, and
 * processInput to store the choice as storage option 2, 3, 5 or 4. The item listeners keep the
 * backup checkbox, vault combo and client data controls in step with the selected radio.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.base.util.PlatformInfo;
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
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.es.ESUtils;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.MachineInfo;

@ViewDef(id = "StorageOptionUI")
public class StorageOptionUI implements View {
  private Logger      logger;
  private JPanel      pnlStorageOption;
  private MultilineLabel lblPageDesc;
  private JRadioButton rdoSharedFileSystem;
  private MultilineLabel lblSharedFileOptionDesc;
  private JRadioButton rdoExascale;
  private MultilineLabel lblExascaleOptionDesc;
  private MultilineLabel lblExascaleVaultName;
  private JComboBox cboExascaleVaultName;
  private JRadioButton rdoClientASM;
  private MultilineLabel  lblClientASM;
  private JLabel      lblAsmClientData;
  private JTextField  txtAsmClientData;
  private JButton  btnBrowse;
  private JPanel    pnlAsmClientData;
  private JPanel      pnlAsmFlex;
  private JRadioButton rdoNearASM;
  private MultilineLabel lblNearASMDesc;
  /**
   * The four toggle panes and the vault panel are created only in the non-Windows branch of
   * createUI, so they stay null on Windows; every use of them in onEvent sits behind an isWindows
   * check that short-circuits first.
   */
  private TogglePane nearASMTogglePane;
  private TogglePane clientASMTogglePane;
  private TogglePane nfsTogglePane;
  private TogglePane exascaleTogglePane;
  private JPanel vaultNameTogglePane;

  /**
   * Read once at construction; parseBoolean yields false for a missing property or any text other
   * than "true" in any case, so the shared file system option then depends only on the cluster
   * being standalone.
   */
  private boolean isNFSEnabled =
      Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportSharedFS"));
  /**
   * Needs both the preference flag and an Exadata or Exascale-capable host; the && short-circuits,
   * so MachineInfo is not asked when the flag is false. The value is fixed for the view's lifetime
   * and decides whether the Exascale radio joins the button group and gets laid out.
   */
  private boolean isExascaleEnabled =
      Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportedExascale")) &&
      (MachineInfo.getInstance().isHostExadata() ||
       MachineInfo.getInstance().isExascaleSupported());
  /**
   * Only enabled while the near ASM radio is selected; selecting the client ASM, Exascale or
   * shared file system radio clears it.
   */
  private JCheckBox chbxConfigureBackupASMDG;

  /**
   * The order matters: components must exist before createUI places them and before listeners and
   * active help are attached to them.
   */
  public StorageOptionUI() {
    logger = Logger.getLogger(StorageOptionUI.class.getName());
    logger.log(Level.INFO,
               "StorageOptionsUI Entering Constructor");
    initializeObjects();
    createUI();
    addListenersToComponents();
    addActiveHelp();
  }

  private void initializeObjects() {
    pnlStorageOption = new JPanel();
    lblPageDesc = new MultilineLabel();
    
    lblSharedFileOptionDesc = new MultilineLabel();
    // Each descriptive radio is created bound to its description label, and the same label is
    // later placed as that radio's detail content.
    rdoSharedFileSystem = SwingUtils.createDescriptiveRadioButton(lblSharedFileOptionDesc);
    rdoSharedFileSystem.setName("StorageOptionUI.rdoSharedFileSystem");
    
    lblExascaleOptionDesc = new MultilineLabel();
    rdoExascale = SwingUtils.createDescriptiveRadioButton(lblExascaleOptionDesc);
    rdoExascale.setName("StorageOptionUI.rdoExascale");

    lblExascaleVaultName = new MultilineLabel();
    cboExascaleVaultName = new JComboBox();
    // Editable so a vault name can be typed when it is not among the names loaded in onEvent.
    cboExascaleVaultName.setEditable(true);
    
    lblClientASM = new MultilineLabel();
    rdoClientASM= SwingUtils.createDescriptiveRadioButton(lblClientASM);
    rdoClientASM.setName("StorageOptionUI.rdoClientASM");
    
    lblAsmClientData = new JLabel();
    txtAsmClientData = new JTextField();
    // Ties the label to the text field so activating the label moves focus to the field.
    lblAsmClientData.setLabelFor(txtAsmClientData);
    
    lblNearASMDesc = new MultilineLabel();
    rdoNearASM= SwingUtils.createDescriptiveRadioButton(lblNearASMDesc);
    rdoNearASM.setName("StorageOptionUI.rdoNearASM");

    
    btnBrowse = new JButton();
    pnlAsmClientData = new JPanel();
    pnlAsmFlex = new JPanel();
    // The group makes the radios mutually exclusive; it is local, but each added button's model
    // keeps a reference to it, so it lives as long as the buttons.
    ButtonGroup btngpStorageOption = new ButtonGroup();
    btngpStorageOption.add(rdoNearASM);
    btngpStorageOption.add(rdoClientASM);
    // Without Exascale support the Exascale radio stays outside the group and is never laid out,
    // so it can never be selected by the user.
    if(isExascaleEnabled)
      btngpStorageOption.add(rdoExascale);
    // On Windows the shared file system radio is left out of the group and createUI never places
    // it.
    if (!PlatformInfo.getInstance().isWindows())
      btngpStorageOption.add(rdoSharedFileSystem);
    
    chbxConfigureBackupASMDG = new JCheckBox();
  }

  private void createUI() {
    // Row counter for the main panel; each posY++ puts the next component on a new row, so rows
    // shift down when the optional Exascale rows are skipped.
    int posY = 0;
    if (!PlatformInfo.getInstance().isWindows()) {
      pnlStorageOption.setLayout(new GridBagLayout());
      
      pnlAsmClientData.setLayout(new GridBagLayout());
      // Client ASM detail panel: the description spans all three columns on row 0, then the label,
      // a text field that takes all extra width (weightx 1) and the browse button share row 1.
      LayoutUtils.addComponent(lblClientASM, pnlAsmClientData, 0, 0, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0);
      LayoutUtils.addComponent(lblAsmClientData, pnlAsmClientData, 0, 1, 1, 1,GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0);
      LayoutUtils.addComponent(txtAsmClientData, pnlAsmClientData, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
      LayoutUtils.addComponent(btnBrowse, pnlAsmClientData, 2, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0, 0);
      
      LayoutUtils.addComponent(lblPageDesc, pnlStorageOption, 0, posY++, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);

      pnlAsmFlex.setLayout(new GridBagLayout());
      // Near ASM detail panel holds its description and, below it, the backup disk group checkbox.
      LayoutUtils.addComponent(lblNearASMDesc, pnlAsmFlex, 0, 0, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
      LayoutUtils.addComponent(chbxConfigureBackupASMDG, pnlAsmFlex, 0, 1, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
      
      nearASMTogglePane = new TogglePane(rdoNearASM, pnlAsmFlex, false);
      LayoutUtils.addComponent(nearASMTogglePane, pnlStorageOption, 0, posY++, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);

      clientASMTogglePane = new TogglePane(rdoClientASM, pnlAsmClientData, false);
      LayoutUtils.addComponent(clientASMTogglePane, pnlStorageOption, 0, posY++, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
      
      // Built even when Exascale is disabled so that LOAD can query and set its visibility without
      // a null check; it is only added to the page when enabled.
      exascaleTogglePane = new TogglePane(rdoExascale, lblExascaleOptionDesc, false);
      if (isExascaleEnabled)
        LayoutUtils.addComponent(exascaleTogglePane, pnlStorageOption, 0, posY++, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
      
      vaultNameTogglePane = new JPanel();
      vaultNameTogglePane.setLayout(new GridBagLayout());
      LayoutUtils.addComponent(lblExascaleVaultName, vaultNameTogglePane, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.LINE_START, 0, 0);
      LayoutUtils.addComponent(cboExascaleVaultName, vaultNameTogglePane, 1, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.LINE_START, 1, 0);
      
      if(isExascaleEnabled)
        LayoutUtils.addComponent(vaultNameTogglePane, pnlStorageOption, 0, posY++, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.LINE_START, 1, 0,new Insets(0,20,0,0));
      
      nfsTogglePane= new TogglePane(rdoSharedFileSystem, lblSharedFileOptionDesc, false);
      LayoutUtils.addComponent(nfsTogglePane, pnlStorageOption, 0, posY++, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);

      // Two trailing glue rows, the last with full weight in both directions, take up the leftover
      // space so the options stay packed at the top.
      LayoutUtils.addComponent(Box.createGlue(), pnlStorageOption, 0, posY++, 3, 1, GridBagConstraints.BOTH,
                               GridBagConstraints.NORTHWEST, 0.1f, 0.1f);
      LayoutUtils.addComponent(Box.createGlue(), pnlStorageOption, 0, posY++, 3, 1, GridBagConstraints.BOTH,
                               GridBagConstraints.NORTHWEST, 1, 1);
    } else {
      // On Windows no radios are placed; the page shows only the description and the backup
      // checkbox, and INIT selects a radio programmatically so processInput still has a choice to
      // store.
      pnlStorageOption.setLayout(new GridBagLayout());
      
      LayoutUtils.addComponent(lblPageDesc, pnlStorageOption, 0, posY++, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
      LayoutUtils.addComponent(chbxConfigureBackupASMDG, pnlStorageOption, 0, posY++, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);

      LayoutUtils.addComponent(Box.createGlue(), pnlStorageOption, 0, posY++, 3, 1, GridBagConstraints.BOTH,
                               GridBagConstraints.NORTHWEST, 0.1f, 0.1f);
      LayoutUtils.addComponent(Box.createGlue(), pnlStorageOption, 0, posY++, 3, 1, GridBagConstraints.BOTH,
                               GridBagConstraints.NORTHWEST, 1, 1);

    }

  }

  private void addListenersToComponents() {

    // Opens a file-only chooser; it starts in the folder of the file already named in the text
    // field and preselects it, and otherwise starts in the user's home directory. Example:
    // "/u01/data.xml" that exists opens in "/u01"; a path to a directory or a missing file opens
    // in the home directory.
    btnBrowse.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            JFileChooser chooser = new JFileChooser();
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

            File dir;
            if (txtAsmClientData !=null && txtAsmClientData.getText().trim().length() > 0) {
                File f = new File(txtAsmClientData.getText());
                if (f.isFile() && f.exists()) {
                    dir = f.getParentFile();
                    chooser.setSelectedFile(f);
                } else {
                    dir = new File(System.getProperty("user.home"));
                }
            } else {
                dir = new File(System.getProperty("user.home"));
            }

            chooser.setCurrentDirectory(dir);
            // The dialog is modal and parented to the page; Cancel or closing leaves the text
            // field unchanged.
            int returnVal = chooser.showOpenDialog(pnlStorageOption);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                txtAsmClientData.setText(chooser.getSelectedFile().getPath());
            }

        }
    });
    
    rdoClientASM.addItemListener(new ItemListener(){

        @Override
        public void itemStateChanged(ItemEvent e) {
            if(e.getID() == ItemEvent.ITEM_STATE_CHANGED){
                // Enables the client data label, field and browse button only while client ASM is
                // selected. Example: going from client ASM to near ASM, the deselection checks the
                // backup box and the near ASM selection then enables it, so it ends checked and
                // enabled.
                enableClientASMPanelComps(ItemEvent.SELECTED == e.getStateChange());
                //In case of clientASM, no DG for OCR backup is created
                chbxConfigureBackupASMDG.setSelected(ItemEvent.SELECTED != e.getStateChange());
            }
        }
    });
    rdoExascale.addItemListener(new ItemListener(){

      @Override
      public void itemStateChanged(ItemEvent e) {
          if(e.getID() == ItemEvent.ITEM_STATE_CHANGED){
              // The vault combo is usable only while Exascale is selected. ButtonGroup clears the
              // old radio before setting the new one, so the newly selected radio's listener runs
              // last and decides the checkbox state.
              cboExascaleVaultName.setEnabled(ItemEvent.SELECTED == e.getStateChange());
              //In case of exascale, no DG for OCR backup is created
              chbxConfigureBackupASMDG.setSelected(ItemEvent.SELECTED != e.getStateChange());
          }
      }
    });
    
    rdoSharedFileSystem.addItemListener(new ItemListener(){
      @Override
      public void itemStateChanged(ItemEvent e) {
          if(e.getID() == ItemEvent.ITEM_STATE_CHANGED){
              //In case of shared file system, no DG for OCR backup is created
              chbxConfigureBackupASMDG.setSelected(ItemEvent.SELECTED != e.getStateChange());
          }
      }
    });
    
    rdoNearASM.addItemListener(new ItemListener(){
        @Override
        public void itemStateChanged(ItemEvent e) {
            if(e.getID() == ItemEvent.ITEM_STATE_CHANGED){
                // Only toggles whether the checkbox can be used; its checked state is left to the
                // other radios' listeners and to LOAD.
                chbxConfigureBackupASMDG.setEnabled(ItemEvent.SELECTED == e.getStateChange());
            }
        }
    });

  }
  
  private void addActiveHelp(){
    // Each help key equals the name set on that component in initializeObjects.
    ActiveHelpManager.registerComponent(rdoNearASM, "StorageOptionUI.rdoNearASM");
    ActiveHelpManager.registerComponent(rdoSharedFileSystem, "StorageOptionUI.rdoSharedFileSystem");
    ActiveHelpManager.registerComponent(rdoClientASM, "StorageOptionUI.rdoClientASM");
    ActiveHelpManager.registerComponent(txtAsmClientData, "StorageOptionUI.txtAsmClientData");
    ActiveHelpManager.registerComponent(rdoExascale, "StorageOptionUI.rdoExascale");
    ActiveHelpManager.registerComponent(chbxConfigureBackupASMDG, "StorageOptionUI.chbxConfigureBackupASMDG");
  }
  

  /**
   * Returns the same panel built in the constructor on every call.
   */
  public Component getView() {
    return pnlStorageOption;

  }

  /**
   * Picks the page description from five conditions (Exascale enabled, application cluster,
   * NearASM and FarASM preferences, shared file system shown), then sets texts for every option.
   * Example: no Exascale, not an application cluster, both preferences true and a standalone
   * cluster give INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_PROMPT1, or the Windows prompt on Windows.
   */
  public void localize(FlowContext flowContext) {
    logger.log(Level.INFO, "StorageOptionUI entering localize");
    String strTextToReplace = null;
    Resource resource =
      Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

    CRSInstallSettings crsBean =
      flowContext.getBean(CRSInstallSettings.class);
    
    // The same flags are worked out again in onEvent; LOAD calls this method again when its
    // visibility decisions change, so both must agree.
    boolean isAppCluster    = (crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION);
    boolean isStandaloneCluster = (crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.STANDALONE);
    // The shared file system option is shown when the preference allows it or the cluster is
    // standalone.
    boolean showNFS         = isNFSEnabled || isStandaloneCluster;
    // Re-read on every call, unlike isNFSEnabled, which is read once.
    boolean isClientASMEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.FarASMOption"));
    boolean showClientASM = isClientASMEnabled;

    
    // The Exascale and non-Exascale branches mirror each other; only the Exascale branch's texts
    // also name the vault option.
    if(!isExascaleEnabled) {
      if(!isAppCluster &&
         Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.NearASMOption"))
         && showClientASM) {
        if (showNFS){
          strTextToReplace = 
          resource.getString("INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_PROMPT1",
                             "You can place Oracle Cluster Registry (OCR) files and Voting Files on Oracle ASM storage, or on a file system. Oracle ASM can be configured on this cluster or can be an existing ASM on a storage server cluster.*",
                             new Object[0]); 
          // On Windows this prompt replaces the one just fetched, since the page there only offers
          // ASM with a backup disk group.
          if (PlatformInfo.getInstance().isWindows()) {
            strTextToReplace =
            resource.getString("INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_PROMPT_WINDOWS",
                               "OCR and Voting Files must be placed in the first Oracle ASM diskgroup. Additionally, you have the option to configure a second diskgroup for storing automatic backups of OCR.*",
                               new Object[0]); 
          }
        }
        else{
          strTextToReplace = 
          resource.getString("INSTALL_CRS_STORAGETYPE_PROMPT1",
          "You can place Oracle Cluster Registry (OCR) files and Voting Files on Oracle ASM storage. Oracle ASM can be configured on this cluster or can be an existing ASM on a storage server cluster.*",
          new Object[0]); 
        }
      } else if (isAppCluster || showNFS) {
        if (showNFS){
          strTextToReplace = 
              resource.getString("INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_FS_SUPPORTED_PROMPT1",
              "You can place Oracle Cluster Registry (OCR) files and Voting Files on Oracle ASM storage, or on a file system.",
              new Object[0]);  
        } else {
          strTextToReplace = 
          resource.getString("INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_PROMPT1",
                             "You can place Oracle Cluster Registry (OCR) files and Voting Files on Oracle ASM storage.",
                             new Object[0]);
        }
      }
    } else {
      if(!isAppCluster &&
         Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.NearASMOption"))
         && showClientASM) {
        if (showNFS){
          strTextToReplace = 
          resource.getString("INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_EXASCALE",
                             "You can place Oracle Cluster Registry (OCR) files and Voting Files on Oracle ASM storage, a file system, or on an Exascale vault. Oracle ASM can be configured on this cluster or can be an existing ASM on a storage server cluster.*",
                             new Object[0]); 
        }
        else{
          strTextToReplace = 
          resource.getString("INSTALL_CRS_STORAGETYPE_EXASCALE",
                             "You can place Oracle Cluster Registry (OCR) files and Voting Files on Oracle ASM storage, or on an Exascale vault. Oracle ASM can be configured on this cluster or can be an existing ASM on a storage server cluster.*",
                             new Object[0]); 
        }
      } else if (isAppCluster || showNFS) {
        if (showNFS){
          strTextToReplace = 
          resource.getString("INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_FS_SUPPORTED_EXASCALE",
                             "You can place Oracle Cluster Registry (OCR) files and Voting Files on Oracle ASM storage, a file system, or on an Exascale vault.",
                             new Object[0]);   
        } else {
          strTextToReplace = 
          resource.getString("INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_EXASCALE",
                             "You can place Oracle Cluster Registry (OCR) files and Voting Files on Oracle ASM storage, or on an Exascale vault.",
                             new Object[0]);
        }
      }    
    }
    // When no branch chose a text, the description keeps whatever it showed before.
    if(strTextToReplace != null)
      lblPageDesc.setText(strTextToReplace);
    
    // Shared file system texts are set only when that option is shown; otherwise the radio and its
    // label keep their earlier text.
    if (showNFS) {
      strTextToReplace =
          resource.getString("INSTALL_CRS_STORAGETYPE_OPTION2_HEADING",
                             "Use &Shared File System", new Object[0]);
      SwingUtils.setText(rdoSharedFileSystem, strTextToReplace);      
      strTextToReplace = 
          resource.getString("INSTALL_CRS_STORAGETYPE_OPTION2_DESC", 
                             "Choose this option to configure OCR and Voting Files on an existing shared file system.",
                             new Object[0]);
      lblSharedFileOptionDesc.setText(strTextToReplace);
    }
    
    strTextToReplace = 
        resource.getString("INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_DESC", 
        	 "Choose this option to store OCR and Voting Files on Oracle ASM Storage configured on a storage server cluster.",
        	 new Object[0]);
    lblClientASM.setText(strTextToReplace);
    strTextToReplace =
        resource.getString("INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_NAME",
                           "Configure as ASM &Client Cluster", new Object[0]);
    SwingUtils.setText(rdoClientASM, strTextToReplace);
    
    strTextToReplace =
        resource.getString("INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_LABEL",
                           "ASM Client &Data:", new Object[0]);
    SwingUtils.setText(lblAsmClientData, strTextToReplace);
    
    strTextToReplace =
        resource.getString("INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_BROWSE",
                           "Bro&wse...", new Object[0]);
    SwingUtils.setText(btnBrowse, strTextToReplace);
    
	strTextToReplace = 
      resource.getString("INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_NAME",
    		  	  		 "Use Oracle Flex &ASM for storage", new Object[0]);
	SwingUtils.setText(rdoNearASM, strTextToReplace);
	
	strTextToReplace = 
    	resource.getString("INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_DESC", 
    					   "Choose this option to configure OCR and Voting Files on ASM storage. ASM instance will be configured on reduced number of cluster nodes.",
    					   new Object[0]);
    lblNearASMDesc.setText(strTextToReplace);
    strTextToReplace = 
    	resource.getString("INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_BACKUPDG", 
				 			"Configure a separate disk grou&p to store automatic backups of OCR.", new Object[0]);
    SwingUtils.setText(chbxConfigureBackupASMDG, strTextToReplace);
      
    // Exascale texts, including the vault label, are filled only when Exascale is supported,
    // matching when those rows are laid out.
    if(isExascaleEnabled) {
      strTextToReplace = resource.getString("INSTALL_CRS_STORAGETYPE_OPTION3_HEADING",
                                            "Use &Exascale for storage", new Object[0]);
      SwingUtils.setText(rdoExascale, strTextToReplace);
      strTextToReplace = 
        resource.getString("INSTALL_CRS_STORAGETYPE_OPTION3_DESC", 
                           "Choose this option to configure OCR and Voting Files on an existing Exadata vault.",
                           new Object[0]);
      lblExascaleOptionDesc.setText(strTextToReplace);
      
      strTextToReplace = 
        resource.getString("INSTALL_CRS_STORAGETYPE_VAULT_NAME", 
                           "The vault name:", new Object[0]);
      lblExascaleVaultName.setText(strTextToReplace);
    }
  }

  /**
   * INIT sets up visibility and a default selection; LOAD reloads vault names, syncs option
   * visibility with the current settings, localizes again if anything changed and restores the
   * stored choice. Both preferences and cluster flags are re-read on each event.
   */
  public void onEvent(FlowContext flowContext, EventType event) {
    logger.log(Level.INFO, "StorageOptionUI entering onEvent");
    CRSInstallSettings crsBean =
      flowContext.getBean(CRSInstallSettings.class);
    CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
    
    boolean nearASMOptionEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.NearASMOption"));
    boolean clientASMOptionEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.FarASMOption"));    
    boolean isAppCluster    = (crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION);
    boolean isStandaloneCluster = (crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.STANDALONE);
    
    switch (event) {
      case INIT: 
        // Client data controls start disabled; the client ASM listener enables them once that
        // radio is selected.
        enableClientASMPanelComps(false);
        // With NearASM off on non-Windows both ASM options are hidden; with only FarASM off just
        // the client ASM option is hidden.
        if(!PlatformInfo.getInstance().isWindows() && !nearASMOptionEnabled){
          hideNearASMOption(true);
          disableClientASMOption(true);
        } else if(!PlatformInfo.getInstance().isWindows() && !clientASMOptionEnabled) {
          disableClientASMOption(true);
        }
        
        boolean defaultStorageSet = false;
        // For a standalone cluster, ASM becomes the default only if some network interface was
        // marked for ASM; otherwise a non-ASM storage is preselected.
        if(isStandaloneCluster){
            boolean asmInterfaceChosen = false;
            List<String> interfaces = Arrays.asList(crsBean.getIntrList());
            if(interfaces != null && !interfaces.isEmpty()){
              for(String iface : interfaces){
                  // Each entry must have at least three slash-separated fields with an integer
                  // third one; that value is one-based, so "3" becomes index 2 for
                  // getInterfaceType.
                  String[] tokens = iface.split("/");
                  //The third token holds the interface type, stored one-based
                  NetworkInterfacePane.interfaceType ifType =
                      NetworkInterfacePane.interfaceType.getInterfaceType(Integer.parseInt(tokens[2]) - 1);
                  if(ifType == NetworkInterfacePane.interfaceType.ASMPrivate
                     || ifType == NetworkInterfacePane.interfaceType.ASM){
                      asmInterfaceChosen =true;
                      break;
                  }
              }
            }
            // No ASM interface: Exascale is preselected when supported and the stored option is 5,
            // else the shared file system; the flag stops the ASM default below from overriding
            // this.
            if(!asmInterfaceChosen){
                defaultStorageSet = true;
                //Either NAS or Exascale
                if(isExascaleEnabled && crsBean.getStorageOption() == 5) {
                  rdoExascale.setSelected(true);
                  cboExascaleVaultName.setEnabled(true);
                } else {
                  rdoSharedFileSystem.setSelected(true);
                  cboExascaleVaultName.setEnabled(false);
                }              
            }
        }
        if(!defaultStorageSet){
          // Client ASM is preselected only when its preference is on and the stored option is 3,
          // and its data file path is restored when present; everything else falls back to near
          // ASM.
          if (clientASMOptionEnabled && crsBean.getStorageOption() == 3) {
            String sASMClientDataFilePath = crsSetupBean.getAsmSettings().getASMClientDataFileLoc();
            rdoClientASM.setSelected(true);
            if (sASMClientDataFilePath != null) {
              txtAsmClientData.setText(sASMClientDataFilePath);
            }
          } else {
            rdoNearASM.setSelected(true);
          }
          // Vault combo is disabled here because neither ASM default is Exascale.
          cboExascaleVaultName.setEnabled(false);
        }
        if(isExascaleEnabled) {
          ESUtils esUtils = ESUtils.getInstance();
          // A null or empty vault list leaves the combo's current model in place, so its editable
          // field is still usable.
          ArrayList<String> vaultList = esUtils.getVaultNames(crsBean.getOracleHome());
          if(vaultList!=null && vaultList.size()>0) 
            cboExascaleVaultName.setModel(new DefaultComboBoxModel(vaultList.toArray()));
        }
          
        break;
      case LOAD:
        boolean localizeAgain = false;
        boolean showNFS          = isNFSEnabled || isStandaloneCluster;
        boolean isClientASMEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.FarASMOption"));
        boolean showClientASM = isClientASMEnabled;
        if(isExascaleEnabled) {
          ESUtils esUtils = ESUtils.getInstance();
          ArrayList<String> vaultList = esUtils.getVaultNames(crsBean.getOracleHome());
          if(vaultList!=null && vaultList.size()>0) 
            cboExascaleVaultName.setModel(new DefaultComboBoxModel(vaultList.toArray()));
          // Reapplies the stored vault name after the model is replaced, since a new model resets
          // the selection.
          if(crsBean.getExascaleVaultName() != null)
            cboExascaleVaultName.setSelectedItem(crsBean.getExascaleVaultName());
        }
        // Visibility changes only when it differs from the desired state; since localize derives
        // its texts from the same flags, any change triggers a second localize pass.
        if(!PlatformInfo.getInstance().isWindows() && nfsTogglePane.isVisible() != showNFS){
          nfsTogglePane.setVisible(showNFS);
          localizeAgain = true;
        }
        if(!PlatformInfo.getInstance().isWindows() && exascaleTogglePane.isVisible() != isExascaleEnabled){
          // The vault row is shown and hidden together with the Exascale option so it never
          // appears alone.
          vaultNameTogglePane.setVisible(isExascaleEnabled);
          exascaleTogglePane.setVisible(isExascaleEnabled);
          localizeAgain = true;
        }
        if(!PlatformInfo.getInstance().isWindows() && clientASMTogglePane.isVisible() != showClientASM){
          // Passing the negated flag hides the client ASM option when its preference is off and
          // shows it when on.
          disableClientASMOption(!showClientASM);
          localizeAgain = true;
        }
        if(localizeAgain){
          localize(flowContext);
        }
        
        // Application clusters cannot use near ASM: its radio and description are disabled and
        // client ASM is forced on; other clusters get near ASM re-enabled only when its preference
        // is on.
        if (isAppCluster)  {
          disableNearASMOption(true);
          rdoClientASM.setSelected(true);
        } else if(nearASMOptionEnabled) disableNearASMOption(false);
        
        int storageOption = crsBean.getStorageOption();
        String sASMClientDataFilePath = crsSetupBean.getAsmSettings().getASMClientDataFileLoc();

        // Restores the stored option: 2 selects near ASM and 3 client ASM when their panes are
        // visible; otherwise 4 selects shared file system when shown, and 5 selects Exascale only
        // when shared file system is not shown.
        if (!PlatformInfo.getInstance().isWindows() && nearASMOptionEnabled &&
            storageOption == 2 && !isAppCluster && nearASMTogglePane.isVisible()) {
          rdoNearASM.setSelected(true); 
          // Applied after the radio is selected, because the deselected radio's listener checks
          // the box and would overwrite the saved value.
          chbxConfigureBackupASMDG.setSelected(crsSetupBean.getAsmSettings().isConfigureBackupASMDG());
        } else if (!PlatformInfo.getInstance().isWindows() && nearASMOptionEnabled && clientASMOptionEnabled
            && storageOption == 3 && clientASMTogglePane.isVisible()) {
          rdoClientASM.setSelected(true);
          // The stored path is written even if null, replacing whatever the field held.
          txtAsmClientData.setText(sASMClientDataFilePath);
        } else {
          if(showNFS) {
            if(!PlatformInfo.getInstance().isWindows() && storageOption == 4)
              rdoSharedFileSystem.setSelected(true);
          } else {
            if(isExascaleEnabled && storageOption == 5) {
              rdoExascale.setSelected(true);
              if(crsBean.getExascaleVaultName() != null)
                cboExascaleVaultName.setSelectedItem(crsBean.getExascaleVaultName());
            }
          }
        }
        break;

      default:
        break;
    }
  }

  /**
   * Writes the selected radio back as a storage code: 2 near ASM with the backup flag, 3 client
   * ASM with the data file path, 5 Exascale with the vault name, and 4 on non-Windows when none of
   * those is selected. On Windows with none of them selected, nothing is stored.
   */
  public void processInput(FlowContext flowContext) {
    logger.log(Level.INFO, "StorageOptionUI entering processInput");
    CRSInstallSettings crsBean =
        flowContext.getBean(CRSInstallSettings.class);
    CRSSetupBean  crsSetupBean =
        flowContext.getBean(CRSSetupBean.class);

    if (rdoNearASM.isSelected()) {
      crsBean.setStorageOption(2);
      crsSetupBean.getAsmSettings().setConfigureBackupASMDG(chbxConfigureBackupASMDG.isSelected());
    } else if (rdoClientASM.isSelected()) {
      crsBean.setStorageOption(3);
      // The path is stored exactly as typed, without trimming or checking that the file exists.
      crsSetupBean.getAsmSettings().setASMClientDataFileLoc(txtAsmClientData.getText());
    } else if (rdoExascale.isSelected()) {
      crsBean.setStorageOption(5);
      // An editable combo with no item and no typed text returns null here, and the previously
      // stored vault name is kept.
      if(cboExascaleVaultName.getSelectedItem() != null) {
        crsBean.setExascaleVaultName(cboExascaleVaultName.getSelectedItem().toString());
      }
    } else if (!PlatformInfo.getInstance().isWindows()) {
      crsBean.setStorageOption(4);
    }
  }

  /**
   * It enables/disables the ASM client data file and related components.
   * @param isASMClientDataFileVisible true to enable; false to disable.
   */
  private void enableClientASMPanelComps(boolean isASMClientDataFileVisible) {
    lblAsmClientData.setEnabled(isASMClientDataFileVisible);
    txtAsmClientData.setEnabled(isASMClientDataFileVisible);
    btnBrowse.setEnabled(isASMClientDataFileVisible);    
  }
  
  /**
   * Enable/disable the Co-located near option
   * @param disableNearASM true to disable; false to enable
   */
  private void disableNearASMOption(boolean disableNearASM) {
      // Greys out the radio and its description but leaves the option visible, unlike
      // hideNearASMOption.
      rdoNearASM.setEnabled(!disableNearASM);
      lblNearASMDesc.setEnabled(!disableNearASM);
  }
  
  /**
   * Hides/shows the Co-located near option
   * @param hideNearASM true to hide; false to show    
   */
  private void hideNearASMOption(boolean hideNearASM) {
      nearASMTogglePane.setVisible(!hideNearASM);
  }

  /**
   * Hides/shows the Client ASM option
   * @param hideCASMOption true to hide; false to show    
   */
  private void disableClientASMOption(boolean hideCASMOption) {
      clientASMTogglePane.setVisible(!hideCASMOption);    
  }

}
