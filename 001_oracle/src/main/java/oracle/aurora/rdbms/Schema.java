package oracle.aurora.rdbms;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.memoryManager.EndOfCallRegistry;
import oracle.aurora.vm.Id;
import oracle.aurora.vm.IdNotFoundException;
import oracle.sql.CHAR;

/**
 * Instances of this class represent the schema portion of a Lite Name.
 * Internally, any such schema is represented by an owner number and a
 * short name. The intern/lookup functions here ensure there is always
 * a 1:1 mapping between schemas and their owner numbers.
 */

public class Schema implements Id {

    // SYS - The two fixed schemas
    /** System (SYS) schema */
    public static final int SYSTEM_OWNER_NUMBER = 0;
    /** PUBLIC schema */
    public static final int PUBLIC_OWNER_NUMBER = 1;

    // Special values to indicate no schema or dynamic schema.
    /** No Schema associated */
    protected static final int NO_OWNER_NUMBER = -1;
    /** Run under CALLER rights schema */
    protected static final int DYNAMIC_OWNER_NUMBER = -2;
    /** LOGIN_USER schema */
    protected static final int LOGIN_OWNER_NUMBER = -3;

    /** Table implementation depends on there being a 1:1 mapping between
        schema instances and their owner numbers. This holds that mapping. **/
    private static final Hashtable table = new Hashtable();

    /** Pre allocated schema instance used for probing the above mapping */
    private static final Schema key = new Schema();

    /** Flag set when the end-of-call callback has been registered */
    private static boolean set = false;

    /**
    * Clears the cached roles of all interned schemas.
    **/
    static void clearCachedSchemaRoles() {
        // Only the role caches are dropped; the interned schemas stay in the table. Resetting set
        // makes the next hasRole call register the end-of-call callback again.
        for (Enumeration schemas = table.keys(); schemas.hasMoreElements();)
            ((Schema) schemas.nextElement()).clearCachedRoles();
        set = false;
    }

    /** System Java schema name */
    protected static CHAR systemCharName;
    protected static String systemStringName;

    /** Special schema owner number (associated with JAVASYS) */
    protected static int javaSysOwnerNumber = -1;
    /** System Java schema name */
    protected static CHAR javaSysCharName;
    protected static String javaSysStringName;

    /** Special schema owner number (associated with JAVAUSER) */
    protected static int javaUserOwnerNumber = -1;
    /** User java schema name */
    protected static CHAR javaUserCharName;
    protected static String javaUserStringName;

    /** Special schema owner number (associated with OJVMSYS) */
    protected static int ojvmSysOwnerNumber = -1;
    /** System Java schema name */
    protected static CHAR ojvmSysCharName;
    protected static String ojvmSysStringName;

    protected static CHAR noSchemaCharName;
    protected static final String noSchemaStringName = "-";

    // Actual fields.

    /** The short name of this schema instance **/
    protected CHAR charName;

    /** The short name, converted to the default Java name representation **/
    protected String stringName;

    /** Value used for equality checking - this is the schema object number **/
    protected int ownerNumberField;

    /** Maintains base schema info for special editions handling **/
    protected Schema baseSchema;
    /** Maintains edition object for special editions handling **/
    protected EditionHandle edition;

    /** Set once the edition info has been initialized **/
    protected boolean editionInitialized;

    /** This is not critical and does not need synchronizing */
    private Hashtable cachedRoles;

    /** The singleton preallocated Java system schema. */
    public static final SystemSchema systemSchema = SchemaReadOnly.systemSchema ;

    /** The singleton preallocated public schema. */
    public static final PublicSchema publicSchema = new PublicSchema();

    /** The singleton preallocated dynamic schema. (used for run under CALLER rights). */
    public static final DynamicSchema dynamicSchema = SchemaReadOnly.dynamicSchema ;

    /** The singleton class used to represent no schema state */
    public static final NoSchema noSchema = SchemaReadOnly.noSchema ;

    /** The singleton preallocated login schema. (used for run under LOGIN_USER rights). */
    public static final LoginSchema loginSchema = SchemaReadOnly.loginSchema ;

