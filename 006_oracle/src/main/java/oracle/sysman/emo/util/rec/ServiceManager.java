package oracle.sysman.emo.util.rec;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.emo.util.DBParamsObject;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Wrapper class for backup and recovery util classes
 *
 */

public class ServiceManager implements RmanConstants
{
	private static final Category m_logger = Category.getInstance(ServiceManager.class);

	private BackupOptions             m_backupOptions;
	private RecoverOptions            m_recoverOptions;
	private BackupConfig              m_backupConfig       = new BackupConfig();

	private DBParamsObject            m_dbParamsObject     = new DBParamsObject();

	private CatalogInfo               m_catalogInfo        = new CatalogInfo();

	private RmanEncryption            m_rmanEncryption     = new RmanEncryption();

	private ScopeObject               m_scopeObject        = new ScopeObject();

	private static final String EMD_COMMON_PL = "emd_common.pl";
	private static final String DB_COMMON_PL = "db_common.pl";
	private static final String RMAN_PL = "rman_o.pl";

	/**
	 * Constructor. Initializes backup or recover options for the operation type.
	 *
 	 * @param operationType
	 */
    public ServiceManager(String operationType)
    {
	// Only "Backup" or "Recovery" creates an options object. Any other value leaves both options
	// null, and a null operationType throws here.
	if( operationType.equals("Backup") )
	  m_backupOptions = new BackupOptions(getBackupConfig(), getDBParamsObject(), getCatalogInfo(), getRmanEncryption(), getScopeObject());
	else if( operationType.equals("Recovery") )
	  m_recoverOptions = new RecoverOptions(getBackupConfig(), getDBParamsObject(), getCatalogInfo(), getRmanEncryption(), getScopeObject());
    }

    /**
	 * Accessor method for backup options
	 */
    public BackupOptions getBackupOptions()
    {
	return m_backupOptions;
    }

	/**
	 * Accessor method for recover options
	 */
    public RecoverOptions getRecoverOptions()
    {
	return m_recoverOptions;
    }

	/**
	 * Accessor method for backup config
	 */
	public BackupConfig getBackupConfig()
	{
		return m_backupConfig;
	}

	/**
	 * Accessor method for DB params object
	 */
	public DBParamsObject getDBParamsObject()
	{
		return m_dbParamsObject;
	}

	/**
	 * Accessor method for catalog info object
	 */
    public CatalogInfo getCatalogInfo()
    {
    	return m_catalogInfo;
    }

	/**
	 * Accessor method for RMAN encryption object
	 */
    public RmanEncryption getRmanEncryption()
    {
    	return m_rmanEncryption;
    }

	/**
	 * Accessor method for scope object
	 */
    public ScopeObject getScopeObject()
    {
    	return m_scopeObject;
    }

	/**
	 * Sets backup options
	 *
	 * @param deviceType
	 * @param dbBackupType
	 * @param maxFilesPerBackupSet
	 * @param backupArchiveLogs
	 * @param deleteArchiveLogsAfterBackup
	 * @param deleteObsoleteBackups
	 */
	public void setBackupOptions(String deviceType, String dbBackupType, String maxFilesPerBackupSet, boolean backupArchiveLogs, boolean deleteArchiveLogsAfterBackup, boolean deleteObsoleteBackups)
	{
		// Set backup options
		getBackupOptions().setBackupStrategy("advanced");
		// Needs a manager built for "Backup"; otherwise getBackupOptions() is null and these calls
		// throw. The strategy is always forced to "advanced".
		getBackupOptions().setDeviceType(deviceType);
		getBackupOptions().setBackupType(dbBackupType);
		getBackupOptions().setFilesPerSet(maxFilesPerBackupSet);
		getBackupOptions().setBackupAL(backupArchiveLogs);
		getBackupOptions().setDeleteAL(deleteArchiveLogsAfterBackup);
		getBackupOptions().setDeleteObsolete(deleteObsoleteBackups);
	}

	/**
	 * Sets restore options
	 *
	 * @param recoveryType
	 * @param backupTag
	 */
	public void setRestoreOptions(String recoveryType, String backupTag)
	{
    	// Needs a manager built for "Recovery". A null or empty tag leaves the tag and PITR type
    	// untouched; a non-empty tag switches the PITR type to "tag".
    	getRecoverOptions().setOperationType(recoveryType);
		if ( backupTag != null && backupTag.length() > 0 )
		{
			getRecoverOptions().setBackupTag(backupTag);
			getRecoverOptions().setPitrType("tag");
		}
	}

