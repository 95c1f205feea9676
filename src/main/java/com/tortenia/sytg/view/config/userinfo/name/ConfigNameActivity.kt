/*
 * Lets the user edit a display name and hands the saved value back to the screen that opened it.
 * The edit field is filled once from a lazily computed initial value, and the toolbar's save title
 * runs NameSubmitAction. The presenter reports back through NameView: showError shows a failure
 * toast and leaves the screen open, while hideLoading returns the trimmed name and closes the
 * screen. Presenter callbacks are released every time the activity stops.
 */
package com.tortenia.sytg.view.config.userinfo.name

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import com.tortenia.sytg.R
import com.tortenia.sytg.text.toast
import com.tortenia.sytg.view.base.BaseTitleBarActivity
import kotterknife.bindView

class ConfigNameActivity : BaseTitleBarActivity(), NameView {

    override fun getLayoutResId(): Int = R.layout.config_userinfo_name_activity

    /**
     * The lazy provider is evaluated on the first read of value, which is in initViews.
     */
    private val nameLazy = lazy(InitialNameProvider(this))

    override fun isStatusBarLightMode(): Boolean = true

    private val etName: EditText by bindView(R.id.config_userinfo_name_etName)

    private val presenter = NamePresenter(this, this)

    companion object {
        // @JvmStatic makes this a static method for Java callers, giving them the private
        // presenter of a given activity.
        @JvmStatic fun getPresenter(activity: ConfigNameActivity) = activity.presenter


        // Launches for a result with a scene transition; hideLoading answers with result code
        // 61441 and the edited name under the same "NAME" key.
        fun start(activity: Activity, name: String, requestCode: Int) {
            val intent = Intent(activity, ConfigNameActivity::class.java)
            intent.putExtra("NAME", name)
            activity.startActivityForResult(
                intent,
                requestCode,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
            )
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        setToolbarTitle(R.string.config_userinfo_name_title)

        setToolbarRightTitle(R.string.save, NameSubmitAction(this) as () -> Unit)

        etName.setText(nameLazy.value)
    }

    override fun showError() {
        toast(R.string.config_userinfo_modifyName_failed)
    }

    override fun onStop() {
        super.onStop()
        presenter.releaseCallbacks()
    }

    /**
     * Trimmed on each read, so "  Ann " gives "Ann"; a blank field gives an empty string.
     */
    val nickName: String
        get() = etName.text.toString().trim()

    override fun getName2() = nickName

    override fun hideLoading() {

        // The launching intent is reused as the result data, so its "NAME" extra is overwritten
        // with the edited value.
        intent.putExtra("NAME", nickName)

        // result code expected by the activity that called start()
        setResult(61441, intent)

        ActivityCompat.finishAfterTransition(this)
    }

}
