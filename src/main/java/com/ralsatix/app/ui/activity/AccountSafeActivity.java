/*
 * Shows the account screen for the logged-in user and turns row taps into navigation or presenter
 * calls. initData2 builds the presenter, then fills the nickname, round avatar, gender radios and
 * email/phone bind state from LoginManager. onResume re-reads the user and refreshes only the
 * nickname and the bind state. The gender field holds the last known gender code and is updated
 * when showError is called. Choosing or shooting an avatar uses request code 188. onActivityResult
 * shows the chosen file and passes its path to the presenter for upload.
 */
package com.ralsatix.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.bean.UserInfo;
import com.ralsatix.app.mvp.present.AccountSafePresent;
import com.ralsatix.app.mvp.view.AccountSafeView;
import com.ralsatix.app.ui.dialog.MenuDialog;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

public class AccountSafeActivity extends UIActivity implements AccountSafeView {
    /**
     * This is the snapshot taken in initData2. It is null when no user is logged in, and
     * onViewClicked checks for that before using it on the phone row.
     */
    public UserInfo userInfo;

    public TitleBar titleBar;

    public CircleImageView mHeadImage;

    public ImageView femaleImage;

    public ImageView maleImage;

    public TextView tvNickname;

    public TextView tvEmailState;

    public TextView tvPhoneState;

    public RelativeLayout bindMailRly;

    public RelativeLayout bindPhoneRly;

    public MenuDialog<String> menuDialog;

    /**
     * The list is reused every time the menu opens. showAvatarMenu clears it first, so entries are
     * not added twice.
     */
    public ArrayList<String> menuItems = new ArrayList<>();

    /**
     * The code treats "0" and "1" as male and "2" as female. The field stays "0" until the user's
     * value is read.
     */
    public String gender = "0";//用户性别

    /**
     * Passed to the presenter along with every gender change.
     */
    public String nickname = "";

    public AccountSafePresent presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData2() {
        // The presenter is created before the null-user return, so click handlers that call it
        // still have a presenter when no user is logged in.
        presenter = new AccountSafePresent(AccountSafeActivity.this, this);
        userInfo = LoginManager.getInstance().getUser();
        if (userInfo == null) {
            return;
        }
        nickname = userInfo.getNickname();
        tvNickname.setText(userInfo.getNickname());

        Glide.with(this).load(userInfo.getAvatar_url()).apply(RequestOptions
                .bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.tx))
                .into(mHeadImage);

        gender = userInfo.getGender();
        // "0" and "1" both select the male radio. Any value other than 0, 1 or 2 leaves both
        // images as the layout set them.
        if (userInfo.getGender().equals("0") || userInfo.getGender().equals("1")) {
            // 男
            maleImage.setImageResource(R.mipmap.radio_sel);
            femaleImage.setImageResource(R.mipmap.radio_unsel);
        } else if (userInfo.getGender().equals("2")) {
            // 女
            maleImage.setImageResource(R.mipmap.radio_unsel);
            femaleImage.setImageResource(R.mipmap.radio_sel);
        }

        // An address starting with ~ counts as not bound: the row shows 未绑定 in the darker color
        // and stays clickable. A bound address shows 已绑定, greyed out, and the row is made
        // unclickable.
        if (userInfo.getEmail().startsWith("~")) {
            tvEmailState.setText("未绑定");
            tvEmailState.setTextColor(getResources().getColor(R.color.FF333333));
            bindMailRly.setClickable(true);
        } else {
            tvEmailState.setText("已绑定");
            tvEmailState.setTextColor(getResources().getColor(R.color.FF999999));
            bindMailRly.setClickable(false);
        }

