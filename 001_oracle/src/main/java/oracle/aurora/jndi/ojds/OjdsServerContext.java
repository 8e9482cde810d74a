/*
 * Resolves names against three tables. Starting at this context's node, each name component is
 * looked up in SYS.OJDS$BINDINGS under the current parent node, and a context binding leads to the
 * next node. Every public operation opens the session connection in try-with-resources, works
 * through the static helpers that read and write rows, and turns any SQLException into a
 * NamingException through failed. Binding a reference or a link adds a node row holding its
 * serialized form. Binding a context by node number adds only a binding row, so one node can be
 * reached by several names, and a node is dropped only once no binding names it.
 */
package oracle.aurora.jndi.ojds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.ContextNotEmptyException;
import javax.naming.InvalidNameException;
import javax.naming.LinkRef;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.spi.NamingManager;

import oracle.aurora.rdbms.Schema;
import oracle.jdbc.driver.OracleDriver;
import oracle.sql.NUMBER;

/**
 * A context of the database's namespace, run in the database session: the bindings of its
 * names (SYS.OJDS$BINDINGS: contexts, references and links, each at a node of its own),
 * the references kept at their nodes (SYS.OJDS$NODES) and the nodes' attributes
 * (SYS.OJDS$ATTRIBUTES). A serializable object is bound as the reference that
 * SerializedObjectFactory makes of it; a client context passed as an object (its node
 * number) binds that context under one more name.
 */
public class OjdsServerContext implements DirContext, OjdsStorable, ProtectedObject
{
    /**
     * With CompositeName syntax, a leading "/" yields an empty first component that context()
     * skips, so "/a" is resolved from this context, not from the root.
     */
    private static final NameParser PARSER = new NameParser() {
	    public Name parse(String name) throws NamingException {
		return new CompositeName(name);
	    }
	};

    /**
     * The node whose bindings this context holds; node 0 is the root, where getNameInNamespace
     * stops.
     */
    private final NUMBER node;
    private final Hashtable env;

    public OjdsServerContext(NUMBER node, Hashtable env)
    {
	this.node = node;
	// Cloned so that later changes by the caller do not reach this context; a null table becomes
	// an empty one.
	this.env = env == null ? new Hashtable() : (Hashtable)env.clone();
    }

    public NUMBER node()
    {
	return node;
    }

    /** The session's own connection to the database. */
    static Connection connection() throws SQLException
    {
	// Each operation below takes its own connection and closes it when done; no connection is kept
	// in a field.
	return new OracleDriver().defaultConnection();
    }

    // ------------------------------------------------------------ reading the tables

    /** The binding of id in the context at node parent, null when there is none. */
    private static NamespaceBinding binding(Connection conn, NUMBER parent, String id) throws SQLException
    {
	// Only the first row is read, so (PARENT, ID) is taken to name at most one binding; the type
	// column is read as an int and wrapped in a NUMBER.
	try (PreparedStatement ps = conn.prepareStatement(
		 "SELECT CHILD, BINDING_TYPE FROM SYS.OJDS$BINDINGS WHERE PARENT = ? AND ID = ?")) {
	    ps.setBigDecimal(1, parent.bigDecimalValue());
	    ps.setString(2, id);
	    try (ResultSet rs = ps.executeQuery()) {
		if (!rs.next())
		    return null;
		return new NamespaceBinding(parent, new NUMBER(rs.getLong(1)), id, new NUMBER(rs.getInt(2)));
	    }
	}
    }

    private static List bindings(Connection conn, NUMBER parent) throws SQLException
    {
	List list = new ArrayList();
	// Ordered by ID, so list and listBindings come back sorted by name.
	try (PreparedStatement ps = conn.prepareStatement(
		 "SELECT CHILD, ID, BINDING_TYPE FROM SYS.OJDS$BINDINGS WHERE PARENT = ? ORDER BY ID")) {
	    ps.setBigDecimal(1, parent.bigDecimalValue());
	    try (ResultSet rs = ps.executeQuery()) {
		while (rs.next())
		    list.add(new NamespaceBinding(parent, new NUMBER(rs.getLong(1)), rs.getString(2), new NUMBER(rs.getInt(3))));
	    }
	}
	return list;
    }

