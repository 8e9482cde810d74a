package oracle.aurora.rdbms.security;

import java.security.Permission;
import java.security.PermissionCollection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import oracle.aurora.rdbms.Schema;
import oracle.aurora.vm.Id;

/**
 * The SchemaPrivsPermissions of one schema: a privilege check is implied when the schema may
 * inherit the privileges of the schema that the check names (the current one when it names none).
 */
class SchemaPrivsPermissionCollection extends PermissionCollection {
    private final Schema schema;
    private final Vector permissions = new Vector();

    SchemaPrivsPermissionCollection(Id schema) {
        this.schema = (Schema)schema;
    }

    public void add(Permission permission) {
        if (isReadOnly())
            throw new SecurityException("attempt to add a Permission to a readonly PermissionCollection");
        permissions.add(permission);
    }

    public boolean implies(Permission permission) {
        if (SchemaPrivsPermission.implies(schema, permission))
            return true;
        for (int i = 0; i < permissions.size(); i++) {
            if (((Permission)permissions.get(i)).implies(permission))
                return true;
        }
        return false;
    }

    public Enumeration elements() {
        return Collections.enumeration(permissions);
    }
}
