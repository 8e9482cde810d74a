/*
 * Describes a constructor by reusing SMethod's fields, with getReturnType always null. It is built
 * from reflection, from a text form "Name(T1,T2) throws E", or from a JVM descriptor read by
 * SMethod.setParameterTypes. Its toString and class check leave out the return type.
 */
package oracle.jpub.genproxy;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

import oracle.jpub.reflect.Client;
import oracle.jpub.util.Util;

public class SConstructor extends SMethod {

  SConstructor(Constructor constructor) {
    m_modifiers     = constructor.getModifiers();
    m_name          = constructor.getName();
    m_parameterTypes= Util.getClasses(constructor.getParameterTypes());
    m_throws        = Util.getClasses(constructor.getExceptionTypes());
    m_signature     = Client.getSignature(constructor.getParameterTypes());
  }

  /**
   * Parses the text form; the constructor is always public and its name is everything before '('.
   */
  SConstructor(String constructorString) {

    int iLPar = constructorString.indexOf("(");
    int iRPar = constructorString.indexOf(")");
    int iSp = constructorString.indexOf(" ");
    int iThs = constructorString.indexOf(" throws ");

    String parameters = constructorString.substring(iLPar + 1, iRPar);
    // The throws list is everything after " throws "; without one it is empty.
    String throwsStr = iThs < 0 ? "" :
           constructorString.substring(iThs + " throws ".length());
    m_modifiers = Modifier.PUBLIC;
    m_name = constructorString.substring(0, iLPar);
    m_parameterTypes = Util.getClasses(parameters);
    m_throws = Util.getClasses(throwsStr);
    m_signature = Client.getSignature(m_parameterTypes);
  }

  /**
   * The signature is a JVM descriptor such as "(ILjava/lang/String;)V". setParameterTypes also
   * fills m_returnType, but getReturnType below hides it.
   */
  public SConstructor(int modifiers,
                      String name,
                      String signature,
                      String[] thrown) {

    m_modifiers     = modifiers;
    m_name          = name;
    setParameterTypes(signature);
    m_throws        = thrown;
    m_signature     = Client.getSignature(m_parameterTypes);
  }

  /**
   * Null tells SMethod-based code that there is no return type.
   */
  public String                            getReturnType()
  {
    return          null;
  }


  /**
   * Prints modifiers, name and parameter types with no return type, for example "public
   * Foo(int,java.lang.String)".
   */
  public String toString()
  {
    StringBuffer    buff = new StringBuffer(6 + 2 * getParameterTypes().length);

    buff.append(Modifier.toString(m_modifiers));
    buff.append(" ");
    buff.append(m_name);
    buff.append("(");

    for (int i = 0; i < m_parameterTypes.length; )
    {
      buff.append(m_parameterTypes[i]);
      i++;
      if ( i < m_parameterTypes.length)
        buff.append(",");
    }

    buff.append(")");
    return buff.toString();
  }

  /**
   * Checks parameter and thrown classes only, since a constructor has no return type.
   */
  public void checkParameterClasses() throws ClassNotFoundException {
    for (int i=0; i<m_parameterTypes.length; i++) {
      Util.checkClass(m_parameterTypes[i]);
    }

    for (int i=0; i<m_throws.length; i++) {
      Util.checkClass(m_throws[i]);
    }
  }

  public static SConstructor[] getConstructors(Constructor[] constructors) {
    // Null or empty input gives an empty array.
    if (constructors == null || constructors.length == 0) return new SConstructor[0];
    SConstructor[] result = new SConstructor[constructors.length];
    for (int i=0; i<constructors.length; i++) {
      result[i] = new SConstructor(constructors[i]);
    }
    return result;
  }
}
