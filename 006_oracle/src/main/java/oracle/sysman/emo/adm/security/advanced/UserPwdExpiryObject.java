package oracle.sysman.emo.adm.security.advanced;

/**
 * A database user whose password is about to expire: the row number the list gave it, the
 * user's name, the days left before the password expires, and the new password (typed twice)
 * that the user of the page gives it.
 */
public class UserPwdExpiryObject
{
  private int iUserID;
  private String sUserName;
  private int iDaysToExpire;
  private String sNewUserPwd = "";
  private String sConfirmUserPwd = "";

  public UserPwdExpiryObject(int userID, String userName, int daysToExpire)
  {
    iUserID = userID;
    sUserName = userName;
    iDaysToExpire = daysToExpire;
  }

  public int getIUserID()
  {
    return iUserID;
  }

  public String getSUserName()
  {
    return sUserName;
  }

  public int getIDaysToExpire()
  {
    return iDaysToExpire;
  }

  public String getSNewUserPwd()
  {
    return sNewUserPwd;
  }

  public void setSNewUserPwd(String pwd)
  {
    sNewUserPwd = pwd;
  }

  public String getSConfirmUserPwd()
  {
    return sConfirmUserPwd;
  }

  public void setSConfirmUserPwd(String pwd)
  {
    sConfirmUserPwd = pwd;
  }

  /** Whether the page gave the user a new password. */
  public boolean isPwdChanged()
  {
    return sNewUserPwd != null && sNewUserPwd.length() > 0;
  }
}
