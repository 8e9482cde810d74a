package oracle.aurora.jndi.ojds;

import java.io.Serializable;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.naming.NamingEnumeration;

/**
 * An enumeration of the namespace, filled before it is read; it is sent as a whole to the
 * client.
 */
public class OjdsNamingEnumeration implements NamingEnumeration, Serializable
{
    static final long serialVersionUID = 1L;

    private final Vector elements = new Vector();
    private int next = 0;

    void add(Object o)
    {
	elements.addElement(o);
    }

    public boolean hasMore()
    {
	return next < elements.size();
    }

    public boolean hasMoreElements()
    {
	return hasMore();
    }

    public Object next()
    {
	if (next >= elements.size())
	    throw new NoSuchElementException();
	return elements.elementAt(next++);
    }

    public Object nextElement()
    {
	return next();
    }

    public void close()
    {
	next = elements.size();
    }
}
