// Stand-in for the maker's XML parser (oracle.xml.async): told when a DOMBuilder starts and ends.
package oracle.xml.async;

/**
 * Told when a DOMBuilder starts and finishes its parse.
 */
public interface DOMBuilderListener extends java.util.EventListener
{
  public void domBuilderStarted(DOMBuilderEvent event);

  public void domBuilderError(DOMBuilderEvent event);

  public void domBuilderOver(DOMBuilderEvent event);
}
