/*
 * Describes a SQL object type built from parallel arrays of Java attribute names and JSPClass
 * attribute types, and writes its CREATE TYPE and DROP TYPE script into a JSPWriterContext. The
 * constructor stores the context first, normalizes the arrays (an empty list becomes one VARCHAR2
 * placeholder attribute), derives PL/SQL attribute identifiers through the context, and builds a
 * SqlObjectType named by the reflector. generate emits forward declarations for attribute types
 * not yet declared, plus a REF wrapper when an attribute has the struct's own SQL type, then the
 * object type itself. It records the attributes it writes as REF in a table that isRefAttr reads,
 * and subclasses supply the Java expressions for construction and attribute access.
 */
package oracle.jpub.genproxy;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.jpub.sqlrefl.Field;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlObjectType;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.util.Orderable;
import oracle.jpub.util.Util;

// Abstract base class for a struct type
public abstract class JSPStruct extends JSPClass
{
  /**
   * Prefixed to Util.getClassName(m_javaName) to form the candidate name the constructor hands to
   * determineSqlName.
   */
  public static String OBJ_PREFIX = "OBJ_";
  /**
   * Attribute name substituted when the struct has no attributes, so the emitted OBJECT body is
   * never empty; its PL/SQL identifier is JPUBDUMMY_.
   */
  public static String JPUBDUMMY = "JPUBDUMMY";

  protected JSPClass[]  m_attrTypes;
  protected String[]    m_attrNames;
  /**
   * Parallel to m_attrNames: entry i is the column name written for attribute i in the CREATE TYPE
   * statement.
   */
  protected String[]    m_plsqlAttrNames;
  protected JSPWriterContext m_context;
  protected SqlReflector     m_reflector;
  /**
   * Maps an Integer attribute index to Boolean.TRUE for attributes that generate wrote as REF; an
   * index never put reads as false.
   */
  protected Hashtable   m_isRefAttr = new Hashtable();

  JSPStruct(String javaName, JSPWriterContext context, String[] attrNames,
    JSPClass[] attrTypes) throws SQLException
  {
    super(javaName, null);
    m_context    = context;
    m_reflector  = m_context.getReflector();

    // m_context must already be set here, because setAttrNames derives the PL/SQL identifiers
    // through it.
    setAttrNames(attrNames);
    setAttrTypes(attrTypes);

    String sqlName;

    // translate sqlName to db names
    sqlName = m_reflector.determineSqlName(null, 
        new String[] { OBJ_PREFIX + Util.getClassName(m_javaName) },
              null, new boolean[] { false }, 0, 0, 0);

    // With null names m_sqlType is not assigned here, so setFields can only be used on structs
    // built with names.
    if (m_attrNames != null)
    {
      Field[] fields = makeFields(m_attrNames, m_attrTypes);

      SqlName name = new SqlName(null, sqlName, false, m_reflector); 

      String simpleName = m_javaName;

      // Keeps only the text after the last dot, e.g. a.b.Point becomes Point.
      if (simpleName.indexOf(".") > -1)
        simpleName = simpleName.substring(simpleName.lastIndexOf(".") + 1);

      name.setLangName(null, null, null, simpleName,
         (String) null, (String) null, (String) null, (String) null, false);

      m_sqlType = new SqlObjectType(name, fields, m_reflector);
    }
  }

  void setAttrNames(String[] attrNames)
  {
    m_attrNames = attrNames;

    // derive PL/SQL identifiers for the attribute names
    if (m_attrNames != null)
    {
      if (m_attrNames.length > 0)
      {
        m_plsqlAttrNames = new String[m_attrNames.length];

        for (int i = 0; i < m_attrNames.length; i++)
        {
          // The underscore is appended before shaping, e.g. name becomes name_; getPlsqlIdentifier
          // then drops leading underscores and shortens anything over 30 characters.
          m_plsqlAttrNames[i] = m_context.getPlsqlIdentifier(m_attrNames[i] + "_");
        }
      }
      else
      {
        // An empty list becomes a single placeholder; setAttrTypes makes the matching substitution
        // so both arrays keep length one.
        m_attrNames = new String[]{JPUBDUMMY};
        m_plsqlAttrNames = new String[]{JPUBDUMMY + "_"};
      }
    }
  }

  void setAttrTypes(JSPClass[] attrTypes)
  {
    m_attrTypes = attrTypes;

    if (m_attrTypes != null && m_attrTypes.length == 0)
    {
      m_attrTypes = new JSPClass[]{new JSPClass("java.lang.String", SqlReflector.VARCHAR2_TYPE)};
    }
  }

  String[] getAttrNames()
  {
    return m_attrNames;
  }

  JSPClass[] getAttrTypes()
  {
    return m_attrTypes;
  }

  private Field[] makeFields(String[] attrNames, JSPClass[] attrTypes)
  {
    // Re-derives m_plsqlAttrNames and stores attrTypes directly, without the empty-list
    // substitution of setAttrTypes; the loop reads the parameters, so attrTypes must be at least
    // as long as attrNames.
    setAttrNames(attrNames);
    m_attrTypes = attrTypes;

    Field[] fields = new Field[attrNames.length];

    for (int i = 0; i < attrNames.length; i++)
    {
      fields[i] = new Field(attrNames[i], attrTypes[i].getSqlType(),
         0, 0, 0, (String) null, m_reflector);
    }
    
    return fields;
  }

