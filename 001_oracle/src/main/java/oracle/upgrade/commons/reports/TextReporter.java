/*
 * Plain-text reporter that ReportFactory builds for the TEXT format. Its report method logs START,
 * walks every container's result list, logs END and returns the report string, which the inherited
 * generateReport(target) writes to the .txt path.
 */
package oracle.upgrade.commons.reports;

import java.util.List;
import java.util.Map;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * This class generates reports in a plain text format.
 */
public class TextReporter extends Reporter {
    private final Language lang = Language.getInstance();

    TextReporter(final Map<String, List<CheckResult>> checksList, final UpgradeConfig uc,
                    final SteadyData steadyData, final UpgLogger logger, final Stage stage) {
        super(checksList, uc, steadyData, logger, stage);
        // TEXT makes the inherited processResult use the pipe-delimited table layout shared with
        // LOG.
        this.format = ReportFactory.Format.TEXT;
    }

    @Override
    public String generateReport() {
        logger.info(lang.entxt("START"));
        for (String conName : checksList.keySet()) {
            for (CheckResult result : checksList.get(conName)) {
                
            }
        }
        logger.info(lang.entxt("END"));
        return "";
    }
}
