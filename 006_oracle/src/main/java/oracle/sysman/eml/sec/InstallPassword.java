/*
 * Command-line tool that stores a hash of an admin password in the repository's EM_IPW_INFO table,
 * or checks a password against the rows already there. The constructor reads the connection
 * details, repository user, password and EM key from the file named by the
 * repositoryPropertiesFile system property. It must run first, since every other method reads
 * those fields. storeIPWDigest hashes the password with Verifier.getMD5String and then either
 * writes a row through SecRepOperation.ipwWrite or compares the hash with existing rows. The reset
 * path first checks the sysman password by trying to open a connection with it.
 */
package oracle.sysman.eml.sec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.NoSuchAlgorithmException;
import java.sql.Date;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Properties;

import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.eml.sec.util.SecUtil;
import oracle.sysman.util.crypt.Verifier;

public class InstallPassword implements SecConstants
{
   /**
    * Only when true does storeIPWDigest also write the digest to the wallet file and print extra
    * tracing; nothing in this class sets it to true.
    */
   private boolean DEBUG = false;
   private Properties m_repProp = null;
   /**
    * Set only when the emd properties file names emdWalletDest; otherwise it stays null, and
    * saveInstallPassword prints a message instead of writing.
    */
   private String m_password_file = null;     // file location
   private String m_connectDescriptor = null;
   private String m_username = null;
   private String m_password = null;
   private String m_emKey = null;
   private String walletDestination=null;

   /**
     constructor
   */
   public InstallPassword()
   {
     // Any failure here, including a missing repositoryPropertiesFile property, prints the
     // exception and exits the JVM with status 1, so callers never receive a half-built object.
     try
       {
         // both emd properties file and repository properties file
         // are given as system properties
         String emdProperties = (String) (System.getProperties()).get("propertiesFile");
         //read the repository properties
         String repostoryProperties = (String) (System.getProperties()).get("repositoryPropertiesFile");
         if (repostoryProperties == null  || repostoryProperties.length() <= 0 )
             throw new Exception("no property repositoryPropertiesFile");
         m_repProp = oracle.sysman.emSDK.conf.ConfigManager.processProperties(repostoryProperties);

         m_connectDescriptor = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
         // Without an explicit descriptor, one is built from server, port and SID; for example,
         // host h, port 1521 and SID orcl give
         // (DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521)))(CONNECT_DATA=(SID=orcl))).
         if (m_connectDescriptor == null || m_connectDescriptor.length() < 1)
         {
           String server = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepServer");
           String port = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepPort");
           String sid = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepSID");
           m_connectDescriptor = MessageFormat.format("(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})))",
                                                      new String[]{server, port, sid});
         }

         m_username = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepUser");
         // get the repository password from command line first
         String obfRootPassword = System.getProperty("rootPassword");
         // A non-empty rootPassword system property takes precedence and is passed through
         // Verifier.decypher; otherwise the emdRepPwd property is used as it stands.
         if ((obfRootPassword != null) && (obfRootPassword.length() > 0))
           m_password = Verifier.decypher(obfRootPassword);
         else
           m_password = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepPwd");

         String emKeyFile = m_repProp.getProperty("oracle.sysman.emkeyfile");

         m_emKey = oracle.sysman.emSDK.conf.ConfigManager.readEmKeyFromFile(emKeyFile);

         // The emd properties file is optional and is read only to find the wallet directory for
         // the debug-only digest file.
         if (emdProperties != null && emdProperties.length() > 0)
          {
            File file = new File(emdProperties);
            FileInputStream fs = new FileInputStream(file);
            Properties prop = new Properties();
            prop.load(fs);
            fs.close();

            walletDestination = (String)prop.get("emdWalletDest");
            // save pwd in the user's wallet directory
            if (walletDestination != null )
              m_password_file = walletDestination+"/inspwd";
          }
       }
     catch(Exception e)
       {
         System.out.println(e.toString());
         System.exit(1);
       }
   }

