/*
 * Handle of a Java source in a schema. create checks its arguments, fills the default schema and
 * resolver, packs the options into flag bits and calls the native create. That call fills a
 * HandleHolder either with an existing handle or with the name, index and timestamp to build a new
 * one. intern turns a holder filled elsewhere into a handle in the same way.
 */
package oracle.aurora.rdbms;

/**
 * A Java source.
 */
public final class SourceHandle extends Handle {
    SourceHandle(String name, Schema schema, long index, byte[] timestamp) {
        super(name, schema, index, timestamp);
    }

    public int type() { return SOURCE; }

    private static native void create(byte[] source, String name, int ownerNumber,
				      String[] patterns, int[] ownerNumbers, int flags,
				      HandleHolder holder, String aNOTNeeded)
	throws NameInUseException, WouldReplaceException, ModifyPermissionException;

    /**
     * Creates the source in the schema (the current schema when null); its classes are resolved
     * with the resolver (the schema's default when null).  The flags are those of
     * ClassHandle.create: 1 definer's rights, 2 allow replace, 8 resolve, 16 share.
     */
    public static SourceHandle create(byte[] source, String name, Schema schema, Resolver resolver,
				      boolean definersRights, boolean allowReplace,
				      boolean andResolve, boolean share)
	throws NameInUseException, WouldReplaceException, ModifyPermissionException {
	if (source == null) throw new IllegalArgumentException("source can not be null");
	if (schema == null) schema = Schema.currentSchema();
	if (schema instanceof NoSchema)
	    throw new IllegalArgumentException("Schema instanceof NoSchema");
	if (resolver == null) resolver = Resolver.defaultCreateHandleResolver(schema);
	// For example, definer's rights with resolve and no replace or share gives 1 | 8 = 9.
	int flags = (definersRights ? 1 : 0) | (allowReplace ? 2 : 0)
	    | (andResolve ? 8 : 0) | (share ? 16 : 0);
	HandleHolder holder = new HandleHolder();
	try {
	    create(source, name, schema.ownerNumber(), resolver.patterns(),
		   resolver.ownerNumbers(), flags, holder, null);
	} catch (KGEException e) {
	    // Prefixes the schema to the message and always throws, so the lines below run only after
	    // a successful native call.
	    e.amendMessageAndRethrow("SourceHandle.create in schema " + schema.toString());
	}
	SourceHandle h = (SourceHandle) holder.handle;
	if (h == null)
	    h = new SourceHandle(holder.name, schema, holder.index, holder.timestamp);
	return h;
    }

    static SourceHandle intern(HandleHolder holder) {
	SourceHandle h = (SourceHandle) holder.handle;
	if (h == null) {
	    // Yields null when no handle was given and the holder's schema number maps to no fixed
	    // schema.
	    Schema schema = Schema.lookupFixed(holder.schemaNumber);
	    if (schema != null)
		h = new SourceHandle(holder.name, schema, holder.index, holder.timestamp);
	}
	return h;
    }
}
