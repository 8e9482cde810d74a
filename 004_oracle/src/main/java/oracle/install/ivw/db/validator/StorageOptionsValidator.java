/*
 * Checks the storage step of a database install before the flow moves on. validate reads the
 * settings bean. For file-system storage it first rejects the edition and RAC combination through
 * validateFSOption, then checks the data location with validateMountPoint. For any other storage
 * type it requires an asmsnmp password and runs validateASMStorage. Failures surface as
 * ValidationException, and exceptions from ASM, inventory and file-system lookups are translated
 * into one; the ASM checks compare versions against InstallConstants.VERSION and use getASMHome to
 * find the ASM home through the service registry.
 */
package oracle.install.ivw.db.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import oracle.install.asm.bean.ASMInputValidationErrorCode;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityErrorCode;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.asm.util.DiskGroup;
import oracle.install.commons.base.util.OracleService;
import oracle.install.commons.base.util.OracleServiceRegistry;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.ivw.common.resource.CommonErrorResID;
import oracle.install.ivw.common.validator.BaseInstallLocationValidator;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBDialogLabelResID;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.FunctionsUtil;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.ReleaseVersionComparator;

public class StorageOptionsValidator implements Validator {
	Resource commonRes = Application.getInstance().getResource(CommonErrorResID.class.getName());

	/**
	 * Only storage type 1 takes the file-system path; every other value, not just one particular
	 * ASM code, goes to the ASM branch.
	 */
	public void validate(FlowContext flowContext) throws ValidationException {
		DBInstallSettings dbBean = flowContext.getBean(DBInstallSettings.class);
		
		int storageType = dbBean.getDatabase_StorageType_Chosen();		
		String mountPoint = dbBean.getOraDataLocation();
		String gdbName = dbBean.getGlobalDBName();
		String[] selectedNodes = dbBean.getListOfSelectedNodes();
		
		
		// storage type 1 is file system storage
		if (storageType == 1) {
			ValidationStatusMessage vMesg = null;

			// A null result means the combination is allowed; a non-null message becomes an
			// exception that carries only its error code, with no message arguments.
			if ((vMesg = validateFSOption(
					dbBean.getDbInstallEdition(), 
					dbBean.isRACinstall(),
					storageType)) != null) {
					throw new ValidationException(vMesg.getErrorInfo().getErrorCode(), new Object[]{});
			}
			
			
			// Reached only after the edition check passed, so an SE RAC install never gets to the
			// location checks.
			validateMountPoint(
					mountPoint,
					gdbName,
					dbBean.isRACinstall(),
					selectedNodes);

		} else {

			// Checked before any ASM probing, so a missing password fails without querying the
			// cluster or the ASM instance.
			if (GenericValidation.isEmpty(dbBean.getAsmsnmpPassword())) {
				throw new ValidationException(DBErrorCode.INSTALL_DB_ASMSNMP_PASSWORD_INVALID);
			}

			boolean rac = dbBean.isRACinstall();
			validateASMStorage(rac, selectedNodes);
		}
	}

	/*
	 * Returns an error message if FS is not allowed for the selected Edition of
	 * the DB and selected type of installation, otherwise null. FS storage is
	 * not allowed when the DB edition is SE and the install mode is RAC.
	 */
	public static ValidationStatusMessage validateFSOption(
			DBInstallSettings.InstallEdition edition,
			boolean isRAC, int storageType) {

		// Checks if DB edition is of type SE and Install mode is RAC then
		// we should not allow FS
		if ((edition == DBInstallSettings.InstallEdition.SE) && isRAC
				&& (storageType == 1)) {
			return new ValidationStatusMessage(
					DBErrorCode.FS_NOT_ALLOWED_SE_RAC, new Object[] {});
		}

		// approved.
		return null;
	}

