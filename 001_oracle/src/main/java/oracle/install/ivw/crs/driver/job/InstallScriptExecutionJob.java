/*
 * Runs a job's scripts in order and reports one job status from the combined results. When the
 * job's executor is a RootScriptExecutor, call drives the scripts itself. Install scripts go to
 * runInstallScript, and other scripts go to the generic execute. Progress moves forward after each
 * script. A node failure during an install script is checked by containsActiveClusterNodes. If no
 * failed node belongs to the cluster, call throws a RootScriptException, and handleException then
 * turns the user's advice into a SUCCEEDED or FAILED status on the job named in that exception.
 */
package oracle.install.ivw.crs.driver.job;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.NodeStatus;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.base.util.ScriptExecutionErrorCode;
import oracle.install.commons.base.util.ScriptExecutionJob;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.LogManager;
import oracle.install.commons.util.Option;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.RootScriptException;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.resource.StringResourceBundle;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.crs.driver.CRSSetupDriver;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.InstallConstants;

public class InstallScriptExecutionJob extends ScriptExecutionJob {

    private static Logger logger =
        Logger.getLogger(InstallScriptExecutionJob.class.getName());
    /**
     * These fields are static, so the values stored by the eight-argument constructor are seen by
     * every instance, including ones built with the six-argument constructor.
     */
    private static String oracleBase;
    private static String userName;
    private static String password;

  /**
   * Leaves the static oracleBase, userName and password fields untouched, so any values set
   * earlier by the other constructor stay in effect.
   */
  public InstallScriptExecutionJob(Object id, 
                                   String description, 
                                   float weightage, 
                                   ScriptExecutor<?> executor, 
                                   LinkedHashMap<File, List<String>> scriptsAndNodesMap, 
                                   boolean continueOnFailure) {
      super(id, description, weightage, executor, scriptsAndNodesMap, continueOnFailure);
  }

    public InstallScriptExecutionJob(Object id, String description,
                                     float weightage,
                                     ScriptExecutor<?> executor,
                                     LinkedHashMap<File, List<String>> scriptsAndNodesMap,
                                     String userName,
                                     String password,
                                     String oracleBase,
                                     boolean continueOnFailure) {
        super(id, description, weightage, executor, scriptsAndNodesMap, continueOnFailure);
        this.oracleBase = oracleBase;
        this.userName = userName;
        this.password = password;
    }

