/*
 * Builds, in one constructor pass, the source text of a Java proxy class for a published Java
 * class, along with its SQL type code and PL/SQL wrapper code, and appends everything to a shared
 * JSPWriterContext. The constructor first caches the implementation class's declared and use names
 * and the mode flags. It then runs generatePlsql, which writes the package line, the class header,
 * the init/endpoint plumbing and one proxy method per eligible method. Next, generateSql writes
 * the SQL type definitions in dependency order, and generateJSPHelpers writes the in/out mapping
 * helpers. The class brace is closed last. Callers read the collected text through getJavaCode,
 * getSqlCode and getPlsqlCode, which only delegate to the context.
 */
package oracle.jpub.genproxy;

import java.io.File;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jpub.Options;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.publish.StyleMapEntry;
import oracle.jpub.publish.StyleMapFactory;
import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlPackageType;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.util.Util;

/**
 * Generates the Java proxy class for a published Java class together with
 * its SQL and PL/SQL wrapper code. The generated text is collected in the
 * JSPWriterContext.
 */
public class PlsqlProxy
{
  private String m_implSuffix;
  private AbstractMessages m_mesg;
  /**
   * Copied from the context; when true, generatePlsql turns the collected proxy methods into a
   * SqlPackageType for the client-side wrapper.
   */
  private boolean m_genJavaClient;
  /**
   * When false and no output directory is set, an existing <ImplSimpleName>.java in the working
   * directory suppresses parts of the client wrapper.
   */
  private boolean m_overwrite;
  /**
   * This and the next three names come from the implementation class; the clash checks in
   * generatePlsql can set them to null, which removes that piece from the SqlName built
   * afterwards.
   */
  private String m_javaClientDeclName;
  private String m_javaClientDeclInterface;
  private String m_javaClientUseName;
  private String m_javaClientUseInterface;
  /**
   * Passed as the name part of the SqlName that describes the client-side wrapper package.
   */
  private String m_plsqlWrapperPackage;
  private SqlReflector m_reflector;
  private Options m_options;
  private GenProxy m_genProxy;
  private JSPWriterContext m_context;

  /**
   * Static, so it outlives one instance; initStaticVariables replaces it with a fresh empty table.
   */
  private static Hashtable m_java2Sql = new Hashtable();
  private static Hashtable m_java2Type = new Hashtable();

  /**
   * Methods reported under this name are constructors, and every method loop below skips them.
   */
  private static final String RESERVED_INIT = "<init>";
  /**
   * Skipped only in the JAX-RPC branch, together with main and the stub accessors.
   */
  private static final String RESERVED_CLASS = "class$";
  private static final String XMLUTIL_10G = "oracle.j2ee.ws.common.mgmt.util.XMLUtil";
  /**
   * is11g tries to load this class, and the result decides which XMLUtil the generated setProperty
   * method calls.
   */
  private static final String XMLUTIL_11G = "oracle.fabric.util.XMLUtil";

  /**
   * All generation happens inside the constructor, so a finished instance already holds complete
   * Java, SQL and PL/SQL text in the context; the getters only read it back.
   */
  public PlsqlProxy(AbstractMessages mesg, String plsqlWrapperPackage,
      boolean overwrite, SqlReflector reflector, Options options,
      JSPWriterContext context) throws ClassNotFoundException, SQLException
  {
    m_plsqlWrapperPackage = plsqlWrapperPackage;
    m_mesg = mesg;
    m_context = context;
    
    // Names are read before generation because generatePlsql may null some of them when a
    // same-named .java file already exists.
    m_javaClientDeclName = m_context.getImplClass().getDeclName();
    m_javaClientDeclInterface =  m_context.getImplClass().getDeclInterface();
    m_javaClientUseName = m_context.getImplClass().getUseName();
    m_javaClientUseInterface = m_context.getImplClass().getUseInterface();
    m_genJavaClient  = m_context.genJavaClient();
    m_overwrite  = overwrite;

    // The GenProxy supplies every mode switch used below: WSDL location, JAX-RPC, SOAP,
    // single/multiple/static instance modes, array modes, endpoint and HTTP proxy.
    m_genProxy = m_context.getGenProxy();    
    m_reflector      = reflector;
    m_context.getImplClass().getDeclaredMethods();
    m_reflector      = reflector;
    m_options = options;
    // Order matters: generatePlsql writes the package line and opens the class, so it must run
    // before anything else appends Java text.
    generatePlsql();
    generateSql();
    generateJSPHelpers();
    
    // Closes the class body opened in generatePlsql; it has to be the last Java text appended.
    m_context.appendJavaCode("}\n");
  }

  public StringBuffer getJavaCode() throws SQLException {
    return m_context.getJavaCode();
    
  }
  
