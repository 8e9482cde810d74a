/*
 * Holds the outcome of one check. The check's stage, fixup stage, severity, name and fixability
 * flags are copied from the Check at construction, together with the check and fixup actions, data
 * map, result values and raw values the caller supplies. Every field is final except forced, which
 * starts false and can only be switched on.
 */
package oracle.upgrade.commons.pojos;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class CheckResult implements Serializable{

	private final Stage stage;
	private final String fixAtStage;
	private final Check.Severity severity;
	private final String checkName;
	private final boolean isFixable;
	private final boolean isAlwaysRunFixup;
	private final Action checkAction;
	private final Action fixUpAction;
	private final Map<String, String> data;
	private final Result action;
	
	private final Result rule;
	private final Result brokenRule;
	private final List<String> rawValues;
	private boolean forced = false;

	public CheckResult(Check check, Action checkAction, Action fixupCode,
			Map<String, String> data, Result action, Result rule, Result brokenRule, List<String> rawValues) {
		// Property values are read from the check once here, so this object keeps no reference to
		// the check itself.
		this.stage = check.getStage();
		// Only the fixup stage's name is kept, as a String, while stage keeps the Stage object;
		// the check and its fixup stage must be non-null because both are dereferenced.
		this.fixAtStage = check.getFixupStage().name();
		this.severity = check.getSeverity();
		this.checkName = check.getCheckName();
		this.isFixable = check.isFixable();
		this.isAlwaysRunFixup = check.isAlwaysRunFixup();
		this.checkAction = checkAction;
		this.fixUpAction = fixupCode;
		// The map and list are stored as passed, not copied, so later changes by the caller show
		// through getData and getRawValues.
		this.data = data;
		this.action = action;
		this.rule = rule;
		this.brokenRule = brokenRule;
		this.rawValues = rawValues;
	}

	public Action getCheckAction() {
		return this.checkAction;
	}

	public Action getFixupCode() {
		return this.fixUpAction;
	}

	public Map<String, String> getData() {
		return this.data;
	}

	public Stage getStage() {
		return stage;
	}

	public String getFixAtStage() {
		return fixAtStage;
	}

	public Check.Severity getSeverity() {
		return severity;
	}

	public String getCheckName() {
		return checkName;
	}

	public boolean isFixable() {
		return isFixable;
	}

	public boolean isAlwaysRunFixup() {
		return this.isAlwaysRunFixup;
	}

	public Result getAction() {
		return action;
	}
	
	public List<String> getRawValues() {
		return this.rawValues;
	}

	public Result getRule() {
		return rule;
	}

	public Result getBrokenRule() {
		return brokenRule;
	}
	
	public boolean isForced() {
		return this.forced;
	}
	
	/**
	 * One-way switch: no method sets forced back to false.
	 */
	public void setForced() {
		this.forced = true;
	}
}
