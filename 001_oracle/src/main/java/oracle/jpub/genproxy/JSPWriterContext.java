/*
 * Accumulates the text of one generation pass in separate buffers (SQL type declarations and
 * drops, PL/SQL package spec and body, Java code, table-function and table-graph scripts). It also
 * holds the tables the generators share: the Java-name to JSPClass symbol table, which SQL types
 * are completely or incompletely declared, method signatures, and first-seen OS parameter
 * mappings. The main constructor seeds configuration procedures for SOAP and JAX-RPC modes whose
 * call specs contain %package% and %generatedName% placeholders, which setPackage and
 * setGeneratedName later substitute in the PL/SQL body. Callers collect results through
 * getSqlCode, getPlsqlCode and the buffer getters.
 */
package oracle.jpub.genproxy;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jpub.Options;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.sqlrefl.SqlReflector;

public class JSPWriterContext
{

  private StringBuffer         m_sqlDecl;
  private StringBuffer         m_sqlDrop;
  private StringBuffer         m_plsqlDecl;
  private StringBuffer         m_plsqlBody;
  private StringBuffer         m_javaCode;
  
  private StringBuffer         m_tabfunDecl;
  private StringBuffer         m_tabfunBody;
  private StringBuffer         m_tabfunDrop;

  private StringBuffer         m_tabGraphDecl;
  private StringBuffer         m_tabGraphBody;
  private StringBuffer         m_tabGraphDrop;

  private GenProxy             m_genProxy;
  private Resolver             m_resolver;
  /**
   * Holds the %generatedName% placeholder until setGeneratedName supplies the real name.
   */
  private String               m_generatedName;  // java interface name
  private String               m_suffix;
  /**
   * Starts as the %package% placeholder, not empty, until setPackage runs.
   */
  private String               m_package;     // package name, or "" if none
  private Hashtable            m_java2JSPClass = new Hashtable();
                               // java type string to JSPClass;
                               // big symbol table
  private AbstractMessages     m_mesg;
  /**
   * Starts as the constructor argument and may be switched to true by genJavaClient;
   * m_genJavaClientDetermined stops that decision from being made again.
   */
  private boolean              m_genJavaClient;
  private boolean              m_genJavaClientDetermined = false;
  private SClass               m_implClass;
  private SqlReflector         m_reflector;
  /**
   * Keyed by SQL type name, so distinct JSPClass objects with the same SQL name share one
   * incomplete-declaration flag.
   */
  private Hashtable            m_isDeclaredIncomplete = new Hashtable();
  private Hashtable            m_declared = new Hashtable();
                               // JSPClasses declared to have a complete
                               // type declared
  private Hashtable            m_methods = new Hashtable();
  /**
   * Each hash and vector pair dedupes by jtName: the hash records names seen, and the vector keeps
   * the first JSPClass for each name in insertion order.
   */
  private Hashtable            m_osParamInMappingHash = new Hashtable();
  private Vector               m_osParamInMapping = new Vector();
  private Hashtable            m_osParamOutMappingHash = new Hashtable();
  private Vector               m_osParamOutMapping = new Vector();
  /**
   * Source of the numeric suffix that keeps shortened identifiers distinct; it only grows during
   * the life of this context.
   */
  private int                  m_plsqlIdentifierCount = 0;

  /**
   * Length limit, in characters, that getPlsqlIdentifier enforces.
   */
  public static int             MAX_PLSQL_ID = 30;

