/*
 * Static steps that move a single-instance database onto new storage and prepare it to run as
 * several cluster instances, each driving the SQL and RMAN engines of the existing and the new
 * instance objects that RAC hands out. createBaseStorage copies datafiles and the spfile and
 * restores the control file, createRedoLogs gives each instance thread its own redo groups, and
 * createTempFiles, createUndoTablespaces and migrateRecoveryArea finish the storage. Other steps
 * create dump directories on every node, defer standby destinations, adjust ASM disk strings and
 * mount disk groups, and delete copied areas. Most steps start the instance they need and shut it
 * down before returning, and release their instances through done() in a finally block. Failures
 * are mostly wrapped in StorageCreationException.
 */
package oracle.sysman.assistants.rconfig.engine;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.util.Log;
import oracle.sysman.assistants.rconfig.util.RConfigResource;
import oracle.sysman.assistants.rconfig.util.XMLHelper;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.asm.ASMParameters;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Holds no fields, so nothing is shared between calls except what is stored in the Storage and RAC
 * objects passed in.
 */
public class StorageManagement {
    /**
     * Copies the existing database to the new storage location. It makes sure an spfile exists and
     * turns on archivelog mode. When data transfer is required, RMAN takes image copies and an
     * spfile backupset, and the new instance restores the spfile and control file, switches to the
     * copies and recovers. The finally block always remounts the old instance to put its listeners
     * and recovery settings back.
     */
    static void createBaseStorage(Storage storage, RAC rac) throws StorageCreationException {
        DBInstance dbinstance     = rac.getExistingDBInstance();
        DBInstance new_dbinstance = null;
        StepSQLInterface old_sql_engine = null;
        RMANEngine      old_rman_engine = null;
        RMANEngine     new_rman_engine = null;
        // Set only after db_recovery_file_dest in the old spfile has been pointed at the new
        // recovery area, so the finally block restores the previous destination and size only when
        // that change was made.
        boolean bReset = false;

        try {
            old_sql_engine = dbinstance.getSQLEngine();
            String spfileLoc = storage.getCurrentSPFileLocation();
            Trace.out("**** DEFAULT SPFILE TO START WITH="+spfileLoc);

            //////////////if pfile, then create spfile ////////////////
            if (spfileLoc == null || spfileLoc.trim().length() == 0) {
                // A null or blank location means the instance runs from a pfile. An spfile is
                // created at the standard location so the later "scope=spfile" changes have a file
                // to edit.
                spfileLoc = InstanceManagement.getStdLocationForStartupFiles(
                        dbinstance.getOraHome().getHome(),
                        dbinstance.getName(),
                        true /* spfile location */,
                        storage.isDataTransferRequired(),
                        storage.getCurrentDataArea());
                Trace.out("**** Not using spfile, create spfile at="+spfileLoc);
                old_sql_engine.executeSql("create spfile=" +
                        XMLHelper.getQuotedValue(spfileLoc)+ " from pfile");
            }

            ///////get space_limit, space_used /////////////////////////
            String space_limit = null;
            // Both values stay null unless the recovery area is moving, and then the null limit is
            // stored as the recovery size. Row 0, column 1 of the two-column result holds
            // space_limit.
            String space_used = null;
            if (storage.isRecoveryAreaTransferRequired()){
                String[][] res =
                        old_sql_engine.getResultFromQuery(
                        "select space_used, space_limit from v$recovery_file_dest"
                        , 2);
                space_used  = res[0][0];
                space_limit = res[0][1];
            }
            
            // The stored size is read back in the finally block and by migrateRecoveryArea to set
            // db_recovery_file_dest_size.
            rac.setRecoverySize(space_limit);
            
            ////////////get DBID ///////////////////
            String[] dbids =  old_sql_engine.executeQuery("select DBID from v$database");
            // The DBID is read while the old instance is still open, because the new instance's
            // RMAN session needs it in "set DBID" before it can restore the spfile with no control
            // file.
            String dbid = dbids[0];

            ////////////shutdown started instance + create pfile ////////////////
            Trace.out("**** shutdown immediate");
            // shutdown(0) is traced as "shutdown immediate". The init file is then rewritten for
            // the old instance using spfileLoc, so the next startup uses the spfile found or
            // created above.
            old_sql_engine.shutdown(0);
            Trace.out("**** create pfile");
            InstanceManagement.createInitFile(
                    dbinstance.getOraHome().getHome(),
                    dbinstance.getName(),
                    spfileLoc);


            ////////////set archivelog mode, reset local/remote listeners ////////////////
            Trace.out("**** startup mount");
            // The database is only mounted because switching to archivelog mode needs a mounted,
            // unopened database. The listener entries are removed for every SID ('*'), and the
            // finally block writes them back from dbinstance's stored values.
            old_sql_engine.startup("mount");
            Trace.out("**** alter database archivelog");
            old_sql_engine.executeSql("alter database archivelog");
            Trace.out("**** alter system reset local_listener  scope=spfile sid="
                + XMLHelper.getQuotedValue("*"));
            old_sql_engine.executeSql("alter system reset local_listener  scope=spfile sid="
                +XMLHelper.getQuotedValue("*"));
            Trace.out("**** alter system reset remote_listener  scope=spfile sid="
                + XMLHelper.getQuotedValue("*"));
            old_sql_engine.executeSql("alter system reset remote_listener  scope=spfile sid="
                +XMLHelper.getQuotedValue("*"));

            // This changes the old spfile so the copies and archives that follow go to the new
            // recovery area. bReset tells the finally block to undo it.
            if (storage.isRecoveryAreaTransferRequired()) {
            Trace.out("**** (old inst) alter system set db_recovery_file_dest="
                + XMLHelper.getQuotedValue(storage.getRecoveryAreaLocation())
                +" scope=spfile"
                + " sid="+XMLHelper.getQuotedValue("*"));
            old_sql_engine.executeSql("alter system set db_recovery_file_dest="
                +XMLHelper.getQuotedValue(storage.getRecoveryAreaLocation())
                +" scope=spfile"
                + " sid="+XMLHelper.getQuotedValue("*"));
            bReset = true;
            }

            //////////////backup/////////////////////////////////////////
            Trace.out("**** backup");
            old_rman_engine =  dbinstance.getRMANEngine();
            String[] ctlfiles = null;
            // The leading "/" makes this a suffix appended straight to the data files location.
            // For example, an instance named db1 gives "<location>/sp_db1_backup", the name later
            // used to restore the spfile and in deleteDataArea.
            String spformat = "/sp_"+dbinstance.getName() + "_backup";

            if (storage.isDataTransferRequired()) {
                // The control file names are captured before the copy, and the first name is used
                // later to restore the control file under the new instance.
                ctlfiles = old_sql_engine.executeQuery("Select name from v$controlfile");

                // Three steps run in order: image copies of every datafile go into the data
                // location, the spfile goes into a backupset with a fixed name, and then the
                // current log is archived so the later "recover database" has the redo written
                // during the copy.
                old_rman_engine. executeRman(
                        "backup as copy database to destination "
                        +
                        XMLHelper.getQuotedValue(storage.getDataFilesLocation()));

                old_rman_engine. executeRman(
                        "backup as backupset spfile format "
                        +
                        XMLHelper.getQuotedValue(storage.getDataFilesLocation()+spformat));
                old_sql_engine.executeSql("alter system archive log current");
            }
            // The RMAN engine is released on both paths, since it was obtained even when no data
            // is copied.
            old_rman_engine.done();

            Trace.out("**** shutdown immediate");
            old_sql_engine.shutdown(0);

            // The new instance is fetched on every path because the finally block releases it and
            // later steps use it when data is transferred.
            new_dbinstance = rac.getNewDBInstance();

            //restore database/controlfile
            if (storage.isDataTransferRequired()) {
                // RMAN force-starts the new instance nomount and restores the spfile backupset to
                // "<location>/spfile<name>.ora". spfileLoc is replaced so that rac records the
                // restored copy, while without transfer it keeps the original location.
                Trace.out("**** restore files using new SID: ");
                new_rman_engine =  new_dbinstance.getRMANEngine();

                new_rman_engine. executeRman("set DBID="+dbid);

                new_rman_engine.executeRman("startup force nomount");
                spfileLoc = storage.getDataFilesLocation()+ File.separator+"spfile" +   dbinstance.getName() + ".ora";

                new_rman_engine. executeRman(
                                "restore spfile to "
                    +
                                XMLHelper.getQuotedValue(spfileLoc)
                    + " from "
                    +
                    XMLHelper.getQuotedValue(storage.getDataFilesLocation()+spformat))
                            ;
                new_rman_engine.executeRman("shutdown immediate");
                // The new instance's engines are released before createInitFiles writes the init
                // files that point the cluster instances at spfileLoc.
                new_dbinstance.done();
            }

            Trace.out("**** set spfile loc to : "+spfileLoc);
            // createInitFiles reads the location through rac, so it must be set first.
            rac.setSPFileLocation(spfileLoc);

            Trace.out("**** create initfiles");
            InstanceManagement.createInitFiles(rac);

            // The restored spfile is edited in nomount. With control_files reset for all SIDs and
            // db_create_file_dest set to the data location, the control file restored below is
            // created under the new location instead of over the old control files.
            if (storage.isDataTransferRequired()) {
                Trace.out("**** restore files using new SID: ");
                StepSQLInterface new_sql_engine = new_dbinstance.getSQLEngine();
                new_sql_engine.startup("nomount");

                new_sql_engine.executeSql("alter system reset control_files scope=spfile sid='*'");

                new_sql_engine.executeSql("alter system set db_create_file_dest="
                    + XMLHelper.getQuotedValue(storage.getDataFilesLocation())
                    + " scope=spfile");

                new_sql_engine.shutdown(0);

                new_rman_engine =  new_dbinstance.getRMANEngine();

                new_rman_engine.startup("nomount");
                // ctlfiles is filled by the earlier block under the same isDataTransferRequired
                // test, so it is not null here.
                Trace.out("Control File="+ctlfiles[0]);
                new_rman_engine.executeRman("restore controlfile from " +
                    XMLHelper.getQuotedValue(ctlfiles[0]));

                // After mounting, the control file is pointed at the image copies taken earlier,
                // the copy records are removed from the catalog since the copies are now the live
                // datafiles, and archived redo is applied to make them consistent.
                new_rman_engine.executeRman("alter database mount");
                new_rman_engine.executeRman("switch database to copy");
                new_rman_engine.executeRman("change copy of database uncatalog");
                new_rman_engine.executeRman("recover database");
                new_rman_engine.executeRman("shutdown immediate");
            }
        } catch(Exception e) {

            Trace.out(e);
            throw new StorageCreationException(e);
        } finally {
            try{

                // This runs after both success and failure. Any exception in this cleanup,
                // including one from an engine that was never obtained, is printed and not
                // rethrown, so it does not replace the StorageCreationException from the try
                // block.
                old_sql_engine.startup("mount");

                // Listeners are restored only for in-place conversion or data transfer, and each
                // one only when the instance had a value recorded.
                if (rac.inPlaceConv() || storage.isDataTransferRequired()) {
                    if (dbinstance.getLocalListener() != null)
                        old_sql_engine.executeSql("alter system set local_listener=" +
                            XMLHelper.getQuotedValue(dbinstance.getLocalListener()) +
                            " scope=spfile" + " sid="+XMLHelper.getQuotedValue("*"));
                    if (dbinstance.getRemoteListener() != null)
                    old_sql_engine.executeSql("alter system set remote_listener=" +
                        XMLHelper.getQuotedValue(dbinstance.getRemoteListener()) +
                        " scope=spfile" + " sid="+XMLHelper.getQuotedValue("*"));
                }

                // The original recovery destination, the size saved before the move, and the
                // archive destinations are restored. This runs only when the destination was
                // changed and the previous one is known.
                if (bReset && storage.getCurrentRecoveryArea() != null) {
                    old_sql_engine.executeSql("alter system set db_recovery_file_dest="
                    +XMLHelper.getQuotedValue(storage.getCurrentRecoveryArea()) +
                    " scope=spfile");

                 old_sql_engine.executeSql("alter system set db_recovery_file_dest_size="
                    +XMLHelper.getQuotedValue(rac.getRecoverySize()) +
                    " scope=spfile");

                    storage.setLogArchiveDestsBack(old_sql_engine);
                }
                old_sql_engine.shutdown(0);
            }catch(Exception e) {
                e.printStackTrace();
            }
            // Both instances are released even after a failure. done() skips a null new instance,
            // which happens when the failure came before it was fetched.
            done(dbinstance);
            done(new_dbinstance);
        }
    }

