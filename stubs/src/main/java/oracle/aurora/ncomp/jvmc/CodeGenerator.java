// Stand-in for the native compiler's code generator (which the first commit lacks): makes the C statements of a method: assignments of stack temporaries and gotos to labels.
package oracle.aurora.ncomp.jvmc;

import java.util.Vector;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.GotoStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.Statement;

class CodeGenerator
{
  final Vector statements = new Vector();

  void assign(String to, String from)
  {
    statements.addElement(new ExpressionStatement(0, new AssignExpression(0, new IdentifierExpression(0, Identifier.lookup(to)),
                                                                          new IdentifierExpression(0, Identifier.lookup(from)))));
  }

  Statement makeGoto(Identifier label, int pc)
  {
    return new GotoStatement(0, label);
  }
}
