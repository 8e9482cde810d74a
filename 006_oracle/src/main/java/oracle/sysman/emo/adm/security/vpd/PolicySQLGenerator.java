/*
 * Turns the current attributes of a Policy into one PL/SQL block that calls dbms_rls.add_policy.
 * getCreateSQLs splits the combined schema.object and owner.function strings and builds the
 * statement type and relevant column lists. It fills a thirteen-slot array whose order matches the
 * %s placeholders of GET_CREATE_POLICY_SQL, then passes both to the inherited doSubs. Values that
 * sit inside quotes in the template pass through quoteLiteral, and the policy type passes through
 * checkIdentifier before it is appended to dbms_rls.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

import org.apache.log4j.Category;

public class PolicySQLGenerator extends DBObjectSQLGenerator
{

	private static final Category s_log = Category.getInstance("emo.security.vpd");

	/**
	 * Drop SQL is not generated here.
	 * 
	 * @return null
	 */
	public Vector getDropSQLs(DBObject obj) {
		
		return null;
	}

	public Vector getCreateSQLs(BaseAdminObject obj)
	{
		System.out.println("!!!!!!!!!!!!!! inside getCreateSQLs ");		
		Vector createSqls  = new Vector();
		Policy policy = (Policy) obj;
		PolicyAttributes currAttributes = (PolicyAttributes) policy.getCurrentAttributes();
		String policyCreateSql  = PolicySQLList.GET_CREATE_POLICY_SQL;
		String[] bindings = new String[13];
	
		String objectSchemaName = currAttributes.getObjectSchemaName();
		
		System.out.println("!!!!!!!!!!!!!! inside objectSchemaName: " +objectSchemaName);
		
		String objectName = "";
		String schemaName = "";
		
		// Only an exact two-token pair is split, so SCOTT.EMP gives SCOTT and EMP; any other token
		// count leaves both names empty.
		StringTokenizer tokenizer1 =new StringTokenizer(objectSchemaName,".");
		if(tokenizer1.countTokens()==2)
		{
			schemaName=tokenizer1.nextToken();
			objectName=tokenizer1.nextToken();
		}
		
		
		System.out.println("!!!!!!!!!!!!!! inside getCreateSQLs schemaName " + schemaName);
		System.out.println("!!!!!!!!!!!!!! inside getCreateSQLs objectName " + objectName);
		System.out.println("!!!!!!!!!!!!!! inside getCreateSQLs policyname " + currAttributes.getPolicyName());
		System.out.println("!!!!!!!!!!!!!! inside getCreateSQLs getPolicyFunction " + currAttributes.getPolicyFunction());
		
	
		bindings[0] = quoteLiteral(schemaName);
		bindings[1] = quoteLiteral(objectName);
		bindings[2] = quoteLiteral(currAttributes.getPolicyName());
		
		String policyOwnerAndFunction = currAttributes.getPolicyOwnerAndFunction();
		bindings[3] = "";
		bindings[4] = "";
		// SCOTT.PKG.FN gives function_schema SCOTT and policy_function PKG.FN, and SCOTT.FN gives
		// SCOTT and FN; any other count leaves both empty.
		if(policyOwnerAndFunction!=null)
		{
		String []splitResult  = policyOwnerAndFunction.split("\\.");
		if(splitResult != null)
		{
			int numTokens = splitResult.length;
			System.out.println("length"+numTokens);
			
			// owner.package.function or owner.function
			if(numTokens == 3)
			{
				bindings[3]=splitResult[0];
				System.out.println("0"+splitResult[0]);
				bindings[4]=splitResult[1]+"."+splitResult[2];
				System.out.println("1"+splitResult[1]);
				System.out.println("2"+splitResult[2]);
			
			}
		else if(numTokens == 2)
			{
			bindings[3]=splitResult[0];
			bindings[4]=splitResult[1];
			
			System.out.println("0"+splitResult[0]);
			System.out.println("1"+splitResult[1]);
				
		
			}
		}
		}
		// Each chosen type adds a word and a comma, so insert and select give "insert,select,";
		// this value is not quoted because it holds only fixed words.
		StringBuffer statement_types = new StringBuffer("");
		if (currAttributes.isInsert())
		{
			statement_types = statement_types.append("insert,");
		}
		if (currAttributes.isDelete())
		{
			statement_types = statement_types.append("delete,");
		}
		if (currAttributes.isUpdate())
		{
			statement_types = statement_types.append("update,");
		}
		if (currAttributes.isSelect())
		{
			statement_types = statement_types.append("select,");
		}
		if (currAttributes.isIndex())
		{
			statement_types = statement_types.append("index,");
		}
		
		
		bindings[3]=quoteLiteral(bindings[3]);
		bindings[4]=quoteLiteral(bindings[4]);
		bindings[5]=statement_types.toString();
		if (currAttributes.isCheckOption())
		{
			bindings[6]="TRUE";
		}
		else
		{
			bindings[6]="FALSE";
		}
		if (currAttributes.isEnable())
		{
			bindings[7]="TRUE";
		}
		else
		{
			bindings[7]="FALSE";
		}
		// static_policy is always FALSE here.
		bindings[8]="FALSE";
		// policy_type sits unquoted in the template, so the value must pass the identifier check
		// before it is appended; DYNAMIC gives dbms_rls.DYNAMIC.
		bindings[9]="dbms_rls."+ checkIdentifier(currAttributes.getPolicyTargetType());
		if (currAttributes.isLongPredicate())
		{
			bindings[10]="TRUE";
		}
		else
		{
			bindings[10]="FALSE";
		}
		
		StringBuffer security_rel_cols = new StringBuffer("");
		String columName = "";
		// Each displayed entry is appended with a trailing comma, so SAL and COMM give
		// "SAL,COMM,"; an empty list yields an empty string.
		ArrayList dispAdmins = (ArrayList) policy.getPolicyAdmins().getDisplayedList();
		if(dispAdmins.size()>0)
		{
			for(int i=0;i<dispAdmins.size();i++)
			{
				security_rel_cols = security_rel_cols.append(((String)dispAdmins.get(i))+ ",");
			}
			
		}
		bindings[11]=quoteLiteral(security_rel_cols.toString());
		
		// Masking selects dbms_rls.ALL_ROWS for sec_relevant_cols_opt; otherwise the unquoted
		// keyword NULL is used.
		if (currAttributes.isMasking())
		{
			bindings[12]="dbms_rls.ALL_ROWS";
		}
		else
		{
			bindings[12]="NULL";
		}

		policyCreateSql  = doSubs(policyCreateSql , bindings);
		System.out.println("-----!!!!!!!!!!!! inside getCreateSQLs policyCreateSql :" + policyCreateSql );
		
		createSqls.add(policyCreateSql);
		
		// The Vector always holds exactly one statement.
		return createSqls;
	}

	/**
	 * Doubles each single quote so the value stays inside its quoted literal, so O'Brien becomes
	 * O''Brien; null is returned as null.
	 */
	private static String quoteLiteral(String value)
	{
		return (value == null) ? null : value.replaceAll("'", "''");
	}

	/**
	 * Accepts only text that starts with a letter followed by letters, digits, _, $ or #; anything
	 * else throws IllegalArgumentException, so "DYNAMIC;" is rejected.
	 */
	static String checkIdentifier(String value)
	{
		String text = String.valueOf(value);
		if (!text.matches("[A-Za-z][A-Za-z0-9_$#]*"))
		{
			throw new IllegalArgumentException("Invalid policy type: " + text);
		}
		return text;
	}

}
