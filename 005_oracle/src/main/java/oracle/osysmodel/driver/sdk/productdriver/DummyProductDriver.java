package oracle.osysmodel.driver.sdk.productdriver;

import model.SystemInstance;

/**
 * A product driver for a system instance that is given whole (read, not discovered): all it does
 * is choose the instance's top object.
 */
public abstract class DummyProductDriver {
    /**
     * sets the top of the system instance
     * @param sinst The system instance whose top needs to be set.
     */
    public abstract void setTop(SystemInstance sinst);
}