  public JSPWriterContext(SqlReflector reflector, Resolver resolver,
    GenProxy genProxy, String suffix, boolean javaClient, AbstractMessages mesg)
  {
    m_sqlDecl      = new StringBuffer();
    m_sqlDrop      = new StringBuffer();
    m_plsqlDecl    = new StringBuffer();
    m_plsqlBody    = new StringBuffer();
    m_javaCode     = new StringBuffer();

    m_tabfunDecl   = new StringBuffer();
    m_tabfunBody   = new StringBuffer();
    m_tabfunDrop   = new StringBuffer();

    m_tabGraphDecl = new StringBuffer();
    m_tabGraphBody = new StringBuffer();
    m_tabGraphDrop = new StringBuffer();

    m_resolver     = resolver;
    m_genProxy     = genProxy;
    m_suffix       = suffix;
    m_reflector    = reflector;
    m_mesg         = mesg;
    m_declared     = new Hashtable();
    m_genJavaClient= javaClient;

    // placeholders for the PL/SQL procs, substituted once the names are known
    m_generatedName = "%generatedName%";
    // m_package is the placeholder, so the conditionals below always emit the %package%. prefix;
    // e.g. with suffix Proxy the body gets name
    // '%package%.%generatedName%Proxy.setEndpoint(java.lang.String)', which becomes
    // 'a.FooProxy.setEndpoint(java.lang.String)' after setPackage("a") and
    // setGeneratedName("Foo").
    m_package       = "%package%";

    // SOAP mode adds setEndpoint, SOAP or JAX-RPC adds setHttpProxy and setSystemProperty, and
    // JAX-RPC alone adds setProperty; each appends a spec line to the declaration buffer and a
    // Java call spec to the body.
    if (m_genProxy.modeSoap())
    {
      // init the configuration procs if using soap
      m_plsqlDecl.append("   PROCEDURE setEndpoint(endpoint VARCHAR2);\n");
      m_plsqlBody.append("   PROCEDURE setEndpoint(endpoint VARCHAR2)\n");
      m_plsqlBody.append("   as language java\n");
      m_plsqlBody.append("   name '" +
                         ((m_package != null && !m_package.equals("")) ?
                         m_package + "." : "") +
                         m_generatedName + m_suffix +
                         ".setEndpoint(java.lang.String)';\n");
    }

    if (m_genProxy.modeSoap() || m_genProxy.modeJaxrpc())
    {
      m_plsqlDecl.append("   PROCEDURE setHttpProxy" +
                         "(host VARCHAR2, port NUMBER);\n");
      m_plsqlBody.append("   PROCEDURE setHttpProxy" +
                         "(host VARCHAR2, port NUMBER)\n");
      m_plsqlBody.append("   as language java\n");
      m_plsqlBody.append("   name '" +
                         ((m_package != null && !m_package.equals("")) ?
                         m_package + "." : "") +
                         m_generatedName + m_suffix +
                         ".setHttpProxy(java.lang.String, java.lang.Integer)';\n");
      m_plsqlDecl.append("   PROCEDURE setSystemProperty" +
                         "(key VARCHAR2, value VARCHAR2);\n");
      m_plsqlBody.append("   PROCEDURE setSystemProperty" +
                         "(key VARCHAR2, value VARCHAR2)\n");
      m_plsqlBody.append("   as language java\n");
      m_plsqlBody.append("   name '" +
                         ((m_package != null && !m_package.equals("")) ?
                         m_package + "." : "") +
                         m_generatedName + m_suffix +
                         ".setSystemProperty(java.lang.String, java.lang.String)';\n");
    }

    if (m_genProxy.modeJaxrpc())
    {
      m_plsqlDecl.append("   PROCEDURE setProperty (key VARCHAR2, value VARCHAR2);\n");
      m_plsqlBody.append("   PROCEDURE setProperty (key VARCHAR2, value VARCHAR2)\n");
      m_plsqlBody.append("   as language java\n");
      m_plsqlBody.append("   name '" +
                         ((m_package != null && !m_package.equals("")) ?
                         m_package + "." : "") +
                         m_generatedName + m_suffix +
                         ".setProperty(java.lang.String, java.lang.String)';\n");
      
    }
  }

  /**
   * Copies settings but starts with empty buffers; field initializers also give it new empty
   * incomplete-declaration, method and OS-mapping tables, a zero identifier counter and an
   * undetermined genJavaClient flag. Its PL/SQL body lacks the configuration procedures, and its
   * name and package are whatever the source held, possibly still placeholders.
   */
  public JSPWriterContext(JSPWriterContext context)
  {
    // don't need symbol table....
    m_resolver      = context.m_resolver;
    m_genProxy      = context.m_genProxy;
    m_generatedName = context.m_generatedName;
    m_suffix        = context.m_suffix;
    m_package       = context.m_package;
    m_implClass     = context.m_implClass;
    m_mesg          = context.m_mesg;
    m_genJavaClient = context.m_genJavaClient;
    m_reflector     = context.m_reflector;

    m_sqlDecl       = new StringBuffer();
    m_sqlDrop       = new StringBuffer();
    m_plsqlDecl     = new StringBuffer();
    m_plsqlBody     = new StringBuffer();
    m_javaCode      = new StringBuffer();
    m_declared      = new Hashtable();

    m_tabfunDecl    = new StringBuffer();
    m_tabfunBody    = new StringBuffer();
    m_tabfunDrop    = new StringBuffer();

    m_tabGraphDecl  = new StringBuffer();
    m_tabGraphBody  = new StringBuffer();
    m_tabGraphDrop  = new StringBuffer();
  }

  // set the package and substitute it into the PL/SQL body
  public void setPackage(String pkg)
  {
    m_package = pkg;

    int pos = -1;
    String pkgText;
    
    // An empty or null package yields no prefix and the placeholder's dot is consumed, e.g.
    // '%package%.FooProxy' becomes 'FooProxy', while package a.b gives 'a.b.FooProxy'.
    if (pkg == null || pkg.length() == 0)
      pkgText = "";
    else
      pkgText = pkg + ".";

    // set anywhere the name is used
    while (m_plsqlBody != null &&
           (pos = m_plsqlBody.toString().indexOf("%package%.")) > -1)
    {
      // Each pass rescans from the start until no placeholder remains; only the body buffer is
      // touched, and text appended after this call keeps its placeholder.
      m_plsqlBody = m_plsqlBody.replace(pos, pos + "%package%.".length(),
        pkgText);
    }
  }

