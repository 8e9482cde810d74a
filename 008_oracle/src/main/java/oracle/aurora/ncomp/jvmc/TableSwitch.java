/*
 * Decodes a tableswitch instruction from bytecode, lets a flow walker resolve its jump targets,
 * and renders it as text or as case and goto statements. extract reads the default offset, the low
 * and high keys, then one offset per key. walk then replaces each target with whatever instruction
 * the walker returns. toString_primary and inflateBody both treat jumpTable entry i as the target
 * for key low+i.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.tree.CaseStatement;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;

/**
 * The tableswitch instruction: a default target plus one jump target for
 * each key from low to high.
 */
class TableSwitch extends Switch {
    int low=0;
    int high=0;
    Instruction[] jumpTable;

    TableSwitch() { super(170, "tableswitch"); }

    Instruction extract(ByteCode byteCode)
    {
        // Switch method
        super.extract(byteCode);

        // Skip up to 3 zero bytes (alignment padding)
        while((byteCode.getPc() & 3) != 0)
          byteCode.ub1();

        int dft      = byteCode.sb4();
        jumpDefault  = new JumpTarget(dft);
        low          = byteCode.sb4();
        high         = byteCode.sb4();

        // An inverted range is rejected before any table entry is read. Equal bounds give a
        // one-entry table.
        if(high < low)
          throw new IllegalArgumentException("tableswitch low " + low +
                                             " is greater than high " + high);

        // The table is read entry by entry so that its storage grows only
        // with the targets actually present in the code.
        long tableSize  = (long)high - low + 1;
        java.util.ArrayList targets = new java.util.ArrayList();
        for(long i=0; i< tableSize; i++)
          targets.add(new JumpTarget(byteCode.sb4()));
        jumpTable       = (Instruction[])targets.toArray(new Instruction[targets.size()]);

        return this;
    }

    void walk(InstructionFlowWalker flow)
    {
        // The walker's result overwrites each slot. A null jumpTable is treated as empty.
        jumpDefault    = flow.run(jumpDefault, this);
        int tableSize   = jumpTable == null ? 0 : jumpTable.length;
        for(int i=0; i< tableSize; i++)
          jumpTable[i] = flow.run(jumpTable[i], this);
    }

    protected String toString_primary(int whitespace)
    {
        StringBuffer b=new StringBuffer();
        int tableSize = jumpTable == null ? 0 : jumpTable.length;
        for(int i=0; i<tableSize; i++)
          b.append(  "\n"+Utilities.padRight("", whitespace,' ')+
                     "  case "+(low+i)+": goto L"+jumpTable[i].getPC()+";");
        return b.toString();
    }

    protected Statement[] inflateBody(CodeGenerator cgen)
    {
        int tableSize = jumpTable == null ? 0 : jumpTable.length;

        // Each jump target and the default needs a case label and a goto,
        // so two statements per entry are required.
        Statement[] statements = new Statement[2*(tableSize + 1)];

        int i=0;
        // The jump targets in the form:  case <low+i>: goto <label name>
        for(i=0; i<tableSize; i++){
            // With low = 5 and two entries, slots 0 to 3 hold case 5, its goto, case 6 and its
            // goto, and slots 4 and 5 hold the default pair.
            statements[2*i]   = new CaseStatement(0, Syntax.make(low+i));
            statements[2*i+1] = cgen.makeGoto(jumpTable[i].makeLabelName(), jumpTable[i].getPC());
        }

        // The jump default in the form:  default:
        statements[2*i]    =  new CaseStatement(0, null);
        statements[2*i+1]  = cgen.makeGoto(jumpDefault.makeLabelName(), jumpDefault.getPC());

        return statements;
    }
}
