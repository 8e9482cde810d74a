// Stand-in for the SQLJ translator's log entry (the translator is not in the first commit): one message of an error log.
package sqlj.framework.error;

public class LogEntry
{
    private final String message;

    public LogEntry(String message)
    {
        this.message = message;
    }

    public String toString()
    {
        return message;
    }
}
