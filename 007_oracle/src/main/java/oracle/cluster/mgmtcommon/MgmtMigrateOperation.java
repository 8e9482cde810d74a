/*
 * Backs up the management database in an old home with RMAN, unplugs its pluggable databases, runs
 * their catalog upgrade and loads init parameters into the database. takeRMANNBackup connects a
 * MgmtSqlEngine to the old home, mounts the database, backs up the datafiles and control file,
 * writes restore scripts and reopens the database. It also stores that engine in m_SQLEngine, so
 * it must run before performUnplug or unplugPDB, which use it. performUnplug derives the disk
 * location and storage type from the control file path, then unplugs each PDB and records the
 * names, metadata and Server PDB for the getters. upgradePDB runs catctl through a Perl engine,
 * and the two static populate methods copy property-file parameters into the database through a
 * Mgmtjdbc.
 */
package oracle.cluster.mgmtcommon;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import oracle.cluster.mgmtcommon.initparams.PropertiesHelper;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.rmanUtil.RMANAttributes;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * Unplug operation for Old Home
 *
 *
 */
public class MgmtMigrateOperation {

    /**
     * Directory prefix of the control file path, set by performUnplug; null until it runs.
     */
    private String m_diskLocation;

    /**
     * ASM or FS as detected by performUnplug; stays null when the disk location matches neither
     * prefix rule.
     */
    private  String m_storageType;

    private final String m_crsHome;

    /**
     * Names of the unplugged PDBs in query order, filled by unplugPDB.
     */
    private String [] m_pdbs = null;

    private final String m_clsName;

    /**
     * PDB rows read by unplugPDB; also the source of the PDB_METADATA file.
     */
    private List<MgmtPDBVO> m_mgmtPDBList;

    /**
     * Name of the PDB classified as Server, that is, whose cluster name equals m_clsName; with
     * several such rows the last one processed wins.
     */
    private String m_currentPDB;

    /**
     * Created and connected by takeRMANNBackup and reused afterwards by the unplug methods.
     */
    private MgmtSqlEngine m_SQLEngine;

    /**
     * Each new SPFILE name is this prefix followed by a random number from 0 to 199.
     */
    private static final String GIMR_SP_FILE_PREFIX = "gimrspfile";

    public static final  String BACKUP_SP_FILE = "BACKUP SPFILE FORMAT";



    private static final String GLOBAL_PARAMS_PROD_PROP_FILE = "globalparams.properties";
    private static final String GLOBAL_PARAMS_TEST_PROP_FILE =
            "globalparamstest.properties";
    private static final String GHSUSERSCHEMANAME_PARAM =
            "GHSUSERSCHEMANAME";

    private static final String PDB_PARAMS_TEST_PROP_FILE =
            "pdbparamstest.properties";
    private static final String PDB_PARAMS_PROD_PROP_FILE =
            "pdbparams.properties";
    private static final String PDB_PARAMS_LOCAL_PROD_PROP_FILE =
            "pdbparams_local.properties";

    private static final String PDB_PARAMS_MC_PROD_PROP_FILE =
            "pdbparams_member.properties";

    /**
     * Only crsHome and clsName are kept: clsName decides which PDB is Server, and crsHome is
     * passed into the main restore script.
     */
    public MgmtMigrateOperation(String orabase , String crsHome , String clsName) {
        this. m_crsHome = crsHome;
        this.m_clsName = clsName;
    }



    public String getDiskLocation() {
        return m_diskLocation;
    }

    public String getStorageType() {
        return m_storageType;
    }



    /**
     * get disk location and storage type and function call to unplug PDBs
     *
     * @param oldHome         Old Home
     * @param pdbReposPath Path where pdb repos to be stored
     * @throws MgmtDBException
     */

