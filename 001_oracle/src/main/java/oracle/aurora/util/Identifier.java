package oracle.aurora.util;

/**
 * Tells a DynaHash how to hash and compare its entries: hash/identify work on two stored
 * entries, findHash/findIdentify on a key being looked up against a stored entry.
 */
public interface Identifier {
  int hash(Object obj);
  int findHash(Object obj);
  boolean identify(Object obj1, Object obj2);
  boolean findIdentify(Object obj, Object find);
}
