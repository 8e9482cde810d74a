package oracle.commonx.config.rac;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.helpers.Utilities;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.RacConfigInfo;
import oracle.commons.utils.errors.COM105;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.config.ProcessExecutor;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.processes.ExecutionEnv;

/**
 * Interacts with srvctl utility
 */
public class SrvctlConfig implements SrvctlScannable {
	/**
	 * No need to do a .getInstance() every time
	 */
	private final Language lang = Language.getInstance();
	/**
	 * Database unique name
	 */
	private final String dbName;
	/**
	 * How to log data
	 */
	private final UpgLogger logger;
	/**
	 * What to use run with
	 */
	private final ExecutionEnv env;
	/**
	 * Runs the processes
	 */
	private final ExecuteProcess executeProcess;
	/**
	 * -d for an 11 database, -db otherwise
	 */
	private final String dOrDb;
	/**
	 * RAC configuration info, null when built from a CommonConfig
	 */
	private final RacConfigInfo racInfo;

	/**
	 *
	 * @param logger  how we log data
	 * @param oracleHome what oracle home to run with
	 * @param version which version to use
	 * @param racInfo the configuration options
	 */
	public SrvctlConfig(UpgLogger logger, String oracleHome, String version, RacConfigInfo racInfo) {
		// The CommonConfig constructor leaves racInfo null, so the spfile, node info and
		// cluster-database lookups need an instance built here.
		this.dbName = racInfo.getDbUniqueName();
		this.logger = logger;
		this.env = ExecutionEnv.getOracleHomeOnlyEnv(oracleHome);
		this.executeProcess = new ExecuteProcess(this.env, logger);
		// Major version 11 takes "-d"; every other version takes "-db".
		dOrDb = Utilities.getMajorVersion(version) == 11 ? "-d" : "-db";
		this.racInfo = racInfo;
	}


	/**
	 *
	 * @param uc config
	 * @param env set the environment
	 * @param logger how to log data
	 */
	public SrvctlConfig(CommonConfig uc, ExecutionEnv env, UpgLogger logger) {
		this.dbName = uc.getDbUniqueName();
		this.logger = logger;
		this.env = env;
		this.executeProcess = new ExecuteProcess(env, logger);
		// The version follows the database that the environment selects, source or target.
		final String version = env.getSelectDB() == ExecutionEnv.SelectDB.SOURCE
								? uc.getSourceVersion()
								: uc.getTargetVersion();

		dOrDb = Utilities.getMajorVersion(version) == 11 ? "-d" : "-db";
		racInfo = null;
	}

	/**
	 * Does a srvctl setenv on this environment and the value
	 *
	 * @param envKey the name of the environment variable
	 * @param envValue the value to set
	 * @throws CommonException if anything goes wrong
	 */
	public void setEnvVarsInSRVCTL(final String envKey, final String envValue) throws CommonException {

		final List<String> additionalCmd = Arrays.asList(
							"setenv",
							"database",
							this.dOrDb,
							this.dbName,
							"-env",
							String.format("%s=%s", envKey, envValue));

		try {
			final Optional<String> currentTnsAdmin = getEnvVarsInSrvctl(envKey);
			// Only update a variable that is already set to a different value
			if (!currentTnsAdmin.isPresent() || currentTnsAdmin.get().equals(envValue)) {
				return;
			}

			logger.infoBoth("SRVCTL_SET_ENV", envKey, currentTnsAdmin.get(), envValue);
			// setenv
			this.getUtility(additionalCmd, false);

		} catch (final CommonException e) {
			// Any CommonException is rethrown as COM105 naming the key.
			throw new COM105(e, envKey);
		}
	}

	@Override
	public String getSrvctlConfigOutput() throws CommonException {
		final List<String> additionalCmd = Arrays.asList(
							"config",
							"database",
							this.dOrDb,
							this.dbName);
		return this.getUtility(additionalCmd, true);
	}

	@Override
	public String getEnvVarsInSrvctl() throws CommonException {
		final List<String> additionalCmd = Arrays.asList(
							"getenv",
							"database",
							this.dOrDb,
							this.dbName);

		return this.getUtility(additionalCmd, true);
	}

	@Override
	public Optional<String> getEnvVarsInSrvctl(String envKey) throws CommonException {
		final String output = this.getEnvVarsInSrvctl();
		if (output == null) {
			return Optional.empty();
		}

		// Spaces around "=" are allowed, and the value runs to the end of the line; "TNS_ADMIN =
		// /u01/net" gives "/u01/net".
		final Pattern tnsPattern = Pattern.compile(("(?<![A-Za-z0-9_])" + Pattern.quote(envKey) + "\\s*=\\s*(.*)$"), Pattern.MULTILINE);
		final Matcher matcher = tnsPattern.matcher(output);
		if (matcher.find()) {
			return Optional.of(matcher.group(1));
		} else {
			return Optional.empty();
		}
	}

	@Override
	public String getInstancesStatus() throws CommonException {
		final List<String> additionalCmd = Arrays.asList(
							"status",
							"database",
							this.dOrDb,
							this.dbName);
		return this.getUtility(additionalCmd, true);
	}

	@Override
	public List<String> getSpfileLocation() {
		return this.racInfo.getSpfileInfo();
	}

	@Override
	public String getSpfileLocationFromQuery() {
		return this.racInfo.getSpfileFromQuery();
	}

	@Override
	public List<String> getNodeInstanceInfo() {
		return this.racInfo.getNodeInstanceInfo();
	}

	@Override
	public boolean isClusterDatabase() {
		return this.racInfo.findClusterDatabaseValue();
	}

	/**
	 * /u0x/10204/bin/srvctl config database -db orcl
	 */
	private String getUtility(final List<String> additionalCmd, final boolean expectOutput) throws CommonException {
		String utility = "srvctl";

		final ExecuteProcess.ProcessResult pResult = ProcessExecutor.runOracleUtility(
								this.env,
								this.executeProcess,
								utility,
								additionalCmd,
								false,
								true);

		if (!pResult.wasSuccessful() || (expectOutput && pResult.hadNoOutput())) {
			this.logger.info("utility: srvctl others: " + additionalCmd);
			this.logger.info("result of srvctl " + pResult.getRawOutput());
			final String msgeng = lang.entxt("SRVCTL_NOTAVAILABLE");
			final String msgloc = lang.txt("SRVCTL_NOTAVAILABLE");
			this.logger.info(msgeng, msgloc);
			return null;
		}
		return pResult.getRawOutput();
	}

	@Override
	public String toString() {
		return "SrvctlConfig{" +
				"dbName='" + dbName + '\'' +
				", logger=" + logger +
				", lang=" + lang +
				", env=" + env +
				", executeProcess=" + executeProcess +
				", dOrDb='" + dOrDb + '\'' +
				", racInfo=" + racInfo +
				'}';
	}
}
