/*
 * Generates Java source text for a PL/SQL package published as a class. The constructor collects
 * method bodies and signatures up front through the MethodWriter, and the later getters assemble
 * imports, class header, connection-management members and constructors around them. Connection
 * scope is chosen per name from the options through the ConnectionWriter. In 8i-compatible mode,
 * simpler members and constructors based on a SQLJ context are produced instead. Attribute and
 * CustomDatum sections are always empty.
 */
package oracle.jpub.publish;

import java.sql.SQLException;
import java.text.MessageFormat;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.mesg.Messages;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlType;

/** The class for writing translator methods for SQL Java packages */
public class SqlPackageWriter extends SqlTypeWriter
{
                                    // constructor
  public SqlPackageWriter (String baseName, SqlType type, Map map, 
                MethodWriter methodWriter, 
                boolean apiAll, 
                           // extends and/or implements declaration
                String implementsExtends, ConnectionWriter connectionWriter,
                           Options options)
    throws SQLException, JPubException
  {
    super(baseName,type,null,apiAll,implementsExtends,connectionWriter,options);
    // Without a MethodWriter construction fails: the methodsFalse message is used when the lowest
    // bit of JavaPublisher.getMethods() is set, and nothingGenerated otherwise.
    if (methodWriter==null)
      if ((JavaPublisher.getMethods() & 1) > 0)
        throw new JPubException(((JPubMessages) Messages.getMessages()).methodsFalse(type.toString()));
      else throw new JPubException(JPubMessages.nothingGenerated(type.toString()));
    Method[] meths = m_type.getDeclaredMethods();
    SqljMethodWriter.addAccessorMethods(m_name,m_accs);
    // One-element array used as an out slot: the signature text left in decls[0] by
    // methodDeclarations is read back just below.
    String[] decls = {""};
    m_methodDeclarations = methodWriter.methodDeclarations
      (m_name,meths,false,map,
       decls);
    // The connection-management signature is computed once and prefixed to both the generated and
    // the user signature strings.
    String connSig = m_connectionWriter.getConnectionManagementSig
       (true,m_connectionWriter.isConnScopeMethod((SqlName) m_name,m_options.isConnScopeMethod()),
        m_options.isConnScopeStateful());
    m_methodDeclarationsSig =
      (connSig +  
       decls[0])
      ;
    // Clears the out slot so the user signatures do not carry over the text from the first call.
    decls[0] = "";
    m_userMethodDeclarations = methodWriter.userMethodDeclarations
      (m_name,meths,false,map,
       decls);
    m_userMethodDeclarationsSig = 
      (connSig + 
       decls[0]) 
      ;
  }

  public String getImports ()
  {
    // SQLJ runtime imports appear only without JDBC-only code generation; the subclass style map's
    // import text is appended unless it is null.
    return "import java.sql.SQLException;\n" +
      (m_options.jdbcCodegen() ? "" : 
      "import sqlj.runtime.ref.DefaultContext;\n" + 
      "import sqlj.runtime.ConnectionContext;\n") + 
      "import java.sql.Connection;\n" + 
      (StyleMapFactory.getSubclassStyleMap().getImportText()==null ? "" : 
       StyleMapFactory.getSubclassStyleMap().getImportText());
  }


  String getPublicClass() throws SQLException, JPubException 
  {
    // The header gets an implements clause only when the name carries a declared interface.
    String impl = m_name.hasDeclItf() 
      ? " implements " + m_name.getDeclItf() 
      : "";

    return 
      "\npublic class " + 
      getGenerateName() + 
      impl + 
      "\n" + 
      "{\n"; 
  }

  public String getProlog () throws SQLException
  {
    String ret = "";
    // Prolog order: style-map static text (skipped when null), then members, then constructors.
    ret += 
      (StyleMapFactory.getSubclassStyleMap().getTransStaticText()==null ? "" : 
      StyleMapFactory.getSubclassStyleMap().getTransStaticText())+
      getMembers() + 
      getConstructors();
    
    return ret;
  }

