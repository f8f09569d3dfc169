/*
 * Form for entering a pound record for the transport bill given in the Intent: ticket number,
 * quantity, weighing time and one photo. initViews reads noticeType, transBillNo and a
 * PoundDataBean from the Intent and prefills the form. The gallery callback records a newly picked
 * image under a generated name. On submit the fields are checked in order and a TransBillPoundDto
 * is built. The presenter then either submits it at once or first requests OSS info, whose reply
 * in showOssInfo starts the ImageUploader upload. showSubmitSuccess posts a RefreshEvent and
 * closes the screen.
 */
package com.evbetor.proprietor.page.addpound;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.bean.ImageItem;
import com.evbetor.baselib.base.image.ImagePickerActivity;
import com.evbetor.baselib.brower.RefreshEvent;
import com.evbetor.baselib.utils.MoneyValueFilter;
import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.OssEntity;
import com.evbetor.proprietor.bean.PoundDataBean;
import com.evbetor.proprietor.bean.TransBillPoundDto;
import com.evbetor.proprietor.page.imagepre.ImagePreViewActivity;
import com.evbetor.proprietor.support.upload.ImageItem2;
import com.evbetor.proprietor.support.upload.ImageUploader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 磅单数据录入界面
 */

public class AddPoundActivity extends ImagePickerActivity<AddPoundPresenterImpl> implements AddPoundContract.AddPoundView {
    @BindView(R.id.et_odd_number)
    ClearEditText etOddNumber;
    @BindView(R.id.et_shi_number)
    ClearEditText etShiNumber;
    @BindView(R.id.tv_delivery_starttime)
    TextView tvDeliveryStarttime;
    @BindView(R.id.ll_delivery_starttime)
    LinearLayout llDeliveryStarttime;
    @BindView(R.id.iv_uploading)
    ImageView ivUploading;

    @BindView(R.id.tv_name_type)
    TextView tvNameType;

    @BindView(R.id.imgVew_del)
    ImageView imgVewDel;

    /**
     * Set in initViews to an AddPoundHandler, which holds this activity only through a weak
     * reference.
     */
    private Handler handler;

    private String transBillNo;
    private int noticeType;
    @BindView(R.id.tv_materila_label)
    TextView tvMaterialLabel;
    @BindView(R.id.tv_material_info)
    TextView tvMaterialInfo;

    /**
     * Record passed in by the caller. Its material label is split for display and also copied
     * unchanged into the submitted DTO; its other values prefill the form.
     */
    private PoundDataBean poundData;

    TransBillPoundDto poundDto;

    /**
     * The single image for this record. After a prefill from an existing record it has a path but
     * no name; after a gallery pick it has both. While it is null, submit is refused.
     */
    private ImageItem2 uploadImage;



    @Override
    public int getLayoutId() {
        return R.layout.activity_add_crunchies;
    }

