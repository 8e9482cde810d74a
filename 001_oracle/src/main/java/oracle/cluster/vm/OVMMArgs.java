/*
 * Carries the connection settings for an OVMM registration: user name, password, wallet path and
 * password, host and port, each a string that stays null until its setter runs. Setters do no
 * checks; VMFactory.validateOVMMArgs4Create and validateOVMMArgs4Modify look only at the user name
 * and host.
 */
package oracle.cluster.vm;

public class OVMMArgs {

   //Username
   private String m_username = null;
   
   //Password
   private String m_password = null;
   
   //Wallet path
   private String m_walletPath = null;
   
   //Wallet password
   private String m_walletPassword = null;
   
   //OVMM Host name
   private String m_ovmmhost = null;
   
   //OVMM Port
   private String m_ovmmport = null;
   

   
   public String getUsername()
   {
       return m_username;
   }
   
   public String getPassword()
   {
       return m_password;
   }
   
   public String getWalletPath()
   {
       return m_walletPath;
   }
   
   public String getWalletPassword()
   {
       return m_walletPassword;
   }
   
   public String getOVMMHost()
   {
       return m_ovmmhost;
   }   
       
   public String getOVMMPort()
   {
       return m_ovmmport;
   }  
   
   public void setUsername(String username)
   {
       m_username = username;
   }
   
   public void setPassword(String password)
   {
       m_password = password;
   }   
   
   public void setWalletPath(String walletPath)
   {
       m_walletPath = walletPath;
   }
   
   public void setWalletPassword(String walletPassword)
   {
       m_walletPassword = walletPassword;
   }
   
   public void setOVMMHost(String ovmmhost)
   {
       m_ovmmhost = ovmmhost;
   }

   /**
    * The port is held as text and is not parsed or range-checked by either validator in VMFactory.
    */
   public void setOVMMPort(String ovmmport)
   {
       m_ovmmport = ovmmport;
   }

}
