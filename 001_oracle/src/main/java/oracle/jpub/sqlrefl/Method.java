package oracle.jpub.sqlrefl;

/**
 * A method of a SQL object type or PL/SQL package (or a SQL statement published as one): its
 * name, its modifiers (Modifier: STATIC, MAP, ORDER, ...), its parameters with their names, types,
 * modes and whether they have a default, and its return type (null for a procedure).
 */
public class Method extends Member
{
  // parameter modes, usable as bits: a usage asked for matches when all of its bits are there
  public static final int ALL = 0;
  public static final int IN = 1;
  public static final int OUT = 2;
  public static final int INOUT = 3;
  public static final int RETURN = 4;

  protected Type m_returnType;
  protected Type[] m_paramTypes;
  protected String[] m_paramNames;
  protected int[] m_paramModes;
  protected boolean[] m_paramDefaults;
  protected SqlReflector m_reflector;
  protected boolean m_keepMethodName;

  public Method(String name, int modifiers, Type returnType, Type[] paramTypes,
                String[] paramNames, int[] paramModes, boolean[] paramDefaults,
                SqlReflector reflector)
  {
    super(name, modifiers);
    m_returnType = returnType;
    m_paramTypes = paramTypes == null ? new Type[0] : paramTypes;
    m_paramNames = paramNames == null ? new String[m_paramTypes.length] : paramNames;
    if (paramModes == null)
    {
      paramModes = new int[m_paramTypes.length];
      java.util.Arrays.fill(paramModes, IN);
    }
    m_paramModes = paramModes;
    m_paramDefaults = paramDefaults == null ? new boolean[m_paramTypes.length] : paramDefaults;
    m_reflector = reflector;
  }

  public Type getReturnType()
  {
    return m_returnType;
  }

  public Type[] getParamTypes()
  {
    return m_paramTypes;
  }

  public String[] getParamNames()
  {
    return m_paramNames;
  }

  public int[] getParamModes()
  {
    return m_paramModes;
  }

  public boolean[] getParamDefaults()
  {
    return m_paramDefaults;
  }

  /**
   * Whether a parameter has a default value (and so may be left out of a call).
   */
  public boolean hasDefault()
  {
    for (int i = 0; i < m_paramDefaults.length; i++)
      if (m_paramDefaults[i])
        return true;
    return false;
  }

  /**
   * The Java method keeps the SQL name as it is.
   */
  public boolean keepMethodName()
  {
    return m_keepMethodName;
  }

  public void setKeepMethodName(boolean keep)
  {
    m_keepMethodName = keep;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer(getName()).append('(');
    for (int i = 0; i < m_paramTypes.length; i++)
    {
      if (i > 0)
        sb.append(", ");
      sb.append(m_paramTypes[i] == null ? "?" : m_paramTypes[i].getName());
    }
    sb.append(')');
    if (m_returnType != null)
      sb.append(" RETURN ").append(m_returnType.getName());
    return sb.toString();
  }
}
