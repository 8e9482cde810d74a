package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.windows;

import java.util.List;
import java.util.function.Function;

import oracle.commons.context.Constants;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Base for one Windows service step run through SC.exe or OraDIM. Subclasses supply action() and
 * usually delegate the command to process().
 */
public abstract class WindowsWork {

    final DispatcherHelper dispatcherHelper;
    final UpgradeConfig upgcfg;
    final UpgLogger logger;
    final ExecutionEnv.SelectDB selectDB;
    final String originalServiceName;
    final String temporaryServiceName;
    final String sourceWriterSvcName;
    final String oraclePathSource;
    final String oraclePathTarget;
    private final String oradimSourceVersion;
    private final String oradimTargetVersion;
    private final String serviceInstance;
    private final String serviceOnly;
    private final String binPath;

    public WindowsWork(DispatcherHelper dispatcherHelper, ExecutionEnv.SelectDB selectDB) {
        this.dispatcherHelper = dispatcherHelper;
        this.upgcfg = dispatcherHelper.getUc();
        this.logger = dispatcherHelper.getLogger();
        this.selectDB = selectDB;

        // The service names use the upper-cased SID, e.g. SID "orcl" gives "OracleServiceORCL" and
        // "OracleServiceAutoUpgradeORCL". The VSS writer name uses the database name exactly as
        // configured.
        originalServiceName = "OracleService" + upgcfg.getSID().toUpperCase();
        temporaryServiceName = "OracleServiceAutoUpgrade" + upgcfg.getSID().toUpperCase();
        sourceWriterSvcName = "OracleVssWriter" + upgcfg.getDbName();

        // The SID is appended after a space to the last element, so this is a command line rather
        // than a bare path. For example, home C:\db and SID ORCL give "C:\db\bin\ORACLE.EXE ORCL".
        oraclePathSource = String.join(Constants.FILE_SEP, upgcfg.getSourceHome(), "bin", "ORACLE.EXE " + upgcfg.getSID());
        oraclePathTarget = String.join(Constants.FILE_SEP, upgcfg.getTargetHome(), "bin", "ORACLE.EXE " + upgcfg.getSID());

        oradimSourceVersion = String.join(Constants.FILE_SEP, upgcfg.getSourceHome(), "bin", "oradim.exe");
        oradimTargetVersion = String.join(Constants.FILE_SEP, upgcfg.getTargetHome(), "bin", "oradim.exe");

        serviceInstance = "srvc,inst";
        serviceOnly = "srvc";
        binPath = "binPath=";
    }

    /**
     * Given a SC.exe or OraDIM command, execute it and log its raw output.
     *
     * If the output indicates that the service has been marked for deletion
     * (IE, this has already been done), then do not throw.
     *
     * @param runCommand command to execute - List<String>
     * @param auException what to translate a failure of `runCommand` to -
     *                    receives the raw output from `runCommand`
     * @throws AutoUpgException if the command fails
     */
    protected void process(List<String> runCommand, Function<String, AutoUpgException> auException) throws AutoUpgException {
        ExecuteProcess exProc = new ExecuteProcess(ExecutionEnv.getEnv(upgcfg, selectDB), logger);
        ExecuteProcess.ProcessResult pResult = exProc.doCmds(runCommand, null, null, true);
        // The raw output is logged before the result is checked, so the log also holds the output
        // of failed commands.
        logger.info("Result: " + pResult.getRawOutput());
        if (pResult.wasSuccessful()) {
            return;
        } else {
            // A service already marked for deletion counts as done, so repeating a delete does not
            // throw.
            if (pResult.getRawOutput().contains("has been marked for deletion")) {
                return;
            } else {
                throw auException.apply(pResult.getRawOutput());
            }
        }
    }

    abstract public void action() throws AutoUpgException;
}