    /**
     * Builds the online redo log layout for the new cluster instances. The current log rows come
     * either from storage (no transfer) or from v$log/v$logfile of the mounted old instance. For
     * each instance thread it adds one new group per original group, numbered above the highest
     * existing group. In the transfer case thread 1 also gets its original groups rebuilt by way
     * of temporary groups.
     */
    public static void createRedoLogs(Storage storage, RAC rac) throws StorageCreationException {
        DBInstance dbinstance = rac.getExistingDBInstance();
        DBInstance new_dbinstance  = null;

        try {
            String[][] logs = null;
            // groups keeps the highest original group number. Later loops drop groups 1..groups,
            // while maxGrp is advanced past it to number the new groups.
            int groups = 0;
            int maxGrp = 0;

            if (!storage.isDataTransferRequired()) {
                Trace.out("**** data transfer not required");
                logs = storage.getRedoLogs();
                maxGrp = storage.getMaxRedoGroupNumber();
            } else  {
                StepSQLInterface old_sql_engine = dbinstance.getSQLEngine();
                old_sql_engine.startup("mount");

                // The rows hold member, group#, thread#, bytes and type, ordered by thread and
                // group, so all members of one group sit in consecutive rows. The later bSameGroup
                // tests depend on that order.
                logs =  old_sql_engine.getResultFromQuery(
                    "select distinct lf.member, l.group#, l.thread#, l.bytes, lf.type" +
                    " from v$log l, v$logfile lf" +
                    " where l.group# = lf.group#" +
                    " order by l.thread#, l.group#",5);

                String[] result = old_sql_engine.executeQuery(
                        "select max(GROUP#) from v$logfile");
                maxGrp = Integer.parseInt(result[0]);

                /////shutdown /////////////
                old_sql_engine.shutdown(0);
            }
            Trace.out("Existing si database has maxGrp="+maxGrp);
            Trace.out("Existing si database has logs.length="+logs.length);
            // A missing or non-numeric max(GROUP#) makes parseInt throw. Like every other failure
            // here, this is wrapped in StorageCreationException.
            groups = maxGrp;
            new_dbinstance = rac.getNewDBInstance();

            StepSQLInterface new_sql_engine = new_dbinstance.getSQLEngine();
            Trace.out("**** (new instance) mount");
            new_sql_engine.startup("mount");
            String redoLoc = null;
            // A null redoLoc makes the add helpers create OMF files with no name. For ASM the
            // location is the disk group of the first member, and otherwise it is the member's
            // parent directory. It is taken before any member path is rewritten below.
            if (!storage.isOMF()) {
                if (storage.getType().equals("ASM")) {
                    redoLoc = Storage.extractDiskGroup(logs[0][0], true);
                } else {
                    File file = new File(logs[0][0]);
                    redoLoc = file.getParent();
                }
            }
            Trace.out("**** (new instance) redo loc = " + redoLoc);
            String[] tempLog = null;

            OsUtils osUtils = OsUtilsBase.getOsUtils();

            // When data is transferred from a non-OMF layout, every member is copied into a
            // scratch directory and the new instance's control file is renamed to the copies. The
            // group drops and re-adds that follow then act on the copies, and the copies are
            // deleted at the end.
            if (storage.isDataTransferRequired() && !storage.wasOMF()) {
                ///////create directory logs->tempLog
                String tempPath = null;
                if (OsUtilsBase.isUnix()) {
                    tempPath = storage.getDataFilesLocation() +
                        File.separator + new_dbinstance.getName();
                } else {
                    File f = new File(logs[0][0]);
                    tempPath = f.getParent() +
                        File.separator + new_dbinstance.getName();
                }

                // On Unix the scratch directory is "<data location>/<new instance name>", and
                // elsewhere it is placed beside the first member. Any existing directory is
                // deleted recursively and recreated with a single-level mkdir.
                File file = new File(tempPath);
                if (file.exists()) {
                    osUtils.recDelete(file);
                }
                file.mkdir();

                //////////////////////rename the redolog files//////////////
                tempLog = new String[logs.length];
                // tempLog[i] keeps the member's file name under the scratch path. For example,
                // "/u01/d/redo01.log" becomes "<tempPath>/redo01.log".
                for (int i=0; i<logs.length; i++) {
                    String member = logs[i][0];
                    String groupNum = logs[i][1];
                    String threadNum = logs[i][2];
                    String bytes = logs[i][3];
                    String type = logs[i][4];

                    File f = new File(logs[i][0]);
                    tempLog[i] = tempPath + File.separator + f.getName();

                    osUtils.copyFile(logs[i][0], tempLog[i]);
                    Trace.out("Renaming old log="+logs[i][0]+ " to temp log="+tempLog[i]);

                    new_sql_engine. executeSql(
                            "alter database rename file "
                            + XMLHelper.getQuotedValue(logs[i][0])
                            + " to "
                            + XMLHelper.getQuotedValue(tempLog[i]));
                    // The row is overwritten so the thread-1 rebuild later re-adds members at the
                    // scratch path rather than the original one.
                    logs[i][0] = tempLog[i];
                }
            }

            // The member count per group comes from the configured online log destinations, and
            // otherwise from the current layout. For example, 6 member rows over groups 1..3 give
            // 6/3 = 2. Integer division is used, and a zero group count throws
            // ArithmeticException, which is wrapped.
            int noOfLogsPerGroup = ((LinkedList)storage.getOnLineLogDests()).size();
            /////if no online log destinations are given, derive the number of
            //members per group from the current redo logs
            if (noOfLogsPerGroup == 0)
                noOfLogsPerGroup = logs.length/groups ;

            // In the transfer case the new groups are OMF-multiplexed: one
            // db_create_online_log_dest_n per member, after which the instance restarts mounted.
            if (storage.isDataTransferRequired()) {
                multiplexRedoLogs(new_sql_engine, noOfLogsPerGroup, storage.getDataFilesLocation());
            }

            Trace.out("**** (new instance) open");
            new_sql_engine.executeSql("alter database open");

            String[] instances = rac.getInstanceNames();

            // i is the thread number, from 1 to the instance count. Without data transfer, thread
            // 1 keeps its existing groups and is skipped.
            for (int i = 1; i <= instances.length; i++) {
                //skip first logs iteration , for non xpd
                if (i == 1 && !storage.isDataTransferRequired()) {
                    Trace.out("**** skipping 1st instance");
                    continue;
                }

                int redoLogNum = 0;
                for (int l = 0; l<logs.length; l++) {
                    String member = logs[l][0];
                    String groupNum = logs[l][1];
                    String threadNum = logs[l][2];
                    String bytes = logs[l][3];
                    String type = logs[l][4];

                    // The first row of each group creates a group and later rows add members to
                    // it. Comparing with the previous row's group works only because of the
                    // query's ordering.
                    boolean bSameGroup = (l != 0 && groupNum.equals(logs[l-1][1]));

                    // Each new group takes the next free number, and file numbering starts at the
                    // group's first slot. For example, with maxGrp 2 and 2 members per group, the
                    // next group is 3 with files redo5.log and redo6.log. File names are used only
                    // on CFS.
                    if (!bSameGroup) {
                        maxGrp++;
                        redoLogNum = (maxGrp-1) *  noOfLogsPerGroup+1;
                    } else
                        redoLogNum++;

                    String redoLogName = "redo"+ redoLogNum + ".log";
                    EvalAndAddOnLineLog(
                        new_sql_engine,
                        new Integer(i).toString(),
                        new Integer(maxGrp).toString(),
                        bytes, type, redoLoc, redoLogName, storage.getType(), bSameGroup);
                }

                // For thread 1 with transfer, the temporary groups just added let the original
                // groups 1..groups be dropped. The original layout is then re-added with its own
                // thread and group numbers, and the temporary groups are dropped again.
                if (i == 1 && storage.isDataTransferRequired()) {
                    Trace.out("**** processing 1st instance (data transfer case)");
                    //////drop the original log groups///////
                    for (int g = 1; g<=groups; g++) {
                        dropOnLineLogGroup(new_dbinstance, new_sql_engine, g);
                    }

                    //////go through again and add in XP location
                    for (int l = 0; l<logs.length; l++) {
                        String member = logs[l][0];
                        String groupNum = logs[l][1];
                        String threadNum = logs[l][2];
                        String bytes = logs[l][3];
                        String type = logs[l][4];

                        boolean bSameGroup = (l != 0 && groupNum.equals(logs[l-1][1]));
                        EvalAndAddOnLineLog(new_sql_engine,
                            threadNum, groupNum, bytes, type, redoLoc,
                            member, storage.getType(), bSameGroup);
                    }

                    //////drop the temporary groups/////////////
                    for (int g = 1; g<=groups; g++) {
                        // The post-decrement drops the highest numbers first. For example, with
                        // originals 1..3 and temporary groups 4..6, it drops 6, 5 and 4 and leaves
                        // maxGrp at 3, so the next thread reuses 4..6.
                        dropOnLineLogGroup(new_dbinstance, new_sql_engine, maxGrp--);
                    }
                }
            }

            Trace.out("**** (new instance) shutdown immediate");
            new_sql_engine.shutdown(0);

            // Archivelog mode was switched on in createBaseStorage, so it is turned back off on
            // the new instance when the source database ran without it.
            if (dbinstance.getLogMode().equalsIgnoreCase("NOARCHIVELOG")) {
                Trace.out("**** (new instance) mount");
                new_sql_engine.startup("mount");
                Trace.out("**** (new instance) alter database noarchivelog");
                new_sql_engine.executeSql("alter database noarchivelog");
                Trace.out("**** (new instance) shutdown immediate");
                new_sql_engine.shutdown(0);
            }

            // The scratch copies are deleted only after the groups that referenced them were
            // dropped and the instance was shut down. tempLog is null when no copies were made.
            if (tempLog != null) {
                for (int i=0; i<tempLog.length; i++) {
                    Trace.out("**** deleting temp redo log="+tempLog[i]);
                    osUtils.deleteFile(tempLog[i]);
                }
            }

        } catch(Exception e) {
            Trace.out(e);
            throw new StorageCreationException(e);

        } finally {
            done(dbinstance);
            done(new_dbinstance);
        }
    }

