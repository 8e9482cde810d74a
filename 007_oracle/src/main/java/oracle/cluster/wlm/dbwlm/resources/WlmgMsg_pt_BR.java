/*
 * Holds the Brazilian Portuguese counterpart of the workload-management message table, which
 * ResourceBundle selects for the pt_BR locale. getContents exposes one static array that
 * ListResourceBundle turns into its key lookup, and nothing else runs. Each value is a
 * three-string array of Portuguese message, English cause line and Portuguese action line. Keys
 * run from Wlmg-1000 to Wlmg-1022, followed by a final 99999 row.
 */
package oracle.cluster.wlm.dbwlm.resources;

import java.util.ListResourceBundle;

/**
 * Locale matching goes by the class-name suffix. A request for pt_BR resolves here first. A
 * request for plain pt does not, because getBundle tries the language-only candidate and then the
 * base bundle, never a country-specific class below it.
 */
public class WlmgMsg_pt_BR extends ListResourceBundle implements WlmgMsgID {
	/**
	 * Hands back the array reference directly. ListResourceBundle calls this the first time it is
	 * queried and keeps its own key map afterwards. After that point, replacing or adding rows in
	 * this array does not change which keys lookups can find.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Every value is a three-element String[], so the same index rule applies as in the Korean
	 * table: index 0 is the message, 1 the "*Cause:" line, 2 the action. Wlmg-1021 and Wlmg-1022
	 * share an identical action line and differ only in the message and cause. In both, {0} is the
	 * rejected percentage value that the message repeats back. The closing 99999 row departs from
	 * the Wlmg- key pattern, and its cause and action strings are bare words without the "*"
	 * prefix and colon.
	 */
	private final static Object[][] contents =
	{
		{"Wlmg-1000", new String[]{"Factory de QdS iniciada",
		           "*Cause: The Quality of Service (QoS) service factory was started.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1001", new String[]{"Servi\u00e7o de QoS do sistema {0} instanciado com sucesso",
		           "*Cause: The Quality of Service (QoS) service was successfully started for the given system.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1002", new String[]{"Factory de QdS interrompida",
		           "*Cause: The Quality of Service (QoS) service factory was stopped.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1003", new String[]{"Servi\u00e7o de QoS do sistema {0} interrompido com sucesso.",
		           "*Cause: The Quality of Service (QoS) service for the given system was stopped.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1004", new String[]{"Servi\u00e7o de QoS do sistema {0} destru\u00eddo com sucesso",
		           "*Cause: The Quality of Service (QoS) service for the given system was destroyed.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1005", new String[]{"Servi\u00e7o de QoS do sistema {0} ativado com sucesso.",
		           "*Cause: The Quality of Service (QoS) service for the given system was enabled.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1006", new String[]{"Servi\u00e7o de QoS do sistema {0} desativado com sucesso.",
		           "*Cause: The Quality of Service (QoS) service for the given system was disabled.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1007", new String[]{"Opera\u00e7\u00e3o de implementa\u00e7\u00e3o para o ID da A\u00e7\u00e3o [{0}], A\u00e7\u00e3o: {1}",
		           "*Cause: An implement operation was performed for the given Action ID.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1008", new String[]{"Um novo Conjunto de Pol\u00edticas foi ativado com a pol\u00edtica {0} ativada.",
		           "*Cause: A new Policy Set was submitted and specified policy activated.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1009", new String[]{"A pol\u00edtica {0} foi ativada.",
		           "*Cause: The specified policy has been activated.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1010", new String[]{"A origem de dados MPA n\u00e3o est\u00e1 dispon\u00edvel. Nenhuma dica de MPA dispon\u00edvel.",
		           "*Cause: CHM is not available.",
		           "*A\u00e7\u00e3o: Reinicie o CHM."}}
		,
		{"Wlmg-1011", new String[]{"A origem de dados MPA agora est\u00e1 on-line.",
		           "*Cause: The data source for memory data has been restored.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1012", new String[]{"O servi\u00e7o do sistema {0} foi desativado em decorr\u00eancia de uma exce\u00e7\u00e3o.",
		           "*Cause: The service has been disabled because it encountered an exception.",
		           "*A\u00e7\u00e3o: Consulte o log de rastreamento para obter detalhes, trate a falha e ative novamente."}}
		,
		{"Wlmg-1013", new String[]{"Viola\u00e7\u00e3o no Pool de Servidores {0}. Problema: {1} Solu\u00e7\u00e3o: {2}",
		           "*Cause: The specified violation was detected in the server pool.",
		           "*A\u00e7\u00e3o: Corrija a viola\u00e7\u00e3o espec\u00edfica reportada na mensagem seguindo a solu\u00e7\u00e3o especificada ap\u00f3s a descri\u00e7\u00e3o da viola\u00e7\u00e3o."}}
		,
		{"Wlmg-1014", new String[]{"O Pool do Servidor {0} possui o n\u00edvel de risco de viola\u00e7\u00e3o {1}.",
		           "*Cause: Servers in the specified pool are under elevated memory pressure.",
		           "*A\u00e7\u00e3o: Verifique a press\u00e3o de mem\u00f3ria do servidor e trate o uso de mem\u00f3ria do(s) referido(s) servidor(s)."}}
		,
		{"Wlmg-1015", new String[]{"O servidor {0} tem o n\u00edvel de risco de viola\u00e7\u00e3o {1}. As novas solicita\u00e7\u00f5es de conex\u00e3o n\u00e3o ser\u00e3o mais aceitas.",
		           "*Cause: The specified server is under elevated memory pressure.",
		           "*A\u00e7\u00e3o: Reduza o uso de mem\u00f3ria no servidor."}}
		,
		{"Wlmg-1016", new String[]{"A press\u00e3o de mem\u00f3ria no Pool do Servidor {0} voltou ao normal.",
		           "*Cause: Memory use in the servers in the specified pool is normal.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1017", new String[]{"A press\u00e3o da mem\u00f3ria no servidor {0} voltou ao normal. Foram aceitas novas solicita\u00e7\u00f5es de conex\u00e3o.",
		           "*Cause: Memory use on the specified server is normal.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1018", new String[]{"A seguinte viola\u00e7\u00e3o no Pool de Servidores {0} foi eliminada: \n {1}",
		           "*Cause: The specified violation was corrected in the server pool.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1019", new String[]{"O conjunto de pol\u00edticas de QoS submetido est\u00e1 gerenciando pools de servidores do clusterware.",
		           "*Cause: The QoS policy set that has been submitted can manage clusterware server pools.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1020", new String[]{"O conjunto de pol\u00edticas de QoS submetido n\u00e3o est\u00e1 gerenciando pools de servidores do clusterware.",
		           "*Cause: The QoS policy set that has been submitted cannot manage clusterware server pools because it contains only the Default Policy.",
		           "*A\u00e7\u00e3o: Nenhuma."}}
		,
		{"Wlmg-1021", new String[]{"O valor especificado para o percentual de mem\u00f3ria cache da p\u00e1gina que pode ser liberado \u00e9 {0} e n\u00e3o \u00e9 um n\u00famero.",
		           "*Cause: Value specified for freeable page cache memory percentage is not a number.",
		           "*A\u00e7\u00e3o: Especifique um percentual de mem\u00f3ria cache de p\u00e1gina que possa ser liberado, na faixa de 0 a 100, inclusive."}}
		,
		{"Wlmg-1022", new String[]{"O valor especificado para o percentual de mem\u00f3ria cache da p\u00e1gina que pode ser liberado \u00e9 {0} e est\u00e1 fora da faixa.",
		           "*Cause: Value specified for freeable page cache memory percentage is not a number in the range 0 and 100 (inclusive).",
		           "*A\u00e7\u00e3o: Especifique um percentual de mem\u00f3ria cache de p\u00e1gina que possa ser liberado, na faixa de 0 a 100, inclusive."}}
		,
		{"99999", new String[]{"Mensagem fict\u00edcia", "Cause", "A\u00e7\u00e3o"}}

	};
}
