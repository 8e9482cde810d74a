package oracle.glcm.opatch.common.impl.install;

import oracle.glcm.opatch.common.api.install.ComponentInfo;
import oracle.glcm.opatch.common.api.install.HomeOperations;
import oracle.glcm.opatch.common.api.install.HomeOperationsFactory;
import oracle.glcm.opatch.common.api.install.PatchInfo;

/**
 * The home operations over the home's record of applied patches (HomeOperationsImpl).
 */
public class HomeOperationsFactoryImpl extends HomeOperationsFactory {

    @Override
    public HomeOperations getHomeOperations(String oracleHome) {
        return new HomeOperationsImpl(oracleHome);
    }

    /**
     * A component the patch refers to: one reference.
     */
    @Override
    public ComponentInfo getComponentInfo(String name, String version, String patchLevel) {
        return new ComponentInfoImpl(name, version, patchLevel, 1);
    }

    @Override
    public PatchInfo.Builder getPatchInfoBuilder() {
        return PatchInfoImpl.builder();
    }
}
