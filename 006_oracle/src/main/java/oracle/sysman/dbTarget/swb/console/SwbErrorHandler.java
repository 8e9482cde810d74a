package oracle.sysman.dbTarget.swb.console;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.error.ErrorData;
import oracle.sysman.eml.util.MsgUtil;

/**
 * Format and display the error messages in the UI page.
 * 
 */
public class SwbErrorHandler
{

  /**
   * Errors collected for the current page. Null means none have been recorded yet. The list is
   * created on the first error and set back to null by reset() or by
   * prepareDataForRendering(pageInfo, true).
   */
  protected List<ErrorData> m_errorList = null;

  /**
   * The data last built from m_errorList. It is also what the page reads from the "errors" request
   * attribute.
   */
  protected DictionaryData  m_errors;

  public SwbErrorHandler()
  {
  }

  /**
   * Reset the errors.
   */
  public void reset()
  {
    // This clears only the handler's own state. A value already placed in the request's "errors"
    // attribute stays there.
    m_errorList = null;
    m_errors = null;
  }

  /**
   * Format a DictionaryData from an error list.
   */
  private DictionaryData getErrorData(List<ErrorData> errors)
  {
    // With no errors recorded this returns null, so the "errors" request attribute is set to null.
    if (errors == null)
    {
      return null;
    }
    int length = errors.size();
    // MsgUtil takes an array, so the list is copied in its original order.
    ErrorData[] errs = new ErrorData[length];
    for (int i = 0; i < length; i++)
    {
      errs[i] = errors.get(i);
    }
    return MsgUtil.getErrorData(errs, null, null);
  }

  /**
   * Format an error related with exception thrown. It is likely an information message and may be ok to continue
   * executing any the subsequent code.
   */
  public PageForward handleError(PageInfo pageInfo, DiagException e)
  {
    // The stack trace is printed into memory so it can be passed on as a string rather than
    // written to the console.
    StringWriter stringWriter = new StringWriter();
    PrintWriter printWriter = new PrintWriter(stringWriter);
    e.printStackTrace(printWriter);
    StringBuffer error = stringWriter.getBuffer();
    // The detail message becomes a resource id for the long description. No field id is given, so
    // no anchor or inline message is attached.
    return handleError(pageInfo, e.getErrCode(), SwbUtil.toRscID(e.getInternalDetailMsg()), error.toString(), null,
                    null);
  }

