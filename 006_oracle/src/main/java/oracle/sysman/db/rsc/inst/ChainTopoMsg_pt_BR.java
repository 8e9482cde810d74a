/*
 * Supplies Brazilian Portuguese labels and messages for the chain topology view as a
 * ListResourceBundle, chosen by ResourceBundle.getBundle for the pt_BR locale. getContents is read
 * once, on the first lookup.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class ChainTopoMsg_pt_BR extends ListResourceBundle {
    public ChainTopoMsg_pt_BR() {
    }

    public Object[][] getContents() {
        return contents;
    }

    /**
     * Texts are returned verbatim, including trailing spaces.
     */
    static final Object[][] contents = new Object[][] {
    { "GRAPHID_NOT_FOUND" , "O parâmetro graphID é obrigatório, mas não foi encontrado na solicitação." },
    { "PROGRAM" , "Programa" },
    { "EVENT_SCHEDULE" , "Programação de Evento " },
    { "SUBCHAIN" , "Subcadeia" },
    { "CONDITION" , "Condição" },
    { "ACTION" , "Ação" },
    { "BEGIN" , "começar" },
    { "END" , "Terminar" },
    { "CHAIN" , "Cadeia" },
    { "COND_BEGIN" , "Condição" },
    { "RULE" , "Regra" },
    { "EXPAND_ALL" , "Expandir Tudo" },
    { "COLLAPSE_ALL" , "Contrair Tudo" },
    { "ICON_LEGEND_HEADER" , "Legenda de Ícones" },
    };

}