    // Runs the scripts one by one with the root script executor
    public Void call() throws Exception {
        // The status is set before any script runs; every path below either sets a final status,
        // throws, or hands control to the superclass.
        setStatus(Status.INPROGRESS);

        Map<File, List<String>> scriptNodesMap = getScriptNodesMap();
        ScriptExecutor<?> executor = getScriptExecutor();
        
        // Only a RootScriptExecutor gets the per-script handling below; any other executor is run
        // by the superclass call.
        if (executor instanceof RootScriptExecutor) {
            // Execute all scripts in scriptNodesMap
            boolean continueOnFailure = getContinueOnFailure();
            int numOfScripts = scriptNodesMap.keySet().size();
            // Each script adds an equal share of progress: with 4 scripts the offset is 0.25, so
            // progress reads 0.25, 0.5, 0.75 and then 1.0.
            float offset = (1f / (float) numOfScripts);
            float currentProgress = 0f;
            boolean atleastOneScriptFailed = false;
            boolean atleastOneScriptSucceeded = false;
            
            for (File script : scriptNodesMap.keySet()) {
                boolean status = false;
                // Trigger root.sh execution
                try {
                    // A path containing "root.sh" or "gridconfig.bat" is treated as an install
                    // script and run through runInstallScript with its node list. Every other path
                    // goes to the generic execute with the same node list.
                    if (!script.getPath().contains("root.sh")
                        && !script.getPath().contains("gridconfig.bat")) {
                        status = executor.execute(script, scriptNodesMap.get(script));
                    } else {
                        // The account-based overload is used only when the secure-home flag is on,
                        // the platform is Windows, and both userName and password are non-null.
                        // Otherwise the node-list-only overload is used.
                        boolean enableWinSecureOption = InstallConstants.enableWinSecureHome;
                        if (enableWinSecureOption && PlatformInfo.getInstance().isWindows()) {
                            if (userName != null && password != null) {
                                status =
                                        ((RootScriptExecutor) executor).runInstallScript(scriptNodesMap.get(script),
                                                                                         userName,
                                                                                         password,
                                                                                         oracleBase);
                            }
                            else {
                                status =
                                        ((RootScriptExecutor) executor).runInstallScript(scriptNodesMap.get(script));
                            }
                        } else {
                            status = ((RootScriptExecutor) executor).runInstallScript(scriptNodesMap.get(script));
                        }
                    }
                } catch (CheckedException e) {
                    // Only these two node-failure codes lead to inspecting which nodes failed; any
                    // other CheckedException simply fails the job with its own message.
                    if (e.getErrorCode() == CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION ||
                        e.getErrorCode() ==
                        CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_AND_REBOOT_REQUIRED_NODES_EXCEPTION) {
                        RootScriptExecutor rsExecutor = (RootScriptExecutor) executor;
                        Map<String, NodeStatus> resultSet = rsExecutor.getResultSet();
                        List<String> failedNodes = rsExecutor.getFailedNodes(resultSet);
                        Resource resource = Application.getInstance().getResource(StringResourceBundle.class.getName());
                        String scriptName=resource.getString("RootScriptExecutor.install.script.name", "Install");
                        // If any failed node is a current or known cluster member, the job fails
                        // outright. If none are, the actionable exception below lets the user
                        // decide whether to continue.
                        if (containsActiveClusterNodes(failedNodes)) {
                            DefaultErrorMessage errMsg =
                                new DefaultErrorMessage(ScriptExecutionErrorCode.SCRIPT_EXECUTION_FAILED,
                                                        new Object[] { scriptName });
                            errMsg.getErrorInfo().setExtraDetails(rsExecutor.getResultAsContent(script.getPath()));
                            setStatusMessage(errMsg);
                            setStatus(Status.FAILED);
                        } else {
                            RootScriptException crsrootscriptex =
                                new RootScriptException(this,
                                                        failedNodes,
                                                        CommonErrorCode.ACTIONABLE_ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION,
                                                        new Object[] { scriptName, failedNodes,
                                                                    LogManager.getInstance().getDefaultLogFile(),
                                                                    rsExecutor.getRootScriptLog() });
                            crsrootscriptex.getErrorInfo().setExtraDetails(rsExecutor.createExtraDetails(scriptName,resultSet, e));
                            // This throw leaves call before the progress and final-status steps,
                            // so the job's outcome is decided later by handleException.
                            throw crsrootscriptex;
                        }
                    } else {
                        setStatusMessage(new DefaultErrorMessage(e));
                        setStatus(Status.FAILED);
                    }
                    // Whenever a CheckedException is caught, the remaining scripts are skipped,
                    // even when continueOnFailure is true.
                    return null;
                } catch (RuntimeException e) {
                    // Runtime exceptions are logged with their stack trace and rethrown unchanged,
                    // so no status is set here.
                    logger.log(Level.SEVERE, "Runtime exception occurred while executing script :" +
                               e.getLocalizedMessage());
                    logger.log(Level.SEVERE, ExceptionManager.getStackTrace(e));
                    throw e;
                }
                // A false result is handled in one of two ways. With continueOnFailure off, the
                // job fails at once and uses setStatusMessage. With it on, the message is added
                // through addStatusMessage and the loop goes on.
                if (!status) {
                   if (!continueOnFailure) {
                      setStatus(Status.FAILED);
                      logger.log(Level.WARNING, "Execution of script (" + script.getAbsolutePath() + ") failed");
                      DefaultErrorMessage e = new DefaultErrorMessage(ScriptExecutionErrorCode.SCRIPT_EXECUTION_FAILED, new Object[] { script.getPath() });
                      e.getErrorInfo().setExtraDetails(executor.getResultAsContent(script.getPath()));
                      setStatusMessage(e);
                      return null;
                   } else {
                        // The failure is recorded but the loop continues, so the remaining scripts
                        // still run and the final status becomes SUCCEEDED_PARTIALLY or FAILED.
                        logger.log(Level.WARNING, "Execution of script (" + script.getAbsolutePath() + ") failed");
                        DefaultErrorMessage e = new DefaultErrorMessage(ScriptExecutionErrorCode.SCRIPT_EXECUTION_FAILED, new Object[] { script.getPath() });
                        e.getErrorInfo().setExtraDetails(executor.getResultAsContent(script.getPath()));
                        addStatusMessage(e);
                        atleastOneScriptFailed = true;
                    }
                } else {
                    atleastOneScriptSucceeded = true;
                }
                // Progress advances only for scripts that did not end the job early.
                currentProgress += offset;
                setProgress(currentProgress);
            }
            
            // Only when all scripts are success job status will be SUCCEEDED
            if (atleastOneScriptSucceeded) {
                if (atleastOneScriptFailed) {
                    setStatus(Status.SUCCEEDED_PARTIALLY);
                } else {
                    setStatus(Status.SUCCEEDED);
                }
            } else {
                setStatus(Status.FAILED);
            }
            
            return null;
        }
        return super.call();
    }


