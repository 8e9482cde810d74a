/*
 * Loads classes and resources by name through a Resolver's search terms rather than by asking a
 * parent loader. loadClass answers from a per-instance cache first, then looks up a ClassHandle,
 * loads its Class and caches it. A null load result becomes ClassNotResolvedException or
 * ExecutePermissionException, depending on the current schema's execute privilege.
 */
package oracle.aurora.rdbms;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import oracle.aurora.vm.ClassNotResolvedException;

public 
class ClassResolver extends ClassLoader
{
    /**
     * Maps class names to loaded Class objects; only successful loads are stored, so failures are
     * looked up again on each request.
     */
    private Hashtable      cache = new Hashtable();
    private Resolver resolver;

    public ClassResolver()
    {
        this(Resolver.defaultResolver());
    }

    public ClassResolver(String spec)
        throws InvalidResolverPatternException, SchemaNotFoundException
    {
	this(new Resolver(spec));
    }

    public ClassResolver(Resolver spec)
    {
	// A resolver with no terms is refused.
	if (spec.terms.length == 0)
	    throw new IllegalArgumentException
		("Cannot create an empty ClassResolver");
	this.resolver = spec;
    }

    @Override
    public InputStream getResourceAsStream(String name)
    {
	ResourceHandle
	    h = Handle.lookupResource(name, resolver);
	// Returns null both when no resource matches and when opening its stream fails.
	if (h == null)
	    return null;
	else {
	    try {
		return h.inputStream();
	    } catch (IOException e) {
		return null;
	    }
	}
    }

    @Override
    protected Class loadClass(String name, boolean resolve)
        throws ClassNotFoundException
    {
        Class
            c = (Class)cache.get(name);
        if (c != null)
            return c;
        else {
	    ClassHandle
		h = Handle.lookupClass(name, resolver);
	    if (h == null)
		throw new ClassNotFoundException(name);
            try {
                c = h.loadClass();
            } catch (ObjectTypeChangedException e) {
		e.printStackTrace();
		throw new InternalError
		    (h+" changed type in ClassResolver.loadClass");
	    }
            // A null Class is reported as a permission failure if the current schema lacks execute
            // privilege, otherwise as a resolution failure.
            if (c == null) {
		boolean
		    hasExecPriv = true;
		try {
		    hasExecPriv = h.hasExecutePrivilege(Schema.currentSchema());
		} catch (ObjectTypeChangedException ehe) {
		    ehe.printStackTrace();
		    System.err.println(ehe.getMessage());
		    throw new ClassNotFoundException(name);
		}
		if (hasExecPriv)
		    throw new ClassNotResolvedException
			(name+" in <"+resolver+">");
		else
		    throw new ExecutePermissionException
			(name+" in <"+resolver+">");
	    }
	    cache.put(name, c);
        }
        return c;
    }
}
