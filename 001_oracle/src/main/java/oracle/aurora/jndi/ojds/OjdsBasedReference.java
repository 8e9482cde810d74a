package oracle.aurora.jndi.ojds;

import javax.naming.Reference;

/**
 * A reference read from the namespace: what it is outside the database is the plain
 * javax.naming.Reference that it holds.
 */
interface OjdsBasedReference
{
    Reference asReference();
}
