// Stand-in for the database's Java VM kernel: loading the class that a handle stands for (from the owner's Java store, or the VM's own), for the native methods of oracle.aurora.rdbms.ClassHandle.
package standin.oracle.aurora.rdbms;

import oracle.aurora.rdbms.ObjectTypeChangedException;
import standin.db.JavaKernel;

public class ClassHandle
{
  /**
   * The class, defined in the owner's loader (onlyIfLoaded: only if it is defined already); a
   * class that is not VALID (unresolved) is not loaded unless ignoreValidity, and gives null.
   */
  public static Class loadClass(oracle.aurora.rdbms.ClassHandle self, boolean onlyIfLoaded, String className,
                                boolean ignoreValidity)
    throws ObjectTypeChangedException, ClassNotFoundException
  {
    String name = className != null ? className : (String)Handle.field(self, "name");
    if (!ignoreValidity && Handle.status(self, null) != oracle.aurora.rdbms.Handle.VALID)
      return null;
    return JavaKernel.loadClass(Handle.owner(self), name, Handle.index(self), onlyIfLoaded);
  }
}
