/*
 * Deploys the dva web application into the database console's OC4J container. executeTask
 * validates the Oracle home and service and finds the console instance directory. It then
 * registers the application in that instance's server.xml and http-web-site.xml, stopping and
 * restarting OC4J around the edits on non-Windows hosts. m_oc4jHome and m_instanceHome are set
 * during executeTask and later steps read them, so the helpers depend on that call order.
 */
package oracle.security.datval.dvca.backend;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.net.InetAddress;

import oracle.security.datval.dvca.CommandArguments;
import oracle.security.datval.dvca.DvcaSession;
import oracle.security.datval.dvca.util.StringUtil;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Description:  Setup dva<p>
 */

public class DeployDVATask extends BaseTask
{
    /**
     * Marker searched for in the emctl getemhome output.
     */
    private static final String EMHOME = "EMHOME=";
    /**
     * These four markers bracket the domain in ipconfig /all output (the first two) and in
     * nslookup output (the last two).
     */
    private static final String DOMAINWIN = "Primary Dns Suffix";
    private static final String DOMAINWIN2 = "Node Type";
    private static final String DOMAINNS = "Name:";
    private static final String DOMAINNS2 = "Address:";

    /**
     * Set by executeTask as ORACLE_HOME/oc4j plus a trailing separator, so other paths are
     * appended to it directly.
     */
    private String m_oc4jHome = null;
    /**
     * Console instance directory with a trailing separator. It stays null if neither candidate
     * server.xml exists.
     */
    private String m_instanceHome = null;
    private String m_instanceHomeAlt = null;
    private String m_service = null;
    private String m_host = null;
    /**
     * Static, so it is shared by all instances; both the constructor and main set it from os.name.
     */
    private static boolean m_isWin = false;
    

	/**
	* Constructor
	*/
	public DeployDVATask()
	{
	}

	/**
	* Constructor
	* @param session dvcasession
	*/
	public DeployDVATask( DvcaSession session )
	{
		super( session );
		// Case-insensitive test: any os.name containing "WINDOW" counts as Windows.
		m_isWin = System.getProperty("os.name").toUpperCase().indexOf("WINDOW") >= 0;
	}

	protected void copyDVFile( String src, String dest ) throws Exception
	{
	    this.copyDVFile(src, dest, true);
	}

	/**
	 * The source always comes from ORACLE_HOME/dv/jlib. When buildFullPath is true, dest is
	 * relative to m_oc4jHome, so executeTask must have set that field first.
	 */
	protected void copyDVFile( String src, String dest, boolean buildFullPath ) throws Exception
	{

		String inFile = getSession().getArgs().getOracleHome() + File.separator + "dv" + File.separator + "jlib" + File.separator + src;
		String outFile = null;
		
		if( buildFullPath )
		{
    		outFile = this.m_oc4jHome + dest;
    	}
    	else
    	{
    	    outFile = dest;
    	}
		
		copyFile( inFile, outFile );
		
	}

	/**
	 * Adds an application element named dva, pointing at dva_webapp.ear, under the first
	 * application-server element. If there is no such element, the file is left unwritten. Each
	 * call appends a new element without looking for an existing one.
	 */
	protected void updateServerXML() throws Exception
	{
		try
		{
			String fileName = this.m_instanceHome + "config" + File.separator + "server.xml";
			this.getSession().out( "DEPLOY_DVA,modify " + fileName );

			if( ! m_isWin )
			{
				// The .dvca copy is made only when absent, so repeated runs keep the first
				// original.
				if (! fileExists( fileName + ".dvca" ) ) {
					copyFile( fileName, fileName + ".dvca" );
				}
			}
			XMLDocument doc = getDocument( fileName );
			Element node = null;
			NodeList pList = doc.getElementsByTagName( "application-server" );
			if ( pList.getLength() > 0 )
			{
				node = (Element) pList.item( 0 );
			}
			if ( node != null )
			{ 

				Element newNode = doc.createElement( "application" ); 

				newNode.setAttribute("name", "dva"); 
				newNode.setAttribute("path",  this.getSession().getArgs().getOracleHome() + File.separator + "dv" + 
						File.separator + "jlib" + File.separator + "dva_webapp.ear"); 
				newNode.setAttribute("parent", "default");
				newNode.setAttribute("start", "true");
	
				node.appendChild(newNode);
					 
				// The document is written back over the same file it was read from.
				PrintWriter pw =  new PrintWriter(new FileWriter( fileName )); 
				doc.print(pw); 
				pw.close(); 
			} 
		} catch( Exception e ) {
			// Logs and rethrows so executeTask records the failure and aborts the remaining steps.
			this.getSession().err("modfiy server.xml error", e);
			throw e;
		}
	}

