/*
 * Holds the Spanish texts for the same Wlmg keys as the German bundle, selected by the standard
 * ResourceBundle lookup for a Spanish locale. Each value is an array of three strings: translated
 * message, cause line kept in English, and translated action line headed by the Spanish action
 * label. Placeholders are numbered, so a translation may move {0}, {1} or {2} within the sentence
 * but must keep each number tied to the same argument. A key absent here is taken from a parent
 * bundle with the same base name, if one exists.
 */
package oracle.cluster.wlm.dbwlm.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the Spanish message ID resource file
 */
public class WlmgMsg_es extends ListResourceBundle implements WlmgMsgID
{
  /**
   * ListResourceBundle calls this to build its key table the first time the bundle is searched;
   * later lookups use that table, so the array is read once per loaded bundle.
   */
  public Object[][] getContents()
  {
    // The static field is returned as is, so every instance shares one table; each record has a
    // non-null key and value, which the table build requires to avoid a NullPointerException.
    return contents;
  }

  /**
   * Keys run from Wlmg-1000 to Wlmg-1022 without gaps, then 99999, whose three strings use plain
   * labels without the asterisk prefix. Records 1010 and 1011 pair the loss and return of the
   * memory data source, 1012 reports a service disabled by an exception with the system in {0},
   * and 1019 and 1020 state whether the submitted policy set manages server pools, the latter when
   * it holds only the default policy. For Wlmg-1007, arguments ("42", "move") put 42 inside the
   * brackets and move after the final colon. The cause line of 1022 gives the accepted percentage
   * range as 0 to 100 inclusive.
   */
  private final static Object[][] contents =
  {
    {
      "Wlmg-1000",
      new String []
      {  "F\u00e1brica de QoS iniciada",
         "*Cause: The Quality of Service (QoS) service factory was started.",
         "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1001",
      new String []
      {  "Se ha instanciado correctamente un servicio de QoS para el sistema {0}",
         "*Cause: The Quality of Service (QoS) service was successfully started for the given system.",
         "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1002",
      new String []
      {  "F\u00e1brica de QoS parada",
         "*Cause: The Quality of Service (QoS) service factory was stopped.",
         "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1003",
      new String []
      {  "Se ha parado correctamente el servicio de QoS para el sistema {0}",
         "*Cause: The Quality of Service (QoS) service for the given system was stopped.",
         "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1004",
      new String []
      {  "Se ha destruido correctamente el servicio de QoS para el sistema {0}",
         "*Cause: The Quality of Service (QoS) service for the given system was destroyed.",
         "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1005",
      new String []
      {  "Se ha activado correctamente el servicio de QoS para el sistema {0}",
         "*Cause: The Quality of Service (QoS) service for the given system was enabled.",
         "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1006",
      new String []
      {  "Se ha desactivado correctamente el servicio de QoS para el sistema {0}",
         "*Cause: The Quality of Service (QoS) service for the given system was disabled.",
         "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1007",
      new String []
      {  "Operaci\u00f3n de implantaci\u00f3n para el ID de acci\u00f3n [{0}], acci\u00f3n: {1}",
         "*Cause: An implement operation was performed for the given Action ID.",
         "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1008",
      new String []
      {  "Se ha activado un nuevo juego de pol\u00edticas con la pol\u00edtica {0} activada.",
         "*Cause: A new Policy Set was submitted and specified policy activated.",
         "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1009",
      new String []
      {  "Se ha activado la pol\u00edtica {0}.",
         "*Cause: The specified policy has been activated.",
         "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1010",
      new String []
      {  "El origen de datos de MPA no est\u00e1 disponible. No hay ning\u00fan consejo de MPA disponible.",
         "*Cause: CHM is not available.",
         "*Acci\u00f3n: Reinicie CHM." }
    },
    {
      "Wlmg-1011",
      new String []
      {  "El origen de datos de MPA est\u00e1 en l\u00ednea.",
         "*Cause: The data source for memory data has been restored.",
         "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1012",
      new String []
      {  "Se ha desactivado el servicio del sistema {0} debido a una excepci\u00f3n.",
         "*Cause: The service has been disabled because it encountered an exception.",
         "*Acci\u00f3n: Consulte el log de rastreo para obtener m\u00e1s informaci\u00f3n, solucione el fallo y vuelva a activar." }
    },
    {
      "Wlmg-1013",
      new String []
      {  "El pool de servidores {0} tiene una violaci\u00f3n: Problema: {1} Resoluci\u00f3n: {2}",
         "*Cause: The specified violation was detected in the server pool.",
         "*Acci\u00f3n: Corrija la violaci\u00f3n especificada notificada en el mensaje que sigue a la resoluci\u00f3n especificada notificada en el mensaje."}
    },
    {
      "Wlmg-1014",
      new String []
      {  "El pool de servidores {0} tiene un nivel de riesgo de violaci\u00f3n de {1}.",
         "*Cause: Servers in the specified pool are under elevated memory pressure.",
         "*Acci\u00f3n: Compruebe la presi\u00f3n de la memoria de servidor y revise el uso de la memoria del mismo." }
    },
    {
      "Wlmg-1015",
      new String []
      {  "El servidor {0} tiene un nivel de riesgo de violaci\u00f3n de {1}. Ya no se aceptar\u00e1n las solicitudes de conexi\u00f3n.",
         "*Cause: The specified server is under elevated memory pressure.",
         "*Acci\u00f3n: Reduzca el uso de la memoria del servidor." }
    },
    {
      "Wlmg-1016",
      new String []
      {  "La presi\u00f3n de memoria del pool de servidores {0} ha vuelto a su nivel normal.",
         "*Cause: Memory use in the servers in the specified pool is normal.",
         "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1017",
      new String []
      {  "La presi\u00f3n de memoria del servidor {0} ha vuelto a su nivel normal. Ya se aceptan nuevas solicitudes de conexi\u00f3n.",
         "*Cause: Memory use on the specified server is normal.",
         "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1018",
      new String []
      {  "Se ha borrado la siguiente violaci\u00f3n en el pool de servidores {0}: \n {1}",
          "*Cause: The specified violation was corrected in the server pool.",
          "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1019",
      new String []
      {  "El juego de pol\u00edticas de QoS est\u00e1 gestionando los pools de servidor de clusterware.",
          "*Cause: The QoS policy set that has been submitted can manage clusterware server pools.",
          "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1020",
      new String []
      {  "El juego de pol\u00edticas de QoS no est\u00e1 gestionando los pools de servidor de clusterware.",
          "*Cause: The QoS policy set that has been submitted cannot manage clusterware server pools because it contains only the Default Policy.",
          "*Acci\u00f3n: Ninguna." }
    },
    {
      "Wlmg-1021",
      new String []
      {  "El valor especificado para el porcentaje de memoria en cach\u00e9 de la p\u00e1gina liberable es {0} y no es un n\u00famero.",
          "*Cause: Value specified for freeable page cache memory percentage is not a number.",
          "*Acci\u00f3n: Especifique un porcentaje para la memoria en cach\u00e9 de la p\u00e1gina liberable en un rango de 0 y 100, ambos incluidos." }
    },
    {
      "Wlmg-1022",
      new String []
      {  "El valor especificado para el porcentaje de memoria en cach\u00e9 de la p\u00e1gina liberable es {0} y est\u00e1 fuera de rango.",
          "*Cause: Value specified for freeable page cache memory percentage is not a number in the range 0 and 100 (inclusive).",
          "*Acci\u00f3n: Especifique un porcentaje para la memoria en cach\u00e9 de la p\u00e1gina liberable en un rango de 0 y 100, ambos incluidos." }
    },
    {
      "99999",
      new String []
     {  "Mensaje ficticio",
         "Cause",
         "Acci\u00f3n"}
    },
  };
}