	/**
	 * Sets RMAN Encryption
	 *
	 * @param useEncryption
	 * @param algorithm
	 * @param walletEncryption
	 * @param userSuppliedEncryption
	 * @param userSuppliedPassword
	 */
	public void setRmanEncryption(boolean useEncryption, String algorithm, boolean walletEncryption, boolean userSuppliedEncryption, String userSuppliedPassword)
	{
		// When encryption is off nothing is written, so settings from an earlier call stay in
		// place.
		if( useEncryption == true )
		{
			getRmanEncryption().setEncryptBackup(useEncryption);
			getRmanEncryption().setDefaultEncryptionAlgorithm(algorithm);
			getRmanEncryption().setTransparentEncryptionMode(walletEncryption);
			getRmanEncryption().setPasswordEncryptionMode(userSuppliedEncryption);
			getRmanEncryption().setEncryptedPassword(userSuppliedPassword);
		}
	}

	/**
	 * Sets Recovery Catalog
	 *
	 * @param useRcvcat
	 * @param rcvcatHost
	 * @param rcvcatPort
	 * @param rcvcatSid
	 * @param rcvcatUser
	 * @param rcvcatPassword
	 */
	public void setRecoveryCatalog(boolean useRcvcat, String rcvcatHost, String rcvcatPort, String rcvcatSid, String rcvcatUser, String rcvcatPassword)
	{
		CatalogInfo cat = getCatalogInfo();
		// The TNS descriptor is built from host, port and SID even when useRcvcat is false.
		cat.initRCInfo(useRcvcat, rcvcatUser, rcvcatPassword, DBParamsObject.getTNSDescriptor(rcvcatHost,rcvcatPort,rcvcatSid));
	}

	/**
	 * Sets config info for backup to disk
	 *
	 * @param diskLocation
	 * @param diskBackupType
	 * @param maxBackupPieceSize
	 * @param maxBackupPieceUnit
	 * @param diskParallelism
	 */
	public void setBackupDiskConfiguration(String diskLocation, String diskBackupType, String maxBackupPieceSize, String maxBackupPieceUnit, int diskParallelism)
	{
		BackupConfig bc = getBackupConfig();

		if( bc != null )
		{
			// Only turns disk on; a tape flag set earlier is not cleared, so both devices can be
			// enabled.
			bc.setUseDisk(true);
			bc.setDiskLocation(diskLocation);
			bc.setDiskBackupType(diskBackupType);
			bc.setMaxPieceSize(maxBackupPieceSize);
			bc.setPieceSizeUnit(maxBackupPieceUnit);
			bc.setDiskParallelism(diskParallelism);
		}
	}

	/**
	 * Sets config info for backup to tape
	 *
	 * @param tapeBackupType
	 * @param mediaFamily
	 * @param devicePools
	 * @param dataFileCopies
	 * @param archiveLogCopies
	 * @param tapeDrives
	 * @param mmvParams
	 */
	public void setBackupTapeConfiguration(String tapeBackupType, String mediaFamily, ArrayList devicePools, int dataFileCopies, int archiveLogCopies, String tapeDrives, String mmvParams)
	{
		BackupConfig bc = getBackupConfig();

		if( bc != null )
		{
			bc.setUseTape(true);
			bc.setTapeBackupType(tapeBackupType);
			bc.setMediaFamilyName(mediaFamily);
			bc.setRestrictedDevices(devicePools);
			bc.setTapeDFCopies(dataFileCopies);
			bc.setTapeALCopies(archiveLogCopies);
			bc.setTapeParallelism(tapeDrives);
			bc.setTapeParms(mmvParams);
		}
	}

	/**
	 * Sets config info for backup policy
	 *
	 * @param retentionPolicyType
	 * @param recoveryWindowDays
	 */
	public void setBackupPolicyConfiguration(String retentionPolicyType, int recoveryWindowDays)
	{
		BackupConfig bc = getBackupConfig();

		if( bc != null )
		{
			bc.setRetentionPolicyType(retentionPolicyType);

			// A null policy type throws here. "recovery_window" keeps backups "until" the window
			// ends. "none" is stored as "redundancy" kept "forever". Other types are stored
			// unchanged, and recoveryWindowDays is ignored for them.
			if( retentionPolicyType.equals("recovery_window") )
			{
				bc.setKeepType("until");
				bc.setRecoveryWindow(recoveryWindowDays);
			}
			else if( retentionPolicyType.equals("none") )
			{
				bc.setRetentionPolicyType("redundancy");
				bc.setKeepType("forever");
			}
		}
	}

