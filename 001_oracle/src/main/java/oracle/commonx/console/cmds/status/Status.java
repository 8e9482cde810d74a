package oracle.commonx.console.cmds.status;

import java.util.Optional;
import java.util.regex.Matcher;

import oracle.commons.config.CommonSettings;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.CommonParameter;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.console.Cmd;
import oracle.upgrade.autoupgrade.console.cmds.status.IReport;

/**
 * The status command of the console: its form tells which report it asks for (see
 * StatusReportType); the utility gives the report of each form, and the command prints it.
 */
public abstract class Status<CONFIG extends CommonConfig, JOB extends CommonJob<?, ?, JOB>,
        PARAMETER extends CommonParameter, SETTINGS extends CommonSettings<CONFIG, PARAMETER, JOB>> extends Cmd {

    protected final Language lang = Language.getInstance();
    protected final String command;
    protected final SETTINGS settings;
    protected final UpgLogger logger;

    protected Status(final String command, final SETTINGS settings) {
        this.command = command;
        this.settings = settings;
        this.logger = settings.getLogger();
    }

    protected abstract Optional<IReport> getReporter(StatusReportType type, Matcher matcher);

    /**
     * @return the report the command asks for; empty for a form the utility does not know
     */
    public Optional<String> report() {
        for (StatusReportType type : StatusReportType.values()) {
            final Matcher m = type.getPattern().matcher(command);
            if (m.matches()) {
                return getReporter(type, m).map(IReport::report);
            }
        }
        return Optional.empty();
    }

    @Override
    public void execute() {
        final Optional<String> report = report();
        if (report.isPresent()) {
            StdUtil.println(report.get());
        } else {
            StdUtil.println(lang.txt("INVALID_VALUE", "status", command));
        }
    }
}
