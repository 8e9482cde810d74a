// Stand-in for the native compiler's code generator (which the first commit lacks): an instruction that moves operand stack locations; copies and slides of locations in the generated code.
package oracle.aurora.ncomp.jvmc;

abstract class StackInstruction extends Instruction
{
  final String signature;

  StackInstruction(int opcode, String signature, String name)
  {
    super(opcode, name);
    this.signature = signature;
  }

  /** The state after the instruction starts as a copy of the state before it. */
  FlowState eval(DataFlowWalker w)
  {
    in = w.getFlowState();
    out = in.copy();
    return out;
  }

  /** Out location {@code to} takes the value of in location {@code from}. */
  void inflateCopy(int to, int from, CodeGenerator codgen)
  {
    inflateSlide(to, from, in, codgen);
  }

  /** Out location {@code to} takes the value of location {@code from} of the given state. */
  void inflateSlide(int to, int from, FlowState source, CodeGenerator codgen)
  {
    codgen.assign(out.location(to), source.location(from));
  }
}