    /** The node of the context that the name (all of it) names below this one. */
    private NUMBER context(Connection conn, Name name) throws SQLException, NamingException
    {
	// Starts at this node and follows one context binding per component; an empty name gives this
	// node itself.
	NUMBER at = node;
	for (int i = 0; i < name.size(); i++) {
	    // Empty components, such as the one before a leading slash, are skipped instead of being
	    // looked up.
	    if (name.get(i).isEmpty())
		continue;
	    NamespaceBinding b = binding(conn, at, name.get(i));
	    // The exception names the prefix up to the failing component: for "a/b/c" with no "b"
	    // under "a" it is NameNotFoundException("a/b"), and if "b" exists but is not a context it
	    // is NotContextException("a/b").
	    if (b == null)
		throw new NameNotFoundException(name.getPrefix(i + 1).toString());
	    if (!b.isContext())
		throw new NotContextException(name.getPrefix(i + 1).toString());
	    at = b.child;
	}
	return at;
    }

    private NUMBER parent(Connection conn, Name name) throws SQLException, NamingException
    {
	// An empty name has no last component to bind or look up, so it is refused here for every
	// caller.
	if (name.isEmpty())
	    throw new InvalidNameException("empty name");
	// Gives the context of all components but the last; for "a/b/c" that is the node reached by
	// "a/b", and last() gives "c".
	return context(conn, name.getPrefix(name.size() - 1));
    }

    private static String last(Name name)
    {
	return name.get(name.size() - 1);
    }

    // ------------------------------------------------------------ writing the tables

    private static NUMBER newNode(Connection conn, Reference ref) throws SQLException, NamingException
    {
	// A context node has no reference, so its DATA stays null; OjdsReference treats such a node as
	// not found.
	byte[] data = null;
	if (ref != null) {
	    try {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream os = new ObjectOutputStream(bytes);
		os.writeObject(ref);
		os.close();
		data = bytes.toByteArray();
	    } catch (IOException e) {
		NamingException ne = new NamingException("Cannot keep the reference of " + ref.getClassName());
		ne.setRootCause(e);
		throw ne;
	    }
	}
	// The node number is made by the database and read back through the generated key column NODE.
	try (PreparedStatement ps = conn.prepareStatement("INSERT INTO SYS.OJDS$NODES (DATA) VALUES (?)",
							  new String[] { "NODE" })) {
	    ps.setBytes(1, data);
	    ps.executeUpdate();
	    try (ResultSet rs = ps.getGeneratedKeys()) {
		rs.next();
		return new NUMBER(rs.getLong(1));
	    }
	}
    }

    /**
     * Binds args to the placeholders in order; a NUMBER is passed as its BigDecimal, as the other
     * statements here set node numbers.
     */
    private static void update(Connection conn, String sql, Object... args) throws SQLException
    {
	try (PreparedStatement ps = conn.prepareStatement(sql)) {
	    for (int i = 0; i < args.length; i++)
		ps.setObject(i + 1, args[i] instanceof NUMBER ? ((NUMBER)args[i]).bigDecimalValue() : args[i]);
	    ps.executeUpdate();
	}
    }

    private static void setAttributes(Connection conn, NUMBER node, Attributes attrs) throws SQLException, NamingException
    {
	// A null set leaves the node's attributes as they are.
	if (attrs == null)
	    return;
	for (NamingEnumeration e = attrs.getAll(); e.hasMore(); ) {
	    Attribute a = (Attribute)e.next();
	    // Each attribute given replaces all stored values of its id: those rows are deleted first.
	    // For "color" = {"red", "blue"} that means one delete and two inserts, and ids not given
	    // keep their rows.
	    update(conn, "DELETE FROM SYS.OJDS$ATTRIBUTES WHERE NODE = ? AND ATTRID = ?", node, a.getID());
	    // One row per value; each value is stored as its toString() and a null value as a null
	    // column, so getAttributes gives back strings.
	    for (int i = 0; i < a.size(); i++)
		update(conn, "INSERT INTO SYS.OJDS$ATTRIBUTES VALUES (?, ?, ?)", node, a.getID(),
		       a.get(i) == null ? null : a.get(i).toString());
	}
    }

