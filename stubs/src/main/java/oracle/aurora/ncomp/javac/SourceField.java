// Stand-in for the native compiler's front end (the database's own copy of the old JDK compiler, which the first commit lacks): a field or function of generated source: its documentation, modifiers, type, name, arguments, exceptions and value or body.
package oracle.aurora.ncomp.javac;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.tree.Node;

public class SourceField
{
  private final ClassDefinition clazz;
  private final String documentation;
  private final int modifiers;
  private final Type type;
  private final Identifier name;
  private final Identifier[] arguments;
  private final Identifier[] exceptions;
  private final Node value;

  public SourceField(BatchEnvironment env, ClassDefinition clazz, String documentation, int modifiers, Type type,
                     Identifier name, Identifier[] arguments, Identifier[] exceptions, Node value)
  {
    this(0, clazz, documentation, modifiers, type, name, arguments, exceptions, value);
  }

  public SourceField(long where, ClassDefinition clazz, String documentation, int modifiers, Type type,
                     Identifier name, Identifier[] arguments, Identifier[] exceptions, Node value)
  {
    this.clazz = clazz;
    this.documentation = documentation;
    this.modifiers = modifiers;
    this.type = type;
    this.name = name;
    this.arguments = arguments;
    this.exceptions = exceptions;
    this.value = value;
  }
}
