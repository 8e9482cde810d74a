// Stand-in for the native compiler's code generator (which the first commit lacks): a switch instruction: its default target.
package oracle.aurora.ncomp.jvmc;

abstract class Switch extends Instruction
{
  Instruction jumpDefault;

  Switch(int opcode, String name)
  {
    super(opcode, name);
  }
}
