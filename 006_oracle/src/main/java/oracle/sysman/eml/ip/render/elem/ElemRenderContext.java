package oracle.sysman.eml.ip.render.elem;

import java.util.HashMap;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.reg.IPTarget;

/**
 * What a report element is rendered with: its parameters, the targets it reports on and whether
 * the page is the printable one. The element's page segment carries it (attribute ATTR of the segment's context).
 */
public class ElemRenderContext
{
  public static final String ATTR = ElemRenderContext.class.getName();

  private final HashMap m_parameters;
  private final boolean m_printablePage;
  private final IPTarget[] m_targets;

  public ElemRenderContext(HashMap parameters, boolean printablePage)
  {
    this(parameters, new IPTarget[0], printablePage);
  }

  public ElemRenderContext(HashMap parameters, IPTarget[] targets, boolean printablePage)
  {
    m_parameters = parameters != null ? parameters : new HashMap();
    m_targets = targets;
    m_printablePage = printablePage;
  }

  /** The render context that the page segment carries, or null. */
  public static ElemRenderContext getElemRenderContext(PageSegmentContext psc)
  {
    return psc == null ? null : (ElemRenderContext)psc.getAttribute(ATTR);
  }

  public HashMap getParameters() { return m_parameters; }
  public boolean isPrintablePage() { return m_printablePage; }
  public IPTarget[] getTargets() { return m_targets; }
}
