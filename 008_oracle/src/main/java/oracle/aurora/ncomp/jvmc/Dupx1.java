/*
 * Models the JVM dup_x1 instruction. eval lets the superclass set up the flow state and then
 * applies dupx1 to out, and inflate emits the matching copies.
 */
package oracle.aurora.ncomp.jvmc;

class Dupx1 extends StackInstruction {
  Dupx1(){
    super(opc_dup_x1,"*","dup_x1");
  }
  FlowState
  eval(DataFlowWalker w){
    super.eval ( w );
    out.dupx1();
    return out;
  }
  protected void mockC_primary(InstructionFlow instructionFlow){
    in.height();
    System.out.print("\n    "+out.tempArgName(1,instructionFlow)+" = "+in.tempArgName(1,instructionFlow)+"; "+
                     out.tempArgName(2,instructionFlow)+" = "+in.tempArgName(2,instructionFlow)+"; "+
                     out.tempArgName(3,instructionFlow)+" = "+out.tempArgName(1,instructionFlow)+"; ");
  }
  public void inflate(CodeGenerator codgen){
    // there are 3 copies since the duplicated argument needs to be preserved

    inflateCopy(1,1,codgen);
    inflateCopy(2,2,codgen);
    // Location 3 takes its value from out location 1, which was just copied, as the mock C output
    // also shows.
    inflateSlide(3,1,out,codgen);

  }
}
