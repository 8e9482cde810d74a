/*
 * Models a Java class or interface by name: its modifiers, superclass and interface names, and
 * public methods and constructors as SMethod and SConstructor objects. Instances are built from
 * reflection, from a name string that may carry declaration, use, interface and schema parts, or
 * from already parsed pieces. Methods and constructors collected in Vectors are frozen into arrays
 * on the first getDeclaredMethods or getDeclaredConstructors call. The superclass is kept as a
 * name and resolved through the shared Resolver, which lets the bean-property, serializability,
 * assignability and attribute queries walk up the hierarchy.
 */
package oracle.jpub.genproxy;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jpub.util.Util;

public class SClass {
  private String m_name;
  /**
   * Declaration class name, taken from the text after the first ':' of the name string; null when
   * none was given.
   */
  private String m_declName;
  /**
   * Use class name, taken from the text after a second ':'; any '#' suffix is split off into
   * m_useInterface.
   */
  private String m_useName;
  /**
   * Set from a '#' suffix of the declaration part, but only when no second ':' follows it.
   */
  private String m_declInterface;
  private String m_useInterface;
  private String m_schema;
  private int m_modifiers;
  private boolean m_isInterface;
  private String m_superclass;
  private String[] m_interfaces;
  private SMethod[] m_declaredMethods;
  /**
   * Collects methods until getDeclaredMethods first copies them into m_declaredMethods.
   */
  private Vector m_methodV;
  private SConstructor[] m_declaredConstructors;
  private Vector m_constructorV;
  private Resolver m_resolver;
  /**
   * True for classes created from a bare name; these have empty method and constructor arrays,
   * print in angle brackets and give null from getAttribute.
   */
  private boolean m_isInvalid;
  /**
   * Null until isSerializable computes the answer or a constructor presets it.
   */
  private Boolean m_isSerializable;

  private static SMethod[] EMPTY_METHODS = new SMethod[0];
  private static SConstructor[] EMPTY_CONSTRUCTORS = new SConstructor[0];

  SClass(Resolver resolver, String name, boolean isInterface) {
    m_resolver = resolver;
    m_name = name;
    // if specified, declaration class name follows use class name, separated by :
    int ind;
    // Example: "a.B@S:c.D:e.F#e.G" gives m_name "a.B@S", then use name "e.F" with use interface
    // "e.G" and declaration name "c.D"; the '@' split below then makes the name "a.B" and the
    // schema "S".
    if ((ind = m_name.indexOf(':')) >= 0) 
    { 
      m_declName = m_name.substring(ind + 1);
      
      m_name = m_name.substring(0, ind); 
      // m_name = use class; m_declName = declaration class
      
      if ((ind = m_declName.indexOf(':')) > -1) // use class and interface provided
      {
         m_useName = m_declName.substring(ind + 1);
        
        m_declName = m_declName.substring(0, ind); 
        // m_declName = declaration class
        if ((ind = m_useName.indexOf('#')) > -1)
        {
          m_useInterface = m_useName.substring(ind + 1);
          m_useName  = m_useName.substring(0, ind);
        }

        
      }
      
      else // maybe interface
      if ((ind = m_declName.indexOf('#')) > -1) 
      {
        m_declInterface = m_declName.substring(ind + 1);
        m_declName = m_declName.substring(0, ind); 
      }
    }
    // if specified, schema name follows class name, separated by @
    if ((ind = m_name.indexOf('@')) >= 0) 
    {
      m_schema = m_name.substring(ind + 1);
      m_name = m_name.substring(0, ind);    
    }
    // Modifiers are made up here: always public, plus INTERFACE when flagged. The superclass stays
    // null, so getSuperclass reports java.lang.Object.
    m_modifiers = Modifier.PUBLIC + (isInterface ? Modifier.INTERFACE : 0);
    m_methodV     = new Vector();
    m_constructorV= new Vector();
    
  }

  /**
   * Keeps only the public methods and constructors declared by the class itself; inherited members
   * are not included. The file is passed to each SMethod so parameter names can be read from it.
   */
  SClass(Resolver resolver, Class clazz, File f) {
    m_resolver = resolver;
    m_name        = clazz.getName();
    m_modifiers   = clazz.getModifiers();
    // Reflection gives no superclass for interfaces and for java.lang.Object, and then
    // m_superclass stays null.
    if (clazz.getSuperclass() != null)
      setSuperclass(clazz.getSuperclass().getName());
    Class[] intfcs = clazz.getInterfaces();
    m_interfaces = new String[intfcs.length];
    for (int i = 0; i < intfcs.length ; i++)
      m_interfaces[i] = intfcs[i].getName();
    m_methodV = new Vector();
    Method[] methods = clazz.getDeclaredMethods();
    for (int i = 0; i < methods.length ; i++)
      if (Modifier.isPublic(methods[i].getModifiers()))
        m_methodV.addElement(new SMethod(methods[i], f));
    m_constructorV = new Vector();
    Constructor[] constructors = clazz.getDeclaredConstructors();
    for (int i = 0; i < constructors.length ; i++)
      if (Modifier.isPublic(constructors[i].getModifiers()))
        m_constructorV.addElement(new SConstructor(constructors[i]));
  }

