/*
 * Serves the English text of each key through the standard ListResourceBundle lookup: getContents
 * hands over the static table, which the bundle turns into its key map the first time a key is
 * looked up, and getStr is a shortcut that builds a bundle and asks it for one key. The EuserMsgID
 * interface adds no members, so implementing it brings in no constants.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

// English messages of the enterprise user pages: self service login, passwords, wallets,
// enrollment and the enterprise user security console; the base bundle of EuserMsg_es, _ko.

public class EuserMsg
   extends ListResourceBundle
   implements  EuserMsgID {

  /**
   * Looks up a message in the default EuserMsg bundle.
   *
   * @param id message key
   * @return String
   */
  public static String getStr(String id) 
  {
    // A new bundle is built on each call, so the key map is rebuilt from the table every time, and
    // ResourceBundle.getBundle is not used, so the default locale is ignored and the English text
    // is always returned even where a Spanish or Korean variant exists. This bundle has no parent,
    // so a key missing from the table throws MissingResourceException, and a null id throws
    // NullPointerException.
    return new EuserMsg().getString(id);
  }

  /**
   * ListResourceBundle calls this once per bundle instance, when the first key is looked up, and
   * copies each pair into its map; a later pair with the same key replaces an earlier one. The
   * array returned is the shared static table itself, not a copy.
   */
  public Object[][] getContents() 
  {
    // Every key and every value in the table must be non-null, because a null in any pair makes
    // the standard lookup throw NullPointerException when the map is built.
    return contents;
  }

  /**
   * Each row is one key and its English text, in that order. A lookup matches the key string
   * exactly, so a caller must spell a key just as it is written here, including case. A locale
   * variant loaded through ResourceBundle.getBundle, with this class as its base, falls back to
   * this table for any key it does not define. Grouping rows under page comments has no effect on
   * lookup. The array is final but its rows can still be changed; a change shows only in bundles
   * whose map is built after it.
   */
  static final Object[][] contents = {
        // Login page
        { "TITLE_SELF_SERVICE_LOGIN" , "Self Service Login" },
        { "HEADER_SELF_SERVICE_LOGIN" , "Self Service Login" },
        { "PLEASE_ENTER_USERNAME_PASSWD", "Please enter the user name and password:" },
        { "LOGIN", "Login" },
        { "HOSTNAME", "Host Name" }, 
        { "PORT", "Port" },
        { "USERNAME", "User Name" },
        { "PASSWD", "Password" },
        { "LOGIN_RESULT" , "Login Result" },
        { "LOGIN_SUCCESSFUL", "Login successful" },
        { "LOGIN_FAILED" , "Login failed" },
        { "CHANGE_PASSWORD" , "Change Password" },
        { "PASSWORD_HAS_BEEN_CHANGED", "The password has been changed" },
        { "CHANGE_PASSWORD_FAILED", "Changing the password failed" },
        { "BUTTON_LABEL_OK", "OK" },

        // Change Password page
        { "TITLE_CHANGE_PASSWORD" , "Self Service: Change Password" },
        { "HEADER_CHANGE_PASSWORD" , "Self Service: Change Password" },
        { "HEADER_PLEASE_ENTER_THE_PASSWORDS", "Please enter the passwords" },
        { "PROMPT_OLD_PASSWORD" , "Old Password" },
        { "PROMPT_NEW_PASSWORD" , "New Password" },
        { "PROMPT_CONFIRM_PASSWORD" , "Confirm Password" },
        { "PROMPT_PASSWORD_HINT" , "Password Hint" },
        { "BUTTON_CHANGE_PASSWORD" , "Change Password" },

        // Download Wallet page
        { "TITLE_DOWNLOAD_WALLET" , "Self Service: Download Wallet" },
        { "HEADER_DOWNLOAD_WALLET" , "Self Service: Download Wallet" },
        { "HEADER_PLEASE_ENTER_WALLET_PASSWORD", "Please enter the wallet password" },
        { "PROMPT_WALLET_PASSWORD" , "Wallet Password" },
        { "BUTTON_DOWNLOAD_WALLET" , "Download Wallet" },
        { "MSG_DOWNLOAD_WALLET_SUCCESSFUL" , "The wallet has been downloaded" },
        { "MSG_DOWNLOAD_WALLET_FAILED" , "Downloading the wallet failed" },

        // Enrollment framework
        { "ENROLL_LOGIN" , "CA Login" },
        { "DIRECTORY_SETTINGS", "Directory Settings" },
        { "AUTHENTICATION", "Authentication" },
        { "BUTTON_LABEL_LOGIN", "Login" },
        { "BUTTON_LABEL_ENROLL_USER", "Enroll User" },
        { "BUTTON_LABEL_ENROLL_EMD", "Enroll EMD" },
        { "CA_USERNAME", "CA User Name" },
        { "DIRECTORY_PASSWORD", "Directory Password" },
        { "CA_WALLET_PASSWORD" , "CA Wallet Password" },
        { "TITLE_ENROLL_LOGIN" , "CA Login" },
        { "TITLE_ENROLL_USER" , "Enroll User" },
        { "TITLE_ENROLL_EMD" , "Enroll EMD" },
        { "ENROLL_LOGIN_SUCCESSFUL", "CA login successful" },
        { "ENROLL_LOGIN_FAILED", "CA login failed" },
        { "ENROLL_USER_SUCCESSFUL" , "User enrolled" },
        { "ENROLL_USER_FAILED" , "Enrolling the user failed" },
        { "ENROLL_EMD_SUCCESSFUL", "EMD enrolled" },
        { "ENROLL_EMD_FAILED", "Enrolling the EMD failed" },
        { "CHECKBOX_LABEL_GENERATE_WALLET", "Generate Wallet" },
        { "PROMPT_BASE", "Base" },
        { "PROMPT_FIRST_NAME", "First Name" },
        { "PROMPT_SURNAME", "Surname" },
        { "PROMPT_USER_PASSWORD", "User Password" },
        { "HEADER_SITE", "Site" },
        { "PROMPT_COMPANY_NAME", "Company Name" },
        { "PROMPT_SERVER_NAME", "Server Name" },

        // EUS Console

        // pop up titles
        { "dummy", "" },
        { "TITLE_EUS_VIEW", "Enterprise User Security - View User Details"},
        { "TITLE_EUS_LOGIN", "Enterprise User Security - LDAP Login"},
        { "TITLE_EUSER_SECURITY", "Enterprise User Security" },
        { "TITLE_EUS_EDIT_ROLE", "Enterprise User Security - Edit Roles"},
        { "TITLE_EUS_CHANGE_PWD", "Enterprise User Security - Change Password"},
        { "TITLE_EUS_EDIT_GRANTEE", "Enterprise User Security - Edit Grantees"},
        { "TITLE_EUS_EDIT_GLOBALROLES", "Enterprise User Security - Edit Global Roles"},

        // Headers
        { "HEADER_EUSER_ADMIN", "Enterprise User Administration" },
        { "HEADER_LDAP_LOGIN", "LDAP Server Login" },
        { "HEADER_EUSER", "Enterprise Users" },
        { "HEADER_EROLE", "Enterprise Roles" },
        { "HEADER_EDIT_ROLE", "Edit Roles" },
        { "HEADER_CHANGE_PWD", "Change Password" },
        { "HEADER_EDIT_GRANTEES", "Edit Grantees" },
        { "HEADER_EDIT_GLOBAL_ROLES", "Edit Global Roles" },
        // Buttons
        { "BUTTON_GO", "Go" },
        { "BUTTON_VIEW", "View" },
        { "BUTTON_CREATE_EUSER", "Create User" },
        { "BUTTON_CREATE_EROLE", "Create Role" },
        { "BUTTON_CHANGE_PWD", "Change Password" },
        { "BUTTON_EDIT_GLOBAL_ROLES", "Edit Global Roles" },
        { "BUTTON_EDIT_GRANTEES" , "Edit Grantees" },
        { "BUTTON_EDIT_ROLES" , "Edit Roles" },
        { "BUTTON_ADD_GLOBAL_ROLE" , "Add Global Role" },
        { "BUTTON_REMOVE" , "Remove" },
        { "BUTTON_CANCEL" , "Cancel" },
        { "BUTTON_OK" , "OK" },
        // Labels
        { "LABEL_SELECT_EUSER_AND", "Select Enterprise User and..." },
        { "LABEL_SELECT_EROLE_AND", "Select Enterprise Role and..." },
        { "LABEL_SEARCH", "Search" },
        { "LABEL_PASSWORD", "Password:" },
        { "LABEL_PWD_CONFIRM", "Confirm Password:" },
        { "LABEL_COMMON_NAME", "Common Name:" },
        { "LABEL_USER_ID", "User ID:" },
        { "LABEL_SURNAME", "Surname:" },
        { "LABEL_EMAIL_ADDRESS", "E-mail Address:" },
        { "LABEL_PHONE_NUMBER", "Phone Number:" },
        { "LABEL_ALL_ATTRIBUTES", "All Attributes" },
        { "LABEL_AVAILABLE_ROLES", "Available Roles" },
        { "LABEL_ASSIGNED_ROLES", "Assigned Roles" },
        { "LABEL_AVAILABLE_USERS", "Available Users" },
        { "LABEL_EUSER", "Enterprise User: " },
        { "LABEL_EROLE", "Enterprise Role:" },
        { "LABEL_GLOBAL_ROLES", "Global Roles " },
        { "LABEL_GRANTED_USERS" , "Granted Users" },
        { "LABEL_LDAP_HOST", "Host:" },
        { "LABEL_LDAP_PORT", "Port:" },
        { "LABEL_LDAP_UID", "User:" },
        { "LABEL_LDAP_PWD", "Password:" },

        { "LABEL_PERFORMANCE", "Performance" },
        { "LABEL_EUS", "Enterprise User Administration" },
        { "LABEL_OID", "OID" },
        { "LABEL_HOME", "Home" },
        { "LINK_EUSER_CHANGE_PWD", "Change User Password" },
        { "LINK_EUSER_EDIT_ROLE", "Edit Role" },
        { "LINK_EROLE_EDIT_GRANTEES", "Edit Grantees" },
        { "LINK_EROLE_EDIT_GLOBAL_ROLES", "Edit Global Roles" },

        // Column Names
        { "COL_ATTRIBUTE_NAME " , "Attribute Name" },
        { "COL_ATTRIBUTE_VALUE" , "Attribute Value" },
        { "COL_USER_NAME " , "User Name" },
        { "COL_USER_DN " , "User DN" },
        { "COL_ROLE_NAME " , "Role Name" },
        { "COL_ROLE_DN " , "Role DN" },
        { "COL_GROLE_NAME", "Global Role Name" },
        { "COL_DATABASE_DN" , "Database Distinguished Name" },
        // Errors
        { "ERROR_PWD_CONFIRM" , "The confirmed password does not match the password." },
        { "ERROR_LOGIN" , "Login failed. Check the login credentials and the server settings." },

        { "LINK_EUSER_ADMIN", "euser/userAdmin/euserAdmin" },
        { "LINK_EUSER_ADMIN_VIEW", "Enterprise User Administration View" },
        { "LABEL_EUSER_EDIT_ROLE", "Enterprise User Edit Roles" },
        { "LABEL_EROLE_EDIT_GRANTEES", "Enterprise Role Edit Grantees" },
        { "LABEL_EROLE_EDIT_GLOBAL_ROLES", "Edit Global Roles" },
        { "LABEL_EUSER_CHANGE_PWD", "Change Password" },
  };
}
