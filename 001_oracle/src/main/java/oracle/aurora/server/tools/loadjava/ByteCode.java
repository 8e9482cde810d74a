package oracle.aurora.server.tools.loadjava;

/**
 * One instruction of a method's code, as a ByteCodeReader reads it: its opcode and the bytes of
 * its operands.
 */
public class ByteCode {

  byte[] code;
  int offset;
  int length;

  /** The opcode, 0 to 255. */
  public int getOpcode() {
    return code[offset] & 0xff;
  }

  /** The offset of the instruction in the code. */
  public int getOffset() {
    return offset;
  }

  /** The first two operand bytes as an unsigned constant pool index. */
  public int getArgsAsCPIndex() {
    return ((code[offset + 1] & 0xff) << 8) | (code[offset + 2] & 0xff);
  }
}
