/*
 * Extends JavaMethod with the SQL side of a method: a SQL return Type, SQL parameter Types and a
 * SQL method name, alongside the Java names the parent keeps.
 */
package oracle.jpub.javarefl;

import oracle.jpub.publish.StyleMapEntry;
import oracle.jpub.sqlrefl.Type;

public class SqlJavaMethod extends JavaMethod
{
  /**
   * Declared again here, this field hides JavaMethod.m_returnType, so this class and its getter
   * use this one while the parent's stays separate.
   */
  protected Type m_returnType;
  protected String m_sqlMethodName = null;
  protected Type[] m_paramTypes;

  public SqlJavaMethod(int modifiers, Type returnType, String returnTypeName,
                       String returnName,
                       StyleMapEntry returnStyleMap,
                       String sqlMethodName, String name,
                       Type[] paramTypes, 
                       String[] paramTypeNames,
                       String[] paramBaseTypes,
                       String[] paramNames,
                       int[] modes, String[] throwns,
                       String basePrefix,
                       String declaringClass)
  {
    // The parent builds modes of 1 and base types equal to the type names; the lines below replace
    // those and the return name and style map with the caller's values, and a null returnName
    // still yields __jRt_0 from getReturnName for non-void types.
    super(modifiers,returnTypeName,name,paramTypeNames,
          paramNames,throwns,basePrefix,declaringClass);
    this.m_returnType = returnType;
    this.m_returnName = returnName;
    this.m_returnStyleMap = returnStyleMap;
    this.m_sqlMethodName = sqlMethodName;
    this.m_paramTypes = paramTypes; // sql types
    this.m_paramModes = modes;
    this.m_paramBaseTypes = paramBaseTypes;
  }

  public SqlJavaMethod(SqlJavaMethod other)
  {
    // The parent copy shares arrays with other; the SQL fields are then taken from other's
    // getters.
    super(other);
    this.m_returnType = other.getReturnType();
    this.m_sqlMethodName = other.getSqlMethodName();
    this.m_paramTypes = other.getParamTypes();
  }

  public Type getReturnType() 
  { 
    return m_returnType; 
  }

  public void setReturnType(Type returnType) 
  { 
    this.m_returnType = returnType; 
  }


  public Type[] getParamTypes()
  {
    return m_paramTypes;
  }



  public void setSqlMethodName(String sqlMethodName)
  {
    this.m_sqlMethodName = sqlMethodName;
  }


  public String getSqlMethodName()
  {
    return m_sqlMethodName;
  }

}
