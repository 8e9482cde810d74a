/*
 * Maps a Jackson JsonParseException to a 400 response. When the parser message holds an
 * unexpected-character fragment such as ('x' (code 120)), message 2159 is built; otherwise the
 * original text is kept.
 */
package oracle.gridhome.restapi.handler;

import com.fasterxml.jackson.core.JsonParseException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import oracle.ops.mgmt.trace.Trace;

@Provider
public class JsonParseExceptionHandler extends RestExceptionCommon
    implements ExceptionMapper<JsonParseException> {
  /**
   * Group 1 takes exactly one non-space character inside quotes. Group 2 takes the text after
   * "code " up to the last "))".
   */
  private static String UNEXPECTED_CHAR_PATTERN =
      "\\(\\'(\\S{1})\\' \\(code (.+)\\)\\)(\\R?)";

  public JsonParseExceptionHandler() {
    super(Response.Status.BAD_REQUEST);
  }


  @Override
  public Response toResponse(JsonParseException jpe) {

    Trace.out("Exception found : JsonParseExceptions");
    Trace.out("Stacktrace : %s", Trace.getStackTrace(jpe));
    Trace.out("Location line is %s", new Object[] {Integer.valueOf(jpe.getLocation().getLineNr())});
    String msg;
    String oMsg = jpe.getOriginalMessage();

    Pattern pattern = Pattern.compile(UNEXPECTED_CHAR_PATTERN);
    Matcher matcher = pattern.matcher(oMsg);
    msg = oMsg;
    if (matcher.find()) {
      // Message arguments are the character, the code text and the parser's column number.
      msg = m_msgBndl.getMessage("2159", true, new Object[] {matcher.group(1),
          matcher.group(2), Integer.toString(jpe.getLocation().getColumnNr())});
    } else {
      Trace.out("The message does not match the expected pattern");
    }
    // If msg has no line with an error prefix, process produces no ErrorResponse entity.
    return process(msg);
  }
}
