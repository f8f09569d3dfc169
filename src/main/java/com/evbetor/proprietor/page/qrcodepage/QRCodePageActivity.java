/*
 * Shows a goods record from the launching intent as a card with a generated QR code, and can save
 * that card as a JPEG or share it. initViews fills the card and builds the QR bitmap. Tapping save
 * or share runs saveCardAsImage, which hides the top bar and buttons, captures the card view,
 * writes it through saveImageToGallery and then shows the bar again. shareFile is the state shared
 * between them: a save sets it, and shareCard reads it right after its own save to build the send
 * intent.
 */
package com.evbetor.proprietor.page.qrcodepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.qrcode.QrCodeGenerator;
import com.evbetor.baselib.utils.StatusBarUtil;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.GoodsDetailBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class QRCodePageActivity extends BaseActivity {

    @BindView(R.id.imgVew_back)
    ImageView imgVewBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imgVew_share)
    ImageView imgVewShare;
    @BindView(R.id.tv_goods_source_no)
    TextView tvGoodsSourceNo;
    @BindView(R.id.tv_material_label)
    TextView tvMaterialLabel;
    @BindView(R.id.tv_material_code)
    TextView tvMaterialCode;
    @BindView(R.id.tv_con_company_name)
    TextView tvConCompanyName;
    @BindView(R.id.tv_rec_company_name)
    TextView tvRecCompanyName;
    @BindView(R.id.imgVew_qrcode)
    ImageView imgVewQrcode;
    @BindView(R.id.tv_save_img)
    TextView tvSaveImg;
    @BindView(R.id.cl_topbar)
    ConstraintLayout clTopbar;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.cardVew_info)
    CardView cardView;

    /**
     * Set once from the intent in initViews. The save and share paths read getDependNum from it.
     */
    GoodsDetailBean goodsDetail;
    /**
     * Points at the last JPEG written. saveImageToGallery sets it to null when writing fails, and
     * shareCard stops on that null.
     */
    File shareFile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // With no bean, the toast appears and share and save are disabled, so taps cannot reach
        // the paths that read goodsDetail. The remaining fields are left unfilled.
        goodsDetail=getIntent().getParcelableExtra("goodsDetailBean");
        if(goodsDetail==null){
            CustomToast.showToast(context,"数据异常");
            imgVewShare.setEnabled(false);
            tvSaveImg.setEnabled(false);
            return;
        }

        tvGoodsSourceNo.setText(goodsDetail.getDependNum());

        // 物料标签按空格拆分：第一段为标签，其余为编码
        String [] materialValues =goodsDetail.getMaterialLabel().split(" ");
        tvMaterialLabel.setText(materialValues[0]);

        if(materialValues.length==3){
            tvMaterialCode.setText( materialValues[1]+" "+ materialValues[2]);
        }
        if(materialValues.length==2){
            tvMaterialCode.setText( materialValues[1]);
        }

        tvConCompanyName.setText(goodsDetail.getConsignerName());

        tvRecCompanyName.setText(goodsDetail.getRecipientName());

        showQrCode(goodsDetail.getQrCodeContent());
    }

    private void hideChrome() {
        clTopbar.setVisibility(View.GONE);

        imgVewBack.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        imgVewShare.setVisibility(View.GONE);
        tvSaveImg.setVisibility(View.GONE);
    }

    private void showChrome() {
        clTopbar.setVisibility(View.VISIBLE);

        imgVewBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        imgVewShare.setVisibility(View.VISIBLE);
        tvSaveImg.setVisibility(View.VISIBLE);
    }

    /**
     * The steps run in a fixed order: hide the chrome, pick the target file, capture the card,
     * write it, then restore the chrome. This order keeps the top bar and buttons hidden while the
     * card is drawn into the bitmap.
     */
    private void saveCardAsImage() {
        hideChrome();

        // The name is the trimmed depend number plus .jpg. For example, " A12 " gives
        // thcloudsdriver/A12.jpg under external storage. saveImageToGallery later rebuilds the
        // same path from this name.
        shareFile = new File(Environment.getExternalStorageDirectory().getPath(),
                "/thcloudsdriver/" + goodsDetail.getDependNum().trim() + ".jpg");
        if (!shareFile.getParentFile().exists()) {
            shareFile.getParentFile().mkdirs();
        }

        String path = shareFile.getAbsolutePath();

        //获取bitmap
        CardView cardView = this.cardView;
        cardView.setDrawingCacheEnabled(true);
        cardView.buildDrawingCache();
        // Lays the card out at the origin with its measured size before reading the drawing cache,
        // so the cache holds the whole card.
        cardView.layout(0, 0, cardView.getMeasuredWidth(), cardView.getMeasuredHeight());
        // The bitmap is taken before the cache is disabled on the next line.
        Bitmap bitmap = Bitmap.createBitmap(cardView.getDrawingCache());
        cardView.setDrawingCacheEnabled(false);

        //保存到指定的位置
        saveImageToGallery(QRCodePageActivity.this, bitmap,shareFile.getName());

        showChrome();
    }

    /**
     * Writes a bitmap at JPEG quality 100 to thcloudsdriver/<bitName>.jpg under external storage.
     * mkdir creates only that one directory level. I/O exceptions are printed, not thrown.
     */
    public static void saveBitmap(Bitmap bitmap, String bitName) {
        File file ;
        File dirPicture = new File(Environment.getExternalStorageDirectory(), "thcloudsdriver");
        if (!dirPicture.exists()) {
            dirPicture.mkdir();
        }

        String bitmapName = bitName+".jpg";
        file = new File(dirPicture, bitmapName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);

        // The activity's own top bar replaces the base toolbar. Its top margin is set to the
        // status-bar height so it sits below the status bar.
        setToolbarVisible(false);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clTopbar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight( context);

        clTopbar.setLayoutParams(layoutParams);
    }

    /**
     * 生成二维码
     * @param content
     */
    private  void showQrCode(String content){

        // The QR bitmap is 600 pixels wide. The logo drawable and the 0.20 scale are handed to
        // QrCodeGenerator, and Glide places the result in the image view.
        int width = 600;

        Bitmap qrCode = QrCodeGenerator.createQrCode(
                content
                , width
                , BitmapFactory.decodeResource(getResources(), R.drawable.qrcode_logo)//中间图标
                , 0.20f);//中间图标比例

        Glide.with(this).load(qrCode).into(imgVewQrcode);
    }

    @OnClick({R.id.imgVew_back, R.id.imgVew_share, R.id.tv_save_img})
    public void onViewClicked(View view) {
        // Also reached from the three debounced listeners that the view binding attaches. Share
        // and save both run saveCardAsImage.
        switch (view.getId()) {
            case R.id.imgVew_back:
                finish();
                break;
            case R.id.imgVew_share:
                shareCard();
                break;
            case R.id.tv_save_img:
                saveCardAsImage();
                break;
        }
    }


    public void shareCard() {

        // Saves first so that shareFile names a freshly written file. A failed write leaves it
        // null, and no chooser opens.
        saveCardAsImage();
        if (shareFile == null) {
            return;
        }

        Uri contentUri = null;
        // Android 7.0 及以上通过 FileProvider 获取 Uri
        if (Build.VERSION.SDK_INT >= 24) {
            // FileProvider.getUriForFile needs a provider declared with the authority
            // <package>.fileprovider. On API 24 and above, a plain file Uri cannot be shared with
            // another app.
            contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", shareFile);
        } else {
            contentUri = Uri.fromFile(shareFile);
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // The grant flags let the receiving app open the content Uri.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.setDataAndType(contentUri, "image/*");

        startActivity(Intent.createChooser(shareIntent, "图片分享"));
    }


    //保存相片
    public void saveImageToGallery(Context context, Bitmap bmp, String shareFileName) {
        //生成路径
        String root = Environment.getExternalStorageDirectory().getPath()+"/thcloudsdriver/";

        //生成文件名
        FileOutputStream fos = null;
        String fileName=null;
        // The finally block closes the stream on both the success path and the failure return. The
        // failure path clears shareFile so callers see that nothing usable was written.
        try {
            // Uses the same directory and name that saveCardAsImage chose, so shareFile keeps
            // pointing at that path.
            shareFile = new File(root,shareFileName);
            fileName=shareFile.toString();
            //创建文件流指向该文件
             fos = new FileOutputStream(fileName);
            //利用输出流将位图文件写到指定文件中去
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.printStackTrace();
            shareFile = null;
            ToastUtils.showShort("图片保存失败");
            return;
        } finally {
            try {
                //关闭文件输出流
                if (fos != null) {
                    fos.close();
                }
            }catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 把文件插入到系统图库
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fileName, null);
        // 保存图片后发送广播通知更新数据库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // MediaStore.insertImage above stores a separate copy of the bitmap. This broadcast asks
        // the media scanner to index the file just written.
        intent.setData(Uri.fromFile(shareFile));
        context.sendBroadcast(intent);
        ToastUtils.showShort("图片保存成功");

    }
}
