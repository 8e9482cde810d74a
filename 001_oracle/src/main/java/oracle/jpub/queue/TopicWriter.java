/*
 * Generates Java source text for a JMS wrapper over an Oracle AQ topic: fields, lazy connection
 * and session setup, teardown, and public createTopic, publish, subscribe, unsubscribe and receive
 * methods. methodDeclarations drives generation and appends each signature to
 * m_methodDeclarationsSig, each body to m_methodDeclarations, and each JavaMethod to the decls
 * vector. Every body is built from the same pieces: getLocalMembers, initAQ(false), an optional
 * getTopicHelper lookup, the JMS call, and closeAQ(false). When m_type is a Topic, the topic is
 * fixed when the code is generated. Otherwise m_name names a queue table, and every generated
 * method takes a topicName argument that is resolved at run time. m_isConnScopeMethod decides
 * whether the generated AQ handles are class fields kept between calls or locals that are opened
 * and closed on each call.
 */
package oracle.jpub.queue;

import java.lang.reflect.Modifier;
import java.sql.SQLException;
import java.util.Vector;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.j2j.JavaMethodWriter;
import oracle.jpub.javarefl.JavaMethod;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.publish.ConnectionWriter;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.util.Util;

/** TopicWriter is responsible for writing JPub generated code for a topic */ 
public class TopicWriter extends AQTypeWriter
{
  /** Initialize the TopicWriter */
	public TopicWriter(
                              String name,
                              AQType t,
                              JavaMethodWriter methodWriter,
                              boolean isConnScopeMethod,
                              String pad, 
                              ConnectionWriter connectionWriter,
                              Options options,
                              SqlReflector reflector,
                              AbstractMessages mesgs)
    throws SQLException, JPubException
  {
    super(name, t, methodWriter, isConnScopeMethod, pad, connectionWriter, options, reflector, mesgs);
  }

  /**
   * In the shared-field mode (m_isConnScopeMethod false), the six AQ handle declarations are
   * appended to the superclass members, so they become fields of the generated class and keep
   * their state between calls.
   */
  protected String getMembers() throws SQLException, JPubException
  {
    String members = super.getMembers();
    if ((!m_isConnScopeMethod)) members+=getMembersAlways();
    return members;
  }

  /**
   * In connection-scope mode the same declarations are emitted inside every method body instead.
   * Each call then starts with all handles null, so the null check in initAQ always opens a fresh
   * session. In the other mode this returns an empty string.
   */
  protected String getLocalMembers()
  {
    String result = "";
    if (m_isConnScopeMethod) result+= getMembersAlways();
    return result;
  }

  /**
   * Each handle is declared with an explicit null initializer. The generated initAQ code depends
   * on this, because it tests m_topicSess and m_topicConn for null.
   */
  protected String getMembersAlways()
  {
    return m_pad+"TopicConnectionFactory m_topicConnFactory=null;\n"+
           m_pad+"TopicConnection m_topicConn=null;\n"+
           m_pad+"TopicSession m_topicSess=null;\n"+
           m_pad+"AQQueueTable m_queueTable=null;\n"+
           m_pad+"Topic m_topic=null;\n"+
           m_pad+"TopicPublisher m_publisher=null;\n";
  }