    public void performUnplug (
        String oldHome , String pdbReposPath , String activeVersion )
    throws MgmtDBException{
        String ctlFileName;
        try {
            ctlFileName = m_SQLEngine.fetchControlFile ();
            // The control file name decides both values; for example
            // +DATA/_MGMTDB/CONTROLFILE/current.260 gives disk location +DATA and, because of the
            // leading plus sign, storage type ASM.
            if (ctlFileName.contains ("/_MGMTDB/CONTROLFILE")) {
                m_diskLocation =
                    ctlFileName
                    .substring (0 , ctlFileName.indexOf ("/_MGMTDB/CONTROLFILE"));
                if (m_diskLocation.startsWith ("+")) {
                    m_storageType = "ASM";
                }
            } else if (ctlFileName.contains ("/_MGMTDB/controlfile")) {
                m_diskLocation =
                    ctlFileName
                    .substring (0 , ctlFileName.indexOf ("/_MGMTDB/controlfile"));
                if (m_diskLocation.startsWith (MgmtCommonConstants.FS_PATH_ID)) {
                    m_storageType = "FS";
                }
            } else {
                // Any other control file layout stops the operation with code 1214 before anything
                // is unplugged.
                throw new MgmtDBException (
                    "1214" ,
                    MessageBundleList.FacilityList.Mgtca);
            }
            // Relies on the m_SQLEngine connection opened by an earlier takeRMANNBackup call.
            unplugPDB (oldHome , pdbReposPath );
            Trace.out (8 , "completed unplug operation");
        } catch (
            SQLFatalErrorException | InterruptedException | IOException ex) {
            Trace.out (15 , "Error while unplugging of the PDBS from old home"+ex.getMessage ());
            // SQL, interruption and I/O failures are rethrown as MgmtDBException 1139 with the
            // cause attached.
            throw new MgmtDBException (
                "1139" ,
                ex ,
                MessageBundleList.FacilityList.Mgtca);
        }

    }

    /**
     * Writes the PDB list as one line to PDB_METADATA under pdbReposPath, replacing any existing
     * file. Two PDBs whose toString values are A and B give the line PDBDETAILS : [A,B], and an
     * empty list gives PDBDETAILS : [].
     */
    private void saveJSON (String pdbReposPath)
    throws IOException{

        String [] pdbArr = new String[m_mgmtPDBList.size ()];
        int counter =0;
        for (MgmtPDBVO vo : m_mgmtPDBList) {
            pdbArr[counter] = vo.toString();
            counter++;
        }

        String mgmtpdbjson = "PDBDETAILS : [" ;

        mgmtpdbjson = mgmtpdbjson + String.join (",", pdbArr );
        mgmtpdbjson =mgmtpdbjson + "]";
        List<String> jsonList = new ArrayList<> ();
        jsonList.add (mgmtpdbjson);
        Trace.out ("PDB Json : " +mgmtpdbjson);
        Path mgmtFile = Paths.get (pdbReposPath+ File.separator+"PDB_METADATA");
        Files.write (mgmtFile,jsonList, Charset.forName("UTF-8"));
    }

    /**
     * function to unplug the Pdbs
     *
     * @param oldHome         Old Home
     * @param pdbReposPath Path where pdb repos to be stored
     * @throws SQLFatalErrorException
     * @throws IOException
     * @throws InterruptedException
     * @throws MgmtDBException
     */
    public void unplugPDB (String oldHome , String pdbReposPath)
    throws SQLFatalErrorException,
    IOException,
    InterruptedException, MgmtDBException {
        // PDBs are opened so the cluster query can read them, then closed again before unplugging;
        // open and close failures are only traced.
        m_SQLEngine.openPDBs ();
        m_mgmtPDBList = m_SQLEngine.getPDBData (m_clsName);
        m_SQLEngine.closePDBs ();
        // Metadata is written before the first unplug, so the file exists even if a later unplug
        // fails.
        saveJSON (pdbReposPath);
        // Slots are filled as each PDB is processed; if an unplug throws, the remaining slots stay
        // null.
        m_pdbs = new String [m_mgmtPDBList.size ()];
        int pdbCnt = 0;
        for (MgmtPDBVO vo : m_mgmtPDBList) {
            m_pdbs[pdbCnt] = vo.getName ();
            pdbCnt++;
            Trace.out (8 , "unplugging the pdb " + vo.getName ());
            // Backup and metadata targets are pdbReposPath followed by the BKUP_PATH and
            // METADATA_PATH patterns formatted with the PDB name.
            DBCAUtil.unplugRepos (
                vo.getName () ,
                pdbReposPath + String.format (
                    MgmtCommonConstants.BKUP_PATH ,
                    vo.getName ()) ,
                pdbReposPath + String.format (
                    MgmtCommonConstants.METADATA_PATH ,
                    vo.getName ()) ,
                oldHome);
            Trace.out (8 , "unplugged the pdb " + vo.getName ());
            Trace.traceToStdOut("Unplugging repos for "+vo.getClsName()+" \n");
            if ("Server".equals (vo.getClassification ())) {
                m_currentPDB = vo.getName ();
            }
        }
    }

