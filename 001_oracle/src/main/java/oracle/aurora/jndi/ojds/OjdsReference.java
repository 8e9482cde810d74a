/*
 * Builds a copy of the reference stored at a namespace node. The constructor reads the serialized
 * Reference from the node's DATA row, copies its class name, factory, factory location and
 * addresses into this object, and keeps the deserialized original for asReference. The owner and
 * rights setters pass this node to the static methods of OjdsServerContext.
 */
package oracle.aurora.jndi.ojds;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Enumeration;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.Reference;

import oracle.sql.NUMBER;

/**
 * The reference (or link) kept at a node of the namespace: read from the node when it is
 * made, it is that reference with the node it came from.
 */
public class OjdsReference extends Reference implements OjdsBasedReference, OjdsStorable, ProtectedObject
{
    static final long serialVersionUID = 1L;

    private final long node;

    OjdsReference(NUMBER node) throws NamingException
    {
	// read runs inside the this(...) call because a constructor's first statement must be the
	// delegation; a missing node therefore fails before any object exists.
	this(node, read(node));
    }

    private OjdsReference(NUMBER node, Reference ref)
    {
	super(ref.getClassName(), ref.getFactoryClassName(), ref.getFactoryClassLocation());
	for (Enumeration e = ref.getAll(); e.hasMoreElements(); )
	    add((javax.naming.RefAddr)e.nextElement());
	// Kept as a long; any fractional part of the BigDecimal is dropped.
	this.node = node.bigDecimalValue().longValue();
	stored = ref;
    }

    private final Reference stored;

    public NUMBER node()
    {
	return new NUMBER(node);
    }

    public void setOwner(oracle.aurora.rdbms.Schema owner) throws NamingException { OjdsServerContext.setOwner(node(), owner); }
    public void setReadRights(oracle.aurora.rdbms.Schema[] s) throws NamingException { OjdsServerContext.setRights(node(), "R", s); }
    public void setWriteRights(oracle.aurora.rdbms.Schema[] s) throws NamingException { OjdsServerContext.setRights(node(), "W", s); }
    public void setExecuteRights(oracle.aurora.rdbms.Schema[] s) throws NamingException { OjdsServerContext.setRights(node(), "X", s); }

    public Reference asReference()
    {
	// Gives the deserialized Reference itself rather than this subclass, so binding it again
	// stores the plain reference.
	return stored;
    }

    private static Reference read(NUMBER node) throws NamingException
    {
	try (Connection conn = OjdsServerContext.connection();
	     PreparedStatement ps = conn.prepareStatement("SELECT DATA FROM SYS.OJDS$NODES WHERE NODE = ?")) {
	    ps.setBigDecimal(1, node.bigDecimalValue());
	    try (ResultSet rs = ps.executeQuery()) {
		// A missing row and a row whose DATA is null (as a context node's is) both count as not
		// found.
		if (!rs.next() || rs.getBytes(1) == null)
		    throw new NameNotFoundException("node " + node);
		return (Reference)new ObjectInputStream(new ByteArrayInputStream(rs.getBytes(1))).readObject();
	    }
	} catch (NamingException e) {
	    throw e;
	} catch (Exception e) {
	    NamingException ne = new NamingException("Cannot read the reference of node " + node);
	    ne.setRootCause(e);
	    throw ne;
	}
    }
}
