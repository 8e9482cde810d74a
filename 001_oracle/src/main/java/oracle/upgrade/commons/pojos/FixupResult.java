package oracle.upgrade.commons.pojos;

import java.io.Serializable;

/**
 * The outcome of one fixup in one container.
 */
public class FixupResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String checkName;
    private final String conName;
    private final String errorMessage;
    private final boolean runtimeError;

    public FixupResult(String checkName, String conName, String errorMessage, boolean runtimeError) {
        this.checkName = checkName;
        this.conName = conName;
        this.errorMessage = errorMessage;
        this.runtimeError = runtimeError;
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

    @Override
    public String toString() {
        return checkName + "[" + conName + "]" + (runtimeError ? " " + errorMessage : "");
    }
}
