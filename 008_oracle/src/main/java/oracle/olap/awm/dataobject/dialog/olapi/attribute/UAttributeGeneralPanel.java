package oracle.olap.awm.dataobject.dialog.olapi.attribute;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.ULevelDO;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * General Panel for the Add/Edit UAttributes Dialog.
 */
public class UAttributeGeneralPanel extends UGeneralPanel {

    private JButton m_selectAllButton;
    private JButton m_deselectAllButton;
    private JLabel attributeClassificationLabel;
    private DefaultComboBoxModel attributeClassificationModel;
    private JComboBox m_attributeClassificationComboBox;
    private JCheckBox m_defaultCheckBox;
    private JCheckBox m_multiLingualCheckBox;
    private JCheckBox m_indexCheckBox;
    private JLabel m_applyAttributesToLabel;
    private UAttributeTreePanel m_treePanel;
    private EWTScrollPane m_treeScrollPane;
    private ItemListener m_classificationComboBoxItemListener;

    private JLabel m_uniqueLevelLabel;
    private JComboBox m_uniqueLevelComboBox;
    private DefaultComboBoxModel m_uniqueLevelModel;

    private Lookup m_attributeLookup;


    /**
     * Default constructor
     *
     * @param propertyViewer The PropertyViewer for this DataObject
     */
    public UAttributeGeneralPanel(PropertyViewer propertyViewer) {
        super(propertyViewer);
        jbInitAdd();
    }


