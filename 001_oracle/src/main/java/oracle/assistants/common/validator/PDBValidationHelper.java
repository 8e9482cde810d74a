package oracle.assistants.common.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.PDBInfo;
import oracle.assistants.common.util.PDBInfoHelper;

/**
 * Helper class to perform PDB validations
 *
 */
public class PDBValidationHelper
{
	private static final Logger logger = Logger.getLogger(PDBValidationHelper.class.getName());

	/**
	 * Checks whether PDB is Open in READ WRITE mode or not.
	 * @param PDBInfo pdbInfo
	 * @param String pdbName
	 * @return a boolean expressing whether its open or not.
	 */
	public static boolean isPDBOpenInRW(PDBInfo pdbInfo, String pdbName)
	{
		// A null pdbInfo skips the mode check and falls to the else branch, so it returns true. If
		// the open mode cannot be read, the result stays false.
		boolean isPDBOpen = false;
		try {
			if (pdbInfo != null && !pdbInfo.getOpenMode().equalsIgnoreCase("READ WRITE"))
			{
				isPDBOpen = false;
			}
			else
			{
				isPDBOpen = true;
			}
		} catch (AssistantException ex) {
			logger.log(Level.SEVERE, "Not able to get the open mode of the pdb" + pdbName + ex);
		}
		return isPDBOpen;
	}

	/**
	 * Checks whether PDB is Open in READ ONLY mode or not.
	 * @param PDBInfo pdbInfo
	 * @param String pdbName
	 * @return a boolean expressing whether its open or not.
	 */
	public static boolean isPDBOpenInReadOnly(PDBInfo pdbInfo, String pdbName)
	{
		boolean isPDBOpen = false;
		try {
			// As with READ WRITE, a null pdbInfo yields true and a lookup failure yields false.
			if (pdbInfo != null &&  !pdbInfo.getOpenMode().equalsIgnoreCase("READ ONLY"))
			{
				isPDBOpen = false;
			}
			else
			{
				isPDBOpen = true;
			}
		} catch (AssistantException ex) {
			logger.log(Level.SEVERE, "Not able to get the open mode of the pdb" + pdbName + ex);
		}
		return isPDBOpen;
	}


	/**
	 * Checks whether PDB is Open in READ ONLY mode or not.
	 * @param PDBInfo pdbInfo
	 * @param String pdbName
	 * @param boolean isRAC
	 * @return a boolean expressing whether its open or not.
	 */
	public static boolean isPDBOpenInReadOnly(PDBInfo pdbInfo, String pdbName, boolean isRAC)
	{
		// In RAC every instance must report READ ONLY. Otherwise the single open mode from pdbInfo
		// is used.
		return isRAC ? isPDBReadOnlyInRACEnv(pdbInfo, pdbName) : isPDBOpenInReadOnly(pdbInfo, pdbName);
	}

	/**
	 * Checks whether PDB is in MOUNTED mode or not.
	 * @param PDBInfo pdbInfo
	 * @param String pdbName
	 * @return a boolean expressing whether its in mounted mode or not.
	 */
	public static boolean isPDBInMountedMode(PDBInfo pdbInfo, String pdbName)
	{
		boolean isPDBMounted = false;
		try {
			// A null pdbInfo yields true and a lookup failure yields false.
			if (pdbInfo != null && !pdbInfo.getOpenMode().equalsIgnoreCase("MOUNTED"))
			{
				isPDBMounted = false;
			}
			else
			{
				isPDBMounted = true;
			}
		} catch (AssistantException ex) {
			logger.log(Level.SEVERE, "Not able to get the open mode of the pdb" + pdbName, ex);
		}
		return isPDBMounted;
	}

	/**
	 * Checks whether PDB is in MOUNTED mode or not.
	 * @param PDBInfo pdbInfo
	 * @param String pdbName
	 * @param boolean isRAC
	 * @return a boolean expressing whether its in mounted mode or not.
	 */
	public static boolean isPDBInMountedMode(PDBInfo pdbInfo, String pdbName, boolean isRAC)
	{
		return isRAC ? isPDBMountedInRACEnv(pdbInfo, pdbName) : isPDBInMountedMode(pdbInfo, pdbName);
	}

