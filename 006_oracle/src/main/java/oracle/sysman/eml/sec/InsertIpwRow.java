package oracle.sysman.eml.sec;

import java.text.MessageFormat;
import java.util.Properties;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.eml.sec.util.SecUtil;

/**
 * This class provide function that is used to insert one row of ipw information
 * into repository.
 */
public class InsertIpwRow implements SecConstants
{
  /** Property to store repository information */
  private Properties m_repProp = null;
  /** Repository connection Descriptor */
  private String m_connectDescriptor = null;
  /** Repository User Name */
  private String m_username = null;
  /** Repository Password */
  private String m_password = null;
  /** emKey information */
  private String m_emKey = null;

    /**
     * constructor: get connection and username/password information for
     * emrep from the repository properties file
     */
    public InsertIpwRow()
    {
        try
        {
          String emdProperties = (String) System.getProperties().get("propertiesFile");
          String repostoryProperties = (String) System.getProperties().get("repositoryPropertiesFile");

          if((repostoryProperties == null) || (0 >= repostoryProperties.length()))
              throw new Exception("no property repositoryPropertiesFile");

          m_repProp = ConfigManager.processProperties(repostoryProperties);

          /* Get Repository connection information */
          m_connectDescriptor = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");

          /* handle composite connect descriptor */
          if((null == m_connectDescriptor) || (m_connectDescriptor.length() < 1))
          {
              String server = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepServer");
              String port = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepPort");
              String sid = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepSID");
              m_connectDescriptor = MessageFormat.format(
                                            "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})))",
                                                server, port, sid);
          }

          m_username = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepUser");
          m_password = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepPwd");

          String emKeyFile = m_repProp.getProperty("oracle.sysman.emkeyfile");
          m_emKey = ConfigManager.readEmKeyFromFile(emKeyFile);
        }
        catch (Exception e_f)
        {
            System.out.println (e_f.toString());
            System.exit(1);
        }
    }

    public int insertIpw(String args[]) throws Exception
    {
        int ret = 1;

        // convert string to Date, its format is "yyyy-MM-dd"
        java.sql.Date ipwExpire = java.sql.Date.valueOf(args[3]);

        String [] ipwInfo= new String[4];

        String szMD5Pwd = SecUtil.getMD5Str(args[0]);
        ipwInfo[0] = SecUtil.getMD5Str(szMD5Pwd);
        ipwInfo[1] = szMD5Pwd;
        ipwInfo[2] = args[1];
        ipwInfo[3] = args[2];

        String connecStr = "jdbc:oracle:thin:@" + m_connectDescriptor;
        boolean isSucess= (new SecRepOperation()).ipwWrite(connecStr,
                                                       m_username,
                                                       m_password,
                                                       ipwInfo,
                                                       ipwExpire,
                                                       m_emKey);
        if (isSucess)
             ret = 0;

        return ret;
    }

  /**
   *
   * This function inserts a row of ipw information into the repository, if
   * user has given a valid set of input
   *
   * @param args - Arguments passed :
   *               0 - Password,
   *               1 - Description String,
   *               2 - Type (one-time|persistent),
   *               3 - Year-Month-Day (yyyy-MM-dd)
   */

  public static void main (String args[])
  {
    int ret = 1;

      if (args.length == 4 && args[3].length() == 10)
      {
          try
          {
              ret = new InsertIpwRow().insertIpw(args);
          }
          catch (Exception e_f)
          {
            System.out.println (e_f.toString());
          }
      }
      else
      {
          System.out.println("Input Parameter: Pwd, Desc, type(persistent/one-time), date(yyyy-mm-dd) ");
      }

      System.exit (ret);
  }
}
