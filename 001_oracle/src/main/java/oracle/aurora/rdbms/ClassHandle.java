/*
 * Represents a stored class in a schema and connects Java callers to native routines that create,
 * find, load and describe it. The full create checks its arguments, fills in a default schema and
 * resolver, packs its boolean options into a bit mask and passes the class-file bytes to a native
 * create. The native create reports back through a HandleHolder, which is turned into a handle
 * directly or, as intern does, after looking up the schema. Instance methods load the Class,
 * expose the stored class file as a stream, answer VMClassHandle queries, and move ncomp name
 * attributes between CHAR objects and the byte arrays the native getters and setters use.
 */
package oracle.aurora.rdbms;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.util.classfile.Mutable;
import oracle.aurora.util.classfile.Raw;
import oracle.aurora.util.tools.ToolException;
import oracle.aurora.vm.VMClassHandle;
import oracle.sql.CHAR;

public final
class ClassHandle extends ReferencingHandle implements VMClassHandle
{
    ClassHandle(String pureName, Schema schema, long index,
		byte[] timestamp)
    {
	super(pureName, schema, index, timestamp);
    }

    /**
     * Constant code, the same for every ClassHandle instance.
     */
    @Override
    public int type() { return 29; }

    @Override
    public SourceHandle derivedFrom() 
	throws ObjectTypeChangedException
    {
	return doDerivedFrom();
    }
    
    @Override
    public void setResolver(Resolver newResolver) 
	throws ObjectTypeChangedException
    {
    	doSetResolver(newResolver);
    }
    
    private static native void create
	(byte[] classFileImage, int schemaNumber,
	 String[] patterns, int[] owners,
	 int flags, HandleHolder holder, String us_)
	    throws NameInUseException, WouldReplaceException, 
                   ModifyPermissionException;

    /**
     * Returns the handle the native create placed in the holder, or else a new one built from the
     * name, index and timestamp it filled in.
     */
    public static ClassHandle create
	(byte[] classFileImage,
	 Schema schema, Resolver resolver,
	 boolean definersRights, boolean allowReplace,
	 boolean replaceOnlyIfChanged, boolean andResolve,
	 boolean share)
	throws NameInUseException, WouldReplaceException, ModifyPermissionException
    {
	if (classFileImage == null)
	    throw new IllegalArgumentException
		("classFileImage can not be null");
	// A null schema means the current schema; a NoSchema instance is rejected outright.
	if (schema == null)
	    schema = Schema.currentSchema();
	if (schema instanceof NoSchema)
	    throw new IllegalArgumentException
		("Schema instanceof NoSchema");
	// A null resolver is replaced by the default resolver for the chosen schema, so the native
	// call always gets non-null pattern and owner arrays from it.
	if (resolver == null)
	    resolver = Resolver.defaultCreateHandleResolver(schema);
	int
	    id = schema.ownerNumber();
	HandleHolder 
	    holder = new HandleHolder();
	// bit flags passed to the native create
	int
	    flags = (definersRights   ? 1 : 0)
	      |     (allowReplace	  ? 2 : 0)
	      |	    (replaceOnlyIfChanged ? 4 : 0)
	      |	    (andResolve 	  ? 8 : 0)
	      |	    (share                ? 16 : 0);
	// With only definersRights and andResolve set, the mask is 1 | 8 = 9; with all five options
	// set it is 31.
	try {
	    create
		(classFileImage, id, resolver.patterns(),
		 resolver.ownerNumbers(), flags, holder, null);
	} catch (KGEException e) {
	    // Adds the schema name to the KGEException's message through amendMessageAndRethrow.
	    e.amendMessageAndRethrow
		("ClassHandle.create in schema "+schema.toString());
	}
	ClassHandle
	    result = (ClassHandle) holder.handle;
	if (result == null)
	    result = new ClassHandle
		(holder.name, schema, holder.index, holder.timestamp);
	// Stores the caller's array by reference, so later changes the caller makes to it show through
	// this field.
	result.data = classFileImage;
	return result;
    }
    
