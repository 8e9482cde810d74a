package oracle.olap.awm.dataobject.olapi;

/**
 * An object of the metadata cannot be created: one of its name is already there.
 */
public class DuplicateNameException extends Exception
{
    public DuplicateNameException(String message)
    {
        super(message);
    }
}
