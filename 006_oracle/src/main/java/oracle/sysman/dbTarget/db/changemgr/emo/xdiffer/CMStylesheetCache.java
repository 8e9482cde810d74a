package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.net.URL;
import java.util.HashMap;

import javax.servlet.ServletContext;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.GenMdDDLBean;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

/**
 * The stylesheets that prepare two metadata documents of an object type for their comparison
 * (the type's stylesheet in the folder "cmxsl" of the web application's stylesheets), each read
 * once and kept by type. Each request gets the type's stylesheet with the comparison's
 * parameters set (CMXSLParameter: IGNORE_TABLESPACE, SCHEMA_MAP ...).
 */
public class CMStylesheetCache
{
  private static final String CM_XSL_FOLDER = "cmxsl";

  private final ServletContext m_context;
  private String m_xslPath;
  private final HashMap m_cache = new HashMap();

  public CMStylesheetCache(ServletContext context)
  {
    m_context = context;
  }

  /**
   * The folder of the comparison stylesheets (ending with a file separator), for use without a
   * web application.
   */
  public void setXslPath(String xslPath)
  {
    m_xslPath = xslPath;
  }

  private String getXslPath()
  {
    if (m_xslPath == null && m_context != null)
      return m_context.getRealPath(GenMdDDLBean.WEBAPPS_XSL_PATH) + GenMdDDLBean.FILE_SEPARATER
             + CM_XSL_FOLDER + GenMdDDLBean.FILE_SEPARATER;
    return m_xslPath;
  }

  /**
   * The comparison stylesheet of the object type (a CMProcessor type code) with the given
   * parameters set (none when null). IllegalStateException, with the error of reading or
   * compiling it as its cause, when it cannot be had.
   */
  public XSLStylesheet getCMXSLStylesheet(XSLProcessor processor, CMXSLParameter[] params, int type)
  {
    Integer key = Integer.valueOf(type);
    XSLStylesheet sst = (XSLStylesheet)m_cache.get(key);
    if (sst == null)
    {
      String xsl = getXslPath() + GenMdDDLBean.getStyleSheetName(type, false, false);
      try
      {
        URL xslURL = CMXMLUtils.createURL(xsl);
        DOMParser parser = new DOMParser();
        parser.setPreserveWhitespace(true);
        parser.parse(xslURL);
        processor.setBaseURL(xslURL);
        sst = processor.newXSLStylesheet(parser.getDocument());
      }
      catch (Exception e)
      {
        throw new IllegalStateException("cannot read the comparison stylesheet " + xsl + ": " + e.getMessage(), e);
      }
      m_cache.put(key, sst);
    }
    sst.resetParams();
    for (int i = 0; params != null && i < params.length; i++)
    {
      if (params[i] == null)
        continue;
      try
      {
        sst.setParam(params[i].getName(), params[i].getValue());
      }
      catch (oracle.xml.parser.v2.XSLException e)
      {
        throw new IllegalStateException("cannot set the stylesheet's parameter " + params[i].getName() + ": "
                                        + e.getMessage(), e);
      }
    }
    return sst;
  }
}
