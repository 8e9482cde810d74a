package oracle.upgrade.commons.dbinspector;

import java.io.Serializable;
import java.util.Objects;

import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * A simple POM class containing the attributes for each FIXUP entry found in
 * fixup_YYYYMMDD_SID.log
 */
public class FxEntry implements Serializable {

    private static final long serialVersionUID = 2343550727865686461L;
    private final String checkName;
    private final Stage stage;
    private final boolean fixupAvailable;
    private final FxRun runFix;
    private final String severity;

    /**
     * Class constructor
     *
     * @param checkName The name of the check (e.g: ORA0001)
     * @param stage The current stage (e.g: postfixups)
     * @param fixupAvailable If a fixup is available
     * @param runFix A fixup that can be executed
     * @param severity The severity of the check (e.g. ERROR)
     */
    private FxEntry(String checkName, Stage stage, boolean fixupAvailable, FxRun runFix, String severity) {
        this.checkName = checkName;
        this.stage = stage;
        this.fixupAvailable = fixupAvailable;
        this.runFix = runFix;
        this.severity = severity;
    }

    /**
     * Values are stored as given; no argument is checked for null.
     */
    public static FxEntry newInstance(String checkName, Stage stage, boolean fixupAvailable, FxRun runFix, String severity) {
        return new FxEntry(checkName, stage, fixupAvailable, runFix, severity);
    }

    /**
     * Defaults for a check known only by name: PRECHECKS stage, no fixup available, run set to
     * YES, and severity "N/A".
     */
    public static FxEntry newMinimalInstance(String checkName) {
        return new FxEntry(checkName, Stage.PRECHECKS, false, FxRun.YES, "N/A");
    }

    public String getCheckName() {
        return checkName;
    }

    public Stage getStage() {
        return stage;
    }

    public boolean getFixupAvailable() {
        return fixupAvailable;
    }

    public FxRun getRunFix() {
        return runFix;
    }

    public String getSeverity() {
        return severity;
    }

    @Override
    public String toString() {
        return "FxEntry{" + "checkName='" + checkName + '\'' + ", stage=" + stage + ", fixupAvailable=" + fixupAvailable
                + ", runFix=" + runFix + ", severity='" + severity + '\'' + '}';
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode use the check name only. Entries for the same check with a
        // different stage, run setting or severity are equal and collide in sets or as map keys.
        if (!(o instanceof FxEntry)) {
            return false;
        }
        FxEntry oo = ((FxEntry) o);
        return getCheckName().equals(oo.getCheckName());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getCheckName());
    }
}
