/*
 * Registered as an observer, it receives updates from BackBone steps and keeps only those of type
 * PROGRESS that carry an event. These events are fed through consume into the shared Progress and
 * Status models, all under the instance lock. Each write request rewrites its file whole, so the
 * last request wins.
 */
package oracle.upgrade.autoupgrade.jobManager.monitor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Observable;
import java.util.Observer;

import javax.json.JsonObject;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressEvent;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressEventType;
import oracle.upgrade.autoupgrade.utils.progress.pojos.Progress;
import oracle.upgrade.autoupgrade.utils.progress.pojos.Status;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.UpdateType;

/**
 * Follows the progress events every job step sends: it keeps the progress of each job, stage by
 * stage, and the status of each job's stages, and writes them as progress.json and status.json
 * in the status folder when a job asks for it. Before {@link #start} the events are dropped.
 */
public final class ProgressMonitor implements Observer {

    /**
     * Created eagerly, but its state is filled only by start, so getProgress and getStatus return
     * null until then.
     */
    private static final ProgressMonitor INSTANCE = new ProgressMonitor();

    private Progress progress = null;
    private Status status = null;
    private Path statusDir = null;
    private UpgLogger logger = null;

    private ProgressMonitor() {
    }

    public static ProgressMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Begins following the jobs of the settings; the JSON files go to the given folder.
     */
    public synchronized void start(UpgradeSettings settings, Path statusDir, UpgLogger logger) {
        // Calling start again replaces both models, dropping whatever was gathered before.
        this.progress = new Progress(settings, logger);
        this.status = new Status(settings);
        this.statusDir = statusDir;
        this.logger = logger;
    }

    public synchronized Progress getProgress() {
        return progress;
    }

    public synchronized Status getStatus() {
        return status;
    }

    @Override
    public void update(Observable o, Object arg) {
        if (!(o instanceof BackBone)) {
            return;
        }
        BackBone backBone = (BackBone) o;
        ProgressEvent event = backBone.getProgressEvent();
        if (backBone.getUpdateType() != UpdateType.PROGRESS || event == null) {
            return;
        }
        consume(event);
    }

    synchronized void consume(ProgressEvent event) {
        // Progress is null until start, so events arriving earlier are ignored rather than
        // failing.
        if (progress == null) {
            return;
        }
        if (event.isJobIdEvent()) {
            // The event value must be a decimal number, or Integer.parseInt throws
            // NumberFormatException; the number goes to both models so they agree on the SID's
            // job.
            int jobNo = Integer.parseInt(event.getEventValue());
            progress.setJobNo(event.getSid(), jobNo);
            status.setJobNo(event.getSid(), jobNo);
            return;
        }
        if (event.getEventType() == ProgressEventType.WRITESTATUSJSON) {
            String[] f = event.getAditionalInfo();
            // The additional info holds eight fields in order; field 1 is parsed as an int and
            // field 6 as a boolean, where anything but "true" in any case gives false.
            status.addStatus(event.getSid(), f[0], Integer.parseInt(f[1]), f[2], f[3], f[4], f[5],
                Boolean.parseBoolean(f[6]), f[7], logger);
            write("status.json", status.getJson());
            return;
        }
        if (event.getEventType() == ProgressEventType.WRITEJSONFILE) {
            write("progress.json", progress.getJson());
            return;
        }
        // Other events reach progress only when they name a stage or set the job's stage queue;
        // the rest are dropped.
        if (event.getStage() != null || event.getEventType() == ProgressEventType.SETJOBSTAGEQUEUE) {
            progress.consumeEvent(event);
        }
    }

    private void write(String name, JsonObject json) {
        try {
            // The folder is created on every write, so it may be removed between writes; an I/O
            // failure is only logged as a warning and the event is not retried.
            Files.createDirectories(statusDir);
            Files.write(statusDir.resolve(name), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            logger.warn("Cannot write " + statusDir.resolve(name), e);
        }
    }
}
