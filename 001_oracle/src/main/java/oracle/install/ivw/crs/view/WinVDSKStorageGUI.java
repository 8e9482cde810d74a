/*
 * Lets the user pick voting file (VDSK) locations on Windows partitions together with a redundancy
 * level, and hands display and inline validation to a WinStoragePane. On LOAD it reads the saved
 * VDSK locations, the data disk drives and the redundancy from CRSInstallSettings, falling back to
 * the OCR redundancy when no VDSK value is set. processInput writes the chosen redundancy and a
 * trimmed list of locations back.
 */
package oracle.install.ivw.crs.view;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.DiskDrive;

@ViewDef(id = "WinVDSKStorageUI")
public class WinVDSKStorageGUI implements View {

	/**
	 * Built with the VDSK type key and kept for the life of the view; getView returns it directly.
	 */
	WinStoragePane pane = new WinStoragePane("VDSK");

	public WinVDSKStorageGUI() {
		pane.showExternalRedundancyMsg(true);
		pane.registerInlineValidation();
	}

	private void initialize(FlowContext flowContext) {
		CRSInstallSettings crsBean = 
			flowContext.getBean(CRSInstallSettings.class);

		List<String> vdskLocations = crsBean.getVDSKLocations();
		List<DiskDrive> diskDriveList = crsBean.getDataDiskDriveList();
		pane.setDiskDriveList(diskDriveList);
		int redundancy = crsBean.getVDSKRedundancy();

		// 1 = external redundancy, 2 = normal redundancy
		if (redundancy == 2 || redundancy == 1) {
			// redundancy set, do nothing
		} else {
			//if vdsk redundancy is not set, get ocr redundancy
			redundancy = crsBean.getOCRRedundancy();

		}

		// Example: a VDSK redundancy of 0 with an OCR redundancy of 1 gives EXTERNAL with 1. Any
		// other value, including an OCR value of 0 or 3, becomes NORMAL with 2, so setData only
		// ever receives 1 or 2.
		switch (redundancy) {
			case 1:
				pane.setRedundancy(WinStoragePane.Redundancy.EXTERNAL);
				// to make sure vdsk locations contain only 1 location
				redundancy = 1;
				break;
			default:
				redundancy = 2;
				pane.setRedundancy(WinStoragePane.Redundancy.NORMAL);
				break;
		}
		
		pane.setData(redundancy, vdskLocations);	
	}

	@Override
	public Component getView() {
		return pane;
	}

	public void localize(FlowContext flowContext) {
		Application appInstance = Application.getInstance();
		Resource resCRSDlgLabel = appInstance
				.getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");

		// The value 256 fills the {0} placeholder in the message text.
		String desc = resCRSDlgLabel.getString("WIN_VDSKSTORAGE_PROMPT1",
				"Oracle Grid Infrastructure Voting Files contain cluster membership information. If a network failure occurs, then Voting Files determine cluster ownership among cluster nodes. Select Voting File locations on partitions with at least {0} MB of free space.",
				new Object[] {256});
		pane.setPageDesc(desc);

		desc = resCRSDlgLabel.getString("INSTALL_CRS_EXTERNAL_VDSKS_MESSAGE",
				"Use external redundancy with storage devices such as RAID, or other similar devices that provide their own data protection mechanisms.*");
		pane.setExternalRedundancyMsg(desc);

		pane.localize();
	}

	/**
	 * Method to handle events.
	 * 
	 * @param flowContext
	 * @param event
	 */
	public void onEvent(FlowContext flowContext, EventType event) {
		// Only LOAD is handled, so the pane is refilled from the bean on every visit, and other
		// events do nothing.
		switch (event) {
			case LOAD:
				initialize(flowContext);
		}
	}

	/**
	 * Stores the selected redundancy and locations in the settings bean.
	 * 
	 * @param flowContext
	 */
	public void processInput(FlowContext flowContext) {
		CRSInstallSettings crsBean = 
				flowContext.getBean(CRSInstallSettings.class);
		// Example: NORMAL with five locations stores the first three, while NORMAL with two stores
		// an empty list. EXTERNAL keeps only the first location. If the pane reports neither
		// redundancy, an empty list is stored and the saved redundancy is left unchanged.
		ArrayList<String> arlSharedLocations = new ArrayList<String>();
		if (pane.getRedundancy() == WinStoragePane.Redundancy.NORMAL) {
			crsBean.setVDSKRedundancy(2);
			String[] locations = pane.getLocations();
			if (locations != null && locations.length >= 3) {
				arlSharedLocations.add(locations[0]);
				arlSharedLocations.add(locations[1]);
				arlSharedLocations.add(locations[2]);
			}
		}
		if (pane.getRedundancy() == WinStoragePane.Redundancy.EXTERNAL) {
			crsBean.setVDSKRedundancy(1);
			String[] locations = pane.getLocations();
			if (locations != null && locations.length >= 1) {
				arlSharedLocations.add(locations[0]);
			}
		}
		crsBean.setVDSKLocations(arlSharedLocations);
	}
}
