/*
 * Runs the database work for stream rules: it looks up schemas, tables, rules, rule sets and
 * stream queues, and it creates, edits, attaches, detaches and deletes rules. It does this through
 * prepared statements, most of whose text comes from RulesSQLList. Each method takes an
 * EMConnection from the caller, binds parameters by position, and closes the statements and result
 * sets it opened; only getAllRules also closes the connection. Many methods check whether the
 * server is at version 10.1.0 or higher and otherwise use an older statement with a different bind
 * list. Each create method first resolves the stream's queue through getCaptureQueue,
 * getApplyQueue or getPropagationQueue, then binds that queue into the rule statement.
 */
package oracle.sysman.emo.dist.streams.rules;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rsc.streams.RulesMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Keeps no per-call state in fields, so each method's result depends only on the connection and
 * the arguments passed to it.
 */
public class RulesCommandHandler extends DBObjectCommandHandler {

    /**
     * Shared log4j category for every debug message in the class; each message string is built
     * only after isDebugEnabled returns true.
     */
    private static final Category s_log = Category.getInstance("emo.streams");
    /**
     * Lazily created single instance; it is read and written only inside the synchronized
     * getInstance.
     */
    private static RulesCommandHandler handler = null;

    /**
     * Private so that getInstance is the only way to obtain an instance from outside the class.
     */
    private RulesCommandHandler() {
    }

    /**
     * The synchronized static method locks on the class, so two first callers racing here still
     * receive the same instance.
     */
    public synchronized static RulesCommandHandler getInstance() {
        if (RulesCommandHandler.handler == null) {
            RulesCommandHandler.handler = new RulesCommandHandler();
        }
        return RulesCommandHandler.handler;
    }

    /**
     * Used on the IOException paths of the CLOB reads; a failure to close is only logged at debug
     * level, never rethrown, so the read failure stays the one that was handled.
     */
    private static void closeQuietly(Reader reader)
    {
        try
        {
            if(reader != null)
                reader.close();
        }
        catch(IOException ioex)
        {
            if(s_log.isDebugEnabled())
                s_log.debug("Exception closing the CLOB reader : " + ioex.toString());
        }
    }

    /**
     * Binds owner and tabName exactly as given, with no upper-casing and no "%" default (unlike
     * getTables), and wraps the first two columns of each row in a TableObject; no rows give an
     * empty Vector.
     */
    public Vector searchTables(EMConnection conn,String owner,String tabName) throws SQLException
    {
     	Vector data = new Vector();

    	PreparedStatement stmt = null;
    	ResultSet rset = null;

       	try
    	{

    	    stmt = conn.prepareStatement(RulesSQLList.searchTables);
            stmt.setString(1,owner);
            stmt.setString(2,tabName);
    	    rset = stmt.executeQuery();
    	    while(rset.next())
    		data.addElement(new TableObject(rset.getString(1),rset.getString(2)));
    	    // These closes run again in finally; under JDBC, closing an already closed ResultSet
    	    // or Statement has no effect, so the second close only matters when an exception
    	    // skipped these lines.
    	    rset.close();
    	    stmt.close();
    	}
    	catch(SQLException ex)
    	{
    	    // The original SQLException is logged and rethrown unchanged, so the caller sees the
    	    // database error itself.
    	    if(s_log.isDebugEnabled())
    		s_log.debug("Exception gettting tables : " + ex.toString());

    	    throw ex;
    	}
    	finally
    	{
    	    // Close failures are caught and logged here, so they never replace the returned Vector
    	    // or the exception already in flight.
    	    try
    	    {
    		if(rset != null)
    		    rset.close();
    		if(stmt != null)
    		    stmt.close();
    	    }
    	    catch(SQLException  ex)
    	    {
    		if(s_log.isDebugEnabled())
    		    s_log.debug("Exception closing statement :  " + ex.toString());
    	    }

    	}

    	return data;

    }


    /**
     * Picks one of eleven statements from showAll, the server version, whether owner is given and
     * ruleType, then maps each row to a Rule whose scope object depends on the rule's scope type.
     */
    public Vector searchViewRules(EMConnection conn, String ruleSetName, String owner, int ruleType, boolean showAll)
        throws SQLException
    {
        Vector rules = new Vector();
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try
        {
            // With showAll, owner and ruleType are ignored and only the rule set name is bound.
            if( showAll )
            {
                if(conn.isVersionEqualOrHigher("10.1.0"))
                {
                    stmt = conn.prepareStatement(RulesSQLList.showAllRules);
                    stmt.setString(1,ruleSetName);
                }
                else
                {
                    // The pre-10.1.0 statement takes the same rule set name in all four of its
                    // bind positions.
                    stmt = conn.prepareStatement(RulesSQLList.showAllRules_92);
                    stmt.setString(1,ruleSetName);
                    stmt.setString(2,ruleSetName);
                    stmt.setString(3,ruleSetName);
                    stmt.setString(4,ruleSetName);
                }
            }
            else
            {
                if(conn.isVersionEqualOrHigher("10.1.0"))
                {
                    // A null or empty owner selects the "WithoutOwner" statements; a given owner
                    // is upper-cased, so "abc" is bound as "ABC", and it goes before the rule set
                    // name.
                    if( ( owner != null ) && !owner.equals("") )
                    {
                        // ruleType 0 picks the schema statement, 1 the global one and 2 the table
                        // one; callers must pass one of these three values, because any other
                        // leaves stmt null before the binds.
                        if( ruleType == 0 )
                        {
                            stmt = conn.prepareStatement(RulesSQLList.searchViewSchemaRule);
                        }
                        else if( ruleType == 1 )
                        {
                            stmt = conn.prepareStatement(RulesSQLList.searchViewGlobalRule);
                        }
                        else if( ruleType == 2 )
                        {
                            stmt = conn.prepareStatement(RulesSQLList.searchViewTableRule);
                        }
                        stmt.setString(1,owner.toUpperCase());
                        stmt.setString(2,ruleSetName);
                    }
                    else
                    {
                        // Without an owner, the only bind is the rule set name.
                        if( ruleType == 0 )
                        {
                            stmt = conn.prepareStatement(RulesSQLList.searchSchemaRulesWithoutOwner);
                        }
                        else if( ruleType == 1 )
                        {
                            stmt = conn.prepareStatement(RulesSQLList.searchGlobalRulesWithoutOwner);
                        }
                        else if( ruleType == 2 )
                        {
                            stmt = conn.prepareStatement(RulesSQLList.searchTableRulesWithoutOwner);
                        }
                        stmt.setString(1,ruleSetName);
                    }
                }
                else
                {
                    // On older servers an empty owner becomes the pattern "%", and the bind order
                    // is reversed: rule set name first, upper-cased owner second.
                    if(owner==null || owner.equals(""))
                        owner = "%";

                    if( ruleType == 0 )
                    {
                        stmt = conn.prepareStatement(RulesSQLList.searchSchemaRules_92);
                    }
                    else if( ruleType == 1 )
                    {
                        stmt = conn.prepareStatement(RulesSQLList.searchGlobalRules_92);
                    }
                    else if( ruleType == 2 )
                    {
                        stmt = conn.prepareStatement(RulesSQLList.searchTableRules_92);
                    }
                    stmt.setString(1,ruleSetName);
                    stmt.setString(2,owner.toUpperCase());
                }
            }
            rset = stmt.executeQuery();
            // Each row supplies, in order, name, owner, rule type, scope type, schema, object and
            // evaluation context.
            while(rset.next())
            {
                String name = rset.getString(1);
                String own = rset.getString(2);
                String rType = rset.getString(3);
                String sType = rset.getString(4);
                String schema = rset.getString(5);
                String object = rset.getString(6);
                String context = rset.getString(7);
                // Scope object is the object column for TABLE, the schema column for SCHEMA and
                // the text "N/A" for GLOBAL; any other scope type leaves it null.
                String scopeObject = null;
                if(sType.equals("TABLE"))
                {
                    scopeObject = object;
                }
                else if(sType.equals("SCHEMA"))
                {
                    scopeObject =schema;
                }
                else if(sType.equals("GLOBAL"))
                {
                    scopeObject="N/A";
                }
                rules.add(new Rule(name,own,rType,sType,scopeObject,context));
            }
            rset.close();
            stmt.close();
        }
        catch(SQLException ex)
        {
            if(s_log.isDebugEnabled())
                s_log.debug("Exception gettting schemas : " + ex.toString());
            throw ex;
        }
        finally
        {
            try
            {
                if(rset != null)
                    rset.close();
                if(stmt != null)
                    stmt.close();
            }
            catch(SQLException  ex)
            {
                if(s_log.isDebugEnabled())
                    s_log.debug("Exception closing statement :  " + ex.toString());
            }

        }

        return rules;

    }

