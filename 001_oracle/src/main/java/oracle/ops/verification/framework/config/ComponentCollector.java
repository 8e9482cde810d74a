package oracle.ops.verification.framework.config;

import java.util.List;

import oracle.cluster.verification.SoftwareComponentType;

/**
 * Collects the components that make up a top level software component.
 */
public interface ComponentCollector
{
  public List<String> getComponentList(SoftwareComponentType topComponent);
}
