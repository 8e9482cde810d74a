/*
 * Runs CMDiff on pairs of parsed definitions. In a table with changed, dropped and added columns,
 * the written difference XML is parsed back and checked. Input that differs only in whitespace,
 * and identical partitioning, must not differ. View source that differs only in case and spacing
 * is equal only in the logical mode.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

class CMDiffTest
{
  private static Document parse(String xml)
  {
    return CMXMLUtils.parseXMLDocument(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
  }

  /**
   * Builds table EMP from pairs of column name and type; an odd count reads past the array's end.
   */
  private static String table(String... cols)
  {
    StringBuilder sb = new StringBuilder("<TABLE NAME=\"EMP\"><COLUMNS>");
    for (int i = 0; i < cols.length; i += 2)
      sb.append("<COLUMN NAME=\"").append(cols[i]).append("\"><TYPE>").append(cols[i + 1]).append("</TYPE></COLUMN>");
    return sb.append("</COLUMNS></TABLE>").toString();
  }

  @Test
  void changedAddedAndDroppedColumnsAreWrittenForTheViewer() throws Exception
  {
    CMDiff diff = new CMDiff();
    // Left has DEPTNO, EMPNO NUMBER(4) and HIREDATE; right has EMPNO NUMBER(6), HIREDATE and SAL.
    // So DEPTNO is left only (DIFF 1), SAL is right only (DIFF 2), HIREDATE is unchanged (DIFF 0),
    // and EMPNO is changed.
    diff.setDocuments(parse(table("DEPTNO", "NUMBER(2)", "EMPNO", "NUMBER(4)", "HIREDATE", "DATE")),
                      parse(table("EMPNO", "NUMBER(6)", "HIREDATE", "DATE", "SAL", "NUMBER(7,2)")));
    diff.setDDLs("CREATE TABLE EMP (EMPNO NUMBER(4))", "CREATE TABLE EMP (EMPNO NUMBER(6))");
    assertTrue(diff.diff());

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    diff.writeDiffXML(1, out);
    XMLDocument result = (XMLDocument)parse(out.toString("UTF-8"));
    assertEquals("1", CMXMLUtils.getNode(result, "//COLUMN[@NAME='DEPTNO']").getAttributes().getNamedItem("DIFF").getNodeValue());
    assertEquals("2", ((XMLElement)CMXMLUtils.getNode(result, "//COLUMN[@NAME='SAL']")).getAttribute("DIFF"));
    assertEquals("0", ((XMLElement)CMXMLUtils.getNode(result, "//COLUMN[@NAME='HIREDATE']")).getAttribute("DIFF"));
    // A changed value carries no DIFF attribute; its TYPE holds both values as children, the left
    // value first and the right value last.
    XMLElement type = (XMLElement)CMXMLUtils.getNode(result, "//COLUMN[@NAME='EMPNO']/TYPE");
    assertFalse(type.hasAttribute("DIFF"));
    assertEquals("NUMBER(4)", type.getFirstChild().getNodeValue());
    assertEquals("NUMBER(6)", type.getLastChild().getNodeValue());
    // Both DDLs given to setDDLs are written as MDAPIDDL elements in left-then-right order.
    NodeList ddls = result.getElementsByTagName("MDAPIDDL");
    assertEquals(2, ddls.getLength());
    assertEquals("CREATE TABLE EMP (EMPNO NUMBER(6))", ddls.item(1).getTextContent());
  }

  @Test
  void sameDefinitionsDoNotDiffer()
  {
    CMDiff diff = new CMDiff();
    // The types differ only by leading and trailing spaces, which the compare ignores.
    diff.setDocuments(parse(table("EMPNO", " NUMBER(4)")), parse(table("EMPNO", "NUMBER(4) ")));
    assertFalse(diff.diff());
  }

  @Test
  void sameHashPartitioningDoesNotDiffer()
  {
    String t = "<TABLE NAME=\"EMP\"><HASH_PARTITIONING><PARTCOLS><PARTCOLS_ITEM>EMPNO</PARTCOLS_ITEM></PARTCOLS>"
               + "<HASHPARTTS_LIST>USERS</HASHPARTTS_LIST></HASH_PARTITIONING></TABLE>";
    CMDiff diff = new CMDiff();
    diff.setDocuments(parse(t), parse(t));
    assertFalse(diff.diff());
  }

  @Test
  void logicalCompareIgnoresCaseAndSpacingOfSource()
  {
    String v1 = "<VIEW NAME=\"V\"><QUERY>select ename from emp where sal > 10</QUERY></VIEW>";
    // Differs from v1 in case, line breaks and spacing, including around >, so the plain compare
    // finds a difference.
    String v2 = "<VIEW NAME=\"V\"><QUERY>SELECT  ENAME\n FROM EMP WHERE sal>10</QUERY></VIEW>";
    CMDiff plain = new CMDiff();
    plain.setDocuments(parse(v1), parse(v2));
    assertTrue(plain.diff());
    CMDiff logical = new CMDiff(true);
    logical.setDocuments(parse(v1), parse(v2));
    assertFalse(logical.diff());
  }
}