	/**
	 * For RAC, every selected node must run ASM among the nodes the CRS stack reports. Then, in
	 * both modes, an ASM instance must exist, be no older than this release and have at least one
	 * disk group. The method returns normally only when all of these pass.
	 */
	public static void validateASMStorage(boolean rac, String... selectedNodes)
			throws ValidationException {

		if (rac) {
			// get node list from crs stack
			CRSInfo crsInfo = CRSInfo.getInstance();
			String[] nodes = crsInfo.getNodesFromCRSstack();
			// make a user input list
			List<String> selectedNodeList = new ArrayList<String>(Arrays.asList(selectedNodes));
			try {
				// check if ASM instance is present
				ASMUtility asmUtility = ASMUtility.getInstance();
				List<String> asmNodeList = asmUtility.detectASM(nodes);
				if (asmNodeList.isEmpty()) {
					throw new ValidationException(ASMInputValidationErrorCode.RAC_ASM_INSTANCE_NOT_FOUND);
				}
				// check if selectedNodes are present in the list of ASM nodes
				boolean asmPresent = asmNodeList.containsAll(selectedNodeList);
				// Runs after containsAll has been evaluated, so it only shapes the error text by
				// leaving the selected nodes without ASM; selected [n1, n2, n3] with ASM on [n1,
				// n2] gives asmPresent false and a message listing [n3].
				selectedNodeList.removeAll(asmNodeList);
				if (!asmPresent) {
					throw new ValidationException(ASMInputValidationErrorCode.NODE_DOES_NOT_HAVE_ASM, new Object[] { selectedNodeList.toString() });
				}
			} catch (ASMUtilityException e) {
				// Any ASMUtilityException during detection is reported as no RAC ASM instance
				// found, with the cause attached.
				throw new ValidationException(e, ASMInputValidationErrorCode.RAC_ASM_INSTANCE_NOT_FOUND);
			}
		}
		
		// ValidationExceptions thrown inside this block pass straight out, because the catch below
		// only handles ASMUtilityException.
		try {
			ASMUtility asmUtility = ASMUtility.getInstance();
			ASMInstance instance = asmUtility.getASMInstance();
			if(instance == null){
				throw new ValidationException(ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND);
			}
			// For RAC the version comes from the inventory entry of the ASM home rather than from
			// the instance itself.
			if (rac) {
		         compareOracleProductVersion();
			} else {
				// check that the ASM instance is not older than this release
				asmUtility.getDetails(instance);
				// The version is read after getDetails, the same order isASMUpgraded uses. Only a
				// compareVersion result of -1, meaning an older instance, is rejected, so equal or
				// newer versions pass.
				Version versionFound = instance.getVersion();
				Version prodVersion = InstallConstants.VERSION;
				int result = ReleaseVersionComparator.compareVersion(
						versionFound, prodVersion);
         		if (result == -1) {
					throw new ValidationException(ASMInputValidationErrorCode.OLDER_ASM_INSTANCE_VERSION_FOUND,
							new Object[] { versionFound, prodVersion });
				}
			}
			// find the disk groups present
			List<DiskGroup> diskGroups = asmUtility.getDiskGroups(instance);
			// An instance without disk groups is rejected, and the error names its SID.
			if (diskGroups.isEmpty()) {
				throw new ValidationException(ASMInputValidationErrorCode.NO_ASM_DISKGROUP_FOUND, new Object[] { instance.getSid() });
			}
			return;
		} catch (ASMUtilityException e) {
			// A down instance still gets the inventory-based version check first, so an older ASM
			// home reports the older-version error instead of the down error. Access denied is
			// passed through, and any other code becomes instance not found.
			ErrorCode errorCode = e.getErrorCode();
			if (errorCode == ASMUtilityErrorCode.ASM_INSTANCE_DOWN) {
		         compareOracleProductVersion();
				throw new ValidationException(ASMUtilityErrorCode.ASM_INSTANCE_DOWN);
			} else if (errorCode == ASMUtilityErrorCode.ASM_ACCESS_DENIED) {
				throw new ValidationException(ASMUtilityErrorCode.ASM_ACCESS_DENIED);
			} else {
				throw new ValidationException(ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND);
			}
		}
	}

	/**
	 * Looks up the version the inventory records for the home from getASMHome and rejects it when
	 * older than InstallConstants.VERSION. A home for which the inventory throws InstallException
	 * or yields no version ends in the instance-not-found error.
	 */
	private static void compareOracleProductVersion() throws ValidationException {
        	InventoryInfo inventory = InventoryInfo.getInstance();
		String oracleHome = getASMHome();	
		Version prodVersionFound = null;
		try {
			prodVersionFound = inventory.getProductVersion(oracleHome);
		} catch (InstallException e) {
			// a home the inventory does not hold has no version: no ASM instance
		}
		if(prodVersionFound == null){
			throw new ValidationException(ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND);
		}
		if(prodVersionFound == null)
			return;
		Version installVersion = InstallConstants.VERSION;
		int result = ReleaseVersionComparator.compareVersion(
				prodVersionFound, installVersion);
		if (result == -1) {
			// The versions are passed as strings here, while validateASMStorage passes the Version
			// objects for the same error code.
			throw new ValidationException(ASMInputValidationErrorCode.OLDER_ASM_INSTANCE_VERSION_FOUND,
					new Object[] { prodVersionFound.toString(), installVersion.toString() });
		}

	}

