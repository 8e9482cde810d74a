/*
 * Static shortcuts for Windows service handling. Each method builds a DispatcherHelper from the
 * database, config, logger and job id, then passes it with the restore flag to the matching
 * DispatcherHelperEngine operation. Delete and create act on the target side; start and stop act
 * on the source side.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class DispUtils {

	/**
	 * The private constructor keeps this holder of static methods from being instantiated.
	 */
	private DispUtils() {
	}

	public static void deleteWindowsService(final Database database, final UpgradeConfig uc, final UpgLogger logger,
			final int jobId, final boolean isRestore) throws AutoUpgException {
		// The helper built here sets no stage, unlike the one the DispatcherHelperEngine
		// constructor builds with the DRAIN stage.
		DispatcherHelperEngine.deleteService(
				new DispatcherHelper.DispatcherHelperBuilder().db(database).uc(uc).logger(logger).job(jobId).build(),
				isRestore);
	}

	public static void createWindowsService(final Database database, final UpgradeConfig uc, final UpgLogger logger,
			final int jobId, final boolean isRestore) throws AutoUpgException {
		DispatcherHelperEngine.createServiceUpgradeMode(
				new DispatcherHelper.DispatcherHelperBuilder().db(database).uc(uc).logger(logger).job(jobId).build(),
				isRestore);
	}

	public static void startWindowsService(final Database database, final UpgradeConfig uc, final UpgLogger logger,
			final int jobId, final boolean isRestore) throws AutoUpgException {
		DispatcherHelperEngine.startServiceSource(
				new DispatcherHelper.DispatcherHelperBuilder().db(database).uc(uc).logger(logger).job(jobId).build(),
				isRestore);
	}

	public static void stopWindowsService(final Database database, final UpgradeConfig uc, final UpgLogger logger,
			final int jobId, final boolean isRestore) throws AutoUpgException {
		DispatcherHelperEngine.stopServiceSourceUpgMode(
				new DispatcherHelper.DispatcherHelperBuilder().db(database).uc(uc).logger(logger).job(jobId).build(),
				isRestore);
	}
}
