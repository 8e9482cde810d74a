/*
 * Describes a method by type names: modifiers, name, return type, parameter types and names,
 * thrown types and a Client signature. It is built from reflection (optionally with a source file
 * for real parameter names), from a compact text form, or from a JVM descriptor that
 * setParameterTypes reads one type at a time with getType. getName and its helpers pick a unique
 * Java name per method by keeping keys in a caller-owned Hashtable shared across calls.
 */
package oracle.jpub.genproxy;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jpub.publish.JavaPublisher;
import oracle.jpub.reflect.Client;
import oracle.jpub.util.Util;

public class SMethod {
  protected   int     m_modifiers;
  protected   String  m_name;
  protected   String  m_returnType;
  protected   String[]m_parameterTypes;
  /**
   * Null until set from a source file or filled with defaults by getParameterNames.
   */
  protected   String[]m_parameterNames;
  protected   String[]m_throws;
  protected   String  m_signature;

  protected static String[] EMPTY_SIG = new String[0];
  private static final String ARG = "arg";
    
  SMethod() {}

  SMethod(Method method, File f ) {
    m_modifiers       = method.getModifiers();
    m_name            = method.getName();
    m_returnType      = Util.printClass(method.getReturnType());
    m_parameterTypes  = Util.getClasses(method.getParameterTypes());
    m_throws          = Util.getClasses(method.getExceptionTypes());
    m_signature       = Client.getSignature(method.getParameterTypes());
    // Parameter names are read from source file f by matching return type, name and parameter
    // types.
    m_parameterNames  = ParameterNameParser.getParameterNames(m_returnType, m_name, m_parameterTypes, f);
  }

  /**
   * Text form "*foo(int,java.lang.String)int throws java.io.IOException" gives a public,
   * non-static foo returning int. Without '*' the method is public static, and "bar()" returns
   * void.
   */
  SMethod(String methodString) {
    // a leading "*" marks a non-static method
    boolean staticMethod = true;

    if (methodString.startsWith("*")) {
      methodString = methodString.substring(1);
      staticMethod = false;
    }

    int iLPar = methodString.indexOf("(");
    int iRPar = methodString.indexOf(")");
    int iSp = methodString.indexOf(" ");
    int iThs = methodString.indexOf(" throws ");

    String parameters = methodString.substring(iLPar + 1, iRPar);
    // The return type is the text between ')' and the first space, or to the end when there is no
    // space.
    String returnType = (iSp < 0) ?
      methodString.substring(iRPar+1) : methodString.substring(iRPar + 1, iSp);
    String throwsStr = iThs < 0 ? "" :
           methodString.substring(iThs + " throws ".length());
    m_modifiers  = Modifier.PUBLIC + (staticMethod ? Modifier.STATIC : 0);
    m_name       = methodString.substring(0, iLPar);
    // An empty return type means void.
    m_returnType = returnType.equals("") ? "void" : returnType;
    m_parameterTypes = Util.getClasses(parameters);
    m_throws = Util.getClasses(throwsStr);
    m_signature = Client.getSignature(m_parameterTypes);
  }

  /**
   * The signature is a JVM descriptor; parameter names are parsed only when a source file is
   * given.
   */
  public SMethod(int modifiers,
                 String name,
                 String signature,
                 String[] thrown,
                 File f) {

    m_modifiers = modifiers;
    m_name = name;
    setParameters(name, signature, f);
    m_throws = thrown;
    m_signature = Client.getSignature(m_parameterTypes);
  }

  public int                              getModifiers() {
    return          m_modifiers;
  }

  public boolean                          isStatic() {
    return          Modifier.isStatic(getModifiers());
  }

  public boolean                          isPublic() {
    return          Modifier.isPublic(getModifiers());
  }

  public String                           getName() {
    return          m_name;
  }

  public String                           getReturnType() {
    return          m_returnType;
  }

  public String[]                         getParameterTypes() {
    return          m_parameterTypes;
  }

  public String[]                         getParameterNames() {
    // create dummy parameter names if not set yet 
    if (m_parameterNames == null && m_parameterTypes != null)
    {
      m_parameterNames = new String[m_parameterTypes.length];
      for (int i = 0; i < m_parameterTypes.length; i++)
      {
        m_parameterNames[i] = ARG + i;
      }
    }
    return          m_parameterNames;
  }

  public String[]                         getExceptionTypes() {
    return          m_throws;
  }

  public String                           getSignature() {
    return          m_signature;
  }

  /**
   * For example "public static int foo(int,java.lang.String)"; Modifier.toString writes the
   * modifier words.
   */
  public String toString() {
    StringBuffer    buff = new StringBuffer(6 + 2 * getParameterTypes().length);

    buff.append(Modifier.toString(m_modifiers));
    buff.append(" ");
    buff.append(getReturnType());
    buff.append(" ");
    buff.append(m_name);
    buff.append("(");

    for (int i = 0; i < m_parameterTypes.length; ) {
      buff.append(m_parameterTypes[i]);
      i++;
      if ( i < m_parameterTypes.length)
        buff.append(",");
    }

    buff.append(")");
    return buff.toString();
  }

  public void checkParameterClasses() throws ClassNotFoundException {
    Util.checkClass(m_returnType);

    for (int i=0; i<m_parameterTypes.length; i++)
      Util.checkClass(m_parameterTypes[i]);

    for (int i=0; i<m_throws.length; i++)
      Util.checkClass(m_throws[i]);
  }

