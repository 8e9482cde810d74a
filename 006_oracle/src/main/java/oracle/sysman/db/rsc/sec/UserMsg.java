/*
 * Default texts of the password expiry page, served by ListResourceBundle from the pairs that
 * getContents returns.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Default bundle of the database user pages: the page that modifies the passwords of users
 * whose passwords are about to expire.
 */
public class UserMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * None of these rows has a placeholder, so each can be shown as it stands. If
   * LOGGED_IN_USER_PWD_EXPIRY_TXT is ever passed through MessageFormat, its single quote has to be
   * doubled to appear. Keys must stay as written, since callers look them up by the exact string.
   */
  static final Object[][] contents =
  {
    { "MODIFY_PASSWORDS_PAGE_HEADER", "Modify Passwords" },
    { "MODIFY_PASSWORDS_PAGE_INS_TXT", "The passwords of the following users have expired or will expire soon." },
    { "LOGGED_IN_USER_PWD_EXPIRY_TXT", "The user's password will expire soon" },
    { "REPOS_USER_PWD_EXPIRY_TXT", "The password of the repository user will expire soon and the OMS will stop. Change the password now." },
    { "REPOS_USER_PWD_WARNING_TXT", "Once the password of the repository user is changed, the OMS restarts by itself within 3 to 5 minutes." },
    { "MONITOR_USER_PWD_EXPIRY_TXT", "The password of the monitoring user will expire soon and the Agent will stop monitoring the database. Change this password now." },
    { "PASSWORD_MISMATCH", "The new password and the confirmed password differ." },
    { "PASSWORD_INVALID_CHAR", "A password cannot contain a double quote." },
    { "NO_CONNECTION", "There is no connection to the database." },
  };
}