    /**
     * Same as the full create with share false.
     */
    public static ClassHandle create
	(byte[] classFileImage,
	 Schema schema, Resolver resolver,
	 boolean definersRights, boolean allowReplace, 
         boolean replaceOnlyIfChanged, boolean andResolve)
	throws NameInUseException, WouldReplaceException, ModifyPermissionException
    {
        return create(classFileImage, schema, resolver, definersRights,
                      allowReplace, replaceOnlyIfChanged, andResolve, false);
    }

    /**
     * replaceOnlyIfChanged, andResolve and share are all false, so only bits 1 and 2 of the mask
     * can be set.
     */
    public static ClassHandle create
	(byte[] classFileImage,
	 Schema schema, Resolver resolver,
	 boolean definersRights, boolean allowReplace)
	throws NameInUseException, WouldReplaceException, ModifyPermissionException
    {
	return create
	    (classFileImage, schema, resolver, definersRights, allowReplace,
	                     false, false, false);
    }

    /**
     * Prefers a handle already in the holder; otherwise builds one only if holder.schemaNumber
     * names a schema that lookupFixed finds, and returns null if it does not.
     */
    public static ClassHandle intern(HandleHolder holder)
    {
	ClassHandle
	    result = (ClassHandle) holder.handle;
	if (result == null) {
	    Schema
		schema = Schema.lookupFixed(holder.schemaNumber);
	    if (schema != null)
		result = new ClassHandle
		    (holder.name, schema, holder.index, holder.timestamp);
	}
	return result;
    }
    
    public InputStream transformedInputStream()
	throws IOException
    {
	return super.inputStream();
    }

    public InputStream untransformedInputStream()
	throws IOException
    {
	Mutable
	    m;
	try {
	    // Parses the stored stream into a Mutable so that stripAurora can produce the bytes
	    // returned below.
	    m = new Mutable(new Raw.Class(super.inputStream()));
	} catch (ToolException te) {
	    // A parse failure surfaces to the caller as an IOException.
	    throw new IOException("Mutable creation failed");
	}
	return new ByteArrayInputStream(m.stripAurora());
    }

    private static native boolean lookup_(Class cl, HandleHolder holder);
    
    private static boolean lookup(Class cl, HandleHolder holder)
    {
	return lookup_(cl, holder);
    }

    /**
     * A null class returns null without calling the native lookup; otherwise the holder filled by
     * the lookup goes through intern.
     */
    public static ClassHandle lookup(Class cl) {
    	HandleHolder holder = new HandleHolder();
    	if (cl != null && lookup(cl, holder))
    		return intern(holder);
    	return null;
    }
    
    private native Class loadClass
        (boolean onlyIfLoaded, String className,
	 boolean ignoreValidity)
        throws ObjectTypeChangedException, ClassNotFoundException;
    
    /* loadClass() may return null if the class could not be resolved
     * without an exception being thrown.
     */
    @Override
    public Class loadClass()
	throws ClassNotFoundException, ObjectTypeChangedException
    {
	return loadClass(false);
    }

    public Class loadClass(boolean onlyIfAlreadyLoaded)
	throws ClassNotFoundException, ObjectTypeChangedException
    {
	Class
	    result = null;
	try {
	    // Passes a null class name and ignoreValidity false; the result may be null without any
	    // exception being thrown.
	    result = loadClass(onlyIfAlreadyLoaded, null, false);
	} catch (KGEException e) {
	    e.amendMessageAndRethrow(toString()+".loadClass");
	}
	return result;
    }

