package oracle.install.common;

/**
 * Errors of the command end-points; the text of each is in the common messages under its name.
 */
public enum ErrorCode {
	FILE_NOT_FOUND,
	INVALID_JSON,
	JSON_PARSER_ERROR,
	COMMAND_HANDLER,
	ENDPOINT_HANDLER,
	ENDPOINT_CONFIG,
	INPUT_VALIDATION,
	CONFIG_BEAN_VALIDATION;
}
