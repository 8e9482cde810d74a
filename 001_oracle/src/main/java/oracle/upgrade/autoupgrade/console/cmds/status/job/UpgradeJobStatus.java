/*
 * Adapts the shared JobStatus to upgrade jobs by supplying the stage log directory, the job
 * definition lookup, the text that points to log locations, and the stage-progress section. The
 * superclass drives these hooks and owns the shared job, lang, logger and sb fields used here.
 */
package oracle.upgrade.autoupgrade.console.cmds.status.job;

import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;

import oracle.commons.dispatcher.JobDefinitionWithStages;
import oracle.commons.pojo.Directory;
import oracle.commonx.console.cmds.status.job.JobStatus;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.console.cmds.status.IReport;
import oracle.upgrade.autoupgrade.console.cmds.status.StatusUtils;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.JobDefinitions;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Upgrade job status implementation of JobStatus
 */
public class UpgradeJobStatus extends JobStatus<Stage, ContextValues, UpgradeJob> {

  private final UpgradeConfig config;

  public UpgradeJobStatus(final UpgradeSettings settings, final Map<Integer, UpgradeJob> jobsTables, final UpgLogger logger, final String jobId) {
    // Stage.DISPATCH and all_hosts_meta_info are passed as fixed settings for this job type.
    super(settings, jobsTables, logger, jobId, Stage.DISPATCH, ContextValues.all_hosts_meta_info);
    // The superclass config is downcast, which throws ClassCastException if it was built as
    // another config type.
    this.config = (UpgradeConfig) super.config;
  }

  @Override
  protected Path getJobDirectoryPath() {
    // The directory depends on the job's current stage, so it changes as the job moves on.
    return config.getPath(StatusUtils.stageLogDirectory(job.getStage()));
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected Optional<JobDefinitionWithStages<?, ?, ?, Stage, ?>> getJobDef() {
    // The raw cast widens the definition to the type the superclass expects. An empty Optional
    // passes through map unchanged.
    return JobDefinitions.getInstance().getJobDefinition(job).map(cast -> (JobDefinitionWithStages) cast);
  }

  @Override
  protected String getLogMessage(final Path file, final Path stageLogs, final String globalhostnames) {
    // The argument order must match the placeholders of JOB_STATUS_LOGS_LOC: the file's absolute
    // parent folder, the job directory, the stage logs, the temp directory and then the host
    // names.
    return lang.txt("JOB_STATUS_LOGS_LOC",  file.getParent().toAbsolutePath(),
        config.getPath(Directory.JOB_DIRECTORY), stageLogs,
        config.getPath(Directory.TEMP_DIR), globalhostnames);
  }

  @Override
  protected void assembleStageProgress() {
    // We have to handle fixup only jobs differently from all the rest
    IReport stageProgress;
    // Jobs run with the proactiveFixups work option get the fixup-only layout. All others use the
    // per-stage report, and either result is appended to the shared builder.
    if (config.getWorkOption() == WorkOption.proactiveFixups) {
      stageProgress = new FxStageProgressReport(config, job, logger);
    }
    else {
      stageProgress = new StageProgressReport(config, job, logger);
    }
    sb.append(stageProgress.report());
  }

}
