package oracle.aurora.rdbms;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Member;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import oracle.aurora.rdbms.url.jserver.JserverURLHandle;
import oracle.aurora.util.SeekableBufferedInputStream;
import oracle.aurora.vm.IUHandle;
import oracle.sql.CHAR;

/**
 * Base class of the Handle hierarchy.
 * 
 */
public abstract class Handle extends IUHandle implements JserverURLHandle 
{
    /**
     * Type codes. Only the six that lookup accepts can be instantiated; JAR, STUB and NONEXISTENT
     * are rejected there.
     */
    public static final int SYNONYM        = 05;
    public static final int NONEXISTENT    = 10;
    public static final int SOURCE         = 28;
    public static final int CLASS          = 29;
    public static final int RESOURCE       = 30;
    public static final int JAR            = 31; // no specific class....
    public static final int SHARED_DATA    = 56;
    public static final int EDITION        = 57;
    public static final int STUB           = 88;

    public static final int VALID = 1;
    public static final int UNAUTHORIZED = 4;
    public static final int INVALID = 5;

    protected static final int OPERATION_SUCCEEDED = 0;
    protected static final int OBJECT_ALREADY_EXISTS = 1;
    protected static final int OBJECT_WOULD_BE_REPLACED = 2;
    protected static final int PRIVILEGE_VIOLATION = 3;
    protected static final int OBJECT_IN_USE = 4;
    protected static final int OBJECT_DOES_NOT_EXIST = 5;
    protected static final int OBJECT_TYPE_CHANGED = 6;

    protected static final int DEFINERS_RIGHTS = 0x0001;
    protected static final int ALLOW_REPLACE = 0x0002;
    protected static final int REPLACE_O_I_C = 0x0004;
    protected static final int AND_RESOLVE = 0x0008;
    protected static final int SHARING = 0x0010;

    /**
     * Cache of live handles, keyed by the Handle itself, so hashCode and equals decide hits;
     * lookups probe it through the shared key.
     */
    private static Hashtable byName = new Hashtable();
    private static KeyHandle key = new KeyHandle();
    
    protected String name;
    protected Schema schema;
    protected int objectNumber;
    protected byte[] timestamp;
    public static final int TIMESTAMP_SIZE = 7;
    protected byte[] data;
    private String pureName;
    
    public static final int DEFINERS = 0x00000001;
    public static final int BCD_SEGM = 0x00000002;
    public static final int ACC_SEGM = 0x00000004;    
    public static final int ALLOW_NCOMP = 0x00000008;
    public static final int ENABLE_NCOMP = 0x00000010;  
    public static final int FROM_CJSYS = 0x00000020;
    public static final int FROM_TCJSYS = 0x00000040;
    public static final int FIXED_IN_SESSION = 0x00000080;
    public static final int FIXED_IN_INSTANCE = 0x00000100;
    public static final int PREDIGESTED = 0x00000200;
    public static final int PDD_SEGM = 0x00000400; 
    public static final int UNLOADABLE = 0x00000800;
    public static final int HOTLOADED_MODULE = 0x00040000;
    
    public static final int DOES_NOT_EXIST     = 1;
    public static final int IN_USE             = 2;
    public static final int INSUFFICIENT_PRIVILEGES = 4;

    protected Handle(String name, Schema schema, long index, byte[] timestamp)
    {
        this.name = name;
        this.schema = schema;
        this.index = index;
        this.timestamp = timestamp;
        // -1 marks the object number as not yet fetched; see objectNumber().
        this.objectNumber = -1;

        /*
         * Only handles with a known index are cached; any stale
         * entry under the same key is evicted first.
         */
        if (index != 0)
        {
            Handle found; 
            
            // key is one shared instance that get() also reinitializes, so its contents hold only
            // until the next init call.
            key.init(name, schema, type());
            
            // Each pass must take the entry it found out of byName, or this loop never ends. An
            // entry that is this object is removed from the table only; any other entry also goes
            // through remove(), which drops it natively as well.
            while ((found = (Handle) byName.get(key)) != null)
            {
                if (found == this)
                {
                    byName.remove(found);
                }
                else
                {
                    found.remove();
                }
            }
            put();
        }
    }
    
    private static native long lookup(String[] name, CHAR[] schema, int type,
				      boolean priv, String tickle, byte[] timestamp)
	throws KGEException;
    /**
     * Look up a Handle in a schema by name and type. If a matching
     * Handle in the database is not found (or the name is invalid),
     * the return value is null.
     * @param name  The name of the Handle.
     * @param type  The bit that designates the type of the Handle.
     * @param index The 'hint' to make the look up fast, no Hint by 0.
     * @return the Handle, or null if not found.
     */
    public static Handle lookup(String name, Schema schema, int type,
			 long index, boolean priv, byte[] timestamp)
    {
        Handle handle = null;
        
        switch (type)
        {
        case Handle.SYNONYM:
        case Handle.RESOURCE:
        case Handle.SHARED_DATA:
        case Handle.EDITION:
            break;
        case Handle.CLASS:
        case Handle.SOURCE:
        {
            // Only the part after the last "///" is a dotted class name; the module or jar prefix
            // before it keeps its dots. Example: "m.x///a.b.C" becomes "m.x///a/b/C".
            int jarSepPos = name.lastIndexOf("///");
            if (jarSepPos == -1)
            {
                name = name.replace('.', '/');
            }
            else
            {
                name = name.substring(0, jarSepPos + 3) + 
                    name.substring(jarSepPos + 3).replace('.', '/');
            }
            break;
        }
        // JAR, STUB and NONEXISTENT are rejected here, so only the six types listed above reach
        // the rest of the method.
        default:
            throw new IllegalArgumentException("Bad type: " + type);
        }
        
        // With a caller-supplied index, the cache and the database are skipped and a new Handle is
        // built directly; its constructor evicts any cached entry under the same key.
        if (index == 0)
        {
            /*
             * We don't know the index, so we must look it up in the database.
             */
            if (schema == null || schema instanceof DynamicSchema)
            {
                schema = Schema.currentSchema();
            }

	    int ownerNumber = schema.ownerNumber();
	    // A negative owner number yields null without any database call.
	    if (ownerNumber < 0) return null;

            // A cached handle is returned only if its timestamp still checks; get() drops stale
            // entries.
            handle = get(name, schema, type);

            if (handle != null)
                return handle;

	    String name_hold[] = new String[1];
	    CHAR schema_hold[] = new CHAR[1];
	    name_hold[0] = name;
	    schema_hold[0] = schema.name();

	    // The native call fills this buffer with the object's timestamp, which then travels with
	    // the new Handle.
	    timestamp = new byte[TIMESTAMP_SIZE];
	    try {
		index = lookup(name_hold, schema_hold, type, priv, null,
			       timestamp);
	    }
	    catch (KGEException e) {
		e.amendMessageAndRethrow(typeString(type) +
					 " Handle.lookup of " + schema +
					 "." + name);
	    }
	    // An index of zero from the database means no such object.
	    if (index == 0)
		return null;
	    
	    // The native call may hand back a different name or schema in the holders. Any different
	    // reference counts as a translation, and a translated schema must resolve, or an
	    // InternalError is thrown.
	    if (name_hold[0] != name)
	    {
		name = name_hold[0];
	    }
	    if (schema_hold[0] != schema.name())
	    {
		schema = Schema.lookup(schema_hold[0]);
		if (schema == null)
		{
		    throw new InternalError("translated Schema not found: " +
					    schema_hold[0]);
		}
	    }
        }

	/* Instantiate the Handle */
        switch (type)
        {
	case SOURCE:
	    handle = new SourceHandle(name, schema, index, timestamp);
	    break;
	case CLASS:
	    handle = new ClassHandle(name, schema, index, timestamp);
	    break;
        case RESOURCE:
	    handle = new ResourceHandle(name, schema, index, timestamp);
            break;
        case SYNONYM:
	    handle = new SynonymHandle(name, schema, index, timestamp);
            break;
        case SHARED_DATA:
	    handle = new SharedDataHandle(name, schema, index, timestamp);
            break;        
        case EDITION:
            handle = new EditionHandle(name, schema, index, timestamp);
            break;
        case NONEXISTENT:
        }
        return handle;
    }