    /**
     * get the names of the unplugged pdbs
     *
     * @return String []
     */
    public String [] getPDBs () {
        return m_pdbs;
    }

    public List<MgmtPDBVO> getPdbInfo () {
        return m_mgmtPDBList;
    }

    public String getCurrentPDB () {
        return m_currentPDB;
    }


    /**
     *  Function to take rman backup
     *
     * @param oldHome Old Home
     * @param rmanBkpLoc Path where rman backup to be Stored
     * @return String
     * @throws MgmtDBException
     */

    public String takeRMANNBackup(String oldHome ,String rmanBkpLoc)
    throws MgmtDBException {
        Trace.out (8 , "taking RMAN backup");
        OsUtils osUtls = OsUtilsBase.getOsUtils ();
        String location = rmanBkpLoc;
        String spFileold = null;
        RMANAttributes attribs = new RMANAttributes ();
        RMANConnectionInfo rmanConnInfo = new RMANConnectionInfo ();
        // The RMAN session targets the -MGMTDB instance of the old home and is kept open across
        // the backup commands until the explicit exit.
        rmanConnInfo.setSid ("-MGMTDB");
        rmanConnInfo.setOraHome (oldHome);
        rmanConnInfo.setNoCfau (true);
        rmanConnInfo.setPersistSession (true);
        attribs.setBackupDestination (location);
        RMANUtil util = RMANUtil.getRMANUtil(rmanConnInfo,attribs);
        util.getConnectionInfo ().setDBIdRequired (false);
        String spName = null;
        // Tracks whether an RMAN exit is still owed, so the finally block sends one only when the
        // normal path did not.
        boolean rmanSessionOpen = false;
        try {

            // The engine is stored in the field, so later unplug calls reuse this connection.
            m_SQLEngine = new MgmtSqlEngine (oldHome);
            m_SQLEngine.connect ();
            try {
                m_SQLEngine.startupMount ();
            } catch (Exception e) {
                Trace.out ("exception in starting Database " + e.getMessage ());
                throw new MgmtDBException (
                    "1212" ,
                    MessageBundleList.FacilityList.Mgtca);
            }
            spFileold = m_SQLEngine.retrieveSPFile ();
            // init.ora is written into the backup location beside the RMAN pieces.
            m_SQLEngine.createPFile (location);
            // Keeps the old SPFILE directory and replaces the file name; for example
            // +DATA/_MGMTDB/PARAMETERFILE/spfile.268 becomes
            // +DATA/_MGMTDB/PARAMETERFILE/gimrspfile57 when the random value is 57.
            String newspFile = spFileold.substring (0 , spFileold.lastIndexOf ("/")+1)
                + GIMR_SP_FILE_PREFIX
                + (new Random ().nextInt (200));
            // RMAN expands %U into a unique name for each backup piece.
            attribs.setFormat ( location + File.separator + "df_backup_%U" );
            // Set before the first RMAN command, so any failure from here on still leads to an
            // exit in finally.
            rmanSessionOpen = true;
            util.backupDataFiles (false);
            // The control file piece is named with the current epoch milliseconds, and the same
            // name goes to createRestoreRMAN so the restore commands refer to that piece.
            String ctlFileName = "ctl_backup_" + (new Date ().getTime ());
            attribs.setFormat (location + File.separator + ctlFileName);
            util.backupControlFile ();
            RMANScript script =
                new RMANScript ("-MGMTDB" , location);
            // The shutdown, SPFILE, open-PDB and restore scripts are generated in the backup
            // location and combined by generateMainRestoreScript; the startup script's return
            // value is not kept.
            String shutDownSql = script.createShutdownScript (osUtls);
            script.createStartupScript (osUtls);
            String spFileScript =
                script.createSPFile (
                    oldHome ,
                    osUtls ,
                    newspFile);
            String openPDBsSQLFile = script.openPDBScript (osUtls);
            String rmanRestoreCommands = script.createRestoreRMAN (ctlFileName , osUtls);
            script
                .generateMainRestoreScript (
                    oldHome ,
                    m_crsHome ,
                    shutDownSql ,
                    spFileScript ,
                    newspFile ,
                    openPDBsSQLFile ,
                    rmanRestoreCommands ,
                    osUtls);
            // Cleared before the explicit exit so that finally does not send exit a second time.
            rmanSessionOpen = false;
            util.executeRmanCommand("exit");
            // The database was only mounted for the backup, so the CDB and then its PDBs are
            // opened again; both calls trace errors instead of throwing.
            m_SQLEngine.openCDB ();
            m_SQLEngine.openPDBs ();
            Trace.out (8 , "completed rman backup operation");
            // Returns the given backup location unchanged.
            return location;
        } catch (
            IOException | RMANFatalErrorException | SQLFatalErrorException | InterruptedException ex) {
            Trace.out (15 , "Error while Taking RMAN backup of mgmtdb from old home"+ex.getMessage ());
            // Backup and script failures are rethrown as MgmtDBException 1207 with the cause
            // attached.
            throw new MgmtDBException (
                "1207" ,
                ex ,
                MessageBundleList.FacilityList.Mgtca);
        } finally {
            if (rmanSessionOpen) {
                try {
                    // Errors from this cleanup exit are only traced, so they do not replace the
                    // exception already in flight.
                    util.executeRmanCommand("exit");
                } catch (Exception e) {
                    Trace.out (15 , "Error while closing RMAN session" + e.getMessage ());
                }
            }
        }
    }

