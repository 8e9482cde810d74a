/*
 * Builds and drives the cube dialog's storage page: a sparse check box with data type, size and
 * scale fields, a global index check box, a grid of dimension order and per-dimension sparsity,
 * partition combo boxes and a storage advisor button. initialiseFieldsFast loads the controls from
 * a cube data object and the viewer's dimension list, and locks the partition, sparse and order
 * controls unless a new cube is being created. validateFields checks the name and the viewer's
 * autosolve/compress pairing, and populateDataObject writes the controls back to the cube only in
 * create mode. The sparse state is held both in the check box and on the cube; setCompressionUI
 * and populateSparsity keep them, the global index box and the viewer's compress flag in step. The
 * storage advisor runs on a background worker behind a modal busy bar, then shows its advice, may
 * create and build the cube, and swaps the new cube into the navigator's selected node.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.AwDataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UDataTypeUI;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.sparsity.USparsityAdviceThreadedDialog;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelDO;
import oracle.olap.awm.dataobject.olapi.ULevelDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.dataobject.olapi.USparsityDO;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.ui.WrapperComboBox;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.wizard.awbuild.UBuildWizardHelper;
import oracle.olapi.syntax.DataType;

public class UPhysicalPropCubePanel extends PropertyPanel
{
  private final static String ICON_FILENAME = "dimensionLarge.gif";

  /**
   * Label, text for the basic page.
   *
   * Box Compressed.
   * Box Partition.
   * Button Storage.
   *
   */
  private JCheckBox         m_partitionCheckBox;
  /**
   * Label and combo box pairs for the partition dimension, hierarchy and level; each label's
   * setLabelFor points at its combo box, and jbInit builds them but never adds them to the layout.
   */
  private JLabel            m_levelPartitionLabel;
  private WrapperComboBox   m_levelPartitionComboBox;
  private JLabel            m_hierarchyPartitionLabel;
  private WrapperComboBox   m_hierarchyPartitionComboBox;
  /**
   * Partition description text; only its enabled state changes, together with the other partition
   * controls.
   */
  private MultiLineTextArea m_partitionCubeMutliLineTextArea;
  private JLabel            m_dimensionPartitionLabel;
  private WrapperComboBox   m_dimensionPartitionComboBox;
  /**
   * Models behind the three partition combo boxes. The fill methods replace each one wholesale
   * instead of editing it, and the item listeners read the selection from these fields, so each
   * field must be the model its combo box currently holds.
   */
  private DefaultComboBoxModel m_levelPartitionModel;
  private DefaultComboBoxModel m_hierarchyPartitionModel;
  private DefaultComboBoxModel m_dimensionPartitionModel;
  /**
   * When selected, the data type fields are enabled and the global index box is disabled and
   * cleared; its action listener runs setCompressionUI.
   */
  private JCheckBox         m_sparseCheckBox;
  /**
   * Global index option; setCompressionUI enables it only while the sparse box is clear.
   */
  private JCheckBox         m_useGlobalIndexCheckBox;
  private JButton           m_storageAdvisorButton;
  /**
   * Data type, size and scale controls that give a sparse cube its default data type.
   */
  private UDataTypeUI m_dataTypeUI;

  /**
   * Grid of the cube's dimensions with their order and sparse flags; setCompressionUI walks its
   * rows directly through its table model.
   */
  private UDimensionOrderSparsityGridPanel
    m_dimensionOrderAndSparsityPanel;

  /**
   * All components and listeners are built once here through jbInit; the controls hold no cube
   * values until initialiseFieldsFast runs.
   */
  public UPhysicalPropCubePanel(PropertyViewer viewer)
  {
    super( viewer, "prop_dialog_dimension_basic_tab" );
    jbInit();
  }

  public void reset()
  {
    // The next initialiseFieldsFast with a non-empty dimension list builds a new dimension model.
    m_dimensionPartitionModel = null;
  }

  /**
   * Refresh field data from the CubeDO object.
   */
  public void initialiseFieldsFast( DataObject dataObject )
  {
    UCubeDO cubeDO = (UCubeDO)dataObject;
    UCubePropertyViewer viewer =  (UCubePropertyViewer)getViewer();
    WorkspaceDO workspaceDO = cubeDO.getWorkspaceDO();

    // The grid is loaded first because setCompressionUI, called below in create mode, walks the
    // grid's rows to set level selections.
    m_dimensionOrderAndSparsityPanel.initialiseFieldsFast(cubeDO);
    List dimensionList = viewer.getDimensions();

    // With no dimensions the partition box is cleared and its controls disabled, and the previous
    // dimension model stays in place.
    if (dimensionList.size() > 0)
      fillDimensionListComboBox(dimensionList);
    else
    {
      m_partitionCheckBox.setSelected(false);
      partitionUIEnable( false );
    }

    boolean createMode = false;

    // A new cube starts sparse with the NUMBER type. setCompressionUI then enables the data type
    // fields, clears the global index box and adjusts the level selections of sparse rows;
    // populateSparsity copies the type, size and scale to the cube and turns compression on in the
    // viewer.
    if (isCreate())
    {
      createMode = true;
      cubeDO.setSparse(true);
      m_dataTypeUI.setDataType(DataType.NUMBER.getName());
      m_sparseCheckBox.getModel().setSelected(true);
      setCompressionUI();
      populateSparsity(cubeDO);
    }

    // Outside create mode the partition, sparse and order controls are locked, so these properties
    // can only be chosen for a new cube.
    m_partitionCheckBox.setEnabled( createMode );
    m_sparseCheckBox.setEnabled( createMode );

    // This reads the sparse box before it is loaded from the cube two steps below, so in edit mode
    // it tests whatever state the box already held.
    if (m_sparseCheckBox.getModel().isSelected())
    {
      m_dataTypeUI.setEnabled(createMode);
    }
    m_dimensionOrderAndSparsityPanel.setOrderButtons(createMode);

    // Editable only for a new cube that is not sparse; in create mode the box was just selected
    // above, so this yields false.
    m_useGlobalIndexCheckBox.setEnabled(createMode && !m_sparseCheckBox.isSelected());

    // In create mode the cube was set sparse above, so the box stays selected; in edit mode it
    // takes the stored value.
    m_sparseCheckBox.setSelected(cubeDO.getSparse());

    // An existing sparse cube shows its stored default data type; when that is null the combo box
    // keeps its current value.
    if((isEdit()) && (cubeDO.getSparse() == true))
    {
      String defaultDataType = cubeDO.getDefaultDataType();
      if(defaultDataType != null)
      {
        m_dataTypeUI.setDataType(defaultDataType);
      }
    }

    // In edit mode the box is cleared first and selected only when the cube's global index flag
    // reads true.
    if(isEdit())
    {
      m_useGlobalIndexCheckBox.getModel().setSelected(false);
      if(Boolean.valueOf(cubeDO.getUseGlobalIndex()))
      {
        m_useGlobalIndexCheckBox.getModel().setSelected(true);
      }
    }
  }

  /**
   * Check to see if the contents of the fields are valid.
   *
   * @return @link{ValidationError} reason.
   */
  public ValidationError validateFields( DataObject dataObject )
  {
    // Checks run in order and stop at the first failure: empty name, then invalid name, then
    // compression without autosolve. field stays null, so the error names no component.
    UModelDO modelDO = (UModelDO)dataObject;
    String errorKey  = null;
    Component field  = null;

    m_dimensionOrderAndSparsityPanel.validateFields(dataObject);

    // Example: the name "" yields NO_NAME, and the later checks are skipped because errorKey is
    // already set.
    if (modelDO.getName().length() == 0)
    {
      // First check to see if the name is empty
      errorKey = "PROPERTY_VIEWER.AW.DIMENSION.BASIC.ERROR.NO_NAME";
    }

    // Validate the name
    if ((errorKey == null) && ( !AwDataObject.isNameValid( modelDO.getName() ) ))
    {
      errorKey = "PROPERTY_VIEWER.AW.DIMENSION.BASIC.ERROR.INVALID_NAME";
    }

    if (errorKey == null)
    {
      UCubePropertyViewer viewer = (UCubePropertyViewer) getViewer();

      // Compression needs autosolve. Example: isAutoSolve false with isUseCompress true yields
      // AUTOSOLVEUSECOMPRESS. populateSparsity turns useCompress on whenever the cube is sparse.
      if (!viewer.isAutoSolve() && viewer.isUseCompress())
        errorKey = "PROPERTY_VIEWER.AW.DIMENSION.BASIC.ERROR.AUTOSOLVEUSECOMPRESS";
    }

    ValidationError validationError = null;

    // A null return means every check passed.
    if( errorKey != null )
      validationError = new ValidationError( errorKey, null, this, field, null );

    return validationError;
  }

  /**
   * Take the field contents and place them into the DataObject without
   * prejudice.  The validity of the fields is determined prior to entry on
   * this method.
   */
  public void populateDataObject( DataObject dataObject )
  {
    // The viewer pushes its dimension list to the cube in both modes, because this call comes
    // before the edit-mode return.
    UCubePropertyViewer  cubeViewer = (UCubePropertyViewer)getViewer();
    cubeViewer.updateCubeDODimensionList();

    // If the dialog is in EDIT mode,  then we dont save the
    // global index, order, sparsity and compression values

    if ( isEdit( ) )
      return ;

    UCubeDO cubeDO = (UCubeDO)dataObject;

    // Reached only in create mode.
    if ( m_useGlobalIndexCheckBox.getModel().isSelected() )
      cubeDO.setUseGlobalIndex( true );
    else
      cubeDO.setUseGlobalIndex( false );

    // The grid writes order and sparsity first; populateSparsity then copies the data type fields
    // and sets the viewer's compress flag from the cube's sparse state.
    m_dimensionOrderAndSparsityPanel.populateDataObject(dataObject);
    populateSparsity(cubeDO);
  }

  /**
   * This method is used to populate the Partition panel fields.
   *
   * @param cubeDO the cubeDO where the panel data should be stored
   */
  private void populatePartition(UCubeDO cubeDO)
  {
    // Only the level is stored here; the dimension and hierarchy are stored on the cube by the
    // combo box listeners as the user picks them.
    if (cubeDO.getIsPartitioned() == false)
      return;

    UHierarchyDO selectedHier = (UHierarchyDO)
        ((Wrapper)( m_hierarchyPartitionModel.getSelectedItem() )).getObject();

    // If no hierarchy is selected, then we shouldn't do anything -- there
    // is nothing intelligent we can store in the partition dimension and level
    // except null. This amounts to nothing more than not populating.
    if ( selectedHier == null )
      return;

    // The level model is filled by fillLevelListComboBox, and a non-empty model starts with its
    // first level selected.
    UHierarchyLevelDO selectedLevel = (UHierarchyLevelDO)
        ((Wrapper)( m_levelPartitionModel.getSelectedItem() )).getObject();

    // A null level leaves the cube's partition level as it was.
    if ( selectedLevel != null )
      cubeDO.setPartitionHierarchyLevel( selectedLevel );
  }

  /**
   * Keeps the viewer's compress flag equal to the cube's sparse flag. When sparse, it copies the
   * type, size and scale to the cube and turns compress on; otherwise it turns compress off.
   */
  public void populateSparsity(UCubeDO cubeDO)
  {
    UCubePropertyViewer viewer = (UCubePropertyViewer) getViewer();

    if ( cubeDO.getSparse() )
    {
      // Cube is sparse, so get the settings for the type
      String type = m_dataTypeUI.getDataType();

      // Example: a null type and a "" type both become the NUMBER type name.
      if (type == null)
        type = DataType.NUMBER.getName();

      // If the model is empty, then the selected item will be a 0 length
      // string and in this case, it makes sense to default the sparse type
      // to "number".

      if ( type.length() == 0 )
        type = DataType.NUMBER.getName();

      Logger.logDebug( "UPhysicalPropCubePanel.popuplateSparsity()",
                           "Sparse Type = " + type );

      cubeDO.setDefaultDataType(type);
      // Size and scale are copied exactly as the data type UI returns them, whatever the type.
      cubeDO.setDataTypeSize(m_dataTypeUI.getDataTypeSize());
      cubeDO.setDataTypeScale(m_dataTypeUI.getDataTypeScale());
      viewer.setUseCompress(true);
    }
    else
    {
      cubeDO.setSparse(false);
      viewer.setUseCompress(false);
    }
  }

  /**
   * Enabling by mode is done in initialiseFieldsFast and setCompressionUI.
   */
  public void enableFields()
  {
    isCreate();
  }

  /**
   * All listeners are attached once in jbInit.
   */
  public void registerFieldListeners()
  {
  }

  private void setCompressionUI()
  {
    // Applies the sparse box state in three places: the global index box is enabled only when not
    // sparse, the data type fields only when sparse, and the cube's sparse flag is set to match.
    UCubePropertyViewer viewer = (UCubePropertyViewer)getViewer();
    UCubeDO cube = (UCubeDO)viewer.getDataObject();
    WorkspaceDO workspace = cube.getWorkspaceDO();

    boolean sparseStatus = m_sparseCheckBox.isSelected();

    m_useGlobalIndexCheckBox.setEnabled(! sparseStatus);
    compressionUIEnable(sparseStatus);

    if(cube != null)
      cube.setSparse(sparseStatus);

    // If the user is setting the sparse mode, then we should
    // deselect the global index check box, since it isn't allowed.

    if(sparseStatus == true)
    {
      m_useGlobalIndexCheckBox.getModel().setSelected(false);

      // For each grid row, a row marked sparse has every one of its levels selected or cleared
      // together. useCompress is true only on a workspace whose isVersion10_2 is true. Example: on
      // any other workspace, every level of a sparse row is cleared.
      for (int index = 0; index < m_dimensionOrderAndSparsityPanel.m_tableModel.getRowCount(); index++)
      {
        UDimensionPreSummarizationDO dimPreSumDO = m_dimensionOrderAndSparsityPanel.getDimensionDOForRow(index);
        boolean isSparse = m_dimensionOrderAndSparsityPanel.getIsSparseForRow(index);

        boolean useCompress = false;
        if (workspace.isVersion10_2())
          useCompress = true;

        if (isSparse)
        {
          Collection lvls = dimPreSumDO.getLevelDOs();
          Iterator iter = lvls.iterator();
          while (iter.hasNext())
          {
            ULevelDO lvl = (ULevelDO)iter.next();
            lvl.setSelected(useCompress);
          }
        }
        // A value-based dimension's pre-summarization is set the same way, whether or not its row
        // is marked sparse.
        if (dimPreSumDO.isValueBased())
        {
          dimPreSumDO.getValuePreSumDO().setSelected(useCompress);
        }
      }
    }
  }

  /**
   * Initialise the JBuilder UI.
   */
  private void jbInit()
  {
      // Created first because the item listener and the compression panel below use its
      // components.
      m_dataTypeUI = new UDataTypeUI(this);

      //Components for the use global composite checkbox
      String labelString = ResourceUtils.getString("MODELER.CUBE.USE.GLOBAL.COMPOSITE");
    // The resource string carries a mnemonic marker: stripMnemonic removes it for display,
    // getMnemonicIndex gives the underlined position and getMnemonicKeyCode the key. The other
    // labels below follow the same steps.
    m_useGlobalIndexCheckBox = new JCheckBox(StringUtils.stripMnemonic(labelString));
      int mnemonicIndex = StringUtils.getMnemonicIndex(labelString);
      m_useGlobalIndexCheckBox.setDisplayedMnemonicIndex(mnemonicIndex);
    m_useGlobalIndexCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(labelString));

    //Components for the partition check box
    labelString = ResourceUtils.getString("MODELER.CUBE.PARTITION.CHECK_BOX.PARTITION.LABEL");
    m_partitionCheckBox = new JCheckBox(StringUtils.stripMnemonic(labelString));
    mnemonicIndex = StringUtils.getMnemonicIndex(labelString);
    m_partitionCheckBox.setDisplayedMnemonicIndex(mnemonicIndex);
    m_partitionCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(labelString));

    //Storage Advisor button
      m_storageAdvisorButton = MiscUtils.NewJButton("MODELER.CUBE.STORAGE.ADVISOR");

    //Components for the level label and combo box
    labelString = ResourceUtils.getString("MODELER.CUBE.PARTITION.LEVEL.SELCTION.LABEL");
      m_levelPartitionLabel = new JLabel(StringUtils.stripMnemonic(labelString));
    mnemonicIndex = StringUtils.getMnemonicIndex(labelString);
      m_levelPartitionComboBox  = new WrapperComboBox ();
    m_levelPartitionLabel.setDisplayedMnemonicIndex(mnemonicIndex);
    m_levelPartitionLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelString));
    // setLabelFor lets the label's mnemonic move focus to its combo box.
    m_levelPartitionLabel.setLabelFor(m_levelPartitionComboBox);

    //Components for the hierarchy label and combo box
    labelString = ResourceUtils.getString("MODELER.CUBE.PARTITION.HIERARCHY.SELCTION.LABEL");
      m_hierarchyPartitionLabel = new JLabel(StringUtils.stripMnemonic(labelString));
    mnemonicIndex = StringUtils.getMnemonicIndex(labelString);
      m_hierarchyPartitionComboBox = new WrapperComboBox  ();
    m_hierarchyPartitionLabel.setDisplayedMnemonicIndex(mnemonicIndex);
    m_hierarchyPartitionLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelString));
    m_hierarchyPartitionLabel.setLabelFor(m_hierarchyPartitionComboBox);

    //Components for the dimension label and combo box
    labelString = ResourceUtils.getString("MODELER.CUBE.PARTITION.DIMENSION.SELCTION.LABEL");
      m_dimensionPartitionLabel = new JLabel(StringUtils.stripMnemonic(labelString));
    mnemonicIndex = StringUtils.getMnemonicIndex(labelString);
      m_dimensionPartitionComboBox = new WrapperComboBox  ();
    m_dimensionPartitionLabel.setDisplayedMnemonicIndex(mnemonicIndex);
    m_dimensionPartitionLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelString));
    m_dimensionPartitionLabel.setLabelFor(m_dimensionPartitionComboBox);


    labelString = ResourceUtils.getString("MODELER.CUBE.SPARSITYADVISE.CHECK_BOX.SPARSITY.LABEL");
    m_sparseCheckBox = new JCheckBox(StringUtils.stripMnemonic(labelString));
      mnemonicIndex = StringUtils.getMnemonicIndex(labelString);
    m_sparseCheckBox.setDisplayedMnemonicIndex(mnemonicIndex);
    m_sparseCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(labelString));
      // Each toggle updates the compression controls, the level selections and the cube's sparse
      // flag, then tells the viewer through fieldValueChanged.
      m_sparseCheckBox.addActionListener( new ActionListener()
      {
        public void actionPerformed( ActionEvent event )
        {
          setCompressionUI();
          fieldValueChanged();
        }
      } );

    // Data type choices go straight to the cube as they are made, in edit mode too, not only
    // through populateSparsity.
    m_dataTypeUI.getDataTypeComboBox().addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        UCubePropertyViewer viewer = (UCubePropertyViewer)getViewer();
        UCubeDO cubeDO = (UCubeDO)viewer.getDataObject();

        if(cubeDO != null)
        {
          cubeDO.setDefaultDataType(m_dataTypeUI.getDataType());
        }
      }
    });

    //Setup the dialog layout
    setLayout( new GridBagLayout() );

    // One constraints object is reused for every add; GridBagLayout keeps its own copy on each
    // add, so later changes do not move components already placed.
    GridBagConstraints gbc = new GridBagConstraints();
    JLabel avlLabel = new JLabel( ResourceUtils.getString("MODELER.CUBE.TOP.LABEL") );
    String labelText = ResourceUtils.getString("MODELER.CUBE.TOP.DESC");

    MultiLineTextArea labelTextArea = new MultiLineTextArea( labelText ) ;

    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = UGeneralPanel.getLabelInsets();
    gbc.insets = new Insets(5,10,0,2);
    add(labelTextArea, gbc);



    //Components for the drag and drop grid
    labelString = ResourceUtils.getString("MODELER.CUBE.SPARSITY.LABEL");
    JLabel sparsityLabel = new JLabel( StringUtils.stripMnemonic(labelString) );
    mnemonicIndex = StringUtils.getMnemonicIndex(labelString);
    sparsityLabel.setDisplayedMnemonicIndex(mnemonicIndex);
    sparsityLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelString));

    // Headers for order, dimension and sparse, plus an untitled fourth column.
    String[]columnsNames =
    {
      ResourceUtils.getString(
        "MODELER.CUBE.GRID.COLUMN.ORDER.LABEL"),
        ResourceUtils.getString("MODELER.CUBE.GRID.COLUMN.DIMENSION.LABEL"),
        ResourceUtils.getString(
        "MODELER.CUBE.GRID.COLUMN.SPARSE.LABEL"),
        "" };

    Image dragAndDropIcon =
      MiscUtils.getImage( "dimension.gif" );

    m_dimensionOrderAndSparsityPanel =
      new UDimensionOrderSparsityGridPanel( this, columnsNames, dragAndDropIcon );

    // *** Accesibility,  The minimum size is so small that when the user
    // *** levels are added initially, the panel will scroll ***
    // *** DO NOT REMOVE THIS METHOD CALL
    m_dimensionOrderAndSparsityPanel.setMinimumSize( new Dimension( 200, 200 ) );

    // The gridy value set here is not used for an add: gridy advances again before the compression
    // panel goes in at row 2, the sparsity label at row 3 and the grid at row 4.
    gbc.gridy++;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.BOTH;
    // Cloned so that setting left changes a copy rather than the Insets object getLabelInsets
    // returned.
    gbc.insets = (Insets)UGeneralPanel.getLabelInsets().clone();
    gbc.insets.left = 10;
    sparsityLabel.setLabelFor( m_dimensionOrderAndSparsityPanel );

    // *** Compression Panel

    JPanel compressionPanel = new JPanel();
    compressionPanel.setLayout( new GridBagLayout() );

    String compressionKey = "MODELER.CUBE.COMPRESSION.LABEL";
    JLabel compLabelLeft  = MiscUtils.NewJLabel( compressionKey );
    JLabel compLabelRight = new JLabel( StringUtils.stripMnemonic( compressionKey ) );

    gbc.gridx = 0;
    gbc.weighty = 0;
    gbc.gridwidth = 2;
    gbc.insets = UGeneralPanel.getPanelInsets();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridy++;
    add(compressionPanel, gbc);

    gbc.gridy++;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.insets = (Insets)UGeneralPanel.getLabelInsets().clone();
    gbc.insets.left = 10;
    gbc.insets.bottom = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    add(sparsityLabel, gbc  );

    gbc.gridy++;

    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = (Insets)UGeneralPanel.getLabelInsets().clone();
    gbc.insets.left = 10;
    // Only the grid has weighty 1.0 here, so it takes the extra vertical space when the dialog
    // grows.
    add( m_dimensionOrderAndSparsityPanel, gbc );

    // Setup the Compression UI Components

    gbc.gridx = 0;
    gbc.weighty = 0;
    gbc.gridwidth = 2;
    gbc.insets = UGeneralPanel.getLabelInsets();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;

    JLabel label = MiscUtils.NewJLabel( "MODELER.CUBE.STORAGE.ADVISOR.DESC" );
    // gbc keeps the gridy reached in the outer layout, so the panel's rows start at that number;
    // GridBagLayout gives empty rows no height, so only the order of rows matters.
    compressionPanel.add( label, gbc );


    gbc.fill = GridBagConstraints.NONE;
    gbc.gridy++;
    // fill NONE keeps the button at its preferred width.
    compressionPanel.add( m_storageAdvisorButton, gbc );

    gbc.gridy++;
    gbc.gridwidth = 2;
    gbc.insets = UGeneralPanel.getLabelInsets();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.BOTH;
    compressionPanel.add(m_sparseCheckBox, gbc);

    gbc.gridy++;
    gbc.gridwidth = 1;
    gbc.insets = UGeneralPanel.getLabelInsets();
    gbc.weightx = UGeneralPanel.getLabelWeightX();
    // Data type, size and scale each take one row, with the label in column 0 and the field in
    // column 1.
    compressionPanel.add(m_dataTypeUI.getDataTypeLabel(), gbc);
    gbc.gridx = 1;
    gbc.insets = UGeneralPanel.getTextFieldInsets();
    gbc.weightx = UGeneralPanel.getTextFieldWeightX();
    compressionPanel.add(m_dataTypeUI.getDataTypeComboBox(), gbc);

    gbc.gridx = 0;
    gbc.gridy++;
    gbc.gridwidth = 1;
    gbc.insets = UGeneralPanel.getLabelInsets();
    gbc.weightx = UGeneralPanel.getLabelWeightX();
    compressionPanel.add(m_dataTypeUI.getDataTypeSizeLabel(), gbc);
    gbc.gridx = 1;
    gbc.insets = UGeneralPanel.getTextFieldInsets();
    gbc.weightx = UGeneralPanel.getTextFieldWeightX();
    compressionPanel.add(m_dataTypeUI.getDataTypeSizeTextField(), gbc);

    gbc.gridx = 0;
    gbc.gridy++;
    gbc.gridwidth = 1;
    gbc.insets = UGeneralPanel.getLabelInsets();
    gbc.weightx = UGeneralPanel.getLabelWeightX();
    compressionPanel.add(m_dataTypeUI.getDataTypeScaleLabel(), gbc);
    gbc.gridx = 1;
    gbc.insets = UGeneralPanel.getTextFieldInsets();
    gbc.weightx = UGeneralPanel.getTextFieldWeightX();
    compressionPanel.add(m_dataTypeUI.getDataTypeScaleTextField(), gbc);

    gbc.gridy++;
    gbc.gridx = 0;
    gbc.gridwidth = 2;
    gbc.insets = UGeneralPanel.getLabelInsets();
    gbc.anchor = GridBagConstraints.WEST;

    // The global index box spans both columns on the last row.
    compressionPanel.add( m_useGlobalIndexCheckBox, gbc );


    // *** Partition components (not added to the layout) ***

    m_partitionCubeMutliLineTextArea =
      new MultiLineTextArea( ResourceUtils.getString( "MODELER.CUBE.PARTITION.DESC" ) );
    // Partition and compression controls start disabled; initialiseFieldsFast and setCompressionUI
    // enable them by mode and sparse state.
    partitionUIEnable( false );
    compressionUIEnable( false );

    // The cube's partitioned flag follows the check box and the partition controls are enabled to
    // match; both branches tell the viewer of the change.
    m_partitionCheckBox.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent event )
      {
        UCubePropertyViewer viewer = (UCubePropertyViewer)getViewer();
        UCubeDO cubeDO = (UCubeDO)viewer.getDataObject();

        if ( m_partitionCheckBox.isSelected() )
        {
          partitionUIEnable( true );

          if(cubeDO != null)
            cubeDO.setIsPartitioned(true);

          fieldValueChanged();
        }
        else
        {
          partitionUIEnable( false );

          if(cubeDO != null)
            cubeDO.setIsPartitioned(false);

          fieldValueChanged();
        }

      }
    } );

    // A dimension choice installs a new hierarchy model listing that dimension's hierarchies and
    // stores the dimension on the cube.
    m_dimensionPartitionComboBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        UCubePropertyViewer viewer = (UCubePropertyViewer)getViewer();
        UCubeDO cubeDO = (UCubeDO)viewer.getDataObject();

         // Each combo box item is a Wrapper; getObject gives the data object behind the displayed
         // name.
         UDimensionDO selectedDim = (UDimensionDO) ( (
         Wrapper) ( m_dimensionPartitionModel.getSelectedItem())).getObject();

        if(selectedDim != null)
        {
          fillHierListComboBox(selectedDim);

        if(cubeDO != null)
          cubeDO.setPartitionDimension(selectedDim);
        }

      }
    });

    // A hierarchy choice installs a new level model listing that hierarchy's levels and stores the
    // hierarchy on the cube.
    m_hierarchyPartitionComboBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        UCubePropertyViewer viewer = (UCubePropertyViewer)getViewer();
       UCubeDO cubeDO = (UCubeDO)viewer.getDataObject();

       UHierarchyDO selectedHier = (UHierarchyDO) ( (
         Wrapper) ( m_hierarchyPartitionModel.getSelectedItem())).getObject();

        if(selectedHier != null)
        {
          fillLevelListComboBox(selectedHier);

        if(cubeDO != null)
          cubeDO.setPartitionHierarchy(selectedHier);
        }
      }
    });

    // The level is stored only when both the selected level and the cube are present.
    m_levelPartitionComboBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        UCubePropertyViewer viewer = (UCubePropertyViewer)getViewer();
       UCubeDO cubeDO = (UCubeDO)viewer.getDataObject();

       UHierarchyLevelDO selectedLvl = (UHierarchyLevelDO) ( (
         Wrapper) ( m_levelPartitionModel.getSelectedItem())).getObject();

        if(selectedLvl != null && cubeDO != null)
          cubeDO.setPartitionLevel(selectedLvl);
      }
    });

    // Runs the storage advisor against the saved cube, then offers its advice, an optional create
    // and an optional build.
    m_storageAdvisorButton.addActionListener(
      new java.awt.event.ActionListener()
    {
      public void actionPerformed( final ActionEvent e )
      {
        UCubePropertyViewer viewer = (UCubePropertyViewer)getViewer();
        UCubeDO cube = (UCubeDO)viewer.getDataObject();

        UCubeDO cubeDO = cube;

        // The advisor needs an existing cube with at least one cube map. Example: when getCube
        // returns null, the error is shown and no advisor work starts.
        if ((cubeDO.getCube() == null) || (cube.getCube().getCubeMaps().size() == 0))
        {
          MiscUtils.showErrorMessage(ResourceUtils.getString(
              "CUBEADVISOR_ERROR_CANNOT_RUN_STORAGE_ADVISOR_MSG"),
              ResourceUtils.getString("CUBE_ADVISOR_DIALOG_STORAGE_TITLE"),
              AwmFrame.getInstance());
          return;
        }

        // *** Create a sparsity data object for the current cube, and call the
        // *** storage advisor.
        final USparsityDO  sparsityDO  = new USparsityDO( cubeDO.getWorkspaceDO(),
                                                          cubeDO.getCube()      );
        // With partition state false, getSparsityPartition below runs only if the advisor run sets
        // it back to true.
        sparsityDO.setPartitionState(false);
        try
        {
          final BusyBarDialog bb = new BusyBarDialog(AwmFrame.getInstance(),
              ResourceUtils.getString("CUBE_ADVISOR_BUZYBAR_STORAGE_TOP.LABEL",
              sparsityDO.getName()),
              ResourceUtils.getString("CUBE_ADVISOR_BUZYBAR_STORAGE_EXECUTE_TITLE",
              sparsityDO.getName()));
          // construct runs off the event thread and returns any exception as its value instead of
          // throwing it; finished stops the busy bar and so ends its modal wait.
          SwingWorker worker = new SwingWorker()
          {
            public Object construct()
            {
              try
              {
                sparsityDO.invokeAdvisor();
                // Sparsity is updated only when the advisor produced an outcome; the one-second
                // sleep keeps the message in view.
                if(sparsityDO.getSparsityOutcome())
                {
                  // Show the reading-advice message briefly before updating the sparsity.
                  bb.setTextLabel(ResourceUtils.getString(
                      "CUBE_ADVISOR_BUSY_BAR_READING_ADVICE_TITLE"));
                  Thread.sleep(1000);
                  sparsityDO.updateSparsity();
                  if(sparsityDO.getPartitionState())
                  sparsityDO.getSparsityPartition();

                }
              }catch(Exception f){return f;}
  return null;
            }

  public void finished()
  {
    bb.stop();
  }
  };
          // The worker starts first, then startModal blocks here until finished stops the bar; get
          // then yields construct's value, and an exception is rethrown to share the handler
          // below.
          worker.start();
          bb.startModal();
          if(worker.get() != null) throw((Exception)worker.get());
        }catch(Exception f)
        {
          // On any advisor error the failure is logged and shown, and no advice dialog opens.
          Logger.logError("olapi.UPhysicalPropCubePanel.jbInit",f);
          MiscUtils.showError( f );
          return;
        }
        boolean sparsityStatus = false;
          // The assignment is deliberate: sparsityStatus takes the outcome. This runs only when
          // the advisor raised no error, and goes on only if an outcome was produced.
          if (sparsityStatus = sparsityDO.getSparsityOutcome())
        {

          // Becomes false when the advice dialog is cancelled, the user declines to create or the
          // creation fails. The build prompt and the navigator update both depend on it.
          boolean createWasOK = true;

          // ***************************************************************
          // *** Get advice from the dialog and create if necessary      ***
          // ***************************************************************
        USparsityAdviceThreadedDialog sparsityDialog =
          new USparsityAdviceThreadedDialog(AwmFrame.getInstance(),
              ResourceUtils.getString("CUBE_ADVISOR_DIALOG_STORAGE_TITLE"),
              cubeDO.getConnection(), cubeDO, sparsityDO,
            cubeDO.getWorkspaceDO(), "STORAGE");

          // runDialog returns true when the user accepts the advice dialog.
          sparsityDialog.setMinimumSize( new Dimension( 450, 450 ) );
          if ( sparsityDialog.runDialog() )
          {
            // Set before the create is tried. The branches below clear it whenever nothing is
            // created.
            sparsityDO.setSparsityCreateStatus( true );

                try
          {
                  // The create uses the storage advice flag read from the dialog; false means
                  // nothing is created.
                  boolean createAdvice = sparsityDialog.getStorageAdvice();
                  if(createAdvice == true)
                  {
                    sparsityDO.create( sparsityDO.getConnection(), createAdvice, false );
                  }
                  else
            {
              createWasOK = false;
              sparsityDO.setSparsityCreateStatus(false);
            }
              }
              catch(SQLException e1)
              {
                Logger.logError( "olapi.UPhysicalPropCubePanel.jbInit", e1 );
                MiscUtils.showError( e1 );
                createWasOK = false;
                sparsityDO.setSparsityCreateStatus(false);
              }
          }
          else
          {
            createWasOK = false;
            sparsityDO.setSparsityCreateStatus(false);
          }

            // The dialog is disposed on every path, after its answers have been read.
            sparsityDialog.dispose();

          // ***************************************************************
          // *** Ask the user if they want to build their cube.          ***
          // ***************************************************************
            if (sparsityDO.getSparsityCreateStatus())
            {
              // The build prompt appears only after a successful create; answering yes runs a
              // build on the navigator's selected node.
              if (createWasOK)
              {
                int response =
                    MiscUtils.showConfirmMessage(
                    ResourceUtils.getString( "MODELER.CUBE.SPARSITYADVISE_MAINTAINCONFIRM.MESSAGE", sparsityDO.getCube().getName() ),
                     ResourceUtils.getString( "MODELER.CUBE.SPARSITYADVISE_RECREATECONFIRM.TITLE", sparsityDO.getCube().getName() ),
                    AwmFrame.getInstance());
              if ( response == JOptionPane.YES_OPTION )
              {
                    UBuildWizardHelper.runBuild( AwmFrame.getInstance().getNavigator().getSelectedNode() );
                }
              }
            }

                // The new data object wraps the MDM cube made by the create; it replaces the
                // selected node's data object and the tree is then redrawn.
                if (createWasOK)
                {
                  // *** Put the new cube into the selected navigator node
                  UCubeDO newCube = new UCubeDO ( sparsityDO.getWorkspaceDO(),
                    sparsityDO.getNewMdmCube() );

                AwmFrame.getInstance().getNavigator().getSelectedNode().setDataObject(newCube);
                AwmFrame.getInstance().getNavigator().refreshTree();
                }
          }
        }
    });
  }

  /**
   * Toggles only the data type, size and scale controls; the global index box is handled in
   * setCompressionUI.
   */
  private void compressionUIEnable( boolean enable )
  {
    m_dataTypeUI.setEnabled( enable );
  }

  /**
   * Toggles every partition control together, including the description text.
   */
  private void partitionUIEnable( boolean enable )
  {
    m_partitionCubeMutliLineTextArea.setEnabled( enable );
    m_levelPartitionLabel.setEnabled(            enable );
    m_hierarchyPartitionLabel.setEnabled(        enable );
    m_dimensionPartitionLabel.setEnabled(        enable );
    m_levelPartitionComboBox.setEnabled(         enable );
    m_hierarchyPartitionComboBox.setEnabled(     enable );
    m_dimensionPartitionComboBox.setEnabled(     enable );
  }

  private void selectDimensionItemInComboBox(UDimensionDO dimDO)
  {
    // Scans every item and selects each match, so when several items are equal the last one wins;
    // with no match the selection is left as it was.
    int numItem = m_dimensionPartitionModel.getSize();
    Wrapper wrapper ;
    UDimensionDO tmpDimDO;

    for(int i=0; i<numItem; i++)
    {
    wrapper = (Wrapper)m_dimensionPartitionModel.getElementAt(i);
    tmpDimDO = (UDimensionDO)wrapper.getObject();
    if(tmpDimDO.equals(dimDO))
    m_dimensionPartitionModel.setSelectedItem(wrapper);
    }

  }

  private void selectHierItemInComboBox(UHierarchyDO hierDO)
  {
    // Same scan for hierarchies, comparing with the argument's equals.
    int numItem = m_hierarchyPartitionModel.getSize();
    Wrapper wrapper ;
    UHierarchyDO tmpHierDO;

    for(int i=0; i<numItem; i++)
    {
    wrapper = (Wrapper)m_hierarchyPartitionModel.getElementAt(i);
    tmpHierDO = (UHierarchyDO)wrapper.getObject();
    if(hierDO.equals(tmpHierDO))
    m_hierarchyPartitionModel.setSelectedItem(wrapper);
    }
  }

  private void selectLevelItemInComboBox(UHierarchyLevelDO lvlDO)
  {
    // Levels are matched by level name, not by object. Example: two hierarchy levels from
    // different hierarchies that share the level name both match, and the later one ends up
    // selected.
    int numItem = m_levelPartitionModel.getSize();
    Wrapper wrapper ;
    UHierarchyLevelDO tmpLvlDO;

    for(int i=0; i<numItem; i++)
    {
    wrapper = (Wrapper)m_levelPartitionModel.getElementAt(i);
    tmpLvlDO = (UHierarchyLevelDO)wrapper.getObject();
    if(tmpLvlDO.getLevelDO().getName().equals(lvlDO.getLevelDO().getName()))
    m_levelPartitionModel.setSelectedItem(wrapper);
    }
  }

  private void fillDimensionListComboBox(List dimList)
  {
    // Only dimensions with at least one level and one hierarchy are offered. Example: a dimension
    // with levels but no hierarchies is left out, and if every dimension is left out the new model
    // is empty.
    Vector dimVector = new Vector();

    int dimSize = dimList.size();

    // An empty list returns before a new model is built, so the previous one stays.
    if(dimSize == 0)
    return;

    for(int i=0; i<dimSize; i++)
    {
    UDimensionDO dimDO = (UDimensionDO)(dimList.get(i));
    if(!(dimDO.getLevelDOs().size()==0 || dimDO.getHierarchyDOs().size() == 0))
    dimVector.addElement(new Wrapper(dimDO,dimDO.getName()));
    }

    // A DefaultComboBoxModel built from a non-empty Vector starts with its first element selected.
    m_dimensionPartitionModel = new DefaultComboBoxModel(dimVector);
    m_dimensionPartitionComboBox.setModel(m_dimensionPartitionModel);
  }

  private void fillHierListComboBox(UDimensionDO dimDO)
  {
    // Each hierarchy is shown by its name; the first is selected whenever the list is not empty.
    List hierList = dimDO.getHierarchyDOs();
    Vector hierVector = new Vector();

    for(int i=0;i<hierList.size();i++)
    {
    UHierarchyDO hierDO = (UHierarchyDO)(hierList.get(i));
    hierVector.addElement(new Wrapper(hierDO,hierDO.getName()));
    }

    m_hierarchyPartitionModel = new DefaultComboBoxModel(hierVector);
    m_hierarchyPartitionComboBox.setModel(m_hierarchyPartitionModel);

    if(m_hierarchyPartitionComboBox.getItemCount()>0)
      m_hierarchyPartitionComboBox.setSelectedIndex(0);
  }

  private void fillLevelListComboBox(UHierarchyDO hierDO)
  {
    UHierarchyLevelDO lvlDO;
    // Each level is shown by its level name; no explicit selection is made, so a non-empty model
    // starts on its first level.
    List lvlList = hierDO.getHierarchyLevelDOs();

    Vector lvlVector = new Vector();

    for(int i=0; i<lvlList.size(); i++)
    {
    lvlDO = (UHierarchyLevelDO)(lvlList.get(i));
    lvlVector.addElement(new Wrapper(lvlDO,lvlDO.getLevelName()));
    }

    m_levelPartitionModel = new DefaultComboBoxModel(lvlVector);
    m_levelPartitionComboBox.setModel(m_levelPartitionModel);
  }
}
