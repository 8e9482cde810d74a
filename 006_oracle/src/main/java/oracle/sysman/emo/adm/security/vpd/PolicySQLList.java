/*
 * Holds, as constants, the SQL text used by the VPD policy screens. The statements with ? are JDBC
 * queries over dictionary views such as DBA_POLICIES, DBA_POLICY_GROUPS, DBA_SEC_RELEVANT_COLS and
 * DBA_TAB_COLS. Their parameters are LIKE patterns, so % matches anything. The statements with %s
 * are anonymous PL/SQL blocks calling dbms_rls, filled by text substitution: placeholders inside
 * quotes take string values, while bare ones take keywords such as TRUE, FALSE, NULL or a dbms_rls
 * constant.
 */
package oracle.sysman.emo.adm.security.vpd;

public interface PolicySQLList
{

	/**
	 * Policy and object names are uppercased before LIKE, so lowercase letters in those patterns
	 * never match. The join on DBA_OBJECTS keeps only tables, views and synonyms, and XDB-owned
	 * objects and the LBAC_RLSRC policy are excluded.
	 */
	public static final String GET_POLICY_MAIN_PAGE_TABLE = "SELECT t.POLICY_NAME,t.OBJECT_NAME,t.OBJECT_OWNER,s.OBJECT_TYPE,t.POLICY_GROUP,DECODE(ENABLE, 'YES', 1, 'NO', 0) FROM  DBA_POLICIES t, DBA_OBJECTS s WHERE UPPER(t.POLICY_NAME)  LIKE ? AND UPPER(t.OBJECT_NAME) LIKE ? AND t.OBJECT_OWNER LIKE ? AND s.OBJECT_NAME=t.OBJECT_NAME AND s.OWNER=t.OBJECT_OWNER AND s.OBJECT_TYPE IN ('TABLE','VIEW','SYNONYM') AND t.OBJECT_OWNER NOT LIKE 'XDB' AND t.POLICY_NAME NOT LIKE 'LBAC_RLSRC'";
	/**
	 * All three columns are uppercased before comparison, so the bound patterns need uppercase
	 * letters to match.
	 */
	public static final String GET_POLICY_GROUP_MAIN_PAGE_TABLE = "select t.POLICY_GROUP,t.OBJECT_OWNER,t.OBJECT_NAME from DBA_POLICY_GROUPS t where UPPER(t.POLICY_GROUP) LIKE ? AND UPPER(t.OBJECT_OWNER) LIKE ? AND UPPER(t.OBJECT_NAME) LIKE ? ";
	/**
	 * Columns 1 to 16 are read by position in PolicyInitializer; the DECODE columns return 1 for
	 * YES and 0 for NO, and NULL for anything else.
	 */
	public static final String GET_VIEW_POLICY_SQL = "SELECT DISTINCT t.POLICY_NAME,t.OBJECT_NAME,t.POLICY_GROUP,t.POLICY_TYPE, t.ENABLE,t.PF_OWNER,t.PACKAGE,t.FUNCTION,t.LONG_PREDICATE,t.OBJECT_OWNER, DECODE(t.CHK_OPTION, 'YES', 1, 'NO', 0), DECODE(t.SEL, 'YES', 1, 'NO', 0), DECODE(t.INS, 'YES', 1, 'NO', 0), DECODE(t.UPD, 'YES', 1, 'NO', 0), DECODE(t.DEL, 'YES', 1, 'NO', 0), DECODE(t.IDX, 'YES', 1, 'NO', 0) FROM  dba_policies t WHERE t.POLICY_NAME LIKE ? and t.POLICY_GROUP LIKE ? and t.OBJECT_OWNER LIKE ? and t.OBJECT_NAME LIKE ?";
	/**
	 * Matches the policy name exactly, returning owner and object for every object that has a
	 * policy of that name.
	 */
	public static final String GET_OBJECT_AND_SCHEMA_NAME_FOR_DELETE = "SELECT t.OBJECT_OWNER,t.OBJECT_NAME FROM  DBA_POLICIES t WHERE t.POLICY_NAME =?";
	public static final String GET_VIEW_POLICY_GROUP_SQL = "select t.policy_group, t.object_owner, t.object_name from dba_policy_groups t where t.policy_group like ? and t.object_owner like ? and t.object_name like ?";
	public static final String GET_MANAGE_POLICIES_FOR_POLICY_GROUP_TABLE = "select policy_name, enable from dba_policies where Policy_group like ? and OBJECT_OWNER like ? and OBJECT_NAME like ?  ";
	/**
	 * Returns the same column twice on each row.
	 */
	public static final String GET_SECURITY_REL_COLUMNS_FOR_POLICY = "select sec_rel_column,sec_rel_column from DBA_SEC_RELEVANT_COLS where policy_name LIKE ? and object_name LIKE ? and object_owner LIKE ?";


	/**
	 * Thirteen placeholders, filled in order from PolicySQLGenerator's bindings array;
	 * statement_types and sec_relevant_cols are passed as comma lists.
	 */
	public static final String GET_CREATE_POLICY_SQL = "begin dbms_rls.add_policy(object_schema => '%s', object_name => '%s', policy_name => '%s', function_schema => '%s', policy_function => '%s', statement_types => '%s', update_check => %s , enable => %s , static_policy => %s , policy_type =>  %s , long_predicate => %s , sec_relevant_cols => '%s' , sec_relevant_cols_opt => %s );  end; ";
	public static final String GET_COLUMN_LIST = "select column_name from dba_tab_cols where owner like ? and table_name LIKE ?";
	
	/**
	 * All three values are quoted, so they need single quotes doubled before substitution.
	 */
	public static final String DELETE_POLICY = "begin dbms_rls.drop_policy(object_schema => '%s', object_name => '%s', policy_name => '%s');  end; ";
	public static final String DELETE_POLICY_GROUP = "begin dbms_rls.delete_policy_group(object_schema => '%s', object_name => '%s', policy_group => '%s');  end; ";
	/**
	 * The enable flag is bare, so it must be TRUE or FALSE rather than a quoted string.
	 */
	public static final String ENABLE_DISABLE = "begin dbms_rls.enable_policy(object_schema => '%s', object_name => '%s', policy_name => '%s', enable => %s );  end; ";
	
	public static final String GET_CREATE_POLICY_GROUP_SQL = "begin dbms_rls.create_policy_group (object_schema => '%s', object_name => '%s', policy_group => '%s');  end; ";
	/**
	 * Twelve placeholders: the create template without the two relevant column settings, with
	 * policy_group added after the object name.
	 */
	public static final String GET_POLICY_GROUP_ADD_GROUPED_POLICY_SQL = "begin dbms_rls.add_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s', function_schema => '%s', policy_function => '%s', statement_types => '%s' , update_check => %s , enable => %s , static_policy =>  %s , policy_type => %s , long_predicate => %s );  end; ";
	public static final String GET_POLICY_GROUP_REMOVE_GROUPED_POLICY_SQL = "begin dbms_rls.drop_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s');  end; ";
	
	/**
	 * Same text as GET_POLICY_GROUP_REMOVE_GROUPED_POLICY_SQL.
	 */
	public static final String DELETE_GROUPED_POLICY= "begin dbms_rls.drop_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s');  end; ";
	/**
	 * This call names the group parameter group_name, unlike the policy_group used by the other
	 * grouped templates.
	 */
	public static final String ENABLE_DISABLE_GROUPED_POLICY= "begin dbms_rls.enable_grouped_policy(object_schema => '%s', object_name => '%s', group_name => '%s', policy_name => '%s', enable => %s );  end; ";
}
