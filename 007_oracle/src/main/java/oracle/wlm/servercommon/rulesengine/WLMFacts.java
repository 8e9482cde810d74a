package oracle.wlm.servercommon.rulesengine;

import java.util.List;

import oracle.wlm.rulefacts.Jts;

/**
 * A source of the facts the rules engine session asserts: the static ones once (those of the
 * configuration), the dynamic ones at each time step.
 */
public interface WLMFacts
{
  /**
   * @return the facts of the time step given
   */
  List<Jts> getDynamicFacts(int time);

  /**
   * @return the facts that hold until the configuration changes
   */
  List<Object> getStaticFacts();
}
