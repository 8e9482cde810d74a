package oracle.sysman.emo.util.rec;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

import oracle.sysman.emo.util.DBParamsObject;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

/**
 * RecoverOptions
 * Stores recovery options specified by users in the UI.
 *
 */
public class RecoverOptions implements RmanConstants {
	// private members
	private static final Category m_logger = 
		Category.getInstance(RecoverOptions.class);
	
	// object type to be recovered ("database",
	// "tablespaces", "datafiles", "archivelogs")
	private String objectType = "database";

	// operation type ("restore_recover", "restore_only",
	// "recover_only", "bmr")
	private String operationType = "restore_recover";
	
	private String dbOperationType = "restore_recover";
	
	// pitr type ("recent", "point_in_time" or "tag")
	private String pitrType = "recent";
	
	// select until time or until scn
	private String rangeType = "time";

	// start time
	private GregorianCalendar fromTime = new GregorianCalendar();
	// until time
	private GregorianCalendar untilTime = new GregorianCalendar();
	
	private String restorePointName = "";
	private long restorePointSCN = 0;
	
	// whether the restore point is guaranteed
	private String restorePointType = "NO";
	
	// start scn
	private long fromSCN;
	// until scn
	private long untilSCN;
	// start log sequence
	private int fromLogSeq;
	// until log sequence
	private int untilLogSeq;
	
	// thread number
	private int thread = 1;
	
	private boolean useFlashback = false;
	
	protected Date oldestFlashbackTime = null;
	
	protected int oldestFlashbackSCN = 0;
	
	// open database in read only mode
	private boolean openReadOnly = false;

	private String[] backupTags;
	
	// full backup tag to be restored
	private String backupTag;
	
	// validate
	private boolean m_restoreValidate = false;

	// auxiliary destination
	private String auxLocation = "";

	// backup automatically after TSPITR
	private boolean m_backupTSPITR = true;

	// whether to update control file
	private boolean bUpdateControlfile = true;
	
	// file name option("NO", "OMF", "IMPLIED")
	private String renameType = "NO";

	// common directory for renaming manual files	
	private String commonDir = "";
	
	private String sUntilTime = "false";
	
	private String sUntilScn = "false";
	
	private String sUntilSeq = "false";
	
	private String bmrType="corruption_list";
	
	private boolean bValidateDatabase = false;
	
	private boolean bValidateBMR = true;
	
	private String fromAutoBackup = "true";
	
	private String backupHandle = "";
	
	private String backupType = "recent";
	
	private String deviceType = "disk";
	
	private boolean bFromRecoveryArea = true;
	
	// parameters for Media Management Vendor
	private String mmvParms = "";
	
	// source of files to be restored for BMR("disk" or "backup")
	private String fileSrc = "disk";
	
	
	// spfile location
	private String spfileName = "";
	
	// spfile location in original restore target host
	private String spfileName_orig = "";
	
	// input control file names
	private String cfNames = "";
	
	// control file locations
	private String controlfiles[] = null;

	// control file locations in original restore target host	
	private String controlfiles_orig[] = null;
	
	// RDBMS Oracle Home in restore target host
	private String origOracleHome="";
	
	// need new Oracle Home or not
	private boolean bNewHomeRequired=false;
	
	// the SYS password required if restore target host has a different 
	// ORACLE_HOME than that in source host
	private String sysPassword="";
	
	// confirm SYS password
	private String sysPassword2="";
	
	private boolean m_fromRC = false;
	
	/**
	 * New OMF location (db_create_file_dest)
	 */
	private String newOmfLocation = "";
	
	private String m_rmanScript;
	
	/**
	 * Constructor.
	 */
	public RecoverOptions(BackupConfig backupConfig, DBParamsObject dbParamsObject, CatalogInfo catalogInfo, RmanEncryption rmanEncryption, ScopeObject scopeObject) 
	{
		setBackupConfig(backupConfig);
		setDBParamsObject(dbParamsObject);
		setCatalogInfo(catalogInfo);
		setRmanEncryption(rmanEncryption);
		setScopeObject(scopeObject);				
	}
	
	
	// ======== Getter and Setter for private members of BackupConfiguration ========
	private BackupConfig m_backupConfig;
	private BackupConfig getBackupConfig() 
	{
		return m_backupConfig;
	}
	
	private void setBackupConfig(BackupConfig backupConfig) 
	{
		m_backupConfig = backupConfig;
	}
	
	
	private DBParamsObject m_dbParamsObject;
	private DBParamsObject getDBParamsObject() 
	{
		return m_dbParamsObject;
	}
	
	private void setDBParamsObject(DBParamsObject dbParamsObject) 
	{
		m_dbParamsObject = dbParamsObject;
	}
	

	private CatalogInfo m_catalogInfo;
	private CatalogInfo getCatalogInfo() 
	{
		return m_catalogInfo;
	}
	
	private void setCatalogInfo(CatalogInfo catalogInfo) 
	{
		m_catalogInfo = catalogInfo;
	}

	
	private RmanEncryption m_rmanEncryption;
	private RmanEncryption getRmanEncryption() 
	{
		return m_rmanEncryption;
	}
	
	private void setRmanEncryption(RmanEncryption rmanEncryption) 
	{
		m_rmanEncryption = rmanEncryption;
	}
	
	
	private ScopeObject m_scopeObject;
	private ScopeObject getScopeObject() 
	{
		return m_scopeObject;
	}
	
	private void setScopeObject(ScopeObject scopeObject) 
	{
		m_scopeObject = scopeObject;
	}

	
	// ======== Getter and Setter for private members of ScopeObject ========
	private void initializeTablespaces() {
		getScopeObject().initializeTablespaces(getDBParamsObject().getTargetConnection(), getDBParamsObject().getDbStatus(), getDBParamsObject().isDB901orHigher());
	}
	
	private TablespaceItem[] getTablespaces() {
		if (getScopeObject().getTablespaces() == null) {
			initializeTablespaces();
		}
		
		return getScopeObject().getTablespaces();
	}
	
	
	private void initializeDatafiles() {
		getScopeObject().initializeDatafiles(getDBParamsObject().getTargetConnection());
	}
	
	private DatafileItem[] getDatafiles() {
		if (getScopeObject().getDatafiles() == null) {
			initializeDatafiles();
		}
		
		return getScopeObject().getDatafiles();
	}
	
	public String getRmanScript() {
		return m_rmanScript;
	}
	
	public void setRmanScript(String rmanScript) {
		m_rmanScript = rmanScript;
	}
	
	/**
	 * Gets type of the target object to be recovered
	 */
	public String getObjectType()
	{
		return objectType;
	}

	/**
	 * Sets type of the target object to be recovered
	 */
	public void setObjectType(String type)
	{
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("type="+type);
		}

		objectType = type;
		
		// if object type is not datafiles while 
		// operation type is bmr
		if (!objectType.equals("datafiles") && operationType.equals("bmr")) {
			// change operation type to "restore_recover"
			operationType = "restore_recover";
		}
		
		// if object type is archivelogs
		if (objectType.equals("archivelogs")) {

			// change operation type to "restore_only"
			operationType = "restore_only";
		}

