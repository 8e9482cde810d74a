package oracle.sysman.db.rsc.sec.tde;

import java.util.ListResourceBundle;

/**
 * Default bundle of the Transparent Data Encryption page: its title and the results of opening
 * and closing the wallet and of regenerating the master key.
 */
public class TDEMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /** OEM takes the user name as {0}; the page header follows it in the window title. */
  static final Object[][] contents =
  {
    { "OEM", "Management Console ({0}) - " },
    { "HEADER", "Transparent Data Encryption" },
    { "WALLET_NOT_EXIST", "Wallet does not exist" },
    { "WALLET_OPEN_MSG", "The wallet has been opened." },
    { "WALLET_CLOSE_MSG", "The wallet has been closed." },
    { "KEY_UPDATE_MSG", "The master key has been regenerated." },
  };
}
