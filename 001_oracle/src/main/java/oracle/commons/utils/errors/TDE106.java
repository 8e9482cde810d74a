package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The keystore password is not valid
 */
@AutoUpgExceptionMsg(msg = "The keystore password is not valid")
public class TDE106 extends CommonException {

    private static final long serialVersionUID = 1L;

    public TDE106(Throwable cause) {
        super(cause, null, null);
    }
}
