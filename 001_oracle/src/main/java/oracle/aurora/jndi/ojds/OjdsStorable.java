package oracle.aurora.jndi.ojds;

import javax.naming.NamingException;

import oracle.sql.NUMBER;

/**
 * An object of the namespace that is kept in the database: it is known by its node number.
 */
interface OjdsStorable
{
    NUMBER node() throws NamingException;
}