  /**
   * Fills the two caller-supplied buffers with the SQL text the context split into a start part
   * and an end part.
   */
  public void getSqlCode(StringBuffer sqlStartSb, StringBuffer sqlEndSb)
  throws SQLException
  {
    m_context.getSqlCode(sqlStartSb, sqlEndSb);
  }

  /**
   * Fills the caller's buffers with the PL/SQL package specification and body text accumulated
   * through appendPlsqlDecl and appendPlsqlBody.
   */
  public void getPlsqlCode(StringBuffer plsqlHeaderSb, StringBuffer plsqlBodySb)
  throws SQLException
  {
    m_context.getPlsqlCode(plsqlHeaderSb, plsqlBodySb);
  }

  /**
   * Returns a SqlPackageType only when a Java client is requested and the declared client name
   * does not clash with an existing file; otherwise it returns null after still writing the proxy
   * text.
   */
  private SqlPackageType generatePlsql()
  throws SQLException
  {

    Vector methodVec = new Vector();
    SqlPackageType pkg = null;
    // A null context package means the package is derived from the generated name via
    // Util.getPackage; an explicit empty string means the default package, so no package line is
    // written.
    if (m_context.getPackage() == null)
    {
      String pack = Util.getPackage(
          m_context.getGeneratedName());
  
      if (pack != null && !pack.equals(""))
      {
        m_context.appendJavaCode("package " + pack + ";\n");
      }
    } 
    else if (! m_context.getPackage().equals(""))
    {
      m_context.appendJavaCode(
          "package " + m_context.getPackage() + ";\n");
    }

    // Only the JAX-RPC WSDL mode needs these imports, because the logging helpers written further
    // down use Logger, StreamHandler and ByteArrayOutputStream.
    if ( (m_genProxy.getWsdlLocation() != null) && m_genProxy.modeJaxrpc()) 
    {
        m_context.appendJavaCode("import javax.xml.rpc.Stub;\n");
        m_context.appendJavaCode("import java.io.ByteArrayOutputStream;\n" +
                          "import java.util.logging.Handler;\n" +
                          "import java.util.logging.Level;\n" +
                          "import java.util.logging.Logger;\n" +
                          "import java.util.logging.SimpleFormatter;\n" +
                          "import java.util.logging.StreamHandler;\n");
    }

    // The class name is the generated name plus the context suffix, reduced by Util.getClassName.
    m_context.appendJavaCode("public class "
        + Util.getClassName(m_context.getGeneratedName()
            + m_context.getSuffix()) + "\n");
    m_context.appendJavaCode("{\n");
    // Three shapes follow: JAX-RPC with WSDL keeps one m_endpoint and an init that throws
    // RemoteException; WSDL without JAX-RPC keeps m_service and m_port; with no WSDL no
    // release/init is written. The init body is left open here and closed after the endpoint and
    // proxy lines.
    if ((m_genProxy.getWsdlLocation() != null) && m_genProxy.modeJaxrpc()) 
    {
        m_context.appendJavaCode("   public static void release()\n");
        m_context.appendJavaCode("   {\n");
        m_context.appendJavaCode("      m_endpoint = null;\n");
        m_context.appendJavaCode("   }\n");
        m_context.appendJavaCode("\n");
        m_context.appendJavaCode("   private static void init() throws java.rmi.RemoteException\n");
        m_context.appendJavaCode("   {\n");
    } 
    else if (m_genProxy.getWsdlLocation() != null)
    {
        m_context.appendJavaCode("   public static void release()\n");
        m_context.appendJavaCode("   {\n");
        m_context.appendJavaCode("      m_service = null;\n");
        m_context.appendJavaCode("      m_port = null;\n");
        m_context.appendJavaCode("   }\n");
        m_context.appendJavaCode("\n");
        m_context.appendJavaCode("   private static void init()\n");
        m_context.appendJavaCode("   {\n");
    }

    // The generated init builds the endpoint object and rethrows any construction failure as a
    // RemoteException carrying only the message.
    if ((m_genProxy.getWsdlLocation() != null) && m_genProxy.modeJaxrpc())
    {
        m_context.appendJavaCode("      try\n");
        m_context.appendJavaCode("      {\n");
        m_context.appendJavaCode("        m_endpoint = new " + Util.printClass(m_context.getImplClass()) +"();\n");
        m_context.appendJavaCode("      } catch(Exception e) { throw new java.rmi.RemoteException(e.getMessage()); } \n");

        // The endpoint URL is baked in only when non-empty; otherwise the stub keeps whatever
        // address it was generated with.
        if (m_genProxy.getEndpoint() != null
                && m_genProxy.getEndpoint().length() > 0)
        {
          m_context.appendJavaCode("      m_endpoint.setEndpoint(\"" + m_genProxy.getEndpoint() + "\");\n");
        }
        // The proxy setting is split at its first colon into host and port; for example, "h:8080"
        // yields host "h" and port "8080". Without a colon only http.proxyHost is written, and an
        // empty setting writes nothing.
        if (m_genProxy.getHttpProxy() != null)
        {
          if (m_genProxy.getHttpProxy().length() > 0)
          {
            String hp = m_genProxy.getHttpProxy();
            String p  = null;
            if (hp.indexOf(":") > -1)
            {
              p  = hp.substring(hp.indexOf(":") + 1);
              hp = hp.substring(0, hp.indexOf(":"));
            }
            m_context.appendJavaCode(
                      "      System.setProperty(\"http.proxyHost\",\"" + hp + "\");\n");
            if (p != null)
            {
              m_context.appendJavaCode(
                      "      System.setProperty(\"http.proxyPort\",\"" + p + "\");\n");
            }
          }
        }
        // Closes the generated init method opened in the header section above.
        m_context.appendJavaCode("   }\n");
        m_context.appendJavaCode("\n");

        // The generated setHttpProxy calls init lazily when m_endpoint is still null and wraps any
        // failure, including a null proxy or port, in a RemoteException.
        m_context.appendJavaCode("   public static void setHttpProxy(String proxy, Integer port) throws java.rmi.RemoteException\n");
        m_context.appendJavaCode("   {\n");
        m_context.appendJavaCode("     try\n");
        m_context.appendJavaCode("     {\n");
        m_context.appendJavaCode("       if (m_endpoint==null) init();\n");
        m_context.appendJavaCode("       System.setProperty(\"http.proxyHost\",proxy);\n");
        m_context.appendJavaCode("       System.setProperty(\"http.proxyPort\",String.valueOf(port));\n");
        m_context.appendJavaCode("     } catch (Exception e) { throw new java.rmi.RemoteException(e.getMessage()); } \n");
        m_context.appendJavaCode("   }\n");
        m_context.appendJavaCode("\n");
        // The generated setProperty casts the endpoint's port to StubBase; for the WSM interceptor
        // pipeline key, the string value is parsed into an XML element first, and any other key is
        // passed through as a string.
        m_context.appendJavaCode("   public static void setProperty(String key, String value) throws java.rmi.RemoteException\n");
        m_context.appendJavaCode("   {\n");
        m_context.appendJavaCode("     if (m_endpoint==null) init();\n");
        m_context.appendJavaCode("     oracle.j2ee.ws.client.StubBase stub = (oracle.j2ee.ws.client.StubBase) m_endpoint.getPort();\n");
        m_context.appendJavaCode("     if (oracle.webservices.ClientConstants.WSM_INTERCEPTOR_PIPELINE_CONFIG.equals(key)) {\n");
        // The choice is made at generation time from what the generator itself can load, not from
        // the classpath the generated class later runs with.
        if(is11g()) {
          m_context.appendJavaCode("       stub._setProperty(key, oracle.fabric.util.XMLUtil.elementFromString(value));\n");
        } else {
          m_context.appendJavaCode("       stub._setProperty(key, oracle.j2ee.ws.common.mgmt.util.XMLUtil.elementFromString(value));\n");
        }
        m_context.appendJavaCode("     } else { \n");
        m_context.appendJavaCode("       stub._setProperty(key, value);\n");
        m_context.appendJavaCode("     } \n");
        m_context.appendJavaCode("   }\n");
        m_context.appendJavaCode("\n");
        m_context.appendJavaCode("   private static " + Util.printClass(m_context.getImplClass()) +" m_endpoint;\n");
        // The logging helpers written next capture the client's FINE log. _abortLogging keeps the
        // text after the StreamingSender.response marker, then the part between the first and last
        // "Body>", cut at its last "</". For example, "<e:Body><r>x</r></e:Body>" becomes
        // "<r>x</r>".
        m_context.appendJavaCode("\n");

        // logging helpers that capture the client's SOAP response text
        m_context.appendJavaCode("    final static Logger _logger = Logger.getLogger(\"oracle.webservices.client\");\n" +
                "    final static ByteArrayOutputStream _loggerOS = new ByteArrayOutputStream();\n" +
                "    static Handler _loggerHandler;\n" +
                "\n" +
                "    private static void _startLogging() {\n" +
                "        _loggerHandler = new StreamHandler(_loggerOS, new SimpleFormatter());\n" +
                "        _loggerHandler.setLevel(Level.FINE);\n" +
                "        _logger.addHandler(_loggerHandler);\n" +
                "        _logger.setLevel(Level.FINE);\n" +
                "    }\n" +
                "\n" +
                "    private static void _stopLogging() {\n" +
                "        _loggerHandler.close();\n" +
                "        try { _loggerOS.close(); } catch (Exception e) { }\n" +
                "        _loggerOS.reset();\n" +
                "        _logger.removeHandler(_loggerHandler);\n" +
                "    }\n" +
                "\n" +
                "    private static String _abortLogging() {\n" +
                "        _loggerHandler.close();\n" +
                "        try { _loggerOS.close(); } catch (Exception e) { }\n" +
                "        String text = _loggerOS.toString();\n" +
                "        String TEXT1 = \"FINE: StreamingSender.response:\";\n" +
                "        int idx1 = text.indexOf(TEXT1);\n" +
                "        if (idx1 > -1) {\n" +
                "            text = text.substring(idx1 + TEXT1.length());\n" +
                "        }\n" +
                "        String TEXT2 = \"Body>\";\n" +
                "        int idx2 = text.indexOf(TEXT2);\n" +
                "        int idx3 = text.lastIndexOf(TEXT2);\n" +
                "        if (idx2 > -1 && idx2 < idx3) {\n" +
                "            text = text.substring(idx2 + TEXT2.length(), idx3);\n" +
                "            int idx4 = text.lastIndexOf(\"</\");\n" +
                "            if (idx4>-1) {\n" +
                "                text = text.substring(0, idx4);\n" +
                "            }\n" +
                "        }\n" +
                "        _loggerOS.reset();\n" +
                "        _logger.removeHandler(_loggerHandler);\n" +
                "        return text;\n" +
                "    }\n");

        JSPMethod currMethod = null;
        JSPMethodWriter mth  = null;
        Method m = null;
        SMethod[] allMthds = 
          m_context.getImplClass().getDeclaredMethods();

        // The JAX-RPC branch skips main, constructors, class$ and the stub accessors
        // getClientTransport and getPort; unlike the other branches, it does not test isPublic or
        // a leading underscore.
        for (int i = 0; i < allMthds.length; i++)
        {
          if (!allMthds[i].getName().equals("main")
                  && !allMthds[i].getName().equals(RESERVED_INIT)          
                  && !allMthds[i].getName().equals(RESERVED_CLASS) 
                  && !allMthds[i].getName().equals("getClientTransport")
                  && !allMthds[i].getName().equals("getPort"))
          {
            currMethod = new JSPMethod(allMthds[i]);
            mth = new JSPMethodWriter(currMethod, m_context);

            // In array-all mode each method is printed three times, with array modes 1, 2 and 4;
            // otherwise it is printed once with the configured mode. Only non-null results are
            // kept for the PL/SQL package type.
            if (m_genProxy.arrayAll())
            {
              m  = mth.printMethod(1);
              if ( m != null)
              {
                methodVec.addElement(m);
              }
              m  = mth.printMethod(2);
              if ( m != null)
              {
                methodVec.addElement(m);
              }
              m  = mth.printMethod(4);
              if ( m != null)
              {
                methodVec.addElement(m);
              }
            } 
            else 
            {
              m  = mth.printMethod(m_genProxy.arrayMode());
              if ( m != null)
              {
                methodVec.addElement(m);
              }
            }
            
            // A blank line separates consecutive generated methods in this branch only.
            m_context.appendJavaCode("\n");
          }
        }
    } 
    else if (m_genProxy.getWsdlLocation() != null)
    {
        // Without JAX-RPC the port object is created directly; when no endpoint is given, a
        // commented-out _setSoapURL line is written that the user must complete by hand.
        m_context.appendJavaCode("      m_port= new " + Util.printClass(m_context.getImplClass()) +"();\n");
        if (m_genProxy.getEndpoint() != null
                && m_genProxy.getEndpoint().length() > 0)
        {
          m_context.appendJavaCode("      m_port._setSoapURL(\"" + m_genProxy.getEndpoint() + "\");\n");
        } 
        else 
        {
          m_context.appendJavaCode("      // Specify the endpoint and then uncomment the statement below\n");
          m_context.appendJavaCode("      // m_port._setSoapURL(\"<endpoint not provided>\");\n");
        }
        if (m_genProxy.getHttpProxy() != null)
        {
          if (m_genProxy.getHttpProxy().length() > 0)
          {
            String hp = m_genProxy.getHttpProxy();
            String p  = null;
            if (hp.indexOf(":") > -1)
            {
              p  = hp.substring(hp.indexOf(":") + 1);
              hp = hp.substring(0, hp.indexOf(":"));
            }
            m_context.appendJavaCode(
                      "      System.setProperty(\"http.proxyHost\",\"" + hp + "\");\n");
            if (p != null)
            {
              m_context.appendJavaCode(
                      "      System.setProperty(\"http.proxyPort\",\"" + p + "\");\n");
            }
          }
        }
        m_context.appendJavaCode("   }\n");
        m_context.appendJavaCode("\n");
        
        // The generated setEndpoint runs init on first use, so m_port exists before _setSoapURL is
        // called on it.
        m_context.appendJavaCode("   public static void setEndpoint(String url)\n");
        m_context.appendJavaCode("   {\n");
        m_context.appendJavaCode("     if (m_port==null) init();\n");
        m_context.appendJavaCode("     m_port._setSoapURL(url);\n");
        m_context.appendJavaCode("   }\n");
        m_context.appendJavaCode("\n");

        m_context.appendJavaCode("   public static void setHttpProxy(String proxy, Integer port)\n");
        m_context.appendJavaCode("   {\n");
        m_context.appendJavaCode("     if (m_port==null) init();\n");
        m_context.appendJavaCode("     System.setProperty(\"http.proxyHost\",proxy);\n");
        m_context.appendJavaCode("     System.setProperty(\"http.proxyPort\",String.valueOf(port));\n");
        m_context.appendJavaCode("   }\n");
        m_context.appendJavaCode("\n");        
        
        
        m_context.appendJavaCode("   private static " + Util.printClass(m_context.getImplClass()) +" m_service;\n");
        m_context.appendJavaCode("   private static " + Util.printClass(m_context.getImplClass()) +" m_port = null;\n");

        JSPMethod currMethod = null;
        JSPMethodWriter mth  = null;
        Method m = null;
        SMethod[] allMthds = 
          m_context.getImplClass().getDeclaredMethods();

        // Here only public methods whose names do not start with "_" and are not constructors
        // become proxy methods.
        for (int i = 0; i < allMthds.length; i++)
        {
          String currName = allMthds[i].getName();
          if (! currName.startsWith("_")
             && allMthds[i].isPublic() 
             && ! currName.equals(RESERVED_INIT))
          {
            currMethod = new JSPMethod(allMthds[i]);
            mth = new JSPMethodWriter(currMethod, m_context);
            if (m_genProxy.arrayAll())
            {
              m  = mth.printMethod(1);
              if ( m != null)
              {
                methodVec.addElement(m);
              }
              m  = mth.printMethod(2);
              if ( m != null)
              {
                methodVec.addElement(m);
              }
              m  = mth.printMethod(4);
              if ( m != null)
              {
                methodVec.addElement(m);
              }
            } else
            {
              m  = mth.printMethod(m_genProxy.arrayMode());
              if ( m != null)
              {
                methodVec.addElement(m);
              }
            }
          }
        }
        

    } 
    else if (m_genProxy.modeSingle()
    || m_genProxy.modeMultiple() 
    || m_genProxy.modeStatic())
    {

      // Modes without WSDL use the same method filter but write no init, release or endpoint
      // plumbing. If none of these modes is set, no proxy methods are written at all.
      JSPMethod currMethod = null;
      JSPMethodWriter mth  = null;
      Method m = null;
      SMethod[] allMthds = 
        m_context.getImplClass().getDeclaredMethods();

      for (int i = 0; i < allMthds.length; i++)
      {
        String currName = allMthds[i].getName();
        if (! currName.startsWith("_")
                  && allMthds[i].isPublic() 
                  && ! currName.equals(RESERVED_INIT))
        {
          currMethod = new JSPMethod(allMthds[i]);
          mth = new JSPMethodWriter(currMethod, m_context);
          if (m_genProxy.arrayAll())
          {
            m  = mth.printMethod(1);
            if ( m != null)
            {
              methodVec.addElement(m);
            }
            m  = mth.printMethod(2);
            if ( m != null)
            {
              methodVec.addElement(m);
            }
            m  = mth.printMethod(4);
            if ( m != null)
            {
              methodVec.addElement(m);
            }
          } else
          {
            m  = mth.printMethod(m_genProxy.arrayMode());
            if ( m != null)
            {
              methodVec.addElement(m);
            }
          }
        }
      }
    }

    // Written in every mode, so every generated class exposes setSystemProperty whatever its
    // instance or WSDL mode.
    m_context.appendJavaCode("\n");
    m_context.appendJavaCode("   public static void setSystemProperty(String key, String value) throws java.rmi.RemoteException\n");
    m_context.appendJavaCode("   {\n");
    m_context.appendJavaCode("     try {\n");
    m_context.appendJavaCode("       System.setProperty(key,value);\n");
    m_context.appendJavaCode("     } catch (Exception e) { throw new java.rmi.RemoteException(e.getMessage()); } \n");
    m_context.appendJavaCode("   }\n");
    m_context.appendJavaCode("\n");

    // Feature to print mapping for only mapped objects.
    Vector usedMappings = StyleMapFactory.getJdbcStyleMap().usedEntries();
    // Only style-map entries reported as used get define methods; they are copied into an array in
    // their vector order before being handed to getDefineMethods.
    if (usedMappings != null)
    {
      StyleMapEntry[] mapEntries = new StyleMapEntry[usedMappings.size()];
      for (int i = 0; i < usedMappings.size(); i++)
      {
        mapEntries[i] = (StyleMapEntry)usedMappings.elementAt(i);
      }
      m_context.appendJavaCode(
          StyleMapFactory.getJdbcStyleMap().getDefineMethods(mapEntries, m_options));
    }
    m_context.appendJavaCode("   // Generic Code\n");
    m_context.appendJavaCode("   //\n");
    m_context.appendJavaCode("   // This code is generated similarly for all classes.\n");
    m_context.appendJavaCode("   //\n");
    // The generated _defConn opens the default connection of the JDBC driver the first time it is
    // needed and then reuses the cached one; _setDefConn replaces that cache, including with null.
    m_context.appendJavaCode("   private static java.sql.Connection _defConnVar; \n");
    m_context.appendJavaCode("   protected static java.sql.Connection _defConn() throws java.sql.SQLException \n");
    m_context.appendJavaCode("   { \n");
    m_context.appendJavaCode("     if (_defConnVar==null) _defConnVar=new oracle.jdbc.OracleDriver().defaultConnection(); \n");
    m_context.appendJavaCode("     return _defConnVar; \n");
    m_context.appendJavaCode("   } \n");
    m_context.appendJavaCode("   protected static void _setDefConn(java.sql.Connection conn) throws java.sql.SQLException \n");
    m_context.appendJavaCode("   { \n");
    m_context.appendJavaCode("     _defConnVar=conn;\n");
    m_context.appendJavaCode("   } \n");

  
    // Single-instance mode applies only when neither JAX-RPC nor SOAP is active. One instance is
    // created eagerly, and tag is the simple class name, so "a.b.Foo" gives releaseFoo().
    if (m_genProxy.modeSingle() && (! m_genProxy.modeJaxrpc()) && (! m_genProxy.modeSoap()))
    {
      String tag = m_context.getImplClass().getName();
      if (tag != null)
      {
        if (tag.indexOf(".") > -1)
        {
          tag = tag.substring(tag.lastIndexOf(".") + 1);
        }
      }
      m_context.appendJavaCode("   private static " + m_context.getImplClass().getName() 
          + " m_instance = new " + m_context.getImplClass().getName() + "();  // The single instance\n");
     m_context.appendJavaCode("   public static void release" + tag + "()\n");
     m_context.appendJavaCode("   { m_instance=null; }\n");
    }

    else if (m_genProxy.modeMultiple())
    {
      // Multiple-instance mode hands out numeric handles. m_base is the class hash forced to be
      // non-positive and stands for null, and handles count up from it. For example, a hash of
      // 1000 gives m_base -1000, and the first new call returns -999. _get and release reject
      // handles outside (m_base, m_seq].
      String tag = m_context.getImplClass().getName();
      if (tag != null)
      {
        if (tag.indexOf(".") > -1)
        {
          tag = tag.substring(tag.lastIndexOf(".") + 1);
        }
      }
      String handle = "handle" + tag;
      m_context.appendJavaCode("   private static long m_seq;  // instance count\n");
      m_context.appendJavaCode("   private static long m_base; // base represents null instance\n");
      m_context.appendJavaCode("   private static java.util.Hashtable m_objs = new java.util.Hashtable();\n");
      m_context.appendJavaCode("   private static java.util.Hashtable m_tags = new java.util.Hashtable();\n");
      m_context.appendJavaCode("   static { m_base = " + Util.printClass(m_context.getImplClass()) +".class.hashCode();\n");
      m_context.appendJavaCode("         m_base = (m_base>0l) ? -m_base : m_base;\n");
      m_context.appendJavaCode("         /* m_base = m_base && 0xFFFFFFFF00000000l */ ;\n");
      m_context.appendJavaCode("         m_seq = m_base;\n");
      m_context.appendJavaCode("       }\n");
      m_context.appendJavaCode("   public static " + m_context.getImplClass().getName() 
          + " _get" + tag + "(long " + handle + ")\n");
      m_context.appendJavaCode("   {\n");
      m_context.appendJavaCode("     if (" + handle + "<=m_base || " + handle + ">m_seq) return null;\n");
      m_context.appendJavaCode("     return (" + m_context.getImplClass().getName()
          + ")m_objs.get(new Long(" + handle + "));\n");
      m_context.appendJavaCode("   }\n");
      m_context.appendJavaCode("   public static long _set" + tag + "("
          + m_context.getImplClass().getName() + " x)\n");
      m_context.appendJavaCode("   {\n");
      m_context.appendJavaCode("     if (x==null)\n");
      m_context.appendJavaCode("     {\n");
      m_context.appendJavaCode("       return m_base;\n");
      m_context.appendJavaCode("     }\n");
      m_context.appendJavaCode("     Long l = (Long)m_tags.get(x);\n");
      m_context.appendJavaCode("     if (l != null)\n");
      m_context.appendJavaCode("     {\n");
      m_context.appendJavaCode("       return l.longValue();\n");
      m_context.appendJavaCode("     }\n");
      m_context.appendJavaCode("     else\n");
      m_context.appendJavaCode("     {\n");
      // Passing the same object again returns its existing handle through m_tags, so an object
      // never receives two handles.
      m_context.appendJavaCode("       m_seq++; l = new Long(m_seq); m_objs.put(l,x); m_tags.put(x,l); return m_seq;\n");
      m_context.appendJavaCode("     }\n");
      m_context.appendJavaCode("   }\n");
      m_context.appendJavaCode("   public static long new" + tag + "()\n");
      m_context.appendJavaCode("   { m_seq++;\n");
      m_context.appendJavaCode("     Long l = new Long(m_seq);\n");
      m_context.appendJavaCode("     " + m_context.getImplClass().getName() + " x = new " + Util.printClass(m_context.getImplClass()) +"();\n");
      m_context.appendJavaCode("     m_objs.put(l,x);\n");
      m_context.appendJavaCode("     m_tags.put(x,l);\n");
      m_context.appendJavaCode("     return m_seq;\n");
      m_context.appendJavaCode("   }\n");
      m_context.appendJavaCode("   public static void release" + tag
          + "(long " + handle + ")\n");
      m_context.appendJavaCode("   { if (" + handle + "<=m_base || " + handle + ">m_seq)\n");
      m_context.appendJavaCode("     { /* wrong type - should we issue an error? */\n");
      m_context.appendJavaCode("       return;\n");
      m_context.appendJavaCode("     }\n");
      m_context.appendJavaCode("     Long l = new Long(" + handle + ");\n");
      m_context.appendJavaCode("     Object x = m_objs.remove(l);\n");
      m_context.appendJavaCode("     if (x!=null) m_tags.remove(x);\n");
      m_context.appendJavaCode("   }\n");
      m_context.appendJavaCode("   public static void releaseAll" + tag + "()\n");
      // releaseAll resets m_seq to m_base, so handles issued afterwards restart and reuse earlier
      // numbers.
      m_context.appendJavaCode("   { m_objs.clear(); m_tags.clear(); m_seq=m_base; }\n");
      // Add PL/SQL-callable methods to generate new instances within this session
      m_context.appendPlsqlDecl("   FUNCTION new" + tag + " RETURN NUMBER;\n");

      m_context.appendPlsqlBody("   FUNCTION new" + tag + " RETURN NUMBER \n");
      m_context.appendPlsqlBody("   as language java\n");
      // The call spec names the generated class and its new method. For example, package "p",
      // generated name "Gen" and suffix "Proxy" give 'p.GenProxy.newFoo() return long'; with a
      // null or empty package the prefix is dropped.
      m_context.appendPlsqlBody("   name '"
          + 
          ((m_context.getPackage() != null && !m_context.getPackage().equals(""))
              ? 
              m_context.getPackage() + "." : "") + m_context.getGeneratedName()
              + m_context.getSuffix() + 
          ".new" + tag + "() return long';\n");
    }

    if (m_genJavaClient)
    {
      // Collects the non-null Method objects gathered by the loops above, in the order they were
      // printed.
      Method[] methods = new Method[methodVec.size()];
      for (int i = 0; i < methodVec.size(); i++)
      {
        methods[i] = (Method)methodVec.elementAt(i);
      }
      // The clash check runs only without overwrite and without an output directory. It compares
      // the simple name of each client name with the implementation's simple name, for which a
      // .java file exists in the working directory.
      if (! m_overwrite && Options.getDir() == null)
      {
        int index = -1;
        String cn = m_context.getImplClass().getName();
        if ((index = cn.lastIndexOf(".")) > -1)
        {
          cn = cn.substring(index + 1);
        }
        File f = new File(cn+ ".java");
        if (f.exists())
        {
          if (m_javaClientDeclName != null)
          {
            String curChk = m_javaClientDeclName;
            int index2 = -1;
            if ((index2 = curChk.lastIndexOf(".")) > -1)
            {
              curChk = curChk.substring(index2 + 1);
            }
            if (curChk.equals(cn))
            {
              m_mesg.printError("WARNING: No client-side Java wrapper generated, due to existing "
                  + cn + ".java. Please specify -dir or -proxyopts=overwrite, or remove that file.");
              // A clash on the declared class name abandons the client package type entirely;
              // clashes on the other names only drop that one piece.
              return null;
            }
          }
          if (m_javaClientDeclInterface != null)
          {
            String curChk = m_javaClientDeclInterface;
            int index2 = -1;
            if ((index2 = curChk.lastIndexOf(".")) > -1)
            {
              curChk = curChk.substring(index2 + 1);
            }
            if (curChk.equals(cn))
            {
              m_mesg.printError("WARNING: No client-side Java interface generated, due to existing "
                  + cn + ".java. Please specify -dir or -proxyopts=overwrite, or remove that file.");
              m_javaClientDeclInterface = null;
            }
          }
          if (m_javaClientUseName != null)
          {
            String curChk = m_javaClientUseName;
            int index2 = -1;
            if ((index2 = curChk.lastIndexOf(".")) > -1)
            {
              curChk = curChk.substring(index2 + 1);
            }
            if (curChk.equals(cn))
            {
              m_mesg.printError("WARNING: No client-side Java user class generated, due to existing "
                  + cn + ".java. Please specify -dir or -proxyopts=overwrite, or remove that file.");
              // Dropping the use class also drops its interface, since the interface is tied to
              // that class.
              m_javaClientUseName = null;
              m_javaClientUseInterface = null;
            }
          }
          if (m_javaClientUseInterface != null)
          {
            String curChk = m_javaClientUseInterface;
            int index2 = -1;
            if ((index2 = curChk.lastIndexOf(".")) > -1)
            {
              curChk = curChk.substring(index2 + 1);
            }
            if (curChk.equals(cn))
            {
              m_mesg.printError("WARNING: No client-side Java user interface will be generated, due to existing "
                  + cn + ".java. Please specify -dir or -proxyopts=overwrite, or remove that file.");
              m_javaClientUseInterface = null;
            }
          }
        }
      }
      SqlName  sqlName    = new SqlName(null, m_plsqlWrapperPackage, false, m_reflector);
      if (m_javaClientUseName == null)
      {
        // When no use name remains, the declared name stands in as the use name, and the final
        // argument tells setLangName whether any use name exists.
        m_javaClientUseName = m_javaClientDeclName;
      }
      sqlName.setLangName(null, m_javaClientUseName, m_javaClientUseInterface,
                          m_javaClientDeclName, m_javaClientDeclInterface,
                          null, null, null, (m_javaClientUseName != null));
      pkg = new SqlPackageType(sqlName, methods, m_reflector);
    }
    return pkg;
  }
  
