/*
 * Lets the user view and edit the materialized-view settings of a cube or a dimension: whether
 * refresh and query rewrite are enabled, the refresh method and mode, the start and next time
 * expressions, and constraint handling. On initialisation it picks the view object that belongs to
 * the cube or dimension and runs a chain of compatibility checks that fill six status buckets. It
 * writes those buckets into a check-list table, loads the view's metadata into a details table,
 * and then sets the controls from the stored properties, disabling them while any check reports an
 * error. validateFields runs the checks again, and populateDataObject copies the controls back
 * unless the panel is in create mode. Static helpers evaluate time expressions and check
 * privileges with SQL on the connection of the navigator's selected node, and the advisor button
 * runs the cube advice in a background worker.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridToolTipManager;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.IconPainter;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.businessobject.UserBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.aggregate.UDimensionModelOperatorGridPanel;
import oracle.olap.awm.dataobject.dialog.olapi.mvcubeadvice.UMVCubeAdvice;
import oracle.olap.awm.dataobject.dialog.olapi.mvcubeadvice.UMVRunAdvice;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeMVDO;
import oracle.olap.awm.dataobject.olapi.UCubeMapDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionMVDO;
import oracle.olap.awm.dataobject.olapi.UDimensionMapDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UIMaterializedView;
import oracle.olap.awm.dataobject.olapi.ULevelDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.DescribeTime;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmObject;

public class UMaterializedViewPanel extends PropertyPanel {
  /**
   * Gates the extra per-measure, per-level and per-attribute mapping rows in CubeMeasureTest and
   * DimensionLevelTest. Nothing shown here assigns it, so while it keeps this value those rows are
   * never added to the check list.
   */
  private boolean DEBUG = false;

  /**
   * Passed as the second constructor argument of UMaterializedViewExpressionDialog. The start
   * button passes REFRESH_START_DATETIME and the next button passes REFRESH_NEXT_DATETIME.
   */
  public static int REFRESH_START_DATETIME = 1;
  public static int REFRESH_NEXT_DATETIME = 2;

  private static final String ICON_FILENAME = "dimensionLarge.gif";

  private MultiLineTextArea m_enableRefreshDescriptionMultiLineTextArea;
  private JCheckBox m_enableRefreshCheckBox;
  private MultiLineTextArea m_howWhenDescriptionMultiLineTextArea;
  private JLabel m_methodLabel;
  private DefaultComboBoxModel m_methodComboBoxModel;
  private JComboBox m_methodComboBox;
  /**
   * These translated strings are the combo box entries. GetOrganizationProperties,
   * populateDataObject and the method listener map them to and from the stored method values
   * "FAST", "COMPLETE" and "FORCE".
   */
  private static String TRANSLATABLE_FAST = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_FAST.COMBOBOX");
  private static String TRANSLATABLE_COMPLETE = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_COMPLETE.COMBOBOX");
  private static String TRANSLATABLE_FORCE = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_FORCE.COMBOBOX");
  private JLabel m_methodValueLabel;
  private JLabel m_modeLabel;
  private DefaultComboBoxModel m_modeComboBoxModel;
  private JComboBox m_modeComboBox;
  private DefaultComboBoxModel m_monthsDayOnCountComboBoxModel;
  private JComboBox m_monthsDayOnCountComboBox;
  /**
   * These translated strings are the mode entries. checkMode and populateDataObject map them to
   * the stored mode values: on-demand becomes "DEMAND", on-commit becomes "COMMIT", and automatic
   * becomes a null mode.
   */
  private static String TRANSLATABLE_ONDEMAND = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MODE_ON_DEMAND.COMBOBOX");
  private static String TRANSLATABLE_ONCOMMIT = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MODE_ON_COMMIT.COMBOBOX");
  private static String TRANSLATABLE_AUTOMATIC = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MODE_AUTOMATIC.COMBOBOX");
  private JLabel m_fillerColumnLabel;

  private JLabel m_startLabel;
  private JTextField m_startTextField;
  private JButton m_startButton;

  private JLabel m_nextLabel;
  private JTextField m_nextTextField;
  private JButton m_nextButton;

  private JLabel m_constraintsLabel;
  private JRadioButton m_trustedRadioButton;
  private JRadioButton m_enforceRadioButton;
  /**
   * These resource strings carry mnemonic markers. jbInit strips the markers for the button text
   * and uses them to set each radio button's mnemonic key.
   */
  private static String TRANSLATABLE_TRUSTED = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CONSTRAINTS_TRUSTED2.RADIOBUTTON");
  private static String TRANSLATABLE_ENFORCED = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CONSTRAINTS_ENFORCED2.RADIOBUTTON");

  private MultiLineTextArea m_enableQueryRewriteDescriptionMultiLineTextArea;
  private JCheckBox m_enableQueryRewriteCheckBox;

  private JLabel m_implementationLabel;
  /**
   * Holds the panel returned by CheckListComponent. It is the first tab of the tabbed pane, and
   * EndCompatibilityTest repaints it after writing new rows.
   */
  private Component m_checksListComponent;
  private Component m_rewriteComponent;
  private MultiLineTextArea m_mvAdvisornMultiLineTextArea;
  private JButton m_mvAdvisorButton;
  /**
   * Scratch holder for resource strings that still contain mnemonic markers. jbInit and
   * initialiseFieldsFast overwrite it for each control, and GetMaterializedViewDetail reuses it
   * for the not-enabled text.
   */
  private String m_label = null;
  /**
   * Nothing in the code shown reads or assigns this field.
   */
  private UDimensionPreSummarizationDO m_UDimensionPreSummarizationDO;

  private ArrayOneDModel m_checksHeaderModel;
  private ArrayTwoDModel m_checksTableModel;
  private SpreadTable m_checksTable;
  private JPanel m_TabbedPanel;
  private JTabbedPane m_TabbedPane;
  private ArrayOneDModel m_detailsHeaderModel;
  private ArrayTwoDModel m_detailsTableModel;
  private SpreadTable m_detailsTable;
  private EWTScrollPane m_checksScrollPanel;
  private EWTScrollPane m_detailsScrollPanel;
  /**
   * Set by the advisor worker from runMVCubeAdvise, and set to false on any failure.
   * OnMVAdvisorButton opens the advice dialog only when it is true.
   */
  private boolean m_mvOptionCheck;

  private int m_metadataRow = 0;
  private int m_detailsDialogRow = 0;
  private String m_compatibilityIssue = null;
  /**
   * Holds one stored row while EndCompatibilityTest copies the rows into the table. The initial
   * array is replaced by each row that LoadCheckListTable built.
   */
  private String m_checkListTableRow[] = { "0","1","2","3","4" };
  /**
   * In EndCompatibilityTest this holds the bucket currently being copied. BeginCompatibilityTest
   * resets it to a fresh list.
   */
  private List<String[]> m_checkListTableGropu = null;
  /**
   * Holds six buckets of check rows, created by BeginCompatibilityTest and indexed by the bucket
   * constants below. GetOrganizationProperties reads buckets 0 and 3, so a compatibility test must
   * run before it, or the list is still null.
   */
  private List<ArrayList> m_checkListTable = null;
  /**
   * Bucket indices: rewrite error, info and OK are 0 to 2, and refresh error, info and OK are 3 to
   * 5. EndCompatibilityTest walks the buckets in index order, so all rewrite errors are listed
   * first and refresh OK rows last, whatever order the checks ran in.
   */
  private int m_checkTableRowRewriteError = 0;
  private int m_checkTableRowRewriteInfo = 1;
  private int m_checkTableRowRewriteOK = 2;
  private int m_checkTableRowRefreshError = 3;
  private int m_checkTableRowRefreshInfo = 4;
  private int m_checkTableRowRefreshOK = 5;
  /**
   * Positions inside the five-string array that LoadCheckListTable stores for each check. They
   * differ from the table columns, which put the icon first.
   */
  private int m_checkTableColumnRequired = 0;
  private int m_checkTableColumnObject = 1;
  private int m_checkTableColumnCheck = 2;
  private int m_checkTableColumnStatue = 3;
  private int m_checkTableColumnTip = 4;
  /**
   * LoadCheckListTable and EndCompatibilityTest compare statuses against these fields, so callers
   * pass these same fields rather than equal text. Any status that matches neither error nor info
   * counts as OK.
   */
  private String m_statusError = "ERROR";
  private String m_statusInfo = "INFO";
  private String m_statusOK ="OK";
  /**
   * Scratch values shared by all the check methods. Each check assigns them and then calls
   * LoadCheckListTable. CubeMeasureTest and CubeCompatibilityTest then read status afterwards to
   * decide whether to run the next dependent check.
   */
  private String status = null;
  private String required = null;
  private String object = null;
  private String check = null;
  private String tip = null;
  /**
   * The text of the Required column. LoadCheckListTable files a row in a rewrite bucket only when
   * requiredValue equals REWRITE, and any other value goes to a refresh bucket.
   */
  private String REWRITE = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.REQUIRED.REWRITE");
  private String REFRESH = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.REQUIRED.REFRESH");
  /**
   * Next row to write in the details table. GetMaterializedViewDetail resets it to 0 and advances
   * it once per metadata entry.
   */
  private int m_mvDialogRow = 0;
  /**
   * Column indices and pixel widths of the six-column check table: icon 0, required 1, object 2,
   * check 3, status 4 and tip 5. Status and tip are hidden. Each stored index is shifted by one
   * here; for example, the stored tip at index 4 lands in column 5.
   */
  private int m_checksIcon = 0;
  private int m_checksIconLength = 75;
  private int m_checksRequired = 1;
  private int m_checksRequiredLength = 100;
  private int m_checksObject = 2;
  private int m_checksObjectLength = 250;
  private int m_checksCheck = 3;
  private int m_checksCheckLength = 600;
  private int m_checksStatus = 4;
  private int m_checksStatusLength = 250;
  private int m_checksTip = 5;
  private int m_checksTipLength = 400;
  /**
   * Column indices and widths of the two-column details table: metadata name at 0 and value at 1.
   */
  private int m_detailsName = 0;
  private int m_detailsNameLength = 250;
  private int m_detailsValue = 1;
  private int m_detailsValueLength = 400;

  /**
   * Shared by all instances. EndCompatibilityTest paints one of these three icons in column 0
   * according to each row's status.
   */
  static final Icon m_iconOK = MiscUtils.getIcon("ok.gif");
  static final Icon m_iconInformation = MiscUtils.getIcon("info.gif");
  static final Icon m_iconError = MiscUtils.getIcon("error.gif");
  /**
   * BeginCompatibilityTest sets this to the error icon when the refresh box is selected, and to
   * the information icon otherwise.
   */
  private Icon m_iconCheckList = m_iconOK;
  /**
   * Holds the aggregation operator of the first dimension a cube test visits.
   * CubeCompatibilityTest resets it to null. The paired status turns to error as soon as a later
   * dimension has a different operator, and CubeAggregationTest reports that status.
   */
  private String m_cubeAggregationOperator = null;
  private String m_cubeAggregationOperatorStatus = m_statusOK;

  /**
   * Passed as the component argument of the ValidationError that validateFields builds.
   */
  private Component component = null;

  private String filler = " ";

  /**
   * Holds only one child at a time: the method combo box for cubes, or the fixed COMPLETE label
   * for dimensions. GetOrganizationProperties swaps them using c_MethodPanel, the constraints
   * built in jbInit.
   */
  private JPanel m_MethodPanel;
  private GridBagConstraints c_MethodPanel;
  
  /**
   * Minimum width and height in pixels for both table scroll panes.
   */
  int m_grideSize = 100;
  /**
   * Static and so shared by every panel. GetDatetime sets it after each evaluation: true for an
   * empty or evaluable expression, false when the database gave back no text.
   */
  private static boolean m_expressionValid = false;


  /**
   * Builds and lays out every control and wires all the listeners. No values are shown until
   * initialiseFieldsFast is given a data object.
   */
  public UMaterializedViewPanel(PropertyViewer viewer) {
    super(viewer, "awmmod_cs_prop_cube_matview_tab");
    getViewer().getDataObject();
    jbInit();
  }

    /**
     * A cube gives its cube view object, and any other data object is cast to UDimensionDO. A data
     * object of a third type would therefore throw a ClassCastException here.
     */
    private UIMaterializedView InstanceOfDataObject(DataObject iobject){
      UIMaterializedView dataObject = null;
      if (iobject instanceof UCubeDO){
          dataObject = ((UCubeDO)iobject).getUCubeMVDO();
      }else{
          dataObject = ((UDimensionDO)iobject).getUDimensionMVDO();
      }
      return dataObject;
  }

  //##################################################################
  //##                                                              ##
  //##    Initialisation of Popup Dialog                            ##
  //##                                                              ##
  //##################################################################

  public void initialiseFieldsFast(DataObject dataObject) {
    // The order matters here. The compatibility test must fill the check buckets before
    // GetOrganizationProperties reads their error counts, and the advisor button starts disabled
    // so that only a cube with refresh stored as enabled turns it back on.
    super.initialisePanel(dataObject);
    m_mvAdvisorButton.setEnabled(false);
    UIMaterializedView mvDO = InstanceOfDataObject(dataObject);

    //
    // At the highest level, this dialog differs only by verbeage
    //
    if (mvDO instanceof UCubeMVDO) {
      m_enableRefreshDescriptionMultiLineTextArea.setText ( ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REFRESH_DESCRIPTION.MULTILINETEXTAREA2"));
      m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REFRESH.CHECK_BOX2");
      m_enableRefreshCheckBox.setText ( StringUtils.stripMnemonic(m_label) );
      m_enableRefreshCheckBox.setMnemonic ( StringUtils.getMnemonicKeyCode(m_label) );
      m_howWhenDescriptionMultiLineTextArea.setText ( ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.HOW_WHEN_DESCRIPTION.MULTILINETEXTAREA2"));
      m_enableQueryRewriteDescriptionMultiLineTextArea.setVisible(true);
      m_enableQueryRewriteCheckBox.setVisible(true);
      // Runs the full cube check chain, which also rewrites the check-list table. The result is
      // null when neither error bucket has rows.
      m_compatibilityIssue = CubeCompatibilityTest(mvDO);
    } else {
      m_enableRefreshDescriptionMultiLineTextArea.setText ( ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.ENABLE_REFRESH_DESCRIPTION.MULTILINETEXTAREA2"));
      m_label = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.ENABLE_REFRESH.CHECK_BOX2");
      m_enableRefreshCheckBox.setText ( StringUtils.stripMnemonic(m_label) );
      m_enableRefreshCheckBox.setMnemonic ( StringUtils.getMnemonicKeyCode(m_label) );
      m_howWhenDescriptionMultiLineTextArea.setText ( ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.HOW_WHEN_DESCRIPTION.MULTILINETEXTAREA2"));
      m_enableQueryRewriteDescriptionMultiLineTextArea.setVisible(false);
      m_enableQueryRewriteCheckBox.setVisible(false);
      m_compatibilityIssue = DimensionCompatibilityTest(mvDO);
      // Dimensions have no advisor, so the button is hidden as well as disabled.
      m_mvAdvisorButton.setVisible(false);
    }

    // Refills the details tab from the view's metadata before the controls are set from the stored
    // properties.
    GetMaterializedViewDetail(mvDO);
    GetOrganizationProperties(mvDO);

    if (mvDO instanceof UDimensionMVDO){
        m_mvAdvisornMultiLineTextArea.setVisible(false);
        m_mvAdvisorButton.setEnabled(false);
    }else{
        // The advisor text and button are shown only when the cube's stored refresh flag is true.
        // Otherwise they keep whatever state they had before.
        if(((UCubeMVDO)mvDO).getMVRefreshEnable()){
            m_mvAdvisornMultiLineTextArea.setVisible(true);
            m_mvAdvisorButton.setEnabled(true);
        }
    }
    repaint();
  }

  public boolean initialiseFieldsAfterUpdate(){
     return true;
  }

  /**
   * Copies the stored view properties into the controls. It relies on the buckets from the latest
   * compatibility test, and it swaps the method control to suit a cube or a dimension.
   */
  private void GetOrganizationProperties(UIMaterializedView mvDO) {

    //
    // Set the contents of all the edit fields on the basis of the properties
    //

    if(m_checkListTable.get(m_checkTableRowRewriteError).size() == 0 &&
       m_checkListTable.get(m_checkTableRowRefreshError).size() == 0) {
        // With no error rows in either rewrite or refresh, the user may toggle refresh. Rewrite is
        // enabled only while refresh is stored as on. Info rows never block.
        m_enableRefreshCheckBox.setEnabled(true);
        if(mvDO.getMVRefreshEnable()) {
            m_enableRefreshCheckBox.setSelected(true);
            m_enableQueryRewriteCheckBox.setEnabled(true);
        }
        else {
            m_enableRefreshCheckBox.setSelected(false);
            m_enableQueryRewriteCheckBox.setEnabled(false);
        }
        if(mvDO instanceof UCubeMVDO) {
            if(mvDO.getMVQueryRewriteEnable())
                m_enableQueryRewriteCheckBox.setSelected(true);
            else
                m_enableQueryRewriteCheckBox.setSelected(false);
        }
    }
    else {
        // Any error row blocks both boxes: they are cleared and disabled, so refresh cannot be
        // switched on until a later check run comes back clean.
        m_enableRefreshCheckBox.setSelected(false);
        m_enableRefreshCheckBox.setEnabled(false);
        m_enableQueryRewriteCheckBox.setSelected(false);
        m_enableQueryRewriteCheckBox.setEnabled(false);
    }

    // The method combo box is removed and added back only for cubes, so the panel holds exactly
    // one of the two controls. Removing a component that is not a child leaves the container
    // unchanged.
    m_MethodPanel.remove(m_methodComboBox);
    if(mvDO instanceof UCubeMVDO) {
        m_MethodPanel.add(m_methodComboBox, c_MethodPanel);
        // If the stored method matches none of the three values, the combo box keeps its previous
        // selection.
        if(mvDO.getMVMethod() == "FAST")
            m_methodComboBox.setSelectedItem(TRANSLATABLE_FAST);
        else if(mvDO.getMVMethod() == "COMPLETE")
            m_methodComboBox.setSelectedItem(TRANSLATABLE_COMPLETE);
        else if(mvDO.getMVMethod() == "FORCE")
            m_methodComboBox.setSelectedItem(TRANSLATABLE_FORCE);
    }
    else {
        //
        // Dimensions cannot have methods besides COMPLETE
        //
        m_MethodPanel.add(m_methodValueLabel, c_MethodPanel);
    }

    // A null stored mode means automatic. Changing the selection fires the mode listener, which
    // runs checkMode and so enables or disables the start and next controls.
    if(mvDO.getMVMode() == "DEMAND")
        m_modeComboBox.setSelectedItem(TRANSLATABLE_ONDEMAND);
    else if(mvDO.getMVMode() == "COMMIT")
        m_modeComboBox.setSelectedItem(TRANSLATABLE_ONCOMMIT);
    else if(mvDO.getMVMode() == null)
        m_modeComboBox.setSelectedItem(TRANSLATABLE_AUTOMATIC);

    // getMVStart is expected to be non-null. An empty value clears the field. Otherwise the
    // tooltip shows the database evaluation from GetDatetime, which also updates the static
    // validity flag.
    if(mvDO.getMVStart().length() == 0) {
        m_startTextField.setText ( "" );
    }
    else {
        m_startTextField.setText ( mvDO.getMVStart());
        m_startTextField.setToolTipText(GetDatetime(mvDO.getMVStart()));
    }

    // The same handling for the next refresh expression: an empty value clears the field, and any
    // other value is shown and evaluated for the tooltip.
    if(mvDO.getMVNext().length() == 0) {
        m_nextTextField.setText ( "" );
    }
    else {
        m_nextTextField.setText ( mvDO.getMVNext());
        m_nextTextField.setToolTipText(GetDatetime(mvDO.getMVNext()));
    }

    // When the stored constraints are neither value, the radio group keeps its current choice,
    // which is TRUSTED after jbInit.
    if(mvDO.getMVConstraints() == "TRUSTED") {
        m_trustedRadioButton.setSelected(true);
    }
    else if(mvDO.getMVConstraints() == "ENFORCED") {
        m_enforceRadioButton.setSelected(true);
    }
   }

    /**
     * Must run before any check. It empties the visible check table and allocates six empty
     * buckets, one per bucket constant, so LoadCheckListTable can index them directly.
     */
    private void BeginCompatibilityTest() {
        int rowCount = 0;

        //
        // Clean up the old messages from the table
        //
        rowCount = m_checksTableModel.getRowCount();
        if (rowCount != 0) {
           m_checksTableModel.removeRows ( 0, rowCount );
        }

        //
        // Create a array list to store issues
        //
        m_checkListTableGropu = new ArrayList();
        m_checkListTable = new ArrayList();
        for(int i=0;i<6;i++)
            m_checkListTable.add(new ArrayList());

        //
        // Icon for the check list
        //
        if (m_enableRefreshCheckBox.isSelected())
        {
            m_iconCheckList = m_iconError;
        }
        else
        {
            m_iconCheckList = m_iconInformation;
        }
    }

    /**
     * Appends every stored row to the check table in bucket order, choosing each icon from the
     * row's status. It returns a resource key when either error bucket is non-empty and null
     * otherwise, and the same value is kept in m_compatibilityIssue.
     */
    private String EndCompatibilityTest() {
        int rowCount = 0;

        for(int k=0; k<m_checkListTable.size();k++){
            for(int j=0;j<m_checkListTable.get(k).size();j++) {
                // Each row is added at the current end of the table, so the table order follows
                // the bucket walk.
                rowCount = m_checksTableModel.getRowCount();

                //
                // Create a row and write it in the table
                //
                m_checksTableModel.addRows ( rowCount, 1);
                m_checkListTableGropu = m_checkListTable.get(k);
                m_checkListTableRow = m_checkListTableGropu.get(j);
                Icon icon = null;
                // Icon choice: error status gives the error icon, info gives the information icon,
                // and anything else gives the OK icon.
                if(m_checkListTableRow[m_checkTableColumnStatue] == m_statusError)
                    icon = m_iconError;
                else if(m_checkListTableRow[m_checkTableColumnStatue] == m_statusInfo)
                    icon = m_iconInformation;
                else
                    icon = m_iconOK;

                m_checksTableModel.setData ( m_checksIcon,rowCount,icon);
                m_checksTableModel.setData ( m_checksRequired,rowCount, m_checkListTableRow[m_checkTableColumnRequired]);
                m_checksTableModel.setData ( m_checksObject,rowCount, m_checkListTableRow[m_checkTableColumnObject]);
                m_checksTableModel.setData ( m_checksCheck,rowCount, m_checkListTableRow[m_checkTableColumnCheck]);
                m_checksTableModel.setData ( m_checksStatus,rowCount, m_checkListTableRow[m_checkTableColumnStatue]);
                m_checksTableModel.setData ( m_checksTip,rowCount, m_checkListTableRow[m_checkTableColumnTip]);
            }
        }

        //
        // Repaint the list component to show the issues
        //
        m_checksListComponent.repaint();

        //
        // Set m_compatibilityIssue string for prompting
        // in validateFields if the check box is selected
        //
        if(m_checkListTable.get(m_checkTableRowRewriteError).size() == 0 &&
              m_checkListTable.get(m_checkTableRowRefreshError).size() == 0)
            m_compatibilityIssue = null;
        else {
            // This is a resource key, not message text. validateFields passes it on unchanged to
            // ValidationError.
            m_compatibilityIssue =  "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.COMPATIBILITY_ISSUES";
        }

          return m_compatibilityIssue;
    }

    /**
     * Files one check result into its bucket. For example, error status with REFRESH goes to
     * bucket 3, and info status with REWRITE goes to bucket 1. A new array is built on each call,
     * so stored rows never share storage.
     */
    private void LoadCheckListTable(String statusValue, String requiredValue, String objectValue, String checkValue, String tipValue)  {
        int rowIndex = 0;
        String[] checkTableRow = { "0","1","2","3","4" };

        // requiredValue must not be null, because equals is called on it. Every caller shown
        // passes REWRITE or REFRESH.
        if(requiredValue.equals(REWRITE)) {
            if(statusValue == m_statusError)
               rowIndex = m_checkTableRowRewriteError;
            else if(statusValue == m_statusInfo)
               rowIndex = m_checkTableRowRewriteInfo;
            else
               rowIndex = m_checkTableRowRewriteOK;
        }
        else {
            if(statusValue == m_statusError)
               rowIndex =m_checkTableRowRefreshError;
            else if(statusValue == m_statusInfo)
               rowIndex = m_checkTableRowRefreshInfo;
            else
               rowIndex = m_checkTableRowRefreshOK;
        }

        checkTableRow[m_checkTableColumnRequired] = requiredValue;
        checkTableRow[m_checkTableColumnObject] = objectValue;
        checkTableRow[m_checkTableColumnCheck] = checkValue;
        checkTableRow[m_checkTableColumnStatue] = statusValue;
        checkTableRow[m_checkTableColumnTip] = tipValue;

        m_checkListTable.get(rowIndex).add(checkTableRow);
   }
  //##################################################################
  //##                                                              ##
  //##    Cube Compatibility Test                                   ##
  //##                                                              ##
  //##################################################################

   private String CubeCompatibilityTest(UIMaterializedView mvDO) {
      // Runs, in order: the privilege check, compression, measures and mapping, then one dimension
      // check, then per-dimension levels, hierarchies, operators and view existence, and finally
      // the cube-wide operator agreement. The buckets are flushed to the table at the end.
      List dimensionDOs = null;
      UDimensionMVDO idimensionMVDO = null;
      // Reset so the dimension loop starts a fresh operator comparison.
      m_cubeAggregationOperator = null;

      BeginCompatibilityTest();

      RequiredPrivilege(mvDO);

      CubeCompressTest(mvDO);

      CubeMeasureTest(mvDO);

      UCubeDO cubeDO = (UCubeDO)mvDO.getUPrimaryDO();
      dimensionDOs = cubeDO.getDimensionDOs();

      // A cube without dimensions gets an error row, and the per-dimension loop below is skipped
      // because status is then error.
      if ( dimensionDOs.isEmpty() ){
          status = m_statusError;
          tip =  ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_HAS_NO_DIMENSION");
      }else{
          status = m_statusOK;
          tip = null;
      }
      required = REWRITE;
      object = cubeDO.getName();
      check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_MUST_HAVE_DIMENSION");
      LoadCheckListTable ( status, required, object, check, tip);


    // Reads status as it was left by the dimension-count check just above.
    if(status == m_statusOK) {
      Iterator it;
      for ( it = dimensionDOs.iterator() ; it.hasNext() ; )
      {
        // Each entry of getDimensionDOs is cast to UDimensionPreSummarizationDO, and its dimension
        // view object drives the four dimension checks.
        UDimensionPreSummarizationDO uDSDO = (UDimensionPreSummarizationDO)it.next();
        idimensionMVDO = uDSDO.getUDimensionMVDO();

        DimensionLevelTest(idimensionMVDO);

        DimensionHierarchyTest(idimensionMVDO);

        DimensionAggregationTest(idimensionMVDO);

        DimensionMaterializedViewTest(idimensionMVDO);

      }

      // Runs after the loop so the operator status reflects every dimension the loop visited.
      CubeAggregationTest(mvDO);
    }

      return EndCompatibilityTest();

  }

  /**
   * Adds one privilege row: REWRITE with the cube name for cube views, REFRESH with the dimension
   * name for dimension views. HasCreateMaterializedViewPrivilege runs a database query on each
   * call.
   */
  private void RequiredPrivilege(UIMaterializedView mvDO) {
      String cubeName = null;
      String dimensionName = null;

      if (mvDO instanceof UCubeMVDO) {
          required = REWRITE;
          UCubeMVDO icubeMVDO = (UCubeMVDO)mvDO;
          UCubeDO cubeDO = (UCubeDO)icubeMVDO.getUPrimaryDO();
          cubeName = cubeDO.getName();
          object = cubeName;
       }
      else {
          required = REFRESH;
          UDimensionMVDO uDimensionMVDO =  (UDimensionMVDO) mvDO;
          UDimensionDO dimensionDO = (UDimensionDO) uDimensionMVDO.getUPrimaryDO();
          dimensionName = dimensionDO.getName();
          object = dimensionName;
      }

      if ( HasCreateMaterializedViewPrivilege()){
          status = m_statusOK;
          tip = null;
      }else{
          status = m_statusError;
          tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.USER_DOES_NOT_HAVE_MV_PRIVILEGE");
      }
      check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.USER_MUST_HAVE_MV_PRIVILEGE");
      LoadCheckListTable ( status, required, object, check, tip);
  }

  /**
   * The cube passes only when getSparse returns true. A null cube or a non-sparse cube takes the
   * not-compressed branch.
   */
  private void CubeCompressTest(UIMaterializedView mvDO) {
      UCubeDO cubeDO = null;

      cubeDO = (UCubeDO)mvDO.getUPrimaryDO();
      if ( cubeDO != null && cubeDO.getSparse() ){
          status = m_statusOK;
          tip = null;
      }else{
          status = m_statusError;
          tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_NOT_COMPRESSED");
      }
      required = REWRITE;
      object = cubeDO.getName();
      check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_MUST_BE_COMPRESSED");
      LoadCheckListTable ( status, required, object, check, tip);
  }

  /**
   * Adds a measure-presence row and, only when measures exist, a mapping row. The mapping fails
   * when the UCubeMapDO built for the cube reports any unmapped object.
   */
  private void CubeMeasureTest(UIMaterializedView mvDO) {
      List measureDOs = null;
      UCubeDO cubeDO = null;
      cubeDO = (UCubeDO)mvDO.getUPrimaryDO();
      if(cubeDO!= null)
          measureDOs = cubeDO.getMeasureDOs();
      if (measureDOs != null && !measureDOs.isEmpty()) {
          status = m_statusOK;
          tip = null;
      }else{
          status = m_statusError;
          tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_HAS_NO_MEASURES");
      }
      required = REWRITE;
      object = cubeDO.getName();
      check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_MUST_HAVE_MEASURE");
      LoadCheckListTable ( status, required, object, check, tip);
      if(status == m_statusOK) {
         // A new UCubeMapDO is built on each run, so the mapping state is read fresh every time.
         UCubeMapDO cubedo = new UCubeMapDO((UCubeDO)mvDO.getUPrimaryDO());
         Set unamppedObject = cubedo.getUnmapped();
         if(!unamppedObject.isEmpty()) {
             status = m_statusError;
             tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_NOT_MAPPED");
         }
         else{
             status = m_statusOK;
             tip = null;
         }
         check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_MUST_BE_MAPPED");
         LoadCheckListTable ( status, required, object, check, tip);
         // Debug only: adds one REFRESH row per measure, marked as error when an unmapped
         // MdmMeasure has a matching name.
         if(DEBUG) {
             Iterator it;
             for ( it = measureDOs.iterator() ; it.hasNext() ; ){
                 UMeasureDO iMeasure = (UMeasureDO)it.next();
                 status = m_statusOK;
                 tip = null;
                 check = null;
                 if(!unamppedObject.isEmpty()) {
                     MdmObject unammpedObject1;
                     for(Iterator itr = unamppedObject.iterator(); itr.hasNext(); ) {
                         unammpedObject1 = (MdmObject)itr.next();
                         if(iMeasure.getName() == unammpedObject1.getName() && unammpedObject1  instanceof MdmMeasure) {
                             status = m_statusError;
                             tip = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.MEASURE_NOT_MAPPED");
                             break;
                         }
                     }
                 }
                 required = REFRESH;
                 object = cubeDO.getName();
                 check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_MUST_BE_MAPPED");
                 LoadCheckListTable ( status, required, object, check, tip);
             }
         }
      }
  }

  /**
   * Adds one REWRITE row whose status is the operator agreement found over all dimensions. A tip
   * is given only when the operators differ.
   */
  private void CubeAggregationTest(UIMaterializedView mvDO) {
      UCubeDO cubeDO = null;

      cubeDO = (UCubeDO)mvDO.getUPrimaryDO();
      if(m_cubeAggregationOperatorStatus == m_statusOK)
          tip = null;
      else
          tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.OPERATION_NOT_SAME");
      required = REWRITE;
      object = cubeDO.getName();
      check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.OPERATION_MUST_BE_SAME");
      LoadCheckListTable ( m_cubeAggregationOperatorStatus, required, object, check, tip);
  }

  private void DimensionNoModleTest(UIMaterializedView mvDO) {
  }

  /**
   * Reads the dimension's operator from the viewer's aggregate panel, which requires the viewer to
   * be a UCubePropertyViewer, and falls back to the pre-summarization object's operator. Only Sum,
   * Min and Max pass the refresh check, compared without regard to case.
   */
  private void DimensionAggregationTest(UIMaterializedView mvDO) {
      UDimensionDO dimensionDO = null;
      String dimensionName = null;
      String dimensionOperator = null;
      UDimensionMVDO uDimensionMVDO = null;

      uDimensionMVDO = (UDimensionMVDO)mvDO;
      dimensionDO = (UDimensionDO)mvDO.getUPrimaryDO();
      dimensionName = dimensionDO.getName();
      dimensionOperator =  ((UCubePropertyViewer)getViewer()).getUAggregatePanel().getDimensionOperator(dimensionName);
      if(dimensionOperator == null) {
          dimensionOperator = ((UDimensionPreSummarizationDO)mvDO.getUPrimaryDO()).getOperator();
      }
      // The first dimension sets the baseline operator. Later operators are compared with
      // case-sensitive equals; for example, SUM, SUM and then MAX leaves the status at error.
      if(m_cubeAggregationOperator == null) {
          m_cubeAggregationOperator = dimensionOperator;
          m_cubeAggregationOperatorStatus = m_statusOK;
      }else if( !m_cubeAggregationOperator.equals(dimensionOperator))
          m_cubeAggregationOperatorStatus = m_statusError;

      if( dimensionOperator.equalsIgnoreCase("Sum") || dimensionOperator.equalsIgnoreCase("Min") || dimensionOperator.equalsIgnoreCase("Max")) {
          status = m_statusOK;
          tip = null;
      }
      else {
          status = m_statusError;
          // An unsupported operator is shown by its display name from the lookup when one exists,
          // and by its raw value otherwise.
          String operatorName = UDimensionModelOperatorGridPanel.getAllOperatorLookup().getValue(dimensionOperator);
          if (operatorName != null)
              dimensionOperator = operatorName;
          // The tip text is split around the {0} marker and the operator name is inserted between
          // the parts. This needs text after the marker, because split drops trailing empty
          // strings and tipString[1] must exist.
          String[] tipString = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.OPERATION_NOT_SUPPORTED").split("\\{0\\}");
          tip = tipString[0] + dimensionOperator + tipString[1];
      }
      required = REFRESH;
      object = dimensionDO.getName();
      check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.OPERATION_MUST_BE");
      LoadCheckListTable ( status, required, object, check, tip);
  }

  /**
   * Adds an info row when the dimension's view option is null, which does not block refresh, and
   * an OK row otherwise. The check text differs between the two cases.
   */
  private void DimensionMaterializedViewTest(UIMaterializedView mvDO) {
      UDimensionDO dimensionDO = null;
      UDimensionMVDO uDimensionMVDO = null;

      uDimensionMVDO = (UDimensionMVDO)mvDO;
      dimensionDO = (UDimensionDO)mvDO.getUPrimaryDO();
      if (uDimensionMVDO.getMVOption() == null) {
          status = m_statusInfo;
          check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.DIMENSION_MV_CREATED");
      }
      else {
          status = m_statusOK;
          check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.DIMENSION_MV_EXISTS");
      }
      required = REFRESH;
      object = dimensionDO.getName();
      tip = null;
      LoadCheckListTable ( status, required, object, check, tip);
  }

  /**
   * Rebuilds the details tab. When there is no metadata, it writes one row with the not-enabled
   * text in the name column. Otherwise each metadata entry is a String array whose elements 0 and
   * 1 become the name and the value.
   */
  private void GetMaterializedViewDetail(UIMaterializedView uicubeMVDO){
       List parametersArray = null;

       m_detailsDialogRow = m_detailsTableModel.getRowCount();
       if (m_detailsDialogRow != 0) {
          m_detailsTableModel.removeRows ( 0, m_detailsDialogRow );
       }
       parametersArray = uicubeMVDO.getMVMetadata();
       if (parametersArray.size() == 0) {
           m_mvDialogRow = 0;
           m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.NOT_ENABLED");
           m_detailsTableModel.addRows ( m_mvDialogRow, 1 );
           m_detailsTableModel.setData ( m_detailsName, m_mvDialogRow, m_label);
       }
       else {
           String[] parameterLong = null;
           String mvParameter;

           m_mvDialogRow = 0;
           for (m_metadataRow = 0; m_metadataRow < parametersArray.size(); m_metadataRow++) {
             parameterLong = (String[]) parametersArray.get(m_metadataRow);

             m_detailsTableModel.addRows ( m_mvDialogRow, 1 );
             m_detailsTableModel.setData ( m_detailsName, m_mvDialogRow, parameterLong[0]);
             mvParameter = parameterLong[1];
             m_detailsTableModel.setData ( m_detailsValue, m_mvDialogRow, mvParameter);
             m_mvDialogRow++;
           }
        }       
  }

  //##################################################################
  //##                                                              ##
  //##    Dimension Compatibility Test                              ##
  //##                                                              ##
  //##################################################################

   private String DimensionCompatibilityTest(UIMaterializedView mvDO) {

       // Runs the privilege, level and hierarchy checks for a standalone dimension, then flushes
       // them to the table. All its rows are REFRESH apart from the privilege row, which is also
       // REFRESH for a dimension.
       BeginCompatibilityTest();

       RequiredPrivilege(mvDO);

       DimensionNoModleTest(mvDO);

       DimensionLevelTest( mvDO );

       DimensionHierarchyTest( mvDO );

        return EndCompatibilityTest();
  }

  /**
   * Adds a REFRESH level row and, when levels exist, a mapping row. For a dimension view object in
   * create mode the levels are not read, so the check reports an error. This also covers the cube
   * path, since its loop passes dimension view objects.
   */
  private void DimensionLevelTest(UIMaterializedView mvDO) {
      UDimensionDO dimensionDO = null;
      List<ULevelDO> ldos = null;

      dimensionDO = (UDimensionDO)mvDO.getUPrimaryDO();
      //
      // Levels are not read for a dimension that is being created
      //
      if ((!(mvDO instanceof UDimensionMVDO) || !isCreate()) && dimensionDO != null) {
           ldos = dimensionDO.getLevelDOs();
      }


       // Null and empty level lists are treated alike as an error, and in that case the mapping
       // check below is skipped.
       if (ldos == null || (ldos != null && ldos.size() == 0)) {
          status = m_statusError;
          tip = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.DIMENSION_HAS_NO_LEVEL");
       }else {
          status = m_statusOK;
          tip = null;
       }
       required = REFRESH;
       object = dimensionDO.getName();
       check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.DIMENSION_MUST_HAVE_LEVEL");
       LoadCheckListTable ( status, required, object, check, tip);
       if(status == m_statusOK) {
          UDimensionMapDO dmdo = new UDimensionMapDO(dimensionDO);
          Set unamppedObject = dmdo.getUnmapped();
          if(!unamppedObject.isEmpty()) {
              status = m_statusError;
              tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.DIMENSION_NOT_MAPPED");
          }
          else{
              status = m_statusOK;
              tip = null;
          }
          required = REFRESH;
          object = dimensionDO.getName();
          check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.DIMENSION_MUST_BE_MAPPED");
          LoadCheckListTable ( status, required, object, check, tip);
          // Debug only: adds one row per level and one per attribute, marked as error when any
          // unmapped object has the same name.
          if(DEBUG) {
              List<ULevelDO> allLeveldos = dimensionDO.getLevelDOs();
              List<UAttributeDO> allAttributedos = dimensionDO.getAttributeDOs();
              Iterator it;
              for ( it = allLeveldos.iterator() ; it.hasNext() ; ) {
                  ULevelDO iLevelDO = (ULevelDO)it.next();
                  status = m_statusOK;
                  tip = null;
                  check = null;
                  if(!unamppedObject.isEmpty()) {
                      MdmObject unammpedObject1;
                      for(Iterator itr = unamppedObject.iterator(); itr.hasNext(); ) {
                          unammpedObject1 = (MdmObject)itr.next();
                          if(iLevelDO.getName().equals(unammpedObject1.getName())) {
                              status = m_statusError;
                              tip = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.LEVEL_NOT_MAPPED");
                              break;
                          }
                      }
                  }
                  required = REFRESH;
                  object = iLevelDO.getName();
                  check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.LEVEL_MUST_BE_MAPPED");
                  LoadCheckListTable ( status, required, object, check, tip);
              }
              for ( it = allAttributedos.iterator() ; it.hasNext() ; ) {
                   UAttributeDO iAttributedo = (UAttributeDO)it.next();
                   status = m_statusOK;
                   tip = null;
                   check = null;
                   if(!unamppedObject.isEmpty()) {
                       MdmObject unammpedObject1;
                       for(Iterator itr = unamppedObject.iterator(); itr.hasNext(); ) {
                           unammpedObject1 = (MdmObject)itr.next();
                           if(iAttributedo.getName().equals(unammpedObject1.getName())) {
                               status = m_statusError;
                               tip = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.ATTRIBUTE_NOT_MAPPED");
                               break;
                           }
                       }
                   }
                   required = REFRESH;
                   object = iAttributedo.getName();
                   check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.ATTRIBUTE_MUST_BE_MAPPED");
                   LoadCheckListTable ( status, required, object, check, tip);
              }
          }

       }
  }

  /**
   * Adds one row for the dimension as a whole. When hierarchies exist it adds one row per
   * hierarchy, whose object text is the dimension name, a space, then the hierarchy name; an
   * example is the text "D H" for dimension D and hierarchy H.
   */
  private void DimensionHierarchyTest(UIMaterializedView mvDO) {
     UDimensionDO dimensionDO = null;
     List<UHierarchyDO> hdos = null;
     List hldos = null;

      dimensionDO = (UDimensionDO)mvDO.getUPrimaryDO();
      //
      // Hierarchies are not read for a dimension that is being created
      //
      if ((!(mvDO instanceof UDimensionMVDO) || !isCreate()) && dimensionDO != null) {
          hdos = dimensionDO.getHierarchyDOs();
      }

      check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.DIMENSION_MUST_HAVE_HIERARCHY");
      if (hdos == null || (hdos != null && hdos.size() == 0)) {
          status = m_statusError;
          tip = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.DIMENSION_HAS_NO_HIERARCHY");
          LoadCheckListTable( status, REFRESH, dimensionDO.getName(), check, tip);
      }else {
          status = m_statusOK;
          tip = null;
          LoadCheckListTable( status, REFRESH, dimensionDO.getName(), check, tip);
          Iterator it;
          for ( it = hdos.iterator() ; it.hasNext() ; ) {
              UHierarchyDO iHierarchydo = (UHierarchyDO)it.next();
              hldos = iHierarchydo.getHierarchyLevelDOs();
              check = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.HIERARCHY_MUST_HAVE_LEVEL");
              // A hierarchy with a null or empty level list gets an error row, and the loop goes
              // on to check the next hierarchy.
              if (hldos == null || (hldos != null && hldos.size() == 0)) {
                  status = m_statusError;
                  tip = ResourceUtils.getString("PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.HIERARCHY_HAS_NO_LEVEL");
              } else {
                 status = m_statusOK;
                 tip = null;
              }
              LoadCheckListTable( status, REFRESH, dimensionDO.getName()+" "+iHierarchydo.getName(), check, tip);
          }
       }
  }



  //##################################################################
  //##                                                              ##
  //##    Validation Process                                        ##
  //##                                                              ##
  //##################################################################

  public ValidationError validateFields(DataObject dataObject) {

      // Runs the compatibility tests again, which also refreshes the check-list table. An error is
      // returned only when issues exist and the data object's refresh flag is set; that flag is
      // read from the data object, not from the check box.
      ValidationError ve = null;
      UIMaterializedView mvDO = InstanceOfDataObject(dataObject);
      //
      // Check the compatibility; issues are reported only when refresh is enabled
      //
      if (mvDO instanceof UCubeMVDO) {
          m_compatibilityIssue = CubeCompatibilityTest(mvDO);
      }
      else {
          m_compatibilityIssue = DimensionCompatibilityTest(mvDO);
      }

      if ( (m_compatibilityIssue != null) && mvDO.getMVRefreshEnable() ) {
          //
          // Report the compatibility issues
          //
          Logger.logDebug("COMPATIBILITY ISSUE",this.getClass().toString());
          ve = new ValidationError(  m_compatibilityIssue, null, this, component, null );
      }

      return ve;

  }


  //##################################################################
  //##                                                              ##
  //##    Save Process                                              ##
  //##                                                              ##
  //##################################################################

  public void populateDataObject(DataObject dataObject) {

    // Nothing is copied while the object is being created.
    if (isCreate() ) {
      return;
    }
    UIMaterializedView mvDO = InstanceOfDataObject(dataObject);
    //
    // Copy each field into the data object
    //
    mvDO.setMVRefreshEnable(m_enableRefreshCheckBox.isSelected());
    if (mvDO instanceof UCubeMVDO) {
        if(m_methodComboBox.getSelectedItem() == TRANSLATABLE_FAST)
            mvDO.setMVMethod("FAST");
        else if(m_methodComboBox.getSelectedItem() == TRANSLATABLE_COMPLETE)
            mvDO.setMVMethod("COMPLETE");
        else if(m_methodComboBox.getSelectedItem() == TRANSLATABLE_FORCE)
            mvDO.setMVMethod("FORCE");
    }
    else {
        // A dimension's method is always saved as COMPLETE.
        mvDO.setMVMethod("COMPLETE");
    }
    // When the selected mode matches none of the three entries, the data object's mode is left
    // unchanged.
    if(m_modeComboBox.getSelectedItem() == TRANSLATABLE_ONDEMAND)
        mvDO.setMVMode("DEMAND");
    else if(m_modeComboBox.getSelectedItem() == TRANSLATABLE_ONCOMMIT)
        mvDO.setMVMode("COMMIT");
    else if(m_modeComboBox.getSelectedItem() == TRANSLATABLE_AUTOMATIC)
        mvDO.setMVMode(null);

    // The start and next expressions are saved as raw text, and empty text is saved as empty.
    mvDO.setMVStart(m_startTextField.getText());
    mvDO.setMVNext(m_nextTextField.getText());

    // Any state other than ENFORCED being selected saves as TRUSTED.
    if(m_enforceRadioButton.isSelected()) {
       mvDO.setMVConstraints("ENFORCED");
    }
    else {
       mvDO.setMVConstraints("TRUSTED");
    }
    mvDO.setMVQueryRewriteEnable(m_enableQueryRewriteCheckBox.isSelected());

  }

  //##################################################################
  //##                                                              ##
  //##    Visual Component - Action Listeners                       ##
  //##                                                              ##
  //##################################################################

  public void registerFieldListeners() {
  }

  //##################################################################
  //##                                                              ##
  //##    Visual Component - Layout Manager                         ##
  //##                                                              ##
  //##################################################################

  public static Insets getPanelInsets() {
     // TOP, LEFT, BOTTOM, RIGHT
    return new Insets(10, 10, 0, 10);
  }

  /**
   * Gives the margins below and to the right of the controls inside each sub-panel. The main panel
   * uses getPanelInsets instead.
   */
  public static Insets getSubPanelInserts() {
     // TOP, LEFT, BOTTOM, RIGHT
    return new Insets(0, 0, 10, 10);
  }

  //##################################################################
  //##                                                              ##
  //##    Visual Component - Layout Manager                         ##
  //##                                                              ##
  //##################################################################

  private void jbInit() {

    //
    // Enable Materialized View Properties
    //
    m_enableRefreshDescriptionMultiLineTextArea = new MultiLineTextArea ( ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REFRESH_DESCRIPTION.MULTILINETEXTAREA2"));
    // Each label or box text has its mnemonic marker stripped, and the marker sets the mnemonic
    // key.
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REFRESH.CHECK_BOX2");
    m_enableRefreshCheckBox = new JCheckBox ( StringUtils.stripMnemonic(m_label) );
    m_enableRefreshCheckBox.setMnemonic ( StringUtils.getMnemonicKeyCode(m_label) );
    //
    // Nothing is checked off unless the user selects something
    //
    m_enableRefreshCheckBox.setSelected(false);

    //
    // How and When Panel
    //
    m_howWhenDescriptionMultiLineTextArea = new MultiLineTextArea ( ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.HOW_WHEN_DESCRIPTION.MULTILINETEXTAREA2"));
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD.LABEL");
    m_methodLabel = new JLabel ( StringUtils.stripMnemonic(m_label) );
    m_methodLabel.setDisplayedMnemonic ( StringUtils.getMnemonicKeyCode(m_label) );
    m_methodComboBoxModel = new DefaultComboBoxModel();
    m_methodComboBoxModel.addElement(TRANSLATABLE_FAST);
    m_methodComboBoxModel.addElement(TRANSLATABLE_COMPLETE);
    m_methodComboBoxModel.addElement(TRANSLATABLE_FORCE);
    // FAST is the initial choice until GetOrganizationProperties applies the stored method.
    m_methodComboBoxModel.setSelectedItem(TRANSLATABLE_FAST);
    m_methodComboBox = new JComboBox ( m_methodComboBoxModel );
    m_methodLabel.setLabelFor ( m_methodComboBox );
    // Shown in place of the combo box for dimensions, whose method is fixed.
    m_methodValueLabel = new JLabel ( TRANSLATABLE_COMPLETE );
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MODE.LABEL");
    m_modeLabel = new JLabel ( StringUtils.stripMnemonic(m_label) );
    m_modeLabel.setDisplayedMnemonic ( StringUtils.getMnemonicKeyCode(m_label) );
    m_modeComboBoxModel = new DefaultComboBoxModel();
    m_modeComboBoxModel.addElement(TRANSLATABLE_ONDEMAND);
    m_modeComboBoxModel.addElement(TRANSLATABLE_ONCOMMIT);
    m_modeComboBoxModel.addElement(TRANSLATABLE_AUTOMATIC);
    // On-demand is the initial choice. The checkMode call at the end of jbInit then disables start
    // and next to match it.
    m_modeComboBoxModel.setSelectedItem(TRANSLATABLE_ONDEMAND);
    m_modeComboBox = new JComboBox ( m_modeComboBoxModel );
    m_modeLabel.setLabelFor ( m_modeComboBox );
    m_fillerColumnLabel = new JLabel ( filler );
    m_startLabel = new JLabel ( ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.START.LABEL") );
    m_startTextField = new JTextField ();
    // The start and next fields are read-only. Their text changes only through the expression
    // dialog buttons or GetOrganizationProperties.
    m_startTextField.setEditable ( false );
    m_startTextField.setText ( "" );
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.START.BUTTON");
    m_startButton = new JButton ( StringUtils.stripMnemonic(m_label) );
    m_startButton.setMnemonic ( StringUtils.getMnemonicKeyCode(m_label) );
    m_nextLabel = new JLabel ( ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.NEXT.LABEL") );
    m_nextTextField = new JTextField ();
    m_nextTextField.setEditable ( false );
    m_nextTextField.setText ( "" );
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.NEXT.BUTTON");
    m_nextButton = new JButton ( StringUtils.stripMnemonic(m_label) );
    m_nextButton.setMnemonic ( StringUtils.getMnemonicKeyCode(m_label) );
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CONSTRAINTS.LABEL");
    m_constraintsLabel = new JLabel ( StringUtils.stripMnemonic(m_label) );
    m_trustedRadioButton = new JRadioButton ( StringUtils.stripMnemonic(TRANSLATABLE_TRUSTED) );
    m_trustedRadioButton.setMnemonic ( StringUtils.getMnemonicKeyCode(TRANSLATABLE_TRUSTED) );
    m_enforceRadioButton = new JRadioButton ( StringUtils.stripMnemonic(TRANSLATABLE_ENFORCED) );
    m_enforceRadioButton.setMnemonic ( StringUtils.getMnemonicKeyCode(TRANSLATABLE_ENFORCED) );
    // The group keeps exactly one constraint option selected, and TRUSTED is the default.
    ButtonGroup group = new ButtonGroup();
    group.add(m_trustedRadioButton);
    group.add(m_enforceRadioButton);
    m_trustedRadioButton.setSelected(true);

    //
    // Enable Query Rewrite Panel
    //
    m_enableQueryRewriteDescriptionMultiLineTextArea = new MultiLineTextArea ( ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REWRITE_DESCRIPTION.MULTILINETEXTAREA2"));
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REWRITE.CHECK_BOX2");
    m_enableQueryRewriteCheckBox = new JCheckBox ( StringUtils.stripMnemonic(m_label) );
    m_enableQueryRewriteCheckBox.setMnemonic ( StringUtils.getMnemonicKeyCode(m_label) );
    //
    // Nothing is checked off unless the user selects something
    //
    m_enableQueryRewriteCheckBox.setSelected(false);

    //
    // Implementation Panel Items
    //
    m_implementationLabel = new JLabel ( ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.IMPLEMENTATION_LABEL"));

    m_mvAdvisornMultiLineTextArea = new MultiLineTextArea ( ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MATERIALIZED_VIEW_ADVISOR.MULTILINETEXTAREA2"));
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MATERIALIZED_VIEW_ADVISOR.BUTTON");
    m_mvAdvisorButton = new JButton ( StringUtils.stripMnemonic(m_label) );
    m_mvAdvisorButton.setMnemonic ( StringUtils.getMnemonicKeyCode(m_label) );

    //
    // Overall organisation of the main panel
    //
    setLayout ( new GridBagLayout() );
    // The main panel is a single column. Each section goes one row lower by incrementing
    // gbc.gridy.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;          gbc.gridy = 0;
    gbc.gridwidth = 1;      gbc.gridheight = 1;
    gbc.weightx = 1.0;      gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTHWEST; gbc.insets = getPanelInsets();
    add ( m_enableRefreshDescriptionMultiLineTextArea, gbc );

    //
    // Organsiation of the Enable Refresh Properties
    //
    JPanel eRP = new JPanel();
    eRP.setLayout( new GridBagLayout() );
    GridBagConstraints gbcERP = new GridBagConstraints();
    gbcERP.gridx = 0;          gbcERP.gridy = 0;
    // The refresh sub-panel uses seven columns. The check box and the description span all seven,
    // and later rows set gridwidth back to 1.
    gbcERP.gridwidth = 7;      gbcERP.gridheight = 1;
    gbcERP.weightx = 0.0;      gbcERP.weighty = 0.0;
    gbcERP.fill = GridBagConstraints.HORIZONTAL;
    gbcERP.anchor = GridBagConstraints.NORTH; gbcERP.insets = getSubPanelInserts();

    eRP.add ( m_enableRefreshCheckBox, gbcERP );
    gbcERP.gridy++;
    eRP.add ( m_howWhenDescriptionMultiLineTextArea, gbcERP );
    gbcERP.gridx = 0;         gbcERP.gridy++;
    gbcERP.gridwidth = 1;
    // The method label takes a larger share of the spare width than the controls that follow it,
    // which use 0.5.
    gbcERP.weightx = 0.9;
    eRP.add ( m_methodLabel, gbcERP );
    gbcERP.weightx = 0.5;


    //
    // Adjust the format according to whether we have the combo box or not
    //
    m_MethodPanel = new JPanel();
    m_MethodPanel.setLayout( new GridBagLayout() );
    c_MethodPanel = new GridBagConstraints();
    c_MethodPanel.gridx = 0;          c_MethodPanel.gridy = 0;
    c_MethodPanel.gridwidth = 1;      c_MethodPanel.gridheight = 1;
    c_MethodPanel.weightx = 1.0;      c_MethodPanel.weighty = 0.0;
    c_MethodPanel.fill = GridBagConstraints.HORIZONTAL;
    c_MethodPanel.anchor = GridBagConstraints.NORTH; c_MethodPanel.insets = new Insets ( 0, 0, 0, 0 );  // TOP, LEFT, BOTTOM, RIGHT
    m_MethodPanel.add(m_methodComboBox, c_MethodPanel);
    gbcERP.gridx++;
    eRP.add ( m_MethodPanel, gbcERP  );
    // gridx is advanced twice, so column 2 stays empty between the method control and the mode
    // label.
    gbcERP.gridx++;
    gbcERP.gridx++;
    eRP.add ( m_modeLabel, gbcERP );
    gbcERP.gridx++;
    eRP.add (m_modeComboBox, gbcERP );

    gbcERP.gridx = 0;               gbcERP.gridy++;
    gbcERP.weightx = 0.0;
    eRP.add ( m_startLabel, gbcERP );
    // The start field spans columns 1 to 5 and its button sits in column 6 with a 10-pixel left
    // gap. The gap is reset afterwards; GridBagLayout copies the constraints on each add, so
    // earlier components keep their own insets.
    gbcERP.gridx = 1;
    gbcERP.gridwidth = 5;
    gbcERP.weightx = 1.0;
    eRP.add ( m_startTextField, gbcERP );
    gbcERP.gridwidth = 1;
    gbcERP.gridx = 6;
    // The left inset is set on the Insets object owned by gbcERP, which getSubPanelInserts created
    // fresh, so the shared main-panel insets are not affected.
    gbcERP.insets.left = 10;
    eRP.add ( m_startButton, gbcERP );
    gbcERP.insets.left = 0;

    gbcERP.gridx = 0;               gbcERP.gridy++;
    eRP.add ( m_nextLabel, gbcERP );
    gbcERP.gridx = 1;
    gbcERP.gridwidth = 5;
    eRP.add ( m_nextTextField, gbcERP );
    gbcERP.gridwidth = 1;
    gbcERP.gridx = 6;
    gbcERP.insets.left = 10;
    eRP.add ( m_nextButton, gbcERP );
    gbcERP.insets.left = 0;

    gbcERP.gridx = 0;               gbcERP.gridy++;
    eRP.add ( m_constraintsLabel, gbcERP );
    gbcERP.gridx++;
    eRP.add ( m_trustedRadioButton, gbcERP );
    gbcERP.gridx++;
    eRP.add ( m_enforceRadioButton, gbcERP );

    gbc.gridy++;
    add ( eRP, gbc );

    //
    // Enable Query Rewrite
    //
    gbc.insets= getPanelInsets();
    gbc.gridy++;
    add ( m_enableQueryRewriteDescriptionMultiLineTextArea, gbc );

    JPanel eQRP = new JPanel();
    eQRP.setLayout( new GridBagLayout() );
    GridBagConstraints gbcEQRP = new GridBagConstraints();
    gbcEQRP.gridx = 0;          gbcEQRP.gridy = 0;
    gbcEQRP.gridwidth = 1;      gbcEQRP.gridheight = 1;
    gbcEQRP.weightx = 1.0;      gbcEQRP.weighty = 0.0;
    gbcEQRP.fill = GridBagConstraints.HORIZONTAL;
    gbcEQRP.anchor = GridBagConstraints.NORTH; gbcEQRP.insets = getSubPanelInserts();
    eQRP.add (  m_enableQueryRewriteCheckBox , gbcEQRP );
    gbc.gridy++;
    add ( eQRP, gbc );


    //
    //Implementation Panel
    //
    gbc.insets= getPanelInsets();
    // gridy is advanced twice here, leaving one empty row above the implementation label.
    gbc.gridy++;
    gbc.gridy++;
    add ( m_implementationLabel, gbc );
    
    m_TabbedPanel = new JPanel();
    m_TabbedPanel.setLayout(new GridBagLayout());    
    GridBagConstraints gbcTabbedPanel = new GridBagConstraints();
    gbcTabbedPanel.gridx = 0;          gbcTabbedPanel.gridy = 0;
    gbcTabbedPanel.gridwidth = 1;      gbcTabbedPanel.gridheight = 1;
    gbcTabbedPanel.weightx = 1.0;      gbcTabbedPanel.weighty = 0.0;
    gbcTabbedPanel.fill = GridBagConstraints.BOTH;
    gbcTabbedPanel.anchor = GridBagConstraints.NORTH; gbcTabbedPanel.insets = getSubPanelInserts();

    m_TabbedPane = new JTabbedPane();
    m_checksListComponent = CheckListComponent();
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.TAB");
    m_TabbedPane.addTab(m_label, null, m_checksListComponent, null);

    m_rewriteComponent = DetailComponent();
    m_label = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.DETAIL.TAB");
    m_TabbedPane.addTab(m_label, null, m_rewriteComponent, null);

    gbc.gridy++;
    // Both weighty values are set to 1, so the tab area takes the panel's extra vertical space.
    gbcTabbedPanel.weighty = 1.0;
    gbcTabbedPanel.fill = GridBagConstraints.BOTH;
    m_TabbedPanel.add (m_TabbedPane, gbcTabbedPanel );
    gbc.gridy++;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    add (m_TabbedPanel, gbc );


    //
    // MV Advisor
    //

    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets= getPanelInsets();
    gbc.gridy++;
    add ( m_mvAdvisornMultiLineTextArea, gbc );
    
    JPanel mvAdvisor = new JPanel();
    mvAdvisor.setLayout(new GridBagLayout());   
    GridBagConstraints gbcMVAdvisor = new GridBagConstraints();
    gbcMVAdvisor.gridx = 0;          gbcMVAdvisor.gridy = 0;
    gbcMVAdvisor.gridwidth = 1;      gbcMVAdvisor.gridheight = 1;
    gbcMVAdvisor.weightx = 1.0;      gbcMVAdvisor.weighty = 0.0;
    gbcMVAdvisor.fill = GridBagConstraints.HORIZONTAL;
    gbcMVAdvisor.anchor = GridBagConstraints.NORTH; gbcMVAdvisor.insets = getSubPanelInserts();
    gbcMVAdvisor.weightx = 0.0;
    gbcMVAdvisor.fill = GridBagConstraints.NONE;
    gbcMVAdvisor.anchor = GridBagConstraints.WEST;
    mvAdvisor.add( m_mvAdvisorButton, gbcMVAdvisor );
    
    gbc.gridy++;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.WEST;
    add (mvAdvisor, gbc);

    //
    // A little post setup before we finish
    //
    gbc.insets= getPanelInsets();
    // Applies the initial on-demand mode, which disables the start and next controls until
    // automatic is chosen.
    checkMode((String)m_modeComboBox.getSelectedItem());

    //
    // Listener - Refresh Property Tab Proces
    //

    // Validation to see if check box is checked

    m_enableRefreshCheckBox.addItemListener ( new ItemListener() {
      // For cubes, unchecking refresh also clears and disables rewrite; clearing rewrite fires the
      // rewrite listener, which compares against the stored value in turn. Every event reads the
      // viewer's current data object to compare.
      public void itemStateChanged(ItemEvent event) {
        boolean flag = m_enableRefreshCheckBox.isSelected();
        UIMaterializedView mvDO = InstanceOfDataObject(getViewer().getDataObject());
        if(mvDO instanceof UCubeMVDO) {
            if(flag)
                m_enableQueryRewriteCheckBox.setEnabled(true);
            else {
                //
                // Can't have rewrite without refresh
                //
                m_enableQueryRewriteCheckBox.setSelected(false);
                m_enableQueryRewriteCheckBox.setEnabled(false);
            }
        }
        //
        // Notify only if the value differs from that in the database
        //
        if (flag != mvDO.getMVRefreshEnable()) {
            fieldValueChanged();
        }
        repaint();
      }
    } );

    //
    // Listener - How and When Property Tab Proces
    //

    // Validation to see on combo box change

    m_methodComboBox.addItemListener ( new ItemListener() {
      public void itemStateChanged(ItemEvent event) {
          String method = null;

          // A combo box fires both DESELECTED and SELECTED events, and only the SELECTED one is
          // handled, so each change is processed once.
          if ( event.getStateChange() == ItemEvent.SELECTED ) {

                method = (String)m_methodComboBox.getSelectedItem();
                if(method == TRANSLATABLE_FAST)
                    method = "FAST";
                else if(method == TRANSLATABLE_COMPLETE)
                    method = "COMPLETE";
                else if(method == TRANSLATABLE_FORCE)
                    method = "FORCE";
                //
                // Notify only if the value differs from that in the database
                //
                UIMaterializedView mvDO = InstanceOfDataObject(getViewer().getDataObject());
                if(method != mvDO.getMVMethod())
                    fieldValueChanged();
          }
      }
    } );

    m_modeComboBox.addItemListener ( new ItemListener() {
      public void itemStateChanged(ItemEvent event) {
         String mode = null;
         if ( event.getStateChange() == ItemEvent.SELECTED ) {
            // checkMode both maps the entry to its stored value and enables or disables start and
            // next. Automatic maps to null, which is then compared with the stored mode.
            mode = checkMode((String)m_modeComboBox.getSelectedItem());
             //
             // Notify only if the value differs from that in the database
             //
             UIMaterializedView mvDO = InstanceOfDataObject(getViewer().getDataObject());
             if(mode != mvDO.getMVMode())
                 fieldValueChanged();
         }
      }
    } );

    m_startTextField.getDocument().addDocumentListener ( new DocumentListener() {
      private void common () {
         UIMaterializedView mvDO = InstanceOfDataObject(getViewer().getDataObject());
         String oldStartDate = mvDO.getMVStart();
         String startDate =  oldStartDate;
         if(startDate != mvDO.getMVStart()) {
             m_startTextField.setToolTipText(GetDatetime(startDate));
             fieldValueChanged ();
         }
      }
      public void changedUpdate ( DocumentEvent event ) {
        common();
      }
      public void insertUpdate ( DocumentEvent event ) {
        common();
      }
      public void removeUpdate ( DocumentEvent event ) {
        common();
      }
    } );

    // Opens the expression dialog on the current text. A confirmed result that differs from the
    // stored start is put in the field, with no tooltip for empty text and an evaluated tooltip
    // otherwise. The dialog is dismissed whether or not it was confirmed.
    m_startButton.addActionListener ( new ActionListener() {
      public void actionPerformed ( ActionEvent event ) {
          UMaterializedViewExpressionDialog expressionDialog = new UMaterializedViewExpressionDialog(AwmFrame.getInstance(),REFRESH_START_DATETIME, m_startTextField.getText());
          //
          // If we're OK with the expression, apply it.
          // We're only OK if we actually have changed the expression
          //
          if(expressionDialog.runDialog()) {
              String expressionTemp = expressionDialog.GetExpression();
                      UIMaterializedView mvDO = InstanceOfDataObject(getViewer().getDataObject());
                      String oldStartDate = mvDO.getMVStart();
                      String startDate =  oldStartDate;
              if(expressionTemp != startDate) {
                  m_startTextField.setText(expressionTemp);
                          if(expressionTemp.length() == 0) m_startTextField.setToolTipText(null);
                          else
                           m_startTextField.setToolTipText(GetDatetime(expressionTemp));
                  fieldValueChanged();
              }
          }
          expressionDialog.DismissDialog(true);
      }
    } );
    // Compares the field text with the stored next value on each document event, then refreshes
    // the tooltip and reports a change. setText fires a remove and then an insert event, so one
    // replacement can pass through here twice, the first time with empty text.
    m_nextTextField.getDocument().addDocumentListener ( new DocumentListener() {
      private void common () {
          String nextDate = m_nextTextField.getText();
          UIMaterializedView mvDO = InstanceOfDataObject(getViewer().getDataObject());
          String oldNextDate = mvDO.getMVNext();
          if(nextDate != oldNextDate) {
             m_nextTextField.setToolTipText(GetDatetime(nextDate));
             fieldValueChanged();
           }
      }
      public void changedUpdate ( DocumentEvent event ) {
        common();
      }
      public void insertUpdate ( DocumentEvent event ) {
        common();
      }
      public void removeUpdate ( DocumentEvent event ) {
        common();
      }
    } );

    // Uses the same dialog flow as the start button, but compares the result with the stored next
    // value and writes to the next field.
    m_nextButton.addActionListener ( new ActionListener() {
      public void actionPerformed ( ActionEvent event ) {
          //
          // Bring up the dialog box to fill the expression
          //
          UMaterializedViewExpressionDialog expressionDialog = new UMaterializedViewExpressionDialog(AwmFrame.getInstance(),REFRESH_NEXT_DATETIME, m_nextTextField.getText());
          //
          // If we're OK with the expression, apply it.
          // We're only OK if we actually have changed the expression
          //
          if(expressionDialog.runDialog()) {
                  String expressionTemp = expressionDialog.GetExpression();
                  UIMaterializedView mvDO = InstanceOfDataObject(getViewer().getDataObject());
                  String oldNextDate = mvDO.getMVNext();
              if(expressionTemp != oldNextDate) {
                  m_nextTextField.setText(expressionTemp);
                          if(expressionTemp.length() == 0) m_nextTextField.setToolTipText(null);
                          else
                           m_nextTextField.setToolTipText(GetDatetime(expressionTemp));
                  fieldValueChanged();
              }
          }
          expressionDialog.DismissDialog(true);
      }
    } );

    // Reports a change only when the stored constraints are not already TRUSTED. The enforce
    // listener below does the same for ENFORCED.
    m_trustedRadioButton.addActionListener ( new ActionListener() {
      public void actionPerformed(ActionEvent event) {
          //
          // Only action if something has changed
          //
          if (m_trustedRadioButton.isSelected()) {
            UIMaterializedView mvDO = InstanceOfDataObject(getViewer().getDataObject());
            if("TRUSTED".equals(mvDO.getMVConstraints()) == false) {
               fieldValueChanged();
            }
        }
      }
    } );

    m_enforceRadioButton.addActionListener ( new ActionListener() {
      public void actionPerformed(ActionEvent event) {
          //
          // Only action if something has changed
          //
          if (m_enforceRadioButton.isSelected()) {
              UIMaterializedView mvDO = InstanceOfDataObject(getViewer().getDataObject());
              if("ENFORCED".equals(mvDO.getMVConstraints()) == false) {
                 fieldValueChanged();
              }
          }
      }
    } );

    //
    // Listener - Enable Query Rewrite Property Tab Proces
    //
    m_enableQueryRewriteCheckBox.addItemListener ( new ItemListener() {
      public void itemStateChanged(ItemEvent event) {

          // Checking rewrite forces refresh on, which fires the refresh listener and enables the
          // rewrite box. Unchecking rewrite leaves refresh as it is.
          boolean flag = m_enableQueryRewriteCheckBox.isSelected();
          //
          // If the query rewrite is enabled, enable the refresh
          //
          if(flag){
        	  m_enableRefreshCheckBox.setSelected(true);
          }
          //
          // Notify only if the value differs from that in the database
          //
          UIMaterializedView mvDO = InstanceOfDataObject(getViewer().getDataObject());
          if (flag != mvDO.getMVQueryRewriteEnable()) {
              fieldValueChanged();
          }
          repaint();
      }
     } );
    //
    // MV Advisor
    //
    m_mvAdvisorButton.addActionListener ( new ActionListener() {
      public void actionPerformed ( ActionEvent event ) {
          //
          // Bring up the dialog box of MV cube constraint advisor
          // advice
          //
          OnMVAdvisorButton();
      }
    } );

  }
    /**
     * Maps a translated mode to its stored value and enables start and next only for automatic.
     * Any other string is returned unchanged, and the enabled state of the controls is left as it
     * was.
     */
    private String checkMode(String mode) {
        String modeTemp = mode;
        if(modeTemp == TRANSLATABLE_ONDEMAND ) {
            modeTemp = "DEMAND";
            enableStartNext(false);
        }
        else if (modeTemp == TRANSLATABLE_ONCOMMIT) {
            modeTemp = "COMMIT";
            enableStartNext(false);
        }
        else if (modeTemp == TRANSLATABLE_AUTOMATIC){
            modeTemp = null;                     
            enableStartNext(true);
        }        
        return modeTemp;
    }
    private void enableStartNext(boolean enabled) {
        m_startLabel.setEnabled ( enabled );
        m_startTextField.setEnabled ( enabled );
        m_startButton.setEnabled ( enabled );
        m_nextLabel.setEnabled ( enabled );
        m_nextTextField.setEnabled ( enabled );
        m_nextButton.setEnabled ( enabled );        
    }

    //
    // Check list table
    //
  private Component CheckListComponent() {
      // The headers hold six entries to match the icon-first column indices. The last two carry
      // fixed text because those columns are hidden.
      String[] checksHeaders = { ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.STATUS.LABEL") ,
                                 ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.REQUIRED.LABEL") ,
                                 ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.OBJECT.LABEL") ,
                                 ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CHECK.LABEL"),
                                 "STATUS",
                                 "TIP" };

      //
      // Row and column headers for the list
      //
      m_checksHeaderModel = new ArrayOneDModel ( checksHeaders );

      //
      // Table model controls the display of data in the table. Empty upon inception.
      //
      m_checksTableModel = new ArrayTwoDModel ( checksHeaders.length, 0 );

      //
      // Table itself
      //
      m_checksTable = new SpreadTable ( m_checksTableModel, m_checksHeaderModel, null );

      //
      // Set options for the table
      //
      m_checksTable.setFocusable(true);
      m_checksTable.setColumnWidth( m_checksIcon, m_checksIconLength );
      m_checksTable.setColumnWidth( m_checksRequired, m_checksRequiredLength );
      m_checksTable.setColumnWidth( m_checksObject, m_checksObjectLength );
      m_checksTable.setColumnWidth( m_checksCheck, m_checksCheckLength );
      m_checksTable.setColumnWidth( m_checksStatus, m_checksStatusLength );
      // The status and tip columns are hidden. They still hold the data, and the tooltip manager
      // reads the tip from them.
      m_checksTable.setColumnVisible ( m_checksStatus, false );
      m_checksTable.setColumnWidth( m_checksTip, m_checksTipLength );
      m_checksTable.setColumnVisible ( m_checksTip, false );
      Grid checksTableGrid = m_checksTable.getGrid();

      //
      // Selection manager for the grid; the icon column is painted as icons
      //
      GeneralGridSelectionManager gridSelectionManager = new GeneralGridSelectionManager ( 0, 1, 0 );
      // Column 0 holds the Icon objects that EndCompatibilityTest stores, and this painter draws
      // them.
      checksTableGrid.setColumnPainter ( m_checksIcon, new IconPainter() );
      checksTableGrid.setGridSelectionManager ( gridSelectionManager );

      //
      // Column header settings
      //
      Header columnHeader = m_checksTable.getColumnHeader();
      columnHeader.setCanMoveItems ( true );
      columnHeader.setHeaderSelectionManager ( new GeneralHeaderSelectionManager ( 1 ) );

      //
      // Create scrollable panel to store the table
      //
      m_checksScrollPanel = new EWTScrollPane();
      m_checksScrollPanel.getViewport().add ( m_checksTable );
      m_checksScrollPanel.setHorizontalScrollBarPolicy(30);
      m_checksScrollPanel.setVerticalScrollBarPolicy(20);
      m_checksScrollPanel.setMinimumSize(new Dimension(m_grideSize,m_grideSize));
 
      //
      //  Finally create a JPanel containing the tabular area
      //
      JPanel labelledPanel = new JPanel ( );
      labelledPanel.setLayout ( new GridBagLayout() );
	  GridBagConstraints gbcChecks = new GridBagConstraints();
	  gbcChecks.gridx = 0;          gbcChecks.gridy = 0;
	  gbcChecks.gridwidth = 1;      gbcChecks.gridheight = 1;
	  gbcChecks.weightx = 1.0;      gbcChecks.weighty = 1.0;
	  gbcChecks.fill = GridBagConstraints.BOTH;
	  gbcChecks.anchor = GridBagConstraints.NORTH; gbcChecks.insets = new Insets ( 0, 0, 0, 0 );
      labelledPanel.add (m_checksScrollPanel, gbcChecks );
      // Hovering over a row's icon shows the hidden tip for that row.
      checksTableGrid.setToolTipManager ( new MyToolTipManager() );
      return labelledPanel;
  }
  /**
   * Returns a tooltip only over the icon column, taken from the hidden tip column of the same row.
   * Other columns return null, and so do OK rows, which store a null tip.
   */
  class MyToolTipManager implements GridToolTipManager {
    public String getCellToolTipValue(Grid grid, int column, int row) {
      TwoDModel model = grid.getModel();
      Object value = null;
      if(column == m_checksIcon)
             value = model.getData ( m_checksTip, row);
      return ((  String ) value);
    }
  }

    /**
     * Builds the details tab with the same table setup as the check list but only name and value
     * columns. GetMaterializedViewDetail fills it.
     */
    private Component DetailComponent() {
      String[] detailsHeaders = { ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REWRITE_DETAIL.NAME.LABEL") ,
                                  ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REWRITE_DETAIL.VALUE.LABEL") };

      //
      // Row and column headers for the list
      //
      m_detailsHeaderModel = new ArrayOneDModel ( detailsHeaders );

      //
      // Table model controls the display of data in the table. Empty upon inception.
      //
      m_detailsTableModel = new ArrayTwoDModel ( detailsHeaders.length, 0 );

      //
      // Table itself
      //
      m_detailsTable = new SpreadTable ( m_detailsTableModel, m_detailsHeaderModel, null );

      //
      // Set options for the table
      //
      m_detailsTable.setFocusable(true);
      m_detailsTable.setColumnWidth( m_detailsName, m_detailsNameLength );
      m_detailsTable.setColumnWidth( m_detailsValue, m_detailsValueLength );

      //
      // Selection manager for the grid
      //
      m_detailsTable.getGrid().setGridSelectionManager ( new GeneralGridSelectionManager ( 0, 1, 0 ) );

      //
      // Column header settings
      //
      Header columnHeader = m_detailsTable.getColumnHeader();
      columnHeader.setCanMoveItems ( true );
      columnHeader.setHeaderSelectionManager ( new GeneralHeaderSelectionManager ( 1 ) );

      //
      // Create scrollable panel to store the table
      //
      m_detailsScrollPanel = new EWTScrollPane();
      m_detailsScrollPanel.getViewport().add ( m_detailsTable );
      m_detailsScrollPanel.setHorizontalScrollBarPolicy(30);
      m_detailsScrollPanel.setVerticalScrollBarPolicy(20);
      m_detailsScrollPanel.setMinimumSize(new Dimension(m_grideSize,m_grideSize));

      //
      //  Finally create a JPanel containing the tabular area
      //
      JPanel labelledPanel = new JPanel ( );
      labelledPanel.setLayout ( new GridBagLayout() );
	  GridBagConstraints gbcDetails = new GridBagConstraints();
	  gbcDetails.gridx = 0;          gbcDetails.gridy = 0;
	  gbcDetails.gridwidth = 1;      gbcDetails.gridheight = 1;
	  gbcDetails.weightx = 1.0;      gbcDetails.weighty = 1.0;
	  gbcDetails.fill = GridBagConstraints.BOTH;
	  gbcDetails.anchor = GridBagConstraints.NORTH; gbcDetails.insets = new Insets ( 0, 0, 0, 0 );
      labelledPanel.add (m_detailsScrollPanel, gbcDetails );
      return labelledPanel;
  }
    /**
     * These static accessors expose the validity flag that GetDatetime sets, so it is shared by
     * every panel.
     */
    public static void SetExpressionValid(boolean value) {
        m_expressionValid = value;
    }
    public static boolean GetExpressionValid() {
        return m_expressionValid;
    }
    /**
     * Splits the text at the first space. The date part is split on '/' into month, day and year,
     * and the time part on ':' into hour, minute and second. For example " 14:05:09" gives hour
     * 14, minute 5 and second 9. Text with no space returns an empty DescribeTime.
     */
    private static DescribeTime ParseResults(String databaseDatetime){
        DescribeTime datetime = new DescribeTime();
        StringTokenizer st;
        int index = databaseDatetime.indexOf(" ");
        if(index == -1) return datetime;
        String datetimePart1 = databaseDatetime.substring(0,index);
        String datetimePart2 = databaseDatetime.substring(index);
       
               
       //Querying result: "MM/DD/YYYY HH24:MI:SS"
        int date = 1;
        int time = 1;
        st = new StringTokenizer(datetimePart1,"/");
        while (st.hasMoreTokens()) {
            // A date token that fails to parse is logged, and its slot counter does not advance,
            // so the next token fills that same slot.
            try {
                String nextToken = st.nextToken();
                int token = new Integer(nextToken);
                if(date == 1) datetime.setMonth(token);
                if(date == 2) datetime.setDate(token);
                if(date == 3) datetime.setYear(token);
                date += 1;
            } catch(Exception eErr) {
                Logger.logDebug("Exception in UMaterializedViewPanel.ParseResults",eErr);
            }
        }
        st = new StringTokenizer(datetimePart2,":");
        while (st.hasMoreTokens()) {
            // The time part starts with the space that was kept by substring, and trim removes it
            // from the hour token. A time token that is not numeric throws out of this method.
            String nextToken = st.nextToken().trim();
            int token = new Integer(nextToken);
            if(time == 1) datetime.setHour(token);
            if(time == 2) datetime.setMinute(token);
            if(time == 3) datetime.setSec(token);
            time += 1;
        }
        return datetime;
    }
  /**
   * Asks the database for its current timestamp in the shared format, using the connection of the
   * navigator's selected node. The last row read wins. Errors are logged, and empty text gives
   * null instead of a parsed value.
   */
  public static DescribeTime GetDatabaseDatetime()  {
      //Querying result: "MM/DD/YYYY HH24:MI:SS"
      String sql = "select TO_CHAR(SYSTIMESTAMP, '"+GetDatetimeFormat()+"') from dual";
      String databaseDatetime = "";
      Statement statement = null;
      ResultSet resultSet = null;
      Connection connection = AwmFrame.getInstance().getNavigator().getSelectedNode().getDatabaseDO().getConnection();
      try {
          statement = connection.createStatement();
          resultSet = statement.executeQuery(sql);
          while ( resultSet.next () ) {
              databaseDatetime = resultSet.getString(1);
          }
      } catch(Exception exc){
          Logger.logError ( "Exception in UMaterializedViewPanel.GetDatabaseDatetime", exc);
      }finally{
          try{
              if ( statement != null ) statement.close();
          }catch ( SQLException exc1){
              Logger.logError ( "Exception in UMaterializedViewPanel.GetDatabaseDatetime. Problem in Closing statement object.\n", exc1 );
          }
          try{
              if ( resultSet != null ) resultSet.close();
          }catch ( SQLException exc1) {
              Logger.logError ( "Exception in UMaterializedViewPanel.GetDatabaseDatetime. Problem in Closing Result Object object.\n", exc1 );
          }
      }
      
      if(databaseDatetime.length() == 0) return null;
      
      return ParseResults(databaseDatetime);
  }
    /**
     * Returns empty text for an empty expression and marks it valid without a query. Otherwise the
     * database formats the expression as a datetime. Any exception leaves empty text, which marks
     * the expression invalid and returns the can-not-evaluate message for display.
     */
    public static String GetDatetime(String expression)  {
        //Querying result: "MM/DD/YYYY HH24:MI:SS"
        if(expression.length() == 0) {
            SetExpressionValid(true);
            return "";
        }
        String sql = "select TO_CHAR( "+expression+", '"+GetDatetimeFormat()+"')  from dual"; 
        String databaseDatetime = "";
        Statement statement = null;
        ResultSet resultSet = null;
        Connection connection = AwmFrame.getInstance().getNavigator().getSelectedNode().getDatabaseDO().getConnection();
        try {
            statement = connection.createStatement();
            resultSet = statement.executeQuery(sql);
            while ( resultSet.next () ) {
                databaseDatetime = resultSet.getString(1);
            }
        } catch(Exception exc){
           databaseDatetime = "";
        }finally{
            try{
                if ( statement != null ) statement.close();
            }catch ( SQLException exc1){
                Logger.logError ( "Exception in UMaterializedViewPanel.GetDatetime. Problem in Closing statement object.\n", exc1 );
            }
            try{
                if ( resultSet != null ) resultSet.close();
            }catch ( SQLException exc1) {
                Logger.logError ( "Exception in UMaterializedViewPanel.GetDatetime. Problem in Closing Result Object object.\n", exc1 );
            }
        }
        
        if(databaseDatetime.length() == 0) {
            SetExpressionValid(false);
            return ResourceUtils.getString("PROPERTY_VIEWER.CUBE.EXPRESSION.CAN_NOT_EVALUATED.LABEL");
        }            
        SetExpressionValid(true);
        return databaseDatetime;
    }
    /**
     * Returns true when the session privileges include at least one of the two create-view
     * privileges. A query failure is logged and leaves count empty, so the result is then false.
     */
    public static boolean HasCreateMaterializedViewPrivilege(){
        String sql = "select privilege from session_privs where "+
                          "privilege = 'CREATE MATERIALIZED VIEW'  or privilege = 'CREATE ANY MATERIALIZED VIEW'";
        String count = "";
        Statement statement = null;
        ResultSet resultSet = null;
        Connection connection = AwmFrame.getInstance().getNavigator().getSelectedNode().getDatabaseDO().getConnection();
        try {
            statement = connection.createStatement();
            resultSet = statement.executeQuery(sql);
            while ( resultSet.next () ) {
                count = resultSet.getString(1);
            }

        } catch(Exception exc){
            Logger.logError ( "Exception in UMaterializedViewPanel.HasCreateMaterializedViewPrivilege", exc );
        }
       finally{
            try{
                if ( statement != null ) statement.close();
            }catch ( SQLException exc1){
                Logger.logError ( "Exception in UMaterializedViewPanelPrivilege.GetCreateMaterializedView. Problem in Closing statement object.\n", exc1 );
            }
            try{
                if ( resultSet != null ) resultSet.close();
            }catch ( SQLException exc1) {
                Logger.logError ( "Exception in UMaterializedViewPanel.HasCreateMaterializedViewPrivilege. Problem in Closing Result Object object.\n", exc1 );
            }
        }
        if(count.length() == 0) return false;
        return true;
    }
    /**
     * The query format that ParseResults relies on: month, day and year split by '/', then a
     * space, then hour, minute and second split by ':' in 24-hour form.
     */
    public static String GetDatetimeFormat() {
        return "MM/DD/YYYY HH24:MI:SS";
    }
    public static String GetDateFormat() {
        return "MM/DD/YYYY";
    }
    public static String GetTimeFormat() {
        return "HH24:MI:SS";
    }
    //
    // Mv Advisor
    //
    private void OnMVAdvisorButton() {
        // Acts only for cubes. It stops with a message when the cube's view option is NONE, where
        // getMVOption must be non-null, or when the user lacks the ADVISOR privilege. A SQL error
        // during the privilege check shows an error and then carries on.
        DataObject dataObject = getViewer().getDataObject();
        if(dataObject instanceof UCubeDO) {
         UCubeDO dimCubeDO = (UCubeDO)dataObject;
         MdmCube mdmcube = dimCubeDO.getCube();
         //Retrieve the mvOption attribute of this cube
         AWCubeOrganization dimOrg = (AWCubeOrganization)mdmcube.getOrganization();
         String mvOption = dimOrg.getMVOption();
         //Stop if the cube has no MV option
         if(mvOption.equalsIgnoreCase("NONE")){
              String msgValues[] = new String[1];
              msgValues[0] = mdmcube.getName();
              String messageStr = ResourceUtils.getString("MV_CUBE_CONSTRAINT_ADVISOR_NO_MV_OPTION_MESSAGE", msgValues);
              String titleStr = ResourceUtils.getString("MV_CUBE_CONSTRAINT_ADVISOR_NO_MV_OPTION_TITLE");
              MiscUtils.showMessage(messageStr, titleStr);
          return;
         }
        //Check if the user has ADVISOR role, if not, a message is thrown out
      try
        {
          Connection con = dimCubeDO.getConnection();
	      boolean flag = UserBO.isPrivilegeAvailableToCurrentUser(con, "ADVISOR");
	      if(!flag)
	        {
	          MiscUtils.showMessage(ResourceUtils.getString("MATERIALIZED_VIEW_ADVISOR_NEED_ADVISOR_PRIVILEGE_MSG"),
	          ResourceUtils.getString("NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_DIALOG_TITLE"), AwmFrame.getInstance());
	          return;
	          
	        }
      }
    catch(SQLException sqle)
      {
      	sqle.fillInStackTrace();
      	Logger.logDebug("OnMVAdvisorButton", sqle);
      	MiscUtils.showError("In OnMVAdvisorButton() Error: se", sqle);
      	
      } 
      

         // Final so the background worker can call it. The advice getters below are read from this
         // same object after the worker is done.
         final UMVRunAdvice runAdvice = new UMVRunAdvice(dimCubeDO.getConnection(), dimCubeDO);		

		try {
			final BusyBarDialog bb = new BusyBarDialog(
					AwmFrame.getInstance(),
					ResourceUtils
							.getString("NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_BUZYBAR_TITLE"),
					ResourceUtils
							.getString("NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_BUZYBAR_MSG"));

			// Runs the advice off the event thread and returns any exception as its result.
			// finished stops the busy bar, and the result is checked once startModal returns, so a
			// failure rethrows into the catch below.
			SwingWorker worker = new SwingWorker() {
				public Object construct() {
					try {

						m_mvOptionCheck = runAdvice.runMVCubeAdvise(
								dimCubeDO.getSchema().getOwnerName(),
								dimCubeDO.getName());
						return null;
					} catch (Exception exp) {
						return exp;
					}
				}

				public void finished() {
					bb.stop();
				}

			};
			worker.start();
			bb.startModal();
			if (worker.get() != null) {
				throw ((Exception) worker.get());
			}
		} catch (Exception exp) {
			// Any failure, whether from the worker or from building the busy bar, clears the flag
			// so that no advice dialog opens.
			m_mvOptionCheck = false;
			Logger.logError("OnMVAdvisorButton", exp);
			MiscUtils.showError(exp);
		}

	if(m_mvOptionCheck == false){
		return ;
	}else{
	// After a successful run, the header, constraint advice and drop-constraint text are passed to
	// a dialog with a 500 by 500 minimum size. The dialog is disposed once runDialog returns.
	String headerInformation = runAdvice.getHeaderInformation();
        String mvConstraintAdvice = runAdvice.getMVConstraintAdvice();
        //Drop Constraint
        String mvDropConstraint = runAdvice.getMVDropConstraint();
        //Create MV constraint dialog
        UMVCubeAdvice dialog = new UMVCubeAdvice(AwmFrame.getInstance(),
                ResourceUtils.getString("NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_DIALOG_TITLE"),dimCubeDO.getConnection(),headerInformation,mvConstraintAdvice,mvDropConstraint,dimCubeDO);
        dialog.setMinimumSize(new Dimension(500, 500));

        dialog.runDialog();
        dialog.dispose();
 
	}
      }
  }

}
