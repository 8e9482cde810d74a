package oracle.jpub.publish;

import java.sql.SQLException;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.sqlrefl.Accessor;
import oracle.jpub.sqlrefl.Field;
import oracle.jpub.sqlrefl.Name;
import oracle.jpub.sqlrefl.Type;
import oracle.jpub.util.Util;

/**
 * Abstract class for generating Java wrapper code for SQL types.
 * <p>
 * Methods of this class generate the various types of Java classes and interfaces.
 */
public abstract class Writer 
{

  /** Method signatures of all methods of this type; 
   *  the level of detail depends on the type (different for different subclasses)
   */  
  protected String m_methodDeclarationsSig="";
  protected String m_userMethodDeclarationsSig="";

  

  protected String m_generateType; // name of the Java wrapper class; this is null if the mapped Java class is to be reused
  
  protected Options m_options;

  
  protected ConnectionWriter m_connectionWriter;
  
  String getProlog() 
    throws SQLException, JPubException
  { return ""; }

  String getUseProlog()
    throws SQLException, JPubException
  { return ""; }

  String getUseStatic()
    throws SQLException, JPubException
  { return ""; }
  
  String getUserConstructors()
    throws SQLException, JPubException
  { return ""; }



  /** 
   * This constructor can work from any Type object so the same routines can be used for different
   * types of Types.
   * 
   * @param type        Type to be wrapped
   * @param connWriter  Writer to write the connection class which contains a connection
   * @param options     values for code fragments and other options
   */
  public Writer (Type type, ConnectionWriter connWriter, Options options) 
    throws SQLException, JPubException
  {
    // Inherited fields are taken to come first in both arrays, so the inherited count is the
    // published total minus the locally declared published fields. For example, 5 published fields
    // with 3 declared locally give 2 inherited.
    m_attsPublishedOnly = type.getFields(true);
    m_atts = type.getFields(false); 
    m_inheritedFieldCount=m_attsPublishedOnly.length-type.getDeclaredFields(true).length;
    m_name = type.getNameObject();
    m_type = type;

    // One accessor slot per locally declared published field; with the numbers above that is 5 - 2
    // = 3 slots.
    m_accs = new Accessor[m_attsPublishedOnly.length-m_inheritedFieldCount];

    m_options=options;
    m_connectionWriter=connWriter;
  }
  
  /** Returns a nested array with all locally declared fields of m_type
   *  or only those that are published 
   */
  public Field[] getDeclaredFields(boolean publishedOnly) 
  { 
    if (!publishedOnly) 
    {
      // With nothing inherited, the stored array itself is returned, not a copy.
      if (m_inheritedFieldCount==0) return m_atts;
      Field[] fields=new Field[m_atts.length-m_inheritedFieldCount];
      // Skips the leading inherited entries; 6 fields with 2 inherited copy indexes 2 to 5.
      for (int i=0; i<fields.length;i++) fields[i]=m_atts[i+m_inheritedFieldCount];
      return fields; 
    }
    else 
    {
      if (m_inheritedFieldCount==0) return m_attsPublishedOnly;
      Field[] fields=new Field[m_attsPublishedOnly.length-m_inheritedFieldCount];
      for (int i=0; i<fields.length;i++) 
        fields[i]=m_attsPublishedOnly[i+m_inheritedFieldCount];
      return fields;
    }
  }

  /** Returns a nested array with all fields of m_type or only those that are published.
   *  @param publishedOnly   Only return published fields?
   */
  public Field[] getFields(boolean publishedOnly) 
  { return publishedOnly?m_attsPublishedOnly:m_atts; }

  /** Returns the declarations of for the attributes of the generated Java class. 
   */
  public String getAttributeDeclarations(boolean asInterface) 
  {
    String[] decls = new String[m_accs.length];
    for (int i=0; i<m_accs.length; i++) 
      decls[i] = "\n" + m_accs[i].getDeclaration(asInterface);

    return Util.concat(decls);
  }

  /** Returns the second part of the declarations of for the attributes of the generated Java class.  
   */
  public String getUserAttributeDeclarations(boolean asInterface) 
  {
    // The extra slot holds a trailing blank line, so the result is never empty, even with no
    // accessors.
    String[] decls = new String[m_accs.length+1];
    for (int i=0; i<m_accs.length; i++) 
      decls[i] = "\n" + m_accs[i].getDeclaration2(asInterface);
    decls[m_accs.length] = "\n\n";

    return Util.concat(decls);
  }

  public String getAttributeSerialization() 
  { return ""; }

  public String getAttributeToString() 
  { return ""; }
  
