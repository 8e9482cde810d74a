package oracle.aurora.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

/**
 * Copies between streams, readers and byte arrays.  Conversions between bytes and characters
 * use the encoding given to the constructor, or the platform's default encoding.
 */
public class IOCopy {

  private String encoding;

  public IOCopy() {
    this(null);
  }

  public IOCopy(String encoding) {
    this.encoding = encoding;
  }

  /** The stream itself when it is buffered already (it supports mark), else a buffered one. */
  public InputStream toBuffered(InputStream in) {
    if (in == null || in.markSupported()) return in;
    return new BufferedInputStream(in);
  }

  public OutputStream toBuffered(OutputStream out) {
    if (out instanceof BufferedOutputStream) return out;
    return new BufferedOutputStream(out);
  }

  /** All the bytes left in the stream; the stream is not closed. */
  public byte[] toBytes(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    copy(out, in);
    return out.toByteArray();
  }

  public InputStream toInputStream(byte[] bytes) {
    return new ByteArrayInputStream(bytes);
  }

  /** A stream over the bytes that names where they came from when printed. */
  public InputStream toInputStream(byte[] bytes, final String name) {
    return new ByteArrayInputStream(bytes) {
      public String toString() {
        return name == null ? super.toString() : name;
      }
    };
  }

  public Reader toReader(InputStream in) throws UnsupportedEncodingException {
    return new BufferedReader(encoding == null ? new InputStreamReader(in)
                                               : new InputStreamReader(in, encoding));
  }

  /** A reader over the bytes, named (for messages) by where they came from. */
  public Reader toReader(byte[] bytes, String name) throws UnsupportedEncodingException {
    return toReader(toInputStream(bytes, name));
  }

  /** The characters of the reader, encoded. */
  public byte[] toEncoded(Reader in) throws IOException {
    CharArrayWriter chars = new CharArrayWriter();
    char[] buf = new char[4096];
    for (int n = in.read(buf); n >= 0; n = in.read(buf)) {
      chars.write(buf, 0, n);
    }
    String text = chars.toString();
    return encoding == null ? text.getBytes() : text.getBytes(encoding);
  }

  /** Copies the rest of in to out, and flushes out; neither is closed. */
  public void copy(OutputStream out, InputStream in) throws IOException {
    byte[] buf = new byte[8192];
    for (int n = in.read(buf); n >= 0; n = in.read(buf)) {
      out.write(buf, 0, n);
    }
    out.flush();
  }
}
