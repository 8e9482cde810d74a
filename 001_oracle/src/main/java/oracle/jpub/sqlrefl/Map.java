package oracle.jpub.sqlrefl;

import java.sql.Types;
import java.util.Hashtable;

import oracle.jpub.Options;

/**
 * Maps the reflected SQL types to Java: each JDBC typecode goes to one of the map's codes (the
 * *Map fields, set by a subclass for the mapping style of the run), and each code stands for a
 * Java type with its JDBC accessors. The codes:
 * 0 unsupported, 1 byte[], 2 double, 3 float, 4 int, 5 short, 6 boolean,
 * 7..21 the driver's oracle.sql types (BFILE, BLOB, CHAR, CLOB, DATE, NUMBER, RAW, ROWID,
 * INTERVALYM, INTERVALDS, BINARY_FLOAT, BINARY_DOUBLE, TIMESTAMP, TIMESTAMPTZ, TIMESTAMPLTZ),
 * 22 a user type published by its generated class, 23 Boolean, 24 Double, 25 Float, 26 Integer,
 * 27 Short, 28 String, 29 BigDecimal, 30 java.sql.Array, 31 Blob, 32 Clob, 33 Ref,
 * 34 ResultSet, 35 a SQLJ result set iterator, 36 Struct, 37 java.sql.Date, 38 Timestamp.
 */
public abstract class Map
{
  private static final String[] JAVA_TYPE_NAMES =
  { null, "byte[]", "double", "float", "int", "short", "boolean",
    "oracle.sql.BFILE", "oracle.sql.BLOB", "oracle.sql.CHAR", "oracle.sql.CLOB", "oracle.sql.DATE",
    "oracle.sql.NUMBER", "oracle.sql.RAW", "oracle.sql.ROWID", "oracle.sql.INTERVALYM",
    "oracle.sql.INTERVALDS", "oracle.sql.BINARY_FLOAT", "oracle.sql.BINARY_DOUBLE",
    "oracle.sql.TIMESTAMP", "oracle.sql.TIMESTAMPTZ", "oracle.sql.TIMESTAMPLTZ",
    null, "Boolean", "Double", "Float", "Integer", "Short", "String", "java.math.BigDecimal",
    "java.sql.Array", "java.sql.Blob", "java.sql.Clob", "java.sql.Ref", "java.sql.ResultSet",
    "sqlj.runtime.ResultSetIterator", "java.sql.Struct", "java.sql.Date", "java.sql.Timestamp" };

  // the name of the JDBC getXXX/setXXX of each code
  private static final String[] ACCESSOR_NAMES =
  { "Object", "Bytes", "Double", "Float", "Int", "Short", "Boolean",
    "BFILE", "BLOB", "CHAR", "CLOB", "DATE", "NUMBER", "RAW", "ROWID", "INTERVALYM",
    "INTERVALDS", "BINARY_FLOAT", "BINARY_DOUBLE", "TIMESTAMP", "TIMESTAMPTZ", "TIMESTAMPLTZ",
    "ORAData", "Boolean", "Double", "Float", "Int", "Short", "String", "BigDecimal",
    "Array", "Blob", "Clob", "Ref", "Cursor", "Cursor", "Object", "Date", "Timestamp" };

  // the driver's typecodes that java.sql.Types lacks
  private static final int TIMESTAMPTZ = -101;
  private static final int TIMESTAMPLTZ = -102;
  private static final int INTERVALYM = -103;
  private static final int INTERVALDS = -104;
  private static final int BINARY_FLOAT = 100;
  private static final int BINARY_DOUBLE = 101;
  private static final int ROWID = -8;

  protected Type m_type;
  protected SqlReflector m_reflector;
  protected Options m_options;
  protected int m_mapping;
  protected boolean m_mapInitialized;
  // the package of the generated code: types of the same package go unqualified
  protected String m_package;
  // the attributes' Java names given in the input (TRANSLATE ... AS ...)
  protected Hashtable m_field_map;

  protected int bfileMap, blobMap, clobMap, charMap, varcharMap, dateMap, timestampMap,
                numericMap, decimalMap, integerMap, smallintMap, realMap, floatMap, doubleMap,
                binaryMap, longVarBinaryMap, rowidMap, cursorMap, structMap, refMap, arrayMap,
                tableMap;

