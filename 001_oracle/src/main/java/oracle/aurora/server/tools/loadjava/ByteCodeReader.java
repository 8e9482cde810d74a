package oracle.aurora.server.tools.loadjava;

/**
 * Steps through the instructions of a method's code.
 */
public class ByteCodeReader {

  /** The length of each fixed-length instruction; 0 for those whose length varies. */
  private static final byte[] LENGTHS = new byte[256];
  static {
    String lengths =
      "1111111111111111" + "2323322222111111" + "1111111111111111" + "1111112222211111" + // 0-63
      "1111111111111111" + "1111111111111111" + "1111111111111111" + "1111111111111111" + // 64-127
      "1111311111111111" + "1111111111111111" + "1111111111111111" + "1111111111111111";  // 128-191
    for (int x = 0; x < lengths.length(); x++) LENGTHS[x] = (byte) (lengths.charAt(x) - '0');
    for (int op = 153; op <= 168; op++) LENGTHS[op] = 3;	// if<cond>, goto, jsr
    LENGTHS[169] = 2;						// ret
    LENGTHS[170] = LENGTHS[171] = 0;				// tableswitch, lookupswitch
    for (int op = 172; op <= 177; op++) LENGTHS[op] = 1;	// returns
    for (int op = 178; op <= 184; op++) LENGTHS[op] = 3;	// fields, invokes
    LENGTHS[185] = LENGTHS[186] = 5;				// invokeinterface, invokedynamic
    LENGTHS[187] = 3; LENGTHS[188] = 2; LENGTHS[189] = 3;	// new, newarray, anewarray
    LENGTHS[190] = LENGTHS[191] = 1;				// arraylength, athrow
    LENGTHS[192] = LENGTHS[193] = 3;				// checkcast, instanceof
    LENGTHS[194] = LENGTHS[195] = 1;				// monitorenter, monitorexit
    LENGTHS[196] = 0;						// wide
    LENGTHS[197] = 4;						// multianewarray
    LENGTHS[198] = LENGTHS[199] = 3;				// ifnull, ifnonnull
    LENGTHS[200] = LENGTHS[201] = 5;				// goto_w, jsr_w
  }

  private byte[] code;
  private int pos;

  public ByteCodeReader(byte[] code, int start) {
    this.code = code;
    this.pos = start;
  }

  public boolean hasNext() {
    return pos < code.length;
  }

  /** Fills bc with the next instruction and steps past it. */
  public void readNextByteCode(ByteCode bc) {
    int op = code[pos] & 0xff;
    int length = LENGTHS[op];
    if (op == 170 || op == 171) {
      int p = (pos + 4) & ~3;				// operands start 4-aligned
      if (op == 170) {
        int low = readInt(p + 4), high = readInt(p + 8);
        length = p + 12 + 4 * (high - low + 1) - pos;
      } else {
        length = p + 8 + 8 * readInt(p + 4) - pos;
      }
    } else if (op == 196) {
      length = (code[pos + 1] & 0xff) == 132 ? 6 : 4;	// wide iinc, wide load/store
    }
    bc.code = code;
    bc.offset = pos;
    bc.length = length;
    pos += length;
  }

  private int readInt(int p) {
    return ((code[p] & 0xff) << 24) | ((code[p + 1] & 0xff) << 16)
         | ((code[p + 2] & 0xff) << 8) | (code[p + 3] & 0xff);
  }
}
