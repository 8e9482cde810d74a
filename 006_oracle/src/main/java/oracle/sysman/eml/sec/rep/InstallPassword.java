package oracle.sysman.eml.sec.rep;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.NoSuchAlgorithmException;
import java.sql.Date;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Properties;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.eml.sec.SecRepOperation;
import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.eml.sec.util.SecUtil;
import oracle.sysman.util.crypt.Verifier;

import org.apache.log4j.Category;

/**
 * InstallPassword class is used to create a digest based on the install password and store it
 * into the repository
 **/
public class InstallPassword implements SecConstants
{
	private boolean DEBUG = false;
	private Properties m_repProp = null;
	private String m_password_file= null;
	private String m_connectDescriptor = null;
	private String m_username = null;
	private String m_password = null;
	private String m_emKey = null;
	private String walletDestination = null;

	public static final Category m_log = Category.getInstance("sec.InstallPassword");

	/**
	 * The constructor method, which reads the repository and agent settings.
	*/
    public InstallPassword()
    {
	    	try
	    	{
			// Get the emd.properties and repository properties file
			String emdProperties = (String)System.getProperties().get("propertiesFile");	            
			String repostoryProperties = (String)System.getProperties().get("repositoryPropertiesFile");

			if( repostoryProperties!= null && repostoryProperties.length() > 0)
			{
			// Get repository property
                        	m_repProp = ConfigManager.processProperties(repostoryProperties);
				// Get connect descriptor details
				m_connectDescriptor = m_repProp.getProperty( "oracle.sysman.eml.mntr.emdRepConnectDescriptor");
				// If full connect descriptor exists, then use it, else compute one
				if ( m_connectDescriptor == null || m_connectDescriptor.length() < 1)
				{
					String server = m_repProp.getProperty( "oracle.sysman.eml.mntr.emdRepServer");
					String port = m_repProp.getProperty( "oracle.sysman.eml.mntr.emdRepPort");
					String sid = m_repProp.getProperty( "oracle.sysman.eml.mntr.emdRepSID");
					m_connectDescriptor = MessageFormat.format( "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})))",
							                            new Object[]{
									                     server,
								                             port,
							                             sid});
				}
				// Get the username
				m_username = m_repProp.getProperty( "oracle.sysman.eml.mntr.emdRepUser");
                		// Get the password
		            	if (m_password == null)
                    		      m_password = m_repProp.getProperty( "oracle.sysman.eml.mntr.emdRepPwd");
 			        /*
       				 * Read the em key from the file system. If we do not have 
       				 * key in the file system, then assume that the key is in the database.
        			 */
				try
				{ 
					String emKeyFile = m_repProp.getProperty("oracle.sysman.emkeyfile");
					m_emKey = ConfigManager.readEmKeyFromFile(emKeyFile);				
				}
				catch(Exception emk)
				{
					m_log.debug("emkey not found in file system , key should be present in repository " +emk.toString());		
					m_emKey = null;
				}

				// Get emd.properties
				if ( emdProperties != null && emdProperties.length() > 0)
				{
		 			File file = new File( emdProperties);
					FileInputStream fs = new FileInputStream(file);
					Properties prop = new Properties();
					prop.load( fs);
					fs.close();
					walletDestination = (String)prop.get( "emdWalletDest");
					if (walletDestination != null)
					{
						m_password_file = walletDestination + "/inspwd";
					}					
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
	 * Stores the digest of the admin password into the repository
	 * @param adminPwd admin password
	 * @param passwordReset true to overwrite without checking an installed IPW
	 * @return int Non-zero value if any error exists during processing
	 * @throws Exception for any error during processing
	*/
	public int storeIPWDigest(String adminPwd, boolean passwordReset) throws Exception
	{
		int ret=1;	
		// compute hash based on the admin password provided
		String digest = getDigest(adminPwd);
		if(DEBUG) saveInstallPassword(digest);

		String connectStr = "jdbc:oracle:thin:@"+m_connectDescriptor;
		boolean bSetPwd = true;
		if(!passwordReset)	// initial setup mode
		{
			boolean bIpwInstalled = new SecRepOperation().isIpwInstalled(false,
				connectStr, m_username, m_password, null, m_emKey);
			if(bIpwInstalled)
			{

				bSetPwd = false;
				ret = authenticateSecUser(digest, connectStr);	// privilleged mode
			}
		}

		if(bSetPwd)	// privilleged mode
		{
			ret = execSQL(connectStr, digest) ? 0 : 1;
		}
		return ret;
   	}

	/**
	 * Sets the initial password. If an IPW is already installed, the password
	 * is authenticated against it instead.
	 * @param adminPwd admin password
	 * @return int Non-zero value if any error exists during processing
	 * @throws Exception for any error during processing
	*/
	public int storeIPWDigest(String adminPwd) throws Exception
	{
		return storeIPWDigest(adminPwd, false);	
	}


	/**
	 * Sets a new password after authenticating the sysman password.
	 * @param sysmanPwd Sysman password
	 * @param adminPwd new password
	 * @return int 0 for success, 1 if the password cannot be stored, 2 if authentication fails
	 * @throws Exception for any error during processing
	*/
	public int storeIPWDigest(String sysmanPwd, String adminPwd) throws Exception
	{
		int ret = 1;

		if( authenticateSysmanPassword(sysmanPwd) == 0)
		{
			ret = storeIPWDigest(adminPwd, true);
		}
		else
			ret = 2;

		return ret;

	}


	/**
	 * Authenticates the sysman password against the repository.
	 * @param sysmanPwd the user typed password
	 * @return 0 for success, non-zero value if any error exists during processing
	 * @throws Exception for any error during processing
	*/

	public int authenticateSysmanPassword(String sysmanPwd) throws Exception
	{
		int ret=2;
        	String connectStr = "jdbc:oracle:thin:@"+m_connectDescriptor;

		ret = new SecRepOperation().checkSysmanPwd(connectStr, m_username, sysmanPwd);
		return ret;
	}

	/**
	 * Set the password into the repository
	 * @param con connection string 
	 * @param szMD5Ipw password digest
	 * @return boolean 
	 * @throws Exception for any error during processing
	*/

	private boolean execSQL(String con, String szMD5Ipw) throws Exception
	{
		boolean ret = true;
		String[] szIpwInfo = new String[4];
		getDigest(szMD5Ipw);
		getInitDesc();
		
		szIpwInfo[0] = getDigest(szMD5Ipw);
		szIpwInfo[1] = szMD5Ipw;
		szIpwInfo[2] = getInitDesc();
		szIpwInfo[3] = "persistent";
		ret = new SecRepOperation().ipwWrite(con, m_username, m_password, szIpwInfo, null, m_emKey);
		if(DEBUG) m_log.debug("execSQL: ipwWrite: ret ="+ret);
       	return ret;
   	}

	/**
	 * Store the password to a file
	*/
	private void saveInstallPassword(String digest) throws Exception
	{
		if(m_password_file!= null)
		{
			FileOutputStream fos = new FileOutputStream(new File(m_password_file));
			fos.write(digest.getBytes());
		}
		else
		{
			m_log.debug("getAdminFingerprint: no file!");
		}
	}


	/**
	 * Computes the digest of pwd parameter
	 * @param pwd the digest of pwd will be computed
	 * @return digest of the paswwd passed
	 * @throws NoSuchAlgorithmException for any error during processing
	 */
	private String getDigest( String pwd) throws NoSuchAlgorithmException
	{
		String[] sourceElements =null;
		sourceElements = new String[1];
		sourceElements[0] = pwd;
		return Verifier.getMD5String( sourceElements);
	}
	

	/**
	 * The method authenticates the user input IPW
	 * @param userInputIpw IPW to be authenticated
	 * @param connectStr connection string
	 * @return int 0 if success, 1 if no rows were found, else 2
	*/
	private int authenticateSecUser(String userInputIpw, String connectStr) throws Exception
	{

		int ret = 1;
		// get all the rows and verify the first one matching the IPW

		ArrayList alIpwRow = null;

		alIpwRow = new SecRepOperation().getIpwRows( false, connectStr, m_username,
			m_password, null, m_emKey);
		if(alIpwRow != null && alIpwRow.size() > 0)	// rows got from repository
		{
			if(DEBUG) m_log.debug("authenticateSecUser:alIpwRow.size = "+alIpwRow.size());
			Date currentDate = new Date(System.currentTimeMillis()); 
			ret = 2;
			for(int i=0; i < alIpwRow.size(); i++)
			{
				ArrayList alOneRow = (ArrayList)alIpwRow.get(i);
				if(DEBUG) m_log.debug("authenticateSecUser: alOneRow.size = "+alOneRow.size());
				String szIpw = (String)((ArrayList)alIpwRow.get(i)).get(1);
				if(DEBUG) m_log.debug("authenticateSecUser: checking row "+i); 
				if(userInputIpw.equals(szIpw))
				{
					//if it is a one-time password type, then verify if it is the valid date
					Date ipwDate = (Date)((ArrayList)alIpwRow.get(i)).get(4);
					if(ipwDate == null)	//persistent type
					{
						ret = 0;
						break;
					}
					if( ipwDate.compareTo(currentDate) >= 0)
					{
						if(DEBUG) m_log.debug("authenticateSecUser: ipwDate valid");
						ret = 0;
					}
					break;
				}
			}
		}
		return ret;
	}

	/**
	 * The method returns a description with the host and port of the OMS
	 * @return the description
	*/
	private String getInitDesc()
	{
		String szHost = m_repProp.getProperty("oracle.sysman.emSDK.svlt.ConsoleServerHost");
		String szPort = m_repProp.getProperty("oracle.sysman.emSDK.svlt.ConsoleServerPort");
		String szDesc = "OMS:<"+szHost+":"+szPort+">:Initial IPW";

		return szDesc;
	}

	/**
	 * Command line entry point; args[0] is one of -noauth, -auth or -set_pwd
	*/
    public static void main(String[] args)
    {
	    int ret = 1;
	    SecUtil.initLogging();
	    if( args.length > 0)
	    {
	    	try
	    	{
			InstallPassword obj = new InstallPassword();
						
			if (args[0].equalsIgnoreCase("-noauth"))		// only initial setup mode
			{
				String[] inputString = new String[2];
				if (args.length > 3 && args[1].equalsIgnoreCase("-pwd"))
				{
					inputString[0] = args[2];
					if (args[3] != null && args[3].equalsIgnoreCase("-root_pwd"))
					{
						obj.m_password = Verifier.decypher(args[4]);
					}
				}
				else
				{
					inputString = SecUtil.passwdRead(new String[]{"Enter password", 
						"Enter obfuscated root password"});
					obj.m_password = Verifier.decypher(inputString[1]);
				}
				ret = obj.storeIPWDigest(inputString[0]);
			}	
			else if (args[0].equalsIgnoreCase("-auth"))	// authenticate only
			{
				String sysman_pwd = null;
				if (args.length > 1 && args[1].equalsIgnoreCase("-auth_pwd"))
				{
					sysman_pwd = args[2];
				}
				else
				{
					sysman_pwd = SecUtil.passwdRead("Enter auth password");
				}
				ret = obj.authenticateSysmanPassword(sysman_pwd);
			}
			 else if (args[0].equalsIgnoreCase("-set_pwd"))	// reset mode
			{
				String[] inputString = new String[2];
				if (args.length > 3 && args[1].equalsIgnoreCase("-auth_pwd"))
				{
					inputString[0] = args[2];
					if (args[3].equalsIgnoreCase("-new_pwd"))
					{
						inputString[1] = args[4];
					}
				}
				else
					inputString = SecUtil.passwdRead(new String[]{"Enter auth password", "Enter new password"});
				ret = obj.storeIPWDigest(inputString[0], inputString[1]);
			}
	    	}
	    	catch(Exception e)
	    	{
			m_log.error(e.toString());
			System.exit(1);
	    	}
	    }
	    else
			m_log.info("InstallPassword: wrong args!");
	    System.exit(ret);
    }
}
