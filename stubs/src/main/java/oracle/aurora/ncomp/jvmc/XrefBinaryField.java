// Stand-in for the native compiler's code generator (which the first commit lacks): a field named by another class's code, standing for the field it resolves to (null while unresolved).
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;

class XrefBinaryField extends FieldDefinition
{
  private final FieldDefinition effectiveField;

  XrefBinaryField(ClassDefinition clazz, Identifier name, FieldDefinition effectiveField)
  {
    super(clazz, name);
    this.effectiveField = effectiveField;
  }

  FieldDefinition getEffectiveField()
  {
    return effectiveField;
  }
}
