/*
 * Generates Java source text for classes that wrap AQ queues and topics, building on the SQL type
 * writer. The constructor first works out connection scoping and then builds the internal method
 * text and the user method text, so those builders can read that flag and the method writer.
 * Subclasses supply the initAQ and closeAQ bodies that this text inlines. Helper methods emit
 * fragments that turn a payload into a JMS message and back, choosing the message kind from the
 * payload's Java class loaded by name. getProlog then joins static text, connection members and
 * constructors.
 */
package oracle.jpub.queue;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.j2j.JavaMethodWriter;
import oracle.jpub.j2j.ParamMethodRewriter;
import oracle.jpub.javarefl.JavaMethod;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.publish.ConnectionWriter;
import oracle.jpub.publish.SqlTypeWriter;
import oracle.jpub.publish.StyleMapFactory;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlType;
import oracle.jpub.util.Util;
import oracle.sql.CustomDatum;
import oracle.sql.ORAData;

// Base class of the AQ queue and topic writers

public abstract class AQTypeWriter extends SqlTypeWriter
{
  /**
   * Wrapped in a JPubMessages for each ParamMethodRewriter created while compiling user methods.
   */
  protected AbstractMessages m_mesg;

  protected String m_cModif;      // access modifier  to use for Java classes
  protected String m_cUserModif;  // access modifier  to use for subclass

  protected JavaMethod[] m_declMethods;  // raw methods
  /**
   * Indent prefix placed before each generated member line; static, so one value is shared by
   * every writer.
   */
  protected static  String m_pad = "  ";

  protected SqlReflector m_reflector;
  protected JavaMethodWriter m_methodWriter;

  /**
   * When true, no Connection constructor, initAQ, closeAQ or addTypeMap method is emitted.
   */
  protected boolean m_isConnScopeMethod = false;     // Connection passed in

  public AQTypeWriter(String name, AQType type,
                      JavaMethodWriter methodWriter, boolean userDefined, String useClass,
                      ConnectionWriter connWriter, Options options,
                      SqlReflector reflector, AbstractMessages mesg)
    throws SQLException, JPubException
  {
    super(name, type, null, userDefined, useClass, connWriter, options);

    m_mesg = mesg;
    // Must be set before the two declaration builders below run, since both branch on it.
    m_isConnScopeMethod = ConnectionWriter.isConnScopeMethod(
      ((SqlType) m_type).getSqlName(), m_options.isConnScopeMethod());
    m_methodWriter = methodWriter;
    // Runs after m_methodWriter is assigned because both builders call into the method writer.
    methodDeclarations(null); 
    m_userMethodDeclarations = userMethodDeclarations();

    // Abstract SQL types force "protected " for both modifiers; otherwise the option values are
    // used. Both values carry their own trailing space.
    m_cModif = Modifier.isAbstract(((SqlType)m_type).getModifiers()) ?
      "protected " : m_options.getJavaAccess();
    m_cUserModif = Modifier.isAbstract(((SqlType)m_type).getModifiers()) ?
      "protected " : m_options.getJavaUserAccess();
  }


  public SqlType getPayloadType() {
    return ((AQType) m_type).getPayloadType();
  }
  public String getPayloadTypeName() {
    // This class name is what the conversion helpers pass to Class.forName.
    return  getPayloadType().getSqlName().getUseClass(true);
  }

  protected String getImports()
  {
    // Adds AQ, JMS and JDBC imports, then the subclass style map's import text when it is
    // non-null.
    return super.getImports() +
       "import oracle.AQ.*;\nimport oracle.jms.*;\nimport javax.jms.*;\nimport java.sql.*;\n" + 
       (StyleMapFactory.getSubclassStyleMap().getImportText()==null?"":StyleMapFactory.getSubclassStyleMap().getImportText());
  }

