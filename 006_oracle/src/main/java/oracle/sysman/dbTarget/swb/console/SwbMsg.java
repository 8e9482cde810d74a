package oracle.sysman.dbTarget.swb.console;

import java.util.ListResourceBundle;

/**
 * Default bundle of the support workbench's texts: the states of packages, the class of the health
 * checks' findings, a problem's related incidents, the errors the workbench's pages show.
 */
public class SwbMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "RPKG_STATUS_NOTCREATED", "Not Created" },
    { "PKG_STATUS_READY", "Ready" },
    { "PKG_STATUS_FINALIZING", "Finalizing" },
    { "PKG_STATUS_FINALIZED", "Finalized" },
    { "PKG_STATUS_GENERATING", "Generating" },
    { "PKG_STATUS_GENERATED", "Generated" },
    { "PKG_STATUS_UPLOADING", "Uploading" },
    { "PKG_STATUS_UPLOADED", "Uploaded" },
    { "DATA_CORRUPTION", "Data Corruption" },
    { "PD_RELATED_FIRST_INCIDENT", "First incident ({0})" },
    { "PD_RELATED_LAST_INCIDENT", "Last incident ({0})" },
    { "PD_RELATED_OTHER_INCIDENT", "Incident {0} ({1})" },
    { "GENERIC_AGENT_ERROR", "The agent of the target could not give the data" },
    { "ERRMSG_DATA_FORMAT", "The data is not in the expected format" },
    { "ERRMSG_NO_MORE_DATA", "There is no more data" },
    { "ERRMSG_I_TARGET_TYPE", "The target type is not supported" },
    { "ERRMSG_I_UNKNOWN_RELATION", "Unknown relation" },
    { "ERRMSG_I_RELATION_INSTANTIATION", "The relation's record could not be made" },
    { "ERRMSG_I_RELATION_ILLEGALACCESS", "The relation's record cannot be accessed" },
    { "ERRMSG_I_RELATION_CLASSNOTFOUND", "The relation's record class was not found" },
    { "ERRMSG_I_UNKNOWN_FIELD", "Unknown field" },
    { "ERRMSG_I_FIELD_INDEX", "The field index is out of range" },
    { "ERRMSG_I_FIELD_NOT_SET", "The field is not set" },
    { "ERRMSG_I_INVALID_QUERYCMD", "Invalid query command" },
    { "ERRMSG_I_OPERATION_ERROR", "The operation failed" },
    { "ERRMSG_I_CSV_FORMAT", "The comma-separated values are not well formed" },
    { "ERRMSG_I_CSV_UNMATCHED_QUOTE", "The comma-separated values have an unmatched quote" },
    { "ERRMSG_I_NO_MORE_RECORD", "There are no more records" },
    { "ERRMSG_I_UNKNOWN_PROBLEMID", "Unknown problem" },
    { "ERRMSG_I_UNKNOWN_INCIDENTID", "Unknown incident" },
    { "ERRMSG_I_NOT_IMPLEMENTED", "The operation is not available" },
    { "ERRMSG_I_NO_RECORDCLASS", "The relation has no record class" },
    { "ERRMSG_I_INVALID_OP", "Invalid operation" },
    { "ERRMSG_I_INCOMPATIBLE_SELECTION", "The selected objects cannot be used together" },
    { "ERRMSG_INVALID_PARAMETER", "Invalid parameter" },
    { "ERRMSG_DIAG_JOB_OP", "The job operation failed" },
    { "ERRMSG_DIAG_TARGET_OP", "The target operation failed" },
    { "ERRMSG_REPOSITORY_CONNECTION", "The repository cannot be reached" },
    { "ERRMSG_INSUFFICIENT_RESOURCE", "Insufficient resources" },
    { "PD_QPACKAGE_LIVELINK_WARN", "No upload service is configured" },
    { "ERRMSG_INVALID_JOBID", "Invalid job" },
    { "ERRMSG_MAIN_PACKAGE_NOT_READY", "The main package is not ready" },
    { "ERRMSG_OCM_INVALID_SR", "Invalid service request" },
    { "ERRMSG_CCR_NO_SUCH_REQ", "No such upload request" },
    { "ERRMSG_CCR_INVALED_UPLOAD_STATE", "The upload is in an invalid state" },
    { "ERRMSG_CCR_INVALID_REG_KEY", "Invalid registration key" },
    { "ERRMSG_CCR_INVALID_COMMAND", "Invalid configuration manager command" },
    { "ERRMSG_CCR_INTERNAL_ERROR", "The configuration manager failed" },
    { "ERRMSG_CCR_STATE_ACCESS_ERROR", "The configuration manager's state cannot be read" },
    { "ERRMSG_OCM_INVALID_SR_FORMAT", "The service request number is not well formed" },
    { "ERRMSG_OCM_FILE_ALREADY_UPLOADED", "The file has been uploaded already" },
    { "ERRMSG_OCM_SERVER_INACCESSIBLE", "The support server cannot be reached" },
    { "ERRMSG_OCM_NETWORK_INACCESSIBLE", "The network cannot be reached" },
    { "ERRMSG_OCM_NOT_SUPPORTED", "Not supported by the configuration manager" },
    { "ERRMSG_OCM_INVALID_CRED", "Invalid support credentials" },
    { "ERRMSG_OCM_SR_CLOSED", "The service request is closed" },
  };
}
