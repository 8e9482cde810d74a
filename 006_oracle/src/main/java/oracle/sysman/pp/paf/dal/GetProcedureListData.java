package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureType;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.impl.ProcedureTypeImpl;
import oracle.sysman.pp.paf.ui.util.PAUtil;

/**
 * Reads procedure definitions from the repository tables; each method closes its statement and
 * result set before returning or throwing.
 */
public class GetProcedureListData extends DataAccessObject {

  /**
   * This method gets all enabled or disabled procedures.
   * @param conn database connection
   * @return Vector of Procedure entities
   */
  public Vector getProcedureList(Connection conn) throws SQLException {
    // With every filter null the query has no extra conditions, so every procedure joined to its
    // application is returned.
    return getProcedureList(conn, null /* type */, null /* createdby */, null /* searchstring */, null /* deleted */, null);
  }

  /**
   * This method gets the procedures matching the given type, creator, search string and deleted flag.
   * @param conn database connection
   * @param type the procedure type (application), or null for any
   * @param createdBy the creator, or null for any
   * @param searchString space separated search words, or null
   * @param deleted null for all procedures, otherwise only deleted or only not deleted ones
   * @param request request used to translate procedure type descriptions, or null
   * @return Vector of Procedure entities
   */
  public Vector getProcedureList(Connection conn, ProcedureType type, String createdBy, String searchString, Boolean deleted, HttpServletRequest request)
    throws SQLException {

    PreparedStatement stmt = null;
    ResultSet rs = null;
    ProcedureImpl proc = null;
    Vector procedures = new Vector();
    // Every "?" appended below must be bound further down in the same order: type, then creator,
    // then four per search word.
    int varIndex = 1; // used to keep track of how many variables are used
    int valueIndex = 1; // used to keep track of how far you are through the value filling exercise.
    Vector searchStrings = null;
    if(searchString != null)
    {
      searchStrings = new Vector();
      // Splits on spaces only. A blank or all-space search string leaves the vector empty, and no
      // search clause is added.
      StringTokenizer st = new StringTokenizer(searchString.trim(), " ");
      while (st.hasMoreTokens()) {
        String temp = st.nextToken().trim();
        if(temp.length() > 0)
        { 
          searchStrings.addElement(temp);
        }
      }
    }
    String query = null;

    try {
      // *********** PREPARE QUERY ***********//
      query = "select p.procedure_guid, p.name, p.application_name, p.description, p.created_by, p.last_updated, p.version, p.is_oracle, p.helpset from mgmt_paf_procs_latest p, mgmt_paf_applications a where p.application_name = a.name ";

      // if "deleted" is null, then don't check.
      // if "deleted" is true, check.
      // if "deleted" is false, check.
      if (deleted != null) {
        // Rows whose deleted column is null count as not deleted.
        if (deleted.equals(Boolean.FALSE)) {
          query = query + "and (deleted is null or upper(deleted) = 'N') ";
        } else {
          query = query + "and upper(deleted) = 'Y' ";
        }
      }

      if (type != null) {
        // The uppercased type name is bound without wildcards, so this acts as an equality test
        // unless the name itself holds % or _.
        query = query + "and upper(p.application_name) like ? ";
        varIndex += 1;
      }
      
      if (createdBy != null && createdBy.length() > 0) {
        // These two reserved creator values filter on is_oracle and add no placeholder; the
        // binding step must skip the same two values.
        if (createdBy.equals("ORACLE_CORP_USER")) {
          query = query + "and upper(is_oracle) = 'Y' ";
        } else if (createdBy.equals("NON_ORACLE_CORP_USERS")) {
          query = query + "and (is_oracle is null or upper(is_oracle) = 'N') ";
        } else {
          query = query + "and upper(p.created_by) like ? ";
          varIndex += 1;
        }
      }

      int searchStringUsageCount = 0; // used later to keep track of how many times a particular searchstring is used
      if(searchStrings != null && searchStrings.size() > 0)
      {
        // Each word gets its own parenthesized group and the groups are joined with "and", so
        // every word must match. For example "db patch" becomes (..DB..) and (..PATCH..).
        query = query + "and (";
        for(int s = 0; s < searchStrings.size(); s++)
        {
          String curSearchStr = (String)searchStrings.get(s);
          query = query + "(upper(p.name) like ? " +
                             "or upper(p.description) like ? " +
                             "or upper(a.description) like ? " +
                             "or upper(p.created_by) like ? ";
          varIndex += 4;
          // Each word adds exactly four placeholders, and the binding loop binds each word this
          // many times.
          searchStringUsageCount = 4;

          // cycle through procedure types and see if any of the translated names match the search string 'curSearchStr'
          // if there are any matches, append the matching type name to the query.
          if(request != null)
          {
            ArrayList types = PAFDataSource.instance().getAllProcedureTypes();
            String tempStmt = "";
            for (int i = 0; i < types.size(); i++) {
              ProcedureType procType = (ProcedureType) types.get(i);
              // Type descriptions are compared after translation for the request's locale, as a
              // case-insensitive substring. A matching type name is written into the SQL as a
              // literal, so the placeholder count stays at four.
              String typeStr = PAUtil.translate(request, procType.getResourceBundleClass(), procType.getDescription());
              if(typeStr.toUpperCase().indexOf(curSearchStr.toUpperCase()) >= 0)
              {
                if(!tempStmt.equals(""))
                {
                  tempStmt = tempStmt + " or ";
                }
                tempStmt = tempStmt + "upper(a.name) like '";
                tempStmt = tempStmt + procType.getName().toUpperCase();
                tempStmt = tempStmt + "'";
              }
            }
            if(!tempStmt.equals(""))
            {
              // The type clause joins the word's group with "or": a word matches either the text
              // columns or an application whose translated description contains it.
              tempStmt = "or (" + tempStmt;
              tempStmt = tempStmt + ") ";
              query = query + tempStmt;
            }
          }
          query = query + ") ";
          if(s < (searchStrings.size() - 1))
          {
            query = query + "and ";
          }
        }
        query = query + ") ";
      }

      // *********** SET PARAMETERS ***********//
      stmt = conn.prepareStatement(query);
      if(type != null)
      {
        stmt.setString(valueIndex, (type.getName()).toUpperCase());
        valueIndex += 1;
      }
      if(createdBy != null && createdBy.length() > 0 && !createdBy.equals("ORACLE_CORP_USER") && !createdBy.equals("NON_ORACLE_CORP_USERS"))
      {
        stmt.setString(valueIndex, createdBy.toUpperCase());
        valueIndex += 1;
      }
      if(searchStrings != null && searchStrings.size() > 0)
      {
        for(int j = 0; j < searchStrings.size(); j++)
        {
          for(int k = 0; k < searchStringUsageCount; k++)
          {
            String tempSearchStr = (String)searchStrings.get(j);
            // Wrapping in % makes each word a substring match. For example "db" is bound as
            // "%DB%".
            stmt.setString(valueIndex, "%" + tempSearchStr.toUpperCase() + "%");
            valueIndex += 1;
          }
        }
      }

      // *********** EXECUTE QUERY ***********//
      rs = stmt.executeQuery();

      // *********** POPULATE RETURN LIST ***********//
      while (rs.next()) {
        proc = new ProcedureImpl();
        proc.setGUID(rs.getString(1));
        proc.setName(rs.getString(2));
        proc.setAttributeValue("type", rs.getString(3));
        proc.setDescription(rs.getString(4));
        proc.setCreatedBy(rs.getString(5));
        proc.setLastUpdated(rs.getTimestamp(6));
        proc.setVersion(rs.getString(7));
        // if is_oracle is not 'Y', set value to 'N'
        String isOracleString = rs.getString(8);
        // A null is_oracle, or any value other than Y in any case, gives false.
        boolean isOracle = ((isOracleString != null) && (isOracleString.toUpperCase()).equals("Y"));
        proc.setProcedureHelpset(rs.getString(9));
        proc.setOracle(isOracle);
        procedures.addElement(proc);
      }
    } catch (SQLException e) {
      throw e;
    } finally {
      closeResultSet(rs);
      closeStatement(stmt);
    }
    return procedures;
  }

