/*
 * Signals a failed database operation, handing the message key, optional cause and message
 * arguments to SoftwareModuleException. Two constructors can mark the failure as a warning, which
 * isWarn then reports.
 */
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.mgmt.trace.Trace;

/**
 * A database exception.
 *
 * @see Database
 */
public class DatabaseException extends SoftwareModuleException {
    public DatabaseException(MessageKey messageKey, Object... args) {
        super(messageKey, args);
    }

    public DatabaseException(MessageKey MessageKey, Throwable cause, Object... args) {
        super(MessageKey, cause, args);
    }

    public DatabaseException(boolean isWarning, MessageKey messageKey, Object... args) {
        // Passes null in the cause slot, so this warning form carries no cause.
        super(isWarning, messageKey, null, args);
    }

    public DatabaseException(Throwable cause) {
        super(cause);
    }

    public DatabaseException(boolean isWarning, Throwable cause) {
        // Sets the inherited flag after super(cause), then traces the flag and the current call
        // stack.
        super(cause);
        m_isWarning = isWarning;
        Trace.out("Set isWarning to " + m_isWarning);
        Trace.out(new Exception());
    }

    @Override
    public boolean isWarn() {
        // Traces every read of the flag before returning it.
        Trace.out("Return m_isWarning: " + m_isWarning);
        return m_isWarning;
    }
}
