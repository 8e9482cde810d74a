package oracle.sysman.emSDK.creds;

/**
 * The base of the page beans whose pages take the database's and its host's credentials
 * together (the credentials combination region); the page sets what the bean shows.
 */
public class DBComboCredsBean
{
  public DBComboCredsBean()
  {
  }
}