	/**
	 * Searches the registry for a service whose id matches the pattern, a leading '+' followed by
	 * at least one character. It returns the absolute path of that service's home, or an empty
	 * string when nothing matches.
	 */
	private static String getASMHome() {
		String oracleHome = "";
		OracleServiceRegistry serviceRegistry = OracleServiceRegistry.getInstance();
		String asmSidRegex = "\\+.+";
		Pattern pattern = Pattern.compile(asmSidRegex);
		OracleService service = serviceRegistry.findServiceById(pattern);
		if (service != null) {
			oracleHome = service.getOracleHome().getAbsolutePath();
		}
		return oracleHome;
	}

	/*
	 * A location on ACFS is rejected, with an error specific to single
	 * instance or RAC installs.
	 */
	private void validateIfLocationOnACFS(String mountPoint, boolean isRAC) throws InstallException {
		if (!isRAC) {
			if (FileSystemInfo.getInstance().isLocationOnACFS(mountPoint)) {
				throw new InstallException(DBErrorCode.ACFS_LOCATION_NOT_ALLOWED_SI, mountPoint);
			}
		} else {
			if (FileSystemInfo.getInstance().isLocationOnACFS(mountPoint)) {
				throw new InstallException(DBErrorCode.ACFS_LOCATION_NOT_ALLOWED_RAC, mountPoint);
			}
		}
	}
	
	/*
	 * This method is used to determine whether the chosen database file
	 * location is valid or not: it must be a valid location, shared for RAC,
	 * have enough space, not already hold the database and not be on ACFS.
	 */
	public void validateMountPoint(String mountPoint, String gdbName, boolean isRAC, String[] selectedNodes) throws ValidationException {

		Application application = Application.getInstance();
		Resource resource = application.getResource(DBDialogLabelResID.class.getName());
		// The localized label, defaulting to empty, is handed to validateLocation together with
		// the path.
		String fileLocStr = resource.getString("INSTALL_DB_LABEL_FILE_LOCATION", "");

		BaseInstallLocationValidator.validateLocation(mountPoint, fileLocStr);

		if (isRAC && selectedNodes!= null) {
			ArrayList<String> nodeList = new ArrayList<String>();
			for (String node : selectedNodes) {
				nodeList.add(node);
			}
			try {
				// Sharing is enforced only when more than one node is selected and the path is not
				// on a cluster file system for them, and the cluster must also have at least one
				// remote node. Three selected nodes, a local-disk path and two remote nodes give 2
				// + 1 >= 2, so the not-shared error is thrown.
				if ((selectedNodes.length > 1) && (!FileSystemInfo.getInstance().isLocationOnCFS(mountPoint, nodeList))) {
					int remoteNodeSize = CRSInfo.getInstance().getRemoteNodes().size();
					if (remoteNodeSize + 1 >= 2) {
						throw new ValidationException(DBErrorCode.INSTALL_DB_LOCATION_NOT_SHARED_ERR);
					}
				}
			} catch (InstallException e) {
				// Only the message text of the file-system lookup failure is kept.
				throw new ValidationException(e.getMessage());
			}
		}
		// The fixed amount 1800 is handed to checkSpaceAvailForSoftware as the space the location
		// must offer.
		BaseInstallLocationValidator.checkSpaceAvailForSoftware(mountPoint, 1800L);
		
		// The database name is the part of the global name before the first dot, so sales.db1
		// gives sales; a name without a dot is used whole.
		int index = gdbName.indexOf(".");
		String dbName = "";
		if(index >= 0)
			dbName = gdbName.substring(0, index);
		else
			dbName = gdbName;
		// An existing system01.dbf under the location's dbName directory marks the location as
		// already used by that database.
		String dbfLoc = mountPoint+FunctionsUtil.pathify("/"+dbName+"/system01.dbf");
		File file = new File(dbfLoc);
		if (file.exists())
		{
			throw new ValidationException(DBErrorCode.INSTALL_DB_LOCATION_ALREADY_IN_USE_ERR, new Object[]
			{dbName});
		}
		try {
			// A RAC install with at least one selected node gets the RAC-specific ACFS error;
			// every other case gets the single-instance one.
			if (isRAC && selectedNodes.length >= 1) {
				validateIfLocationOnACFS(mountPoint, true);
			}
			else {
				validateIfLocationOnACFS(mountPoint, false);
			}
		} catch (InstallException e) {
			// The error code and message arguments of the InstallException carry over, with the
			// exception attached as the cause.
			throw new ValidationException(e, e.getErrorCode(), e.getErrorInfo().getMessageArgs());
		}
	}
}