    /** The singleton preallocated Java privileged schema. (JAVASYS user) */
    public static final JavaSysSchema javaSysPrivSchema = SchemaReadOnly.javaSysPrivSchema ;

    /** The singleton preallocated Java privileged schema. (JAVAUSER user) */
    public static final JavaUserSchema javaUserPrivSchema = SchemaReadOnly.javaUserPrivSchema ;

    /** The singleton preallocated OJVM system privileged schema. (OJVMSYS user) */
    public static final OjvmSysSchema ojvmSysSchema = SchemaReadOnly.ojvmSysSchema ;

    // Actions for checkInheritPrivileges
    public static final int CIP_CHECK_AND_SIGNAL = 0;
    public static final int CIP_CHECK_AND_RETURN = 1;
    public static final int CIP_SIGNAL = 2;
    public static final int CIP_CHECK_PUBLIC_AND_RETURN = 3;

    /*
     * Static initializer - places the preallocated schemas into the intern table.
     */
    static {
        // Interning the preallocated instances makes get(int) return these singletons for their
        // owner numbers, so later lookups reuse them instead of building duplicates. The dynamic,
        // login and no-schema singletons are not interned; their negative numbers are resolved by
        // the switch in lookup(int, Schema).
        systemSchema.intern();
        publicSchema.intern();
        javaSysPrivSchema.intern();
        javaUserPrivSchema.intern();
        ojvmSysSchema.intern();
    }

    /*
     * Package constructor - used during static initializers and
     * before init() is called.
     */
    Schema() {
    }

    /** Contructor used for normal schemas
    * Should only be called to create singletons or prior to adding to the intern table.
    * Actually creates a schema instance. Does not install it in any tables.
    */
    protected Schema(CHAR name,int ownerno) {
        charName = name ;
        ownerNumberField = ownerno ;
    }

    /**
    * Initialization used by subclasses to initialize fields
    */
    protected void init(CHAR c,int ownerno) {
        charName = c ;
        ownerNumberField = ownerno ;
    }

    /**
    * Does CHAR lookup first by conversion, punting on errors.
    */
    public static Schema lookup(String name) {
        CHAR cname = null ;
        // If conversion fails, no schema is found and null is returned.
        try {cname = new CHAR(name,CHAR.DEFAULT_CHARSET);}
        catch (SQLException oops) {return null;} ;
        return lookup(cname);
    }

    /**
    *  Lookup a Schema instance by its CHAR name.
    *
    *  Search handles a couple of special cases.
    *   1. the lookup routines return 1 for "public"
    *   2. a negative owner number matching the no schema name gives noSchema.
    **/
    public static Schema lookup(CHAR name) {
        Schema result = null ;
        // Roles are not accepted here (allowRole false). A negative result means the name is not a
        // user, or it is the no-schema marker.
        int ownerno = lookupOwnerNumber(name,false,false,false,null);
        // get probes the intern table with the shared key, so an existing instance is reused and
        // each owner number keeps a single object.
        result = Schema.get(ownerno) ;
        if (result == null) {
            if (ownerno >= 0){
                // PUBLIC maps to its singleton rather than a fresh instance, which keeps the
                // mapping 1:1.
                if (ownerno == PUBLIC_OWNER_NUMBER)
                    result = publicSchema;
                else {
                    // New instances are interned at once, so later lookups of the same number
                    // return this same object.
                    result = new Schema() ;
                    result.init(name,ownerno);
                    result.intern() ;
               }
            }
            else if (name.equals(noSchema.name()))
                result = noSchema;
        }
        // The result is null when the name resolves to a negative number other than the no-schema
        // marker.
        return result ;
    }

    /**
    * Lookup schema instance by owner number
    */
    public static Schema lookup(int ownerNumber) {
        return Schema.lookup(ownerNumber,null);
    }

