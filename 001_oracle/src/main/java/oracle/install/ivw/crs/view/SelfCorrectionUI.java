/*
 * Offers a single checkbox that turns the autonomous self-correction (auto fixup) setting of
 * CRSInstallSettings on or off. The constructor first creates the components, then lays them out
 * in a panel, then registers active help, because layout and help registration need the components
 * to exist already. localize loads the description and checkbox text. onEvent reads the bean only
 * on INIT, and processInput writes the checkbox state back on every pass. Entry to and exit from
 * each step are logged at INFO level.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.CRSInstallSettings;

@ViewDef(id = "SelfCorrectionUI")

public class SelfCorrectionUI implements View {

	private Logger logger =  Logger.getLogger(SelfCorrectionUI.class.getName());

	/**
	 * Returned by getView, because the class itself is not a Swing component.
	 */
	private JPanel pnlSelfCorrection;

	private MultilineLabel lblDescription;

	private JCheckBox cbxSelfCorrection;

	public SelfCorrectionUI() {
		logger.log(Level.INFO, "SelftCorrectionUI Entering Constructor");
		initializeObjects();

		createUI();

		addActiveHelp();

		logger.log(Level.INFO, "SelftCorrectionUI Exiting Constructor");
	}

	// **************************************************************************
	//
	// Private Helpers
	//
	// **************************************************************************

	/**
	 * Create and initialize Swing Objects
	 */
	private void initializeObjects() {
		pnlSelfCorrection = new JPanel();

		cbxSelfCorrection = new JCheckBox();
		lblDescription = new MultilineLabel();
	}

	/**
	 * Setup UI Layout of controls on the form.
	 */
	private void createUI() {
		pnlSelfCorrection.setLayout(new GridBagLayout());

		// The description sits in row 0 and the checkbox in row 1. The glue in row 2 has weighty
		// 1.0 and takes all leftover height, so both rows stay at the top of the panel.
		LayoutUtils.addComponent(lblDescription, pnlSelfCorrection, 0, 0, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				1.0, 0.0);

		LayoutUtils.addComponent(cbxSelfCorrection, pnlSelfCorrection, 0, 1, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				1.0, 0.0);

		LayoutUtils.addComponent(Box.createGlue(), pnlSelfCorrection, 0, 2, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				1.0, 1.0);

		// The checkbox reads as off until init finds auto fixup enabled in the bean.
		cbxSelfCorrection.setSelected(false);

	}

	/*
	 * Add Active Help
	 */
	private void addActiveHelp() {
		ActiveHelpManager.registerComponent(cbxSelfCorrection,"SelfCorrectionUI.cbxSelfCorrection");
	}

	// **************************************************************************
	//
	// Public Helpers
	//
	// **************************************************************************

	/**
	 * Use of this method is required to get the View instance.
	 * 
	 * @return Component
	 */
	@Override
	public Component getView() {
		return pnlSelfCorrection;
	}

	/**
	 * This method is strongly recommended and should be used to localize labels
	 * based on Locale.
	 * 
	 * @param flowContext
	 */
	public void localize(FlowContext flowContext) {
		logger.log(Level.INFO, "SelfCorrectionUI Entering localize");
		Application application = Application.getInstance();
		Resource resource = application
				.getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

		// Both lookups pass a resource key and English default text, and the one local variable is
		// reused for the checkbox caption.
		String text = resource.getString("INSTALL_CRS_SELFCORRECTION_DESCRIPTION",
				"Autonomous Self Correction feature will provide resiliency to Grid Infrastructure by automatically identifying and correcting without user intervention for any fixable configuration issues found on the nodes. If an automated correction requires a reboot of the cluster nodes, then an alert message is written to the CRS alert log.");
		lblDescription.setText(text);

                text = resource.getString("INSTALL_CRS_SELFCORRECTION_CBX_DESCRIPTION",
                		"&Enable Autonomous Self Correction");
                SwingUtils.setText(cbxSelfCorrection, text);

		logger.log(Level.INFO, "SelfCorrectionUI Exiting localize");
	}

	/**
	 * Method to bind data to UI
	 * 
	 * @param flowContext
	 * @param event
	 */
	public void onEvent(FlowContext flowContext, EventType event) {
		logger.log(Level.INFO, "SelfCorrectionUI Entering onEvent " + event);
		// Only INIT loads from the bean; LOAD and all other events change nothing. On a return
		// visit the checkbox therefore keeps whatever state the user left it in.
		switch (event) {
		case INIT:
			init(flowContext);
			break;
		default:
			// Nothing
		}
		logger.log(Level.INFO, "SelfCorrectionUI Exiting onEvent " + event);
	}
	private void init(FlowContext flowContext) {
		logger.log(Level.INFO, "SelfCorrectionUI Entering init");
		CRSInstallSettings crsBean = 
				flowContext.getBean(CRSInstallSettings.class);

		// Example: a bean value of true checks the box. A value of false makes no call at all, so
		// the box keeps its current state, which is unchecked on the first INIT.
		if ( crsBean.getEnableAutoFixup() ) {
			cbxSelfCorrection.setSelected(true);	
		}
		logger.log(Level.INFO, "SelfCorrectionUI Exiting init");
	}

	/**
	 * This method helps in processing of input.
	 * 
	 * @param flowContext
	 */
	public void processInput(FlowContext flowContext) {
		logger.log(Level.INFO, "SelfCorrectionUI Entering processInput");
		CRSInstallSettings crsBean = 
				flowContext.getBean(CRSInstallSettings.class);
		// Both branches write the bean, so unchecking after an earlier check stores false. The
		// stored value always equals the checkbox state at the moment of the call.
		if ( cbxSelfCorrection.isSelected() ) {
			crsBean.setEnableAutoFixup(true);
		} else {
			crsBean.setEnableAutoFixup(false);
		}
		logger.log(Level.INFO, "SelfCorrectionUI Exiting processInput");
	}
}