    @Override
    protected AddPoundPresenterImpl createPresenter() {
        return new AddPoundPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        handler = new AddPoundHandler(this);

        noticeType = getIntent().getIntExtra("noticeType", 0);
        transBillNo = getIntent().getStringExtra("transBillNo");
        // A noticeType of 1 selects the original-quantity labels. Any other value selects the
        // received-quantity labels, including the default 0 used when the extra is absent.
        if (noticeType == 1) {
            tvNameType.setText("原  发  数");
            etShiNumber.setHint("请输入原发数");
        } else {
            tvNameType.setText("实  收  数");
            etShiNumber.setHint("请输入实收数");
        }

        poundData = getIntent().getParcelableExtra("poundDataBean");

        // The label is split on single spaces. For 'A B', 'A' goes to tvMaterialLabel and 'B' to
        // tvMaterialInfo. For 'A B C' the info view shows 'B C', and any words after the third are
        // dropped. A one-word label leaves both views unchanged.
        String materiaLStrs[] = poundData.getMaterialLabel().split(" ");
        if (materiaLStrs.length > 1) {
            tvMaterialLabel.setText(materiaLStrs[0]);
            if (materiaLStrs.length > 2) {
                tvMaterialInfo.setText(materiaLStrs[1] + " " + materiaLStrs[2]);
            } else {
                tvMaterialInfo.setText(materiaLStrs[1]);
            }
        }

        if (poundData != null) {
            // Prefills the form from the passed record, so an edit starts from the stored values.
            fillForm(poundData.getPoundNo(), String.valueOf(poundData.getReceive()), poundData.getSecondPoundTime(), poundData.getImg());
        }

    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        setToolbarVisible(true);
        showTitle("磅单数据");

        setTimeClickListener(llDeliveryStarttime, tvDeliveryStarttime);

        etShiNumber.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(2)});
    }

    private class AddPoundHandler extends Handler {
        private final WeakReference<AddPoundActivity> activityRef;


        public AddPoundHandler(AddPoundActivity activity) {
            activityRef = new WeakReference<AddPoundActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Because the reference is weak, the activity can be collected while messages are
            // still queued; a cleared reference simply drops the message.
            AddPoundActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
            }
        }
    }


    @Override
    public void showOssInfo(OssEntity ossEntity) {
        // Only the one picked image is uploaded, wrapped in a new ImageItem2 built from its name
        // and path.
        List<ImageItem2> images = new ArrayList<>();
        images.add(new ImageItem2(uploadImage.getName(), uploadImage.getPath()));
        ImageUploader.upload(context, images, new ImageListCallback(this));
    }


    @Override
    public void showError(String msg) {
        // Dismisses the loading dialog opened at submit, then shows the message as a toast.
        dismissLoadingDialog();
        CustomToast.showToast(context, msg);
    }


    /**
     * pick picture from gallery
     */
    @Override
    public void onImagesSelected(ArrayList<ImageItem> items) {
        // Only the first selected item is used. An empty selection leaves the current image as it
        // is.
        if (items.size() == 0) {
            return;
        }

        String path = items.get(0).path;
        if (TextUtils.isEmpty(path)) {
            imgVewDel.setVisibility(View.GONE);
        } else {
            imgVewDel.setVisibility(View.VISIBLE);
        }

        Glide.with(this).load(items.get(0).path)
                .into(ivUploading);

        uploadImage = new ImageItem2();
        // The name is 'candroid', then the current millis, then a random 0–989, then the source
        // file's extension, all joined with no separators. For example, millis 123456, random 42
        // and path '/x/p.jpg' give 'candroid12345642.jpg'.
        uploadImage.setName("candroid" + System.currentTimeMillis() + new Random().nextInt(990) + path.substring(path.lastIndexOf("."), path.length()));
        uploadImage.setPath(path);
    }

    @Override
    public void onCancel() {

    }

    @OnClick({R.id.bt_crunchies_commint, R.id.imgVew_del, R.id.iv_uploading})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.bt_crunchies_commint:
                // Checks stop at the first failure and toast it, in this order: image, then ticket
                // number (non-empty and at most 254 characters after trimming), then quantity,
                // then time.
                if (uploadImage == null) {
                    CustomToast.showToast(context, "图片数据异常,请重新选择图片");
                } else if (TextUtils.isEmpty(etOddNumber.getText().toString().trim())
                        || etOddNumber.getText().toString().trim().length() > 254) {
                    CustomToast.showToast(context, "请输入正确的磅单号");
                } else if (TextUtils.isEmpty(etShiNumber.getText().toString().trim())) {
                    CustomToast.showToast(context, "请输入正确的数量");
                } else if (TextUtils.isEmpty(tvDeliveryStarttime.getText().toString().trim())) {
                    CustomToast.showToast(context, "请输入正确的开始时间");
                } else {
                    showLoadingDialog();
                    poundDto = new TransBillPoundDto();
                    poundDto.setPoundNo(etOddNumber.getText().toString().trim());
                    poundDto.setWeight(etShiNumber.getText().toString().trim());
                    // The shown time has no seconds, so ':00' is appended; a value ending in
                    // '10:30' is sent ending in '10:30:00'. This is the reverse of the cut made in
                    // fillForm.
                    poundDto.setWeighTime(tvDeliveryStarttime.getText().toString().trim() + ":00");
                    poundDto.setTransBillNo(transBillNo);
                    poundDto.setMaterialLabel(poundData.getMaterialLabel());
                    poundDto.setNoticeType(noticeType);
                    // 防止在修改页面时没有重新添加图片(不会重新上传图片,对上图还是用原来的)
                    if (TextUtils.isEmpty(uploadImage.getName()) || TextUtils.isEmpty(uploadImage.getPath())) {
                        presenter.submitPound(poundDto);
                    } else {
                        presenter.requestOssInfo();
                    }
                }
                break;
            case R.id.imgVew_del:
                uploadImage.setPath("");
                Glide.with(context).load(uploadImage.getPath()).into(ivUploading);
                imgVewDel.setVisibility(View.GONE);
                // With uploadImage null, the next tap on the image opens the picker instead of the
                // preview, and submit is refused until a new image is picked.
                uploadImage = null;
                break;
            case R.id.iv_uploading:
                // With no image, a tap opens the picker. With an image, it opens a preview of the
                // stored path, which is either a local file or the prefilled URL.
                if (uploadImage == null) {
                    showPickDialog();
                } else {
                    Intent intent = new Intent(this, ImagePreViewActivity.class);
                    intent.putExtra("img", uploadImage.getPath());
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void finishPick() {

    }

    @Override
    public void showSubmitSuccess() {
        Toast toast = Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT);
        // Centers the toast and moves it 70 px down from the center.
        toast.setGravity(Gravity.CENTER, 0, 70);
        toast.show();

        // notify listeners to refresh
        EventBus.getDefault().post(new RefreshEvent());
        finish();
    }

    /**
     * 设置时间点击事件
     */
    private void setTimeClickListener(LinearLayout ll, final TextView tv) {
        ll.setOnClickListener(new DatePickClickListener(this, tv));
    }


    /**
     * 填充表格
     */
    private void fillForm(String poundNo, String receive, String secondPoundTime, String imgUrl) {
        // A null poundNo or secondPoundTime becomes empty text. The time keeps only what comes
        // before its last ':', so a value ending in '10:30:00' shows as '10:30'.
        etOddNumber.setText(poundNo == null ? "" : poundNo);
        etShiNumber.setText(receive);
        tvDeliveryStarttime.setText(secondPoundTime == null ? "" : secondPoundTime.substring(0, secondPoundTime.lastIndexOf(":")));

        // 已有图片时记录其地址
        if (!TextUtils.isEmpty(imgUrl)) {
            uploadImage = new ImageItem2();
            uploadImage.setPath(imgUrl);
            imgVewDel.setVisibility(View.VISIBLE);
        } else {
            imgVewDel.setVisibility(View.GONE);
        }

        // The placeholder and the error image are both icon_uploading, so loading, failure and no
        // image all look the same.
        Glide.with(context).load(imgUrl)
                .apply(new RequestOptions().placeholder(R.drawable.icon_uploading).error(R.drawable.icon_uploading))
                .into(ivUploading);

    }


}
