package oracle.aurora.rdbms.security;

import java.security.BasicPermission;
import java.security.Permission;
import java.security.PermissionCollection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.aurora.security.JServerPermission;

/** A collection of schema permissions. All Schema Permissions
 *  must be of the same class.
 */
final class SchemaJServerPermissionCollection extends PermissionCollection {
    /**
     * Key is permission abstract name, element is the permission.
     */
    private transient Map perms;
    
    private SchemaJServerPermission allTarget;
    private Class permClass;
    /**
     * This is set to <code>true</code> if this collection
     * contains a BasicPermission with '*' as its permission name.
     */
    private boolean all_allowed;
    
    
    /** Creates an empty collection of Schema permissions
      */
    
    public SchemaJServerPermissionCollection() {
        perms = new HashMap(11);
        all_allowed = false;
        allTarget = null;
    }
    
    
    /**
     * Adds a permission to the SchemaJServerPermissions. The key for the hash is
     * the name.
     *
     * @param permission the Permission object to add.
     *
     * @exception IllegalArgumentException - if the permission is not a
     *                                       BasicPermission
     *
     * @exception SecurityException - if this collection object
     *                                has been marked readonly
     */
    
    public void add(Permission permission) {
        if (! (permission instanceof BasicPermission)) {
            throw
                new IllegalArgumentException("invalid permission: " +
                permission);
        }
        if (isReadOnly())
            throw new SecurityException(
            "attempt to add a Permission to a readonly PermissionCollection");
        
        BasicPermission bp = (BasicPermission) permission;
        
        // Every JServerPermission subclass is recorded under JServerPermission.theClass, so
        // different JServerPermission subtypes can share one collection.
        Class bpcl = bp.getClass();
        if (bp instanceof JServerPermission) {
            bpcl = JServerPermission.theClass;
        }
        
        // Make sure we have the same permission class that anyone else.
        if (perms.size() == 0) {
            // The first permission added fixes the class for the collection. Nothing is ever
            // removed, so every later add must match it.
            permClass = bpcl;
        } else { // uh oh, we already had a permission, so we gotta check....
            if (bpcl != permClass) {
                throw new IllegalArgumentException("invalid permission: " +
                permission);
            }
        }
        
        synchronized (this) {
            perms.put(bp.getName(), permission);
        }
        
        if (!all_allowed) {
            if (bp.getName().equals("*"))
                all_allowed = true;
        }
    }
    
    
    /**
     * Check and see if this collection of permissions implies the permissions
     * expressed in "permission".
     *
     * @param permission the Permission object to compare
     *
     * @return true if "permission" is a proper subset of a permission in the
     * set, false if not.
     */
    public boolean implies(Permission permission) {
        // The size is read once and decides both the empty case and the small-scan case below. An
        // empty collection implies nothing.
        int collectionSize = perms.size();
        if (collectionSize == 0)
        {
            return false;
        }
        
        // Only SchemaJServerPermission can be implied; any other type is refused even when a "*"
        // entry was added.
        if (! (permission instanceof SchemaJServerPermission)) {
            return false;
        }
        SchemaJServerPermission sjsp = (SchemaJServerPermission) permission; 
        //default, fast case.
        if (allTarget != null) {
            boolean shortcut_ok = 
            allTarget.impliesByBase(sjsp) &&
            allTarget.impliesBySchema(sjsp) &&
            allTarget.impliesByActions(sjsp);
            
            if (shortcut_ok)
                return true;
                
        }
        
        String path = sjsp.getName();
        
        SchemaJServerPermission x;
        
        // Check for a match for the full path Name.
        synchronized (this) 
        {
            // An exact name match still has to pass the actions check; it falls through to the
            // wildcard search when it fails.
            x = (SchemaJServerPermission) perms.get(path);
        }
        
        if (x != null) 
        {
            // we have the path name directly. Return true if
            // actions are implied.

            boolean direct_hit_ok = x.impliesByActions(sjsp);
            if (direct_hit_ok) 
            {
                return true;
            }
        }
        
        // optimization. For smaller objects, look for implies
        // rather than going down the path name directly.
        
        if (collectionSize <= 5) 
        {
            // In this branch no wildcard keys are tried, and the answer is false unless some
            // entry's own implies accepts the permission.
            synchronized (this) 
            {
                Iterator it = perms.values().iterator();
                
                for (; it.hasNext();) 
                {
                    if (((SchemaJServerPermission) it.next()).implies(sjsp))
                        return true;
                }
            }
            return false;
        }
        
        // here an optimization. We start at the end of the name, and the first
        // '.' we see, we substitute a "*" for the thing to the right of the '.'
        // and redo the lookup. If we see that, we return true. If we
        // reach the end of the string, we return false.
        int last, offset;
        
        // For "a.b.c" the lookups are "a.b.*" and then "a.*", and the loop stops there. A bare "*"
        // key is never looked up. The offset stays valid because the part left of the dot is
        // unchanged when the name is shortened.
        offset = path.length()-1;
        
        while ((last = path.lastIndexOf(".", offset)) != -1) 
        {
            
            path = path.substring(0, last+1) + "*";
            
            synchronized (this) 
            {
                x = (SchemaJServerPermission) perms.get(path);
            }
            if (x != null) 
            {
                // we have the wildcarded path name directly. Return true if
                // actions are implied.
                boolean indirect_hit_ok = x.impliesByActions(sjsp);
                if (indirect_hit_ok) 
                {
                    return true;
                }
            }
            
            offset = last - 1;
        }
        
        return false;
    }
    
    
    /**
     * Returns an enumeration of all the permissions in the collection.
     */
    
    
    public Enumeration elements() {
        // Convert Iterator of Map values into an Enumeration
        synchronized (this) 
        {
            // The enumeration is a view over the map's live values, not a snapshot.
            return Collections.enumeration(perms.values());
        }
    }
    
    
}
