// Stand-in for the maker's network name-value library (oracle.net.nl): a name with an atom or a list of name-value pairs, written "(NAME=atom)" or "(NAME=(A=..)(B=..))" as in the network parameter files.
package oracle.net.nl;

import java.util.ArrayList;
import java.util.List;

public class NVPair
{
  public static final int RHS_NONE = 0;
  public static final int RHS_ATOM = 1;
  public static final int RHS_LIST = 2;

  private String m_name;
  private String m_atom;
  private List<NVPair> m_list;

  public NVPair(String name)
  {
    m_name = name;
  }

  /**
   * @param value an atom, or the text of a list of pairs when it starts with "(" (e.g.
   *        "(HOST=h)(PORT=1)")
   */
  public NVPair(String name, String value) throws InvalidSyntaxException
  {
    m_name = name;
    if (value != null && value.trim().startsWith("(") && !isValueList(value.trim()))
    {
      m_list = new ArrayList<NVPair>();
      try
      {
        NVFactory.parseList(value.trim(), m_list);
      }
      catch (InvalidSyntaxException e)
      {
        throw e;
      }
      catch (NLException e)
      {
        throw new InvalidSyntaxException(e.getMessage());
      }
    }
    else
    {
      m_atom = value;
    }
  }

  /** a list of one pair */
  public NVPair(String name, NVPair element)
  {
    m_name = name;
    m_list = new ArrayList<NVPair>();
    m_list.add(element);
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public int getRHSType()
  {
    return m_list != null ? RHS_LIST : (m_atom != null ? RHS_ATOM : RHS_NONE);
  }

  public String getAtom()
  {
    return m_atom;
  }

  /** whether the text is a list of values, e.g. (TNSNAMES, EZCONNECT): parenthesized, no pairs in it */
  static boolean isValueList(String text)
  {
    return text.matches("\\(\\s*[^()=]*\\)");
  }

  /**
   * @throws InvalidSyntaxException when an atom that is not quoted (nor a list of values) holds
   *         "(", ")" or "="
   */
  public void setAtom(String atom) throws InvalidSyntaxException
  {
    boolean quoted = atom != null && atom.length() > 1
                     && (atom.charAt(0) == '"' || atom.charAt(0) == '\'')
                     && atom.charAt(atom.length() - 1) == atom.charAt(0);
    if (atom != null && !quoted && !isValueList(atom.trim())
        && (atom.indexOf('(') >= 0 || atom.indexOf(')') >= 0 || atom.indexOf('=') >= 0))
    {
      throw new InvalidSyntaxException("not an atom: " + atom);
    }
    m_atom = atom;
    m_list = null;
  }

  public int getListSize()
  {
    return m_list == null ? 0 : m_list.size();
  }

  public NVPair getListElement(int pos)
  {
    return m_list.get(pos);
  }

  public void addListElement(NVPair pair)
  {
    if (m_list == null)
    {
      m_list = new ArrayList<NVPair>();
      m_atom = null;
    }
    m_list.add(pair);
  }

  public void removeListElement(int pos)
  {
    m_list.remove(pos);
  }

  /** the value alone: the atom, or the list's pairs one after another */
  public String valueToString()
  {
    if (m_list == null)
    {
      return m_atom == null ? "" : m_atom;
    }
    StringBuilder sb = new StringBuilder();
    for (NVPair p : m_list)
    {
      sb.append(p.toString());
    }
    return sb.toString();
  }

  @Override
  public String toString()
  {
    return "(" + m_name + "=" + valueToString() + ")";
  }
}
