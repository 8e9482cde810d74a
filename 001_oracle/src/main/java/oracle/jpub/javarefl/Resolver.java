package oracle.jpub.javarefl;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Resolves type names to JavaClass objects and caches them by name.
 */
public class Resolver
{
  private Hashtable m_classes = new Hashtable();

  public Resolver()
  {
    this(Resolver.class);
  }

  public Resolver( Class fromClass)
  {
    // fromClass is currently unused
  }

  // BE SURE to ADD any special class names to the following method 
  public JavaClass getClass(String className) throws ClassNotFoundException
  {
    if (className == null || className.length()==0)
       return null;

    // An "L...;" signature form is reduced to its inner name before any lookup.
    if ( className.charAt(className.length()-1) == ';'
      && className.charAt(0) == 'L' ) /* tolerate sig string */
      className = className.substring(1,className.length()-1);
    
    JavaClass javaClass = null;
    // Primitive names and their one-letter codes get a new JavaBaseClass on every call, with no
    // cache lookup. "J" resolves to long.
    if(className.equals("void"))
      javaClass = new JavaBaseClass(this, void.class);
    else if(className.equals("boolean") || className.equals("Z"))
      javaClass = new JavaBaseClass(this, boolean.class);
    else if(className.equals("byte") || className.equals("B"))
      javaClass = new JavaBaseClass(this, byte.class);
    else if(className.equals("short") || className.equals("S"))
      javaClass = new JavaBaseClass(this, short.class);
    else if(className.equals("char") || className.equals("C"))
      javaClass = new JavaBaseClass(this, char.class);
    else if(className.equals("int") || className.equals("I"))
      javaClass = new JavaBaseClass(this, int.class);
    else if(className.equals("long") || className.equals("J"))
      javaClass = new JavaBaseClass(this, long.class);
    else if(className.equals("float") || className.equals("F"))
      javaClass = new JavaBaseClass(this, float.class);
    else if(className.equals("double") || className.equals("D"))
      javaClass = new JavaBaseClass(this, double.class);
    else
    {
      // Trailing "[]" pairs become leading "[", e.g. "int[][]" becomes "[[int".
      while( className != null && className.endsWith("[]"))
        className = "[" // prepend to matching field
                  + className.substring(0, className.length()-"[]".length());
      javaClass = (JavaClass)m_classes.get(className);
      if(javaClass == null)
      {
        String baseClass = className;
        // For "[[int", depth is 2 and the element name is "int", which is resolved recursively.
        int depth = 1+className.lastIndexOf("[");
        if(depth > 0) // used lastIndexOf
        {
          baseClass = className.substring(depth);
          JavaClass elementClass = getClass( baseClass );
          javaClass = new JavaArrayClass(elementClass, depth);
          m_classes.put(className, javaClass);
        }
        else
        { // might be found in m_classes under its baseName without []
          javaClass = (JavaClass)m_classes.get(baseClass);
          if ( javaClass == null )
          {
            // Throws ClassNotFoundException for an unknown name, and nothing is cached.
            Class  cl = Class.forName(baseClass);
            javaClass = new JavaBaseClass(this, cl);
            m_classes.put(baseClass, javaClass);
          }
        }
      }
    }
    // Every result goes through putClass, so a subclass can change caching; lines 639 and 648
    // store entries directly no matter what.
    putClass(className, javaClass);
    return javaClass;
  }

 /**
  * Override when subclassing Resolver to customize Class setup
  **/
  protected void putClass(String className, JavaClass clazz)
  {
    if(clazz != null)
      m_classes.put(className, clazz);
  }

  // Note, list will represent all classes looked up using
  // this resolver, not just a class directory or package, etc.
  public JavaClass[] getClassList() throws Exception 
  { 
    // Contains every cached class, including primitives and arrays, in Hashtable order.
    JavaClass[] retvals = new JavaClass[m_classes.size() ];
    Enumeration nextVal = m_classes.elements();
    int index = 0;
    while ( nextVal.hasMoreElements()) 
      retvals[index++] = ((JavaClass)nextVal.nextElement());
    return  retvals;   
  }
}
