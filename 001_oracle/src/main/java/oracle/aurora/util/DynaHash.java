package oracle.aurora.util;

/**
 * An open hash table of entries whose hashing and equality an Identifier decides, so that an
 * entry can be found by a key that is not itself an entry. The table doubles when half full.
 */
public class DynaHash {
  protected Identifier ident;
  protected Object[] table = new Object[16];
  protected int count;

  public DynaHash(Identifier ident) {
    this.ident = ident;
  }

  public int getSize() {
    return count;
  }

  /** The entry that findIdentify matches with key, or null. */
  public Object find(Object key) {
    int mask = table.length - 1;
    for (int i = ident.findHash(key) & mask; table[i] != null; i = (i + 1) & mask) {
      if (ident.findIdentify(table[i], key)) return table[i];
    }
    return null;
  }

  /** Stores obj, replacing an entry it identifies with; returns the replaced entry or null. */
  public Object replace(Object obj) {
    if (2 * (count + 1) > table.length) grow();
    int mask = table.length - 1;
    int i = ident.hash(obj) & mask;
    for (; table[i] != null; i = (i + 1) & mask) {
      if (ident.identify(table[i], obj)) {
        Object old = table[i];
        table[i] = obj;
        return old;
      }
    }
    table[i] = obj;
    count++;
    return null;
  }

  protected void grow() {
    Object[] old = table;
    table = new Object[old.length * 2];
    int mask = table.length - 1;
    for (int x = 0; x < old.length; x++) {
      if (old[x] == null) continue;
      int i = ident.hash(old[x]) & mask;
      while (table[i] != null) i = (i + 1) & mask;
      table[i] = old[x];
    }
  }
}
