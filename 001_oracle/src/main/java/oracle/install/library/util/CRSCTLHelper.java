package oracle.install.library.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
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
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.Version;
import oracle.install.library.crs.CRSInfo;

/**
 * Helper class that has methods to invoke CRSCTL commands
 */
public class CRSCTLHelper {

    private static Logger logger = Logger.getLogger(CRSCTLHelper.class.getName());

    public static final String GET_CRS_HOME_LOCATION = "/srvm/admin/getcrshome";
    public static final String CRSCTL_LOCATION = "/bin/crsctl";
    public static final String OLSNODES_LOCATION = "/bin/olsnodes";

    public static final String CRSCTL_COMMAND_CHECK = "check";
    public static final String CRSCTL_COMMAND_QUERY = "query";
    public static final String CRSCTL_COMMAND_GET = "get";
    public static final String CRSCTL_COMMAND_START = "start";
    public static final String CRSCTL_COMMAND_STOP = "stop";
    public static final String CRSCTL_COMMAND_STAT = "stat";
    public static final String CRSCTL_COMMAND_STATUS = "status";
    public static final String CRSCTL_COMMAND_UNSET = "unset";

    public static final String CRSCTL_ENTITY_RESOURCE = "resource";

    public static final String CRSCTL_ARG_CLUSTER = "cluster";
    public static final String CRSCTL_ARG_CRS = "crs";
    public static final String CRSCTL_ARG_RES = "res";
    public static final String CRSCTL_ARG_ACTIVE_VERSION = "activeversion";
    public static final String CRSCTL_ARG_SOFTWARE_VERSION = "softwareversion";
    public static final String CRSCTL_ARG_RELEASE_PATCH_VERSION = "releasepatch";
    public static final String CRSCTL_ARG_SOFTWARE_PATCH_LEVEL = "softwarepatch";
    public static final String CRSCTL_ARG_HAS = "has";
    public static final String CRSCTL_ARG_GET_PERMISSIONS = "getperm";
    public static final String CRSCTL_ARG_SET_PERMISSIONS = "setperm";

    public static final String CRSCTL_ARG_WAIT = "-wait";
    public static final String CRSCTL_ARG_FORCE = "-f";
    private static final String OCR_LOC_FILE = "/etc/oracle/ocr.loc";
    private static final String LOCAL_ONLY_PROPERTY_NAME = "local_only";

    public static final String DBNAME_PROPERTY = "USR_ORA_DB_NAME";
    public static final String IS_CLUSTER_DATABASE_PROPERTY = "CLUSTER_DATABASE";

    protected static final String DB_UNIQUE_NAME_PROPERTY = "DB_UNIQUE_NAME";
    protected static final String ORACLE_HOME_PROPERTY = "ORACLE_HOME";
    protected static final String STATE_PROPERTY = "STATE";
    protected static final String STATE_DETAILS_PROPERTY = "STATE_DETAILS";
    protected static final String HOME_PROPERTY = "HOME";
    protected static final String TARGET_SERVER_PROPERTY = "TARGET_SERVER";
    protected static final String USR_ORA_ENV_PROPERTY = "USR_ORA_ENV";
    protected static final String SERVICE_NAME_PROPERTY = "SERVICE_NAME";
    protected static final String PLUGGABLE_DATABASE_PROPERTY = "PLUGGABLE_DATABASE";
    protected static final String ORA_DRIVER_ACFS = "ora.drivers.acfs";
    protected static final String ORA_ACFS_TYPE = "ora.acfs.type";
    protected static final String GEN_USR_ORA_INST_NAME_SERVERNAME = "GEN_USR_ORA_INST_NAME@SERVERNAME\\((.*?)\\)";

    protected static final String GEN_USR_ORA_INST_NAME_SERVERNAME_PROPERTY = "GEN_USR_ORA_INST_NAME@SERVERNAME(%s)";

    protected static final String NODES = "NODES";
    protected static final String NODE_TO_INSTANCE_MAP = "NODE_TO_INSTANCE_MAP";

    protected static final String SPFILE_PROPERTY = "SPFILE";
    private static final String INSTANCE_SHUTDOWN_PROPERTY = "Instance Shutdown";
    protected static final String RESOURCE_STATE_ONLINE = "ONLINE";
    private static final String NAME_PROPERTY = "NAME";
    public static final String DATABASE_TYPE_PROPERTY = "DATABASE_TYPE";