    /**
     * Binds the search string once and returns the first column of each row as a String.
     */
    public Vector searchSchemas(EMConnection conn,String searchString) throws SQLException
    {
     	Vector data = new Vector();

    	PreparedStatement stmt = null;
    	ResultSet rset = null;



       	try
    	{

    	    stmt = conn.prepareStatement(RulesSQLList.searchSchemas);
            stmt.setString(1,searchString);
    	    rset = stmt.executeQuery();
    	    while(rset.next())
    		data.addElement(rset.getString(1));
    	    rset.close();
    	    stmt.close();
    	}
    	catch(SQLException ex)
    	{
    	    if(s_log.isDebugEnabled())
    		s_log.debug("Exception gettting schemas : " + ex.toString());
    	    throw ex;
    	}
    	finally
    	{
    	    try
    	    {
    		if(rset != null)
    		    rset.close();
    		if(stmt != null)
    		    stmt.close();
    	    }
    	    catch(SQLException  ex)
    	    {
    		if(s_log.isDebugEnabled())
    		    s_log.debug("Exception closing statement :  " + ex.toString());
    	    }

    	}

    	return data;

    }


    /**
     * Lists rules whose owner and name match the two patterns; each rule's condition is read from
     * a CLOB column into a String.
     */
    public Vector getRules(EMConnection conn,String owner,String ruleName) throws SQLException
    {
	Clob clobData        = null;
	Reader clobStream       = null;
	Vector rules=new Vector();
	PreparedStatement pstmt	= null;
	ResultSet rset= null;
        // The "%" defaults go into these copies, so the parameters keep the caller's values.
        String nowOwner=owner,nowRule=ruleName;

	try
        {
            pstmt = conn.prepareStatement(RulesSQLList.searchRulesForOwnerWithPattern);
            // A null or empty value becomes "%", which matches every name; unlike getTables,
            // neither value is upper-cased before binding.
            if((ruleName==null) || (ruleName.equals("")))
                nowRule="%";
            if((owner==null) || (owner.equals("")))
                nowOwner="%";
            pstmt.setString(1,nowOwner);
            pstmt.setString(2,nowRule);

	    rset=pstmt.executeQuery();
	    while(rset.next())
	    {
		String name=rset.getString(1);
		String own=rset.getString(2);
		// The condition is in column 3 and is read through the CLOB's character stream.
		clobData 	= rset.getClob(3);
		clobStream 	= clobData.getCharacterStream();

		StringBuffer buff = new StringBuffer();
		int chars = 0;
		// Reads in 10-char chunks, each appending only the count read returns: a 23-char condition
		// takes reads of 10, 10 and 3, then read returns -1 and the loop stops.
		char[] buffer = new char[10];
		try
                {
		    while ( ( chars = clobStream.read(buffer) ) != -1 )
		    {
			buff.append (buffer, 0, chars);
		    }// while((chars = clobStream.read(buffer)) != -1)
		    if(clobStream != null)
			clobStream.close();
		}
                catch(IOException ioex)
                {
		    // On a read failure the reader is closed quietly and whatever text was read so far
		    // becomes the condition; the method goes on to the next row instead of failing.
		    closeQuietly(clobStream);
		    if(s_log.isDebugEnabled())
			s_log.debug("Exception reading rule condition as a CLOB : " + ioex.toString());
		}

		String condition	= new String(buff);
		// The condition goes in the Rule's third slot, and the last three fields are empty strings
		// rather than null.
		rules.add(new Rule(name,own,condition,"","",""));
	    }// while(rset.next())
	    rset.close();
	    pstmt.close();
	}
        catch(SQLException ex)
        {
	    if(s_log.isDebugEnabled())
		s_log.debug("Exception getting Rules :: " + ex.toString());
	    throw ex;
	}
        finally
        {
	    try
            {
		if(rset!=null)
		    rset.close();
		if(pstmt!=null)
		    pstmt.close();
	    }
            catch(SQLException ex)
            {
		if(s_log.isDebugEnabled())
		    s_log.debug("Exception closing the statement");
	    }
	}
	return rules;
    }

    /**
     * Uses inline SQL with LIKE on owner and table name; both arguments are defaulted to "%" when
     * null or empty and upper-cased, so owner "abc" and table "" bind as "ABC" and "%".
     */
    public Vector getTables(EMConnection conn,String owner,String table_name) throws SQLException
    {
        Vector vList = new Vector();
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String sql = "";
        try
        {
            sql = "SELECT OWNER, TABLE_NAME FROM DBA_TABLES " + "WHERE OWNER LIKE ? AND TABLE_NAME LIKE ?";
            pstmt = conn.prepareStatement(sql);

            if((owner == null) || owner.equals(""))
                owner = "%";
            if((table_name == null) || table_name.equals(""))
                table_name = "%";

            pstmt.setString(1, owner.toUpperCase());
            pstmt.setString(2, table_name.toUpperCase());
            rs = pstmt.executeQuery();

            while(rs.next())
            {
                String o = rs.getString(1);
                String t = rs.getString(2);
                TableObject tObj = new TableObject(o, t);
                vList.addElement(tObj);
            }
            rs.close();
            pstmt.close();
        }
        catch (SQLException ex)
        {
            // No logging here: the SQLException is rethrown as is, and a failure while closing in
            // finally is also thrown to the caller, unlike most other methods in this class.
            throw ex;
        }
        finally
        {
            try
            {
                if (rs != null)
                    rs.close();
                if (pstmt != null)
                    pstmt.close();
            }
            catch (SQLException ex)
            {
                throw ex;
            }
        }
        return vList;
    }

