/*
 * Two constants, SOURCE and TARGET, naming the preferred side when merging configuration.
 */
package oracle.assistants.common.bean.enums;

public enum ConfigMergePreferenceType {
	SOURCE,TARGET
}
