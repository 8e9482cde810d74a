// Stand-in for the native compiler's code generator (which the first commit lacks): the application a translation belongs to: the classes whose layout its code depends on.
package oracle.aurora.ncomp.jvmc;

import java.util.Hashtable;

class Application
{
  private final Hashtable fragileClasses = new Hashtable();

  Hashtable getFragileClasses()
  {
    return fragileClasses;
  }
}
