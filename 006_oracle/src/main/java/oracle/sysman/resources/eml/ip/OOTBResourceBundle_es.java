/*
 * Gives the Spanish text for the report label and description keys that the root bundle in this
 * package defines, and ResourceBundle.getBundle returns it for locales whose language is Spanish.
 * getBundle links it to the root class as its parent, so any key absent from this table is
 * answered with the root English value rather than failing. Strings are returned verbatim, such as
 * the chart note that writes the threshold with a comma decimal separator. The accented letters in
 * these literals depend on compiling the source with the encoding it was saved in.
 */
package oracle.sysman.resources.eml.ip;

import java.util.ListResourceBundle;

/**
 * The _es suffix is how getBundle pairs this class with a Spanish locale, so renaming the class
 * breaks that match and Spanish users would see the root text. getBundle instantiates the class
 * reflectively, which needs the implicit public no-argument constructor. It extends
 * ListResourceBundle rather than the root class, and fallback to root values comes from the parent
 * link that getBundle sets when it loads the bundle.
 */
public class OOTBResourceBundle_es extends ListResourceBundle
{
    /**
     * ListResourceBundle invokes this lazily, once per bundle instance, when the first key is
     * looked up or listed, and loads the rows into a hash map that serves every later getString
     * call. It returns the same static array each time. A null key or value in any row would make
     * that load throw NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs a key from the root bundle with its Spanish value, and keys have to be
     * spelled exactly as in the root table to be found. When a key is repeated, the rows are put
     * into the map in order, so the last row wins. TARGETS_AFFECTED_ID appears twice with the same
     * value "Destinos Afectados", so the result does not change. Escaped quotes in the
     * COMM_ALRT_VIO descriptions come out as plain double quotes around the column names.
     */
    static final Object[][] contents =
            {
                    {"TARGET_NAME_ID", "Nombre del Destino"},
                    {"TARGET_TYPE_ID", "Tipo de Destino"},
                    {"METRIC_ID", "Métrica"},
                    {"SEVERITY_ID", "Gravedad"},
                    {"START_TIME_ID", "Hora de Inicio"},
                    {"END_TIME_ID", "Hora de Finalización"},
                    {"MESSAGE_ID", "Mensaje"},
                    {"POLICY_RULE_ID", "Regla de Política"},
                    {"OVERALL_AVAILABILITY_PER_ID", "Disponibilidad General (%)"},
                    {"TOTAL_UPTIME_HRS_ID", "Total de Tiempo de Actividad (horas)"},
                    {"TOTAL_DOWNTIME_HRS_ID", "Total de Tiempo de Inactividad (horas)"},
                    {"TOTAL_BLACKOUT_TIME_HRS_ID", "Total de Tiempo de Interrupción (horas)"},
                    {"TOTAL_UNMONITORED_TIME_HRS_ID", "Total de Tiempo en Estado no Controlado (horas)"},
                    {"AVAILABILITY_STATE_ID", "Estado de Disponibilidad"},
                    {"COMMENTS_ID", "Comentarios"},
                    {"NOTIFICATIONS_ID", "Notificaciones"},
                    {"TOTAL_MEMBERS_ID", "Total de Miembros"},
                    {"CRITICAL_ALERTS_ID", "Alertas Críticas"},
                    {"WARNING_ALERTS_ID", "Alertas de Advertencia"},
                    {"METRIC_ERRORS_ID", "Errores de Métrica"},
                    {"TARGET_ID", "Destino"},
                    {"TYPE_ID", "Tipo"},
                    {"STATUS_ID", "Estado"},
                    {"NEW_ID", "Nuevo"},
                    {"CURRENT_ID", "Actual"},
                    {"CLEARED_ID", "Limpio"},
                    {"CATEGORY_ID", "Categoría"},
                    {"OBJECTS_ID", "Objetos"},
                    {"DURATION_ID", "Duración"},
                    {"COUNT_ID", "Recuento"},
                    {"MEMBER_TARGETS_AFFECTED_PER_ID", "Destinos Miembros Afectados (%)"},
                    {"MEMBER_TARGETS_AFFECTED_ID", "Destinos Miembros Afectados"},
                    {"ALERT_TYPE_ID", "Tipo de Alerta"},
                    {"CRITICAL_ID", "Crítico"},
                    {"WARNING_ID", "Advertencia"},
                    {"INFORMATIONAL_ID", "Informativo"},
                    {"ERRORS_ID", "Errores"},
                    {"TARGETS_AFFECTED_ID", "Destinos Afectados"},
                    {"OPEN_SINCE_ID", "Abierto desde"},
                    {"DATE_SUPPRESSED_ID", "Fecha de Supresión"},
                    {"SUPPRESSED_BY_ID", "Suprimido por"},
                    {"SUPPRESS_UNTIL_ID", "Suprimido hasta"},
                    {"COMPLIANCE_SCORE_ID", "Porcentaje de Cumplimiento"},
                    {"TARGETS_AFFECTED_ID", "Destinos Afectados"},
                    {"REL_TAR_AFFFECT_PER_ID", "Destinos Relevantes Afectados (%)"},
                    {"AVAILABILITY_FORMULA_ID", "Disponibilidad (%) = Tiempo de Actividad/(Tiempo de Actividad + Tiempo de Inactividad de Agente + Tiempo de Inactividad de Destino)"},
                    {"CHART_DISCLAIMER_ID", "Los estados de destino con una duración inferior a 0,1% no aparecerán en el gráfico de tarta anterior."},
                    {"ALRT_VIO_HIST_DESC", "Este informe muestra todos los recuentos de alertas y violaciones en gráficos (incluidas las alertas y violaciones pasadas que están todavía abiertas) y muestra los detalles en listas de períodos de tiempo determinados."},
                    {"ALRT_VIO_HIST_GRP_DESC", "Este informe muestra todos los recuentos de alertas y violaciones en gráficos (incluidas las alertas y violaciones pasadas que están todavía abiertas) y muestra los detalles en listas de períodos de tiempo determinados del grupo seleccionado."},
                    {"ALRT_VIO_HIST_TGT_DESC", "Este informe muestra todos los recuentos de alertas y violaciones en gráficos (incluidas las alertas y violaciones pasadas que están todavía abiertas) y muestra los detalles en listas de períodos de tiempo determinados del destino seleccionado."},
                    {"COMM_ALRT_VIO_DESC", "Este informe muestra las 20 alertas (métrica) y violaciones principales más comunes. \"Limpio\" muestra el recuento de alertas o violaciones limpiadas en el período de tiempo seleccionado. \"Nuevo\" muestra el recuento de alertas o violaciones producidas en el período de tiempo seleccionado. \"Actual\" muestra el recuento de alertas o violaciones que están todavía abiertas."},
                    {"COMM_ALRT_VIO_TGT_DESC", "Este informe muestra las 20 alertas (métrica) y violaciones principales más comunes del destino seleccionado. \"Limpio\" muestra el recuento de alertas o violaciones limpiadas en el período de tiempo seleccionado. \"Nuevo\" muestra el recuento de alertas o violaciones producidas en el período de tiempo seleccionado. \"Actual\" muestra el recuento de alertas y violaciones que están todavía abiertas."},
                    {"OUTST_ALRT_VIO_DESC", "Este informe muestra el resumen y los detalles de alertas de métricas pendientes y de las violaciones suprimidas y no suprimidas." },
                    {"OUTST_ALRT_VIO_GRP_DESC", "Este informe muestra el resumen y los detalles de alertas de métricas pendientes y de las violaciones suprimidas y no suprimidas para el grupo seleccionado." },
                    {"OUTST_ALRT_VIO_TGT_DESC", "Este informe muestra el resumen y los detalles de alertas de métricas pendiente y de las violaciones suprimidas y no suprimidas para el destino seleccionado." },
                    {"AVAIL_HIST_GRP_DESC", "Este informe muestra el historial de disponibilidad para el grupo seleccionado." },
                    {"AVAIL_HIST_REDUN_GRP_DESC", "Este informe muestra los detalles, el gráfico y el resumen de disponibilidad del grupo de redundancia seleccionado." },
                    {"AVAIL_HIST_TGT_DESC", "Esto muestra los detalles, el gráfico y el resumen de disponibilidad del destino seleccionado." },
                    {"NEXT_POLICY_EVAL_TXT_ID", "Siguiente evaluación de política"},
                    {"MANUALLY_REMOVED_TXT_ID", "Se ha eliminado manualmente"},
                    {"SUPP_POLICY_VIO_TXT_ID", "Violaciones de Política Suprimidas"},
                    {"NON_SUPP_POLICY_VIO_TXT_ID", "Violaciones de Política no Suprimidas"},
                    {"METRIC_ALERTS_TXT_ID", "Alertas de Métrica"},
                    {"SINCE_TXT_ID", "desde"},
                    {"NA_TXT_ID", "N/A"},
                    {"DOWN_TIME_TXT_ID", "Tiempo en Estado Inactivo"},
                    {"UP_TIME_TXT_ID", "Tiempo de Actividad"},
                    {"SYS_ERR_TIME_TXT_ID", "Tiempo de Error del Sistema"},
                    {"AGENT_DOWN_TIME_TXT_ID", "Tiempo de Inactividad del Agente"},
                    {"BLACKOUT_TIME_TXT_ID", "Tiempo en Estado Interrumpido"},
                    {"STATUS_PEND_TIME_TXT_ID", "Tiempo en Estado Pendiente"},
                    {"UNREACHABLE_TXT_ID", "Inaccesible"}
            };
}
