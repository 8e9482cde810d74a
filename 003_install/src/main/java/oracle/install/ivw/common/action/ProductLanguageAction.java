/*
 * Flow step for product-language selection, linked by annotations to the ProductLanguageUI screen
 * and to ProductLanguageValidator, that always leaves by one route.
 */
package oracle.install.ivw.common.action;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.ivw.common.validator.ProductLanguageValidator;

@UIRef(value="ProductLanguageUI")
@ValidatorRef(value=ProductLanguageValidator.class)
public class ProductLanguageAction extends DefaultAction {
	
  /**
   * Route defining transition from the current action
   */
  public static final Route ROUTE_DEFAULT = new Route("productlanguage_yes");
    
  
  /**
   * Ignores the flow context and returns ROUTE_DEFAULT on every call, so leaving this step never
   * branches.
   */
  public Route transition(final FlowContext flowCtx) {
    return ROUTE_DEFAULT;
  }
  
}