    /** Drops a node that no binding names any more, with its attributes. */
    private static void dropIfUnbound(Connection conn, NUMBER node) throws SQLException
    {
	// Any binding that still has this node as CHILD keeps the node: a context node bound by number
	// under a second name survives losing the first.
	try (PreparedStatement ps = conn.prepareStatement("SELECT COUNT(*) FROM SYS.OJDS$BINDINGS WHERE CHILD = ?")) {
	    ps.setBigDecimal(1, node.bigDecimalValue());
	    try (ResultSet rs = ps.executeQuery()) {
		rs.next();
		if (rs.getInt(1) > 0)
		    return;
	    }
	}
	// Attributes are deleted first, then the node row; the callers have already removed the
	// binding row.
	update(conn, "DELETE FROM SYS.OJDS$ATTRIBUTES WHERE NODE = ?", node);
	update(conn, "DELETE FROM SYS.OJDS$NODES WHERE NODE = ?", node);
    }

    private static NamingException failed(SQLException e)
    {
	// The SQL message is kept in the text and the SQLException is kept as root cause.
	NamingException ne = new NamingException("Namespace table access failed: " + e.getMessage());
	ne.setRootCause(e);
	return ne;
    }

    // ------------------------------------------------------------ ProtectedObject

    public void setOwner(Schema owner) throws NamingException { setOwner(node, owner); }
    /**
     * The right kinds are the letters R, W and X; each setter replaces the whole list of schemas
     * for its kind.
     */
    public void setReadRights(Schema[] schemas) throws NamingException { setRights(node, "R", schemas); }
    public void setWriteRights(Schema[] schemas) throws NamingException { setRights(node, "W", schemas); }
    public void setExecuteRights(Schema[] schemas) throws NamingException { setRights(node, "X", schemas); }

    /** The owner (its owner number) of the node. */
    static void setOwner(NUMBER node, Schema owner) throws NamingException
    {
	try (Connection conn = connection()) {
	    // The schema is stored by the number its ownerNumber gives.
	    update(conn, "UPDATE SYS.OJDS$NODES SET OWNER# = ? WHERE NODE = ?", owner.ownerNumber(), node);
	} catch (SQLException e) {
	    throw failed(e);
	}
    }

    /** The schemas (by owner number) that have the right (R read, W write, X execute) on the node: those given. */
    static void setRights(NUMBER node, String right, Schema[] schemas) throws NamingException
    {
	try (Connection conn = connection()) {
	    // Replaces the set: every row of this right on the node is deleted, then one row is
	    // inserted per schema, so an empty array leaves no schema with the right.
	    update(conn, "DELETE FROM SYS.OJDS$RIGHTS WHERE NODE = ? AND RIGHT_KIND = ?", node, right);
	    for (int i = 0; i < schemas.length; i++)
		update(conn, "INSERT INTO SYS.OJDS$RIGHTS VALUES (?, ?, ?)", node, right, schemas[i].ownerNumber());
	} catch (SQLException e) {
	    throw failed(e);
	}
    }

    // ------------------------------------------------------------ Context

    public Object lookupLink(Name name) throws NamingException
    {
	try (Connection conn = connection()) {
	    // An empty name names this context: a new context object on the same node, with a copy of
	    // this environment.
	    if (name.isEmpty())
		return new OjdsServerContext(node, env);
	    // Only the last component is looked up in its parent; every earlier component must be a
	    // context.
	    NamespaceBinding b = binding(conn, parent(conn, name), last(name));
	    if (b == null)
		throw new NameNotFoundException(name.toString());
	    // The binding makes the returned object, with this environment passed along.
	    return b.lookup(env);
	} catch (SQLException e) {
	    throw failed(e);
	}
    }

