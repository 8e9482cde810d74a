/*
 * Marks a rule failure by its class alone, passing the objects and message unchanged to Cause.
 */
package oracle.osysmodel.validation.causes;

import java.util.List;

import model.BaseClass;

import oracle.osysmodel.validation.Cause;

public class SharedHomes extends Cause {
    public SharedHomes(List<? extends BaseClass> objects, String message) {
        super(objects, message);
    }
}
