package oracle.aurora.compiler;

public class TaggingErrorReporter implements ErrorReporter
{
    ErrorReporter far;
    String[] tags;

    public TaggingErrorReporter(ErrorReporter far, String[] tags)
    {
	this.far = far;
	this.tags = tags;
    }

    public void report(ErrorPosition where, int errorClass, String message)
	throws TooManyErrorsException
    {
	// errorClass indexes tags directly, so tags needs an entry for every error class reported. The
	// tag is prepended with no separator.
	far.report(where, errorClass, tags[errorClass] + message);
    }

    /* These are forwarded without modification to the destination
     * error handler provided in the constructor.
     */
    public void close()
    {
	far.close();
    }

    public int getErrorCount()
    {
	return far.getErrorCount();
    }

    public int getWarningCount()
    {
	return far.getWarningCount();
    }
}
