package oracle.upgrade.autoupgrade.utils.errors;

import java.util.Optional;

import oracle.commons.annotations.SkipExceptionMsg;
import oracle.commons.utils.errors.Action;
import oracle.commons.utils.errors.CommonException;
import oracle.upgrade.commons.errors.ErrorManagement;

/**
 * Wraps errors either as keyed messages (subclasses) or as plain messages backed by an
 * ErrorManagement record in v1Error.
 */
@SkipExceptionMsg
public class AutoUpgException extends CommonException {

    private static final long serialVersionUID = -7036807349964986518L;

    private final ErrorManagement v1Error;

    /**
     * getCustomCause is virtual, so a subclass override supplies the status reason here.
     */
    AutoUpgException(final Throwable cause, final Object[] values, final String customMsg) {
        super(cause, values, customMsg);
        v1Error = null;
        setStatusReason(getCustomCause(false));
        setStatusErrorMsg(customMsg);
    }

    public AutoUpgException(final String msg) {
        // The delegate stores the wrapped "AutoUpgException [msg]" as customMsg; the status error
        // message keeps the plain text.
        this(msg, null);
        setStatusErrorMsg(msg);
    }

    public AutoUpgException(final String msg, final Throwable cause) {
        super(cause, null, "AutoUpgException [" + msg + "]");
        // Built after super returns, because ErrorManagement receives this exception.
        v1Error = initV1Error();
    }

    /**
     * Copies an existing CommonException without an ErrorManagement record.
     */
    private AutoUpgException(final CommonException e) {
        super(e);
        v1Error = null;
    }

    public static AutoUpgException convertToUpgrade(final CommonException e) {
        return new AutoUpgException(e);
    }

    /**
     * Returns customMsg. For the message constructors, that is the wrapped "AutoUpgException
     * [msg]" form.
     */
    @Override
    public String getMessage() {
        return customMsg;
    }

    /**
     * Uses v1Error when the message constructors set it, otherwise the inherited error; the abort
     * and rerun subclasses override this.
     */
    @Override
    public String getError() {
        if (v1Error == null) {
            return super.getError();
        }
        return v1Error.getErrorDetails().getError();
    }

    public String getAUCause(boolean useEnglish) {
        return getCustomCause(useEnglish);
    }

    /**
     * Same v1Error use as getError; the abort and rerun subclasses override it.
     */
    @Override
    public Action getAction() {
        if (v1Error == null) {
            return super.getAction();
        }
        return v1Error.getErrorDetails().getAction();
    }

    private ErrorManagement initV1Error() {
        return new ErrorManagement(this, null, false);
    }

    /**
     * When v1Error exists, its cause wins and useEnglish is not consulted.
     */
    @Override
    public String getCustomCause(final boolean useEnglish) {
        if (v1Error != null) {
            return v1Error.getErrorDetails().getCause();
        }
        return super.getCustomCause(useEnglish);
    }

    public Optional<ErrorManagement> getV1Error() {
        return Optional.ofNullable(v1Error);
    }

    @Override
    public boolean isEnhanced() {
        return false;
    }

    /**
     * Gets the value of the statusInfo property.
     */
    public String getStatusInfo() {
        return status.info;
    }

    /**
     * Sets the value of the statusInfo property.
     */
    public CommonException setStatusInfo(String value) {
        this.status.info = value;
        return this;
    }

    /**
     * Gets the value of the statusReason property.
     */
    public String getStatusReason() {
        return status.reason;
    }

    /**
     * Sets the value of the statusReason property.
     */
    public CommonException setStatusReason(String value) {
        this.status.reason = value;
        return this;
    }

    /**
     * Gets the value of the statusCause property.
     */
    public String getStatusCause() {
        return status.cause;
    }

    /**
     * Sets the value of the statusCause property.
     */
    public CommonException setStatusCause(String value) {
        this.status.cause = value;
        return this;
    }

    /**
     * Gets the value of the statusAction property.
     */
    public String getStatusAction() {
        return status.action;
    }

    /**
     * Sets the value of the statusAction property.
     */
    public CommonException setStatusAction(String value) {
        this.status.action = value;
        return this;
    }

    /**
     * Gets the value of the statusErrorMsg property.
     */
    public String getStatusErrorMsg() {
        return status.errorMsg;
    }

    /**
     * Sets the value of the statusErrorMsg property.
     */
    public AutoUpgException setStatusErrorMsg(String value) {
        this.status.errorMsg = value;
        return this;
    }

    /**
     * Gets the value of the statusExecutionError property.
     */
    public boolean isStatusExecutionError() {
        return status.isExecutionError;
    }

    /**
     * Sets the value of the statusExecutionError property.
     */
    public CommonException setStatusExecutionError(boolean value) {
        this.status.isExecutionError = value;
        return this;
    }

}