  public void setImplClass(SClass implClass)
  {
    m_implClass = implClass;
  }

  // set java name
  public void setGeneratedName(String generatedName)
  {
    m_generatedName = generatedName; 

    int pos = -1;
    
    // set anywhere the name is used
    while (m_plsqlBody != null && 
           (pos = m_plsqlBody.toString().indexOf("%generatedName%")) > -1)
    {
      // Same scan-and-replace as setPackage, applied to every %generatedName% in the body; the
      // declaration lines never contain it.
      m_plsqlBody = m_plsqlBody.replace(pos, pos + "%generatedName%".length(),
        m_generatedName);
    }
  }

  /**
   * Returns the buffer itself, so text the caller appends to it becomes part of this context's
   * Java code.
   */
  public StringBuffer getJavaCode()
  {
    return m_javaCode;
  }

  /**
   * Appends type declarations before table-graph declarations, and drops in the same order;
   * table-function buffers are left out and are reached only through their getters.
   */
  public void getSqlCode(StringBuffer sqlDecl, StringBuffer sqlDrop)
  {
    sqlDecl.append(m_sqlDecl);
    sqlDecl.append(m_tabGraphDecl);

    sqlDrop.append(m_sqlDrop);

    sqlDrop.append(m_tabGraphDrop);
  }

  public void getPlsqlCode(StringBuffer plsqlDecl, StringBuffer plsqlBody)
  {
    plsqlDecl.append(getPlsqlDecl());
    plsqlBody.append(getPlsqlBody());
  }

  public StringBuffer getPlsqlBody()
  {
    return m_plsqlBody;
  }

  public StringBuffer getPlsqlDecl()
  {
    return m_plsqlDecl;
  }

  public StringBuffer getSqlDecl()
  {
    return m_sqlDecl;
  }

  public StringBuffer getSqlDrop()
  {
    return m_sqlDrop;
  }

  public void appendSqlDecl(StringBuffer txt)
  {
    m_sqlDecl.append(txt);
  }

  public void appendSqlDrop(StringBuffer txt)
  {
    m_sqlDrop.append(txt);
  }

  public void appendPlsqlDecl(StringBuffer txt)
  {
    m_plsqlDecl.append(txt);
  }

  public void appendPlsqlBody(StringBuffer txt)
  {
    m_plsqlBody.append(txt);
  }

  public void appendJavaCode(StringBuffer txt)
  {
    m_javaCode.append(txt);
  }

  /**
   * Inserts at the start, so of several prepends the last one ends up first.
   */
  public void prependJavaCode(StringBuffer txt)
  {
    m_javaCode.insert(0, txt.toString());
  }

  public void prependJavaCode(String txt)
  {
    m_javaCode.insert(0, txt);
  }

  public void appendSqlDecl(String txt)
  {
    m_sqlDecl.append(txt);
  }

  public void appendSqlDrop(String txt)
  {
    m_sqlDrop.append(txt);
  }

  public void appendPlsqlDecl(String txt)
  {
    m_plsqlDecl.append(txt);
  }

  public void appendPlsqlBody(String txt)
  {
    m_plsqlBody.append(txt);
  }

  public void appendJavaCode(String txt)
  {
    m_javaCode.append(txt);
  }

  public void appendTabGraphDecl(String txt)
  {
    m_tabGraphDecl.append(txt);
  }

  public void appendTabGraphDecl(StringBuffer txt)
  {
    m_tabGraphDecl.append(txt);
  }

  public StringBuffer getTabGraphDecl()
  {
    return m_tabGraphDecl;
  }

  public void appendTabGraphDrop(String txt)
  {
    m_tabGraphDrop.append(txt);
  }

  public void appendTabGraphDrop(StringBuffer txt)
  {
    m_tabGraphDrop.append(txt);
  }

  public StringBuffer getTabGraphDrop()
  {
    return m_tabGraphDrop;
  }

  public void appendTabfunDecl(String txt)
  {
    m_tabfunDecl.append(txt);
  }

  public void appendTabfunDecl(StringBuffer txt)
  {
    m_tabfunDecl.append(txt);
  }

  public StringBuffer getTabfunDecl()
  {
    return m_tabfunDecl;
  }

  public void appendTabfunBody(String txt)
  {
    m_tabfunBody.append(txt);
  }

  public void appendTabfunBody(StringBuffer txt)
  {
    m_tabfunBody.append(txt);
  }

  public StringBuffer getTabfunBody()
  {
    return m_tabfunBody;
  }