		if (objectType.equals("tables")) {
			if("flashback_txn".equals(operationType)) {
				if(m_logger.isDebugEnabled())
					m_logger.debug("flashbacktransaction: objectType="+objectType);				
			}
			else if("undrop_table".equals(operationType)) {
				if(m_logger.isDebugEnabled())
					m_logger.debug("undroptable: objectType="+objectType);					
			}
			else {
				if(m_logger.isDebugEnabled())
					m_logger.debug("else: objectType="+objectType);	
				// change operation type to "flashback_table"
				operationType = "flashback_table";
			}
			
		}
		
		// if object type is not tables while 
		// operation type is flashback_table
		if (!objectType.equals("tables") && operationType.equals("flashback_table")) {
			// change operation type to "restore_recover"
			operationType = "restore_recover";
		}
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("objectType="+objectType+ ", opeartionType="+operationType);
		}
	}

	/**
	 * Gets the operation type ("restore_recover", "restore_only", "recover_only", "bmr")
	 */
	public String getOperationType()
	{
		return operationType;
	}

	/**
	 * Sets the operation type ("restore_recover", "restore_only", "recover_only", "bmr")
	 */
	public void setOperationType(String type)
	{
		operationType = type;
	
		// always set validate to false in case switches restore to some other operations
		setRestoreValidate(false);
	}
	
	/**
	 * Gets the operation type ("restore_recover", "restore_only", "recover_only", "bmr")
	 */
	public String getDBOperationType()
	{
		return dbOperationType;
	}

	/**
	 * Sets the operation type ("restore_recover", "restore_only", "recover_only", "bmr")
	 */
	public void setDBOperationType(String type)
	{
		dbOperationType = type;
	}	
	
	/**
	 * Gets pitr type
	 */
	public String getPitrType()
	{
		return pitrType;
	}

	/**
	 * Sets pitr type
	 */
	public void setPitrType(String type)
	{
		pitrType = type;
		
		// always set rename type to "NO" when object type is tablespace
		// and operation type is "restore recover" and pitr type is point in time
		if (getObjectType().equals("tablespaces") &&
			getOperationType().equals("restore_recover") &&
			pitrType.equals("point_in_time")) {
			setRenameType("NO");
		}
	}

	/**
	 * get PITR range type
	 */
	public String getRangeType()
	{
		return rangeType;
	}

	/**
	 * set PITR range type
	 */
	public void setRangeType(String type)
	{
		rangeType = type;
	}

	/**
	 * get start date
	 */
	public String getFromDate()
	{
		return getDate(fromTime);
	}

	/**
	 * set start date
	 */
	public void setFromDate(String value)
	{
		setDate(value, fromTime);
	}

	/**
	 * set start time hour
	 */
	public void setFromTimeHour(String value)
	{
		String hour = (value.equals("12")) ? "00" : value;
		fromTime.set(Calendar.HOUR, Integer.parseInt(hour));
	}

	/**
	 * get start time hour
	 */
	public String getFromTimeHour()
	{
		String value = Integer.toString(fromTime.get(Calendar.HOUR));
		if (value.length() == 1) {
			value = "0" + value;
		}

		value = (value.equals("00")) ? "12" : value;
		return value;
	}

	/**
	 * set start time minute
	 */
	public void setFromTimeMinute(String value)
	{
		fromTime.set(Calendar.MINUTE, Integer.parseInt(value));
	}
	
	public String getFromTimeMinute() {
		String value = Integer.toString(fromTime.get(Calendar.MINUTE));
		if (value.length() == 1) {
			value = "0" + value;
		}
		
		return value;
	}
	
	public void setFromTimeSecond(String value) {
		fromTime.set(Calendar.SECOND, Integer.parseInt(value));
	}
	
	public String getFromTimeSecond() {
		String value = Integer.toString(fromTime.get(Calendar.SECOND));
		if (value.length() == 1) {
			value = "0" + value;
		}
		
		return value;
	}
	
	public void setFromTimeAmPm(String value) {
		if (value.equals("pm")) {
			fromTime.set(Calendar.AM_PM, Calendar.PM);
		} else {
			fromTime.set(Calendar.AM_PM, Calendar.AM);
		}
	}
	
	public String getFromTimeAmPm() {
		if (fromTime.get(Calendar.AM_PM) == Calendar.PM) {
			return "pm";
		}
		else {
			return "am";
		}
	}
		
	public void setFromTime(GregorianCalendar st)
	{
		fromTime = st;
	}
	
	public GregorianCalendar getFromTime()
	{
		setFromTimeSecond("0");
		return fromTime;
	}
	
	/**
	 * Gets whether use until time or not
	 */
	public boolean getUseUntilTime()
	{
		return (sUntilTime.equals("true")) ? true : false;
	}

	public String getUseUntilTimeRadio()
	{
		return sUntilTime;
	}
	/**
	 * Sets whether use until time or not
	 */
	public void setUseUntilTimeRadio(String use)
	{
		sUntilTime = use;
	}	
	
	/**
	 * get until date
	 */
	public String getUntilDate()
	{
		return getDate(untilTime);
	}
	
	/**
	 * set until date
	 */
	public void setUntilDate(String value)
	{
		setDate(value, untilTime);
	}
	
	/**
	 * set until time hour
	 */
	public void setUntilTimeHour(String value)
	{
		String hour = (value.equals("12")) ? "00" : value;
		untilTime.set(Calendar.HOUR, Integer.parseInt(hour));
	}

	/**
	 * get until time hour
	 */
	public String getUntilTimeHour()
	{
		String value = Integer.toString(untilTime.get(Calendar.HOUR));
		if (value.length() == 1) {
			value = "0" + value;
		}

		value = (value.equals("00")) ? "12" : value;
		return value;
	}

	/**
	 * set until time minute
	 */
	public void setUntilTimeMinute(String value)
	{
		untilTime.set(Calendar.MINUTE, Integer.parseInt(value));
	}
	
	public String getUntilTimeMinute()
	{
		String value = Integer.toString(untilTime.get(Calendar.MINUTE));
		if (value.length() == 1) {
			value = "0" + value;
		}
		
		return value;
	}

	public void setUntilTimeSecond(String value) {
		untilTime.set(Calendar.SECOND, Integer.parseInt(value));
	}
	
	public String getUntilTimeSecond() {
		String value = Integer.toString(untilTime.get(Calendar.SECOND));
		if (value.length() == 1) {
			value = "0" + value;
		}
		
		return value;
	}
	
	public void setUntilTimeAmPm(String value) {
		if (value.equals("pm")) {
			untilTime.set(Calendar.AM_PM, Calendar.PM);
		} else {
			untilTime.set(Calendar.AM_PM, Calendar.AM);
		}
	}
	
	public String getUntilTimeAmPm() {
		if (untilTime.get(Calendar.AM_PM) == Calendar.PM) {
			return "pm";
		}
		else {
			return "am";
		}
	}
	
	private String getDateTimeStr(GregorianCalendar cal) {
		StringBuffer dtStr = new StringBuffer();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = cal.getTime();
		dtStr.append("\"to_date('").append(formatter.format(date)).append("', 'YYYY-MM-DD HH24:MI:SS')\"");
		return dtStr.toString();
	}
	
	protected String getDateStr(GregorianCalendar cal) {
		StringBuffer dtStr = new StringBuffer();
		SimpleDateFormat formatter = 
			new SimpleDateFormat("yyyy-MM-dd");
		
		Date date = cal.getTime();
		dtStr.append("\"to_date('").append(formatter.format(date)).append("', 'YYYY-MM-DD')\"");
		return dtStr.toString();
	}
	
	public void setUntilTime(GregorianCalendar st)
	{
		untilTime = st;
	}

	public GregorianCalendar getUntilTime()
	{
		setUntilTimeSecond("0");
		return untilTime;
	}


	private void setDate(String value, GregorianCalendar calendar)
	{
		DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, getDBParamsObject().getLocale());

		try {
			Date date = df.parse(value);
			GregorianCalendar c = new GregorianCalendar();
			c.setTime(date);

			calendar.set(Calendar.YEAR, c.get(Calendar.YEAR));
			calendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
			calendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
			
			if (m_logger.isDebugEnabled()) {
				m_logger.debug("RecoverOptions:setDate() date finished setStartDate");
			}
		}
		catch (ParseException e)
		{
			m_logger.error("Parse exception in DBJobObject: " + e);
			throw new IllegalArgumentException("Invalid date: " + value);
		}
	}

	private String getDate(GregorianCalendar calendar)
	{
		Date date = calendar.getTime();

		DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, getDBParamsObject().getLocale());
		return df.format(date);
	}	
	
	/**
	 * Gets from scn
	 */
	public long getFromSCN()
	{
		return fromSCN;
	}

	/**
	 * Sets from scn
	 */
	public void setFromSCN(long scn)
	{
		fromSCN = scn;
	}
	
	/**
	 * Gets whether use until scn or not
	 */
	public boolean getUseUntilSCN()
	{
		return (sUntilScn.equals("true")) ? true : false;
	}
	
	/**
	 * Gets until time or until scn radio button
	 */
	public String getUseUntilScnRadio()
	{
		return sUntilScn;
	}

	/**
	 * Sets until time or until scn radio button
	 */
	public void setUseUntilScnRadio(String use)
	{
		sUntilScn = use;
	}	
	
	
	/**
	 * Gets until scn
	 */
	public long getUntilSCN() {
		return untilSCN;
	}

	/**
	 * Sets until scn
	 */
	public void setUntilSCN(long scn) {
		untilSCN = scn;
	}
	
	/**
	 * Gets from log sequence
	 */
	public int getFromLogSeq()
	{
		return fromLogSeq;
	}

	/**
	 * Sets from log sequence
	 */
	public void setFromLogSeq(int logseq)
	{
		fromLogSeq = logseq;
	}
	
	/**
	 * Gets whether use until log sequence or not
	 */
	public boolean getUseUntilLogSeq()
	{
		return (sUntilSeq.equals("true")) ? true : false;
	}

	/**
	 * Gets until time or until log sequence radio button
	 */
	public String getUseUntilSeqRadio()
	{
		return sUntilSeq;
	}

	/**
	 * Sets until time or until log sequence radio button
	 */
	public void setUseUntilSeqRadio(String use)
	{
		sUntilSeq = use;
	}	
	
	
	/**
	 * Gets until log sequence
	 */
	public int getUntilLogSeq() {
		return untilLogSeq;
	}

	/**
	 * Sets until log sequence
	 */
	public void setUntilLogSeq(int logseq) {
		untilLogSeq = logseq;
	}
	
	/**
	 * Gets thread number
	 */
	public int getThread() {
		return thread;
	}

	/**
	 * Sets thread number
	 */
	public void setThread(int th) {
		thread = th;
	}

	/**
	 * Gets backup tag
	 */
	public String getBackupTag() {
		return backupTag;
	}

	/**
	 * Sets backup tag
	 */
	public void setBackupTag(String tag) {
		backupTag = tag;
	}

	/**
	 * Gets restore validate
	 */
	public boolean getRestoreValidate() {
		return m_restoreValidate;
	}

	/**
	 * Sets restore validate
	 */
	public void setRestoreValidate(boolean validate) {
		m_restoreValidate = validate;
	}

	/**
	 * Check whether pitr time is within flash back range
	 */
	public boolean isWithinFlashbackRange() {
		useFlashback = false;
		
		if (getRangeType().equals("time")) {
			useFlashback = getDBParamsObject().getFlashbackOn() && 
			untilTime.getTime().compareTo(oldestFlashbackTime) >= 0;
		} else if (getRangeType().equals("scn")){
			useFlashback = getDBParamsObject().getFlashbackOn() && 
			getUntilSCN() >= oldestFlashbackSCN;
		} else if (getRangeType().equals("restore_point")){
			useFlashback = "YES".equals(restorePointType) || 
			getDBParamsObject().getFlashbackOn() && 
			getRestorePointSCN() >= oldestFlashbackSCN;
		}

		return useFlashback;
	}
	
	/**
 	 * Gets whether use flash back or not
 	 */
	public String getUseFlashback() {
		if (useFlashback) {
			return "true";
		} else {
			return "false";
		}
	}

	/**
	 * Set whether use flash back or not
	 */
	public void setUseFlashback(String use) {
		useFlashback = (use.equals("true")) ? true : false;
	}
	
	/**
	 * Set the oldest flashback scn
	 */
	public void setOldestFlashbackSCN(int scn) {
		oldestFlashbackSCN = scn;
	}

	/**
	 * Get the oldest flashback scn
	 */
	public int getOldestFlashbackSCN() {
		return oldestFlashbackSCN;
	}	

	/**
	 * Set the oldest flashback time
	 */
	public void setOldestFlashbackTime(Date time) {
		oldestFlashbackTime = time;
	}
	
	/**
	 * Get the oldest flashback time
	 */
	public Date getOldestFlashbackTimeByDate() {
		return oldestFlashbackTime;
	}
	/**
	 * Get the oldest flashback time
	 */
	public String getOldestFlashbackTime() {
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getDBParamsObject().getLocale());
		return df.format(oldestFlashbackTime);
	}
	
	/**
	 * Gets whether open db in read only mode or not
	 */
	public boolean getOpenReadOnly() {
		return openReadOnly;
	}

	/**
	 * Sets whether open db in read only mode or not
	 */
	public void setOpenReadOnly(boolean readonly) {
		openReadOnly = readonly;
	}	

	/**
	 * Gets auxiliary location
	 */
	public String getAuxLocation() {
		return auxLocation;
	}

	/**
	 * Set auxiliary location
	 */
	public void setAuxLocation(String loc) {
		auxLocation = loc;
	}	

	/**
	 * Gets backup after TSPITR
	 */
	public boolean getBackupTSPITR() {
		return m_backupTSPITR;
	}
	
	/**
	 * Set backup after TSPITR
	 */
	public void setBackupTSPITR(boolean doBackup) {
		m_backupTSPITR = doBackup;
	}	
	
	
	/**
	 * Gets rename type
	 */
	public String getRenameType() {
		return renameType;
	}

	/**
	 * Set rename type
	 */
	public void setRenameType(String type) {
		renameType = type;
	}

	/**
	 * Get common directory for manual renaming
	 */
	public String getCommonDir() {
		return commonDir;
	}

	/**
	 * Set common directory for manual renaming
	 */
	public void setCommonDir(String dir) {
		commonDir = dir;
	}

	/**
	 * Set file name for manual renaming
	 */
	public void renameFilesWithDir(String dir) 
    {
		String newDir;
		
        int slash = dir.lastIndexOf('/');
        int backslash = dir.lastIndexOf('\\');
        int bracket = dir.lastIndexOf(']');
        
        // find the last separator
        int index = Math.max(Math.max(slash, backslash), bracket);
        if (index == dir.length() - 1) {
            newDir = dir;
        } else if (index >= 0) {
            newDir = dir + dir.charAt(index);
        } else {
            newDir = dir + "/";
        }
		
		DatafileItem[] datafiles = getDatafiles();
		for (int i = 0; i < datafiles.length; i++) {
			if (datafiles[i].getSelected()) {
				datafiles[i].setNewName(newDir + RecUtils.getFileNameFromPath(datafiles[i].getName()));
			}
		}
	}	

	/**
	 * Get whether update controlfile after restore only
	 */
	public boolean getUpdateControlfile() {
		return bUpdateControlfile;
	}
	
	/**
	 * Set whether update controlfile after restore only
	 */
	public void setUpdateControlfile(boolean update) {
		bUpdateControlfile = update;
	}	
	
	/**
	 * Sets the new OMF location
	 */
	public void setOmfLocation(String loc) {
		newOmfLocation = loc;
	}
	
	/**
	 * Get BMR type
	 */
	public String getBmrType() {
		return bmrType;
	}
	
	/**
	 * Set BMR type
	 */
	public void setBmrType(String type) {
		bmrType = type;
	}	
	
	/**
	 * Get whether validate database
	 */
	public boolean getValidateDatabase() {
		return bValidateDatabase;
	}
	
	/**
	 * Set whether validate database
	 */
	public void setValidateDatabase(boolean validate) {
		bValidateDatabase = validate;
	}
	
	/**
	 * Get whether validate BMR
	 */
	public boolean getValidateBMR() {
		return bValidateBMR && getDBParamsObject().isDB92orHigher();
	}
	
	/**
	 * Set whether validate BMR
	 */
	public void setValidateBMR(boolean validate) {
		bValidateBMR = validate;
	}
	
	/**
	 * Get source of the file to be restored for BMR
	 */
	public String getFileSrc() {
		return fileSrc;
	}
	
	/**
	 * Set source of the file to be restored for BMR
	 */
	public void setFileSrc(String src) {
		fileSrc = src;
	}
	
	
	/**
	 * Get the initial value of FromAutoBackupRadio button
	 */
	public String getFromAutoBackup() {
		return fromAutoBackup;
	}
	
	public void setFromAutoBackup(String from) {
		fromAutoBackup = from;
	}
	
	/**
	 * Get whether restore from recovery catalog
	 */
	public String getFromRC() {
		if (m_fromRC) {
			return "true";
		} else {
			return "false";
		}
	}
	
	/**
	 * Set whether restore from recovery catalog
	 */
	public void setFromRC(String from) {
		m_fromRC = ("true".equals(from)) ? true : false;
		setBackupType("recent");
	}

	/**
	 * Get backup type
	 */
	public String getBackupType() {
		return backupType;
	}
	
	public void setBackupType(String type) {
		backupType = type;
	}
	
	/**
	 * Get backup handle
	 */
	public String getBackupHandle() {
		return backupHandle;
	}
	
	public void setBackupHandle(String handle) {
		backupHandle = handle;
	}
	
	/**
	 * Get device type
	 */
	public String getDeviceType() {
		return deviceType;
	}
	
	public void setDeviceType(String type) {
		deviceType = type;
	}
	
	public boolean getFromRecoveryArea() {
		return bFromRecoveryArea;
	}
	
	public void setFromRecoveryArea(boolean fromRecoveryArea) {
		bFromRecoveryArea = fromRecoveryArea;
	}
	
	/**
	 * Get whether db home location needs to be changed
	 */
	public boolean getNewHomeRequired() {
		return bNewHomeRequired;
	}
	
	/**
	 * Set whether db home location needs to be changed
	 */
	public void setNewHomeRequired(boolean req) {
		bNewHomeRequired=req;
	}
	
	/**
	 * Check whether the password for SYS is needed, i.e. the Oracle home has changed
	 */
	public boolean getSYSPasswordRequired() {
		return !origOracleHome.equals(getDBParamsObject().getOracleHome());
	}
	
	/**
	 * Set password for the SYS user
	 */
	public void setSysPassword(String pwd) {
		sysPassword=pwd;
	}
	
	/**
	 * Get password for the SYS user
	 */
	public String getSysPassword() {
		return sysPassword;
	}
	
	/**
	 * Set confirm password for the SYS user
	 */
	public void setSysPassword2(String pwd) {
		sysPassword2=pwd;
	}
	
	/**
	 * Get confirm password for the SYS user
	 */
	public String getSysPassword2() {
		return sysPassword2;
	}
	
	/**
	 * Check whether the two fields of SYS password match
	 */
	public boolean isSysPasswordMatch() {
		return sysPassword.equals(sysPassword2);
	}

	/**
	 * Get spfile name
	 */
	public String getSpfileName() {
		return spfileName;
	}
	
	/*
	 * Set spfile name
	 */
	public void setSpfileName(String name) {
		spfileName = name;
	}
	
	/**
	 * Save original oracle home
	 */
	public void saveOrigOracleHome() {
		origOracleHome = getDBParamsObject().getOracleHome();
	}
	
	/**
	 * Save original spfile name
	 */
	public void saveOrigSpfileName() {
		spfileName_orig = spfileName;
	}
	
	/**
	 * Get the directory in oracle home with the directory name to be appended
	 */
	protected String getDirInOracleHome(String dir) {
		String oracleHome = getDBParamsObject().getOracleHome();
        
        if (oracleHome.endsWith("/") || oracleHome.endsWith("\\") || oracleHome.endsWith("]")) {
            return oracleHome + dir;
        }
        
        int index = RecUtils.findLastSeparator(oracleHome);
        if (index >= 0) { 
            return oracleHome + oracleHome.charAt(index) + dir;
        } else {    // cannot find separator
            return dir;
        }
	}
	
	/*
	 * Get default spfile directory
	 * Windows (backslash separator):
	 * <ORACLE_HOME>\database\
	 * Others:
	 * <ORACLE_HOME>/dbs/
	 */
	protected String getDefaultSpfileDirWithDelimiter() {
		String oracleHome = getDBParamsObject().getOracleHome();
        
        int index = RecUtils.findLastSeparator(oracleHome);
        String dir = "";
        if (index >= 0) {
        	char delimiter = oracleHome.charAt(index);
        	if (delimiter == '\\') {
        		dir = getDirInOracleHome("database") + delimiter;
        	} else {
        		dir = getDirInOracleHome("dbs") + delimiter;
        	}
        }
        return dir;
	}
	
	/**
	 * Init spfile name
	 */
	public void initSpfileName() {
		spfileName = getDefaultSpfileName();
	}
	
	/*
	 * Get default spfile name
	 */
	private String getDefaultSpfileName() {
		String defaultName = "";
		
		String dir = getDefaultSpfileDirWithDelimiter();
		if (dir.length() > 0) {
			defaultName = dir + "spfile" + getDBParamsObject().getSid() + ".ora";
		}
		
		return defaultName;
	}	
	
	/**
	 * Check if specified spfile name is the same as the default
	 */
	protected boolean isSpfileNameDefault() {
		String defaultName = getDefaultSpfileName();
		return getSpfileName().equalsIgnoreCase(defaultName);
	}
	
	/**
	 * Get the existing control file locations
	 */
	public String[] getControlfiles() {
		return controlfiles;
	}
	
	/**
	 * Get the original existing control file locations
	 */
	public String[] getOrigCFs() {
		return controlfiles_orig;
	}
		
	/**
	 * Get the control file names as input as a comma separated string
	 */
	public String getCfNames() {
		return cfNames;
	}
	
	protected void setCfNames(String filenames) {
		cfNames = filenames;
	}

	/**
	 * Init the existing control file locations
	 */
	public void initControlfiles() {
		this.controlfiles = new String[3];
		this.controlfiles_orig = new String[3];
		
		cfNames = "";
		controlfiles[0] = controlfiles_orig[0] = "";
		controlfiles[1] = controlfiles_orig[1] = "";
		controlfiles[2] = controlfiles_orig[2] = "";
		
	}
	
	/**
	 * Set the existing control file locations
	 */
	public void setControlfiles(String filenames) {
		cfNames = filenames;
		
		if (cfNames != null && cfNames.length() > 0) {
			// Parse the filename string to get the file path
			StringTokenizer st = new StringTokenizer(cfNames, "', ");
			controlfiles = new String[st.countTokens()];
			controlfiles_orig = new String[st.countTokens()];
			
			int i = 0;
			while (st.hasMoreTokens()){
				controlfiles[i]=st.nextToken();
				controlfiles_orig[i]=controlfiles[i];
				++i;
			}
			
			cfNames = "";
		}
	}		
	
	/**
	 * Check if it is a standby controlfile
	 * 
	 * @return boolean
	 */
	private boolean isStandbyControlfile() {
		return getDBParamsObject().getControlfileType().equalsIgnoreCase("standby");
	}
	
	
	public void generateRmanScript() {
		String script = "";

		// restore_recover
		if (operationType.equals("restore_recover")) {
			if (objectType.equals("database") && 
				getPitrType().equals("point_in_time") && 
				useFlashback) {
				script = getFlashbackCommand();
			} else if (objectType.equals("tablespaces") && 
					   getPitrType().equals("point_in_time")) {
				script = getTSPITRCommand();
			} else {
				// restore_recover
				script = getRestoreCommand() + getRecoverCommand(false);
			}
		}

		// restore_only
		else if (operationType.equals("restore_only")) {
			script = getRestoreCommand();
		}

		// recover_only
		else if (operationType.equals("recover_only")) {
			script = getRecoverCommand(true);
		}

		// bmr
		else if (operationType.equals("bmr")) {
			script = getBMRCommand();
		}

		script = getRunBlock(script);
		setRmanScript(script);
	}

	/**
	 * Builds restore command
	 */
	private String getRestoreCommand() {
		if (objectType.equals("database")) {
			return getRestoreDatabaseCommand();
		} else if (objectType.equals("tablespaces")) {
			return getRestoreTablespaceCommand();
		} else if (objectType.equals("datafiles")) {
			return getRestoreDatafileCommand();
		} else if (objectType.equals("archivelogs")) {
			return getRestoreArchivelogCommand();
		} else {
			// no restore command
			return "";
		}
	}

	/**
	 * Builds recover command
	 */
	private String getRecoverCommand(boolean recoverOnly) {
		if (objectType.equals("database")) {
			return getRecoverDatabaseCommand(recoverOnly);
		} else if (objectType.equals("tablespaces")) {
			return getRecoverTablespaceCommand(recoverOnly);
		} else if (objectType.equals("datafiles")) {
			return getRecoverDatafileCommand(recoverOnly);
		} else {
			// no recover command
			return "";
		}
	}

	/**
	 * Builds Flashback command
	 */
	private String getFlashbackCommand() {
		StringBuffer script = new StringBuffer();

		// flashback command
		script.append("flashback database to");
		if (getRangeType().equals("time")) {
			script.append(" time ").append(getDateTimeStr(untilTime)).append(";\n");
		} else if(getRangeType().equals("restore_point")) {		
			script.append(" restore point '").append(getRestorePointName()).append("';\n");
		} else {
			script.append(" scn ").append(getUntilSCN()).append(";\n");
		}
		
		return script.toString();
	}


	/**
	 * Builds TSPITR command
	 */
	private String getTSPITRCommand() {
		StringBuffer script = new StringBuffer();

		// archive the current log
		script.append("sql 'alter system archive log current';\n");

		// rename command
		if (!renameType.equals("NO")) {
			script.append(getRenameCommand());
		}

		// recover tablespace command
		script.append("recover tablespace ");
		script.append(getTSForRestoreRecover());
		if (getPitrType().equals("point_in_time")) {
			script.append(getPITRCommand());
		}
		script.append(" auxiliary destination = '").append(auxLocation).append("'\n");
		script.append(";\n");

		// backup command
		if (getBackupTSPITR()) {
			script.append("backup tablespace ").append(getTSForRestoreRecover()).append(";\n");
			script.append(getOnlineCommand());
		}

		return script.toString();
	}


	/**
	 * Builds restore database command
	 */
	private String getRestoreDatabaseCommand() {
		StringBuffer script = new StringBuffer();

		if (!getDBParamsObject().isDB901orHigher()) {
			script.append(getChannelAllocationFor8i());
		}

		// rename command
		if (!renameType.equals("NO")) {
			script.append(getRenameCommand());
		} 

		// restore command
		script.append("restore database");
		if (pitrType.equals("point_in_time")) {
			script.append(getPITRCommand());
		} else if (pitrType.equals("tag")) {
			script.append(" from tag '").append(backupTag).append("'");
		}

		if (getRestoreValidate()) {
			script.append(" validate");
		}
		script.append(";\n");

		// switch
		if (!renameType.equals("NO") &&
			(operationType.equals("restore_recover") ||
			 operationType.equals("restore_only") &&
			 getUpdateControlfile())) {
			
			script.append("switch datafile all;\n");
		}


		if (getDBParamsObject().getAlMode().equals("NOARCHIVELOG")) {
			// recover noredo
			script.append("recover database noredo;\n");
		}

		return script.toString();
	}


	/**
	 * Builds restore tablespace command
	 */
	private String getRestoreTablespaceCommand() {
		StringBuffer script = new StringBuffer();

		if (!getDBParamsObject().isDB901orHigher()) {
			script.append(getChannelAllocationFor8i());
		}

		// switch tablespace offline
		if (!getRestoreValidate()) {
			script.append(getOfflineCommand());
		}

		// rename command
		if (!renameType.equals("NO")) {
			script.append(getRenameCommand());
		} 

		// restore command
		script.append("restore tablespace ")
			.append(getTSForRestoreRecover());
		if (operationType.equals("restore_only") && pitrType.equals("point_in_time")) {
			script.append(getPITRCommand());
		} else if (pitrType.equals("tag")) {
			script.append(" from tag '").append(backupTag).append("'");
		}
		
		if (getRestoreValidate()) {
			script.append(" validate");
		}
		script.append(";\n");


		// switch
		if (!renameType.equals("NO") &&
			(operationType.equals("restore_recover") ||
			 operationType.equals("restore_only") &&
			 getUpdateControlfile())) {
			
			script.append("switch datafile all;\n");
		}

		return script.toString();
	}

	
	/**
	 * Builds restore datafile command
	 */
	private String getRestoreDatafileCommand() {
		StringBuffer script = new StringBuffer();

		if (!getDBParamsObject().isDB901orHigher()) {
			script.append(getChannelAllocationFor8i());
		}

		// switch datafile offline
		if (!getRestoreValidate()) {
			script.append(getOfflineCommand());
		}

		// rename command
		if (!renameType.equals("NO")) {
			script.append(getRenameCommand());
		} 

		// restore command
		script.append("restore datafile ")
			.append(getDFForRestoreRecover());
		if (operationType.equals("restore_only") && pitrType.equals("point_in_time")) {
			script.append(getPITRCommand());
		} else if (pitrType.equals("tag")) {
			script.append(" from tag '").append(backupTag).append("'");
		}
		
		if (getRestoreValidate()) {
			script.append(" validate");
		}
		script.append(";\n");


		// switch
		if (!renameType.equals("NO") &&
			(operationType.equals("restore_recover") ||
			 operationType.equals("restore_only") &&
			 getUpdateControlfile())) {
			
			script.append("switch datafile all;\n");
		}

		return script.toString();
	}

	private String getRestoreArchivelogCommand() {
		StringBuffer script = new StringBuffer();

		if (!getDBParamsObject().isDB901orHigher()) {
			script.append(getChannelAllocationFor8i());
		}

		// restore command
		script.append("restore archivelog ");
		if (rangeType.equals("time")) {
			script.append("from time ").append(getDateTimeStr(fromTime));
			if (getUseUntilTime()) {
				script.append(" until time ").append(getDateTimeStr(untilTime)).append(";\n");
			} else {
				script.append(";\n");
			}
		} else if (rangeType.equals("scn")) {
			script.append("from scn ").append(getFromSCN());
			if (getUseUntilSCN()) {
				script.append(" until scn ").append(getUntilSCN()).append(";\n");
			} else {
				script.append(";\n");
			}
		} else if (rangeType.equals("logseq")) {
			script.append("from sequence ").append(getFromLogSeq());
			if (getUseUntilLogSeq()) {
				script.append(" until sequence ").append(getUntilLogSeq()).append(" thread ").
					append(getThread()).append(";\n");
			} else {
				script.append(" thread ").append(getThread()).append(";\n");
			}
		}
		
		return script.toString();
	}
	
	
	/**
	 * Builds recover database command
	 */
	private String getRecoverDatabaseCommand(boolean recoverOnly) {
		StringBuffer script = new StringBuffer();

		if (recoverOnly && !getDBParamsObject().isDB901orHigher()) {
			script.append(getChannelAllocationFor8i());
		}
		
		// recover command
		script.append("recover database");
		if (pitrType.equals("point_in_time")) {
			script.append(getPITRCommand()).append(";\n");
		} else {
			script.append(";\n");
		}

		return script.toString();
	}


	/**
	 * Builds recover tablespace command
	 */
	private String getRecoverTablespaceCommand(boolean recoverOnly) {
		StringBuffer script = new StringBuffer();

		if (recoverOnly) {
			if (!getDBParamsObject().isDB901orHigher()) {
				script.append(getChannelAllocationFor8i());
			}
			// switch tablespace offline
			script.append(getOfflineCommand());
		}

		// recover command
		script.append("recover tablespace ");
		script.append(getTSForRestoreRecover()).append(";\n");
		script.append(getOnlineCommand());

		return script.toString();
	}


	/**
	 * Builds recover datafile command
	 */
	private String getRecoverDatafileCommand(boolean recoverOnly) {
		StringBuffer script = new StringBuffer();

		if (recoverOnly) {
			if (!getDBParamsObject().isDB901orHigher()) {
				script.append(getChannelAllocationFor8i());
			}

			// switch datafile offline
			script.append(getOfflineCommand());
		}

		// recover command
		script.append("recover datafile ");
		script.append(getDFForRestoreRecover()).append(";\n");
		script.append(getOnlineCommand());

		return script.toString();
	}


	/**
	 * Builds BMR command
	 */
	private String getBMRCommand() {
		StringBuffer script = new StringBuffer();

		if (bmrType.compareTo("corruption_list") == 0) {
			if (getDBParamsObject().isDB111orHigher()) {
				script.append("recover corruption list;\n");
			} else {
				script.append("blockrecover corruption list;\n");
			}
			if (getValidateBMR()) {
				DatafileItem[] datafiles = getDatafiles();
				String fileNums = "";
				for (int i = 0; i < datafiles.length; i++) {
					if (datafiles[i].getBlockNums() != null && datafiles[i].getBlockNums().length() > 0) {
						fileNums += datafiles[i].getFileNum() + ",";
					}
				}
				script.append("backup validate datafile ").
					append(fileNums.substring(0, fileNums.length() - 1)).append(";\n");
			}
		} else if (bmrType.compareTo("block_id") == 0) {
			DatafileItem[] datafiles = getDatafiles();
			if (getValidateBMR()) {
				for (int i = 0; i < datafiles.length; i++) {
					if (datafiles[i].getBlockNums() != null && datafiles[i].getBlockNums().length() > 0) {
					    if (getDBParamsObject().isDB111orHigher()) {
					        script.append("recover datafile ").append(datafiles[i].getFileNum()); 
					    } else {
					        script.append("blockrecover datafile ").append(datafiles[i].getFileNum()); 
					    }
						script.append(" block ").append(datafiles[i].getBlockNums()).append(";\n");
						script.append("backup validate datafile ") .append(datafiles[i].getFileNum()).append(";\n");
					}
				}
			} else {
				if (getDBParamsObject().isDB111orHigher()) {
				    script.append("recover");
				} else {
				    script.append("blockrecover");
				}
				for (int i = 0; i < datafiles.length; i++) {
					if (datafiles[i].getBlockNums() != null &&  datafiles[i].getBlockNums().length() > 0) {
						script.append(" datafile ").append(datafiles[i].getFileNum());
						script.append(" block ").append(datafiles[i].getBlockNums());
					}
				}
				script.append(";\n");
			}
		} else if (bmrType.compareTo("block_address") == 0) {
			TablespaceItem[] tablespaces = getTablespaces();
			if (getValidateBMR()) {
				for (int i = 0; i < tablespaces.length; i++) {
					if (tablespaces[i].getDBAs() != null && tablespaces[i].getDBAs().length() > 0) {
					    if (getDBParamsObject().isDB111orHigher()) {
					        script.append("recover tablespace ").append(tablespaces[i].getName());
					    } else {
					        script.append("blockrecover tablespace ").append(tablespaces[i].getName());
					    }
						script.append(" dba ").append(tablespaces[i].getDBAs()).append(";\n");
						script.append("backup validate tablespace ").append(tablespaces[i].getName()).append(";\n");
					}
				}
			} else {
			    if (getDBParamsObject().isDB111orHigher()) {
			        script.append("recover");
	            } else {
	                script.append("blockrecover");
	            }
			    for (int i = 0; i < tablespaces.length; i++) {
					if (tablespaces[i].getDBAs() != null && tablespaces[i].getDBAs().length() > 0) {
						script.append(" tablespace ").append(tablespaces[i].getName());
						script.append(" dba ").append(tablespaces[i].getDBAs());
					}
				}
				script.append(";\n");
			}
		} 

		return script.toString();
	}


	/**
	 * Builds rename command
	 */
	private String getRenameCommand() {
		DatafileItem[] datafiles = getDatafiles();
		if (getObjectType().equals("database")) {
			// database: select all datafiles
			for (int i = 0; i < datafiles.length; i++) {
				datafiles[i].setSelected(true);
			}

		} else if (getObjectType().equals("tablespaces")) {
			// select the datafiles of the selected tablespaces
			TablespaceItem[] tablespaces = getTablespaces();
			ArrayList selectedTSNums = new ArrayList();
			for (int j = 0; j < tablespaces.length; j++)
			{
				if (tablespaces[j].getSelected()) {
					selectedTSNums.add(""+tablespaces[j].getTSNum());
				}
			}

			for (int i = 0; i < datafiles.length; i++) {
				datafiles[i].setSelected(false);
				if (selectedTSNums.contains("" + datafiles[i].getTSNum())) {
					datafiles[i].setSelected(true);
				}
			}
		}

		StringBuffer script = new StringBuffer();
		if (renameType.equals("OMF")) {
			// set db_create_file_dest
			if (newOmfLocation != null &&
				newOmfLocation.length() > 0 && 
				!newOmfLocation.equals(getBackupConfig().getOmfLocation())) {
				
				script.append("sql 'alter system set db_create_file_dest=\"")
							  .append(newOmfLocation).append("\" scope=both';\n");
			}
			
			// set to NEW
			for (int i = 0; i < datafiles.length; i++) {
				if (datafiles[i].getSelected()) {
					script.append("set newname for datafile ")
						.append(datafiles[i].getFileNum()).append(" to NEW;\n");
				}
			}
		} else {  // IMPLIED
			// run the rename utility
			renameFilesWithDir(getCommonDir());

			// set newname
			for (int i = 0; i < datafiles.length; i++) {
				if (datafiles[i].getSelected() &&
					datafiles[i].getNewName() != null && 
					datafiles[i].getNewName().length() > 0) {
					
					script.append("set newname for datafile '").append(datafiles[i].getName())
						.append("' to '") .append(datafiles[i].getNewName()).append("';\n");
						      				
				}
			}
		}

		return script.toString();
	}


	/**
	 * Gets pitr command
	 */
	private String getPITRCommand() {
		
		if (rangeType.equals("time")) 
		{
			return " until time " + getDateTimeStr(untilTime);			
		}
		else if(rangeType.equals("restore_point"))
		{
			return " until restore point '" + getRestorePointName() + "'";
		}
		else if (rangeType.equals("scn")) 
		{
			return " until scn " + getUntilSCN();
		}	
		else if (rangeType.equals("logseq")) 
		{
			return " until logseq " + getUntilLogSeq() + 
				" thread " + getThread();
		}
		
		return "";
	}


	/**
	 * Gets offline command
	 */
	private String getOfflineCommand() {
		if (!isOfflineNeeded()) {
			return "";
		}

		StringBuffer script = new StringBuffer();
		if (objectType.equals("tablespaces")) {
			TablespaceItem[] tablespaces = getTablespaces();
			for (int i = 0; i < tablespaces.length; i++) {
				if (tablespaces[i].getSelected() &&
					tablespaces[i].getStatus().equals("ONLINE")) {
					
					script.append("sql 'alter tablespace \"")
						.append(tablespaces[i].getName()).append("\" offline immediate';\n");
				}
			}
		} else if (objectType.equals("datafiles")) {
			DatafileItem[] datafiles = getDatafiles();
			for (int i = 0; i < datafiles.length; i++) {
				if (datafiles[i].getSelected() &&
					datafiles[i].getStatus().equals("ONLINE")) {
					
					script.append("sql 'alter database datafile ")
						.append(datafiles[i].getFileNum()).append(" offline';\n");
				}
			}
		}

		return script.toString();
	}


	/**
	 * Gets online command
	 */
	private String getOnlineCommand() {
		if (!isOfflineNeeded()) {
			return "";
		}

		StringBuffer script = new StringBuffer();
		if (objectType.equals("tablespaces")) {
			TablespaceItem[] tablespaces = getTablespaces();
			for (int i = 0; i < tablespaces.length; i++) {
				if (tablespaces[i].getSelected()) {
					script.append("sql 'alter tablespace \"").append(tablespaces[i].getName())
						.append("\" online';\n");
				}
			}
		} else if (objectType.equals("datafiles") && 
				   (operationType.equals("restore_recover") || operationType.equals("recover_only"))) {
			DatafileItem[] datafiles = getDatafiles();
			for (int i = 0; i < datafiles.length; i++) {
				if (datafiles[i].getSelected()) {
					script.append("sql 'alter database datafile ").append(datafiles[i].getFileNum())
						.append(" online';\n");
				}
			}
		}

		return script.toString();
	}


	/**
	 * Whether offline/online needed
	 */
	private boolean isOfflineNeeded() {
		if (!getDBParamsObject().getDbStatus().equals("OPEN")) {
			return false;
		}

		if (objectType.equals("archivelogs")) {
			return false;
		}

		// restore_only and not update the controlfile
		if (operationType.equals("restore_only") &&
			!getUpdateControlfile()) {

			return false;
		}

		return true;
	}


	/**
	 * Gets tablespace names
	 */
	private String getTSForRestoreRecover() {
		StringBuffer script = new StringBuffer();

		boolean needComma = false;
		TablespaceItem[] tablespaces = getTablespaces();
		for (int i = 0; i < tablespaces.length; i++) {
			if (tablespaces[i].getSelected()) {
				if (needComma) {
					script.append(", ");
				} else {
					needComma = true;
				}

				script.append("'").append(tablespaces[i].getName()).append("'");
			}
		}

		return script.toString();
	}


	/**
	 * Gets datafile numbers
	 */
	private String getDFForRestoreRecover() {
		StringBuffer script = new StringBuffer();
		DatafileItem[] datafiles = getDatafiles();
		for (int i = 0; i < datafiles.length; i++) {
			if (datafiles[i].getSelected()) {
				script.append(datafiles[i].getFileNum()).append(",");
			}
		}

		return script.substring(0, script.length() - 1);
	}

	
	/**
	 * Gets run block
	 */
	private String getRunBlock(String command) {
		StringBuffer script = new StringBuffer();
		getCmdForDecryption(script);

		script.append("run {\n");
		script.append(command);
		script.append("}\n");

		return script.toString();
	}


	/**
	 * Gets channel allocation for 8i
	 */
	private String getChannelAllocationFor8i() {
		StringBuffer script = new StringBuffer();

		BackupConfig currentConfig = getBackupConfig();
		
		if (currentConfig.getUseDisk()) {
			for (int i = 0; i < currentConfig.getDiskParallelism(); i++) {
				script.append("allocate channel oem_recovery_disk").
					append(i + 1).append(" type disk;\n");
			}
		}
		
		for (int i = 0; i < currentConfig.getTapeParallelismCount(); i++) {
			script.append("allocate channel oem_recovery_sbt").
				append(i + 1).append(" type 'SBT_TAPE'");
			if (currentConfig.getTapeParms().length() > 0) {
				script.append(" parms '").append(currentConfig.getTapeParms()).append("'");
			}
			script.append(";\n");
		}

		return script.toString();
	}
	

	/**
	 * Gets run block for 8i
	 */
	private String getRunBlockFor8i(String command) {
		StringBuffer script = new StringBuffer();

		script.append("run {\n");
		script.append(getChannelAllocationFor8i());
		script.append(command);
		script.append("}\n");
		
		return script.toString();
	}
	
	
	/**
	 * Gets "open database" option
	 */
	protected String getOpenDbOption() {
		String option = "";
		if (getObjectType().equals("database")) {
			if (getDBParamsObject().getAlMode().equals("NOARCHIVELOG") &&
				getOperationType().equals("restore_only")) {    // restore_only
				option = "open resetlogs";
			} else if (getDBParamsObject().getAlMode().equals("ARCHIVELOG") &&
					  (getOperationType().equals("restore_recover") || getOperationType().equals("recover_only"))) {  // restore recover or recover only
				if (getDBParamsObject().getControlfileRestored() ||
					getPitrType().equals("point_in_time") && !isStandbyControlfile()) { // controlfile is restored or point in time recovery
					if (getOpenReadOnly()) {
						option = "open read only";
					} else {
						option = "open resetlogs";
					}
				} else if (!isStandbyControlfile()) { // controlfile is not restored or recent recovery
					option = "open";
				} 
			} 
		} 
		
		return option;
	}

	public void setRestorePointName(String name) 
	{
		restorePointName = name;		
	}
	
	public String getRestorePointName() 
	{
		return restorePointName;
	}

	public void setRestorePointSCN(long scn)
	{
		restorePointSCN = scn;
	}

	public long getRestorePointSCN() 
	{
		return restorePointSCN;
	}
	
	public void setRestorePointType(String guaranteed) {
		restorePointType = guaranteed;
	}

	public String getRestorePointType() {
		return restorePointType;
	}
	
	protected void getCmdForDecryption (StringBuffer script) {
		// decryption password is entered, i.e. encrypted backup exists.
		if (getDBParamsObject().isDB102orHigher()	&& 
			getRmanEncryption().getEncryptedPassword() != null &&
			getRmanEncryption().getEncryptedPassword().length() > 0) {
		
			script.append("set decryption identified by '").
				append("%PASSWORD").append("';\n");
		}
	}
	
	/**
	 * Gets perl script of recovery
	 */
	public String getPerlScriptForRecovery() throws IOException {
		StringBuffer perlScript = new StringBuffer();
		
		// database name
		perlScript.append("$db_name = q'").append(getDBParamsObject().getDbName()).append("'; \n");
				
		// target home
		perlScript.append("$target_home = q'").
			append(getDBParamsObject().getOracleHome()).append("'; \n");

		// target sid
		perlScript.append("$target_sid = q'").
			append(getDBParamsObject().getSid()).append("'; \n");	
				
		// target version
		perlScript.append("$target_version = q'").
			append(getDBParamsObject().getDbVersion()).append("'; \n");	
		
		// db_username
		perlScript.append("$db_username = q'").
			append(DBVerify.escapeSingleQuotes(getDBParamsObject().getTargetUserName())).append("'; \n");

		// db_password
		perlScript.append("$db_password = q'").
			append(DBVerify.escapeSingleQuotes(getDBParamsObject().getTargetPassword())).append("'; \n");

		// db_role
		perlScript.append("$db_role = q'").
			append(getDBParamsObject().getTargetRole().toUpperCase()).append("'; \n");

		// connect string
		if (getDBParamsObject().getTargetType().equals("rac_database")) {
			perlScript.append("$db_connect_string = q'").
				append(DBParamsObject.
					   getTNSDescriptorForRac(getDBParamsObject().getHost(), getDBParamsObject().getPort(), getDBParamsObject().getSid())).
				append("'; \n");
		} else if(getDBParamsObject().getHost() != null && getDBParamsObject().getPort() != null) {
			perlScript.append("$db_connect_string = q'").
				append(DBParamsObject.
					   getTNSDescriptor(getDBParamsObject().getHost(), getDBParamsObject().getPort(), getDBParamsObject().getSid())).
				append("'; \n");
		}
		else {
			perlScript.append("$db_connect_string = '';\n");			
		}
		
		// use rc
		if (getCatalogInfo().getUseRC()) {
			perlScript.append("$use_rcvcat = 'YES';\n");
			
			// rc database username
			perlScript.append("$rcvcat_username = q'").
				append(DBVerify.escapeSingleQuotes(getCatalogInfo().getRcUsername())).append("'; \n");

			// rc database password
			perlScript.append("$rcvcat_password = q'").
				append(DBVerify.escapeSingleQuotes(getCatalogInfo().getRcPassword())).append("'; \n");

			// rc connect string
			perlScript.append("$rcvcat_connect_string = q'").
				append(DBVerify.escapeSingleQuotes(getCatalogInfo().getRcConnStr())).append("'; \n");
		} else {
			perlScript.append("$use_rcvcat = 'NO';\n");
		}


		if (getObjectType().equals("database")) { 
			perlScript.append("$run_state = q'").
				append("MOUNTED").append("'; \n");
			
			if (getDBParamsObject().getTargetType().equals("rac_database")) {
				perlScript.append("$blackout_target_type = q'").
					append("rac_database").append("'; \n");
			} else {
				perlScript.append("$blackout_target_type = q'").
					append(getDBParamsObject().getTargetType()).append("'; \n");
			}
			
			// open db option
			String openDbOption = getOpenDbOption();
			if (openDbOption != null && openDbOption.length() == 0) {
				if (objectType.equals("database") && 
					getDBParamsObject().getAlMode().equals("NOARCHIVELOG")) {
					if (operationType.equals("restore_recover")) {
						openDbOption = "open";
					}
				}
			}

			if (openDbOption.length() > 0) {
				perlScript.append("$open_db_option = q'").
					append(openDbOption).append("'; \n");
			}
		}
		

		// encrypt passwords
		if (getRmanEncryption().getEncryptedPassword() != null &&
			getRmanEncryption().getEncryptedPassword().length() > 0) {
			
			perlScript.append("$encrypt_passwords = q'").
				append(getRmanEncryption().getEncryptedPasswordWithQuotes()).append("'; \n");
		}

		// script
		String rmanScript = getRmanScript();
		if (rmanScript != null && rmanScript.length() > 0) {
			perlScript.append("$rman_script=\"").
				append(RecUtils.getEscapedOutputForPerl(rmanScript)).append("\";\n");
		}		
		
		perlScript.append("my $result = &br_recovery();\n");
		perlScript.append("exit($result);\n");

		return perlScript.toString();
	}
}
