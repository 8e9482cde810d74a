/*
 * Runs queue administration as PL/SQL blocks on an EMConnection that the caller supplies. It stops
 * and drops a queue on delete, starts or stops a queue on request, creates a propagation, and
 * checks whether a queue or queue table already exists. getInstance hands out one shared instance,
 * which keeps no per-call state. handleAction maps a command id and a parameter table onto
 * executeQueueStart or executeQueueStop. Start and stop bind the queue name as a JDBC parameter,
 * while onDelete puts the escaped name inside a string literal; the flag values are always
 * substituted into the statement text.
 */
package oracle.sysman.emo.dist.streams;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/*
    SCHEMA OBJECT COMMAND HANDLERS
*/




/**
 * Command handler for queue schema objects. Contains generic(non-gui specific)
 * code to handle queues.
 */

public class QueueCommandHandler extends SchemaObjectCommandHandler
{

    private static final Category s_log = Category.getInstance("emo.streams");

    /**
     * Created on first use; getInstance is synchronized, so concurrent first calls still create
     * only one instance.
     */
    private static QueueCommandHandler thisInstance = null;

    private QueueCommandHandler() {}

    public static synchronized QueueCommandHandler getInstance()
    {
        if( thisInstance == null )
        {
            thisInstance = new QueueCommandHandler();
        }
        return thisInstance;
    }


    /**
     * Override the onDelete method in the SchemaObjectCommandHandler
     */

    public Object onDelete(
        EMConnection con,
        AdminObjectContext context)
    throws SQLException, DBObjectCommandException
    {
        // Parameters are validated before any SQL is built. The statements then run in list order,
        // so the queue is stopped before it is dropped; if executeDDL throws, the statements after
        // it are not run.
        validateParameters(con,context);
        Vector stmts = getQueueDeleteSQLs(context);
        for (int i=0; i < stmts.size(); i++)
        {
            String sql = (String) stmts.get(i);
            executeDDL(con, sql);
        }

        // No result object is produced; success is shown by not throwing.
        return null;
    }






    // --------------------------------------------------------------------
    //
    // Helper used by onDelete() to create SQL
    //
    // --------------------------------------------------------------------


    private Vector getQueueDeleteSQLs(AdminObjectContext context)
    throws DBObjectCommandException
    {

        Vector stmts = new Vector();
        String[] bindings = null;

        String stopSQL = "begin DBMS_AQADM.STOP_QUEUE (queue_name => '%s', "
        + "enqueue => %s, dequeue => %s, wait => %s); end;";

        bindings = new String[4];

        // The schema and object names are each quoted with BeanUtils.addQuotes and joined with a
        // dot. Single quotes in the result are then doubled, because it goes inside '%s' in both
        // templates.
        String queueName = escapeLiteral(BeanUtils.addQuotes(getSchemaName(context))
        + "."+ BeanUtils.addQuotes(getObjectName(context)));

        bindings[0] = queueName;
        // Stops both enqueue and dequeue, with wait passed as FALSE.
        bindings[1] = "TRUE";
        bindings[2] = "TRUE";
        bindings[3] = "FALSE";


        // The bindings follow the order of the %s markers: name, enqueue, dequeue, wait.
        stopSQL = doSubs( stopSQL, bindings);

        if (s_log.isDebugEnabled())
            s_log.debug("QueueCommandHandler.getQueueDeleteSQLs:The stop stmt is "
                            + stopSQL);
        stmts.add( stopSQL );

        String dropSQL = "begin DBMS_AQADM.DROP_QUEUE (queue_name => '%s"
        +"'); end;";
        // A fresh one-element array, because the drop template has a single marker.
        bindings = new String[1];
        bindings[0] = queueName;
        dropSQL = doSubs( dropSQL, bindings);

        if (s_log.isDebugEnabled())
            s_log.debug("QueueCommandHandler.getQueueDeleteSQLs:The drop stmt is "
                            + dropSQL);

        stmts.add( dropSQL);

        if (s_log.isDebugEnabled())
            s_log.debug("QueueCommandHandler.getQueueDeleteSQLs:OUT");

        return stmts;
    }


    /**
     * Doubles single quotes so the value can be placed inside a PL/SQL
     * string literal.
     */
    private static String escapeLiteral(String value)
    {
        if (value == null)
            return null;
        // Example: A'B becomes A''B; a null value returns null instead of throwing.
        StringBuffer buff = new StringBuffer();
        for (int i = 0; i < value.length(); i++)
        {
            char ch = value.charAt(i);
            if (ch == '\'')
                buff.append('\'');
            buff.append(ch);
        }
        return buff.toString();
    }


