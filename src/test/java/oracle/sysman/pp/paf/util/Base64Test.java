package oracle.sysman.pp.paf.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
    assertEquals("YWJjZA==", b64.encode("abcd"));
    assertEquals("ab", b64.decode("YWI="));

    Hashtable<Integer, Object> hash = new Hashtable<>();
    for (int i = 0; i < 100; i++) {
      hash.put(i, (i % 2 == 0) ? (Object)new Date().toString() : (Object)new Date(i));
    }
    assertEquals(hash, b64.decodeObject(b64.encodeObject(hash)));
  }
}
