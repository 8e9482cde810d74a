/*
 * Drives the installer screen where a client cluster picks the remote ASM disk group that will
 * hold the OCR and voting files. On LOAD the flow supplies a client credential file location. The
 * ASM cluster name is read from that file into a read-only field, and the disk groups are fetched
 * from the remote server. The groups go into DiskGroupTableModel, which preselects the OCR disk
 * group named in the same file. The Refresh button repeats the fetch on a worker thread, the
 * table's radio column sets the model's single selection, and processInput copies the selected
 * group's name into ASMSettings.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.ui.RedundancyTableCellRenderer;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.asm.util.DiskGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.JTableEx;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.RadioTableCellEditor;
import oracle.install.commons.swing.RadioTableCellRenderer;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.WrapfileUtil;

/**
 * Creates the UI Screen for the Client ASM Storage selection
 *
 * Note: This is a controller for the Client ASM Storage screen
 */
@ViewDef (id = "ClientASMStorageUI")
public class ClientASMStorageGUI implements View
{
    // Credential file location captured on LOAD. The Refresh button and setDiskGroups both read it
    // later, so it is null until the first LOAD event.
    private String sASMClientDataFileLoc;
    private JButton btnRefresh;
    private Resource resource;
    private JPanel pane;
    private MultilineLabel lblClusterDetailsHdng;
    private MultilineLabel lblDGTable;
    private JTableEx tblDiskGroup;
    // Package-private model that holds both the rows and the one selected disk group. It is
    // created in the constructor before buildUI installs it on the table.
    DiskGroupTableModel oDiskGroupTableModel;
    // Read-only, borderless, transparent text field, so the cluster name looks like label text
    // while, being a JTextField, it can still be selected.
    private static class MyTextField extends JTextField {
        private static final long serialVersionUID = 1L;
        public MyTextField() {
            setBorder(null);
            setOpaque(false);
            setEditable(false);
        }
    }
    private Logger logger =
        Logger.getLogger(ClientASMStorageGUI.class.getName());
    private JLabel lblClusterDetails;
    private MyTextField txtClusterDetails;

    // Table model for the disk group table: column 0 is a radio-style selection flag, and columns
    // 1 to 4 show name, size, free space and redundancy. The selection is kept as a reference to
    // one DiskGroup, not as a row index, and is matched by identity in getValueAt.
    private static class DiskGroupTableModel extends AbstractTableModel {

        /**
         * Default serial version ID
         */
        private static final long serialVersionUID = 1L;

        /**
         * List of disk groups to be rendered in the table
         */
        private List<DiskGroup> diskGroups = new ArrayList<DiskGroup>();

        /**
         * Column Names
         */
        private String[] columnNames;

        /**
         * Column class array
         */
        private static final Class[] columnClass =
            new Class[] { Boolean.class, String.class, Long.class, Long.class,
                          Redundancy.class };

        /**
         * Disk group selected by the user.
         */
        private DiskGroup selectedDiskGroup;

        /**
         * Returns the selected disk group
         *
         * @return
         */
        public DiskGroup getSelectedDiskGroup() {
            return selectedDiskGroup;
        }

        /**
         * Sets the column names
         *
         * @param s
         */
        public void setColumnNames(String[] s) {
            // Must be called before the model is installed on a JTable. getColumnCount
            // dereferences this array, and JTable builds its columns from the model as soon as
            // setModel runs.
            columnNames = s;
        }

        /**
         * Gets the column name
         *
         * @param column
         * @return
         */
        public String getColumnName(int column) {
            return columnNames[column];
        }

        /**
         * Gets the column count
         *
         * @return
         */
        public int getColumnCount() {
            return columnNames.length;
        }

        /**
         * Gets the row count
         *
         * @return
         */
        public int getRowCount() {
            return diskGroups.size();
        }