    /**
     * Sets db_create_online_log_dest_1..n to one location in the spfile, then restarts to mount so
     * the values take effect for the next log adds. With n = 0, nothing is set but the restart
     * still happens. The caller relies on the instance being left mounted.
     */
    private static void multiplexRedoLogs(StepSQLInterface sql_engine, int noOfLogsPerGroup, String location)
    throws SQLFatalErrorException, InterruptedException {
        for (int m=1 ; m <= noOfLogsPerGroup; m++) {
            sql_engine.executeSql(
                "alter system set db_create_online_log_dest_"+m+"=" +
                XMLHelper.getQuotedValue(location)+
                " scope=spfile");
        }
        sql_engine.shutdown(0);
        sql_engine.startup("mount");
    }

    /**
     * Creates a new group for the first member of a group and adds a member to an existing group
     * for the rest.
     */
    private static void EvalAndAddOnLineLog(StepSQLInterface sql_engine,
            String threadNum, String groupNum, String bytes, String type,
            String path, String redoLogName, String storageType, boolean bSameGroup)
    throws SQLFatalErrorException, InterruptedException {
        if (!bSameGroup)
        addOnLineLog(sql_engine, threadNum, groupNum, bytes, type, path, redoLogName, storageType);
        else
        addOnLineLogToGroup(sql_engine, threadNum, groupNum, bytes, type, path, redoLogName, storageType);
    }

    /**
     * Adds one member to an existing group, as a standby member when type is STANDBY. With a null
     * path (OMF) it issues nothing, since extra OMF members come from the multiplexed
     * destinations. On CFS the path gets the given file name appended. The thread and size
     * arguments only go into the trace.
     */
    private static void addOnLineLogToGroup(StepSQLInterface sql_engine, String threadNum,
                                            String groupNum, String bytes,
                                            String type, String path, String redoLogName, String storageType)
    throws SQLFatalErrorException, InterruptedException {
        Trace.out("**** Add Logfile to thread="+threadNum +
                " Group="+groupNum +
                " path="+path +
                " bytes="+bytes);

        if (path != null) {
            if (storageType.equals("CFS"))
            path += File.separator + redoLogName;

            Trace.out("Add non-OMF file="+path);
            if (type.equalsIgnoreCase("STANDBY"))
                sql_engine.executeSql("alter database add standby logfile member " +
                    XMLHelper.getQuotedValue(path) +
                    " to group " + groupNum);
            else
            sql_engine.executeSql("alter database add logfile member " +
                XMLHelper.getQuotedValue(path) +
                " to group " + groupNum);
        }
    }

    /**
     * Creates a log group for a thread. With a null path, only thread, group and size are given
     * and the database names the file. Otherwise the quoted path is used, with the file name
     * appended on CFS. Type STANDBY creates a standby group instead.
     */
    private static void addOnLineLog(StepSQLInterface sql_engine, String threadNum,
                                     String groupNum, String bytes,
                                     String type, String path, String redoLogName, String storageType)
    throws SQLFatalErrorException, InterruptedException {
        Trace.out("**** Add Logfile to thread="+threadNum +
                  " Group="+groupNum +
                  " path="+path +
                  " bytes="+bytes);
        if (path == null) {
            if (type.equalsIgnoreCase("STANDBY"))
                sql_engine.executeSql("alter database add standby logfile thread " +
                    threadNum +
                    " group " + groupNum + " size " + bytes);
            else
            sql_engine.executeSql("alter database add logfile thread " + threadNum +
                  " group " + groupNum + " size " +bytes);

        } else {
            if (storageType.equals("CFS"))
            path += File.separator +  redoLogName;

            Trace.out("Add non-OMF file="+path);
            if (type.equalsIgnoreCase("STANDBY"))
                sql_engine.executeSql("alter database add standby logfile thread " + threadNum +
                    " group " + groupNum + " "+
                    XMLHelper.getQuotedValue(path) + " size " + bytes);
            else
            sql_engine.executeSql("alter database add logfile thread " + threadNum +
                " group " + groupNum + " "+
                XMLHelper.getQuotedValue(path) + " size " + bytes);
        }
    }

    /**
     * Drops a group, retrying until it succeeds. After each SQL failure the instance is released
     * and a fresh engine fetched. ORA-01623 (current group) and ORA-00350 lead to a log switch and
     * a global checkpoint before the retry, ORA-00359 ends the loop as if dropped, and any other
     * error is rethrown. No retry limit exists.
     */
    private static void dropOnLineLogGroup(Instance instance, StepSQLInterface new_sql_engine, int group)
    throws SQLFatalErrorException, InterruptedException {
        Trace.out("**** Drop online group"+group);
        //retry the drop after switching logfiles

        while(true) {
            try {
            new_sql_engine.executeSql("alter database drop logfile group " + group);
            break;
            } catch(SQLFatalErrorException e)  {

            Trace.out("got exception, while trying to drop current log="+
                  e.getMessage());
            //refresh the sql engine
             instance.done(); new_sql_engine = instance.getSQLEngine();
            if (e.getMessage().indexOf("ORA-01623")!= -1) { //group is the current log group
                Trace.out("Handling ORA-01623");
                new_sql_engine.executeSql("alter system switch logfile");
                new_sql_engine.executeSql("alter system checkpoint global");
            } else if(e.getMessage().indexOf("ORA-00359") != -1){
                Trace.out("Ignoring ORA-00359");
                break;
            } else if (e.getMessage().indexOf("ORA-00350") != -1) {
                Trace.out("Handling ORA-00350");
                new_sql_engine.executeSql("alter system switch logfile");
                new_sql_engine.executeSql("alter system checkpoint global");
            } else {
                Trace.out("Throwing exception: "+e.getMessage());
                throw e;
            }
            }
        }
    }

    /**
     * Drops a single member. Only ORA-01623 leads to a log switch and checkpoint with a retry on
     * the same engine. Any other error is rethrown.
     */
    private static void dropOnLineLog(StepSQLInterface new_sql_engine, String member)
    throws SQLFatalErrorException, InterruptedException {
            Trace.out("Drop Logfile="+member);
            //retry the drop after switching logfiles

            while(true) {
                try {
                    new_sql_engine.executeSql("alter database drop logfile " +
                        XMLHelper.getQuotedValue(member));
                    break;
                } catch(SQLFatalErrorException e)  {

                    Trace.out("got exception, while trying to drop current log="+
                        e.getMessage());
                    if (e.getMessage().indexOf("ORA-01623")!= -1) { //group is the current log group
                        new_sql_engine.executeSql("alter system switch logfile");
                        new_sql_engine.executeSql("alter system checkpoint global");
                    } else {
                      throw e;
                    }
                }
            }
    }