  /**
   * Builds an invalid placeholder from a name or a class file path, for example "a/b/C.class"
   * becomes "a.b.C".
   */
  SClass(Resolver resolver, String name) {
    m_name = name.replace('/', '.');
    // convert class file name to class name
    if (m_name.endsWith(".class")) m_name = m_name.substring(0, m_name.length()-6);
    m_isInvalid   = true;
    m_declaredMethods = EMPTY_METHODS;
    m_declaredConstructors = EMPTY_CONSTRUCTORS;

    m_resolver = resolver;
  }

  /**
   * Reuses the placeholder constructor for name conversion, then marks the class valid and takes
   * its methods straight from the array.
   */
  SClass(Resolver resolver, String name, String superclass, int modifiers,
    SMethod[] methods, String[] interfaces) {
    this(resolver, name);

    m_isInvalid   = false;
    m_modifiers   = modifiers;
    m_superclass  = superclass;
    m_declaredMethods = methods;
    m_interfaces  = interfaces;
  }

  SClass(Resolver resolver, String name, Class superclass, int modifiers,
    Method[] methods, Class[] interfaces, boolean isSerializable) {

    // SMethod.getMethods is given no source file, so parameter names come out as arg0, arg1 and so
    // on.
    this(resolver, name, Util.printClass(superclass), modifiers,
      SMethod.getMethods(methods), Util.getClasses(interfaces));

    // Presetting the cache makes isSerializable return this answer without walking the hierarchy.
    m_isSerializable = isSerializable ? Boolean.TRUE : Boolean.FALSE;
  }

  public String getName() {
    return m_name;
  }


  public String getDeclName() 
  {
       return m_declName;
  }

  public String getDeclInterface() 
  {
    return m_declInterface;
  }
  
  public void setName(String name) {
    m_name = name;
  }


  public void setDeclName(String name) 
  {
    m_declName = name;
  }


  public void setDeclInterface(String name) 
  {
    m_declInterface = name;
  }
  
  
  public String getUseName() 
  {
    return m_useName;
  }
  

  public String getUseInterface() 
  {
    return m_useInterface;
  }
  

  public String getSchema() 
  {
    return m_schema;
  }
  
  public void setUseName(String name) 
  {
    m_useName = name;
  }


  public void setUseInterface(String name) 
  {
    m_useInterface = name;
  }


  public int getModifiers() {
    return m_modifiers;
  }

  public boolean isInterface() {
    return Modifier.isInterface(getModifiers());
  }

  public String getSuperclass() {
    return (m_superclass == null) ? "java.lang.Object" : m_superclass;
  }
/**
 * Assigns names from SClass passed in, if possible 
 */
  public void assignNames(SClass relatedClass) 
  {
   if (relatedClass == null) return;
   
   if (m_declName == null)
   {
     m_declName = relatedClass.getDeclName();
   }

   if (m_declInterface == null)
   {
     m_declInterface = relatedClass.getDeclInterface();
   }

   if (m_useName == null)
   {
     m_useName = relatedClass.getUseName();
   }

   if (m_useInterface == null)
   {
     m_useInterface = relatedClass.getUseInterface();
   }
  }
  
/** 
 * Gets interfaces implemented by class or interface
 */
  public String[] getInterfaces() {
    // Replaces null with an empty array once, so callers can loop without a null check.
    if (m_interfaces == null) {
      m_interfaces = new String[0];
    }

    return m_interfaces;
  }

  public SMethod[] getDeclaredMethods() {
    // The array is built once; methods added with addMethod after this call are not seen. When a
    // constructor supplied the array, the Vector is never read.
    if (m_declaredMethods == null) {
      m_declaredMethods = new SMethod[m_methodV.size()];

      if (m_declaredMethods.length > 0)
        m_methodV.copyInto(m_declaredMethods);
    }

    return m_declaredMethods;
  }

