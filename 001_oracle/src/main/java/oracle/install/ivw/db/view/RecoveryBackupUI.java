/*
 * Builds and runs an installer wizard page where the user turns automatic database backup on or
 * off and picks where recovery files go: a file-system directory or ASM. The whole Swing tree is
 * built once by the constructor. On INIT and LOAD flow events, the page is filled from the shared
 * DBInstallSettings bean, with storage type 1 meaning file system and 2 meaning ASM. Item events
 * from the checkbox and the two radio buttons route through selectAll to keep each control's
 * enabled state in step with the chosen storage type. processInput writes the checkbox, radio and
 * text values back to the bean.
 */
package oracle.install.ivw.db.view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.validate.CompositeInlineValidator;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.validator.BaseInstallLocationValidator;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.library.util.UIUtil;

/**
 * Dialog used for recovery and backup options.
 */
@ViewDef(id="RecoveryBackupUI")
public class RecoveryBackupUI implements View, ItemListener, ActionListener {

    /**
     * Built lazily by getRootPanel; a non-null value means every child component already exists,
     * which setLocalizedText relies on.
     */
    JPanel rootPanel;

    private JPanel topPanel, midPanel;

    /**
     * One constraints object reused for every addComponent call; each call overwrites all of its
     * fields, and GridBagLayout copies the constraints when a component is added.
     */
    private GridBagConstraints gbc;

    private MultilineLabel  dialogDescLabel;
    private JRadioButton    radioFileStorage, radioASMStorage;

    private ButtonGroup     storageGroup;
    private JLabel          labelRecoveryLocation, labelRecoveryStorage;
    private JTextField      textRecoveryStorage;
    private JButton         buttonRecoveryStorage;
    private boolean         defaultToFileStorage = true;

    private JCheckBox       chbxEnableBackup;
    private boolean         b_isRacWin  = false;

    /**
     * Derived from the bean's storage type; both flags are false when the type is neither 1 nor 2,
     * which leaves both radios disabled after selectAll(true).
     */
    private boolean isFileSystemStorage;
    private boolean isASMStorage;

    public static final Resource resource =
        Application.getInstance().getResource(
          "oracle.install.ivw.db.resource.DBDialogLabelResID");

    public static final Resource commonResource =
      Application.getInstance().getResource(
        "oracle.install.ivw.common.resource.CommonDialogLabelResID");

    /**
     * Indents nested controls 18 pixels from the left.
     */
    public static final Insets  DIALOG_INDENT  = new Insets(0, 18, 0, 0);
    public static final Insets  DIALOG_INDENT1 = new Insets(0, 18, 100, 0);
    public static final Insets  NO_INSET       = new Insets(0, 0, 0, 0);
    /**
     * A single static layout instance is shared by rootPanel, topPanel and midPanel.
     */
    public static final GridBagLayout   GBL    = new GridBagLayout();

    boolean isSERACSelected;

    /**
     * Builds the full component tree here, so getView and the flow events always find initialized
     * fields.
     */
    public RecoveryBackupUI() {
        getRootPanel();
    }

    // Set the default recovery location and the initial checkbox and location values from the bean
    protected void init(FlowContext flowContext) {
        DBInstallSettings dbBean =
            flowContext.getBean(DBInstallSettings.class);
        // Example: an Oracle base of /u01/app/oracle becomes /u01/app/oracle/recovery_area on a
        // system whose separator is "/"; pathify adds a separator only when one is missing.
        dbBean.setDefaultRecoveryBackUpLocation(pathify(dbBean.getOracleBase()) + "recovery_area");
        // storage type 1 is file system, 2 is ASM
        isFileSystemStorage = dbBean.getDatabase_StorageType_Chosen() == 1;
        isASMStorage = dbBean.getDatabase_StorageType_Chosen() == 2;
        if (dbBean.isEnableAutoBackup()) {
            chbxEnableBackup.setSelected(true);
            // A saved location that is null, empty or only whitespace falls back to the computed
            // default.
            if (dbBean.getRecoveryBackUpLocation() != null
                    && dbBean.getRecoveryBackUpLocation().trim().length() > 0) {
                textRecoveryStorage.setText(dbBean.getRecoveryBackUpLocation());
            } else {
                textRecoveryStorage.setText(dbBean.getDefaultRecoveryBackUpLocation());
            }
        }
        else {
            chbxEnableBackup.setSelected(false);
            textRecoveryStorage.setText(dbBean.getDefaultRecoveryBackUpLocation());
        }
    }

