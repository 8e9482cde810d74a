package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.File;
import java.util.concurrent.TimeUnit;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;

/**
 * Watches for the catctl abort file while catctl.pl or datapatch runs; when the file appears
 * (an abort of the job wrote it), it ends every process the runner started, and removes the
 * file, which tells the waiting abort that it was seen.
 */
public class AbortCatctlThread implements Runnable {

    private static final long POLL_MILLIS = 1000L;

    private final Language lang = Language.getInstance();
    private final ExecuteProcess executeProcess;
    private final File abortFile;
    private final UpgLogger logger;
    private final Thread thread;
    private volatile boolean executing = true;

    public AbortCatctlThread(ExecuteProcess executeProcess, String catctlAbortFile, String threadName,
                             UpgLogger logger) {
        this.thread = new Thread(this, threadName);
        this.thread.setDaemon(true);
        this.executeProcess = executeProcess;
        this.abortFile = new File(catctlAbortFile);
        this.logger = logger;
    }

    @Override
    public void run() {
        while (executing) {
            if (abortFile.exists()) {
                logger.info(lang.entxt("ABORT_FILE", abortFile.getPath()));
                executeProcess.destroyAllProcesses();
                if (!abortFile.delete()) {
                    logger.warn(lang.entxt("LOG_ONE_VALUE", abortFile.getPath()));
                }
                return;
            }
            try {
                TimeUnit.MILLISECONDS.sleep(POLL_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public void start() {
        thread.start();
    }

    public void stopExecuting() {
        executing = false;
        thread.interrupt();
    }

    /**
     * Waits at most the given time for the thread to end; an interrupt of the caller ends the
     * wait and keeps its flag.
     */
    public void join(long millis) {
        try {
            thread.join(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