    /**
     * Look up a Handle in a schema by name and type. If a matching
     * Handle in the database is not found (or the name is invalid),
     * the return value is null.
     * @param name  The name of the Handle.
     * @param schema A specified schema.
     * @param type  The bit that designates the type of the Handle.
     * @param index The 'hint' to make the look up fast, no Hint by 0.
     * @return the Handle, or null if not found.
     */
    public static Handle lookup(String name, Schema schema, int type,
				long index, byte timestamp[])
    {
	return lookup(name, schema, type, index, false, timestamp);
    }
    
    /**
     * Look up a Handle in a schema by name and type.
     * @param name  The name of the Handle.
     * @param schema The specified schema.
     * @param type  The bit that designates the type of the Handle.
     * @return the Handle, or null if not found.
     */
    public static Handle lookup(String name, Schema schema, int type)
    {
        return lookup(name, schema, type, 0, null);
    }

    
    /**
     * Look up a Handle in a schema by name and type.
     * @param name  The name of the Handle.
     * @param schema The specified schema.
     * @param type  The bit that designates the type of the Handle.
     */
    public static Handle lookup(String name, Schema schema, int type,
				boolean priv)
    {
	return lookup(name, schema, type, 0, priv, null);
    }
    
    /**
     * Look up a Handle in a schema by name and type.
     * @param holder An object that holds a <code>String</code> name,
     * type, and '<code>index</code>'. 
     * @return the Handle, or null if not found.
     */
    public static Handle lookup(HandleHolder holder)
    {
        Schema schema;
        
        // A zero index or a missing name means the holder is empty.
        if (holder.index == 0 || holder.name == null)
            return null;
        schema = Schema.lookupFixed(holder.schemaNumber);
        if (schema == null)
            return null;
        return Handle.lookup(holder.name, schema, holder.type,
                             holder.index, holder.timestamp);
    }
    
    /**
     * Look up a Handle in a schema by name and type.
     * @param name  The name of the Handle.
     * @param resolver A resolver.
     * @param type  The bit that designates the type of the Handle.
     */
    public static Handle lookup(String name, Resolver resolver, int type,
				boolean priv)
    {
	// Editions are always looked up in the system schema, whatever the resolver.
	if (type == EDITION) return lookup(name, Schema.systemSchema,
					   type, priv);
        ResolverWalker walker = new ResolverWalker(resolver, name);
        Schema schema;
        
        while ((schema = walker.next()) != null) 
        {
	    // When the walker reports a jar prefix, it replaces the name's own prefix up to the first
	    // delimiter, or is prepended if the name has none. Example: with prefix "j///", both "a/B"
	    // and "m///a/B" become "j///a/B".
	    String jarPrefix = walker.jarPrefix();
	    int moduleDelim = name.indexOf("///");
	    
	    String lookupName = (jarPrefix == null) ? name :
		(moduleDelim == -1) ? jarPrefix+name :
		jarPrefix + name.substring(moduleDelim+
					   Modules.MODULE_DELIM_LEN);
	    
	    Handle result = lookup(lookupName, schema, type, priv);
	    // The first schema in resolver order that holds the object wins.
	    if (result != null) return result;
        }
        return null;
    }

    public static Handle lookup(String name, Resolver resolver, int type)
    {
	return lookup(name, resolver, type, false);
    }
    
    public static Handle lookup(String name, int type)
    {
        return lookup(name, Resolver.defaultResolver(), type);
    }

    public static Handle lookup(String name, int type, boolean priv)
    {
        return lookup(name, Resolver.defaultResolver(), type, priv);
    }

    public static SourceHandle lookupSource(String name, Schema schema)
    {
        return (SourceHandle) lookup(name, schema, SOURCE);
    }

    public static SourceHandle lookupSource(String name, Resolver resolver)
    {
        return (SourceHandle) lookup(name, resolver, SOURCE);
    }

    public static SourceHandle lookupSource(String name)
    {
        return (SourceHandle) lookup(name, SOURCE);
    }
    
    public static ClassHandle lookupClass(String name, Schema schema)
    {
        return (ClassHandle) lookup(name, schema, CLASS);
    }

    public static ClassHandle lookupClass(String name, Resolver resolver)
    {
        return (ClassHandle) lookup(name, resolver, CLASS);
    }

    public static ClassHandle lookupClass(String name)
    {
        return (ClassHandle) lookup(name, CLASS);
    }
    
    public static ResourceHandle lookupResource(String name, Schema schema)
    {
        return (ResourceHandle) lookup(name, schema, RESOURCE);
    }

    public static ResourceHandle lookupResource(String name, Resolver resolver)
    {
        return (ResourceHandle) lookup(name, resolver, RESOURCE);
    }

    public static ResourceHandle lookupResource(String name)
    {
        return (ResourceHandle) lookup(name, RESOURCE);
    }
    
    public static SynonymHandle lookupSynonym(String name, Schema schema)
    {
        return (SynonymHandle) lookup(name, schema, SYNONYM);
    }

    public static SynonymHandle lookupSynonym(String name, Resolver resolver)
    {
        return (SynonymHandle) lookup(name, resolver, SYNONYM);
    }

    public static SynonymHandle lookupSynonym(String name)
    {
        return (SynonymHandle) lookup(name, SYNONYM);
    }
    
    public static SharedDataHandle lookupSharedData(String name, Schema schema)
    {
        return (SharedDataHandle) lookup(name, schema, SHARED_DATA);
    }

    public static SharedDataHandle lookupSharedData(String name, Resolver resolver)
    {
        return (SharedDataHandle) lookup(name, resolver, SHARED_DATA);
    }

    public static SharedDataHandle lookupSharedData(String name)
    {
        return (SharedDataHandle) lookup(name, SHARED_DATA);
    }
    
    public static EditionHandle lookupEdition(String name)
    {
        return (EditionHandle) lookup(name, Schema.systemSchema, EDITION);
    }
    
     public static SourceHandle lookupSource(String name, Schema schema, 
					     boolean priv)
    {
        return (SourceHandle) lookup(name, schema, SOURCE, priv);
    }

    public static SourceHandle lookupSource(String name, Resolver resolver,
					    boolean priv)
    {
        return (SourceHandle) lookup(name, resolver, SOURCE, priv);
    }