    /**
    * Internal lookup function used by subclasses. Normally not used.
    */
    static Schema lookup(int ownerNumber,Schema initee) {
        Schema result = null ;
        switch (ownerNumber) {
        case NO_OWNER_NUMBER :
        result = Schema.noSchema;
        break ;
        case DYNAMIC_OWNER_NUMBER :
            result = Schema.dynamicSchema;
            break;
        case LOGIN_OWNER_NUMBER:
            {
                // LOGIN_USER has no interned singleton. It is resolved by asking native code for
                // its name and looking that name up. A null name gives a null result.
                CHAR lname = lookupName(ownerNumber,false,false,false,null);
                if (lname != null) result = lookup(lname);
                break;
            }
        case SYSTEM_OWNER_NUMBER :
        case PUBLIC_OWNER_NUMBER :
            // With an initee, SYS and PUBLIC fall through to the default branch. Without one, the
            // singletons are returned directly.
            if (initee == null) {
                if (ownerNumber == PUBLIC_OWNER_NUMBER) result = Schema.publicSchema;
                else result = Schema.systemSchema;
                break ;
            }
            // otherwise go to default and populate initee
        default :
            // Any other negative number leaves the result null.
            if (ownerNumber >= 0) {
            result = Schema.get(ownerNumber);
            if (result == null) {
                CHAR name = lookupName(ownerNumber,false,false,false,null);
                // A number with no current or old user returns null and interns nothing.
                if (name == null)
                    // no such current or old user
                    return null;
                // initee lets a caller's subclass instance be interned under this number in place
                // of a plain Schema.
                if (initee == null) initee = new Schema();
                initee.init(name,ownerNumber);
                initee.intern();
                result = initee;
                }
            }
        }
        return result ;
    }

    /**
    * Lookup by owner number, resolving the dynamic schema to the current
    * schema. Returns null for special (negative) schemas.
    **/

    public static Schema lookupFixed(int ownerNumber) {
        Schema s = lookup(ownerNumber) ;
       // The caller-rights schema is replaced by the current schema. Any remaining negative number
       // becomes null, so the result is either null or a schema numbered 0 or above.
       if (s == dynamicSchema) s = currentSchema() ;
       if (s != null && s.ownerNumberField < 0) s = null ;
        return s ;
    }

    /**
    * Lookup function to get schema owner number.
    **/
    public static int
    lookupOwnerNumber(CHAR name,boolean allowRole,boolean disallowPublic, boolean disallowNonRole, boolean[] isRole) {
        // The no-schema marker name is mapped to NO_OWNER_NUMBER here; native code never sees it.
        if (name.equals(noSchema.name()))
            return NO_OWNER_NUMBER ; // decode no schema
        return lookupNumber(name,allowRole,disallowPublic,disallowNonRole, isRole) ;
    }

    /**
    * Lookup function to get schema owner number from a String name.
    **/
    public static int
    lookupOwnerNumber(String name,boolean allowRole,boolean disallowPublic, boolean disallowNonRole, boolean[] isRole)
    throws SQLException {
        // Unlike lookup(String), a conversion failure here propagates as SQLException.
        return lookupOwnerNumber(new CHAR(name,CHAR.DEFAULT_CHARSET),allowRole,disallowPublic,disallowNonRole, isRole);
    }

    /**
    * Special lookup function to get schema name from owner number. Does
    * not intern the schema.
    **/
    public static String
    lookupOwnerName(int ownerNumber, boolean allowRole,boolean disallowPublic, boolean disallowNonRole, boolean[] isRole) {
        String result = null;
        // isRole is reset first, because the fixed-number cases below never consult native code
        // and so never set it.
        if (isRole != null) isRole[0] = false;
        switch (ownerNumber) {
        case SYSTEM_OWNER_NUMBER :
            // disallowNonRole excludes SYS, PUBLIC and the dynamic schema. PUBLIC is also excluded
            // by disallowPublic.
            if (disallowNonRole)
                result=null;
            else
                result=systemSchema.toString();
            break ;
        case PUBLIC_OWNER_NUMBER :
            if (disallowPublic || disallowNonRole)
                result=null;
            else
                result=publicSchema.toString();
            break ;
        case DYNAMIC_OWNER_NUMBER :
            if (disallowNonRole)
                result=null;
            else
                result=dynamicSchema.toString();
            break ;
        case NO_OWNER_NUMBER :
            // The no-schema name is returned whatever the flags are.
            result = noSchema.toString();
            break ;
        case LOGIN_OWNER_NUMBER:
            // handled like the default case.
        default :
            // LOGIN_OWNER_NUMBER goes to the native name lookup like ordinary numbers. Other
            // negative numbers fall out of the switch with null.
            if (ownerNumber >= 0 || ownerNumber == LOGIN_OWNER_NUMBER) {
                CHAR cname = lookupName(ownerNumber,allowRole,disallowPublic,disallowNonRole, isRole);
                if (cname != null)
                    result = cname.toString();
                break ;
            }
        }
        return result;
    }

