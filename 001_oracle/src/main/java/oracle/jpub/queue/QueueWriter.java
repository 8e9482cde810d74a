/*
 * Builds, as strings, the Java source of a generated wrapper around an Oracle AQ queue or queue
 * table: its fields, an inline JMS setup block, and createQueue, send and receive methods.
 * methodDeclarations drives the work. For each generated method it records a JavaMethod, appends
 * the header to m_methodDeclarationsSig and the body to m_methodDeclarations, and at the end fills
 * m_declMethods. Bodies are assembled from getLocalMembers, tryAQ, initAQ, getQueueHelper and
 * finallyAQ. The m_isConnScopeMethod flag decides whether the JMS objects are class fields or
 * per-call locals that are closed again, and whether each method takes an extra
 * java.sql.Connection parameter.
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

/**
 * Generates Java code for queue: Queue, QueueTable representation
 */
public class QueueWriter extends AQTypeWriter {
  public QueueWriter(String javaName, AQType type
                     , JavaMethodWriter methodWriter 
                     , boolean isConnScopeMethod
                     , String pad, ConnectionWriter connectionWriter
                     , Options options
                     , SqlReflector reflector, AbstractMessages messages)
       throws SQLException, JPubException
  {
    super(javaName, type, methodWriter, isConnScopeMethod, pad
        , connectionWriter, options, reflector, messages);
  }

  /**
   * Class-level fields are emitted only when methods are not connection-scoped; otherwise
   * getLocalMembers puts the same declarations inside each generated method, so exactly one of the
   * two paths yields them.
   */
  protected String getMembers() throws SQLException, JPubException {
    String s = super.getMembers();
    //*** CONNECTION SCOPE ***//
    if (!m_isConnScopeMethod) {
      s+= getMembersAlways();
    }
    return s;
  }

  /**
   * Counterpart of getMembers: returns the declarations only in connection-scope mode, and an
   * empty string otherwise, for splicing at the top of each generated method body.
   */
  protected String getLocalMembers() {
    String s= "";

    if (m_isConnScopeMethod) {
      s+=getMembersAlways();
    }
    return s;
  }

  /* these are initialized in initAQ */
  protected String getMembersAlways() {
    // The connection, factory, session and queue table fields are always declared; sender,
    // receiver and queue follow only for a Queue, because for a queue table those are declared per
    // call by the generated send, _receiveInternal and getQueueHelper code.
    String s=
    m_pad+"QueueConnectionFactory m_queueConnFactory=null;\n"+
    m_pad+"QueueConnection m_queueConn=null;\n"+
    m_pad+"QueueSession m_queueSess=null;\n"+
    m_pad+"AQQueueTable m_queueTable=null;\n"; 
    
    if (m_type instanceof Queue) {
    s+=
    m_pad+"Queue m_queue=null;\n"+
    m_pad+"QueueSender m_sender=null;\n"+
    m_pad+"QueueReceiver m_receiver=null;\n";
    }
    
    return s;
  }