    /**
     * Method for fast one by one field value initialisation.
     *
     * @param dataObject The dataobject
     */
    public void initialiseFieldsFast(DataObject dataObject) {
        super.initialiseFieldsFast(dataObject);

        //Local working variables
        UAttributeDO attributeDO = (UAttributeDO)dataObject;
        UDimensionDO dimensionDO = attributeDO.getDimensionDO();

        // In edit mode, every field is disabled while the dimension's isMVOn() is true.
        if (isEdit()) {
            if (dimensionDO.isMVOn())
                setEnabledAll(false);
            else
                setEnabledAll(true);
        }

        // The level list is rebuilt on every call, so initialising twice does not duplicate
        // levels.
        m_uniqueLevelModel.removeAllElements();
        for (ULevelDO levelDO : dimensionDO.getLevelDOs()) {
            m_uniqueLevelModel.addElement(levelDO);
        }

        //Initialize the index check box
        m_indexCheckBox.getModel().setSelected(false);

        // Create mode checks the index box and selects the whole dimension. It also takes the
        // unique key type out of the model; removeElement does nothing if the entry is already
        // gone, so calling this again is harmless.
        if (isCreate()) {
            m_indexCheckBox.getModel().setSelected(true);
            //Make sure all elements in the tree are selected
            dimensionDO.setSelectedAll(true);

            //Remove unique key attributes from the list of selectable attribute
            //types when creating an attribute
            attributeClassificationModel.removeElement(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.UNIQUE.KEY.ATTRIBUTES"));

            // Create mode gives the tree panel a fixed 275 x 175 preferred size as well as the
            // minimum.
            m_treePanel.setMinimumSize(new Dimension(275, 175));
            m_treePanel.setPreferredSize(new Dimension(275, 175));
        }

        // Edit mode takes the index setting, classification and unique level from the data object,
        // and the unique level cannot be changed.
        if (isEdit()) {
            //The unique level cannot be changed when editing
            m_uniqueLevelComboBox.setEnabled(false);

            //Initialize the index check box and classification box
            m_indexCheckBox.getModel().setSelected(attributeDO.isIndex());
            String attributeClassificationKey = attributeDO.getClassification().name();
            // Description-type attributes, and all attributes of a dimension with materialized
            // views on, keep their classification and multi-lingual setting fixed.
            m_attributeClassificationComboBox.setEnabled(!attributeDO.isDescriptionType() && !dimensionDO.isMVOn());
            m_multiLingualCheckBox.setEnabled(!attributeDO.isDescriptionType() && !dimensionDO.isMVOn());

            //Convert from key to value
            String attributeClassificationValue = getAttributeTypeLookup().getValue(attributeClassificationKey);
            //Remove the listener just in case this leads to a rippling event
            m_attributeClassificationComboBox.removeItemListener(m_classificationComboBoxItemListener);
            // Without removing the listener, selecting the stored classification would call
            // setMemberClassification on the viewer and mark the dialog as modified before the
            // user has changed anything.
            m_attributeClassificationComboBox.setSelectedItem(attributeClassificationValue);
            //Restore the listener
            m_attributeClassificationComboBox.addItemListener(m_classificationComboBoxItemListener);

            // This relies on the stored level being one of the ULevelDO objects just added to the
            // model from the same dimension.
            ULevelDO ulevelDO = attributeDO.getUniqueLevelDO();
            m_uniqueLevelModel.setSelectedItem(ulevelDO);
        }

        //Initialize the default order checkbox
        m_defaultCheckBox.getModel().setSelected(attributeDO.isDefaultOrder());

        // Clearing first means a true value always produces a change on the model, even if the box
        // was already checked.
        m_multiLingualCheckBox.getModel().setSelected(false);
        m_multiLingualCheckBox.getModel().setSelected(attributeDO.isMultiLingual());

        //Show or hide the unique key attribute UI appropriately
        showUniqueKeyAttributeUI();

        // The tree is limited to selected members unless the dimension itself is selected.
        boolean toggleShowOnlySelectedMembers = true;
        if (dimensionDO.isSelected()) {
            toggleShowOnlySelectedMembers = false;
        }
        //Populate the tree
        m_treePanel.setupTree(dimensionDO, toggleShowOnlySelectedMembers);

        // Focus is set last, once every field holds its value.
        setFocus();
    }


    /**
     * Validates the FormFields (JTextFields etc).
     *
     * @param dataObject The dataobject
     *
     * @return A ValidationError if an error occurs(and is invoked), otherwise null
     */
    public ValidationError validateFields(DataObject dataObject) {
        return super.validateFields(dataObject);
    }


    /**
     * Populates the provided DataObject with values from the dialog fields
     *
     * @param dataObject The dataobject
     */
    public void populateDataObject(DataObject dataObject) {
        super.populateDataObject(dataObject);

        //Local working variables
        UAttributeDO attributeDO = (UAttributeDO)dataObject;

        //Save the classification type of this attribute
        String attributeClassificationValue = (String)m_attributeClassificationComboBox.getSelectedItem();
        // The combo box holds display strings, so the lookup maps them back to enum names. valueOf
        // throws IllegalArgumentException for any string that is not a Classification name.
        attributeDO.setClassification(UAttributeDO.Classification.valueOf(getAttributeTypeLookup().getKey(attributeClassificationValue)));

        //Save whether this attribute is selected or not
        attributeDO.setSelected(attributeDO.getDimensionDO().isSelected());

        //Save default order
        attributeDO.setIsDefaultOrder(m_defaultCheckBox.getModel().isSelected());

        //Save multi-lingual
        attributeDO.setIsMultiLingual(m_multiLingualCheckBox.getModel().isSelected());

        //Save the index boolean
        attributeDO.setIndex(m_indexCheckBox.getModel().isSelected());

        //Save the unique level attribute if it is set
        if (m_uniqueLevelModel.getSelectedItem() instanceof ULevelDO) {
            attributeDO.setUniqueLevelDO((ULevelDO)m_uniqueLevelModel.getSelectedItem());
        }
    }


    /**
     * Enables/disables the relevant fields in the dialog.
     */
    public void enableFields() {
        if (isCreate()) {

        }
    }


    /**
     * Registers the neccessary listeners
     */
    public void registerFieldListeners() {
        super.registerFieldListeners();

    }


    /**
     * Determines whether the UI initialisation has been executed.
     */
    protected boolean getUIAdded() {
        // The UI is built in the constructor, so this always reports true.
        return true;
    }


    /**
     * Instantiates FormFields not required to be instantiated in the constructor. UI components are set up.
     */
    private void jbInitAdd() {
        m_treePanel = new UAttributeTreePanel(this);
        String applyAllDimensionMembersLabel = new String(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.RADIO_BUTTON.SELECT_ALL_DIMENSION_MEMBERS.LABEL"));
        //Create label
        m_applyAttributesToLabel = MiscUtils.NewJLabel("MODELER.ATTRIBUTES.TYPE.APPLY_ATTRIBUTES_TO.LABEL");
        ButtonBar buttonBar = new ButtonBar(1);
        //Create Select All button
        m_selectAllButton = MiscUtils.NewJButton("MODELER.ATTRIBUTES.TYPE.BUTTON.SELECT_ALL");
        //Create Deselect All button
        m_deselectAllButton = MiscUtils.NewJButton("MODELER.ATTRIBUTES.TYPE.BUTTON.DE_SELECT_ALL");
        //Add buttons to ButtonBar
        buttonBar.add(m_selectAllButton);
        buttonBar.add(m_deselectAllButton);

        //Create the label and combo box for the unique level attribute UI
        m_uniqueLevelLabel = MiscUtils.NewJLabel("MODELER.ATTRIBUTES.UNIQUE.LEVEL.LABEL");
        m_uniqueLevelModel = new DefaultComboBoxModel();
        m_uniqueLevelComboBox = new JComboBox(m_uniqueLevelModel);
        m_uniqueLevelLabel.setLabelFor(m_uniqueLevelComboBox);

        //Create label
        attributeClassificationLabel = MiscUtils.NewJLabel("MODELER.ATTRIBUTES.TYPE.ATTRIBUTE_TYPE.LABEL");
        //Combobox with different attribute types.
        //Create a new combo box model.
        attributeClassificationModel = new DefaultComboBoxModel();
        //Create the combo box with the model supplied to it directly
        m_attributeClassificationComboBox = new JComboBox(attributeClassificationModel);
        //Set the label for the combobox
        attributeClassificationLabel.setLabelFor(m_attributeClassificationComboBox);


        // Despite the name, these are the display values, which is what the combo box compares
        // against on selection.
        String[] keys = getAttributeTypeLookup().getValues();
        for (int i = 0; i < keys.length; i++)
            attributeClassificationModel.addElement(keys[i]);

        //Create Default order checkbox
        m_defaultCheckBox = MiscUtils.NewJCheckBox("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.DEFAULT_ORDER");
        //Create Multi-lingual checkbox
        m_multiLingualCheckBox = MiscUtils.NewJCheckBox("MODELER.ATTRIBUTES.MULTI.LINGUAL");

        //Create index checkbox
        m_indexCheckBox = MiscUtils.NewJCheckBox("MODELER.ATTRIBUTES.INDEX");

        // JComboBox fires DESELECTED for the old item and then SELECTED for the new one, so this
        // runs twice per change. The last call leaves the viewer holding the newly selected item's
        // key.
        m_classificationComboBoxItemListener =
                new ItemListener() {public void itemStateChanged(ItemEvent itemEvent) {
                    ((UAttributePropertyViewer)getViewer()).setMemberClassification(getAttributeTypeLookup().getKey((String)itemEvent.getItem()));
                    //Mark the dialog as modified
                    fieldValueChanged();

                    //Show or hide the unique key attribute UI appropriately
                    showUniqueKeyAttributeUI();
                }};

        //Add ItemListener to JComboBox
        m_attributeClassificationComboBox.addItemListener(m_classificationComboBoxItemListener);

        // This panel holds the checkboxes, the member tree and the button bar. It fills the
        // remaining space of the general panel in both directions.
        JPanel panelIndex = new JPanel();
        panelIndex.setMinimumSize(new Dimension(275, 175));
        panelIndex.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraint = new GridBagConstraints();
        gridBagConstraint.gridx = 0;
        gridBagConstraint.gridy = GridBagConstraints.RELATIVE;
        gridBagConstraint.weightx = 1;
        gridBagConstraint.weighty = 1;
        gridBagConstraint.gridwidth = 2;
        gridBagConstraint.fill = GridBagConstraints.BOTH;
        gridBagConstraint.insets = new Insets(5, 5, 5, 5);

        gridBagConstraint.insets = getPanelInsets();

        add(panelIndex, gridBagConstraint);

        //Add Attribute Classification
        c.gridy++;
        c.weightx = getLabelWeightX();
        c.insets = getLabelInsets();
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        m_namePanel.add(attributeClassificationLabel, c);

        c.gridx = 1;
        c.weightx = getTextFieldWeightX();
        c.insets = getTextFieldInsets();
        c.gridwidth = 1;
        m_namePanel.add(m_attributeClassificationComboBox, c);
        
        
        //Add the unique level drop down list
        c.gridy++;
        // The column goes back to 0 because the classification row left it at 1. gridwidth is
        // still 1 from that row.
        c.gridx = 0;
        c.weightx = getLabelWeightX();
        c.insets = getLabelInsets();
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        m_namePanel.add(m_uniqueLevelLabel, c);

        c.gridx = 1;
        c.weightx = getTextFieldWeightX();
        c.insets = getTextFieldInsets();
        c.gridwidth = 1;
        m_namePanel.add(m_uniqueLevelComboBox, c);
        
        //Add Index CheckBox
        c.gridy++;
        c.gridx = 0;
        // The checkboxes span both columns, so gridwidth goes back to 2 after the one-column combo
        // box rows.
        c.gridwidth = 2;
        c.weightx = 1;
        panelIndex.add(m_indexCheckBox, c);

        //Add Default Order
        c.gridy++;
        c.gridx = 0;
        c.gridwidth = 2;
        c.weightx = 1;
        panelIndex.add(m_defaultCheckBox, c);

        // The multi-lingual checkbox is laid out only when this preference is "Y" (any case). Its
        // value is still written back in populateDataObject even when it is not shown.
        String showLanguage = PreferencesManager.getInstance().getPreference("awm.show.language");

        if (showLanguage.equalsIgnoreCase("Y")) {
            //Add Multi-lingual
            c.gridy++;
            c.gridx = 0;
            c.gridwidth = 2;
            c.weightx = 1;
            c.insets = getLabelInsets();
            panelIndex.add(m_multiLingualCheckBox, c);
        }

        c.gridy++;
        c.gridx = 0;
        c.gridwidth = 2;
        c.insets = getLabelInsets();
        panelIndex.add(m_applyAttributesToLabel, c);

        c.insets = new Insets(5, 20, 2, 0);
        // A copy is needed because the button bar step below sets insets.left to 0 in place;
        // without it that change would land on the Insets object that getLabelInsets returns.
        c.insets = (Insets) getLabelInsets().clone();
        //Reset gridwidth
        c.weightx = 1;
        c.gridwidth = 1;

        //Create dimension tree panel
        m_treeScrollPane = new EWTScrollPane();
        // The tree scrolls inside its viewport. The tree and the scroll pane both keep a 275 x 175
        // minimum so the panel cannot collapse to nothing.
        m_treeScrollPane.getViewport().add(m_treePanel);
        m_treePanel.setMinimumSize(new Dimension(275, 175));
        m_treeScrollPane.setMinimumSize(new Dimension(275, 175));
        m_applyAttributesToLabel.setLabelFor(m_treePanel);
        c.gridy++;
        c.gridx = 0;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        panelIndex.add(m_treeScrollPane, c);

        //Add button bar
        c.gridx = GridBagConstraints.RELATIVE;
        c.gridwidth = GridBagConstraints.RELATIVE;
        c.gridheight = 1;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.left = 0;
        c.anchor = GridBagConstraints.SOUTH;
        c.fill = GridBagConstraints.HORIZONTAL;
        panelIndex.add(buttonBar, c);

        //Add listener for Select All button
        m_selectAllButton.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
                                                                                    // Both buttons mark the dialog as modified before
                                                                                    // changing the tree selection.
                                                                                    fieldValueChanged();
                                                                                    m_treePanel.selectAll(true);}});