  /**
   * Replaces the attribute arrays and the fields of the existing SqlObjectType; m_sqlType must be
   * one, which holds only when the constructor got non-null names.
   */
  void setFields(String[] attrNames, JSPClass[] attrTypes)
  {
    ((SqlObjectType) m_sqlType).setFields(makeFields(attrNames, attrTypes));
  }


  // Generate SQL type
  void generate(JSPWriterContext context) throws SQLException
  {
    super.generate(context);

    for (int i = 0; m_attrTypes != null && i < m_attrTypes.length; i++)
    {
      // check for un-generated incomplete attribute type
      if (!context.isDeclared(m_attrTypes[i]) &&
          !context.isDeclaredIncomplete(m_attrTypes[i]))
      {
        // Each such type gets one forward declaration per context, since setDeclaredIncomplete
        // records its SQL type name and the check above then fails for later structs.
        context.appendSqlDecl("-- Create incomplete SQL type for " +
                            m_attrTypes[i].getJavaName() + "\n");
        context.appendSqlDecl("CREATE OR REPLACE TYPE " +
                            m_attrTypes[i].getSqlTypeName() + ";\n");
        context.appendSqlDecl("/\n");
        context.appendSqlDecl("show errors\n");

        context.setDeclaredIncomplete(m_attrTypes[i]);
      }
  
      // check for unallowable self attribute type
      if (m_attrTypes[i].getSqlTypeName().equalsIgnoreCase(getSqlTypeName()))
      {
        // For a type NODE this writes an incomplete NODE and a REF_NODE object whose single value
        // attribute is a REF to NODE; the attribute loop below then types such attributes as
        // REF_NODE.
        context.appendSqlDecl("-- Create incomplete SQL type for " +
                              getSqlType() + "\n");
        context.appendSqlDecl("CREATE OR REPLACE TYPE " +
                              getSqlTypeName() + ";\n");
        context.appendSqlDecl("/\n");
        context.appendSqlDecl("show errors\n");
        context.appendSqlDecl("-- Create REF SQL type for " +
                              getSqlType() + "\n");
        context.appendSqlDecl("CREATE OR REPLACE TYPE REF_"+getSqlTypeName() +
                              " AS OBJECT(value REF " +
                              context.getOptions().
                              printTypeWithLength(getSqlTypeName())+
                              ");\n");
        context.appendSqlDecl("/\n");
        context.appendSqlDecl("show errors\n");
      }
    }

    context.appendSqlDecl("-- Create SQL type for " + m_javaName + "\n");
    context.appendSqlDecl("CREATE OR REPLACE TYPE " + getSqlTypeName() +
      " AS OBJECT (");

    for (int i = 0; m_attrTypes != null && i < m_attrTypes.length; i++)
    {
      // The separator precedes every attribute except the first, so the list has no trailing
      // comma.
      if (i > 0)
        context.appendSqlDecl(", ");

      // check for unwritten incomplete attribute type
      if (!context.isDeclared(m_attrTypes[i]))
      {
        // Attribute types still lacking a complete declaration are stored by REF, which their
        // forward declaration permits, and the index is flagged for isRefAttr.
        context.appendSqlDecl("\n" + m_plsqlAttrNames[i] + " REF " + 
                              context.getOptions().
                              printTypeWithLength(m_attrTypes[i].
                              getSqlTypeName()));
        setRefAttr(i);
      }
      else
        if (m_attrTypes[i].getSqlTypeName().
                           equalsIgnoreCase(getSqlTypeName()))
          context.appendSqlDecl("\n" + m_plsqlAttrNames[i] +
                                " REF_" + getSqlTypeName());
        else
          context.appendSqlDecl("\n" + m_plsqlAttrNames[i] + " " +
                                context.getOptions().
                                printTypeWithLength(m_attrTypes[i].
                                getSqlTypeName()));
    }

    context.appendSqlDecl("); \n");

    context.appendSqlDecl("/\n");
    context.appendSqlDecl("show errors\n");

    context.appendSqlDrop("DROP TYPE " + getSqlTypeName() + " FORCE;\n");
  }

  boolean isBuiltin()
  {
    return false;
  }

  /**
   * Returns true when o is this struct or is reached through any attribute type's own dependsOn;
   * visited is keyed by attribute JSPClass so each is followed once, which breaks cycles.
   */
  public boolean dependsOn(Orderable o, Hashtable visited)
  {
    boolean result = false;
    JSPClass target;
  
    target = (JSPClass) o;

    if (o == null)
      result = false;
    else if (equals(target))
      result = true;
    else
    {
      // The loop keeps going after a match, so every unvisited attribute type gets marked in
      // visited.
      for (int i = 0; i < m_attrTypes.length; i++)
        // don't get stuck cycling around
        if (visited.get(m_attrTypes[i]) == null)
        {
          visited.put(m_attrTypes[i], Boolean.TRUE);

          if (m_attrTypes[i].dependsOn(target, visited))
            result = true;
        }
    }

    return result;
  }

  abstract String setter(String obj, String fieldName, int idx, String expr);
  abstract String constructor(String expr);
  abstract String getter(String obj, int idx);

  /**
   * Reports whether generate wrote attribute i as REF; always false before generate runs.
   */
  boolean isRefAttr(int i)
  {
    boolean result = false;

    if (m_isRefAttr.get(new Integer(i)) != null)
      result = ((Boolean) m_isRefAttr.get(new Integer(i))).booleanValue();

    return result;
  }

  void setRefAttr(int i)
  {
    m_isRefAttr.put(new Integer(i), Boolean.TRUE);
  }

  String getOSType()
  {
    return "oracle.sql.STRUCT";
  }
}
