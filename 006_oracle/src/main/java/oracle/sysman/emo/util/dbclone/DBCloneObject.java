package oracle.sysman.emo.util.dbclone;

import java.io.IOException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.jdbc.OracleConnection;
import oracle.sql.CLOB;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

/**
 * The job that clones a database (its attributes given): the destination host's listener gets
 * the new database's SID (updateNetworkConfigFiles), then the job is submitted to the repository's
 * job system with its parameters, two of them large ones written after the submission: the Perl
 * input that prepares the source (its parameter file with the new database's changes, the control
 * file's and the logs' backups) and the one that backs up one datafile.
 */
public class DBCloneObject
{
  private static final Category s_logger = Category.getInstance("em.db.dbclone");

  public static final String JOBTYPE = "CloneDB";

  protected DBCloneAttributes m_cloneAttributes;
  /** The port of the destination's listener (updateNetworkConfigFiles). */
  protected String m_destPort;
  /** The source's highest online log sequence number when the job was made. */
  protected String m_maxLogSequenceNum;

  private String m_backupOneDatafileInput;
  private String m_sourcePrepareInput;

  public DBCloneObject()
  {
  }

  public DBCloneObject(DBCloneAttributes cloneAttr)
  {
    m_cloneAttributes = cloneAttr;
    m_maxLogSequenceNum = cloneAttr.getMaxLogSequenceNum();
  }

  /**
   * Adds the new database's SID (with its global name and home) to the listener of the
   * destination host's home (a listener of the host, else the first with a TCP address),
   * unless it has it, backing up listener.ora first and starting the listener; the listener's port
   * and the new database's address follow.
   */
  public void updateNetworkConfigFiles() throws Exception
  {
    DBCloneAttributes a = m_cloneAttributes;
    Connection repConn = a.getRepConnection();
    String host = a.getDestHostName();
    String oh = a.getDestOracleHome();
    String lsnrFile = oh + "/network/admin/listener.ora";
    List result = DBCloneVerify.backupFile(repConn, host, "host", a.getDestUserName(), a.getDestPassWord(), lsnrFile,
                                           lsnrFile + "." + System.currentTimeMillis(), Locale.getDefault());
    if (!"0".equals(result.get(0)))
      throw new IOException((String)result.get(2));
    String temp = DBCloneVerify.getFileFromEMD(repConn, host, "host", a.getDestUserName(), a.getDestPassWord(),
                                               lsnrFile, "listener", ".ora", Locale.getDefault());
    try
    {
      NetworkConfig net = new NetworkConfig("");
      net.setBestAddrHost(host);
      net.setFilename(3, temp);
      String[] listeners = net.getListeners();
      String listener = net.findLocalListener(listeners, host);
      for (int i = 0; listener == null && i < listeners.length; i++)
        if (net.isTCPProtocol(listeners[i], host))
          listener = listeners[i];
      if (listener == null)
        throw new IOException(lsnrFile + " has no TCP listener");
      net.addSidToListener(listener, a.getDestGlobalName(), oh, a.getDestSid());
      DBCloneVerify.putFileToEMD(repConn, host, "host", a.getDestUserName(), a.getDestPassWord(), temp, lsnrFile, Locale.getDefault());
      DBCloneVerify.startLsnr(repConn, host, "host", a.getDestUserName(), a.getDestPassWord(), oh, a.getDestSid(),
                              listener, lsnrFile, Locale.getDefault());
      m_destPort = net.getListenerPort(listener);
    }
    finally
    {
      new java.io.File(temp).delete();
    }
    a.setDestTNSAddr("(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(HOST=" + host + ")(PORT=" + m_destPort
                     + "))(CONNECT_DATA=(SID=" + a.getDestSid() + ")))");
  }

  public String getJobType()
  {
    return JOBTYPE;
  }