  void generateSql()
  throws SQLException
  {
    // Array types are deduplicated by the SQL name of their element type: the first key seen for a
    // given element keeps its entry, and later ones are removed from the context map. Which key
    // survives depends on Hashtable enumeration order.
    Enumeration keys = m_context.getJava2JSPClass().keys();
    Hashtable arrayClassMap = new Hashtable();
    while (keys.hasMoreElements())
    {
      String key = (String)keys.nextElement();
      JSPClass temp = m_context.getJava2JSPClass(key);
      if (temp instanceof JSPArray)
      {
        SqlName sqlName = ((JSPArray)temp).getElem().getSqlType().getSqlName();
        if (arrayClassMap.get(sqlName) != null)
        {
          m_context.removeJava2JSPClass(key);
        }
        else
        {
          arrayClassMap.put(sqlName, temp);
        }
      }
    }
    // Classes are generated in the order Util.order returns, which determines the order of the
    // type definitions in the SQL output.
    JSPClass[] orderedClasses = (JSPClass[]) Util.order((JSPClass[]) m_context.getJava2JSPClass().values()
        .toArray(new JSPClass[0]));
    for (int i = 0; i < orderedClasses.length; i++)
    {
      orderedClasses[i].generate(m_context);
    }
  }
  
  private void generateJSPHelpers()
  throws SQLException
  {
    // The helper writer appends the IN and then the OUT conversion helpers to the context after
    // all classes have been generated.
    JSPMethodHelperWriter helperWriter = new JSPMethodHelperWriter(m_context);
    
    helperWriter.generateInMappings();
    helperWriter.generateOutMappings();
    
  }

	/**
	 * Returns true exactly when the class named by XMLUTIL_11G can be loaded by the generator; a
	 * ClassNotFoundException yields false.
	 */
	private boolean is11g() {
		int i = 0;
		boolean flag = false;
		try {
			Class.forName(XMLUTIL_11G);
			flag = true;
		} catch(ClassNotFoundException cnfe) {
			flag = false;
		}
		return flag;
	}
  
  /**
   * Replaces m_java2Sql with an empty table so that a later run starts without entries from an
   * earlier one; m_java2Type is left as it is.
   */
  public static void initStaticVariables()
  {
    m_java2Sql = new Hashtable();
  }

}
