package oracle.jpub;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that appends a single line feed 
 * at the end of the underlying input.
 */
public class 
LFInputStream extends FilterInputStream
{
  public LFInputStream(InputStream in)
  { super(in); }
     
  private boolean eofSeen = false;
  
  /**
   * Counts the pending line feed, even after it has been returned.
   */
  public int 
  available() throws IOException
  { return super.available() + 1; }
  
  public int
  read() throws IOException
  {
	int c = super.read();
    // Returns exactly one line feed at the first end of stream, and -1 on every read after that.
    if (c == -1 && !eofSeen)
    { 
      eofSeen = true;  return '\n';
    } else { return c; }
  }

  public int
  read(byte[] b, int off, int len) throws IOException
  {
    int rc = super.read(b, off, len);
    // A line feed is added at end of stream, or after a short read that leaves nothing available underneath.
    if (rc == -1 && !eofSeen)
    { eofSeen = true; b[off] = '\n'; return 1; }
    if (0 <= rc && rc < len && super.available() == 0 && !eofSeen)
    {
      eofSeen = true;
      // Only append when the buffer has room.
      if (off + rc < b.length)
      { b[off + rc] = '\n'; return ++rc; }
    }
    return rc; 
  }

}
