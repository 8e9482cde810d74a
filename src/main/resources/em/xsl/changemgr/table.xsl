<?xml version="1.0" encoding="UTF-8"?>
<!-- The DDL of a table from its metadata document (ROWSET/ROW/TABLE_T: SCHEMA_OBJ's OWNER_NAME and NAME,
     COL_LIST/COL_LIST_ITEM's NAME, TYPE_NUM, LENGTH, PRECISION_NUM, SCALE, NOT_NULL, DEFAULT_VAL, and the
     TS_NAME of its segment). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:template match="/">
    <xsl:apply-templates select="ROWSET/ROW/TABLE_T"/>
  </xsl:template>
  <xsl:template match="TABLE_T">
    <xsl:text>  CREATE TABLE "</xsl:text><xsl:value-of select="SCHEMA_OBJ/OWNER_NAME"/><xsl:text>"."</xsl:text>
    <xsl:value-of select="SCHEMA_OBJ/NAME"/><xsl:text>" &#10;   (</xsl:text>
    <xsl:for-each select="COL_LIST/COL_LIST_ITEM">
      <xsl:text>&#9;"</xsl:text><xsl:value-of select="NAME"/><xsl:text>" </xsl:text>
      <xsl:call-template name="type"/>
      <xsl:if test="DEFAULT_VAL"><xsl:text> DEFAULT </xsl:text><xsl:value-of select="normalize-space(DEFAULT_VAL)"/></xsl:if>
      <xsl:if test="NOT_NULL = '1'"><xsl:text> NOT NULL ENABLE</xsl:text></xsl:if>
      <xsl:if test="position() != last()"><xsl:text>, </xsl:text></xsl:if>
      <xsl:text>&#10;</xsl:text>
    </xsl:for-each>
    <xsl:text>   )</xsl:text>
    <xsl:if test="TS_NAME"><xsl:text> TABLESPACE "</xsl:text><xsl:value-of select="TS_NAME"/><xsl:text>"</xsl:text></xsl:if>
  </xsl:template>
  <!-- the column's type by its code: 1 VARCHAR2, 2 NUMBER, 12 DATE, 96 CHAR, 112 CLOB, 113 BLOB -->
  <xsl:template name="type">
    <xsl:choose>
      <xsl:when test="TYPE_NUM = 1">VARCHAR2(<xsl:value-of select="LENGTH"/>)</xsl:when>
      <xsl:when test="TYPE_NUM = 96">CHAR(<xsl:value-of select="LENGTH"/>)</xsl:when>
      <xsl:when test="TYPE_NUM = 2">
        <xsl:text>NUMBER</xsl:text>
        <xsl:if test="PRECISION_NUM">(<xsl:value-of select="PRECISION_NUM"/>,<xsl:value-of select="SCALE"/>)</xsl:if>
      </xsl:when>
      <xsl:when test="TYPE_NUM = 12">DATE</xsl:when>
      <xsl:when test="TYPE_NUM = 112">CLOB</xsl:when>
      <xsl:when test="TYPE_NUM = 113">BLOB</xsl:when>
      <xsl:otherwise>UNDEFINED(<xsl:value-of select="TYPE_NUM"/>)</xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
