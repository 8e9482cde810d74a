// Stand-in for the SQLJ translator's warning entry: a warning message of the log (the translator is not in the first commit).
package sqlj.framework.error;

public class Warning extends LogEntry
{
    public Warning(String message)
    {
        super(message);
    }
}
