package oracle.assistants.common.bean.enums;

/**
 * A yes or no choice that may not have been made yet (UNKNOWN).
 */
public enum BooleanType {
	TRUE,
	FALSE,
	UNKNOWN;
}
