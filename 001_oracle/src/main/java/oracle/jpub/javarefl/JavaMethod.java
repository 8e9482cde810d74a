/*
 * Describes one Java method or constructor as strings (modifiers, return type name, parameter and
 * exception type names, and a signature from Client.getSignature), plus the names and code
 * fragments used when generating a wrapper body around a call to it. Instances are built from
 * reflection (Method, Constructor and the static getMethods/getConstructors helpers), from
 * explicit values, from a user spec such as "*foo(int)int throws X", from a JVM descriptor such as
 * "(I)V", or by copying another instance. Generators then grow the body fragments through the
 * append and prepend methods and read them back with the getters.
 */
package oracle.jpub.javarefl;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Vector;

import oracle.jpub.publish.StyleMapEntry;
import oracle.jpub.reflect.Client;
import oracle.jpub.sqlrefl.Type;
import oracle.jpub.util.Util;

public class JavaMethod extends SimpleJavaMethod
{
  /**
   * A java.lang.reflect.Modifier bit set; isStatic, isPublic and toString decode it.
   */
  protected int m_modifiers;
  protected Type m_returnType;
  protected String[] m_throws;
  /**
   * Set from the parameter types by Client.getSignature in the reflection, explicit-value, spec
   * and descriptor constructors; the copy constructor takes the other's value, and the no-argument
   * constructor leaves it empty.
   */
  protected String m_signature = "";
  /**
   * Prefix on m_name that getUserName strips; null or empty means the name is used as it is.
   */
  protected String m_basePrefix = "";
  private boolean m_isUserMethod = false;
  protected boolean m_isConstructor = false;
  protected String m_declaringClass;
  // Empty parameter type list
  protected static String[]  EMPTY_SIG = new String[0];

  /**
   * One entry per parameter; the constructors in this class fill it with 1, while SqlJavaMethod
   * passes in its own array.
   */
  protected int[] m_paramModes;
  /**
   * The four body fragments start empty and change only through the append and prepend methods
   * below, so each holds its pieces in call order.
   */
  protected String m_bodyDeclReturn = "";
  protected String m_bodyBeforeCall = "";
  protected String m_bodyAfterCall = "";
  protected String m_bodyBeforeReturn = "";
  /**
   * Null until setBodyCallParamNames(String[]) runs; the indexed overload writes into this array
   * and needs it set first.
   */
  protected String[] m_bodyCallParamNames;
  String m_callResultName; // defaults to the return name
  String[] m_paramNames; // default is _jPt_a_<i> naming
  String[] m_inboundParamNames;
  /**
   * When this is null, getReturnName supplies __jRt_0 for any non-void return type.
   */
  protected String m_returnName; // default is null
  StyleMapEntry m_returnStyleMap;
  protected boolean m_styleApplied = false;// had return/params as promoted

  /**
   * Wherever a constructor here fills it, each element starts equal to the matching parameter type
   * name.
   */
  protected String[] m_paramBaseTypes = null; // element is modified from user param type (cl)

  /**
   * Leaves every field at its declared default; toString and checkParameterClasses need
   * m_paramTypeNames set before they are called.
   */
  protected JavaMethod()
  {
    
  }

  /**
   * Create from Constructor
   **/
  JavaMethod(Constructor constructor)
  {
    this.m_modifiers = constructor.getModifiers();
    this.m_name = constructor.getName();
    // Reflection gives a constructor no return type, so void is used, and m_returnName stays null,
    // so getReturnName also yields null.
    this.m_returnTypeName = "void";
    this.m_paramTypeNames = Util.getClasses(constructor.getParameterTypes());
    // Modes, names, inbound names and base types are sized from the parameter type names, and only
    // when that array is non-null.
    if(this.m_paramTypeNames != null)
    {
      m_paramModes = new int[this.m_paramTypeNames.length];
      m_paramNames = new String[this.m_paramTypeNames.length];
      // Inbound names are only allocated here, and every slot is null.
      m_inboundParamNames = new String[this.m_paramTypeNames.length];
      m_paramBaseTypes = new String[this.m_paramTypeNames.length];
      for(int i=0; i < m_paramTypeNames.length; i++)
      {
        m_paramModes[i] = 1; // no promotion
        m_paramBaseTypes[i] = m_paramTypeNames[i];
        // Placeholder names follow the position, so the third parameter becomes _jPt_a_2.
        m_paramNames[i] = "_jPt_a_"+i;
      }
    }
    this.m_throws = Util.getClasses(constructor.getExceptionTypes());
    this.m_signature = Client.getSignature(constructor.getParameterTypes());
    // Marked explicitly, because m_name holds the class name from Constructor.getName rather than
    // <init>.
    this.m_isConstructor = true;
    this.m_declaringClass = constructor.getDeclaringClass().getName();
  }

