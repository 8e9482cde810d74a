/*
 * Shows the general tab of a property viewer for a derived measure by wrapping a calculation panel
 * inside the inherited layout. The constructor builds the layout, so the embedded panel exists
 * before any data object is loaded. Loading and saving each run the superclass step first and then
 * pass the same data object to the embedded panel, so the inherited name fields and the
 * calculation fields stay together. Action events from other sources go to the superclass;
 * edit-button events copy the expression and names between the measure and the text fields, and
 * any exception is shown as an error.
 */
package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.AWXML.DerivedMeasure;
import oracle.dss.appmodule.client.BISession;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.initializer.MetadataInitializer;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.util.MiscUtils;

public class UDerivedMeasureGeneralPanel extends UGeneralPanel implements ActionListener {

    private final static String  ICON_FILENAME = "dimensionLarge.gif";
    public  final static String ACTION_EDIT = "edit";

    private JButton m_editButton;
    private UDerivedMeasureDO m_derivedMeasureDO;
    private MetadataInitializer m_mdInitializer = null;
    private BISession m_biSession = null;
    private MetadataManager m_metadataManager;
    private CalcStep m_calcStep = null;
    private Connection m_connection;
     private QueryManager m_qm;
    private DerivedMeasure m_meas;
    private JLabel m_expressionLabel;
    private RestrictedTextField m_expressionTextField = new RestrictedTextField ();
    private boolean m_ranok = false;
    
    private UDerivedMeasurePanel m_calcPanel;

    public UDerivedMeasureGeneralPanel(PropertyViewer viewer) {
        super(viewer);
        jbInitAdd();
    }


    /**
     * The cast fails with ClassCastException for any other DataObject type. The object is kept in
     * m_derivedMeasureDO for the edit-button handler. Inherited fields are filled before the
     * embedded panel, and focus is set last.
     */
    public void initialiseFieldsFast(DataObject dataObject) {
        UDerivedMeasureDO derivedMeasureDO = (UDerivedMeasureDO)dataObject;
        m_derivedMeasureDO = derivedMeasureDO;
        
        derivedMeasureDO.getDerivedMeasure();
         
        super.initialiseFieldsFast(dataObject);
        m_calcPanel.initialiseFieldsFast(dataObject);
        setFocus();
    }
    
    public ValidationError validateFields(DataObject dataObject) {
        return super.validateFields(dataObject);
        
    }

    /**
     * The superclass writes the inherited fields first and the embedded calculation panel writes
     * its own after. The viewer cast throws ClassCastException unless the viewer is a
     * UDerivedMeasurePropertyViewer.
     */
    public void populateDataObject(DataObject dataObject) {

        UDerivedMeasurePropertyViewer vi = (UDerivedMeasurePropertyViewer)getViewer();
        UDerivedMeasureDO dmdo = (UDerivedMeasureDO)dataObject;
       
        super.populateDataObject(dataObject);
        m_calcPanel.populateDataObject(dataObject);
        
    }

    public void enableFields() {
        isCreate();

    }

    public void registerFieldListeners()
    {
        super.registerFieldListeners();    
   
    }
    
    /**
     * Runs from the constructor right after super(viewer), so getViewer() is available to the
     * embedded panel.
     */
    protected void jbInitAdd() {
        m_calcPanel = new UDerivedMeasurePanel(getViewer());        
        
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        // c is the constraints object inherited from the superclass
        c.gridx = 0;
        c.gridy = GridBagConstraints.RELATIVE;
        // Weight 1 in both directions with BOTH fill lets the calculation panel take all spare
        // space in the tab.
        c.weightx = 1;
        c.weighty = 1;
        c.gridwidth = 2;
        c.fill = GridBagConstraints.BOTH;
        c.insets = getPanelInsets();
        // This replaces the insets from getPanelInsets with fixed 5-pixel top and bottom margins
        // and no side margins.
        c.insets = new Insets(5,0,5,0);
        add(m_calcPanel, c);
               
    }

    public boolean getUIAdded( ) {
        return (true);
    }
    /**
     * Only events from the edit button skip the superclass handler. Any exception inside the try
     * block is passed to MiscUtils.showError instead of propagating.
     */
    public void actionPerformed(ActionEvent event)
    {
        if(event.getSource()!=m_editButton){
            super.actionPerformed(event);
        }
       
        try {
            if(event.getSource()==m_editButton){

                m_derivedMeasureDO.getDerivedMeasure().getCube();
                m_derivedMeasureDO.getWorkspaceDO();
                
                // With a calc step present, the measure's expression text is shown, and the long,
                // short and plural name fields are written into the measure.
                if(m_calcStep!=null){
                    m_expressionTextField.setText(m_meas.getExpressionText());
                    m_meas.setLongName(m_longNameTextField.getText());
                    m_meas.setShortName(m_shortNameTextField.getText());
                    m_meas.setPluralName(m_pluralNameTextField.getText());
                    
                }
                if(m_ranok){
                    fieldValueChanged();
                }
            }
           }
            catch (Exception ex) {
            MiscUtils.showError(ex);
            }
    }
    
    /**
     * Returns the stored calc step, which may be null.
     */
    public CalcStep getCalcStep(){
        return m_calcStep;
    }
   
}
