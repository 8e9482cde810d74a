/*
 * Wraps a SQL*Plus step engine bound to the -MGMTDB instance of one Oracle home and issues fixed
 * statements through it. connect logs in with the sys credentials and DBA role from
 * MgmtCommonCred, and the shown caller invokes it before any other method. The query methods
 * return the first row or parse rows into MgmtPDBVO objects and let failures propagate. The open,
 * close and archive-log methods catch every exception and only trace it, so callers carry on even
 * when the statement fails.
 */
package oracle.cluster.mgmtcommon;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

/**
 *  Class for sql engine helper operations
 *
 *
 */
public class MgmtSqlEngine {

  /**
   * One engine per instance; every method shares its session.
   */
  private final StepSQLPlusEngine m_SQLEngine;
  
  private static final String FETCH_SP_FILE = "select value from v$parameter where name like 'spfile';";

  private static final String FETCH_CTL_NAME = "SELECT NAME FROM V$CONTROLFILE";

  private static final String CLOSE_PDBS = "alter pluggable database all close immediate";
  
  private static final String FETCH_PDB_NAMES = "select name from V$PDBS where name not in ('PDB$SEED')";
  
  private static final String OPEN_CDB = "alter database open";
  
  private static final String OPEN_PDBS = "alter pluggable database all open";
  
  private static final String ARCHIVE_LOG = "ALTER DATABASE ARCHIVELOG";

  private static final String NO_ARCHIVE_LOG = "ALTER DATABASE NOARCHIVELOG";
  
  /**
   * Joins cluster properties with V$PDBS; each row carries PDB name, cluster name and total size,
   * which getPDBData expects as exactly three whitespace-separated fields.
   */
  private static final String CLUREP_REPOS = "SELECT clsview.PDB_NAME, clsview.CLUSTER_NAME, pdbs.TOTAL_SIZE from GIMR_ALLCLUSTERPROPS_VIEW clsview " +
  " JOIN V$PDBS pdbs on clsview.PDB_NAME = pdbs.name";
/**
 * Constructor takes oraHome
 * @param oracleHome
 * @throws IOException
 */
  
  public MgmtSqlEngine(String oracleHome)throws IOException {
    m_SQLEngine = new StepSQLPlusEngine(new OracleHome(oracleHome),
                                        "-MGMTDB");
  }
  
