// Stand-in for the maker's XML parser (oracle.xml.parser.v2): the stream that XML text is printed to, in UTF-8.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class XMLOutputStream
{
  private final Writer m_out;

  public XMLOutputStream(OutputStream out)
  {
    m_out = new OutputStreamWriter(out, StandardCharsets.UTF_8);
  }

  public void write(int c) throws IOException
  {
    m_out.write(c);
  }

  public void writeChars(String s) throws IOException
  {
    m_out.write(s);
  }

  public void writeNewLine() throws IOException
  {
    m_out.write(System.lineSeparator());
  }

  public void flush() throws IOException
  {
    m_out.flush();
  }
}
