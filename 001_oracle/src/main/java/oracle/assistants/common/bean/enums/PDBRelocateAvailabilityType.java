/*
 * Three relocate availability levels: MAX, NORMAL and NONE.
 */
package oracle.assistants.common.bean.enums;

public enum PDBRelocateAvailabilityType {
	MAX,NORMAL,NONE
}
