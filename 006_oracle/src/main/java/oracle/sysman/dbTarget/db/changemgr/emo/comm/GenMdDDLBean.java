package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.io.File;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMProcessor;

/**
 * Generates DDL from the metadata documents of change management (baselines' objects) with the
 * stylesheets of the web application: one per object type, named after the metadata API's type
 * (table.xsl, materialized_view.xsl ...), under WEBAPPS_XSL_PATH; the stylesheets that prepare
 * two documents of a type for their comparison have the same names in its folder "cmxsl".
 */
public class GenMdDDLBean
{
  /** The folder of the stylesheets in the web application. */
  public static final String WEBAPPS_XSL_PATH = File.separator + "xsl" + File.separator + "changemgr";

  public static final String FILE_SEPARATER = File.separator;

  /** The stylesheet of grants. */
  private static final String GRANT_STYLESHEET = "grant.xsl";

  /**
   * The file name of the stylesheet that makes the DDL of an object of the type (a
   * CMProcessor type code), of its grants, or of a dependent of the type (CMProcessor.DEP_COMMENT:
   * comment.xsl).
   */
  public static String getStyleSheetName(int type, boolean isGrant, boolean isDependent)
  {
    if (isGrant)
      return GRANT_STYLESHEET;
    if (isDependent)
    {
      if (type == CMProcessor.DEP_COMMENT)
        return CMProcessor.DEP_COMMENT_MDAPI_NAME.toLowerCase() + ".xsl";
      throw new IllegalArgumentException("Unknown dependent type: " + type);
    }
    return CMProcessor.intTypeToMDAPIType(type).toLowerCase() + ".xsl";
  }
}