	/**
	 * Sets tablespaces to be backed up/restored
	 *
	 * @param operationType
	 * @param tablespaces
	 */
	public void setTablespaces(String operationType, ArrayList tablespaces)
	{
		// A recovery selection needs the target connection stored by initInfoFromDB. Without it
		// the list is dropped silently.
		if( operationType.equals("Backup") )
			getScopeObject().setTablespacesToBackup(tablespaces);
		else if( operationType.equals("Recovery") )
		{
	    	EMConnection psConn = getDBParamsObject().getTargetConnection();

	    	if( psConn != null )
	    	{
	    		// Initialize tablespaces and set those to be restored
	    		getScopeObject().initializeTablespaces(psConn, getDBParamsObject().getDbStatus(), true);
	    		getScopeObject().setTablespacesToRestore(tablespaces);
	    	}
		}
	}

	/**
	 * Sets DB and OS creds for target database
	 *
	 * @param hostUser
	 * @param hostPassword
	 * @param dbUser
	 * @param dbPassword
	 * @param dbRole
	 */
	public void setDBCreds(String hostUser, String hostPassword, String dbUser, String dbPassword, String dbRole)
	{
		// initInfoFromDB creates the connection from this object's state, so call this and
		// setDBInfo before it.
		getDBParamsObject().setHostUserName(hostUser);
		getDBParamsObject().setHostPassword(hostPassword);

		getDBParamsObject().setTargetUserName(dbUser);
		getDBParamsObject().setTargetSecretPassword(dbPassword);
		getDBParamsObject().setTargetRole(dbRole);
	}

	/**
	 * Sets DB info for target database
	 *
	 * @param host
	 * @param port
	 * @param sidOrService
	 * @param dbOracleHome
	 * @param targetType
	 */
	public void setDBInfo(String host, String port, String sidOrService, String dbOracleHome, String targetType)
	{
		// Set target DB connection params
		getDBParamsObject().setHost(host);
		getDBParamsObject().setPort(port);
		getDBParamsObject().setSid(sidOrService);
		getDBParamsObject().setOracleHome2(dbOracleHome);
		getDBParamsObject().setTargetType(targetType);
	}

	/**
	 * Initializes other info using a target DB connection
	 *
	 * @param operationType
	 * @param backupMode
	 */
	public void initInfoFromDB(String operationType, String backupMode) throws SQLException
	{
		// Create target conn
		EMConnection psConn = getDBParamsObject().createTargetConnection();

		// With no connection nothing is initialized and no error is raised. The archive log mode
		// then stays unset for setObjectType.
		if( psConn != null )
		{
			// Set target conn
			getDBParamsObject().setTargetConnection(psConn);
			getDBParamsObject().initDBInfo();

			// Init backup options based on db status
			if( operationType.equals("Backup") )
			{
				// NOARCHIVELOG always forces an offline backup, whatever backupMode says. Under
				// ARCHIVELOG the backup is offline only for the exact, case-sensitive value
				// "OFFLINE". Any other mode leaves the flag unchanged.
				if( getDBParamsObject().getAlMode().equals("NOARCHIVELOG") == true )
				  getBackupOptions().setOfflineBackup(true);
				else if( getDBParamsObject().getAlMode().equals("ARCHIVELOG") == true )
				{
					boolean offline = false;
					if( (backupMode != null) && (backupMode.length() > 0) && (backupMode.equals("OFFLINE") == true) )
						offline = true;

					getBackupOptions().setOfflineBackup(offline);
				}
			}
		}
	}

	/**
	 * Sets granularity of backup or restore
	 *
	 * @param operationType
	 * @param objectType
	 */
	public void setObjectType(String operationType, String objectType)
	{
		// Depends on initInfoFromDB having loaded the archive log mode. In NOARCHIVELOG mode the
		// granularity is always the whole database and objectType is ignored.
		if( getDBParamsObject().getAlMode().equals("NOARCHIVELOG") == true )
		{
			if( operationType.equals("Backup") )
				getBackupOptions().setObjectType("database");
			else if( operationType.equals("Recovery") )
				getRecoverOptions().setObjectType("database");
		}
		else
		{
			if( operationType.equals("Backup") )
				getBackupOptions().setObjectType(objectType);
			else if( operationType.equals("Recovery") )
				getRecoverOptions().setObjectType(objectType);
		}
	}

	/**
	 * Sets path to OMS perl directory
	 *
	 * @param perlPath
	 */
	public void setOMSPerlPath(String perlPath)
	{
		// Set path to PERL common file
		getDBParamsObject().setOMSPerlPath(perlPath);
	}

	/**
	 * Returns PERL script containing wrapped RMAN calls
	 *
	 * @throws IOException
	 * @throws SQLException
	 */
	public String getBackupPerlScript() throws IOException, SQLException
	{
  		// Order matters. The run block is set before generation, and the Perl script wraps the
  		// RMAN script generated just before it is fetched.
  		String perlScript = null;

		// Set backup options to run
		getBackupOptions().setRunBlock(true);

   		// Generate RMAN script
		generateRmanScriptForBackup();

		// Get perl script for backup (with wrapped RMAN calls)
		perlScript = getBackupOptions().getPerlScriptForBackup();

		// Prepend the perl script with common perl
		perlScript = prependPerlScript(perlScript);

		return perlScript;
	}