    /**
     * Populates root parameters as global parameters through jdbc.
     *
     * @param jdbc
     */
    public static void populateRootParams(
        Mgmtjdbc jdbc)
        throws MgmtDBException
    {
        // The production file is used unless Utils.isDevelopmentEnv or Utils.isHasInstallLRGEnv is
        // true, in which case the test file is used.
        String propFile = ((!Utils.isDevelopmentEnv()) && (!Utils.isHasInstallLRGEnv()))
                ? GLOBAL_PARAMS_PROD_PROP_FILE
                : GLOBAL_PARAMS_TEST_PROP_FILE;

        Map<String, PropertiesHelper.InitParam> map = PropertiesHelper.getParametersMap(propFile);
        for (Map.Entry<String, PropertiesHelper.InitParam> e : map.entrySet()) {
            Trace.out(8, "Inserting parameter " + e.getKey());
            PropertiesHelper.InitParam pt     = e.getValue();
            String    name   = pt.getName();
            String    type   = pt.getType();
            String    value  = pt.getValue();
            // Every root parameter is stored as global.
            boolean   isGlobal = true;

            jdbc.insertOrUpdateGimrParams (name,
                                           value,
                                           type,
                                           isGlobal);
        }
    }

    /**
       * runs the upgrade script for mgmtdb
       *
       * @param isRetry
       * @param logDir
       * @param pdbNames
       * @throws IOException
       * @throws MgmtDBException
       */
      public void upgradePDB(boolean isRetry, String logDir , List < String > pdbNames) 
      throws IOException,MgmtDBException{
        // Runs from the management database home returned by MgmtUtil, not from m_crsHome.
        String home = MgmtUtil.getMgmtDBHome();
        PerlEngine engine= new PerlEngine("-MGMTDB", new OracleHome(home));
        Trace.out(8, "engine created");
        List<String> argsList = new ArrayList<>();
        String rdbmsAdminDir = home+ MgmtCommonConstants.RDBMS_ADMIN_DIR;
        // With isRetry true, logDir /log and PDBs P1 and P2, the arguments are home+CATCTL, -R,
        // -c, "P1 P2", -a, -d, home+RDBMS_ADMIN_DIR, -l, /log, catupgrd.sql; all PDB names are
        // joined into a single argument.
        argsList.add(home+ MgmtCommonConstants.CATCTL);
        String [] secreteArgs = null;
        Trace.out(8, "populating args");
        if(isRetry) {
            argsList.add("-R");
        }
        argsList.add("-c");
        argsList.add(String.join(" " , pdbNames));
        argsList.add("-a");
        argsList.add("-d");
        argsList.add(rdbmsAdminDir);
        argsList.add("-l");
        argsList.add(logDir);
        argsList.add("catupgrd.sql");
        Trace.out(8, "args populated");
        // Exactly one log file, catupgrd0.log in logDir, is deleted if present and recreated empty
        // before the run; createNewFile throws IOException when logDir does not exist.
        String [] logFiles = new String[1];
        for(int i = 0; i < 1; i++) {
          logFiles[i] = logDir + File.separator + "catupgrd" + i +".log";
          File logFile = new File(logFiles[i] );
          if(logFile.exists()) {
            logFile.delete();
          }
          logFile.createNewFile();
        }
        Trace.out(8, "log created");
        Trace.out(8, "Arguments are " + Arrays.asList(argsList) + " LogFile is " +Arrays.asList(logFiles));
        // No secret arguments are passed to the engine.
        engine.execute(argsList.toArray(new String[argsList.size()]), logFiles, secreteArgs);
        Trace.out(8, "catupgrade executed");
      }