  /** The source host and, when another, the destination host. */
  public Target[] getTargets()
  {
    if (m_cloneAttributes.m_sameHost)
      return new Target[] {new Target(m_cloneAttributes.getSrcHostName(), "host")};
    return new Target[] {new Target(m_cloneAttributes.getSrcHostName(), "host"),
                         new Target(m_cloneAttributes.getDestHostName(), "host")};
  }

  /**
   * Submits the job (named as the attributes say) and writes its large parameters.
   *
   * @return the id of the job's execution
   */
  public String submitDBCloneJob() throws Exception
  {
    OracleConnection repConn = m_cloneAttributes.getRepConnection();
    Parameter[] params = getParameters();
    m_cloneAttributes._printCloneAttributes();
    String[] ids = JobManager.instance().submitJob(repConn, m_cloneAttributes.getJobName(), getJobType(),
                                                   m_cloneAttributes.getJobDescription(), getTargets(), params);
    prepareLargeParams(repConn, ids[0], ids[1]);
    s_logger.info("Submitted clone job " + m_cloneAttributes.getJobName() + ": execution " + ids[1]);
    return ids[1];
  }

  /** The parameters of a whole clone: the source's backup, then the destination's restore. */
  public Parameter[] getParameters() throws IOException, Exception
  {
    DBCloneAttributes a = m_cloneAttributes;
    DatabaseFileAttributes dbFileAttr = a.getDatabaseFileAttr();
    String[] shipped = getShippedDatafileIDsArray(dbFileAttr);
    List params = new ArrayList();
    params.add(new Parameter("clonePurpose", a.getClonePurpose()));
    params.add(new Parameter("sourceOracleHome", a.getSrcOracleHome()));
    params.add(new Parameter("sourceOracleSide", a.getSrcDbName()));
    params.add(new Parameter("sourceDBUsername", getSourceDBUsername()));
    params.add(new Parameter("sourceDBPassword", DBVerify.escapeSingleQuotes(getSourceDBPassword())));
    params.add(new Parameter("sourceUsername", a.getSrcUserName()));
    params.add(new Parameter("sourcePassword", a.getSrcPassWord()));
    params.add(new Parameter("sourceTempDir", a.getSrcBsLocation()));
    params.add(new Parameter("sourcePasswdFile", getPasswdFilePath(a.getSrcOracleHome(), a.getSrcDbName())));
    params.add(new Parameter("sourcePasswdFileUsage", a.getPasswordFileUsage()));
    params.add(new Parameter("sourceInitFile", getFullFileName(a.getSrcBsLocation(), a.getSrcPfileName())));
    params.add(new Parameter("sourceCtlFile", getFullFileName(a.getSrcBsLocation(), a.getStandbyCtlFileName())));
    params.add(new Parameter("srcBackupPieceNames",
                             getBackupPieceNameArray(a.getSrcBsLocation(), shipped, getRetainBackupSetFlag())));
    params.add(new Parameter("srcBackupArchName", getFullFileName(a.getSrcBsLocation(), "LOG_BACKUP")));
    params.add(new Parameter("srcTNSAddr", a.getSrcTNSAddr()));
    params.add(new Parameter("srcArchNamePrefix", getSrcArchNamePrefix()));
    params.add(new Parameter("initMaxLogSeqNum", m_maxLogSequenceNum));
    params.add(new Parameter("retainBackupSet", getRetainBackupSetFlag()));
    params.add(new Parameter("datafile_num_array", shipped));
    params.add(new Parameter("compressBackupFiles", a.getCompressBackupFilesFlag()));

    params.add(new Parameter("destOracleHome", a.getDestOracleHome()));
    params.add(new Parameter("destOracleSid", a.getDestSid()));
    params.add(new Parameter("destGlobalName", a.getDestGlobalName()));
    params.add(new Parameter("destUsername", a.getDestUserName()));
    params.add(new Parameter("destPassword", a.getDestPassWord()));
    params.add(new Parameter("destTempDir", a.getDestBsLocation()));
    params.add(new Parameter("destPasswdFile", getPasswdFilePath(a.getDestOracleHome(), a.getDestSid())));
    params.add(new Parameter("destInitFile", getFullFileName(a.getDestBsLocation(), a.getSrcPfileName())));
    params.add(new Parameter("destCtlFile", a.getDestStandbyCtlFileName()));
    params.add(new Parameter("destBackupPieceNames",
                             getBackupPieceNameArray(a.getDestBsLocation(), shipped, getRetainBackupSetFlag())));
    params.add(new Parameter("destArchNamePrefix", getDestArchNamePrefix()));
    params.add(new Parameter("existingArchNamePrefix", getExistingArchNamePrefix()));
    params.add(new Parameter("destTNSAddr", a.getDestTNSAddr()));
    params.add(new Parameter("destPort", m_destPort));
    params.add(new Parameter("useRawDevices", a.getUseRawDevices() ? "Y" : "N"));
    params.add(new Parameter("registerDBName", a.getRegisterDBName()));
    params.add(new Parameter("sourceTargetName", a.getSourceTargetName()));
    params.add(new Parameter("sourceTargetType", a.getSourceTargetType()));
    if (getDGOptions() != null)
      params.add(new Parameter("dgOptions", getDGOptions()));

    params.add(new Parameter("backupOneDatafileInput"));
    params.add(new Parameter("sourcePrepareInput"));
    String db_clone_pl = DBVerify.getFileContent(a.getOmsPerlClonePath());
    String clone_util_pl = DBVerify.getFileContent(a.getOmsPerlUtilPath());
    setBackupOneDatafileInput(db_clone_pl);
    setSourcePrepareInput(a.getInitParametersAttr(), a.getSourceDBPfile(), getRetainBackupSetFlag(),
                          a.getSrcBsLocation(), dbFileAttr.getOldExternalFileNames(), dbFileAttr.getExternalFileIDs(),
                          db_clone_pl, clone_util_pl);
    return (Parameter[])params.toArray(new Parameter[params.size()]);
  }

