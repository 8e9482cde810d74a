/*
 * Provides Portuguese-language message texts for the auditor installer. ListResourceBundle serves
 * each text by key from the pairs that getContents returns, so callers only need the base bundle
 * name and a locale.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * Picked by ResourceBundle.getBundle for Portuguese locales through the _pt suffix on the class
 * name.
 */
public class AuditorInstallerErrorsText_pt extends ListResourceBundle
{
/**
 * Returns the static contents array without copying, and ListResourceBundle builds its lookup
 * table from it.
 */
public Object[][] getContents()
    {
        return contents;
    }


    static final Object [][] contents =
    {

        {"m1","prefixo de cada linha de auditoria registada no di\u00e1rio"},
        {"m2","camada do perfil para depura\u00e7\u00e3o, -1 corresponde \u00e0 profundidade m\u00e1xima"},
        {"m3","nome do ficheiro de di\u00e1rio ao qual as auditorias s\u00e3o anexadas"},
        {"m4","retira os auditores em vez de os instalar"},
        {"m5","a camada de auditoria foi acrescentada"},
        {"m5@cause","Foi instalada uma customiza\u00e7\u00e3o da auditoria no perfil que est\u00e1 a ser customizado."},
        {"m5@action", "O perfil incluir\u00e1 chamadas de auditoria quando for utilizado. N\u00e3o s\u00e3o necess\u00e1rias mais a\u00e7\u00f5es. Utilize a op\u00e7\u00e3o \"uninstall\" para retirar o auditor."},
        {"m6","a camada de auditoria foi retirada"},
        {"m6@cause","A \u00faltima customiza\u00e7\u00e3o da auditoria anteriormente instalada no perfil foi retirada. Se tiverem sido instalados v\u00e1rios auditores, s\u00f3 \u00e9 retirado o \u00faltimo instalado."},
        {"m6@action", "\u00c9 poss\u00edvel que sejam necess\u00e1rias mais chamadas de \"uninstall\",  se pretender retirar auditores adicionais."},
        {"m7","definir se os valores de retorno das chamadas de runtime s\u00e3o mostrados ou n\u00e3o"},
        {"m8","definir se as entradas no di\u00e1rio devem ter como prefixo os nomes dos threads ou n\u00e3o"}


    };
}
