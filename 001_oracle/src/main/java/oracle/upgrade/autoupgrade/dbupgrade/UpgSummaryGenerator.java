package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dbupgrade.loganalysis.Upg_summary;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Writes the summary of the database upgrade of a job, upg_summary_report.log in the dbupgrade
 * directory: the database, the containers and components catctl reported (from upg_summary.log)
 * and the PDBs it did not report; the text is kept in the job's context too
 * (dbupgrade_summary_data). A summary that cannot be read or written is logged as a warning.
 */
public class UpgSummaryGenerator extends BackBone {

    public static final String REPORT_NAME = "upg_summary_report.log";

    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;

    public UpgSummaryGenerator(UpgradeConfig uc, int jobId, UpgLogger logger) {
        super(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    public void create() {
        logger.info(lang.entxt("START"));
        final Path report = Paths.get(uc.path(UpgradeDirectory.DBUPGRADE_DIR.name()), REPORT_NAME);
        final List<String> lines = new ArrayList<>();
        lines.add("Job " + getJob().getJobId() + ", database " + uc.getDbName() + " (" + uc.getSID() + "), "
                + uc.getSourceVersion() + " -> " + uc.getTargetVersion());
        try {
            final Upg_summary summary = new Upg_summary(uc, logger);
            lines.add(summary.toString());
            final List<String> missed = summary.getMissedPDbs();
            if (!missed.isEmpty()) {
                lines.add("Not in the summary: " + String.join(", ", missed));
            }
            final String text = String.join(System.lineSeparator(), lines);
            addJobContext(ContextValues.dbupgrade_summary_data, text);
            Files.createDirectories(report.getParent());
            Files.write(report, lines);
            logger.info(lang.entxt("LOG_ONE_VALUE", report));
        } catch (IOException e) {
            logger.warn(e.getMessage(), e);
        }
        logger.info(lang.entxt("END"));
    }
}
