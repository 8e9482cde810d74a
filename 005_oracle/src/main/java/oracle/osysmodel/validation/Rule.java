package oracle.osysmodel.validation;

/**
 * A check of a system instance.
 */
public interface Rule {
    /**
     * @return whether the check passed, failed (with the causes) or could not be evaluated
     * @throws ConfigValidationException if an unexpected error occurs
     */
    RuleResult invoke() throws ConfigValidationException;
}
