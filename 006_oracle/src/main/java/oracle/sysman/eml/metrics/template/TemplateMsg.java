package oracle.sysman.eml.metrics.template;

import java.util.ListResourceBundle;

/**
 * The English base bundle of the monitoring templates' pages (the tree holds only their
 * translations): the keys of the pending changes page and the apply operation's breadcrumb.
 */
public class TemplateMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"TEMPLATE_NAME_PROMPT", "Template Name"},
    {"APPLIED_BY_HEADER", "Applied By"},
    {"APPLIED_ON_HEADER", "Applied On"},
    {"JOB_STATUS", "Status"},
    {"ERROR_MESSAGE", "Message"},
    {"DELETED_TEMPLATE_STRING", "<Deleted Template>"},
    {"PENDING_CHANGES_SHORT_DESC_ENABLED", "View the details of the apply operations."},
    {"JOB_SCHEDULED", "Scheduled"},
    {"JOB_EXECUTING", "Executing"},
    {"JOB_ABORTED", "Aborted"},
    {"JOB_FAILED", "Failed"},
    {"JOB_COMPLETED", "Completed"},
    {"JOB_SUSPENDED", "Suspended"},
    {"JOB_STOPPED", "Stopped"},
    {"APPLY_OPERATION_DETAILS_BREADCRUMBS", "Apply Operation Details: {0}"},
  };
}
