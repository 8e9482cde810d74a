// Stand-in for the maker's UI kit (oracle.cabo): what hands a page its data objects by name.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public interface DataProvider
{
  /** The data object of the name (in the namespace), null when it has none. */
  public DataObject getDataObject(RenderingContext context, String namespaceURI, String name);
}
