/*
 * Holds a member name and modifier bits, both fixed at construction and read through getters.
 */
package oracle.jpub.sqlrefl;

public class Member
{
  String m_name;
  int m_modifiers;

  public Member(String name, int modifiers)
  {
    m_name = name;
    m_modifiers = modifiers;
  }

  public String getName()
  {
    return m_name;
  }

  public int getModifiers()
  {
    return m_modifiers;
  }
}