        /**
         * Sets the disk groups and selects the OCR disk group, if given,
         * otherwise the first one
         *
         * @param dGList
         */
        public void setDiskGroups(List<DiskGroup> dGList, String ocrDiskgroupName) {
            if (dGList == null) {
                // A null list empties the current list in place rather than replacing it.
                this.diskGroups.clear();
            } else {
                // The caller's list is kept as the model's backing list rather than copied here.
                this.diskGroups = dGList;
            }
            if (!this.diskGroups.isEmpty()) {
                // Only a name with a leading '+' is looked up. For example, "+DATA" becomes "DATA"
                // and matches a group named "data" because the comparison ignores case. A blank
                // name, or one like "DATA" without '+', takes the else branch and selects the
                // first row. If a '+' name matches no group, the earlier selection is left as it
                // was.
                if (ocrDiskgroupName != null && !ocrDiskgroupName.trim().isEmpty() && ocrDiskgroupName.startsWith("+")) {
                    ocrDiskgroupName=ocrDiskgroupName.substring(1, ocrDiskgroupName.length());
                    for (DiskGroup diskGroup : this.diskGroups) {
                        if (diskGroup.getName().equalsIgnoreCase(ocrDiskgroupName)) {
                            selectedDiskGroup = diskGroup;
                            break;
                        }
                    }
                } else {
                    selectedDiskGroup = this.diskGroups.get(0);
                }
            } else {
                // With no rows there is nothing to select, so processInput will then write no disk
                // group.
                selectedDiskGroup = null;
            }
            this.fireTableDataChanged();
            this.fireTableDataChanged();
        }

        /**
         * Get the value at the position specified
         *
         * @param rowIndex
         * @param columnIndex
         * @return
         */
        public Object getValueAt(int rowIndex, int columnIndex) {
            Object value = null;
            // Out-of-range rows and unknown columns yield null instead of throwing.
            if (rowIndex > -1 && rowIndex < this.diskGroups.size()) {
                // Get the DiskGroup in the specified row
                DiskGroup diskGroup = this.diskGroups.get(rowIndex);

                if (diskGroup != null) {
                    switch (columnIndex) {
                    // Selection
                    case 0:
                        // Identity comparison: only the row holding the selected object reports
                        // true, which the radio renderer draws as checked.
                        value = (diskGroup == selectedDiskGroup);
                        break;

                    // DiskGroup name
                    case 1:
                        value = diskGroup.getName();
                        break;

                    // DiskGroup size
                    case 2:
                        // Sizes go through ASMUtility formatting in GB units, matching the "(in
                        // GB)" headers.
                        value =
ASMUtility.getFormattedDiskSize(diskGroup.getSize(),
                                                                    ASMUtility.DiskSizeUnit.GB);
                        break;

                    // DiskGroup Free space
                    case 3:
                        value =
ASMUtility.getFormattedDiskSize(diskGroup.getFreeSpace(),
                                                                    ASMUtility.DiskSizeUnit.GB);
                        break;

                    // DiskGroup redundancy
                    case 4:
                        value = diskGroup.getRedundancy();
                        break;

                    default:
                        break;
                    }
                }
            }
            return value;
        }

        /**
         * Returns the class of particular column
         *
         * @param columnIndex
         * @return
         */
        public Class<?> getColumnClass(int columnIndex) {
            // Indexes the fixed five-entry class array. The Boolean and Redundancy entries make
            // the table use the radio and redundancy renderers registered in buildUI.
            return columnClass[columnIndex];
        }

        /**
         * Selects the disk group in the edited row
         *
         * @param aValue
         * @param rowIndex
         * @param columnIndex
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            // The edited value is ignored: any edit of column 0, the only editable column, makes
            // that row the selection.
            selectedDiskGroup = this.diskGroups.get(rowIndex);

            // Update the view with selected disk group
            for(int row = 0; row<getRowCount(); row++) {
                fireTableCellUpdated(row, 0);
            }
        }

        /**
         * Creates an empty disk group table model
         */
        public DiskGroupTableModel() {
        }

        /**
         * Checks whether a particular cell is editable
         *
         * @param rowIndex
         * @param columnIndex
         * @return
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
          // Only the radio column can be edited, so setValueAt is reached only for column 0.
          return columnIndex == 0;
        }
    }

    /**
     * Builds the UI for the ClientASMStorage page
     */
    public ClientASMStorageGUI() {
        Application application = Application.getInstance();
        // The resource bundle is loaded before buildUI because buildUI reads the column headers
        // from it.
        resource =
                application.getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
        oDiskGroupTableModel = new DiskGroupTableModel();
        buildUI();
    }