    public static SourceHandle lookupSource(String name, boolean priv)
    {
        return (SourceHandle) lookup(name, SOURCE, priv);
    }
    
    public static ClassHandle lookupClass(String name, Schema schema,
					  boolean priv) {
        return (ClassHandle) lookup(name, schema, CLASS, priv);
    }

    public static ClassHandle lookupClass(String name, Resolver resolver,
					  boolean priv) {
        return (ClassHandle) lookup(name, resolver, CLASS, priv);
    }

    public static ClassHandle lookupClass(String name, boolean priv) {
        return (ClassHandle) lookup(name, CLASS, priv);
    }
    
    public static ResourceHandle lookupResource(String name, Schema schema, 
					      boolean priv)
    {
        return (ResourceHandle) lookup(name, schema, RESOURCE, priv);
    }

    public static ResourceHandle lookupResource(String name, Resolver resolver,
					      boolean priv)
    {
        return (ResourceHandle) lookup(name, resolver, RESOURCE, priv);
    }

    public static ResourceHandle lookupResource(String name, boolean priv)
    {
        return (ResourceHandle) lookup(name, RESOURCE, priv);
    }    
    
    public static SharedDataHandle lookupSharedData(String name, 
    						    Schema schema,
						    boolean priv)
    {
    	return (SharedDataHandle) lookup(name, schema, SHARED_DATA, priv);
    }

    public static SharedDataHandle lookupSharedData(String name, 
    						    Resolver resolver,
						    boolean priv)
    {
    	return (SharedDataHandle) lookup(name, resolver, SHARED_DATA, priv);
    }

    public static SharedDataHandle lookupSharedData(String name, boolean priv)
    {
    	return (SharedDataHandle) lookup(name, SHARED_DATA, priv);
    }
    

    public static Handle lookup(String name, CHAR schemaName,
				String typeName)
    {
        Schema schema;
	
        if (name == null ||
	    schemaName == null ||
	    typeName == null)
	    return null;
        
	schema = Schema.lookup(schemaName);
	if (schema == null) return null;
	
	// Keywords are tested in this order, so a type name containing more than one takes the first
	// match. typeFromName tests SOURCE before CLASS instead.
	String up = typeName.toUpperCase();
        int type = NONEXISTENT;
	
        if (up.indexOf("CLASS") != -1)
            type =  CLASS;
        else if (up.indexOf("RESOURCE") != -1)
            type = RESOURCE;
        else if (up.indexOf("SOURCE") != -1)
            type = SOURCE;
        else if (up.indexOf("SHARED_DATA") != -1)
            type = SHARED_DATA;
        else if (up.indexOf("SYNONYM") != -1)
            type = SYNONYM;
        else if (up.indexOf("EDITION") != -1)
            type = EDITION;
        else return null;
	return lookup(name, schema, type);
    }

    /**
     * Is the current session a resolve session?
     */
    static native boolean isResolveSession();

    static native boolean resolveForCompiler();

    /**
     * Used only by lookupHandleForCompilerResolver
     */
    private static native int lookupForCompilerResolver(String fullName, Handle refFromHandle,
					  HandleHolder result);
    
    /**
     * Looks up a class or source by name for the compiler.
     * @param fullName The name of the handle.
     * @param sourcep Look for source first instead of class.
     * @return a positive value if a handle was found.
     */
    private static native int lookupForCompiler(String fullName, boolean derivedp,
				  boolean sourcep, Handle refFromHandle,
				  HandleHolder result);
    /**
     * package protected method to invoke lookupForCompiler on C side.
     */
    protected static int lookupHandleForCompiler(String fullName, 
						 boolean derivedp,
						 boolean sourcep, 
						 Handle refFromHandle, 
						 IUHandle [] foundS) {
            
	    HandleHolder h = null;
	        
	    // Without a "///" in fullName, a derived lookup borrows the referring handle's module or
	    // jar prefix. Example: a referrer with long name "m///a/B" and pure name "a/B" turns "a/C"
	    // into "m///a/C".
	    if (refFromHandle != null)
	    {
		int moduleDelim = fullName.lastIndexOf("///");        
		if (moduleDelim == -1)
		{
		    String longName = refFromHandle.name(true);
		    String pureName = refFromHandle.pureName();

		    int longNameLen = longName.length();
		    int pureNameLen = pureName.length();
		    if (longNameLen != pureNameLen)
		    {
			if (derivedp)
			{
			    fullName =
				longName.substring(0, longNameLen - pureNameLen) + fullName;
			}
		    }
		}
		else
		{
		    // With a prefix in fullName, it is replaced by the jar prefix of the first schema the
		    // referrer's resolver walks to. A changed object type leaves the resolver null and the
		    // name unchanged.
		    Resolver resolver = null;

		    try
		    {
			resolver = refFromHandle.resolver();
		    }
		    catch (ObjectTypeChangedException e)
		    {
		    }

		    if (resolver != null)
		    {
			ResolverWalker walker = new ResolverWalker(resolver, fullName);

			if (walker.next() != null) 
			{
			    String jarPrefix = walker.jarPrefix();
			    if (jarPrefix != null)
			    {
				String jarredName = jarPrefix+fullName.substring(
					    moduleDelim+Modules.MODULE_DELIM_LEN);
				fullName = jarredName;
			    }
			}
		    }
		}
	    }

	    h = new HandleHolder();

	    int status =
		lookupForCompiler(fullName,
				  derivedp,
				  sourcep,
				  refFromHandle,
				  h);
	    // foundS[0] is written only on a positive status. If the native side filled in a name but
	    // no Handle, the Handle is built from the holder.
	    if (status > 0)
	    {
		foundS[0] = h.handle;
		if (foundS[0] == null && h.name != null)
		{
		    foundS[0] = lookup(h);
		}
	    }

	    return status;
    }
    
    /**
     * package protected method to lookup a resolved handle on C side.
     */
    static ClassHandle lookupHandleForCompilerResolver(String fullName, 
						       Handle refFromHandle) 
    {
	HandleHolder h = new HandleHolder();
	Handle found = null;

	int status = 
	    lookupForCompilerResolver(fullName, refFromHandle, h);
	if (status > 0)
	{
	    found = h.handle;
	    if (found == null && h.name != null)
	    {
		found = lookup(h);
	    }
	}
	return (ClassHandle) found;
    }

    /**
     * Maps a type name to its type code, or -1 if it is not known.
     */
    public static int typeFromName(String typeName)
    {
    	// typeName must not be null. The first keyword found anywhere in the upper-cased name
    	// wins, in the order SOURCE, CLASS, RESOURCE, SYNONYM, SHARED_DATA, EDITION.
    	String up = typeName.toUpperCase();
	int type;
	
        if (up.indexOf("SOURCE") != -1) {
            type = SOURCE;
        } else if (up.indexOf("CLASS") != -1) {
	    type = CLASS;
        } else if (up.indexOf("RESOURCE") != -1) {
	    type = RESOURCE;
        } else if (up.indexOf("SYNONYM") != -1) {
	    type = SYNONYM;
        } else if (up.indexOf("SHARED_DATA") != -1) {
	    type = SHARED_DATA;
        } else if (up.indexOf("EDITION") != -1) {
            type = EDITION;
        } else return -1;
        return type;
    }

