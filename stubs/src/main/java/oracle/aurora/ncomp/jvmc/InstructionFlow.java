// Stand-in for the native compiler's code generator (which the first commit lacks): the flow of a method's instructions: the names of its stack temporaries.
package oracle.aurora.ncomp.jvmc;

class InstructionFlow
{
  String tempName(int depth)
  {
    return "s" + depth;
  }
}
