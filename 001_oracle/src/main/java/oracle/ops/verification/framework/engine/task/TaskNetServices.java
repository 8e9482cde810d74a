/*
 * Checks, for each database served from a given Oracle home, that the wallet directory and
 * included files named in its sqlnet.ora, tnsnames.ora and listener.ora exist on every node. init
 * reads the ORACLE_HOME argument, which isTaskApplicable requires on a patch prerequisite run.
 * performTask then gets the database names, either from a variable or from the home, and runs
 * validateConfigurationFile once per file name. That method gets each database's network admin
 * directory from getConfigFilePathLocation, which caches it in m_dbBaseHomeMap. It copies remote
 * files into a local scratch directory, parses them, and asks each node whether the locations they
 * name exist. Node failures are recorded in m_resultSet, and its overall state decides the return
 * value.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This task parses the sqlnet.ora, tnsnames.ora and listener.ora files of each
 * database on every node and checks that the locations given by the
 * WALLET_LOCATION and IFILE parameters exist on that node.
 *
 */
public class TaskNetServices extends Task {

    /**
     * Set only by init from the ORACLE_HOME argument. It stays null when that argument is absent,
     * which makes isTaskApplicable return false.
     */
    private String m_oracleHome = null;
    private final String[] CONFIGURATION_FILES = { "sqlnet.ora", "tnsnames.ora", "listener.ora" };
    private final String WALLET_LOCATION_PARAM = "WALLET_LOCATION";
    private final String IFILE_PARAM = "IFILE";
    /**
     * Comma-separated database names, filled in by performTask from the DB_NAME variable or from
     * the home's database unique names, and split again for each configuration file.
     */
    private String m_dbNames = null;
    /**
     * Caches the resolved configuration directory per database name, so the three passes over
     * CONFIGURATION_FILES look each database up only once.
     */
    private HashMap<String, String> m_dbBaseHomeMap = new HashMap<>();

    /**
     * Basic constructor for verification
     * 
     * @param ctx factory context
     */
    public TaskNetServices(VerificationTaskContext ctx) {
        super(ctx);
    }

    /**
     * Basic constructor
     * 
     * @param nodeList
     */
    public TaskNetServices(String[] nodeList) {
        super(nodeList);
    }

    /**
     * init method.
     */
    @Override
    protected void init() {
        // got to init the context
        if (m_ctx != null && m_ctx.getExecInfo() != null) {
            ExecutableInfo execInfo = m_ctx.getExecInfo();
            for (ExecutableArgument arg : execInfo.getExecutableArgs()) {
                String argName = arg.getArgName();
                String argVal = arg.getArgVal(true);
                if ("ORACLE_HOME".equals(argName)) {
                    m_oracleHome = argVal;
                }
                else {
                    // Arguments other than ORACLE_HOME are traced and otherwise ignored.
                    Trace.out("unknown argument. name=" + argName + ". value=" + argVal);
                }
            }
        }
    }

    /**
     * @see oracle.ops.verification.framework.engine.task.Task#
     *      isTaskApplicable()
     */
    @Override
    protected boolean isTaskApplicable() throws VerificationException {
        // Runs only for patch prerequisite verification, and only when init found an ORACLE_HOME
        // argument; every other verification type skips the task.
        switch (m_globalContext.getVerificationType()) {
            case PREREQ_PATCH:
                return m_oracleHome != null;
            default:
                return false;
        }
    }

