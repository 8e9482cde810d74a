/*
 * Defines the standby creation job, which the CreateJob bean switches into a backup-only job. When
 * isBackupOnly() is true, the job type is "DGBackup" and the source host is the only target. In
 * that case getParameters builds its own backup parameter set and prepareLargeParams writes only
 * the two large inputs those parameters use; otherwise each of these defers to the superclass.
 * After network configuration, the standby TNS descriptor and port are written back onto the
 * DGCloneAttributes.
 */
package oracle.sysman.db.dg.crt;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.DBCloneObject;
import oracle.sysman.emo.util.dbclone.DatabaseFileAttributes;
import oracle.sysman.emo.util.dbclone.InitParamAttributes;

/**
 * Clone object for creating a standby database, or for only backing up
 * the primary database.
 */
public class DGCloneObject extends DBCloneObject
{
  public final static String DGJOBTYPE = "DGCreateStandby";
  public final static String DGJOBTYPE_BU_ONLY = "DGBackup";
  /**
   * MessageFormat fills {0} host, {1} port and {2} SID. For example, "stbyhost", "1521" and "stby"
   * give "(DESCRIPTION=(ADDRESS_LIST =
   * (ADDRESS=(PROTOCOL=tcp)(HOST=stbyhost)(PORT=1521)))(CONNECT_DATA=(SID=stby)(SERVER=DEDICATED)))".
   */
  private final String TNS_DESC = "(DESCRIPTION=" +
  "(ADDRESS_LIST = (ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT={1})))" +
  "(CONNECT_DATA=(SID={2})(SERVER=DEDICATED)))";
  private CreateJob createBean;


  /**
   * Leaves createBean null, so methods that consult it need the two-argument constructor.
   */
  public DGCloneObject() 
  {
  }

  /**
   * Constructor
   * @param cloneAttr instance of DBCloneAttributes class
   */
  public DGCloneObject(DGCloneAttributes cloneAttr, CreateJob cbean)
  {
    super(cloneAttr);
    createBean = cbean;
  }

	
	/**
	 * Emits one script line passing the $sourceDBUserName and $sourceDBPassword variables and the
	 * quoted source TNS address to setSrcDBCredential.
	 */
	protected String getSrcDBCredentialLine()
	{
    return "setSrcDBCredential($sourceDBUserName, " +
      "$sourceDBPassword,\"" + m_cloneAttributes.
                  getSrcTNSAddr() + "\");\n";
  }

  public void updateNetworkConfigFiles() throws Exception
  {
    // if backup only - skip
    if (createBean.isBackupOnly())
    {
      // Counting the step before returning means incrProcess is called once on both the
      // backup-only and the full path.
      createBean.incrProcess();
      return;
    }

    super.updateNetworkConfigFiles();

    // update the clone attributes with the
    // standby TNS address and port
    Object[] args = {m_cloneAttributes.getDestHostName(), m_destPort,
      m_cloneAttributes.getDestSid()};
    String tns = MessageFormat.format(TNS_DESC, args);
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("DGCloneObject.updateNetworkConfigFiles: standby " + 
              "TNS addr = " + tns);
    ((DGCloneAttributes) m_cloneAttributes).setDestTNSAddr(tns);
    ((DGCloneAttributes) m_cloneAttributes).setDestPort(m_destPort);


    // check for cancel
    if (createBean.isCancelled())
      throw new Exception("DGCreateCancel");

    // Reached only when no cancel was requested, since a cancel throws "DGCreateCancel" first; the
    // step is then counted and setNoCancel is called on the bean.
    createBean.incrProcess();
    createBean.setNoCancel();
  }

  /**
   * The source, destination and existing archive prefixes all return this one value: "REC_AREA"
   * when the recovery area is used, else the standby archive destination.
   */
  protected String getSrcArchNamePrefix()
  {
    return ((DGCloneAttributes) m_cloneAttributes).getArchLogRestoreDir();
  }

  protected String getDestArchNamePrefix()
  {
    return getSrcArchNamePrefix();
  }

  protected String getExistingArchNamePrefix()
  {
    return getSrcArchNamePrefix();
  }

  protected String getDGOptions()
  {
     return ((DGCloneAttributes) m_cloneAttributes).getDGOptions(); 
  }

  public String getJobType()
  {
    if (createBean.isBackupOnly())
      return DGJOBTYPE_BU_ONLY;
    else
      return DGJOBTYPE;
  }

  // a backup-only job runs against the source host alone
  public Target[] getTargets()
  {
    if (createBean.isBackupOnly())
    {
      Target[] targets = new Target[1]; 
      targets[0] = new Target(
        m_cloneAttributes.getSrcHostName(), "host");
      return targets;
    }
    else
      return super.getTargets();
  }

