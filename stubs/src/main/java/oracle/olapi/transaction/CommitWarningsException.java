// Stand-in for the OLAP API: a commit that was made with warnings, the base exception telling them.
package oracle.olapi.transaction;

public class CommitWarningsException extends CommitException
{
    public CommitWarningsException(Throwable base)
    {
        super(base);
    }

    public Throwable getBaseException()
    {
        return getCause();
    }
}