    /**
     * @see oracle.ops.verification.framework.engine.task.Task#
     *      performTask()
     */
    @Override
    public boolean performTask() {
        // Status starts as successful, and failures are added per node while the files are
        // validated; the return value is decided from them at the end.
        m_resultSet.setStatus(Result.SUCCESSFUL);

        m_dbNames = CVUVariables.getValue(CVUVariableConstants.DB_NAME);

        List<String> dbList = null;
        Version crsActiveVersion = VerificationUtil.getCRSActiveVersionObj();
        DBUtils dbUtils = new DBUtils(crsActiveVersion);

        // When no names were passed, they are read from the Oracle home. An exception there is
        // only traced and leaves dbList null.
        if (m_dbNames == null) {
            Trace.out("Database names were not passed. " + "Attempting to obtain the database unique names from home "
                    + m_oracleHome);
            try {
                dbList = dbUtils.getDatabaseUniquesNames(m_oracleHome);
            }
            catch (DBUtilsException dbex) {
                Trace.out("Encountered exception while attempting to get db names " + dbex.getMessage());
            }
            if (dbList != null)
                m_dbNames = VerificationUtil.strList2List(dbList);
            Trace.out("Obtained database names " + m_dbNames);
        }

        // Skip this check if database names are not passed
        if (m_dbNames == null) {
            // If no database names can be obtained, the check is skipped and reports success
            // rather than failure.
            Trace.out("failed to obtain database information in the cluster");
            return true;
        }

        // Each file name is checked across all databases and nodes in turn, so a database's
        // directory is resolved on the first pass and read from the cache on the other two.
        for (String configFile : CONFIGURATION_FILES) {
            validateConfigurationFile(configFile);
        }

        // Returns false if any node got a failed result in any of the three passes.
        return !m_resultSet.anyFailure();

    }// performTask

