/*
 * A named permission checked against the installed security manager, whose collections resolve
 * wildcard names through JServerPermissionCollection.
 */
package oracle.aurora.security;

import java.security.BasicPermission;
import java.security.Permission;
import java.security.PermissionCollection;

import compat.jdk.internal.reflect.Reflection;

/*
** Type of permissions for Java running on Oracle.
*/

public class JServerPermission extends BasicPermission {
 
   public static final Class theClass;

   static {
     theClass = Reflection.getCallerClass(1);
   }
 
   public JServerPermission(String name) {
      super(name);
   }

   /**
    * Does nothing when no security manager is installed; otherwise a denied name surfaces as a
    * SecurityException from checkPermission.
    */
   public static void check( String perm ) {
      SecurityManager sm = System.getSecurityManager();
      if( sm != null ) sm.checkPermission( new JServerPermission(perm) );
   }

   public PermissionCollection newPermissionCollection() {
      return new JServerPermissionCollection();
   }

}
