package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.pp.paf.api.ProcedureType;
import oracle.sysman.pp.paf.api.StatusCode;
import oracle.sysman.pp.paf.engine.impl.ReasonCode;
import oracle.sysman.pp.paf.impl.InstanceData;
import oracle.sysman.pp.paf.ui.util.PAUtil;

/**
 * Uses the MGMT_PAF_INSTANCES and MGMT_PAF_STATES tables to find a list of procedure instances.
 */
public class GetInstances extends DataAccessObject
{
  /**
   * Queries the MGMT_PAF_INSTANCES and MGMT_PAF_STATES tables for procedure instance records.
   * 
   * @param conn Open connection to the repository.
   * @param type ProcedureType to search for, null indicates any type.
   * @param createdBy User to search for, null indicates any user.
   * @param status Integer status value to search for, Integer.MIN_VALUE indicates any status.
   * @param searchString space separated words to search for, null indicates no search
   * @param deleted if true, searches for deleted records only
   * @param request uses the request object to look up values in string resources
   * @return Vector of ProcedureInstance interfaces
   */  
  public Vector getInstances(
                                        Connection conn, 
                                        ProcedureType type, 
                                        String createdBy, 
                                        int status, 
                                        String searchString, 
                                        Boolean deleted,
                                        HttpServletRequest request 
                                      ) throws java.sql.SQLException 
  {
	  //variables holding the parameter index numbers
	  int p = 1;
	  // s is the next bind position used when values are set. p counts the placeholders that the
	  // search terms add.
	  int s = 1;
	  
	  String tempStmt = "";

	  //hold the list of searchStrings
	  Vector searchStrings = null;
	  
	  //trim and tokenize on spaces, also trim each token
	  if (searchString != null)
	  {
	    //split on spaces
		StringTokenizer st = new StringTokenizer (searchString.trim(), " ");
		
		//holds the list of usable search strings
		searchStrings = new Vector();
		
		//trim each token and place in the Vector
		while (st.hasMoreTokens())
		{
		  // Only non-empty tokens are kept. A search string of only spaces leaves the vector
		  // empty, and no search clause is added.
		  String temp = (st.nextToken()).trim();
		  if (temp.length() > 0)
		    searchStrings.addElement(temp);				
		}
	  }
    
    //Decode MGMT_PAF_INSTANCES and MGMT_PAF_STATES data.
    Vector instanceList = new Vector();
    PreparedStatement stmt = null;
    ResultSet set = null;
    try {
      // Instances join only to state rows with STATE_TYPE 0. The type, creator and status filters
      // below must be appended in the same order their values are bound after prepareStatement.
      String selectStatement = "select I.INSTANCE_GUID, I.INSTANCE_NAME, " +
                                       "I.PROCEDURE_GUID, P.NAME, " +
                                       "P.APPLICATION_NAME, I.CREATED_BY, " +
                                       "I.LAST_UPDATED, I.STARTED, I.COMPLETED, " + 
                                       "S.STATUS, S.REASON_CODE " +
                                "from MGMT_PAF_INSTANCES I, " +
                                     "MGMT_PAF_PROCEDURES P, " + 
									 "MGMT_PAF_APPLICATIONS APP, " +
                                     "MGMT_PAF_STATES S " + 
                                "where P.PROCEDURE_GUID = I.PROCEDURE_GUID " +
									  "and P.APPLICATION_NAME = APP.NAME " +
                                      "and I.INSTANCE_GUID = S.INSTANCE_GUID " +
                                      "and S.STATE_TYPE = " + String.valueOf(0) + " ";
                                      
      //Looking for deleted instances?
      if (deleted != null)
        if (deleted.equals(Boolean.FALSE))
          selectStatement = selectStatement+"and (I.DELETED is null or upper(I.DELETED) = 'N') ";
        else
          selectStatement = selectStatement+"and upper(I.DELETED) = 'Y' ";
                                      
      //Specifying a ProcedureType?
      if (type != null)  
        selectStatement = selectStatement + "and upper(P.APPLICATION_NAME) like ? ";
	    
      //Specifying a Created By?
      if (createdBy != null) 
        selectStatement = selectStatement + "and upper(I.CREATED_BY) like ? ";
		
      //Specifying a status?
      if (status != Integer.MIN_VALUE) 
        selectStatement = selectStatement + "and S.STATUS = ? ";
	  
	  // Records p before the search clauses so that tempSize can be derived from how many
	  // placeholders they add.
	  int temp = p;
	  int tempSize = 0;
	  
	  //had at least one legal search string?
      if (searchStrings != null && searchStrings.size() > 0)  {
	    // Each term becomes one parenthesized OR group, and the groups are joined with "and", so
	    // every term must match at least one field of a row.
	    selectStatement = selectStatement + "and (";

		for(int i = 0; i < searchStrings.size(); i++)
		{
		  String curSearchStr = (String)searchStrings.get(i);
		  
          // Each term adds four placeholders: instance name, procedure name, application
          // description, and creator. Type and status matches are written as literals and add
          // none.
          selectStatement = selectStatement + "(upper(I.INSTANCE_NAME) like ? or upper(P.NAME) like ? ";
	      p = p + 2;
		  
		  // APPLICATION NAME join 
		  selectStatement = selectStatement + "or upper(APP.DESCRIPTION) like ? ";
		  p++;
		  
		  //figure out if application name matches any specified search string
		  if (request != null)
		  {
		    //get every procedure type
			ArrayList types = PAFDataSource.instance().getAllProcedureTypes();
			// Reset for each term so that type matches from the previous term are not carried
			// over.
			tempStmt = "";

			//for every procedure type, find if the search string is a part 
			//of the application name of any
			for (int t = 0; t < types.size(); t++)
			{
			  ProcedureType procType = (ProcedureType) types.get(t);
			  
              //NLS loading the procedure type's application names
              String typeStr = PAUtil.translate(request,
                                  procType.getResourceBundleClass(),
                                  procType.getDescription());
              
			  //application name found within a name
              if ((typeStr.toUpperCase()).indexOf(curSearchStr.toUpperCase()) >= 0) 
			  {
		        if (!tempStmt.equals("")) tempStmt += " or ";
			    tempStmt += "upper(APP.NAME) like '";
    	        tempStmt += procType.getName().toUpperCase();
				tempStmt += "'";
			  }
		    }
			
			//found a procedure type 
			if (!tempStmt.equals(""))
			{
			  tempStmt = "or (" + tempStmt;
			  tempStmt += ") ";
              selectStatement = selectStatement+tempStmt;
			}
          }

	      //second part - created by
		  selectStatement = selectStatement + "or upper(I.CREATED_BY) like ? ";
		  p++;

		  //third part - find all status code IDs where search string matches
		  if (request != null)
		  {
		    // Same approach for statuses: a term found in a status's resource text adds an
		    // equality test on that status code.
		    StatusCode[] allStatus = StatusCode.getAllStatus(); 
			tempStmt = "";
			  
			for (int s1 = 0; s1 < allStatus.length; s1++)
			{
			  StatusCode sc = allStatus[s1];
			  	
			  String tempSearchStr = (String)searchStrings.get(i);

              //get the status description from the resource file
              String statusStr = PAUtil.getPAResourceString(request, 
                                    sc.getResourceID());
			
			  //found a status code that matches searchStr
			  if ((statusStr.toUpperCase()).indexOf(tempSearchStr.toUpperCase()) >= 0) 
			  {
			    if (!tempStmt.equals("")) tempStmt += " or ";				
		        tempStmt += "S.STATUS = ";
    	        tempStmt += String.valueOf(sc.getCode());
			  }
		    }
			  
		    if (!tempStmt.equals(""))
  		    { 
			  tempStmt = "or (" + tempStmt;
			  tempStmt += ") ";
              selectStatement = selectStatement+tempStmt;
			}
		  }

		  //close the big and statement 
		  selectStatement = selectStatement + ") ";
		  
		  //put 'and' between big ands
		  if (i < searchStrings.size()-1)
		    selectStatement = selectStatement + "and ";
		}
		  
		//close the overall and statement
		selectStatement = selectStatement + ") ";

		// Placeholders per term. With three terms, p - temp = 12, so tempSize = 4.
		tempSize = p-temp;
		tempSize /= searchStrings.size();
    } 
    
    //Finally add the order by statement and prepare it.
    selectStatement = selectStatement + " ORDER BY I.LAST_UPDATED, I.INSTANCE_NAME ";
    // Binding order must follow clause order: type, creator, status, then each term's
    // placeholders.
    stmt = conn.prepareStatement(selectStatement);
      
    //Set the procedure type name if one is specified.
    if (type != null) {
      // The uppercased type name is bound to a LIKE without wildcards, so it matches whole names
      // only.
      stmt.setString(s, (type.getName()).toUpperCase());
      s++;
    }
      
    //Set the created by string if one is specified.
    if (createdBy != null) {
      stmt.setString(s, createdBy.toUpperCase());
      s++;
    }
      
    //Set the status if one is specified.
    if (status != Integer.MIN_VALUE) {
      stmt.setInt(s, status);
      s++;
    }
	  
	//set the search string values, if there are any
	if (searchStrings != null && searchStrings.size() > 0)
	{
      for(int i = 0; i < searchStrings.size(); i++)
	  {
        // Each term is bound tempSize times, wrapped in % for a substring match. For example,
        // "disk" binds "%DISK%" four times.
        for (int j = 0; j < tempSize; j++)
		{
		String tempSearchStr = (String)searchStrings.get(i);		
		stmt.setString(s, "%" + tempSearchStr.toUpperCase() + "%");
		s++;
	    }
      }
	}
	  
      //Execute the query.
      set = stmt.executeQuery();  
      
      while (set.next()) {
        // Create a new InstanceData object.
        InstanceData instance = new InstanceData();
        
        //Set the data in the instance object.
        String instanceGUID = set.getString("INSTANCE_GUID");
        // Each setter is called only when its column was not NULL.
        if (!set.wasNull())
          instance.setInstanceGUID(instanceGUID);
          
        String instanceName = set.getString("INSTANCE_NAME");
        if (!set.wasNull())
          instance.setInstanceName(instanceName);
          
        String procedureGUID = set.getString("PROCEDURE_GUID");
        if (!set.wasNull())
          instance.setProcedureGUID(procedureGUID);

        String procedureName = set.getString("NAME");
        if (!set.wasNull())
          instance.setProcedureName(procedureName);
        
        String appName = set.getString("APPLICATION_NAME");
        if (!set.wasNull()) {
          //Look up the procedure type by its application name.
          GetProcedureType getType = new GetProcedureType();
          // Performs one GetProcedureType lookup per row on the same connection.
          instance.setProcedureType(getType.getProcedureType(conn, appName));
        }

        String owner = set.getString("CREATED_BY");
        if (!set.wasNull())
          instance.setOwner(owner);

        Date lastUpdated = set.getTimestamp("LAST_UPDATED");
        if (!set.wasNull())
          instance.setLastUpdated(lastUpdated);
          
        Date started = set.getTimestamp("STARTED");
        if (!set.wasNull())
          instance.setStartedDate(started);
          
        Date completed = set.getTimestamp("COMPLETED");
        if (!set.wasNull())
          instance.setCompletedDate(completed);
          
        // wasNull separates a NULL status from a real 0, since getInt returns 0 for both.
        int instanceStatus = set.getInt("STATUS");
        if (!set.wasNull())
          instance.setInstanceStatus(StatusCode.valueOf(instanceStatus));

        int reasonCode = set.getInt("REASON_CODE");
        if (!set.wasNull())
          instance.setReasonCode(ReasonCode.valueOf(reasonCode));
      
        instanceList.addElement(instance);
      }
    } 
    catch (java.sql.SQLException e) {
      throw e;
    } finally {
      closeResultSet(set);
      closeStatement(stmt);
    }
    // Rows come ordered by last update, then by instance name. The vector is empty when nothing
    // matches.
    return instanceList;
  }
  

