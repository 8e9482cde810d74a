/*
 * Two constants, SOURCE and TARGET, naming the preferred side for network configuration.
 */
package oracle.assistants.common.bean.enums;

public enum SqlnetConfigPreferenceType {
	SOURCE,TARGET
}
