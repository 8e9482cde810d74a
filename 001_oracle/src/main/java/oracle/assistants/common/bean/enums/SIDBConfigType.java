/*
 * Two single-instance database configuration kinds: STANDARD and SEHA.
 */
package oracle.assistants.common.bean.enums;

public enum SIDBConfigType {
	STANDARD,
	SEHA
}
