/*
 * Moves a RAC database's cluster registration to the target home and brings the database up there,
 * running srvctl from the target home's bin directory. action runs the steps in a fixed order: an
 * optional SQL shutdown of the local instance, then either modify (release update) or upgrade of
 * the registration, then spfile registration, enable, start with a polling wait, and PDB start.
 * The registration, spfile, enable and start commands catch their AutoUpgException and only report
 * it through racProgressHelper, so the later steps still run. A failed shutdown, a failed status
 * query and an interrupted wait propagate. Successful registration changes and starts are recorded
 * in the job context under RollBackList names.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper.drainhelper.rac;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import oracle.commons.context.HWUtils;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.pojos.DBType;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelper;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG3105;
import oracle.upgrade.autoupgrade.utils.errors.UPG3106;
import oracle.upgrade.autoupgrade.utils.errors.UPG3108;
import oracle.upgrade.autoupgrade.utils.errors.UPG3109;
import oracle.upgrade.autoupgrade.utils.errors.UPG3116;
import oracle.upgrade.autoupgrade.utils.errors.UPG3117;
import oracle.upgrade.autoupgrade.utils.rollback.RollBackList;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.rac.SpFileUtils;

/**
 * Brings the RAC database up on the target home: stops the local instance, updates the cluster
 * registration, enables and starts the database and its PDBs.
 */
public class StartupRACTarget extends RACWork {

	private final DispatcherHelper dispatcherHelper;

	public StartupRACTarget(DispatcherHelper dispatcherHelper, ExecutionEnv.SelectDB selectDB) {
		super(dispatcherHelper, selectDB);
		this.dispatcherHelper = dispatcherHelper;
		setJobId(dispatcherHelper.getJobId());
	}

	@Override
	public void action() throws AutoUpgException {
		String command = this.targetBin + "srvctl";
		// The local instance is shut down for a full upgrade, and for a release update only when
		// patching runs in upgrade mode; a plain release update skips the shutdown.
		if(! dispatcherHelper.getUc().isRunRu() || dispatcherHelper.getUc().isPatchingInUpgradeMode()) {
			stopCurrentNode();
		}
		//RAC get's modified here
		if (upgradeConfig.isRunRu()) {
			// On the release update path only the registered Oracle home changes; the else branch
			// runs srvctl upgrade database against the target home instead.
			modifyRac(command);
		} else {
			upgradeRac(command);
		}
		// Runs after the home change and before enable and start, so the registration already
		// carries the spfile when the database is started.
		updateSpfileValue(command);
		enableRAC(command);
		startRac(command);
		startPDBs(command);
	}

	/**
	 * Runs only the spfile registration step with srvctl from the target home, between its own
	 * START and STOP log lines.
	 */
	public void patchingFinalSteps() {
		String command = this.targetBin + "srvctl";
		logger.info(lang.entxt("START"));
		updateSpfileValue(command);
		logger.info(lang.entxt("STOP"));
	}

	/**
	 * Registers the spfile path with srvctl modify database -p unless SpFileUtils reports it as
	 * under ASM. In the ASM case the registration is left as it is and the END line is not logged.
	 * A failing modify is written to the progress status and not thrown.
	 */
	private void updateSpfileValue(String command) {
		logger.info(lang.entxt("START"));
		// Traigo spfile
		String spfile = SpFileUtils.getSpFileFullPath(dispatcherHelper.getUc(), logger);
		// lo chequeo para saber si esta en asm
		boolean fileIsUnderAsm = SpFileUtils.fileIsUnderASM(spfile);
		logger.info("fileIsUnderAsm " + fileIsUnderAsm);
		if(fileIsUnderAsm) {
			logger.info(lang.entxt("RAC_C_M1", spfile));
			return;
		} else {
			List<String> commands = new ArrayList<>(Arrays.asList(command, "modify", "database", strDB, dispatcherHelper.getUc().getDbName(),
					"-p", spfile));
			logger.info(lang.entxt("RAC_COMMAND", commands));
			try {
				process(commands, "", UPG3116::new, null);
			} catch (AutoUpgException e) {
				racProgressHelper.writeStatusError(e,lang.entxt("UPG3116.CAUSE"));
			}
		}
		logger.info(lang.entxt("END"));

	}

