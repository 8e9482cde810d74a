/*
 * Binds the generic console loop to the upgrade tool. The start command is an UpgradeStart sharing
 * this scheduler and dispatcher table. Each typed line is mapped to a command by its first word,
 * and the whole line is passed on so the command parses its own arguments. Only an UpgradeExit
 * ends the loop.
 */
package oracle.upgrade.autoupgrade.console;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledExecutorService;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.console.cmds.Stop;
import oracle.upgrade.autoupgrade.console.cmds.UpgradeExit;
import oracle.upgrade.autoupgrade.console.cmds.UpgradeRestore;
import oracle.upgrade.autoupgrade.console.cmds.UpgradeResume;
import oracle.upgrade.autoupgrade.console.cmds.UpgradeStart;
import oracle.upgrade.autoupgrade.console.cmds.status.Status;
import oracle.upgrade.autoupgrade.dispatcher.AbstractJob;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * The console of the upgrade tool: it starts the jobs (UpgradeStart) and knows the commands
 * {@code status ...}, {@code abort -job N}, {@code resume -job N [-ignore_errors=...]},
 * {@code restore -job N} and {@code exit}.
 */
public final class UpgradeCore extends Core<UpgradeConfig, UpgradeJob> {

    private final ScheduledExecutorService scheduler;
    /**
     * Holds the dispatchers by lower-cased SID; Resume puts the restarted dispatcher here, and
     * Stop reads it.
     */
    private final Map<String, AbstractJob> dispatchersTable;

    public UpgradeCore(ScheduledExecutorService scheduler, Map<String, AbstractJob> dispatchersTable,
                       BlockingQueue<String> cmdQueue, boolean console, UpgLogger logger) {
        super(cmdQueue, console, logger);
        this.scheduler = scheduler;
        this.dispatchersTable = dispatchersTable;
    }

    @Override
    protected Cmd startCommand() {
        return new UpgradeStart(scheduler, dispatchersTable, cmdQueue, logger);
    }

    @Override
    protected Optional<Cmd> createCommand(String line) {
        // Core has already trimmed the line and skipped empty ones, so element 0 is the first
        // word. For example, "Resume -job 101 -ignore_errors=X" selects "resume", matched without
        // regard to case.
        final String word = line.split("\\s+", 2)[0].toLowerCase(Locale.ROOT);
        switch (word) {
            case "status":
                return Optional.of(new Status(line, UpgradeSettings.getInstance()));
            // "abort" and "stop" both make a Stop, whose pattern accepts either word.
            case "abort":
            case "stop":
                return Optional.of(new Stop(line, dispatchersTable, AutoUpgradeMain.abortQueue, logger));
            case "resume":
                return Optional.of(new UpgradeResume(line, dispatchersTable, scheduler, UpgradeSettings.getInstance(), logger));
            case "restore":
                return Optional.of(new UpgradeRestore(line, AutoUpgradeMain.restoreQueue, logger));
            case "exit":
                return Optional.of(new UpgradeExit(Collections.singletonList(scheduler), Collections.emptyList(), logger,
                        AutoUpgradeMain.restoreQueue, AutoUpgradeMain.abortQueue));
            // An unknown word returns empty, so Core prints the unknown-command message and waits
            // for the next line.
            default:
                return Optional.empty();
        }
    }

    @Override
    protected boolean isExit(Cmd cmd) {
        // Must test the class created for "exit"; Core returns from its loop right after running a
        // command for which this is true.
        return cmd instanceof UpgradeExit;
    }
}
