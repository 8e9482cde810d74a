/*
 * Builds DBCA command lines for the management database and runs them on a chosen node through
 * RuntimeExec. Each public operation fills one DBCAArgs template, splits it on single spaces into
 * an argument array, and passes that array to invokeDBCA with a node, an MgtcaMsgID error key and
 * an optional Oracle home. invokeDBCA puts the dbca executable path in front, runs the command,
 * and decides the outcome purely from the exit code, throwing MgmtDBException with the given key
 * on failure. createDatabase targets the local node; the other operations target
 * MgmtUtil.getMgmtDBNodeName.
 */
package oracle.cluster.mgmtcommon;

import java.io.File;
import java.util.Arrays;
import java.util.stream.Stream;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.install.commons.util.Application;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * The class DBCAUtil is responsible for provisioning the pluggable database
 * <code>MGMTDB</code> or <code>GIMR</code> in the container database across
 * cluster nodes. These operations are essentially provided through
 * <code>DBCA</code> by invoking its various APIs. Full list of commands can be
 * found under <code>dbca -help</code>.
 */

public class DBCAUtil {
    // Path relative to <GI_HOME> for the database configuration assistant (dbca)
    // tooling.
    private static final String DBCA = File.separator + "bin" + File.separator + "dbca";
    /**
     * This value is read once, when the class loads. If T_WORK is unset, the path starts with the
     * text "null".
     */
    private static final String MDBSEED_TEST_PATH = System.getenv("T_WORK") + File.separator + "mdbseed";
    /**
     * The %s receives the home directory, so a home of GIHOME gives
     * GIHOME/assistants/dbca/templates/pdbseed.dfb.
     */
    private static final String DEFAULT_BACKUP_FILE = "%s/assistants/dbca/templates/pdbseed.dfb";
    private static final String DEFAULT_METADATA_FILE = "%s/assistants/dbca/templates/pdbseed.xml";

    // DBCA Arguments
    /**
     * Constant fields for DBCA arguments
     */
    private enum DBCAArgs {
        /**
         * Every template is later split on single spaces. A substituted value that contains a
         * space therefore becomes several arguments.
         */
        CREATE_REPOS("-silent -createPluggableDatabase -sourceDB -MGMTDB -pdbName %s -createPDBFrom DEFAULT"
                     + " -autoGeneratePasswords -internalSkipGIHomeCheck -skipDBExistencecheck"),
        REMOVE_REPOS("-silent -deletePluggableDatabase -sourceDB -MGMTDB -pdbName %s -skipDBExistencecheck"),
        PLUG_REPOS("-silent -createPluggableDatabase -sourceDB -MGMTDB -pdbName %s -createPDBFrom RMANBACKUP"
                           + " -pdbBackupFile %s -pdbMetadataFile %s -skipDBExistencecheck"),
        UNPLUG_REPOS("-silent -unplugDatabase -sourceDB -MGMTDB -pdbName %s "
                             + " -archiveType RMAN -PDBBackUpfile %s -PDBMetadataFile %s -skipDBExistencecheck"),
        DELETE_DATABASE("-deleteDatabase -sourceDB -MGMTDB -silent -skipDBExistencecheck"),
        CREATE_DATABASE("-silent -createDatabase -createAsContainerDatabase true -templateName %s -sid -MGMTDB"
                                + " -gdbName _mgmtdb -storageType %s %s %s"
                                + " -datafileJarLocation %s -characterset AL32UTF8"
                                + " -autoGeneratePasswords -skipUserTemplateCheck -oui_internal");

        private String m_args = "";

        /**
         * Constructor
         *
         * @param args
         */
        DBCAArgs(String args) {
            m_args = args;
        }

        private String args() {
            return m_args;
        }
    }

