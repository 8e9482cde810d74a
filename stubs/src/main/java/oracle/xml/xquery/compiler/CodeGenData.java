// Stand-in for the XQuery compiler: what code generation of an expression reads (its static context).
package oracle.xml.xquery.compiler;

import java.util.List;

import oracle.xml.xquery.tokens.Token;
import oracle.xml.xquery.xdbc.Context;
import oracle.xml.xquery.xdbc.iterators.TokenIterator;

public class CodeGenData
{
  private final Context m_context;

  public CodeGenData(Context context)
  {
    m_context = context;
  }

  public Context getContext()
  {
    return m_context;
  }

  /** An iterator of the items given, in order. */
  static TokenIterator iterator(final List<Token> tokens)
  {
    return new TokenIterator()
    {
      private int m_next;

      public boolean hasNext()
      {
        return m_next < tokens.size();
      }

      public Token next()
      {
        return m_next < tokens.size() ? tokens.get(m_next++) : null;
      }
    };
  }
}
