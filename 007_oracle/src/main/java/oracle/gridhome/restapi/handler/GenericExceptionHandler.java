package oracle.gridhome.restapi.handler;

import java.util.StringJoiner;
import java.util.regex.Pattern;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import oracle.cluster.impl.gridhome.apis.actions.RHPActions;
import oracle.ops.mgmt.trace.Trace;

/**
 * Catch-all mapper for any Throwable that no more specific mapper claims. It answers 500, except for
 * framework client errors without an entity (e.g. an unknown path: 404), which keep their own status.
 */
@Provider
public class GenericExceptionHandler extends RestExceptionCommon
    implements ExceptionMapper<Throwable> {

  private static final String LSEP = System.getProperty("line.separator");

  public GenericExceptionHandler() {
    super(Response.Status.INTERNAL_SERVER_ERROR);
  }

  @Override
  public Response toResponse(Throwable te) {
    StringJoiner message;
    Trace.out("URI absolute path : %s", new Object[] {m_uriInfo.getAbsolutePath()});
    Trace.out("Processing Exception : %s", te.getClass().getName());
    Trace.out("Stacktrace : %s", Trace.getStackTrace(te));
    if (te instanceof WebApplicationException) {
      Response webResponse = ((WebApplicationException) te).getResponse();
      if (webResponse != null && !webResponse.hasEntity()
          && webResponse.getStatusInfo().getFamily() == Response.Status.Family.CLIENT_ERROR) {
        return webResponse;
      }
    }
    message = new StringJoiner(LSEP);
    // Handle up to 5 level causes
    Pattern pattern = Pattern.compile(ERROR_MESSAGE_PATTERN);
    int i = 0;
    // Visits te and at most four causes. Causes with a null message add nothing.
    for (Throwable t = te; i < 5 && t != null; t = t.getCause(), i++) {
      Trace.out("Found cause Class %s", t.getClass().getName());
      String causeMsg = t.getMessage();
      if (causeMsg != null) {
        Trace.out("Found cause message: %s", causeMsg);
        // If the exception already has error message, just display the message.
        // If it is something not user friendly, look for internal mapping to display proper error message
        message.add(pattern.matcher(causeMsg).find() ? causeMsg : RHPActions.getInternalErrorMessage(causeMsg));
      }
    }
    // One line per cause, so process can split on line breaks and fold lines without a prefix into
    // the preceding error.
    return process(message.toString());
  }
}
