package oracle.aurora.rdbms;

import java.io.IOException;
import java.io.InputStream;

import oracle.sql.CHAR;

/** Handles referencing shared data objects stored in a schema.
**/

public final class SharedDataHandle extends ReferencingHandle {

    SharedDataHandle(String name,Schema schema,long index,byte[] timestamp) {
        super(name,schema,index,timestamp);
    }

    // --------------
    // Handle Methods
    // --------------

    public int type() {
        return 56 ;
    }

    // Native creation flags
    
    /** Replace an existing object **/
    private static final int REPLACE = 1 ;
   
    /** Fix data in session memory **/
    private static final int FIXED_IN_SESSION = 2 ;
    
    /** Makes session protected **/
    private static final int REPLACABLE = 4 ;
    
    /** Makes available for scavanging **/
    private static final int SHARING = 16 ;
    
    private static final int POLICY_OBJECT = 32 ;
    
    // Native methods
    
    private native static void create(String name,CHAR schema,Object root,int flags,HandleHolder handle,String policyObjectName)
        throws NameInUseException,WouldReplaceException,ModifyPermissionException ;

    private native Object access(int flags)
        throws ClassNotFoundException ;
        
    
    // This prefix is special. If a replacable shared object with this prefix
    // is created in the OJVMSYS schema, then mark it as a policy object.
    private static String POLICY_OBJECT_PREFIX = "JAVA$POLICY$SHARED" ;
    /** Create a SharedDataHandle object referening an instance of name
        the value passed. NOTE: that the nature of the actual data and
        its representation is up to the caller.
        @param name Name of the data
        @param schema Owner of the data
        @param root Top level Java value
        @param replace if true, replace existing object if it exists
        @param fixed if true data is fixed in callers heap session memory
        @param replacable if true data is session protected
        @param sharing if true is available for scavanging
    **/
    public static SharedDataHandle create(String name,Schema schema,Object root,boolean replace,boolean fixed ,boolean replacable,boolean sharing)
        throws NameInUseException,WouldReplaceException,ModifyPermissionException {
        return create(name, schema, root, replace, fixed, replacable, sharing, false);
    }
    
    private static  SharedDataHandle create(String name,Schema schema,Object root,boolean replace,boolean fixed ,boolean replacable,boolean sharing, boolean policyObject)
        throws NameInUseException,WouldReplaceException,ModifyPermissionException {
        // A null schema means the current schema. This is resolved before the NoSchema test.
        if (schema == null) schema = Schema.currentSchema();
        if (name == null)
            throw new IllegalArgumentException("Null name supplied") ;
        // Names must be non-empty and must not start with '/'.
        if (name.length() == 0 || name.charAt(0) == '/')
            throw new IllegalArgumentException("Illegal name supplied") ;
        if (schema instanceof oracle.aurora.rdbms.NoSchema)
            throw new IllegalArgumentException("Schema instanceof NoSchema");
        if (root == null)
            throw new IllegalArgumentException("Null root supplied") ;
        CHAR schemaName = schema.name() ;
        HandleHolder holder = new HandleHolder() ;
        // Each option is one bit; e.g. replace plus sharing gives 1 | 16 = 17.
        int flags = (replace ? REPLACE : 0) | (fixed ? FIXED_IN_SESSION : 0) | (replacable ? REPLACABLE : 0) | (sharing ? SHARING : 0) | (policyObject ? POLICY_OBJECT : 0) ;

        try {
            // The policy-object name argument is always null here; only the POLICY_OBJECT bit in
            // flags marks a policy object.
            create(name,schemaName,root,flags,holder, null);
        } catch (KGEException e) {
            e.amendMessageAndRethrow("SharedDataHandle.create for "+schema.toString()+"."+name);
        }
        
        // Native code may return a handle in holder. Otherwise one is built from the returned
        // name, index and timestamp, paired with the schema passed in.
        SharedDataHandle h = (SharedDataHandle)holder.handle ;
        if (h == null) h = new SharedDataHandle(holder.name,schema,holder.index,holder.timestamp);
        return h ;
    }

    /** Create a SharedDataHandle object referening an instance of name
        the value passed. NOTE: that the nature of the actual data and
        its representation is up to the caller.
        @param name Name of the data
        @param schema Owner of the data
        @param root Top level Java value
        @param replace if true, replace existing object if it exists
    **/
    public static SharedDataHandle create(String name,Schema schema,Object root,boolean replace)
        throws NameInUseException,WouldReplaceException,ModifyPermissionException {
        return create(name,schema,root,replace,false,false,false);
    }

    /** Create a SharedDataHandle object referening an instance of name
        the value passed. NOTE: that the nature of the actual data and
        its representation is up to the caller.
        @param name Name of the data
        @param schema Owner of the data
        @param root Top level Java value
        @param replace if true, replace existing object if it exists
        @param fixed if true data is fixed in callers heap session memory
    **/
    public static SharedDataHandle create(String name,Schema schema,Object root,boolean replace,boolean fixed)
        throws NameInUseException,WouldReplaceException,ModifyPermissionException {
        return create(name,schema,root,replace,fixed,false,false);
    }

    /**
    * Creates shared object that is safely replacable.
    **/

    public static SharedDataHandle
    createReplacable(String name,Schema schema,Object root,
                     boolean replace,boolean fixed)
        throws NameInUseException,WouldReplaceException,ModifyPermissionException {
        // Only replacable objects in OJVMSYS whose name starts with the prefix are flagged; the
        // public create overloads never set the flag. name is dereferenced here, so a null name
        // throws NullPointerException rather than the IllegalArgumentException from create.
        boolean isPolicyObject = (schema == Schema.ojvmSysSchema) && name.startsWith(POLICY_OBJECT_PREFIX);
        return create(name,schema,root,replace,fixed,true,false,isPolicyObject);
    }

    /** Find the Java value instance referenced by this shared data handle.
    **/
    public Object access()
        throws ClassNotFoundException {
        return access(0);
    }
    /**
     *  return the name of the contained entity, or null if it cannot
     *  be read from the stored data
     */
    String sharedPrivateClassName() {
	String result = null;
	// The read assumes this layout: 8 skipped bytes, a 4-byte big-endian offset, a skip by that
	// offset, then a 2-byte big-endian length followed by that many UTF-8 bytes. For example,
	// offset bytes 00 00 00 10 give pos 16.
	if (name.startsWith("prv//////")) {
	    try { 
		InputStream s = inputStream();
		int available = s.available();
		// More than 14 bytes are required before any field is read. A short, empty or failed read
		// leaves the result null.
		if (available > 8+4+2) {
		    int pos = 0;
		    s.skip(8);
		    pos = (s.read()<<24) + (s.read()<<16) + (s.read()<<8) + (s.read()<<0);
		    if (available >= pos+2) {
			s.skip(pos);
			int len = (s.read()<<8) + (s.read()<<0);
			if (len > 0 && available >= pos+2+len) { 
			    byte[] b = new byte[len]; 
			    // The name is used only when the full len bytes arrive in one read.
			    if (s.read(b) == len) { 
			        String tmp = new String(b,"UTF8"); 	
				result = tmp;
			    }
			}
		    } 
		}
	    }
	    catch (IOException e) { }
	}
	return result;
    }
}
