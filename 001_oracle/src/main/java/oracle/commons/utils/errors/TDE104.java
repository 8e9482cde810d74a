package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Error writing the keystore
 */
@AutoUpgExceptionMsg(msg = "Error writing the keystore")
public class TDE104 extends CommonException {

    private static final long serialVersionUID = 1L;

    public TDE104(Throwable cause) {
        super(cause, null, null);
    }
}
