package oracle.install.common.commands;

import oracle.install.common.DataType;

/**
 * An option of a command: its name, the message key of its description and the type of its value (a flag's is BOOLEAN).
 */
public interface Option {
	String getName();

	String getDescription();

	DataType getDataType();
}
