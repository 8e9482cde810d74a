/*
 * Keeps objects in order in a circular array that can be added to and removed from at both ends,
 * so it works as a stack through push and pop at the front, or as a queue through append at the
 * back and pop at the front. The field first is the array slot of element 0, and element i lives
 * at (first + i) modulo the capacity. Every access maps indices that way, grow unwraps the
 * elements to the start of a larger array, and removals null the freed slots.
 */
package oracle.aurora.util;

import java.lang.reflect.Array;

/* Cheesy little ordered collection */
public class OrderedCollection {
  protected int size, first;
  protected Object data[];

  public int getSize() {
    return size;
  }
  public boolean isEmpty() {
    return size == 0;
  }

  public int getCapacity() {
    return data.length;
  }

  /**
   * A full array grows to round(size * 1.6), so 10 becomes 16; keeping capacity at least minCap
   * stops growth from leaving the array the same size, as round(0 * 1.6) would.
   */
  protected static final float growthFactor = 1.6f;
  protected static final int defCap = 10;
  protected static final int minCap = 3;

  public OrderedCollection() {
    this(defCap);
  }

  public OrderedCollection(int initCap) {
    if (initCap < minCap) initCap = minCap;
    size = 0;
    first = 0;
    data = new Object[initCap];
  }

  public OrderedCollection(OrderedCollection src) {
    // The copy is sized to src.size, at least minCap, and is unwrapped to start at slot 0. A run
    // ending exactly at the array end makes the modulo 0 and goes to the two-piece branch, whose
    // second copy is then empty.
    data = new Object[ Math.max(minCap, src.size) ];
    if (src.size > 0) {
      if (src.first < (src.first + src.size)%src.data.length) {
	System.arraycopy(src.data, src.first, data, 0, src.size);
      }
      else {
	int toCopy = src.data.length - src.first;
	System.arraycopy(src.data, src.first, data, 0, toCopy);
	System.arraycopy(src.data, 0, data, toCopy, src.size - toCopy);
      }
    }
    size = src.size;
    first = 0;
  }

  public OrderedCollection(Object[] objs) {
    data = new Object[ Math.max(minCap, objs.length) ];
    System.arraycopy(objs, 0, data, 0, objs.length);
    size = objs.length;
    first = 0;
  }

  public Cursor enumerate() {
    return new OrderedCollectionCursor(this);
  }

  /** To avoid type errors when you really want an Object[] */
  public Object[] getObjects() {
      Object[] result = new Object[size];
      getObjects(result);
      return result;
  }

  /** To avoid type errors when you really want an Object[] */
  public Object[] getObjects(Class componentType) {
      // Building an array of the given component type, such as Field[] in ParamBlock, lets the
      // caller cast the result to that array type.
      Object[] result =
	  (Object[])java.lang.reflect.Array.newInstance(componentType, size);
      getObjects(result);
      return result;
  }

  public void getObjects(Object array[]) {
      int toCopy = Math.min(size, array.length);
      // Copies up to array.length elements in order, in two pieces when they wrap: with capacity
      // 5, first 3 and size 4, slots 3 and 4 come first, then slots 0 and 1.
      int length = Math.min(data.length - first, toCopy);
      System.arraycopy(data, first, array, 0, length);
      if (length < toCopy) {
	    System.arraycopy(data, 0, array, length, toCopy - length);
      }
  }

  public Object elementAt(int idx) {
    // Indices count from first, not from array slot 0; an index outside 0..size-1 throws through
    // referenceError.
    if (idx >= size || idx < 0) {
      referenceError(idx);
    }
    return data[(first + idx)%data.length];
  }

  public final Object firstElement() {
    return elementAt(0);
  }

  public final Object peek() {
    return elementAt(0);
  }

  public final Object lastElement() {
    return elementAt(size - 1);
  }

  public Object setElementAt(Object obj, int idx) {
    if (idx >= size || idx < 0) {
      referenceError(idx);
    }
    int ridx = (first + idx)%data.length;
    Object result = data[ridx];
    data[ridx] = obj;
    return result;
  }

  public final Object setFirstElement(Object obj) {
    return setElementAt(obj, 0);
  }


