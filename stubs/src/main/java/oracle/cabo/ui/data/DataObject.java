// Stand-in for the maker's UI kit (oracle.cabo): data that a page binds to, read by key.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * Data that a page's elements bind to: each value is selected by a key.
 */
public interface DataObject
{
  /**
   * The value of the key, or null.
   *
   * @param context the rendering, or null outside one
   */
  public Object selectValue(RenderingContext context, Object select);
}
