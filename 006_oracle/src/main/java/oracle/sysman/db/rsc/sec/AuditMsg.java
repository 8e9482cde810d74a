package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the audit settings pages and their beans; the translations
 * (AuditMsg_de, AuditMsg_pt_BR) fall back to it.
 */
public class AuditMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    {"DELETE_STMT_AUDIT_OPTION_HDR", "Delete Statement Audit Option"},
    {"NEED_USER_NAME", "Specify the user name first."},
    {"NEED_PROXY_NAME", "Specify the proxy name first."},
    {"NEED_PRIVILEGES_OR_ROLES", "Select some privileges or specify some roles first."},
    {"NEED_STATEMENTS", "Select some statements first."},
    {"INVALID_PROXY_NAME_FORMAT", "Invalid proxy name format. The correct format is Proxy(Client)."},
    {"DEFAULT_AUDIT_OPTIONS_HDR", "Default Options for Future Audited Objects"},
    {"SUCCESS_MODIFY_DEF_AUDIT_OPTIONS", "Default audit options have been modified successfully."},
  };
}
