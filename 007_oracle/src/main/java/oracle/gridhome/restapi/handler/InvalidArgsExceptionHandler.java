/*
 * Maps InvalidArgsException to 400 Bad Request, building the JSON error body from its message, or
 * from its cause's message when that is null.
 */
package oracle.gridhome.restapi.handler;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import oracle.cluster.common.InvalidArgsException;

@Provider
public class InvalidArgsExceptionHandler extends RestExceptionCommon
    implements ExceptionMapper<InvalidArgsException> {

  public InvalidArgsExceptionHandler() {
    super(Response.Status.BAD_REQUEST);
  }


  @Override
  public Response toResponse(InvalidArgsException iae) {
    return process(iae);
  }

}
