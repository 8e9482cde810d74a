// Stand-in for the maker's rules engine (oracle.rules.rl): a property of a class declared in the rule language.
package oracle.rules.rl;

import oracle.rules.rl.exceptions.RLIllegalArgumentException;

public class RLProperty
{
  private final RLClass m_owner;
  private final String m_name;

  RLProperty(RLClass owner, String name)
  {
    m_owner = owner;
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  /**
   * @return the property's value in the object, which must be of the property's class or one
   *         derived from it
   */
  public Object get(Object object) throws RLIllegalArgumentException
  {
    if (object instanceof RLObject)
    {
      for (RLClass c = ((RLObject)object).getRLClass(); c != null; c = c.getSuperclass())
      {
        if (c == m_owner)
          return ((RLObject)object).values().get(m_name);
      }
    }
    throw new RLIllegalArgumentException("not an object of " + m_owner.getName() + ": " + object);
  }
}