  /** Writes the two large parameters of the job's execution. */
  protected void prepareLargeParams(Connection repConn, String jobId, String execId) throws SQLException
  {
    prepareSourcePrepareInput(repConn, jobId, execId);
    prepareBackupDatafileInput(repConn, jobId, execId);
  }

  protected void prepareSourcePrepareInput(Connection repConn, String jobId, String execId) throws SQLException
  {
    writeLargeParam(repConn, jobId, execId, "sourcePrepareInput", m_sourcePrepareInput);
  }

  protected void prepareBackupDatafileInput(Connection repConn, String jobId, String execId) throws SQLException
  {
    writeLargeParam(repConn, jobId, execId, "backupOneDatafileInput", m_backupOneDatafileInput);
  }

  private static void writeLargeParam(Connection repConn, String jobId, String execId, String name, String text)
    throws SQLException
  {
    CLOB input = JobManager.instance().getLargeParameter((OracleConnection)repConn, jobId, execId, name);
    try (Writer out = input.setCharacterStream(1L))
    {
      out.write(text);
      out.flush();
      repConn.commit();
    }
    catch (IOException e)
    {
      throw new SQLException(e.getMessage(), e);
    }
  }

  /** The Perl that backs up one datafile ($datafile_num) into its piece ($srcBackupPieceName). */
  protected void setBackupOneDatafileInput(String db_clone_pl)
  {
    m_backupOneDatafileInput = db_clone_pl + getSrcDBCredentialLine()
      + "backupOneDatafile($datafile_num, $srcBackupPieceName, $compressBackupFiles);\n";
  }

