/*
 * Checks whether a directory is shared by every node of a cluster, lists pluggable databases that
 * are not open on every instance, and wraps ssh and scp calls that act on other hosts. Each remote
 * helper builds a ksh -c command line, quotes its arguments with quote, and runs it through
 * execute. execute merges stderr into stdout, collects the output and returns it without checking
 * the exit code. For that reason the boolean helpers decide success by looking for a marker string
 * that the remote command echoes only when its test passes. The shared-filesystem checks write a
 * witness file locally and ask each remote node over ssh whether it can see it.
 */
package oracle.commonx.rac;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import oracle.commons.context.Constants;
import oracle.commons.pojo.CommonConfig;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.pojos.DBType;
import oracle.commonx.utils.pojos.Instance;

public class ClusterwareUtils {
	
	private static final Language lang = Language.getInstance();
	
	/**
	 * Only static members exist, so instances are not allowed.
	 */
	private ClusterwareUtils() {}
	
	/**
	 * Synchronized on the class, and shared with the private overload, so two checks in this JVM
	 * never create and delete the same witness file at the same time. The local node counts
	 * without a remote call. Every other node must see the file through fileExists, and the first
	 * one that does not ends the check with false. Example: with 3 instances that all see the
	 * file, nodes reaches 3 and 3 == 3 gives true.
	 */
	public static synchronized boolean checkSharedFs(List<Instance> instances, String oracleSid, String path, UpgLogger logger) throws IOException {
		final Language lang = Language.getInstance();
		final String witnessFileName = "au.witness";
		
		final Path testFile = Paths.get(path, witnessFileName);
		logger.info(lang.entxt("CLU_M4", testFile.toString()));
		int nodes = 0;
		try {
			// The empty witness file is created locally, so only nodes that share this directory
			// can see it.
			Files.write(testFile, new byte[] {});
			for (final Instance instance: instances) {
				if (instance.isLocalNode(oracleSid)) {
					nodes = nodes + 1;
				} else if (fileExists(testFile.toString(), instance.getHostName(), logger)) {
					nodes = nodes + 1;
				} else
					return false;
			}
		} finally {
			// Runs on both the early false return and any IOException, so the witness file is
			// always removed.
			Files.deleteIfExists(testFile);
		}
		
		// Reached only when no node returned false, so nodes equals the instance count here unless
		// the loop was empty.
		logger.info(lang.entxt("CLU_M5", testFile.toString(), nodes, instances.size()));
		
		return nodes == instances.size();
	}
	
	/**
	 * Works like the public overload, but it takes the node list from the source cluster and the
	 * local node from config.getSid(), whichever base config path the caller passes. It does not
	 * write the summary log line.
	 */
	private static synchronized boolean checkSharedFs(CommonConfig config, UpgLogger logger, Path testFile) throws IOException {
		final Language lang = Language.getInstance();
		
		logger.info(lang.entxt("CLU_M4", testFile.toString()));
		int nodes = 0;
		try {
			Files.write(testFile, new byte[] {});
			for (final Instance instance: config.getSourceCluster().getNodes()) {
				if (instance.isLocalNode(config.getSid())) {
					nodes = nodes + 1;
				} else if (fileExists(testFile.toString(), instance.getHostName(), logger)) {
					nodes = nodes + 1;
				} else
					return false;
			}
		} finally {
			Files.deleteIfExists(testFile);
		}
		return nodes == config.getSourceCluster().getNodes().size();
	}
	
	public static boolean isSourceOrabaseConfigSharedFileSystem(CommonConfig config, UpgLogger logger) throws IOException {
		final Path testFile = Paths.get(config.getSourceOracleBaseConfig(), "au.witness");
		return checkSharedFs(config, logger, testFile);
	}
	
	public static boolean isTargetOrabaseConfigSharedFileSystem(CommonConfig config, UpgLogger logger) throws IOException {
		final Path testFile = Paths.get(config.getTargetOracleBaseConfig(), "au.witness");
		return checkSharedFs(config, logger, testFile);
	}
	