  /** Initializes an AQTopic connection within a procedure */
  protected String initAQ(boolean inline)
  {
    // A try is opened only for a non-inline call in connection-scope mode. closeAQ(false) emits
    // the matching finally under the same condition, so the two must always be used as a pair.
    String code = (!inline && m_isConnScopeMethod) ? m_pad+"  try {\n" : "";
    String result;
    // Inline or connection-scope generation writes the setup code in place. Otherwise the
    // generated body only calls initAQ(), which is expected to exist in the generated class.
    if (inline || m_isConnScopeMethod)
    {
      boolean isTopic = m_type instanceof Topic;
      // The setup is guarded by m_topicSess==null. With shared fields it runs only on the first
      // call, and later calls reuse the session, the queue table and, for a Topic, m_topic.
      code+=m_pad+"  if (m_topicSess==null) {\n";
      code+=m_pad+"  m_queueTable=null;\n";

      // The connection source is chosen in order: a JNDI name for a ready connection, then a JNDI
      // name for a factory, then the JDBC-based fallback below. A NamingException is rethrown as a
      // JMSException that carries its message.
      if (((AQType)m_type).getConnectionLocation()!=null)
      {
        code+=m_pad+"  "+"try {\n";
        code+=m_pad+"  "+"m_topicConn = (TopicConnection) new javax.naming.InitialContext ().lookup(\""+((AQType)m_type).getConnectionLocation()+"\");\n";
        code+=m_pad+"  "+"} catch (javax.naming.NamingException jne) {\n";
        code+=m_pad+"  "+"  throw new javax.jms.JMSException(\"Error looking up queue connection: \"  + jne.getMessage()); \n";
        code+=m_pad+"  "+"}\n";
      }
      else if (((AQType)m_type).getConnectionFactoryLocation()!=null)
      {
        // The factory lookup is followed by createTopicConnection. That call is emitted only in
        // this branch, so the direct connection lookup never touches m_topicConnFactory.
        code+=m_pad+"  "+"try {\n";
        code+=m_pad+"  "+"m_topicConnFactory = (TopicConnectionFactory) new javax.naming.InitialContext().lookup(\""+((AQType)m_type).getConnectionFactoryLocation()+"\");\n";
        code+=m_pad+"  "+"} catch (javax.naming.NamingException jne) {\n";
        code+=m_pad+"  "+"  throw new javax.jms.JMSException(\"Error looking up queue connection factory: \"  + jne.getMessage()); \n";
        code+=m_pad+"  "+"}\n";
        code+=m_pad+"  "+"m_topicConn = m_topicConnFactory.createTopicConnection();\n";
      }
      // The fallback runs after either JNDI path whenever it left m_topicConn null. It builds the
      // connection from the JDBC connection expression that the ConnectionWriter supplies for this
      // mode.
      code+=m_pad+"  "+"if (m_topicConn==null) {\n";
      code+=m_pad+"     "+"m_topicConn = AQjmsTopicConnectionFactory.createTopicConnection("+m_connectionWriter.CONNECTION(m_isConnScopeMethod)+");\n";
      code+=m_pad+"  "+"}\n";

      String qname  = null;
      String schema = null;
      String clazz  = null;
      // The schema and table passed to getQueueTable are chosen here. For a non-Topic type, m_name
      // is the queue table itself, so its context name and simple name are used.
      if (! isTopic)
      {
        schema = ((SqlName) m_name).getContextName();
        clazz  = ((SqlName) m_name).getSimpleName();
      }
      else if ((((AQType) m_type).getQueueTable()!=null)&&
               ((((AQType) m_type).getQueueTable()).indexOf('.')>-1))
      {
        // A qualified queue table is split at the first dot. For example, "SCOTT.QT" gives schema
        // "SCOTT" and table "QT".
        String tname = ((AQType) m_type).getQueueTable();
        clazz  = tname.substring(tname.indexOf('.')+1);
        schema = tname.substring(0, tname.indexOf('.'));
      }
      else
      {
        // An unqualified queue table takes the schema from m_name's context name. For example,
        // name SCOTT.NEWS with table "QT" gives ("SCOTT", "QT").
        schema = ((SqlName) m_name).getContextName();
        clazz  = ((AQType) m_type).getQueueTable();
      }

      // The session, queue table and start are emitted inside a null check on the connection, so a
      // failed lookup leaves m_topicSess null instead of raising an exception here.
      code+=m_pad+"  "+"if (m_topicConn!=null)\n";
      code+=m_pad+"  {\n";
      code+=m_pad+"    "+"m_topicSess = m_topicConn.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);\n";
      // The schema and table computed above are written into the generated code as string
      // literals.
      code+=m_pad+"    "+"m_queueTable = ((AQjmsSession)m_topicSess).getQueueTable(\""+schema+"\", \""+clazz+"\");\n";
      code+=m_pad+"    "+"m_topicConn.start();\n";
      code+=m_pad+"  }\n";
      // Only a fixed Topic gets m_topic here, from m_name's context and simple names. The
      // topicName variants set m_topic per call through getTopicHelper.
      if (isTopic && ((SqlName) m_name).getSimpleName()!=null)
        code+=m_pad+"  m_topic = ((AQjmsSession)m_topicSess).getTopic(\""+((SqlName) m_name).getContextName()+ "\", \""+((SqlName) m_name).getSimpleName()+"\");\n";

      // This brace closes the m_topicSess==null block opened at the start of the setup code.
      code+=m_pad+"  }\n";
      result = code;
    } 
    else
    {
      // Only the non-inline, shared-field case reaches this branch, so code is still empty and the
      // result is just the call.
      result = code+m_pad+"initAQ();\n";
    }
    return result;
  }

