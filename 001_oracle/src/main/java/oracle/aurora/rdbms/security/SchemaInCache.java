/*
 * Holds one schema number and its cached rows, filled in by RowCache.buildArray; toMultiLineString
 * prints the number, then one indented line per row.
 */
package oracle.aurora.rdbms.security;

// Simple cache for SchemaPrivsPermissions
class SchemaInCache
{
  String toMultiLineString(String prefix)
  {
    String longPrefix = prefix + "    ";
    StringBuffer buf = new StringBuffer ();
    buf.append(prefix).append("schema ");
    buf.append(Long.toString(schemaNumber)).append('\n');
    for (int xRow = 0; xRow < rows.length; xRow++)
    {
      buf.append(longPrefix);
      buf.append(rows[xRow].toString()).append('\n');
    }
    return buf.toString();
  }

  long schemaNumber;
  RowInCache[] rows;
}
