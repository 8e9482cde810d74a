package oracle.aurora.rdbms.security;

import java.security.BasicPermission;

/**
 * Base of the permissions of Java running in the database that are named by a plain word.
 */
public abstract class AuroraPermission extends BasicPermission {
    protected AuroraPermission(String name) {
        super(name);
    }
}
