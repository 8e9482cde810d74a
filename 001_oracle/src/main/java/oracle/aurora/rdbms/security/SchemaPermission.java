package oracle.aurora.rdbms.security;

import java.security.PermissionCollection;

import oracle.aurora.rdbms.Schema;

/**
 * A permission whose grants may also follow from the schema itself: a schema's protection domain
 * asks the permission for the collection of what the schema holds implicitly.
 */
public interface SchemaPermission {
    PermissionCollection implicitPermissions(Schema schema);
}
