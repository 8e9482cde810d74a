package oracle.commonx.pojos;

import java.io.Serializable;

/**
 * A script the user asked to run before or after a job (before_action, after_action, ...): its
 * path, its kind by extension, and whether a failure stops the job. An action that was not
 * configured is valid and undefined; one whose script cannot be used is invalid.
 */
public final class UserAction implements Serializable {

    private static final long serialVersionUID = -1940398732452006377L;

    public enum Type {
        SQL, SHELL, POWERSHELL, BATCH, CMD
    }

    private final String script;
    private final Type actionType;
    private final boolean critical;
    private final boolean valid;

    private UserAction(String script, Type actionType, boolean critical, boolean valid) {
        this.script = script;
        this.actionType = actionType;
        this.critical = critical;
        this.valid = valid;
    }

    public static UserAction newUserAction(String script, Type actionType, boolean critical) {
        return new UserAction(script, actionType, critical, true);
    }

    /**
     * No action configured.
     */
    public static UserAction newValidEmptyUserAction() {
        return new UserAction("N/A", null, false, true);
    }

    /**
     * An action whose script is missing, unreadable or not understood.
     */
    public static UserAction newInvalidUserAction() {
        return new UserAction("N/A", null, false, false);
    }

    public String getScript() {
        return script;
    }

    public Type getActionType() {
        return actionType;
    }

    public boolean isCritical() {
        return critical;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * @return true when no script is configured
     */
    public boolean isUndefined() {
        return actionType == null;
    }

    @Override
    public String toString() {
        return isUndefined() ? "N/A" : script + " (" + actionType + (critical ? ", critical)" : ")");
    }
}