	/**
	 * Generates RMAN script for backup
	 */
	private void generateRmanScriptForBackup() throws SQLException
	{
		// Configure tape libraries for backup
		String initialScript = new String("");
		// When this is true the RMAN script begins with a line that sets SBT_TAPE parallelism to
		// 1. Otherwise it starts empty.
		if( configureTapeDrives() == true )
			initialScript = ("CONFIGURE DEVICE TYPE 'SBT_TAPE' PARALLELISM 1;" + "\n");

		// Generate RMAN backup script
   		getBackupOptions().generateRmanScript(initialScript);
	}

	/**
	 * Sets name for backup tag for common perl script
	 *
	 * @param name
	 */
	public void setNameForBackupTag(String name)
	{
		getBackupOptions().setRmanTagAnnotation(name);
	}

	/**
	 * Returns RMAN tag name
	 */
	public String getRmanTagName()
	{
		return getBackupOptions().getRmanTagName();
	}

	/**
	 * Checks if tape devices have to be configured
	 */
	private boolean configureTapeDrives() throws SQLException
	{
		boolean configure = false;

		// Only device type "sbt" can trigger tape configuration; a null device type throws.
		if( getBackupOptions().getDeviceType().equals("sbt") )
		{
			EMConnection psConn = getDBParamsObject().getTargetConnection();
			if( psConn != null )
			{
		        // Query tape config for DB
		        getBackupConfig().queryTapeDeviceConfigured(psConn);

		        if( getBackupConfig().getTapeDeviceConfigured() == false )
		        {
		            // Initialize oracle backup for tape
		        	getBackupConfig().initOracleBackup(psConn);

		        	if( getBackupConfig().getOracleBackup() == true )
		        		configure = true;
		        }
			}
		}

		return configure;
	}

	/**
	 * Returns PERL script containing wrapped RMAN calls
	 *
	 * @throws IOException
	 */
	public String getRecoveryPerlScript() throws IOException
	{
  		String perlScript = null;

		// Generate RMAN script
   		getRecoverOptions().generateRmanScript();

		// Get perl script for recovery (with wrapped RMAN calls)
		perlScript = getRecoverOptions().getPerlScriptForRecovery();

		// Prepend the perl script with common perl
		perlScript = prependPerlScript(perlScript);

		return perlScript;
	}

	/**
	 * Prepends the common perl scripts to the given script if any
	 *
	 * @param input
	 * @throws IOException
	 */
	private String prependPerlScript(String input) throws IOException
	{
		// The output is emd_common.pl, db_common.pl, rman_o.pl, the optional DB state script, then
		// the input. A null Perl path returns the input alone, and both null give "". Example:
		// path "/oms/perl" on a "/" system yields "/oms/perl/emd_common.pl".
		StringBuffer inputBuffer = new StringBuffer("");

		// Get path to OMS PERL directory
		String omsPerlPath = getDBParamsObject().getOMSPerlPath();
		if( omsPerlPath != null )
		{
			ArrayList scriptList = new ArrayList();

			// Get path for emd_common.pl
			String emdCommonPerlPath = omsPerlPath + System.getProperty("file.separator") + EMD_COMMON_PL;
			// String concatenation never yields null, so all three fixed files are always listed.
			if( emdCommonPerlPath != null )
				scriptList.add(emdCommonPerlPath);

			// Get path for db_common.pl
			String dbCommonPerlPath = omsPerlPath + System.getProperty("file.separator") + DB_COMMON_PL;
			if( dbCommonPerlPath != null )
				scriptList.add(dbCommonPerlPath);

			// Get path for rman_o.pl
			String omsRmanPerlPath = omsPerlPath + System.getProperty("file.separator") + RMAN_PL;
			if( omsRmanPerlPath != null )
				scriptList.add(omsRmanPerlPath);

			// Get path to the DB state perl script
			String omsDBStatePerlPath = DBStateUtil.getOMSDBStatePerlPath(omsPerlPath);

			// Only the DB state script may be absent from the list.
			if( omsDBStatePerlPath != null )
				scriptList.add(omsDBStatePerlPath);

			// Read the files and concatenate them
			String perlScripts = RecUtils.concatScripts(scriptList);

			if( perlScripts != null )
				inputBuffer.append(perlScripts);
		}

		// Append input
		if( input != null )
			inputBuffer.append(input);

		return inputBuffer.toString();
	}
}
