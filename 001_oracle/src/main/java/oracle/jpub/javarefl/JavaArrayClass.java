/*
 * Presents an array of a base class with a fixed number of dimensions. Its names are the base's
 * names with one "[]" appended per dimension, and its modifiers, interface status and
 * serializability come from the base. It also emits Java source with one nested loop per dimension
 * that copies an array element by element. Unwrapping reads each element's m_instance field, and
 * wrapping defers each element to the base class's wrap.
 */
package oracle.jpub.javarefl;

public class JavaArrayClass implements JavaClass
{
  private JavaBaseClass m_base;
  private int m_dim;

  /**
   * The base must be a JavaBaseClass, or the cast throws ClassCastException.
   */
  JavaArrayClass(JavaClass base, int dim)
  {
      m_base = (JavaBaseClass)base;
      m_dim = dim;
  }

  public String getName()
  {
      return m_base.getName() + getBrackets(m_dim);
  }

  public int getModifiers()
  {
    return m_base.getModifiers();
  }

  public boolean  isInterface()
  {
    return m_base.isInterface();
  }

  /**
   * Arrays report Object as superclass and declare no methods, constructors or interfaces of their
   * own.
   */
  public String   getSuperclass()  
  { 
    return "java.lang.Object"; 
  }

  public String[]   getInterfaces() 
  { 
    return new String[0]; 
  }

  /**
   *  Return the list of declared methods
   */
  public JavaMethod[]   getDeclaredMethods()
  {
    return new JavaMethod[0];
  }

  /**
   *  Return the list of declared constructors
   */
  public JavaMethod[] getDeclaredConstructors()
  {
    return new JavaMethod[0];
  }

  public JavaClass getSuperJavaClass()
  {
    return null;
  }

  public boolean isSerializable()
  {
    return m_base.isSerializable();
  }

  public String getTargetName(String majorVersion)
  {
    return m_base.getTargetName(majorVersion)+getBrackets(m_dim);
  }

  public String getTargetInterface()
  {
      return m_base.getTargetInterface()+getBrackets(m_dim);
  }

  private String getBrackets(int dim)
  {
      String brackets="";
      for (int l = 0; l < dim; l++)
      {
	  brackets = brackets+"[]";
      }
      return brackets;
  }
  
  /**
   * The setters do nothing, since every name is derived from the base.
   */
  public void setTargetName(String targetName)
  {
  }

  public void setTargetInterface(String targetInterface)
  {
  }


  public JavaBaseClass getBase()
  {
    return m_base;
  }

  /**
   * Declares target as null, then the recursive overload fills it in.
   */
  public String unwrap(String indent, String target, String source)
  {
      return indent+getName()+" "+target+" = null; \n"+unwrap(indent, target, source,
							      m_dim);
      
  }

  /**
   * Example with two dimensions, target t and source s: it emits t = new Base[s.length][], loops
   * with counter t_2, then emits t[t_2] = new Base[s[t_2].length] and loops with t_1, ending in
   * t[t_2][t_1] = s[t_2][t_1].m_instance. The counter is target cut at its first "[" plus the
   * level, so nested loops never reuse a name.
   */
  private String unwrap(String indent, String target, String source, int d)
  {
      String s = "";
      if (d == 0)
	  s+= indent + target + " = " + source + ".m_instance;\n";
      else
      { 
	  String counter = target.replaceAll("\\[.*", "") + "_" + d;
	  s+= indent + target + " = new " + m_base.getName() +"["+source+".length]"+
	      getBrackets(d-1)+";\n";
	  s+= indent + "for (int " + counter + "=0; " + counter + "<" + source + ".length; " +
	      counter + "++)\n";
	  s+= indent + "{\n";
	  s+= unwrap(indent+"  ", target+"["+counter+"]", source+"["+counter+"]", d-1) +
	      "\n";
	  s+= indent + "}\n";
      }
      return s;
  }

  /**
   * Runs the other way from unwrap: source is allocated with the base's target name and sized from
   * target, and each innermost element comes from the base's wrap. Source is not declared here.
   */
  public String wrap(String indent, String target, String source, String majorVersion)
  {
      return wrap(indent, target, source, m_dim, majorVersion);
  }

  private String wrap(String indent, String target, String source, int d, String majorVersion)
  {
      String s = "";
      if (d == 0)
	  s+=m_base.wrap(indent, target, source, majorVersion);
      else
      { // may have to declare the array
	  String counter = source.replaceAll("\\[.*", "") + "_" + d;
	  s+= indent + source + " = new " + m_base.getTargetName(majorVersion) +"[" +
	       target+".length]"+ getBrackets(d-1)+";\n";
	  // may have to skip the declaration if it was done outside
	  s+= indent + "for (int " + counter + "=0; " + counter + "<" + target + ".length; " +
	      counter + "++)\n";
	  s+= indent + "{\n";
	  s+= wrap(indent+"  ", target+"["+counter+"]", source+"["+counter+"]", d-1,
			 majorVersion) + "\n";
	  s+= indent + "}\n";
      }
      return s;
  }

}
