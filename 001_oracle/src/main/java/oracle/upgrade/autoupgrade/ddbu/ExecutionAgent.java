/*
 * Starts a follower autoupgrade process on a remote host and returns its process id. execute
 * builds a background ksh command from the target home's JDK and the jar, config and log paths
 * inside the working directory, then runs it through ClusterwareUtils.remoteExecute. It then calls
 * findProcessPID, which runs pgrep remotely into a process.pid file, reads that file back and
 * picks out the id.
 */
package oracle.upgrade.autoupgrade.ddbu;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Invoke autoupgrade.jar on the target remote node.
 */
public class ExecutionAgent {
    private final Language lang = Language.getInstance();
    private final String hostname;
    private final String directory;
    private final String configFile;
    private final UpgradeConfig uc;
    private final UpgLogger logger;

    private ExecutionAgent(final UpgradeConfig uc, final String hostname, final String directory, final String configFile, final UpgLogger logger) {
        this.uc = uc;
        this.hostname = hostname;
        this.directory = directory;
        // Only the file name is kept, because the config is looked up in the remote working
        // directory rather than at its local path.
        this.configFile = Paths.get(configFile).toFile().getName();
        this.logger = logger;
    }

    public static ExecutionAgent newInstance(final UpgradeConfig uc, final String node, final String directory, final String configFile, final UpgLogger logger) {
        return new ExecutionAgent(uc, node, directory, configFile, logger);
    }

    public String execute() throws IOException {
        logger.info(lang.entxt("START"));
        String javaPath = Paths.get(uc.getTargetHome(), "jdk", "bin", "java").toString();
        String autoupgrade = Paths.get(directory, "autoupgrade.jar").toString();
        String config = Paths.get(directory, configFile).toString();
        String stdoutLog = Paths.get(directory, "au_stdout.log").toString();
        // stdout and stderr both go to au_stdout.log, and the trailing & with nohup lets the
        // remote call return while the process keeps running. In the Java literal, each \\\"
        // becomes \" in the command text around the ksh -c argument.
        String startCmd = String.format("ksh -c \\\"nohup %s -jar %s -config %s -mode upgrade -noconsole -follower -regen_hash 1>%s 2>%s &\\\"",
                javaPath, autoupgrade, config, stdoutLog, stdoutLog);
        logger.info(startCmd);
        String output = ClusterwareUtils.remoteExecute(startCmd, hostname, logger);
        logger.info(output);
        return findProcessPID(config);
    }

    private String findProcessPID(final String config) throws IOException {
        String fileName = "process.pid";
        // pgrep -fl matches on the full command line containing the config path and writes "pid
        // name" lines into process.pid in the working directory.
        String searchName = String.format("pgrep -fl %s > %s/%s", config, directory, "process.pid");
        String xOutput = ClusterwareUtils.remoteExecute(searchName, hostname, logger);
        logger.info(xOutput);
        String remotePidCmd = String.format("%s/%s", directory, "process.pid");
        String execOutput = ClusterwareUtils.readFile(remotePidCmd, hostname, logger);
        // lines look like "<pid> java"
        Pattern pattern = Pattern.compile("^(\\d+)\\s+java$");
        try (Scanner scanner = new Scanner(execOutput)) {
            // If no line has the form "<digits> java", the whole file content is returned as-is.
            // For example, a line "12345 java" yields "12345", and the scan stops at the first
            // match.
            String cleanPID = execOutput;
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                Matcher matcher = pattern.matcher(line);
                if (matcher.find()) {
                    logger.info(line);
                    cleanPID = matcher.group(1);
                    break;
                }
            }
            logger.info(lang.entxt("EXA_M1", cleanPID, hostname));
            logger.info(lang.entxt("END"));
            return cleanPID;
        }
    }
}