  /**
   * This method retrieves all versions of a procedure with guid 'procedureGUID' from the database.
   * @param conn database connection
   * @param procedureGUID procedure guid
   * @return Vector of Procedure entities with all not deleted versions with the same base guid 
   */
  public Vector getAllVersions(Connection conn, String procedureGUID)
    throws SQLException {

    PreparedStatement stmt = null;
    ResultSet rs = null;
    ProcedureImpl proc = null;
    Vector procedures = new Vector();
    String query = null;

    try {
      // V2 orders versions numerically from their "major.minor" form. For example "2.3" gives
      // (2+1)*10000+3 = 30003, so "2.10" (30010) sorts after "2.9" (30009). The order holds only
      // while minor numbers stay below 10000.
      query = "select PROCEDURE_GUID, BASE_GUID, NAME, DESCRIPTION, " + 
              "VERSION, ((substr(version,0,instr(version,'.')-1)+1) * 10000 + " +
              " substr(version,instr(version,'.')+1)) as V2 " +
              "from MGMT_PAF_PROCEDURES " +
              "where (DELETED is null or upper(DELETED) like 'N') " +
              "and BASE_GUID in (select BASE_GUID from MGMT_PAF_PROCEDURES where PROCEDURE_GUID  like ?) " +
              "order by V2";
      stmt = conn.prepareStatement(query);
      stmt.setString(1, procedureGUID);
      rs = stmt.executeQuery();
      while (rs.next()) {
        proc = new ProcedureImpl();
        proc.setGUID(rs.getString("PROCEDURE_GUID"));
        proc.setName(rs.getString("NAME"));
        proc.setDescription(rs.getString("DESCRIPTION"));
        proc.setVersion(rs.getString("VERSION"));
        procedures.addElement(proc);
      }
    } catch (SQLException e) {
      throw e;
    } finally {
      closeResultSet(rs);
      closeStatement(stmt);
    }
    return procedures;
  }

  /**
   * The last element has the highest V2, so this is the newest version that is not deleted.
   * Returns null when no such version exists.
   */
  public ProcedureImpl getLatestVersion(Connection conn, String procedureGUID)
    throws SQLException {

    Vector versions = getAllVersions(conn, procedureGUID);
    if (versions != null && versions.size() > 0) return (ProcedureImpl) versions.get(versions.size()-1);
    return null;
  }
  /** 
     * Looks up the latest procedure for the given application name and creator.
     * Returns null if not found
     */
    public Procedure getLatestVersion(Connection conn,String appName,String createdBy) 
      throws SQLException {

    //calls getProcedureList with criteria and takes the last one
    ProcedureTypeImpl procType = new ProcedureTypeImpl();
    procType.setName(appName);
    // The list query has no ORDER BY, so the element taken is the last row the database returned.
    Vector procs = this.getProcedureList(conn,procType, createdBy, null, null, null);
    if (procs!=null && procs.size() > 0){
    	Object p = procs.get(0);
    	if (p != null) 
    	  return (Procedure)procs.get(procs.size()-1);
    }
    return null;
    }


}
