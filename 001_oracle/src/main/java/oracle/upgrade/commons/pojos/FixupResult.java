package oracle.upgrade.commons.pojos;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.time.Duration;
import java.time.LocalDateTime;


/**
 * The outcome of one fixup in one container. It is queued as STARTED while the fixup runs and
 * becomes FINISHED when it has ended, well or with a runtime error.
 */
public class FixupResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String checkName;
    private final String conName;
    private String errorMessage;
    private boolean runtimeError;
    private String status;
    private LocalDateTime startsTime;
    private LocalDateTime endTime;

    /**
     * The result of a fixup that ran: its error text (empty when none).
     */
    public FixupResult(String checkName, String conName, String errorMessage, boolean runtimeError) {
        this.checkName = checkName;
        this.conName = conName;
        this.errorMessage = errorMessage;
        this.runtimeError = runtimeError;
        this.status = "FINISHED";
        this.endTime = LocalDateTime.now();
    }

    /**
     * A fixup about to run or being skipped, in the given status.
     */
    public FixupResult(String conName, String checkName, String status) {
        this.checkName = checkName;
        this.conName = conName;
        this.errorMessage = "";
        this.runtimeError = false;
        this.status = status;
        this.startsTime = LocalDateTime.now();
    }

    public String getCheckName() {
        return checkName;
    }

    public String getConName() {
        return conName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isRuntimeError() {
        return runtimeError;
    }

    /**
     * Marks the fixup as failed by the given exception.
     */
    public void setRuntimeError(Exception e) {
        this.runtimeError = true;
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        this.errorMessage = sw.toString();
    }

    public String getStatus() {
        return status;
    }

    /**
     * FINISHED also records when the fixup ended.
     */
    public void setStatus(String status) {
        this.status = status;
        if ("FINISHED".equals(status) && endTime == null) {
            endTime = LocalDateTime.now();
        }
    }

    public LocalDateTime getStartsTime() {
        return startsTime;
    }

    public void setStartsTime(LocalDateTime startsTime) {
        this.startsTime = startsTime;
    }

    /**
     * @return how long the fixup ran, as HH:MM:SS; empty while it runs or when its start is unknown
     */
    public String getDuration() {
        if (startsTime == null || endTime == null) {
            return "";
        }
        long s = Math.max(0, Duration.between(startsTime, endTime).getSeconds());
        return String.format("%02d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60);
    }

    @Override
    public String toString() {
        return checkName + "[" + conName + "] " + status + (runtimeError ? " " + errorMessage : "");
    }
}
