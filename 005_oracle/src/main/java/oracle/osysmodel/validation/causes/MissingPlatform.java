/*
 * Marks a rule failure by its class alone, storing the given objects and message exactly as Cause
 * does.
 */
package oracle.osysmodel.validation.causes;

import java.util.List;

import model.BaseClass;

import oracle.osysmodel.validation.Cause;

public class MissingPlatform extends Cause {
    public MissingPlatform(List<? extends BaseClass> objects, String message) {
        super(objects, message);
    }
}
