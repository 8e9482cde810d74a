package oracle.aurora.rdbms.security;

import java.security.AccessControlException;
import java.security.Permission;
import java.security.PermissionCollection;

import compat.jdk.internal.reflect.Reflection;

import oracle.aurora.rdbms.Schema;
import oracle.aurora.vm.Id;

public final class SchemaPrivsPermission
extends AuroraPermission
implements SchemaPermission {

	    /** The class of this permission, used to recognize
	it in an {@link AccessControlException}.
	*/
	// Do it once, early, statically.
static final Class theClass = Reflection.getCallerClass(1);
	
    /** check only for true privileges */
    public static final int ERROR = 0;

    /**
	 * log the inheritance check instead of failing
	 */

    public static final int LOG = 1;

    /**
     * Does nothing when no SecurityManager is installed.
     */
    private static void check(SchemaPrivsPermission p) {
	SecurityManager sm = System.getSecurityManager();
	if (sm!=null) {
	    sm.checkPermission(p);
	}
    }
    
    /**
     * Built with a null schema, so its implies always returns false. It is only useful as the
     * implicand, and the current schema is substituted when it is checked.
     */
    public static final SchemaPrivsPermission INHERIT_PRIVS_ON_CURRENT_USER =
    new SchemaPrivsPermission(ERROR);

    public static final SchemaPrivsPermission LOG_INHERIT_PRIVS =
    new SchemaPrivsPermission(LOG);

    Schema schema;
    int kind;
    private static void checkInheritPrivs() {
      try {
        check(INHERIT_PRIVS_ON_CURRENT_USER);
      } catch (AccessControlException e) {
        // Only a denial caused by this permission class falls back to the schema-level check; any
        // other denial is rethrown unchanged.
        Permission p = e.getPermission();
        if (p == null || p.getClass() != theClass)
          throw e;
        else
          Schema.checkInheritPrivileges(Schema.CIP_SIGNAL);
      }
    }

    /** Checks for current user to grant any priv to another user.
      * Throws an exception if a priv can not be inheritted.
     */
 
    static public void checkInheritPrivileges() {
	// When the schema-level check passes, the SecurityManager is not consulted at all.
	if (Schema.checkInheritPrivileges(Schema.CIP_CHECK_PUBLIC_AND_RETURN))
	    return;
      	checkInheritPrivs();
    }

    public SchemaPrivsPermission(Schema s, int k) {
	// The name is "checking" only for ERROR; every other kind is named "logging".
	super(k == ERROR ? "checking" : "logging");
	schema = s;
	kind = k;
    }

    public SchemaPrivsPermission(Id schema) {
	// The Id must be a Schema; otherwise the cast throws ClassCastException.
	this((Schema)schema);
    }
   
    public SchemaPrivsPermission(Schema s) {
	this(s, ERROR);
    }

    /** Creates permission that implies the current user can't grant priv 
      * that he does not have 
      */
   
    public SchemaPrivsPermission(int k) {
	this((Schema)null, k);
    }

    /** Helper function. */

    static boolean implies(Schema to_schema, Permission implicand) {
	boolean result = false;
	// A null holder schema or a null or foreign implicand yields false.
	if (to_schema != null && implicand != null && implicand instanceof SchemaPrivsPermission) {
	    SchemaPrivsPermission spp = (SchemaPrivsPermission)implicand;
	    Schema on_schema = spp.schema;
	    if (on_schema == null) on_schema = Schema.currentSchema();

	    // For LOG the inheritance check is still run, but its outcome is only logged and the
	    // permission is always implied.
	    if (spp.kind != LOG) {
		result = Schema.checkInheritPrivileges (on_schema, to_schema);
	    } else {
		result = Schema.checkInheritPrivileges (on_schema, to_schema, Schema.CIP_CHECK_AND_RETURN);
		System.out.println(" user " + to_schema + (result ? " can    " : " can not") +
		" inherit privileges from user " + on_schema);
		result = true;
	    }
	}
	return result;
    }

    public boolean implies(Permission implicand) {
	return implies(schema,implicand);
    }

    public PermissionCollection implicitPermissions(Schema schema) {
	return new SchemaPrivsPermissionCollection(schema);
    }

    public PermissionCollection newPermissionCollection() {
	return new SchemaPrivsPermissionCollection(null);
    }

}