    /**
     * Validates the contents of the TNS files
     * 
     * @param configFile contains the configurations for database connections eg. tnsnames.ora, sqlnet.ora
     */
    private void validateConfigurationFile(String configFile) {
        // Splits the names on commas; whitespace around a name is kept as part of that name.
        List<String> dbList = Arrays.asList(m_dbNames.split(","));

        /**
         * wallet directory cannot be same accross the nodes, hence needs to be checked per node
         */
        for (String db : dbList) {
            // Remote copies are placed in the CVU scratch directory, which is created the first
            // time a remote node is handled.
            String scratchPath = VerificationUtil.getCVUSubDirPath() + "scratch";

            File tempArea = new File(scratchPath);

            // The directory is resolved once per database and the same path is then used on every
            // node, e.g. <home>/network/admin/sqlnet.ora.
            String configFilePath = getConfigFilePathLocation(db) + FSEP + configFile;

            Trace.out("Config file path for database " + db + " is " + configFilePath);

            for (String node : m_nodeList) {
                // Starts as the path on this node, so the local node is parsed in place. For a
                // remote node it is cleared and set to the scratch copy only once the copy is made.
                String nodeConfigFilePath = configFilePath;
                try {
                    if (!VerificationUtil.isLocalNode(node)) {
                        nodeConfigFilePath = null;
                        try {
                            ClusterCmd clusterCmd = new ClusterCmd();

                            if (!tempArea.exists()) {
                                tempArea.mkdirs();
                            }

                            // Only an existing remote file is copied. A missing one leaves
                            // nodeConfigFilePath null, so that node is skipped without any result.
                            boolean fileExists = clusterCmd.fileExists(node, configFilePath);

                            if (fileExists) {
                                Trace.out("File " + configFilePath + " exists on node " + node);

                                // Prefixing the node name keeps copies from different nodes apart,
                                // e.g. node2 and sqlnet.ora give <scratch>/node2_sqlnet.ora.
                                String copyPath = scratchPath + FSEP + node + "_" + new File(configFilePath).getName();

                                clusterCmd.copyFileFromNode(node, configFilePath, copyPath);
                                nodeConfigFilePath = copyPath;
                            }
                        }
                        catch (ClusterException ex) {
                            Trace.out("Encountered exception while attempting to get " + configFilePath + "from node "
                                    + node + " " + ex.getMessage());
                            // A failed existence check or copy marks the node as an operation
                            // failure, and nodeConfigFilePath stays null, so parsing is skipped.
                            m_resultSet.addErrorDescription(node, new ErrorDescription(ex.getMessage()));
                            m_resultSet.addResult(node, Result.OPERATION_FAILED);
                        } // try

                    }// if (!isLocalNode(node))

                    // The local node's file is parsed in place; if it is missing, the node gets no
                    // result at all.
                    if (nodeConfigFilePath != null && new File(nodeConfigFilePath).exists()) {
                        Trace.out("Parsing " + configFilePath + " of node " + node);
                        // An NLException or IOException from parsing is caught at the bottom of
                        // the node loop and marks the node as failed.
                        NLParamParser nlpp = new NLParamParser(nodeConfigFilePath);
                        NVNavigator nvn = new NVNavigator();

                        // Check for WALLET_LOCATION parameter
                        NVPair nvpWallet = nlpp.getNLPListElement(WALLET_LOCATION_PARAM);
                        if (nvpWallet != null) {
                            // Looks for a DIRECTORY entry among the wallet entry's nested
                            // parameters; if there is none, the wallet entry's own value is used.
                            NVPair nvpDirectory = nvn.findNVPairRecurse(nvpWallet, "directory");
                            String directoryLocation = null;
                            if (nvpDirectory == null) {
                                // WALLET_LOCATION has no DIRECTORY sub-parameter,
                                // use its own value
                                directoryLocation = nvpWallet.getAtom();
                            }
                            else {
                                // WALLET_LOCATION is stored as
                                // (DIRECTORY=<wallet directory>)
                                directoryLocation = nvpDirectory.getAtom();
                            }
                            // A blank or missing directory value is skipped without adding a
                            // result.
                            if (VerificationUtil.isStringGood(directoryLocation)) {
                                Trace.out("Parsed wallet location " + directoryLocation + " from file "
                                        + nodeConfigFilePath);

                                try {
                                    ClusterCmd clusterCmd = new ClusterCmd();
                                    // The directory is tested on the target node itself, so a path
                                    // read from a remote node's copy is checked on that remote
                                    // node, not locally.
                                    if (!clusterCmd.dirExists(node, directoryLocation)) {
                                        Trace.out(directoryLocation + " does not exist on node " + node);

                                        // Message 1539 is shared with the IFILE check. It names
                                        // configFilePath, the path on the node, not the scratch
                                        // copy.
                                        String msg = s_hMsgBundle.getMessage("1539", true,
                                                new String[] { directoryLocation, WALLET_LOCATION_PARAM, configFilePath,
                                                        db, node });
                                        ErrorDescription errDesc = new ErrorDescription(msg);
                                        m_resultSet.addErrorDescription(node, errDesc);
                                        m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                                    }
                                }
                                catch (ClusterException ex) {
                                    Trace.out("Encountered exception while validating wallet  location "
                                            + ex.getMessage());
                                    m_resultSet.addErrorDescription(node, new ErrorDescription(ex.getMessage()));
                                    m_resultSet.addResult(node, Result.OPERATION_FAILED);
                                } // End check for wallet directory
                                  // existence
                            } // if (VerificationUtil.isStringGood
                              // (directoryLocation))
                        }
                        else {
                            Trace.out("WALLET_LOCATION not configured");
                        }

                        // Check if IFILE is specified.
                        NVPair[] nvpIfiles = nlpp.getNLPListElements(IFILE_PARAM);
                        // Every IFILE entry in the file is checked, since a file can include
                        // several, and each missing one adds its own error for the node.
                        if (nvpIfiles != null) {
                            for (NVPair nvpIfile : nvpIfiles) {
                                String location = nvpIfile.getAtom();
                                if (VerificationUtil.isStringGood(location)) {
                                    // Check if file exists on the node
                                    try {
                                        ClusterCmd clusterCmd = new ClusterCmd();
                                        // IFILE locations are tested as files, whereas the wallet
                                        // location above is tested as a directory.
                                        if (!clusterCmd.fileExists(node, location)) {
                                            Trace.out(location + " does not exist on node " + node);
                                            String msg = s_hMsgBundle.getMessage("1539", true, new String[] { location,
                                                    IFILE_PARAM, configFilePath, db, node });
                                            ErrorDescription errDesc = new ErrorDescription(msg);
                                            m_resultSet.addErrorDescription(node, errDesc);
                                            m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                                        }
                                    }
                                    catch (ClusterException ex) {
                                        Trace.out("Encountered exception while validating ifile  location "
                                                + ex.getMessage());
                                        m_resultSet.addErrorDescription(node, new ErrorDescription(ex.getMessage()));
                                        m_resultSet.addResult(node, Result.OPERATION_FAILED);
                                    } // End check for file existence
                                } // End fetch ifile locations
                            }
                        }
                        else {
                            Trace.out("IFILE is not specified");
                        }
                    } // if (new File(nodeConfigFilePath).exists())
                } // try
                catch (NLException | IOException ex) {
                    // A parse failure ends the checks for this node and file only; the loop goes
                    // on to the next node.
                    Trace.out("Encountered exception while parsing for wallet location " + ex.getMessage());
                    m_resultSet.addErrorDescription(node, new ErrorDescription(ex.getMessage()));
                    m_resultSet.addResult(node, Result.OPERATION_FAILED);
                }// catch (NLException | IOException ex)
            }// for (String node : m_nodeList)
        }// for(String db : dbList)
    }// validateConfigurationFile