    /**
     * Opens the new instance and lists the online tempfiles with their sizes in KB. When data is
     * transferred, each tempfile is dropped and replaced by a new one of the same size and
     * autoextend settings in the same tablespace. The instance is then shut down.
     */
    public static void createTempFiles(Storage storage, RAC rac) throws StorageCreationException {

        DBInstance new_dbinstance  = null;

        try {
            new_dbinstance = rac.getNewDBInstance();
            StepSQLInterface new_sql_engine = new_dbinstance.getSQLEngine();
            new_sql_engine.startup();

            // The size columns are in KB. For example, 104857600 bytes give 102400, and
            // increment_by or maxblocks times block_size divided by 1024 give the NEXT and MAXSIZE
            // values. The query runs on every path, but its rows are used only when data is
            // transferred.
            String[][] tempfiles = new_sql_engine.getResultFromQuery(
                                "SELECT v.name AS filename, "+
                                     "(d.bytes/1024) AS filesize, "+
                                     "d.tablespace_name AS tbs, "+
                                     "d.autoextensible AS autoexend, "+
                                     "(d.increment_by * v.block_size/1024 ) AS nextsize, "+
                                     "(d.maxblocks * v.block_size/1024) AS maxsize "+
                                "FROM v$tempfile v, sys.dba_temp_files d "+
                                "WHERE v.file# = d.file_id "+
                                     "and v.status='ONLINE' "+
                                "ORDER BY v.file# "
                                , 6);

            //if xpd
            if (storage.isDataTransferRequired()) {
                Trace.out("**** (new instance) creating tempfiles");
                for (int i=0; i < tempfiles.length; i++ ) {
                    String filename     =   tempfiles[i][0];
                    String filesize     =   tempfiles[i][1];
                    String tbsName      =   tempfiles[i][2];
                    String autoExtend   =   tempfiles[i][3];
                    String nextSize     =   tempfiles[i][4];
                    String maxSize      =   tempfiles[i][5];

                    new_sql_engine.executeSql("alter database tempfile " +
                        XMLHelper.getQuotedValue(filename) + " drop");

                    // No file name is given, so the database chooses the tempfile's location and
                    // name. The NEXT/MAXSIZE clause is added only when autoextend is "yes" in any
                    // case.
                    new_sql_engine.executeSql(
                        "alter tablespace "
                        +tbsName+" add tempfile size "
                        +filesize+" K "
                        + ( autoExtend.equalsIgnoreCase("yes") ?
                            " AUTOEXTEND ON NEXT "+ nextSize +"K MAXSIZE " + maxSize + "K ":
                            ""));
                }
            }
            Trace.out("**** (new instance) shutdown immediate");
            new_sql_engine.shutdown(0);

        } catch(Exception e) {
            Trace.out(e);
            throw new StorageCreationException(e);
        } finally {
            done(new_dbinstance);
        }
    }

    /**
     * Replaces the undo tablespaces with one per cluster instance. The new instance is switched to
     * manual undo and reopened, the listed undo tablespaces are dropped, and then UNDOTBS1..n are
     * created, each assigned to its SID with undo_management=auto. Sizes and autoextend come from
     * the first listed undo row, or default to 20M with autoextend.
     */
    static void createUndoTablespaces(Storage storage, RAC rac) throws StorageCreationException {
        DBInstance     new_dbinstance  = null;

        try {
            String[][] logs = storage.getUndoLogs();

            ///////default undo settings, taken from the original undo logs if present
            String autoextend = "YES";
            // For ASM the default file name is null, and otherwise it is the database directory
            // under the home. When undo rows exist, row 0 supplies the size in KB (column 0),
            // autoextend (column 2) and file name (column 3), and column 1 of each row is a
            // tablespace to drop.
            String filesize = "20M";
            String filename = storage.getType().equals("ASM") ? null : 
                    InstanceManagement.getDatabaseDir(rac.getOraHome().getHome());

            if (logs != null) {
                filesize = logs[0][0]+"K ";
                autoextend = logs[0][2];
                filename = logs[0][3];
                Trace.out("Original undo log filesize="+filesize+" filename="+filename);
            }
            Trace.out("**** Set undo log filesize="+filesize+" filename="+filename);

            new_dbinstance= rac.getNewDBInstance();
            StepSQLInterface new_sql_engine = new_dbinstance.getSQLEngine();
            Trace.out("**** (new instance) startup open");
            new_sql_engine.startup();
            String[] instances = rac.getInstanceNames();
            String undoLoc = null;
            Trace.out("**** (new instance) setting undoLoc");
            // Under OMF undoLoc stays null, so the datafile is named by the database. For ASM it
            // is the disk group of the file name, and otherwise the parent directory of the file
            // name.
            if (!storage.isOMF()) {
                Trace.out("**** (new instance) setting undoLoc for non-OMF");
            if (storage.getType().equals("ASM")) {
                undoLoc = Storage.extractDiskGroup(filename, true);
            } else {
                Trace.out("**** (new instance) setting undoLoc for non-OMF using filename "+filename);
                File file = new File(filename);
                undoLoc = file.getParent();
            }
            }
            Trace.out("**** (new instance) undo loc = " + undoLoc);

            Trace.out("**** (new instance) alter system reset undo_tablespace  scope=spfile sid="
                +XMLHelper.getQuotedValue("*"));
            // Clearing undo_tablespace and switching to manual undo, then restarting, leaves no
            // undo tablespace in use, so the old ones can be dropped below.
            new_sql_engine.executeSql("alter system reset undo_tablespace  scope=spfile sid="
                +XMLHelper.getQuotedValue("*"));


            Trace.out("**** (new instance) alter system set undo_management=manual scope=spfile");
            new_sql_engine.executeSql("alter system set undo_management=manual scope=spfile");
            Trace.out("**** (new instance) shutdown immediate");
            new_sql_engine.shutdown(0);
            Trace.out("**** (new instance) startup open");
            new_sql_engine.startup();
            
            //drop the undo table spaces in the new instance
            if (logs != null) {
                // Every listed undo tablespace is dropped along with its datafiles, before any new
                // one is created.
                for (int i=0; i< logs.length ; i++) {
                    Trace.out("**** (new instance) drop tablespace "+logs[i][1]+" including contents and datafiles");
                    new_sql_engine.executeSql("drop tablespace "+logs[i][1]+" including contents and datafiles");
                 } 
            }
            

            // Instance i+1 gets UNDOTBS<i+1>, written into the spfile for that SID only.
            // undo_management=auto is set again on each pass and only takes effect at the next
            // startup.
            for (int i=0; i<instances.length; i++) {
                    String undotbsName = addUndoTablespace(new_sql_engine, new Integer(i+1).toString(),
                                                       undoLoc, filesize, autoextend, storage.getType());

                    new_sql_engine.executeSql("alter system set undo_tablespace="+undotbsName+" scope=spfile"+
                                              " sid="+XMLHelper.getQuotedValue( instances[i]));
                    new_sql_engine.executeSql("alter system set undo_management=auto scope=spfile");
            }

            Trace.out("**** (new instance) alter system reset undo_tablespace  scope=spfile sid="
                    +XMLHelper.getQuotedValue("*"));
                  // This clears the entry that applies to every instance ('*'), while the per-SID
                  // values written in the loop remain.
                  new_sql_engine.executeSql("alter system reset undo_tablespace  scope=spfile sid="
                    +XMLHelper.getQuotedValue("*"));


            Trace.out("**** (new instance) shutdown immediate");
            new_sql_engine.shutdown(0);

        }catch(Exception e) {
            Trace.out(e);
            throw new StorageCreationException(e);
        } finally {
            done(new_dbinstance);
        }
    }

    /**
     * Creates UNDOTBS<n> and returns its name. With a null location the datafile clause gets an
     * empty name, so the database creates the file. For ASM the quoted location is the disk group
     * itself. Otherwise "undotbs<n>.dbf" is appended. For example, "/u02/db", "2", "20M", "YES"
     * give UNDOTBS2 in "/u02/db/undotbs2.dbf", size 20M, AUTOEXTEND ON MAXSIZE UNLIMITED.
     */
    private static String addUndoTablespace(StepSQLInterface sql_engine, String instance_number, String undotbsLoc,
                                            String filesize, String autoextend, String storageType)
    throws SQLFatalErrorException, InterruptedException {
        String undotbsName = "UNDOTBS"+instance_number;
        String reuse = " REUSE ";
        if (undotbsLoc == null) {
            undotbsLoc = "";
            reuse = "";
        }
        else {
            if (!storageType.equals("ASM"))
                undotbsLoc  += File.separator + "undotbs"+instance_number + ".dbf";
            else //for asm, ignore the REUSE keyword
                reuse = "";
            undotbsLoc = XMLHelper.getQuotedValue(undotbsLoc);
        }

        Trace.out("**** (new instance) create undo tablespace "+undotbsName+
                  " datafile "+ undotbsLoc+
                  " size "+filesize+
                  (autoextend.equalsIgnoreCase("YES") ? " AUTOEXTEND ON MAXSIZE UNLIMITED ":""));

        sql_engine.executeSql("create undo tablespace "+undotbsName+
                              " datafile "+ undotbsLoc +
                              " size "+filesize+
                              (autoextend.equalsIgnoreCase("YES") ? " AUTOEXTEND ON MAXSIZE UNLIMITED ":""));
        return undotbsName;
    }