    /**
    * Returns the schema for the current owner number.
    **/
    public static Schema currentSchema() {
        // A null name asks the native lookup for the current owner number.
        int currentOwnerNumber = lookupNumber(null,false,false,false,null) ;
        return lookup(currentOwnerNumber) ;
    }

    /*
    * The next methods are public methods representing the Id portion of the class.
    */

    /**
    * Access to the short name representation of the schema as a CHAR.
    **/
    public CHAR name() {
        return charName ;
    }

    /**
    * Convert the CHAR name to a default java world string representation
    **/
    public String toString() {
        // The string is computed once and cached. The probe key and nameless instances return text
        // without caching it.
        if (stringName == null)  {
            if (this == key) return "Internal lookup key Schema" ;

            CHAR n = name();
            if (n == null) return "Schema number: "+ownerNumberField+", name unknown" ;
            else stringName = n.toString() ;
            // The first call here triggers edition initialization. For a named edition the cached
            // string becomes the base schema's name plus the edition name, e.g. A[edition E1].
            if (edition() != null) stringName = baseSchema.toString() + "[edition " + edition.name() + "]";
        }
        return stringName ;
    }

    /**
    * Access to the numeric version of the schema name
    **/
    public int ownerNumber() {
        return ownerNumberField ;
    }

    /**
    * Figure out whether this is an edition and populate baseSchema and edition appropriately.
    * Once this method is called, edition field will be null if and only if this is not a named edition.
    */

    protected void initializeEditionInfo() {
	HandleHolder holder = new HandleHolder();
	// Native code fills holder only for a named edition and returns the base schema's owner
	// number. A null holder.name means no edition.
	int baseSchemaNumber = initializeEditionInfo(holder);
	if (holder.name != null) edition = new EditionHandle(holder.name, systemSchema, holder.index, holder.timestamp);
	// baseSchema is looked up even when this is not an edition.
	baseSchema = lookup(baseSchemaNumber);
	// Set last, so baseSchema() and edition() trigger initialization only until it has completed
	// once.
	editionInitialized = true;
    }

    /**
    * Get the base schema object for this schema.
    */
    public Schema baseSchema() {
        if (!editionInitialized) initializeEditionInfo();
        return baseSchema;
    }

    /**
    * Get the edition object for this schema. Result will be null unless
    * this is a named edition schema.
    */
    public EditionHandle edition() {
        if (!editionInitialized) initializeEditionInfo();
        return edition;
    }

    /*
    * The following Object methods are based on the owner number.
    */

    /**
    * Overload hash code to take the owner number.
    **/
    public int hashCode() {
        // Hashing and equality use only the owner number. That is what lets get() probe the table
        // with the reused key instance.
        return ownerNumberField ;
    }

    /**
    * Overload equality to take the ownernumber
    **/
    public boolean equals(Object obj) {
        // Instances of different subclasses with the same owner number compare equal.
        return obj instanceof Schema && ((Schema)obj).ownerNumber() == ownerNumberField;
    }
    public boolean equals(int id) {
        return id == ownerNumberField;
    }

    /**
    * Internal intern function for registering schema instances. Should
    * only be called once for each Schema instance, after init(CHAR,int)
    * has set up its fields.
    **/
    protected void intern() {
        // Interning a second instance with the same owner number replaces the stored value, so
        // get() then returns the newer instance.
        table.put(this,this) ;
    }

