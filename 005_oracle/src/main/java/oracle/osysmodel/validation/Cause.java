package oracle.osysmodel.validation;

import java.util.ArrayList;
import java.util.List;

import model.BaseClass;

/**
 * Why a rule failed or could not be evaluated: a message and the objects it is about.
 */
public class Cause {
    private List<BaseClass> objects = new ArrayList<BaseClass>();
    private String message;

    public Cause(List<? extends BaseClass> objects, String message) {
        if (objects != null)
            this.objects.addAll(objects);
        this.message = message;
    }

    public List<BaseClass> getObjects() {
        return objects;
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        return getClass().getSimpleName() + ": " + message;
    }
}
