/*
 * Supplies Japanese-language texts for disk group, template, ACFS database home and compatibility
 * messages, each keyed by a constant string name. The standard ResourceBundle lookup reads the
 * key/value pairs through getContents and serves them by key when a Japanese locale is requested.
 * Many values carry {0} or {1} placeholders that callers fill with names such as a disk group or
 * template; the bundle itself returns the text unformatted. The shared static table is the class's
 * only state.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means key lookup, getKeys and parent-bundle fallback all come from
 * the superclass, so this class only has to hand over the table.
 */
public class UsmcaDiskGroupMessageBundle_ja extends ListResourceBundle
{
    /**
     * Each row is a two-element pair, key first and value second; ListResourceBundle throws a
     * NullPointerException for a null key or value when it builds its lookup map, and if a key
     * appeared twice the later row would win. A key missing here makes getString throw
     * MissingResourceException unless a parent bundle has it. Placeholder indices follow the
     * argument order callers supply, for example ADD_TEMPLATE_FAILURE expects the template name as
     * {0} and the disk group as {1}.
     */
    static final Object[][] contents = {
        { "DISKGROUP_MANDATORY_FOR_CONFIGURE", "ASMを構成するには、ディスク・グループを指定する必要があります。" },
        { "DISK_STRING_MANDATORY", "ディスク文字列を指定する必要があります" },
        { "DISKGROUP_NAME_MANDATORY", "ディスク・グループ名を指定する必要があります" },
        { "DISK_LIST_MANDATORY", "ディスク・リストを指定する必要があります" },
        { "DISKGROUP_MANDATORY", "ディスク・グループを指定する必要があります" }, 
        { "DISKGROUP_ALREADY_EXISTS", "ディスク・グループ{0}はすでに存在しています。再度作成できません" }, 
        { "DISKGROUP_DOESNOT_EXIST", "ディスク・グループ{0}は存在しません。操作は実行できません" }, 
        { "CREATE_DISKGROUPS_SUCCESS", "ディスク・グループは正常に作成されました。詳細は、{0}を参照してください。" }, 
        { "CREATE_DISKGROUP_SUCCESS", "ディスク・グループ{0}は正常に作成されました。" }, 
        { "CREATE_DISKGROUP_FAILURE", "ディスク・グループ{0}の作成に失敗し、次のメッセージが返されました:" }, 
        { "FETCH_DISKGROUPS_SUCCESS", "ディスク・グループは正常にフェッチされました。詳細は、{0}を参照してください。" },
        { "FETCH_ALL_DISKS_SUCCESS", "インスタンス内のすべてのディスクは正常にフェッチされました。詳細は、{0}を参照してください。" },
        { "ADD_DISKS_SUCCESS", "ディスクはディスク・グループ{0}に正常に追加されました" }, 
        { "ADD_DISKS_FAILURE", "ディスクのディスク・グループ{0}への追加が失敗し、次のメッセージが返されました:" }, 
		{ "MOUNT_DISKGROUP_SUCCESS", "ディスク・グループ{0}は正常にマウントされました。" }, 
        { "MOUNT_DISKGROUP_FAILURE", "ディスク・グループ{0}のマウントが失敗し、次のメッセージが返されました:" }, 
        { "DISMOUNT_DISKGROUP_SUCCESS", "ディスク・グループ{0}は正常にディスマウントされました。" }, 
        { "DISMOUNT_DISKGROUP_FAILURE", "ディスク・グループ{0}のディスマウントに失敗し、次のメッセージが返されました:" }, 		
        { "DROP_DISKGROUP_SUCCESS", "ディスク・グループ{0}は正常に削除されました。" }, 
        { "DROP_DISKGROUP_FAILURE", "ディスク・グループ{0}の削除に失敗し、次のメッセージが返されました:" },
		{ "UPDATE_DG_ATTRIBUTES_SUCCESS", "ディスク・グループ{0}の属性は正常に更新されました。" }, 
        { "UPDATE_DG_ATTRIBUTES_FAILURE", "ディスク・グループ{0}の属性の更新に失敗し、次のメッセージが返されました:" },
        { "ADD_TEMPLATE_SUCCESS", "テンプレート{0}はディスク・グループ{1}に正常に追加されました" }, 
        { "ADD_TEMPLATE_FAILURE", "テンプレート{0}のディスク・グループ{1}への追加に失敗し、次のメッセージが返されました:" }, 
        { "DROP_TEMPLATE_SUCCESS", "テンプレート{0}はディスク・グループ{1}から正常に削除されました" }, 
        { "DROP_TEMPLATE_FAILURE", "テンプレート{0}のディスク・グループ{1}からの削除に失敗し、次のメッセージが返されました:" },       
		{ "DBHOME_CREATION_SUCCESS", "データベース・ホーム{0}のACFSはディスク・グループ{1}で正常に作成されました。" }, 
        { "DBHOME_CREATION_FAILURE", "ディスク・グループ{1}のデータベース・ホーム{0}のACFSの作成に失敗し、次のメッセージが返されました:" },
        { "DBHOME_SCRIPT_CREATION_SUCCESS_SI", "データベース・ホームのACFSをマウントするには、前述のスクリプトを特権/ルート・ユーザーとしてホスト・コマンド・プロンプトで直接実行します。" }, 
        { "DBHOME_SCRIPT_CREATION_FAILURE_SI", "ACFSデータベース・ホームのマウント・スクリプトを作成できません。データベースOracleホームのファイルシステムをマウントするには、前述のコマンドを特権/ルート・ユーザーとしてホスト・コマンド・プロンプトで直接実行します。" },
        { "DBHOME_SCRIPT_CREATION_SUCCESS_RAC", "特権ユーザーとして生成されたACFS登録スクリプト{0}を実行し、ACFSをグリッド・インフラストラクチャに登録し、ACFSをマウントしてください。ACFS登録スクリプトはこのノード上でのみ実行する必要があります: {1}。" }, 
        { "DBHOME_SCRIPT_CREATION_FAILURE_RAC", "ACFSデータベース・ホームの登録スクリプトを作成できません。グリッド・インフラストラクチャに登録し、データベースOracleホームのACFSをマウントするには、前述のコマンドを特権/ルート・ユーザーとしてこのノードで実行します: {0}" },
        { "ASM_COMPATIBILITY_FOR_EXADATA", "Exadataディスクを使用するには、ASMの互換性が少なくとも11.1.0.7である必要があります" },
        { "DB_COMPATIBILITY_FOR_EXADATA", "Exadataディスクを使用するには、データベースの互換性が少なくとも11.1.0.7である必要があります" },
        { "ASM_COMPATIBILITY_FOR_DB_COMPATIBILITY", "データベースの互換性を設定するには、ASMの互換性が少なくとも11.1である必要があります" },
        { "ASM_COMPATIBILITY_FOR_ADVM_COMPATIBILITY", "ADVMの互換性を設定するには、ASMの互換性が少なくとも11.2である必要があります" },
        { "ASM_COMPATIBILITY_LESS_THAN_DB_COMPATIBILITY", "データベースの互換性はASMの互換性以上にすることはできません" },
        { "MINIMUM_ADVM_COMPATIBILITY", "ADVMの互換性は少なくとも11.2である必要があります" },
        { "ASM_COMPATIBILITY_LOWER_ERROR", "ASMの互換性は低くできません" },
        { "DB_COMPATIBILITY_LOWER_ERROR", "データベースの互換性は低くできません" },
        { "ADVM_COMPATIBILITY_LOWER_ERROR", "ADVMの互換性は低くできません" },
        { "DB_COMPATIBILITY_FOR_REPAIR_TIME", "ディスク修復時間を設定するには、データベースの互換性が少なくとも11.1である必要があります" },
        { "ASM_COMPATIBILITY_FOR_DBHOME", "ACFSデータベース・ホームを作成するには、ASMの互換性が少なくとも11.2である必要があります" },
        { "DB_COMPATIBILITY_ADVANCE_WARNING", "データベースの互換性の拡張は、元に戻せないステップです。データベースの互換性を拡張すると、現在このディスク・グループを使用しているデータベースのバージョンより前のものは、データにアクセスできなくなります。また、このディスク・グループを使用して、前のバージョンのデータベースを作成することもできなくなります。続行しますか。" },
		{ "ONE_OR_MORE_DG_CREATION_FAILED", "次のように1つ以上のディスク・グループの作成に失敗しました:\n{0}" },
        { "INVALID_DG_NAME", "ディスク・グループ名が無効です。ディスク・グループ名は、1文字から30文字の間の長さにする必要があります。必ずアルファベットで始めます。使用できる文字は、アルファベット、数字、アンダースコア(_)、番号記号(#)またはドル記号($)のみです.." },
        { "DBHOME_CREATION_SUCCESS_RAC", "特権ユーザーとしてACFS登録スクリプト{0}を実行し、ACFSをグリッド・インフラストラクチャに登録し、ACFSをマウントしてください。ACFS登録スクリプトはこのノード上でのみ実行する必要があります: {1}。" },		
        { "DBHOME_CREATION_FAILURE_RAC", "ASMクラスタ・ファイルシステムの作成に失敗し、次のメッセージが返されました: {1}。" },
        { "DBHOME_CREATION_FAILURE_SCRIPT_RAC", "ACFSデータベース・ホームの登録スクリプトを作成できません。前述のコマンドを特権/ルート・ユーザーとしてこのノードで実行してください: {0}" },		
        { "NO_FAILGROUP_EXTERNAL", "障害グループは、外部冗長性のあるディスク・グループには指定できません" },
        { "ASM_COMPATIBILITY_QUORUM", "定数ディスクおよび定数障害グループを指定するには、ASMの互換性が少なくとも11.2である必要があります" },
        { "QUORUM_DISKS_REGULAR_FAILGROUP", "定数ディスクは正規障害グループに追加できません" },
        { "QUORUM_TRUE_QUORUM_FAILGROUP", "ディスクを定数障害グループに追加するには、定数をtrueに設定する必要があります" },

    };

    /**
     * The superclass calls this when it first needs a value and caches what it reads, so changes
     * to the array after that first lookup are not seen through the bundle.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // class exposes the same table.
        return contents;
    }
}