    public static final String GRID_LISTENER_DEFAULT_NAME = "LISTENER";

    public static final String LC_ALL_ENV_VAR = "LC_ALL";
    public static final String ENG_LOCALE = "en_US.UTF-8";

    private String crsHome;
    private Properties ocrProperties;
    private Version giVersion;
    private String localNodeName;
    private List<String> clusterNodes;
    private List<String> listeners;
    private Map<String, String> nodeNumbers;
    private CommandExecutionEngine executor;

    private String runAsUser = System.getProperty("user.name");

    public Map<String, Properties> databasesProperties;

    private Map<String, Map<String, String>> instanceToOHMap;

    private static final String DOT_SPLITTER = "\\.";

    /**
     * Shared by every caller of getInstance, so the crsHome from the first call is the one used.
     */
    private static CRSCTLHelper instance = null;

    /**
     * Constructor for the class.
     *
     * @param crsHome - crs home location
     */
    protected CRSCTLHelper(String crsHome) {
        this.crsHome = crsHome;
        this.executor = new CommandExecutionEngine();
    }

    /**
     * Return a singeton instance. If the instance is already created, then the same instance created is returned.
     *
     * @param crsHome : Grid Infrastructure home location.
     * @return instance of CRSCTLHelper
     */
    public static CRSCTLHelper getInstance(String crsHome) {
        // Later calls return the existing instance and ignore their crsHome argument.
        if (instance == null) {
            ProxyFactory proxyFactory = ProxyFactory.getInstance();
            // The ProxyFactory proxy is preferred; the constructor is used only when no proxy is
            // produced.
            instance = (CRSCTLHelper) proxyFactory.createProxy(CRSCTLHelper.class);
            if (instance == null) {
                instance = new CRSCTLHelper(crsHome);
            }
        }
        return instance;
    }

    public String getLocalNodeName() throws Exception {
        // Cached after the first non-blank output line; when no such line is found it stays null
        // and the command runs again on the next call.
        if (this.localNodeName == null) {
            List<String> args = new ArrayList<String>();
            args.add(CRSCTL_COMMAND_GET);
            args.add("hostname");
            ExecutionResult result = runCRSCTLCommand(args);
            List<String> output = result.getOutput();
            if (output != null && !output.isEmpty()) {
                for (String line : output) {
                    if (line != null && !line.trim().isEmpty()) {
                        this.localNodeName = line.trim();
                        break;
                    }
                }
            }
        }
        return this.localNodeName;
    }

    /**
     * Check if GI is running on the local node.
     *
     * @return true if GI is running.
     * false if GI is not running.
     * @throws Exception if exception occurs.
     */
    protected boolean isGIRunning() throws Exception {
        // A null node makes runCRSCTLCommand target "localnode".
        return isGIRunning(null);
    }

