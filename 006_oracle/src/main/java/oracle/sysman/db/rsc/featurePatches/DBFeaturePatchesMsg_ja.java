/*
 * Japanese texts for the patch advisor pages, returned by ResourceBundle.getBundle for a Japanese
 * locale under the DBFeaturePatchesMsg base name. Keys it lacks fall back to the base bundle.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

public class DBFeaturePatchesMsg_ja extends ListResourceBundle {
	/**
	 * The values are non-ASCII literals, so the source must be compiled with the encoding it is
	 * saved in, for example javac -encoding UTF-8, or the texts will be garbled. The
	 * ALL_POLICY_VIOLATIONS value includes a trailing space, which getString returns as is.
	 */
	static final Object[][] contents = { { "DB_FEATURE_PATCHES_HEAD", "影響を与える機能に基づく推奨パッチ" }, 
			{"DB_FEATURE_PATCHES", "機能パッチの推奨"},
			{"FEATURE_PATCHES_DESC", "機能ベースのパッチ推奨が見つかりませんでした。Oracle Metalinkから最新のパッチ推奨を取得するには、Metalink資格証明を設定してRefreshFromMetalinkジョブを実行してください。"},
			{"PATCH_ID", "パッチID"},
			{"CREATED_ON", "作成日"},
			{"PATCH_DESC", "説明"},
			{"PATCH_TYPE", "タイプ"},
			{"FEATURE_NAME", "影響を与える機能(検出された使用状況)"},
			{"FEATURE_NAME_WO_USAGE", "影響を与える機能"},
			{"INSTANCE_NAME", "インスタンス名"},
			{"INSTANCE_VERSION", "データベース・バージョン"},
			{"INSTANCE_PLATFORM", "データベース・プラットフォーム"},
			{"INSTANCE_FEATURES", "データベース機能(検出された使用状況)"},
			{"RELATED_LINKS", "関連リンク"},
			{"PATCH", "パッチ"},
			{"FEATURE_USAGE", "データベース機能の使用"},
			{"INTERIM_PATCHES", "個別パッチ適用"},
			{"FEATURE_PATCHES_DESC", "次のパッチをお薦めします。"},
			{"SHOW_ALL_BUTTON", "すべて表示"},
			{"FP_VIEW", "表示"},
			{"FP_GO", "実行"},
			{"FP_VIEW_ALL", "すべて"},
			{"FP_VIEW_USAGE_BASED", "使用状況に基づく"},
			{"FP_PREREQ_TIP", "パッチの適用前にパッチの前提条件をチェックすることをお薦めします。"},
			{"FEATURE_JOB_TYPE_DISPLAY", "推奨されている機能更新のダウンロード"},
			{"DOWNLOAD_FEATURE_UPDATES", "Metalinkからの更新のダウンロード"},
			{"ALL_POLICY_VIOLATIONS", "すべて "},
			{"ALL_POLICY_PATCHES", "パッチ"},
			{"FBP_PAGE_HEADER", "パッチ・アドバイザ"},
			{"CPF_PATCHES", "クリティカル・セキュリティ・パッチ"},
			{"FBP_PATCHES", "機能ごとのパッチの推奨"},
			{"SCHED_APPLY", "パッチのスケジュール"}};
	
    /**
     * Returns the static table unchanged. It is read once, when the bundle first builds its lookup
     * map.
     */
    public Object[][] getContents() {
    	return contents;
   }
    
}