  public SConstructor[] getDeclaredConstructors() {
    // Same one-time freeze as getDeclaredMethods, applied to the constructor Vector.
    if (m_declaredConstructors == null) {
      m_declaredConstructors = new SConstructor[m_constructorV.size()];

      if (m_declaredConstructors.length > 0)
        m_constructorV.copyInto(m_declaredConstructors);
    }

    return m_declaredConstructors;
  }

  public String[] getBeanPropNames() {
    return getBeanProps(true);
  }

  public String[] getBeanPropTypes() {
    return getBeanProps(false);
  }

  private String[] getBeanProps(boolean names) {
    SMethod[] methods = getDeclaredMethods();
    Vector propNames = new Vector();
    Vector propTypes = new Vector();
    Hashtable props = new Hashtable();

    // First, find all bean getters - "getXXX" and "isXXX" methods for
    // boolean. Then, find a corresponding one-argument setter.
    // If so, the property is found. Finally, get bean properties from the
    // superclass if it is in the same package prefix.
    for (int i = 0; i < methods.length; i++) {
      String beanName = null;
      String suffix = null;

      // A getter is a no-argument "getX" method; "get" alone is skipped because the name must be
      // longer than the prefix.
      if (methods[i].getName().startsWith("get") &&
        methods[i].getName().length() > "get".length() &&
        methods[i].getParameterTypes().length == 0) {
        suffix = methods[i].getName().substring("get".length());
        beanName =  Character.toLowerCase(suffix.charAt(0)) + suffix.substring(1);
      }

      // "isX" counts only when the letter after "is" is uppercase, so isReady gives "ready" but
      // island is ignored.
      if (methods[i].getName().startsWith("is") &&
        methods[i].getName().length() > "is".length() &&
        Character.isUpperCase(methods[i].getName().charAt("is".length())) &&
        methods[i].getParameterTypes().length == 0) {
        suffix = methods[i].getName().substring("is".length());
        beanName =  Character.toLowerCase(suffix.charAt(0)) + suffix.substring(1);
      }

      if (suffix != null) {
        for (int j = 0; j < methods.length; j++) {
          // The setter is matched by name and by having one argument, not by its type; the props
          // table keeps the first getter found for a name, so a property is listed once.
          if (methods[j].getName().equals("set" + suffix) &&
            methods[j].getParameterTypes().length == 1 &&
            props.get(beanName) == null) { // if no same name found yet
            propNames.addElement(beanName);
            // The property's type is the getter's return type.
            propTypes.addElement(methods[i].getReturnType());
            props.put(beanName, beanName);
          }
        }
      }
    }

    SClass superSclass = getSuperSClass();
    // Superclass properties are added when this class name starts with the superclass's package
    // prefix as a plain string: "a.b.Base" gives "a.b", which "a.bc.X" also starts with, and a
    // superclass in the default package gives "", which every name matches. The recursion
    // continues up the chain.
    if (superSclass != null) {
      String packageName = "";
      if(superSclass.getName().contains(".")) {
           packageName = superSclass.getName().
          substring(0, superSclass.getName().lastIndexOf("."));
      }
      if (getName().startsWith(packageName)) {
        String[] superProps = superSclass.getBeanProps(names);
        for (int i = 0; i < superProps.length; i++) {
          // The superclass result (names or types, by the flag) is appended to both lists, and
          // only the list that matches the flag is returned.
          propNames.add(superProps[i]);
          propTypes.add(superProps[i]);
        }
      }
    }

    // Both arrays are sized from propNames because the two lists always grow together.
    String[] result1 = new String[propNames.size()];
    String[] result2 = new String[propNames.size()];
    for (int i = 0; i < propNames.size(); i++) {
      result1[i] = (String) propNames.elementAt(i);
      result2[i] = (String) propTypes.elementAt(i);
    }

    if (names) return result1;
      return result2;
  }

  // Return Java type name of enum value, if the class has a matching
  // getValue()/fromValue(value) pair. Otherwise, return null.
  String getEnumTypeName() {
    String typeName = null;
    try {
      SMethod[] methods = getDeclaredMethods();

      SMethod getValue = null;
      SMethod fromValue = null;
      for (int i=0; i<methods.length; i++) {
        if (methods[i].getName().equals("getValue")) getValue = methods[i];
        else if (methods[i].getName().equals("fromValue")) fromValue= methods[i];
      }

      if (getValue != null && fromValue != null &&
          getValue.getParameterTypes().length == 0 && 
          fromValue.getParameterTypes().length == 1 &&
          fromValue.getParameterTypes()[0].equals(getValue.getReturnType()))
        typeName = getValue.getReturnType();
    }
    catch (Exception e) {}
    return typeName;
  }