  public static SMethod[] getMethods(Method[] methods) {
    // Null or empty input gives an empty array; no source file is passed.
    if (methods == null || methods.length == 0) return new SMethod[0];
    SMethod[] result = new SMethod[methods.length];
    for (int i=0; i<methods.length; i++) {
      result[i] = new SMethod(methods[i], null);
    }
    return result;
  }

   /**
    * Example: "(I[Ljava/lang/String;)V" gives return type "void" and parameters "int" and
    * "java.lang.String[]". The descriptor must start with '(', so iR equal to 1 means "()".
    */
   protected void                          setParameterTypes(String newSignature) {
    // separate return type from signature proper
    int iR = newSignature.indexOf(")");
    // The one-element array acts as a cursor: getType writes the unread remainder back into it.
    String[] signature    = {newSignature.substring(iR + 1)};
    m_returnType    = getType(signature);

    // parameter types lie between the parentheses; "()" means none
    if (iR == 1) m_parameterTypes = EMPTY_SIG;
    else {
      signature           = new String[] {newSignature.substring(1, iR)};
      Vector paramTypes   = new Vector();
      String token        = null;

      // getType returns null once the remainder is empty or has been set to null.
      while ((token = getType(signature)) != null)
        paramTypes.addElement(token);

      m_parameterTypes = new String[paramTypes.size()];
      paramTypes.copyInto(m_parameterTypes);
    }
  }

  protected void setParameters(String name, String newSignature, File f) {
    setParameterTypes(newSignature);
    // parse parameter names from the source file, if one is given
    if (f != null)
      m_parameterNames = ParameterNameParser.getParameterNames(m_returnType, name, m_parameterTypes, f);
  }

  /**
   * Reads one type off the front of signature[0] and stores the rest back. Each leading '[' adds
   * "[]"; "Lp/Q;" becomes "p.Q"; one-letter codes map to primitives, and any letter not listed
   * gives "float".
   */
  protected static String getType(String[] signature) {
    if (signature[0] == null || signature[0].equals("")) return null;

    String arraySuffix = "";
    Object result = null;

    // one "[]" per array dimension
    while (signature[0].startsWith("["))
    {
      arraySuffix += "[]";
      signature[0] = signature[0].substring(1);
    }

    int iSemi = 0;
    String resultStr;
    char resultChar;

    if (signature[0].startsWith("L"))
    {
      iSemi = signature[0].indexOf(";");
      // Without ';', the rest is taken as the class name and the cursor is set to null, which ends
      // the loop of the caller.
      if (iSemi < 0) { // for error cases
        resultStr = signature[0].substring(1).replace('/', '.');
        signature[0] = null;
      }
      else {
        resultStr = signature[0].substring(1, iSemi).replace('/', '.');
        signature[0] = signature[0].substring(iSemi + 1);
      }
    }
    else {
      resultChar = signature[0].charAt(0);
      resultStr = (resultChar == 'V') ?  "void"    :
                  (resultChar == 'Z') ?  "boolean" :
                  (resultChar == 'B') ?  "byte"    :
                  (resultChar == 'S') ?  "short"   :
                  (resultChar == 'I') ?  "int"     :
                  (resultChar == 'J') ?  "long"    :
                  (resultChar == 'D') ?  "double"  :
                  (resultChar == 'C') ?  "char"    : "float";

      signature[0] = signature[0].substring(1);
    }

    return resultStr + arraySuffix;
  }

  /**
   * Picks a unique name. The plain name is tried first, then the name plus one letter per
   * parameter, then a counter: with a name-only key, a second foo(int,java.lang.String) becomes
   * "fooiS", and a third becomes "fooiS0". The chosen key is recorded in names.
   */
  public String getName(String[] paramTypes, String[] erasedTypes,
                               Hashtable names) {
    String result = getName();
    if (names.get(getSignature(result, erasedTypes)) != null) {
      result = getNameAppended(result, paramTypes);
      if (names.get(getSignature(result, erasedTypes)) != null) {
        int k=0;
        while (names.get(getSignature(result + k, erasedTypes)) != null) k++;
        result += k;
      }
    }
    names.put(getSignature(result, erasedTypes), result);
    return result;
  }

  protected static String getNameAppended(String result, String[] paramTypes) {
    // Uses the first letter of each type's simple name: "int" gives 'i', "java.lang.String" and
    // "java.lang.String[]" give 'S'.
    for (int i=0; i<paramTypes.length; i++) {
      char ch = paramTypes[i].charAt(0);
      if (paramTypes[i].indexOf(".") > -1)
        ch = paramTypes[i].charAt(paramTypes[i].lastIndexOf(".") + 1);
      result += ch;
    }
    return result;
  }

  protected static String getSignature(String result, String[] erasedTypes) {
    // When bit 0x20 of JavaPublisher.getMethods() is clear, the erased parameter types are added
    // to the key, so overloads with different erased types do not clash. When it is set, the key
    // is the name alone.
    if ((JavaPublisher.getMethods() & 0x20) == 0) {
        for (int i=0; i<erasedTypes.length; i++) {
          result += "," + erasedTypes[i];
        }
    }

    return result;
  }
}
