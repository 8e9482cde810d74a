package oracle.aurora.jndi.ojds;

import javax.naming.NamingException;

/**
 * An object of the namespace cannot be made from what was bound (e.g. the bound object is not a
 * reference).
 */
public class ActivationException extends NamingException
{
    public ActivationException( String explanation )
    {
        super( explanation );
    }
}