    public Object lookup(Name name) throws NamingException
    {
	Object o = lookupLink(name);
	// Only an OjdsReference is resolved further; any other result, such as a context, is returned
	// as it is.
	if (!(o instanceof OjdsReference))
	    return o;
	// Factories and the link test see the plain Reference read from the node, not the
	// OjdsReference that wraps it.
	Reference ref = ((OjdsReference)o).asReference();
	if (ref instanceof LinkRef) {
	    String target = ((LinkRef)ref).getLinkName();
	    // A target starting with "/" is resolved from the root, node 0, without the slash, and any
	    // other from this context; for "/x/y" that is a lookup of "x/y" at node 0.
	    return target.startsWith("/") ? new OjdsServerContext(new NUMBER(0), env).lookup(target.substring(1))
		: lookup(target);
	}
	try {
	    // NamingManager chooses the factory named by the reference, with this context as the one
	    // the name is relative to.
	    return NamingManager.getObjectInstance(ref, name, this, env);
	} catch (NamingException e) {
	    // Rethrown unchanged, so the catch below does not wrap a NamingException again.
	    throw e;
	} catch (Exception e) {
	    NamingException ne = new NamingException("Cannot make the object bound to " + name);
	    ne.setRootCause(e);
	    throw ne;
	}
    }

    public void bind(Name name, Object obj) throws NamingException
    {
	bind(name, obj, null);
    }

    public void bind(Name name, Object obj, Attributes attrs) throws NamingException
    {
	try (Connection conn = connection()) {
	    NUMBER parent = parent(conn, name);
	    String id = last(name);
	    // The check comes before any node is made, so a taken name leaves the tables as they were.
	    if (binding(conn, parent, id) != null)
		throw new NameAlreadyBoundException(name.toString());
	    NamespaceBinding b;
	    // A NUMBER or a server context binds an existing context node under one more name, and no
	    // node row is added; a client context arrives here as its node number.
	    if (obj instanceof NUMBER || obj instanceof OjdsServerContext) {
		NUMBER child = obj instanceof NUMBER ? (NUMBER)obj : ((OjdsServerContext)obj).node();
		b = NamespaceBinding.Context(parent, child, id);
	    } else if (obj instanceof LinkRef) {
		// A LinkRef gets a node of its own holding the serialized link and is bound as a link,
		// which lookup follows later.
		b = NamespaceBinding.Link(parent, newNode(conn, (Reference)obj), id);
	    } else {
		// Anything else is turned into a Reference by reference() and stored in a new node.
		b = NamespaceBinding.Reference(parent, newNode(conn, reference(obj)), id);
	    }
	    // The values follow the table's column order: PARENT, CHILD, ID, BINDING_TYPE.
	    update(conn, "INSERT INTO SYS.OJDS$BINDINGS VALUES (?, ?, ?, ?)", b.parent, b.child, b.id, b.binding_type);
	    // Attributes go on the bound node, so for a context bound by number they land on the
	    // existing node that its other names share.
	    setAttributes(conn, b.child, attrs);
	} catch (SQLException e) {
	    throw failed(e);
	}
    }

    private static Reference reference(Object obj) throws NamingException
    {
	// Order matters: an OjdsReference is also a Reference, so it is checked first, and its stored
	// plain reference is kept instead of the subclass.
	if (obj instanceof OjdsBasedReference)
	    return ((OjdsBasedReference)obj).asReference();
	if (obj instanceof Reference)
	    return (Reference)obj;
	// A Referenceable object gives its own reference even if it is also serializable, because
	// Serializable is tried only after it.
	if (obj instanceof Referenceable)
	    return ((Referenceable)obj).getReference();
	if (obj instanceof Serializable) {
	    try {
		return SerializedObjectFactory.createReference((Serializable)obj);
	    } catch (IOException e) {
		NamingException ne = new NamingException("Cannot serialize " + obj.getClass().getName());
		ne.setRootCause(e);
		throw ne;
	    }
	}
	// null reaches here too, since it is an instance of none of the types above.
	throw new OperationNotSupportedException("Cannot bind an object of " + (obj == null ? "null" : obj.getClass().getName())
						 + ": it is neither a reference nor serializable");
    }

    public void rebind(Name name, Object obj) throws NamingException
    {
	rebind(name, obj, null);
    }

    public void rebind(Name name, Object obj, Attributes attrs) throws NamingException
    {
	// reference() is called only to test that obj can be bound before unbind removes the old
	// binding; if it cannot, the exception leaves the old binding in place. The result is
	// discarded and bind converts obj again.
	if (!(obj instanceof NUMBER || obj instanceof OjdsServerContext || obj instanceof LinkRef))
	    reference(obj);
	// Unbinding a missing name does nothing, so rebind also works as a first bind.
	unbind(name);
	bind(name, obj, attrs);
    }

