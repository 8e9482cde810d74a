/*
 * Runs a list of time zone SQL scripts for one container in a single SQL process and records
 * success or failure in the job context. executeUpgrade starts the process and a background reader
 * thread that copies its output to a per-container log and checks each line. After each script the
 * main thread writes a prompt marker and polls until the reader reports that marker back through
 * lastScript. The two threads share the volatile lastScript and the explode flag, which the reader
 * sets on a non-ignorable SQL error or a read failure so that the main loop throws.
 */
package oracle.upgrade.autoupgrade.timezone;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.sql.SQLException;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.context.Constants;
import oracle.commonx.errors.ErrConstants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class TimeZoneAgent extends BackBone {
	private final Language lang = Language.getInstance();
	private final UpgLogger logger;

	/**
	 * The reader thread writes this and the waiting loop reads it, hence volatile; "N/A" matches
	 * no script name before its marker has been echoed.
	 */
	private volatile String lastScript = "N/A";
	private final String SCRIPT_PROCESSING = "DONE_PROCESSING_SCRIPT";
	/**
	 * For an echoed line ending in "DONE_PROCESSING_SCRIPT[a.sql]", group 1 is "a.sql"; trailing
	 * whitespace is allowed.
	 */
	private final Pattern SCRIPT_PROCESSING_PATTERN = Pattern
			.compile(".*" + SCRIPT_PROCESSING + "\\[(.*)]\\s*$");
	private final java.util.regex.Pattern SQL_ERRORS = ErrConstants.SQL_ERRORS.getRegex();
	private final java.util.regex.Pattern IGNORE_ERRORS = ErrConstants.IGNORE_ERRORS.getRegex();

	private final String target;
	private final String logName;

	private final UpgradeConfig uc;
	private final Stage stage;
	private final List<String> sqlFiles;
	/**
	 * The reader sets this on a fatal error; waitForScriptToEnd stops waiting when it is set, and
	 * executeUpgrade throws after the current script.
	 */
	private final AtomicBoolean explode = new AtomicBoolean(false);

	public TimeZoneAgent(String target, String timeZoneLogsBase, UpgradeConfig uc, UpgLogger logger, 
            Stage stage, List<String> sqlFiles, int jobId) {
		setJobId(jobId);
		this.sqlFiles = sqlFiles;
		this.stage = stage;
		this.logger = logger;
		this.target = target;
		this.uc = uc;
		// Example: source version "19.3" and target "CDB$ROOT" give "193_cdb_root_tz_upg.log"
		// under the logs base.
		String prefix = uc.getSourceVersion().replace(".", "");
		String targetFile = prefix + "_" + target.replace("$", "_").toLowerCase();
		this.logName = timeZoneLogsBase + File.separator + targetFile + "_tz_upg.log";
	}

	public void executeUpgrade() throws Exception {
		logger.infoBoth("TZ_PROCESSING", target);

		ExecuteSql execSql;
		String errCode = "0";
		try {

			// When the work option does not plug in before upgrade, pre stages use the source
			// environment and all others the target; otherwise the target CDB environment is used.
			if (!uc.getWorkOption().pluginBeforeUpgrade()) {
				if (stage.isPre()) {
					execSql = ExecuteSql.execFromSource(logger, uc);
				} else {
					execSql = ExecuteSql.execFromTarget(logger, uc);
				}
			} else {
				execSql = ExecuteSql.execFromTargetCDB(logger, uc);
			}

			ExecuteProcess sql = new ExecuteProcess(execSql.getEnv(), logger);
			Process process = sql.startNonSilentSqlProcessWithLogin(uc, target);
			File logNameFile = new File(logName);
			// A failed create is only warned about, since the reader opens the log with CREATE and
			// APPEND anyway.
			if (!logNameFile.exists()) {
				if (!logNameFile.createNewFile()) {
					logger.warnBoth("TZ_ERR_C", logName);
				}
			}

			String threadName = "tz-async-r-" + target;
			// The reader starts before any script is sent, so output is drained from the start and
			// the markers can be seen.
			stdoutReader(process, logName, logger, threadName);
			int i = 0;
			for (String sqlScript : sqlFiles) {
				// Only the last script is sent with keepProcessOpen false; with three scripts i is
				// 0, 1 and 2, and only i == 2 gives false.
				boolean keepProcessOpen = !(i++ == sqlFiles.size() - 1);
				logger.debug(lang.entxt("TZ_EXEC", sqlScript, target));
				logger.info(lang.entxt("EXECUTING_SCRIPT", sqlScript, target));
				execSql.executeSqlScript(process, target, sqlScript, keepProcessOpen);
				waitForScriptToEnd(process.getOutputStream(), sqlScript, target, logName);
				logger.debug(lang.entxt("TZ_COMPLETE", sqlScript, target));
				logger.infoBoth("COMPLETE_SCRIPT", sqlScript, target);
				logger.info(lang.entxt("TZ_ERR_SEARCH", sqlScript, target));
				// Checked after each script, so a failure stops the scripts that remain.
				if (explode.get() == true) {
					throw new SQLException(lang.entxt("TZ_ERR_DURING_TZ_UPGR"));
				}
			}
			// Process.exitValue throws IllegalThreadStateException if the process is still
			// running, and the catch below records that as a failure.
			logger.info(lang.entxt("TZ_EXIT_VAL", process.exitValue(), target));
		} catch (Exception e) {
			logger.error(lang.entxt("TZ_UPG_EXEC_FAIL", target, logName), e);
			errCode = "1";
			// The exception is rethrown after the finally block stores "0" or "1" under the key
			// "TZ_UPG_" plus the target.
			throw e;
		} finally {
			String TZ_UPG_TARGET = "TZ_UPG_" + target;
			addJobContext(TZ_UPG_TARGET, errCode);
		}

	}

	private void stdoutReader(Process process, String actionLog, UpgLogger logger, String threadName) {
		Language lang = Language.getInstance();
		// Either lost-connection message ends the reading loop once the line is handled, without
		// setting explode.
		Pattern disconnected = Pattern.compile("^\\.?" + "ORA-03114: not connected to ORACLE.*");
		Pattern notAvailable = Pattern.compile("^\\.?" + "ORA-01034: ORACLE not available.*");
		AtomicBoolean loop = new AtomicBoolean(true);

		new Thread(() -> {
			Path path = Paths.get(actionLog);
			StandardOpenOption options[] = { StandardOpenOption.CREATE, StandardOpenOption.APPEND };

			try (InputStream stdout = process.getInputStream();
					BufferedReader br = new BufferedReader(new InputStreamReader(stdout));
					BufferedWriter bw = Files.newBufferedWriter(path, StandardCharsets.UTF_8, options);) {
				String line;
				// loop is checked before each read, so a stop takes effect at the next line; each
				// line is appended to the log and flushed before it is checked.
				while (loop.get() && (line = br.readLine()) != null) {
					bw.append(line).append(System.lineSeparator()).flush();

					Matcher disconnectionDetected = disconnected.matcher(line);
					Matcher notAvailableDetected = notAvailable.matcher(line);
					Matcher lineLooksLikeError = SQL_ERRORS.matcher(line);
					Matcher currentScriptRunning = SCRIPT_PROCESSING_PATTERN.matcher(line);
					// Marker lines only update lastScript and are not checked for errors.
					if (currentScriptRunning.find()) {
						lastScript = currentScriptRunning.group(1);
					} else {
						if (disconnectionDetected.find() || notAvailableDetected.find()) {
							logger.error(lang.entxt("TZ_WAITING_ERR", actionLog));
							loop.set(false);
						}
						if (lineLooksLikeError.find()) {
							Matcher isIgnorableError = IGNORE_ERRORS.matcher(line);
							// An error line that also matches IGNORE_ERRORS is only logged; any
							// other sets explode and leaves the loop at once.
							if (!isIgnorableError.find()) {
								explode.set(true);
								loop.set(false);
								break;
							} else {
								logger.info(lang.entxt("TZ_WARN", line, logName));
							}
						}
					}
				}
				// Reached when output ends or the loop is left, so the process is destroyed in
				// either case.
				process.destroy();
			} catch (IOException e) {
				// A read or write failure is handled like a SQL error, so the waiting and main
				// loops both stop.
				logger.warn(lang.entxt("SR_READ_IO_ERR", UpgradeUtilities.formatTrace(e)));
				explode.set(true);
				loop.set(false);
			}

		}, threadName).start();

	}

	private void waitForScriptToEnd(OutputStream stdin, String scriptName, String target, String logName)
			throws IOException, InterruptedException {
		if (stdin == null) {
			return;
		}

		// Scripts whose names end in sqlsessend.sql get no marker; the method just waits 1.5
		// seconds.
		if (scriptName.endsWith("sqlsessend.sql")) {
			TimeUnit.MILLISECONDS.sleep(1500);
			return;
		}

		// The prompt command makes the SQL process echo the marker with the script name, which the
		// reader stores in lastScript.
		String prompt = "prompt " + SCRIPT_PROCESSING + "[" + scriptName + "]" + Constants.NEW_LINE;
		stdin.write(prompt.getBytes());
		stdin.flush();
		LocalDateTime start = LocalDateTime.now();
		// Polls once a second with no upper limit, ending only when the marker arrives or explode
		// is set; once more than five whole minutes have passed it logs a still-waiting message
		// and restarts the timer.
		while (!lastScript.equals(scriptName)) {
			TimeUnit.SECONDS.sleep(1);
			if (explode.get()) {
				break;
			}
			if (start.until(LocalDateTime.now(), ChronoUnit.MINUTES) > 5) {
				start = LocalDateTime.now();
				logger.info(lang.entxt("TZ_M14", scriptName, target, logName));
			}
		}
	}
}
