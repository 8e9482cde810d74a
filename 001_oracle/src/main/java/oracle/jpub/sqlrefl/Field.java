package oracle.jpub.sqlrefl;

/**
 * An attribute of a SQL object type (or a field of a generated holder): its name, its type and how
 * the database holds it.
 */
public class Field extends Member
{
  // the character set form of a character attribute: the national character set
  private static final int SQLCS_NCHAR = 2;

  Type m_type;
  int m_csfType;
  int m_form;
  int m_maxLength;
  String m_sqlTypeName;
  SqlReflector m_reflector;

  /**
   * @param csfType the character set id of a character attribute, 0 when none
   * @param form the character set form (2: national character set)
   * @param maxLength the declared length, 0 when none
   * @param sqlTypeName the SQL type as the data dictionary names it, null when the type says it
   */
  public Field(String name, Type type, int csfType, int form, int maxLength,
               String sqlTypeName, SqlReflector reflector)
  {
    this(name, 0, type, csfType, form, maxLength, sqlTypeName, reflector);
  }

  public Field(String name, int modifiers, Type type, int csfType, int form, int maxLength,
               String sqlTypeName, SqlReflector reflector)
  {
    super(name, modifiers);
    m_type = type;
    m_csfType = csfType;
    m_form = form;
    m_maxLength = maxLength;
    m_sqlTypeName = sqlTypeName;
    m_reflector = reflector;
  }

  public Type getType()
  {
    return m_type;
  }

  public boolean isNChar()
  {
    return m_form == SQLCS_NCHAR;
  }

  public int getMaxLength()
  {
    return m_maxLength;
  }

  public String getSqlTypeName()
  {
    return m_sqlTypeName != null ? m_sqlTypeName : (m_type == null ? null : m_type.getName());
  }
}
