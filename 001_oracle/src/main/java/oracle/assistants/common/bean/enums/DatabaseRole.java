package oracle.assistants.common.bean.enums;

/**
 * Three values. NONE is a constant of its own, distinct from null.
 */
public enum DatabaseRole {
	PRIMARY,STANDBY, NONE
}
