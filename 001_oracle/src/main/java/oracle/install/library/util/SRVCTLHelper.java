/*
 * Runs the srvctl binary of a given Oracle home through a CommandExecutionEngine, on the local
 * node or on one named node, and turns text output into Properties. The runSRVCTLCommand overloads
 * all lead to the four-argument form. That form fills in defaults for node and user, sets
 * ORACLE_HOME and LC_ALL, executes, and returns that node's ExecutionResult or null.
 * processSRVCTLPropertiesOutput reads key={value} lines that may start with a result index, and
 * parseSrvctlOutput reads "Label: value" lines. The only instance state is the execution engine;
 * the parsing methods keep none.
 */
package oracle.install.library.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.install.commons.pilot.bean.ExecutionInfo;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.InputStreamHandlingType;
import oracle.install.commons.pilot.engine.Channel;
import oracle.install.commons.pilot.engine.CommandExecutionEngine;
import oracle.install.commons.pilot.exception.PilotException;

/**
 * Helper class to run SRVCTL commands
 */
public class SRVCTLHelper {
	private final static Logger logger = Logger
	.getLogger(SRVCTLHelper.class.getName());

	public static final String SRVCTL_LOCATION = "/bin/srvctl";

	public static final String SRVCTL_CONFIG_STR = "config";
	public static final String SRVCTL_STATUS_STR = "status";
	public static final String SRVCTL_START_STR = "start";
	public static final String SRVCTL_STOP_STR = "stop";

	public static final String RESOURCE_NAME_PROPERTY = "res_name";
	public static final String OH_PROPERTY = "oh";
	public static final String NODE_OH_PROPERTY = "node_oh";
	public static final String NODES_PROPERTY = "nodes";
	public static final String DBUNIQUE_NAME_PROPERTY = "dbunique_name";
	public static final String CLUSTER_DATABASE_PROPERTY = "cluster_database";

	public static final String DB_TYPE_PROPERTY = "db_type";

	public static final String ENABLED_PROPERTY = "enabled";
	public static final String CANDIDATE_NODES_PROPERTY = "candidate_nodes";
	public static final String ENABLED_NODES_PROPERTY = "enabled_nodes";
	public static final String DISABLED_NODES_PROPERTY = "disabled_nodes";

	public static final String DB_CATEGORY_PROPERTY = "db_category";
	public static final String INST_NAME_PROPERTY = "inst_name";
	public static final String NODE_NAME_PROPERTY = "node_name";
	public static final String INSTANCE_UP = "up";
	public static final String DB_ROLE = "db_role";
	public static final String INSTANCE_STATE_DETAILS = "state_details";


	public static final String SERVICE_NAME_PROPERTY = "name";

	public static final String SERVICE_RESOURCE_NAME_PROPERTY = "res_name";
	public static final String SERVICE_UP_INSTANCES_PROPERTY = "up";
	public static final String SERVICE_DOWN_INSTANCES_PROPERTY = "down";

	/**
	 * These capitalized labels contain spaces, which fits the "Label: value" lines that
	 * parseSrvctlOutput splits at the first colon, unlike the key={value} keys above.
	 */
	public static final String DATABASE_INSTANCES_PROPERTY = "Database instances";
	public static final String DATABASE_INSTANCE_PROPERTY = "Database instance";
	public static final String DATABASE_NAME_PROPERTY = "Database name";
	public static final String CONFIGURED_NODES_PROPERTY = "Configured nodes";

	/**
	 * The literal form of a prefix such as "#@=result[0]: "; the _REGEX twins escape the brackets
	 * for Pattern.
	 */
	private static final String RESULT_INDEX_START = "#@=result[";
	private static final String RESULT_INDEX_START_REGEX = "#@=result\\[";

	private static final String RESULT_INDEX_END = "]: ";
	private static final String RESULT_INDEX_END_REGEX = "\\]: ";
	/**
	 * Each match is the text up to one "=", then everything up to and including the next "}". Any
	 * leading spaces stay in the match and are later trimmed from the key.
	 */
	private static final String PROPERTY_MATCH_REG_EX = "([^=]*=[^}]*})";
	/**
	 * Finds the first braced group, braces included; the caller strips the braces.
	 */
	private static final String VALUE_MATCH_REG_EX = "\\{[^}]*}";

    /**
	 * Environment variable for locale.
	 */
	public static final String LC_ALL_ENV_VAR = "LC_ALL";