    /**
     * Check if GI is running on given node.
     *
     * @param node : hostname of the node.
     * @return true if GI is running.
     * false if GI is not running.
     * @throws Exception if exception occurs.
     */
    protected boolean isGIRunning(String node) throws Exception {
        List<String> args = new ArrayList<>();
        args.add(CRSCTL_COMMAND_CHECK);
        args.add(CRSCTL_ARG_HAS);

        ExecutionResult result = runCRSCTLCommand(args, node);

        List<String> output = result.getOutput();
        if (output != null && !output.isEmpty()) {
            for (String line : output) {
                line = line.trim();
                // Any output line containing "is online" counts as running; anything else,
                // including no output, means not running.
                if (line.contains("is online")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gets the cluster state using crsctl query crs activeversion.
     *
     * @return the cluster upgrade state, or null if it is not found.
     * @throws Exception if there is a failure executing the crsctl command.
     */
    protected String getClusterState() throws Exception {
        String clusterState = null;
        List<String> args = new ArrayList<String>();
        args.add(CRSCTL_COMMAND_QUERY);
        args.add(CRSCTL_ARG_CRS);
        // The -f flag is passed along with the query.
        args.add(CRSCTL_ARG_ACTIVE_VERSION);
        args.add(CRSCTL_ARG_FORCE);

        ExecutionResult result = runCRSCTLCommand(args);
        List<String> output = result.getOutput();

        if (output != null && !output.isEmpty()) {

            for (String line : output) {
                line = line.trim();
                // Example: "The cluster upgrade state is [NORMAL]" yields "NORMAL"; a blank
                // bracket is skipped, and null is returned when no line matches.
                Pattern pattern = Pattern.compile("The cluster upgrade state is \\[(.*?)\\]");
                Matcher matcher = pattern.matcher(line);

                if (matcher.find()) {
                    if (matcher.groupCount() >= 1 && matcher.group(1) != null
                            && matcher.group(1).trim().length() > 0) {
                        clusterState = matcher.group(1);
                        break;
                    }
                }
            }
        }

        return clusterState;
    }

    /**
     * Get the properties of databases running in the cluster.
     *
     * @return Map<String, Properties>, where each database's properties is stored in a properties object.
     * @throws Exception
     */
    protected Map<String, Properties> getDatabasesProperties(List<String> additionalProperties) throws Exception {
        return getDatabasesProperties(additionalProperties, false);
    }

    /**
     * Runs crsctl once and caches the result; later calls reuse it, ignoring additionalProperties,
     * unless reload is true.
     */
    public Map<String, Properties> getDatabasesProperties(List<String> additionalProperties, boolean reload)
            throws Exception {

        // On reload, the previous map stays in place when the command gives no output or no
        // resources.
        if (this.databasesProperties == null || reload) {
            List<String> args = new ArrayList<String>();
            args.add(CRSCTL_COMMAND_STAT);
            args.add(CRSCTL_ENTITY_RESOURCE);
            args.add("-w");
            args.add("TYPE = ora.database.type");
            args.add("-p");
            args.add("-attr");

            StringBuffer additionalRequests = new StringBuffer();

            if (null != additionalProperties && !additionalProperties.isEmpty()) {

                for (String property : additionalProperties) {
                    // Each extra property carries its own leading comma so it can follow the
                    // per-node entries directly.
                    additionalRequests.append("," + property);
                }
            }
            // One GEN_USR_ORA_INST_NAME@SERVERNAME(node) attribute is requested for each node of
            // the stack, so the instance name on every node comes back.
            List<String> clsNodes = Arrays.asList(CRSInfo.getInstance().getNodesFromCRSstack());
            StringBuffer serverNameStr = new StringBuffer();
            for (String clsNode : clsNodes) {
                serverNameStr.append("," + String.format(GEN_USR_ORA_INST_NAME_SERVERNAME_PROPERTY, clsNode));
            }
            // With nodes n1, n2 and extra property X, the list ends "...,SPFILE," then
            // ",GEN_USR_ORA_INST_NAME@SERVERNAME(n1),GEN_USR_ORA_INST_NAME@SERVERNAME(n2),X".
            args.add(NAME_PROPERTY + "," + DB_UNIQUE_NAME_PROPERTY + "," + DBNAME_PROPERTY + "," + ORACLE_HOME_PROPERTY
                    + "," + IS_CLUSTER_DATABASE_PROPERTY + "," + DATABASE_TYPE_PROPERTY + "," + USR_ORA_ENV_PROPERTY
                    + "," + SPFILE_PROPERTY + "," + serverNameStr.toString() + additionalRequests.toString());
            ExecutionResult result = runCRSCTLCommand(args);
            List<String> output = result.getOutput();

            if (output != null && !output.isEmpty()) {
                Map<String, Properties> propertiesGroup = parseCrsctlResourcePropertiesOutput(output);

                if (propertiesGroup != null && !propertiesGroup.isEmpty()) {
                    this.databasesProperties = new HashMap<String, Properties>();
                    // Filtering the properties - reset mapping with only needed props
                    for (Properties properties : propertiesGroup.values()) {
                        // Only resources with a non-empty DB_UNIQUE_NAME are kept; two resources
                        // sharing a unique name leave just one entry.
                        if (properties.containsKey(DB_UNIQUE_NAME_PROPERTY)
                                && !((String) properties.get(DB_UNIQUE_NAME_PROPERTY)).isEmpty()) {

                            String dbUniqueName = (String) properties.get(DB_UNIQUE_NAME_PROPERTY);

                            Properties dbProperties = new Properties();
                            dbProperties.put(DB_UNIQUE_NAME_PROPERTY, dbUniqueName);
                            // Properties rejects null values, so each of these attributes must
                            // appear in the output for every kept database or put throws
                            // NullPointerException.
                            dbProperties.put(DBNAME_PROPERTY, properties.get(DBNAME_PROPERTY));
                            dbProperties.put(ORACLE_HOME_PROPERTY, properties.get(ORACLE_HOME_PROPERTY));
                            dbProperties.put(IS_CLUSTER_DATABASE_PROPERTY,
                                    properties.get(IS_CLUSTER_DATABASE_PROPERTY));
                            dbProperties.put(DATABASE_TYPE_PROPERTY, properties.get(DATABASE_TYPE_PROPERTY));
                            dbProperties.put(USR_ORA_ENV_PROPERTY, properties.get(USR_ORA_ENV_PROPERTY));
                            dbProperties.put(SPFILE_PROPERTY, properties.get(SPFILE_PROPERTY));

                            // Handling CLUSTER NODES
                            List<String> nodes = new ArrayList<String>();

                            Map<String, String> nodeToInstanceMap = new HashMap<String, String>();
                            for (Object key : properties.keySet()) {
                                String keyStr = (String) key;
                                if (keyStr != null && !keyStr.isEmpty()
                                        && (keyStr.matches(GEN_USR_ORA_INST_NAME_SERVERNAME))) {
                                    Pattern pattern = Pattern.compile(GEN_USR_ORA_INST_NAME_SERVERNAME);
                                    Matcher matcher = pattern.matcher(keyStr);
                                    if (matcher.find()) {
                                        nodes.add(matcher.group(1));
                                        nodeToInstanceMap.put(matcher.group(1), (String) properties.get(keyStr));
                                    }
                                }
                            }
                            // NODES is stored as a List and NODE_TO_INSTANCE_MAP as a Map, not as
                            // strings, so read them with get(); getProperty returns null for them.
                            dbProperties.put(NODES, nodes);
                            dbProperties.put(NODE_TO_INSTANCE_MAP, nodeToInstanceMap);

                            if (null != additionalProperties && !additionalProperties.isEmpty()) {

                                for (String property : additionalProperties) {

                                    // Extra properties absent from the output are left out rather
                                    // than stored empty.
                                    if (properties.containsKey(property)) {
                                        dbProperties.put(property, properties.get(property));
                                    }
                                }
                            }

                            this.databasesProperties.put(dbUniqueName, dbProperties);
                        }
                    }
                }
            }
        }
        // Only the outer map is read-only; the Properties inside can still be changed.
        return this.databasesProperties != null ? Collections.unmodifiableMap(this.databasesProperties) : null;
    }

    /**
     * Parse the output of the "status" or "stat" CRSCTL Commands and returns the group of properties
     *
     * @param output the output of the command.
     * @return the group of properties where each property is stored in a properties object.
     */
    protected Map<String, Properties> parseCrsctlResourcePropertiesOutput(List<String> output) {
        // A "NAME=" line opens a new group keyed by its value, and each later key=value line goes
        // into that group until the next "NAME=".
        Properties properties = null;

        if (output != null && !output.isEmpty()) {
            Map<String, Properties> propertiesGroup = new HashMap<String, Properties>();

            for (String line : output) {

                line = line.trim();

                if (line.contains("=")) {
                    if (line.startsWith(NAME_PROPERTY + "=")) {
                        properties = new Properties();
                        // Split at the first '=', so values may themselves contain '='.
                        String key = line.substring(0, line.indexOf("="));
                        String value = line.substring(line.indexOf("=") + 1);
                        properties.put(key.trim(), value.trim());
                        // A repeated NAME replaces the earlier group in the map.
                        propertiesGroup.put((String) properties.get(NAME_PROPERTY), properties);
                    } else if (properties != null) {
                        String key = line.substring(0, line.indexOf("="));
                        String value = line.substring(line.indexOf("=") + 1);
                        properties.put(key.trim(), value.trim());
                    } else {
                        // Key=value lines before the first NAME= are dropped; lines without '='
                        // are ignored.
                        logger.log(Level.WARNING, "Properties object is null");
                    }
                }
            }
            return propertiesGroup;
        }
        // Null only for null or empty output; output with no NAME= line yields an empty map.
        return null;
    }

    /**
     * Gets the attributes of the given resource.
     * <p>
     * API : crsctl status res <res_name> -p -attr <attributes>
     *
     * @param resourceName resource name
     * @param attributes   the attributes of the resource that needs to be returned.
     * @return the attributes of the resource.
     * @throws Exception If there is a failure executing the crsctl command.
     */
    protected Properties getResourceAttributes(String resourceName, String[] attributes) throws Exception {
        List<String> args = new ArrayList<String>();
        args.add(CRSCTL_COMMAND_STATUS);
        args.add(CRSCTL_ARG_RES);
        args.add(resourceName);
        args.add("-p");

        // Without attributes, -attr is omitted and every attribute of the resource is returned.
        if (attributes != null && attributes.length > 0) {
            String attributesStr = String.join(",", attributes);
            args.add("-attr");
            args.add(attributesStr);
        }

        ExecutionResult result = runCRSCTLCommand(args, null);
        List<String> output = result.getOutput();

        if (output != null && !output.isEmpty()) {
            Map<String, Properties> propertiesGroup = parseCrsctlResourcePropertiesOutput(output);
            if (propertiesGroup != null && propertiesGroup.containsKey(resourceName)) {
                return propertiesGroup.get(resourceName);
            }
        }
        // Also null when the output has no group named exactly resourceName.
        return null;
    }

    /**
     * Gets the permissions of the given resource.
     * <p>
     * API: crsctl getperm <entity> <entity_name> [[-u <username/>] | [-g <groupname/>]]
     *
     * @param resourceName resource name
     * @param user         user name
     * @return the permissions of the resource
     * @throws Exception if there is a failure to execute the crsctl command.
     */
    protected String getResourcePermissions(String resourceName, String user) throws Exception {

        // Returns null without running crsctl.
        if (resourceName == null || resourceName.isEmpty()) {
            return null;
        }

        List<String> args = new ArrayList<String>();
        args.add(CRSCTL_ARG_GET_PERMISSIONS);
        args.add(CRSCTL_ENTITY_RESOURCE);
        args.add(resourceName);

        if (user != null && !user.isEmpty()) {
            args.add("-u");
            args.add(user);
        }
        ExecutionResult result = runCRSCTLCommand(args, null);
        List<String> output = result.getOutput();

        if (output != null && !output.isEmpty()) {
            for (String line : output) {
                line = line.trim();
                //ignore line containing the resource name as it is the "Name" property.
                if (!line.startsWith("Name:") && !line.contains(resourceName)) {
                    return line.trim();
                }
            }
        }
        return null;
    }

    /**
     * Start the cluster
     *
     * @param node         the node on which the stack needs to be started.
     * @param waitForStart true if wait for start is needed
     * @return true if the command is successful.
     * @throws Exception
     */
    protected boolean startStack(String node, boolean waitForStart) throws Exception {
        List<String> args = new ArrayList<String>();
        args.add(CRSCTL_COMMAND_START);
        args.add(CRSCTL_ARG_CRS);
        if (waitForStart) {
            args.add(CRSCTL_ARG_WAIT);
        }
        // Starting and stopping the stack run as "root", unlike other commands, which use
        // runAsUser.
        ExecutionResult result = runCRSCTLCommand(args, node, "root");

        // Both a zero exit code and isSuccess are required.
        if (result.getExitCode() == 0 && result.isSuccess()) {
            return true;
        }

        return false;
    }

    /**
     * Stop the cluster
     *
     * @param node  the node on which the stack needs to be stopped.
     * @param force passes -f flag to the crssctl command, if true.
     * @return true if the command is successful.
     * @throws Exception
     */
    protected boolean stopStack(String node, boolean force) throws Exception {
        List<String> args = new ArrayList<String>();
        args.add(CRSCTL_COMMAND_STOP);
        args.add(CRSCTL_ARG_CRS);

        if (force) {
            args.add(CRSCTL_ARG_FORCE);
        }

        ExecutionResult result = runCRSCTLCommand(args, node, "root");

        if (result.getExitCode() == 0 && result.isSuccess()) {
            return true;
        }

        return false;
    }

    /**
     * Run CRSCTL commands
     *
     * @param args list of arguments for the crsctl command.
     * @param node the node on which the command runs, or null for the local node.
     * @param user the user that is going to execute the command.
     * @return the ExecutionResult object for the command execution, or null if there is no result.
     * @throws Exception
     */
    protected ExecutionResult runCRSCTLCommand(List<String> args, String node, String user) throws Exception {
        logger.log(Level.FINEST, "Inside runCRSCTLCommand");

        String command = crsHome + CRSCTL_LOCATION;
        Map<String, String> envMap = new LinkedHashMap<String, String>();
        envMap.put("ORACLE_HOME", crsHome);
        // Forces English output, because callers match fixed text such as "is online", "CRS-4537"
        // and "The cluster upgrade state is".
        envMap.put(LC_ALL_ENV_VAR, ENG_LOCALE);
        // "localnode" is both the target when node is null and the key the result is looked up
        // under.
        List<String> nodes = Arrays.asList("localnode");

        if (node != null) {
            nodes = Arrays.asList(node);
        }

        ExecutionResult executionResult = new ExecutionResult();
        CommandExecutionEngine.CommandExecutionSettings executionSettings =
                new CommandExecutionEngine.CommandExecutionSettings();

        executionSettings.setArgs(args);
        executionSettings.setCommand(command);
        executionSettings.setEnvVars(envMap);
        executionSettings.setAuthenticationType(ExecutionInfo.AuthenticationType.PASSWORD);
        executionSettings.setConfigMode(Channel.ChannelMode.SHELL);
        executionSettings.setNodes(nodes);
        executionSettings.setInputStreamHandlingType(InputStreamHandlingType.MATCH_PROMPT_FLUSH);
        executionSettings.setRunAsUser(user);
        executionSettings.setSudoPath(null);
        executionSettings.setPassword(null);
        executionSettings.setSshKeyFile(null);
        executionSettings.setSSHKeyPassphrase(null);

        Map<String, ExecutionResult> result = null;
        try {
            // A PilotException is logged and rethrown, so execution failures reach the caller as
            // an exception.
            result = this.executor.execute(executionSettings, executionResult);
        } catch (PilotException pe) {
            logger.log(Level.WARNING, "Exception occurred while executing SRVCTL command", pe);
            throw pe;
        }

        if (result != null && !result.isEmpty()) {
            // Only one node is ever targeted, so the first node's entry is the whole result.
            ExecutionResult res = result.get(nodes.get(0));
            if (res.getOutput() != null && !res.getOutput().isEmpty()) {
                logger.log(Level.INFO, "Output of CRSCTL command is : \n" + res.getOutput());
            }
            return res;
        }

        logger.log(Level.WARNING, "Result object is null for execution on node: " + nodes.get(0));
        return null;
    }

    /**
     * Run CRSCTL command with default user
     *
     * @param args list of arguments
     * @param node node on which crsctl command runs
     * @return the ExecutionResult object for the command execution
     * @throws Exception
     */
    private ExecutionResult runCRSCTLCommand(List<String> args, String node) throws Exception {
        return runCRSCTLCommand(args, node, this.runAsUser);
    }

    /**
     * Run CRSCTL command on localnode.
     *
     * @param args list of arguments.
     * @return the ExecutionResult object for the command execution
     * @throws Exception
     */
    private ExecutionResult runCRSCTLCommand(List<String> args) throws Exception {
        return runCRSCTLCommand(args, null);
    }

    public boolean isClusterCheckOnline() throws Exception {
        final String[] args = {"check", "cluster", "-all"};
        final ExecutionResult executionResult = runCRSCTLCommand(Arrays.asList(args));

        // A nonzero exit code gives false, with output and errors logged.
        if (executionResult.getExitCode() != 0) {
            logger.severe("[crsctl check cluster -all] failed with error code : " + executionResult.getExitCode());
            logger.severe("crsctl check output: " + executionResult.getOutput() + "\n" + executionResult.getErrors());
            return false;
        }

        logger.info("[crsctl check cluster -all] output : " + executionResult.getOutput());

        final Map<String, Boolean> nodeStatus = extractClusterNodeStatus(executionResult.getOutput());

        // True only when every node found in the output has a CRS-4537 line.
        return nodeStatus.values().stream().allMatch(x -> x);
    }

    private Map<String, Boolean> extractClusterNodeStatus(final List<String> crsctlOutput) {

        final Map<String, Boolean> nodeStatus = new HashMap<>();

        // Output is a series of sections, each opened by a line starting "*****", followed by a
        // "node:" line and that node's status lines. Example: "*****", "n1:", "CRS-4537: ..."
        // gives n1=true.
        String state = "INIT";
        String foundNode = "";
        for (String rawLine : crsctlOutput) {
            final String line = rawLine.trim();

            if (line.startsWith("*****")) {
                state = "NODE_START";
                foundNode = "";
                continue;
            }

            switch (state) {
                case "NODE_START": {
                    if (line.endsWith(":")) {
                        final String[] parts = line.split(":");
                        // The node name is the text before the first ':'.
                        foundNode = parts[0];
                        // A node seen again keeps its earlier status, which a later CRS-4537 line
                        // can still set to true.
                        if (!nodeStatus.containsKey(foundNode)) {

                            nodeStatus.put(foundNode, false);
                        }
                        state = "NODE_FOUND";
                    }
                    break;
                }
                case "NODE_FOUND": {
                    // Lines other than CRS-4537 leave the node false.
                    if (line.startsWith("CRS-4537")) {
                        nodeStatus.put(foundNode, true);
                    }
                    break;
                }
            }
        }
        return nodeStatus;
    }

    public boolean isResourceOnline(final String resourceName) {

        final Map<String, String> resourceOnlineStatusPerNode = getResourceOnlineStatusPerNode(resourceName);
        // Case-insensitive; every node listed in STATE must be ONLINE.
        return resourceOnlineStatusPerNode.values().stream().allMatch(x -> RESOURCE_STATE_ONLINE.equals(x.toUpperCase()));
    }

    public boolean isResourceOnline(final String resourceName, final String nodeName) {

        final Map<String, String> resourceOnlineStatusPerNode = getResourceOnlineStatusPerNode(resourceName);
        // False when the node does not appear in the STATE value.
        return resourceOnlineStatusPerNode.containsKey(nodeName) && RESOURCE_STATE_ONLINE.equals(resourceOnlineStatusPerNode.get(nodeName).toUpperCase());
    }

    /**
     * Gets the state of the given resource on each node.
     *
     * @param resourceName resource name
     * @return map of node name to resource state, empty if the command fails.
     */
    private Map<String, String> getResourceOnlineStatusPerNode(final String resourceName) {

        final List<String> args = new ArrayList<String>();
        args.add(CRSCTL_COMMAND_STAT);
        args.add(CRSCTL_ARG_RES);
        args.add(resourceName);
        ExecutionResult result;

        try {
            result = runCRSCTLCommand(args);
        } catch (Exception e) {
            logger.log(Level.WARNING, "crsctl stat res command execution failed for resource " + resourceName + " with exception.", e);
            return Collections.emptyMap();
        }

        final List<String> output = result.getOutput();

        if (result.getExitCode() == 0) {


            for (String line : output) {

                line = line.trim();
                final String[] parts = line.split("=");
                // Only the first STATE= line is used, e.g. "STATE=ONLINE on n1, OFFLINE on n2".
                if (parts.length > 1 && ((STATE_PROPERTY).equals(parts[0]))) {

                    return extractResourceLineNodeStatusMap(parts[1]);
                }

            }

        } else {
            logger.warning("crsctl stat res command execution failed for resource ");
        }
        return Collections.emptyMap();
    }

    /**
     * Splits a STATE value of the form "state on node, ..." into a map of node name to state.
     */
    private Map<String, String> extractResourceLineNodeStatusMap(final String resourceStateline) {

        final Map<String, String> nodeStatusMap = new HashMap<>();
        if (resourceStateline != null && !resourceStateline.isEmpty()) {
            final String[] statusParts = resourceStateline.split(",");
            for (String statusPart : statusParts) {
                // Example: "ONLINE on n1, OFFLINE on n2" gives {n1=ONLINE, n2=OFFLINE}; the text
                // before "on" is the state and the text after is the node.
                final String[] nodeStatus = statusPart.trim().split("\\s+on\\s+", 2);
                if (nodeStatus.length > 1) {
                    nodeStatusMap.put(nodeStatus[1].trim(), nodeStatus[0].trim());
                }
            }
        } else {
            return nodeStatusMap;
        }

        return nodeStatusMap;

    }
}