    // VMClassHandle impl
    @Override
    public String className() { return pureName(); }
    @Override
    public int ownerNumber() { return schema.ownerNumber(); }
    @Override
    public int classHash() { return pureNameHash(); }
    @Override
    public int knownClassNum() {
	// Classes outside the system owner always report -1; only system-owned classes ask the native
	// side.
	if(schema.ownerNumber() != Schema.SYSTEM_OWNER_NUMBER)
            return -1;
        return knownClassNum_();
    }
    private native int knownClassNum_();
    @Override
    public int wellKnownID() {
	// Same owner rule as knownClassNum: -1 unless the schema is the system owner.
	if(schema.ownerNumber() != Schema.SYSTEM_OWNER_NUMBER)
            return -1;
    	return wellKnownID_();
    }
    private native int wellKnownID_();
    @Override
    public boolean isPrimitive() { return false; }
    @Override
    public VMClassHandle[] referencedHandles()
    {
	// Any exception, including a failed cast, is printed to standard output and turned into a null
	// result.
	try {
	    return (VMClassHandle[])
		referencedClassHandles();
	} catch (Exception e) {
	    System.out.println("Lost doing referencedHandles "+this+", "+e);
	    return null;
	}
    }
    @Override
    public Class classOf()
    {
	Class
	    cl = null;
        try {
	    // Loads with onlyIfAlreadyLoaded false; null comes back both when loading fails with an
	    // exception and when the class cannot be resolved.
	    cl = loadClass();
	} catch (Exception e) {
	    System.out.println("Lost doing classOf for "+this+", "+e);
        }
	return cl;
    }


    /*
     * Instance methods for ClassHandle only
     */

    // ncomp attribute getters returning CHARs

    public CHAR getNcompSourceNameAsCHAR() {
        // Wraps the native bytes in a CHAR with no character set given.
        return new CHAR(getNcompSourceName(), null);
    }

    public CHAR getNcompLibNameAsCHAR() {
        return new CHAR(getNcompLibName(), null);
    }

    public CHAR getNcompDllNameAsCHAR() {
        return new CHAR(getNcompDllName(), null);
    }

    public CHAR getNcompFunctionNameAsCHAR() {
        return new CHAR(getNcompFunctionName(), null);
    }

    // ncomp attribute setters taking CHAR as argument

    public boolean setNcompSourceName(CHAR chr_name) {
        // getBytes rejects a CHAR whose bytes are null before the native setter is reached.
        byte[] bytes = getBytes(chr_name);
        return setNcompSourceName(bytes);
    }

    public boolean setNcompLibName(CHAR chr_name) {
        byte[] bytes = getBytes(chr_name);
        return setNcompLibName(bytes);
    }

    public boolean setNcompFunctionName(CHAR chr_name) {
        byte[] bytes = getBytes(chr_name);
        return setNcompFunctionName(bytes);
    }

    // private ncomp methods for dealing with CHARs
    private byte[] getBytes(CHAR ch) {
        // A null ch fails here with NullPointerException as well.
        byte[] bytes = ch.shareBytes();
        if (bytes == null)
            throw new NullPointerException
                ("byte array in name attribute can not be null");
        return bytes;
    }

    // ncomp native methods

    // ncomp attribute getters
    public native boolean getNcompIsEnabled();
    public native boolean getNcompIsAllowed();
    /**
     * These private byte getters are reached only through the CHAR wrappers above; getNcompDllName
     * has a CHAR getter but no setter.
     */
    private native byte[] getNcompSourceName();
    private native byte[] getNcompLibName();
    private native byte[] getNcompDllName();
    private native byte[] getNcompFunctionName();

    // ncomp attribute setters
    public native boolean setNcompIsEnabled(boolean enabled);
    public native boolean setNcompIsAllowed(boolean allowed);
    /**
     * These private setters are called only from the CHAR setters, after getBytes has checked for
     * null bytes.
     */
    private native boolean setNcompSourceName(byte[] byte_source);
    private native boolean setNcompLibName(byte[] byte_lib);
    private native boolean setNcompFunctionName(byte[] byte_function);

}