  /**
   * Create from Method
   **/
  JavaMethod(Method method)
  {
    this.m_modifiers = method.getModifiers();
    this.m_name = method.getName();
    this.m_returnTypeName = Util.printClass(method.getReturnType());
    this.m_paramTypeNames = Util.getClasses(method.getParameterTypes());
    if(this.m_paramTypeNames != null)
    {
      // Same per-parameter setup as the Constructor case above.
      m_paramModes = new int[this.m_paramTypeNames.length];
      m_paramNames = new String[this.m_paramTypeNames.length];
      m_inboundParamNames = new String[this.m_paramTypeNames.length];
      m_paramBaseTypes = new String[this.m_paramTypeNames.length];
      for(int i=0; i < m_paramTypeNames.length; i++)
      {
        m_paramModes[i] = 1; // no promotion
        m_paramBaseTypes[i] = m_paramTypeNames[i];
        m_paramNames[i] = "_jPt_a_"+i;
      }
    }
    this.m_throws = Util.getClasses(method.getExceptionTypes());
    this.m_signature = Client.getSignature(method.getParameterTypes());
    this.m_isConstructor = false;
    this.m_declaringClass = method.getDeclaringClass().getName();
  }

  /**
   *  create from SqlJavaMethod & match as nearly as possible
   **/
  public JavaMethod(int modifiers, String returnTypeName, String name,
                    String[] paramTypeNames, String[] params, String[] throwns,
                    String basePrefix, String declaringClass)
  {
    this.m_modifiers = modifiers;
    this.m_name = name;
    this.m_returnTypeName = returnTypeName;
    // Unlike the reflection constructors, a non-void return stores the name __jRt_0 up front; a
    // null or void return leaves it null.
    if ( m_returnTypeName != null && !m_returnTypeName.equals("void") )
      this.m_returnName = "__jRt_0";
    this.m_paramTypeNames = paramTypeNames;
    // The caller's params array is kept by reference, and its length sizes m_inboundParamNames, so
    // params must be non-null even when paramTypeNames is null.
    m_paramNames = params;
    m_inboundParamNames = new String[params.length];
    this.m_throws = throwns;
    m_signature = Client.getSignature(paramTypeNames);
    if (this.m_paramTypeNames != null)
    {
      m_paramModes = new int[this.m_paramTypeNames.length];
      m_paramBaseTypes = new String[this.m_paramTypeNames.length];
      for(int i=0; i < m_paramTypeNames.length; i++)
      {
        m_paramModes[i] = 1; // no promotion
        m_paramBaseTypes[i] = m_paramTypeNames[i];
      }
    }
    this.m_basePrefix = basePrefix;
    // Only the JVM name <init> marks a constructor here, unlike the spec constructor, which also
    // matches the class name.
    this.m_isConstructor = ("<init>".equals(this.m_name));
    this.m_declaringClass = declaringClass;
  }

  /**
   * Copies field by field through the other's getters; the getters in this class return the fields
   * themselves, so arrays are shared with other, and an element write such as
   * setBodyCallParamNames(parm, i) shows through on both.
   */
  public JavaMethod(JavaMethod other)
  {
    m_modifiers = other.getModifiers();
    m_name = other.getName();
    m_returnTypeName = other.getReturnTypeName();
    m_paramTypeNames = other.getParamTypeNames();
    m_paramBaseTypes = other.getParamBaseTypes();
    m_paramNames = other.getParamNames();
    m_inboundParamNames = other.getInboundParamNames();
    m_throws = other.getThrows();
    m_signature = other.getSignature();
    EMPTY_SIG = new String[0];
    m_paramModes = other.getParamModes();
    m_bodyDeclReturn = other.getBodyDeclReturn();
    m_bodyBeforeCall = other.getBodyBeforeCall();
    m_bodyAfterCall = other.getBodyAfterCall();
    m_bodyBeforeReturn = other.getBodyBeforeReturn();
    m_bodyCallParamNames = other.getBodyCallParamNames();
    // Reading through getReturnName and getCallResultName fixes their defaults: a null return name
    // on a non-void method becomes __jRt_0, and a null call-result name becomes that return name,
    // so a later setReturnName on the copy no longer moves its call-result name.
    this.m_returnName = other.getReturnName();
    this.m_callResultName = other.getCallResultName();
    this.m_returnStyleMap = other.getReturnStyleMap();
    this.m_basePrefix = other.getBasePrefix();
    this.m_isConstructor = other.isConstructor();
    this.m_declaringClass = other.getDeclaringClass();
    this.m_styleApplied = other.styleApplied();
  }

