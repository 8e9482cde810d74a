/*
 * One use of a field by a translated class (a getter or setter of FieldAccessInfo's tables).
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;

public class FieldUseInfoEntry extends MemberUseInfoEntry
{
  public FieldUseInfoEntry(FieldDefinition fd, int slot_number, Identifier tmp_accessor_name,
                           Identifier tmp_method_signature, TranslatedMethod containing_method)
  {
    super(fd, slot_number, tmp_accessor_name, tmp_method_signature, containing_method);
  }
}
