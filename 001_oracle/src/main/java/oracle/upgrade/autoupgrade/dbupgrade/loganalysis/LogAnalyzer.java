package oracle.upgrade.autoupgrade.dbupgrade.loganalysis;

import java.io.IOException;
import java.util.List;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Reads the summary catctl wrote (upg_summary.log) after the upgrade, logs what it holds for
 * each container and warns of the PDBs of the upgrade that the summary does not name.
 */
public class LogAnalyzer {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig upgCfg;
    private final UpgLogger logger;

    public LogAnalyzer(UpgradeConfig upgCfg, UpgLogger logger) {
        this.upgCfg = upgCfg;
        this.logger = logger;
    }

    /**
     * @return the PDBs that the summary misses
     */
    public List<String> analyze() throws IOException {
        logger.info(lang.entxt("START"));
        final Upg_summary summary = new Upg_summary(upgCfg, logger);
        logger.info(lang.entxt("LOG_ONE_VALUE", summary.toString()));
        final List<String> missed = summary.getMissedPDbs();
        for (String pdb : missed) {
            logger.warn(lang.entxt("LOG_TWO_VALUES", upgCfg.getDbName(), pdb));
        }
        logger.info(lang.entxt("END"));
        return missed;
    }
}
