/*
 * Builds and runs DBMS_AQADM PL/SQL to remove queue subscribers, and builds text that adds or
 * removes subscribers for named propagation. onDelete validates its parameters, gets the statement
 * from getDeleteSQL and runs it with executeDDL. getDeleteSQL reads the oname, ADDRESS, DBLINK,
 * QNAME and QSCHEMA attributes from the context. When a SECURE_USER attribute is present, it hands
 * off to a variant that also disables database access, drops the AQ agent and revokes queue
 * privileges. Every builder fills %s slots in a template from a bindings array through the
 * inherited doSubs. Callers share the instance from the synchronized getInstance.
 */
package oracle.sysman.emo.dist.streams.subscriber;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectCommandMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class SubscriberCommandHandler extends DBObjectCommandHandler
{
	private static final  Category s_log = Category.getInstance("emo.streams");

	private static SubscriberCommandHandler thisInstance = null;

	/**
	 * Constructor
	 */
	private SubscriberCommandHandler()
	{
		super();
	}

	/**
	 * static
	 *
	 * @return instance of the SubscriberCommandHandler
	 */
	public static synchronized SubscriberCommandHandler getInstance()
	{
		if(thisInstance == null)
		{
			thisInstance = new SubscriberCommandHandler();
		}

		return thisInstance;
	}

	/**
	 * Gets the Delete SQL for the passed subscriber
	 *
	 * @param aContext
	 * @return
	 * @throws DBObjectCommandException
	 */
	protected String getDeleteSQL(AdminObjectContext aContext) throws DBObjectCommandException
	{
		// Any non-null SECURE_USER switches to the secure removal path; otherwise a plain
		// remove_subscriber block is built.
		String secureUser = (String) aContext.getContextAttribute("SECURE_USER");
		if(s_log.isDebugEnabled())
		{
			s_log.debug("$$$$ getDeleteSQL: secureUser 1: " + secureUser);
		}
		if(secureUser != null)
		{
			return getDeleteSQLForSecureSubscribers(aContext, secureUser);
		}

		String bindings[] = null;
		// Three slots in order: agent name, agent address and queue name. The agent's protocol is
		// fixed at 0.
		String deleteSQL =
			"declare subscriber sys.aq$_agent; begin subscriber := sys.aq$_agent('%s', '%s', 0); dbms_aqadm.remove_subscriber(queue_name => '%s', subscriber=> subscriber); end; ";
		bindings = new String[3];
		String subscrName = (String) aContext.getContextAttribute("oname");
		String address = (String) aContext.getContextAttribute("ADDRESS");
		String dbLink = (String) aContext.getContextAttribute("DBLINK");
		String qName = (String) aContext.getContextAttribute("QNAME");
		String qSchema = (String) aContext.getContextAttribute("QSCHEMA");

		// the queue schema and name have to be available. Otherwise it is an error
		if(qSchema == null || qName == null)
		{
			// Both queue schema and queue name are required. The message is the
			// PARAMETER_NOT_AVAILABLE entry of DBObjectCommandMsg in the handler's locale.
			throw new DBObjectCommandException(ResourceBundle.getBundle(DBObjectCommandMsg.class.getName(),
																		this.getLocale()).
				getString("PARAMETER_NOT_AVAILABLE"));

		}

		// A null subscriber name becomes the empty string; otherwise the name goes through
		// BeanUtils.prepForSQL.
		bindings[0] = (subscrName == null) ? "" : BeanUtils.prepForSQL(subscrName);
		// @dblink is appended only when both address and dbLink are non-blank, so address Q1 with
		// dbLink REMOTE gives Q1@REMOTE. A blank address yields an empty string and ignores
		// dbLink.
		if(address != null && !address.trim().equals(""))
		{
			if(dbLink != null && !dbLink.trim().equals(""))
			{
				address += "@" + dbLink;
			} //end of if(dbLink!=null.....
			bindings[1] = BeanUtils.prepForSQL(address);
		} //end of if(address!=null ....
		else
		{
			bindings[1] = "";
		}

		// Schema and queue are joined with a dot, then split on dots, and each of the first two
		// tokens goes through addQuotes. Schema S and queue Q give the quoted S, a dot, then the
		// quoted Q.
		String queue_name = qSchema + '.' + qName;
		StringBuffer tempSView = new StringBuffer();
		StringTokenizer strTokenizer = new StringTokenizer(queue_name, ".");
		if(strTokenizer.hasMoreElements())
		{
			tempSView.append(BeanUtils.addQuotes(strTokenizer.nextToken()));
			tempSView.append(".");
		}

		if(strTokenizer.hasMoreElements())
		{
			tempSView.append(BeanUtils.addQuotes(strTokenizer.nextToken()));
		} //end of if(strTokenizer.hasMoreElements().....
		bindings[2] = tempSView.toString();
		deleteSQL = this.doSubs(deleteSQL, bindings);
		if(s_log.isDebugEnabled())
		{
			s_log.debug("SubscriberCommandHandler.getDeleteSQLs:OUT. The SQL is " + deleteSQL);
		}

		return deleteSQL;

	}

	/**
	 * Overridden
	 *
	 * @param con
	 * @param aContext
	 * @return
	 * @throws SQLException
	 * @throws DBObjectCommandException
	 */
	public Object onDelete(EMConnection con, AdminObjectContext aContext) throws SQLException, DBObjectCommandException
	{
		// Order matters: parameters are validated before the SQL is built, and the statement runs
		// only afterwards. Null is returned on success.
		this.validateParameters(con, aContext);

		String stmt = getDeleteSQL(aContext);

		executeDDL(con, stmt);

		return null;
	} //end of onDelete(....

	/**
	 * Gets the SQL to create a subscriber under the Named Propagation Technique Support
	 *
	 * @param schema
	 * @param qName
	 * @param subsName
	 * @return
	 */
	public String getCreateSubsForNPSQL(String schema, String qName, String subsName)
	{
		if(s_log.isDebugEnabled())
		{
			s_log.debug("QueueCommandHandler.getCreateSubsForNPSQL:IN");
		}

		String bindings[] = null;
		// Five slots. Address, rule and transformation are all filled with empty strings.
		String createSQL =
			"declare subscriber sys.aq$_agent; begin subscriber := sys.aq$_agent('%s', '%s', 0); dbms_aqadm.add_subscriber(queue_name => '%s', subscriber=> subscriber, rule=> '%s' , transformation=> '%s'); end; ";

		bindings = new String[5];

		// A null subsName is passed on as null, unlike getDeleteSQL, which uses an empty string.
		bindings[0] = (subsName == null) ? subsName : BeanUtils.prepForSQL(subsName);
		bindings[1] = "";

		String queue_name = schema + '.' + qName;
		StringBuffer tempSView = new StringBuffer();
		StringTokenizer strTokenizer = new StringTokenizer(queue_name, ".");
		if(strTokenizer.hasMoreElements())
		{
			tempSView.append(BeanUtils.addQuotes(strTokenizer.nextToken()));
			tempSView.append(".");
		}

		if(strTokenizer.hasMoreElements())
		{
			tempSView.append(BeanUtils.addQuotes(strTokenizer.nextToken()));
		}

		bindings[2] = tempSView.toString();
		bindings[3] = "";
		bindings[4] = "";

		createSQL = this.doSubs(createSQL, bindings);
		if(s_log.isDebugEnabled())
		{
			s_log.debug("QueueCommandHandler.getCreateSubsForNPSQL:OUT. The SQL is " + createSQL);
		}

		return createSQL;
	}

	/**
	 * Gets the SQL to create a subscriber under the Named Propagation Technique Support for 8.1.7
	 *
	 * @param schema
	 * @param qName
	 * @param subsName
	 * @return
	 */
	public String getCreateSQLFor817NPSubs(String schema, String qName, String subsName)
	{
		if(s_log.isDebugEnabled())
		{
			s_log.debug("QueueCommandHandler.getCreateSubsForNPSQL:IN");
		}

		String bindings[] = null;
		// Same block as getCreateSubsForNPSQL but without transformation. Here schema and queue
		// are quoted separately, with no dot splitting.
		String createSQL =
			"declare subscriber sys.aq$_agent; begin subscriber := sys.aq$_agent('%s', '%s', 0); dbms_aqadm.add_subscriber(queue_name => '%s', subscriber=> subscriber, rule=> '%s'); end; ";

		bindings = new String[4];

		bindings[0] = (subsName == null) ? subsName : BeanUtils.prepForSQL(subsName);
		bindings[1] = "";
		String queue_name = BeanUtils.addQuotes(schema) + '.' + BeanUtils.addQuotes(qName);
		bindings[2] = queue_name;
		bindings[3] = "";
		createSQL = this.doSubs(createSQL, bindings);
		if(s_log.isDebugEnabled())
		{
			s_log.debug("QueueCommandHandler.getCreateSQLFor817NPSubs:OUT. The SQL is " + createSQL);
		}

		return createSQL;
	}

	/**
	 * Gets the SQL to Delete a subscriber under the Named Propagation Technique Support
	 *
	 * @param schema
	 * @param qName
	 * @param subsName
	 * @return
	 */
	public String getDeleteSubsForNPSQL(String schema, String qName, String subsName)
	{
		if(s_log.isDebugEnabled())
		{
			s_log.debug("QueueCommandHandler.getDeleteSubsForNPSQL:IN");
		}

		String bindings[] = null;
		String deleteSQL =
			"declare subscriber sys.aq$_agent; begin subscriber := sys.aq$_agent('%s', '%s', 0); dbms_aqadm.remove_subscriber(queue_name => '%s', subscriber=> subscriber); end; ";

		bindings = new String[3];

		// As in the other named-propagation builders, a null subsName stays null.
		bindings[0] = (subsName == null) ? subsName : BeanUtils.prepForSQL(subsName);
		bindings[1] = "";

		// The same join, split and quote steps as getDeleteSQL build the quoted queue name.
		String queue_name = schema + '.' + qName;
		StringBuffer tempSView = new StringBuffer();
		StringTokenizer strTokenizer = new StringTokenizer(queue_name, ".");
		if(strTokenizer.hasMoreElements())
		{
			tempSView.append(BeanUtils.addQuotes(strTokenizer.nextToken()));
			tempSView.append(".");
		}

		if(strTokenizer.hasMoreElements())
		{
			tempSView.append(BeanUtils.addQuotes(strTokenizer.nextToken()));
		}

		bindings[2] = tempSView.toString();

		deleteSQL = this.doSubs(deleteSQL, bindings);
		if(s_log.isDebugEnabled())
		{
			s_log.debug("QueueCommandHandler.getDeleteSubsForNPSQL:OUT. The SQL is " + deleteSQL);
		}

		return deleteSQL;
	}

	private String getDeleteSQLForSecureSubscribers(AdminObjectContext aContext, String secureUser)
			  throws DBObjectCommandException
	{
		// Eight slots in order: agent name and database user for DISABLE_DB_ACCESS, agent name for
		// DROP_AQ_AGENT, agent name and address for aq$_agent, queue name for remove_subscriber,
		// then queue name and grantee for REVOKE_QUEUE_PRIVILEGE.
		String bindings[] = new String[8];
		String deleteSQL =
			"declare subscriber sys.aq$_agent; begin " +
			" DBMS_AQADM.DISABLE_DB_ACCESS(agent_name => '%s', db_username => '%s'); " +
			" DBMS_AQADM.DROP_AQ_AGENT(agent_name => '%s'); subscriber := sys.aq$_agent('%s', '%s', 0); " +
			"dbms_aqadm.remove_subscriber(queue_name => '%s', subscriber=> subscriber); " +
			"DBMS_AQADM.REVOKE_QUEUE_PRIVILEGE(privilege   => 'ALL', queue_name => '%s', grantee => '%s'); end; ";
		String subscrName = (String) aContext.getContextAttribute("oname");
		String address = (String) aContext.getContextAttribute("ADDRESS");
		String dbLink = (String) aContext.getContextAttribute("DBLINK");
		String qName = (String) aContext.getContextAttribute("QNAME");
		String qSchema = (String) aContext.getContextAttribute("QSCHEMA");

		// the queue schema and name have to be available. Otherwise it is an error
		if(qSchema == null || qName == null)
		{
			throw new DBObjectCommandException(ResourceBundle.getBundle(DBObjectCommandMsg.class.getName(),
																		this.getLocale()).
				getString("PARAMETER_NOT_AVAILABLE"));

		}
		// The secure user goes through prepForSQL and then addQuotes, and the result is used as
		// both db_username and grantee.
		secureUser = BeanUtils.addQuotes(BeanUtils.prepForSQL(secureUser));
		bindings[0] = (subscrName == null) ? "" : BeanUtils.prepForSQL(subscrName);
		bindings[1] = secureUser;
		// The same subscriber name serves as the agent name in the access, drop and aq$_agent
		// calls.
		bindings[2] = bindings[0];
		bindings[3] = bindings[0];
		if(address != null && !address.trim().equals(""))
		{
			if(dbLink != null && !dbLink.trim().equals(""))
			{
				address += "@" + dbLink;
			} //end of if(dbLink!=null.....
			// Same address rule as getDeleteSQL: @dblink is added only when both values are
			// non-blank.
			bindings[4] = BeanUtils.prepForSQL(address);
		} //end of if(address!=null ....
		else
		{
			bindings[4] = "";
		}

		String queue_name = qSchema + '.' + qName;
		StringBuffer tempSView = new StringBuffer();
		StringTokenizer strTokenizer = new StringTokenizer(queue_name, ".");
		if(strTokenizer.hasMoreElements())
		{
			tempSView.append(BeanUtils.addQuotes(strTokenizer.nextToken()));
			tempSView.append(".");
		}

		if(strTokenizer.hasMoreElements())
		{
			tempSView.append(BeanUtils.addQuotes(strTokenizer.nextToken()));
		} //end of if(strTokenizer.hasMoreElements().....
		bindings[5] = tempSView.toString();
		// The quoted queue name is reused for the privilege revoke.
		bindings[6] = bindings[5];
		bindings[7] = secureUser;
		deleteSQL = this.doSubs(deleteSQL, bindings);
		if(s_log.isDebugEnabled())
		{
			s_log.debug("SubscriberCommandHandler.getDeleteSQLForSecureSubscribers:OUT. The SQL is " + deleteSQL);
		}

		return deleteSQL;
	}
} //SubscriberCommandHandler ends
