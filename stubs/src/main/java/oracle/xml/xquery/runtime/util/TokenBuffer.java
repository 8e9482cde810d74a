// Stand-in for the XQuery engine's token buffer: the items of a sequence, kept in order.
package oracle.xml.xquery.runtime.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.xml.xquery.tokens.Token;

public class TokenBuffer implements Iterable<Token>
{
  private final List<Token> m_tokens = new ArrayList<Token>();

  public void add(Token token)
  {
    m_tokens.add(token);
  }

  public int size()
  {
    return m_tokens.size();
  }

  public boolean isEmpty()
  {
    return m_tokens.isEmpty();
  }

  /** The last item; null when there is none. */
  public Token getLast()
  {
    return m_tokens.isEmpty() ? null : m_tokens.get(m_tokens.size() - 1);
  }

  public Iterator<Token> iterator()
  {
    return m_tokens.iterator();
  }
}
