// Stand-in for the native compiler's code generator (which the first commit lacks): the target of a jump, by its code position, until the flow walker puts the instruction there in its place.
package oracle.aurora.ncomp.jvmc;

class JumpTarget extends Instruction
{
  JumpTarget(int pc)
  {
    super(-1, "target");
    this.pc = pc;
  }
}