  public void addFirstElement(Object obj) {
    if (size >= data.length) grow();
    // Adding data.length before the modulo keeps the result non-negative, so with first 0 and
    // capacity 5 the new first is 4.
    first = (first - 1 + data.length)%data.length;
    data[first] = obj;
    size++;
  }

  public final void push(Object obj) {
    addFirstElement(obj);
  }

  public Object removeFirstElement() {
    Object result = elementAt(0);
    // Clearing the slot drops the collection's reference to the removed object; an empty
    // collection throws from elementAt before anything changes.
    setElementAt(null,0);
    first = (first+1)%data.length;
    size--;
    return result;
  }

  public void removeFirstElements(int n) {
    // Each index is checked against size, so an n above size throws once i reaches size, after the
    // lower slots were already nulled.
    for (int i=0; i<n; ++i) {
      setElementAt(null,i);
    }
    first = (first+n)%data.length;
    size -= n;
  }

  public final Object pop() {
    return removeFirstElement();
  }


  public void addLastElement(Object obj) {
    if (size >= data.length) grow();
    // The post-increment writes at the old end, first + size, and then counts the new element.
    data[(first + size++)%data.length] = obj;
  }

  public final void append(Object obj) {
    addLastElement(obj);
  }

  public Object removeLastElement() {
    // The explicit check reports index 0 for an empty collection instead of the -1 that
    // elementAt(size - 1) would report.
    if (size <= 0) referenceError(0);
    Object result = elementAt(size - 1);
    setElementAt(null,size - 1);
    size--;
    return result;
  }

  public void removeLastElements(int n) {
    // An n above size starts at a negative index, which throws before any slot is cleared.
    for (int i=size-n; i<size; ++i) {
      setElementAt(null,i);
    }
    size -= n;
  }

  public void clear() {
    // first keeps its value; only the slots and size change.
    removeLastElements(size);
  }

  public final Object truncate() {
    return removeLastElement();
  }

  protected void referenceError(int idx) {
    throw new ArrayIndexOutOfBoundsException("index: "+idx+
					     " out of bounds: "+size);
  }

  protected void grow() {
    // Reading through elementAt lands the wrapped order in slots 0..size-1 of the new array, which
    // is why first is reset to 0.
    Object[] newData = new Object[Math.round(size * growthFactor)];
    for (int i=0; i<size; ++i) {
      newData[i] = elementAt(i);
    }
    data = newData;
    first = 0;
  }

  protected static void printInts(OrderedCollection oc) {
      System.out.print("(");
      for (int i=0; i<oc.getSize(); ++i) {
	  System.out.print(" "+
			   ((Integer)oc.elementAt(i)).intValue());
      }
      System.out.println(" )");
  }

  public static void main(String argv[]) {
      // Capacity 3 forces wrap-around at the front and several growths; the cursor check then
      // expects -2 through 6 in order.
      OrderedCollection oc = new OrderedCollection(3);
      printInts(oc);
      oc.addFirstElement(new Integer(1));
      printInts(oc);
      oc.addLastElement(new Integer(2));
      printInts(oc);
      oc.addFirstElement(new Integer(0));
      printInts(oc);
      oc.addLastElement(new Integer(3));
      printInts(oc);
      oc.removeFirstElement();
      printInts(oc);
      oc.removeLastElement();
      printInts(oc);
      oc.addFirstElement(new Integer(0));
      printInts(oc);
      oc.addLastElement(new Integer(3));
      printInts(oc);
      oc.addLastElement(new Integer(4));
      printInts(oc);
      oc.addFirstElement(new Integer(-1));
      printInts(oc);
      oc.addLastElement(new Integer(5));
      printInts(oc);
      oc.addFirstElement(new Integer(-2));
      printInts(oc);
      oc.addLastElement(new Integer(6));
      printInts(oc);
      int expected = -2;
      boolean passed = true;
      Cursor curs = oc.enumerate();
      while (curs.next()) {
	  int i = ((Integer)curs.get()).intValue(); 
          if (i != expected) {
	      System.err.println("Error - expected: "+expected+", got: "+i);
	      passed = false;
          }
	  ++expected;
      }
      System.out.println("Test "+(passed ? "passed" : "failed"));
  }
}