  /**
   * All constructors
   */
  protected String getConstructors() throws SQLException, JPubException
  {
    String text="";
    // Without a data-source location the no-arg constructor is empty; otherwise its body is the
    // data-source initializer run through MessageFormat with no arguments, and it declares
    // SQLException.
    if(m_options.getDataSourceLocation() == null)
       text += m_pad + "public " + ((SqlType)m_type).getSqlName().getDeclClass()+ "() {}\n"; 
    else
       text += m_pad + "public " + ((SqlType)m_type).getSqlName().getDeclClass()+ "() throws java.sql.SQLException {\n" +
                  MessageFormat.format(getDataSourceInitializer(),new Object[]{})+
               m_pad + "}\n";
    // Stores the given Connection in the field whose name the connection writer supplies.
    if (!m_isConnScopeMethod)
      text += m_pad + "public " + ((SqlType) m_type).getSqlName().getDeclClass() +
        "(java.sql.Connection conn) {\n" +
        m_pad + "  " + m_connectionWriter.CONNECTION_FIELD() + " = conn;\n" +
        m_pad + "}\n";
    if (m_options.getDataSource())
      text += m_pad + "public " + ((SqlType) m_type).getSqlName().getDeclClass() +
        "(javax.sql.DataSource dataSource) {\n" + 
        m_pad + "  " + m_connectionWriter.DATA_SOURCE() + " = dataSource;\n" +
        m_pad + "}\n";
    return text;
  }

  /**
   * The no-arg constructor is always emitted and the DataSource one only with the data-source
   * option; both delegate to super. The Connection one is emitted only when not connection-scoped.
   */
  protected String getUserConstructors() throws SQLException, JPubException
  {
    String text="";
    // Uses the use class rather than the declared class, because these constructors belong to the
    // user subclass and delegate to super.
    String cl = ((SqlName) m_name).getUseClass();
    if (!m_isConnScopeMethod)
      text += m_pad + "public " + cl + "(java.sql.Connection conn) throws java.sql.SQLException { super(conn); }\n";
    text +=
     m_pad + "public " + cl + "() throws java.sql.SQLException { super(); } \n";
    if (m_options.getDataSource())
      text += m_pad + "public " + cl +
        "(javax.sql.DataSource ds) throws java.sql.SQLException { super(ds); }\n";
    return text;
  }

  /**
   * The CustomDatum variants emit exactly the same constructors.
   */
  protected String getCustomDatumConstructors() throws SQLException, JPubException
  {
    return getConstructors();
  }

  protected String getCustomDatumUserConstructors() throws SQLException, JPubException
  {
    return getUserConstructors();
  }


  protected String getMembers()
  throws SQLException, JPubException
  {
    // Connection management members for the generated class, shaped by the scoping and
    // statefulness options.
    return m_connectionWriter.getConnectionManagement(
      true, ConnectionWriter.isConnScopeMethod((SqlName)m_name, m_options.isConnScopeMethod()),
      m_options.isConnScopeStateful());
  }

/**
 * Queue wrappers have no local members, so this returns empty text.
 */
protected String getLocalMembers()
{
  return "";
}

/**
 * Queue wrappers have no attribute declarations, so this returns empty text.
 */
protected String getAttributeDeclarations()
{
  return "";
}

/**
 * Called with true for the body of the standalone initAQ/closeAQ methods and with false for the
 * text inlined at the start of addTypeMap.
 */
protected abstract String initAQ(boolean isStaticFun);
protected abstract String closeAQ(boolean isStaticFun);

  // Produces Java Method declaration

