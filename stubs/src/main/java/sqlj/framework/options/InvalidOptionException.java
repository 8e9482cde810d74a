// Stand-in for the SQLJ translator's option error: an option value that is not valid (the translator is not in the first commit).
package sqlj.framework.options;

public class InvalidOptionException extends Exception
{
    public InvalidOptionException(String message)
    {
        super(message);
    }
}