  /** Closes an AQ topic connection within a procedure */
  protected String closeAQ(boolean always)
  {
    String result = "";
    // Closing is emitted when forced, or in connection-scope mode. In shared-field mode with
    // always false, nothing is emitted and the connection and session stay open for later calls.
    if (always || m_isConnScopeMethod)
    {
      result+=m_pad+"if (m_topicConn!=null) m_topicConn.close();\n";
      result+=m_pad+"if (m_topicSess!=null) m_topicSess.close();\n";
    }
    // In connection-scope mode the close statements are wrapped in the finally that pairs with the
    // try from initAQ(false). This way they run even after a return or an exception in the body.
    if (!always && m_isConnScopeMethod)
      result = m_pad+"  } finally {\n"+result+m_pad+"  }\n";
    return result;
  }

  /** Initializes all the method declarations for a topic*/
  protected void methodDeclarations(Vector decls)
    throws SQLException
  {
    // A null vector is replaced by a local one. The generated methods are then collected only into
    // m_declMethods at the end, not into any vector the caller holds.
    if (decls==null) decls=new Vector();
    String[] types = null;
    String[] names = null;
    // The prefix from m_name is put in front of every generated method name and is also passed to
    // each JavaMethod.
    String prefix  = m_name.renameJavaMethodPrefix();
    JavaMethod m; String s;

    String[] createExceptions = {"java.sql.SQLException", 
                                 "javax.jms.JMSException"};
    String[] exceptions = {"java.sql.SQLException", 
                           "javax.jms.JMSException"};
    String contextName = null;
    String simpleName  = null;
    boolean isTopic = m_type instanceof Topic;
      
    // The superclass declarations are added to decls first, so they come before the topic methods
    // in decls and therefore in m_declMethods.
    super.methodDeclarations(decls);
    
    // Every JavaMethod below is declared with this class name from m_name as its declaring class.
    String contName = ((SqlName) m_name).getDeclClass();
    
    // createTopic exists only for the queue-table form, because a fixed Topic already names its
    // topic. Throughout this method the connection parameter, when present, is always the last
    // parameter.
    if (!isTopic)
    {
      if (m_isConnScopeMethod)
      {
        types = new String[2];
        types[0] = "java.lang.String";
        types[1] = "java.sql.Connection";
        names = new String[2];
        names[0] = "topicName";
        names[1] = m_connectionWriter.CONNECTION(m_isConnScopeMethod);
      }
      else
      {
        types = new String[1];
        types[0] = "java.lang.String";
        names = new String[1];
        names[0] = "topicName";
      }
      // Each method follows the same three steps: add the JavaMethod to decls, append the header
      // with ";" to the signature text, and append the header with a body to the declaration text.
      m = new JavaMethod(Modifier.PUBLIC, "void", prefix+"createTopic", types, names, createExceptions, prefix, contName);
      decls.addElement(m);
      s = m_methodWriter.getHeader(m);
      m_methodDeclarationsSig += m_pad+s + ";\n";
      // In a qualified topicName only the part after the dot is used. The topic is created in
      // m_queueTable, whose schema initAQ already fixed, with default destination properties.
      m_methodDeclarations += m_pad+s + "\n" + m_pad+ "{\n" 
                             + getLocalMembers()
                             + initAQ(false) 
                             + m_pad+ "  if (m_topicSess!=null) {\n;" 
                             + m_pad+ "    if (topicName.indexOf('.')>-1) {\n" 
                             + m_pad+ "      ((AQjmsSession)m_topicSess).createTopic(m_queueTable,  topicName.substring(topicName.indexOf('.')+1), new AQjmsDestinationProperty());\n"
                             + m_pad+ "    } else {\n" 
                             + m_pad+ "      ((AQjmsSession)m_topicSess).createTopic(m_queueTable, topicName, new AQjmsDestinationProperty());\n"
                             + m_pad+ "    }\n"
                             + m_pad+ "  }\n"
                             + closeAQ(false) 
                             + m_pad+ "}\n";
    }

    // The parameter lists for the first publish overload are built here. The queue-table form puts
    // topicName first and the connection last.
    if (isTopic)
    {
      // The payload type comes from getPayloadTypeName, so the same generated signatures fit
      // whatever payload this AQ type carries.
      if (m_isConnScopeMethod)
      {
        types = new String[2];
        types[0] = this.getPayloadTypeName();
        types[1] = "java.sql.Connection";
        names = new String[2];
        names[0] = "payload";
        names[1] = m_connectionWriter.CONNECTION(m_isConnScopeMethod);
      }
      else
      {
        types = new String[1];
        types[0] = this.getPayloadTypeName();
        names = new String[1];
        names[0] = "payload";
      }
    }
    else 
    {
      if (m_isConnScopeMethod)
      {
        types = new String[3];
        types[0] = "java.lang.String";
        types[1] = this.getPayloadTypeName();
        types[2] = "java.sql.Connection";
        names = new String[3];
        names[0] = "topicName";
        names[1] = "payload";
        names[2] = m_connectionWriter.CONNECTION(m_isConnScopeMethod);
      }
      else
      {
        types = new String[2];
        types[0] = "java.lang.String";
        types[1] = this.getPayloadTypeName();
        names = new String[2];
        names[0] = "topicName";
        names[1] = "payload";
      }
    }
    
    // The same name and exceptions are used for all three publish overloads, which differ only by
    // the parameter lists built before each one.
    m = new JavaMethod(Modifier.PUBLIC, "void", prefix+"publish", types, names, exceptions, prefix, contName);
    decls.addElement(m);
    s = m_methodWriter.getHeader(m);
    m_methodDeclarationsSig += m_pad+s + ";\n";
    // A publisher is created only when m_publisher is null. In the topicName form it is closed and
    // set back to null after each publish, because m_topic can differ on the next call and the
    // publisher is bound to one topic.
    m_methodDeclarations += m_pad+s + " {\n" 
                           + getLocalMembers()
                           + initAQ(false) 
                           + (isTopic ? "" : getTopicHelper())
                           + m_pad+"  if (m_publisher==null) m_publisher = m_topicSess.createPublisher(m_topic);\n"
                           + m_pad+"  Message mesg = null;\n"
                           + toJmsMessage("mesg", "payload", m_pad+"  ", "m_topicSess")
                           + m_pad+"  m_publisher.publish(mesg);\n"
                           + (isTopic ? "" : m_pad+"  m_publisher.close();\n"+m_pad+"  m_publisher = null;\n")
                           + (isTopic ? "" : m_pad+"  m_topic.close();\n")
                           + closeAQ(false) 
                           + m_pad+"}\n";

    // This overload adds a String[] of recipient names after the payload, for publishing to chosen
    // agents.
    if (isTopic)
    {
      if (m_isConnScopeMethod)
      {
        types = new String[3];
        types[0] = this.getPayloadTypeName();
        types[1] = "java.lang.String[]";
        types[2] = "java.sql.Connection";
        names = new String[3];
        names[0] = "payload";
        names[1] = "recipients";
        names[2] = m_connectionWriter.CONNECTION(m_isConnScopeMethod);
      }
      else
      {
        types = new String[2];
        types[0] = this.getPayloadTypeName();
        types[1] = "java.lang.String[]";
        names = new String[2];
        names[0] = "payload";
        names[1] = "recipients";
      }
    }
    else 
    {
      if (m_isConnScopeMethod)
      {
        types = new String[4];
        types[0] = "java.lang.String";
        types[1] = this.getPayloadTypeName();
        types[2] = "java.lang.String[]";
        types[3] = "java.sql.Connection";
        names = new String[4];
        names[0] = "topicName";
        names[1] = "payload";
        names[2] = "recipients";
        names[3] = m_connectionWriter.CONNECTION(m_isConnScopeMethod);
      }
      else
      {
        types = new String[3];
        types[0] = "java.lang.String";
        types[1] = this.getPayloadTypeName();
        types[2] = "java.lang.String[]";
        names = new String[3];
        names[0] = "topicName";
        names[1] = "payload";
        names[2] = "recipients";
      }
    }

    // The third JavaMethod in this class that uses prefix+"publish".
    m = new JavaMethod(Modifier.PUBLIC, "void", prefix+"publish", types, names, exceptions, prefix, contName);
    decls.addElement(m);
    s = m_methodWriter.getHeader(m);
    m_methodDeclarationsSig += m_pad+s + ";\n";
    // Each recipient name becomes an AQjmsAgent with a null address, so a recipients array of
    // length 2 yields two agents. The message is then sent through the AQ-specific publish that
    // takes the topic, the message and the agents.
    m_methodDeclarations += m_pad+s + " {\n" 
                           + getLocalMembers()
                           + initAQ(false) 
                           + (isTopic ? "" : getTopicHelper())
                           + m_pad+"  if (m_publisher==null) m_publisher = m_topicSess.createPublisher(m_topic);\n"
                           + m_pad+"  Message mesg = null;\n"
                           + toJmsMessage("mesg", "payload", m_pad+"  ", "m_topicSess")
                           + m_pad+"  AQjmsAgent[] rps = new AQjmsAgent[recipients.length];\n"
                           + m_pad+"  for (int i=0; i<recipients.length; i++) {\n"
                           + m_pad+"    rps[i] = new AQjmsAgent(recipients[i], null);\n"
                           + m_pad+"  }\n"
                           + m_pad+"  ((AQjmsTopicPublisher) m_publisher).publish(m_topic, mesg, rps);\n"
                           + (isTopic ? "" : m_pad+"  m_publisher.close();\n"+m_pad+"  m_publisher = null;\n")
                           + (isTopic ? "" : m_pad+"  m_topic.close();\n")
                           + closeAQ(false) 
                           + m_pad+"}\n";

    // This overload takes the three standard JMS send settings: delivery mode, priority and
    // time-to-live in a long.
    if (isTopic)
    {
      if (m_isConnScopeMethod)
      {
        types = new String[5];
        types[0] = this.getPayloadTypeName();
        types[1] = "int";
        types[2] = "int";
        types[3] = "long";
        types[4] = "java.sql.Connection";
        names = new String[5];
        names[0] = "payload";
        names[1] = "deliveryMode";
        names[2] = "priority";
        names[3] = "timeToLive";
        names[4] = m_connectionWriter.CONNECTION(m_isConnScopeMethod);
      }
      else
      {
        types = new String[4];
        types[0] = this.getPayloadTypeName();
        types[1] = "int";
        types[2] = "int";
        types[3] = "long";
        names = new String[4];
        names[0] = "payload";
        names[1] = "deliveryMode";
        names[2] = "priority";
        names[3] = "timeToLive";
      }
    }
    else 
    {
      if (m_isConnScopeMethod)
      {
        types = new String[6];
        types[0] = "java.lang.String";
        types[1] = this.getPayloadTypeName();
        types[2] = "int";
        types[3] = "int";
        types[4] = "long";
        types[5] = "java.sql.Connection";
        names = new String[6];
        names[0] = "topicName";
        names[1] = "payload";
        names[2] = "deliveryMode";
        names[3] = "priority";
        names[4] = "timeToLive";
        names[5] = m_connectionWriter.CONNECTION( m_isConnScopeMethod);
      }
      else
      {
        types = new String[5];
        types[0] = "java.lang.String";
        types[1] = this.getPayloadTypeName();
        types[2] = "int";
        types[3] = "int";
        types[4] = "long";
        names = new String[5];
        names[0] = "topicName";
        names[1] = "payload";
        names[2] = "deliveryMode";
        names[3] = "priority";
        names[4] = "timeToLive";
      }
    }

    // The third publish overload, with the send settings as extra parameters.
    m = new JavaMethod(Modifier.PUBLIC, "void", prefix+"publish", types, names, exceptions, prefix, contName);
    decls.addElement(m);
    s = m_methodWriter.getHeader(m);
    m_methodDeclarationsSig += m_pad+s + ";\n";
    // The settings are passed unchanged to the publisher's four-argument publish. The publisher
    // reuse and release rules are the same as in the other overloads.
    m_methodDeclarations += m_pad+s + " {\n" 
                           + getLocalMembers()
                           + initAQ(false) 
                           + (isTopic ? "" : getTopicHelper())
                           + m_pad+"  if (m_publisher==null) m_publisher = m_topicSess.createPublisher(m_topic);\n"
                           + m_pad+"  Message mesg = null;\n"
                           + toJmsMessage("mesg", "payload", m_pad+"  ", "m_topicSess")
                           + m_pad+"  m_publisher.publish(mesg, deliveryMode, priority, timeToLive);\n"
                           + (isTopic ? "" : m_pad+"  m_publisher.close();\n"+m_pad+"  m_publisher = null;\n")
                           + (isTopic ? "" : m_pad+"  m_topic.close();\n")
                           + closeAQ(false) 
                           + m_pad+"}\n";

    // subscribe and unsubscribe share this parameter list, with an optional topicName, the
    // subscriber name and an optional connection.
    if (isTopic)
    {
      if (m_isConnScopeMethod)
      {
        types = new String[2];
        types[0] = "java.lang.String";
        types[1] = "java.sql.Connection";
        names = new String[2];
        names[0] = "subscriber";
        names[1] = m_connectionWriter.CONNECTION(m_isConnScopeMethod);
      }
      else
      {
        types = new String[1];
        types[0] = "java.lang.String";
        names = new String[1];
        names[0] = "subscriber";
      }
    }
    else 
    {
      if (m_isConnScopeMethod)
      {
        types = new String[3];
        types[0] = "java.lang.String";
        types[1] = "java.lang.String";
        types[2] = "java.sql.Connection";
        names = new String[3];
        names[0] = "topicName";
        names[1] = "subscriber";
        names[2] = m_connectionWriter.CONNECTION(m_isConnScopeMethod);
      }
      else
      {
        types = new String[2];
        types[0] = "java.lang.String";
        types[1] = "java.lang.String";
        names = new String[2];
        names[0] = "topicName";
        names[1] = "subscriber";
      }
    }

    // The same exception list as the other generated methods, held in its own array for subscribe.
    String subs_exceptions[] = {"java.sql.SQLException", 
                                "javax.jms.JMSException"};

    // The subscribe body is built in several steps, because the durable-subscriber call depends on
    // the payload kind.
    m = new JavaMethod(Modifier.PUBLIC, "void", prefix+"subscribe", types, names, subs_exceptions, prefix, contName);
    decls.addElement(m);
    String start1 = m_methodWriter.getHeader(m);
    m_methodDeclarationsSig += m_pad+start1 + ";\n";
    m_methodDeclarations += m_pad+start1 + " {\n"
                           + getLocalMembers()
                           + initAQ(false)
                           + (isTopic ? "" : getTopicHelper()); 
    // An ORAData payload needs its factory passed in, so the subscriber can rebuild typed
    // payloads. Other payloads use the plain JMS call. Both calls pass a null selector and false
    // for the no-local flag.
    if (isPayloadORAData())
    {
      m_methodDeclarations += m_pad+"  ((AQjmsSession) m_topicSess).createDurableSubscriber(m_topic, subscriber, null, false, "+this.getPayloadTypeName()+".getORADataFactory());\n";
    }
    else
    {
      m_methodDeclarations += m_pad+"  m_topicSess.createDurableSubscriber(m_topic, subscriber, null, false);\n";
    }
    m_methodDeclarations += (isTopic ? "" : m_pad+"  m_topic.close();\n")
                            + closeAQ(false)
                            + m_pad+"}\n";

    // unsubscribe reuses the types and names arrays still held from subscribe, so the two
    // signatures always match.
    m = new JavaMethod(Modifier.PUBLIC, "void", prefix+"unsubscribe", types, names, exceptions, prefix, contName);
    decls.addElement(m);
    s = m_methodWriter.getHeader(m);
    m_methodDeclarationsSig += m_pad+s + ";\n";
    m_methodDeclarations += m_pad+s + " {\n"
                           + getLocalMembers()
                           + initAQ(false) 
                           + (isTopic ? "" : getTopicHelper()) 
                           + m_pad+"  ((AQjmsSession) m_topicSess).unsubscribe(m_topic, subscriber);\n"
                           + (isTopic ? "" : m_pad+"  m_topic.close();\n")
                           + closeAQ(false) 
                           + m_pad+"}\n";

    // The receive variants first share a list with an optional topicName, the receiver name and an
    // optional connection. Later variants add a selector and a timeout.
    if (isTopic)
    {
      if (m_isConnScopeMethod)
      {
        types = new String[2];
        types[0] = "java.lang.String";
        types[1] = "java.sql.Connection";
        names = new String[2];
        names[0] = "receiver";
        names[1] = m_connectionWriter.CONNECTION(m_isConnScopeMethod);
      }
      else
      {
        types = new String[1];
        types[0] = "java.lang.String";
        names = new String[1];
        names[0] = "receiver";
      }
    }
    else 
    {
      if (m_isConnScopeMethod)
      {
        types = new String[3];
        types[0] = "java.lang.String";
        types[1] = "java.lang.String";
        types[2] = "java.sql.Connection";
        names = new String[3];
        names[0] = "topicName";
        names[1] = "receiver";
        names[2] = m_connectionWriter.CONNECTION(m_isConnScopeMethod);
      }
      else
      {
        types = new String[2];
        types[0] = "java.lang.String";
        types[1] = "java.lang.String";
        names = new String[2];
        names[0] = "topicName";
        names[1] = "receiver";
      }
    }

    // The return type is the payload type. receiveNoWait and the first receive overload share this
    // parameter list.
    m = new JavaMethod(Modifier.PUBLIC, this.getPayloadTypeName(), prefix+"receiveNoWait", types, names, exceptions, prefix, contName);
    decls.addElement(m);
    s = m_methodWriter.getHeader(m);
    m_methodDeclarationsSig += m_pad+s + ";\n";
    // The wrappers hold no AQ logic of their own. Each one forwards to _receiveInternal, and the
    // argument order must match the parameter order that topicReceiveInternal emits. Here timeout
    // -1 is the value that selects receiveNoWait inside it.
    m_methodDeclarations += m_pad+s + "{\n"
                           + m_pad+"  return _receiveInternal("+ ((isTopic)? "" : "topicName,")+"receiver, null, -1"+(m_isConnScopeMethod?", "+m_connectionWriter.CONNECTION(m_isConnScopeMethod):"")+");\n"
                           + m_pad+"}\n";

    // Same parameters as receiveNoWait. It differs only in the timeout value it forwards.
    m = new JavaMethod(Modifier.PUBLIC, this.getPayloadTypeName(), prefix+"receive", types, names, exceptions, prefix, contName);
    decls.addElement(m);
    s = m_methodWriter.getHeader(m);
    m_methodDeclarationsSig += m_pad+s + ";\n";
    // A null selector and a timeout of 0 are forwarded. Because 0 is not -1, the helper takes the
    // timed-receive branch with 0.
    m_methodDeclarations += m_pad+s + " {\n"
                           + m_pad+"  return _receiveInternal("+ ((isTopic)? "" : "topicName,")+"receiver, null, 0"+(m_isConnScopeMethod?", "+m_connectionWriter.CONNECTION(m_isConnScopeMethod):"")+");\n"
                           + m_pad+"}\n";

    if (isTopic)
    {
      if (m_isConnScopeMethod)
      {
        types = new String[3];
        types[0] = "java.lang.String";
        types[1] = "java.lang.String";
        types[2] = "java.sql.Connection";
        names = new String[3];
        names[0] = "receiver";
        names[1] = "selector";
        names[2] = m_connectionWriter.CONNECTION(m_isConnScopeMethod);
      }
      else
      {
        types = new String[2];
        types[0] = "java.lang.String";
        types[1] = "java.lang.String";
        names = new String[2];
        names[0] = "receiver";
        names[1] = "selector";
      }
    }
    else 
    {
      if (m_isConnScopeMethod)
      {
        types = new String[4];
        types[0] = "java.lang.String";
        types[1] = "java.lang.String";
        types[2] = "java.lang.String";
        types[3] = "java.sql.Connection";
        names = new String[4];
        names[0] = "topicName";
        names[1] = "receiver";
        names[2] = "selector";
        names[3] = m_connectionWriter.CONNECTION(m_isConnScopeMethod);
      }
      else
      {
        types = new String[3];
        types[0] = "java.lang.String";
        types[1] = "java.lang.String";
        types[2] = "java.lang.String";
        names = new String[3];
        names[0] = "topicName";
        names[1] = "receiver";
        names[2] = "selector";
      }
    }

    // This receive overload adds a selector String after the receiver.
    m = new JavaMethod(Modifier.PUBLIC, this.getPayloadTypeName(), prefix+"receive", types, names, exceptions,
                       prefix, contName);
    decls.addElement(m);
    s = m_methodWriter.getHeader(m);
    m_methodDeclarationsSig += m_pad+s + ";\n";
    // The caller's selector is forwarded with a timeout of 0.
    m_methodDeclarations += m_pad+s + " {\n"
                           + m_pad+"  return _receiveInternal("+ ((isTopic)? "" : "topicName,")+"receiver, selector, 0"+(m_isConnScopeMethod?", "+m_connectionWriter.CONNECTION(m_isConnScopeMethod):"")+");\n"
                           + m_pad+"}\n";

    if (isTopic)
    {
      if (m_isConnScopeMethod)
      {
        types = new String[4];
        types[0] = "java.lang.String";
        types[1] = "java.lang.String";
        types[2] = "long";
        types[3] = "java.sql.Connection";
        names = new String[4];
        names[0] = "receiver";
        names[1] = "selector";
        names[2] = "timeout";
        names[3] = m_connectionWriter.CONNECTION(m_isConnScopeMethod);
      }
      else
      {
        types = new String[3];
        types[0] = "java.lang.String";
        types[1] = "java.lang.String";
        types[2] = "long";
        names = new String[3];
        names[0] = "receiver";
        names[1] = "selector";
        names[2] = "timeout";
      }
  
    }
    else 
    {
      if (m_isConnScopeMethod)
      {
        types = new String[5];
        types[0] = "java.lang.String";
        types[1] = "java.lang.String";
        types[2] = "java.lang.String";
        types[3] = "long";
        types[4] = "java.sql.Connection";
        names = new String[5];
        names[0] = "topicName";
        names[1] = "receiver";
        names[2] = "selector";
        names[3] = "timeout";
        names[4] = m_connectionWriter.CONNECTION(m_isConnScopeMethod);
      }
      else
      {
        types = new String[4];
        types[0] = "java.lang.String";
        types[1] = "java.lang.String";
        types[2] = "java.lang.String";
        types[3] = "long";
        names = new String[4];
        names[0] = "topicName";
        names[1] = "receiver";
        names[2] = "selector";
        names[3] = "timeout";
      }
    }

    // The timed variant is emitted as receive3 and takes the timeout as a long after the selector.
    m = new JavaMethod(Modifier.PUBLIC, this.getPayloadTypeName(), prefix+"receive3", types, names, exceptions,
                       prefix, contName);
    decls.addElement(m);
    s = m_methodWriter.getHeader(m);
    m_methodDeclarationsSig += m_pad+s + ";\n";
    // The caller's timeout is forwarded unchanged. A caller who passes -1 therefore gets the
    // no-wait behaviour.
    m_methodDeclarations += m_pad+s+" {\n"
                           + m_pad+"  return _receiveInternal("+ ((isTopic)? "" : "topicName,")+"receiver, selector, timeout"+(m_isConnScopeMethod?", "+m_connectionWriter.CONNECTION(m_isConnScopeMethod):"")+");\n"
                           + m_pad+"}\n";

    // The shared helper is appended once, after all the wrappers that call it.
    m_methodDeclarations+=topicReceiveInternal();

    // m_declMethods is rebuilt from decls, in insertion order, so it lists the superclass methods
    // and then every topic method added above.
    m_declMethods = new JavaMethod[decls.size()];
    for(int i=0;i<decls.size();i++)
	    m_declMethods[i] = (JavaMethod)decls.elementAt(i);
  }

