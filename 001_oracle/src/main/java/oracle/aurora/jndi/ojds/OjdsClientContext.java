/*
 * Each operation builds a Command for this context's node and serializes it. The bytes go to
 * Server.write, Server.execute runs it, and the reply is collected from Server.read until that
 * returns an empty array. send then deserializes the reply and returns it on success, or throws it
 * when execute reported failure. Only the node number survives serialization of a context, so the
 * environment is transient and is rebuilt empty on first use. String names are parsed into
 * CompositeNames and passed to the Name forms, which hold the logic. Attribute changes, schemas
 * and searches are refused locally, without any exchange with the server.
 */
package oracle.aurora.jndi.ojds;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Hashtable;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.LinkRef;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.Reference;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.spi.NamingManager;

import oracle.sql.NUMBER;

/**
 * A context of the database's namespace as its client holds it: only the node number. Each
 * operation is a Command, written to the namespace's Server, run there against the server
 * context of the node, and its result read back (a NamingException that the server met is
 * thrown here). The client runs in the database session, where it calls the Server's entries
 * as the session's code. A lookup reads the binding (lookupLink) and makes the object of a
 * reference here, following links.
 */
public class OjdsClientContext implements DirContext, Serializable
{
    static final long serialVersionUID = 1L;

    /**
     * Parses every string name as a CompositeName, so "/" separates components; for example "a/b"
     * becomes the two components "a" and "b".
     */
    private static final NameParser PARSER = new NameParser() {
	    public Name parse(String name) throws NamingException {
		return new CompositeName(name);
	    }
	};

    /**
     * Unlike env, this survives serialization, so a deserialized copy of the context still
     * addresses the same node.
     */
    final long node;
    /**
     * Transient, so it is null both after construction and after deserialization; read it only
     * through env().
     */
    private transient Hashtable env;

    public OjdsClientContext(long node) throws NamingException
    {
	this.node = node;
    }

    /** The node number: what the server binds when this context is passed as an object. */
    NUMBER node()
    {
	// Makes a new oracle.sql NUMBER from the long on each call; no NUMBER is kept in a field.
	return new NUMBER(node);
    }

    private Hashtable env()
    {
	// Made lazily, so a deserialized context, whose transient env is null, gets an empty table
	// instead of failing.
	if (env == null)
	    env = new Hashtable();
	return env;
    }

    /** Sends the command to the Server and gives its result. */
    private static Object send(Command command) throws NamingException
    {
	Object result;
	try {
	    // The command is serialized whole in memory before anything is written, so an argument
	    // that cannot be serialized (an object passed to bind, say) fails here as an IOException
	    // and nothing reaches the server.
	    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    ObjectOutputStream os = new ObjectOutputStream(bytes);
	    os.writeObject(command);
	    os.close();
	    Server.write(bytes.toByteArray());
	    // When execute returns false, the reply is still read, because it is then thrown below as
	    // the NamingException.
	    boolean ok = Server.execute();
	    ByteArrayOutputStream in = new ByteArrayOutputStream();
	    // The reply is gathered chunk by chunk until the first empty array; if no bytes come back
	    // at all, the result is null, which the void operations below ignore.
	    for (byte[] b = Server.read(); b.length > 0; b = Server.read())
		in.write(b);
	    result = in.size() == 0 ? null
		: new ObjectInputStream(new ByteArrayInputStream(in.toByteArray())).readObject();
	    if (!ok)
		throw (NamingException)result;
	} catch (IOException | ClassNotFoundException e) {
	    NamingException ne = new NamingException("Cannot exchange the command with the namespace server");
	    ne.setRootCause(e);
	    throw ne;
	}
	return result;
    }

    public Object lookupLink(Name name) throws NamingException
    {
	// The server's reply comes back unchanged; lookup below does the work of following links and
	// making objects from references.
	return send(Command.LOOKUP_LINK(this, name));
    }

    public Object lookup(Name name) throws NamingException
    {
	// Resolution happens on this side: the raw binding is fetched first, then a link is followed
	// or a reference is turned into an object.
	Object o = lookupLink(name);
	if (o instanceof LinkRef) {
	    String target = ((LinkRef)o).getLinkName();
	    // An absolute target is resolved from the root context (node 0) with its leading slash
	    // removed, and a relative one from this context; for example "/a/b" becomes new
	    // OjdsClientContext(0).lookup("a/b"). Each hop is a new lookup, so a link to a link is
	    // followed too.
	    return target.startsWith("/") ? new OjdsClientContext(0).lookup(target.substring(1)) : lookup(target);
	}
	// Anything that is not a Reference, such as a context or a plain value, is returned as it came
	// back.
	if (!(o instanceof Reference))
	    return o;
	try {
	    // NamingManager chooses the object factory named by the reference, with this context as
	    // the one the name is relative to and this side's environment.
	    return NamingManager.getObjectInstance(o, name, this, env());
	} catch (NamingException e) {
	    // Rethrown unchanged, so the catch below does not wrap a NamingException a second time.
	    throw e;
	} catch (Exception e) {
	    NamingException ne = new NamingException("Cannot make the object bound to " + name);
	    ne.setRootCause(e);
	    throw ne;
	}
    }

