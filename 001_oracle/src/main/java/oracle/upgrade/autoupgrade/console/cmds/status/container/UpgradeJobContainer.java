/*
 * Supplies the upgrade-specific parts of the generic job status container: the stage's log
 * directory, the job's container names and the per-container task section. assembleTasks() finds
 * which progress phase the container is in and picks the matching report class. It then appends
 * that report's output to the sb buffer inherited from JobContainer.
 */
package oracle.upgrade.autoupgrade.console.cmds.status.container;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import oracle.commons.config.CommonSettings;
import oracle.commons.context.Constants;
import oracle.commonx.console.cmds.status.container.JobContainer;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.console.cmds.status.IReport;
import oracle.upgrade.autoupgrade.console.cmds.status.StatusUtils;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

public final class UpgradeJobContainer extends JobContainer<Stage, ContextValues, UpgradeJob> {


    public UpgradeJobContainer(CommonSettings<?, ?, UpgradeJob> settings, Map<Integer,
            UpgradeJob> jobsTable, UpgLogger logger, String jobId, String conName) {
        super(settings, jobsTable, logger, jobId, conName);
    }

    @Override
    protected Path getJobDirectoryPath() {
        // Resolves the log directory for the job's current stage through the config.
        return config.getPath(StatusUtils.stageLogDirectory(job.getStage()));
    }

    @Override
    protected void assembleTasks() {
        sb.append(Constants.NEW_LINE);
        sb.append(lang.txt("CSJC_M3"))
                .append(Constants.NEW_LINE);
        // The DB read is passed as a supplier, so it runs only if and when StateUtils invokes it.
        Optional<ContextValues> opc = StateUtils.opcFxContextValue(
                () -> job.getFromDB(conName, ContextValues.container_stage),
                job.getStage());
        // When no phase is known for this stage, a CSJS_M7 message naming the stage is appended
        // instead of a report.
        if (!opc.isPresent()) {
            sb.append(Constants.NEW_LINE)
                    .append(lang.txt("CSJS_M7", job.getStage()));
            return;
        }
        ContextValues containerContextVal = opc.get();

        IReport report;
        // Each phase maps to one report: dbupgrade to UpgradeReport, checks to ChecksReport,
        // fixups to FixUpsReport, and the percentage-only phases to GenericReport.
        switch (containerContextVal) {
            case progress_dbupgrade:
                report = new UpgradeReport(conName, job, containerContextVal, logger);
                break;
            case progress_postchecks:
            case progress_prechecks:
                report = new ChecksReport(conName, job, containerContextVal, logger);
                break;
            case progress_prefixups:
            case progress_postfixups:
                report = new FixUpsReport(conName, job, containerContextVal, logger);
                break;
            case progress_preupgrade:
            case progress_clonedb:
            case progress_grp:
            case progress_sysupdates:
                report = new GenericReport(conName, job, containerContextVal, logger);
                break;
            // Any other context value is rejected with its name, so a new phase must get a case
            // here before it can be shown.
            default:
                throw new IllegalArgumentException(containerContextVal.name());
        }
        sb.append(report.report());
    }

    @Override
    protected List<String> getContainerNames() {
        // The cast throws ClassCastException if config is not an UpgradeConfig.
        return StateUtils.ucToConNames((UpgradeConfig) config, job.getStage());
    }
}