  /**
   * Display an error on the web page.
   * 
   * An error can be related to a form input field. If that is the case, the caller should specify the field ID (id)
   * and optionally an inline message (inlineMsg) shown at that field.
   * 
   */
  public PageForward handleError(PageInfo pageInfo, DiagErrCode code, String msgId, String stackTrace, String id,
                  String inlineMsg)
  {
    ErrorDesc errDesc = null;
    // Linear search of the table. The first entry with a matching code wins, so a later duplicate
    // is never used. A code with no entry leaves errDesc null.
    for (ErrorDesc edesc : s_ErroCodes)
    {
      if (edesc.m_errCode == code)
      {
        errDesc = edesc;
        break;
      }
    }

    PageForward pg = null;

    // If an internal error is detected, display the generic internal
    // error page.

    if (errDesc != null && errDesc.m_internal)
    {

      // Internal errors forward at once to the generic error page. Nothing is added to the error
      // list and the request attribute is left unchanged.
      return SwbUrlFactory.getPageForward(pageInfo, SwbUrlFactory.PageID.INTERNAL_ERROR, null);
    }

    // Otherwise the following must be done:
    //
    // (1) Extract the error message from the error code.
    //
    // (2) Format the error message and append it to the
    // error list.
    //
    boolean errorPropertyValue = false;
    String errorMessageBoxText = "";
    String errorMessageBoxLongDesc = "";
    String anchorKey = "";
    String anchorValue = "";
    String inlineMessageKey = "";
    String inlineMessageValue = "";
    String messageTypeKey = "";

    if (errDesc == null)
    {
      // A code with no table entry shows its raw code name instead of a localized message.
      errorMessageBoxText = DiagErrCode.toString(code);
      errorMessageBoxLongDesc = SwbUtil.getRscString(pageInfo, msgId);
    }
    else
    {
      String msgText = errDesc.m_msgId;
      if (msgText == null)
      {
        // An entry without a message id falls back to a resource id derived from the code name.
        msgText = SwbUtil.toRscID(DiagErrCode.toString(code));
      }
      errorMessageBoxText = SwbUtil.getRscString(pageInfo, msgText);
      errorMessageBoxLongDesc = SwbUtil.getRscString(pageInfo, msgId);
    }

    if (m_errorList == null)
    {
      m_errorList = new ArrayList<ErrorData>(10);
    }

    // set anchor, inline messages parameterInfo when id parameters is passed in
    if (id != null && id.length() > 0)
    {
      // Page keys are built from the field id. For example, the id "name" gives "name_anchor",
      // "name_msg" and "name_type". Without an inline message, the field repeats the message box
      // text.
      anchorKey = id + "_anchor";
      anchorValue = id;
      inlineMessageKey = id + "_msg";
      inlineMessageValue = (inlineMsg == null ? errorMessageBoxText : inlineMsg);
      messageTypeKey = id + "_type";
    }

    ErrorData error = new ErrorData(errorPropertyValue, errorMessageBoxText, errorMessageBoxLongDesc, anchorKey,
                    anchorValue, inlineMessageKey, inlineMessageValue, messageTypeKey);
    m_errorList.add(error);

    // The request attribute is rebuilt without clearing the list. Several errors raised while
    // handling one request therefore all appear on the page. Returning null means no forward, so
    // the current page is shown again.
    prepareDataForRendering(pageInfo, false);

    return null;
  }

  /**
   * Prepare the error information for rendering and optionally clear the previously saved errors
   * @param pageInfo is the current page info
   * @param clear is true to clear the saved errors afterwards
   */
  public void prepareDataForRendering(PageInfo pageInfo, boolean clear)
  {
    // The data is rebuilt from the whole list each time, not only from errors added since the last
    // call.
    m_errors = getErrorData(m_errorList);

    /* Set the error object to the servlet request so that it may be used by the JSP file. */
    HttpServletRequest request = pageInfo.getServletRequest();
    // "errors" is the attribute name the JSP reads. Renaming it here hides every message on the
    // page.
    request.setAttribute("errors", m_errors);

    if (clear)
    {
      // Only the list is cleared. m_errors keeps the data just built until reset() is called.
      m_errorList = null;
    }
  }

  /**
   * Get the formatted error message for a DiagException. This allows the exception message to be consumed by non-user
   * centric parts.
   */
  public static String getErrorMessage(PageInfo pageInfo, DiagException e)
  {
    // This uses the same table lookup as handleError, but the internal flag is ignored. The result
    // is always "<message> : <internal detail>", with the code name standing in when no message id
    // is found.
    DiagErrCode ec = e.getErrCode();
    ErrorDesc errDesc = null;
    for (ErrorDesc edesc : s_ErroCodes)
    {
      if (edesc.m_errCode == ec)
      {
        errDesc = edesc;
        break;
      }
    }

    if (errDesc != null && errDesc.m_msgId != null)
    {
      return SwbUtil.getRscString(pageInfo, errDesc.m_msgId) + " : " + e.getInternalDetailMsg();
    }
    else
    {
      return DiagErrCode.toString(ec) + " : " + e.getInternalDetailMsg();
    }
  }

  /**
   * Table entry whose code sends the user to the internal error page.
   */
  private static ErrorDesc InternalError(DiagErrCode ec, String msgId)
  {
    return new ErrorDesc(ec, true, msgId);
  }

