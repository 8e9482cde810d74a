/*
 * Builds a Swing pane listing network interfaces as a three-column table (name, subnet, use code)
 * and lets the user pick each interface's use from a combo box. Input strings of the form
 * "name/subnet/code" are split into rows. setInterfaces assigns default codes either from the
 * local host's own interface or from public and private subnet candidate lists, then loads the
 * rows. The use column holds the codes "1" to "3" as strings; a paired renderer and editor turn
 * them into combo indices and back. Every model change runs inline validation over the rebuilt
 * strings, and commit and rollBack snapshot and restore the table through the interfaces field.
 */
package oracle.install.ivw.crs.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.AbstractCellEditor;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.validate.AbstractValidationComponent;
import oracle.bali.ewt.validate.ValidationComponent;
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
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.validator.CRSValidationHelper;
import oracle.install.library.util.MachineInfo;

/**
 * The constructor sets up the components, the model and validation; setInterfaces then fills the
 * table, and commit, getInterfaces or rollBack read or restore it.
 */
public class NetworkInterfacePane extends JPanel {
    private static final Logger logger = Logger
            .getLogger(NetworkInterfacePane.class.getName());

    /**
     * The use of an interface, by its code less one: 1 public, 2 private, 3 do not use, 4 ASM,
     * 5 ASM and private, 6 ASM, public and private.
     */
    public enum interfaceType {
        Public, Private, DoNotUse, ASM, ASMPrivate, ASMPublicPrivate;

        /**
         * Maps a 0-based index to a constant, so a table code must be lowered by one first: code
         * "2" gives values()[1], Private. An index outside 0..5 throws
         * ArrayIndexOutOfBoundsException.
         */
        public static interfaceType getInterfaceType(int index) {
            return values()[index];
        }
    }
    private MultilineLabel lblPageDesc1;
    private MultilineLabel lblPageDesc2;
    private JPanel pnlNetworkInterface;
    private JTable tblNetworkInterface;
    /**
     * Field initializers run in declaration order, so application and resource must stay above
     * strNetworkInterfaceTypes, which reads resource while the object is being built.
     */
    private Application application = Application.getInstance();
    private Resource resource = application
            .getResource(CRSDialogLabelResID.class.getName());
    private JButton btnOK;
    private JButton btnCancel;
    private String[] strColumnHeader;
    private String[][] strDefaultData;
    /**
     * Last snapshot of the rows as "name/subnet/code" strings: set by setInterfaces, refreshed by
     * each getInterfaces call, and read back by rollBack.
     */
    private String[] interfaces;
    private StatusMessages<ValidationStatusMessage> errorMessages;


    /**
     * The combo labels, indexed by code less one; they cover only codes 1 to 3, so a cell holding
     * any other code cannot be shown or edited.
     */
    private String[] strNetworkInterfaceTypes = {
        resource.getString(
                "INSTALL_CRS_NW_INTERFACE_TYPE_PUBLIC",
                "Public"),
        resource.getString(
                "INSTALL_CRS_NW_INTERFACE_TYPE_PRIVATE",
                "Private"),
        resource.getString(
                "INSTALL_CRS_NW_INTERFACE_TYPE_DONOTUSE",
                "Do Not Use") };

    // table should be aware of any changes in data
    NetworkInterfaceTableModel tableModel;

    /**
     * initializeObjects has to run before createUI, because createUI lays out and configures the
     * components it creates.
     */
    public NetworkInterfacePane() {
        errorMessages = new StatusMessages<ValidationStatusMessage>();
        // Setup the Interface
        initializeObjects();
        createUI();
        tblNetworkInterface
                .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // With this JTable client property, an open combo edit is committed when the table loses
        // focus, so a choice is not dropped when the user clicks a button straight away.
        tblNetworkInterface.putClientProperty("terminateEditOnFocusLost",
                Boolean.TRUE);
        // Column 2 is found by view index in loadInterfaceTable and setTemporaryText, so
        // reordering stays off to keep the use column in that position.
        tblNetworkInterface.getTableHeader().setReorderingAllowed(false);
        tblNetworkInterface.getTableHeader().setResizingAllowed(false);

        addListenersToComponents();
        addActiveHelp();
    }

    /**
     * Return the currently selected list of interface name - Subnet -
     * interfaceType
     * 
     * @return
     */
    public String[] getInterfaces() {
        // Reading the table also overwrites the interfaces snapshot, so each call moves the point
        // that rollBack returns to.
        interfaces = getAllInterfaces();
        return interfaces;
    }

