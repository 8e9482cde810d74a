package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Log shipping to the standby databases could not be deferred.
 */
@AutoUpgExceptionMsg(msg = "Error deferring the log shipping to the standby databases")
public class UPG1711 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1711() {
        super();
    }

    public UPG1711(final String customMsg) {
        super(customMsg);
    }
}
