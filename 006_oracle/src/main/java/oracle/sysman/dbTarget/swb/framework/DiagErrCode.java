package oracle.sysman.dbTarget.swb.framework;

/**
 * Error codes passed to DiagException. The I_ prefix marks internal errors; the others describe
 * problems the user is expected to act on.
 */
public enum DiagErrCode
{
  FETCHLET
, I_FETCHLET_INTERNAL
, FETCHLET_CONNECTION
, DATA_FORMAT
, NO_MORE_DATA

, I_TARGET_TYPE

, I_UNKNOWN_RELATION
, I_RELATION_INSTANTIATION
, I_RELATION_ILLEGALACCESS
, I_RELATION_CLASSNOTFOUND

, I_UNKNOWN_FIELD
, I_FIELD_INDEX
, I_FIELD_NOT_SET

, I_INVALID_QUERYCMD

, I_ADR_ERROR

, I_OPERATION_ERROR

, I_CSV_FORMAT
, I_CSV_UNMATCHED_QUOTE

, I_NO_MORE_RECORD

, I_UNKNOWN_PROBLEMID
, I_UNKNOWN_INCIDENTID
, I_UNKNOWN_PACKAGEID

, I_NOT_IMPLEMENTED 

, I_NO_RECORDCLASS

, I_INVALID_OP

, I_INCOMPATIBLE_SELECTION

// Although this is an internea issue, it requires further explanation(action based) to the user to fix the problem. hence perceived as external problem.
, INVALID_PARAMETER

 /* For certain Diag api commands, Diag Access driver creates a "job" to be executed asynchronously and provide a user with a link to track the progress and output of the job. The arguments to the port commands are exposed via these jobs. However the job description could be even to create, setup and execute a job. This error code would indicate that there is a problem specifically in creating/setting up a job (e.g. there is no job registry in repository, cant write to the file storaged designated for storing the job info, invalid arg, invalid confguration of ADR e.g. cant create ADR Home,...). The message details should concisely reflec what exactly failed. 
*/
, DIAG_JOB_OP

