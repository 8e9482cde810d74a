/*
 * Provides the Spanish translations of the interview strings, keyed exactly like
 * StringResourceBundle and served from getData. The _es suffix follows the locale-suffix naming
 * that java.util.ResourceBundle lookups use.
 */
package oracle.install.commons.base.interview.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class StringResourceBundle_es extends ApplicationResourceBundle  {
    /**
     * Each row is a pair of key and text. Button labels mark a different letter with & than the
     * default bundle does; for example, the OK key reads Ace&ptar.
     */
    public static final Object[][] contents = {
        { "Setup.completion.text", "Se ha completado la configuración con un estado general de {0}" },
        
        {"ConfigurationScriptDialog.execution.description", "Los siguientes scripts de configuración se deben ejecutar como usuario \"root\" en cada nodo del cluster que aparece. Cada script de la siguiente lista va seguido de la lista de nodos en la que se debe ejecutar."},
        {"ConfigurationScriptDialog.executionWithoutNodes.description", "Debe ejecutar el siguiente script como usuario \"raíz\"."},
        {"ConfigurationScriptDialog.OK", "Ace&ptar"},
        {"ConfigurationScriptDialog.Cancel", "&Cancelar"},
        {"ConfigurationScriptDialog.Help", "A&yuda"},
        {"ConfigurationScriptDialog.instructions", "Para ejecutar los scripts de configuración: \n    1. Abra una nueva ventana de terminal \n    2. Conéctese como \"raíz\" \n    3. Ejecute el script \n    4. Vuelva a esta ventana y haga clic en \"Aceptar\" para continuar"},
        {"ConfigurationScriptDialog.lblScript", "Scripts"},
        {"ConfigurationScriptDialog.lblNodes", "Nodos"},
        {"ConfigurationScriptDialog.title", "Ejecutar scripts de configuración"},
        
        {"AbstractSummaryAction.responseFileLocation", "El archivo de respuesta para esta sesión se puede encontrar en:\n {0}"},        
    };

    /**
     * Returns the same static array on every call, so all readers share its rows.
     */
    @Override protected Object[][] getData() {
        return contents;
    }
}