    /**
     * Points the new instance at the new recovery area with the size saved in createBaseStorage,
     * then uses RMAN to move existing archived logs, backup sets, datafile copies and control file
     * copies into it. Each move uses "delete input" and runs only when a count query reports
     * matching entries. It does nothing unless the recovery area is being moved.
     */
    public static void migrateRecoveryArea(Storage storage, RAC rac) throws StorageCreationException {
        if (!storage.isRecoveryAreaTransferRequired())
            return;

        Trace.out("**** Recovery area Migration required");

        DBInstance new_dbinstance = null;

        try {
            new_dbinstance = rac.getNewDBInstance();
            StepSQLInterface new_sql_engine = new_dbinstance.getSQLEngine();
            // The destination, size and archive destinations are changed in the spfile while
            // mounted, and the restart afterwards makes them take effect before RMAN writes
            // anything.
            new_sql_engine.startup("mount");

             new_sql_engine.executeSql("alter system set db_recovery_file_dest="
                +XMLHelper.getQuotedValue(storage.getRecoveryAreaLocation())+ " scope=spfile");

                new_sql_engine.executeSql("alter system set db_recovery_file_dest_size="
                 +XMLHelper.getQuotedValue(rac.getRecoverySize()) +
                 " scope=spfile");


            storage.setLogArchiveDestsBack( new_sql_engine);

            new_sql_engine.shutdown(0);
            new_sql_engine.startup("mount");

             RMANEngine new_rman_engine = new_dbinstance.getRMANEngine();
            // A crosscheck runs before each check query so that entries whose files are gone no
            // longer have status 'A' and are not backed up.
            new_rman_engine.executeRman("crosscheck archivelog all");

            // Each check returns the string 'true' or 'false' from decode. new Boolean(String) is
            // true only for "true", ignoring case.
            String[] check = new_sql_engine.executeQuery(
                "select decode( count(*), 0, 'false', 'true')  " +
                "from v$archive_dest " +
                "where DESTINATION='USE_DB_RECOVERY_FILE_DEST'");

            String[] check2 = new_sql_engine.executeQuery(
                "select decode( count(*), 0, 'false', 'true') as archiveLogExists  " +
                "from v$archived_log " +
                "where status = 'A'");
            // Archived logs are copied only when some archive destination uses the recovery area
            // and at least one archived log has status 'A'.
            if (new Boolean(check[0]).booleanValue() && new Boolean(check2[0]).booleanValue())
            new_rman_engine.executeRman("backup as copy archivelog all delete input");

            new_rman_engine.executeRman("crosscheck backup device type disk");

            check = new_sql_engine.executeQuery(
                "select decode( count(*), 0, 'false', 'true') as bkpPieceExists  " +
                "from v$backup_piece p, v$backup_set s " +
                "where p.set_stamp = s.set_stamp " +
                    "and p.set_count = s.set_count " +
                    "and status = 'A'");
            if (new Boolean(check[0]).booleanValue())
            new_rman_engine.executeRman("backup as backupset device type disk backupset all delete input");

            new_rman_engine.executeRman("crosscheck copy device type disk");

            check = new_sql_engine.executeQuery(
                "select decode( count(*), 0, 'false', 'true') as dataCopyExists  " +
                "from v$datafile_copy where status = 'A' and file# != 0");

            if (new Boolean(check[0]).booleanValue())
            new_rman_engine.executeRman("backup as copy datafilecopy all delete input");

            // Rows with file# 0 are the control file copies (as the alias says), while the
            // previous query counted the datafile copies with any other file#.
            check = new_sql_engine.executeQuery(
                "select decode( count(*), 0, 'false', 'true') as ctrlCopyExists  " +
                "from v$datafile_copy where status = 'A' and file# = 0");

            if (new Boolean(check[0]).booleanValue())
            new_rman_engine.executeRman("backup as copy controlfilecopy all delete input");

            // The RMAN engine is released before the final shutdown. On failure the finally block
            // still releases the whole instance.
            new_rman_engine.done();

            new_sql_engine.shutdown(0);
        } catch(Exception e) {
            Trace.out(e);
            throw new StorageCreationException(e);

          } finally {
            done(new_dbinstance);
          }
    }

    /**
     * Chooses the dump and diagnostic directories for the new instances, ASM or database, creates
     * them locally and in the spfile or pfiles, and creates any that are not on shared storage on
     * the other nodes. For in-place conversion the existing instance's directories are kept.
     * Otherwise new ones go under "<oracle base>/admin/<unique name>".
     */
    public static void createTraceFiles(RAC rac) throws StorageCreationException {
        // For RACASM the existing ASM instance supplies the version and dump settings, and
        // otherwise the existing database instance does.
        Instance oldInstance = rac instanceof RACASM ? (Instance)((RACASM)rac).getExistingASMInstance() : 
                                                (Instance) rac.getExistingDBInstance();
        rac.getExistingDBInstance();
        String aDump=null, bDump=null, cDump=null, uDump=null, diag=null;

        //handle 11G diagnostic_dest param
        boolean bIsPre11 = false;
        // A failed version query is wrapped and thrown before any directory is touched. Versions
        // before 11 have no diagnostic_dest, so diag stays null and the separate bdump, cdump and
        // udump directories are used instead.
        try {
            if(rac instanceof RACASM){
                String versionString = ((ASMInstance)oldInstance).getASMVersion();
                Trace.out("ASMversion: " + versionString);
                bIsPre11 = Environment.isPre11(versionString);
            } else{
                String versionString = ((DBInstance)oldInstance).getDBVersion();
                Trace.out("DBversion: " + versionString);
                bIsPre11 = Environment.isPre11(versionString);
            }
        } catch (SQLFatalErrorException iie) {
            Trace.out(iie);
            throw new StorageCreationException(iie);
        }
        Trace.out("bIsPre11 :" + bIsPre11);
        if (bIsPre11) {
            diag = null;
        }
        if(rac instanceof RACASM){
        aDump = ((RACASM)rac).getExistingASMInstance().getAuditFileDest();
        bDump = ((RACASM)rac).getExistingASMInstance().getBackgroundDumpDest();
        cDump = ((RACASM)rac).getExistingASMInstance().getCoreDumpDest();
        uDump = ((RACASM)rac).getExistingASMInstance().getUserDumpDest();
        //handle 11G diagnostic_dest param
        if(!bIsPre11) 
            diag = ((RACASM)rac).getExistingASMInstance().getDiagnosticDest();
        } else{
        aDump = rac.getExistingDBInstance().getAuditFileDest();
        bDump = rac.getExistingDBInstance().getBackgroundDumpDest();
        cDump = rac.getExistingDBInstance().getCoreDumpDest();
        uDump = rac.getExistingDBInstance().getUserDumpDest();
        if (!bIsPre11)
        diag = rac.getExistingDBInstance().getDiagnosticDest();
  }

    String basePath = null;

        // For in-place conversion the base is the parent of the first non-null setting, checked in
        // the order audit, background, core, user, then diagnostic. If all of them are null the
        // base stays null, and pfile, dpdump and hadump are then not created.
        if (rac.inPlaceConv()) {
            if (aDump != null)
                basePath = new File(aDump).getParent();
            else if (bDump != null)
                basePath = new File(bDump).getParent();
            else if (cDump != null)
                basePath = new File(cDump).getParent();
            else if (uDump != null)
                basePath = new File(uDump).getParent();
            else if (!bIsPre11 && diag != null)
                basePath = new File(diag).getParent();
        } else {
            // For a new home, base "/u01/base" and unique name "db1" give "/u01/base/admin/db1"
            // with adump, bdump, cdump and udump under it, plus diag from version 11 on.
            OsUtils osUtils = OsUtilsBase.getOsUtils();
            Instance newInstance = rac instanceof RACASM ? (Instance)((RACASM)rac).getNewASMInstance() : 
                                                            (Instance)rac.getNewDBInstance();
            
            String uniqueName = rac instanceof RACASM ? 
                    ((ASMInstance)newInstance).getASMUniqueName() : ((DBInstance)newInstance).getDBUniqueName();

            // Retrieve oracle base from the destination (new) home
            String oracleBase = osUtils.getOracleBase(newInstance.getOraHome().getHome());

            basePath = oracleBase + File.separator + "admin"+ File.separator + uniqueName;
            aDump = basePath+File.separator +"adump";
            bDump = basePath+File.separator +"bdump";
            cDump = basePath+File.separator +"cdump";
            uDump = basePath+File.separator +"udump";
            if (!bIsPre11) 
                diag = basePath+File.separator +"diag";
        }

        String pFileDest = null;
        String dpDumpFolder = null;
        String haDumpFolder = null;
        
        // pfile, dpdump and hadump directories always sit directly under the base path.
        if (basePath != null) {
        pFileDest = basePath + File.separator + "pfile";
        dpDumpFolder = basePath + File.separator + "dpdump";
        haDumpFolder = basePath + File.separator + "hadump";
        }
        
        // In place, only the hadump directory is created locally. The other directories already
        // exist, and no parameters are changed.
        if (rac.inPlaceConv())
            mkdir(haDumpFolder);

        Instance newInstance = rac instanceof RACASM ? 
                                (Instance)((RACASM)rac).getNewASMInstance() : (Instance)rac.getNewDBInstance();
        try {
            StepSQLInterface new_sql_engine = newInstance.getSQLEngine();
            new_sql_engine.startup("nomount");
            //create the local dirs and set the params only when not converting in place
            if (!rac.inPlaceConv()) {
                // The local directories are created before the parameters that name them are
                // written. When diag is set, only it is created, and not bdump, cdump or udump.
                mkdir(pFileDest);
                mkdir(aDump);
                //handle 11G diagnostic_dest
                if ( diag == null) {
                    mkdir(bDump);
                    mkdir(cDump);
                    mkdir(uDump);
                } else {
                    mkdir(diag);
                }
                mkdir(dpDumpFolder);
                mkdir(haDumpFolder);
                
                // An ASM instance running from a pfile gets the values written into each node's
                // pfile. The node at index i of getNodes is paired with index i of the node list.
                // Every other case writes them into the spfile through the nomount instance.
                if (rac instanceof RACASM && !((ASMInstance)newInstance).isSPFile()) { //asm pfile

                    String racOrahome = newInstance.getOraHome().getHome();

                    for (int i = 0; i < rac.getNodeList().length; i++) {
                        InstanceManagement.updatePFile(rac, (Node)rac.getNodes().get(i), racOrahome, "audit_file_dest", aDump);
                        //handle 11G diagnostic_dest
                        if (! bIsPre11)
                            InstanceManagement.updatePFile(rac, (Node)rac.getNodes().get(i), racOrahome, "diagnostic_dest", diag);
                        if ( diag == null) {
                            InstanceManagement.updatePFile(rac, (Node)rac.getNodes().get(i), racOrahome, "background_dump_dest", bDump);
                            InstanceManagement.updatePFile(rac, (Node)rac.getNodes().get(i), racOrahome, "core_dump_dest", cDump);
                            InstanceManagement.updatePFile(rac, (Node)rac.getNodes().get(i), racOrahome, "user_dump_dest", uDump);
                        }
                    }
                }
                else { //spfile
                    updateParamInSPFile(new_sql_engine, "audit_file_dest", aDump);
                    //handle 11G diagnostic_dest
                    if (!bIsPre11) 
                        updateParamInSPFile(new_sql_engine, "diagnostic_dest", diag);

                    if ( diag == null) {                        
                        updateParamInSPFile(new_sql_engine, "background_dump_dest", bDump);
                        updateParamInSPFile(new_sql_engine, "core_dump_dest", cDump);
                        updateParamInSPFile(new_sql_engine, "user_dump_dest", uDump);
                    }
                }//spfile
            }//!inPlaceConv

            // Remote nodes are all entries of the node list except the first. An empty node list
            // gives a negative array size and throws, and that failure is wrapped.
            String[] remoteNodes = new String[rac.getNodeList().length-1];
            System.arraycopy( rac.getNodeList(), 1, remoteNodes, 0, remoteNodes.length);

            // Each directory is created on the remote nodes only if it is set and not on storage
            // shared by all nodes. bdump, cdump and udump are skipped when diag is in use.
            if (pFileDest != null && !rac.getClusterUtils().isShared(pFileDest, rac.getNodeList())) {
                OsUtilsBaseOPS os = OsUtilsBaseOPS.getOsUtilsOPS();
                os.createDirectory(remoteNodes, pFileDest);
            }

            if (aDump != null && !rac.getClusterUtils().isShared(aDump, rac.getNodeList())) {
                OsUtilsBaseOPS os = OsUtilsBaseOPS.getOsUtilsOPS();
                os.createDirectory(remoteNodes, aDump);
            }
            if ( diag == null) {
                if (bDump != null && !rac.getClusterUtils().isShared(bDump, rac.getNodeList())) {
                    OsUtilsBaseOPS os = OsUtilsBaseOPS.getOsUtilsOPS();
                    os.createDirectory(remoteNodes, bDump);
                }
                if (cDump != null && !rac.getClusterUtils().isShared(cDump, rac.getNodeList())) {
                    OsUtilsBaseOPS os = OsUtilsBaseOPS.getOsUtilsOPS();
                    os.createDirectory(remoteNodes, cDump);
                }
                if (uDump != null && !rac.getClusterUtils().isShared(uDump, rac.getNodeList())) {
                    OsUtilsBaseOPS os = OsUtilsBaseOPS.getOsUtilsOPS();
                    os.createDirectory(remoteNodes, uDump);
                }
            }
            if (!bIsPre11 && diag != null&& !rac.getClusterUtils().isShared(diag, rac.getNodeList())) { 
                OsUtilsBaseOPS os = OsUtilsBaseOPS.getOsUtilsOPS();
                os.createDirectory(remoteNodes, diag);
              }
             if (haDumpFolder != null && !rac.getClusterUtils().isShared(haDumpFolder, rac.getNodeList())) {
                OsUtilsBaseOPS os = OsUtilsBaseOPS.getOsUtilsOPS();
                os.createDirectory(remoteNodes, haDumpFolder);
            }
            if (dpDumpFolder != null && !rac.getClusterUtils().isShared(dpDumpFolder, rac.getNodeList())) {
                OsUtilsBaseOPS os = OsUtilsBaseOPS.getOsUtilsOPS();
                os.createDirectory(remoteNodes, dpDumpFolder);
            }

            // On a successful pass the instance that was started nomount is shut down. The finally
            // block releases it on every path.
            new_sql_engine.shutdown(0);
        } catch(ClusterException e) {
            Trace.out(e);
            throw new StorageCreationException(e);
        } catch(Exception e) {
            Trace.out(e);
            throw new StorageCreationException(e);
        } finally {
            done(newInstance);
        }
    }