	protected void updateHttpWebSiteXML() throws Exception
	{
		try
		{
			// Same pattern as updateServerXML, but it adds a web-app mounted at /dva under the
			// first web-site element.
			String fileName = this.m_instanceHome + "config" + File.separator + "http-web-site.xml";
			this.getSession().out( "DEPLOY_DVA,modify " + fileName );
			if( ! m_isWin )
			{
				if (! fileExists( fileName + ".dvca" ) ) {
					copyFile( fileName, fileName + ".dvca" );
				}
			}
			XMLDocument doc = getDocument( fileName );
			Element node = null;

			NodeList pList = doc.getElementsByTagName( "web-site" );

			if ( pList.getLength() > 0 )
			{
				node = (Element) pList.item( 0 );
			} 
			if ( node != null )
			{ 
				Element newNode = doc.createElement( "web-app" ); 

				newNode.setAttribute("application", "dva"); 
				newNode.setAttribute("name", "dva_webapp"); 
				newNode.setAttribute("load-on-startup", "true");
				newNode.setAttribute("root", "/dva");
				newNode.setAttribute("shared", "true");

				node.appendChild(newNode);
					 
				PrintWriter pw =  new PrintWriter(new FileWriter( fileName )); 
				doc.print(pw); 
				pw.close(); 
			} 
		} catch( Exception e ) {
			this.getSession().err("modify http-web-site.xml error", e);
			throw e;
		}
	}

	/**
	 * On non-Windows hosts, emctl getemhome is run first. Its output after "EMHOME=" is trimmed to
	 * the last path component; for example "EMHOME=/u01/db/host1_orcl" yields "host1_orcl". If
	 * that fails, the instance name becomes canonical hostname plus "_" plus SID, with the short
	 * hostname as an alternate. emctl errors are logged, not thrown.
	 */
	protected void setInstanceHome() throws Exception
	{
		String instance = null;
		String altInstance = null;
		InetAddress addr = InetAddress.getLocalHost();
			String hostname = addr.getCanonicalHostName();
			String local = addr.getHostName();

		if( (! m_isWin) ) {
			try {
				this.getSession().out("DEPLOY_DVA get EM home");
				
				if ( runCommand(new String[] { this.getSession().getArgs().getOracleHome() + File.separator + "bin" + File.separator + "emctl" + getOraScriptExtension(), "getemhome" }, getDefaultEnvironment(), true) == 0 ) 
				{
					String resultStr = getCommandOutput();
					int j = resultStr.indexOf( EMHOME );
					if (j >= 0)
					{
						instance = resultStr.substring (j + EMHOME.length() + 1);
						if (this.getSession().getArgs().isWindows ())
						{
							j = instance.lastIndexOf("/");
						}
						else
						{
							j = instance.lastIndexOf(File.separator);
						}
						if ( j >= 0)
						{
							instance = instance.substring( j + 1 );
							if (this.getSession().getArgs().isWindows ())
							{
								instance = instance.replace( '/', File.pathSeparatorChar );
							}
							this.getSession().out("DEPLOY_DVA get EM home instance=" + instance);
						} 
						else instance = null;
					}
				} else {
					this.getSession().out("DEPLOY_DVA get EM home=" + getCommandOutput());
				}
			} catch ( Exception e ){
				this.getSession().err("error get EM home", e);
			}
		}
		try {
			if (instance == null)
			{
				String sid = this.getSession().getArgs().getOracleInstance();
				instance = hostname;
				instance += "_" + sid;
				altInstance = local + "_" + sid;
			}
			this.getSession().out("DEPLOY_DVA get EM home instance null, resolved=" + instance);
		} catch ( Exception e ){
			this.getSession().err("Error getting Hostname");
		}


		String serverXml = null;
		String altServerXml = null;
		String home = null;
		String altHome = null;

		try {
			// Each candidate directory is oc4j/j2ee/OC4J_DBConsole_<instance>/. For example, host
			// "db1.corp" and SID "orcl" give OC4J_DBConsole_db1.corp_orcl.
			home = this.m_oc4jHome + "j2ee" + File.separator + "OC4J_DBConsole_" + instance;
			home += File.separator;
			altHome = this.m_oc4jHome + "j2ee" + File.separator + "OC4J_DBConsole_" + altInstance;
			altHome += File.separator;
			serverXml = home + "config" + File.separator + "server.xml";
			altServerXml = altHome + "config" + File.separator + "server.xml";
			// The primary name wins when both exist. If neither config/server.xml exists,
			// m_instanceHome keeps its previous value.
			if ( fileExists( serverXml ) )
			{
				this.m_instanceHome = home;
			} 
			else if ( fileExists( altServerXml ) )
			{
				this.m_instanceHome = altHome;
			} 
		} catch ( Exception e ) {
			this.getSession().err("Error setting EMHome Directory");
		}



	}