  protected void methodDeclarations(Vector methodSource) throws SQLException
  {
    // The signature text starts from the connection management signatures; the addTypeMap header
    // is appended to it with a semicolon, while initAQ and closeAQ appear only in the
    // declarations.
    m_methodDeclarationsSig =
      m_connectionWriter.getConnectionManagementSig(true,
      ConnectionWriter.isConnScopeMethod((SqlName)m_name, m_options.isConnScopeMethod()),
      m_options.isConnScopeStateful());

    m_methodDeclarations = "";
    if (!m_isConnScopeMethod)
    {
      m_methodDeclarations += m_pad +
        "protected void initAQ() throws java.sql.SQLException, javax.jms.JMSException {\n" + initAQ(true) +
        m_pad + "}\n" + 
        m_pad +
        "protected void closeAQ() throws java.sql.SQLException, javax.jms.JMSException {\n" + closeAQ(true) + 
        m_pad + "}\n";
    }

    if (!m_isConnScopeMethod)
    {
      // addTypeMap takes (String sqlName, String javaName), and its name carries the prefix from
      // renameJavaMethodPrefix.
      String[] inputs =
      {
        "String", "String"
      };
      String[] names = {"sqlName", "javaName"};
      String compName = m_name.renameJavaMethodPrefix();
      String[] sqlExceptions =
      {
        "java.sql.SQLException", "javax.jms.JMSException"
      };
      String className = (m_name == null) ? null : ((SqlName) m_name).getDeclClass();
      JavaMethod addTypeMap =
        new JavaMethod(java.lang.reflect.Modifier.PUBLIC, "void",
                       compName + "addTypeMap",
                       inputs, names, sqlExceptions, compName, className);
      methodSource.addElement(addTypeMap);
      String method =
        m_methodWriter.getHeader(addTypeMap);
      m_methodDeclarationsSig += m_pad + method + ";\n";
      // The generated method initializes AQ, then registers the class loaded from javaName under
      // sqlName in the session type map, using m_queueSess for a QueueWriter and m_topicSess
      // otherwise. A ClassNotFoundException becomes a SQLException naming the exception class and
      // javaName.
      m_methodDeclarations += m_pad +method + "\n" +
        m_pad + "{\n" +
        initAQ(false) +
        m_pad + "  try\n" + 
        m_pad + "  {\n" + 
        m_pad + "    ((AQjmsSession) " + (this instanceof QueueWriter? "m_queueSess":"m_topicSess") + 
           ").getTypeMap().put(sqlName, Class.forName(javaName));\n" +
        m_pad + "  }\n" +
        m_pad + "  catch (ClassNotFoundException cnfe) { throw new java.sql.SQLException(cnfe.getClass().getName() + \" \" + javaName); }\n" +
        m_pad + "}\n";
    }
  }

  // Compile user methods

  protected String userMethodDeclarations()
  {
    m_userMethodDeclarationsSig =
      m_connectionWriter.getConnectionManagementSig(true,
      ConnectionWriter.isConnScopeMethod((SqlName) m_name, m_options.isConnScopeMethod()),
      m_options.isConnScopeStateful());

    m_userMethodDeclarations = "";
    // Each declared method is rewritten by a fresh ParamMethodRewriter, which receives the
    // connection-scope flag.
    for (int nTime = 0; nTime < m_declMethods.length; nTime++)
    {
      JavaMethod userMethod =
        (new ParamMethodRewriter(m_options, m_reflector, new JPubMessages(m_mesg))).
        rewrite(m_declMethods[nTime], m_isConnScopeMethod);
      String[] finalNames = userMethod.getInboundParamNames();
      String[] names = userMethod.getParamNames();
      String[] types = userMethod.getParamTypeNames();

      for (int nInd = 0; nInd < names.length; nInd++)
      {
        // When the rewriter gives a parameter a different inbound name, a local copy is prepended
        // before the call; for type int, name a and inbound name b this adds "    int b = a;".
        // Null or equal names add nothing.
        if ((finalNames[nInd] != null) &&
            (!names[nInd].equals(finalNames[nInd])))
        {
          userMethod.prependBodyBeforeCall("    " + types[nInd] + " " +
                                           finalNames[nInd] + " = " +
                                           names[nInd] + ";\n");
        }
      }
      StringBuffer declaration = new StringBuffer();
      StringBuffer signature = new StringBuffer();
      // The writer fills both buffers, which are then appended to the running declaration and
      // signature text.
      m_methodWriter.userMethodDeclaration(userMethod, declaration, signature,
                                           null, true, m_isConnScopeMethod);

      m_userMethodDeclarations += declaration.toString();
      m_userMethodDeclarationsSig += signature.toString();
    }
    return m_userMethodDeclarations;
  }

