/*
 * Runs privileged configuration scripts on a set of cluster nodes through a ConfigurationSetup
 * object, then turns the per-node outcome into a boolean and readable reports. init builds the
 * setup from a home path and, outside Windows, chooses the ConfigMethod and UserInfo from the
 * settings. Each run method then attaches a progress listener, clears the shared nodeStatusMap and
 * passes it to a setup call that fills it with one NodeStatus per node. Caught setup exceptions
 * become InstallExceptions that carry an error code, node lists and HTML details, and a finally
 * block logs the map. Later queries such as getResultSet, getFailedNodes and the pending-node
 * checks read that same map until the next run clears it.
 */
package oracle.install.ivw.common.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.common.ClusterException;
import oracle.cluster.impl.install.ConfigurationSetupImpl;
import oracle.cluster.install.ConfigException;
import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.FirstNodeException;
import oracle.cluster.install.LastNodeException;
import oracle.cluster.install.NodeStatus;
import oracle.cluster.install.RootConfigurationProgressListener;
import oracle.cluster.install.UserInfo;
import oracle.cluster.util.CompositeOperationException;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.LogManager;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.resource.StringResourceBundle;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.PlatformInfo;

public class RootScriptExecutor extends
		ScriptExecutor<HashMap<String, NodeStatus>> {

	private static final Logger logger = Logger
			.getLogger(RootScriptExecutor.class.getName());

	/**
	 * Set only by init, and only outside Windows with non-null settings. It is passed to every
	 * non-Windows setup call; on Windows init leaves it unchanged.
	 */
	ConfigurationSetup.ConfigMethod configMethod;

	/**
	 * Passed as it stands to downgradeGIHome; nothing in this class assigns it.
	 */
	ConfigurationSetup.DowngradeOptions downgradeOptions;

	/**
	 * Credentials chosen by init for the selected config method. The four-argument
	 * runInstallScript also overwrites it on Windows, so later runs on the same instance reuse
	 * those credentials.
	 */
	UserInfo userInfo;

	/**
	 * Shared result map, created once in the constructor and never replaced. Each run clears it
	 * and the setup call fills it in place; getResultSet hands out this same object, so callers
	 * see it change on the next run.
	 */
	private HashMap<String, NodeStatus> nodeStatusMap;

	/**
	 * Kept only when init runs outside Windows with non-null settings.
	 */
	private RootConfigurationSettings configSettings;

	/**
	 * Singleton slot used by getInstance; getInstance2 never reads or writes it.
	 */
	private static RootScriptExecutor instance;

	/**
	 * Stays null when the home is null or empty, or when constructing the implementation throws
	 * ConfigException. Each run method checks it and throws
	 * ROOT_SCRIPT_EXEC_CONFIG_OBJECT_NULL_EXCEPTION before calling the setup.
	 */
	ConfigurationSetup configurationSetup;

	/**
	 * Recorded only after the setup object for this home was created successfully.
	 */
	private String configSetupHome;

	/**
	 * Localized text source; each getString call here passes a key together with a default text.
	 */
	Resource resource = Application.getInstance().getResource(
			StringResourceBundle.class.getName());

	/**
	 * Path of the SUDO or PB program, set only when a setup object exists to receive it; otherwise
	 * it stays null.
	 */
	private String programLocation;

	/**
	 * A descriptive pattern whose angle-bracket parts are literal placeholders, not a resolved
	 * file path. It is put into composite, first-node and last-node error messages.
	 */
	private String rootScriptLog;

	/**
	 * Evaluated once when the class loads, and shared by all instances.
	 */
	private static boolean isWindows = PlatformInfo.getInstance().isWindows();

	/**
	 * Creates an executor for the given settings and home
	 * 
	 */
	protected RootScriptExecutor(RootConfigurationSettings configSettings,
			String home) {
		// Created here rather than in init, so that later calls to init from getInstance keep the
		// same map object.
		nodeStatusMap = new HashMap<String, NodeStatus>();
		init(configSettings, home);
	}

	/**
	 * Common inititialization
	 * 
	 */
	private void init(RootConfigurationSettings configSettings, String home) {
		// A null or empty home skips setup creation entirely. On a reused instance the previous
		// configurationSetup, home and log pattern are therefore kept.
		if (home != null && home.length() > 0) {
			try {
				// If the constructor throws, the assignment never happens and the field keeps its
				// prior value, which is null on a fresh object. The exception is only logged, so
				// the failure surfaces later as the null-setup error in a run method.
				configurationSetup = new ConfigurationSetupImpl(
						home);
				configSetupHome = home;
				// Built with File.separator so the displayed pattern uses the platform's
				// separator. No substitution of node name or timestamp happens here.
				rootScriptLog = "<Oracle Base>" + File.separator + "crsdata"
						+ File.separator + "<nodename>" + File.separator
						+ "crsconfig" + File.separator + "rootcrs_<nodename>_"
						+ "<timestamp>" + ".log";
			} catch (ConfigException e) {
				logger.log(Level.WARNING,
						"exception occurred while creating config setup object",
						e);
			}
		}
		// On Windows no method or credentials are chosen. The Windows branches of the run methods
		// call setup overloads that take neither.
		if (!isWindows) {
			if (configSettings != null) {
				this.configSettings = configSettings;
				// Maps the settings' method onto ConfigurationSetup.ConfigMethod; note that PB
				// maps to PBRUN.
				switch (this.configSettings.getConfigMethod()) {
				case ROOT:
					configMethod = ConfigurationSetup.ConfigMethod.ROOT;
					// ROOT always uses the fixed user name "root" together with the configured
					// root password.
					userInfo = new UserInfo("root",
							configSettings.getRootPassword());
					break;
				case SUDO:
					configMethod = ConfigurationSetup.ConfigMethod.SUDO;
					userInfo = new UserInfo(
							configSettings.getSudoUserName(),
							configSettings.getSudoPassword());
					// The program path is recorded and pushed into the setup only when the setup
					// exists. Without a setup, programLocation stays unset for this method.
					if (configurationSetup != null) {
						programLocation = configSettings.getSudoProgramPath();
						configurationSetup.setSudoPath(configSettings
								.getSudoProgramPath());
					}
					break;
				case PB:
					// Same pattern as SUDO: credentials from the PB settings, and a program path
					// pushed into the setup only if one was created.
					configMethod = ConfigurationSetup.ConfigMethod.PBRUN;
					userInfo = new UserInfo(
							configSettings.getPowerBrokerUserName(),
							configSettings.getPbPassword());
					if (configurationSetup != null) {
						programLocation = configSettings.getPowerBrokerPath();
						configurationSetup.setPbrunPath(configSettings
								.getPowerBrokerPath());
					}
					break;
				default:
					// we do not expect this scenario
					configMethod = ConfigurationSetup.ConfigMethod.SUDO;
					// Falls back to the current OS user, read from the user.name system property,
					// with an empty password.
					userInfo = new UserInfo(System.getProperty("user.name"), "");
					break;
				}
			}
		}
	}

	/**
	 * Returns the singleton instance of RootScriptExecutor
	 * 
	 * @param configSettings
	 * @param home
	 * @return
	 */
	public static RootScriptExecutor getInstance(
			RootConfigurationSettings configSettings, String home) {
		// The first call asks ProxyFactory for a proxy and only constructs directly when
		// createProxy returns null. createProxy is not given configSettings or home. Later calls
		// re-run init on the existing object, so the settings and home of the most recent call
		// take effect while nodeStatusMap is kept.
		if (instance == null) {
			ProxyFactory proxyFactory = ProxyFactory.getInstance();
			// create instance for RootScriptExecutor proxy
			instance = (RootScriptExecutor) proxyFactory
					.createProxy(RootScriptExecutor.class);

			// no proxy available, create the instance directly
			if (instance == null) {
				instance = new RootScriptExecutor(configSettings, home);
			}
		} else {
			instance.init(configSettings, home);
		}
		return instance;
	}

	/**
	 * Returns a new instance of the RootScriptExecutor
	 * 
	 * @param configSettings
	 * @param home
	 * @return
	 */
	public static RootScriptExecutor getInstance2(
			RootConfigurationSettings configSettings, String home) {

		// Always a fresh object with its own empty result map, independent of the singleton.
		return new RootScriptExecutor(configSettings,
				home);
	}

	/**
	 * 
	 * @return
	 */
	public ConfigurationSetup.ConfigMethod getConfigMethod() {
		return this.configMethod;
	}

	/**
	 * 
	 * @return
	 */
	public UserInfo getUserInfo() {
		return this.userInfo;
	}

	/**
	 * 
	 * @return
	 */
	public String getProgramPath() {
		// Null unless SUDO or PB was selected while a setup object existed.
		return this.programLocation;
	}

	/**
	 * Executes root script on the target node using Cluster API
	 * 
	 * @param script
	 * @param nodes
	 * @param scriptParams
	 * @throws InstallException
	 */
	public boolean execute(File script, List<String> nodes,
			String... scriptParams) throws InstallException {
		/*
		 * Use SRVM API to execute root scripts across cluster nodes
		 */
		if (script != null && nodes != null && nodes.size() > 0) {
			// The null check sits inside the try, so the finally block still runs logResult. At
			// that point the map has not yet been cleared, so the log shows the previous run's
			// results.
			try {
				if (configurationSetup == null) {
					logger.log(Level.WARNING,
							"SRVM configuration setup object is null for the given script");
					throw new InstallException(
							CommonErrorCode.ROOT_SCRIPT_EXEC_CONFIG_OBJECT_NULL_EXCEPTION,
							script.getPath());
				}
				logger.log(Level.INFO, String.format(
						"Running %s script on nodes: %s", script.getPath(),
						nodes));
				// A new listener per run forwards status text and progress from the setup to this
				// executor.
				configurationSetup
						.setProgressMonitor(new RootScriptExecutorProgressListener());
				// Clearing first ensures that nodes from an earlier run are not counted as failed
				// or succeeded in this one.
				nodeStatusMap.clear();
				// runScript writes one entry per node into nodeStatusMap. The node list is
				// converted to an array and the varargs scriptParams are passed through as an
				// array.
				configurationSetup.runScript(configMethod, script.getPath(),
						scriptParams, nodes.toArray(new String[] {}), userInfo,
						nodeStatusMap);
			} catch (ConfigException e) {
				// Extra details come from whatever the map holds when the exception arrives, which
				// may be only some of the nodes.
				InstallException ie = new InstallException(
						CommonErrorCode.ROOT_SCRIPT_EXEC_CONFIG_EXCEPTION,
						script.getPath());
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(script.getPath(), nodeStatusMap, e));
				throw ie;
			} catch (ClusterException e) {
				// The cluster error also names the installer's default log file, so the user knows
				// where to look.
				InstallException ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_CLUSTER_EXCEPTION,
								script.getPath(), LogManager.getInstance()
										.getDefaultLogFile());
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(script.getPath(), nodeStatusMap, e));
				throw ie;
			} catch (CompositeOperationException e) {
				// Custom scripts report a localized log-file placeholder here instead of the
				// rootScriptLog pattern used by the install, upgrade and downgrade paths.
				String logFileString = resource
						.getString(
								"RootScriptExecutor.custom.script.logFile.name",
								"<Script specific log file>");
				InstallException ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_COMPOSITE_OPERATION_EXCEPTION,
								script.getPath(), LogManager.getInstance()
										.getDefaultLogFile(), logFileString,
								getFailedNodes(nodeStatusMap));
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(script.getPath(), nodeStatusMap, e));
				throw ie;
			} finally {
				// Runs on success and on each thrown InstallException, so every attempt leaves a
				// plain-text summary in the log.
				logResult(script.getPath());
			}
			// True only when no map entry failed. For example, {n1: exit 0/status true, n2: exit
			// 1/status true} gives failed [n2] and returns false. An empty map returns true.
			return getStatus();
		}

		// Reached when script is null or nodes is null or empty. No setup call is made and
		// nodeStatusMap keeps the previous run's contents.
		logger.log(Level.WARNING, "script or node list is empty");
		return false;
	}

	/**
	 * Executes GI install root script on target nodes
	 * 
	 * @param nodes
	 * @throws InstallException
	 */
	public boolean runInstallScript(List<String> nodes)
			throws InstallException {

		/*
		 * Use SRVM API to execute root scripts across cluster nodes
		 */
		if (nodes != null && nodes.size() > 0) {
			// A localized display label, defaulting to "Install", used only in log lines and
			// messages; no script file is involved.
			String scriptName = resource
					.getString("RootScriptExecutor.install.script.name",
							"Install");
			try {
				if (configurationSetup == null) {
					logger.log(Level.WARNING,
							"SRVM configuration setup object is null for the given script");
					throw new InstallException(
							CommonErrorCode.ROOT_SCRIPT_EXEC_CONFIG_OBJECT_NULL_EXCEPTION,
							scriptName);
				}
				logger.log(Level.INFO, String.format(
						"Running %s script on nodes: %s", scriptName, nodes));
				configurationSetup
						.setProgressMonitor(new RootScriptExecutorProgressListener());
				nodeStatusMap.clear();

				// The Windows overload takes no config method or credentials.
				if (isWindows) {
					configurationSetup.configureGIInstall(
							nodes.toArray(new String[] {}), nodeStatusMap);
				} else {
					// Boolean.parseBoolean is true only for "true" in any letter case. A missing
					// preference (null) or any other text selects the parallel call below.
					if (Boolean
							.parseBoolean(PreferenceHelper
									.getProperty("oracle.install.serialRootScriptProcedure"))) {
						logger.log(Level.INFO,
								"SRVM sequential API for root script configuration");
						configurationSetup.configureGIInstall(configMethod,
								nodes.toArray(new String[] {}), userInfo,
								nodeStatusMap);
					} else {
						// Call the SRVM parallel API for root script
						// configuration
						boolean parallelConfig = true;
						logger.log(Level.INFO,
								"SRVM parallel API for root script configuration");
						configurationSetup.configureGIInstall(configMethod,
								nodes.toArray(new String[] {}),
								parallelConfig, userInfo, nodeStatusMap);
					}
				}
			} catch (ConfigException e) {
				InstallException ie = new InstallException(
						CommonErrorCode.ROOT_SCRIPT_EXEC_CONFIG_EXCEPTION,
						scriptName);
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				throw ie;
			} catch (ClusterException e) {
				InstallException ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_CLUSTER_EXCEPTION,
								scriptName, LogManager.getInstance()
										.getDefaultLogFile());
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				throw ie;
			} catch (CompositeOperationException e) {
				// Both lists come from the map at failure time. The generic composite exception is
				// the default, and the checks below may replace it.
				List<String> rebootRequiredNodes = getRebootRequiredNodes(nodeStatusMap);
				List<String> failedNodes = getFailedNodes(nodeStatusMap);
				InstallException ie = new InstallException(
						CommonErrorCode.ROOT_SCRIPT_EXEC_COMPOSITE_OPERATION_EXCEPTION,
						scriptName, LogManager.getInstance().getDefaultLogFile(),
						rootScriptLog, failedNodes);
				boolean nodesFailed = (failedNodes != null && failedNodes.size() > 0);
				boolean nodesRequireReboot = (rebootRequiredNodes != null && rebootRequiredNodes
						.size() > 0);
				// Two mutual containsAll checks compare the lists as sets, ignoring order. For
				// example, failed [a,b] and reboot [b,a] match and give
				// FAILED_NODES_WITH_REBOOT_REQUIRED. Failed [a,b] with reboot [b] falls to the
				// next branch.
				if (nodesFailed
						&& nodesRequireReboot
						&& failedNodes.containsAll(rebootRequiredNodes)
						&& rebootRequiredNodes.containsAll(failedNodes)) {
					ie = new InstallException(
									CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_WITH_REBOOT_REQUIRED_EXCEPTION,
									scriptName, failedNodes, LogManager
											.getInstance().getDefaultLogFile(),
									rootScriptLog);
				} else if (nodesFailed && nodesRequireReboot) {
					ie = new InstallException(
									CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_AND_REBOOT_REQUIRED_NODES_EXCEPTION,
									scriptName, failedNodes,
									rebootRequiredNodes,
									LogManager.getInstance()
											.getDefaultLogFile(), rootScriptLog);
				} else {
					// Here at most one list is non-empty, so at most one of these two ifs fires.
					// If both lists are empty, the generic composite exception stays.
					if (nodesFailed) {
						ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION,
								scriptName, failedNodes, LogManager
										.getInstance().getDefaultLogFile(),
								rootScriptLog);
					}
					if (nodesRequireReboot) {
						ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_REBOOT_REQUIRED_NODES_EXCEPTION,
								rebootRequiredNodes);
					}
				}
				// The details are attached to whichever exception was finally chosen, not to the
				// default one.
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				throw ie;
			} catch (FirstNodeException e) {
				// For a first-node failure, a non-empty reboot list takes priority over the
				// failed-node report.
				List<String> rebootRequiredNodes = getRebootRequiredNodes(nodeStatusMap);
				InstallException ie = null;
				if (rebootRequiredNodes != null && rebootRequiredNodes.size() > 0) {
					ie = new InstallException(
							CommonErrorCode.ROOT_SCRIPT_EXEC_REBOOT_REQUIRED_ERR,
							scriptName,
							LogManager.getInstance().getDefaultLogFile(),
							rootScriptLog, rebootRequiredNodes);
				} else {
					ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_COMPOSITE_OPERATION_EXCEPTION,
								scriptName, LogManager.getInstance()
										.getDefaultLogFile(), rootScriptLog,
								getFailedNodes(nodeStatusMap));
				}

				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				throw ie;
			} finally {
				logResult(scriptName);
			}
			return getStatus();
		}
		logger.log(Level.WARNING, "node list is empty");
		return false;
	}

	/**
	 * Same flow and exception mapping as the one-argument form, but it passes explicit credentials
	 * and oracleBase to the setup. It calls the setup only on Windows with both userName and
	 * password non-null.
	 */
	public boolean runInstallScript(List<String> nodes, String userName,
			String password, String oracleBase) throws InstallException {

		/*
		 * Use SRVM API to execute root scripts across cluster nodes
		 */
		if (nodes != null && nodes.size() > 0) {
			String scriptName = resource
					.getString("RootScriptExecutor.install.script.name",
							"Install");
			try {
				if (configurationSetup == null) {
					logger.log(Level.WARNING,
							"SRVM configuration setup object is null for the given script");
					throw new InstallException(
							CommonErrorCode.ROOT_SCRIPT_EXEC_CONFIG_OBJECT_NULL_EXCEPTION,
							scriptName);
				}
				logger.log(Level.INFO, String.format(
						"Running %s script on nodes: %s", scriptName, nodes));
				configurationSetup
						.setProgressMonitor(new RootScriptExecutorProgressListener());
				nodeStatusMap.clear();

				if (isWindows && userName != null && password != null) {

					// Overwrites the shared userInfo field, not a local copy, so later runs on
					// this instance use these credentials.
					userInfo = new UserInfo(userName, password);

					configurationSetup
							.configureGIInstall(
									nodes.toArray(new String[] {}),
									userInfo,
									oracleBase, nodeStatusMap);
				}
			} catch (ConfigException e) {
				InstallException ie = new InstallException(
						CommonErrorCode.ROOT_SCRIPT_EXEC_CONFIG_EXCEPTION,
						scriptName);
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				throw ie;
			} catch (ClusterException e) {
				InstallException ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_CLUSTER_EXCEPTION,
								scriptName, LogManager.getInstance()
										.getDefaultLogFile());
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				throw ie;
			} catch (CompositeOperationException e) {
				List<String> rebootRequiredNodes = getRebootRequiredNodes(nodeStatusMap);
				List<String> failedNodes = getFailedNodes(nodeStatusMap);
				InstallException ie = new InstallException(
						CommonErrorCode.ROOT_SCRIPT_EXEC_COMPOSITE_OPERATION_EXCEPTION,
						scriptName, LogManager.getInstance().getDefaultLogFile(),
						rootScriptLog, failedNodes);
				boolean nodesFailed = (failedNodes != null && failedNodes.size() > 0);
				boolean nodesRequireReboot = (rebootRequiredNodes != null && rebootRequiredNodes
						.size() > 0);
				if (nodesFailed
						&& nodesRequireReboot
						&& failedNodes.containsAll(rebootRequiredNodes)
						&& rebootRequiredNodes.containsAll(failedNodes)) {
					ie = new InstallException(
									CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_WITH_REBOOT_REQUIRED_EXCEPTION,
									scriptName, failedNodes, LogManager
											.getInstance().getDefaultLogFile(),
									rootScriptLog);
				} else if (nodesFailed && nodesRequireReboot) {
					ie = new InstallException(
									CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_AND_REBOOT_REQUIRED_NODES_EXCEPTION,
									scriptName, failedNodes,
									rebootRequiredNodes,
									LogManager.getInstance()
											.getDefaultLogFile(), rootScriptLog);
				} else {
					if (nodesFailed) {
						ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION,
								scriptName, failedNodes, LogManager
										.getInstance().getDefaultLogFile(),
								rootScriptLog);
					}
					if (nodesRequireReboot) {
						ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_REBOOT_REQUIRED_NODES_EXCEPTION,
								rebootRequiredNodes);
					}
				}
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				throw ie;
			} catch (FirstNodeException e) {
				List<String> rebootRequiredNodes = getRebootRequiredNodes(nodeStatusMap);
				InstallException ie = null;
				if (rebootRequiredNodes != null && rebootRequiredNodes.size() > 0) {
					ie = new InstallException(
							CommonErrorCode.ROOT_SCRIPT_EXEC_REBOOT_REQUIRED_ERR,
							scriptName,
							LogManager.getInstance().getDefaultLogFile(),
							rootScriptLog, rebootRequiredNodes);
				} else {
					ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_COMPOSITE_OPERATION_EXCEPTION,
								scriptName, LogManager.getInstance()
										.getDefaultLogFile(), rootScriptLog,
								getFailedNodes(nodeStatusMap));
				}

				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				throw ie;
			} finally {
				logResult(scriptName);
			}
			return getStatus();
		}
		logger.log(Level.WARNING, "node list is empty");
		return false;
	}

	/**
	 * Executes GI upgradescript on the target nodes
	 * 
	 * @param completNodes
	 * @param oldCRSHome
	 * @param nodesToRun
	 * @param lastBatch
	 * @param ignoreDownNodes
	 * @throws InstallException
	 */
	public boolean runUpgradeScript(List<String> completNodes, String oldCRSHome, List<String> nodesToRun, boolean lastBatch, boolean ignoreDownNodes)
			throws InstallException {
		/*
		 * Use SRVM API to execute run root scripts across cluster nodes
		 */
		if (nodesToRun != null && nodesToRun.size() > 0) {
			// Only nodesToRun is checked for emptiness, so completNodes must not be null: its
			// toArray call runs without a guard.
			String scriptName = resource.getString(
					"RootScriptExecutor.upgrade.script.name", "Upgrade");
			try {
				if (configurationSetup == null) {
					logger.log(Level.WARNING,
							"SRVM configuration setup object is null for the script given");
					throw new InstallException(
							CommonErrorCode.ROOT_SCRIPT_EXEC_CONFIG_OBJECT_NULL_EXCEPTION,
							scriptName);
				}
				logger.log(Level.INFO, String.format(
						"Running %s script on nodes: %s", scriptName, nodesToRun));
				configurationSetup
						.setProgressMonitor(new RootScriptExecutorProgressListener());
				// Cleared after the null-setup check, matching the other run methods.
				nodeStatusMap.clear();
				// On Windows the upgrade overload takes neither config method nor credentials.
				// Both branches pass lastBatch and ignoreDownNodes through unchanged.
				if (isWindows) {
					configurationSetup.configureGIUpgrade(completNodes
							.toArray(new String[] {}), nodesToRun
							.toArray(new String[] {}), oldCRSHome, lastBatch,
							ignoreDownNodes, nodeStatusMap);
				} else {
					configurationSetup.configureGIUpgrade(configMethod,
							completNodes.toArray(new String[] {}), nodesToRun
									.toArray(new String[] {}), userInfo, oldCRSHome,
							lastBatch, ignoreDownNodes, nodeStatusMap);
				}
			} catch (ConfigException e) {
				InstallException ie = new InstallException(
						CommonErrorCode.ROOT_SCRIPT_EXEC_CONFIG_EXCEPTION,
						scriptName);
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				if (e != null) {
					// The full stack trace goes only to FINEST, while the thrown InstallException
					// carries the summarized node details.
					logger.log(Level.FINEST, "Stacktrace", e);
				}
				throw ie;
			} catch (ClusterException e) {
				InstallException ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_CLUSTER_EXCEPTION,
								scriptName, LogManager.getInstance()
										.getDefaultLogFile());
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				if (e != null) {
					logger.log(Level.FINEST, "Stacktrace", e);
				}
				throw ie;
			} catch (CompositeOperationException e) {
				// Same failed/reboot classification as in runInstallScript, built from the map at
				// failure time.
				List<String> rebootRequiredNodes = getRebootRequiredNodes(nodeStatusMap);
				List<String> failedNodes = getFailedNodes(nodeStatusMap);
				InstallException ie = new InstallException(
						CommonErrorCode.ROOT_SCRIPT_EXEC_COMPOSITE_OPERATION_EXCEPTION,
						scriptName, LogManager.getInstance().getDefaultLogFile(),
						rootScriptLog, failedNodes);
				boolean nodesFailed = (failedNodes != null && failedNodes.size() > 0);
				boolean nodesRequireReboot = (rebootRequiredNodes != null && rebootRequiredNodes
						.size() > 0);
				if (nodesFailed
						&& nodesRequireReboot
						&& failedNodes.containsAll(rebootRequiredNodes)
						&& rebootRequiredNodes.containsAll(failedNodes)) {
					ie = new InstallException(
									CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_WITH_REBOOT_REQUIRED_EXCEPTION,
									scriptName, failedNodes, LogManager
											.getInstance().getDefaultLogFile(),
									rootScriptLog);
				} else if (nodesFailed && nodesRequireReboot) {
					ie = new InstallException(
									CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_AND_REBOOT_REQUIRED_NODES_EXCEPTION,
									scriptName, failedNodes,
									rebootRequiredNodes,
									LogManager.getInstance()
											.getDefaultLogFile(), rootScriptLog);
				} else {
					if (nodesFailed) {
						ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION,
								scriptName, failedNodes, LogManager
										.getInstance().getDefaultLogFile(),
								rootScriptLog);
					}
					if (nodesRequireReboot) {
						ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_REBOOT_REQUIRED_NODES_EXCEPTION,
								rebootRequiredNodes);
					}
				}
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				if (e != null) {
					logger.log(Level.FINEST, "Stacktrace", e);
				}
				throw ie;
			} catch (FirstNodeException e) {
				// As with install, a non-empty reboot list takes priority over the failed-node
				// report.
				List<String> rebootRequiredNodes = getRebootRequiredNodes(nodeStatusMap);
				InstallException ie = null;
				if (rebootRequiredNodes != null && rebootRequiredNodes.size() > 0) {
					ie = new InstallException(
							CommonErrorCode.ROOT_SCRIPT_EXEC_REBOOT_REQUIRED_ERR,
							scriptName,
							LogManager.getInstance().getDefaultLogFile(),
							rootScriptLog, rebootRequiredNodes);
				} else {
					ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_COMPOSITE_OPERATION_EXCEPTION,
								scriptName, LogManager.getInstance()
										.getDefaultLogFile(), rootScriptLog,
								getFailedNodes(nodeStatusMap));
				}
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				if (e != null) {
					logger.log(Level.FINEST, "Stacktrace", e);
				}
				throw ie;
			} catch (LastNodeException e) {
				// This catch, unlike the first-node case, falls back to
				// ROOT_SCRIPT_EXEC_LAST_NODE_EXCEPTION, which carries only the script label and
				// the log pattern and no node list.
				List<String> rebootRequiredNodes = getRebootRequiredNodes(nodeStatusMap);
				InstallException ie = null;
				if (rebootRequiredNodes != null && rebootRequiredNodes.size() > 0) {
					ie = new InstallException(
							CommonErrorCode.ROOT_SCRIPT_EXEC_REBOOT_REQUIRED_ERR,
							scriptName,
							LogManager.getInstance().getDefaultLogFile(),
							rootScriptLog, rebootRequiredNodes);
				} else {
					ie = new InstallException(
							CommonErrorCode.ROOT_SCRIPT_EXEC_LAST_NODE_EXCEPTION,
							scriptName, rootScriptLog);
				}
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				if (e != null) {
					logger.log(Level.FINEST, "Stacktrace", e);
				}
				throw ie;
			} finally {
				logResult(scriptName);
			}
			// Returns true only when every node present in the map succeeded.
			return getStatus();
		}
		logger.log(Level.WARNING, "node list is empty");
		return false;
	}

	/**
	 * Executes root script on the target nodes
	 * 
	 * @param nodes
	 * @throws InstallException
	 */
	public boolean runDowngradeScript(String[] nodes)
			throws InstallException {

		/*
		 * Use SRVM API to execute run root scripts across cluster nodes
		 */
		if (nodes != null && nodes.length > 0) {
			// Takes an array rather than a List; the node list is logged through Arrays.toString.
			String scriptName = resource.getString(
					"RootScriptExecutor.downgrade.script.name", "Downgrade");
			try {
				if (configurationSetup == null) {
					logger.log(Level.WARNING,
							"SRVM configuration setup object is null for the given script");
					throw new InstallException(
							CommonErrorCode.ROOT_SCRIPT_EXEC_CONFIG_OBJECT_NULL_EXCEPTION,
							scriptName);
				}
				logger.log(Level.INFO, String.format(
						"Running %s script on nodes: %s", scriptName,
						Arrays.toString(nodes)));
				configurationSetup
						.setProgressMonitor(new RootScriptExecutorProgressListener());
				nodeStatusMap.clear();
				// Passes the downgradeOptions field exactly as it is currently held.
				configurationSetup.downgradeGIHome(configMethod, nodes,
						userInfo, downgradeOptions, nodeStatusMap);
			} catch (ConfigException e) {
				InstallException ie = new InstallException(
						CommonErrorCode.ROOT_SCRIPT_EXEC_CONFIG_EXCEPTION,
						scriptName);
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				if (e != null) {
					logger.log(Level.FINEST, "Stacktrace", e);
				}
				throw ie;
			} catch (ClusterException e) {
				InstallException ie = new InstallException(
								CommonErrorCode.ROOT_SCRIPT_EXEC_CLUSTER_EXCEPTION,
								scriptName, LogManager.getInstance()
										.getDefaultLogFile());
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				if (e != null) {
					logger.log(Level.FINEST, "Stacktrace", e);
				}
				throw ie;
			} catch (CompositeOperationException e) {
				// Downgrade does not classify reboot-required nodes: it reports the failed nodes
				// if there are any, and otherwise the generic composite error.
				List<String> failedNodes = getFailedNodes(nodeStatusMap);
				InstallException ie = new InstallException(
						CommonErrorCode.ROOT_SCRIPT_EXEC_COMPOSITE_OPERATION_EXCEPTION,
						scriptName, LogManager.getInstance().getDefaultLogFile(),
						rootScriptLog, failedNodes);
				boolean nodesFailed = (failedNodes != null && failedNodes.size() > 0);
				if (nodesFailed) {
					ie = new InstallException(CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION, scriptName, failedNodes, LogManager.getInstance().getDefaultLogFile(),  rootScriptLog);
				}
				ie.getErrorInfo().setExtraDetails(createExtraDetails(scriptName, nodeStatusMap, e));
				if (e != null) {
					logger.log(Level.FINEST, "Stacktrace", e);
				}
				throw ie;
			} catch (LastNodeException e) {
				// Last-node failures report only the script label and the log pattern, with no
				// reboot check.
				InstallException ie = new InstallException(
						CommonErrorCode.ROOT_SCRIPT_EXEC_LAST_NODE_EXCEPTION,
						scriptName, rootScriptLog);
				ie.getErrorInfo().setExtraDetails(
						createExtraDetails(scriptName, nodeStatusMap, e));
				if (e != null) {
					logger.log(Level.FINEST, "Stacktrace", e);
				}
				throw ie;
			} finally {
				logResult(scriptName);
			}
			return getStatus();
		}
		logger.log(Level.WARNING, "node list is empty");
		return false;
	}

	/**
	 * Returns live status of the configuration setup object during install/upgrade/downgrade
	 * @param scriptName script name
	 * @return Live configuration status
	 */
	public Content getResultAsContent(String scriptName)
	{
		// Builds HTML content from the current map without an exception section.
		return createExtraDetails(scriptName, nodeStatusMap);
	}

	/*
	 * Returns the list of nodes, those require reboot
	 */
	public List<String> getRebootRequiredNodes() {
		// Reads the shared map from the most recent run.
		return getRebootRequiredNodes(nodeStatusMap);
	}

	/*
	 * Returns the status of the reboot requirement by iterating over resultset
	 * object
	 */
	private List<String> getRebootRequiredNodes(Map<String, NodeStatus> resultSet) {
		// Collects every key whose NodeStatus reports getIsRebootReqd. The order follows HashMap
		// iteration, not the order of the node list given to the run. Every map value must be
		// non-null.
		List<String> rebootRequiredNodes = new ArrayList<String>();
		if (nodeStatusMap != null) {

			Set<String> nodes = nodeStatusMap.keySet();
			if (nodes != null) {

				Iterator<String> it = nodes.iterator();
				while (it.hasNext()) {
					String node = it.next();
					NodeStatus nodeStatus = nodeStatusMap.get(node);
					if (nodeStatus.getIsRebootReqd()) {
						rebootRequiredNodes.add(node);
					}
				}
			}
		}

		return rebootRequiredNodes;
	}

	/**
	 * Returns the boolean flag indicating the status of root script procedure
	 * 
	 * @return
	 */
	private boolean getStatus() {
		return getStatus(nodeStatusMap);
	}

	/**
	 * Parses the result set and set status
	 * 
	 * @param resultSet
	 * @return
	 */
	private boolean getStatus(Map<String, NodeStatus> resultSet) {
		// An empty or null map has no failed nodes, so it counts as success.
		return (getFailedNodes(resultSet).size() == 0);
	}

	/**
	 * Returns result set broken down the nodes
	 */
	@Override
	public HashMap<String, NodeStatus> getResultSet() {
		// Returns the field itself, the same object that the next run clears and refills.
		return nodeStatusMap;
	}

	/*
	 * Parse and display the status and content of the resultset object
	 */
	private void logResult(String scriptName) {
		// The status is appended after the formatted text, giving for example "status of Install
		// script procedure is:true". The report is plain text with no exception section.
		boolean succeeded = getStatus();
		logger.log(Level.INFO, String
				.format("status of %s script procedure is:", scriptName)
				+ succeeded);
		logger.info("*********************************************");
		logger.log(Level.INFO, getExtraDetailsString(scriptName, nodeStatusMap, null, false));
		logger.info("*********************************************");
	}

	/**
	 * Creates extra details using result set object for the given script
	 * execution.
	 * 
	 * @param scriptName
	 * 			 script name
	 * @return content
	 */
	public PlainContent createExtraDetails(String scriptName,
			Map<String, NodeStatus> resultSet) {
		return createExtraDetails(scriptName, resultSet, null);
	}

	/**
	 * Creates extra details using result set object for the given script
	 * execution.
	 * 
	 * @param scriptName
	 * 			 script name
	 * @param e
	 * 			 exception.
	 * @return content
	 */
	public PlainContent createExtraDetails(String scriptName,
			Map<String, NodeStatus> resultSet, Throwable e) {
		// The HTML variant is used for the InstallException extra details shown to the user.
		PlainContent content = new PlainContent(getExtraDetailsString(
				scriptName, resultSet, e, true));
		ContentType contentType = ContentType.HTML;
		content.setContentType(contentType);

		return content;
	}

	/**
	 * Creates extra details string using result set object and exception for
	 * the given script execution.
	 * 
	 * @param scriptName
	 * 			 script name
	 * @param e
	 * 			 exception
	 * @param htmlFormat
	 *            Details should be formatted in HTML
	 * @return result
	 */
	public String getExtraDetailsString(String scriptName,
			Map<String, NodeStatus> resultSet, Throwable e, boolean htmlFormat) {
		// The report has up to five parts, in order: a success line, a failure line, an exception
		// block, per-node sections and, in plain text only, raw status lines.
		StringBuffer stringBuffer = new StringBuffer();

		List<String> succeededNodes = new ArrayList<String>();
		List<String> failedNodes = new ArrayList<String>();

		// With no exception and no failed node, only the success line is written and failedNodes
		// stays empty, so no failure sections follow.
		if (e == null && getStatus(resultSet)) {
			succeededNodes = getSucceededNodes(resultSet);
			stringBuffer.append(resource.getString(
					"RootScriptExecutor.successful.nodes.message",
					"Execution of {0} script is successful on nodes : {1}",
					new Object[] {scriptName,
							getNodeList(succeededNodes, false) }));
			stringBuffer.append(htmlFormat ? "<br><br>" : "\n\n");
		} else {
			// For example, {a ok, b exit 2} gives "successful on nodes : [a]" and then "failed on
			// nodes : [b]". In HTML, b is linked to its section below.
			succeededNodes = getSucceededNodes(resultSet);
			if (succeededNodes.size() > 0) {
				stringBuffer.append(resource.getString(
						"RootScriptExecutor.successful.nodes.message",
						"Execution of {0} script is successful on nodes : {1}",
						new Object[] {scriptName,
								getNodeList(succeededNodes, false) }));
				stringBuffer.append(htmlFormat ? "<br><br>" : "\n\n");
			}

			failedNodes = getFailedNodes(resultSet);
			if (failedNodes.size() > 0) {
				stringBuffer.append(resource.getString(
						"RootScriptExecutor.failed.nodes.message",
						"Execution of {0} script is failed on nodes : {1}",
						new Object[] { scriptName,
								getNodeList(failedNodes, htmlFormat) }));
				stringBuffer.append(htmlFormat ? "<br><br>" : "\n\n");
			}
		}

		if (e != null) {
			ArrayList<String> causes = new ArrayList<String>();
			// ExceptionManager.enumCauses fills causes. Each cause is written on its own
			// dash-prefixed line after the exception's own message.
			ExceptionManager.enumCauses(e, causes);
			String title = resource.getString(
					"RootScriptExecutor.exception.details",
					"Exception Details:");
			stringBuffer.append(htmlFormat ? "<b>" : "");
			stringBuffer.append(title);
			stringBuffer.append(htmlFormat ? "</b>" : "");
			stringBuffer.append(htmlFormat ? "<br>" : "\n");
			stringBuffer.append(htmlFormat ? "&nbsp;-&nbsp;" : " - ");
			stringBuffer.append(e.getLocalizedMessage());
			if (!causes.isEmpty()) {
				for (String cause : causes) {
					stringBuffer.append(htmlFormat ? "<br>" : "\n");
					stringBuffer.append(htmlFormat ? "&nbsp;-&nbsp;" : " - ");
					stringBuffer.append(cause);
				}
			}
			// Two line breaks separate the exception block from the node sections that follow.
			stringBuffer.append(htmlFormat ? "<br>" : "\n");
			stringBuffer.append(htmlFormat ? "<br>" : "\n");
		}

		// In HTML, each failed node's section starts with an anchor named after the node, which is
		// the target of the href="#node" links made by getNodeList.
		if (failedNodes.size() > 0) {
			for (String node : failedNodes) {
				stringBuffer.append(htmlFormat ? "<a name=\"" + node + "\"></a>"
						: "");
				String nodeStatusMsg = resource.getString("RootScriptExecutor.failed.node.execution.status", "Procedure status of failed node:");
				stringBuffer.append(htmlFormat ? "<b>" + nodeStatusMsg+ "</b>" : nodeStatusMsg);
				stringBuffer.append(node);
				stringBuffer.append(getNodeStatus(resultSet.get(node),
						htmlFormat));
				stringBuffer.append(htmlFormat ? "<br><br>" : "\n\n");
			}
		}

		// Only plain text lists succeeded nodes' details and the raw per-node status; the HTML
		// dialog shows only failures in detail.
		if (!htmlFormat) {
			if (succeededNodes.size() > 0) {
				for (String node : succeededNodes) {
					stringBuffer.append(htmlFormat ? "<a name=\"" + node
							+ "\"></a>" : "");
					String nodeStatusMsg = resource.getString("RootScriptExecutor.succeeded.node.execution.status", "Procedure status of succeeded node:");
					stringBuffer
							.append(htmlFormat ? "<b>" + nodeStatusMsg + "</b>" : nodeStatusMsg);
					stringBuffer.append(node);
					stringBuffer.append(getNodeStatus(resultSet.get(node),
							htmlFormat));
					stringBuffer.append(htmlFormat ? "<br><br>" : "\n\n");
				}
			}

			// Covers every key in the map, whether failed or succeeded, so a node can appear both
			// in a section above and here.
			for (String node : resultSet.keySet()) {
				stringBuffer.append(" Execution status of " + node + " is:"
						+ resultSet.get(node).getStatus() + "\n");
				stringBuffer.append(" Execution exit code of " + node + " is:"
						+ resultSet.get(node).getExitCode() + "\n");
			}
		}

		return stringBuffer.toString();
	}

	/*
	 * Parses the result set and returns list of failed nodes
	 */
	public List<String> getFailedNodes(Map<String, NodeStatus> resultSet) {
		// A null map gives an empty list. The failure test matches getNodeStatus: either a
		// non-zero exit code or a false status counts, so exit 0 with status false still fails.
		List<String> failedNodes = new ArrayList<String>();
		if (resultSet != null) {
			for (String node : resultSet.keySet()) {
				NodeStatus nodeStatus = resultSet.get(node);
				if (nodeStatus.getExitCode() != 0 || nodeStatus.getStatus() != true) {
					failedNodes.add(node);
				}
			}
		}
		return failedNodes;
	}

	/*
	 * Parse the result set and returns the list of succeeded nodes
	 */
	public List<String> getSucceededNodes(Map<String, NodeStatus> resultSet) {
		// The exact complement of getFailedNodes, so each map key lands in exactly one of the two
		// lists.
		List<String> succeededNodes = new ArrayList<String>();
		if (resultSet != null) {
			for (String node : resultSet.keySet()) {
				NodeStatus nodeStatus = resultSet.get(node);
				if (nodeStatus.getExitCode() == 0 && nodeStatus.getStatus() == true) {
					succeededNodes.add(node);
				}
			}
		}
		return succeededNodes;
	}

	/*
	 * Checks existence of the given node in the configuration result set
	 */
	public boolean isConfigurationPending(String node) {
		// Pending means the node is absent from the result map. A null node gives false, and so
		// does a null map.
		boolean result = false;
		Map<String, NodeStatus> configurationResult = getResultSet();
		if (configurationResult != null && node != null) {
			if (!configurationResult.containsKey(node)) {
				result = true;
				logger.log(Level.INFO, "Configuration is pending on node : " + node);
			}
		}
		return result;
	}

	/*
	 * Checks existence of the given list of nodes in the configuration result set
	 */
	public List<String> getConfigurationPendingNodes(List<String> nodeList) {
		// Null entries in nodeList are skipped. Unlike isConfigurationPending, an empty result map
		// yields an empty list rather than every node.
		List<String> configurationPendingNodes = new ArrayList<String>();
		Map<String, NodeStatus> configurationResult = getResultSet();
		if (nodeList != null && !nodeList.isEmpty() && configurationResult != null && !configurationResult.isEmpty()) {
			for(String node: nodeList) {
				if (node != null) {
					if (!configurationResult.containsKey(node)) {
						configurationPendingNodes.add(node);
					}
				}
			}	
		}
		return configurationPendingNodes;
	}
	
	/**
	 * Class to monitor progress during configuration
	 * 
	 */
	class RootScriptExecutorProgressListener implements
			RootConfigurationProgressListener {
		/**
		 * Sets the progress status message.
		 * 
		 * @param status
		 */
		public void setStatus(String status) {
			// Forwards the setup's status text to the enclosing executor's setStatusMessage.
			setStatusMessage(status);
		}

		/**
		 * Updates the progress.
		 * 
		 * @param percent
		 *            progress
		 */
		public void updateProgress(int percent) {
			logger.log(Level.INFO, "Progress:" + percent);
			// Converts the setup's 0-100 scale to a fraction, so 45 becomes 0.45f. The float cast
			// avoids integer division, which would give 0 for every value below 100.
			RootScriptExecutor.this.updateProgress(percent / (float) 100);
		}
	}

	/*
	 * Returns the concatenated strings from node list
	 */
	private String getNodeList(List<String> nodeList, boolean htmlFormat) {
		// For example, ["a","b"] in plain text gives "[a, b]". In HTML each name is wrapped as a
		// link to "#name", with ", &nbsp;" between items. An empty list gives "[]".
		int n = nodeList.size();
		StringBuffer buffer = new StringBuffer();
		buffer.append("[");
		for (int i = 0; i < n; i++) {
			String node = nodeList.get(i);
			buffer.append(htmlFormat ? "<a href=\"#" + node + "\">" : "");
			buffer.append(node);
			buffer.append(htmlFormat ? "</a>" : "");
			// The separator goes only between items, never after the last one.
			if ((i + 1) != n) {
				buffer.append(htmlFormat ? ", &nbsp;" : ", ");
			}
		}
		buffer.append("]");
		return buffer.toString();
	}

	/*
	 * Composes the detailed error message from the arguments
	 */
	private String getNodeStatus(NodeStatus nodeStatus, boolean htmlFormat) {
		StringBuffer messageBuffer = new StringBuffer();
		// In HTML every section below is a table row; in plain text each section begins on a new
		// line.
		messageBuffer.append(htmlFormat ? "&nbsp;<table border=\"0\">" : " ");

		String rebootHeading = resource
				.getString("RootScriptExecutor.reboot.required.text",
						"Reboot required to complete");

		// The reboot row appears only when a reboot is required, so its value is always printed as
		// "true".
		boolean rebootRequired = nodeStatus.getIsRebootReqd();
		if(rebootRequired) {
			messageBuffer.append(htmlFormat ? "<tr>" : "\n");
			messageBuffer.append(htmlFormat ? "<td valign=\"top\" align=\"left\" nowrap>"
					: "").append(
					htmlFormat ? "&nbsp;" + rebootHeading
							+ "&nbsp;" : " " +rebootHeading + " ").append(
					htmlFormat ? "</td>" : "");
			messageBuffer.append(htmlFormat ? "<td>" : "");
			messageBuffer.append(htmlFormat ? "&nbsp;:&nbsp;" : " : ");
			messageBuffer.append(Boolean.toString(rebootRequired));
			messageBuffer.append(htmlFormat ? "</td>" : "");
			messageBuffer.append(htmlFormat ? "</tr>" : "");
		}

		String errorHeading = resource.getString(
				"RootScriptExecutor.errors.text", "Errors");
		String errorString = nodeStatus.getStdErr();
		if (errorString != null && errorString.length() > 0) {
			if (htmlFormat) {
				// Angle brackets are replaced so that script output shows as literal text rather
				// than as tags.
				errorString = errorString.replaceAll("<", "&lt;");
				errorString = errorString.replaceAll(">", "&gt;");
			}
			messageBuffer.append(htmlFormat ? "<tr>" : "\n");
			messageBuffer.append(htmlFormat ? "<td valign=\"top\" align=\"left\" nowrap>"
					: "").append(
					htmlFormat ? "&nbsp;" + errorHeading
							+ "&nbsp;" : " " +errorHeading + " ").append(
					htmlFormat ? "</td>" : "");
			messageBuffer.append(htmlFormat ? "<td>" : "");
			messageBuffer.append(htmlFormat ? "&nbsp;:&nbsp;" : " : ");
			// Newlines become <br> only after escaping. If the order were reversed, the inserted
			// tags would themselves be escaped to &lt;br&gt;.
			messageBuffer.append(htmlFormat ? errorString.replaceAll("\n", "<br>") : errorString);
			messageBuffer.append(htmlFormat ? "</td>" : "");
			messageBuffer.append(htmlFormat ? "</tr>" : "");
		}

		String stdOutHeader = resource.getString(
				"RootScriptExecutor.standard.output.text", "Standard output");
		String outputString = nodeStatus.getStdOut();
		if (outputString != null && outputString.length() > 0) {
			if (htmlFormat) {
				// Same escaping as the error text, applied before newlines become <br>.
				outputString = outputString.replaceAll("<", "&lt;");
				outputString = outputString.replaceAll(">", "&gt;");
			}
			messageBuffer.append(htmlFormat ? "<tr>" : "\n");
			messageBuffer.append(htmlFormat ? "<td valign=\"top\" align=\"left\" nowrap>"
					: "").append(
					htmlFormat ? "&nbsp;" + stdOutHeader
							+ "&nbsp;" : " " +stdOutHeader + " ").append(
					htmlFormat ? "</td>" : "");
			messageBuffer.append(htmlFormat ? "<td>" : "");
			messageBuffer.append(htmlFormat ? "&nbsp;:&nbsp;" : " : ");
			messageBuffer.append(htmlFormat ? outputString.replaceAll("\n",
					"<br>") : outputString);
			messageBuffer.append(htmlFormat ? "</td>" : "");
			messageBuffer.append(htmlFormat ? "</tr>" : "");
		}

		// The exception row uses the same failure test as getFailedNodes, so a node that succeeded
		// never shows its exception message.
		int exitCode = nodeStatus.getExitCode();
		boolean execStatus = nodeStatus.getStatus();
		// execStatus represents success or failure of the script execution
		// considering both these conditions, this is the criteria to consider
		// for failure
		if ((exitCode != 0) || (execStatus != true)) {
			// In NodeStatus, the exception is returned as a string
			String exceptionHeader = resource.getString(
					"RootScriptExecutor.exception.details",
					"Exception details");
			String exceptionString = nodeStatus.getExceptionMesg();
			if (exceptionString != null && exceptionString.length() > 0) {
				if (htmlFormat) {
					exceptionString = exceptionString.replaceAll("<", "&lt;");
					exceptionString = exceptionString.replaceAll(">", "&gt;");
				}
				messageBuffer.append(htmlFormat ? "<tr>" : "\n");
				messageBuffer.append(
						htmlFormat ? "<td valign=\"top\" align=\"left\" nowrap>"
								: "").append(
						htmlFormat ? "&nbsp;" + exceptionHeader
								+ "&nbsp;" : " " +exceptionHeader + " ").append(
						htmlFormat ? "</td>" : "");
				messageBuffer.append(htmlFormat ? "<td>" : "");
				messageBuffer.append(htmlFormat ? "&nbsp;:&nbsp;" : " : ");
				messageBuffer.append(htmlFormat ? exceptionString.replaceAll(
						"\n", "<br>") : exceptionString);
				messageBuffer.append(htmlFormat ? "</td>" : "");
				messageBuffer.append(htmlFormat ? "</tr>" : "");
			}
		}

		// Closes the table opened at the start; plain text has nothing to close.
		messageBuffer.append(htmlFormat ? "</table>" : "");
		return messageBuffer.toString();
	}

	/**
	 * Returns root script log file location
	 * @return
	 */
	public String getRootScriptLog() {
		// Unless overridden, this is the placeholder pattern built in init.
		return rootScriptLog;
	}

	/**
	 * Sets root script log location
	 * @param rootScriptLog
	 */
	public void setRootScriptLog(String rootScriptLog) {
		// The value is replaced again whenever init succeeds in creating a setup from a non-empty
		// home.
		this.rootScriptLog = rootScriptLog;
	}

}
