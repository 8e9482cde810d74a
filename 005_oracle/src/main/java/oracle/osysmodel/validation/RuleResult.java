package oracle.osysmodel.validation;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of a rule: true (passed), false (failed, with failureCauses) or null (not
 * evaluated, with nullCauses).
 */
public class RuleResult {
    public final Rule rule;
    public final Boolean result;
    public final List<Cause> failureCauses;
    public final List<Cause> nullCauses;

    /**
     * A passed rule.
     */
    public RuleResult(Rule rule) {
        this(rule, Boolean.TRUE, null);
    }

    /**
     * @param result false for a failed rule, null for one that could not be evaluated
     * @param causes the causes of the failure, or of the missing outcome
     */
    public RuleResult(Rule rule, Boolean result, List<Cause> causes) {
        this.rule = rule;
        this.result = result;
        List<Cause> list = causes == null ? new ArrayList<Cause>() : causes;
        this.failureCauses = Boolean.FALSE.equals(result) ? list : new ArrayList<Cause>();
        this.nullCauses = result == null ? list : new ArrayList<Cause>();
    }

    public String toString() {
        String name = rule.getClass().getSimpleName();
        if (Boolean.TRUE.equals(result))
            return name + ": passed";
        StringBuilder sb = new StringBuilder(name).append(result == null ? ": not evaluated" : ": failed");
        for (Cause c : result == null ? nullCauses : failureCauses)
            sb.append("\n    ").append(c);
        return sb.toString();
    }
}
