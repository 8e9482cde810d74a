/*
 * Writes each argument to the debug log at level above zero, replacing any argument whose text
 * contains a password key with asterisks.
 */
package oracle.ldap.oidinstall.backend;

import java.util.Enumeration;
import java.util.Vector;

public class OIDDisplayArgs 
{
    /**
     * Matches the -1 that indexOf returns when the key is absent.
     */
    private static final int m_not_valid = -1;
    private static final String m_default_pwd = "**********";
    private static final String[] m_pwd_keys = { "supwd", "adminpwd", "dbpwd", "odspwd" };

    private String[] m_args = null;
    private Vector m_pwd_v = null;

    public OIDDisplayArgs( String args[] )
    {
	m_args = args;
	m_pwd_v = new Vector();
	for ( int i = 0; i<m_pwd_keys.length; i++ ) m_pwd_v.add( i, m_pwd_keys[i] );
    }

    public void display()		    
    {
	Debug.log( "DEBUG :: Print arguments" );
	String key = null;
	String value = null;
	int key_index = m_not_valid;
	for ( int i=0; i<m_args.length; i++ )
	{
	    value = m_args[i];
	    key = null;
	    // Reset per argument so masking never carries over.
	    key_index = m_not_valid;
	    Enumeration e = m_pwd_v.elements();
	    while ( e.hasMoreElements() )
	    {
		// Substring match: "dbpwd=x" contains "dbpwd", so it logs as arg[i]=**********.
		key = (String)e.nextElement();
		// mask any argument that mentions a password key
		if ( m_args[i].indexOf( key ) != m_not_valid ) value = m_default_pwd;
	    }	    
	    Debug.log( "arg[" + i + "]=" + value );
	}
    }
}
