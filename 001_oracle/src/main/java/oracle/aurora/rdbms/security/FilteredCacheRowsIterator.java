/*
 * Filters another iterator of cached rows, yielding only rows whose permission class is the given
 * class or a subclass of it. hasNext looks ahead and holds the match in next, so repeated hasNext
 * calls skip no rows.
 */
package oracle.aurora.rdbms.security;

import java.util.Iterator;
import java.util.NoSuchElementException;

// The cached rows of a schema whose permission class is the given class or one of its subclasses
class FilteredCacheRowsIterator implements Iterator
{
  private final Iterator rows;
  private final long number;
  private final Class permissionClass;
  private RowInCache next;

  FilteredCacheRowsIterator(Iterator rows, long number, Class permissionClass)
  {
    this.rows = rows;
    this.number = number;
    this.permissionClass = permissionClass;
  }

  public boolean hasNext()
  {
    while (next == null && rows.hasNext())
    {
      RowInCache row = (RowInCache) rows.next();
      if (permissionClass.isAssignableFrom(row.permissionClass()))
        next = row;
    }
    return next != null;
  }

  public Object next()
  {
    // When no matching row is left, the schema number and class name are used only to build the
    // exception message.
    if (!hasNext())
      throw new NoSuchElementException("rows(" + number + ", " + permissionClass.getName() + ")");
    RowInCache result = next;
    next = null;
    return result;
  }
}
