/*
 * Label picker screen. It fills a flexbox with one selectable text view per fixed label and marks
 * the one equal to the label passed in, keeping the current choice in selectLabel. The companion's
 * static accessors expose the text views, selection and presenter to code outside the class. When
 * hideLoading is called, the chosen label returns to the caller as the LABEL extra with result
 * code 61442, and the screen closes after its transition.
 */
package com.tortenia.sytg.view.config.userinfo.label

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import com.google.android.flexbox.FlexboxLayout
import com.tortenia.sytg.R
import com.tortenia.sytg.text.toast
import com.tortenia.sytg.view.base.BaseTitleBarActivity
import kotterknife.bindView
import kotlin.jvm.internal.Ref

class ConfigLabelActivity: BaseTitleBarActivity(), LabelView {

    companion object {
        @JvmStatic fun getTextViewList(activity: ConfigLabelActivity) = activity.textViewList
        @JvmStatic fun getSelectedLabel(activity: ConfigLabelActivity) = activity.selectLabel
        @JvmStatic fun setSelectedLabel(activity: ConfigLabelActivity, label: String) { activity.selectLabel = label }
        @JvmStatic fun getPresenter(activity: ConfigLabelActivity) = activity.presenter

        fun start(activity: Activity, label: String, requestCode: Int) {
            val intent = Intent(activity, ConfigLabelActivity::class.java)
            intent.putExtra("LABEL", label)
            activity.startActivityForResult(intent, requestCode, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
        }
    }

    override fun getLayoutResId(): Int = R.layout.config_userinfo_label_activity
    override fun isStatusBarLightMode(): Boolean = true
    private val fl: FlexboxLayout by bindView(R.id.config_userinfo_label_fl)
    /**
     * LabelExtraProvider reads this lazily. initViews copies it into selectLabel, so a label that
     * is not in labelList leaves no view selected.
     */
    private val label: String by lazy(LabelExtraProvider(this))
    private val labelList = arrayListOf("我是牛人", "新手求带", "满仓踏空", "重仓被套", "求高手搭救", "资深韭菜", "小白")
    val textViewList = ArrayList<TextView>()
    var selectLabel = ""
    val presenter = LabelPresenter(this, this)

    override fun initViews(savedInstanceState: Bundle?) {
        setToolbarTitle(R.string.config_userinfo_label_title)
        selectLabel = label
        setToolbarRightTitle(R.string.submit, LabelSubmitAction(this) as () -> Unit)
        labelList.forEach {
            val textView = layoutInflater.inflate(R.layout.config_userinfo_label_textview, fl, false) as TextView
            textView.text = it
            fl.addView(textView)
            textViewList.add(textView)
            if (label == it) {
                textView.isSelected = true
            }
            // Each listener gets its own Ref that holds this item's text view.
            textView.setOnClickListener(LabelItemClickListener(this, Ref.ObjectRef<TextView>().apply { element = textView }))
        }
    }

    override fun showError() {
        toast(R.string.config_userinfo_modifyLabel_failed)
    }

    override fun onStop() {
        super.onStop()
        // Presenter callbacks are released on every stop, not only when the activity is destroyed.
        presenter.releaseCallbacks()
    }

    override fun hideLoading() {
        // This reuses the launching intent, so any other extras it carried go back along with the
        // updated LABEL.
        intent.putExtra("LABEL", selectLabel)
        setResult(61442, intent)
        ActivityCompat.finishAfterTransition(this)
    }
}