	/**
	 * Checks whether PDB is Open in READ WRITE mode in RAC enviorment or not. We are following AND operation. Hence if PDB is open in all the instances of RAC then it will return true.
	 * @param PDBInfo pdbInfo
	 * @param String pdbName
	 * @return a boolean expressing whether its open or not.
	 */
	public static boolean isPDBOpenInRACEnv(PDBInfo pdbInfo, String pdbName)
	{
		logger.log(Level.INFO, "isPDBOpenInRACEnv API begin");
		// This starts true, so a null or empty instance list returns true, and null entries are
		// skipped. For example, READ WRITE plus MOUNTED returns false. pdbInfo is dereferenced
		// without a null check.
		boolean isPDBOpen = true;
		try {
			List <String> pdbRWStatusFromRACInstances = pdbInfo.getOpenModeFromRAC();
			if (pdbRWStatusFromRACInstances != null && pdbRWStatusFromRACInstances.size() > 0)
			{
				for (String pdbStatusFromInstance : pdbRWStatusFromRACInstances)
				{
					if (pdbStatusFromInstance != null && !pdbStatusFromInstance.equalsIgnoreCase("READ WRITE"))
					{
						isPDBOpen = false;
						break;
					}
				}
			}
		} catch (AssistantException ex) {
			isPDBOpen = false;
			logger.log(Level.SEVERE, "Not able to get the open mode of the pdb from all the RAC instances " + pdbName + ex);
		}
		logger.log(Level.INFO, "isPDBOpenInRACEnv API : PDB status in RAC : " + isPDBOpen);
		return isPDBOpen;
	}

	/**
	 * Checks whether PDB is Open in READ WRITE mode in RAC enviorment or not. We are following OR operation. Hence if PDB is open in at least one of the instances of RAC then it will return true.
	 * @param PDBInfo pdbInfo
	 * @param String pdbName
	 * @return a boolean expressing whether its open or not.
	 */
	public static boolean isPDBOpenAtLeastOneInstanceInRACEnv(PDBInfo pdbInfo, String pdbName)
	{
		logger.log(Level.INFO, "isPDBOpenAtLeastOneInstanceInRACEnv API begin");
		// This starts false, so a null or empty list returns false. For example, MOUNTED plus READ
		// WRITE returns true.
		boolean isPDBOpen = false;
		try {
			List <String> pdbRWStatusFromRACInstances = pdbInfo.getOpenModeFromRAC();
			if (pdbRWStatusFromRACInstances != null && pdbRWStatusFromRACInstances.size() > 0)
			{
				for (String pdbStatusFromInstance : pdbRWStatusFromRACInstances)
				{
					if (pdbStatusFromInstance != null && pdbStatusFromInstance.equalsIgnoreCase("READ WRITE"))
					{
						isPDBOpen = true;
						break;
					}
				}
			}
		} catch (AssistantException ex) {
			isPDBOpen = false;
			logger.log(Level.SEVERE, "Not able to get the open mode of the pdb from all the RAC instances " + pdbName + ex);
		}
		logger.log(Level.INFO, "isPDBOpenAtLeastOneInstanceInRACEnv API : PDB status in RAC : " + isPDBOpen);
		return isPDBOpen;
	}


	/**
	 * Returns the open mode of the PDB in RAC enviorment: the first instance status other than READ WRITE,
	 * READ WRITE if all instances report it, or MOUNTED if no status is available.
	 * @param PDBInfo pdbInfo
	 * @param String pdbName
	 * @return the open mode of the PDB.
	 */
	public static String getPDBStatusInRACEnv(PDBInfo pdbInfo, String pdbName)
	{
		logger.log(Level.INFO, "getPDBStatusInRACEnv API begin");
		try {
			// The first non-null status other than READ WRITE wins. For example, READ WRITE, null,
			// MOUNTED gives MOUNTED. A list holding only nulls gives READ WRITE.
			List <String> pdbRWStatusFromRACInstances = pdbInfo.getOpenModeFromRAC();
			if (pdbRWStatusFromRACInstances != null && pdbRWStatusFromRACInstances.size() > 0)
			{
				for (String pdbStatusFromInstance : pdbRWStatusFromRACInstances)
				{
					if (pdbStatusFromInstance != null && !pdbStatusFromInstance.equalsIgnoreCase("READ WRITE"))
					{
						return pdbStatusFromInstance;
					}
				}
				return "READ WRITE";
			}
		} catch (AssistantException ex) {
			logger.log(Level.SEVERE, "Not able to get the open mode of the pdb from all the RAC instances " + pdbName + ex);
			// An empty list, a null list and a lookup failure all come back as MOUNTED, so callers
			// cannot tell them apart from a truly mounted PDB.
			return "MOUNTED";
		}
		return "MOUNTED";
	}