    /**
     * Create MGMTDB PDB
     *
     * @param pdbName
     * @param pdbBackUpFile
     * @param pdbMetadataFile
     * @throws MgmtDBException
     */
    public static void createRepos(String pdbName, String pdbBackUpFile, String pdbMetadataFile) throws MgmtDBException {

        // A development environment swaps the management DB home for the T_WORK test directory.
        // Both file arguments must be non-null, because equals is called on them.
        String pathToFile = Utils.isDevelopmentEnv() ? MDBSEED_TEST_PATH : MgmtUtil.getMgmtDBHome();
        if (pdbBackUpFile.equals("")) {
            pdbBackUpFile = String.format(DEFAULT_BACKUP_FILE, pathToFile);
        }
        if (pdbMetadataFile.equals("")) {
            pdbMetadataFile = String.format(DEFAULT_METADATA_FILE, pathToFile);
        }

        String createReposArgs = String.format(DBCAArgs.CREATE_REPOS.args(), pdbName);

        // The PDB is created on the node that MgmtUtil reports for the management DB, not
        // necessarily the node running this code.
        String node = MgmtUtil.getMgmtDBNodeName();
        invokeDBCA(createReposArgs.split(" "), node, MgtcaMsgID.MGMTCA_CREATEREPOS_ERROR, null,
                   MessageBundleList.FacilityList.Mgtca, null);
    }

    /**
     * create pdb from seed
     *
     * @param pdbName
     * @throws MgmtDBException
     */
    public static void createRepos(String pdbName) throws MgmtDBException {
        // Passing empty strings makes the three-argument overload fall back to its default pdbseed
        // paths.
        createRepos(pdbName, "", "");
    }

    public static void deleteDatabase(String oraHome) throws MgmtDBException{
        // DELETE_DATABASE has no placeholders, so String.format returns it unchanged. A null
        // oraHome makes invokeDBCA use the management DB home.
        String deleteDBArgs = String.format(DBCAArgs.DELETE_DATABASE.args());
        invokeDBCA(deleteDBArgs.split(" "),
                MgmtUtil.getMgmtDBNodeName(), MgtcaMsgID.DELETE_GIMR_ISSUE, oraHome,
                MessageBundleList.FacilityList.Mgtca,
               null);
    }

    public static void createDatabase(String fileLocation, String oraHome, String storageType) throws MgmtDBException {
        // The five values fill the template in order: template path under oraHome, storage type,
        // the MgmtUtil disk-location value, fileLocation, and MGMTDB_DBCA_TEMPLATE_PATH under
        // oraHome for -datafileJarLocation.
        String createDBArgs = String.format(
                DBCAArgs.CREATE_DATABASE.args(),
                (oraHome + MgmtUtil.getTemplateName()),
                storageType,
                MgmtUtil.getDiskLocationIP(storageType),
                fileLocation,
                (oraHome + MgmtCommonConstants.MGMTDB_DBCA_TEMPLATE_PATH));

        // Unlike the other operations, database creation runs on the local node.
        invokeDBCA(createDBArgs.split(" "),
                MgmtUtil.getLocalNodeName(), MgtcaMsgID.CREATE_GIMR_ISSUE, oraHome,
                MessageBundleList.FacilityList.Mgtca,
                null);
    }

    /**
     * REMOVE PDB
     *
     * @param pdbName
     * @throws MgmtDBException
     */
    public static void removeRepos(String pdbName) throws MgmtDBException {
        String removeReposArgs = String.format(DBCAArgs.REMOVE_REPOS.args(), pdbName);

        invokeDBCA(removeReposArgs.split(" "),
                   MgmtUtil.getMgmtDBNodeName(), MgtcaMsgID.MGMTCA_REMOVEREPOS_ERROR, null,
                   MessageBundleList.FacilityList.Mgtca,
                   null);
    }

    /**
     * PLUG PDB using RMAN backup
     *
     * @param pdbName
     * @param pdbBackUpFile
     * @param pdbMetadataFile
     * @throws MgmtDBException
     */
    public static void plugRepos(String pdbName, String pdbBackUpFile, String pdbMetadataFile) throws MgmtDBException {
        // The backup and metadata paths fill -pdbBackupFile and -pdbMetadataFile, in that order.
        String plugReposArgs = String.format(DBCAArgs.PLUG_REPOS.args(), pdbName, pdbBackUpFile, pdbMetadataFile);

        invokeDBCA(plugReposArgs.split(" "), MgmtUtil.getMgmtDBNodeName(), MgtcaMsgID.MGMTCA_PLUGREPOS_ERROR, null,
                   MessageBundleList.FacilityList.Mgtca,
                   String.format("completePluggable database \"%s\" plugged successfully", pdbName.toUpperCase()));
    }