    /**
     * Retrieves the name of this instance.
     */
    public String name()
    {
	return this.name;
    }
    
    /**
     * Retrieves the long name without any module or jar prefix.
     */
    public String pureName()
    {
	// Computed once and cached. Everything up to and including the last "///" is dropped. Example:
	// "m///j///a/B" gives "a/B".
	if (this.pureName == null)
	{
	    String perhapsImpureName = this.name(true);
	    int start = perhapsImpureName.lastIndexOf("///");
	    if (start == -1)
	    {
		this.pureName = perhapsImpureName;
	    }
	    else
	    {
		this.pureName = perhapsImpureName.substring(start + 3);
	    }
	}
	return this.pureName;
    }

    @Override
    public String name(boolean longp)
    {
        String n = this.name();
        // Only names starting with '/' are expanded to their long form. An empty name would fail
        // on charAt(0) when longp is true.
        return (longp && (n != null) && (n.charAt(0) == '/'))
            ? DbmsJava.longName(n)
            : n;
    }
    
    /**
     * Retrieves the schema of this instance.
     */
    public Schema schema()
    {
        return this.schema;
    }

    /**
     * Retrieves the index of this Handle.
     */
    public long index() {
        return index;
    }

    /**
     * get a Handle's resolver as two parallel arrays
     */
    private native int resolver(String[][] names, int[][] schemas, String tickle)
	throws ObjectTypeChangedException;
	

    /**
     * Retrieves the resolver of this instance.  If no resolver was
     * saved, a class returns the resolver of its source; otherwise
     * returns <code>Resolver.defaultResolver()</code>.
     * @return The resolver for this instance.
     * @see Resolver#defaultResolver
     */
    public Resolver resolver()
	throws ObjectTypeChangedException
    {   
        SourceHandle srcHd = null;
        Resolver resolver = null;
	String[][] names_hold = new String[1][];
	int[][] schemas_hold = new int[1][];
        int length = 0;

	try {
	    length = resolver(names_hold, schemas_hold, null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".resolver");
	}
	// With no stored resolver, a class falls back to the resolver of the source it was derived
	// from, and anything else to the default resolver. The base derivedFrom() returns null, so the
	// base class always takes the default.
	if (length == 0) {
	    if (this.type() == CLASS
		&& (srcHd = derivedFrom()) != null)
		resolver = srcHd.resolver();
	    else
		resolver = Resolver.defaultResolver();
	}
	else {
	    Schema[] schemas = new Schema[length];
	    for (int i=0; i<length; i++)
		schemas[i] = Schema.lookup(schemas_hold[0][i]);
	    // If the stored patterns or schemas cannot form a Resolver, the exception is dropped and
	    // null is returned, so callers must allow for a null resolver.
	    try {
		resolver = new Resolver(names_hold[0], schemas);
            } catch (SchemaNotFoundException e) {
	    } catch (InvalidResolverPatternException e) {
	    }
        }
	return resolver;
    }

    /**
     * Returns the resolver of this object as a java.lang.Object.
     * @see Resolver
     */
    @Override
    public Object resolverObject()
    {
	Object r = null;

	try {
	    r = resolver();
	}
	catch (ObjectTypeChangedException e) {
	    // A changed object type yields an empty resolver instead of null.
	    r = new Resolver(new ResolverTerm[0]);
	    e.printStackTrace();
	}
	return r;
    }
    
    private native boolean sourceHandle(boolean check, HandleHolder source);
    
    @Override
    public IUHandle sourceHandle(boolean check)
    {
	HandleHolder source = new HandleHolder();
    
	// false means there is no source to intern, so null is returned.
	if (!sourceHandle(check, source))
	    return null;
	return (IUHandle) SourceHandle.intern(source);
    }

    /**
     * Stores the method index in classIndex and returns the class handle
     * of the method to be jitted.
     */

    private static native int getMethodToJit(int index, HandleHolder classHandle,
					     Member [] mr);

    public static IUHandle getMethodToJit(int index, int [] classIndex, 
					  Member [] mr) {
        HandleHolder classHandle = new HandleHolder();
        
	// The native result is stored at classIndex[index], so classIndex must be longer than index.
	classIndex[index] = getMethodToJit(index, classHandle, mr);
	return (IUHandle) ClassHandle.intern(classHandle);
    }

    @Override
    public abstract int type();

    private native int status(String tickle) throws KGEException;

