/*
 * Sorts the elements of an Enumeration with a merge sort over a singly linked list, ordered by a
 * caller-supplied Comparer. sort copies the input into a List, which splits itself in half, sorts
 * each half recursively and merges the halves by relinking nodes. That same List is then returned
 * as a one-pass Enumeration that empties as it is read.
 */
package oracle.aurora.compiler;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class Sorter
{
    Comparer comparer;

    public Sorter(Comparer comparer)
    {
	this.comparer = comparer;
    }

    public Enumeration sort(Enumeration unsorted)
    {
	List list = new List();
	while (unsorted.hasMoreElements())
	    list.addElement(unsorted.nextElement());

	list.sort();
	// The returned enumeration is the sorted list itself; reading it unlinks each node, so it can
	// be walked only once.
	return list;
    }

    public interface Comparer
    {
	/**
	 * Must be a strict order: merge takes the right-hand node only when it is strictly less, so
	 * equal elements keep their input order.
	 */
	boolean lessThan(Object lhs, Object rhs);
    }

    class List implements Enumeration
    {
	ListNode first;
	ListNode last;

	class ListNode
	{
	    ListNode next;
	    Object   element;

	    ListNode(Object element, ListNode next)
	    {
		this.next = next;
		this.element = element;
	    }
	}

	List()
	{
	}

	List(Object element)
	{
	    first = new ListNode(element, null);
	    last = first;
	}

	/**
	 * Moves all of rhs onto this list's tail in constant time and leaves rhs empty, so no node
	 * ends up in two lists.
	 */
	void append(List rhs)
	{
	    if (rhs != null && rhs.first != null) {
		if (first == null) {
		    first = rhs.first;
		    last = rhs.last;
		} else {
		    last.next = rhs.first;
		    last = rhs.last;
		}
	    }

	    if (rhs != null) {
		rhs.first = null;
		rhs.last = null;
	    }
	}

	void addNode(ListNode n)
	{
	    // Clears the link so a node popped from another list drags none of that list's tail along.
	    n.next = null;
	    if (last == null) {
		first = n;
		last = n;
	    } else {
		last.next = n;
		last = n;
	    }
	}

	void addElement(Object o)
	{
	    addNode(new ListNode(o, null));
	}

	/**
	 * Pops the first node, or returns null when empty; its stale next link stays until addNode
	 * clears it.
	 */
	ListNode head()
	{
	    ListNode n;

	    n = first;
	    if (n != null)
		first = n.next;
	    if (first == null)
		last = null;
	    return n;
	}

	List merge(List other)
	{
	    ListNode a, b;
	    List result;

	    if (other.first == null)
		return this;
	    if (this.first == null)
		return other;

	    a = head();
	    b = other.head();
	    result = new List();

	    while (a != null && b != null) {
		// Ties take a, from this list, which holds the earlier half after a split; that keeps the
		// sort stable.
		if (comparer.lessThan(b.element, a.element)) {
		    result.addNode(b);
		    b = other.head();
		} else {
		    result.addNode(a);
		    a = head();
		}
	    }

	    // One side has run out; the node still held from the other side goes first, then that
	    // list's remaining nodes are spliced on whole.
	    if (a == null) {
		result.addNode(b);
		result.append(other);
	    } else {
		result.addNode(a);
		result.append(this);
	    }

	    return result;
	}

	List split()
	{
	    ListNode leading, trailing;
	    List otherList;

	    /* Nothing to do unless there are at least
	     * two elements in the first list.
	     */
	    if (first == null || first.next == null)
		return new List();

	    /* Partition the list into two equal parts:
	     * the trailing pointer advances one item for
	     * every two items the leading pointer advances.
	     */
	    trailing = first;
	    leading = trailing.next;
	    // Leading moves two nodes per trailing step, so trailing stops at the middle: with four
	    // nodes it ends on the second, giving halves of two and two; with three it also ends on
	    // the second, giving two and one.
	    while(leading != null) {
		leading = leading.next;
		if (leading != null) {
		    leading = leading.next;
		    trailing = trailing.next;
		}
	    }

	    /* Divide the lists into two parts and return
	     * the second part.
	     */
	    otherList = new List();
	    otherList.first = trailing.next;
	    otherList.last  = this.last;

	    this.last = trailing;
	    trailing.next = null;

	    return otherList;
	}

	void sort()
	{
	    List otherList;

	    if (first == null || first.next == null)
		return;

	    otherList = split();

	    this.sort();
	    otherList.sort();

	    List result = this.merge(otherList);

	    // merge may return this, other or a new List, so its ends are copied back here.
	    this.first = result.first;
	    this.last  = result.last;
	}

	public Object nextElement()
	{
	    Object e;

	    if (first != null) {
		e = first.element;
		first = first.next;
		if (first == null)
		    last = null;
		return e;
	    } else
		throw new NoSuchElementException();
	}

	public boolean hasMoreElements()
	{
	    return first != null;
	}

	void dbPrint(String banner)
	{
	    ListNode node;

	    Db.output(banner);
	    Db.push();
	    node = first;
	    while (node != null) {
		Db.output(node.element.toString());
		node = node.next;
	    }

	    Db.pop();
	}
    }
}
