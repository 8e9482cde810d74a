/*
 * Parses a connect descriptor by recursive descent over one shared cursor: createNVPair resets the
 * text and position, pair reads one "(NAME=value)" and calls itself for each nested pair, and
 * expect and skipSpace move past symbols and white space. A missing symbol or text after the outer
 * pair throws an IOException giving the position.
 */
package oracle.sqlnet;

import java.io.IOException;

/**
 * Parses a connect descriptor, "(NAME=value)" where a value is an atom or a list of such pairs;
 * white space around names, atoms and parentheses is left out.
 */
public class NVFactory
{
  private String m_text;
  private int m_pos;

  public NVPair createNVPair(String text) throws IOException
  {
    m_text = text;
    m_pos = 0;
    NVPair pair = pair();
    skipSpace();
    if (m_pos != m_text.length())
      throw error("end of descriptor expected");
    return pair;
  }

  private NVPair pair() throws IOException
  {
    expect('(');
    int start = m_pos;
    // The name runs to the next '=' or parenthesis, so "( HOST =h)" gives "HOST".
    while (m_pos < m_text.length() && "=()".indexOf(m_text.charAt(m_pos)) < 0)
      m_pos++;
    String name = m_text.substring(start, m_pos).trim();
    if (name.length() == 0)
      throw error("name expected");
    NVPair pair = new NVPair(name);
    expect('=');
    skipSpace();
    if (m_pos < m_text.length() && m_text.charAt(m_pos) == '(')
    {
      while (m_pos < m_text.length() && m_text.charAt(m_pos) == '(')
      {
        pair.addListElement(pair());
        skipSpace();
      }
    }
    else
    {
      start = m_pos;
      // An atom runs to the next parenthesis and may hold '='; "(A=)" gives an empty atom.
      while (m_pos < m_text.length() && "()".indexOf(m_text.charAt(m_pos)) < 0)
        m_pos++;
      pair.setAtom(m_text.substring(start, m_pos).trim());
    }
    expect(')');
    return pair;
  }

  private void expect(char c) throws IOException
  {
    skipSpace();
    if (m_pos >= m_text.length() || m_text.charAt(m_pos) != c)
      throw error("'" + c + "' expected");
    m_pos++;
  }

  private void skipSpace()
  {
    while (m_pos < m_text.length() && Character.isWhitespace(m_text.charAt(m_pos)))
      m_pos++;
  }

  private IOException error(String what)
  {
    return new IOException("Connect string parsing error: " + what + " at " + m_pos + " in " + m_text);
  }
}