  /**
   * Table entry whose code is shown as a message on the current page.
   */
  private static ErrorDesc Error(DiagErrCode ec, String msgId)
  {
    return new ErrorDesc(ec, false, msgId);
  }

  /**
   * One row of the error table: the code, whether it is internal, and the resource id of its
   * message, which may be null.
   */
  private static class ErrorDesc
  {
    public DiagErrCode m_errCode;

    public boolean     m_internal;

    public String      m_msgId;

    public ErrorDesc(DiagErrCode ec, boolean internal, String msgId)
    {
      m_errCode = ec;
      m_internal = internal;
      m_msgId = msgId;
    }
  }

  //---------------------------------------------------------------------
  // Error code and message table.
  //
  // The array s_ErroCodes defines the following:
  //
  // (1) A set of internal errors. When any such error is
  // encountered, the internal error page will be displayed
  // (SwbUrlFactory.PageID.INTERNAL_ERROR).
  //
  // (2) The set of user errors. When encountered, the associated
  // message (RSC ID) should be extracted from the resource file
  // and be displayed.
  //---------------------------------------------------------------------

  //@formatter:off
  protected static ErrorDesc s_ErroCodes[] =
  {
    // --------------------------------------------------------------------------------------------------------
    // Fetchlet error mapping
    // --------------------------------------------------------------------------------------------------------
    Error(DiagErrCode.FETCHLET,                     "GENERIC_AGENT_ERROR"),
    Error(DiagErrCode.I_FETCHLET_INTERNAL,          "GENERIC_AGENT_ERROR"),
    Error(DiagErrCode.FETCHLET_CONNECTION,          "GENERIC_AGENT_ERROR"),

    Error(DiagErrCode.DATA_FORMAT,                  "ERRMSG_DATA_FORMAT"),
    Error(DiagErrCode.NO_MORE_DATA,                 "ERRMSG_NO_MORE_DATA"),

    // --------------------------------------------------------------------------------------------------------
    // Relation library
    // --------------------------------------------------------------------------------------------------------
    Error(DiagErrCode.I_TARGET_TYPE,                "ERRMSG_I_TARGET_TYPE"),
    Error(DiagErrCode.I_UNKNOWN_RELATION,           "ERRMSG_I_UNKNOWN_RELATION"),
    Error(DiagErrCode.I_RELATION_INSTANTIATION,     "ERRMSG_I_RELATION_INSTANTIATION"),
    Error(DiagErrCode.I_RELATION_ILLEGALACCESS,     "ERRMSG_I_RELATION_ILLEGALACCESS"),
    Error(DiagErrCode.I_RELATION_CLASSNOTFOUND,     "ERRMSG_I_RELATION_CLASSNOTFOUND"),
    Error(DiagErrCode.I_UNKNOWN_FIELD,              "ERRMSG_I_UNKNOWN_FIELD"),
    Error(DiagErrCode.I_FIELD_INDEX,                "ERRMSG_I_FIELD_INDEX"),
    Error(DiagErrCode.I_FIELD_NOT_SET,              "ERRMSG_I_FIELD_NOT_SET"),
    Error(DiagErrCode.I_INVALID_QUERYCMD,           "ERRMSG_I_INVALID_QUERYCMD"),
    Error(DiagErrCode.I_OPERATION_ERROR,            "ERRMSG_I_OPERATION_ERROR"),
    Error(DiagErrCode.I_CSV_FORMAT,                 "ERRMSG_I_CSV_FORMAT"),
    Error(DiagErrCode.I_CSV_UNMATCHED_QUOTE,        "ERRMSG_I_CSV_UNMATCHED_QUOTE"),
    Error(DiagErrCode.I_NO_MORE_RECORD,             "ERRMSG_I_NO_MORE_RECORD"),
    Error(DiagErrCode.I_UNKNOWN_PROBLEMID,          "ERRMSG_I_UNKNOWN_PROBLEMID"),
    Error(DiagErrCode.I_UNKNOWN_INCIDENTID,         "ERRMSG_I_UNKNOWN_INCIDENTID"),
    Error(DiagErrCode.I_NOT_IMPLEMENTED,            "ERRMSG_I_NOT_IMPLEMENTED"),
    Error(DiagErrCode.I_NO_RECORDCLASS,             "ERRMSG_I_NO_RECORDCLASS"),
    Error(DiagErrCode.I_INVALID_OP,                 "ERRMSG_I_INVALID_OP"),
    Error(DiagErrCode.I_INCOMPATIBLE_SELECTION,     "ERRMSG_I_INCOMPATIBLE_SELECTION"),

    Error(DiagErrCode.INVALID_PARAMETER,            "ERRMSG_INVALID_PARAMETER"),
    Error(DiagErrCode.DIAG_JOB_OP,                  "ERRMSG_DIAG_JOB_OP"),
    Error(DiagErrCode.DIAG_TARGET_OP,               "ERRMSG_DIAG_TARGET_OP"),
    Error(DiagErrCode.REPOSITORY_CONNECTION,        "ERRMSG_REPOSITORY_CONNECTION"),
    Error(DiagErrCode.INSUFFICIENT_RESOURCE,        "ERRMSG_INSUFFICIENT_RESOURCE"),
    Error(DiagErrCode.NO_UPLOAD_SERVICE,            "PD_QPACKAGE_LIVELINK_WARN"),
    Error(DiagErrCode.INVALID_JOBID,                "ERRMSG_INVALID_JOBID"),
    Error(DiagErrCode.MAIN_PACKAGE_NOT_READY,       "ERRMSG_MAIN_PACKAGE_NOT_READY"),

    // --------------------------------------------------------------------------------------------------------
    // CCR error mapping
    // --------------------------------------------------------------------------------------------------------
    Error(DiagErrCode.CCR_INVALID_SR,               "ERRMSG_OCM_INVALID_SR"),
    Error(DiagErrCode.CCR_NO_SUCH_REQ,              "ERRMSG_CCR_NO_SUCH_REQ"),
    Error(DiagErrCode.CCR_INVALED_UPLOAD_STATE,     "ERRMSG_CCR_INVALED_UPLOAD_STATE"),
    Error(DiagErrCode.CCR_INVALID_REG_KEY,          "ERRMSG_CCR_INVALID_REG_KEY"),
    Error(DiagErrCode.CCR_INVALID_COMMAND,          "ERRMSG_CCR_INVALID_COMMAND"),
    Error(DiagErrCode.CCR_INTERNAL_ERROR,           "ERRMSG_CCR_INTERNAL_ERROR"),
    Error(DiagErrCode.CCR_STATE_ACCESS_ERROR,       "ERRMSG_CCR_STATE_ACCESS_ERROR"),
    Error(DiagErrCode.CCR_INVALID_SR_FORMAT,        "ERRMSG_OCM_INVALID_SR_FORMAT"),
    Error(DiagErrCode.CCR_FILE_ALREADY_UPLOADED,    "ERRMSG_OCM_FILE_ALREADY_UPLOADED"),
    Error(DiagErrCode.CCR_SERVER_INACCESSIBLE,      "ERRMSG_OCM_SERVER_INACCESSIBLE"),
    Error(DiagErrCode.CCR_NETWORK_INACCESSIBLE,     "ERRMSG_OCM_NETWORK_INACCESSIBLE"),
    Error(DiagErrCode.CCR_NOT_SUPPORTED,            "ERRMSG_OCM_NOT_SUPPORTED"),
    Error(DiagErrCode.CCR_INVALID_CREDENTIALS,      "ERRMSG_OCM_INVALID_CRED"),
    Error(DiagErrCode.CCR_CLOSED_SR,                "ERRMSG_OCM_SR_CLOSED"),

  };
  //@formatter:on
}
