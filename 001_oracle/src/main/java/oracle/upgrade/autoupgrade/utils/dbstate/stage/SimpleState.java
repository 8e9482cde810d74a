package oracle.upgrade.autoupgrade.utils.dbstate.stage;

import java.io.Serializable;

/**
 * The progress of one piece of work of a container, in percent, kept in the job's context.
 */
public class SimpleState implements Quantifiable, Serializable {

    private static final long serialVersionUID = 1L;

    private volatile int progress = 0;

    private SimpleState() {
    }

    public static SimpleState newInstance() {
        return new SimpleState();
    }

    /**
     * Progress outside 0 to 100 is brought to the nearest end.
     */
    @Override
    public void updateProgress(final int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public String toString() {
        return progress + "%";
    }
}