    public void onEvent(FlowContext flowContext, EventType e) {
        DBInstallSettings dbBean = flowContext.getBean(DBInstallSettings.class);
        switch (e) {
        case INIT:

            init(flowContext);
            break;
        // Recomputes the storage flags from the bean and then unchecks backup, which through the
        // item listener disables the storage controls. After that it selects the radio that
        // matches the storage type.
        case LOAD:
            isFileSystemStorage = dbBean.getDatabase_StorageType_Chosen() == 1;
            isASMStorage = dbBean.getDatabase_StorageType_Chosen() == 2;
            chbxEnableBackup.setSelected(false);
            radioFileStorage.setSelected(isFileSystemStorage);
            radioASMStorage.setSelected(isASMStorage);
            break;
        default:
            break;
        }
    }

    /**
     * Backup counts as enabled only when the checkbox is checked and at least one radio is
     * enabled. Otherwise only the enable flag is cleared, and earlier location values stay in the
     * bean.
     */
    public void processInput(FlowContext flowContext) {
        DBInstallSettings dbBean =flowContext.getBean(DBInstallSettings.class);
        // Recovery
        if (((radioFileStorage.isEnabled() || radioASMStorage.isEnabled()) && chbxEnableBackup.isSelected())) {
            dbBean.setEnableAutoBackup(true);

            // File system storage
            if (radioFileStorage.isEnabled() && radioFileStorage.isSelected()) {

                dbBean.setUseFileSystemForRecoverySelected(true);

                String recoveryLocation = textRecoveryStorage.getText();
                dbBean.setRecoveryBackUpLocation(recoveryLocation);

                // Example: the location /u01/app/oracle/recovery_area gives "
                // -recoveryAreaDestination /u01/app/oracle/recovery_area ", padded with spaces on
                // both sides so it can be joined to other arguments.
                dbBean.setRecoveryAreaDestination(" -recoveryAreaDestination " + recoveryLocation + " ");
            }
            // ASM storage
            else {
                dbBean.setUseFileSystemForRecoverySelected(false);
                dbBean.setRecoveryBackUpLocation(null);
                dbBean.setRecoveryAreaDestination(null);
            }

        }
        else {
            dbBean.setEnableAutoBackup(false);
        }
    }

    public Component getView() {
        return getRootPanel();
    }

    public void localize(FlowContext flowContext) {

        setLocalizedText();
    }

    /**
     * Order matters: dialogDescLabel must exist before getTopPanel adds it, and the text field and
     * button must exist before setLocalizedText and initView use them.
     */
    private JPanel getRootPanel() {

        if (rootPanel == null) {
            rootPanel = new JPanel();
            rootPanel.setLayout(GBL);
            gbc = new GridBagConstraints();

            dialogDescLabel = new MultilineLabel();
            getTopPanel();         // top panel which is the description area and checkbox

            // Row 0 holds the description and checkbox; row 1 holds the storage panel, indented
            // under the checkbox.
            addComponent(topPanel, rootPanel, gbc, GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 0, GridBagConstraints.REMAINDER,
                    1, .25, .25, NO_INSET);

            getMidPanel();             // middle panel with the storage radio buttons and recovery location

            addComponent(midPanel, rootPanel, gbc, GridBagConstraints.BOTH, GridBagConstraints.WEST, 0, 1, GridBagConstraints.REMAINDER,
                    1, .25, .25, DIALOG_INDENT);

            LayoutUtils.addComponent(Box.createGlue(), rootPanel,
                                     0, 3, 1, 1, 1, 15, 1.0, 1.0);

            setLocalizedText();

            initView();

        }

        return rootPanel;
    }

    /**
     * Registers active-help keys for the checkbox, the radios and the text field, and attaches a
     * focus-change validator to the location field.
     */
    public void initView() {

        // Register top panel components
        ActiveHelpManager.registerComponent(chbxEnableBackup, "RecoveryBackupUI.chbxEnableBackup");

        // Register middle panel components
        ActiveHelpManager.registerComponent(radioFileStorage, "RecoveryBackupUI.radioFileStorage");
        ActiveHelpManager.registerComponent(radioASMStorage, "RecoveryBackupUI.radioASMStorage");
        ActiveHelpManager.registerComponent(textRecoveryStorage, "RecoveryBackupUI.textRecoveryStorage");

        // Set Inline Validation
        InlineValidationHelper.registerInlineValidator(rootPanel, textRecoveryStorage,
            new CompositeInlineValidator() {
                @Override
                public StatusMessages<ValidationStatusMessage> doValidate(Component comp, Object input) throws ValidationException {

                    StatusMessages<ValidationStatusMessage> msg =
                        new StatusMessages<ValidationStatusMessage>();

                    String location = input.toString();

                    try {
                            // validate the location
                            BaseInstallLocationValidator.validateLocation(
                                    location, RecoveryBackupUI.resource.getString("INSTALL_DB_RECOVERY_OPTIONS_LOCATION_LABEL", "recovery area")
                            );
                    } catch(ValidationException e ) {
                        msg.add(new ValidationStatusMessage(e));
                    }

                    return msg;
                }
            }, ValidationComponent.FOCUS_CHANGE_VALIDATOR);
    }

