/*
 * Runs AutoUpgrade pre-upgrade checks for the databases of one Oracle home on one node and records
 * the outcome in a Result. The constructor validates the home and supplies a default node.
 * execute() gets the database names, source and destination homes and destination version from CVU
 * variables and writes them through AUConfig into a sorted key=value file in the work directory.
 * It then hands that file to AutoUpgradeUtil; a command failure or any caught exception gives
 * OPERATION_FAILED.
 */
package oracle.ops.verification.framework.engine.concurrent.thread;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.cluster.cmdtools.AutoUpgradeUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.verification.AUConfigException;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.AUConfig;
import oracle.ops.verification.framework.util.Assert;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

public class AUCheckThread extends GeneralThread {

    private static final String AUCONFIG_NAME = "autoupgrade.cfg";
    //database home to be checked
    private String m_oracleHome;
    // node on which the pre-upgrade checks are run
    private String m_node;

    /**
     * Directory that receives the config file; it is also passed to AUConfig.
     */
    private String m_workDir;


    public AUCheckThread(String oraclehome, String node, String workDir)
            throws InvalidPathException, VerificationException {
        // The home path is validated before any field is set, so an invalid path throws from the
        // constructor.
        Assert.assertPath(oraclehome);
        m_oracleHome = oraclehome;
        m_workDir = workDir;
        m_node = node;

        // A null node falls back to the local node for m_node, which later goes to AUConfig and to
        // the pre-upgrade command.
        if (m_node == null) {
            m_node = VerificationUtil.getLocalNode();
        }
        m_result = new Result(node);

        // set name for tracing purpose.
        setName("AUCheckThread" + node);
    }

    protected Result execute() {
        try {
            String dbNames = CVUVariables.getValue(CVUVariableConstants.DB_NAME);
            // When DB_NAME is unset, the database unique names are looked up from the home using
            // the CRS active version, then joined into one string by strList2List.
            if (dbNames == null) {
                Trace.out("Database names were not passed. Attempting to obtain the database unique names from home " + m_oracleHome);
                Version crsActiveVersion = VerificationUtil.getCRSActiveVersionObj();
                DBUtils dbUtils = new DBUtils(crsActiveVersion);
                List<String> dbList = dbUtils.getDatabaseUniquesNames(m_oracleHome);
                if (dbList != null) {
                    dbNames = VerificationUtil.strList2List(dbList);
                }
                Trace.out("Obtained database names " + dbNames);

            }
            //no database names known, nothing to check.
            if (dbNames == null) {
                // With no names from either source, the method returns early: no checks run and no
                // status is set.
                return m_result;
            }

            String srcHome = CVUVariables.getValue(CVUVariableConstants.SRC_RAC_HOME);
            String destHome = CVUVariables.getValue(CVUVariableConstants.RAC_HOME);
            String destVersion = CVUVariables.getValue(CVUVariableConstants.DEST_VERSION);

            // A destination version that fails isStringGood falls back to the current version,
            // formatted by toString4.
            if (!VerificationUtil.isStringGood(destVersion)) {
                Trace.out("DEST_VERSION not set. Use the current version as dest version");
                destVersion = Version.getCurrentVersion().toString4();
            }
            Trace.out("Creating AUConfig object with node:%s , dbNames: %s srcHome:%s , destHome:%s , destVersion:%s ",
                             m_node, dbNames, srcHome,
                             destHome, destVersion);
            AUConfig auConfig = new AUConfig(m_node, dbNames, srcHome,
                                             destHome, destVersion, m_workDir);

            String configFile = createAUConfigFile(auConfig);

            AutoUpgradeUtil checkUtl =
                new AutoUpgradeUtil(destHome);
            CommandResult cmdResult = checkUtl.runPreUpgradeChecks(m_node,
                                                                   configFile);

            // On failure the result strings are joined with no separator, so {"a", "b"} becomes
            // "ab", and added as one error description. A null or empty array adds no description,
            // but the status is OPERATION_FAILED either way.
            if (!cmdResult.getBooleanResult()) {
                String[] errorString = cmdResult.getResultString();
                if (errorString != null && errorString.length > 0) {
                    Trace.out("Command Execution failed");
                    StringBuilder sb = new StringBuilder();
                    for (String err: errorString) {
                        sb.append(err);
                    }
                    Trace.out("Error: %s",sb.toString());
                    m_result.addErrorDescription(new ErrorDescription(sb.toString()));
                }
                m_result.setStatus(Result.OPERATION_FAILED);
            } else {
                m_result.setStatus(Result.SUCCESSFUL);
            }
        } catch (CmdToolUtilException | IOException | DBUtilsException | AUConfigException e) {
            Trace.out(e.getMessage());
            // Any of the four caught exceptions, whether from the database lookup, config
            // building, file writing or the command, ends the run as OPERATION_FAILED with its
            // message.
            m_result.setStatus(Result.OPERATION_FAILED);
            m_result.addErrorDescription(new ErrorDescription(e.getMessage()));
        }
        return m_result;
    }

    /**
     * Writes the AutoUpgrade configuration properties, sorted by key,
     * to the config file in the work directory.
     * @param auConfig configuration to write
     * @return path of the written config file
     */
    private String createAUConfigFile(AUConfig auConfig) throws IOException {
        // The file name is fixed under the work directory, and FileWriter truncates an existing
        // file, so each run overwrites the previous config.
        String configFilePath =
            m_workDir + VerificationConstants.FSEP + AUCONFIG_NAME;
        // Copying into a TreeMap writes the lines in natural key order, so the file does not
        // depend on the source map's iteration order.
        Map<String, String> configProperties =
            new TreeMap<String, String>((Map) auConfig.getConfigProperties());

        BufferedWriter writer =
            new BufferedWriter(new FileWriter(configFilePath));
        try {
            for (String key : configProperties.keySet()) {
                writer.write(key + "=" + configProperties.get(key));
                writer.newLine();
            }
        } finally {
            // Closing in finally releases the file even when a write throws; that IOException
            // still propagates to execute().
            writer.close();
        }

        return configFilePath;
    }
}
