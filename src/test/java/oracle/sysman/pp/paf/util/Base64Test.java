/*
 * Checks the Base64 utility: string encoding with and without padding, decoding, an object round
 * trip of a table holding dates and strings, and stream encoding of input longer than one read,
 * compared against the JDK's own encoder.
 */
package oracle.sysman.pp.paf.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;

class Base64Test
{
  @Test
  void encodesPaddedAndRoundTripsObjects() throws Exception
  {
    Base64 b64 = new Base64();
    assertEquals("aGVsbG8gd29ybGQh", b64.encode("hello world!"));
    // Four bytes make one full group of three (four characters) and one byte left over, which
    // becomes two characters plus two '=' pads, so eight characters in all.
    assertEquals("YWJjZA==", b64.encode("abcd"));
    assertEquals("ab", b64.decode("YWI="));

    Hashtable<Integer, Object> hash = new Hashtable<>();
    for (int i = 0; i < 100; i++) {
      hash.put(i, (i % 2 == 0) ? (Object)new Date().toString() : (Object)new Date(i));
    }
    assertEquals(hash, b64.decodeObject(b64.encodeObject(hash)));
  }

  /** 1026 bytes are read as 1024 and 2: the byte left from the first read and the last two make one group. */
  @Test
  void encodesTheLastBytesOfALongStream() throws Exception
  {
    byte[] data = new byte[1026];
    for (int i = 0; i < data.length; i++)
      data[i] = (byte)i;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new Base64().encode(new ByteArrayInputStream(data), out);
    assertEquals(java.util.Base64.getEncoder().encodeToString(data), out.toString("US-ASCII"));
  }
}
