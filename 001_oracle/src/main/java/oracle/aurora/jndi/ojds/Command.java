/*
 * Carries one JNDI directory operation as a serializable object: an operation code, the numeric
 * node of the client context it targets and an argument array. The static factory methods, named
 * after the codes, build it from an OjdsClientContext. execute later switches on the code,
 * rebuilds a server-side context for that node through receiver() and calls the matching
 * DirContext method on it. Operations that produce a value hand it to Server.commandResult instead
 * of returning it. The length of argv tells whether optional attributes were supplied.
 */
package oracle.aurora.jndi.ojds;

import java.io.Serializable;
import java.sql.SQLException;

import javax.naming.Binding;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import oracle.sql.NUMBER;

public class Command implements Serializable
{
    static final long serialVersionUID = 8624133626727626441L;

    /**
     * Operation codes stored in command; each factory method and the matching case in execute must
     * use the same value.
     */
    private static final int BIND = 0;
    private static final int CREATE_SUBCONTEXT = 1;
    private static final int DESTROY_SUBCONTEXT = 2;
    private static final int GET_ATTRIBUTES = 3;
    private static final int GET_NAME_IN_NAMESPACE = 4;
    private static final int LIST = 5;
    private static final int LOOKUP_LINK = 6;
    private static final int REBIND = 7;
    private static final int RENAME = 8;
    private static final int UNBIND = 9;
    private static final int LISTBINDINGS = 10;
    private static final int MODIFY_ATTRIBUTES = 11;
    private static final int SEARCH = 12;

    private final int command;
    private final long node;
    /**
     * Layout is fixed per operation by its factory method and read back by position through name,
     * object and attr.
     */
    private final Object[] argv;

    private Command(int command, OjdsClientContext rcvr, Object[] argv)
    {
	this.command = command;
	this.argv = argv;
	// Only the node number is kept, not the context, so the command carries just a long to
	// identify its target; rcvr must not be null.
	this.node = rcvr.node;
    }

    private void bind() throws NamingException
    {
	// BIND builds a two-element array when attr is null and three elements otherwise, so the
	// length picks the overload.
	if (argv.length == 2) {
	    receiver().bind(name(0), object(1));
	} else {
	    receiver().bind(name(0), object(1), attr(2));
	}
    }

    static Command BIND(OjdsClientContext ctx, Name name, Object obj,
			Attributes attr)
    {
	Object[] argv;
	if (attr != null) {
	    argv = new Object[3];
	    argv[2] = attr;
	} else {
	    argv = new Object[2];
	}

	argv[0] = name;
	argv[1] = obj;

	return new Command(BIND, ctx, argv);
    }

    static Command CREATE_SUBCONTEXT(OjdsClientContext ctx, Name name,
				     Attributes attr)
    {
	Object[] argv;
	if (attr != null) {
	    argv = new Object[2];
	    argv[1] = attr;
	} else {
	    argv = new Object[1];
	}
	argv[0] = name;
	return new Command(CREATE_SUBCONTEXT, ctx, argv);
    }

    private void createSubcontext() throws NamingException
    {
	if (argv.length == 1) {
	    Server.commandResult(receiver().createSubcontext(name(0)));
	} else {
	    Server.commandResult(receiver().createSubcontext(name(0), 
							     attr(1)));
	}
    }

    static Command DESTROY_SUBCONTEXT(OjdsClientContext ctx, Name name)
    {
	Object[] argv = new Object[1];
	argv[0] = name;
	return new Command(DESTROY_SUBCONTEXT, ctx, argv);
    }

    private void destroySubcontext() throws NamingException
    {
	receiver().destroySubcontext(name(0));
    }

    void execute() throws NamingException
    {
	switch (command) {
	case BIND:
	    bind();
	    break;
	case CREATE_SUBCONTEXT:
	    createSubcontext();
	    break;
	case DESTROY_SUBCONTEXT:
	    destroySubcontext();
	    break;
	case GET_ATTRIBUTES:
	    getAttributes();
	    break;
	case GET_NAME_IN_NAMESPACE:
	    getNameInNamespace();
	    break;
	case LIST:
	    list();
	    break;
	case LOOKUP_LINK:
	    lookupLink();
	    break;
	case REBIND:
	    rebind();
	    break;
	case RENAME:
	    rename();
	    break;
	case LISTBINDINGS:
	    listBindings();
	    break;
	case UNBIND:
	    unbind();
	    break;
	default:
	    // Any code without a case here, including one read from a damaged stream, fails with
	    // IllegalStateException.
	    throw new IllegalStateException("Invalid command");
	}
    }

    static Command GET_ATTRIBUTES(OjdsClientContext ctx, Name name,
				  String[] attrIds)
    {
	Object[] argv = new Object[2];
	argv[0] = name;
	argv[1] = attrIds;
	return new Command(GET_ATTRIBUTES, ctx, argv);
    }

