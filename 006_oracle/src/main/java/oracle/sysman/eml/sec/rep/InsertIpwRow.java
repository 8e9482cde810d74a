/*
 * Inserts one IPW row into the repository from command-line arguments. The constructor reads the
 * connect descriptor, user, password and em key from the file named by the
 * repositoryPropertiesFile system property. insertIpw turns the arguments into a four-element row
 * plus an expiry date and passes them to SecRepOperation.ipwWrite. main maps the outcome to the
 * process exit status.
 */
package oracle.sysman.eml.sec.rep;

import java.sql.Date;
import java.text.MessageFormat;
import java.util.Properties;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.eml.sec.SecRepOperation;
import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.eml.sec.util.SecUtil;

import org.apache.log4j.Category;

/**
 * A utility tool to insert an IPW row
 * into the repository
 **/

public class InsertIpwRow implements SecConstants
{
	/**
	 * Filled once by the constructor and read by insertIpw; m_emKey stays null when the key file
	 * cannot be read.
	 */
	private Properties m_repProp = null;
	private String     m_connectDescriptor = null;
	private String     m_username = null;
	private String     m_password = null;
	private String     m_emKey = null;

	public static final Category m_log = Category.getInstance("sec.InsertIpwRow");

	/**
	 * Any failure here, including a missing repositoryPropertiesFile property, is logged and ends
	 * the process with status 1, so a constructed instance always has its properties loaded.
	 */
	public InsertIpwRow()
	{
		try
		{
			// Get the emd.properties and repository properties file
			String emdProperties = (String)System.getProperties().get("propertiesFile");
			String repostoryProperties = (String)System.getProperties().get("repositoryPropertiesFile");

			if( repostoryProperties != null && repostoryProperties.length() > 0)
                        {
				m_repProp = ConfigManager.processProperties(repostoryProperties);

				// Get connect descriptor details
				m_connectDescriptor = m_repProp.getProperty( "oracle.sysman.eml.mntr.emdRepConnectDescriptor");
				// If full connect descriptor exists, then use it, else compute one
				if (m_connectDescriptor == null || m_connectDescriptor.length() < 1)
				{
					String server = m_repProp.getProperty( "oracle.sysman.eml.mntr.emdRepServer");
					String port = m_repProp.getProperty( "oracle.sysman.eml.mntr.emdRepPort");
					String sid = m_repProp.getProperty( "oracle.sysman.eml.mntr.emdRepSID");
					// Used only when no full connect descriptor is configured; the server, port
					// and SID strings fill the HOST, PORT and SID slots in that order.
					m_connectDescriptor = MessageFormat.format( "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})))",
							                            new Object[]{
									                     server,
								                             port,
							                             sid});
				}
				// Get the username
				m_username = m_repProp.getProperty( "oracle.sysman.eml.mntr.emdRepUser");
                                // Get the password                                                                 
		            m_password = m_repProp.getProperty( "oracle.sysman.eml.mntr.emdRepPwd");

				// Get the em key
				try
                                {
					String emKeyFile = m_repProp.getProperty("oracle.sysman.emkeyfile");
					m_emKey = ConfigManager.readEmKeyFromFile(emKeyFile);
				}
				catch(Exception emk)
				{
					// A missing or unreadable em key file is not fatal; it is logged at debug
					// level and the insert goes ahead without a key.
					m_log.debug("emkey not found in file system , key should be present in repository " +emk.toString());
					m_emKey = null;
				}
                        }
			else
				throw new Exception("no property repositoryPropertiesFile");

		}
		catch(Exception e_f)
		{
			m_log.error( e_f.toString());
			System.exit(1);
		}
	}

	/**
	 * Expects the password in args[0], the description in args[1], the type in args[2] and the
	 * expiry date in args[3]. Returns 0 when ipwWrite reports success and 1 otherwise; a malformed
	 * date makes Date.valueOf throw IllegalArgumentException before any repository access.
	 */
	public int insertIpw(String[] args) throws Exception
	{
		int ret = 1;
		// the fourth parameter is the expiry date (yyyy-mm-dd)
		Date ipwExpire = Date.valueOf(args[3]);

		String[] ipwInfo = new String[4];
		// The first slot holds getMD5Str applied twice to the password and the second holds it
		// applied once, so the row carries both results for the same password.
		String szMD5Pwd = SecUtil.getMD5Str(args[0]);
		ipwInfo[0] = SecUtil.getMD5Str(szMD5Pwd);
		ipwInfo[1] = szMD5Pwd;
		ipwInfo[2] = args[1];
		ipwInfo[3] = args[2];

		String connecStr = "jdbc:oracle:thin:@"+m_connectDescriptor;
		boolean isSucess = new SecRepOperation().ipwWrite(connecStr, m_username, m_password, ipwInfo, ipwExpire, m_emKey);
		if(isSucess) ret = 0;
		return ret;
	}
	/**
	 * Command line entry point
	*/
    public static void main(String[] args)
    {
	    	int ret = 1;
	    	SecUtil.initLogging();
		// Exactly four arguments are required and the date must be ten characters, as in
		// yyyy-mm-dd; otherwise only a debug hint is logged and the process exits with 1.
		if(args.length != 4 || args[3].length() != 10)
		{
			m_log.debug("Input Parameter: Pwd, Desc, type(persistent/one-time), date(yyyy-mm-dd) ");
	    	}
		else
		{
			try
			{
		   		ret = new InsertIpwRow().insertIpw(args);
			}
			catch(Exception e)
			{
				  // Exceptions from insertIpw are logged and ret keeps its initial 1, so the exit
				  // status is 0 only after a successful write.
				  m_log.error(e.toString());
			}
		}
		System.exit(ret);
   	}


}
