package oracle.install.commons.util;

import java.util.Collection;
import java.util.Map;

/**
 * Checks on collections, maps and arrays that may be null.
 */
public class CollectionUtil
{
  public static boolean isEmpty(Collection<?> collection)
  {
    return collection == null || collection.isEmpty();
  }

  public static boolean isEmpty(Map<?, ?> map)
  {
    return map == null || map.isEmpty();
  }

  public static boolean isEmpty(Object[] array)
  {
    return array == null || array.length == 0;
  }
}