  /**
   * Emits statements that assign msg from the given session; obj is the payload expression.
   * Failing to load the payload class leaves C null, so only the non-predefined check can pick the
   * ADT branch and the later branches fall through to writeObject.
   */
  protected String toJmsMessage(String msg, String obj, String pad, String session)
  {
    String ret = "";
    String payloadType = getPayloadTypeName();
    Class C = null;
    try
    {
       C = Class.forName(payloadType);
    }
    catch (Throwable t) { C = null; }
    // Branch order matters: ADT for non-predefined or ORAData/CustomDatum payloads, runtime
    // dispatch for Object, then an object message for Serializable. Because of this order,
    // java.lang.String gets an object message rather than a stream write.
    if((!getPayloadType().getSqlName().isPredefined() || 
        (C!=null && ORAData.class.isAssignableFrom(C)) ||
        (C!=null && CustomDatum.class.isAssignableFrom(C))))
      ret = ret +
        pad + msg + " = ((AQjmsSession) " + session + ").createAdtMessage();\n" +
        pad + "((AQjmsAdtMessage) " + msg +  ").setAdtPayload(" + obj + ");\n";
    else if(payloadType.equals("Object") || Object.class.equals(C))
    {
      // The generated test and the generated object-message call use a variable named payload,
      // whatever obj is.
      ret = ret + 
          pad + "if (payload instanceof oracle.sql.ORAData) {\n" +
          pad + "  " + msg + " = ((AQjmsSession)" + session + ").createORAMessage((oracle.sql.ORAData) payload);\n" +
          pad + "} else if (payload instanceof oracle.sql.CustomDatum) {\n" +
          pad + "  " + msg + " = ((AQjmsSession)" + session + ").createAdtMessage((oracle.sql.CustomDatum) payload);\n" +
          pad + "} else if (payload instanceof java.io.Serializable) {\n" +
          pad + "  " + msg + " = " + session + ".createObjectMessage((java.io.Serializable) payload);\n" +
          pad + "} else {\n" +
          pad + "  " + msg + " = " + session + ".createStreamMessage();\n" +
          pad + "((AQjmsStreamMessage) " + msg + ").writeObject(" + obj + ");\n" +
          pad + "}\n";
    }
    else if((C!=null && Serializable.class.isAssignableFrom(C)))
      ret = ret + 
        pad + msg + " = " + session + ".createObjectMessage(payload);\n";
    else
    {
      String access = null;
      // For classes access maps, the stream writer gets the typed method, e.g. String gives
      // writeString(obj); byte[] uses writeBytes, and anything else uses writeObject.
      if((access=access(C, false)) != null)
        ret = ret + 
          pad + msg + " = " + session + ".createStreamMessage();\n" + 
          pad + "((AQjmsStreamMessage) " + msg + ").write" + access + "(" + obj + ");\n";
      else if((C!=null && byte[].class.equals(C)))
        ret = ret + 
          pad + msg + " = " + session + ".createStreamMessage();\n" + 
          pad + "((AQjmsStreamMessage) " + msg + ").writeBytes(" + obj + ").toBytes();\n";
      else
        ret = ret + 
          pad + msg + " = " + session + ".createStreamMessage();\n" + 
          pad + "((AQjmsStreamMessage) " + msg + ").writeObject(" + obj + ");\n";
    }
    return ret;
  }

  /**
   * Maps String and some primitive classes to the suffix of a JMS stream read or write method;
   * returns null for null or any other class.
   */
  private String access(Class cl, boolean getBytes)
  {
    String access = null;
    if(cl == null) return null;
    if((String.class).equals(cl)) access = "String";
    else if((byte.class).equals(cl)) access = "Byte";
    else if((char.class).equals(cl)) access = "Char";
    else if((float.class).equals(cl)) access = "Float";
    else if((int.class).equals(cl)) access = "Int";
    else if((boolean.class).equals(cl)) access = "Boolean";
    else if((long.class).equals(cl)) access = "Long";
    else if((short.class).equals(cl)) access = "Short";
    return access;
  }

