/*
 * Generates the Java source text for a class that publishes a SQL type's methods as statements,
 * with no attributes or custom-datum conversion. The constructor builds the method declarations
 * and connection signatures once and stores them. The later string getters read those stored
 * results and the options to assemble imports, class header, prolog, members and constructors.
 * Connection scope and the 8i-compatibility option decide which fields and constructors are
 * written.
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

/**
 * Class to represent generating a SQLJ statement file.
 * 
 * Fields in addition to those in SqlTypeWriter: none
 */
public class SqlStmtWriter extends SqlTypeWriter
{
  public SqlStmtWriter( String publicClassPrefix,
                        SqlType t,
                        Map map,
                        MethodWriter methodWriter,
                        boolean omitSchemaNames,
                        String oracleInterface,
                        ConnectionWriter connWriter,
                        Options options )
       throws SQLException, JPubException
  {
    // The base receives a null interface writer. Construction fails with a JPubException when no
    // method writer is given, so every built object has its declarations and signatures set.
    super( publicClassPrefix, t, null, omitSchemaNames, oracleInterface,
           connWriter, options );
    // check whether any methods
    if( methodWriter == null )
    {
      // The lowest bit of the publisher's methods setting picks which message is thrown; either
      // way construction stops.
      if( (JavaPublisher.getMethods() & 1) > 0 )
        throw new JPubException( ((JPubMessages)Messages.getMessages()).methodsFalse( t.toString() ));
      else
        throw new JPubException( JPubMessages.nothingGenerated( t.toString() ));
    }
    // get method declarations
    AbstractMethodWriter.addAccessorMethods( m_name , m_accs );
    Method[] allMethods = ((SqlType)m_type).getDeclaredMethods();
    // A one-element array serves as an out-parameter: the method writer may leave extra signature
    // text in element 0, which is appended after the connection-management signature.
    String[] extraSig = new String[1];
    extraSig[0] = "";
    m_methodDeclarations = methodWriter.methodDeclarations(
                                m_name, allMethods, false, map, extraSig );
    String connMgmtSig = m_connectionWriter.getConnectionManagementSig(true,
                                ConnectionWriter.isConnScopeMethod((SqlName)m_name, 
                                m_options.isConnScopeMethod()),
                                m_options.isConnScopeStateful());
    m_methodDeclarationsSig = connMgmtSig + extraSig[0];
    // Cleared again so that text left by the first call does not carry over into the user-method
    // signature.
    extraSig[0] = "";
    m_userMethodDeclarations = methodWriter.userMethodDeclarations(
                                      m_name, allMethods, false, map, extraSig );
    m_userMethodDeclarationsSig = connMgmtSig + extraSig[0];
  }

  public String getImports()
  {
    // SQLJ runtime imports are left out for plain JDBC output, and the subclass style map's import
    // text is added only when it is not null.
    return
        "import java.sql.SQLException;\n" +
        (m_options.jdbcCodegen() ? "" :
            "import sqlj.runtime.ref.DefaultContext;\n" +
            "import sqlj.runtime.ConnectionContext;\n") +
        "import java.sql.Connection;\n" +
        "import oracle.sql.*;\n" +
        (StyleMapFactory.getSubclassStyleMap().getImportText()==null?"":StyleMapFactory.getSubclassStyleMap().getImportText());
  }

  String getPublicClass() throws SQLException, JPubException
  {
    String implementsClause = (m_name.hasDeclItf()?" implements "+m_name.getDeclItf():"");
    return "\n" +
           "public class " + getGenerateName() + implementsClause + "\n" +
           "{\n";
  }

  public String getProlog() throws SQLException
  {
    // Unlike the base prolog, no _SQL_NAME or _SQL_TYPECODE strings are written; the style map's
    // static text, when present, comes first.
    return
      (StyleMapFactory.getSubclassStyleMap().getTransStaticText()==null?"":StyleMapFactory.getSubclassStyleMap().getTransStaticText()) +
      getMembers() +
      getConstructors();
  }

  protected String getMembers() throws SQLException
  {
    if ( m_options.is8iCompatible() )
      return get8iMembers();

    boolean isConStatic = ConnectionWriter.isConnScopeMethod((SqlName)m_name, 
                          m_options.isConnScopeMethod());
    return
         "\n"+
         m_connectionWriter.getConnectionManagement(m_methodDeclarations.length() > 0,
            isConStatic, m_options.isConnScopeStateful());
  }

