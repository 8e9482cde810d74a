package oracle.upgrade.commons.dbinspector.tools;

import java.util.Map;

import oracle.upgrade.commons.pojos.Parameter;

/**
 * What a {@link ParametersTask} found in one container, by parameter name.
 */
class ParametersUnit {
    final String conName;
    final Map<String, Parameter> parameterMap;

    ParametersUnit(String conName, Map<String, Parameter> parameterMap) {
        this.conName = conName;
        this.parameterMap = parameterMap;
    }
}