    private void getAttributes() throws NamingException
    {
	Server.commandResult(receiver().getAttributes(name(0),
						      (String[])object(1)));
    }


    static Command GET_NAME_IN_NAMESPACE(OjdsClientContext ctx)
    {
	// argv is null for this code; getNameInNamespace reads no arguments, so no accessor touches
	// it.
	return new Command(GET_NAME_IN_NAMESPACE, ctx, null);
    }

    private void getNameInNamespace() throws NamingException
    {
	Server.commandResult(receiver().getNameInNamespace());
    }

    private void list() throws NamingException
    {
	Server.commandResult(receiver().list(name(0)));
    }

    static Command LIST(OjdsClientContext ctx, Name name)
    {
	Object[] argv = new Object[1];
	argv[0] = name;
	return new Command(LIST, ctx, argv);
    }

    private void listBindings() throws NamingException
    {
	NamingEnumeration ne = receiver().listBindings(name(0));
	OjdsNamingEnumeration tmp = new OjdsNamingEnumeration();
	while(ne.hasMore()) {
	    Binding b = (Binding) ne.next();
	    Object o = b.getObject();
	    // Server contexts among the bindings are swapped for client contexts on the same node
	    // before being collected; other bindings pass through unchanged.
	    if (o instanceof OjdsServerContext) {
		try {
		    OjdsClientContext ctx = new OjdsClientContext
			(((OjdsStorable)o).node().longValue());
		    b.setObject(ctx);
		    tmp.add(b);
		} catch (SQLException sqe) {
		    // A failed conversion is reported through Server.commandResult and that binding is
		    // left out; the loop goes on and the collected bindings are still reported at the end.
		    NamingException nex = new NamingException
			(NamespaceErrors.msg("CLIENT_CTX_FAILURE",sqe));	
		    Server.commandResult(nex);
		} catch (NamingException nex) {
		    Server.commandResult(nex);
		}
        } else {
            tmp.add(b);
        }
	}
	Server.commandResult(tmp);
    }
    
    static Command LISTBINDINGS(OjdsClientContext ctx, Name name)
    {
	Object[] argv = new Object[1];
	argv[0] = name;
	return new Command(LISTBINDINGS, ctx, argv);
    }

    static Command LOOKUP_LINK(OjdsClientContext ctx, Name name)
    {
	Object[] argv = new Object[1];
	argv[0] = name;
	return new Command(LOOKUP_LINK, ctx, argv);
    }

    private void lookupLink() throws NamingException
    {
	Server.commandResult(receiver().lookupLink(name(0)));
    }

    /* Methods for accessing arguments */
    private Name name(int index)
    {
	return (Name)argv[index];
    }

    private Object object(int index)
    {
	// A null argument stays null instead of reaching the cast.
	if (argv[index] == null) {
	    return null;
	}
	try {
	    // A client context argument is replaced by its node, so the server receives the node and
	    // not the client-side object; any other value fails the cast and is passed on as is.
	    OjdsClientContext ctx = (OjdsClientContext)argv[index];
	    return ctx.node();
	} catch (ClassCastException e) {
	    return argv[index];
	}
    }

    private Attributes attr(int index)
    {
	return (Attributes)argv[index];
    }

    private void rebind() throws NamingException
    {
	if (argv.length == 3) {
	    receiver().rebind(name(0), object(1), attr(2));
	} else {
	    receiver().rebind(name(0), object(1));
	}
    }

    static Command REBIND(OjdsClientContext ctx, Name name, Object obj,
			  Attributes attr)
    {
	Object[] argv;
	if (attr != null) {
	    argv = new Object[3];
	    argv[2] = attr;
	} else {
	    argv = new Object[2];
	}

	argv[0] = name;
	argv[1] = obj;
	return new Command(REBIND, ctx, argv);
    }

    /* method used to construct the appropriate
       receiver on the server side
    */
    private DirContext receiver()
    {
	// A fresh server context is built on each call from the stored node, with a null environment;
	// the command holds no live context between calls.
	return new OjdsServerContext(new NUMBER(node), null);
    }

    private void rename() throws NamingException
    {
	receiver().rename(name(0), name(1));
    }

    static Command RENAME(OjdsClientContext ctx, Name name, Name newname)
    {
	Object[] argv = new Object[2];
	argv[0] = name;
	argv[1] = newname;
	return new Command(RENAME, ctx, argv);
    }

    private void unbind() throws NamingException
    {
	receiver().unbind(name(0));
    }

    static Command UNBIND(OjdsClientContext ctx, Name name)
    {
	Object[] argv = new Object[1];
	argv[0] = name;
	return new Command(UNBIND, ctx, argv);
    }
}