    public int status()
    {
        int x = 0;

	// A changed object type is reported as INVALID rather than raised.
	try {
	    x = status((String) null);
	}
	catch (ObjectTypeChangedException ehe) {
	    return INVALID;
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".status");
	}
	return x;
    }

    private native int objn(String tickle) throws ObjectTypeChangedException;

    public int pureNameHash()
    {
	// Called for its effect of filling the pureName field before the native hash runs; the
	// returned string is not used.
	pureName();
	return lookupHash();
    }

    private native int lookupHash();
    
    protected int objn()
	throws ObjectTypeChangedException
    {
	int x = 0;

	try {
	    x = objn(null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".objn");
	}
	return x;
    }

    public int objectNumber()
        throws ObjectTypeChangedException
    {
        // objectNumber starts at -1, meaning not yet fetched. A non-negative result is kept for
        // the life of this Handle; a negative one is fetched again on the next call.
        if (this.objectNumber < 0)
        {
            this.objectNumber = this.objn();
        }
        return this.objectNumber;
    }
    
    private native int flags(int mask, boolean set, int setting, String tickle)
	throws ModifyPermissionException, ObjectTypeChangedException;

    /**
     * Returns a boolean value that indicates whether this Handle is
     * definers rights.  A value of <code>true</code> is returned if
     * the Handle is definers rights.
     */
    public boolean definers()
	throws ObjectTypeChangedException
    {
	boolean x = false;

	try {
	    // Read mode: a nonzero result means the masked bit is set.
	    x = flags(DEFINERS, false, 0, null) != 0;
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".definers");
	}
	return x;
    }

    /**
     * Sets a boolean value that indicates whether this Handle is
     * definers.  A value of <code>true</code> sets
     * <code>definers</code> on.  A value of <code>false</code> sets
     * <code>definers</code> off.
     */
    public void setDefiners(boolean newDefiners)
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	try {
	    // Write mode: setting carries the bit to turn it on, or 0 to turn it off.
	    flags(DEFINERS, true, (newDefiners)? DEFINERS : 0, null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".setDefiners");
	}
    }

    /**
     * Returns a boolean value that indicates whether the classes segment 
     * of this Handle is fixed_in_instance.
     */    
    public boolean fixedInInstance()
        throws ObjectTypeChangedException
    {
	boolean x = false;

	try {
	    x = flags(FIXED_IN_INSTANCE, false, 0, null) != 0;
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".fixedInInstance");
	}
	return x;
    }

    /**
     * Sets a boolean value that indicates whether this Handle's 
     * classes segment is FIXED_IN_INSTANCE.  A value of <code>true</code>
     * sets <code>fixedInInstance</code> on.  A value of <code>false</code>
     * sets <code>fixedInInstance</code> off.
     */
    public void setFixedInInstance(boolean newFixedInInstance)
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	try {
	    flags(FIXED_IN_INSTANCE, true, (newFixedInInstance)?
		  FIXED_IN_INSTANCE : 0, null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".setFixedInInstance");
	}
    }
    
    /**
     * Returns a boolean value that indicates whether the classes segment 
     * of this Handle is predigested.
     */
    public boolean predigested()
        throws ObjectTypeChangedException
    {
	boolean x = false;

	try {
	    x = flags(PREDIGESTED, false, 0, null) != 0;
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".predigested");
	}
	return x;
    }

    /**
     * Turn predigestion "off" for this Handle.
     */
    public void setPredigestionOff()
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	try {
	    // Passing 0 only clears the bit; this class offers no way to turn predigestion back on.
	    flags(PREDIGESTED, true, 0, null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".setPredigestionOff");
	}
    }

    /**
     * Returns a boolean value that indicates whether the classes segment or
     * predigested segment of this Handle is present in a classes.bin
     * segment.
     */
    public boolean classesBinP()
        throws ObjectTypeChangedException
    {
	boolean x = false;
	int mask = FROM_CJSYS | FROM_TCJSYS;

	try {
	    // True when either of the two classes.bin bits is set.
	    x = (flags(mask, false, 0, null) & mask) != 0;
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".classesBinP");
	}
	return x;
    }

    /**
     * Returns a boolean value that indicates whether this Handle is
     * hotloaded.  A value of <code>true</code> is returned if
     * the Handle is hotloaded.
     */
    public boolean isHotloadedModule()
	throws ObjectTypeChangedException
    {
	boolean x = false;

	try
        {
	    x = flags(HOTLOADED_MODULE, false, 0, null) != 0;
	}
	catch (KGEException e)
        {
	    e.amendMessageAndRethrow(this + ".isHotloadedModule");
	}
	return x;
    }

    /**
     * Sets a boolean value that indicates whether this Handle is
     * hotloaded.  A value of <code>true</code> sets
     * <code>hotloaded</code> on.
     */
    public void setIsHotloadedModule(boolean newHotloadedModule)
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	try
        {
	    // false passes 0 and so turns the flag off.
	    flags(HOTLOADED_MODULE, true,
                  (newHotloadedModule) ? HOTLOADED_MODULE : 0, null);
	}
	catch (KGEException e)
        {
	    e.amendMessageAndRethrow(this + ".setHotloadedModule");
	}
    }

    /**
     * Returns the errors of this Handle; not implemented, always null.
     */    
    public String[] errors()
    {
	return null;
    }

    private native boolean derivedFrom(HandleHolder sourceHandleHolder,
				       String tickle)
	throws ObjectTypeChangedException;
	
    /**
     * Retrieves the source handle that produced this 
     * handle.  If there is no source handle, returns
     * null.
     */
    protected SourceHandle doDerivedFrom()
	throws ObjectTypeChangedException
    {
	HandleHolder sourceHandleHolder = new HandleHolder();
    
	try {
	    // false from the native call means there is no source handle.
	    if (!derivedFrom(sourceHandleHolder, null))
		return null;
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".derivedFrom");
	}
	return SourceHandle.intern(sourceHandleHolder);
    }

    protected SourceHandle derivedFrom()
	throws ObjectTypeChangedException
    {	
	return null;
    }

    private native void setResolver(String[] names, int[] schemas, String tickle)
	throws ObjectTypeChangedException;

    protected void doSetResolver(Resolver newResolver)
	throws ObjectTypeChangedException 
    {
	try {
	    // Patterns and owner numbers go in as parallel arrays, the same form resolver() reads
	    // back.
	    setResolver(newResolver.patterns(), newResolver.ownerNumbers(),
			null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".setResolver");
	}
    }

    /**
     * Sets the resolver of this instance.
     * @param newResolver The new resolver to use for this instance.
     */
    public void setResolver(Resolver newResolver)
	throws ObjectTypeChangedException
    {
    }

    private native void drop(boolean onlyIfNotInUse, String tickle)
	throws ModifyPermissionException, ObjectInUseException,
	ObjectDoesNotExistException, ObjectTypeChangedException;

    public void drop()
	throws ModifyPermissionException, ObjectInUseException,
	ObjectDoesNotExistException, ObjectTypeChangedException
    {
	drop(false);
    }

    public void drop(boolean onlyIfNotInUse)
	throws ModifyPermissionException, ObjectInUseException,
	ObjectDoesNotExistException, ObjectTypeChangedException
    {
	try {
	    // The cached entry is removed only after the native drop succeeds, so a failed drop leaves
	    // the handle cached.
	    drop(onlyIfNotInUse, null);
	    remove();
        }
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".drop");
	}
    }

    private native int resolve(String tickle)
	throws ModifyPermissionException, ObjectTypeChangedException;

    public int resolve()
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	int x = 0;
	
	try {
	    x = resolve(null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".resolve");
	}
	return x;
    }

    private native boolean hasExecutePrivilege(int ownerNumber, boolean [] withGrant,
					       String tickle)
	throws ObjectTypeChangedException;

    public boolean hasExecutePrivilege(int ownerNumber, boolean [] withGrant)
	throws ObjectTypeChangedException
    {
	boolean x = false;

	try {
	    x = hasExecutePrivilege(ownerNumber, withGrant, null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".hasExecutePrivilege");
	}
	return x;
    }

    public boolean hasExecutePrivilege(Schema schema)
	throws ObjectTypeChangedException
    {
	return hasExecutePrivilege(schema.ownerNumber(), null);
    }
    
    private native void setExecutePrivilege(int ownerNumber, boolean grant,
					    boolean withGrant, String tickle)
	throws ModifyPermissionException, ObjectTypeChangedException;

    private void setExecutePrivilege(int ownerNumber, boolean grant, boolean withGrant)
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	try {   
	    setExecutePrivilege(ownerNumber, grant, withGrant, null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".setExecutePrivilege");
	}
    }

    public void grantExecutePrivilege(Schema schema)
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	grantExecutePrivilege(schema, false);
    }

    public void grantExecutePrivilege(Schema schema, boolean withGrant)
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	setExecutePrivilege(schema.ownerNumber(), true, withGrant);
    }

    public void revokeExecutePrivilege(Schema schema)
	throws ModifyPermissionException, ObjectTypeChangedException
    {
	setExecutePrivilege(schema.ownerNumber(), false, false);
    }

    private native byte[] data_(String tickle) throws ObjectTypeChangedException;
	
    public byte[] data()
	 throws ObjectTypeChangedException
    {
	 // Only class, source and resource handles have data. It is fetched once and kept, and every
	 // other type returns null.
	 if (this.data == null &&
	     (this.type() == CLASS ||
	      this.type() == SOURCE ||
	      this.type() == RESOURCE)) {
	     try {
		 this.data = data_(null);
	     }
	     catch (KGEException e) {
		 e.amendMessageAndRethrow(this + ".data");
	     }
	 }
	 return this.data;
    }

    private native byte[] getMD5(String tickle)
	throws ObjectTypeChangedException;

    public byte[] getMD5()
	throws ObjectTypeChangedException
    {
	byte[] x = null;

	try {
	    x = getMD5(null);
	}
	catch (KGEException e) {
	    e.amendMessageAndRethrow(this + ".getMD5");
	}
	return x;
    }

    public byte[] getMD5BitArray()
	throws ObjectTypeChangedException
    {
        byte bytes[] = getMD5();
        byte [] bits = new byte[128];
        byte vec;
        
        for (int i = 0; i < 16; ++i)
        {
            vec = bytes[i];
            for (int j = 0; j < 8; ++j)
            {
                bits[(i + 1) * 8 - j - 1] = (byte) (vec & 1);
                vec >>= 1;
            }
        }

        return bits;
    }

    public BigInteger getMD5BigInt()
	throws ObjectTypeChangedException
    {
        return new BigInteger(getMD5BitArray());
    }

    @Override
    public int hashCode()
    {
        // Uses name and schema only, so handles that differ just in type or timestamp share a
        // hash; this keeps it consistent with equals.
        return this.name.hashCode() ^ this.schema.hashCode();
    }
    
    @Override
    public boolean equals(Object object)
    {
        boolean result = false;
        if (object == this)
            result = true;
        else if (object instanceof Handle)
        {
            Handle h = (Handle)object;
            result = this.schema.equals(h.schema) &&
                this.name.equals(h.name) &&
                this.type() == h.type();
	    /*
	     * If both Handles carry a timestamp, the timestamps must
	     * match as well.
	     */
            if (result && this.timestamp != null && h.timestamp != null)
	    {
                // Timestamps of different lengths never match. A null timestamp on either side
                // skips this check, so such a handle equals one carrying any timestamp.
                if (this.timestamp.length == h.timestamp.length)
                {
                    for (int i = 0; i < this.timestamp.length; ++i)
		    {
                        if (this.timestamp[i] != h.timestamp[i])
			{
			    result = false;
			    break;
			}
		    }
		}
		else
		    result = false;
	    }
        }
        return result;
    }

    native boolean checkTimestamp();

    protected static Handle get(String name, Schema schema, int type)
    {
        Handle handle;

        key.init(name, schema, type);

        handle = (Handle) byName.get(key);
        // A stale entry is evicted both natively and from the table, so the caller falls back to
        // the database.
        if (handle != null && !handle.checkTimestamp())
        {
            handle.remove();
            handle = null;
        }
        return handle;
    }
    
    native void put__();
    
    protected void put()
    {
        // The native registration happens before the table insert, and remove() undoes them in the
        // same order.
        this.put__();
        byName.put(this, this);
    }

    native void remove__();
    
    protected void remove()
    {
        this.remove__();
        byName.remove(this);
    }

    /**
     * Loads the class corresponding to this Handle object.
     * The base implementation returns null.
     */
    @Override
    public Class loadClass()
            throws ClassNotFoundException,
                   ObjectTypeChangedException
    {
        return null;
    }

    /**
     * Opens an <code>InputStream</code> for this Handle. The methods
     * <code>inputStream</code> and <code>inputStream(false)</code>
     * are synonymous. The <code>InputStream</code> is buffered and
     * instanceof SeekableBufferedInputStream.
     * @see inputStream(boolean)
     */
    @Override
    public InputStream inputStream()
	throws IOException
    {
	return inputStream(false);
    }

    /**
     * Opens a buffered <code>InputStream</code> for this Handle.
     * <code>forCompiler</code> is passed on to the underlying
     * <code>HandleInput</code>.
     */
    @Override
    public InputStream inputStream(boolean forCompiler)
	throws IOException
    {
	// Read access is checked only by the system's own SecurityManagerImpl; any other installed
	// manager is not asked here.
	SecurityManager security = System.getSecurityManager();
	if (security != null && (security instanceof SecurityManagerImpl))
	{
	    ((SecurityManagerImpl)security).checkRead(this);
	}

	return new SeekableBufferedInputStream(new HandleInput(this,
							       forCompiler),
					       4000);
    }

    /**
     * Produce a string representation of this Handle.
     * @param prefix an arbitrary <code>String</code> to be put
     * in front of the string produced.
     */
    @Override
    public String toString(String prefix)
    {
        return prefix + this.name + "|" + this.schema + "|" + this.index + ">";
    }
    
    /**
     * Produce a string representation of this Handle.
     */
    @Override
    public String toString()
    {
	String prefix = new StringBuilder().
	    append("<").
	    append(typeString(type())).
	    append(" Handle: ").
	    toString();

        return toString(prefix);
    }
    
    /**
     * Used in toString()
     */
    static String typeString(int type)
    {
        switch (type)
        {
          case SYNONYM:
            return "Synonym";
          case SOURCE:
            return "Source";
          case CLASS:
            return "Class";
          case RESOURCE:
            return "Resource";
          case SHARED_DATA:
            return "SharedData";
          case EDITION:
            return "Edition";
          default:
            return "Bogus (type = " + type + ")";
        }
    }

    static HandleHolder [] holders(int numBins)
    {
        HandleHolder [] result = new HandleHolder[numBins];
        for (int i = 0; i < numBins; i++)
        {
            result[i] = new HandleHolder();
        }
        return result;
    }

    private native int jarNameFromHandle(String [] name_hold);

    /**
     * Retrieves the name of the jar handle for a class.
     */
    @Override
    public String jarName()
    {
	String [] name_hold = new String[1];
	name_hold[0] = null;
	String name = null;

	int status = jarNameFromHandle(name_hold);
	name = name_hold[0];

	// Status 0 returns the name and status 7 returns null. Status 4 and any other status are
	// internal errors.
	if (status == OPERATION_SUCCEEDED)
	{
	    return name;
	}
	else if (status == 7)
	{
	    return null;
	}
	else if (status == 4)
	{
	    throw new InternalError("Rdbms Error determining jar name: " +
				    name);
	}
	else
	{
	    throw new InternalError("Invalid stus retrieving jar name: " +
				    status);
	}
    }

    private static native String [] allResources(String pkg, int schema);
    private static native String [] allClasses(String pkg, int schema);
    // module or legacy jar packages
    private static native String [] allPackages(String modOrJarName, int schema);
    private static native String [] allModules(int schema);

    /**
     * Only the part after the last "///" is converted; the prefix is kept as is. Example:
     * "m///java.util" becomes "m///java/util". This relies on Modules.MODULE_DELIM_LEN being the
     * length of "///".
     */
    private static String internalize(String simpleName) {
	int idx = simpleName.lastIndexOf("///");
	if (idx == -1) {
	    return simpleName.replace('.', '/');
	}
	else {
	    return simpleName.substring(0, idx)+"///"+
		simpleName.substring(idx+Modules.MODULE_DELIM_LEN).replace('.','/');
	}
    }

    /**
     * Inverse of internalize: "m///java/util" becomes "m///java.util".
     */
    private static String externalize(String internalName) {
	int idx = internalName.lastIndexOf("///");
	if (idx == -1) {
	    return internalName.replace('/', '.');
	}
	else {
	    return internalName.substring(0, idx) + "///" + 
                internalName.substring(idx+Modules.MODULE_DELIM_LEN).replace('/', '.');
	}
    }

    public static HashSet classes(String pkg) {
	HashSet ret = new HashSet();
	// Schema number 0 is passed here, the same number the resolver variants treat as SYS.
	String clss[] = allClasses(internalize(pkg), 0);
	for (int i=0; i<clss.length; i++)
	    ret.add(externalize(clss[i]));
	return ret;
    }

    public static HashSet classes(String pkg, Schema schema) {
	HashSet ret = new HashSet();
	String clss[] = allClasses(internalize(pkg), (int)schema.getNumber());
	for (int i=0; i<clss.length; i++)
	    ret.add(externalize(clss[i]));
	return ret;
    }
    
    /**
     *
     * @param pkg A package name.  Can be with/without '/'s/'.'s.
     * @param resolver A <code>Resolver</code>.  Must not be null.
     */
    public static HashSet classes(String pkg, Resolver resolver) {
	// Results are collected into a set, so a class found in several schemas appears once.
	HashSet ret = new HashSet();
	String pkg_int = internalize(pkg);
	ResolverWalker walker = new ResolverWalker(resolver, pkg_int);
	boolean sawSys = false;
	Schema s;

	while ((s = walker.next()) != null) {
	    int schema = (int)s.getNumber();
	    if (schema == 0) sawSys = true; // if we see sys it means that
	                                    // SYS is found in the search path
	    					    // somewhere.
	    
	    String jarPrefix = walker.jarPrefix();
	    int moduleDelim = pkg_int.indexOf("///");
	    // Same prefix rule as the resolver-based lookup: a jar prefix replaces the package's own
	    // prefix or is prepended.
	    String lookupPkg = (jarPrefix == null) ? pkg_int :
		(moduleDelim == -1) ? jarPrefix+pkg_int :
		jarPrefix + pkg_int.substring(moduleDelim+Modules.MODULE_DELIM_LEN);

	    String clss[] = allClasses(lookupPkg, schema);
	    for (int i=0; i<clss.length; i++)
		ret.add(externalize(clss[i]));
        }

	// if we are not resolving at SYS level, we will not have seen
	// SYS as part of the iteration. We must still check for .cbin
	// classes under SYS, so we need a special call to fetch those
	// names here
	if (!sawSys)
	{
	    String [] cbinClasses = allClasses(pkg_int, -1);
	    for (int i = 0; i < cbinClasses.length; i++)
		ret.add(externalize(cbinClasses[i]));
	}
	
	return ret;
    }

    public static HashSet resources(String pkg) {
	HashSet ret = new HashSet();
	String clss[] = allResources(internalize(pkg), 0);
	for (int i=0; i<clss.length; i++)
	    ret.add(externalize(clss[i]));
	return ret;
    }

    public static HashSet resources(String pkg, Schema schema) {
	HashSet ret = new HashSet();

	String resources[] = allResources(internalize(pkg), (int)schema.getNumber());
	for (int i=0; i<resources.length; i++)
	    ret.add(externalize(resources[i]));
	return ret;
    }
    
    /**
     *
     * @param pkg A package name.  Can be with/without '/'s/'.'s.
     * @param resolver A <code>Resolver</code>.  Must not be null.
     */
    public static HashSet resources(String pkg, Resolver resolver) {
	HashSet ret = new HashSet();
	String pkg_int = internalize(pkg);
	ResolverWalker walker = new ResolverWalker(resolver, pkg_int);
	boolean sawSys = false;
	Schema s;

	while ((s = walker.next()) != null) {
	    int schema = (int)s.getNumber();
	    if (schema == 0) sawSys = true; // if we see sys it means that
	                                    // SYS is found in the search path
	    					    // somewhere.
	    
	    String jarPrefix = walker.jarPrefix();
	    int moduleDelim = pkg_int.indexOf("///");
	    String lookupPkg = (jarPrefix == null) ? pkg_int :
		(moduleDelim == -1) ? jarPrefix+pkg_int :
		jarPrefix + pkg_int.substring(moduleDelim+Modules.MODULE_DELIM_LEN);
	    String resources[] = allResources(lookupPkg, schema);
	    for (int i=0; i<resources.length; i++)
		ret.add(externalize(resources[i]));
        }

	// if we are not resolving at SYS level, we will not have seen
	// SYS as part of the iteration. We must still check for .cbin
	// resources under SYS, so we need a special call to fetch those
	// names here
	if (!sawSys)
	{
	    String [] cbinResources = allResources(pkg_int, -1);
	    for (int i = 0; i < cbinResources.length; i++)
		ret.add(externalize(cbinResources[i]));
	}
	
	return ret;
    }

    // Packages of a module or legacy jar.
    public static HashSet packages(String modOrJarName)
    {
	HashSet ret = new HashSet();
	String packages[] = allPackages(modOrJarName, 0);
	for (int i = 0; i < packages.length; ++i)
	{
	    String pkg = packages[i];
	    // Null and empty package names are skipped.
	    if (pkg != null && !pkg.equals(""))
		ret.add(pkg);
	}
	return ret;
    }
    
    public static HashSet packages(String modOrJarName, Schema schema)
    {
	HashSet ret = new HashSet();

	String packages[] = allPackages(modOrJarName, (int) schema.getNumber());
	for (int i = 0; i < packages.length; ++i)
	{
	    String pkg = packages[i];
	    if (pkg != null && !pkg.equals(""))
		ret.add(pkg);
	}
	return ret;
    }
    
    /**
     * Get all packages of all modules that are visible via
     * a given resolver.
     *
     * @param moduleName the name of a module
     * @param resolver A <code>Resolver</code>.  Must not be null.
     */
    public static HashSet packages(String moduleName, Resolver resolver)
    {
	HashSet ret = new HashSet();
	// The trailing "///" is what the walker is given for this module; lookupName strips the
	// delimiter again from any jar prefix.
	String moduleLookup = moduleName + "///";
	ResolverWalker walker = new ResolverWalker(resolver, moduleLookup);
	boolean sawSys = false;
	Schema s;

	while ((s = walker.next()) != null)
	{
	    int schema = (int)s.getNumber();
	    if (schema == 0) sawSys = true; // if we see sys it means that
	                                    // SYS is found in the search path
	    					    // somewhere.
	    
	    String jarPrefix = walker.jarPrefix();
	    String lookupName = (jarPrefix == null) ? moduleName :
		// walker.jarPrefix ends with "///"
		jarPrefix.substring(0, jarPrefix.length() - Modules.MODULE_DELIM_LEN);

	    String packages[] = allPackages(lookupName, schema);
	    for (int i = 0; i < packages.length; ++i)
	    {
		String pkg = packages[i];
		if (pkg != null && !pkg.equals(""))
		    ret.add(pkg);
	    }
        }

	// if we are not resolving at SYS level, we will not have seen
	// SYS as part of the iteration. We must still check for .cbin
	// packages under SYS, so we need a special call to fetch those
	// names here
	if (!sawSys)
	{
	    String [] cbinPackages = allPackages(moduleName, -1);
	    for (int i = 0; i < cbinPackages.length; ++i)
	    {
		String cbinPackage = cbinPackages[i];
		// Packages from the extra call are qualified with the module name unless they already
		// carry a "///". Packages from the walk are added as returned.
		if (cbinPackage.indexOf("///") == -1)
		{
		    cbinPackage = moduleName + "///" + cbinPackage;
		}
		ret.add(cbinPackage);
	    }
	}
	
	return ret;
    }

    
    // modules in a schema
    private static void addModules(Schema s, HashSet ret)
    {
	String modules[] = allModules((int) s.getNumber());
	for (int i=0; i<modules.length; i++)
	    ret.add(modules[i]);
    }
    
    public static HashSet allModules(Resolver resolver) {
	ResolverWalker walker = new ResolverWalker(resolver, "");
	HashSet ret = new HashSet();
	boolean sawSys = false;
	Schema s;

	while ((s = walker.next()) != null) {
	    if ((int)s.getNumber() == 0) sawSys = true;
	    addModules(s, ret);
	}

	// if we are not resolving at SYS level, we will not have seen
	// SYS as part of the iteration. We must still check for .cbin
	// modules under SYS, so we need a special call to fetch those
	// names here.
	if (!sawSys)
	{
	    String [] cbinModules = allModules(-1);
	    for (int i = 0; i < cbinModules.length; i++)
		ret.add(cbinModules[i]);
	}

	return ret;
    }
    

    public static HashSet allModules(Schema schema) {
	HashSet ret = new HashSet();
	addModules(schema, ret);
	return ret;
    }

    public static HashSet allModules()
    {
	Resolver resolver = Resolver.defaultResolver();
	return allModules(resolver);
    }
    
    @Override
    public Set<String> modulePackages(boolean classPackagesOnly)
    {
	String fullName = name(true);

	int start = fullName.lastIndexOf("///");
	// Names without a module or jar prefix have no module packages.
	if (start == -1) return new HashSet<String>();

	return Modules.modulePackages(fullName.substring(0, start),
				      schema, classPackagesOnly);
    }
    
    
    static class StartupInfo {
	private String [] _modules;
	private Resolver _resolver;
	private String [] _addedModules;
	private Resolver _addedModulesResolver;

	private StartupInfo(String [] mods, Resolver res,
			    String [] addmods, Resolver addres)
	{
	    _modules = mods;
	    _resolver = res;
	    _addedModules = addmods;
	    _addedModulesResolver = addres;
	}

	String [] modules() { return _modules; }
	String [] addedModules() { return _addedModules; }
	Resolver resolver() { return _resolver; }
	Resolver addedModulesResolver() {return _addedModulesResolver; }
    }

    private static String [] processModuleStrings(String [] strings,
						  String [] pats,
						  String [] schemaNames)
    {
	// startup entries may have duplicate names, with different schemas
	HashSet seen = new HashSet();
	ArrayList modList = new ArrayList();

	for (int i = 0; i < strings.length; ++i)
	{
	    String modString = strings[i];
	    int schemaDelim = modString.lastIndexOf("///");
	    // A startup string without any "///" cannot be split into pattern and schema.
	    if (schemaDelim == -1)
	    {
		throw new InternalError("Bad startup module string " +
					modString);
	    }

	    String schemaName = modString.substring(schemaDelim +
						    Modules.MODULE_DELIM_LEN);
	    String patString = modString.substring(0,
						   (schemaDelim +
						    Modules.MODULE_DELIM_LEN));

	    // The search starts before the trailing delimiter, so it finds a jar delimiter rather than
	    // the one that ends patString.
	    int jarDelim = patString.lastIndexOf("///",
						 patString.length() -
						 (Modules.MODULE_DELIM_LEN + 1));
	    String moduleName =
		patString.substring(0,
				    ((jarDelim == -1) ?
				     patString.length() - Modules.MODULE_DELIM_LEN :
				     jarDelim));

	    pats[i] = patString + "*";
	    schemaNames[i] = schemaName;

	    if (!seen.contains(moduleName))
	    {
		seen.add(moduleName);
		modList.add(moduleName);
	    }
	}
	
	return (String []) modList.toArray(new String [modList.size()]);
    }
    
    static StartupInfo startupModuleInfo() throws SchemaNotFoundException {
	// get the module definition strings for the startup resolver
	String [] mainMods = allModules(-2);
	String [] mainPats = new String[mainMods.length];
	String [] mainSchemaNames = new String[mainMods.length];
	String [] modNames = processModuleStrings(mainMods, mainPats,
						  mainSchemaNames);

	// set up the main resolver
	Resolver res = null;
	try {
	    res = new Resolver(mainPats, mainSchemaNames);
	} catch (InvalidResolverPatternException e) {
	    // A malformed startup pattern is an internal error, while a missing schema propagates as
	    // SchemaNotFoundException.
	    throw new InternalError(e);
	}

	String [] addedMods = allModules(-3);
	String [] addedPats = new String[addedMods.length];
	String [] addedSchemaNames = new String[addedMods.length];
	String [] addedModNames =
	        processModuleStrings(addedMods, addedPats, addedSchemaNames);
	
	Resolver addedRes = null;
	try {
	    addedRes = new Resolver(addedPats, addedSchemaNames);
	} catch (InvalidResolverPatternException e) {
	    throw new InternalError(e);
	}
	return new StartupInfo(modNames, res, addedModNames, addedRes);
    }

    // module names in the SYS schema
    public static HashSet bootModules() {
	HashSet hs = new HashSet();
	String modules[] = allModules(-1);
	for (int i=0; i<modules.length; i++)
	    hs.add(modules[i]);
	return hs;
    }

    @Override
    public String getModuleName()
    {
	String name = name(true);
	// The module or jar prefix is the part before the first "///"; a name without one has no
	// module.
	int moduleOrJarDelim = name.indexOf("///");
	if (moduleOrJarDelim == -1) return null;
	String prefix = name.substring(0, moduleOrJarDelim);
	
	Set<String> bootModuleNames = Modules.bootModules();
	// A boot module name is returned directly, without consulting the resolver.
	if (bootModuleNames.contains(prefix))
	{
	    return prefix;
	}
	else
	{
	    Resolver resolver = null;
	    try
	    {
		resolver = resolver();
	    }
	    catch (ObjectTypeChangedException e)
	    {
	    }
	    if (resolver == null) return null;
	    
	    String pats[] = resolver.patterns();
	    for (int i = 0; i < pats.length; ++i)
	    {
		String pat = pats[i];
		// Patterns that start with "///" or have no delimiter cannot name this prefix.
		if (pat.startsWith("///")) continue;
		int patDelim1 = pat.lastIndexOf("///");
		if (patDelim1 == -1) continue;
		int patDelim2 = pat.lastIndexOf("///", patDelim1 - 1);
		if (patDelim2 == -1)
		{
		    // Comparing the delimiter positions first makes regionMatches cover the whole prefix,
		    // not just its start.
		    if (patDelim1 == moduleOrJarDelim &&
			name.regionMatches(0, pat, 0, moduleOrJarDelim))
		    {
			return prefix;
		    }
		}
		else
		{
		    int jarstart = patDelim2 + Modules.MODULE_DELIM_LEN;
		    if (patDelim1 - jarstart == moduleOrJarDelim &&
			name.regionMatches(0, pat, jarstart, moduleOrJarDelim))
		    {
			return pat.substring(0, patDelim2);
		    }
		}
	    }
	    
	    return null; // not in resolver
	}
    }

    @Override
    public boolean isAutomaticModuleStub()
    {
	return Modules.isAutomaticModuleStub(this);
    }
}
