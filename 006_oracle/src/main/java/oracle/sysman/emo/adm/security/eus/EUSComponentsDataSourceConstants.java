/*
 * Maps each component kind to the kind of parts its page opens on, keyed by a string so a page can
 * build the key from the kind number it was passed.
 */
package oracle.sysman.emo.adm.security.eus;

import java.util.Map;

/**
 * The components' tables: the kind of parts a component's page shows first, by
 * "DEFAULT_SUB_COMPONENT_FOR_COMP_" + component kind.
 */
public interface EUSComponentsDataSourceConstants
{
  /**
   * Keys join the prefix and the kind number, so a domain (3) looks up
   * DEFAULT_SUB_COMPONENT_FOR_COMP_3 and gets 103, its mappings; kind 0 maps to 0, which names no
   * part kind.
   */
  Map DEFAULT_SUB_COMPONENT_FOR_COMP = EUSConstants.Tables.of(new Object[][] {
    {"DEFAULT_SUB_COMPONENT_FOR_COMP_0", Integer.valueOf(0)},
    {"DEFAULT_SUB_COMPONENT_FOR_COMP_" + EUSConstants.COMP_USER, Integer.valueOf(EUSConstants.SUB_COMP_MAPPINGS)},
    {"DEFAULT_SUB_COMPONENT_FOR_COMP_" + EUSConstants.COMP_GROUP, Integer.valueOf(EUSConstants.SUB_COMP_ROLES)},
    {"DEFAULT_SUB_COMPONENT_FOR_COMP_" + EUSConstants.COMP_DOMAIN, Integer.valueOf(EUSConstants.SUB_COMP_MAPPINGS)},
    {"DEFAULT_SUB_COMPONENT_FOR_COMP_" + EUSConstants.COMP_DATABASE, Integer.valueOf(EUSConstants.SUB_COMP_MAPPINGS)},
    {"DEFAULT_SUB_COMPONENT_FOR_COMP_" + EUSConstants.COMP_REALM, Integer.valueOf(EUSConstants.SUB_COMP_DOMAINS)}});
}
