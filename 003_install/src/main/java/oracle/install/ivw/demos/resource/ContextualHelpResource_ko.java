/*
 * Provides Korean text for the eight contextual help keys of the install-location and inventory
 * screens, used by ResourceBundle.getBundle for ko locales. Lookups missing here continue to the
 * default English bundle.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/**
 * Needs no further code: ListResourceBundle supplies getObject, getKeys and parent fallback from
 * the table below.
 */
public class ContextualHelpResource_ko extends ListResourceBundle {
    /**
     * Each value replaces its English counterpart; the keys are identical across all bundles in
     * this package.
     */
    private static final Object[][] contents = {

        /**
        * ........ Help text for InstallLocationUI fields
         *******************************************************************************/

        {"InstallLocationUI.cbxOracleBases.conciseHelpText", "모든 오라클 제품의 기본 위치를 제공하십시오."},
        {"InstallLocationUI.cbxOracleBases.extendedHelpText", "Oracle Base 위치는 모든 오라클 제품에 대한 기본 디렉토리(예: /usr/bin/oracle/)입니다."},
        {"InstallLocationUI.cbxSoftwareLoc.conciseHelpText", "제품 바이너리를 복사할 위치를 제공하십시오."},
        {"InstallLocationUI.cbxSoftwareLoc.extendedHelpText", "제품 바이너리는 제공된 위치에 복사됩니다. 제공된 위치가 비어 있는지 확인하십시오."},

        /**
        * ........ Help text for InventoryUI fields
         *******************************************************************************/

        {"InventoryUI.textInventoryDir.conciseHelpText", "인벤토리 파일을 보유하는 디렉토리"},
        {"InventoryUI.textInventoryDir.extendedHelpText", "이 위치는 시스템에 설치된 모든 오라클 제품에서 공통됩니다."},
        {"InventoryUI.comboGroupName.conciseHelpText", "oinstall 그룹을 지정하십시오."},
        {"InventoryUI.comboGroupName.extendedHelpText", "이 그룹의 멤버는 Oracle 인벤토리에 대한 쓰기 권한을 가집니다."}
    };

    public Object[][] getContents() {
        return contents;
    }


}
