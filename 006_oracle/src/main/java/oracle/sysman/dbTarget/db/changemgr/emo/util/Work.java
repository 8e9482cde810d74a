package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.Connection;

import oracle.sql.CLOB;

/**
 * One metadata document that fetchAndParseDefs hands to its parser worker (ParserWorkerThread):
 * the CLOB that the metadata API fetched, with what the worker needs to report its rows to the
 * processor. A Work without a CLOB tells the worker to stop.
 */
class Work
{
  /** The source database the document was fetched from. */
  Connection m_srcConn;
  /** The place of the document in the fetch (0 for the first). */
  int count;
  /** The document; null in the stop signal. */
  CLOB clob;
  /** The processor the rows are reported to. */
  CMProcessor cmp;
  /** The length of the document in characters. */
  int clobLength;
  /** Whether the objects fetched belong to schemas. */
  boolean isSchemaType;
  /** The metadata API's name of the type fetched (TABLE, PACKAGE, USER...). */
  String oneType;
  /** What the processor is to do with each row (passed on to reportParseResult). */
  int flag;

  /** The stop signal. */
  Work()
  {
  }

  Work(Connection srcConn, int count, CLOB clob, CMProcessor cmp, int clobLength,
       boolean isSchemaType, String oneType, int flag)
  {
    m_srcConn = srcConn;
    this.count = count;
    this.clob = clob;
    this.cmp = cmp;
    this.clobLength = clobLength;
    this.isSchemaType = isSchemaType;
    this.oneType = oneType;
    this.flag = flag;
  }
}