    /**
     * UNPLUG PDB
     *
     * @param pdbName
     * @throws MgmtDBException
     */
    public static void unplugRepos(String pdbName, String pdbBackUpFile, String pdbMetadataFile) throws MgmtDBException {
        // A null home makes invokeDBCA fall back to MgmtUtil.getMgmtDBHome.
        unplugRepos(pdbName, pdbBackUpFile, pdbMetadataFile, null);
    }

    /**
     * UNPLUG PDB
     *
     * @param pdbName
     * @param oraHome
     * @throws MgmtDBException
     */
    public static void unplugRepos(String pdbName, String pdbBackUpFile, String pdbMetadataFile, String oraHome) throws MgmtDBException {
        String unplugReposArgs = String.format(DBCAArgs.UNPLUG_REPOS.args(), pdbName, pdbBackUpFile, pdbMetadataFile);

        invokeDBCA(unplugReposArgs.split(" "),
                   MgmtUtil.getMgmtDBNodeName(), MgtcaMsgID.MGMTCA_UNPLUGREPOS_ERROR, oraHome,
                   MessageBundleList.FacilityList.Mgtca,
                   null);
    }

    /**
     * Invoke DBCA
     *
     * @param args
     * @param node
     * @throws MgmtDBException
     */
    public static void invokeDBCA(String args[], String node, String errorKey, String oraHome,
                                  MessageBundleList.FacilityList lis,
                                  String refMsg)
            throws MgmtDBException {

        // A caller-supplied home takes precedence. Only a null one is replaced by the management
        // DB home.
        String giHome = oraHome;
        if (oraHome == null) {
            giHome = MgmtUtil.getMgmtDBHome();
        }
        String dbcaExecPath = giHome + DBCA;
        // On non-Unix systems the batch wrapper is run, so the path ends in dbca.bat.
        if (!MgmtUtil.isUnixSystem()) {
            dbcaExecPath = dbcaExecPath + ".bat";
        }

        Trace.out(8, "Invoking DBCA on the node " + node);
        Trace.out(8, "Executing " + dbcaExecPath + " " + Arrays.toString(args));

        // Joins the executable path and the arguments into one array. For example, path plus
        // [-silent, -deleteDatabase, ...] gives [path, -silent, -deleteDatabase, ...].
        String[] combinedCommand =
                Stream.of(
                        new String[][]
                                {
                                        {dbcaExecPath},
                                        args
                                }
                )
                        .flatMap(Stream::of)
                        .toArray(String[]::new);
        RuntimeExec runtimeExec = new RuntimeExec(node, combinedCommand, null, null);
        try {
            // Exceptions from runCommand are traced and then dropped. The exit code read
            // afterwards alone decides whether to throw.
            runtimeExec.runCommand();
            Trace.out(8, "Invoked DBCA on the node " + node);
        } catch (Exception ce) {
            Trace.out(15, "An error occurred while executing DBCA on the node " + node);
            Trace.out(15, "ClusterException Message: " + ce.getMessage());
        }
        int exitCode = runtimeExec.getExitValue();
        // Both SUCCESS and SUCCESS_WITH_WARNINGS count as success. Any other code throws
        // MgmtDBException with the caller's key and facility; the exit code is only traced on
        // success.
        if ((exitCode != Application.CommonExitStatus.SUCCESS.getIntValue()) &&
                (exitCode != Application.CommonExitStatus.SUCCESS_WITH_WARNINGS.getIntValue())) {
            Trace.out(15, "Throwing DBCA error");
            // warnings are treated as success
            throw new MgmtDBException(errorKey, lis);
        } else {
            Trace.out(8, "No issue while executing DBCA. exitCode is " + exitCode);
        }
    }
}