	/**
	 * Throws IllegalArgumentException for a standalone database or a non-CDB, because in those
	 * cases there are no containers to check. isPre chooses the source or the target connection.
	 * An SQLException is rethrown as an IllegalStateException that carries only its message.
	 */
	public static List<String> getContainersNotOpenInAllNodes(CommonConfig config, UpgLogger logger, boolean isPre) {
	    final Language lang = Language.getInstance();

	    logger.info(lang.entxt("START"));
	    ExecuteSql sql;

        if (config.getSourceCluster().getDbType() == DBType.STANDALONE || !config.isCdb())
            throw new IllegalArgumentException("No Containers");
	    
	    // Counts, for each PDB name, the GV$PDBS rows open READ WRITE or READ ONLY, and keeps the
	    // names whose count differs from the number of instances. Example: with 3 instances and a
	    // PDB open on 2 of them, 2 != 3, so that PDB is listed. A PDB closed on every instance has
	    // no rows at all and is not listed.
	    final String query = "SELECT NAME FROM (\n" +
                "SELECT COUNT(1),NAME\n" +
                "FROM GV$PDBS\n" +
                "WHERE UPPER(OPEN_MODE)=UPPER('READ WRITE') OR UPPER(OPEN_MODE)=UPPER('READ ONLY')\n" +
                "GROUP BY NAME\n" +
                "HAVING COUNT(1) != (SELECT COUNT(1) FROM GV$INSTANCE));";
	    if (isPre)
	        sql = ExecuteSql.execFromSource(logger, config);
	    else
	        sql = ExecuteSql.execFromTarget(logger, config);
        try {
            return sql.quickSQL(query);
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage());
        }
	}
	
	// ----------------------------------------------------------------------------------------
	// CONSTANTS
	// ----------------------------------------------------------------------------------------
	private final static String shell = "ksh";
	/**
	 * BatchMode makes ssh and scp fail instead of prompting for a password, so a remote call never
	 * hangs waiting for input.
	 */
	private final static String options = "-oBatchMode=yes";
	/**
	 * Wraps the mktemp output in getTempLocation so the path can be cut out of any other text the
	 * command prints.
	 */
	private final static String auTag = "AutoUpgrade";
	/**
	 * Echoed by the existence checks only when their test succeeds. Its presence in the output is
	 * the success signal, because execute ignores the exit code.
	 */
	private final static String controlString = "AutoUpgradeImSur3Th3Fil3IsH3r3BOYAutoUpgrade";
	
	// ----------------------------------------------------------------------------------------
	// REMOTE AND SHELL OPERATIONS
	// ----------------------------------------------------------------------------------------
	
	public static void copyFrom(final String remotePath, final String localPath, final String hostname, final UpgLogger logger) throws IOException {
		final String user = Constants.USERNAME;

		// The user@host:path argument is quoted once for the local ksh, so scp receives it as a
		// single argument.
		ClusterwareUtils.execute(logger, Arrays.asList(shell, "-c", "scp "
				+ options
				+ " "
				+ quote(user
				+ "@"
				+ hostname
				+ ":"
				+ remotePath)
				+ " "
				+ quote(localPath)));
	}
	
	public static void copyTo(final String localPath, final String remotePath, final String hostname, final UpgLogger logger) throws IOException {
		final String user = Constants.USERNAME;
		ClusterwareUtils.execute(logger, Arrays.asList(shell, "-c", "scp " + options + " " + quote(localPath) + " "
										+ quote(user + "@"
										+ hostname + ":"
										+ remotePath)));
	}
	
	public static String remoteLocalCopy(final String remoteLocalSource, final String remoteLocalTarget, final String hostname, final UpgLogger logger) throws IOException {
		// Arguments are quoted twice: the local ksh strips the outer layer and passes the inner
		// layer to ssh, and the remote shell strips that one. A path with spaces therefore reaches
		// cp as one word on the remote host.
		return ClusterwareUtils.execute(logger, Arrays.asList(shell, "-c", String.format("ssh %s %s cp %s %s", options, quote(hostname), quote(quote(remoteLocalSource)), quote(quote(remoteLocalTarget))))).trim();
	}
	
	public static String remoteDelete(final String remoteLocalTarget, final String hostname, final UpgLogger logger) throws IOException {
		return ClusterwareUtils.execute(logger, Arrays.asList(shell, "-c", String.format("ssh %s %s rm -rf %s", options, quote(hostname), quote(quote(remoteLocalTarget))))).trim();
	}
	
	/**
	 * Pulls the remote file into a local temp file and reads it with the platform default charset.
	 * The finally block deletes the temp file even when the copy or the read fails.
	 */
	public static String readFile(final String remotePath, final String hostname, final UpgLogger logger) throws IOException {
		final File file = File.createTempFile("au-tmp-file", ".file");
		logger.info(file.getAbsolutePath());
		try {
			copyFrom(remotePath, file.getAbsolutePath(), hostname, logger);
			return new String(Files.readAllBytes(file.toPath()));
		} finally {
			Files.delete(file.toPath());
		}
	}
	
	/**
	 * Example: output "AutoUpgrade/tmp/tmp.abcAUAutoUpgrade" gives startIdx just after the first
	 * tag and endIdx at the second tag, so path is "/tmp/tmp.abcAU". That directory is then
	 * created next to the file that mktemp made. If the tags are missing from the output,
	 * substring throws StringIndexOutOfBoundsException.
	 */
	public static String getTempLocation(final String hostname, final UpgLogger logger) throws IOException {
		final String output = ClusterwareUtils.execute(logger, Arrays.asList(shell, "-c", "ssh "
						+ options + " "
						+ quote(hostname) + " "
						+ quote("echo " + auTag + "$(mktemp)AU" + auTag))).trim();
		
		final int startIdx = output.indexOf(auTag) + auTag.length();
		final int endIdx = output.indexOf(auTag, startIdx);

		final String path = output.substring(startIdx, endIdx);
		remoteMkDirs(path, hostname, logger);
		return path;
	}
	
	public static String flushFileContent(final String source, final String target, final String hostname, final UpgLogger logger) throws IOException {
		// The whole cat-and-redirect command is quoted once for the local ksh, so the redirection
		// runs on the remote host and overwrites target there with the contents of source.
		return ClusterwareUtils.execute(logger, Arrays.asList(shell, "-c", String.format("ssh %s %s %s", options, quote(hostname), quote("cat " + quote(source) + " > " + quote(target))))).trim();
	}
	
	public static boolean fileExists(final String remotePath, final String hostname, final UpgLogger logger) throws IOException {
		return ClusterwareUtils.execute(logger, Arrays.asList(shell, "-c", String.format("ssh %s %s test -f %s && echo \"%s\"", options, quote(hostname), quote(quote(remotePath)), controlString))).trim().contains(controlString);
	}
	
	/**
	 * In String.format, %% becomes %, so the remote command is stat --format="%s". Output that is
	 * not a number, such as an ssh error merged from stderr, is logged and returned as 0.
	 */
	public static long fileSize(final String remotePath, final String hostname, final UpgLogger logger) throws IOException {
		try {
			return Long.parseLong(ClusterwareUtils.execute(logger, Arrays.asList(shell, "-c", String.format("ssh %s %s stat --format=\"%%s\" %s", options, quote(hostname), quote(quote(remotePath))))).trim());
		}catch(NumberFormatException e) {
			logger.warn(e.getMessage(), e);
			return 0;
		}
	}
	
	public static boolean directoryExists(final String remotePath, final String hostname, final UpgLogger logger) throws IOException {
		return ClusterwareUtils.execute(logger, Arrays.asList(shell, "-c", String.format("ssh %s %s test -d %s && echo \"%s\"", options, quote(hostname), quote(quote(remotePath)), controlString))).trim().contains(controlString);
	}
	
	public static boolean remoteFileIsReadable(final String remotePath, final String hostname, final UpgLogger logger) throws IOException {
		final String safeWord = "AutoUpgradereadableAutoUpgrade";
		return ClusterwareUtils.execute(logger, Arrays.asList(shell, "-c", String.format("ssh %s %s test -r %s && echo \"%s\"", options, quote(hostname), quote(quote(remotePath)), safeWord))).trim().contains(safeWord);
	}
	
	public static boolean remoteFileIsWriteable(final String remotePath, final String hostname, final UpgLogger logger) throws IOException {
		final String safeWord = "AutoUpgradewriteableAutoUpgrade";
		return ClusterwareUtils.execute(logger, Arrays.asList(shell, "-c", String.format("ssh %s %s test -w %s && echo \"%s\"", options, quote(hostname), quote(quote(remotePath)), safeWord))).trim().contains(safeWord);
	}
	
	public static boolean remoteMkDirs(final String remotePath, final String hostname, final UpgLogger logger) throws IOException {
		final String safeWord = "AutoUpgradecreatedAutoUpgrade";
		return ClusterwareUtils.execute(logger, Arrays.asList(shell, "-c", String.format("ssh %s %s mkdir -p %s && echo \"%s\"", options, quote(hostname), quote(quote(remotePath)), safeWord))).trim().contains(safeWord);
	}
	
	public static String remoteExecute(final String customCmd, final String hostname, final UpgLogger logger) throws IOException {
		// customCmd is not passed through quote. It is wrapped in double quotes, so the local ksh
		// still expands $ and backquotes in it before ssh sends it.
		return ClusterwareUtils.execute(logger, Arrays.asList(shell, "-c", String.format("ssh %s %s \"%s\"", options, quote(hostname), customCmd))).trim();
	}
	
	public static String executeShellLocally(final String customCmd, final UpgLogger logger) throws IOException {
		// Without -c, ksh reads customCmd as the path of a script file to run rather than as
		// command text.
		return ClusterwareUtils.execute(logger, Arrays.asList(shell, customCmd)).trim();
	}
	
	
	// ----------------------------------------------------------------------------------------
	// PRIVATE HELPER METHODS
	// ----------------------------------------------------------------------------------------
	private static String quote(final String value) {
		// Wraps the value in single quotes and turns each embedded ' into '\'', which ends the
		// quoting, adds an escaped quote and resumes it. Example: it's becomes 'it'\''s'.
		return "'" + value.replace("'", "'\\''") + "'";
	}
	
	/**
	 * Refused on Windows because every command goes through ksh.
	 */
	private static String execute(final UpgLogger logger, final List<String> command) throws IOException {
		if(Constants.IS_WINDOWS) {
			throw new IllegalStateException(lang.entxt("CLU_M3"));
		}
		logger.info(lang.entxt("START"));
		logger.info(lang.entxt("CLU_M2", command.toString()));
		final ProcessBuilder pb = new ProcessBuilder(command);
		final StringBuilder sb = new StringBuilder();
		// Merging stderr into stdout means error text also lands in the returned string. Callers
		// rely on markers or parsing, not on the exit code.
		pb.redirectErrorStream(true);
		try {
			final Process process = pb.start();
			// A separate thread drains the output while waitFor blocks, so the child never stalls
			// on a full pipe buffer.
			final Thread thread = new Thread(() -> {
				try (final InputStream stdout = process.getInputStream();
					 final BufferedReader br = new BufferedReader(new InputStreamReader(stdout))) {
					String line;
					while ((line = br.readLine()) != null) {
						sb.append(line).append(Constants.NEW_LINE);
					}
					logger.info(sb.toString());
				} catch (IOException io) {
					logger.error(io.getMessage(), io);
				}
			});
			thread.setName("clr-cmd");
			thread.start();
			final int exitCode = process.waitFor();
			// Joining makes sure every line is appended to sb before it is returned.
			thread.join();
			
			logger.info(lang.entxt("CLU_M1", exitCode));
		} catch (InterruptedException e) {
			logger.error(e.getMessage(), e);
			// On interrupt, the method restores the interrupt flag and returns whatever output was
			// collected so far.
			Thread.currentThread().interrupt();
		}
		return sb.toString();
	}
}
