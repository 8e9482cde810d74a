package oracle.jpub;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.jupiter.api.Test;

/** The input file stream of jpub ends its text with one line feed. */
class LFInputStreamTest
{
  @Test
  void addsTheLineFeedWhenTheInputFillsTheBufferExactly() throws Exception
  {
    LFInputStream in = new LFInputStream(new ByteArrayInputStream("ab".getBytes("US-ASCII")));
    byte[] buf = new byte[2];
    assertEquals(2, in.read(buf, 0, 2));
    assertEquals(1, in.read(buf, 0, 2));
    assertEquals('\n', buf[0]);
    assertEquals(-1, in.read(buf, 0, 2));
  }
}
