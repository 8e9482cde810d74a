// Stand-in for the native compiler's code generator (which the first commit lacks): walks the jumps of a method's code, giving the instruction at each target.
package oracle.aurora.ncomp.jvmc;

import java.util.Hashtable;

class InstructionFlowWalker
{
  private final Hashtable instructions;

  InstructionFlowWalker(Hashtable instructions)
  {
    this.instructions = instructions;
  }

  /** The instruction at the target's position (the target itself while none is known there). */
  Instruction run(Instruction target, Instruction from)
  {
    Instruction i = (Instruction) instructions.get(Integer.valueOf(target.getPC()));
    return i == null ? target : i;
  }
}
