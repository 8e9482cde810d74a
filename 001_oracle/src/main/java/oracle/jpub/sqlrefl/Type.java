package oracle.jpub.sqlrefl;

/**
 * A type that jpub publishes or uses: a SQL type read from the database, a PL/SQL type, or a Java
 * type. The typecode is the JDBC type code (java.sql.Types, with the driver's own codes for the
 * database's types), or one of jpub's codes for types that JDBC has none for.
 */
public abstract class Type
{
  protected Name m_name;
  protected int m_typecode;
  protected boolean m_isPrimitive;

  protected Field[] m_fields = new Field[0];
  protected Method[] m_methods = new Method[0];

  public Type(Name name, int typecode, boolean isPrimitive)
  {
    m_name = name;
    m_typecode = typecode;
    m_isPrimitive = isPrimitive;
  }

  public String getName()
  {
    return m_name == null ? null : m_name.toString();
  }

  public String toString()
  {
    return getName();
  }

  public Name getNameObject()
  {
    return m_name;
  }

  public int getTypecode()
  {
    return m_typecode;
  }

  /**
   * The code a JDBC statement binds and registers values of the type under.
   */
  public int getJdbcTypecode()
  {
    return getTypecode();
  }

  /**
   * A type of a built-in value (a number, a string, a date, ...) rather than a structured one.
   */
  public boolean isPrimitive()
  {
    return m_isPrimitive;
  }

  /**
   * The type of the elements (a collection) or of the referenced object (a REF): none here.
   */
  public Type getComponentType()
  {
    return null;
  }

  /**
   * The supertype of an object type: none here.
   */
  public Type getSupertype()
  {
    return null;
  }

  /**
   * The attributes the type declares itself.
   * @param publishedOnly leave out the attributes that cannot be published (incomplete)
   */
  public Field[] getDeclaredFields(boolean publishedOnly) throws java.sql.SQLException, oracle.jpub.JPubException
  {
    return published(m_fields, publishedOnly);
  }

  /**
   * The attributes of the type, those of its supertypes first.
   */
  public Field[] getFields(boolean publishedOnly) throws java.sql.SQLException, oracle.jpub.JPubException
  {
    Type supertype = getSupertype();
    Field[] declared = getDeclaredFields(publishedOnly);
    if (supertype == null)
      return declared;
    Field[] inherited = supertype.getFields(publishedOnly);
    Field[] fields = new Field[inherited.length + declared.length];
    System.arraycopy(inherited, 0, fields, 0, inherited.length);
    System.arraycopy(declared, 0, fields, inherited.length, declared.length);
    return fields;
  }

  private static Field[] published(Field[] fields, boolean publishedOnly)
  {
    if (!publishedOnly)
      return fields;
    int n = 0;
    for (int i = 0; i < fields.length; i++)
      if (!Modifier.isIncomplete(fields[i].getModifiers()))
        n++;
    if (n == fields.length)
      return fields;
    Field[] result = new Field[n];
    n = 0;
    for (int i = 0; i < fields.length; i++)
      if (!Modifier.isIncomplete(fields[i].getModifiers()))
        result[n++] = fields[i];
    return result;
  }

  public Method[] getDeclaredMethods() throws java.sql.SQLException, oracle.jpub.JPubException
  {
    return m_methods;
  }

  public boolean hasMethods()
  {
    return m_methods != null && m_methods.length > 0;
  }

  /**
   * Whether the type is published through a SQL type that its values are converted to and from.
   */
  public boolean hasConversion()
  {
    return (m_name instanceof SqlName) && ((SqlName) m_name).hasConversion();
  }

  /**
   * The function that converts a value into the target SQL type, named in the wrapper package.
   */
  public String getIntoConversionQualified()
  {
    if (!(m_name instanceof SqlName))
      return null;
    return qualifiedConversion(((SqlName) m_name).getIntoConversion());
  }

  public String getOutOfConversionQualified()
  {
    if (!(m_name instanceof SqlName))
      return null;
    return qualifiedConversion(((SqlName) m_name).getOutOfConversion());
  }

  /**
   * A conversion function is qualified by the package of the generated PL/SQL wrappers, when the
   * run has one and the name is not qualified already.
   */
  protected String qualifiedConversion(String conversion)
  {
    return conversion;
  }

  /**
   * Text put before a call returning the type in generated SQL: none here.
   */
  public String getHint()
  {
    return null;
  }
}
