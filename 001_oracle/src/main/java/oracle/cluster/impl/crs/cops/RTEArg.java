package oracle.cluster.impl.crs.cops;

/**
 * An argument of a resource template expression: a named value that an element of the template
 * ({name} inside a Res, ResList, ResType or ResTypeList element) is filled with. A ResList value
 * is a list of names separated by commas.
 */
public class RTEArg
{
  /**
   * What the argument's value names.
   */
  public enum RTEArgType
  {
    /** one resource */
    Res,
    /** resources separated by commas */
    ResList,
    /** one resource type */
    ResType,
    /** resource types separated by commas */
    ResTypeList;

    /**
     * @return the type of that name
     * @throws RTENativeException for an unknown name
     */
    public static RTEArgType getEnumMember(String name) throws RTENativeException
    {
      for (RTEArgType t : RTEArgType.values())
      {
        if (t.name().equals(name))
        {
          return t;
        }
      }
      throw new RTENativeException("unknown resource template argument type " + name);
    }
  }

  private final String m_name;
  private final RTEArgType m_type;
  private final String m_value;

  /**
   * @param name the argument's name (letters, digits and underscores)
   * @param type what its value names
   * @param value its value; null stands for none ("")
   * @throws RTENativeException if the name or the type is missing
   */
  public RTEArg(String name, RTEArgType type, String value) throws RTENativeException
  {
    if (name == null || !name.matches("\\w+"))
    {
      throw new RTENativeException("invalid resource template argument name " + name);
    }
    if (type == null)
    {
      throw new RTENativeException("no type for resource template argument " + name);
    }
    m_name = name;
    m_type = type;
    m_value = (value == null) ? "" : value;
  }

  public String getArgName()
  {
    return m_name;
  }

  public RTEArgType getArgType()
  {
    return m_type;
  }

  public String getArgValue()
  {
    return m_value;
  }

  public String toString()
  {
    return m_name + "(" + m_type + ")=" + m_value;
  }
}
