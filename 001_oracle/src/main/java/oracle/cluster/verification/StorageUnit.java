/*
 * StorageSize scales by 1024 per ordinal step (GBYTE to MBYTE: ×1024), so keep this order.
 */
package oracle.cluster.verification;

public enum StorageUnit
{
  BYTE, KBYTE, MBYTE, GBYTE, TBYTE;
}
