/*
 * Supplies localized message templates, keyed by fixed English identifiers, to code that loads
 * them through the standard ResourceBundle lookup. Because the class name ends in the language
 * suffix "ko", ResourceBundle.getBundle selects it when the requested locale's language is Korean
 * and this class can be loaded. ListResourceBundle reads the key/value table through getContents
 * the first time any key is looked up and builds a lookup map from it. Callers then fetch a
 * template by key, and templates holding placeholders such as {0} or {1} are filled in by the
 * caller, with positional arguments in java.text.MessageFormat style.
 */
package oracle.sysman.assistants.emca.rsc;

import java.util.ListResourceBundle;

/**
 * Adds no lookup logic of its own: getString, getObject and getKeys all come from
 * ListResourceBundle and work on the table below. When getBundle finds a less specific bundle for
 * the same base name, it makes that bundle the parent, and any key missing here is looked up
 * there. A key missing from the whole chain makes getString throw MissingResourceException rather
 * than return null.
 */
public class AddDbTargetMessageBundle_ko extends ListResourceBundle
{
  static final Object[][] contents = {
          {"INSUFFICIENT_PRIVILEGES",
           "\uC0AC\uC6A9\uC790 {0}\uC5D0\uAC8C \uB300\uC0C1\uC744 \uC0DD\uC131\uD558\uB294 \uB370 \uD544\uC694\uD55C \uAD8C\uD55C\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."},
          {"ADD_TARGET", "{0} \uB300\uC0C1 \uCD94\uAC00 "},
          {"DELETE_TARGET", "{0} \uB300\uC0C1 \uC0AD\uC81C "},
          {"UPDATE_TARGET", "{0} \uB300\uC0C1 \uC5C5\uB370\uC774\uD2B8 "},
          {"OMS_NOT_UP", "Oracle Management Service\uAC00 \uC81C\uACF5\uB41C \uD638\uC2A4\uD2B8 "
                         + "\uBC0F \uD3EC\uD2B8\uC5D0\uC11C \uC791\uB3D9 \uC911\uC774 \uC544\uB2D9\uB2C8\uB2E4."},
          {"NO_WEBSERVICE_SUPPORT",
           "\uC9C0\uC815\uB41C Oracle Enterprise Manager\uB294 \uC774 \uBC84\uC804\uC758 Oracle "
                         + "Database\uB97C \uAD00\uB9AC\uD558\uB3C4\uB85D \uC778\uC99D\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. Oracle Enterprise "
                         + "Manager 13.5.0.19 Cloud Control \uB9B4\uB9AC\uC2A4 \uC774\uC0C1\uC73C\uB85C \uC5C5\uADF8\uB808\uC774\uB4DC\uD558\uC2ED\uC2DC\uC624."},
          {"NO_RESTSERVICE_SUPPORT",
           "\uC9C0\uC815\uB41C Oracle Enterprise Manager\uB294 \uC774 \uBC84\uC804\uC758 Oracle "
                         + "Database\uB97C \uAD00\uB9AC\uD558\uB3C4\uB85D \uC778\uC99D\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. Oracle Enterprise "
                         + "Manager 13.5.0.19 Cloud Control \uB9B4\uB9AC\uC2A4 \uC774\uC0C1\uC73C\uB85C \uC5C5\uADF8\uB808\uC774\uB4DC\uD558\uC2ED\uC2DC\uC624."},
          {"NO_SUCH_ENTITY", "\uC774 \uD638\uC2A4\uD2B8\uC5D0\uC11C \uC9C0\uC815\uB41C OMS(Oracle "
                             + "Management Service)\uC5D0 \uB300\uD55C Oracle Management Agent\uB97C "
                             + "\uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. Enterprise Manager Cloud Control\uC744 "
                             + "\uC0AC\uC6A9\uD574\uC11C \uB300\uC0C1\uC744 \uBAA8\uB2C8\uD130\uD558\uB824\uBA74 \uC774 \uD638\uC2A4\uD2B8\uC5D0 Oracle Management Agent\uB97C "
                             + "\uC124\uCE58\uD558\uACE0 \uAD6C\uC131\uD574\uC57C \uD569\uB2C8\uB2E4."},
          {"INVALID_CRED",
           "EM \uAD00\uB9AC\uC790 \uC0AC\uC6A9\uC790 \uC774\uB984 \uB610\uB294 \uBE44\uBC00\uBC88\uD638\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4. "},
          {"RESPONSE", "\uC751\uB2F5 {0}"},
          {"INTERNAL_ERROR", "\uB0B4\uBD80 \uC624\uB958"},
          {"ATTRIBUTE_NULL", "{0} \uC18D\uC131\uC5D0 \uB300\uD574 \uC18D\uC131\uAC12\uC774 \uB110\uC774\uAC70\uB098 \uBE44\uC5B4 \uC788\uC74C"},
          {"TARGET_NULL",
           "\uB300\uC0C1 \uAC12\uC774 \uB110\uC785\uB2C8\uB2E4. \uB85C\uADF8\uC5D0\uC11C \uB300\uC0C1 \uD398\uC774\uB85C\uB4DC\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},
          {"RAC_DB_CRED_PROP", "\uB2E4\uC74C Rac \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC778\uC99D\uC11C \uC18D\uC131 \uCD94\uAC00"},
          {"RAC_DB_PROP", "\uB2E4\uC74C Rac \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC18D\uC131 \uCD94\uAC00"},
          {"ADD_TARGET_FAIL", "{0} \uB300\uC0C1 \uCD94\uAC00 \uC548\uD568"},
          {"UPDATE_TARGET_FAIL", "{0} \uB300\uC0C1 \uC5C5\uB370\uC774\uD2B8 \uC548\uD568"},
          {"DB_CRED_PROP", "\uB2E4\uC74C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC778\uC99D\uC11C \uC18D\uC131 \uCD94\uAC00"},
          {"DB_PROP", "\uB2E4\uC74C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC18D\uC131 \uCD94\uAC00"},
          {"LISTENER_PROP", "\uB2E4\uC74C \uB9AC\uC2A4\uB108 \uC18D\uC131 \uCD94\uAC00"},
          {"CLUSTER_ASM_PROP", " \uB2E4\uC74C \uD074\uB7EC\uC2A4\uD130 ASM \uC18D\uC131 \uCD94\uAC00"},
          {"CLUSTER_ASM_CRED_PROP",
           "\uB2E4\uC74C \uD074\uB7EC\uC2A4\uD130 ASM \uC778\uC99D\uC11C \uC18D\uC131 \uCD94\uAC00"},
          {"ASM_PROP", " \uB2E4\uC74C ASM \uC18D\uC131 \uCD94\uAC00"},
          {"ASM_CRED_PROP", "\uB2E4\uC74C ASM \uC778\uC99D\uC11C \uC18D\uC131 \uCD94\uAC00"},
          {"HAS_PROP", " \uB2E4\uC74C HAS \uC18D\uC131 \uCD94\uAC00"},
          {"CLUSTER_PROP", "\uB2E4\uC74C CLUSTER \uC18D\uC131 \uCD94\uAC00"},
          {"SCAN_PROP", "\uB2E4\uC74C SCAN \uB9AC\uC2A4\uB108 \uC18D\uC131 \uCD94\uAC00"},
          {"SCAN_FAIL", "SCAN \uB9AC\uC2A4\uB108 \uC138\uBD80\uC815\uBCF4 \uAC00\uC838\uC624\uAE30 \uC2E4\uD328"},
          {"FILE_WRITE_FAIL", "{0} \uD30C\uC77C\uC5D0 \uC4F8 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
          {"FILE_READ_FAIL", "{0} \uD30C\uC77C\uC744 \uC77D\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
          {"FILE_NOT_EXIST", "{0} \uD30C\uC77C\uC774 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
          {"COPY_FILE", "{0} \uD30C\uC77C\uC744 {1} \uB178\uB4DC\uC5D0 \uBCF5\uC0AC"},
          {"ERROR_COPY_FILE", "{0} \uD30C\uC77C\uC744 {1} \uB178\uB4DC\uC5D0 \uBCF5\uC0AC\uD558\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD"},
          {"NO_CONFIGURED_INSTANCE", "{0}\uC5D0 \uB300\uD574 \uAD6C\uC131\uB41C \uC778\uC2A4\uD134\uC2A4\uAC00 "
                                     + "\uC5C6\uC2B5\uB2C8\uB2E4."},
          {"NO_ASM_CONFIGURED_INSTANCE", "\uAD6C\uC131\uB41C ASM \uC778\uC2A4\uD134\uC2A4\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."},
          {"NO_PROXY_ASM_CONFIGURED_INSTANCE",
           "\uAD6C\uC131\uB41C \uD504\uB85D\uC2DC ASM \uC778\uC2A4\uD134\uC2A4\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."},
          {"NO_IOS_ASM_CONFIGURED_INSTANCE",
           "\uAD6C\uC131\uB41C IOServer \uC778\uC2A4\uD134\uC2A4\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."},
          {"ERROR_ASM_INSTANCE",
           "ASM\uC5D0 \uB300\uD55C \uB178\uB4DC \uBAA9\uB85D \uBC0F \uC778\uC2A4\uD134\uC2A4 \uBAA9\uB85D\uC744 \uD655\uC778\uD558\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD"},
          {"ERROR_PROXY_ASM_INSTANCE",
           "ASM \uD504\uB85D\uC2DC\uC5D0 \uB300\uD55C \uB178\uB4DC \uBAA9\uB85D \uBC0F \uC778\uC2A4\uD134\uC2A4 \uBAA9\uB85D\uC744 \uD655\uC778\uD558\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD "},
          {"ERROR_IOS_ASM_INSTANCE",
           "IOServer\uC5D0 \uB300\uD55C \uB178\uB4DC \uBAA9\uB85D \uBC0F \uC778\uC2A4\uD134\uC2A4 \uBAA9\uB85D\uC744 \uD655\uC778\uD558\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD"},
          {"SCAN_NAME_FAIL", "SCAN \uC774\uB984 \uAC00\uC838\uC624\uAE30\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
          {"SCAN_PORT_FAIL", "SCAN \uC774\uB984 \uD3EC\uD2B8 \uAC00\uC838\uC624\uAE30\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
          {"EONS_PORT_FAIL", "EONS \uC774\uB984 \uD3EC\uD2B8 \uAC00\uC838\uC624\uAE30\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
          {"ADD_TARGETS_FAILED", "\uB2E4\uC74C \uB300\uC0C1 \uCD94\uAC00 \uC2E4\uD328: "},
          {"ADD_TARGETS_ERROR", "\uB300\uC0C1 \uCD94\uAC00\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
          {"DELETE_TARGETS_FAILED", "\uB2E4\uC74C \uB300\uC0C1 \uC0AD\uC81C \uC2E4\uD328: "},
          {"DELETE_TARGETS_ERROR", "\uB300\uC0C1 \uC0AD\uC81C\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
          {"UPDATE_TARGETS_FAILED", "\uB2E4\uC74C \uB300\uC0C1 \uC5C5\uB370\uC774\uD2B8 \uC2E4\uD328: "},
          {"UPDATE_TARGETS_ERROR", "\uB300\uC0C1 \uC5C5\uB370\uC774\uD2B8\uB97C \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
          {"EM_CONFIG_FAILED", "Enterprise Manager \uC5C5\uB370\uC774\uD2B8 \uC2E4\uD328: "},
          {"EMCA_CLEAN_START", "EMCA \uC815\uB9AC \uAD6C\uC131 \uC2DC\uC791"},
          {"EMCA_CLEAN_END", "EMCA \uC815\uB9AC \uAD6C\uC131 \uC885\uB8CC"},
          {"CHECK_EM_CONFIG", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 Enterprise \uAD6C\uC131 "
                              + "\uD655\uC778 \uC911:"},
          {"PROVIDE_PROPERTY",
           "EMCP_OMS_PWD \uC18D\uC131\uC744 \uC81C\uACF5\uD569\uB2C8\uB2E4."},
          {"NO_EM_CONFIG", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD574 \uC218\uD589\uD560 "
                                                  + "\uC791\uC5C5 \uC5C6\uC74C:"},
          {"DB_TO_UPDATE", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 Enterprise Manager\uB85C \uAD6C\uC131\uB428: "},
          {"NO_DB_TO_UPDATE", "\uC5C5\uB370\uC774\uD2B8\uD560 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."},
          {"CLEAN_EM_CONFIG", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 Enterprise \uAD6C\uC131 "
                              + "\uC815\uB9AC \uC911:"},
          {"CLEAN_EM_CONFIG_SUCC", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 Enterprise \uAD6C\uC131 "
                                   + "\uC815\uB9AC \uC131\uACF5: "},
          {"CLEAN_EM_CONFIG_FAIL", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 Enterprise \uAD6C\uC131 "
                                   + "\uC815\uB9AC \uC2E4\uD328: "},
          {"EMCA_CHECK_START", "EMCA \uAC80\uC0AC \uAD6C\uC131 \uC2DC\uC791"},
          {"EMCA_CHECK_END", "EMCA \uAC80\uC0AC \uAD6C\uC131 \uC885\uB8CC"},
          {"OMS_USER", "OMS\uC758 \uC0AC\uC6A9\uC790 \uC774\uB984 "},
          {"OMS_PWD", "OMS\uC758 \uBE44\uBC00\uBC88\uD638 "},
          {"READ_PWD_FAIL", "\uBE44\uBC00\uBC88\uD638 \uC77D\uAE30 \uC2E4\uD328 "},
          {"CONFIRMATION_QUESTION",
           "OMS\uC5D0 \uB300\uD55C \uC138\uBD80\uC815\uBCF4\uB97C \uC7AC\uC785\uB825\uD558\uACA0\uC2B5\uB2C8\uAE4C? "},
          {"ERROR_READING_INPUT", "\uC785\uB825\uC744 \uC77D\uB294 \uC911 \uC624\uB958\uAC00 "
                                  + "\uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. "},
          {"OMS_PWD_INPUT", "OMS \uC0AC\uC6A9\uC790[ {0} ]\uC5D0 \uB300\uD55C \uBE44\uBC00\uBC88\uD638"},
          {"ASM_PWD_INPUT", "ASM \uC0AC\uC6A9\uC790[ {0} ]\uC5D0 \uB300\uD55C \uBE44\uBC00\uBC88\uD638 "},
    };

  /**
   * ListResourceBundle calls this while it builds its lookup map, which happens once per bundle
   * instance, on the first key lookup or key enumeration. Edits to the table should be made in the
   * initializer above, because the map is not rebuilt after that first load.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself, so every instance of this class hands ListResourceBundle
    // the same array and no new array is allocated per call.
    return contents;
  }
}
