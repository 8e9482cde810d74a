// Stand-in for the OLAP API: a commit the catalog refused (unchecked, as the OLAP API's runtime errors).
package oracle.olapi.transaction;

public class CommitException extends RuntimeException
{
    public CommitException(Throwable cause)
    {
        super(cause.getMessage(), cause);
    }
}
