// Stand-in for the maker's UI kit (oracle.cabo): a DataObject over a resource bundle.
package oracle.cabo.ui.data;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;

/**
 * A DataObject whose values are the strings of a resource bundle, selected by their keys.
 */
public class BundleDataObject implements DataObject
{
  private final ResourceBundle m_bundle;

  public BundleDataObject(ResourceBundle bundle)
  {
    m_bundle = bundle;
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    try
    {
      return m_bundle.getObject(String.valueOf(select));
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }

  public ResourceBundle getBundle()
  {
    return m_bundle;
  }
}
