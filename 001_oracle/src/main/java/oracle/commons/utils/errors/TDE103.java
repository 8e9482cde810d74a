package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Error reading the keystore
 */
@AutoUpgExceptionMsg(msg = "Error reading the keystore")
public class TDE103 extends CommonException {

    private static final long serialVersionUID = 1L;

    public TDE103(Throwable cause) {
        super(cause, null, null);
    }
}
