/*
 * Holds a method's name, parameter type names and return type name behind getters and setters, and
 * can list them as one name-first array; JavaMethod extends it.
 */
package oracle.jpub.javarefl;

public class SimpleJavaMethod
{
  protected String m_name;
  protected String[] m_paramTypeNames;
  protected String m_returnTypeName;
  
  private String[] m_signatures;

  protected SimpleJavaMethod()
  {
    
  }
  
  public SimpleJavaMethod(String name, 
                          String[] paramTypeNames,
                          String returnTypeName)
  {
    m_name = name;
    m_paramTypeNames = paramTypeNames;
    m_returnTypeName = returnTypeName;
  }

  /**
   * Built once and cached: element 0 is the name and the rest are the parameter types, so
   * foo(int,String) gives {foo,int,String}. Later setName or setParamTypes calls leave the cached
   * array unchanged, and m_paramTypeNames must be non-null on the first call.
   */
  public String[] getSignatures()
  {
    if (m_signatures != null) return m_signatures;
    m_signatures = new String[m_paramTypeNames.length + 1];
    for(int i=0;i<m_paramTypeNames.length;i++)
      m_signatures[i+1] = m_paramTypeNames[i];
    m_signatures[0] = m_name; 
    return m_signatures;
      
  }
  
  public String[] getParamTypeNames()
  {
    return m_paramTypeNames;
  }
  public void setParamTypes(String[] paramTypeNames)
  {
    this.m_paramTypeNames = paramTypeNames;
  }
  public String getName()
  {
    return m_name;
  }
  public void setName(String name)
  {
    this.m_name = name;
  }
  public String getReturnTypeName()
  {
    return m_returnTypeName;
  }
  public void setReturnTypeName(String returnTypeName)
  {
    this.m_returnTypeName = returnTypeName;
  }
}
