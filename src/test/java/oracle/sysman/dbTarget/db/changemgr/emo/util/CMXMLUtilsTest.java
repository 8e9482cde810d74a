/*
 * Parses small XML documents through CMXMLUtils, transforms one with a stylesheet written to a
 * temporary directory, and checks the XPath helpers on a match, no match, a malformed path and a
 * malformed document.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.xml.parser.v2.XMLDocument;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CMXMLUtilsTest
{
  /**
   * A table with two columns, EMPNO and ENAME, shared by the transform test and the selector test.
   */
  private static final String TABLE =
    "<TABLE><SCHEMA>SCOTT</SCHEMA><NAME>EMP</NAME><COL_LIST>"
    + "<COL_LIST_ITEM><NAME>EMPNO</NAME><TYPE>NUMBER(4)</TYPE></COL_LIST_ITEM>"
    + "<COL_LIST_ITEM><NAME>ENAME</NAME><TYPE>VARCHAR2(10)</TYPE></COL_LIST_ITEM>"
    + "</COL_LIST></TABLE>";

  private static XMLDocument parse(String xml)
  {
    return (XMLDocument)CMXMLUtils.parseXMLDocument(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
  }

  @Test
  void stylesheetTurnsMetadataIntoDDL(@TempDir Path dir) throws Throwable
  {
    // The stylesheet emits plain text, and position() != last() puts a comma between columns but
    // not after the last one, which gives the exact string below.
    Path xsl = dir.resolve("ddl.xsl");
    Files.writeString(xsl,
      "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
      + "<xsl:output method='text' encoding='UTF-8'/>"
      + "<xsl:template match='/TABLE'>CREATE TABLE <xsl:value-of select='SCHEMA'/>.<xsl:value-of select='NAME'/> ("
      + "<xsl:for-each select='COL_LIST/COL_LIST_ITEM'><xsl:value-of select='NAME'/><xsl:text> </xsl:text>"
      + "<xsl:value-of select='TYPE'/><xsl:if test='position() != last()'>, </xsl:if></xsl:for-each>)"
      + "</xsl:template></xsl:stylesheet>");
    // processMDXML takes the parsed document and the stylesheet's file path.
    assertEquals("CREATE TABLE SCOTT.EMP (EMPNO NUMBER(4), ENAME VARCHAR2(10))",
                 CMXMLUtils.processMDXML(parse(TABLE), xsl.toString()));
  }

  @Test
  void selectorsReadFirstChildOfElementsOnly()
  {
    XMLDocument doc = parse(TABLE);
    // Spaces around the path do not stop it from matching.
    assertEquals("EMP", CMXMLUtils.getTextNodeValue(doc, " /TABLE/NAME "));
    assertArrayEquals(new String[] {"EMPNO", "ENAME"},
                      CMXMLUtils.selectTextValues(doc, "//COL_LIST_ITEM/NAME"));
    // No match gives null, not an empty array.
    assertNull(CMXMLUtils.selectTextValues(doc, "//NOSUCH"));
    // an xpath that is no xpath is read as no match
    assertNull(CMXMLUtils.getTextNodeValue(doc, "/TABLE[["));
    assertTrue(CMXMLUtils.nodeExists(doc, "/TABLE/COL_LIST"));
    assertFalse(CMXMLUtils.nodeExists(doc, "/TABLE/PART_LIST"));
    assertEquals("COL_LIST", CMXMLUtils.getNode(doc, "/TABLE/COL_LIST").getNodeName());
  }

  @Test
  void badDocumentParsesToNull()
  {
    // The unclosed NAME element makes parsing fail, and null is returned rather than an exception
    // thrown.
    assertNull(CMXMLUtils.parseXMLDocument(new ByteArrayInputStream("<TABLE><NAME>x</TABLE>".getBytes())));
  }
}
