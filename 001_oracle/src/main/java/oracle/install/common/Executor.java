package oracle.install.common;

import oracle.install.common.exception.CommandParserException;

/**
 * Runs a command from an end-point (the command line): takes the inputs, executes the command's
 * handler and gives its exit code.
 */
public interface Executor {
	void init(Inputs inputs) throws CommandParserException;

	int execute();

	void shutdown();
}