    /**
     * Gets the cluster home from the CRS setup bean and reads the active and historical node lists
     * for it. It returns true as soon as at least one failed node is matched against their union
     * through StringUtils.containsIgnoreCase.
     */
    public boolean containsActiveClusterNodes(List<String> failedNodes) {

        // fetching the active and historical cluster nodes
        String crsHome = SetupDriver.getInstance(CRSSetupDriver.class).getSetupBean().getCrsInstallSettings().getOracleHome();
        List<String> activeClusterNodes = CRSInfo.getInstance().getActiveClusterNodes(crsHome);
        List<String> historicalClusterNodes = CRSInfo.getInstance().getHistoricalClusterNodes(crsHome);

        // The HashSet removes nodes that appear in both lists. A null list is skipped, so if both
        // lists are null the union is empty and the method returns false.
        HashSet<String> setOfActiveAndHistoricNodes = new HashSet();
        if (activeClusterNodes != null) {
            setOfActiveAndHistoricNodes.addAll(activeClusterNodes);
        }
        if (historicalClusterNodes != null) {
            setOfActiveAndHistoricNodes.addAll(historicalClusterNodes);
        }
        List<String> unionOfActiveAndHistoricNodes = new ArrayList<String>(setOfActiveAndHistoricNodes);

        logger.log(Level.INFO, "All Active Cluster Nodes : " + activeClusterNodes);
        logger.log(Level.INFO, "All Known Cluster Nodes : " + historicalClusterNodes);
        logger.log(Level.INFO, "Union of Active and Known Cluster Nodes : " + unionOfActiveAndHistoricNodes);

        // With an empty union no failed node can match, so the method returns false. In call, this
        // sends the failure down the actionable-exception path.
        if (unionOfActiveAndHistoricNodes != null && !unionOfActiveAndHistoricNodes.isEmpty()) {
            List<String> activeFailedNodes = new ArrayList<String>();
            for (String node : failedNodes) {
                // Example: failedNodes [n2, n5] against union [n1, n2] collects [n2], so the
                // method returns true.
                if (StringUtils.containsIgnoreCase(unionOfActiveAndHistoricNodes, node)) {
                    activeFailedNodes.add(node);
                }
            }
            logger.log(Level.INFO, "Active Cluster Nodes where rootscript failed are : " + activeFailedNodes);
            if (!activeFailedNodes.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handleException(Throwable jobException) {
        // Only RootScriptException gets the advice-driven handling. The status is set on the job
        // held by the exception, not necessarily on this instance.
        if (jobException instanceof RootScriptException) {

            RootScriptException rootScriptException = (RootScriptException) jobException;
            List<String> failedNodes = rootScriptException.getFailedNodes();
            Option advise = ExceptionManager.report(jobException);

            // Choosing CONTINUE marks the root script job SUCCEEDED first and then asks the CRS
            // driver to update its configuration for the failed nodes. If that update throws
            // SetupDriverException, the status is reversed to FAILED.
            if (advise == Advice.CONTINUE) {
                rootScriptException.getRootScriptJob().setStatus(Status.SUCCEEDED);
                CRSSetupDriver crsSetupDriver =
                    SetupDriver.getInstance(CRSSetupDriver.class);
                try {
                    crsSetupDriver.updateConfig(failedNodes);
                } catch (SetupDriverException e) {
                    // the config could not be updated for the failed nodes, so the job fails
                    logger.log(Level.SEVERE, "Updating the configuration for failed nodes " + failedNodes + " failed", e);
                    rootScriptException.getRootScriptJob().setStatus(Status.FAILED);
                }

            } else {
                // Any advice other than CONTINUE fails the root script job.
                rootScriptException.getRootScriptJob().setStatus(Status.FAILED);
            }
        } else {
            // Any other exception is handled by the superclass.
            super.handleException(jobException);
        }
    }
}
