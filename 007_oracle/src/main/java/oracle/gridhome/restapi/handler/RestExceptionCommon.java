package oracle.gridhome.restapi.handler;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import oracle.gridhome.restapi.entity.ErrorResponse;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * This abstract class provides the common facility to process a given
 * message or an exception to produce an ErrorResponse.</br>
 * 
 * It is extended by the following exception mappers</br>
 * 
 * <ul>
 * <li>GenericExceptionHandler - for all uncaught and unchecked exceptions.
 * <li>InvalidArgsExceptionHandler
 * <li>InvalidFormatExceptionHandler
 * <li>RHPActionExceptionHandler
 * <li>JsonParseExceptionHandler
 * <li>UnrecognizedPropertyExceptionHandler
 * </ul>
 */
abstract class RestExceptionCommon {

  /**
   * Injected by JAX-RS. process reads the request path and absolute URI from it.
   */
  @Context
  UriInfo m_uriInfo;

  Response.Status m_status;

  /**
   * Subclasses set this before calling process. While it is null, each error uses the request path
   * instead.
   */
  String m_errorPath;

  /**
   * Group 1 is the code and group 2 the text. For example, "PRGO-2158 : bad value" gives
   * "PRGO-2158" and "bad value". Each side of the dash must be 3 or 4 non-space characters.
   */
  protected String ERROR_MESSAGE_PATTERN = "(\\S{3,4}-\\S{3,4})\\s:\\s(.+)(\\R?)";

  protected MessageBundle m_msgBndl;

  String m_errorsDocUrl =
      "http://www.oracle.com/pls/topic/lookup?ctx=dblatest&id=ERRMG";

  public RestExceptionCommon(Response.Status status) {
    this.m_status = status;
    // The "PrGo" bundle supplies the numbered messages used by the subclasses.
    m_msgBndl = MessageBundle.getMessageBundle("PrGo");
  }

  /**
   * Process the received exception.
   * 
   * <p>
   * Extracts the exception detail message (or the message of its direct cause
   * if it has none) and records it with {@code Trace}. Proceeds to construct an
   * appropriate response with a well-formed json payload.
   * </p>
   * 
   * @param exception Throwable to process.
   * @return the error response.
   */
  Response process(Throwable exception) {
    Trace.out("URI absolute path : %s", new Object[] {m_uriInfo.getAbsolutePath()});
    Trace.out("Processing Exception : %s", exception.getClass().getName());
    Trace.out("Stacktrace : %s", Trace.getStackTrace(exception));
    String message = exception.getMessage();
    // Falls back only one level, to the direct cause. If both messages are null, the response has
    // no entity.
    if (message == null && exception.getCause() != null) {
      Trace.out(
          "Message is null for the exception, trying with message from cause :%s",
          exception.getCause().getClass().getName());
      message = exception.getCause().getMessage();
    }
    return process(message);
  }

  /**
   * Process the message. Split the consequent messages into individual lines
   * and maps it to the {@link ErrorResponse} entity. 
   *<p>
   * Message will be in the following prefix pattern "{@code XXX-XXX : <msg>}"
   * and will be processed using Regex pattern
   * {@code (\\S{3,4}-\\S{3,4})\\s:\\s(.+)(\\R?)}
   * </p>
   * <p></p>
   * If a message is split into more than one line, each line returned by
   * regex {@code \\R} that follows a match (matching the prefix pattern) and
   * does not itself match the prefix pattern will be joined to that error.
   * Lines before the first match are ignored.</br>
   * 
   * <u>For example</u> ,</br>
   * <p>
   * PRGO-1 : error
   * <p>
   * continued text
   * <p>
   * PRGO-2 : another error</br>
   * 
   * Only one ErrorResponse object for the first error, with the second one
   * added as error details, will be constructed. </br>
   * 
   * @param message
   * @return a response with an {@link ErrorResponse} entity.
   */
  protected Response process(String message) {
    Trace.out("Processing exception message : %s", message);
    ErrorResponse retErrorResponse = null;
    if (message != null) {

      Pattern pattern = Pattern.compile(ERROR_MESSAGE_PATTERN);
      String[] lines = message.split("\\R");
      List<String> errorMsgs = new ArrayList<String>();

      String msg = null;

      for (String line : lines) {
        Matcher lineMatcher = pattern.matcher(line);
        // matches() requires the whole line to fit the prefix pattern. A line with the prefix in
        // mid-text counts as continuation.
        if (lineMatcher.matches()) { // This string line matches error pattern
          if (msg != null)
            errorMsgs.add(msg);
          msg = line;
        } else {
          if (msg == null) { // error message line does not match error pattern, will be ignored if this is the first entry of msg
            Trace.out("The line did not match the expected error format : %s",
                line);
            continue;
          }
          // Continuation lines are joined to the current error with a single space.
          msg += " " + line;
        }
      }
      if (msg != null)
        errorMsgs.add(msg);

      // If no line matched the pattern, errorMsgs is empty

      for (String errorMsg : errorMsgs) {
        Matcher errorMatcher = pattern.matcher(errorMsg);

        //Adding the error
        ErrorResponse error;
        // Always finds a match, because each entry starts with a matched line. The greedy (.+)
        // makes group 2 include the appended continuation text.
        errorMatcher.find();
        error = new ErrorResponse(errorMatcher.group(2),
            errorMatcher.group(1));

        error.setType(m_errorsDocUrl);
        if (m_errorPath != null)
          error.setErrorPath(m_errorPath);
        else
          error.setErrorPath(m_uriInfo.getPath());
        // Only the first error carries the status and instance. Later errors are nested as its
        // details.
        if (retErrorResponse == null) {
          error.setStatus(m_status.getStatusCode());
          error.setInstance(m_uriInfo.getAbsolutePath().toString());
          retErrorResponse = error;
        } else {
          retErrorResponse.addErrorDetails(error);
        }

      }
      if (retErrorResponse == null)
        Trace.out("The message did not match the expected error format");
    } else {
      Trace.out("message is null, nothing to process");
    }
    // The status is always set. The entity is null when the message is null or no line matched.
    return Response.status(m_status).entity(retErrorResponse)
        .type(MediaType.APPLICATION_JSON).build();
  }

}
