package oracle.upgrade.autoupgrade.console.cmds;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The automatic refresh of a status at the console (a status command with -a): the report runs
 * again every interval until it is stopped, for instance when the job it shows is gone. Its
 * status is ready while the refreshed report can be shown.
 */
public final class Automatic {

    private static final Automatic INSTANCE = new Automatic();

    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        final Thread t = new Thread(r, "console-automatic");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> refresh = null;
    private volatile boolean statusReady = false;

    private Automatic() {
    }

    public static Automatic getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the report now and then every interval, replacing a refresh already running.
     */
    public synchronized void start(Runnable report, long intervalSeconds) {
        stopNow();
        statusReady = true;
        refresh = scheduler.scheduleAtFixedRate(report, 0, intervalSeconds, TimeUnit.SECONDS);
    }

    public synchronized boolean isActive() {
        return refresh != null && !refresh.isDone();
    }

    public boolean isStatusReady() {
        return statusReady;
    }

    public void setStatusReady(boolean statusReady) {
        this.statusReady = statusReady;
    }

    public synchronized void stopNow() {
        if (refresh != null) {
            refresh.cancel(false);
            refresh = null;
        }
    }
}
