/*
 * Schedules every job through the starter. In a run without a console, it then waits for each
 * scheduled run to end before offering "exit" to the command queue, which makes Core run the exit
 * without asking and leave its loop. With a console, it returns once the jobs are scheduled, and
 * the user ends the run.
 */
package oracle.upgrade.autoupgrade.console.cmds;

import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;

import oracle.commons.config.Settings;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.console.Cmd;
import oracle.upgrade.autoupgrade.dispatcher.AbstractJob;
import oracle.upgrade.autoupgrade.jobManager.kickoff.UpgradeJobsStarter;

/**
 * Starts the jobs of the run. Without a console (noconsole) nobody types the exit: once every job
 * has ended the command puts "exit" on the console's command queue itself.
 */
public abstract class Start extends Cmd {

    protected final Language lang = Language.getInstance();
    protected final UpgradeJobsStarter starter;
    protected final Map<String, AbstractJob> dispatchersTable;
    protected final BlockingQueue<String> cmdQueue;
    protected final UpgLogger logger;

    protected Start(UpgradeJobsStarter starter, Map<String, AbstractJob> dispatchersTable,
                    BlockingQueue<String> cmdQueue, UpgLogger logger) {
        this.starter = starter;
        this.dispatchersTable = dispatchersTable;
        this.cmdQueue = cmdQueue;
        this.logger = logger;
    }

    @Override
    public void execute() {
        start();
    }

    protected void start() {
        logger.info(lang.entxt("START"));
        // The futures returned here are the only handle this command keeps on the scheduled runs.
        final List<ScheduledFuture<?>> runs = starter.startJobs(dispatchersTable);
        if (!Settings.getInstance().isConsole()) {
            for (ScheduledFuture<?> run : runs) {
                try {
                    // Waits on the runs in list order. A run that failed is logged and the wait
                    // goes on, so one failed job still lets the exit be queued.
                    run.get();
                } catch (InterruptedException e) {
                    // When interrupted, it restores the flag and returns without queuing "exit" or
                    // logging the end.
                    Thread.currentThread().interrupt();
                    return;
                } catch (ExecutionException e) {
                    logger.error(e.getMessage(), e);
                }
            }
            cmdQueue.offer("exit");
        }
        logger.info(lang.entxt("END"));
    }
}
