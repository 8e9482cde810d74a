// Stand-in for the SQLJ translator's writer of generated files (the translator is not in the first commit): characters in the given encoding, the platform's when none is given.
package sqlj.util.io;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class OracleOutputStreamWriter extends OutputStreamWriter
{
  public OracleOutputStreamWriter(OutputStream out, String encoding) throws UnsupportedEncodingException
  {
    super(out, encoding == null || encoding.length() == 0 ? Charset.defaultCharset().name() : encoding);
  }
}
