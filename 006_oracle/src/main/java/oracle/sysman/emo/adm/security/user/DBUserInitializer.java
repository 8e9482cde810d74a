/*
 * Loads an existing database user's settings from the data dictionary into a UserAttributes, then
 * lets the grantee superclass add its own data. initializeGeneral reads the account row and may
 * rewrite attribute.name without quotes, and initializePasswordverify compares against the profile
 * it stored, so initializeGeneral runs first wherever they are called together. The quota and
 * proxy readers fill lists that are cleared and rebuilt on each call. getInstance creates one
 * instance on first use and returns it after that. Every SQL failure is rethrown as
 * AdminObjectException except one from the second quota query, which keeps the quotas already
 * read.
 */
package oracle.sysman.emo.adm.security.user;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.security.DBGranteeInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBUserInitializer
	extends DBGranteeInitializer
{

	// Singleton, only implementation.
	private static DBUserInitializer s_instance = null;

    public static  DBUserInitializer getInstance()
	{
		if (s_instance == null)
		{
			s_instance = new DBUserInitializer();
		}

		return s_instance;
	}

    private DBUserInitializer()
	{

	}

    /**
     * This implements the initalization of the attribute parameter.
     * @param attribute the attrbute to initialize
     * @param conn the database connection to retrieve init information
     * @param initFlag the flags that should specify the init operation
     * @throws AdminObjectException
     */
	public void initialize(Attributes attribute, EMConnection conn, int initFlag)
		throws AdminObjectException
	{
		// The cast requires a UserAttributes; any other Attributes type throws ClassCastException.
		UserAttributes attr = (UserAttributes) attribute;

		// Flags are bit masks. With initFlag 0x401 both the account and password-check reads and
		// the oldPassword reset run; with 0x400 alone only the reset runs. The superclass call
		// runs in every case.
		if ((initFlag & 1) > 0)
		{
			initializeGeneral(attr, conn);
			initializePasswordverify(attr, conn);
		}
		if ((initFlag & 0x400) > 0)
		{
			attr.oldPassword = "";
		}
		super.initialize(attribute, conn, initFlag);
	}

        /** Initialize the user attribute with information retrived from the
         * database.
         * @param attribute the attribute to initialize
         * @param conn the database connection to retrieve init information
         * @throws AdminObjectException
         */

    public void initialize(Attributes attribute, EMConnection conn)
		throws AdminObjectException
	{
		UserAttributes attr = (UserAttributes) attribute;

		// Order matters: this call may strip quotes from attribute.name, which the quota and proxy
		// queries then bind, and it sets profileType, which initializePasswordverify reads.
		initializeGeneral(attr, conn);
		initializePasswordverify(attr, conn);
		initializeQuotas(attr, conn);
		initializeProxies(attr, conn);
		super.initialize(attribute, conn);
	}

    /**
     * This function initializes the quota list of the attribute parameter by
     * invoking the usage of two consecutive SQL queries.
     * @param attribute The user attribute to initialize
     * @param conn The database connection to use
     * @throws AdminObjectException
     * <br>Caused by: the first SQL query has failed
     */

    private void initializeQuotas(UserAttributes attribute, EMConnection conn)
		throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			// Single-pass loop: the break after the rows ends it, and i only supplies bind index
			// 1.
			for (int i = 1,j; ;)
			{
				stmt =
					conn.prepareStatement(
						"SELECT tablespace_name, max_bytes FROM dba_ts_quotas where username = ? and max_blocks != 0");
				stmt.setString(i++,attribute.name);

				result = stmt.executeQuery();
				// The list is emptied only after the query succeeds, so a failing query leaves the
				// earlier quotas in place.
				attribute.quotaList.removeAllElements();

				while (result.next())
				{
					QuotaItem quota = new QuotaItem();

					quota.tablespace = result.getString(1);
					long maxBytes = result.getLong(2);

					// A max_bytes of -1 marks an unlimited quota and is kept as size -1 with no
					// unit set.
					if (maxBytes == -1)
					{
						quota.size = -1;
					}
					else
					{
						//Setting Quota size in KB.
						quota.size = (int) (maxBytes / 1024);
						// The division above truncates: 10485760 bytes become 10240 and 1500 bytes
						// become 1; unit code 2 goes with this KB value.
						quota.sizeUnit = 2;
					}
					attribute.quotaList.insertElement(quota);
				}
				break;
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		/* Try to initialize the tablespace quotas to 'NONE'
		   for all the tablespaces that are not part of dba_ts_quotas.
	   	*/
        try
		{
		    // Runs after the first statement is closed. Every valid tablespace without a quota row
		    // is added with size 0 and unit code 3, so each such tablespace appears once in the
		    // list.
		    bool_for_statement:for(int i=1 ,j=1; ;)
			{
		        //take all the tablespace that are not invalid.
				stmt =
					conn.prepareStatement(
						"SELECT tablespace_name FROM sys.dba_tablespaces WHERE STATUS != 'INVALID' ORDER BY tablespace_name");
				result = stmt.executeQuery();

                boolean contains = false;

				while (result.next())
				{
					QuotaItem quota = new QuotaItem();

					quota.tablespace = result.getString(1);
					quota.size = 0;
					quota.sizeUnit=3;

					/* scan attribute.quotaList and skip the tablespace
					   if a quota for it is already present.
					*/

					for(j=0;j<attribute.quotaList.size();j++)
					{
					    // Names are matched ignoring case, so a quota row for USERS also covers
					    // users; the search is linear over the list for each tablespace.
					    if(((QuotaItem) attribute.quotaList.elementAt(j)).tablespace.
							equalsIgnoreCase(quota.tablespace))
						{
						    contains =true;
							break;
						}
					}

					if(!contains){
	   				    attribute.quotaList.insertElement(quota);
					}

					// Reset for the next tablespace, since a stale true would skip it.
					contains=false;

				}

				break;
			}
		}
		catch (SQLException e)
		{
			// keep the quotas read so far and just return
		    return;
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

    //Derive all the relative information about the proxies.
    private void initializeProxies(UserAttributes attribute, EMConnection conn)
		throws AdminObjectException
	{
		PreparedStatement stmt = null;
	    ResultSet result = null;
	    ResultSet presult = null;

		try
		{
			for (int i = 1; ;)
			{
				// Rows where this user is the client fill proxyUsersList; the second query
				// reverses the roles to fill usersProxiedForList.
				stmt = conn.prepareStatement("SELECT proxy from proxy_users WHERE client = ?");
				stmt.setString(i++,attribute.name);

				result = stmt.executeQuery();
				attribute.proxyUsersList.removeAllElements();

				while (result.next())
				{
					ProxyUserItem pr = new ProxyUserItem();
					pr.name = result.getString(1);
					attribute.proxyUsersList.insertElement(pr);
			 	}
                // The first statement is closed here because stmt is reused for the second query,
                // and the finally block closes only the final statement, the first result set and
                // presult.
                try
				{
				   if (stmt != null)
				      stmt.close();
				}
				catch (SQLException e)
				{
				}

				break;
			}

		    for(int i = 1 ;;)
			{
			    stmt = conn.prepareStatement(
								  "SELECT client FROM sys.proxy_users WHERE proxy = ?");
			   stmt.setString(i++,attribute.name);

	            presult = stmt.executeQuery();
 	            attribute.usersProxiedForList.removeAllElements();

	            while (presult.next())
				{
		           ProxyUserItem pr = new ProxyUserItem();
				   pr.name = presult.getString(1);
				   attribute.usersProxiedForList.insertElement(pr);
				}

				break;
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
			JDBCUtil.close(presult);
		}
	}


    // initializeGeneral-1
	private void initializeGeneral(UserAttributes attribute, EMConnection conn)
		throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			for (int i = 1; ;)
			{
				// A null connection becomes an SQLException with no message, which is rethrown
				// below as an AdminObjectException built from that null message.
				if (conn == null)
				{
					throw new SQLException();
				}
				stmt = conn.prepareStatement(getPasswordInitSQL());
				// A quoted name such as "\"Scott\"" is bound as Scott and also stored back
				// unquoted, so later queries and callers see the plain name; only the first and
				// last characters are dropped.
				if (attribute.name.startsWith("\""))
				{
					String unquotedName = attribute.name.substring(1,(attribute.name.length() - 1));
					stmt.setString(i++,unquotedName);
					attribute.name = unquotedName;
				}
				else
				{
					stmt.setString(i++,attribute.name);
				}
				result = stmt.executeQuery();
				// Only the first row is used; with no matching user the attributes stay as they
				// were.
				if (result.next())
				{
					initializeGeneral(result, attribute, conn);
				}
				break;
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

    // initializeGeneral-2
	private static void initializeGeneral(ResultSet result, UserAttributes current, EMConnection conn)
			throws AdminObjectException
	{
		try
		{

			boolean _bDBVersion80OrHigher = conn.isVersionEqualOrHigher("8.0");


			// first, set up the authentication type

			String text = result.getString(1);
			// Columns are read by position, so the select list in getPasswordInitSQL must keep its
			// order; column 1 is checked for the markers GLOBAL and EXTERNAL.
			if (text == null)
			{
				text = "";
			}
			if (text.trim().equals("GLOBAL"))
			{
				current.authenticationType = 2;
				current.dnName = result.getString(7);
			}
			else if (text.trim().equals("EXTERNAL"))
			{
				current.authenticationType = 1;
			}
			else
			{
				// Any other value, including null, counts as password authentication; the real
				// password is not loaded, only a masked placeholder in both password fields.
				current.authenticationType = 0;
				current.password = "********";
				current.confirmePassword = current.password;
				current.oldPassword = "";
			}

			current.defaulttablespace = result.getString(2);
			current.temptablespace = result.getString(3);

			current.profileType = result.getString(4);

			if (_bDBVersion80OrHigher)
			{
				String acctStatus = result.getString(5);
				// account_status can combine states: "EXPIRED & LOCKED" sets LOCK and EXPIRE,
				// while "OPEN" gives UNLOCK and an empty expiry flag.
				if (acctStatus.indexOf("LOCKED") != -1)
				{
					current.status = "LOCK";
				}
				else
				{
					current.status = "UNLOCK";
				}
				if (acctStatus.indexOf("EXPIRED") != -1)
				{
					current.expirepassword = "EXPIRE";
				}
				else
				{
					current.expirepassword = "";
				}
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
	}

	/**
	 * Subclasses may supply other SQL, but it must bind one username and return these seven
	 * columns in this order.
	 */
	protected String getPasswordInitSQL()
	{
		return "SELECT password, default_tablespace, temporary_tablespace, profile, account_status, expiry_date, external_name FROM sys.dba_users WHERE username = ?";
	}

	private void initializePasswordverify(UserAttributes current, EMConnection conn)
		throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		// Stays -1 only until a check decides; after the three steps it is always 0 or 1 unless a
		// query fails.
		int passwordverifyType = -1;

		try
		{
			for (int i = 1; ;)
			{
				if (conn == null)
				{
					throw new SQLException();
				}
				// The session user is found by taking one sid from v$mystat and its username from
				// v$session.
				stmt = conn.prepareStatement("SELECT privilege FROM sys.dba_sys_privs WHERE privilege = 'ALTER USER' AND grantee = ( SELECT username FROM v$session WHERE sid IN   ( SELECT sid FROM v$mystat WHERE rownum < 2)   AND rownum < 2 )");

				result = stmt.executeQuery();

				if (result.next())
				{
					//the session user has a direct grant of the "Alter User" privilege
					passwordverifyType = 1;
				}
				break;
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
		if (passwordverifyType == -1)
		{
			try
			{
				for (int i = 1; ;)
				{
					if (conn == null)
					{
						throw new SQLException();
					}
					// Looks only at roles granted directly to the session user, reading the grant
					// tables under sys.
					stmt = conn.prepareStatement("SELECT spm.name FROM sys.system_privilege_map spm, sys.sysauth$ sa, sys.user$ u WHERE spm.name = 'ALTER USER' AND sa.grantee#=u.user# AND  sa.privilege#=spm.privilege AND  u.name IN ( SELECT granted_role FROM sys.dba_role_privs WHERE grantee =  ( SELECT username FROM v$session WHERE sid IN   ( SELECT sid FROM v$mystat WHERE rownum < 2)    AND rownum < 2 )) GROUP BY spm.name");

					result = stmt.executeQuery();

					if (result.next())
					{
						//the session user has the "Alter User" privilege through a role
						passwordverifyType = 1;
					}
					break;
				}
			}
			catch (SQLException e)
			{
				throw new AdminObjectException(e.getMessage());
			}
			finally
			{
				JDBCUtil.close(stmt, result);
			}
		}
		if (passwordverifyType == -1)
		{
			// check whether the user's profile has a password verify function
			try
			{
				String profileType = null;
				String passwordverifyfunc = null;
				String defaultpasswordverifyfunc = null;
				String currentpasswordverifyfunc = null;

				for (int i = 1; ;)
				{
					if (conn == null)
					{
						throw new SQLException();
					}
					// Scans every profile's verify-function limit once, keeping the DEFAULT
					// profile's value and the value for the profile stored by initializeGeneral.
					stmt = conn.prepareStatement("SELECT profile, limit FROM sys.dba_profiles WHERE resource_name = 'PASSWORD_VERIFY_FUNCTION'");

					result = stmt.executeQuery();

					while (result.next())
					{
						profileType = result.getString(1);
						passwordverifyfunc = result.getString(2);
						if (profileType.equals("DEFAULT"))
						{
							defaultpasswordverifyfunc = passwordverifyfunc;
						}
						if (profileType.equals(current.profileType))
						{
							currentpasswordverifyfunc = passwordverifyfunc;
						}
					}
					passwordverifyType = 1;
					// A result of 0 means the user's profile has a verify function: either a named
					// function, or DEFAULT when the DEFAULT profile names one. A limit of DEFAULT
					// with a DEFAULT profile limit of NULL gives 1, as does a profile absent from
					// the rows.
					if (currentpasswordverifyfunc != null && !"NULL".equals(currentpasswordverifyfunc) &&
						(!"DEFAULT".equals(currentpasswordverifyfunc) ||
						  (defaultpasswordverifyfunc != null && !"NULL".equals(defaultpasswordverifyfunc))))
					{
						passwordverifyType = 0;
					}
					break;
				}
			}
			catch (SQLException e)
			{
				throw new AdminObjectException(e.getMessage());
			}
			finally
			{
				JDBCUtil.close(stmt, result);
			}
		}

		current.passwordverifyType = passwordverifyType;
	}
}
