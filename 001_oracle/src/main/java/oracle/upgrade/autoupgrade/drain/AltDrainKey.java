package oracle.upgrade.autoupgrade.drain;

import oracle.commonx.pojos.Container;

/**
 * A drain step that names the job context key marking it done itself (instead of one made from
 * its class and container).
 */
public interface AltDrainKey {

    String getDrainStepKey(Container container);
}
