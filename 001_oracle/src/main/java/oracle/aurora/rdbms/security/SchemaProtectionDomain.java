/*
 * Ties a Java protection domain to a database schema: the code source carries the schema, and the
 * permissions come from the current policy table's proxy for that schema. Equality, hashing and
 * printing all go through that schema, so two domains for the same schema compare equal. A
 * permission check first runs the standard domain test and then, for SchemaJServerPermission only,
 * falls back to the schema's implicit permissions. Static helpers keep one lazily built system
 * domain for owner number zero and a per-schema cache for the other schemas.
 */
package oracle.aurora.rdbms.security;

import java.security.AccessControlContext;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import java.util.Hashtable;

import compat.jdk.internal.reflect.Reflection;

import oracle.aurora.rdbms.Schema;

/** Class to represent a ProtectionDomain that is correlated with a Schema.
 *  Implies should take properties of the User in question.
 *  Delegates additional checks to the schema's permissions.
 */

public  class SchemaProtectionDomain extends ProtectionDomain {
 
    /**
     * Owner number that selects the shared system domain instead of a per-schema one.
     */
    final static int SYSTEM_OWNER_NUMBER = 0;

    public static final Class<?> theClass = Reflection.getCallerClass(1);
    private static SchemaProtectionDomain sysProtectionDomain = null;
    private static AccessControlContext sysAccessControlContext = null;
    private static Hashtable /** Schema -> SchemaProtectionDomain */ schemaToDomain =
    new Hashtable();

    /**
     * The table is fetched from PolicyTableManager on each constructor call, so a new domain uses
     * whatever table is current at that moment.
     */
    private static PolicyTableProxy.TableGetter getter =
    new PolicyTableProxy.TableGetter() {
	public PolicyTable table() {
	    return PolicyTableManager.getTable();
	}	
    };

    public SchemaProtectionDomain(Schema schema) {
	super(new SchemaCodeSource(schema),
	    getter.table().getProxy(schema)
	    );
    }

    public SchemaProtectionDomain(Schema schema, Class clazz) {
	super(new SchemaCodeSource(schema,clazz),
	    getter.table().getProxy(schema)
	    );
    }

    /** Get the schema used to create this.
      * No guarantee that any other instance of SchemaProtectionDomain
      * will have the same Schema.
      */

    public Schema getSchema() {
	// The cast holds because both constructors pass a SchemaCodeSource.
	return ((SchemaCodeSource)getCodeSource()).getSchema();
    }

    public int hashCode() {
	return getSchema().hashCode();
    }

    public boolean equals(Object rhs) {
	boolean result;
	if (rhs instanceof SchemaProtectionDomain) {
	    // Only the schemas are compared; the code source class and the permissions are ignored,
	    // which matches hashCode.
	    result = getSchema().equals(((SchemaProtectionDomain)rhs).getSchema());
	} else {
	    result = super.equals(rhs);
	}
	return result;
    }

    public String toString() {
	return getSchema().toString();
    }

    public boolean implies(Permission p) {
	// If the base check already grants p, the implicit permissions are never consulted.
	boolean result = super.implies(p);
	if (!result && p instanceof SchemaJServerPermission){
	  // allows implicit permissions of the schema a way in.
	  PermissionCollection tester
	    = ((SchemaJServerPermission)p).implicitPermissions(getSchema());
	  result = tester.implies(p);
	}
	return result;
    }


    /**
     * Synchronized so that concurrent first calls build only one system domain.
     */
    public static synchronized SchemaProtectionDomain getSysProtectionDomain() {
	if (sysProtectionDomain == null) {
	    sysProtectionDomain = new SysProtectionDomain();
	}
	return sysProtectionDomain;
    }

    private static synchronized AccessControlContext getSysAccessControlContext() {
	if (sysAccessControlContext == null) {
	    // The context holds just the system domain, so checks run against it see only that
	    // domain's permissions.
	    ProtectionDomain pda[] = { getSysProtectionDomain() };
	    sysAccessControlContext = new AccessControlContext(pda);
	}
	return sysAccessControlContext;
    }

    private static SchemaProtectionDomain getProtectionDomain(Schema s) {
	SchemaProtectionDomain result;
	// Owner number zero always maps to the shared system domain and never enters schemaToDomain.
	if (s.ownerNumber() == SYSTEM_OWNER_NUMBER) {
	    result = getSysProtectionDomain();
	} else {
	    // Every other schema gets one cached domain, created on the first request and reused
	    // afterwards.
	    result = (SchemaProtectionDomain)schemaToDomain.get(s);
	    if (result == null) {
		result = new SchemaProtectionDomain(s);
		schemaToDomain.put(s,result);
	    }
	}
	return result;

    }

    private static ProtectionDomain ownerProtectionDomain(int ownerNumber) {
	// Unlike getProtectionDomain, a non-system owner gets a fresh, uncached domain on every call.
	if (ownerNumber == SYSTEM_OWNER_NUMBER)
	    return getSysProtectionDomain();
	else
	    return new SchemaProtectionDomain(Schema.lookup(ownerNumber));
    }

    private static ProtectionDomain fabricateProtectionDomain(int owner) {
	return new SchemaProtectionDomain(Schema.lookup(owner));	
    }

    private static ProtectionDomain fabricateProtectionDomain(int owner, Class clazz) {
	return new SchemaProtectionDomain(Schema.lookup(owner), clazz);
    }

    /**
     * True only when the manager's debug level is above 3.
     */
    private static boolean debugFlag() {
        return PolicyTableManager.getDebugLevel() > 3;
    }
}
