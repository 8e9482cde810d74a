/*
 * The base of a translated class's member-use tables (FieldAccessInfo): each table maps an accessor
 * name to the entry of the member used through it, made by newEntry. A member used again through
 * the same accessor keeps its first entry; add merges another table's entries in the same way.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;

public abstract class MemberUseInfo
{
  protected abstract MemberUseInfoEntry newEntry(FieldDefinition fd, int slot_number, Identifier tmp_accessor_name,
                                                 Identifier tmp_method_signature, TranslatedMethod containing_method);

  protected void addRecord(Hashtable table, FieldDefinition fd, int slot_number, Identifier tmp_accessor_name,
                           Identifier tmp_method_signature, TranslatedMethod containing_method)
  {
    if (!table.containsKey(tmp_accessor_name))
      table.put(tmp_accessor_name,
                newEntry(fd, slot_number, tmp_accessor_name, tmp_method_signature, containing_method));
  }

  protected void add(Hashtable table, Hashtable another)
  {
    for (Enumeration e = another.keys(); e.hasMoreElements();) {
      Object key = e.nextElement();
      if (!table.containsKey(key))
        table.put(key, another.get(key));
    }
  }
}
