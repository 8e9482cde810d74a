/*
 * Buffers reads from a stream that must also implement SeekableInputStream; seek moves the
 * underlying stream and refills the buffer from there, and skip repeats until the request is met
 * or no progress is made.
 */
package oracle.aurora.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.vm.SeekableInputStream;

public class SeekableBufferedInputStream extends BufferedInputStream
  implements SeekableInputStream
{
  SeekableInputStream sin;
  
  public SeekableBufferedInputStream (InputStream in)
  {
    super(in);
    // The cast throws ClassCastException at construction if in is not seekable.
    sin = ((SeekableInputStream)in);
  }
  
  public SeekableBufferedInputStream (InputStream in, int size)
  {
    super(in, size);
    sin = ((SeekableInputStream)in);
  }
  
  public void seek (long pos)
    throws IOException
  {
    sin.seek(pos);
    // The buffered bytes belong to the old position, so the mark is dropped and the buffer emptied
    // before refilling; at end of stream count stays 0.
    markpos = -1;
    count = 0;
    this.pos = 0;
    int n = this.in.read(this.buf, this.pos, this.buf.length);
    if (n > 0) {
      this.count = n;
    }
  }
  
  public long skip (long n)
    throws IOException
  {
    long total_skipped = 0L;
    // keep skipping until the request is satisfied or no progress is made
    while (n > 0L)
    {
      long skipped = super.skip(n);
      if (skipped == 0L) {
        break;
      }
      n -= skipped;
      total_skipped += skipped;
    }
    return total_skipped;
  }
  
  public long position()
    throws IOException
  {
    return sin.position();
  }
  
  public InputStream getInternalStream() {
    return (InputStream)sin;
  }
}
