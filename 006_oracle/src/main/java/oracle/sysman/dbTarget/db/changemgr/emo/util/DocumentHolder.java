package oracle.sysman.dbTarget.db.changemgr.emo.util;

import oracle.xml.parser.v2.XMLDocument;

/**
 * What the generation of one object's DDL leaves for its caller: the DDL, the object's metadata
 * document it was made from, and, when the object's schema was mapped to another one, the DDL as
 * it reads before the mapping.
 */
class DocumentHolder
{
  String theDDL;
  XMLDocument theDocument;
  String theUnmappedDDL;

  /** The DDL as it reads before the schema mapping: the DDL itself when the schema was not mapped. */
  String getUnmappedDDL()
  {
    return theUnmappedDDL != null ? theUnmappedDDL : theDDL;
  }

  /** Forgets the object, so that the holder serves the next one. */
  void clear()
  {
    theDDL = null;
    theDocument = null;
    theUnmappedDDL = null;
  }
}
