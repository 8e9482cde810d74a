// Stand-in helper of the clusterware's native layer: reads the input fields of a CRSNativeResult and calls its callbacks (addLine, addRIAttr, addComp, createException) as the clusterware's library does, for the stand-ins of CRSNative and EntityOperations.
package standin.oracle.cluster.impl.crs.cops;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.impl.crs.cops.CRSNativeException;
import oracle.cluster.impl.crs.cops.CRSNativeResult;

/**
 * The fields are read and the callbacks called by reflection, as the native library reaches
 * them through JNI.
 */
class NativeResults
{
  private NativeResults()
  {
  }

  static Object field(CRSNativeResult nr, String name)
  {
    try
    {
      Field f = CRSNativeResult.class.getDeclaredField(name);
      f.setAccessible(true);
      return f.get(nr);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  static String entName(CRSNativeResult nr)
  {
    return (String) field(nr, "in_entName");
  }

  static long filter(CRSNativeResult nr)
  {
    return (Long) field(nr, "in_filter");
  }

  /**
   * @return the attribute names and values handed in (empty when none)
   */
  static Map<String, String> attrs(CRSNativeResult nr)
  {
    String[] names = (String[]) field(nr, "in_attName");
    String[] values = (String[]) field(nr, "in_attrValue");
    Map<String, String> attrs = new LinkedHashMap<String, String>();
    if (names != null)
    {
      for (int i = 0; i < names.length; i++)
      {
        attrs.put(names[i], (values == null || i >= values.length) ? null : values[i]);
      }
    }
    return attrs;
  }

  private static Object call(CRSNativeResult nr, String method, Class<?>[] types, Object... args)
  {
    try
    {
      Method m = CRSNativeResult.class.getDeclaredMethod(method, types);
      m.setAccessible(true);
      return m.invoke(nr, args);
    }
    catch (InvocationTargetException e)
    {
      throw new IllegalStateException(e.getCause());
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** a line of output of an operation; an error line is also kept as a detail of the entity */
  static void line(CRSNativeResult nr, boolean isError, String id, String line)
  {
    call(nr, "addLine", new Class<?>[] { boolean.class, String.class, String.class }, isError, id, line);
  }

  /** a message of a resource action on a node: type 1 error, 2 warning, 3 info */
  static void actionMessage(CRSNativeResult nr, int type, String id, String message, String node)
  {
    call(nr, "addActionMsg", new Class<?>[] { int.class, String.class, String.class, String.class }, type, id, message, node);
  }

  static void attr(CRSNativeResult nr, String entity, String name, String value)
  {
    call(nr, "addRIAttr", new Class<?>[] { String.class, String.class, String.class }, entity, name, value);
  }

  /** the outcome of an operation on one entity: rc 0 for success */
  static void comp(CRSNativeResult nr, String entity, int rc, String message)
  {
    call(nr, "addComp", new Class<?>[] { String.class, int.class, String.class }, entity, rc, message);
  }

  /**
   * @return the exception of a failed operation, with the details of its entities
   */
  static CRSNativeException failure(CRSNativeResult nr, int rc, String message)
  {
    return (CRSNativeException) call(nr, "createException", new Class<?>[] { int.class, String.class }, rc, message);
  }

  static CRSNativeException failure(CRSNativeResult nr, CRSRegistry.Failure f)
  {
    return failure(nr, f.getStatus(), f.getMessage());
  }

  /**
   * @return a report of the registry's operations into the result
   */
  static CRSRegistry.Report report(final CRSNativeResult nr)
  {
    return new CRSRegistry.Report()
    {
      public void line(String entity, String text)
      {
        NativeResults.line(nr, false, entity, text);
      }

      public void done(String entity, int rc, String message)
      {
        NativeResults.comp(nr, entity, rc, message);
      }
    };
  }
}