  /**
   * With force false and class-level fields, emits only a call to initAQ(); otherwise emits the
   * setup block itself, guarded to run only while the queue (or, for a queue table, the queue
   * table) or the session is still null.
   */
  protected String initAQ(boolean force) {
    String iaq = "";
    if (!force && !m_isConnScopeMethod)
      iaq+= m_pad+"initAQ();\n";
    else
    {
      boolean isQueue = (m_type instanceof Queue);
      
      iaq+=m_pad+"  if ("+(isQueue? "m_queue":"m_queueTable") +
      "==null || m_queueSess==null) {\n";
      // Connection source order is a JNDI-bound connection, then a JNDI-bound factory, then the
      // fallback below; a NamingException in the generated code is rethrown as a JMSException
      // carrying its message.
      if (((AQType)m_type).getConnectionLocation() != null)
        {
	iaq+=m_pad+"  try {\n" 	+
	m_pad+"    m_queueConn = (QueueConnection) new "+
	"javax.naming.InitialContext().lookup(\"" + 
	((AQType)m_type).getConnectionLocation() + "\");\n" +
	m_pad+"  } catch (javax.naming.NamingException jne) {\n"+
	m_pad+"    throw new javax.jms.JMSException(" +
	"\"Error looking up queue connection: \"  + jne.getMessage()); \n" + 
	m_pad+"  }\n";
      }
      else if (((AQType)m_type).getConnectionFactoryLocation() != null)
        {
	iaq+= m_pad+"  try {\n" +
	m_pad+"  m_queueConnFactory = (QueueConnectionFactory) new "+
	"javax.naming.InitialContext().lookup(\""+ 
	((AQType)m_type).getConnectionFactoryLocation() + "\");\n" +
	m_pad+"  } catch (javax.naming.NamingException jne) {\n" +
	m_pad+"    throw new javax.jms.JMSException(\"Error looking up queue connection factory: \" "+
	" + jne.getMessage()); \n" + 
	m_pad+"  }\n"+
	m_pad+"  m_queueConn = m_queueConnFactory.createQueueConnection();\n";
      }
      // Runs when neither JNDI path produced a connection, building one from the JDBC connection
      // expression supplied by the connection writer.
      iaq+= m_pad+"  if (m_queueConn==null) {\n"+
      m_pad+"    m_queueConn = AQjmsQueueConnectionFactory.createQueueConnection("+
      m_connectionWriter.CONNECTION(m_isConnScopeMethod)+");\n"+
      m_pad+"  }\n";
      // logic to parse queue table name 
      String qName = null;
      String qTableName = null;
      String qjmsTableName = null;
      // Works out schema and table for getQueueTable: a queue table uses its own name parts; a
      // queue with a qualified table name is split at the first dot, so SCOTT.QT gives schema
      // SCOTT and table QT; otherwise the queue's own schema is paired with the table name as
      // given.
      if (!isQueue) 
      {
	qName = m_name.getContextName();
	qTableName = m_name.getSimpleName();
      }
      else if ((((AQType)m_type).getQueueTable() != null)  
               && (((AQType)m_type).getQueueTable().indexOf('.') > -1) )
      {
	qjmsTableName = ((AQType)m_type).getQueueTable();
	qTableName = qjmsTableName.substring(qjmsTableName.indexOf('.') + 1);
	qName = qjmsTableName.substring(0, qjmsTableName.indexOf('.') );
      }
      else
      {
	qName = m_name.getContextName();
	qTableName = ((AQType)m_type).getQueueTable();
      }

      // Opens a non-transacted, auto-acknowledge session and fetches the queue table by the parsed
      // schema and name. It then starts the connection, which JMS requires before receivers get
      // messages.
      iaq+=  m_pad+"  if (m_queueConn!=null) {\n"+
      m_pad+"    m_queueSess = m_queueConn.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);\n"+
	m_pad+"    m_queueTable = ((AQjmsSession)m_queueSess).getQueueTable(\""+
	qName + "\", \"" + qTableName + "\");\n" +
      m_pad+"    m_queueConn.start();\n"+
      m_pad+"  }\n";
      // if it's a queue, then get the actual queue
      if (isQueue && m_name.getSimpleName() != null)
        iaq += m_pad + "  m_queue = ((AQjmsSession)m_queueSess).getQueue(\""
               + m_name.getContextName() + "\", \"" +
               m_name.getSimpleName() + "\")\n;";

      iaq+=  m_pad+"}\n";
    }
    return iaq;
  }

  /**
   * Emits closing of the connection and session only when forced or in connection-scope mode; with
   * class-level fields and force false it returns an empty string, so the shared objects stay open
   * between calls.
   */
  protected String closeAQ(boolean force) {
    String caq = "";
    if (force || m_isConnScopeMethod)
      caq+= m_pad+"if (m_queueConn!=null) m_queueConn.close();\n"+
      m_pad+"if (m_queueSess!=null) m_queueSess.close();\n";
    return caq;
  }

  /**
   * Opens a try only in connection-scope mode; finallyAQ supplies the matching close, so the two
   * must always be emitted as a pair around a body.
   */
  private String tryAQ() {
    return m_isConnScopeMethod ? m_pad+"  try {\n" : "";
  }

  /**
   * In connection-scope mode, closes the try from tryAQ with a finally that releases the per-call
   * connection and session. Otherwise closeAQ(false) yields nothing.
   */
  private String finallyAQ() {
    return m_isConnScopeMethod
      ? m_pad+"  } finally {\n"+closeAQ(false)+m_pad+"  }\n" : closeAQ(false);
  }

