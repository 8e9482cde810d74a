package oracle.install.ivw.db.action;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.ivw.db.validator.UpgradeOptionValidator;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.db.DatabaseInfo;
import oracle.install.library.util.InstallConstants;

/**
 * Action for the Database installation collector operation of the "Upgrade Options" choice.
 * Checks if there is any HA configured that need to be upgraded before upgrading the database.
 */
@ValidatorRef(UpgradeOptionValidator.class)
public class UpgradeOptionAction extends DefaultAction {

    private Logger logger = Logger.getLogger(UpgradeOptionAction.class.getName());

    /**
     * Checks if there is any HA configured that need to be upgraded before upgrading the database.
     */
	@Override
	public Route transition(FlowContext flowContext) {
		DBInstallSettings dbBean = flowContext.getBean(DBInstallSettings.class);
		
		try{
			if(CRSInfo.getInstance().isHAConfigured()){
				
				Version version = CRSInfo.getInstance().getConfiguredHAVersion();
				// The HA check runs only when the configured HA version is strictly above 11.2 and
				// strictly below the version being installed, comparing four version components. A
				// version equal to either bound, or a null version, skips the check.
				if(version != null && 
					version.compareTo(InstallConstants.VERSION_11_2, 4) > 0 && //configured HA version is greater than 11.2
					version.compareTo(InstallConstants.VERSION,4) < 0){
					
						Map<String, String> localSidsAndHomes = DatabaseInfo.getInstance().getListOfSIDatabasesLocalNode();
			    		
			    		CRSInfo crsInfo = CRSInfo.getInstance();
			    		List<String> sihaManagedDBs = crsInfo.getHAManagedDatabases(crsInfo.getCRSHome());
			    		
			    		ValidationStatusMessage validationMessage = null;
			    	
			    		//Error if HA is configured and every local single instance database is managed by HA
			    		if( localSidsAndHomes != null && sihaManagedDBs != null &&
			    			localSidsAndHomes.size() > 0 &&
			    			localSidsAndHomes.size() == sihaManagedDBs.size()){
			    			// Only the counts are compared, not the database names. A null or
			    			// empty list on either side falls through to the warning instead of
			    			// the error.
			    			validationMessage =  new ValidationStatusMessage(DBErrorCode.INSTALL_DB_UPGRADE_HA_NOT_UPGRADED_ERR,  
			    					new Object[] { version.toString(), InstallConstants.VERSION.toString() });
			    		}else{ //HA is configured with some databases managed
			    			validationMessage = new ValidationStatusMessage(DBErrorCode.INSTALL_DB_UPGRADE_HA_NOT_UPGRADED_WARN,
			    					new Object[] { version.toString(), InstallConstants.VERSION.toString() });
			    		}
			    		// The user's answer decides the outcome. CONTINUE accepts the warning and
			    		// skips HA registration, and any other advice stops the flow.
			    		Advice advice =  ExceptionManager.advise(validationMessage);
				        if ( advice == Advice.CONTINUE ){ //following the warning, skip registration.
				        	dbBean.setSkipHARegistration(true);
				        }else{
				        	
				       	 	FlowControl flowControl = flowContext.getFlowControl();
	
				       	 	if (flowControl != null) {
					       		 flowControl.stop();
					        }else{
					       	 logger.log(Level.WARNING,"flow controle object is null on state UpgradeOption");
					        }
				        }
				}
			}
		}catch(Exception e){
			// Failures are only logged, and the transition still returns SUCCESS. A failing HA
			// lookup therefore never blocks the flow.
			logger.log(Level.WARNING,"exception occurred while checking HA version.", e);
		}
        return Route.SUCCESS;
	}

}
