/*
 * Wraps the window beg..end of a byte array, reading and writing through to the shared array at
 * offset beg, and makes a standalone copy only on demand.
 */
package oracle.aurora.util.xclass;

public class XBytes {
  private byte[] bytes, array;
  private int beg, end;

  /**
   * Requires beg <= end and the window inside the array; e.g. beg 2, end 5 gives length 3, and
   * at(0) reads bytes[2].
   */
  public XBytes(byte[] bytes, int beg, int end) {
    if (end < beg){
	    throw new NegativeArraySizeException("beg = " + beg + ", end = " + end);
    }
    if (beg < 0 || end > bytes.length) {
      String msg = "beg = " + beg + ", end = " + end + ", array length = " + bytes.length;
      throw new IllegalArgumentException(msg);
    }
    this.bytes = bytes;
    this.beg = beg;
    this.end = end;
  }

  public XBytes(byte[] bytes) {
    this(bytes, 0, bytes.length);
    // A whole-array wrapper hands back the array itself from array(), with no copy.
    this.array = bytes;
  }

  public final void set(int index, byte b) {
    if (index >= end - beg){
      String msg = "index " + index + " when length is " + (end - beg);
      throw new IndexOutOfBoundsException(msg);
    }
    bytes[beg + index] = b;
  }

  public final byte at(int index) {
    if (index >= end - beg){
      String msg = "index " + index + " when length is " + (end - beg);
      throw new IndexOutOfBoundsException(msg);
    }
    return(bytes[beg + index]);
  }

  public final int length()  {return(end - beg);}

  /**
   * For a sub-window, copies the bytes once and keeps the copy, so later set calls do not show up
   * in it.
   */
  public final byte[] array() {
    if (array == null) {
      array = new byte[end - beg];
      System.arraycopy(bytes, beg, array, 0, end - beg);
    }
    return(array);
  }

  public int hashCode() {
    return(bytes.hashCode() + beg * end);
  }
  
  /**
   * Equal only when both wrap the same array object with the same bounds; contents are not
   * compared.
   */
  public boolean equals(Object other) {
    boolean eq = false;
    if (other instanceof XBytes) {
      XBytes oBytes = (XBytes)other;
      eq = (bytes == oBytes.bytes) && beg == oBytes.beg && end == oBytes.end;
    }
    return(eq);
  }
}
