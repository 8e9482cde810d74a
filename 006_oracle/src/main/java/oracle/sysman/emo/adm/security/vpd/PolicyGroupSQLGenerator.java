/*
 * Turns a policy group's attributes into DBMS_RLS PL/SQL blocks. getCreateSQLs returns one
 * create_policy_group block, followed by one add_grouped_policy block for each policy in the
 * current list. getEditSQLs compares the original and current policy lists: it emits
 * add_grouped_policy blocks for policies that are new, then drop_grouped_policy blocks for
 * policies that were removed. getDropSQLs returns null. The schema and object come from splitting
 * the "SCHEMA.OBJECT" string on its dot, and doSubs fills each template from a bindings array in
 * placeholder order.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

import org.apache.log4j.Category;

public class PolicyGroupSQLGenerator extends DBObjectSQLGenerator
{
	private static final Category s_log = Category.getInstance("emo.security.vpd");

	/**
	 * Constructor
	 *
	 */
	public PolicyGroupSQLGenerator()
	{
	}

	/**
	 * No drop SQLs are generated for a policy group.
	 *
	 * @param obj - this is the Policy Group DBObject
	 *
	 * @return null
	 */
	public Vector getDropSQLs(final DBObject obj)
	{
		// Callers receive null, not an empty Vector, and must check for it.
		return null;

	}


	/**
	 * Returns a list of SQLs to create the policy group
	 *
	 * @param obj - this is the Policy Group object
	 *
	 * @return Vector
	 */
	public Vector getCreateSQLs(final BaseAdminObject obj)
	{
		System.out.println("!!!!!!!!!!!!!! inside " + "getCreateSQLs ");
		Vector createSqls = new Vector();
		// obj must be a PolicyGroup whose current attributes are PolicyGroupAttributes, otherwise
		// these casts throw ClassCastException.
		PolicyGroup policyGroup = (PolicyGroup)obj;
		PolicyGroupAttributes currAttributesPolicyGroup = (PolicyGroupAttributes)policyGroup.getCurrentAttributes();

		System.out.println("%%%%%%%%%%%% getCreateSQLs(BaseAdminObject object)  POLICYGROUP  :" + policyGroup);
		System.out.println("%%%%%%%%%%%% getCreateSQLs(BaseAdminObject object)  currAttributesPolicyGroup  :" + currAttributesPolicyGroup);



		// ADD POLICY GROUP
		String policyGroupAddSql = "begin dbms_rls.create_policy_group (object_schema => '%s', object_name => '%s', policy_group => '%s');  end; ";
		String[] policyGroupAddSqlBindings = new String[3];
		String objSchemaName = currAttributesPolicyGroup.getObjectSchemaName();
		System.out.println("!!!!!!!!!!!!!! inside " + "objectSchemaName: " + objSchemaName);

		// These stay empty unless the split below yields exactly two parts.
		String objectName = "";
		String schemaName = "";

		// "HR.EMPLOYEES" gives schema HR and object EMPLOYEES. A value without a dot, or with
		// three parts such as "A.B.C", leaves both names empty. A null string makes the
		// StringTokenizer constructor throw NullPointerException.
		StringTokenizer st = new StringTokenizer(objSchemaName,".");

		if(st.countTokens() == 2)
		{
			schemaName =  st.nextToken();
			objectName = st.nextToken();
		}

		System.out.println("!!!!!!!!!!!!!! inside " + "getCreateSQLs " + "schemaName " + schemaName);
		System.out.println("!!!!!!!!!!!!!! inside " + "getCreateSQLs " + "objectName " + objectName);

		System.out.println("!!!!!!!!!!!!!! inside " + "getCreateSQLs " + "policyname " + currAttributesPolicyGroup.getPolicyGroupName());

		// The slots follow the template's placeholder order: schema, object, group name.
		policyGroupAddSqlBindings[0] = BeanUtils.addQuotes(schemaName);
		policyGroupAddSqlBindings[1] = BeanUtils.addQuotes(objectName);
		policyGroupAddSqlBindings[2] = BeanUtils.addQuotes(currAttributesPolicyGroup.getPolicyGroupName());
		policyGroupAddSql = doSubs(policyGroupAddSql,policyGroupAddSqlBindings);

		System.out.println("-----!!!!!!!!!!!! inside getCreateSQLs policyCreateSql :" + policyGroupAddSql );
		// The group block goes first in the Vector, so it is created before any add_grouped_policy
		// block that names it.
		createSqls.add(policyGroupAddSql);



		// ADD POLICIES TO GROUP
		for (int i = 0; i< currAttributesPolicyGroup.getPolicyList().size(); i++)
		{
			Policy pol = (Policy)currAttributesPolicyGroup.getPolicyList().get(i);
			// Each list element must be a Policy, and its own current attributes supply the
			// per-policy values.
			PolicyAttributes currAttributesPolicy = (PolicyAttributes)pol.getCurrentAttributes();

			//begin  dbms_rls.add_grouped_policy (OBJECT_SCHEMA => 'HR', OBJECT_NAME => 'EMPLOYEES', POLICY_GROUP => 'G1', POLICY_NAME => 'POLICY_4', FUNCTION_SCHEMA => 'SCOTT', POLICY_FUNCTION => 'LAB1_4', STATEMENT_TYPES => 'INSERT', UPDATE_CHECK => TRUE, ENABLE => FALSE);end;

			String policyGroupAddGroupedSql = "begin dbms_rls.add_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s', function_schema => '%s', policy_function => '%s', statement_types => '%s' , update_check => %s , enable => %s , static_policy =>  %s , policy_type => %s , long_predicate => %s );  end; ";
			String[] policyGroupAddSqlBindingsGrouped = new String[12];
			policyGroupAddSqlBindingsGrouped[0] = BeanUtils.addQuotes(schemaName);
			policyGroupAddSqlBindingsGrouped[1] = BeanUtils.addQuotes(objectName);
			policyGroupAddSqlBindingsGrouped[2] = BeanUtils.addQuotes(currAttributesPolicyGroup.getPolicyGroupName());
			policyGroupAddSqlBindingsGrouped[3] = BeanUtils.addQuotes(currAttributesPolicy.getPolicyName());

			String policyOwnerAndFunction = currAttributesPolicy.getPolicyOwnerAndFunction();

			String policyFunction = "";
			String policyFunctionOwner = "";



			// Split the same way as the object: "SCOTT.LAB1_4" gives owner SCOTT and function
			// LAB1_4, and any other shape leaves both empty.
			StringTokenizer st1 = new StringTokenizer(policyOwnerAndFunction, ".");

			if(st1.countTokens() == 2)
			{
				policyFunctionOwner = st1.nextToken();
				policyFunction = st1.nextToken();
			}


			policyGroupAddSqlBindingsGrouped[4] = BeanUtils.addQuotes(policyFunctionOwner);
			policyGroupAddSqlBindingsGrouped[5] = BeanUtils.addQuotes(policyFunction);



			// Types are appended in a fixed order (insert, delete, update, select, index), each
			// followed by a comma. For example, insert and select give "insert,select,". With no
			// type chosen the value is an empty string.
			StringBuffer statement_types = new StringBuffer("");

			if(currAttributesPolicy.isInsert())
			{
				statement_types = statement_types.append("insert,");
			}
			if(currAttributesPolicy.isDelete())
			{
				statement_types = statement_types.append("delete,");
			}
			if(currAttributesPolicy.isUpdate())
			{
				statement_types = statement_types.append("update,");
			}
			if(currAttributesPolicy.isSelect())
			{
				statement_types = statement_types.append("select,");
			}
			if(currAttributesPolicy.isIndex())
			{
				statement_types = statement_types.append("index,");
			}

			// This value is placed inside the quoted placeholder as-is, without addQuotes.
			policyGroupAddSqlBindingsGrouped[6] = statement_types.toString();


			// Slots 7, 8, 9 and 11 hold bare PL/SQL boolean literals, which fill unquoted
			// placeholders.
			if(currAttributesPolicy.isCheckOption())
			{
				policyGroupAddSqlBindingsGrouped[7] = "TRUE";
			}
			else
			{
				policyGroupAddSqlBindingsGrouped[7] = "FALSE";
			}


			if(currAttributesPolicy.isEnable())
			{
				policyGroupAddSqlBindingsGrouped[8] = "TRUE";
			}

			else
			{
				policyGroupAddSqlBindingsGrouped[8] = "FALSE";
			}


			// static_policy is always FALSE; policy_type is the policy's own type, checked as in
			// PolicySQLGenerator, or dbms_rls.STATIC when the policy was given none.
			policyGroupAddSqlBindingsGrouped[9] = "FALSE";

			// For a non-null target type, the checked value is appended after "dbms_rls." to name
			// a package constant, and it fills the unquoted policy_type placeholder.
			policyGroupAddSqlBindingsGrouped[10] = (currAttributesPolicy.getPolicyTargetType() == null) ? "dbms_rls.STATIC"
				: "dbms_rls." + PolicySQLGenerator.checkIdentifier(currAttributesPolicy.getPolicyTargetType());


			if(currAttributesPolicy.isLongPredicate())
			{
				policyGroupAddSqlBindingsGrouped[11] = "TRUE";
			}

			else
			{
				policyGroupAddSqlBindingsGrouped[11] = "FALSE";
			}

			// The twelve bindings replace the twelve placeholders in order.
			policyGroupAddGroupedSql = doSubs(policyGroupAddGroupedSql,policyGroupAddSqlBindingsGrouped);

			createSqls.add(policyGroupAddGroupedSql);


		}

		// The Vector holds one create block plus one block per policy, in the order they should
		// run.
		return createSqls;
	}//EOF method

	/**
	 * Returns a list of SQLs to edit the Policy Group
	 *
	 * @param obj - this is the Policy Group object
	 *
	 * @return Vector
	 */
	public Vector getEditSQLs(final BaseAdminObject obj)
	{
		if (s_log.isDebugEnabled()) s_log.debug("PolicySQLGenerator.getEditSQLs: IN");

		Vector editSqls = new Vector();

		PolicyGroup policyGroup = (PolicyGroup)obj;

		System.out.println("%$%$%$%$%$$%%  getEditSQLs policyGroup:" + policyGroup);
		PolicyGroupAttributes currAttributesPolicyGroup = (PolicyGroupAttributes)policyGroup.getCurrentAttributes();

		// The group's schema and object are split exactly as in getCreateSQLs, and every add and
		// drop block below uses them.
		String objSchemaName = currAttributesPolicyGroup.getObjectSchemaName();
		System.out.println("!!!!!!!!!!!!!! inside " + "objectSchemaName: " + objSchemaName);

		String objectName = "";
		String schemaName = "";

		StringTokenizer st = new StringTokenizer(objSchemaName,".");

		if(st.countTokens() == 2)
		{
			schemaName =  st.nextToken();
			objectName = st.nextToken();
		}


		System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object)  POLICYGROUP  :" + policyGroup);


		// currAttributes is read from the same getter as currAttributesPolicyGroup. origAttributes
		// holds the state from before the edit, and the diff is computed between these two.
		PolicyGroupAttributes currAttributes = (PolicyGroupAttributes)policyGroup.getCurrentAttributes();
		PolicyGroupAttributes origAttributes = (PolicyGroupAttributes)policyGroup.getOriginalAttributes();

		System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object)  currAttributes  :" + currAttributes);
		System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object)  origAttributes  :" + origAttributes);

		int curSize = currAttributes.getPolicyList().size();
		int origSize = origAttributes.getPolicyList().size();
		ArrayList curPol = currAttributes.getPolicyList();
		ArrayList origPol = origAttributes.getPolicyList();
		ArrayList addedPol = new ArrayList();
		ArrayList removedPol = new ArrayList();
		Policy pol;

		System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object) curent  size :" + curSize);
		System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object) origPol size :" + origSize);


		// These loops only print both lists and do not affect the result.
		for (int i=0; i<origSize; i++)
		{
			Policy teste = (Policy)origAttributes.getPolicyList().get(i);
			System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object) " + "origPolicy.getPolicyName() :" + i + ": " + teste.getPolicyName());
		}

		for (int i=0; i<curSize; i++)
		{
			Policy teste = (Policy)currAttributes.getPolicyList().get(i);
			System.out.println("%%%%%%%%%%%% getEditSQLs(BaseAdminObject object) " + "currentPolicy.getPolicyName() :" + i + ": " + teste.getPolicyName());
		}


		// FIND OUT ELEMENT THAT IS IN ARRAYLIST A AND NOT IN B

		for (int i = 0; i < origSize; i++)
		{

			// Membership is decided by Policy.equals through contains. A policy in both lists
			// yields no statement, even if its settings changed. For example, original [P1,P2] and
			// current [P2,P3] give removed [P1] and added [P3].
			if(!curPol.contains(origPol.get(i)))
			{
			  removedPol.add(origPol.get(i));
			}
		}

		// FIND OUT ELEMENT THAT IS IN B AND NOT IN ArrayList A

		for (int i = 0 ; i < curSize; i++)
		{
			// A policy that appears twice in the current list but not in the original is added
			// twice here.
			if(!origPol.contains(curPol.get(i)))
			{
			  addedPol.add(curPol.get(i));
			}
		}

		// ADD POLICIES TO GROUP


		for (int i = 0; i< addedPol.size(); i++)
		{
			pol = (Policy)addedPol.get(i);
			PolicyAttributes currAttributesPolicy = (PolicyAttributes)pol.getCurrentAttributes();

			//begin  dbms_rls.add_grouped_policy (OBJECT_SCHEMA => 'HR', OBJECT_NAME => 'EMPLOYEES', POLICY_GROUP => 'G1', POLICY_NAME => 'POLICY_4', FUNCTION_SCHEMA => 'SCOTT', POLICY_FUNCTION => 'LAB1_4', STATEMENT_TYPES => 'INSERT', UPDATE_CHECK => TRUE, ENABLE => FALSE);end;

			String policyGroupAddGroupedSql = "begin dbms_rls.add_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s', function_schema => '%s', policy_function => '%s', statement_types => '%s' , update_check => %s , enable => %s , static_policy =>  %s , policy_type => %s , long_predicate => %s );  end; ";
			String[] policyGroupAddSqlBindingsGrouped = new String[12];
			// Built exactly as in getCreateSQLs: same binding order, same function split and
			// statement-type string, same boolean and policy_type values.
			policyGroupAddSqlBindingsGrouped[0] = BeanUtils.addQuotes(schemaName);
			policyGroupAddSqlBindingsGrouped[1] = BeanUtils.addQuotes(objectName);
			policyGroupAddSqlBindingsGrouped[2] = BeanUtils.addQuotes(currAttributesPolicyGroup.getPolicyGroupName());
			policyGroupAddSqlBindingsGrouped[3] = BeanUtils.addQuotes(currAttributesPolicy.getPolicyName());

			String policyOwnerAndFunction = currAttributesPolicy.getPolicyOwnerAndFunction();

			String policyFunction = "";
			String policyFunctionOwner = "";



			StringTokenizer st1 = new StringTokenizer(policyOwnerAndFunction, ".");

			if(st1.countTokens() == 2)
			{
				policyFunctionOwner = st1.nextToken();
				policyFunction = st1.nextToken();
			}


			policyGroupAddSqlBindingsGrouped[4] = BeanUtils.addQuotes(policyFunctionOwner);
			policyGroupAddSqlBindingsGrouped[5] = BeanUtils.addQuotes(policyFunction);



			StringBuffer statement_types = new StringBuffer("");

			if(currAttributesPolicy.isInsert())
			{
				statement_types = statement_types.append("insert,");
			}
			if(currAttributesPolicy.isDelete())
			{
				statement_types = statement_types.append("delete,");
			}
			if(currAttributesPolicy.isUpdate())
			{
				statement_types = statement_types.append("update,");
			}
			if(currAttributesPolicy.isSelect())
			{
				statement_types = statement_types.append("select,");
			}
			if(currAttributesPolicy.isIndex())
			{
				statement_types = statement_types.append("index,");
			}

			policyGroupAddSqlBindingsGrouped[6] = statement_types.toString();


			if(currAttributesPolicy.isCheckOption())
			{
				policyGroupAddSqlBindingsGrouped[7] = "TRUE";
			}
			else
			{
				policyGroupAddSqlBindingsGrouped[7] = "FALSE";
			}


			if(currAttributesPolicy.isEnable())
			{
				policyGroupAddSqlBindingsGrouped[8] = "TRUE";
			}

			else
			{
				policyGroupAddSqlBindingsGrouped[8] = "FALSE";
			}


			policyGroupAddSqlBindingsGrouped[9] = "FALSE";

			policyGroupAddSqlBindingsGrouped[10] = (currAttributesPolicy.getPolicyTargetType() == null) ? "dbms_rls.STATIC"
				: "dbms_rls." + PolicySQLGenerator.checkIdentifier(currAttributesPolicy.getPolicyTargetType());


			if(currAttributesPolicy.isLongPredicate())
			{
				policyGroupAddSqlBindingsGrouped[11] = "TRUE";
			}

			else
			{
				policyGroupAddSqlBindingsGrouped[11] = "FALSE";
			}

			policyGroupAddGroupedSql = doSubs(policyGroupAddGroupedSql,policyGroupAddSqlBindingsGrouped);

			editSqls.add(policyGroupAddGroupedSql);


		}

		// drop_grouped_policy

		//exec dbms_rls.drop_grouped_policy (OBJECT_SCHEMA => 'HR', OBJECT_NAME => 'EMPLOYEES', POLICY_GROUP => 'G1', POLICY_NAME => 'POLICY_1');

		for (int i = 0; i< removedPol.size(); i++)
		{


			pol = (Policy)removedPol.get(i);
			// A removed policy's name is read from its own current attributes, and the group name
			// from the group's current attributes.
			PolicyAttributes currAttributesPolicy = (PolicyAttributes)pol.getCurrentAttributes();

			// Dropping needs only the four names, with no function or option values.
			String policyGroupRemoveGroupedSql = "begin dbms_rls.drop_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s');  end; ";
			String[] policyGroupRevokeSqlBindingsGrouped = new String[4];
			policyGroupRevokeSqlBindingsGrouped[0] = BeanUtils.addQuotes(schemaName);
			policyGroupRevokeSqlBindingsGrouped[1] = BeanUtils.addQuotes(objectName);
			policyGroupRevokeSqlBindingsGrouped[2] = BeanUtils.addQuotes(currAttributesPolicyGroup.getPolicyGroupName());
			policyGroupRevokeSqlBindingsGrouped[3] = BeanUtils.addQuotes(currAttributesPolicy.getPolicyName());

			policyGroupRemoveGroupedSql = doSubs(policyGroupRemoveGroupedSql,policyGroupRevokeSqlBindingsGrouped);

			editSqls.add(policyGroupRemoveGroupedSql);


		}

		// The Vector is empty when both lists hold the same policies.
		return editSqls;
	}

}