    public void bind(Name name, Object obj) throws NamingException
    {
	// A null attribute set means no attributes are stored with the binding.
	send(Command.BIND(this, name, obj, null));
    }

    public void bind(Name name, Object obj, Attributes attrs) throws NamingException
    {
	send(Command.BIND(this, name, obj, attrs));
    }

    public void rebind(Name name, Object obj) throws NamingException
    {
	send(Command.REBIND(this, name, obj, null));
    }

    public void rebind(Name name, Object obj, Attributes attrs) throws NamingException
    {
	send(Command.REBIND(this, name, obj, attrs));
    }

    public void unbind(Name name) throws NamingException
    {
	send(Command.UNBIND(this, name));
    }

    public void rename(Name oldName, Name newName) throws NamingException
    {
	send(Command.RENAME(this, oldName, newName));
    }

    public Context createSubcontext(Name name) throws NamingException
    {
	// The reply is cast to Context; a reply of another type fails with ClassCastException.
	return (Context)send(Command.CREATE_SUBCONTEXT(this, name, null));
    }

    public DirContext createSubcontext(Name name, Attributes attrs) throws NamingException
    {
	return (DirContext)send(Command.CREATE_SUBCONTEXT(this, name, attrs));
    }

    public void destroySubcontext(Name name) throws NamingException
    {
	send(Command.DESTROY_SUBCONTEXT(this, name));
    }

    public NamingEnumeration list(Name name) throws NamingException
    {
	// The server's list returns an OjdsNamingEnumeration that is already filled, so stepping
	// through it here makes no further calls to the server.
	return (NamingEnumeration)send(Command.LIST(this, name));
    }

    public NamingEnumeration listBindings(Name name) throws NamingException
    {
	return (NamingEnumeration)send(Command.LISTBINDINGS(this, name));
    }

    public Attributes getAttributes(Name name) throws NamingException
    {
	// Passing null asks for every attribute; attributes are filtered only when ids are given.
	return getAttributes(name, null);
    }

    public Attributes getAttributes(Name name, String[] attrIds) throws NamingException
    {
	return (Attributes)send(Command.GET_ATTRIBUTES(this, name, attrIds));
    }

    public String getNameInNamespace() throws NamingException
    {
	// Answered entirely by the server, which walks the context bindings up to the root.
	return (String)send(Command.GET_NAME_IN_NAMESPACE(this));
    }

    /**
     * Each string form parses the name with PARSER and delegates to the Name form, so the
     * behaviour is defined only there.
     */
    public Object lookup(String name) throws NamingException { return lookup(PARSER.parse(name)); }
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
    /**
     * The same parser is returned whatever name is given, because the whole namespace uses
     * CompositeName syntax.
     */
    public NameParser getNameParser(Name name) { return PARSER; }
    public NameParser getNameParser(String name) { return PARSER; }

    public Name composeName(Name name, Name prefix) throws NamingException
    {
	// The prefix is cloned so that addAll does not change the caller's Name; for example prefix
	// "a/b" and name "c" give "a/b/c".
	return ((Name)prefix.clone()).addAll(name);
    }

    public String composeName(String name, String prefix) throws NamingException
    {
	return composeName(PARSER.parse(name), PARSER.parse(prefix)).toString();
    }

    /**
     * Because env is transient, nothing set here goes to the server with a command; it reaches
     * only NamingManager during lookup.
     */
    public Object addToEnvironment(String propName, Object propVal) { return env().put(propName, propVal); }
    public Object removeFromEnvironment(String propName) { return env().remove(propName); }
    /**
     * A copy is returned, so callers cannot change the environment through it.
     */
    public Hashtable getEnvironment() { return (Hashtable)env().clone(); }
    /**
     * Nothing to release: no connection is held between commands.
     */
    public void close() { }

    private static OperationNotSupportedException unsupported(String what)
    {
	return new OperationNotSupportedException(what + " is not supported by the database's namespace");
    }

    /**
     * Attributes can be given only through bind, rebind or createSubcontext; later changes,
     * schemas and searches fail locally without sending a command.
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