  public String[] getThrows()
  {
    return m_throws;
  }

  public int getModifiers()
  {
    return m_modifiers;
  }

  public boolean isStatic()
  {
    return Modifier.isStatic(getModifiers());
  }

  public boolean isPublic()
  {
    return Modifier.isPublic(getModifiers());
  }

  public String getName()
  {
    return m_name;
  }
  
  /**
   * Drops as many leading characters as the prefix is long, so m_name is expected to begin with
   * the prefix; with prefix _base and name _baseFoo the result is Foo.
   */
  public String getUserName()
  {   
     if(m_basePrefix == null || m_basePrefix.equals(""))
       return m_name;
    else 
      return m_name.substring(m_basePrefix.length());
  }
  
  public String getBasePrefix()
  {   
     return m_basePrefix;
  }

  public String[] getParamTypeNames()
  {
    return m_paramTypeNames;
  }

  public String[] getParamNames()
  {
    return m_paramNames;
  }

  public String[] getInboundParamNames()
  {
    return m_inboundParamNames;
  }

  /**
   * Returns the same array as getThrows.
   */
  public String[] getExceptionTypes()
  {
    return m_throws;
  }

  public String getSignature()
  {
    return m_signature;
  }


  /**
   * @return if it is a java constructor or customized constructor
   */
  public boolean isConstructor()
  {
    return m_isConstructor;
  }

  /**
   * @return name of the class that declares the method
   */
  public String getDeclaringClass()
  {
    return m_declaringClass;
  }

  public int[] getParamModes() 
  { 
    return m_paramModes; 
  }

  public String[] getParamBaseTypes() 
  { 
    return m_paramBaseTypes; 
  }

  public String getBodyDeclReturn() 
  { 
    return m_bodyDeclReturn; 
  }

  public String getBodyBeforeCall() 
  { 
    return m_bodyBeforeCall; 
  }

  public String getBodyAfterCall() 
  { 
    return m_bodyAfterCall; 
  }

  public String getBodyBeforeReturn() 
  { 
    return m_bodyBeforeReturn; 
  }

  public String[] getBodyCallParamNames() 
  { 
    return m_bodyCallParamNames; 
  }

  public StyleMapEntry getReturnStyleMap() 
  { 
    return m_returnStyleMap; 
  }

  /**
   * The default is computed on each call and never stored, so setReturnName(null) brings back
   * __jRt_0 for non-void methods, while void and null return types keep null.
   */
  public String getReturnName() 
  {
    if ( m_returnName == null && m_returnTypeName != null 
      && !m_returnTypeName.equals("void") )
        return "__jRt_0";
    return m_returnName;
  } 

  /**
   * The fallback runs on each call, so a null call-result name keeps tracking the current return
   * name.
   */
  public String getCallResultName() 
  { 
    return m_callResultName == null ? getReturnName() : m_callResultName; 
  }

  /**
   * Writes the same field as SimpleJavaMethod.setParamTypes; the signature, modes and base types
   * are not recomputed, so callers keep them matched.
   */
  public void setParamTypeNames(String[] paramSQLTypeNames)
  {
     m_paramTypeNames = paramSQLTypeNames;
  }

  public void setParamNames(String[] paramNames)
  {
     m_paramNames = paramNames;
  }

  public void setInboundParamNames(String[] inboundParamNames)
  {
     m_inboundParamNames = inboundParamNames;
  }

  /**
   * m_isConstructor is fixed at construction and is not derived again from the new name.
   */
  public void setName(String name)
  {
     m_name = name;
  }

  public void setParamModes(int[] modes) 
  { 
    m_paramModes = modes; 
  }

  public void setParamBaseTypes(String[] baseTypes) 
  { 
    m_paramBaseTypes = baseTypes; 
  }

  public void appendBodyDeclReturn(String bodyDeclReturn) 
  { 
    m_bodyDeclReturn += bodyDeclReturn; 
  }

  /**
   * Appends add after the text already held and prepends put new text first; appending a, then b,
   * then prepending c gives cab.
   */
  public void appendBodyBeforeCall(String bodyBeforeCall) 
  { 
    m_bodyBeforeCall += bodyBeforeCall; 
  }

