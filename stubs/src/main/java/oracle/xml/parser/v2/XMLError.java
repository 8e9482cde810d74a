// Stand-in for the maker's XML parser (oracle.xml.parser.v2): the messages of the errors a parse or validation found.
package oracle.xml.parser.v2;

import java.util.ArrayList;
import java.util.List;

public class XMLError
{
  private final List<String> m_messages = new ArrayList<String>();

  public void addError(String message)
  {
    m_messages.add(message);
  }

  /** The index of the first error, -1 when there is none. */
  public int getFirstError()
  {
    return m_messages.isEmpty() ? -1 : 0;
  }

  public int getNumMessages()
  {
    return m_messages.size();
  }

  public String getMessage(int index)
  {
    return m_messages.get(index);
  }

  /** Forgets the messages. */
  public void flushErrors()
  {
    m_messages.clear();
  }
}
