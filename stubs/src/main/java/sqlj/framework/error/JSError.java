// Stand-in for the SQLJ translator's error entry: an error message of the log (the translator is not in the first commit).
package sqlj.framework.error;

public class JSError extends LogEntry
{
    public JSError(String message)
    {
        super(message);
    }
}
