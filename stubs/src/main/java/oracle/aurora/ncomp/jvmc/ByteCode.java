// Stand-in for the native compiler's code generator (which the first commit lacks): the bytes of a method's code, read from a position on.
package oracle.aurora.ncomp.jvmc;

class ByteCode
{
  private final byte[] code;
  private int pc;

  ByteCode(byte[] code)
  {
    this.code = code;
  }

  int getPc()
  {
    return pc;
  }

  int ub1()
  {
    return code[pc++] & 0xff;
  }

  int sb4()
  {
    int value = (code[pc] << 24) | ((code[pc + 1] & 0xff) << 16) | ((code[pc + 2] & 0xff) << 8) | (code[pc + 3] & 0xff);
    pc += 4;
    return value;
  }
}
