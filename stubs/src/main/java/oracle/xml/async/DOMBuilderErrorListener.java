// Stand-in for the maker's XML parser (oracle.xml.async): told when a DOMBuilder's parse fails.
package oracle.xml.async;

/**
 * Told when a DOMBuilder's parse fails.
 */
public interface DOMBuilderErrorListener extends java.util.EventListener
{
  public void domBuilderErrorCalled(DOMBuilderErrorEvent event);
}
