/*
 * Drives ConfigUserInfoActivity and the name and label screens it starts, all against the test
 * backend, and reads the server's copy of the profile after each edit. Screens started for a
 * result are built by hand from the recorded intent, and their result is handed back to the
 * profile with receiveResult. takeAvatar feeds either a camera bitmap or a gallery PNG into the
 * avatar flow. One test expects the upload to succeed; the other stores a wrong token so that the
 * server refuses it.
 */
package com.tortenia.sytg.view.config;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.R;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.net.models.RespUserInfo;
import com.tortenia.sytg.view.config.userinfo.ConfigUserInfoActivity;
import com.tortenia.sytg.view.config.userinfo.label.ConfigLabelActivity;
import com.tortenia.sytg.view.config.userinfo.name.ConfigNameActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The profile screen: user info, gender popup, nickname and label screens, avatar pick and upload. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Set by each test through Screens.login before the profile is opened; serverInfo relies on
     * it.
     */
    private RespLogin account;

    private ConfigUserInfoActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigUserInfoActivity.Companion.start(host, null, null);
        return Screens.next(host, ConfigUserInfoActivity.class);
    }

    private RespUserInfo serverInfo() {
        // Asks for the account's own profile with its own token and blocks for the first reply.
        return ApiRepository.INSTANCE.userInfo(account.getUserId(), account.getToken(), account.getUserId()).blockingFirst();
    }

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void editsGenderNicknameAndLabel() throws Exception {
        account = Screens.login();
        ConfigUserInfoActivity profile = open();
        TextView name = text(profile, R.id.config_userinfo_tvName);
        TextView gender = text(profile, R.id.config_userinfo_tvGender);
        String registeredName = serverInfo().getNickName();
        // The profile loads from the server after the screen opens, so the test waits until the
        // registered nickname appears.
        waitFor(() -> registeredName.equals(name.getText().toString()));
        assertEquals("未设置", gender.getText().toString());

        gender.getRootView().findViewById(R.id.config_userinfo_vGender).performClick();
        // Reaches the screen's gender popup so that the option can be clicked inside its content
        // view.
        View popup = ConfigUserInfoActivity.access$getGenderPopup$p(profile).getContentView();
        popup.findViewById(R.id.gender_popup_vBGWoman).performClick();
        waitFor(() -> "女".equals(gender.getText().toString()));
        // The choice shown as "女" is stored on the server as gender 2.
        assertEquals(2, serverInfo().getGender());

        // nickname: empty is refused by the screen, a name is saved and comes back to the profile
        profile.findViewById(R.id.config_userinfo_vName).performClick();
        ShadowActivity.IntentForResult nameRequest = shadowOf(profile).getNextStartedActivityForResult();
        // The name screen is built from the same intent the profile asked for, so it opens with
        // the current nickname filled in.
        ConfigNameActivity nameScreen = Robolectric.buildActivity(ConfigNameActivity.class, nameRequest.intent).setup().get();
        EditText etName = nameScreen.findViewById(R.id.config_userinfo_name_etName);
        assertEquals(registeredName, etName.getText().toString());
        // A whitespace-only name is refused with a toast and the screen stays open.
        etName.setText("  ");
        nameScreen.findViewById(R.id.com_tvRight).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        etName.setText("股神小王");
        nameScreen.findViewById(R.id.com_tvRight).performClick();
        waitFor(nameScreen::isFinishing);
        assertEquals("股神小王", serverInfo().getNickName());
        // Robolectric does not route results between activities, so the name screen's code and
        // data are passed back by hand; the profile then shows the new name.
        shadowOf(profile).receiveResult(nameRequest.intent, shadowOf(nameScreen).getResultCode(), shadowOf(nameScreen).getResultIntent());
        assertEquals("股神小王", name.getText().toString());

        // label: pick one of the chips and submit
        profile.findViewById(R.id.config_userinfo_vLabel).performClick();
        ShadowActivity.IntentForResult labelRequest = shadowOf(profile).getNextStartedActivityForResult();
        ConfigLabelActivity labelScreen = Robolectric.buildActivity(ConfigLabelActivity.class, labelRequest.intent).setup().get();
        FlexboxLayout chips = labelScreen.findViewById(R.id.config_userinfo_label_fl);
        // The second chip is selected, and its label is what the server stores after submit.
        chips.getChildAt(1).performClick();
        assertTrue(chips.getChildAt(1).isSelected());
        labelScreen.findViewById(R.id.com_tvRight).performClick();
        waitFor(labelScreen::isFinishing);
        assertEquals("新手求带", serverInfo().getUserLabel());
        shadowOf(profile).receiveResult(labelRequest.intent, shadowOf(labelScreen).getResultCode(), shadowOf(labelScreen).getResultIntent());
        assertEquals("新手求带", text(profile, R.id.config_userinfo_tvLabel).getText().toString());
    }

    /** Takes the avatar through the popup, from the gallery or the camera; returns the profile screen. */
    private ConfigUserInfoActivity takeAvatar(boolean camera) throws Exception {
        // Granted in advance so that both pickers open without a permission prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ConfigUserInfoActivity profile = open();
        // Waits for the profile to load before the avatar is tapped.
        waitFor(() -> text(profile, R.id.config_userinfo_tvName).length() > 0);
        profile.findViewById(R.id.config_userinfo_civAvatar).performClick();
        assertTrue(ConfigUserInfoActivity.access$getAvatarPopup$p(profile).isShowing());
        ConfigUserInfoActivity.access$getAvatarPopup$p(profile).getContentView()
                .findViewById(camera ? R.id.config_userinfo_avatar_btnCapture : R.id.config_userinfo_avatar_btnGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        Intent result;
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick.intent.getAction());
            // A camera reply carries an 80x60 bitmap in the "data" extra.
            result = new Intent().putExtra("data", Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888));
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            // A gallery reply carries only a content URI, so a real 80x60 PNG is encoded and
            // served for that URI through the shadow content resolver.
            BufferedImage image = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            Uri picture = Uri.parse("content://media/external/images/media/7");
            shadowOf(profile.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
            result = new Intent().setData(picture);
        }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, result);
        // The progress bar is visible while the upload is in flight.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.config_userinfo_cpb).getVisibility());
        return profile;
    }

    @Test
    public void uploadsPickedAvatar() throws Exception {
        account = Screens.login();
        ConfigUserInfoActivity profile = takeAvatar(false);
        waitFor(() -> "头像已更新".equals(ShadowToast.getTextOfLatestToast()));
        // The progress bar hides again once the upload is done.
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.config_userinfo_cpb).getVisibility());
        // A stored avatar is served from a path under /upload/.
        assertTrue(serverInfo().getIconSmallUrl().startsWith("/upload/"));
    }

    @Test
    public void refusedUploadOfPhotoIsReported() throws Exception {
        account = Screens.login();
        // the server refuses the upload: the stored token is not the account's
        AccountStore.INSTANCE.saveUserInfo(Screens.context(), account.getUserId(), "expired");
        ConfigUserInfoActivity profile = takeAvatar(true);
        waitFor(() -> "头像上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.config_userinfo_cpb).getVisibility());
        // After the refused upload, the server still has no avatar path.
        assertEquals("", serverInfo().getIconSmallUrl());
    }
}