  /**
   * The Perl that prepares the source: the changed parameters, then the parameter file, the
   * control file's and the archived logs' backups, and the external files' copies.
   */
  protected void setSourcePrepareInput(InitParamAttributes initParam, String sourceDBPfile, String retain,
                                       String bsLocation, String[] oldExternalFileNames, String[] externalFileIDs,
                                       String db_clone_pl, String clone_util_pl)
  {
    StringBuffer sb = new StringBuffer(clone_util_pl).append(db_clone_pl).append(getSrcDBCredentialLine());
    for (Iterator it = initParam.getModifiedParams().entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry)it.next();
      sb.append("setInitParam(").append(quote((String)e.getKey())).append(", ").append(quote((String)e.getValue()))
        .append(");\n");
    }
    sb.append("prepareSource(").append(quote(sourceDBPfile)).append(", ").append(quote(retain)).append(", ")
      .append(quote(bsLocation)).append(", ").append(list(oldExternalFileNames)).append(", ")
      .append(list(externalFileIDs)).append(");\n");
    m_sourcePrepareInput = sb.toString();
  }

  private static String quote(String s)
  {
    return s == null ? "undef" : "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'";
  }

  private static String list(String[] values)
  {
    StringBuffer sb = new StringBuffer("[");
    for (int i = 0; i < values.length; i++)
      sb.append(i > 0 ? ", " : "").append(quote(values[i]));
    return sb.append("]").toString();
  }

  protected String getSrcDBCredentialLine()
  {
    return "setSrcDBCredential($sourceDBUserName, $sourceDBPassword, $srcTNSAddr);\n";
  }

  /** Where the job finds the source's archived logs: its backup set directory. */
  protected String getSrcArchNamePrefix()
  {
    return m_cloneAttributes.getSrcBsLocation();
  }

  /** Where the job restores the archived logs at the destination: its backup set directory. */
  protected String getDestArchNamePrefix()
  {
    return m_cloneAttributes.getDestBsLocation();
  }

  /** Where a kept backup set's archived logs are: the destination's backup set directory. */
  protected String getExistingArchNamePrefix()
  {
    return m_cloneAttributes.getDestBsLocation();
  }

  /** The standby options of the job; none for a plain clone. */
  protected String getDGOptions()
  {
    return null;
  }

  public String getSourceDBUsername()
  {
    return m_cloneAttributes.getSrcDbUserName();
  }

  public String getSourceDBPassword()
  {
    return m_cloneAttributes.getSrcDbPassWord();
  }

  /** "Y" when the backup set stays after the clone, else "N". */
  public String getRetainBackupSetFlag()
  {
    return m_cloneAttributes.getRetainBackupSet() ? "Y" : "N";
  }

  /** The file of the directory (its separator as the directory has it: \ for a Windows one). */
  public String getFullFileName(String dir, String name)
  {
    String sep = dir.indexOf('\\') != -1 ? "\\" : "/";
    return dir.endsWith(sep) ? dir + name : dir + sep + name;
  }

  /** The name of the database's password file in its home (PWDsid.ora on Windows). */
  public String getPasswdFileName(String oracleHome, String sid)
  {
    return oracleHome.indexOf('\\') != -1 ? "PWD" + sid + ".ora" : "orapw" + sid;
  }

  /** The database's password file: dbs (database on Windows) of its home. */
  public String getPasswdFilePath(String oracleHome, String sid)
  {
    return getFullFileName(getFullFileName(oracleHome, oracleHome.indexOf('\\') != -1 ? "database" : "dbs"),
                           getPasswdFileName(oracleHome, sid));
  }

  /** The numbers of the datafiles shipped in backup pieces. */
  public String[] getShippedDatafileIDsArray(DatabaseFileAttributes dbFileAttr)
  {
    return dbFileAttr.getShippedDatafileIDs();
  }

  /**
   * The backup piece of each datafile in the directory: DATAFILE_n, with the source database's
   * name in front when the backup set is kept (a kept set is found again by its database).
   */
  public String[] getBackupPieceNameArray(String dir, String[] datafileIDs, String retainBackupSet)
  {
    String prefix = "Y".equals(retainBackupSet) ? m_cloneAttributes.getSrcDbName() + "_" : "";
    String[] names = new String[datafileIDs.length];
    for (int i = 0; i < datafileIDs.length; i++)
      names[i] = getFullFileName(dir, prefix + "DATAFILE_" + datafileIDs[i]);
    return names;
  }
}
