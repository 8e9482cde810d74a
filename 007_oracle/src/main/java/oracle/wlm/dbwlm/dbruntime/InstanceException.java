package oracle.wlm.dbwlm.dbruntime;

import oracle.wlm.servercommon.exceptions.WLMException;

/**
 * A failure of one instance (an SQL error that names no database problem);
 * it wraps its cause or carries none.
 */
public class InstanceException extends WLMException {

    public InstanceException() {
        super();
    }

    public InstanceException (Exception e) {
        super(e);
    }
}
