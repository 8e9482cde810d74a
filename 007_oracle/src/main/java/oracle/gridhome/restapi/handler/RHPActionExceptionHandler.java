/*
 * Maps RHPActionException to 400 Bad Request, building the JSON error body from its message, or
 * from its cause's message when that is null.
 */
package oracle.gridhome.restapi.handler;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import oracle.cluster.gridhome.apis.actions.RHPActionException;

@Provider
public class RHPActionExceptionHandler extends RestExceptionCommon
    implements ExceptionMapper<RHPActionException> {

  public RHPActionExceptionHandler() {
    super(Response.Status.BAD_REQUEST);
  }

  @Override
  public Response toResponse(RHPActionException rae) {
    return process(rae);
  }

}
