/*
 * Password step of registration or password reset. start passes the flow type, the mobile number,
 * the serial and the SMS code as extras. initViews reads the type and chooses the title and the
 * submit listener for that flow. The presenter reads its inputs back through the RegLoginPwdView
 * getters. After a successful registration or reset it logs in, and a successful login hides the
 * keyboard, notifies MainActivity and closes the activity chain.
 */
package com.tortenia.sytg.view.reglogin.pwd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.app.ActivityOptionsCompat
import com.tortenia.sytg.ActivityChain
import com.tortenia.sytg.R
import com.tortenia.sytg.text.hideSoftKeyboard
import com.tortenia.sytg.text.toast
import com.tortenia.sytg.view.base.BaseTitleBarActivity
import com.tortenia.sytg.view.main.MainActivity
import kotterknife.bindView

class RegLoginPWDActivity : BaseTitleBarActivity(), RegLoginPwdView {

    override fun getLayoutResId(): Int = R.layout.reglogin_pwd_activity

    override fun isStatusBarLightMode() = true

    override fun isInCloseChain(): Boolean = true

    private val typeLazy = lazy(RegLoginTypeProvider(this))

    private val btnSubmit: Button by bindView(R.id.pwd_btnSubmit)

    private val etPwd: EditText by bindView(R.id.pwd_etPWD)

    private val etPwdConfirm: EditText by bindView(R.id.pwd_etPWDConfirm)

    private val presenter = RegLoginPwdPresenter(this, this)

    companion object {
        // Uses startActivity without a request code, so no result comes back. The extra keys must
        // match the ones the getters below read.
        fun start(activity: Activity, type: Int, mobileNo: String, serial: String, smsCode: String) {
            val intent = Intent(activity, RegLoginPWDActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("MOBILE_NO", mobileNo)
            intent.putExtra("SERIAL", serial)
            intent.putExtra("SMS_CODE", smsCode)
            activity.startActivity(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
            )
        }

        // Gives callers outside the class the private check. It shows a toast whenever it returns
        // false.
        @JvmStatic fun isPwdValid(activity: RegLoginPWDActivity) = activity.checkPWD()

        @JvmStatic fun getPresenter(activity: RegLoginPWDActivity) = activity.presenter
    }

    override fun initViews(savedInstanceState: Bundle?) {

        val type = typeLazy.value

        // type 2 sets a new password for a forgotten one, any other type registers
        if (type == 2) {
            setToolbarTitle(R.string.forget_pwTitle)
            btnSubmit.setOnClickListener(PwdResetClickListener(this@RegLoginPWDActivity))
        } else {
            setToolbarTitle(R.string.reg_pwTitle)
            btnSubmit.setOnClickListener(PwdRegisterClickListener(this@RegLoginPWDActivity))
        }
    }

    /**
     * The !! throws if the activity was started without this extra, for example other than through
     * start.
     */
    override fun getMobileNo(): String
        = intent.getStringExtra("MOBILE_NO")!!

    override fun onLoginSuccess() {

        // The array is spread into the vararg so that both password fields are passed.
        hideSoftKeyboard(
            *arrayOf<View>(etPwd, etPwdConfirm)
        )

        MainActivity.notifyLoginSuccess()
        ActivityChain.INSTANCE.closeAll()
    }

    private val pwd: String
        get() = etPwd.text.toString().trim()

    override fun getPassword() = pwd

    private val pwdConfirm: String
        get() = etPwdConfirm.text.toString().trim()

    /**
     * A reset ends the same way as a registration: the presenter logs in with the same number and
     * password.
     */
    override fun onResetSuccess() {
        presenter.login()
    }

    override fun onPause() {
        super.onPause()
        presenter.releaseCallbacks()
    }

    /**
     * Checks run in order and only the first failure is shown. For example, pwd "abc" with an
     * empty confirmation gives hint_confirm_pwd. Both values are trimmed, so " abc" and "abc "
     * count as equal.
     */
    private fun checkPWD(): Boolean {

        val resId: Int

        when {
            pwd.isEmpty() -> resId = R.string.hint_input_pwd
            pwdConfirm.isEmpty() -> resId = R.string.hint_confirm_pwd
            pwd != pwdConfirm -> resId = R.string.hint_pwd_not_same
            else -> return true
        }

        toast(resId)
        return false
    }

    override fun onRegisterSuccess() {
        presenter.login()
    }

    /**
     * The "SERIAL" extra is what getCaptcha hands to the presenter.
     */
    private val serial: String
        get() = intent.getStringExtra("SERIAL")!!

    override fun getCaptcha() = serial

    override fun getSmsCode(): String
        = intent.getStringExtra("SMS_CODE")!!
}
