/*
 * Demo screen where the user picks a picture through the inherited pick dialog and sees the result
 * in an ImageView. DemoActivity_ViewBinding wires the view fields and attaches listeners that call
 * onViewClicked. A successful pick returns through takeSuccess, which loads the picture's original
 * path into imgPic with Glide.
 */
package com.evbetor.proprietor.page;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.proprietor.PickPictureActivity;
import com.evbetor.proprietor.R;

import java.util.UUID;

import org.devio.takephoto.model.TakeResult;

public class DemoActivity extends PickPictureActivity{

    @BindView(R.id.btn_pic)
    Button btnPic;
    @BindView(R.id.img_pic)
    ImageView imgPic;

    @Override
    public int getLayoutId() {
        return R.layout.demo;
    }

    @Override
    protected MvpPresenter createPresenter() {
        // Returning null means this screen runs without a presenter.
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initViews2();
    }

    private void initViews2() {


    }

    @Override
    public void takeSuccess(TakeResult result) {
        super.takeSuccess(result);
        // 随机签名,避免显示缓存中的旧图片
        Glide.with(this)
                .load(result.getImage().getOriginalPath())
                .apply(new RequestOptions().signature(new ObjectKey(UUID.randomUUID().toString())))
                .into(imgPic);

    }

    @Override
    public void takeFail(TakeResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @OnClick({R.id.imgVew_left_one, R.id.btn_pic})
    public void onViewClicked(View view) {
        // Both bound ids end up here. The left header icon closes the screen, and the picture
        // button opens the pick dialog inherited from PickPictureActivity.
        switch (view.getId()) {
            case R.id.imgVew_left_one:
                finish();
                break;
            case R.id.btn_pic:
                showPickDialog();
                break;
        }
    }
}
