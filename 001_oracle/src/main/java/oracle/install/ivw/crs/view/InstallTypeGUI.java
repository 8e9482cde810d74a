/*
 * Shows a choice between a typical and an advanced grid infrastructure installation and keeps it
 * in step with the advancedInstall flag of the CRSInstallSettings bean. The panel is its own view.
 * buildUI lays out two descriptive radio buttons, and localize fills in their labels and
 * descriptions from the CRS dialog resource. onEvent applies the bean's flag to the advanced
 * button, and processInput writes the button's state back. On INIT the flag can first be forced to
 * true by a -responseFile switch, and a background check can preselect advanced when a 9.2 RAC
 * database is found.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.concurrent.Callable;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.TogglePane;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.library.db.RAC92Info;

@ViewDef(id = "InstallTypeUI")
public class InstallTypeGUI extends JPanel implements View {
	
	/**
	 * Description text shown under the typical radio button; it stays empty until localize sets
	 * it.
	 */
	MultilineLabel lblTypicalInstallDesc;
	
	MultilineLabel lblAdvancedInstallDesc;
	
	JRadioButton rdoTypicalInstall;
	
	JRadioButton rdoAdvancedInstall;
	
	public InstallTypeGUI() {
		buildUI();
	}
	
	@Override
	public Component getView() {
		return this;
	}
	
	/**
	 * Each radio button is built around its description label. Both buttons join one ButtonGroup
	 * so that selecting one deselects the other, and processInput relies on this by reading only
	 * the advanced button.
	 */
	private void buildUI() {
		lblTypicalInstallDesc = new MultilineLabel();
		
		lblAdvancedInstallDesc = new MultilineLabel();
		
		rdoTypicalInstall = SwingUtils.createDescriptiveRadioButton( 
			lblTypicalInstallDesc);
		rdoTypicalInstall.setName( 
			"InstallTypeGUI.rdoTypicalInstall");
		
		rdoAdvancedInstall = SwingUtils.createDescriptiveRadioButton( 
			lblAdvancedInstallDesc);
		rdoAdvancedInstall.setName( 
			"InstallTypeGUI.rdoAdvancedInstall");
		
		ButtonGroup group = new ButtonGroup();
		group.add(rdoTypicalInstall);
		group.add(rdoAdvancedInstall);

		this.setLayout(new GridBagLayout());
		
		// Rows 0 and 1 stretch horizontally but take no extra height (weighty 0.0). The glue in
		// row 2 has weighty 1.0 and absorbs all spare space, which keeps both choices pinned to
		// the top.
		LayoutUtils.addComponent(new TogglePane(rdoTypicalInstall, lblTypicalInstallDesc), this, 0, 0, 
			1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
		LayoutUtils.addComponent(new TogglePane(rdoAdvancedInstall, lblAdvancedInstallDesc), this, 0, 1, 
			1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0);
		
		LayoutUtils.addComponent(Box.createGlue(), this, 0, 2, 
			1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0);
		
		// Typical is the starting choice until onEvent applies the bean's flag.
		rdoTypicalInstall.setSelected(true);
		
		// Add Active Help
		ActiveHelpManager.registerComponent(rdoTypicalInstall, "InstallTypeUI.rdoTypicalInstall");
		ActiveHelpManager.registerComponent(rdoAdvancedInstall, "InstallTypeUI.rdoAdvancedInstall");
	}
	
	public void localize(FlowContext flowContext) {
		Application application = Application.getInstance(); 
		Resource resource = application.getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");
		
		// Each lookup passes a resource key and English default text; the keys share the component
		// names set in buildUI as their prefix.
		String text = resource.getString( 
			"InstallTypeGUI.rdoTypicalInstall.text",
			"&Typical Installation*");
		SwingUtils.setText(rdoTypicalInstall, text);
		lblTypicalInstallDesc.setText(resource.getString(
		"InstallTypeGUI.lblTypicalInstallDesc.text", 
		"Perform a full grid infrastructure installation with basic configuration."));
		

		text = resource.getString( 
			"InstallTypeGUI.rdoAdvancedInstall.text",
			"&Advanced Installation*");
		SwingUtils.setText(rdoAdvancedInstall, text);
		lblAdvancedInstallDesc.setText(resource.getString(
				"InstallTypeGUI.lblAdvancedInstallDesc.text",
		"Allows advanced configuration options such as increased flexibility in the storage options available for the Oracle Cluster Registry and Voting Files, more options in how the cluster can be configured on the network, integration with IPMI, and added granularity in the roles that are created for managing Automatic Storage Management."));
	}
    
    public void onEvent(FlowContext flowContext, 
    EventType eventType) {
        CRSInstallSettings crsBean = 
            flowContext.getBean(CRSInstallSettings.class);        
        
        // Only INIT and LOAD touch the view, and only the LOAD step re-applies the bean's flag on
        // later visits; every other event leaves the buttons as the user left them.
        switch (eventType) {
            case INIT: //setup
            	
            	// The RAC 9.2 check is handed to the flow's worker rather than run inline. Its
            	// callable only selects the advanced button and returns null, and it never writes
            	// the bean, so that choice reaches CRSInstallSettings only through processInput.
            	FlowWorker flowWorker = FlowWorker.getInstance(flowContext);
            	flowWorker.perform(new Callable<Void>() {

					@Override
					public Void call() throws Exception {
						RAC92Info rAC92Info = RAC92Info.getInstance();
						if (rAC92Info.is92RACPresent()){
							//If 9.2 database is present, then default selection
							//should be advanced install.
							rdoAdvancedInstall.setSelected(true);
						}
	            		return null;
					}
            	
            	});
            	
            	//-responseFile option selects advanced install automatically.
            	Application application = Application.getInstance();
            	// Example: when launched with -responseFile, the bean's flag becomes true here,
            	// and the LOAD step below then selects the advanced button.
            	if (application.isCommandLineSwitchEnabled("-responseFile")) {
            		crsBean.setAdvancedInstall(true);
            	}
            	
            	// falls through to apply the selection from the bean
            case LOAD: //load
            	rdoAdvancedInstall.setSelected(crsBean.isAdvancedInstall());
              break;
           default:
              break;    
           }       
       }   

    /**
     * Typical is stored implicitly as false, because only the advanced button's state is recorded.
     */
    public void processInput(FlowContext flowContext) 
    throws UncheckedValidationException {
        CRSInstallSettings crsBean = 
            flowContext.getBean(CRSInstallSettings.class);
        crsBean.setAdvancedInstall(rdoAdvancedInstall.isSelected());
    }  
}
