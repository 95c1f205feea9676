/*
 * Password-change screen. Tapping submit compares the trimmed new password with its trimmed
 * confirmation, and only when they match does it ask the presenter to submit. getOldPwd and
 * getNewPwd expose the trimmed field texts through ModifyPwdView. The view callbacks report the
 * outcome: showError toasts a failure and hideLoading toasts success.
 */
package com.tortenia.sytg.view.config.modifypwd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.core.app.ActivityOptionsCompat
import com.tortenia.sytg.R
import com.tortenia.sytg.text.toast
import com.tortenia.sytg.view.base.BaseTitleBarActivity
import kotterknife.bindView

class ModifyPWDActivity : BaseTitleBarActivity(), ModifyPwdView {

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, ModifyPWDActivity::class.java)
            // The launch carries a scene-transition animation bundle built from the calling
            // activity.
            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
        }
    }

    override fun getLayoutResId(): Int = R.layout.config_modifypwd_activity
    override fun isStatusBarLightMode(): Boolean = true

    private val etOldPWD: EditText by bindView(R.id.config_modifypwd_etOldPWD)
    private val etNewPWD: EditText by bindView(R.id.config_modifypwd_etNewPWD)
    private val etNewPWDConfirm: EditText by bindView(R.id.config_modifypwd_etNewPWDConfirm)
    private val btnSubmit: Button by bindView(R.id.config_modifypwd_btnSubmit)

    private val presenter = ModifyPwdPresenter(this, this)

    override fun initViews(savedInstanceState: Bundle?) {
        setToolbarTitle(R.string.config_modifypwd_title)

        btnSubmit.setOnClickListener {
            val newPwd = newPWD
            val newPwd2 = etNewPWDConfirm.text.toString().trim()
            // For example, "abc " and "abc" match after trimming, so submission goes ahead. Two
            // empty fields also match each other and pass this check.
            if (newPwd != newPwd2) {
                toast(R.string.hint_pwd_not_same)
                return@setOnClickListener
            }
            presenter.submitModify()
        }
    }

    override fun showError() {
        toast(R.string.config_modifypwd_msg_failed)
    }

    /**
     * Here hideLoading serves as the success signal and only shows the success toast.
     */
    override fun hideLoading() {
        toast(R.string.config_modifypwd_msg_success)
    }

    val oldPWd: String
        get() = etOldPWD.text.toString().trim()

    override fun getOldPwd() = oldPWd

    val newPWD: String
        get() = etNewPWD.text.toString().trim()

    override fun getNewPwd() = newPWD
}
