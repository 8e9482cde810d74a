package oracle.jpub.sqlrefl;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.Options;
import oracle.jpub.publish.StyleMapFactory;
import oracle.jpub.util.JavaUtil;

/**
 * The name of a SQL type or package: its schema (the context) and its name, which for a PL/SQL
 * type is "PACKAGE.TYPE". The Java names default to the SQL name turned into a Java identifier in
 * the case of the run (-case). A PL/SQL type that SQL cannot use is published through a target
 * SQL type, with the PL/SQL functions that convert into and out of it.
 */
public class SqlName extends Name
{
  // how SQL identifiers become Java identifiers: an Options.CASE_ value
  private static int s_case = Options.CASE_MIXED;
  // the language of the generated names: only Java (TARGET_JAVA) converts the identifiers
  private static int s_targetLang = 3;
  private static final int TARGET_JAVA = 3;
  // the schema of the session: quoted names are qualified by it
  private static String s_defaultSchema;

  private boolean m_fromIntype;
  private boolean m_quoted;
  private String m_targetTypeName;
  private String m_intoConversion;
  private String m_outOfConversion;
  private JavaName m_annotation;
  private boolean m_predefined;

  /**
   * @param quoted the name keeps its case (it was given in quotes)
   */
  public SqlName(String schema, String name, boolean quoted, SqlReflector reflector)
  {
    this(schema, name, false, quoted, false, null, null, null, null);
  }

  /**
   * @param fromIntype the name was given in the input (-sql, -types, INTYPE)
   * @param quoted the name keeps its case
   * @param javaNamed the Java names are given here (the next four) rather than derived
   */
  public SqlName(String schema, String name, boolean fromIntype, boolean quoted, boolean javaNamed,
                 String useClass, String useItf, String declClass, String declItf)
  {
    super(schema, name);
    m_fromIntype = fromIntype;
    m_quoted = quoted;
    if (javaNamed && (useClass != null || declClass != null))
      setJavaNames(null, useClass, useItf, declClass, declItf);
  }

  public static void initStaticVariables()
  {
    s_case = Options.CASE_MIXED;
    s_targetLang = TARGET_JAVA;
    s_defaultSchema = null;
  }

  public static void setCase(int c)
  {
    s_case = c;
  }

  public static void setTargetLang(int lang)
  {
    s_targetLang = lang;
  }

  public static void setDefaultSchema(String schema)
  {
    s_defaultSchema = schema;
  }

  /**
   * Sets the Java names (a null class keeps the one derived from the SQL name) and the target SQL
   * type with its conversion functions. Without hasUseClass, useClass is the generated class.
   */
  public void setLangName(String pkg, String useClass, String useItf, String declClass,
                          String declItf, String targetTypeName, String intoConversion,
                          String outOfConversion, boolean hasUseClass)
  {
    if (!hasUseClass && useClass != null)
    {
      if (declClass == null)
        declClass = useClass;
      useClass = null;
    }
    if (useClass != null || declClass != null)
      setJavaNames(pkg, useClass, useItf, declClass, declItf);
    if (targetTypeName != null)
      m_targetTypeName = targetTypeName;
    if (intoConversion != null)
      m_intoConversion = intoConversion;
    if (outOfConversion != null)
      m_outOfConversion = outOfConversion;
  }

  /**
   * The Java names given for the type in the input, which it is then published under.
   */
  public void setAnnotation(JavaName javaName)
  {
    m_annotation = javaName;
    setJavaNames(javaName.getContextName(), javaName.m_useClass == null ? null : qualified(javaName.m_usePackage, javaName.m_useClass, null),
                 javaName.m_useItf == null ? null : qualified(javaName.m_useItfPackage, javaName.m_useItf, null),
                 javaName.m_declClass == null ? null : qualified(javaName.m_declPackage, javaName.m_declClass, null),
                 javaName.m_declItf == null ? null : qualified(javaName.m_declItfPackage, javaName.m_declItf, null));
  }

  public JavaName getAnnotation()
  {
    return m_annotation;
  }

  protected String defaultClassName()
  {
    return sqlIdToJavaId(m_name, true);
  }

  public String getSchemaName()
  {
    return m_context;
  }

  public String getTypeName()
  {
    return m_name;
  }

  public boolean isQuoted()
  {
    return m_quoted;
  }

  /**
   * The name was read from the data dictionary rather than given in the input.
   */
  public boolean getFromDB()
  {
    return !m_fromIntype;
  }

  /**
   * A type of the database's own (NUMBER, VARCHAR2, ...) or one the type map gives a Java class
   * for, rather than one jpub generates a class for.
   */
  public boolean isPredefined()
  {
    return m_predefined;
  }

  void setPredefined()
  {
    m_predefined = true;
  }

  void setFromIntype(boolean fromIntype)
  {
    m_fromIntype = fromIntype;
  }

  /**
   * The full name (of the target SQL type, for a PL/SQL type) as a Java string literal of its SQL
   * text, each part in SQL quotes where it needs them (e.g. "SCOTT.EMP_T", "SCOTT.\"MyType\"").
   */
  public String toQuotedString(boolean omitSchema)
  {
    // a PL/SQL type's values are those of the SQL type it goes through
    String name = m_targetTypeName != null ? m_targetTypeName : m_name;
    String sql = (omitSchema || m_context == null || m_context.length() == 0)
                 ? quote(name) : quote(m_context) + "." + quote(name);
    return "\"" + sql.replace("\"", "\\\"") + "\"";
  }

