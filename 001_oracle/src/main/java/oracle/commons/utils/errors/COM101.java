/*
 * Signals that a container could not be reached; the container name fills {0} of the message, and
 * no cause is attached.
 */
package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Container {0} could not be reached
 */
@AutoUpgExceptionMsg(msg = "Container {0} could not be reached")
public class COM101 extends CommonException {

    private static final long serialVersionUID = 1L;

    public COM101(String conName) {
        super(null, new Object[] {conName}, null);
    }
}