    /**
     * Releases an instance's engines and ignores a null instance, so finally blocks can call it
     * before an instance was obtained.
     */
    private static void done(Instance instance) {
        if (instance != null)
            instance.done();
    }

    /**
     * Creates the directory with any missing parents. A null path is ignored, an existing
     * directory is left as it is, and a failed mkdirs is not reported.
     */
    private static void mkdir(String dest) {
        if (dest != null) {
            Trace.out("Making dir :"+dest);
            File dir  = new File(dest);
            if (!dir.isDirectory())
                dir.mkdirs();
        }
    }

    /**
     * Writes a quoted value into the spfile. A null or empty value leaves the parameter as it is
     * rather than writing an empty setting.
     */
    private static void updateParamInSPFile(StepSQLInterface sql_engine, String name, String value)
    throws SQLFatalErrorException, InterruptedException {
        if (value!=null && value.length() != 0) {
           sql_engine.executeSql("alter system set "+name +"="+XMLHelper.getQuotedValue(value)+ " scope=spfile");
        }
    }


    /**
     * When the existing database's archive destination cannot be reached, the new instance is
     * started, log_archive_dest_1..9 are cleared for every SID, and log_archive_dest_10 is set to
     * the recovery area. When the destination is reachable it only releases both instances.
     */
    public static void createLogArchiveDest(RAC rac)
    throws SQLFatalErrorException, InterruptedException {
        DBInstance dbinstance = rac.getExistingDBInstance();
        DBInstance new_dbinstance = rac.getNewDBInstance();

        try {
            if(dbinstance.isLogArchiveDestAccessible())
                return;

            StepSQLInterface new_sqlEngine = new_dbinstance.getSQLEngine();
            new_sqlEngine.startup();

            // n runs from 1 to 9, and the tenth destination is set separately to
            // USE_DB_RECOVERY_FILE_DEST.
            for (int n = 1; n < 10; n++) {
                new_sqlEngine.executeSql("alter system reset log_archive_dest_"+n +
                   " scope=spfile" + " sid="+XMLHelper.getQuotedValue("*"));
            }
            new_sqlEngine.executeSql("alter system set log_archive_dest_10=USE_DB_RECOVERY_FILE_DEST scope=spfile sid="
                +XMLHelper.getQuotedValue("*"));

            new_sqlEngine.shutdown(0);

        } catch(SQLFatalErrorException se) {
            // SQL errors are traced and rethrown as they are, not wrapped, and an
            // InterruptedException passes straight through.
            Trace.out(se);
            throw se;
        } finally {
            done(dbinstance);
            done(new_dbinstance);
        }
    }

    /**
     * Removes what createBaseStorage wrote into the data location: the "<location>/<db name>"
     * directory, the spfile backupset "sp_<instance>_backup" and the restored
     * "spfile<instance>.ora". On ASM each drop runs through the ASM instance and a failure of one
     * drop does not stop the next. Every error is only traced, and nothing is thrown.
     */
    public static void deleteDataArea(RAC rac, Storage storage, ASMInstance asminstance) {
        if (!storage.isDataTransferRequired()) {
            Trace.out("**** no data transfer");
            return;
        }

        StepSQLInterface asm_sql_engine = null;
        try {
            if(storage.getType().equals("ASM")) {
                asm_sql_engine = asminstance.getSQLEngine();
            }

            OsUtils osUtils = OsUtilsBase.getOsUtils();

            DBInstance dbinstance = rac.getExistingDBInstance();
            // The directory uses the database name, while the two files use the instance name,
            // matching the names createBaseStorage gave them.
            String dataDir = storage.getDataFilesLocation() + File.separator + dbinstance.getDBName();
            Trace.out("Deleting new Storage Location:"+dataDir);
            if(storage.getType().equals("ASM")) {
                try {
                asm_sql_engine.executeSql(
                "alter diskgroup "+
                Storage.extractDiskGroup(dataDir, false)
                +" drop directory "
                +XMLHelper.getQuotedValue(dataDir));
                } catch(Exception e) {
                    Trace.out(e);
                }
            } else {
            osUtils.recDelete(new File(dataDir));
            }

            String spformat = storage.getDataFilesLocation()+File.separator + "sp_"+dbinstance.getName() + "_backup";
            if(storage.getType().equals("ASM")) {
                try {
                asm_sql_engine.executeSql(
                "alter diskgroup "+
                Storage.extractDiskGroup(dataDir, false)
                +" drop file "
                +XMLHelper.getQuotedValue(spformat));
                } catch(Exception e) {
                    Trace.out(e);
                }
            } else {
            osUtils.deleteFile(spformat);
            }

            String spfile = storage.getDataFilesLocation()+File.separator + "spfile" +   dbinstance.getName() + ".ora";
            if(storage.getType().equals("ASM")) {
                try {
                asm_sql_engine.executeSql(
                "alter diskgroup "+
                Storage.extractDiskGroup(dataDir, false)
                +" drop file "
                +XMLHelper.getQuotedValue(spfile));
                } catch(Exception e) {
                    Trace.out(e);
                }
            } else {
            osUtils.deleteFile(spfile);
        } } catch(Exception e) {
            Trace.out(e);
        } finally {
            done(asminstance);
        }
    }

