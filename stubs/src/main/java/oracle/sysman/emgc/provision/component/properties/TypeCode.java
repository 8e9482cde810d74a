// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): the types of a component's properties.
package oracle.sysman.emgc.provision.component.properties;

/**
 * The type of a property of a software library component: what a value bound to it must be.
 */
public final class TypeCode
{
  public static final TypeCode STRING = new TypeCode("STRING");
  public static final TypeCode BOOLEAN = new TypeCode("BOOLEAN");
  public static final TypeCode NUMERIC = new TypeCode("NUMERIC");
  public static final TypeCode DATE = new TypeCode("DATE");
  public static final TypeCode ENUMERATED = new TypeCode("ENUMERATED");
  public static final TypeCode LIST = new TypeCode("LIST");
  public static final TypeCode MAP = new TypeCode("MAP");

  private static final TypeCode[] ALL = {STRING, BOOLEAN, NUMERIC, DATE, ENUMERATED, LIST, MAP};

  private final String m_name;

  /** The type of the name (toString); IllegalArgumentException for a name that is none. */
  public static TypeCode forName(String name)
  {
    for (int i = 0; i < ALL.length; i++)
      if (ALL[i].m_name.equalsIgnoreCase(name))
        return ALL[i];
    throw new IllegalArgumentException("No property type " + name);
  }

  private TypeCode(String name)
  {
    m_name = name;
  }

  public String toString()
  {
    return m_name;
  }
}