  public String getSchemaQualifiedName() {
    // Rebuilds the "name@schema" form that the string constructor splits apart.
    return (m_schema != null) ? m_name + "@" +  m_schema : m_name;
  }

  public String toString() {
    return isInvalid() ? "<" + getName() + ">" : getName();
  }

  public SClass getSuperSClass() {
    // Resolves the superclass name through the Resolver on each call; null when no superclass name
    // is recorded.
    return (m_superclass == null) ? null : m_resolver.getClass(m_superclass, null);
  }


  public boolean isInvalid() {
    return m_isInvalid;
  }

  /*
   * Test whether this class implements java.io.Serializable.
   */

  public boolean isSerializable() {
    // Serializable when the class is java.io.Serializable itself, when its resolved superclass is,
    // or when it directly lists java.io.Serializable. Only the names of the direct interfaces are
    // compared. The answer is cached.
    if (m_isSerializable == null) {
      if (m_name.equals("java.io.Serializable")) {
        m_isSerializable = Boolean.TRUE;
      }
      else if (m_superclass != null && getSuperSClass() != null && getSuperSClass().isSerializable()) {
        m_isSerializable = Boolean.TRUE;
      }
      else {
        for (int i=0; i<getInterfaces().length; i++) {
          if (getInterfaces()[i].equals("java.io.Serializable")) {
            m_isSerializable = Boolean.TRUE;
            break;
          }
        }
        if (m_isSerializable == null) m_isSerializable = Boolean.FALSE;
      }
    }
    return m_isSerializable.booleanValue();
  }

  public boolean isAssignableTo(String assignableTo) {
    // Null, empty, the class's own name and java.lang.Object all count as assignable.
    if (assignableTo == null || assignableTo.equals(getName()) ||
       assignableTo.equals("java.lang.Object") ||assignableTo.equals("")) {
      return true;
    }

    for (int i=0; i<getInterfaces().length; i++) {
      if (assignableTo.equals(getInterfaces()[i])) {
        return true;
      }
    }

    // The recursion stops with false when there is no superclass, when it is java.lang.Object, or
    // when the Resolver cannot find it.
    if (m_superclass == null || m_superclass.equals("java.lang.Object") ||
        getSuperSClass() == null) {
      return false;
    }

    return getSuperSClass().isAssignableTo(assignableTo);
  }

  public String getAttribute(String attribute) {
    if (attribute == null || isInvalid()) return null;

    // Only the first letter is capitalized, so "name" looks for getName and setName.
    String capitalizedAttribute = attribute.substring(0,1).toUpperCase() +
                                  attribute.substring(1);
    String getter = "get" + capitalizedAttribute;
    String setter = "set" + capitalizedAttribute;

    boolean getFound = false;
    boolean setFound = false;

    String type = null;

    // Walks from this class up through resolved superclasses, stopping at java.lang.Object or once
    // both accessors are found. Only public, non-static methods count.
    for (SClass sclass = this;
         sclass != null && !sclass.getName().equals("java.lang.Object") &&
         (!getFound || !setFound);
         sclass = sclass.getSuperSClass()) {
      SMethod[] methods = sclass.getDeclaredMethods();
      for (int i=0; i<methods.length; i++) {
        if ((methods[i].getName().equals(getter) ||
            methods[i].getName().equals(setter)) &&
            Modifier.isPublic(methods[i].getModifiers()) &&
            !Modifier.isStatic(methods[i].getModifiers())) {
          if (!getFound && methods[i].getName().equals(getter) &&
              methods[i].getParameterTypes().length == 0) {
            getFound = true;
            // The type comes from whichever accessor is found first, a getter's return type or a
            // setter's parameter type; it is null when neither exists.
            if (type == null) type = methods[i].getReturnType();
          }
          if (!setFound && methods[i].getName().equals(setter) &&
              methods[i].getParameterTypes().length == 1) {
            setFound = true;
            if (type == null) type = methods[i].getParameterTypes()[0];
          }
        }
      }
    }

    return type;
  }

  void setSuperclass(String superclass) {
    m_superclass = superclass;
  }
  void setInterfaces(String interfaces) {
    // Parses a string of class names with Util.getClasses.
    m_interfaces = Util.getClasses(interfaces);
  }
  void addMethod(SMethod method) {
    // Only has an effect before the first getDeclaredMethods call.
    m_methodV.addElement(method);
  }
  void addConstructor(SConstructor constructor) {
    m_constructorV.addElement(constructor);
  }
}