      /**
       * populate pdb parameters as non-global parameters through jdbc.
       * @param jdbc
       * @param isMember
       * @throws MgmtDBException
       */
      public static void populatePdbParams(
          Mgmtjdbc jdbc,
          boolean isMember) throws MgmtDBException {
          // Outside the Utils.isDevelopmentEnv and Utils.isHasInstallLRGEnv environments, isMember
          // selects the member file and otherwise the local file; inside them, the test file is
          // used whatever isMember is.
          String propFile =  ((!Utils.isDevelopmentEnv()) && (!Utils.isHasInstallLRGEnv()))
                          ?((isMember) ? PDB_PARAMS_MC_PROD_PROP_FILE
                                       : PDB_PARAMS_LOCAL_PROD_PROP_FILE)
                          : PDB_PARAMS_TEST_PROP_FILE;

          Map<String , PropertiesHelper.InitParam> map =
              PropertiesHelper.getParametersMap (propFile);
          for (Map.Entry<String , PropertiesHelper.InitParam> e : map.entrySet ()) {
              Trace.out(8, "Inserting parameter " + e.getKey());
              PropertiesHelper.InitParam pt     = e.getValue();
              String    name   = pt.getName();
              String    type   = pt.getType();
              String    value  = pt.getValue();
              // PDB parameters are stored as non-global.
              boolean   isGlobal= false;

              // An empty GHSUSERSCHEMANAME value is replaced by the GI user's database user name;
              // a non-empty value is kept as read.
              if (name.equals (GHSUSERSCHEMANAME_PARAM))
                  if (value.equals (""))
                      value = MgmtUser.GI_USER.getDatabaseUsername ();

              jdbc.insertOrUpdateGimrParams (name,
                                             value,
                                             type,
                                             isGlobal);
          }
      }
}
