package oracle.aurora.rdbms.security;

import java.util.Comparator;

// Orders schema numbers (Long) and cached schemas (SchemaInCache) by the schema number
class SchemaComparator implements Comparator
{
  public int compare(Object a, Object b)
  { return Long.compare(number(a), number(b)); }

  private static long number(Object o)
  { return o instanceof SchemaInCache ? ((SchemaInCache) o).schemaNumber : ((Long) o).longValue(); }
}
