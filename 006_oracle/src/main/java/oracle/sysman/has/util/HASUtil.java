package oracle.sysman.has.util;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The HASUtil class provides uitlity method implementation.
 */
public class HASUtil 
{
    /**
     * All output from this class goes to the "em.crs" log category.
     */
    private static Category crsLogger = Category.getInstance( "em.crs" );

    /**
     * Decides whether the given resource type is internal or not. Database type is
     * internal.
     *
     * @param type the given resource type
     * @return <code>true</code> if the give type is database, <code>false</code>
     * otherwise
     */
    public static boolean isInternalResource( String type ) 
    {
    	// Case is ignored. A null type gives false.
    	return "database".equalsIgnoreCase( type )
    			|| "oracle_database".equalsIgnoreCase( type )
    			|| "rac_database".equalsIgnoreCase( type );
    }

    /**
     * Decides whether the given dtd version is supported or not. Resource version
     * 1.0 supported, rest of them are unsupported.
     *
     * @param dtdVersion the give dtd version
     * @return <code>true</code> if the given version is unsupported,
     * <code>false</code> otherwise
     */
    public static boolean isUnsupportedXMLVersion( String dtdVersion ) 
    {
    	// Only the exact string "1.0" is supported. Null, "1.00" and " 1.0" all count as
    	// unsupported.
    	return ( !"1.0".equals( dtdVersion ) );
    }
    
    /**
     * Debugs the given message.
     *
     * @param message the message to be debugged
     */
    public static void debug( String message ) 
    {
    	if( crsLogger.isDebugEnabled() )
    	{
    		crsLogger.debug( message );
    	}
    }
    
    /**
     * Logs the given message at error level.
     *
     * @param message the message to be logged
     */
    public static void error( String message ) 
    {
    	crsLogger.error( message );
    }
    
    /**
     * Returns the repository DB's cluster name
     *
     * @param repConn the <code>EMConnection</code> object to talk to repository DB
     * @return the cluster name of repository DB's host node(s)
     */
    public static String getRepDBCluster( EMConnection repConn ) 
    {
    	StringBuffer buf = new StringBuffer();
    	buf.append( "declare  \n" );
    	buf.append("\tcrsName varchar2(256) := ''; \n");
    	buf.append("\thostName varchar2(256); \n");
    	buf.append("begin  \n");
    	// Looks up the host name of the instance this connection is attached to.
    	buf.append("\tselect host_name into hostName from v$instance; \n");
    	// The prefix match lets a longer member name, such as a qualified host name, match the
    	// short instance host name. Select into needs exactly one row; no row or several rows
    	// raise an error, and the method returns null.
    	buf.append("\tselect composite_target_name into crsName from mgmt_target_memberships where member_target_name like hostName||'%' and member_target_type='host' and composite_target_type='cluster'; \n");
    	buf.append("\t? := crsName; \n");
    	buf.append("end; \n");

    	String crs = "";
    	 
    	CallableStatement cstmt = null;
    	 
    	try
    	{
        	cstmt = repConn.prepareCall( buf.toString() );
        	cstmt.clearParameters();
        	cstmt.registerOutParameter( 1, Types.VARCHAR );
        	cstmt.execute();
        	
        	// This can be null when the PL/SQL variable ends up null.
        	crs = cstmt.getString(1);
    	}
    	catch( SQLException e )
    	{
    		if( crsLogger.isDebugEnabled() )
    		{
    			crsLogger.debug( "HASUtil.getRepDBCluster(): Exception occurred while getting the repository DB's cluster\n" + e.getMessage() );
    		}
    		e.printStackTrace();
    		return null;
    	}
    	finally
    	{
    		JDBCUtil.close( cstmt );
    		// The caller's connection is closed here, so it cannot be reused after this call.
    		JDBCUtil.close( repConn );
    	}

    	return crs;
    }
    