  /**
   * Appends the inherited declarations first, then the queue-specific ones, and copies the whole
   * vector into m_declMethods at the end; a null vector is replaced by an empty one.
   */
  protected void methodDeclarations(Vector methods) throws SQLException {

    if (methods==null) methods= new Vector();
    String pfx = m_name.renameJavaMethodPrefix();
    String[] argTypes= null;
    String[] argNames= null;
    String[] excepts= new String[] {
      "java.sql.SQLException",
      "javax.jms.JMSException",
    };

    boolean isQueue = (m_type instanceof Queue) ;
    //*** CONNECTION SCOPE***//
    super.methodDeclarations(methods);

    // All parameter lists below follow one rule. A queue-table wrapper takes the target queue name
    // first, and connection-scope mode appends a java.sql.Connection last, named by the connection
    // writer.
    String type= ((SqlName)m_name).getDeclClass();
    // createQueue() 
    if (m_isConnScopeMethod)
      {argTypes= new String[] {"java.lang.String",
                              "java.sql.Connection"};
      argNames= new String[] {"queueName",
                              m_connectionWriter.CONNECTION(m_isConnScopeMethod)};}
    else
      {argTypes= new String[] {"java.lang.String"};
      argNames= new String[] {"queueName"};}
    
    // createQueue is generated only for queue tables; it creates the named queue in m_queueTable,
    // dropping any schema prefix, so SCOTT.Q1 becomes Q1.
    if (!isQueue)
    {
    JavaMethod m4= new JavaMethod(
				  Modifier.PUBLIC
				  , "void"
				  , pfx + "createQueue"
				  , argTypes
				  , argNames
				  , excepts
				  , pfx
				  , type);
    methods.addElement(m4);
    String meth= m_methodWriter.getHeader(m4);
    m_methodDeclarationsSig+= m_pad + meth + ";\n";
    m_methodDeclarations+= m_pad + meth + "{\n"
      +getLocalMembers()
      +tryAQ()
      +initAQ(false)
      + m_pad + "  if (m_queueSess!=null) {\n;"
      + m_pad + "    if (queueName.indexOf('.')>-1) {\n"
      + m_pad +"      ((AQjmsSession)m_queueSess).createQueue(m_queueTable, " 
	+ " queueName.substring(queueName.indexOf('.')+1), new AQjmsDestinationProperty())\n;"
      + m_pad + "    } else {\n"
      + m_pad +"      ((AQjmsSession)m_queueSess).createQueue(m_queueTable, "
        + "queueName, new AQjmsDestinationProperty())\n;" 
        + m_pad + "    }\n"
      + m_pad + "  }\n;" 
      + finallyAQ()
      + m_pad + "}\n";  
    }

    // send()
    if (isQueue)
      {if (m_isConnScopeMethod)
	{argTypes= new String[] {getPayloadTypeName(), 
	                        "java.sql.Connection"};
	argNames= new String[] {"payload",
	                        m_connectionWriter.CONNECTION(m_isConnScopeMethod)};}
      else
	{argTypes= new String[] {getPayloadTypeName()};
      argNames= new String[] {"payload"};}
      }	  
    else
      {if (m_isConnScopeMethod)
	{argTypes= new String[] {"java.lang.String",                            
	                        getPayloadTypeName(), 
	                        "java.sql.Connection"};
	argNames= new String[] {"queueName", 
	                        "payload",
	                        m_connectionWriter.CONNECTION(m_isConnScopeMethod)};}
      else
	{argTypes= new String[] {"java.lang.String",
	                        getPayloadTypeName()};
      argNames= new String[] {"queueName",
                              "payload"};}
      }      

    // In send, a Queue reuses the cached m_sender. A queue-table wrapper instead looks up the
    // target queue through getQueueHelper, declares a local sender, and closes it after each send.
    JavaMethod m5= new JavaMethod(
				  Modifier.PUBLIC
				  , "void"
				  , pfx + "send"
				  , argTypes
				  , argNames
				  , excepts
				  , pfx
				  , type);
    methods.addElement(m5);
    String meth= m_methodWriter.getHeader(m5);
    m_methodDeclarationsSig+= m_pad + meth + ";\n";
    m_methodDeclarations+= m_pad + meth + " {\n"
      +getLocalMembers()
      +tryAQ()
      +initAQ(false)
      +getQueueHelper()
      + (isQueue ? "" : m_pad+"  QueueSender m_sender = null;\n")
      + m_pad+"  if (m_sender==null) m_sender = m_queueSess.createSender(m_queue);\n"
      + m_pad+"  Message mesg = null;\n"
      + toJmsMessage("mesg", "payload", m_pad, "m_queueSess")
      + (isQueue ? m_pad+"  m_sender.send(mesg);\n"
                 : m_pad+"  try { m_sender.send(mesg); } finally { m_sender.close(); }\n")
      + finallyAQ()
      +m_pad+"}\n";

    
    // receive()
    if (isQueue)
      {if (m_isConnScopeMethod)
	{argTypes= new String[] {"java.sql.Connection"};
	argNames= new String[] {m_connectionWriter.CONNECTION(m_isConnScopeMethod)};}
      else
	{argTypes= new String[] {};
      argNames= new String[] {};}
      }	
    else
      {if (m_isConnScopeMethod)
	{argTypes= new String[] {"java.lang.String",
	                        "java.sql.Connection"};
	argNames= new String[] {"queueName",
	                        m_connectionWriter.CONNECTION(m_isConnScopeMethod)};}
      else
	{argTypes= new String[] { "java.lang.String"};
        argNames= new String[] {"queueName"};}
      }        

    JavaMethod m6= new JavaMethod(
				  Modifier.PUBLIC
				  , getPayloadTypeName()
				  , pfx + "receive"
				  , argTypes
				  , argNames
				  , excepts
				  , pfx
				  , type);
    methods.addElement(m6);
    meth= m_methodWriter.getHeader(m6);
    m_methodDeclarationsSig+= m_pad + meth + ";\n";

    // The receive variants only delegate to _receiveInternal: receive passes a null selector with
    // noWait false, receiveNoWait does the same with true, and the selector form forwards both of
    // its arguments.
    m_methodDeclarations += m_pad + meth + "\n" +
                            m_pad + "{ return _receiveInternal(" +
	                    (isQueue ? "" :  "queueName, ") + "null," + 
      "false" +
                            (m_isConnScopeMethod ? ", " + m_connectionWriter.CONNECTION(m_isConnScopeMethod) :  "") + "); }\n";
    
    // receiveNoWait()
    if (isQueue)
      {if (m_isConnScopeMethod)
	{argTypes= new String[] {"java.sql.Connection"};
	argNames= new String[] {m_connectionWriter.CONNECTION(m_isConnScopeMethod)};}
      else
	{argTypes= new String[] {};
      argNames= new String[] {};}
      }	
    else
      {if (m_isConnScopeMethod)
	{argTypes= new String[] {"java.lang.String",
	                        "java.sql.Connection"};
	argNames= new String[] {"queueName",
	                        m_connectionWriter.CONNECTION(m_isConnScopeMethod)};}
      else
	{argTypes= new String[] { "java.lang.String"};
        argNames= new String[] {"queueName"};}
      }  

    JavaMethod m7= new JavaMethod(
				  Modifier.PUBLIC
				  , getPayloadTypeName()
				  , pfx + "receiveNoWait"
				  , argTypes
				  , argNames
				  , excepts
				  , pfx
				  , type);
    methods.addElement(m7);
    meth= m_methodWriter.getHeader(m7);
    m_methodDeclarationsSig+= m_pad + meth + ";\n";

    m_methodDeclarations += m_pad + meth + "\n" +
                            m_pad + "{ return _receiveInternal(" + 
	                    (isQueue ? "" :  "queueName, ") + "null," + 
      "true" +
                            (m_isConnScopeMethod? ", " + m_connectionWriter.CONNECTION(m_isConnScopeMethod): "" ) + "); }\n";



    // receive(selector, noWait)
    if (isQueue)
      {if (m_isConnScopeMethod)
	{argTypes= new String[] {"java.lang.String",
	                        "boolean",                       
	                        "java.sql.Connection"};
	argNames= new String[] {"selector",
	                        "noWait",
	                        m_connectionWriter.CONNECTION(m_isConnScopeMethod)};}
      else
	{argTypes= new String[] { "java.lang.String", "boolean"};
        argNames= new String[] {"selector", "noWait"};}
      }        
    else
      {if (m_isConnScopeMethod)
	{argTypes= new String[] {"java.lang.String", 
	                        "java.lang.String",
	                        "boolean",                   
	                        "java.sql.Connection"};
	argNames= new String[] {"queueName",  
	                        "selector",
	                        "noWait",
	                        m_connectionWriter.CONNECTION(m_isConnScopeMethod)};}
      else
	{argTypes= new String[] { "java.lang.String",  "java.lang.String", "boolean"};
        argNames= new String[] {"queueName",  "selector", "noWait"};}
      }        
    
     
    JavaMethod m8= new JavaMethod(
				  Modifier.PUBLIC
				  , getPayloadTypeName()
				  , pfx + "receive"
				  , argTypes
				  , argNames
				  , excepts
				  , pfx
				  , type);
    methods.addElement(m8);
    meth= m_methodWriter.getHeader(m8);
    m_methodDeclarationsSig+= m_pad + meth + ";\n";
    m_methodDeclarations += m_pad + meth + "\n" + 
                            m_pad + "{ return _receiveInternal(" +  
	                    (isQueue ? "" :  "queueName, ") + 
                            "selector,noWait"                            
      +(m_isConnScopeMethod? ", " + m_connectionWriter.CONNECTION(m_isConnScopeMethod): "")
      +"); }\n";

    // The shared helper body is appended once, after all three delegating receive methods.
    m_methodDeclarations += receiveInternal();

    m_declMethods= new JavaMethod[methods.size()];
    for (int i= 0; i<methods.size(); i++)
      m_declMethods[i]= (JavaMethod)methods.elementAt(i);
  }

