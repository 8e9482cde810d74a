package oracle.osysmodel.validation.rules;

import java.util.logging.Logger;

import model.SystemInstance;

import oracle.osysmodel.validation.Rule;

/**
 * A rule over a system instance. A rule that passes reports its success message.
 */
public abstract class BaseRule implements Rule {
    protected Logger logger = Logger.getLogger(getClass().getName());
    protected SystemInstance config;
    protected String successMessage;

    public BaseRule(SystemInstance config) {
        this.config = config;
    }

    public String getSuccessMessage() {
        return successMessage;
    }
}