  /**
    store the installation password
    @param String input: Admin password
    @return int: return code
  */
  public int storeIPWDigest(String adminPwd, boolean passwordReset)
    throws Exception
  {
    // Returns 0 on success. When no EM_IPW_INFO rows exist, or when passwordReset is true, the
    // digest is written. Otherwise nothing is written and the result is authenticateSecUser's
    // code: 0 for a match, 1 for no rows, 2 for a mismatch or expiry.
    int ret = 1;
    // md5 digest of the password
    String digest = getDigest(adminPwd);
    if (DEBUG) saveInstallPassword(digest); //not save to file except for debugging
    // write to repository first
    String connectStr = "jdbc:oracle:thin:@" + m_connectDescriptor;
    boolean bSetPwd=true;
    if(!passwordReset)
       {
 	      // isIpwInstalled counts the EM_IPW_INFO rows; one or more means a password is already
 	      // set, so the input is checked rather than stored.
 	      boolean bIpwInstalled = new SecRepOperation().isIpwInstalled(false, connectStr, m_username, m_password, null, m_emKey);
         if(bIpwInstalled)
          {
            bSetPwd = false;
            ret = authenticateSecUser(digest, connectStr);
          }
       }

    if( bSetPwd )
       {
         ret = execSQL(connectStr, digest) ? 0 : 1;
       }
    return ret;
  }

  // for installation
  public int storeIPWDigest(String adminPwd)
    throws Exception
  {
    return storeIPWDigest(adminPwd, false);
  }

  // for reset ipwd
  public int storeIPWDigest(String sysmanPwd, String adminPwd)
    throws Exception
  {
    int ret = 1;
    // Any nonzero result from the sysman check, including 1 for an invalid login, becomes 2 here.
    // On success the reset path writes the new digest without looking at existing rows.
    if(authenticateSysmanPassword(sysmanPwd)==0)
       {
       	   ret = storeIPWDigest(adminPwd, true);
       }
    else
       ret = 2;

    return ret;
  }

  public int authenticateSysmanPassword(String sysmanPwd)
    throws Exception
  {
    int ret = 2;
    String connectStr = "jdbc:oracle:thin:@" + m_connectDescriptor;

    // checkSysmanPwd tries to log in as the repository user with the given password and returns 0
    // if a connection opens, 1 for error code 1017 and 2 for other SQL errors.
    ret = new SecRepOperation().checkSysmanPwd(connectStr, m_username, sysmanPwd);
    return ret;
  }

  //execute SQL to store the calculated password
  private boolean execSQL(String con, String szMD5Ipw)
    throws Exception
  {
    boolean ret = true;
    String[] szIpwInfo = new String[4];
    // setup the ipw info
    // setup MD5 (password)
    getDigest(szMD5Ipw);
    getInitDesc();
    // Values passed to ipwWrite, in order: the digest of the incoming digest, the incoming digest
    // itself, a description naming the console host and port, and the type.
    szIpwInfo[0] = getDigest(szMD5Ipw);
    szIpwInfo[1] = szMD5Ipw;
    szIpwInfo[2] = getInitDesc();
    // setup initial password type
    szIpwInfo[3] = "persistent";

    // In the shown SecRepOperation, ipwWrite runs EM_SEC.SET_IPW with a null expiry, commits, and
    // either returns true or throws, so this path gives 0 or an exception.
    ret = new SecRepOperation().ipwWrite(con, m_username, m_password, szIpwInfo, null, m_emKey);
    if(DEBUG)
      System.out.println("execSQL: ipwWrite: ret =" + ret);
    return ret;
  }

  //save the password digest to $wallet_location/inspwd
  private void saveInstallPassword(String digest)
    throws Exception
  {
    // Writes the raw digest bytes and replaces any existing file.
    if(m_password_file != null)
      {
        //save it
        FileOutputStream fos = new FileOutputStream(new File(m_password_file));
        fos.write(digest.getBytes());
      }
    else
        System.out.println("getAdminFingerprint: no file!");
  }

