/*
 * Describes one generated accessor for a field: the Java type name, getter and setter declaration
 * text in plain and signature forms, and stream read, write and connect snippets, all set at
 * construction. Subclasses supply newAccessor, and setAccessors drives it over an array of fields,
 * stamping each result with a running index and a mapped typecode. isBoolean lets subclasses
 * detect boolean types, but only when bean generation is on.
 */
package oracle.jpub.sqlrefl;

import java.sql.SQLException;

import oracle.jpub.JPubException;
import oracle.jpub.Options;

public abstract class Accessor
{
  /**
   * Assigned only by setAccessors; constructors never set it, so it stays 0 on accessors built any
   * other way.
   */
  private int m_index;

  /**
   * Java typecode from map.getJavaTypecode, also assigned only by setAccessors.
   */
  private int m_typecode;

  // eg, "oracle.sql.CHAR" (or oracle.java.sql.CHAR)
  private String m_javaTypeName;

  // eg "public Boolean getFoo() throws SQLException"
  protected String m_declaration1;

  protected String m_declarationSig1;

  // eg [["Boolean", "getFoo", "()"]]
  private String[][] m_declarationSig1Arr;

  // eg "public void setFoo(Boolean val) throws SQLException"
  private String m_declaration2;

  private String m_declarationSig2;

  // eg [["void", "setFoo", "(", "Boolean val", ")"]]
  private String[][] m_declarationSig2Arr;

  // eg "((oracle.sql.CHAR) _internal_stmt.RSdata[0]).writeToStream(ostream)"
  private String m_writeDecl;

  // eg "attributes[1] = getBean(istream)"
  private String m_readDecl;

  // eg "data = new oracle.sql.CHAR(null, attribute);"
  private String m_connectDecl;

  /**
   * Stays empty only under the Options-only constructor; the full constructors overwrite it with
   * whatever is passed, null included.
   */
  protected String m_userSetterHelper = "";

  protected Map m_map;

  protected Options m_options;

  protected static final String GET = "get";

  protected static final String IS = "is";

  protected static final String SET = "set";

  protected Accessor(String javatypename,
                     String decl1,
                     String declsig1,
                     String[][] declsigarr1,
                     String decl2,
                     String declsig2,
                     String[][] declsigarr2,
                     String writedecl,
                     String readdecl,
                     String connectdecl,
                     String userSetterHelper,
                     Map map,
                     Options options)
  {
    this(options);

    m_javaTypeName = javatypename;
    m_declaration1 = decl1;
    m_declarationSig1 = declsig1;
    m_declarationSig1Arr = declsigarr1;
    m_declaration2 = decl2;
    m_declarationSig2 = declsig2;
    m_declarationSig2Arr = declsigarr2;
    m_writeDecl = writedecl;
    m_readDecl = readdecl;
    m_connectDecl = connectdecl;
    m_userSetterHelper = userSetterHelper; 
    m_map = map;
  }
  
  protected Accessor(String javatypename,
          String decl1,
          String declsig1,
          String[][] declsigarr1,
          String decl2,
          String declsig2,
          String[][] declsigarr2,
          String userSetterHelper,
          Map map,
          Options options)
  {
    // Passes empty strings for the write, read and connect snippets.
    this(javatypename, decl1, declsig1, declsigarr1, decl2, declsig2, declsigarr2, 
         "", "", "", userSetterHelper, map, options);
  }

  /**
   * Leaves m_map and every declaration field null, so isBoolean(Type) throws NullPointerException
   * on an instance built only this way.
   */
  protected Accessor(Options options)
  {
    m_options = options;
  }

  /**
   * Factory each subclass implements; setAccessors calls it once per field, passing its own
   * reference argument as fieldType.
   */
  protected abstract Accessor newAccessor(Type attr,
                                          int attrTypecode,
                                          int index,
                                          String fieldName,
                                          Name fieldType,
                                          Map m,
                                          Options o);

  public int getIndex()
  {
    return m_index;
  }

  public int getTypecode()
  {
    return m_typecode;
  }

  /**
   * Fills accessors[f] for each field f, so accessors must be at least fields.length long; with
   * index 3 and two fields the results get indexes 3 and 4. The caller's index variable is not
   * advanced.
   */
  public void setAccessors(Map map, Field[] fields, Accessor[] accessors,
                          int index, Name reference, Options options) throws JPubException, SQLException
  {
    for (int f = 0; f < fields.length; ++f)
    {
      String fieldName = fields[f].getName();
      Type attr = fields[f].getType();
      
      int tc = map.getJavaTypecode(attr.getTypecode());

      accessors[f] = newAccessor(attr, tc, index, fieldName, reference, map, options);
      // Overwrites whatever index and typecode the factory may have set.
      accessors[f].m_index    = index;
      accessors[f].m_typecode = tc;

      index++;
    }
  }

  public String getJavaTypeName()
  {
    return m_javaTypeName;
  }

  /**
   * True selects the signature form and false the plain declaration; getDeclaration2 chooses the
   * same way for the setter.
   */
  public String getDeclaration(boolean sqlj)
  {
    return (sqlj  ?  m_declarationSig1 : m_declaration1);
  }

  public String[][] getDeclarationSigArr()
  {
    return m_declarationSig1Arr;
  }

  public String getDeclaration2(boolean sqlj)
  {
    return (sqlj ? m_declarationSig2 : m_declaration2);

  }

  public String[][] getDeclarationSig2Arr()
  {
   return m_declarationSig2Arr;
  }


  public String getWriteDecl()
  {
    return m_writeDecl;
  }

  public String getReadDecl()
  {
    return m_readDecl;
  }

  public String getConnectDecl()
  {
    return m_connectDecl;
  }


  public String getUserSetterHelper()
  {
    return m_userSetterHelper;
  }




  /**
   * Returns false whenever bean generation is off; otherwise true for exactly "java.lang.Boolean",
   * "Boolean" or "boolean", matched case-sensitively, and false for null.
   */
  protected boolean isBoolean(String typeName)
  {
    // Only bean generation treats boolean type names specially
    boolean isbool = false;
    if (m_options.getGenerateBean())
    {
      if ("java.lang.Boolean".equals(typeName) 
          || "Boolean".equals(typeName) 
          || "boolean".equals(typeName))
      {
        isbool = true;
      }
    }
    return isbool;
  }
  
  protected boolean isBoolean(Type attr)
  {
    return isBoolean(m_map.writeTypeName(attr));
  }
}
