/*
 * Models a collection type by its element type. For a PL/SQL index-by table that has a target SQL
 * type, it also writes the text needed to publish that table: the CREATE and DROP of a nested
 * table type under the target name, and two conversion functions whose declarations and bodies go
 * into a wrapper package. Each of the four generators returns null unless the type is a PL/SQL
 * table with a conversion, so callers can ask any collection and skip the nulls. An element type
 * with a target type of its own is named by that target, and its conversion functions are called
 * on each element.
 */
package oracle.jpub.sqlrefl;

import java.sql.Types;

/**
 * A SQL collection type (VARRAY or nested TABLE), or a PL/SQL TABLE ("PACKAGE.TYPE") published
 * through the SQL collection type of its target name: the type of its elements.
 */
public class SqlCollectionType extends SqlType
{
  protected Type m_componentType;

  public SqlCollectionType(SqlName name, Type componentType, SqlReflector reflector)
  {
    // Without an explicit typecode a collection is reported as java.sql.Types.ARRAY.
    this(name, Types.ARRAY, componentType, reflector);
  }

  public SqlCollectionType(SqlName name, int typecode, Type componentType, SqlReflector reflector)
  {
    super(name, typecode, false, null, reflector);
    m_componentType = componentType;
  }

  public Type getComponentType()
  {
    return m_componentType;
  }

  private String componentSqlType()
  {
    // An element that is itself a converted PL/SQL type has to be declared by its SQL target name,
    // because the generated nested table type lives in SQL.
    if (m_componentType instanceof SqlType && ((SqlType) m_componentType).hasConversion())
      return ((SqlType) m_componentType).getSqlName().getTargetTypeName();
    return m_componentType.getName();
  }

  public String getSqlTypeDecl()
  {
    if (!isPlsqlTable() || !hasConversion())
      return null;
    return "CREATE OR REPLACE TYPE " + getSqlName().getTargetTypeName() + " AS TABLE OF "
           + componentSqlType() + ";\n/\nshow errors\n";
  }

  public String getSqlTypeDrop()
  {
    if (!isPlsqlTable() || !hasConversion())
      return null;
    return "DROP TYPE " + getSqlName().getTargetTypeName() + " FORCE;\n";
  }

  public String getConversionFunDecl()
  {
    if (!isPlsqlTable() || !hasConversion())
      return null;
    // Declares the same two functions, with the same names and parameter names, that
    // getConversionFunBody defines.
    return "   FUNCTION " + getSqlName().getOutOfConversion() + "(aPlsqlItem " + getSqlName().getTypeName()
           + ")\n   RETURN " + getSqlName().getTargetTypeName() + ";\n"
           + "   FUNCTION " + getSqlName().getIntoConversion() + "(aSqlItem " + getSqlName().getTargetTypeName()
           + ")\n   RETURN " + getSqlName().getTypeName() + ";\n";
  }

  /**
   * Copies the elements one by one (a PL/SQL index-by table from index 1), converting each one
   * whose type has conversions of its own.
   */
  public String getConversionFunBody()
  {
    if (!isPlsqlTable() || !hasConversion())
      return null;
    String target = getSqlName().getTargetTypeName();
    String plsql = getSqlName().getTypeName();
    // When there is no element type, or it gives no conversion function, the generated loop copies
    // each element as it is instead of wrapping it in a call.
    String out = m_componentType == null ? null : m_componentType.getOutOfConversionQualified();
    String in = m_componentType == null ? null : m_componentType.getIntoConversionQualified();
    // The out-of function starts from an empty SQL collection, extends it once by the full count
    // and then fills it by index. For example, three elements give EXTEND(3), then I = 1..3. The
    // COUNT > 0 guard skips EXTEND for an empty table. The into function needs no guard, because
    // FOR I IN 1..0 runs no iterations.
    return "   FUNCTION " + getSqlName().getOutOfConversion() + "(aPlsqlItem " + plsql + ")\n"
         + "   RETURN " + target + " IS \n"
         + "   aSqlItem " + target + "; \n"
         + "   BEGIN \n"
         + "      aSqlItem := " + target + "(); \n"
         + "      IF aPlsqlItem.COUNT > 0 THEN\n"
         + "      aSqlItem.EXTEND(aPlsqlItem.COUNT); \n"
         + "      FOR I IN 1..aPlsqlItem.COUNT LOOP \n"
         + "         aSqlItem(I) := " + (out == null ? "aPlsqlItem(I)" : out + "(aPlsqlItem(I))") + ";\n"
         + "      END LOOP; \n"
         + "      END IF;\n"
         + "      RETURN aSqlItem;\n"
         + "   END " + getSqlName().getOutOfConversion() + ";\n"
         + "   FUNCTION " + getSqlName().getIntoConversion() + "(aSqlItem " + target + ")\n"
         + "   RETURN " + plsql + " IS \n"
         + "   aPlsqlItem " + plsql + "; \n"
         + "   BEGIN \n"
         + "      FOR I IN 1..aSqlItem.COUNT LOOP \n"
         + "         aPlsqlItem(I) := " + (in == null ? "aSqlItem(I)" : in + "(aSqlItem(I))") + ";\n"
         + "      END LOOP; \n"
         + "      RETURN aPlsqlItem;\n"
         + "   END " + getSqlName().getIntoConversion() + ";\n";
  }
}