    /**
    * Get function for looking up schema instance (used internally).
    * Uses the preallocated key var in combination with local
    * hashtable of schemas.
    **/
    protected static Schema get(int ownerNumber) {
        // Mutates the shared key. The probe works because hashCode and equals read only
        // ownerNumberField.
        key.ownerNumberField = ownerNumber ;
        return (Schema)table.get(key) ;
    }

    /**
    * Get the list of roles for the given schema.
    **/
    public int[] getGrantedRoles() {
        return DbmsJava.grantedRoles(ownerNumber(),true);
    }

    /**
    * JNI Lookup name from owner number lookup.
    **/
    protected final native static CHAR lookupName(int ownerNumber,boolean allowRole,boolean disallowPublic,boolean disallowNonRole, boolean[] isRole);


    /**
    * JNI owner number lookup.
    **/
    protected final native static int lookupNumber(CHAR name,boolean allowRole,boolean disallowPublic,boolean disallowNonRole, boolean[] isRole);


    /**
    * Unchecked JNI owner number lookup.
    **/
    protected final native static int lookupNumber(int ownerNumber);

    /**
     * Utility for finding edition information for a given schema
     */
    protected native int initializeEditionInfo(HandleHolder holderResult);

    /*
    * Role handling
    */

    private void clearCachedRoles() {
        if (cachedRoles != null) cachedRoles = null;
    }

    public boolean hasRole(int role) {
        // An unknown role number gives false rather than an exception.
        Schema r = lookupRole(role);
        if (r == null) return false;
        else return hasRole(r);
    }

    public boolean hasRole(Schema role) {
      if (role == null)
        throw new IllegalArgumentException("Role is null");

      // Register to close caches at end-of-call
      if (!set) {
        // The callback is registered once; clearCachedSchemaRoles resets the flag so it can be
        // registered again.
        EndOfCallRegistry.registerCallback(systemSchema);
	set = true;
      }
      // Each schema instance keeps its own role-to-Boolean cache. Both positive and negative
      // answers stay cached until cleared.
      if (cachedRoles == null) {
        cachedRoles = new Hashtable();
      }
      else {
        Boolean hasRole = (Boolean) cachedRoles.get(role);
        if (hasRole != null) {
          return hasRole.booleanValue() ;
        }
	// Not cached; fall through and find out.
      }
      boolean reallyHasRole = DbmsJava.hasRole_(ownerNumberField, role.ownerNumber());
      if (reallyHasRole) {
          cachedRoles.put(role, Boolean.TRUE);
          return true;
      }
      else {
          cachedRoles.put(role, Boolean.FALSE);
          return false;
      }
    }

    public boolean hasRole(String rolename) {
      // A name that resolves to no role gives null, which hasRole(Schema) rejects with
      // IllegalArgumentException.
      return hasRole(lookupRole(rolename));
    }

    /** Interface to directly lookup roles by name.
    **/
    public static Schema lookupRole(CHAR name) {
        Schema result = null ;
        // The flags restrict the native lookup to roles and exclude PUBLIC. Roles share the intern
        // table with user schemas, keyed by owner number.
        int ownerno = lookupNumber(name,true,true,true,null);
        result = Schema.get(ownerno) ;
        if (result == null && ownerno >= 0){
            if (ownerno == PUBLIC_OWNER_NUMBER)
                result = publicSchema;
            else {
                result = new Schema() ;
                result.init(name,ownerno);
                result.intern() ;
           }
        }
        return result ;
    }

    public static Schema lookupRole(int ownerno) {
        Schema result = get(ownerno) ;
        if (result != null) return result;

        // Same role-only flags as lookupRole(CHAR). A null name means no current or old role.
        CHAR name = lookupName(ownerno,true,true,true,null);
        if (name == null)
          // no such current or old role
          return null;

        result = new Schema() ;
        result.init(name,ownerno);
        result.intern() ;
        return result;
    }
    /**
    * Does CHAR conversion and invokes above version.
    */
    public static Schema lookupRole(String name){
        CHAR cname = null ;
        try {cname = new CHAR(name,CHAR.DEFAULT_CHARSET);}
        catch (SQLException oops) {return null;} ;
        return lookupRole(cname);
    }

