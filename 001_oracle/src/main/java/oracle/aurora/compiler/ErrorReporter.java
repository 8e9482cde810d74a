package oracle.aurora.compiler;

/**
 * Takes the compiler's messages. The level says how serious a message is (0 information, 1
 * warning, 2 error, 3 abort); a reporter may refuse more errors with TooManyErrorsException.
 */
public interface ErrorReporter {

    void report(ErrorPosition position, int level, String message) throws TooManyErrorsException;

    void close();

    int getErrorCount();

    int getWarningCount();
}
