/*
 * Static entry points for the RAC steps of the dispatcher. Each of the four RAC methods hands the
 * given DispatcherHelper unchanged to the matching DispatcherHelperEngine method and lets its
 * AutoUpgException pass through. pfileHandler stands apart and only builds and logs a pfile path.
 */
package oracle.upgrade.autoupgrade.dispatcher.helper;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class RACStatic {
    public static void shutdownRACServices(DispatcherHelper dh) throws AutoUpgException {
        DispatcherHelperEngine.shutdownRACServices(dh);
    }

    public static void manageRACInSource(DispatcherHelper dh) throws AutoUpgException {
        DispatcherHelperEngine.shutdownDisableStartRAC(dh);
    }

    public static void manageRACInTarget(DispatcherHelper dh) throws AutoUpgException {
        DispatcherHelperEngine.startRACTarget(dh);
    }

    public static void removeRACSource(DispatcherHelper dh) throws AutoUpgException {
        DispatcherHelperEngine.removeRACSource(dh);
    }

    /**
     * Only logs; nothing on disk is read or written. For SID orcl the logged path is
     * <TEMP_DIR>/during_upgrade_pfile_orcl.ora, with TEMP_DIR resolved by the config.
     */
    public static void pfileHandler(UpgradeConfig uc, UpgLogger logger) {
        Language lang = Language.getInstance();
        logger.info(lang.txt("START_RAC_SIHA_FINDER"));
        final String duringUpgradePfile =
                uc.path(UpgradeDirectory.TEMP_DIR.name()) + Constants.FILE_SEP + "during_upgrade_pfile_" + uc.getSID() + ".ora";
        logger.info("pfile " + duringUpgradePfile + " temp fs " + uc.path(UpgradeDirectory.TEMP_DIR.name()));
        logger.info(lang.txt("STOP_RAC_SIHA_FINDER"));
    }
}
