/*
 * Groups active policy table rows by grantee schema number into a sorted array of SchemaInCache,
 * each holding that schema's RowInCache array, so a later lookup is a binary search plus an array
 * walk. The constructor consumes the row iterator once through buildMap, then buildArray flattens
 * the TreeMap; after that, rows(long) and the filtering rows(long, Class) only read the array.
 */
package oracle.aurora.rdbms.security;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;

import oracle.aurora.vm.IdNotFoundException;

// Simple cache for SchemaPrivsPermissions
class RowCache
{
  public RowCache(Iterator rows)
  {
    SortedMap schemaMap = buildMap(rows);
    // now move all the data onto arrays (expedite all lookups)
    schemas = buildArray(schemaMap);
  }

  /**
   * A schema number missing from the cache yields an iterator over the shared empty array, never
   * null. The search works because buildArray stores schemas in the TreeMap's key order under this
   * same comparator.
   */
  public Iterator rows(long number)
  {
    int xSchema = Arrays.binarySearch(schemas, new Long (number), comparator);
    RowInCache[] rArray;
    if (xSchema >= 0)
    { rArray = schemas[xSchema].rows; }
    else
    { rArray = noRows; }
    return Arrays.asList(rArray).iterator();
  }

  public Iterator rows(long number, Class permissionClass)
  { return new FilteredCacheRowsIterator (rows(number), number, permissionClass); }

  /**
   * Rows with INACTIVE status are dropped. A schema's Vector is put in the map before its first
   * row is converted, so a schema whose rows all fail conversion still appears, with an empty rows
   * array.
   */
  SortedMap buildMap(Iterator rows)
  {
    SortedMap schemaMap = new TreeMap (comparator);
    while (rows.hasNext())
    {
      PolicyTableRow row = (PolicyTableRow) rows.next();
      if (row.status != PolicyTableRow.INACTIVE)
      {
        Long schema = new Long (row.schema);
        Vector rowV = (Vector) schemaMap.get(schema);
        if (rowV == null)
        {
          rowV = new Vector ();
          schemaMap.put(schema, rowV);
        }
        try
        { rowV.add(new RowInCache (row)); }
        catch (ClassNotFoundException cnfEx) {;} // rows that cannot be resolved are skipped
        catch (IdNotFoundException idnfEx) {;}
      }
    }
    return schemaMap;
  }

  // return a flat SchemaInCache[] from schemaMap
  SchemaInCache[] buildArray(SortedMap schemaMap)
  {
    int nSchema = schemaMap.size();
    SchemaInCache[] array = new SchemaInCache [nSchema];
    // Keys come out in comparator order, which gives the array the sort order that rows(long)
    // relies on.
    Iterator schemas = schemaMap.keySet().iterator();
    for (int xSchema = 0; xSchema < nSchema; xSchema++)
    {
      Long sNumber = (Long) schemas.next();
      Vector rowV = (Vector) schemaMap.get(sNumber);
      SchemaInCache sInCache = new SchemaInCache ();
      sInCache.schemaNumber = sNumber.longValue();
      sInCache.rows = new RowInCache [rowV.size()];
      sInCache.rows = (RowInCache[]) rowV.toArray(sInCache.rows);
      array[xSchema] = sInCache;
    }
    return array;
  }

  String toMultiLineString(String prefix)
  {
    StringBuffer buf = new StringBuffer ();
    for (int xSchema = 0; xSchema < schemas.length; xSchema++)
    { buf.append(schemas[xSchema].toMultiLineString(prefix)); }
    return buf.toString();
  }

  /** Loads a table and caches a single permission type.
   **/
  public static void main(String[] argv)
  {
    PolicyTable t = PolicyTableManager.getTable();
    RowCache c = new RowCache (t.allRows());
    System.out.println(c.toMultiLineString(""));
    Class p = java.lang.RuntimePermission.class;
    for (int x = 0; x < 30; x++)
    {
      Iterator rows = c.rows(x, p);
      System.out.println();
      System.out.println("rows(" + x + ")");
      while (rows.hasNext())
      { System.out.println("    " + (RowInCache) rows.next()); }
    }
  }

  private SchemaInCache[] schemas;
  private static final RowInCache[] noRows = new RowInCache [0];
  private static final Comparator comparator = new SchemaComparator ();

}
