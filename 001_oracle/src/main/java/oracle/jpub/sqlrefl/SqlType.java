package oracle.jpub.sqlrefl;

import java.sql.Types;
import java.util.Hashtable;

/**
 * A SQL type: a built-in one (NUMBER, VARCHAR2, ...) or one of the database's user types: an
 * object type, a collection, a REF, an opaque type, a PL/SQL package or a PL/SQL type declared in
 * a package ("PACKAGE.TYPE": a RECORD or a TABLE, which SQL and JDBC cannot use: it is published
 * through a SQL type that its values are converted into and out of).
 */
public class SqlType extends Type
{
  // the typecodes of the driver's types that java.sql.Types lacks
  public static final int BFILE = -13;
  public static final int CURSOR = -10;
  public static final int PLSQL_INDEX_TABLE = -14;
  public static final int OPAQUE = 2007;
  public static final int JAVA_STRUCT = 2008;
  // a type JDBC cannot bind (a PL/SQL type without a SQL type to publish it through)
  public static final int UNSUPPORTED = 1997;

  protected SqlReflector m_reflector;
  protected SqlType m_supertype;
  protected int m_modifiers;
  protected String m_version;
  // the attributes' Java names given in the input (TRANSLATE attr AS name): SQL name to Java name
  protected Hashtable m_namedTranslations = new Hashtable();
  protected Hashtable m_annotation = new Hashtable();

  public SqlType(SqlName name, int typecode, boolean isPrimitive, SqlType supertype,
                 SqlReflector reflector)
  {
    super(name, typecode, isPrimitive);
    m_supertype = supertype;
    m_reflector = reflector;
  }

  /**
   * A type known by name only (not looked up in the database).
   */
  public SqlType(String name, int typecode)
  {
    this(new SqlName(null, name, false, null), typecode, true, null, null);
    getSqlName().setPredefined();
  }

  public SqlName getSqlName()
  {
    return (SqlName) m_name;
  }

  public Type getSupertype()
  {
    return m_supertype;
  }

  public int getModifiers()
  {
    return m_modifiers;
  }

  public void setModifiers(int modifiers)
  {
    m_modifiers = modifiers;
  }

  public boolean isStruct()
  {
    return m_typecode == Types.STRUCT;
  }

  public boolean isCollection()
  {
    return m_typecode == Types.ARRAY || m_typecode == PLSQL_INDEX_TABLE;
  }

  public boolean isRef()
  {
    return m_typecode == Types.REF;
  }

  public boolean isOpaque()
  {
    return m_typecode == OPAQUE;
  }

  public boolean isJavaStruct()
  {
    return m_typecode == JAVA_STRUCT;
  }

  public boolean isPackage()
  {
    return false;
  }

  /**
   * A type declared in a PL/SQL package: its name is "PACKAGE.TYPE".
   */
  public boolean isPlsql()
  {
    String typeName = getSqlName() == null ? null : getSqlName().getTypeName();
    return typeName != null && typeName.indexOf('.') > 0;
  }

  public boolean isPlsqlRecord()
  {
    return isPlsql() && m_typecode == Types.STRUCT;
  }

  public boolean isPlsqlTable()
  {
    return isPlsql() && isCollection();
  }

  /**
   * A PL/SQL type without a SQL type to go through cannot be bound by JDBC.
   */
  public int getJdbcTypecode()
  {
    if ((isPlsqlRecord() || (isPlsqlTable() && m_typecode != PLSQL_INDEX_TABLE)) && !hasConversion())
      return UNSUPPORTED;
    return m_typecode;
  }

  protected String qualifiedConversion(String conversion)
  {
    if (conversion == null || m_reflector == null || m_reflector.getOptions() == null)
      return conversion;
    return m_reflector.getOptions().getPlsqlWrapperProcedure(conversion);
  }

  /**
   * Records the Java name an attribute is published under.
   */
  public void addAttribute(String sqlName, String javaName)
  {
    m_namedTranslations.put(sqlName, javaName);
  }

  public Hashtable getNamedTranslations()
  {
    return m_namedTranslations;
  }

  /**
   * What the input said of the type besides its names: its version (VERSION).
   */
  public Hashtable getAnnotation()
  {
    return m_annotation;
  }

  public void setVersion(String version)
  {
    m_version = version;
    if (version != null)
      m_annotation.put("VERSION", version);
  }

  public String getVersion()
  {
    return m_version;
  }

  /**
   * The SQL that creates the SQL type a PL/SQL type is published through: none here.
   */
  public String getSqlTypeDecl()
  {
    return null;
  }

  public String getSqlTypeDrop()
  {
    return null;
  }

  /**
   * The declarations and bodies of the PL/SQL functions converting into and out of the SQL type
   * a PL/SQL type is published through: none here.
   */
  public String getConversionFunDecl()
  {
    return null;
  }

  public String getConversionFunBody()
  {
    return null;
  }
}
