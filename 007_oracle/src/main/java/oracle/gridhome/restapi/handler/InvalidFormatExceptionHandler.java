/*
 * Turns a Jackson InvalidFormatException, raised when a JSON value cannot be converted to its
 * field's type, into a 400 response. Message 2158 names the rejected value, the target class and
 * the field.
 */
package oracle.gridhome.restapi.handler;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.exc.InvalidFormatException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import oracle.ops.mgmt.trace.Trace;

@Provider
public class InvalidFormatExceptionHandler extends RestExceptionCommon
    implements ExceptionMapper<InvalidFormatException> {

  public InvalidFormatExceptionHandler() {
    super(Response.Status.BAD_REQUEST);
  }
  @Override
  public synchronized Response toResponse(InvalidFormatException ife) {
    Trace.out("Processing Exception : InvalidFormatException");
    Trace.out("Stacktrace : %s", Trace.getStackTrace(ife));
    Trace.out("Original message : %s", ife.getOriginalMessage());
    
    // Message arguments: the rejected value, the target class and the field name
    JsonMappingException.Reference r = ife.getPath().get(0);
    String msg = m_msgBndl.getMessage("2158", true, new Object[] {ife.getValue(),
        ife.getTargetType().getCanonicalName(), r.getFieldName()});

    // process uses m_errorPath instead of the request path. Because the method is synchronized,
    // concurrent calls cannot interleave between setting this field and reading it.
    m_errorPath = r.getFieldName();
    
    return process(msg);
  }

    
}
