// Stand-in for the native compiler's code generator (which the first commit lacks): the methods a translated class calls, by kind of call: each table maps a call stub name to its use.
package oracle.aurora.ncomp.jvmc;

import java.util.Hashtable;

class MethodCallInfo
{
  private final Hashtable virtualCalls = new Hashtable();
  private final Hashtable specialCalls = new Hashtable();
  private final Hashtable staticCalls = new Hashtable();
  private final Hashtable interfaceCalls = new Hashtable();

  Hashtable getVirtualCallsTable()
  {
    return virtualCalls;
  }

  Hashtable getSpecialCallsTable()
  {
    return specialCalls;
  }

  Hashtable getStaticCallsTable()
  {
    return staticCalls;
  }

  Hashtable getInterfaceCallsTable()
  {
    return interfaceCalls;
  }
}