    /**
     * Returns the repository DB's host(s)
     *
     * @param repConn the <code>EMConnection</code> object to talk to repository DB
     * @return the names of repository DB's host nodes, if it's RAC DB
     */
    public static Vector getRepDBHosts( EMConnection repConn ) 
    {
    	// gv$instance has one row per running instance across the cluster, so a single-instance
    	// database yields one host.
    	String query = "select host_name from gv$instance";
    	 
    	Vector vHosts = new Vector();
    	Statement stmt = null;
    	ResultSet rs = null;
    	 
    	try
    	{
    		stmt = repConn.createStatement();
    		rs = stmt.executeQuery( query );
    		
    		while( rs.next() )
    		{
    			vHosts.add( rs.getString( "host_name" ) );
    		}
    	}
    	catch( SQLException e )
    	{
    		if( crsLogger.isDebugEnabled() )
    		{
    			crsLogger.debug( "HASUtil.getRepDBHosts(): Exception occurred while getting the repository DB hosts\n" + e.getMessage() );
    		}
    		e.printStackTrace();
    	}
    	finally
    	{
    		JDBCUtil.close( rs );
    		JDBCUtil.close( stmt );
    		// The caller's connection is closed here as well.
    		JDBCUtil.close( repConn );

    		// Returns the hosts collected so far, whatever went wrong
    		return vHosts;
    	}
    }
    
    /**
     * Returns the comma-separated string representation of (String) elements in the 
     * input vector.
     * 
     * @param  Vector input vector
     * @return String comma-separated string representation of vector elements 
     */
    public static String getCommaSeparatedStringFromVector( Vector values )
    {
        if( values == null )
        {
            return "";
        }
        
        int size = values.size();
        if( size == 0 )
        {
            return "";
        }
        
        StringBuffer buf = new StringBuffer();
 
        for( int i = 0; i < size; i++ )
        {
            buf.append( values.elementAt( i ) );
            buf.append( "," );
        }

        // Drops the trailing comma: ["a","b"] builds "a,b," and returns "a,b". Null elements
        // appear as "null".
        return buf.substring( 0, buf.length() - 1).toString();
    }

    /**
     * Returns the vector corresponding to the string representation
     * of it using delimitter
     * 
     * @param  String text to be tokenized
     * @param  delimiter for the tokenizer
     * @return Vector each token of the text is added into vector
     */
    public static Vector constructVectorFromString( String text, String delimitter )
    {
        Vector result = new Vector();
        
        if( !isProperString( text ) || !isProperString( delimitter ) )
        {
            return result;
        }
        
        // Each character of the delimiter is a separator, and empty tokens are skipped. For
        // example, "a,,b" with "," gives [a, b], and ",;" splits on either character.
        StringTokenizer st = new StringTokenizer( text, delimitter );
        while( st.hasMoreTokens() )
        {
            result.add( st.nextToken() );
        }

        return result;
    }
    
    /**
     * Returns whether input text is null or empty.
     * @param  String text input text
     * @return  Boolean 
     *      - true if input text is not null / empty / "null"
     *      - false otherwise
     */
    public static boolean isProperString( String text )
    {
        // Whitespace-only text and the exact string "null" are rejected. The "null" check does not
        // trim, so " null" passes.
        return (
                        text != null 
                        && text.trim().length() != 0
                        && !text.equals( "null" ) 
            );
    }
    
    /**
     * Compares two numbers which are given as strings and compares their 
     * values. Returns 0 if number format exception occurs while parsing 
     * the input strings. 
     * 
     * @param first
     * @param second
     * @param ascending ordered comparison 
     * @return int comparison result 
     * 
     */
    public static int compareNumbers( String first, String second, boolean ascending )
    {
        int n1;
        int n2;
        
        try
        {
            // Null or non-integer input throws NumberFormatException, and the method then returns
            // 0, so such values compare as equal.
            n1 = Integer.parseInt( first );
            n2 = Integer.parseInt( second );
            
            int returnValue = 0;
            if( ascending)
            {
                return ( n1 == n2 ? 0 :( n1 > n2 ? 1 : -1 ) );
            }
            else
            {
                // Descending order reverses the sign: ("2", "5", false) returns 1.
                return ( n1 == n2 ? 0 :( n2 > n1 ? 1 : -1 ) );
            }
        }
        catch( NumberFormatException nfe )
        {
            return 0;
        }
    }

}