    /**
     * Performs generic queue commands (start and stop).
     */
    public Object handleAction( String commandId,
                                EMConnection conn, Hashtable hash) throws SQLException,
    DBObjectCommandException
    {


        if (s_log.isDebugEnabled())
            s_log.debug("QueueCommandHandler.handleActionIN. The command is "
                            + commandId);

        // commandId must not be null. Both commands read QNAME, ENQENABLE and DEQENABLE from the
        // table; an unknown command does nothing, and every path returns null.
        if( commandId.equals( "QUEUE_START" ) )
        {
            String queueName =  (String) hash.get( "QNAME" );
            Boolean startEnqueue = (Boolean) hash.get( "ENQENABLE" );
            Boolean startDequeue = (Boolean) hash.get( "DEQENABLE" );
            executeQueueStart( conn, queueName, startEnqueue,startDequeue );
            return null;
        }

        if( commandId.equals( "QUEUE_STOP" ) )
        {
            String queueName =  (String) hash.get( "QNAME" );
            Boolean stopEnqueue = (Boolean) hash.get( "ENQENABLE" );
            Boolean stopDequeue = (Boolean) hash.get( "DEQENABLE" );
            // NO_WAIT is inverted into the wait flag, so NO_WAIT true stops without waiting; a
            // missing NO_WAIT entry throws NullPointerException on unboxing.
            Boolean wait = new Boolean(! ((Boolean)hash.get("NO_WAIT")).booleanValue());
            executeQueueStop( conn, queueName, stopEnqueue,stopDequeue,wait );
            return null;
        }

        return null;
    }


    /**
     * Start the named queue
     */

    public void executeQueueStart( EMConnection conn, String qName,
                                   Boolean startEnqueue, Boolean startDequeue )
    throws SQLException, DBObjectCommandException
    {


        if (s_log.isDebugEnabled())
            s_log.debug("QueueCommandHandler.executeQueueStart IN.");
        // The queue name stays a JDBC bind parameter; only the two flags go into the text, as true
        // or false.
        String startQueue = "begin DBMS_AQADM.START_QUEUE (queue_name => ?"
        + ", enqueue => %s, dequeue => %s); end;";
        String[] bindings = new String[2];
        // A null flag throws NullPointerException here, before any statement is prepared.
        bindings[0] = startEnqueue.toString();
        bindings[1] = startDequeue.toString();

        startQueue = doSubs( startQueue, bindings );
        if (s_log.isDebugEnabled())
            s_log.debug("QueueCommandHandler.executeQueueStart:The basic start queue stmt is "
                            + startQueue);
        PreparedStatement pstmt = null;
        try
        {
            pstmt = conn.prepareStatement( startQueue );
            pstmt.setString( 1, qName );
            pstmt.execute();
        }
        finally
        {
            // The statement is closed on both success and failure.
            JDBCUtil.close(pstmt);
        }
    }


    /**
     * Stop the named queue
     */
    public void executeQueueStop( EMConnection conn, String qName,
                                  Boolean stopEnqueue,Boolean stopDequeue, Boolean wait )
    throws SQLException, DBObjectCommandException
    {

        if (s_log.isDebugEnabled())
            s_log.debug("QueueCommandHandler.executeQueueStop IN");
        String stopQueue = "begin DBMS_AQADM.STOP_QUEUE (queue_name => ?"
        + ", enqueue => %s, dequeue => %s, wait => %s); end;";
        String[] bindings = new String[3];
        // All three flags must be non-null; each becomes true or false in the text, while the name
        // is bound at parameter 1.
        bindings[0] = stopEnqueue.toString();
        bindings[1] = stopDequeue.toString();
        bindings[2] = wait.toString();

        stopQueue = doSubs( stopQueue, bindings);
        if (s_log.isDebugEnabled())
            s_log.debug("QueueCommandHandler.executeQueueStop:The basic stop queue stmt is "
                            + stopQueue);
        PreparedStatement pstmt = null;
        try
        {
            pstmt = conn.prepareStatement( stopQueue );
            pstmt.setString( 1, qName );
            pstmt.execute();
        }
        finally
        {
            JDBCUtil.close(pstmt);
        }
    }



    /*
    Create a propagation between two queues
    */

