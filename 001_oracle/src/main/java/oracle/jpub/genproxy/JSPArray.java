/*
 * Models a Java array type as a SQL collection type and writes the SQL that creates and drops it.
 * The constructor registers the array in the writer context. It then looks up a SQL name built
 * from "TBL_" plus the element's SQL type name, reusing a reflected type if one exists and
 * otherwise building a new SqlCollectionType over the element's type. generate forward-declares
 * the element type when needed and chooses between a table of values and a table of REFs.
 * dependsOn reaches other types only through the element, using a shared table to visit each
 * element once.
 */
package oracle.jpub.genproxy;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.jpub.sqlrefl.SqlCollectionType;
import oracle.jpub.sqlrefl.SqlName;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.util.Orderable;

/* Java Proxy class for Array types. */
public class JSPArray extends JSPClass
{
  JSPClass m_elem; /* contained elem JSPClass */
  private SqlReflector m_reflector;
  private static String TBL_PREFIX = "TBL_";
  private boolean m_isRefElem = false; // is element a REF type?

  /* for array, javaName is Java array type, e.g. BigAccount[] */
  JSPArray(String javaName, JSPClass elem, JSPWriterContext ctx)
    throws SQLException
  {
    super(javaName, null);
    m_reflector = ctx.getReflector();
    m_elem = elem;

    ctx.putJava2JSPClass(javaName, this);

    // For an element SQL type named ACCOUNT, the only candidate name passed on is TBL_ACCOUNT.
    String tblName = TBL_PREFIX + getElemSqlTypeName();
    boolean[] isTypeGeneratable = new boolean[1];
    String sqlName = m_reflector.determineSqlName(
            null, new String[] {tblName}, null, isTypeGeneratable, 0, 0, 0);
    m_sqlType = m_reflector.findType(sqlName);
    // No existing type with that name was found, so a fresh collection type is built over the
    // element's SQL type.
    if (m_sqlType == null)
    {
      m_sqlType = new SqlCollectionType(
                  new SqlName(null, sqlName, false, m_reflector),
                  m_elem.getSqlType(), m_reflector);
    }
  }

  void generate(JSPWriterContext ctx) throws SQLException
  {
    super.generate(ctx); // generate base class

    ctx.appendSqlDecl("-- Create collection type for " + m_javaName + "\n");
    String sqlTypeName = getSqlTypeName();
    String elemSqlTypeName = ctx.getOptions().printTypeWithLength(
                               getElemSqlTypeName());
    // create incomplete elem type if necessary
    if (!ctx.isDeclared(m_elem) && !ctx.isDeclaredIncomplete(m_elem))
    {
      // The forward declaration is recorded so that later arrays of the same element do not emit
      // it again.
      ctx.appendSqlDecl("-- Create incomplete SQL type for "
                        + m_elem.getJavaName() + "\n");
      ctx.appendSqlDecl("CREATE OR REPLACE TYPE "
                       + m_elem.getSqlTypeName() + ";\n");
      ctx.appendSqlDecl("/\n");
      ctx.appendSqlDecl("show errors\n");
      ctx.setDeclaredIncomplete(m_elem);
    }
    // check if element type has been declared
    if (!ctx.isDeclared(m_elem)) // create collection as REF TABLE
    {
      // While the element is not fully declared, the table holds REFs to it, and setRefElem
      // records this so isRefElem reports it to later generation.
      ctx.appendSqlDecl("CREATE OR REPLACE TYPE "
                        + sqlTypeName + " AS TABLE OF REF "
                        + elemSqlTypeName + ";\n");
      setRefElem();
    }
    else
      ctx.appendSqlDecl("CREATE OR REPLACE TYPE "
                        + sqlTypeName + " AS TABLE OF "
                        + elemSqlTypeName + ";\n");
    ctx.appendSqlDecl("/\n");
    ctx.appendSqlDecl("show errors\n");

    // DROP section
    ctx.appendSqlDrop("DROP TYPE " + sqlTypeName + " FORCE;\n");
  }

  boolean isBuiltin(){ return false; }

  JSPClass getElem(){ return m_elem; }
  String getElemSqlTypeName(){ return m_elem.getSqlTypeName(); }

  public boolean dependsOn(Orderable other, Hashtable table)
  {
    boolean dep = false;
    JSPClass o = (JSPClass)other;
    // A null argument never counts as a dependency.
    if (o == null) dep = false;
    else if (o.equals(this)) dep = true;
    else
    {
      // The table marks elements already visited, so a cycle through element types stops instead
      // of recursing forever.
      if (table.get(m_elem) == null)
      {
        table.put(m_elem, Boolean.TRUE);
        if (m_elem.dependsOn(other, table))
          dep = true;
      }
    }
    // don't let Bean=>Array=>Bean dependency happen
    if (dep && (o instanceof JSPBean) &&
        o.dependsOn(this, new Hashtable()))
      dep = false;
    // The reverse check against a JSPBean starts from a fresh table, so it does not see elements
    // marked during the forward search.
    return dep;
  }

  String getOSType(){ return "oracle.sql.ARRAY";}

  void setRefElem(){ m_isRefElem = true; }
  boolean isRefElem(){ return m_isRefElem; }
}
