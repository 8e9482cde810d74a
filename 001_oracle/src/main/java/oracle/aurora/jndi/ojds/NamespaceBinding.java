/*
 * Holds one row of the binding table: parent and child node numbers, the entry's id and a type
 * code meant to be one of the four shared NUMBER constants. The type code, compared with equals,
 * decides what lookup returns, the class name and link flag binding() reports, and the label
 * toString prints.
 */
package oracle.aurora.jndi.ojds;

import java.util.Hashtable;

import javax.naming.NamingException;

import oracle.sql.NUMBER;

/*
 * A record in the binding table.
 */

final class NamespaceBinding {

    NUMBER parent;
    NUMBER child;
    String id;
    NUMBER binding_type;

    /**
     * Besides OBJECT_TYPE, any value matching none of these makes lookup return a plain Object;
     * toString prints INVALID only for such unmatched values.
     */
    public final static NUMBER
	OBJECT_TYPE = new NUMBER(0), CONTEXT_TYPE = new NUMBER(1),
	REFERENCE_TYPE = new NUMBER(2), LINK_TYPE = new NUMBER(3);

    NamespaceBinding(NUMBER p, NUMBER c, String id_, NUMBER type)
    {
	this.parent = p;
	this.child = c;
	this.id = id_;
	this.binding_type = type;
    }

    BindingDigest binding()
    {
	// The third argument is always true; the last is true only for links.
	return new BindingDigest(fullName(),
				 className(),
				 true,
			 binding_type.equals(LINK_TYPE));
    }

    public String className()
    {
	// Only contexts report the Context interface; objects, references and links all report
	// java.lang.Object.
	if (binding_type.equals(CONTEXT_TYPE)) {
	    return "javax.naming.Context";
	}
	return "java.lang.Object";
    }

    static NamespaceBinding Context(NUMBER p, NUMBER c, String id)
    {
	return new NamespaceBinding(p, c, id, CONTEXT_TYPE);
    }

    public String fullName()
    {
	/* Only the binding's own id is returned here,
	   not a fully qualified name.
	*/
	return id;
    }

    boolean isContext()
    {
	return binding_type.equals(CONTEXT_TYPE);
    }

    static NamespaceBinding Link(NUMBER p, NUMBER c, String id)
    {
	return new NamespaceBinding(p, c, id, LINK_TYPE);
    }

    Object lookup(Hashtable env) throws NamingException
    {
	if (binding_type.equals(CONTEXT_TYPE)) {
	    // Contexts open a server context on the child node with the caller's environment;
	    // references and links both become an OjdsReference on the child node, so lookup does not
	    // tell them apart.
	    return new OjdsServerContext(child, env);
	} else if (binding_type.equals(REFERENCE_TYPE)) {
	    return new OjdsReference(child);
	} else if (binding_type.equals(LINK_TYPE)) {
	    return new OjdsReference(child);
	} else {
	    return new Object();
	}
    }

    static NamespaceBinding Reference(NUMBER p, NUMBER c, String id)
    {
	return new NamespaceBinding(p, c, id, REFERENCE_TYPE);
    }

    public String toString()
    {
	String type = null;
	if (binding_type.equals(CONTEXT_TYPE)) {
	    type = "Context";
	} else if (binding_type.equals(REFERENCE_TYPE)) {
	    type = "Reference";
	} else if (binding_type.equals(LINK_TYPE)) {
	    type = "Link";
	} else if (binding_type.equals(OBJECT_TYPE)) {
	    type = "Object";
	} else {
	    type = "INVALID";
	}

	return "Entry <" + type + ">: " + parent +
	    " : " + child + " : " + id;
    }
}
