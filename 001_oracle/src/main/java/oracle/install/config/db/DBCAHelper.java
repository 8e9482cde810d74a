package oracle.install.config.db;

import java.util.HashMap;
import java.util.Map;

import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.bean.DBSetupBean;

/**
 * The helper of the database configuration assistant (DBCA) that creates the database of an
 * install: the passwords of the database's administrative accounts that it is given.
 */
public class DBCAHelper
{
  private DBCAHelper()
  {
  }

  /**
   * The passwords of SYS, SYSTEM, DBSNMP and PDBADMIN under the assistant's variable names: with
   * beanValue, the values of the setup's settings; else references to the variables.
   */
  public static Map<String, String> getPasswordParams(DBSetupBean setupBean, boolean beanValue)
  {
    DBInstallSettings settings = setupBean.getDBInstallSettings();
    Map<String, String> passwords = new HashMap<String, String>();
    put(passwords, "S_SYSPASSWORD", settings.getSysPassword(), beanValue);
    put(passwords, "S_SYSTEMPASSWORD", settings.getSystemPassword(), beanValue);
    put(passwords, "S_DBSNMPPASSWORD", settings.getDbsnmpPassword(), beanValue);
    put(passwords, "S_PDBADMINPASSWORD", settings.getPdbadminPassword(), beanValue);
    return passwords;
  }

  private static void put(Map<String, String> passwords, String name, String value, boolean beanValue)
  {
    passwords.put(name, beanValue ? value : "${" + name + "}");
  }
}
