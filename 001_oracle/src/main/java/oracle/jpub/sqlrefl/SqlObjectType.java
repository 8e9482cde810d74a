/*
 * Holds an object type's attributes on top of the methods and supertype kept by its superclass.
 * For a PL/SQL RECORD that has a target SQL type, it writes the CREATE and DROP of an object type
 * with the same attributes, plus the two conversion functions between the record and that object.
 * Every generator returns null for anything but a converted PL/SQL record. Attributes whose types
 * are themselves converted are declared by their target name and passed through their own
 * conversion functions, so nested records and tables are converted at each level.
 */
package oracle.jpub.sqlrefl;

import java.sql.Types;

/**
 * A SQL object type (or a PL/SQL RECORD, "PACKAGE.TYPE", published through the SQL object type of
 * its target name): its attributes, methods and supertype.
 */
public class SqlObjectType extends SqlTypeWithMethods
{
  public SqlObjectType(SqlName name, Field[] fields, SqlReflector reflector)
  {
    this(name, fields, null, null, reflector);
  }

  public SqlObjectType(SqlName name, Field[] fields, Method[] methods, SqlType supertype,
                       SqlReflector reflector)
  {
    super(name, Types.STRUCT, supertype, methods, reflector);
    setFields(fields);
  }

  public void setFields(Field[] fields)
  {
    // A null attribute list becomes an empty array, so the loops below can index m_fields without
    // a null check.
    m_fields = fields == null ? new Field[0] : fields;
  }

  /**
   * The SQL object type a PL/SQL RECORD is published through.
   */
  public String getSqlTypeDecl()
  {
    if (!isPlsqlRecord() || !hasConversion())
      return null;
    StringBuffer sb = new StringBuffer("CREATE OR REPLACE TYPE " + getSqlName().getTargetTypeName()
                                       + " AS OBJECT (\n");
    for (int i = 0; i < m_fields.length; i++)
    {
      sb.append("      ").append(m_fields[i].getName()).append(' ').append(sqlTypeOf(m_fields[i]));
      // A comma follows every attribute but the last. Three attributes, for example, give a comma
      // after the first and second lines only.
      sb.append(i < m_fields.length - 1 ? ",\n" : "\n");
    }
    return sb.append(");\n/\nshow errors\n").toString();
  }

  public String getSqlTypeDrop()
  {
    if (!isPlsqlRecord() || !hasConversion())
      return null;
    return "DROP TYPE " + getSqlName().getTargetTypeName() + " FORCE;\n";
  }

  private String sqlTypeOf(Field field)
  {
    Type type = field.getType();
    // An attribute of a converted PL/SQL type cannot appear in a SQL object, so its SQL target
    // type is used instead.
    if (type instanceof SqlType && ((SqlType) type).hasConversion())
      return ((SqlType) type).getSqlName().getTargetTypeName();
    String name = field.getSqlTypeName();
    // a length where the type needs one: the attribute's, else the run's default (-defaulttypelen)
    if (m_reflector != null && m_reflector.getOptions() != null)
      return m_reflector.getOptions().printTypeWithLength(name, field.getMaxLength(), 0, 0);
    // Without options, a length is appended only when it is positive. For example, VARCHAR2 with a
    // maximum length of 30 gives VARCHAR2(30), while a maximum length of 0 leaves the name bare.
    return field.getMaxLength() > 0 ? name + "(" + field.getMaxLength() + ")" : name;
  }

  /**
   * The PL/SQL functions converting a RECORD into its SQL object and back, declared in the
   * wrapper package.
   */
  public String getConversionFunDecl()
  {
    if (!isPlsqlRecord() || !hasConversion())
      return null;
    return "   FUNCTION " + getSqlName().getOutOfConversion() + "(aPlsqlItem " + getSqlName().getTypeName()
           + ")\n   RETURN " + getSqlName().getTargetTypeName() + ";\n"
           + "   FUNCTION " + getSqlName().getIntoConversion() + "(aSqlItem " + getSqlName().getTargetTypeName()
           + ")\n   RETURN " + getSqlName().getTypeName() + ";\n";
  }

  public String getConversionFunBody()
  {
    if (!isPlsqlRecord() || !hasConversion())
      return null;
    String target = getSqlName().getTargetTypeName();
    String plsql = getSqlName().getTypeName();
    StringBuffer out = new StringBuffer();
    out.append("   FUNCTION ").append(getSqlName().getOutOfConversion()).append("(aPlsqlItem ")
       .append(plsql).append(")\n   RETURN ").append(target).append(" IS \n   aSqlItem ").append(target)
       .append("; \n   BEGIN \n      aSqlItem := ").append(target).append("(");
    // The object is first built with one NULL per attribute, since its constructor takes every
    // attribute. Two attributes, for example, give target(NULL, NULL). Each attribute is then
    // assigned on its own.
    for (int i = 0; i < m_fields.length; i++)
      out.append(i > 0 ? ", " : "").append("NULL");
    out.append("); \n");
    for (int i = 0; i < m_fields.length; i++)
      out.append("      aSqlItem.").append(m_fields[i].getName()).append(" := ")
         .append(convert(m_fields[i], "aPlsqlItem." + m_fields[i].getName(), false)).append(";\n");
    out.append("      RETURN aSqlItem;\n   END ").append(getSqlName().getOutOfConversion()).append(";\n");
    out.append("   FUNCTION ").append(getSqlName().getIntoConversion()).append("(aSqlItem ")
       .append(target).append(")\n   RETURN ").append(plsql).append(" IS \n   aPlsqlItem ").append(plsql)
       .append("; \n   BEGIN \n");
    // The reverse direction needs no constructor call, because assigning to the fields of a PL/SQL
    // record variable needs none.
    for (int i = 0; i < m_fields.length; i++)
      out.append("      aPlsqlItem.").append(m_fields[i].getName()).append(" := ")
         .append(convert(m_fields[i], "aSqlItem." + m_fields[i].getName(), true)).append(";\n");
    out.append("      RETURN aPlsqlItem;\n   END ").append(getSqlName().getIntoConversion()).append(";\n");
    return out.toString();
  }

  private static String convert(Field field, String value, boolean into)
  {
    Type type = field.getType();
    String conversion = type == null ? null
                        : into ? type.getIntoConversionQualified() : type.getOutOfConversionQualified();
    // The value is wrapped only when the attribute's type has a conversion and a qualified
    // function name for this direction. Otherwise the attribute is assigned directly.
    return (type != null && type.hasConversion() && conversion != null) ? conversion + "(" + value + ")" : value;
  }
}
