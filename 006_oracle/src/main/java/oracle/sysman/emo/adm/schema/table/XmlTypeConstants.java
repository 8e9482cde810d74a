/*
 * Declares no constants; an implementing type gains no members from it.
 */
package oracle.sysman.emo.adm.schema.table;

public interface XmlTypeConstants
{
}
