/*
 * Holds the page paths, event names, request keys and SQL text used by the password-expiry pages.
 * The three dba_users queries each repeat the same 14-day window, so a change to one must be made
 * in all three.
 */
package oracle.sysman.emo.adm.security.advanced;

public class UserPwdExpiryConstants 
{
  public static String MODIFY_USER_PWD_EXPIRY_JSP        = "/database/security/advanced/modifyuserspassword";
  public static final String SECRET_STR					 = "******";


  //Data source object
  public final static String USER_PWD_EXPIRY_OBJECT_LIST_DS = "USER_PWD_EXPIRY_OBJECT_LIST_DS";
  public static final String USER_PWD_EXPIRY_PAGE_URL    = "/database/security/advanced/pwdexpiry";
  public final static String IS_PWD_MODIFIED_SUCCESFULLY = "IS_PWD_MODIFIED_SUCCESFULLY";

  public final static String MODIFY_USERS_PWD_LIST_USERS_EVENT = "listusers";

  public final static String MODIFY_USERS_PWD_CANCEL_EVENT     = "cancelmodifyuserspassword";

  public final static String MODIFY_USERS_PWD_COMMIT_EVENT     = "commitmodifyuserspassword";

  /**
   * Oracle date subtraction yields days, so passwords that have already expired (negative values)
   * also count. Rows with a null expiry_date fail the comparison and drop out.
   */
  public final static String IS_PWD_ABT_TO_EXPIRE_SQL = "SELECT count(*) FROM dba_users  WHERE expiry_date-sysdate<=14 ";

  /**
   * UPPER is applied only to the column, so the bound name must already be upper case to match.
   */
  public final static String IS_PWD_ABT_TO_EXPIRE_FOR_USER_SQL = "SELECT count(*) FROM dba_users  WHERE expiry_date-sysdate<=14  AND UPPER(username)=? "; 

  /**
   * Locked accounts are left out, and the soonest expiry sorts first.
   */
  public final static String GET_USERS_WITH_PWD_ABT_TO_EXPIRE_SQL = "SELECT rownum, username, (expiry_date-SYSDATE)  FROM dba_users  WHERE expiry_date-sysdate<=14 AND LOCK_DATE IS NULL order by (expiry_date-SYSDATE)";

  public final static String GET_EMD_URL_SQL = "select t.emd_url,a.current_status from mgmt_targets t , mgmt_current_availability a  where t.TARGET_NAME = ?  and t.TARGET_TYPE = ?  and a.TARGET_GUID = t.TARGET_GUID";
  
}