  /** Returns the declarations of all Java methods implemented in the Java class (e.g. getAttrXXX() methods).
   */
  public String getMethodDeclarations(boolean asInterface) 
  {
    if (asInterface) return m_methodDeclarationsSig;
    else  return m_methodDeclarations;
  }
  
  /** Returns the user declarations of all Java methods in the Java class body (e.g. extra packaged-in methods). 
   */
  public String getUserMethodDeclarations(boolean asInterface)  
  {
    if (asInterface) return m_userMethodDeclarationsSig;
    else  return m_userMethodDeclarations;
  }
  
  /**
   * Returns completed java declaration as string for 
   * <ul>
   *  <li>Oracle Object Types including structs,</li>
   *  <li>functions/procedures and </li>
   *  <li>packages (see {@link SqlPackageWriter}).</li>
   * </ul>
   */
   public String writeDeclaration() 
    throws SQLException, JPubException
  {
    // The order of these parts sets the layout of the generated source. The final brace closes the
    // class opened by getPublicClass().
    return getImports() + 
           getPublicClass() +
           getProlog() + 
           getAttributeSerialization() + 
           getAttributeDeclarations(false) +
           getAttributeToString() +
           getMethodDeclarations(false) + 
           "}\n";
  }

  
  /**
   * Returns completed java interface declaration as string for 
   * <ul>
   *  <li>Oracle Object Types including structs,</li>
   *  <li>functions/procedures and </li>
   *  <li>packages (see {@link SqlPackageWriter}).</li>
   * </ul>
   */
  public String writeItfDeclaration() 
    throws SQLException, JPubException
  {
    return getImports() +
           getPublicItf() +
           getAttributeDeclarations(true) + 
           getMethodDeclarations(true) +
           "}\n";
  }


  /**
   * Returns completed java user-level class declaration as string for 
   * <ul>
   *  <li>Oracle Object Types including structs,</li>
   *  <li>functions/procedures and </li>
   *  <li>packages (see {@link SqlPackageWriter}).</li>
   * </ul>
   */
  public String writeUserDeclaration()  
    throws SQLException, JPubException
  {
    // method declarations are fetched before the attribute declarations
    String superMethodDeclarations=getUserMethodDeclarations(false); 
    // The result always ends in "\n\n", so the check below trims it before testing for emptiness.
    String superAttrDeclarations=getUserAttributeDeclarations(false);

    return getImports() +
           getPublicUserClass() +
           getUseStatic() +
           getUseProlog() +
           getUserConstructors() +
           (superAttrDeclarations.trim().equals("")?"":"  /* superclass accessors */\n" + superAttrDeclarations) +
           (superMethodDeclarations.equals("")?"":"  /* superclass methods */\n") + superMethodDeclarations +
           "}\n";
  }


  /**
   * Returns completed java user-level interface declaration as string for 
   * <ul>
   *  <li>Oracle Object Types including structs,</li>
   *  <li>functions/procedures and </li>
   *  <li>packages (see {@link SqlPackageWriter}).</li>
   * </ul>
   */
  public String writeUserItfDeclaration()  
    throws SQLException, JPubException
  {
    return getImports() +
           getPublicUserItf() + 
           getUserAttributeDeclarations(true) +
           getUserMethodDeclarations(true) + 
           "}\n";
  }


  /*
   * Returns java import statements. Individual writers can override this.
   */
  protected String getImports() 
  { 
    // SQLException and Connection are always imported. Any imports the interface writer needs are
    // added after them.
    return "import java.sql.SQLException;\n"+
           "import java.sql.Connection;\n"+
           (m_interfaceWriter==null?"":m_interfaceWriter.getImportsForInterface());
  }

  protected String getSupertypeDeclaration() 
    throws JPubException, SQLException
  { return ""; }
 
 /**
   * Returns java class declaration:<pre>
   * public class &lt;generate name&gt;
   * {</pre>
   * or<pre>
   * public class &lt;generate name&gt; &lt;supertype declaration&gt; 
   * {</pre>
   */
  String getPublicClass()
    throws SQLException, JPubException
  {
    // An empty name is passed on when the type has no declared interface.
    String itfName = m_name.hasDeclItf()?m_name.getDeclItf():"";
    // When an interface writer is present, it supplies the implements or extends clause and the
    // line break before the brace.
    return "\npublic class " + getGenerateName() + getSupertypeDeclaration() + 
           (m_interfaceWriter==null? "\n" : m_interfaceWriter.getImplementsExtends(itfName)) + "{\n";
  }
  
