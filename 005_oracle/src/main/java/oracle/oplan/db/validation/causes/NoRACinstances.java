/*
 * A validation cause type of its own that passes the objects and message it is given unchanged to
 * Cause.
 */
package oracle.oplan.db.validation.causes;

import java.util.List;

import model.BaseClass;

import oracle.osysmodel.validation.Cause;

public class NoRACinstances extends Cause {
    public NoRACinstances(List<? extends BaseClass> objects, String message) {
        super(objects, message);
    }
}
