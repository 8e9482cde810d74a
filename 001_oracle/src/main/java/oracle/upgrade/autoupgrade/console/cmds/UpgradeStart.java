/*
 * Creates the start command for upgrade jobs by passing an upgrade job starter, the dispatcher
 * table and the command queue to the Start base class. Before the inherited start logic runs, it
 * launches the statistics orchestrator thread and, if a jobs monitor exists, registers that
 * monitor as a message broker observer.
 */
package oracle.upgrade.autoupgrade.console.cmds;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledExecutorService;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.AbstractJob;
import oracle.upgrade.autoupgrade.jobManager.JobsMonitor;
import oracle.upgrade.autoupgrade.jobManager.kickoff.UpgradeJobsStarter;
import oracle.upgrade.autoupgrade.upgStat.StatOrchestrator;
import oracle.upgrade.commons.messaging.MessageBroker;

/**
 * Interprets the Upgrade Start command.
 */
public final class UpgradeStart extends Start {

    public UpgradeStart(final ScheduledExecutorService scheduler,
            final Map<String, AbstractJob> dispatchersTable,
            final BlockingQueue<String> cmdQueue, final UpgLogger logger) {
        super(new UpgradeJobsStarter(scheduler, logger), dispatchersTable,
                cmdQueue, logger);
    }

    @Override
    protected void start() {
        // These two steps come before super.start(), so the orchestrator thread and the observer
        // are set up before the base start runs.
        StatOrchestrator.getInstance().startOrchestratorThread();
        JobsMonitor.getInstance().ifPresent(
                jm -> MessageBroker.getInstance().addObserver(jm));
        super.start();
    }

    @Override
    public boolean detach() {
        // Returns true unconditionally for this command.
        return true;
    }
}
