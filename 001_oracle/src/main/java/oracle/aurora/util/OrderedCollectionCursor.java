package oracle.aurora.util;

/** Walks an OrderedCollection from its first element to its last. */
public class OrderedCollectionCursor implements Cursor {
  protected OrderedCollection coll;
  protected int idx = -1;

  public OrderedCollectionCursor(OrderedCollection coll) {
    this.coll = coll;
  }

  public boolean next() {
    if (idx + 1 >= coll.getSize()) {
      idx = coll.getSize();
      return false;
    }
    idx++;
    return true;
  }

  public Object get() {
    return coll.elementAt(idx);
  }
}
