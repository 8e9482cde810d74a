/*
 * Stores JServerPermission objects by name and answers whether a requested permission is covered,
 * either by a "*" entry, an exact name, or a trailing wildcard at any dot level. Access to the map
 * is synchronized on the collection.
 */
package oracle.aurora.security;

import java.security.Permission;
import java.security.PermissionCollection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

//
//  Implementation of PermissionCollection for JServerPermission
//

final class JServerPermissionCollection extends PermissionCollection {
 
    private transient Map perms;
    private boolean all_allowed;
    private Class permClass;

    public JServerPermissionCollection() {
        perms = new HashMap(11);
        all_allowed = false;
    }

    /**
     * Only JServerPermission is accepted, and only while the collection is not read-only; adding a
     * name already present replaces the earlier entry.
     */
    public void add(Permission permission) {
        if (!(permission instanceof JServerPermission))
            throw new IllegalArgumentException("invalid permission: "+
                                               permission);
        if (isReadOnly())
            throw new SecurityException("attempt to add a Permission to a readonly PermissionCollection");
 
        JServerPermission bp = (JServerPermission) permission; 
        
        if ( perms.size() == 0 ) permClass = JServerPermission.theClass; 
        
        synchronized (this) {
            perms.put(bp.getName(), permission);
        } 

        // Once a bare "*" has been added, every later implies call for a JServerPermission
        // succeeds.
        if (!all_allowed) {
            if (bp.getName().equals("*"))
                all_allowed = true;
        }
    }

    public boolean implies(Permission permission) {
 	if ( perms.size() == 0) return false;
        if (!(permission instanceof JServerPermission)) return false;

        JServerPermission bp = (JServerPermission) permission;
 
        if (all_allowed) return true;

        /*
        ** look up the exact name first, then
        ** wildcards package by package
        */

        String path = bp.getName();
        Permission x = null;

        synchronized( this ) {
          x = (Permission) perms.get( path );
        }
 
        if( x != null ) return x.implies(permission);

        // Strips one name segment per pass: for "a.b.c" it tries "a.b.*" and then "a.*", stopping
        // when no dot is left; a bare "*" is covered by all_allowed instead.
        for( int offset=path.length()-1 ; (offset = path.lastIndexOf(".",offset)) != -1 ; offset-=1) {
            path = path.substring(0,offset+1)+"*";

            synchronized( this ) {
               x = (Permission) perms.get( path );
            }

            if( x != null ) return x.implies(permission);
        }
        
        return false;
    }

     public Enumeration elements() {
        synchronized(this) {
            return Collections.enumeration(perms.values());
        }
    }

}