	/**
	 * Writes a small script at ORACLE_HOME/bin/dvca_getipc that runs ipconfig or nslookup and
	 * redirects the output to a .log file. The method runs the script, parses the domain from the
	 * log and then deletes both files. It returns null if the script exits non-zero or the first
	 * marker is missing.
	 */
	protected String getHostByOS( String hostname ) throws Exception
	{
		String delCmd = getDeleteCommand();
		String fileName = null;
		String domain = null;
		String resultStr = null;
		String command;
               
	String outputLog = this.getSession().getArgs().getOracleHome() + File.separator + "bin" + File.separator +  "dvca_getipc" + getDVScriptExtension();      
	
		if (this.getSession().getArgs().isWindows ())
		{
			command = "ipconfig.exe /all > " + outputLog + ".log" ;

		}
		else
		{
		    
		    String temp;
		    // Solaris keeps nslookup under /usr/sbin, while other Unix systems use /usr/bin.
		    if(System.getProperty("os.name").indexOf("SunOS")>=0)
		    {
		    	temp = "/usr/sbin/nslookup " + hostname;
		    }
		    else
		    {
                temp = "/usr/bin/nslookup " + hostname;
		    }
		    
				command = temp + " > " + outputLog + ".log";
		    }
	
		PrintWriter pw = new PrintWriter (new FileWriter ( outputLog ));
		this.addScriptEnvironment (pw);
		pw.println (command);
		pw.println ("");
		pw.println ("exit");
		pw.close ();		

			
			
			
              
			fileName = outputLog;
			// The generated script must be executable before runCommand can start it.
			if( ! this.getSession().getArgs().isWindows ())
			{
				runCommand ("chmod 750 " + outputLog);
			}	
			
		if ( runCommand( fileName, getDefaultEnvironment(), true) == 0 ) {
			resultStr = StringUtil.getInstance().getFileAsString( (fileName + ".log") , false);
			int j=-1;
			if( this.getSession().getArgs().isWindows ())
			{
				// Windows: the text after "Primary Dns Suffix" and its colon, up to "Node Type",
				// is trimmed and prefixed with the host name. If "Node Type" is absent, the
				// untrimmed remainder is returned.
				j = resultStr.indexOf (DOMAINWIN);
				if ( j >= 0 )
				{
					domain = resultStr.substring( j + DOMAINWIN.length() + 1);
					j = domain.indexOf (":");
					if ( j >= 0)
					{
						domain = domain.substring( j + 1 );
						j = domain.indexOf(DOMAINWIN2);
						if ( j > 0) {
							domain = domain.substring( 0, j ).trim() ;
							domain = hostname + "." + domain;
							System.out.println("FQHN:" + domain);
						}
					}	
				}
			} else {
				// nslookup output such as "Name:    db1.corp" followed by "Address: ..." yields
				// "db1.corp" after trimming.
				j = resultStr.indexOf (DOMAINNS);
				if ( j >= 0)
				{
					domain = resultStr.substring( j + DOMAINNS.length() + 1);
					j = domain.indexOf(DOMAINNS2);
					if ( j > 0) {
						domain = domain.substring( 0, j ).trim() ;
						System.out.println("FQHN:" + domain);
					}
				}
			} 


    	}

			
	    runCommand (delCmd + outputLog);
	    runCommand (delCmd + (outputLog+".log"));

		return domain;
	}

