// Stand-in for the maker's UI kit (oracle.cabo): data whose values can be changed by key.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * A DataObject whose values can be changed.
 */
public interface MutableDataObject extends DataObject
{
  public void updateValue(RenderingContext context, Object select, Object value);
}
