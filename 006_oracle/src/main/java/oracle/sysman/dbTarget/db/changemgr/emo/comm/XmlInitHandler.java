package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMProcessor;

/**
 * What change management knows of the metadata documents of each object type.
 */
public class XmlInitHandler
{
  /**
   * True when objects of the type (CMProcessor.TABLE_MATCH ...) are compared element by element
   * in their metadata documents (through the type's comparison stylesheet and the XML differ);
   * false for the types whose definition is source text (triggers, packages, package bodies,
   * procedures, functions), which are compared by their DDL text alone.
   */
  public static boolean isCMComparable(int type)
  {
    switch (type)
    {
      case CMProcessor.TRIGGER_MATCH:
      case CMProcessor.PACKAGE_MATCH:
      case CMProcessor.PACKAGE_BODY_MATCH:
      case CMProcessor.PROCEDURE_MATCH:
      case CMProcessor.FUNCTION_MATCH:
        return false;
      default:
        return type >= CMProcessor.TABLE_MATCH && type <= CMProcessor.UDT_MATCH;
    }
  }
}
