package oracle.sysman.emo.adm.security.audit;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This class extends EMObjectInitializer to allow initialization
 * of DBAudit attributes.
 */

public class DBAuditInitializer extends EMObjectInitializer{

	/**
	 * Created on the first call to getInstance and reused after that.
	 */
	private static DBAuditInitializer s_instance = null;

	public static DBAuditInitializer getInstance(){
		if(s_instance == null){
			s_instance = new DBAuditInitializer();
		}
		return s_instance;
	}


	/**
	 * Private constructor
	 */
	private DBAuditInitializer() {}

	/**
	 * Initializes the audit attributes.
	 *
	 * @param   attribute  Attribute which is AuditAttributes
	 * @param	conn   Emconnection containing the database connection.
	 *
	 */
	public void initialize(Attributes  attribute, EMConnection  conn,  int initFlag)
		throws AdminObjectException{

		// Both overloads do the same work. The attributes must be AuditAttributes, or the cast
		// throws ClassCastException.
		AuditAttributes attr = (AuditAttributes)attribute;

		initializeGeneral(attr, conn);
	}


	/**
	 * Initializes the audit attributes.
	 *
	 * @param   attribute  Attribute which is AuditAttributes
	 * @param	conn   Emconnection containing the database connection.
	 */

	public void initialize(Attributes  attribute, EMConnection conn)
			throws AdminObjectException{

		AuditAttributes attr = (AuditAttributes)attribute;
		initializeGeneral(attr, conn);
	}

