// Stand-in for the maker's network name-value library: the parser of the "(NAME=value)" syntax of the network parameter files.
package oracle.net.nl;

import java.util.List;

public class NVFactory
{
  /** reads one "(NAME=value)" pair */
  public NVPair createNVPair(String text) throws NLException
  {
    Reader r = new Reader(text.trim());
    NVPair p = r.pair();
    r.skipBlanks();
    if (!r.atEnd())
    {
      throw new InvalidSyntaxException("text after the pair: " + text.substring(r.m_pos));
    }
    return p;
  }

  /** reads the pairs "(A=..)(B=..)" of a list into the given list */
  static void parseList(String text, List<NVPair> into) throws NLException
  {
    Reader r = new Reader(text);
    r.skipBlanks();
    while (!r.atEnd())
    {
      into.add(r.pair());
      r.skipBlanks();
    }
  }

  /** a reader of the syntax: names, "=", atoms (plain or quoted) and parenthesized lists */
  static class Reader
  {
    final String m_text;
    int m_pos;

    Reader(String text)
    {
      m_text = text;
    }

    boolean atEnd()
    {
      return m_pos >= m_text.length();
    }

    void skipBlanks()
    {
      while (!atEnd())
      {
        char c = m_text.charAt(m_pos);
        if (c == '#')
        {
          while (!atEnd() && m_text.charAt(m_pos) != '\n')
          {
            m_pos++;
          }
        }
        else if (Character.isWhitespace(c))
        {
          m_pos++;
        }
        else
        {
          break;
        }
      }
    }

    void expect(char c) throws InvalidSyntaxException
    {
      skipBlanks();
      if (atEnd() || m_text.charAt(m_pos) != c)
      {
        throw new InvalidSyntaxException("'" + c + "' expected at " + m_pos + " of: " + m_text);
      }
      m_pos++;
    }

    String name() throws InvalidSyntaxException
    {
      skipBlanks();
      int start = m_pos;
      while (!atEnd() && "=()".indexOf(m_text.charAt(m_pos)) < 0 && !Character.isWhitespace(m_text.charAt(m_pos)))
      {
        m_pos++;
      }
      if (start == m_pos)
      {
        throw new InvalidSyntaxException("name expected at " + m_pos + " of: " + m_text);
      }
      return m_text.substring(start, m_pos);
    }

    /** "(NAME=value)" */
    NVPair pair() throws InvalidSyntaxException
    {
      expect('(');
      NVPair p = new NVPair(name());
      expect('=');
      value(p, true);
      expect(')');
      return p;
    }

    /** a list of pairs or an atom (inside parentheses it ends at ")", else at the line's end) */
    void value(NVPair p, boolean inParens) throws InvalidSyntaxException
    {
      skipBlanks();
      int close = atEnd() ? -1 : m_text.indexOf(')', m_pos);
      if (close > 0 && NVPair.isValueList(m_text.substring(m_pos, close + 1)))
      {
        p.setAtom(m_text.substring(m_pos, close + 1));
        m_pos = close + 1;
        return;
      }
      if (!atEnd() && m_text.charAt(m_pos) == '(')
      {
        while (!atEnd() && m_text.charAt(m_pos) == '(')
        {
          p.addListElement(pair());
          skipBlanks();
        }
        return;
      }
      if (!atEnd() && (m_text.charAt(m_pos) == '"' || m_text.charAt(m_pos) == '\''))
      {
        char q = m_text.charAt(m_pos);
        int end = m_text.indexOf(q, m_pos + 1);
        if (end < 0)
        {
          throw new InvalidSyntaxException("unterminated quote at " + m_pos + " of: " + m_text);
        }
        p.setAtom(m_text.substring(m_pos, end + 1));
        m_pos = end + 1;
        return;
      }
      int start = m_pos;
      while (!atEnd())
      {
        char c = m_text.charAt(m_pos);
        if ((inParens && c == ')') || (!inParens && c == '\n'))
        {
          break;
        }
        m_pos++;
      }
      p.setAtom(m_text.substring(start, m_pos).trim());
    }
  }
}
