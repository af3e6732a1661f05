/*
 * Collects a recharge problem report. An OrderBean arriving over EventBus fills the order rows,
 * and one of three AmountStatus buttons marks how the amount arrived. The user fills in payer
 * name, account and description, and may attach a gallery image. initData3 fixes the cache file
 * the image is saved to and applies the default status, initViews registers on EventBus, and
 * onDestroy unregisters. On submit the form is validated into a parameter map, which goes to the
 * presenter with the image path and a flag saying whether an image was picked.
 */
package com.ralsatix.app.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.module.bean.OrderBean;
import com.ralsatix.app.mvp.present.RechargeFeedbackPresent;
import com.ralsatix.app.utils.ToastUtils;
import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.internal.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeFeedbackFragment extends UILazyFragment {


    public RelativeLayout orderTypeRly;
    public RelativeLayout orderTimeRly;
    public TextView orderIdTv;
    public TextView orderNameTv;
    public TextView orderTimeTv;
    public EditText nameET;
    public EditText accountET;
    public ImageView albumIv;
    public EditText contentEt;
    public ShapeTextView noArriveTv;
    public ShapeTextView lessArriveTv;
    public ShapeTextView moreArriveTv;
    /**
     * Both permissions are requested together under request code 1, but onRequestPermissionsResult
     * checks only the first grant result, the one for READ_EXTERNAL_STORAGE.
     */
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Defaults to NO; initData3 passes it through setArriveType so the NO button starts out
     * selected.
     */
    public AmountStatus arriveType = AmountStatus.NO;

    /**
     * Clears all three buttons and then selects the matching one, so at most one is selected. It
     * also stores the value that getArriveTypeCode later turns into the submitted cid.
     */
    public final void setArriveType(AmountStatus arriveType) {
        noArriveTv.setSelection(false);
        lessArriveTv.setSelection(false);
        moreArriveTv.setSelection(false);

        this.arriveType = arriveType;

        switch (arriveType) {
            case NO:
                noArriveTv.setSelection(true);
                break;
            case LESS:
                lessArriveTv.setSelection(true);
                break;
            case MORE:
                moreArriveTv.setSelection(true);
                break;
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_no_arrive:
                setArriveType(AmountStatus.NO);
                break;
            case R.id.tv_recharge_less:
                setArriveType(AmountStatus.LESS);
                break;
            case R.id.tv_recharge_more:
                setArriveType(AmountStatus.MORE);
                break;
            case R.id.rly_select_order:
                // Nothing comes back here; a chosen order reaches the fragment later through
                // onMainEventBus.
                ARouter.getInstance().build("/activity/order_select").navigation();
                break;
            case R.id.tv_select_phone:
                // The cast requires the host activity to be a UIActivity, otherwise this throws
                // ClassCastException.
                checkStoragePermission((UIActivity) getActivity());
                break;
            case R.id.btn_submit:
                // A null map means a validation toast has already been shown, and nothing is
                // submitted.
                if (buildSubmitParams() != null) {
                    presenter.submitFeedback(buildSubmitParams(), imagePath, hasImage);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Checks the fields in a fixed order: order id, payer name, account, then description. The
     * first empty one shows its toast and returns null. Only emptiness is tested, so text made of
     * spaces passes.
     */
    public final Map<String, String> buildSubmitParams() {
        String orderId = orderIdTv.getText().toString();
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showShort("订单编号不能为空");
            return null;
        }
        String name = nameET.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("付款姓名不能为空");
            return null;
        }
        String account = accountET.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("付款账号不能为空");
            return null;
        }
        String content = contentEt.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("问题描述不能为空");
            return null;
        }

        Map<String, String> map = new HashMap<>();
        // The status is sent as a decimal string, for example LESS gives "6".
        map.put("cid", getArriveTypeCode() + "");
        map.put("content", content);
        map.put("payid", orderId);
        map.put("payname", name);
        map.put("payaccount", account);

        return map;
    }

    /**
     * Maps NO to 5, LESS to 6 and MORE to 7. The trailing return only gives the method a value
     * after the switch, because a null arriveType would throw inside the switch instead.
     */
    public final int getArriveTypeCode() {
        switch (arriveType) {
            case NO:
                return 5;
            case LESS:
                return 6;
            case MORE:
                return 7;
        }
        return 5;
    }

    public RechargeFeedbackPresent presenter;

    public String cacheDir;
    public String fileName;
    public String imagePath;
    /**
     * Set to true once a picked image decodes to a non-null bitmap. It is never reset, so a later
     * pick keeps it true.
     */
    public boolean hasImage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_feedback;
    }

    @Override
    public void initData3() {
        presenter = new RechargeFeedbackPresent(getActivity());
        cacheDir = getActivity().getCacheDir().getAbsolutePath();
        // The timestamped name is chosen once per initData3, so each pick overwrites the same file
        // at imagePath.
        fileName = "feedback_" + System.currentTimeMillis() + ".png";
        imagePath = cacheDir + File.separator + fileName;
        setArriveType(arriveType);
    }

    @Override
    public void initViews() {
        // Paired with the unregister in onDestroy; without it onMainEventBus would never receive
        // an order.
        EventBus.getDefault().register(this);
    }

    public OrderBean order;

    /**
     * Delivered on the main thread because showOrder writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(OrderBean order) {
        this.order = order;
        showOrder(order);
    }

    /**
     * A null order is ignored and leaves the rows as they were. Otherwise the type and time rows
     * are made visible and filled from the order; orderIdTv is the field buildSubmitParams reads
     * as payid.
     */
    public final void showOrder(OrderBean order) {
        if (order == null) {
            return;
        }
        orderTypeRly.setVisibility(View.VISIBLE);
        orderTimeRly.setVisibility(View.VISIBLE);
        orderIdTv.setText(order.getPayid());
        orderNameTv.setText(order.getTitle());
        orderTimeTv.setText(order.getCreatetime());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Matches request code 1 from checkStoragePermission. The picker opens only when the first
        // permission was granted; a denial does nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage();
        }
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*"); // 设置文件类型
        // Request code 2 is the one onActivityResult checks for.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; only a null intent skips handling.
        if (requestCode == 2 && data != null) {
            Uri pictureUri = data.getData();
            String path = getPathFromUri(pictureUri);
            //获取图片bitmap 450 * 800 分辨率
            Bitmap bitmap = decodeSampledBitmap(path, 450, 800);
            // A null bitmap, from an unresolved path or a failed decode, clears the image view but
            // still shows it, and leaves hasImage unchanged.
            albumIv.setImageBitmap(bitmap); // 显示图片
            albumIv.setVisibility(View.VISIBLE);
            if (bitmap != null) {
                saveBitmap(bitmap);
                hasImage = true;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Writes PNG, for which the quality argument has no effect. Any exception is printed and
     * swallowed, and the stream is closed quietly in every case.
     */
    public final void saveBitmap(Bitmap bitmap) {
        FileOutputStream out = null;
        try {
            File f = new File(imagePath);
            out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Util.closeQuietly(out);
        }
    }

    /**
     * Reads the MediaStore DATA column for the picked uri. It returns null when there is no
     * cursor, no such column or no row, and the cursor is closed in each case.
     */
    public final String getPathFromUri(Uri uri) {
        String[] strings = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(uri, strings, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int index = cursor.getColumnIndex(strings[0]);
            if (index < 0 || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(index);
        } finally {
            cursor.close();
        }
    }

    /**
     * First pass reads only the image bounds; the second decodes at a reduced size. Example: a
     * 1000x3000 image against a 450x800 target gives ratios 2 and 3. The smaller ratio, 2, decodes
     * it at 500x1500, which is still at least the target size in both dimensions, and
     * extractThumbnail then trims it to exactly 450x800.
     */
    public final Bitmap decodeSampledBitmap(String imagePath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        options.inJustDecodeBounds = false;
        int heigh = options.outHeight;
        int weight = options.outWidth;
        int widthRatio = weight / width;
        int heightRatio = heigh / height;

        // the smaller of the two ratios is used as sample size
        int inSampleSize = widthRatio < heightRatio ? widthRatio : heightRatio;

        // An image smaller than the target gives a ratio of 0, which is raised to 1 so the image
        // is decoded at full size.
        inSampleSize = inSampleSize > 0 ? inSampleSize : 1;
        options.inSampleSize = inSampleSize;
        Bitmap srcBitmap = BitmapFactory.decodeFile(imagePath, options);

        // OPTIONS_RECYCLE_INPUT recycles srcBitmap after the thumbnail is made; a null source
        // yields null.
        return ThumbnailUtils.extractThumbnail(srcBitmap, width, height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked. If it is missing, both permissions are requested
     * with code 1; otherwise the picker opens at once.
     */
    public void checkStoragePermission(UIActivity context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, storagePermissions, 1);
        } else {
            pickImage();
        }
    }

    /**
     * The declaration order has no effect on what is sent, because getArriveTypeCode maps each
     * value explicitly.
     */
    public enum AmountStatus {
        NO, LESS, MORE
    }
}
