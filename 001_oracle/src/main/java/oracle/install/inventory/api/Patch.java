package oracle.install.inventory.api;

import java.util.List;

/**
 * A patch applied to a home.
 */
public interface Patch
{
  String getPatchId();

  String getUniqueId();

  String getDescription();

  List<String> getBugs();

  List<Component> getComponents();

  /**
   * @return the ids of the patches this one replaces
   */
  List<String> getSupersedes();

  /**
   * The patch as text; with all, its details and the bugs it fixes too.
   */
  String display(boolean all);
}