    /**
     * Set the list of interfaceName/subnet/interfaceType (as the response file gives them)
     * 
     * @param interfaces
     */
    public void setInterfaces( String[] interfaces, boolean isSelectAutoCfgVIP)
    {
        // The flag picks the default rule: when true, the interface bound to the local host name
        // becomes public; otherwise subnets are matched against the public and private candidate
        // lists.
        this.interfaces = interfaces;
        /*
         * if DHCP is selected , don't have to iterate across nodes else
         * intialize interface has to be iterated across node and choose the 
         * interface which has either public or private subnet associaitons
         */
        if(isSelectAutoCfgVIP)
            initializeInterfaces();
        else
            initializeInterfacesAcrossNodes();
   
    }
    
    /**
     * Always uses the local-host rule to set default codes.
     */
    public void setInterfaces(String[] interfaces) {
        this.interfaces = interfaces;
        initializeInterfaces();
    }

    public void commit() {
        
        // Called for its side effect of copying the current table into interfaces, which rollBack
        // restores from later.
        getInterfaces();
    }

    public void rollBack() {
       
        // Restores the table from the interfaces snapshot, writing row i of the kept entries into
        // model row i. It expects the table to already hold at least that many rows in the same
        // order, as loadInterfaceTable added them.
        if (interfaces != null ) {
            ArrayList<String[]> rows = new ArrayList<String[]>();
            int length = interfaces.length;
            for (int iLoop = 0; iLoop < length; iLoop++) {
                
                String[] row = (interfaces[iLoop]).split("/");

                /*
                 * We need to render interface entries that have name, subnet
                 * and type
                 */
                if (row.length >= 3) {
                    rows.add(row);
                }
            }
            
            length = rows.size();
            if (rows != null) {
                // Each slot is replaced by the split array itself, so the width of 4 given here
                // has no effect.
                String[][] tableData = new String[length][4];
                for (int i = 0; i < rows.size(); i++) {
                    tableData[i] = rows.get(i);
                }
                
                TableModel tmNetworkInterface = tblNetworkInterface.getModel();
                
                // Only the first three columns are written; any fourth or later token from the
                // split is ignored.
                for (int i = 0; i < tableData.length; i++) {
                   tmNetworkInterface.setValueAt(tableData[i][0], i, 0);
                  tmNetworkInterface.setValueAt(tableData[i][1], i, 1);
                  tmNetworkInterface.setValueAt(tableData[i][2], i, 2);
                  }
            }
        }
    }

    /**
     * Initialize all objects on the screen.
     */

    private void initializeObjects() {
        pnlNetworkInterface = new JPanel();
        lblPageDesc1 = new MultilineLabel();
        lblPageDesc2 = new MultilineLabel();
        tblNetworkInterface = new JTable();
        btnOK = new JButton();
        btnCancel = new JButton();
        strColumnHeader = new String[3];

        // hide buttons by default. Container has to decide to show ok and cancel
        // buttons.
        btnOK.setVisible(false);
        btnCancel.setVisible(false);
    }

