package oracle.jpub.publish;

import oracle.jpub.sqlrefl.JavaType;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Name;
import oracle.jpub.sqlrefl.SerializableType;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlType;
import oracle.jpub.sqlrefl.Type;

/**
 * SqlReflector.Type to Java map when id style is Java.
 */
public class JavaMap extends Map
{
  /**
   * @param type Reflected type being mapped.
   * @param reflector Reflector (for type ref resolution, connection etc).
   */
  public JavaMap(Type type, SqlReflector reflector)
  {
    super(type, reflector);
    mapInit();
  }

  // the values assigned below are Map's internal type codes
  void mapInit() {
    m_mapping = m_options.getMapping();
    // javaMapping runs only once per instance. The per-style codes below are reassigned on every
    // call.
    if (!m_mapInitialized)
    {
      javaMapping();
      m_mapInitialized = true;
    }
    bfileMap = 7;
    if (m_options.sqljCodegen())
      cursorMap = 35;
    else
      cursorMap = 34;
    rowidMap = 14;

    // The low two bits pick the numeric mapping. Bits 4, 8 and 0x10 independently pick the lob,
    // char/date and struct/array codes. Example: m_mapping 25 (16+8+1) selects case 1, the 8
    // branch and the 0x10 branch, and the else branch for 4.
    switch (m_mapping & 3)
    {
      case 0:
        smallintMap = 12;
        realMap = 12;
        numericMap = 12;
        integerMap = 12;
        floatMap = 12;
        doubleMap = 12;
        decimalMap = 12;
    	break;
      case 1:
        smallintMap = 4;
        // 8i or 9i compatibility changes only the smallint code.
        if(m_options.is8iCompatible() || m_options.is9iCompatible())
            smallintMap = 5;
        realMap = 3;
        numericMap = 29;
        integerMap = 4;
        floatMap = 2;
        doubleMap = 2;
        decimalMap = 29;
    	break;
      case 2:
        smallintMap = 26;
        realMap = 25;
        numericMap = 29;
        integerMap = 26;
        floatMap = 24;
        doubleMap = 24;
        decimalMap = 29;
    	break;
      case 3:
        smallintMap = 29;
        realMap = 29;
        numericMap = 29;
        integerMap = 29;
        floatMap = 29;
        doubleMap = 29;
        decimalMap = 29;
    	break;
    }
    if ((m_mapping & 8) != 0)
    {
      binaryMap = 1;
      varcharMap = 28;
      longVarBinaryMap = 28;
      charMap = 28;
      dateMap = 38;
      timestampMap = 38;
    }
    else
    {
      binaryMap = 13;
      varcharMap = 9;
      longVarBinaryMap = 9;
      charMap = 9;
      dateMap = 11;
      timestampMap = 19;
    }
    if ((m_mapping & 0x10) != 0)
    {
      arrayMap = 30;
      tableMap = 30;
      refMap = 33;
      structMap = 36;
    }
    else
    {
      structMap = 22;
      refMap = 22;
      arrayMap = 22;
      tableMap = 22;
    }
    if ((m_mapping & 4) != 0)
    {
      blobMap = 31;
      clobMap = 32;
    }
    else
    {
      blobMap = 8;
      clobMap = 10;
    }
  }

  /**
   * Returns the Java language type that appears in a field or method 
   * declaration in the specified style.
   */
  public String writeTypeName(Type type)
  {
    return writeTypeName2(type, false); // false: return only the declared type.
  }
 
  /**
   * Returns the Java language type that appears in a field or method
   * declaration in the specified style.
   */
  public String writeTypeName(Type type, boolean useItf)
  {
    return writeTypeName2(type, useItf);
  }

  private String writeTypeName2(Type type, boolean useItf)
  {
    if (type instanceof JavaType)
      return ((JavaType)type).getTypeName(this);
    if (type instanceof SerializableType)
      return ((SerializableType)type).getFullDeclClass();

    SqlType sqlType = (SqlType)type;
    String ref = null;
    // A null type fails both instanceof tests above and ends up here returning null.
    if (sqlType == null) return null;
    String sName = (sqlType.getSqlName() == null) ? null
      : sqlType.getSqlName().toString();
    // A type registered in the reflector's type map takes precedence over the predefined JDBC
    // mapping.
    if (sName != null && m_reflector.getTypeMap().get(sName) != null)
      ref = ((SqlType)m_reflector.getTypeMap().get(sName)).
        getSqlName().getUseClass(m_package);
    else 
      ref = writePredefinedName(sqlType.getJdbcTypecode());
    if (ref != null) return ref;
    if (sqlType.isRef())
      return writeTypeName((SqlType)Publisher.getComponentTypeAndCatch(sqlType))+ "Ref";
    return interfaceIfPossible(sqlType.getSqlName(), m_package, useItf);
  }

  /**
   * Precedence: use interface (only if requested), use class, declared interface (only if
   * requested), declared class.
   */
  private static String interfaceIfPossible(SqlName type, String pkg, boolean useItf) {
    if (useItf && type.hasUseItf()) return type.getUseItf(pkg);
    if (type.hasUseClass()) return type.getUseClass(pkg);
    if (useItf && type.hasDeclItf()) return type.getDeclItf(pkg);
    return type.getDeclClass(pkg);
  }

  public static String interfaceIfPossible(SqlName type, boolean useItf) {
    if (useItf && type.hasUseItf()) return type.getUseItf();
    if (type.hasUseClass()) return type.getUseClass();
    if (useItf && type.hasDeclItf()) return type.getDeclItf();
    return type.getDeclClass();
  }

  /**
   * Returns the Java member name for the specified SQL name.
   * A name assigned explicitly in the field map is used first; a mapping
   * to "null" yields null.
   * @param sqlName SQL property name.
   * @param useAsSuffix passed on when deriving the Java id from the SQL name.
   * @param suppressReturn return null instead of a derived Java id.
   * @param id_map name of SQL property/type.
   */
  public String getMemberName(String sqlName, boolean useAsSuffix, boolean suppressReturn, Name id_map)
  {
    String s=null;
    if (m_field_map != null) s = (String)m_field_map.get(sqlName);
    if (s != null) {
      // Mapping a member to "null" in the field map suppresses it; callers receive null.
      if (s.equals("null")) return null;		
      return s; 
    }
    return suppressReturn ? null : SqlName.sqlIdToJavaId(sqlName, useAsSuffix, true);
  }

  public String getMemberNameAsSuffix(String sqlName) {
    String mName = this.getMemberName(sqlName, true, false);
    // "Class" would produce a getClass() accessor, which clashes with Object.getClass(), so it
    // becomes "Class_".
    if ("Class".equals(mName)) mName = "Class_";
    return mName;
  }

}