  /**
   * Connect to DB.
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public void connect()
  throws SQLFatalErrorException, InterruptedException {
    // The password character array from MgmtCommonCred is turned into a String for the engine's
    // connect call.
    m_SQLEngine.connect(
            MgmtCommonCred.getInstance().getSysUser(),
            new String(MgmtCommonCred.getInstance().getSysPassword()),
            MgmtCommonCred.getDBARole());
  }
  
  /**
   * Start up.
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public void startup()
  throws SQLFatalErrorException, InterruptedException{
    m_SQLEngine.startup();
  }
  /**
   * Start up mount 
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public void startupMount()
  throws SQLFatalErrorException, InterruptedException{
    // Mounts the database without opening it; takeRMANNBackup opens it again later with openCDB.
    m_SQLEngine.startup("mount");
  }
  /**
   * Shut down.
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public void shutdown()
  throws SQLFatalErrorException, InterruptedException {
    m_SQLEngine.shutdown();
  }
  
  /**
   * Fetch Control File
   * @return String
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   * @throws MgmtDBException
   */
  public String fetchControlFile()
  throws SQLFatalErrorException, InterruptedException, MgmtDBException {
    // Only the first row is returned, so when several control files are listed the others are
    // ignored.
    String ctlFileName = m_SQLEngine.executeQuery(FETCH_CTL_NAME)[0];
    Trace.out(8, "control file is "+ctlFileName);
    return ctlFileName;
  }
  
  
  /**
   * Helper method to get PDB details as a list of PDB value objects
   * 
   * @param clsName
   * @return List PDBList
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   * @throws MgmtDBException
   */
  public List<MgmtPDBVO> getPDBData(String clsName)
          throws SQLFatalErrorException, InterruptedException, MgmtDBException {

    List<MgmtPDBVO> pdbList = new ArrayList<MgmtPDBVO>();
    String[] pdbDataArr = m_SQLEngine.executeQuery(CLUREP_REPOS);
    Map<String, String> pdbDataMap = null;
    for (String pdbData : pdbDataArr) {
      Trace.out(8, "element "+pdbData);
      // Rows are trimmed and split on runs of whitespace, so " P1  clsA  1024 " yields P1, clsA
      // and 1024; any other token count, such as a name containing a space, throws 1006.
      pdbData = pdbData.trim();
      String pdbDataVal[] = pdbData.split("\\s+");
      if (pdbDataVal.length != 3) {
          throw new MgmtDBException("1006", MessageBundleList.FacilityList.Mgtca);
      }
      pdbDataMap = new HashMap<String, String>();
      pdbDataMap.put("Name", pdbDataVal[0]);
      pdbDataMap.put("ClusterName", pdbDataVal[1]);
      // With clsName clsA, the row above is classified Server; rows of any other cluster are
      // Client.
      if (pdbDataVal[1].equals(clsName)) {
          pdbDataMap.put("Classification", "Server");
      } else {
          pdbDataMap.put("Classification", "Client");
      }
      pdbDataMap.put("InitSize", pdbDataVal[2]);
      // Every PDB starts as not plugged.
      pdbDataMap.put("IsPlugged", "N");
      MgmtPDBVO pdbvo = new MgmtPDBVO(pdbDataMap);
      pdbList.add(pdbvo);
    }
    return pdbList;
  }
  /**
   * retrieve SP file
   * @return String
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public String retrieveSPFile()
  throws SQLFatalErrorException, InterruptedException {
    // Returns only the first row of the spfile parameter query.
    String [] spFile = m_SQLEngine.executeQuery(FETCH_SP_FILE);
    Trace.out(8,"sp file is "+spFile[0]);
    return spFile[0];
  }
  
  /**
   *  close the pdbs
   */
  public void closePDBs() { 
    try {
      m_SQLEngine.executeSql(CLOSE_PDBS);
    }
    catch (Exception e) {
      Trace.out(15, "error in closing the pdbs " +e.getMessage());
    }
  }
  
  /**
   *  open the pdbs
   */
  public void openPDBs() {
    try {
      m_SQLEngine.executeSql(OPEN_PDBS);
    }
    catch (Exception e) {
      Trace.out(15, "error in opening the pdbs " +e.getMessage());
    }
  }
  
  /**
   *  open the cdb
   */
  public void openCDB() {
    try {
      m_SQLEngine.executeSql(OPEN_CDB);
    }
    catch (Exception e) {
      Trace.out(15, "error in opening the cdb " +e.getMessage());
    }
  }
 
  /**
   *  switch the database to archivelog mode
   */
  public void setArchiveLog() {
    try {
      m_SQLEngine.executeSql(ARCHIVE_LOG);
    }
    catch (Exception e) {
      Trace.out(15, "error in opening the cdb " +e.getMessage());
    }
  }
  
  /**
   *  switch the database to noarchivelog mode
   */
  public void setNoArchiveLog() {
    try {
      m_SQLEngine.executeSql(NO_ARCHIVE_LOG);
    }
    catch (Exception e) {
      Trace.out(15, "error in opening the cdb " +e.getMessage());
    }
  }
  
  /**
   *  create a init.ora file
   * @param location
   * @throws SQLFatalErrorException
   * @throws InterruptedException
   */
  public void createPFile(String location)
  throws SQLFatalErrorException, InterruptedException {
    // With location /bk the statement becomes CREATE PFILE='/bk/init.ora' from SPFILE.
    m_SQLEngine.executeQuery(
      "CREATE PFILE='"+location+File.separator+"init.ora' from SPFILE");
  }
}
