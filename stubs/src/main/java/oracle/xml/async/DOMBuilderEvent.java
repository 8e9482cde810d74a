// Stand-in for the maker's XML parser (oracle.xml.async): an event of a DOMBuilder.
package oracle.xml.async;

/**
 * An event of a DOMBuilder, its source.
 */
public class DOMBuilderEvent extends java.util.EventObject
{
  public DOMBuilderEvent(DOMBuilder source)
  {
    super(source);
  }
}