    /**
     * A plain Statement is enough because RulesSQLList.getSchemas takes no bind values; the first
     * column of each row is returned.
     */
    public Vector getSchemas(EMConnection conn) throws SQLException
    {
     	Vector data = new Vector();

    	Statement stmt = null;
    	ResultSet rset = null;



       	try
    	{

    	    stmt = conn.createStatement();
    	    rset = stmt.executeQuery(RulesSQLList.getSchemas);
    	    while(rset.next())
    		data.addElement(rset.getString(1));
    	    rset.close();
    	    stmt.close();
    	}
    	catch(SQLException ex)
    	{
    	    if(s_log.isDebugEnabled())
    		s_log.debug("Exception gettting schemas : " + ex.toString());
    	    throw ex;
    	}
    	finally
    	{
    	    try
    	    {
    		if(rset != null)
    		    rset.close();
    		if(stmt != null)
    		    stmt.close();
    	    }
    	    catch(SQLException  ex)
    	    {
    		if(s_log.isDebugEnabled())
    		    s_log.debug("Exception closing statement :  " + ex.toString());
    	    }

    	}

    	return data;

    }


    /**
     * Returns the propagation's source queue in slot 0 and its destination queue with the link
     * suffix in slot 1, both built from the query's five columns.
     */
    public String[] getPropagationQueue(EMConnection conn,String streamName) throws SQLException
    {

    	// Both slots start null and stay null when the query finds no row; the create methods then
    	// bind those nulls.
    	String[]  queueNames 	= new String[2];
    	PreparedStatement pstmt = null;
    	ResultSet rset = null;

    	try
        {
    	    pstmt = conn.prepareStatement(RulesSQLList.getPropagateQueueInfo);
    	    pstmt.setString(1,streamName);

    	    rset = pstmt.executeQuery();

    	    // Each row overwrites both slots, so with several rows only the last is returned.
    	    while(rset.next())
            {
    		// Columns A, Q1, B, Q2, L give "A.Q1" and "B.Q2@L"; a null column becomes the text
    		// "null" through string concatenation.
    		queueNames[0]=rset.getString(1)+"."+rset.getString(2);
    		queueNames[1]=rset.getString(3)+"."+rset.getString(4)+"@"+rset.getString(5);
    	    }

    	    rset.close();
    	    pstmt.close();

                }
    	catch(SQLException ex)
        {

    	    throw ex;
    	}
    	finally
        {
    	    try
    	    {
    		if(rset!=null)
		    rset.close();
    		if(pstmt != null)
		    pstmt.close();
    	    }
    	    catch(SQLException ex)
    	    {
    		if(s_log.isDebugEnabled())
                    s_log.debug("Exception closing the preparedStatement " + ex.toString());
            }

        }
    	return queueNames;
    }


    /**
     * Returns "owner.queue" from the first two columns for the named capture, as the last row
     * read, or null when there is no row.
     */
    public String getCaptureQueue(EMConnection conn,String streamName) throws SQLException
    {

    	String queueName=null;
    	PreparedStatement pstmt = null;
    	ResultSet rset = null;

    	try
	    {
    	    pstmt=conn.prepareStatement(RulesSQLList.getCaptureQueueInfo);
    	    pstmt.setString(1,streamName);

    	    rset = pstmt.executeQuery();

    	    // Owner A and queue Q give "A.Q"; with more than one row, later rows overwrite earlier
    	    // ones.
    	    while(rset.next())
            {
    		queueName=rset.getString(1)+"."+rset.getString(2);
    	    }
    	    rset.close();
    	    pstmt.close();
                }
    	catch(SQLException ex)
    	{

    	    throw ex;
    	}
    	finally
    	{
    	    try
            {
    		if(rset!=null)
		            rset.close();
    		if(pstmt != null)
                        pstmt.close();
    	    }
    	    catch(SQLException ex)
    	    {
    		if(s_log.isDebugEnabled())
    		    s_log.debug("Exception closing the preparedStatement " + ex.toString());
    	    }


    	}

    	return queueName;
    }


    /**
     * Same shape as getCaptureQueue but runs the apply query, so an unknown apply name yields
     * null.
     */
    public String getApplyQueue(EMConnection conn,String sname) throws SQLException
    {

    	String queueName=null;
    	PreparedStatement pstmt = null;
    	ResultSet rset = null;

    	try
	    {
    	    pstmt=conn.prepareStatement(RulesSQLList.getApplyQueueInfo);
    	    pstmt.setString(1,sname);

    	    rset = pstmt.executeQuery();

    	    while(rset.next())
            {
    		queueName=rset.getString(1)+"."+rset.getString(2);
    	    }
    	    rset.close();
    	    pstmt.close();
                }
    	catch(SQLException ex)
    	{

    	    throw ex;
    	}
    	finally
    	{
    	    try
            {
    		if(rset!=null)
		            rset.close();
    		if(pstmt != null)
                        pstmt.close();
    	    }
    	    catch(SQLException ex)
    	    {
    		if(s_log.isDebugEnabled())
    		    s_log.debug("Exception closing the preparedStatement " + ex.toString());
    	    }


    	}

    	return queueName;
    }