  protected String getMembers () throws SQLException
  {   
    // In 8i-compatible mode a SQLJ context field replaces the connection-management code.
    if (m_options.is8iCompatible())
      return get8iMembers();
    String ret = "\n";
    ret += m_connectionWriter.getConnectionManagement
      (true,m_connectionWriter.isConnScopeMethod((SqlName) m_name,m_options.isConnScopeMethod()),
       m_options.isConnScopeStateful());
    return ret;
}

  private String get8iMembers () throws SQLException
  {   
    String ret = "\n";
    // With no generated methods, the 8i members are only a newline and no context field is
    // declared.
    if (m_methodDeclarations.length()==0)
      return ret;
    // The static context _Ctx is declared only when the publisher's context option is set; the
    // protected _ctx field of the context class always follows.
    if (JavaPublisher.getContext())
      ret += "  #sql static context _Ctx;\n";
    ret += 
      "  protected " + JavaPublisher.getContextClass() + " _ctx;\n"; 
    return ret;
  }

  public String getUseProlog () throws SQLException
  {   
    // Connection management is added to the use prolog only when there are no method declarations;
    // otherwise the prolog is empty.
    if (m_methodDeclarations.length()>0)
      return "";
    return 
      "\n" +
      m_connectionWriter.getConnectionManagement
      (true,m_connectionWriter.isConnScopeMethod((SqlName) m_name,m_options.isConnScopeMethod()),
       m_options.isConnScopeStateful());
  }


  protected String getConstructors()
  {
    // The superclass's package constructor template is filled through MessageFormat with the
    // generated class name as its first argument.
    return MessageFormat.format(getPackageConstructors(), new Object [] {getGenerateName()});
  }

  protected  String getUserConstructors () 
  {   
    if (m_options.is8iCompatible())
      return get8iUserConstructors();
    String ret = 
      "\n" +
      "  /* constructors */\n";
    // With connection-scoped methods, the context and Connection constructors are left out,
    // leaving the no-arg and, if enabled, the DataSource constructor.
    boolean isConnScope = 
      m_connectionWriter.isConnScopeMethod
      ((SqlName) m_name,m_options.isConnScopeMethod());
    String cl = m_name.getUseClass();
    ret += "  " + m_options.getJavaUserAccess() + cl + "() throws SQLException  { super(); }\n";
    if (!isConnScope) {
      // A context-class constructor is added only for SQLJ code generation.
      if (!m_options.jdbcCodegen())
        ret += "  " + m_options.getJavaUserAccess() + cl + 
          "(" + JavaPublisher.getContextClass() + " c) throws SQLException" + 
          " { super(c); }\n";
      ret += "  " + m_options.getJavaUserAccess() + cl + 
      "(Connection c) throws SQLException { super(c); }\n";
    }
    if (m_options.getDataSource())
      ret += "  " + m_options.getJavaUserAccess() + cl + 
        "(javax.sql.DataSource ds) throws SQLException { super(ds); }\n";
    
    return ret;
  }


  protected String getCustomDatumConstructors()
  {
    return "";
  }

  protected String getCustomDatumUserConstructors()
  {
    return "";
  }

  public String getAttributeDeclarations (boolean decl)
  {
    return "";
  }

  private String get8iUserConstructors()
  {   
    String ret = 
      "\n" +
      "  /* constructors */\n";
    String cl = m_name.getUseClass();
    // 8i user classes always get three constructors, no-arg, ConnectionContext and Connection,
    // each delegating to super.
    ret += "  " + m_options.getJavaUserAccess() + cl + "() throws SQLException { super(); }\n";
    ret += "  " + m_options.getJavaUserAccess() + cl + 
      "(ConnectionContext c) throws SQLException { super(c); }\n";
    ret += "  " + m_options.getJavaUserAccess() + cl + "(Connection c) throws SQLException { super(c); }\n";

    return ret; 
  }

  String getUseStatic()
  {
    // Same style-map static text that starts getProlog, empty when the map gives null.
    return (StyleMapFactory.getSubclassStyleMap().getTransStaticText()==null ? "" : 
       StyleMapFactory.getSubclassStyleMap().getTransStaticText());
  }

}
