package oracle.sysman.db.rsc.sec.tde;

import java.util.ListResourceBundle;

/**
 * Base bundle of the transparent data encryption page: its header and the messages after the
 * wallet is opened or closed and the master key is set.
 */
public class TDEMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"HEADER", "Transparent Data Encryption"},
    {"WALLET_OPEN_MSG", "The wallet has been opened."},
    {"WALLET_CLOSE_MSG", "The wallet has been closed."},
    {"KEY_UPDATE_MSG", "The master encryption key has been set."},
    {"WALLET_NOT_EXIST", "The wallet does not exist."},
  };
}