    /**
     * Accesses the location for configuration files for the database along the database home location
     * 
     * @param db
     * @return the directory holding the configuration files of the database
     */
    private String getConfigFilePathLocation(String db) {
        // Repeated calls for the same database return the cached directory without querying again.
        if (m_dbBaseHomeMap.containsKey(db)) {
            return m_dbBaseHomeMap.get(db);
        }

        // Default used when neither TNS_ADMIN nor an Oracle base home is found:
        // <ORACLE_HOME>/network/admin.
        String directory = m_oracleHome + FSEP + "network" + FSEP + "admin";

        DBUtils dbUtils = new DBUtils(new Version());

        // Read TNS_ADMIN from the database environment

        String crsHome = VerificationUtil.getCRSHome();
        String tnsAdmVal = null;
        try {
            // If it throws exception fall back to the Oracle base home logic.

            tnsAdmVal = dbUtils.getDatabaseEnv(crsHome, db, "TNS_ADMIN");
            // A TNS_ADMIN value from the database's environment, read through the CRS home, takes
            // priority over both other sources.
            if (tnsAdmVal != null) {
                directory = tnsAdmVal;
            }
        }
        catch (DBUtilsException dbEx) {
            Trace.out("Encountered " + dbEx.getMessage());
        }

        // The Oracle base home is tried only when TNS_ADMIN was unset or its lookup threw.
        if (tnsAdmVal == null) {

            try {
                // TNS_ADMIN is not set, use the Oracle base home network directory.
                String obasehome = dbUtils.getOracleBaseHome(VerificationUtil.getLocalNode(), m_oracleHome);

                // A null base home leaves the software home default in place.
                if (obasehome != null) {
                    directory = obasehome + FSEP + "network" + FSEP + "admin";
                }
                Trace.out("Oracle basehome is " + obasehome);
            }
            catch (DBUtilsException dbEx) {
                Trace.out("Encountered " + dbEx.getMessage());
                Trace.out("Falling back to software home network directory");
            } // directory keeps the software home network directory

        }

        // Whichever directory was chosen, including the default, is cached, so a failed lookup is
        // not retried for this database.
        m_dbBaseHomeMap.put(db, directory);
        return directory;
    }// getConfigFilePathLocation()

    @Override
    public String getDefaultElementName() {
        return s_hMsgBundle.getMessage("1537", false);
    }

    @Override
    public String getDefaultDescription() {
        return s_hMsgBundle.getMessage("1538", false);
    }

}// class TaskNetServices
