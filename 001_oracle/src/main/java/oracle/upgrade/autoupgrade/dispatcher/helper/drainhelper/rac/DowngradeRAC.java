/*
 * Undoes the RAC changes of an upgrade for one job, step by step, driven by markers left in the
 * job context under RollBackList names. If the metadata marker is present, the srvctl registration
 * is downgraded. If an spfile was created in the target, the source spfile is rebuilt from the
 * before-upgrade pfile and srvctl is pointed at it. If the source was stopped, the source database
 * is enabled, cycled and its PDBs started. Most steps report their own failure to the progress
 * status and return, but the spfile rebuild throws, which ends action early.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.rac;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.config.rac.StorageType;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.pojos.DBType;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG3110;
import oracle.upgrade.autoupgrade.utils.errors.UPG3111;
import oracle.upgrade.autoupgrade.utils.errors.UPG3112;
import oracle.upgrade.autoupgrade.utils.errors.UPG3116;
import oracle.upgrade.autoupgrade.utils.errors.UPG5002;
import oracle.upgrade.autoupgrade.utils.rollback.RollBackList;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.rac.SpFileUtils;

public class DowngradeRAC extends RACWork {

    private final DispatcherHelper dispatcherHelper;

    public DowngradeRAC(final DispatcherHelper dispatcherHelper, ExecutionEnv.SelectDB selectDB) {
        super(dispatcherHelper, selectDB);
        this.dispatcherHelper = dispatcherHelper;
        setJobId(dispatcherHelper.getJobId());
    }

    /**
     * The three checks run in a fixed order and each is independent, so any subset of markers can
     * be present. An AutoUpgException reaching the catch, which can come from
     * sourceSpFileCreation, skips the remaining steps and the STOP log, and is recorded as status
     * with progress 0 rather than rethrown.
     */
    @Override
    public void action() throws AutoUpgException {
        try {
            logger.info(lang.entxt("START"));
            racProgressHelper.updateRACProgress(1, lang.entxt("DOWNGRADE_RAC"));
            final String targetSrvctl = targetBin + "srvctl";
            final String sourceSrvctl = sourceBin + "srvctl";

            Optional<String> upgradeSuccessFull = getJobContext(RollBackList.RAC_META_UPGRADE.name());
            if (upgradeSuccessFull.isPresent()) {
                logger.info(lang.entxt("REST_PHASE_DG_SRVCTL_M1", getJob().getJobId()));
                String cmd;
                // With isRunRu the source home's srvctl is used, otherwise the target home's.
                if (upgradeConfig.isRunRu()) {
                    cmd = sourceSrvctl;
                } else {
                    cmd = targetSrvctl;
                }
                downGradeSrvctl(cmd);
            }


            Optional<String> racSpfile = getJobContext(RollBackList.RAC_CREATED_SPFILE_IN_TARGET.name());
            if (racSpfile.isPresent()) {
                sourceSpFileCreation();
                // Runs only after the rebuild and is skipped when the rebuild throws.
                updateSpFileOnSrvctlAfterRestore(sourceSrvctl);
            }

            Optional<String> racStoppedSource =
                    getJobContext(RollBackList.RAC_STOPPED_SOURCE.name());
            if (racStoppedSource.isPresent()) {
                // Each of these calls catches and reports its own failure, so a failed enable or
                // start still lets the following commands run.
                enableRACInSource(sourceSrvctl);
                startRACInSource(sourceSrvctl);
                stopRACInSource(sourceSrvctl);
                startRACInSource(sourceSrvctl);
                startPDBs(sourceSrvctl);
            }

            logger.info(lang.entxt("STOP"));

        } catch (AutoUpgException e) {
            racProgressHelper.writeStatusError(e, e.getMessage());
            racProgressHelper.updateRACProgress(0, e.getMessage());
        }

    }

    /**
     * Recreates the source spfile from the before-upgrade pfile. A filesystem shared by all nodes
     * and not on ASM needs a single creation, with NFS handled separately. Otherwise the spfile
     * goes to the ASM disk group or to spfile<SID>.ora in <source Oracle base config>/dbs, or
     * /database on Windows.
     */
    private void sourceSpFileCreation() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        final String beforePFileLocation = PFileLocation.getBeforePFileLocation(upgradeConfig);
        logger.info(lang.entxt("SPFILE_CREATION", beforePFileLocation));
        racProgressHelper.updateRACProgress(1, lang.entxt("SPFILE_CREATION"));
        final Instance myInstance = SpFileUtils.getCurrentInstance(upgradeConfig);
        final boolean isASM = SpFileUtils.isASM(myInstance);
        if (SpFileUtils.allNodesShareFilesystemSPfile(upgradeConfig) && !isASM) {
            try {
                logger.info(lang.entxt("UOSP_M1"));
                if (upgradeConfig.getRACInfo().getStorageType() == StorageType.NFS) {
                    SpFileUtils.createSPfileForNFS(upgradeConfig, logger, beforePFileLocation);
                } else {
                    SpFileUtils.createSPfileOnce(upgradeConfig, logger, beforePFileLocation,
                            upgradeConfig.isPatchingInNormalMode());
                }
                // The early return skips the STOP log line below.
                return;
            } catch (SQLException sqle) {
                // An SQLException from either creation path is wrapped as UPG5002 and thrown to
                // action.
                throw new UPG5002(sqle);
            }

        } else {
            String spfile;
            if (isASM) {
                // Keeps the text before the first "/", i.e. the disk group, e.g.
                // "+DATA/LRGP1/spfilelrgp.ora" gives "+DATA"; the instance spfile must contain a
                // "/".
                spfile = myInstance.getSpfile().substring(0, myInstance.getSpfile().indexOf("/"));
            } else {
                String platform = Constants.IS_WINDOWS ? "/database" : "/dbs";
                // For example, base config <base> and SID orcl give <base>/dbs/spfileorcl.ora on
                // non-Windows systems.
                spfile = upgradeConfig.getSourceOracleBaseConfig() + platform + "/spfile"
                        + upgradeConfig.getSID() + ".ora";
            }
            createRegularFilesystemSPfile(spfile, beforePFileLocation, isASM);
        }
        logger.info(lang.entxt("STOP"));

    }



    /**
     * On ASM only a log line is written and srvctl is left as is. Otherwise it runs "<srvctl>
     * modify database <strDB> <db name> -p <spfile>". A failure is reported as UPG3116 status and
     * not thrown, so action continues.
     */
    private void updateSpFileOnSrvctlAfterRestore(String command) {
        logger.info(lang.entxt("START"));
        final String spfile = SpFileUtils.getSpFileFullPath(upgradeConfig, logger, true);
        boolean fileIsUnderAsm = SpFileUtils.fileIsUnderASM(spfile);
        logger.info("fileIsUnderAsm " + fileIsUnderAsm);
        if (fileIsUnderAsm) {
            logger.info(lang.entxt("RAC_C_M1", spfile));
        } else {
            final List<String> commands =
                    new ArrayList<>(Arrays.asList(command, "modify", "database", strDB,
                            upgradeConfig.getDbName(), "-p", spfile));
            logger.info(lang.entxt("RAC_COMMAND", commands));
            try {
                process(commands, "", UPG3116::new, null);
            } catch (AutoUpgException e) {
                racProgressHelper.writeStatusError(e, lang.entxt("UPG3116.CAUSE"));
            }
        }
    }


    /**
     * Creates the spfile from the given pfile and, when it is on ASM and the database
     * spfile is an alias, points the alias to the new spfile.
     */
    private void createRegularFilesystemSPfile(final String spfile,
                                               final String beforePFileLocation,
                                               final boolean spfileOnASM) throws AutoUpgException {
        // The statement has the form CREATE SPFILE='<spfile>' FROM  PFILE='<pfile>' and runs
        // through ExecuteSql.execFromSource.
        try {
            final ExecuteSql executeSql = ExecuteSql.execFromSource(logger, upgradeConfig);
            final String createSpfileString =
                    "CREATE SPFILE='" + spfile + "' FROM  PFILE='" + beforePFileLocation + "';\n";
            logger.info(lang.entxt("RAC_COMMAND", createSpfileString));
            executeSql.simpleQuery(createSpfileString);
            // The alias check reads the spfile recorded in RACInfo, not the path just created, and
            // runs only when the spfile went to ASM.
            if (spfileOnASM && spfileIsAnAlias(upgradeConfig.getRACInfo().getSpfile())) {
                final String spfileName = findSpfileNameOnASM(upgradeConfig.getRACInfo().getSpfile());
                renameASMAlias(spfileName, executeSql);
            }
        } catch (SQLException e) {
            racProgressHelper.updateRACProgress(0, lang.entxt("UPG3107.CAUSE"));
            UPG5002 upg5002 = new UPG5002(e);
            upg5002.setStatusErrorMsg(lang.entxt("UPG3107.CAUSE"));
            throw upg5002;
        }
    }


    /**
     * Recreates the database spfile alias so it points to the given spfile, for example:
     *
     * ALTER DISKGROUP DATA DROP ALIAS '+DATA/LRGP1/spfilelrgp.ora';
     * ALTER DISKGROUP DATA ADD ALIAS '+DATA/LRGP1/spfilelrgp.ora' FOR '+DATA/LRGP1/spfilelrgp1.ora';
     */
    private void renameASMAlias(final String spfileName, final ExecuteSql executeSql) {
        logger.info(lang.entxt("START"));
        racProgressHelper.updateRACProgress(1, lang.entxt("START"));
        logger.info(spfileName);
        final String posixSep = "/";
        // Skips the leading character and cuts at the first "/", e.g.
        // "+DATA/LRGP1/PARAMETERFILE/spfile.298.1110712775" gives "DATA".
        final String diskGroup = spfileName.substring(1, spfileName.indexOf("/"));
        // Only the directory part is uppercased: db name lrgp gives "+DATA/LRGP/spfilelrgp.ora".
        final String aliasNameWithinASM =
                String.join(posixSep, "+" + diskGroup, upgradeConfig.getDbName().toUpperCase(Locale.ENGLISH),
                        "spfile" + upgradeConfig.getDbName() + ".ora");
        final String dropAlias =
                String.format("ALTER DISKGROUP %s DROP ALIAS '%s';", diskGroup, aliasNameWithinASM);
        final String addAlias =
                String.format("ALTER DISKGROUP %s ADD ALIAS '%s' FOR '%s';", diskGroup, aliasNameWithinASM,
                        spfileName);
        // Both statements share one try, so a failed drop skips the add. The error is logged and
        // reported to status but not thrown, and the caller continues.
        try {
            String dropOut = executeSql.simpleQuery(dropAlias);
            logger.info(dropOut);
            String addOut = executeSql.simpleQuery(addAlias);
            logger.info(addOut);
        } catch (SQLException t) {
            logger.error(t.getMessage(), t);
            racProgressHelper.writeStatusError(t, t.getMessage());
            racProgressHelper.updateRACProgress(0, t.getMessage());
        }
        logger.info(lang.entxt("STOP"));
    }

    /**
     * Checks if asmcmd -p ls -l on the database directory of the disk group lists a
     * PARAMETERFILE entry that is an alias to an spfile.
     */
    private boolean spfileIsAnAlias(final String spfile) throws AutoUpgException {
        logger.info(lang.entxt("START"));
        logger.info(spfile);
        final String posixSep = "/";
        // For example, "+DATA/LRGP1/spfilelrgp.ora" gives "+DATA".
        final String directory = spfile.substring(0, spfile.indexOf("/"));
        // The whole joined path is uppercased, e.g. "+DATA" and db name lrgp give "+DATA/LRGP".
        final String spfileDir = String.join(posixSep, directory, upgradeConfig.getDbName()).toUpperCase(Locale.ENGLISH);
        final String output = asmCmdCommand(spfileDir);
        // This pattern has no capture group, so parseCommandOutput collects whole lines. Any line
        // showing an spfile entry with an alias arrow to a "+" path makes the result true.
        final List<String> spfiles = parseCommandOutput(output,
                Pattern.compile("PARAMETERFILE.*spfile.*\\s+=>\\s+\\+.*spfile.*", Pattern.CASE_INSENSITIVE));
        logger.info(spfiles.toString());
        logger.info(lang.entxt("STOP"));
        return !spfiles.isEmpty();
    }

    /**
     * Lists <target home>/bin/asmcmd -p ls -l <dir> and returns the output; failure handling is
     * left to process, with UPG3111 as the error type.
     */
    private String asmCmdCommand(final String spfileDir) throws AutoUpgException {

        String asmcmdExec =
                upgradeConfig.getTargetHome() + Constants.FILE_SEP + "bin" + Constants.FILE_SEP + "asmcmd";

        List<String> commands =
                new ArrayList<>(Arrays.asList(asmcmdExec, "-p", "ls", "-l", spfileDir));
        logger.info(lang.entxt("RAC_COMMAND", commands));
        return process(commands, "", UPG3111::new, null);
    }

    /**
     * Find the spfile name, for example +ASM-DISK/DB/PARAMETERFILE/spfile.298.1110712775
     */
    private String findSpfileNameOnASM(String spfile) throws AutoUpgException {
        logger.info(lang.entxt("START"));
        logger.info(spfile);
        final String posixSep = "/";
        final String diskGroup = spfile.substring(0, spfile.indexOf("/"));
        // For example, "+DATA/LRGP/spfilelrgp.ora" and db name lrgp give
        // "+DATA/LRGP/PARAMETERFILE", fully uppercased.
        final String spfileDir = String.join(posixSep, diskGroup, upgradeConfig.getDbName(), "PARAMETERFILE").toUpperCase(Locale.ENGLISH);
        final String output = asmCmdCommand(spfileDir);
        final List<String> spfiles =
                parseCommandOutput(output, Pattern.compile("PARAMETERFILE.*(spfile\\..*)", Pattern.CASE_INSENSITIVE));
        logger.info(spfiles.toString());
        logger.info(lang.entxt("STOP"));
        // The last listed entry is taken, giving for example
        // "+DATA/LRGP/PARAMETERFILE/spfile.298.1110712775". At least one line must match, since an
        // empty list makes get(-1) throw IndexOutOfBoundsException.
        return spfileDir + "/" + spfiles.get(spfiles.size() - 1);
    }

    /**
     * Applies the pattern line by line with find, keeping the trimmed group 1 when the pattern
     * defines a group and the whole untrimmed line otherwise. Empty output gives an empty list,
     * and an IOException is wrapped in AutoUpgException.
     */
    private List<String> parseCommandOutput(final String output, Pattern pattern) throws AutoUpgException {
        try (StringReader sr = new StringReader(output); BufferedReader br = new BufferedReader(sr)) {
            final List<String> matches = new ArrayList<>();
            String line;
            while ((line = br.readLine()) != null) {
                final Matcher m = pattern.matcher(line);
                if (m.find()) {
                    // groupCount reflects the pattern, not the line, so a pattern with a group
                    // always yields group 1 for every match.
                    if (m.groupCount() > 0) {
                        matches.add(m.group(1).trim());
                    } else {
                        matches.add(line);
                    }
                }
            }
            return matches;
        } catch (IOException e) {
            AutoUpgException ex = new AutoUpgException(e.getLocalizedMessage(), e);
            throw ex;
        }
    }

    /**
     * Builds the srvctl commands through RacActionsLists for this database and the source home:
     * modifyRac with isRunRu, otherwise downgrade to the source version. A failure becomes UPG3110
     * status with progress 0 and is not thrown.
     */
    private void downGradeSrvctl(String binaries) {
        RacActionsLists racList =
                new RacActionsLists(binaries, strDB, upgradeConfig.getDbName(), upgradeConfig.getSourceHome());
        String sourceVersion2Dots;
        // Versions from 18 on pass through convert_version_to_n_dots with 0 before use; earlier
        // versions are passed unchanged.
        if (UpgradeUtilities.cmpVersions(upgradeConfig.getSourceVersion(),
                Version.V18.to0DotVal()) >= 0) {
            sourceVersion2Dots = UpgradeUtilities.convert_version_to_n_dots(upgradeConfig.getSourceVersion(), 0);
        } else {
            sourceVersion2Dots = upgradeConfig.getSourceVersion();
        }
        List<String> commands;

        if (upgradeConfig.isRunRu()) {
            commands = racList.modifyRac();
        } else {
            commands = racList.downgrade(sourceVersion2Dots);
        }
        try {
            logger.info(lang.entxt("RAC_COMMAND", commands));
            racProgressHelper.updateRACProgress(1, lang.entxt("DOWNGRADE_RAC_CRS"));
            process(commands, "", UPG3110::new, null);
        } catch (AutoUpgException e) {
            racProgressHelper.writeStatusError(e, lang.entxt("UPG3110.CAUSE"));
            racProgressHelper.updateRACProgress(0, lang.entxt("UPG3110.CAUSE"));
        }
    }

    /**
     * Runs "<srvctl> enable database <strDB> <db name>". The pattern, matching a "was already
     * enabled" message, is passed to process as the ignore pattern together with true.
     */
    private void enableRACInSource(String command) {
        final Pattern pattern =
                Pattern.compile(".*was\\s+already\\s+enabled.*", Pattern.CASE_INSENSITIVE);

        final List<String> commands =
                new ArrayList<>(Arrays.asList(command, "enable", "database", strDB,
                        upgradeConfig.getDbName()));
        try {
            logger.info(lang.entxt("RAC_COMMAND", commands));
            racProgressHelper.updateRACProgress(1, lang.entxt("ENABLE_RAC_SOURCE"));
            process(commands, "", UPG3111::new, pattern, true);
        } catch (AutoUpgException e) {
            racProgressHelper.writeStatusError(e, lang.entxt("UPG3111.CAUSE"));
            racProgressHelper.updateRACProgress(0, lang.entxt("UPG3111.CAUSE"));
        }
    }

    /**
     * Runs "<srvctl> stop database <strDB> <db name>"; a failure is reported as UPG3112 status
     * rather than thrown.
     */
    private void stopRACInSource(String command) {
        final List<String> commands =
                new ArrayList<>(Arrays.asList(command, "stop", "database", strDB,
                        upgradeConfig.getDbName()));
        try {
            logger.info(lang.entxt("RAC_COMMAND", commands));
            racProgressHelper.updateRACProgress(1, lang.entxt("STOP_RAC_SOURCE"));
            process(commands, "", UPG3112::new, null);
        } catch (AutoUpgException e) {
            racProgressHelper.writeStatusError(e, lang.entxt("UPG3112.CAUSE"));
            racProgressHelper.updateRACProgress(0, lang.entxt("UPG3112.CAUSE"));
        }
    }

    private void startRACInSource(String command) {
        final List<String> commands =
                new ArrayList<>(Arrays.asList(command, "start", "database", strDB,
                        upgradeConfig.getDbName()));
        // For a RAC One Node database the start is pinned to the configured upgrade node, e.g.
        // "... start database <strDB> <db name> -node <node>".
        if (upgradeConfig.getRACInfo().getDbType() == DBType.RACOneNode) {
            String node = upgradeConfig.getUpgradeNode();
            commands.add("-node");
            commands.add(node);
            logger.info(lang.entxt("RAC_ONE_START", node));
        }
        try {
            logger.info(lang.entxt("RAC_COMMAND", commands));
            logger.info(lang.entxt("START_RAC_SOURCE"));
            racProgressHelper.updateRACProgress(1, lang.entxt("START_RAC_SOURCE"));
            process(commands, "", UPG3112::new, null);
        } catch (AutoUpgException e) {
            racProgressHelper.writeStatusError(e, lang.entxt("UPG3112.CAUSE"));
            racProgressHelper.updateRACProgress(0, lang.entxt("UPG3112.CAUSE"));
        }
    }
}