  public void prependBodyBeforeCall(String bodyBeforeCall) 
  { 
    m_bodyBeforeCall = bodyBeforeCall + m_bodyBeforeCall; 
  }

  public void appendBodyAfterCall(String bodyAfterCall) 
  { 
    m_bodyAfterCall += bodyAfterCall; 
  }

  public void prependBodyAfterCall(String bodyAfterCall) 
  { 
    m_bodyAfterCall = bodyAfterCall + m_bodyAfterCall; 
  }

  public void appendBodyBeforeReturn(String bodyBeforeReturn) 
  { 
    m_bodyBeforeReturn += bodyBeforeReturn; 
  }

  public void setBodyCallParamNames(String[] bodyTypeCallParams) 
  { 
    m_bodyCallParamNames = bodyTypeCallParams; 
  }

  /**
   * Writes one slot of the array given to the array overload; that array must already be set and i
   * must lie within it.
   */
  public void setBodyCallParamNames(String parm, int i)
  { 
    m_bodyCallParamNames[i] = parm;
  }

  public void setReturnStyleMap(StyleMapEntry m_returnStyleMap) 
  { 
    this.m_returnStyleMap = m_returnStyleMap; 
  }

  public void setReturnName(String returnName) 
  { 
    this.m_returnName = returnName; 
  }

  public void setCallResultName(String callResultName) 
  {
   this.m_callResultName = callResultName; 
  }

  public boolean isUserMethod() 
  {
    return m_isUserMethod;
  }

  public boolean styleApplied() { return m_styleApplied; }
  public void setStyleApplied(boolean styleApplied) 
  { 
    m_styleApplied = styleApplied; 
  }

  /**
   * Create from user-supplied method.
   * Only "*" is a meaningful modifier; it marks a non-static method,
   * all others are static.
   **/
  JavaMethod(String methodSpec, String declaringClassName)
  {

    // modifiers starts at 1, Modifier.PUBLIC, so every spec method is public; STATIC is added
    // unless the spec begins with *.
    int from, to, modifiers = 1;
    boolean isStatic = true;
    String retType;

    if (methodSpec.startsWith("*")) {
      isStatic = false;
      methodSpec = methodSpec.substring(1);
    }
    else
      isStatic = true;
 
    from = methodSpec.indexOf("(");
    to = methodSpec.indexOf(")");

    // For *foo(int,java.lang.String)int throws java.io.IOException this gives a non-static foo
    // with parameters int and java.lang.String, return type int and one exception; bar() gives a
    // static void bar with no parameters.
    int spaceIndex = methodSpec.indexOf(" ");   
    int throwsIndex = methodSpec.indexOf(" throws ");
    
    //create signatures
    String sig = methodSpec.substring(from + 1, to);
    if (spaceIndex < 0) retType = methodSpec.substring(to + 1);
    else retType = methodSpec.substring(to+1, spaceIndex);

    /* given "name(aArgSig)rRetSig throws ex1,ex2", make
    * args(aMethodSig)          -> a
    * retType(aMethodSig)       -> r or "void"
    * exceptions(aMethodSig)    -> ex1,ex2
    */
    
    String exceptions =
      throwsIndex<0? "" : methodSpec.substring(throwsIndex+" throws ".length());

    m_modifiers = modifiers +
      (isStatic? java.lang.reflect.Modifier.STATIC : 0);
    m_name = methodSpec.substring(0, from);
    m_returnTypeName = retType.equals("")? "void" : retType;
  
    // On this path the modes, names and base-type arrays are not built and stay null.
    m_paramTypeNames = Util.getClasses(sig);
    m_throws = Util.getClasses(exceptions);
    m_signature = Client.getSignature(m_paramTypeNames);
    // a name matching the declaring class, or <init>, marks a constructor
    m_isConstructor = (m_name.equals(declaringClassName)
                     || declaringClassName.endsWith("."+m_name)
                     || m_name.equals("<init>"));
    m_declaringClass = declaringClassName;
  }

  /**
   * For a method run with descriptor (I[Ljava/lang/String;)V, the return type becomes void and the
   * parameters int and java.lang.String[]; as on the spec path, modes, names and base types stay
   * null and no return name is stored.
   */
  public JavaMethod(int m, String name,
                     String descriptor,
                     String[] exceptions, String declaringClassName)
  {
    // method format is "(aArgSig)bRetSig"
    m_modifiers = m;
    m_name = name;
    descParamTypes(descriptor);
    m_throws = exceptions;
    m_signature = Client.getSignature(m_paramTypeNames);
    m_isConstructor = "<init>".equals(m_name);
    m_declaringClass = declaringClassName;
  }