    // Creates the components, wires Refresh, places everything with LayoutUtils and configures the
    // table. It relies on resource and oDiskGroupTableModel already existing.
    private void buildUI() {
        pane = new JPanel(new GridBagLayout());
        lblClusterDetailsHdng = new MultilineLabel();
        lblDGTable = new MultilineLabel();
        tblDiskGroup = new JTableEx();
        lblClusterDetails=new JLabel();
        txtClusterDetails = new MyTextField();
        btnRefresh = new JButton();

        // Refresh queries the server from a new thread, so the remote call does not block the
        // Swing event thread that delivers this action. It uses the file location stored at the
        // last LOAD.
        btnRefresh.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        Thread t = new Thread() {
                                public void run() {
                                    // Load disk groups
                                    loadDiskGroupsFromServer(sASMClientDataFileLoc);
                                }
                            };
                        t.start();
                    }
                });

        txtClusterDetails.setEditable(false);

        lblClusterDetails.setLabelFor(txtClusterDetails);

        LayoutUtils.addComponent(lblClusterDetailsHdng, pane, 0, 0, 3, 1, 2, 18, 1.0d,0.0d);

        LayoutUtils.addComponent(lblClusterDetails, pane, 0, 1, 1, 1, 2, 18, 0.0d,0.0d);
        LayoutUtils.addComponent(txtClusterDetails, pane, 1, 1, 1, 1, 2, 18, 1.0d, 0.0d);
        LayoutUtils.addComponent(Box.createGlue(), pane, 2, 1, 1, 1, 2, 18,0.1d, 0.0d);

        // Disk Group table prompt
        LayoutUtils.addComponent(lblDGTable, pane, 0, 2, 3, 1, 2, 18, 1.0d,0.0d);

        // Disk Group Table
        LayoutUtils.addComponent(new JScrollPane(tblDiskGroup), pane, 0, 3, 3, 1, 1, 18, 1.0d,1.0d);

        // Add UI to refresh disk groups
        LayoutUtils.addComponent(btnRefresh, pane, 2, 4, 1, 1, 2, 18,0.0d,0.0d);

        // Set column names
        oDiskGroupTableModel.setColumnNames(new String[] { " ",
                    resource.getString("ClientASMStorageGUI.tblcolumn.name.0",
                                                      "Disk Group Name"),
                resource.getString("ClientASMStorageGUI.tblcolumn.name.1",
                                                  "Size (in GB)"),
                resource.getString("ClientASMStorageGUI.tblcolumn.name.2",
                                                  "Free Space (in GB)"),
                resource.getString("ClientASMStorageGUI.tblcolumn.name.3",
                                                  "Redundancy") });

        // Column names were set just above. setModel makes the table build its columns from the
        // model, and the getColumn calls below rely on those columns.
        tblDiskGroup.setModel(oDiskGroupTableModel);
        tblDiskGroup.getTableHeader().setReorderingAllowed(false);
        tblDiskGroup.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // setting the default renderers
        tblDiskGroup.setDefaultRenderer(Redundancy.class,
                                new RedundancyTableCellRenderer());
        // Boolean is column 0's class, so this renderer draws the selection column as radio
        // buttons.
        tblDiskGroup.setDefaultRenderer(Boolean.class,
                                new RadioTableCellRenderer());

        TableColumnModel columnModel = tblDiskGroup.getColumnModel();
        TableColumn column = columnModel.getColumn(0);
        // The radio editor on column 0 is what turns a click into a setValueAt call on the model.
        column.setCellEditor(new RadioTableCellEditor());
        column.setPreferredWidth(30);

        column = columnModel.getColumn(1);
        column.setPreferredWidth(300);

        column = columnModel.getColumn(2);
        column.setPreferredWidth(110);
        column = columnModel.getColumn(3);
        column.setPreferredWidth(110);
        column = columnModel.getColumn(3);
        column.setPreferredWidth(110);
    }

    public void onEvent(FlowContext flowContext, EventType eventType) {
        CRSSetupBean setupBean =
            flowContext.getBean(CRSSetupBean.class);
        ASMSettings asmBean =
            setupBean.getAsmSettings();
        switch (eventType) {
        case LOAD:
            // The location is stored in the field first because setDiskGroups, reached from the
            // load below, reads the field instead of taking it as a parameter.
            sASMClientDataFileLoc = asmBean.getASMClientDataFileLoc();
            extractAndDisplayClusterDetails(sASMClientDataFileLoc);
            // Load disk groups
            loadDiskGroupsFromServer(sASMClientDataFileLoc);
            break;
        }
    }

    /**
     * Sets the disk groups in the table, selecting the OCR disk group
     * named in the client credential file.
     */
    public void setDiskGroups(List<DiskGroup> diskGroups) {
        // Set the disk group model
        String ocrDGName = "";
        WrapfileUtil.ASMWrapfile asmWrapfile = null;
        try {
            // The credential file is read again here only to find the OCR disk group name used for
            // preselection.
            asmWrapfile =
                    WrapfileUtil.getInstance().getASMWrapfileObj(sASMClientDataFileLoc);
        } catch (InstallException ie) {
            // A failure is only logged. ocrDGName stays empty, so the model selects the first disk
            // group.
            logger.log(Level.WARNING,
                       "Error while instantiating ASM Wrap file object" + ie);
        }
        if (asmWrapfile != null) {
            ocrDGName = asmWrapfile.getOCRDiskGroupName();
        }
        oDiskGroupTableModel.setDiskGroups(diskGroups, ocrDGName);
    }


    /**
     * Fetches the disk group information from the remote ASM server
     * and updates the GUI.
     */
    private void loadDiskGroupsFromServer(String sASMClientDataFileLoc) {
        try {
            // load the disk groups
            ASMUtility asmUtil = ASMUtility.getInstance();
            // The status message stays up during the remote query. The finally block hides it
            // whether the query succeeds or throws.
            Application.showStatus(resource.getString("KFODRemoteASMDGStatusMessage.text",
                                                      "Retrieving remote ASM Disk Groups Information..."));
            final List<DiskGroup> disGroups =
                asmUtil.getDiskGroups(sASMClientDataFileLoc);
            // Only the table update is handed to SwingUtils.invokeTask; the remote query has
            // already run on the current thread.
            SwingUtils.invokeTask(new Callable<Void>() {
                    public Void call() {
                        setDiskGroups(disGroups);
                        return null;
                    }
                });
        } catch (ASMUtilityException ase) {
            // Query failures are shown in an error dialog over this screen, and the table keeps
            // its earlier rows.
            StandardDialog.showError(getView(), ase);
        } finally {
            Application.hideStatus();
        }

    }

    private void extractAndDisplayClusterDetails(String sASMClientDataFileLoc) {
        try {
            WrapfileUtil.ASMWrapfile asmWrapfile =
                WrapfileUtil.getInstance().getASMWrapfileObj(sASMClientDataFileLoc);
            // If no wrap file object is returned, the cluster name field keeps its current text.
            if (asmWrapfile != null) {
                getClusterNameTextField().setText(asmWrapfile.getASMClusterName());
            }
        } catch (InstallException ie) {
            // Unlike setDiskGroups, which only logs, a read failure here is passed to
            // ExceptionManager.
            ExceptionManager.report(ie);
        }
    }

    public void processInput(FlowContext flowContext) throws UncheckedValidationException {
        DiskGroup selectedDiskGroup =
            oDiskGroupTableModel.getSelectedDiskGroup();
        ASMSettings
                asmBean = flowContext.getBean(ASMSettings.class);

        // With nothing selected, for example an empty table, the bean is left unchanged, so any
        // earlier disk group setting remains.
        if (selectedDiskGroup != null) {
            // A new DiskGroupSettings holding only the group name replaces whatever settings
            // object the bean held before.
            DiskGroupSettings selectedDGSettings = new DiskGroupSettings();
            // Set the disk group name to DiskGroupSettings bean
            selectedDGSettings.setGroupName(selectedDiskGroup.getName());
            // Set the DiskGroupSettings bean to ASMSettings
            asmBean.setDiskGroupSettings(selectedDGSettings);
        }
    }

    public Component getView() {
        return pane;
    }

    public void localize(FlowContext flowContext) {
        // Set column names
        oDiskGroupTableModel.setColumnNames(new String[] { " ",
                resource.getString("ClientASMStorageGUI.tblcolumn.name.0",
                                                  "Disk Group Name"),
                resource.getString("ClientASMStorageGUI.tblcolumn.name.1",
                                                  "Size (in GB)"),
                resource.getString("ClientASMStorageGUI.tblcolumn.name.2",
                                                  "Free Space (in GB)"),
                resource.getString("ClientASMStorageGUI.tblcolumn.name.3",
                                                  "Redundancy") });

        String s =
            resource.getString("ClientASMStorageGUI.prompt",
"In the table below select the diskgroup to store OCR and Voting File for this cluster. Cluster Name of the Remote ASM server is extracted from the client credential file and displayed below.");
        lblClusterDetailsHdng.setText(s);

        s=
 resource.getString("ClientASMStorageGUI.tableprompt","List of discovered ASM diskgroups:");
        lblDGTable.setText(s);

        s=
resource.getString("ClientASMStorageGUI.clusterName.label","ASM Server &Cluster Name:");

        SwingUtils.setText(getClusterNameLabel(),s);

        String text =resource.getString("ClientASMStorageGUI.btnRefresh.text","&Refresh");
        SwingUtils.setText(btnRefresh, text);
    }
    private JLabel getClusterNameLabel() {
        return lblClusterDetails;
    }
    private JTextField getClusterNameTextField() {
        return txtClusterDetails;
    }
}
