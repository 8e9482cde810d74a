/*
 * Models the JVM dup_x2 instruction. eval applies dupx2 to the out flow state, mockC_primary
 * prints the four assignments, and inflate emits them as copies plus one slide.
 */
package oracle.aurora.ncomp.jvmc;

class Dupx2 extends StackInstruction {
  Dupx2(){
    super(opc_dup_x2,"*","dup_x2");
  }
  FlowState
  eval(DataFlowWalker w){
    super.eval ( w );
    out.dupx2();
    return out;
  }
  protected void mockC_primary(InstructionFlow instructionFlow){
    in.height();
    System.out.print("\n    "+out.tempArgName(1,instructionFlow)+" = "+in.tempArgName(1,instructionFlow)+"; "+
		     out.tempArgName(2,instructionFlow)+" = "+in.tempArgName(2,instructionFlow)+"; "+
		     out.tempArgName(3,instructionFlow)+" = "+in.tempArgName(3,instructionFlow)+";\n    "+
		     out.tempArgName(4,instructionFlow)+" = "+out.tempArgName(1,instructionFlow)+"; ");
  }
  public void inflate(CodeGenerator codgen){
    // copy the three top locations (a trailing location is skipped together with its head), then slide the top below them
    for(int i=1;i<=3;i+= out.isTrailingArgLocation(i) ? 2 : 1 ) inflateCopy(i,i,codgen);
    // Example for the loop above: if out location 2 is trailing, locations 1 and 2 are copied and
    // i jumps to 4, leaving 3 without its own copy. Location 4 then receives the top value.
    inflateSlide(4,1,out,codgen);
    }
}
