package oracle.install.common;

/**
 * Types of option values (see InputUtil.getValue): a COMMAND option selects a sub command and,
 * like a BOOLEAN, has the value true or false; STRINGS and PATHS are comma separated lists.
 */
public enum DataType {
	STRING,
	STRINGS,
	BOOLEAN,
	COMMAND,
	PATH,
	PATHS;
}
