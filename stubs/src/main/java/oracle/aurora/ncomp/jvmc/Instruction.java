// Stand-in for the native compiler's code generator (which the first commit lacks): an instruction of a method's code at its position, with the flow states before and after it.
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import sun.tools.java.RuntimeConstants;

abstract class Instruction implements RuntimeConstants
{
  final int opcode;
  final String name;
  int pc;
  FlowState in;
  FlowState out;

  Instruction(int opcode, String name)
  {
    this.opcode = opcode;
    this.name = name;
  }

  /** Reads the instruction's opcode at the code's position. */
  Instruction extract(ByteCode byteCode)
  {
    pc = byteCode.getPc();
    byteCode.ub1();
    return this;
  }

  int getPC()
  {
    return pc;
  }

  Identifier makeLabelName()
  {
    return Identifier.lookup("L" + pc);
  }
}
