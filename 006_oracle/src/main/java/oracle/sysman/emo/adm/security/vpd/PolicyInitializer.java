/*
 * Loads one VPD policy's stored settings from DBA_POLICIES into a PolicyAttributes object. The
 * caller passes that object already holding the policy name, the group and, optionally, the schema
 * and object to look up. initialize binds those values into GET_VIEW_POLICY_SQL, reads only the
 * first row returned, and copies its sixteen columns into setters by position, so the column order
 * of that query and the indexes here must stay in step. It also builds combined strings
 * (owner.function or owner.package.function, schema.object, and a comma list of statement types).
 * PolicySQLGenerator later splits the first two apart when it writes the add_policy block.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class PolicyInitializer extends EMObjectInitializer
{
	/**
	 * Shared log category for the VPD classes; the entry message is written only when debug is
	 * enabled.
	 */
	private static final Category s_log = Category.getInstance("emo.security.vpd");

	/**
	 * Creates a new PolicyInitializer object.
	 */
	public PolicyInitializer(Locale locale) {

		setLocale(locale);
	}

	/**
	 * Loads the policy's details from DBA_POLICIES into the given attributes.
	 */
	public void initialize(Attributes obj, EMConnection emc)
			throws AdminObjectException 
	{
		System.out.println(" %%%%%%%%%%%% inside initializer policy");

		if (s_log.isDebugEnabled()) 
		{
			s_log.debug("PolicyInitializer.initialize IN");
		}

		// get the writable attributes from the given attributes object
		PolicyAttributes policyAttributes = (PolicyAttributes) obj;
		PreparedStatement stmt = null;
		ResultSet result = null;

		try 
		{
			String policyName = policyAttributes.getName();

			String policyGroup = policyAttributes.getPolicyGroupName();

			String objectName = policyAttributes.getObjectName();
			String schemaFilter = policyAttributes.getSchemaName();
			
			System.out.println(" @@@@@@@@@@@@@@@ test string  " + policyName);
			System.out.println(" %%%%%%%%%%%%%%%%   Policy Group "
					+ policyGroup);

			stmt = emc.prepareStatement(PolicySQLList.GET_VIEW_POLICY_SQL);

			// All four parameters are compared with LIKE, so the name and group act as patterns,
			// not exact values.
			stmt.setString(1, policyName);
			stmt.setString(2, policyGroup);
			// A missing or empty schema or object filter becomes the wildcard %, which matches
			// every owner or object name.
			if(schemaFilter != null && !schemaFilter.equalsIgnoreCase(""))
				stmt.setString(3, schemaFilter);
			else
				stmt.setString(3, "%");
			
			if(objectName != null && !objectName.equalsIgnoreCase(""))
				stmt.setString(4, objectName);
			else
				stmt.setString(4, "%");
			
			result = stmt.executeQuery();
			

			// get attributes from result set

			if (result.next()) 
			{
				// Only the first matching row is used; when no row matches, the attributes are
				// left as they were passed in.
				String objectname;
				objectname = result.getString(2);
				System.out
						.println(" @@@@@@@@@@@@@@@@@@@@@@@inside try  OBJECT Name "
								+ objectname);

				policyAttributes.setObjectName(objectname);
				policyAttributes.setPolicyGroupName(result.getString(3));
				policyAttributes.setPolicyTargetType(result.getString(4));

				policyAttributes.setPolicyEnabled(result.getString(5));

				String pf_owner = result.getString(6);
				policyAttributes.setPolicyFunctionOwner(pf_owner);
				System.out.println("&&&&&&&&&&&&&&&&&&&&  vale of pf_owner"
						+ pf_owner);
				String pkage = result.getString(7);
				String function = result.getString(8);
				System.out.println("&&&&&&&&&&&&&&&&&&&&  vale of function"
						+ function);
				policyAttributes.setPolicyFunction(function);
				// A missing package gives owner.function, for example SCOTT.CHECK_FN, and
				// otherwise SCOTT.PKG.CHECK_FN; these are the two shapes the generator's split
				// accepts.
				if((pkage != null) && (pkage != ""))
				{
					policyAttributes.setPolicyOwnerAndFunction(pf_owner + "." + pkage + "." + function);
				}
				else
				{
					policyAttributes.setPolicyOwnerAndFunction(pf_owner + "." + function);
				}

				policyAttributes.setPolicyLongPredicate(result.getString(9));

				String schemaName = result.getString(10);
				String optView = "";

				policyAttributes.setSchemaName(schemaName);
				// Joins owner and object as schema.object, the form the generator tokenizes on the
				// dot.
				policyAttributes.setObjectSchemaName(schemaName + "." + objectname);

				// The DECODE columns give 1 for YES and 0 for NO; any other value decodes to SQL
				// NULL, which getInt reads as 0, so the flag ends false.
				int check_option = (result.getInt(11));
				if (check_option == 1) 
				{
					policyAttributes.setCheckOption(true);
				} 
				else 
				{
					policyAttributes.setCheckOption(false);
				}

				// One slot per statement type; i counts the filled slots and is also the next free
				// index, so entries pack from index 0 in the order SELECT, INSERT, UPDATE, DELETE,
				// INDEX.
				String viewopt[] = new String[5];
				int i = 0;
				int select = (result.getInt(12));
				if (select == 1) 
				{
					policyAttributes.setSelect(true);
					viewopt[i++] = "SELECT";
				}
				else 
				{
					policyAttributes.setSelect(false);
				}

				
				
				int insert = (result.getInt(13));
				if (insert == 1) 
				{
					policyAttributes.setInsert(true);
					
					optView = optView + ","
							+ "INSERT";
							viewopt[i++] = "INSERT";

				} 
				else 
				{
					policyAttributes.setInsert(false);
				}

				int update = (result.getInt(14));
				if (update == 1) 
				{
					optView = optView + "," + "UPDATE";

					viewopt[i++] = "UPDATE";
					policyAttributes.setUpdate(true);
				} 
				else 
				{
					policyAttributes.setUpdate(false);
				}

				int delete = (result.getInt(15));
				if (delete == 1) 
				{
					optView = optView + "," + "DELETE";
					viewopt[i++] = "DELETE";
					policyAttributes.setDelete(true);
				} 
				else 
				{
					policyAttributes.setDelete(false);
				}

				int index = (result.getInt(16));
				if (index == 1) 
				{
					optView = optView + "," + "INDEX";
					viewopt[i++] = "INDEX";
					policyAttributes.setIndex(true);
				} 
				else 
				{
					policyAttributes.setIndex(false);
				}

				String viewOutput = "";
				
				// Every filled slot except the last array slot gets a comma after it, so SELECT
				// and DELETE give "SELECT,DELETE," before trimming.
				for(int x=0; x < viewopt.length; x++) 
				{
					if(viewopt[x]!=null && viewopt[x].trim().length()>0) 
					{
						if(x != viewopt.length-1) 
						{
							viewOutput+= viewopt[x]+",";
						} 
						else 
						{
							viewOutput+= viewopt[x];
						}
					}
				}
				
				// fewer than five entries leave a trailing comma to strip
				if(i > 0 && i < 5){
				policyAttributes.setOptView(viewOutput.substring(0, viewOutput.length()-1));
				}
				else
				{
				// With i of 0 the output is empty and is stored as is; with all five set, the last
				// slot has no comma, giving SELECT,INSERT,UPDATE,DELETE,INDEX.
				policyAttributes.setOptView(viewOutput);
				}
				
				System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ viewOutput : "+viewOutput);
				System.out.println("^%%%%%%%%%%%%%%%%%%%%%%%%%%%% i :"+i);
			}
		} 
		catch (SQLException e) 
		{
			// Any JDBC failure is rethrown as AdminObjectException, with the driver message
			// appended directly to the text.
			throw new AdminObjectException("Failed to initialize LS Policy"
					+ e.getMessage());
		} 
		finally 
		{
			// Runs on success and failure alike, releasing the statement and result set opened
			// above.
			JDBCUtil.close(stmt, result);
		}

	}

}