	/*
	    * Retrieves audit option information from the database.
	    */
	private static void  initializeGeneral(Attributes attribute, EMConnection conn)
				throws AdminObjectException
	{

		AuditAttributes auditAttr = (AuditAttributes)attribute;
		PreparedStatement	stmt  =   null;
		OracleCallableStatement cstmt =   null;
		ResultSet 		result 	   =   null;

		try {

			// A missing connection is turned into an SQLException so that the catch below reports
			// it as an AdminObjectException, like any query failure.
			if(conn==null){
				throw  new SQLException();
			}

			/* Retrieve audit_trail parameter from the database */
			String strsql = "SELECT value from v$parameter WHERE name='audit_trail'";
			stmt = conn.prepareStatement(strsql);
			// If the parameter row is missing, the field keeps its previous value.
			result = stmt.executeQuery();

			// Set the 'audit_trail' option
			if (result.next())
				auditAttr.m_auditTrail = result.getString(1);
			// Each statement is closed before the variable is reused, because the finally block
			// closes only the last one assigned.
			JDBCUtil.close(stmt, result);

			// Retrieve audit_sys_operations parameter from the database
			strsql = "SELECT value from v$parameter WHERE name='audit_sys_operations'";
			stmt = conn.prepareStatement(strsql);
			result = stmt.executeQuery();

			// Set the 'audit_sys_op' option
			if (result.next())
				auditAttr.m_auditSysOp = result.getString(1);
			JDBCUtil.close(stmt, result);

			// Retrieve audit_file_dest parameter from the database
			strsql = "SELECT value from v$parameter WHERE name='audit_file_dest'";
			stmt = conn.prepareStatement(strsql);
			result = stmt.executeQuery();

			// Set the 'audit_file_dest' option
			if (result.next())
				auditAttr.m_auditFileDest = result.getString(1);
			JDBCUtil.close(stmt, result);

			// Counts, for each column of all_def_audit_opts, the rows whose value is not '-/-'.
			String pkg_entry =
				"   select count(*) into alt from      (select alt from all_def_audit_opts where alt != '-/-');"+
                "   select count(*) into aud from      (select aud from all_def_audit_opts where aud != '-/-');"+
                "   select count(*) into com from      (select com from all_def_audit_opts where com != '-/-');"+
                "   select count(*) into del from      (select del from all_def_audit_opts where del != '-/-');"+
                "   select count(*) into gra from      (select gra from all_def_audit_opts where gra != '-/-');"+
                "   select count(*) into ind from      (select ind from all_def_audit_opts where ind != '-/-');"+
                "   select count(*) into ins from      (select ins from all_def_audit_opts where ins != '-/-');"+
                "   select count(*) into loc from      (select loc from all_def_audit_opts where loc != '-/-');"+
                "   select count(*) into ren from      (select ren from all_def_audit_opts where ren != '-/-');"+
                "   select count(*) into sel from      (select sel from all_def_audit_opts where sel != '-/-');"+
                "   select count(*) into upd from      (select upd from all_def_audit_opts where upd != '-/-');"+
                "   select count(*) into exe from      (select exe from all_def_audit_opts where exe != '-/-');";

			// The single bind returns the sum of all counts, including fbk.
			String pkg_exit = "   ? := alt+aud+com+del+gra+ind+ins+loc+ren+sel+upd+exe+fbk; end;";
			// gt10g must be set before the fbk query runs. fbk starts at 0 so the final sum stays
			// defined when the fbk column is not queried.
			String pkg_exit_10g = "   if(version >= 10) then     gt10g := TRUE;   else     gt10g := FALSE;   end if;"+
			"   fbk := 0;";
			// the fbk column is only queried on 10g and later
			String pkg_fbk = "   if( gt10g = TRUE ) then"+
			"     select count(*) into fbk from        (select fbk from all_def_audit_opts where fbk != '-/-');"+
			"   end if;";

			String pkg_body = "declare"+
				"   alt number;"+
				"   aud number;"+
				"   com number;"+
				"   del number;"+
				"   gra number;"+
				"   ind number;"+
				"   ins number;"+
				"   loc number;"+
				"   ren number;"+
				"   sel number;"+
				"   upd number;"+
				"   exe number;"+
				"   fbk number;"+
				"   str_version varchar2(32);"+
				"   version number;"+
				"   gt10g BOOLEAN;"+
				" begin"+
				"   select version into str_version from v$instance;"+
			    "   version := substr(str_version, 1,2);";

			// The order is fixed: declarations and begin, then the version flag and fbk reset,
			// then the counts, then the fbk count, and finally the sum together with "end;".
			String pkg = pkg_body+pkg_exit_10g+pkg_entry+pkg_fbk+pkg_exit;

			cstmt = (OracleCallableStatement) conn.prepareCall(pkg);
			cstmt.clearParameters();

			// Index 1 is the only placeholder in the block, and it is the sum set in pkg_exit.
			cstmt.registerOutParameter(1, Types.NUMERIC);

			cstmt.execute();

			auditAttr.m_numDefAudOpts = cstmt.getInt(1);

			// Close the cstmt
			JDBCUtil.close(cstmt);

			// Retrieve number of objs that are being audited
			strsql = "SELECT count(*) from sys.dba_obj_audit_opts";
			stmt = conn.prepareStatement(strsql);
			result = stmt.executeQuery();
			// Set the number of Audit Objects that exist
			if (result.next())
				auditAttr.m_iNumAuditObjs = result.getInt(1);
			JDBCUtil.close(stmt, result);

			// Retrieve number of privs that are being audited
			strsql = "SELECT count(*) from sys.dba_priv_audit_opts";
			stmt = conn.prepareStatement(strsql);
			result = stmt.executeQuery();
			// Set the number of Audit privs that exist
			if (result.next())
				auditAttr.m_iNumAuditPrivs = result.getInt(1);
			JDBCUtil.close(stmt, result);

            // Retrieve number of stmts that are being audited
            strsql = "SELECT count(*) from sys.dba_stmt_audit_opts where audit_option not in  (select name from system_privilege_map)";
            // Options whose names appear in system_privilege_map are left out, so they are not
            // counted here as statements.
            stmt = conn.prepareStatement(strsql);
            result = stmt.executeQuery();
            // Set the number of Audit stmts that exist
            if (result.next())
                auditAttr.m_iNumAuditStmts = result.getInt(1);
            JDBCUtil.close(stmt, result);
		}
		catch(SQLException e){
			// Only the message of the SQLException is carried into the AdminObjectException.
			throw new AdminObjectException(e.getMessage());
		}
		finally {
			// Runs after both success and failure to release whatever statements were assigned
			// last.
			JDBCUtil.close(cstmt);
			JDBCUtil.close(stmt, result);
		}
	}
}
