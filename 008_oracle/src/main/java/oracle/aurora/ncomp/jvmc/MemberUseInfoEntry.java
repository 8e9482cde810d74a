/*
 * One use of a member by a translated class: the member, the slot it is reached through, the
 * accessor (or call stub) name and signature generated for it, and the method that uses it first.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;

public class MemberUseInfoEntry
{
  public FieldDefinition field;
  public int slot_number;
  public Identifier name;
  public Identifier signature;
  public TranslatedMethod containing_method;

  public MemberUseInfoEntry(FieldDefinition fd, int slot_number, Identifier tmp_accessor_name,
                            Identifier tmp_method_signature, TranslatedMethod containing_method)
  {
    this.field = fd;
    this.slot_number = slot_number;
    this.name = tmp_accessor_name;
    this.signature = tmp_method_signature;
    this.containing_method = containing_method;
  }
}
