// Stand-in for the SQLJ translator's Java parser (sqlj.javac): the parser of a Java source, with the log it reports to (the translator is not in the first commit).
package sqlj.javac;

import sqlj.framework.error.ErrorLog;

public class JavaParserImpl
{
    private final ErrorLog errorLogger;

    public JavaParserImpl(ErrorLog errorLogger)
    {
        this.errorLogger = errorLogger;
    }

    public ErrorLog getErrorLogger()
    {
        return errorLogger;
    }
}