    /**
     * Removes the "<recovery location>/<db name>" directory, through the ASM instance on ASM and
     * by recursive delete otherwise. Errors are only traced. The ASM instance is released only for
     * ASM storage.
     */
    public static void deleteRecoveryArea(Storage storage, RAC rac, ASMInstance asminstance) {
        if (!storage.isRecoveryAreaTransferRequired()) {
            Trace.out("**** no data transfer");
            return;
        }

        StepSQLInterface asm_sql_engine = null;
        try {
            if(storage.getType().equals("ASM")) {
                asm_sql_engine = asminstance.getSQLEngine();
            }

            OsUtils osUtils = OsUtilsBase.getOsUtils();

            DBInstance dbinstance = rac.getExistingDBInstance();
            String recDir = storage.getRecoveryAreaLocation() + File.separator + dbinstance.getDBName();
            Trace.out("Deleting new RecoveryArea Location:"+recDir);
            if(storage.getType().equals("ASM")) {
                String sql ="alter diskgroup "+
                Storage.extractDiskGroup(recDir, false)
                +" drop directory "
                +XMLHelper.getQuotedValue(recDir) ;
                Trace.out("SQL executed="+sql);
                try {
                    asm_sql_engine.executeSql(sql);
                } catch(Exception e) {
                    Trace.out(e);
                }

            } else {
            osUtils.recDelete(new File(recDir));
            }

        } catch(Exception e) {
            Trace.out(e);
        } finally {
            if(storage.getType().equals("ASM")) {
                done(asminstance);
            }
        }
    }

    /**
     * Prepares a database that may have served as a standby. It stops the broker if it is running
     * and defers every active standby archive destination. If the database has more than one
     * thread, it drops the redo groups of every closed thread other than thread 1 and deletes
     * their member files, then restarts the instance. An open thread above 1 stops the conversion.
     */
    public static void callAdapterForStandbyDB(RAC rac) throws StorageCreationException {
        DBInstance _dbinstance = rac.getExistingDBInstance();
        StepSQLInterface sql_engine = null;
        try {
            sql_engine = _dbinstance.getSQLEngine();

            //Disable the broker if its on.
            if(_dbinstance.getBrokerStart().equalsIgnoreCase("TRUE"))
            {
                Trace.out("**** alter system set dg_broker_start=false");
                sql_engine.executeSql("alter system set dg_broker_start=false");
            }

            //Disable the remote archive destination here.
            String [][] archiveDests =  sql_engine.getResultFromQuery(
                "select dest_id from v$archive_dest " +
                "where target = 'STANDBY' and status != 'DEFERRED' and status != 'ALTERNATE'");

            // Only destinations that are neither deferred nor alternate are changed, and a null
            // result skips the loop. The list, possibly null, is kept on rac.
            for(int i=0; (archiveDests != null) && i<archiveDests.length; i++)
            {
                Trace.out("**** alter system set log_archive_dest_state_"+archiveDests[i][0]+"="+ "DEFER "+
                    " scope=spfile"+ " sid="+XMLHelper.getQuotedValue("*"));
                sql_engine.executeSql("alter system set log_archive_dest_state_"+archiveDests[i][0]+"="+ "DEFER "+
                    " scope=spfile"+ " sid="+XMLHelper.getQuotedValue("*"));
            }

            //keep the deferred standby destinations in the RAC object
            rac.setLogArchiveDestsStandby(archiveDests);

            String [][] threadInfo = _dbinstance.getThreadInfo();
            Trace.out("Thread Info Array Length...."+threadInfo.length);

            // With zero or one thread nothing more is done. The finally block still releases the
            // instance, which stays open.
            if(threadInfo.length <=1)
                return;

            Trace.out("**** More than one thread; possibly former standby");

            //Only perform this step if there is more than one thread.
            Trace.out("**** shutdown immediate");
            sql_engine.shutdown(0);
            Trace.out("**** startup");
            sql_engine.startup();

            RMANEngine rman_engine = _dbinstance.getRMANEngine();
            // The deletion policy is set to NONE before archiving and dropping the logs of the
            // other threads.
            rman_engine.executeRman("CONFIGURE ARCHIVELOG DELETION POLICY TO NONE");
            rman_engine.done();

            String [][] logGroups = sql_engine.getResultFromQuery(
                "select distinct group#, thread# from v$log order by thread#, group#", 2);
            String [][] logs = sql_engine.getResultFromQuery(
                "select distinct lf.member, l.group#, l.thread#, l.bytes, lf.type" +
                " from v$log l, v$logfile lf" +
                " where l.group# = lf.group#" +
                " order by l.thread#, l.group#",5);

            Trace.out("**** Got Redolog groups, logfiles : "+logGroups.length + "  []  " + logs.length);

            for (int thid = 0; thid < threadInfo.length; thid++) {
                Trace.out("**** processing thread :"+threadInfo[thid][0]);
                // Thread 1 is kept. Any other thread that is not CLOSED raises an exception, which
                // the general catch below wraps again in StorageCreationException.
                if(Integer.parseInt(threadInfo[thid][0]) != 1) {
                    if(!threadInfo[thid][1].equals("CLOSED"))
                    {
                        throw new StorageCreationException("Thread "+ threadInfo[thid][0] +
                            " is open. All threads beyond thread 1 should be closed.");
                    } else {
                      Trace.out("**** disabling thread :"+threadInfo[thid][0]);
                      // Once the thread is disabled, the current log is archived, each group
                      // listed for that thread is dropped with the retrying helper, and then the
                      // member files of that thread are deleted from disk where they exist.
                      InstanceManagement.disableThread(sql_engine,threadInfo[thid][0]);
                      Trace.out("**** alter system archive log current");
                      sql_engine.executeSql("alter system archive log current");

                      for (int g = 0; g < logGroups.length; g++) {
                        String groupNum = logGroups[g][0];
                        String threadNum = logGroups[g][1];

                      if (threadInfo[thid][0].equals(threadNum)){
                        Trace.out("**** Dropping redologs for Group:" + groupNum + " Thread:" + threadNum );
                        dropOnLineLogGroup(_dbinstance,sql_engine,Integer.parseInt(groupNum));

                        Trace.out("**** Dropped logfile group : " + groupNum);
                        }
                      }
                      for (int l = 0; l<logs.length; l++) {
                        String member = logs[l][0];
                        String groupNumber = logs[l][1];
                        String threadNumber = logs[l][2];
                        String bytes = logs[l][3];
                        String type = logs[l][4];

                     if (threadNumber.equals(threadInfo[thid][0])) {
                      Trace.out("**** Member, Groupnum, Threadnum : " + member + " [] " + groupNumber + " [] " + threadNumber);
                      File file = new File(member);
                      if (file.exists()) {
                         file.delete();
                          Trace.out("**** Logfile member " + member + " deleted from the OS Location");
                       }
                      }
                     }
                    }
                }
            }

            // The restart applies the deferred archive destinations and the dropped threads. The
            // instance is left open.
            sql_engine.shutdown(0);
            sql_engine.startup();

        } catch (SQLFatalErrorException se) {
            Trace.out(se);
            throw new StorageCreationException(se);
        } catch (InterruptedException ie) {
            Trace.out(ie);
            throw new StorageCreationException(ie);
        } catch(Exception e) {
            Trace.out(e);
            throw new StorageCreationException(e);
        } finally {
            done(_dbinstance);
        }
    }
    
    /**
     * Clears a group's unarchived log, retrying after a log switch and global checkpoint when
     * ORA-01624 is reported. Any other error is rethrown.
     */
    private static void clearUnarchivedLog(StepSQLInterface new_sql_engine,
                                           int group)
    throws SQLFatalErrorException, InterruptedException {
        while (true) {
            try {
                new_sql_engine.executeSql("alter database clear unarchived logfile group " + group);
                Trace.out("Clear unarchive logfile group : " + group);
                break;
            } catch(SQLFatalErrorException e) {
                Trace.out("got exception, while trying to drop current log=" + e.getMessage());

                if (e.getMessage().indexOf("ORA-01624")!= -1) {
                    new_sql_engine.executeSql("alter system switch logfile");
                    new_sql_engine.executeSql("alter system checkpoint global");
                } else {
                    throw e;
                }
            }
        }
    }
    
    /**
     * Sets asm_diskstring on the new ASM instance to the given entries joined by commas, but only
     * when the value differs from the current one. An spfile instance is changed with ALTER
     * SYSTEM, and otherwise every node's pfile is updated. Every failure is wrapped in
     * StorageCreationException.
     */
    static void updateDiskString(RACASM rac, String[] diskStringList) throws StorageCreationException {
        try {
             Trace.out("Updating the DiskString parameter... ");
                // The context marks the new ASM instance as clustered across the node list and
                // carries its SYSDBA password. The cached ASM instance is destroyed first, so
                // getInstance builds a new one from this context.
                Context ctx = new Context(rac.getNewASMInstance(), rac.getNodeList());
                ctx.getCommonAttributes().setOPS(true);
                ctx.getCommonAttributes().getOPSAttributes().setRemoteNodeNames();
                ctx.getCommonAttributes().setPassword(CommonAttributes.SYSDBA_USER_NAME, rac.getNewASMInstance().getCredentials().getPassword());

                //discard the cached ASM instance before fetching a new one
                oracle.sysman.assistants.util.asm.ASMInstance.destroy();

            // Get the ASM Instance
            oracle.sysman.assistants.util.asm.ASMInstance _asmInstance = oracle.sysman.assistants.util.asm.ASMInstance.getInstance(ctx);
            _asmInstance.detectASMInstance();
            
            // For example, {"/dev/a*", "/dev/b*"} becomes "/dev/a*,/dev/b*". An empty array gives
            // an empty string.
            StringBuffer dsbuf = new StringBuffer(8192);
            for (int i = 0; i < diskStringList.length; i++) {   

                dsbuf.append(diskStringList[i]);
                if (i != diskStringList.length - 1) {
                    dsbuf.append(",");
                }
            }
            String diskString = dsbuf.toString();
            
                //update asm_diskstring param of asm Inst
                ASMParameters osmParams = _asmInstance.getASMParameters();
                DBParameter dbParam = osmParams.getDBParameter("asm_diskstring");
                //propagate the new diskstring to asm params, if modified
                if (!diskString.equals(dbParam.getStringValue())){
                    // The value passes through ASMParameters.parseParameter on both paths, so the
                    // spfile and the pfiles receive the same form.
                    if (rac.getNewASMInstance().isSPFile()) {
                        _asmInstance.getSQLEngine().executeSql("ALTER SYSTEM SET asm_diskstring = " + 
                             ASMParameters.parseParameter(diskString));
                    } else { //pfile

                        for (int i = 0; i < rac.getNodeList().length; i++) {
                            InstanceManagement.updatePFile(rac, 
                                                           (Node)rac.getNodes().get(i), 
                                                           rac.getNewASMInstance().getOraHome().getHome(), 
                                                           "asm_diskstring", 
                                                           ASMParameters.parseParameter(diskString));
                        }
                    }
                }

        } catch(SQLFatalErrorException se) {
            Trace.out(se);
            throw new StorageCreationException(se);
        } catch (InterruptedException ie) {
            Trace.out(ie);
            throw new StorageCreationException(ie);
        } catch(IOException e) {
            Trace.out(e);
            throw new StorageCreationException(e);
        } catch(InvalidConfigurationException e) {
            Trace.out(e);
			throw new StorageCreationException(e);
        } catch(Exception e) {
            Trace.out(e);
            throw new StorageCreationException(e);
        }
    }
    
