/*
 * WLMException subclass built either with no details or wrapping a cause exception.
 */
package oracle.wlm.dbwlm.dbruntime;

import oracle.wlm.servercommon.exceptions.WLMException;

public class NotOpenException extends WLMException {

    public NotOpenException() {
        super();
    }

    public NotOpenException (Exception e) {
        super(e);
    }
}