  protected String fromJmsMessage(String msg, String obj, String pad)
  {
    String payloadType = getPayloadTypeName();
    // The generated block runs only for a non-null message. It first resets payload to the null
    // value that Util.nullify gives for the type, then dispatches on the message's runtime class.
    // A text branch is added only when the payload type is String.
    String ret = pad + "if (" + msg + "!=null)\n" + 
    pad + "{\n" + 
    pad + "  payload = " + Util.nullify(payloadType) + ";\n" +
    pad + "  if (" + msg + " instanceof AQjmsObjectMessage)\n" + 
    pad + "  {\n" + 
    pad + "     payload = (" + getPayloadTypeName() + ") ((AQjmsObjectMessage)" + msg + ").getObject();\n" +
    pad + "  }\n" +
    pad + "  else if (" + msg + " instanceof AQjmsAdtMessage)\n" + 
    pad + "  {\n" + 
    pad + "     payload = (" + getPayloadTypeName() + ") ((AQjmsAdtMessage)" + msg + ").getAdtPayload();\n" +
    pad + "  }\n" +
    (((payloadType.equals("java.lang.String") || payloadType.equals("String")))?(pad + "  else if (" + msg + " instanceof AQjmsTextMessage)\n" + 
    pad + "  {\n" + 
    pad + "     payload = ((AQjmsTextMessage)" + msg + ").getText();\n" +
    pad + "  }\n"):"") +
    pad + "  else if (" + msg + " instanceof AQjmsStreamMessage)\n" + 
    pad + "  {\n" + 
    fromJmsMessageHelper("((AQjmsStreamMessage) " + msg + ")", obj, pad+"     ",false) + 
    pad + "  }\n" + 
    pad + "  else if (" + msg + " instanceof AQjmsBytesMessage)\n" + 
    pad + "  {\n" + 
    fromJmsMessageHelper("((AQjmsBytesMessage) " + msg + ")", obj, pad+"     ", true) + 
    pad + "  }\n" + 
    pad + "}\n";
    return ret;
  }


  protected String fromJmsMessageHelper(String msg, String obj, String pad, boolean getBytes)
  {
    // This placeholder text remains only for a bytes message whose payload class has no typed
    // accessor and is not byte[].
    String ret = pad + "/* not reachable */\n";
    String payloadType = getPayloadTypeName();
    Class C = null;
    try
    {
       C = Class.forName(payloadType);
    }
    catch (Throwable t) { C = null; }

    String access = null;
    // Typed reads come first, then byte[], then readObject with a cast, which is skipped for bytes
    // messages.
    if((access=access(C, getBytes)) != null)
      ret = pad + obj + " = " + msg + ".read" + access + "();\n";
    else if((C!=null && byte[].class.equals(C)))
      ret = pad + obj + " = " + msg + ".readString()" + ".toBytes();\n";
    else if(!getBytes)
      ret = pad + obj + " = (" + getPayloadTypeName() + ") " + msg + ".readObject();\n";
    return ret;
  }
  /**
   Returns all those go before attribute declarations
   */
  protected String getProlog() throws SQLException, JPubException
  {
    // Static style text is placed first when it is non-null, followed by connection members and
    // then constructors.
    String ret = 
      (StyleMapFactory.getSubclassStyleMap().getTransStaticText()==null?"":
       StyleMapFactory.getSubclassStyleMap().getTransStaticText());
    ret += getMembers();
    ret += getConstructors();
    return ret;
  }

  protected boolean isPayloadORAData() { 
    String payloadType = getPayloadTypeName();
    Class C = null;
    try
    {
       C = Class.forName(payloadType);
    }
    catch (Throwable t) { C = null; }
    // Applies the same test that picks the ADT branch in toJmsMessage.
    if(!getPayloadType().getSqlName().isPredefined() ||
       (C!=null && ORAData.class.isAssignableFrom(C)) ||
       (C!=null && CustomDatum.class.isAssignableFrom(C)))
      return true;
    return false;
  }

}