    public int createPropagation( EMConnection conn,
                                  String propName,
                                  String dbLink,
                                  String srcQueue,
                                  String destQueue,
                                  String posRuleSet,
                                  String negRuleSet) throws SQLException
    {

        int result = -1;
        PreparedStatement pstmt = null;
        try
        {
            //          For 10g use the following. Note the number of bind parameters are different for 9i and 10g
            if(conn.isVersionEqualOrHigher("10.1.0"))
            {
                pstmt = conn.prepareStatement (
                "BEGIN \n "+
                " DBMS_PROPAGATION_ADM.CREATE_PROPAGATION( \n " +
                "    propagation_name      => ?,   \n " +
                "   source_queue          => ?,   \n "+
                "   destination_queue     => ?,   \n "+
                "   destination_dblink   => ?,   \n "+
                "   rule_set_name         => ?,   \n "+
                "   negative_rule_set_name    => ?);  \nEND; ");
            }
            else
            {

                pstmt = conn.prepareStatement(
                "BEGIN \n "+
                " DBMS_PROPAGATION_ADM.CREATE_PROPAGATION( \n " +
                "    propagation_name      => ?,   \n " +
                "   source_queue          => ?,   \n "+
                "   destination_queue     => ?,   \n "+
                "   destination_dblink   => ?,   \n "+
                "   rule_set_name         => ?);   \nEND; ");
            }
            // Binding follows the named arguments of the call, not this method's parameter order:
            // dbLink, the second parameter, is bound at position 4, after the source and
            // destination queues.
            pstmt.setString( 1, propName );
            pstmt.setString( 2, srcQueue );
            pstmt.setString( 3, destQueue );
            pstmt.setString( 4, dbLink );
            pstmt.setString( 5, posRuleSet );
            // For 9i you dont have this parameter
            if(conn.isVersionEqualOrHigher("10.1.0"))
                pstmt.setString( 6, negRuleSet );
            // The count comes straight from executeUpdate; a SQLException is rethrown unchanged,
            // and the finally block closes the statement either way.
            result = pstmt.executeUpdate();
        }
        catch( SQLException ex )
        {
            throw ex;
        }
        finally
        {
            JDBCUtil.close(pstmt);
        }
        return result;


    }


    /*
    Check whether the queue exists
    */

    public void checkForDuplicateQueue(   EMConnection conn,
                                          String schema,
                                          String qName ) throws AdminObjectException
    {
        if (s_log.isDebugEnabled())
            s_log.debug("QueueCommandHandler.checkForDuplicateQueue:IN");

        PreparedStatement stmt = null;
        ResultSet result = null;


        try
        {
            // If either name is null the lookup is skipped and the method returns normally, as
            // though the queue did not exist.
            if(schema != null && qName != null)
            {
                stmt = conn.prepareStatement
                ("select name from sys.dba_queues where owner=? and name=?");
                // Both names are trimmed and passed through BeanUtils.prepForSQL, then compared
                // for exact equality with the dictionary's owner and name columns.
                stmt.setString( 1,BeanUtils.prepForSQL(schema.trim()) );
                stmt.setString( 2,  BeanUtils.prepForSQL(qName.trim()) );
                result = stmt.executeQuery();
                // Any matching row raises AdminObjectException. A SQLException during the lookup
                // is rethrown as AdminObjectException.
                if(result.next())
                {
                    if (s_log.isDebugEnabled())
                        s_log.debug("Queue "+ schema + "." + qName + " already exists in the database");

                    // This is not a SQLException, so it passes the catch below unchanged, and the
                    // finally block still closes the resources.
                    throw(new AdminObjectException("Queue already exists") );
                }
            }
        }
        catch(SQLException e)
        {
            throw new AdminObjectException(e);
        }
        finally
        {
            // The statement and result set are closed whether the check passes, finds a duplicate
            // or fails.
            JDBCUtil.close(stmt,result);
        }

        if (s_log.isDebugEnabled())
            s_log.debug("QueueCommandHandler.checkForDuplicateQueue:OUT");
        return;
    }


    /**
     * Check if the given schema contains the queue table
     */

    public boolean queueTableExists (   EMConnection conn,
                                        String schema,
                                        String qTableName )
    throws SQLException
    {
        boolean exists = false;
        if (s_log.isDebugEnabled())
            s_log.debug("QueueCommandHandler.checkForQueueTable:IN");

        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            // A null schema or table name returns false without querying. A SQLException
            // here reaches the caller.
            if(schema != null && qTableName != null)
            {
                stmt = conn.prepareStatement
                ("select queue_table from sys.dba_queue_tables where owner=? and queue_table=?");
                // Trimmed and passed through prepForSQL the same way as in checkForDuplicateQueue,
                // so both lookups treat names alike.
                stmt.setString( 1,BeanUtils.prepForSQL(schema.trim()) );
                stmt.setString( 2,  BeanUtils.prepForSQL(qTableName.trim()) );
                result = stmt.executeQuery();
                if(result.next())
                {

                    if (s_log.isDebugEnabled())
                        s_log.debug("Queue Table "+ schema + "." + qTableName + " already exists in the database");
                    // One matching row is enough; the result set is not read any further.
                    exists = true;
                }
            }
        }
        catch(SQLException e)
        {
            throw e;
        }
        finally
        {
            JDBCUtil.close(stmt,result);
        }
        if (s_log.isDebugEnabled())
            s_log.debug("QueueCommandHandler.checkForQueueTable:OUT");
        return exists;
    }

}