  // get MD5 hash of the input string
  private String getDigest(String pwd)
    throws NoSuchAlgorithmException
  {
    String[] sourceElements = null;
    sourceElements = new String[1];
    sourceElements[0] = pwd;
    // The single string is wrapped in an array because Verifier.getMD5String takes an array of
    // source strings.
    return Verifier.getMD5String(sourceElements);
  }

  /**
    Authenticate the sec user
    @param String: md5 passwrod
    @param String: connectStr, used to execute sql
    @return int: return code. success, 0; no rows, 1; mismatch or expired, 2.
  */
  private int authenticateSecUser(String userInputIpw, String connectStr)
    throws Exception
  {
    // Stays 1 when no rows come back; once rows exist it becomes 2, and only a valid matching
    // digest brings it to 0.
    int ret = 1;
    // get a list of ipw rows from the database
    ArrayList alIpwRow=null;
    alIpwRow = new SecRepOperation().getIpwRows(false, connectStr, m_username, m_password, null, m_emKey);
    if(alIpwRow != null && alIpwRow.size() > 0)
      {
	if(DEBUG) System.out.println("authenticateSecUser:alIpwRow.size = " + alIpwRow.size());
        Date currentDate = new Date(System.currentTimeMillis());
        ret = 2;
        // mismatch unless a valid matching row is found
        // iterate the arraylist until a match
        for(int i=0;i<alIpwRow.size();i++)
          {
	    ArrayList alOneRow = (ArrayList) alIpwRow.get(i);
            if(DEBUG) System.out.println("authenticateSecUser: alOneRow = " +alOneRow);
            // Each row from getIpwRows holds four strings and then the expiry date; index 1 is the
            // column execSQL fills from szIpwInfo[1].
            String szIpw = (String)((ArrayList) alIpwRow.get(i)).get(1);
            if(DEBUG) System.out.println("authenticateSecUser: repIpw = " + szIpw);

	    // The first matching row ends the loop. A null expiry never expires; otherwise the expiry
	    // must not be earlier than the current time, so an expiry one day ago leaves the result at
	    // 2.
	    if(userInputIpw.equals(szIpw))
              {
                Date ipwDate = (Date) ((ArrayList) alIpwRow.get(i)).get(4);
                if(ipwDate==null)
                  {
                    ret = 0; break;
                  }
                else if (ipwDate.compareTo(currentDate)>=0)
                  {
                    if(DEBUG) System.out.println("authenticateSecUser: ipwDate valid");
                    ret = 0;
                  }
                break;
              }
          }// for
      }

    return ret;
  }

  private String getInitDesc()
  {
    String szHost = m_repProp.getProperty("oracle.sysman.emSDK.svlt.ConsoleServerHost");
    String szPort = m_repProp.getProperty("oracle.sysman.emSDK.svlt.ConsoleServerPort");
    // For example, host h and port 7777 give "OMS:<h:7777>:Initial IPW"; a missing property
    // appears as null.
    return "OMS:<" + szHost + ":" + szPort + ">:Initial IPW";
  }

  public static void main(String args[])
  {
    int ret = 1;
    SecUtil.initLogging();
    // The exit status is the return code of the chosen operation. A lone argument, even -auth, is
    // the admin password to store or check; -auth with a password checks only the sysman password;
    // any other two arguments mean sysman password then new admin password. An exception prints
    // and exits with 1.
    if (args.length > 0) {
        try {
            String sysman_pwd = null;
            String pwd = null;
            InstallPassword obj = new InstallPassword();
            if (args.length == 1) {
                pwd = args[0];
                ret = obj.storeIPWDigest(pwd);
            } else if (args[0].equalsIgnoreCase("-auth")) {
                 ret = obj.authenticateSysmanPassword(args[1]);
            } else {
                // arg[0] == sysman password, arg[1] == admin ipw
               pwd=args[1];
               sysman_pwd = args[0];
                ret = obj.storeIPWDigest(sysman_pwd, pwd);
            }
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    } else {
            System.out.println("InstallPassword: wrong args!");
    }
    System.exit(ret);
  }

}
