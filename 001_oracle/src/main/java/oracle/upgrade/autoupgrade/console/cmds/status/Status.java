/*
 * Maps each status report type of the console status command to an upgrade-specific IReport.
 * getReporter receives the report type and a Matcher. For the job and container reports, it passes
 * the matcher's capture groups through to the report. GENERAL and CONFIG reports are built from
 * the settings and logger alone, and any other type yields an empty Optional.
 */
package oracle.upgrade.autoupgrade.console.cmds.status;

import java.util.Optional;
import java.util.regex.Matcher;

import oracle.commonx.console.cmds.status.StatusReportType;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.console.cmds.status.container.UpgradeJobContainer;
import oracle.upgrade.autoupgrade.console.cmds.status.job.UpgradeJobStatus;
import oracle.upgrade.autoupgrade.jobManager.JobsReporter;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeSysParameter;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/** Interprets the Upgrade Status command. */
public class Status
        extends
            oracle.commonx.console.cmds.status.Status<UpgradeConfig, UpgradeJob, UpgradeSysParameter, UpgradeSettings> {

    /**
     * Creates a new Status command based on the command passed.
     *
     * @param command  Command to be interpreted.
     * @param settings Application settings.
     */
    public Status(final String command, final UpgradeSettings settings) {
        super(command, settings);
    }

    @Override
    protected Optional<IReport> getReporter(final StatusReportType type, final Matcher matcher) {
        IReport report;
        switch (type) {
            case GENERAL:
                // The general report also takes the reporter returned by
                // JobsReporter.getReporter().
                report = new GeneralStatus(JobsReporter.getReporter(), this.settings, this.logger);
                break;
            case CONFIG:
                report = new ConfigStatus(this.settings, this.logger);
                break;
            case JOB:
                // Capture group 1 of the matcher is passed as the job argument, so the JOB pattern
                // must define that group.
                report = new UpgradeJobStatus(this.settings, AutoUpgradeMain.jobsTable, this.logger, matcher.group(1));
                break;
            case CONTAINER:
                // Capture groups 1 and 2 are both passed, along with the shared jobs table.
                report = new UpgradeJobContainer(this.settings,
                        AutoUpgradeMain.jobsTable,
                        this.logger,
                        matcher.group(1),
                        matcher.group(2));
                break;
            // A null report here becomes Optional.empty() through ofNullable below.
            default:
                report = null;
        }
        return Optional.ofNullable(report);
    }

}
