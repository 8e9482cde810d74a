/*
 * Holds Java fields by insertion index, with name i paired to field i. put appends to both lists
 * so their sizes stay equal, and duplicates are kept. An index out of range throws
 * IndexOutOfBoundsException.
 */
package oracle.aurora.server.tools.ojvmwcu.webservices.sqlUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class FieldMap {

    // Wrapper around Array List access to Fields (java)
    protected ArrayList<String> name;
    protected ArrayList<Field>  field;
    
    public FieldMap () {
      name = new ArrayList<String> ();
      field = new ArrayList<Field> ();
    }

    public Field getField(int i) {
      return field.get(i);
    }
    public String getName(int i) {
      return name.get(i);
    }
    public void put(String n, Field f) {
      name.add(n);
      field.add(f);
    }

    public int size() {
      return name.size();
    }
}
