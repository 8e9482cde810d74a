/*
 * Gives pages a per-connection view of the database's encryption wallet by passing every query and
 * statement to a TDEUtilBean, together with the connection given to the constructor. Status checks
 * compare the text returned by the wallet status query. The stored password is handed to the open
 * and master key calls, so setWalletPasswd must run before those.
 */
package oracle.sysman.emo.adm.security.tde;

import java.util.Locale;

import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Bean for managing the Transparent Data Encryption wallet of a database:
 * wallet location and status, opening and closing the wallet and
 * regenerating the master key.
 */

public class TDEBean {

  protected String walletLoc = null;
  protected String walletStatus = null;
  protected String walletPasswd = null;
  protected boolean regenMasterKey = false;
  protected String masterKey = " ";

  TDEUtilBean util = new TDEUtilBean();
  private Category cat = Category.getInstance("oracle.sysman.emo.adm.schema.table");
  EMConnection conn = null;

  public TDEBean(EMConnection con) {
    conn = con;

  }

  public void setLocale(Locale locale) {
    util.setLocale(locale);
  }

  public Locale getLocale() {

    return util.getLocale();
  }

  public boolean isWalletOpen() {
    // Only the exact status text OPEN counts; an error string or the not-exists message gives
    // false.
    if ((getWalletStatus()).equals("OPEN")) {
      return true;
    }
    return false;
  }
  public boolean isWalletClose() {
    // True for every status other than OPEN, including a missing wallet or a failed query, unlike
    // isWalletCloseMsg which needs the exact text CLOSED.
    if (isWalletOpen()==false){
      return true;
    }
    else {
      return false;
    }
  }
  public boolean isWalletCloseMsg() {
    if ((getWalletStatus()).equals("CLOSED")) {
      return true;
    }
    return false;
  }

  public boolean isWalletNotExist() {
    // Compares against the localized message, so the util locale must be set before this runs.
    if ((getWalletStatus()).equals(util.getTDENLSMsg("WALLET_NOT_EXIST"))) {
      return true;
    }
    return false;
  }
  public String getWalletLocation() {
        return util.getWalletLoc(conn);  
    }
   public String getWalletStatus() {
        return util.getWalletStatus(conn);
    }
    public String getHostName(String target,String type) {
        return util.getHostName(conn,target,type);  
    }
    public void setWalletPasswd(String passwd) {
        walletPasswd = passwd;
    }

    public String getWalletPasswd() {
        return walletPasswd;
    }
    public String setMasterKey(){
	getWalletPasswd();
	// Returns the outcome text from regenerateMasterKey, which is exception text on failure.
	return util.regenerateMasterKey(getWalletPasswd(),conn);
    }
     public String openWallet(){
        getWalletPasswd();
        return util.openWallet(getWalletPasswd(),conn);
    }
    
    public String closeWallet(){
        return util.closeWallet(conn);
    }

}
