package oracle.jpub.publish;

import java.sql.SQLException;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.mesg.Messages;
import oracle.jpub.sqlrefl.Accessor;
import oracle.jpub.sqlrefl.Field;
import oracle.jpub.sqlrefl.JavaType;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Method;

/**
 * <code>JavaTypeWriter</code> is a class used to publish the
 * type as a Java class using the Java style.
 */
public class JavaTypeWriter extends Writer
{
  /** type map */
  private Map m_map;

  /**
   * Constructor. 
   * @param type Reflected type.
   * @param map Map of Type record fields.
   * @param accessor Type of the accessor.
   * @param methodTypeWriter Implementor of methodDeclarations and
   * userMethodDeclarations.
   * @param profile unused.
   * @param connectionWriter Implementor of the connection management.
   * @param options The command line options.
   */
  public JavaTypeWriter(JavaType type, Map map, Accessor accessor,
    MethodWriter methodTypeWriter, String profile,
    ConnectionWriter connectionWriter, Options options)
    throws SQLException, JPubException
  {
    super(type, connectionWriter, options);
    m_map = map;

    // Initialize accessors.
    Field[] fields = getDeclaredFields(true);
    // The difference between all fields and declared fields is the count of inherited fields that
    // precede the declared ones.
    accessor.setAccessors(m_map, fields, m_accs,
      getFields(true).length - fields.length, m_name, m_options);

    // initialize method declarations.
    m_methodDeclarations = "";
    m_userMethodDeclarations = "";
    m_methodDeclarationsSig = "";
    m_userMethodDeclarationsSig = "";
    // A missing method writer always throws. The message depends on whether bit 1 of the methods
    // setting is on.
    if (methodTypeWriter == null) {
	if ((JavaPublisher.getMethods() & 1) > 0)
	  throw new JPubException(((JPubMessages)Messages.getMessages()).
				methodsFalse(type.toString()));
	else
	  throw new JPubException(JPubMessages.nothingGenerated(type.toString()));
    }
    Method[] methods = m_type.getDeclaredMethods();
	
    // proxySig is a one-element out-parameter. It is reset between the two calls so the user
    // signature never carries over the first one.
    String[] proxySig = new String[]{""};
    m_methodDeclarations = methodTypeWriter.methodDeclarations(
      m_name, methods, false, m_map, proxySig);
    m_methodDeclarationsSig = proxySig[0];
    proxySig[0] = "";
    m_userMethodDeclarations = methodTypeWriter.userMethodDeclarations(
      m_name, methods, false, m_map, proxySig);
    m_userMethodDeclarationsSig = proxySig[0];
  }

  /**
   * Returns a String containing import statements required by the generated
   * Java class that represents this type.
   * @return Java source code representing imports.
   */
  public String getImports()
  {
    // java.sql.SQLException is imported because generated code uses the unqualified name, for
    // example in is-getters and connection methods.
    return "import java.sql.SQLException;\n" +
      ((!m_options.jdbcCodegen()) ?
        "import sqlj.runtime.ref.DefaultContext;\n" +
        "import sqlj.runtime.ConnectionContext;\n" : "") +
      "import java.sql.Connection;\n" +
      ((StyleMapFactory.getSubclassStyleMap().getImportText()==null) ? "" 
           : StyleMapFactory.getSubclassStyleMap().getImportText());
  }
  /**
   * Returns a String containing Java statements required by the generated
   * Java class before the constructor and method declarations.
   * @return Java source code required by the generated class.
   */
  public String getProlog() throws SQLException
  {
    // Static translation text from the style map must come before members and constructors.
    return ((StyleMapFactory.getSubclassStyleMap().getTransStaticText()==null) ? "" 
       : StyleMapFactory.getSubclassStyleMap().getTransStaticText())
           + getMembers() + getConstructors(); 
  }
 

  /**
   * Returns the connection management members of the generated class.
   * @return Java source code representing the connection management.
   */
  protected String getMembers() throws SQLException
  {
    // The first flag is true only when method declarations exist, so setConnection is generated
    // only in that case.
    return "\n" +
      m_connectionWriter.getConnectionManagement(
        (m_methodDeclarations.length()>0), false, false);
  }
    
  /**
   * Returns the connection management for the user class, or an empty
   * String if there are method declarations.
   * @return Java source code representing the connection management.
   */
  public String getUseProlog() throws SQLException
  {
    // The user class repeats connection management only when the base class has no methods to
    // carry it.
    if (m_methodDeclarations.length()>0) return "";
    return "\n" +
      m_connectionWriter.getConnectionManagement(true, false, false);
  }

  String getConstructors()
  {
    // Without method declarations the java.sql.Connection constructor
    // does not store the connection and no DataSource constructor is generated.
     String cons = 
      "\n  /* constructors */\n  " + m_options.getJavaAccess() + 
            m_name.getDeclClass() + "()\n  { } \n";
    if (m_methodDeclarations.length()>0) {
          cons += "  " + m_options.getJavaAccess() + m_name.getDeclClass() 
	      + "(java.sql.Connection c)  { " + 
	        m_connectionWriter.CONNECTION_FIELD() + " = c; } \n" +
              "  " + m_options.getJavaAccess() + m_name.getDeclClass() + 
              "(javax.sql.DataSource ds)  { " + 
                      m_connectionWriter.DATA_SOURCE() + " = ds; }\n" ;
    } else
          cons += "  " + m_options.getJavaAccess() + m_name.getDeclClass() 
	      + "(java.sql.Connection c)  { } \n";
    return cons;
  }

  String getUserConstructors()
  {  
    // User constructors always store the connection and data source, whether or not methods exist.
    String userName = m_name.getUseClass();
    String userCons = 
      "\n  /* constructors */\n  " + m_options.getJavaUserAccess() + userName + 
	      "()  { super(); }\n  " + m_options.getJavaUserAccess() + userName +
              "(java.sql.Connection c)  { " + 
	        m_connectionWriter.CONNECTION_FIELD() + " = c; } \n" +
              "  " +  m_options.getJavaUserAccess() + userName + 
              "(javax.sql.DataSource ds)  { " + 
                      m_connectionWriter.DATA_SOURCE() + " = ds; }\n"  ;
    return userCons;
  }    		

  /**
   * Returns a String containing Java source code representing
   * constructors for the Java class that represents this SQL type which
   * implements SQLData or ORAData.
   * @return Java source code representing constructors.
   */
  String getCustomDatumConstructors() {
    return "";
  }

  String getCustomDatumUserConstructors()
  {
    return "";
  }

  /**
   * Returns a String containing Java declarations of the class attributes for
   * the Java class.
   * @param eliminateOidJdbc if true, only the inherited declarations are
   * returned.
   * @return Java source code representing the declaration of the class
   * attributes.
   */
  public String getAttributeDeclarations(boolean eliminateOidJdbc)
  {
    String s = super.getAttributeDeclarations(eliminateOidJdbc);
    // With eliminateOidJdbc set, the declared fields are left out.
    if (eliminateOidJdbc) return s;
    Field[] f = getDeclaredFields(true);
    for (int i=0; f!=null && i<f.length; i++)
	s+="  private "+m_map.writeTypeName(f[i].getType()) + " " + f[i].getName()+";\n";
    return s;
  }

  String getUseStatic() {
        return ((StyleMapFactory.getSubclassStyleMap().getTransStaticText()==null) ? ""
           : StyleMapFactory.getSubclassStyleMap().getTransStaticText());
  }

}