  public String getUseProlog() throws SQLException
  {
    // The user class gets no prolog in 8i mode or when methods exist.
    if ( m_options.is8iCompatible() ) 
      return "";

    if ( m_methodDeclarations.length() > 0 )
       // User-defined method use the connection
      return "";
    else
    {
      boolean isConStatic = ConnectionWriter.isConnScopeMethod((SqlName)m_name, 
                                m_options.isConnScopeMethod());
      // With no methods, the connection code for the user class is keyed on whether the subclass
      // style map reports used entries.
      return
         "\n"+
         m_connectionWriter.getConnectionManagement(
             StyleMapFactory.getSubclassStyleMap().usedEntries()!=null,
             isConStatic, m_options.isConnScopeStateful());
    }
  }

  private String get8iMembers() throws SQLException
  {
    StringBuffer sb = new StringBuffer();
    // Context and connection fields are declared only when method declarations exist; otherwise
    // just a blank line is written.
    if ( m_methodDeclarations.length() > 0 )
    {
      // this class needs member vars
      sb.append("\n");
      if( JavaPublisher.getContext() )
        sb.append("  #sql static context _Ctx;\n");
      sb.append("  protected "+JavaPublisher.getContextClass()+" _ctx;\n" +
                "  protected Connection _conn;\n");
    }
    else
      // this class won't use context vars
      sb.append("\n");
    return sb.toString();
  }

  protected String getConstructors()
  {
    // MessageFormat fills {0} with the generated name and turns the quoted '{' and '}' into
    // literal braces, so for a name Foo the first constructor reads Foo() throws SQLException.
    Object[] args = new Object[1];
    args[0] = getGenerateName();
    return MessageFormat.format(getPackageConstructors(), args);
  }

  protected String getUserConstructors()
  {
    // The no-arg constructor is always emitted, the DataSource one only with the data source
    // option, as the base class has it only then. The context and Connection constructors appear
    // only when the connection scope is not static, and the context one only for SQLJ output.
    if ( m_options.is8iCompatible() )
      return get8iUserConstructors();

    boolean isConStatic = ConnectionWriter.isConnScopeMethod((SqlName)m_name, 
                          m_options.isConnScopeMethod());

    // User constructors use the use-class name and pass their arguments straight to super.
    String useClass = m_name.getUseClass();
    String s = "\n" +
         "  /* constructors */\n" +
         "  " + m_options.getJavaUserAccess() + useClass + "() throws SQLException  { super(); }\n";

    if ( !isConStatic )
    {
      if (!m_options.jdbcCodegen() )
          s = s + "  " + m_options.getJavaUserAccess() + useClass + "(" + JavaPublisher.getContextClass() + 
                    " c) throws SQLException { super(c); }\n";

      s = s + "  " + m_options.getJavaUserAccess() + useClass + "(Connection c) throws SQLException { super(c); }\n";
    }
    if (m_options.getDataSource())
      s = s + "  " + m_options.getJavaUserAccess() + useClass + "(javax.sql.DataSource ds) throws SQLException { super(ds); }\n";
    return s;
  }

  /**
   * These hooks return empty text, so a statement class gets no custom-datum constructors or
   * attribute declarations.
   */
  protected String getCustomDatumConstructors()
  { return ""; }

  protected String getCustomDatumUserConstructors()
  { return ""; }

  public String getAttributeDeclarations(boolean full)
  { return ""; }


  private String get8iUserConstructors()
  {
    String useClass = m_name.getUseClass();
    // The 8i form always writes all three constructors, taking a ConnectionContext rather than the
    // publisher's context class.
    return "\n" +
           "  /* constructors */\n" +
           "  " + m_options.getJavaUserAccess() + useClass + "() throws SQLException { super(); }\n" +
           "  " + m_options.getJavaUserAccess() + useClass + "(ConnectionContext c) throws SQLException { super(c); }\n" +
           "  " + m_options.getJavaUserAccess() + useClass + "(Connection c) throws SQLException { super(c); }\n";
  }

  String getUseStatic()
  {
    // Same style-map static text that opens getProlog, or empty text when there is none.
    return (StyleMapFactory.getSubclassStyleMap().getTransStaticText()==null?"":StyleMapFactory.getSubclassStyleMap().getTransStaticText());
  }

}