	/**
	 * Each pass checks status first, then issues start and sleeps 10 s. Example: maxStrikes = 60 *
	 * 36 / 10 = 216, so the loop allows up to 217 start attempts, about 36 minutes. An interrupt
	 * ends the wait early, is reported through the progress status and thrown.
	 */
	private void startRac(String command) throws AutoUpgException {
		int strikes = 0;
		boolean running = false;
		logger.info(lang.entxt("START"));
		final int timeSleepInSeconds = 10;
		final int maxMinutes = 36;
		final int maxStrikes = (60 * maxMinutes) / timeSleepInSeconds;
		// strikes grows only after a start attempt, so a database found running ends the loop at
		// once, while each failed check adds one attempt and a 10 s wait.
		do {
			logger.infoBoth("LOOP_RUNNING_RAC", strikes);
			try {
				if (isRacRunning(command)) {
					running = true;
					break;
				}
				// start swallows its own failures, so a failed start only costs a strike and the
				// next pass checks the status again.
				start(command);
				strikes++;
				logger.info(lang.entxt("AWAITING_FOR_CRS_RESOURCE"));
				TimeUnit.SECONDS.sleep(timeSleepInSeconds);
			} catch (InterruptedException e) {
				logger.infoBoth(e, "INTERRUPTED_THREAD", e.getMessage());
				// Restoring the interrupt flag lets callers further up see the interruption after
				// UPG3105 is thrown.
				Thread.currentThread().interrupt();
				racProgressHelper.writeStatusError(new AutoUpgException("UPG-3105"),lang.entxt("UPG3105.CAUSE"));
				racProgressHelper.updateRACProgress(0,lang.entxt("UPG3105.CAUSE"));
				throw new UPG3105(e.getMessage());
			}
		} while (strikes <= maxStrikes);
		// Reached once strikes passes 215 without the database found running. A database found
		// running on the first check leaves strikes at 0. Timing out is reported through the
		// progress status and never thrown.
		if (!running && strikes > (maxStrikes - 1)) {
			logger.error(lang.entxt("COULD_NOT_START_CRS_RESOURCE"));
			racProgressHelper.writeStatusError(new AutoUpgException("UPG-3105"),lang.entxt("UPG3105.CAUSE"));
			racProgressHelper.updateRACProgress(0,lang.entxt("UPG3105.CAUSE"));
		}
		// Also logged after a timeout, because that case neither returns early nor throws.
		logger.info(lang.entxt("RAC_STARTED"));
		logger.info(lang.entxt("END"));
	}


	/**
	 * Runs srvctl status database and treats any output that does not contain "is not running" (in
	 * any case) as running; output such as "Database X is not running." returns false. An
	 * AutoUpgException from process propagates, and startRac does not catch it.
	 */
	private boolean isRacRunning(String command) throws AutoUpgException {
		List<String> statusCommand = new ArrayList<>(
				Arrays.asList(
						command, "status", "database", strDB, dispatcherHelper.getUc().getDbName()));
		Pattern notRunning = Pattern.compile(".*is\\snot\\srunning.*", Pattern.CASE_INSENSITIVE);
		return !notRunning.matcher(process(statusCommand, "", UPG3105::new, null)).find();
	}

	/**
	 * Issues srvctl start database; the pattern matches output saying the database is already
	 * running. Failures are reported to the progress status and swallowed, which leaves any retry
	 * to startRac.
	 */
	private void start(String command) {
		logger.info(lang.entxt("START"));
		Pattern pattern = Pattern.compile(".*is\\salready\\srunning.*", Pattern.CASE_INSENSITIVE);
		UpgradeConfig uc = dispatcherHelper.getUc();
		List<String> startCommand = new ArrayList<>(
				Arrays.asList(
						command, "start", "database", strDB, dispatcherHelper.getUc().getDbName()));
		// RAC One Node databases are started on the local node by passing its name with -node; a
		// host name of "localhost" is replaced by the canonical host name that HWUtils finds.
		if(uc.getRACInfo().getDbType() == DBType.RACOneNode) {
			String node = uc.getRACInfo().getLocalNode(uc).getHostName();
			if(node.equalsIgnoreCase("localhost")){
				node = HWUtils.findCanonicalHostname(logger);
			}
			startCommand.add("-node");
			startCommand.add(node);
			logger.info(lang.entxt("RAC_ONE_START", node));
		}
		try {
			logger.info(lang.entxt("RAC_COMMAND", startCommand));
			racProgressHelper.updateRACProgress(1,lang.entxt("START_RAC"));
			process(startCommand, "", UPG3105::new, pattern);
            // Recorded only when process returns without throwing; it marks under RAC_IN_TARGET
            // that the database was started from the target home.
            addJobContext(RollBackList.RAC_IN_TARGET.name(), "Yes");
		} catch (AutoUpgException e) {
			racProgressHelper.writeStatusError(e,lang.entxt("UPG3105.CAUSE"));
			racProgressHelper.updateRACProgress(0,lang.entxt("UPG3105.CAUSE"));
		}
		logger.info(lang.entxt("END"));
	}

