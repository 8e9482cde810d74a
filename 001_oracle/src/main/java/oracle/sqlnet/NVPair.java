package oracle.sqlnet;

import java.util.ArrayList;
import java.util.List;

/**
 * A name-value pair of a connect descriptor, "(NAME=value)": the value is an atom or a list of
 * pairs, "(ADDRESS=(PROTOCOL=tcp)(HOST=h))".
 */
public class NVPair
{
  private final String m_name;
  private String m_atom;
  private final List<NVPair> m_list = new ArrayList<>();

  public NVPair(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  /** The atom value, or null for a list. */
  public String getAtom()
  {
    return m_atom;
  }

  public void setAtom(String atom)
  {
    m_atom = atom;
  }

  public int getListSize()
  {
    return m_list.size();
  }

  public NVPair getListElement(int i)
  {
    return m_list.get(i);
  }

  public void addListElement(NVPair pair)
  {
    m_list.add(pair);
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("(").append(m_name).append('=');
    if (m_atom != null)
      sb.append(m_atom);
    for (NVPair p : m_list)
      sb.append(p);
    return sb.append(')').toString();
  }
}