        if (userInfo.getMobi().startsWith("~")) {
            tvPhoneState.setText("未绑定");
            tvPhoneState.setTextColor(getResources().getColor(R.color.FF333333));
            bindPhoneRly.setClickable(true);
        } else {
            tvPhoneState.setText("已绑定");
            tvPhoneState.setTextColor(getResources().getColor(R.color.FF999999));
            bindPhoneRly.setClickable(false);
        }


    }

    /**
     * This is the click handler the view binding names for each row. It dispatches on the id of
     * the clicked view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bindMailRly:
                ARouter.getInstance().build("/activity/bindEmail").navigation();
                break;
            case R.id.bindPhoneRly:
                // Unlike the mail row, the phone row re-checks the bind state here, so it opens
                // the bind screen only while the number still starts with ~.
                if (userInfo != null && userInfo.getMobi().startsWith("~")) {
                    ARouter.getInstance().build("/activity/bindPhone").navigation();
                }
                break;
            case R.id.headRly:
                showAvatarMenu();
                break;
            case R.id.nicknameRly:
                ARouter.getInstance().build("/activity/modifyName").navigation();
                break;
            case R.id.maleLly:
                // Only an exact "1" skips the request. With the default "0", tapping male still
                // sends "1", even though the male radio already shows as selected.
                if ("1".equals(gender)) {
                    return;
                }
                // The local gender field is not changed here. It is updated when showError is
                // called with the new code.
                presenter.changePassword("1", nickname);
                break;
            case R.id.femaleLly:
                if ("2".equals(gender)) {
                    return;
                }
                presenter.changePassword("2", nickname);
                break;
            case R.id.changePwdRly:
                ARouter.getInstance().build("/activity/ModifyPwd").navigation();
                break;
            case R.id.exitLoginRly:
                presenter.logout();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Shows the 上传成功 toast; showLoading does nothing.
        ToastUtils.showLong("上传成功");
    }

    @Override
    public void showError(String sex) {
        // Stores the reported code as the current gender first, so onViewClicked skips later taps
        // on the same option. It then redraws the radios with the same mapping as initData2.
        gender = sex;
        if (sex.equals("0") || sex.equals("1")) {
            // 男
            maleImage.setImageResource(R.mipmap.radio_sel);
            femaleImage.setImageResource(R.mipmap.radio_unsel);
        } else if (sex.equals("2")) {
            // 女
            maleImage.setImageResource(R.mipmap.radio_unsel);
            femaleImage.setImageResource(R.mipmap.radio_sel);
        }
    }

    public final void showAvatarMenu() {
        // Drops the reference to any earlier dialog, then rebuilds the dialog with the same three
        // entries each time.
        if (menuDialog != null) menuDialog = null;
        menuItems.clear();
        menuItems.add("从相册中选择图片");
        menuItems.add("拍照");
        menuItems.add("取消");

        menuDialog = new MenuDialog<>(this, "更换头像", menuItems,
                false, false, (cIndex) -> {
            // cIndex is the position in menuItems: 0 is the album, 1 is the camera and 2 is
            // cancel.
            switch (cIndex) {
                case 0: // 相册
                    PictureSelectionModel pictureSelectionModel = PictureSelector.a(this)
                            .b(PictureMimeType.c());

                    pictureSelectionModel.b(1);
                    pictureSelectionModel.g(false)
                            .c(true)
                            .b(true)
                            .f(false)
                            .d(false)
                            .h(true)
                            .i(true);
                    pictureSelectionModel.j(false)
                            .k(false)
                            .a(true);

                    // 188 is the request code that onActivityResult checks.
                    pictureSelectionModel.a(188);
                    break;
                case 1: // 拍照
                    PictureSelectionModel pictureSelectionModel2 = PictureSelector.a(this)
                            .a(PictureMimeType.c());

                    pictureSelectionModel2
                            .g(false)
                            .c(true)
                            .b(true)
                            .f(false)
                            .a(1, 1)
                            .d(false)
                            .e(false)
                            .h(true)
                            .i(true);
                    pictureSelectionModel2.a(true)
                            .j(false)
                            .k(false);

                    // This branch uses the same 188 as the album branch, so both image sources are
                    // handled by the same block in onActivityResult.
                    pictureSelectionModel2.a(188);
                    break;
                case 2: // 取消
                    dismissMenuDialog();
                    break;
            }
        });
        menuDialog.show();
    }

    public final void dismissMenuDialog() {
        // Dismisses the dialog only if it is showing, then clears the field. A dialog that is not
        // showing keeps its reference.
        if (menuDialog != null && menuDialog.isShowing()) {
            menuDialog.dismiss();
            menuDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens unless the result is OK and the code is 188, so cancelled picks and
        // other requests change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                // Only the first entry of the returned list is used. The string taken from it is
                // treated below as a local file path.
                LocalMedia localMedia = PictureSelector.a(data).get(0);
                String realPathFromUri = localMedia.a();

                // The circular preview is set right away, before the upload result is known.
                Glide.with(this).load(new File(realPathFromUri)).apply(RequestOptions
                        .bitmapTransform(new CircleCrop()))
                        .into(mHeadImage);
                presenter.uploadFile(realPathFromUri);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is a local variable, not the userInfo field, so the field keeps the snapshot taken
        // in initData2.
        UserInfo userInfo = LoginManager.getInstance().getUser();
        if (userInfo == null) {
            return;
        }
        // Avatar and gender are not re-read here; only the nickname and the two bind rows are
        // refreshed.
        tvNickname.setText(userInfo.getNickname());

        if (userInfo.getEmail().startsWith("~")) {
            tvEmailState.setText("未绑定");
            tvEmailState.setTextColor(getResources().getColor(R.color.FF333333));
            bindMailRly.setClickable(true);
        } else {
            tvEmailState.setText("已绑定");
            tvEmailState.setTextColor(getResources().getColor(R.color.FF999999));
            bindMailRly.setClickable(false);
        }

        if (userInfo.getMobi().startsWith("~")) {
            tvPhoneState.setText("未绑定");
            tvPhoneState.setTextColor(getResources().getColor(R.color.FF333333));
            bindPhoneRly.setClickable(true);
        } else {
            tvPhoneState.setText("已绑定");
            tvPhoneState.setTextColor(getResources().getColor(R.color.FF999999));
            bindPhoneRly.setClickable(false);
        }
    }

    @Override
    public void finishPage() {
        // Opens the main route; this activity is not finished here.
        ARouter.getInstance().build("/activity/main").navigation();
    }
}