    /**
     * Mounts every disk group on the new ASM instance and updates its disk group list. It then
     * reports, for each disk group, which cluster instances mounted it and which did not, using a
     * query over all instances. Every failure is wrapped in StorageCreationException.
     */
    static void mountAllDiskGroups(RACASM rac) throws StorageCreationException {
        try {
            Trace.out("Mounting DiskGroups..");
            Context ctx = new Context(rac.getNewASMInstance(), rac.getNodeList());
            ctx.getCommonAttributes().setOPS(true);
            ctx.getCommonAttributes().getOPSAttributes().setRemoteNodeNames();
            ctx.getCommonAttributes().setPassword(CommonAttributes.SYSDBA_USER_NAME,
                                                  rac.getNewASMInstance().getCredentials().getPassword());

            //discard the cached ASM instance before fetching a new one
            oracle.sysman.assistants.util.asm.ASMInstance.destroy();
           
            // Get the ASM Instance
            oracle.sysman.assistants.util.asm.ASMInstance _asmInstance =
                oracle.sysman.assistants.util.asm.ASMInstance.getInstance(ctx);
            // The instance must be detected and its disk groups loaded before the mount loop,
            // which in turn runs before the parameter update.
            _asmInstance.detectASMInstance();
            _asmInstance.loadDiskGroups();
            _asmInstance.iterateAndMountAllDiskGroups();
            //after mounting the diskgroups, update asm_diskgroups
            _asmInstance.updateDiskGroupsParameter();
            
        //Retrieve the diskgroup status across the entire RAC cluster and not just the local node
        
        String[] allInstances =  rac.getInstanceNames();
        // A copy of the instance names is kept as the full set from which the passing instances
        // are subtracted for each disk group.
        ArrayList allInstancesList = new ArrayList();
        
        //Create list of all instances
        for (int k = 0; k < allInstances.length; k++)
            allInstancesList.add(allInstances[k]);
        

        // Each row is one string "instance|diskgroup|state", sorted by disk group name.
        String listDiskGroupsMountStatusRAC = 
        "select gv$instance.INSTANCE_NAME||'|'||gv$asm_diskgroup.NAME||'|'||gv$asm_diskgroup.STATE "+
          "from gv$instance, gv$asm_diskgroup "+
          "where gv$instance.INST_ID=gv$asm_diskgroup.INST_ID "+
          "order by NAME";
          
        Trace.out("sql to be executed:="+listDiskGroupsMountStatusRAC);
        
        HashMap diskGroupStatusPassMap = new HashMap();
        

            String[] diskGroups = _asmInstance.getSQLEngine().executeQuery(listDiskGroupsMountStatusRAC);
            // Zero rows print the no-mount message. Rows that exist but have no MOUNTED state
            // leave the map empty, so nothing is printed.
            if (diskGroups.length > 0) {
                //Collect the instances that mounted each Diskgroup
                
                for (int i = 0; i < diskGroups.length; i++){  
                    Trace.out("diskgroup: "+diskGroups[i]);
                    // Each pass of the inner loop takes three tokens from one row. A row with
                    // fewer than three tokens throws, and the error is wrapped.
                    StringTokenizer strTok_diskgroup = new StringTokenizer(diskGroups[i],"|");
                    while (strTok_diskgroup.hasMoreTokens()) {
                        
                        String instanceName = (strTok_diskgroup.nextToken()).trim();                        
                        String diskGroupName = (strTok_diskgroup.nextToken()).trim();
                        String state = (strTok_diskgroup.nextToken()).trim();

                        // Only MOUNTED rows count. The map goes from disk group name to the list
                        // of instances that mounted it, with a list created on the group's first
                        // hit.
                        if (state.equalsIgnoreCase("MOUNTED")) {
                            //Check if this diskGroup is already added to hashmap as a key
                                if (!diskGroupStatusPassMap.containsKey(diskGroupName)){
                                    //Add current diskgroup as a key and its first passing node as its' value to hash map
                                    ArrayList instances = new ArrayList();
                                    instances.add(instanceName);
                                    diskGroupStatusPassMap.put(diskGroupName, instances);
                                } else{
                                    //Add another passing instance to an already existing diskgroup in hash map
                                    ((ArrayList)(diskGroupStatusPassMap.get(diskGroupName))).add(instanceName);                                    
                                }
                            }
                        }
                      }
                    //We now have list of all diskgroups with corresponding passing instances, calculate failing instances
                   
                    //For each DiskGroup, create a subset of Instances that have passed from the total instances list      
                    //Iterate throught the hashmap and create a status string for every diskgroup key with passing instances                
                    Iterator iter = diskGroupStatusPassMap.keySet().iterator();
                    // HashMap iteration sets the order in which disk groups are reported, and that
                    // order is not defined.
                    while (iter.hasNext()) {  
                        String dgName = (String)iter.next();
                        ArrayList passInstanceList = (ArrayList)diskGroupStatusPassMap.get(dgName);
                        // Both lists are sorted before being turned into strings, so the printed
                        // instance order does not depend on row order.
                        Collections.sort(passInstanceList);                        
                        String passInstanceString = InstanceManagement.convertListToString(passInstanceList);

                        StringBuffer mountStatusbuf = new StringBuffer();
                        mountStatusbuf.append(RConfigResource.getString("DISKGROUP_MOUNT_STATUS_PASS",
                                                             new String [] {dgName,passInstanceString}));
                        
                        // Names are compared ignoring case. For example, all of {i1, i2, i3} with
                        // i1 and i3 passing leaves i2 as the failed instance.
                        ArrayList tempInstanceList = new ArrayList(allInstancesList);
                        ArrayList failInstanceList = new ArrayList(allInstancesList);
                        for (Iterator it1 = tempInstanceList.iterator(); it1.hasNext(); ) {
                            String ins1 = (String)it1.next();
                            for (Iterator it2 = passInstanceList.iterator(); it2.hasNext();) {
                                String ins2 = (String)it2.next();
                                if (ins1.equalsIgnoreCase(ins2)) {
                                    failInstanceList.remove(ins1);
                                }
                            }
                        }
                        
                        
                        // The fail part is added to the message only when some instance did not
                        // mount the group.
                        if (!failInstanceList.isEmpty()) {
                           Collections.sort(failInstanceList);
                            String failInstanceString = InstanceManagement.convertListToString(failInstanceList);
                            mountStatusbuf.append(RConfigResource.getString("DISKGROUP_MOUNT_STATUS_FAIL",
                                                                 new String [] {failInstanceString}));                           
                        }
                        Trace.out(mountStatusbuf.toString());                        
                        Log.printResult(mountStatusbuf.toString());
                    }                       
            } else{
                Trace.out("No diskgroups are mounted");
                Log.printResult(RConfigResource.getString("DISKGROUP_NOMOUNT_STATUS"));
            }
        } catch(Exception e) {
            Trace.out(e);
            throw new StorageCreationException(e);
        }
    }

    /**
     * Runs the catclust.sql script from the home's rdbms/admin directory on the new instance's
     * engine. It neither starts nor shuts down the instance, so the instance must already be in a
     * state that can run the script.
     */
    public static void createClusterViews(RAC rac) throws StorageCreationException {
        
        Trace.out("Creating cluster views...");
        DBInstance new_dbinstance = null;

        try {
            new_dbinstance = rac.getNewDBInstance();
            StepSQLInterface new_sql_engine = new_dbinstance.getSQLEngine();
               String home = rac.getOraHome().getOracleHome().getHome();
            // The path joins the home with CommonAttributes.FILE_SEPARATOR, for example
            // "<home>/rdbms/admin/catclust.sql" when the separator is "/".
            new_sql_engine.
                executeScript(
                        home+ CommonAttributes.FILE_SEPARATOR +
                            "rdbms" + CommonAttributes.FILE_SEPARATOR +
                             "admin" + CommonAttributes.FILE_SEPARATOR +
                             "catclust.sql");
            Trace.out("Cluster views created suceessfully.");
        } catch(SQLFatalErrorException se) {
            Trace.out("Failed to create cluster views. Got following exception...");
            Trace.out(se);
            throw new StorageCreationException(se);
        } catch (InterruptedException ie) {
            Trace.out("Failed to create cluster views. Got following exception...");
            Trace.out(ie);
            throw new StorageCreationException(ie);
        } catch(Exception e) {
            Trace.out("Failed to create cluster views. Got following exception...");
            Trace.out(e);
            throw new StorageCreationException(e);
        } finally {
            done(new_dbinstance);
        }
    }
}
