// Stand-in for the maker's XML parser (oracle.xml.async): a failed parse of a DOMBuilder.
package oracle.xml.async;

/**
 * A DOMBuilder's parse that failed, with the exception that stopped it.
 */
public class DOMBuilderErrorEvent extends java.util.EventObject
{
  private final Exception m_exception;

  public DOMBuilderErrorEvent(DOMBuilder source, Exception e)
  {
    super(source);
    m_exception = e;
  }

  public Exception getException()
  {
    return m_exception;
  }
}
