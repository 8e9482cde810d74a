package oracle.aurora.jndi.ojds;

import javax.naming.NamingException;

import oracle.aurora.rdbms.Schema;

/**
 * An object of the namespace that has an owner and the schemas that may read, write
 * (bind in it) and execute (look up through) it.
 */
public interface ProtectedObject
{
    void setOwner(Schema owner) throws NamingException;

    void setReadRights(Schema[] schemas) throws NamingException;

    void setWriteRights(Schema[] schemas) throws NamingException;

    void setExecuteRights(Schema[] schemas) throws NamingException;
}