	/**
	 * Validates inputs, resolves the OC4J and instance homes, stops OC4J on non-Windows hosts,
	 * edits both XML files and restarts OC4J, then removes the hardening scripts. Any failure is
	 * logged, recorded on the arguments and rethrown.
	 */
	public void executeTask() throws Exception
	{
		try
		{
			//validate
			this.getSession().out("DEPLOY_DVA,validate");
			if( this.getSession().getArgs().getOracleHome() == null )
			{
				throw new Exception( StringUtil.getLabel("ERROR_DVA_ORACLE_HOME") );
			}
			if ( this.getSession().getArgs().getService() == null ) {
				if ( this.getSession().getArgs().getJdbcUrl() == null ) {
					throw new Exception( StringUtil.getLabel("ERROR_DVA_SERVICE") );
				}
				// Without an explicit service, the text after the first "@" of the JDBC URL is
				// used; "jdbc:oracle:thin:@h:1521:orcl" gives "h:1521:orcl".
				int j = this.getSession().getArgs().getJdbcUrl().indexOf("@");
				if ( j < 0 )
				{
					throw new Exception( StringUtil.getLabel("ERROR_DVA_JDBC") );
				}
				m_service = this.getSession().getArgs().getJdbcUrl().substring( j + 1 );
			} else { 
				m_service = this.getSession().getArgs().getService();
			}
			m_oc4jHome = this.getSession().getArgs().getOracleHome() + File.separator + "oc4j" + File.separator ;
			File test = new File( m_oc4jHome );
			if( ! test.exists() || ! test.isDirectory() )
			{
				throw new Exception( StringUtil.getLabel("ERROR_DVA_OC4J_HOME") );
			}
			setInstanceHome();
			if( ! m_isWin )
			{
				stopOC4J("DEPLOY_DVA");
			}

			updateServerXML();
			updateHttpWebSiteXML();
			if( ! m_isWin )
			{
				startOC4J("DEPLOY_DVA_START_DBCONSOLE");
			}

			// Errors while deleting the three db_harden scripts are swallowed, so they cannot fail
			// a deployment that has otherwise completed.
			try {
				String cleanFileDir = this.getSession().getArgs().getOracleHome() + File.separator + "dv" 
				+ File.separator + "bin" + File.separator;

				File cleanFile1 = new File(cleanFileDir + "db_harden_root.sh");
				if(cleanFile1.exists()){
					cleanFile1.delete();
				}
				
				File cleanFile2 = new File(cleanFileDir + "db_harden_oracle.sh");
				if(cleanFile2.exists()){
					cleanFile2.delete();
				}

				File cleanFile3 = new File(cleanFileDir + "db_harden_files.sh");
				if(cleanFile3.exists()){
					cleanFile3.delete();
				}
			} catch ( Exception e ) {
			}			
		}
		catch( Exception e )
		{
			this.getSession().err( "DVCA_ERROR", e );
			// Recording the error lets callers report it through getErrorsAsString.
			this.getSession().getArgs().addError("DVCA_ERROR", e);
			throw e;
		}
	}

    /**
     * Standalone entry that runs the task without validating the arguments. It sets m_isWin the
     * same way the constructor does.
     */
    public static void main (String[] args) throws Exception
    {
		CommandArguments arguments = new CommandArguments();
    	DvcaSession session = new DvcaSession();
		session.setArgs( arguments );
		arguments.processArguments( args );
		m_isWin = System.getProperty("os.name").toUpperCase().indexOf("WINDOW") >= 0;		
		
		DeployDVATask task = new DeployDVATask( session );
		task.execute("dva deploy", true);
    }
}
