/*
 * Holds the default audit page texts as key and text pairs that ListResourceBundle reads through
 * getContents. The inline comments split the array into report and trail-browser groups, but every
 * key shares one lookup table.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the audit settings pages and their beans; the translations
 * (AuditMsg_de, AuditMsg_pt_BR) fall back to it.
 */
public class AuditMsg extends ListResourceBundle
{
  /**
   * Returns the static array itself, which the base class reads once to build its lookup table. A
   * key missing from it and from any parent bundle makes getString throw MissingResourceException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The three report messages that take {0} expect the database's current audit_trail value, so a
   * setting of NONE shows "The current audit setting of the database is NONE; ...". In
   * TOO_MANY_AUDIT_ROWS, MessageFormat groups a numeric argument by locale, so the Integer 10000
   * shows as "10,000" in English. Any single quote later added to a pattern must be doubled, or
   * MessageFormat drops it.
   */
  static final Object[][] contents = {
    {"DELETE_STMT_AUDIT_OPTION_HDR", "Delete Statement Audit Option"},
    {"NEED_USER_NAME", "Specify the user name first."},
    {"NEED_PROXY_NAME", "Specify the proxy name first."},
    {"NEED_PRIVILEGES_OR_ROLES", "Select some privileges or specify some roles first."},
    {"NEED_STATEMENTS", "Select some statements first."},
    {"INVALID_PROXY_NAME_FORMAT", "Invalid proxy name format. The correct format is Proxy(Client)."},
    {"DEFAULT_AUDIT_OPTIONS_HDR", "Default Options for Future Audited Objects"},
    {"SUCCESS_MODIFY_DEF_AUDIT_OPTIONS", "Default audit options have been modified successfully."},
    // the audit reports' elements
    {"NEEDS_DB_SETTING_MSG", "The current audit setting of the database is {0}; the information on this page is not current. To see current user login audit information, the audit_trail setting of the database must contain DB or DB_EXTENDED."},
    {"NEEDS_102_AUDIT_SETTING_MSG", "The current audit setting of the database is {0}; the information on this page is not current. To see current user login audit information, the audit_trail setting of the database must contain one of DB, DB_EXTENDED or XML."},
    {"AUDIT_SESSION_NOT_AVAIL_MSG", "Sessions are not audited in this database; the information on this page is not current. To see current user login information, audit the Create Session privilege on the Audit Settings page."},
    {"NEEDS_102_DB_MSG", "This report applies only to databases of release 10.2 and later."},
    {"SYS_OP_REPORT_INVALID_SETTING_MSG", "The current audit setting of the database is {0}; the information on this page is not current. To see current audit records of the operations of SYS users, the audit_trail setting of the database must contain XML."},
    {"NEED_SYS_OP_AUDIT_TURN_ON", "The audit_sys_operations option is currently set to false. To see current audit information of the operations of SYS users, audit_sys_operations must be set to true."},
    // the audit trails' browser
    {"AUDIT_TRAILS_HDR", "Audit Trails"},
    {"AUDITED_PRIVS", "Audited Privileges"},
    {"AUDITED_OBJS", "Audited Objects"},
    {"AUDITED_STMTS", "Audited Statements"},
    {"AUDITED_FAILED_LOGINS", "Audited Failed Logins"},
    {"FILTER_RESULT", "Filter Result"},
    {"TOO_MANY_AUDIT_ROWS", "The audit trail has more than {0} rows. Choose the columns to show and narrow down the rows."},
  };
}