    /**
     * Does nothing until rootPanel exists, so it is safe to call from localize at any time after
     * construction.
     */
    public void setLocalizedText() {
        if (rootPanel != null) {
            dialogDescLabel.setText(resource.getString("DB_BACKUP_RECOVERY_DLG_PROMPT", null));

            String text = resource.getString("DB_BACKUP_RECOVERY_ENABLE_BACKUP_LABEL", null);
            SwingUtils.setText(chbxEnableBackup, text);

            text = resource.getString("DB_BACKUP_RECOVERY_FILE_SYSTEM_LABEL", null);
            SwingUtils.setText(radioFileStorage, text);

            text = resource.getString("DB_BACKUP_RECOVERY_ASM_LABEL", null);
            SwingUtils.setText(radioASMStorage, text);

            text = resource.getString("DB_BACKUP_RECOVERY_FILE_LOCATION_LABEL", null);
            SwingUtils.setText(labelRecoveryLocation, text);

            text = resource.getString("DB_QUICK_INSTALL_BASIC_BROWSE_LABEL", null);
            SwingUtils.setText(buttonRecoveryStorage, text);
        }
    }

    public void getTopPanel() {
        topPanel = new JPanel();
        topPanel.setLayout(GBL);

        // The listener is added after the checkbox is created already checked, so that initial
        // state fires no item event.
        chbxEnableBackup = new JCheckBox("", true);
        chbxEnableBackup.addItemListener(this);


        addComponent(dialogDescLabel, topPanel, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, GridBagConstraints.REMAINDER, 1, 1, 1, NO_INSET);
        addComponent(chbxEnableBackup, topPanel, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 1, GridBagConstraints.REMAINDER, 1, 1, 1, NO_INSET);
    }

    /**
     * Grid rows: row 1 is the file-system radio, row 2 is label, text field and browse button, and
     * row 3 is the ASM radio. Grouping the radios lets only one be selected at a time.
     */
    public void getMidPanel() {
        midPanel = new JPanel();
        midPanel.setLayout(GBL);

        radioFileStorage = new JRadioButton();
        radioFileStorage.addItemListener(this);
        radioASMStorage = new JRadioButton();
        radioASMStorage.addItemListener(this);
        storageGroup = new ButtonGroup();
        storageGroup.add(radioFileStorage);
        storageGroup.add(radioASMStorage);

        labelRecoveryLocation = new JLabel();

        addComponent(radioFileStorage, midPanel, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 1, GridBagConstraints.REMAINDER, 1, 1, 1, NO_INSET);
        addComponent(labelRecoveryLocation, midPanel, gbc, GridBagConstraints.NONE, GridBagConstraints.WEST, 0, 2, 1, 1, .05f, 0, DIALOG_INDENT);

        // A weight of 0.95 lets the text field take most of any extra width, while the label and
        // button keep their preferred size.
        addComponent(getTextRecoveryStorage(), midPanel, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 2, GridBagConstraints.RELATIVE,
                1, .95f, 1, NO_INSET);
        addComponent(getButtonRecoveryStorage(), midPanel, gbc, GridBagConstraints.NONE, GridBagConstraints.EAST, 2, 2, 1, 1, .05f, 0, NO_INSET);
        addComponent(radioASMStorage, midPanel, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 3, GridBagConstraints.REMAINDER, 1, 1, 1, NO_INSET);

        labelRecoveryLocation.setLabelFor(getTextRecoveryStorage());
    }

    /**
     * Creates the field on first call and returns the same instance afterward, so getMidPanel can
     * call it twice.
     */
    public JTextField getTextRecoveryStorage() {
        if (textRecoveryStorage == null) {
            textRecoveryStorage = new JTextField(20);
        }

        return textRecoveryStorage;
    }

    public JButton getButtonRecoveryStorage() {
        if (buttonRecoveryStorage == null) {
            buttonRecoveryStorage = new JButton();
            buttonRecoveryStorage.addActionListener(this);
        }

        return buttonRecoveryStorage;
    }

