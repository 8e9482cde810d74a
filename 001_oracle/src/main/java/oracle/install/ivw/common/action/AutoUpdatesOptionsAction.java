/*
 * Handles the updates-option page of the install flow. Depending on the chosen download type, it
 * skips updates, gets update metadata for the MYORACLESUPPORT_DOWNLOAD option (downloading it once
 * and reusing it afterwards), or parses metadata from a user-given offline directory.
 * UpdateManager holds the metadata and the list of selected updates across calls. Any failure
 * hides the status message, reports the exception and stops the flow control. When nothing failed
 * and no updates are selected, a no-updates event is fired and the flow routes to NO_AUTO_UPDATES;
 * otherwise it returns Route.SUCCESS.
 */
package oracle.install.ivw.common.action;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.resource.PatchDownloadType;
import oracle.install.ivw.common.util.OracleInstaller;
import oracle.install.ivw.common.util.autoupdates.UpdateManager;
import oracle.install.ivw.common.util.autoupdates.UpdatesCheckEvent;
import oracle.install.ivw.common.validator.AutoUpdatesOptionsValidator;
import oracle.sysman.oii.oiii.OiiiInstallUpdate;

/**
 * The action which is used when applying updates is selected
 *
 */
@UIRef("AutoUpdatesOptionsUI")
@ValidatorRef(AutoUpdatesOptionsValidator.class)
public class AutoUpdatesOptionsAction extends DefaultAction {
	private  Logger logger = 
	    Logger.getLogger(AutoUpdatesOptionsAction.class.getName());
	UpdateManager updatesMngr = UpdateManager.getInstance();
	 Application application = Application.getInstance();
	 Resource resource =
	     application.getResource("oracle.install.ivw.common.resource.AutoUpdatesDialogLabelResID");
	String sep = File.separator;
	@Override
	public Route transition(FlowContext flowContext) {
		AutoUpdatesInstallSettings bean =
			      flowContext.getBean(AutoUpdatesInstallSettings.class);
		logger.log(Level.FINEST, "In Transition of AutoUpdatesOptionsAction");		
		Application application = Application.getInstance();
	    Resource resource =
	      application.getResource("oracle.install.ivw.common.resource.AutoUpdatesDialogLabelResID");
		boolean failureRetrievingUpdates = false;
		boolean standAloneDwld = false;

		// The standalone download flag changes two things later: the look-ahead is skipped, and
		// finding no updates shuts the application down instead of moving ahead in the flow.
		if ((Object) application instanceof OracleInstaller) {
			OracleInstaller installer = (OracleInstaller) (Object) Application.getInstance();
			if (installer.getInstallerMode() != null && installer.getInstallerMode() == OracleInstaller.InstallerMode.STANDALONE_DOWNLOAD_MODE) {
				standAloneDwld = true;
			}
		}
		
		//If skipping the download, just complete the page processing and set the 
		//current step to NO_AUTO_UPDATES
		if (bean.getDownloadType() == PatchDownloadType.SKIP_UPDATES) {
			logger.log(Level.INFO, "No updates will be downloaded or applied");
			// A look-ahead is requested only in the normal flow; the route returned is
			// NO_AUTO_UPDATES either way.
			if (flowContext.getFlowControl() != null && !standAloneDwld) {
				flowContext.getFlowControl().lookAhead(new Route("NO_AUTO_UPDATES"));
			}
			return new Route("NO_AUTO_UPDATES");
		}
		//If my oracle support option is selected, retrieve and parse the list of updates
		else if (bean.getDownloadType() == PatchDownloadType.MYORACLESUPPORT_DOWNLOAD) {
			  String downloadMsg = resource.getString("DOWNLOAD_METADATA_STATUS","Retrieving list of updates");
			  application.showStatus(downloadMsg);
			// The metadata is downloaded only on the first pass. Coming back to this page later
			// reparses the copy that UpdateManager kept, instead of downloading again.
			if (!updatesMngr.hasDownloadHappened()) {
				//get the oracle inventory scratch space
				String scratchPathLoc = System.getProperty("oracle.installer.scratchPath");
				// With scratch path "/tmp/OraInstall" on a Unix system, the metadata goes to
				// "/tmp/OraInstall/metadata".
				String destDir = scratchPathLoc + sep + "metadata";
				//invoke the API to download the metadata from my oracle support and parse the metadata xml. 
				try {
					updatesMngr.downloadAndParseMetadata(bean.getMyoracleSupportDetails()
							, bean.getHttpProxySettings(),
							destDir);
				} catch (Exception e) {
					failureRetrievingUpdates = true;
					application.hideStatus();
					logger.log(Level.SEVERE, "Exception occurred while retrieving metadata", e);
					ExceptionManager.handle(e);
					if (flowContext != null  && flowContext.getFlowControl() != null) {
			              flowContext.getFlowControl().stop();
					}
				}
			}
			else {
				//parse the previously downloaded metadata. 
				String metadata = updatesMngr.getDownloadedMetadata();
				// Parsing filters the updates by the product name resource and by the platform's
				// ARU id.
				String homeType = application.getString("product.name", null, new Object[0]);
				int platform = PlatformInfo.getInstance().getARUId();
				try {
					// A null or empty stored copy is not parsed, so the selected list keeps
					// whatever it already held.
					if (metadata != null && metadata.length() > 0) {
						updatesMngr.parseMetadata(metadata, platform, homeType);
					}
				} catch (Exception e) {
					failureRetrievingUpdates = true;
					application.hideStatus();
					logger.log(Level.SEVERE, "Exception occurred while retrieving metadata", e);
					ExceptionManager.handle(e);
					if (flowContext != null  && flowContext.getFlowControl() != null) {
			              flowContext.getFlowControl().stop();
					}
				}
			}
		}
		//If offline option is selecting, user will specify the directory. parse the metadata on that directory. 
		else if (bean.getDownloadType() == PatchDownloadType.OFFLINE_UPDATES) {
			logger.log(Level.INFO, "Offline option selected");
			// Choosing offline updates also marks them to be applied.
			bean.setApplyUpdates(true);
			String downloadLoc = bean.getPatchDownloadLocation();
			String destDir = downloadLoc + sep +"metadata";
			File[] metadataDir = new File(destDir).listFiles();
			String homeType = application.getString("product.name", null, new Object[0]);
			int platform = PlatformInfo.getInstance().getARUId();
			try {
				 // Only the first entry under downloadLoc/metadata is used. With downloadLoc
				 // "/u01/upd" and entry "/u01/upd/metadata/p1", the file parsed is
				 // "/u01/upd/metadata/p1/patches.xml". A missing or empty metadata directory
				 // parses nothing and raises no error.
				 if (metadataDir != null && metadataDir.length > 0 && metadataDir[0] != null && metadataDir[0].getName() != null) {
					     String parseMessage = resource.getString("DOWNLOAD_METADATA_STATUS","Retrieving list of updates");
					     application.showStatus(parseMessage);
					     // The update installer is pointed at downloadLoc/LatestUpdates and set to
					     // use that local copy.
					     OiiiInstallUpdate.setDownloadDir(new File(downloadLoc,"LatestUpdates").getPath());
					     OiiiInstallUpdate.setFlagUseLocalCopy(true);
					     updatesMngr.parseMetadata(new File(metadataDir[0], "patches.xml").getAbsolutePath(), platform, homeType);
                   }
			} catch (Exception e) {
				application.hideStatus();
				failureRetrievingUpdates = true;
				logger.log(Level.SEVERE, "Exception occurred while retrieving metadata", e);
				ExceptionManager.handle(e);
				if (flowContext != null
						&& flowContext.getFlowControl() != null) {
					flowContext.getFlowControl().stop();
				}
			}
	   }
	
		
		// Runs only when no branch above failed. After a failure this check is skipped, and the
		// method returns Route.SUCCESS once flow control has been asked to stop.
		if (!failureRetrievingUpdates && (updatesMngr.getListOfUpdatesSelected() == null ||
				updatesMngr.getListOfUpdatesSelected().size() ==0)) {
			application.hideStatus();
			updatesMngr.fireUpdatesCheckEvent(new UpdatesCheckEvent(null,UpdatesCheckEvent.Type.NOUPDATES_FOUND));
			logger.log(Level.INFO, "No updates were found.");
			if (standAloneDwld) {
				// In standalone download mode, finding no updates shuts the application down
				// instead of looking ahead.
				Application.getInstance().shutdown();
			}
			else if (flowContext != null && flowContext.getFlowControl() != null) {
				flowContext.getFlowControl().lookAhead(new Route("NO_AUTO_UPDATES"));
			}
			return new Route("NO_AUTO_UPDATES");
		}
		return Route.SUCCESS;
	}
	

	

}