  /**
   * Wrapper method for the getInstances (7 parameter) method.
   * Queries the MGMT_PAF_INSTANCES and MGMT_PAF_STATES tables for procedure instance records.
   * By default deleted is set to FALSE, and request to null
   * 
   * @param conn Open connection to the repository.
   * @param type ProcedureType to search for, null indicates any type.
   * @param createdBy User to search for, null indicates any user.
   * @param status Integer status value to search for, Integer.MIN_VALUE indicates any status.
   * @param searchString space separated words to search for, null indicates no search
   * @return Vector of ProcedureInstance interfaces
   */
  public Vector getInstances(
                                        Connection conn, 
                                        ProcedureType type, 
                                        String createdBy, 
                                        int status,
                                        String searchString) throws java.sql.SQLException 
  {                                    	  
  	//call the seven parameter getInstances, set deleted to False
  	return getInstances(conn, type, createdBy, status, searchString, Boolean.FALSE, null);
  }
  

  /**
   * Wrapper method for the getInstances (7 parameter) method.
   * Queries the MGMT_PAF_INSTANCES and MGMT_PAF_STATES tables for deleted procedure instance records.
   * By default deleted is set to TRUE, and request to null
   * 
   * @param conn Open connection to the repository.
   * @param type ProcedureType to search for, null indicates any type.
   * @param createdBy User to search for, null indicates any user.
   * @param status Integer status value to search for, Integer.MIN_VALUE indicates any status.
   * @param searchString space separated words to search for, null indicates no search
   * @return Vector of ProcedureInstance interfaces
   */
  public Vector getDeletedInstances(
                                        Connection conn, 
                                        ProcedureType type, 
                                        String createdBy, 
                                        int status,
                                        String searchString) throws java.sql.SQLException 
  {                                    	  
  	//call the seven parameter getInstances, set deleted to True
  	return getInstances(conn, type, createdBy, status, searchString, Boolean.TRUE, null);
  }
 

   /**
   * Overloaded - queries the MGMT_PAF_INSTANCES and MGMT_PAF_STATES tables for all procedure 
   * instance records (no filters).
   *
   * @param conn Open connection to the repository.
   * @return Vector of ProcedureInstance interfaces.
   */  
  public Vector getInstances(Connection conn) throws java.sql.SQLException {
    // A null deleted flag adds no deleted filter, so both live and deleted instances are returned.
    return getInstances(conn, null, null, Integer.MIN_VALUE, null, null, null);
  }

}