    /**
     * Creates the main UI
     */
    private void createUI() {
        // The description labels take the first two grid rows, the table the third, glue the
        // fourth and the buttons the fifth. Only the table gets vertical weight among the content
        // rows, so extra height goes to the table.
        pnlNetworkInterface.setLayout(new GridBagLayout());
        LayoutUtils.addComponent(lblPageDesc1, pnlNetworkInterface, 0, 0, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
        
        LayoutUtils.addComponent(lblPageDesc2, pnlNetworkInterface, 0, 1, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0);
        
        LayoutUtils.addComponent(new JScrollPane(tblNetworkInterface),
                pnlNetworkInterface, 0, 2, 1, 1, 1, GridBagConstraints.NORTHWEST, 1,
                .80f, new Insets(20, 5, 5, 5));
        LayoutUtils.addComponent(Box.createGlue(), pnlNetworkInterface, 0, 3,
                1, 1, 1, GridBagConstraints.NORTHWEST, 1, .60f);
        JPanel buttonPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addComponent(btnOK, buttonPanel, 0, 0, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.SOUTHEAST, 1, 0);
        LayoutUtils.addComponent(btnCancel, buttonPanel, 1, 0, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.SOUTHEAST, 0, 1);
        LayoutUtils.addComponent(buttonPanel, pnlNetworkInterface, 0, 4, 1, 1,
                1, GridBagConstraints.SOUTHEAST, 1, 1);
        setLayout(new GridBagLayout());
        LayoutUtils.addComponent(pnlNetworkInterface, this, 0, 0, 1, 1, 1,
                GridBagConstraints.NORTHWEST, 1, 1);
        // The model needs its three columns before localize runs, because setTableColumnNames
        // labels one header for each column in the column model.
        tableModel = new NetworkInterfaceTableModel();
        tableModel.setColumnCount(3);
        tblNetworkInterface.setModel(tableModel);

        // The validation component adds its listener to the model set just above; the validator it
        // runs rebuilds the "name/subnet/code" strings and passes them to
        // validateInterfacesInline.
        ValidationComponent validationComponent = new JTableValidationComponent(
                tblNetworkInterface);
        
        validationComponent.addValidator(
                ValidationComponent.MODEL_CHANGE_VALIDATOR,
                new CompositeInlineValidator() {

                    @Override
                    public StatusMessages<ValidationStatusMessage> doValidate(
                        Component component, Object data) throws ValidationException
                    {
                        String[] interfaces =
                            NetworkInterfacePane.this.getAllInterfaces();
                        return CRSValidationHelper.getInstance().validateInterfacesInline(
                                        interfaces);
                    }
                });
        InlineValidationHelper.registerInlineValidator(this, validationComponent);
        // Must follow setModel, since the header texts go onto the columns of the current model.
        localize();
    }

    /**
     * Add listeners to UI components.
     */
    private void addListenersToComponents() {
    }

    /**
     * Adds active help for components in this pane.
     */
    private void addActiveHelp() {
    }

    private void initializeInterfacesAcrossNodes() 
    {
       ArrayList<String[]> interfaceRows = new ArrayList<String[]>();;
       CRSValidationHelper valHelper = CRSValidationHelper.getInstance();
       List<String> publicSubnetCandidates = 
                valHelper.getPublicSubnetCandidates();
       List<String> privateSubnetCandidates =
                valHelper.getPrivateSubnetCandidates();
      
       boolean privateFound = false;
       boolean publicFound = false;
       for ( String netIf : interfaces)
       {
          // The split array itself becomes the table row, so its third token is overwritten in
          // place with the chosen code.
          String[] ifTokens = netIf.split("/");
          if ( ifTokens.length >= 3)
          {
              // public interface already identified
              if ( publicFound )
              {
                  // private interface already identified
                  if ( privateFound )
                  {
                      ifTokens[2] = "3";
                  }
                  else if ( privateSubnetCandidates.contains(ifTokens[1]))
                  {
                      ifTokens[2] = "2";
                      privateFound = true;
                  }
                  else
                  {
                      ifTokens[2] = "3";
                  }
              }
              else if ( privateFound)
              {
                  if ( publicSubnetCandidates.contains(ifTokens[1]) )
                  {
                      ifTokens[2] = "1";
                      publicFound = true;
                  }
                  else
                  {
                      ifTokens[2] = "3";
                  }
              }
              else if ( publicSubnetCandidates.contains(ifTokens[1]))
              {
                  ifTokens[2] = "1";
                  publicFound = true;
              }
              else if ( privateSubnetCandidates.contains(ifTokens[1]))
              {
                  ifTokens[2] = "2";
                  privateFound = true;
              }
              else
              {
                  ifTokens[2] = "3";
              }
              
              interfaceRows.add( ifTokens );
          }
       }
       
       loadInterfaceTable(interfaceRows);
    }
    
    
    /**
     * Gives code 1 to each entry whose name matches the interface that owns the address of the
     * full host name, and 3 to the rest. Then the first entry that is not 1 is changed to 2.
     * Example: eth0 (local), eth1, eth2 gives 1, 2, 3.
     */
    private void initializeInterfaces() 
    {
        ArrayList<String[]> allRows = new ArrayList<String[]>();
        boolean bPrivateInterfaceFound = false;
        NetworkInterface oInterface;
        try
        {
            // If the host name cannot be resolved or the interface cannot be looked up, oInterface
            // stays null; no row becomes public, and the first row later becomes private.
            oInterface = NetworkInterface.getByInetAddress(
                InetAddress.getByName(
                    MachineInfo.getInstance().getFullHostName()));
        }
        catch (SocketException e)
        {
            oInterface = null;
            e.printStackTrace();
        }
        catch (UnknownHostException e)
        {
            oInterface = null;
            e.printStackTrace();
        }
        
        if (interfaces == null) {
        	return;
        }
        
        int iInterfaces = interfaces.length;
        allRows = new ArrayList<String[]>();
        for (int iLoop = 0; iLoop < iInterfaces; iLoop++) {
            // for Loop to Split the Strings
        	
            String[] row = interfaces[iLoop].split("/");
            
            // Adding to ArrayList
            if (row.length >= 3) {
                if (oInterface != null && row[0].equals(oInterface.getName()))
                {
                    /*
                     * Assume that public interface is that which belongs to 
                     * local node
                     */
                    row[2] = "1";
                }
                else            	
                {
                    // Default to 'Do Not Use'
                    row[2] = "3";
                }
                allRows.add(row);
            }
            
        }
        
        if ( !bPrivateInterfaceFound )
        {
            // Stops at the first match, so at most one row is turned private.
            for ( int j = 0; j < allRows.size(); ++j)
            {
                // first interface which is not public mark it as private
                if ( !allRows.get(j)[2].equals("1"))
                {
                    allRows.get(j)[2] = "2";
                    bPrivateInterfaceFound = true;
                    break;
                }
            }
        }
        
        loadInterfaceTable(allRows);
    }

    
    
    /**
     * Appends the rows to the model without clearing it, so loading twice leaves duplicate rows.
     * Each addRow fires a model event, which runs inline validation.
     */
    private void loadInterfaceTable(ArrayList<String[]> allRows)
    {
        int rowSize = allRows.size();
        if (allRows != null) {
            strDefaultData = new String[rowSize][4];
            for (int i = 0; i < allRows.size(); i++) {
            	
                // DefaultTableModel cuts the row to its column count, so tokens past the third are
                // dropped from the table.
                tableModel.addRow(allRows.get(i));
                strDefaultData[i] = allRows.get(i);
            }
        }
        
        // The Object.class default renderer covers the name and subnet columns; the use column
        // gets its own renderer and editor below, which take precedence.
        tblNetworkInterface.setDefaultRenderer(Object.class,
                new DefaultNetworkInterfaceRendererModel());

        // Setting the third column (interface type) as the ComboBox
        TableColumn col = null;
        col = tblNetworkInterface.getColumnModel().getColumn(2);
        col.setResizable(false);
        col.setCellRenderer(new NetworkInterfaceRendererModel(strNetworkInterfaceTypes));
        col.setCellEditor(new NetworkInterfaceCellEditor(strNetworkInterfaceTypes));
        // Called to snapshot the loaded rows into interfaces, so that rollBack has something to
        // return to.
        getInterfaces();
    }
    
    

    /**
     * Reads the table data and gives an array of strings interfaces
     * 
     * @return String[]
     */
    public String[] getAllInterfaces() {
       
        // Gives one "name/subnet/type" string per row, in the same form setInterfaces parses, so
        // the output can be fed straight back in. Column 2 must not be null.
        TableModel tmNetworkInterface = tblNetworkInterface.getModel();
        String[] strData = new String[tmNetworkInterface.getRowCount()];
        
        for (int iLoop = 0; iLoop < tmNetworkInterface.getRowCount(); iLoop++) {
            
            // getValueAt is concatenated for the first two columns, so a null there becomes the
            // text "null"; only column 2 is dereferenced.
            strData[iLoop] = tmNetworkInterface.getValueAt(iLoop, 0) + "/" +
                tmNetworkInterface.getValueAt(iLoop, 1) + "/" +
                tmNetworkInterface.getValueAt(iLoop, 2).toString();
        }
        return strData;
    }

    public void localize() {
        lblPageDesc1
                .setText(resource
                        .getString(
                                "INSTALL_CRS_NW_INTERFACE_PROMPT1",
                                "Identify the planned use for each global interface shown in the box "
                                        + "below: Public, Private, or Do Not Use. Private interfaces"
                                        + " are used by Oracle Clusterware for inter-node traffic."));
        lblPageDesc2
                .setText(resource
                        .getString(
                                "INSTALL_CRS_NW_INTERFACE_PROMPT2",
                                "If there is more than one subnet associated with an interface,"
                                        + " change the interface's attributes to associate the"
                                        + " interface name with the additional subnets."));
        String text = resource.getString(
                "NetworkInterfaceDialog.btnOk.text", "&OK*");
        SwingUtils.setText(btnOK, text);

        text = resource.getString(
                "NetworkInterfaceDialog.btnCancel.text", "Cancel*");
        SwingUtils.setText(btnCancel, text);

        // Headers of the table
        strColumnHeader[0] = resource.getString(
                "INSTALL_CRS_NW_INTERFACE_TABLE_COL1",
                "Interface Name");

        strColumnHeader[1] = resource.getString(
                "INSTALL_CRS_NW_INTERFACE_TABLE_COL2",
                "Subnet");

        strColumnHeader[2] = resource.getString(
        		
                "INSTALL_CRS_NW_INTERFACE_TABLE_COL3","Interface Type");

        setTableColumnNames();
    }

    /**
     * The table model behind the pane; a new one is created in createUI and another in
     * setTemporaryText.
     */
    private class NetworkInterfaceTableModel extends DefaultTableModel {

        private static final long serialVersionUID = 1L;

        NetworkInterfaceTableModel() {
            super();
        }
        
        NetworkInterfaceTableModel(String[][] strData, String[] strHeader) {
            super(strData, strHeader);
        }

        /**
         * Specifies specific cells editable. Only the interface type column
         * is editable
         */
        public boolean isCellEditable(int iRow, int iCol) {

            // Only the use column can be edited; name and subnet come from the input strings and
            // stay as loaded.
            if (iCol == 2) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * NetworkInterfaceCellEditor . Cell Editor is handled here
     * 
     * 
     */
    private class NetworkInterfaceCellEditor extends AbstractCellEditor
            implements TableCellEditor {
        /**
         * One combo box serves every cell edited with this editor; each edit first sets its
         * selection from the cell value.
         */
        private JComboBox cmbInterfaces;

        public NetworkInterfaceCellEditor(String[] strIntTypes) {
            cmbInterfaces = new JComboBox<String>(strIntTypes);
            cmbInterfaces.setEditable(false);
        }

        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {

            // The cell value must be a String holding a code from 1 to 3; "3" selects index 2, Do
            // Not Use. Anything else throws from parseInt, the cast or setSelectedIndex.
            cmbInterfaces.setSelectedIndex(Integer.parseInt((String) value) - 1);
            return cmbInterfaces;
        }

        public boolean shouldSelectCell(EventObject e) {

            // Opens the list as soon as the cell is selected, so a single click shows the choices.
            cmbInterfaces.setPopupVisible(true);
            return true;
        }

        public void cancelCellEditing() {

            cmbInterfaces.setPopupVisible(false);
            super.cancelCellEditing();
        }

        public boolean stopCellEditing() {

            cmbInterfaces.setPopupVisible(false);
            super.stopCellEditing();
            return true;
        }

        @Override
        public Object getCellEditorValue() {

            // Turns the index back into a code string: index 1 is stored as "2". The model
            // therefore keeps strings, which the renderer's cast needs.
            return "" + (cmbInterfaces.getSelectedIndex() + 1);
        }

    }

    /**
     * NetworkInterfaceRendererModel . Renderer is handled here
     * 
     * 
     */
    private class NetworkInterfaceRendererModel implements TableCellRenderer {

        private static final long serialVersionUID = 1L;

        /**
         * One combo box is reused for every cell drawn, so each call must set its colors and
         * selection again.
         */
        private JComboBox cmbInterfaces;

        public NetworkInterfaceRendererModel(String[] strIntTypes) {
            cmbInterfaces = new JComboBox<String>(strIntTypes);
            cmbInterfaces.setEditable(false);
        }

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus,
                int rowIndex, int vColIndex) {

            if (isSelected) {
                cmbInterfaces.setForeground(table.getSelectionForeground());
                cmbInterfaces.setBackground(table.getSelectionBackground());
            } else {
                cmbInterfaces.setForeground(table.getForeground());
                cmbInterfaces.setBackground(table.getBackground());
            }
            // Same conversion as the editor: code "1" shows index 0, the first label.
            cmbInterfaces.setSelectedIndex(Integer.parseInt((String) value) - 1);
            return cmbInterfaces;
        }
    }

    private class DefaultNetworkInterfaceRendererModel extends
            DefaultTableCellRenderer {

        private static final long serialVersionUID = 1L;

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus,
                int rowIndex, int vColIndex) {

            // Selected rows get a light gray background rather than the table's selection color.
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(Color.LIGHT_GRAY);
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
            // The value is cast to String, so name and subnet cells must hold strings.
            setText((String) value);
            return this;
        }
    }

    /**
     * The OK button is hidden until a container registers a listener here, which also makes it
     * visible.
     */
    public void addSubmitActionListener(ActionListener listener) {
        btnOK.addActionListener(listener);
        btnOK.setVisible(true);
    }

    public void addCancelActionListener(ActionListener listener) {
        btnCancel.addActionListener(listener);
        btnCancel.setVisible(true);
    }

    /**
     * Replaces the model with fixed sample rows and plain English labels, then prints each row as
     * "name:subnet:code". The new model gets the column headers from strHeaders rather than from
     * the resource bundle.
     */
    public void setTemporaryText() {
        lblPageDesc1
                .setText("Identify the planned use for each global interface shown in the box below: Public, Private, or Do Not Use.  Private interfaces are used by Oracle Clusterware for inter-node traffic.");
        lblPageDesc2
                .setText("If there is more than one subnet associated with an interface, then click Edit and change the interface's attributes to associate the interface name with the additional subnets.");
        String[] strHeaders = { "Interface Name", "Subnet", "Interface Type" };

        // the uses by their codes (1 Public, 2 Private, 3 Do Not Use), as the renderer shows them
        String[][] strData = {
                { "eth0", "10.87.24.0", "2"},
                { "eth1", "10.88.24.0", "1"},
                { "eth2", "203.0.113.0", "3"},
                { "eth3", "203.0.113.2", "1"}

        };

        // The validation listener was added to the model from createUI, so changes to this new
        // model do not run inline validation.
        tableModel = new NetworkInterfaceTableModel(strData, strHeaders);
        tblNetworkInterface.setModel(tableModel);

        String[] strTypeSelect = { "Public", "Private", "Do Not Use" };
        TableColumn col = tblNetworkInterface.getColumnModel().getColumn(2);

        col.setCellRenderer(new NetworkInterfaceRendererModel(strTypeSelect));
        col.setCellEditor(new NetworkInterfaceCellEditor(strTypeSelect));
        
        TableModel tmNetworkinterface = tblNetworkInterface.getModel();
        
        for (int iLoop = 0; iLoop < tmNetworkinterface.getRowCount(); iLoop++) {
            System.out.println(tmNetworkinterface.getValueAt(iLoop, 0) + ":" +
                    tmNetworkinterface.getValueAt(iLoop, 1) + ":" +
                    tmNetworkinterface.getValueAt(iLoop, 2));
        }
    }

    /**
     * Adapts the table for inline validation: each change to the model that was set when it was
     * built runs the model-change validators, and the data it passes on is that model.
     */
    class JTableValidationComponent extends AbstractValidationComponent {
        public JTableValidationComponent(JTable table) {
            super(table);
            TableModel model = table.getModel();
            model.addTableModelListener(new TableModelListener() {
                public void tableChanged(TableModelEvent e) {
                    validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);
                }
            });
        }

        public Object getData() {
            return ((JTable) getComponent()).getModel();
        }
    }

    /**
     * Runs the pane alone in a dialog with the sample data from setTemporaryText and prints "ok"
     * when the dialog returns true.
     */
    public static void main(String args[]) throws Exception {
        NetworkInterfacePane panel = new NetworkInterfacePane();
        new NetworkInterfaceUI();
        JFrame f = new JFrame("NetworkInterfaceUI");
              JEWTDialog d = new JEWTDialog(f, "NetworkInterfaceUI");
        d.setPreferredSize(630, 400);
        d.setContent(panel);
        panel.setTemporaryText();
        boolean ok = d.runDialog();
        if (ok == true) {
            System.out.println("ok");
        }
        System.exit(0);
    }

    /**
     * Uses one header text for each column in the column model, so the model must not have more
     * than the three columns strColumnHeader holds.
     */
    private void setTableColumnNames() 
    {
        TableColumnModel tcm = tblNetworkInterface.getColumnModel();
        for ( int iLoop = 0; iLoop < tcm.getColumnCount(); ++iLoop )
        {
            tcm.getColumn(iLoop).setHeaderValue(strColumnHeader[iLoop]);
        }
    }
}
