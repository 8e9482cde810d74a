/*
 * Supplies Brazilian Portuguese text for the same agent error and status codes as the Korean
 * bundle, as a ListResourceBundle keyed by numeric codes written as Strings. ResourceBundle
 * lookups call getContents to get the pairs and then serve getString or getObject from them. The
 * class keeps no state other than the static table. Both tables hold exactly the same set of keys,
 * so a code that resolves in one locale also resolves in the other.
 */
package oracle.sysman.emSDK.emd.comm;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix follows the ResourceBundle naming convention. getBundle selects this class for
 * the base name oracle.sysman.emSDK.emd.comm.AgentErrorResourceBundle when the requested locale is
 * Portuguese with country BR. Other Portuguese locales do not match it directly.
 */
public class AgentErrorResourceBundle_pt_BR extends ListResourceBundle
{
    /**
     * Each row pairs a String key with a message String, and lookups compare keys as exact
     * strings, so "010" would not find key "10". The codes come in groups with gaps: 13 to 19, 57,
     * 58, 69, 70, 83 to 89 and 91 to 99 are absent. getString on such a key throws
     * MissingResourceException unless a parent bundle defines it. Markers like {0} are
     * MessageFormat slots that come back unfilled. Formatting key 20 with arguments a, b and c
     * yields "Não há métrica nomeada a para b,c". The text for key 100 keeps a trailing space.
     */
    static final Object[][] contents = {
            {"0", "OK"},
            {"1", "Erro interno"},
            {"2", "Erro de E/S"},
            {"3", "Erro de agente"},
            {"4", "Erro em operação"},
            {"5", "Erro de não compatibilidade de chave"},
            {"6", "Erro de handshake"},
            {"7", "Exceção UnknownHost"},
            {"8", "Agente muito ocupado"},
            {"9", "Erro ao atualizar versão"},
            {"10", "Nenhum alvo nomeado {0},{1}"},
            {"11", "Nenhum tipo de alvo nomeado {0}"},
            {"12", "Nenhuma coleta de alvo foi definida para {0},{1}"},
            {"20", "Não há métrica nomeada {0} para {1},{2}"},
            {"21", "Não há coleta de métrica nomeada {0} para {1},{2}"},
            {"30", "Falha no upload de alguns ou de todos os dados"},
            {"31", "Falha ao inicializar o sistema de upload"},
            {"32", "Falha na avaliação de métrica : {0}"},
            {"40", "Falha ao recarregar subsistemas do agente"},
            {"50", "Sistema de jobs desativado"},
            {"51", "Erro interno do sistema de jobs"},
            {"52", "Falha ao acionar processo"},
            {"53", "Falha ao gravar entrada no processo"},
            {"54", "Falha ao ler saída do processo"},
            {"55", "Falha ao ler stderr do processo"},
            {"56", "Operação Remota Bem-Sucedida"},
            {"59", "ERRO: erro ao ler parâmetros de stdin"},
            {"60", "ERRO: parâmetro de erro muito longo para CORE stdin"},
            {"61", "ERRO: NMO não é setuid-raiz (somente Unix)"},
            {"62", "ERRO: Nome de usuário e/ou senha inválida"},
            {"63", "ERRO: Falha ao personificar usuário"},
            {"64", "ERRO: Falha ao criar processo de comando"},
            {"65", "ERRO: Falha ao executar comando em processo"},
            {"66", "ERRO: Perda de status de saída do processo de comando"},
            {"67", "ERRO: processo de comando interrompido antes de saída"},
            {"68", "ERRO: Falha ao redirecionar stderr para stdin"},
            {"71", "Arquivo inexistente ou inacessível"},
            {"72", "O agente não contatou o repositório - não é possível executar remoteOp assíncrono"},
            {"73", "RemoteOp assíncrono duplicou id de etapa"},
            {"74", "Falha ao configurar fluxo de comando"},
            {"75", "Falha ao estabelecer thread de fluxo de entrada"},
            {"76", "Falha ao estabelecer thread de fluxo de saída"},
            {"77", "URL inválido para nó de origem"},
            {"78", "Não foi possível entrar em contato com o Agente de Origem"},
            {"79", "Não foi possível fazer solicitação de POST para agente de origem"},
            {"80", "Erro de entrada/saída ao solicitar POST a agente de origem"},
            {"81", "Erro de entrada/saída ao ler resposta de post do agente de origem"},
            {"82", "Operação remota interrompida"},
            {"90", "A solicitação do cliente contém API/atributos não suportados pela versão atual do agente: {0} - Versão mínima necessária: {1}, versão atual: {2}."},
            {"100", "Timeout no processo de upload "},
            {"101", "Falha no processo de upload"},
            {"102", "O alvo especificado já existe"},
            {"103", "O alvo não pôde ser salvo em targets.xml devido a erro anterior"},
            {"104", "Erro ao salvar coleta"},
            {"105", "O agente recebeu uma solicitação de horário no futuro - os relógios do OMS e do agente estão desalinhados"},
            {"106", "O alvo {0},{1} requer outra configuração"},
            {"107", "Alvo com blecaute"},
            {"108", "O cálculo das propriedades dinâmicas do alvo demorou mais que o permitido"},
            {"109", "Erro de análise em blackouts.xml"},
            {"110", "Erro ao deletar o blecaute"},
            {"111", "Blecaute não existe"},
            {"112", "Erro ao recuperar ou criar alvo em nível de nó"},
            {"113", "Erro ao adicionar o blecaute"},
            {"114", "O upload foi bem-sucedido, mas os conjuntos estão atualmente desativados devido a problemas de espaço no diretório de upload do agente"},
            {"115", "Gerenciador de conjuntos atualmente desativado devido a problemas de espaço no diretório de upload do agente"},
            {"116", "Não foi possível criar o arquivo centralagents.lst: {0}"},
            {"117", "Não foi possível executar emtgtctl"},
            {"118", "Não foi possível executar emtgtctl ao cancelar o registro do agente central. UID não fornecido."},
            {"119", "Erro ao cancelar registro com o home 904: {0}"},
            {"120", "Erro: abortando solicitação"},
            {"121", "Parâmetros inválidos na solicitação de descoberta"},
            {"122", "Erro na Operação de Atualização da Lista do Discovery"},
            {"123", "Erro ao gravar no arquivo discover.lst"},
            {"124", "Não foi possível executar emctl ao registrar agente central"},
            {"125", "Falha de Ping"},
    };
    
    /**
     * Returns an array of the contents of this {@code ListResourceBundle}.
     *
     * @return  the contents, an array of name-value pairs. Each name-value
     *          pair is itself an array of two elements. The type of the first
     *          element is {@code String} and is the key. The type
     *          of the second element is {@code Object} and is the value
     *          corresponding to the key.
     * @see ListResourceBundle#ListResourceBundle()
     */
    public Object[][] getContents()
    {
        // Returns the static table directly rather than a copy. ListResourceBundle reads these
        // pairs when it first needs to answer a lookup, so every instance draws on this one shared
        // array.
        return contents;
    }
}
