/*
 * Produces Java source text that sets, reads and constructs a bean object, turning each attribute
 * name into a property accessor name.
 */
package oracle.jpub.genproxy;

import java.sql.SQLException;

/**
 * Java Proxy class for user-object types.
 */
public class JSPBean extends JSPStruct
{
  /*
   * For JSPBean hierarchy element.
   * javaName should be name of the user-defined Java class or interface.
   */
  JSPBean(String javaName, JSPWriterContext ctx,
             String[] attr_names, JSPClass[] attr_types) throws SQLException
  {
    super(javaName, ctx, attr_names, attr_types);
  }

  String setter(String uname, String jsObjName, int pos, String val)
  {
    // Attribute balance becomes obj.setBalance(val), and charAt(0) needs a non-empty name.
    String ucolName = Character.toUpperCase(m_attrNames[pos].charAt(0))
                      + m_attrNames[pos].substring(1);
    String fnName = null;
    fnName = jsObjName + ".set" + ucolName + "(" + val + ")";
    // A JPUBDUMMY attribute gets its setter emitted commented out.
    if (ucolName.equals(JPUBDUMMY))
      return "//" + fnName;
    else return fnName;
  }

  String getter(String jsObjName, int pos)
  {
    String ucolName = Character.toUpperCase(m_attrNames[pos].charAt(0))
                      + m_attrNames[pos].substring(1);
    String fnName = null;
    // Attributes whose Java type is boolean are read with an is prefix.
    if ("boolean".equals(m_attrTypes[pos].getJavaName()))
      fnName = jsObjName + ".is" + ucolName + "()";
    else fnName = jsObjName + ".get" + ucolName + "()";
    // A JPUBDUMMY attribute reads as an empty string literal instead of calling the object.
    if (ucolName.equals(JPUBDUMMY))
      return "\"\"";
    else return fnName;
  }

  String constructor(String tname)
  {
    return "new " + tname + "()";
  }

}
