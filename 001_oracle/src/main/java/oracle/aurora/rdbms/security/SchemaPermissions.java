package oracle.aurora.rdbms.security;

import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import oracle.aurora.vm.Id;

/** All the permissions that a schema is allowed based on all the grants and restricts in the
 * policy table.
 * Holds a list of grants and a list of restricts for each subclass of Permissions - Java Security
 * and OracleJServer.
 * When implies is called, generates the correct PermissionCollection to get the grants and
 * restricts for specified implicand.
 * If no restricts, implies returns true when any grant implies
 * If there are restricts, then we must check that each restrict that implies implicand is
 * paired with a grant that implies implicand and the restrict and they are related. That is that
 * only where the grant implies must the restriction implied.
 *
 * For example:
 * Suppose a schema is GRANTed {You can only read something} and RESTRICTED {You can only read A}.
 * Would want to check read(A) implies read (something) implies true
 *
 * Suppose a schema is GRANTed {You can only read A} and RESTRICTED {You can only read something}.
 * Would want to check read(something) implies read (A) implies false
 */
class SchemaPermissions extends PermissionCollection {
    /**
     * Holds one TypePermissions per exact permission class, built on first use and kept for the
     * life of this object.
     */
    Map /** Class -> TypePermissions */ typeCache;
    Id schema;
    PolicyTable table;

    SchemaPermissions(PolicyTable table, Id schema) {
        this.table = table;
        this.schema = schema;
        this.typeCache = new HashMap();
	// Read-only from construction; add does nothing in any case.
	setReadOnly();
    }

    /** Adding to SchemaPermissions not supported yet. doesn't make a difference here since
     *  the Table is immutable.
     */

    public void add(Permission perm) {
    }

    public synchronized Enumeration elements() {
	// elements() always reports the Java security permission class entry. When it is first built,
	// it is seeded with a SchemaPrivsPermission for this schema.
	Class permClass = PolicyTable.jsPermissionClass;
	TypePermissions result = (TypePermissions)typeCache.get(permClass);
	if (result == null) {
	    //Create object for JavaSecurity Permissions.
	    PermissionCollection allPermissions = new Permissions();
	    allPermissions.add(new SchemaPrivsPermission(schema));

	    result = new TypePermissions(table, schema, permClass, allPermissions);
	    typeCache.put(permClass, result);
	}
	return result.elements();
    };

    public boolean implies(Permission implicand) {
	return getTypePermissionsFor(implicand).implies(implicand);
    };

    synchronized TypePermissions getTypePermissionsFor(Permission implicand) {
	// The key is the implicand's runtime class, so each subclass gets its own entry and its own
	// rows.
	Class pClass = implicand.getClass();
	TypePermissions result = (TypePermissions)typeCache.get(pClass);
	if (result == null) {
	    // Permissions that supply no collection of their own fall back to a heterogeneous
	    // Permissions.
	    PermissionCollection accum = implicand.newPermissionCollection();
	    if (accum == null) {
		accum = new Permissions();
	    }
	    result = new TypePermissions(table, schema, pClass, accum);
	    typeCache.put(pClass, result);
	}
	return result;
    }

    public String toString() {
	return "SchemaPermissions:"+schema;
    }
}
