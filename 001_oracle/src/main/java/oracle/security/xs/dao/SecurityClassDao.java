/*
 * Loads one security class into a SecurityClass: its parent class ids and its privileges, each
 * with the privileges it implies. querySecurityClass binds the id, runs one query and hands the
 * cursor to parseResult, which walks the rows in order and fills the object. A SQLException is
 * logged and rethrown, and resources are released in finally. Rows are ordered by parent and then
 * by privilege, and parseResult relies on that to group consecutive rows of one privilege.
 */
package oracle.security.xs.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.xs.entity.Privilege;
import oracle.security.xs.entity.SecurityClass;

public class SecurityClassDao
{
  static Logger logger = Logger.getLogger("oracle.security.xs.dao.SecuirtyClassDao");

  /**
   * The left joins keep a class with no parent and a privilege that implies nothing; in such rows
   * PARENT_SC# or IMPLIED_PRIV# is null.
   */
  private static String query =
    "select sc_parent.parent_sc#, priv.priv#, obj.name , aggr_priv.implied_priv#\n" +
      "from \n" + "     SYS.xs$seccls sc left join SYS.xs$seccls_h sc_parent on sc_parent.sc# = sc.sc# , \n" +
      "     SYS.xs$priv priv left join SYS.xs$aggr_priv  aggr_priv on priv.priv# = aggr_priv.aggr_priv# and priv.sc# = aggr_priv.sc#, \n" +
      "     SYS.xs$obj obj \n" + "where sc.sc#=? and priv.sc# = sc.sc# and obj.id= priv.priv# \n" +
      " order by sc_parent.parent_sc#, priv.priv# ";

  private static boolean parseResult(ResultSet rset, SecurityClass sc, boolean fetchSCId) throws SQLException
  {
    List<Privilege> privileges = null;
    Privilege previousPriv = new Privilege(0);
    long parentId = -1;
    Long current = new Long(0);
    List<Privilege> impliedPrivs = null;
    boolean processPriv = true;
    boolean firstRec = true;
    boolean hasRows = false;

    List<Long> parentIds = null;
    while (rset.next())
    {
      hasRows = true;
      if (firstRec)
      {
        if (fetchSCId)
          sc.setId(Util.toLong(rset.getBigDecimal("SC#")));
        firstRec = false;
      }

      current = Util.toLong(rset.getBigDecimal("PARENT_SC#"));
      if (current != null)
      {
        // A parent id is added only when it is nonzero and differs from the previous row's, so the
        // repeated rows for one parent add it once, and the set absorbs any remaining duplicates.
        if (current != 0 && parentId != current)
        {
          //  every parent SC is added; keeping only the topmost one would lose
          //  parents that are not ancestors of each other, e.g.
          //  S13, S12  <= parent SC of S14
          //  S11       <= parent SC of S12
          sc.getParentIds().add(current);
          parentId = current;
        }
      }

      if (sc.getParentIds() != null && sc.getParentIds().size() > 1)
        continue;

      if (privileges == null)
        privileges = new ArrayList<Privilege>();

      // it can be one of the case :
      // 0 -- not an aggregate priv
      // x -- the aggregate privilege its actual saved prv is x

      current = Util.toLong(rset.getBigDecimal("PRIV#"));
      Long impliedPrivId = Util.toLong(rset.getBigDecimal("IMPLIED_PRIV#"));

      // A new privilege id starts a new Privilege with a fresh implied list, and later rows with
      // the same id only append to that list. For rows (10,X,11), (10,X,12), (20,Y,0) this gives
      // 10 implying [11,12] and 20 implying nothing, because a 0 or null on a privilege's first
      // row is not added.
      if (current != previousPriv.getId())
      {
        Privilege p = new Privilege(current, rset.getString("NAME"));
        impliedPrivs = new ArrayList<Privilege>();

        // SET IMPLIED PRIVILEGES:
        p.setAggregatPrivileges(impliedPrivs);

        privileges.add(p);

        previousPriv = p;
        if (impliedPrivId != null)
          if (impliedPrivId.intValue() != 0)
            impliedPrivs.add(new Privilege(impliedPrivId));
      }
      else
      {
        impliedPrivs.add(new Privilege(impliedPrivId));
      }
    }

    if (privileges != null)
      sc.setPrivileges(privileges);
    // This is false when the query matched no rows, and in that case sc is left untouched.
    return hasRows;
  }

  public static boolean querySecurityClass(Connection conn, long id, SecurityClass sc) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;
    boolean hasRows = false;
    try
    {
      stmt = conn.prepareStatement(query);
      stmt.setBigDecimal(1, Util.toBigDecimal(id));
      rset = stmt.executeQuery();
      hasRows = parseResult(rset, sc, false);
    }
    catch (SQLException se)
    {
      logger.log(Level.SEVERE, "SQLException in SC query, id=" + id, se);
      throw se;
    }
    finally
    {
      Util.releaseDBResource(rset, stmt);
    }

    return hasRows;
  }
}