    /*
    * Abstract method implementations
    */

    // Return the concrete schema (this one)
    public Schema concreteSchema() {
        return this;
    }

    public boolean isConcrete() {
        return true;
    }

    // Test whether obj is a schema with the same owner number
    public boolean resolvesTo(Object obj) {
        return obj instanceof Schema && ((Schema)obj).ownerNumber() == ownerNumber();
    }

    // Return the id for this symbol class.
    public Id getId() {
        return this;
    }

    // Class loading used by lookupClass
    public Class lookupClass(String name) throws ClassNotFoundException {
        return DbmsJava.classForNameAndSchema(name,this);
    }

    // Get the name
    public final String getName() {
        return this.toString();
    }

    public long getNumber() {
        return this.ownerNumber();
    }

    // Test for role membership
    public boolean inGroup(Id group) {
        return hasRole((int)group.getNumber());
    }

    public Id[] getGroups() {
        int[] ints = getGrantedRoles();
        // A null role array gives an empty result.
        int nids = ints==null ? 0 : ints.length;
	Id[] ids = new Id[nids];
	for (int xId=0; xId<nids; xId++) {
	    try {
		int id = ints[xId];
		// Owner number 1 is PUBLIC_OWNER_NUMBER.
		if (id == 1)
		{
		    // PUBLIC should be first if present.
		    // Shouldn't be nec. for enforcement, as that doesn't depend on order,
		    // but it makes it more useful for callers.
		    if (xId == 0)
			ids[xId] = publicSchema;
		    else
		    {
			// Swapping keeps PUBLIC at index 0. For example, roles [7, 1] end up as [PUBLIC, id of
			// 7].
			ids[xId] = ids[0];
			ids[0] = publicSchema;
		    }
	        }
		else
			ids[xId] = systemSchema.getId(id);
	    }
	    catch (IdNotFoundException ex) {
		// We found a dangling grant.
		ids[xId] = systemSchema.invalidId();
	    }
	}
	return ids;
    }

    /** Check for INHERIT PRIVILEGES privilege.
	@param on_user schema for which other users can inherit privileges granted to it
	@param to_user schema which needs to inherit privileges from on_user
	@param action one of CIP_CHECK_AND_SIGNAL, CIP_CHECK_AND_RETURN, CIP_SIGNAL
		      CIP_CHECK_PUBLIC_AND_RETURN
	@returns true if to_user can inherit privileges from on_user
     */
    public static boolean checkInheritPrivileges(Schema on_user, Schema to_user, int action) {
      if (on_user == null )
        throw new IllegalArgumentException ("on_user must not be be null");
      if (to_user == null)
        throw new IllegalArgumentException ("to_user must not be be null");
      
      int on_user_id = on_user.ownerNumber();
      int  to_user_id = to_user.ownerNumber();
      return checkInheritPrivileges_ (on_user_id, to_user_id, action);
    }
    public static boolean checkInheritPrivileges(Schema on_user, Schema to_user) {
      return checkInheritPrivileges(on_user, to_user, CIP_CHECK_AND_SIGNAL /*check_and_signal*/);
    }
    /* Check INHERIT PRIVILEGES privilege of currentSchema() against PUBLIC
    * @param action checking to do
    */
    public static boolean checkInheritPrivileges(int action) { 
      // The current schema is on_user and PUBLIC is to_user.
      return checkInheritPrivileges(currentSchema(), publicSchema,action);
    }


    // JNI method to do actual check (implementation).
    //@param 
    // on_user schema on which privs are granted
    // to_user schema which need to inherit the privileges
    // action checking to do
    // 0 - check_and_signal, 
    // 1 - check_and_return, 
    // 2 - only_signal, 
    // 3 check_public_and_return -- check inherit privileges on PUBLIC 
    // return - whether to_user can inherit privileges from on_user
    private static native boolean checkInheritPrivileges_(int on_user_id, int to_user_id, int action);
}
