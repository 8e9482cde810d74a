package oracle.sysman.eml.metrics.template;

import java.util.Map;

import oracle.sysman.emSDK.svlt.PageHandler;

/**
 * The wizard that creates and edits monitoring templates: its cache in the session, a map of the
 * template being edited (modelBean) and of the pages' segments.
 */
public class TemplatesWizardController extends PageHandler
{
  /**
   * The name under which the wizard caches the template (properties templateName, templateTargetType
   * and mode; a template being created has no name yet).
   */
  public static String getCacheName(Map prop)
  {
    String templateName = (String)prop.get("templateName");
    String mode = (String)prop.get("mode");
    if (templateName == null || "create".equals(mode) || "createLike".equals(mode))
      templateName = "";
    return "metrics/template/templatesWizard" + templateName + prop.get("templateTargetType") + mode;
  }
}