    public void unbind(Name name) throws NamingException
    {
	try (Connection conn = connection()) {
	    NUMBER parent = parent(conn, name);
	    NamespaceBinding b = binding(conn, parent, last(name));
	    // A missing name is not an error; only a missing parent context throws, from parent().
	    if (b == null)
		return;
	    update(conn, "DELETE FROM SYS.OJDS$BINDINGS WHERE PARENT = ? AND ID = ?", parent, b.id);
	    // A context keeps its node when one of its names is removed; any other node is dropped
	    // once no binding names it.
	    if (!b.isContext())
		dropIfUnbound(conn, b.child);
	} catch (SQLException e) {
	    throw failed(e);
	}
    }

    public void rename(Name oldName, Name newName) throws NamingException
    {
	try (Connection conn = connection()) {
	    NUMBER oldParent = parent(conn, oldName);
	    NamespaceBinding b = binding(conn, oldParent, last(oldName));
	    if (b == null)
		throw new NameNotFoundException(oldName.toString());
	    NUMBER newParent = parent(conn, newName);
	    if (binding(conn, newParent, last(newName)) != null)
		throw new NameAlreadyBoundException(newName.toString());
	    // Both names are checked first: the old name must exist and the new one must be free. Only
	    // the binding row moves; the node, its data, attributes and rights stay the same.
	    update(conn, "UPDATE SYS.OJDS$BINDINGS SET PARENT = ?, ID = ? WHERE PARENT = ? AND ID = ?",
		   newParent, last(newName), oldParent, b.id);
	} catch (SQLException e) {
	    throw failed(e);
	}
    }

    public Context createSubcontext(Name name) throws NamingException
    {
	return createSubcontext(name, null);
    }

    public DirContext createSubcontext(Name name, Attributes attrs) throws NamingException
    {
	try (Connection conn = connection()) {
	    NUMBER parent = parent(conn, name);
	    if (binding(conn, parent, last(name)) != null)
		throw new NameAlreadyBoundException(name.toString());
	    // Makes a fresh node with no data and binds it as a context.
	    NamespaceBinding b = NamespaceBinding.Context(parent, newNode(conn, null), last(name));
	    update(conn, "INSERT INTO SYS.OJDS$BINDINGS VALUES (?, ?, ?, ?)", b.parent, b.child, b.id, b.binding_type);
	    setAttributes(conn, b.child, attrs);
	    // The new context gets a copy of this context's environment.
	    return new OjdsServerContext(b.child, env);
	} catch (SQLException e) {
	    throw failed(e);
	}
    }

    public void destroySubcontext(Name name) throws NamingException
    {
	try (Connection conn = connection()) {
	    NUMBER parent = parent(conn, name);
	    NamespaceBinding b = binding(conn, parent, last(name));
	    // A missing name is ignored, as in unbind.
	    if (b == null)
		return;
	    if (!b.isContext())
		throw new NotContextException(name.toString());
	    // Only an empty context can be destroyed; its child bindings are never removed here.
	    if (!bindings(conn, b.child).isEmpty())
		throw new ContextNotEmptyException(name.toString());
	    update(conn, "DELETE FROM SYS.OJDS$BINDINGS WHERE PARENT = ? AND ID = ?", parent, b.id);
	    // Once its binding is gone, the node is dropped unless another name still binds it.
	    dropIfUnbound(conn, b.child);
	} catch (SQLException e) {
	    throw failed(e);
	}
    }

    public NamingEnumeration list(Name name) throws NamingException
    {
	try (Connection conn = connection()) {
	    OjdsNamingEnumeration list = new OjdsNamingEnumeration();
	    // The name must lead to a context; each of its bindings becomes one entry, in ID order,
	    // and the enumeration is complete before it is returned.
	    for (Object b : bindings(conn, context(conn, name)))
		list.add(((NamespaceBinding)b).binding());
	    return list;
	} catch (SQLException e) {
	    throw failed(e);
	}
    }

