// Stand-in for the native compiler's code generator (which the first commit lacks): the operand stack at an instruction: its locations from the top (1), each the name of the temporary that holds it (a long or double fills two, the second a trailing one).
package oracle.aurora.ncomp.jvmc;

import java.util.Vector;

class FlowState
{
  static final String TRAILING = "-";
  private final Vector stack;

  FlowState(Vector stack)
  {
    this.stack = stack;
  }

  FlowState copy()
  {
    return new FlowState((Vector) stack.clone());
  }

  int height()
  {
    return stack.size();
  }

  String location(int i)
  {
    return (String) stack.elementAt(stack.size() - i);
  }

  String tempArgName(int i, InstructionFlow instructionFlow)
  {
    return instructionFlow.tempName(height() - i);
  }

  boolean isTrailingArgLocation(int i)
  {
    return TRAILING.equals(location(i));
  }

  /** dup_x1: the top word copied below the second. */
  void dupx1()
  {
    stack.insertElementAt(location(1), stack.size() - 2);
  }

  /** dup_x2: the top word copied below the third. */
  void dupx2()
  {
    stack.insertElementAt(location(1), stack.size() - 3);
  }
}
