/*
 * Renders a one-row progress table for container phases that only report a percentage, such as
 * preupgrade or clonedb. report() gets the row from ReportUtils.createSimpleRecord and returns the
 * CSJC_M7 text when there is none. Otherwise it builds a two-column table of container name and
 * percentage. Any exception is logged as a warning and an empty string is returned.
 */
package oracle.upgrade.autoupgrade.console.cmds.status.container;

import java.util.List;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.console.cmds.status.IReport;
import oracle.upgrade.autoupgrade.console.cmds.status.StatusUtils;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.ux.Record;
import oracle.upgrade.autoupgrade.utils.ux.TableBuilder;
import oracle.upgrade.commons.pojos.UpgradeJob;

public class GenericReport implements IReport {
    private final Language lang = Language.getInstance();
    private final String conName;
    private final UpgradeJob job;
    private final UpgLogger logger;
    private final ContextValues contextVal;

    GenericReport(String conName, UpgradeJob job, ContextValues containerContextVal, UpgLogger logger) {
        this.conName = conName;
        this.job = job;
        this.logger = logger;
        contextVal = containerContextVal;
    }

    @Override
    public String report() {
        logger.info(lang.entxt("START"));
        try {
            // Holds at most one row: the container name and its stored progress.
            List<Record<String, Integer>> records = ReportUtils.createSimpleRecord(job, contextVal, conName);
            if (records.isEmpty()) {
                return lang.txt("CSJC_M7");
            }
            TableBuilder<Record<String, Integer>> tableBuilder = new TableBuilder<>();
            tableBuilder.addColumn(lang.txt("CSJS_M6"),
                    Record::key);
            // The second column is filled through Record::percentage rather than value.
            tableBuilder.addColumn(lang.txt("CSG_M4"),
                    Record::percentage);
            String table = StatusUtils.formatTable(tableBuilder.createString(records), logger);
            logger.info(lang.entxt("END"));
            return Constants.NEW_LINE + table;
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
            return "";
        }
    }
}