    public NamingEnumeration listBindings(Name name) throws NamingException
    {
	try (Connection conn = connection()) {
	    OjdsNamingEnumeration list = new OjdsNamingEnumeration();
	    for (Object o : bindings(conn, context(conn, name))) {
		NamespaceBinding b = (NamespaceBinding)o;
		// Unlike list, each entry carries the bound object itself, made by the binding's lookup,
		// so listing resolves every binding.
		list.add(new javax.naming.Binding(b.id, b.className(), b.lookup(env)));
	    }
	    return list;
	} catch (SQLException e) {
	    throw failed(e);
	}
    }

    public Attributes getAttributes(Name name) throws NamingException
    {
	return getAttributes(name, null);
    }

    public Attributes getAttributes(Name name, String[] attrIds) throws NamingException
    {
	try (Connection conn = connection()) {
	    // An empty name reads this context's own node; any other name reads the node of the named
	    // binding.
	    NUMBER at = name.isEmpty() ? node : null;
	    if (at == null) {
		NamespaceBinding b = binding(conn, parent(conn, name), last(name));
		if (b == null)
		    throw new NameNotFoundException(name.toString());
		at = b.child;
	    }
	    // BasicAttributes(true) ignores case in attribute ids.
	    BasicAttributes attrs = new BasicAttributes(true);
	    try (PreparedStatement ps = conn.prepareStatement(
		     "SELECT ATTRID, ATTRVAL FROM SYS.OJDS$ATTRIBUTES WHERE NODE = ? ORDER BY ATTRID")) {
		ps.setBigDecimal(1, at.bigDecimalValue());
		try (ResultSet rs = ps.executeQuery()) {
		    while (rs.next()) {
			String id = rs.getString(1);
			// Filtering happens here, row by row; a null attrIds keeps every attribute.
			if (attrIds != null && !java.util.Arrays.asList(attrIds).contains(id))
			    continue;
			// Rows with the same id are merged into one attribute: rows (color, red), (color,
			// blue) and (size, 4) with attrIds {"color"} give color = {red, blue}.
			if (attrs.get(id) == null)
			    attrs.put(id, rs.getString(2));
			else
			    attrs.get(id).add(rs.getString(2));
		    }
		}
	    }
	    return attrs;
	} catch (SQLException e) {
	    throw failed(e);
	}
    }

    /** The full name of this context: the names that bind it, from the root (node 0) down. */
    public String getNameInNamespace() throws NamingException
    {
	try (Connection conn = connection()) {
	    String path = "";
	    NUMBER at = node;
	    // Walks up from this node, one context binding at a time, until it reaches the root node
	    // 0.
	    while (!at.equals(new NUMBER(0))) {
		try (PreparedStatement ps = conn.prepareStatement(
			 "SELECT PARENT, ID FROM SYS.OJDS$BINDINGS WHERE CHILD = ? AND BINDING_TYPE = 1 ORDER BY PARENT, ID")) {
		    ps.setBigDecimal(1, at.bigDecimalValue());
		    try (ResultSet rs = ps.executeQuery()) {
			if (!rs.next())
			    throw new NameNotFoundException("context node " + at + " is not bound");
			// Each step puts "/id" in front: a node bound as "b" in a node bound as "a" under the
			// root gives "/a/b".
			path = "/" + rs.getString(2) + path;
			at = new NUMBER(rs.getLong(1));
		    }
		}
	    }
	    // The root itself, where no step is taken, is "/".
	    return path.isEmpty() ? "/" : path;
	} catch (SQLException e) {
	    throw failed(e);
	}
    }

    // ------------------------------------------------------------ the forms by string