  public Map(Type type, SqlReflector reflector)
  {
    m_type = type;
    m_reflector = reflector;
    m_options = reflector == null ? null : reflector.getOptions();
    if (type != null && type.getNameObject() != null)
      m_package = type.getNameObject().getDeclPackage();
    else
      m_package = JavaName.getDefaultPackage();
    if (type instanceof SqlType)
      m_field_map = ((SqlType) type).getNamedTranslations();
  }

  /**
   * The codes of the database's own types (the driver's oracle.sql classes); a subclass then sets
   * those its mapping style changes.
   */
  protected void javaMapping()
  {
    bfileMap = 7;
    blobMap = 8;
    charMap = 9;
    varcharMap = 9;
    clobMap = 10;
    dateMap = 11;
    numericMap = decimalMap = integerMap = smallintMap = realMap = floatMap = doubleMap = 12;
    binaryMap = longVarBinaryMap = 13;
    rowidMap = 14;
    timestampMap = 19;
    cursorMap = 34;
    structMap = refMap = arrayMap = tableMap = 22;
  }

  public int getMapping()
  {
    return m_mapping;
  }

  /**
   * The map's code of a JDBC typecode.
   */
  public int getJavaTypecode(int jdbcTypecode)
  {
    switch (jdbcTypecode)
    {
      case Types.BIT:
      case Types.BOOLEAN:
        return 6;
      case Types.SMALLINT:
      case Types.TINYINT:
        return smallintMap;
      case Types.INTEGER:
      case Types.BIGINT:
        return integerMap;
      case Types.REAL:
        return realMap;
      case Types.FLOAT:
        return floatMap;
      case Types.DOUBLE:
        return doubleMap;
      case Types.NUMERIC:
        return numericMap;
      case Types.DECIMAL:
        return decimalMap;
      case Types.CHAR:
      case Types.NCHAR:
        return charMap;
      case Types.VARCHAR:
      case Types.NVARCHAR:
      case Types.LONGVARCHAR:
        return varcharMap;
      case Types.BINARY:
      case Types.VARBINARY:
        return binaryMap;
      case Types.LONGVARBINARY:
        return longVarBinaryMap;
      case Types.DATE:
        return dateMap;
      case Types.TIMESTAMP:
        return timestampMap;
      case TIMESTAMPTZ:
        return timestampMap == 19 ? 20 : timestampMap;
      case TIMESTAMPLTZ:
        return timestampMap == 19 ? 21 : timestampMap;
      case INTERVALYM:
        return 15;
      case INTERVALDS:
        return 16;
      case BINARY_FLOAT:
        return 17;
      case BINARY_DOUBLE:
        return 18;
      case Types.BLOB:
        return blobMap;
      case Types.CLOB:
      case Types.NCLOB:
        return clobMap;
      case SqlType.BFILE:
        return bfileMap;
      case ROWID:
        return rowidMap;
      case SqlType.CURSOR:
        return cursorMap;
      case Types.STRUCT:
      case SqlType.OPAQUE:
      case SqlType.JAVA_STRUCT:
        return structMap;
      case Types.REF:
        return refMap;
      case Types.ARRAY:
        return arrayMap;
      case SqlType.PLSQL_INDEX_TABLE:
        return tableMap;
      default:
        return 0;
    }
  }

  /**
   * The Java type of a JDBC typecode, null for a user type (its generated class stands for it)
   * and for a type Java has no mapping for.
   */
  public String writePredefinedName(int jdbcTypecode)
  {
    return JAVA_TYPE_NAMES[getJavaTypecode(jdbcTypecode)];
  }

  public abstract String writeTypeName(Type type);

  public abstract String writeTypeName(Type type, boolean useItf);

  /**
   * The name of the JDBC getXXX/setXXX methods for values of the type.
   */
  public String accessorMethod(Type type)
  {
    if (type instanceof JavaType)
      type = ((JavaType) type).m_sqlType == null ? type : ((JavaType) type).m_sqlType;
    return ACCESSOR_NAMES[getJavaTypecode(type.getJdbcTypecode())];
  }

  private boolean isUserType(Type type)
  {
    return !(type instanceof JavaType) && getJavaTypecode(type.getJdbcTypecode()) == 22;
  }

