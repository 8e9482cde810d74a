<?xml version="1.0" encoding="UTF-8"?>
<!-- Prepares a table's metadata document (ROWSET/ROW/TABLE_T) for the comparison (CMDiff): the table and each
     of its columns an element keyed by its NAME, the column's type, default and whether it takes nulls; the
     column's position unless IGNORE_TBLCOL_NUM is 1, the tablespace unless IGNORE_TABLESPACE is 1; with
     SCHEMA_MAP 1 the schema is not compared. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="IGNORE_TABLESPACE" select="0"/>
  <xsl:param name="IGNORE_TBLCOL_NUM" select="0"/>
  <xsl:param name="SCHEMA_MAP" select="0"/>
  <xsl:template match="/">
    <xsl:apply-templates select="ROWSET/ROW/TABLE_T"/>
  </xsl:template>
  <xsl:template match="TABLE_T">
    <TABLE NAME="{SCHEMA_OBJ/NAME}">
      <xsl:if test="$SCHEMA_MAP != 1"><SCHEMA><xsl:value-of select="SCHEMA_OBJ/OWNER_NAME"/></SCHEMA></xsl:if>
      <COLUMNS>
        <xsl:for-each select="COL_LIST/COL_LIST_ITEM">
          <COLUMN NAME="{NAME}">
            <xsl:if test="$IGNORE_TBLCOL_NUM != 1"><POSITION><xsl:value-of select="position()"/></POSITION></xsl:if>
            <TYPE_NUM><xsl:value-of select="TYPE_NUM"/></TYPE_NUM>
            <xsl:if test="LENGTH and TYPE_NUM != 2"><LENGTH><xsl:value-of select="LENGTH"/></LENGTH></xsl:if>
            <xsl:if test="PRECISION_NUM"><PRECISION><xsl:value-of select="PRECISION_NUM"/></PRECISION></xsl:if>
            <xsl:if test="SCALE"><SCALE><xsl:value-of select="SCALE"/></SCALE></xsl:if>
            <xsl:if test="DEFAULT_VAL"><DEFAULT><xsl:value-of select="normalize-space(DEFAULT_VAL)"/></DEFAULT></xsl:if>
            <NOT_NULL><xsl:value-of select="NOT_NULL"/></NOT_NULL>
          </COLUMN>
        </xsl:for-each>
      </COLUMNS>
      <xsl:if test="$IGNORE_TABLESPACE != 1 and TS_NAME"><TABLESPACE><xsl:value-of select="TS_NAME"/></TABLESPACE></xsl:if>
    </TABLE>
  </xsl:template>
</xsl:stylesheet>
