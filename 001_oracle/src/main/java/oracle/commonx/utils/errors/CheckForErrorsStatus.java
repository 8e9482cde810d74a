package oracle.commonx.utils.errors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What scanning an output for errors found: 0 when nothing (or only ignored errors), 1 else,
 * with the error lines found.
 */
public class CheckForErrorsStatus {

    private final int status;
    private final List<String> errors;

    public CheckForErrorsStatus(int status) {
        this(status, Collections.emptyList());
    }

    public CheckForErrorsStatus(int status, List<String> errors) {
        this.status = status;
        this.errors = new ArrayList<>(errors);
    }

    public int getStatus() {
        return status;
    }

    public List<String> getErrors() {
        return Collections.unmodifiableList(errors);
    }

    @Override
    public String toString() {
        return status + " " + errors;
    }
}
