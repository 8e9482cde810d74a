/*
 * Holds one error a job met as three final fields: its text, its cause and the Action the job
 * takes next.
 */
package oracle.commonx.pojos;

import java.io.Serializable;

import oracle.commons.utils.errors.Action;

/**
 * An error a job met: its code, its cause and what the job does next.
 */
public class Error implements Serializable {

    private static final long serialVersionUID = 3071298763301817004L;

    private final String error;
    private final String cause;
    private final Action action;

    public Error(String error, String cause, Action action) {
        this.error = error;
        this.cause = cause;
        this.action = action;
    }

    public String getError() {
        return error;
    }

    public String getCause() {
        return cause;
    }

    public Action getAction() {
        return action;
    }

    @Override
    public String toString() {
        // Gives "error: cause (action)"; a null field prints as null.
        return error + ": " + cause + " (" + action + ")";
    }
}
