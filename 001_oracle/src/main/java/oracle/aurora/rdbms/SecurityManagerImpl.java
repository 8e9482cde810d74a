package oracle.aurora.rdbms;

import java.io.FileDescriptor;
import java.security.Permission;

import oracle.aurora.rdbms.security.PolicyTable;
import oracle.aurora.rdbms.security.PolicyTableManager;
import oracle.aurora.security.JServerPermission;
import oracle.aurora.vm.EnvironmentSpecific;

import sun.security.util.SecurityConstants;

/*
** Security manager for the RDBMS. Adds checks on RDBMS handles based on
** execute privilege and handle permissions, restricts member access across
** schemas, and skips permission checks during hotload saving and bootstrap.
*/
public final class SecurityManagerImpl extends SecurityManager {
  
  private static final RuntimePermission readFileDescriptorPermission = new RuntimePermission("readFileDescriptor");

  // DBC table used to manage policy dynamically.
  private PolicyTable policyTable;
  // Set to true at the begin of the PolicyTable initialization
  // Set to false at the end of the PolicyTable initialization.
  private boolean inTableInitialization; // defaults to false.


  /** Read security policy table from the database
  **/
  public SecurityManagerImpl() {
    // The policy table is loaded eagerly. If loading fails, policyTable stays null and
    // getPolicyTable tries again on its next call.
    getPolicyTable();
  }


  public PolicyTable getPolicyTable() {
    if (policyTable == null) {
      try {
        // inTableInitialization is raised around the load and always cleared in finally, even when
        // getTable throws.
        inTableInitialization = true;
        policyTable = PolicyTableManager.getTable();
      } catch (Exception ex) {
        // Probably - no table
        ex.printStackTrace();
      } finally {
      	inTableInitialization = false;
      }
    }
    return policyTable;
  }

  // Native directory check.
  private native boolean checkDir(String path);

  // ======= SYSTEM SECURITY OVERRIDES =====
  // ======= SYSTEM SECURITY OVERRIDES =====
  // ======= SYSTEM SECURITY OVERRIDES =====

  /**
  * Method extension to control read access on RDBMS handles.
  * Resource handles require execute privilege.
  */
  public void checkRead(Handle h) {
    if (h instanceof ResourceHandle) {
      Schema actor = Schema.currentSchema() ;
      // Execute privilege is checked against concreteSchema() of the current schema.
      actor = actor.concreteSchema() ;
      boolean ok;
      try {
          ok = h.hasExecutePrivilege(actor);
      } catch (ObjectTypeChangedException ex) {
          // A handle whose object type has changed is treated as unreadable.
          ok = false;
      }
      if (ok)
          return ;
      else {
        String msg = "cannot read "+h+" because "+actor+" does not have execute privilege on it" ;
        throw new SecurityException(msg) ;
      }
    } else {
      // Other handles are checked via a HandlePermission on the base schema
      Schema schema = h.schema().baseSchema();
      String objName =
        DbmsJava.longName(h.name());
      String delim = "///";
      int moduleDelimPos = objName.lastIndexOf(delim);
      int dlen = delim.length();
      // With no "///", every slash becomes a dot. Otherwise the text up to and including the last
      // "///" is kept, and dots after it become slashes. For example, a/b/C gives a.b.C, and
      // m///p.C gives m///p/C.
      String internalName =
        (moduleDelimPos == -1)
          ? objName.replace('/','.')
          : objName.substring(0,moduleDelimPos + dlen) +
            objName.substring(moduleDelimPos + dlen).replace('.','/') ;
      Permission p = new HandlePermission(schema, internalName, "read");
      checkPermission(p);
    }
  }

  /**
  * Check read access on a file descriptor using the readFileDescriptor permission.
  */
  public void checkRead(FileDescriptor fd) {
    if (fd == null)
      throw new NullPointerException("file descriptor can't be null");
    checkPermission(readFileDescriptorPermission);
  }

  /*
  ** Method override to enforce member access checks for reflection.
  */
  public void checkMemberAccess(Class clazz, int which) {
    if (clazz == null)
      throw new NullPointerException("class can't be null");
    // Access to public members is never checked.
    if (which == 0) // Member.PUBLIC
      return;

    /*
    ** Skip the check when caller and target share a base schema, or when
    ** neither has a handle and both share a class loader.
    */
    Class[] stack = getClassContext();
    boolean doCheck = true; // default must check
    // Index 3 of the class context is taken as the caller. Shorter stacks always get the
    // permission check.
    if (stack.length >= 4) {
      // stack[3] == caller
      Class caller = stack[3];
      Handle callerHandle = ClassHandle.lookup(caller);
      Handle targetHandle = ClassHandle.lookup(clazz);
      if (callerHandle != null)
        {
        if (targetHandle != null &&
            callerHandle.schema().baseSchema().ownerNumber() == 
            targetHandle.schema().baseSchema().ownerNumber())
          doCheck = false;
        }
      else
        {
        if (targetHandle == null &&
            caller.getClassLoader() == clazz.getClassLoader())
          doCheck = false;
        }
      
    }
    if (doCheck)
      checkPermission(SecurityConstants.CHECK_MEMBER_ACCESS_PERMISSION);
  }

  // ===== Universe Security Overrides ====

  /** Skip checks during hotload saving or bootstrap */
  public void checkPermission(Permission perm) {
    // Every permission check, including those from the overrides above, passes without checking
    // while hotload saving or bootstrap is in progress.
    if (EnvironmentSpecific.isHotloadSaving() || EnvironmentSpecific.getInBootStrap()) {
      return ;
    } else {
      super.checkPermission(perm);
    }
  }
  
  /**
   * Check that the current authid has the JServer "Debug" permission.
   */
  public void checkCanDebug(){
      oracle.aurora.security.JServerPermission.check("Debug");
  }
}
