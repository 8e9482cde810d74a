/*
 * Kinds of external reference: ReferenceDataJson makes KMNOTE from "mos_note" entries and LINK
 * from "link" entries.
 */
package oracle.ops.verification.framework.engine.factory.data;

public enum ReferenceType
{
  KMNOTE, LINK;
}
