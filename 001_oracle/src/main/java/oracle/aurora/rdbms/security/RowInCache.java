/*
 * Extends RowData with the permission class and a constructor resolved once, when the row is
 * cached, so instantiate only has to invoke it. The constructor choice follows
 * RowData.instantiate: (name) when action is null, otherwise (name, action), with ctorArgs set to
 * match the constructor that was found.
 */
package oracle.aurora.rdbms.security;

import java.lang.reflect.Constructor;
import java.security.AccessController;
import java.security.Permission;

import jdk.internal.reflect.ReflectionFactory;

import oracle.aurora.vm.EnvironmentSpecific;
import oracle.aurora.vm.IdNotFoundException;

// Cached policy table row with its permission constructor resolved
class RowInCache extends RowData
{

  RowInCache(PolicyTableRow r)
    throws ClassNotFoundException, IdNotFoundException
  {
    super(r);
    permissionClass_ = r.permissionClass();
    Class stringClass = "".getClass();
    if (action == null) {
      try {
        Class [] oneArgParams = {stringClass};
        ctorArgs = new Object [] {name};
        ctor = permissionClass_.getConstructor(oneArgParams);
      } catch (Exception ex) {}
    }

    // If neither lookup succeeds, ctor stays null; construction of the row itself does not fail
    // for this.
    if (ctor == null) {
      try {
        Class [] twoArgParams = {stringClass, stringClass};
        ctorArgs = new Object [] {name, action};
        ctor = permissionClass_.getConstructor(twoArgParams);
      } catch (Exception ex) {}
    }
    
  }
  
  private static ReflectionFactory reflectionFactory;
  static {
    reflectionFactory = AccessController.
      doPrivileged(new ReflectionFactory.GetReflectionFactoryAction());
  }

  
  /**
   * dontCopyConstructor is set to ctor only around the copy-and-invoke step and is reset on both
   * the success and the exception path; any Exception is rethrown as an InstantiationException
   * naming the class, name and action.
   */
  Permission instantiate()
    throws InstantiationException
  {
    Permission result = null;
    try {
      EnvironmentSpecific.dontCopyConstructor = ctor;
      result = (Permission)
	reflectionFactory.copyConstructor(ctor).newInstance(ctorArgs);
      EnvironmentSpecific.dontCopyConstructor = null;
      return result;
    } catch(Exception e) {
      EnvironmentSpecific.dontCopyConstructor = null;
      throw new InstantiationException
	("could not create specified Permission: " +
	 this.permissionClass_ +
	 ", name " + name + ", action " + action);
    }
  }

  Class permissionClass()
  { return permissionClass_; }

  private Class permissionClass_;
  private Constructor ctor;
  private Object [] ctorArgs;
}
