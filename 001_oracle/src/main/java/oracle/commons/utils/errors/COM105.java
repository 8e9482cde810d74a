package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * An environment variable of the database could not be set in the cluster's registry.
 */
@AutoUpgExceptionMsg(msg = "Error setting the environment variable {0} of the database with srvctl")
public class COM105 extends CommonException {

    private static final long serialVersionUID = 1L;

    public COM105(Throwable cause, String envKey) {
        super(cause, new Object[] {envKey}, null);
    }
}