    /**
     * Creates one global rule for a capture, apply or propagation stream; the statement is picked
     * from stream type, server version, ruleSetType, dml and ddl, and the update count it returns
     * is passed back.
     */
    public int createGlobalRule(EMConnection conn,boolean dml ,
                                boolean ddl, String streamName, String streamType,
                                String ruleSetType, String udc) throws SQLException
    {
         int result=-1;

         String queueName = null;

    	String[] queues = null;

    	PreparedStatement pstmt = null;

    	try
            {
                // streamType is compared case-insensitively; a value other than capture,
                // propagation or apply looks up no queue, runs no statement and leaves the result
                // at -1.
                if(streamType.equalsIgnoreCase("capture"))
                {
    		queueName = getCaptureQueue(conn,streamName);
                }
                else if(streamType.equalsIgnoreCase("propagation"))
                {
    		queues = getPropagationQueue(conn,streamName);
                }
                else if(streamType.equalsIgnoreCase("apply"))
                {
                    queueName = getApplyQueue(conn,streamName);
                }

                if(streamType.equalsIgnoreCase("capture") || streamType.equalsIgnoreCase("apply"))
                {
                    // Only 10.1.0 and later look at ruleSetType, where it must be "positive" or
                    // "negative" in any case; older servers always use the positive statements
                    // whatever ruleSetType says.
                    if(conn.isVersionEqualOrHigher("10.1.0"))
                    {
                        if(ruleSetType.equalsIgnoreCase("positive"))
                        {
                            // The two-letter suffix follows dml then ddl: dml true and ddl false
                            // picks the ...TF statement, and both false picks ...FF.
                            if(dml)
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleTT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleTF);
                            }
                            else
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleFT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleFF);
                            }
                        }
                        else if(ruleSetType.equalsIgnoreCase("negative"))
                        {
                            if(dml)
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeGlobalRuleTT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeGlobalRuleTF);
                            }
                            else
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeGlobalRuleFT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeGlobalRuleFF);
                            }
                        }
                    }
                    else
                    {
                        if(dml)
                        {
                            if(ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleTT_92);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleTF_92);
                        }
                        else
                        {
                            if(ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleFT_92);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGlobalRuleFF_92);
                        }
                    }
                    // Capture and apply statements bind stream type, stream name, then the queue
                    // from the earlier lookup; both branches below bind the same queueName in slot
                    // 3.
                    pstmt.setString(1, streamType);
                    pstmt.setString(2, streamName);
                    if(streamType.equalsIgnoreCase("capture"))
                        pstmt.setString(3,queueName);
                    else if(streamType.equalsIgnoreCase("apply"))
                        pstmt.setString(3,queueName);
                     // udc is bound in slot 4 only on 10.1.0 and later; older statements are bound
                     // with three values only.
                     if(conn.isVersionEqualOrHigher("10.1.0"))
                        pstmt.setString(4,udc);
                    result= pstmt.executeUpdate();
                    pstmt.close();

                }
                else if(streamType.equalsIgnoreCase("propagation"))
                {
                    // Propagation uses its own GP statement family, with the same version,
                    // ruleSetType, dml and ddl selection as above.
                    if(conn.isVersionEqualOrHigher("10.1.0"))
                    {
                        if(ruleSetType.equalsIgnoreCase("positive"))
                        {
                            if(dml)
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPTT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPTF);
                            }
                            else
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPFT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPFF);
                            }

                        }
                        else if(ruleSetType.equalsIgnoreCase("negative"))
                        {
                            if(dml)
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeGPTT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeGPTF);
                            }
                            else
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeGPFT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeGPFF);
                            }

                        }
                    }
                    else
                    {
                        if(dml)
                        {
                            if(ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPTT_92);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPTF_92);
                        }
                        else
                        {
                            if(ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPFT_92);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveGPFF_92);
                        }
                    }
                    // Propagation binds stream name, source queue and destination queue; the
                    // stream type itself is not bound.
                    pstmt.setString(1,streamName);
                    pstmt.setString(2,queues[0]);
                    pstmt.setString(3,queues[1]);
                     if(conn.isVersionEqualOrHigher("10.1.0"))
                        pstmt.setString(4,udc);
                    result= pstmt.executeUpdate();
                    pstmt.close();
                }
            }
            catch(SQLException ex)
            {

                throw ex;
            }
            finally
            {
                // Statements are closed here as well; a close failure in this finally is thrown to
                // the caller rather than logged.
                if(pstmt!=null)
                    pstmt.close();
            }

        return result;
    }

    /**
     * Creates one subset rule per entry of tables by running one prepared statement repeatedly;
     * there is no version or rule set type branch here.
     */
    public int createSubsetRule(EMConnection conn, String streamName,
                                String streamType, Vector tables) throws SQLException
    {

        int result = -1;
        String queueName = null;
        String[] queues = null;
        int size;
        PreparedStatement pstmt = null;

        try
            {
                if(streamType.equalsIgnoreCase("capture"))
                {
    		queueName = getCaptureQueue(conn,streamName);
                }
                else if(streamType.equalsIgnoreCase("propagation"))
                {
    		queues = getPropagationQueue(conn,streamName);
                }
                else if(streamType.equalsIgnoreCase("apply"))
                {
                    queueName = getApplyQueue(conn,streamName);
                }

                if(streamType.equalsIgnoreCase("capture") || streamType.equalsIgnoreCase("apply"))
                {
                    // Each element of tables must be a String[] of at least two items: item 0 is
                    // bound first and item 1 fifth, with stream type, stream name and queue in
                    // between.
                    pstmt = conn.prepareStatement(RulesSQLList.createSubsetRule);
                    size = tables.size();
                    for(int i = 0; i < size; ++i)
                    {

                        String[] data = (String[])tables.elementAt(i);
                        pstmt.setString(1,data[0]);
                        pstmt.setString(2,streamType);
                        pstmt.setString(3,streamName);
                        if(streamType.equalsIgnoreCase("capture"))
                            pstmt.setString(4,queueName);
                        else if(streamType.equalsIgnoreCase("apply"))
                            pstmt.setString(4,queueName);

                        pstmt.setString(5,data[1]);
                        // result keeps only the count from the last entry; an empty tables Vector
                        // runs nothing and returns -1.
                        result = pstmt.executeUpdate();
                    }

                    pstmt.close();
                }
                else if(streamType.equalsIgnoreCase("propagation"))
                {

                    // Propagation binds item 0, stream name, source queue, destination queue, then
                    // item 1.
                    pstmt = conn.prepareStatement(RulesSQLList.createSubsetPropRule);
                    size = tables.size();
                    for(int i = 0; i < size; ++i)
                    {
                        String[] data = (String[])tables.elementAt(i);
                        pstmt.setString(1,data[0]);
                        pstmt.setString(2,streamName);
                        pstmt.setString(3,queues[0]);
                        pstmt.setString(4,queues[1]);
                        pstmt.setString(5,data[1]);
                        result = pstmt.executeUpdate();
                    }
                    pstmt.close();
                }
            }
        catch(SQLException ex)
        {

            throw ex;
        }
        finally
        {
            if(pstmt!=null)
                pstmt.close();
        }

        return result;
    }


    /**
     * Creates one table rule per String in tables, reusing one statement picked the same way as in
     * createGlobalRule; the returned count is that of the last table, or -1 when tables is empty.
     */
    public int createTableRule(EMConnection conn, boolean dml ,
                               boolean ddl, String streamName,
                               String streamType, String ruleSetType,
                               String udc, Vector tables) throws SQLException
    {


        int result = -1;
        String queueName = null;
        String[] queues = null;
        int size;
        PreparedStatement pstmt = null;


        try
            {
                if(streamType.equalsIgnoreCase("capture"))
                {
    		queueName = getCaptureQueue(conn,streamName);
                }
                else if(streamType.equalsIgnoreCase("propagation"))
                {
    		queues = getPropagationQueue(conn,streamName);
                }
                else if(streamType.equalsIgnoreCase("apply"))
                {
                    queueName = getApplyQueue(conn,streamName);
                }

                if(streamType.equalsIgnoreCase("capture") || streamType.equalsIgnoreCase("apply"))
                {
                    if(conn.isVersionEqualOrHigher("10.1.0"))
                    {
                        if(ruleSetType.equalsIgnoreCase("positive"))
                        {
                            if(dml)
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleTT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleTF);
                            }
                            else
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleFT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleFF);
                            }
                        }
                        else if(ruleSetType.equalsIgnoreCase("negative"))
                        {
                            if(dml)
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeTableRuleTT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeTableRuleTF);
                            }
                            else
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeTableRuleFT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeTableRuleFF);
                            }
                        }
                    }
                    else
                    {
                        if(dml)
                        {
                            if(ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleTT_92);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleTF_92);
                        }
                        else
                        {
                            if(ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleFT_92);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTableRuleFF_92);
                        }
                    }
                      // Every parameter is bound again on each pass, so each execution uses the
                      // current table name with the same stream and queue values.
                      size = tables.size();
                    for(int i = 0; i < size; i++)
                    {
                        pstmt.setString(1,(String)tables.elementAt(i));
                        pstmt.setString(2,streamType);
                        pstmt.setString(3,streamName);
                        if(streamType.equalsIgnoreCase("capture"))
                            pstmt.setString(4,queueName);
                        else if(streamType.equalsIgnoreCase("apply"))
                            pstmt.setString(4,queueName);
                        // The server version is checked again on each pass; udc goes in slot 5
                        // only for 10.1.0 and later.
                        if(conn.isVersionEqualOrHigher("10.1.0"))
                           pstmt.setString(5,udc);
                        result = pstmt.executeUpdate();
                    }
                    pstmt.close();
                }
                else if(streamType.equalsIgnoreCase("propagation"))
                {
                    if(conn.isVersionEqualOrHigher("10.1.0"))
                    {
                        if(ruleSetType.equalsIgnoreCase("positive"))
                        {
                            if(dml)
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPTT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPTF);
                            }
                            else
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPFT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPFF);
                            }

                        }
                        else if(ruleSetType.equalsIgnoreCase("negative"))
                        {
                            if(dml)
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeTPTT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeTPTF);
                            }
                            else
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeTPFT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeTPFF);
                            }

                        }
                    }
                    else
                    {
                        if(dml)
                        {
                            if(ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPTT_92);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPTF_92);
                        }
                        else
                        {
                            if(ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPFT_92);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveTPFF_92);
                        }
                    }
                    // Propagation binds the table name, stream name, source queue and destination
                    // queue, and adds udc in slot 5 on newer servers.
                    size = tables.size();
                    for (int i = 0; i < size; ++i)
                    {
                        pstmt.setString(1,(String)tables.elementAt(i));
                        pstmt.setString(2,streamName);
                        pstmt.setString(3,queues[0]);
                        pstmt.setString(4,queues[1]);

                        if(conn.isVersionEqualOrHigher("10.1.0"))
                            pstmt.setString(5,udc);

                        result = pstmt.executeUpdate();

                    }

                    pstmt.close();
                }

            }
        catch(SQLException ex)
        {

            throw ex;
        }
        finally
        {
            if(pstmt!=null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Creates a message rule that always uses the stream's apply queue, even though there is no
     * streamType argument.
     */
    public int createMessageRule(EMConnection conn,String streamName,
                                 String ruleSetType ,String msgType,
                                 String ruleStr) throws SQLException
    {
        int result = -1;
        String queue = null;
        PreparedStatement pstmt = null;

        try
            {
                queue = getApplyQueue(conn,streamName);
                // Only "positive", in any case, picks the positive statement; every other
                // ruleSetType, null excepted, picks the negative one.
                if(ruleSetType.equalsIgnoreCase("positive"))
                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveMsgRule);
                else
                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeMsgRule);

                pstmt.setString(1,msgType);
                pstmt.setString(2,ruleStr);
                pstmt.setString(3,streamName);
                // The stream type is fixed to "apply" in slot 4, which matches the apply queue
                // bound in slot 5.
                pstmt.setString(4,"apply");
                pstmt.setString(5,queue);

                result = pstmt.executeUpdate();
                pstmt.close();
            }
        catch(SQLException ex)
        {

            throw ex;
        }
        finally
        {
            if(pstmt != null)
                pstmt.close();
        }

        return result;
    }



    /**
     * Returns two strings for the rule, and both queries bind name first, then owner. Slot 0 is
     * the first column of editRuleInfo from 10.1.0. Before that it is the first column of
     * editRuleTransformInfo_92, or "" when that query has no row. Slot 1 is the text of the CLOB.
     * When no rule matches, slot 0 stays null and slot 1 is "".
     */
    public String[] editRuleInfo(EMConnection conn,String owner,String name) throws SQLException
    {
        // Both slots start null; the javadoc above gives what fills them.
        String[] ruleInfo= new String[2];
    	PreparedStatement pstmt	= null;
    	PreparedStatement pstmttrns_92 = null;
    	ResultSet rset = null;
    	ResultSet rsettrns_92 = null;
    	Clob clob=null;

    	try
        {
            // Older servers need two statements, a rule query and a separate transformation query,
            // each bound with name first and owner second.
            if(conn.isVersionEqualOrHigher("10.1.0"))
            {
                pstmt = conn.prepareStatement(RulesSQLList.editRuleInfo);
            }
            else
            {
                pstmt = conn.prepareStatement(RulesSQLList.editRuleInfo_92);
                pstmttrns_92 = conn.prepareStatement(RulesSQLList.editRuleTransformInfo_92);
            }
    	    pstmt.setString(1,name);
            pstmt.setString(2,owner);

    	    rset = pstmt.executeQuery();

            // The transformation query runs once, before the loop, so its rows pair with rule rows
            // by position: the first rule row takes the first transformation row, and once
            // transformation rows run out slot 0 becomes "".
            if(!conn.isVersionEqualOrHigher("10.1.0"))
            {
                pstmttrns_92.setString(1,name);
                pstmttrns_92.setString(2,owner);

                rsettrns_92 = pstmttrns_92.executeQuery();
            }

    	    while(rset.next())
            {
                // From 10.1.0, column 1 is the transformation text and column 2 the CLOB; on older
                // servers the rule query's column 1 is the CLOB.
                if(conn.isVersionEqualOrHigher("10.1.0"))
                {
                    ruleInfo[0]=rset.getString(1);
                    clob=rset.getClob(2);
                }
                else
                {
                    if(rsettrns_92.next())
                        ruleInfo[0]=rsettrns_92.getString(1);
                    else
                        ruleInfo[0]="";

                    clob=rset.getClob(1);
                }
            }

    	    // Only the CLOB from the last row read is turned into text; no row reads as no text.
    	    Reader clobStream = clob == null ? new StringReader("") : clob.getCharacterStream();

    	    // Same 10-char chunked read as getRules; on an IOException the text read so far is
    	    // still stored in slot 1.
    	    StringBuffer buff = new StringBuffer();
    	    int nchars = 0;
    	    char[] buffer = new char[10];

    	    try
                {
    		while((nchars = clobStream.read(buffer)) != -1) {
    		    buff.append(buffer, 0, nchars);
    		}
    		clobStream.close();
    	    }
    	    catch(IOException iox)
            {
    		closeQuietly(clobStream);

    		if(s_log.isDebugEnabled())
    		    s_log.debug("Exception reading rule condition as a CLOB : " + iox.toString());
    	    }

            ruleInfo[1]=new String(buff);

    	   rset.close();
    	   pstmt.close();

                }
    	catch(SQLException ex)
        {

    	    throw ex;
    	}
    	finally
        {
    	    // These closes are not wrapped, so a failure while closing any of the four objects
    	    // reaches the caller.
    	    if(rset!=null)
		rset.close();
    	    if(pstmt!=null)
		pstmt.close();
            if(rsettrns_92!=null)
                rsettrns_92.close();
            if(pstmttrns_92!=null)
                pstmttrns_92.close();
        }

    	return ruleInfo;
    }




    /**
     * Runs one update to drop the rule's transformation; older servers bind the rule name twice,
     * once with its quotes removed and once as given.
     */
    public int removeTransformation(EMConnection conn,String ruleName) throws SQLException
    {
        int result=-1;
        PreparedStatement pstmt = null;

        try
        {
            if(conn.isVersionEqualOrHigher("10.1.0"))
            {
                pstmt=conn.prepareStatement(RulesSQLList.removeTransformation);
                pstmt.setString(1,ruleName);
            }
            else
            {
                pstmt=conn.prepareStatement(RulesSQLList.removetransformation_92);
                String rn = "";
                String own = "";
                // a quoted rule name is passed without its quotes
                StringTokenizer tk = new StringTokenizer(ruleName,"\"");
                // The tokenizer splits on quotes and skips empty tokens: "\"A\".\"B\"" gives A, .
                // and B, three tokens bound as "A.B"; "A.B" gives one token and "\"A\".B" gives
                // two, so both are bound unchanged.
                if(tk.countTokens() == 3 )
                    pstmt.setString(1, tk.nextToken()+tk.nextToken()+tk.nextToken());
                else
                    pstmt.setString(1,ruleName);
                // Slot 2 always gets the name as passed in, quotes included.
                pstmt.setString(2,ruleName);
            }
            result = pstmt.executeUpdate();
            pstmt.close();
        }
        catch(SQLException ex)
        {
            throw ex;
        }
        finally
        {
            if(pstmt!=null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Runs one update that sets funcName as the rule's transformation; 10.1.0 and later bind rule
     * name then function name, while older servers bind four values.
     */
    public int addTransformation(EMConnection conn,String funcName,String ruleName) throws SQLException
    {
        int result=-1;
        PreparedStatement pstmt = null;

        try
        {
            if(conn.isVersionEqualOrHigher("10.1.0"))
            {
                pstmt=conn.prepareStatement(RulesSQLList.addTransformation);
                pstmt.setString(1,ruleName);
                pstmt.setString(2,funcName);
            }
            else
            {
                pstmt = conn.prepareStatement(RulesSQLList.settransformation_92);
                String rn = "";
                String own = "";
                StringTokenizer tk = new StringTokenizer(ruleName,"\"");
                // A fully quoted "\"A\".\"B\"" is bound as "A.B" in slots 1 and 2; a name that
                // does not split into exactly three tokens goes into both slots unchanged.
                if(tk.countTokens() == 3 )
                {
                    String rulenamewq = tk.nextToken()+tk.nextToken()+tk.nextToken();
                    pstmt.setString(1,rulenamewq);
                    pstmt.setString(2,rulenamewq);
                }
                else
                {
                    pstmt.setString(1,ruleName);
                    pstmt.setString(2,ruleName);
                }
                // The function name goes in slot 3 and the original name with its quotes in slot
                // 4, whatever the tokenizer produced.
                pstmt.setString(3,funcName);
                pstmt.setString(4,ruleName);
            }

            result = pstmt.executeUpdate();
            pstmt.close();
        }
        catch(SQLException ex)
        {
            throw ex;
        }
        finally
        {
            if(pstmt!=null)
                pstmt.close();
        }
        return result;
    }



    /**
     * Binds the rule name then the new condition, and returns the update count of the single alter
     * statement.
     */
    public int editRule(EMConnection conn,String ruleName,String condition) throws SQLException
    {
	int result=-1;
	PreparedStatement pstmt = null;

	try
        {
	    pstmt=conn.prepareStatement(RulesSQLList.alterRule);
	    pstmt.setString(1,ruleName);
	    pstmt.setString(2,condition);
	    result = pstmt.executeUpdate();
	    pstmt.close();
	}
	catch(SQLException ex)
	{
            throw ex;
	}
        finally
        {
            if(pstmt!=null)
		pstmt.close();
        }
        return result;
    }





    /**
     * Attaches one rule to a rule set named as owner.ruleSet: owner "A" and ruleSet "RS" bind as
     * "A.RS", and a null owner becomes "null.RS" through string concatenation.
     */
    public int addRule(EMConnection conn,String owner,String ruleSet,String ruleName) throws SQLException
    {
        int result = -1;
        PreparedStatement pstmt = null;
        String ruleSetInfo = null;
        try
        {
            ruleSetInfo = owner + "." + ruleSet;
            pstmt = conn.prepareStatement(RulesSQLList.addRule);
            pstmt.setString(1,ruleName);
            pstmt.setString(2,ruleSetInfo);
            result = pstmt.executeUpdate();
            pstmt.close();
        }
        catch(SQLException ex)
        {

            throw ex;
        }
        finally
        {
            if(pstmt != null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Attaches each String in rules to the same owner.ruleSet through one prepared statement; the
     * returned count is the last rule's, or -1 for an empty Vector.
     */
    public int addRule(EMConnection conn,String owner,String ruleSet,Vector rules) throws SQLException
    {
   	int result = -1;
    	PreparedStatement pstmt = null;
    	int size = 0;
    	String ruleSetInfo = null;
    	try
        {
            pstmt = conn.prepareStatement(RulesSQLList.addRule);
            size = rules.size();
    	    ruleSetInfo = owner + "." + ruleSet;
            for(int i = 0; i < size; ++i)
            {
                pstmt.setString(1,(String)rules.elementAt(i));
                pstmt.setString(2,ruleSetInfo);
                result = pstmt.executeUpdate();
            }
            pstmt.close();
        }
    	catch(SQLException ex)
    	{


    	    throw ex;
    	}
    	finally
    	{
            if(pstmt != null)
                pstmt.close();
    	}
    	return result;
    }


    /**
     * Binds rule name then condition into the create statement and returns its update count.
     */
    public int createUserRule(EMConnection conn,String ruleName,String condition) throws SQLException
    {
        int result=-1;
        PreparedStatement pstmt = null;

        try
        {
            pstmt = conn.prepareStatement(RulesSQLList.createUserRule);
            pstmt.setString(1,ruleName);
            pstmt.setString(2,condition);
            result = pstmt.executeUpdate();
            pstmt.close();
        }
        catch(SQLException ex)
        {
            throw ex;
        }
        finally
        {
            if(pstmt!=null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Creates a message rule for a propagation, binding message type, rule text, stream name, then
     * the source and destination queues from getPropagationQueue.
     */
    public int createMessagePropagationRule(EMConnection conn,String streamName,String ruleSetType,
                                        String msgType,String ruleStr) throws SQLException
    {

    	int result = -1;
    	String[] queues = null;
    	PreparedStatement pstmt = null;

    	try
        {
            queues = getPropagationQueue(conn,streamName);
            // Only "positive", in any case, picks the positive statement; any other ruleSetType
            // picks the negative one.
            if(ruleSetType.equalsIgnoreCase("positive"))
                pstmt = conn.prepareStatement(RulesSQLList.createPositiveMP);
            else
                pstmt = conn.prepareStatement(RulesSQLList.createNegativeMP);

            pstmt.setString(1,msgType);
            pstmt.setString(2,ruleStr);
            pstmt.setString(3,streamName);
            pstmt.setString(4,queues[0]);
            pstmt.setString(5,queues[1]);

            result = pstmt.executeUpdate();
            pstmt.close();
    	}
    	catch(SQLException ex)
    	{
    	    throw ex;
    	}
    	finally
    	{
    	    if(pstmt!=null)
                pstmt.close();
    	}
    	return result;
    }


    /**
     * Creates one schema rule per String in schemas; the statement is chosen exactly as in
     * createTableRule, with the schema name in slot 1 instead of a table name.
     */
    public int createSchemaRule(EMConnection conn, boolean dml ,
                                boolean ddl, String streamName,
                                String streamType, String ruleSetType,
                                String udc, Vector schemas) throws SQLException
    {

        int result = -1;
        int size = 0;
    	String queueName = null;
    	String[] queues = null;

    	PreparedStatement pstmt = null;

    	try
            {
                if(streamType.equalsIgnoreCase("capture"))
                {
    		queueName = getCaptureQueue(conn,streamName);
                }
                else if(streamType.equalsIgnoreCase("propagation"))
                {
    		queues = getPropagationQueue(conn,streamName);
                }
                else if(streamType.equalsIgnoreCase("apply"))
                {
                    queueName = getApplyQueue(conn,streamName);
                }


                if(streamType.equalsIgnoreCase("capture") || streamType.equalsIgnoreCase("apply"))
                {
                    if(conn.isVersionEqualOrHigher("10.1.0"))
                    {
                        if(ruleSetType.equalsIgnoreCase("positive"))
                        {
                            if(dml)
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleTT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleTF);
                            }
                            else
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleFT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleFF);
                            }
                        }
                        else if(ruleSetType.equalsIgnoreCase("negative"))
                        {
                            if(dml)
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeSchemaRuleTT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeSchemaRuleTF);
                            }
                            else
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeSchemaRuleFT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeSchemaRuleFF);
                            }
                        }
                    }
                    else
                    {
                        if(dml)
                        {
                            if(ddl)
                                pstmt=conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleTT_92);
                            else
                                pstmt=conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleTF_92);
                        }
                        else
                        {
                            if(ddl)
                                pstmt=conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleFT_92);
                            else
                                pstmt=conn.prepareStatement(RulesSQLList.createPositiveSchemaRuleFF_92);
                        }
                    }
                    // The returned count is the last schema's; an empty schemas Vector executes
                    // nothing and leaves -1.
                    size = schemas.size();
                    for(int i = 0; i < size; i++)
                    {
                        pstmt.setString(1,(String)schemas.elementAt(i));
                        pstmt.setString(2,streamType);
                        pstmt.setString(3,streamName);
                        if(streamType.equalsIgnoreCase("capture"))
                            pstmt.setString(4,queueName);
                        else if(streamType.equalsIgnoreCase("apply"))
                            pstmt.setString(4,queueName);
                        if(conn.isVersionEqualOrHigher("10.1.0"))
                            pstmt.setString(5,udc);
                        result = pstmt.executeUpdate();
                    }
                    pstmt.close();

                }
                else if(streamType.equalsIgnoreCase("propagation"))
                {
                    if(conn.isVersionEqualOrHigher("10.1.0"))
                    {
                        if(ruleSetType.equalsIgnoreCase("positive"))
                        {
                            if(dml)
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPTT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPTF);
                            }
                            else
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPFT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPFF);
                            }

                        }
                        else if(ruleSetType.equalsIgnoreCase("negative"))
                        {
                            if(dml)
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeSPTT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeSPTF);
                            }
                            else
                            {
                                if(ddl)
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeSPFT);
                                else
                                    pstmt = conn.prepareStatement(RulesSQLList.createNegativeSPFF);
                            }
                        }
                    }
                    else
                    {
                        if(dml)
                        {
                            if(ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPTT_92);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPTF_92);
                        }
                        else
                        {
                            if(ddl)
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPFT_92);
                            else
                                pstmt = conn.prepareStatement(RulesSQLList.createPositiveSPFF_92);
                        }
                    }

                    // Propagation binds schema, stream name, source queue and destination queue,
                    // plus udc in slot 5 on 10.1.0 and later.
                    size = schemas.size();
                    for (int i = 0; i < size; ++i)
                    {


                        pstmt.setString(1,(String)schemas.elementAt(i));
                        pstmt.setString(2,streamName);
                        pstmt.setString(3,queues[0]);
                        pstmt.setString(4,queues[1]);

                        if(conn.isVersionEqualOrHigher("10.1.0"))
                            pstmt.setString(5,udc);

                        result = pstmt.executeUpdate();

                    }
                    pstmt.close();
                }
            }
        catch(SQLException ex)
        {
            throw ex;
        }
        finally
        {
            if(pstmt != null)
                pstmt.close();
        }
        return result;
    }


    /**
     * Binds only the rule name and returns the update count; SQL errors are logged at debug level
     * and rethrown.
     */
    public int deleteRule(EMConnection conn,String ruleName) throws SQLException
    {

    	PreparedStatement pstmt 	= null;
    	int retValue=-1;

    	try
    	{
    	    pstmt = conn.prepareStatement(RulesSQLList.deleteRule);
    	    pstmt.setString(1,ruleName);
    	    retValue = pstmt.executeUpdate();
    	    pstmt.close();
    	}
    	catch(SQLException ex)
    	{

    	    if(s_log.isDebugEnabled())
    		s_log.debug("RulesCommandHandler.deleteRule => Exception in deleting a rule : " + ex.toString());
    	    throw ex;
    	}
    	finally
    	{
    	    try
            {
                if(pstmt != null)
                    pstmt.close();
    	    }
    	    catch(SQLException sq)
    	    {
    		if(s_log.isDebugEnabled())
    		    s_log.debug("Exception closing statement : " + sq.toString());
    	    }
    	}
    	return retValue;
    }



    /**
     * The binds run in the opposite order to the arguments: ruleName goes in slot 1 and ruleSet in
     * slot 2.
     */
    public int  removeRule(EMConnection conn,String ruleSet,String ruleName) throws SQLException
    {
        int retValue=-1;
    	PreparedStatement pstmt = null;

    	try
    	{
    	    pstmt = conn.prepareStatement(RulesSQLList.removeRule);
    	    pstmt.setString(1,ruleName);
    	    pstmt.setString(2,ruleSet);
    	    retValue = pstmt.executeUpdate();
    	    pstmt.close();
    	}
    	catch(SQLException ex)
    	{

    	    if(s_log.isDebugEnabled())
    		s_log.debug("RulesCommandHandler :: removeRule() , Exception removing a rule : " + ex.toString());
    	    throw ex;
    	}
    	finally
    	{
    	    try
    	    {
    		if(pstmt!=null)
    		    pstmt.close();
    	    }
    	    catch(SQLException sq)
    	    {
    		if(s_log.isDebugEnabled())
    		    s_log.debug("Exception closing statement : " + sq.toString());
    	    }

    	}
    	return retValue;

    }


    /**
     * Returns null for every context; ctx is not read.
     */
    public String getDeleteSQL(AdminObjectContext ctx)  throws DBObjectCommandException
    {

	return null;
    }



    /**
     * Lists every rule with its scope object mapped as in searchViewRules and the context set to
     * "".
     */
    public Vector getAllRules(EMConnection conn) throws SQLException
    {


	ResultSet rset	= null;
	Statement stmt = null;
	Vector rules 	= new Vector();


	try
    	{


    	    stmt = conn.createStatement();
    	    rset = stmt.executeQuery(RulesSQLList.getAllRules);

    	    while(rset.next())
    	    {

    		String name		= rset.getString(1);
    		String owner	= rset.getString(2);
    		String rType	= rset.getString(3);
    		String sType	= rset.getString(4);
    		String schema	= rset.getString(5);
    		String object	= rset.getString(6);
    		String scopeObject	= null;

    		// TABLE takes the object column, SCHEMA the schema column and GLOBAL "N/A"; other
    		// scope types leave the scope object null.
    		if(sType.equals("TABLE"))
                {
    		    scopeObject = object;
                }
    		else if(sType.equals("SCHEMA"))
                {
    		    scopeObject =schema;
                }
    		else if(sType.equals("GLOBAL"))
                {
    		    scopeObject = "N/A";
                }
    		rules.add(new Rule(name,owner,rType,sType,scopeObject,""));
    	    }//while(rset.next())


    	    if(rset!=null)
		    rset.close();
    	    if(stmt!=null)
		    stmt.close();

    	}
    	catch(SQLException ex)
    	{
    	    if(s_log.isDebugEnabled())
    		s_log.debug("Exception while getting all the rules from the database : " + ex.toString());
    	    throw ex;
    	}
    	finally
    	{
    	    try
    	    {
    		if(rset!=null)
		    rset.close();
    		if(stmt!=null)
		    stmt.close();
    		// The finally block closes the connection passed in, even after success, so the caller
    		// cannot run further work on it after this call.
    		if(conn!=null)
		    conn.close();
    	    }
    	    catch(SQLException sqe)
            {
    		if(s_log.isDebugEnabled())
    		    s_log.debug("Exception closing the statement : " + sqe.toString());
    	    }

            }

	return rules;
    }




    /**
     * Returns a Vector holding the rule set name, its owner and a Vector of its Rules, in that
     * order, or an empty Vector when the stream has no rule set of the requested kind.
     */
    public Vector getRulesInRuleSet(String stype,String sname,String rtype,EMConnection conn) throws SQLException
    {
	if(s_log.isDebugEnabled())
	{
	    s_log.debug("RulesCommandHandler :: getRulesInRuleSet");
	    s_log.debug("Rule type is " + rtype);
	    s_log.debug("Stream type is " + stype);
	    s_log.debug("Stream Name is " + sname);
	}

	Vector data 	  = new Vector();
	Vector rules=new Vector();
	PreparedStatement pstmt = null,pstmt1=null;
	ResultSet rset = null,rset1=null;
	String query = null;
	String ruleSet = null;
	String owner = null;
	try
        {
	    // stype and rtype are compared case-sensitively, so callers must pass the lower-case
	    // words; any other combination leaves query null.
	    if(stype.equals("capture"))
            {
		if(rtype.equals("positive"))
                {
                    query = RulesSQLList.positiveSQLForCapture;
                }
		else if(rtype.equals("negative"))
                {
                    query = RulesSQLList.negativeSQLForCapture;
                }
	    }
	    else if(stype.equals("propagation"))
            {
		if(rtype.equals("positive"))
                {
                    query = RulesSQLList.positiveSQLForPropagation;
                }
		else if(rtype.equals("negative"))
                {
                    query = RulesSQLList.negativeSQLForPropagation;
                }
	    }
	    else if(stype.equals("apply"))
            {
		if(rtype.equals("positive"))
                {
                    query = RulesSQLList.positiveSQLForApply;
                }
		else if(rtype.equals("negative"))
                {
                    query = RulesSQLList.negativeSQLForApply;
                }
	    }

	    pstmt = conn.prepareStatement(query);
	    pstmt.setString(1,sname);
	    rset = pstmt.executeQuery();
	    // When several rows come back, the last rule set and owner read are kept.
	    while(rset.next())
            {
		ruleSet = rset.getString(1);
		owner	= rset.getString(2);
	    }

            // These early returns still run the finally block, which closes rset and pstmt.
            if(ruleSet == null) {
                return new Vector();
            }
            if(ruleSet.equals("N/A"))
            {
                return new Vector();
            }

	    data.addElement(ruleSet);
	    data.addElement(owner);

	    rset.close();
	    pstmt.close();

	    // Reuses pstmt for the query that lists each rule in the set with its name, owner and
	    // evaluation context.
	    pstmt = conn.prepareStatement(RulesSQLList.ruleInfo);
	    pstmt.setString(1,ruleSet);

	    rset = pstmt.executeQuery();

	    while(rset.next())
            {
		String ruleName = rset.getString(1);
		String ownerName = rset.getString(2);
		String context = rset.getString(3);
		String ruleType =null,srType =null,objName =null,schName = null;
                String qry =null;
                // A separate statement is prepared for each rule: 10.1.0 and later bind the rule
                // name once, older servers three times.
                if(conn.isVersionEqualOrHigher("10.1.0"))
                    qry = RulesSQLList.getRuleInfo;
                else
                    qry = RulesSQLList.getRuleInfo_92;
		pstmt1 = conn.prepareStatement(qry);
		pstmt1.setString(1,ruleName);
                if(!conn.isVersionEqualOrHigher("10.1.0"))
                {
                    pstmt1.setString(2,ruleName);
                    pstmt1.setString(3,ruleName);
                }
		rset1 = pstmt1.executeQuery();
                // The bundle is loaded for the default locale on every rule row; srType is matched
                // against the bundle's texts for the keys TABLE and SCHEMA rather than against
                // literal words.
                ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), Locale.getDefault());
		// The last row read wins; with no row, rule type, scope type and object name stay null in
		// the Rule.
		while(rset1.next())
                {
		    ruleType = rset1.getString(1);
		    srType	= rset1.getString(2);
		    objName = rset1.getString(3);
		    schName = rset1.getString(4);
		    // Table rules keep column 3 as the object; schema rules replace it with the schema
		    // column; any other scope type keeps column 3.
		    if(srType.equals(rb.getString("TABLE")))
                    {
			// table rules keep the object name
		    }
                    else if(srType.equals(rb.getString("SCHEMA")))
		    {
			objName = schName;
		    }
		}// while(rset1.next())

		rset1.close();
		pstmt1.close();

		rules.add(new Rule(ruleName,ownerName,ruleType,srType,objName,context));
	    }// while(rset.next())
	    // Only the last-prepared objects remain here, since each per-rule statement was already
	    // closed inside the loop.
	    if(rset!=null)
		rset.close();
	    if(pstmt!=null)
		pstmt.close();
	    if(rset1!=null)
		rset1.close();
	    if(pstmt1!=null)
		pstmt1.close();

	    // The rules Vector becomes the third element, after the rule set name and owner.
	    data.addElement(rules);

	}
        catch(SQLException ex)
        {
	    if(s_log.isDebugEnabled())
		s_log.debug("RulesCommandHandler : getRulesInRuleSet(), Exception getting rules in the rule set => " + ex.toString());
	    throw ex;
	}
        finally
        {
	    try
            {
		if(rset != null)
		    rset.close();
		if(rset1 != null)
		    rset1.close();
		if(pstmt != null)
		    pstmt.close();
		if(pstmt1 != null)
		    pstmt1.close();
	    }
            catch(SQLException sq)
            {
		if(s_log.isDebugEnabled())
		    s_log.debug(" RulesCommandHandler :: getRulesInRuleset => " + sq.toString());
	    }
	}

	return data;
    }

    /**
     * Returns true when the check query yields at least one row; the row's values are never read.
     */
    public boolean isValidFunction(String functionName, EMConnection conn) throws SQLException
    {
	    PreparedStatement pstmt	= null;
	    ResultSet rset= null;
	    boolean isValidFunction = false;

	    try
	    {
	        pstmt = conn.prepareStatement(RulesSQLList.checkFunction);
	        pstmt.setString(1,functionName);

	        rset=pstmt.executeQuery();

	        if(rset.next())
	        {
		        isValidFunction = true;
	        }

	    }
        catch(SQLException ex)
        {
            if(s_log.isDebugEnabled())
                s_log.debug("RulesCommandHandler : isValidFunction(), Exception  => " + ex.toString());

            throw ex;
        }
        finally
        {
	        try
            {
		        if(pstmt != null)
                    pstmt.close();
		        if(rset != null)
                    rset.close();
		}
		catch(SQLException sq)
		{
		    if(s_log.isDebugEnabled())
			s_log.debug(" RulesCommandHandler :: getRulesInRuleset => " + sq.toString());
		}
	}
    return isValidFunction;
    }

}