	/**
	 * Checks whether PDB is open in READ ONLY mode in RAC enviorment or not. Please note that if PDB is open in mixed mode that also will be considered as not Read Only.
	 * @param PDBInfo pdbInfo
	 * @param String pdbName
	 * @return a boolean expressing whether its open or not.
	 */
	public static boolean isPDBReadOnlyInRACEnv(PDBInfo pdbInfo, String pdbName)
	{
		logger.log(Level.INFO, "isPDBReadOnlyInRACEnv API begin");
		// A null or empty list returns true. A mix such as READ ONLY plus READ WRITE returns
		// false.
		boolean isPDBReadOnly = true;
		try {
			List <String> pdbRWStatusFromRACInstances = pdbInfo.getOpenModeFromRAC();
			if (pdbRWStatusFromRACInstances != null && pdbRWStatusFromRACInstances.size() > 0)
			{
				for (String pdbStatusFromInstance : pdbRWStatusFromRACInstances)
				{

					if (pdbStatusFromInstance != null && !pdbStatusFromInstance.equalsIgnoreCase("READ ONLY"))
					{
						isPDBReadOnly = false;
						break;
					}
				}
			}
		} catch (AssistantException ex) {
			isPDBReadOnly = false;
			logger.log(Level.SEVERE, "Not able to get the open mode of the pdb from all the RAC instances " + pdbName + ex);
		}
		logger.log(Level.INFO, "isPDBReadOnlyInRACEnv API : PDB status in RAC : " + isPDBReadOnly);
		return isPDBReadOnly;
	}

	/**
	 * Checks whether PDB is in mounted mode in RAC enviorment or not. Please note that if PDB is open in mixed mode that also will be considered as not MOUNTED.
	 * @param PDBInfo pdbInfo
	 * @param String pdbName
	 * @return a boolean expressing whether its mounted or not.
	 */
	public static boolean isPDBMountedInRACEnv(PDBInfo pdbInfo, String pdbName)
	{
		logger.log(Level.INFO, "isPDBMountedInRACEnv API begin");
		// A null or empty list returns true. Any non-null status other than MOUNTED returns false.
		boolean isPDBMounted = true;
		try {
			List <String> pdbMountedStatusFromRACInstances = pdbInfo.getOpenModeFromRAC();
			if (pdbMountedStatusFromRACInstances != null && pdbMountedStatusFromRACInstances.size() > 0)
			{
				for (String pdbStatusFromInstance : pdbMountedStatusFromRACInstances)
				{

					if (pdbStatusFromInstance != null && !pdbStatusFromInstance.equalsIgnoreCase("MOUNTED"))
					{
						isPDBMounted = false;
						break;
					}
				}
			}
		} catch (AssistantException ex) {
			isPDBMounted = false;
			logger.log(Level.SEVERE, "Not able to get the open mode of the pdb from all the RAC instances " + pdbName, ex);
		}
		logger.log(Level.INFO, "isPDBMountedInRACEnv API : PDB status in RAC : " + isPDBMounted);
		return isPDBMounted;
	}

	/**
	 * Checks and return list where user selected non exisiting PDBs in target database
	 * @param DBInfo dbInfoObj
	 * @param List selectedPDBSettingsList
	 * @return a list of non existing PDBs
	 */
	public static List<String> getNonExistingPDBs(DBInfo dbInfoObj, List<PDBSettings> selectedPDBSettingsList)
	{
		// An empty result also comes back when the lookup fails, not only when every selection
		// exists.
		List<String> nonExistingPDBs = new ArrayList<String>();
		if (selectedPDBSettingsList != null && selectedPDBSettingsList.size() > 0)
		{
			try {
				List <PDBSettings> existingPDBSettingsList = PDBInfoHelper.getInstance().getExistingPDBSettings(dbInfoObj);
				if (existingPDBSettingsList != null)
				{
					for (PDBSettings selectedPDB : selectedPDBSettingsList)
					{
						if (selectedPDB != null)
						{
							// Duplicate selections are not merged, so a missing name selected
							// twice appears twice.
							String pdbName = selectedPDB.getPdbName();
							boolean existingPDBSelected = isPDBExistsInList(pdbName, existingPDBSettingsList);
							if (!existingPDBSelected)
								nonExistingPDBs.add(pdbName);
						}
					}
				}
			}
			catch (AssistantException ex) {
				logger.log(Level.SEVERE, "Not able to get the pdbs from the database" + ex);
			}

		}
		return nonExistingPDBs;
	}

	/**
	 * Helper method to check whether given pdb is present in given list of PDBSettings or not.
	 * @param String pdbName
	 * @param List<PDBSettings> existingPDBS
	 * @return a boolean value expressing whether its present in given list of PDBSettings or not.
	 */
	public static boolean isPDBExistsInList(String pdbName, List<PDBSettings> existingPDBS)
	{
		boolean isExist = false;
		if (existingPDBS != null && existingPDBS.size() > 0)
		{
			for (PDBSettings pdbSettings : existingPDBS)
			{
				// Names are compared ignoring case. Every entry and its name must be non-null,
				// because neither is checked before the call.
				if (pdbSettings.getPdbName().equalsIgnoreCase(pdbName))
				{
					isExist = true;
					break;
				}
			}
		}
		return isExist;
	}
}
