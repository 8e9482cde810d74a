/*
 * A Handle built with null and zero constructor arguments, whose name, schema and type are filled
 * in later through init; toString shows all three.
 */
package oracle.aurora.rdbms;

/*
 * has the key components of a handle
 */

class KeyHandle extends Handle {

  int type;

  KeyHandle()
  {
    super(null, null, 0, null);
  }

  public int type()
  {
    return type;
  }

  void init(String name, Schema schema, int type)
  {
    this.name = name;
    this.schema = schema;
    this.type = type;
  }

  public String toString()
  {
    return "<Key Handle: " + name + "|" + schema + "|" + type + ">";
  }

}