  /** Generates the internal receive method shared by the receive variants */
  protected String topicReceiveInternal()
  {
    // The parameter order here (topicName only for the queue-table form, then receiver, selector,
    // timeout, then the connection in connection-scope mode) must match the calls in the receive
    // wrappers.
    String result = " public "+this.getPayloadTypeName()+" _receiveInternal(" 
        +((m_type instanceof Topic) ? "" : "String topicName, ")
        + "String receiver, String selector, long timeout" 
        +(m_isConnScopeMethod?", java.sql.Connection "+m_connectionWriter.CONNECTION(m_isConnScopeMethod):"")
        +") throws java.sql.SQLException, javax.jms.JMSException\n"
        + m_pad+"{\n"
        + getLocalMembers()
        + initAQ(false) 
        + (m_type instanceof Topic ? "" : getTopicHelper());
     // An ORAData payload needs its factory passed to createTopicReceiver, as in subscribe. The
     // selector is passed in both branches and may be null.
     if (isPayloadORAData())
     {
         result += m_pad+"  AQjmsTopicReceiver aqReceiver = ((AQjmsSession) m_topicSess).createTopicReceiver(m_topic, receiver, selector, "+getPayloadTypeName()+".getORADataFactory());\n";
     }
     else
     {
         result += m_pad+"  AQjmsTopicReceiver aqReceiver = ((AQjmsSession) m_topicSess).createTopicReceiver(m_topic, receiver, selector);\n";
     }
     // payload starts at Util.nullify of its type. The receiver and the per-call topic are closed
     // before fromJmsMessage converts the message. return payload comes before closeAQ(false),
     // which is fine because that text is either empty or a finally block.
     result += ( m_pad+"  "+ this.getPayloadTypeName()+" payload = "+Util.nullify(this.getPayloadTypeName())+";\n"
        + m_pad+"  AQjmsSignature signature = null;\n"
        + m_pad+"  AQjmsMessage mesg = null;\n"
        + m_pad+"  if (timeout==-1) {\n"
        + m_pad+"    mesg = (AQjmsMessage) aqReceiver.receiveNoWait();\n"
        + m_pad+"  } else {\n"
        + m_pad+"    mesg = (AQjmsMessage) aqReceiver.receive(timeout, signature);\n"
        + m_pad+"  }\n"
        + m_pad+"  aqReceiver.close();\n"
        + ((m_type instanceof Topic) ? "" : m_pad+"  m_topic.close();\n")
        + fromJmsMessage("mesg", "payload", m_pad+"  ")
        + m_pad+"  return payload;\n"
        + closeAQ(false) 
        + m_pad+"}\n");
    return result;
  }

  /**
   * Resolves topicName in the generated code at run time. "SCOTT.NEWS" gives getTopic("SCOTT",
   * "NEWS"). An unqualified "NEWS" uses the context name of m_name, which is written in as a
   * literal when the code is generated.
   */
  protected String getTopicHelper()
  {
    return m_pad+"  if (topicName.indexOf('.')>-1)\n"
          +m_pad+"  {\n"
          +m_pad+"    m_topic = ((AQjmsSession) m_topicSess).getTopic(topicName.substring(0, topicName.indexOf('.')), topicName.substring(topicName.indexOf('.')+1));\n"
          +m_pad+"  }\n"
          +m_pad+"  else\n"
          +m_pad+"  {\n"
          +m_pad+"    m_topic = ((AQjmsSession) m_topicSess).getTopic(\""+((SqlName) m_name).getContextName()+"\", topicName);\n"
          +m_pad+"  }\n";
  }

}