  /**
   * The name in SQL text: in double quotes unless it is a plain upper case identifier.
   */
  public String getQuotedSimpleName()
  {
    return quote(m_name);
  }

  private static String quote(String name)
  {
    if (name == null || name.length() == 0)
      return name;
    boolean plain = Character.isUpperCase(name.charAt(0));
    for (int i = 1; plain && i < name.length(); i++)
    {
      char c = name.charAt(i);
      plain = Character.isUpperCase(c) || Character.isDigit(c) || c == '_' || c == '$' || c == '#' || c == '.';
    }
    return plain ? name : "\"" + name + "\"";
  }

  /**
   * The type name, qualified by its schema as the -schemanames setting asks (Options.SCHEMA_).
   */
  public String getFullTypeName(int schemaNames)
  {
    return qualify(m_name, schemaNames);
  }

  private String qualify(String name, int schemaNames)
  {
    if (m_context == null || m_context.length() == 0)
      return name;
    switch (schemaNames)
    {
      case Options.SCHEMA_OMIT:
        return name;
      case Options.SCHEMA_IF_NEEDED:
        if (m_context.equalsIgnoreCase(s_defaultSchema))
          return name;
        break;
      case Options.SCHEMA_FROM_INTYPE:
        if (!m_fromIntype)
          return name;
        break;
    }
    return m_context + "." + name;
  }

  public boolean hasConversion()
  {
    return m_targetTypeName != null;
  }

  /**
   * The SQL type the type is published as: the target type of a converted PL/SQL type, else its
   * own name.
   */
  public String getTargetTypeName()
  {
    return m_targetTypeName != null ? m_targetTypeName : m_name;
  }

  public String getFullTargetTypeName(int schemaNames)
  {
    if (m_targetTypeName != null && m_targetTypeName.indexOf('.') >= 0)
      return m_targetTypeName;
    return qualify(getTargetTypeName(), schemaNames);
  }

  public String getIntoConversion()
  {
    return m_intoConversion;
  }

  public String getOutOfConversion()
  {
    return m_outOfConversion;
  }

  /**
   * With a user subclass that converts the attribute types (the subclass style map), the
   * generated class's accessors are renamed with this prefix and the subclass gives them under
   * their own names.
   */
  public String renameJavaMethodPrefix()
  {
    if (hasUseClass() && StyleMapFactory.getSubclassStyleMap() != null
        && StyleMapFactory.getSubclassStyleMap().renameRequired())
      return "_";
    return "";
  }

  /**
   * The same name as another SqlName, or as a String of the full name (the reflector's type map is
   * looked up by both).
   */
  public boolean equals(Object o)
  {
    if (o instanceof SqlName || o instanceof String)
      return toString().equals(o.toString());
    return false;
  }

  public int hashCode()
  {
    return toString().hashCode();
  }

  public static String sqlIdToJavaId(String id, boolean capitalize)
  {
    return sqlIdToJavaId(id, capitalize, false);
  }

  /**
   * Turns a SQL identifier into a Java identifier in the case of the run: mixed case drops the
   * underscores (and any other character that cannot stand in an identifier) and capitalizes the
   * words, the first one only when capitalize is set (a class name, or a member name used as the
   * suffix of an accessor); the other cases keep, upper, lower or invert the letters.
   * @param avoidReserved a Java keyword gets "_" appended
   */
  public static String sqlIdToJavaId(String id, boolean capitalize, boolean avoidReserved)
  {
    if (id == null)
      return null;
    if (id.length() > 1 && id.startsWith("\"") && id.endsWith("\""))
      id = id.substring(1, id.length() - 1);
    if (s_targetLang != TARGET_JAVA)
      return id;
    StringBuffer sb = new StringBuffer();
    switch (s_case)
    {
      case Options.CASE_SAME:
        sb.append(id);
        break;
      case Options.CASE_UPPER:
        sb.append(id.toUpperCase());
        break;
      case Options.CASE_LOWER:
        sb.append(id.toLowerCase());
        break;
      case Options.CASE_OPPOSITE:
        for (int i = 0; i < id.length(); i++)
        {
          char c = id.charAt(i);
          sb.append(Character.isUpperCase(c) ? Character.toLowerCase(c) : Character.toUpperCase(c));
        }
        break;
      default:
        boolean newWord = capitalize;
        boolean allUpper = id.equals(id.toUpperCase());
        for (int i = 0; i < id.length(); i++)
        {
          char c = id.charAt(i);
          if (!Character.isJavaIdentifierPart(c) || c == '_' || c == '$')
          {
            newWord = sb.length() > 0 || capitalize;
            continue;
          }
          if (newWord)
            sb.append(Character.toUpperCase(c));
          else if (sb.length() == 0)
            sb.append(Character.toLowerCase(c));
          else
            sb.append(allUpper ? Character.toLowerCase(c) : c);
          newWord = false;
        }
        break;
    }
    String result = sb.toString();
    if (result.length() == 0)
      return result;
    if (!Character.isJavaIdentifierStart(result.charAt(0)))
      result = "_" + result;
    return avoidReserved ? JavaUtil.getIdentifier(result) : result;
  }

  /**
   * The name as the data dictionary holds it: a quoted name as written, another in upper case;
   * no name is the session's user.
   */
  public static String dbifyName(String name, Connection conn) throws SQLException
  {
    if (name == null || name.length() == 0)
      return conn == null ? s_defaultSchema : conn.getMetaData().getUserName();
    if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
      return name.substring(1, name.length() - 1);
    return name.toUpperCase();
  }
}
