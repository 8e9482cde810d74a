/*
 * Collects, for a translated class, which fields are read and written and through which accessor
 * names. It keeps four tables: instance getters, instance setters, class getters and class
 * setters. Each table is created on first use through its get method, which calls an overridable
 * compute method. The add methods fill the tables via the inherited addRecord. The count methods
 * and add(FieldAccessInfo) avoid creating tables that would stay empty, and ByNeedPrivateHeader
 * enumerates the tables to emit accessors and aliases.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Hashtable;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;

//----------------------------------------------------------------------

public class FieldAccessInfo extends MemberUseInfo
{
  //--------
  // methods

  protected MemberUseInfoEntry newEntry(FieldDefinition fd, int slot_number, Identifier tmp_accessor_name, Identifier tmp_method_signature, TranslatedMethod containing_method)
  {
    // Readers such as ByNeedPrivateHeader cast the table values to FieldUseInfoEntry, so this
    // override must keep producing that type.
    return new FieldUseInfoEntry(fd,slot_number,tmp_accessor_name,tmp_method_signature,containing_method);
  }
  //------------------------------------------------------------
  // setters and getters are stored in different set of sharetables

  //------------------------------------------------------------
  // 1. instance
  //------------------------------------------------------------
  // 1.1 setters

  private Hashtable instanceSetters = null;

  /**
   * Creates the table lazily; the private field stays null until first requested, which the count
   * methods treat as empty.
   */
  public Hashtable getInstanceSetters()
  {
    if (instanceSetters == null)
      instanceSetters = computeInstanceSetters();
    return instanceSetters;
  }

  /**
   * Protected, so a subclass can supply a different starting table; the default is an empty one
   * from Environment.newHashtable.
   */
  protected Hashtable computeInstanceSetters()
  {
    return Environment.newHashtable();
  }

  //------------------------------------------------------------
  // 1.2 getters

  private Hashtable instanceGetters = null;

  public Hashtable getInstanceGetters()
  {
    if (instanceGetters == null)
      instanceGetters = computeInstanceGetters();

    return instanceGetters;
  }

  protected Hashtable computeInstanceGetters()
  {
    return Environment.newHashtable();
  }
  //------------------------------------------------------------
  // 2. by class
  // Class setters and getters, access into class-only fields

  //------------------------------------------------------------
  // 2.1 setters

  private Hashtable classSetters = null;

  public Hashtable getClassSetters()
  {
    if (classSetters == null) classSetters = computeClassSetters();
    return classSetters;
  }

  protected Hashtable computeClassSetters()
  {
    return Environment.newHashtable();
  }


  // 2.2 getters

  private Hashtable classGetters = null;

  public Hashtable getClassGetters()
  {
    if (classGetters == null) classGetters = computeClassGetters();
    return classGetters;
  }

  protected Hashtable computeClassGetters()
  {
    return Environment.newHashtable();
  }

  public void addClassGetter(FieldDefinition fdef, int slot_number,
			     Identifier tmp_accessor_name,
			     Identifier tmp_method_signature,
			     TranslatedMethod containing_method)
  {
    // Goes through the getter, so the first record creates the table; key and duplicate handling
    // are those of the inherited addRecord.
    addRecord(getClassGetters(), fdef, slot_number,
	      tmp_accessor_name, tmp_method_signature,
	      containing_method);
  }
  public void addClassSetter(FieldDefinition fdef, int slot_number,
			     Identifier tmp_accessor_name,
			     Identifier tmp_method_signature,
			     TranslatedMethod containing_method)
  {
    addRecord(getClassSetters(), fdef, slot_number,
	      tmp_accessor_name, tmp_method_signature,
	      containing_method);
  }

  public void addInstanceGetter(FieldDefinition fdef, int slot_number,
		      Identifier tmp_accessor_name,
		      Identifier tmp_method_signature,
		      TranslatedMethod containing_method)
  {
    addRecord(getInstanceGetters(), fdef, slot_number,
	      tmp_accessor_name, tmp_method_signature,
	      containing_method);
  }

  public void addInstanceSetter(FieldDefinition fdef, int slot_number,
		      Identifier tmp_accessor_name,
		      Identifier tmp_method_signature,
		      TranslatedMethod containing_method)
  {
    addRecord(getInstanceSetters(), fdef, slot_number,
	      tmp_accessor_name, tmp_method_signature,
	      containing_method);
  }

  public int instanceGettersCount()
  {
    // Reads the field rather than calling the getter, so asking for a count never allocates a
    // table; an unused table counts 0.
    return instanceGetters==null ? 0 : getInstanceGetters().size();
  }

  public int instanceSettersCount()
  {
    return instanceSetters==null ? 0 : getInstanceSetters().size();
  }


  public int classGettersCount()
  {
    return classGetters==null ? 0 : getClassGetters().size();
  }

  public int classSettersCount()
  {
    return classSetters==null ? 0 : getClassSetters().size();
  }

  public String statistics()
  {
    // Parts are joined by a period with no space, e.g. "InstanceGetters: 2.InstanceSetters:
    // 0.ClassGetters: 1.ClassSetters: 0.".
    return
      "InstanceGetters: " +  instanceGettersCount() + "." +
      "InstanceSetters: " +  instanceSettersCount() + "." +
      "ClassGetters: " +  classGettersCount() + "." +
      "ClassSetters: " +  classSettersCount() + "." ;
  }


    public int totalCount(){
        // Sum of the four counts; like them, it creates no table.
        return  instanceGettersCount()+
		        instanceSettersCount()+
                classGettersCount()+
                classSettersCount();
    }

  /**
   * Merges each non-empty table of another into the matching table here through the inherited
   * two-table add. A null argument or an empty table is skipped, so no table is created for it.
   */
  public void add(FieldAccessInfo another)
  {
    if (another != null) {
      if (another.instanceGettersCount() > 0)
	add(getInstanceGetters(), another.getInstanceGetters());

      if (another.instanceSettersCount() > 0)
	add(getInstanceSetters(), another.getInstanceSetters());

      if (another.classGettersCount() > 0)
	add(getClassGetters(), another.getClassGetters());

      if (another.classSettersCount() > 0)
	add(getClassSetters(), another.getClassSetters());
    }
  }

  //----------------------------------------------------------------------
}