    public Object lookup(String name) throws NamingException { return lookup(PARSER.parse(name)); }
    /**
     * The string forms parse with PARSER and delegate to the Name forms.
     */
    public Object lookupLink(String name) throws NamingException { return lookupLink(PARSER.parse(name)); }
    public void bind(String name, Object obj) throws NamingException { bind(PARSER.parse(name), obj); }
    public void bind(String name, Object obj, Attributes attrs) throws NamingException { bind(PARSER.parse(name), obj, attrs); }
    public void rebind(String name, Object obj) throws NamingException { rebind(PARSER.parse(name), obj); }
    public void rebind(String name, Object obj, Attributes attrs) throws NamingException { rebind(PARSER.parse(name), obj, attrs); }
    public void unbind(String name) throws NamingException { unbind(PARSER.parse(name)); }
    public void rename(String oldName, String newName) throws NamingException { rename(PARSER.parse(oldName), PARSER.parse(newName)); }
    public NamingEnumeration list(String name) throws NamingException { return list(PARSER.parse(name)); }
    public NamingEnumeration listBindings(String name) throws NamingException { return listBindings(PARSER.parse(name)); }
    public void destroySubcontext(String name) throws NamingException { destroySubcontext(PARSER.parse(name)); }
    public Context createSubcontext(String name) throws NamingException { return createSubcontext(PARSER.parse(name)); }
    public DirContext createSubcontext(String name, Attributes attrs) throws NamingException { return createSubcontext(PARSER.parse(name), attrs); }
    public Attributes getAttributes(String name) throws NamingException { return getAttributes(PARSER.parse(name)); }
    public Attributes getAttributes(String name, String[] attrIds) throws NamingException { return getAttributes(PARSER.parse(name), attrIds); }
    public NameParser getNameParser(Name name) { return PARSER; }
    public NameParser getNameParser(String name) { return PARSER; }

    public Name composeName(Name name, Name prefix) throws NamingException
    {
	// The prefix is cloned so that the caller's Name is not changed.
	return ((Name)prefix.clone()).addAll(name);
    }

    public String composeName(String name, String prefix) throws NamingException
    {
	return composeName(PARSER.parse(name), PARSER.parse(prefix)).toString();
    }

    /**
     * Contexts made from this one copy env when they are constructed, so changes here do not reach
     * contexts already made.
     */
    public Object addToEnvironment(String propName, Object propVal) { return env.put(propName, propVal); }
    public Object removeFromEnvironment(String propName) { return env.remove(propName); }
    public Hashtable getEnvironment() { return (Hashtable)env.clone(); }
    /**
     * Nothing is held open: each operation closes its own connection.
     */
    public void close() { }

    // ------------------------------------------------------------ what the namespace does not do

    private static OperationNotSupportedException unsupported(String what)
    {
	return new OperationNotSupportedException(what + " is not supported by the database's namespace");
    }

    /**
     * Attributes can be set only through bind, rebind or createSubcontext; the other directory
     * operations are refused.
     */
    public void modifyAttributes(Name name, int modOp, Attributes attrs) throws NamingException { throw unsupported("modifyAttributes"); }
    public void modifyAttributes(String name, int modOp, Attributes attrs) throws NamingException { throw unsupported("modifyAttributes"); }
    public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException { throw unsupported("modifyAttributes"); }
    public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException { throw unsupported("modifyAttributes"); }
    public DirContext getSchema(Name name) throws NamingException { throw unsupported("getSchema"); }
    public DirContext getSchema(String name) throws NamingException { throw unsupported("getSchema"); }
    public DirContext getSchemaClassDefinition(Name name) throws NamingException { throw unsupported("getSchemaClassDefinition"); }
    public DirContext getSchemaClassDefinition(String name) throws NamingException { throw unsupported("getSchemaClassDefinition"); }
    public NamingEnumeration search(Name name, Attributes matchingAttributes, String[] attributesToReturn) throws NamingException { throw unsupported("search"); }
    public NamingEnumeration search(String name, Attributes matchingAttributes, String[] attributesToReturn) throws NamingException { throw unsupported("search"); }
    public NamingEnumeration search(Name name, Attributes matchingAttributes) throws NamingException { throw unsupported("search"); }
    public NamingEnumeration search(String name, Attributes matchingAttributes) throws NamingException { throw unsupported("search"); }
    public NamingEnumeration search(Name name, String filter, SearchControls cons) throws NamingException { throw unsupported("search"); }
    public NamingEnumeration search(String name, String filter, SearchControls cons) throws NamingException { throw unsupported("search"); }
    public NamingEnumeration search(Name name, String filterExpr, Object[] filterArgs, SearchControls cons) throws NamingException { throw unsupported("search"); }
    public NamingEnumeration search(String name, String filterExpr, Object[] filterArgs, SearchControls cons) throws NamingException { throw unsupported("search"); }
}