	/**
	 * Predefined english locale
	 */
	public static final String ENG_LOCALE = "en_US.UTF-8";

	public static final String SRVCTL_DB_ARG_STR = "-d";

	public static final String SRVCTL_DB_ARG = "database";

	public static final String SRVCTL_DB_INSTANCE_ARG = "instance";

	public static final String SRVCTL_NODE_ARG_STR = "-n";

	public static final String SRVCTL_FORCE_FLAG_STR = "-force";

	public static final String SRVCTL_DB_FAILOVER_ARG = "-failover";

	public static final String SRVCTL_DB_STOP_IMMEDIATE = "IMMEDIATE";

	public static final String SRVCTL_DB_START_MOUNT_MODE = "MOUNT";

	public static final String SRVCTL_DB_START_OPTION_ARG = "-startoption";

	public static final String SRVCTL_DRAIN_TIMEOUT_ARG = "-drain_timeout";

	/**
	 * One engine per helper instance, reused by every runSRVCTLCommand call on it.
	 */
	private CommandExecutionEngine executor = new CommandExecutionEngine();

	/**
	 * Execute SRVCTL as the current user on the local node
	 * @param oracleHome
	 *            Oracle home containing the srvctl binary
	 * @param args
	 *            List of command arguments
	 * @return result of the execution, or null if there is none
	 */
	public ExecutionResult runSRVCTLCommand(String oracleHome, List<String> args)
			throws Exception {
		// A null runOnNode makes the four-argument form target the local node.
		return runSRVCTLCommand(oracleHome,args, null);
	}

	
	public ExecutionResult runSRVCTLCommand(String oracleHome,
			List<String> args, String runOnNode) throws Exception {
		// A null runAsUser makes the four-argument form fall back to the JVM's user.name.
		return runSRVCTLCommand(oracleHome,args, null, runOnNode);

	}

	/**
	 * Execute SRVCTL with run_as_user provided , run on runOnNode
	 * @param args
	 *            List of command arguments
	 * @param runAsUser
	 *            Name of OS user to run command as
	 * @param runOnNode
	 *            Node to run the command on, local node if null
	 * @return result of the execution, or null if there is none
	 * @throws Exception
	 */
	protected ExecutionResult runSRVCTLCommand(String oracleHome,
			List<String> args, String runAsUser, String runOnNode)
			throws Exception {
		logger.log(Level.FINEST, "Inside runSRVCTLCommand");
		// The home is concatenated as given, e.g. /u01/app/db gives /u01/app/db/bin/srvctl.
		String command = oracleHome + SRVCTL_LOCATION;

		Map<String, String> envMap = new LinkedHashMap<String, String>();
		// fill up env variables, currently ORACLE_HOME and LC_ALL
		envMap.put("ORACLE_HOME", oracleHome);
		// Forcing an English UTF-8 locale keeps srvctl's printed text in English, the language of
		// the label constants the parsers look for.
		envMap.put(LC_ALL_ENV_VAR, ENG_LOCALE);

		// by default the local node; if runOnNode is defined then that node
		List<String> nodes = Arrays.asList("localnode");

		// Exactly one node is ever targeted, so the result lookup below uses nodes.get(0).
		if (runOnNode != null) {
			nodes = Arrays.asList(runOnNode);
		}

		// An empty user name is treated like null.
		if ((runAsUser == null) || (runAsUser.isEmpty())) {
			runAsUser = System.getProperty("user.name");
		}

		ExecutionResult executionResult = new ExecutionResult();
		CommandExecutionEngine.CommandExecutionSettings executionSettings = new CommandExecutionEngine.CommandExecutionSettings();
		executionSettings.setArgs(args);
		executionSettings.setCommand(command);
		executionSettings.setEnvVars(envMap);

		executionSettings
				.setAuthenticationType(ExecutionInfo.AuthenticationType.PASSWORD);

		executionSettings.setConfigMode(Channel.ChannelMode.SHELL);
		executionSettings.setNodes(nodes);
		executionSettings
				.setInputStreamHandlingType(InputStreamHandlingType.MATCH_PROMPT_FLUSH);
		executionSettings.setRunAsUser(runAsUser);
		// Sudo path, password and SSH key settings are all cleared, so this method supplies no
		// credentials to the engine.
		executionSettings.setSudoPath(null);
		executionSettings.setPassword(null);
		executionSettings.setSshKeyFile(null);
		executionSettings.setSSHKeyPassphrase(null);

		Map<String, ExecutionResult> result = null;
		try {
			// A PilotException is logged and swallowed; result stays null and the method returns
			// null below.
			result = executor.execute(executionSettings, executionResult);
		} catch (PilotException pe) {
			logger.log(Level.WARNING,
					"Exception occurred while executing SRVCTL command", pe);
		}
		// only the result of the first node is returned; there is only one node

		if ((result == null) || (result.isEmpty())) {
			// Reached both when the engine threw and when it returned no per-node results.
			logger.log(Level.WARNING,
					"Result object is null for execution on node: "
							+ nodes.get(0));
			return null;
		} else {
			// Results are keyed by node name: the same "localnode" or runOnNode string that was
			// put in nodes.
			ExecutionResult res = result.get(nodes.get(0));

			if ((res.getOutput() != null) && (!res.getOutput().isEmpty())) {
				logger.log(Level.INFO, "Output of SRVCTL command is : \n"
						+ res.getOutput());
			}
			return res;
		}

	}

