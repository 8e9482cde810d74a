/*
 * Modal dialog that lists the templates of one ASM disk group in an editable spreadsheet, lets the
 * user name new templates and change existing ones, and applies the changes as SQL on OK. The
 * table reads and writes through an ASMTemplatesDataSource built over the ASM instance and the
 * disk group. The listener methods decide which cells may be edited and carry the typed name text
 * into the grid. Typing a name in the last row fills that row's template with defaults, and the
 * next text change appends another row. On OK, getSQL turns new and modified templates into ALTER
 * DISKGROUP statements, which run one at a time; Cancel runs nothing and makes showDialog return
 * false.
 */
package oracle.sysman.assistants.dbca.ui.osm;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridFocusListener;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.ui.UIHost;
import oracle.sysman.assistants.dbca.ui.UIResource;
import oracle.sysman.assistants.util.BufferedDialogExt;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.asm.ASMTemplate;
import oracle.sysman.assistants.util.asm.DiskGroup;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;

public class ASMTemplateDialog extends BufferedDialogExt implements ActionListener, KeyListener, TextListener,
        TableEditListener, GridFocusListener, HeaderItemInputHandler {
    private Host m_host;
    private SpreadTable m_templateTable;
    private LWButton m_dismissButton;
    private LWButton m_okButton;
    private LWButton m_helpButton;

    private static short NAME_COL_WIDTH = 125;
    private static short REDUNDANCY_COL_WIDTH = 100;
    private static short STRIPE_COL_WIDTH = 70;
    private static short SYSTEM_COL_WIDTH = 60;
    private static short ENTRY_NUM_COL_WIDTH = 110;
    private static short GROUP_NUM_COL_WIDTH = 110;

    /**
     * Column indexes shared by the table, its input handlers and the data source; the on-screen
     * order is NAME, INTERNAL, STRIPE, REDUNDANCY, PRIMARY, SECONDARY.
     */
    private static final int NAME = 0;
    private static final int REDUNDANCY = 3;
    private static final int STRIPE = 2;
    private static final int INTERNAL = 1;
    private static final int PRIMARY = 4;
    private static final int SECONDARY = 5;

    public static final String CURRENT_VERSION = "11.1.0.0.0";
    public static final String EXTERNAL = "EXTERN";
    /**
     * Disk group redundancy value for which cellEditing lets the redundancy column be edited.
     */
    public static final String NORMAL = "NORMAL";

    private ASMTemplatesDataSource m_dataSource = null;
    private DiskGroup m_diskGroup;
    /**
     * Name read from the focus cell when a NAME edit starts, or a name waiting to be written back;
     * lostFocusTemplateNameField resets it to null after writing it.
     */
    private String m_name;
    /**
     * Text typed into the name editor so far, rebuilt one key at a time by keyTyped.
     */
    private String m_editedName = "";

    private ASMInstance m_osmInstance;
    private LWTextField m_templateNameField;

    protected static final int CREATE_DG = 0;
    protected static final int ADD_DISK = 1;

    /**
     * Result of showDialog: set true on opening and cleared only by Cancel.
     */
    private boolean m_bModified;
    private int m_lastRow;
    private boolean m_bDuplicate;
    /**
     * Set when the last row has been typed into, so that the next text change appends exactly one
     * new row.
     */
    private boolean m_bAppended;

    /**
     * Cached at construction and placed verbatim in every generated SQL statement.
     */
    private String m_diskGroupName;

    private ToolBar m_toolBar;
    private ToolBarButton m_removeButton;

    public ASMTemplateDialog(Host host, DiskGroup diskGroup) {
        super(((UIHost) host).getTopLevelFrame(), true);

        ResourceBundle rbundle = UIResource.getUIResource().getResource();
        setTitle(rbundle.getString("MANAGE_TEMPLATES"));

        m_diskGroup = diskGroup;
        // The disk group name and the ASM instance must be set before createUI, because
        // createSpreadTable builds the data source from m_osmInstance and m_diskGroup.
        m_diskGroupName = m_diskGroup.getDiskGroupName();
        m_osmInstance = ASMInstance.getInstance(host);
        createUI(host);
        addEscapeListener(this, m_dismissButton);
        MnemonicUtils.processMnemonic(this);
    }

    /**
     * Registers a ButtonKeyListener for key code 27, the Escape key, with the given button on the
     * dialog; if either argument is null, nothing is registered.
     */
    protected void addEscapeListener(BufferedDialog dialog, PushButton button) {
        if ((dialog != null) && (button != null))
            dialog.addKeyListener(new ButtonKeyListener(27, button));
    }

    public void createUI(Host host) {
        m_host = host;

        ResourceBundle rbundle = UIResource.getUIResource().getResource();

        setHelpProvider(((UIHost) m_host).getHelpProvider());
        setHelpTopic("dbcaasm_manage_templates");

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        setLayout(gbl);

        EwtComponent memberDiskPanel = new EwtComponent();
        memberDiskPanel.setLayout(gbl);
        memberDiskPanel.setBorderPainter(UIManager.createGroupBoxPainter(rbundle.getString("MANAGE_TEMPLATES")));

        // The table is created and given this dialog as edit listener before it is placed, so
        // cellEditing and cellEdited see every edit.
        this.m_templateTable = createSpreadTable();
        this.m_templateTable.addEditListener(this);

        TableScrollBox tableSclBox = new TableScrollBox(this.m_templateTable, 0, 0);
        Layout.AddComponent(tableSclBox, memberDiskPanel, gbl, gbc, 1, 18, -1, -1, 0, 1, 1.0D, 1.0D,
                new Insets(10, 0, 0, 0));

        ConstrainedMultiLineLabel diskStringDesc = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),
                rbundle.getString("MANAGE_TEMPLATE_NOTE"));

        Layout.AddComponent(diskStringDesc, memberDiskPanel, gbl, gbc, 2, 17, -1, -1, 0, 1, 0.0D, 0.0D, new Insets(10,
                10, 0, 0));

        Layout
                .AddComponent(memberDiskPanel, this, gbl, gbc, 1, 12, -1, -1, 0, 1, 0.0D, 1.0D, new Insets(5, 5, 10, 5));

        LWComponent buttonsPanel = new LWComponent();
        buttonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

        m_okButton = new LWButton(rbundle.getString("OK_BUTTON"));
        m_okButton.addActionListener(this);
        m_okButton.setLeftmost(true);
        buttonsPanel.add(m_okButton);
        m_dismissButton = new LWButton(rbundle.getString("CANCEL_BUTTON"));
        m_dismissButton.addActionListener(this);
        buttonsPanel.add(m_dismissButton);
        m_helpButton = new LWButton(rbundle.getString("HELP_BUTTON"));
        m_helpButton.addActionListener(this);
        m_helpButton.setRightmost(true);
        buttonsPanel.add(m_helpButton);
        Layout.AddComponent(buttonsPanel, this, gbl, gbc, 0, 15, -1, -1, 0, 1, 1.0D, 0.0D, new Insets(10, 0, 0, 0));

        // The dialog is sized before centering so that WindowUtils centers it on its parent using
        // its final size.
        setSize(425, 500);
        WindowUtils.centerWindow(this, this.getParent());
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    /**
     * Keeps m_editedName in step with the name editor. Printable characters are appended and
     * Backspace removes the last one, so typing "AB" and then Backspace leaves "A". Other control
     * keys change nothing. After each key, the last-row check in keyPressedTemplateNameField runs.
     */
    public void keyTyped(KeyEvent e) {
        if (e.getComponent() == m_templateNameField) {
            if (m_name == null)
                m_name = "";

            char typed = e.getKeyChar();

            if (!Character.isISOControl(typed)) {
                m_editedName += typed;
            } else if (typed == '\b' && m_editedName != null && m_editedName.length() > 0) {
                m_editedName = m_editedName.substring(0, m_editedName.length() - 1);
            }

            keyPressedTemplateNameField();
        }
    }

    /**
     * TableEdit method that decides whether a cell can be edited. Names of
     * existing templates and the system column are never editable; the
     * redundancy column is editable only for NORMAL redundancy disk groups.
     * Edits that are not allowed are cancelled.
     */
    public void cellEditing(TableEvent e) {
        if (e.getSource() == m_templateTable) {
            int column = e.getColumn();

            Grid grid = m_templateTable.getGrid();
            Cell focusCell = grid.getFocusCell();
            int rowIndex = e.getRow();
            ASMTemplate template = m_dataSource.getTemplate(rowIndex);

            // Keeps the name that was in the cell when editing began, so
            // lostFocusTemplateNameField can fall back on it.
            if (column == NAME)
                m_name = ((String) grid.getDataSource().getData(focusCell.column, focusCell.row));

            // Only events that implement Cancelable can be vetoed; other editing events pass
            // unchanged.
            if (e instanceof Cancelable) {
                if (!template.isNew()) {
                    if (e.getColumn() == NAME)
                        ((Cancelable) e).cancel();
                }
                int row = e.getRow();
                // The system column is read-only for every row, whether the template is new or
                // not.
                if (column == INTERNAL)
                    ((Cancelable) e).cancel();
                // Redundancy can be changed only when the disk group's redundancy is NORMAL; for
                // EXTERN or any other value the edit is refused.
                if (column == REDUNDANCY && !m_diskGroup.getRedundancy().equals(NORMAL))
                    ((Cancelable) e).cancel();
            }
        }
    }

    public void focusCellChanging(GridEvent e) {
    }

    /**
     * Keeps the row of the new focus cell scrolled into view.
     */
    public void focusCellChanged(GridEvent e) {
        m_templateTable.getGrid().scrollRowIntoView(e.getRow());
    }

    /**
     * When a NAME edit ends, the final name is written back into the cell.
     */
    public void cellEdited(TableEvent e) {
        int columnIndex = e.getColumn();

        if (columnIndex == NAME)
            lostFocusTemplateNameField();

    }

    /**
     * Clicking a column header sorts the data source by that column index. Only when sort reports
     * a change are the rows invalidated and the view scrolled back to the first row.
     */
    public void mouseClicked(MouseEvent e, Header header, int itemIndex) {
        if (m_dataSource.sort(itemIndex)) {
            m_dataSource.invalidateRows();

            Grid grid = m_templateTable.getGrid();
            grid.scrollRowIntoView(0);
        }

    }

    public void mousePressed(MouseEvent e, Header header, int itemIndex) {
    }

    public void mouseDragged(MouseEvent e, Header header, int itemIndex) {
    }

    public void mouseReleased(MouseEvent e, Header header, int itemIndex) {
    }

    public void mouseEntered(MouseEvent e, Header header, int itemIndex) {
    }

    public void mouseExited(MouseEvent e, Header header, int itemIndex) {
    }

    public void mouseMoved(MouseEvent e, Header header, int itemIndex) {
    }

    /**
     * Writes the first non-blank value it finds into the focus cell: first the cell's current
     * text, then the typed text, then the name captured when the edit started. For example, if the
     * cell held "OLD" and "NEW" was typed, m_name becomes "NEW" and "NEW" is written. If all three
     * are blank, nothing is written.
     */
    private void lostFocusTemplateNameField() {
        Grid grid = m_templateTable.getGrid();
        Cell focusCell = grid.getFocusCell();

        if (!m_editedName.trim().equals("")) {
            m_name = m_editedName;
            // The typed text is used up here, so the next edit starts from an empty buffer.
            m_editedName = "";
        }

        String changedName = ((String) grid.getDataSource().getData(focusCell.column, focusCell.row));

        if ((changedName != null) && (!changedName.trim().equals("")))
            m_name = changedName;

        if ((m_name != null) && (!m_name.trim().equals(""))) {
            grid.getDataSource().setData(focusCell.column, focusCell.row, m_name);
            // Cleared so that a later edit does not reuse this name.
            m_name = null;
        } else if ((m_editedName != null) && (!m_editedName.trim().equals(""))) {
            grid.getDataSource().setData(focusCell.column, focusCell.row, m_editedName);
            m_editedName = null;
        }

    }

    /**
     * Runs after keyPressedTemplateNameField has prepared the last row. It adds a new template to
     * the data source and a matching grid row at the end, then clears the flag, so one row is
     * added per prepared row and not one per keystroke.
     */
    public void textValueChanged(TextEvent e) {
        if (m_bAppended) {
            m_dataSource.addTemplate();
            m_dataSource.addRows(m_dataSource.getRowCount(), 1);
            m_bAppended = false;
        }
    }

    /**
     * Builds the template grid. The data source fills the cells, a NullOneDDataSource sized 0 is
     * passed as the third source, and each column gets a width and an input handler: a text field
     * for the name, choice lists for redundancy and stripe, and a text field for the system
     * column, whose edits cellEditing cancels.
     */
    private SpreadTable createSpreadTable() {
        NullOneDDataSource rDs = new NullOneDDataSource(0);

        ResourceBundle rbundle = UIResource.getUIResource().getResource();
        List templates = new ArrayList();
        m_dataSource = new ASMTemplatesDataSource(m_osmInstance, m_diskGroup, rDs, templates);

        SpreadTable table = new SpreadTable();
        table.setDataSources(m_dataSource, m_dataSource, rDs);
        Grid grid = table.getGrid();
        Layout.setGenericSpreadTableProperties(table);

        table.setColumnWidth(NAME, NAME_COL_WIDTH);
        table.setColumnWidth(INTERNAL, SYSTEM_COL_WIDTH);
        table.setColumnWidth(STRIPE, STRIPE_COL_WIDTH);
        table.setColumnWidth(REDUNDANCY, REDUNDANCY_COL_WIDTH);

        TextFieldInputHandler textField = TextFieldInputHandler.createTextFieldInputHandler();
        // The custom selection keeps cells from ever being drawn as selected.
        grid.setGridSelection(new CustomSelection());
        grid.setColumnCellInputHandler(NAME, textField);

        ChoiceInputHandler redundancyChoice = new ChoiceInputHandler();
        // The redundancy choices are shown as localized labels, in the order unprotected, mirror,
        // high.
        String[] redundancyArray = { rbundle.getString("DG_TEMPLATE_UNPROTECTED"),
                rbundle.getString("DG_TEMPLATE_MIRROR"), rbundle.getString("DG_HIGH_STRING") };
        redundancyChoice.setItems(redundancyArray);
        grid.setColumnCellInputHandler(REDUNDANCY, redundancyChoice);

        ChoiceInputHandler stripeChoice = new ChoiceInputHandler();
        String[] stripeArray = { rbundle.getString("DG_TEMPLATE_COARSE"), rbundle.getString("DG_TEMPLATE_FINE") };
        stripeChoice.setItems(stripeArray);
        grid.setColumnCellInputHandler(STRIPE, stripeChoice);

        TextFieldInputHandler internalHandler = TextFieldInputHandler.createTextFieldInputHandler();
        grid.setColumnCellInputHandler(INTERNAL, internalHandler);

        LWTextField internalField = (LWTextField) internalHandler.getEditControl(grid, 0, 3);
        internalField.addKeyListener(this);

        grid.setPreferredColumnsOnScreen(6);

        Header colHeader = table.getColumnHeader();
        // The name column's edit control is kept so keyTyped can tell name keystrokes from keys
        // typed in other editors; its key and text listeners drive the new-row handling.
        m_templateNameField = (LWTextField) textField.getEditControl(grid, 0, 0);

        // Column header clicks go to the HeaderItemInputHandler methods below, which sort the
        // table.
        colHeader.setItemInputHandler(this);

        m_templateNameField.addKeyListener(this);
        m_templateNameField.addTextListener(this);

        // Rows are removed before the data source is initialized and then added back for its new
        // row count, so the grid has exactly one row per loaded template.
        m_dataSource.removeRows(0, m_dataSource.getRowCount());
        m_dataSource.initialize();
        m_dataSource.addRows(0, m_dataSource.getRowCount());

        table.setScrollByRow(true);
        table.getGrid().addFocusListener(this);

        return table;
    }

    /**
     * Acts only when the focus is on the last row. It gives that row's template the typed name and
     * defaults matching the disk group: EXTERN gives UNPROTECTED, HIGH gives HIGH, and any other
     * redundancy gives MIRROR. The stripe is FINE and system is NO. The template is marked new and
     * not modified, and m_bAppended is set so textValueChanged appends the next row.
     */
    private void keyPressedTemplateNameField() {
        Grid grid = m_templateTable.getGrid();
        int rowIndex = grid.getFocusCell().row;

        ResourceBundle rbundle = UIResource.getUIResource().getResource();

        if (rowIndex == m_dataSource.getRowCount() - 1) {
            m_lastRow = rowIndex;
            ASMTemplate template = m_dataSource.getTemplate(rowIndex);
            template.setName((String) m_dataSource.getData(NAME, rowIndex));
            if (m_diskGroup.getRedundancy().equals("EXTERN"))
                template.setRedundancy("UNPROTECTED");
            else if (m_diskGroup.getRedundancy().equals("HIGH"))
                template.setRedundancy("HIGH");
            else
                template.setRedundancy("MIRROR");

            template.setSystem("NO");
            template.setStripe("FINE");
            // New but unmodified, so getSQL emits ADD TEMPLATE for this row once it has a
            // non-blank name.
            template.setNew(true);
            template.setModified(false);

            m_dataSource.setTemplate(rowIndex, template);
            m_bAppended = true;
        }
    }

    /**
     * Builds one statement per template that needs one, working over a copy of the given list. A
     * new template with a non-blank name gives ADD TEMPLATE; any other template marked modified
     * gives ALTER TEMPLATE. For disk group DATA and a new template T1 with MIRROR and FINE, the
     * result is "ALTER DISKGROUP DATA ADD TEMPLATE T1 ATTRIBUTES (MIRROR FINE)". Untouched
     * templates add nothing, and an empty list gives an empty array.
     */
    public String[] getSQL(List templateList) {
        List templateObjs = null;
        ArrayList sqlArrayList = new ArrayList();

        String asmVersion = m_osmInstance.getASMVersion();

        templateObjs = new ArrayList(templateList);

        ListIterator iterator = templateObjs.listIterator();
        while (iterator.hasNext()) {
            // Build the ADD or ALTER TEMPLATE statement
            StringBuffer sqlStatement = new StringBuffer();

            ASMTemplate template = (ASMTemplate) iterator.next();
            // A new template whose name is blank is not added; it falls through to the modified
            // check below.
            if (template.isNew() && (!template.getName().trim().equals(""))) {
                sqlStatement = sqlStatement.append("ALTER DISKGROUP ");
                sqlStatement = sqlStatement.append(m_diskGroupName);
                sqlStatement = sqlStatement.append(" ADD TEMPLATE ");
                sqlStatement = sqlStatement.append(template.getName());
                sqlStatement = sqlStatement.append(" ATTRIBUTES (");
                sqlStatement = sqlStatement.append(template.getRedundancy());
                sqlStatement = sqlStatement.append(" ");
                sqlStatement = sqlStatement.append(template.getStripe());
                sqlStatement = sqlStatement.append(")");
                sqlArrayList.add(sqlStatement.toString());
            } else if (template.isModified()) {
                sqlStatement = sqlStatement.append("ALTER DISKGROUP ");
                sqlStatement = sqlStatement.append(m_diskGroupName);
                sqlStatement = sqlStatement.append(" ALTER TEMPLATE ");
                sqlStatement = sqlStatement.append(template.getName());
                sqlStatement = sqlStatement.append(" ATTRIBUTES (");
                sqlStatement = sqlStatement.append(template.getRedundancy());
                sqlStatement = sqlStatement.append(" ");
                sqlStatement = sqlStatement.append(template.getStripe());
                sqlStatement = sqlStatement.append(")");
                sqlArrayList.add(sqlStatement.toString());
            }
        }

        String[] str = (String[]) sqlArrayList.toArray(new String[0]);

        return str;

    }

    /**
     * Reloads the templates and rebuilds the grid rows with the same remove, load and add order
     * used when the table is first built.
     */
    public void refresh() {
        m_dataSource.removeRows(0, m_dataSource.getRowCount());
        m_dataSource.loadData();
        m_dataSource.addRows(0, m_dataSource.getRowCount());
    }

    public void actionPerformed(ActionEvent event) {
        ResourceBundle rbundle = UIResource.getUIResource().getResource();
        // Cancel clears m_bModified before hiding, so showDialog returns false and no SQL is run.
        if (event.getSource() == m_dismissButton) {
            m_bModified = false;
            setVisible(false);
        } else if (event.getSource() == m_okButton) {

            // Obtaining the SQL Statements to be executed
            String[] sqlStatements = getSQL(m_dataSource.getTemplates());
            // Statements run in list order. A failing statement is reported later on the event
            // thread through WaitDialogAlertHelper, and the loop goes on with the next statement.
            for (int i = 0; i < sqlStatements.length; i++) {
                try {
                    m_osmInstance.executeSQL(sqlStatements[i]);
                } catch (SQLFatalErrorException e) {
                    SwingUtilities.invokeLater(new WaitDialogAlertHelper(m_host.getMessageHandler(), e.getMessage()));
                } catch (InterruptedException e) {
                    SwingUtilities.invokeLater(new WaitDialogAlertHelper(m_host.getMessageHandler(), e.getMessage()));

                }
            }
            // The dialog closes after OK even if some statements failed.
            setVisible(false);
        } else if (event.getSource() == m_helpButton) {
            showHelp();
        }
    }

    public void doProcessing() {
    }

    private boolean doValidate() {
        return true;
    }

    /**
     * m_bModified is set true before the dialog is shown. Because the dialog is built modal (true
     * is passed in the constructor), setVisible returns only once the dialog is hidden. OK leaves
     * the value true and Cancel sets it false.
     */
    public boolean showDialog() {
        m_bModified = true;
        super.setVisible(true);
        return m_bModified;
    }

    /**
     * Single-selection model that never records a selected cell, so clicks move the focus cell
     * without highlighting it.
     */
    private class CustomSelection extends SingleSelection {
        public CustomSelection() {
        }

        public void setCellSelected(int column, int row, boolean selected) {
            // Cells are never marked as selected.
        }
    }
}
