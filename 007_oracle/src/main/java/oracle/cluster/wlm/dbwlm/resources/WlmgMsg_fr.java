/*
 * Supplies the French text for the Wlmg message keys as a java.util.ListResourceBundle, which
 * ResourceBundle.getBundle picks through the _fr suffix when the requested locale is French. Each
 * key, from Wlmg-1000 to Wlmg-1022 plus a closing 99999 entry, maps to a three-element String
 * array: the translated message, the cause line (kept in English), and the translated action line.
 * The values are arrays, not strings, so callers read them with getObject or getStringArray;
 * getString on these keys would throw a ClassCastException. Placeholders {0}, {1} and {2} mark
 * where arguments go, and the doubled apostrophes match java.text.MessageFormat quoting, where ''
 * prints as a single apostrophe; for example, Wlmg-1013 takes a pool name, a problem and a
 * resolution in that order.
 */
package oracle.cluster.wlm.dbwlm.resources;

import java.util.ListResourceBundle;

/**
 * The resource bundle containing the French messages
 */
public class WlmgMsg_fr extends ListResourceBundle implements WlmgMsgID
{
    /**
     * Get the contents
     * 
     * @return the contents array
     */
    public Object[][] getContents()
    {
        // Returns the static table itself, not a copy. ListResourceBundle calls this method lazily
        // on the first lookup and copies the pairs into its own hash map, so a change to the array
        // after that first lookup would not be seen. A null key or value makes that copy fail with
        // a NullPointerException, and a repeated key would quietly replace the earlier entry. A
        // key that is not listed here, such as Wlmg-1023, is looked up in the parent bundle set up
        // by getBundle, if there is one, before a MissingResourceException is thrown.
        return contents;
    }

    /**
     * Message key to string-array message definitions
     */
    static final private Object[][] contents =
        { { "Wlmg-1000",  new String[] { "Fabrique QoS démarrée",  "*Cause: The Quality of Service (QoS) service factory was started.",   "*Action : aucune." } },
          { "Wlmg-1001",  new String[] { "Service QoS instancié pour le système {0}",      "*Cause: The Quality of Service (QoS) service was successfully started for the given system.",   "*Action : aucune." } },
          { "Wlmg-1002",  new String[] { "Fabrique QoS arrêtée",   "*Cause: The Quality of Service (QoS) service factory was stopped.",    "*Action : aucune." } },
          { "Wlmg-1003",  new String[] { "Service QoS arrêté pour le système {0}", "*Cause: The Quality of Service (QoS) service for the given system was stopped.", "*Action : aucune." } },
          { "Wlmg-1004",  new String[] { "Service QoS détruit pour le système {0}", "*Cause: The Quality of Service (QoS) service for the given system was destroyed.", "*Action : aucune." } },
          { "Wlmg-1005",  new String[] { "Service QoS activé pour le système {0}", "*Cause: The Quality of Service (QoS) service for the given system was enabled.", "*Action : aucune." } },
          { "Wlmg-1006",  new String[] { "Service QoS désactivé pour le système {0}", "*Cause: The Quality of Service (QoS) service for the given system was disabled.", "*Action : aucune." } },
          { "Wlmg-1007",  new String[] { "Opération d''implémentation pour l''ID d''action [{0}], action : {1}", "*Cause: An implement operation was performed for the given Action ID.", "*Action : aucune." } },
          { "Wlmg-1008",  new String[] { "Un nouvel ensemble de stratégies a été activé, avec la stratégie {0} activée.", "*Cause: A new Policy Set was submitted and specified policy activated.", "*Action : aucune." } },
          { "Wlmg-1009",  new String[] { "La stratégie {0} a été activée.", "*Cause: The specified policy has been activated.", "*Action : aucune." } },
          { "Wlmg-1010",  new String[] { "La source de données MPA n'est pas disponible. Aucun conseil MPA n'est disponible.", "*Cause: CHM is not available.", "*Action : redémarrez CHM." } },
          { "Wlmg-1011",  new String[] { "La source de données MPA est maintenant en ligne.", "*Cause: The data source for memory data has been restored.",  "*Action : aucune." } },
          { "Wlmg-1012",  new String[] { "Le service pour le système {0} a été désactivé en raison d''une exception.", "*Cause: The service has been disabled because it encountered an exception.","*Action : consultez le journal de trace pour plus de détails, corrigez l'erreur et réactivez le service."} },
          { "Wlmg-1013",  new String[] { "Le pool de serveurs {0} comporte une violation : problème : {1}, résolution : {2}", "*Cause: The specified violation was detected in the server pool.", "*Action : corrigez la violation spécifique signalée dans le message en suivant la résolution indiquée après dans celui-ci."} },
          { "Wlmg-1014",  new String[] { "Le niveau de risque de violation du pool de serveurs {0} est {1}.", "*Cause: Servers in the specified pool are under elevated memory pressure.","*Action : vérifiez la pression de la mémoire des serveurs et corrigez l'utilisation de la mémoire de ces serveurs."} },
          { "Wlmg-1015",  new String[] { "Le niveau de risque de violation du serveur {0} est {1}. Les nouvelles demandes de connexion ne seront plus acceptées.", "*Cause: The specified server is under elevated memory pressure.","*Action : réduisez l'utilisation de la mémoire sur le serveur."} },
          { "Wlmg-1016",  new String[] { "La pression de la mémoire dans le pool de serveurs {0} est redevenue normale.", "*Cause: Memory use in the servers in the specified pool is normal.","*Action : aucune."} },
          { "Wlmg-1017",  new String[] { "La pression de la mémoire dans le serveur {0} est redevenue normale. Les nouvelles demandes de connexion sont à présent acceptées.", "*Cause: Memory use on the specified server is normal.","*Action : aucune."} },
          { "Wlmg-1018",  new String[] { "La violation suivante dans le pool de serveurs {0} a été effacée : \n {1}", "*Cause: The specified violation was corrected in the server pool.","*Action : aucune."} },
          { "Wlmg-1019",  new String[] { "L'ensemble de stratégies QoS soumis gère les pools de serveur de clusterware.", "*Cause: The QoS policy set that has been submitted can manage clusterware server pools.","*Action : aucune."} },
          { "Wlmg-1020",  new String[] { "L'ensemble de stratégies QoS soumis ne gère pas les pools de serveur de clusterware.", "*Cause: The QoS policy set that has been submitted cannot manage clusterware server pools because it contains only the Default Policy.","*Action : aucune."} },
          { "Wlmg-1021",  new String[] { "La valeur indiquée pour le pourcentage de mémoire cache de page pouvant être libérée est {0} et il ne s''agit pas d''un nombre.",
                                         "*Cause: Value specified for freeable page cache memory percentage is not a number.",
                                         "*Action : indiquez un pourcentage compris entre 0 et 100 inclus pour la mémoire de cache de page pouvant être libérée."} },
          { "Wlmg-1022",  new String[] { "La valeur indiquée pour le pourcentage de mémoire cache de page pouvant être libérée est {0} et elle est hors limites.",
                                         "*Cause: Value specified for freeable page cache memory percentage is not a number in the range 0 and 100 (inclusive).",
                                         "*Action : indiquez un pourcentage compris entre 0 et 100 inclus pour la mémoire de cache de page pouvant être libérée."} },

          { "99999",  new String[] { "Message dummy", "Cause", "Action" } }, };
}
