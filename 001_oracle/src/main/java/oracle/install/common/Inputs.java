package oracle.install.common;

import java.util.Set;

import oracle.install.common.exception.ValidationException;

/**
 * The inputs a user gave to a command, by option name.
 */
public interface Inputs {
	boolean isOptionSet(String option);

	Object getValue(String option);

	String getValueAsString(String option);

	boolean validate() throws ValidationException;

	String getHelp();

	String toJson();

	Set<String> getUserSetOptions();
}
