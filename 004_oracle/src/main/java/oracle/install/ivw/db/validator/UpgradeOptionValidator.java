/*
 * Checks the upgrade-database choice and collects most findings as status messages instead of
 * throwing. validate clears the shared statusMessages list and acts only when the chosen option is
 * UPGRADE_DB. It then runs the single-instance or RAC check and adds a warning when an ASM
 * instance older than this release is found. Callers read the findings through
 * getValidationStatusMessages after validate. Failures of the single-instance database lookup and
 * the ASM lookup are thrown as ValidationException.
 */
package oracle.install.ivw.db.validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.db.DatabaseInfo;
import oracle.install.library.db.RAC92Info;
import oracle.install.library.util.InstallConstants;

public class UpgradeOptionValidator implements CompositeValidator {
	private Logger logger = Logger.getLogger(UpgradeOptionValidator.class.getName());

	public void validate(FlowContext flowContext) throws ValidationException {
		// Has to come first: statusMessages lives on between calls, so without clearing it the
		// messages of an earlier run would be reported again.
		statusMessages.clear();
		
		DBInstallSettings dbHome = flowContext.getBean(DBInstallSettings.class);
		
		// Based upon the user selected Install option validate gathered user input and collect the validation messages
		if(dbHome.getSelectedInstallOption() == DBInstallSettings.InstallOption.UPGRADE_DB) {
			
			if (!dbHome.isRACinstall()) {
				validateSIUpgradeOption();
				CRSInfo c = CRSInfo.getInstance();
				// The no-single-instance-database warning is replaced by a
				// lower-CRS-active-version warning when a clusterware stack is present with an
				// active version below this release. The loop stops at the first match, so the
				// list is not iterated again after it is modified.
				for(ValidationStatusMessage message : statusMessages) {
					if(message.getErrorInfo().getErrorCode() == DBErrorCode.INSTALL_DB_NO_SI_DBS_DETECTED) {
						if(c.isCRSPresent() && Version.parseVersion(c.getCRSActiveVersion()).compareTo(InstallConstants.VERSION)<0)
						{
							statusMessages.remove(message);
							statusMessages.add(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_LOWER_CRS_ACTIVEVERSION,Severity.WARNING,new Object[]{Version.parseVersion(CRSInfo.getInstance().getCRSActiveVersion()),InstallConstants.VERSION.toString(),InstallConstants.VERSION.toString()}));
						}
						break;
					}
				
				}
			} else
				validateRACUpgradeOption(dbHome);
			// Runs for both single-instance and RAC upgrades; an ASM lookup failure stops
			// validation and keeps only its message.
			try{
				if(!isASMUpgraded())
					statusMessages.add(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_ONLY_UNUPGRADED_ASM_DETECTED,Severity.WARNING));
			}
			catch (ASMUtilityException e) {
				throw new ValidationException(e.getMessage());
			}
		}
	}

	/**
	 * Adds a message when no HA-managed database can be upgraded on the selected nodes. A database
	 * counts only if every node holding it is selected: a database on n1 and n2 with n1, n2 and n3
	 * selected counts, while one on n1 and n4 with n4 unselected does not. Nothing is checked when
	 * the CRS home is empty.
	 */
	private void validateRACUpgradeOption(DBInstallSettings dbHome) throws ValidationException {
		
		
		List<String> selectedNodes = Arrays.asList(dbHome.getListOfSelectedNodes());
		List<String> upgradableDBList =  null;
		List<String> allNodes = null;
		
		CRSInfo crsInfo = CRSInfo.getInstance();
		String crsHomeLoc = crsInfo.getCRSHome();
		
		allNodes = crsInfo.getRemoteNodes();
		// The local node is put first, so the search covers the local node as well as the remote
		// ones.
		allNodes.add(0, crsInfo.getLocalNodeName());
		
		if ((crsHomeLoc != null) && (crsHomeLoc.trim().length() > 0)) {
						
			ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
			List<String> clusterDbs = null;

			clusterDbs = crsInfo.getHAManagedDatabases(crsHomeLoc);			

			// check for 9.2 databases; nothing is reported when they are found
			List<String> rac92DBs = RAC92Info.getInstance().get92RACDatabasesUsingSRVCTL(selectedNodes);
						
			// Any non-null result, even an empty list, skips the remaining checks.
			if (rac92DBs == null) {
				if ((clusterDbs != null) && (clusterDbs.size() > 0)) {
					/* Each of these clusterdb should be contained in the list of selected nodes 
					 * by user, if one of them fails to satisfy this, then discard it from List
					 * of upgradableDBList
					 */
					for (String db: clusterDbs) {
						
						// Stays null when the database exists on no node, which keeps it out of
						// the upgradable list.
						List<String> nodeMembers = null;
						
						for (String node : allNodes) {
							try {
								// A failed lookup on one node goes to ExceptionManager, and that
								// node is treated as not holding the database.
								if (crsInfo.doesDatabaseExistsOnNode(crsHomeLoc, node, db)) {
									if (nodeMembers == null) {
										nodeMembers = new ArrayList<String>();
									}
									nodeMembers.add(node);
								}
							} catch (InstallException e) {
								ExceptionManager.handle(e);									
							}
						}

						// check whether all members of db are contained in the
						// list of user selected nodes
						if (nodeMembers != null && selectedNodes.containsAll(nodeMembers)) {
							if (upgradableDBList == null) {
								upgradableDBList = new ArrayList<String>();
							}
							upgradableDBList.add(db);
						}

					} // end for (db)

					if ((upgradableDBList == null) || (upgradableDBList.size() == 0)) {
						statusMessages.add(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_FOUND_NOT_CONTAINED_ON_SELECTED_NODES));
					}
				} else {
					statusMessages.add(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_NO_DB_TO_UPGRADE));
				}
			}
		}
	}

	/**
	 * Warns rather than fails when the local node lists no single-instance databases; a null map
	 * counts as empty.
	 */
	private void validateSIUpgradeOption() throws ValidationException {
		
		DatabaseInfo dbInfo = DatabaseInfo.getInstance();
		HashMap<String, String> SIDBs = null;
		try {
			SIDBs = dbInfo.getListOfSIDatabasesLocalNode();
			boolean anySIDexists = SIDBs != null && SIDBs.size() > 0;			
			
			if (!anySIDexists) {
				statusMessages.add(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_NO_SI_DBS_DETECTED, Severity.WARNING, new Object[] {}));
			}
		} catch (oracle.install.library.util.InstallException e) {
			throw new ValidationException(e.getMessage());
		}
	}

	public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
		return statusMessages;
	}

	/**
	 * Shared by the methods of this validator and filled only during validate.
	 */
	StatusMessages<ValidationStatusMessage> statusMessages = new StatusMessages<ValidationStatusMessage>();
	
	/**
	 * Returns true when no ASM instance is found or its version is at least
	 * InstallConstants.VERSION. Only an existing older instance gives false, which validate turns
	 * into a warning.
	 */
	public boolean isASMUpgraded() throws ASMUtilityException
	  {
	    ASMUtility utility = ASMUtility.getInstance();
	    ASMInstance asmInst = utility.getASMInstance();
	    if(asmInst != null)
	    {
	    utility.getDetails(asmInst);
	    return asmInst.getVersion().compareTo(InstallConstants.VERSION) >= 0;
	    }
	    return true;

	  }
}
