package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The RAC database of the source could not be stopped or disabled.
 */
@AutoUpgExceptionMsg(msg = "Error stopping or disabling the cluster database of the source")
public class UPG3103 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG3103() {
        super();
    }

    public UPG3103(final String customMsg) {
        super(customMsg);
    }
}