    /**
     * When isSERACSelected is true, ASM is forced and the file-system controls are disabled
     * whatever the argument. Otherwise each radio is enabled only if backup is selected and its
     * storage type matches.
     */
    public void selectAll(boolean selected) {
        if (isSERACSelected) {
            radioFileStorage.setSelected(false);
            radioFileStorage.setEnabled(false);
            textRecoveryStorage.setEnabled(false);
            buttonRecoveryStorage.setEnabled(false);
            labelRecoveryLocation.setEnabled(false);

            radioASMStorage.setSelected(true);
        }
        else {
            radioFileStorage.setEnabled(selected && isFileSystemStorage);
            radioASMStorage.setEnabled(selected && isASMStorage);
            // This branch is reached only when selected is true, since the ASM radio is disabled
            // otherwise, so !selected disables the location controls. Example: selected=true, ASM
            // storage and ASM chosen give a disabled text field.
            if (radioASMStorage.isEnabled() && radioASMStorage.isSelected()) {
                textRecoveryStorage.setEnabled(!selected);
                buttonRecoveryStorage.setEnabled(!selected);
                labelRecoveryLocation.setEnabled(!selected);
            }
            else {
                // Example: with selected=false the radios are disabled, so this branch runs and
                // also disables the location field, label and button.
                textRecoveryStorage.setEnabled(selected && isFileSystemStorage);
                buttonRecoveryStorage.setEnabled(selected && isFileSystemStorage);
                labelRecoveryLocation.setEnabled(selected && isFileSystemStorage);
            }
        }
    }

    @Override
    public void itemStateChanged(ItemEvent e) {

            // Checking or unchecking backup re-derives the enabled state of every storage control
            // through selectAll.
            if (e.getSource() == chbxEnableBackup) {
                // Enable components under Recovery group
                if (chbxEnableBackup.isSelected()) {
                    selectAll(true);
                }
                else {
                    // disable components under recovery group
                    selectAll(false);
                }
            }

            // Radio item events fire on both select and deselect; the isSelected checks act only
            // on the newly selected button.
            if (e.getSource() == radioFileStorage && radioFileStorage.isSelected()) {
                if (chbxEnableBackup.isSelected()) {
                    labelRecoveryLocation.setEnabled(true);
                    textRecoveryStorage.setEnabled(true);
                    buttonRecoveryStorage.setEnabled(true);
                }
            }
            // Choosing ASM disables the location controls even when backup is checked, because the
            // ASM path needs no directory.
            if (e.getSource() == radioASMStorage && radioASMStorage.isSelected()) {
                labelRecoveryLocation.setEnabled(false);
                textRecoveryStorage.setEnabled(false);
                buttonRecoveryStorage.setEnabled(false);
            }

    }


    /**
     * pathify() makes sure that what ends path
     * is actually a path. It means that after passing
     * some path p to this method the following
     * is true: p.endsWith(sep) is true, where sep
     * is the value of property 'file.separator'
     * 
     * @param param String containing the value of the path.
     * 
     * @return - Returns a String representing a path.
     */
    private String pathify(String param) {
        
        // param must be non-null; a null value fails on endsWith.
        String sep = File.separator;
        
        if(param.endsWith(sep)) {
            
            return param;
        }
        else {
            
            return param + sep;
        }
    }
    
    /**
     * Opens a directory-only chooser that starts at the current field value, or at the root
     * separator when the field is empty. The field changes only when the user approves a choice,
     * and the default cursor is restored after the dialog returns either way.
     */
    private void browseButtonClicked() {

        UIUtil.setCursor(Cursor.WAIT_CURSOR, rootPanel);

        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        fileChooser.setDialogTitle(commonResource.getString("INSTALL_COMMON_CHOOSE_DIRECTORY_LABEL", null));
        fileChooser.setApproveButtonText(commonResource.getString("INSTALL_COMMON_SELECT_LABEL", null));

        String defaultDir = textRecoveryStorage.getText();
        if (defaultDir.length() == 0)
            defaultDir = File.separator;
        File curDir = new File(defaultDir);
        fileChooser.setCurrentDirectory(curDir);
        int returnVal = fileChooser.showOpenDialog(rootPanel);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            String path = fileChooser.getSelectedFile().getPath();
            textRecoveryStorage.setText(path);
        }
        UIUtil.setCursor(Cursor.DEFAULT_CURSOR, rootPanel);
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Only the browse button registers this listener, so other sources are ignored.
        if (e.getSource() == buttonRecoveryStorage)
            browseButtonClicked();
    }

    /**
     * Sets every constraint field on each call, so values from an earlier component never carry
     * over to the next one.
     */
    private void addComponent(final Component src, final Container dest, final GridBagConstraints constraints, final int fill,
            final int anchor, final int x, final int y, final int wx, final int wy, final double weightx, final double weighty, final Insets insets,
            final int ipadx, final int ipady) {
        constraints.fill = fill;
        constraints.anchor = anchor;
        constraints.gridx = x;
        constraints.gridy = y;
        constraints.gridwidth = wx;
        constraints.gridheight = wy;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        constraints.insets = insets;
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        dest.add(src, constraints);
    }

    private void addComponent(final Component src, final Container dest, final GridBagConstraints constraints, final int fill,
            final int anchor, final int x, final int y, final int wx, final int wy, final double weightx, final double weighty, final Insets insets) {
        // The same as the full version with zero internal padding.
        addComponent(src, dest, constraints, fill, anchor, x, y, wx, wy, weightx, weighty, insets, 0, 0);
    }
}
