// Stand-in for the maker's XML parser (oracle.xml.async): parses a document in a thread of its own and tells its listeners.
package oracle.xml.async;

import java.io.InputStream;
import java.util.Vector;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

/**
 * Parses a document into the parser's DOM in a thread of its own; its listeners are told when the
 * parse starts, ends, or fails.
 */
public class DOMBuilder
{
  private final int m_id;
  private final DOMParser m_parser = new DOMParser();
  private final Vector m_listeners = new Vector();
  private final Vector m_errorListeners = new Vector();
  private XMLDocument m_document;

  public DOMBuilder(int id)
  {
    m_id = id;
  }

  public int getId()
  {
    return m_id;
  }

  public void setPreserveWhitespace(boolean flag)
  {
    m_parser.setPreserveWhitespace(flag);
  }

  public void addDOMBuilderListener(DOMBuilderListener l)
  {
    m_listeners.addElement(l);
  }

  public void addDOMBuilderErrorListener(DOMBuilderErrorListener l)
  {
    m_errorListeners.addElement(l);
  }

  public XMLDocument getDocument()
  {
    return m_document;
  }

  /** Starts parsing the stream and returns at once. */
  public void parse(final InputStream in)
  {
    Thread t = new Thread("DOMBuilder-" + m_id)
    {
      public void run()
      {
        DOMBuilderEvent event = new DOMBuilderEvent(DOMBuilder.this);
        for (int i = 0; i < m_listeners.size(); i++)
          ((DOMBuilderListener)m_listeners.elementAt(i)).domBuilderStarted(event);
        try
        {
          m_parser.parse(in);
          m_document = m_parser.getDocument();
        }
        catch (Exception e)
        {
          DOMBuilderErrorEvent err = new DOMBuilderErrorEvent(DOMBuilder.this, e);
          for (int i = 0; i < m_errorListeners.size(); i++)
            ((DOMBuilderErrorListener)m_errorListeners.elementAt(i)).domBuilderErrorCalled(err);
          for (int i = 0; i < m_listeners.size(); i++)
            ((DOMBuilderListener)m_listeners.elementAt(i)).domBuilderError(event);
          return;
        }
        for (int i = 0; i < m_listeners.size(); i++)
          ((DOMBuilderListener)m_listeners.elementAt(i)).domBuilderOver(event);
      }
    };
    t.start();
  }
}
