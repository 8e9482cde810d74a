/*
 * Creates and interns handles for resource objects stored in a schema, with type code 30. The
 * char[] and String create overloads encode their text as UTF-8 and pass the bytes to the byte[]
 * create. That method checks its arguments, calls the native create to fill a HandleHolder, then
 * takes the handle from the holder or builds one from its fields, and attaches the data. intern
 * builds a handle from a holder without attaching data. resolve always throws Error, since
 * resources have no resolution step.
 */
package oracle.aurora.rdbms;

import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

/**
 * A resource.
 */

public final class ResourceHandle extends Handle {
    ResourceHandle(String name, Schema schema, long index, byte[] timestamp) {
        super(name, schema, index, timestamp);
    }
	
    public int type() { return 30; }

    /** Returns the source used to derive this resource.
     *@throws ObjectTypeChangedException if the object to which this handle refers
     *           has been replaced, or otherwise changed in type.
     * @return the handle of the source used to derive this resource
     */
    public SourceHandle derivedFrom() throws ObjectTypeChangedException {
	return doDerivedFrom();
    }

    private static native void create(byte[] data, String name, int ownerNumber, int flags,
				      HandleHolder holder, String aNOTNeeded)
	throws NameInUseException,
               WouldReplaceException,
               ModifyPermissionException;

    public static ResourceHandle create(byte[] data, String name, Schema schema, boolean replace, boolean sharing)
	throws NameInUseException,
               WouldReplaceException,
               ModifyPermissionException {
	// A null schema means the current schema. The name must be non-null, non-empty and must not
	// start with '/'.
	if (schema == null) schema = Schema.currentSchema();
	if (name == null) throw new IllegalArgumentException("Null name supplied");
	if (name.length() == 0 || name.charAt(0) == '/')
	    throw new IllegalArgumentException("Illegal name supplied");
	if (schema instanceof NoSchema)
	    throw new IllegalArgumentException("Schema instanceof NoSchema");
	int id = schema.ownerNumber();
	HandleHolder holder = new HandleHolder();
	// 2: allow replace, 16: allow sharing
	int flags = (replace ? 2 : 0) |
	    (sharing ? 16 : 0);
	// With replace and sharing both true the flags are 2|16 = 18; with neither they are 0.
	try {
	    create(data,name,id,flags,holder,null);
	} catch (KGEException e) {
	    // KGEException is rethrown with the schema and name added to its message.
	    e.amendMessageAndRethrow("ResourceHandle.create for " + schema.toString() + "." + name);
	}
	// When the native call leaves holder.handle null, a handle is built from the holder's name,
	// index and timestamp together with the requested schema.
	ResourceHandle h = (ResourceHandle)holder.handle;
	if (h == null) 
	    h = new ResourceHandle(holder.name, schema, holder.index, holder.timestamp);
	h.data = data;
	return h;
    }
	
    public static ResourceHandle create(byte[] data, String name, Schema schema, boolean replace)
	throws NameInUseException,
               WouldReplaceException,
               ModifyPermissionException {
	return create(data,name,schema,replace,false);
    }	

    public static ResourceHandle create(char[] cdata, String name, Schema schema, boolean replace, boolean sharing)
	throws NameInUseException,
               WouldReplaceException,
               ModifyPermissionException {
	byte[] data = null;
	try {
	    Charset charset = Charset.forName("UTF8");
	    String dataStr = String.valueOf(cdata);
	    // The byte count can differ from the char count ("é" is one char but two UTF-8 bytes), so
	    // the array is sized from buf.remaining().
	    java.nio.ByteBuffer buf = charset.newEncoder().encode(java.nio.CharBuffer.wrap(dataStr));
	    data = new byte[buf.remaining()];
	    buf.get(data);
	} catch (CharacterCodingException e) { 
	}
	// Unencodable data cannot be reported through this api, so return null.
	if (data == null) return null;
	return create(data,name,schema,replace,sharing);
    }

    public static ResourceHandle create(char[] data, String name, Schema schema, boolean replace)
	throws NameInUseException,
               WouldReplaceException,
               ModifyPermissionException {
	return create(data,name,schema,replace,false);
    }

    public static ResourceHandle create(String data, String name, Schema schema, boolean replace, boolean sharing)
	throws NameInUseException,
               WouldReplaceException,
               ModifyPermissionException {
	// data must be non-null, since toCharArray is called on it directly.
	return create(data.toCharArray(),name,schema,replace,sharing);
    }	
	
    public static ResourceHandle create(String data, String name, Schema schema, boolean replace)
	throws NameInUseException,
               WouldReplaceException,
               ModifyPermissionException {
	return create(data.toCharArray(),name,schema,replace,false);
    }	

    static ResourceHandle intern(HandleHolder holder) {
	ResourceHandle h = (ResourceHandle)holder.handle;
	if (h == null) {
	    // A schema number that lookupFixed cannot map makes intern return null instead of
	    // throwing.
	    Schema schema = Schema.lookupFixed(holder.schemaNumber);
	    if (schema != null)
		h = new ResourceHandle(holder.name,
				       schema,
				       holder.index,
				       holder.timestamp);
	}
	return h;
    }

    public int resolve() {
	throw new
	    Error("Resources can not be resolved:" + this + "." + "resolve");
    }
}
