/*
 * Spanish texts for the patch advisor pages, returned by ResourceBundle.getBundle for a Spanish
 * locale under the DBFeaturePatchesMsg base name. Any key missing here falls back to the base
 * bundle.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

public class DBFeaturePatchesMsg_es extends ListResourceBundle {
	/**
	 * Each row pairs a key with its text. getString(key) returns that text as a String. If a key
	 * is absent from this bundle and from every parent bundle, getString throws
	 * MissingResourceException, so renaming a key here without renaming it in callers and in the
	 * other bundles breaks those lookups.
	 */
	static final Object[][] contents = { { "DB_FEATURE_PATCHES_HEAD", "Parches recomendados según las funciones afectadas" }, 
			{"DB_FEATURE_PATCHES", "Recomendaciones de Parches de Funciones"},
			{"FEATURE_PATCHES_DESC", "No se han encontrado las recomendaciones de parches basadas en funciones. Para obtener las recomendaciones de parches más recientes de Oracle Metalink, defina las credenciales de Metalink y ejecute el trabajo RefreshFromMetalink."},
			{"PATCH_ID", "Identificador de Parche"},
			{"CREATED_ON", "Creado el"},
			{"PATCH_DESC", "Descripción"},
			{"PATCH_TYPE", "Tipo"},
			{"FEATURE_NAME", "Función Afectada (Usos Detectados)"},
			{"FEATURE_NAME_WO_USAGE", "Función Afectada"},
			{"INSTANCE_NAME", "Nombre de la Instancia"},
			{"INSTANCE_VERSION", "Versión de la Base de Datos"},
			{"INSTANCE_PLATFORM", "Plataforma de Base de Datos"},
			{"INSTANCE_FEATURES", "Funciones de la Base de Datos (Usos Detectados)"},
			{"RELATED_LINKS", "Enlaces Relacionados"},
			{"PATCH", "Parche"},
			{"FEATURE_USAGE", "Uso de Funciones de la Base de Datos"},
			{"INTERIM_PATCHES", "Parches Temporales Aplicados"},
			{"FEATURE_PATCHES_DESC", "Oracle recomienda los siguientes parches."},
			{"SHOW_ALL_BUTTON", "Mostrar Todo"},
			{"FP_VIEW", "Ver"},
			{"FP_GO", "Ir"},
			{"FP_VIEW_ALL", "Todo"},
			{"FP_VIEW_USAGE_BASED", "Basado en Uso"},
			{"FP_PREREQ_TIP", "Se recomienda comprobar los requisitos de parches antes de aplicar los parches."},
			{"FEATURE_JOB_TYPE_DISPLAY", "Descargar Actualizaciones de Funciones Recomendadas"},
			{"DOWNLOAD_FEATURE_UPDATES", "Descargar Actualizaciones de Metalink"},
			{"ALL_POLICY_VIOLATIONS", "Todo"},
			{"ALL_POLICY_PATCHES", "Parches"},
			{"FBP_PAGE_HEADER", "Asesor de Parches"},
			{"CPF_PATCHES", "Parches Críticos de Seguridad"},
			{"FBP_PATCHES", "Recomendaciones de Parches por Función"},
			{"SCHED_APPLY", "Planificar Aplicación de Parches"}};
	
    /**
     * Hands ListResourceBundle the static array itself, with no copy made. The array is read when
     * the lookup table is first built.
     */
    public Object[][] getContents() {
    	return contents;
   }
    
}