  /* Internal receive helper function */
  protected String receiveInternal() 
  {
    // Produces the protected _receiveInternal helper that every generated receive method calls.
    // Its parameters mirror theirs, with the queue name only for queue tables and the connection
    // only in connection-scope mode.
    String s = "protected " + getPayloadTypeName() + " _receiveInternal(" + 
                 (m_type instanceof Queue ? "" :   "String queueName, ") + 
                 "String selector, boolean noWait"                       
      +(m_isConnScopeMethod? ", java.sql.Connection " + m_connectionWriter.CONNECTION(m_isConnScopeMethod) : "")+
               ") throws java.sql.SQLException,javax.jms.JMSException\n"+
               m_pad + "{\n" +
               getLocalMembers() + tryAQ() + initAQ(false) +
               getQueueHelper()+               
               (m_type instanceof Queue ? "" :  m_pad+"  QueueReceiver m_receiver = null;\n")
              ;
    
    // A cached Queue receiver is bound to one selector, so it is closed and dropped when the
    // requested selector differs; the comparison is null-safe, and an equal selector keeps the
    // receiver.
    if (m_type instanceof Queue)
      s += m_pad + "  if (m_receiver!=null && !(selector==null ? m_receiver.getMessageSelector()==null"
           + " : selector.equals(m_receiver.getMessageSelector()))) { m_receiver.close(); m_receiver = null; }\n";

    // ORAData payloads pass the payload type's factory to createReceiver so that received messages
    // are read as that type.
    if (isPayloadORAData())
    {
      s +=  m_pad+
            "  if (m_receiver==null) m_receiver = ((AQjmsSession) m_queueSess).createReceiver(m_queue, " +
               		      "selector, " +  getPayloadTypeName() + ".getORADataFactory());\n";
    }
   else
    {
    s += m_pad+
    "  if (m_receiver==null) m_receiver = ((AQjmsSession) m_queueSess).createReceiver(m_queue, " +
    		      "selector);\n";
    }

    // The payload starts at the value Util.nullify gives for its type. noWait picks receiveNoWait
    // over the blocking receive, and for queue tables the local receiver is closed in a finally
    // before the message is converted.
    s+= m_pad + 
            "  " + getPayloadTypeName() + " payload = " + Util.nullify(getPayloadTypeName()) + ";\n" +
          (m_type instanceof Queue
            ? m_pad + "  AQjmsMessage mesg = (AQjmsMessage) " +
                    "(noWait?m_receiver.receiveNoWait():m_receiver.receive());\n"
            : m_pad + "  AQjmsMessage mesg = null;\n" +
              m_pad + "  try { mesg = (AQjmsMessage) " +
                    "(noWait?m_receiver.receiveNoWait():m_receiver.receive()); } finally { m_receiver.close(); }\n") +
      fromJmsMessage("mesg", "payload", m_pad+"  ") +
      m_pad + "  return payload;\n" +
      finallyAQ() + 
      m_pad + "}\n";
    return s;
  }

  /* this method ensures that we have a Queue object available - if type is Queue then uses that queue
     else it looks up the queue from the queue table by the queueName parameter of the generated method
  */
  protected String getQueueHelper()
  {
    // A Queue wrapper already holds m_queue from initAQ. A queue-table wrapper looks it up on each
    // call, splitting SCOTT.Q1 into schema SCOTT and queue Q1, or pairing an unqualified name with
    // the wrapper's own schema.
    if (m_type instanceof Queue)
      return ""; // nothing 
    else 
      return m_pad + "  Queue m_queue;\n" +
             m_pad + "  if (queueName.indexOf('.')>-1) {\n"
             + m_pad + "    m_queue = ((AQjmsSession) m_queueSess).getQueue(queueName.substring(0, queueName.indexOf('.')), queueName.substring(queueName.indexOf('.')+1));\n"
             + m_pad + "  } else {\n"
             + m_pad + "    m_queue = ((AQjmsSession) m_queueSess).getQueue(\""+m_name.getContextName()+"\", queueName);\n"
             + m_pad + "  }\n";
  }
}
