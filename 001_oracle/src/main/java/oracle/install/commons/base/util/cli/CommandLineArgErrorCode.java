package oracle.install.commons.base.util.cli;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;

/**
 * Errors of the command line: its argument definitions and the arguments passed. The first
 * commit holds neither their ids nor their texts; the English texts are in the category's bundle.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.commons.base.util.cli.CommandLineArgErrorResID")
public enum CommandLineArgErrorCode implements ErrorCode
{
  INVALID_COMMANDLINE_ARG_XML,
  COMMAND_LINE_ARG_PARSE_EXCEPTION,
  SYNTACTICALLY_INCORRECT_ARG_PASSED_ERR,
  UNSUPPORTED_ARGUMENT_PASSED_ERROR,
  ARGUMENT_MULTIPLE_USAGE_ERROR,
  VALUE_EXPECTED_ERROR,
  MUTUALLY_EXCLUSIVE_ARGS_PASSED_ERROR,
  MANDATORY_DEPENDENT_ARGS_NOT_PASSED_ERROR,
  INVALID_DEINSTALL_ARGUMENT_ERROR
}