  /**
   * Returns Java interface declaration:<pre>
   * public interface &lt;interface name&gt; 
   * {</pre>
   */
  String getPublicItf() 
    throws SQLException, JPubException
  {
    // Without a declared interface, no interface header is produced.
    if (!m_name.hasDeclItf()) return "";
    return "\npublic interface " + m_name.getDeclItf() + "{\n";
  }

  /**
   * Returns the user-level Java class declaration:<pre>
   * public class &lt;use class&gt; extends &lt;generate name&gt; implements &lt;interfaces&gt;
   * {</pre>
   */
  String getPublicUserClass() 
    throws SQLException, JPubException
  {
    String className = m_name.getUseClass();
    // The parent is qualified with the declaring package only when it differs from the use package
    // and is not empty. For example, use package a.b, declaration package a.c and generate name
    // FooBase give "a.c.FooBase".
    String parentName = (m_name.getUsePackage().equals(m_name.getDeclPackage()) || m_name.getDeclPackage()==null || m_name.getDeclPackage().equals("")?
                         "":m_name.getDeclPackage()+".") + getGenerateName();
    String interfaces = m_name.hasUseItf()?m_name.getUseItf():"";
    // The subclass style interface is appended after the user interface, separated by a comma, for
    // example "I1" and "I2" give "I1, I2".
    if (StyleMapFactory.getSubclassStyleMap().getSubclassInterface(this)!=null && StyleMapFactory.getSubclassStyleMap().getSubclassInterface(this).length()>0)
    {
      if (interfaces.equals("")) interfaces=StyleMapFactory.getSubclassStyleMap().getSubclassInterface(this);
      else interfaces += ", " + StyleMapFactory.getSubclassStyleMap().getSubclassInterface(this);
    }
    
    // stateful package and statement wrappers also implement ServiceLifecycle
    if (m_options.isConnScopeStateful() && (this instanceof SqlPackageWriter || this instanceof SqlStmtWriter))
    {
      // ServiceLifecycle always comes last in the list, after any user or style interfaces.
      if (interfaces.equals("")) interfaces="javax.xml.rpc.server.ServiceLifecycle";
      else interfaces+=", javax.xml.rpc.server.ServiceLifecycle";
    }

    return "\npublic class " + className + 
    " extends " + parentName + 
    (m_interfaceWriter==null ?
      (interfaces.equals("") ? "\n" : " implements " + interfaces + "\n") : m_interfaceWriter.getImplementsExtends(interfaces)) +
    "{\n";
  }

  /**
   * Generate user-level java interface declaration
   */
  String getPublicUserItf() 
    throws SQLException, JPubException
  {
    // Without a user interface, no header is produced.
    if (!m_name.hasUseItf()) return "";
    String parentitfStr="";

    if (StyleMapFactory.getSubclassStyleMap().getSubclassInterface(this)!=null && StyleMapFactory.getSubclassStyleMap().getSubclassInterface(this).length()>0)
      parentitfStr = "extends " + StyleMapFactory.getSubclassStyleMap().getSubclassInterface(this);

    // parentitfStr is either empty or a complete "extends" clause.
    return "\npublic interface " + m_name.getUseItf() + " " + parentitfStr + "{\n";
  }

  /** 
   * Returns the class name where the implementation code is generated for this type
   */
  public String getGenerateName()
  {
    // A null m_generateType means the mapped class is reused, so the declared class name is used
    // instead.
    if (m_generateType!=null) return m_generateType;
    else if (m_name!=null) return m_name.getDeclClass();
    else return null;
  }

  
  /** Returns the user-level class name for a type.
   */
  public String getUseName()
  {
    String name = null;
    if (m_name!=null) name = m_name.getUseClass();
    // Falls back to the generated class when no use class is set. The result is null only when
    // both names are missing.
    if (name==null) name=getGenerateName();
    
    return name;
  }

  public InterfaceWriter getInterfaceWriter()
  { return m_interfaceWriter; }

  protected Name m_name;
  protected Type m_type;
  /** Nested array of flattened accessors to primitive attributes.*/
  protected Accessor[] m_accs;
  protected InterfaceWriter m_interfaceWriter;
  Field[] m_atts;
  Field[] m_attsPublishedOnly;
  /** Number of fields inherited from supertypes.*/
  int m_inheritedFieldCount;


  /** Method declarations of all methods of this class (e.g. attribute accessors and other methods in this type).*/
  protected String m_methodDeclarations="";

  /** Method declarations to generate in the subclass body, e.g. remapped methods of the superclass.*/
  protected String m_userMethodDeclarations="";




}