	/**
	 * Runs srvctl upgrade database with -oraclehome set to the target home; the pattern matches
	 * output saying the database has already been upgraded. A failure is reported and swallowed,
	 * so action still goes on to the spfile, enable and start steps.
	 */
	private void upgradeRac(String command) {
		logger.info(lang.entxt("START"));
		Pattern pattern = Pattern.compile(".*has\\salready\\sbeen\\supgraded.*", Pattern.CASE_INSENSITIVE);
		List<String> commands = new ArrayList<>(
				Arrays.asList(
						command, "upgrade", "database", strDB, dispatcherHelper.getUc().getDbName(), "-oraclehome",
						dispatcherHelper.getUc().getTargetHome()));
		logger.info(lang.entxt("RAC_COMMAND", commands));
		try {
			racProgressHelper.updateRACProgress(1,lang.entxt("UPGRADE_RAC"));
			process(commands, "", UPG3106::new, pattern);
            // RAC_META_UPGRADE is set only on success; modifyRac records the same key with the
            // same value.
            addJobContext(RollBackList.RAC_META_UPGRADE.name(), "YEAH!");
		} catch (AutoUpgException e) {
			racProgressHelper.writeStatusError(e,lang.entxt("UPG3106.CAUSE"));
			racProgressHelper.updateRACProgress(0,lang.entxt("UPG3106.CAUSE"));
		}
		logger.info(lang.entxt("END"));
	}

	/**
	 * Runs srvctl modify database with -oraclehome set to the target home, so the cluster
	 * registration points at the target home.
	 *
	 * @param command run from
	 */
	private void modifyRac(String command) {
		logger.info(lang.entxt("START"));
		Pattern pattern = Pattern
				.compile(
						"", Pattern.CASE_INSENSITIVE);
		List<String> commands = new ArrayList<>(
				Arrays.asList(
						command, "modify", "database", strDB, dispatcherHelper.getUc().getDbName(), "-oraclehome",
						dispatcherHelper.getUc().getTargetHome()));
		logger.info(lang.entxt("RAC_COMMAND", commands));
		try {
			racProgressHelper.updateRACProgress(1,lang.entxt("MODIFY_RAC_HOME"));
			// Uses UPG3117 as the error factory, unlike the UPG3106 used by upgradeRac, and the
			// catch reports the matching UPG3117 cause.
			process(commands, "", UPG3117::new, pattern);
            addJobContext(RollBackList.RAC_META_UPGRADE.name(), "YEAH!");
		} catch (AutoUpgException e) {
			racProgressHelper.writeStatusError(e,lang.entxt("UPG3117.CAUSE"));
			racProgressHelper.updateRACProgress(0,lang.entxt("UPG3117.CAUSE"));
		}
		logger.info(lang.entxt("END"));
	}

	/**
	 * Runs srvctl enable database; the pattern matches output saying it is already enabled.
	 * Nothing is added to the job context here, and a failure is reported and swallowed.
	 */
	private void enableRAC(String command) {
		logger.info(lang.entxt("START"));
		Pattern pattern = Pattern.compile(".*is\\salready\\senabled.*", Pattern.CASE_INSENSITIVE);
		List<String> commands = new ArrayList<>(
				Arrays.asList(command, "enable", "database", strDB, dispatcherHelper.getUc().getDbName()));
		try {
			logger.info(lang.entxt("RAC_COMMAND", commands));
			racProgressHelper.updateRACProgress(1,lang.entxt("ENABLE_RAC"));
			process(commands, "", UPG3108::new, pattern);
		} catch (AutoUpgException e) {
			racProgressHelper.writeStatusError(e,lang.entxt("UPG3108.CAUSE"));
			racProgressHelper.updateRACProgress(0,lang.entxt("UPG3108.CAUSE"));
		}
		logger.info(lang.entxt("END"));
	}

	/**
	 * Shuts down the local instance with "shutdown immediate" through SQL.
	 */
	private void stopCurrentNode() throws AutoUpgException {
		logger.info(lang.entxt("START"));
		// Nothing to stop when the local node's spfile is a file system path
		if (dispatcherHelper.getUc().getRACInfo().getLocalNode(dispatcherHelper.getUc()).getSpfile().startsWith("/")) {
			return;
		}
		try {
			logger.info(lang.entxt("RAC_COMMAND", "shutdown immediate"));
			// Progress is set to 1 before the shutdown. On SQLException it is set to 0 and UPG3109
			// is thrown, which ends action before any srvctl step runs.
			racProgressHelper.updateRACProgress(1,lang.entxt("SHUTDOWN_RAC"));
			ExecuteSql.execFromTarget(logger, dispatcherHelper.getUc()).simpleQuery("shutdown immediate");
		} catch (SQLException e) {
			logger.error(lang.entxt("RAC_COMMAND", "shutdown failed", e));
			racProgressHelper.updateRACProgress(0,lang.entxt("COULD_NOT_SHUTDOWN_RAC_INSTANCE",e.getMessage()));
			throw new UPG3109(lang.entxt("COULD_NOT_SHUTDOWN_RAC_INSTANCE", e.getMessage()));
		}
		logger.info(lang.entxt("END"));
	}

}
