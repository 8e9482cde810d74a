// Stand-in for the maker's UI kit (oracle.cabo): the data a controller hands a page (its messages and the values of the form it got), kept by key.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * The data a controller hands its page: the page's messages and the form's values, by key.
 */
public class MessageData extends DictionaryData
{
  /** This data, for whatever name the page asks for. */
  public DataProvider toDataProvider()
  {
    return new DataProvider()
    {
      public DataObject getDataObject(RenderingContext context, String namespaceURI, String name)
      {
        return MessageData.this;
      }
    };
  }
}