  /**
   * The statement registering an OUT parameter of the type, e.g.
   * registerOutParameter(2, oracle.jdbc.OracleTypes.STRUCT, "SCOTT.EMP_T").
   */
  public String registerOutParameter(int index, Type type, String hint)
  {
    int typecode = type.getJdbcTypecode();
    if (typecode == Types.STRUCT || typecode == Types.ARRAY || typecode == Types.REF
        || typecode == SqlType.OPAQUE || typecode == SqlType.JAVA_STRUCT)
    {
      String sqlName = (type instanceof SqlType) ? ((SqlType) type).getSqlName().getFullTargetTypeName(
                          m_options == null ? Options.SCHEMA_ALWAYS : m_options.getSchemaNames())
                       : type.getName();
      if (type.isPrimitive() || sqlName == null)
        return "registerOutParameter(" + index + ", " + typecode + ")";
      return "registerOutParameter(" + index + ", " + typecode + ", \"" + sqlName.toUpperCase() + "\")";
    }
    return "registerOutParameter(" + index + ", " + typecode + ")";
  }

  /**
   * The statement reading a value of the type from column or parameter index of stmt into var,
   * e.g. "    x = (java.math.BigDecimal) __sJT_st.getBigDecimal(1);\n"; a user type is made by its
   * class's factory from the driver's value.
   */
  public String getterAccessorMethod(String indent, String var, String cast, String stmt,
                                     Type type, int index)
  {
    stmt = stmt.trim();
    if (isUserType(type))
    {
      String javaType = writeTypeName(type);
      return indent + var + " = " + cast + javaType + ".getORADataFactory().create(("
             + "(oracle.jdbc.OracleCallableStatement)" + stmt + ").getOracleObject(" + index
             + "), " + type.getJdbcTypecode() + ");\n";
    }
    String accessor = accessorMethod(type);
    if ("Cursor".equals(accessor))
      return indent + var + " = " + cast + "((oracle.jdbc.OracleCallableStatement)" + stmt
             + ").getCursor(" + index + ");\n";
    if (getJavaTypecode(type.getJdbcTypecode()) >= 7 && getJavaTypecode(type.getJdbcTypecode()) <= 21)
      return indent + var + " = " + cast + "((oracle.jdbc.OracleCallableStatement)" + stmt
             + ").get" + accessor + "(" + index + ");\n";
    return indent + var + " = " + cast + stmt + ".get" + accessor + "(" + index + ");\n";
  }

  /**
   * The call binding value to parameter index of stmt, e.g. "__sJT_st.setInt(1, x)".
   */
  public String setterAccessorMethod(Type type, int index, String value, String stmt)
  {
    stmt = stmt.trim();
    int code = getJavaTypecode(type.getJdbcTypecode());
    if (isUserType(type))
      return "((oracle.jdbc.OraclePreparedStatement)" + stmt + ").setORAData(" + index + ", "
             + value + ")";
    if (code >= 23 && code <= 27)
    {
      // a nullable number: null binds SQL NULL
      int sqlType = code == 24 ? Types.DOUBLE : code == 25 ? Types.REAL : code == 27 ? Types.SMALLINT
                  : code == 26 ? Types.INTEGER : Types.BIT;
      return "if (" + value + "==null) " + stmt + ".setNull(" + index + "," + sqlType + "); else "
             + stmt + ".set" + ACCESSOR_NAMES[code] + "(" + index + "," + value + ")";
    }
    if (code >= 7 && code <= 21)
      return "((oracle.jdbc.OraclePreparedStatement)" + stmt + ").set" + ACCESSOR_NAMES[code] + "("
             + index + ", " + value + ")";
    return stmt + ".set" + ACCESSOR_NAMES[code] + "(" + index + ", " + value + ")";
  }

  public String getMemberName(String sqlName)
  {
    return getMemberName(sqlName, false, false);
  }

  public String getMemberName(String sqlName, Name idMap)
  {
    return getMemberName(sqlName, false, false, idMap);
  }

  public String getMemberName(String sqlName, boolean useAsSuffix, boolean suppressReturn)
  {
    return getMemberName(sqlName, useAsSuffix, suppressReturn, null);
  }

  /**
   * The Java name of an attribute: the one given in the input, else the SQL name as a Java
   * identifier.
   */
  public String getMemberName(String sqlName, boolean useAsSuffix, boolean suppressReturn, Name idMap)
  {
    String s = m_field_map == null ? null : (String) m_field_map.get(sqlName);
    if (s != null)
      return s;
    return suppressReturn ? null : SqlName.sqlIdToJavaId(sqlName, useAsSuffix, true);
  }

  public String getMemberNameAsSuffix(String sqlName)
  {
    return getMemberName(sqlName, true, false);
  }
}