	/**
	 * Produces one Properties per output line, so list index i matches line i, and lines without
	 * pairs give empty Properties.
	 */
	public List<Properties> processSRVCTLPropertiesOutput(List<String> output) {
		// Null or empty input returns null here, while parseSrvctlOutput returns an empty
		// Properties.
		if (output == null || output.isEmpty()) {
			return null;
		}
		List<Properties> propertiesList = new ArrayList<Properties>();
		for (String line : output) {
			// find() is unanchored, so the first "#@=result[N]: " anywhere in the line is removed
			// before pairs are read.
			Matcher matcher = getResultIndexMatcher(line);
			if (matcher.find()) {
				line = matcher.replaceFirst("");
			}
			matcher = getPropertyMatcher(line);
			Properties property = new Properties();
			while (matcher.find()) {
				String propertyValue = matcher.group();
				if (propertyValue != null && !propertyValue.isEmpty()) {
					int keyIndex = propertyValue.indexOf("=");

					// The key is everything before the first "=", e.g. " oh" from "
					// oh={/u01/app}", trimmed to "oh" on put.
					String key = propertyValue.substring(0, keyIndex);
					String value = "";
					Matcher valueMatcher = getValueMatcher(propertyValue);
					if (valueMatcher.find()) {
						value = valueMatcher.group();
						// "{}" has length 2 and gives an empty value; "{ora.db}" gives "ora.db". A
						// match with no braced part also leaves the value empty.
						if (value.length() > 2) {
							value = value.substring(1, value.length() - 1);
						} else {
							value = "";
						}
					}
					property.put(key.trim(), value != null ? value.trim()
							: null);
				}
				// Removes the pair just read, which is always the first match. Given "res_name={a}
				// oh={b}", the line becomes " oh={b}" and a fresh matcher continues from there.
				line = matcher.replaceFirst("");
				line.trim();
				if (line != null && line.length() > 0) {
					matcher = getPropertyMatcher(line);
				} else {
					break;
				}
			}
			// A key that appears twice on one line keeps the later value.
			propertiesList.add(property);
		}
		return propertiesList;
	}
	
	
	public Properties parseSrvctlOutput(List<String> output) {
		Properties properties = new Properties();
		// Empty input gives an empty Properties, never null.
		if (output == null || output.isEmpty()) {
			return properties;
		}
		for (String line : output) {
			line = line.trim();
			// Lines without a colon are skipped. For example, "Database name: orcl" becomes key
			// "Database name" and value "orcl", and later lines overwrite earlier duplicate keys.
			if(line.contains(":")){
					String key = line.substring(0, line.indexOf(":"));
					String value = line.substring(line.indexOf(":")+1);
					properties.put(key.trim(),value.trim());
			}
		}
		return properties;
	}

	/**
	 * A new Pattern is compiled on every call; the same holds for the two matchers below.
	 */
	private Matcher getResultIndexMatcher(String line) {
		Pattern p = Pattern.compile(RESULT_INDEX_START_REGEX + "\\d+"
				+ RESULT_INDEX_END_REGEX);
		return p.matcher(line);

	}

	private Matcher getPropertyMatcher(String line) {
		Pattern p = Pattern.compile(PROPERTY_MATCH_REG_EX);
		return p.matcher(line);

	}

	private Matcher getValueMatcher(String line) {
		Pattern p = Pattern.compile(VALUE_MATCH_REG_EX);
		return p.matcher(line);

	}

}