  /**
   * Full standby jobs use the superclass list unchanged. The array size of 22 equals the number of
   * entries added below, so adding a parameter needs the size raised or the last assignment
   * overruns the array.
   */
  public Parameter[] getParameters() throws java.io.IOException, Exception
  {
    if (!createBean.isBackupOnly())
      return super.getParameters();

    InitParamAttributes initParam = ((DGCloneAttributes) m_cloneAttributes).getInitParametersAttr();
		String ctlFileName = m_cloneAttributes.getStandbyCtlFileName();
		DatabaseFileAttributes dbFileAttr = m_cloneAttributes.getDatabaseFileAttr();
    // An empty control-file name falls back to "CONTROL_FILE_BACKUP", which is then placed inside
    // the source backup-set location.
    if (ctlFileName.equals(""))
      ctlFileName = "CONTROL_FILE_BACKUP";
    String tempSrcBackupSetLocation = m_cloneAttributes.getSrcBsLocation();

    
    Parameter[] params = new Parameter[22];
    int index = 0;

    // clone param
    params[index++] = new Parameter("clonePurpose", m_cloneAttributes.getClonePurpose());
    params[index++] = new Parameter("sourceOracleHome", m_cloneAttributes.getSrcOracleHome());

    params[index++] = new Parameter("sourceOracleSide", m_cloneAttributes.getSrcDbName());
    params[index++] = new Parameter("sourceDBUsername", getSourceDBUsername());
    // Single quotes in the password are escaped by DBVerify.escapeSingleQuotes before it is passed
    // on.
    params[index++] = new Parameter("sourceDBPassword",
         DBVerify.escapeSingleQuotes(getSourceDBPassword()));
    params[index++] = new Parameter("sourceUsername", m_cloneAttributes.getSrcUserName());
    params[index++] = new Parameter("sourcePassword", m_cloneAttributes.getSrcPassWord());
    params[index++] = new Parameter("sourceTempDir", m_cloneAttributes.getSrcBsLocation());

    //Source Password File Related Parameters
    params[index++] = new Parameter("sourcePasswdFile", getPasswdFilePath(m_cloneAttributes.getSrcOracleHome(), m_cloneAttributes.getSrcDbName()));
    params[index++] = new Parameter("sourcePasswdFileUsage", m_cloneAttributes.getPasswordFileUsage());
    // Temp location for source password file
    params[index++] = new Parameter("srcTempPasswdFile", getFullFileName(tempSrcBackupSetLocation, getPasswdFileName(m_cloneAttributes.getSrcOracleHome(), m_cloneAttributes.getSrcDbName())));

    // datafile params
    params[index++] = new Parameter("sourceInitFile", getFullFileName(
         tempSrcBackupSetLocation, m_cloneAttributes.getSrcPfileName()));

    params[index++] = new Parameter("sourceCtlFile", getFullFileName(
         tempSrcBackupSetLocation, ctlFileName));

    params[index++] = new Parameter ("srcBackupPieceNames",  getBackupPieceNameArray(
         m_cloneAttributes.getSrcBsLocation(), 
         getShippedDatafileIDsArray(dbFileAttr), 
         getRetainBackupSetFlag()));

    params[index++] = new Parameter ("srcBackupArchName", getFullFileName(
         m_cloneAttributes.getSrcBsLocation(), "LOG_BACKUP"));

    // dg params
    params[index++] = new Parameter("srcTNSAddr", m_cloneAttributes.getSrcTNSAddr());

    //initMaxLogSeqNum
    params[index++] = new Parameter("initMaxLogSeqNum", m_maxLogSequenceNum);
    params[index++] = new Parameter("retainBackupSet", getRetainBackupSetFlag());

    // backup larger params
    params[index++] = new Parameter("datafile_num_array", 
        getShippedDatafileIDsArray(dbFileAttr));
    // This parameter and "sourcePrepareInput" are declared without a value. Their content is set
    // through setBackupOneDatafileInput and setSourcePrepareInput from the two Perl script files
    // read from the OMS paths.
    params[index++] = new Parameter("backupOneDatafileInput");
    // set
    String db_clone_pl = DBVerify.getFileContent(m_cloneAttributes.getOmsPerlClonePath());
    String clone_util_pl = DBVerify.getFileContent(m_cloneAttributes.getOmsPerlUtilPath());
    setBackupOneDatafileInput(db_clone_pl);

    params[index++] = new Parameter("sourcePrepareInput");
    setSourcePrepareInput(initParam, m_cloneAttributes.getSourceDBPfile(), 
      getRetainBackupSetFlag(),
      m_cloneAttributes.getSrcBsLocation(), 
      dbFileAttr.getOldExternalFileNames(), 
      dbFileAttr.getExternalFileIDs(), db_clone_pl, clone_util_pl);

    params[index++] = new Parameter("compressBackupFiles", 
                              m_cloneAttributes.getCompressBackupFilesFlag());

    return params;
  }

  /**
   * Backup-only jobs prepare just the source-prepare and backup-datafile inputs, matching the two
   * value-less parameters declared in getParameters.
   */
  protected void prepareLargeParams(Connection repConn, String jobId, String execId) throws SQLException
  {
    if (createBean.isBackupOnly())
    {
      prepareSourcePrepareInput(repConn, jobId, execId);
      prepareBackupDatafileInput(repConn, jobId, execId);
    }
    else
      super.prepareLargeParams(repConn, jobId, execId);
  }

}