        //Add listener for De-Select All button
        m_deselectAllButton.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
                                                                                    fieldValueChanged();
                                                                                    m_treePanel.selectAll(false);}});

        //Register action listeners
        m_defaultCheckBox.addActionListener(this);
        m_multiLingualCheckBox.addActionListener(this);
        m_indexCheckBox.addActionListener(this);
    }

    /**
     * Shows/Hides the add unique level attribute panel under appropriate
     * conditions.
     *
     */
    private void showUniqueKeyAttributeUI() {
        // Unique key attributes hide the index, ordering, language and member tree controls and
        // show only the unique level choice. Every other type does the reverse.
        String attributeClassificationKey =
            getAttributeTypeLookup().getKey((String)m_attributeClassificationComboBox.getSelectedItem());
        //If this attribute is a unique key attribute...
        boolean showUniqueKeyAttributeUI =
            attributeClassificationKey.equals(UAttributeDO.Classification.UNIQUE_ATTRIBUTE.name());

        //...hide the irrelevant fields...
        m_indexCheckBox.setVisible(!showUniqueKeyAttributeUI);
        m_selectAllButton.setVisible(!showUniqueKeyAttributeUI);
        m_deselectAllButton.setVisible(!showUniqueKeyAttributeUI);
        m_defaultCheckBox.setVisible(!showUniqueKeyAttributeUI);
        m_multiLingualCheckBox.setVisible(!showUniqueKeyAttributeUI);
        m_applyAttributesToLabel.setVisible(!showUniqueKeyAttributeUI);
        m_treePanel.setVisible(!showUniqueKeyAttributeUI);
        m_treeScrollPane.setVisible(!showUniqueKeyAttributeUI);

        //...and show the unique key attribute fields
        m_uniqueLevelLabel.setVisible(showUniqueKeyAttributeUI);
        m_uniqueLevelComboBox.setVisible(showUniqueKeyAttributeUI);    
    }

    /**
     * Built once on first use. Keys are Classification enum names and values are localized display
     * strings; the combo box shows the values and the data object stores the keys.
     */
    private Lookup getAttributeTypeLookup() {
        if (m_attributeLookup == null) {
            m_attributeLookup = new Lookup();
            m_attributeLookup.add(UAttributeDO.Classification.USER.name(),
                                  ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.USER"));
            m_attributeLookup.add(UAttributeDO.Classification.END_DATE.name(),
                                  ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.END_DATE"));
            m_attributeLookup.add(UAttributeDO.Classification.TIME_SPAN.name(),
                                  ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.TIME_SPAN"));
            m_attributeLookup.add(UAttributeDO.Classification.MEMBER_LONG_DESCRIPTION.name(),
                                  ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_LONG_DESCRIPTION"));
            m_attributeLookup.add(UAttributeDO.Classification.MEMBER_SHORT_DESCRIPTION.name(),
                                  ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.COMBO_BOX.ATTRIBUTE_TYPE.MEMBER_SHORT_DESCRIPTION"));
            // The display text here uses the same resource key that create mode removes from the
            // combo box, so the two strings must stay identical or the unique key entry will stay
            // selectable on create.
            m_attributeLookup.add(UAttributeDO.Classification.UNIQUE_ATTRIBUTE.name(),
                                  ResourceUtils.getString("NAVIGATOR.NODE.MODELER.UNIQUE.KEY.ATTRIBUTES"));
        }
        return m_attributeLookup;
    }
}