 /* This error is similar to DIAG_JOB_OP but this corresponds to executing a Diag api command on a target type/name. This error would usually accompany another exception that caused problem with the Diag api operation. The message should succinctly state what the operation intended to do. Some commands are executed by a driver for targetType. This kind of problem would occur when there is a failure in communicating with the target type 
driver. e.g. All app server instances are down, node agent is down. */
, DIAG_TARGET_OP

, REPOSITORY_CONNECTION

, SQL_EXCEPTION

// e.g. when the filesystem is full.
, INSUFFICIENT_RESOURCE

/** Upload service (OCM) is not available */
, NO_UPLOAD_SERVICE
, INVALID_JOBID
/** For certain operations, problem id is required to point to main incident package only */
, MAIN_PACKAGE_NOT_READY

/** CCR API error codes */
/** Invalid SR */
, CCR_INVALID_SR
/** No Such requested has been submitted prior to this command */
, CCR_NO_SUCH_REQ
/** The diagnostic upload for this package is in invalid state for this operation. */
, CCR_INVALED_UPLOAD_STATE
/** OCM is not registered */
, CCR_INVALID_REG_KEY
/** OCM commnad is invalid */
, CCR_INVALID_COMMAND
/** their are internal error */
, CCR_INTERNAL_ERROR
/** Unable to access ocm upload state */
, CCR_STATE_ACCESS_ERROR
/** Invalid SR format */
, CCR_INVALID_SR_FORMAT
/** file already uploaded */
, CCR_FILE_ALREADY_UPLOADED
/** unable to access to ocm server */
, CCR_SERVER_INACCESSIBLE
/** neywork access problem */
, CCR_NETWORK_INACCESSIBLE
/** operation not suppted */
, CCR_NOT_SUPPORTED
/** Metalink Credentials are invalid */
, CCR_INVALID_CREDENTIALS
/** Service Request is closed now */
, CCR_CLOSED_SR
, UNKNOWN
;


/**
 * Pairs one error code with its display message; s_codes is built from these pairs.
 */
static private class Code
{
  public DiagErrCode code;
  public String message;
  public Code(DiagErrCode c, String m) {
    code = c;
    message = m;
  }
};


/**
 * Message table used by toString and getId. Entries need not follow the enum order because both
 * methods scan the whole table and stop at the first match. Not every constant has an entry;
 * UNKNOWN has none. Keep every message text distinct, or getId returns only the first code with
 * that text.
 */
static private final Code[] s_codes = 
{
  new Code(FETCHLET
	   , "Generic fetchlet error")
, new Code(FETCHLET_CONNECTION
	   , "Failed to communicate with fetchlet")
, new Code(DATA_FORMAT
	   , "Invalid data format")
, new Code(NO_MORE_DATA
	   , "No more data in the result set")

  // internal errors
, new Code(I_FETCHLET_INTERNAL
	   , "Internal error : fetchlet ")

, new Code(I_TARGET_TYPE
	   , "Unknown targetType")
, new Code(I_UNKNOWN_RELATION
	   , "Unknown relation")
, new Code(I_RELATION_INSTANTIATION
	   , "Failed to instantiate a record")
, new Code(I_RELATION_ILLEGALACCESS
	   , "Failed to instantiate a record : illegal access")
, new Code(I_RELATION_CLASSNOTFOUND
	   , "Failed to instantiate a record : class not found")

, new Code(I_UNKNOWN_FIELD
	   , "Unknown field name")
, new Code(I_FIELD_INDEX
	   , "Invalid field index")
, new Code(I_FIELD_NOT_SET
	   , "No value set for field")

, new Code(I_INVALID_QUERYCMD
	   , "Invalid query command")
, new Code(I_ADR_ERROR
	   , "ADR operation failed")

, new Code(I_OPERATION_ERROR
	   , "Operation failed")

, new Code(I_CSV_FORMAT
	   , "CSV Format")
, new Code(I_CSV_UNMATCHED_QUOTE
	   , "Unmatched quote in CSV")

, new Code(I_NO_MORE_RECORD
	   , "No more data from result")

, new Code(I_UNKNOWN_PROBLEMID
	   , "Unknown problem ID")

, new Code(I_UNKNOWN_INCIDENTID
	   , "Unknown incident ID")

, new Code(I_NOT_IMPLEMENTED
	   , "Not implemented")

, new Code(I_NO_RECORDCLASS
	   , "No record class defined")

, new Code(I_INVALID_OP
	   , "Invalid operation")

, new Code(I_INCOMPATIBLE_SELECTION
	   , "Incompatible selection")

, new Code(DIAG_JOB_OP
	   , "Job operation error")

, new Code(DIAG_TARGET_OP
	   , "Target operation error")

, new Code(INVALID_PARAMETER
	   , "Invalid parameters")

, new Code(REPOSITORY_CONNECTION
	   , "Failed to connect to repository")
, new Code(SQL_EXCEPTION
	   , "SQL Error")
, new Code(INSUFFICIENT_RESOURCE
	   , "Insufficient system resource")
, new Code(NO_UPLOAD_SERVICE
	   , "Upload service is not available")
, new Code(MAIN_PACKAGE_NOT_READY
	   , "Main package is not ready for this operation")
, new Code(INVALID_JOBID
	   , "Invalid job id")

/** CCR API error codes */
/** Invalid SR format */
, new Code(CCR_INVALID_SR_FORMAT
	   , "OCM: Invalid SR format")
/** No Such requested has been submitted prior to this command */
, new Code(CCR_NO_SUCH_REQ
	   , "OCM: No such request submitted")
/** The diagnostic upload for this package is in invalid state for this operation. */
, new Code(CCR_INVALED_UPLOAD_STATE
	   , "OCM: The diagnostic upload for this package is in invalid state")
/** OCM is not registered */
, new Code(CCR_INVALID_REG_KEY
	   , "OCM: The Oracle Configuration Manager is not registered")
/** OCM commnad is invalid */
, new Code(CCR_INVALID_COMMAND
	   , "OCM: This is not a valid diagnostic upload command")
/** their are internal error */
, new Code(CCR_INTERNAL_ERROR
	   , "OCM: Internal error")
/** Unable to access ocm upload state */
, new Code(CCR_STATE_ACCESS_ERROR
	   , "OCM: Could not access diagnostic upload state")
/** file already uploaded */
, new Code(CCR_FILE_ALREADY_UPLOADED
	   , "OCM: This file is already uploaded")
/** Invalid SR */
, new Code(CCR_INVALID_SR
	   , "OCM: Invalid SR")
/** unable to access to ocm server */
, new Code(CCR_SERVER_INACCESSIBLE
	   , "OCM: Could not access server")
/** neywork access problem */
, new Code(CCR_NETWORK_INACCESSIBLE
	   , "OCM: Could not access network")
/** operation not suppted */
, new Code(CCR_NOT_SUPPORTED
	   , "OCM: Not supported")
/** Metalink Credentials are invalid */
, new Code(CCR_INVALID_CREDENTIALS
	   , "OCM: Invalid Metalink credentials")
/** Service Request is closed now */
, new Code(CCR_CLOSED_SR
	   , "OCM: Service Request already closed")
};



/**
 * Returns the message for n, or the empty string when n has no entry in s_codes (for example
 * UNKNOWN, or a null n). This static method overloads Enum.toString() and does not replace it, so
 * calling toString() on a constant still gives the constant name, not the message.
 */
static public String toString(DiagErrCode n)
{
  String result = "";
  for (Code c : s_codes) {
    if (c.code == n) {
      result = c.message;
      break;
    }
  }

  return result;
}


/**
 * Reverse of toString. It matches the message text exactly, including case, and not the constant
 * name. For example, "Invalid job id" gives INVALID_JOBID, while "INVALID_JOBID" gives UNKNOWN. A
 * null name throws NullPointerException.
 */
static public DiagErrCode getId(String name)
{
  for (Code c : s_codes) {
    if (name.equals(c.message)) {
      return c.code;
    }
  }

  return UNKNOWN;
}

}