  /**
   * Produces text such as public static int foo(int,java.lang.String); zero modifiers print as an
   * empty string, leaving a leading space, and null parameter type names fail.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer(6+2*getParamTypeNames().length);
    sb.append(Modifier.toString(m_modifiers)); sb.append(" ");
    sb.append(getReturnTypeName()); sb.append(" ");
    sb.append(m_name); sb.append("(");
    // The index moves forward inside the body, so a comma is added only between names.
    for(int i=0; i < m_paramTypeNames.length; )
    {
      sb.append(m_paramTypeNames[i++]);
      if(i<m_paramTypeNames.length)
        sb.append(",");
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Each return, parameter and exception type name goes to Util.checkClass, so m_paramTypeNames
   * and m_throws must be non-null; the first ClassNotFoundException stops the checks and reaches
   * the caller.
   */
  public void checkParameterClasses() throws ClassNotFoundException
  {
    Util.checkClass(m_returnTypeName);
    for(int i=0; i < m_paramTypeNames.length; i++)
      Util.checkClass(m_paramTypeNames[i]);
    for(int i=0; i < m_throws.length; i++)
      Util.checkClass(m_throws[i]);
  }

  public static JavaMethod[] getMethods(/*@Nullable*/ Method[] methods)
  {
    // A null or empty input gives a new empty array; otherwise there is one JavaMethod per
    // element, in the same order, and getConstructors does the same for constructors.
    if(methods == null || methods.length == 0)
      return new JavaMethod[0];
    JavaMethod[] retVal = new JavaMethod[methods.length];
    for(int i=0; i < methods.length; i++)
    {
      retVal[i] = new JavaMethod(methods[i]);
    }
    return retVal;
  }

  public static JavaMethod[] getConstructors(/*@Nullable*/ Constructor[] constructors)
  {
    if(constructors == null || constructors.length == 0)
      return new JavaMethod[0];
    JavaMethod[] retVal = new JavaMethod[constructors.length];
    for(int i=0; i < constructors.length; i++)
    {
      retVal[i] = new JavaMethod(constructors[i]);
    }
    return retVal;
  }

  // "(aArgSig)bRetSig" => aRetType, args(aArgSig)
  private void descParamTypes(String descriptor)
  {
    // The return part is everything after the closing parenthesis, handed to getType in a
    // one-element array.
    int end = descriptor.indexOf(")");
    m_returnTypeName =
      getType(new String[]{descriptor.substring(end+1)});
    String args;
    // end is 1 only when the descriptor starts with (), and then the shared empty array is used.
    if (end==1)     // no args
      m_paramTypeNames = EMPTY_SIG;
    else
    {
      // getType is called again and again on the same one-element array, each call removing one
      // type from its front, until the empty remainder makes it return null.
      args = descriptor.substring(1,end);
      String[] argsvec = {args};
      Vector types = new Vector();
      String s;
      while ( (s=getType(argsvec)) != null)
        types.addElement(s);
      m_paramTypeNames = new String[types.size()];
      types.copyInto(m_paramTypeNames);
    }
  }

  // parses the first type off descriptorRef[0] and leaves the rest there
  private static /*@Nullable*/ String getType (String[] descriptorRef)
  {
    // descriptorRef works as an in-out holder: on return, element 0 holds the text after the
    // parsed type, or null when an object type has no closing semicolon.
    String type = descriptorRef[0];
    if (type == null || type.equals(""))
      return null;

    String bracket = "";
    while (type.startsWith("["))
    {
      bracket = bracket + "[]";
      type = type.substring(1);
    }
    char c;
    if (type.startsWith("L"))
    { // object class
      // Ljava/lang/String; becomes java.lang.String, with slashes turned into dots.
      int end = type.indexOf(";");
      if (end<0)
      { descriptorRef[0] = null;
        type = type.substring(1).replace('/','.');
      }
      else
      {
        descriptorRef[0] = type.substring(end+1);
        type = type.substring(1,end).replace('/','.');
      }
    }
    else
    {
      // Primitive codes are one letter; F and any letter not listed both reach the last branch and
      // give float.
      c = type.charAt(0);
      descriptorRef[0] = type.substring(1);
      type = c=='V'? "void":
             c=='Z'? "boolean":
             c=='B'? "byte":
             c=='C'? "char":
             c=='S'? "short":
             c=='I'? "int":
             c=='J'? "long":
             c=='D'? "double":
             /*c=='F'?*/ "float";
    }
    type = type + bracket;
    return type;
  }
}