  public void appendTabfunDrop(String txt)
  {
    m_tabfunDrop.append(txt);
  }

  public void appendTabfunDrop(StringBuffer txt)
  {
    m_tabfunDrop.append(txt);
  }

  public StringBuffer getTabfunDrop()
  {
    return m_tabfunDrop;
  }

  /**
   * Keyed by SQL type name, so marking one JSPClass makes isDeclared true for any type with that
   * SQL name.
   */
  public void markDeclared(JSPClass type)
  {
    // include iff a complete type has been declared
    m_declared.put(type.getSqlTypeName(), type);
  }

  /* return true if type has been completely declared */
  public boolean isDeclared(JSPClass type)
  {
    // Built-in types count as declared without ever being marked.
    return type.isBuiltin() ||
           m_declared.get(type.getSqlTypeName()) != null;
  }

  public GenProxy getGenProxy()
  {
    return m_genProxy;
  }

  public String getGeneratedName()
  {
    return m_generatedName;
  }

  public String getSuffix()
  {
    return m_suffix;
  }

  public String getPackage()
  {
    return m_package;
  }

  public SClass getImplClass()
  {
    return m_implClass;
  }

  public Resolver getResolver()
  {
    return m_resolver;
  }

  public SqlReflector getReflector()
  {
    return m_reflector;
  }

  public Options getOptions()
  {
    return m_reflector.getOptions();
  }

  public AbstractMessages getMessages()
  {
    return m_mesg;
  }

  /**
   * Decided once: on the first call an implementation class with a declared name forces true, and
   * if the constructor flag is true the class's own name becomes its declared name. The flag is
   * set even while m_implClass is null, so setImplClass must come before the first call to have
   * any effect.
   */
  public boolean genJavaClient()
  {
    if (!m_genJavaClientDetermined && m_implClass != null)
    {
      if (m_implClass.getDeclName() != null)
        m_genJavaClient = true;
      else
      if (m_genJavaClient)
      {
        // get same name; forces generated Java class name
        m_implClass.setDeclName(m_implClass.getName());
      }
    }

    m_genJavaClientDetermined = true;

    return m_genJavaClient;
  }

  /**
   * A later put under the same javaName replaces the earlier JSPClass; getJava2JSPClass returns
   * null for names never put.
   */
  public void putJava2JSPClass(String javaName, JSPClass type)
  {
    m_java2JSPClass.put(javaName, type);
  }

  public JSPClass getJava2JSPClass(String javaName)
  {
    return (JSPClass) m_java2JSPClass.get(javaName);
  }

  public void removeJava2JSPClass(String javaName)
  {
    m_java2JSPClass.remove(javaName);
  }

  public Hashtable getJava2JSPClass()
  {
    return m_java2JSPClass;
  }

  public boolean isDeclaredIncomplete(JSPClass type)
  {
    return m_isDeclaredIncomplete.get(type.getSqlTypeName()) != null;
  }

  public void setDeclaredIncomplete(JSPClass type)
  {
    m_isDeclaredIncomplete.put(type.getSqlTypeName(), Boolean.TRUE);
  }

  public String getMethodSig(String method)
  {
    return (String) m_methods.get(method);
  }

  public void putMethodSig(String methodName, String sig)
  {
    m_methods.put(methodName, sig);
  }

  /**
   * Only the first JSPClass registered under a jtName is kept; later ones with the same name are
   * ignored.
   */
  public void addOSParamInMapping(JSPClass jspType, String jtName)
  {
    if (m_osParamInMappingHash.get(jtName) == null)
      m_osParamInMapping.addElement(jspType);

    m_osParamInMappingHash.put(jtName, Boolean.TRUE);
  }

  public void addOSParamOutMapping(JSPClass jspType, String jtName)
  {
    if (m_osParamOutMappingHash.get(jtName) == null)
      m_osParamOutMapping.addElement(jspType);

    m_osParamOutMappingHash.put(jtName, Boolean.TRUE);
  }

  public Enumeration getOSParamInMappings()
  {
    return m_osParamInMapping.elements();
  }

  public Enumeration getOSParamOutMappings()
  {
    return m_osParamOutMapping.elements();
  }

  /**
   * Returns null for null; otherwise strips every leading underscore, then cuts names over
   * MAX_PLSQL_ID to 26 characters plus an underscore and the counter, e.g. a 35-character name
   * becomes its first 26 characters followed by _0, 28 in all, while an all-underscore name
   * becomes empty.
   */
  String getPlsqlIdentifier(String name)
  {
    String result;

    if (name == null)
      result = null;
    else
    {
      while (name.startsWith("_"))
        name = name.substring(1);

      if (name.length() > MAX_PLSQL_ID)
        name = name.substring(0, MAX_PLSQL_ID - 4) + "_" + m_plsqlIdentifierCount++;

      result = name;
    }

    return result;
  }
}
